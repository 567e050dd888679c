/*
 * Implements the per-element verification callbacks: each verifyX method takes one model element
 * and an APIOperationStatus, reads the element's own isXValid flags and collection sizes, and adds
 * one TresosDBAPIOperationStatus entry for each failed check. The class holds no instance state,
 * and callers share the single INSTANCE. No method returns early or throws on purpose, so every
 * check in a method runs, and one element can collect several entries in the order its checks
 * appear. A null status turns each check into a no-op, but the element is still dereferenced
 * first, so a null element throws in any method whose body is not empty. Each entry carries the
 * attribute name, a fixed class label string and the value from
 * getNearestIdentifiableClassNameAndAsPath. Multiplicity checks also pass their bounds and the
 * actual count as decimal strings.
 */
package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IReferenceBase;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.elementcollection.ICollection;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.engineeringobject.IAutosarEngineeringObject;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.engineeringobject.IEngineeringObject;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.generalannotation.IGeneralAnnotation;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.ISingleLanguageReferrable;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.timevalue.ITimeValue;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IApplicationSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IServiceProxySwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompu;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuConst;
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

/**
 * Verification overrides that check the validity of AUTOSAR model elements
 * and report failures to a status.
 */
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IClientComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchedAckRequest;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedSenderComSpec;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IComplexDeviceDriverSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IEcuAbstractionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IParameterSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISensorActuatorSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IServiceSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IInnerPortGroupInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IModeGroupInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPModeGroupInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeGroupInAtomicSWCInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IParameterInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;

import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IArgumentDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IInvalidationPolicy;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeSwitchInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableValuePair;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.IPerInstanceMemorySize;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortDefinedArgumentValue;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IAsynchronousServerCallReturnsEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IBackgroundEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceiveErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceivedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataSendCompletedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IModeSwitchedAckEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IOperationInvokedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITimingEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;

// Verifier callbacks that check the port interface, mapping, runnable and event model objects,
// and report any failed check to the operation status.
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IAssemblySwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IDelegationSwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IComponentInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IPPortInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IPortInCompositionTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IRPortInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IArVariableInImplementationDataInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarParameterRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarVariableRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IParameterAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IParameterInAtomicSWCTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IVariableInAtomicSWCTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.includeddatatypes.IIncludedDataTypeSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataWriteCompletedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IExternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IInternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ISwcModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallResultPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.ISynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPortAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IInternalTriggeringPoint;

import lorlara.tresos.tresosdb.api.model.v2.commonstructure.filter.IDataFilter;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IComMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ICryptoServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceAlgorithm;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceCounterBased;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticCapabilityElement;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticCommunicationManagerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventManagerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticIoControlNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticRoutineNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticValueNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDltUserNeeds;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISyncTimeBaseMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndDescription;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtection;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtectionVariablePrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;

import lorlara.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDependency;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDependencyArgs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwPointerTargetProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwTextProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICode;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICompiler;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ILinker;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IHardwareConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IMeasuredStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IRoughEstimateStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IWorstCaseStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceMonitorInternal;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceTimeBased;

import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IArrayValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantReference;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRecordValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IReferenceValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ITextValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstrRule;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IInternalConstrs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IPhysConstrs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeRequestTypeMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITriggerMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationControllerAttributes;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentClustering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuPartition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToImplMapping;

import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoRange;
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

/*
 * Overrides of the verifier methods for FlexRay FIFO, LIN schedule, frame, NAD
 * and slave elements, each checking validity flags and adding failure statuses
 * to the operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IDefaultValueElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IFrameMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IIPduMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IISignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IPduMappingDefaultValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDcmIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPartAlternative;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFramePort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IXcpPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.IAbsoluteTolerance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeTypeTolerance;

/**
 * Verify methods that check the validity of model elements, such as PDUs, signals,
 * frames, mappings and groups, and report failures to an operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IEthernetFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ILogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcancommunication.ITtcanAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ICyclicTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.IEventControlledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.IRelativeTolerance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeType;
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

/*
 * Checks AUTOSAR model elements (such as timing, topology, Ethernet, TTCAN and
 * socket configuration) and reports any failed validity check or missing
 * required child to the given operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionIpduIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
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
 * Verify overrides for the socket, Ethernet, CAN TP, FlexRay TP, J1939 TP, LIN TP and TP
 * configuration elements, each of which reports failed checks to an operation status.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IEmptySignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IIndexedArrayElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISequenceCounterMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.ICommunicationControllerMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IECUMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IHwPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.endtoendprotection.IEndToEndProtectionISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IComponentInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IOperationInSystemInstanceRef;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCoordinator;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ICommonSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcOperationArguments;

/**
 * Verifier overrides that add a status entry for each invalid attribute
 * or each collection that is too small.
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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTimingEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTriggerDirectImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.instancerefs.IModeInBswModuleDescriptionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.IForbiddenSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.IPermissibleSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISeparateSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISignalPathConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcSignal;

/**
 * Checks the properties and multiplicities of model elements and reports
 * each failure to the operation status.
 */
public class AutosarVerifier40_1 extends AbstractVerifier {
  /**
   * Single shared verifier. The class declares no instance fields, so reusing this one object for
   * every verification carries nothing from one call into the next.
   */
  public static final AutosarVerifier40_1 INSTANCE = new AutosarVerifier40_1();
  
  /**
   * Protected, so outside its own package only subclasses can construct an instance; all other
   * callers reach the verifier through INSTANCE.
   */
  protected AutosarVerifier40_1() {
  }

  /**
   * Accepts every package. The body is empty, so status is left unchanged and the argument is
   * never dereferenced; even a null package passes without error.
   */
  @Override
  public void verifyARPackage(IARPackage aRPackage, APIOperationStatus status) {

  }

  /**
   * Runs four independent flag checks, each adding one AA3 entry named after its attribute.
   * Nothing returns early, so a ReferenceBase whose shortLabel and isGlobal flags are both invalid
   * gets two entries, with shortLabel first.
   */
  @Override
  public void verifyReferenceBase(IReferenceBase referenceBase, APIOperationStatus status) {
    // The validity call is evaluated before the status test. A null referenceBase therefore throws
    // NullPointerException even when status is null; a null status only suppresses the entry.
    if ((referenceBase.isShortLabelValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
    }
    // Runs whatever the shortLabel result was. Entries pile up in status rather than replacing one
    // another.
    if ((referenceBase.isIsDefaultValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
    }
    // Same shape as the two checks above, here for the baseIsThisPackage flag.
    if ((referenceBase.isBaseIsThisPackageValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseIsThisPackage", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
    }
    // Last of the four checks; if its entry is added, it comes after any earlier ones from this
    // call.
    if ((referenceBase.isIsGlobalValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isGlobal", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
    }
  }

  /**
   * Reports an invalid shortName under the fixed label SingleLanguageReferrable. Apart from that
   * label, the check matches verifyIdentifiable.
   */
  @Override
  public void verifySingleLanguageReferrable(ISingleLanguageReferrable singleLanguageReferrable, APIOperationStatus status) {
    // The second argument is a string literal, not the runtime class. The entry therefore says
    // SingleLanguageReferrable even when the object is an instance of some subtype.
    if ((singleLanguageReferrable.isShortNameValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortName", "SingleLanguageReferrable", getNearestIdentifiableClassNameAndAsPath(singleLanguageReferrable)));
    }
  }

  /**
   * Only shortName is examined. An invalid flag adds an AA3 entry labelled Identifiable, and a
   * valid one leaves status untouched.
   */
  @Override
  public void verifyIdentifiable(IIdentifiable identifiable, APIOperationStatus status) {
    if ((identifiable.isShortNameValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortName", "Identifiable", getNearestIdentifiableClassNameAndAsPath(identifiable)));
    }
  }

  /**
   * Empty body: no engineering object of this kind ever gets an entry here, and the argument is
   * not read.
   */
  @Override
  public void verifyAutosarEngineeringObject(IAutosarEngineeringObject autosarEngineeringObject, APIOperationStatus status) {

  }

  /**
   * Checks category and then shortLabel, each reported with AA3 when its flag is invalid. Both
   * checks can fire for the same object, producing two entries in that order.
   */
  @Override
  public void verifyEngineeringObject(IEngineeringObject engineeringObject, APIOperationStatus status) {
    // A failure here does not stop the shortLabel check below.
    if ((engineeringObject.isCategoryValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "EngineeringObject", getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
    }
    if ((engineeringObject.isShortLabelValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "EngineeringObject", getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
    }
  }

  /**
   * A single AA3 check on annotationOrigin; with a valid origin the call has no effect on status.
   */
  @Override
  public void verifyGeneralAnnotation(IGeneralAnnotation generalAnnotation, APIOperationStatus status) {
    if ((generalAnnotation.isAnnotationOriginValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("annotationOrigin", "GeneralAnnotation", getNearestIdentifiableClassNameAndAsPath(generalAnnotation)));
    }
  }

  /**
   * Collections pass unchecked here: the method neither reads the collection nor writes to status.
   */
  @Override
  public void verifyCollection(ICollection collection, APIOperationStatus status) {

  }

  /**
   * Two AA3 checks, cseCode and then cseCodeFactor. Each is judged only by its own flag; the two
   * values are not compared with each other.
   */
  @Override
  public void verifyTimeValue(ITimeValue timeValue, APIOperationStatus status) {
    // An invalid cseCode does not skip the cseCodeFactor check below.
    if ((timeValue.isCseCodeValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCode", "TimeValue", getNearestIdentifiableClassNameAndAsPath(timeValue)));
    }
    if ((timeValue.isCseCodeFactorValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCodeFactor", "TimeValue", getNearestIdentifiableClassNameAndAsPath(timeValue)));
    }
  }

  /**
   * Mixes two status codes. Failures of shortLabel and isDefault are reported with AA3, while an
   * invalid interpolationRoutine flag is reported with RA1.
   */
  @Override
  public void verifyInterpolationRoutine(IInterpolationRoutine interpolationRoutine, APIOperationStatus status) {
    // Order of entries follows the order of checks: shortLabel, isDefault, interpolationRoutine.
    if ((interpolationRoutine.isShortLabelValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "InterpolationRoutine", getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
    }
    if ((interpolationRoutine.isIsDefaultValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault", "InterpolationRoutine", getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
    }
    // Uses RA1 rather than the AA3 of the two checks above, so this failure appears in status
    // under a different code.
    if ((interpolationRoutine.isInterpolationRoutineValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("interpolationRoutine", "InterpolationRoutine", getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
    }
  }

  /**
   * Requires at least one interpolation routine and a valid swRecordLayout. The size failure
   * carries the fixed minimum "1" and the actual count; for an empty list the strings are "1" and
   * "0".
   */
  @Override
  public void verifyInterpolationRoutineMapping(IInterpolationRoutineMapping interpolationRoutineMapping, APIOperationStatus status) {
    // size() is read twice, once for the test and once for the message. Only the lower bound is
    // enforced, so any count of one or more passes.
    if ((interpolationRoutineMapping.getInterpolationRoutines().size() < 1) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("interpolationRoutine", "InterpolationRoutineMapping", getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping), "1", Integer.toString(interpolationRoutineMapping.getInterpolationRoutines().size())));
    }
    // Runs even when the list check already failed. An empty mapping with an invalid layout
    // therefore gets two entries: the RA9A one first, then the RA1 one.
    if ((interpolationRoutineMapping.isSwRecordLayoutValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swRecordLayout", "InterpolationRoutineMapping", getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping)));
    }
  }

  /**
   * Empty: every mapping set is accepted and status is not touched.
   */
  @Override
  public void verifyInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet interpolationRoutineMappingSet, APIOperationStatus status) {

  }

  /**
   * Empty: calibration parameter values get no entry from this verifier.
   */
  @Override
  public void verifyCalibrationParameterValue(ICalibrationParameterValue calibrationParameterValue, APIOperationStatus status) {

  }

  /**
   * Empty: value sets are accepted as they are, without any read of the argument.
   */
  @Override
  public void verifyCalibrationParameterValueSet(ICalibrationParameterValueSet calibrationParameterValueSet, APIOperationStatus status) {

  }

  /**
   * Empty: composite data types add nothing to status here.
   */
  @Override
  public void verifyApplicationCompositeDataType(IApplicationCompositeDataType applicationCompositeDataType, APIOperationStatus status) {

  }

  /**
   * Empty: no check for application data types, and a null argument does not throw.
   */
  @Override
  public void verifyApplicationDataType(IApplicationDataType applicationDataType, APIOperationStatus status) {

  }

  /**
   * Empty: no attribute of the data type is examined.
   */
  @Override
  public void verifyAutosarDataType(IAutosarDataType autosarDataType, APIOperationStatus status) {

  }

  /**
   * Two RA1 checks on the two sides of the map, implementationDataType first and
   * applicationDataType second. Either side failing alone still produces its own entry.
   */
  @Override
  public void verifyDataTypeMap(IDataTypeMap dataTypeMap, APIOperationStatus status) {
    // Does not short-circuit the applicationDataType check that follows.
    if ((dataTypeMap.isImplementationDataTypeValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementationDataType", "DataTypeMap", getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
    }
    if ((dataTypeMap.isApplicationDataTypeValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationDataType", "DataTypeMap", getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
    }
  }

  /**
   * Empty: the mapping set itself has no checks; only its maps have them, through
   * verifyDataTypeMap.
   */
  @Override
  public void verifyDataTypeMappingSet(IDataTypeMappingSet dataTypeMappingSet, APIOperationStatus status) {

  }

  /**
   * Empty: primitive types pass without any flag being read.
   */
  @Override
  public void verifyApplicationPrimitiveDataType(IApplicationPrimitiveDataType applicationPrimitiveDataType, APIOperationStatus status) {

  }

  /**
   * One RA7 check on the array's element. Neither the number of elements nor any size is looked at
   * here.
   */
  @Override
  public void verifyApplicationArrayDataType(IApplicationArrayDataType applicationArrayDataType, APIOperationStatus status) {
    if ((applicationArrayDataType.isElementValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("element", "ApplicationArrayDataType", getNearestIdentifiableClassNameAndAsPath(applicationArrayDataType)));
    }
  }

  /**
   * A record type needs at least one element. With none, an RA11A entry records the minimum "1"
   * and the actual count "0".
   */
  @Override
  public void verifyApplicationRecordDataType(IApplicationRecordDataType applicationRecordDataType, APIOperationStatus status) {
    // Only the lower bound is tested, so records with one or many elements pass alike.
    if ((applicationRecordDataType.getElements().size() < 1) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("element", "ApplicationRecordDataType", getNearestIdentifiableClassNameAndAsPath(applicationRecordDataType), "1", Integer.toString(applicationRecordDataType.getElements().size())));
    }
  }

  /**
   * Empty: units are accepted as they are.
   */
  @Override
  public void verifyUnit(IUnit unit, APIOperationStatus status) {

  }

  /**
   * Empty: unit groups add no entry.
   */
  @Override
  public void verifyUnitGroup(IUnitGroup unitGroup, APIOperationStatus status) {

  }

  /**
   * Empty: physical dimensions pass unchecked.
   */
  @Override
  public void verifyPhysicalDimension(IPhysicalDimension physicalDimension, APIOperationStatus status) {

  }

  /**
   * Empty: no check on this computation element.
   */
  @Override
  public void verifyCompu(ICompu compu, APIOperationStatus status) {

  }

  /**
   * Empty: constant computations are not examined.
   */
  @Override
  public void verifyCompuConst(ICompuConst compuConst, APIOperationStatus status) {

  }

  /**
   * Empty: the computation method itself has no checks here.
   */
  @Override
  public void verifyCompuMethod(ICompuMethod compuMethod, APIOperationStatus status) {

  }

  /**
   * Empty: nominator and denominator holders are not inspected.
   */
  @Override
  public void verifyCompuNominatorDenominator(ICompuNominatorDenominator compuNominatorDenominator, APIOperationStatus status) {

  }

  /**
   * Checks numerator and denominator separately, each with RA7. Only the validity flags are read;
   * the coefficient values are not inspected in this method.
   */
  @Override
  public void verifyCompuRationalCoeffs(ICompuRationalCoeffs compuRationalCoeffs, APIOperationStatus status) {
    // An invalid numerator does not prevent the denominator check.
    if ((compuRationalCoeffs.isCompuNumeratorValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("compuNumerator", "CompuRationalCoeffs", getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs)));
    }
    
    // Independent of the numerator result. Both invalid gives two entries, numerator first.
    if ((compuRationalCoeffs.isCompuDenominatorValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("compuDenominator", "CompuRationalCoeffs", getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs)));
    }
  }

  /**
   * Empty: compu scales are accepted without checks.
   */
  @Override
  public void verifyCompuScale(ICompuScale compuScale, APIOperationStatus status) {

  }

  /**
   * shortLabel is the only attribute checked for a layout group, and a failure is reported with
   * AA3.
   */
  @Override
  public void verifySwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup, APIOperationStatus status) {
    if ((swRecordLayoutGroup.isShortLabelValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "SwRecordLayoutGroup", getNearestIdentifiableClassNameAndAsPath(swRecordLayoutGroup)));
    }
  }

  /**
   * Same single shortLabel check as for the group, under the label SwRecordLayoutV.
   */
  @Override
  public void verifySwRecordLayoutV(ISwRecordLayoutV swRecordLayoutV, APIOperationStatus status) {
    if ((swRecordLayoutV.isShortLabelValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "SwRecordLayoutV", getNearestIdentifiableClassNameAndAsPath(swRecordLayoutV)));
    }
  }

  /**
   * Reports an RA7 entry when the layout's swRecordLayoutGroup flag is invalid; there are no other
   * checks.
   */
  @Override
  public void verifySwRecordLayout(ISwRecordLayout swRecordLayout, APIOperationStatus status) {
    if ((swRecordLayout.isSwRecordLayoutGroupValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swRecordLayoutGroup", "SwRecordLayout", getNearestIdentifiableClassNameAndAsPath(swRecordLayout)));
    }
  }

  /**
   * Empty: variable prototypes add nothing here. Their type check lives in
   * verifyAutosarDataPrototype, which this body does not call.
   */
  @Override
  public void verifyVariableDataPrototype(IVariableDataPrototype variableDataPrototype, APIOperationStatus status) {

  }

  /**
   * A single RA1 check on the prototype's type. The labelled class is AutosarDataPrototype
   * whatever the subtype of the object.
   */
  @Override
  public void verifyAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype, APIOperationStatus status) {
    if ((autosarDataPrototype.isTypeValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "AutosarDataPrototype", getNearestIdentifiableClassNameAndAsPath(autosarDataPrototype)));
    }
  }

  /**
   * The same RA1 type check as in verifyAutosarDataPrototype, but with the label
   * ApplicationCompositeElementDataPrototype.
   */
  @Override
  public void verifyApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype, APIOperationStatus status) {
    if ((applicationCompositeElementDataPrototype.isTypeValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "ApplicationCompositeElementDataPrototype", getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementDataPrototype)));
    }
  }

  /**
   * Checks the maxNumberOfElements flag with AA3. The number is not compared to any bound here.
   */
  @Override
  public void verifyApplicationArrayElement(IApplicationArrayElement applicationArrayElement, APIOperationStatus status) {
    if ((applicationArrayElement.isMaxNumberOfElementsValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxNumberOfElements", "ApplicationArrayElement", getNearestIdentifiableClassNameAndAsPath(applicationArrayElement)));
    }
  }

  /**
   * Empty: record elements have no own checks in this verifier.
   */
  @Override
  public void verifyApplicationRecordElement(IApplicationRecordElement applicationRecordElement, APIOperationStatus status) {

  }

  /**
   * Empty: parameter prototypes are accepted without reads.
   */
  @Override
  public void verifyParameterDataPrototype(IParameterDataPrototype parameterDataPrototype, APIOperationStatus status) {

  }

  /**
   * A provided port needs a valid providedInterface, otherwise an RA1 entry is added.
   */
  @Override
  public void verifyPPortPrototype(IPPortPrototype pPortPrototype, APIOperationStatus status) {
    if ((pPortPrototype.isProvidedInterfaceValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedInterface", "PPortPrototype", getNearestIdentifiableClassNameAndAsPath(pPortPrototype)));
    }
  }

  /**
   * Mirror of the provided-port check for required ports, using requiredInterface and the label
   * RPortPrototype.
   */
  @Override
  public void verifyRPortPrototype(IRPortPrototype rPortPrototype, APIOperationStatus status) {
    if ((rPortPrototype.isRequiredInterfaceValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredInterface", "RPortPrototype", getNearestIdentifiableClassNameAndAsPath(rPortPrototype)));
    }
  }

  /**
   * Empty: the port base type itself adds no entries.
   */
  @Override
  public void verifyPortPrototype(IPortPrototype portPrototype, APIOperationStatus status) {

  }

  /**
   * Empty: service proxy component types pass unchecked.
   */
  @Override
  public void verifyServiceProxySwComponentType(IServiceProxySwComponentType serviceProxySwComponentType, APIOperationStatus status) {

  }

  /**
   * Empty: atomic component types have no checks of their own here.
   */
  @Override
  public void verifyAtomicSwComponentType(IAtomicSwComponentType atomicSwComponentType, APIOperationStatus status) {

  }

  /**
   * Empty: the component base type adds nothing to status.
   */
  @Override
  public void verifySwComponentType(ISwComponentType swComponentType, APIOperationStatus status) {

  }

  /**
   * Empty: port groups are accepted.
   */
  @Override
  public void verifyPortGroup(IPortGroup portGroup, APIOperationStatus status) {

  }

  /**
   * Empty: application component types pass unchecked.
   */
  @Override
  public void verifyApplicationSwComponentType(IApplicationSwComponentType applicationSwComponentType, APIOperationStatus status) {

  }

	/**
	 * Empty: complex driver component types get no entry from this verifier.
	 */
	@Override
	public void verifyComplexDeviceDriverSwComponentType(
			IComplexDeviceDriverSwComponentType complexDeviceDriverSwComponentType,
			APIOperationStatus status) {
        
		
	}

	/**
	 * Empty: abstraction component types are accepted as they are.
	 */
	@Override
	public void verifyEcuAbstractionSwComponentType(
			IEcuAbstractionSwComponentType ecuAbstractionSwComponentType,
			APIOperationStatus status) {
        
	}

	/**
	 * Empty: no check on NvBlock component types here; their descriptors are checked in
	 * verifyNvBlockDescriptor.
	 */
	@Override
	public void verifyNvBlockSwComponentType(
			INvBlockSwComponentType nvBlockSwComponentType,
			APIOperationStatus status) {
        
	}

	/**
	 * Empty: parameter component types pass without reads.
	 */
	@Override
	public void verifyParameterSwComponentType(
			IParameterSwComponentType parameterSwComponentType,
			APIOperationStatus status) {
        
	}

	/**
	 * Empty: sensor/actuator component types add nothing.
	 */
	@Override
	public void verifySensorActuatorSwComponentType(
			ISensorActuatorSwComponentType sensorActuatorSwComponentType,
			APIOperationStatus status) {
        
	}

	/**
	 * Empty: service component types are accepted.
	 */
	@Override
	public void verifyServiceSwComponentType(
			IServiceSwComponentType serviceSwComponentType,
			APIOperationStatus status) {
        
	}

	/**
	 * Two RA1 checks on the instance reference, contextPPort and then targetModeGroup. The negated
	 * form behaves the same as the == false tests used elsewhere.
	 */
	@Override
	public void verifyPModeGroupInAtomicSwcInstanceRef(
			IPModeGroupInAtomicSwcInstanceRef pModeGroupInAtomicSwcInstanceRef,
			APIOperationStatus status) {
        

 		// Evaluated left to right: the flag method runs first, and the status test only decides
 		// whether an entry is added.
 		if(!pModeGroupInAtomicSwcInstanceRef.isContextPPortValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort",
 					"PModeGroupInAtomicSwcInstanceRef", 
 					this.getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));
        }

 		// Runs even if the context port was invalid, so a reference with both parts broken yields
 		// two entries.
 		if(!pModeGroupInAtomicSwcInstanceRef.isTargetModeGroupValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeGroup",
 					"PModeGroupInAtomicSwcInstanceRef", 
 					this.getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));
        }
		
	}

	/**
	 * The required-side counterpart of the method above: contextRPort and then targetModeGroup,
	 * both reported with RA1.
	 */
	@Override
	public void verifyRModeGroupInAtomicSWCInstanceRef(
			IRModeGroupInAtomicSWCInstanceRef rModeGroupInAtomicSWCInstanceRef,
			APIOperationStatus status) {
        
		
		// The context port is checked first, so its entry comes before any entry for the target
		// mode group.
		if(!rModeGroupInAtomicSWCInstanceRef.isContextRPortValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort",
 					"RModeGroupInAtomicSWCInstanceRef", 
 					this.getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));
        }

 		// Independent of the contextRPort result.
 		if(!rModeGroupInAtomicSWCInstanceRef.isTargetModeGroupValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeGroup",
 					"RModeGroupInAtomicSWCInstanceRef", 
 					this.getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));
        }
		
	}

	/**
	 * Three RA1 checks in a fixed order: the context mode declaration group prototype, the context
	 * port, then the target mode declaration.
	 */
	@Override
	public void verifyRModeInAtomicSwcInstanceRef(
			IRModeInAtomicSwcInstanceRef rModeInAtomicSwcInstanceRef,
			APIOperationStatus status) {
        
		
	
		// The first entry, when added, names the group prototype attribute.
		if(!rModeInAtomicSwcInstanceRef.isContextModeDeclarationGroupPrototypeValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextModeDeclarationGroupPrototype",
 					"RModeInAtomicSwcInstanceRef", 
 					this.getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
        }

 		// A broken context port is reported even if the group prototype was fine, and the other
 		// way round.
 		if(!rModeInAtomicSwcInstanceRef.isContextPortValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort",
 					"RModeInAtomicSwcInstanceRef", 
 					this.getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
        }

 		// The target mode is checked last, whatever the two context checks found.
 		if(!rModeInAtomicSwcInstanceRef.isTargetModeDeclarationValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeDeclaration",
 					"RModeInAtomicSwcInstanceRef", 
 					this.getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
        }
		
	}

	/**
	 * Requires at least one context and a valid target. The context count is reported with RA2A
	 * and the target with RA1.
	 */
	@Override
	public void verifyInnerPortGroupInCompositionInstanceRef(
			IInnerPortGroupInCompositionInstanceRef innerPortGroupInCompositionInstanceRef,
			APIOperationStatus status) {
        
		
		// For zero contexts the entry carries the minimum "1" and the actual count "0"; any
		// positive count passes.
		if ((innerPortGroupInCompositionInstanceRef.getContexts().size() < 1) && status != null) {
			// The bound and count travel as strings built by Integer.toString, not as numbers.
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("context",
					"InnerPortGroupInCompositionInstanceRef", 
					this.getNearestIdentifiableClassNameAndAsPath(innerPortGroupInCompositionInstanceRef), 
					"1",
					Integer.toString(innerPortGroupInCompositionInstanceRef.getContexts().size())));
		}


 		// Still runs after a failed context check, so an empty and targetless reference gets two
 		// entries.
 		if(!innerPortGroupInCompositionInstanceRef.isTargetValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target",
 					"InnerPortGroupInCompositionInstanceRef", 
 					this.getNearestIdentifiableClassNameAndAsPath(innerPortGroupInCompositionInstanceRef)));
        }
		
	}

	/**
	 * Empty: this instance reference type is accepted without reading any part of it.
	 */
	@Override
	public void verifyModeGroupInAtomicSwcInstanceRef(
			IModeGroupInAtomicSwcInstanceRef modeGroupInAtomicSwcInstanceRef,
			APIOperationStatus status) {

		
	    
	}

	/**
	 * Empty: the required-port com spec base type adds no entries.
	 */
	@Override
	public void verifyRPortComSpec(IRPortComSpec rPortComSpec,
			APIOperationStatus status) {
        
	}

	/**
	 * Checks the timeout flag with AA3; the timeout value is not compared with any limit here.
	 */
	@Override
	public void verifyModeSwitchedAckRequest(
			IModeSwitchedAckRequest modeSwitchedAckRequest,
			APIOperationStatus status) {

 		if(!modeSwitchedAckRequest.isTimeoutValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout",
 					"ModeSwitchedAckRequest", 
 					this.getNearestIdentifiableClassNameAndAsPath(modeSwitchedAckRequest)));
        }
		
	}

	/**
	 * Three checks in order: handleOutOfRange and usesEndToEndProtection with AA3, then
	 * dataElement with RA1.
	 */
	@Override
	public void verifySenderComSpec(ISenderComSpec senderComSpec,
			APIOperationStatus status) {

 		// The first AA3 check. A failure here does not hide the later ones.
 		if(!senderComSpec.isHandleOutOfRangeValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange",
 					"SenderComSpec", 
 					this.getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
        }

 		// Independent second flag check on the same com spec.
 		if(!senderComSpec.isUsesEndToEndProtectionValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("usesEndToEndProtection",
 					"SenderComSpec", 
 					this.getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
        }

 		// The reference check uses RA1, unlike the two attribute checks above.
 		if(!senderComSpec.isDataElementValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement",
 					"SenderComSpec", 
 					this.getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
        }
		
	}

	/**
	 * Single AA3 check on the acknowledgement timeout flag.
	 */
	@Override
	public void verifyTransmissionAcknowledgementRequest(
			ITransmissionAcknowledgementRequest transmissionAcknowledgementRequest,
			APIOperationStatus status) {

 		if(!transmissionAcknowledgementRequest.isTimeoutValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout",
 					"TransmissionAcknowledgementRequest", 
 					this.getNearestIdentifiableClassNameAndAsPath(transmissionAcknowledgementRequest)));
        }
		
	}

	/**
	 * Empty: queued sender com specs pass unchecked here.
	 */
	@Override
	public void verifyQueuedSenderComSpec(
			IQueuedSenderComSpec queuedSenderComSpec, APIOperationStatus status) {
        
	}

	/**
	 * Checks queueLength with AA3 and then the operation reference with RA1; both may be reported
	 * for one server com spec.
	 */
	@Override
	public void verifyServerComSpec(IServerComSpec serverComSpec,
			APIOperationStatus status) {

 		// Only the flag is read; the length itself is not bounded in this method.
 		if(!serverComSpec.isQueueLengthValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength",
 					"ServerComSpec", 
 					this.getNearestIdentifiableClassNameAndAsPath(serverComSpec)));
        }

 		// Runs whatever the queueLength result was.
 		if(!serverComSpec.isOperationValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operation",
 					"ServerComSpec", 
 					this.getNearestIdentifiableClassNameAndAsPath(serverComSpec)));
        }
		
	}

	/**
	 * Like verifySenderComSpec without the end-to-end flag: handleOutOfRange with AA3, then
	 * dataElement with RA1.
	 */
	@Override
	public void verifyReceiverComSpec(IReceiverComSpec receiverComSpec,
			APIOperationStatus status) {

 		// Order matters for the output only: this entry precedes the dataElement entry.
 		if(!receiverComSpec.isHandleOutOfRangeValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange",
 					"ReceiverComSpec", 
 					this.getNearestIdentifiableClassNameAndAsPath(receiverComSpec)));
        }

 		// The data element reference is checked independently of the range-handling flag.
 		if(!receiverComSpec.isDataElementValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement",
 					"ReceiverComSpec", 
 					this.getNearestIdentifiableClassNameAndAsPath(receiverComSpec)));
        }
		
	}

	/**
	 * One AA3 check on queueLength for queued receivers.
	 */
	@Override
	public void verifyQueuedReceiverComSpec(
			IQueuedReceiverComSpec queuedReceiverComSpec,
			APIOperationStatus status) {

 		if(!queuedReceiverComSpec.isQueueLengthValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength",
 					"QueuedReceiverComSpec", 
 					this.getNearestIdentifiableClassNameAndAsPath(queuedReceiverComSpec)));
        }
		
	}

	/**
	 * Client com specs need a valid operation reference; a failure adds an RA1 entry.
	 */
	@Override
	public void verifyClientComSpec(IClientComSpec clientComSpec,
			APIOperationStatus status) {

 		if(!clientComSpec.isOperationValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operation",
 					"ClientComSpec", 
 					this.getNearestIdentifiableClassNameAndAsPath(clientComSpec)));
        }
		
	}

	/**
	 * Empty: the provided-port com spec base type adds no entries.
	 */
	@Override
	public void verifyPPortComSpec(IPPortComSpec pPortComSpec,
			APIOperationStatus status) {
        
	}

	/**
	 * Single AA3 check on supportsAsynchronousModeSwitch.
	 */
	@Override
	public void verifyModeSwitchReceiverComSpec(
			IModeSwitchReceiverComSpec modeSwitchReceiverComSpec,
			APIOperationStatus status) {

 		if(!modeSwitchReceiverComSpec.isSupportsAsynchronousModeSwitchValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsAsynchronousModeSwitch",
 					"ModeSwitchReceiverComSpec", 
 					this.getNearestIdentifiableClassNameAndAsPath(modeSwitchReceiverComSpec)));
        }
		
	}

	/**
	 * Checks queueLength with AA3, then the modeGroup reference with RA1.
	 */
	@Override
	public void verifyModeSwitchSenderComSpec(
			IModeSwitchSenderComSpec modeSwitchSenderComSpec,
			APIOperationStatus status) {

 		// A failure here does not prevent the modeGroup check.
 		if(!modeSwitchSenderComSpec.isQueueLengthValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength",
 					"ModeSwitchSenderComSpec", 
 					this.getNearestIdentifiableClassNameAndAsPath(modeSwitchSenderComSpec)));
        }

 		// Reported with RA1, unlike the attribute check before it.
 		if(!modeSwitchSenderComSpec.isModeGroupValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup",
 					"ModeSwitchSenderComSpec", 
 					this.getNearestIdentifiableClassNameAndAsPath(modeSwitchSenderComSpec)));
        }
		
	}

	/**
	 * NV require com specs need a valid variable reference, reported with RA1 when not.
	 */
	@Override
	public void verifyNvRequireComSpec(INvRequireComSpec nvRequireComSpec,
			APIOperationStatus status) {

 		if(!nvRequireComSpec.isVariableValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variable",
 					"NvRequireComSpec", 
 					this.getNearestIdentifiableClassNameAndAsPath(nvRequireComSpec)));
        }
		
	}

	/**
	 * Provided parameter com specs need a valid parameter reference (RA1).
	 */
	@Override
	public void verifyParameterProvideComSpec(
			IParameterProvideComSpec parameterProvideComSpec,
			APIOperationStatus status) {

 		if(!parameterProvideComSpec.isParameterValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("parameter",
 					"ParameterProvideComSpec", 
 					this.getNearestIdentifiableClassNameAndAsPath(parameterProvideComSpec)));
        }
		
	}

	/**
	 * Same parameter check as the provide side, under the label ParameterRequireComSpec.
	 */
	@Override
	public void verifyParameterRequireComSpec(
			IParameterRequireComSpec parameterRequireComSpec,
			APIOperationStatus status) {

 		if(!parameterRequireComSpec.isParameterValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("parameter",
 					"ParameterRequireComSpec", 
 					this.getNearestIdentifiableClassNameAndAsPath(parameterRequireComSpec)));
        }
		
	}

	/**
	 * A single RA7 check on initValue for nonqueued senders.
	 */
	@Override
	public void verifyNonqueuedSenderComSpec(
			INonqueuedSenderComSpec nonqueuedSenderComSpec,
			APIOperationStatus status) {

 		if(!nonqueuedSenderComSpec.isInitValueValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("initValue",
 					"NonqueuedSenderComSpec", 
 					this.getNearestIdentifiableClassNameAndAsPath(nonqueuedSenderComSpec)));
        }
		
	}

	/**
	 * Five independent checks. Four flags are reported with AA3 and initValue with RA7, so a spec
	 * failing all five adds five entries in the order written.
	 */
	@Override
	public void verifyNonqueuedReceiverComSpec(
			INonqueuedReceiverComSpec nonqueuedReceiverComSpec,
			APIOperationStatus status) {

 		// The timeout flag is checked first; its value is not compared with any limit.
 		if(!nonqueuedReceiverComSpec.isAliveTimeoutValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("aliveTimeout",
 					"NonqueuedReceiverComSpec", 
 					this.getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
        }

 		// Independent of the aliveTimeout result.
 		if(!nonqueuedReceiverComSpec.isHandleTimeoutTypeValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleTimeoutType",
 					"NonqueuedReceiverComSpec", 
 					this.getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
        }

 		// Third AA3 check; order in status follows this sequence.
 		if(!nonqueuedReceiverComSpec.isHandleNeverReceivedValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleNeverReceived",
 					"NonqueuedReceiverComSpec", 
 					this.getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
        }

 		// Fourth flag check on the same receiver spec.
 		if(!nonqueuedReceiverComSpec.isEnableUpdateValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableUpdate",
 					"NonqueuedReceiverComSpec", 
 					this.getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
        }

 		// initValue uses RA7 here, the same code as in verifyNonqueuedSenderComSpec.
 		if(!nonqueuedReceiverComSpec.isInitValueValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("initValue",
 					"NonqueuedReceiverComSpec", 
 					this.getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
        }
		
	}

	/**
	 * Checks the errorCode flag with AA3; the code value is not checked for uniqueness here.
	 */
	@Override
	public void verifyApplicationError(IApplicationError applicationError,
			APIOperationStatus status) {

 		if(!applicationError.isErrorCodeValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("errorCode",
 					"ApplicationError", 
 					this.getNearestIdentifiableClassNameAndAsPath(applicationError)));
        }
		
	}

	/**
	 * Single AA3 check on the isService flag of any port interface.
	 */
	@Override
	public void verifyPortInterface(IPortInterface portInterface,
			APIOperationStatus status) {

 		if(!portInterface.isIsServiceValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isService",
 					"PortInterface", 
 					this.getNearestIdentifiableClassNameAndAsPath(portInterface)));
        }
		
	}

	/**
	 * A client/server interface needs at least one operation. With none, an RA11A entry records
	 * "1" and the actual count.
	 */
	@Override
	public void verifyClientServerInterface(
			IClientServerInterface clientServerInterface,
			APIOperationStatus status) {

		// Only the lower bound is tested; the size is read again for the message.
		if ((clientServerInterface.getOperations().size() < 1) && status != null) {
			// For an interface with no operations the entry carries "1" as the minimum and "0" as
			// the count.
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("operation",
					"ClientServerInterface", 
					this.getNearestIdentifiableClassNameAndAsPath(clientServerInterface), 
					"1",
					Integer.toString(clientServerInterface.getOperations().size())));
		}
		
	}

	/**
	 * A sender/receiver interface needs at least one data element, reported with RA11A and the
	 * actual count.
	 */
	@Override
	public void verifySenderReceiverInterface(
			ISenderReceiverInterface senderReceiverInterface,
			APIOperationStatus status) {
		// Empty lists fail with count "0"; one or more elements pass.
		if ((senderReceiverInterface.getDataElements().size() < 1) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("dataElement",
					"SenderReceiverInterface", 
					this.getNearestIdentifiableClassNameAndAsPath(senderReceiverInterface), 
					"1",
					Integer.toString(senderReceiverInterface.getDataElements().size())));
		}
	}

	/**
	 * Empty: the data interface base type adds no entries.
	 */
	@Override
	public void verifyDataInterface(IDataInterface dataInterface,
			APIOperationStatus status) {
        
	}

	/**
	 * A parameter interface needs at least one parameter, reported with RA11A like the other
	 * interface counts.
	 */
	@Override
	public void verifyParameterInterface(
			IParameterInterface parameterInterface, APIOperationStatus status) {
     
		// Fails only at zero; the message repeats the size read as "0".
		if ((parameterInterface.getParameters().size() < 1) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("parameter",
					"ParameterInterface", 
					this.getNearestIdentifiableClassNameAndAsPath(parameterInterface), 
					"1",
					Integer.toString(parameterInterface.getParameters().size())));
		}
		
	}
    

	// ClientServerOperation

	@Override
	public void verifyClientServerOperation(IClientServerOperation clientServerOperation, APIOperationStatus status) {
	}

	// ArgumentDataPrototype

	@Override
	public void verifyArgumentDataPrototype(IArgumentDataPrototype argumentDataPrototype, APIOperationStatus status) {
		// Checks the argument's direction flag. The path lookup is inside the branch, so it runs
		// only when an entry is actually added.
		if (!argumentDataPrototype.isDirectionValid() && null != status) {
			// Computed only after both conditions hold, so a valid argument or a null status
			// causes no path lookup.
			String target = getNearestIdentifiableClassNameAndAsPath(argumentDataPrototype);
			// The AA3 entry gets the attribute name, the label and the path computed just above.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction",
					"ArgumentDataPrototype", target));
		}
	}

	// PortInterfaceMapping

	@Override
	public void verifyPortInterfaceMapping(IPortInterfaceMapping portInterfaceMapping, APIOperationStatus status) {
	}

	// NvDataInterface

	@Override
	public void verifyNvDataInterface(INvDataInterface nvDataInterface, APIOperationStatus status) {
		// An NvData interface needs at least one nvData element. With none, an RA11A entry records
		// "1" and the actual count.
		if (nvDataInterface.getNvDatas().size() < 1 && null != status) {
			// The path is looked up only on failure.
			String target = getNearestIdentifiableClassNameAndAsPath(nvDataInterface);
			// Despite its name, bound holds the current count, for example "0" for an empty list;
			// it fills the actual-count slot after the fixed minimum "1".
			String bound = Integer.toString(nvDataInterface.getNvDatas().size());
			// Argument order is attribute, label, path, minimum, actual count.
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nvData",
					"NvDataInterface", target, "1", bound));
		}
	}

	// InvalidationPolicy

	@Override
	public void verifyInvalidationPolicy(IInvalidationPolicy invalidationPolicy, APIOperationStatus status) {
		// An invalidation policy needs a valid dataElement reference; failure adds RA1.
		if (!invalidationPolicy.isDataElementValid() && null != status) {
			// Path computed only on the failing branch.
			String target = getNearestIdentifiableClassNameAndAsPath(invalidationPolicy);
			// The entry names dataElement under the InvalidationPolicy label.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement",
					"InvalidationPolicy", target));
		}
	}

	// ModeSwitchInterface

	@Override
	public void verifyModeSwitchInterface(IModeSwitchInterface modeSwitchInterface, APIOperationStatus status) {
		// Checks the modeGroup of a mode switch interface, reported with RA7 rather than RA1.
		if (!modeSwitchInterface.isModeGroupValid() && null != status) {
			// Evaluated only when the check has failed and status is non-null.
			String target = getNearestIdentifiableClassNameAndAsPath(modeSwitchInterface);
			// The code used is RA7; other modeGroup reference checks in this class use RA1.
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeGroup",
					"ModeSwitchInterface", target));
		}
	}

	// TriggerInterface

	@Override
	public void verifyTriggerInterface(ITriggerInterface triggerInterface, APIOperationStatus status) {
		// A trigger interface needs at least one trigger, reported with RA11A.
		if (triggerInterface.getTriggers().size() < 1 && null != status) {
			// Path looked up only on failure.
			String target = getNearestIdentifiableClassNameAndAsPath(triggerInterface);
			// The actual count as a string, "0" whenever this branch runs.
			String bound = Integer.toString(triggerInterface.getTriggers().size());
			// Minimum "1" and actual count are passed last.
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("trigger",
					"TriggerInterface", target, "1", bound));
		}
	}

	// PortInterfaceMappingSet

	@Override
	public void verifyPortInterfaceMappingSet(IPortInterfaceMappingSet portInterfaceMappingSet,
			APIOperationStatus status) {
		// A port interface mapping set needs at least one mapping, reported with RA11A.
		if (portInterfaceMappingSet.getPortInterfaceMappings().size() < 1 && null != status) {
			// Computed only when the set is empty.
			String target = getNearestIdentifiableClassNameAndAsPath(portInterfaceMappingSet);
			// Holds the actual size, not a limit; for an empty set it is "0".
			String bound = Integer.toString(portInterfaceMappingSet.getPortInterfaceMappings().size());
			// Same five-argument shape as the other minimum-count entries.
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("portInterfaceMapping",
					"PortInterfaceMappingSet", target, "1", bound));
		}
	}

	// VariableAndParameterInterfaceMapping

	@Override
	public void verifyVariableAndParameterInterfaceMapping(
			IVariableAndParameterInterfaceMapping variableAndParameterInterfaceMapping, APIOperationStatus status) {
		// This mapping needs at least one data mapping; failure is reported with RA9A rather than
		// RA11A.
		if (variableAndParameterInterfaceMapping.getDataMappings().size() < 1 && null != status) {
			// Path evaluated inside the failing branch only.
			String target = getNearestIdentifiableClassNameAndAsPath(variableAndParameterInterfaceMapping);
			// Actual count, "0" when the branch is taken.
			String bound = Integer.toString(variableAndParameterInterfaceMapping.getDataMappings().size());
			// RA9A carries the same five arguments as RA11A: attribute, label, path, "1", count.
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dataMapping",
					"VariableAndParameterInterfaceMapping", target, "1", bound));
		}
	}

	// DataPrototypeMapping

	@Override
	public void verifyDataPrototypeMapping(IDataPrototypeMapping dataPrototypeMapping, APIOperationStatus status) {
		// The text table mapping count is read once into a local for the range test, then read
		// again for the message.
		int numberOfValues = dataPrototypeMapping.getTextTableMappings().size();
		// With a list size, 0, 1 and 2 pass and 3 or more fail. For 3 mappings the RA9B entry
		// carries the bounds "0" and "2" and the actual count "3".
		if ((numberOfValues > 2 || numberOfValues < 0) && null != status) {
			// Path computed only for an out-of-range count.
			String target = getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping);
			// Reads the size again rather than reusing numberOfValues; the result is the same
			// count as tested above.
			String bound = Integer.toString(dataPrototypeMapping.getTextTableMappings().size());
			// RA9B takes both bounds, minimum "0" then maximum "2", before the count.
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping",
					"DataPrototypeMapping", target, "0", "2", bound));
		}
		// secondDataPrototype is checked before firstDataPrototype, so when both fail the entries
		// appear second, then first.
		if (!dataPrototypeMapping.isSecondDataPrototypeValid() && null != status) {
			// Evaluated only for a failing second prototype.
			String target = getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping);
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondDataPrototype",
					"DataPrototypeMapping", target));
		}
		// Independent of the check above; a mapping with both ends broken gets two RA1 entries.
		if (!dataPrototypeMapping.isFirstDataPrototypeValid() && null != status) {
			// Path computed only on this failure branch.
			String target = getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping);
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstDataPrototype",
					"DataPrototypeMapping", target));
		}
	}

	// TextTableMapping

	@Override
	public void verifyTextTableMapping(ITextTableMapping textTableMapping, APIOperationStatus status) {
		// Checks identicalMapping and then mappingDirection, both with AA3.
		if (!textTableMapping.isIdenticalMappingValid() && null != status) {
			// Only computed when the identicalMapping flag fails.
			String target = getNearestIdentifiableClassNameAndAsPath(textTableMapping);
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("identicalMapping",
					"TextTableMapping", target));
		}
		// Runs regardless of the identicalMapping result.
		if (!textTableMapping.isMappingDirectionValid() && null != status) {
			// Path evaluated on failure only.
			String target = getNearestIdentifiableClassNameAndAsPath(textTableMapping);
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("mappingDirection",
					"TextTableMapping", target));
		}
	}

	// TextTableValuePair

	@Override
	public void verifyTextTableValuePair(ITextTableValuePair textTableValuePair, APIOperationStatus status) {
		// Checks firstValue and then secondValue flags with AA3; the two values are not compared
		// with each other.
		if (!textTableValuePair.isFirstValueValid() && null != status) {
			// Computed only when firstValue is invalid and status is present.
			String target = getNearestIdentifiableClassNameAndAsPath(textTableValuePair);
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("firstValue",
					"TextTableValuePair", target));
		}
		// Independent of the firstValue check.
		if (!textTableValuePair.isSecondValueValid() && null != status) {
			// Path lookup only on failure.
			String target = getNearestIdentifiableClassNameAndAsPath(textTableValuePair);
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("secondValue",
					"TextTableValuePair", target));
		}
	}

	// ModeInterfaceMapping

	@Override
	public void verifyModeInterfaceMapping(IModeInterfaceMapping modeInterfaceMapping, APIOperationStatus status) {
		// Mode interface mappings need a valid modeMapping, reported with RA7.
		if (!modeInterfaceMapping.isModeMappingValid() && null != status) {
			// Path computed on the failing branch only.
			String target = getNearestIdentifiableClassNameAndAsPath(modeInterfaceMapping);
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeMapping",
					"ModeInterfaceMapping", target));
		}
	}

	// ClientServerInterfaceMapping

	@Override
	public void verifyClientServerInterfaceMapping(IClientServerInterfaceMapping clientServerInterfaceMapping,
			APIOperationStatus status) {
		// Needs at least one operation mapping. Failure is reported with RA9A, carrying the
		// minimum "1" and the actual count.
		if (clientServerInterfaceMapping.getOperationMappings().size() < 1 && null != status) {
			// Path lookup deferred until the mapping list is known to be empty.
			String target = getNearestIdentifiableClassNameAndAsPath(clientServerInterfaceMapping);
			// Actual count string, "0" when this runs.
			String bound = Integer.toString(clientServerInterfaceMapping.getOperationMappings().size());
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("operationMapping",
					"ClientServerInterfaceMapping", target, "1", bound));
		}
	}

	// ClientServerOperationMapping

	@Override
	public void verifyClientServerOperationMapping(IClientServerOperationMapping clientServerOperationMapping,
			APIOperationStatus status) {
		// Checks secondOperation before firstOperation, so the second's entry comes first when
		// both fail.
		if (!clientServerOperationMapping.isSecondOperationValid() && null != status) {
			// Computed only for an invalid second operation.
			String target = getNearestIdentifiableClassNameAndAsPath(clientServerOperationMapping);
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondOperation",
					"ClientServerOperationMapping", target));
		}
		// Runs even if the second operation already failed.
		if (!clientServerOperationMapping.isFirstOperationValid() && null != status) {
			// Path evaluated on failure only.
			String target = getNearestIdentifiableClassNameAndAsPath(clientServerOperationMapping);
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstOperation",
					"ClientServerOperationMapping", target));
		}
	}

	// TriggerInterfaceMapping

	@Override
	public void verifyTriggerInterfaceMapping(ITriggerInterfaceMapping triggerInterfaceMapping,
			APIOperationStatus status) {
		// Trigger interface mappings need at least one trigger mapping (RA9A, minimum "1").
		if (triggerInterfaceMapping.getTriggerMappings().size() < 1 && null != status) {
			// Path lookup happens only on the empty case.
			String target = getNearestIdentifiableClassNameAndAsPath(triggerInterfaceMapping);
			// Actual count, "0" whenever the branch is entered.
			String bound = Integer.toString(triggerInterfaceMapping.getTriggerMappings().size());
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("triggerMapping",
					"TriggerInterfaceMapping", target, "1", bound));
		}
	}

	// PerInstanceMemorySize

	@Override
	public void verifyPerInstanceMemorySize(IPerInstanceMemorySize perInstanceMemorySize, APIOperationStatus status) {
		// Three checks: size and alignment with AA3, then the perInstanceMemory reference with
		// RA1. Values are not compared, for example size against alignment.
		if (!perInstanceMemorySize.isSizeValid() && null != status) {
			// Computed only for an invalid size.
			String target = getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize);
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("size",
					"PerInstanceMemorySize", target));
		}
		// Independent of the size result.
		if (!perInstanceMemorySize.isAlignmentValid() && null != status) {
			// Path evaluated on failure only.
			String target = getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize);
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("alignment",
					"PerInstanceMemorySize", target));
		}
		// The reference check is last and uses RA1.
		if (!perInstanceMemorySize.isPerInstanceMemoryValid() && null != status) {
			// Path looked up only if the reference is invalid.
			String target = getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize);
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("perInstanceMemory",
					"PerInstanceMemorySize", target));
		}
	}

	// SwcImplementation

	@Override
	public void verifySwcImplementation(ISwcImplementation swcImplementation, APIOperationStatus status) {
		// The behavior reference is checked with RA3, the only use of that code in this class.
		if (!swcImplementation.isBehaviorValid() && null != status) {
			// Path computed only on failure.
			String target = getNearestIdentifiableClassNameAndAsPath(swcImplementation);
			status.addStatus(TresosDBAPIOperationStatus.RA3_VERIFICATION_FAILED("behavior",
					"SwcImplementation", target));
		}
	}

	// RunnableEntity

	@Override
	public void verifyRunnableEntity(IRunnableEntity runnableEntity, APIOperationStatus status) {
		// Checks symbol and canBeInvokedConcurrently, both with AA3.
		if (!runnableEntity.isSymbolValid() && null != status) {
			// Evaluated only when symbol is invalid.
			String target = getNearestIdentifiableClassNameAndAsPath(runnableEntity);
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol",
					"RunnableEntity", target));
		}
		// Runs regardless of the symbol result.
		if (!runnableEntity.isCanBeInvokedConcurrentlyValid() && null != status) {
			// Path lookup on this failure branch only.
			String target = getNearestIdentifiableClassNameAndAsPath(runnableEntity);
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canBeInvokedConcurrently",
					"RunnableEntity", target));
		}
	}

	// SwcInternalBehavior

	@Override
	public void verifySwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior, APIOperationStatus status) {
		// Four checks: two AA3 flags, at least one runnable (RA11A) and at least one
		// implementation (RA5A). A behaviour with nothing set can add all four entries.
		if (!swcInternalBehavior.isSupportsMultipleInstantiationValid() && null != status) {
			// Computed only for an invalid supportsMultipleInstantiation flag.
			String target = getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior);
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsMultipleInstantiation",
					"SwcInternalBehavior", target));
		}
		// Independent second flag check.
		if (!swcInternalBehavior.isHandleTerminationAndRestartValid() && null != status) {
			// Path evaluated on failure only.
			String target = getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior);
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleTerminationAndRestart",
					"SwcInternalBehavior", target));
		}
		// Zero runnables fail with an entry carrying "1" and "0".
		if (swcInternalBehavior.getRunnables().size() < 1 && null != status) {
			// Only computed when no runnable exists.
			String target = getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior);
			// Actual runnable count as a string.
			String bound = Integer.toString(swcInternalBehavior.getRunnables().size());
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("runnable",
					"SwcInternalBehavior", target, "1", bound));
		}
		// The implementation count has the same lower bound of one but is reported under a
		// different code.
		if (swcInternalBehavior.getImplementations().size() < 1 && null != status) {
			// Path looked up only for an empty implementation list.
			String target = getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior);
			// Actual implementation count, "0" when this branch runs.
			String bound = Integer.toString(swcInternalBehavior.getImplementations().size());
			// RA5A is used only here in this class; it takes the same five arguments as RA11A.
			status.addStatus(TresosDBAPIOperationStatus.RA5A_VERIFICATION_FAILED("implementation",
					"SwcInternalBehavior", target, "1", bound));
		}
	}

	// PortAPIOption

	@Override
	public void verifyPortAPIOption(IPortAPIOption portAPIOption, APIOperationStatus status) {
		// Three checks: enableTakeAddress and indirectAPI with AA3, then the port reference with
		// RA1.
		if (!portAPIOption.isEnableTakeAddressValid() && null != status) {
			// Computed only when enableTakeAddress fails.
			String target = getNearestIdentifiableClassNameAndAsPath(portAPIOption);
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableTakeAddress",
					"PortAPIOption", target));
		}
		// Runs regardless of the first result.
		if (!portAPIOption.isIndirectAPIValid() && null != status) {
			// Path evaluated on failure only.
			String target = getNearestIdentifiableClassNameAndAsPath(portAPIOption);
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("indirectAPI",
					"PortAPIOption", target));
		}
		// The port reference check comes last and uses RA1.
		if (!portAPIOption.isPortValid() && null != status) {
			// Path lookup only for an invalid port.
			String target = getNearestIdentifiableClassNameAndAsPath(portAPIOption);
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("port",
					"PortAPIOption", target));
		}
	}

	// PortDefinedArgumentValue

	@Override
	public void verifyPortDefinedArgumentValue(IPortDefinedArgumentValue portDefinedArgumentValue,
			APIOperationStatus status) {
		// Checks the valueType reference with RA1 and the value with RA7; each can fail
		// independently.
		if (!portDefinedArgumentValue.isValueTypeValid() && null != status) {
			// Computed only on a valueType failure.
			String target = getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue);
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("valueType",
					"PortDefinedArgumentValue", target));
		}
		// Runs whatever valueType's result was.
		if (!portDefinedArgumentValue.isValueValid() && null != status) {
			// Path evaluated on failure only.
			String target = getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue);
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("value",
					"PortDefinedArgumentValue", target));
		}
	}

	// ModeSwitchedAckEvent

	@Override
	public void verifyModeSwitchedAckEvent(IModeSwitchedAckEvent modeSwitchedAckEvent, APIOperationStatus status) {
		// A mode-switched acknowledgement event needs a valid eventSource; failure adds RA1.
		if (!modeSwitchedAckEvent.isEventSourceValid() && null != status) {
			// Path lookup only on failure.
			String target = getNearestIdentifiableClassNameAndAsPath(modeSwitchedAckEvent);
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource",
					"ModeSwitchedAckEvent", target));
		}
	}

	// AsynchronousServerCallReturnsEvent

	@Override
	public void verifyAsynchronousServerCallReturnsEvent(
			IAsynchronousServerCallReturnsEvent asynchronousServerCallReturnsEvent, APIOperationStatus status) {
		// Same eventSource check as the other events, under the AsynchronousServerCallReturnsEvent
		// label.
		if (!asynchronousServerCallReturnsEvent.isEventSourceValid() && null != status) {
			// Computed only on the failing branch.
			String target = getNearestIdentifiableClassNameAndAsPath(asynchronousServerCallReturnsEvent);
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource",
					"AsynchronousServerCallReturnsEvent", target));
		}
	}

	// DataSendCompletedEvent

	@Override
	public void verifyDataSendCompletedEvent(IDataSendCompletedEvent dataSendCompletedEvent, APIOperationStatus status) {
		// Data send completed events need a valid eventSource (RA1).
		if (!dataSendCompletedEvent.isEventSourceValid() && null != status) {
			// Path evaluated on failure only.
			String target = getNearestIdentifiableClassNameAndAsPath(dataSendCompletedEvent);
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource",
					"DataSendCompletedEvent", target));
		}
	}

	// DataReceivedEvent

	@Override
	public void verifyDataReceivedEvent(IDataReceivedEvent dataReceivedEvent, APIOperationStatus status) {
	}

	// DataReceiveErrorEvent

	@Override
	public void verifyDataReceiveErrorEvent(IDataReceiveErrorEvent dataReceiveErrorEvent, APIOperationStatus status) {
	}

	// TimingEvent

	@Override
	public void verifyTimingEvent(ITimingEvent timingEvent, APIOperationStatus status) {
		// Checks the timing event's period flag with AA3; the period value itself is not bounded
		// here.
		if (!timingEvent.isPeriodValid() && null != status) {
			// Path lookup only for an invalid period.
			String target = getNearestIdentifiableClassNameAndAsPath(timingEvent);
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period",
					"TimingEvent", target));
		}
	}

	// OperationInvokedEvent

	@Override
	public void verifyOperationInvokedEvent(IOperationInvokedEvent operationInvokedEvent, APIOperationStatus status) {
	}

	// WaitPoint

	@Override
	public void verifyWaitPoint(IWaitPoint waitPoint, APIOperationStatus status) {
		// Checks the timeout flag with AA3 and the trigger reference with RA1.
		if (!waitPoint.isTimeoutValid() && null != status) {
			// Computed only for an invalid timeout.
			String target = getNearestIdentifiableClassNameAndAsPath(waitPoint);
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout",
					"WaitPoint", target));
		}
		// Independent of the timeout check.
		if (!waitPoint.isTriggerValid() && null != status) {
			// Path evaluated on failure only.
			String target = getNearestIdentifiableClassNameAndAsPath(waitPoint);
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger",
					"WaitPoint", target));
		}
	}

	// RTEEvent

	@Override
	public void verifyRTEEvent(IRTEEvent rTEEvent, APIOperationStatus status) {
	}

	// BackgroundEvent

	@Override
	public void verifyBackgroundEvent(IBackgroundEvent backgroundEvent, APIOperationStatus status) {
	}

	/**
	 * The same eventSource check as the other events. The status parameter is named
	 * operationStatus, with the same null handling.
	 */
	@Override
	public void verifyDataWriteCompletedEvent(IDataWriteCompletedEvent dataWriteCompletedEvent,
			APIOperationStatus operationStatus)
	{
		// The status test comes second, so the flag is read even when operationStatus is null.
		if (!dataWriteCompletedEvent.isEventSourceValid() && operationStatus != null)
		{
			// Path computed inline; since it is an argument inside the branch, it is evaluated
			// only on failure.
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "DataWriteCompletedEvent", this.getNearestIdentifiableClassNameAndAsPath(dataWriteCompletedEvent)));
		}
	}

	/**
	 * Empty: external trigger events are accepted without any read.
	 */
	@Override
	public void verifyExternalTriggerOccurredEvent(IExternalTriggerOccurredEvent externalTriggerOccurredEvent,
			APIOperationStatus operationStatus)
	{

	}

	/**
	 * Internal trigger events need a valid eventSource, reported with RA1.
	 */
	@Override
	public void verifyInternalTriggerOccurredEvent(IInternalTriggerOccurredEvent internalTriggerOccurredEvent,
			APIOperationStatus operationStatus)
	{
		// Flag evaluated first, then the null test.
		if (!internalTriggerOccurredEvent.isEventSourceValid() && operationStatus != null)
		{
			// The entry names eventSource under the InternalTriggerOccurredEvent label.
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "InternalTriggerOccurredEvent", this.getNearestIdentifiableClassNameAndAsPath(internalTriggerOccurredEvent)));
		}
	}

	/**
	 * Checks the activation flag with AA3, then requires one or two modes.
	 */
	@Override
	public void verifySwcModeSwitchEvent(ISwcModeSwitchEvent swcModeSwitchEvent,
			APIOperationStatus operationStatus)
	{
		// The activation result does not influence the mode count check below.
		if (!swcModeSwitchEvent.isActivationValid() && operationStatus != null)
		{
			// AA3 entry for activation; nothing else about the activation value is examined.
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activation", "SwcModeSwitchEvent", this.getNearestIdentifiableClassNameAndAsPath(swcModeSwitchEvent)));
		}
		// The mode count is captured once for the range test.
		int modeSize = swcModeSwitchEvent.getModes().size();
		// 0 modes fail, 1 and 2 pass, 3 fail. With 3 modes the entry carries "1", "2" and "3".
		if ((modeSize > 2 || modeSize < 1) && operationStatus != null)
		{
			// RA9B takes the minimum and maximum before the count, which is read from getModes()
			// again here.
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", "SwcModeSwitchEvent", this.getNearestIdentifiableClassNameAndAsPath(swcModeSwitchEvent), "1", "2", Integer.toString(swcModeSwitchEvent.getModes().size())));
		}
	}

	/**
	 * A mode switch point needs a valid modeGroup, reported with RA7.
	 */
	@Override
	public void verifyModeSwitchPoint(IModeSwitchPoint modeSwitchPoint,
			APIOperationStatus operationStatus)
	{
		// Flag read first; a null operationStatus only suppresses the entry.
		if (!modeSwitchPoint.isModeGroupValid() && operationStatus != null)
		{
			// Uses RA7, matching verifyModeAccessPoint below.
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeGroup", "ModeSwitchPoint", this.getNearestIdentifiableClassNameAndAsPath(modeSwitchPoint)));
		}
	}

	/**
	 * Same modeGroup check as for switch points, under the ModeAccessPoint label.
	 */
	@Override
	public void verifyModeAccessPoint(IModeAccessPoint modeAccessPoint,
			APIOperationStatus operationStatus)
	{
		// Flag evaluated before the null test.
		if (!modeAccessPoint.isModeGroupValid() && operationStatus != null)
		{
			// Entry added with RA7 and the path of the access point.
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeGroup", "ModeAccessPoint", this.getNearestIdentifiableClassNameAndAsPath(modeAccessPoint)));
		}
	}

	/**
	 * Checks the server call point's timeout flag with AA3.
	 */
	@Override
	public void verifyServerCallPoint(IServerCallPoint serverCallPoint,
			APIOperationStatus operationStatus)
	{
		// Only the flag is read; the timeout is not compared with any limit.
		if (!serverCallPoint.isTimeoutValid() && operationStatus != null)
		{
			// The entry uses the base label ServerCallPoint whatever the concrete point type.
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "ServerCallPoint", this.getNearestIdentifiableClassNameAndAsPath(serverCallPoint)));
		}
	}

	/**
	 * Empty: synchronous call points have no checks here beyond those in verifyServerCallPoint,
	 * which this body does not call.
	 */
	@Override
	public void verifySynchronousServerCallPoint(ISynchronousServerCallPoint synchronousServerCallPoint,
			APIOperationStatus operationStatus)
	{

	}
	
	/**
	 * Empty: asynchronous call points are accepted without reads.
	 */
	@Override
	public void verifyAsynchronousServerCallPoint(IAsynchronousServerCallPoint asynchronousServerCallPoint,
			APIOperationStatus operationStatus)
	{
		
	}

	/**
	 * A result point needs a valid asynchronousServerCallPoint reference; failure adds RA1.
	 */
	@Override
	public void verifyAsynchronousServerCallResultPoint(IAsynchronousServerCallResultPoint asynchronousServerCallResultPoint,
			APIOperationStatus operationStatus)
	{
		// Flag read first, then the null test.
		if (!asynchronousServerCallResultPoint.isAsynchronousServerCallPointValid() && operationStatus != null)
		{
			// The entry names the referenced call point attribute.
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("asynchronousServerCallPoint", "AsynchronousServerCallResultPoint", this.getNearestIdentifiableClassNameAndAsPath(asynchronousServerCallResultPoint)));
		}
	}

	/**
	 * Checks targetDataPrototype with RA1 under the ArVariableInImplementationDataInstanceRef
	 * label.
	 */
	@Override
	public void verifyArVariableInImplementationDataInstanceRef(IArVariableInImplementationDataInstanceRef variableInImplementationDataInstanceRef,
			APIOperationStatus operationStatus)
	{
		// Only the target is checked; no other part of the reference is read here.
		if (!variableInImplementationDataInstanceRef.isTargetDataPrototypeValid() && operationStatus != null)
		{
			// Path computed inline as an argument of the failing branch.
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype", "ArVariableInImplementationDataInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(variableInImplementationDataInstanceRef)));
		}
	}

	/**
	 * Empty: parameter references add no entries.
	 */
	@Override
	public void verifyAutosarParameterRef(IAutosarParameterRef autosarParameterRef,
			APIOperationStatus operationStatus)
	{
		
	}
	
	/**
	 * A parameter access needs a valid accessedParameter, reported with RA7.
	 */
	@Override
	public void verifyParameterAccess(IParameterAccess parameterAccess,
			APIOperationStatus operationStatus)
	{
		// Flag evaluated first; a null operationStatus skips only the entry.
		if (!parameterAccess.isAccessedParameterValid() && operationStatus != null)
		{
			// RA7 is used here, the same as for accessedVariable below.
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("accessedParameter", "ParameterAccess", this.getNearestIdentifiableClassNameAndAsPath(parameterAccess)));
		}
	}
	
	/**
	 * Empty: variable references are accepted.
	 */
	@Override
	public void verifyAutosarVariableRef(IAutosarVariableRef autosarVariableRef,
			APIOperationStatus operationStatus)
	{

	}
	
	/**
	 * A variable access needs a valid accessedVariable (RA7).
	 */
	@Override
	public void verifyVariableAccess(IVariableAccess variableAccess,
			APIOperationStatus operationStatus)
	{
		// The flag is read whether or not operationStatus is null.
		if (!variableAccess.isAccessedVariableValid() && operationStatus != null)
		{
			// The entry names accessedVariable under the VariableAccess label.
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("accessedVariable", "VariableAccess", this.getNearestIdentifiableClassNameAndAsPath(variableAccess)));
		}
	}

	/**
	 * Empty: this instance reference type is not checked.
	 */
	@Override
	public void verifyVariableInAtomicSWCTypeInstanceRef(IVariableInAtomicSWCTypeInstanceRef variableInAtomicSWCTypeInstanceRef,
			APIOperationStatus operationStatus)
	{

	}

	/**
	 * Empty: no checks for parameter instance references.
	 */
	@Override
	public void verifyParameterInAtomicSWCTypeInstanceRef(IParameterInAtomicSWCTypeInstanceRef parameterInAtomicSWCTypeInstanceRef,
			APIOperationStatus operationStatus)
	{

	}

	/**
	 * Checks the role flag with AA3; no other part of the assignment is read.
	 */
	@Override
	public void verifyRoleBasedDataAssignment(IRoleBasedDataAssignment roleBasedDataAssignment,
			APIOperationStatus operationStatus)
	{
		// Flag read first, then the null test.
		if (!roleBasedDataAssignment.isRoleValid() && operationStatus != null)
		{
			// AA3 entry labelled RoleBasedDataAssignment.
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedDataAssignment", this.getNearestIdentifiableClassNameAndAsPath(roleBasedDataAssignment)));
		}
	}

	/**
	 * A service dependency needs valid serviceNeeds, reported with RA7.
	 */
	@Override
	public void verifySwcServiceDependency(ISwcServiceDependency swcServiceDependency,
			APIOperationStatus operationStatus)
	{
		// Flag evaluated before the null test.
		if (!swcServiceDependency.isServiceNeedsValid() && operationStatus != null)
		{
			// RA7 entry naming serviceNeeds.
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("serviceNeeds", "SwcServiceDependency", this.getNearestIdentifiableClassNameAndAsPath(swcServiceDependency)));
		}
	}

	/**
	 * Checks role with AA3 and then portPrototype with RA1; both may be reported.
	 */
	@Override
	public void verifyRoleBasedPortAssignment(IRoleBasedPortAssignment roleBasedPortAssignment,
			APIOperationStatus operationStatus)
	{
		// The role failure does not skip the port check.
		if (!roleBasedPortAssignment.isRoleValid() && operationStatus != null)
		{
			// AA3 entry for role, added before any port entry.
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedPortAssignment", this.getNearestIdentifiableClassNameAndAsPath(roleBasedPortAssignment)));
		}
		// Runs independently of the role result.
		if (!roleBasedPortAssignment.isPortPrototypeValid() && operationStatus != null)
		{
			// RA1 entry for the port prototype reference.
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("portPrototype", "RoleBasedPortAssignment", this.getNearestIdentifiableClassNameAndAsPath(roleBasedPortAssignment)));
		}
	}

	/**
	 * Three AA3 checks on typeDefinition, type and initValue, in that order.
	 */
	@Override
	public void verifyPerInstanceMemory(IPerInstanceMemory perInstanceMemory,
			APIOperationStatus operationStatus)
	{
		// The first of three independent checks.
		if (!perInstanceMemory.isTypeDefinitionValid() && operationStatus != null)
		{
			// AA3 entry for typeDefinition.
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("typeDefinition", "PerInstanceMemory", this.getNearestIdentifiableClassNameAndAsPath(perInstanceMemory)));
		}
		// Runs whatever typeDefinition's result was.
		if (!perInstanceMemory.isTypeValid() && operationStatus != null)
		{
			// AA3 entry for type.
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("type", "PerInstanceMemory", this.getNearestIdentifiableClassNameAndAsPath(perInstanceMemory)));
		}
		// The last check. initValue here uses AA3, whereas com specs use RA7 for their initValue.
		if (!perInstanceMemory.isInitValueValid() && operationStatus != null)
		{
			// AA3 entry for initValue.
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initValue", "PerInstanceMemory", this.getNearestIdentifiableClassNameAndAsPath(perInstanceMemory)));
		}
	}
	
	/**
	 * Empty: internal triggering points are accepted.
	 */
	@Override
	public void verifyInternalTriggeringPoint(IInternalTriggeringPoint internalTriggeringPoint,
			APIOperationStatus operationStatus)
	{

	}

	/**
	 * Empty: external triggering points are accepted.
	 */
	@Override
	public void verifyExternalTriggeringPoint(IExternalTriggeringPoint externalTriggeringPoint,
			APIOperationStatus operationStatus)
	{

	}
	
	/**
	 * Checks swDataDefProps with RA7; nothing inside the props is examined here.
	 */
	@Override
	public void verifyInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps,
			APIOperationStatus operationStatus)
	{
		// Flag evaluated first, then the null test.
		if (!instantiationDataDefProps.isSwDataDefPropsValid() && operationStatus != null)
		{
			// RA7 entry naming swDataDefProps.
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swDataDefProps", "InstantiationDataDefProps", this.getNearestIdentifiableClassNameAndAsPath(instantiationDataDefProps)));
		}
	}
	
	/**
	 * An included data type set needs at least one data type, reported with RA2A.
	 */
	@Override
	public void verifyIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet,
			APIOperationStatus operationStatus)
	{
		// Fails only at zero; any positive count passes.
		if (includedDataTypeSet.getDataTypes().size() < 1 && operationStatus != null)
		{
			// For an empty set the entry carries "1" and "0".
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("dataType", "IncludedDataTypeSet", this.getNearestIdentifiableClassNameAndAsPath(includedDataTypeSet), "1", Integer.toString(includedDataTypeSet.getDataTypes().size())));
		}
	}

	/**
	 * A composition needs at least one component, reported with RA11A.
	 */
	@Override
	public void verifyCompositionSwComponentType(ICompositionSwComponentType compositionSwComponentType,
			APIOperationStatus operationStatus)
	{
		// Fails only for an empty component list.
		if (compositionSwComponentType.getComponents().size() < 1 && operationStatus != null)
		{
			// Minimum "1" and the actual count, read again for the message.
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("component", "CompositionSwComponentType", this.getNearestIdentifiableClassNameAndAsPath(compositionSwComponentType), "1", Integer.toString(compositionSwComponentType.getComponents().size())));
		}
	}

	/**
	 * Empty: the connector base type has no checks.
	 */
	@Override
	public void verifySwConnector(ISwConnector swConnector,
			APIOperationStatus operationStatus)
	{

	}

	/**
	 * Checks provider and requester, both with RA7; each failing end gets its own entry.
	 */
	@Override
	public void verifyAssemblySwConnector(IAssemblySwConnector assemblySwConnector,
			APIOperationStatus operationStatus)
	{
		// Provider checked first, so its entry precedes the requester's.
		if (!assemblySwConnector.isProviderValid() && operationStatus != null)
		{
			// RA7 entry naming provider.
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("provider", "AssemblySwConnector", this.getNearestIdentifiableClassNameAndAsPath(assemblySwConnector)));
		}
		// Runs whatever the provider check found.
		if (!assemblySwConnector.isRequesterValid() && operationStatus != null)
		{
			// RA7 entry naming requester.
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("requester", "AssemblySwConnector", this.getNearestIdentifiableClassNameAndAsPath(assemblySwConnector)));
		}
	}

	/**
	 * Checks outerPort with RA1 and innerPort with RA7, two different codes for the two ends.
	 */
	@Override
	public void verifyDelegationSwConnector(IDelegationSwConnector delegationSwConnector,
			APIOperationStatus operationStatus)
	{
		// Outer port checked first.
		if (!delegationSwConnector.isOuterPortValid() && operationStatus != null)
		{
			// RA1 entry for outerPort.
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("outerPort", "DelegationSwConnector", this.getNearestIdentifiableClassNameAndAsPath(delegationSwConnector)));
		}
		// Independent of the outer port result.
		if (!delegationSwConnector.isInnerPortValid() && operationStatus != null)
		{
			// RA7 entry for innerPort.
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("innerPort", "DelegationSwConnector", this.getNearestIdentifiableClassNameAndAsPath(delegationSwConnector)));
		}
	}

	/**
	 * A component prototype needs a valid type reference (RA1).
	 */
	@Override
	public void verifySwComponentPrototype(ISwComponentPrototype swComponentPrototype,
			APIOperationStatus operationStatus)
	{
		// Flag read before the null test.
		if (!swComponentPrototype.isTypeValid() && operationStatus != null)
		{
			// RA1 entry naming type.
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "SwComponentPrototype", this.getNearestIdentifiableClassNameAndAsPath(swComponentPrototype)));
		}
	}

	/**
	 * Checks targetPPort and then contextComponent, both with RA1.
	 */
	@Override
	public void verifyPPortInCompositionInstanceRef(IPPortInCompositionInstanceRef pPortInCompositionInstanceRef,
			APIOperationStatus operationStatus)
	{
		// The target is checked before the context here.
		if (!pPortInCompositionInstanceRef.isTargetPPortValid() && operationStatus != null)
		{
			// RA1 entry for targetPPort.
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetPPort", "PPortInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(pPortInCompositionInstanceRef)));
		}
		// Runs even if the target already failed.
		if (!pPortInCompositionInstanceRef.isContextComponentValid() && operationStatus != null)
		{
			// RA1 entry for contextComponent.
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComponent", "PPortInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(pPortInCompositionInstanceRef)));
		}
	}

	/**
	 * Same two checks as the P variant, but contextComponent comes first and targetRPort second,
	 * so entry order differs.
	 */
	@Override
	public void verifyRPortInCompositionInstanceRef(IRPortInCompositionInstanceRef rPortInCompositionInstanceRef,
			APIOperationStatus operationStatus)
	{
		// Context is checked before target in this variant.
		if (!rPortInCompositionInstanceRef.isContextComponentValid() && operationStatus != null)
		{
			// RA1 entry for contextComponent.
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComponent", "RPortInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(rPortInCompositionInstanceRef)));
		}
		// Independent of the context result.
		if (!rPortInCompositionInstanceRef.isTargetRPortValid() && operationStatus != null)
		{
			// RA1 entry for targetRPort.
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRPort", "RPortInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(rPortInCompositionInstanceRef)));
		}
	}

	/**
	 * Only targetComponent is checked, with RA1.
	 */
	@Override
	public void verifyComponentInCompositionInstanceRef(IComponentInCompositionInstanceRef componentInCompositionInstanceRef,
			APIOperationStatus operationStatus)
	{
		// Flag read first, then the null test.
		if (!componentInCompositionInstanceRef.isTargetComponentValid() && operationStatus != null)
		{
			// RA1 entry labelled ComponentInCompositionInstanceRef.
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetComponent", "ComponentInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(componentInCompositionInstanceRef)));
		}
	}

	/**
	 * Empty: this instance reference type is accepted.
	 */
	@Override
	public void verifyPortInCompositionTypeInstanceRef(IPortInCompositionTypeInstanceRef portInCompositionTypeInstanceRef,
			APIOperationStatus operationStatus)
	{

	}

	/**
	 * An NvBlock data mapping needs a valid nvRamBlockElement, reported with RA7.
	 */
	@Override
	public void verifyNvBlockDataMapping(INvBlockDataMapping nvBlockDataMapping,
			APIOperationStatus operationStatus)
	{
		// Flag evaluated before the null test.
		if (!nvBlockDataMapping.isNvRamBlockElementValid() && operationStatus != null)
		{
			// RA7 entry naming nvRamBlockElement.
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nvRamBlockElement", "NvBlockDataMapping", this.getNearestIdentifiableClassNameAndAsPath(nvBlockDataMapping)));
		}
	}

  
  /**
   * Three checks on the descriptor: nvBlockNeeds with RA7, at least one NvBlock data mapping with
   * RA9A, and ramBlock with RA7. The parameter names start with capitals, but they are ordinary
   * locals.
   */
  @Override
  public void verifyNvBlockDescriptor(INvBlockDescriptor NvBlockDescriptor, APIOperationStatus statusVerify) {

    // First check; its failure does not skip the others.
    if(!NvBlockDescriptor.isNvBlockNeedsValid() && statusVerify != null){
      // RA7 entry naming nvBlockNeeds.
      statusVerify.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nvBlockNeeds", "NvBlockDescriptor", getNearestIdentifiableClassNameAndAsPath(NvBlockDescriptor)));
    }

    // An empty mapping list fails with "1" and "0"; any positive count passes.
    if(NvBlockDescriptor.getNvBlockDataMappings().size() < 1 && statusVerify != null){
      // RA9A entry with the minimum and the actual count.
      statusVerify.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("nvBlockDataMapping", "NvBlockDescriptor", getNearestIdentifiableClassNameAndAsPath(NvBlockDescriptor), "1", Integer.toString(NvBlockDescriptor.getNvBlockDataMappings().size())));
    }

    // The ramBlock check runs last, regardless of the two above.
    if(!NvBlockDescriptor.isRamBlockValid() && statusVerify != null){
      // RA7 entry naming ramBlock.
      statusVerify.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ramBlock", "NvBlockDescriptor", getNearestIdentifiableClassNameAndAsPath(NvBlockDescriptor)));
    }

  }
  
  
  /**
   * Checks the category flag of an end-to-end description with AA3.
   */
  @Override
  public void verifyEndToEndDescription(IEndToEndDescription EndToEndDescription, APIOperationStatus statusVerify) {

    // Flag read first; statusVerify null only suppresses the entry.
    if(!EndToEndDescription.isCategoryValid() && statusVerify != null){
      // AA3 entry naming category.
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "EndToEndDescription", getNearestIdentifiableClassNameAndAsPath(EndToEndDescription)));
    }

  }
  
  
  /**
   * Empty: protection sets are accepted as they are.
   */
  @Override
  public void verifyEndToEndProtectionSet(IEndToEndProtectionSet EndToEndProtectionSet, APIOperationStatus statusVerify) {

  }
  
  
  /**
   * A protection needs a valid endToEndProfile, reported with RA7.
   */
  @Override
  public void verifyEndToEndProtection(IEndToEndProtection EndToEndProtection, APIOperationStatus statusVerify) {

    // Flag evaluated before the null test.
    if(!EndToEndProtection.isEndToEndProfileValid() && statusVerify != null){
      // RA7 entry naming endToEndProfile.
      statusVerify.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("endToEndProfile", "EndToEndProtection", getNearestIdentifiableClassNameAndAsPath(EndToEndProtection)));
    }

  }

  /**
   * Empty: protection variable prototypes are not checked.
   */
  @Override
  public void verifyEndToEndProtectionVariablePrototype(IEndToEndProtectionVariablePrototype EndToEndProtectionVariablePrototype, APIOperationStatus statusVerify) {

  }

  /**
   * Checks dataFilterType with AA3; no filter parameters are examined.
   */
  @Override
  public void verifyDataFilter(IDataFilter DataFilter, APIOperationStatus statusVerify) {

    // Flag read first.
    if(!DataFilter.isDataFilterTypeValid() && statusVerify != null){
      // AA3 entry naming dataFilterType.
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataFilterType", "DataFilter", getNearestIdentifiableClassNameAndAsPath(DataFilter)));
    }

  }
  
  
  /**
   * Empty: exclusive areas add no entries.
   */
  @Override
  public void verifyExclusiveArea(IExclusiveArea ExclusiveArea, APIOperationStatus statusVerify) {

  }
  
  
  /**
   * Checks minimumStartInterval with AA3; the interval value itself is not bounded here.
   */
  @Override
  public void verifyExecutableEntity(IExecutableEntity ExecutableEntity, APIOperationStatus statusVerify) {

    // Flag evaluated before the null test.
    if(!ExecutableEntity.isMinimumStartIntervalValid() && statusVerify != null){
      // AA3 entry naming minimumStartInterval.
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumStartInterval", "ExecutableEntity", getNearestIdentifiableClassNameAndAsPath(ExecutableEntity)));
    }

  }
  
  
  /**
   * Empty: the internal behavior base type has no checks.
   */
  @Override
  public void verifyInternalBehavior(IInternalBehavior InternalBehavior, APIOperationStatus statusVerify) {

  }
  
  
  /**
   * Checks maxCommMode with AA3.
   */
  @Override
  public void verifyComMgrUserNeeds(IComMgrUserNeeds ComMgrUserNeeds, APIOperationStatus statusVerify) {

    // Flag read first.
    if(!ComMgrUserNeeds.isMaxCommModeValid() && statusVerify != null){
      // AA3 entry naming maxCommMode.
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxCommMode", "ComMgrUserNeeds", getNearestIdentifiableClassNameAndAsPath(ComMgrUserNeeds)));
    }

  }
  
  
  /**
   * Empty: the service needs base type is accepted.
   */
  @Override
  public void verifyServiceNeeds(IServiceNeeds ServiceNeeds, APIOperationStatus statusVerify) {

  }
  
  
  /**
   * Three checks: dtcKind and considerPtoStatus with AA3, then the debounce algorithm with RA7.
   */
  @Override
  public void verifyDiagnosticEventNeeds(IDiagnosticEventNeeds DiagnosticEventNeeds, APIOperationStatus statusVerify) {

    // First of three independent checks.
    if(!DiagnosticEventNeeds.isDtcKindValid() && statusVerify != null){
      // AA3 entry for dtcKind.
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcKind", "DiagnosticEventNeeds", getNearestIdentifiableClassNameAndAsPath(DiagnosticEventNeeds)));
    }

    // Runs regardless of dtcKind.
    if(!DiagnosticEventNeeds.isConsiderPtoStatusValid() && statusVerify != null){
      // AA3 entry for considerPtoStatus.
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("considerPtoStatus", "DiagnosticEventNeeds", getNearestIdentifiableClassNameAndAsPath(DiagnosticEventNeeds)));
    }

    // The algorithm check uses RA7, unlike the two flags above.
    if(!DiagnosticEventNeeds.isDiagEventDebounceAlgorithmValid() && statusVerify != null){
      // RA7 entry for diagEventDebounceAlgorithm.
      statusVerify.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("diagEventDebounceAlgorithm", "DiagnosticEventNeeds", getNearestIdentifiableClassNameAndAsPath(DiagnosticEventNeeds)));
    }

  }
  
  
  /**
   * Empty: state manager user needs pass unchecked.
   */
  @Override
  public void verifyEcuStateMgrUserNeeds(IEcuStateMgrUserNeeds EcuStateMgrUserNeeds, APIOperationStatus statusVerify) {

  }
  
  
  /**
   * Empty: function inhibition needs are accepted.
   */
  @Override
  public void verifyFunctionInhibitionNeeds(IFunctionInhibitionNeeds FunctionInhibitionNeeds, APIOperationStatus statusVerify) {

  }
  
  
  /**
   * Empty: NvBlock needs add no entries here.
   */
  @Override
  public void verifyNvBlockNeeds(INvBlockNeeds NvBlockNeeds, APIOperationStatus statusVerify) {

  }
  
  
  /**
   * Checks testId with AA3.
   */
  @Override
  public void verifyObdControlServiceNeeds(IObdControlServiceNeeds ObdControlServiceNeeds, APIOperationStatus statusVerify) {

    // Flag read first.
    if(!ObdControlServiceNeeds.isTestIdValid() && statusVerify != null){
      // AA3 entry naming testId.
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("testId", "ObdControlServiceNeeds", getNearestIdentifiableClassNameAndAsPath(ObdControlServiceNeeds)));
    }

  }
  
  
  /**
   * Checks infoType with AA3.
   */
  @Override
  public void verifyObdInfoServiceNeeds(IObdInfoServiceNeeds ObdInfoServiceNeeds, APIOperationStatus statusVerify) {

    // Flag evaluated before the null test.
    if(!ObdInfoServiceNeeds.isInfoTypeValid() && statusVerify != null){
      // AA3 entry naming infoType.
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("infoType", "ObdInfoServiceNeeds", getNearestIdentifiableClassNameAndAsPath(ObdInfoServiceNeeds)));
    }

  }
  
  
  /**
   * Three independent AA3 checks: testId, unitAndScalingId and onBoardMonitorId.
   */
  @Override
  public void verifyObdMonitorServiceNeeds(IObdMonitorServiceNeeds ObdMonitorServiceNeeds, APIOperationStatus statusVerify) {

    // First check; failure does not stop the next two.
    if(!ObdMonitorServiceNeeds.isTestIdValid() && statusVerify != null){
      // AA3 entry for testId.
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("testId", "ObdMonitorServiceNeeds", getNearestIdentifiableClassNameAndAsPath(ObdMonitorServiceNeeds)));
    }

    // Second independent check.
    if(!ObdMonitorServiceNeeds.isUnitAndScalingIdValid() && statusVerify != null){
      // AA3 entry for unitAndScalingId.
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("unitAndScalingId", "ObdMonitorServiceNeeds", getNearestIdentifiableClassNameAndAsPath(ObdMonitorServiceNeeds)));
    }

    // Third check, run whatever the earlier results were.
    if(!ObdMonitorServiceNeeds.isOnBoardMonitorIdValid() && statusVerify != null){
      // AA3 entry for onBoardMonitorId.
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("onBoardMonitorId", "ObdMonitorServiceNeeds", getNearestIdentifiableClassNameAndAsPath(ObdMonitorServiceNeeds)));
    }

  }
  
  
  /**
   * Checks parameterId and standard, both with AA3.
   */
  @Override
  public void verifyObdPidServiceNeeds(IObdPidServiceNeeds ObdPidServiceNeeds, APIOperationStatus statusVerify) {

    // First of two checks.
    if(!ObdPidServiceNeeds.isParameterIdValid() && statusVerify != null){
      // AA3 entry for parameterId.
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("parameterId", "ObdPidServiceNeeds", getNearestIdentifiableClassNameAndAsPath(ObdPidServiceNeeds)));
    }

    // Runs regardless of parameterId.
    if(!ObdPidServiceNeeds.isStandardValid() && statusVerify != null){
      // AA3 entry for standard.
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("standard", "ObdPidServiceNeeds", getNearestIdentifiableClassNameAndAsPath(ObdPidServiceNeeds)));
    }

  }
  
  
  /**
   * Checks iumprGroup and connectionType with AA3, then rateBasedMonitoredEvent with RA1.
   */
  @Override
  public void verifyObdRatioServiceNeeds(IObdRatioServiceNeeds ObdRatioServiceNeeds, APIOperationStatus statusVerify) {

    // First check.
    if(!ObdRatioServiceNeeds.isIumprGroupValid() && statusVerify != null){
      // AA3 entry for iumprGroup.
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("iumprGroup", "ObdRatioServiceNeeds", getNearestIdentifiableClassNameAndAsPath(ObdRatioServiceNeeds)));
    }

    // Independent second check.
    if(!ObdRatioServiceNeeds.isConnectionTypeValid() && statusVerify != null){
      // AA3 entry for connectionType.
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("connectionType", "ObdRatioServiceNeeds", getNearestIdentifiableClassNameAndAsPath(ObdRatioServiceNeeds)));
    }

    // The reference check uses RA1.
    if(!ObdRatioServiceNeeds.isRateBasedMonitoredEventValid() && statusVerify != null){
      // RA1 entry for rateBasedMonitoredEvent.
      statusVerify.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("rateBasedMonitoredEvent", "ObdRatioServiceNeeds", getNearestIdentifiableClassNameAndAsPath(ObdRatioServiceNeeds)));
    }

  }
  
  
  /**
   * Six independent AA3 flag checks. The minimum, expected and maximum alive cycles are judged
   * only by their own flags, not compared with each other.
   */
  @Override
  public void verifySupervisedEntityNeeds(ISupervisedEntityNeeds SupervisedEntityNeeds, APIOperationStatus statusVerify) {

    // First of six checks; entries follow this order.
    if(!SupervisedEntityNeeds.isActivateAtStartValid() && statusVerify != null){
      // AA3 entry for activateAtStart.
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activateAtStart", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(SupervisedEntityNeeds)));
    }

    // Second check.
    if(!SupervisedEntityNeeds.isEnableDeactivationValid() && statusVerify != null){
      // AA3 entry for enableDeactivation.
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableDeactivation", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(SupervisedEntityNeeds)));
    }

    // Third check; expectedAliveCycle is not compared with the min and max values.
    if(!SupervisedEntityNeeds.isExpectedAliveCycleValid() && statusVerify != null){
      // AA3 entry for expectedAliveCycle.
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("expectedAliveCycle", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(SupervisedEntityNeeds)));
    }

    // Fourth check.
    if(!SupervisedEntityNeeds.isMinAliveCycleValid() && statusVerify != null){
      // AA3 entry for minAliveCycle.
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minAliveCycle", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(SupervisedEntityNeeds)));
    }

    // Fifth check.
    if(!SupervisedEntityNeeds.isMaxAliveCycleValid() && statusVerify != null){
      // AA3 entry for maxAliveCycle.
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxAliveCycle", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(SupervisedEntityNeeds)));
    }

    // Last check.
    if(!SupervisedEntityNeeds.isToleratedFailedCyclesValid() && statusVerify != null){
      // AA3 entry for toleratedFailedCycles.
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("toleratedFailedCycles", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(SupervisedEntityNeeds)));
    }

  }
  
  
  /**
   * Empty: crypto service needs are accepted.
   */
  @Override
  public void verifyCryptoServiceNeeds(ICryptoServiceNeeds CryptoServiceNeeds, APIOperationStatus statusVerify) {

  }
  
  
  /**
   * Empty: the debounce algorithm base type adds nothing; its subtypes have their own methods.
   */
  @Override
  public void verifyDiagEventDebounceAlgorithm(IDiagEventDebounceAlgorithm DiagEventDebounceAlgorithm, APIOperationStatus statusVerify) {

  }
  
  
  /**
   * Empty: event manager needs pass unchecked.
   */
  @Override
  public void verifyDiagnosticEventManagerNeeds(IDiagnosticEventManagerNeeds DiagnosticEventManagerNeeds, APIOperationStatus statusVerify) {

  }
  
  
  /**
   * Empty: capability elements are not examined.
   */
  @Override
  public void verifyDiagnosticCapabilityElement(IDiagnosticCapabilityElement DiagnosticCapabilityElement, APIOperationStatus statusVerify) {

  }
  
  
  /**
   * Empty: Dlt user needs are accepted.
   */
  @Override
  public void verifyDltUserNeeds(IDltUserNeeds DltUserNeeds, APIOperationStatus statusVerify) {

  }
  
  
  /**
   * Empty: SyncTimeBaseMgr user needs add no entries.
   */
  @Override
  public void verifySyncTimeBaseMgrUserNeeds(ISyncTimeBaseMgrUserNeeds SyncTimeBaseMgrUserNeeds, APIOperationStatus statusVerify) {

  }
  
  
  /**
   * Empty: communication manager needs pass unchecked.
   */
  @Override
  public void verifyDiagnosticCommunicationManagerNeeds(IDiagnosticCommunicationManagerNeeds DiagnosticCommunicationManagerNeeds, APIOperationStatus statusVerify) {

  }
  
  
  /**
   * Checks freezeCurrentStateSupported and shortTermAdjustmentSupported, both with AA3.
   */
  @Override
  public void verifyDiagnosticIoControlNeeds(IDiagnosticIoControlNeeds DiagnosticIoControlNeeds, APIOperationStatus statusVerify) {

    // First of two flags.
    if(!DiagnosticIoControlNeeds.isFreezeCurrentStateSupportedValid() && statusVerify != null){
      // AA3 entry for freezeCurrentStateSupported.
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freezeCurrentStateSupported", "DiagnosticIoControlNeeds", getNearestIdentifiableClassNameAndAsPath(DiagnosticIoControlNeeds)));
    }

    // Independent second flag.
    if(!DiagnosticIoControlNeeds.isShortTermAdjustmentSupportedValid() && statusVerify != null){
      // AA3 entry for shortTermAdjustmentSupported.
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortTermAdjustmentSupported", "DiagnosticIoControlNeeds", getNearestIdentifiableClassNameAndAsPath(DiagnosticIoControlNeeds)));
    }

  }
  
  
  /**
   * Checks diagRoutineType with AA3.
   */
  @Override
  public void verifyDiagnosticRoutineNeeds(IDiagnosticRoutineNeeds DiagnosticRoutineNeeds, APIOperationStatus statusVerify) {

    // Flag read first.
    if(!DiagnosticRoutineNeeds.isDiagRoutineTypeValid() && statusVerify != null){
      // AA3 entry for diagRoutineType.
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagRoutineType", "DiagnosticRoutineNeeds", getNearestIdentifiableClassNameAndAsPath(DiagnosticRoutineNeeds)));
    }

  }
  
  
  /**
   * Checks diagnosticValueAccess with AA3.
   */
  @Override
  public void verifyDiagnosticValueNeeds(IDiagnosticValueNeeds DiagnosticValueNeeds, APIOperationStatus statusVerify) {

    // Flag evaluated before the null test.
    if(!DiagnosticValueNeeds.isDiagnosticValueAccessValid() && statusVerify != null){
      // AA3 entry for diagnosticValueAccess.
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagnosticValueAccess", "DiagnosticValueNeeds", getNearestIdentifiableClassNameAndAsPath(DiagnosticValueNeeds)));
    }

  }
  
  
  /**
   * Eight independent AA3 checks on the counter settings. Thresholds, jump values and step sizes
   * are judged only by their own flags, never against one another.
   */
  @Override
  public void verifyDiagEventDebounceCounterBased(IDiagEventDebounceCounterBased DiagEventDebounceCounterBased, APIOperationStatus statusVerify) {

    // First of eight; entries appear in the order of these checks.
    if(!DiagEventDebounceCounterBased.isCounterDecrementStepSizeValid() && statusVerify != null){
      // AA3 entry for counterDecrementStepSize.
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterDecrementStepSize", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(DiagEventDebounceCounterBased)));
    }

    // Second check.
    if(!DiagEventDebounceCounterBased.isCounterJumpDownValueValid() && statusVerify != null){
      // AA3 entry for counterJumpDownValue.
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpDownValue", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(DiagEventDebounceCounterBased)));
    }

    // Third check.
    if(!DiagEventDebounceCounterBased.isCounterJumpUpValueValid() && statusVerify != null){
      // AA3 entry for counterJumpUpValue.
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpUpValue", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(DiagEventDebounceCounterBased)));
    }

    // Fourth check; the failed threshold is not compared with the passed threshold.
    if(!DiagEventDebounceCounterBased.isCounterFailedThresholdValid() && statusVerify != null){
      // AA3 entry for counterFailedThreshold.
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterFailedThreshold", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(DiagEventDebounceCounterBased)));
    }

    // Fifth check.
    if(!DiagEventDebounceCounterBased.isCounterPassedThresholdValid() && statusVerify != null){
      // AA3 entry for counterPassedThreshold.
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterPassedThreshold", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(DiagEventDebounceCounterBased)));
    }

    // Sixth check, on the jump-up flag itself rather than its value.
    if(!DiagEventDebounceCounterBased.isCounterJumpUpValid() && statusVerify != null){
      // AA3 entry for counterJumpUp.
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpUp", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(DiagEventDebounceCounterBased)));
    }

    // Seventh check.
    if(!DiagEventDebounceCounterBased.isCounterJumpDownValid() && statusVerify != null){
      // AA3 entry for counterJumpDown.
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpDown", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(DiagEventDebounceCounterBased)));
    }

    // Last check.
    if(!DiagEventDebounceCounterBased.isCounterIncrementStepSizeValid() && statusVerify != null){
      // AA3 entry for counterIncrementStepSize.
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterIncrementStepSize", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(DiagEventDebounceCounterBased)));
    }

  }
  
  
  

    /**
     * Empty: monitor-internal debounce settings are accepted.
     */
    @Override
    public void verifyDiagEventDebounceMonitorInternal(IDiagEventDebounceMonitorInternal diagEventDebounceMonitorInternal, APIOperationStatus status) {

    }

    /**
     * Checks the two time thresholds with AA3. Each if has no braces and governs only the single
     * statement below it.
     */
    @Override
    public void verifyDiagEventDebounceTimeBased(IDiagEventDebounceTimeBased diagEventDebounceTimeBased, APIOperationStatus status) {

        // Independent of the passed-threshold check below.
        if (!diagEventDebounceTimeBased.isTimeFailedThresholdValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeFailedThreshold", "DiagEventDebounceTimeBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceTimeBased)));

        // Runs whatever the failed threshold's result was; the two times are not compared.
        if (!diagEventDebounceTimeBased.isTimePassedThresholdValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timePassedThreshold", "DiagEventDebounceTimeBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceTimeBased)));
    }

    /**
     * Code elements need at least one artifact descriptor; failure adds RA9A with "1" and the
     * count.
     */
    @Override
    public void verifyCode(ICode code, APIOperationStatus status) {

        // No braces: the addStatus call below is the whole body of this if.
        if(code.getArtifactDescriptors().size() < 1 && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("artifactDescriptor","Code",getNearestIdentifiableClassNameAndAsPath(code),"1",Integer.toString(code.getArtifactDescriptors().size())));

    }

    /**
     * Five checks: three AA3 flags, at least one code descriptor (RA11A) and resourceConsumption
     * (RA7).
     */
    @Override
    public void verifyImplementation(IImplementation implementation, APIOperationStatus status) {

        // First check; the braceless if covers only the next statement.
        if (!implementation.isProgrammingLanguageValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("programmingLanguage", "Implementation", getNearestIdentifiableClassNameAndAsPath(implementation)));

        // Independent of programmingLanguage.
        if (!implementation.isVendorIdValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendorId", "Implementation", getNearestIdentifiableClassNameAndAsPath(implementation)));

        // Third flag check.
        if (!implementation.isSwVersionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swVersion", "Implementation", getNearestIdentifiableClassNameAndAsPath(implementation)));

        // Zero code descriptors fail with "1" and "0".
        if (implementation.getCodeDescriptors().size() < 1 && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("codeDescriptor", "Implementation", getNearestIdentifiableClassNameAndAsPath(implementation), "1", Integer.toString(implementation.getCodeDescriptors().size())));

        // The resource consumption check runs last and uses RA7.
        if (!implementation.isResourceConsumptionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("resourceConsumption", "Implementation", getNearestIdentifiableClassNameAndAsPath(implementation)));

    }

    /**
     * Four AA3 checks on vendor, name, version and options.
     */
    @Override
    public void verifyCompiler(ICompiler compiler, APIOperationStatus status) {

        // First of four.
        if (!compiler.isVendorValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendor", "Compiler", getNearestIdentifiableClassNameAndAsPath(compiler)));

        // Independent second check.
        if (!compiler.isNameValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "Compiler", getNearestIdentifiableClassNameAndAsPath(compiler)));

        // Third check.
        if (!compiler.isVersionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Compiler", getNearestIdentifiableClassNameAndAsPath(compiler)));

        // Last check.
        if (!compiler.isOptionsValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("options", "Compiler", getNearestIdentifiableClassNameAndAsPath(compiler)));

    }

    /**
     * The same four checks as verifyCompiler, written with == false and labelled Linker.
     */
    @Override
    public void verifyLinker(ILinker linker, APIOperationStatus status) {

        // First of four; the braceless if covers the next line only.
        if (linker.isVendorValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendor", "Linker", getNearestIdentifiableClassNameAndAsPath(linker)));

        // Independent second check.
        if (linker.isNameValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "Linker", getNearestIdentifiableClassNameAndAsPath(linker)));

        // Third check.
        if (linker.isVersionValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Linker", getNearestIdentifiableClassNameAndAsPath(linker)));

        // Last check.
        if (linker.isOptionsValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("options", "Linker", getNearestIdentifiableClassNameAndAsPath(linker)));
    }

    /**
     * Empty: resource consumption containers have no checks of their own.
     */
    @Override
    public void verifyResourceConsumption(IResourceConsumption resourceConsumption, APIOperationStatus status) {

    }

    /**
     * Three AA3 checks: additionalInformation, processorSpeed and processorMode.
     */
    @Override
    public void verifyHardwareConfiguration(IHardwareConfiguration hardwareConfiguration, APIOperationStatus status) {

        // First check.
        if (hardwareConfiguration.isAdditionalInformationValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("additionalInformation", "HardwareConfiguration", getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration)));

        // Runs regardless of the first.
        if (hardwareConfiguration.isProcessorSpeedValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("processorSpeed", "HardwareConfiguration", getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration)));

        // Third check.
        if (hardwareConfiguration.isProcessorModeValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("processorMode", "HardwareConfiguration", getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration)));

    }

    /**
     * Checks state and input with AA3.
     */
    @Override
    public void verifySoftwareContext(ISoftwareContext softwareContext, APIOperationStatus status) {

        // First of two.
        if (softwareContext.isStateValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("state", "SoftwareContext", getNearestIdentifiableClassNameAndAsPath(softwareContext)));

        // Independent second check.
        if (softwareContext.isInputValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("input", "SoftwareContext", getNearestIdentifiableClassNameAndAsPath(softwareContext)));

    }

    /**
     * A memory section needs a valid swAddrmethod reference (RA1).
     */
    @Override
    public void verifyMemorySection(IMemorySection memorySection, APIOperationStatus status) {

        // Braceless if governing the following statement.
        if (memorySection.isSwAddrmethodValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swAddrmethod", "MemorySection", getNearestIdentifiableClassNameAndAsPath(memorySection)));
    }

    /**
     * Checks average and maximum consumption flags with AA3; the two values are not compared.
     */
    @Override
    public void verifyMeasuredStackUsage(IMeasuredStackUsage measuredStackUsage, APIOperationStatus status) {

        // First check.
        if (measuredStackUsage.isAverageMemoryConsumptionValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("averageMemoryConsumption", "MeasuredStackUsage", getNearestIdentifiableClassNameAndAsPath(measuredStackUsage)));

        // Independent second check.
        if (measuredStackUsage.isMaximumMemoryConsumptionValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMemoryConsumption", "MeasuredStackUsage", getNearestIdentifiableClassNameAndAsPath(measuredStackUsage)));

    }

    /**
     * Empty: the stack usage base type is accepted.
     */
    @Override
    public void verifyStackUsage(IStackUsage stackUsage, APIOperationStatus status) {

    }

    /**
     * Single AA3 check on memoryConsumption for rough stack estimates.
     */
    @Override
    public void verifyRoughEstimateStackUsage(IRoughEstimateStackUsage roughEstimateStackUsage, APIOperationStatus status) {

        // Flag read first.
        if (roughEstimateStackUsage.isMemoryConsumptionValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption", "RoughEstimateStackUsage", getNearestIdentifiableClassNameAndAsPath(roughEstimateStackUsage)));

    }

    /**
     * Same memoryConsumption check, labelled WorstCaseStackUsage.
     */
    @Override
    public void verifyWorstCaseStackUsage(IWorstCaseStackUsage worstCaseStackUsage, APIOperationStatus status) {

        // Flag evaluated before the null test.
        if (worstCaseStackUsage.isMemoryConsumptionValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption", "WorstCaseStackUsage", getNearestIdentifiableClassNameAndAsPath(worstCaseStackUsage)));

    }

    /**
     * Empty: the heap usage base type adds nothing.
     */
    @Override
    public void verifyHeapUsage(IHeapUsage heapUsage, APIOperationStatus status) {


    }

    /**
     * Same pair of checks as for measured stack usage, labelled MeasuredHeapUsage.
     */
    @Override
    public void verifyMeasuredHeapUsage(IMeasuredHeapUsage measuredHeapUsage, APIOperationStatus status) {

        // First check.
        if (measuredHeapUsage.isAverageMemoryConsumptionValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("averageMemoryConsumption", "MeasuredHeapUsage", getNearestIdentifiableClassNameAndAsPath(measuredHeapUsage)));

        // Independent second check.
        if (measuredHeapUsage.isMaximumMemoryConsumptionValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMemoryConsumption", "MeasuredHeapUsage", getNearestIdentifiableClassNameAndAsPath(measuredHeapUsage)));

    }

    /**
     * Single AA3 memoryConsumption check for rough heap estimates.
     */
    @Override
    public void verifyRoughEstimateHeapUsage(IRoughEstimateHeapUsage roughEstimateHeapUsage, APIOperationStatus status) {

        // Flag read first.
        if (roughEstimateHeapUsage.isMemoryConsumptionValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption", "RoughEstimateHeapUsage", getNearestIdentifiableClassNameAndAsPath(roughEstimateHeapUsage)));
    }

    /**
     * memoryConsumption check labelled WorstCaseHeapUsage.
     */
    @Override
    public void verifyWorstCaseHeapUsage(IWorstCaseHeapUsage worstCaseHeapUsage, APIOperationStatus status) {

        // Flag evaluated before the null test.
        if (worstCaseHeapUsage.isMemoryConsumptionValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption", "WorstCaseHeapUsage", getNearestIdentifiableClassNameAndAsPath(worstCaseHeapUsage)));

    }

    /**
     * Checks best-case and worst-case times with RA7. They are judged separately, never against
     * each other.
     */
    @Override
    public void verifyAnalyzedExecutionTime(IAnalyzedExecutionTime analyzedExecutionTime, APIOperationStatus status) {

        // First of two checks.
        if (analyzedExecutionTime.isBestCaseExecutionTimeValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("bestCaseExecutionTime", "AnalyzedExecutionTime", getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime)));

        // Independent of the best-case result.
        if (analyzedExecutionTime.isWorstCaseExecutionTimeValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("worstCaseExecutionTime", "AnalyzedExecutionTime", getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime)));
    }

    /**
     * Checks hardwareConfiguration and softwareContext with RA7.
     */
    @Override
    public void verifyExecutionTime(IExecutionTime executionTime, APIOperationStatus status) {

        // First check.
        if (executionTime.isHardwareConfigurationValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("hardwareConfiguration", "ExecutionTime", getNearestIdentifiableClassNameAndAsPath(executionTime)));

        // Independent second check.
        if (executionTime.isSoftwareContextValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("softwareContext", "ExecutionTime", getNearestIdentifiableClassNameAndAsPath(executionTime)));

    }

    /**
     * Checks softwareMemorySection with RA1.
     */
    @Override
    public void verifyMemorySectionLocation(IMemorySectionLocation memorySectionLocation, APIOperationStatus status) {

        // Flag read first.
        if (memorySectionLocation.isSoftwareMemorySectionValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("softwareMemorySection", "MemorySectionLocation", getNearestIdentifiableClassNameAndAsPath(memorySectionLocation)));

    }

    /**
     * Three RA7 checks in the order nominal, minimum, maximum; the values are not compared.
     */
    @Override
    public void verifyMeasuredExecutionTime(IMeasuredExecutionTime measuredExecutionTime, APIOperationStatus status) {

        // First check.
        if (measuredExecutionTime.isNominalExecutionTimeValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nominalExecutionTime", "MeasuredExecutionTime", getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));

        // Second check.
        if (measuredExecutionTime.isMinimumExecutionTimeValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("minimumExecutionTime", "MeasuredExecutionTime", getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));

        // Third check.
        if (measuredExecutionTime.isMaximumExecutionTimeValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("maximumExecutionTime", "MeasuredExecutionTime", getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));

    }

    /**
     * Checks additionalInformation with AA3 and estimatedExecutionTime with RA7.
     */
    @Override
    public void verifyRoughEstimateOfExecutionTime(IRoughEstimateOfExecutionTime roughEstimateOfExecutionTime, APIOperationStatus status) {

        // First check.
        if (roughEstimateOfExecutionTime.isAdditionalInformationValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("additionalInformation", "RoughEstimateOfExecutionTime", getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime)));

        // Runs regardless of the first result.
        if (roughEstimateOfExecutionTime.isEstimatedExecutionTimeValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("estimatedExecutionTime", "RoughEstimateOfExecutionTime", getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime)));

    }

    /**
     * The same three RA7 time checks as for measured times, but in the order maximum, nominal,
     * minimum, so entry order differs.
     */
    @Override
    public void verifySimulatedExecutionTime(ISimulatedExecutionTime simulatedExecutionTime, APIOperationStatus status) {

        // Maximum checked first here.
        if (simulatedExecutionTime.isMaximumExecutionTimeValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("maximumExecutionTime", "SimulatedExecutionTime", getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));

        // Nominal second.
        if (simulatedExecutionTime.isNominalExecutionTimeValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nominalExecutionTime", "SimulatedExecutionTime", getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));

        // Minimum last.
        if (simulatedExecutionTime.isMinimumExecutionTimeValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("minimumExecutionTime", "SimulatedExecutionTime", getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));

    }

    /**
     * Empty: address methods are accepted.
     */
    @Override
    public void verifySwAddrMethod(ISwAddrMethod swAddrMethod, APIOperationStatus status) {
    }

    /**
     * Empty: data def props have no checks here.
     */
    @Override
    public void verifySwDataDefProps(ISwDataDefProps swDataDefProps, APIOperationStatus status) {

    }

    /**
     * Empty: data dependencies pass unchecked.
     */
    @Override
    public void verifySwDataDependency(ISwDataDependency swDataDependency, APIOperationStatus status) {

    }

    /**
     * Empty: dependency arguments are accepted.
     */
    @Override
    public void verifySwDataDependencyArgs(ISwDataDependencyArgs swDataDependencyArgs, APIOperationStatus status) {

    }

    /**
     * Empty: pointer target props add nothing.
     */
    @Override
    public void verifySwPointerTargetProps(ISwPointerTargetProps swPointerTargetProps, APIOperationStatus status) {

    }

    /**
     * Checks arraySizeSemantics and swMaxTextSize with AA3.
     */
    @Override
    public void verifySwTextProps(ISwTextProps swTextProps, APIOperationStatus status) {

        // First check.
        if (swTextProps.isArraySizeSemanticsValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arraySizeSemantics", "SwTextProps", getNearestIdentifiableClassNameAndAsPath(swTextProps)));

        // Independent second check; the size is not compared with any limit here.
        if (swTextProps.isSwMaxTextSizeValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swMaxTextSize", "SwTextProps", getNearestIdentifiableClassNameAndAsPath(swTextProps)));

    }

    /**
     * Empty: base types are accepted as they are.
     */
    @Override
    public void verifySwBaseType(ISwBaseType swBaseType, APIOperationStatus status) {


    }

    /**
     * Empty: application value specifications pass unchecked.
     */
    @Override
    public void verifyApplicationValueSpecification(IApplicationValueSpecification applicationValueSpecification, APIOperationStatus status) {

    }

    /**
     * Empty: the value specification base type adds nothing.
     */
    @Override
    public void verifyValueSpecification(IValueSpecification valueSpecification, APIOperationStatus status) {

    }

    /**
     * An array value specification needs at least one element, reported with RA9A.
     */
    @Override
    public void verifyArrayValueSpecification(IArrayValueSpecification object,
            APIOperationStatus status)
    {
        // Fails only at zero; the size is read again for the message.
        if (object.getElements().size() < 1 && status != null)
        {
            // For an empty array the entry carries "1" and "0".
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
                    "element",
                    "ArrayValueSpecification",
                    getNearestIdentifiableClassNameAndAsPath(object), "1",
                    Integer.toString(object.getElements().size())));
        }
    }

    /**
     * A constant reference needs a valid constant (RA1).
     */
    @Override
    public void verifyConstantReference(IConstantReference object,
            APIOperationStatus status)
    {
        // Flag read first, then the null test.
        if (!object.isConstantValid() && status != null)
        {
            // RA1 entry naming constant.
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "constant",
                    "ConstantReference",
                    getNearestIdentifiableClassNameAndAsPath(object)));
        }
    }

    /**
     * A constant specification needs a valid valueSpec, reported with RA7.
     */
    @Override
    public void verifyConstantSpecification(IConstantSpecification object,
            APIOperationStatus status)
    {
        // Flag evaluated before the null test.
        if (!object.isValueSpecValid() && status != null)
        {
            // RA7 entry naming valueSpec.
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                    "valueSpec",
                    "ConstantSpecification",
                    getNearestIdentifiableClassNameAndAsPath(object)));
        }
    }

    /**
     * Checks applConstant and implConstant, both with RA1; either may fail alone.
     */
    @Override
    public void verifyConstantSpecificationMapping(
            IConstantSpecificationMapping object, APIOperationStatus status)
    {
        // First of two.
        if (!object.isApplConstantValid() && status != null)
        {
            // RA1 entry for applConstant.
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "applConstant",
                    "ConstantSpecificationMapping",
                    getNearestIdentifiableClassNameAndAsPath(object)));
        }

        // Runs regardless of the first result.
        if (!object.isImplConstantValid() && status != null)
        {
            // RA1 entry for implConstant.
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "implConstant",
                    "ConstantSpecificationMapping",
                    getNearestIdentifiableClassNameAndAsPath(object)));
        }

    }

    /**
     * A mapping set needs at least one mapping, reported with RA9A.
     */
    @Override
    public void verifyConstantSpecificationMappingSet(
            IConstantSpecificationMappingSet object, APIOperationStatus status)
    {
        // Only the lower bound is tested.
        if (object.getMappings().size() < 1 && status != null)
        {
            // Carries "1" and the actual count.
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
                    "mapping",
                    "ConstantSpecificationMappingSet",
                    getNearestIdentifiableClassNameAndAsPath(object), "1",
                    Integer.toString(object.getMappings().size())));
        }
    }

    /**
     * Checks the numerical value flag with AA3.
     */
    @Override
    public void verifyNumericalValueSpecification(
            INumericalValueSpecification object, APIOperationStatus status)
    {
        // Flag read first.
        if (!object.isValueValid() && status != null)
        {
            // AA3 entry naming value.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "value",
                    "NumericalValueSpecification",
                    getNearestIdentifiableClassNameAndAsPath(object)));
        }
    }

    /**
     * A record value specification needs at least one field (RA9A).
     */
    @Override
    public void verifyRecordValueSpecification(IRecordValueSpecification object,
            APIOperationStatus status)
    {
        // Fails only for an empty field list.
        if (object.getFields().size() < 1 && status != null)
        {
            // Entry with "1" and the count, "0" here.
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
                    "field",
                    "RecordValueSpecification",
                    getNearestIdentifiableClassNameAndAsPath(object), "1",
                    Integer.toString(object.getFields().size())));
        }
    }

    /**
     * Empty: reference value specifications are accepted.
     */
    @Override
    public void verifyReferenceValueSpecification(
            IReferenceValueSpecification object, APIOperationStatus status)
    {
    }

    /**
     * Checks the text value flag with AA3, using the same attribute name value as the numerical
     * check.
     */
    @Override
    public void verifyTextValueSpecification(ITextValueSpecification object,
            APIOperationStatus status)
    {
        // Flag evaluated before the null test.
        if (!object.isValueValid() && status != null)
        {
            // AA3 entry labelled TextValueSpecification.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "value",
                    "TextValueSpecification",
                    getNearestIdentifiableClassNameAndAsPath(object)));
        }

    }

    /**
     * Empty: single mode declarations have no checks.
     */
    @Override
    public void verifyModeDeclaration(IModeDeclaration object,
            APIOperationStatus status)
    {

    }

    /**
     * Checks initialMode with RA1 and requires at least one mode declaration (RA11A). The initial
     * mode is judged by its flag, not looked up in the declaration list.
     */
    @Override
    public void verifyModeDeclarationGroup(IModeDeclarationGroup object,
            APIOperationStatus status)
    {
        // First check; it does not stop the count check.
        if (!object.isInitialModeValid() && status != null)
        {
            // RA1 entry naming initialMode.
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "initialMode",
                    "ModeDeclarationGroup",
                    getNearestIdentifiableClassNameAndAsPath(object)));
        }

        // Fails only when there is no mode declaration at all.
        if (object.getModeDeclarations().size() < 1 && status != null)
        {
            // RA11A entry with "1" and the actual count.
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                    "modeDeclaration",
                    "ModeDeclarationGroup",
                    getNearestIdentifiableClassNameAndAsPath(object),
                    "1",
                    Integer.toString(object.getModeDeclarations().size())));
        }

    }

    /**
     * A group prototype needs a valid type reference (RA1).
     */
    @Override
    public void verifyModeDeclarationGroupPrototype(
            IModeDeclarationGroupPrototype object, APIOperationStatus status)
    {
        // Flag read first.
        if (!object.isTypeValid() && status != null)
        {
            // RA1 entry naming type.
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "type",
                    "ModeDeclarationGroupPrototype",
                    getNearestIdentifiableClassNameAndAsPath(object)));
        }

    }

    /**
     * Checks firstModeGroup and then secondModeGroup with RA1.
     */
    @Override
    public void verifyModeDeclarationGroupPrototypeMapping(
            IModeDeclarationGroupPrototypeMapping object,
            APIOperationStatus status)
    {
        // First side.
        if (!object.isFirstModeGroupValid() && status != null)
        {
            // RA1 entry for firstModeGroup.
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "firstModeGroup",
                    "ModeDeclarationGroupPrototypeMapping",
                    getNearestIdentifiableClassNameAndAsPath(object)));
        }

        // Runs regardless of the first side.
        if (!object.isSecondModeGroupValid() && status != null)
        {
            // RA1 entry for secondModeGroup.
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "secondModeGroup",
                    "ModeDeclarationGroupPrototypeMapping",
                    getNearestIdentifiableClassNameAndAsPath(object)));
        }

    }

    /**
     * Checks modeGroup and then implementationDataType, both with RA1.
     */
    @Override
    public void verifyModeRequestTypeMap(IModeRequestTypeMap object,
            APIOperationStatus status)
    {
        // First check.
        if (!object.isModeGroupValid() && status != null)
        {
            // RA1 entry for modeGroup.
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "modeGroup",
                    "ModeRequestTypeMap",
                    getNearestIdentifiableClassNameAndAsPath(object)));
        }

        // Independent second check.
        if (!object.isImplementationDataTypeValid() && status != null)
        {
            // RA1 entry for implementationDataType.
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "implementationDataType",
                    "ModeRequestTypeMap",
                    getNearestIdentifiableClassNameAndAsPath(object)));
        }

    }

    /**
     * Empty: implementation data type elements are accepted.
     */
    @Override
    public void verifyImplementationDataTypeElement(
            IImplementationDataTypeElement object, APIOperationStatus status)
    {
    }

    /**
     * Empty: implementation data types have no checks here.
     */
    @Override
    public void verifyImplementationDataType(IImplementationDataType object,
            APIOperationStatus status)
    {
    }

    /**
     * Empty: constraint rules pass unchecked.
     */
    @Override
    public void verifyDataConstrRule(IDataConstrRule object,
            APIOperationStatus status)
    {
    }

    /**
     * Empty: internal constraints add nothing.
     */
    @Override
    public void verifyInternalConstrs(IInternalConstrs object,
            APIOperationStatus status)
    {
    }

    /**
     * Empty: physical constraints are accepted.
     */
    @Override
    public void verifyPhysConstrs(IPhysConstrs object,
            APIOperationStatus status)
    {
    }

    /**
     * Empty: data constraints are not examined.
     */
    @Override
    public void verifyDataConstr(IDataConstr object, APIOperationStatus status)
    {
    }

    /**
     * Checks firstTrigger and then secondTrigger with RA1.
     */
    @Override
    public void verifyTriggerMapping(ITriggerMapping object,
            APIOperationStatus status)
    {
        // First side.
        if (!object.isFirstTriggerValid() && status != null)
        {
            // RA1 entry for firstTrigger.
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "firstTrigger",
                    "TriggerMapping",
                    getNearestIdentifiableClassNameAndAsPath(object)));
        }

        // Runs regardless of the first result.
        if (!object.isSecondTriggerValid() && status != null)
        {
            // RA1 entry for secondTrigger.
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "secondTrigger",
                    "TriggerMapping",
                    getNearestIdentifiableClassNameAndAsPath(object)));
        }

    }

    /**
     * Empty: triggers are accepted.
     */
    @Override
    public void verifyTrigger(ITrigger object, APIOperationStatus status)
    {
    }

    /**
     * Three checks on a system: systemVersion (AA3), at least one mapping (RA11A) and
     * rootSoftwareComposition (RA7).
     */
    @Override
    public void verifySystem(ISystem object, APIOperationStatus status)
    {
        // First check.
        if (!object.isSystemVersionValid() && status != null)
        {
            // AA3 entry naming systemVersion.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "systemVersion",
                    "System",
                    getNearestIdentifiableClassNameAndAsPath(object)));
        }

        // A system without mappings fails with "1" and "0".
        if (object.getMappings().size() < 1 && status != null)
        {
            // RA11A entry with the minimum and count.
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                    "mapping", "System",
                    getNearestIdentifiableClassNameAndAsPath(object), "1",
                    Integer.toString(object.getMappings().size())));
        }

        // Last check, run whatever the earlier results were.
        if (!object.isRootSoftwareCompositionValid() && status != null)
        {
            // RA7 entry naming rootSoftwareComposition.
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                    "rootSoftwareComposition",
                    "System",
                    getNearestIdentifiableClassNameAndAsPath(object)));
        }
    }

    /**
     * Empty: system mappings have no checks of their own.
     */
    @Override
    public void verifySystemMapping(ISystemMapping object,
            APIOperationStatus status)
    {
    }

    /**
     * A root composition prototype needs a valid softwareComposition (RA1).
     */
    @Override
    public void verifyRootSwCompositionPrototype(
            IRootSwCompositionPrototype object, APIOperationStatus status)
    {
        // Flag read first.
        if (!object.isSoftwareCompositionValid() && status != null)
        {
            // RA1 entry naming softwareComposition.
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "softwareComposition",
                    "RootSwCompositionPrototype",
                    getNearestIdentifiableClassNameAndAsPath(object)));
        }
    }

    /**
     * Checks ecuInstance with RA1, then requires at least one component (RA9A).
     */
    @Override
    public void verifySwcToEcuMapping(ISwcToEcuMapping object,
            APIOperationStatus status)
    {
        // The ECU reference is checked first.
        if (!object.isEcuInstanceValid() && status != null)
        {
            // RA1 entry for ecuInstance.
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "ecuInstance",
                    "SwcToEcuMapping",
                    getNearestIdentifiableClassNameAndAsPath(object)));
        }

        // Fails only for an empty component list.
        if (object.getComponents().size() < 1 && status != null)
        {
            // RA9A entry with "1" and the count.
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
                    "component",
                    "SwcToEcuMapping",
                    getNearestIdentifiableClassNameAndAsPath(object), "1",
                    Integer.toString(object.getComponents().size())));
        }

    }

    /**
     * Same component minimum as SwcToEcuMapping but checked before the componentImplementation
     * reference, so entry order is count first.
     */
    @Override
    public void verifySwcToImplMapping(ISwcToImplMapping object,
            APIOperationStatus status)
    {
        // An empty component list fails with "1" and "0".
        if (object.getComponents().size() < 1 && status != null)
        {
            // RA9A entry for component.
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
                    "component", "SwcToImplMapping",
                    getNearestIdentifiableClassNameAndAsPath(object), "1",
                    Integer.toString(object.getComponents().size())));
        }

        // Independent of the count check.
        if (!object.isComponentImplementationValid() && status != null)
        {
            // RA1 entry naming componentImplementation.
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "componentImplementation",
                    "SwcToImplMapping",
                    getNearestIdentifiableClassNameAndAsPath(object)));
        }
    }

    /**
     * Checks execInUserMode with AA3.
     */
    @Override
    public void verifyEcuPartition(IEcuPartition object,
            APIOperationStatus status)
    {
        // Flag read first.
        if (!object.isExecInUserModeValid() && status != null)
        {
            // AA3 entry labelled EcuPartition.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "execInUserMode",
                    "EcuPartition",
                    getNearestIdentifiableClassNameAndAsPath(object)));
        }
    }

    /**
     * A clustering needs at least one clustered component (RA9A).
     */
    @Override
    public void verifyComponentClustering(IComponentClustering object,
            APIOperationStatus status)
    {
        // Fails only at zero.
        if (object.getClusteredComponents().size() < 1 && status != null)
        {
            // Entry with "1" and the actual count.
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
                    "clusteredComponent",
                    "ComponentClustering",
                    getNearestIdentifiableClassNameAndAsPath(object),
                    "1",
                    Integer.toString(object.getClusteredComponents().size())));
        }
    }

    /**
     * Empty: the mapping constraint base type adds nothing.
     */
    @Override
    public void verifyMappingConstraint(IMappingConstraint object,
            APIOperationStatus status)
    {
    }

    /**
     * A separation must name exactly two components; any other count adds an RA9B entry with both
     * bounds "2".
     */
    @Override
    public void verifyComponentSeparation(IComponentSeparation object,
            APIOperationStatus status)
    {
        // Count captured once for the test; the message reads it again.
        final int size = object.getSeparatedComponents().size();
        // Tests inequality in two parts: 1 fails with "2", "2", "1"; 2 passes; 3 fails with actual
        // "3".
        if ((size > 2 || size < 2) && status != null)
        {
            // RA9B passes minimum and maximum, both "2" here, before the count.
            status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED(
                    "separatedComponent",
                    "ComponentSeparation",
                    getNearestIdentifiableClassNameAndAsPath(object),
                    "2",
                    "2",
                    Integer.toString(object.getSeparatedComponents().size())));
        }
    }

    /**
     * Checks the constraint's component with RA7.
     */
    @Override
    public void verifySwcToEcuMappingConstraint(
            ISwcToEcuMappingConstraint object, APIOperationStatus status)
    {
        // Flag read first.
        if (!object.isComponentValid() && status != null)
        {
            // RA7 entry naming component.
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                    "component", "SwcToEcuMappingConstraint",
                    getNearestIdentifiableClassNameAndAsPath(object)));
        }

    }

    /**
     * A resource estimation needs a valid ecuInstance (RA1).
     */
    @Override
    public void verifyEcuResourceEstimation(IEcuResourceEstimation object,
            APIOperationStatus status)
    {
        // Flag evaluated before the null test.
        if (!object.isEcuInstanceValid() && status != null)
        {
            // RA1 entry naming ecuInstance.
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "ecuInstance",
                    "EcuResourceEstimation",
                    getNearestIdentifiableClassNameAndAsPath(object)));
        }
    }

    /**
     * Checks identifier and canAddressingMode, both with AA3; the identifier value is not
     * range-checked here.
     */
    @Override
    public void verifyCanFrameTriggering(ICanFrameTriggering object,
            APIOperationStatus status)
    {
        // First check.
        if (!object.isIdentifierValid() && status != null)
        {
            // AA3 entry for identifier.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "identifier",
                    "CanFrameTriggering",
                    getNearestIdentifiableClassNameAndAsPath(object)));
        }

        // Independent second check.
        if (!object.isCanAddressingModeValid() && status != null)
        {
            // AA3 entry for canAddressingMode.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "canAddressingMode",
                    "CanFrameTriggering",
                    getNearestIdentifiableClassNameAndAsPath(object)));
        }
    }

    /**
     * Empty: frames of this kind are accepted.
     */
    @Override
    public void verifyCanFrame(ICanFrame object, APIOperationStatus status)
    {
    }

    /**
     * Empty: this controller type adds no entries.
     */
    @Override
    public void verifyCanCommunicationController(
            ICanCommunicationController object, APIOperationStatus status)
    {
    }

    /**
     * Empty: abstract connectors pass unchecked.
     */
    @Override
    public void verifyAbstractCanCommunicationConnector(
            IAbstractCanCommunicationConnector object, APIOperationStatus status)
    {
    }

    /**
     * Checks canControllerAttributes with RA7.
     */
    @Override
    public void verifyAbstractCanCommunicationController(
            IAbstractCanCommunicationController object, APIOperationStatus status)
    {
        // Flag read first.
        if (!object.isCanControllerAttributesValid() && status != null)
        {
            // RA7 entry naming canControllerAttributes.
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                    "canControllerAttributes",
                    "AbstractCanCommunicationController",
                    getNearestIdentifiableClassNameAndAsPath(object)));
        }
    }

    /**
     * Empty: controller attribute objects are not examined.
     */
    @Override
    public void verifyAbstractCanCommunicationControllerAttributes(
            IAbstractCanCommunicationControllerAttributes object,
            APIOperationStatus status)
    {
    }

    /**
     * Empty: abstract physical channels are accepted.
     */
    @Override
    public void verifyAbstractCanPhysicalChannel(
            IAbstractCanPhysicalChannel object, APIOperationStatus status)
    {
    }

	/**
	 * Seven checks on a FIFO configuration: six AA3 flags and at least two FIFO ranges (RA9A). The
	 * status parameter is named s.
	 */
	@Override
	public void verifyFlexrayFifoConfiguration( IFlexrayFifoConfiguration fifo, APIOperationStatus s ) {
		// First flag; each braceless if covers only its next statement.
		if( !fifo.isMsgIdMatchValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "msgIdMatch", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(fifo) ));
		// The mask is judged on its own, not against msgIdMatch.
		if( !fifo.isMsgIdMaskValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "msgIdMask", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(fifo) ));
		// Independent flag check.
		if( !fifo.isAdmitWithoutMessageIdValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "admitWithoutMessageId", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(fifo) ));
		// baseCycle and cycleRepetition are checked separately, never combined.
		if( !fifo.isBaseCycleValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "baseCycle", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(fifo) ));
		// Independent of the baseCycle result.
		if( !fifo.isCycleRepetitionValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "cycleRepetition", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(fifo) ));
		// Last flag check before the range count.
		if( !fifo.isFifoDepthValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "fifoDepth", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(fifo) ));
		// The minimum here is two. 0 or 1 ranges fail; one range gives the strings "2" and "1".
		if( fifo.getFifoRanges().size() < 2 && s != null )
			s.addStatus( TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED( "fifoRange", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(fifo), "2", Integer.toString(fifo.getFifoRanges().size()) ));
	}

	/**
	 * Checks rangeMin and rangeMax flags with AA3; the two ends are not compared.
	 */
	@Override
	public void verifyFlexrayFifoRange( IFlexrayFifoRange range, APIOperationStatus s ) {
		// First end.
		if( !range.isRangeMinValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "rangeMin", "FlexrayFifoRange", getNearestIdentifiableClassNameAndAsPath(range) ));
		// Second end, independent of the first.
		if( !range.isRangeMaxValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "rangeMax", "FlexrayFifoRange", getNearestIdentifiableClassNameAndAsPath(range) ));
	}

	/**
	 * A schedule table needs at least one entry (RA9A).
	 */
	@Override
	public void verifyLinScheduleTable( ILinScheduleTable table, APIOperationStatus s ) {
		// Fails only for an empty table; the count is read again for the message.
		if( table.getTableEntrys().size() < 1 && s != null )
			s.addStatus( TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED( "tableEntry", "LinScheduleTable", getNearestIdentifiableClassNameAndAsPath(table), "1", Integer.toString(table.getTableEntrys().size()) ));
	}

	/**
	 * Checks linChecksum with AA3.
	 */
	@Override
	public void verifyLinFrameTriggering( ILinFrameTriggering frameTriggering, APIOperationStatus s ) {
		// Flag read before the null test.
		if( !frameTriggering.isLinChecksumValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "linChecksum", "LinFrameTriggering", getNearestIdentifiableClassNameAndAsPath(frameTriggering) ));
	}

	/**
	 * A free format must hold exactly 8 byte values; any other length adds an AA1 entry with both
	 * bounds "8".
	 */
	@Override
	public void verifyFreeFormat( IFreeFormat freeFormat, APIOperationStatus s ) {
		// getByteValues returns an array, so its length is read directly; a null array would throw
		// here.
		int length = freeFormat.getByteValues().length;
		// 7 fails with "8", "8", "7"; 8 passes; 9 fails with actual "9".
		if(( length > 8 || length < 8 ) && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED( "byteValue", "FreeFormat", getNearestIdentifiableClassNameAndAsPath(freeFormat), "8", "8", Integer.toString( length )));
	}

	/**
	 * An application entry needs a valid frameTriggering (RA1).
	 */
	@Override
	public void verifyApplicationEntry( IApplicationEntry entry, APIOperationStatus s ) {
		// Flag read first.
		if( !entry.isFrameTriggeringValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "frameTriggering", "ApplicationEntry", getNearestIdentifiableClassNameAndAsPath(entry) ));
	}

	/**
	 * Checks delay and positionInTable with AA3.
	 */
	@Override
	public void verifyScheduleTableEntry( IScheduleTableEntry entry, APIOperationStatus s ) {
		// First check.
		if( !entry.isDelayValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "delay", "ScheduleTableEntry", getNearestIdentifiableClassNameAndAsPath(entry) ));
		// Independent second check; the position is not compared with other entries.
		if( !entry.isPositionInTableValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "positionInTable", "ScheduleTableEntry", getNearestIdentifiableClassNameAndAsPath(entry) ));
	}

	/**
	 * Checks assignedFrameTriggering with RA1.
	 */
	@Override
	public void verifyAssignFrameId( IAssignFrameId assignFrameId, APIOperationStatus s ) {
		// Flag read before the null test.
		if( !assignFrameId.isAssignedFrameTriggeringValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "assignedFrameTriggering", "AssignFrameId", getNearestIdentifiableClassNameAndAsPath(assignFrameId) ));
	}

	/**
	 * Checks assignedController with RA1 for every configuration entry.
	 */
	@Override
	public void verifyLinConfigurationEntry( ILinConfigurationEntry entry, APIOperationStatus s ) {
		// Flag read first.
		if( !entry.isAssignedControllerValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "assignedController", "LinConfigurationEntry", getNearestIdentifiableClassNameAndAsPath(entry) ));
	}

	/**
	 * Checks responseErrorPosition with AA3 and frameTriggering with RA1.
	 */
	@Override
	public void verifyLinErrorResponse( ILinErrorResponse errorResponse, APIOperationStatus s ) {
		// First check.
		if( !errorResponse.isResponseErrorPositionValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "responseErrorPosition", "LinErrorResponse", getNearestIdentifiableClassNameAndAsPath(errorResponse) ));
		// Reference check, independent of the position result.
		if( !errorResponse.isFrameTriggeringValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "frameTriggering", "LinErrorResponse", getNearestIdentifiableClassNameAndAsPath(errorResponse) ));
	}

	/**
	 * Checks startIndex with AA3 and allows at most four frame PIDs (RA9B).
	 */
	@Override
	public void verifyAssignFrameIdRange( IAssignFrameIdRange assignFrameIdRange, APIOperationStatus s ) {
		// First check.
		if( !assignFrameIdRange.isStartIndexValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "startIndex", "AssignFrameIdRange", getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange) ));
		// Count captured once for the range test.
		int size = assignFrameIdRange.getFramePids().size();
		// 0 to 4 pass; 5 fails with "0", "4", "5".
		if(( size > 4 || size < 0 ) && s != null )
			s.addStatus( TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED( "framePid", "AssignFrameIdRange", getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange), "0", "4", Integer.toString(assignFrameIdRange.getFramePids().size()) ));
	}

	/**
	 * Checks newNad with AA3.
	 */
	@Override
	public void verifyAssignNad( IAssignNad assignNad, APIOperationStatus s ) {
		// Flag read first.
		if( !assignNad.isNewNadValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "newNad", "AssignNad", getNearestIdentifiableClassNameAndAsPath(assignNad) ));
	}

	/**
	 * Five independent AA3 checks: byte, mask, invert, id and newNad.
	 */
	@Override
	public void verifyConditionalChangeNad( IConditionalChangeNad changeNad, APIOperationStatus s ) {
		// The reported attribute is "_byte", with a leading underscore, while the flag method is
		// isByteValid; messages show that spelling.
		if( !changeNad.isByteValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "_byte", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(changeNad) ));
		// Independent of the byte check.
		if( !changeNad.isMaskValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "mask", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(changeNad) ));
		// Third check.
		if( !changeNad.isInvertValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "invert", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(changeNad) ));
		// Fourth check.
		if( !changeNad.isIdValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "id", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(changeNad) ));
		// Last check, run whatever the earlier results were.
		if( !changeNad.isNewNadValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "newNad", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(changeNad) ));
	}

	/**
	 * A data dump entry must hold exactly 5 byte values; any other length adds an AA1 entry with
	 * both bounds "5".
	 */
	@Override
	public void verifyDataDumpEntry( IDataDumpEntry dataDump, APIOperationStatus s ) {
		// Reads the array length directly; a null array would throw.
		int length = dataDump.getByteValues().length;
		// 4 fails with "5", "5", "4"; 5 passes; 6 fails.
		if(( length > 5 || length < 5 ) && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED( "byteValue", "DataDumpEntry", getNearestIdentifiableClassNameAndAsPath(dataDump), "5", "5", Integer.toString( length )));
	}

	/**
	 * Empty: free format entries are accepted.
	 */
	@Override
	public void verifyFreeFormatEntry( IFreeFormatEntry freeFormatEntry, APIOperationStatus s ) {
	}

	/**
	 * An event-triggered frame needs at least one unconditional frame (RA2A).
	 */
	@Override
	public void verifyLinEventTriggeredFrame( ILinEventTriggeredFrame linEventTriggeredFrame, APIOperationStatus s ) {
		// Fails only at zero, with "1" and "0".
		if( linEventTriggeredFrame.getLinUnconditionalFrames().size() < 1 && s != null )
			s.addStatus( TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED( "linUnconditionalFrame", "LinEventTriggeredFrame", getNearestIdentifiableClassNameAndAsPath(linEventTriggeredFrame), "1", Integer.toString(linEventTriggeredFrame.getLinUnconditionalFrames().size()) ));
	}

	/**
	 * Empty: the frame base type adds nothing.
	 */
	@Override
	public void verifyLinFrame( ILinFrame linFrame, APIOperationStatus s ) {
	}

	/**
	 * Empty: unconditional frames pass unchecked.
	 */
	@Override
	public void verifyLinUnconditionalFrame( ILinUnconditionalFrame linUnconditionalFrame, APIOperationStatus s ) {
	}

	/**
	 * A sporadic frame needs at least one substituted frame (RA2A).
	 */
	@Override
	public void verifyLinSporadicFrame( ILinSporadicFrame linSporadicFrame, APIOperationStatus s ) {
		// Fails only for an empty list.
		if( linSporadicFrame.getSubstitutedFrames().size() < 1 && s != null )
			s.addStatus( TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED( "substitutedFrame", "LinSporadicFrame", getNearestIdentifiableClassNameAndAsPath(linSporadicFrame), "1", Integer.toString(linSporadicFrame.getSubstitutedFrames().size()) ));
	}

	/**
	 * Empty: save configuration entries are accepted.
	 */
	@Override
	public void verifySaveConfigurationEntry( ISaveConfigurationEntry saveConfigurationEntry, APIOperationStatus s ) {
	}

	/**
	 * Checks unassignedFrameTriggering with RA1.
	 */
	@Override
	public void verifyUnassignFrameId( IUnassignFrameId unassignFrameId, APIOperationStatus s ) {
		// Flag read first.
		if( !unassignFrameId.isUnassignedFrameTriggeringValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "unassignedFrameTriggering", "UnassignFrameId", getNearestIdentifiableClassNameAndAsPath(unassignFrameId) ));
	}

	/**
	 * Checks index and pid with AA3.
	 */
	@Override
	public void verifyFramePid( IFramePid framePid, APIOperationStatus s ) {
		// First check.
		if( !framePid.isIndexValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "index", "FramePid", getNearestIdentifiableClassNameAndAsPath(framePid) ));
		// Independent second check.
		if( !framePid.isPidValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "pid", "FramePid", getNearestIdentifiableClassNameAndAsPath(framePid) ));
	}

	/**
	 * Empty: clusters of this kind are accepted.
	 */
	@Override
	public void verifyLinCluster( ILinCluster linCluster, APIOperationStatus s ) {
	}

	/**
	 * Empty: master nodes add no entries.
	 */
	@Override
	public void verifyLinMaster( ILinMaster linMaster, APIOperationStatus s ) {
	}

	/**
	 * Five checks: four AA3 flags for the NAD and ids, then linErrorResponse with RA7.
	 */
	@Override
	public void verifyLinSlave( ILinSlave linSlave, APIOperationStatus s ) {
		// First check.
		if( !linSlave.isConfiguredNadValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "configuredNad", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave) ));
		// Independent of the NAD check.
		if( !linSlave.isSupplierIdValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "supplierId", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave) ));
		// Third check.
		if( !linSlave.isFunctionIdValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "functionId", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave) ));
		// Fourth check.
		if( !linSlave.isVariantIdValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "variantId", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave) ));
		// The reference check comes last and uses RA7.
		if( !linSlave.isLinErrorResponseValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "linErrorResponse", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave) ));
	}

	/**
	 * Checks protocolVersion with AA3.
	 */
	@Override
	public void verifyLinCommunicationController( ILinCommunicationController linCommunicationController, APIOperationStatus s ) {
		// Flag read first.
		if( !linCommunicationController.isProtocolVersionValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "protocolVersion", "LinCommunicationController", getNearestIdentifiableClassNameAndAsPath(linCommunicationController) ));
	}

	/**
	 * Checks initialNad with AA3.
	 */
	@Override
	public void verifyLinCommunicationConnector( ILinCommunicationConnector linCommunicationConnector, APIOperationStatus s ) {
		// Flag read before the null test.
		if( !linCommunicationConnector.isInitialNadValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "initialNad", "LinCommunicationConnector", getNearestIdentifiableClassNameAndAsPath(linCommunicationConnector) ));
	}

	/**
	 * A configurable frame needs a valid frame (RA1).
	 */
	@Override
	public void verifyLinConfigurableFrame( ILinConfigurableFrame linConfigurableFrame, APIOperationStatus s ) {
		// Flag read first.
		if( !linConfigurableFrame.isFrameValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "frame", "LinConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(linConfigurableFrame) ));
	}

	/**
	 * Empty: physical channels of this kind are accepted.
	 */
	@Override
	public void verifyLinPhysicalChannel( ILinPhysicalChannel linPhysicalChannel, APIOperationStatus s ) {
	}

	/**
	 * Checks index with AA3, then frame with RA1.
	 */
	@Override
	public void verifyLinOrderedConfigurableFrame( ILinOrderedConfigurableFrame linOrderedConfigurableFrame, APIOperationStatus s ) {
		// First check.
		if( !linOrderedConfigurableFrame.isIndexValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "index", "LinOrderedConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(linOrderedConfigurableFrame) ));
		// Independent of the index result.
		if( !linOrderedConfigurableFrame.isFrameValid() && s != null )
			s.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "frame", "LinOrderedConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(linOrderedConfigurableFrame) ));
	}

	
	/**
	 * Checks elementByteValue and elementPosition with AA3; the byte value is not range-checked
	 * here.
	 */
	public void verifyDefaultValueElement(IDefaultValueElement element, APIOperationStatus status)
	{

		// First of two checks.
		if(!element.isElementByteValueValid() && status != null)
		{
			// AA3 entry for elementByteValue.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("elementByteValue", "DefaultValueElement", getNearestIdentifiableClassNameAndAsPath(element)));
		}

		// Independent second check.
		if(!element.isElementPositionValid() && status != null)
		{
			// AA3 entry for elementPosition.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("elementPosition", "DefaultValueElement", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}

	
	/**
	 * Checks targetFrame before sourceFrame, both with RA1, so the target's entry comes first.
	 */
	public void verifyFrameMapping(IFrameMapping element, APIOperationStatus status)
	{

		// Target side.
		if(!element.isTargetFrameValid() && status != null)
		{
			// RA1 entry for targetFrame.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetFrame", "FrameMapping", getNearestIdentifiableClassNameAndAsPath(element)));
		}

		// Runs regardless of the target result.
		if(!element.isSourceFrameValid() && status != null)
		{
			// RA1 entry for sourceFrame.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceFrame", "FrameMapping", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}

	
	/**
	 * A gateway needs a valid ecu reference (RA1).
	 */
	public void verifyGateway(IGateway element, APIOperationStatus status)
	{

		// Flag read first.
		if(!element.isEcuValid() && status != null)
		{
			// RA1 entry naming ecu.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecu", "Gateway", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}

	
	/**
	 * Checks sourceIPdu with RA1 and targetIPdu with RA7.
	 */
	public void verifyIPduMapping(IIPduMapping element, APIOperationStatus status)
	{

		// Source side first.
		if(!element.isSourceIPduValid() && status != null)
		{
			// RA1 entry for sourceIPdu.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceIPdu", "IPduMapping", getNearestIdentifiableClassNameAndAsPath(element)));
		}

		// Independent of the source result; different code from the source check.
		if(!element.isTargetIPduValid() && status != null)
		{
			// RA7 entry for targetIPdu.
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("targetIPdu", "IPduMapping", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}

	
	/**
	 * Needs at least one default value element (RA9A).
	 */
	public void verifyPduMappingDefaultValue(IPduMappingDefaultValue element, APIOperationStatus status)
	{

		// The negated >= 1 is equivalent to size < 1, so only an empty list fails.
		if(!(element.getDefaultValueElements().size() >= 1) && status != null)
		{
			// Entry with "1" and the actual count.
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("defaultValueElement", "PduMappingDefaultValue", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getDefaultValueElements().size())));
		}

	}

	
	/**
	 * Checks targetIPdu with RA1; compare verifyIPduMapping, which uses RA7 for the same
	 * attribute.
	 */
	public void verifyTargetIPduRef(ITargetIPduRef element, APIOperationStatus status)
	{

		// Flag read first.
		if(!element.isTargetIPduValid() && status != null)
		{
			// RA1 entry labelled TargetIPduRef.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetIPdu", "TargetIPduRef", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}

	
	/**
	 * Checks sourceSignal and then targetSignal with RA1.
	 */
	public void verifyISignalMapping(IISignalMapping element, APIOperationStatus status)
	{

		// Source side first.
		if(!element.isSourceSignalValid() && status != null)
		{
			// RA1 entry for sourceSignal.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceSignal", "ISignalMapping", getNearestIdentifiableClassNameAndAsPath(element)));
		}

		// Independent of the source result.
		if(!element.isTargetSignalValid() && status != null)
		{
			// RA1 entry for targetSignal.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSignal", "ISignalMapping", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}

	
	/**
	 * Checks diagPduType with AA3.
	 */
	public void verifyDcmIPdu(IDcmIPdu element, APIOperationStatus status)
	{

		// Flag read first.
		if(!element.isDiagPduTypeValid() && status != null)
		{
			// AA3 entry naming diagPduType.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagPduType", "DcmIPdu", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}

	
	/**
	 * Empty: the IPdu base type adds nothing.
	 */
	public void verifyIPdu(IIPdu element, APIOperationStatus status)
	{
	}

	
	/**
	 * Empty: the Pdu base type is accepted.
	 */
	public void verifyPdu(IPdu element, APIOperationStatus status)
	{
	}

	
	/**
	 * A dynamic part needs at least one alternative (RA9A).
	 */
	public void verifyDynamicPart(IDynamicPart element, APIOperationStatus status)
	{

		// The negated >= 1 fails only for an empty list.
		if(!(element.getDynamicPartAlternatives().size() >= 1) && status != null)
		{
			// Entry with "1" and the count.
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dynamicPartAlternative", "DynamicPart", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getDynamicPartAlternatives().size())));
		}

	}

	
	/**
	 * A multiplexed part needs at least one segment position (RA9A).
	 */
	public void verifyMultiplexedPart(IMultiplexedPart element, APIOperationStatus status)
	{

		// Fails only at zero.
		if(!(element.getSegmentPositions().size() >= 1) && status != null)
		{
			// Entry with "1" and the actual count.
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("segmentPosition", "MultiplexedPart", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getSegmentPositions().size())));
		}

	}

	
	/**
	 * Empty: IPdu timings pass unchecked.
	 */
	public void verifyIPduTiming(IIPduTiming element, APIOperationStatus status)
	{
	}

	
	/**
	 * Empty: signal-to-IPdu mappings are accepted.
	 */
	public void verifyISignalToIPduMapping(IISignalToIPduMapping element, APIOperationStatus status)
	{
	}

	
	/**
	 * Four checks: length and dataTypePolicy with AA3, systemSignal with RA1,
	 * networkRepresentationProps with RA7.
	 */
	public void verifyISignal(IISignal element, APIOperationStatus status)
	{

		// First check; the length is not compared with any container size here.
		if(!element.isLengthValid() && status != null)
		{
			// AA3 entry for length.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("length", "ISignal", getNearestIdentifiableClassNameAndAsPath(element)));
		}

		// Independent second flag.
		if(!element.isDataTypePolicyValid() && status != null)
		{
			// AA3 entry for dataTypePolicy.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataTypePolicy", "ISignal", getNearestIdentifiableClassNameAndAsPath(element)));
		}

		// Reference check with RA1.
		if(!element.isSystemSignalValid() && status != null)
		{
			// RA1 entry for systemSignal.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ISignal", getNearestIdentifiableClassNameAndAsPath(element)));
		}

		// Last check, using RA7.
		if(!element.isNetworkRepresentationPropsValid() && status != null)
		{
			// RA7 entry for networkRepresentationProps.
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("networkRepresentationProps", "ISignal", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}

	
	/**
	 * Checks frameLength with AA3.
	 */
	public void verifyFrame(IFrame element, APIOperationStatus status)
	{

		// Flag read first.
		if(!element.isFrameLengthValid() && status != null)
		{
			// AA3 entry naming frameLength.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("frameLength", "Frame", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}

	
	/**
	 * Three checks: startPosition and packingByteOrder with AA3, pdu with RA1.
	 */
	public void verifyPduToFrameMapping(IPduToFrameMapping element, APIOperationStatus status)
	{

		// First check; the position is not compared with the frame length.
		if(!element.isStartPositionValid() && status != null)
		{
			// AA3 entry for startPosition.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("startPosition", "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(element)));
		}

		// Independent second check.
		if(!element.isPackingByteOrderValid() && status != null)
		{
			// AA3 entry for packingByteOrder.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("packingByteOrder", "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(element)));
		}

		// Reference check last, using RA1.
		if(!element.isPduValid() && status != null)
		{
			// RA1 entry for pdu.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("pdu", "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}

	
	/**
	 * Empty: frame ports are accepted.
	 */
	public void verifyFramePort(IFramePort framePort, APIOperationStatus status)
	{
	}

	
	/**
	 * Empty: IPdu ports add no entries.
	 */
	public void verifyIPduPort(IIPduPort element, APIOperationStatus status)
	{
	}

	
	/**
	 * Empty: signal triggerings pass unchecked.
	 */
	public void verifyISignalTriggering(IISignalTriggering element, APIOperationStatus status)
	{
	}

	
	/**
	 * Empty: multiplexed IPdus have no own checks; their parts have them.
	 */
	public void verifyMultiplexedIPdu(IMultiplexedIPdu element, APIOperationStatus status)
	{
	}

	
	/**
	 * A static part needs a valid iPdu (RA1).
	 */
	public void verifyStaticPart(IStaticPart element, APIOperationStatus status)
	{

		// Flag read first.
		if(!element.isIPduValid() && status != null)
		{
			// RA1 entry naming iPdu.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "StaticPart", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}

	
	/**
	 * Empty: Nm pdus are accepted.
	 */
	public void verifyNmPdu(INmPdu nmPdu, APIOperationStatus status)
	{
	}

	
	/**
	 * Empty: NPdus add nothing.
	 */
	public void verifyNPdu(INPdu nPdu, APIOperationStatus status)
	{
	}

	
	/**
	 * Checks dynamicLength with AA3.
	 */
	public void verifySystemSignal(ISystemSignal element, APIOperationStatus status)
	{

		// Flag read first.
		if(!element.isDynamicLengthValid() && status != null)
		{
			// AA3 entry naming dynamicLength.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicLength", "SystemSignal", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}

	
	/**
	 * Empty: system signal groups are accepted.
	 */
	public void verifySystemSignalGroup(ISystemSignalGroup element, APIOperationStatus status)
	{
	}

	
	/**
	 * A frame triggering needs a valid frame (RA1).
	 */
	public void verifyFrameTriggering(IFrameTriggering element, APIOperationStatus status)
	{

		// Flag read first.
		if(!element.isFrameValid() && status != null)
		{
			// RA1 entry naming frame.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame", "FrameTriggering", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}

	
	/**
	 * Three AA3 checks: segmentLength, segmentPosition and segmentByteOrder.
	 */
	public void verifySegmentPosition(ISegmentPosition element, APIOperationStatus status)
	{

		// First check.
		if(!element.isSegmentLengthValid() && status != null)
		{
			// AA3 entry for segmentLength.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentLength", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(element)));
		}

		// Independent second check; position and length are not combined.
		if(!element.isSegmentPositionValid() && status != null)
		{
			// AA3 entry for segmentPosition.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentPosition", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(element)));
		}

		// Third check.
		if(!element.isSegmentByteOrderValid() && status != null)
		{
			// AA3 entry for segmentByteOrder.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentByteOrder", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}

	
	/**
	 * Checks selectorFieldCode and initialDynamicPart with AA3, then iPdu with RA1.
	 */
	public void verifyDynamicPartAlternative(IDynamicPartAlternative element, APIOperationStatus status)
	{

		// First check.
		if(!element.isSelectorFieldCodeValid() && status != null)
		{
			// AA3 entry for selectorFieldCode.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("selectorFieldCode", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(element)));
		}

		// Independent second check.
		if(!element.isInitialDynamicPartValid() && status != null)
		{
			// AA3 entry for initialDynamicPart.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDynamicPart", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(element)));
		}

		// Reference check last.
		if(!element.isIPduValid() && status != null)
		{
			// RA1 entry for iPdu.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}

	
	/**
	 * Checks unusedBitPattern with AA3.
	 */
	public void verifyISignalIPdu(IISignalIPdu element, APIOperationStatus status)
	{

		// Flag read first.
		if(!element.isUnusedBitPatternValid() && status != null)
		{
			// AA3 entry naming unusedBitPattern.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("unusedBitPattern", "ISignalIPdu", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}

	
	/**
	 * A replication needs one or two replica PDUs; other counts add an RA2B entry with bounds "1"
	 * and "2".
	 */
	public void verifySignalIPduReplication(ISignalIPduReplication element, APIOperationStatus status)
	{

		// The two negations joined by || fail when the count is above two or below one. 0 fails
		// with actual "0", 1 and 2 pass, 3 fails; size() is called up to three times.
		if((!(element.getReplicaPduss().size() <= 2) ||  !(element.getReplicaPduss().size() >= 1)) && status != null)
		{
			// RA2B passes minimum "1" and maximum "2" before the count.
			status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("replicaPdus", "SignalIPduReplication", getNearestIdentifiableClassNameAndAsPath(element), "1", "2", Integer.toString(element.getReplicaPduss().size())));
		}

	}

	
	/**
	 * A signal group needs a valid systemSignalGroup (RA1).
	 */
	public void verifyISignalGroup(IISignalGroup element, APIOperationStatus status)
	{

		// Flag read first.
		if(!element.isSystemSignalGroupValid() && status != null)
		{
			// RA1 entry naming systemSignalGroup.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignalGroup", "ISignalGroup", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}

	
	/**
	 * Empty: IPdu counters are accepted.
	 */
	public void verifySignalIPduCounter(ISignalIPduCounter element, APIOperationStatus status)
	{
	}

	
	/**
	 * Empty: signal ports add nothing.
	 */
	public void verifyISignalPort(IISignalPort element, APIOperationStatus status)
	{
	}

	
	/**
	 * Checks communicationMode and communicationDirection with AA3.
	 */
	public void verifyISignalIPduGroup(IISignalIPduGroup element, APIOperationStatus status)
	{

		// First check.
		if(!element.isCommunicationModeValid() && status != null)
		{
			// AA3 entry for communicationMode.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode", "ISignalIPduGroup", getNearestIdentifiableClassNameAndAsPath(element)));
		}

		// Independent second check.
		if(!element.isCommunicationDirectionValid() && status != null)
		{
			// AA3 entry for communicationDirection.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection", "ISignalIPduGroup", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}

	
	/**
	 * Checks only communicationMode with AA3; unlike the signal IPdu group, no direction is
	 * checked.
	 */
	public void verifyPdurIPduGroup(IPdurIPduGroup element, APIOperationStatus status)
	{

		// Flag read first.
		if(!element.isCommunicationModeValid() && status != null)
		{
			// AA3 entry labelled PdurIPduGroup.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode", "PdurIPduGroup", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}

	
	/**
	 * Empty: Xcp pdus are accepted.
	 */
	public void verifyXcpPdu(IXcpPdu element, APIOperationStatus status)
	{
	}

	
	/**
	 * A PDU triggering needs a valid iPdu (RA1).
	 */
	public void verifyPduTriggering(IPduTriggering element, APIOperationStatus status)
	{

		// Flag read first.
		if(!element.isIPduValid() && status != null)
		{
			// RA1 entry labelled PduTriggering.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "PduTriggering", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}

	
	/**
	 * Checks the absolute tolerance flag with AA3.
	 */
	public void verifyAbsoluteTolerance(IAbsoluteTolerance element, APIOperationStatus status)
	{

		// Flag read first.
		if(!element.isAbsoluteValid() && status != null)
		{
			// AA3 entry naming absolute.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("absolute", "AbsoluteTolerance", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}

	
	/**
	 * Empty: tolerance base objects are accepted.
	 */
	public void verifyTimeRangeTypeTolerance(ITimeRangeTypeTolerance element, APIOperationStatus status)
	{
	}

	

	/**
	 * Checks timePeriod with RA7; the period value is not bounded here.
	 */
	@Override
	public void verifyCyclicTiming(ICyclicTiming p_cyclicTiming, APIOperationStatus p_status) {
		// Flag read before the null test.
		if (!p_cyclicTiming.isTimePeriodValid() && p_status != null) {
			// RA7 entry naming timePeriod.
			p_status.addStatus(TresosDBAPIOperationStatus
					.RA7_VERIFICATION_FAILED("timePeriod", "CyclicTiming", getNearestIdentifiableClassNameAndAsPath(p_cyclicTiming)));
		}
	}

	/**
	 * Checks the time range value with AA3.
	 */
	@Override
	public void verifyTimeRangeType(ITimeRangeType p_timeRangeType, APIOperationStatus p_status) {
		// Flag read first.
		if (!p_timeRangeType.isValueValid() && p_status != null) {
			// AA3 entry naming value.
			p_status.addStatus(TresosDBAPIOperationStatus
					.AA3_VERIFICATION_FAILED("value", "TimeRangeType", getNearestIdentifiableClassNameAndAsPath(p_timeRangeType)));
		}
	}

	/**
	 * Checks numberOfRepetitions with AA3 and repetitionPeriod with RA7.
	 */
	@Override
	public void verifyEventControlledTiming(IEventControlledTiming p_eventControlledTiming, APIOperationStatus p_status) {
		// First check; the count is not combined with the period.
		if (!p_eventControlledTiming.isNumberOfRepetitionsValid() && p_status != null) {
			// AA3 entry for numberOfRepetitions.
			p_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfRepetitions", "EventControlledTiming",
					getNearestIdentifiableClassNameAndAsPath(p_eventControlledTiming)));
		}
		// Independent second check.
		if (!p_eventControlledTiming.isRepetitionPeriodValid() && p_status != null) {
			// RA7 entry for repetitionPeriod.
			p_status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("repetitionPeriod", "EventControlledTiming",
					getNearestIdentifiableClassNameAndAsPath(p_eventControlledTiming)));
		}
	}

	/**
	 * Checks the relative tolerance flag with AA3.
	 */
	@Override
	public void verifyRelativeTolerance(IRelativeTolerance p_relativeTolerance, APIOperationStatus p_status) {
		// Flag read first.
		if (!p_relativeTolerance.isRelativeValid() && p_status != null) {
			// AA3 entry naming relative.
			p_status.addStatus(TresosDBAPIOperationStatus
					.AA3_VERIFICATION_FAILED("relative", "RelativeTolerance", getNearestIdentifiableClassNameAndAsPath(p_relativeTolerance)));
		}
	}

	/**
	 * Checks iSignalInIPdu with RA1 and dataFilter with RA7.
	 */
	@Override
	public void verifyTransmissionModeCondition(ITransmissionModeCondition p_transmissionModeCondition, APIOperationStatus p_status) {
		// Reference check first.
		if (!p_transmissionModeCondition.isISignalInIPduValid() && p_status != null) {
			// RA1 entry for iSignalInIPdu.
			p_status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalInIPdu", "TransmissionModeCondition",
					getNearestIdentifiableClassNameAndAsPath(p_transmissionModeCondition)));
		}
		// Independent of the reference result.
		if (!p_transmissionModeCondition.isDataFilterValid() && p_status != null) {
			// RA7 entry for dataFilter.
			p_status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataFilter", "TransmissionModeCondition",
					getNearestIdentifiableClassNameAndAsPath(p_transmissionModeCondition)));
		}
	}

	/**
	 * A transmission mode declaration needs at least one condition (RA9A).
	 */
	@Override
	public void verifyTransmissionModeDeclaration(ITransmissionModeDeclaration p_transmissionModeDeclaration, APIOperationStatus p_status) {
		// Fails only for an empty condition list.
		if (p_transmissionModeDeclaration.getTransmissionModeConditions().size() < 1 && p_status != null) {
			// Entry with "1" and the actual count.
			p_status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("transmissionModeCondition", "TransmissionModeDeclaration",
					getNearestIdentifiableClassNameAndAsPath(p_transmissionModeDeclaration), "1",
					Integer.toString(p_transmissionModeDeclaration.getTransmissionModeConditions().size())));
		}
	}

	/**
	 * Empty: transmission mode timings are accepted.
	 */
	@Override
	public void verifyTransmissionModeTiming(ITransmissionModeTiming p_transmissionModeTiming, APIOperationStatus p_status) {
	}

	/**
	 * Checks communicationDirection with AA3.
	 */
	@Override
	public void verifyCommConnectorPort(ICommConnectorPort p_commConnectorPort, APIOperationStatus p_status) {
		// Flag read first.
		if (!p_commConnectorPort.isCommunicationDirectionValid() && p_status != null) {
			// AA3 entry labelled CommConnectorPort.
			p_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection", "CommConnectorPort",
					getNearestIdentifiableClassNameAndAsPath(p_commConnectorPort)));
		}
	}

	/**
	 * A communication cluster needs at least one physical channel (RA11A).
	 */
	@Override
	public void verifyCommunicationCluster(ICommunicationCluster p_communicationCluster, APIOperationStatus p_status) {
		// Fails only at zero.
		if (p_communicationCluster.getPhysicalChannels().size() < 1 && p_status != null) {
			// Entry with "1" and the count.
			p_status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("physicalChannel", "CommunicationCluster",
					getNearestIdentifiableClassNameAndAsPath(p_communicationCluster), "1",
					Integer.toString(p_communicationCluster.getPhysicalChannels().size())));
		}
	}

	/**
	 * A physical channel needs at least one comm connector, reported with RA2A.
	 */
	@Override
	public void verifyPhysicalChannel(IPhysicalChannel p_physicalChannel, APIOperationStatus p_status) {
		// Fails only for an empty connector list.
		if (p_physicalChannel.getCommConnectors().size() < 1 && p_status != null) {
			// Entry with "1" and the actual count.
			p_status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("commConnector", "PhysicalChannel",
					getNearestIdentifiableClassNameAndAsPath(p_physicalChannel), "1",
					Integer.toString(p_physicalChannel.getCommConnectors().size())));
		}
	}

	/**
	 * A communication connector needs a valid commController (RA1).
	 */
	@Override
	public void verifyCommunicationConnector(ICommunicationConnector p_communicationConnector, APIOperationStatus p_status) {
		// Flag read first.
		if (!p_communicationConnector.isCommControllerValid() && p_status != null) {
			// RA1 entry naming commController.
			p_status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("commController", "CommunicationConnector",
					getNearestIdentifiableClassNameAndAsPath(p_communicationConnector)));
		}
	}

	/**
	 * Empty: the controller base type is accepted.
	 */
	@Override
	public void verifyCommunicationController(ICommunicationController p_communicationController, APIOperationStatus p_status) {
	}

	/**
	 * Checks two AA3 flags and requires at least one comm controller (RA11A).
	 */
	@Override
	public void verifyEcuInstance(IEcuInstance p_ecuInstance, APIOperationStatus p_status) {
		// First check.
		if (!p_ecuInstance.isWakeUpOverBusSupportedValid() && p_status != null) {
			// AA3 entry for wakeUpOverBusSupported.
			p_status.addStatus(TresosDBAPIOperationStatus
					.AA3_VERIFICATION_FAILED("wakeUpOverBusSupported", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(p_ecuInstance)));
		}
		// Independent second flag.
		if (!p_ecuInstance.isSleepModeSupportedValid() && p_status != null) {
			// AA3 entry for sleepModeSupported.
			p_status.addStatus(TresosDBAPIOperationStatus
					.AA3_VERIFICATION_FAILED("sleepModeSupported", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(p_ecuInstance)));
		}
		// An instance without controllers fails with "1" and "0".
		if (p_ecuInstance.getCommControllers().size() < 1 && p_status != null) {
			// RA11A entry with the minimum and count.
			p_status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("commController", "EcuInstance",
					getNearestIdentifiableClassNameAndAsPath(p_ecuInstance), "1", Integer.toString(p_ecuInstance.getCommControllers().size())));
		}
	}

	/**
	 * Empty: communication cycles are accepted.
	 */
	@Override
	public void verifyCommunicationCycle(ICommunicationCycle p_communicationCycle, APIOperationStatus p_status) {
	}

	/**
	 * Checks the cycleCounter flag with AA3.
	 */
	@Override
	public void verifyCycleCounter(ICycleCounter p_cycleCounter, APIOperationStatus p_status) {
		// Flag read first.
		if (!p_cycleCounter.isCycleCounterValid() && p_status != null) {
			// AA3 entry naming cycleCounter.
			p_status.addStatus(TresosDBAPIOperationStatus
					.AA3_VERIFICATION_FAILED("cycleCounter", "CycleCounter", getNearestIdentifiableClassNameAndAsPath(p_cycleCounter)));
		}
	}

	/**
	 * Checks baseCycle and cycleRepetition with AA3; they are not combined or compared.
	 */
	@Override
	public void verifyCycleRepetition(ICycleRepetition p_cycleRepetition, APIOperationStatus p_status) {
		// First check.
		if (!p_cycleRepetition.isBaseCycleValid() && p_status != null) {
			// AA3 entry for baseCycle.
			p_status.addStatus(TresosDBAPIOperationStatus
					.AA3_VERIFICATION_FAILED("baseCycle", "CycleRepetition", getNearestIdentifiableClassNameAndAsPath(p_cycleRepetition)));
		}
		// Independent second check.
		if (!p_cycleRepetition.isCycleRepetitionValid() && p_status != null) {
			// AA3 entry for cycleRepetition.
			p_status.addStatus(TresosDBAPIOperationStatus
					.AA3_VERIFICATION_FAILED("cycleRepetition", "CycleRepetition", getNearestIdentifiableClassNameAndAsPath(p_cycleRepetition)));
		}
	}

	/**
	 * Empty: clusters of this kind are accepted.
	 */
	@Override
	public void verifyCanCluster(ICanCluster p_canCluster, APIOperationStatus p_status) {
	}

	/**
	 * Empty: connectors of this kind pass unchecked.
	 */
	@Override
	public void verifyCanCommunicationConnector(ICanCommunicationConnector p_canCommunicationConnector, APIOperationStatus p_status) {
	}

	/**
	 * Empty: physical channels of this kind add nothing.
	 */
	@Override
	public void verifyCanPhysicalChannel(ICanPhysicalChannel p_canPhysicalChannel, APIOperationStatus p_status) {
	}

	/**
	 * Three AA3 checks: basicCycleLength, ntu and operationMode.
	 */
	@Override
	public void verifyTtcanCluster(ITtcanCluster p_ttcanCluster, APIOperationStatus p_status) {
		// First check.
		if (!p_ttcanCluster.isBasicCycleLengthValid() && p_status != null) {
			// AA3 entry for basicCycleLength.
			p_status.addStatus(TresosDBAPIOperationStatus
					.AA3_VERIFICATION_FAILED("basicCycleLength", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(p_ttcanCluster)));
		}
		// Independent second check.
		if (!p_ttcanCluster.isNtuValid() && p_status != null) {
			// AA3 entry for ntu.
			p_status.addStatus(TresosDBAPIOperationStatus
					.AA3_VERIFICATION_FAILED("ntu", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(p_ttcanCluster)));
		}
		// Third check.
		if (!p_ttcanCluster.isOperationModeValid() && p_status != null) {
			// AA3 entry for operationMode.
			p_status.addStatus(TresosDBAPIOperationStatus
					.AA3_VERIFICATION_FAILED("operationMode", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(p_ttcanCluster)));
		}
	}

	/**
	 * Empty: connectors of this kind are accepted.
	 */
	@Override
	public void verifyTtcanCommunicationConnector(ITtcanCommunicationConnector p_ttcanCommunicationConnector, APIOperationStatus p_status) {
	}

	/**
	 * Eight independent AA3 flag checks on the controller; entries follow the order below.
	 */
	@Override
	public void verifyTtcanCommunicationController(ITtcanCommunicationController p_ttcanCommunicationController, APIOperationStatus p_status) {
		// First check.
		if (!p_ttcanCommunicationController.isApplWatchdogLimitValid() && p_status != null) {
			// AA3 entry for applWatchdogLimit.
			p_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("applWatchdogLimit", "TtcanCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(p_ttcanCommunicationController)));
		}
		// Second check.
		if (!p_ttcanCommunicationController.isExpectedTxTriggerValid() && p_status != null) {
			// AA3 entry for expectedTxTrigger.
			p_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("expectedTxTrigger", "TtcanCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(p_ttcanCommunicationController)));
		}
		// Third check.
		if (!p_ttcanCommunicationController.isExternalClockSynchronisationValid() && p_status != null) {
			// AA3 entry for externalClockSynchronisation.
			p_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("externalClockSynchronisation", "TtcanCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(p_ttcanCommunicationController)));
		}
		// Fourth check.
		if (!p_ttcanCommunicationController.isInitialRefOffsetValid() && p_status != null) {
			// AA3 entry for initialRefOffset.
			p_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialRefOffset", "TtcanCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(p_ttcanCommunicationController)));
		}
		// Fifth check.
		if (!p_ttcanCommunicationController.isMasterValid() && p_status != null) {
			// AA3 entry for master.
			p_status.addStatus(TresosDBAPIOperationStatus
					.AA3_VERIFICATION_FAILED("master", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(p_ttcanCommunicationController)));
		}
		// Sixth check.
		if (!p_ttcanCommunicationController.isTimeMasterPriorityValid() && p_status != null) {
			// AA3 entry for timeMasterPriority.
			p_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMasterPriority", "TtcanCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(p_ttcanCommunicationController)));
		}
		// Seventh check.
		if (!p_ttcanCommunicationController.isTimeTriggeredCanLevelValid() && p_status != null) {
			// AA3 entry for timeTriggeredCanLevel.
			p_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeTriggeredCanLevel", "TtcanCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(p_ttcanCommunicationController)));
		}
		// Last check.
		if (!p_ttcanCommunicationController.isTxEnableWindowLengthValid() && p_status != null) {
			// AA3 entry for txEnableWindowLength.
			p_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txEnableWindowLength", "TtcanCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(p_ttcanCommunicationController)));
		}
	}

	/**
	 * Empty: physical channels of this kind are accepted.
	 */
	@Override
	public void verifyTtcanPhysicalChannel(ITtcanPhysicalChannel p_ttcanPhysicalChannel, APIOperationStatus p_status) {
	}

	/**
	 * Checks timeMark and trigger with AA3, then communicationCycle with RA7.
	 */
	@Override
	public void verifyTtcanAbsolutelyScheduledTiming(ITtcanAbsolutelyScheduledTiming p_ttcanAbsolutelyScheduledTiming, APIOperationStatus p_status) {
		// First check.
		if (!p_ttcanAbsolutelyScheduledTiming.isTimeMarkValid() && p_status != null) {
			// AA3 entry for timeMark.
			p_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMark", "TtcanAbsolutelyScheduledTiming",
					getNearestIdentifiableClassNameAndAsPath(p_ttcanAbsolutelyScheduledTiming)));
		}
		// Independent second check.
		if (!p_ttcanAbsolutelyScheduledTiming.isTriggerValid() && p_status != null) {
			// AA3 entry for trigger.
			p_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger", "TtcanAbsolutelyScheduledTiming",
					getNearestIdentifiableClassNameAndAsPath(p_ttcanAbsolutelyScheduledTiming)));
		}
		// Last check, using RA7.
		if (!p_ttcanAbsolutelyScheduledTiming.isCommunicationCycleValid() && p_status != null) {
			// RA7 entry for communicationCycle.
			p_status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle", "TtcanAbsolutelyScheduledTiming",
					getNearestIdentifiableClassNameAndAsPath(p_ttcanAbsolutelyScheduledTiming)));
		}
	}

	/**
	 * Empty: Ethernet frames are accepted.
	 */
	@Override
	public void verifyEthernetFrame(IEthernetFrame p_ethernetFrame, APIOperationStatus p_status) {
	}

	/**
	 * Empty: Ethernet frame triggerings add nothing.
	 */
	@Override
	public void verifyEthernetFrameTriggering(IEthernetFrameTriggering p_ethernetFrameTriggering, APIOperationStatus p_status) {
	}

	/**
	 * Checks the address flag with AA3; the address format is not parsed here.
	 */
	@Override
	public void verifyLogicAddress(ILogicAddress p_logicAddress, APIOperationStatus p_status) {
		// Flag read first.
		if (!p_logicAddress.isAddressValid() && p_status != null) {
			// AA3 entry naming address.
			p_status.addStatus(TresosDBAPIOperationStatus
					.AA3_VERIFICATION_FAILED("address", "LogicAddress", getNearestIdentifiableClassNameAndAsPath(p_logicAddress)));
		}
	}

	/**
	 * Requires at least one socket address (RA11A) and at least one connection (RA9A): the same
	 * bound under two codes.
	 */
	@Override
	public void verifySoAdConfig(ISoAdConfig p_soAdConfig, APIOperationStatus p_status) {
		// Fails only when there is no socket address.
		if (p_soAdConfig.getSocketAddresss().size() < 1 && p_status != null) {
			// RA11A entry with "1" and the count.
			p_status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("socketAddress", "SoAdConfig",
					getNearestIdentifiableClassNameAndAsPath(p_soAdConfig), "1", Integer.toString(p_soAdConfig.getSocketAddresss().size())));
		}
		// Independent of the address count.
		if (p_soAdConfig.getConnections().size() < 1 && p_status != null) {
			// RA9A entry with "1" and the connection count.
			p_status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("connection", "SoAdConfig",
					getNearestIdentifiableClassNameAndAsPath(p_soAdConfig), "1", Integer.toString(p_soAdConfig.getConnections().size())));
		}
	}

	/**
	 * Checks ipAddress and portAddress with AA3; only the flags are read, so no address text is
	 * parsed.
	 */
	@Override
	public void verifySocketAddress(ISocketAddress p_socketAddress, APIOperationStatus p_status) {
		// First check.
		if (!p_socketAddress.isIpAddressValid() && p_status != null) {
			// AA3 entry for ipAddress.
			p_status.addStatus(TresosDBAPIOperationStatus
					.AA3_VERIFICATION_FAILED("ipAddress", "SocketAddress", getNearestIdentifiableClassNameAndAsPath(p_socketAddress)));
		}
		// Independent second check.
		if (!p_socketAddress.isPortAddressValid() && p_status != null) {
			// AA3 entry for portAddress.
			p_status.addStatus(TresosDBAPIOperationStatus
					.AA3_VERIFICATION_FAILED("portAddress", "SocketAddress", getNearestIdentifiableClassNameAndAsPath(p_socketAddress)));
		}
	}

	/**
	 * Six checks: two AA3 flags, three RA1 references and at least one pdu (RA9A), in the order
	 * written.
	 */
	@Override
	public void verifySocketConnection(ISocketConnection p_socketConnection, APIOperationStatus p_status) {
		// First check.
		if (!p_socketConnection.isAutosarConnectorValid() && p_status != null) {
			// AA3 entry for autosarConnector.
			p_status.addStatus(TresosDBAPIOperationStatus
					.AA3_VERIFICATION_FAILED("autosarConnector", "SocketConnection", getNearestIdentifiableClassNameAndAsPath(p_socketConnection)));
		}
		// Second check.
		if (!p_socketConnection.isSocketProtocolValid() && p_status != null) {
			// AA3 entry for socketProtocol.
			p_status.addStatus(TresosDBAPIOperationStatus
					.AA3_VERIFICATION_FAILED("socketProtocol", "SocketConnection", getNearestIdentifiableClassNameAndAsPath(p_socketConnection)));
		}
		// First reference check.
		if (!p_socketConnection.isRemotePortValid() && p_status != null) {
			// RA1 entry for remotePort.
			p_status.addStatus(TresosDBAPIOperationStatus
					.RA1_VERIFICATION_FAILED("remotePort", "SocketConnection", getNearestIdentifiableClassNameAndAsPath(p_socketConnection)));
		}
		// Independent reference check.
		if (!p_socketConnection.isNPduValid() && p_status != null) {
			// RA1 entry for nPdu.
			p_status.addStatus(TresosDBAPIOperationStatus
					.RA1_VERIFICATION_FAILED("nPdu", "SocketConnection", getNearestIdentifiableClassNameAndAsPath(p_socketConnection)));
		}
		// A connection without pdus fails with "1" and "0".
		if (p_socketConnection.getPdus().size() < 1 && p_status != null) {
			// RA9A entry with the minimum and count.
			p_status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("pdu", "SocketConnection",
					getNearestIdentifiableClassNameAndAsPath(p_socketConnection), "1", Integer.toString(p_socketConnection.getPdus().size())));
		}
		// The local port is checked last, after the pdu count.
		if (!p_socketConnection.isLocalPortValid() && p_status != null) {
			// RA1 entry for localPort.
			p_status.addStatus(TresosDBAPIOperationStatus
					.RA1_VERIFICATION_FAILED("localPort", "SocketConnection", getNearestIdentifiableClassNameAndAsPath(p_socketConnection)));
		}
	}

  /**
   * Checks the pdu reference with RA1.
   */
  @Override
  public void verifySocketConnectionIpduIdentifier(ISocketConnectionIpduIdentifier pThis,APIOperationStatus pStatus) {
    /* 1. */
    if(!pThis.isPduValid() && pStatus != null)  {
      // RA1 entry labelled SocketConnectionIpduIdentifier.
      pStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("pdu","SocketConnectionIpduIdentifier",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
  }
  /**
   * Empty: Ethernet clusters are accepted.
   */
  @Override
  public void verifyEthernetCluster(IEthernetCluster pThis,APIOperationStatus pStatus) {
  }
  /**
   * Empty: Ethernet controllers add nothing.
   */
  @Override
  public void verifyEthernetCommunicationController(IEthernetCommunicationController pThis,APIOperationStatus pStatus) {
  }
  /**
   * Checks soAdConfig with RA7.
   */
  @Override
  public void verifyEthernetPhysicalChannel(IEthernetPhysicalChannel pThis,APIOperationStatus pStatus) {
    /* 1. */
    if(!pThis.isSoAdConfigValid() && pStatus != null)  {
      // RA7 entry naming soAdConfig.
      pStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("soAdConfig","EthernetPhysicalChannel",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
  }
  /**
   * Empty: Ethernet connectors are accepted.
   */
  @Override
  public void verifyEthernetCommunicationConnector(IEthernetCommunicationConnector pThis,APIOperationStatus pStatus) {
  }
  /**
   * Checks tpAddress with AA3.
   */
  @Override
  public void verifyCanTpAddress(ICanTpAddress pThis,APIOperationStatus pStatus) {
    /* 1. */
    if(!pThis.isTpAddressValid() && pStatus != null)  {
      // AA3 entry labelled CanTpAddress.
      pStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress","CanTpAddress",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
  }
  /**
   * Checks channelId and channelMode with AA3.
   */
  @Override
  public void verifyCanTpChannel(ICanTpChannel pThis,APIOperationStatus pStatus) {
    /* 1. */
    if(!pThis.isChannelIdValid() && pStatus != null)  {
      // AA3 entry for channelId; the second check runs regardless.
      pStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelId","CanTpChannel",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
    /* 2. */
    if(!pThis.isChannelModeValid() && pStatus != null)  {
      // AA3 entry for channelMode.
      pStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelMode","CanTpChannel",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
  }
  /**
   * Five minimum-count checks, each with bound one. Nodes, addresses and channels use RA11A;
   * connections and ECUs use RA9A.
   */
  @Override
  public void verifyCanTpConfig(ICanTpConfig pThis,APIOperationStatus pStatus) {
    /* 1. */
    if(pThis.getTpNodes().size() < 1 && pStatus != null)  {
      // RA11A entry when there is no tp node.
      pStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode","CanTpConfig",getNearestIdentifiableClassNameAndAsPath(pThis),"1",Integer.toString(pThis.getTpNodes().size())));
    }
    /* 2. */
    if(pThis.getTpAddresss().size() < 1 && pStatus != null)  {
      // RA11A entry when there is no tp address.
      pStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress","CanTpConfig",getNearestIdentifiableClassNameAndAsPath(pThis),"1",Integer.toString(pThis.getTpAddresss().size())));
    }
    /* 3. */
    if(pThis.getTpConnections().size() < 1 && pStatus != null)  {
      // RA9A entry when there is no tp connection.
      pStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection","CanTpConfig",getNearestIdentifiableClassNameAndAsPath(pThis),"1",Integer.toString(pThis.getTpConnections().size())));
    }
    /* 4. */
    if(pThis.getTpEcus().size() < 1 && pStatus != null)  {
      // RA9A entry when there is no tp ecu.
      pStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu","CanTpConfig",getNearestIdentifiableClassNameAndAsPath(pThis),"1",Integer.toString(pThis.getTpEcus().size())));
    }
    /* 5. */
    if(pThis.getTpChannels().size() < 1 && pStatus != null)  {
      // RA11A entry when there is no tp channel.
      pStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpChannel","CanTpConfig",getNearestIdentifiableClassNameAndAsPath(pThis),"1",Integer.toString(pThis.getTpChannels().size())));
    }
  }
  /**
   * Checks communicationCluster with RA1.
   */
  @Override
  public void verifyTpConfig(ITpConfig pThis,APIOperationStatus pStatus) {
    /* 1. */
    if(!pThis.isCommunicationClusterValid() && pStatus != null)  {
      // RA1 entry labelled TpConfig.
      pStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster","TpConfig",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
  }
  /**
   * Empty: CanTp nodes are accepted.
   */
  @Override
  public void verifyCanTpNode(ICanTpNode pThis,APIOperationStatus pStatus) {
  }
  /**
   * Eight checks: three AA3 flags, four RA1 references and at least one receiver (RA2A).
   */
  @Override
  public void verifyCanTpConnection(ICanTpConnection pThis,APIOperationStatus pStatus) {
    /* 1. */
    if(!pThis.isTransmitCancellationValid() && pStatus != null)  {
      // AA3 entry for transmitCancellation.
      pStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transmitCancellation","CanTpConnection",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
    /* 2. */
    if(!pThis.isPaddingActivationValid() && pStatus != null)  {
      // AA3 entry for paddingActivation, independent of the first.
      pStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("paddingActivation","CanTpConnection",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
    /* 3. */
    if(!pThis.isAddressingFormatValid() && pStatus != null)  {
      // AA3 entry for addressingFormat.
      pStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("addressingFormat","CanTpConnection",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
    /* 4. */
    if(!pThis.isDataPduValid() && pStatus != null)  {
      // RA1 entry for dataPdu.
      pStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu","CanTpConnection",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
    /* 5. */
    if(!pThis.isTpSduValid() && pStatus != null)  {
      // RA1 entry for tpSdu.
      pStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu","CanTpConnection",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
    /* 6. */
    if(!pThis.isCanTpChannelValid() && pStatus != null)  {
      // RA1 entry for canTpChannel.
      pStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("canTpChannel","CanTpConnection",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
    /* 7. */
    if(pThis.getReceivers().size() < 1 && pStatus != null)  {
      // RA2A entry when there are no receivers, carrying "1" and "0".
      pStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver","CanTpConnection",getNearestIdentifiableClassNameAndAsPath(pThis),"1",Integer.toString(pThis.getReceivers().size())));
    }
    /* 8. */
    if(!pThis.isTransmitterValid() && pStatus != null)  {
      // RA1 entry for transmitter, checked last.
      pStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter","CanTpConnection",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
  }
  /**
   * Three minimum-count checks: tp addresses and pdu pools with RA11A, tp ECUs with RA9A.
   */
  @Override
  public void verifyFlexrayTpConfig(IFlexrayTpConfig pThis,APIOperationStatus pStatus) {
    /* 1. */
    if(pThis.getTpAddresss().size() < 1 && pStatus != null)  {
      // RA11A entry for an empty address list.
      pStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress","FlexrayTpConfig",getNearestIdentifiableClassNameAndAsPath(pThis),"1",Integer.toString(pThis.getTpAddresss().size())));
    }
    /* 2. */
    if(pThis.getPduPools().size() < 1 && pStatus != null)  {
      // RA11A entry for an empty pool list.
      pStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("pduPool","FlexrayTpConfig",getNearestIdentifiableClassNameAndAsPath(pThis),"1",Integer.toString(pThis.getPduPools().size())));
    }
    /* 3. */
    if(pThis.getTpEcus().size() < 1 && pStatus != null)  {
      // RA9A entry for an empty ECU list.
      pStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu","FlexrayTpConfig",getNearestIdentifiableClassNameAndAsPath(pThis),"1",Integer.toString(pThis.getTpEcus().size())));
    }
  }
  /**
   * Checks tpAddress with AA3.
   */
  @Override
  public void verifyTpAddress(ITpAddress pThis,APIOperationStatus pStatus) {
    /* 1. */
    if(!pThis.isTpAddressValid() && pStatus != null)  {
      // AA3 entry labelled TpAddress.
      pStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress","TpAddress",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
  }
  /**
   * Five checks: bandwidthLimitation (AA3), at least one receiver (RA2A) and three RA1 references.
   */
  @Override
  public void verifyFlexrayTpConnection(IFlexrayTpConnection pThis,APIOperationStatus pStatus) {
    /* 1. */
    if(!pThis.isBandwidthLimitationValid() && pStatus != null)  {
      // AA3 entry for bandwidthLimitation.
      pStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bandwidthLimitation","FlexrayTpConnection",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
    /* 2. */
    if(pThis.getReceivers().size() < 1 && pStatus != null)  {
      // RA2A entry when there are no receivers.
      pStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver","FlexrayTpConnection",getNearestIdentifiableClassNameAndAsPath(pThis),"1",Integer.toString(pThis.getReceivers().size())));
    }
    /* 3. */
    if(!pThis.isDirectTpSduValid() && pStatus != null)  {
      // RA1 entry for directTpSdu.
      pStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu","FlexrayTpConnection",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
    /* 4. */
    if(!pThis.isTpConnectionControlValid() && pStatus != null)  {
      // RA1 entry for tpConnectionControl.
      pStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpConnectionControl","FlexrayTpConnection",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
    /* 5. */
    if(!pThis.isTransmitterValid() && pStatus != null)  {
      // RA1 entry for transmitter.
      pStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter","FlexrayTpConnection",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
  }
  /**
   * A pdu pool needs at least one NPdu (RA2A).
   */
  @Override
  public void verifyFlexrayTpPduPool(IFlexrayTpPduPool pThis,APIOperationStatus pStatus) {
    /* 1. */
    if(pThis.getNPdus().size() < 1 && pStatus != null)  {
      // Entry with "1" and the count, "0" here.
      pStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nPdu","FlexrayTpPduPool",getNearestIdentifiableClassNameAndAsPath(pThis),"1",Integer.toString(pThis.getNPdus().size())));
    }
  }
  /**
   * Empty: FlexrayTp nodes are accepted.
   */
  @Override
  public void verifyFlexrayTpNode(IFlexrayTpNode pThis,APIOperationStatus pStatus) {
  }
  /**
   * Empty: connection controls add nothing.
   */
  @Override
  public void verifyFlexrayTpConnectionControl(IFlexrayTpConnectionControl pThis,APIOperationStatus pStatus) {
  }
  /**
   * Three minimum-count checks: nodes and addresses with RA11A, connections with RA9A.
   */
  @Override
  public void verifyJ1939TpConfig(IJ1939TpConfig pThis,APIOperationStatus pStatus) {
    /* 1. */
    if(pThis.getTpNodes().size() < 1 && pStatus != null)  {
      // RA11A entry for no tp node.
      pStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode","J1939TpConfig",getNearestIdentifiableClassNameAndAsPath(pThis),"1",Integer.toString(pThis.getTpNodes().size())));
    }
    /* 2. */
    if(pThis.getTpAddresss().size() < 1 && pStatus != null)  {
      // RA11A entry for no tp address.
      pStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress","J1939TpConfig",getNearestIdentifiableClassNameAndAsPath(pThis),"1",Integer.toString(pThis.getTpAddresss().size())));
    }
    /* 3. */
    if(pThis.getTpConnections().size() < 1 && pStatus != null)  {
      // RA9A entry for no tp connection.
      pStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection","J1939TpConfig",getNearestIdentifiableClassNameAndAsPath(pThis),"1",Integer.toString(pThis.getTpConnections().size())));
    }
  }
  /**
   * Empty: J1939Tp nodes are accepted.
   */
  @Override
  public void verifyJ1939TpNode(IJ1939TpNode pThis,APIOperationStatus pStatus) {
  }
  /**
   * Six checks: broadcast, receivers, transmitter, one or two flow control pdus, dataPdu and at
   * least one tpSdu.
   */
  @Override
  public void verifyJ1939TpConnection(IJ1939TpConnection pThis,APIOperationStatus pStatus) {
    /* 1. */
    if(!pThis.isBroadcastValid() && pStatus != null)  {
      // AA3 entry for broadcast.
      pStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("broadcast","J1939TpConnection",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
    /* 2. */
    if(pThis.getReceivers().size() < 1 && pStatus != null)  {
      // RA2A entry when there are no receivers.
      pStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver","J1939TpConnection",getNearestIdentifiableClassNameAndAsPath(pThis),"1",Integer.toString(pThis.getReceivers().size())));
    }
    /* 3. */
    if(!pThis.isTransmitterValid() && pStatus != null)  {
      // RA1 entry for transmitter.
      pStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter","J1939TpConnection",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
    /* 4. */
    int sizeFlowControlPdu = pThis.getFlowControlPdus().size();
    // 0 fails, 1 and 2 pass, 3 fails with "1", "2", "3".
    if((sizeFlowControlPdu > 2 || sizeFlowControlPdu < 1) && pStatus != null)  {
      // RA2B entry with the minimum, the maximum and the count, read again from the list.
      pStatus.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("flowControlPdu","J1939TpConnection",getNearestIdentifiableClassNameAndAsPath(pThis),"1","2",Integer.toString(pThis.getFlowControlPdus().size())));
    }
    /* 5. */
    if(!pThis.isDataPduValid() && pStatus != null)  {
      // RA1 entry for dataPdu.
      pStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu","J1939TpConnection",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
    /* 6. */
    if(pThis.getTpSdus().size() < 1 && pStatus != null)  {
      // RA2A entry when there is no tpSdu.
      pStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("tpSdu","J1939TpConnection",getNearestIdentifiableClassNameAndAsPath(pThis),"1",Integer.toString(pThis.getTpSdus().size())));
    }
  }
  /**
   * Requires at least one tp address and allows at most two tp connections.
   */
  @Override
  public void verifyLinTpConfig(ILinTpConfig pThis,APIOperationStatus pStatus) {
    /* 1. */
    if(pThis.getTpAddresss().size() < 1 && pStatus != null)  {
      // RA11A entry for no tp address.
      pStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress","LinTpConfig",getNearestIdentifiableClassNameAndAsPath(pThis),"1",Integer.toString(pThis.getTpAddresss().size())));
    }
    /* 2. */
    int sizeTpConnection = pThis.getTpConnections().size();
    // 0, 1 and 2 pass; 3 fails with "0", "2", "3".
    if((sizeTpConnection > 2 || sizeTpConnection < 0) && pStatus != null)  {
      // RA9B entry with both bounds and the count.
      pStatus.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("tpConnection","LinTpConfig",getNearestIdentifiableClassNameAndAsPath(pThis),"0","2",Integer.toString(pThis.getTpConnections().size())));
    }
  }
  /**
   * Empty: LinTp nodes are accepted.
   */
  @Override
  public void verifyLinTpNode(ILinTpNode pThis,APIOperationStatus pStatus) {
  }
  /**
   * Four checks: transmitter and linTpNSdu with RA1, at least one receiver (RA2A), and dataPdu
   * with RA1.
   */
  @Override
  public void verifyLinTpConnection(ILinTpConnection pThis,APIOperationStatus pStatus) {
    /* 1. */
    if(!pThis.isTransmitterValid() && pStatus != null)  {
      // RA1 entry for transmitter.
      pStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter","LinTpConnection",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
    /* 2. */
    if(!pThis.isLinTpNSduValid() && pStatus != null)  {
      // RA1 entry for linTpNSdu.
      pStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("linTpNSdu","LinTpConnection",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
    /* 3. */
    if(pThis.getReceivers().size() < 1 && pStatus != null)  {
      // RA2A entry when there are no receivers.
      pStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver","LinTpConnection",getNearestIdentifiableClassNameAndAsPath(pThis),"1",Integer.toString(pThis.getReceivers().size())));
    }
    /* 4. */
    if(!pThis.isDataPduValid() && pStatus != null)  {
      // RA1 entry for dataPdu, checked last.
      pStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu","LinTpConnection",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
  }
  /**
   * Checks ecuInstance with RA1.
   */
  @Override
  public void verifyCanTpEcu(ICanTpEcu pThis,APIOperationStatus pStatus) {
    /* 1. */
    if(!pThis.isEcuInstanceValid() && pStatus != null)  {
      // RA1 entry labelled CanTpEcu.
      pStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance","CanTpEcu",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
  }
  /**
   * Checks fullDuplexEnabled with AA3 and ecuInstance with RA1.
   */
  @Override
  public void verifyFlexrayTpEcu(IFlexrayTpEcu pThis,APIOperationStatus pStatus) {
    /* 1. */
    if(!pThis.isFullDuplexEnabledValid() && pStatus != null)  {
      // AA3 entry for fullDuplexEnabled.
      pStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fullDuplexEnabled","FlexrayTpEcu",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
    /* 2. */
    if(!pThis.isEcuInstanceValid() && pStatus != null)  {
      // RA1 entry for ecuInstance, independent of the first check.
      pStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance","FlexrayTpEcu",getNearestIdentifiableClassNameAndAsPath(pThis)));
    }
  }

	
	//~ application error mapping ........................................................................................................................				
	@Override
	public void verifyApplicationErrorMapping(IApplicationErrorMapping element, APIOperationStatus status) {
		   // The whole check sits on one line: the if body is the single addStatus call, reporting
		   // an invalid systemSignal with RA1.
		   if (!element.isSystemSignalValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ApplicationErrorMapping", getNearestIdentifiableClassNameAndAsPath(element)));
	}          	

	//~ client server array type mapping ...................................................................................................................				
	@Override
	public void verifyClientServerArrayTypeMapping(IClientServerArrayTypeMapping element, APIOperationStatus status) {
	}          

	//~ empty signal mapping .....................................................................................................................		
	@Override
	public void verifyEmptySignalMapping(IEmptySignalMapping element, APIOperationStatus status) {		
		  // Same single systemSignal check, labelled EmptySignalMapping.
		  if (!element.isSystemSignalValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "EmptySignalMapping", getNearestIdentifiableClassNameAndAsPath(element)));
	}          
	
	//~ sequence counter mapping..................................................................................................................
	@Override
	public void verifySequenceCounterMapping(ISequenceCounterMapping element, APIOperationStatus status) {		
		 // Same systemSignal check, labelled SequenceCounterMapping.
		 if (!element.isSystemSignalValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "SequenceCounterMapping", getNearestIdentifiableClassNameAndAsPath(element)));
	}          				
	
	//~ client id mapping ....................................................................................................................................
	@Override
	public void verifyClientIdMapping(IClientIdMapping element, APIOperationStatus status) {
		 // Same systemSignal check, labelled ClientIdMapping.
		 if (!element.isSystemSignalValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ClientIdMapping", getNearestIdentifiableClassNameAndAsPath(element)));
	}          				
	
	//~ sender receiver to signal mapping ......................................................................................................................
	@Override
	public void verifySenderReceiverToSignalMapping(ISenderReceiverToSignalMapping element, APIOperationStatus status) {		
		  // dataElement is checked first, with RA7.
		  if (!element.isDataElementValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement", "SenderReceiverToSignalMapping", getNearestIdentifiableClassNameAndAsPath(element)));
		  // systemSignal check with RA1, independent of the line above.
		  if (!element.isSystemSignalValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "SenderReceiverToSignalMapping", getNearestIdentifiableClassNameAndAsPath(element)));
	}          				
	
	//~ client server to signal group mapping .................................................................................................................
	@Override
	public void verifyClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping element, APIOperationStatus status) {
		  // responseGroup with RA1.
		  if (!element.isResponseGroupValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("responseGroup", "ClientServerToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(element)));
		  // mappedOperation with RA7, checked whatever the response group's result was.
		  if (!element.isMappedOperationValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mappedOperation", "ClientServerToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(element)));
				
	}          

	//~ sender receiver to signal group mapping..............................................................................................................................
	@Override
	public void verifySenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping element, APIOperationStatus status) {
		 	
		  // typeMapping with RA7, checked first.
		  if (!element.isTypeMappingValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("typeMapping", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(element)));
		  // signalGroup with RA1.
		  if (!element.isSignalGroupValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("signalGroup", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(element)));						
		  // dataElement with RA7, checked last.
		  if (!element.isDataElementValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(element))); 							  	
	}          				
	
	//~ indexed array element ..................................................................................................................................			
	@Override
	public void verifyIndexedArrayElement( 	IIndexedArrayElement element, APIOperationStatus status) {		
		// Checks index with AA3; the index value is not compared with any array size.
		if (!element.isIndexValid()   && status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index",   "IndexedArrayElement", getNearestIdentifiableClassNameAndAsPath(element)));				
	}  
	
	//~ client server primitive type mapping ......................................................................................................................
	@Override
	public void verifyClientServerPrimitiveTypeMapping( 	
			IClientServerPrimitiveTypeMapping element, 
			APIOperationStatus status) {		
		   // argument with RA1.
		   if (!element.isArgumentValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("argument", "ClientServerPrimitiveTypeMapping", getNearestIdentifiableClassNameAndAsPath(element)));
		   // systemSignal with RA1, independent of the argument check.
		   if (!element.isSystemSignalValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ClientServerPrimitiveTypeMapping", getNearestIdentifiableClassNameAndAsPath(element)));				   
	}       					
	
	//~ client server array element mapping	...................................................................................................
	@Override
	public void verifyClientServerArrayElementMapping( 	
			IClientServerArrayElementMapping element, 
			APIOperationStatus status) {	
		   // Checks indexedArrayElement with RA7; the braceless if governs the next line.
		   if (!element.isIndexedArrayElementValid() && status!=null) 
			   status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("indexedArrayElement", "ClientServerArrayElementMapping", getNearestIdentifiableClassNameAndAsPath(element))); 
	}       	
	
	//~ sender rec array element mapping ...........................................................................................................................
	@Override			
	public void verifySenderRecArrayElementMapping( 	
			ISenderRecArrayElementMapping element, 
			APIOperationStatus status) {	
		   // Same indexedArrayElement check, labelled SenderRecArrayElementMapping.
		   if (!element.isIndexedArrayElementValid() && status!=null) 
			   status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("indexedArrayElement", "SenderRecArrayElementMapping", getNearestIdentifiableClassNameAndAsPath(element))); 
	}                   

	//~ hw port mapping .....................................................................................................................
	@Override
	public void verifyHwPortMapping( 	IHwPortMapping element,	APIOperationStatus status) {	
		   // Checks communicationConnector with RA1.
		   if (!element.isCommunicationConnectorValid() && status!=null) 
			   status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector", "HwPortMapping", getNearestIdentifiableClassNameAndAsPath(element))); 												
	}    
	
	//~ communication controller mapping .................................................................................................................
	@Override
	public void verifyCommunicationControllerMapping( 	ICommunicationControllerMapping element,	 APIOperationStatus status) {	
		   // Checks communicationController with RA1.
		   if (!element.isCommunicationControllerValid() && status!=null) 
			   status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationController", "CommunicationControllerMapping", getNearestIdentifiableClassNameAndAsPath(element))); 													
	}
	
	//~ ECU mapping .......................................................................................................................
	@Override
	public void verifyECUMapping( 	IECUMapping element,	 APIOperationStatus status) {						
		// An ECU mapping without hw port mappings fails with "1" and "0" (RA9A).
		if (element.getHwPortMappings().size()<1 && status!=null)
			   status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("hwPortMapping", "ECUMapping", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getHwPortMappings().size()))); 						
		// Same lower bound for comm controller mappings, checked regardless of the first result.
		if (element.getCommControllerMappings().size()<1 && status!=null)
			   status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("commControllerMapping", "ECUMapping", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getCommControllerMappings().size()))); 								  
		// The ecuInstance reference is checked last, with RA1.
		if (!element.isEcuInstanceValid()  && status!=null) 
			   status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance",     "ECUMapping", getNearestIdentifiableClassNameAndAsPath(element))); 			
	} 	
	
	//~ component in system instance ref .................................................................................................................
	@Override			
	public void verifyComponentInSystemInstanceRef( 	IComponentInSystemInstanceRef element,	APIOperationStatus status) {					
		// targetComponent with RA1, checked first.
		if (!element.isTargetComponentValid()  && status!=null) 
			   status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetComponent",        "ComponentInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(element))); 			
		// contextComposition with RA1, independent of the target.
		if (!element.isContextCompositionValid()  && status!=null) 
			   status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComposition",     "ComponentInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(element))); 			
	}       	
	
	//~ variable data prototype in system instance ref .........................................................................................................
	@Override			
	public void verifyVariableDataPrototypeInSystemInstanceRef( 	
			IVariableDataPrototypeInSystemInstanceRef element,	
			APIOperationStatus status) {					
		// contextPort with RA1, checked first.
		if (!element.isContextPortValid()  && status!=null) 
			   status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort",        "VariableDataPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(element))); 						
		// targetDataPrototype with RA1.
		if (!element.isTargetDataPrototypeValid()  && status!=null) 
			   status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype",        "VariableDataPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(element))); 												
		// contextComposition with RA1, checked last.
		if (!element.isContextCompositionValid()  && status!=null) 
			   status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComposition",        "VariableDataPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(element))); 			
	}          	
	
	//~ operation in system instance ref ..........................................................................................................
	@Override
	public void verifyOperationInSystemInstanceRef( 	
			IOperationInSystemInstanceRef element,	APIOperationStatus status) {					
		// targetOperation with RA1, checked first.
		if (!element.isTargetOperationValid()  && status!=null) 
			   status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetOperation",        "OperationInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(element))); 			
		// contextPort with RA1.
		if (!element.isContextPortValid()  && status!=null) 
			   status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort",        "OperationInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(element))); 													
		// contextComposition with RA1, checked last.
		if (!element.isContextCompositionValid()  && status!=null) 
			   status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComposition",        "OperationInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(element))); 			
	}              

	//~ isignal ipdu e2e protection ...................................................................................................................
	@Override
	public void verifyEndToEndProtectionISignalIPdu( 	
			IEndToEndProtectionISignalIPdu element,	
			APIOperationStatus status) {					
		// iSignalIPdu with RA1, checked first.
		if (!element.isISignalIPduValid()  && status!=null) 
			   status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalIPdu",        "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(element))); 			
		// iSignalGroup with RA1, independent of the IPdu check.
		if (!element.isISignalGroupValid()  && status!=null) 
			   status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalGroup",        "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(element))); 													
			
	}                      			
	
	//~ CANNm cluster .........................................................................................................................	
	@Override			
	public void verifyCanNmCluster( 	ICanNmCluster element,	APIOperationStatus status) {
		// The first of ten independent AA3 flag checks; each braceless if covers only the line
		// below.
		if (!element.isNmChannelActiveValid()  		&& status!=null) 	
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelActive",  			"CanNmCluster", getNearestIdentifiableClassNameAndAsPath(element))); 			
		// The network timeout is judged alone, not against the other times.
		if (!element.isNmNetworkTimeoutValid()  		&& status!=null) 	
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmNetworkTimeout",  				"CanNmCluster", getNearestIdentifiableClassNameAndAsPath(element))); 			
		// Independent third check.
		if (!element.isNmWaitBusSleepTimeValid()  		&& status!=null) 	
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmWaitBusSleepTime",  				"CanNmCluster", getNearestIdentifiableClassNameAndAsPath(element))); 			
		// Fourth check.
		if (!element.isNmMsgCycleTimeValid()  			&& status!=null) 	
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleTime",  					"CanNmCluster", getNearestIdentifiableClassNameAndAsPath(element))); 
		// Fifth check.
		if (!element.isNmMessageTimeoutTimeValid()  	&& status!=null) 	
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime",  	"CanNmCluster", getNearestIdentifiableClassNameAndAsPath(element))); 			
		// Sixth check.
		if (!element.isNmRemoteSleepIndicationTimeValid()  && status!=null) 	
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime",  "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(element))); 												
		// Seventh check.
		if (!element.isNmRepeatMessageTimeValid()  		&& status!=null) 	
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime",  			"CanNmCluster", getNearestIdentifiableClassNameAndAsPath(element))); 													
		// Eighth check.
		if (!element.isNmBusloadReductionActiveValid()  && status!=null) 	
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionActive",  		"CanNmCluster", getNearestIdentifiableClassNameAndAsPath(element))); 			
		// Ninth check; the length value is not bounded here.
		if (!element.isNmUserDataLengthValid()  		&& status!=null) 	
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmUserDataLength",  				"CanNmCluster", getNearestIdentifiableClassNameAndAsPath(element))); 									
		// Last check.
		if (!element.isNmImmediateNmTransmissionsValid()  && status!=null) 	
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateNmTransmissions",  		"CanNmCluster", getNearestIdentifiableClassNameAndAsPath(element))); 			
	}          				
	
	//~ client server record type mapping ......................................................................................................................
	@Override
	public void verifyClientServerRecordTypeMapping( 	
			IClientServerRecordTypeMapping element, 
			APIOperationStatus status) {		
	}       	
	
	/**
	 * Empty: sender/receiver array type mappings are accepted.
	 */
	@Override
	public void verifySenderRecArrayTypeMapping( 	
			ISenderRecArrayTypeMapping element, 
			APIOperationStatus status) {		
	}       
			
	/**
	 * Empty: composite type mappings add nothing.
	 */
	@Override
	public void verifySenderRecCompositeTypeMapping( 	
			ISenderRecCompositeTypeMapping element, 
			APIOperationStatus status) {		
	}       
	 
	/**
	 * Empty: record element mappings pass unchecked.
	 */
	@Override
	public void verifySenderRecRecordElementMapping( 	
			ISenderRecRecordElementMapping element, 
			APIOperationStatus status) {		
	}       
	
	/**
	 * Empty: record type mappings are accepted.
	 */
	@Override
	public void verifySenderRecRecordTypeMapping( 	
			ISenderRecRecordTypeMapping element, 
			APIOperationStatus status) {		
	}       
	
	/**
	 * Empty: client/server composite type mappings add nothing.
	 */
	@Override
	public void verifyClientServerCompositeTypeMapping(
			IClientServerCompositeTypeMapping element, 
			APIOperationStatus status) {		
	}       
	
	/**
	 * Empty: client/server record element mappings are accepted.
	 */
	@Override
	public void verifyClientServerRecordElementMapping( 	
			IClientServerRecordElementMapping element, 
			APIOperationStatus status) {		
	}       
	
	/**
	 * Empty: the data mapping base type has no checks.
	 */
	@Override
	public void verifyDataMapping( 	
			IDataMapping element, 
			APIOperationStatus status) {		
	}       
	
	/**
	 * Empty: bus-specific Nm ECUs are accepted.
	 */
	@Override
	public void verifyBusspecificNmEcu( 	IBusspecificNmEcu element,	APIOperationStatus status) {		
	}       
					
	

	/**
	 * Five checks: three AA3 flags, communicationCluster with RA1 and at least one nmNode (RA11A).
	 */
	public void verifyNmCluster(INmCluster element, APIOperationStatus oStatus)
	{
		// First flag; the status null test is written first-operand-last, as null != oStatus.
		if(!element.isNmSynchronizingNetworkValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmSynchronizingNetwork", "NmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
		// Independent second flag.
		if(!element.isNmChannelSleepMasterValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelSleepMaster", "NmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
		// Third flag.
		if(!element.isNmChannelIdValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelId", "NmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
		// Reference check with RA1.
		if(!element.isCommunicationClusterValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "NmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
		// A cluster without nodes fails with "1" and "0".
		if(element.getNmNodes().size() < 1 && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmNode", "NmCluster", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getNmNodes().size())));
	}
	/**
	 * Checks nmIfEcu with RA1, at least one received Nm pdu with RA2A, and controller with RA1.
	 */
	public void verifyNmNode(INmNode element, APIOperationStatus oStatus)
	{
		// First check.
		if(!element.isNmIfEcuValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("nmIfEcu", "NmNode", getNearestIdentifiableClassNameAndAsPath(element)));
		// Fails only when there is no rx pdu.
		if(element.getRxNmPdus().size() < 1 && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("rxNmPdu", "NmNode", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getRxNmPdus().size())));
		// The controller is checked last.
		if(!element.isControllerValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("controller", "NmNode", getNearestIdentifiableClassNameAndAsPath(element)));
	}
	/**
	 * Checks ecuInstance with RA1.
	 */
	public void verifyNmEcu(INmEcu element, APIOperationStatus oStatus)
	{
		// Flag read first.
		if(!element.isEcuInstanceValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "NmEcu", getNearestIdentifiableClassNameAndAsPath(element)));
	}
	/**
	 * Checks index and nmShutdownDelayTimer with AA3 and requires at least one nmNode. The node
	 * count uses RA2A here, whereas NmCluster uses RA11A for its node count.
	 */
	public void verifyNmCoordinator(INmCoordinator element, APIOperationStatus oStatus)
	{
		// First check.
		if(!element.isIndexValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "NmCoordinator", getNearestIdentifiableClassNameAndAsPath(element)));
		// Independent second check.
		if(!element.isNmShutdownDelayTimerValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmShutdownDelayTimer", "NmCoordinator", getNearestIdentifiableClassNameAndAsPath(element)));
		// Fails only for an empty node list.
		if(element.getNmNodes().size() < 1 && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nmNode", "NmCoordinator", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getNmNodes().size())));
	}
	/**
	 * Checks two AA3 coupling flags.
	 */
	public void verifyCanNmClusterCoupling(ICanNmClusterCoupling element, APIOperationStatus oStatus)
	{
		// First flag.
		if(!element.isNmBusloadReductionEnabledValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionEnabled", "CanNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(element)));
		// Independent second flag.
		if(!element.isNmImmediateRestartEnabledValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled", "CanNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(element)));
	}
	/**
	 * Empty: the coupling base type is accepted.
	 */
	public void verifyNmClusterCoupling(INmClusterCoupling element, APIOperationStatus oStatus)
	{
	}
	/**
	 * Checks nmRepeatMsgIndicationEnabled with AA3.
	 */
	public void verifyCanNmEcu(ICanNmEcu element, APIOperationStatus oStatus)
	{
		// Flag read first.
		if(!element.isNmRepeatMsgIndicationEnabledValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMsgIndicationEnabled", "CanNmEcu", getNearestIdentifiableClassNameAndAsPath(element)));
	}
	/**
	 * Checks nmMsgReducedTime and nmMsgCycleOffset with AA3.
	 */
	public void verifyCanNmNode(ICanNmNode element, APIOperationStatus oStatus)
	{
		// First check.
		if(!element.isNmMsgReducedTimeValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgReducedTime", "CanNmNode", getNearestIdentifiableClassNameAndAsPath(element)));
		// Independent second check.
		if(!element.isNmMsgCycleOffsetValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleOffset", "CanNmNode", getNearestIdentifiableClassNameAndAsPath(element)));
	}
	/**
	 * Checks lowerCanId and upperCanId with AA3; the two ids are not compared.
	 */
	public void verifyCanNmRangeConfig(ICanNmRangeConfig element, APIOperationStatus oStatus)
	{
		// Lower end.
		if(!element.isLowerCanIdValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("lowerCanId", "CanNmRangeConfig", getNearestIdentifiableClassNameAndAsPath(element)));
		// Upper end, independent of the lower.
		if(!element.isUpperCanIdValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperCanId", "CanNmRangeConfig", getNearestIdentifiableClassNameAndAsPath(element)));
	}
	/**
	 * Eleven independent AA3 flag checks on the cluster.
	 */
	public void verifyFlexrayNmCluster(IFlexrayNmCluster element, APIOperationStatus oStatus)
	{
		// First check.
		if(!element.isNmRemoteSleepIndicationTimeValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
		// Second check.
		if(!element.isNmMessageTimeoutTimeValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
		// Third check.
		if(!element.isNmRepeatMessageTimeValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
		// Fourth check.
		if(!element.isNmDetectionLockValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDetectionLock", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
		// Fifth check.
		if(!element.isNmDataEnabledValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataEnabled", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
		// Sixth check; cycles are judged alone, not against one another.
		if(!element.isNmRepetitionCycleValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepetitionCycle", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
		// Seventh check.
		if(!element.isNmVotingCycleValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmVotingCycle", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
		// Eighth check.
		if(!element.isNmDataCycleValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataCycle", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
		// Ninth check.
		if(!element.isNmReadySleepCountValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmReadySleepCount", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
		// Tenth check.
		if(!element.isNmRepeatMessageBitActiveValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageBitActive", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
		// Last check.
		if(!element.isNmControlBitVectorActiveValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmControlBitVectorActive", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
	}
	/**
	 * Three AA3 coupling flags.
	 */
	public void verifyFlexrayNmClusterCoupling(IFlexrayNmClusterCoupling element, APIOperationStatus oStatus)
	{
		// First flag.
		if(!element.isNmScheduleVariantValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmScheduleVariant", "FlexrayNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(element)));
		// Second flag.
		if(!element.isNmControlBitVectorEnabledValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmControlBitVectorEnabled", "FlexrayNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(element)));
		// Third flag.
		if(!element.isNmDataDisabledValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataDisabled", "FlexrayNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(element)));
	}
	/**
	 * Empty: Flexray Nm ECUs are accepted.
	 */
	public void verifyFlexrayNmEcu(IFlexrayNmEcu element, APIOperationStatus oStatus)
	{
	}
	/**
	 * Checks nmInstanceId with AA3.
	 */
	public void verifyFlexrayNmNode(IFlexrayNmNode element, APIOperationStatus oStatus)
	{
		// Flag read first.
		if(!element.isNmInstanceIdValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmInstanceId", "FlexrayNmNode", getNearestIdentifiableClassNameAndAsPath(element)));
	}
	/**
	 * Three minimum-count checks: ECUs and clusters with RA11A, couplings with RA9A.
	 */
	public void verifyNmConfig(INmConfig element, APIOperationStatus oStatus)
	{
		// No nmIfEcu fails with "1" and "0".
		if(element.getNmIfEcus().size() < 1 && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmIfEcu", "NmConfig", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getNmIfEcus().size())));
		// Independent cluster count check.
		if(element.getNmClusters().size() < 1 && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmCluster", "NmConfig", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getNmClusters().size())));
		// Coupling count under RA9A.
		if(element.getNmClusterCouplings().size() < 1 && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("nmClusterCoupling", "NmConfig", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getNmClusterCouplings().size())));
	}
	/**
	 * Seven independent AA3 flag checks on the cluster.
	 */
	public void verifyUdpNmCluster(IUdpNmCluster element, APIOperationStatus oStatus)
	{
		// First check.
		if(!element.isNmMessageTimeoutTimeValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
		// Second check.
		if(!element.isNmRemoteSleepIndicationTimeValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
		// Third check.
		if(!element.isNmRepeatMessageTimeValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
		// Fourth check.
		if(!element.isNmChannelActiveValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelActive", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
		// Fifth check.
		if(!element.isNmNetworkTimeoutValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmNetworkTimeout", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
		// Sixth check.
		if(!element.isNmWaitBusSleepTimeValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmWaitBusSleepTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
		// Last check.
		if(!element.isNmMsgCycleTimeValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
	}
	/**
	 * Two AA3 coupling flags; the name uses BusLoad with a capital L, unlike the other coupling
	 * check.
	 */
	public void verifyUdpNmClusterCoupling(IUdpNmClusterCoupling element, APIOperationStatus oStatus)
	{
		// First flag.
		if(!element.isNmBusLoadReductionEnabledValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusLoadReductionEnabled", "UdpNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(element)));
		// Independent second flag.
		if(!element.isNmImmediateRestartEnabledValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled", "UdpNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(element)));
	}
	/**
	 * Two AA3 ECU flags.
	 */
	public void verifyUdpNmEcu(IUdpNmEcu element, APIOperationStatus oStatus)
	{
		// First flag.
		if(!element.isNmRepeatMsgIndicationEnabledValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMsgIndicationEnabled", "UdpNmEcu", getNearestIdentifiableClassNameAndAsPath(element)));
		// Independent second flag.
		if(!element.isNmSynchronizationPointEnabledValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmSynchronizationPointEnabled", "UdpNmEcu", getNearestIdentifiableClassNameAndAsPath(element)));
	}
	/**
	 * Checks nmMsgCycleOffset with AA3.
	 */
	public void verifyUdpNmNode(IUdpNmNode element, APIOperationStatus oStatus)
	{
		// Flag read first.
		if(!element.isNmMsgCycleOffsetValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleOffset", "UdpNmNode", getNearestIdentifiableClassNameAndAsPath(element)));
	}
	/**
	 * Empty: common signal paths are accepted.
	 */
	public void verifyCommonSignalPath(ICommonSignalPath element, APIOperationStatus oStatus)
	{
	}
	/**
	 * Checks direction with AA3 and requires exactly two operations (RA9B, both bounds "2").
	 */
	public void verifySwcToSwcOperationArguments(ISwcToSwcOperationArguments element, APIOperationStatus oStatus)
	{
		// First check.
		if(!element.isDirectionValid() && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction", "SwcToSwcOperationArguments", getNearestIdentifiableClassNameAndAsPath(element)));
		// Count captured once for the test.
		int multiValPropCnt = element.getOperations().size();
		// 1 fails with "2", "2", "1"; 2 passes; 3 fails with actual "3".
		if((multiValPropCnt > 2 || multiValPropCnt < 2) && null != oStatus)
			oStatus.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("operation", "SwcToSwcOperationArguments", getNearestIdentifiableClassNameAndAsPath(element), "2", "2", Integer.toString(element.getOperations().size())));
	}

    /**
     * Requires exactly two data elements. The outer if reads the list before the inner status
     * test, so the element is dereferenced even with a null status.
     */
    @Override
    public void verifySwcToSwcSignal(ISwcToSwcSignal object, APIOperationStatus status)
    {
        // 1 fails with "2", "2", "1"; 2 passes; 3 fails.
        if(object.getDataElements().size() > 2 || object.getDataElements().size() < 2)
        	if(status!=null) 
        		status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("dataElement", "SwcToSwcSignal", getNearestIdentifiableClassNameAndAsPath(object), "2", "2", Integer.toString(object.getDataElements().size())));
    }

	/**
	 * A forbidden signal path needs at least one physical channel (RA2A).
	 */
	@Override
	public void verifyForbiddenSignalPath(IForbiddenSignalPath object, APIOperationStatus status) {
        // Fails only for an empty channel list.
        if(object.getPhysicalChannels().size() < 1)
        	if(status!=null) 
        		status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel" , "ForbiddenSignalPath" , getNearestIdentifiableClassNameAndAsPath(object) , "1" , Integer.toString(object.getPhysicalChannels().size())));
	}

	/**
	 * Same physical channel minimum for permissible paths.
	 */
	@Override
	public void verifyPermissibleSignalPath(IPermissibleSignalPath object, APIOperationStatus status) {
        // Fails only at zero; entry "1", "0".
        if(object.getPhysicalChannels().size() < 1)
        	if(status!=null) 
        		status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel" , "PermissibleSignalPath" , getNearestIdentifiableClassNameAndAsPath(object) , "1" , Integer.toString(object.getPhysicalChannels().size())));
	}
    
	/**
	 * Empty: separate signal paths are accepted.
	 */
	@Override
	public void verifySeparateSignalPath(ISeparateSignalPath object, APIOperationStatus status) {
	}

	/**
	 * Empty: the constraint base type adds nothing.
	 */
	@Override
	public void verifySignalPathConstraint(ISignalPathConstraint object, APIOperationStatus status) { 
	}

	/**
	 * Empty: the top-level container is not examined here.
	 */
	@Override
	public void verifyAUTOSAR(IAUTOSAR object, APIOperationStatus status) { 
	}

	/**
	 * Empty: background events are accepted.
	 */
	@Override
	public void verifyBswBackgroundEvent(IBswBackgroundEvent object, APIOperationStatus status) {
	}

	/**
	 * Checks startsOnEvent with RA1; the nested ifs read the flag before testing status.
	 */
	@Override
	public void verifyBswEvent(IBswEvent object, APIOperationStatus status) {
        // The inner if tests status only after the flag has failed.
        if(!object.isStartsOnEventValid())
        	if(status!=null) 
        		status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("startsOnEvent" , "BswEvent" , getNearestIdentifiableClassNameAndAsPath(object)));
	}

	/**
	 * Empty: schedulable entities are accepted.
	 */
	@Override
	public void verifyBswSchedulableEntity(IBswSchedulableEntity object, APIOperationStatus status) {
	}

	/**
	 * Checks implementedEntry with RA1.
	 */
	@Override
	public void verifyBswModuleEntity(IBswModuleEntity object, APIOperationStatus status) {
        // Flag read before the status test.
        if(!object.isImplementedEntryValid())
        	if(status!=null) 
        		status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementedEntry" , "BswModuleEntity" , getNearestIdentifiableClassNameAndAsPath(object)));
	}

	/**
	 * Empty: internal triggering points are accepted.
	 */
	@Override
	public void verifyBswInternalTriggeringPoint(IBswInternalTriggeringPoint object, APIOperationStatus status) {
	}

	/**
	 * Needs at least one entity (RA11A).
	 */
	@Override
	public void verifyBswInternalBehavior(IBswInternalBehavior object, APIOperationStatus status) {
        // Fails only at zero; entry "1", "0".
        if(object.getEntitys().size() < 1)
        	if(status!=null) 
        		status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("entity" , "BswInternalBehavior" , getNearestIdentifiableClassNameAndAsPath(object) , "1" , Integer.toString(object.getEntitys().size())));
	}

	/**
	 * Checks supportsAsynchronousModeSwitch with AA3 and requiredModeGroup with RA1.
	 */
	@Override
	public void verifyBswModeReceiverPolicy(IBswModeReceiverPolicy object, APIOperationStatus status) {
        // First check.
        if(!object.isSupportsAsynchronousModeSwitchValid())
        	if(status!=null) 
        		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsAsynchronousModeSwitch" , "BswModeReceiverPolicy" , getNearestIdentifiableClassNameAndAsPath(object)));
        // Independent second check.
        if(!object.isRequiredModeGroupValid())
        	if(status!=null) 
        		status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredModeGroup" , "BswModeReceiverPolicy" , getNearestIdentifiableClassNameAndAsPath(object)));
	}

	/**
	 * Checks task with AA3 and masteredTrigger with RA1.
	 */
	@Override
	public void verifyBswTriggerDirectImplementation(IBswTriggerDirectImplementation object, APIOperationStatus status) {
        // First check.
        if(!object.isTaskValid())
            if(status!=null) 
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("task" , "BswTriggerDirectImplementation" , getNearestIdentifiableClassNameAndAsPath(object)));
        // Independent second check.
        if(!object.isMasteredTriggerValid())
            if(status!=null) 
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("masteredTrigger" , "BswTriggerDirectImplementation" , getNearestIdentifiableClassNameAndAsPath(object)));
	}

	/**
	 * Checks queueLength with AA3 and providedModeGroup with RA1.
	 */
	@Override
	public void verifyBswModeSenderPolicy(IBswModeSenderPolicy object, APIOperationStatus status) {
        // First check.
        if(!object.isQueueLengthValid())
        	if(status!=null) 
        		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength" , "BswModeSenderPolicy" , getNearestIdentifiableClassNameAndAsPath(object)));
        // Independent second check.
        if(!object.isProvidedModeGroupValid())
        	if(status!=null) 
        		status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedModeGroup" , "BswModeSenderPolicy" , getNearestIdentifiableClassNameAndAsPath(object)));
	}

	/**
	 * Checks timeout with AA3.
	 */
	@Override
	public void verifyBswModeSwitchAckRequest(IBswModeSwitchAckRequest object, APIOperationStatus status) {
        // Flag read first.
        if(!object.isTimeoutValid())
        	if(status!=null) 
        		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout" , "BswModeSwitchAckRequest" , getNearestIdentifiableClassNameAndAsPath(object)));
	}

	/**
	 * Empty: called entities are accepted.
	 */
	@Override
	public void verifyBswCalledEntity(IBswCalledEntity object, APIOperationStatus status) {
	}

	/**
	 * Checks trigger with RA1.
	 */
	@Override
	public void verifyBswExternalTriggerOccurredEvent(IBswExternalTriggerOccurredEvent object, APIOperationStatus status) {
        // Flag read first.
        if(!object.isTriggerValid())
        	if(status!=null) 
        		status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger" , "BswExternalTriggerOccurredEvent" , getNearestIdentifiableClassNameAndAsPath(object)));
	}

	/**
	 * Checks eventSource with RA1.
	 */
	@Override
	public void verifyBswInternalTriggerOccurredEvent(IBswInternalTriggerOccurredEvent object, APIOperationStatus status) {
        // Flag read first.
        if(!object.isEventSourceValid())
        	if(status!=null) 
        		status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource" , "BswInternalTriggerOccurredEvent" , getNearestIdentifiableClassNameAndAsPath(object)));
	}

	/**
	 * Checks interruptCategory and interruptSource with AA3.
	 */
	@Override
	public void verifyBswInterruptEntity(IBswInterruptEntity object, APIOperationStatus status) {
        // First check.
        if(!object.isInterruptCategoryValid())
        	if(status!=null) 
        		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptCategory" , "BswInterruptEntity" , getNearestIdentifiableClassNameAndAsPath(object)));
        // Independent second check.
        if(!object.isInterruptSourceValid())
        	if(status!=null) 
        		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptSource" , "BswInterruptEntity" , getNearestIdentifiableClassNameAndAsPath(object)));
	}

	/**
	 * Checks modeGroup with RA1.
	 */
	@Override
	public void verifyBswModeSwitchedAckEvent(IBswModeSwitchedAckEvent object, APIOperationStatus status) {
        // Flag read first.
        if(!object.isModeGroupValid())
        	if(status!=null) 
        		status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup" , "BswModeSwitchedAckEvent" , getNearestIdentifiableClassNameAndAsPath(object)));
	}

	/**
	 * Checks activation with AA3 and requires one or two modes, the same range as
	 * verifySwcModeSwitchEvent.
	 */
	@Override
	public void verifyBswModeSwitchEvent(IBswModeSwitchEvent object, APIOperationStatus status) {
        // First check.
        if(!object.isActivationValid())
        	if(status!=null) 
        		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activation" , "BswModeSwitchEvent" , getNearestIdentifiableClassNameAndAsPath(object)));

        // 0 fails, 1 and 2 pass, 3 fails with "1", "2", "3".
        if(object.getModes().size() > 2 || object.getModes().size() < 1)
        	if(status!=null) 
        		status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", "BswModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(object), "1", "2", Integer.toString(object.getModes().size())));
	}

	/**
	 * Checks period with AA3.
	 */
	@Override
	public void verifyBswTimingEvent(IBswTimingEvent object, APIOperationStatus status) {
        // Flag read first.
        if(!object.isPeriodValid())
        	if(status!=null) 
        		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period" , "BswTimingEvent" , getNearestIdentifiableClassNameAndAsPath(object)));
	}

	/**
	 * Checks moduleId with AA3.
	 */
	@Override
	public void verifyBswModuleDescription(IBswModuleDescription object, APIOperationStatus status) {
		 // Flag read first.
		 if(!object.isModuleIdValid())
	        	if(status!=null) 
	        		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("moduleId" , "BswModuleDescription" , getNearestIdentifiableClassNameAndAsPath(object)));
	}

	/**
	 * Checks targetMode and contextModeDeclarationGroup with RA1.
	 */
	@Override
	public void verifyModeInBswModuleDescriptionInstanceRef(IModeInBswModuleDescriptionInstanceRef object, APIOperationStatus status) {
		 // Target first.
		 if(!object.isTargetModeValid())
	        	if(status!=null) 
	        		status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetMode" , "ModeInBswModuleDescriptionInstanceRef" , getNearestIdentifiableClassNameAndAsPath(object)));
		 // Independent context check.
		 if(!object.isContextModeDeclarationGroupValid())
	        	if(status!=null) 
	        		status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextModeDeclarationGroup" , "ModeInBswModuleDescriptionInstanceRef" , getNearestIdentifiableClassNameAndAsPath(object)));
	}

	/**
	 * Empty: debug info is accepted.
	 */
	@Override
	public void verifyBswDebugInfo(IBswDebugInfo object, APIOperationStatus status) {
	}

	/**
	 * Checks arReleaseVersion with AA3 and behavior with RA1; verifySwcImplementation reports its
	 * behavior with RA3 instead.
	 */
	@Override
	public void verifyBswImplementation(IBswImplementation object, APIOperationStatus status) {
        // First check.
        if(!object.isArReleaseVersionValid())
        	if(status!=null) 
        		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arReleaseVersion" , "BswImplementation" , getNearestIdentifiableClassNameAndAsPath(object)));
        // Independent second check.
        if(!object.isBehaviorValid())
        	if(status!=null) 
        		status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("behavior" , "BswImplementation" , getNearestIdentifiableClassNameAndAsPath(object)));
	}

	/**
	 * Checks targetModuleId with AA3.
	 */
	@Override
	public void verifyBswModuleDependency(IBswModuleDependency object, APIOperationStatus status) {
        // Flag read first.
        if(!object.isTargetModuleIdValid())
        	if(status!=null) 
        		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("targetModuleId" , "BswModuleDependency" , getNearestIdentifiableClassNameAndAsPath(object)));
	}

	/**
	 * Four independent AA3 checks on the entry.
	 */
	@Override
	public void verifyBswModuleEntry(IBswModuleEntry object, APIOperationStatus status) {
        // First check.
        if(!object.isIsSynchronousValid())
        	if(status!=null) 
        		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isSynchronous" , "BswModuleEntry" , getNearestIdentifiableClassNameAndAsPath(object)));
        // Second check.
        if(!object.isExecutionContextValid())
        	if(status!=null) 
        		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("executionContext" , "BswModuleEntry" , getNearestIdentifiableClassNameAndAsPath(object)));
        // Third check.
        if(!object.isCallTypeValid())
        	if(status!=null) 
        		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("callType" , "BswModuleEntry" , getNearestIdentifiableClassNameAndAsPath(object)));
        // Last check.
        if(!object.isIsReentrantValid())
        	if(status!=null) 
        		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isReentrant" , "BswModuleEntry" , getNearestIdentifiableClassNameAndAsPath(object)));
	}
}
