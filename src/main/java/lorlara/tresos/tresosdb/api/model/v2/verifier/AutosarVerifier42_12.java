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
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPredefinedVariant;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.ISwSystemconstDependentFormula;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.ISwSystemconstValue;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.ISwSystemconstantValueSet;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IUnlimitedIntegerValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompu;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuConst;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuNominatorDenominator;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuRationalCoeffs;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuScale;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationArrayDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationCompositeDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationPrimitiveDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMap;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutGroup;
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

/*
 * Verifies AUTOSAR model objects: each override checks one element type and
 * reports failed checks to an operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IImplementationDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.instancerefs.IApplicationCompositeElementInPortInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.IPerInstanceMemorySize;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortDefinedArgumentValue;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IAsynchronousServerCallReturnsEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IBackgroundEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceiveErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceivedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataSendCompletedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataWriteCompletedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IExternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IInitEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IInternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IModeSwitchedAckEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IOperationInvokedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ISwcModeManagerErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ISwcModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITimingEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITransformerHardErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;

/**
 * Verifier overrides that check AUTOSAR element types for invalid references, missing entries
 * and out-of-range counts, reporting each failure to an operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.filter.IDataFilter;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IAbstractEvent;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveAreaNestingOrder;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IComMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IEcuStateMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IFunctionInhibitionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.INvBlockNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdControlServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdInfoServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdMonitorServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdPidServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdRatioServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISupervisedEntityNeeds;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IExternalTriggeringPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IModeAccessPointIdent;

// Verification overrides for model elements. Each override checks a model element's
// attributes and references and reports failures to the given status, if one is given.
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICode;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICompiler;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementationProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ILinker;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IBswMgrNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ICryptoServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceAlgorithm;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceCounterBased;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceMonitorInternal;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceTimeBased;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticCapabilityElement;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticCommunicationManagerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEnableConditionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventInfoNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventManagerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticIoControlNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticOperationCycleNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticRoutineNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticStorageConditionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticValueNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticsCommunicationSecurityNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDltUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpActivationLineNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpGidNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpGidSynchronizationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpPowerModeStatusNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpRoutingActivationAuthenticationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpRoutingActivationConfirmationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDtcStatusChangeNotificationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISymbolicNameProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISyncTimeBaseMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IWarningIndicatorRequestedBitNeeds;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataAssignment;

/**
 * Verifier for one schema level. Each method checks one element type and appends one failure entry
 * to status for every attribute whose validity test fails. An entry names the attribute, the
 * element type, and the class and path of the nearest identifiable element. Nothing is thrown, and
 * the methods do not return early.
 */
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IArrayValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantReference;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRecordValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IReferenceValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwBitRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDependency;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDependencyArgs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwPointerTargetProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwTextProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.IValueList;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IHardwareConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.ISoftwareContext;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IAnalyzedExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IMeasuredExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IMemorySectionLocation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IRoughEstimateOfExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.ISimulatedExecutionTime;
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

/**
 * Each override checks one kind of model object property by property. It adds one
 * verification-failed status for every property whose validity getter returns false. Checks never
 * stop early, so one object can add several statuses. When status is null the getters still run,
 * but nothing is recorded. The object passed in must not be null, since its getter is called
 * before anything else. Overrides with empty bodies accept every object.
 */
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IAbstractRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalOrText;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleArguments;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedAxisCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ITextValueSpecification;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeErrorBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeRequestTypeMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeTransition;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswRunnableMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedModeGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedTrigger;

/**
 * Verifier that checks single model elements and appends one status per failed check to the given
 * APIOperationStatus. No method throws on a failed check. With a null status nothing is recorded,
 * but the validity getters are still called.
 */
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanPhysicalChannel;

/*
 * Verification hooks for CAN, CAN FD, J1939, FlexRay and TTCAN elements, reporting
 * failed validity checks of individual configuration attributes to the operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IApplicationEntry;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IAssignFrameId;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IAssignFrameIdRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IAssignNad;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IConditionalChangeNad;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IDataDumpEntry;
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

/*
 * Verify methods for FlexRay and LIN model elements. Each checks validity flags and collection
 * sizes and adds failure entries to the given operation status, if one is given.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IFramePid;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IDefaultValueElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IFrameMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IIPduMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IISignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IPduMappingDefaultValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDcmIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFramePort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INmPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduToFrameMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IStaticPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;

/**
 * Rule checks for the elements of this model variant. Each verify method tests one element and
 * adds one status entry per failed check. It never throws for a failed check and never returns
 * early, so one element can yield several entries. The order of the checks is the order the
 * entries are added.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IContainedIPduProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IContainerIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPartAlternative;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IGeneralPurposeIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IGeneralPurposePdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IJ1939DcmIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecuredIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISegmentPosition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduCounter;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduReplication;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IXcpPdu;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

/**
 * Verification rules for one model version. Each verify method reads validity flags or list sizes
 * from the element and adds one status entry per failed rule. A failed rule throws nothing. The
 * element argument is dereferenced unchecked, so it must not be null. status may be null: the
 * checks still run, but their results are dropped.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IAbstractServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortDetails;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortStructuralElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDiscoveryTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPriorityRegeneration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEventHandler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IGenericTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IHttpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIeee1722Tp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInitialSdDelayConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Configuration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6Configuration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IProvidedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRemotingTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRequestResponseDelay;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRtpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdClientConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdServerConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpUdpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSyncServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITpPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITransportProtocolConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IUdpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanMembership;

/**
 * Overrides of the verifier methods that check the Ethernet and transport-related
 * model elements and report any invalid values to the operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortFifo;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortScheduler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortShaper;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortTrafficClassAssignment;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConnectionControl;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpPduPool;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpConfig;

/**
 * Checks one element per method against its multiplicity and validity rules and adds one status
 * per broken rule, so a single element can add several statuses, in the order the checks appear.
 * All checks run even when status is null; nothing is then reported.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpPg;

/**
 * Verifier whose overrides each check one model element type and add an entry to the given status
 * for every rule that fails. The rules are tested independently and nothing stops early, so an
 * element with three bad attributes gets three entries, in the order the statements appear. A
 * failed rule never throws; it only adds an entry.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.endtoendprotection.IEndToEndProtectionISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IComponentInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IOperationInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IPortGroupInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.ITriggerInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IVariableDataPrototypeInSystemInstanceRef;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCoordinator;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmNode;

/**
 * Provides common methods for constraints verification. The verification methods which don't return any values
 * perform verification and report logs into the APIOperationStatus object if it is provided.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationDescription;

/**
 * Verifier for a set of AUTOSAR model element types. Each override checks one element and appends
 * every failed rule to status as a separate entry, so one element can add several. The methods
 * never throw and return nothing, and the verdict exists only in status. An override with an empty
 * body adds no entries for that type.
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

/**
 * Verifier whose verify overrides report failed validity checks of model elements
 * to an operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticaging.IDiagnosticAging;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticConnectedIndicator;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticextendeddatarecord.IDiagnosticExtendedDataRecord;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticfreezeframe.IDiagnosticFreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticindicator.IDiagnosticIndicator;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEnableConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToDebounceAlgorithmMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToEnableConditionGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToOperationCycleMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToStorageConditionGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToTroubleCodeUdsMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticOperationCyclePortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticStorageConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticoperationcycle.IDiagnosticOperationCycle;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticDataIdentifierSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestination;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestinationMirror;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestinationPrimary;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestinationUserDefined;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCode;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeJ1939;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeObd;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeUds;

/**
 * Verifier whose overrides report each invalid property of a diagnostic element as a separate
 * status on the given APIOperationStatus. Every check follows one rule. The element's own validity
 * query always runs first. A status is added only when that query fails and alStatus is not null,
 * so a null alStatus makes every method here report nothing. A null element is not guarded and
 * throws a NullPointerException on its first query.
 */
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlSpecificChannel;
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
 * Rules for one model version, layered on AbstractVerifier. Each override inspects a single
 * element and records every rule it breaks in the given status rather than throwing. With a null
 * status, nothing is recorded.
 */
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

// Verification methods for diagnostic service elements: each checks the element's validity
// flags and adds a failure status to the operation status when a check does not pass.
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
 * Verifier whose hooks each check one diagnostic-extract element and add one status entry per
 * failed check. The status argument may be null. The validity getters are still called in that
 * case, but nothing is recorded. Element arguments are dereferenced without a null check, so a
 * null element throws NullPointerException.
 */
public class AutosarVerifier42_12 extends AbstractVerifier
{
  
  /**
   * Singleton instance of this class.
   */
  public static final AutosarVerifier42_12 INSTANCE = new AutosarVerifier42_12();
  
  /**
   * Protected default constructor, because this class is a singleton.
   */
  protected AutosarVerifier42_12()
  { 
    // Nothing to do.
  }
  
  /**
   * This type has no checks, so the call never adds to the status and ignores a null status.
   */
  @Override
  public void verifyAnyInstanceRef(
    final IAnyInstanceRef anyInstanceRef,
    final APIOperationStatus status)
  {
    return;
  }
  
  /**
   * A package is not checked here; any entries for its contents come from the verify methods of
   * those types.
   */
  @Override
  public void verifyARPackage(
    final IARPackage aRPackage,
    final APIOperationStatus status)
  {
    return;
  }
  
  /**
   * A null referenceBase throws on the first getter call, whatever the status is. The same holds
   * for every verify method here that reads its argument.
   */
  @Override
  public void verifyReferenceBase(
    final IReferenceBase referenceBase,
    final APIOperationStatus status)
  {
    // The validity getter runs before the status test, so it is called even when status is null; a
    // null status only suppresses reporting. Each of the four checks is independent and there is
    // no early exit, so one object can add up to four entries.
    if (!referenceBase.isShortLabelValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
        "shortLabel",
        "ReferenceBase",
        getNearestIdentifiableClassNameAndAsPath(referenceBase)));
    }
    if (!referenceBase.isIsDefaultValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
        "isDefault",
        "ReferenceBase",
        getNearestIdentifiableClassNameAndAsPath(referenceBase)));
    }
    if (!referenceBase.isBaseIsThisPackageValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
        "baseIsThisPackage",
        "ReferenceBase",
        getNearestIdentifiableClassNameAndAsPath(referenceBase)));
    }
    if (!referenceBase.isIsGlobalValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
        "isGlobal",
        "ReferenceBase",
        getNearestIdentifiableClassNameAndAsPath(referenceBase)));
    }
  }
  
  @Override
  public void verifySingleLanguageReferrable(
    final ISingleLanguageReferrable singleLanguageReferrable,
    final APIOperationStatus status)
  {
    return;
  }
  
  /**
   * This adds no checks of its own. The short name check is in verifyReferrable.
   */
  @Override
  public void verifyIdentifiable(
    final IIdentifiable identifiable,
    final APIOperationStatus status)
  {
    return;
  }
  
  @Override
  public void verifyReferrable(
    final IReferrable referrable,
    final APIOperationStatus status)
  {
    // Only the short name is checked here. A failure is reported under the "Referrable" type name,
    // not the concrete class of the object.
    if (!referrable.isShortNameValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
        "shortName",
        "Referrable",
        getNearestIdentifiableClassNameAndAsPath(referrable)));
    }
  }
  
  @Override
  public void verifyAutosarEngineeringObject(
    final IAutosarEngineeringObject autosarEngineeringObject,
    final APIOperationStatus status)
  {
    return;
  }
  
  @Override
  public void verifyEngineeringObject(
    final IEngineeringObject engineeringObject,
    final APIOperationStatus status)
  {
    // Category and short label are checked independently, so both can be reported for one
    // engineering object.
    if (!engineeringObject.isCategoryValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
        "category",
        "EngineeringObject",
        getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
    }
    if (!engineeringObject.isShortLabelValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
        "shortLabel",
        "EngineeringObject",
        getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
    }
  }
  
  @Override
  public void verifyGeneralAnnotation(
    final IGeneralAnnotation generalAnnotation,
    final APIOperationStatus status)
  {
    // A failed annotation origin is the only thing reported for a general annotation.
    if (!generalAnnotation.isAnnotationOriginValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
        "annotationOrigin",
        "GeneralAnnotation",
        getNearestIdentifiableClassNameAndAsPath(generalAnnotation)));
    }
  }
  
  @Override
  public void verifyCollection(
    final ICollection collection,
    final APIOperationStatus status)
  {
    return;
  }
  
  @Override
  public void verifyTimeValue(
    final ITimeValue timeValue,
    final APIOperationStatus status)
  {
    // The code and its factor are separate checks. A value can fail either one alone or both.
    if (!timeValue.isCseCodeValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
        "cseCode",
        "TimeValue",
        getNearestIdentifiableClassNameAndAsPath(timeValue)));
    }
    if (!timeValue.isCseCodeFactorValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
        "cseCodeFactor",
        "TimeValue",
        getNearestIdentifiableClassNameAndAsPath(timeValue)));
    }
  }
  
  @Override
  public void verifyTagWithOptionalValue(
    final ITagWithOptionalValue tagWithOptionalValue,
    final APIOperationStatus status)
  {
    // Only the key is checked; the optional value never produces an entry.
    if (!tagWithOptionalValue.isKeyValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
        "key",
        "TagWithOptionalValue",
        getNearestIdentifiableClassNameAndAsPath(tagWithOptionalValue)));
    }
  }
  
  @Override
  public void verifySwSystemconstantValueSet(
    final ISwSystemconstantValueSet swSystemconstantValueSet,
    final APIOperationStatus status)
  {
    return;
  }
  
  @Override
  public void verifySwSystemconstValue(
    final ISwSystemconstValue swSystemconstValue,
    final APIOperationStatus status)
  {
    if (!swSystemconstValue.isValueValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
        "value",
        "SwSystemconstValue",
        getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
    }
    // The value is reported with the AA3 code but the swSystemconst field with RA1, so one object
    // can produce two different codes. Keep each field's code when adding or moving checks.
    if (!swSystemconstValue.isSwSystemconstValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        "swSystemconst",
        "SwSystemconstValue",
        getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
    }
  }
  
  @Override
  public void verifyPredefinedVariant(
    final IPredefinedVariant predefinedVariant,
    final APIOperationStatus status)
  {
    return;
  }
  
  @Override
  public void verifySwSystemconstDependentFormula(
    final ISwSystemconstDependentFormula swSystemconstDependentFormula,
    final APIOperationStatus status)
  {
    return;
  }
  
  /**
   * None of the variation point types below has checks; each override returns without touching the
   * status.
   */
  @Override
  public void verifyAttributeValueVariationPoint(
    final IAttributeValueVariationPoint attributeValueVariationPoint,
    final APIOperationStatus status)
  {
    return;
  }
  
  @Override
  public void verifyBooleanValueVariationPoint(
    final IBooleanValueVariationPoint booleanValueVariationPoint,
    final APIOperationStatus status)
  {
    return;
  }
  
  @Override
  public void verifyFloatValueVariationPoint(
    final IFloatValueVariationPoint floatValueVariationPoint,
    final APIOperationStatus status)
  {
    return;
  }
  
  @Override
  public void verifyIntegerValueVariationPoint(
    final IIntegerValueVariationPoint integerValueVariationPoint,
    final APIOperationStatus status)
  {
    return;
  }
  
  @Override
  public void verifyNumericalValueVariationPoint(
    final INumericalValueVariationPoint numericalValueVariationPoint,
    final APIOperationStatus status)
  {
    return;
  }
  
  @Override
  public void verifyPositiveIntegerValueVariationPoint(
    final IPositiveIntegerValueVariationPoint positiveIntegerValueVariationPoint,
    final APIOperationStatus status)
  {
    return;
  }
  
  @Override
  public void verifyUnlimitedIntegerValueVariationPoint(
    final IUnlimitedIntegerValueVariationPoint unlimitedIntegerValueVariationPoint,
    final APIOperationStatus status)
  {
    return;
  }
  
  /**
   * Formula expressions are not checked; the call always returns without adding entries.
   */
  @Override
  public void verifyFormulaExpression(
    final IFormulaExpression formulaExpression,
    final APIOperationStatus status)
  {
    return;
  }
  
  @Override
  public void verifyInterpolationRoutine(
    final IInterpolationRoutine interpolationRoutine,
    final APIOperationStatus status)
  {
    if (!interpolationRoutine.isShortLabelValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
        "shortLabel",
        "InterpolationRoutine",
        getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
    }
    if (!interpolationRoutine.isIsDefaultValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
        "isDefault",
        "InterpolationRoutine",
        getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
    }
    // The interpolationRoutine field uses RA1, while the two label checks above use AA3. All three
    // can fire for the same routine.
    if (!interpolationRoutine.isInterpolationRoutineValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        "interpolationRoutine",
        "InterpolationRoutine",
        getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
    }
  }
  
  @Override
  public void verifyInterpolationRoutineMapping(
    final IInterpolationRoutineMapping interpolationRoutineMapping,
    final APIOperationStatus status)
  {
    // A mapping with no interpolation routines is reported with the minimum "1" and the actual
    // count. Because it is only reported when the size is below 1, the actual count is always "0",
    // e.g. an empty list gives ("1", "0"). The list is read twice, once for the test and once for
    // the message.
    if (interpolationRoutineMapping.getInterpolationRoutines().size() < 1 && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
        "interpolationRoutine",
        "InterpolationRoutineMapping",
        getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping),
        "1",
        Integer.toString(interpolationRoutineMapping.getInterpolationRoutines().size())));
    }
    // This reference check runs even when the multiplicity check above has already fired, so an
    // empty mapping can also report its swRecordLayout.
    if (!interpolationRoutineMapping.isSwRecordLayoutValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        "swRecordLayout",
        "InterpolationRoutineMapping",
        getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping)));
    }
  }
  
  /**
   * The mapping set itself is not checked; only its mappings report errors.
   */
  @Override
  public void verifyInterpolationRoutineMappingSet(
    final IInterpolationRoutineMappingSet interpolationRoutineMappingSet,
    final APIOperationStatus status)
  {
    return;
  }
  
  @Override
  public void verifyCalibrationParameterValue(
    final ICalibrationParameterValue calibrationParameterValue,
    final APIOperationStatus status)
  {
    // This is the only check for a calibration value; it uses RA1 for the initialized parameter.
    if (!calibrationParameterValue.isInitializedParameterValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        "initializedParameter",
        "CalibrationParameterValue",
        getNearestIdentifiableClassNameAndAsPath(calibrationParameterValue)));
    }
  }
  
  @Override
  public void verifyCalibrationParameterValueSet(
    final ICalibrationParameterValueSet calibrationParameterValueSet,
    final APIOperationStatus status)
  {
    return;
  }
  
  /**
   * None of the data type overrides from here to verifyAutosarDataType checks anything.
   */
  @Override
  public void verifyApplicationCompositeDataType(
    final IApplicationCompositeDataType applicationCompositeDataType,
    final APIOperationStatus status)
  {
    return;
  }
  
  @Override
  public void verifyApplicationDataType(
    final IApplicationDataType applicationDataType,
    final APIOperationStatus status)
  {
    return;
  }
  
  @Override
  public void verifyAutosarDataType(
    final IAutosarDataType autosarDataType,
    final APIOperationStatus status)
  {
    return;
  }
  
  @Override
  public void verifyDataTypeMap(
    final IDataTypeMap dataTypeMap,
    final APIOperationStatus status)
  {
    // Both ends of the map are checked even if the first fails, so a map with two bad references
    // yields two RA1 entries.
    if (!dataTypeMap.isImplementationDataTypeValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        "implementationDataType",
        "DataTypeMap",
        getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
    }
    if (!dataTypeMap.isApplicationDataTypeValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        "applicationDataType",
        "DataTypeMap",
        getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
    }
  }
  
  @Override
  public void verifyDataTypeMappingSet(
    final IDataTypeMappingSet dataTypeMappingSet,
    final APIOperationStatus status)
  {
    return;
  }
  
  @Override
  public void verifyApplicationPrimitiveDataType(
    final IApplicationPrimitiveDataType applicationPrimitiveDataType,
    final APIOperationStatus status)
  {
    return;
  }
  
  @Override
  public void verifyApplicationArrayDataType(
    final IApplicationArrayDataType applicationArrayDataType,
    final APIOperationStatus status)
  {
    // The array element is reported with RA7, not RA1, and there is one check per array, not a
    // count.
    if (!applicationArrayDataType.isElementValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
        "element",
        "ApplicationArrayDataType",
        getNearestIdentifiableClassNameAndAsPath(applicationArrayDataType)));
    }
  }
  
  @Override
  public void verifyApplicationRecordDataType(
    final IApplicationRecordDataType applicationRecordDataType,
    final APIOperationStatus status)
  {
    // A record type needs at least one element; an empty list is reported as expected "1", found
    // "0". Unlike the array check, this one counts entries rather than asking the element for its
    // own validity.
    if (applicationRecordDataType.getElements().size() < 1 && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
        "element",
        "ApplicationRecordDataType",
        getNearestIdentifiableClassNameAndAsPath(applicationRecordDataType),
        "1",
        Integer.toString(applicationRecordDataType.getElements().size())));
    }
  }
  
  /**
   * Units, unit groups and physical dimensions have no checks; only the dimension mapping below
   * does.
   */
  @Override
  public void verifyUnit(
    final IUnit unit,
    final APIOperationStatus status)
  {
    return;
  }
  
  @Override
  public void verifyUnitGroup(
    final IUnitGroup unitGroup,
    final APIOperationStatus status)
  {
    return;
  }
  
  @Override
  public void verifyPhysicalDimension(
    final IPhysicalDimension physicalDimension,
    final APIOperationStatus status)
  {
    return;
  }
  
  @Override
  public void verifyPhysicalDimensionMapping(
    final IPhysicalDimensionMapping physicalDimensionMapping,
    final APIOperationStatus status)
  {
    // The second dimension is checked before the first, so when both fail their entries reach the
    // status in that order.
    if (!physicalDimensionMapping.isSecondPhysicalDimensionValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        "secondPhysicalDimension",
        "PhysicalDimensionMapping",
        getNearestIdentifiableClassNameAndAsPath(physicalDimensionMapping)));
    }
    if (!physicalDimensionMapping.isFirstPhysicalDimensionValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        "firstPhysicalDimension",
        "PhysicalDimensionMapping",
        getNearestIdentifiableClassNameAndAsPath(physicalDimensionMapping)));
    }
  }
  
  @Override
  public void verifyPhysicalDimensionMappingSet(
    final IPhysicalDimensionMappingSet physicalDimensionMappingSet,
    final APIOperationStatus status)
  {
    return;
  }
  
  /**
   * None of the computation method types checks anything, except the rational coefficients.
   */
  @Override
  public void verifyCompu(
    final ICompu compu,
    final APIOperationStatus status)
  {
    return;
  }
  
  @Override
  public void verifyCompuConst(
    final ICompuConst compuConst,
    final APIOperationStatus status)
  {
    return;
  }
  
  @Override
  public void verifyCompuMethod(
    final ICompuMethod compuMethod,
    final APIOperationStatus status)
  {
    return;
  }
  
  @Override
  public void verifyCompuNominatorDenominator(
    final ICompuNominatorDenominator compuNominatorDenominator,
    final APIOperationStatus status)
  {
    return;
  }
  
  @Override
  public void verifyCompuRationalCoeffs(
    final ICompuRationalCoeffs compuRationalCoeffs,
    final APIOperationStatus status)
  {
    // The numerator and denominator are checked separately with RA7. A coefficient set missing
    // both adds two entries, numerator first.
    if (!compuRationalCoeffs.isCompuNumeratorValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
        "compuNumerator",
        "CompuRationalCoeffs",
        getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs)));
    }
    if (!compuRationalCoeffs.isCompuDenominatorValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
        "compuDenominator",
        "CompuRationalCoeffs",
        getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs)));
    }
  }
  
  @Override
  public void verifyCompuScale(
    final ICompuScale compuScale,
    final APIOperationStatus status)
  {
    return;
  }
  
  @Override
  public void verifySwRecordLayoutGroup(
    final ISwRecordLayoutGroup swRecordLayoutGroup,
    final APIOperationStatus status)
  {
    // The record layout group reports only its short label, with the same AA3 code used for other
    // short labels.
    if (!swRecordLayoutGroup.isShortLabelValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
        "shortLabel",
        "SwRecordLayoutGroup",
        getNearestIdentifiableClassNameAndAsPath(swRecordLayoutGroup)));
    }
  }
  

	/**
	 * A null status turns every check in this class into a no-op report, but each validity or size
	 * call still runs, because it sits on the left of the && and is evaluated first. A null
	 * element therefore throws a NullPointerException whatever the status is.
	 */
	@Override
	public void verifyImplementationDataTypeSubElementRef(IImplementationDataTypeSubElementRef implementationDataTypeSubElementRef, APIOperationStatus status)
	{
		// Each check adds its own entry and none returns early, so one element can leave several
		// entries on the status. The literals pass the property name first, then the element type
		// name, then the path of the nearest identifiable.
		if(!(implementationDataTypeSubElementRef.isImplementationDataTypeElementValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("implementationDataTypeElement", "ImplementationDataTypeSubElementRef",getNearestIdentifiableClassNameAndAsPath(implementationDataTypeSubElementRef)));}
	}

	@Override
	public void verifySubElementMapping(ISubElementMapping subElementMapping, APIOperationStatus status)
	{
		// Up to two text table mappings are accepted. Three mappings produce an entry with the
		// range "0" to "2" and the actual count "3".
		if((subElementMapping.getTextTableMappings().size() > 2 
				|| subElementMapping.getTextTableMappings().size() < 0)
				&& status!=null)
		{
			// The size is read again here rather than cached, so the count reported is the one at
			// the time of reporting.
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping", "SubElementMapping", getNearestIdentifiableClassNameAndAsPath(subElementMapping), "0", "2", Integer.toString(subElementMapping.getTextTableMappings().size())));
		}
	}

	@Override
	public void verifyModeDeclarationMappingSet(IModeDeclarationMappingSet modeDeclarationMappingSet, APIOperationStatus status)
	{
		// An empty set is reported with the required minimum "1" and the actual count "0".
		if(modeDeclarationMappingSet.getModeDeclarationMappings().size() < 1
				&& status!=null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("modeDeclarationMapping", "ModeDeclarationMappingSet", getNearestIdentifiableClassNameAndAsPath(modeDeclarationMappingSet), "1", Integer.toString(modeDeclarationMappingSet.getModeDeclarationMappings().size())));
		}
	}

	@Override
	public void verifyModeDeclarationMapping(IModeDeclarationMapping modeDeclarationMapping, APIOperationStatus status)
	{		
		// At least one first mode is required. The second mode is checked on its own line, so both
		// problems can be reported for the same mapping.
		if(modeDeclarationMapping.getFirstModes().size()<1&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("firstMode", "ModeDeclarationMapping",getNearestIdentifiableClassNameAndAsPath(modeDeclarationMapping), "1", Integer.toString(modeDeclarationMapping.getFirstModes().size())));}
		if(!(modeDeclarationMapping.isSecondModeValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondMode", "ModeDeclarationMapping",getNearestIdentifiableClassNameAndAsPath(modeDeclarationMapping)));}
		}

	@Override
	public void verifyClientServerApplicationErrorMapping(IClientServerApplicationErrorMapping clientServerApplicationErrorMapping, APIOperationStatus status)
	{
		// Both error references are checked independently under the same status code, and only the
		// property name tells the two entries apart.
		if(!(clientServerApplicationErrorMapping.isFirstApplicationErrorValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstApplicationError", "ClientServerApplicationErrorMapping",getNearestIdentifiableClassNameAndAsPath(clientServerApplicationErrorMapping)));}
		if(!(clientServerApplicationErrorMapping.isSecondApplicationErrorValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondApplicationError", "ClientServerApplicationErrorMapping",getNearestIdentifiableClassNameAndAsPath(clientServerApplicationErrorMapping)));}
	}

	@Override
	public void verifyApplicationCompositeElementInPortInterfaceInstanceRef(IApplicationCompositeElementInPortInterfaceInstanceRef applicationCompositeElementInPortInterfaceInstanceRef, APIOperationStatus status)
	{
		// Root and target prototypes are reported separately, so a ref where both are invalid
		// produces two entries.
		if(!(applicationCompositeElementInPortInterfaceInstanceRef.isRootDataPrototypeValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("rootDataPrototype", "ApplicationCompositeElementInPortInterfaceInstanceRef",getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementInPortInterfaceInstanceRef)));}
		if(!(applicationCompositeElementInPortInterfaceInstanceRef.isTargetDataPrototypeValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype", "ApplicationCompositeElementInPortInterfaceInstanceRef",getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementInPortInterfaceInstanceRef)));}
	}

	@Override
	public void verifyPerInstanceMemorySize(IPerInstanceMemorySize perInstanceMemorySize, APIOperationStatus status)
	{
		// Size and alignment are reported under the same code as the other attribute-value checks,
		// while the memory reference uses the reference code.
		if(!(perInstanceMemorySize.isSizeValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("size", "PerInstanceMemorySize",getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));}
		if(!(perInstanceMemorySize.isAlignmentValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("alignment", "PerInstanceMemorySize",getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));}
		if(!(perInstanceMemorySize.isPerInstanceMemoryValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("perInstanceMemory", "PerInstanceMemorySize",getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));}
	}

	@Override
	public void verifySwcImplementation(ISwcImplementation swcImplementation, APIOperationStatus status)
	{
		// Only the behavior reference is checked for an implementation.
		if(!(swcImplementation.isBehaviorValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.RA3_VERIFICATION_FAILED("behavior", "SwcImplementation",getNearestIdentifiableClassNameAndAsPath(swcImplementation)));}
	}

	@Override
	public void verifyRunnableEntity(IRunnableEntity runnableEntity, APIOperationStatus status)
	{
		// Symbol and concurrency flag are checked independently, and each failure gets its own
		// entry.
		if(!(runnableEntity.isSymbolValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "RunnableEntity",getNearestIdentifiableClassNameAndAsPath(runnableEntity)));}
		if(!(runnableEntity.isCanBeInvokedConcurrentlyValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canBeInvokedConcurrently", "RunnableEntity",getNearestIdentifiableClassNameAndAsPath(runnableEntity)));}
	}

	@Override
	public void verifySwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior, APIOperationStatus status)
	{
		// The two flag checks run before the count checks. That order only affects the sequence of
		// entries on the status.
		if(!(swcInternalBehavior.isSupportsMultipleInstantiationValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsMultipleInstantiation", "SwcInternalBehavior",getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)));}
		if(!(swcInternalBehavior.isHandleTerminationAndRestartValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleTerminationAndRestart", "SwcInternalBehavior",getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)));}
		// An empty runnable list and an empty implementation list are reported under different
		// codes, each with minimum "1" and the actual count.
		if(swcInternalBehavior.getRunnables().size()<1&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("runnable", "SwcInternalBehavior",getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior), "1", Integer.toString(swcInternalBehavior.getRunnables().size())));}
		if(swcInternalBehavior.getImplementations().size()<1&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.RA5A_VERIFICATION_FAILED("implementation", "SwcInternalBehavior",getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior), "1", Integer.toString(swcInternalBehavior.getImplementations().size())));}
	}

	@Override
	public void verifyPortAPIOption(IPortAPIOption portAPIOption, APIOperationStatus status)
	{
		// The two flag checks come first, then the port reference check, and each is reported
		// separately.
		if(!(portAPIOption.isEnableTakeAddressValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableTakeAddress", "PortAPIOption",getNearestIdentifiableClassNameAndAsPath(portAPIOption)));}
		if(!(portAPIOption.isIndirectAPIValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("indirectAPI", "PortAPIOption",getNearestIdentifiableClassNameAndAsPath(portAPIOption)));}
		if(!(portAPIOption.isPortValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("port", "PortAPIOption",getNearestIdentifiableClassNameAndAsPath(portAPIOption)));}
	}

	@Override
	public void verifyPortDefinedArgumentValue(IPortDefinedArgumentValue portDefinedArgumentValue, APIOperationStatus status)
	{
		// The value type and the value are reported under different codes, so two entries can come
		// from one argument value.
		if(!(portDefinedArgumentValue.isValueTypeValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("valueType", "PortDefinedArgumentValue",getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));}
		if(!(portDefinedArgumentValue.isValueValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("value", "PortDefinedArgumentValue",getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));}
	}

	@Override
	public void verifyModeSwitchedAckEvent(IModeSwitchedAckEvent modeSwitchedAckEvent, APIOperationStatus status)
	{
		// For this event only the event source is verified.
		if(!(modeSwitchedAckEvent.isEventSourceValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "ModeSwitchedAckEvent",getNearestIdentifiableClassNameAndAsPath(modeSwitchedAckEvent)));}
	}

	@Override
	public void verifyAsynchronousServerCallReturnsEvent(IAsynchronousServerCallReturnsEvent asynchronousServerCallReturnsEvent, APIOperationStatus status)
	{
		// For this event only the event source is verified.
		if(!(asynchronousServerCallReturnsEvent.isEventSourceValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "AsynchronousServerCallReturnsEvent",getNearestIdentifiableClassNameAndAsPath(asynchronousServerCallReturnsEvent)));}
	}

	@Override
	public void verifyDataSendCompletedEvent(IDataSendCompletedEvent dataSendCompletedEvent, APIOperationStatus status)
	{
		// For this event only the event source is verified.
		if(!(dataSendCompletedEvent.isEventSourceValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "DataSendCompletedEvent",getNearestIdentifiableClassNameAndAsPath(dataSendCompletedEvent)));}
	}

	/**
	 * This override leaves data received events without any check, so a call never adds an entry.
	 */
	@Override
	public void verifyDataReceivedEvent(IDataReceivedEvent dataReceivedEvent, APIOperationStatus status)
	{
	}

	/**
	 * This override leaves data receive error events without any check, so a call never adds an
	 * entry.
	 */
	@Override
	public void verifyDataReceiveErrorEvent(IDataReceiveErrorEvent dataReceiveErrorEvent, APIOperationStatus status)
	{
	}

	@Override
	public void verifyTimingEvent(ITimingEvent timingEvent, APIOperationStatus status)
	{
		// Only the period attribute is checked for a timing event.
		if(!(timingEvent.isPeriodValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "TimingEvent",getNearestIdentifiableClassNameAndAsPath(timingEvent)));}
	}

	/**
	 * This override leaves operation invoked events without any check, so a call never adds an
	 * entry.
	 */
	@Override
	public void verifyOperationInvokedEvent(IOperationInvokedEvent operationInvokedEvent, APIOperationStatus status)
	{
	}

	@Override
	public void verifyWaitPoint(IWaitPoint waitPoint, APIOperationStatus status)
	{
		// Timeout and trigger are reported under different codes, so one wait point can yield two
		// entries.
		if(!(waitPoint.isTimeoutValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "WaitPoint",getNearestIdentifiableClassNameAndAsPath(waitPoint)));}
		if(!(waitPoint.isTriggerValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger", "WaitPoint",getNearestIdentifiableClassNameAndAsPath(waitPoint)));}
	}

	/**
	 * This override leaves the base event type without any check, so a call never adds an entry.
	 */
	@Override
	public void verifyRTEEvent(IRTEEvent rTEEvent, APIOperationStatus status)
	{
	}

	/**
	 * This override leaves background events without any check, so a call never adds an entry.
	 */
	@Override
	public void verifyBackgroundEvent(IBackgroundEvent backgroundEvent, APIOperationStatus status)
	{
	}

	@Override
	public void verifyDataWriteCompletedEvent(IDataWriteCompletedEvent dataWriteCompletedEvent, APIOperationStatus status)
	{
		// For this event only the event source is verified.
		if(!(dataWriteCompletedEvent.isEventSourceValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "DataWriteCompletedEvent",getNearestIdentifiableClassNameAndAsPath(dataWriteCompletedEvent)));}
	}

	/**
	 * This override leaves external trigger events without any check, so a call never adds an
	 * entry.
	 */
	@Override
	public void verifyExternalTriggerOccurredEvent(IExternalTriggerOccurredEvent externalTriggerOccurredEvent, APIOperationStatus status)
	{
	}

	@Override
	public void verifyInternalTriggerOccurredEvent(IInternalTriggerOccurredEvent internalTriggerOccurredEvent, APIOperationStatus status)
	{
		// For this event only the event source is verified.
		if(!(internalTriggerOccurredEvent.isEventSourceValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "InternalTriggerOccurredEvent",getNearestIdentifiableClassNameAndAsPath(internalTriggerOccurredEvent)));}
	}

	@Override
	public void verifySwcModeSwitchEvent(ISwcModeSwitchEvent swcModeSwitchEvent, APIOperationStatus status)
	{
		// The activation check and the mode count check are independent, so one event can add two
		// entries.
		if(!(swcModeSwitchEvent.isActivationValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activation", "SwcModeSwitchEvent",getNearestIdentifiableClassNameAndAsPath(swcModeSwitchEvent)));}
		// One or two modes are accepted. An event with none produces the range "1" to "2" with the
		// actual count "0", and one with three reports "3".
		if((swcModeSwitchEvent.getModes().size() > 2 || swcModeSwitchEvent.getModes().size() < 1)
				&& status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", "SwcModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(swcModeSwitchEvent), "1", "2", Integer.toString(swcModeSwitchEvent.getModes().size())));
		}
	}

	/**
	 * This override leaves init events without any check, so a call never adds an entry.
	 */
	@Override
	public void verifyInitEvent(IInitEvent initEvent, APIOperationStatus status)
	{
	}

	@Override
	public void verifySwcModeManagerErrorEvent(ISwcModeManagerErrorEvent swcModeManagerErrorEvent, APIOperationStatus status)
	{
		// For this event only the mode group is verified.
		if(!(swcModeManagerErrorEvent.isModeGroupValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeGroup", "SwcModeManagerErrorEvent",getNearestIdentifiableClassNameAndAsPath(swcModeManagerErrorEvent)));}
	}

	@Override
	public void verifyTransformerHardErrorEvent(ITransformerHardErrorEvent transformerHardErrorEvent, APIOperationStatus status)
	{
		// The port and operation references are checked independently, and each failure gets its
		// own entry.
		if(!(transformerHardErrorEvent.isContextPPortValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort", "TransformerHardErrorEvent",getNearestIdentifiableClassNameAndAsPath(transformerHardErrorEvent)));}
		if(!(transformerHardErrorEvent.isTargetProvidedOperationValid())&&status!=null)	{status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetProvidedOperation", "TransformerHardErrorEvent",getNearestIdentifiableClassNameAndAsPath(transformerHardErrorEvent)));}
	}

	/**
	 * This override leaves mode switch points without any check, so a call never adds an entry.
	 */
	@Override
	public void verifyModeSwitchPoint(IModeSwitchPoint modeSwitchPoint, APIOperationStatus status)
	{
	}

	/**
	 * This override leaves mode access points without any check, so a call never adds an entry.
	 */
	@Override
	public void verifyModeAccessPoint(IModeAccessPoint modeAccessPoint, APIOperationStatus status)
	{
	}

	/**
	 * The checks run one after another with no early return, so a descriptor with several defects
	 * adds one entry per defect, in the order nvBlockNeeds, data mappings, ramBlock. With a null
	 * status every check still runs, but nothing is reported and the method returns nothing, so
	 * the caller cannot tell pass from fail.
	 */
	@Override
	public void verifyNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor, APIOperationStatus status) {
		// verify nvBlockNeeds is valid
		if (!nvBlockDescriptor.isNvBlockNeedsValid()) {
			if (status != null) {
				// The location path is built only inside the null guard, so a caller that passes
				// no status never pays for the lookup. The same holds for every report in this
				// class.
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nvBlockNeeds", "NvBlockDescriptor", this.getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor)));
			}
		}
		// verify at least one nvBlockDataMapping exists
		if (nvBlockDescriptor.getNvBlockDataMappings().size() < 1) {
			if (status != null) {
				// The count check passes the required minimum and the actual count as strings.
				// With no mappings the entry carries "1" and "0". The size is read again here
				// instead of being kept from the test above.
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("nvBlockDataMapping", "NvBlockDescriptor", this.getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor), "1", Integer.toString(nvBlockDescriptor.getNvBlockDataMappings().size())));
			}
		}
		// verify ramBlock is valid
		if (!nvBlockDescriptor.isRamBlockValid()) {
			if (status != null) {
				// The ramBlock check runs even when the mapping count failed. Both entries can
				// appear for one descriptor.
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ramBlock", "NvBlockDescriptor", this.getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor)));
			}
		}

	}

	@Override
	public void verifyEndToEndDescription(IEndToEndDescription endToEndDescription, APIOperationStatus status) {
		// verify category is valid
		if (!endToEndDescription.isCategoryValid()) {
			if (status != null) {
				// category is the only field checked for an EndToEndDescription.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "EndToEndDescription", this.getNearestIdentifiableClassNameAndAsPath(endToEndDescription)));
			}
		}

	}

	/**
	 * There is no super call, so nothing from AbstractVerifier runs for this element here. An
	 * empty body means this verifier never reports anything for an EndToEndProtectionSet.
	 */
	@Override
	public void verifyEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet, APIOperationStatus status) {
	}

	@Override
	public void verifyEndToEndProtection(IEndToEndProtection endToEndProtection, APIOperationStatus status) {
		// verify endToEndProfile is valid
		if (!endToEndProtection.isEndToEndProfileValid()) {
			if (status != null) {
				// endToEndProfile is reported under RA7, as nvBlockNeeds and ramBlock are, not
				// under the AA3 code used for category in verifyEndToEndDescription.
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("endToEndProfile", "EndToEndProtection", this.getNearestIdentifiableClassNameAndAsPath(endToEndProtection)));
			}
		}

	}

	/**
	 * Empty, as in verifyEndToEndProtectionSet: no entry is ever added for this element type.
	 */
	@Override
	public void verifyEndToEndProtectionVariablePrototype(IEndToEndProtectionVariablePrototype endToEndProtectionVariablePrototype, APIOperationStatus status) {
	}

	@Override
	public void verifyExternalTriggeringPointIdent(IExternalTriggeringPointIdent externalTriggeringPointIdent, APIOperationStatus status) {
	}

	@Override
	public void verifyModeAccessPointIdent(IModeAccessPointIdent modeAccessPointIdent, APIOperationStatus status) {
	}

	/**
	 * Empty, so a DataPrototypeGroup always passes this verifier.
	 */
	@Override
	public void verifyDataPrototypeGroup(IDataPrototypeGroup dataPrototypeGroup, APIOperationStatus status) {
	}

	/**
	 * Empty, so a RunnableEntityGroup always passes this verifier.
	 */
	@Override
	public void verifyRunnableEntityGroup(IRunnableEntityGroup runnableEntityGroup, APIOperationStatus status) {
	}

	/**
	 * Empty, so ConsistencyNeeds always passes this verifier. Its groups are still checked through
	 * the instance-ref verifiers below when those are called.
	 */
	@Override
	public void verifyConsistencyNeeds(IConsistencyNeeds consistencyNeeds, APIOperationStatus status) {
	}

	@Override
	public void verifyInnerDataPrototypeGroupInCompositionInstanceRef(IInnerDataPrototypeGroupInCompositionInstanceRef innerDataPrototypeGroupInCompositionInstanceRef, APIOperationStatus status) {
		// verify targetDataPrototypeGroup is valid
		if (!innerDataPrototypeGroupInCompositionInstanceRef.isTargetDataPrototypeGroupValid()) {
			if (status != null) {
				// The target reference is reported under RA1, while the count check below uses
				// RA2A with expected and actual counts. A new field added here should use the code
				// of its own kind of check.
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototypeGroup", "InnerDataPrototypeGroupInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(innerDataPrototypeGroupInCompositionInstanceRef)));
			}
		}
		// verify at least one contextSwComponentPrototype exists
		if (innerDataPrototypeGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1) {
			if (status != null) {
				// This follows the same pattern as the RA9A count in verifyNvBlockDescriptor: the
				// minimum is "1" and the actual size comes from the second size() call.
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "InnerDataPrototypeGroupInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(innerDataPrototypeGroupInCompositionInstanceRef), "1", Integer.toString(innerDataPrototypeGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
			}
		}

	}

	@Override
	public void verifyInnerRunnableEntityGroupInCompositionInstanceRef(IInnerRunnableEntityGroupInCompositionInstanceRef innerRunnableEntityGroupInCompositionInstanceRef, APIOperationStatus status) {
		// verify targetRunnableEntityGroup is valid
		if (!innerRunnableEntityGroupInCompositionInstanceRef.isTargetRunnableEntityGroupValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRunnableEntityGroup", "InnerRunnableEntityGroupInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(innerRunnableEntityGroupInCompositionInstanceRef)));
			}
		}
		// verify at least one contextSwComponentPrototype exists
		if (innerRunnableEntityGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1) {
			if (status != null) {
				// Same as above: with no contexts the entry carries "1" and "0".
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "InnerRunnableEntityGroupInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(innerRunnableEntityGroupInCompositionInstanceRef), "1", Integer.toString(innerRunnableEntityGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
			}
		}

	}

	@Override
	public void verifyRunnableEntityInCompositionInstanceRef(IRunnableEntityInCompositionInstanceRef runnableEntityInCompositionInstanceRef, APIOperationStatus status) {
		// verify targetRunnableEntity is valid
		if (!runnableEntityInCompositionInstanceRef.isTargetRunnableEntityValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRunnableEntity", "RunnableEntityInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(runnableEntityInCompositionInstanceRef)));
			}
		}
		// verify at least one contextSwComponentPrototype exists
		if (runnableEntityInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1) {
			if (status != null) {
				// Same as above: with no contexts the entry carries "1" and "0".
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "RunnableEntityInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(runnableEntityInCompositionInstanceRef), "1", Integer.toString(runnableEntityInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
			}
		}

	}

	/**
	 * This instance ref gets three independent checks. An empty context list and an invalid
	 * contextPortPrototype are both reported, in that order, after the target check.
	 */
	@Override
	public void verifyVariableDataPrototypeInCompositionInstanceRef(IVariableDataPrototypeInCompositionInstanceRef variableDataPrototypeInCompositionInstanceRef, APIOperationStatus status) {
		// verify targetVariableDataPrototype is valid
		if (!variableDataPrototypeInCompositionInstanceRef.isTargetVariableDataPrototypeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetVariableDataPrototype", "VariableDataPrototypeInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef)));
			}
		}
		// verify at least one contextSwComponentPrototype exists
		if (variableDataPrototypeInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1) {
			if (status != null) {
				// An empty context list yields an entry with "1" and "0". No upper bound is
				// checked, so any number of contexts passes.
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "VariableDataPrototypeInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef), "1", Integer.toString(variableDataPrototypeInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
			}
		}
		// verify contextPortPrototype is valid
		if (!variableDataPrototypeInCompositionInstanceRef.isContextPortPrototypeValid()) {
			if (status != null) {
				// This is reported even when the context list above was empty. No check here ties
				// the port to the listed contexts.
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPortPrototype", "VariableDataPrototypeInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef)));
			}
		}

	}

	@Override
	public void verifyDataFilter(IDataFilter dataFilter, APIOperationStatus status) {
		// verify dataFilterType is valid
		if (!dataFilter.isDataFilterTypeValid()) {
			if (status != null) {
				// dataFilterType is the only field checked. No check here covers any other filter
				// field.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataFilterType", "DataFilter", this.getNearestIdentifiableClassNameAndAsPath(dataFilter)));
			}
		}

	}

	/**
	 * Empty, so ExclusiveArea and ExclusiveAreaNestingOrder report nothing here.
	 */
	@Override
	public void verifyExclusiveArea(IExclusiveArea exclusiveArea, APIOperationStatus status) {
	}

	/**
	 * minimumStartInterval is the only field checked for an ExecutableEntity here.
	 */
	@Override
	public void verifyExecutableEntity(IExecutableEntity executableEntity, APIOperationStatus status) {
		// verify minimumStartInterval is valid
		if (!executableEntity.isMinimumStartIntervalValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumStartInterval", "ExecutableEntity", this.getNearestIdentifiableClassNameAndAsPath(executableEntity)));
			}
		}

	}

	/**
	 * Empty, so InternalBehavior and AbstractEvent report nothing here. Only ExecutableEntity and
	 * its activation reason carry checks in this group.
	 */
	@Override
	public void verifyInternalBehavior(IInternalBehavior internalBehavior, APIOperationStatus status) {
	}

	@Override
	public void verifyAbstractEvent(IAbstractEvent abstractEvent, APIOperationStatus status) {
	}

	/**
	 * bitPosition is the only field checked here. This verifier does not look for duplicate bit
	 * positions across reasons.
	 */
	@Override
	public void verifyExecutableEntityActivationReason(IExecutableEntityActivationReason executableEntityActivationReason, APIOperationStatus status) {
		// verify bitPosition is valid
		if (!executableEntityActivationReason.isBitPositionValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bitPosition", "ExecutableEntityActivationReason", this.getNearestIdentifiableClassNameAndAsPath(executableEntityActivationReason)));
			}
		}

	}

	@Override
	public void verifyExclusiveAreaNestingOrder(IExclusiveAreaNestingOrder exclusiveAreaNestingOrder, APIOperationStatus status) {
	}

	@Override
	public void verifyComMgrUserNeeds(IComMgrUserNeeds comMgrUserNeeds, APIOperationStatus status) {
		// verify maxCommMode is valid
		if (!comMgrUserNeeds.isMaxCommModeValid()) {
			if (status != null) {
				// maxCommMode is the only field checked for ComMgrUserNeeds.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxCommMode", "ComMgrUserNeeds", this.getNearestIdentifiableClassNameAndAsPath(comMgrUserNeeds)));
			}
		}

	}

	/**
	 * Empty, so ServiceNeeds and several of its subtypes below report nothing here. Only the
	 * subtypes with bodies add entries.
	 */
	@Override
	public void verifyServiceNeeds(IServiceNeeds serviceNeeds, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticEventNeeds(IDiagnosticEventNeeds diagnosticEventNeeds, APIOperationStatus status) {
	}

	@Override
	public void verifyEcuStateMgrUserNeeds(IEcuStateMgrUserNeeds ecuStateMgrUserNeeds, APIOperationStatus status) {
	}

	@Override
	public void verifyFunctionInhibitionNeeds(IFunctionInhibitionNeeds functionInhibitionNeeds, APIOperationStatus status) {
	}

	/**
	 * Empty even though verifyNvBlockDescriptor checks its nvBlockNeeds reference. A descriptor
	 * can pass that check while this verifier reports nothing about the needs themselves.
	 */
	@Override
	public void verifyNvBlockNeeds(INvBlockNeeds nvBlockNeeds, APIOperationStatus status) {
	}

	@Override
	public void verifyObdControlServiceNeeds(IObdControlServiceNeeds obdControlServiceNeeds, APIOperationStatus status) {
		// verify testId is valid
		if (!obdControlServiceNeeds.isTestIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("testId", "ObdControlServiceNeeds", this.getNearestIdentifiableClassNameAndAsPath(obdControlServiceNeeds)));
			}
		}

	}

	@Override
	public void verifyObdInfoServiceNeeds(IObdInfoServiceNeeds obdInfoServiceNeeds, APIOperationStatus status) {
		// verify infoType is valid
		if (!obdInfoServiceNeeds.isInfoTypeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("infoType", "ObdInfoServiceNeeds", this.getNearestIdentifiableClassNameAndAsPath(obdInfoServiceNeeds)));
			}
		}

	}

	/**
	 * Each of the three checks reports separately. testId is validated here just as in
	 * verifyObdControlServiceNeeds, but the two are never compared.
	 */
	@Override
	public void verifyObdMonitorServiceNeeds(IObdMonitorServiceNeeds obdMonitorServiceNeeds, APIOperationStatus status) {
		// verify testId is valid
		if (!obdMonitorServiceNeeds.isTestIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("testId", "ObdMonitorServiceNeeds", this.getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));
			}
		}
		// verify unitAndScalingId is valid
		if (!obdMonitorServiceNeeds.isUnitAndScalingIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("unitAndScalingId", "ObdMonitorServiceNeeds", this.getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));
			}
		}
		// verify onBoardMonitorId is valid
		if (!obdMonitorServiceNeeds.isOnBoardMonitorIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("onBoardMonitorId", "ObdMonitorServiceNeeds", this.getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));
			}
		}

	}

	/**
	 * Each check reports separately, so an invalid parameterId does not hide an invalid standard.
	 */
	@Override
	public void verifyObdPidServiceNeeds(IObdPidServiceNeeds obdPidServiceNeeds, APIOperationStatus status) {
		// verify parameterId is valid
		if (!obdPidServiceNeeds.isParameterIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("parameterId", "ObdPidServiceNeeds", this.getNearestIdentifiableClassNameAndAsPath(obdPidServiceNeeds)));
			}
		}
		// verify standard is valid
		if (!obdPidServiceNeeds.isStandardValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("standard", "ObdPidServiceNeeds", this.getNearestIdentifiableClassNameAndAsPath(obdPidServiceNeeds)));
			}
		}

	}

	/**
	 * Each of the three checks reports separately. An element failing all three adds three
	 * entries.
	 */
	@Override
	public void verifyObdRatioServiceNeeds(IObdRatioServiceNeeds obdRatioServiceNeeds, APIOperationStatus status) {
		// verify iumprGroup is valid
		if (!obdRatioServiceNeeds.isIumprGroupValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("iumprGroup", "ObdRatioServiceNeeds", this.getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
			}
		}
		// verify connectionType is valid
		if (!obdRatioServiceNeeds.isConnectionTypeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("connectionType", "ObdRatioServiceNeeds", this.getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
			}
		}
		// verify rateBasedMonitoredEvent is valid
		if (!obdRatioServiceNeeds.isRateBasedMonitoredEventValid()) {
			if (status != null) {
				// This field is reported under RA1, unlike iumprGroup and connectionType above,
				// which use AA3. Moving it to AA3 would change how the failure is classified.
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("rateBasedMonitoredEvent", "ObdRatioServiceNeeds", this.getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
			}
		}

	}

	/**
	 * The six checks are independent, and each reports its own entry. Nothing here compares
	 * minAliveCycle, expectedAliveCycle and maxAliveCycle with each other, so an inverted range
	 * passes as long as each value is valid on its own.
	 */
	@Override
	public void verifySupervisedEntityNeeds(ISupervisedEntityNeeds supervisedEntityNeeds, APIOperationStatus status) {
		// verify activateAtStart is valid
		if (!supervisedEntityNeeds.isActivateAtStartValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activateAtStart", "SupervisedEntityNeeds", this.getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
			}
		}
		// verify enableDeactivation is valid
		if (!supervisedEntityNeeds.isEnableDeactivationValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableDeactivation", "SupervisedEntityNeeds", this.getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
			}
		}
		// verify expectedAliveCycle is valid
		if (!supervisedEntityNeeds.isExpectedAliveCycleValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("expectedAliveCycle", "SupervisedEntityNeeds", this.getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
			}
		}
		// verify minAliveCycle is valid
		if (!supervisedEntityNeeds.isMinAliveCycleValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minAliveCycle", "SupervisedEntityNeeds", this.getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
			}
		}
		// verify maxAliveCycle is valid
		if (!supervisedEntityNeeds.isMaxAliveCycleValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxAliveCycle", "SupervisedEntityNeeds", this.getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
			}
		}
		// verify toleratedFailedCycles is valid
		if (!supervisedEntityNeeds.isToleratedFailedCyclesValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("toleratedFailedCycles", "SupervisedEntityNeeds", this.getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
			}
		}

	}

  /**
   * An empty body adds nothing to status, so any object of this type passes verification at this
   * schema level.
   */
  @Override
  public void verifyCryptoServiceNeeds(final ICryptoServiceNeeds object, final APIOperationStatus status)
	  {
	  }


  /**
   * Adds nothing to status for this element type.
   */
  @Override
  public void verifyDiagEventDebounceAlgorithm(final IDiagEventDebounceAlgorithm object, final APIOperationStatus status)
	  {
	  }


  /**
   * Adds nothing to status, so this element type is never reported as failed by this verifier.
   */
  @Override
  public void verifyDiagnosticEventManagerNeeds(final IDiagnosticEventManagerNeeds object, final APIOperationStatus status)
	  {
	  }


  @Override
  public void verifyDiagnosticCapabilityElement(final IDiagnosticCapabilityElement object, final APIOperationStatus status)
	  {
	  }


  @Override
  public void verifyDltUserNeeds(final IDltUserNeeds object, final APIOperationStatus status)
	  {
	  }


  @Override
  public void verifySyncTimeBaseMgrUserNeeds(final ISyncTimeBaseMgrUserNeeds object, final APIOperationStatus status)
	  {
	  }


  @Override
  public void verifyDiagnosticCommunicationManagerNeeds(final IDiagnosticCommunicationManagerNeeds object, final APIOperationStatus status)
	  {
	  }


  @Override
  public void verifyDiagnosticIoControlNeeds(final IDiagnosticIoControlNeeds object, final APIOperationStatus status)
	  {
	  }


  @Override
  public void verifyDiagnosticRoutineNeeds(final IDiagnosticRoutineNeeds object, final APIOperationStatus status)
	  {
		// The validity test sits on the left of && and so always runs, even when status is null. A
		// null status therefore still needs a non-null object. A null object throws
		// NullPointerException whatever status is.
		if (!object.isDiagRoutineTypeValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagRoutineType", "DiagnosticRoutineNeeds", getNearestIdentifiableClassNameAndAsPath(object)));
			}
	  }


  @Override
  public void verifyDiagnosticValueNeeds(final IDiagnosticValueNeeds object, final APIOperationStatus status)
	  {
	  }


  @Override
  public void verifyDiagEventDebounceCounterBased(final IDiagEventDebounceCounterBased object, final APIOperationStatus status)
	  {
		// The eight counter checks are independent. One object can add up to eight entries, in the
		// order written here, so reordering the checks changes the order of entries in status.
		if (!object.isCounterDecrementStepSizeValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterDecrementStepSize", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		if (!object.isCounterJumpDownValueValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpDownValue", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		if (!object.isCounterJumpUpValueValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpUpValue", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		if (!object.isCounterFailedThresholdValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterFailedThreshold", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		if (!object.isCounterPassedThresholdValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterPassedThreshold", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		if (!object.isCounterJumpUpValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpUp", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		if (!object.isCounterJumpDownValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpDown", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		if (!object.isCounterIncrementStepSizeValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterIncrementStepSize", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(object)));
			}
	  }


  /**
   * Adds nothing to status. Only the counter-based and time-based debounce types carry checks in
   * this class.
   */
  @Override
  public void verifyDiagEventDebounceMonitorInternal(final IDiagEventDebounceMonitorInternal object, final APIOperationStatus status)
	  {
	  }


  @Override
  public void verifyDiagEventDebounceTimeBased(final IDiagEventDebounceTimeBased object, final APIOperationStatus status)
	  {
		// The failed and passed thresholds are checked separately, and both can fail on the same
		// object.
		if (!object.isTimeFailedThresholdValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeFailedThreshold", "DiagEventDebounceTimeBased", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		if (!object.isTimePassedThresholdValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timePassedThreshold", "DiagEventDebounceTimeBased", getNearestIdentifiableClassNameAndAsPath(object)));
			}
	  }


  @Override
  public void verifyBswMgrNeeds(final IBswMgrNeeds object, final APIOperationStatus status)
	  {
	  }


  @Override
  public void verifyRoleBasedDataAssignment(final IRoleBasedDataAssignment object, final APIOperationStatus status)
	  {
		// Role is the only attribute checked for this element type.
		if (!object.isRoleValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedDataAssignment", getNearestIdentifiableClassNameAndAsPath(object)));
			}
	  }


  @Override
  public void verifyDiagnosticEnableConditionNeeds(final IDiagnosticEnableConditionNeeds object, final APIOperationStatus status)
	  {
		// A failure names DiagnosticEnableConditionNeeds as the element type, which separates it
		// from the storage condition check with the same attribute name.
		if (!object.isInitialStatusValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialStatus", "DiagnosticEnableConditionNeeds", getNearestIdentifiableClassNameAndAsPath(object)));
			}
	  }


  @Override
  public void verifyDiagnosticEventInfoNeeds(final IDiagnosticEventInfoNeeds object, final APIOperationStatus status)
	  {
	  }


  @Override
  public void verifyDiagnosticOperationCycleNeeds(final IDiagnosticOperationCycleNeeds object, final APIOperationStatus status)
	  {
		// Each of the three operation cycle attributes is reported on its own, so a status can
		// hold up to three entries for one object.
		if (!object.isOperationCycleValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationCycle", "DiagnosticOperationCycleNeeds", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		if (!object.isOperationCycleAutomaticEndValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationCycleAutomaticEnd", "DiagnosticOperationCycleNeeds", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		if (!object.isOperationCycleAutostartValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationCycleAutostart", "DiagnosticOperationCycleNeeds", getNearestIdentifiableClassNameAndAsPath(object)));
			}
	  }


  @Override
  public void verifyDiagnosticsCommunicationSecurityNeeds(final IDiagnosticsCommunicationSecurityNeeds object, final APIOperationStatus status)
	  {
	  }


  @Override
  public void verifyDiagnosticStorageConditionNeeds(final IDiagnosticStorageConditionNeeds object, final APIOperationStatus status)
	  {
		// The initialStatus attribute is also checked in verifyDiagnosticEnableConditionNeeds. The
		// element type string is what separates the two reports.
		if (!object.isInitialStatusValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialStatus", "DiagnosticStorageConditionNeeds", getNearestIdentifiableClassNameAndAsPath(object)));
			}
	  }


  @Override
  public void verifyDoIpActivationLineNeeds(final IDoIpActivationLineNeeds object, final APIOperationStatus status)
	  {
	  }


  @Override
  public void verifyDoIpServiceNeeds(final IDoIpServiceNeeds object, final APIOperationStatus status)
	  {
	  }


  @Override
  public void verifyDoIpGidNeeds(final IDoIpGidNeeds object, final APIOperationStatus status)
	  {
	  }


  @Override
  public void verifyDoIpGidSynchronizationNeeds(final IDoIpGidSynchronizationNeeds object, final APIOperationStatus status)
	  {
	  }


  @Override
  public void verifyDoIpPowerModeStatusNeeds(final IDoIpPowerModeStatusNeeds object, final APIOperationStatus status)
	  {
	  }


  @Override
  public void verifyDoIpRoutingActivationAuthenticationNeeds(final IDoIpRoutingActivationAuthenticationNeeds object, final APIOperationStatus status)
	  {
		if (!object.isRoutingActivationTypeValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("routingActivationType", "DoIpRoutingActivationAuthenticationNeeds", getNearestIdentifiableClassNameAndAsPath(object)));
			}
	  }


  @Override
  public void verifyDoIpRoutingActivationConfirmationNeeds(final IDoIpRoutingActivationConfirmationNeeds object, final APIOperationStatus status)
	  {
		// The attribute name matches the authentication check above, so only the element type
		// string tells the two failures apart. Keep the two strings distinct.
		if (!object.isRoutingActivationTypeValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("routingActivationType", "DoIpRoutingActivationConfirmationNeeds", getNearestIdentifiableClassNameAndAsPath(object)));
			}
	  }


  @Override
  public void verifyDtcStatusChangeNotificationNeeds(final IDtcStatusChangeNotificationNeeds object, final APIOperationStatus status)
	  {
		if (!object.isDtcFormatTypeValid() && null != status)
			{
			// The DTC format type is the only attribute checked here, so at most one entry is
			// added.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcFormatType", "DtcStatusChangeNotificationNeeds", getNearestIdentifiableClassNameAndAsPath(object)));
			}
	  }


  @Override
  public void verifyWarningIndicatorRequestedBitNeeds(final IWarningIndicatorRequestedBitNeeds object, final APIOperationStatus status)
	  {
	  }


  @Override
  public void verifySymbolicNameProps(final ISymbolicNameProps object, final APIOperationStatus status)
	  {
	  }


  @Override
  public void verifyCode(final ICode object, final APIOperationStatus status)
	  {
		// A count below 1 means the list is empty. The entry records the minimum "1" and the
		// actual count as strings, for example "1" and "0" for an empty list.
		if (object.getArtifactDescriptors().size() < 1 && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("artifactDescriptor", "Code", getNearestIdentifiableClassNameAndAsPath(object), "1", Integer.toString(object.getArtifactDescriptors().size())));
			}
	  }


  @Override
  public void verifyImplementation(final IImplementation object, final APIOperationStatus status)
	  {
		// These three attribute checks come before the descriptor count check, and entries appear
		// in that same order.
		if (!object.isProgrammingLanguageValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("programmingLanguage", "Implementation", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		if (!object.isVendorIdValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendorId", "Implementation", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		if (!object.isSwVersionValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swVersion", "Implementation", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		// The code descriptor list has the same minimum of one as in verifyCode, but its failure
		// goes through a different status factory. Keep each factory with its own check. The
		// string arguments are expected count then actual count.
		if (object.getCodeDescriptors().size() < 1 && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("codeDescriptor", "Implementation", getNearestIdentifiableClassNameAndAsPath(object), "1", Integer.toString(object.getCodeDescriptors().size())));
			}

		// Resource consumption gets its own failure kind here, with no count arguments, unlike the
		// attribute checks around it.
		if (!object.isResourceConsumptionValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("resourceConsumption", "Implementation", getNearestIdentifiableClassNameAndAsPath(object)));
			}
	  }


  @Override
  public void verifyCompiler(final ICompiler object, final APIOperationStatus status)
	  {
		// The compiler checks mirror verifyLinker attribute by attribute. Only the element type
		// string differs, which keeps compiler and linker failures distinguishable.
		if (!object.isVendorValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendor", "Compiler", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		if (!object.isNameValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "Compiler", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		if (!object.isVersionValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Compiler", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		if (!object.isOptionsValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("options", "Compiler", getNearestIdentifiableClassNameAndAsPath(object)));
			}
	  }


  @Override
  public void verifyLinker(final ILinker object, final APIOperationStatus status)
	  {
		// These mirror verifyCompiler. The element type string "Linker" is what tells them apart
		// in status.
		if (!object.isVendorValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendor", "Linker", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		if (!object.isNameValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "Linker", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		if (!object.isVersionValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Linker", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		if (!object.isOptionsValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("options", "Linker", getNearestIdentifiableClassNameAndAsPath(object)));
			}
	  }


  @Override
  public void verifyImplementationProps(final IImplementationProps object, final APIOperationStatus status)
	  {
		// The symbol is the only attribute checked here, so at most one entry is added per object.
		if (!object.isSymbolValid() && null != status)
			{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "ImplementationProps", getNearestIdentifiableClassNameAndAsPath(object)));
			}
	  }


  /**
   * Adds nothing to status. Resource consumption validity is reported from verifyImplementation
   * instead, through isResourceConsumptionValid.
   */
  @Override
  public void verifyResourceConsumption(final IResourceConsumption object, final APIOperationStatus status)
	  {
	  }


		

    // #################################################################################
    // Implemented Interface; ResourceConsumption
    // #################################################################################

    @Override
    public void verifyHardwareConfiguration(IHardwareConfiguration hardwareConfiguration, APIOperationStatus status)
    {
        // Each property is tested on its own, so one configuration can add up to three statuses.
        // The path given is that of the nearest identifiable element, found through
        // getNearestIdentifiableClassNameAndAsPath.
        if(!hardwareConfiguration.isAdditionalInformationValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("additionalInformation", "HardwareConfiguration", getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration)));
        if(!hardwareConfiguration.isProcessorSpeedValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("processorSpeed", "HardwareConfiguration", getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration)));
        if(!hardwareConfiguration.isProcessorModeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("processorMode", "HardwareConfiguration", getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration)));
    }

    @Override
    public void verifySoftwareContext(ISoftwareContext softwareContext, APIOperationStatus status)
    {
        if(!softwareContext.isStateValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("state", "SoftwareContext", getNearestIdentifiableClassNameAndAsPath(softwareContext)));
        if(!softwareContext.isInputValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("input", "SoftwareContext", getNearestIdentifiableClassNameAndAsPath(softwareContext)));
    }

    @Override
    public void verifyMemorySection(IMemorySection memorySection, APIOperationStatus status)
    {
        // This property is reported with RA1 rather than AA3, so the code is chosen per property,
        // not per class.
        if(!memorySection.isSwAddrmethodValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swAddrmethod", "MemorySection", getNearestIdentifiableClassNameAndAsPath(memorySection)));
    }

    /**
     * No property is checked, so this override never adds a status.
     */
    @Override
    public void verifySectionNamePrefix(ISectionNamePrefix sectionNamePrefix, APIOperationStatus status)
    {

    }

    @Override
    public void verifyMeasuredStackUsage(IMeasuredStackUsage measuredStackUsage, APIOperationStatus status)
    {
        // Average and maximum are judged separately by their own getters. Nothing here compares
        // the two values.
        if(!measuredStackUsage.isAverageMemoryConsumptionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("averageMemoryConsumption", "MeasuredStackUsage", getNearestIdentifiableClassNameAndAsPath(measuredStackUsage)));
        if(!measuredStackUsage.isMaximumMemoryConsumptionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMemoryConsumption", "MeasuredStackUsage", getNearestIdentifiableClassNameAndAsPath(measuredStackUsage)));
    }

    /**
     * No check is made here, so status is left unchanged.
     */
    @Override
    public void verifyStackUsage(IStackUsage stackUsage, APIOperationStatus status)
    {

    }

    @Override
    public void verifyRoughEstimateStackUsage(IRoughEstimateStackUsage roughEstimateStackUsage, APIOperationStatus status)
    {
        // Only the single memoryConsumption value is checked. Stack usage in general, in
        // verifyStackUsage, checks nothing.
        if(!roughEstimateStackUsage.isMemoryConsumptionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption", "RoughEstimateStackUsage", getNearestIdentifiableClassNameAndAsPath(roughEstimateStackUsage)));

    }

    @Override
    public void verifyWorstCaseStackUsage(IWorstCaseStackUsage worstCaseStackUsage, APIOperationStatus status)
    {
        if(!worstCaseStackUsage.isMemoryConsumptionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption", "WorstCaseStackUsage", getNearestIdentifiableClassNameAndAsPath(worstCaseStackUsage)));
    }

    /**
     * No check is made here, so status is left unchanged.
     */
    @Override
    public void verifyHeapUsage(IHeapUsage heapUsage, APIOperationStatus status)
    {

    }

    @Override
    public void verifyMeasuredHeapUsage(IMeasuredHeapUsage measuredHeapUsage, APIOperationStatus status)
    {
        if(!measuredHeapUsage.isAverageMemoryConsumptionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("averageMemoryConsumption", "MeasuredHeapUsage", getNearestIdentifiableClassNameAndAsPath(measuredHeapUsage)));
        if(!measuredHeapUsage.isMaximumMemoryConsumptionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMemoryConsumption", "MeasuredHeapUsage", getNearestIdentifiableClassNameAndAsPath(measuredHeapUsage)));
    }

    @Override
    public void verifyRoughEstimateHeapUsage(IRoughEstimateHeapUsage roughEstimateHeapUsage, APIOperationStatus status)
    {
        if(!roughEstimateHeapUsage.isMemoryConsumptionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption", "RoughEstimateHeapUsage", getNearestIdentifiableClassNameAndAsPath(roughEstimateHeapUsage)));
    }

    @Override
    public void verifyWorstCaseHeapUsage(IWorstCaseHeapUsage worstCaseHeapUsage, APIOperationStatus status)
    {
        if(!worstCaseHeapUsage.isMemoryConsumptionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption", "WorstCaseHeapUsage", getNearestIdentifiableClassNameAndAsPath(worstCaseHeapUsage)));
    }

    @Override
    public void verifyAnalyzedExecutionTime(IAnalyzedExecutionTime analyzedExecutionTime, APIOperationStatus status)
    {
        // Both bounds are tested independently. This method does not check that the best case is
        // no greater than the worst case.
        if(!analyzedExecutionTime.isBestCaseExecutionTimeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("bestCaseExecutionTime", "AnalyzedExecutionTime", getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime)));
        if(!analyzedExecutionTime.isWorstCaseExecutionTimeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("worstCaseExecutionTime", "AnalyzedExecutionTime", getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime)));
    }

    @Override
    public void verifyExecutionTime(IExecutionTime executionTime, APIOperationStatus status)
    {
        // Both parts are reported with RA7. A time entry missing both adds two statuses.
        if(!executionTime.isHardwareConfigurationValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("hardwareConfiguration", "ExecutionTime", getNearestIdentifiableClassNameAndAsPath(executionTime)));
        if(!executionTime.isSoftwareContextValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("softwareContext", "ExecutionTime", getNearestIdentifiableClassNameAndAsPath(executionTime)));

    }

    @Override
    public void verifyMemorySectionLocation(IMemorySectionLocation memorySectionLocation, APIOperationStatus status)
    {
        if(!memorySectionLocation.isSoftwareMemorySectionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("softwareMemorySection", "MemorySectionLocation", getNearestIdentifiableClassNameAndAsPath(memorySectionLocation)));
    }

    @Override
    public void verifyMeasuredExecutionTime(IMeasuredExecutionTime measuredExecutionTime, APIOperationStatus status)
    {
        // Each time is judged only by its own validity getter. No ordering of minimum, nominal and
        // maximum is enforced here.
        if(!measuredExecutionTime.isNominalExecutionTimeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nominalExecutionTime", "MeasuredExecutionTime", getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));
        if(!measuredExecutionTime.isMinimumExecutionTimeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("minimumExecutionTime", "MeasuredExecutionTime", getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));
        if(!measuredExecutionTime.isMaximumExecutionTimeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("maximumExecutionTime", "MeasuredExecutionTime", getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));
    }

    @Override
    public void verifyRoughEstimateOfExecutionTime(IRoughEstimateOfExecutionTime roughEstimateOfExecutionTime, APIOperationStatus status)
    {
        // The two checks here use different codes: additionalInformation is reported with AA3 and
        // estimatedExecutionTime with RA7. When editing, keep each property's own code.
        if(!roughEstimateOfExecutionTime.isAdditionalInformationValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("additionalInformation", "RoughEstimateOfExecutionTime", getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime)));
        if(!roughEstimateOfExecutionTime.isEstimatedExecutionTimeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("estimatedExecutionTime", "RoughEstimateOfExecutionTime", getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime)));
    }

    @Override
    public void verifySimulatedExecutionTime(ISimulatedExecutionTime simulatedExecutionTime, APIOperationStatus status)
    {
        // The same three properties as for measured times, tested in a different order. Any
        // statuses are therefore added maximum first.
        if(!simulatedExecutionTime.isMaximumExecutionTimeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("maximumExecutionTime", "SimulatedExecutionTime", getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
        if(!simulatedExecutionTime.isNominalExecutionTimeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nominalExecutionTime", "SimulatedExecutionTime", getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
        if(!simulatedExecutionTime.isMinimumExecutionTimeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("minimumExecutionTime", "SimulatedExecutionTime", getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
    }

    // #################################################################################
    // Implemented Interface; SwData
    // #################################################################################

    @Override
    public void verifySwAddrMethod(ISwAddrMethod swAddrMethod, APIOperationStatus status)
    {

    }

    /**
     * From here to verifySwBaseType, only verifySwTextProps reports anything. The other overrides
     * accept every object.
     */
    @Override
    public void verifySwDataDefProps(ISwDataDefProps swDataDefProps, APIOperationStatus status)
    {

    }

    @Override
    public void verifyValueList(IValueList valueList, APIOperationStatus status)
    {

    }

    @Override
    public void verifySwDataDependency(ISwDataDependency swDataDependency, APIOperationStatus status)
    {

    }

    @Override
    public void verifySwDataDependencyArgs(ISwDataDependencyArgs swDataDependencyArgs, APIOperationStatus status)
    {

    }

    @Override
    public void verifySwPointerTargetProps(ISwPointerTargetProps swPointerTargetProps, APIOperationStatus status)
    {

    }

    @Override
    public void verifySwTextProps(ISwTextProps swTextProps, APIOperationStatus status)
    {
        // The two text properties are independent, so a text props object can add zero, one or two
        // statuses.
        if(!swTextProps.isArraySizeSemanticsValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arraySizeSemantics", "SwTextProps", getNearestIdentifiableClassNameAndAsPath(swTextProps)));
        if(!swTextProps.isSwMaxTextSizeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swMaxTextSize", "SwTextProps", getNearestIdentifiableClassNameAndAsPath(swTextProps)));
    }

    @Override
    public void verifySwBitRepresentation(ISwBitRepresentation swBitRepresentation, APIOperationStatus status)
    {

    }

    @Override
    public void verifySwBaseType(ISwBaseType swBaseType, APIOperationStatus status)
    {

    }

    // #################################################################################
    // Implemented Interface; SystemConstants
    // #################################################################################

    @Override
    public void verifyApplicationValueSpecification(IApplicationValueSpecification applicationValueSpecification, APIOperationStatus status)
    {
        // Only the category is tested. The contents of the application value are not checked here.
        if(!applicationValueSpecification.isCategoryValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "ApplicationValueSpecification", getNearestIdentifiableClassNameAndAsPath(applicationValueSpecification)));
    }

    /**
     * No check is made here. Concrete value kinds are checked by their own methods.
     */
    @Override
    public void verifyValueSpecification(IValueSpecification valueSpecification, APIOperationStatus status)
    {

    }

    @Override
    public void verifyArrayValueSpecification(IArrayValueSpecification arrayValueSpecification, APIOperationStatus status)
    {
        // An array needs at least one element. The count is read twice, once for the test and once
        // for the message, so an empty list is reported with "1" as the required minimum and "0"
        // as the count found. getElements() runs before status is tested, so it must not return
        // null even when nothing will be reported.
        if(arrayValueSpecification.getElements().size() < 1 && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("element", "ArrayValueSpecification", getNearestIdentifiableClassNameAndAsPath(arrayValueSpecification), "1", Integer.toString(arrayValueSpecification.getElements().size())));
    }

    @Override
    public void verifyConstantReference(IConstantReference constantReference, APIOperationStatus status)
    {
        // The referenced constant is reported with RA1, as are the constants in a mapping.
        if(!constantReference.isConstantValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("constant", "ConstantReference", getNearestIdentifiableClassNameAndAsPath(constantReference)));
    }

    @Override
    public void verifyConstantSpecification(IConstantSpecification constantSpecification, APIOperationStatus status)
    {
        // The value specification is reported with RA7. Its own contents are checked by the
        // matching verify method for its type, not here.
        if(!constantSpecification.isValueSpecValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("valueSpec", "ConstantSpecification", getNearestIdentifiableClassNameAndAsPath(constantSpecification)));
    }

    @Override
    public void verifyConstantSpecificationMapping(IConstantSpecificationMapping constantSpecificationMapping, APIOperationStatus status)
    {
        // Both ends of a mapping are checked separately, so a mapping with neither end valid adds
        // two statuses.
        if(!constantSpecificationMapping.isApplConstantValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applConstant", "ConstantSpecificationMapping", getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping)));
        if(!constantSpecificationMapping.isImplConstantValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implConstant", "ConstantSpecificationMapping", getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping)));
    }

    @Override
    public void verifyConstantSpecificationMappingSet(IConstantSpecificationMappingSet constantSpecificationMappingSet, APIOperationStatus status)
    {
        // The same rule as for arrays applies: a mapping set needs at least one mapping. An empty
        // set is reported with "1" and the actual count, "0", passed as text.
        if(constantSpecificationMappingSet.getMappings().size() < 1 && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("mapping", "ConstantSpecificationMappingSet", getNearestIdentifiableClassNameAndAsPath(constantSpecificationMappingSet), "1", Integer.toString(constantSpecificationMappingSet.getMappings().size())));
    }

    @Override
    public void verifyNumericalValueSpecification(INumericalValueSpecification numericalValueSpecification, APIOperationStatus status)
    {
        if(!numericalValueSpecification.isValueValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "NumericalValueSpecification", getNearestIdentifiableClassNameAndAsPath(numericalValueSpecification)));
    }

    @Override
    public void verifyRecordValueSpecification(IRecordValueSpecification recordValueSpecification, APIOperationStatus status)
    {
        // A record needs at least one field. The message carries "1" and the field count found.
        // getFields() is read before the null test on status, so it must yield a list even when
        // status is null.
        if(recordValueSpecification.getFields().size() < 1 && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("field", "RecordValueSpecification", getNearestIdentifiableClassNameAndAsPath(recordValueSpecification), "1", Integer.toString(recordValueSpecification.getFields().size())));
    }

    /**
     * No check is made here, so any reference value specification passes.
     */
    @Override
    public void verifyReferenceValueSpecification(IReferenceValueSpecification referenceValueSpecification, APIOperationStatus status)
    {

    }

	@Override
	public void verifyTextValueSpecification(ITextValueSpecification textValueSpecification, APIOperationStatus status)
	{
		// The validity getter is evaluated before the status null test, so it runs even when
		// nothing can be reported. Every failure message carries the attribute name, the element
		// type name and the class and path of the nearest identifiable element.
		if (!textValueSpecification.isValueValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "TextValueSpecification", getNearestIdentifiableClassNameAndAsPath(textValueSpecification)));
	}

	/**
	 * No check is made for this element type, and the status is left unchanged.
	 */
	@Override
	public void verifyAbstractRuleBasedValueSpecification(IAbstractRuleBasedValueSpecification abstractRuleBasedValueSpecification, APIOperationStatus status)
	{
	}

	@Override
	public void verifyApplicationRuleBasedValueSpecification(IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification, APIOperationStatus status)
	{
		if (!applicationRuleBasedValueSpecification.isCategoryValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "ApplicationRuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(applicationRuleBasedValueSpecification)));
	}

	@Override
	public void verifyRuleBasedValueCont(IRuleBasedValueCont ruleBasedValueCont, APIOperationStatus status)
	{
		if (!ruleBasedValueCont.isRuleBasedValuesValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ruleBasedValues", "RuleBasedValueCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueCont)));
	}

	@Override
	public void verifyRuleBasedValueSpecification(IRuleBasedValueSpecification ruleBasedValueSpecification, APIOperationStatus status)
	{
		if (!ruleBasedValueSpecification.isRuleValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rule", "RuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueSpecification)));
		// Both checks run even when the rule check already failed. One element can therefore add
		// two statuses, rule first and then arguments.
		if (!ruleBasedValueSpecification.isArgumentsValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("arguments", "RuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueSpecification)));
	}

	@Override
	public void verifyRuleArguments(IRuleArguments ruleArguments, APIOperationStatus status)
	{
	}

	@Override
	public void verifyNumericalOrText(INumericalOrText numericalOrText, APIOperationStatus status)
	{
	}

	@Override
	public void verifyRuleBasedAxisCont(IRuleBasedAxisCont ruleBasedAxisCont, APIOperationStatus status)
	{
		if (!ruleBasedAxisCont.isCategoryValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
		// The four checks are independent. A container failing all of them adds four statuses in
		// the order category, swAxisIndex, swArraysize, ruleBasedValues.
		if (!ruleBasedAxisCont.isSwAxisIndexValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swAxisIndex", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
		if (!ruleBasedAxisCont.isSwArraysizeValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swArraysize", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
		if (!ruleBasedAxisCont.isRuleBasedValuesValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ruleBasedValues", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
	}

	@Override
	public void verifyNumericalRuleBasedValueSpecification(INumericalRuleBasedValueSpecification numericalRuleBasedValueSpecification, APIOperationStatus status)
	{
		if (!numericalRuleBasedValueSpecification.isRuleBasedValuesValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ruleBasedValues", "NumericalRuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(numericalRuleBasedValueSpecification)));
	}

	@Override
	public void verifyModeDeclaration(IModeDeclaration modeDeclaration, APIOperationStatus status)
	{
	}

	@Override
	public void verifyModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup, APIOperationStatus status)
	{
		// The initialMode check and the count check are separate. A group with no declarations and
		// an invalid initialMode adds two statuses.
		if (!modeDeclarationGroup.isInitialModeValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("initialMode", "ModeDeclarationGroup", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup)));
		// The size check runs before the status test, so getModeDeclarations() must not return
		// null even when status is null. An empty group reports the expected minimum "1" and the
		// actual count, for example "1" and "0". The count is read a second time to build the
		// message.
		if (modeDeclarationGroup.getModeDeclarations().size() < 1 && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("modeDeclaration", "ModeDeclarationGroup", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup), "1", Integer.toString(modeDeclarationGroup.getModeDeclarations().size())));
	}

	@Override
	public void verifyModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype, APIOperationStatus status)
	{
		if (!modeDeclarationGroupPrototype.isTypeValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "ModeDeclarationGroupPrototype", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototype)));
	}

	@Override
	public void verifyModeDeclarationGroupPrototypeMapping(IModeDeclarationGroupPrototypeMapping modeDeclarationGroupPrototypeMapping, APIOperationStatus status)
	{
		if (!modeDeclarationGroupPrototypeMapping.isFirstModeGroupValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstModeGroup", "ModeDeclarationGroupPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping)));
		if (!modeDeclarationGroupPrototypeMapping.isSecondModeGroupValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondModeGroup", "ModeDeclarationGroupPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping)));
	}

	@Override
	public void verifyModeRequestTypeMap(IModeRequestTypeMap modeRequestTypeMap, APIOperationStatus status)
	{
		if (!modeRequestTypeMap.isModeGroupValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "ModeRequestTypeMap", getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap)));
		if (!modeRequestTypeMap.isImplementationDataTypeValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementationDataType", "ModeRequestTypeMap", getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap)));
	}

	@Override
	public void verifyModeErrorBehavior(IModeErrorBehavior modeErrorBehavior, APIOperationStatus status)
	{
		if (!modeErrorBehavior.isErrorReactionPolicyValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("errorReactionPolicy", "ModeErrorBehavior", getNearestIdentifiableClassNameAndAsPath(modeErrorBehavior)));
	}

	@Override
	public void verifyModeTransition(IModeTransition modeTransition, APIOperationStatus status)
	{
		if (!modeTransition.isExitedModeValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("exitedMode", "ModeTransition", getNearestIdentifiableClassNameAndAsPath(modeTransition)));
		if (!modeTransition.isEnteredModeValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("enteredMode", "ModeTransition", getNearestIdentifiableClassNameAndAsPath(modeTransition)));
	}

	@Override
	public void verifySwcBswRunnableMapping(ISwcBswRunnableMapping swcBswRunnableMapping, APIOperationStatus status)
	{
		if (!swcBswRunnableMapping.isSwcRunnableValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swcRunnable", "SwcBswRunnableMapping", getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
		if (!swcBswRunnableMapping.isBswEntityValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswEntity", "SwcBswRunnableMapping", getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
	}

	@Override
	public void verifySwcBswSynchronizedModeGroupPrototype(ISwcBswSynchronizedModeGroupPrototype swcBswSynchronizedModeGroupPrototype, APIOperationStatus status)
	{
		if (!swcBswSynchronizedModeGroupPrototype.isBswModeGroupValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswModeGroup", "SwcBswSynchronizedModeGroupPrototype", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype)));
		// Unlike the bswModeGroup check above, this one reports through the RA7 factory. Switching
		// factories changes the status a caller sees for the same attribute.
		if (!swcBswSynchronizedModeGroupPrototype.isSwcModeGroupValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swcModeGroup", "SwcBswSynchronizedModeGroupPrototype", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype)));
	}

	@Override
	public void verifySwcBswSynchronizedTrigger(ISwcBswSynchronizedTrigger swcBswSynchronizedTrigger, APIOperationStatus status)
	{
		if (!swcBswSynchronizedTrigger.isBswTriggerValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswTrigger", "SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
		if (!swcBswSynchronizedTrigger.isTargetTriggerValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger", "SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
		// Each of the three references is checked on its own. A trigger with all three invalid
		// adds three RA1 statuses.
		if (!swcBswSynchronizedTrigger.isContextPPortValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort", "SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
	}

	@Override
	public void verifySwcBswMapping(ISwcBswMapping swcBswMapping, APIOperationStatus status)
	{
		if (!swcBswMapping.isSwcBehaviorValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swcBehavior", "SwcBswMapping", getNearestIdentifiableClassNameAndAsPath(swcBswMapping)));
		if (!swcBswMapping.isBswBehaviorValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswBehavior", "SwcBswMapping", getNearestIdentifiableClassNameAndAsPath(swcBswMapping)));
	}

	/**
	 * Neither implementation data type hook checks anything, so these elements never add a status
	 * from this verifier.
	 */
	@Override
	public void verifyImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement, APIOperationStatus status)
	{
	}

	@Override
	public void verifyImplementationDataType(IImplementationDataType implementationDataType, APIOperationStatus status)
	{
	}

	@Override
	public void verifyImplementationElementInParameterInstanceRef(IImplementationElementInParameterInstanceRef implementationElementInParameterInstanceRef, APIOperationStatus status)
	{
		if (!implementationElementInParameterInstanceRef.isTargetValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target", "ImplementationElementInParameterInstanceRef", getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef)));
		if (!implementationElementInParameterInstanceRef.isContextValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("context", "ImplementationElementInParameterInstanceRef", getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef)));
	}

	@Override
	public void verifyMcParameterElementGroup(IMcParameterElementGroup mcParameterElementGroup, APIOperationStatus status)
	{
		// shortLabel is reported through AA3, while the two location references use RA1. Keep the
		// factory per attribute when reordering these checks.
		if (!mcParameterElementGroup.isShortLabelValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
		if (!mcParameterElementGroup.isRomLocationValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("romLocation", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
		if (!mcParameterElementGroup.isRamLocationValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ramLocation", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
	}

	@Override
	public void verifyMcSupportData(IMcSupportData mcSupportData, APIOperationStatus status)
	{
	}

	@Override
	public void verifyMcSwEmulationMethodSupport(IMcSwEmulationMethodSupport mcSwEmulationMethodSupport, APIOperationStatus status)
	{
		// category and shortLabel are checked independently, and both report through AA3.
		if (!mcSwEmulationMethodSupport.isCategoryValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "McSwEmulationMethodSupport", getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport)));
		if (!mcSwEmulationMethodSupport.isShortLabelValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "McSwEmulationMethodSupport", getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport)));
	}

	@Override
	public void verifyMcDataInstance(IMcDataInstance mcDataInstance, APIOperationStatus status)
	{
	}

	@Override
	public void verifyMcDataAccessDetails(IMcDataAccessDetails mcDataAccessDetails, APIOperationStatus status)
	{
		// This follows the mode declaration count pattern: an empty variable access list reports
		// "1" expected and "0" found. This check and the rteEvent check below are independent, so
		// an element with both lists empty adds two statuses, variableAccess first.
		if (mcDataAccessDetails.getVariableAccesss().size() < 1 && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("variableAccess", "McDataAccessDetails", getNearestIdentifiableClassNameAndAsPath(mcDataAccessDetails), "1", Integer.toString(mcDataAccessDetails.getVariableAccesss().size())));
		if (mcDataAccessDetails.getRteEvents().size() < 1 && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("rteEvent", "McDataAccessDetails", getNearestIdentifiableClassNameAndAsPath(mcDataAccessDetails), "1", Integer.toString(mcDataAccessDetails.getRteEvents().size())));
	}

	@Override
	public void verifyRoleBasedMcDataAssignment(IRoleBasedMcDataAssignment roleBasedMcDataAssignment, APIOperationStatus status)
	{
	}

	@Override
	public void verifyMcFunction(IMcFunction mcFunction, APIOperationStatus status)
	{
	}

	@Override
	public void verifyMcFunctionDataRefSet(IMcFunctionDataRefSet mcFunctionDataRefSet, APIOperationStatus status)
	{
	}

    /**
     * This adds no entry to the status, so a CanCluster always passes this verification. The same
     * holds for every other method in this class with an empty body.
     */
    public void verifyCanCluster (ICanCluster canCluster, APIOperationStatus status) {
    }

    public void verifyCanCommunicationController (ICanCommunicationController canCommunicationController, APIOperationStatus status) {
    }

    public void verifyAbstractCanCommunicationConnector (IAbstractCanCommunicationConnector abstractCanCommunicationConnector, APIOperationStatus status) {
    }

    /**
     * This adds at most one entry: one when the controller attributes are reported invalid, none
     * otherwise.
     */
    public void verifyAbstractCanCommunicationController (IAbstractCanCommunicationController abstractCanCommunicationController, APIOperationStatus status) {
        // The validity getter runs before the null test on status, so it is called even when there
        // is nowhere to report. A null status only suppresses the entry, while a null controller
        // throws a NullPointerException.
        if (!abstractCanCommunicationController.isCanControllerAttributesValid() && status != null) {
            // Unlike most checks in this class, this one reports through RA7_VERIFICATION_FAILED,
            // not AA3_VERIFICATION_FAILED. The attribute and class names are literal strings, so
            // they must be kept in step by hand if the getter or the type is renamed.
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("canControllerAttributes", "AbstractCanCommunicationController", getNearestIdentifiableClassNameAndAsPath(abstractCanCommunicationController)));
        }
    }

    public void verifyAbstractCanCommunicationControllerAttributes (IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes, APIOperationStatus status) {
    }

    public void verifyAbstractCanPhysicalChannel (IAbstractCanPhysicalChannel abstractCanPhysicalChannel, APIOperationStatus status) {
    }

    /**
     * The three checks are independent and none stops the others. A configuration with all three
     * attributes invalid adds three entries, in the order syncJumpWidth, timeSeg1, timeSeg2.
     */
    public void verifyCanControllerConfiguration (ICanControllerConfiguration canControllerConfiguration, APIOperationStatus status) {
        if (!canControllerConfiguration.isSyncJumpWidthValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncJumpWidth", "CanControllerConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
        }
        if (!canControllerConfiguration.isTimeSeg1Valid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg1", "CanControllerConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
        }
        if (!canControllerConfiguration.isTimeSeg2Valid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg2", "CanControllerConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
        }
    }

    public void verifyCanControllerConfigurationRequirements (ICanControllerConfigurationRequirements canControllerConfigurationRequirements, APIOperationStatus status) {
    }

    public void verifyAbstractCanCluster (IAbstractCanCluster abstractCanCluster, APIOperationStatus status) {
    }

    public void verifyCanCommunicationConnector (ICanCommunicationConnector canCommunicationConnector, APIOperationStatus status) {
    }

    public void verifyCanPhysicalChannel (ICanPhysicalChannel canPhysicalChannel, APIOperationStatus status) {
    }

    /**
     * This checks five attributes: the three of CanControllerConfiguration plus txBitRateSwitch
     * and propSeg. Here syncJumpWidth is checked last, not first, so the same attribute names come
     * out in a different order for the two configuration types.
     */
    public void verifyCanControllerFdConfiguration (ICanControllerFdConfiguration canControllerFdConfiguration, APIOperationStatus status) {
        if (!canControllerFdConfiguration.isTxBitRateSwitchValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txBitRateSwitch", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
        }
        if (!canControllerFdConfiguration.isPropSegValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("propSeg", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
        }
        if (!canControllerFdConfiguration.isTimeSeg1Valid() && status != null) {
            // This attribute name is also used in verifyCanControllerConfiguration. Only the
            // second argument, the class name, tells the two reports apart, so it must stay
            // distinct.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg1", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
        }
        if (!canControllerFdConfiguration.isTimeSeg2Valid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg2", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
        }
        if (!canControllerFdConfiguration.isSyncJumpWidthValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncJumpWidth", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
        }
    }

    public void verifyJ1939Cluster (IJ1939Cluster j1939Cluster, APIOperationStatus status) {
    }

    public void verifyCanControllerFdConfigurationRequirements (ICanControllerFdConfigurationRequirements canControllerFdConfigurationRequirements, APIOperationStatus status) {
    }

    /**
     * Each bus-off recovery value is checked on its own. An invalid borCounterL1ToL2 does not skip
     * the checks of borTimeL1 and borTimeL2, so up to three entries are added.
     */
    public void verifyCanClusterBusOffRecovery (ICanClusterBusOffRecovery canClusterBusOffRecovery, APIOperationStatus status) {
        if (!canClusterBusOffRecovery.isBorCounterL1ToL2Valid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borCounterL1ToL2", "CanClusterBusOffRecovery", getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));
        }
        if (!canClusterBusOffRecovery.isBorTimeL1Valid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borTimeL1", "CanClusterBusOffRecovery", getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));
        }
        if (!canClusterBusOffRecovery.isBorTimeL2Valid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borTimeL2", "CanClusterBusOffRecovery", getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));
        }
    }

    /**
     * This adds up to two entries, one per invalid attribute, both through
     * AA3_VERIFICATION_FAILED.
     */
    public void verifyFlexrayFrameTriggering (IFlexrayFrameTriggering flexrayFrameTriggering, APIOperationStatus status) {
        if (!flexrayFrameTriggering.isPayloadPreambleIndicatorValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("payloadPreambleIndicator", "FlexrayFrameTriggering", getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));
        }
        if (!flexrayFrameTriggering.isAllowDynamicLSduLengthValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("allowDynamicLSduLength", "FlexrayFrameTriggering", getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));
        }
    }

    /**
     * This mixes two status kinds: an invalid slotID goes through AA3_VERIFICATION_FAILED and an
     * invalid communicationCycle through RA7_VERIFICATION_FAILED. Both checks always run, so an
     * element with both values invalid adds two different kinds of entry.
     */
    public void verifyFlexrayAbsolutelyScheduledTiming (IFlexrayAbsolutelyScheduledTiming flexrayAbsolutelyScheduledTiming, APIOperationStatus status) {
        if (!flexrayAbsolutelyScheduledTiming.isSlotIDValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("slotID", "FlexrayAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
        }
        // This is reported as RA7, like canControllerAttributes in
        // verifyAbstractCanCommunicationController. Switching it to AA3 would change which status
        // the caller receives for this attribute.
        if (!flexrayAbsolutelyScheduledTiming.isCommunicationCycleValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle", "FlexrayAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
        }
    }

    public void verifyFlexrayFrame (IFlexrayFrame flexrayFrame, APIOperationStatus status) {
    }

    /**
     * This runs thirty-three independent checks and never returns early, so one cluster can add up
     * to thirty-three entries. Their order in the status is the order of the checks below. Every
     * validity getter is called even when status is null, so with a null status the method's only
     * effect is those calls.
     */
    public void verifyFlexrayCluster (IFlexrayCluster flexrayCluster, APIOperationStatus status) {
        // Every check in this method reports through AA3_VERIFICATION_FAILED with the class name
        // FlexrayCluster. A new attribute needs its own getter call, its own name string and the
        // same null test on status.
        if (!flexrayCluster.isCycleValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isMinislotActionPointOffsetValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotActionPointOffset", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isMacrotickDurationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macrotickDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isNetworkManagementVectorLengthValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkManagementVectorLength", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isDynamicSlotIdlePhaseValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicSlotIdlePhase", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isStaticSlotDurationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("staticSlotDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isSymbolWindowValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindow", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isMaxWithoutClockCorrectionFatalValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionFatal", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isTransmissionStartSequenceDurationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transmissionStartSequenceDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isMinislotDurationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isNetworkIdleTimeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkIdleTime", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isListenNoiseValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("listenNoise", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isCasRxLowMaxValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("casRxLowMax", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isMacroPerCycleValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macroPerCycle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isNumberOfStaticSlotsValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfStaticSlots", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isColdStartAttemptsValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("coldStartAttempts", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isPayloadLengthStaticValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("payloadLengthStatic", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isNumberOfMinislotsValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfMinislots", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isMaxWithoutClockCorrectionPassiveValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionPassive", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isActionPointOffsetValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("actionPointOffset", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isBitValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bit", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isWakeupRxIdleValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxIdle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isIgnoreAfterTxValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ignoreAfterTx", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isWakeupTxIdleValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxIdle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isDetectNitErrorValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("detectNitError", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isSafetyMarginValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("safetyMargin", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isWakeupTxActiveValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxActive", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isOffsetCorrectionStartValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("offsetCorrectionStart", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isWakeupRxLowValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxLow", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isSymbolWindowActionPointOffsetValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindowActionPointOffset", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isCycleCountMaxValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCountMax", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isSyncFrameIdCountMaxValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncFrameIdCountMax", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        if (!flexrayCluster.isWakeupRxWindowValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxWindow", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
    }

  /**
   * Each validity flag is checked on its own, so one call can add up to fourteen entries. There is
   * one per failing attribute, in the order of the checks below.
   */
  @Override
  public void verifyFlexrayCommunicationController(
      final IFlexrayCommunicationController object, final APIOperationStatus status) {
    // The validity getter is evaluated before the status null test, so it runs even without a
    // status. When status is null nothing is recorded, and a null object throws before any check.
    if (!object.isMicroPerCycleValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "microPerCycle",
          "FlexrayCommunicationController",
          getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isKeySlotUsedForStartUpValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "keySlotUsedForStartUp",
          "FlexrayCommunicationController",
          getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isKeySlotUsedForSyncValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "keySlotUsedForSync",
          "FlexrayCommunicationController",
          getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isClusterDriftDampingValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "clusterDriftDamping",
          "FlexrayCommunicationController",
          getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isAcceptedStartupRangeValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "acceptedStartupRange",
          "FlexrayCommunicationController",
          getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isLatestTXValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "latestTX", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isListenTimeoutValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "listenTimeout", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isAllowHaltDueToClockValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "allowHaltDueToClock",
          "FlexrayCommunicationController",
          getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isMaximumDynamicPayloadLengthValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "maximumDynamicPayloadLength",
          "FlexrayCommunicationController",
          getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isWakeUpPatternValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "wakeUpPattern", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isDecodingCorrectionValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "decodingCorrection", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isOffsetCorrectionOutValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "offsetCorrectionOut",
          "FlexrayCommunicationController",
          getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isRateCorrectionOutValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "rateCorrectionOut",
          "FlexrayCommunicationController",
          getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isKeySlotOnlyEnabledValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "keySlotOnlyEnabled",
          "FlexrayCommunicationController",
          getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyFlexrayPhysicalChannel(
      final IFlexrayPhysicalChannel object, final APIOperationStatus status) {
    if (!object.isChannelNameValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "channelName", "FlexrayPhysicalChannel", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyFlexrayCommunicationConnector(
      final IFlexrayCommunicationConnector object, final APIOperationStatus status) {
    if (!object.isWakeUpChannelValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "wakeUpChannel",
          "FlexrayCommunicationConnector",
          getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyFlexrayFifoConfiguration(
      final IFlexrayFifoConfiguration object, final APIOperationStatus status) {
    // The six attribute checks run before the range count check, so their entries come first in
    // the status.
    if (!object.isMsgIdMatchValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "msgIdMatch", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isMsgIdMaskValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "msgIdMask", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isAdmitWithoutMessageIdValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "admitWithoutMessageId", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isBaseCycleValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "baseCycle", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isCycleRepetitionValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "cycleRepetition", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isFifoDepthValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "fifoDepth", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    // At least two FIFO ranges are required. A single range adds an RA9A entry with required "2"
    // and actual "1", and an empty list reports "0". The size is read again when the message is
    // built.
    if (object.getFifoRanges().size() < 2 && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
          "fifoRange",
          "FlexrayFifoConfiguration",
          getNearestIdentifiableClassNameAndAsPath(object),
          "2",
          Integer.toString(object.getFifoRanges().size())));
    }
  }

  /**
   * The minimum and maximum are checked separately. No comparison between them is made here.
   */
  @Override
  public void verifyFlexrayFifoRange(final IFlexrayFifoRange object, final APIOperationStatus status) {
    if (!object.isRangeMinValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "rangeMin", "FlexrayFifoRange", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isRangeMaxValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "rangeMax", "FlexrayFifoRange", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyLinScheduleTable(final ILinScheduleTable object, final APIOperationStatus status) {
    // A schedule table needs at least one entry. An empty table adds an RA9A entry with required
    // "1" and actual "0".
    if (object.getTableEntrys().size() < 1 && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
          "tableEntry",
          "LinScheduleTable",
          getNearestIdentifiableClassNameAndAsPath(object),
          "1",
          Integer.toString(object.getTableEntrys().size())));
    }
  }

  @Override
  public void verifyLinFrameTriggering(
      final ILinFrameTriggering object, final APIOperationStatus status) {
    if (!object.isLinChecksumValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "linChecksum", "LinFrameTriggering", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyFreeFormat(final IFreeFormat object, final APIOperationStatus status) {
    // The byte array must hold exactly 8 values, since the two comparisons together reject any
    // other length. A 7-byte array adds an AA1 entry with minimum "8", maximum "8" and actual "7".
    int size = object.getByteValues().length;
    if ((size > 8 || size < 8) && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED(
          "byteValue",
          "FreeFormat",
          getNearestIdentifiableClassNameAndAsPath(object),
          "8",
          "8",
          Integer.toString(size)));
    }
  }

  /**
   * Has no checks and never adds anything to the status.
   */
  @Override
  public void verifyFreeFormatEntry(
      final IFreeFormatEntry object, final APIOperationStatus status) {}

  @Override
  public void verifyApplicationEntry(
      final IApplicationEntry object, final APIOperationStatus status) {
    // A failing frameTriggering is reported as RA1, not AA3, which is the same code used for
    // assignedFrameTriggering and assignedController.
    if (!object.isFrameTriggeringValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "frameTriggering", "ApplicationEntry", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyScheduleTableEntry(
      final IScheduleTableEntry object, final APIOperationStatus status) {
    // Delay and position in table each add their own AA3 entry when invalid.
    if (!object.isDelayValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "delay", "ScheduleTableEntry", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isPositionInTableValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "positionInTable", "ScheduleTableEntry", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyAssignFrameId(final IAssignFrameId object, final APIOperationStatus status) {
    if (!object.isAssignedFrameTriggeringValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "assignedFrameTriggering", "AssignFrameId", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyLinConfigurationEntry(
      final ILinConfigurationEntry object, final APIOperationStatus status) {
    if (!object.isAssignedControllerValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "assignedController",
          "LinConfigurationEntry",
          getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyLinErrorResponse(
      final ILinErrorResponse object, final APIOperationStatus status) {
    // Both checks run independently. The position reports AA3 and the frame triggering reports
    // RA1, so one call can add both.
    if (!object.isResponseErrorPositionValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "responseErrorPosition",
          "LinErrorResponse",
          getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isFrameTriggeringValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "frameTriggering", "LinErrorResponse", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyAssignFrameIdRange(
      final IAssignFrameIdRange object, final APIOperationStatus status) {
    // The start index check and the PID count check are independent, so both entries can be added
    // in one call.
    if (!object.isStartIndexValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "startIndex", "AssignFrameIdRange", getNearestIdentifiableClassNameAndAsPath(object)));
    }

    // Between 0 and 4 frame PIDs are allowed, and both bounds are passed to the message. For
    // example, 5 PIDs add an RA9B entry with "0", "4" and "5". A list size is never below zero, so
    // only more than 4 PIDs add the entry.
    int size = object.getFramePids().size();
    if ((size > 4 || size < 0) && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED(
          "framePid",
          "AssignFrameIdRange",
          getNearestIdentifiableClassNameAndAsPath(object),
          "0",
          "4",
          Integer.toString(object.getFramePids().size())));
    }
  }

  @Override
  public void verifyAssignNad(final IAssignNad object, final APIOperationStatus status) {
    if (!object.isNewNadValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "newNad", "AssignNad", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyConditionalChangeNad(
      final IConditionalChangeNad object, final APIOperationStatus status) {
    // The five checks are independent, so a single call may add up to five AA3 entries in this
    // order.
    if (!object.isByteValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "_byte", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isMaskValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "mask", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isInvertValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "invert", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isIdValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "id", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isNewNadValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "newNad", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyDataDumpEntry(final IDataDumpEntry object, final APIOperationStatus status) {
    // The byte array must hold exactly 5 values, since any other length fails. A 6-byte array adds
    // an AA1 entry with "5", "5" and "6".
    int size = object.getByteValues().length;
    if ((size > 5 || size < 5) && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED(
          "byteValue",
          "DataDumpEntry",
          getNearestIdentifiableClassNameAndAsPath(object),
          "5",
          "5",
          Integer.toString(size)));
    }
  }

  /**
   * Has no checks and never adds anything to the status.
   */
  @Override
  public void verifySaveConfigurationEntry(
      final ISaveConfigurationEntry object, final APIOperationStatus status) {}

  @Override
  public void verifyLinEventTriggeredFrame(
      final ILinEventTriggeredFrame object, final APIOperationStatus status) {
    // An event-triggered frame needs at least one unconditional frame. None gives an RA2A entry
    // with "1" and "0".
    if (object.getLinUnconditionalFrames().size() < 1 && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
          "linUnconditionalFrame",
          "LinEventTriggeredFrame",
          getNearestIdentifiableClassNameAndAsPath(object),
          "1",
          Integer.toString(object.getLinUnconditionalFrames().size())));
    }
  }

  /**
   * Has no checks and never adds anything to the status.
   */
  @Override
  public void verifyLinFrame(final ILinFrame object, final APIOperationStatus status) {}

  /**
   * Has no checks and never adds anything to the status.
   */
  @Override
  public void verifyLinUnconditionalFrame(
      final ILinUnconditionalFrame object, final APIOperationStatus status) {}

  @Override
  public void verifyLinSporadicFrame(
      final ILinSporadicFrame object, final APIOperationStatus status) {
    // A sporadic frame needs at least one substituted frame. An empty list gives an RA2A entry
    // with "1" and "0".
    if (object.getSubstitutedFrames().size() < 1 && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
          "substitutedFrame",
          "LinSporadicFrame",
          getNearestIdentifiableClassNameAndAsPath(object),
          "1",
          Integer.toString(object.getSubstitutedFrames().size())));
    }
  }

    /**
     * Checks only that the unassignedFrameTriggering reference is valid.
     */
    @Override
    public void verifyUnassignFrameId( IUnassignFrameId unassignFrameId,
            APIOperationStatus status )
    {

        if( !unassignFrameId.isUnassignedFrameTriggeringValid() )
        {
            // A null status only suppresses reporting. The validity test above still runs, so a
            // null element fails with a NullPointerException whether or not status is null.
            if( status != null )
            {
                // Arguments are the feature name, the element type name, and the location taken
                // from getNearestIdentifiableClassNameAndAsPath on the checked element. The
                // location is built only when a check fails.
                status.addStatus( TresosDBAPIOperationStatus
                        .RA1_VERIFICATION_FAILED(
                                "unassignedFrameTriggering",
                                "UnassignFrameId",
                                getNearestIdentifiableClassNameAndAsPath(
                                        unassignFrameId ) ) );
            }
        }
    }

    /**
     * Index and pid are checked separately. If both are invalid, two AA3 entries are added, index
     * first.
     */
    @Override
    public void verifyFramePid( IFramePid framePid, APIOperationStatus status )
    {

        if( !framePid.isIndexValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .AA3_VERIFICATION_FAILED(
                                "index",
                                "FramePid", getNearestIdentifiableClassNameAndAsPath(
                                        framePid ) ) );
            }
        }

        if( !framePid.isPidValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .AA3_VERIFICATION_FAILED(
                                "pid",
                                "FramePid", getNearestIdentifiableClassNameAndAsPath(
                                        framePid ) ) );
            }
        }
    }

    /**
     * The empty override replaces any behaviour inherited from AbstractVerifier. No check runs for
     * a LinCluster, and status is left as it was.
     */
    @Override
    public void verifyLinCluster( ILinCluster linCluster,
            APIOperationStatus status )
    {

    }

    /**
     * No checks are defined for a LinMaster, so nothing is added to status.
     */
    @Override
    public void verifyLinMaster( ILinMaster linMaster,
            APIOperationStatus status )
    {

    }

    /**
     * There are five independent checks. A slave with every value invalid adds five entries, in
     * the order written: configuredNad, supplierId, functionId, variantId, linErrorResponse.
     */
    @Override
    public void verifyLinSlave( ILinSlave linSlave,
            APIOperationStatus status )
    {

        if( !linSlave.isConfiguredNadValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .AA3_VERIFICATION_FAILED(
                                "configuredNad",
                                "LinSlave", getNearestIdentifiableClassNameAndAsPath(
                                        linSlave ) ) );
            }
        }

        if( !linSlave.isSupplierIdValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .AA3_VERIFICATION_FAILED(
                                "supplierId",
                                "LinSlave", getNearestIdentifiableClassNameAndAsPath(
                                        linSlave ) ) );
            }
        }

        if( !linSlave.isFunctionIdValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .AA3_VERIFICATION_FAILED(
                                "functionId",
                                "LinSlave", getNearestIdentifiableClassNameAndAsPath(
                                        linSlave ) ) );
            }
        }

        if( !linSlave.isVariantIdValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .AA3_VERIFICATION_FAILED(
                                "variantId",
                                "LinSlave", getNearestIdentifiableClassNameAndAsPath(
                                        linSlave ) ) );
            }
        }

        // This is the only LinSlave check reported with RA7. The four identifier checks above use
        // AA3.
        if( !linSlave.isLinErrorResponseValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .RA7_VERIFICATION_FAILED(
                                "linErrorResponse",
                                "LinSlave", getNearestIdentifiableClassNameAndAsPath(
                                        linSlave ) ) );
            }
        }

    }

    /**
     * Only the protocolVersion attribute is checked for the controller.
     */
    @Override
    public void verifyLinCommunicationController( ILinCommunicationController linCommunicationController,
            APIOperationStatus status )
    {

        if( !linCommunicationController.isProtocolVersionValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .AA3_VERIFICATION_FAILED(
                                "protocolVersion",
                                "LinCommunicationController", getNearestIdentifiableClassNameAndAsPath(
                                        linCommunicationController ) ) );
            }
        }
    }

    /**
     * No checks are defined for a LinCommunicationConnector.
     */
    @Override
    public void verifyLinCommunicationConnector( ILinCommunicationConnector linCommunicationConnector,
            APIOperationStatus status )
    {

    }

    /**
     * A LinConfigurableFrame is checked only for its frame reference, reported with RA1.
     */
    @Override
    public void verifyLinConfigurableFrame( ILinConfigurableFrame linConfigurableFrame,
            APIOperationStatus status )
    {

        if( !linConfigurableFrame.isFrameValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .RA1_VERIFICATION_FAILED(
                                "frame",
                                "LinConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(
                                        linConfigurableFrame ) ) );
            }
        }
    }

    /**
     * No checks are defined for a LinPhysicalChannel.
     */
    @Override
    public void verifyLinPhysicalChannel( ILinPhysicalChannel linPhysicalChannel,
            APIOperationStatus status )
    {

    }

    /**
     * The index attribute (AA3) is checked before the frame reference (RA1). Both entries appear
     * if both fail.
     */
    @Override
    public void verifyLinOrderedConfigurableFrame( ILinOrderedConfigurableFrame linOrderedConfigurableFrame,
            APIOperationStatus status )
    {

        if( !linOrderedConfigurableFrame.isIndexValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .AA3_VERIFICATION_FAILED(
                                "index",
                                "LinOrderedConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(
                                        linOrderedConfigurableFrame ) ) );
            }
        }

        if( !linOrderedConfigurableFrame.isFrameValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .RA1_VERIFICATION_FAILED(
                                "frame",
                                "LinOrderedConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(
                                        linOrderedConfigurableFrame ) ) );
            }
        }
    }

    /**
     * The identifier checks run in a different order from verifyLinSlave: functionId comes before
     * supplierId here. A caller that reads the entries in sequence sees that difference.
     */
    @Override
    public void verifyLinSlaveConfig( ILinSlaveConfig linSlaveConfig,
            APIOperationStatus status )
    {

        if( !linSlaveConfig.isConfiguredNadValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .AA3_VERIFICATION_FAILED(
                                "configuredNad",
                                "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(
                                        linSlaveConfig ) ) );
            }
        }

        if( !linSlaveConfig.isFunctionIdValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .AA3_VERIFICATION_FAILED(
                                "functionId",
                                "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(
                                        linSlaveConfig ) ) );
            }
        }

        if( !linSlaveConfig.isSupplierIdValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .AA3_VERIFICATION_FAILED(
                                "supplierId",
                                "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(
                                        linSlaveConfig ) ) );
            }
        }

        if( !linSlaveConfig.isVariantIdValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .AA3_VERIFICATION_FAILED(
                                "variantId",
                                "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(
                                        linSlaveConfig ) ) );
            }
        }
    }

    /**
     * Byte value and position are checked separately. Each failure adds its own AA3 entry.
     */
    @Override
    public void verifyDefaultValueElement( IDefaultValueElement defaultValueElement,
            APIOperationStatus status )
    {

        if( !defaultValueElement.isElementByteValueValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .AA3_VERIFICATION_FAILED(
                                "elementByteValue",
                                "DefaultValueElement", getNearestIdentifiableClassNameAndAsPath(
                                        defaultValueElement ) ) );
            }
        }

        if( !defaultValueElement.isElementPositionValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .AA3_VERIFICATION_FAILED(
                                "elementPosition",
                                "DefaultValueElement", getNearestIdentifiableClassNameAndAsPath(
                                        defaultValueElement ) ) );
            }
        }
    }

    /**
     * The target frame is checked before the source frame. Both are reported with RA1.
     */
    @Override
    public void verifyFrameMapping( IFrameMapping frameMapping,
            APIOperationStatus status )
    {

        if( !frameMapping.isTargetFrameValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .RA1_VERIFICATION_FAILED(
                                "targetFrame",
                                "FrameMapping", getNearestIdentifiableClassNameAndAsPath(
                                        frameMapping ) ) );
            }
        }

        if( !frameMapping.isSourceFrameValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .RA1_VERIFICATION_FAILED(
                                "sourceFrame",
                                "FrameMapping", getNearestIdentifiableClassNameAndAsPath(
                                        frameMapping ) ) );
            }
        }
    }

    /**
     * Only the ecu reference is checked.
     */
    @Override
    public void verifyGateway( IGateway gateway,
            APIOperationStatus status )
    {

        if( !gateway.isEcuValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .RA1_VERIFICATION_FAILED(
                                "ecu",
                                "Gateway", getNearestIdentifiableClassNameAndAsPath(
                                        gateway ) ) );
            }
        }
    }

    /**
     * sourceIPdu and targetIPdu are tested separately and reported with different codes.
     */
    @Override
    public void verifyIPduMapping( IIPduMapping iPduMapping,
            APIOperationStatus status )
    {

        if( !iPduMapping.isSourceIPduValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .RA1_VERIFICATION_FAILED(
                                "sourceIPdu",
                                "IPduMapping", getNearestIdentifiableClassNameAndAsPath(
                                        iPduMapping ) ) );
            }
        }

        // The target is reported with RA7, while the source above uses RA1. The same feature name
        // "targetIPdu" in verifyTargetIPduRef is reported with RA1. Any change to the codes has to
        // keep these pairs as they are.
        if( !iPduMapping.isTargetIPduValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .RA7_VERIFICATION_FAILED(
                                "targetIPdu",
                                "IPduMapping", getNearestIdentifiableClassNameAndAsPath(
                                        iPduMapping ) ) );
            }
        }
    }

    /**
     * Only the number of default value elements is checked, not their contents. Each element is
     * checked on its own in verifyDefaultValueElement.
     */
    @Override
    public void verifyPduMappingDefaultValue( IPduMappingDefaultValue pduMappingDefaultValue,
            APIOperationStatus status )
    {

        // An empty defaultValueElement list fails this minimum-count check. The count is read
        // again for the message, so an empty list reports expected "1" against actual "0".
        if( !( pduMappingDefaultValue.getDefaultValueElements().size() >= 1 ) )
        {
            if( status != null )
            {
                // RA9A takes two more arguments than the other codes: the required minimum as a
                // string and the current size as a string.
                status.addStatus( TresosDBAPIOperationStatus
                        .RA9A_VERIFICATION_FAILED(
                                "defaultValueElement",
                                "PduMappingDefaultValue", getNearestIdentifiableClassNameAndAsPath(
                                        pduMappingDefaultValue ),
                                "1", Integer.toString( pduMappingDefaultValue.getDefaultValueElements().size() ) ) );
            }
        }
    }

    /**
     * Only the targetIPdu reference is checked, reported with RA1.
     */
    @Override
    public void verifyTargetIPduRef( ITargetIPduRef targetIPduRef,
            APIOperationStatus status )
    {

        if( !targetIPduRef.isTargetIPduValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .RA1_VERIFICATION_FAILED(
                                "targetIPdu",
                                "TargetIPduRef", getNearestIdentifiableClassNameAndAsPath(
                                        targetIPduRef ) ) );
            }
        }
    }

    /**
     * The source signal is checked before the target signal. Each failure adds its own RA1 entry.
     */
    @Override
    public void verifyISignalMapping( IISignalMapping iSignalMapping,
            APIOperationStatus status )
    {

        if( !iSignalMapping.isSourceSignalValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .RA1_VERIFICATION_FAILED(
                                "sourceSignal",
                                "ISignalMapping", getNearestIdentifiableClassNameAndAsPath(
                                        iSignalMapping ) ) );
            }
        }

        if( !iSignalMapping.isTargetSignalValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .RA1_VERIFICATION_FAILED(
                                "targetSignal",
                                "ISignalMapping", getNearestIdentifiableClassNameAndAsPath(
                                        iSignalMapping ) ) );
            }
        }
    }

    /**
     * Only diagPduType is checked for a DcmIPdu.
     */
    @Override
    public void verifyDcmIPdu( IDcmIPdu dcmIPdu,
            APIOperationStatus status )
    {

        if( !dcmIPdu.isDiagPduTypeValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .AA3_VERIFICATION_FAILED(
                                "diagPduType",
                                "DcmIPdu", getNearestIdentifiableClassNameAndAsPath(
                                        dcmIPdu ) ) );
            }
        }
    }

    /**
     * No IPdu-level checks exist for this variant. An empty override adds nothing to status.
     */
    @Override
    public void verifyIPdu( IIPdu iPdu,
            APIOperationStatus status )
    {

    }

    /**
     * No Pdu-level checks exist for this variant.
     */
    @Override
    public void verifyPdu( IPdu pdu,
            APIOperationStatus status )
    {

    }

    @Override
    public void verifyDynamicPart( IDynamicPart dynamicPart,
            APIOperationStatus status )
    {

        // Same lower bound of one, applied to the dynamicPartAlternative list. With two
        // alternatives nothing is reported. With none, the entry carries "1" and "0".
        if( !( dynamicPart.getDynamicPartAlternatives().size() >= 1 ) )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .RA9A_VERIFICATION_FAILED(
                                "dynamicPartAlternative",
                                "DynamicPart", getNearestIdentifiableClassNameAndAsPath(
                                        dynamicPart ),
                                "1", Integer.toString( dynamicPart.getDynamicPartAlternatives().size() ) ) );
            }
        }
    }

    @Override
    public void verifyMultiplexedPart( IMultiplexedPart multiplexedPart,
            APIOperationStatus status )
    {

        // Same lower bound of one, applied to the segmentPosition list. The size is turned into a
        // string only when the check fails.
        if( !( multiplexedPart.getSegmentPositions().size() >= 1 ) )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .RA9A_VERIFICATION_FAILED(
                                "segmentPosition",
                                "MultiplexedPart", getNearestIdentifiableClassNameAndAsPath(
                                        multiplexedPart ),
                                "1", Integer.toString( multiplexedPart.getSegmentPositions().size() ) ) );
            }
        }
    }

    /**
     * No checks are defined for IPduTiming.
     */
    @Override
    public void verifyIPduTiming( IIPduTiming iPduTiming,
            APIOperationStatus status )
    {

    }

    /**
     * No checks are defined for ISignalToIPduMapping.
     */
    @Override
    public void verifyISignalToIPduMapping( IISignalToIPduMapping iSignalToIPduMapping,
            APIOperationStatus status )
    {

    }

    /**
     * Two attribute checks (length, dataTypePolicy) use AA3, then the systemSignal reference uses
     * RA1. Up to three entries can be added per signal.
     */
    @Override
    public void verifyISignal( IISignal iSignal,
            APIOperationStatus status )
    {

        if( !iSignal.isLengthValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .AA3_VERIFICATION_FAILED(
                                "length",
                                "ISignal", getNearestIdentifiableClassNameAndAsPath(
                                        iSignal ) ) );
            }
        }

        if( !iSignal.isDataTypePolicyValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .AA3_VERIFICATION_FAILED(
                                "dataTypePolicy",
                                "ISignal", getNearestIdentifiableClassNameAndAsPath(
                                        iSignal ) ) );
            }
        }

        if( !iSignal.isSystemSignalValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .RA1_VERIFICATION_FAILED(
                                "systemSignal",
                                "ISignal", getNearestIdentifiableClassNameAndAsPath(
                                        iSignal ) ) );
            }
        }
    }

    /**
     * Only frameLength is checked. Content checks for the frame are not made here.
     */
    @Override
    public void verifyFrame( IFrame frame,
            APIOperationStatus status )
    {

        if( !frame.isFrameLengthValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .AA3_VERIFICATION_FAILED(
                                "frameLength",
                                "Frame", getNearestIdentifiableClassNameAndAsPath(
                                        frame ) ) );
            }
        }
    }

    /**
     * Start position and packing byte order are attributes (AA3). The pdu reference is checked
     * last and uses RA1.
     */
    @Override
    public void verifyPduToFrameMapping( IPduToFrameMapping pduToFrameMapping,
            APIOperationStatus status )
    {

        if( !pduToFrameMapping.isStartPositionValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .AA3_VERIFICATION_FAILED(
                                "startPosition",
                                "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(
                                        pduToFrameMapping ) ) );
            }
        }

        if( !pduToFrameMapping.isPackingByteOrderValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .AA3_VERIFICATION_FAILED(
                                "packingByteOrder",
                                "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(
                                        pduToFrameMapping ) ) );
            }
        }

        if( !pduToFrameMapping.isPduValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .RA1_VERIFICATION_FAILED(
                                "pdu",
                                "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(
                                        pduToFrameMapping ) ) );
            }
        }
    }

    /**
     * No checks are defined for a FramePort.
     */
    @Override
    public void verifyFramePort( IFramePort framePort,
            APIOperationStatus status )
    {
    }

    /**
     * No checks are defined for an IPduPort.
     */
    @Override
    public void verifyIPduPort( IIPduPort iPduPort,
            APIOperationStatus status )
    {
    }

    /**
     * No checks are defined for an ISignalTriggering.
     */
    @Override
    public void verifyISignalTriggering( IISignalTriggering iSignalTriggering,
            APIOperationStatus status )
    {
    }

    /**
     * No checks are defined for a MultiplexedIPdu itself. Its parts are checked in
     * verifyMultiplexedPart and verifyStaticPart.
     */
    @Override
    public void verifyMultiplexedIPdu( IMultiplexedIPdu multiplexedIPdu,
            APIOperationStatus status )
    {
    }

    /**
     * Only the iPdu reference of the static part is checked.
     */
    @Override
    public void verifyStaticPart( IStaticPart staticPart,
            APIOperationStatus status )
    {

        if( !staticPart.isIPduValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .RA1_VERIFICATION_FAILED(
                                "iPdu",
                                "StaticPart", getNearestIdentifiableClassNameAndAsPath(
                                        staticPart ) ) );
            }
        }
    }

    /**
     * No checks are defined for an NmPdu.
     */
    @Override
    public void verifyNmPdu( INmPdu nmPdu,
            APIOperationStatus status )
    {
    }

    /**
     * No checks are defined for an NPdu.
     */
    @Override
    public void verifyNPdu( INPdu nPdu,
            APIOperationStatus status )
    {
    }

    /**
     * Only dynamicLength is checked for a SystemSignal.
     */
    @Override
    public void verifySystemSignal( ISystemSignal systemSignal,
            APIOperationStatus status )
    {

        if( !systemSignal.isDynamicLengthValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .AA3_VERIFICATION_FAILED(
                                "dynamicLength",
                                "SystemSignal", getNearestIdentifiableClassNameAndAsPath(
                                        systemSignal ) ) );
            }
        }
    }

    /**
     * No checks are defined for a SystemSignalGroup.
     */
    @Override
    public void verifySystemSignalGroup( ISystemSignalGroup systemSignalGroup,
            APIOperationStatus status )
    {
    }

    /**
     * Only the frame reference of the triggering is checked, reported with RA1.
     */
    @Override
    public void verifyFrameTriggering( IFrameTriggering frameTriggering,
            APIOperationStatus status )
    {

        if( !frameTriggering.isFrameValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .RA1_VERIFICATION_FAILED(
                                "frame",
                                "FrameTriggering", getNearestIdentifiableClassNameAndAsPath(
                                        frameTriggering ) ) );
            }
        }
    }

	/**
	 * The three checks are independent. A position with several bad attributes yields one entry
	 * per attribute, in the order written here. Reordering the checks changes only the order of
	 * entries in status.
	 */
	@Override
	public void verifySegmentPosition(ISegmentPosition segmentPosition, APIOperationStatus status) {
		if (! segmentPosition.isSegmentLengthValid()) 	{
			if ( status != null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentLength", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(segmentPosition)));
		}
		if (! segmentPosition.isSegmentPositionValid()) 	{
			if ( status != null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentPosition", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(segmentPosition)));
		}
		if (! segmentPosition.isSegmentByteOrderValid()) 	{
			if ( status != null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentByteOrder", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(segmentPosition)));
		}
	}

	/**
	 * Each attribute is tied to its own factory. iPdu is reported through RA1, while
	 * selectorFieldCode and initialDynamicPart use AA3, so their entries carry different status
	 * codes.
	 */
	@Override
	public void verifyDynamicPartAlternative(IDynamicPartAlternative dynamicPartAlternative, APIOperationStatus status) {
		if (! dynamicPartAlternative.isSelectorFieldCodeValid()) 	{
			if ( status != null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("selectorFieldCode", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
		}
		if (! dynamicPartAlternative.isInitialDynamicPartValid()) 	{
			if ( status != null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDynamicPart", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
		}
		if (! dynamicPartAlternative.isIPduValid()) 	{
			if ( status != null ) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
		}
	}

	@Override
	public void verifyISignalIPdu(IISignalIPdu iSignalIPdu, APIOperationStatus status) {
		if (! iSignalIPdu.isUnusedBitPatternValid()) 	{
			if ( status != null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("unusedBitPattern", "ISignalIPdu", getNearestIdentifiableClassNameAndAsPath(iSignalIPdu)));
		}
	}

	/**
	 * The accepted range is 1 to 2 replica PDUs, inclusive. The bounds are passed to the status as
	 * the strings "1" and "2", so they must be kept in step with the condition by hand. The last
	 * argument is the actual count: three replicas give "3", an empty list gives "0".
	 */
	@Override
	public void verifySignalIPduReplication(ISignalIPduReplication signalIPduReplication, APIOperationStatus status) {
		if  ( (signalIPduReplication.getReplicaPduss().size()>2) || (signalIPduReplication.getReplicaPduss().size()<1)) { 
			if ( status != null ) status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("replicaPdus", "SignalIPduReplication", getNearestIdentifiableClassNameAndAsPath(signalIPduReplication), "1", "2", Integer.toString(signalIPduReplication.getReplicaPduss().size())));
		}
	}

	@Override
	public void verifyISignalGroup(IISignalGroup iSignalGroup, APIOperationStatus status) {
		if (! iSignalGroup.isSystemSignalGroupValid()) 	{
			if ( status != null ) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignalGroup", "ISignalGroup", getNearestIdentifiableClassNameAndAsPath(iSignalGroup)));
		}
	}

	/**
	 * No rule is checked for this element here, so the call never adds to status. The other empty
	 * overrides in this class behave the same way.
	 */
	@Override
	public void verifySignalIPduCounter(ISignalIPduCounter signalIPduCounter, APIOperationStatus status) {
	}

	@Override
	public void verifyISignalPort(IISignalPort iSignalPort, APIOperationStatus status) {
	}

	@Override
	public void verifyISignalIPduGroup(IISignalIPduGroup iSignalIPduGroup, APIOperationStatus status) {
		if (! iSignalIPduGroup.isCommunicationModeValid()) 	{
			if ( status != null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode", "ISignalIPduGroup", getNearestIdentifiableClassNameAndAsPath(iSignalIPduGroup)));
		}
		if (! iSignalIPduGroup.isCommunicationDirectionValid()) 	{
			if ( status != null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection", "ISignalIPduGroup", getNearestIdentifiableClassNameAndAsPath(iSignalIPduGroup)));
		}
	}

	@Override
	public void verifyPdurIPduGroup(IPdurIPduGroup pdurIPduGroup, APIOperationStatus status) {
		if (! pdurIPduGroup.isCommunicationModeValid()) 	{
			if ( status != null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode", "PdurIPduGroup", getNearestIdentifiableClassNameAndAsPath(pdurIPduGroup)));
		}
	}

	@Override
	public void verifyXcpPdu(IXcpPdu xcpPdu, APIOperationStatus status) {
	}

	@Override
	public void verifyPduTriggering(IPduTriggering pduTriggering, APIOperationStatus status) {
		if (! pduTriggering.isIPduValid()) 	{
			if ( status != null ) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "PduTriggering", getNearestIdentifiableClassNameAndAsPath(pduTriggering)));
		}
	}

	@Override
	public void verifyISignalProps(IISignalProps iSignalProps, APIOperationStatus status) {
		if (! iSignalProps.isHandleOutOfRangeValid()) 	{
			if ( status != null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange", "ISignalProps", getNearestIdentifiableClassNameAndAsPath(iSignalProps)));
		}
	}

	@Override
	public void verifyUserDefinedIPdu(IUserDefinedIPdu userDefinedIPdu, APIOperationStatus status) {
	}

	@Override
	public void verifyUserDefinedPdu(IUserDefinedPdu userDefinedPdu, APIOperationStatus status) {
	}

	@Override
	public void verifyGeneralPurposeIPdu(IGeneralPurposeIPdu generalPurposeIPdu, APIOperationStatus status) {
	}

	@Override
	public void verifyGeneralPurposePdu(IGeneralPurposePdu generalPurposePdu, APIOperationStatus status) {
	}

	@Override
	public void verifyJ1939DcmIPdu(IJ1939DcmIPdu j1939DcmIPdu, APIOperationStatus status) {
	}

	@Override
	public void verifyContainedIPduProps(IContainedIPduProps containedIPduProps, APIOperationStatus status) {
		if (! containedIPduProps.isCollectionSemanticsValid()) 	{
			if ( status != null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("collectionSemantics", "ContainedIPduProps", getNearestIdentifiableClassNameAndAsPath(containedIPduProps)));
		}
	}

	@Override
	public void verifyContainerIPdu(IContainerIPdu containerIPdu, APIOperationStatus status) {
		if (! containerIPdu.isHeaderTypeValid()) 	{
			if ( status != null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("headerType", "ContainerIPdu", getNearestIdentifiableClassNameAndAsPath(containerIPdu)));
		}
		if (! containerIPdu.isRxAcceptContainedIPduValid()) 	{
			if ( status != null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rxAcceptContainedIPdu", "ContainerIPdu", getNearestIdentifiableClassNameAndAsPath(containerIPdu)));
		}
	}

	/**
	 * Seven independent attribute checks, all reported through AA3. Any number of them can fail
	 * together, and each failure adds its own entry.
	 */
	@Override
	public void verifySecureCommunicationProps(ISecureCommunicationProps secureCommunicationProps, APIOperationStatus status) {
		if (! secureCommunicationProps.isAuthenticationRetriesValid()) 	{
			if ( status != null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("authenticationRetries", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		}
		if (! secureCommunicationProps.isAuthInfoTxLengthValid()) 	{
			if ( status != null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("authInfoTxLength", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		}
		if (! secureCommunicationProps.isDataIdValid()) 	{
			if ( status != null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataId", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		}
		if (! secureCommunicationProps.isFreshnessValueIdValid()) 	{
			if ( status != null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueId", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		}
		if (! secureCommunicationProps.isFreshnessValueLengthValid()) 	{
			if ( status != null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueLength", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		}
		if (! secureCommunicationProps.isFreshnessValueTxLengthValid()) 	{
			if ( status != null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueTxLength", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		}
		if (! secureCommunicationProps.isUseFreshnessTimestampValid()) 	{
			if ( status != null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("useFreshnessTimestamp", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		}
	}

	/**
	 * secureCommunicationProps is reported through RA7 and payload through RA1. The two failures
	 * therefore differ by status code as well as by attribute name.
	 */
	@Override
	public void verifySecuredIPdu(ISecuredIPdu securedIPdu, APIOperationStatus status) {
		if (! securedIPdu.isSecureCommunicationPropsValid()) 	{
			if ( status != null ) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("secureCommunicationProps", "SecuredIPdu", getNearestIdentifiableClassNameAndAsPath(securedIPdu)));
		}
		if (! securedIPdu.isPayloadValid()) 	{
			if ( status != null ) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("payload", "SecuredIPdu", getNearestIdentifiableClassNameAndAsPath(securedIPdu)));
		}
	}

	@Override
	public void verifyAbsoluteTolerance(IAbsoluteTolerance absoluteTolerance, APIOperationStatus status) {
		if (! absoluteTolerance.isAbsoluteValid()) 	{
			if ( status != null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("absolute", "AbsoluteTolerance", getNearestIdentifiableClassNameAndAsPath(absoluteTolerance)));
		}
	}

	@Override
	public void verifyTimeRangeTypeTolerance(ITimeRangeTypeTolerance timeRangeTypeTolerance, APIOperationStatus status) {
	}

	/**
	 * timePeriod is reported through RA7, not the AA3 used by the other single-attribute timing
	 * checks.
	 */
	@Override
	public void verifyCyclicTiming(ICyclicTiming cyclicTiming, APIOperationStatus status) {
		if (! cyclicTiming.isTimePeriodValid()) 	{
			if ( status != null ) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("timePeriod", "CyclicTiming", getNearestIdentifiableClassNameAndAsPath(cyclicTiming)));
		}
	}

	@Override
	public void verifyTimeRangeType(ITimeRangeType timeRangeType, APIOperationStatus status) {
		if (! timeRangeType.isValueValid()) 	{
			if ( status != null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "TimeRangeType", getNearestIdentifiableClassNameAndAsPath(timeRangeType)));
		}
	}

	@Override
	public void verifyEventControlledTiming(IEventControlledTiming eventControlledTiming, APIOperationStatus status) {
		if (! eventControlledTiming.isNumberOfRepetitionsValid()) 	{
			if ( status != null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfRepetitions", "EventControlledTiming", getNearestIdentifiableClassNameAndAsPath(eventControlledTiming)));
		}
	}

	@Override
	public void verifyRelativeTolerance(IRelativeTolerance relativeTolerance, APIOperationStatus status) {
		if (! relativeTolerance.isRelativeValid()) 	{
			if ( status != null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relative", "RelativeTolerance", getNearestIdentifiableClassNameAndAsPath(relativeTolerance)));
		}
	}

	/**
	 * iSignalInIPdu is reported through RA1 and dataFilter through RA7. Both checks run even if
	 * the first fails.
	 */
	@Override
	public void verifyTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition, APIOperationStatus status) {
		if (! transmissionModeCondition.isISignalInIPduValid()) 	{
			if ( status != null ) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalInIPdu", "TransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
		}
		if (! transmissionModeCondition.isDataFilterValid()) 	{
			if ( status != null ) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataFilter", "TransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
		}
	}

	@Override
	public void verifyTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration, APIOperationStatus status) {
	}

	@Override
	public void verifyTransmissionModeTiming(ITransmissionModeTiming transmissionModeTiming, APIOperationStatus status) {
	}

	/**
	 * At least one mode declaration is required, with no upper bound. For that reason RA2A takes
	 * only the lower bound "1" and the actual count, e.g. "0" for an empty list.
	 */
	@Override
	public void verifyModeDrivenTransmissionModeCondition(IModeDrivenTransmissionModeCondition modeDrivenTransmissionModeCondition, APIOperationStatus status) {
		if  ( (modeDrivenTransmissionModeCondition.getModeDeclarations().size()<1) ) { 
			if ( status != null ) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclaration", "ModeDrivenTransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(modeDrivenTransmissionModeCondition), "1", Integer.toString(modeDrivenTransmissionModeCondition.getModeDeclarations().size())));
		}
	}

	@Override
	public void verifyCommConnectorPort(ICommConnectorPort commConnectorPort, APIOperationStatus status) {
		if (! commConnectorPort.isCommunicationDirectionValid()) 	{
			if ( status != null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection", "CommConnectorPort", getNearestIdentifiableClassNameAndAsPath(commConnectorPort)));
		}
	}

	/**
	 * At least one physical channel is required. The arguments have the same shape as in the RA2A
	 * checks (lower bound "1", then the actual count), but the RA11A factory is used.
	 */
	@Override
	public void verifyCommunicationCluster(ICommunicationCluster communicationCluster, APIOperationStatus status) {
		if  ( (communicationCluster.getPhysicalChannels().size()<1) ) { 
			if ( status != null ) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("physicalChannel", "CommunicationCluster", getNearestIdentifiableClassNameAndAsPath(communicationCluster), "1", Integer.toString(communicationCluster.getPhysicalChannels().size())));
		}
	}

	/**
	 * Lower bound only. A channel with no comm connectors is reported with "1" and "0".
	 */
	@Override
	public void verifyPhysicalChannel(IPhysicalChannel physicalChannel, APIOperationStatus status) {
		if  ( (physicalChannel.getCommConnectors().size()<1) ) { 
			if ( status != null ) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("commConnector", "PhysicalChannel", getNearestIdentifiableClassNameAndAsPath(physicalChannel), "1", Integer.toString(physicalChannel.getCommConnectors().size())));
		}
	}

	@Override
	public void verifyCommunicationConnector(ICommunicationConnector communicationConnector, APIOperationStatus status) {
		if (! communicationConnector.isCommControllerValid()) 	{
			if ( status != null ) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("commController", "CommunicationConnector", getNearestIdentifiableClassNameAndAsPath(communicationConnector)));
		}
	}

	@Override
	public void verifyCommunicationController(ICommunicationController communicationController, APIOperationStatus status) {
	}

	/**
	 * Each method follows the same pattern. The element's own validity flag is tested first and
	 * the status is tested second. With a null operationStatus the flags are still evaluated but
	 * nothing is reported. A null element always throws NullPointerException, because it is
	 * dereferenced before the status check.
	 */
	@Override
	public void verifyTimeSyncServerConfiguration(ITimeSyncServerConfiguration timeSyncServerConfiguration, APIOperationStatus operationStatus) {
		// The two checks are independent and do not return early. An element with both values
		// invalid adds two statuses, syncInterval first.
		if (!timeSyncServerConfiguration.isSyncIntervalValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncInterval", "TimeSyncServerConfiguration", getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration)));
		}
		if (!timeSyncServerConfiguration.isTimeSyncTechnologyValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology", "TimeSyncServerConfiguration", getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration)));
		}
	}
	
	/**
	 * Reference attributes such as networkEndpoint are reported through RA1_VERIFICATION_FAILED.
	 * Plain attribute values use AA3_VERIFICATION_FAILED.
	 */
	@Override
	public void verifyApplicationEndpoint(IApplicationEndpoint applicationEndpoint, APIOperationStatus operationStatus) {
		if (!applicationEndpoint.isNetworkEndpointValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("networkEndpoint", "ApplicationEndpoint", getNearestIdentifiableClassNameAndAsPath(applicationEndpoint)));
		}
	}
	
	@Override
	public void verifyRemotingTechnology(IRemotingTechnology remotingTechnology, APIOperationStatus operationStatus) {
		if (!remotingTechnology.isNameValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "RemotingTechnology", getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
		}
		if (!remotingTechnology.isVersionValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "RemotingTechnology", getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
		}
	}
	
	/**
	 * The body is empty, so this verifier adds no status for a provided service instance.
	 */
	@Override
	public void verifyProvidedServiceInstance(IProvidedServiceInstance providedServiceInstance, APIOperationStatus operationStatus) {
	}
	
	/**
	 * The body is empty, so no status is added for the abstract service instance type here.
	 */
	@Override
	public void verifyAbstractServiceInstance(IAbstractServiceInstance abstractServiceInstance, APIOperationStatus operationStatus) {
	}
	
	/**
	 * Only ttl is checked for the server side. verifySdClientConfig checks the same attribute for
	 * the client side.
	 */
	@Override
	public void verifySdServerConfig(ISdServerConfig sdServerConfig, APIOperationStatus operationStatus) {
		if (!sdServerConfig.isTtlValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdServerConfig", getNearestIdentifiableClassNameAndAsPath(sdServerConfig)));
		}
	}
	
	/**
	 * The minimum and maximum initial delays are validated separately. No check here requires min
	 * to be at most max.
	 */
	@Override
	public void verifyInitialSdDelayConfig(IInitialSdDelayConfig initialSdDelayConfig, APIOperationStatus operationStatus) {
		if (!initialSdDelayConfig.isInitialDelayMinValueValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMinValue", "InitialSdDelayConfig", getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
		}
		if (!initialSdDelayConfig.isInitialDelayMaxValueValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMaxValue", "InitialSdDelayConfig", getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
		}
	}
	
	/**
	 * The same attribute name "applicationEndpoint" is reported for EventHandler and
	 * ConsumedEventGroup. The class name argument tells the two apart.
	 */
	@Override
	public void verifyEventHandler(IEventHandler eventHandler, APIOperationStatus operationStatus) {
		if (!eventHandler.isApplicationEndpointValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationEndpoint", "EventHandler", getNearestIdentifiableClassNameAndAsPath(eventHandler)));
		}
	}
	
	@Override
	public void verifyDiscoveryTechnology(IDiscoveryTechnology discoveryTechnology, APIOperationStatus operationStatus) {
		if (!discoveryTechnology.isNameValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "DiscoveryTechnology", getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
		}
		if (!discoveryTechnology.isVersionValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "DiscoveryTechnology", getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
		}
	}
	
	/**
	 * The body is empty, so nothing is reported for a transport protocol configuration.
	 */
	@Override
	public void verifyTransportProtocolConfiguration(ITransportProtocolConfiguration transportProtocolConfiguration, APIOperationStatus operationStatus) {
	}
	
	@Override
	public void verifyConsumedServiceInstance(IConsumedServiceInstance consumedServiceInstance, APIOperationStatus operationStatus) {
		if (!consumedServiceInstance.isProvidedServiceInstanceValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedServiceInstance", "ConsumedServiceInstance", getNearestIdentifiableClassNameAndAsPath(consumedServiceInstance)));
		}
	}
	
	@Override
	public void verifySdClientConfig(ISdClientConfig sdClientConfig, APIOperationStatus operationStatus) {
		if (!sdClientConfig.isTtlValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdClientConfig", getNearestIdentifiableClassNameAndAsPath(sdClientConfig)));
		}
	}
	
	/**
	 * This method mixes the two kinds of status. couplingType is a value and goes through AA3,
	 * while communicationCluster is a reference and goes through RA1.
	 */
	@Override
	public void verifyCouplingElement(ICouplingElement couplingElement, APIOperationStatus operationStatus) {
		if (!couplingElement.isCouplingTypeValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("couplingType", "CouplingElement", getNearestIdentifiableClassNameAndAsPath(couplingElement)));
		}
		if (!couplingElement.isCommunicationClusterValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "CouplingElement", getNearestIdentifiableClassNameAndAsPath(couplingElement)));
		}
	}
	
	/**
	 * The body is empty, so coupling ports add no status here. Their details are checked in
	 * verifyCouplingPortDetails.
	 */
	@Override
	public void verifyCouplingPort(ICouplingPort couplingPort, APIOperationStatus operationStatus) {
	}
	
	@Override
	public void verifyMacMulticastGroup(IMacMulticastGroup macMulticastGroup, APIOperationStatus operationStatus) {
		if (!macMulticastGroup.isMacMulticastAddressValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macMulticastAddress", "MacMulticastGroup", getNearestIdentifiableClassNameAndAsPath(macMulticastGroup)));
		}
	}
	
	/**
	 * defaultPriority is a value reported with AA3. vlan is a reference reported with RA1.
	 */
	@Override
	public void verifyVlanMembership(IVlanMembership vlanMembership, APIOperationStatus operationStatus) {
		if (!vlanMembership.isDefaultPriorityValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("defaultPriority", "VlanMembership", getNearestIdentifiableClassNameAndAsPath(vlanMembership)));
		}
		if (!vlanMembership.isVlanValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("vlan", "VlanMembership", getNearestIdentifiableClassNameAndAsPath(vlanMembership)));
		}
	}
	
	@Override
	public void verifyVlanConfig(IVlanConfig vlanConfig, APIOperationStatus operationStatus) {
		if (!vlanConfig.isVlanIdentifierValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vlanIdentifier", "VlanConfig", getNearestIdentifiableClassNameAndAsPath(vlanConfig)));
		}
	}
	
	/**
	 * secondPort is checked before firstPort. When both are invalid, the secondPort status is
	 * added first.
	 */
	@Override
	public void verifyCouplingPortConnection(ICouplingPortConnection couplingPortConnection, APIOperationStatus operationStatus) {
		if (!couplingPortConnection.isSecondPortValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondPort", "CouplingPortConnection", getNearestIdentifiableClassNameAndAsPath(couplingPortConnection)));
		}
		if (!couplingPortConnection.isFirstPortValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstPort", "CouplingPortConnection", getNearestIdentifiableClassNameAndAsPath(couplingPortConnection)));
		}
	}
	
	@Override
	public void verifyGenericTp(IGenericTp genericTp, APIOperationStatus operationStatus) {
		if (!genericTp.isTpTechnologyValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpTechnology", "GenericTp", getNearestIdentifiableClassNameAndAsPath(genericTp)));
		}
	}
	
	/**
	 * protocolVersion is a value checked with AA3. The tcpTpConfig part is reported through
	 * RA7_VERIFICATION_FAILED.
	 */
	@Override
	public void verifyHttpTp(IHttpTp httpTp, APIOperationStatus operationStatus) {
		if (!httpTp.isProtocolVersionValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolVersion", "HttpTp", getNearestIdentifiableClassNameAndAsPath(httpTp)));
		}
		if (!httpTp.isTcpTpConfigValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpConfig", "HttpTp", getNearestIdentifiableClassNameAndAsPath(httpTp)));
		}
	}
	
	/**
	 * The port of a TCP tp is reported through RA7, as udpTpPort is in verifyUdpTp.
	 */
	@Override
	public void verifyTcpTp(ITcpTp tcpTp, APIOperationStatus operationStatus) {
		if (!tcpTp.isTcpTpPortValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpPort", "TcpTp", getNearestIdentifiableClassNameAndAsPath(tcpTp)));
		}
	}
	
	/**
	 * The body is empty, so no status is added for a TCP/UDP configuration.
	 */
	@Override
	public void verifyTcpUdpConfig(ITcpUdpConfig tcpUdpConfig, APIOperationStatus operationStatus) {
	}
	
	/**
	 * The body is empty, so no status is added for a tp port.
	 */
	@Override
	public void verifyTpPort(ITpPort tpPort, APIOperationStatus operationStatus) {
	}
	
	@Override
	public void verifyIeee1722Tp(IIeee1722Tp ieee1722Tp, APIOperationStatus operationStatus) {
		if (!ieee1722Tp.isStreamIdentifierValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier", "Ieee1722Tp", getNearestIdentifiableClassNameAndAsPath(ieee1722Tp)));
		}
	}
	
	/**
	 * The body is empty, so IPv4 configurations are not checked here.
	 */
	@Override
	public void verifyIpv4Configuration(IIpv4Configuration ipv4Configuration, APIOperationStatus operationStatus) {
	}
	
	/**
	 * The body is empty, so IPv6 configurations are not checked here.
	 */
	@Override
	public void verifyIpv6Configuration(IIpv6Configuration ipv6Configuration, APIOperationStatus operationStatus) {
	}
	
	@Override
	public void verifyMacMulticastConfiguration(IMacMulticastConfiguration macMulticastConfiguration, APIOperationStatus operationStatus) {
		if (!macMulticastConfiguration.isMacMulticastGroupValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("macMulticastGroup", "MacMulticastConfiguration", getNearestIdentifiableClassNameAndAsPath(macMulticastConfiguration)));
		}
	}
	
	/**
	 * ssrc is a value reported with AA3. tcpUdpConfig is reported through RA7.
	 */
	@Override
	public void verifyRtpTp(IRtpTp rtpTp, APIOperationStatus operationStatus) {
		if (!rtpTp.isSsrcValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ssrc", "RtpTp", getNearestIdentifiableClassNameAndAsPath(rtpTp)));
		}
		if (!rtpTp.isTcpUdpConfigValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpUdpConfig", "RtpTp", getNearestIdentifiableClassNameAndAsPath(rtpTp)));
		}
	}
	
	/**
	 * This mirrors verifyTcpTp for the UDP port and uses the same RA7 status.
	 */
	@Override
	public void verifyUdpTp(IUdpTp udpTp, APIOperationStatus operationStatus) {
		if (!udpTp.isUdpTpPortValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("udpTpPort", "UdpTp", getNearestIdentifiableClassNameAndAsPath(udpTp)));
		}
	}
	
	@Override
	public void verifyConsumedEventGroup(IConsumedEventGroup consumedEventGroup, APIOperationStatus operationStatus) {
		if (!consumedEventGroup.isApplicationEndpointValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationEndpoint", "ConsumedEventGroup", getNearestIdentifiableClassNameAndAsPath(consumedEventGroup)));
		}
	}
	
	/**
	 * maxValue is checked before minValue. Each bound is validated on its own, and the relation
	 * between them is not compared here.
	 */
	@Override
	public void verifyRequestResponseDelay(IRequestResponseDelay requestResponseDelay, APIOperationStatus operationStatus) {
		if (!requestResponseDelay.isMaxValueValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxValue", "RequestResponseDelay", getNearestIdentifiableClassNameAndAsPath(requestResponseDelay)));
		}
		if (!requestResponseDelay.isMinValueValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minValue", "RequestResponseDelay", getNearestIdentifiableClassNameAndAsPath(requestResponseDelay)));
		}
	}
	
	/**
	 * Checks only the list sizes of the details element. Each list is counted on its own, so a
	 * single element can add up to three statuses. Entries inside the lists are not checked here.
	 */
	@Override
	public void verifyCouplingPortDetails(ICouplingPortDetails couplingPortDetails, APIOperationStatus operationStatus) {
		// At least one structural element is required. An empty list reports the expected "1" and
		// the actual "0" as strings after the path.
		if (couplingPortDetails.getCouplingPortStructuralElements().size() < 1 && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("couplingPortStructuralElement", "CouplingPortDetails", getNearestIdentifiableClassNameAndAsPath(couplingPortDetails), "1", Integer.toString(couplingPortDetails.getCouplingPortStructuralElements().size())));
		}
		// The size is read once for the bound check. The message reads the size again, so both
		// values match only while the list is not changed between the two calls.
		int size = couplingPortDetails.getEthernetPriorityRegenerations().size();
		// The allowed range is 0 to 8 inclusive. For example, 9 regenerations report the bounds
		// "0" and "8" and the actual count "9". An empty list passes.
		if ((size > 8 || size < 0) && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED("ethernetPriorityRegeneration", "CouplingPortDetails", getNearestIdentifiableClassNameAndAsPath(couplingPortDetails), "0", "8", Integer.toString(couplingPortDetails.getEthernetPriorityRegenerations().size())));
		}
		// Uses the same 0 to 8 range as the priority regenerations but counts the traffic class
		// assignments. The status names "ethernetTrafficClassAssignment" as the failing attribute.
		int size1 = couplingPortDetails.getEthernetTrafficClassAssignments().size();
		if ((size1 > 8 || size1 < 0) && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED("ethernetTrafficClassAssignment", "CouplingPortDetails", getNearestIdentifiableClassNameAndAsPath(couplingPortDetails), "0", "8", Integer.toString(couplingPortDetails.getEthernetTrafficClassAssignments().size())));
		}
	}
	
	/**
	 * The body is empty, so structural elements are only counted, in verifyCouplingPortDetails.
	 */
	@Override
	public void verifyCouplingPortStructuralElement(ICouplingPortStructuralElement couplingPortStructuralElement, APIOperationStatus operationStatus) {
	}
	
	/**
	 * Both priorities of one regeneration entry are validated independently. Up to two statuses
	 * are added per entry.
	 */
	@Override
	public void verifyEthernetPriorityRegeneration(IEthernetPriorityRegeneration ethernetPriorityRegeneration, APIOperationStatus operationStatus) {
		if (!ethernetPriorityRegeneration.isIngressPriorityValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ingressPriority", "EthernetPriorityRegeneration", getNearestIdentifiableClassNameAndAsPath(ethernetPriorityRegeneration)));
		}
		if (!ethernetPriorityRegeneration.isRegeneratedPriorityValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("regeneratedPriority", "EthernetPriorityRegeneration", getNearestIdentifiableClassNameAndAsPath(ethernetPriorityRegeneration)));
		}
	}
	

	@Override
	public void verifyCouplingPortScheduler(ICouplingPortScheduler thisCouplingPortScheduler, APIOperationStatus status) {

		// The validity query runs before the null test, so the model is read even when no status
		// is collected.
		if ((!thisCouplingPortScheduler.isPortSchedulerValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("portScheduler", "CouplingPortScheduler", getNearestIdentifiableClassNameAndAsPath(thisCouplingPortScheduler)));
		}

		// At least one predecessor is required. An empty list reports minimum "1" and actual "0".
		if ((thisCouplingPortScheduler.getPredecessors().size()< 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("predecessor", "CouplingPortScheduler", getNearestIdentifiableClassNameAndAsPath(thisCouplingPortScheduler), "1".toString(), Integer.toString(thisCouplingPortScheduler.getPredecessors().size())));
		}
	}

	/**
	 * The count check and the trafficClass check are independent, so both can be reported for one
	 * assignment.
	 */
	@Override
	public void verifyCouplingPortTrafficClassAssignment(ICouplingPortTrafficClassAssignment thisCouplingPortTrafficClassAssignment, APIOperationStatus status) {
		int listSize=thisCouplingPortTrafficClassAssignment.getPrioritys().length;
		// The allowed count is 0 to 8 inclusive, so an empty priority array passes. For example, 9
		// entries report bounds "0" and "8" with actual "9".
		if ((listSize > 8 || listSize< 0) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("priority", "CouplingPortTrafficClassAssignment", getNearestIdentifiableClassNameAndAsPath(thisCouplingPortTrafficClassAssignment),"0","8", Integer.toString(listSize)));
		}

		// AA3 statuses carry only the attribute name, owner type and path, with no bounds or
		// counts.
		if (!thisCouplingPortTrafficClassAssignment.isTrafficClassValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trafficClass", "CouplingPortTrafficClassAssignment", getNearestIdentifiableClassNameAndAsPath(thisCouplingPortTrafficClassAssignment)));
		}
	}

	@Override
	public void verifyCouplingPortFifo(ICouplingPortFifo thisCouplingPortFifo, APIOperationStatus status) {
		int listSize=thisCouplingPortFifo.getAssignedTrafficClasss().length;
		// The same 0 to 8 bound applies as for priorities: an empty array passes, and a ninth
		// assigned traffic class is reported.
		if ((listSize > 8 || listSize< 0) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("assignedTrafficClass", "CouplingPortFifo", getNearestIdentifiableClassNameAndAsPath(thisCouplingPortFifo),"0","8",Integer.toString(listSize)));
		}
	}

	@Override
	public void verifyCouplingPortShaper(ICouplingPortShaper thisCouplingPortShaper, APIOperationStatus status) {
		// A shaper whose predecessor FIFO reference is not valid adds an RA1 status; this is the
		// only check on shapers.
		if (!thisCouplingPortShaper.isPredecessorFifoValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("predecessorFifo", "CouplingPortShaper", getNearestIdentifiableClassNameAndAsPath(thisCouplingPortShaper)));
		}
	}

	/**
	 * Reports nothing for a user defined cluster, whatever its content.
	 */
	@Override
	public void verifyUserDefinedCluster(IUserDefinedCluster thisUserDefinedCluster, APIOperationStatus status) {
	}

	/**
	 * Reports nothing for this element type.
	 */
	@Override
	public void verifyUserDefinedCommunicationConnector(IUserDefinedCommunicationConnector thisUserDefinedCommunicationConnector, APIOperationStatus status) {

	}

	/**
	 * Reports nothing for this element type.
	 */
	@Override
	public void verifyUserDefinedCommunicationController(IUserDefinedCommunicationController thisUserDefinedCommunicationController, APIOperationStatus status) {

	}

	/**
	 * Reports nothing for this element type.
	 */
	@Override
	public void verifyUserDefinedPhysicalChannel(IUserDefinedPhysicalChannel thisUserDefinedPhysicalChannel, APIOperationStatus status) {

	}

	@Override
	public void verifyCanTpAddress(ICanTpAddress thisCanTpAddress, APIOperationStatus status) {

		// CAN TP addresses and generic TP addresses apply the same rule but report different owner
		// type names.
		if (!thisCanTpAddress.isTpAddressValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "CanTpAddress", getNearestIdentifiableClassNameAndAsPath(thisCanTpAddress)));
		}
	}

	@Override
	public void verifyCanTpChannel(ICanTpChannel thisCanTpChannel, APIOperationStatus status) {

		// Channel id and channel mode are checked separately, so both can be reported for one
		// channel.
		if (!thisCanTpChannel.isChannelIdValid() && (status != null)) {

			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelId", "CanTpChannel", getNearestIdentifiableClassNameAndAsPath(thisCanTpChannel)));
		}

		if (!thisCanTpChannel.isChannelModeValid() && (status != null)) {

			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelMode", "CanTpChannel", getNearestIdentifiableClassNameAndAsPath(thisCanTpChannel)));
		}
	}

	@Override
	public void verifyCanTpConfig(ICanTpConfig thisCanTpConfig, APIOperationStatus status) {

		// Each of the five collections needs at least one entry and is reported on its own, so an
		// empty config yields five statuses. The factory used (RA11A or RA9A) differs per
		// collection and decides which status is added, so keep it with its check when moving
		// checks.
		if ((thisCanTpConfig.getTpNodes().size()< 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(thisCanTpConfig), "1".toString(), Integer.toString(thisCanTpConfig.getTpNodes().size())));
		}

		if ((thisCanTpConfig.getTpAddresss().size()< 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(thisCanTpConfig), "1".toString(), Integer.toString(thisCanTpConfig.getTpAddresss().size())));
		}

		if ((thisCanTpConfig.getTpConnections().size()< 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(thisCanTpConfig), "1".toString(), Integer.toString(thisCanTpConfig.getTpConnections().size())));
		}

		if ((thisCanTpConfig.getTpEcus().size()< 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(thisCanTpConfig), "1".toString(), Integer.toString(thisCanTpConfig.getTpEcus().size())));
		}

		if ((thisCanTpConfig.getTpChannels().size()< 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpChannel", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(thisCanTpConfig), "1".toString(), Integer.toString(thisCanTpConfig.getTpChannels().size())));
		}
	}

	@Override
	public void verifyTpConfig(ITpConfig thisTpConfig, APIOperationStatus status) {

		// The communicationCluster reference is the only rule checked for a generic TP config.
		if (!thisTpConfig.isCommunicationClusterValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "TpConfig", getNearestIdentifiableClassNameAndAsPath(thisTpConfig)));
		}

	}

	/**
	 * No rule is checked for CAN TP nodes.
	 */
	@Override
	public void verifyCanTpNode(ICanTpNode thisCanTpNode, APIOperationStatus status) {
	}

	@Override
	public void verifyCanTpConnection(ICanTpConnection thisCanTpConnection, APIOperationStatus status) {

		// Padding activation and addressing format are attribute checks (AA3); the three checks
		// after them are reference checks (RA1).
		if (!thisCanTpConnection.isPaddingActivationValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("paddingActivation", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(thisCanTpConnection)));
		}

		if (!thisCanTpConnection.isAddressingFormatValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("addressingFormat", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(thisCanTpConnection)));
		}

		if (!thisCanTpConnection.isDataPduValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(thisCanTpConnection)));
		}

		if (!thisCanTpConnection.isTpSduValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(thisCanTpConnection)));
		}

		if (!thisCanTpConnection.isCanTpChannelValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("canTpChannel", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(thisCanTpConnection)));
		}
	}

	@Override
	public void verifyFlexrayTpConfig(IFlexrayTpConfig thisFlexrayTpConfig, APIOperationStatus status) {

		// Three independent minimum-one checks; an empty config adds three statuses. The factory
		// differs between tpEcu and the other two lists.
		if ((thisFlexrayTpConfig.getTpAddresss().size()< 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(thisFlexrayTpConfig), "1".toString(), Integer.toString(thisFlexrayTpConfig.getTpAddresss().size())));
		}

		if ((thisFlexrayTpConfig.getPduPools().size()< 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("pduPool", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(thisFlexrayTpConfig), "1".toString(), Integer.toString(thisFlexrayTpConfig.getPduPools().size())));
		}

		if ((thisFlexrayTpConfig.getTpEcus().size()< 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(thisFlexrayTpConfig), "1".toString(), Integer.toString(thisFlexrayTpConfig.getTpEcus().size())));
		}
	}

	@Override
	public void verifyTpAddress(ITpAddress thisTpAddress, APIOperationStatus status) {

		if (!thisTpAddress.isTpAddressValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "TpAddress", getNearestIdentifiableClassNameAndAsPath(thisTpAddress)));
		}
	}

	@Override
	public void verifyFlexrayTpConnection(IFlexrayTpConnection thisFlexrayTpConnection, APIOperationStatus status) {

		if (!thisFlexrayTpConnection.isBandwidthLimitationValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bandwidthLimitation", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(thisFlexrayTpConnection)));
		}

		// The receiver list must not be empty. This check sits between the attribute check and the
		// reference checks, so its status lands in that position.
		if ((thisFlexrayTpConnection.getReceivers().size()< 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(thisFlexrayTpConnection), "1".toString(), Integer.toString(thisFlexrayTpConnection.getReceivers().size())));
		}

		if (!thisFlexrayTpConnection.isDirectTpSduValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(thisFlexrayTpConnection)));
		}

		if (!thisFlexrayTpConnection.isTpConnectionControlValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpConnectionControl", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(thisFlexrayTpConnection)));
		}

		if (!thisFlexrayTpConnection.isTransmitterValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(thisFlexrayTpConnection)));
		}
	}

	@Override
	public void verifyFlexrayTpPduPool(IFlexrayTpPduPool thisFlexrayTpPduPool, APIOperationStatus status) {

		// A PDU pool with no nPdu entries is reported with minimum "1" and actual "0".
		if ((thisFlexrayTpPduPool.getNPdus().size()< 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nPdu", "FlexrayTpPduPool", getNearestIdentifiableClassNameAndAsPath(thisFlexrayTpPduPool), "1".toString(), Integer.toString(thisFlexrayTpPduPool.getNPdus().size())));
		}
	}

	/**
	 * No rule is checked for FlexRay TP nodes.
	 */
	@Override
	public void verifyFlexrayTpNode(IFlexrayTpNode thisFlexrayTpNode, APIOperationStatus status) {

	}

	/**
	 * No rule is checked for connection control elements.
	 */
	@Override
	public void verifyFlexrayTpConnectionControl(IFlexrayTpConnectionControl thisFlexrayTpConnectionControl, APIOperationStatus status) {

	}

	@Override
	public void verifyJ1939TpConfig(IJ1939TpConfig thisJ1939TpConfig, APIOperationStatus status) {

		// Nodes, addresses and connections each need at least one entry. Connections use a
		// different factory from the other two.
		if ((thisJ1939TpConfig.getTpNodes().size()< 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(thisJ1939TpConfig), "1".toString(), Integer.toString(thisJ1939TpConfig.getTpNodes().size())));
		}

		if ((thisJ1939TpConfig.getTpAddresss().size()< 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(thisJ1939TpConfig), "1".toString(), Integer.toString(thisJ1939TpConfig.getTpAddresss().size())));
		}

		if ((thisJ1939TpConfig.getTpConnections().size()< 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(thisJ1939TpConfig), "1".toString(), Integer.toString(thisJ1939TpConfig.getTpConnections().size())));
		}
	}

	/**
	 * No rule is checked for J1939 TP nodes.
	 */
	@Override
	public void verifyJ1939TpNode(IJ1939TpNode thisJ1939TpNode, APIOperationStatus status) {

	}

	@Override
	public void verifyJ1939TpConnection(IJ1939TpConnection thisJ1939TpConnection, APIOperationStatus status) {

		// The broadcast attribute is checked first, so its status precedes any flow control count
		// status.
		if (!thisJ1939TpConnection.isBroadcastValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("broadcast", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(thisJ1939TpConnection)));
		}

		int pduSize = thisJ1939TpConnection.getFlowControlPdus().size();
		// Only one or two flow control PDUs are accepted. A count of 0 or 3 reports bounds "1" and
		// "2" together with the actual count.
		if ((pduSize > 2 || pduSize < 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("flowControlPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(thisJ1939TpConnection), "1".toString(), "2".toString(), Integer.toString(thisJ1939TpConnection.getFlowControlPdus().size())));
		}

		if (!thisJ1939TpConnection.isDataPduValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(thisJ1939TpConnection)));
		}
	}

	@Override
	public void verifyLinTpConfig(ILinTpConfig thisLinTpConfig, APIOperationStatus status) {

		// Only the address list is bounded here; no other LIN config collection is checked.
		if ((thisLinTpConfig.getTpAddresss().size()< 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "LinTpConfig", getNearestIdentifiableClassNameAndAsPath(thisLinTpConfig), "1".toString(), Integer.toString(thisLinTpConfig.getTpAddresss().size())));
		}
	}

	/**
	 * No rule is checked for LIN TP nodes.
	 */
	@Override
	public void verifyLinTpNode(ILinTpNode thisLinTpNode, APIOperationStatus status) {

	}

	@Override
	public void verifyLinTpConnection(ILinTpConnection thisLinTpConnection, APIOperationStatus status) {
		if (!thisLinTpConnection.isTransmitterValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(thisLinTpConnection)));
		}

		if (!thisLinTpConnection.isLinTpNSduValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("linTpNSdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(thisLinTpConnection)));
		}

		// A LIN connection with no receivers is reported even if transmitter and SDU are valid.
		if ((thisLinTpConnection.getReceivers().size()< 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(thisLinTpConnection), "1".toString(), Integer.toString(thisLinTpConnection.getReceivers().size())));
		}

		if (!thisLinTpConnection.isDataPduValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(thisLinTpConnection)));
		}
	}

	@Override
	public void verifyCanTpEcu(ICanTpEcu thisCanTpEcu, APIOperationStatus status) {

		// A CAN TP ECU is reported only when its ECU instance reference is not valid.
		if (!thisCanTpEcu.isEcuInstanceValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "CanTpEcu", getNearestIdentifiableClassNameAndAsPath(thisCanTpEcu)));
		}
	}

	@Override
	public void verifyFlexrayTpEcu(IFlexrayTpEcu thisFlexrayTpEcu, APIOperationStatus status) {

		// The attribute check comes before the reference check, which fixes the order of the two
		// possible statuses.
		if (!thisFlexrayTpEcu.isFullDuplexEnabledValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fullDuplexEnabled", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(thisFlexrayTpEcu)));
		}

		if (!thisFlexrayTpEcu.isEcuInstanceValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(thisFlexrayTpEcu)));
		}
	}

	/**
	 * Checks five attribute predicates and requires at least one tpConnection. The channel must
	 * not be null, because its predicates are called before status is looked at.
	 */
	@Override
	public void verifyFlexrayArTpChannel(IFlexrayArTpChannel flexrayArTpChannel, APIOperationStatus status) {
		// The validity predicate is tested before the null test on status, so with a null status
		// every predicate still runs and only the reporting is skipped. Swapping the two operands
		// would stop the predicates from running when status is null.
		if (!flexrayArTpChannel.isAckTypeValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ackType","FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel))); 
		if (!flexrayArTpChannel.isExtendedAddressingValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("extendedAddressing","FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel))); 
		if (!flexrayArTpChannel.isMaximumMessageLengthValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMessageLength","FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel))); 
		if (!flexrayArTpChannel.isMinimumSeparationTimeValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumSeparationTime","FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel))); 
		if (!flexrayArTpChannel.isMulticastSegmentationValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("multicastSegmentation","FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel))); 
		// The count rule passes the lower bound "1" and the actual size as strings, so an empty
		// list reports "1" and "0". getTpConnections() is called again to build the message, so it
		// must return a non-null list, and the second size is the one reported.
		if (flexrayArTpChannel.getTpConnections().size() < 1  && status != null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection","FlexrayArTpChannel",getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel),"1",Integer.toString(flexrayArTpChannel.getTpConnections().size())));
	}	

	/**
	 * Requires a valid source and directTpSdu and at least one target.
	 */
	@Override
	public void verifyFlexrayArTpConnection(IFlexrayArTpConnection flexrayArTpConnection, APIOperationStatus status) {
		// source and directTpSdu are reported as RA1. The target count below uses RA2A, not the
		// RA9A used for tpConnection and the ECU mapping lists, so a copied line needs its code
		// matched to the attribute.
		if (!flexrayArTpConnection.isSourceValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("source","FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection))); 
		if (!flexrayArTpConnection.isDirectTpSduValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu","FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection))); 
		if (flexrayArTpConnection.getTargets().size() < 1  && status != null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("target","FlexrayArTpConnection",getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection),"1",Integer.toString(flexrayArTpConnection.getTargets().size())));
	}

	/**
	 * No rules are checked for this type, so the call never adds to status.
	 */
	@Override
	public void verifyFlexrayArTpNode(IFlexrayArTpNode flexrayArTpNode, APIOperationStatus status) {
	}

	@Override
	public void verifyFlexrayArTpConfig(IFlexrayArTpConfig flexrayArTpConfig, APIOperationStatus status) {
	}

	@Override
	public void verifyJ1939TpPg(IJ1939TpPg j1939TpPg, APIOperationStatus status) {
		if (!j1939TpPg.isTpSduValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu","J1939TpPg", getNearestIdentifiableClassNameAndAsPath(j1939TpPg))); 
	}	

	@Override
	public void verifyApplicationErrorMapping(IApplicationErrorMapping applicationErrorMapping, APIOperationStatus status) {
		if (!applicationErrorMapping.isSystemSignalValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal","ApplicationErrorMapping", getNearestIdentifiableClassNameAndAsPath(applicationErrorMapping))); 
	}	

	@Override
	public void verifyClientIdMapping(IClientIdMapping clientIdMapping, APIOperationStatus status) {
		if (!clientIdMapping.isSystemSignalValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal","ClientIdMapping", getNearestIdentifiableClassNameAndAsPath(clientIdMapping))); 
	}	

	@Override
	public void verifyClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping, APIOperationStatus status) {
		// Only the element's own validity predicate is tested here. The index inside an indexed
		// array element is checked by verifyIndexedArrayElement, not by this method.
		if (!clientServerArrayElementMapping.isIndexedArrayElementValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("indexedArrayElement","ClientServerArrayElementMapping", getNearestIdentifiableClassNameAndAsPath(clientServerArrayElementMapping))); 
	}	

	/**
	 * No rules are checked for this mapping type, so the call never adds to status. The same holds
	 * for the other empty overrides in this class.
	 */
	@Override
	public void verifyClientServerCompositeTypeMapping(IClientServerCompositeTypeMapping clientServerCompositeTypeMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyIndexedArrayElement(IIndexedArrayElement indexedArrayElement, APIOperationStatus status) {
		// index is reported as AA3, the same code used for the channel's ackType and the
		// serialization protocol and version. The other single-attribute checks in this class use
		// RA1 or RA7.
		if (!indexedArrayElement.isIndexValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index","IndexedArrayElement", getNearestIdentifiableClassNameAndAsPath(indexedArrayElement))); 
	}

	@Override
	public void verifyClientServerArrayTypeMapping(IClientServerArrayTypeMapping clientServerArrayTypeMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyClientServerPrimitiveTypeMapping(IClientServerPrimitiveTypeMapping clientServerPrimitiveTypeMapping, APIOperationStatus status) {
		if (!clientServerPrimitiveTypeMapping.isArgumentValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("argument","ClientServerPrimitiveTypeMapping", getNearestIdentifiableClassNameAndAsPath(clientServerPrimitiveTypeMapping))); 
		if (!clientServerPrimitiveTypeMapping.isSystemSignalValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal","ClientServerPrimitiveTypeMapping", getNearestIdentifiableClassNameAndAsPath(clientServerPrimitiveTypeMapping))); 
	}	

	@Override
	public void verifyClientServerRecordElementMapping(IClientServerRecordElementMapping clientServerRecordElementMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyClientServerRecordTypeMapping(IClientServerRecordTypeMapping clientServerRecordTypeMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping, APIOperationStatus status) {
		if (!clientServerToSignalGroupMapping.isResponseGroupValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("responseGroup","ClientServerToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalGroupMapping))); 
		// The two rules use different codes: responseGroup is reported as RA1 and mappedOperation
		// as RA7. Keep each pairing when editing, because a finding carries only the code, the
		// attribute name and the path.
		if (!clientServerToSignalGroupMapping.isMappedOperationValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mappedOperation","ClientServerToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalGroupMapping))); 
	}	

	@Override
	public void verifyEmptySignalMapping(IEmptySignalMapping emptySignalMapping, APIOperationStatus status) {
		if (!emptySignalMapping.isSystemSignalValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal","EmptySignalMapping", getNearestIdentifiableClassNameAndAsPath(emptySignalMapping))); 
	}	

	@Override
	public void verifySequenceCounterMapping(ISequenceCounterMapping sequenceCounterMapping, APIOperationStatus status) {
		if (!sequenceCounterMapping.isSystemSignalValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal","SequenceCounterMapping", getNearestIdentifiableClassNameAndAsPath(sequenceCounterMapping))); 
	}	

	@Override
	public void verifySenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping, APIOperationStatus status) {
		if (!senderRecArrayElementMapping.isIndexedArrayElementValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("indexedArrayElement","SenderRecArrayElementMapping", getNearestIdentifiableClassNameAndAsPath(senderRecArrayElementMapping))); 
	}	

	@Override
	public void verifySenderRecCompositeTypeMapping(ISenderRecCompositeTypeMapping senderRecCompositeTypeMapping, APIOperationStatus status) {
	}

	@Override
	public void verifySenderRecArrayTypeMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMapping, APIOperationStatus status) {
	}

	@Override
	public void verifySenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping, APIOperationStatus status) {
		// Three independent rules, so all three can fire for one mapping. typeMapping and
		// dataElement are reported as RA7, and signalGroup as RA1.
		if (!senderReceiverToSignalGroupMapping.isTypeMappingValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("typeMapping","SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping))); 
		if (!senderReceiverToSignalGroupMapping.isSignalGroupValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("signalGroup","SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping))); 
		if (!senderReceiverToSignalGroupMapping.isDataElementValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement","SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping))); 
	}	

	@Override
	public void verifySenderReceiverToSignalMapping(ISenderReceiverToSignalMapping senderReceiverToSignalMapping, APIOperationStatus status) {
		if (!senderReceiverToSignalMapping.isDataElementValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement","SenderReceiverToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping))); 
		if (!senderReceiverToSignalMapping.isSystemSignalValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal","SenderReceiverToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping))); 
	}	

	@Override
	public void verifySenderRecRecordElementMapping(ISenderRecRecordElementMapping senderRecRecordElementMapping, APIOperationStatus status) {
	}

	@Override
	public void verifySenderRecRecordTypeMapping(ISenderRecRecordTypeMapping senderRecRecordTypeMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyDataMapping(IDataMapping dataMapping, APIOperationStatus status) {
	}

	@Override
	public void verifySerializationTechnology(ISerializationTechnology serializationTechnology, APIOperationStatus status) {
		// protocol and version are checked separately, so a technology failing both gets two
		// entries, protocol first.
		if (!serializationTechnology.isProtocolValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocol","SerializationTechnology", getNearestIdentifiableClassNameAndAsPath(serializationTechnology))); 
		if (!serializationTechnology.isVersionValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version","SerializationTechnology", getNearestIdentifiableClassNameAndAsPath(serializationTechnology))); 
	}	

	/**
	 * callSignal is reported as RA1 and clientServerOperation as RA7. Neither check depends on the
	 * other.
	 */
	@Override
	public void verifyClientServerToSignalMapping(IClientServerToSignalMapping clientServerToSignalMapping, APIOperationStatus status) {
		if (!clientServerToSignalMapping.isCallSignalValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("callSignal","ClientServerToSignalMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalMapping))); 
		if (!clientServerToSignalMapping.isClientServerOperationValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("clientServerOperation","ClientServerToSignalMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalMapping))); 
	}	

	@Override
	public void verifySenderReceiverCompositeElementToSignalMapping(ISenderReceiverCompositeElementToSignalMapping senderReceiverCompositeElementToSignalMapping, APIOperationStatus status) {
		if (!senderReceiverCompositeElementToSignalMapping.isTypeMappingValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("typeMapping","SenderReceiverCompositeElementToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverCompositeElementToSignalMapping))); 
		if (!senderReceiverCompositeElementToSignalMapping.isSystemSignalValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal","SenderReceiverCompositeElementToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverCompositeElementToSignalMapping))); 
	}	

	@Override
	public void verifyTriggerToSignalMapping(ITriggerToSignalMapping triggerToSignalMapping, APIOperationStatus status) {
		if (!triggerToSignalMapping.isSystemSignalValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal","TriggerToSignalMapping", getNearestIdentifiableClassNameAndAsPath(triggerToSignalMapping))); 
		if (!triggerToSignalMapping.isTriggerValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("trigger","TriggerToSignalMapping", getNearestIdentifiableClassNameAndAsPath(triggerToSignalMapping))); 
	}	

	@Override
	public void verifyHwPortMapping(IHwPortMapping hwPortMapping, APIOperationStatus status) {
		if (!hwPortMapping.isCommunicationConnectorValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector","HwPortMapping", getNearestIdentifiableClassNameAndAsPath(hwPortMapping))); 
	}	

	@Override
	public void verifyCommunicationControllerMapping(ICommunicationControllerMapping communicationControllerMapping, APIOperationStatus status) {
		if (!communicationControllerMapping.isCommunicationControllerValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationController","CommunicationControllerMapping", getNearestIdentifiableClassNameAndAsPath(communicationControllerMapping))); 
	}	

	/**
	 * Both mapping lists must hold at least one entry, and the ECU instance must be valid. With no
	 * hw port mappings the first rule reports the required minimum "1" and the actual count "0".
	 */
	@Override
	public void verifyECUMapping(IECUMapping eCUMapping, APIOperationStatus status) {
		// The list getter is called a second time to fill in the message, so it must return a
		// non-null list. The size from that second call is the one reported.
		if (eCUMapping.getHwPortMappings().size() < 1  && status != null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("hwPortMapping","ECUMapping",getNearestIdentifiableClassNameAndAsPath(eCUMapping),"1",Integer.toString(eCUMapping.getHwPortMappings().size())));
		if (eCUMapping.getCommControllerMappings().size() < 1  && status != null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("commControllerMapping","ECUMapping",getNearestIdentifiableClassNameAndAsPath(eCUMapping),"1",Integer.toString(eCUMapping.getCommControllerMappings().size())));
		// Checked after the two list counts, so an ECU mapping failing all three rules lists
		// ecuInstance last in status.
		if (!eCUMapping.isEcuInstanceValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance","ECUMapping", getNearestIdentifiableClassNameAndAsPath(eCUMapping))); 
	}

    /**
     * Each verify method runs all of its checks in turn and never stops at the first failure, so
     * one call can add several statuses, in the order the checks appear. A null model argument
     * throws a NullPointerException at its first validity call, before any status is added.
     */
    @Override
    public void verifyComponentInSystemInstanceRef(IComponentInSystemInstanceRef componentInSystemInstanceRef, APIOperationStatus status) {
        if (!componentInSystemInstanceRef.isTargetComponentValid()) {
            // With a null status the validity check still runs, but nothing is recorded, thrown or
            // returned, so the call has no visible result. Every check in this class repeats this
            // guard.
            if (status != null) {
                // The arguments are the property name, the element type name, and the result of
                // getNearestIdentifiableClassNameAndAsPath for this element. That result is
                // computed only when a failure is actually reported.
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetComponent", "ComponentInSystemInstanceRef",
                        getNearestIdentifiableClassNameAndAsPath(componentInSystemInstanceRef)));
            }
        }
    }

    /**
     * The context port and the target data prototype are checked separately. An element with both
     * invalid gets two statuses, contextPort first.
     */
    @Override
    public void verifyVariableDataPrototypeInSystemInstanceRef(IVariableDataPrototypeInSystemInstanceRef variableDataPrototypeInSystemInstanceRef, APIOperationStatus status) {
        if (!variableDataPrototypeInSystemInstanceRef.isContextPortValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "VariableDataPrototypeInSystemInstanceRef",
                        getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInSystemInstanceRef)));
            }
        }
        if (!variableDataPrototypeInSystemInstanceRef.isTargetDataPrototypeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype", "VariableDataPrototypeInSystemInstanceRef",
                        getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInSystemInstanceRef)));
            }
        }
    }

    /**
     * Here targetOperation is reported before contextPort, the opposite order to the data
     * prototype method. Anything that reads statuses by position sees that order.
     */
    @Override
    public void verifyOperationInSystemInstanceRef(IOperationInSystemInstanceRef operationInSystemInstanceRef, APIOperationStatus status) {
        if (!operationInSystemInstanceRef.isTargetOperationValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetOperation", "OperationInSystemInstanceRef",
                        getNearestIdentifiableClassNameAndAsPath(operationInSystemInstanceRef)));
            }
        }
        if (!operationInSystemInstanceRef.isContextPortValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "OperationInSystemInstanceRef",
                        getNearestIdentifiableClassNameAndAsPath(operationInSystemInstanceRef)));
            }
        }
    }

    /**
     * This element has a single check, on its target.
     */
    @Override
    public void verifyPortGroupInSystemInstanceRef(IPortGroupInSystemInstanceRef portGroupInSystemInstanceRef, APIOperationStatus status) {
        if (!portGroupInSystemInstanceRef.isTargetValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target", "PortGroupInSystemInstanceRef",
                        getNearestIdentifiableClassNameAndAsPath(portGroupInSystemInstanceRef)));
            }
        }
    }

    /**
     * targetTrigger is reported before contextPort, as in the operation method.
     */
    @Override
    public void verifyTriggerInSystemInstanceRef(ITriggerInSystemInstanceRef triggerInSystemInstanceRef, APIOperationStatus status) {
        if (!triggerInSystemInstanceRef.isTargetTriggerValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger", "TriggerInSystemInstanceRef",
                        getNearestIdentifiableClassNameAndAsPath(triggerInSystemInstanceRef)));
            }
        }
        if (!triggerInSystemInstanceRef.isContextPortValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "TriggerInSystemInstanceRef",
                        getNearestIdentifiableClassNameAndAsPath(triggerInSystemInstanceRef)));
            }
        }
    }

    /**
     * dataOffset is reported through AA3_VERIFICATION_FAILED, while the two references use
     * RA1_VERIFICATION_FAILED. When moving or copying a check, keep the factory it already uses.
     */
    @Override
    public void verifyEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu, APIOperationStatus status) {
        if (!endToEndProtectionISignalIPdu.isDataOffsetValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataOffset", "EndToEndProtectionISignalIPdu",
                        getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
            }
        }
        if (!endToEndProtectionISignalIPdu.isISignalIPduValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalIPdu", "EndToEndProtectionISignalIPdu",
                        getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
            }
        }
        if (!endToEndProtectionISignalIPdu.isISignalGroupValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalGroup", "EndToEndProtectionISignalIPdu",
                        getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
            }
        }
    }

    /**
     * Kept as an empty override so the method still exists for callers. Because the body never
     * touches its arguments, even a null element returns without error.
     */
    @Override
    public void verifyBusspecificNmEcu(IBusspecificNmEcu busspecificNmEcu, APIOperationStatus status) {
        // nothing to verify
    }

    /**
     * Eight independent timing and flag checks, each reported through AA3_VERIFICATION_FAILED.
     * With all eight invalid, one call adds eight statuses in this order.
     */
    @Override
    public void verifyCanNmCluster(ICanNmCluster canNmCluster, APIOperationStatus status) {
        if (!canNmCluster.isNmNetworkTimeoutValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmNetworkTimeout", "CanNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
            }
        }
        if (!canNmCluster.isNmWaitBusSleepTimeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmWaitBusSleepTime", "CanNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
            }
        }
        if (!canNmCluster.isNmMsgCycleTimeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleTime", "CanNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
            }
        }
        if (!canNmCluster.isNmMessageTimeoutTimeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "CanNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
            }
        }
        if (!canNmCluster.isNmRemoteSleepIndicationTimeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "CanNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
            }
        }
        if (!canNmCluster.isNmRepeatMessageTimeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "CanNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
            }
        }
        if (!canNmCluster.isNmBusloadReductionActiveValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionActive", "CanNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
            }
        }
        if (!canNmCluster.isNmImmediateNmTransmissionsValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateNmTransmissions", "CanNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
            }
        }
    }

    /**
     * Four single-value checks are followed by a lower bound on the node count. The
     * communicationCluster check uses RA1_VERIFICATION_FAILED, the other three use AA3.
     */
    @Override
    public void verifyNmCluster(INmCluster nmCluster, APIOperationStatus status) {
        if (!nmCluster.isNmSynchronizingNetworkValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmSynchronizingNetwork", "NmCluster",
                        getNearestIdentifiableClassNameAndAsPath(nmCluster)));
            }
        }
        if (!nmCluster.isNmChannelSleepMasterValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelSleepMaster", "NmCluster",
                        getNearestIdentifiableClassNameAndAsPath(nmCluster)));
            }
        }
        if (!nmCluster.isNmChannelIdValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelId", "NmCluster",
                        getNearestIdentifiableClassNameAndAsPath(nmCluster)));
            }
        }
        if (!nmCluster.isCommunicationClusterValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "NmCluster",
                        getNearestIdentifiableClassNameAndAsPath(nmCluster)));
            }
        }
        // At least one NmNode is required. getNmNodes() is called again for the message, so the
        // count reported is the one read at that moment. A null list would throw a
        // NullPointerException here.
        if (( nmCluster.getNmNodes().size() < 1)) {
            if (status != null) {
                // The fourth and fifth arguments are the required minimum and the actual count as
                // text. An empty list gives "1" and "0". This count check uses
                // RA11A_VERIFICATION_FAILED, while the node and coordinator counts below use
                // RA2A_VERIFICATION_FAILED for the same minimum.
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmNode", "NmCluster",
                        getNearestIdentifiableClassNameAndAsPath(nmCluster), "1", Integer.toString(nmCluster.getNmNodes().size())));
            }
        }
    }

    @Override
    public void verifyNmNode(INmNode nmNode, APIOperationStatus status) {
        if (!nmNode.isNmIfEcuValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("nmIfEcu", "NmNode",
                        getNearestIdentifiableClassNameAndAsPath(nmNode)));
            }
        }
        // At least one received NM PDU is required. An empty list reports "1" as the minimum and
        // "0" as the actual size.
        if (( nmNode.getRxNmPdus().size() < 1)) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("rxNmPdu", "NmNode",
                        getNearestIdentifiableClassNameAndAsPath(nmNode), "1", Integer.toString(nmNode.getRxNmPdus().size())));
            }
        }
        // This runs after the PDU count, so for a node failing both checks the controller status
        // comes last.
        if (!nmNode.isControllerValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("controller", "NmNode",
                        getNearestIdentifiableClassNameAndAsPath(nmNode)));
            }
        }
    }

    /**
     * Only the ECU instance reference is checked.
     */
    @Override
    public void verifyNmEcu(INmEcu nmEcu, APIOperationStatus status) {
        if (!nmEcu.isEcuInstanceValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "NmEcu",
                        getNearestIdentifiableClassNameAndAsPath(nmEcu)));
            }
        }
    }

    /**
     * The index and the node count are checked independently. A coordinator with an invalid index
     * and no nodes gets two statuses.
     */
    @Override
    public void verifyNmCoordinator(INmCoordinator nmCoordinator, APIOperationStatus status) {
        if (!nmCoordinator.isIndexValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "NmCoordinator",
                        getNearestIdentifiableClassNameAndAsPath(nmCoordinator)));
            }
        }
        // As with the cluster, the minimum is 1 and getNmNodes() is read twice. A null list would
        // throw a NullPointerException.
        if (( nmCoordinator.getNmNodes().size() < 1)) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nmNode", "NmCoordinator",
                        getNearestIdentifiableClassNameAndAsPath(nmCoordinator), "1", Integer.toString(nmCoordinator.getNmNodes().size())));
            }
        }
    }

    /**
     * Two flag checks, both reported through AA3_VERIFICATION_FAILED.
     */
    @Override
    public void verifyCanNmClusterCoupling(ICanNmClusterCoupling canNmClusterCoupling, APIOperationStatus status) {
        if (!canNmClusterCoupling.isNmBusloadReductionEnabledValid()) {
            if (status != null) {
                status.addStatus(
                        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionEnabled", "CanNmClusterCoupling",
                                getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
            }
        }
        if (!canNmClusterCoupling.isNmImmediateRestartEnabledValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled",
                        "CanNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
            }
        }
    }

    /**
     * Kept as an empty override, like the other methods with nothing to verify. It accepts any
     * argument, including null.
     */
    @Override
    public void verifyNmClusterCoupling(INmClusterCoupling nmClusterCoupling, APIOperationStatus status) {
        // nothing to verify
    }

    /**
     * Kept as an empty override. It accepts any argument, including null.
     */
    @Override
    public void verifyCanNmEcu(ICanNmEcu canNmEcu, APIOperationStatus status) {
        // nothing to verify
    }

    /**
     * The reduced time and the cycle offset are checked independently. The two values are never
     * compared with each other here.
     */
    @Override
    public void verifyCanNmNode(ICanNmNode canNmNode, APIOperationStatus status) {
        if (!canNmNode.isNmMsgReducedTimeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgReducedTime", "CanNmNode",
                        getNearestIdentifiableClassNameAndAsPath(canNmNode)));
            }
        }
        if (!canNmNode.isNmMsgCycleOffsetValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleOffset", "CanNmNode",
                        getNearestIdentifiableClassNameAndAsPath(canNmNode)));
            }
        }
    }

    /**
     * Lower and upper CAN ids are each checked on their own. No comparison between them happens
     * here, so a lower id above the upper id is not reported by this method.
     */
    @Override
    public void verifyCanNmRangeConfig(ICanNmRangeConfig canNmRangeConfig, APIOperationStatus status) {
        if (!canNmRangeConfig.isLowerCanIdValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("lowerCanId", "CanNmRangeConfig",
                        getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig)));
            }
        }
        if (!canNmRangeConfig.isUpperCanIdValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperCanId", "CanNmRangeConfig",
                        getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig)));
            }
        }
    }

    /**
     * Nine independent checks, all reported through AA3_VERIFICATION_FAILED and added in this
     * order.
     */
    @Override
    public void verifyFlexrayNmCluster(IFlexrayNmCluster flexrayNmCluster, APIOperationStatus status) {
        if (!flexrayNmCluster.isNmRemoteSleepIndicationTimeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "FlexrayNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (!flexrayNmCluster.isNmMessageTimeoutTimeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "FlexrayNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (!flexrayNmCluster.isNmRepeatMessageTimeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "FlexrayNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (!flexrayNmCluster.isNmDetectionLockValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDetectionLock", "FlexrayNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (!flexrayNmCluster.isNmDataEnabledValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataEnabled", "FlexrayNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (!flexrayNmCluster.isNmRepetitionCycleValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepetitionCycle", "FlexrayNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (!flexrayNmCluster.isNmVotingCycleValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmVotingCycle", "FlexrayNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (!flexrayNmCluster.isNmDataCycleValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataCycle", "FlexrayNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (!flexrayNmCluster.isNmRepeatMessageBitActiveValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageBitActive", "FlexrayNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (!flexrayNmCluster.isNmControlBitVectorActiveValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmControlBitVectorActive", "FlexrayNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
    }

    /**
     * Three independent checks on the coupling, each reported through AA3_VERIFICATION_FAILED.
     */
    @Override
    public void verifyFlexrayNmClusterCoupling(IFlexrayNmClusterCoupling flexrayNmClusterCoupling, APIOperationStatus status) {
        if (!flexrayNmClusterCoupling.isNmScheduleVariantValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmScheduleVariant", "FlexrayNmClusterCoupling",
                        getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
            }
        }
        if (!flexrayNmClusterCoupling.isNmControlBitVectorEnabledValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmControlBitVectorEnabled", "FlexrayNmClusterCoupling",
                        getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
            }
        }
        if (!flexrayNmClusterCoupling.isNmDataDisabledValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataDisabled", "FlexrayNmClusterCoupling",
                        getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
            }
        }
    }

    /**
     * Kept as an empty override. It accepts any argument, including null.
     */
    @Override
    public void verifyFlexrayNmEcu(IFlexrayNmEcu flexrayNmEcu, APIOperationStatus status) {
        // nothing to verify
    }

    /**
     * Only the instance id is checked.
     */
    @Override
    public void verifyFlexrayNmNode(IFlexrayNmNode flexrayNmNode, APIOperationStatus status) {
        if (!flexrayNmNode.isNmInstanceIdValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmInstanceId", "FlexrayNmNode",
                        getNearestIdentifiableClassNameAndAsPath(flexrayNmNode)));
            }
        }
    }

  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationDescription */
  
  @Override
  public void verifyEndToEndTransformationDescription(IEndToEndTransformationDescription endToEndTransformationDescription, APIOperationStatus status)  { 
    // Every check in this class follows this order: the validity method runs first and status is
    // tested second. So a null status still runs the model query but records nothing. A failed
    // check does not stop the later ones.
    if (!endToEndTransformationDescription.isUpperHeaderBitsToShiftValid() && status != null) {
      // AA3 takes the attribute name, the type name shown in the report, and the location returned
      // by getNearestIdentifiableClassNameAndAsPath. The string literals must stay in step with
      // the validity method they belong to.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperHeaderBitsToShift", "EndToEndTransformationDescription", getNearestIdentifiableClassNameAndAsPath(endToEndTransformationDescription)));
    }
    
    if (!endToEndTransformationDescription.isProfileNameValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("profileName", "EndToEndTransformationDescription", getNearestIdentifiableClassNameAndAsPath(endToEndTransformationDescription)));
    }
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformation */
  
  @Override
  public void verifyDataTransformation(IDataTransformation dataTransformation, APIOperationStatus status)  { 
    if (!dataTransformation.isExecuteDespiteDataUnavailabilityValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("executeDespiteDataUnavailability", "DataTransformation", getNearestIdentifiableClassNameAndAsPath(dataTransformation)));
    }
    
    // A DataTransformation needs at least one transformer chain. An empty list adds one entry with
    // minimum "1" and count "0". A non-empty list adds nothing here, whatever the chains contain.
    if (dataTransformation.getTransformerChains().size() < 1 && status != null) {
      // The message arguments are strings, so the minimum and the current count are passed as
      // decimal text, for example "1" and "0".
      status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("transformerChain", "DataTransformation", getNearestIdentifiableClassNameAndAsPath(dataTransformation), new Integer(1).toString(), new Integer(dataTransformation.getTransformerChains().size()).toString()));
    }
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.IDiagnosticConnection */
  
  @Override
  public void verifyDiagnosticConnection(IDiagnosticConnection diagnosticConnection, APIOperationStatus status)  { 
    if (!diagnosticConnection.isResponseValid() && status != null) {
      // RA1 takes the same three arguments as AA3. Here it reports the response reference.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("response", "DiagnosticConnection", getNearestIdentifiableClassNameAndAsPath(diagnosticConnection)));
    }
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnection */
  
  @Override
  public void verifyTpConnection(ITpConnection tpConnection, APIOperationStatus status)  { 
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnectionIdent */
  
  @Override
  public void verifyTpConnectionIdent(ITpConnectionIdent tpConnectionIdent, APIOperationStatus status)  { 
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain */
  
  @Override
  public void verifyGlobalTimeDomain(IGlobalTimeDomain globalTimeDomain, APIOperationStatus status)  { 
    // Three checks, two on attributes (AA3) and one on the master reference (RA7). Each one adds
    // its own entry.
    if (!globalTimeDomain.isDomainIdValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("domainId", "GlobalTimeDomain", getNearestIdentifiableClassNameAndAsPath(globalTimeDomain)));
    }
    
    if (!globalTimeDomain.isSyncLossTimeoutValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncLossTimeout", "GlobalTimeDomain", getNearestIdentifiableClassNameAndAsPath(globalTimeDomain)));
    }
    
    // This master check reports RA7, while the master check on GlobalTimeGateway reports RA1. A
    // report consumer sees two different codes for the same attribute name.
    if (!globalTimeDomain.isMasterValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("master", "GlobalTimeDomain", getNearestIdentifiableClassNameAndAsPath(globalTimeDomain)));
    }
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeGateway */
  
  @Override
  public void verifyGlobalTimeGateway(IGlobalTimeGateway globalTimeGateway, APIOperationStatus status)  { 
    // The master, host and slave checks are independent. A gateway failing all three adds three
    // entries.
    if (!globalTimeGateway.isMasterValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("master", "GlobalTimeGateway", getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
    }
    
    if (!globalTimeGateway.isHostValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("host", "GlobalTimeGateway", getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
    }
    
    if (!globalTimeGateway.isSlaveValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("slave", "GlobalTimeGateway", getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
    }
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeMaster */
  
  @Override
  public void verifyGlobalTimeMaster(IGlobalTimeMaster globalTimeMaster, APIOperationStatus status)  { 
    // The accessor repeats "Is" because the checked attribute itself is named
    // isSystemWideGlobalTimeMaster. The report string keeps the attribute name as it is.
    if (!globalTimeMaster.isIsSystemWideGlobalTimeMasterValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isSystemWideGlobalTimeMaster", "GlobalTimeMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
    }
    
    if (!globalTimeMaster.isSyncPeriodValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncPeriod", "GlobalTimeMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
    }
    
    // Master and slave both check communicationConnector, but each reports under its own type
    // name, so the entries can be told apart.
    if (!globalTimeMaster.isCommunicationConnectorValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector", "GlobalTimeMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
    }
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeSlave */
  
  @Override
  public void verifyGlobalTimeSlave(IGlobalTimeSlave globalTimeSlave, APIOperationStatus status)  { 
    if (!globalTimeSlave.isCommunicationConnectorValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector", "GlobalTimeSlave", getNearestIdentifiableClassNameAndAsPath(globalTimeSlave)));
    }
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.can.IGlobalTimeCanMaster */
  
  @Override
  public void verifyGlobalTimeCanMaster(IGlobalTimeCanMaster globalTimeCanMaster, APIOperationStatus status)  { 
    // Two attribute checks with no reference check. Each failing attribute adds its own AA3 entry.
    if (!globalTimeCanMaster.isFollowUpOffsetValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("followUpOffset", "GlobalTimeCanMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeCanMaster)));
    }
    
    if (!globalTimeCanMaster.isSyncConfirmationTimeoutValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncConfirmationTimeout", "GlobalTimeCanMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeCanMaster)));
    }
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.can.IGlobalTimeCanSlave */
  
  @Override
  public void verifyGlobalTimeCanSlave(IGlobalTimeCanSlave globalTimeCanSlave, APIOperationStatus status)  { 
    // The same attribute name also appears in verifyGlobalTimeFrSlave. The type name in the
    // message tells the two apart.
    if (!globalTimeCanSlave.isCrcValidatedValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcValidated", "GlobalTimeCanSlave", getNearestIdentifiableClassNameAndAsPath(globalTimeCanSlave)));
    }
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IGlobalTimeEthMaster */
  
  @Override
  public void verifyGlobalTimeEthMaster(IGlobalTimeEthMaster globalTimeEthMaster, APIOperationStatus status)  { 
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IGlobalTimeEthSlave */
  
  @Override
  public void verifyGlobalTimeEthSlave(IGlobalTimeEthSlave globalTimeEthSlave, APIOperationStatus status)  { 
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr.IGlobalTimeFrMaster */
  
  @Override
  public void verifyGlobalTimeFrMaster(IGlobalTimeFrMaster globalTimeFrMaster, APIOperationStatus status)  { 
    if (!globalTimeFrMaster.isCrcSecuredValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcSecured", "GlobalTimeFrMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeFrMaster)));
    }
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr.IGlobalTimeFrSlave */
  
  @Override
  public void verifyGlobalTimeFrSlave(IGlobalTimeFrSlave globalTimeFrSlave, APIOperationStatus status)  { 
    if (!globalTimeFrSlave.isCrcValidatedValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcValidated", "GlobalTimeFrSlave", getNearestIdentifiableClassNameAndAsPath(globalTimeFrSlave)));
    }
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR */
  
  @Override
  public void verifyAUTOSAR(IAUTOSAR aUTOSAR, APIOperationStatus status)  { 
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswBackgroundEvent */
  
  @Override
  public void verifyBswBackgroundEvent(IBswBackgroundEvent bswBackgroundEvent, APIOperationStatus status)  { 
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswEvent */
  
  @Override
  public void verifyBswEvent(IBswEvent bswEvent, APIOperationStatus status)  { 
    if (!bswEvent.isStartsOnEventValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("startsOnEvent", "BswEvent", getNearestIdentifiableClassNameAndAsPath(bswEvent)));
    }
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulableEntity */
  
  @Override
  public void verifyBswSchedulableEntity(IBswSchedulableEntity bswSchedulableEntity, APIOperationStatus status)  { 
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity */
  
  @Override
  public void verifyBswModuleEntity(IBswModuleEntity bswModuleEntity, APIOperationStatus status)  { 
    if (!bswModuleEntity.isImplementedEntryValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementedEntry", "BswModuleEntity", getNearestIdentifiableClassNameAndAsPath(bswModuleEntity)));
    }
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPoint */
  
  @Override
  public void verifyBswInternalTriggeringPoint(IBswInternalTriggeringPoint bswInternalTriggeringPoint, APIOperationStatus status)  { 
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior */
  
  @Override
  public void verifyBswInternalBehavior(IBswInternalBehavior bswInternalBehavior, APIOperationStatus status)  { 
    // Same at-least-one rule as for transformer chains, applied to entities, but reported as RA11A
    // rather than RA2A. Keep the code when editing the message.
    if (bswInternalBehavior.getEntitys().size() < 1 && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("entity", "BswInternalBehavior", getNearestIdentifiableClassNameAndAsPath(bswInternalBehavior), new Integer(1).toString(), new Integer(bswInternalBehavior.getEntitys().size()).toString()));
    }
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeReceiverPolicy */
  
  @Override
  public void verifyBswModeReceiverPolicy(IBswModeReceiverPolicy bswModeReceiverPolicy, APIOperationStatus status)  { 
    // An attribute check (AA3) followed by a reference check (RA1). Both run regardless of the
    // first result.
    if (!bswModeReceiverPolicy.isSupportsAsynchronousModeSwitchValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsAsynchronousModeSwitch", "BswModeReceiverPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));
    }
    
    if (!bswModeReceiverPolicy.isRequiredModeGroupValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredModeGroup", "BswModeReceiverPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));
    }
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTriggerDirectImplementation */
  
  @Override
  public void verifyBswTriggerDirectImplementation(IBswTriggerDirectImplementation bswTriggerDirectImplementation, APIOperationStatus status)  { 
    // The task attribute is reported as AA3 and the mastered trigger reference as RA1. These codes
    // differ even though both run on the same element.
    if (!bswTriggerDirectImplementation.isTaskValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("task", "BswTriggerDirectImplementation", getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));
    }
    
    if (!bswTriggerDirectImplementation.isMasteredTriggerValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("masteredTrigger", "BswTriggerDirectImplementation", getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));
    }
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSenderPolicy */
  
  @Override
  public void verifyBswModeSenderPolicy(IBswModeSenderPolicy bswModeSenderPolicy, APIOperationStatus status)  { 
    // The queueLength attribute and the providedModeGroup reference are checked separately, with
    // AA3 and RA1.
    if (!bswModeSenderPolicy.isQueueLengthValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "BswModeSenderPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeSenderPolicy)));
    }
    
    if (!bswModeSenderPolicy.isProvidedModeGroupValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedModeGroup", "BswModeSenderPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeSenderPolicy)));
    }
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchAckRequest */
  
  @Override
  public void verifyBswModeSwitchAckRequest(IBswModeSwitchAckRequest bswModeSwitchAckRequest, APIOperationStatus status)  { 
    if (!bswModeSwitchAckRequest.isTimeoutValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "BswModeSwitchAckRequest", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchAckRequest)));
    }
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswCalledEntity */
  
  @Override
  public void verifyBswCalledEntity(IBswCalledEntity bswCalledEntity, APIOperationStatus status)  { 
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswExternalTriggerOccurredEvent */
  
  @Override
  public void verifyBswExternalTriggerOccurredEvent(IBswExternalTriggerOccurredEvent bswExternalTriggerOccurredEvent, APIOperationStatus status)  { 
    if (!bswExternalTriggerOccurredEvent.isTriggerValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger", "BswExternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(bswExternalTriggerOccurredEvent)));
    }
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggerOccurredEvent */
  
  @Override
  public void verifyBswInternalTriggerOccurredEvent(IBswInternalTriggerOccurredEvent bswInternalTriggerOccurredEvent, APIOperationStatus status)  { 
    if (!bswInternalTriggerOccurredEvent.isEventSourceValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "BswInternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(bswInternalTriggerOccurredEvent)));
    }
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInterruptEntity */
  
  @Override
  public void verifyBswInterruptEntity(IBswInterruptEntity bswInterruptEntity, APIOperationStatus status)  { 
    // Category and source are both attribute checks. An entity failing both adds two AA3 entries.
    if (!bswInterruptEntity.isInterruptCategoryValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptCategory", "BswInterruptEntity", getNearestIdentifiableClassNameAndAsPath(bswInterruptEntity)));
    }
    
    if (!bswInterruptEntity.isInterruptSourceValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptSource", "BswInterruptEntity", getNearestIdentifiableClassNameAndAsPath(bswInterruptEntity)));
    }
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchedAckEvent */
  
  @Override
  public void verifyBswModeSwitchedAckEvent(IBswModeSwitchedAckEvent bswModeSwitchedAckEvent, APIOperationStatus status)  { 
    if (!bswModeSwitchedAckEvent.isModeGroupValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "BswModeSwitchedAckEvent", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchedAckEvent)));
    }
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchEvent */
  
  @Override
  public void verifyBswModeSwitchEvent(IBswModeSwitchEvent bswModeSwitchEvent, APIOperationStatus status)  { 
    // The activation check and the mode count check below are independent. One event can add both
    // entries.
    if (!bswModeSwitchEvent.isActivationValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activation", "BswModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent)));
    }
    
    // Read once for the range test; an empty list is treated the same as too many modes, with one
    // entry.
    int size = bswModeSwitchEvent.getModes().size();
    
    // Accepts exactly one or two modes. Zero modes, or three and more, add one entry carrying the
    // bounds "1" and "2" and the actual count, for example "0" or "3".
    if ((size > 2 || size < 1) && status != null) {
      // The count is read from getModes() again instead of reusing size, so the reported number
      // matches the tested one only while the list does not change between the two calls.
      status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", "BswModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent), "1", "2", new Integer(bswModeSwitchEvent.getModes().size()).toString()));
    }
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTimingEvent */
  
  @Override
  public void verifyBswTimingEvent(IBswTimingEvent bswTimingEvent, APIOperationStatus status)  { 
    if (!bswTimingEvent.isPeriodValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "BswTimingEvent", getNearestIdentifiableClassNameAndAsPath(bswTimingEvent)));
    }
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulerNamePrefix */
  
  @Override
  public void verifyBswSchedulerNamePrefix(IBswSchedulerNamePrefix bswSchedulerNamePrefix, APIOperationStatus status)  { 
  }

	@Override
	public void verifyBswServiceDependency(IBswServiceDependency param, APIOperationStatus status) {
		// This pattern holds for every check in this class. The validity getter runs before the
		// null test on status, so param must not be null even when status is null. When status is
		// null, the result is dropped and nothing is reported. Swapping the operands would skip
		// the getter whenever status is null.
		if (!param.isServiceNeedsValid()&&status!=null) {
			// The attribute name and the element type go in as literal strings. Renaming the model
			// attribute or type does not change the message text, so these literals have to be
			// kept in step by hand.
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("serviceNeeds","BswServiceDependency",getNearestIdentifiableClassNameAndAsPath(param)));
		}
	}

	@Override
	public void verifyRoleBasedBswModuleEntryAssignment(IRoleBasedBswModuleEntryAssignment param, APIOperationStatus status) {
		// The two checks are independent. An assignment failing both adds two entries: first the
		// role check with AA3, then the entry check with RA1.
		if (!param.isRoleValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role","RoleBasedBswModuleEntryAssignment",getNearestIdentifiableClassNameAndAsPath(param)));
		}
		if (!param.isAssignedEntryValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedEntry","RoleBasedBswModuleEntryAssignment",getNearestIdentifiableClassNameAndAsPath(param)));
		}
	}

	@Override
	public void verifyBswDataReceptionPolicy(IBswDataReceptionPolicy param, APIOperationStatus status) {
		if (!param.isReceivedDataValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("receivedData","BswDataReceptionPolicy",getNearestIdentifiableClassNameAndAsPath(param)));
		}
	}

	/**
	 * No rule is checked for this element type, so this override never touches status.
	 */
	@Override
	public void verifyBswDistinguishedPartition(IBswDistinguishedPartition param, APIOperationStatus status) {
	}

	@Override
	public void verifyBswAsynchronousServerCallPoint(IBswAsynchronousServerCallPoint param, APIOperationStatus status) {
		if (!param.isCalledEntryValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("calledEntry","BswAsynchronousServerCallPoint",getNearestIdentifiableClassNameAndAsPath(param)));
		}
	}

	/**
	 * No rule is checked here either, so status stays unchanged for call points handled only by
	 * this method.
	 */
	@Override
	public void verifyBswModuleCallPoint(IBswModuleCallPoint param, APIOperationStatus status) {
	}

	@Override
	public void verifyBswAsynchronousServerCallResultPoint(IBswAsynchronousServerCallResultPoint param, APIOperationStatus status) {
		if (!param.isAsynchronousServerCallPointValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("asynchronousServerCallPoint","BswAsynchronousServerCallResultPoint",getNearestIdentifiableClassNameAndAsPath(param)));
		}
	}

	@Override
	public void verifyBswAsynchronousServerCallReturnsEvent(IBswAsynchronousServerCallReturnsEvent param, APIOperationStatus status) {
		if (!param.isEventSourceValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource","BswAsynchronousServerCallReturnsEvent",getNearestIdentifiableClassNameAndAsPath(param)));
		}
	}

	/**
	 * Schedule events get no checks, so status stays unchanged for them.
	 */
	@Override
	public void verifyBswScheduleEvent(IBswScheduleEvent param, APIOperationStatus status) {
	}

	@Override
	public void verifyBswDataReceivedEvent(IBswDataReceivedEvent param, APIOperationStatus status) {
		if (!param.isDataValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("data","BswDataReceivedEvent",getNearestIdentifiableClassNameAndAsPath(param)));
		}
	}

	@Override
	public void verifyBswDirectCallPoint(IBswDirectCallPoint param, APIOperationStatus status) {
		if (!param.isCalledEntryValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("calledEntry","BswDirectCallPoint",getNearestIdentifiableClassNameAndAsPath(param)));
		}
	}

	@Override
	public void verifyBswModeManagerErrorEvent(IBswModeManagerErrorEvent param, APIOperationStatus status) {
		if (!param.isModeGroupValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup","BswModeManagerErrorEvent",getNearestIdentifiableClassNameAndAsPath(param)));
		}
	}

	@Override
	public void verifyBswOperationInvokedEvent(IBswOperationInvokedEvent param, APIOperationStatus status) {
		if (!param.isEntryValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("entry","BswOperationInvokedEvent",getNearestIdentifiableClassNameAndAsPath(param)));
		}
	}

	/**
	 * The queue length check reports through AA3, unlike the RA1 reference checks of the other
	 * policies in this class.
	 */
	@Override
	public void verifyBswQueuedDataReceptionPolicy(IBswQueuedDataReceptionPolicy param, APIOperationStatus status) {
		if (!param.isQueueLengthValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength","BswQueuedDataReceptionPolicy",getNearestIdentifiableClassNameAndAsPath(param)));
		}
	}

	@Override
	public void verifyBswSynchronousServerCallPoint(IBswSynchronousServerCallPoint param, APIOperationStatus status) {
		if (!param.isCalledEntryValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("calledEntry","BswSynchronousServerCallPoint",getNearestIdentifiableClassNameAndAsPath(param)));
		}
	}

	@Override
	public void verifyBswVariableAccess(IBswVariableAccess param, APIOperationStatus status) {
		if (!param.isAccessedVariableValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("accessedVariable","BswVariableAccess",getNearestIdentifiableClassNameAndAsPath(param)));
		}
	}

	/**
	 * API options get no checks, and this override reports nothing.
	 */
	@Override
	public void verifyBswApiOptions(IBswApiOptions param, APIOperationStatus status) {
	}

	@Override
	public void verifyBswInternalTriggeringPointPolicy(IBswInternalTriggeringPointPolicy param, APIOperationStatus status) {
		if (!param.isBswInternalTriggeringPointValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswInternalTriggeringPoint","BswInternalTriggeringPointPolicy",getNearestIdentifiableClassNameAndAsPath(param)));
		}
	}

	@Override
	public void verifyBswDataSendPolicy(IBswDataSendPolicy param, APIOperationStatus status) {
		if (!param.isProviedeDataValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("proviedeData","BswDataSendPolicy",getNearestIdentifiableClassNameAndAsPath(param)));
		}
	}

	@Override
	public void verifyBswParameterPolicy(IBswParameterPolicy param, APIOperationStatus status) {
		if (!param.isPerInstanceParameterValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("perInstanceParameter","BswParameterPolicy",getNearestIdentifiableClassNameAndAsPath(param)));
		}
	}

	@Override
	public void verifyBswReleasedTriggerPolicy(IBswReleasedTriggerPolicy param, APIOperationStatus status) {
		if (!param.isReleasedTriggerValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("releasedTrigger","BswReleasedTriggerPolicy",getNearestIdentifiableClassNameAndAsPath(param)));
		}
	}

	@Override
	public void verifyBswExclusiveAreaPolicy(IBswExclusiveAreaPolicy param, APIOperationStatus status) {
		if (!param.isExclusiveAreaValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("exclusiveArea","BswExclusiveAreaPolicy",getNearestIdentifiableClassNameAndAsPath(param)));
		}
	}

	@Override
	public void verifyBswClientPolicy(IBswClientPolicy param, APIOperationStatus status) {
		if (!param.isRequiredClientServerEntryValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredClientServerEntry","BswClientPolicy",getNearestIdentifiableClassNameAndAsPath(param)));
		}
	}

	/**
	 * Module descriptions get no checks here. Elements inside them are verified only through their
	 * own verify methods.
	 */
	@Override
	public void verifyBswModuleDescription(IBswModuleDescription param, APIOperationStatus status) {
	}

	/**
	 * Target mode and context group are checked separately. An instance ref with neither valid
	 * adds two RA1 entries, target first.
	 */
	@Override
	public void verifyModeInBswModuleDescriptionInstanceRef(IModeInBswModuleDescriptionInstanceRef param, APIOperationStatus status) {
		if (!param.isTargetModeValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetMode","ModeInBswModuleDescriptionInstanceRef",getNearestIdentifiableClassNameAndAsPath(param)));
		}
		if (!param.isContextModeDeclarationGroupValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextModeDeclarationGroup","ModeInBswModuleDescriptionInstanceRef",getNearestIdentifiableClassNameAndAsPath(param)));
		}
	}

	/**
	 * Debug info gets no checks, and this override reports nothing.
	 */
	@Override
	public void verifyBswDebugInfo(IBswDebugInfo param, APIOperationStatus status) {
	}

	/**
	 * The release version check uses AA3 and the behavior check uses RA1. Both can fire for the
	 * same implementation, in this order.
	 */
	@Override
	public void verifyBswImplementation(IBswImplementation param, APIOperationStatus status) {
		if (!param.isArReleaseVersionValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arReleaseVersion","BswImplementation",getNearestIdentifiableClassNameAndAsPath(param)));
		}
		if (!param.isBehaviorValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("behavior","BswImplementation",getNearestIdentifiableClassNameAndAsPath(param)));
		}
	}

	/**
	 * Module dependencies get no checks, so status stays unchanged.
	 */
	@Override
	public void verifyBswModuleDependency(IBswModuleDependency param, APIOperationStatus status) {
	}

	/**
	 * The five attribute checks run in a fixed order and do not stop at the first failure. An
	 * entry invalid in all five adds five AA3 entries, from isSynchronous to swServiceImplPolicy.
	 */
	@Override
	public void verifyBswModuleEntry(IBswModuleEntry param, APIOperationStatus status) {
		if (!param.isIsSynchronousValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isSynchronous","BswModuleEntry",getNearestIdentifiableClassNameAndAsPath(param)));
		}
		if (!param.isExecutionContextValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("executionContext","BswModuleEntry",getNearestIdentifiableClassNameAndAsPath(param)));
		}
		if (!param.isCallTypeValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("callType","BswModuleEntry",getNearestIdentifiableClassNameAndAsPath(param)));
		}
		if (!param.isIsReentrantValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isReentrant","BswModuleEntry",getNearestIdentifiableClassNameAndAsPath(param)));
		}
		if (!param.isSwServiceImplPolicyValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swServiceImplPolicy","BswModuleEntry",getNearestIdentifiableClassNameAndAsPath(param)));
		}
	}

	@Override
	public void verifyBswModuleClientServerEntry(IBswModuleClientServerEntry param, APIOperationStatus status) {
		if (!param.isEncapsulatedEntryValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("encapsulatedEntry","BswModuleClientServerEntry",getNearestIdentifiableClassNameAndAsPath(param)));
		}
	}

	/**
	 * Contribution sets get no checks, so nothing is reported for them.
	 */
	@Override
	public void verifyDiagnosticContributionSet(IDiagnosticContributionSet param, APIOperationStatus status) {
	}

	/**
	 * The four checks are independent and add their entries in source order: protocolKind,
	 * ecuInstance, diagnosticConnection, serviceInstance. For example, a table with a valid
	 * protocol kind and ECU instance but no connections and no instances adds exactly two entries.
	 */
	@Override
	public void verifyDiagnosticServiceTable(IDiagnosticServiceTable param, APIOperationStatus status) {
		if (!param.isProtocolKindValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolKind","DiagnosticServiceTable",getNearestIdentifiableClassNameAndAsPath(param)));
		}
		if (!param.isEcuInstanceValid()&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance","DiagnosticServiceTable",getNearestIdentifiableClassNameAndAsPath(param)));
		}
		// A table needs at least one diagnostic connection. The RA2A message carries the required
		// minimum "1" and the actual count, so an empty list reports "1" and "0".
		// getDiagnosticConnections() must not return null, because size() is called on it directly
		// and called again for the message.
		if (param.getDiagnosticConnections().size() < 1&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("diagnosticConnection","DiagnosticServiceTable",getNearestIdentifiableClassNameAndAsPath(param),"1",Integer.toString(param.getDiagnosticConnections().size())));
		}
		// Service instances have the same lower bound of one, reported the same way. An empty list
		// gives "1" and "0", and the list returned must not be null.
		if (param.getServiceInstances().size() < 1&&status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("serviceInstance","DiagnosticServiceTable",getNearestIdentifiableClassNameAndAsPath(param),"1",Integer.toString(param.getServiceInstances().size())));
		}
	}

	/**
	 * The three checks are independent, with no early exit, so one record can add up to three
	 * statuses. In each call the first string names the property and the second names the element
	 * type. The //$NON-NLS-1$ //$NON-NLS-2$ markers cover exactly those two literals on the line,
	 * so adding a literal to such a line needs a third marker.
	 */
	@Override
	public void verifyDiagnosticExtendedDataRecord(IDiagnosticExtendedDataRecord diag, APIOperationStatus alStatus)
	{
		// The path lookup sits inside the addStatus argument, so it is evaluated only when a
		// status is actually added, not for valid elements.
		if (!diag.isRecordNumberValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("recordNumber", "DiagnosticExtendedDataRecord", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));

		if (!diag.isTriggerValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger", "DiagnosticExtendedDataRecord", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));

		if (!diag.isUpdateValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("update", "DiagnosticExtendedDataRecord", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));
	}

	@Override
	public void verifyDiagnosticFreezeFrame(IDiagnosticFreezeFrame diag, APIOperationStatus alStatus)
	{
		if (!diag.isTriggerValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger", "DiagnosticFreezeFrame", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));
	}

	/**
	 * An empty override replaces whatever AbstractVerifier does for this type, so no status is
	 * ever added for it here. The same holds for every other empty body in this class.
	 */
	@Override
	public void verifyDiagnosticDataIdentifierSet(IDiagnosticDataIdentifierSet diag, APIOperationStatus alStatus)
	{}

	@Override
	public void verifyDiagnosticTroubleCode(IDiagnosticTroubleCode diag, APIOperationStatus alStatus)
	{}

	@Override
	public void verifyDiagnosticTroubleCodeGroup(IDiagnosticTroubleCodeGroup diag, APIOperationStatus alStatus)
	{
		if (!diag.isGroupNumberValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("groupNumber", "DiagnosticTroubleCodeGroup", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));
	}

	@Override
	public void verifyDiagnosticTroubleCodeJ1939(IDiagnosticTroubleCodeJ1939 diag, APIOperationStatus alStatus)
	{
		if (!diag.isJ1939DtcValueValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("j1939DtcValue", "DiagnosticTroubleCodeJ1939", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));
	}

	@Override
	public void verifyDiagnosticTroubleCodeObd(IDiagnosticTroubleCodeObd diag, APIOperationStatus alStatus)
	{
		if (!diag.isConsiderPtoStatusValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("considerPtoStatus", "DiagnosticTroubleCodeObd", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));
	}

	@Override
	public void verifyDiagnosticTroubleCodeProps(IDiagnosticTroubleCodeProps diag, APIOperationStatus alStatus)
	{
		if (!diag.isPriorityValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("priority", "DiagnosticTroubleCodeProps", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));
	}

	@Override
	public void verifyDiagnosticTroubleCodeUds(IDiagnosticTroubleCodeUds diag, APIOperationStatus alStatus)
	{}

	@Override
	public void verifyDiagnosticMemoryDestination(IDiagnosticMemoryDestination diag, APIOperationStatus alStatus)
	{}

	@Override
	public void verifyDiagnosticMemoryDestinationMirror(IDiagnosticMemoryDestinationMirror diag, APIOperationStatus alStatus)
	{}

	@Override
	public void verifyDiagnosticMemoryDestinationPrimary(IDiagnosticMemoryDestinationPrimary diag, APIOperationStatus alStatus)
	{}

	/**
	 * Only memoryId is checked here. The mirror and primary destinations and the base destination
	 * type have empty bodies and report nothing.
	 */
	@Override
	public void verifyDiagnosticMemoryDestinationUserDefined(IDiagnosticMemoryDestinationUserDefined diag, APIOperationStatus alStatus)
	{
		if (!diag.isMemoryIdValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryId", "DiagnosticMemoryDestinationUserDefined", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));
	}

	@Override
	public void verifyDiagnosticAging(IDiagnosticAging diag, APIOperationStatus alStatus)
	{}

	/**
	 * Each of the four properties is checked on its own, so an operation cycle with all four
	 * invalid adds four statuses.
	 */
	@Override
	public void verifyDiagnosticOperationCycle(IDiagnosticOperationCycle diag, APIOperationStatus alStatus)
	{
		if (!diag.isAutomaticEndValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("automaticEnd", "DiagnosticOperationCycle", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));

		if (!diag.isCycleAutostartValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleAutostart", "DiagnosticOperationCycle", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));

		if (!diag.isCycleStatusStorageValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleStatusStorage", "DiagnosticOperationCycle", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));

		if (!diag.isTypeValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("type", "DiagnosticOperationCycle", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));
	}

	/**
	 * The connected-indicator and all mapping checks report with RA1_VERIFICATION_FAILED, while
	 * the other element checks use AA3_VERIFICATION_FAILED. A new check should use the same
	 * factory as its neighbours of the same kind.
	 */
	@Override
	public void verifyDiagnosticConnectedIndicator(IDiagnosticConnectedIndicator diag, APIOperationStatus alStatus)
	{
		if (!diag.isIndicatorValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("indicator", "DiagnosticConnectedIndicator", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));

		if (!diag.isHealingCycleValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("healingCycle", "DiagnosticConnectedIndicator", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));
	}

	@Override
	public void verifyDiagnosticEvent(IDiagnosticEvent diag, APIOperationStatus alStatus)
	{
		if (!diag.isAgingAllowedValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("agingAllowed", "DiagnosticEvent", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));

		if (!diag.isEventKindValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("eventKind", "DiagnosticEvent", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));

		if (!diag.isPrestorageFreezeFrameValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("prestorageFreezeFrame", "DiagnosticEvent", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));
	}

	@Override
	public void verifyDiagnosticIndicator(IDiagnosticIndicator diag, APIOperationStatus alStatus)
	{
		if (!diag.isHealingCycleCounterThresholdValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("healingCycleCounterThreshold", "DiagnosticIndicator", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));

		if (!diag.isTypeValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("type", "DiagnosticIndicator", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));
	}

	@Override
	public void verifyDiagnosticEnableConditionPortMapping(IDiagnosticEnableConditionPortMapping diag, APIOperationStatus alStatus)
	{
		if (!diag.isEnableConditionValid() && alStatus != null) 
			alStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("enableCondition", "DiagnosticEnableConditionPortMapping", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));
	}

	/**
	 * The base mapping type has no checks. Each specific mapping type below verifies its own
	 * properties instead.
	 */
	@Override
	public void verifyDiagnosticMapping(IDiagnosticMapping diag, APIOperationStatus alStatus)
	{}

	@Override
	public void verifyDiagnosticEventPortMapping(IDiagnosticEventPortMapping diag, APIOperationStatus alStatus)
	{
		if (!diag.isDiagnosticEventValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventPortMapping", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));
	}

	/**
	 * Both properties are checked regardless of each other, so a mapping with neither valid adds
	 * two statuses.
	 */
	@Override
	public void verifyDiagnosticEventToDebounceAlgorithmMapping(IDiagnosticEventToDebounceAlgorithmMapping diag, APIOperationStatus alStatus)
	{
		if (!diag.isDiagnosticEventValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventToDebounceAlgorithmMapping", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));

		if (!diag.isDebounceAlgorithmValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("debounceAlgorithm", "DiagnosticEventToDebounceAlgorithmMapping", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));
	}

	@Override
	public void verifyDiagnosticEventToEnableConditionGroupMapping(IDiagnosticEventToEnableConditionGroupMapping diag, APIOperationStatus alStatus)
	{
		if (!diag.isDiagnosticEventValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventToEnableConditionGroupMapping", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));

		if (!diag.isEnableConditionGroupValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("enableConditionGroup", "DiagnosticEventToEnableConditionGroupMapping", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));
	}

	@Override
	public void verifyDiagnosticEventToOperationCycleMapping(IDiagnosticEventToOperationCycleMapping diag, APIOperationStatus alStatus)
	{
		if (!diag.isDiagnosticEventValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventToOperationCycleMapping", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));

		if (!diag.isOperationCycleValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operationCycle", "DiagnosticEventToOperationCycleMapping", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));
	}

	/**
	 * Here storageConditionGroup is checked before diagnosticEvent, the reverse of the
	 * event-to-debounce, enable-condition-group and operation-cycle mappings. When both fail, the
	 * statuses are added in this order.
	 */
	@Override
	public void verifyDiagnosticEventToStorageConditionGroupMapping(IDiagnosticEventToStorageConditionGroupMapping diag, APIOperationStatus alStatus)
	{
		if (!diag.isStorageConditionGroupValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("storageConditionGroup", "DiagnosticEventToStorageConditionGroupMapping", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));

		if (!diag.isDiagnosticEventValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventToStorageConditionGroupMapping", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));

	}

	/**
	 * As with the storage-condition-group mapping, troubleCodeUds is checked before
	 * diagnosticEvent. When both fail, the statuses are added in this order.
	 */
	@Override
	public void verifyDiagnosticEventToTroubleCodeUdsMapping(IDiagnosticEventToTroubleCodeUdsMapping diag, APIOperationStatus alStatus)
	{
		if (!diag.isTroubleCodeUdsValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("troubleCodeUds", "DiagnosticEventToTroubleCodeUdsMapping", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));

		if (!diag.isDiagnosticEventValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventToTroubleCodeUdsMapping", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));

	}

	@Override
	public void verifyDiagnosticOperationCyclePortMapping(IDiagnosticOperationCyclePortMapping diag, APIOperationStatus alStatus)
	{
		if (!diag.isOperationCycleValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operationCycle", "DiagnosticOperationCyclePortMapping", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));

	}

	@Override
	public void verifyDiagnosticStorageConditionPortMapping(IDiagnosticStorageConditionPortMapping diag, APIOperationStatus alStatus)
	{
		if (!diag.isDiagnosticStorageConditionValid() && alStatus != null)
			alStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticStorageCondition", "DiagnosticStorageConditionPortMapping", //$NON-NLS-1$ //$NON-NLS-2$
					getNearestIdentifiableClassNameAndAsPath(diag)));
	}

	@Override
	public void verifyDiagnosticCondition(IDiagnosticCondition diagnosticCondition, APIOperationStatus status) {

		// The validity getter runs before the null test, so it is evaluated even when status is
		// null; only the reporting is skipped.
		if (!diagnosticCondition.isInitValueValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initValue",
					"DiagnosticCondition",
					getNearestIdentifiableClassNameAndAsPath(diagnosticCondition)));

	}

	@Override
	public void verifyDiagnosticStorageCondition(IDiagnosticStorageCondition diagnosticStorageCondition,
			APIOperationStatus status) {

	}

	@Override
	public void verifyDiagnosticEnableCondition(IDiagnosticEnableCondition diagnosticEnableCondition,
			APIOperationStatus status) {

	}

	@Override
	public void verifyDiagnosticConditionGroup(IDiagnosticConditionGroup diagnosticConditionGroup, APIOperationStatus status) {

	}

	@Override
	public void verifyDiagnosticStorageConditionGroup(IDiagnosticStorageConditionGroup diagnosticStorageConditionGroup,
			APIOperationStatus status) {

		// Only an empty list fails, since size() is never negative. The entry carries the minimum
		// "1" and the count found, which is always "0" when this fires.
		if (diagnosticStorageConditionGroup.getStorageConditions().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("storageCondition",
					"DiagnosticStorageConditionGroup",
					getNearestIdentifiableClassNameAndAsPath(diagnosticStorageConditionGroup),
					"1",
					Integer.toString(diagnosticStorageConditionGroup.getStorageConditions().size())));
		}

	}

	@Override
	public void verifyDiagnosticEnableConditionGroup(IDiagnosticEnableConditionGroup diagnosticEnableConditionGroup,
			APIOperationStatus status) {

		// Same at-least-one rule as for storage condition groups. An empty enable condition list
		// yields minimum "1", found "0".
		if (diagnosticEnableConditionGroup.getEnableConditions().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("enableCondition",
					"DiagnosticEnableConditionGroup",
					getNearestIdentifiableClassNameAndAsPath(diagnosticEnableConditionGroup),
					"1",
					Integer.toString(diagnosticEnableConditionGroup.getEnableConditions().size())));
		}

	}

	@Override
	public void verifyDiagnosticDebounceAlgorithmProps(IDiagnosticDebounceAlgorithmProps diagnosticDebounceAlgorithmProps,
			APIOperationStatus status) {

		// The two checks are independent. An element with both an invalid behavior and an invalid
		// algorithm gets two entries, debounceBehavior first.
		if (!diagnosticDebounceAlgorithmProps.isDebounceBehaviorValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("debounceBehavior",
					"DiagnosticDebounceAlgorithmProps",
					getNearestIdentifiableClassNameAndAsPath(diagnosticDebounceAlgorithmProps)));

		// The algorithm is reported through RA7_VERIFICATION_FAILED, not the AA3 form used for the
		// attribute above.
		if (!diagnosticDebounceAlgorithmProps.isDebounceAlgorithmValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("debounceAlgorithm",
					"DiagnosticDebounceAlgorithmProps",
					getNearestIdentifiableClassNameAndAsPath(diagnosticDebounceAlgorithmProps)));

	}

	@Override
	public void verifyDiagnosticAbstractDataIdentifier(IDiagnosticAbstractDataIdentifier diagnosticAbstractDataIdentifier,
			APIOperationStatus status) {

		// The type name in the message is the literal "DiagnosticAbstractDataIdentifier", whatever
		// the runtime type of the element passed in.
		if (!diagnosticAbstractDataIdentifier.isIdValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id",
					"DiagnosticAbstractDataIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticAbstractDataIdentifier)));

	}

	@Override
	public void verifyDiagnosticDataElement(IDiagnosticDataElement diagnosticDataElement, APIOperationStatus status) {

	}

	@Override
	public void verifyDiagnosticDataIdentifier(IDiagnosticDataIdentifier diagnosticDataIdentifier, APIOperationStatus status) {

		// Same at-least-one rule as the condition groups, but reported through
		// RA9A_VERIFICATION_FAILED. The arguments keep the same order: attribute, owning type,
		// location, minimum "1", found count.
		if (diagnosticDataIdentifier.getDataElements().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dataElement",
					"DiagnosticDataIdentifier",
					getNearestIdentifiableClassNameAndAsPath(diagnosticDataIdentifier),
					"1",
					Integer.toString(diagnosticDataIdentifier.getDataElements().size())));
		}

	}

	@Override
	public void verifyDiagnosticParameter(IDiagnosticParameter diagnosticParameter, APIOperationStatus status) {

		// The bitOffset and dataElement checks are independent. A parameter failing both gets two
		// entries, bitOffset first.
		if (!diagnosticParameter.isBitOffsetValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bitOffset",
					"DiagnosticParameter",
					getNearestIdentifiableClassNameAndAsPath(diagnosticParameter)));

		// The data element is reported through RA7_VERIFICATION_FAILED, not the AA3 form used for
		// bitOffset.
		if (!diagnosticParameter.isDataElementValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement",
					"DiagnosticParameter",
					getNearestIdentifiableClassNameAndAsPath(diagnosticParameter)));

	}

	@Override
	public void verifyDiagnosticDynamicDataIdentifier(IDiagnosticDynamicDataIdentifier diagnosticDynamicDataIdentifier,
			APIOperationStatus status) {

	}

	@Override
	public void verifyDiagnosticRequestRoutineResults(IDiagnosticRequestRoutineResults diagnosticRequestRoutineResults,
			APIOperationStatus status) {

	}

	@Override
	public void verifyDiagnosticRoutine(IDiagnosticRoutine diagnosticRoutine, APIOperationStatus status) {

		// The message names "DiagnosticRoutine" as a fixed literal, whatever the runtime type of
		// the routine.
		if (!diagnosticRoutine.isIdValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id",
					"DiagnosticRoutine", getNearestIdentifiableClassNameAndAsPath(diagnosticRoutine)));

	}

	@Override
	public void verifyDiagnosticStartRoutine(IDiagnosticStartRoutine diagnosticStartRoutine, APIOperationStatus status) {

	}

	@Override
	public void verifyDiagnosticStopRoutine(IDiagnosticStopRoutine diagnosticStopRoutine, APIOperationStatus status) {

	}

	@Override
	public void verifyDiagnosticCommonElement(IDiagnosticCommonElement diagnosticCommonElement, APIOperationStatus status) {

	}

	@Override
	public void verifyBswServiceDependencyIdent(IBswServiceDependencyIdent bswServiceDependencyIdent, APIOperationStatus status) {

	}

	@Override
	public void verifyDiagnosticDemProvidedDataMapping(IDiagnosticDemProvidedDataMapping diagnosticDemProvidedDataMapping,
			APIOperationStatus status) {

		// The data provider is the only rule checked for this mapping.
		if (!diagnosticDemProvidedDataMapping.isDataProviderValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataProvider",
					"DiagnosticDemProvidedDataMapping",
					getNearestIdentifiableClassNameAndAsPath(diagnosticDemProvidedDataMapping)));

	}

	@Override
	public void verifyDiagnosticServiceDataMapping(IDiagnosticServiceDataMapping diagnosticServiceDataMapping,
			APIOperationStatus status) {

		// The two checks are independent and use different status factories: RA7 for
		// mappedDataElement, RA1 for diagnosticDataElement. Both can be reported for one mapping.
		if (!diagnosticServiceDataMapping.isMappedDataElementValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mappedDataElement",
					"DiagnosticServiceDataMapping",
					getNearestIdentifiableClassNameAndAsPath(diagnosticServiceDataMapping)));

		// Reported after mappedDataElement, so a mapping failing both rules lists this entry
		// second.
		if (!diagnosticServiceDataMapping.isDiagnosticDataElementValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticDataElement",
					"DiagnosticServiceDataMapping",
					getNearestIdentifiableClassNameAndAsPath(diagnosticServiceDataMapping)));

	}

	@Override
	public void verifyDiagnosticServiceSwMapping(IDiagnosticServiceSwMapping diagnosticServiceSwMapping,
			APIOperationStatus status) {

	}

	@Override
	public void verifyDiagnosticSwMapping(IDiagnosticSwMapping diagnosticSwMapping, APIOperationStatus status) {

	}

	@Override
	public void verifySwcServiceDependencyInCompositionInstanceRef(
			ISwcServiceDependencyInCompositionInstanceRef swcServiceDependencyInCompositionInstanceRef, APIOperationStatus status) {

		// Target and base are single references reported through RA1_VERIFICATION_FAILED. The
		// context prototype list is a count rule reported through RA2A.
		if (!swcServiceDependencyInCompositionInstanceRef.isTargetSwcServiceDependencyValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSwcServiceDependency",
					"SwcServiceDependencyInCompositionInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef)));

		// This check sits between the target and base checks. When several fail, the status
		// receives entries in the order target, context prototypes, base. An empty context list
		// reports minimum "1", found "0".
		if (swcServiceDependencyInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype",
					"SwcServiceDependencyInCompositionInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef),
					"1",
					Integer.toString(swcServiceDependencyInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
		}

		// Runs even if the earlier checks already failed. An instance ref with all three problems
		// yields three entries.
		if (!swcServiceDependencyInCompositionInstanceRef.isBaseValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("base",
					"SwcServiceDependencyInCompositionInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef)));

	}

	@Override
	public void verifyDataPrototypeInSystemInstanceRef(IDataPrototypeInSystemInstanceRef dataPrototypeInSystemInstanceRef,
			APIOperationStatus status) {

		// The context port is the only rule checked for this instance ref, reported through
		// RA1_VERIFICATION_FAILED.
		if (!dataPrototypeInSystemInstanceRef.isContextPortValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort",
					"DataPrototypeInSystemInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(dataPrototypeInSystemInstanceRef)));

	}

	@Override
	public void verifyDiagnosticAccessPermission(IDiagnosticAccessPermission diagnosticAccessPermission,
			APIOperationStatus status) {

	}

	@Override
	public void verifyDiagnosticSecurityLevel(IDiagnosticSecurityLevel diagnosticSecurityLevel, APIOperationStatus status) {

		// Five independent checks. A security level with all five invalid produces five AA3
		// entries in this order: accessDataRecordSize, keySize, numFailedSecurityAccess,
		// securityDelayTime, seedSize.
		if (!diagnosticSecurityLevel.isAccessDataRecordSizeValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("accessDataRecordSize",
					"DiagnosticSecurityLevel", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel)));

		if (!diagnosticSecurityLevel.isKeySizeValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySize",
					"DiagnosticSecurityLevel", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel)));

		if (!diagnosticSecurityLevel.isNumFailedSecurityAccessValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numFailedSecurityAccess",
					"DiagnosticSecurityLevel", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel)));

		if (!diagnosticSecurityLevel.isSecurityDelayTimeValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("securityDelayTime",
					"DiagnosticSecurityLevel", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel)));

		if (!diagnosticSecurityLevel.isSeedSizeValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("seedSize",
					"DiagnosticSecurityLevel", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel)));

	}

	@Override
	public void verifyDiagnosticSession(IDiagnosticSession diagnosticSession, APIOperationStatus status) {

		// Four independent checks. Entries appear in the order id, jumpToBootLoader, p2ServerMax,
		// p2StarServerMax, one for each attribute that fails.
		if (!diagnosticSession.isIdValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id",
					"DiagnosticSession", getNearestIdentifiableClassNameAndAsPath(diagnosticSession)));

		if (!diagnosticSession.isJumpToBootLoaderValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("jumpToBootLoader",
					"DiagnosticSession", getNearestIdentifiableClassNameAndAsPath(diagnosticSession)));

		if (!diagnosticSession.isP2ServerMaxValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("p2ServerMax",
					"DiagnosticSession", getNearestIdentifiableClassNameAndAsPath(diagnosticSession)));

		if (!diagnosticSession.isP2StarServerMaxValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("p2StarServerMax",
					"DiagnosticSession", getNearestIdentifiableClassNameAndAsPath(diagnosticSession)));

	}

	@Override
	public void verifyDiagnosticClearDiagnosticInformation(
			IDiagnosticClearDiagnosticInformation diagnosticClearDiagnosticInformation, APIOperationStatus status) {

		// The class reference is the only rule checked here, reported through
		// RA1_VERIFICATION_FAILED.
		if (!diagnosticClearDiagnosticInformation.isClearDiagnosticInformationClassValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("clearDiagnosticInformationClass",
					"DiagnosticClearDiagnosticInformation",
					getNearestIdentifiableClassNameAndAsPath(diagnosticClearDiagnosticInformation)));

	}

	@Override
	public void verifyDiagnosticClearDiagnosticInformationClass(
			IDiagnosticClearDiagnosticInformationClass diagnosticClearDiagnosticInformationClass, APIOperationStatus status) {

	}

	@Override
	public void verifyDiagnosticComControl(IDiagnosticComControl diagnosticComControl, APIOperationStatus status) {

		// The class reference is the only rule checked here, reported through
		// RA1_VERIFICATION_FAILED, like the clear-diagnostic-information class above.
		if (!diagnosticComControl.isComControlClassValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("comControlClass",
					"DiagnosticComControl", getNearestIdentifiableClassNameAndAsPath(diagnosticComControl)));

	}

	@Override
	public void verifyDiagnosticComControlClass(IDiagnosticComControlClass diagnosticComControlClass, APIOperationStatus status) {

	}

	@Override
	public void verifyDiagnosticComControlSubNodeChannel(IDiagnosticComControlSubNodeChannel diagnosticComControlSubNodeChannel,
			APIOperationStatus status) {

		// The number attribute goes through AA3 and the channel reference through RA1. One sub
		// node channel can therefore produce one entry of each kind, number first.
		if (!diagnosticComControlSubNodeChannel.isSubNodeNumberValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subNodeNumber",
					"DiagnosticComControlSubNodeChannel",
					getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSubNodeChannel)));

		// Checked even when the sub node number already failed.
		if (!diagnosticComControlSubNodeChannel.isSubNodeChannelValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("subNodeChannel",
					"DiagnosticComControlSubNodeChannel",
					getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSubNodeChannel)));

	}

	@Override
	public void verifyDiagnosticComControlSpecificChannel(
			IDiagnosticComControlSpecificChannel diagnosticComControlSpecificChannel, APIOperationStatus status) {

		// Same pattern as the sub node channel: the subnet number goes through AA3 and the
		// specific channel through RA1. Both can be reported, subnetNumber first.
		if (!diagnosticComControlSpecificChannel.isSubnetNumberValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subnetNumber",
					"DiagnosticComControlSpecificChannel",
					getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSpecificChannel)));

		// Checked even when the subnet number already failed.
		if (!diagnosticComControlSpecificChannel.isSpecificChannelValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("specificChannel",
					"DiagnosticComControlSpecificChannel",
					getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSpecificChannel)));

	}

	 

	 /**
	  * Every method here keeps one contract. The element must be non-null, because its validity
	  * flags are read before status is looked at. Status may be null: the flags are still
	  * evaluated, but nothing is recorded. Checks never stop early, so one call can add several
	  * failures, and nothing is returned; callers read the outcome only from status.
	  */
	 @Override
	 public void verifyDiagnosticControlDTCSetting(IDiagnosticControlDTCSetting iDiagnosticControlDTCSetting,
			 APIOperationStatus status) {
		 // The order of the checks fixes the order in which failures appear in status. Here
		 // dtcSettingParameter comes before dtcSettingClass.
		 if( ! iDiagnosticControlDTCSetting.isDtcSettingParameterValid()){
			 if( status != null ) {
				 // Arguments are the attribute name, the element type name, then the element's
				 // location as given by getNearestIdentifiableClassNameAndAsPath. The first two
				 // are literals, so if an attribute is renamed they must be kept in step with the
				 // validity method tested above.
				 status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcSettingParameter", "DiagnosticControlDTCSetting", getNearestIdentifiableClassNameAndAsPath(iDiagnosticControlDTCSetting)));
			 }
		 }
		 if( ! iDiagnosticControlDTCSetting.isDtcSettingClassValid()){
			 if( status != null ) {
				 // In this class, attributes named with a Class suffix and dataIdentifier always
				 // report through RA1_VERIFICATION_FAILED. Every other attribute goes through
				 // AA3_VERIFICATION_FAILED. A new check should keep to this split so that its
				 // peers and it are reported alike.
				 status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dtcSettingClass", "DiagnosticControlDTCSetting", getNearestIdentifiableClassNameAndAsPath(iDiagnosticControlDTCSetting)));
			 }
		 }
	 }
	 
	 @Override
	 public void verifyDiagnosticControlDTCSettingClass(IDiagnosticControlDTCSettingClass iDiagnosticControlDTCSettingClass,
			 APIOperationStatus status) {
		if( ! iDiagnosticControlDTCSettingClass.isControlOptionRecordPresentValid()){
			 if( status != null ) {
				 status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("controlOptionRecordPresent", "DiagnosticControlDTCSettingClass", getNearestIdentifiableClassNameAndAsPath(iDiagnosticControlDTCSettingClass)));
			 }
		 }
	 }
	 
	 @Override
	 public void verifyDiagnosticDataByIdentifier(IDiagnosticDataByIdentifier iDiagnosticDataByIdentifier,
			 APIOperationStatus status) {
		 if( ! iDiagnosticDataByIdentifier.isDataIdentifierValid()){
			 if( status != null ) {
				 // dataIdentifier is checked in four methods under the same attribute name. Only
				 // the element type literal differs between them, so that argument is what tells
				 // the entries apart.
				 status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticDataByIdentifier", getNearestIdentifiableClassNameAndAsPath(iDiagnosticDataByIdentifier)));
			 }
		 }
	 }
	 
	 @Override
	 public void verifyDiagnosticReadDataByIdentifier(IDiagnosticReadDataByIdentifier iDiagnosticReadDataByIdentifier,
			 APIOperationStatus status) {
		 if( ! iDiagnosticReadDataByIdentifier.isReadClassValid()){
			 if( status != null ) {
				 status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readClass", "DiagnosticReadDataByIdentifier", getNearestIdentifiableClassNameAndAsPath(iDiagnosticReadDataByIdentifier)));
			 }
		 }
	 }
	 
	 @Override
	 public void verifyDiagnosticReadDataByIdentifierClass(IDiagnosticReadDataByIdentifierClass iDiagnosticReadDataByIdentifierClass,
			 APIOperationStatus status) {
		if( ! iDiagnosticReadDataByIdentifierClass.isMaxDidToReadValid()){
			 if( status != null ) {
				 status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxDidToRead", "DiagnosticReadDataByIdentifierClass", getNearestIdentifiableClassNameAndAsPath(iDiagnosticReadDataByIdentifierClass)));
			 }
		 }
	 }
	 
	 @Override
	 public void verifyDiagnosticWriteDataByIdentifier(IDiagnosticWriteDataByIdentifier iDiagnosticWriteDataByIdentifier,
			 APIOperationStatus status) {
		if( ! iDiagnosticWriteDataByIdentifier.isWriteClassValid()){
			 if( status != null ) {
				 status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("writeClass", "DiagnosticWriteDataByIdentifier", getNearestIdentifiableClassNameAndAsPath(iDiagnosticWriteDataByIdentifier)));
			 }
		 }
	 }
	 
	 /**
	  * This override adds nothing to status, so no flag of this element is ever reported. The same
	  * holds for every other empty verify method in this class.
	  */
	 @Override
	 public void verifyDiagnosticWriteDataByIdentifierClass(IDiagnosticWriteDataByIdentifierClass iDiagnosticWriteDataByIdentifierClass,
			 APIOperationStatus status) {
	}
	 
	 @Override
	 public void verifyDiagnosticDynamicallyDefineDataIdentifier(IDiagnosticDynamicallyDefineDataIdentifier iDiagnosticDynamicallyDefineDataIdentifier,
			 APIOperationStatus status) {
		 // The three checks are independent. An element failing all of them adds three entries:
		 // first AA3 for maxSourceElement, then RA1 for dataIdentifier and for
		 // dynamicallyDefineDataIdentifierClass.
		 if( ! iDiagnosticDynamicallyDefineDataIdentifier.isMaxSourceElementValid()){
			 if( status != null ) {
				 status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxSourceElement", "DiagnosticDynamicallyDefineDataIdentifier", getNearestIdentifiableClassNameAndAsPath(iDiagnosticDynamicallyDefineDataIdentifier)));
			 }
		 }
		 if( ! iDiagnosticDynamicallyDefineDataIdentifier.isDataIdentifierValid()){
			 if( status != null ) {
				 status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticDynamicallyDefineDataIdentifier", getNearestIdentifiableClassNameAndAsPath(iDiagnosticDynamicallyDefineDataIdentifier)));
			 }
		 }
		 if( ! iDiagnosticDynamicallyDefineDataIdentifier.isDynamicallyDefineDataIdentifierClassValid()){
			 if( status != null ) {
				 status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dynamicallyDefineDataIdentifierClass", "DiagnosticDynamicallyDefineDataIdentifier", getNearestIdentifiableClassNameAndAsPath(iDiagnosticDynamicallyDefineDataIdentifier)));
			 }
		 }
	 }
	 
	 @Override
	 public void verifyDiagnosticDynamicallyDefineDataIdentifierClass(IDiagnosticDynamicallyDefineDataIdentifierClass iDiagnosticDynamicallyDefineDataIdentifierClass,
			 APIOperationStatus status) {
		// Both checks here use AA3, so this element can add at most two entries and never an RA1
		// entry.
		if( ! iDiagnosticDynamicallyDefineDataIdentifierClass.isCheckPerSourceIdValid()){
			 if( status != null ) {
				 status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("checkPerSourceId", "DiagnosticDynamicallyDefineDataIdentifierClass", getNearestIdentifiableClassNameAndAsPath(iDiagnosticDynamicallyDefineDataIdentifierClass)));
			 }
		 }
		if( ! iDiagnosticDynamicallyDefineDataIdentifierClass.isConfigurationHandlingValid()){
			 if( status != null ) {
				 status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configurationHandling", "DiagnosticDynamicallyDefineDataIdentifierClass", getNearestIdentifiableClassNameAndAsPath(iDiagnosticDynamicallyDefineDataIdentifierClass)));
			 }
		 }
		
	 }
	 
	 @Override
	 public void verifyDiagnosticEcuReset(IDiagnosticEcuReset iDiagnosticEcuReset,
			 APIOperationStatus status) {
		// respondToReset is reported with AA3 and ecuResetClass with RA1. An element failing both
		// adds the AA3 entry first.
		if( ! iDiagnosticEcuReset.isRespondToResetValid()){
			 if( status != null ) {
				 status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("respondToReset", "DiagnosticEcuReset", getNearestIdentifiableClassNameAndAsPath(iDiagnosticEcuReset)));
			 }
		 }
		if( ! iDiagnosticEcuReset.isEcuResetClassValid()){
			 if( status != null ) {
				 status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuResetClass", "DiagnosticEcuReset", getNearestIdentifiableClassNameAndAsPath(iDiagnosticEcuReset)));
			 }
		 }
	 }
	 
	 @Override
	 public void verifyDiagnosticEcuResetClass(IDiagnosticEcuResetClass iDiagnosticEcuResetClass,
			 APIOperationStatus status) {
	}
	 
	 @Override
	 public void verifyDiagnosticIOControl(IDiagnosticIOControl iDiagnosticIOControl,
			 APIOperationStatus status) {
		// Five independent checks. The three control option flags come first and use AA3, then
		// dataIdentifier and ioControlClass use RA1. With all five failing, status gains five
		// entries in that order.
		if( ! iDiagnosticIOControl.isFreezeCurrentStateValid()){
			 if( status != null ) {
				 status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freezeCurrentState", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(iDiagnosticIOControl)));
			 }
		 }
		if( ! iDiagnosticIOControl.isResetToDefaultValid()){
			 if( status != null ) {
				 status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("resetToDefault", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(iDiagnosticIOControl)));
			 }
		 }
		if( ! iDiagnosticIOControl.isShortTermAdjustmentValid()){
			 if( status != null ) {
				 status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortTermAdjustment", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(iDiagnosticIOControl)));
			 }
		 }
		if( ! iDiagnosticIOControl.isDataIdentifierValid()){
			 if( status != null ) {
				 status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(iDiagnosticIOControl)));
			 }
		 }
		if( ! iDiagnosticIOControl.isIoControlClassValid()){
			 if( status != null ) {
				 status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ioControlClass", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(iDiagnosticIOControl)));
			 }
		 }
	 }
	 
	 @Override
	 public void verifyDiagnosticIoControlClass(IDiagnosticIoControlClass iDiagnosticIoControlClass,
			 APIOperationStatus status) {
	}
	 
	 @Override
	 public void verifyDiagnosticDataTransfer(IDiagnosticDataTransfer iDiagnosticDataTransfer,
			 APIOperationStatus status) {
		if( ! iDiagnosticDataTransfer.isDataTransferClassValid()){
			 if( status != null ) {
				 status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataTransferClass", "DiagnosticDataTransfer", getNearestIdentifiableClassNameAndAsPath(iDiagnosticDataTransfer)));
			 }
		 }
	 }
	 
	 @Override
	 public void verifyDiagnosticMemoryByAddress(IDiagnosticMemoryByAddress iDiagnosticMemoryByAddress,
			 APIOperationStatus status) {
	}
	 
	 @Override
	 public void verifyDiagnosticDataTransferClass(IDiagnosticDataTransferClass iDiagnosticDataTransferClass,
			 APIOperationStatus status) {
	}
	 
	 @Override
	 public void verifyDiagnosticMemoryAddressableRangeAccess(IDiagnosticMemoryAddressableRangeAccess iDiagnosticMemoryAddressableRangeAccess,
			 APIOperationStatus status) {
	}
	 
	 @Override
	 public void verifyDiagnosticMemoryIdentifier(IDiagnosticMemoryIdentifier iDiagnosticMemoryIdentifier,
			 APIOperationStatus status) {
	}
	 
	 @Override
	 public void verifyDiagnosticReadMemoryByAddress(IDiagnosticReadMemoryByAddress iDiagnosticReadMemoryByAddress,
			 APIOperationStatus status) {
		// readClass is also checked for DiagnosticReadDataByIdentifier. The element type literal
		// "DiagnosticReadMemoryByAddress" is what keeps the two entries distinct.
		if( ! iDiagnosticReadMemoryByAddress.isReadClassValid()){
			 if( status != null ) {
				 status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readClass", "DiagnosticReadMemoryByAddress", getNearestIdentifiableClassNameAndAsPath(iDiagnosticReadMemoryByAddress)));
			 }
		 }
	 }
	 
	 @Override
	 public void verifyDiagnosticReadMemoryByAddressClass(IDiagnosticReadMemoryByAddressClass iDiagnosticReadMemoryByAddressClass,
			 APIOperationStatus status) {
	}
	 
	 @Override
	 public void verifyDiagnosticRequestDownload(IDiagnosticRequestDownload iDiagnosticRequestDownload,
			 APIOperationStatus status) {
		if( ! iDiagnosticRequestDownload.isRequestDownloadClassValid()){
			 if( status != null ) {
				 status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestDownloadClass", "DiagnosticRequestDownload", getNearestIdentifiableClassNameAndAsPath(iDiagnosticRequestDownload)));
			 }
		 }
	 }
	 
	 @Override
	 public void verifyDiagnosticRequestDownloadClass(IDiagnosticRequestDownloadClass iDiagnosticRequestDownloadClass,
			 APIOperationStatus status) {
	}
	 
	 @Override
	 public void verifyDiagnosticRequestUpload(IDiagnosticRequestUpload iDiagnosticRequestUpload,
			 APIOperationStatus status) {
		if( ! iDiagnosticRequestUpload.isRequestUploadClassValid()){
			 if( status != null ) {
				 status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestUploadClass", "DiagnosticRequestUpload", getNearestIdentifiableClassNameAndAsPath(iDiagnosticRequestUpload)));
			 }
		 }
	 }
	 
	 @Override
	 public void verifyDiagnosticRequestUploadClass(IDiagnosticRequestUploadClass iDiagnosticRequestUploadClass,
			 APIOperationStatus status) {
	}
	 
	 @Override
	 public void verifyDiagnosticTransferExit(IDiagnosticTransferExit iDiagnosticTransferExit,
			 APIOperationStatus status) {
		if( ! iDiagnosticTransferExit.isTransferExitClassValid()){
			 if( status != null ) {
				 status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transferExitClass", "DiagnosticTransferExit", getNearestIdentifiableClassNameAndAsPath(iDiagnosticTransferExit)));
			 }
		 }
	 }
	 
	 @Override
	 public void verifyDiagnosticTransferExitClass(IDiagnosticTransferExitClass iDiagnosticTransferExitClass,
			 APIOperationStatus status) {
	}
	 
	 @Override
	 public void verifyDiagnosticWriteMemoryByAddress(IDiagnosticWriteMemoryByAddress iDiagnosticWriteMemoryByAddress,
			 APIOperationStatus status) {
		if( ! iDiagnosticWriteMemoryByAddress.isWriteClassValid()){
			 if( status != null ) {
				 // writeClass appears for DiagnosticWriteDataByIdentifier as well. The same rule
				 // applies: only the element type literal separates the entries.
				 status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("writeClass", "DiagnosticWriteMemoryByAddress", getNearestIdentifiableClassNameAndAsPath(iDiagnosticWriteMemoryByAddress)));
			 }
		 }
	 }
	 
	 @Override
	 public void verifyDiagnosticWriteMemoryByAddressClass(IDiagnosticWriteMemoryByAddressClass iDiagnosticWriteMemoryByAddressClass,
			 APIOperationStatus status) {
	}
	 
	 @Override
	 public void verifyDiagnosticPeriodicRate(IDiagnosticPeriodicRate iDiagnosticPeriodicRate,
			 APIOperationStatus status) {
		// period is the only flag tested for this element. Being a non-class attribute, it goes
		// through AA3.
		if( ! iDiagnosticPeriodicRate.isPeriodValid()){
			 if( status != null ) {
				 status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "DiagnosticPeriodicRate", getNearestIdentifiableClassNameAndAsPath(iDiagnosticPeriodicRate)));
			 }
		 }
	 }
	 
	 @Override
	 public void verifyDiagnosticReadDataByPeriodicID(IDiagnosticReadDataByPeriodicID iDiagnosticReadDataByPeriodicID,
			 APIOperationStatus status) {
		// Here readDataClass is checked before dataIdentifier, the reverse of the order used in
		// verifyDiagnosticDynamicallyDefineDataIdentifier. With both failing, the readDataClass
		// entry comes first in status.
		if( ! iDiagnosticReadDataByPeriodicID.isReadDataClassValid()){
			 if( status != null ) {
				 status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readDataClass", "DiagnosticReadDataByPeriodicID", getNearestIdentifiableClassNameAndAsPath(iDiagnosticReadDataByPeriodicID)));
			 }
		 }
		if( ! iDiagnosticReadDataByPeriodicID.isDataIdentifierValid()){
			 if( status != null ) {
				 status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticReadDataByPeriodicID", getNearestIdentifiableClassNameAndAsPath(iDiagnosticReadDataByPeriodicID)));
			 }
		 }
	 }
	 
	 

   /**
    * Attribute and owner type names are passed as string literals and are not derived from the
    * element's class. Renaming a getter or an interface leaves these strings unchanged, so they
    * must be updated by hand.
    */
   @Override
   public void verifyDiagnosticReadDataByPeriodicIDClass(
                     IDiagnosticReadDataByPeriodicIDClass diagnosticReadDataByPeriodicIDClass, APIOperationStatus status)
   {
      // The checks in each hook are independent, so one element can add several entries. They are
      // added in the order the checks appear here.
      if (!diagnosticReadDataByPeriodicIDClass.isMaxPeriodicDidToReadValid() && status!= null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxPeriodicDidToRead",
                     "DiagnosticReadDataByPeriodicIDClass",
                     getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicIDClass)));
      if (!diagnosticReadDataByPeriodicIDClass.isSchedulerMaxNumberValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("schedulerMaxNumber",
                     "DiagnosticReadDataByPeriodicIDClass",
                     getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicIDClass)));
      // At least one periodic rate is required. An empty list is reported with the expected
      // minimum "1" and the actual count from a second size() call, so the values are "1" and "0".
      // The list is read before the null-status test, so getPeriodicRates() must not return null
      // even when status is null.
      if (diagnosticReadDataByPeriodicIDClass.getPeriodicRates().size() < 1 && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
                     "periodicRate",
                     "DiagnosticReadDataByPeriodicIDClass",
                     getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicIDClass),
                     "1",
                     Integer.toString(diagnosticReadDataByPeriodicIDClass.getPeriodicRates().size())));
   }

   @Override
   public void verifyDiagnosticReadDTCInformation(IDiagnosticReadDTCInformation diagnosticReadDTCInformation,
                     APIOperationStatus status)
   {
      // RA1_VERIFICATION_FAILED takes the same three arguments as AA3_VERIFICATION_FAILED: the
      // attribute name, the owner type name and the location string from
      // getNearestIdentifiableClassNameAndAsPath.
      if (!diagnosticReadDTCInformation.isReadDTCInformationClassValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readDTCInformationClass",
                     "DiagnosticReadDTCInformation", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDTCInformation)));
   }

   /**
    * Empty override: no rule is checked for this element type here, so status is left unchanged.
    */
   @Override
   public void verifyDiagnosticReadDTCInformationClass(IDiagnosticReadDTCInformationClass diagnosticReadDTCInformationClass,
                     APIOperationStatus status)
   {
   }

   @Override
   public void verifyDiagnosticDataChangeTrigger(IDiagnosticDataChangeTrigger diagnosticDataChangeTrigger,
                     APIOperationStatus status)
   {
      if (!diagnosticDataChangeTrigger.isDataIdentifierValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier",
                     "DiagnosticDataChangeTrigger", getNearestIdentifiableClassNameAndAsPath(diagnosticDataChangeTrigger)));
   }

   @Override
   public void verifyDiagnosticResponseOnEventTrigger(IDiagnosticResponseOnEventTrigger diagnosticResponseOnEventTrigger,
                     APIOperationStatus status)
   {
      // Only the initial event status is checked for the common trigger type. The data-change
      // subtype adds its own dataIdentifier check below.
      if (!diagnosticResponseOnEventTrigger.isInitialEventStatusValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialEventStatus",
                     "DiagnosticResponseOnEventTrigger", getNearestIdentifiableClassNameAndAsPath(diagnosticResponseOnEventTrigger)));
   }

   /**
    * Empty override: no rule is checked for this trigger type, so status is left unchanged.
    */
   @Override
   public void verifyDiagnosticDtcChangeTrigger(IDiagnosticDtcChangeTrigger diagnosticDtcChangeTrigger, APIOperationStatus status)
   {
   }

   @Override
   public void verifyDiagnosticEventWindow(IDiagnosticEventWindow diagnosticEventWindow, APIOperationStatus status)
   {
      // Window time and storage state evaluation are checked separately, so both can be reported
      // for one window.
      if (!diagnosticEventWindow.isEventWindowTimeValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("eventWindowTime", "DiagnosticEventWindow",
                     getNearestIdentifiableClassNameAndAsPath(diagnosticEventWindow)));
      if (!diagnosticEventWindow.isStorageStateEvaluationValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("storageStateEvaluation",
                     "DiagnosticEventWindow", getNearestIdentifiableClassNameAndAsPath(diagnosticEventWindow)));
   }

   @Override
   public void verifyDiagnosticResponseOnEvent(IDiagnosticResponseOnEvent diagnosticResponseOnEvent, APIOperationStatus status)
   {
      // Only the class reference is checked here. The class's own inter-message time is checked in
      // verifyDiagnosticResponseOnEventClass.
      if (!diagnosticResponseOnEvent.isResponseOnEventClassValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("responseOnEventClass",
                     "DiagnosticResponseOnEvent", getNearestIdentifiableClassNameAndAsPath(diagnosticResponseOnEvent)));
   }

   @Override
   public void verifyDiagnosticResponseOnEventClass(IDiagnosticResponseOnEventClass diagnosticResponseOnEventClass,
                     APIOperationStatus status)
   {
      if (!diagnosticResponseOnEventClass.isInterMessageTimeValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interMessageTime", "DiagnosticResponseOnEventClass",
                     getNearestIdentifiableClassNameAndAsPath(diagnosticResponseOnEventClass)));
   }

   @Override
   public void verifyDiagnosticRoutineControl(IDiagnosticRoutineControl diagnosticRoutineControl, APIOperationStatus status)
   {
      // Routine and routine control class are reported as separate entries, so a control missing
      // both yields two.
      if (!diagnosticRoutineControl.isRoutineValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("routine", "DiagnosticRoutineControl",
                     getNearestIdentifiableClassNameAndAsPath(diagnosticRoutineControl)));
      if (!diagnosticRoutineControl.isRoutineControlClassValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("routineControlClass", "DiagnosticRoutineControl",
                     getNearestIdentifiableClassNameAndAsPath(diagnosticRoutineControl)));
   }

   /**
    * Empty override: nothing is checked for the routine control class, so status is left
    * unchanged.
    */
   @Override
   public void verifyDiagnosticRoutineControlClass(IDiagnosticRoutineControlClass diagnosticRoutineControlClass,
                     APIOperationStatus status)
   {
   }

   @Override
   public void verifyDiagnosticSecurityAccess(IDiagnosticSecurityAccess diagnosticSecurityAccess, APIOperationStatus status)
   {
      // The request seed id is reported with AA3_VERIFICATION_FAILED, while the class and the
      // security level below use RA1_VERIFICATION_FAILED. Keep that split when adding checks.
      if (!diagnosticSecurityAccess.isRequestSeedIdValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("requestSeedId", "DiagnosticSecurityAccess",
                     getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityAccess)));
      if (!diagnosticSecurityAccess.isSecurityAccessClassValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("securityAccessClass", "DiagnosticSecurityAccess",
                     getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityAccess)));
      if (!diagnosticSecurityAccess.isSecurityLevelValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("securityLevel", "DiagnosticSecurityAccess",
                     getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityAccess)));
   }

   /**
    * Empty override: nothing is checked for the security access class, so status is left
    * unchanged.
    */
   @Override
   public void verifyDiagnosticSecurityAccessClass(IDiagnosticSecurityAccessClass diagnosticSecurityAccessClass,
                     APIOperationStatus status)
   {
   }

   @Override
   public void verifyDiagnosticSessionControl(IDiagnosticSessionControl diagnosticSessionControl, APIOperationStatus status)
   {
      // Session control class and diagnostic session are independent checks and can both be
      // reported.
      if (!diagnosticSessionControl.isSessionControlClassValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sessionControlClass", "DiagnosticSessionControl",
                     getNearestIdentifiableClassNameAndAsPath(diagnosticSessionControl)));
      if (!diagnosticSessionControl.isDiagnosticSessionValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticSession", "DiagnosticSessionControl",
                     getNearestIdentifiableClassNameAndAsPath(diagnosticSessionControl)));
   }

   /**
    * Empty override: nothing is checked for the session control class, so status is left
    * unchanged.
    */
   @Override
   public void verifyDiagnosticSessionControlClass(IDiagnosticSessionControlClass diagnosticSessionControlClass,
                     APIOperationStatus status)
   {
   }

   @Override
   public void verifyDiagnosticServiceClass(IDiagnosticServiceClass diagnosticServiceClass, APIOperationStatus status)
   {
      // Only the access permission validity of a service class is checked. Subtypes such as the
      // custom service class get their own hook.
      if (!diagnosticServiceClass.isAccessPermissionValidityValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("accessPermissionValidity", "DiagnosticServiceClass",
                     getNearestIdentifiableClassNameAndAsPath(diagnosticServiceClass)));
   }

   @Override
   public void verifyDiagnosticCustomServiceClass(IDiagnosticCustomServiceClass diagnosticCustomServiceClass,
                     APIOperationStatus status)
   {
      // The custom service id is the only rule checked for a custom service class.
      if (!diagnosticCustomServiceClass.isCustomServiceIdValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("customServiceId", "DiagnosticCustomServiceClass",
                     getNearestIdentifiableClassNameAndAsPath(diagnosticCustomServiceClass)));
   }

   /**
    * Empty override: a service instance is not checked here, so status is left unchanged.
    */
   @Override
   public void verifyDiagnosticServiceInstance(IDiagnosticServiceInstance diagnosticServiceInstance, APIOperationStatus status)
   {
   }

   @Override
   public void verifyDiagnosticRequestFileTransfer(IDiagnosticRequestFileTransfer diagnosticRequestFileTransfer,
                     APIOperationStatus status)
   {
      // Only the reference to the request file transfer class is checked.
      if (!diagnosticRequestFileTransfer.isRequestFileTransferClassValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestFileTransferClass",
                     "DiagnosticRequestFileTransfer", getNearestIdentifiableClassNameAndAsPath(diagnosticRequestFileTransfer)));
   }

   /**
    * Empty override: nothing is checked for the request file transfer class, so status is left
    * unchanged.
    */
   @Override
   public void verifyDiagnosticRequestFileTransferClass(IDiagnosticRequestFileTransferClass diagnosticRequestFileTransferClass,
                     APIOperationStatus status)
   {
   }

   /**
    * Sixteen independent attribute checks, each reported under its own attribute name. A new
    * attribute needs its own block with a matching name string.
    */
   @Override
   public void verifyDiagnosticCommonProps(IDiagnosticCommonProps diagnosticCommonProps, APIOperationStatus status)
   {
      // Every entry in this hook uses AA3_VERIFICATION_FAILED with "DiagnosticCommonProps" as the
      // owner type.
      if (!diagnosticCommonProps.isAgingRequiresTestedCycleValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("agingRequiresTestedCycle",
                     "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
      if (!diagnosticCommonProps.isClearDtcLimitationValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("clearDtcLimitation", "DiagnosticCommonProps",
                     getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
      if (!diagnosticCommonProps.isDefaultEndiannessValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("defaultEndianness", "DiagnosticCommonProps",
                     getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
      if (!diagnosticCommonProps.isDtcStatusAvailabilityMaskValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcStatusAvailabilityMask", "DiagnosticCommonProps",
                     getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
      if (!diagnosticCommonProps.isEventDisplacementStrategyValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("eventDisplacementStrategy", "DiagnosticCommonProps",
                     getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
      if (!diagnosticCommonProps.isMaxNumberOfRequestCorrectlyReceivedResponsePendingValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxNumberOfRequestCorrectlyReceivedResponsePending",
                     "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
      if (!diagnosticCommonProps.isMemoryEntryStorageTriggerValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryEntryStorageTrigger",
                     "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
      if (!diagnosticCommonProps.isOccurrenceCounterProcessingValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("occurrenceCounterProcessing",
                     "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
      if (!diagnosticCommonProps.isResetConfirmedBitOnOverflowValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("resetConfirmedBitOnOverflow",
                     "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
      if (!diagnosticCommonProps.isResponseOnAllRequestSidsValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseOnAllRequestSids", "DiagnosticCommonProps",
                     getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
      if (!diagnosticCommonProps.isResponseOnSecondDeclinedRequestValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseOnSecondDeclinedRequest",
                     "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
      if (!diagnosticCommonProps.isSecurityDelayTimeOnBootValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("securityDelayTimeOnBoot", "DiagnosticCommonProps",
                     getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
      if (!diagnosticCommonProps.isStatusBitHandlingTestFailedSinceLastClearValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("statusBitHandlingTestFailedSinceLastClear",
                     "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
      if (!diagnosticCommonProps.isStatusBitStorageTestFailedValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("statusBitStorageTestFailed",
                     "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
      if (!diagnosticCommonProps.isTypeOfDtcSupportedValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("typeOfDtcSupported", "DiagnosticCommonProps",
                     getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
      if (!diagnosticCommonProps.isTypeOfFreezeFrameRecordNumerationValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("typeOfFreezeFrameRecordNumeration",
                     "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
   }

   @Override
   public void verifyDiagnosticEcuProps(IDiagnosticEcuProps diagnosticEcuProps, APIOperationStatus status)
   {
      // The getter isIsObdRelevantValid pairs with the attribute name "isObdRelevant". The
      // reported name keeps only one "is".
      if (!diagnosticEcuProps.isIsObdRelevantValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isObdRelevant", "DiagnosticEcuProps",
                     getNearestIdentifiableClassNameAndAsPath(diagnosticEcuProps)));
      // Independent of the check above, so both attributes can be reported for one element.
      if (!diagnosticEcuProps.isSendRespPendOnTransToBootValid() && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sendRespPendOnTransToBoot", "DiagnosticEcuProps",
                     getNearestIdentifiableClassNameAndAsPath(diagnosticEcuProps)));
   }
}
