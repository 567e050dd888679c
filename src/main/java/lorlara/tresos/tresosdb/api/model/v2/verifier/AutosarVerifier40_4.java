/*
 * Checks AUTOSAR model elements one type at a time and reports each failed check to an
 * APIOperationStatus supplied by the caller. Every verifyX override takes an element and a status,
 * asks the element's own isXValid() predicates or reads the size of its child lists, and builds
 * one TresosDBAPIOperationStatus entry per failure from the field name, a fixed type name and the
 * location string returned by the inherited getNearestIdentifiableClassNameAndAsPath. No state is
 * shared between calls; results go only into the status object, and a null status turns every
 * check into a silent no-op. Many overrides have empty bodies, so those element types always pass
 * here. Checks within one method run independently and in source order, so a single element can
 * produce several entries.
 */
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
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPredefinedVariant;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.ISwSystemconstValue;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.ISwSystemconstantValueSet;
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
 * Verification callbacks that check AUTOSAR model elements and report failed checks
 * to an operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IClientComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchedAckRequest;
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

import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationCompositeDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IArgumentDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IImplementationDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IInvalidationPolicy;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeSwitchInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IParameterInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableValuePair;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.instancerefs.IApplicationCompositeElementInPortInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.IPerInstanceMemorySize;

import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IArVariableInImplementationDataInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarParameterRef;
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

import lorlara.tresos.tresosdb.api.model.v2.commonstructure.filter.IDataFilter;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IComMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IEcuStateMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IFunctionInhibitionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.INvBlockNeeds;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarVariableRef;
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

/**
 * Holds the verification overrides for a range of AUTOSAR model elements,
 * each reporting failed checks to the status.
 */
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICode;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICompiler;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ILinker;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdControlServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdInfoServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdMonitorServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdPidServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdRatioServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISupervisedEntityNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISyncTimeBaseMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataAssignment;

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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMappingConstraint;

/*
 * Verifier overrides that check the validity of AUTOSAR model elements,
 * among them component separation, SWC-to-ECU mapping, CAN and FlexRay
 * clusters, controllers, connectors, channels and triggerings.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCycle;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICycleCounter;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICycleRepetition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

// Checks model elements for missing or invalid values and reports them to the status object.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCoordinator;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmNode;

import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswBackgroundEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulableEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmRangeConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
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

import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswCalledEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswExternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInterruptEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeReceiverPolicy;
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
 * Verifier that keeps no state of its own; the single INSTANCE is built eagerly when the class
 * loads, and the protected constructor lets subclasses override single checks. Every override has
 * the same shape: evaluate a predicate, and if it fails and the status is non-null, hand one entry
 * to addStatus. Nothing is returned, and the checks throw nothing themselves. A null element makes
 * any method that has checks throw NullPointerException at its first call, while the empty
 * overrides accept null without complaint.
 */
public class AutosarVerifier40_4 extends AbstractVerifier
{ 
	
	
	
	/**
	 * Protected constructor; use {@link #INSTANCE}.
	 */
	protected AutosarVerifier40_4() {
	}
	
	/**
	 * Provides a global instance of the verifier.
	 */
	public static final AutosarVerifier40_4 INSTANCE = new AutosarVerifier40_4();
	
	
	
	
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyAnyInstanceRef(lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef, lorlara.tresos.lib2.api.log.APIOperationStatus) 
	 */
	@Override
	public void verifyAnyInstanceRef(IAnyInstanceRef    anyInstanceRef, APIOperationStatus    status)
	{
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyARPackage(lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage, lorlara.tresos.lib2.api.log.APIOperationStatus)     
	 */
	@Override
	public void verifyARPackage(IARPackage    aRPackage, APIOperationStatus    status)
	{
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyReferenceBase(lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IReferenceBase, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyReferenceBase(IReferenceBase    referenceBase, APIOperationStatus    status)
	{
		// isShortLabelValid() is evaluated before the status is tested for null, so the element's
		// predicate runs even when nobody collects results. Because && short-circuits, a valid
		// label skips the status test entirely. A failure builds an AA3 entry from the field name,
		// the literal type name ReferenceBase and the element's location.
		if(!referenceBase .isShortLabelValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "ReferenceBase" , getNearestIdentifiableClassNameAndAsPath(referenceBase)));
  		}
		// Each of the four checks stands alone with no early return. An element that fails all of
		// them produces four entries in source order: shortLabel, isDefault, baseIsThisPackage,
		// isGlobal.
		if(!referenceBase .isIsDefaultValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault", "ReferenceBase" , getNearestIdentifiableClassNameAndAsPath(referenceBase)));
  		}
		// The reported type name is the fixed string ReferenceBase, not the runtime class. A
		// subtype routed through this method is still reported under this name; only the location
		// argument reflects the actual object.
		if(!referenceBase .isBaseIsThisPackageValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseIsThisPackage", "ReferenceBase" , getNearestIdentifiableClassNameAndAsPath(referenceBase)));
  		}
		// Last of the four attribute checks. It runs whatever the earlier outcomes were, so a
		// valid isGlobal still leaves any earlier failures in the status.
		if(!referenceBase .isIsGlobalValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isGlobal", "ReferenceBase" , getNearestIdentifiableClassNameAndAsPath(referenceBase)));
  		}
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifySingleLanguageReferrable(lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.ISingleLanguageReferrable, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifySingleLanguageReferrable(ISingleLanguageReferrable    singleLanguageReferrable, APIOperationStatus    status)
	{
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyIdentifiable(lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyIdentifiable(IIdentifiable    identifiable, APIOperationStatus    status)
	{
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyReferrable(lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IReferrable, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyReferrable(IReferrable    referrable, APIOperationStatus    status)
	{
		// shortName is the only property this verifier inspects on a Referrable. A failure is
		// reported under the type name Referrable, whatever concrete element was passed in.
		if(!referrable .isShortNameValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortName", "Referrable" , getNearestIdentifiableClassNameAndAsPath(referrable)));
  		}
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyAutosarEngineeringObject(lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.engineeringobject.IAutosarEngineeringObject, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyAutosarEngineeringObject(IAutosarEngineeringObject    autosarEngineeringObject, APIOperationStatus    status)
	{
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyEngineeringObject(lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.engineeringobject.IEngineeringObject, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyEngineeringObject(IEngineeringObject    engineeringObject, APIOperationStatus    status)
	{
		// Two independent AA3 checks, category here and shortLabel below. An engineering object
		// with both invalid yields two entries, category first.
		if(!engineeringObject .isCategoryValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "EngineeringObject" , getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
  		}
		// Runs even if category failed above; each check only adds to the status and never stops
		// the method.
		if(!engineeringObject .isShortLabelValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "EngineeringObject" , getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
  		}
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyGeneralAnnotation(lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.generalannotation.IGeneralAnnotation, lorlara.tresos.lib2.api.log.APIOperationStatus)  
	 */
	@Override
	public void verifyGeneralAnnotation(IGeneralAnnotation    generalAnnotation, APIOperationStatus    status)
	{
		// The one check for general annotations. With a null status, isAnnotationOriginValid() is
		// still called, but its result is discarded.
		if(!generalAnnotation .isAnnotationOriginValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("annotationOrigin", "GeneralAnnotation" , getNearestIdentifiableClassNameAndAsPath(generalAnnotation)));
  		}
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyCollection(lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.elementcollection.ICollection, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyCollection(ICollection    collection, APIOperationStatus    status)
	{
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyTimeValue(lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.timevalue.ITimeValue, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyTimeValue(ITimeValue    timeValue, APIOperationStatus    status)
	{
		// cseCode and cseCodeFactor are validated separately. A time value with only a bad factor
		// produces one entry, for cseCodeFactor alone.
		if(!timeValue .isCseCodeValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCode", "TimeValue" , getNearestIdentifiableClassNameAndAsPath(timeValue)));
  		}
		// Second of the two time-value checks. Like the first, it reports under the type name
		// TimeValue with an AA3 code.
		if(!timeValue .isCseCodeFactorValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCodeFactor", "TimeValue" , getNearestIdentifiableClassNameAndAsPath(timeValue)));
  		}
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyTagWithOptionalValue(lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.tagwithoptionalvalue.ITagWithOptionalValue, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyTagWithOptionalValue(ITagWithOptionalValue    tagWithOptionalValue, APIOperationStatus    status)
	{
		// Only the key is verified for a tag with an optional value. Nothing here looks at the
		// value itself, so a tag with any value passes as long as its key is valid.
		if(!tagWithOptionalValue .isKeyValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("key", "TagWithOptionalValue" , getNearestIdentifiableClassNameAndAsPath(tagWithOptionalValue)));
  		}
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifySwSystemconstantValueSet(lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.ISwSystemconstantValueSet, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifySwSystemconstantValueSet(ISwSystemconstantValueSet    swSystemconstantValueSet, APIOperationStatus    status)
	{
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifySwSystemconstValue(lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.ISwSystemconstValue, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifySwSystemconstValue(ISwSystemconstValue    swSystemconstValue, APIOperationStatus    status)
	{
		// The value is the single field checked on a system constant value. It is reported as an
		// AA3 failure named value under SwSystemconstValue.
		if(!swSystemconstValue .isValueValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "SwSystemconstValue" , getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
  		}
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyPredefinedVariant(lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPredefinedVariant, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyPredefinedVariant(IPredefinedVariant    predefinedVariant, APIOperationStatus    status)
	{
	}
	//--------------------------------------------------AutosarVerifier-----------------------------------------------

	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyInterpolationRoutine(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutine, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyInterpolationRoutine(IInterpolationRoutine    interpolationRoutine, APIOperationStatus    status)	
	{
		// The first two checks use AA3 and the third uses RA1. Callers that group entries by
		// status code will see this routine's failures split across two groups.
		if(!interpolationRoutine .isShortLabelValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "InterpolationRoutine" , getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
  		}
		// Independent of the shortLabel result above. Both attribute failures can appear together
		// for one routine.
		if(!interpolationRoutine .isIsDefaultValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault", "InterpolationRoutine" , getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
  		}
		// The interpolationRoutine field is reported with RA1 rather than AA3, the same code this
		// file uses for fields such as interfaces and targets on other element types.
		if(!interpolationRoutine .isInterpolationRoutineValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("interpolationRoutine", "InterpolationRoutine" , getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
  		}
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyInterpolationRoutineMapping(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutineMapping, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyInterpolationRoutineMapping(IInterpolationRoutineMapping    interpolationRoutineMapping, APIOperationStatus    status)
	{
		// Requires at least one interpolation routine; size() < 1 means an empty list. RA9A
		// carries two extra strings: the lower bound, built as "" + 1, which yields "1", and the
		// current count from Integer.toString. For example, an empty list yields "1" and "0". The
		// list is read a second time to build the message.
		if( interpolationRoutineMapping .getInterpolationRoutines().size()  < 1 && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("interpolationRoutine", "InterpolationRoutineMapping" , getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping), ""+1 , Integer.toString( interpolationRoutineMapping .getInterpolationRoutines().size()) ));
  		}
		// Checked even when the routine list was empty above, so a mapping with no routines and no
		// layout gets two entries.
		if(!interpolationRoutineMapping .isSwRecordLayoutValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swRecordLayout", "InterpolationRoutineMapping" , getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping)));
  		}
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyInterpolationRoutineMappingSet(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutineMappingSet, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet    interpolationRoutineMappingSet, APIOperationStatus    status)
	{
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyCalibrationParameterValue(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValue, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyCalibrationParameterValue(ICalibrationParameterValue    calibrationParameterValue, APIOperationStatus    status)
	{
		// Only initializedParameter is checked for a calibration parameter value. Failures use RA1
		// with the type name CalibrationParameterValue.
		if(!calibrationParameterValue .isInitializedParameterValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("initializedParameter", "CalibrationParameterValue" , getNearestIdentifiableClassNameAndAsPath(calibrationParameterValue)));
  		}
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyCalibrationParameterValueSet(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValueSet, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyCalibrationParameterValueSet(ICalibrationParameterValueSet    calibrationParameterValueSet, APIOperationStatus    status)
	{
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyApplicationCompositeDataType(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationCompositeDataType, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyApplicationCompositeDataType(IApplicationCompositeDataType    applicationCompositeDataType, APIOperationStatus    status)
	{
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyApplicationDataType(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationDataType, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyApplicationDataType(IApplicationDataType    applicationDataType, APIOperationStatus    status)
	{
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyAutosarDataType(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyAutosarDataType(IAutosarDataType    autosarDataType, APIOperationStatus    status)
	{
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyDataTypeMap(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMap, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyDataTypeMap(IDataTypeMap    dataTypeMap, APIOperationStatus    status)
	{
		// The implementation type is checked before the application type. A map missing both
		// produces two RA1 entries in that order.
		if(!dataTypeMap .isImplementationDataTypeValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementationDataType", "DataTypeMap" , getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
  		}
		// Runs whatever the outcome above; the two sides of the map are validated independently.
		if(!dataTypeMap .isApplicationDataTypeValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationDataType", "DataTypeMap" , getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
  		}
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyDataTypeMappingSet(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyDataTypeMappingSet(IDataTypeMappingSet    dataTypeMappingSet, APIOperationStatus    status)
	{
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyApplicationPrimitiveDataType(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationPrimitiveDataType, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyApplicationPrimitiveDataType(IApplicationPrimitiveDataType    applicationPrimitiveDataType, APIOperationStatus    status)
	{
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyApplicationArrayDataType(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationArrayDataType, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyApplicationArrayDataType(IApplicationArrayDataType    applicationArrayDataType, APIOperationStatus    status)
	{
		// An array data type is checked only for its element, reported with RA7 rather than the
		// RA1 used for most single-target fields in this file.
		if(!applicationArrayDataType .isElementValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("element", "ApplicationArrayDataType" , getNearestIdentifiableClassNameAndAsPath(applicationArrayDataType)));
  		}
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyApplicationRecordDataType(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyApplicationRecordDataType(IApplicationRecordDataType    applicationRecordDataType, APIOperationStatus    status)
	{
		// A record type needs at least one element. RA11A gets the bound "1" and the actual count,
		// so a record with no elements is reported with "1" and "0".
		if( applicationRecordDataType .getElements().size()  < 1 && status != null) {	
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("element", "ApplicationRecordDataType" , getNearestIdentifiableClassNameAndAsPath(applicationRecordDataType), ""+1 , Integer.toString( applicationRecordDataType .getElements().size()) ));
  		}
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyUnit(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyUnit(IUnit    unit, APIOperationStatus    status)
	{
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyUnitGroup(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnitGroup, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyUnitGroup(IUnitGroup    unitGroup, APIOperationStatus    status)
	{
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyPhysicalDimension(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IPhysicalDimension, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyPhysicalDimension(IPhysicalDimension    physicalDimension, APIOperationStatus    status)
	{
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyCompu(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompu, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyCompu(ICompu    compu, APIOperationStatus    status)
	{
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyCompuConst(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuConst, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyCompuConst(ICompuConst    compuConst, APIOperationStatus    status)
	{
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyCompuMethod(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyCompuMethod(ICompuMethod    compuMethod, APIOperationStatus    status)
	{
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyCompuNominatorDenominator(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuNominatorDenominator, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyCompuNominatorDenominator(ICompuNominatorDenominator    compuNominatorDenominator, APIOperationStatus    status)
	{
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyCompuRationalCoeffs(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuRationalCoeffs, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyCompuRationalCoeffs(ICompuRationalCoeffs    compuRationalCoeffs, APIOperationStatus    status)
	{
		// Numerator and denominator are checked independently, each with RA7. Coefficients missing
		// both yield two entries, numerator first.
		if(!compuRationalCoeffs .isCompuNumeratorValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("compuNumerator", "CompuRationalCoeffs" , getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs)));
  		}
		// The denominator check does not depend on the numerator result. Nothing here compares the
		// two values; only their own validity predicates are consulted.
		if(!compuRationalCoeffs .isCompuDenominatorValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("compuDenominator", "CompuRationalCoeffs" , getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs)));
  		}
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyCompuScale(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuScale, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyCompuScale(ICompuScale    compuScale, APIOperationStatus    status)
	{
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifySwRecordLayoutGroup(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutGroup, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifySwRecordLayoutGroup(ISwRecordLayoutGroup    swRecordLayoutGroup, APIOperationStatus    status)
	{
		// Only shortLabel is verified for a record layout group, as an AA3 failure under
		// SwRecordLayoutGroup.
		if(!swRecordLayoutGroup .isShortLabelValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "SwRecordLayoutGroup" , getNearestIdentifiableClassNameAndAsPath(swRecordLayoutGroup)));
  		}
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifySwRecordLayoutV(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutV, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifySwRecordLayoutV(ISwRecordLayoutV    swRecordLayoutV, APIOperationStatus    status)
	{
		// Same single shortLabel check as the group above, reported under the type name
		// SwRecordLayoutV.
		if(!swRecordLayoutV .isShortLabelValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "SwRecordLayoutV" , getNearestIdentifiableClassNameAndAsPath(swRecordLayoutV)));
  		}
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifySwRecordLayout(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayout, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifySwRecordLayout(ISwRecordLayout    swRecordLayout, APIOperationStatus    status)
	{
		// The layout's group is checked with RA7. A layout whose group is invalid gets exactly one
		// entry here, whatever the group's own contents.
		if(!swRecordLayout .isSwRecordLayoutGroupValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swRecordLayoutGroup", "SwRecordLayout" , getNearestIdentifiableClassNameAndAsPath(swRecordLayout)));
  		}
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyVariableDataPrototype(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyVariableDataPrototype(IVariableDataPrototype    variableDataPrototype, APIOperationStatus    status)
	{
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyAutosarDataPrototype(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyAutosarDataPrototype(IAutosarDataPrototype    autosarDataPrototype, APIOperationStatus    status)
	{
		// Only the type of a data prototype is checked, with RA1. Other prototype kinds that have
		// their own verify methods report a type failure under their own type names.
		if(!autosarDataPrototype .isTypeValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "AutosarDataPrototype" , getNearestIdentifiableClassNameAndAsPath(autosarDataPrototype)));
  		}
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyApplicationCompositeElementDataPrototype(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype    applicationCompositeElementDataPrototype, APIOperationStatus    status)
	{
		// Same type check as for AutosarDataPrototype, but the entry names
		// ApplicationCompositeElementDataPrototype, so the two can be told apart in the status.
		if(!applicationCompositeElementDataPrototype .isTypeValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "ApplicationCompositeElementDataPrototype" , getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementDataPrototype)));
  		}
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyApplicationArrayElement(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationArrayElement, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyApplicationArrayElement(IApplicationArrayElement    applicationArrayElement, APIOperationStatus    status)
	{
		// maxNumberOfElements is checked with AA3. Only the predicate's verdict matters; no
		// numeric bound is evaluated in this method.
		if(!applicationArrayElement .isMaxNumberOfElementsValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxNumberOfElements", "ApplicationArrayElement" , getNearestIdentifiableClassNameAndAsPath(applicationArrayElement)));
  		}
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyApplicationRecordElement(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationRecordElement, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyApplicationRecordElement(IApplicationRecordElement    applicationRecordElement, APIOperationStatus    status)
	{
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyParameterDataPrototype(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyParameterDataPrototype(IParameterDataPrototype    parameterDataPrototype, APIOperationStatus    status)
	{
	}

	

  /**
   * P-ports are checked only for providedInterface. The status parameter is named operationStatus
   * in this block but plays the same role: when it is null the predicate still runs and nothing is
   * recorded.
   */
  @Override
  public void verifyPPortPrototype(IPPortPrototype pPortPrototype, APIOperationStatus operationStatus) {
    if (!pPortPrototype.isProvidedInterfaceValid() && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedInterface",
          "PPortPrototype", getNearestIdentifiableClassNameAndAsPath(pPortPrototype)));
    }
  }

  /**
   * R-ports mirror P-ports: one RA1 check on requiredInterface, reported under RPortPrototype.
   */
  @Override
  public void verifyRPortPrototype(IRPortPrototype rPortPrototype, APIOperationStatus operationStatus) {
    if (!rPortPrototype.isRequiredInterfaceValid() && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredInterface",
          "RPortPrototype", getNearestIdentifiableClassNameAndAsPath(rPortPrototype)));
    }
  }

  /**
   * Empty body: every port prototype passes here, and a null argument is accepted. The interface
   * checks live in the P and R overrides above.
   */
  @Override
  public void verifyPortPrototype(IPortPrototype portPrototype, APIOperationStatus operationStatus) {
    // NOP
  }

  /**
   * Empty body, so service proxy component types always pass this verifier and the status is left
   * untouched.
   */
  @Override
  public void verifyServiceProxySwComponentType(IServiceProxySwComponentType serviceProxySwComponentType,
      APIOperationStatus operationStatus) {
    // NOP
  }

  /**
   * No checks on atomic component types; any element, null included, passes.
   */
  @Override
  public void verifyAtomicSwComponentType(IAtomicSwComponentType atomicSwComponentType,
      APIOperationStatus operationStatus) {
    // NOP
  }

  /**
   * Empty: component types in general are not validated here.
   */
  @Override
  public void verifySwComponentType(ISwComponentType swComponentType, APIOperationStatus operationStatus) {
    // NOP
  }

  /**
   * Port groups are not validated; the status is never touched.
   */
  @Override
  public void verifyPortGroup(IPortGroup portGroup, APIOperationStatus operationStatus) {
    // NOP
  }

  /**
   * Application component types pass unconditionally.
   */
  @Override
  public void verifyApplicationSwComponentType(IApplicationSwComponentType applicationSwComponentType,
      APIOperationStatus operationStatus) {
    // NOP
  }

  /**
   * Complex device driver component types pass unconditionally; nothing is read from the element.
   */
  @Override
  public void verifyComplexDeviceDriverSwComponentType(
      IComplexDeviceDriverSwComponentType complexDeviceDriverSwComponentType, APIOperationStatus operationStatus) {
    // NOP
  }

  /**
   * Empty: ECU abstraction component types are accepted as they are.
   */
  @Override
  public void verifyEcuAbstractionSwComponentType(IEcuAbstractionSwComponentType ecuAbstractionSwComponentType,
      APIOperationStatus operationStatus) {
    // NOP
  }

  /**
   * No checks for NV block component types in this method. Their descriptors are checked in
   * verifyNvBlockDescriptor.
   */
  @Override
  public void verifyNvBlockSwComponentType(INvBlockSwComponentType nvBlockSwComponentType,
      APIOperationStatus operationStatus) {
    // NOP
  }

  /**
   * Parameter component types pass unconditionally.
   */
  @Override
  public void verifyParameterSwComponentType(IParameterSwComponentType parameterSwComponentType,
      APIOperationStatus operationStatus) {
    // NOP
  }

  /**
   * Sensor/actuator component types pass unconditionally.
   */
  @Override
  public void verifySensorActuatorSwComponentType(ISensorActuatorSwComponentType sensorActuatorSwComponentType,
      APIOperationStatus operationStatus) {
    // NOP
  }

  /**
   * Service component types pass unconditionally.
   */
  @Override
  public void verifyServiceSwComponentType(IServiceSwComponentType serviceSwComponentType,
      APIOperationStatus operationStatus) {
    // NOP
  }

  /**
   * Symbol props are not validated; a null argument is harmless here.
   */
  @Override
  public void verifySymbolProps(ISymbolProps symbolProps, APIOperationStatus operationStatus) {
    // NOP
  }

  /**
   * Two RA1 checks, contextPPort first and targetModeGroup second. A reference with both invalid
   * yields two entries.
   */
  @Override
  public void verifyPModeGroupInAtomicSwcInstanceRef(IPModeGroupInAtomicSwcInstanceRef pModeGroupInAtomicSwcInstanceRef,
      APIOperationStatus operationStatus) {
    // Validates the context port on its own, whatever the target.
    if (!pModeGroupInAtomicSwcInstanceRef.isContextPPortValid() && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort",
          "PModeGroupInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));
    }
    // The target mode group is checked even when the context port failed, so a broken reference
    // reports every bad part at once.
    if (!pModeGroupInAtomicSwcInstanceRef.isTargetModeGroupValid() && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeGroup",
          "PModeGroupInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));
    }
  }

  /**
   * Counterpart of the P-side method, with contextRPort in place of contextPPort. The type name
   * keeps the capitalised SWC spelling of the interface.
   */
  @Override
  public void verifyRModeGroupInAtomicSWCInstanceRef(
      IRModeGroupInAtomicSWCInstanceRef rModeGroupInAtomicSWCInstanceRef, APIOperationStatus operationStatus) {
    // A context R-port failure is reported with RA1 under RModeGroupInAtomicSWCInstanceRef.
    if (!rModeGroupInAtomicSWCInstanceRef.isContextRPortValid() && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort",
          "RModeGroupInAtomicSWCInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));
    }
    // Runs independently of the context check above.
    if (!rModeGroupInAtomicSWCInstanceRef.isTargetModeGroupValid() && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeGroup",
          "RModeGroupInAtomicSWCInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));
    }
  }

  /**
   * Three RA1 checks in source order: context group prototype, context port, target mode
   * declaration. Up to three entries per reference.
   */
  @Override
  public void verifyRModeInAtomicSwcInstanceRef(IRModeInAtomicSwcInstanceRef rModeInAtomicSwcInstanceRef,
      APIOperationStatus operationStatus) {
    // The context group prototype is checked first. Its result does not gate the two checks that
    // follow.
    if (!rModeInAtomicSwcInstanceRef.isContextModeDeclarationGroupPrototypeValid() && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextModeDeclarationGroupPrototype",
          "RModeInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
    }
    // The context port is validated whether or not the group prototype was valid.
    if (!rModeInAtomicSwcInstanceRef.isContextPortValid() && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort",
          "RModeInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
    }
    // The target mode declaration is the last check. With all three parts invalid, the status
    // receives three separate entries.
    if (!rModeInAtomicSwcInstanceRef.isTargetModeDeclarationValid() && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeDeclaration",
          "RModeInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
    }
  }

  /**
   * Two checks: a non-empty context list (RA2A) and a valid target (RA1).
   */
  @Override
  public void verifyInnerPortGroupInCompositionInstanceRef(
      IInnerPortGroupInCompositionInstanceRef innerPortGroupInCompositionInstanceRef,
      APIOperationStatus operationStatus) {
    // At least one context is required. The bound is passed as the literal "1", equivalent to the
    // "" + 1 used elsewhere. An empty list reports "1" and "0".
    if (innerPortGroupInCompositionInstanceRef.getContexts().size() < 1 && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("context",
          "InnerPortGroupInCompositionInstanceRef",
          getNearestIdentifiableClassNameAndAsPath(innerPortGroupInCompositionInstanceRef), "1",
          Integer.toString(innerPortGroupInCompositionInstanceRef.getContexts().size())));
    }
    // The target is checked even when the context list was empty.
    if (!innerPortGroupInCompositionInstanceRef.isTargetValid() && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target",
          "InnerPortGroupInCompositionInstanceRef",
          getNearestIdentifiableClassNameAndAsPath(innerPortGroupInCompositionInstanceRef)));
    }
  }

  /**
   * Empty: mode group references of this base kind pass. The P and R variants above carry the
   * checks.
   */
  @Override
  public void verifyModeGroupInAtomicSwcInstanceRef(IModeGroupInAtomicSwcInstanceRef modeGroupInAtomicSwcInstanceRef,
      APIOperationStatus operationStatus) {
    // NOP
  }

  /**
   * R-port com specs in general pass. Concrete com spec kinds have their own methods below.
   */
  @Override
  public void verifyRPortComSpec(IRPortComSpec rPortComSpec, APIOperationStatus operationStatus) {
    // NOP
  }

  /**
   * Only the timeout is checked, with AA3 under ModeSwitchedAckRequest.
   */
  @Override
  public void verifyModeSwitchedAckRequest(IModeSwitchedAckRequest modeSwitchedAckRequest,
      APIOperationStatus operationStatus) {
    if (!modeSwitchedAckRequest.isTimeoutValid() && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout",
          "ModeSwitchedAckRequest", getNearestIdentifiableClassNameAndAsPath(modeSwitchedAckRequest)));
    }
  }

  /**
   * Three checks: two AA3 attribute checks and one RA1 check on dataElement. A spec failing all
   * three yields three entries.
   */
  @Override
  public void verifySenderComSpec(ISenderComSpec senderComSpec, APIOperationStatus operationStatus) {
    // handleOutOfRange is validated first, independently of the later checks.
    if (!senderComSpec.isHandleOutOfRangeValid() && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange",
          "SenderComSpec", getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
    }
    // usesEndToEndProtection is checked whatever handleOutOfRange gave.
    if (!senderComSpec.isUsesEndToEndProtectionValid() && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("usesEndToEndProtection",
          "SenderComSpec", getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
    }
    // dataElement is the one field here reported with RA1 rather than AA3.
    if (!senderComSpec.isDataElementValid() && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement",
          "SenderComSpec", getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
    }
  }

  /**
   * Single AA3 check on the timeout; the statement is only wrapped differently from the other
   * methods.
   */
  @Override
  public void verifyTransmissionAcknowledgementRequest(
      ITransmissionAcknowledgementRequest transmissionAcknowledgementRequest, APIOperationStatus operationStatus) {
    if (!transmissionAcknowledgementRequest.isTimeoutValid() && operationStatus != null) {
      operationStatus
          .addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "TransmissionAcknowledgementRequest",
              getNearestIdentifiableClassNameAndAsPath(transmissionAcknowledgementRequest)));
    }
  }

  /**
   * Empty: queued sender com specs add nothing beyond the checks in verifySenderComSpec.
   */
  @Override
  public void verifyQueuedSenderComSpec(IQueuedSenderComSpec queuedSenderComSpec, APIOperationStatus operationStatus) {
    // NOP
  }

  /**
   * queueLength uses AA3 and operation uses RA1. The two run independently.
   */
  @Override
  public void verifyServerComSpec(IServerComSpec serverComSpec, APIOperationStatus operationStatus) {
    // queueLength is checked by its validity predicate only; no numeric comparison happens in this
    // method.
    if (!serverComSpec.isQueueLengthValid() && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "ServerComSpec",
          getNearestIdentifiableClassNameAndAsPath(serverComSpec)));
    }
    // The operation check runs even if queueLength failed.
    if (!serverComSpec.isOperationValid() && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operation", "ServerComSpec",
          getNearestIdentifiableClassNameAndAsPath(serverComSpec)));
    }
  }

  /**
   * The same two-field pattern as the sender spec, minus the end-to-end flag: handleOutOfRange
   * (AA3), then dataElement (RA1).
   */
  @Override
  public void verifyReceiverComSpec(IReceiverComSpec receiverComSpec, APIOperationStatus operationStatus) {
    // First check; it does not stop the dataElement check.
    if (!receiverComSpec.isHandleOutOfRangeValid() && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange",
          "ReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(receiverComSpec)));
    }
    // dataElement is reported with RA1 under ReceiverComSpec.
    if (!receiverComSpec.isDataElementValid() && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement", "ReceiverComSpec",
          getNearestIdentifiableClassNameAndAsPath(receiverComSpec)));
    }
  }

  /**
   * Only queueLength is checked for queued receivers, with AA3.
   */
  @Override
  public void verifyQueuedReceiverComSpec(IQueuedReceiverComSpec queuedReceiverComSpec,
      APIOperationStatus operationStatus) {
    if (!queuedReceiverComSpec.isQueueLengthValid() && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength",
          "QueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(queuedReceiverComSpec)));
    }
  }

  /**
   * Client com specs are checked for their operation only, with RA1.
   */
  @Override
  public void verifyClientComSpec(IClientComSpec clientComSpec, APIOperationStatus operationStatus) {
    if (!clientComSpec.isOperationValid() && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operation", "ClientComSpec",
          getNearestIdentifiableClassNameAndAsPath(clientComSpec)));
    }
  }

  /**
   * Empty: P-port com specs in general pass.
   */
  @Override
  public void verifyPPortComSpec(IPPortComSpec pPortComSpec, APIOperationStatus operationStatus) {
    // NOP
  }

  /**
   * Single AA3 check on supportsAsynchronousModeSwitch.
   */
  @Override
  public void verifyModeSwitchReceiverComSpec(IModeSwitchReceiverComSpec modeSwitchReceiverComSpec,
      APIOperationStatus operationStatus) {
    if (!modeSwitchReceiverComSpec.isSupportsAsynchronousModeSwitchValid() && operationStatus != null) {
      operationStatus
          .addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsAsynchronousModeSwitch",
              "ModeSwitchReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(modeSwitchReceiverComSpec)));
    }
  }

  /**
   * Two checks: queueLength with AA3 and modeGroup with RA1.
   */
  @Override
  public void verifyModeSwitchSenderComSpec(IModeSwitchSenderComSpec modeSwitchSenderComSpec,
      APIOperationStatus operationStatus) {
    // queueLength failures do not prevent the mode group check.
    if (!modeSwitchSenderComSpec.isQueueLengthValid() && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength",
          "ModeSwitchSenderComSpec", getNearestIdentifiableClassNameAndAsPath(modeSwitchSenderComSpec)));
    }
    // modeGroup is reported with RA1 under ModeSwitchSenderComSpec.
    if (!modeSwitchSenderComSpec.isModeGroupValid() && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup",
          "ModeSwitchSenderComSpec", getNearestIdentifiableClassNameAndAsPath(modeSwitchSenderComSpec)));
    }
  }

  /**
   * One RA1 check on the required NV variable.
   */
  @Override
  public void verifyNvRequireComSpec(INvRequireComSpec nvRequireComSpec, APIOperationStatus operationStatus) {
    if (!nvRequireComSpec.isVariableValid() && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variable", "NvRequireComSpec",
          getNearestIdentifiableClassNameAndAsPath(nvRequireComSpec)));
    }
  }

  /**
   * One RA1 check on the provided parameter.
   */
  @Override
  public void verifyParameterProvideComSpec(IParameterProvideComSpec parameterProvideComSpec,
      APIOperationStatus operationStatus) {
    // Reports parameter under ParameterProvideComSpec; the require-side method uses the same field
    // name with its own type name.
    if (!parameterProvideComSpec.isParameterValid() && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("parameter",
          "ParameterProvideComSpec", getNearestIdentifiableClassNameAndAsPath(parameterProvideComSpec)));
    }
  }

  /**
   * Same single check as the provide side, distinguished only by the type name in the entry.
   */
  @Override
  public void verifyParameterRequireComSpec(IParameterRequireComSpec parameterRequireComSpec,
      APIOperationStatus operationStatus) {
    if (!parameterRequireComSpec.isParameterValid() && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("parameter",
          "ParameterRequireComSpec", getNearestIdentifiableClassNameAndAsPath(parameterRequireComSpec)));
    }
  }

  /**
   * initValue is reported with RA7 under NonqueuedSenderComSpec.
   */
  @Override
  public void verifyNonqueuedSenderComSpec(INonqueuedSenderComSpec nonqueuedSenderComSpec,
      APIOperationStatus operationStatus) {
    if (!nonqueuedSenderComSpec.isInitValueValid() && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("initValue",
          "NonqueuedSenderComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedSenderComSpec)));
    }
  }

    // ---------------------- [ NonqueuedReceiverComSpec ] --------------------------
    @Override
    public void verifyNonqueuedReceiverComSpec(final INonqueuedReceiverComSpec nonqueuedReceiverComSpec, final APIOperationStatus status) {
        // Five independent checks; the first four use AA3 and initValue uses RA7. One spec can
        // yield up to five entries, in source order.
        if (!nonqueuedReceiverComSpec.isAliveTimeoutValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("aliveTimeout", "NonqueuedReceiverComSpec",
                    getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
        }

        // handleTimeoutType is checked whatever aliveTimeout gave.
        if (!nonqueuedReceiverComSpec.isHandleTimeoutTypeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleTimeoutType", "NonqueuedReceiverComSpec",
                    getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
        }

        // handleNeverReceived is validated on its own.
        if (!nonqueuedReceiverComSpec.isHandleNeverReceivedValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleNeverReceived", "NonqueuedReceiverComSpec",
                    getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
        }

        // enableUpdate is validated on its own.
        if (!nonqueuedReceiverComSpec.isEnableUpdateValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableUpdate", "NonqueuedReceiverComSpec",
                    getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
        }

        // initValue is the one RA7 check here, matching the sender-side initValue check.
        if (!nonqueuedReceiverComSpec.isInitValueValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("initValue", "NonqueuedReceiverComSpec",
                    getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
        }

    }

    // ---------------------- [ NvProvideComSpec ] --------------------------
    @Override
    public void verifyNvProvideComSpec(final INvProvideComSpec nvProvideComSpec, final APIOperationStatus status) {
        // One RA1 check on the provided NV variable.
        if (!nvProvideComSpec.isVariableValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variable", "NvProvideComSpec",
                    getNearestIdentifiableClassNameAndAsPath(nvProvideComSpec)));
        }

    }

    // ---------------------- [ ApplicationError ] --------------------------
    @Override
    public void verifyApplicationError(final IApplicationError applicationError, final APIOperationStatus status) {
        // Application errors are checked only for errorCode, with AA3. No range is tested here;
        // the predicate decides.
        if (!applicationError.isErrorCodeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("errorCode", "ApplicationError",
                    getNearestIdentifiableClassNameAndAsPath(applicationError)));
        }

    }

    // ---------------------- [ PortInterface ] --------------------------
    @Override
    public void verifyPortInterface(final IPortInterface portInterface, final APIOperationStatus status) {
        // Only the isService flag is checked for port interfaces in general.
        if (!portInterface.isIsServiceValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isService", "PortInterface",
                    getNearestIdentifiableClassNameAndAsPath(portInterface)));
        }

    }

    // ---------------------- [ ClientServerInterface ] --------------------------
    @Override
    public void verifyClientServerInterface(final IClientServerInterface clientServerInterface, final APIOperationStatus status) {
        // A client/server interface needs at least one operation. RA11A gets "1" and the actual
        // count, e.g. "1" and "0" for an interface with none.
        if (clientServerInterface.getOperations().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("operation", "ClientServerInterface",
                    getNearestIdentifiableClassNameAndAsPath(clientServerInterface), "1",
                    Integer.toString(clientServerInterface.getOperations().size())));
        }

    }

    // ---------------------- [ SenderReceiverInterface ] --------------------------
    @Override
    public void verifySenderReceiverInterface(final ISenderReceiverInterface senderReceiverInterface, final APIOperationStatus status) {
        // A sender/receiver interface needs at least one data element, reported the same way with
        // RA11A.
        if (senderReceiverInterface.getDataElements().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("dataElement", "SenderReceiverInterface",
                    getNearestIdentifiableClassNameAndAsPath(senderReceiverInterface), "1",
                    Integer.toString(senderReceiverInterface.getDataElements().size())));
        }

    }

    // ---------------------- [ DataInterface ] --------------------------
    @Override
    public void verifyDataInterface(final IDataInterface dataInterface, final APIOperationStatus status) {

    }

    // ---------------------- [ ParameterInterface ] --------------------------
    @Override
    public void verifyParameterInterface(final IParameterInterface parameterInterface, final APIOperationStatus status) {
        // A parameter interface needs at least one parameter; an empty one is reported with bound
        // "1" and count "0".
        if (parameterInterface.getParameters().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("parameter", "ParameterInterface",
                    getNearestIdentifiableClassNameAndAsPath(parameterInterface), "1",
                    Integer.toString(parameterInterface.getParameters().size())));
        }

    }

    // ---------------------- [ ClientServerOperation ] --------------------------
    @Override
    public void verifyClientServerOperation(final IClientServerOperation clientServerOperation, final APIOperationStatus status) {

    }

    // ---------------------- [ ArgumentDataPrototype ] --------------------------
    @Override
    public void verifyArgumentDataPrototype(final IArgumentDataPrototype argumentDataPrototype, final APIOperationStatus status) {
        // Argument prototypes are checked only for their direction, with AA3.
        if (!argumentDataPrototype.isDirectionValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction", "ArgumentDataPrototype",
                    getNearestIdentifiableClassNameAndAsPath(argumentDataPrototype)));
        }

    }

    // ---------------------- [ PortInterfaceMapping ] --------------------------
    @Override
    public void verifyPortInterfaceMapping(final IPortInterfaceMapping portInterfaceMapping, final APIOperationStatus status) {

    }

    // ---------------------- [ NvDataInterface ] --------------------------
    @Override
    public void verifyNvDataInterface(final INvDataInterface nvDataInterface, final APIOperationStatus status) {
        // An NV data interface needs at least one NV data entry, reported with RA11A.
        if (nvDataInterface.getNvDatas().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nvData", "NvDataInterface",
                    getNearestIdentifiableClassNameAndAsPath(nvDataInterface), "1",
                    Integer.toString(nvDataInterface.getNvDatas().size())));
        }

    }

    // ---------------------- [ InvalidationPolicy ] --------------------------
    @Override
    public void verifyInvalidationPolicy(final IInvalidationPolicy invalidationPolicy, final APIOperationStatus status) {
        // Invalidation policies are checked for dataElement with RA1.
        if (!invalidationPolicy.isDataElementValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement", "InvalidationPolicy",
                    getNearestIdentifiableClassNameAndAsPath(invalidationPolicy)));
        }

    }

    // ---------------------- [ ModeSwitchInterface ] --------------------------
    @Override
    public void verifyModeSwitchInterface(final IModeSwitchInterface modeSwitchInterface, final APIOperationStatus status) {
        // The mode group of a mode switch interface is checked with RA7.
        if (!modeSwitchInterface.isModeGroupValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeGroup", "ModeSwitchInterface",
                    getNearestIdentifiableClassNameAndAsPath(modeSwitchInterface)));
        }

    }

    // ---------------------- [ TriggerInterface ] --------------------------
    @Override
    public void verifyTriggerInterface(final ITriggerInterface triggerInterface, final APIOperationStatus status) {
        // A trigger interface needs at least one trigger, reported with RA11A.
        if (triggerInterface.getTriggers().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("trigger", "TriggerInterface",
                    getNearestIdentifiableClassNameAndAsPath(triggerInterface), "1",
                    Integer.toString(triggerInterface.getTriggers().size())));
        }

    }

    // ---------------------- [ PortInterfaceMappingSet ] --------------------------
    @Override
    public void verifyPortInterfaceMappingSet(final IPortInterfaceMappingSet portInterfaceMappingSet, final APIOperationStatus status) {
        // A mapping set needs at least one port interface mapping; an empty set reports "1" and
        // "0".
        if (portInterfaceMappingSet.getPortInterfaceMappings().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("portInterfaceMapping", "PortInterfaceMappingSet",
                    getNearestIdentifiableClassNameAndAsPath(portInterfaceMappingSet), "1",
                    Integer.toString(portInterfaceMappingSet.getPortInterfaceMappings().size())));
        }

    }

    // ---------------------- [ VariableAndParameterInterfaceMapping ] --------------------------
    @Override
    public void verifyVariableAndParameterInterfaceMapping(final IVariableAndParameterInterfaceMapping variableAndParameterInterfaceMapping,
            final APIOperationStatus status) {
        // At least one data mapping is required; the shortfall is reported with RA9A rather than
        // RA11A.
        if (variableAndParameterInterfaceMapping.getDataMappings().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dataMapping", "VariableAndParameterInterfaceMapping",
                    getNearestIdentifiableClassNameAndAsPath(variableAndParameterInterfaceMapping), "1",
                    Integer.toString(variableAndParameterInterfaceMapping.getDataMappings().size())));
        }

    }

    // ---------------------- [ DataPrototypeMapping ] --------------------------
    @Override
    public void verifyDataPrototypeMapping(final IDataPrototypeMapping dataPrototypeMapping, final APIOperationStatus status) {
        // The count is read once into a local for the range test; the message below reads the list
        // again.
        int size = dataPrototypeMapping.getTextTableMappings().size();
        // Between zero and two text table mappings are allowed. For example, three mappings fail
        // and the RA9B entry carries the bounds "0" and "2" and the actual "3". RA9B takes both a
        // lower and an upper bound, unlike the single-bound A codes.
        if ((size > 2 || size < 0) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping", "DataPrototypeMapping",
                    getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping), "0", "2",
                    Integer.toString(dataPrototypeMapping.getTextTableMappings().size())));
        }

        // The second prototype is checked before the first, so when both fail the status lists
        // secondDataPrototype ahead of firstDataPrototype.
        if (!dataPrototypeMapping.isSecondDataPrototypeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondDataPrototype", "DataPrototypeMapping",
                    getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping)));
        }

        // The first prototype is checked last, independently of the earlier checks.
        if (!dataPrototypeMapping.isFirstDataPrototypeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstDataPrototype", "DataPrototypeMapping",
                    getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping)));
        }

    }

    // ---------------------- [ TextTableMapping ] --------------------------
    @Override
    public void verifyTextTableMapping(final ITextTableMapping textTableMapping, final APIOperationStatus status) {
        // identicalMapping and mappingDirection are checked separately with AA3.
        if (!textTableMapping.isIdenticalMappingValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("identicalMapping", "TextTableMapping",
                    getNearestIdentifiableClassNameAndAsPath(textTableMapping)));
        }

        // Runs whatever identicalMapping gave.
        if (!textTableMapping.isMappingDirectionValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("mappingDirection", "TextTableMapping",
                    getNearestIdentifiableClassNameAndAsPath(textTableMapping)));
        }

    }

    // ---------------------- [ TextTableValuePair ] --------------------------
    @Override
    public void verifyTextTableValuePair(final ITextTableValuePair textTableValuePair, final APIOperationStatus status) {
        // Both values of a pair are validated independently; a pair with both invalid yields two
        // entries.
        if (!textTableValuePair.isFirstValueValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("firstValue", "TextTableValuePair",
                    getNearestIdentifiableClassNameAndAsPath(textTableValuePair)));
        }

        // The second value is checked even when the first failed.
        if (!textTableValuePair.isSecondValueValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("secondValue", "TextTableValuePair",
                    getNearestIdentifiableClassNameAndAsPath(textTableValuePair)));
        }

    }

    // ---------------------- [ ModeInterfaceMapping ] --------------------------
    @Override
    public void verifyModeInterfaceMapping(final IModeInterfaceMapping modeInterfaceMapping, final APIOperationStatus status) {
        // The mode mapping is checked with RA7 under ModeInterfaceMapping.
        if (!modeInterfaceMapping.isModeMappingValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeMapping", "ModeInterfaceMapping",
                    getNearestIdentifiableClassNameAndAsPath(modeInterfaceMapping)));
        }

    }

    // ---------------------- [ ClientServerInterfaceMapping ] --------------------------
    @Override
    public void verifyClientServerInterfaceMapping(final IClientServerInterfaceMapping clientServerInterfaceMapping,
            final APIOperationStatus status) {
        // At least one operation mapping is required, reported with RA9A.
        if (clientServerInterfaceMapping.getOperationMappings().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("operationMapping", "ClientServerInterfaceMapping",
                    getNearestIdentifiableClassNameAndAsPath(clientServerInterfaceMapping), "1",
                    Integer.toString(clientServerInterfaceMapping.getOperationMappings().size())));
        }

    }

    // ---------------------- [ ClientServerOperationMapping ] --------------------------
    @Override
    public void verifyClientServerOperationMapping(final IClientServerOperationMapping clientServerOperationMapping,
            final APIOperationStatus status) {
        // As in the data prototype mapping, the second side is checked before the first, which
        // fixes the order of entries.
        if (!clientServerOperationMapping.isSecondOperationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondOperation", "ClientServerOperationMapping",
                    getNearestIdentifiableClassNameAndAsPath(clientServerOperationMapping)));
        }

        // The first operation check runs last and independently.
        if (!clientServerOperationMapping.isFirstOperationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstOperation", "ClientServerOperationMapping",
                    getNearestIdentifiableClassNameAndAsPath(clientServerOperationMapping)));
        }

    }

    // ---------------------- [ TriggerInterfaceMapping ] --------------------------
    @Override
    public void verifyTriggerInterfaceMapping(final ITriggerInterfaceMapping triggerInterfaceMapping, final APIOperationStatus status) {
        // At least one trigger mapping is required; an empty list reports "1" and "0" with RA9A.
        if (triggerInterfaceMapping.getTriggerMappings().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("triggerMapping", "TriggerInterfaceMapping",
                    getNearestIdentifiableClassNameAndAsPath(triggerInterfaceMapping), "1",
                    Integer.toString(triggerInterfaceMapping.getTriggerMappings().size())));
        }

    }

    // ---------------------- [ ApplicationCompositeDataTypeSubElementRef ] --------------------------
    @Override
    public void verifyApplicationCompositeDataTypeSubElementRef(
            final IApplicationCompositeDataTypeSubElementRef applicationCompositeDataTypeSubElementRef, final APIOperationStatus status) {
        // The referenced composite element is checked with RA7.
        if (!applicationCompositeDataTypeSubElementRef.isApplicationCompositeElementValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("applicationCompositeElement",
                    "ApplicationCompositeDataTypeSubElementRef",
                    getNearestIdentifiableClassNameAndAsPath(applicationCompositeDataTypeSubElementRef)));
        }

    }

    // ---------------------- [ SubElementRef ] --------------------------
    @Override
    public void verifySubElementRef(final ISubElementRef subElementRef, final APIOperationStatus status) {

    }

    // ---------------------- [ ImplementationDataTypeSubElementRef ] --------------------------
    @Override
    public void verifyImplementationDataTypeSubElementRef(final IImplementationDataTypeSubElementRef implementationDataTypeSubElementRef,
            final APIOperationStatus status) {
        // The referenced implementation data type element is checked with RA7.
        if (!implementationDataTypeSubElementRef.isImplementationDataTypeElementValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("implementationDataTypeElement",
                    "ImplementationDataTypeSubElementRef",
                    getNearestIdentifiableClassNameAndAsPath(implementationDataTypeSubElementRef)));
        }

    }

    // ---------------------- [ SubElementMapping ] --------------------------
    @Override
    public void verifySubElementMapping(final ISubElementMapping subElementMapping, final APIOperationStatus status) {
        // The count is read into a local once, as in verifyDataPrototypeMapping.
        int size = subElementMapping.getTextTableMappings().size();
        // The same zero-to-two rule as for data prototype mappings; e.g. four mappings fail and
        // report bounds "0" and "2" with actual "4".
        if ((size > 2 || size < 0) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping", "SubElementMapping",
                    getNearestIdentifiableClassNameAndAsPath(subElementMapping), "0", "2",
                    Integer.toString(subElementMapping.getTextTableMappings().size())));
        }

    }

    // ---------------------- [ ApplicationCompositeElementInPortInterfaceInstanceRef ] --------------------------
    @Override
    public void verifyApplicationCompositeElementInPortInterfaceInstanceRef(
            final IApplicationCompositeElementInPortInterfaceInstanceRef applicationCompositeElementInPortInterfaceInstanceRef,
            final APIOperationStatus status) {
        // Root and target data prototypes are checked separately, each with RA1.
        if (!applicationCompositeElementInPortInterfaceInstanceRef.isRootDataPrototypeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("rootDataPrototype",
                    "ApplicationCompositeElementInPortInterfaceInstanceRef",
                    getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementInPortInterfaceInstanceRef)));
        }

        // The target is checked even if the root failed.
        if (!applicationCompositeElementInPortInterfaceInstanceRef.isTargetDataPrototypeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype",
                    "ApplicationCompositeElementInPortInterfaceInstanceRef",
                    getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementInPortInterfaceInstanceRef)));
        }

    }

    // ---------------------- [ PerInstanceMemorySize ] --------------------------
    @Override
    public void verifyPerInstanceMemorySize(final IPerInstanceMemorySize perInstanceMemorySize, final APIOperationStatus status) {
        // Three checks: size and alignment with AA3, and the memory reference with RA1. Up to
        // three entries per element.
        if (!perInstanceMemorySize.isSizeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("size", "PerInstanceMemorySize",
                    getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
        }

        // alignment is validated independently of size; nothing compares the two values here.
        if (!perInstanceMemorySize.isAlignmentValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("alignment", "PerInstanceMemorySize",
                    getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
        }

        // The per-instance memory reference is checked last, with RA1.
        if (!perInstanceMemorySize.isPerInstanceMemoryValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("perInstanceMemory", "PerInstanceMemorySize",
                    getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
        }

    }

    /**
     * An SWC implementation is checked only for its behavior. This is the one place in the file
     * that uses RA3.
     */
    @Override
    public void verifySwcImplementation(final ISwcImplementation obj, final APIOperationStatus status) {

        // The status parameter is tested after the predicate, as everywhere else, so
        // isBehaviorValid() runs even when status is null.
        if (!obj.isBehaviorValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA3_VERIFICATION_FAILED("behavior", "SwcImplementation", getNearestIdentifiableClassNameAndAsPath(obj)));
        }
    }

    /**
     * Two AA3 checks on a runnable: symbol, then canBeInvokedConcurrently.
     */
    @Override
    public void verifyRunnableEntity(final IRunnableEntity obj, final APIOperationStatus status) {

        // symbol is validated by its predicate; the runnable's name is not involved.
        if (!obj.isSymbolValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "RunnableEntity", getNearestIdentifiableClassNameAndAsPath(obj)));
        }

        // Runs whatever the symbol check gave.
        if (!obj.isCanBeInvokedConcurrentlyValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canBeInvokedConcurrently", "RunnableEntity", getNearestIdentifiableClassNameAndAsPath(obj)));
        }
    }

    /**
     * Four checks: two AA3 flags, at least one runnable (RA11A) and at least one implementation
     * (RA5A). A behavior with nothing set can produce four entries.
     */
    @Override
    public void verifySwcInternalBehavior(final ISwcInternalBehavior obj, final APIOperationStatus status) {

        // supportsMultipleInstantiation is checked on its own.
        if (!obj.isSupportsMultipleInstantiationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsMultipleInstantiation", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(obj)));
        }

        // handleTerminationAndRestart is checked on its own.
        if (!obj.isHandleTerminationAndRestartValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleTerminationAndRestart", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(obj)));
        }

        // An internal behavior must list at least one runnable; e.g. zero runnables reports bound
        // "1" and count "0".
        if (obj.getRunnables().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("runnable", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getRunnables().size())));
        }

        // At least one implementation is also required. This is the only RA5A check in the file;
        // it takes the same bound-and-count arguments as the other A codes.
        if (obj.getImplementations().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA5A_VERIFICATION_FAILED("implementation", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getImplementations().size())));
        }
    }

    /**
     * Three checks: two AA3 flags and the port reference with RA1.
     */
    @Override
    public void verifyPortAPIOption(final IPortAPIOption obj, final APIOperationStatus status) {

        // enableTakeAddress is checked independently.
        if (!obj.isEnableTakeAddressValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableTakeAddress", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(obj)));
        }

        // indirectAPI is checked independently.
        if (!obj.isIndirectAPIValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("indirectAPI", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(obj)));
        }

        // The port reference is checked with RA1; it runs even if both flags failed.
        if (!obj.isPortValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("port", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(obj)));
        }
    }

    /**
     * valueType uses RA1 and value uses RA7; both are checked independently.
     */
    @Override
    public void verifyPortDefinedArgumentValue(final IPortDefinedArgumentValue obj, final APIOperationStatus status) {

        // The value type is checked before the value itself.
        if (!obj.isValueTypeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("valueType", "PortDefinedArgumentValue", getNearestIdentifiableClassNameAndAsPath(obj)));
        }

        // The value is checked with RA7 whatever valueType gave.
        if (!obj.isValueValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("value", "PortDefinedArgumentValue", getNearestIdentifiableClassNameAndAsPath(obj)));
        }
    }

    /**
     * Mode-switched-ack events are checked only for their event source, with RA1.
     */
    @Override
    public void verifyModeSwitchedAckEvent(final IModeSwitchedAckEvent obj, final APIOperationStatus status) {

        if (!obj.isEventSourceValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "ModeSwitchedAckEvent", getNearestIdentifiableClassNameAndAsPath(obj)));
        }
    }

    /**
     * Same single eventSource check, reported under AsynchronousServerCallReturnsEvent.
     */
    @Override
    public void verifyAsynchronousServerCallReturnsEvent(final IAsynchronousServerCallReturnsEvent obj, final APIOperationStatus status) {

        if (!obj.isEventSourceValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "AsynchronousServerCallReturnsEvent", getNearestIdentifiableClassNameAndAsPath(obj)));
        }
    }

    /**
     * Same single eventSource check, reported under DataSendCompletedEvent.
     */
    @Override
    public void verifyDataSendCompletedEvent(final IDataSendCompletedEvent obj, final APIOperationStatus status) {

        if (!obj.isEventSourceValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "DataSendCompletedEvent", getNearestIdentifiableClassNameAndAsPath(obj)));
        }
    }

    /**
     * Context R-port and target data element are checked separately, each with RA1.
     */
    @Override
    public void verifyDataReceivedEvent(final IDataReceivedEvent obj, final APIOperationStatus status) {

        // The context port failure does not stop the target check.
        if (!obj.isContextRPortValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort", "DataReceivedEvent", getNearestIdentifiableClassNameAndAsPath(obj)));
        }

        // The target data element is checked last.
        if (!obj.isTargetDataElementValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataElement", "DataReceivedEvent", getNearestIdentifiableClassNameAndAsPath(obj)));
        }
    }

    /**
     * The same pair of checks as the received event, reported under DataReceiveErrorEvent.
     */
    @Override
    public void verifyDataReceiveErrorEvent(final IDataReceiveErrorEvent obj, final APIOperationStatus status) {

        // The context R-port check comes first.
        if (!obj.isContextRPortValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort", "DataReceiveErrorEvent", getNearestIdentifiableClassNameAndAsPath(obj)));
        }

        // The target data element check runs independently.
        if (!obj.isTargetDataElementValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataElement", "DataReceiveErrorEvent", getNearestIdentifiableClassNameAndAsPath(obj)));
        }
    }

    /**
     * Timing events are checked only for their period, with AA3; the predicate alone decides
     * validity.
     */
    @Override
    public void verifyTimingEvent(final ITimingEvent obj, final APIOperationStatus status) {

        if (!obj.isPeriodValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "TimingEvent", getNearestIdentifiableClassNameAndAsPath(obj)));
        }
    }

    /**
     * Context P-port and target provided operation, each with RA1.
     */
    @Override
    public void verifyOperationInvokedEvent(final IOperationInvokedEvent obj, final APIOperationStatus status) {

        // The context port is checked first.
        if (!obj.isContextPPortValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort", "OperationInvokedEvent", getNearestIdentifiableClassNameAndAsPath(obj)));
        }

        // The target operation is checked even when the context port failed.
        if (!obj.isTargetProvidedOperationValid() && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetProvidedOperation", "OperationInvokedEvent", getNearestIdentifiableClassNameAndAsPath(obj)));
        }
    }

    /**
     * The timeout is checked with AA3 and the trigger with RA1.
     */
    @Override
    public void verifyWaitPoint(final IWaitPoint obj, final APIOperationStatus status) {

        // The timeout check does not gate the trigger check.
        if (!obj.isTimeoutValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "WaitPoint", getNearestIdentifiableClassNameAndAsPath(obj)));
        }

        // The trigger reference is checked last, with RA1.
        if (!obj.isTriggerValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger", "WaitPoint", getNearestIdentifiableClassNameAndAsPath(obj)));
        }
    }

    /**
     * Empty: RTE events in general pass. The event kinds with fields to check have their own
     * methods.
     */
    @Override
    public void verifyRTEEvent(final IRTEEvent obj, final APIOperationStatus status) {}

    /**
     * Background events pass unconditionally.
     */
    @Override
    public void verifyBackgroundEvent(final IBackgroundEvent obj, final APIOperationStatus status) {}

    /**
     * Only the event source, with RA1.
     */
    @Override
    public void verifyDataWriteCompletedEvent(final IDataWriteCompletedEvent obj, final APIOperationStatus status) {

        if (!obj.isEventSourceValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "DataWriteCompletedEvent", getNearestIdentifiableClassNameAndAsPath(obj)));
        }
    }

    /**
     * Context R-port and target trigger, each with RA1.
     */
    @Override
    public void verifyExternalTriggerOccurredEvent(final IExternalTriggerOccurredEvent obj, final APIOperationStatus status) {

        // The context port is checked first.
        if (!obj.isContextRPortValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort", "ExternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(obj)));
        }

        // The target trigger is checked whatever the context gave.
        if (!obj.isTargetTriggerValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger", "ExternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(obj)));
        }
    }

    /**
     * Internal trigger events are checked only for their event source.
     */
    @Override
    public void verifyInternalTriggerOccurredEvent(final IInternalTriggerOccurredEvent obj, final APIOperationStatus status) {

        if (!obj.isEventSourceValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "InternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(obj)));
        }
    }

    /**
     * activation with AA3, plus a count rule on modes.
     */
    @Override
    public void verifySwcModeSwitchEvent(final ISwcModeSwitchEvent obj, final APIOperationStatus status) {

        // activation is validated independently of the mode count.
        if (!obj.isActivationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activation", "SwcModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(obj)));
        }

        // The count is held in a final local for the range test; the message re-reads the list.
        final int modeCount = obj.getModes().size();
        // One or two modes are allowed. Zero or three fail, and RA9B reports the bounds "1" and
        // "2" with the actual count, e.g. "0".
        if ((modeCount > 2 || modeCount < 1) && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", "SwcModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(obj), "1", "2", Integer.toString(obj.getModes().size())));
        }
    }

    /**
     * The mode group of a switch point is checked with RA7.
     */
    @Override
    public void verifyModeSwitchPoint(final IModeSwitchPoint obj, final APIOperationStatus status) {

        if (!obj.isModeGroupValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeGroup", "ModeSwitchPoint", getNearestIdentifiableClassNameAndAsPath(obj)));
        }
    }

    /**
     * Same modeGroup check as the switch point, reported under ModeAccessPoint.
     */
    @Override
    public void verifyModeAccessPoint(final IModeAccessPoint obj, final APIOperationStatus status) {

        if (!obj.isModeGroupValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeGroup", "ModeAccessPoint", getNearestIdentifiableClassNameAndAsPath(obj)));
        }
    }

    /**
     * The prefix is checked with AA3, plus at least one mode declaration group.
     */
    @Override
    public void verifyIncludedModeDeclarationGroupSet(final IIncludedModeDeclarationGroupSet obj, final APIOperationStatus status) {

        // The prefix is checked independently of the group list.
        if (!obj.isPrefixValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("prefix", "IncludedModeDeclarationGroupSet", getNearestIdentifiableClassNameAndAsPath(obj)));
        }

        // An empty group list is reported with RA2A, bound "1" and count "0".
        if (obj.getModeDeclarationGroups().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclarationGroup", "IncludedModeDeclarationGroupSet", getNearestIdentifiableClassNameAndAsPath(obj), "1",
                    Integer.toString(obj.getModeDeclarationGroups().size())));
        }
    }

    /**
     * Three checks: the timeout (AA3), the target operation and the context R-port (both RA1).
     */
    @Override
    public void verifyServerCallPoint(final IServerCallPoint obj, final APIOperationStatus status) {

        // The timeout is validated first; it does not stop the reference checks.
        if (!obj.isTimeoutValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "ServerCallPoint", getNearestIdentifiableClassNameAndAsPath(obj)));
        }

        // The target operation is checked before the context port, which fixes the order of
        // entries.
        if (!obj.isTargetRequiredOperationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRequiredOperation", "ServerCallPoint", getNearestIdentifiableClassNameAndAsPath(obj)));
        }

        // The context R-port is checked last.
        if (!obj.isContextRPortValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort", "ServerCallPoint", getNearestIdentifiableClassNameAndAsPath(obj)));
        }
    }

    /**
     * Empty: synchronous call points add nothing beyond verifyServerCallPoint.
     */
    @Override
    public void verifySynchronousServerCallPoint(final ISynchronousServerCallPoint obj, final APIOperationStatus status) {}

    /**
     * Empty: asynchronous call points add nothing beyond verifyServerCallPoint.
     */
    @Override
    public void verifyAsynchronousServerCallPoint(final IAsynchronousServerCallPoint obj, final APIOperationStatus status) {}

    /**
     * The result point must reference its asynchronous call point; a failure is reported with RA1.
     */
    @Override
    public void verifyAsynchronousServerCallResultPoint(final IAsynchronousServerCallResultPoint obj, final APIOperationStatus status) {

        if (!obj.isAsynchronousServerCallPointValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("asynchronousServerCallPoint", "AsynchronousServerCallResultPoint", getNearestIdentifiableClassNameAndAsPath(obj)));
        }
    }

    /**
     * Only the target data prototype is checked, with RA1.
     */
    @Override
    public void verifyArVariableInImplementationDataInstanceRef(final IArVariableInImplementationDataInstanceRef obj, final APIOperationStatus status) {

        if (!obj.isTargetDataPrototypeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype", "ArVariableInImplementationDataInstanceRef", getNearestIdentifiableClassNameAndAsPath(obj)));
        }
    }

    /**
     * Parameter refs pass unconditionally.
     */
    @Override
    public void verifyAutosarParameterRef(final IAutosarParameterRef obj, final APIOperationStatus status) {}

    /**
     * The accessed parameter is checked with RA7.
     */
    @Override
    public void verifyParameterAccess(final IParameterAccess obj, final APIOperationStatus status) {

        if (!obj.isAccessedParameterValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("accessedParameter", "ParameterAccess", getNearestIdentifiableClassNameAndAsPath(obj)));
        }
    }

  /**
   * Variable refs pass unconditionally; this block moves to two-space indentation but follows the
   * same rules.
   */
  @Override
  public void verifyAutosarVariableRef(IAutosarVariableRef autosarVariableRef, APIOperationStatus status) {}

  /**
   * One RA7 check on the accessed variable.
   */
  @Override
  public void verifyVariableAccess(IVariableAccess variableAccess, APIOperationStatus status)
  {
    // The if has no braces, so only the following addStatus statement is guarded. A second
    // statement added below without braces would run unconditionally.
    if (!variableAccess.isAccessedVariableValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("accessedVariable", "VariableAccess", getNearestIdentifiableClassNameAndAsPath(variableAccess)));
  }

  /**
   * Variable instance refs pass unconditionally.
   */
  @Override
  public void verifyVariableInAtomicSWCTypeInstanceRef(IVariableInAtomicSWCTypeInstanceRef variableInAtomicSWCTypeInstanceRef, APIOperationStatus status) {}

  /**
   * Parameter instance refs pass unconditionally.
   */
  @Override
  public void verifyParameterInAtomicSWCTypeInstanceRef(IParameterInAtomicSWCTypeInstanceRef parameterInAtomicSWCTypeInstanceRef, APIOperationStatus status) {}

  /**
   * One RA7 check on the service needs of a service dependency.
   */
  @Override
  public void verifySwcServiceDependency(ISwcServiceDependency swcServiceDependency, APIOperationStatus status)
  {
    // As with the other braceless ifs here, only the single addStatus call is conditional.
    if (!swcServiceDependency.isServiceNeedsValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("serviceNeeds", "SwcServiceDependency", getNearestIdentifiableClassNameAndAsPath(swcServiceDependency)));
  }

  /**
   * role with AA3 and portPrototype with RA1.
   */
  @Override
  public void verifyRoleBasedPortAssignment(IRoleBasedPortAssignment roleBasedPortAssignment, APIOperationStatus status)
  {
    // The role is checked first, and on its own.
    if (!roleBasedPortAssignment.isRoleValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedPortAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedPortAssignment)));
    // The port prototype is checked even when the role failed; each braceless if guards only its
    // own addStatus call.
    if (!roleBasedPortAssignment.isPortPrototypeValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("portPrototype", "RoleBasedPortAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedPortAssignment)));
  }

  /**
   * Three checks: typeDefinition and type with AA3, swDataDefProps with RA7.
   */
  @Override
  public void verifyPerInstanceMemory(IPerInstanceMemory perInstanceMemory, APIOperationStatus status)
  {
    // typeDefinition is validated independently of type.
    if (!perInstanceMemory.isTypeDefinitionValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("typeDefinition", "PerInstanceMemory", getNearestIdentifiableClassNameAndAsPath(perInstanceMemory)));
    // type is checked on its own; the two type fields are never compared here.
    if (!perInstanceMemory.isTypeValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("type", "PerInstanceMemory", getNearestIdentifiableClassNameAndAsPath(perInstanceMemory)));
    // swDataDefProps is the one RA7 check here.
    if (!perInstanceMemory.isSwDataDefPropsValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swDataDefProps", "PerInstanceMemory", getNearestIdentifiableClassNameAndAsPath(perInstanceMemory)));
  }

  /**
   * Internal triggering points pass unconditionally.
   */
  @Override
  public void verifyInternalTriggeringPoint(IInternalTriggeringPoint internalTriggeringPoint, APIOperationStatus status) {}

  /**
   * Context P-port and target trigger, each with RA1.
   */
  @Override
  public void verifyExternalTriggeringPoint(IExternalTriggeringPoint externalTriggeringPoint, APIOperationStatus status)
  {
    // The context port is checked first.
    if (!externalTriggeringPoint.isContextPPortValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort", "ExternalTriggeringPoint", getNearestIdentifiableClassNameAndAsPath(externalTriggeringPoint)));
    // The target trigger is checked whatever the context gave.
    if (!externalTriggeringPoint.isTargetTriggerValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger", "ExternalTriggeringPoint", getNearestIdentifiableClassNameAndAsPath(externalTriggeringPoint)));
  }

  /**
   * One RA7 check on swDataDefProps.
   */
  @Override
  public void verifyInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps, APIOperationStatus status)
  {
    if (!instantiationDataDefProps.isSwDataDefPropsValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swDataDefProps", "InstantiationDataDefProps", getNearestIdentifiableClassNameAndAsPath(instantiationDataDefProps)));
  }

  /**
   * At least one data type is required; an empty set reports with RA2A, "1" and "0".
   */
  @Override
  public void verifyIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet, APIOperationStatus status)
  {
    if (includedDataTypeSet.getDataTypes().size() < 1 && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("dataType", "IncludedDataTypeSet", getNearestIdentifiableClassNameAndAsPath(includedDataTypeSet), "1",
        Integer.toString(includedDataTypeSet.getDataTypes().size())));
  }

  /**
   * The symbol of a runnable argument is checked with AA3.
   */
  @Override
  public void verifyRunnableEntityArgument(IRunnableEntityArgument runnableEntityArgument, APIOperationStatus status)
  {
    if (!runnableEntityArgument.isSymbolValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "RunnableEntityArgument", getNearestIdentifiableClassNameAndAsPath(runnableEntityArgument)));
  }

  /**
   * Composition types pass unconditionally.
   */
  @Override
  public void verifyCompositionSwComponentType(ICompositionSwComponentType compositionSwComponentType, APIOperationStatus status) {}

  /**
   * Connectors in general pass. The assembly and delegation kinds have their own checks.
   */
  @Override
  public void verifySwConnector(ISwConnector swConnector, APIOperationStatus status) {}

  /**
   * Provider and requester are both checked with RA7.
   */
  @Override
  public void verifyAssemblySwConnector(IAssemblySwConnector assemblySwConnector, APIOperationStatus status)
  {
    // The provider side is checked first.
    if (!assemblySwConnector.isProviderValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("provider", "AssemblySwConnector", getNearestIdentifiableClassNameAndAsPath(assemblySwConnector)));
    // The requester is checked even when the provider failed.
    if (!assemblySwConnector.isRequesterValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("requester", "AssemblySwConnector", getNearestIdentifiableClassNameAndAsPath(assemblySwConnector)));
  }

  /**
   * The outer port uses RA1 and the inner port uses RA7, so one connector's two failures land
   * under different codes.
   */
  @Override
  public void verifyDelegationSwConnector(IDelegationSwConnector delegationSwConnector, APIOperationStatus status)
  {
    // The outer port is checked first.
    if (!delegationSwConnector.isOuterPortValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("outerPort", "DelegationSwConnector", getNearestIdentifiableClassNameAndAsPath(delegationSwConnector)));
    // The inner port is checked independently with RA7.
    if (!delegationSwConnector.isInnerPortValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("innerPort", "DelegationSwConnector", getNearestIdentifiableClassNameAndAsPath(delegationSwConnector)));
  }

  /**
   * A component prototype is checked only for its type, with RA1.
   */
  @Override
  public void verifySwComponentPrototype(ISwComponentPrototype swComponentPrototype, APIOperationStatus status)
  {
    if (!swComponentPrototype.isTypeValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "SwComponentPrototype", getNearestIdentifiableClassNameAndAsPath(swComponentPrototype)));
  }

  /**
   * Target P-port is checked before the context component, each with RA1.
   */
  @Override
  public void verifyPPortInCompositionInstanceRef(IPPortInCompositionInstanceRef pPortInCompositionInstanceRef, APIOperationStatus status)
  {
    // The target port is validated first.
    if (!pPortInCompositionInstanceRef.isTargetPPortValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetPPort", "PPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(pPortInCompositionInstanceRef)));
    // The context component is checked whatever the target gave.
    if (!pPortInCompositionInstanceRef.isContextComponentValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComponent", "PPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(pPortInCompositionInstanceRef)));
  }

  /**
   * The R-side mirrors the P-side, but the context component is checked before the target R-port.
   */
  @Override
  public void verifyRPortInCompositionInstanceRef(IRPortInCompositionInstanceRef rPortInCompositionInstanceRef, APIOperationStatus status)
  {
    // The context component is validated first here.
    if (!rPortInCompositionInstanceRef.isContextComponentValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComponent", "RPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(rPortInCompositionInstanceRef)));
    // The target R-port is checked last.
    if (!rPortInCompositionInstanceRef.isTargetRPortValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRPort", "RPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(rPortInCompositionInstanceRef)));
  }

  /**
   * Only the target component is checked, with RA1.
   */
  @Override
  public void verifyComponentInCompositionInstanceRef(IComponentInCompositionInstanceRef componentInCompositionInstanceRef, APIOperationStatus status)
  {
    if (!componentInCompositionInstanceRef.isTargetComponentValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetComponent", "ComponentInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(componentInCompositionInstanceRef)));
  }

  /**
   * Port-in-composition-type refs pass unconditionally.
   */
  @Override
  public void verifyPortInCompositionTypeInstanceRef(IPortInCompositionTypeInstanceRef portInCompositionTypeInstanceRef, APIOperationStatus status) {}

  /**
   * One RA7 check on the NV RAM block element.
   */
  @Override
  public void verifyNvBlockDataMapping(INvBlockDataMapping nvBlockDataMapping, APIOperationStatus status)
  {
    if (!nvBlockDataMapping.isNvRamBlockElementValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nvRamBlockElement", "NvBlockDataMapping", getNearestIdentifiableClassNameAndAsPath(nvBlockDataMapping)));
  }

  /**
   * Three checks: nvBlockNeeds (RA7), at least one data mapping (RA9A), ramBlock (RA7).
   */
  @Override
  public void verifyNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor, APIOperationStatus status)
  {
    // nvBlockNeeds is checked first and independently.
    if (!nvBlockDescriptor.isNvBlockNeedsValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nvBlockNeeds", "NvBlockDescriptor", getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor)));
    // An empty mapping list reports "1" and "0" with RA9A; this braceless if spans three physical
    // lines but is still one statement.
    if (nvBlockDescriptor.getNvBlockDataMappings().size() < 1 && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("nvBlockDataMapping", "NvBlockDescriptor", getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor), "1",
        Integer.toString(nvBlockDescriptor.getNvBlockDataMappings().size())));
    // ramBlock is checked last, even after the other two failed.
    if (!nvBlockDescriptor.isRamBlockValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ramBlock", "NvBlockDescriptor", getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor)));
  }

  /**
   * Only the category of an end-to-end description is checked, with AA3.
   */
  @Override
  public void verifyEndToEndDescription(IEndToEndDescription endToEndDescription, APIOperationStatus status)
  {
    if (!endToEndDescription.isCategoryValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "EndToEndDescription", getNearestIdentifiableClassNameAndAsPath(endToEndDescription)));
  }

  /**
   * Protection sets pass unconditionally.
   */
  @Override
  public void verifyEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet, APIOperationStatus status) {}

  /**
   * One RA7 check on the end-to-end profile.
   */
  @Override
  public void verifyEndToEndProtection(IEndToEndProtection endToEndProtection, APIOperationStatus status)
  {
    if (!endToEndProtection.isEndToEndProfileValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("endToEndProfile", "EndToEndProtection", getNearestIdentifiableClassNameAndAsPath(endToEndProtection)));
  }

  /**
   * Protection variable prototypes pass unconditionally.
   */
  @Override
  public void verifyEndToEndProtectionVariablePrototype(IEndToEndProtectionVariablePrototype endToEndProtectionVariablePrototype, APIOperationStatus status) {}

  /**
   * The filter type is checked with AA3; no filter parameters are inspected.
   */
  @Override
  public void verifyDataFilter(IDataFilter dataFilter, APIOperationStatus status)
  {
    if (!dataFilter.isDataFilterTypeValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataFilterType", "DataFilter", getNearestIdentifiableClassNameAndAsPath(dataFilter)));
  }

  /**
   * Exclusive areas pass unconditionally.
   */
  @Override
  public void verifyExclusiveArea(IExclusiveArea exclusiveArea, APIOperationStatus status) {}

  /**
   * Only minimumStartInterval, with AA3.
   */
  @Override
  public void verifyExecutableEntity(IExecutableEntity executableEntity, APIOperationStatus status)
  {
    if (!executableEntity.isMinimumStartIntervalValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumStartInterval", "ExecutableEntity", getNearestIdentifiableClassNameAndAsPath(executableEntity)));
  }

  /**
   * Internal behaviors in general pass; the SWC kind is checked in verifySwcInternalBehavior.
   */
  @Override
  public void verifyInternalBehavior(IInternalBehavior internalBehavior, APIOperationStatus status) {}

  /**
   * Only maxCommMode, with AA3.
   */
  @Override
  public void verifyComMgrUserNeeds(IComMgrUserNeeds comMgrUserNeeds, APIOperationStatus status)
  {
    if (!comMgrUserNeeds.isMaxCommModeValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxCommMode", "ComMgrUserNeeds", getNearestIdentifiableClassNameAndAsPath(comMgrUserNeeds)));
  }

  /**
   * Service needs in general pass; the concrete kinds below carry checks.
   */
  @Override
  public void verifyServiceNeeds(IServiceNeeds serviceNeeds, APIOperationStatus status) {}

  /**
   * Three checks: two AA3 attributes and the debounce algorithm with RA7.
   */
  @Override
  public void verifyDiagnosticEventNeeds(IDiagnosticEventNeeds diagnosticEventNeeds, APIOperationStatus status)
  {
    // dtcKind is checked first.
    if (!diagnosticEventNeeds.isDtcKindValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcKind", "DiagnosticEventNeeds", getNearestIdentifiableClassNameAndAsPath(diagnosticEventNeeds)));
    // considerPtoStatus is checked whatever dtcKind gave.
    if (!diagnosticEventNeeds.isConsiderPtoStatusValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("considerPtoStatus", "DiagnosticEventNeeds", getNearestIdentifiableClassNameAndAsPath(diagnosticEventNeeds)));
    // The debounce algorithm is checked with RA7, independently of the attributes.
    if (!diagnosticEventNeeds.isDiagEventDebounceAlgorithmValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("diagEventDebounceAlgorithm", "DiagnosticEventNeeds", getNearestIdentifiableClassNameAndAsPath(diagnosticEventNeeds)));
  }

  /**
   * ECU state manager user needs pass unconditionally.
   */
  @Override
  public void verifyEcuStateMgrUserNeeds(IEcuStateMgrUserNeeds ecuStateMgrUserNeeds, APIOperationStatus status) {}

  /**
   * Function inhibition needs pass unconditionally.
   */
  @Override
  public void verifyFunctionInhibitionNeeds(IFunctionInhibitionNeeds functionInhibitionNeeds, APIOperationStatus status) {}

  /**
   * NV block needs pass unconditionally.
   */
  @Override
  public void verifyNvBlockNeeds(INvBlockNeeds nvBlockNeeds, APIOperationStatus status) {}

  /**
   * From here methods nest the null test inside the validity test. The behaviour is the same as
   * the && form: the predicate always runs first.
   */
  @Override
  public void verifyObdControlServiceNeeds(IObdControlServiceNeeds element, APIOperationStatus status) {
    // Check Attribute testId
    if (!element.isTestIdValid()) {
      // The inner null test is where a missing status makes the failure disappear; nothing else
      // happens on that path.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("testId",
            "ObdControlServiceNeeds", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
  }

  /**
   * Only infoType, with AA3.
   */
  @Override
  public void verifyObdInfoServiceNeeds(IObdInfoServiceNeeds element, APIOperationStatus status) {
    // Check Attribute infoType
    if (!element.isInfoTypeValid()) {
      // With a null status the failed infoType check is dropped.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("infoType",
            "ObdInfoServiceNeeds", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
  }

  /**
   * Three AA3 checks: testId, unitAndScalingId, onBoardMonitorId. Each outer if stands alone.
   */
  @Override
  public void verifyObdMonitorServiceNeeds(IObdMonitorServiceNeeds element, APIOperationStatus status) {
    // Check Attribute testId
    if (!element.isTestIdValid()) {
      // A null status silences only this report; the next outer check still runs.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("testId",
            "ObdMonitorServiceNeeds", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute unitAndScalingId
    if (!element.isUnitAndScalingIdValid()) {
      // unitAndScalingId is reported whatever testId gave.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("unitAndScalingId",
            "ObdMonitorServiceNeeds", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute onBoardMonitorId
    if (!element.isOnBoardMonitorIdValid()) {
      // onBoardMonitorId is the last of the three checks.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("onBoardMonitorId",
            "ObdMonitorServiceNeeds", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
  }

  /**
   * parameterId and standard are both checked with AA3.
   */
  @Override
  public void verifyObdPidServiceNeeds(IObdPidServiceNeeds element, APIOperationStatus status) {
    // Check Attribute parameterId
    if (!element.isParameterIdValid()) {
      // The parameterId report is skipped only when status is null.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("parameterId",
            "ObdPidServiceNeeds", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute standard
    if (!element.isStandardValid()) {
      // standard is checked independently of parameterId.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("standard",
            "ObdPidServiceNeeds", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
  }

  /**
   * Two AA3 checks and one RA1 check on rateBasedMonitoredEvent.
   */
  @Override
  public void verifyObdRatioServiceNeeds(IObdRatioServiceNeeds element, APIOperationStatus status) {
    // Check Attribute iumprGroup
    if (!element.isIumprGroupValid()) {
      // iumprGroup is reported first when invalid.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("iumprGroup",
            "ObdRatioServiceNeeds", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute connectionType
    if (!element.isConnectionTypeValid()) {
      // connectionType is checked on its own.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("connectionType",
            "ObdRatioServiceNeeds", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute rateBasedMonitoredEvent
    if (!element.isRateBasedMonitoredEventValid()) {
      // The monitored event is the one RA1 check of the three.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("rateBasedMonitoredEvent",
            "ObdRatioServiceNeeds", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
  }

  /**
   * Six AA3 checks on supervision settings, each reported separately. Nothing compares the min,
   * expected and max alive cycles with one another here; each is judged only by its own predicate.
   */
  @Override
  public void verifySupervisedEntityNeeds(ISupervisedEntityNeeds element, APIOperationStatus status) {
    // Check Attribute activateAtStart
    if (!element.isActivateAtStartValid()) {
      // activateAtStart is reported first when invalid.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activateAtStart",
            "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute enableDeactivation
    if (!element.isEnableDeactivationValid()) {
      // enableDeactivation is checked whatever activateAtStart gave.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableDeactivation",
            "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute expectedAliveCycle
    if (!element.isExpectedAliveCycleValid()) {
      // expectedAliveCycle is checked on its own.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("expectedAliveCycle",
            "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute minAliveCycle
    if (!element.isMinAliveCycleValid()) {
      // minAliveCycle is validated without reference to expectedAliveCycle.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minAliveCycle",
            "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute maxAliveCycle
    if (!element.isMaxAliveCycleValid()) {
      // maxAliveCycle is likewise checked alone.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxAliveCycle",
            "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute toleratedFailedCycles
    if (!element.isToleratedFailedCyclesValid()) {
      // toleratedFailedCycles is the last check; a fully invalid element yields six entries.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("toleratedFailedCycles",
            "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
  }

  /**
   * Crypto service needs pass unconditionally.
   */
  @Override
  public void verifyCryptoServiceNeeds(ICryptoServiceNeeds element, APIOperationStatus status) {
  }

  /**
   * Debounce algorithms in general pass; the counter and time based kinds have their own checks.
   */
  @Override
  public void verifyDiagEventDebounceAlgorithm(IDiagEventDebounceAlgorithm element,
      APIOperationStatus status) {
  }

  /**
   * Event manager needs pass unconditionally.
   */
  @Override
  public void verifyDiagnosticEventManagerNeeds(IDiagnosticEventManagerNeeds element,
      APIOperationStatus status) {
  }

  /**
   * Diagnostic capability elements pass unconditionally.
   */
  @Override
  public void verifyDiagnosticCapabilityElement(IDiagnosticCapabilityElement element,
      APIOperationStatus status) {
  }

  /**
   * DLT user needs pass unconditionally.
   */
  @Override
  public void verifyDltUserNeeds(IDltUserNeeds element, APIOperationStatus status) {
  }

  /**
   * Time base manager user needs pass unconditionally.
   */
  @Override
  public void verifySyncTimeBaseMgrUserNeeds(ISyncTimeBaseMgrUserNeeds element,
      APIOperationStatus status) {
  }

  /**
   * Communication manager needs pass unconditionally.
   */
  @Override
  public void verifyDiagnosticCommunicationManagerNeeds(
      IDiagnosticCommunicationManagerNeeds element, APIOperationStatus status) {
  }

  /**
   * Two AA3 checks on supported IO control features.
   */
  @Override
  public void verifyDiagnosticIoControlNeeds(IDiagnosticIoControlNeeds element,
      APIOperationStatus status) {
    // Check Attribute freezeCurrentStateSupported
    if (!element.isFreezeCurrentStateSupportedValid()) {
      // freezeCurrentStateSupported is reported first when invalid.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freezeCurrentStateSupported",
            "DiagnosticIoControlNeeds", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute shortTermAdjustmentSupported
    if (!element.isShortTermAdjustmentSupportedValid()) {
      // shortTermAdjustmentSupported is checked independently.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortTermAdjustmentSupported",
            "DiagnosticIoControlNeeds", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
  }

  /**
   * Only diagRoutineType, with AA3.
   */
  @Override
  public void verifyDiagnosticRoutineNeeds(IDiagnosticRoutineNeeds element, APIOperationStatus status) {
    // Check Attribute diagRoutineType
    if (!element.isDiagRoutineTypeValid()) {
      // A null status drops this single possible report.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagRoutineType",
            "DiagnosticRoutineNeeds", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
  }

  /**
   * Only diagnosticValueAccess, with AA3.
   */
  @Override
  public void verifyDiagnosticValueNeeds(IDiagnosticValueNeeds element, APIOperationStatus status) {
    // Check Attribute diagnosticValueAccess
    if (!element.isDiagnosticValueAccessValid()) {
      // Reported only when a status is present.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagnosticValueAccess",
            "DiagnosticValueNeeds", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
  }

  /**
   * Eight AA3 checks on counter-based debouncing, each independent. The thresholds and step sizes
   * are never compared with each other here, so a failed threshold below a passed one is not
   * detected by this method.
   */
  @Override
  public void verifyDiagEventDebounceCounterBased(IDiagEventDebounceCounterBased element,
      APIOperationStatus status) {
    // Check Attribute counterDecrementStepSize
    if (!element.isCounterDecrementStepSizeValid()) {
      // counterDecrementStepSize is the first entry when invalid.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterDecrementStepSize",
            "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute counterJumpDownValue
    if (!element.isCounterJumpDownValueValid()) {
      // counterJumpDownValue is checked whatever the step size gave.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpDownValue",
            "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute counterJumpUpValue
    if (!element.isCounterJumpUpValueValid()) {
      // counterJumpUpValue is checked on its own.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpUpValue",
            "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute counterFailedThreshold
    if (!element.isCounterFailedThresholdValid()) {
      // counterFailedThreshold is checked on its own.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterFailedThreshold",
            "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute counterPassedThreshold
    if (!element.isCounterPassedThresholdValid()) {
      // counterPassedThreshold is checked on its own.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterPassedThreshold",
            "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute counterJumpUp
    if (!element.isCounterJumpUpValid()) {
      // The counterJumpUp flag is checked separately from its value above.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpUp",
            "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute counterJumpDown
    if (!element.isCounterJumpDownValid()) {
      // The counterJumpDown flag is likewise separate from its value.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpDown",
            "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute counterIncrementStepSize
    if (!element.isCounterIncrementStepSizeValid()) {
      // counterIncrementStepSize is the last of eight; a fully invalid element yields eight
      // entries.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterIncrementStepSize",
            "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
  }

  /**
   * Monitor-internal debouncing passes unconditionally.
   */
  @Override
  public void verifyDiagEventDebounceMonitorInternal(IDiagEventDebounceMonitorInternal element,
      APIOperationStatus status) {
  }

  /**
   * Two AA3 checks on the time thresholds; their relative sizes are not compared.
   */
  @Override
  public void verifyDiagEventDebounceTimeBased(IDiagEventDebounceTimeBased element,
      APIOperationStatus status) {
    // Check Attribute timeFailedThreshold
    if (!element.isTimeFailedThresholdValid()) {
      // timeFailedThreshold is reported first when invalid.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeFailedThreshold",
            "DiagEventDebounceTimeBased", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute timePassedThreshold
    if (!element.isTimePassedThresholdValid()) {
      // timePassedThreshold is checked independently.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timePassedThreshold",
            "DiagEventDebounceTimeBased", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
  }

  /**
   * BSW manager needs pass unconditionally.
   */
  @Override
  public void verifyBswMgrNeeds(IBswMgrNeeds element, APIOperationStatus status) {
  }

  /**
   * Only role, with AA3.
   */
  @Override
  public void verifyRoleBasedDataAssignment(IRoleBasedDataAssignment element, APIOperationStatus status) {
    // Check Attribute role
    if (!element.isRoleValid()) {
      // Reported only when status is non-null.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role",
            "RoleBasedDataAssignment", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
  }

  /**
   * A code descriptor needs at least one artifact descriptor; the shortfall is reported with RA9A.
   */
  @Override
  public void verifyCode(ICode element, APIOperationStatus status) {
    // Check reference artifactDescriptor
    if (element.getArtifactDescriptors().size() < 1) {
      // For an empty list the entry carries "1" and "0".
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("artifactDescriptor",
            "Code", getNearestIdentifiableClassNameAndAsPath(element), "1",
            Integer.toString(element.getArtifactDescriptors().size())));
      }
    }
  }

  /**
   * Five checks: three AA3 attributes, at least one code descriptor (RA11A) and
   * resourceConsumption (RA7).
   */
  @Override
  public void verifyImplementation(IImplementation element, APIOperationStatus status) {
    // Check Attribute programmingLanguage
    if (!element.isProgrammingLanguageValid()) {
      // programmingLanguage is the first entry when invalid.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("programmingLanguage",
            "Implementation", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute vendorId
    if (!element.isVendorIdValid()) {
      // vendorId is validated on its own; no value range is tested in this method.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendorId", "Implementation",
            getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute swVersion
    if (!element.isSwVersionValid()) {
      // swVersion is checked independently.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swVersion", "Implementation",
            getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check reference codeDescriptor
    if (element.getCodeDescriptors().size() < 1) {
      // An implementation without code descriptors reports "1" and "0" with RA11A.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("codeDescriptor",
            "Implementation", getNearestIdentifiableClassNameAndAsPath(element), "1",
            Integer.toString(element.getCodeDescriptors().size())));
      }
    }
    // Check Attribute resourceConsumption
    if (!element.isResourceConsumptionValid()) {
      // resourceConsumption is checked last with RA7, despite the Attribute label above it.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("resourceConsumption",
            "Implementation", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
  }

  /**
   * Four AA3 checks: vendor, name, version, options.
   */
  @Override
  public void verifyCompiler(ICompiler element, APIOperationStatus status) {
    // Check Attribute vendor
    if (!element.isVendorValid()) {
      // vendor is reported first when invalid.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendor", "Compiler",
            getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute name
    if (!element.isNameValid()) {
      // name is checked on its own.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "Compiler",
            getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute version
    if (!element.isVersionValid()) {
      // version is checked on its own.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Compiler",
            getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute options
    if (!element.isOptionsValid()) {
      // options is the last check; up to four entries per compiler.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("options", "Compiler",
            getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
  }

  /**
   * The same four checks as verifyCompiler, reported under Linker.
   */
  @Override
  public void verifyLinker(ILinker element, APIOperationStatus status) {
    // Check Attribute vendor
    if (!element.isVendorValid()) {
      // vendor is checked first.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendor", "Linker",
            getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute name
    if (!element.isNameValid()) {
      // name is checked independently.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "Linker",
            getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute version
    if (!element.isVersionValid()) {
      // version is checked independently.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Linker",
            getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // Check Attribute options
    if (!element.isOptionsValid()) {
      // options closes the four linker checks.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("options", "Linker",
            getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
  }

    /**
     * A record value needs at least one field; the shortfall is reported with RA9A.
     */
    @Override
    public void verifyRecordValueSpecification(IRecordValueSpecification recordValueSpecification, APIOperationStatus status)
    {
        // This braceless if guards only the following statement; an empty record reports "1" and
        // "0".
        if (recordValueSpecification.getFields().size() < 1 && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("field","RecordValueSpecification",getNearestIdentifiableClassNameAndAsPath(recordValueSpecification),"1",Integer.toString(recordValueSpecification.getFields().size())));
    }

    /**
     * Reference value specifications pass unconditionally.
     */
    @Override
    public void verifyReferenceValueSpecification(IReferenceValueSpecification referenceValueSpecification, APIOperationStatus status)
    {
    }

    /**
     * Only the text value, with AA3.
     */
    @Override
    public void verifyTextValueSpecification(ITextValueSpecification textValueSpecification, APIOperationStatus status)
    {
        // Skipped silently when status is null.
        if (!textValueSpecification.isValueValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value","TextValueSpecification",getNearestIdentifiableClassNameAndAsPath(textValueSpecification)));
    }

    /**
     * Mode declarations pass unconditionally.
     */
    @Override
    public void verifyModeDeclaration(IModeDeclaration modeDeclaration, APIOperationStatus status)
    {
    }

    /**
     * An initial mode (RA1) and at least one mode declaration (RA11A).
     */
    @Override
    public void verifyModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup, APIOperationStatus status)
    {
        // The initial mode is checked by its own predicate; nothing here confirms that it is one
        // of the listed declarations.
        if (!modeDeclarationGroup.isInitialModeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("initialMode","ModeDeclarationGroup",getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup)));
        // An empty declaration list reports "1" and "0".
        if (modeDeclarationGroup.getModeDeclarations().size() < 1 && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("modeDeclaration","ModeDeclarationGroup",getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup),"1",Integer.toString(modeDeclarationGroup.getModeDeclarations().size())));
    }

    /**
     * Only the prototype's type, with RA1.
     */
    @Override
    public void verifyModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype, APIOperationStatus status)
    {
        if (!modeDeclarationGroupPrototype.isTypeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type","ModeDeclarationGroupPrototype",getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototype)));
    }

    /**
     * Both mode groups of a mapping, each with RA1.
     */
    @Override
    public void verifyModeDeclarationGroupPrototypeMapping(IModeDeclarationGroupPrototypeMapping modeDeclarationGroupPrototypeMapping, APIOperationStatus status)
    {
        // The first group is checked before the second.
        if (!modeDeclarationGroupPrototypeMapping.isFirstModeGroupValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstModeGroup","ModeDeclarationGroupPrototypeMapping",getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping)));
        // The second group is checked whatever the first gave.
        if (!modeDeclarationGroupPrototypeMapping.isSecondModeGroupValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondModeGroup","ModeDeclarationGroupPrototypeMapping",getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping)));
    }

    /**
     * Mode group and implementation data type, each with RA1.
     */
    @Override
    public void verifyModeRequestTypeMap(IModeRequestTypeMap modeRequestTypeMap, APIOperationStatus status)
    {
        // The mode group is checked first.
        if (!modeRequestTypeMap.isModeGroupValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup","ModeRequestTypeMap",getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap)));
        // The implementation type is checked independently.
        if (!modeRequestTypeMap.isImplementationDataTypeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementationDataType","ModeRequestTypeMap",getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap)));
    }

    /**
     * SWC runnable and BSW entity, each with RA1.
     */
    @Override
    public void verifySwcBswRunnableMapping(ISwcBswRunnableMapping swcBswRunnableMapping, APIOperationStatus status)
    {
        // The SWC side is checked first.
        if (!swcBswRunnableMapping.isSwcRunnableValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swcRunnable","SwcBswRunnableMapping",getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
        // The BSW side is checked even if the SWC side failed.
        if (!swcBswRunnableMapping.isBswEntityValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswEntity","SwcBswRunnableMapping",getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
    }

    /**
     * The BSW group uses RA1 and the SWC group uses RA7.
     */
    @Override
    public void verifySwcBswSynchronizedModeGroupPrototype(ISwcBswSynchronizedModeGroupPrototype swcBswSynchronizedModeGroupPrototype, APIOperationStatus status)
    {
        // The BSW mode group is checked first.
        if (!swcBswSynchronizedModeGroupPrototype.isBswModeGroupValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswModeGroup","SwcBswSynchronizedModeGroupPrototype",getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype)));
        // The SWC mode group is the RA7 check.
        if (!swcBswSynchronizedModeGroupPrototype.isSwcModeGroupValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swcModeGroup","SwcBswSynchronizedModeGroupPrototype",getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype)));
    }

    /**
     * Three RA1 checks: BSW trigger, target trigger, context P-port.
     */
    @Override
    public void verifySwcBswSynchronizedTrigger(ISwcBswSynchronizedTrigger swcBswSynchronizedTrigger, APIOperationStatus status)
    {
        // The BSW trigger is checked first.
        if (!swcBswSynchronizedTrigger.isBswTriggerValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswTrigger","SwcBswSynchronizedTrigger",getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
        // The target trigger is checked on its own.
        if (!swcBswSynchronizedTrigger.isTargetTriggerValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger","SwcBswSynchronizedTrigger",getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
        // The context port is checked last.
        if (!swcBswSynchronizedTrigger.isContextPPortValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort","SwcBswSynchronizedTrigger",getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
    }

    /**
     * SWC behavior and BSW behavior, each with RA1.
     */
    @Override
    public void verifySwcBswMapping(ISwcBswMapping swcBswMapping, APIOperationStatus status)
    {
        // The SWC behavior is checked first.
        if (!swcBswMapping.isSwcBehaviorValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swcBehavior","SwcBswMapping",getNearestIdentifiableClassNameAndAsPath(swcBswMapping)));
        // The BSW behavior is checked independently.
        if (!swcBswMapping.isBswBehaviorValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswBehavior","SwcBswMapping",getNearestIdentifiableClassNameAndAsPath(swcBswMapping)));
    }

    /**
     * Implementation data type elements pass unconditionally.
     */
    @Override
    public void verifyImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement, APIOperationStatus status)
    {
    }

    /**
     * Implementation data types pass unconditionally.
     */
    @Override
    public void verifyImplementationDataType(IImplementationDataType implementationDataType, APIOperationStatus status)
    {
    }

    /**
     * Target and context, each with RA1.
     */
    @Override
    public void verifyImplementationElementInParameterInstanceRef(IImplementationElementInParameterInstanceRef implementationElementInParameterInstanceRef, APIOperationStatus status)
    {
        // The target is checked before the context.
        if (!implementationElementInParameterInstanceRef.isTargetValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target","ImplementationElementInParameterInstanceRef",getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef)));
        // The context is checked whatever the target gave.
        if (!implementationElementInParameterInstanceRef.isContextValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("context","ImplementationElementInParameterInstanceRef",getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef)));
    }

    /**
     * shortLabel with AA3, then ROM and RAM locations with RA1.
     */
    @Override
    public void verifyMcParameterElementGroup(IMcParameterElementGroup mcParameterElementGroup, APIOperationStatus status)
    {
        // shortLabel is checked first.
        if (!mcParameterElementGroup.isShortLabelValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel","McParameterElementGroup",getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
        // The ROM location is checked independently.
        if (!mcParameterElementGroup.isRomLocationValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("romLocation","McParameterElementGroup",getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
        // The RAM location is checked independently; a group with none set yields three entries.
        if (!mcParameterElementGroup.isRamLocationValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ramLocation","McParameterElementGroup",getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
    }

    /**
     * Measurement and calibration support data passes unconditionally.
     */
    @Override
    public void verifyMcSupportData(IMcSupportData mcSupportData, APIOperationStatus status)
    {
    }

    /**
     * category and shortLabel, each with AA3.
     */
    @Override
    public void verifyMcSwEmulationMethodSupport(IMcSwEmulationMethodSupport mcSwEmulationMethodSupport, APIOperationStatus status)
    {
        // category is checked first.
        if (!mcSwEmulationMethodSupport.isCategoryValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category","McSwEmulationMethodSupport",getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport)));
        // shortLabel is checked whatever category gave.
        if (!mcSwEmulationMethodSupport.isShortLabelValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel","McSwEmulationMethodSupport",getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport)));
    }

    /**
     * Data instances pass unconditionally.
     */
    @Override
    public void verifyMcDataInstance(IMcDataInstance mcDataInstance, APIOperationStatus status)
    {
    }

    /**
     * Constraint rules pass unconditionally.
     */
    @Override
    public void verifyDataConstrRule(IDataConstrRule dataConstrRule, APIOperationStatus status)
    {
    }

    /**
     * Internal constraints pass unconditionally.
     */
    @Override
    public void verifyInternalConstrs(IInternalConstrs internalConstrs, APIOperationStatus status)
    {
    }

    /**
     * Scale constraints pass unconditionally.
     */
    @Override
    public void verifyScaleConstr(IScaleConstr scaleConstr, APIOperationStatus status)
    {
    }

    /**
     * Physical constraints are checked only for their unit, with RA1.
     */
    @Override
    public void verifyPhysConstrs(IPhysConstrs physConstrs, APIOperationStatus status)
    {
        if (!physConstrs.isUnitValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("unit","PhysConstrs",getNearestIdentifiableClassNameAndAsPath(physConstrs)));
    }

    /**
     * Data constraints pass unconditionally.
     */
    @Override
    public void verifyDataConstr(IDataConstr dataConstr, APIOperationStatus status)
    {
    }

    /**
     * First and second trigger, each with RA1.
     */
    @Override
    public void verifyTriggerMapping(ITriggerMapping triggerMapping, APIOperationStatus status)
    {
        // The first trigger is checked first.
        if (!triggerMapping.isFirstTriggerValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstTrigger","TriggerMapping",getNearestIdentifiableClassNameAndAsPath(triggerMapping)));
        // The second trigger is checked independently.
        if (!triggerMapping.isSecondTriggerValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondTrigger","TriggerMapping",getNearestIdentifiableClassNameAndAsPath(triggerMapping)));
    }

    /**
     * Triggers pass unconditionally.
     */
    @Override
    public void verifyTrigger(ITrigger trigger, APIOperationStatus status)
    {
    }

    /**
     * Flat instance descriptors pass unconditionally.
     */
    @Override
    public void verifyFlatInstanceDescriptor(IFlatInstanceDescriptor flatInstanceDescriptor, APIOperationStatus status)
    {
    }

    /**
     * A flat map needs at least one instance; the shortfall is reported with RA11A.
     */
    @Override
    public void verifyFlatMap(IFlatMap flatMap, APIOperationStatus status)
    {
        if (flatMap.getInstances().size() < 1 && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("instance","FlatMap",getNearestIdentifiableClassNameAndAsPath(flatMap),"1",Integer.toString(flatMap.getInstances().size())));
    }

    /**
     * Service arguments pass unconditionally.
     */
    @Override
    public void verifySwServiceArg(ISwServiceArg swServiceArg, APIOperationStatus status)
    {
    }

    /**
     * Only the system version, with AA3.
     */
    @Override
    public void verifySystem(ISystem system, APIOperationStatus status)
    {
        if (!system.isSystemVersionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("systemVersion","System",getNearestIdentifiableClassNameAndAsPath(system)));
    }

    /**
     * System mappings pass unconditionally.
     */
    @Override
    public void verifySystemMapping(ISystemMapping systemMapping, APIOperationStatus status)
    {
    }

    /**
     * The root prototype's software composition is checked with RA1.
     */
    @Override
    public void verifyRootSwCompositionPrototype(IRootSwCompositionPrototype rootSwCompositionPrototype, APIOperationStatus status)
    {
        if (!rootSwCompositionPrototype.isSoftwareCompositionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("softwareComposition","RootSwCompositionPrototype",getNearestIdentifiableClassNameAndAsPath(rootSwCompositionPrototype)));
    }

    /**
     * ECU instance (RA1) and at least one component (RA9A).
     */
    @Override
    public void verifySwcToEcuMapping(ISwcToEcuMapping swcToEcuMapping, APIOperationStatus status)
    {
        // The ECU instance is checked first.
        if (!swcToEcuMapping.isEcuInstanceValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance","SwcToEcuMapping",getNearestIdentifiableClassNameAndAsPath(swcToEcuMapping)));
        // An empty component list reports "1" and "0" with RA9A.
        if (swcToEcuMapping.getComponents().size() < 1 && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component","SwcToEcuMapping",getNearestIdentifiableClassNameAndAsPath(swcToEcuMapping),"1",Integer.toString(swcToEcuMapping.getComponents().size())));
    }

    /**
     * Component count first, then the component implementation.
     */
    @Override
    public void verifySwcToImplMapping(ISwcToImplMapping swcToImplMapping, APIOperationStatus status)
    {
        // Unlike the ECU mapping, the list check comes before the reference check, which fixes the
        // order of entries.
        if (swcToImplMapping.getComponents().size() < 1 && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component","SwcToImplMapping",getNearestIdentifiableClassNameAndAsPath(swcToImplMapping),"1",Integer.toString(swcToImplMapping.getComponents().size())));
        // The implementation is checked whatever the count gave.
        if (!swcToImplMapping.isComponentImplementationValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("componentImplementation","SwcToImplMapping",getNearestIdentifiableClassNameAndAsPath(swcToImplMapping)));
    }

    /**
     * Only execInUserMode, with AA3.
     */
    @Override
    public void verifyEcuPartition(IEcuPartition ecuPartition, APIOperationStatus status)
    {
        if (!ecuPartition.isExecInUserModeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("execInUserMode","EcuPartition",getNearestIdentifiableClassNameAndAsPath(ecuPartition)));
    }

    /**
     * A clustering needs at least one clustered component, reported with RA9A.
     */
    @Override
    public void verifyComponentClustering(IComponentClustering componentClustering, APIOperationStatus status)
    {
        if (componentClustering.getClusteredComponents().size() < 1 && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("clusteredComponent","ComponentClustering",getNearestIdentifiableClassNameAndAsPath(componentClustering),"1",Integer.toString(componentClustering.getClusteredComponents().size())));
    }

    /**
     * Mapping constraints pass unconditionally.
     */
    @Override
    public void verifyMappingConstraint(IMappingConstraint mappingConstraint, APIOperationStatus status)
    {
    }

 /**
  * Exactly two separated components are required.
  */
 @Override
 public void verifyComponentSeparation(IComponentSeparation componentSeparation,
            APIOperationStatus status) {
  // The count is read once into a local for the test; the message reads it again.
  int intSeparatedComponentsSize = componentSeparation.getSeparatedComponents().size();
  // Greater-or-less than two means any count other than exactly two. For example, 1 or 3 fails,
  // and RA9B is given "2" as both the lower and the upper bound.
  if (intSeparatedComponentsSize > 2 || intSeparatedComponentsSize < 2) {
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .RA9B_VERIFICATION_FAILED("separatedComponent",
      "ComponentSeparation",
      getNearestIdentifiableClassNameAndAsPath(componentSeparation),
      "2",
      "2",
      Integer.toString(componentSeparation
        .getSeparatedComponents().size())));
  }

 }

 /**
  * Constraint type (AA3) and component (RA7).
  */
 @Override
 public void verifySwcToEcuMappingConstraint(
   ISwcToEcuMappingConstraint swcToEcuMappingConstraint,
   APIOperationStatus status) {
  // An if without braces whose body is another braceless if. The null test nests inside, so the
  // single statement below is the only thing executed on failure.
  if (!swcToEcuMappingConstraint.isSwcToEcuMappingConstraintTypeValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("swcToEcuMappingConstraintType",
      "SwcToEcuMappingConstraint",
      getNearestIdentifiableClassNameAndAsPath(swcToEcuMappingConstraint)));

  // The component check runs whatever the type gave.
  if (!swcToEcuMappingConstraint.isComponentValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .RA7_VERIFICATION_FAILED("component",
      "SwcToEcuMappingConstraint",
      getNearestIdentifiableClassNameAndAsPath(swcToEcuMappingConstraint)));
 }

 /**
  * One RA1 check on the ECU instance.
  */
 @Override
 public void verifyEcuResourceEstimation(
   IEcuResourceEstimation ecuResourceEstimation,
   APIOperationStatus status) {
  if (!ecuResourceEstimation.isEcuInstanceValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .RA1_VERIFICATION_FAILED("ecuInstance",
      "EcuResourceEstimation",
      getNearestIdentifiableClassNameAndAsPath(ecuResourceEstimation)));
 }

 /**
  * Only the CAN addressing mode, with AA3.
  */
 @Override
 public void verifyCanFrameTriggering(ICanFrameTriggering canFrameTriggering,
   APIOperationStatus status) {
  if (!canFrameTriggering.isCanAddressingModeValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("canAddressingMode",
      "CanFrameTriggering",
      getNearestIdentifiableClassNameAndAsPath(canFrameTriggering)));
 }

 /**
  * CAN frames pass unconditionally.
  */
 @Override
 public void verifyCanFrame(ICanFrame canFrame, APIOperationStatus status) {

 }

 /**
  * Lower and upper CAN ids, each with AA3. Their order is not compared here.
  */
 @Override
 public void verifyRxIdentifierRange(IRxIdentifierRange rxIdentifierRange,
   APIOperationStatus status) {
  // The lower id is checked first.
  if (!rxIdentifierRange.isLowerCanIdValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("lowerCanId",
      "RxIdentifierRange",
      getNearestIdentifiableClassNameAndAsPath(rxIdentifierRange)));
  // The upper id is checked independently of the lower.
  if (!rxIdentifierRange.isUpperCanIdValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("upperCanId",
      "RxIdentifierRange",
      getNearestIdentifiableClassNameAndAsPath(rxIdentifierRange)));
 }

 /**
  * CAN clusters pass unconditionally.
  */
 @Override
 public void verifyCanCluster(ICanCluster canCluster, APIOperationStatus status) {

 }

 /**
  * CAN controllers pass unconditionally; the abstract controller check below covers the
  * attributes.
  */
 @Override
 public void verifyCanCommunicationController(
   ICanCommunicationController canCommunicationController,
   APIOperationStatus status) {

 }

 /**
  * Abstract CAN connectors pass unconditionally.
  */
 @Override
 public void verifyAbstractCanCommunicationConnector(
   IAbstractCanCommunicationConnector abstractCanCommunicationConnector,
   APIOperationStatus status) {

 }

 /**
  * One RA7 check on canControllerAttributes.
  */
 @Override
 public void verifyAbstractCanCommunicationController(
   IAbstractCanCommunicationController abstractCanCommunicationController,
   APIOperationStatus status) {
  if (!abstractCanCommunicationController.isCanControllerAttributesValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .RA7_VERIFICATION_FAILED("canControllerAttributes",
      "AbstractCanCommunicationController",
      getNearestIdentifiableClassNameAndAsPath(abstractCanCommunicationController)));

 }

 /**
  * Controller attribute objects pass unconditionally.
  */
 @Override
 public void verifyAbstractCanCommunicationControllerAttributes(
   IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes,
   APIOperationStatus status) {

 }

 /**
  * Abstract CAN channels pass unconditionally.
  */
 @Override
 public void verifyAbstractCanPhysicalChannel(
   IAbstractCanPhysicalChannel abstractCanPhysicalChannel,
   APIOperationStatus status) {

 }

 /**
  * Three AA3 bit timing checks: syncJumpWidth, timeSeg1, timeSeg2.
  */
 @Override
 public void verifyCanControllerConfiguration(
   ICanControllerConfiguration canControllerConfiguration,
   APIOperationStatus status) {
  // syncJumpWidth is checked on its own; it is not compared with the segments.
  if (!canControllerConfiguration.isSyncJumpWidthValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("syncJumpWidth",
      "CanControllerConfiguration",
      getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
  // timeSeg1 is checked independently.
  if (!canControllerConfiguration.isTimeSeg1Valid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("timeSeg1",
      "CanControllerConfiguration",
      getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
  // timeSeg2 is the last check; each failure yields its own entry.
  if (!canControllerConfiguration.isTimeSeg2Valid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("timeSeg2",
      "CanControllerConfiguration",
      getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));

 }

 /**
  * Configuration requirements pass unconditionally.
  */
 @Override
 public void verifyCanControllerConfigurationRequirements(
   ICanControllerConfigurationRequirements canControllerConfigurationRequirements,
   APIOperationStatus status) {

 }

 /**
  * Abstract CAN clusters pass unconditionally.
  */
 @Override
 public void verifyAbstractCanCluster(IAbstractCanCluster abstractCanCluster,
   APIOperationStatus status) {

 }

 /**
  * CAN connectors pass unconditionally.
  */
 @Override
 public void verifyCanCommunicationConnector(
   ICanCommunicationConnector canCommunicationConnector,
   APIOperationStatus status) {

 }

 /**
  * CAN physical channels pass unconditionally.
  */
 @Override
 public void verifyCanPhysicalChannel(ICanPhysicalChannel canPhysicalChannel,
   APIOperationStatus status) {

 }

 /**
  * Two AA3 checks on frame triggering flags.
  */
 @Override
 public void verifyFlexrayFrameTriggering(
   IFlexrayFrameTriggering flexrayFrameTriggering,
   APIOperationStatus status) {
  // payloadPreambleIndicator is checked first.
  if (!flexrayFrameTriggering.isPayloadPreambleIndicatorValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("payloadPreambleIndicator",
      "FlexrayFrameTriggering",
      getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));
  // allowDynamicLSduLength is checked independently.
  if (!flexrayFrameTriggering.isAllowDynamicLSduLengthValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("allowDynamicLSduLength",
      "FlexrayFrameTriggering",
      getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));
 }

 /**
  * slotID with AA3 and communicationCycle with RA7.
  */
 @Override
 public void verifyFlexrayAbsolutelyScheduledTiming(
   IFlexrayAbsolutelyScheduledTiming flexrayAbsolutelyScheduledTiming,
   APIOperationStatus status) {
  // slotID is checked first.
  if (!flexrayAbsolutelyScheduledTiming.isSlotIDValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("slotID",
      "FlexrayAbsolutelyScheduledTiming",
      getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
  // The communication cycle is the RA7 check.
  if (!flexrayAbsolutelyScheduledTiming.isCommunicationCycleValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .RA7_VERIFICATION_FAILED("communicationCycle",
      "FlexrayAbsolutelyScheduledTiming",
      getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
 }

 /**
  * FlexRay frames pass unconditionally.
  */
 @Override
 public void verifyFlexrayFrame(IFlexrayFrame flexrayFrame,
   APIOperationStatus status) {

 }

 /**
  * Thirty-four independent AA3 checks on cluster timing parameters, each judged by its own
  * predicate. No cross-parameter relation is computed here, so a fully invalid cluster yields
  * thirty-four entries in source order.
  */
 @Override
 public void verifyFlexrayCluster(IFlexrayCluster flexrayCluster,
   APIOperationStatus status) {
  // cycle is checked first.
  if (!flexrayCluster.isCycleValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("cycle", "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  // minislotActionPointOffset is checked on its own.
  if (!flexrayCluster.isMinislotActionPointOffsetValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("minislotActionPointOffset",
      "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  // macrotickDuration is checked on its own.
  if (!flexrayCluster.isMacrotickDurationValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("macrotickDuration",
      "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  // networkManagementVectorLength is checked on its own.
  if (!flexrayCluster.isNetworkManagementVectorLengthValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("networkManagementVectorLength",
      "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  // dynamicSlotIdlePhase is checked on its own.
  if (!flexrayCluster.isDynamicSlotIdlePhaseValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("dynamicSlotIdlePhase",
      "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  // staticSlotDuration is checked on its own.
  if (!flexrayCluster.isStaticSlotDurationValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("staticSlotDuration",
      "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  // symbolWindow is checked on its own.
  if (!flexrayCluster.isSymbolWindowValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("symbolWindow", "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  // maxWithoutClockCorrectionFatal is checked on its own, not against its passive counterpart.
  if (!flexrayCluster.isMaxWithoutClockCorrectionFatalValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionFatal",
      "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  // transmissionStartSequenceDuration is checked on its own.
  if (!flexrayCluster.isTransmissionStartSequenceDurationValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("transmissionStartSequenceDuration",
      "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  // minislotDuration is checked on its own.
  if (!flexrayCluster.isMinislotDurationValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("minislotDuration",
      "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  // networkIdleTime is checked on its own.
  if (!flexrayCluster.isNetworkIdleTimeValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("networkIdleTime",
      "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  // listenNoise is checked on its own.
  if (!flexrayCluster.isListenNoiseValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("listenNoise", "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  // casRxLowMax is checked on its own.
  if (!flexrayCluster.isCasRxLowMaxValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("casRxLowMax", "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  // macroPerCycle is checked on its own; it is not derived from the slot counts.
  if (!flexrayCluster.isMacroPerCycleValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("macroPerCycle",
      "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  // numberOfStaticSlots is checked on its own.
  if (!flexrayCluster.isNumberOfStaticSlotsValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("numberOfStaticSlots",
      "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  // coldStartAttempts is checked on its own.
  if (!flexrayCluster.isColdStartAttemptsValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("coldStartAttempts",
      "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  // payloadLengthStatic is checked on its own.
  if (!flexrayCluster.isPayloadLengthStaticValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("payloadLengthStatic",
      "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  // numberOfMinislots is checked on its own.
  if (!flexrayCluster.isNumberOfMinislotsValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("numberOfMinislots",
      "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  // maxWithoutClockCorrectionPassive is checked on its own.
  if (!flexrayCluster.isMaxWithoutClockCorrectionPassiveValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionPassive",
      "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  // actionPointOffset is checked on its own.
  if (!flexrayCluster.isActionPointOffsetValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("actionPointOffset",
      "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  // bit is checked on its own.
  if (!flexrayCluster.isBitValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("bit", "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  // wakeupRxIdle is checked on its own.
  if (!flexrayCluster.isWakeupRxIdleValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("wakeupRxIdle", "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  // ignoreAfterTx is checked on its own.
  if (!flexrayCluster.isIgnoreAfterTxValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("ignoreAfterTx", "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  // wakeupTxIdle is checked on its own.
  if (!flexrayCluster.isWakeupTxIdleValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("wakeupTxIdle", "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  // detectNitError is checked on its own.
  if (!flexrayCluster.isDetectNitErrorValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("detectNitError", "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  // safetyMargin is checked on its own.
  if (!flexrayCluster.isSafetyMarginValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("safetyMargin", "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  // wakeupTxActive is checked on its own.
  if (!flexrayCluster.isWakeupTxActiveValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("wakeupTxActive", "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  // offsetCorrectionStart is checked on its own.
  if (!flexrayCluster.isOffsetCorrectionStartValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("offsetCorrectionStart",
      "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  // wakeupRxLow is checked on its own.
  if (!flexrayCluster.isWakeupRxLowValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("wakeupRxLow", "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  // symbolWindowActionPointOffset is checked on its own.
  if (!flexrayCluster.isSymbolWindowActionPointOffsetValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("symbolWindowActionPointOffset",
      "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  // cycleCountMax is checked on its own.
  if (!flexrayCluster.isCycleCountMaxValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("cycleCountMax", "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  // syncFrameIdCountMax is checked on its own.
  if (!flexrayCluster.isSyncFrameIdCountMaxValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("syncFrameIdCountMax",
      "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
  // wakeupRxWindow is the last of the thirty-four checks.
  if (!flexrayCluster.isWakeupRxWindowValid())
   if (status != null)
    status.addStatus(TresosDBAPIOperationStatus
      .AA3_VERIFICATION_FAILED("wakeupRxWindow", "FlexrayCluster",
      getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
 }

	/**
	 * Three AA3 checks: segment length, position and byte order.
	 */
	@Override
	public void verifySegmentPosition(ISegmentPosition segmentPosition, APIOperationStatus status) {
		// The length is checked first; it is not compared with the position.
		if (!segmentPosition.isSegmentLengthValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentLength", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(segmentPosition)));
		}
		// The position is checked independently.
		if (!segmentPosition.isSegmentPositionValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentPosition", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(segmentPosition)));
		}
		// The byte order is checked last.
		if (!segmentPosition.isSegmentByteOrderValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentByteOrder", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(segmentPosition)));
		}
	}

	/**
	 * Two AA3 attributes and the iPdu reference with RA1.
	 */
	@Override
	public void verifyDynamicPartAlternative(IDynamicPartAlternative dynamicPartAlternative, APIOperationStatus status) {
		// selectorFieldCode is checked first.
		if (!dynamicPartAlternative.isSelectorFieldCodeValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("selectorFieldCode", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
		}
		// initialDynamicPart is checked on its own.
		if (!dynamicPartAlternative.isInitialDynamicPartValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDynamicPart", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
		}
		// The iPdu reference is the RA1 check.
		if (!dynamicPartAlternative.isIPduValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
		}
	}

	/**
	 * Only unusedBitPattern, with AA3.
	 */
	@Override
	public void verifyISignalIPdu(IISignalIPdu iSignalIPdu, APIOperationStatus status) {
		if (!iSignalIPdu.isUnusedBitPatternValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("unusedBitPattern", "ISignalIPdu", getNearestIdentifiableClassNameAndAsPath(iSignalIPdu)));
		}
	}

	/**
	 * Between one and two replica PDUs are required.
	 */
	@Override
	public void verifySignalIPduReplication(ISignalIPduReplication signalIPduReplication, APIOperationStatus status) {
		// The condition is negated: it passes only when the count is 1 or 2. For example, 0 or 3
		// fails, and RA2B reports bounds "1" and "2" with the actual count.
		if (!(signalIPduReplication.getReplicaPduss().size() <= 2 && signalIPduReplication.getReplicaPduss().size() >= 1)) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("replicaPdus", "SignalIPduReplication", getNearestIdentifiableClassNameAndAsPath(signalIPduReplication), "1", "2", Integer.toString(signalIPduReplication.getReplicaPduss().size())));
		}
	}

	/**
	 * Only the system signal group, with RA1.
	 */
	@Override
	public void verifyISignalGroup(IISignalGroup iSignalGroup, APIOperationStatus status) {
		if (!iSignalGroup.isSystemSignalGroupValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignalGroup", "ISignalGroup", getNearestIdentifiableClassNameAndAsPath(iSignalGroup)));
		}
	}

	/**
	 * I-PDU counters pass unconditionally.
	 */
	@Override
	public void verifySignalIPduCounter(ISignalIPduCounter signalIPduCounter, APIOperationStatus status) {
	}

	/**
	 * Signal ports pass unconditionally.
	 */
	@Override
	public void verifyISignalPort(IISignalPort iSignalPort, APIOperationStatus status) {
	}

	/**
	 * Communication mode and direction, each with AA3.
	 */
	@Override
	public void verifyISignalIPduGroup(IISignalIPduGroup iSignalIPduGroup, APIOperationStatus status) {
		// The mode is checked first.
		if (!iSignalIPduGroup.isCommunicationModeValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode", "ISignalIPduGroup", getNearestIdentifiableClassNameAndAsPath(iSignalIPduGroup)));
		}
		// The direction is checked independently.
		if (!iSignalIPduGroup.isCommunicationDirectionValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection", "ISignalIPduGroup", getNearestIdentifiableClassNameAndAsPath(iSignalIPduGroup)));
		}
	}

	/**
	 * Only communicationMode, with AA3.
	 */
	@Override
	public void verifyPdurIPduGroup(IPdurIPduGroup pdurIPduGroup, APIOperationStatus status) {
		if (!pdurIPduGroup.isCommunicationModeValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode", "PdurIPduGroup", getNearestIdentifiableClassNameAndAsPath(pdurIPduGroup)));
		}
	}

	/**
	 * XCP PDUs pass unconditionally.
	 */
	@Override
	public void verifyXcpPdu(IXcpPdu xcpPdu, APIOperationStatus status) {
	}

	/**
	 * Only the iPdu reference, with RA1.
	 */
	@Override
	public void verifyPduTriggering(IPduTriggering pduTriggering, APIOperationStatus status) {
		if (!pduTriggering.isIPduValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "PduTriggering", getNearestIdentifiableClassNameAndAsPath(pduTriggering)));
		}
	}

	/**
	 * Only handleOutOfRange, with AA3.
	 */
	@Override
	public void verifyISignalProps(IISignalProps iSignalProps, APIOperationStatus status) {
		if (!iSignalProps.isHandleOutOfRangeValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange", "ISignalProps", getNearestIdentifiableClassNameAndAsPath(iSignalProps)));
		}
	}

	/**
	 * User-defined I-PDUs pass unconditionally.
	 */
	@Override
	public void verifyUserDefinedIPdu(IUserDefinedIPdu userDefinedIPdu, APIOperationStatus status) {
	}

	/**
	 * User-defined PDUs pass unconditionally.
	 */
	@Override
	public void verifyUserDefinedPdu(IUserDefinedPdu userDefinedPdu, APIOperationStatus status) {
	}

	/**
	 * Only the absolute tolerance value, with AA3.
	 */
	@Override
	public void verifyAbsoluteTolerance(IAbsoluteTolerance absoluteTolerance, APIOperationStatus status) {
		if (!absoluteTolerance.isAbsoluteValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("absolute", "AbsoluteTolerance", getNearestIdentifiableClassNameAndAsPath(absoluteTolerance)));
		}
	}

	/**
	 * Tolerance base objects pass unconditionally.
	 */
	@Override
	public void verifyTimeRangeTypeTolerance(ITimeRangeTypeTolerance timeRangeTypeTolerance, APIOperationStatus status) {
	}

	/**
	 * The time period of cyclic timing is checked with RA7.
	 */
	@Override
	public void verifyCyclicTiming(ICyclicTiming cyclicTiming, APIOperationStatus status) {
		if (!cyclicTiming.isTimePeriodValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("timePeriod", "CyclicTiming", getNearestIdentifiableClassNameAndAsPath(cyclicTiming)));
		}
	}

	/**
	 * Only the value, with AA3.
	 */
	@Override
	public void verifyTimeRangeType(ITimeRangeType timeRangeType, APIOperationStatus status) {
		if (!timeRangeType.isValueValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "TimeRangeType", getNearestIdentifiableClassNameAndAsPath(timeRangeType)));
		}
	}

	/**
	 * Only numberOfRepetitions, with AA3.
	 */
	@Override
	public void verifyEventControlledTiming(IEventControlledTiming eventControlledTiming, APIOperationStatus status) {
		if (!eventControlledTiming.isNumberOfRepetitionsValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfRepetitions", "EventControlledTiming", getNearestIdentifiableClassNameAndAsPath(eventControlledTiming)));
		}
	}

	/**
	 * Only the relative tolerance value, with AA3.
	 */
	@Override
	public void verifyRelativeTolerance(IRelativeTolerance relativeTolerance, APIOperationStatus status) {
		if (!relativeTolerance.isRelativeValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relative", "RelativeTolerance", getNearestIdentifiableClassNameAndAsPath(relativeTolerance)));
		}
	}

	/**
	 * Signal reference (RA1) and data filter (RA7).
	 */
	@Override
	public void verifyTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition, APIOperationStatus status) {
		// The signal-in-PDU reference is checked first.
		if (!transmissionModeCondition.isISignalInIPduValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalInIPdu", "TransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
		}
		// The filter is checked independently.
		if (!transmissionModeCondition.isDataFilterValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataFilter", "TransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
		}
	}

	/**
	 * Transmission mode declarations pass unconditionally.
	 */
	@Override
	public void verifyTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration, APIOperationStatus status) {
	}

	/**
	 * Transmission mode timings pass unconditionally.
	 */
	@Override
	public void verifyTransmissionModeTiming(ITransmissionModeTiming transmissionModeTiming, APIOperationStatus status) {
	}

	/**
	 * At least one mode declaration is required.
	 */
	@Override
	public void verifyModeDrivenTransmissionModeCondition(IModeDrivenTransmissionModeCondition modeDrivenTransmissionModeCondition, APIOperationStatus status) {
		// Written as a negated ">= 1", equivalent to an empty list failing; RA2A reports "1" and
		// the count.
		if (!(modeDrivenTransmissionModeCondition.getModeDeclarations().size() >= 1)) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclaration", "ModeDrivenTransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(modeDrivenTransmissionModeCondition), "1", Integer.toString(modeDrivenTransmissionModeCondition.getModeDeclarations().size())));
		}
	}

	/**
	 * Only communicationDirection, with AA3.
	 */
	@Override
	public void verifyCommConnectorPort(ICommConnectorPort commConnectorPort, APIOperationStatus status) {
		if (!commConnectorPort.isCommunicationDirectionValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection", "CommConnectorPort", getNearestIdentifiableClassNameAndAsPath(commConnectorPort)));
		}
	}

	/**
	 * A cluster needs at least one physical channel, reported with RA11A.
	 */
	@Override
	public void verifyCommunicationCluster(ICommunicationCluster communicationCluster, APIOperationStatus status) {
		if (!(communicationCluster.getPhysicalChannels().size() >= 1)) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("physicalChannel", "CommunicationCluster", getNearestIdentifiableClassNameAndAsPath(communicationCluster), "1", Integer.toString(communicationCluster.getPhysicalChannels().size())));
		}
	}

	/**
	 * A channel needs at least one connector, reported with RA2A.
	 */
	@Override
	public void verifyPhysicalChannel(IPhysicalChannel physicalChannel, APIOperationStatus status) {
		if (!(physicalChannel.getCommConnectors().size() >= 1)) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("commConnector", "PhysicalChannel", getNearestIdentifiableClassNameAndAsPath(physicalChannel), "1", Integer.toString(physicalChannel.getCommConnectors().size())));
		}
	}

	/**
	 * Only the communication controller, with RA1.
	 */
	@Override
	public void verifyCommunicationConnector(ICommunicationConnector communicationConnector, APIOperationStatus status) {
		if (!communicationConnector.isCommControllerValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("commController", "CommunicationConnector", getNearestIdentifiableClassNameAndAsPath(communicationConnector)));
		}
	}

	/**
	 * Communication controllers pass unconditionally.
	 */
	@Override
	public void verifyCommunicationController(ICommunicationController communicationController, APIOperationStatus status) {
	}

	/**
	 * Two AA3 flags and at least one communication controller.
	 */
	@Override
	public void verifyEcuInstance(IEcuInstance ecuInstance, APIOperationStatus status) {
		// wakeUpOverBusSupported is checked first.
		if (!ecuInstance.isWakeUpOverBusSupportedValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpOverBusSupported", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(ecuInstance)));
		}
		// sleepModeSupported is checked independently.
		if (!ecuInstance.isSleepModeSupportedValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sleepModeSupported", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(ecuInstance)));
		}
		// An ECU instance without controllers reports "1" and "0" with RA11A.
		if (!(ecuInstance.getCommControllers().size() >= 1)) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("commController", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(ecuInstance), "1", Integer.toString(ecuInstance.getCommControllers().size())));
		}
	}

	/**
	 * Communication cycles pass unconditionally.
	 */
	@Override
	public void verifyCommunicationCycle(ICommunicationCycle communicationCycle, APIOperationStatus status) {
	}

	/**
	 * Only the cycle counter value, with AA3.
	 */
	@Override
	public void verifyCycleCounter(ICycleCounter cycleCounter, APIOperationStatus status) {
		if (!cycleCounter.isCycleCounterValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCounter", "CycleCounter", getNearestIdentifiableClassNameAndAsPath(cycleCounter)));
		}
	}

	/**
	 * baseCycle and cycleRepetition, each with AA3.
	 */
	@Override
	public void verifyCycleRepetition(ICycleRepetition cycleRepetition, APIOperationStatus status) {
		// baseCycle is checked first.
		if (!cycleRepetition.isBaseCycleValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseCycle", "CycleRepetition", getNearestIdentifiableClassNameAndAsPath(cycleRepetition)));
		}
		// cycleRepetition is checked independently; the two are not compared here.
		if (!cycleRepetition.isCycleRepetitionValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleRepetition", "CycleRepetition", getNearestIdentifiableClassNameAndAsPath(cycleRepetition)));
		}
	}

	/**
	 * Three AA3 checks on TTCAN cluster settings.
	 */
	@Override
	public void verifyTtcanCluster(ITtcanCluster ttcanCluster, APIOperationStatus status) {
		// basicCycleLength is checked first.
		if (!ttcanCluster.isBasicCycleLengthValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("basicCycleLength", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
		}
		// ntu is checked on its own.
		if (!ttcanCluster.isNtuValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ntu", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
		}
		// operationMode is checked last.
		if (!ttcanCluster.isOperationModeValid()) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationMode", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
		}
	}

	/**
	 * TTCAN connectors pass unconditionally.
	 */
	@Override
	public void verifyTtcanCommunicationConnector(ITtcanCommunicationConnector ttcanCommunicationConnector, APIOperationStatus status) {
	}

  /**
   * Eight independent AA3 checks on TTCAN controller settings.
   */
  @Override
  public void verifyTtcanCommunicationController(ITtcanCommunicationController ttcanCommunicationController, APIOperationStatus status) {
    // applWatchdogLimit is checked first.
    if (!ttcanCommunicationController.isApplWatchdogLimitValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("applWatchdogLimit", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
    }
    // expectedTxTrigger is checked on its own.
    if (!ttcanCommunicationController.isExpectedTxTriggerValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("expectedTxTrigger", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
    }
    // externalClockSynchronisation is checked on its own.
    if (!ttcanCommunicationController.isExternalClockSynchronisationValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("externalClockSynchronisation", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
    }
    // initialRefOffset is checked on its own.
    if (!ttcanCommunicationController.isInitialRefOffsetValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialRefOffset", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
    }
    // master is checked on its own.
    if (!ttcanCommunicationController.isMasterValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("master", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
    }
    // timeMasterPriority is checked on its own.
    if (!ttcanCommunicationController.isTimeMasterPriorityValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMasterPriority", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
    }
    // timeTriggeredCanLevel is checked on its own.
    if (!ttcanCommunicationController.isTimeTriggeredCanLevelValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeTriggeredCanLevel", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
    }
    // txEnableWindowLength is the last of the eight.
    if (!ttcanCommunicationController.isTxEnableWindowLengthValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txEnableWindowLength", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
    }
  }

  /**
   * TTCAN channels pass unconditionally.
   */
  @Override
  public void verifyTtcanPhysicalChannel(ITtcanPhysicalChannel ttcanPhysicalChannel, APIOperationStatus status) {
  }

  /**
   * timeMark and trigger with AA3, communicationCycle with RA7.
   */
  @Override
  public void verifyTtcanAbsolutelyScheduledTiming(ITtcanAbsolutelyScheduledTiming ttcanAbsolutelyScheduledTiming, APIOperationStatus status) {
    // timeMark is checked first.
    if (!ttcanAbsolutelyScheduledTiming.isTimeMarkValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMark", "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
    }
    // trigger is checked on its own.
    if (!ttcanAbsolutelyScheduledTiming.isTriggerValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger", "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
    }
    // The cycle is the RA7 check.
    if (!ttcanAbsolutelyScheduledTiming.isCommunicationCycleValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle", "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
    }
  }

  /**
   * Ethernet frames pass unconditionally.
   */
  @Override
  public void verifyEthernetFrame(IEthernetFrame ethernetFrame, APIOperationStatus status) {
  }

  /**
   * Ethernet frame triggerings pass unconditionally.
   */
  @Override
  public void verifyEthernetFrameTriggering(IEthernetFrameTriggering ethernetFrameTriggering, APIOperationStatus status) {
  }

  /**
   * Only the address, with AA3.
   */
  @Override
  public void verifyLogicAddress(ILogicAddress logicAddress, APIOperationStatus status) {
    if (!logicAddress.isAddressValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("address", "LogicAddress", getNearestIdentifiableClassNameAndAsPath(logicAddress)));
    }
  }

  /**
   * At least one socket address (RA11A) and at least one connection (RA9A).
   */
  @Override
  public void verifySoAdConfig(ISoAdConfig soAdConfig, APIOperationStatus status) {
    // The address list is checked first; empty reports "1" and "0".
    if (soAdConfig.getSocketAddresss().size() < 1) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("socketAddress", "SoAdConfig", getNearestIdentifiableClassNameAndAsPath( soAdConfig ) ,"1",Integer.toString( soAdConfig.getSocketAddresss().size())));
    }
    // The connection list is checked independently with RA9A.
    if (soAdConfig.getConnections().size() < 1) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("connection", "SoAdConfig", getNearestIdentifiableClassNameAndAsPath( soAdConfig ) ,"1",Integer.toString( soAdConfig.getConnections().size())));
    }
  }

  /**
   * Socket addresses pass unconditionally.
   */
  @Override
  public void verifySocketAddress(ISocketAddress socketAddress, APIOperationStatus status) {
  }

  /**
   * Remote port (RA1), at least one PDU (RA9A) and local port (RA1).
   */
  @Override
  public void verifySocketConnection(ISocketConnection socketConnection, APIOperationStatus status) {
    // The remote port is checked first.
    if (!socketConnection.isRemotePortValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("remotePort", "SocketConnection", getNearestIdentifiableClassNameAndAsPath(socketConnection)));
    }
    // The PDU list check sits between the two port checks, which fixes the order of entries.
    if (socketConnection.getPdus().size() < 1) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("pdu", "SocketConnection", getNearestIdentifiableClassNameAndAsPath( socketConnection ) ,"1",Integer.toString( socketConnection.getPdus().size())));
    }
    // The local port is checked last.
    if (!socketConnection.isLocalPortValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("localPort", "SocketConnection", getNearestIdentifiableClassNameAndAsPath(socketConnection)));
    }
  }

  /**
   * Only the PDU reference, with RA1.
   */
  @Override
  public void verifySocketConnectionIpduIdentifier(ISocketConnectionIpduIdentifier socketConnectionIpduIdentifier, APIOperationStatus status) {
    if (!socketConnectionIpduIdentifier.isPduValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("pdu", "SocketConnectionIpduIdentifier", getNearestIdentifiableClassNameAndAsPath(socketConnectionIpduIdentifier)));
    }
  }

  /**
   * Routing groups pass unconditionally.
   */
  @Override
  public void verifySoAdRoutingGroup(ISoAdRoutingGroup soAdRoutingGroup, APIOperationStatus status) {
  }

  /**
   * Ethernet clusters pass unconditionally.
   */
  @Override
  public void verifyEthernetCluster(IEthernetCluster ethernetCluster, APIOperationStatus status) {
  }

  /**
   * Ethernet controllers pass unconditionally.
   */
  @Override
  public void verifyEthernetCommunicationController(IEthernetCommunicationController ethernetCommunicationController, APIOperationStatus status) {
  }

  /**
   * Only soAdConfig, with RA7.
   */
  @Override
  public void verifyEthernetPhysicalChannel(IEthernetPhysicalChannel ethernetPhysicalChannel, APIOperationStatus status) {
    if (!ethernetPhysicalChannel.isSoAdConfigValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("soAdConfig", "EthernetPhysicalChannel", getNearestIdentifiableClassNameAndAsPath(ethernetPhysicalChannel)));
    }
  }

  /**
   * Ethernet connectors pass unconditionally.
   */
  @Override
  public void verifyEthernetCommunicationConnector(IEthernetCommunicationConnector ethernetCommunicationConnector, APIOperationStatus status) {
  }

  /**
   * At least one endpoint address is required, reported with RA9A.
   */
  @Override
  public void verifyNetworkEndpoint(INetworkEndpoint networkEndpoint, APIOperationStatus status) {
    if (networkEndpoint.getNetworkEndpointAddresss().size() < 1) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("networkEndpointAddress", "NetworkEndpoint", getNearestIdentifiableClassNameAndAsPath( networkEndpoint ) ,"1",Integer.toString( networkEndpoint.getNetworkEndpointAddresss().size())));
    }
  }

  /**
   * Endpoint addresses pass unconditionally.
   */
  @Override
  public void verifyNetworkEndpointAddress(INetworkEndpointAddress networkEndpointAddress, APIOperationStatus status) {
  }

  /**
   * Infrastructure services pass unconditionally.
   */
  @Override
  public void verifyInfrastructureServices(IInfrastructureServices infrastructureServices, APIOperationStatus status) {
  }

  /**
   * DHCP server configurations pass unconditionally.
   */
  @Override
  public void verifyDhcpServerConfiguration(IDhcpServerConfiguration dhcpServerConfiguration, APIOperationStatus status) {
  }

  /**
   * IPv4 DHCP configurations pass unconditionally.
   */
  @Override
  public void verifyIpv4DhcpServerConfiguration(IIpv4DhcpServerConfiguration ipv4DhcpServerConfiguration, APIOperationStatus status) {
  }

  /**
   * IPv6 DHCP configurations pass unconditionally.
   */
  @Override
  public void verifyIpv6DhcpServerConfiguration(IIpv6DhcpServerConfiguration ipv6DhcpServerConfiguration, APIOperationStatus status) {
  }

  /**
   * Only doIpEntityRole, with AA3.
   */
  @Override
  public void verifyDoIpEntity(IDoIpEntity doIpEntity, APIOperationStatus status) {
    if (!doIpEntity.isDoIpEntityRoleValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("doIpEntityRole", "DoIpEntity", getNearestIdentifiableClassNameAndAsPath(doIpEntity)));
    }
  }

  /**
   * Time synchronization objects pass unconditionally.
   */
  @Override
  public void verifyTimeSynchronization(ITimeSynchronization timeSynchronization, APIOperationStatus status) {
  }

  /**
   * Only timeSyncTechnology, with AA3.
   */
  @Override
  public void verifyTimeSyncClientConfiguration(ITimeSyncClientConfiguration timeSyncClientConfiguration, APIOperationStatus status) {
    if (!timeSyncClientConfiguration.isTimeSyncTechnologyValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology", "TimeSyncClientConfiguration", getNearestIdentifiableClassNameAndAsPath(timeSyncClientConfiguration)));
    }
  }

  /**
   * index with AA3 and timeSyncServer with RA1.
   */
  @Override
  public void verifyOrderedMaster(IOrderedMaster orderedMaster, APIOperationStatus status) {
    // The index is checked first.
    if (!orderedMaster.isIndexValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "OrderedMaster", getNearestIdentifiableClassNameAndAsPath(orderedMaster)));
    }
    // The server reference is checked independently.
    if (!orderedMaster.isTimeSyncServerValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("timeSyncServer", "OrderedMaster", getNearestIdentifiableClassNameAndAsPath(orderedMaster)));
    }
  }

  /**
   * syncInterval and timeSyncTechnology, each with AA3.
   */
  @Override
  public void verifyTimeSyncServerConfiguration(ITimeSyncServerConfiguration timeSyncServerConfiguration, APIOperationStatus status) {
    // syncInterval is checked first.
    if (!timeSyncServerConfiguration.isSyncIntervalValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncInterval", "TimeSyncServerConfiguration", getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration)));
    }
    // The technology is checked independently.
    if (!timeSyncServerConfiguration.isTimeSyncTechnologyValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology", "TimeSyncServerConfiguration", getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration)));
    }
  }

  /**
   * Application endpoints pass unconditionally.
   */
  @Override
  public void verifyApplicationEndpoint(IApplicationEndpoint applicationEndpoint, APIOperationStatus status) {
  }

  /**
   * name and version, each with AA3.
   */
  @Override
  public void verifyRemotingTechnology(IRemotingTechnology remotingTechnology, APIOperationStatus status) {
    // name is checked first.
    if (!remotingTechnology.isNameValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "RemotingTechnology", getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
    }
    // version is checked independently.
    if (!remotingTechnology.isVersionValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "RemotingTechnology", getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
    }
  }

  /**
   * Provided service instances pass unconditionally.
   */
  @Override
  public void verifyProvidedServiceInstance(IProvidedServiceInstance providedServiceInstance, APIOperationStatus status) {
  }

  /**
   * Abstract service instances pass unconditionally.
   */
  @Override
  public void verifyAbstractServiceInstance(IAbstractServiceInstance abstractServiceInstance, APIOperationStatus status) {
  }

  /**
   * Only ttl, with AA3.
   */
  @Override
  public void verifySdServerConfig(ISdServerConfig sdServerConfig, APIOperationStatus status) {
    if (!sdServerConfig.isTtlValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdServerConfig", getNearestIdentifiableClassNameAndAsPath(sdServerConfig)));
    }
  }

  /**
   * Minimum and maximum initial delay, each with AA3; their order is not compared.
   */
  @Override
  public void verifyInitialSdDelayConfig(IInitialSdDelayConfig initialSdDelayConfig, APIOperationStatus status) {
    // The minimum is checked first.
    if (!initialSdDelayConfig.isInitialDelayMinValueValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMinValue", "InitialSdDelayConfig", getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
    }
    // The maximum is checked independently.
    if (!initialSdDelayConfig.isInitialDelayMaxValueValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMaxValue", "InitialSdDelayConfig", getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
    }
  }

  /**
   * Only the application endpoint, with RA1.
   */
  @Override
  public void verifyEventHandler(IEventHandler eventHandler, APIOperationStatus status) {
    if (!eventHandler.isApplicationEndpointValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationEndpoint", "EventHandler", getNearestIdentifiableClassNameAndAsPath(eventHandler)));
    }
  }

  /**
   * name and version, each with AA3.
   */
  @Override
  public void verifyDiscoveryTechnology(IDiscoveryTechnology discoveryTechnology, APIOperationStatus status) {
    // name is checked first.
    if (!discoveryTechnology.isNameValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "DiscoveryTechnology", getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
    }
    // version is checked independently.
    if (!discoveryTechnology.isVersionValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "DiscoveryTechnology", getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
    }
  }

  /**
   * Transport protocol configurations pass unconditionally.
   */
  @Override
  public void verifyTransportProtocolConfiguration(ITransportProtocolConfiguration transportProtocolConfiguration, APIOperationStatus status) {
  }

    /**
     * Only the provided service instance, with RA1.
     */
    @Override
    public void verifyConsumedServiceInstance( IConsumedServiceInstance consumedServiceInstance, APIOperationStatus status )
    {
        // The usual && order: the predicate runs first, then status is tested.
        if ( !consumedServiceInstance.isProvidedServiceInstanceValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "providedServiceInstance", "ConsumedServiceInstance",
                    getNearestIdentifiableClassNameAndAsPath( consumedServiceInstance ) ) );
        }
    }

    /**
     * SD client configurations pass unconditionally.
     */
    @Override
    public void verifySdClientConfig( ISdClientConfig sdClientConfig, APIOperationStatus status )
    {

    }

    /**
     * couplingType with AA3 and communicationCluster with RA1.
     */
    @Override
    public void verifyCouplingElement( ICouplingElement couplingElement, APIOperationStatus status )
    {
        // The coupling type is checked first.
        if ( !couplingElement.isCouplingTypeValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "couplingType", "CouplingElement",
                    getNearestIdentifiableClassNameAndAsPath( couplingElement ) ) );
        }
        // The cluster reference is checked independently.
        if ( !couplingElement.isCommunicationClusterValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "communicationCluster", "CouplingElement",
                    getNearestIdentifiableClassNameAndAsPath( couplingElement ) ) );
        }
    }

    /**
     * Coupling ports pass unconditionally.
     */
    @Override
    public void verifyCouplingPort( ICouplingPort couplingPort, APIOperationStatus status )
    {

    }

    /**
     * Only macMulticastAddress, with AA3.
     */
    @Override
    public void verifyMacMulticastGroup( IMacMulticastGroup macMulticastGroup, APIOperationStatus status )
    {
        if ( !macMulticastGroup.isMacMulticastAddressValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "macMulticastAddress", "MacMulticastGroup",
                    getNearestIdentifiableClassNameAndAsPath( macMulticastGroup ) ) );
        }
    }

    /**
     * defaultPriority with AA3 and vlan with RA1.
     */
    @Override
    public void verifyVlanMembership( IVlanMembership vlanMembership, APIOperationStatus status )
    {
        // The default priority is checked first.
        if ( !vlanMembership.isDefaultPriorityValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "defaultPriority", "VlanMembership",
                    getNearestIdentifiableClassNameAndAsPath( vlanMembership ) ) );
        }
        // The VLAN reference is checked independently.
        if ( !vlanMembership.isVlanValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "vlan", "VlanMembership",
                    getNearestIdentifiableClassNameAndAsPath( vlanMembership ) ) );
        }
    }

    /**
     * Only vlanIdentifier, with AA3.
     */
    @Override
    public void verifyVlanConfig( IVlanConfig vlanConfig, APIOperationStatus status )
    {
        if ( !vlanConfig.isVlanIdentifierValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "vlanIdentifier", "VlanConfig",
                    getNearestIdentifiableClassNameAndAsPath( vlanConfig ) ) );
        }
    }

    /**
     * Second port before first port, each with RA1.
     */
    @Override
    public void verifyCouplingPortConnection( ICouplingPortConnection couplingPortConnection, APIOperationStatus status )
    {
        // The second port is reported ahead of the first when both fail.
        if ( !couplingPortConnection.isSecondPortValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "secondPort", "CouplingPortConnection",
                    getNearestIdentifiableClassNameAndAsPath( couplingPortConnection ) ) );
        }
        // The first port is checked last.
        if ( !couplingPortConnection.isFirstPortValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "firstPort", "CouplingPortConnection",
                    getNearestIdentifiableClassNameAndAsPath( couplingPortConnection ) ) );
        }
    }

    /**
     * Only tpTechnology, with AA3.
     */
    @Override
    public void verifyGenericTp( IGenericTp genericTp, APIOperationStatus status )
    {
        if ( !genericTp.isTpTechnologyValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "tpTechnology", "GenericTp",
                    getNearestIdentifiableClassNameAndAsPath( genericTp ) ) );
        }
    }

    /**
     * protocolVersion with AA3 and tcpTpConfig with RA7.
     */
    @Override
    public void verifyHttpTp( IHttpTp httpTp, APIOperationStatus status )
    {
        // The protocol version is checked first.
        if ( !httpTp.isProtocolVersionValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "protocolVersion", "HttpTp",
                    getNearestIdentifiableClassNameAndAsPath( httpTp ) ) );
        }
        // The TCP configuration is the RA7 check.
        if ( !httpTp.isTcpTpConfigValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "tcpTpConfig", "HttpTp",
                    getNearestIdentifiableClassNameAndAsPath( httpTp ) ) );
        }
    }

    /**
     * Only tcpTpPort, with RA7.
     */
    @Override
    public void verifyTcpTp( ITcpTp tcpTp, APIOperationStatus status )
    {
        if ( !tcpTp.isTcpTpPortValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "tcpTpPort", "TcpTp",
                    getNearestIdentifiableClassNameAndAsPath( tcpTp ) ) );
        }
    }

    /**
     * TCP/UDP configurations pass unconditionally.
     */
    @Override
    public void verifyTcpUdpConfig( ITcpUdpConfig tcpUdpConfig, APIOperationStatus status )
    {

    }

    /**
     * TP ports pass unconditionally.
     */
    @Override
    public void verifyTpPort( ITpPort tpPort, APIOperationStatus status )
    {

    }

    /**
     * Only streamIdentifier, with AA3.
     */
    @Override
    public void verifyIeee1722Tp( IIeee1722Tp ieee1722Tp, APIOperationStatus status )
    {
        if ( !ieee1722Tp.isStreamIdentifierValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "streamIdentifier",
                    "Ieee1722Tp", getNearestIdentifiableClassNameAndAsPath( ieee1722Tp ) ) );
        }
    }

    /**
     * IPv4 configurations pass unconditionally.
     */
    @Override
    public void verifyIpv4Configuration( IIpv4Configuration ipv4Configuration, APIOperationStatus status )
    {

    }

    /**
     * IPv6 configurations pass unconditionally.
     */
    @Override
    public void verifyIpv6Configuration( IIpv6Configuration ipv6Configuration, APIOperationStatus status )
    {

    }

    /**
     * Only macMulticastGroup, with RA1.
     */
    @Override
    public void verifyMacMulticastConfiguration( IMacMulticastConfiguration macMulticastConfiguration, APIOperationStatus status )
    {
        if ( !macMulticastConfiguration.isMacMulticastGroupValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "macMulticastGroup", "MacMulticastConfiguration",
                    getNearestIdentifiableClassNameAndAsPath( macMulticastConfiguration ) ) );
        }
    }

    /**
     * ssrc with AA3 and tcpUdpConfig with RA7.
     */
    @Override
    public void verifyRtpTp( IRtpTp rtpTp, APIOperationStatus status )
    {
        // ssrc is checked first.
        if ( !rtpTp.isSsrcValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "ssrc", "RtpTp",
                    getNearestIdentifiableClassNameAndAsPath( rtpTp ) ) );
        }
        // The TCP/UDP configuration is checked independently.
        if ( !rtpTp.isTcpUdpConfigValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "tcpUdpConfig", "RtpTp",
                    getNearestIdentifiableClassNameAndAsPath( rtpTp ) ) );
        }
    }

    /**
     * Only udpTpPort, with RA7.
     */
    @Override
    public void verifyUdpTp( IUdpTp udpTp, APIOperationStatus status )
    {
        if ( !udpTp.isUdpTpPortValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "udpTpPort", "UdpTp",
                    getNearestIdentifiableClassNameAndAsPath( udpTp ) ) );
        }
    }

    /**
     * Only the application endpoint, with RA1.
     */
    @Override
    public void verifyConsumedEventGroup( IConsumedEventGroup consumedEventGroup, APIOperationStatus status )
    {
        if ( !consumedEventGroup.isApplicationEndpointValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "applicationEndpoint", "ConsumedEventGroup",
                    getNearestIdentifiableClassNameAndAsPath( consumedEventGroup ) ) );
        }
    }

    /**
     * Only tpAddress, with AA3.
     */
    @Override
    public void verifyCanTpAddress( ICanTpAddress canTpAddress, APIOperationStatus status )
    {
        if ( !canTpAddress.isTpAddressValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "tpAddress", "CanTpAddress",
                    getNearestIdentifiableClassNameAndAsPath( canTpAddress ) ) );
        }
    }

    /**
     * channelId and channelMode, each with AA3.
     */
    @Override
    public void verifyCanTpChannel( ICanTpChannel canTpChannel, APIOperationStatus status )
    {
        // channelId is checked first.
        if ( !canTpChannel.isChannelIdValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "channelId", "CanTpChannel",
                    getNearestIdentifiableClassNameAndAsPath( canTpChannel ) ) );
        }
        // channelMode is checked independently.
        if ( !canTpChannel.isChannelModeValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "channelMode", "CanTpChannel",
                    getNearestIdentifiableClassNameAndAsPath( canTpChannel ) ) );
        }
    }

    /**
     * Five independent "at least one" rules on the CanTp lists. Nodes, addresses and channels use
     * RA11A; connections and ECUs use RA9A.
     */
    @Override
    public void verifyCanTpConfig( ICanTpConfig canTpConfig, APIOperationStatus status )
    {
        // The node list is checked first; empty reports "1" and "0".
        if ( !( canTpConfig.getTpNodes().size() >= 1 ) && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED( "tpNode", "CanTpConfig",
                    getNearestIdentifiableClassNameAndAsPath( canTpConfig ), "1", Integer.toString( canTpConfig.getTpNodes().size() ) ) );
        }
        // The address list is checked on its own.
        if ( !( canTpConfig.getTpAddresss().size() >= 1 ) && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED( "tpAddress", "CanTpConfig",
                    getNearestIdentifiableClassNameAndAsPath( canTpConfig ), "1", Integer.toString( canTpConfig.getTpAddresss().size() ) ) );
        }
        // The connection list uses RA9A.
        if ( !( canTpConfig.getTpConnections().size() >= 1 ) && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED( "tpConnection", "CanTpConfig",
                    getNearestIdentifiableClassNameAndAsPath( canTpConfig ), "1", Integer.toString( canTpConfig.getTpConnections().size() ) ) );
        }
        // The ECU list also uses RA9A.
        if ( !( canTpConfig.getTpEcus().size() >= 1 ) && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED( "tpEcu", "CanTpConfig",
                    getNearestIdentifiableClassNameAndAsPath( canTpConfig ), "1", Integer.toString( canTpConfig.getTpEcus().size() ) ) );
        }
        // The channel list goes back to RA11A; an all-empty config yields five entries.
        if ( !( canTpConfig.getTpChannels().size() >= 1 ) && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED( "tpChannel", "CanTpConfig",
                    getNearestIdentifiableClassNameAndAsPath( canTpConfig ), "1", Integer.toString( canTpConfig.getTpChannels().size() ) ) );
        }
    }

    /**
     * Only the communication cluster, with RA1.
     */
    @Override
    public void verifyTpConfig( ITpConfig tpConfig, APIOperationStatus status )
    {
        if ( !tpConfig.isCommunicationClusterValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "communicationCluster", "TpConfig",
                    getNearestIdentifiableClassNameAndAsPath( tpConfig ) ) );
        }
    }

    /**
     * CanTp nodes pass unconditionally.
     */
    @Override
    public void verifyCanTpNode( ICanTpNode canTpNode, APIOperationStatus status )
    {

    }

    /**
     * Eight independent checks: three AA3 flags, four RA1 references and at least one receiver
     * (RA2A).
     */
    @Override
    public void verifyCanTpConnection( ICanTpConnection canTpConnection, APIOperationStatus status )
    {
        // transmitCancellation is checked first.
        if ( !canTpConnection.isTransmitCancellationValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "transmitCancellation", "CanTpConnection",
                    getNearestIdentifiableClassNameAndAsPath( canTpConnection ) ) );
        }
        // paddingActivation is checked on its own.
        if ( !canTpConnection.isPaddingActivationValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "paddingActivation", "CanTpConnection",
                    getNearestIdentifiableClassNameAndAsPath( canTpConnection ) ) );
        }
        // addressingFormat is checked on its own.
        if ( !canTpConnection.isAddressingFormatValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "addressingFormat", "CanTpConnection",
                    getNearestIdentifiableClassNameAndAsPath( canTpConnection ) ) );
        }
        // dataPdu is the first RA1 reference check.
        if ( !canTpConnection.isDataPduValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "dataPdu", "CanTpConnection",
                    getNearestIdentifiableClassNameAndAsPath( canTpConnection ) ) );
        }
        // tpSdu is checked independently.
        if ( !canTpConnection.isTpSduValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "tpSdu", "CanTpConnection",
                    getNearestIdentifiableClassNameAndAsPath( canTpConnection ) ) );
        }
        // The channel reference is checked independently.
        if ( !canTpConnection.isCanTpChannelValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "canTpChannel", "CanTpConnection",
                    getNearestIdentifiableClassNameAndAsPath( canTpConnection ) ) );
        }
        // An empty receiver list reports "1" and "0" with RA2A.
        if ( !( canTpConnection.getReceivers().size() >= 1 ) && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED( "receiver", "CanTpConnection",
                    getNearestIdentifiableClassNameAndAsPath( canTpConnection ), "1", Integer.toString( canTpConnection.getReceivers().size() ) ) );
        }
        // The transmitter is checked last.
        if ( !canTpConnection.isTransmitterValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "transmitter", "CanTpConnection",
                    getNearestIdentifiableClassNameAndAsPath( canTpConnection ) ) );
        }
    }

    /**
     * At least one address and one PDU pool (RA11A) and one ECU (RA9A).
     */
    @Override
    public void verifyFlexrayTpConfig( IFlexrayTpConfig flexrayTpConfig, APIOperationStatus status )
    {
        // The address list is checked first.
        if ( !( flexrayTpConfig.getTpAddresss().size() >= 1 ) && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED( "tpAddress", "FlexrayTpConfig",
                    getNearestIdentifiableClassNameAndAsPath( flexrayTpConfig ), "1", Integer.toString( flexrayTpConfig.getTpAddresss().size() ) ) );
        }
        // The PDU pool list is checked independently.
        if ( !( flexrayTpConfig.getPduPools().size() >= 1 ) && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED( "pduPool", "FlexrayTpConfig",
                    getNearestIdentifiableClassNameAndAsPath( flexrayTpConfig ), "1", Integer.toString( flexrayTpConfig.getPduPools().size() ) ) );
        }
        // The ECU list uses RA9A.
        if ( !( flexrayTpConfig.getTpEcus().size() >= 1 ) && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED( "tpEcu", "FlexrayTpConfig",
                    getNearestIdentifiableClassNameAndAsPath( flexrayTpConfig ), "1", Integer.toString( flexrayTpConfig.getTpEcus().size() ) ) );
        }
    }

    /**
     * Only tpAddress, with AA3.
     */
    @Override
    public void verifyTpAddress( ITpAddress tpAddress, APIOperationStatus status )
    {
        if ( !tpAddress.isTpAddressValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "tpAddress", "TpAddress",
                    getNearestIdentifiableClassNameAndAsPath( tpAddress ) ) );
        }
    }

    /**
     * bandwidthLimitation (AA3), at least one receiver (RA2A), then three RA1 references.
     */
    @Override
    public void verifyFlexrayTpConnection( IFlexrayTpConnection flexrayTpConnection, APIOperationStatus status )
    {
        // Bandwidth limitation is checked first.
        if ( !flexrayTpConnection.isBandwidthLimitationValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "bandwidthLimitation", "FlexrayTpConnection",
                    getNearestIdentifiableClassNameAndAsPath( flexrayTpConnection ) ) );
        }
        // An empty receiver list reports "1" and "0".
        if ( !( flexrayTpConnection.getReceivers().size() >= 1 ) && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED( "receiver", "FlexrayTpConnection",
                    getNearestIdentifiableClassNameAndAsPath( flexrayTpConnection ), "1", Integer.toString( flexrayTpConnection.getReceivers().size() ) ) );
        }
        // directTpSdu is checked on its own.
        if ( !flexrayTpConnection.isDirectTpSduValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "directTpSdu", "FlexrayTpConnection",
                    getNearestIdentifiableClassNameAndAsPath( flexrayTpConnection ) ) );
        }
        // tpConnectionControl is checked on its own.
        if ( !flexrayTpConnection.isTpConnectionControlValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "tpConnectionControl", "FlexrayTpConnection",
                    getNearestIdentifiableClassNameAndAsPath( flexrayTpConnection ) ) );
        }
        // The transmitter is checked last.
        if ( !flexrayTpConnection.isTransmitterValid() && status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "transmitter", "FlexrayTpConnection",
                    getNearestIdentifiableClassNameAndAsPath( flexrayTpConnection ) ) );
        }
    }

	  /**
	   * A PDU pool needs at least one N-PDU.
	   */
	  @Override
	  public void verifyFlexrayTpPduPool(IFlexrayTpPduPool arg, APIOperationStatus status)
	  {
		// The nested ifs have no braces; only the single addStatus statement is conditional. Empty
		// reports "1" and "0" with RA2A.
		if(arg.getNPdus().size() < 1)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				RA2A_VERIFICATION_FAILED(
						"nPdu", 
						"FlexrayTpPduPool", 
						getNearestIdentifiableClassNameAndAsPath(arg), 
						"1", 
						Integer.toString(arg.getNPdus().size())
						));
	}
	
	/**
	 * FlexRay TP nodes pass unconditionally.
	 */
	@Override
	  public void verifyFlexrayTpNode(IFlexrayTpNode arg, APIOperationStatus status)
	 {
	}

		
	/**
	 * Connection controls pass unconditionally.
	 */
	@Override
	  public void verifyFlexrayTpConnectionControl(IFlexrayTpConnectionControl arg, APIOperationStatus status)
	{
	}
	
	/**
	 * At least one node and one address (RA11A) and one connection (RA9A).
	 */
	@Override
	  public void verifyJ1939TpConfig(IJ1939TpConfig arg, APIOperationStatus status)
	{
	
		// The node list is checked first.
		if(arg.getTpNodes().size() < 1)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				RA11A_VERIFICATION_FAILED(
						"tpNode", 
						"J1939TpConfig", 
						getNearestIdentifiableClassNameAndAsPath(arg), 
						"1", 
						Integer.toString(arg.getTpNodes().size())
						));
		
		// The address list is checked independently.
		if(arg.getTpAddresss().size() < 1)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				RA11A_VERIFICATION_FAILED(
						"tpAddress", 
						"J1939TpConfig", 
						getNearestIdentifiableClassNameAndAsPath(arg), 
						"1", 
						Integer.toString(arg.getTpAddresss().size())
						));
		
		// The connection list uses RA9A.
		if(arg.getTpConnections().size() < 1)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				RA9A_VERIFICATION_FAILED(
						"tpConnection", 
						"J1939TpConfig", 
						getNearestIdentifiableClassNameAndAsPath(arg), 
						"1", 
						Integer.toString(arg.getTpConnections().size())
						));
	}

	
	/**
	 * J1939 TP nodes pass unconditionally.
	 */
	@Override
	  public void verifyJ1939TpNode(IJ1939TpNode arg, APIOperationStatus status)
	{
	}
	
	/**
	 * Six checks: broadcast, receivers, transmitter, flow control PDUs, data PDU and TP SDUs.
	 */
	@Override
	  public void verifyJ1939TpConnection(IJ1939TpConnection arg, APIOperationStatus status)
	{
		
		// "== false" is equivalent to the ! used elsewhere; broadcast is reported with AA3.
		if(arg.isBroadcastValid() == false)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				AA3_VERIFICATION_FAILED(
						"broadcast", 
						"J1939TpConnection", 
						getNearestIdentifiableClassNameAndAsPath(arg)
						));
	
		// An empty receiver list reports "1" and "0" with RA2A.
		if(arg.getReceivers().size() < 1)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				RA2A_VERIFICATION_FAILED(
						"receiver", 
						"J1939TpConnection", 
						getNearestIdentifiableClassNameAndAsPath(arg), 
						"1", 
						Integer.toString(arg.getReceivers().size())
						));
	
		// The transmitter is checked with RA1.
		if(arg.isTransmitterValid() == false)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				RA1_VERIFICATION_FAILED(
						"transmitter", 
						"J1939TpConnection", 
						getNearestIdentifiableClassNameAndAsPath(arg)
						));
	
		// One or two flow control PDUs are allowed. For example, 0 or 3 fails, and RA2B reports
		// bounds "1" and "2" with the actual count.
		if(arg.getFlowControlPdus().size() > 2 || arg.getFlowControlPdus().size() < 1)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				RA2B_VERIFICATION_FAILED(
						"flowControlPdu", 
						"J1939TpConnection", 
						getNearestIdentifiableClassNameAndAsPath(arg),
						"1", 
						"2", 
						Integer.toString(arg.getFlowControlPdus().size())
						));
	
		// The data PDU is checked with RA1.
		if(arg.isDataPduValid() == false)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				RA1_VERIFICATION_FAILED(
						"dataPdu", 
						"J1939TpConnection", 
						getNearestIdentifiableClassNameAndAsPath(arg)
						));

		// At least one TP SDU is required; empty reports "1" and "0".
		if(arg.getTpSdus().size() < 1)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				RA2A_VERIFICATION_FAILED(
						"tpSdu", 
						"J1939TpConnection", 
						getNearestIdentifiableClassNameAndAsPath(arg),
						"1", 
						Integer.toString(arg.getTpSdus().size())
						));

	}
	
	/**
	 * At least one address, plus a cap on connections.
	 */
	@Override
	  public void verifyLinTpConfig(ILinTpConfig arg, APIOperationStatus status)
	{
	
		// The address list uses RA11A.
		if(arg.getTpAddresss().size() < 1)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				RA11A_VERIFICATION_FAILED(
						"tpAddress", 
						"LinTpConfig", 
						getNearestIdentifiableClassNameAndAsPath(arg), 
						"1", 
						Integer.toString(arg.getTpAddresss().size())
						));
		
		// Zero to two connections pass; e.g. three fail, with bounds "0" and "2" and actual "3".
		if(arg.getTpConnections().size() > 2 || arg.getTpConnections().size() < 0)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				RA9B_VERIFICATION_FAILED(
						"tpConnection", 
						"LinTpConfig", 
						getNearestIdentifiableClassNameAndAsPath(arg), 
						"0",
						"2", 
						Integer.toString(arg.getTpConnections().size())
						));
	}
	
	/**
	 * LIN TP nodes pass unconditionally.
	 */
	@Override
	  public void verifyLinTpNode(ILinTpNode arg, APIOperationStatus status)
	{
	}	
	
	/**
	 * Transmitter, N-SDU, at least one receiver and the data PDU.
	 */
	@Override
	  public void verifyLinTpConnection(ILinTpConnection arg, APIOperationStatus status)
	{
	
		// The transmitter is checked first.
		if(arg.isTransmitterValid() == false)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				RA1_VERIFICATION_FAILED(
						"transmitter", 
						"LinTpConnection", 
						getNearestIdentifiableClassNameAndAsPath(arg)
						));
		
		// linTpNSdu is checked on its own.
		if(arg.isLinTpNSduValid() == false)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				RA1_VERIFICATION_FAILED(
						"linTpNSdu", 
						"LinTpConnection", 
						getNearestIdentifiableClassNameAndAsPath(arg)
						));
		
		// An empty receiver list reports "1" and "0" with RA2A.
		if(arg.getReceivers().size() < 1)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				RA2A_VERIFICATION_FAILED(
						"receiver", 
						"LinTpConnection", 
						getNearestIdentifiableClassNameAndAsPath(arg), 
						"1", 
						Integer.toString(arg.getReceivers().size())
						));
		
		// The data PDU is checked last.
		if(arg.isDataPduValid() == false)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				RA1_VERIFICATION_FAILED(
						"dataPdu", 
						"LinTpConnection", 
						getNearestIdentifiableClassNameAndAsPath(arg)
						));
	}

	/**
	 * Only the ECU instance, with RA1.
	 */
	@Override
	  public void verifyCanTpEcu(ICanTpEcu arg, APIOperationStatus status)
	{

		// The "== false" comparison behaves like the ! form.
		if(arg.isEcuInstanceValid() == false)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				RA1_VERIFICATION_FAILED(
						"ecuInstance", 
						"CanTpEcu", 
						getNearestIdentifiableClassNameAndAsPath(arg)
						));

	}
	
	/**
	 * fullDuplexEnabled with AA3 and ecuInstance with RA1.
	 */
	@Override
	  public void verifyFlexrayTpEcu(IFlexrayTpEcu arg, APIOperationStatus status)
	{

		// The duplex flag is checked first.
		if(arg.isFullDuplexEnabledValid() == false)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				AA3_VERIFICATION_FAILED(
						"fullDuplexEnabled", 
						"FlexrayTpEcu", 
						getNearestIdentifiableClassNameAndAsPath(arg)
						));
		// The ECU instance is checked independently.
		if(arg.isEcuInstanceValid() == false)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				RA1_VERIFICATION_FAILED(
						"ecuInstance", 
						"FlexrayTpEcu", 
						getNearestIdentifiableClassNameAndAsPath(arg)
						));

	}


	
	/**
	 * Six AA3 channel attributes plus at least one connection (RA9A).
	 */
	@Override
	  public void verifyFlexrayArTpChannel(IFlexrayArTpChannel arg, APIOperationStatus status)
	{

		// ackType is checked first.
		if(arg.isAckTypeValid() == false)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				AA3_VERIFICATION_FAILED(
						"ackType", 
						"FlexrayArTpChannel", 
						getNearestIdentifiableClassNameAndAsPath(arg)
						));
		// extendedAddressing is checked on its own.
		if(arg.isExtendedAddressingValid() == false)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				AA3_VERIFICATION_FAILED(
						"extendedAddressing", 
						"FlexrayArTpChannel", 
						getNearestIdentifiableClassNameAndAsPath(arg)
						));
		// maximumMessageLength is checked on its own.
		if(arg.isMaximumMessageLengthValid() == false)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				AA3_VERIFICATION_FAILED(
						"maximumMessageLength", 
						"FlexrayArTpChannel", 
						getNearestIdentifiableClassNameAndAsPath(arg)
						));
		// minimumSeparationTime is checked on its own.
		if(arg.isMinimumSeparationTimeValid() == false)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				AA3_VERIFICATION_FAILED(
						"minimumSeparationTime", 
						"FlexrayArTpChannel", 
						getNearestIdentifiableClassNameAndAsPath(arg)
						));
		// multicastSegmentation is checked on its own.
		if(arg.isMulticastSegmentationValid() == false)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				AA3_VERIFICATION_FAILED(
						"multicastSegmentation", 
						"FlexrayArTpChannel", 
						getNearestIdentifiableClassNameAndAsPath(arg)
						));
		// transmitCancellation is the last attribute check.
		if(arg.isTransmitCancellationValid() == false)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				AA3_VERIFICATION_FAILED(
						"transmitCancellation", 
						"FlexrayArTpChannel", 
						getNearestIdentifiableClassNameAndAsPath(arg)
						));
						
		// An empty connection list reports "1" and "0" with RA9A.
		if(arg.getTpConnections().size() < 1)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				RA9A_VERIFICATION_FAILED(
						"tpConnection", 
						"FlexrayArTpChannel", 
						getNearestIdentifiableClassNameAndAsPath(arg), 
						"1", 
						Integer.toString(arg.getTpConnections().size())
						));

	}
	
	/**
	 * source, directTpSdu and at least one target.
	 */
	@Override
	public void verifyFlexrayArTpConnection(IFlexrayArTpConnection arg, APIOperationStatus status)
	{

		// The source is checked first.
		if(arg.isSourceValid() == false)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				RA1_VERIFICATION_FAILED(
						"source", 
						"FlexrayArTpConnection", 
						getNearestIdentifiableClassNameAndAsPath(arg)
						));
		
		// directTpSdu is checked on its own.
		if(arg.isDirectTpSduValid() == false)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				RA1_VERIFICATION_FAILED(
						"directTpSdu", 
						"FlexrayArTpConnection", 
						getNearestIdentifiableClassNameAndAsPath(arg)
						));
		
		// An empty target list reports "1" and "0" with RA2A.
		if(arg.getTargets().size() < 1)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				RA2A_VERIFICATION_FAILED(
						"target", 
						"FlexrayArTpConnection", 
						getNearestIdentifiableClassNameAndAsPath(arg), 
						"1", 
						Integer.toString(arg.getTargets().size())
						));
		
	}
	
	/**
	 * ArTp nodes pass unconditionally.
	 */
	@Override
	public void verifyFlexrayArTpNode(IFlexrayArTpNode arg, APIOperationStatus status)
	{
	}
	

	/**
	 * ArTp configurations pass unconditionally.
	 */
	@Override
    public void verifyFlexrayArTpConfig (IFlexrayArTpConfig arg, APIOperationStatus status)
	{
	}
		
	/**
	 * Only the system signal, with RA1.
	 */
	@Override
	public void verifyApplicationErrorMapping(IApplicationErrorMapping arg, APIOperationStatus status)
	{
		if(arg.isSystemSignalValid() == false)
				if(status!=null)
					status.addStatus(TresosDBAPIOperationStatus.
					RA1_VERIFICATION_FAILED(
							"systemSignal", 
							"ApplicationErrorMapping", 
							getNearestIdentifiableClassNameAndAsPath(arg)
							));
	}
	
	/**
	 * Only the system signal, with RA1, under ClientIdMapping.
	 */
	@Override
	public void verifyClientIdMapping(IClientIdMapping arg, APIOperationStatus status)
	{
		if(arg.isSystemSignalValid() == false)
				if(status!=null)
					status.addStatus(TresosDBAPIOperationStatus.
					RA1_VERIFICATION_FAILED(
							"systemSignal", 
							"ClientIdMapping", 
							getNearestIdentifiableClassNameAndAsPath(arg)
							));
	}
		
	/**
	 * Only the indexed array element, with RA7.
	 */
	@Override
	public void verifyClientServerArrayElementMapping(IClientServerArrayElementMapping arg, APIOperationStatus status)
	{
		if(arg.isIndexedArrayElementValid() == false)
				if(status!=null)
					status.addStatus(TresosDBAPIOperationStatus.
					RA7_VERIFICATION_FAILED(
							"indexedArrayElement", 
							"ClientServerArrayElementMapping", 
							getNearestIdentifiableClassNameAndAsPath(arg)
							));
	}
		
	/**
	 * Composite type mappings pass unconditionally.
	 */
	@Override
	public void verifyClientServerCompositeTypeMapping(IClientServerCompositeTypeMapping arg, APIOperationStatus status)
	{
	}
		
	/**
	 * Only index, with AA3.
	 */
	@Override
	public void verifyIndexedArrayElement(IIndexedArrayElement arg, APIOperationStatus status)
	{
		if(arg.isIndexValid() == false)
				if(status!=null)
					status.addStatus(TresosDBAPIOperationStatus.
					AA3_VERIFICATION_FAILED(
							"index", 
							"IndexedArrayElement", 
							getNearestIdentifiableClassNameAndAsPath(arg)
							));
	}
		
	/**
	 * Array type mappings pass unconditionally.
	 */
	@Override
	public void verifyClientServerArrayTypeMapping(IClientServerArrayTypeMapping arg, APIOperationStatus status)
	{
	}
		
	/**
	 * Argument and system signal, each with RA1.
	 */
	@Override
	public void verifyClientServerPrimitiveTypeMapping(IClientServerPrimitiveTypeMapping arg, APIOperationStatus status)
	{
		// The argument is checked first.
		if(arg.isArgumentValid() == false)
				if(status!=null)
					status.addStatus(TresosDBAPIOperationStatus.
					RA1_VERIFICATION_FAILED(
							"argument", 
							"ClientServerPrimitiveTypeMapping", 
							getNearestIdentifiableClassNameAndAsPath(arg)
							));
		
		// The system signal is checked independently.
		if(arg.isSystemSignalValid() == false)
				if(status!=null)
					status.addStatus(TresosDBAPIOperationStatus.
					RA1_VERIFICATION_FAILED(
							"systemSignal", 
							"ClientServerPrimitiveTypeMapping", 
							getNearestIdentifiableClassNameAndAsPath(arg)
							));
	}
		
	/**
	 * Record element mappings pass unconditionally.
	 */
	@Override
	public void verifyClientServerRecordElementMapping(IClientServerRecordElementMapping arg, APIOperationStatus status)
	{
	}
		
	/**
	 * Record type mappings pass unconditionally.
	 */
	@Override
	public void verifyClientServerRecordTypeMapping(IClientServerRecordTypeMapping arg, APIOperationStatus status)
	{
	}
		
	/**
	 * Response group (RA1) and mapped operation (RA7).
	 */
	@Override
	public void verifyClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping arg, APIOperationStatus status)
	{
		// The response group is checked first.
		if(arg.isResponseGroupValid() == false)
				if(status!=null)
					status.addStatus(TresosDBAPIOperationStatus.
					RA1_VERIFICATION_FAILED(
							"responseGroup", 
							"ClientServerToSignalGroupMapping", 
							getNearestIdentifiableClassNameAndAsPath(arg)
							));
		
		// The mapped operation is the RA7 check.
		if(arg.isMappedOperationValid() == false)
				if(status!=null)
					status.addStatus(TresosDBAPIOperationStatus.
					RA7_VERIFICATION_FAILED(
							"mappedOperation", 
							"ClientServerToSignalGroupMapping", 
							getNearestIdentifiableClassNameAndAsPath(arg)
							));
	}
		
	/**
	 * Only the system signal, with RA1.
	 */
	@Override
	public void verifyEmptySignalMapping(IEmptySignalMapping arg, APIOperationStatus status)
	{
		if(arg.isSystemSignalValid() == false)
				if(status!=null)
					status.addStatus(TresosDBAPIOperationStatus.
					RA1_VERIFICATION_FAILED(
							"systemSignal", 
							"EmptySignalMapping", 
							getNearestIdentifiableClassNameAndAsPath(arg)
							));
	}
		
	/**
	 * Only the system signal, with RA1, under SequenceCounterMapping.
	 */
	@Override
	public void verifySequenceCounterMapping(ISequenceCounterMapping arg, APIOperationStatus status)
	{
		if(arg.isSystemSignalValid() == false)
				if(status!=null)
					status.addStatus(TresosDBAPIOperationStatus.
					RA1_VERIFICATION_FAILED(
							"systemSignal", 
							"SequenceCounterMapping", 
							getNearestIdentifiableClassNameAndAsPath(arg)
							));
	}
		
	/**
	 * Only the indexed array element, with RA7.
	 */
	@Override
	public void verifySenderRecArrayElementMapping(ISenderRecArrayElementMapping arg, APIOperationStatus status)
	{
		if(arg.isIndexedArrayElementValid() == false)
				if(status!=null)
					status.addStatus(TresosDBAPIOperationStatus.
					RA7_VERIFICATION_FAILED(
							"indexedArrayElement", 
							"SenderRecArrayElementMapping", 
							getNearestIdentifiableClassNameAndAsPath(arg)
							));
	}
		
	/**
	 * Composite type mappings pass unconditionally.
	 */
	@Override
	public void verifySenderRecCompositeTypeMapping(ISenderRecCompositeTypeMapping arg, APIOperationStatus status)
	{
	}	
		
	/**
	 * Array type mappings pass unconditionally.
	 */
	@Override
	public void verifySenderRecArrayTypeMapping(ISenderRecArrayTypeMapping arg, APIOperationStatus status)
	{
	}

	/**
	 * Type mapping (RA7), signal group (RA1) and data element (RA7).
	 */
	@Override
	public void verifySenderReceiverToSignalGroupMapping(
			ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping,
			APIOperationStatus status) {
		
		// The type mapping is checked first.
		if(senderReceiverToSignalGroupMapping.isTypeMappingValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("typeMapping", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
		}
	
		// The signal group is checked on its own.
		if(senderReceiverToSignalGroupMapping.isSignalGroupValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("signalGroup", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
		}
	
		// The data element is checked last.
		if(senderReceiverToSignalGroupMapping.isDataElementValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
		}
	
	}
	
	/**
	 * Data element (RA7) and system signal (RA1).
	 */
	@Override
	public void verifySenderReceiverToSignalMapping(
			ISenderReceiverToSignalMapping senderReceiverToSignalMapping,
			APIOperationStatus status) {
		
		// The data element is checked first.
		if(senderReceiverToSignalMapping.isDataElementValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement", "SenderReceiverToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping)));
		}
	
		// The system signal is checked independently.
		if(senderReceiverToSignalMapping.isSystemSignalValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "SenderReceiverToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping)));
		}
	
	}
	
	/**
	 * Record element mappings pass unconditionally.
	 */
	@Override
	public void verifySenderRecRecordElementMapping(
			ISenderRecRecordElementMapping senderRecRecordElementMapping,
			APIOperationStatus status) {
		
	}
	
	/**
	 * Record type mappings pass unconditionally.
	 */
	@Override
	public void verifySenderRecRecordTypeMapping(
			ISenderRecRecordTypeMapping senderRecRecordTypeMapping,
			APIOperationStatus status) {
		
	}
	
	/**
	 * Data mappings in general pass unconditionally.
	 */
	@Override
	public void verifyDataMapping(IDataMapping dataMapping, APIOperationStatus status) {
		
	}
	
	/**
	 * protocol and version, each with AA3.
	 */
	@Override
	public void verifySerializationTechnology(ISerializationTechnology serializationTechnology, APIOperationStatus status) {
		
		// The protocol is checked first.
		if(serializationTechnology.isProtocolValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocol", "SerializationTechnology", getNearestIdentifiableClassNameAndAsPath(serializationTechnology)));
		}
	
		// The version is checked independently.
		if(serializationTechnology.isVersionValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "SerializationTechnology", getNearestIdentifiableClassNameAndAsPath(serializationTechnology)));
		}
	
	}
	
	/**
	 * Only the communication connector, with RA1.
	 */
	@Override
	public void verifyHwPortMapping(IHwPortMapping hwPortMapping, APIOperationStatus status) {
		
		if(hwPortMapping.isCommunicationConnectorValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector", "HwPortMapping", getNearestIdentifiableClassNameAndAsPath(hwPortMapping)));
		}
	
	}
	
	/**
	 * Only the communication controller, with RA1.
	 */
	@Override
	public void verifyCommunicationControllerMapping(
			ICommunicationControllerMapping communicationControllerMapping,
			APIOperationStatus status) {

		if(communicationControllerMapping.isCommunicationControllerValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationController", "CommunicationControllerMapping", getNearestIdentifiableClassNameAndAsPath(communicationControllerMapping)));
		}
	
	}
	
	/**
	 * At least one port mapping and one controller mapping (RA9A), plus the ECU instance (RA1).
	 */
	@Override
	public void verifyECUMapping(IECUMapping eCUMapping, APIOperationStatus status) {
		
		// An empty port mapping list reports "1" and "0".
		if(eCUMapping.getHwPortMappings().size() < 1 && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("hwPortMapping", "ECUMapping", getNearestIdentifiableClassNameAndAsPath(eCUMapping), "1", Integer.toString(eCUMapping.getHwPortMappings().size())));
		}
	
		// The controller mapping list is checked independently.
		if(eCUMapping.getCommControllerMappings().size() < 1 && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("commControllerMapping", "ECUMapping", getNearestIdentifiableClassNameAndAsPath(eCUMapping), "1", Integer.toString(eCUMapping.getCommControllerMappings().size())));
		}
	
		// The ECU instance is checked last.
		if(eCUMapping.isEcuInstanceValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "ECUMapping", getNearestIdentifiableClassNameAndAsPath(eCUMapping)));
		}
	
	}
	
	/**
	 * Only the target component, with RA1.
	 */
	@Override
	public void verifyComponentInSystemInstanceRef(
			IComponentInSystemInstanceRef componentInSystemInstanceRef,
			APIOperationStatus status) {
		
		if(componentInSystemInstanceRef.isTargetComponentValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetComponent", "ComponentInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(componentInSystemInstanceRef)));
		}
	
	}
	
	/**
	 * Context port and target prototype, each with RA1.
	 */
	@Override
	public void verifyVariableDataPrototypeInSystemInstanceRef(
			IVariableDataPrototypeInSystemInstanceRef variableDataPrototypeInSystemInstanceRef,
			APIOperationStatus status) {
		
		// The context port is checked first.
		if(variableDataPrototypeInSystemInstanceRef.isContextPortValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "VariableDataPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInSystemInstanceRef)));
		}
	
		// The target is checked independently.
		if(variableDataPrototypeInSystemInstanceRef.isTargetDataPrototypeValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype", "VariableDataPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInSystemInstanceRef)));
		}
	
	}
	
	/**
	 * Target operation before context port, each with RA1.
	 */
	@Override
	public void verifyOperationInSystemInstanceRef(
			IOperationInSystemInstanceRef operationInSystemInstanceRef,
			APIOperationStatus status) {
		
		// The target is checked first here.
		if(operationInSystemInstanceRef.isTargetOperationValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetOperation", "OperationInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(operationInSystemInstanceRef)));
		}
	
		// The context port is checked last.
		if(operationInSystemInstanceRef.isContextPortValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "OperationInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(operationInSystemInstanceRef)));
		}
	
	}
	
	/**
	 * Only the target, with RA1.
	 */
	@Override
	public void verifyPortGroupInSystemInstanceRef(
			IPortGroupInSystemInstanceRef portGroupInSystemInstanceRef,
			APIOperationStatus status) {
		
		if(portGroupInSystemInstanceRef.isTargetValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target", "PortGroupInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(portGroupInSystemInstanceRef)));
		}
	
	}

	/**
	 * dataOffset with AA3, then the I-PDU and signal group with RA1.
	 */
	@Override
	public void verifyEndToEndProtectionISignalIPdu(
			IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu,
			APIOperationStatus status) {
		
		// The data offset is checked first.
		if(endToEndProtectionISignalIPdu.isDataOffsetValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataOffset", "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
		}

		// The I-PDU reference is checked independently.
		if(endToEndProtectionISignalIPdu.isISignalIPduValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalIPdu", "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
		}

		// The signal group is checked last.
		if(endToEndProtectionISignalIPdu.isISignalGroupValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalGroup", "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
		}

	}
	
	/**
	 * Bus-specific NM ECUs pass unconditionally.
	 */
	@Override
	public void verifyBusspecificNmEcu(IBusspecificNmEcu busspecificNmEcu,
			APIOperationStatus status) {

	}

	/**
	 * Ten independent AA3 checks on CAN NM timing and flags; none of the timers is compared with
	 * another here.
	 */
	@Override
	public void verifyCanNmCluster(ICanNmCluster canNmCluster, APIOperationStatus status) {

		// nmChannelActive is checked first.
		if(canNmCluster.isNmChannelActiveValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelActive", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		}

		// nmNetworkTimeout is checked on its own.
		if(canNmCluster.isNmNetworkTimeoutValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmNetworkTimeout", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		}

		// nmWaitBusSleepTime is checked on its own.
		if(canNmCluster.isNmWaitBusSleepTimeValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmWaitBusSleepTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		}

		// nmMsgCycleTime is checked on its own.
		if(canNmCluster.isNmMsgCycleTimeValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		}

		// nmMessageTimeoutTime is checked on its own.
		if(canNmCluster.isNmMessageTimeoutTimeValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		}

		// nmRemoteSleepIndicationTime is checked on its own.
		if(canNmCluster.isNmRemoteSleepIndicationTimeValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		}

		// nmRepeatMessageTime is checked on its own.
		if(canNmCluster.isNmRepeatMessageTimeValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		}

		// nmBusloadReductionActive is checked on its own.
		if(canNmCluster.isNmBusloadReductionActiveValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionActive", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		}

		// nmUserDataLength is checked on its own.
		if(canNmCluster.isNmUserDataLengthValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmUserDataLength", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		}

		// nmImmediateNmTransmissions is the last of ten.
		if(canNmCluster.isNmImmediateNmTransmissionsValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateNmTransmissions", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		}

	}

	/**
	 * Three AA3 attributes, the cluster reference (RA1) and at least one node (RA11A).
	 */
	@Override
	public void verifyNmCluster(INmCluster nmCluster, APIOperationStatus status) {

		// nmSynchronizingNetwork is checked first.
		if(nmCluster.isNmSynchronizingNetworkValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmSynchronizingNetwork", "NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster)));
		}

		// nmChannelSleepMaster is checked on its own.
		if(nmCluster.isNmChannelSleepMasterValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelSleepMaster", "NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster)));
		}

		// nmChannelId is checked on its own.
		if(nmCluster.isNmChannelIdValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelId", "NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster)));
		}

		// The communication cluster is the RA1 check.
		if(nmCluster.isCommunicationClusterValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster)));
		}

		// An empty node list reports "1" and "0".
		if(nmCluster.getNmNodes().size() < 1 && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmNode", "NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster), "1", Integer.toString(nmCluster.getNmNodes().size())));
		}

	}

	/**
	 * ECU reference, at least one Rx PDU, and the controller.
	 */
	@Override
	public void verifyNmNode(INmNode nmNode, APIOperationStatus status) {

		// The NM interface ECU is checked first.
		if(nmNode.isNmIfEcuValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("nmIfEcu", "NmNode", getNearestIdentifiableClassNameAndAsPath(nmNode)));
		}

		// An empty Rx PDU list reports "1" and "0" with RA2A.
		if(nmNode.getRxNmPdus().size() < 1 && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("rxNmPdu", "NmNode", getNearestIdentifiableClassNameAndAsPath(nmNode), "1", Integer.toString(nmNode.getRxNmPdus().size())));
		}

		// The controller is checked last.
		if(nmNode.isControllerValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("controller", "NmNode", getNearestIdentifiableClassNameAndAsPath(nmNode)));
		}

	}

	/**
	 * Only the ECU instance, with RA1.
	 */
	@Override
	public void verifyNmEcu(INmEcu nmEcu, APIOperationStatus status) {

		if(nmEcu.isEcuInstanceValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "NmEcu", getNearestIdentifiableClassNameAndAsPath(nmEcu)));
		}

	}

	/**
	 * index and shutdown delay timer with AA3, plus at least one node (RA2A).
	 */
	@Override
	public void verifyNmCoordinator(INmCoordinator nmCoordinator, APIOperationStatus status) {

		// The index is checked first.
		if(nmCoordinator.isIndexValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "NmCoordinator", getNearestIdentifiableClassNameAndAsPath(nmCoordinator)));
		}

		// The shutdown delay timer is checked on its own.
		if(nmCoordinator.isNmShutdownDelayTimerValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmShutdownDelayTimer", "NmCoordinator", getNearestIdentifiableClassNameAndAsPath(nmCoordinator)));
		}

		// An empty node list reports "1" and "0".
		if(nmCoordinator.getNmNodes().size() < 1 && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nmNode", "NmCoordinator", getNearestIdentifiableClassNameAndAsPath(nmCoordinator), "1", Integer.toString(nmCoordinator.getNmNodes().size())));
		}

	}

	/**
	 * Two AA3 coupling flags.
	 */
	@Override
	public void verifyCanNmClusterCoupling(ICanNmClusterCoupling canNmClusterCoupling, APIOperationStatus status) {

		// Busload reduction is checked first.
		if(canNmClusterCoupling.isNmBusloadReductionEnabledValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionEnabled", "CanNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
		}

		// Immediate restart is checked independently.
		if(canNmClusterCoupling.isNmImmediateRestartEnabledValid() == false && status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled", "CanNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
		}

	}
	
	/**
	 * NM cluster couplings in general pass unconditionally.
	 */
	@Override
	public void verifyNmClusterCoupling(INmClusterCoupling nmClusterCoupling,
			APIOperationStatus status) {

	}

	/**
	 * CAN NM ECUs pass unconditionally.
	 */
	@Override
	public void verifyCanNmEcu(ICanNmEcu canNmEcu, APIOperationStatus status) {

	}

  
  
  
  
  /**
   * Two AA3 timing checks.
   */
  @Override
  public void verifyCanNmNode(ICanNmNode canNmNode,APIOperationStatus status)
  {
    // The braceless if guards only the next statement.
    if(!canNmNode.isNmMsgReducedTimeValid()&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgReducedTime", "CanNmNode", getNearestIdentifiableClassNameAndAsPath(canNmNode)));
    // The cycle offset is checked independently of the reduced time.
    if(!canNmNode.isNmMsgCycleOffsetValid()&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleOffset", "CanNmNode", getNearestIdentifiableClassNameAndAsPath(canNmNode)));
  }
  
  /**
   * Lower and upper CAN ids, each with AA3; they are not compared here.
   */
  @Override
  public void verifyCanNmRangeConfig(ICanNmRangeConfig canNmRangeConfig,APIOperationStatus status)
  {
    // The lower id is checked first.
    if(!canNmRangeConfig.isLowerCanIdValid()&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("lowerCanId", "CanNmRangeConfig", getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig)));
    // The upper id is checked independently.
    if(!canNmRangeConfig.isUpperCanIdValid()&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperCanId", "CanNmRangeConfig", getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig)));
  }
  
  /**
   * Eleven independent AA3 checks on FlexRay NM settings.
   */
  @Override
  public void verifyFlexrayNmCluster(IFlexrayNmCluster flexrayNmCluster,APIOperationStatus status)
  {
    // The remote sleep indication time is checked first.
    if(!flexrayNmCluster.isNmRemoteSleepIndicationTimeValid()&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
    // The message timeout time is checked on its own.
    if(!flexrayNmCluster.isNmMessageTimeoutTimeValid()&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
    // The repeat message time is checked on its own.
    if(!flexrayNmCluster.isNmRepeatMessageTimeValid()&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
    // nmDetectionLock is checked on its own.
    if(!flexrayNmCluster.isNmDetectionLockValid()&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDetectionLock", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
	// nmDataEnabled is checked on its own; the indentation differs but the braceless if still
	// guards only one statement.
	if(!flexrayNmCluster.isNmDataEnabledValid()&&status!=null)
	  status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataEnabled", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
	// nmRepetitionCycle is checked on its own.
	if(!flexrayNmCluster.isNmRepetitionCycleValid()&&status!=null)
	  status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepetitionCycle", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
	// nmVotingCycle is checked on its own.
	if(!flexrayNmCluster.isNmVotingCycleValid()&&status!=null)
	  status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmVotingCycle", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
    // nmDataCycle is checked on its own.
    if(!flexrayNmCluster.isNmDataCycleValid()&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataCycle", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
    // nmReadySleepCount is checked on its own.
    if(!flexrayNmCluster.isNmReadySleepCountValid()&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmReadySleepCount", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
    // nmRepeatMessageBitActive is checked on its own.
    if(!flexrayNmCluster.isNmRepeatMessageBitActiveValid()&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageBitActive", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
    // nmControlBitVectorActive is the last of eleven.
    if(!flexrayNmCluster.isNmControlBitVectorActiveValid()&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmControlBitVectorActive", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
  }
  
  /**
   * Three AA3 coupling settings.
   */
  @Override
  public void verifyFlexrayNmClusterCoupling(IFlexrayNmClusterCoupling flexrayNmClusterCoupling,APIOperationStatus status)
  {
    // The schedule variant is checked first.
    if(!flexrayNmClusterCoupling.isNmScheduleVariantValid()&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmScheduleVariant", "FlexrayNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
    // The control bit vector flag is checked on its own.
    if(!flexrayNmClusterCoupling.isNmControlBitVectorEnabledValid()&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmControlBitVectorEnabled", "FlexrayNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
    // nmDataDisabled is checked last.
    if(!flexrayNmClusterCoupling.isNmDataDisabledValid()&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataDisabled", "FlexrayNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
  }
  
  /**
   * FlexRay NM ECUs pass unconditionally.
   */
  @Override
  public void verifyFlexrayNmEcu(IFlexrayNmEcu flexrayNmEcu,APIOperationStatus status)
  {
  }
  
  /**
   * Only nmInstanceId, with AA3.
   */
  @Override
  public void verifyFlexrayNmNode(IFlexrayNmNode flexrayNmNode,APIOperationStatus status)
  {
    if(!flexrayNmNode.isNmInstanceIdValid()&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmInstanceId", "FlexrayNmNode", getNearestIdentifiableClassNameAndAsPath(flexrayNmNode)));
  }
  
  /**
   * At least one NM interface ECU and one cluster (RA11A), and one coupling (RA9A).
   */
  @Override
  public void verifyNmConfig(INmConfig nmConfig,APIOperationStatus status)
  {
    // The ECU list is checked first.
    if(nmConfig.getNmIfEcus().size()<1&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmIfEcu", "NmConfig", getNearestIdentifiableClassNameAndAsPath(nmConfig), "1",Integer.toString(nmConfig.getNmIfEcus().size())));
    // The cluster list is checked independently.
    if(nmConfig.getNmClusters().size()<1&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmCluster", "NmConfig", getNearestIdentifiableClassNameAndAsPath(nmConfig), "1",Integer.toString(nmConfig.getNmClusters().size())));
    // The coupling list uses RA9A; an all-empty config yields three entries.
    if(nmConfig.getNmClusterCouplings().size()<1&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("nmClusterCoupling", "NmConfig", getNearestIdentifiableClassNameAndAsPath(nmConfig), "1",Integer.toString(nmConfig.getNmClusterCouplings().size())));
  }
  
  /**
   * Seven independent AA3 checks on UDP NM timing and flags.
   */
  @Override
  public void verifyUdpNmCluster(IUdpNmCluster udpNmCluster,APIOperationStatus status)
  {
	// The message timeout is checked first.
	if(!udpNmCluster.isNmMessageTimeoutTimeValid()&&status!=null)
	  status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
	// The remote sleep indication time is checked on its own.
	if(!udpNmCluster.isNmRemoteSleepIndicationTimeValid()&&status!=null)
	  status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
	// The repeat message time is checked on its own.
	if(!udpNmCluster.isNmRepeatMessageTimeValid()&&status!=null)
	  status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
	// nmChannelActive is checked on its own.
	if(!udpNmCluster.isNmChannelActiveValid()&&status!=null)
	  status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelActive", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
	// The network timeout is checked on its own.
	if(!udpNmCluster.isNmNetworkTimeoutValid()&&status!=null)
	  status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmNetworkTimeout", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));	
	// The wait bus sleep time is checked on its own.
	if(!udpNmCluster.isNmWaitBusSleepTimeValid()&&status!=null)
	  status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmWaitBusSleepTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
	// The message cycle time is the last check.
	if(!udpNmCluster.isNmMsgCycleTimeValid()&&status!=null)
	  status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
  }
  
  /**
   * Two AA3 coupling flags; the field name spells BusLoad with a capital L, unlike the CAN
   * variant.
   */
  @Override
  public void verifyUdpNmClusterCoupling(IUdpNmClusterCoupling udpNmClusterCoupling,APIOperationStatus status)
  {
    // Bus load reduction is checked first.
    if(!udpNmClusterCoupling.isNmBusLoadReductionEnabledValid()&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusLoadReductionEnabled", "UdpNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(udpNmClusterCoupling)));
    // Immediate restart is checked independently.
    if(!udpNmClusterCoupling.isNmImmediateRestartEnabledValid()&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled", "UdpNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(udpNmClusterCoupling)));
  }
  
  /**
   * Two AA3 ECU flags.
   */
  @Override
  public void verifyUdpNmEcu(IUdpNmEcu udpNmEcu,APIOperationStatus status)
  {
	// Repeat message indication is checked first.
	if(!udpNmEcu.isNmRepeatMsgIndicationEnabledValid()&&status!=null)
	  status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMsgIndicationEnabled", "UdpNmEcu", getNearestIdentifiableClassNameAndAsPath(udpNmEcu)));
	// Synchronization point is checked independently.
	if(!udpNmEcu.isNmSynchronizationPointEnabledValid()&&status!=null)
	  status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmSynchronizationPointEnabled", "UdpNmEcu", getNearestIdentifiableClassNameAndAsPath(udpNmEcu)));
  }
  
  /**
   * Only the message cycle offset, with AA3.
   */
  @Override
  public void verifyUdpNmNode(IUdpNmNode udpNmNode,APIOperationStatus status)
  {
    if(!udpNmNode.isNmMsgCycleOffsetValid()&&status!=null)
	  status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleOffset", "UdpNmNode", getNearestIdentifiableClassNameAndAsPath(udpNmNode)));
  }
  
  
  /**
   * Common signal paths pass unconditionally.
   */
  @Override
  public void verifyCommonSignalPath(ICommonSignalPath commonSignalPath,APIOperationStatus status)
  {
  }
  
  /**
   * direction with AA3, plus exactly two operations.
   */
  @Override
  public void verifySwcToSwcOperationArguments(ISwcToSwcOperationArguments swcToSwcOperationArguments,APIOperationStatus status)
  {
    // The direction is checked first.
    if(!swcToSwcOperationArguments.isDirectionValid()&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction", "SwcToSwcOperationArguments", getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments)));
    // The count is read into a local once.
    int size=swcToSwcOperationArguments.getOperations().size();
    // Any count other than two fails. For example, one operation reports RA9B with bounds "2" and
    // "2" and actual "1".
    if((size>2||size<2)&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("operation", "SwcToSwcOperationArguments", getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments), "2", "2",Integer.toString(swcToSwcOperationArguments.getOperations().size())));
  }
  
  /**
   * Exactly two data elements are required.
   */
  @Override
  public void verifySwcToSwcSignal(ISwcToSwcSignal swcToSwcSignal,APIOperationStatus status)
  {
    // The count is read into a local once.
    int size=swcToSwcSignal.getDataElements().size();
    // Any count other than two fails; three data elements report bounds "2" and "2" and actual
    // "3".
    if((size>2||size<2)&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("dataElement", "SwcToSwcSignal", getNearestIdentifiableClassNameAndAsPath(swcToSwcSignal), "2", "2",Integer.toString(swcToSwcSignal.getDataElements().size())));
  }
  
  /**
   * At least one physical channel, with RA2A.
   */
  @Override
  public void verifyForbiddenSignalPath(IForbiddenSignalPath forbiddenSignalPath,APIOperationStatus status)
  {
    if(forbiddenSignalPath.getPhysicalChannels().size()<1&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel", "ForbiddenSignalPath", getNearestIdentifiableClassNameAndAsPath(forbiddenSignalPath), "1",Integer.toString(forbiddenSignalPath.getPhysicalChannels().size())));
  }
  
  /**
   * The same rule as the forbidden path, reported under PermissibleSignalPath.
   */
  @Override
  public void verifyPermissibleSignalPath(IPermissibleSignalPath permissibleSignalPath,APIOperationStatus status)
  {
    if(permissibleSignalPath.getPhysicalChannels().size()<1&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel", "PermissibleSignalPath", getNearestIdentifiableClassNameAndAsPath(permissibleSignalPath), "1",Integer.toString(permissibleSignalPath.getPhysicalChannels().size())));
  }
  
  /**
   * Separate signal paths pass unconditionally.
   */
  @Override
  public void verifySeparateSignalPath(ISeparateSignalPath separateSignalPath,APIOperationStatus status)
  {
  }
  
  /**
   * Signal path constraints in general pass unconditionally.
   */
  @Override
  public void verifySignalPathConstraint(ISignalPathConstraint signalPathConstraint,APIOperationStatus status)
  {
  }
  
  /**
   * Only pncIdentifier, with AA3.
   */
  @Override
  public void verifyPncMapping(IPncMapping pncMapping,APIOperationStatus status)
  {
    if(!pncMapping.isPncIdentifierValid()&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pncIdentifier", "PncMapping", getNearestIdentifiableClassNameAndAsPath(pncMapping)));
  }
  
  /**
   * The top-level AUTOSAR object passes unconditionally.
   */
  @Override
  public void verifyAUTOSAR(IAUTOSAR autosar,APIOperationStatus status)
  {
  }
  
  /**
   * BSW background events pass unconditionally.
   */
  @Override
  public void verifyBswBackgroundEvent(IBswBackgroundEvent bswBackgroundEvent,APIOperationStatus status)
  {
  }
  
  /**
   * Only startsOnEvent, with RA1.
   */
  @Override
  public void verifyBswEvent(IBswEvent bswEvent,APIOperationStatus status)
  {
    if(!bswEvent.isStartsOnEventValid()&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("startsOnEvent", "BswEvent", getNearestIdentifiableClassNameAndAsPath(bswEvent)));
  }
  
  /**
   * Schedulable entities pass unconditionally.
   */
  @Override
  public void verifyBswSchedulableEntity(IBswSchedulableEntity bswSchedulableEntity,APIOperationStatus status)
  {
  }
  
  /**
   * Only implementedEntry, with RA1.
   */
  @Override
  public void verifyBswModuleEntity(IBswModuleEntity bswModuleEntity,APIOperationStatus status)
  {
    if(!bswModuleEntity.isImplementedEntryValid()&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementedEntry", "BswModuleEntity", getNearestIdentifiableClassNameAndAsPath(bswModuleEntity)));
  }
  
  /**
   * BSW internal triggering points pass unconditionally.
   */
  @Override
  public void verifyBswInternalTriggeringPoint(IBswInternalTriggeringPoint bswInternalTriggeringPoint,APIOperationStatus status)
  {
  }
  
  /**
   * At least one entity is required; empty reports "1" and "0" with RA11A.
   */
  @Override
  public void verifyBswInternalBehavior(IBswInternalBehavior bswInternalBehavior,APIOperationStatus status)
  {
    if(bswInternalBehavior.getEntitys().size()<1&&status!=null)
      status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("entity", "BswInternalBehavior", getNearestIdentifiableClassNameAndAsPath(bswInternalBehavior), "1",Integer.toString(bswInternalBehavior.getEntitys().size())));
  }

  /**
   * supportsAsynchronousModeSwitch with AA3 and requiredModeGroup with RA1.
   */
  @Override
  public void verifyBswModeReceiverPolicy(IBswModeReceiverPolicy _bswModeReceiverPolicy, APIOperationStatus _status)
  {
    // The nested braceless ifs guard only the single addStatus call.
    if (!_bswModeReceiverPolicy.isSupportsAsynchronousModeSwitchValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsAsynchronousModeSwitch", "BswModeReceiverPolicy", getNearestIdentifiableClassNameAndAsPath(_bswModeReceiverPolicy)));
    // The required mode group is checked independently.
    if (!_bswModeReceiverPolicy.isRequiredModeGroupValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredModeGroup", "BswModeReceiverPolicy", getNearestIdentifiableClassNameAndAsPath(_bswModeReceiverPolicy)));
  }

  /**
   * task with AA3 and masteredTrigger with RA1.
   */
  @Override
  public void verifyBswTriggerDirectImplementation(IBswTriggerDirectImplementation _bswTriggerDirectImplementation, APIOperationStatus _status)
  {
    // The task is checked first.
    if (!_bswTriggerDirectImplementation.isTaskValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("task", "BswTriggerDirectImplementation", getNearestIdentifiableClassNameAndAsPath(_bswTriggerDirectImplementation)));
    // The mastered trigger is checked independently.
    if (!_bswTriggerDirectImplementation.isMasteredTriggerValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("masteredTrigger", "BswTriggerDirectImplementation", getNearestIdentifiableClassNameAndAsPath(_bswTriggerDirectImplementation)));
  }

  /**
   * queueLength with AA3 and providedModeGroup with RA1.
   */
  @Override
  public void verifyBswModeSenderPolicy(IBswModeSenderPolicy _bswModeSenderPolicy, APIOperationStatus _status)
  {
    // The queue length is checked first.
    if (!_bswModeSenderPolicy.isQueueLengthValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "BswModeSenderPolicy", getNearestIdentifiableClassNameAndAsPath(_bswModeSenderPolicy)));
    // The provided mode group is checked independently.
    if (!_bswModeSenderPolicy.isProvidedModeGroupValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedModeGroup", "BswModeSenderPolicy", getNearestIdentifiableClassNameAndAsPath(_bswModeSenderPolicy)));
  }

  /**
   * Only the timeout, with AA3.
   */
  @Override
  public void verifyBswModeSwitchAckRequest(IBswModeSwitchAckRequest _bswModeSwitchAckRequest, APIOperationStatus _status)
  {
    if (!_bswModeSwitchAckRequest.isTimeoutValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "BswModeSwitchAckRequest", getNearestIdentifiableClassNameAndAsPath(_bswModeSwitchAckRequest)));
  }

  /**
   * Called entities pass unconditionally.
   */
  @Override
  public void verifyBswCalledEntity(IBswCalledEntity _bswCalledEntity, APIOperationStatus _status)
  {
  }

  /**
   * Only the trigger, with RA1.
   */
  @Override
  public void verifyBswExternalTriggerOccurredEvent(IBswExternalTriggerOccurredEvent _bswExternalTriggerOccurredEvent, APIOperationStatus _status)
  {
    if (!_bswExternalTriggerOccurredEvent.isTriggerValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger", "BswExternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(_bswExternalTriggerOccurredEvent)));
  }

  /**
   * Only the event source, with RA1.
   */
  @Override
  public void verifyBswInternalTriggerOccurredEvent(IBswInternalTriggerOccurredEvent _bswInternalTriggerOccurredEvent, APIOperationStatus _status)
  {
    if (!_bswInternalTriggerOccurredEvent.isEventSourceValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "BswInternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(_bswInternalTriggerOccurredEvent)));
  }

  /**
   * Interrupt category and source, each with AA3.
   */
  @Override
  public void verifyBswInterruptEntity(IBswInterruptEntity _bswInterruptEntity, APIOperationStatus _status)
  {
    // The category is checked first.
    if (!_bswInterruptEntity.isInterruptCategoryValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptCategory", "BswInterruptEntity", getNearestIdentifiableClassNameAndAsPath(_bswInterruptEntity)));
    // The source is checked independently.
    if (!_bswInterruptEntity.isInterruptSourceValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptSource", "BswInterruptEntity", getNearestIdentifiableClassNameAndAsPath(_bswInterruptEntity)));
  }

  /**
   * Only the mode group, with RA1.
   */
  @Override
  public void verifyBswModeSwitchedAckEvent(IBswModeSwitchedAckEvent _bswModeSwitchedAckEvent, APIOperationStatus _status)
  {
    if (!_bswModeSwitchedAckEvent.isModeGroupValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "BswModeSwitchedAckEvent", getNearestIdentifiableClassNameAndAsPath(_bswModeSwitchedAckEvent)));
  }

  /**
   * activation with AA3, plus one or two modes.
   */
  @Override
  public void verifyBswModeSwitchEvent(IBswModeSwitchEvent _bswModeSwitchEvent, APIOperationStatus _status)
  {
    // The activation is checked first.
    if (!_bswModeSwitchEvent.isActivationValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activation", "BswModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(_bswModeSwitchEvent)));
    // The count is read into a local once.
    int size = _bswModeSwitchEvent.getModes().size();
    // One or two modes pass; zero or three fail, and RA9B reports bounds "1" and "2" with the
    // actual count.
    if ((size > 2 || size < 1))
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", "BswModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(_bswModeSwitchEvent), "1", "2", Integer.toString(_bswModeSwitchEvent.getModes().size())));
  }

  /**
   * Only the period, with AA3.
   */
  @Override
  public void verifyBswTimingEvent(IBswTimingEvent _bswTimingEvent, APIOperationStatus _status)
  {
    if (!_bswTimingEvent.isPeriodValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "BswTimingEvent", getNearestIdentifiableClassNameAndAsPath(_bswTimingEvent)));
  }

  /**
   * Scheduler name prefixes pass unconditionally.
   */
  @Override
  public void verifyBswSchedulerNamePrefix(IBswSchedulerNamePrefix _bswSchedulerNamePrefix, APIOperationStatus _status)
  {
  }

  /**
   * Only the service needs, with RA7.
   */
  @Override
  public void verifyBswServiceDependency(IBswServiceDependency _bswServiceDependency, APIOperationStatus _status)
  {
    if (!_bswServiceDependency.isServiceNeedsValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("serviceNeeds", "BswServiceDependency", getNearestIdentifiableClassNameAndAsPath(_bswServiceDependency)));
  }

  /**
   * role with AA3 and assignedEntry with RA1.
   */
  @Override
  public void verifyRoleBasedBswModuleEntryAssignment(IRoleBasedBswModuleEntryAssignment _roleBasedBswModuleEntryAssignment, APIOperationStatus _status)
  {
    // The role is checked first.
    if (!_roleBasedBswModuleEntryAssignment.isRoleValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedBswModuleEntryAssignment", getNearestIdentifiableClassNameAndAsPath(_roleBasedBswModuleEntryAssignment)));
    // The assigned entry is checked independently.
    if (!_roleBasedBswModuleEntryAssignment.isAssignedEntryValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedEntry", "RoleBasedBswModuleEntryAssignment", getNearestIdentifiableClassNameAndAsPath(_roleBasedBswModuleEntryAssignment)));
  }

  /**
   * Only moduleId, with AA3.
   */
  @Override
  public void verifyBswModuleDescription(IBswModuleDescription _bswModuleDescription, APIOperationStatus _status)
  {
    if (!_bswModuleDescription.isModuleIdValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("moduleId", "BswModuleDescription", getNearestIdentifiableClassNameAndAsPath(_bswModuleDescription)));
  }

  /**
   * Target mode and context group, each with RA1.
   */
  @Override
  public void verifyModeInBswModuleDescriptionInstanceRef(IModeInBswModuleDescriptionInstanceRef _modeInBswModuleDescriptionInstanceRef, APIOperationStatus _status)
  {
    // The target mode is checked first.
    if (!_modeInBswModuleDescriptionInstanceRef.isTargetModeValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetMode", "ModeInBswModuleDescriptionInstanceRef", getNearestIdentifiableClassNameAndAsPath(_modeInBswModuleDescriptionInstanceRef)));
    // The context group is checked independently.
    if (!_modeInBswModuleDescriptionInstanceRef.isContextModeDeclarationGroupValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextModeDeclarationGroup", "ModeInBswModuleDescriptionInstanceRef", getNearestIdentifiableClassNameAndAsPath(_modeInBswModuleDescriptionInstanceRef)));
  }

  /**
   * Debug info passes unconditionally.
   */
  @Override
  public void verifyBswDebugInfo(IBswDebugInfo _bswDebugInfo, APIOperationStatus _status)
  {
  }

  /**
   * arReleaseVersion with AA3 and behavior with RA1.
   */
  @Override
  public void verifyBswImplementation(IBswImplementation _bswImplementation, APIOperationStatus _status)
  {
    // The release version is checked first.
    if (!_bswImplementation.isArReleaseVersionValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arReleaseVersion", "BswImplementation", getNearestIdentifiableClassNameAndAsPath(_bswImplementation)));
    // The behavior is checked independently.
    if (!_bswImplementation.isBehaviorValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("behavior", "BswImplementation", getNearestIdentifiableClassNameAndAsPath(_bswImplementation)));
  }

  /**
   * Only targetModuleId, with AA3.
   */
  @Override
  public void verifyBswModuleDependency(IBswModuleDependency _bswModuleDependency, APIOperationStatus _status)
  {
    if (!_bswModuleDependency.isTargetModuleIdValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("targetModuleId", "BswModuleDependency", getNearestIdentifiableClassNameAndAsPath(_bswModuleDependency)));
  }

  /**
   * Five independent AA3 checks on a module entry.
   */
  @Override
  public void verifyBswModuleEntry(IBswModuleEntry _bswModuleEntry, APIOperationStatus _status)
  {
    // isSynchronous is checked first.
    if (!_bswModuleEntry.isIsSynchronousValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isSynchronous", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(_bswModuleEntry)));
    // executionContext is checked on its own.
    if (!_bswModuleEntry.isExecutionContextValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("executionContext", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(_bswModuleEntry)));
    // callType is checked on its own.
    if (!_bswModuleEntry.isCallTypeValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("callType", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(_bswModuleEntry)));
    // isReentrant is checked on its own.
    if (!_bswModuleEntry.isIsReentrantValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isReentrant", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(_bswModuleEntry)));
    // swServiceImplPolicy is the last check; a fully invalid entry yields five entries.
    if (!_bswModuleEntry.isSwServiceImplPolicyValid())
      if (_status != null)
        _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swServiceImplPolicy", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(_bswModuleEntry)));
  }
}
