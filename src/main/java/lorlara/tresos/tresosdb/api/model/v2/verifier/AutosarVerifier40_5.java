package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.ISwSystemconstValue;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.ISwSystemconstantValueSet;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IUnlimitedIntegerValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompu;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuConst;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuNominatorDenominator;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuRationalCoeffs;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuScale;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationArrayDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationCompositeDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationPrimitiveDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMap;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayout;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutV;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IPhysicalDimension;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnitGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValue;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValueSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutine;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutineMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutineMappingSet;

/*
 * Verifier overrides that check model elements and report failed checks to an operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IClientComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchedAckRequest;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransmissionAcknowledgementRequest;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IApplicationSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IComplexDeviceDriverSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IEcuAbstractionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IParameterSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISensorActuatorSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IServiceProxySwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IServiceSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISymbolProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IInnerPortGroupInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IModeGroupInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPModeGroupInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeGroupInAtomicSWCInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationArrayElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationRecordElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;

/**
 * Checks a model element one property at a time and adds one status entry for each failed check.
 * Checks never stop early, so one element can add several entries, in the order the checks appear.
 * When status is null nothing is recorded, but the element argument must still be non-null.
 * Overrides with an empty body add nothing for their element kind.
 */
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IArVariableInImplementationDataInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarParameterRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarVariableRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IParameterAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IIncludedModeDeclarationGroupSet;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IInternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IModeSwitchedAckEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IOperationInvokedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ISwcModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITimingEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallResultPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.ISynchronousServerCallPoint;

// Verify methods that check the validity of SWC implementation, runnable, behavior,
// port, event, server call, mode and data reference objects, reporting failures to a status.
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.filter.IDataFilter;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IComMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IEcuStateMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IFunctionInhibitionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.INvBlockNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdControlServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IAssemblySwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IDelegationSwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IComponentInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IPPortInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IPortInCompositionTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IRPortInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndDescription;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtection;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtectionVariablePrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IParameterInAtomicSWCTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IVariableInAtomicSWCTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.includeddatatypes.IIncludedDataTypeSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.runnableentity.IRunnableEntityArgument;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPortAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IInternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.varianthandling.IVariationPointProxy;

/**
 * Checks one element at a time, one attribute per check, and appends a status to the given
 * operation status for each failed attribute. A failed check never throws and never stops the
 * remaining checks, so one element can add several statuses. Methods with an empty body add
 * nothing for that element type.
 */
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventManagerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticIoControlNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticRoutineNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticValueNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDltUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdInfoServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdMonitorServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdPidServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdRatioServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISupervisedEntityNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISyncTimeBaseMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataAssignment;

/*
 * Verification overrides for service needs, implementation descriptors, compilers and linkers.
 * Each failed check is reported to the given operation status when one is passed.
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
 * Verifier whose methods each test the validity flags of one model object and append one failure
 * status per invalid property to the caller's status. The checks in a method are independent, so
 * one object can yield several statuses, appended in the order the checks appear. A null status
 * only turns off reporting. Each method still reads the object first, so a null object throws a
 * NullPointerException either way.
 */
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.IRxIdentifierRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationControllerAttributes;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerConfigurationRequirements;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMappingConstraint;

// Verification overrides for SWC-to-ECU mapping constraints, ECU resource estimations, and the
// CAN, FlexRay and related cluster, controller, connector and frame elements, each reporting
// failed validity checks to the operation status.
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IFramePid;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ISaveConfigurationEntry;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IUnassignFrameId;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinConfigurableFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinOrderedConfigurableFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlave;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISegmentPosition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IStaticPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;

/**
 * Verifier whose verify methods each check one model element and append one status to
 * operationStatus for every failing check. No method returns early, so an element with several
 * defects gets several statuses, in source order. A null operationStatus still lets the validity
 * getters run but records nothing. The element argument is dereferenced first, so it must be
 * non-null. Methods with empty bodies add nothing for that element type.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPartAlternative;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCycle;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICycleCounter;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICycleRepetition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

/**
 * Per-type checks for this model version. Each method inspects one element and adds one status
 * entry per rule it breaks; it never stops early, so one element can yield several entries. The
 * rule code above each check (AA3, RA1, RA2A, RA2B, RA7, RA11a) picks the status factory used.
 * With a null status the element is still queried, but nothing is recorded.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IEthernetFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ILogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionIpduIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IAbstractServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdServerConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSyncClientConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSyncServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSynchronization;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITransportProtocolConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcancommunication.ITtcanAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanPhysicalChannel;

/**
 * Verifier for this model variant. Each override checks one element type and adds a verification
 * failure to the given status for every property found invalid. No check throws or stops early, so
 * one call can add several entries, in the order the checks appear. Overrides with an empty body
 * add no checks, so any element of that type passes.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IGenericTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IHttpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIeee1722Tp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Configuration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6Configuration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRtpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdClientConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpUdpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITpPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IUdpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanMembership;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpConfig;

/**
 * Rules for one model revision, with one method per element type. Each method runs every check on
 * its element and adds one status entry per failed rule. A failure never stops later checks, so
 * one element can yield several entries. The element argument is dereferenced without a null check
 * and must not be null. Status may be null: the validity getters still run, but nothing is
 * recorded.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IEmptySignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IIndexedArrayElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISequenceCounterMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpNode;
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

// Verify methods for transport protocol elements and data mapping elements, each checking its
// element's settings and adding a failed status when a check does not hold.
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISerializationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.ICommunicationControllerMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IECUMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IHwPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.endtoendprotection.IEndToEndProtectionISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IComponentInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IOperationInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IPortGroupInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IVariableDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IBusspecificNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCoordinator;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmNode;

/*
 * Verifies AUTOSAR model elements (mappings, ECU resources, instance references,
 * and network management objects) and adds failure statuses to an operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswCalledEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswExternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInterruptEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSenderPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchAckRequest;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchedAckEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulerNamePrefix;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTimingEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTriggerDirectImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IRoleBasedBswModuleEntryAssignment;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.instancerefs.IModeInBswModuleDescriptionInstanceRef;

/**
 * Verifier for basic-software module template elements. Each failed attribute adds its own status
 * entry, and a method does not stop at its first failure. With a null status the validity methods
 * still run, but nothing is recorded.
 */
public class AutosarVerifier40_5 extends AbstractVerifier {
	
	/**
	 * Protected Constructor
	 */
	protected AutosarVerifier40_5() {
		
	}
	
	/**
	 * Instance holder for singleton
	 */
	public static final AutosarVerifier40_5 INSTANCE = new AutosarVerifier40_5();

	/**
	 * Every override reports through status and never throws for a failed check. A null status
	 * turns reporting off. Each condition still calls the isXValid() method before the null test,
	 * so validation still runs with a null status. The element itself has no null guard, so a null
	 * element throws NullPointerException even when status is null. Methods whose body is a bare
	 * return add nothing to status for that element type.
	 */
	@Override
	public void verifyAnyInstanceRef(final IAnyInstanceRef anyInstanceRef, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyARPackage(final IARPackage aRPackage, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyReferenceBase(final IReferenceBase referenceBase, final APIOperationStatus status) {
		// The four checks are independent rather than else-chained, so one ReferenceBase can add
		// up to four entries, always in this order: shortLabel, isDefault, baseIsThisPackage,
		// isGlobal. Each entry passes the property name, the type name "ReferenceBase" and the
		// location text from getNearestIdentifiableClassNameAndAsPath.
		if(!referenceBase.isShortLabelValid()&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel","ReferenceBase",this.getNearestIdentifiableClassNameAndAsPath(referenceBase)));
		}
		if(!referenceBase.isIsDefaultValid()&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault","ReferenceBase",this.getNearestIdentifiableClassNameAndAsPath(referenceBase)));
		}
		if(!referenceBase.isBaseIsThisPackageValid()&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseIsThisPackage","ReferenceBase",this.getNearestIdentifiableClassNameAndAsPath(referenceBase)));
		}
		if(!referenceBase.isIsGlobalValid()&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isGlobal","ReferenceBase",this.getNearestIdentifiableClassNameAndAsPath(referenceBase)));
		}
	}
	@Override
	public void verifySingleLanguageReferrable(final ISingleLanguageReferrable singleLanguageReferrable, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyIdentifiable(final IIdentifiable identifiable, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyReferrable(final IReferrable referrable, final APIOperationStatus status) {
		// Only shortName is checked here. This method calls no other verify method, so checks for
		// related types such as Identifiable apply only if the caller invokes them separately.
		if(!referrable.isShortNameValid()&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortName","Referrable",this.getNearestIdentifiableClassNameAndAsPath(referrable)));
		}
	}
	@Override
	public void verifyAutosarEngineeringObject(final IAutosarEngineeringObject autosarEngineeringObject, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyEngineeringObject(final IEngineeringObject engineeringObject, final APIOperationStatus status) {
		// category is checked before shortLabel, both through AA3, so an element with both invalid
		// adds two entries in that order.
		if(!engineeringObject.isCategoryValid()&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category","EngineeringObject",this.getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
		}
		if(!engineeringObject.isShortLabelValid()&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel","EngineeringObject",this.getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
		}
	}
	@Override
	public void verifyGeneralAnnotation(final IGeneralAnnotation generalAnnotation, final APIOperationStatus status) {
		// annotationOrigin is the only property checked for a GeneralAnnotation.
		if(!generalAnnotation.isAnnotationOriginValid()&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("annotationOrigin","GeneralAnnotation",this.getNearestIdentifiableClassNameAndAsPath(generalAnnotation)));
		}
	}
	@Override
	public void verifyCollection(final ICollection collection, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyTimeValue(final ITimeValue timeValue, final APIOperationStatus status) {
		// cseCode and cseCodeFactor are checked separately, so a time value with both invalid adds
		// two entries.
		if(!timeValue.isCseCodeValid()&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCode","TimeValue",this.getNearestIdentifiableClassNameAndAsPath(timeValue)));
		}
		if(!timeValue.isCseCodeFactorValid()&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCodeFactor","TimeValue",this.getNearestIdentifiableClassNameAndAsPath(timeValue)));
		}
	}
	@Override
	public void verifyTagWithOptionalValue(final ITagWithOptionalValue tagWithOptionalValue, final APIOperationStatus status) {
		// Only the key is checked here.
		if(!tagWithOptionalValue.isKeyValid()&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("key","TagWithOptionalValue",this.getNearestIdentifiableClassNameAndAsPath(tagWithOptionalValue)));
		}
	}
	@Override
	public void verifySwSystemconstantValueSet(final ISwSystemconstantValueSet swSystemconstantValueSet, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifySwSystemconstValue(final ISwSystemconstValue swSystemconstValue, final APIOperationStatus status) {
		// value is reported through AA3_VERIFICATION_FAILED and swSystemconst through
		// RA1_VERIFICATION_FAILED, and both can fire for the same element.
		if(!swSystemconstValue.isValueValid()&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value","SwSystemconstValue",this.getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
		}
		if(!swSystemconstValue.isSwSystemconstValid()&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swSystemconst","SwSystemconstValue",this.getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
		}
	}
	@Override
	public void verifyPredefinedVariant(final IPredefinedVariant predefinedVariant, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyAttributeValueVariationPoint(final IAttributeValueVariationPoint attributeValueVariationPoint, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyBooleanValueVariationPoint(final IBooleanValueVariationPoint booleanValueVariationPoint, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyFloatValueVariationPoint(final IFloatValueVariationPoint floatValueVariationPoint, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyIntegerValueVariationPoint(final IIntegerValueVariationPoint integerValueVariationPoint, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyNumericalValueVariationPoint(final INumericalValueVariationPoint numericalValueVariationPoint, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyPositiveIntegerValueVariationPoint(final IPositiveIntegerValueVariationPoint positiveIntegerValueVariationPoint, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyUnlimitedIntegerValueVariationPoint(final IUnlimitedIntegerValueVariationPoint unlimitedIntegerValueVariationPoint, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyInterpolationRoutine(final IInterpolationRoutine interpolationRoutine, final APIOperationStatus status) {
		// There are three independent checks. The first two use the same property names and the
		// AA3 factory as verifyReferenceBase, while the interpolationRoutine property is reported
		// through RA1.
		if(!interpolationRoutine.isShortLabelValid()&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel","InterpolationRoutine",this.getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
		}
		if(!interpolationRoutine.isIsDefaultValid()&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault","InterpolationRoutine",this.getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
		}
		if(!interpolationRoutine.isInterpolationRoutineValid()&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("interpolationRoutine","InterpolationRoutine",this.getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
		}
	}
	@Override
	public void verifyInterpolationRoutineMapping(final IInterpolationRoutineMapping interpolationRoutineMapping, final APIOperationStatus status) {
		// A mapping with no interpolation routines fails here. The message carries the minimum "1"
		// and the actual count as text, so an empty list reports "1" against "0". The count is
		// read through a second getInterpolationRoutines() call, so the message matches the test
		// only if the list is unchanged between the two calls.
		if(interpolationRoutineMapping.getInterpolationRoutines().size()<1&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("interpolationRoutine","InterpolationRoutineMapping",this.getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping),"1",Integer.toString(interpolationRoutineMapping.getInterpolationRoutines().size())));
		}
		// This check runs even when the routine count check above has already failed, so an empty
		// mapping with an invalid swRecordLayout adds two entries.
		if(!interpolationRoutineMapping.isSwRecordLayoutValid()&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swRecordLayout","InterpolationRoutineMapping",this.getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping)));
		}
	}
	@Override
	public void verifyInterpolationRoutineMappingSet(final IInterpolationRoutineMappingSet interpolationRoutineMappingSet, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyCalibrationParameterValue(final ICalibrationParameterValue calibrationParameterValue, final APIOperationStatus status) {
		// Only initializedParameter is checked, and it is reported through RA1.
		if(!calibrationParameterValue.isInitializedParameterValid()&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("initializedParameter","CalibrationParameterValue",this.getNearestIdentifiableClassNameAndAsPath(calibrationParameterValue)));
		}
	}
	@Override
	public void verifyCalibrationParameterValueSet(final ICalibrationParameterValueSet calibrationParameterValueSet, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyApplicationCompositeDataType(final IApplicationCompositeDataType applicationCompositeDataType, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyApplicationDataType(final IApplicationDataType applicationDataType, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyAutosarDataType(final IAutosarDataType autosarDataType, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyDataTypeMap(final IDataTypeMap dataTypeMap, final APIOperationStatus status) {
		// implementationDataType is checked before applicationDataType, which fixes the order of
		// the entries when both fail.
		if(!dataTypeMap.isImplementationDataTypeValid()&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementationDataType","DataTypeMap",this.getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
		}
		if(!dataTypeMap.isApplicationDataTypeValid()&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationDataType","DataTypeMap",this.getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
		}
	}
	@Override
	public void verifyDataTypeMappingSet(final IDataTypeMappingSet dataTypeMappingSet, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyApplicationPrimitiveDataType(final IApplicationPrimitiveDataType applicationPrimitiveDataType, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyApplicationArrayDataType(final IApplicationArrayDataType applicationArrayDataType, final APIOperationStatus status) {
		// Unlike the record type, the array type checks a single element through isElementValid()
		// and reports RA7, not a count.
		if(!applicationArrayDataType.isElementValid()&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("element","ApplicationArrayDataType",this.getNearestIdentifiableClassNameAndAsPath(applicationArrayDataType)));
		}
	}
	@Override
	public void verifyApplicationRecordDataType(final IApplicationRecordDataType applicationRecordDataType, final APIOperationStatus status) {
		// This applies the same lower bound as the routine mapping: at least one element is
		// required. A record with none reports expected "1" against actual "0" through RA11A, not
		// the RA7 used for the array element.
		if(applicationRecordDataType.getElements().size()<1&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("element","ApplicationRecordDataType",this.getNearestIdentifiableClassNameAndAsPath(applicationRecordDataType),"1",Integer.toString(applicationRecordDataType.getElements().size())));
		}
	}
	@Override
	public void verifyUnit(final IUnit unit, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyUnitGroup(final IUnitGroup unitGroup, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyPhysicalDimension(final IPhysicalDimension physicalDimension, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyCompu(final ICompu compu, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyCompuConst(final ICompuConst compuConst, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyCompuMethod(final ICompuMethod compuMethod, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyCompuNominatorDenominator(final ICompuNominatorDenominator compuNominatorDenominator, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyCompuRationalCoeffs(final ICompuRationalCoeffs compuRationalCoeffs, final APIOperationStatus status) {
		// Numerator and denominator are reported as separate entries, numerator first, both
		// through RA7 with the property name as the first argument.
		if(!compuRationalCoeffs.isCompuNumeratorValid()&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("compuNumerator","CompuRationalCoeffs",this.getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs)));
		}
		if(!compuRationalCoeffs.isCompuDenominatorValid()&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("compuDenominator","CompuRationalCoeffs",this.getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs)));
		}
	}
	@Override
	public void verifyCompuScale(final ICompuScale compuScale, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifySwRecordLayoutGroup(final ISwRecordLayoutGroup swRecordLayoutGroup, final APIOperationStatus status) {
		// Only shortLabel is checked for a layout group, reported through AA3 like the other
		// shortLabel checks.
		if(!swRecordLayoutGroup.isShortLabelValid()&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel","SwRecordLayoutGroup",this.getNearestIdentifiableClassNameAndAsPath(swRecordLayoutGroup)));
		}
	}
	@Override
	public void verifySwRecordLayoutV(final ISwRecordLayoutV swRecordLayoutV, final APIOperationStatus status) {
		if(!swRecordLayoutV.isShortLabelValid()&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel","SwRecordLayoutV",this.getNearestIdentifiableClassNameAndAsPath(swRecordLayoutV)));
		}
	}
	@Override
	public void verifySwRecordLayout(final ISwRecordLayout swRecordLayout, final APIOperationStatus status) {
		// Only the group property of the layout is checked here. The group's own shortLabel is
		// checked only when verifySwRecordLayoutGroup is called for that group.
		if(!swRecordLayout.isSwRecordLayoutGroupValid()&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swRecordLayoutGroup","SwRecordLayout",this.getNearestIdentifiableClassNameAndAsPath(swRecordLayout)));
		}
	}
	@Override
	public void verifyVariableDataPrototype(final IVariableDataPrototype variableDataPrototype, final APIOperationStatus status) {
		return;
	}

	@Override
	public void verifyAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype, APIOperationStatus status) {
		// Java evaluates && left to right, so isTypeValid() runs before status is tested, even
		// when status is null. The arguments are the property name, the element kind and the
		// nearest identifiable class name with its path. The two name strings go straight into the
		// message and must match the getter and interface being checked.
		if (!autosarDataPrototype.isTypeValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "AutosarDataPrototype",getNearestIdentifiableClassNameAndAsPath(autosarDataPrototype)));
	}
	

	@Override
	public void verifyApplicationCompositeElementDataPrototype(
			IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype,
			APIOperationStatus status) {
		if (!applicationCompositeElementDataPrototype.isTypeValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "ApplicationCompositeElementDataPrototype",getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementDataPrototype)));
			
	}
	

	@Override
	public void verifyApplicationArrayElement(IApplicationArrayElement applicationArrayElement,
			APIOperationStatus status) {
		// This check reports through AA3_VERIFICATION_FAILED, not RA1. AA3 is the code used here
		// for timeout, queueLength, handleOutOfRange, usesEndToEndProtection and
		// supportsAsynchronousModeSwitch.
		if (!applicationArrayElement.isMaxNumberOfElementsValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxNumberOfElements", "ApplicationArrayElement",getNearestIdentifiableClassNameAndAsPath(applicationArrayElement)));
		
		
	}
	
	/**
	 * No check runs for record elements. The array element case above has a maxNumberOfElements
	 * check.
	 */
	@Override
	public void verifyApplicationRecordElement(IApplicationRecordElement applicationRecordElement,
			APIOperationStatus status) {
		
	}

	@Override
	public void verifyParameterDataPrototype(IParameterDataPrototype parameterDataPrototype, APIOperationStatus status) {
				
			}


	@Override
	public void verifyPPortPrototype(IPPortPrototype pPortPrototype, APIOperationStatus status) {
		
		if (!pPortPrototype.isProvidedInterfaceValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedInterface", "PPortPrototype",getNearestIdentifiableClassNameAndAsPath(pPortPrototype)));

	}

		@Override
	public void verifyRPortPrototype(IRPortPrototype rPortPrototype, APIOperationStatus status) {
		
		if (!rPortPrototype.isRequiredInterfaceValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredInterface", "RPortPrototype",getNearestIdentifiableClassNameAndAsPath(rPortPrototype)));

	}

	/**
	 * No check runs for the base port prototype. The interface checks are done by the
	 * PPortPrototype and RPortPrototype overrides, which each test their own interface.
	 */
	@Override
	public void verifyPortPrototype(IPortPrototype portPrototype, APIOperationStatus status) {
	
	}

	@Override
	public void verifyServiceProxySwComponentType(IServiceProxySwComponentType serviceProxySwComponentType, APIOperationStatus status) {
			
	}

	@Override
	public void verifyAtomicSwComponentType(IAtomicSwComponentType atomicSwComponentType, APIOperationStatus status) {
			
	}

	@Override
	public void verifySwComponentType(ISwComponentType swComponentType, APIOperationStatus status) {
			
	}

	@Override
	public void verifyPortGroup(IPortGroup portGroup, APIOperationStatus status) {
			
	}

	@Override
	public void verifyApplicationSwComponentType(IApplicationSwComponentType applicationSwComponentType, APIOperationStatus status) {
			
	}

	@Override
	public void verifyComplexDeviceDriverSwComponentType(IComplexDeviceDriverSwComponentType complexDeviceDriverSwComponentType, APIOperationStatus status) {
			
	}

	@Override
	public void verifyEcuAbstractionSwComponentType(IEcuAbstractionSwComponentType ecuAbstractionSwComponentType, APIOperationStatus status) {
			
	}

	@Override
	public void verifyNvBlockSwComponentType(INvBlockSwComponentType nvBlockSwComponentType, APIOperationStatus status) {
			
	}

	@Override
	public void verifyParameterSwComponentType(IParameterSwComponentType parameterSwComponentType, APIOperationStatus status) {
			
	}

	@Override
	public void verifySensorActuatorSwComponentType(ISensorActuatorSwComponentType sensorActuatorSwComponentType, APIOperationStatus status) {
			
	}

	@Override
	public void verifyServiceSwComponentType(IServiceSwComponentType serviceSwComponentType, APIOperationStatus status) {
			
	}

	@Override
	public void verifySymbolProps(ISymbolProps symbolProps, APIOperationStatus status) {
			
	}
	

	@Override
	public void verifyPModeGroupInAtomicSwcInstanceRef(
			IPModeGroupInAtomicSwcInstanceRef pModeGroupInAtomicSwcInstanceRef, APIOperationStatus status) {
		// contextPPort and targetModeGroup are checked separately, so both can be reported for the
		// same instance ref.
		if (!pModeGroupInAtomicSwcInstanceRef.isContextPPortValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort", "PModeGroupInAtomicSwcInstanceRef",getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));
		if (!pModeGroupInAtomicSwcInstanceRef.isTargetModeGroupValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeGroup", "PModeGroupInAtomicSwcInstanceRef",getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));
			
	}
	

	@Override
	public void verifyRModeGroupInAtomicSWCInstanceRef(
			IRModeGroupInAtomicSWCInstanceRef rModeGroupInAtomicSWCInstanceRef, APIOperationStatus status) {
		// This mirrors the P-side check above but tests contextRPort. Each failure is reported
		// under the element kind "RModeGroupInAtomicSWCInstanceRef", with the capitalisation the
		// interface uses.
		if (!rModeGroupInAtomicSWCInstanceRef.isContextRPortValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort", "RModeGroupInAtomicSWCInstanceRef",getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));
		if (!rModeGroupInAtomicSWCInstanceRef.isTargetModeGroupValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeGroup", "RModeGroupInAtomicSWCInstanceRef",getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));
			
		
	}
	
	@Override
	public void verifyRModeInAtomicSwcInstanceRef(
			IRModeInAtomicSwcInstanceRef rModeInAtomicSwcInstanceRef, APIOperationStatus status) {
		// The three checks are independent, so a single instance ref can add up to three entries,
		// in this order: contextModeDeclarationGroupPrototype, contextPort, targetModeDeclaration.
		if (!rModeInAtomicSwcInstanceRef.isContextModeDeclarationGroupPrototypeValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextModeDeclarationGroupPrototype", "RModeInAtomicSwcInstanceRef",getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
		if (!rModeInAtomicSwcInstanceRef.isContextPortValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "RModeInAtomicSwcInstanceRef",getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
		if (!rModeInAtomicSwcInstanceRef.isTargetModeDeclarationValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeDeclaration", "RModeInAtomicSwcInstanceRef",getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));

		
	}

	@Override
	public void verifyInnerPortGroupInCompositionInstanceRef(
			IInnerPortGroupInCompositionInstanceRef innerPortGroupInCompositionInstanceRef, APIOperationStatus status) {
		// At least one context is required; the test is size() < 1, so any non-empty list passes.
		// RA2A takes two more strings, the required minimum and the actual count: an empty list
		// reports "1" and "0". getContexts() is read a second time to build that count.
		if (innerPortGroupInCompositionInstanceRef.getContexts().size() < 1 && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("context", "InnerPortGroupInCompositionInstanceRef",getNearestIdentifiableClassNameAndAsPath(innerPortGroupInCompositionInstanceRef),"1",Integer.toString(innerPortGroupInCompositionInstanceRef.getContexts().size())));
		if (!innerPortGroupInCompositionInstanceRef.isTargetValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target", "InnerPortGroupInCompositionInstanceRef",getNearestIdentifiableClassNameAndAsPath(innerPortGroupInCompositionInstanceRef)));
			
	}

	@Override
	public void verifyModeGroupInAtomicSwcInstanceRef(
			IModeGroupInAtomicSwcInstanceRef modeGroupInAtomicSwcInstanceRef, APIOperationStatus status) {
			
	}

	@Override
	public void verifyRPortComSpec(IRPortComSpec rPortComSpec, APIOperationStatus status) {
			
	}

	@Override
	public void verifyModeSwitchedAckRequest(IModeSwitchedAckRequest modeSwitchedAckRequest, APIOperationStatus status) {
		// ModeSwitchedAckRequest and TransmissionAcknowledgementRequest both report the property
		// "timeout". Only the element kind string tells their messages apart.
		if (!modeSwitchedAckRequest.isTimeoutValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "ModeSwitchedAckRequest",getNearestIdentifiableClassNameAndAsPath(modeSwitchedAckRequest)));
		
	}

	@Override
	public void verifySenderComSpec(ISenderComSpec senderComSpec, APIOperationStatus status) {
		// SenderComSpec has three independent checks. handleOutOfRange and usesEndToEndProtection
		// report through AA3, and dataElement reports through RA1.
		if (!senderComSpec.isHandleOutOfRangeValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange", "SenderComSpec",getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
			
		if (!senderComSpec.isUsesEndToEndProtectionValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("usesEndToEndProtection", "SenderComSpec",getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
			
		if (!senderComSpec.isDataElementValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement", "SenderComSpec",getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
			
	}

	@Override
	public void verifyTransmissionAcknowledgementRequest(
			ITransmissionAcknowledgementRequest transmissionAcknowledgementRequest, APIOperationStatus status) {
		if (!transmissionAcknowledgementRequest.isTimeoutValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "TransmissionAcknowledgementRequest",getNearestIdentifiableClassNameAndAsPath(transmissionAcknowledgementRequest)));
		
		
	}

	@Override
	public void verifyQueuedSenderComSpec(IQueuedSenderComSpec queuedSenderComSpec, APIOperationStatus status) {
		
		
	}

	@Override
	public void verifyServerComSpec(IServerComSpec serverComSpec, APIOperationStatus status) {
		// queueLength reports through AA3 and operation through RA1. The two checks are
		// independent, so both can fail and add two entries.
		if (!serverComSpec.isQueueLengthValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "ServerComSpec",getNearestIdentifiableClassNameAndAsPath(serverComSpec)));
		
		if (!serverComSpec.isOperationValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operation", "ServerComSpec",getNearestIdentifiableClassNameAndAsPath(serverComSpec)));
			

	}

	@Override
	public void verifyReceiverComSpec(IReceiverComSpec receiverComSpec, APIOperationStatus status) {
		
		// ReceiverComSpec gets the same handleOutOfRange and dataElement pair as SenderComSpec. It
		// has no usesEndToEndProtection check.
		if (!receiverComSpec.isHandleOutOfRangeValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange", "ReceiverComSpec",getNearestIdentifiableClassNameAndAsPath(receiverComSpec)));
			
		if (!receiverComSpec.isDataElementValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement", "ReceiverComSpec",getNearestIdentifiableClassNameAndAsPath(receiverComSpec)));
			
	}

	@Override
	public void verifyQueuedReceiverComSpec(IQueuedReceiverComSpec queuedReceiverComSpec, APIOperationStatus status) {
		if (!queuedReceiverComSpec.isQueueLengthValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "QueuedReceiverComSpec",getNearestIdentifiableClassNameAndAsPath(queuedReceiverComSpec)));
		
		
	}

	@Override
	public void verifyClientComSpec(IClientComSpec clientComSpec, APIOperationStatus status) {
		if (!clientComSpec.isOperationValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operation", "ClientComSpec",getNearestIdentifiableClassNameAndAsPath(clientComSpec)));
				
	}

	@Override
	public void verifyPPortComSpec(IPPortComSpec pPortComSpec, APIOperationStatus status) {
	
	}

	@Override
	public void verifyModeSwitchReceiverComSpec(IModeSwitchReceiverComSpec modeSwitchReceiverComSpec, APIOperationStatus status) {
		if (!modeSwitchReceiverComSpec.isSupportsAsynchronousModeSwitchValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsAsynchronousModeSwitch", "ModeSwitchReceiverComSpec",getNearestIdentifiableClassNameAndAsPath(modeSwitchReceiverComSpec)));
					
	}

	@Override
	public void verifyModeSwitchSenderComSpec(IModeSwitchSenderComSpec modeSwitchSenderComSpec, APIOperationStatus status) {
		// queueLength reports through AA3 and modeGroup through RA1, and both can be reported for
		// one com spec.
		if (!modeSwitchSenderComSpec.isQueueLengthValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "ModeSwitchSenderComSpec",getNearestIdentifiableClassNameAndAsPath(modeSwitchSenderComSpec)));
			
		if (!modeSwitchSenderComSpec.isModeGroupValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "ModeSwitchSenderComSpec",getNearestIdentifiableClassNameAndAsPath(modeSwitchSenderComSpec)));
			
	}

	@Override
	public void verifyNvRequireComSpec(INvRequireComSpec nvRequireComSpec, APIOperationStatus status) {
		if (!nvRequireComSpec.isVariableValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variable", "NvRequireComSpec",getNearestIdentifiableClassNameAndAsPath(nvRequireComSpec)));
					
	}

	@Override
	public void verifyParameterProvideComSpec(IParameterProvideComSpec parameterProvideComSpec, APIOperationStatus status) {
		// The provide and require com specs both report the property "parameter". Their entries
		// differ only in the element kind string.
		if (!parameterProvideComSpec.isParameterValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("parameter", "ParameterProvideComSpec",getNearestIdentifiableClassNameAndAsPath(parameterProvideComSpec)));
						
	}

	@Override
	public void verifyParameterRequireComSpec(IParameterRequireComSpec parameterRequireComSpec, APIOperationStatus status) {
		if (!parameterRequireComSpec.isParameterValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("parameter", "ParameterRequireComSpec",getNearestIdentifiableClassNameAndAsPath(parameterRequireComSpec)));
		
	}

    /**
     * The caller may pass a null status. Every check below then still calls the object's validity
     * getter but reports nothing, so a null status turns each verify method into a no-op. The
     * checked object itself is dereferenced unconditionally and must not be null.
     */
    @Override
    public void verifySwcImplementation(ISwcImplementation swcImplementation, APIOperationStatus status) {

        // The getter runs before the null test on status, so it is evaluated even when nothing
        // will be reported.
        if (!swcImplementation.isBehaviorValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA3_VERIFICATION_FAILED("behavior", "SwcImplementation", getNearestIdentifiableClassNameAndAsPath(swcImplementation)));
        }

    }

    /**
     * Each check is independent. A runnable failing both checks adds two entries, in the order
     * written here.
     */
    @Override
    public void verifyRunnableEntity(IRunnableEntity runnableEntity, APIOperationStatus status) {

        // The arguments are the feature name, the owning class name, and the path of the nearest
        // identifiable element, the same as every report in this class.
        if (!runnableEntity.isSymbolValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "RunnableEntity", getNearestIdentifiableClassNameAndAsPath(runnableEntity)));
        }

        if (!runnableEntity.isCanBeInvokedConcurrentlyValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canBeInvokedConcurrently", "RunnableEntity", getNearestIdentifiableClassNameAndAsPath(runnableEntity)));
        }

    }

    /**
     * All four checks run even when an earlier one fails, so one behavior can add up to four
     * entries to the status.
     */
    @Override
    public void verifySwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior, APIOperationStatus status) {

        if (!swcInternalBehavior.isSupportsMultipleInstantiationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsMultipleInstantiation", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)));
        }

        if (!swcInternalBehavior.isHandleTerminationAndRestartValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleTerminationAndRestart", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)));
        }

        // At least one runnable is required. The count-based factory takes the lower bound and the
        // actual count as strings. When this fires the count can only be 0, so the entry reads
        // bound "1", actual "0".
        if (swcInternalBehavior.getRunnables().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("runnable", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior), "1", Integer.toString(swcInternalBehavior.getRunnables().size())));
        }

        // This is the same lower bound of one, applied to implementations. It is reported through
        // a different count-based factory from the runnable check.
        if (swcInternalBehavior.getImplementations().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA5A_VERIFICATION_FAILED("implementation", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior), "1", Integer.toString(swcInternalBehavior.getImplementations().size())));
        }

    }

    /**
     * Two attribute checks and one reference check are reported through different factories. The
     * feature name string must match the getter it follows, or the report names the wrong feature.
     */
    @Override
    public void verifyPortAPIOption(IPortAPIOption portAPIOption, APIOperationStatus status) {

        if (!portAPIOption.isEnableTakeAddressValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableTakeAddress", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
        }

        if (!portAPIOption.isIndirectAPIValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("indirectAPI", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
        }

        if (!portAPIOption.isPortValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("port", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
        }

    }

    @Override
    public void verifyPortDefinedArgumentValue(IPortDefinedArgumentValue portDefinedArgumentValue, APIOperationStatus status) {

        // The two checks on this object use different factories, one for the value type and one
        // for the value.
        if (!portDefinedArgumentValue.isValueTypeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("valueType", "PortDefinedArgumentValue", getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));
        }

        if (!portDefinedArgumentValue.isValueValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("value", "PortDefinedArgumentValue", getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));
        }

    }

    /**
     * This and the other single-check event methods test only the event source. Their other
     * features produce no report here.
     */
    @Override
    public void verifyModeSwitchedAckEvent(IModeSwitchedAckEvent modeSwitchedAckEvent, APIOperationStatus status) {

        if (!modeSwitchedAckEvent.isEventSourceValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "ModeSwitchedAckEvent", getNearestIdentifiableClassNameAndAsPath(modeSwitchedAckEvent)));
        }

    }

    @Override
    public void verifyAsynchronousServerCallReturnsEvent(IAsynchronousServerCallReturnsEvent asynchronousServerCallReturnsEvent, APIOperationStatus status) {

        if (!asynchronousServerCallReturnsEvent.isEventSourceValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "AsynchronousServerCallReturnsEvent", getNearestIdentifiableClassNameAndAsPath(asynchronousServerCallReturnsEvent)));
        }

    }

    @Override
    public void verifyDataSendCompletedEvent(IDataSendCompletedEvent dataSendCompletedEvent, APIOperationStatus status) {

        if (!dataSendCompletedEvent.isEventSourceValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "DataSendCompletedEvent", getNearestIdentifiableClassNameAndAsPath(dataSendCompletedEvent)));
        }

    }

    /**
     * The context port and the target data element are reported separately, so an event with
     * neither valid yields two entries.
     */
    @Override
    public void verifyDataReceivedEvent(IDataReceivedEvent dataReceivedEvent, APIOperationStatus status) {

        if (!dataReceivedEvent.isContextRPortValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort", "DataReceivedEvent", getNearestIdentifiableClassNameAndAsPath(dataReceivedEvent)));
        }

        if (!dataReceivedEvent.isTargetDataElementValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataElement", "DataReceivedEvent", getNearestIdentifiableClassNameAndAsPath(dataReceivedEvent)));
        }

    }

    @Override
    public void verifyDataReceiveErrorEvent(IDataReceiveErrorEvent dataReceiveErrorEvent, APIOperationStatus status) {

        if (!dataReceiveErrorEvent.isContextRPortValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort", "DataReceiveErrorEvent", getNearestIdentifiableClassNameAndAsPath(dataReceiveErrorEvent)));
        }

        if (!dataReceiveErrorEvent.isTargetDataElementValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataElement", "DataReceiveErrorEvent", getNearestIdentifiableClassNameAndAsPath(dataReceiveErrorEvent)));
        }

    }

    @Override
    public void verifyTimingEvent(ITimingEvent timingEvent, APIOperationStatus status) {

        // Only the period is checked. What counts as a valid period is decided by isPeriodValid,
        // not here.
        if (!timingEvent.isPeriodValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "TimingEvent", getNearestIdentifiableClassNameAndAsPath(timingEvent)));
        }

    }

    @Override
    public void verifyOperationInvokedEvent(IOperationInvokedEvent operationInvokedEvent, APIOperationStatus status) {

        if (!operationInvokedEvent.isContextPPortValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort", "OperationInvokedEvent", getNearestIdentifiableClassNameAndAsPath(operationInvokedEvent)));
        }

        if (!operationInvokedEvent.isTargetProvidedOperationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetProvidedOperation", "OperationInvokedEvent", getNearestIdentifiableClassNameAndAsPath(operationInvokedEvent)));
        }

    }

    @Override
    public void verifyWaitPoint(IWaitPoint waitPoint, APIOperationStatus status) {

        // A wait point reports its timeout and its trigger through different factories, so the two
        // failures are distinguishable in the status.
        if (!waitPoint.isTimeoutValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "WaitPoint", getNearestIdentifiableClassNameAndAsPath(waitPoint)));
        }

        if (!waitPoint.isTriggerValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger", "WaitPoint", getNearestIdentifiableClassNameAndAsPath(waitPoint)));
        }

    }

    /**
     * Reports nothing for any input. Subclass-specific checks live in the methods for the concrete
     * event types.
     */
    @Override
    public void verifyRTEEvent(IRTEEvent rTEEvent, APIOperationStatus status) {

    }

    @Override
    public void verifyBackgroundEvent(IBackgroundEvent backgroundEvent, APIOperationStatus status) {

    }

    @Override
    public void verifyDataWriteCompletedEvent(IDataWriteCompletedEvent dataWriteCompletedEvent, APIOperationStatus status) {

        if (!dataWriteCompletedEvent.isEventSourceValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "DataWriteCompletedEvent", getNearestIdentifiableClassNameAndAsPath(dataWriteCompletedEvent)));
        }

    }

    @Override
    public void verifyExternalTriggerOccurredEvent(IExternalTriggerOccurredEvent externalTriggerOccurredEvent, APIOperationStatus status) {

        if (!externalTriggerOccurredEvent.isContextRPortValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort", "ExternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(externalTriggerOccurredEvent)));
        }

        if (!externalTriggerOccurredEvent.isTargetTriggerValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger", "ExternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(externalTriggerOccurredEvent)));
        }

    }

    @Override
    public void verifyInternalTriggerOccurredEvent(IInternalTriggerOccurredEvent internalTriggerOccurredEvent, APIOperationStatus status) {

        if (!internalTriggerOccurredEvent.isEventSourceValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "InternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(internalTriggerOccurredEvent)));
        }

    }

    @Override
    public void verifySwcModeSwitchEvent(ISwcModeSwitchEvent swcModeSwitchEvent, APIOperationStatus status) {

        // The activation is checked before the mode count, so when both fail the activation entry
        // comes first.
        if (!swcModeSwitchEvent.isActivationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activation", "SwcModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(swcModeSwitchEvent)));
        }

        {
            // The size is taken once into a local so the range test does not call getModes()
            // twice. The braces keep "size" scoped to this check.
            int size = swcModeSwitchEvent.getModes().size();
            // The allowed range is 1 to 2 modes, inclusive. For example, 0 modes or 3 modes report
            // with bounds "1" and "2" and the actual count. Exactly 1 or 2 modes reports nothing.
            if ((size > 2 || size < 1) && status != null) {
                // The count in the message is read again from getModes() rather than from the
                // local, so it matches the local only while the list is unchanged between the two
                // reads.
                status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", "SwcModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(swcModeSwitchEvent), "1", "2", Integer.toString(swcModeSwitchEvent.getModes().size())));
            }
        }

    }

    @Override
    public void verifyModeSwitchPoint(IModeSwitchPoint modeSwitchPoint, APIOperationStatus status) {

        // A mode group failure is reported through the same factory used for the port value and
        // the accessed parameter, not the plain reference one.
        if (!modeSwitchPoint.isModeGroupValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeGroup", "ModeSwitchPoint", getNearestIdentifiableClassNameAndAsPath(modeSwitchPoint)));
        }

    }

    @Override
    public void verifyModeAccessPoint(IModeAccessPoint modeAccessPoint, APIOperationStatus status) {

        if (!modeAccessPoint.isModeGroupValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeGroup", "ModeAccessPoint", getNearestIdentifiableClassNameAndAsPath(modeAccessPoint)));
        }

    }

    /**
     * The prefix is an attribute check. The group count is a multiplicity check with a lower bound
     * of one and no upper bound.
     */
    @Override
    public void verifyIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet, APIOperationStatus status) {

        if (!includedModeDeclarationGroupSet.isPrefixValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("prefix", "IncludedModeDeclarationGroupSet", getNearestIdentifiableClassNameAndAsPath(includedModeDeclarationGroupSet)));
        }

        // An empty set reports bound "1" and actual "0". Any non-empty set passes, however many
        // groups it holds.
        if (includedModeDeclarationGroupSet.getModeDeclarationGroups().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclarationGroup", "IncludedModeDeclarationGroupSet", getNearestIdentifiableClassNameAndAsPath(includedModeDeclarationGroupSet), "1", Integer.toString(includedModeDeclarationGroupSet.getModeDeclarationGroups().size())));
        }

    }

    /**
     * The timeout, the target operation and the context port are checked and reported in that
     * order. The synchronous and asynchronous variants below add no checks of their own.
     */
    @Override
    public void verifyServerCallPoint(IServerCallPoint serverCallPoint, APIOperationStatus status) {

        if (!serverCallPoint.isTimeoutValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "ServerCallPoint", getNearestIdentifiableClassNameAndAsPath(serverCallPoint)));
        }

        if (!serverCallPoint.isTargetRequiredOperationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRequiredOperation", "ServerCallPoint", getNearestIdentifiableClassNameAndAsPath(serverCallPoint)));
        }

        if (!serverCallPoint.isContextRPortValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort", "ServerCallPoint", getNearestIdentifiableClassNameAndAsPath(serverCallPoint)));
        }

    }

    /**
     * Reports nothing for any input.
     */
    @Override
    public void verifySynchronousServerCallPoint(ISynchronousServerCallPoint synchronousServerCallPoint, APIOperationStatus status) {

    }

    @Override
    public void verifyAsynchronousServerCallPoint(IAsynchronousServerCallPoint asynchronousServerCallPoint, APIOperationStatus status) {

    }

    /**
     * Only the link back to the originating asynchronous call point is checked.
     */
    @Override
    public void verifyAsynchronousServerCallResultPoint(IAsynchronousServerCallResultPoint asynchronousServerCallResultPoint, APIOperationStatus status) {

        if (!asynchronousServerCallResultPoint.isAsynchronousServerCallPointValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("asynchronousServerCallPoint", "AsynchronousServerCallResultPoint", getNearestIdentifiableClassNameAndAsPath(asynchronousServerCallResultPoint)));
        }

    }

    /**
     * Only the target data prototype of the instance reference is checked.
     */
    @Override
    public void verifyArVariableInImplementationDataInstanceRef(IArVariableInImplementationDataInstanceRef arVariableInImplementationDataInstanceRef, APIOperationStatus status) {

        if (!arVariableInImplementationDataInstanceRef.isTargetDataPrototypeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype", "ArVariableInImplementationDataInstanceRef", getNearestIdentifiableClassNameAndAsPath(arVariableInImplementationDataInstanceRef)));
        }

    }

    /**
     * Reports nothing for any input.
     */
    @Override
    public void verifyAutosarParameterRef(IAutosarParameterRef autosarParameterRef, APIOperationStatus status) {

    }

    @Override
    public void verifyParameterAccess(IParameterAccess parameterAccess, APIOperationStatus status) {

        // The accessed parameter is reported through the same factory as the mode group checks
        // above.
        if (!parameterAccess.isAccessedParameterValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("accessedParameter", "ParameterAccess", getNearestIdentifiableClassNameAndAsPath(parameterAccess)));
        }

    }

    /**
     * Reports nothing for any input.
     */
    @Override
    public void verifyAutosarVariableRef(IAutosarVariableRef autosarVariableRef, APIOperationStatus status) {

    }

    // ---------- [VariableAccess]

    @Override
    public void verifyVariableAccess(IVariableAccess vVariableAccess, APIOperationStatus vOperationStatus) {
        // The validity getter is evaluated before the null test, so it runs even when no status
        // object is given. With a null status a failed check is dropped and nothing is reported.
        // The element itself must be non-null, since the getter is called on it first. Every check
        // in this class follows the same pattern.
        if (!vVariableAccess.isAccessedVariableValid() && vOperationStatus != null) {
            // The arguments are, in order, the name of the failing attribute, the element's class
            // name, and the class name and path of the nearest identifiable. Keep the attribute
            // string in step with the property the getter tests, because that string is all the
            // report says about which attribute failed.
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("accessedVariable",
                    "VariableAccess", getNearestIdentifiableClassNameAndAsPath(vVariableAccess)));
        }
    }

    // ---------- [VariableInAtomicSWCTypeInstanceRef]

    @Override
    public void verifyVariableInAtomicSWCTypeInstanceRef(
            IVariableInAtomicSWCTypeInstanceRef vVariableInAtomicSWCTypeInstanceRef,
            APIOperationStatus vOperationStatus) {
        // no impl. verifier needs/individual verify
    }

    // ---------- [ParameterInAtomicSWCTypeInstanceRef]

    @Override
    public void verifyParameterInAtomicSWCTypeInstanceRef(
            IParameterInAtomicSWCTypeInstanceRef vParameterInAtomicSWCTypeInstanceRef,
            APIOperationStatus vOperationStatus) {
        // no impl. verifier needs/individual verify
    }

    // ---------- [SwcServiceDependency]

    @Override
    public void verifySwcServiceDependency(ISwcServiceDependency vSwcServiceDependency, APIOperationStatus vOperationStatus) {
        // Only the serviceNeeds attribute is checked here, so a dependency with valid needs adds
        // nothing, whatever else it holds.
        if (!vSwcServiceDependency.isServiceNeedsValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("serviceNeeds",
                    "SwcServiceDependency",
                    getNearestIdentifiableClassNameAndAsPath(vSwcServiceDependency)));
        }
    }

    // ---------- [RoleBasedPortAssignment]

    @Override
    public void verifyRoleBasedPortAssignment(IRoleBasedPortAssignment vRoleBasedPortAssignment,
            APIOperationStatus vOperationStatus) {
        // The two checks are independent. With both attributes invalid, two statuses are added:
        // role first, then portPrototype.
        if (!vRoleBasedPortAssignment.isRoleValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role",
                    "RoleBasedPortAssignment",
                    getNearestIdentifiableClassNameAndAsPath(vRoleBasedPortAssignment)));
        }
        // This check reports under RA1, while the role check above uses AA3. The code chosen for
        // each attribute is part of what callers see, so keep it when moving or merging checks.
        if (!vRoleBasedPortAssignment.isPortPrototypeValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("portPrototype",
                    "RoleBasedPortAssignment",
                    getNearestIdentifiableClassNameAndAsPath(vRoleBasedPortAssignment)));
        }
    }

    // ---------- [PerInstanceMemory]

    @Override
    public void verifyPerInstanceMemory(IPerInstanceMemory vPerInstanceMemory, APIOperationStatus vOperationStatus) {
        // Three independent checks, whose statuses are added in the order typeDefinition, type,
        // swDataDefProps. A memory with all three invalid yields three statuses.
        if (!vPerInstanceMemory.isTypeDefinitionValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("typeDefinition",
                    "PerInstanceMemory",
                    getNearestIdentifiableClassNameAndAsPath(vPerInstanceMemory)));
        }
        if (!vPerInstanceMemory.isTypeValid() && vOperationStatus != null) {
            // type is checked separately from typeDefinition, and both report under AA3. The only
            // difference in the message is the attribute name.
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("type", "PerInstanceMemory",
                    getNearestIdentifiableClassNameAndAsPath(vPerInstanceMemory)));
        }
        // The attribute name matches the one in the instantiation data def props check. The two
        // reports differ only in the element class name and the path.
        if (!vPerInstanceMemory.isSwDataDefPropsValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swDataDefProps",
                    "PerInstanceMemory", getNearestIdentifiableClassNameAndAsPath(vPerInstanceMemory)));
        }
    }

    // ---------- [InternalTriggeringPoint]

    @Override
    public void verifyInternalTriggeringPoint(IInternalTriggeringPoint vInternalTriggeringPoint,
            APIOperationStatus vOperationStatus) {
        // no impl. verifier needs/individual verify
    }

    // ---------- [ExternalTriggeringPoint]

    @Override
    public void verifyExternalTriggeringPoint(IExternalTriggeringPoint vExternalTriggeringPoint,
            APIOperationStatus vOperationStatus) {
        // contextPPort is checked before targetTrigger, and both report under RA1. Two statuses
        // are added when both are invalid.
        if (!vExternalTriggeringPoint.isContextPPortValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort",
                    "ExternalTriggeringPoint",
                    getNearestIdentifiableClassNameAndAsPath(vExternalTriggeringPoint)));
        }
        if (!vExternalTriggeringPoint.isTargetTriggerValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger",
                    "ExternalTriggeringPoint",
                    getNearestIdentifiableClassNameAndAsPath(vExternalTriggeringPoint)));
        }
    }

    // ---------- [VariationPointProxy]

    @Override
    public void verifyVariationPointProxy(IVariationPointProxy vVariationPointProxy, APIOperationStatus vOperationStatus) {
        // no impl. verifier needs/individual verify
    }

    // ---------- [InstantiationDataDefProps]

    @Override
    public void verifyInstantiationDataDefProps(IInstantiationDataDefProps vInstantiationDataDefProps,
            APIOperationStatus vOperationStatus) {
        // This is the only check for this element, reported under RA7 with the same attribute name
        // as the per-instance memory check.
        if (!vInstantiationDataDefProps.isSwDataDefPropsValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swDataDefProps",
                    "InstantiationDataDefProps",
                    getNearestIdentifiableClassNameAndAsPath(vInstantiationDataDefProps)));
        }
    }

    // ---------- [IncludedDataTypeSet]

    @Override
    public void verifyIncludedDataTypeSet(IIncludedDataTypeSet vIncludedDataTypeSet, APIOperationStatus vOperationStatus) {
        // The set must hold at least one data type. The literal "1" is the required minimum and
        // the last argument is the actual count. The status is only raised for an empty list, so a
        // report always reads as minimum 1, found 0. The list is read twice, once for the test and
        // once for the message.
        if (vIncludedDataTypeSet.getDataTypes().size() < 1 && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("dataType",
                    "IncludedDataTypeSet", getNearestIdentifiableClassNameAndAsPath(vIncludedDataTypeSet),
                    "1", Integer.toString(vIncludedDataTypeSet.getDataTypes().size())));
        }
    }

    // ---------- [RunnableEntityArgument]

    @Override
    public void verifyRunnableEntityArgument(IRunnableEntityArgument vRunnableEntityArgument,
            APIOperationStatus vOperationStatus) {
        // An invalid symbol yields exactly one AA3 status; no other attribute of the argument is
        // checked.
        if (!vRunnableEntityArgument.isSymbolValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol",
                    "RunnableEntityArgument",
                    getNearestIdentifiableClassNameAndAsPath(vRunnableEntityArgument)));
        }
    }

    // ---------- [CompositionSwComponentType]

    @Override
    public void verifyCompositionSwComponentType(ICompositionSwComponentType vCompositionSwComponentType,
            APIOperationStatus vOperationStatus) {
        // no impl. verifier needs/individual verify
    }

    // ---------- [SwConnector]

    @Override
    public void verifySwConnector(ISwConnector vSwConnector, APIOperationStatus vOperationStatus) {
        // no impl. verifier needs/individual verify
    }

    // ---------- [AssemblySwConnector]

    @Override
    public void verifyAssemblySwConnector(IAssemblySwConnector vAssemblySwConnector, APIOperationStatus vOperationStatus) {
        // provider is checked before requester, and both report under RA7. Each invalid side adds
        // its own status.
        if (!vAssemblySwConnector.isProviderValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("provider",
                    "AssemblySwConnector",
                    getNearestIdentifiableClassNameAndAsPath(vAssemblySwConnector)));
        }
        if (!vAssemblySwConnector.isRequesterValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("requester",
                    "AssemblySwConnector",
                    getNearestIdentifiableClassNameAndAsPath(vAssemblySwConnector)));
        }
    }

    // ---------- [DelegationSwConnector]

    @Override
    public void verifyDelegationSwConnector(IDelegationSwConnector vDelegationSwConnector,
            APIOperationStatus vOperationStatus) {
        // The outer port reports under RA1 and the inner port under RA7. With both invalid,
        // outerPort comes first.
        if (!vDelegationSwConnector.isOuterPortValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("outerPort",
                    "DelegationSwConnector",
                    getNearestIdentifiableClassNameAndAsPath(vDelegationSwConnector)));
        }
        if (!vDelegationSwConnector.isInnerPortValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("innerPort",
                    "DelegationSwConnector",
                    getNearestIdentifiableClassNameAndAsPath(vDelegationSwConnector)));
        }
    }

    // ---------- [SwComponentPrototype]

    @Override
    public void verifySwComponentPrototype(ISwComponentPrototype vSwComponentPrototype,
            APIOperationStatus vOperationStatus) {
        // Only the type is checked, under RA1; the other attributes of a prototype add no status
        // here.
        if (!vSwComponentPrototype.isTypeValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "SwComponentPrototype",
                    getNearestIdentifiableClassNameAndAsPath(vSwComponentPrototype)));
        }
    }

    // ---------- [PPortInCompositionInstanceRef]

    @Override
    public void verifyPPortInCompositionInstanceRef(IPPortInCompositionInstanceRef vPPortInCompositionInstanceRef,
            APIOperationStatus vOperationStatus) {
        // targetPPort is checked first, then contextComponent, and both report under RA1.
        if (!vPPortInCompositionInstanceRef.isTargetPPortValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetPPort",
                    "PPortInCompositionInstanceRef",
                    getNearestIdentifiableClassNameAndAsPath(vPPortInCompositionInstanceRef)));
        }
        if (!vPPortInCompositionInstanceRef.isContextComponentValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComponent",
                    "PPortInCompositionInstanceRef",
                    getNearestIdentifiableClassNameAndAsPath(vPPortInCompositionInstanceRef)));
        }
    }

    // ---------- [RPortInCompositionInstanceRef]

    @Override
    public void verifyRPortInCompositionInstanceRef(IRPortInCompositionInstanceRef vRPortInCompositionInstanceRef,
            APIOperationStatus vOperationStatus) {
        // Here contextComponent is checked before the target port, the reverse of the P-port
        // variant above. With both invalid, the statuses come out in the opposite order between
        // the two kinds of reference.
        if (!vRPortInCompositionInstanceRef.isContextComponentValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComponent",
                    "RPortInCompositionInstanceRef",
                    getNearestIdentifiableClassNameAndAsPath(vRPortInCompositionInstanceRef)));
        }
        if (!vRPortInCompositionInstanceRef.isTargetRPortValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRPort",
                    "RPortInCompositionInstanceRef",
                    getNearestIdentifiableClassNameAndAsPath(vRPortInCompositionInstanceRef)));
        }
    }

    // ---------- [ComponentInCompositionInstanceRef]

    @Override
    public void verifyComponentInCompositionInstanceRef(IComponentInCompositionInstanceRef vComponentInCompositionInstanceRef,
            APIOperationStatus vOperationStatus) {
        // Only the target component is checked. The context side of this reference is not checked
        // here.
        if (!vComponentInCompositionInstanceRef.isTargetComponentValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetComponent",
                    "ComponentInCompositionInstanceRef",
                    getNearestIdentifiableClassNameAndAsPath(vComponentInCompositionInstanceRef)));
        }
    }

    // ---------- [PortInCompositionTypeInstanceRef]

    @Override
    public void verifyPortInCompositionTypeInstanceRef(IPortInCompositionTypeInstanceRef vPortInCompositionTypeInstanceRef, APIOperationStatus vOperationStatus) {
        // no impl. verifier needs/individual verify
    }

    // ---------- [NvBlockDataMapping]

    @Override
    public void verifyNvBlockDataMapping(INvBlockDataMapping vNvBlockDataMapping, APIOperationStatus vOperationStatus) {
        // A single RA7 check on the mapped RAM block element.
        if (!vNvBlockDataMapping.isNvRamBlockElementValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nvRamBlockElement",
                    "NvBlockDataMapping", getNearestIdentifiableClassNameAndAsPath(vNvBlockDataMapping)));
        }
    }

    // ---------- [NvBlockDescriptor]

    @Override
    public void verifyNvBlockDescriptor(INvBlockDescriptor vNvBlockDescriptor, APIOperationStatus vOperationStatus) {
        // Three independent checks: nvBlockNeeds, then the mapping count, then ramBlock. A
        // descriptor failing all three adds three statuses in that order, and an empty mapping
        // list alone does not hide the other two.
        if (!vNvBlockDescriptor.isNvBlockNeedsValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nvBlockNeeds",
                    "NvBlockDescriptor",
                    getNearestIdentifiableClassNameAndAsPath(vNvBlockDescriptor)));
        }
        // At least one data mapping is required. As with the data type check on the included data
        // type set, the message carries "1" as the minimum and the actual count, which is always
        // "0" when this fires. This count check reports under RA9A, not RA2A.
        if (vNvBlockDescriptor.getNvBlockDataMappings().size() < 1 && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("nvBlockDataMapping",
                    "NvBlockDescriptor",
                    getNearestIdentifiableClassNameAndAsPath(vNvBlockDescriptor), "1",
                    Integer.toString(vNvBlockDescriptor.getNvBlockDataMappings().size())));
        }
        if (!vNvBlockDescriptor.isRamBlockValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ramBlock",
                    "NvBlockDescriptor",
                    getNearestIdentifiableClassNameAndAsPath(vNvBlockDescriptor)));
        }
    }

    // ---------- [EndToEndDescription]

    @Override
    public void verifyEndToEndDescription(IEndToEndDescription vEndToEndDescription, APIOperationStatus vOperationStatus) {
        // Only the category is checked, under AA3.
        if (!vEndToEndDescription.isCategoryValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category",
                    "EndToEndDescription", getNearestIdentifiableClassNameAndAsPath(vEndToEndDescription)));
        }
    }

    // ---------- [EndToEndProtectionSet]

    @Override
    public void verifyEndToEndProtectionSet(IEndToEndProtectionSet vEndToEndProtectionSet,
            APIOperationStatus vOperationStatus) {
        // no impl. verifier needs/individual verify
    }

    // ---------- [EndToEndProtection]

    @Override
    public void verifyEndToEndProtection(IEndToEndProtection vEndToEndProtection, APIOperationStatus vOperationStatus) {
        // Only the profile is checked, under RA7; the protection's other attributes add no status
        // here.
        if (!vEndToEndProtection.isEndToEndProfileValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("endToEndProfile",
                    "EndToEndProtection",
                    getNearestIdentifiableClassNameAndAsPath(vEndToEndProtection)));
        }
    }

    // ---------- [EndToEndProtectionVariablePrototype]

    @Override
    public void verifyEndToEndProtectionVariablePrototype(IEndToEndProtectionVariablePrototype vEndToEndProtectionVariablePrototype, APIOperationStatus vOperationStatus) {
        // no impl. verifier needs/individual verify
    }

    // ---------- [DataFilter]

    @Override
    public void verifyDataFilter(IDataFilter vDataFilter, APIOperationStatus vOperationStatus) {
        // Only the filter type is checked, under AA3.
        if (!vDataFilter.isDataFilterTypeValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataFilterType", "DataFilter",
                    getNearestIdentifiableClassNameAndAsPath(vDataFilter)));
        }
    }

    // ---------- [ExclusiveArea]

    @Override
    public void verifyExclusiveArea(IExclusiveArea vExclusiveArea, APIOperationStatus vOperationStatus) {
        // no impl. verifier needs/individual verify
    }

    // ---------- [ExecutableEntity]

    @Override
    public void verifyExecutableEntity(IExecutableEntity vExecutableEntity, APIOperationStatus vOperationStatus) {
        // Only the minimum start interval is checked, under AA3.
        if (!vExecutableEntity.isMinimumStartIntervalValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumStartInterval",
                    "ExecutableEntity", getNearestIdentifiableClassNameAndAsPath(vExecutableEntity)));
        }
    }

    // ---------- [InternalBehavior]

    @Override
    public void verifyInternalBehavior(IInternalBehavior vInternalBehavior, APIOperationStatus vOperationStatus) {
        // no impl. verifier needs/individual verify
    }

    // ---------- [ComMgrUserNeeds]

    @Override
    public void verifyComMgrUserNeeds(IComMgrUserNeeds vComMgrUserNeeds, APIOperationStatus vOperationStatus) {
        // Only maxCommMode is checked, under AA3.
        if (!vComMgrUserNeeds.isMaxCommModeValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxCommMode",
                    "ComMgrUserNeeds", getNearestIdentifiableClassNameAndAsPath(vComMgrUserNeeds)));
        }
    }

    // ---------- [ServiceNeeds]

    @Override
    public void verifyServiceNeeds(IServiceNeeds vServiceNeeds, APIOperationStatus vOperationStatus) {
        // no impl. verifier needs/individual verify
    }

    // ---------- [DiagnosticEventNeeds]

    @Override
    public void verifyDiagnosticEventNeeds(IDiagnosticEventNeeds vDiagnosticEventNeeds, APIOperationStatus vOperationStatus) {
        // dtcKind and considerPtoStatus report under AA3, and the debounce algorithm under RA7.
        // The statuses are added in that order, one for each invalid attribute.
        if (!vDiagnosticEventNeeds.isDtcKindValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcKind", "DiagnosticEventNeeds",
                    getNearestIdentifiableClassNameAndAsPath(vDiagnosticEventNeeds)));
        }
        if (!vDiagnosticEventNeeds.isConsiderPtoStatusValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("considerPtoStatus",
                    "DiagnosticEventNeeds", getNearestIdentifiableClassNameAndAsPath(vDiagnosticEventNeeds)));
        }
        if (!vDiagnosticEventNeeds.isDiagEventDebounceAlgorithmValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("diagEventDebounceAlgorithm",
                    "DiagnosticEventNeeds",
                    getNearestIdentifiableClassNameAndAsPath(vDiagnosticEventNeeds)));
        }
    }

    // ---------- [EcuStateMgrUserNeeds]

    @Override
    public void verifyEcuStateMgrUserNeeds(IEcuStateMgrUserNeeds vEcuStateMgrUserNeeds, APIOperationStatus vOperationStatus) {
        // no impl. verifier needs/individual verify
    }

    // ---------- [FunctionInhibitionNeeds]

    @Override
    public void verifyFunctionInhibitionNeeds(IFunctionInhibitionNeeds vFunctionInhibitionNeeds, APIOperationStatus vOperationStatus) {
        // no impl. verifier needs/individual verify
    }

    // ---------- [NvBlockNeeds]

    @Override
    public void verifyNvBlockNeeds(INvBlockNeeds vNvBlockNeeds, APIOperationStatus vOperationStatus) {
        // no impl. verifier needs/individual verify
    }

    // ---------- [ObdControlServiceNeeds]

    @Override
    public void verifyObdControlServiceNeeds(IObdControlServiceNeeds vObdControlServiceNeeds,
            APIOperationStatus vOperationStatus) {
        // Only the test id is checked, under AA3.
        if (!vObdControlServiceNeeds.isTestIdValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("testId",
                    "ObdControlServiceNeeds",
                    getNearestIdentifiableClassNameAndAsPath(vObdControlServiceNeeds)));
        }
    }

   /**
    * Checks the infoType attribute only. The argument is dereferenced unconditionally, so a null
    * obdInfoServiceNeeds throws NullPointerException even when status is null.
    */
   @Override
   public void verifyObdInfoServiceNeeds(final IObdInfoServiceNeeds obdInfoServiceNeeds,
         final APIOperationStatus status)
   {
      // [V1]
      final boolean isInfoTypeValid = obdInfoServiceNeeds.isInfoTypeValid();

      // With a null status the validity flag is still computed, but nothing is recorded and
      // nothing is thrown, so a failing object passes silently. The same guard repeats on every
      // check in this class.
      if (!isInfoTypeValid && status != null)
      {
         // The arguments are the attribute name, the element name and the location from
         // getNearestIdentifiableClassNameAndAsPath; every report in this class follows that
         // order.
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("infoType",
               "ObdInfoServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdInfoServiceNeeds)));
      }
   }

   /**
    * Three independent checks with no early return, so one object can add up to three failures,
    * always in the order testId, unitAndScalingId, onBoardMonitorId.
    */
   @Override
   public void verifyObdMonitorServiceNeeds(final IObdMonitorServiceNeeds obdMonitorServiceNeeds,
         final APIOperationStatus status)
   {
      // [V1]
      final boolean isTestIdValid = obdMonitorServiceNeeds.isTestIdValid();

      if (!isTestIdValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("testId",
               "ObdMonitorServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));
      }

      // [V2]
      final boolean isUnitAndScalingIdValid = obdMonitorServiceNeeds.isUnitAndScalingIdValid();

      if (!isUnitAndScalingIdValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("unitAndScalingId",
               "ObdMonitorServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));
      }

      // [V3]
      final boolean isOnBoardMonitorIdValid = obdMonitorServiceNeeds.isOnBoardMonitorIdValid();

      if (!isOnBoardMonitorIdValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("onBoardMonitorId",
               "ObdMonitorServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));
      }
   }

   /**
    * Two independent checks; a failing parameterId does not stop the standard check from running.
    */
   @Override
   public void verifyObdPidServiceNeeds(final IObdPidServiceNeeds obdPidServiceNeeds, final APIOperationStatus status)
   {
      // [V1]
      final boolean isParameterIdValid = obdPidServiceNeeds.isParameterIdValid();

      if (!isParameterIdValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("parameterId",
               "ObdPidServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdPidServiceNeeds)));
      }

      // [V2]
      final boolean isStandardValid = obdPidServiceNeeds.isStandardValid();

      if (!isStandardValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("standard", "ObdPidServiceNeeds",
               getNearestIdentifiableClassNameAndAsPath(obdPidServiceNeeds)));
      }
   }

   /**
    * Three independent checks; the first two use AA3 and the last uses RA1.
    */
   @Override
   public void verifyObdRatioServiceNeeds(final IObdRatioServiceNeeds obdRatioServiceNeeds,
         final APIOperationStatus status)
   {

      // [V1]
      final boolean isIumprGroupValid = obdRatioServiceNeeds.isIumprGroupValid();

      if (!isIumprGroupValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("iumprGroup", "ObdRatioServiceNeeds",
               getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
      }

      // [V2]
      final boolean isConnectionTypeValid = obdRatioServiceNeeds.isConnectionTypeValid();

      if (!isConnectionTypeValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("connectionType",
               "ObdRatioServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
      }

      // [V3]
      final boolean isRateBasedMonitoredEventValid = obdRatioServiceNeeds.isRateBasedMonitoredEventValid();

      if (!isRateBasedMonitoredEventValid && status != null)
      {
         // Unlike every other check in this class, rateBasedMonitoredEvent is reported through
         // RA1_VERIFICATION_FAILED rather than AA3, so a caller that filters or counts by status
         // kind sees a different code for this attribute.
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("rateBasedMonitoredEvent",
               "ObdRatioServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
      }
   }

   /**
    * Six independent checks; each invalid attribute adds one status, so a single call can add up
    * to six, in the order shown.
    */
   @Override
   public void verifySupervisedEntityNeeds(final ISupervisedEntityNeeds supervisedEntityNeeds,
         final APIOperationStatus status)
   {
      // [V1]
      final boolean isActivateAtStartValid = supervisedEntityNeeds.isActivateAtStartValid();

      if (!isActivateAtStartValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activateAtStart",
               "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
      }

      // [V2]
      final boolean isEnableDeactivationValid = supervisedEntityNeeds.isEnableDeactivationValid();

      if (!isEnableDeactivationValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableDeactivation",
               "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
      }

      // [V3]
      final boolean isExpectedAliveCycleValid = supervisedEntityNeeds.isExpectedAliveCycleValid();

      if (!isExpectedAliveCycleValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("expectedAliveCycle",
               "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
      }

      // [V4]
      final boolean isMinAliveCycleValid = supervisedEntityNeeds.isMinAliveCycleValid();

      if (!isMinAliveCycleValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minAliveCycle", "SupervisedEntityNeeds",
               getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
      }

      // [V5]
      final boolean isMaxAliveCycleValid = supervisedEntityNeeds.isMaxAliveCycleValid();

      if (!isMaxAliveCycleValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxAliveCycle", "SupervisedEntityNeeds",
               getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
      }

      // [V6]
      final boolean isToleratedFailedCyclesValid = supervisedEntityNeeds.isToleratedFailedCyclesValid();

      if (!isToleratedFailedCyclesValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("toleratedFailedCycles",
               "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
      }
   }

   /**
    * Empty override: nothing is reported for this type. The argument is never read, so null is
    * accepted without error.
    */
   @Override
   public void verifyCryptoServiceNeeds(final ICryptoServiceNeeds cryptoServiceNeeds, final APIOperationStatus status)
   {
      // [NO VALIDATION]
   }

   /**
    * Empty override; the argument is never read, so no status is ever added here.
    */
   @Override
   public void verifyDiagEventDebounceAlgorithm(final IDiagEventDebounceAlgorithm diagEventDebounceAlgorithm,
         final APIOperationStatus status)
   {
      // [NO VALIDATION]
   }

   /**
    * Empty override; the argument is never read, so no status is ever added here.
    */
   @Override
   public void verifyDiagnosticEventManagerNeeds(final IDiagnosticEventManagerNeeds diagnosticEventManagerNeeds,
         final APIOperationStatus status)
   {
      // [NO VALIDATION]
   }

   /**
    * Empty override; the argument is never read, so no status is ever added here.
    */
   @Override
   public void verifyDiagnosticCapabilityElement(final IDiagnosticCapabilityElement diagnosticCapabilityElement,
         final APIOperationStatus status)
   {
      // [NO VALIDATION]
   }

   /**
    * Empty override; the argument is never read, so no status is ever added here.
    */
   @Override
   public void verifyDltUserNeeds(final IDltUserNeeds dltUserNeeds, final APIOperationStatus status)
   {
      // [NO VALIDATION]
   }

   /**
    * Empty override; the argument is never read, so no status is ever added here.
    */
   @Override
   public void verifySyncTimeBaseMgrUserNeeds(final ISyncTimeBaseMgrUserNeeds syncTimeBaseMgrUserNeeds,
         final APIOperationStatus status)
   {
      // [NO VALIDATION]
   }

   /**
    * Empty override; the argument is never read, so no status is ever added here.
    */
   @Override
   public void verifyDiagnosticCommunicationManagerNeeds(
         final IDiagnosticCommunicationManagerNeeds diagnosticCommunicationManagerNeeds, final APIOperationStatus status)
   {
      // [NO VALIDATION]
   }

   /**
    * Two independent checks on the freezeCurrentStateSupported and shortTermAdjustmentSupported
    * flags.
    */
   @Override
   public void verifyDiagnosticIoControlNeeds(final IDiagnosticIoControlNeeds diagnosticIoControlNeeds,
         final APIOperationStatus status)
   {
      // [V1]
      final boolean isFreezeCurrentStateSupportedValid = diagnosticIoControlNeeds.isFreezeCurrentStateSupportedValid();

      if (!isFreezeCurrentStateSupportedValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freezeCurrentStateSupported",
               "DiagnosticIoControlNeeds", getNearestIdentifiableClassNameAndAsPath(diagnosticIoControlNeeds)));
      }

      // [V2]
      final boolean isShortTermAdjustmentSupportedValid =
            diagnosticIoControlNeeds.isShortTermAdjustmentSupportedValid();

      if (!isShortTermAdjustmentSupportedValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortTermAdjustmentSupported",
               "DiagnosticIoControlNeeds", getNearestIdentifiableClassNameAndAsPath(diagnosticIoControlNeeds)));
      }

   }

   /**
    * Checks the diagRoutineType attribute only.
    */
   @Override
   public void verifyDiagnosticRoutineNeeds(final IDiagnosticRoutineNeeds diagnosticRoutineNeeds,
         final APIOperationStatus status)
   {
      // [V1]
      final boolean isDiagRoutineTypeValid = diagnosticRoutineNeeds.isDiagRoutineTypeValid();

      if (!isDiagRoutineTypeValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagRoutineType",
               "DiagnosticRoutineNeeds", getNearestIdentifiableClassNameAndAsPath(diagnosticRoutineNeeds)));
      }
   }

   /**
    * Checks the diagnosticValueAccess attribute only.
    */
   @Override
   public void verifyDiagnosticValueNeeds(final IDiagnosticValueNeeds diagnosticValueNeeds,
         final APIOperationStatus status)
   {
      // [V1]
      final boolean isDiagnosticValueAccessValid = diagnosticValueNeeds.isDiagnosticValueAccessValid();

      if (!isDiagnosticValueAccessValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagnosticValueAccess",
               "DiagnosticValueNeeds", getNearestIdentifiableClassNameAndAsPath(diagnosticValueNeeds)));
      }
   }

   /**
    * Eight independent checks in the order below. The reported names follow the getters, so
    * counterJumpUp and counterJumpUpValue are separate attributes and can fail separately.
    */
   @Override
   public void verifyDiagEventDebounceCounterBased(final IDiagEventDebounceCounterBased diagEventDebounceCounterBased,
         final APIOperationStatus status)
   {
      // [V1]
      final boolean isCounterDecrementStepSizeValid = diagEventDebounceCounterBased.isCounterDecrementStepSizeValid();

      if (!isCounterDecrementStepSizeValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterDecrementStepSize",
               "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
      }

      // [V2]
      final boolean isCounterJumpDownValueValid = diagEventDebounceCounterBased.isCounterJumpDownValueValid();

      if (!isCounterJumpDownValueValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpDownValue",
               "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
      }

      // [V3]
      final boolean isCounterJumpUpValueValid = diagEventDebounceCounterBased.isCounterJumpUpValueValid();

      if (!isCounterJumpUpValueValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpUpValue",
               "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
      }

      // [V4]
      final boolean isCounterFailedThresholdValid = diagEventDebounceCounterBased.isCounterFailedThresholdValid();

      if (!isCounterFailedThresholdValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterFailedThreshold",
               "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
      }

      // [V5]
      final boolean isCounterPassedThresholdValid = diagEventDebounceCounterBased.isCounterPassedThresholdValid();

      if (!isCounterPassedThresholdValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterPassedThreshold",
               "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
      }

      // [V6]
      final boolean isCounterJumpUpValid = diagEventDebounceCounterBased.isCounterJumpUpValid();

      // counterJumpUp here is distinct from counterJumpUpValue checked as V3; both may be reported
      // for the same object.
      if (!isCounterJumpUpValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpUp",
               "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
      }

      // [V7]
      final boolean isCounterJumpDownValid = diagEventDebounceCounterBased.isCounterJumpDownValid();

      // counterJumpDown here is distinct from counterJumpDownValue checked as V2; both may be
      // reported for the same object.
      if (!isCounterJumpDownValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpDown",
               "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
      }

      // [V8]
      final boolean isCounterIncrementStepSizeValid = diagEventDebounceCounterBased.isCounterIncrementStepSizeValid();

      if (!isCounterIncrementStepSizeValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterIncrementStepSize",
               "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
      }
   }

   /**
    * Empty override; the argument is never read, so no status is ever added here.
    */
   @Override
   public void verifyDiagEventDebounceMonitorInternal(
         final IDiagEventDebounceMonitorInternal diagEventDebounceMonitorInternal, final APIOperationStatus status)
   {
      // [NO VALIDATION]
   }

   /**
    * Two independent checks on the failed and passed time thresholds.
    */
   @Override
   public void verifyDiagEventDebounceTimeBased(final IDiagEventDebounceTimeBased diagEventDebounceTimeBased,
         final APIOperationStatus status)
   {
      // [V1]
      final boolean isTimeFailedThresholdValid = diagEventDebounceTimeBased.isTimeFailedThresholdValid();

      if (!isTimeFailedThresholdValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeFailedThreshold",
               "DiagEventDebounceTimeBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceTimeBased)));
      }

      // [V2]
      final boolean isTimePassedThresholdValid = diagEventDebounceTimeBased.isTimePassedThresholdValid();

      if (!isTimePassedThresholdValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timePassedThreshold",
               "DiagEventDebounceTimeBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceTimeBased)));
      }
   }

   /**
    * Empty override; the argument is never read, so no status is ever added here.
    */
   @Override
   public void verifyBswMgrNeeds(final IBswMgrNeeds bswMgrNeeds, final APIOperationStatus status)
   {
      // [NO VALIDATION]
   }

   /**
    * Checks the role attribute only.
    */
   @Override
   public void verifyRoleBasedDataAssignment(final IRoleBasedDataAssignment roleBasedDataAssignment,
         final APIOperationStatus status)
   {
      // [V1]
      final boolean isRoleValid = roleBasedDataAssignment.isRoleValid();

      if (!isRoleValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedDataAssignment",
               getNearestIdentifiableClassNameAndAsPath(roleBasedDataAssignment)));
      }
   }

   /**
    * Only the number of artifact descriptors is verified; their contents are not inspected here.
    */
   @Override
   public void verifyCode(final ICode code, final APIOperationStatus status)
   {
      // [V1]
      final int artifactDescriptorsCount = code.getArtifactDescriptors().size();
      // At least one artifact descriptor is required. The size is read before status is tested, so
      // the collection is queried even when no status will be recorded.
      if (artifactDescriptorsCount < 1 && status != null)
      {
         // RA9A takes the expected minimum and the actual count as strings after the location. An
         // empty descriptor list reports "1" and "0"; two descriptors pass and nothing is added.
         status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("artifactDescriptor", "Code",
               getNearestIdentifiableClassNameAndAsPath(code), "1", Integer.toString(artifactDescriptorsCount)));
      }
   }

   /**
    * Five independent checks mixing three status kinds: AA3 for the three flags, RA11A for the
    * descriptor count and RA7 for resource consumption. All failures are reported, in the order
    * shown.
    */
   @Override
   public void verifyImplementation(final IImplementation implementation, final APIOperationStatus status)
   {
      // [V1]
      final boolean isProgrammingLanguageValid = implementation.isProgrammingLanguageValid();

      if (!isProgrammingLanguageValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("programmingLanguage", "Implementation",
               getNearestIdentifiableClassNameAndAsPath(implementation)));
      }

      // [V2]
      final boolean isVendorIdValid = implementation.isVendorIdValid();

      if (!isVendorIdValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendorId", "Implementation",
               getNearestIdentifiableClassNameAndAsPath(implementation)));
      }

      // [V3]
      final boolean isSwVersionValid = implementation.isSwVersionValid();

      if (!isSwVersionValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swVersion", "Implementation",
               getNearestIdentifiableClassNameAndAsPath(implementation)));
      }

      // [V4]
      final int codeDescriptorsCount = implementation.getCodeDescriptors().size();
      // At least one code descriptor is required; zero is the only failing count.
      if (codeDescriptorsCount < 1 && status != null)
      {
         // RA11A carries the same trailing pair as RA9A: the expected minimum "1" and the actual
         // count. An implementation with no code descriptors reports "1" and "0".
         status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("codeDescriptor", "Implementation",
               getNearestIdentifiableClassNameAndAsPath(implementation), "1", Integer.toString(codeDescriptorsCount)));
      }
      
      // [V5]
      final boolean isResourceConsumptionValid = implementation.isResourceConsumptionValid();
      
      if(!isResourceConsumptionValid && status != null)
      {
         // This check reports through RA7_VERIFICATION_FAILED, the third status kind used by
         // verifyImplementation, and passes no expected or actual values.
         status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("resourceConsumption", "Implementation",
                 getNearestIdentifiableClassNameAndAsPath(implementation)));
      }
   }

   /**
    * Four independent checks. The attribute names vendor, name, version and options are shared
    * with verifyLinker, so only the element name "Compiler" tells the two kinds of report apart.
    */
   @Override
   public void verifyCompiler(final ICompiler compiler, final APIOperationStatus status)
   {
      // [V1]
      final boolean isVendorValid = compiler.isVendorValid();

      if (!isVendorValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendor", "Compiler",
               getNearestIdentifiableClassNameAndAsPath(compiler)));
      }

      // [V2]
      final boolean isNameValid = compiler.isNameValid();

      if (!isNameValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "Compiler",
               getNearestIdentifiableClassNameAndAsPath(compiler)));
      }

      // [V3]
      final boolean isVersionValid = compiler.isVersionValid();
      
      if(!isVersionValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Compiler",
                 getNearestIdentifiableClassNameAndAsPath(compiler)));
      }
      
      // [V4]
      final boolean isOptionsValid = compiler.isOptionsValid();
      
      if(!isOptionsValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("options", "Compiler",
                 getNearestIdentifiableClassNameAndAsPath(compiler)));
      }
   }

   /**
    * Four independent checks mirroring verifyCompiler; reports differ from the compiler ones only
    * by the element name "Linker".
    */
   @Override
   public void verifyLinker(final ILinker linker, final APIOperationStatus status)
   {
      // [V1]
      final boolean isVendorValid = linker.isVendorValid();

      if (!isVendorValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendor", "Linker",
               getNearestIdentifiableClassNameAndAsPath(linker)));
      }

      // [V2]
      final boolean isNameValid = linker.isNameValid();

      if (!isNameValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "Linker",
               getNearestIdentifiableClassNameAndAsPath(linker)));
      }

      // [V3]
      final boolean isVersionValid = linker.isVersionValid();
      
      if(!isVersionValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Linker",
                 getNearestIdentifiableClassNameAndAsPath(linker)));
      }
      
      // [V4]
      final boolean isOptionsValid = linker.isOptionsValid();
      
      if(!isOptionsValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("options", "Linker",
                 getNearestIdentifiableClassNameAndAsPath(linker)));
      }
   }

   /**
    * Checks the symbol attribute only.
    */
   @Override
   public void verifyImplementationProps(final IImplementationProps implementationProps, final APIOperationStatus status)
   {
      // [V1]
      final boolean isSymbolValid = implementationProps.isSymbolValid();
      
      if(!isSymbolValid && status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "ImplementationProps",
                 getNearestIdentifiableClassNameAndAsPath(implementationProps)));
      }
   }

   /**
    * Empty override; the argument is never read, so no status is ever added here, whatever
    * verifyImplementation reports for resourceConsumption.
    */
   @Override
   public void verifyResourceConsumption(final IResourceConsumption resourceConsumption, final APIOperationStatus status)
   {
      // [NO VALIDATION]
   }

	@Override
	public void verifyHardwareConfiguration(final IHardwareConfiguration hardwareConfiguration,
			final APIOperationStatus structuredStatus) {
		// The validity getter runs before the null test on the status, so it is evaluated even
		// when nothing will be recorded. Each AA3 status takes the property name, the owning type
		// name as a literal, and the location from getNearestIdentifiableClassNameAndAsPath.
		if (!hardwareConfiguration.isAdditionalInformationValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("additionalInformation",
					"HardwareConfiguration", getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration)));
		}
		if (!hardwareConfiguration.isProcessorSpeedValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("processorSpeed",
					"HardwareConfiguration", getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration)));
		}
		if (!hardwareConfiguration.isProcessorModeValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("processorMode",
					"HardwareConfiguration", getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration)));
		}
	}

	@Override
	public void verifySoftwareContext(final ISoftwareContext softwareContext,
			final APIOperationStatus structuredStatus) {
		if (!softwareContext.isStateValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("state", "SoftwareContext",
					getNearestIdentifiableClassNameAndAsPath(softwareContext)));
		}
		if (!softwareContext.isInputValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("input", "SoftwareContext",
					getNearestIdentifiableClassNameAndAsPath(softwareContext)));
		}
	}

	@Override
	public void verifyMemorySection(final IMemorySection memorySection, final APIOperationStatus structuredStatus) {
		// swAddrmethod is reported with the RA1 form, not AA3. The same form is used for
		// softwareMemorySection, constant, applConstant and implConstant.
		if (!memorySection.isSwAddrmethodValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swAddrmethod",
					"MemorySection", getNearestIdentifiableClassNameAndAsPath(memorySection)));
		}
	}

	/**
	 * No checks exist for this type, so every object passes without adding a status. The other
	 * empty verify methods in this class behave the same way.
	 */
	@Override
	public void verifySectionNamePrefix(final ISectionNamePrefix sectionNamePrefix,
			final APIOperationStatus structuredStatus) {
	}

	@Override
	public void verifyMeasuredStackUsage(final IMeasuredStackUsage measuredStackUsage,
			final APIOperationStatus structuredStatus) {
		// Average and maximum are checked separately, so if both are invalid two statuses are
		// added.
		if (!measuredStackUsage.isAverageMemoryConsumptionValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("averageMemoryConsumption",
					"MeasuredStackUsage", getNearestIdentifiableClassNameAndAsPath(measuredStackUsage)));
		}
		if (!measuredStackUsage.isMaximumMemoryConsumptionValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMemoryConsumption",
					"MeasuredStackUsage", getNearestIdentifiableClassNameAndAsPath(measuredStackUsage)));
		}
	}

	/**
	 * Adds no status; only the concrete stack usage kinds below have checks here.
	 */
	@Override
	public void verifyStackUsage(final IStackUsage stackUsage, final APIOperationStatus structuredStatus) {
	}

	@Override
	public void verifyRoughEstimateStackUsage(final IRoughEstimateStackUsage roughEstimateStackUsage,
			final APIOperationStatus structuredStatus) {
		if (!roughEstimateStackUsage.isMemoryConsumptionValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption",
					"RoughEstimateStackUsage", getNearestIdentifiableClassNameAndAsPath(roughEstimateStackUsage)));
		}
	}

	@Override
	public void verifyWorstCaseStackUsage(final IWorstCaseStackUsage worstCaseStackUsage,
			final APIOperationStatus structuredStatus) {
		if (!worstCaseStackUsage.isMemoryConsumptionValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption",
					"WorstCaseStackUsage", getNearestIdentifiableClassNameAndAsPath(worstCaseStackUsage)));
		}
	}

	/**
	 * Adds no status; only the concrete heap usage kinds below have checks here.
	 */
	@Override
	public void verifyHeapUsage(final IHeapUsage heapUsage, final APIOperationStatus structuredStatus) {
	}

	@Override
	public void verifyMeasuredHeapUsage(final IMeasuredHeapUsage measuredHeapUsage,
			final APIOperationStatus structuredStatus) {
		if (!measuredHeapUsage.isAverageMemoryConsumptionValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("averageMemoryConsumption",
					"MeasuredHeapUsage", getNearestIdentifiableClassNameAndAsPath(measuredHeapUsage)));
		}
		if (!measuredHeapUsage.isMaximumMemoryConsumptionValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMemoryConsumption",
					"MeasuredHeapUsage", getNearestIdentifiableClassNameAndAsPath(measuredHeapUsage)));
		}
	}

	@Override
	public void verifyRoughEstimateHeapUsage(final IRoughEstimateHeapUsage roughEstimateHeapUsage,
			final APIOperationStatus structuredStatus) {
		if (!roughEstimateHeapUsage.isMemoryConsumptionValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption",
					"RoughEstimateHeapUsage", getNearestIdentifiableClassNameAndAsPath(roughEstimateHeapUsage)));
		}
	}

	@Override
	public void verifyWorstCaseHeapUsage(final IWorstCaseHeapUsage worstCaseHeapUsage,
			final APIOperationStatus structuredStatus) {
		if (!worstCaseHeapUsage.isMemoryConsumptionValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption",
					"WorstCaseHeapUsage", getNearestIdentifiableClassNameAndAsPath(worstCaseHeapUsage)));
		}
	}

	@Override
	public void verifyAnalyzedExecutionTime(final IAnalyzedExecutionTime analyzedExecutionTime,
			final APIOperationStatus structuredStatus) {
		// Execution time values are reported with the RA7 form, while the memory consumption
		// values above use AA3.
		if (!analyzedExecutionTime.isBestCaseExecutionTimeValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("bestCaseExecutionTime",
					"AnalyzedExecutionTime", getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime)));
		}
		if (!analyzedExecutionTime.isWorstCaseExecutionTimeValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("worstCaseExecutionTime",
					"AnalyzedExecutionTime", getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime)));
		}
	}

	@Override
	public void verifyExecutionTime(final IExecutionTime executionTime, final APIOperationStatus structuredStatus) {
		// Only the two flags on this object are tested. The fields of a hardware configuration or
		// software context are checked by their own verify methods above, and only when those are
		// called.
		if (!executionTime.isHardwareConfigurationValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("hardwareConfiguration",
					"ExecutionTime", getNearestIdentifiableClassNameAndAsPath(executionTime)));
		}
		if (!executionTime.isSoftwareContextValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("softwareContext",
					"ExecutionTime", getNearestIdentifiableClassNameAndAsPath(executionTime)));
		}
	}

	@Override
	public void verifyMemorySectionLocation(final IMemorySectionLocation memorySectionLocation,
			final APIOperationStatus structuredStatus) {
		if (!memorySectionLocation.isSoftwareMemorySectionValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("softwareMemorySection",
					"MemorySectionLocation", getNearestIdentifiableClassNameAndAsPath(memorySectionLocation)));
		}
	}

	@Override
	public void verifyMeasuredExecutionTime(final IMeasuredExecutionTime measuredExecutionTime,
			final APIOperationStatus structuredStatus) {
		// Checked in the order nominal, minimum, maximum. verifySimulatedExecutionTime checks
		// maximum first, so its statuses come out in a different order for the same kind of
		// failure.
		if (!measuredExecutionTime.isNominalExecutionTimeValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nominalExecutionTime",
					"MeasuredExecutionTime", getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));
		}
		if (!measuredExecutionTime.isMinimumExecutionTimeValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("minimumExecutionTime",
					"MeasuredExecutionTime", getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));
		}
		if (!measuredExecutionTime.isMaximumExecutionTimeValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("maximumExecutionTime",
					"MeasuredExecutionTime", getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));
		}
	}

	@Override
	public void verifyRoughEstimateOfExecutionTime(final IRoughEstimateOfExecutionTime roughEstimateOfExecutionTime,
			final APIOperationStatus structuredStatus) {
		// This method mixes forms: additionalInformation uses AA3 and estimatedExecutionTime uses
		// RA7. An object with both invalid yields one status of each form.
		if (!roughEstimateOfExecutionTime.isAdditionalInformationValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("additionalInformation",
					"RoughEstimateOfExecutionTime",
					getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime)));
		}
		if (!roughEstimateOfExecutionTime.isEstimatedExecutionTimeValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("estimatedExecutionTime",
					"RoughEstimateOfExecutionTime",
					getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime)));
		}
	}

	@Override
	public void verifySimulatedExecutionTime(final ISimulatedExecutionTime simulatedExecutionTime,
			final APIOperationStatus structuredStatus) {
		// Checked in the order maximum, nominal, minimum, which sets the order of the appended
		// statuses.
		if (!simulatedExecutionTime.isMaximumExecutionTimeValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("maximumExecutionTime",
					"SimulatedExecutionTime", getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
		}
		if (!simulatedExecutionTime.isNominalExecutionTimeValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nominalExecutionTime",
					"SimulatedExecutionTime", getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
		}
		if (!simulatedExecutionTime.isMinimumExecutionTimeValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("minimumExecutionTime",
					"SimulatedExecutionTime", getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
		}
	}

	/**
	 * Adds no status; the address method itself is only checked through the swAddrmethod flag in
	 * verifyMemorySection.
	 */
	@Override
	public void verifySwAddrMethod(final ISwAddrMethod swAddrMethod, final APIOperationStatus structuredStatus) {
	}

	/**
	 * The data definition property types from here down to verifySwPointerTargetProps add no
	 * status. Only SwTextProps has checks.
	 */
	@Override
	public void verifySwDataDefProps(final ISwDataDefProps swDataDefProps, final APIOperationStatus structuredStatus) {
	}

	@Override
	public void verifyValueList(final IValueList valueList, final APIOperationStatus structuredStatus) {
	}

	@Override
	public void verifySwDataDependency(final ISwDataDependency swDataDependency,
			final APIOperationStatus structuredStatus) {
	}

	@Override
	public void verifySwDataDependencyArgs(final ISwDataDependencyArgs swDataDependencyArgs,
			final APIOperationStatus structuredStatus) {
	}

	@Override
	public void verifySwPointerTargetProps(final ISwPointerTargetProps swPointerTargetProps,
			final APIOperationStatus structuredStatus) {
	}

	@Override
	public void verifySwTextProps(final ISwTextProps swTextProps, final APIOperationStatus structuredStatus) {
		// Both text properties are tested independently, so an object can yield zero, one or two
		// statuses.
		if (!swTextProps.isArraySizeSemanticsValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arraySizeSemantics",
					"SwTextProps", getNearestIdentifiableClassNameAndAsPath(swTextProps)));
		}
		if (!swTextProps.isSwMaxTextSizeValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swMaxTextSize",
					"SwTextProps", getNearestIdentifiableClassNameAndAsPath(swTextProps)));
		}
	}

	@Override
	public void verifySwBaseType(final ISwBaseType swBaseType, final APIOperationStatus structuredStatus) {
	}

	@Override
	public void verifyApplicationValueSpecification(
			final IApplicationValueSpecification applicationValueSpecification,
			final APIOperationStatus structuredStatus) {
		// Only the category flag is tested. Other contents of the application value specification
		// produce no status here.
		if (!applicationValueSpecification.isCategoryValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category",
					"ApplicationValueSpecification",
					getNearestIdentifiableClassNameAndAsPath(applicationValueSpecification)));
		}
	}

	/**
	 * Adds no status; only the concrete value specification kinds below have checks.
	 */
	@Override
	public void verifyValueSpecification(final IValueSpecification valueSpecification,
			final APIOperationStatus structuredStatus) {
	}

	@Override
	public void verifyArrayValueSpecification(final IArrayValueSpecification arrayValueSpecification,
			final APIOperationStatus structuredStatus) {
		// Requires at least one element, and size() < 1 is the same as an empty list. The RA9A
		// form carries the required minimum and the found count as strings, so an empty list
		// reports "1" and "0". getElements() must not return null, and it is read twice, once for
		// the test and once for the message.
		if (arrayValueSpecification.getElements().size() < 1 && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("element",
					"ArrayValueSpecification", getNearestIdentifiableClassNameAndAsPath(arrayValueSpecification), "1",
					Integer.toString(arrayValueSpecification.getElements().size())));
		}
	}

	@Override
	public void verifyConstantReference(final IConstantReference constantReference,
			final APIOperationStatus structuredStatus) {
		// The referenced constant is checked only through this flag. The constant specification it
		// points to is checked by verifyConstantSpecification.
		if (!constantReference.isConstantValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("constant",
					"ConstantReference", getNearestIdentifiableClassNameAndAsPath(constantReference)));
		}
	}

	@Override
	public void verifyConstantSpecification(final IConstantSpecification constantSpecification,
			final APIOperationStatus structuredStatus) {
		// valueSpec uses the RA7 form. The nested value specification's own contents are checked
		// by the matching verify method for its kind.
		if (!constantSpecification.isValueSpecValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("valueSpec",
					"ConstantSpecification", getNearestIdentifiableClassNameAndAsPath(constantSpecification)));
		}
	}

	@Override
	public void verifyConstantSpecificationMapping(final IConstantSpecificationMapping constantSpecificationMapping,
			final APIOperationStatus structuredStatus) {
		// Both sides of the mapping are tested independently, so a mapping missing both constants
		// yields two RA1 statuses.
		if (!constantSpecificationMapping.isApplConstantValid() && structuredStatus != null) {
			structuredStatus
					.addStatus(
							TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applConstant",
									"ConstantSpecificationMapping",
									getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping)));
		}
		if (!constantSpecificationMapping.isImplConstantValid() && structuredStatus != null) {
			structuredStatus
					.addStatus(
							TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implConstant",
									"ConstantSpecificationMapping",
									getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping)));
		}
	}

	@Override
	public void verifyConstantSpecificationMappingSet(
			final IConstantSpecificationMappingSet constantSpecificationMappingSet,
			final APIOperationStatus structuredStatus) {
		// Requires at least one mapping. An empty set reports minimum "1" and count "0".
		// getMappings() must not return null and is read twice.
		if (constantSpecificationMappingSet.getMappings().size() < 1 && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("mapping",
					"ConstantSpecificationMappingSet",
					getNearestIdentifiableClassNameAndAsPath(constantSpecificationMappingSet), "1",
					Integer.toString(constantSpecificationMappingSet.getMappings().size())));
		}
	}

	@Override
	public void verifyNumericalValueSpecification(final INumericalValueSpecification numericalValueSpecification,
			final APIOperationStatus structuredStatus) {
		// Only the value flag is tested; no range or type checks are made here.
		if (!numericalValueSpecification.isValueValid() && structuredStatus != null) {
			structuredStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value",
					"NumericalValueSpecification", getNearestIdentifiableClassNameAndAsPath(numericalValueSpecification)));
		}
	}

	@Override
	public void verifyRecordValueSpecification(final IRecordValueSpecification recordValueSpecification,
			final APIOperationStatus structuredStatus) {
		// Requires at least one field. An empty record reports minimum "1" and count "0".
		// getFields() must not return null and is read twice.
		if (recordValueSpecification.getFields().size() < 1 && structuredStatus != null) {
			structuredStatus.addStatus(
					TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("field", "RecordValueSpecification",
							getNearestIdentifiableClassNameAndAsPath(recordValueSpecification), "1",
							Integer.toString(recordValueSpecification.getFields().size())));
		}
	}

	/**
	 * Adds no status; reference value specifications pass without checks.
	 */
	@Override
	public void verifyReferenceValueSpecification(final IReferenceValueSpecification referenceValueSpecification,
			final APIOperationStatus structuredStatus) {
	}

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

	/**
	 * Each check runs on its own with no early return, so a constraint with both attributes
	 * invalid adds two entries: type first, then component.
	 */
	@Override
	public void verifySwcToEcuMappingConstraint(ISwcToEcuMappingConstraint swcToEcuMappingConstraint, APIOperationStatus status) {
		// The validity query is evaluated before the null test on status, so it runs even when
		// status is null and its result is then dropped. A null element throws
		// NullPointerException here whatever status is.
		if (swcToEcuMappingConstraint.isSwcToEcuMappingConstraintTypeValid() == false && status != null) {
			// The arguments are the attribute name, the element type name and a path from
			// getNearestIdentifiableClassNameAndAsPath. That path is built only when a check
			// fails, so valid elements never pay for it.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swcToEcuMappingConstraintType", "SwcToEcuMappingConstraint", getNearestIdentifiableClassNameAndAsPath(swcToEcuMappingConstraint)));
		}
		// This attribute is reported through the RA7 factory rather than AA3. The factory goes
		// with the attribute, so keep the pairing when moving or copying a check.
		if (swcToEcuMappingConstraint.isComponentValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("component", "SwcToEcuMappingConstraint", getNearestIdentifiableClassNameAndAsPath(swcToEcuMappingConstraint)));
		}
	}

	/**
	 * There is a single check, and it is the only place in this class that reports through the RA1
	 * factory.
	 */
	@Override
	public void verifyEcuResourceEstimation(IEcuResourceEstimation ecuResourceEstimation, APIOperationStatus status) {
		if (ecuResourceEstimation.isEcuInstanceValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "EcuResourceEstimation", getNearestIdentifiableClassNameAndAsPath(ecuResourceEstimation)));
		}
	}

	@Override
	public void verifyCanFrameTriggering(ICanFrameTriggering canFrameTriggering, APIOperationStatus status) {
		if (canFrameTriggering.isCanAddressingModeValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canAddressingMode", "CanFrameTriggering", getNearestIdentifiableClassNameAndAsPath(canFrameTriggering)));
		}
	}

	/**
	 * This override is empty: verifying a CanFrame adds nothing to status and never calls the base
	 * implementation. The other empty overrides below behave the same way for their element types.
	 */
	@Override
	public void verifyCanFrame(ICanFrame canFrame, APIOperationStatus status) {
	}

	/**
	 * The lower and upper bounds are checked separately. Nothing here compares them, so a range
	 * whose lowerCanId is above its upperCanId adds no entry from this method.
	 */
	@Override
	public void verifyRxIdentifierRange(IRxIdentifierRange rxIdentifierRange, APIOperationStatus status) {
		// When both bounds are invalid, two entries are added, lower before upper.
		if (rxIdentifierRange.isLowerCanIdValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("lowerCanId", "RxIdentifierRange", getNearestIdentifiableClassNameAndAsPath(rxIdentifierRange)));
		}
		if (rxIdentifierRange.isUpperCanIdValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperCanId", "RxIdentifierRange", getNearestIdentifiableClassNameAndAsPath(rxIdentifierRange)));
		}
	}

	/**
	 * There are no checks for CanCluster in this verifier.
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

	/**
	 * Only the controller attributes are checked here. Their contents are left to
	 * verifyAbstractCanCommunicationControllerAttributes, which adds nothing.
	 */
	@Override
	public void verifyAbstractCanCommunicationController(IAbstractCanCommunicationController abstractCanCommunicationController, APIOperationStatus status) {
		if (abstractCanCommunicationController.isCanControllerAttributesValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("canControllerAttributes", "AbstractCanCommunicationController", getNearestIdentifiableClassNameAndAsPath(abstractCanCommunicationController)));
		}
	}

	@Override
	public void verifyAbstractCanCommunicationControllerAttributes(IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes, APIOperationStatus status) {
	}

	@Override
	public void verifyAbstractCanPhysicalChannel(IAbstractCanPhysicalChannel abstractCanPhysicalChannel, APIOperationStatus status) {
	}

	/**
	 * The three bit-timing values are checked one by one. No check here relates syncJumpWidth,
	 * timeSeg1 and timeSeg2 to each other, so a set that fails only in combination adds no entry.
	 */
	@Override
	public void verifyCanControllerConfiguration(ICanControllerConfiguration canControllerConfiguration, APIOperationStatus status) {
		if (canControllerConfiguration.isSyncJumpWidthValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncJumpWidth", "CanControllerConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
		}
		if (canControllerConfiguration.isTimeSeg1Valid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg1", "CanControllerConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
		}
		if (canControllerConfiguration.isTimeSeg2Valid() == false && status != null) {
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

	/**
	 * The two indicators are independent, so up to two entries are added, preamble indicator
	 * first.
	 */
	@Override
	public void verifyFlexrayFrameTriggering(IFlexrayFrameTriggering flexrayFrameTriggering, APIOperationStatus status) {
		if (flexrayFrameTriggering.isPayloadPreambleIndicatorValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("payloadPreambleIndicator", "FlexrayFrameTriggering", getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));
		}
		if (flexrayFrameTriggering.isAllowDynamicLSduLengthValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("allowDynamicLSduLength", "FlexrayFrameTriggering", getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));
		}
	}

	/**
	 * slotID is reported through AA3 and communicationCycle through RA7. A timing with both
	 * invalid adds one entry of each kind, in that order.
	 */
	@Override
	public void verifyFlexrayAbsolutelyScheduledTiming(IFlexrayAbsolutelyScheduledTiming flexrayAbsolutelyScheduledTiming, APIOperationStatus status) {
		if (flexrayAbsolutelyScheduledTiming.isSlotIDValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("slotID", "FlexrayAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
		}
		if (flexrayAbsolutelyScheduledTiming.isCommunicationCycleValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle", "FlexrayAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
		}
	}

	/**
	 * There are no checks for FlexrayFrame in this verifier.
	 */
	@Override
	public void verifyFlexrayFrame(IFlexrayFrame flexrayFrame, APIOperationStatus status) {
	}

	/**
	 * Thirty-three attributes are checked, each on its own and all through AA3, so one cluster can
	 * add up to 33 entries. They appear in the order of the checks below, not by attribute name.
	 */
	@Override
	public void verifyFlexrayCluster(IFlexrayCluster flexrayCluster, APIOperationStatus status) {
		// The quoted attribute name is what the entry reports. Keep it in step with the getter
		// beside it when renaming, or the entry will name the wrong field.
		if (flexrayCluster.isCycleValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isMinislotActionPointOffsetValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotActionPointOffset", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isMacrotickDurationValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macrotickDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isNetworkManagementVectorLengthValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkManagementVectorLength", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isDynamicSlotIdlePhaseValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicSlotIdlePhase", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isStaticSlotDurationValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("staticSlotDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isSymbolWindowValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindow", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		// The fatal and passive limits are checked apart (the passive one further down). No
		// ordering between the two values is enforced here.
		if (flexrayCluster.isMaxWithoutClockCorrectionFatalValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionFatal", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isTransmissionStartSequenceDurationValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transmissionStartSequenceDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		// The minislot duration, numberOfMinislots and the other slot and cycle figures are each
		// checked only for their own validity. This method does not check whether they add up to
		// the cycle length.
		if (flexrayCluster.isMinislotDurationValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isNetworkIdleTimeValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkIdleTime", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isListenNoiseValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("listenNoise", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isCasRxLowMaxValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("casRxLowMax", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isMacroPerCycleValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macroPerCycle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isNumberOfStaticSlotsValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfStaticSlots", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isColdStartAttemptsValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("coldStartAttempts", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isPayloadLengthStaticValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("payloadLengthStatic", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isNumberOfMinislotsValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfMinislots", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isMaxWithoutClockCorrectionPassiveValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionPassive", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isActionPointOffsetValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("actionPointOffset", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		// "bit" is used as the attribute name exactly as the getter names it.
		if (flexrayCluster.isBitValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bit", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isWakeupRxIdleValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxIdle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isIgnoreAfterTxValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ignoreAfterTx", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isWakeupTxIdleValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxIdle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isDetectNitErrorValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("detectNitError", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isSafetyMarginValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("safetyMargin", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isWakeupTxActiveValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxActive", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isOffsetCorrectionStartValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("offsetCorrectionStart", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isWakeupRxLowValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxLow", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isSymbolWindowActionPointOffsetValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindowActionPointOffset", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isCycleCountMaxValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCountMax", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		// Like cycleCountMax above, this limit is checked alone. The sync frames actually present
		// are not counted against it here.
		if (flexrayCluster.isSyncFrameIdCountMaxValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncFrameIdCountMax", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (flexrayCluster.isWakeupRxWindowValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxWindow", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
	}

	/**
	 * No check for SaveConfigurationEntry, so this override never adds a status.
	 */
	@Override
	public void verifySaveConfigurationEntry(final ISaveConfigurationEntry saveConfigurationEntry, final APIOperationStatus operationStatus) {
	}
	
	@Override
	public void verifyUnassignFrameId(final IUnassignFrameId unassignFrameId, final APIOperationStatus operationStatus) {
		// The validity getter is evaluated before the null test on operationStatus. Reordering the
		// operands would skip the getter when no status object is given, which changes behaviour
		// only if the getter has side effects.
		if (!unassignFrameId.isUnassignedFrameTriggeringValid() && operationStatus != null) {
			// The first two arguments are string literals: the checked property name and the
			// element type name. Renaming a model property or type does not update them, so they
			// must be kept in step by hand. The location comes from
			// getNearestIdentifiableClassNameAndAsPath in the base class.
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("unassignedFrameTriggering", "UnassignFrameId", getNearestIdentifiableClassNameAndAsPath(unassignFrameId)));
		}
	}
	
	@Override
	public void verifyFramePid(final IFramePid framePid, final APIOperationStatus operationStatus) {
		// index and pid are checked separately. If both fail, two AA3 statuses are added, index
		// first.
		if (!framePid.isIndexValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "FramePid", getNearestIdentifiableClassNameAndAsPath(framePid)));
		}
		if (!framePid.isPidValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pid", "FramePid", getNearestIdentifiableClassNameAndAsPath(framePid)));
		}
	}
	
	/**
	 * No check for LinCluster, so this override never adds a status.
	 */
	@Override
	public void verifyLinCluster(final ILinCluster linCluster, final APIOperationStatus operationStatus) {
	}
	
	@Override
	public void verifyLinMaster(final ILinMaster linMaster, final APIOperationStatus operationStatus) {
	}
	
	@Override
	public void verifyLinSlave(final ILinSlave linSlave, final APIOperationStatus operationStatus) {
		// Five independent checks. If all fail, five statuses are added in the order
		// configuredNad, supplierId, functionId, variantId, linErrorResponse.
		if (!linSlave.isConfiguredNadValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configuredNad", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
		}
		if (!linSlave.isSupplierIdValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supplierId", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
		}
		if (!linSlave.isFunctionIdValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
		}
		if (!linSlave.isVariantIdValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("variantId", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
		}
		if (!linSlave.isLinErrorResponseValid() && operationStatus != null) {
			// linErrorResponse is reported with RA7, unlike the four AA3 checks above it.
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("linErrorResponse", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
		}
	}
	
	@Override
	public void verifyLinCommunicationController(final ILinCommunicationController linCommunicationController, final APIOperationStatus operationStatus) {
		if (!linCommunicationController.isProtocolVersionValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolVersion", "LinCommunicationController", getNearestIdentifiableClassNameAndAsPath(linCommunicationController)));
		}
	}
	
	@Override
	public void verifyLinCommunicationConnector(final ILinCommunicationConnector linCommunicationConnector, final APIOperationStatus operationStatus) {
	}
	
	@Override
	public void verifyLinConfigurableFrame(final ILinConfigurableFrame linConfigurableFrame, final APIOperationStatus operationStatus) {
		if (!linConfigurableFrame.isFrameValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame", "LinConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(linConfigurableFrame)));
		}
	}
	
	@Override
	public void verifyLinPhysicalChannel(final ILinPhysicalChannel linPhysicalChannel, final APIOperationStatus operationStatus) {
	}
	
	@Override
	public void verifyLinOrderedConfigurableFrame(final ILinOrderedConfigurableFrame linOrderedConfigurableFrame, final APIOperationStatus operationStatus) {
		// Two checks on different status kinds: index reports AA3 and frame reports RA1. Both can
		// fire for one element.
		if (!linOrderedConfigurableFrame.isIndexValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "LinOrderedConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(linOrderedConfigurableFrame)));
		}
		if (!linOrderedConfigurableFrame.isFrameValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame", "LinOrderedConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(linOrderedConfigurableFrame)));
		}
	}
	
	@Override
	public void verifyDefaultValueElement(final IDefaultValueElement defaultValueElement, final APIOperationStatus operationStatus) {
		// elementByteValue and elementPosition are checked independently, each adding its own AA3
		// status.
		if (!defaultValueElement.isElementByteValueValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("elementByteValue", "DefaultValueElement", getNearestIdentifiableClassNameAndAsPath(defaultValueElement)));
		}
		if (!defaultValueElement.isElementPositionValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("elementPosition", "DefaultValueElement", getNearestIdentifiableClassNameAndAsPath(defaultValueElement)));
		}
	}
	
	@Override
	public void verifyFrameMapping(final IFrameMapping frameMapping, final APIOperationStatus operationStatus) {
		// targetFrame is checked before sourceFrame, so statuses are added in that order when both
		// fail.
		if (!frameMapping.isTargetFrameValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetFrame", "FrameMapping", getNearestIdentifiableClassNameAndAsPath(frameMapping)));
		}
		if (!frameMapping.isSourceFrameValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceFrame", "FrameMapping", getNearestIdentifiableClassNameAndAsPath(frameMapping)));
		}
	}
	
	@Override
	public void verifyGateway(final IGateway gateway, final APIOperationStatus operationStatus) {
		if (!gateway.isEcuValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecu", "Gateway", getNearestIdentifiableClassNameAndAsPath(gateway)));
		}
	}
	
	@Override
	public void verifyIPduMapping(final IIPduMapping iPduMapping, final APIOperationStatus operationStatus) {
		if (!iPduMapping.isSourceIPduValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceIPdu", "IPduMapping", getNearestIdentifiableClassNameAndAsPath(iPduMapping)));
		}
		// Here a failing targetIPdu reports RA7, while sourceIPdu in this method and targetIPdu in
		// TargetIPduRef report RA1. Keep the status kind per property as it is when editing these
		// checks.
		if (!iPduMapping.isTargetIPduValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("targetIPdu", "IPduMapping", getNearestIdentifiableClassNameAndAsPath(iPduMapping)));
		}
	}
	
	@Override
	public void verifyPduMappingDefaultValue(final IPduMappingDefaultValue pduMappingDefaultValue, final APIOperationStatus operationStatus) {
		// Minimum-count check: an empty defaultValueElement list fails. RA9A also takes the
		// required minimum "1" and the actual size as strings, so an empty list reports "1" and
		// "0". The size is read twice, once for the test and once for the message, so both reads
		// must see the same list.
		if (pduMappingDefaultValue.getDefaultValueElements().size() < 1 && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("defaultValueElement", "PduMappingDefaultValue", getNearestIdentifiableClassNameAndAsPath(pduMappingDefaultValue), "1", Integer.toString(pduMappingDefaultValue.getDefaultValueElements().size())));
		}
	}
	
	@Override
	public void verifyTargetIPduRef(final ITargetIPduRef targetIPduRef, final APIOperationStatus operationStatus) {
		if (!targetIPduRef.isTargetIPduValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetIPdu", "TargetIPduRef", getNearestIdentifiableClassNameAndAsPath(targetIPduRef)));
		}
	}
	
	@Override
	public void verifyISignalMapping(final IISignalMapping iSignalMapping, final APIOperationStatus operationStatus) {
		if (!iSignalMapping.isSourceSignalValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceSignal", "ISignalMapping", getNearestIdentifiableClassNameAndAsPath(iSignalMapping)));
		}
		if (!iSignalMapping.isTargetSignalValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSignal", "ISignalMapping", getNearestIdentifiableClassNameAndAsPath(iSignalMapping)));
		}
	}
	
	@Override
	public void verifyDcmIPdu(final IDcmIPdu dcmIPdu, final APIOperationStatus operationStatus) {
		if (!dcmIPdu.isDiagPduTypeValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagPduType", "DcmIPdu", getNearestIdentifiableClassNameAndAsPath(dcmIPdu)));
		}
	}
	
	/**
	 * No check for IPdu, so this override adds nothing.
	 */
	@Override
	public void verifyIPdu(final IIPdu iPdu, final APIOperationStatus operationStatus) {
	}
	
	/**
	 * No check for Pdu, so this override adds nothing.
	 */
	@Override
	public void verifyPdu(final IPdu pdu, final APIOperationStatus operationStatus) {
	}
	
	@Override
	public void verifyDynamicPart(final IDynamicPart dynamicPart, final APIOperationStatus operationStatus) {
		// Same minimum-count rule as PduMappingDefaultValue. Zero dynamicPartAlternative entries
		// report "1" as required and "0" as found. One or more entries add nothing.
		if (dynamicPart.getDynamicPartAlternatives().size() < 1 && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dynamicPartAlternative", "DynamicPart", getNearestIdentifiableClassNameAndAsPath(dynamicPart), "1", Integer.toString(dynamicPart.getDynamicPartAlternatives().size())));
		}
	}
	
	@Override
	public void verifyMultiplexedPart(final IMultiplexedPart multiplexedPart, final APIOperationStatus operationStatus) {
		// At least one segmentPosition is required. An empty list adds one RA9A status with "1"
		// and "0". This method does not look into the segment positions themselves.
		if (multiplexedPart.getSegmentPositions().size() < 1 && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("segmentPosition", "MultiplexedPart", getNearestIdentifiableClassNameAndAsPath(multiplexedPart), "1", Integer.toString(multiplexedPart.getSegmentPositions().size())));
		}
	}
	
	/**
	 * No check for IPduTiming, so this override adds nothing.
	 */
	@Override
	public void verifyIPduTiming(final IIPduTiming iPduTiming, final APIOperationStatus operationStatus) {
	}
	
	@Override
	public void verifyISignalToIPduMapping(final IISignalToIPduMapping iSignalToIPduMapping, final APIOperationStatus operationStatus) {
	}
	
	@Override
	public void verifyISignal(final IISignal iSignal, final APIOperationStatus operationStatus) {
		if (!iSignal.isLengthValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("length", "ISignal", getNearestIdentifiableClassNameAndAsPath(iSignal)));
		}
		if (!iSignal.isDataTypePolicyValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataTypePolicy", "ISignal", getNearestIdentifiableClassNameAndAsPath(iSignal)));
		}
		if (!iSignal.isSystemSignalValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ISignal", getNearestIdentifiableClassNameAndAsPath(iSignal)));
		}
		// networkRepresentationProps is the only ISignal check reported as RA7. length and
		// dataTypePolicy use AA3, and systemSignal uses RA1.
		if (!iSignal.isNetworkRepresentationPropsValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("networkRepresentationProps", "ISignal", getNearestIdentifiableClassNameAndAsPath(iSignal)));
		}
	}
	
	@Override
	public void verifyFrame(final IFrame frame, final APIOperationStatus operationStatus) {
		if (!frame.isFrameLengthValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("frameLength", "Frame", getNearestIdentifiableClassNameAndAsPath(frame)));
		}
	}
	
	@Override
	public void verifyPduToFrameMapping(final IPduToFrameMapping pduToFrameMapping, final APIOperationStatus operationStatus) {
		// startPosition and packingByteOrder report AA3, and pdu reports RA1. Up to three statuses
		// are added in that order.
		if (!pduToFrameMapping.isStartPositionValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("startPosition", "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(pduToFrameMapping)));
		}
		if (!pduToFrameMapping.isPackingByteOrderValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("packingByteOrder", "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(pduToFrameMapping)));
		}
		if (!pduToFrameMapping.isPduValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("pdu", "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(pduToFrameMapping)));
		}
	}
	
	@Override
	public void verifyFramePort(final IFramePort framePort, final APIOperationStatus operationStatus) {
	}
	
	@Override
	public void verifyIPduPort(final IIPduPort iPduPort, final APIOperationStatus operationStatus) {
	}
	
	@Override
	public void verifyISignalTriggering(final IISignalTriggering iSignalTriggering, final APIOperationStatus operationStatus) {
	}
	
	@Override
	public void verifyMultiplexedIPdu(final IMultiplexedIPdu multiplexedIPdu, final APIOperationStatus operationStatus) {
	}
	
	@Override
	public void verifyStaticPart(final IStaticPart staticPart, final APIOperationStatus operationStatus) {
		// Only the iPdu reference of a static part is checked, and it reports RA1.
		if (!staticPart.isIPduValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "StaticPart", getNearestIdentifiableClassNameAndAsPath(staticPart)));
		}
	}
	
	@Override
	public void verifyNmPdu(final INmPdu nmPdu, final APIOperationStatus operationStatus) {
	}
	
	@Override
	public void verifyNPdu(final INPdu nPdu, final APIOperationStatus operationStatus) {
	}
	
	@Override
	public void verifySystemSignal(final ISystemSignal systemSignal, final APIOperationStatus operationStatus) {
		// dynamicLength is the only SystemSignal property checked here.
		if (!systemSignal.isDynamicLengthValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicLength", "SystemSignal", getNearestIdentifiableClassNameAndAsPath(systemSignal)));
		}
	}
	
	@Override
	public void verifySystemSignalGroup(final ISystemSignalGroup systemSignalGroup, final APIOperationStatus operationStatus) {
	}
	
	@Override
	public void verifyFrameTriggering(final IFrameTriggering frameTriggering, final APIOperationStatus operationStatus) {
		// Only the frame reference of a frame triggering is checked, and it reports RA1.
		if (!frameTriggering.isFrameValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame", "FrameTriggering", getNearestIdentifiableClassNameAndAsPath(frameTriggering)));
		}
	}
	
	@Override
	public void verifySegmentPosition(final ISegmentPosition segmentPosition, final APIOperationStatus operationStatus) {
		// All three SegmentPosition checks use AA3. The property literal "segmentPosition" equals
		// the type's own name in lower camel case, so the message can name it twice.
		if (!segmentPosition.isSegmentLengthValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentLength", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(segmentPosition)));
		}
		if (!segmentPosition.isSegmentPositionValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentPosition", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(segmentPosition)));
		}
		if (!segmentPosition.isSegmentByteOrderValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentByteOrder", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(segmentPosition)));
		}
	}
    

    
    /**
     * Three independent checks. A fully invalid alternative produces three entries, in the order
     * selectorFieldCode, initialDynamicPart, iPdu.
     */
    @Override
    public void verifyDynamicPartAlternative(IDynamicPartAlternative dynamicPartAlternative, APIOperationStatus status) {
        // AA3
        if (!dynamicPartAlternative.isSelectorFieldCodeValid()) {
            // The validity query above runs even when status is null; only the recording is
            // skipped. A null element, unlike a null status, is dereferenced before this guard.
            if (status != null) {
                // The first two strings are the attribute name and the owning type name as they
                // appear in the message. Keep them in step with the queried property when
                // renaming.
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "selectorFieldCode",
                        "DynamicPartAlternative",
                        getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
            }
        }
        
        // AA3
        if (!dynamicPartAlternative.isInitialDynamicPartValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "initialDynamicPart",
                        "DynamicPartAlternative",
                        getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
            }
        }
        
        // RA1
        if (!dynamicPartAlternative.isIPduValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "iPdu",
                        "DynamicPartAlternative",
                        getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
            }
        }
    }
    
    @Override
    public void verifyISignalIPdu(IISignalIPdu iSignalIPdu, APIOperationStatus status) {
        // AA3
        if (!iSignalIPdu.isUnusedBitPatternValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "unusedBitPattern",
                        "ISignalIPdu",
                        getNearestIdentifiableClassNameAndAsPath(iSignalIPdu)));
            }
        }
    }
    
    /**
     * RA2B is a closed range on the replica count: at least 1 and at most 2. For example, a count
     * of 0 or 3 is reported, while 1 or 2 passes.
     */
    @Override
    public void verifySignalIPduReplication(ISignalIPduReplication signalIPduReplication, APIOperationStatus status) {
        // The count decides the check. The message below reads the list size again instead of
        // reusing this value.
        int operation_result = signalIPduReplication.getReplicaPduss().size();
        
        // RA2B              
        if ((operation_result > 2) || (operation_result < 1)) {
            if (status != null) {
                // RA2B arguments in order: attribute, type, element location, minimum "1", maximum
                // "2", actual count. For three replicas the last three are "1", "2", "3".
                status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED(
                        "replicaPdus",
                        "SignalIPduReplication",
                        getNearestIdentifiableClassNameAndAsPath(signalIPduReplication),
                        "1",
                        "2",
                        Integer.toString(signalIPduReplication.getReplicaPduss().size())));
            }
        }
    }
    
    @Override
    public void verifyISignalGroup(IISignalGroup iSignalGroup, APIOperationStatus status) {
        // RA1
        if (!iSignalGroup.isSystemSignalGroupValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "systemSignalGroup",
                        "ISignalGroup",
                        getNearestIdentifiableClassNameAndAsPath(iSignalGroup)));
            }
        }
    }
    
    /**
     * No rule is checked for this type in this version. The call leaves status untouched.
     */
    @Override
    public void verifySignalIPduCounter(ISignalIPduCounter signalIPduCounter, APIOperationStatus status) {
        
    }
    
    /**
     * No rule is checked here. Status is left unchanged.
     */
    @Override
    public void verifyISignalPort(IISignalPort iSignalPort, APIOperationStatus status) {
        
    }
    
    /**
     * Mode and direction are checked separately, so both failing gives two AA3 entries.
     */
    @Override
    public void verifyISignalIPduGroup(IISignalIPduGroup iSignalIPduGroup, APIOperationStatus status) {
        // AA3
        if (!iSignalIPduGroup.isCommunicationModeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "communicationMode",
                        "ISignalIPduGroup",
                        getNearestIdentifiableClassNameAndAsPath(iSignalIPduGroup)));
            }
        }
        
        // AA3
        if (!iSignalIPduGroup.isCommunicationDirectionValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "communicationDirection",
                        "ISignalIPduGroup",
                        getNearestIdentifiableClassNameAndAsPath(iSignalIPduGroup)));
            }
        }
    }
    
    @Override
    public void verifyPdurIPduGroup(IPdurIPduGroup pdurIPduGroup, APIOperationStatus status) {
        // AA3
        if (!pdurIPduGroup.isCommunicationModeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "communicationMode",
                        "PdurIPduGroup",
                        getNearestIdentifiableClassNameAndAsPath(pdurIPduGroup)));
            }
        }
    }
    
    /**
     * Nothing is verified for this type. Status is not modified.
     */
    @Override
    public void verifyXcpPdu(IXcpPdu xcpPdu, APIOperationStatus status) {
        
    }
    
    @Override
    public void verifyPduTriggering(IPduTriggering pduTriggering, APIOperationStatus status) {
        // RA1
        if (!pduTriggering.isIPduValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "iPdu",
                        "PduTriggering",
                        getNearestIdentifiableClassNameAndAsPath(pduTriggering)));
            }
        }
    }
    
    @Override
    public void verifyISignalProps(IISignalProps iSignalProps, APIOperationStatus status) {
        //AA3
        if (!iSignalProps.isHandleOutOfRangeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "handleOutOfRange",
                        "ISignalProps",
                        getNearestIdentifiableClassNameAndAsPath(iSignalProps)));
            }
        }
    }
    
    /**
     * Empty on purpose for this version. No status entry is ever added.
     */
    @Override
    public void verifyUserDefinedIPdu(IUserDefinedIPdu userDefinedIPdu, APIOperationStatus status) {
        
    }
    
    /**
     * Empty on purpose for this version. No status entry is ever added.
     */
    @Override
    public void verifyUserDefinedPdu(IUserDefinedPdu userDefinedPdu, APIOperationStatus status) {
        
    }
    
    @Override
    public void verifyAbsoluteTolerance(IAbsoluteTolerance absoluteTolerance, APIOperationStatus status) {
        // AA3
        if (!absoluteTolerance.isAbsoluteValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "absolute",
                        "AbsoluteTolerance",
                        getNearestIdentifiableClassNameAndAsPath(absoluteTolerance)));
            }
        }
    }
    
    /**
     * No check for this type. Status stays as passed in.
     */
    @Override
    public void verifyTimeRangeTypeTolerance(ITimeRangeTypeTolerance timeRangeTypeTolerance, APIOperationStatus status) {
        
    }
    
    /**
     * Unlike the AA3 checks, an invalid period here is reported under RA7.
     */
    @Override
    public void verifyCyclicTiming(ICyclicTiming cyclicTiming, APIOperationStatus status) {
        // RA7
        if (!cyclicTiming.isTimePeriodValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                        "timePeriod",
                        "CyclicTiming",
                        getNearestIdentifiableClassNameAndAsPath(cyclicTiming)));
            }
        }
    }
    
    @Override
    public void verifyTimeRangeType(ITimeRangeType timeRangeType, APIOperationStatus status) {
        // AA3
        if (!timeRangeType.isValueValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "value",
                        "TimeRangeType",
                        getNearestIdentifiableClassNameAndAsPath(timeRangeType)));
            }
        }
    }
    
    @Override
    public void verifyEventControlledTiming(IEventControlledTiming eventControlledTiming, APIOperationStatus status) {
        // AA3
        if (!eventControlledTiming.isNumberOfRepetitionsValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "numberOfRepetitions",
                        "EventControlledTiming",
                        getNearestIdentifiableClassNameAndAsPath(eventControlledTiming)));
            }
        }
    }
    
    @Override
    public void verifyRelativeTolerance(IRelativeTolerance relativeTolerance, APIOperationStatus status) {
        // AA3
        if (!relativeTolerance.isRelativeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "relative",
                        "RelativeTolerance",
                        getNearestIdentifiableClassNameAndAsPath(relativeTolerance)));
            }
        }
    }
    
    /**
     * This method applies two different rule codes: RA1 for the signal reference and RA7 for the
     * data filter. Each failure adds its own entry.
     */
    @Override
    public void verifyTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition, APIOperationStatus status) {
        // RA1
        if (!transmissionModeCondition.isISignalInIPduValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "iSignalInIPdu",
                        "TransmissionModeCondition",
                        getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
            }
        }
            
        // RA7
        if (!transmissionModeCondition.isDataFilterValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                        "dataFilter",
                        "TransmissionModeCondition",
                        getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
            }
        }
    }
    
    /**
     * No check for this type. Status stays as passed in.
     */
    @Override
    public void verifyTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration, APIOperationStatus status) {
        
    }
    
    /**
     * No check for this type. Status stays as passed in.
     */
    @Override
    public void verifyTransmissionModeTiming(ITransmissionModeTiming transmissionModeTiming, APIOperationStatus status) {
        
    }

    /**
     * RA2A is a lower bound only. An empty modeDeclaration list is reported, and any count of 1 or
     * more passes, with no upper limit.
     */
    @Override
    public void verifyModeDrivenTransmissionModeCondition(IModeDrivenTransmissionModeCondition modeDrivenTransmissionModeCondition, APIOperationStatus status) {
        int operation_result = modeDrivenTransmissionModeCondition.getModeDeclarations().size();
        
        // RA2A              
        if (operation_result < 1) {
            if (status != null) {
                // RA2A takes no maximum: attribute, type, element location, minimum "1", actual
                // count. An empty list gives "1", "0".
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
                        "modeDeclaration",
                        "ModeDrivenTransmissionModeCondition",
                        getNearestIdentifiableClassNameAndAsPath(modeDrivenTransmissionModeCondition),
                        "1",
                        Integer.toString(modeDrivenTransmissionModeCondition.getModeDeclarations().size())));
            }
        }
    }
    
    @Override
    public void verifyCommConnectorPort(ICommConnectorPort commConnectorPort, APIOperationStatus status) {
        // AA3
        if (!commConnectorPort.isCommunicationDirectionValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "communicationDirection",
                        "CommConnectorPort",
                        getNearestIdentifiableClassNameAndAsPath(commConnectorPort)));
            }
        }
    }
    
    /**
     * Same lower bound of one as RA2A, but reported through the RA11a status. A cluster with no
     * physical channels fails.
     */
    @Override
    public void verifyCommunicationCluster(ICommunicationCluster communicationCluster, APIOperationStatus status) {
        // Only the size matters here. The channels themselves are not inspected by this method.
        int operation_result = communicationCluster.getPhysicalChannels().size();
        
        // RA11a              
        if (operation_result < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                        "physicalChannel",
                        "CommunicationCluster",
                        getNearestIdentifiableClassNameAndAsPath(communicationCluster),
                        "1",
                        Integer.toString(communicationCluster.getPhysicalChannels().size())));
            }
        }
    }

    /**
     * A channel must have at least one comm connector. Zero connectors gives an RA2A entry with
     * "1", "0".
     */
    @Override
    public void verifyPhysicalChannel(IPhysicalChannel physicalChannel, APIOperationStatus status) {
        int operation_result = physicalChannel.getCommConnectors().size();
        
        // RA2A              
        if (operation_result < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
                        "commConnector",
                        "PhysicalChannel",
                        getNearestIdentifiableClassNameAndAsPath(physicalChannel),
                        "1",
                        Integer.toString(physicalChannel.getCommConnectors().size())));
            }
        }
    }
    
    @Override
    public void verifyCommunicationConnector(ICommunicationConnector communicationConnector, APIOperationStatus status) {
        // RA1
        if (!communicationConnector.isCommControllerValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "commController",
                        "CommunicationConnector",
                        getNearestIdentifiableClassNameAndAsPath(communicationConnector)));
            }
        }
    }
    
    /**
     * No check for this type. Status is left unchanged.
     */
    @Override
    public void verifyCommunicationController(ICommunicationController communicationController, APIOperationStatus status) {
        
    }
    
    /**
     * Up to three entries are possible: two AA3 attribute checks, then the RA11a controller count.
     * They are appended in that order.
     */
    @Override
    public void verifyEcuInstance(IEcuInstance ecuInstance, APIOperationStatus status) {
        // AA3
        if (!ecuInstance.isWakeUpOverBusSupportedValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "wakeUpOverBusSupported",
                        "EcuInstance",
                        getNearestIdentifiableClassNameAndAsPath(ecuInstance)));
            }
        }
        
        // AA3
        if (!ecuInstance.isSleepModeSupportedValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "sleepModeSupported",
                        "EcuInstance",
                        getNearestIdentifiableClassNameAndAsPath(ecuInstance)));
            }
        }
        
        // The count check runs regardless of the two AA3 results above.
        int operation_result = ecuInstance.getCommControllers().size();
        
        // RA11a              
        if (operation_result < 1) {
            // An ECU with no controllers fails. For example, zero controllers gives RA11a with
            // minimum "1" and actual "0".
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                        "commController",
                        "EcuInstance",
                        getNearestIdentifiableClassNameAndAsPath(ecuInstance),
                        "1",
                        Integer.toString(ecuInstance.getCommControllers().size())));
            }
        }
    }
    
    /**
     * No check for this type. Status is left unchanged.
     */
    @Override
    public void verifyCommunicationCycle(ICommunicationCycle communicationCycle, APIOperationStatus status) {
        
    }
    
    @Override
    public void verifyCycleCounter(ICycleCounter cycleCounter, APIOperationStatus status) {
        // AA3
        if (!cycleCounter.isCycleCounterValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "cycleCounter",
                        "CycleCounter",
                        getNearestIdentifiableClassNameAndAsPath(cycleCounter)));
            }
        }
    }
    
    /**
     * Base cycle and repetition are checked independently, so both can be reported for one
     * element.
     */
    @Override
    public void verifyCycleRepetition(ICycleRepetition cycleRepetition, APIOperationStatus status) {
        // AA3
        if (!cycleRepetition.isBaseCycleValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "baseCycle",
                        "CycleRepetition",
                        getNearestIdentifiableClassNameAndAsPath(cycleRepetition)));
            }
        }
            
        // AA3
        if (!cycleRepetition.isCycleRepetitionValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "cycleRepetition",
                        "CycleRepetition",
                        getNearestIdentifiableClassNameAndAsPath(cycleRepetition)));
            }
        }
    }

    /**
     * Three independent AA3 checks, reported in the order basicCycleLength, ntu, operationMode.
     */
    @Override
    public void verifyTtcanCluster(ITtcanCluster ttcanCluster, APIOperationStatus status) {
        // AA3
        if (!ttcanCluster.isBasicCycleLengthValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "basicCycleLength",
                        "TtcanCluster",
                        getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
            }
        }
            
        // AA3
        if (!ttcanCluster.isNtuValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "ntu",
                        "TtcanCluster",
                        getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
            }
        }
            
        // AA3
        if (!ttcanCluster.isOperationModeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "operationMode",
                        "TtcanCluster",
                        getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
            }
        }
    }
    
    /**
     * Nothing is verified for this connector type in this version.
     */
    @Override
    public void verifyTtcanCommunicationConnector(ITtcanCommunicationConnector ttcanCommunicationConnector, APIOperationStatus status) {
        
    }
    

    /**
     * Runs eight independent property checks. A controller with all eight invalid adds eight AA3
     * entries. The controller must not be null, because its validity methods are called before the
     * status is looked at.
     */
    @Override
    public void verifyTtcanCommunicationController(ITtcanCommunicationController ttcanCommunicationController,
            APIOperationStatus status) {
        if (!ttcanCommunicationController.isApplWatchdogLimitValid()) {
            // With a null status the check is silent. Validity is still evaluated, but nothing is
            // recorded and nothing is returned, so callers that need the outcome must pass a
            // status.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("applWatchdogLimit",
                        "TtcanCommunicationController",
                        getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
            }
        }

        if (!ttcanCommunicationController.isExpectedTxTriggerValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("expectedTxTrigger",
                        "TtcanCommunicationController",
                        getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
            }
        }

        if (!ttcanCommunicationController.isExternalClockSynchronisationValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("externalClockSynchronisation",
                        "TtcanCommunicationController",
                        getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
            }
        }

        if (!ttcanCommunicationController.isInitialRefOffsetValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialRefOffset",
                        "TtcanCommunicationController",
                        getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
            }
        }

        if (!ttcanCommunicationController.isMasterValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("master",
                        "TtcanCommunicationController",
                        getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
            }
        }

        if (!ttcanCommunicationController.isTimeMasterPriorityValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMasterPriority",
                        "TtcanCommunicationController",
                        getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
            }
        }

        if (!ttcanCommunicationController.isTimeTriggeredCanLevelValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeTriggeredCanLevel",
                        "TtcanCommunicationController",
                        getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
            }
        }

        if (!ttcanCommunicationController.isTxEnableWindowLengthValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txEnableWindowLength",
                        "TtcanCommunicationController",
                        getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
            }
        }
    }


    /**
     * No property checks apply to this element type, so any channel passes without an entry.
     */
    @Override
    public void verifyTtcanPhysicalChannel(ITtcanPhysicalChannel ttcanPhysicalChannel, APIOperationStatus status) {
    }


    /**
     * timeMark and trigger failures use AA3, while communicationCycle uses RA7. The same element
     * can therefore add entries of two different status kinds.
     */
    @Override
    public void verifyTtcanAbsolutelyScheduledTiming(ITtcanAbsolutelyScheduledTiming ttcanAbsolutelyScheduledTiming,
            APIOperationStatus status) {
        if (!ttcanAbsolutelyScheduledTiming.isTimeMarkValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMark",
                        "TtcanAbsolutelyScheduledTiming",
                        getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
            }
        }

        if (!ttcanAbsolutelyScheduledTiming.isTriggerValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger",
                        "TtcanAbsolutelyScheduledTiming",
                        getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
            }
        }

        // This one is reported with RA7, not AA3, so callers that sort the status by kind see it
        // separately.
        if (!ttcanAbsolutelyScheduledTiming.isCommunicationCycleValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle",
                        "TtcanAbsolutelyScheduledTiming",
                        getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
            }
        }
    }


    /**
     * Frames and frame triggerings get no checks here.
     */
    @Override
    public void verifyEthernetFrame(IEthernetFrame ethernetFrame, APIOperationStatus status) {
    }


    @Override
    public void verifyEthernetFrameTriggering(IEthernetFrameTriggering ethernetFrameTriggering,
            APIOperationStatus status) {
    }


    /**
     * Only the address is checked, and it is reported with AA3.
     */
    @Override
    public void verifyLogicAddress(ILogicAddress logicAddress, APIOperationStatus status) {
        if (!logicAddress.isAddressValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("address", "LogicAddress",
                        getNearestIdentifiableClassNameAndAsPath(logicAddress)));
            }
        }
    }


    /**
     * Both lists need at least one entry. The count-based statuses take the required minimum and
     * the actual size as strings, so an empty list is reported with "1" and "0".
     */
    @Override
    public void verifySoAdConfig(ISoAdConfig soAdConfig, APIOperationStatus status) {
        // The socket address count is reported with RA11A, while the connection count below uses
        // RA9A. Both carry the same minimum and count arguments.
        if (soAdConfig.getSocketAddresss().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("socketAddress", "SoAdConfig",
                        getNearestIdentifiableClassNameAndAsPath(soAdConfig), "1",
                        Integer.toString(soAdConfig.getSocketAddresss().size())));
            }
        }

        // A config with no socket addresses and no connections adds two entries, one of each kind.
        if (soAdConfig.getConnections().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("connection", "SoAdConfig",
                        getNearestIdentifiableClassNameAndAsPath(soAdConfig), "1",
                        Integer.toString(soAdConfig.getConnections().size())));
            }
        }
    }


    @Override
    public void verifySocketAddress(ISocketAddress socketAddress, APIOperationStatus status) {
    }


    /**
     * Port references are checked with RA1 and the pdu list with RA9A. Each check is independent,
     * so a connection with both ports invalid and no pdus adds three entries.
     */
    @Override
    public void verifySocketConnection(ISocketConnection socketConnection, APIOperationStatus status) {
        if (!socketConnection.isRemotePortValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("remotePort", "SocketConnection",
                        getNearestIdentifiableClassNameAndAsPath(socketConnection)));
            }
        }

        // The size is read again for the message, so the count shown is the list's size at
        // reporting time. An empty list gives "0".
        if (socketConnection.getPdus().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("pdu", "SocketConnection",
                        getNearestIdentifiableClassNameAndAsPath(socketConnection), "1",
                        Integer.toString(socketConnection.getPdus().size())));
            }
        }

        if (!socketConnection.isLocalPortValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("localPort", "SocketConnection",
                        getNearestIdentifiableClassNameAndAsPath(socketConnection)));
            }
        }
    }


    /**
     * The pdu reference here is reported with RA1. The pdu count on SocketConnection uses RA9A
     * instead, even though both use the property name "pdu".
     */
    @Override
    public void verifySocketConnectionIpduIdentifier(ISocketConnectionIpduIdentifier socketConnectionIpduIdentifier,
            APIOperationStatus status) {
        if (!socketConnectionIpduIdentifier.isPduValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("pdu",
                        "SocketConnectionIpduIdentifier",
                        getNearestIdentifiableClassNameAndAsPath(socketConnectionIpduIdentifier)));
            }
        }
    }


    @Override
    public void verifySoAdRoutingGroup(ISoAdRoutingGroup soAdRoutingGroup, APIOperationStatus status) {
    }


    @Override
    public void verifyEthernetCluster(IEthernetCluster ethernetCluster, APIOperationStatus status) {
    }


    @Override
    public void verifyEthernetCommunicationController(IEthernetCommunicationController ethernetCommunicationController,
            APIOperationStatus status) {
    }


    /**
     * Only the soAdConfig reference is checked, and it uses RA7.
     */
    @Override
    public void verifyEthernetPhysicalChannel(IEthernetPhysicalChannel ethernetPhysicalChannel,
            APIOperationStatus status) {
        if (!ethernetPhysicalChannel.isSoAdConfigValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("soAdConfig",
                        "EthernetPhysicalChannel", getNearestIdentifiableClassNameAndAsPath(ethernetPhysicalChannel)));
            }
        }
    }


    @Override
    public void verifyEthernetCommunicationConnector(IEthernetCommunicationConnector ethernetCommunicationConnector,
            APIOperationStatus status) {
    }


    /**
     * An endpoint must have at least one address. With none, the status gets required "1" and
     * actual "0".
     */
    @Override
    public void verifyNetworkEndpoint(INetworkEndpoint networkEndpoint, APIOperationStatus status) {
        if (networkEndpoint.getNetworkEndpointAddresss().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("networkEndpointAddress",
                        "NetworkEndpoint", getNearestIdentifiableClassNameAndAsPath(networkEndpoint), "1",
                        Integer.toString(networkEndpoint.getNetworkEndpointAddresss().size())));
            }
        }
    }


    @Override
    public void verifyNetworkEndpointAddress(INetworkEndpointAddress networkEndpointAddress,
            APIOperationStatus status) {
    }


    @Override
    public void verifyInfrastructureServices(IInfrastructureServices infrastructureServices,
            APIOperationStatus status) {
    }


    /**
     * DHCP server configurations of every kind get no checks here.
     */
    @Override
    public void verifyDhcpServerConfiguration(IDhcpServerConfiguration dhcpServerConfiguration,
            APIOperationStatus status) {
    }


    @Override
    public void verifyIpv4DhcpServerConfiguration(IIpv4DhcpServerConfiguration ipv4DhcpServerConfiguration,
            APIOperationStatus status) {
    }


    @Override
    public void verifyIpv6DhcpServerConfiguration(IIpv6DhcpServerConfiguration ipv6DhcpServerConfiguration,
            APIOperationStatus status) {
    }


    /**
     * Only the entity role is checked, with AA3.
     */
    @Override
    public void verifyDoIpEntity(IDoIpEntity doIpEntity, APIOperationStatus status) {
        if (!doIpEntity.isDoIpEntityRoleValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("doIpEntityRole", "DoIpEntity",
                        getNearestIdentifiableClassNameAndAsPath(doIpEntity)));
            }
        }
    }


    @Override
    public void verifyTimeSynchronization(ITimeSynchronization timeSynchronization, APIOperationStatus status) {
    }


    /**
     * Only the technology is checked on the client side. The server configuration below also
     * checks syncInterval.
     */
    @Override
    public void verifyTimeSyncClientConfiguration(ITimeSyncClientConfiguration timeSyncClientConfiguration,
            APIOperationStatus status) {
        if (!timeSyncClientConfiguration.isTimeSyncTechnologyValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology",
                        "TimeSyncClientConfiguration",
                        getNearestIdentifiableClassNameAndAsPath(timeSyncClientConfiguration)));
            }
        }
    }


    /**
     * index is reported with AA3 and timeSyncServer with RA1, so one ordered master can add
     * entries of both kinds.
     */
    @Override
    public void verifyOrderedMaster(IOrderedMaster orderedMaster, APIOperationStatus status) {
        if (!orderedMaster.isIndexValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "OrderedMaster",
                        getNearestIdentifiableClassNameAndAsPath(orderedMaster)));
            }
        }

        if (!orderedMaster.isTimeSyncServerValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("timeSyncServer", "OrderedMaster",
                        getNearestIdentifiableClassNameAndAsPath(orderedMaster)));
            }
        }
    }


    /**
     * Two independent AA3 checks. If both fail, both are reported, syncInterval first.
     */
    @Override
    public void verifyTimeSyncServerConfiguration(ITimeSyncServerConfiguration timeSyncServerConfiguration,
            APIOperationStatus status) {
        if (!timeSyncServerConfiguration.isSyncIntervalValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncInterval",
                        "TimeSyncServerConfiguration",
                        getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration)));
            }
        }

        if (!timeSyncServerConfiguration.isTimeSyncTechnologyValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology",
                        "TimeSyncServerConfiguration",
                        getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration)));
            }
        }
    }


    @Override
    public void verifyApplicationEndpoint(IApplicationEndpoint applicationEndpoint, APIOperationStatus status) {
    }


    /**
     * name and version are checked separately, so a technology with both invalid adds two entries.
     * DiscoveryTechnology below uses the same pair of checks.
     */
    @Override
    public void verifyRemotingTechnology(IRemotingTechnology remotingTechnology, APIOperationStatus status) {
        if (!remotingTechnology.isNameValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "RemotingTechnology",
                        getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
            }
        }

        if (!remotingTechnology.isVersionValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "RemotingTechnology",
                        getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
            }
        }
    }


    /**
     * Neither service instance type gets checks here.
     */
    @Override
    public void verifyProvidedServiceInstance(IProvidedServiceInstance providedServiceInstance,
            APIOperationStatus status) {
    }


    @Override
    public void verifyAbstractServiceInstance(IAbstractServiceInstance abstractServiceInstance,
            APIOperationStatus status) {
    }


    /**
     * Only the ttl is checked, with AA3.
     */
    @Override
    public void verifySdServerConfig(ISdServerConfig sdServerConfig, APIOperationStatus status) {
        if (!sdServerConfig.isTtlValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdServerConfig",
                        getNearestIdentifiableClassNameAndAsPath(sdServerConfig)));
            }
        }
    }


    /**
     * The min and max values are each validated on their own. Nothing here compares them, so a min
     * above the max is not reported by this method.
     */
    @Override
    public void verifyInitialSdDelayConfig(IInitialSdDelayConfig initialSdDelayConfig, APIOperationStatus status) {
        if (!initialSdDelayConfig.isInitialDelayMinValueValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMinValue",
                        "InitialSdDelayConfig", getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
            }
        }

        if (!initialSdDelayConfig.isInitialDelayMaxValueValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMaxValue",
                        "InitialSdDelayConfig", getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
            }
        }
    }


    /**
     * The application endpoint reference uses RA1.
     */
    @Override
    public void verifyEventHandler(IEventHandler eventHandler, APIOperationStatus status) {
        if (!eventHandler.isApplicationEndpointValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationEndpoint",
                        "EventHandler", getNearestIdentifiableClassNameAndAsPath(eventHandler)));
            }
        }
    }


    /**
     * Same name and version pair as RemotingTechnology, both reported with AA3 under the
     * "DiscoveryTechnology" class name.
     */
    @Override
    public void verifyDiscoveryTechnology(IDiscoveryTechnology discoveryTechnology, APIOperationStatus status) {
        if (!discoveryTechnology.isNameValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "DiscoveryTechnology",
                        getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
            }
        }

        if (!discoveryTechnology.isVersionValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "DiscoveryTechnology",
                        getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
            }
        }
    }


    /**
     * No checks, so any transport protocol configuration passes.
     */
    @Override
    public void verifyTransportProtocolConfiguration(ITransportProtocolConfiguration transportProtocolConfiguration,
            APIOperationStatus status) {
    }

	@Override
	public void verifyConsumedServiceInstance(IConsumedServiceInstance consumedServiceInstance,
			APIOperationStatus status) {
		if (!consumedServiceInstance.isProvidedServiceInstanceValid()) {
			if (status != null) {
				// Every entry passes the property name, the element type as a string literal, and
				// the location from getNearestIdentifiableClassNameAndAsPath. The literal is not
				// derived from the interface, so renaming a type does not update its messages.
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedServiceInstance", //$NON-NLS-1$
						"ConsumedServiceInstance", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(consumedServiceInstance)));
			}
		}
	}

	@Override
	public void verifySdClientConfig(ISdClientConfig sdClientConfig, APIOperationStatus status) {
		// nothing to do here
	}

	@Override
	public void verifyCouplingElement(ICouplingElement couplingElement, APIOperationStatus status) {
		// couplingType raises AA3 and communicationCluster raises RA1. An element failing both
		// yields two entries in this order.
		if (!couplingElement.isCouplingTypeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("couplingType", //$NON-NLS-1$
						"CouplingElement", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(couplingElement)));
			}
		}
		if (!couplingElement.isCommunicationClusterValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", //$NON-NLS-1$
						"CouplingElement", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(couplingElement)));
			}
		}
	}

	@Override
	public void verifyCouplingPort(ICouplingPort couplingPort, APIOperationStatus status) {
		// nothing to do here
	}

	@Override
	public void verifyMacMulticastGroup(IMacMulticastGroup macMulticastGroup, APIOperationStatus status) {
		if (!macMulticastGroup.isMacMulticastAddressValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macMulticastAddress", //$NON-NLS-1$
						"MacMulticastGroup", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(macMulticastGroup)));
			}
		}
	}

	@Override
	public void verifyVlanMembership(IVlanMembership vlanMembership, APIOperationStatus status) {
		if (!vlanMembership.isDefaultPriorityValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("defaultPriority", //$NON-NLS-1$
						"VlanMembership", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(vlanMembership)));
			}
		}
		// defaultPriority raises AA3 and vlan raises RA1. Both are checked even when the first
		// fails.
		if (!vlanMembership.isVlanValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("vlan", //$NON-NLS-1$
						"VlanMembership", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(vlanMembership)));
			}
		}
	}

	@Override
	public void verifyVlanConfig(IVlanConfig vlanConfig, APIOperationStatus status) {
		if (!vlanConfig.isVlanIdentifierValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vlanIdentifier", //$NON-NLS-1$
						"VlanConfig", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(vlanConfig)));
			}
		}
	}

	@Override
	public void verifyCouplingPortConnection(ICouplingPortConnection couplingPortConnection, APIOperationStatus status) {
		// secondPort is checked before firstPort, so when both are invalid the status lists
		// secondPort first. Reordering these blocks changes the entry order.
		if (!couplingPortConnection.isSecondPortValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondPort", //$NON-NLS-1$
						"CouplingPortConnection", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(couplingPortConnection)));
			}
		}
		if (!couplingPortConnection.isFirstPortValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstPort", //$NON-NLS-1$
						"CouplingPortConnection", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(couplingPortConnection)));
			}
		}
	}

	@Override
	public void verifyGenericTp(IGenericTp genericTp, APIOperationStatus status) {
		if (!genericTp.isTpTechnologyValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpTechnology", //$NON-NLS-1$
						"GenericTp", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(genericTp)));
			}
		}
	}

	@Override
	public void verifyHttpTp(IHttpTp httpTp, APIOperationStatus status) {
		if (!httpTp.isProtocolVersionValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolVersion", //$NON-NLS-1$
						"HttpTp", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(httpTp)));
			}
		}
		if (!httpTp.isTcpTpConfigValid()) {
			if (status != null) {
				// tcpTpConfig raises RA7 with the same three arguments as AA3 and RA1. The same
				// code is used for tcpTpPort, udpTpPort and tcpUdpConfig.
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpConfig", "HttpTp", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(httpTp)));
			}
		}
	}

	@Override
	public void verifyTcpTp(ITcpTp tcpTp, APIOperationStatus status) {
		if (!tcpTp.isTcpTpPortValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpPort", "TcpTp", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(tcpTp)));
			}
		}
	}

	@Override
	public void verifyTcpUdpConfig(ITcpUdpConfig tcpUdpConfig, APIOperationStatus status) {
		// nothing to do here
	}

	@Override
	public void verifyTpPort(ITpPort tpPort, APIOperationStatus status) {
		// nothing to do here
	}

	@Override
	public void verifyIeee1722Tp(IIeee1722Tp ieee1722Tp, APIOperationStatus status) {
		if (!ieee1722Tp.isStreamIdentifierValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier", //$NON-NLS-1$
						"Ieee1722Tp", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(ieee1722Tp)));
			}
		}
	}

	@Override
	public void verifyIpv4Configuration(IIpv4Configuration ipv4Configuration, APIOperationStatus status) {
		// nothing to do here
	}

	@Override
	public void verifyIpv6Configuration(IIpv6Configuration ipv6Configuration, APIOperationStatus status) {
		// nothing to do here
	}

	@Override
	public void verifyMacMulticastConfiguration(IMacMulticastConfiguration macMulticastConfiguration,
			APIOperationStatus status) {
		if (!macMulticastConfiguration.isMacMulticastGroupValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("macMulticastGroup", //$NON-NLS-1$
						"MacMulticastConfiguration", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(macMulticastConfiguration)));
			}
		}
	}

	@Override
	public void verifyRtpTp(IRtpTp rtpTp, APIOperationStatus status) {
		if (!rtpTp.isSsrcValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ssrc", "RtpTp", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(rtpTp)));
			}
		}
		// ssrc raises AA3 and tcpUdpConfig raises RA7. An RtpTp can report both.
		if (!rtpTp.isTcpUdpConfigValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpUdpConfig", "RtpTp", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(rtpTp)));
			}
		}
	}

	@Override
	public void verifyUdpTp(IUdpTp udpTp, APIOperationStatus status) {
		if (!udpTp.isUdpTpPortValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("udpTpPort", "UdpTp", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(udpTp)));
			}
		}
	}

	@Override
	public void verifyConsumedEventGroup(IConsumedEventGroup consumedEventGroup, APIOperationStatus status) {
		if (!consumedEventGroup.isApplicationEndpointValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationEndpoint", //$NON-NLS-1$
						"ConsumedEventGroup", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(consumedEventGroup)));
			}
		}
	}

	@Override
	public void verifyCanTpAddress(ICanTpAddress canTpAddress, APIOperationStatus status) {
		if (!canTpAddress.isTpAddressValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "CanTpAddress", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(canTpAddress)));
			}
		}
	}

	@Override
	public void verifyCanTpChannel(ICanTpChannel canTpChannel, APIOperationStatus status) {
		if (!canTpChannel.isChannelIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelId", "CanTpChannel", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(canTpChannel)));
			}
		}
		if (!canTpChannel.isChannelModeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelMode", "CanTpChannel", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(canTpChannel)));
			}
		}
	}

	@Override
	public void verifyCanTpConfig(ICanTpConfig canTpConfig, APIOperationStatus status) {
		// getTpNodes(): 1..*
		if (canTpConfig.getTpNodes().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "CanTpConfig", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", //$NON-NLS-1$
						Integer.toString(canTpConfig.getTpNodes().size())));
			}
		}
		// getTpAddresss(): 1..*
		if (canTpConfig.getTpAddresss().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "CanTpConfig", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", //$NON-NLS-1$
						Integer.toString(canTpConfig.getTpAddresss().size())));
			}
		}
		// getTpConnections(): 1..*
		if (canTpConfig.getTpConnections().size() < 1) {
			if (status != null) {
				// Unlike tpNode, tpAddress and tpChannel, which raise RA11A, this count raises
				// RA9A. Both codes take the same five arguments here, so swapping them compiles
				// without complaint.
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "CanTpConfig", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", //$NON-NLS-1$
						Integer.toString(canTpConfig.getTpConnections().size())));
			}
		}
		// getTpEcus(): 1..*
		if (canTpConfig.getTpEcus().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "CanTpConfig", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", //$NON-NLS-1$
						Integer.toString(canTpConfig.getTpEcus().size())));
			}
		}
		// getTpChannels(): 1..*
		if (canTpConfig.getTpChannels().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpChannel", "CanTpConfig", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", //$NON-NLS-1$
						Integer.toString(canTpConfig.getTpChannels().size())));
			}
		}
	}

	@Override
	public void verifyTpConfig(ITpConfig tpConfig, APIOperationStatus status) {
		if (!tpConfig.isCommunicationClusterValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", //$NON-NLS-1$
						"TpConfig", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(tpConfig)));
			}
		}
	}

	@Override
	public void verifyCanTpNode(ICanTpNode canTpNode, APIOperationStatus status) {
		// nothing to do here
	}

	@Override
	public void verifyCanTpConnection(ICanTpConnection canTpConnection, APIOperationStatus status) {
		// CanTpConnection runs nine independent checks: three AA3 value checks, then the RA1
		// references, then the receiver count, then the transmitter. Status entries appear in this
		// order.
		if (!canTpConnection.isTransmitCancellationValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transmitCancellation", //$NON-NLS-1$
						"CanTpConnection", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			}
		}
		if (!canTpConnection.isPaddingActivationValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("paddingActivation", //$NON-NLS-1$
						"CanTpConnection", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			}
		}
		if (!canTpConnection.isAddressingFormatValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("addressingFormat", //$NON-NLS-1$
						"CanTpConnection", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			}
		}
		if (!canTpConnection.isDataPduValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "CanTpConnection", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			}
		}
		if (!canTpConnection.isTpSduValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "CanTpConnection", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			}
		}
		if (!canTpConnection.isCanTpChannelValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("canTpChannel", "CanTpConnection", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			}
		}
		// getReceivers(): 1..*
		if (canTpConnection.getReceivers().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "CanTpConnection", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(canTpConnection), "1", //$NON-NLS-1$
						Integer.toString(canTpConnection.getReceivers().size())));
			}
		}
		if (!canTpConnection.isTransmitterValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "CanTpConnection", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			}
		}
	}

	@Override
	public void verifyFlexrayTpConfig(IFlexrayTpConfig flexrayTpConfig, APIOperationStatus status) {
		// getTpAddresss(): 1..*
		if (flexrayTpConfig.getTpAddresss().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "FlexrayTpConfig", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1", //$NON-NLS-1$
						Integer.toString(flexrayTpConfig.getTpAddresss().size())));
			}
		}
		// getPduPools(): 1..*
		if (flexrayTpConfig.getPduPools().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("pduPool", "FlexrayTpConfig", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1", //$NON-NLS-1$
						Integer.toString(flexrayTpConfig.getPduPools().size())));
			}
		}
		// getTpEcus(): 1..*
		if (flexrayTpConfig.getTpEcus().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "FlexrayTpConfig", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1", //$NON-NLS-1$
						Integer.toString(flexrayTpConfig.getTpEcus().size())));
			}
		}
	}

	@Override
	public void verifyTpAddress(ITpAddress tpAddress, APIOperationStatus status) {
		// The property name matches the one in verifyCanTpAddress, so only the type literal tells
		// the two entries apart.
		if (!tpAddress.isTpAddressValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "TpAddress", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(tpAddress)));
			}
		}
	}

	@Override
	public void verifyFlexrayTpConnection(IFlexrayTpConnection flexrayTpConnection, APIOperationStatus status) {
		if (!flexrayTpConnection.isBandwidthLimitationValid()) {
			// bandwidthLimitation is the only AA3 check here. receiver, directTpSdu,
			// tpConnectionControl and transmitter follow in that order, each reported on its own.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bandwidthLimitation", //$NON-NLS-1$
						"FlexrayTpConnection", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
			}
		}
		// getReceivers(): 1..*
		if (flexrayTpConnection.getReceivers().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "FlexrayTpConnection", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection), "1", //$NON-NLS-1$
						Integer.toString(flexrayTpConnection.getReceivers().size())));
			}
		}
		if (!flexrayTpConnection.isDirectTpSduValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu", //$NON-NLS-1$
						"FlexrayTpConnection", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
			}
		}
		if (!flexrayTpConnection.isTpConnectionControlValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpConnectionControl", //$NON-NLS-1$
						"FlexrayTpConnection", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
			}
		}
		if (!flexrayTpConnection.isTransmitterValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", //$NON-NLS-1$
						"FlexrayTpConnection", //$NON-NLS-1$
						this.getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
			}
		}
	}

	/**
	 * Requires at least one N-PDU in the pool. A null status still runs the check but records
	 * nothing, while a null pool throws a NullPointerException on the first access.
	 */
	@Override public void verifyFlexrayTpPduPool(final IFlexrayTpPduPool flexrayTpPduPool, APIOperationStatus status) {
		if ((flexrayTpPduPool.getNPdus().size()<1)){
			// The message gets the lower bound "1" and the size read again from the pool, so an
			// empty pool reports "0".
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nPdu", "FlexrayTpPduPool", getNearestIdentifiableClassNameAndAsPath(flexrayTpPduPool), "1", Integer.toString(flexrayTpPduPool.getNPdus().size()) ));
		}
	}

	@Override public void verifyFlexrayTpNode(final IFlexrayTpNode flexrayTpNode, APIOperationStatus status) {
		// No verification is implemented here.
	}

	@Override public void verifyFlexrayTpConnectionControl(final IFlexrayTpConnectionControl flexrayTpConnectionControl, APIOperationStatus status) {
		// No verification is implemented here.
	}

	/**
	 * Each of the three lists is checked on its own, so a config with no nodes, no addresses and
	 * no connections adds three failures, not one.
	 */
	@Override public void verifyJ1939TpConfig(final IJ1939TpConfig j1939TpConfig, APIOperationStatus status) {
		if ((j1939TpConfig.getTpNodes().size()<1)){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1", Integer.toString(j1939TpConfig.getTpNodes().size()) ));
		}
		if ((j1939TpConfig.getTpAddresss().size()<1)){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1", Integer.toString(j1939TpConfig.getTpAddresss().size()) ));
		}
		// The connection list is reported with a different status code than the node and address
		// lists. The code is chosen per list, not per method, so keep each pairing when editing.
		if ((j1939TpConfig.getTpConnections().size()<1)){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1", Integer.toString(j1939TpConfig.getTpConnections().size()) ));
		}
	}

	@Override public void verifyJ1939TpNode(final IJ1939TpNode j1939TpNode, APIOperationStatus status) {
		// No verification is implemented here.
	}

	/**
	 * Every check runs even after an earlier one fails, so one connection can add up to five
	 * failures, in the order the checks appear here.
	 */
	@Override public void verifyJ1939TpConnection(final IJ1939TpConnection j1939TpConnection, APIOperationStatus status) {
		// Single-valued settings are tested through their is...Valid methods. Such a failure
		// reports only the name, type and path, with no bounds or count.
		if(!j1939TpConnection.isBroadcastValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("broadcast", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection) ));
		}
		if ((j1939TpConnection.getReceivers().size()<1)){
			// The minimum-count message carries the bound "1" and the current size, so a
			// connection with no receivers reports "0".
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection), "1", Integer.toString(j1939TpConnection.getReceivers().size()) ));
		}
		if(!j1939TpConnection.isTransmitterValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection) ));
		}
		// This is the only list in a J1939 connection with an upper bound; receivers and TP SDUs
		// only need at least one entry.
		int flowControlPdus_size = j1939TpConnection.getFlowControlPdus().size();
		// Both bounds are inclusive: 1 or 2 flow control PDUs pass, while 0 or 3 fail. A failure
		// is reported with the bounds "1" and "2" and the actual count, for example "3".
		if (((2<flowControlPdus_size)||(flowControlPdus_size<1))){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("flowControlPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection), "1", "2", Integer.toString(j1939TpConnection.getFlowControlPdus().size()) ));
		}
		if(!j1939TpConnection.isDataPduValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection) ));
		}
		if ((j1939TpConnection.getTpSdus().size()<1)){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("tpSdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection), "1", Integer.toString(j1939TpConnection.getTpSdus().size()) ));
		}
	}

	/**
	 * Requires at least one TP address and no more than two TP connections.
	 */
	@Override public void verifyLinTpConfig(final ILinTpConfig linTpConfig, APIOperationStatus status) {
		if ((linTpConfig.getTpAddresss().size()<1)){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "LinTpConfig", getNearestIdentifiableClassNameAndAsPath(linTpConfig), "1", Integer.toString(linTpConfig.getTpAddresss().size()) ));
		}
		// Unlike the other list checks in this class, a LIN TP config may have no connections at
		// all, while it still needs at least one TP address.
		int tpConnections_size = linTpConfig.getTpConnections().size();
		// The accepted count is 0 to 2 connections inclusive, matching the "0" and "2" bounds
		// passed to the message. An empty list passes, and only 3 or more connections add a
		// failure.
		if (((2<tpConnections_size)||(tpConnections_size<0))){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("tpConnection", "LinTpConfig", getNearestIdentifiableClassNameAndAsPath(linTpConfig), "0", "2", Integer.toString(linTpConfig.getTpConnections().size()) ));
		}
	}

	@Override public void verifyLinTpNode(final ILinTpNode linTpNode, APIOperationStatus status) {
		// No verification is implemented here.
	}

	/**
	 * Checks the transmitter, the N-SDU, at least one receiver and the data PDU, adding one
	 * failure for each check that does not hold.
	 */
	@Override public void verifyLinTpConnection(final ILinTpConnection linTpConnection, APIOperationStatus status) {
		if(!linTpConnection.isTransmitterValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection) ));
		}
		if(!linTpConnection.isLinTpNSduValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("linTpNSdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection) ));
		}
		if ((linTpConnection.getReceivers().size()<1)){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection), "1", Integer.toString(linTpConnection.getReceivers().size()) ));
		}
		if(!linTpConnection.isDataPduValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection) ));
		}
	}

	/**
	 * Only the ECU instance is checked; the result of isEcuInstanceValid alone decides whether a
	 * failure is added.
	 */
	@Override public void verifyCanTpEcu(final ICanTpEcu canTpEcu, APIOperationStatus status) {
		if(!canTpEcu.isEcuInstanceValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "CanTpEcu", getNearestIdentifiableClassNameAndAsPath(canTpEcu) ));
		}
	}

	/**
	 * Both checks run independently, and the full-duplex setting and the ECU instance are reported
	 * with different status codes.
	 */
	@Override public void verifyFlexrayTpEcu(final IFlexrayTpEcu flexrayTpEcu, APIOperationStatus status) {
		if(!flexrayTpEcu.isFullDuplexEnabledValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fullDuplexEnabled", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu) ));
		}
		if(!flexrayTpEcu.isEcuInstanceValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu) ));
		}
	}

	/**
	 * The six attribute checks share one status code, and the channel must also hold at least one
	 * TP connection. A channel failing everything adds seven failures.
	 */
	@Override public void verifyFlexrayArTpChannel(final IFlexrayArTpChannel flexrayArTpChannel, APIOperationStatus status) {
		if(!flexrayArTpChannel.isAckTypeValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ackType", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel) ));
		}
		if(!flexrayArTpChannel.isExtendedAddressingValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("extendedAddressing", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel) ));
		}
		if(!flexrayArTpChannel.isMaximumMessageLengthValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMessageLength", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel) ));
		}
		if(!flexrayArTpChannel.isMinimumSeparationTimeValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumSeparationTime", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel) ));
		}
		if(!flexrayArTpChannel.isMulticastSegmentationValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("multicastSegmentation", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel) ));
		}
		if(!flexrayArTpChannel.isTransmitCancellationValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transmitCancellation", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel) ));
		}
		// The bound "1" and the current size go into the message, so an empty connection list
		// reports "0".
		if ((flexrayArTpChannel.getTpConnections().size()<1)){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel), "1", Integer.toString(flexrayArTpChannel.getTpConnections().size()) ));
		}
	}

	/**
	 * Requires a source, a direct TP SDU and at least one target; each missing piece adds its own
	 * failure.
	 */
	@Override public void verifyFlexrayArTpConnection(final IFlexrayArTpConnection flexrayArTpConnection, APIOperationStatus status) {
		if(!flexrayArTpConnection.isSourceValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("source", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection) ));
		}
		if(!flexrayArTpConnection.isDirectTpSduValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection) ));
		}
		if ((flexrayArTpConnection.getTargets().size()<1)){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("target", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection), "1", Integer.toString(flexrayArTpConnection.getTargets().size()) ));
		}
	}

	@Override public void verifyFlexrayArTpNode(final IFlexrayArTpNode flexrayArTpNode, APIOperationStatus status) {
		// No verification is implemented here.
	}

	@Override public void verifyFlexrayArTpConfig(final IFlexrayArTpConfig flexrayArTpConfig, APIOperationStatus status) {
		// No verification is implemented here.
	}

	/**
	 * Only the system signal reference is checked for this mapping.
	 */
	@Override public void verifyApplicationErrorMapping(final IApplicationErrorMapping applicationErrorMapping, APIOperationStatus status) {
		if(!applicationErrorMapping.isSystemSignalValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ApplicationErrorMapping", getNearestIdentifiableClassNameAndAsPath(applicationErrorMapping) ));
		}
	}

	@Override public void verifyClientIdMapping(final IClientIdMapping clientIdMapping, APIOperationStatus status) {
		if(!clientIdMapping.isSystemSignalValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ClientIdMapping", getNearestIdentifiableClassNameAndAsPath(clientIdMapping) ));
		}
	}

	/**
	 * The indexed array element is reported with a different status code than the system-signal
	 * checks of the sibling mappings.
	 */
	@Override public void verifyClientServerArrayElementMapping(final IClientServerArrayElementMapping clientServerArrayElementMapping, APIOperationStatus status) {
		if(!clientServerArrayElementMapping.isIndexedArrayElementValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("indexedArrayElement", "ClientServerArrayElementMapping", getNearestIdentifiableClassNameAndAsPath(clientServerArrayElementMapping) ));
		}
	}

	@Override public void verifyClientServerCompositeTypeMapping(final IClientServerCompositeTypeMapping clientServerCompositeTypeMapping, APIOperationStatus status) {
		// No verification is implemented here.
	}

	/**
	 * Whether the index is acceptable is decided by isIndexValid; this method only turns a false
	 * result into a failure.
	 */
	@Override public void verifyIndexedArrayElement(final IIndexedArrayElement indexedArrayElement, APIOperationStatus status) {
		if(!indexedArrayElement.isIndexValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "IndexedArrayElement", getNearestIdentifiableClassNameAndAsPath(indexedArrayElement) ));
		}
	}

	@Override public void verifyClientServerArrayTypeMapping(final IClientServerArrayTypeMapping clientServerArrayTypeMapping, APIOperationStatus status) {
		// No verification is implemented here.
	}

	/**
	 * Argument and system signal are checked separately, so a mapping lacking both adds two
	 * failures.
	 */
	@Override public void verifyClientServerPrimitiveTypeMapping(final IClientServerPrimitiveTypeMapping clientServerPrimitiveTypeMapping, APIOperationStatus status) {
		if(!clientServerPrimitiveTypeMapping.isArgumentValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("argument", "ClientServerPrimitiveTypeMapping", getNearestIdentifiableClassNameAndAsPath(clientServerPrimitiveTypeMapping) ));
		}
		if(!clientServerPrimitiveTypeMapping.isSystemSignalValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ClientServerPrimitiveTypeMapping", getNearestIdentifiableClassNameAndAsPath(clientServerPrimitiveTypeMapping) ));
		}
	}

	@Override public void verifyClientServerRecordElementMapping(final IClientServerRecordElementMapping clientServerRecordElementMapping, APIOperationStatus status) {
		// No verification is implemented here.
	}

	@Override public void verifyClientServerRecordTypeMapping(final IClientServerRecordTypeMapping clientServerRecordTypeMapping, APIOperationStatus status) {
		// No verification is implemented here.
	}

	/**
	 * Checks the response group and the mapped operation, each reported with its own status code.
	 */
	@Override public void verifyClientServerToSignalGroupMapping(final IClientServerToSignalGroupMapping clientServerToSignalGroupMapping, APIOperationStatus status) {
		if(!clientServerToSignalGroupMapping.isResponseGroupValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("responseGroup", "ClientServerToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalGroupMapping) ));
		}
		if(!clientServerToSignalGroupMapping.isMappedOperationValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mappedOperation", "ClientServerToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalGroupMapping) ));
		}
	}

	/**
	 * Same single system-signal check as the other signal mappings in this class.
	 */
	@Override public void verifyEmptySignalMapping(final IEmptySignalMapping emptySignalMapping, APIOperationStatus status) {
		if(!emptySignalMapping.isSystemSignalValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "EmptySignalMapping", getNearestIdentifiableClassNameAndAsPath(emptySignalMapping) ));
		}
	}

	@Override public void verifySequenceCounterMapping(final ISequenceCounterMapping sequenceCounterMapping, APIOperationStatus status) {
		if(!sequenceCounterMapping.isSystemSignalValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "SequenceCounterMapping", getNearestIdentifiableClassNameAndAsPath(sequenceCounterMapping) ));
		}
	}

	/**
	 * Mirrors the client-server array element check, using the same status code for the indexed
	 * array element.
	 */
	@Override public void verifySenderRecArrayElementMapping(final ISenderRecArrayElementMapping senderRecArrayElementMapping, APIOperationStatus status) {
		if(!senderRecArrayElementMapping.isIndexedArrayElementValid()){
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("indexedArrayElement", "SenderRecArrayElementMapping", getNearestIdentifiableClassNameAndAsPath(senderRecArrayElementMapping) ));
		}
	}

	@Override public void verifySenderRecCompositeTypeMapping(final ISenderRecCompositeTypeMapping senderRecCompositeTypeMapping, APIOperationStatus status) {
		// No verification is implemented here.
	}

	@Override public void verifySenderRecArrayTypeMapping(final ISenderRecArrayTypeMapping senderRecArrayTypeMapping, APIOperationStatus status) {
		// No verification is implemented here.
	}

	//--------------------------------------
	// Methods for class ISenderReceiverToSignalGroupMapping
	//--------------------------------------
	
	@Override
	public void verifySenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping, APIOperationStatus operationStatus) {
		// Check mandatory attribute: typeMapping (role name)
		if (!senderReceiverToSignalGroupMapping.isTypeMappingValid()) {
			// A null operationStatus is accepted. The validity checks still run, but nothing is
			// recorded, so a caller passing null learns nothing from this method. The path string
			// from getNearestIdentifiableClassNameAndAsPath is built only when there is a status
			// to add.
			if(operationStatus != null) {
				// typeMapping is reported with RA7, the same code as dataElement below, while
				// signalGroup uses RA1. The arguments are the role name, the element type name and
				// the location from getNearestIdentifiableClassNameAndAsPath.
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("typeMapping", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
			}
		}
		// Check mandatory attribute: signalGroup (role name)
		if (!senderReceiverToSignalGroupMapping.isSignalGroupValid()) {
			// The three checks in this method are independent, with no early return. A mapping
			// with all three roles invalid gets three statuses, in the order written here.
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("signalGroup", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
			}
		}
		// Check mandatory attribute: dataElement (role name)
		if (!senderReceiverToSignalGroupMapping.isDataElementValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
			}
		}
	}

	
	//--------------------------------------
	// Methods for class ISenderReceiverToSignalMapping
	//--------------------------------------
	
	@Override
	public void verifySenderReceiverToSignalMapping(ISenderReceiverToSignalMapping senderReceiverToSignalMapping, APIOperationStatus operationStatus) {
		// Check mandatory attribute: dataElement (role name)
		if (!senderReceiverToSignalMapping.isDataElementValid()) {
			if(operationStatus != null) {
				// Here dataElement is reported with RA7 and systemSignal with RA1. Both checks
				// always run, so one element can produce both statuses.
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement", "SenderReceiverToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping)));
			}
		}
		// Check mandatory attribute: systemSignal (role name)
		if (!senderReceiverToSignalMapping.isSystemSignalValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "SenderReceiverToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping)));
			}
		}
	}

	
	//--------------------------------------
	// Methods for class ISenderRecRecordElementMapping
	//--------------------------------------
	
	@Override
	public void verifySenderRecRecordElementMapping(ISenderRecRecordElementMapping senderRecRecordElementMapping, APIOperationStatus operationStatus) {
	}
	
	
	//--------------------------------------
	// Methods for class ISenderRecRecordTypeMapping
	//--------------------------------------
	
	@Override
	public void verifySenderRecRecordTypeMapping(ISenderRecRecordTypeMapping senderRecRecordTypeMapping, APIOperationStatus operationStatus) {
	}
	
	
	//--------------------------------------
	// Methods for class IDataMapping
	//--------------------------------------
	
	@Override
	public void verifyDataMapping(IDataMapping dataMapping, APIOperationStatus operationStatus) {
	}
	
	
	//--------------------------------------
	// Methods for class ISerializationTechnology
	//--------------------------------------
	
	@Override
	public void verifySerializationTechnology(ISerializationTechnology serializationTechnology, APIOperationStatus operationStatus) {
		// Check mandatory attribute: protocol (role name)
		if (!serializationTechnology.isProtocolValid()) {
			if(operationStatus != null) {
				// protocol and version are both reported with AA3. A failure on protocol does not
				// skip the version check.
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocol", "SerializationTechnology", getNearestIdentifiableClassNameAndAsPath(serializationTechnology)));
			}
		}
		// Check mandatory attribute: version (role name)
		if (!serializationTechnology.isVersionValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "SerializationTechnology", getNearestIdentifiableClassNameAndAsPath(serializationTechnology)));
			}
		}
	}

	
	//--------------------------------------
	// Methods for class IHwPortMapping
	//--------------------------------------
	
	@Override
	public void verifyHwPortMapping(IHwPortMapping hwPortMapping, APIOperationStatus operationStatus) {
		// Check mandatory attribute: communicationConnector (role name)
		if (!hwPortMapping.isCommunicationConnectorValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector", "HwPortMapping", getNearestIdentifiableClassNameAndAsPath(hwPortMapping)));
			}
		}
	}

	
	//--------------------------------------
	// Methods for class ICommunicationControllerMapping
	//--------------------------------------
	
	@Override
	public void verifyCommunicationControllerMapping(ICommunicationControllerMapping communicationControllerMapping, APIOperationStatus operationStatus) {
		// Check mandatory attribute: communicationController (role name)
		if (!communicationControllerMapping.isCommunicationControllerValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationController", "CommunicationControllerMapping", getNearestIdentifiableClassNameAndAsPath(communicationControllerMapping)));
			}
		}
	}

	
	//--------------------------------------
	// Methods for class IECUMapping
	//--------------------------------------
	
	@Override
	public void verifyECUMapping(IECUMapping eCUMapping, APIOperationStatus operationStatus) {
		// Check lower multiplicty of: hwPortMapping (role name)
		if (eCUMapping.getHwPortMappings().size() < 1) {
			// The lower bound is 1, so only an empty list fails. The status carries the expected
			// minimum and the actual count as strings, so an empty list gives "1" and "0".
			// getHwPortMappings() is called again to build the count, so the number reported is
			// what that second call returns.
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("hwPortMapping", "ECUMapping", getNearestIdentifiableClassNameAndAsPath(eCUMapping), "1", Integer.toString(eCUMapping.getHwPortMappings().size())));
			}
		}
		// Check lower multiplicty of: commControllerMapping (role name)
		if (eCUMapping.getCommControllerMappings().size() < 1) {
			// This check follows the same rule as hwPortMapping and runs regardless of it. An
			// ECUMapping with both lists empty and an invalid ecuInstance gets three statuses.
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("commControllerMapping", "ECUMapping", getNearestIdentifiableClassNameAndAsPath(eCUMapping), "1", Integer.toString(eCUMapping.getCommControllerMappings().size())));
			}
		}
		// Check mandatory attribute: ecuInstance (role name)
		if (!eCUMapping.isEcuInstanceValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "ECUMapping", getNearestIdentifiableClassNameAndAsPath(eCUMapping)));
			}
		}
	}

	
	//--------------------------------------
	// Methods for class IComponentInSystemInstanceRef
	//--------------------------------------
	
	@Override
	public void verifyComponentInSystemInstanceRef(IComponentInSystemInstanceRef componentInSystemInstanceRef, APIOperationStatus operationStatus) {
		// Check mandatory attribute: targetComponent (role name)
		if (!componentInSystemInstanceRef.isTargetComponentValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetComponent", "ComponentInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(componentInSystemInstanceRef)));
			}
		}
	}

	
	//--------------------------------------
	// Methods for class IVariableDataPrototypeInSystemInstanceRef
	//--------------------------------------
	
	@Override
	public void verifyVariableDataPrototypeInSystemInstanceRef(IVariableDataPrototypeInSystemInstanceRef variableDataPrototypeInSystemInstanceRef, APIOperationStatus operationStatus) {
		// Check mandatory attribute: contextPort (role name)
		if (!variableDataPrototypeInSystemInstanceRef.isContextPortValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "VariableDataPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInSystemInstanceRef)));
			}
		}
		// Check mandatory attribute: targetDataPrototype (role name)
		if (!variableDataPrototypeInSystemInstanceRef.isTargetDataPrototypeValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype", "VariableDataPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInSystemInstanceRef)));
			}
		}
	}

	
	//--------------------------------------
	// Methods for class IOperationInSystemInstanceRef
	//--------------------------------------
	
	@Override
	public void verifyOperationInSystemInstanceRef(IOperationInSystemInstanceRef operationInSystemInstanceRef, APIOperationStatus operationStatus) {
		// Check mandatory attribute: targetOperation (role name)
		if (!operationInSystemInstanceRef.isTargetOperationValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetOperation", "OperationInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(operationInSystemInstanceRef)));
			}
		}
		// Check mandatory attribute: contextPort (role name)
		if (!operationInSystemInstanceRef.isContextPortValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "OperationInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(operationInSystemInstanceRef)));
			}
		}
	}

	
	//--------------------------------------
	// Methods for class IPortGroupInSystemInstanceRef
	//--------------------------------------
	
	@Override
	public void verifyPortGroupInSystemInstanceRef(IPortGroupInSystemInstanceRef portGroupInSystemInstanceRef, APIOperationStatus operationStatus) {
		// Check mandatory attribute: target (role name)
		if (!portGroupInSystemInstanceRef.isTargetValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target", "PortGroupInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(portGroupInSystemInstanceRef)));
			}
		}
	}

	
	//--------------------------------------
	// Methods for class IEndToEndProtectionISignalIPdu
	//--------------------------------------
	
	@Override
	public void verifyEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu, APIOperationStatus operationStatus) {
		// Check mandatory attribute: dataOffset (role name)
		if (!endToEndProtectionISignalIPdu.isDataOffsetValid()) {
			if(operationStatus != null) {
				// dataOffset uses AA3, while iSignalIPdu and iSignalGroup below use RA1. All three
				// checks run whatever the earlier results.
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataOffset", "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
			}
		}
		// Check mandatory attribute: iSignalIPdu (role name)
		if (!endToEndProtectionISignalIPdu.isISignalIPduValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalIPdu", "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
			}
		}
		// Check mandatory attribute: iSignalGroup (role name)
		if (!endToEndProtectionISignalIPdu.isISignalGroupValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalGroup", "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
			}
		}
	}

	
	//--------------------------------------
	// Methods for class IBusspecificNmEcu
	//--------------------------------------
	
	@Override
	public void verifyBusspecificNmEcu(IBusspecificNmEcu busspecificNmEcu, APIOperationStatus operationStatus) {
	}
	
	
	//--------------------------------------
	// Methods for class ICanNmCluster
	//--------------------------------------
	
	@Override
	public void verifyCanNmCluster(ICanNmCluster canNmCluster, APIOperationStatus operationStatus) {
		// Check mandatory attribute: nmChannelActive (role name)
		if (!canNmCluster.isNmChannelActiveValid()) {
			// Ten independent AA3 checks follow, giving one status per invalid attribute. Statuses
			// are added in the order the blocks are written, so reordering them changes the order
			// of entries in operationStatus.
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelActive", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
			}
		}
		// Check mandatory attribute: nmNetworkTimeout (role name)
		if (!canNmCluster.isNmNetworkTimeoutValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmNetworkTimeout", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
			}
		}
		// Check mandatory attribute: nmWaitBusSleepTime (role name)
		if (!canNmCluster.isNmWaitBusSleepTimeValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmWaitBusSleepTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
			}
		}
		// Check mandatory attribute: nmMsgCycleTime (role name)
		if (!canNmCluster.isNmMsgCycleTimeValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
			}
		}
		// Check mandatory attribute: nmMessageTimeoutTime (role name)
		if (!canNmCluster.isNmMessageTimeoutTimeValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
			}
		}
		// Check mandatory attribute: nmRemoteSleepIndicationTime (role name)
		if (!canNmCluster.isNmRemoteSleepIndicationTimeValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
			}
		}
		// Check mandatory attribute: nmRepeatMessageTime (role name)
		if (!canNmCluster.isNmRepeatMessageTimeValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
			}
		}
		// Check mandatory attribute: nmBusloadReductionActive (role name)
		if (!canNmCluster.isNmBusloadReductionActiveValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionActive", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
			}
		}
		// Check mandatory attribute: nmUserDataLength (role name)
		if (!canNmCluster.isNmUserDataLengthValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmUserDataLength", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
			}
		}
		// Check mandatory attribute: nmImmediateNmTransmissions (role name)
		if (!canNmCluster.isNmImmediateNmTransmissionsValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateNmTransmissions", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
			}
		}
	}

	
	//--------------------------------------
	// Methods for class INmCluster
	//--------------------------------------
	
	@Override
	public void verifyNmCluster(INmCluster nmCluster, APIOperationStatus operationStatus) {
		// Check mandatory attribute: nmSynchronizingNetwork (role name)
		if (!nmCluster.isNmSynchronizingNetworkValid()) {
			if(operationStatus != null) {
				// The three nm* attributes use AA3, communicationCluster uses RA1, and the nmNode
				// count uses RA11A. Each check adds its own status.
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmSynchronizingNetwork", "NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster)));
			}
		}
		// Check mandatory attribute: nmChannelSleepMaster (role name)
		if (!nmCluster.isNmChannelSleepMasterValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelSleepMaster", "NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster)));
			}
		}
		// Check mandatory attribute: nmChannelId (role name)
		if (!nmCluster.isNmChannelIdValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelId", "NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster)));
			}
		}
		// Check mandatory attribute: communicationCluster (role name)
		if (!nmCluster.isCommunicationClusterValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster)));
			}
		}
		// Check lower multiplicty of: nmNode (role name)
		if (nmCluster.getNmNodes().size() < 1) {
			if(operationStatus != null) {
				// nmNode's lower multiplicity is reported here with RA11A. NmCoordinator's nmNode
				// check uses RA2A and ECUMapping uses RA9A, but all three take the same arguments:
				// role name, element type name, path, "1" and the current count.
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmNode", "NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster), "1", Integer.toString(nmCluster.getNmNodes().size())));
			}
		}
	}

	
	//--------------------------------------
	// Methods for class INmNode
	//--------------------------------------
	
	@Override
	public void verifyNmNode(INmNode nmNode, APIOperationStatus operationStatus) {
		// Check mandatory attribute: nmIfEcu (role name)
		if (!nmNode.isNmIfEcuValid()) {
			if(operationStatus != null) {
				// Checks run in the order nmIfEcu, rxNmPdu count, controller, and every failing
				// one is reported.
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("nmIfEcu", "NmNode", getNearestIdentifiableClassNameAndAsPath(nmNode)));
			}
		}
		// Check lower multiplicty of: rxNmPdu (role name)
		if (nmNode.getRxNmPdus().size() < 1) {
			if(operationStatus != null) {
				// rxNmPdu is reported with RA2A, passing "1" as the minimum and the current count,
				// which is "0" when the list is empty.
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("rxNmPdu", "NmNode", getNearestIdentifiableClassNameAndAsPath(nmNode), "1", Integer.toString(nmNode.getRxNmPdus().size())));
			}
		}
		// Check mandatory attribute: controller (role name)
		if (!nmNode.isControllerValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("controller", "NmNode", getNearestIdentifiableClassNameAndAsPath(nmNode)));
			}
		}
	}

	
	//--------------------------------------
	// Methods for class INmEcu
	//--------------------------------------
	
	@Override
	public void verifyNmEcu(INmEcu nmEcu, APIOperationStatus operationStatus) {
		// Check mandatory attribute: ecuInstance (role name)
		if (!nmEcu.isEcuInstanceValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "NmEcu", getNearestIdentifiableClassNameAndAsPath(nmEcu)));
			}
		}
	}

	
	//--------------------------------------
	// Methods for class INmCoordinator
	//--------------------------------------
	
	@Override
	public void verifyNmCoordinator(INmCoordinator nmCoordinator, APIOperationStatus operationStatus) {
		// Check mandatory attribute: index (role name)
		if (!nmCoordinator.isIndexValid()) {
			if(operationStatus != null) {
				// index and nmShutdownDelayTimer use AA3, and the nmNode count below uses RA2A.
				// None of the checks depends on another.
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "NmCoordinator", getNearestIdentifiableClassNameAndAsPath(nmCoordinator)));
			}
		}
		// Check mandatory attribute: nmShutdownDelayTimer (role name)
		if (!nmCoordinator.isNmShutdownDelayTimerValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmShutdownDelayTimer", "NmCoordinator", getNearestIdentifiableClassNameAndAsPath(nmCoordinator)));
			}
		}
		// Check lower multiplicty of: nmNode (role name)
		if (nmCoordinator.getNmNodes().size() < 1) {
			if(operationStatus != null) {
				// This uses the same RA2A code as rxNmPdu in verifyNmNode. A coordinator with no
				// nodes yields "1" and "0" in the status.
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nmNode", "NmCoordinator", getNearestIdentifiableClassNameAndAsPath(nmCoordinator), "1", Integer.toString(nmCoordinator.getNmNodes().size())));
			}
		}
	}

	
	//--------------------------------------
	// Methods for class ICanNmClusterCoupling
	//--------------------------------------
	
	@Override
	public void verifyCanNmClusterCoupling(ICanNmClusterCoupling canNmClusterCoupling, APIOperationStatus operationStatus) {
		// Check mandatory attribute: nmBusloadReductionEnabled (role name)
		if (!canNmClusterCoupling.isNmBusloadReductionEnabledValid()) {
			if(operationStatus != null) {
				// Both flags are checked, and an invalid nmBusloadReductionEnabled does not skip
				// nmImmediateRestartEnabled.
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionEnabled", "CanNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
			}
		}
		// Check mandatory attribute: nmImmediateRestartEnabled (role name)
		if (!canNmClusterCoupling.isNmImmediateRestartEnabledValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled", "CanNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
			}
		}
	}

	
	//--------------------------------------
	// Methods for class INmClusterCoupling
	//--------------------------------------
	
	@Override
	public void verifyNmClusterCoupling(INmClusterCoupling nmClusterCoupling, APIOperationStatus operationStatus) {
	}
	
	
	//--------------------------------------
	// Methods for class ICanNmEcu
	//--------------------------------------
	
	@Override
	public void verifyCanNmEcu(ICanNmEcu canNmEcu, APIOperationStatus operationStatus) {
	}
	
	
	//--------------------------------------
	// Methods for class ICanNmNode
	//--------------------------------------
	
	@Override
	public void verifyCanNmNode(ICanNmNode canNmNode, APIOperationStatus operationStatus) {
		// Check mandatory attribute: nmMsgReducedTime (role name)
		if (!canNmNode.isNmMsgReducedTimeValid()) {
			if(operationStatus != null) {
				// nmMsgReducedTime and nmMsgCycleOffset are each reported with AA3, so a node with
				// both invalid gets two statuses.
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgReducedTime", "CanNmNode", getNearestIdentifiableClassNameAndAsPath(canNmNode)));
			}
		}
		// Check mandatory attribute: nmMsgCycleOffset (role name)
		if (!canNmNode.isNmMsgCycleOffsetValid()) {
			if(operationStatus != null) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleOffset", "CanNmNode", getNearestIdentifiableClassNameAndAsPath(canNmNode)));
			}
		}
	}

  @Override
  public void verifyBswTriggerDirectImplementation(IBswTriggerDirectImplementation bswTriggerDirectImplementation, APIOperationStatus status) {
    // The validity method is evaluated before the null test on status, so it is called even when
    // status is null. The first string names the attribute and the second the element type in the
    // reported entry.
    if (!bswTriggerDirectImplementation.isTaskValid() && status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("task", "BswTriggerDirectImplementation", this.getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));
    }
    // This check is independent of the one above. If both fail, two entries are added, with task
    // first.
    if (!bswTriggerDirectImplementation.isMasteredTriggerValid() && status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("masteredTrigger", "BswTriggerDirectImplementation", this.getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));
    }
  }

  @Override
  public void verifyBswModeSenderPolicy(IBswModeSenderPolicy bswModeSenderPolicy, APIOperationStatus status) {
    if (!bswModeSenderPolicy.isQueueLengthValid() && status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "BswModeSenderPolicy", this.getNearestIdentifiableClassNameAndAsPath(bswModeSenderPolicy)));
    }
    if (!bswModeSenderPolicy.isProvidedModeGroupValid() && status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedModeGroup", "BswModeSenderPolicy", this.getNearestIdentifiableClassNameAndAsPath(bswModeSenderPolicy)));
    }
  }

  @Override
  public void verifyBswModeSwitchAckRequest(IBswModeSwitchAckRequest bswModeSwitchAckRequest, APIOperationStatus status) {
    if (!bswModeSwitchAckRequest.isTimeoutValid() && status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "BswModeSwitchAckRequest", this.getNearestIdentifiableClassNameAndAsPath(bswModeSwitchAckRequest)));
    }
  }

  /**
   * There are no checks here, so this element type never adds a status entry.
   */
  @Override
  public void verifyBswCalledEntity(IBswCalledEntity bswCalledEntity, APIOperationStatus status) {
  }

  @Override
  public void verifyBswExternalTriggerOccurredEvent(IBswExternalTriggerOccurredEvent bswExternalTriggerOccurredEvent, APIOperationStatus status) {
    if (!bswExternalTriggerOccurredEvent.isTriggerValid() && status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger", "BswExternalTriggerOccurredEvent", this.getNearestIdentifiableClassNameAndAsPath(bswExternalTriggerOccurredEvent)));
    }
  }

  @Override
  public void verifyBswInternalTriggerOccurredEvent(IBswInternalTriggerOccurredEvent bswInternalTriggerOccurredEvent, APIOperationStatus status) {
    if (!bswInternalTriggerOccurredEvent.isEventSourceValid() && status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "BswInternalTriggerOccurredEvent", this.getNearestIdentifiableClassNameAndAsPath(bswInternalTriggerOccurredEvent)));
    }
  }

  @Override
  public void verifyBswInterruptEntity(IBswInterruptEntity bswInterruptEntity, APIOperationStatus status) {
    // Both interrupt attributes use AA3. A failure of either one alone adds exactly one entry.
    if (!bswInterruptEntity.isInterruptCategoryValid() && status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptCategory", "BswInterruptEntity", this.getNearestIdentifiableClassNameAndAsPath(bswInterruptEntity)));
    }
    if (!bswInterruptEntity.isInterruptSourceValid() && status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptSource", "BswInterruptEntity", this.getNearestIdentifiableClassNameAndAsPath(bswInterruptEntity)));
    }
  }

  @Override
  public void verifyBswModeSwitchedAckEvent(IBswModeSwitchedAckEvent bswModeSwitchedAckEvent, APIOperationStatus status) {
    if (!bswModeSwitchedAckEvent.isModeGroupValid() && status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "BswModeSwitchedAckEvent", this.getNearestIdentifiableClassNameAndAsPath(bswModeSwitchedAckEvent)));
    }
  }

  @Override
  public void verifyBswModeSwitchEvent(IBswModeSwitchEvent bswModeSwitchEvent, APIOperationStatus status) {
    // activation is checked before the mode count, so its entry precedes any mode-count entry.
    if (!bswModeSwitchEvent.isActivationValid() && status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activation", "BswModeSwitchEvent", this.getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent)));
    }
    // The mode list must hold one or two entries. Zero or three or more fail. With three modes,
    // the entry carries the bounds "1" and "2" and the actual count "3".
    final int size = bswModeSwitchEvent.getModes().size();
    // The null test comes last, so the size bounds are compared even when there is no status to
    // report to.
    if ((size > 2 || size < 1) && status != null) {
        // The count in the message is read again from getModes() rather than from size. The two
        // reads must give the same list for the reported count to match the check.
        status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", "BswModeSwitchEvent", this.getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent), "1", "2", Integer.toString(bswModeSwitchEvent.getModes().size())));
    }
  }

  @Override
  public void verifyBswTimingEvent(IBswTimingEvent bswTimingEvent, APIOperationStatus status) {
    if (!bswTimingEvent.isPeriodValid() && status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "BswTimingEvent", this.getNearestIdentifiableClassNameAndAsPath(bswTimingEvent)));
    }
  }

  /**
   * There are no checks here, so this element type never adds a status entry.
   */
  @Override
  public void verifyBswSchedulerNamePrefix(IBswSchedulerNamePrefix bswSchedulerNamePrefix, APIOperationStatus status) {
  }

  @Override
  public void verifyBswServiceDependency(IBswServiceDependency bswServiceDependency, APIOperationStatus status) {
    // serviceNeeds is the only attribute in this class reported with RA7_VERIFICATION_FAILED.
    if (!bswServiceDependency.isServiceNeedsValid() && status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("serviceNeeds", "BswServiceDependency", this.getNearestIdentifiableClassNameAndAsPath(bswServiceDependency)));
    }
  }

  @Override
  public void verifyRoleBasedBswModuleEntryAssignment(IRoleBasedBswModuleEntryAssignment roleBasedBswModuleEntryAssignment, APIOperationStatus status) {
    // role and assignedEntry are reported with different codes: AA3 for role and RA1 for
    // assignedEntry.
    if (!roleBasedBswModuleEntryAssignment.isRoleValid() && status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedBswModuleEntryAssignment", this.getNearestIdentifiableClassNameAndAsPath(roleBasedBswModuleEntryAssignment)));
    }
    if (!roleBasedBswModuleEntryAssignment.isAssignedEntryValid() && status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedEntry", "RoleBasedBswModuleEntryAssignment", this.getNearestIdentifiableClassNameAndAsPath(roleBasedBswModuleEntryAssignment)));
    }
  }

  @Override
  public void verifyBswModuleDescription(IBswModuleDescription bswModuleDescription, APIOperationStatus status) {
    if (!bswModuleDescription.isModuleIdValid() && status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("moduleId", "BswModuleDescription", this.getNearestIdentifiableClassNameAndAsPath(bswModuleDescription)));
    }
  }

  @Override
  public void verifyModeInBswModuleDescriptionInstanceRef(IModeInBswModuleDescriptionInstanceRef modeInBswModuleDescriptionInstanceRef, APIOperationStatus status) {
    if (!modeInBswModuleDescriptionInstanceRef.isTargetModeValid() && status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetMode", "ModeInBswModuleDescriptionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(modeInBswModuleDescriptionInstanceRef)));
    }
    // targetMode and contextModeDeclarationGroup are checked separately, so a reference with both
    // invalid yields two entries.
    if (!modeInBswModuleDescriptionInstanceRef.isContextModeDeclarationGroupValid() && status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextModeDeclarationGroup", "ModeInBswModuleDescriptionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(modeInBswModuleDescriptionInstanceRef)));
    }
  }

  /**
   * There are no checks here, so this element type never adds a status entry.
   */
  @Override
  public void verifyBswDebugInfo(IBswDebugInfo bswDebugInfo, APIOperationStatus status) {
  }


  @Override
  public void verifyBswImplementation(IBswImplementation bswImplementation, APIOperationStatus status) {
    // arReleaseVersion and behavior use different failure codes: AA3 for the first and RA1 for the
    // second. The code is chosen per attribute, not per element.
    if (!bswImplementation.isArReleaseVersionValid() && status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arReleaseVersion", "BswImplementation", this.getNearestIdentifiableClassNameAndAsPath(bswImplementation)));
    }
    if (!bswImplementation.isBehaviorValid() && status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("behavior", "BswImplementation", this.getNearestIdentifiableClassNameAndAsPath(bswImplementation)));
    }
  }


  @Override
  public void verifyBswModuleDependency(IBswModuleDependency bswModuleDependency, APIOperationStatus status) {
    if (!bswModuleDependency.isTargetModuleIdValid() && status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("targetModuleId", "BswModuleDependency", this.getNearestIdentifiableClassNameAndAsPath(bswModuleDependency)));
    }
  }

  @Override
  public void verifyBswModuleEntry(IBswModuleEntry bswModuleEntry, APIOperationStatus status) {
    // Five independent checks share the AA3 failure code. Entries appear in the order of these
    // checks, so reordering them changes the order of reported entries.
    if (!bswModuleEntry.isIsSynchronousValid() && status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isSynchronous", "BswModuleEntry", this.getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
    }
    if (!bswModuleEntry.isExecutionContextValid() && status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("executionContext", "BswModuleEntry", this.getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
    }
    if (!bswModuleEntry.isCallTypeValid() && status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("callType", "BswModuleEntry", this.getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
    }
    if (!bswModuleEntry.isIsReentrantValid() && status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isReentrant", "BswModuleEntry", this.getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
    }
    if (!bswModuleEntry.isSwServiceImplPolicyValid() && status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swServiceImplPolicy", "BswModuleEntry", this.getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
    }
  }
}
