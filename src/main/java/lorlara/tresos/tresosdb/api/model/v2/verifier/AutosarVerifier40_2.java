/*
 * Validates model elements one type at a time. Each verify method takes one element and an
 * APIOperationStatus, asks the element's own is...Valid methods or the sizes of its lists, and for
 * every failed check calls status.addStatus once. That call carries an entry built by a
 * TresosDBAPIOperationStatus factory from the property name, the element kind and the location
 * text returned by getNearestIdentifiableClassNameAndAsPath. The class declares no fields besides
 * the shared INSTANCE, so the methods can run in any order, and the only thing they change is the
 * status passed in. A null status silences reporting but the getters still run, while a null
 * element throws a NullPointerException at its first call. Count checks pass their bounds and the
 * found count as decimal strings, and many overrides are empty and report nothing.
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

/*
 * Verifier that checks AUTOSAR model elements and reports failed checks to an
 * operation status.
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

// Verify methods for NV block, end-to-end, data filter, executable entity, communication,
// diagnostic, OBD and supervised entity elements, which report failed checks to the
// operation status.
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
 * Verification overrides for timing, topology, CAN/TTCAN, and Ethernet/socket model
 * elements, each reporting failed checks to an operation status.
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

/*
 * Verify methods for socket connection identifiers, Ethernet clusters and channels, CAN-TP,
 * FlexRay-TP, J1939-TP and LIN-TP configurations, connections, nodes and ECUs; failed checks
 * are reported to the operation status.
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

// Each verify method reports failed validity checks of its model element to the operation status.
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
 * Holds one override per model type, and none of them calls the superclass version, so the checks
 * written here are all this class adds for a type. Checks never stop early: within a method every
 * check runs and entries are added in source order, so one element can yield several entries from
 * a single call.
 */
public class AutosarVerifier40_2 extends AbstractVerifier {

	/**
	 * Single shared verifier built when the class initialises. No per-call data is kept in fields,
	 * so the same object can check any number of elements against any number of status objects,
	 * one call after another.
	 */
	public static final AutosarVerifier40_2 INSTANCE = new AutosarVerifier40_2();

	/**
	 * Protected, so code outside the package gets an instance only through INSTANCE or by
	 * subclassing. A subclass can replace single verify methods and inherit all the others
	 * unchanged.
	 */
	protected AutosarVerifier40_2() {
		// EMPTY
	}

	// *************** General Template Classes Elaboration ***************//

	@Override
	public void verifyARPackage(IARPackage aRPackage, APIOperationStatus status) {


	}

	/**
	 * Runs four attribute checks in a fixed order: shortLabel, isDefault, baseIsThisPackage, then
	 * isGlobal. Each uses the three-argument AA3 factory with element kind "ReferenceBase". A
	 * reference base failing all four yields four addStatus calls in that order; one failing only
	 * isGlobal yields just the last.
	 */
	@Override
	public void verifyReferenceBase(IReferenceBase referenceBase, APIOperationStatus status) {

		// The validity getter is called before status is looked at, so it runs even when status is
		// null; only the reporting is skipped, and the next check still runs afterwards.
		if (!referenceBase.isShortLabelValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
			}
		}
		if (!referenceBase.isIsDefaultValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
			}
		}
		if (!referenceBase.isBaseIsThisPackageValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseIsThisPackage", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
			}
		}
		if (!referenceBase.isIsGlobalValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isGlobal", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
			}
		}
	}

	/**
	 * Single shortName check. On failure one AA3 entry names property "shortName" and element kind
	 * "SingleLanguageReferrable"; a valid short name leaves status untouched.
	 */
	@Override
	public void verifySingleLanguageReferrable(ISingleLanguageReferrable singleLanguageReferrable, APIOperationStatus status) {

		if (!singleLanguageReferrable.isShortNameValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortName", "SingleLanguageReferrable", getNearestIdentifiableClassNameAndAsPath(singleLanguageReferrable)));
			}
		}
	}

	/**
	 * Same shortName check as the single-language case, but the entry names "Identifiable". For
	 * one bad name, the element kind string is the only difference between the two reports, so
	 * callers can tell which method produced an entry.
	 */
	@Override
	public void verifyIdentifiable(IIdentifiable identifiable, APIOperationStatus status) {

		if (!identifiable.isShortNameValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortName", "Identifiable", getNearestIdentifiableClassNameAndAsPath(identifiable)));
			}
		}
	}

	/**
	 * Empty override: an AutosarEngineeringObject gets no checks here, and status is left as it
	 * was whatever it holds.
	 */
	@Override
	public void verifyAutosarEngineeringObject(IAutosarEngineeringObject autosarEngineeringObject, APIOperationStatus status) {


	}

	/**
	 * Checks category, then shortLabel, each on its own with the AA3 factory. An object failing
	 * both produces two entries, category first; one failing only shortLabel produces one.
	 */
	@Override
	public void verifyEngineeringObject(IEngineeringObject engineeringObject, APIOperationStatus status) {

		if (!engineeringObject.isCategoryValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "EngineeringObject", getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
			}
		}
		if (!engineeringObject.isShortLabelValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "EngineeringObject", getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
			}
		}
	}

	/**
	 * Only annotationOrigin is checked. An invalid value gives one AA3 entry for element kind
	 * "GeneralAnnotation", and nothing else about the annotation is examined.
	 */
	@Override
	public void verifyGeneralAnnotation(IGeneralAnnotation generalAnnotation, APIOperationStatus status) {

		if (!generalAnnotation.isAnnotationOriginValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("annotationOrigin", "GeneralAnnotation", getNearestIdentifiableClassNameAndAsPath(generalAnnotation)));
			}
		}
	}

	/**
	 * Empty override: collections are accepted without any check of their own, whatever they
	 * contain.
	 */
	@Override
	public void verifyCollection(ICollection collection, APIOperationStatus status) {


	}

	/**
	 * Checks cseCode and cseCodeFactor independently. A time value with both invalid gives two AA3
	 * entries, cseCode first; one with only the factor invalid gives just the second.
	 */
	@Override
	public void verifyTimeValue(ITimeValue timeValue, APIOperationStatus status) {

		if (!timeValue.isCseCodeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCode", "TimeValue", getNearestIdentifiableClassNameAndAsPath(timeValue)));
			}
		}
		if (!timeValue.isCseCodeFactorValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCodeFactor", "TimeValue", getNearestIdentifiableClassNameAndAsPath(timeValue)));
			}
		}
	}

	// *************** Measurement And Calibration Elaboration ***************//

	@Override
	public void verifyInterpolationRoutine(IInterpolationRoutine interpolationRoutine, APIOperationStatus status) {

		// The two value properties shortLabel and isDefault use the AA3 factory, while
		// interpolationRoutine uses RA1 with the same three arguments. All three checks run, so
		// one routine can produce up to three entries in this order.
		if (!interpolationRoutine.isShortLabelValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "InterpolationRoutine", getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
			}
		}
		if (!interpolationRoutine.isIsDefaultValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault", "InterpolationRoutine", getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
			}
		}
		if (!interpolationRoutine.isInterpolationRoutineValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("interpolationRoutine", "InterpolationRoutine", getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
			}
		}
	}

	/**
	 * Requires at least one interpolation routine: with an empty list the RA9A entry carries
	 * minimum "1" and actual "0". The swRecordLayout check follows regardless of the count result,
	 * so an empty mapping with an invalid layout gives two entries.
	 */
	@Override
	public void verifyInterpolationRoutineMapping(IInterpolationRoutineMapping interpolationRoutineMapping, APIOperationStatus status) {

		// The count is read here and again inside the message by a second size() call, so the
		// reported number is the list size at the time the message is built.
		if (interpolationRoutineMapping.getInterpolationRoutines().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("interpolationRoutine", "InterpolationRoutineMapping", getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping), "1", Integer.toString(interpolationRoutineMapping.getInterpolationRoutines().size())));
			}
		}
		if (!interpolationRoutineMapping.isSwRecordLayoutValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swRecordLayout", "InterpolationRoutineMapping", getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping)));
			}
		}
	}

	/**
	 * Empty override: a routine mapping set is not checked, not even for having no mappings.
	 */
	@Override
	public void verifyInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet interpolationRoutineMappingSet, APIOperationStatus status) {


	}

	/**
	 * Empty override: calibration parameter values are accepted as they are.
	 */
	@Override
	public void verifyCalibrationParameterValue(ICalibrationParameterValue calibrationParameterValue, APIOperationStatus status) {


	}

	/**
	 * Empty override: calibration value sets get no checks and never touch status.
	 */
	@Override
	public void verifyCalibrationParameterValueSet(ICalibrationParameterValueSet calibrationParameterValueSet, APIOperationStatus status) {


	}

	// *************** Data Type Elaboration ***************//

	@Override
	public void verifyApplicationCompositeDataType(IApplicationCompositeDataType applicationCompositeDataType, APIOperationStatus status) {


	}

	/**
	 * Empty override for application data types in general; the array and record subtypes further
	 * down carry their own checks.
	 */
	@Override
	public void verifyApplicationDataType(IApplicationDataType applicationDataType, APIOperationStatus status) {


	}

	/**
	 * Empty override: no checks at the generic data type level.
	 */
	@Override
	public void verifyAutosarDataType(IAutosarDataType autosarDataType, APIOperationStatus status) {


	}

	/**
	 * Checks both sides of the map with RA1, implementationDataType first, then
	 * applicationDataType. A map with both invalid yields two entries in that order; a map with
	 * one invalid side yields one entry naming that side.
	 */
	@Override
	public void verifyDataTypeMap(IDataTypeMap dataTypeMap, APIOperationStatus status) {

		if (!dataTypeMap.isImplementationDataTypeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementationDataType", "DataTypeMap", getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
			}
		}
		if (!dataTypeMap.isApplicationDataTypeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationDataType", "DataTypeMap", getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
			}
		}
	}

	/**
	 * Empty override: a data type mapping set gets no check of its own, not even for holding no
	 * maps.
	 */
	@Override
	public void verifyDataTypeMappingSet(IDataTypeMappingSet dataTypeMappingSet, APIOperationStatus status) {


	}

	/**
	 * Empty override: primitive application types are accepted without checks here.
	 */
	@Override
	public void verifyApplicationPrimitiveDataType(IApplicationPrimitiveDataType applicationPrimitiveDataType, APIOperationStatus status) {


	}

	/**
	 * Checks only that the array's element property is valid, reported with RA7 under
	 * "ApplicationArrayDataType". The element's own properties, such as its maximum size, are
	 * examined only when the element itself is passed to verifyApplicationArrayElement.
	 */
	@Override
	public void verifyApplicationArrayDataType(IApplicationArrayDataType applicationArrayDataType, APIOperationStatus status) {

		if (!applicationArrayDataType.isElementValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("element", "ApplicationArrayDataType", getNearestIdentifiableClassNameAndAsPath(applicationArrayDataType)));
			}
		}
	}

	/**
	 * Requires at least one record element. An empty record gives an RA11A entry with minimum "1"
	 * and actual "0"; a record with one or more elements gives none.
	 */
	@Override
	public void verifyApplicationRecordDataType(IApplicationRecordDataType applicationRecordDataType, APIOperationStatus status) {

		if (applicationRecordDataType.getElements().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("element", "ApplicationRecordDataType", getNearestIdentifiableClassNameAndAsPath(applicationRecordDataType), "1", Integer.toString(applicationRecordDataType.getElements().size())));
			}
		}
	}

	/**
	 * Empty override: units get no checks.
	 */
	@Override
	public void verifyUnit(IUnit unit, APIOperationStatus status) {


	}

	/**
	 * Empty override: unit groups get no checks.
	 */
	@Override
	public void verifyUnitGroup(IUnitGroup unitGroup, APIOperationStatus status) {


	}

	/**
	 * Empty override: physical dimensions get no checks.
	 */
	@Override
	public void verifyPhysicalDimension(IPhysicalDimension physicalDimension, APIOperationStatus status) {


	}

	/**
	 * Empty override: no checks at the generic computation level.
	 */
	@Override
	public void verifyCompu(ICompu compu, APIOperationStatus status) {


	}

	/**
	 * Empty override: constant computations are accepted as they are.
	 */
	@Override
	public void verifyCompuConst(ICompuConst compuConst, APIOperationStatus status) {


	}

	/**
	 * Empty override: computation methods get no checks of their own.
	 */
	@Override
	public void verifyCompuMethod(ICompuMethod compuMethod, APIOperationStatus status) {


	}

	/**
	 * Empty override: numerator and denominator holders are accepted unchecked; the
	 * rational-coefficients method below checks that both parts are valid.
	 */
	@Override
	public void verifyCompuNominatorDenominator(ICompuNominatorDenominator compuNominatorDenominator, APIOperationStatus status) {


	}

	/**
	 * Checks compuNumerator and compuDenominator separately with RA7. Either or both may be
	 * reported, numerator first, so rational coefficients with both parts invalid give two
	 * entries.
	 */
	@Override
	public void verifyCompuRationalCoeffs(ICompuRationalCoeffs compuRationalCoeffs, APIOperationStatus status) {

		if (!compuRationalCoeffs.isCompuNumeratorValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("compuNumerator", "CompuRationalCoeffs", getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs)));
			}
		}
		if (!compuRationalCoeffs.isCompuDenominatorValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("compuDenominator", "CompuRationalCoeffs", getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs)));
			}
		}
	}

	/**
	 * Empty override: compu scales get no checks.
	 */
	@Override
	public void verifyCompuScale(ICompuScale compuScale, APIOperationStatus status) {


	}

	/**
	 * Only shortLabel is checked, with AA3 and element kind "SwRecordLayoutGroup"; the group's
	 * other content is not examined here.
	 */
	@Override
	public void verifySwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup, APIOperationStatus status) {

		if (!swRecordLayoutGroup.isShortLabelValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "SwRecordLayoutGroup", getNearestIdentifiableClassNameAndAsPath(swRecordLayoutGroup)));
			}
		}
	}

	/**
	 * Same shortLabel check as the layout group, reported under element kind "SwRecordLayoutV".
	 */
	@Override
	public void verifySwRecordLayoutV(ISwRecordLayoutV swRecordLayoutV, APIOperationStatus status) {

		if (!swRecordLayoutV.isShortLabelValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "SwRecordLayoutV", getNearestIdentifiableClassNameAndAsPath(swRecordLayoutV)));
			}
		}
	}

	/**
	 * Checks only that the layout's swRecordLayoutGroup is valid, reported with RA7. The group's
	 * own shortLabel is checked only when the caller passes the group to
	 * verifySwRecordLayoutGroup.
	 */
	@Override
	public void verifySwRecordLayout(ISwRecordLayout swRecordLayout, APIOperationStatus status) {

		if (!swRecordLayout.isSwRecordLayoutGroupValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swRecordLayoutGroup", "SwRecordLayout", getNearestIdentifiableClassNameAndAsPath(swRecordLayout)));
			}
		}
	}

	// *************** Data Prototype Elaboration ***************//

	@Override
	public void verifyVariableDataPrototype(IVariableDataPrototype variableDataPrototype, APIOperationStatus status) {


	}

	/**
	 * Checks only the prototype's type, reported with RA1 under element kind
	 * "AutosarDataPrototype"; a valid type leaves status unchanged.
	 */
	@Override
	public void verifyAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype, APIOperationStatus status) {

		if (!autosarDataPrototype.isTypeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "AutosarDataPrototype", getNearestIdentifiableClassNameAndAsPath(autosarDataPrototype)));
			}
		}
	}

	/**
	 * Same type check as the AUTOSAR data prototype, but reported under element kind
	 * "ApplicationCompositeElementDataPrototype", so the entry shows which level found the
	 * problem.
	 */
	@Override
	public void verifyApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype, APIOperationStatus status) {

		if (!applicationCompositeElementDataPrototype.isTypeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "ApplicationCompositeElementDataPrototype", getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementDataPrototype)));
			}
		}
	}

	/**
	 * Checks the maxNumberOfElements value with AA3. This method does not count actual elements;
	 * only the declared maximum is tested for validity.
	 */
	@Override
	public void verifyApplicationArrayElement(IApplicationArrayElement applicationArrayElement, APIOperationStatus status) {

		if (!applicationArrayElement.isMaxNumberOfElementsValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxNumberOfElements", "ApplicationArrayElement", getNearestIdentifiableClassNameAndAsPath(applicationArrayElement)));
			}
		}
	}

	/**
	 * Empty override: record elements get no checks.
	 */
	@Override
	public void verifyApplicationRecordElement(IApplicationRecordElement applicationRecordElement, APIOperationStatus status) {


	}

	/**
	 * Empty override: parameter prototypes get no checks here.
	 */
	@Override
	public void verifyParameterDataPrototype(IParameterDataPrototype parameterDataPrototype, APIOperationStatus status) {


	}

	// *************** Components Elaboration ***************//

	@Override
	public void verifyPPortPrototype(IPPortPrototype pPortPrototype, APIOperationStatus status) {

		// A provided port needs a valid providedInterface; a failure is reported once with RA1
		// under "PPortPrototype".
		if (!pPortPrototype.isProvidedInterfaceValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedInterface", "PPortPrototype", getNearestIdentifiableClassNameAndAsPath(pPortPrototype)));
			}
		}
	}

	/**
	 * Required-port counterpart of the provided-port check: a required port needs a valid
	 * requiredInterface, reported with RA1 under "RPortPrototype".
	 */
	@Override
	public void verifyRPortPrototype(IRPortPrototype rPortPrototype, APIOperationStatus status) {

		if (!rPortPrototype.isRequiredInterfaceValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredInterface", "RPortPrototype", getNearestIdentifiableClassNameAndAsPath(rPortPrototype)));
			}
		}
	}

	/**
	 * Empty override: the generic port level adds no checks.
	 */
	@Override
	public void verifyPortPrototype(IPortPrototype portPrototype, APIOperationStatus status) {


	}

	/**
	 * Empty override: service proxy component types are accepted without checks.
	 */
	@Override
	public void verifyServiceProxySwComponentType(IServiceProxySwComponentType serviceProxySwComponentType, APIOperationStatus status) {


	}

	/**
	 * Empty override: atomic component types get no checks here.
	 */
	@Override
	public void verifyAtomicSwComponentType(IAtomicSwComponentType atomicSwComponentType, APIOperationStatus status) {


	}

	/**
	 * Empty override: no checks at the generic component type level.
	 */
	@Override
	public void verifySwComponentType(ISwComponentType swComponentType, APIOperationStatus status) {


	}

	/**
	 * Empty override: port groups get no checks.
	 */
	@Override
	public void verifyPortGroup(IPortGroup portGroup, APIOperationStatus status) {


	}

	/**
	 * Empty override: application component types get no checks.
	 */
	@Override
	public void verifyApplicationSwComponentType(IApplicationSwComponentType applicationSwComponentType,
			APIOperationStatus status) {


	}

	/**
	 * The body is a bare return, which behaves exactly like an empty body: nothing is checked and
	 * status is untouched. The five component-type methods that follow use the same pattern.
	 */
	@Override
	public void verifyComplexDeviceDriverSwComponentType(
	  IComplexDeviceDriverSwComponentType complexDeviceDriverSwComponentType, APIOperationStatus status) {
		return;
	}

	/**
	 * Bare return: ECU abstraction component types are accepted without checks.
	 */
	@Override
	public void verifyEcuAbstractionSwComponentType(
	  IEcuAbstractionSwComponentType ecuAbstractionSwComponentType, APIOperationStatus status) {
		return;
	}

	/**
	 * Bare return: NV block component types get no checks.
	 */
	@Override
	public void verifyNvBlockSwComponentType(INvBlockSwComponentType nvBlockSwComponentType, APIOperationStatus status) {
		return;
	}

	/**
	 * Bare return: parameter component types get no checks.
	 */
	@Override
	public void verifyParameterSwComponentType(
	  IParameterSwComponentType parameterSwComponentType, APIOperationStatus status) {
		return;
	}

	/**
	 * Bare return: sensor and actuator component types get no checks.
	 */
	@Override
	public void verifySensorActuatorSwComponentType(
	  ISensorActuatorSwComponentType sensorActuatorSwComponentType, APIOperationStatus status) {
		return;
	}

	/**
	 * Bare return: service component types get no checks.
	 */
	@Override
	public void verifyServiceSwComponentType(IServiceSwComponentType serviceSwComponentType,
	  APIOperationStatus status) {
		return;
	}

	/**
	 * Checks contextPPort, then targetModeGroup, both with RA1. The two checks are independent, so
	 * an instance ref with both invalid gives two entries, context first.
	 */
	@Override
	public void verifyPModeGroupInAtomicSwcInstanceRef(
	  IPModeGroupInAtomicSwcInstanceRef pModeGroupInAtomicSwcInstanceRef, APIOperationStatus status) {
		// The validity call is the left operand of &&, so it always runs; status is tested only
		// after the property is found invalid, and a null status then skips the report.
		if (!pModeGroupInAtomicSwcInstanceRef.isContextPPortValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort",
			  "PModeGroupInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));
		}
		if (!pModeGroupInAtomicSwcInstanceRef.isTargetModeGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeGroup",
			  "PModeGroupInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));
		}
	}

	/**
	 * Receiver-side counterpart of the provided mode group ref: contextRPort, then
	 * targetModeGroup, both RA1. The element kind string keeps the upper-case "SWC" spelling of
	 * the interface name.
	 */
	@Override
	public void verifyRModeGroupInAtomicSWCInstanceRef(
	  IRModeGroupInAtomicSWCInstanceRef rModeGroupInAtomicSWCInstanceRef, APIOperationStatus status) {
		if (!rModeGroupInAtomicSWCInstanceRef.isContextRPortValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort",
			  "RModeGroupInAtomicSWCInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));
		}
		if (!rModeGroupInAtomicSWCInstanceRef.isTargetModeGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeGroup",
			  "RModeGroupInAtomicSWCInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));
		}
	}

	/**
	 * Three RA1 checks in order: contextModeDeclarationGroupPrototype, contextPort,
	 * targetModeDeclaration. Each failure is reported on its own, so a ref with all three invalid
	 * gives three entries in that order.
	 */
	@Override
	public void verifyRModeInAtomicSwcInstanceRef(
	  IRModeInAtomicSwcInstanceRef rModeInAtomicSwcInstanceRef, APIOperationStatus status) {
		if (!rModeInAtomicSwcInstanceRef.isContextModeDeclarationGroupPrototypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextModeDeclarationGroupPrototype",
			  "RModeInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
		}
		if (!rModeInAtomicSwcInstanceRef.isContextPortValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort",
			  "RModeInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
		}
		if (!rModeInAtomicSwcInstanceRef.isTargetModeDeclarationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeDeclaration",
			  "RModeInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
		}
	}

	/**
	 * Needs at least one context and a valid target. An empty context list gives an RA2A entry
	 * with minimum "1" and actual "0", since Integer.toString(1) is just "1". The target check
	 * runs either way.
	 */
	@Override
	public void verifyInnerPortGroupInCompositionInstanceRef(
	  IInnerPortGroupInCompositionInstanceRef innerPortGroupInCompositionInstanceRef, APIOperationStatus status) {
		if (innerPortGroupInCompositionInstanceRef.getContexts().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("context",
			  "InnerPortGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(
			    innerPortGroupInCompositionInstanceRef),
			  Integer.toString(1),
			  Integer.toString(innerPortGroupInCompositionInstanceRef.getContexts().size())));
		}
		if (!innerPortGroupInCompositionInstanceRef.isTargetValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target",
			  "InnerPortGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(
			    innerPortGroupInCompositionInstanceRef)));
		}
	}

	/**
	 * Bare return: this mode group instance ref gets no checks.
	 */
	@Override
	public void verifyModeGroupInAtomicSwcInstanceRef(
	  IModeGroupInAtomicSwcInstanceRef modeGroupInAtomicSwcInstanceRef, APIOperationStatus status) {
		return;
	}

	/**
	 * Bare return: required-port com specs get no checks at this level; the receiver, client and
	 * other subtypes have their own methods.
	 */
	@Override
	public void verifyRPortComSpec(IRPortComSpec rPortComSpec, APIOperationStatus status) {
		return;
	}

	/**
	 * Checks only the timeout value, reported with AA3 under "ModeSwitchedAckRequest".
	 */
	@Override
	public void verifyModeSwitchedAckRequest(IModeSwitchedAckRequest modeSwitchedAckRequest, APIOperationStatus status) {
		if (!modeSwitchedAckRequest.isTimeoutValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout",
			  "ModeSwitchedAckRequest", getNearestIdentifiableClassNameAndAsPath(modeSwitchedAckRequest)));
		}
	}

	/**
	 * Checks handleOutOfRange and usesEndToEndProtection with AA3, then dataElement with RA1. All
	 * three run, so a sender com spec can yield up to three entries in that order.
	 */
	@Override
	public void verifySenderComSpec(ISenderComSpec senderComSpec, APIOperationStatus status) {
		if (!senderComSpec.isHandleOutOfRangeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange",
			  "SenderComSpec", getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
		}
		if (!senderComSpec.isUsesEndToEndProtectionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("usesEndToEndProtection",
			  "SenderComSpec", getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
		}
		if (!senderComSpec.isDataElementValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement",
			  "SenderComSpec", getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
		}
	}

	/**
	 * Checks only the timeout, reported with AA3 under element kind
	 * "TransmissionAcknowledgementRequest".
	 */
	@Override
	public void verifyTransmissionAcknowledgementRequest(
	  ITransmissionAcknowledgementRequest transmissionAcknowledgementRequest, APIOperationStatus status) {
		if (!transmissionAcknowledgementRequest.isTimeoutValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout",
			  "TransmissionAcknowledgementRequest", getNearestIdentifiableClassNameAndAsPath(transmissionAcknowledgementRequest)));
		}
	}

	/**
	 * Bare return: queued sender com specs get no checks of their own.
	 */
	@Override
	public void verifyQueuedSenderComSpec(IQueuedSenderComSpec queuedSenderComSpec, APIOperationStatus status) {
		return;
	}

	/**
	 * Checks queueLength with AA3 and then operation with RA1. A server com spec failing both
	 * yields two entries, queue length first.
	 */
	@Override
	public void verifyServerComSpec(IServerComSpec serverComSpec, APIOperationStatus status) {
		if (!serverComSpec.isQueueLengthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength",
			  "ServerComSpec", getNearestIdentifiableClassNameAndAsPath(serverComSpec)));
		}
		if (!serverComSpec.isOperationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operation",
			  "ServerComSpec", getNearestIdentifiableClassNameAndAsPath(serverComSpec)));
		}
	}

	/**
	 * Checks handleOutOfRange with AA3, then dataElement with RA1, each independently of the
	 * other's result.
	 */
	@Override
	public void verifyReceiverComSpec(IReceiverComSpec receiverComSpec, APIOperationStatus status) {
		if (!receiverComSpec.isHandleOutOfRangeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange",
			  "ReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(receiverComSpec)));
		}
		if (!receiverComSpec.isDataElementValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement",
			  "ReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(receiverComSpec)));
		}
	}

	/**
	 * Checks only queueLength with AA3; the receiver-level checks are in verifyReceiverComSpec and
	 * run only if the caller invokes that method too.
	 */
	@Override
	public void verifyQueuedReceiverComSpec(IQueuedReceiverComSpec queuedReceiverComSpec, APIOperationStatus status) {
		if (!queuedReceiverComSpec.isQueueLengthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength",
			  "QueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(queuedReceiverComSpec)));
		}
	}

	/**
	 * Checks only that the operation is valid, reported with RA1 under "ClientComSpec".
	 */
	@Override
	public void verifyClientComSpec(IClientComSpec clientComSpec, APIOperationStatus status) {
		if (!clientComSpec.isOperationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operation",
			  "ClientComSpec", getNearestIdentifiableClassNameAndAsPath(clientComSpec)));
		}
	}

	/**
	 * Bare return: provided-port com specs get no checks at this level.
	 */
	@Override
	public void verifyPPortComSpec(IPPortComSpec pPortComSpec, APIOperationStatus status) {
		return;
	}

	/**
	 * Checks only supportsAsynchronousModeSwitch, reported with AA3.
	 */
	@Override
	public void verifyModeSwitchReceiverComSpec(IModeSwitchReceiverComSpec modeSwitchReceiverComSpec,
	  APIOperationStatus status) {
		if (!modeSwitchReceiverComSpec.isSupportsAsynchronousModeSwitchValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsAsynchronousModeSwitch",
			  "ModeSwitchReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(modeSwitchReceiverComSpec)));
		}
	}

	/**
	 * Checks queueLength with AA3 and modeGroup with RA1; each runs regardless of the other's
	 * result, so up to two entries.
	 */
	@Override
	public void verifyModeSwitchSenderComSpec(IModeSwitchSenderComSpec modeSwitchSenderComSpec,
	  APIOperationStatus status) {
		if (!modeSwitchSenderComSpec.isQueueLengthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength",
			  "ModeSwitchSenderComSpec", getNearestIdentifiableClassNameAndAsPath(modeSwitchSenderComSpec)));
		}
		if (!modeSwitchSenderComSpec.isModeGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup",
			  "ModeSwitchSenderComSpec", getNearestIdentifiableClassNameAndAsPath(modeSwitchSenderComSpec)));
		}
	}

	/**
	 * Checks only the referenced variable, reported with RA1 under "NvRequireComSpec".
	 */
	@Override
	public void verifyNvRequireComSpec(INvRequireComSpec nvRequireComSpec, APIOperationStatus status) {
		if (!nvRequireComSpec.isVariableValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variable",
			  "NvRequireComSpec", getNearestIdentifiableClassNameAndAsPath(nvRequireComSpec)));
		}
	}

	/**
	 * Checks only the provided parameter, reported with RA1 under "ParameterProvideComSpec".
	 */
	@Override
	public void verifyParameterProvideComSpec(IParameterProvideComSpec parameterProvideComSpec,
	  APIOperationStatus status) {
		if (!parameterProvideComSpec.isParameterValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("parameter",
			  "ParameterProvideComSpec", getNearestIdentifiableClassNameAndAsPath(parameterProvideComSpec)));
		}
	}

	/**
	 * Same parameter check as the provide side, reported under "ParameterRequireComSpec".
	 */
	@Override
	public void verifyParameterRequireComSpec(IParameterRequireComSpec parameterRequireComSpec,
	  APIOperationStatus status) {
		if (!parameterRequireComSpec.isParameterValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("parameter",
			  "ParameterRequireComSpec", getNearestIdentifiableClassNameAndAsPath(parameterRequireComSpec)));
		}
	}

	/**
	 * Checks only initValue, reported with RA7 rather than the AA3 form used for the receiver's
	 * plain values.
	 */
	@Override
	public void verifyNonqueuedSenderComSpec(INonqueuedSenderComSpec nonqueuedSenderComSpec,
	  APIOperationStatus status) {
		if (!nonqueuedSenderComSpec.isInitValueValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("initValue",
			  "NonqueuedSenderComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedSenderComSpec)));
		}
	}

	/**
	 * Five checks in order: aliveTimeout, handleTimeoutType, handleNeverReceived and enableUpdate
	 * with AA3, then initValue with RA7. Each failure is reported on its own, so a com spec with
	 * everything invalid yields five entries.
	 */
	@Override
	public void verifyNonqueuedReceiverComSpec(INonqueuedReceiverComSpec nonqueuedReceiverComSpec,
	  APIOperationStatus status) {
		if (!nonqueuedReceiverComSpec.isAliveTimeoutValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("aliveTimeout",
			  "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
		}
		if (!nonqueuedReceiverComSpec.isHandleTimeoutTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleTimeoutType",
			  "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
		}
		if (!nonqueuedReceiverComSpec.isHandleNeverReceivedValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleNeverReceived",
			  "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
		}
		if (!nonqueuedReceiverComSpec.isEnableUpdateValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableUpdate",
			  "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
		}
		if (!nonqueuedReceiverComSpec.isInitValueValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("initValue",
			  "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
		}
	}

	/**
	 * Checks only errorCode, reported with AA3 under "ApplicationError".
	 */
	@Override
	public void verifyApplicationError(IApplicationError applicationError, APIOperationStatus status) {
		if (!applicationError.isErrorCodeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("errorCode",
			  "ApplicationError", getNearestIdentifiableClassNameAndAsPath(applicationError)));
		}
	}

	/**
	 * Checks only the isService flag, reported with AA3; the interface's elements are checked by
	 * the subtype methods.
	 */
	@Override
	public void verifyPortInterface(IPortInterface portInterface, APIOperationStatus status) {
		if (!portInterface.isIsServiceValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isService",
			  "PortInterface", getNearestIdentifiableClassNameAndAsPath(portInterface)));
		}
	}

	/**
	 * Requires at least one operation. An interface with none yields an RA11A entry with minimum
	 * "1" and actual "0"; one or more operations pass.
	 */
	@Override
	public void verifyClientServerInterface(IClientServerInterface clientServerInterface,
	  APIOperationStatus status) {
		if (clientServerInterface.getOperations().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("operation",
			  "ClientServerInterface", getNearestIdentifiableClassNameAndAsPath(clientServerInterface),
			  Integer.toString(1),
			  Integer.toString(clientServerInterface.getOperations().size())));
		}
	}

	/**
	 * Requires at least one data element; an empty interface is reported with RA11A, minimum "1",
	 * actual "0".
	 */
	@Override
	public void verifySenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface,
	  APIOperationStatus status) {
		if (senderReceiverInterface.getDataElements().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("dataElement",
			  "SenderReceiverInterface", getNearestIdentifiableClassNameAndAsPath(senderReceiverInterface),
			  Integer.toString(1),
			  Integer.toString(senderReceiverInterface.getDataElements().size())));
		}
	}

	/**
	 * Bare return: data interfaces in general get no checks.
	 */
	@Override
	public void verifyDataInterface(IDataInterface dataInterface, APIOperationStatus status) {
		return;
	}

	/**
	 * Requires at least one parameter, reported through RA11A with minimum "1" and the found
	 * count, for example "0".
	 */
	@Override
	public void verifyParameterInterface(IParameterInterface parameterInterface, APIOperationStatus status) {
		if (parameterInterface.getParameters().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("parameter",
			  "ParameterInterface", getNearestIdentifiableClassNameAndAsPath(parameterInterface),
			  Integer.toString(1),
			  Integer.toString(parameterInterface.getParameters().size())));
		}
	}

    /**
     * Empty override: operations get no checks; their arguments are checked in
     * verifyArgumentDataPrototype when the caller passes them.
     */
    @Override
    public void verifyClientServerOperation(IClientServerOperation clientServerOperation, APIOperationStatus status) {
    }

    /**
     * Checks only the argument direction, reported with AA3 under "ArgumentDataPrototype".
     */
    @Override
    public void verifyArgumentDataPrototype(IArgumentDataPrototype argumentDataPrototype, APIOperationStatus status) {
        if (!argumentDataPrototype.isDirectionValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction", "ArgumentDataPrototype", getNearestIdentifiableClassNameAndAsPath(argumentDataPrototype)));
            }
        }
    }

    /**
     * Empty override: no checks at the generic interface mapping level.
     */
    @Override
    public void verifyPortInterfaceMapping(IPortInterfaceMapping portInterfaceMapping, APIOperationStatus status) {
    }

    /**
     * Requires at least one NV data element; none yields RA11A with minimum "1" and actual "0".
     */
    @Override
    public void verifyNvDataInterface(INvDataInterface nvDataInterface, APIOperationStatus status) {
        if (nvDataInterface.getNvDatas().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nvData", "NvDataInterface", getNearestIdentifiableClassNameAndAsPath(nvDataInterface), "1", Integer.toString(nvDataInterface.getNvDatas().size())));
            }
        }
    }

    /**
     * Checks only the policy's dataElement, reported with RA1.
     */
    @Override
    public void verifyInvalidationPolicy(IInvalidationPolicy invalidationPolicy, APIOperationStatus status) {
        if (!invalidationPolicy.isDataElementValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement", "InvalidationPolicy", getNearestIdentifiableClassNameAndAsPath(invalidationPolicy)));
            }
        }
    }

    /**
     * Checks only the interface's modeGroup, reported with RA7.
     */
    @Override
    public void verifyModeSwitchInterface(IModeSwitchInterface modeSwitchInterface, APIOperationStatus status) {
        if (!modeSwitchInterface.isModeGroupValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeGroup", "ModeSwitchInterface", getNearestIdentifiableClassNameAndAsPath(modeSwitchInterface)));
            }
        }
    }

    /**
     * Requires at least one trigger, reported with RA11A; an interface without triggers gives
     * actual "0".
     */
    @Override
    public void verifyTriggerInterface(ITriggerInterface triggerInterface, APIOperationStatus status) {
        if (triggerInterface.getTriggers().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("trigger", "TriggerInterface", getNearestIdentifiableClassNameAndAsPath(triggerInterface), "1", Integer.toString(triggerInterface.getTriggers().size())));
            }
        }
    }

    /**
     * Requires at least one port interface mapping; an empty set is reported with RA11A and
     * minimum "1".
     */
    @Override
    public void verifyPortInterfaceMappingSet(IPortInterfaceMappingSet portInterfaceMappingSet, APIOperationStatus status) {
        if (portInterfaceMappingSet.getPortInterfaceMappings().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("portInterfaceMapping", "PortInterfaceMappingSet", getNearestIdentifiableClassNameAndAsPath(portInterfaceMappingSet), "1", Integer.toString(portInterfaceMappingSet.getPortInterfaceMappings().size())));
            }
        }
    }

    /**
     * Requires at least one data mapping. The report uses RA9A rather than RA11A, with minimum "1"
     * and the found count.
     */
    @Override
    public void verifyVariableAndParameterInterfaceMapping(IVariableAndParameterInterfaceMapping variableAndParameterInterfaceMapping, APIOperationStatus status) {
        if (variableAndParameterInterfaceMapping.getDataMappings().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dataMapping", "VariableAndParameterInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(variableAndParameterInterfaceMapping), "1", Integer.toString(variableAndParameterInterfaceMapping.getDataMappings().size())));
            }
        }
    }

    /**
     * Checks the number of text table mappings against bounds "0" and "2", then
     * secondDataPrototype and firstDataPrototype with RA1, second before first. All three checks
     * run, so up to three entries.
     */
    @Override
    public void verifyDataPrototypeMapping(IDataPrototypeMapping dataPrototypeMapping, APIOperationStatus status) {
        int size = dataPrototypeMapping.getTextTableMappings().size();
        // Worked cases: 0, 1 or 2 mappings pass, while 3 gives an RA9B entry with bounds "0" and
        // "2" and actual "3". The message reads size() again instead of using the local size.
        if (size > 2 || size < 0) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping", "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping), "0", "2", Integer.toString(dataPrototypeMapping.getTextTableMappings().size())));
            }
        }
        if (!dataPrototypeMapping.isSecondDataPrototypeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondDataPrototype", "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping)));
            }
        }
        if (!dataPrototypeMapping.isFirstDataPrototypeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstDataPrototype", "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping)));
            }
        }
    }

    /**
     * Checks identicalMapping and mappingDirection with AA3, independently, so both can be
     * reported for one text table mapping.
     */
    @Override
    public void verifyTextTableMapping(ITextTableMapping textTableMapping, APIOperationStatus status) {
        if (!textTableMapping.isIdenticalMappingValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("identicalMapping", "TextTableMapping", getNearestIdentifiableClassNameAndAsPath(textTableMapping)));
            }
        }
        if (!textTableMapping.isMappingDirectionValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("mappingDirection", "TextTableMapping", getNearestIdentifiableClassNameAndAsPath(textTableMapping)));
            }
        }
    }

    /**
     * Checks firstValue and secondValue with AA3. A pair with both invalid yields two entries,
     * first value first.
     */
    @Override
    public void verifyTextTableValuePair(ITextTableValuePair textTableValuePair, APIOperationStatus status) {
        if (!textTableValuePair.isFirstValueValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("firstValue", "TextTableValuePair", getNearestIdentifiableClassNameAndAsPath(textTableValuePair)));
            }
        }
        if (!textTableValuePair.isSecondValueValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("secondValue", "TextTableValuePair", getNearestIdentifiableClassNameAndAsPath(textTableValuePair)));
            }
        }
    }

    /**
     * Checks only modeMapping, reported with RA7 under "ModeInterfaceMapping".
     */
    @Override
    public void verifyModeInterfaceMapping(IModeInterfaceMapping modeInterfaceMapping, APIOperationStatus status) {
        if (!modeInterfaceMapping.isModeMappingValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeMapping", "ModeInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(modeInterfaceMapping)));
            }
        }
    }

    /**
     * Requires at least one operation mapping, reported with RA9A, minimum "1".
     */
    @Override
    public void verifyClientServerInterfaceMapping(IClientServerInterfaceMapping clientServerInterfaceMapping, APIOperationStatus status) {
        if (clientServerInterfaceMapping.getOperationMappings().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("operationMapping", "ClientServerInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(clientServerInterfaceMapping), "1", Integer.toString(clientServerInterfaceMapping.getOperationMappings().size())));
            }
        }
    }

    /**
     * Checks secondOperation before firstOperation, both with RA1, so when both fail the second
     * operation's entry is added first.
     */
    @Override
    public void verifyClientServerOperationMapping(IClientServerOperationMapping clientServerOperationMapping, APIOperationStatus status) {
        if (!clientServerOperationMapping.isSecondOperationValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondOperation", "ClientServerOperationMapping", getNearestIdentifiableClassNameAndAsPath(clientServerOperationMapping)));
            }
        }
        if (!clientServerOperationMapping.isFirstOperationValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstOperation", "ClientServerOperationMapping", getNearestIdentifiableClassNameAndAsPath(clientServerOperationMapping)));
            }
        }
    }

    /**
     * Requires at least one trigger mapping, reported with RA9A and minimum "1".
     */
    @Override
    public void verifyTriggerInterfaceMapping(ITriggerInterfaceMapping triggerInterfaceMapping, APIOperationStatus status) {
        if (triggerInterfaceMapping.getTriggerMappings().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("triggerMapping", "TriggerInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(triggerInterfaceMapping), "1", Integer.toString(triggerInterfaceMapping.getTriggerMappings().size())));
            }
        }
    }

    /**
     * Checks size and alignment with AA3, then perInstanceMemory with RA1. Up to three entries
     * result, in that order.
     */
    @Override
    public void verifyPerInstanceMemorySize(IPerInstanceMemorySize perInstanceMemorySize, APIOperationStatus status) {
        if (!perInstanceMemorySize.isSizeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("size", "PerInstanceMemorySize", getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
            }
        }
        if (!perInstanceMemorySize.isAlignmentValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("alignment", "PerInstanceMemorySize", getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
            }
        }
        if (!perInstanceMemorySize.isPerInstanceMemoryValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("perInstanceMemory", "PerInstanceMemorySize", getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
            }
        }
    }

    /**
     * Checks only the behavior reference. This is the one place in the class that uses the RA3
     * factory, with the same three arguments that RA1 takes.
     */
    @Override
    public void verifySwcImplementation(ISwcImplementation swcImplementation, APIOperationStatus status) {
        if (!swcImplementation.isBehaviorValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA3_VERIFICATION_FAILED("behavior", "SwcImplementation", getNearestIdentifiableClassNameAndAsPath(swcImplementation)));
            }
        }
    }

    /**
     * Checks symbol and canBeInvokedConcurrently with AA3, independently, so a runnable can yield
     * two entries.
     */
    @Override
    public void verifyRunnableEntity(IRunnableEntity runnableEntity, APIOperationStatus status) {
        if (!runnableEntity.isSymbolValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "RunnableEntity", getNearestIdentifiableClassNameAndAsPath(runnableEntity)));
            }
        }
        if (!runnableEntity.isCanBeInvokedConcurrentlyValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canBeInvokedConcurrently", "RunnableEntity", getNearestIdentifiableClassNameAndAsPath(runnableEntity)));
            }
        }
    }

    /**
     * Four checks: two AA3 flags, then at least one runnable (RA11A) and at least one
     * implementation (RA5A, used only here). A behavior with no runnables and no implementations
     * yields both count entries, each with actual "0".
     */
    @Override
    public void verifySwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior, APIOperationStatus status) {
        if (!swcInternalBehavior.isSupportsMultipleInstantiationValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsMultipleInstantiation", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)));
            }
        }
        if (!swcInternalBehavior.isHandleTerminationAndRestartValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleTerminationAndRestart", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)));
            }
        }
        if (swcInternalBehavior.getRunnables().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("runnable", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior), "1", Integer.toString(swcInternalBehavior.getRunnables().size())));
            }
        }
        if (swcInternalBehavior.getImplementations().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA5A_VERIFICATION_FAILED("implementation", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior), "1", Integer.toString(swcInternalBehavior.getImplementations().size())));
            }
        }
    }

    /**
     * Checks enableTakeAddress and indirectAPI with AA3, then port with RA1; up to three entries
     * in that order.
     */
    @Override
    public void verifyPortAPIOption(IPortAPIOption portAPIOption, APIOperationStatus status) {
        if (!portAPIOption.isEnableTakeAddressValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableTakeAddress", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
            }
        }
        if (!portAPIOption.isIndirectAPIValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("indirectAPI", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
            }
        }
        if (!portAPIOption.isPortValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("port", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
            }
        }
    }

    /**
     * Checks valueType with RA1 and value with RA7; both run, so an argument value can yield two
     * entries.
     */
    @Override
    public void verifyPortDefinedArgumentValue(IPortDefinedArgumentValue portDefinedArgumentValue, APIOperationStatus status) {
        if (!portDefinedArgumentValue.isValueTypeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("valueType", "PortDefinedArgumentValue", getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));
            }
        }
        if (!portDefinedArgumentValue.isValueValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("value", "PortDefinedArgumentValue", getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));
            }
        }
    }

    /**
     * Checks only eventSource, reported with RA1 under "ModeSwitchedAckEvent".
     */
    @Override
    public void verifyModeSwitchedAckEvent(IModeSwitchedAckEvent modeSwitchedAckEvent, APIOperationStatus status) {
        if (!modeSwitchedAckEvent.isEventSourceValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "ModeSwitchedAckEvent", getNearestIdentifiableClassNameAndAsPath(modeSwitchedAckEvent)));
            }
        }
    }

    /**
     * Checks only eventSource, reported with RA1 under "AsynchronousServerCallReturnsEvent".
     */
    @Override
    public void verifyAsynchronousServerCallReturnsEvent(IAsynchronousServerCallReturnsEvent asynchronousServerCallReturnsEvent, APIOperationStatus status) {
        if (!asynchronousServerCallReturnsEvent.isEventSourceValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "AsynchronousServerCallReturnsEvent", getNearestIdentifiableClassNameAndAsPath(asynchronousServerCallReturnsEvent)));
            }
        }
    }

    /**
     * Checks only eventSource, reported with RA1 under "DataSendCompletedEvent".
     */
    @Override
    public void verifyDataSendCompletedEvent(IDataSendCompletedEvent dataSendCompletedEvent, APIOperationStatus status) {
        if (!dataSendCompletedEvent.isEventSourceValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "DataSendCompletedEvent", getNearestIdentifiableClassNameAndAsPath(dataSendCompletedEvent)));
            }
        }
    }

    /**
     * Empty override: data-received events get no checks.
     */
    @Override
    public void verifyDataReceivedEvent(IDataReceivedEvent dataReceivedEvent, APIOperationStatus status) {
    }

    /**
     * Empty override: receive-error events get no checks.
     */
    @Override
    public void verifyDataReceiveErrorEvent(IDataReceiveErrorEvent dataReceiveErrorEvent, APIOperationStatus status) {
    }

    /**
     * Checks only period, reported with AA3 under "TimingEvent".
     */
    @Override
    public void verifyTimingEvent(ITimingEvent timingEvent, APIOperationStatus status) {
        if (!timingEvent.isPeriodValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "TimingEvent", getNearestIdentifiableClassNameAndAsPath(timingEvent)));
            }
        }
    }

    /**
     * Empty override: operation-invoked events get no checks.
     */
    @Override
    public void verifyOperationInvokedEvent(IOperationInvokedEvent operationInvokedEvent, APIOperationStatus status) {
    }

    /**
     * Checks timeout with AA3, then trigger with RA1; both run, so a wait point can yield two
     * entries.
     */
    @Override
    public void verifyWaitPoint(IWaitPoint waitPoint, APIOperationStatus status) {
        if (!waitPoint.isTimeoutValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "WaitPoint", getNearestIdentifiableClassNameAndAsPath(waitPoint)));
            }
        }
        if (!waitPoint.isTriggerValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger", "WaitPoint", getNearestIdentifiableClassNameAndAsPath(waitPoint)));
            }
        }
    }

    /**
     * Empty override: no checks at the generic RTE event level.
     */
    @Override
    public void verifyRTEEvent(IRTEEvent rTEEvent, APIOperationStatus status) {
    }

    /**
     * Empty override: background events get no checks.
     */
    @Override
    public void verifyBackgroundEvent(IBackgroundEvent backgroundEvent, APIOperationStatus status) {
    }

   /**
    * Checks only eventSource with RA1. Writing == false and the this. prefix behaves exactly like
    * the ! form used elsewhere in the class.
    */
   @Override
   public void verifyDataWriteCompletedEvent (final IDataWriteCompletedEvent dataWriteCompletedEvent, final APIOperationStatus status)
   {
      // eventSource
      if (dataWriteCompletedEvent.isEventSourceValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("eventSource", "DataWriteCompletedEvent", this.getNearestIdentifiableClassNameAndAsPath (dataWriteCompletedEvent)));
   }

   /**
    * Empty override: external-trigger events get no checks.
    */
   @Override
   public void verifyExternalTriggerOccurredEvent (final IExternalTriggerOccurredEvent externalTriggerOccurredEvent, final APIOperationStatus status)
   {
   }

   /**
    * Checks only eventSource, reported with RA1 under "InternalTriggerOccurredEvent".
    */
   @Override
   public void verifyInternalTriggerOccurredEvent (final IInternalTriggerOccurredEvent internalTriggerOccurredEvent, final APIOperationStatus status)
   {
      // eventSource
      if (internalTriggerOccurredEvent.isEventSourceValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("eventSource", "InternalTriggerOccurredEvent", this.getNearestIdentifiableClassNameAndAsPath (internalTriggerOccurredEvent)));
   }

   /**
    * Checks activation with AA3, then the number of modes; both run, so one event can yield two
    * entries, activation first.
    */
   @Override
   public void verifySwcModeSwitchEvent (final ISwcModeSwitchEvent swcModeSwitchEvent, final APIOperationStatus status)
   {
      // activation
      if (swcModeSwitchEvent.isActivationValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("activation", "SwcModeSwitchEvent", this.getNearestIdentifiableClassNameAndAsPath (swcModeSwitchEvent)));

      // mode
      final int modeCount = swcModeSwitchEvent.getModes ().size ();
      // A SwcModeSwitchEvent needs between one and two modes inclusive. For example, 0 or 3 modes
      // fail, and 1 or 2 pass. The report carries the bounds "1" and "2" and the actual count,
      // read again from getModes() rather than from modeCount.
      if ( (modeCount > 2 || modeCount < 1) && status != null)
         status.addStatus (TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED ("mode", "SwcModeSwitchEvent", this.getNearestIdentifiableClassNameAndAsPath (swcModeSwitchEvent), "1", "2", Integer.toString (swcModeSwitchEvent.getModes ().size ())));
   }

   /**
    * Checks only modeGroup, reported with RA7 under "ModeSwitchPoint".
    */
   @Override
   public void verifyModeSwitchPoint (final IModeSwitchPoint modeSwitchPoint, final APIOperationStatus status)
   {
      // modeGroup
      if (modeSwitchPoint.isModeGroupValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED ("modeGroup", "ModeSwitchPoint", this.getNearestIdentifiableClassNameAndAsPath (modeSwitchPoint)));
   }

   /**
    * Same modeGroup check as the switch point, under element kind "ModeAccessPoint".
    */
   @Override
   public void verifyModeAccessPoint (final IModeAccessPoint modeAccessPoint, final APIOperationStatus status)
   {
      // modeGroup
      if (modeAccessPoint.isModeGroupValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED ("modeGroup", "ModeAccessPoint", this.getNearestIdentifiableClassNameAndAsPath (modeAccessPoint)));
   }

   /**
    * Checks only timeout, reported with AA3; the synchronous and asynchronous subtype methods
    * below add nothing.
    */
   @Override
   public void verifyServerCallPoint (final IServerCallPoint serverCallPoint, final APIOperationStatus status)
   {
      // timeout
      if (serverCallPoint.isTimeoutValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("timeout", "ServerCallPoint", this.getNearestIdentifiableClassNameAndAsPath (serverCallPoint)));
   }

   /**
    * Empty override: synchronous call points get no checks of their own.
    */
   @Override
   public void verifySynchronousServerCallPoint (final ISynchronousServerCallPoint synchronousServerCallPoint, final APIOperationStatus status)
   {
   }

   /**
    * Empty override: asynchronous call points get no checks of their own.
    */
   @Override
   public void verifyAsynchronousServerCallPoint (final IAsynchronousServerCallPoint asynchronousServerCallPoint, final APIOperationStatus status)
   {
   }

   /**
    * Checks only the reference to its asynchronousServerCallPoint, reported with RA1.
    */
   @Override
   public void verifyAsynchronousServerCallResultPoint (final IAsynchronousServerCallResultPoint asynchronousServerCallResultPoint, final APIOperationStatus status)
   {
      // asynchronousServerCallPoint
      if (asynchronousServerCallResultPoint.isAsynchronousServerCallPointValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("asynchronousServerCallPoint", "AsynchronousServerCallResultPoint", this.getNearestIdentifiableClassNameAndAsPath (asynchronousServerCallResultPoint)));
   }

   /**
    * Checks only targetDataPrototype, reported with RA1.
    */
   @Override
   public void verifyArVariableInImplementationDataInstanceRef (final IArVariableInImplementationDataInstanceRef arVariableInImplementationDataInstanceRef, final APIOperationStatus status)
   {
      // targetDataPrototype
      if (arVariableInImplementationDataInstanceRef.isTargetDataPrototypeValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("targetDataPrototype", "ArVariableInImplementationDataInstanceRef", this.getNearestIdentifiableClassNameAndAsPath (arVariableInImplementationDataInstanceRef)));
   }

   /**
    * Empty override: parameter refs get no checks.
    */
   @Override
   public void verifyAutosarParameterRef (final IAutosarParameterRef autosarParameterRef, final APIOperationStatus status)
   {
   }

   /**
    * Checks only accessedParameter, reported with RA7 under "ParameterAccess".
    */
   @Override
   public void verifyParameterAccess (final IParameterAccess parameterAccess, final APIOperationStatus status)
   {
      // accessedParameter
      if (parameterAccess.isAccessedParameterValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED ("accessedParameter", "ParameterAccess", this.getNearestIdentifiableClassNameAndAsPath (parameterAccess)));
   }

   /**
    * Empty override: variable refs get no checks.
    */
   @Override
   public void verifyAutosarVariableRef (final IAutosarVariableRef autosarVariableRef, final APIOperationStatus status)
   {
   }

   /**
    * Checks only accessedVariable, reported with RA7 under "VariableAccess".
    */
   @Override
   public void verifyVariableAccess (final IVariableAccess variableAccess, final APIOperationStatus status)
   {
      // accessedVariable
      if (variableAccess.isAccessedVariableValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED ("accessedVariable", "VariableAccess", this.getNearestIdentifiableClassNameAndAsPath (variableAccess)));
   }

   /**
    * Empty override: no checks for this variable instance ref.
    */
   @Override
   public void verifyVariableInAtomicSWCTypeInstanceRef (final IVariableInAtomicSWCTypeInstanceRef variableInAtomicSWCTypeInstanceRef, final APIOperationStatus status)
   {
   }

   /**
    * Empty override: no checks for this parameter instance ref.
    */
   @Override
   public void verifyParameterInAtomicSWCTypeInstanceRef (final IParameterInAtomicSWCTypeInstanceRef parameterInAtomicSWCTypeInstanceRef, final APIOperationStatus status)
   {
   }

   /**
    * Checks only role, reported with AA3 under "RoleBasedDataAssignment".
    */
   @Override
   public void verifyRoleBasedDataAssignment (final IRoleBasedDataAssignment roleBasedDataAssignment, final APIOperationStatus status)
   {
      // role
      if (roleBasedDataAssignment.isRoleValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("role", "RoleBasedDataAssignment", this.getNearestIdentifiableClassNameAndAsPath (roleBasedDataAssignment)));
   }

   /**
    * Checks only serviceNeeds, reported with RA7.
    */
   @Override
   public void verifySwcServiceDependency (final ISwcServiceDependency swcServiceDependency, final APIOperationStatus status)
   {
      // serviceNeeds
      if (swcServiceDependency.isServiceNeedsValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED ("serviceNeeds", "SwcServiceDependency", this.getNearestIdentifiableClassNameAndAsPath (swcServiceDependency)));
   }

   /**
    * Checks role with AA3, then portPrototype with RA1; both run, so an assignment can yield two
    * entries.
    */
   @Override
   public void verifyRoleBasedPortAssignment (final IRoleBasedPortAssignment roleBasedPortAssignment, final APIOperationStatus status)
   {
      // role
      if (roleBasedPortAssignment.isRoleValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("role", "RoleBasedPortAssignment", this.getNearestIdentifiableClassNameAndAsPath (roleBasedPortAssignment)));

      // portPrototype
      if (roleBasedPortAssignment.isPortPrototypeValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("portPrototype", "RoleBasedPortAssignment", this.getNearestIdentifiableClassNameAndAsPath (roleBasedPortAssignment)));
   }

   /**
    * Three AA3 checks in order: typeDefinition, type and initValue. Each failure is reported
    * separately, so a memory declaration with all three invalid gives three entries.
    */
   @Override
   public void verifyPerInstanceMemory (final IPerInstanceMemory perInstanceMemory, final APIOperationStatus status)
   {
      // typeDefinition
      if (perInstanceMemory.isTypeDefinitionValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("typeDefinition", "PerInstanceMemory", this.getNearestIdentifiableClassNameAndAsPath (perInstanceMemory)));

      // type
      if (perInstanceMemory.isTypeValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("type", "PerInstanceMemory", this.getNearestIdentifiableClassNameAndAsPath (perInstanceMemory)));

      // initValue
      if (perInstanceMemory.isInitValueValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("initValue", "PerInstanceMemory", this.getNearestIdentifiableClassNameAndAsPath (perInstanceMemory)));
   }

   /**
    * Empty override: internal triggering points get no checks.
    */
   @Override
   public void verifyInternalTriggeringPoint (final IInternalTriggeringPoint internalTriggeringPoint, final APIOperationStatus status)
   {
   }

   /**
    * Empty override: external triggering points get no checks.
    */
   @Override
   public void verifyExternalTriggeringPoint (final IExternalTriggeringPoint externalTriggeringPoint, final APIOperationStatus status)
   {
   }

   /**
    * Checks only swDataDefProps, reported with RA7.
    */
   @Override
   public void verifyInstantiationDataDefProps (final IInstantiationDataDefProps instantiationDataDefProps, final APIOperationStatus status)
   {
      // swDataDefProps
      if (instantiationDataDefProps.isSwDataDefPropsValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED ("swDataDefProps", "InstantiationDataDefProps", this.getNearestIdentifiableClassNameAndAsPath (instantiationDataDefProps)));
   }

   /**
    * Requires at least one data type; an empty set gives an RA2A entry with minimum "1" and actual
    * "0".
    */
   @Override
   public void verifyIncludedDataTypeSet (final IIncludedDataTypeSet includedDataTypeSet, final APIOperationStatus status)
   {
      // dataType
      if ( (includedDataTypeSet.getDataTypes ().size () < 1) && status != null)
         status.addStatus (TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED ("dataType", "IncludedDataTypeSet", this.getNearestIdentifiableClassNameAndAsPath (includedDataTypeSet), "1", Integer.toString (includedDataTypeSet.getDataTypes ().size ())));
   }

   /**
    * Requires at least one component prototype; an empty composition is reported with RA11A,
    * minimum "1", actual "0".
    */
   @Override
   public void verifyCompositionSwComponentType (final ICompositionSwComponentType compositionSwComponentType, final APIOperationStatus status)
   {
      // component
      if ( (compositionSwComponentType.getComponents ().size () < 1) && status != null)
         status.addStatus (TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED ("component", "CompositionSwComponentType", this.getNearestIdentifiableClassNameAndAsPath (compositionSwComponentType), "1", Integer.toString (compositionSwComponentType.getComponents ().size ())));
   }

   /**
    * Empty override: no checks at the generic connector level.
    */
   @Override
   public void verifySwConnector (final ISwConnector swConnector, final APIOperationStatus status)
   {
   }

   /**
    * Checks provider and requester with RA7. An assembly connector with both invalid yields two
    * entries, provider first.
    */
   @Override
   public void verifyAssemblySwConnector (final IAssemblySwConnector assemblySwConnector, final APIOperationStatus status)
   {
      // provider
      if (assemblySwConnector.isProviderValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED ("provider", "AssemblySwConnector", this.getNearestIdentifiableClassNameAndAsPath (assemblySwConnector)));

      // requester
      if (assemblySwConnector.isRequesterValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED ("requester", "AssemblySwConnector", this.getNearestIdentifiableClassNameAndAsPath (assemblySwConnector)));
   }

   /**
    * Checks outerPort with RA1 and innerPort with RA7; both run, outer port first.
    */
   @Override
   public void verifyDelegationSwConnector (final IDelegationSwConnector delegationSwConnector, final APIOperationStatus status)
   {
      // outerPort
      if (delegationSwConnector.isOuterPortValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("outerPort", "DelegationSwConnector", this.getNearestIdentifiableClassNameAndAsPath (delegationSwConnector)));

      // innerPort
      if (delegationSwConnector.isInnerPortValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED ("innerPort", "DelegationSwConnector", this.getNearestIdentifiableClassNameAndAsPath (delegationSwConnector)));
   }

   /**
    * Checks only the prototype's type, reported with RA1 under "SwComponentPrototype".
    */
   @Override
   public void verifySwComponentPrototype (final ISwComponentPrototype swComponentPrototype, final APIOperationStatus status)
   {
      // type
      if (swComponentPrototype.isTypeValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("type", "SwComponentPrototype", this.getNearestIdentifiableClassNameAndAsPath (swComponentPrototype)));
   }

   /**
    * Checks targetPPort before contextComponent, both with RA1, so the port's entry comes first
    * when both fail.
    */
   @Override
   public void verifyPPortInCompositionInstanceRef (final IPPortInCompositionInstanceRef pPortInCompositionInstanceRef, final APIOperationStatus status)
   {
      // targetPPort
      if (pPortInCompositionInstanceRef.isTargetPPortValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("targetPPort", "PPortInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath (pPortInCompositionInstanceRef)));

      // contextComponent
      if (pPortInCompositionInstanceRef.isContextComponentValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("contextComponent", "PPortInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath (pPortInCompositionInstanceRef)));
   }

   /**
    * Checks contextComponent before targetRPort, the reverse of the provided-port ref, so entries
    * appear in that order.
    */
   @Override
   public void verifyRPortInCompositionInstanceRef (final IRPortInCompositionInstanceRef rPortInCompositionInstanceRef, final APIOperationStatus status)
   {
      // contextComponent
      if (rPortInCompositionInstanceRef.isContextComponentValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("contextComponent", "RPortInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath (rPortInCompositionInstanceRef)));

      // targetRPort
      if (rPortInCompositionInstanceRef.isTargetRPortValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("targetRPort", "RPortInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath (rPortInCompositionInstanceRef)));
   }

   /**
    * Checks only targetComponent, reported with RA1.
    */
   @Override
   public void verifyComponentInCompositionInstanceRef (final IComponentInCompositionInstanceRef componentInCompositionInstanceRef, final APIOperationStatus status)
   {
      // targetComponent
      if (componentInCompositionInstanceRef.isTargetComponentValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("targetComponent", "ComponentInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath (componentInCompositionInstanceRef)));
   }

   /**
    * Empty override: no checks for this port instance ref.
    */
   @Override
   public void verifyPortInCompositionTypeInstanceRef (final IPortInCompositionTypeInstanceRef portInCompositionTypeInstanceRef, final APIOperationStatus status)
   {
   }

   /**
    * Checks only nvRamBlockElement, reported with RA7.
    */
   @Override
   public void verifyNvBlockDataMapping (final INvBlockDataMapping nvBlockDataMapping, final APIOperationStatus status)
   {
      // nvRamBlockElement
      if (nvBlockDataMapping.isNvRamBlockElementValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED ("nvRamBlockElement", "NvBlockDataMapping", this.getNearestIdentifiableClassNameAndAsPath (nvBlockDataMapping)));
   }

    /**
     * Three checks: nvBlockNeeds with RA7, at least one NV block data mapping with RA9A, and
     * ramBlock with RA7. The fully qualified factory class is the same one imported at the top of
     * the file.
     */
    @Override
	public void verifyNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor, APIOperationStatus status) {
		if(!nvBlockDescriptor.isNvBlockNeedsValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"nvBlockNeeds",																// property name
					"NvBlockDescriptor",															// element name
					getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor)));				// last model object with identifier to identify the place where to find the invalid element
		}
		if(nvBlockDescriptor.getNvBlockDataMappings().size() < 1 && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
					"nvBlockDataMapping",															// property name
					"NvBlockDescriptor",															// element name
					getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor),					// last model object with identifier to identify the place where to find the invalid element
					"1",
					Integer.toString(nvBlockDescriptor.getNvBlockDataMappings().size())));		// expected size, found size
		}
		if(!nvBlockDescriptor.isRamBlockValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"ramBlock",																	// property name
					"NvBlockDescriptor",															// element name
					getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor)));				// last model object with identifier to identify the place where to find the invalid element
		}
	}

	/**
	 * Checks only category, reported with AA3 under "EndToEndDescription".
	 */
	@Override
	public void verifyEndToEndDescription(IEndToEndDescription endToEndDescription, APIOperationStatus status) {
		if(!endToEndDescription.isCategoryValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"category",																	// property name
					"EndToEndDescription",														// element name
					getNearestIdentifiableClassNameAndAsPath(endToEndDescription)));				// last model object with identifier to identify the place where to find the invalid element
		}
	}

	/**
	 * Empty override: protection sets get no checks.
	 */
	@Override
	public void verifyEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet, APIOperationStatus status) {
	}

	/**
	 * Checks only endToEndProfile, reported with RA7.
	 */
	@Override
	public void verifyEndToEndProtection(IEndToEndProtection endToEndProtection, APIOperationStatus status) {
		if(!endToEndProtection.isEndToEndProfileValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"endToEndProfile",															// property name
					"EndToEndProtection",														// element name
					getNearestIdentifiableClassNameAndAsPath(endToEndProtection)));				// last model object with identifier to identify the place where to find the invalid element
		}
	}

	/**
	 * Empty override: no checks for protected variable prototypes.
	 */
	@Override
	public void verifyEndToEndProtectionVariablePrototype(IEndToEndProtectionVariablePrototype endToEndProtectionVariablePrototype, APIOperationStatus status) {
	}

	/**
	 * Checks only dataFilterType, reported with AA3.
	 */
	@Override
	public void verifyDataFilter(IDataFilter dataFilter, APIOperationStatus status) {
		if(!dataFilter.isDataFilterTypeValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"dataFilterType",															// property name
					"DataFilter",																// element name
					getNearestIdentifiableClassNameAndAsPath(dataFilter)));						// last model object with identifier to identify the place where to find the invalid element
		}
	}

	/**
	 * Empty override: exclusive areas get no checks.
	 */
	@Override
	public void verifyExclusiveArea(IExclusiveArea exclusiveArea, APIOperationStatus status) {
	}

	/**
	 * Checks only minimumStartInterval, reported with AA3 under "ExecutableEntity".
	 */
	@Override
	public void verifyExecutableEntity(IExecutableEntity executableEntity, APIOperationStatus status) {
		if(!executableEntity.isMinimumStartIntervalValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"minimumStartInterval",														// property name
					"ExecutableEntity",															// element name
					getNearestIdentifiableClassNameAndAsPath(executableEntity)));				// last model object with identifier to identify the place where to find the invalid element
		}
	}

	/**
	 * Empty override: no checks at the generic internal behavior level.
	 */
	@Override
	public void verifyInternalBehavior(IInternalBehavior internalBehavior, APIOperationStatus status) {
	}

	/**
	 * Checks only maxCommMode, reported with AA3.
	 */
	@Override
	public void verifyComMgrUserNeeds(IComMgrUserNeeds comMgrUserNeeds, APIOperationStatus status) {
		if(!comMgrUserNeeds.isMaxCommModeValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"maxCommMode",																// property name
					"ComMgrUserNeeds",															// element name
					getNearestIdentifiableClassNameAndAsPath(comMgrUserNeeds)));					// last model object with identifier to identify the place where to find the invalid element
		}
	}

	/**
	 * Empty override: no checks at the generic service needs level.
	 */
	@Override
	public void verifyServiceNeeds(IServiceNeeds serviceNeeds, APIOperationStatus status) {
	}

	/**
	 * Checks dtcKind and considerPtoStatus with AA3, then diagEventDebounceAlgorithm with RA7; up
	 * to three entries in that order.
	 */
	@Override
	public void verifyDiagnosticEventNeeds(IDiagnosticEventNeeds diagnosticEventNeeds, APIOperationStatus status) {
		if(!diagnosticEventNeeds.isDtcKindValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"dtcKind",																	// property name
					"DiagnosticEventNeeds",														// element name
					getNearestIdentifiableClassNameAndAsPath(diagnosticEventNeeds)));				// last model object with identifier to identify the place where to find the invalid element
		}
		if(!diagnosticEventNeeds.isConsiderPtoStatusValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"considerPtoStatus",														// property name
					"DiagnosticEventNeeds",														// element name
					getNearestIdentifiableClassNameAndAsPath(diagnosticEventNeeds)));				// last model object with identifier to identify the place where to find the invalid element
		}
		if(!diagnosticEventNeeds.isDiagEventDebounceAlgorithmValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"diagEventDebounceAlgorithm",												// property name
					"DiagnosticEventNeeds",														// element name
					getNearestIdentifiableClassNameAndAsPath(diagnosticEventNeeds)));			// last model object with identifier to identify the place where to find the invalid element
		}
	}

	/**
	 * Empty override: ECU state manager user needs get no checks.
	 */
	@Override
	public void verifyEcuStateMgrUserNeeds(IEcuStateMgrUserNeeds ecuStateMgrUserNeeds, APIOperationStatus status) {
	}

	/**
	 * Empty override: function inhibition needs get no checks.
	 */
	@Override
	public void verifyFunctionInhibitionNeeds(IFunctionInhibitionNeeds functionInhibitionNeeds, APIOperationStatus status) {
	}

	/**
	 * Empty override: NV block needs get no checks.
	 */
	@Override
	public void verifyNvBlockNeeds(INvBlockNeeds nvBlockNeeds, APIOperationStatus status) {
	}

	/**
	 * Checks only testId, reported with AA3 under "ObdControlServiceNeeds".
	 */
	@Override
	public void verifyObdControlServiceNeeds(IObdControlServiceNeeds obdControlServiceNeeds, APIOperationStatus status) {
		if(!obdControlServiceNeeds.isTestIdValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"testId",																	// property name
					"ObdControlServiceNeeds",													// element name
					getNearestIdentifiableClassNameAndAsPath(obdControlServiceNeeds)));			// last model object with identifier to identify the place where to find the invalid element
		}
	}

	/**
	 * Checks only infoType, reported with AA3.
	 */
	@Override
	public void verifyObdInfoServiceNeeds(IObdInfoServiceNeeds obdInfoServiceNeeds, APIOperationStatus status) {
		if(!obdInfoServiceNeeds.isInfoTypeValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"infoType",																	// property name
					"ObdInfoServiceNeeds",														// element name
					getNearestIdentifiableClassNameAndAsPath(obdInfoServiceNeeds)));				// last model object with identifier to identify the place where to find the invalid element
		}
	}

	/**
	 * Three AA3 checks in order: testId, unitAndScalingId, onBoardMonitorId; each failure gives
	 * its own entry.
	 */
	@Override
	public void verifyObdMonitorServiceNeeds(IObdMonitorServiceNeeds obdMonitorServiceNeeds, APIOperationStatus status) {
		if(!obdMonitorServiceNeeds.isTestIdValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"testId",																	// property name
					"ObdMonitorServiceNeeds",													// element name
					getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));			// last model object with identifier to identify the place where to find the invalid element
		}
		if(!obdMonitorServiceNeeds.isUnitAndScalingIdValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"unitAndScalingId",															// property name
					"ObdMonitorServiceNeeds",													// element name
					getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));			// last model object with identifier to identify the place where to find the invalid element
		}
		if(!obdMonitorServiceNeeds.isOnBoardMonitorIdValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"onBoardMonitorId",															// property name
					"ObdMonitorServiceNeeds",													// element name
					getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));			// last model object with identifier to identify the place where to find the invalid element
		}
	}

	/**
	 * Checks parameterId and standard with AA3, independently.
	 */
	@Override
	public void verifyObdPidServiceNeeds(IObdPidServiceNeeds obdPidServiceNeeds, APIOperationStatus status) {
		if(!obdPidServiceNeeds.isParameterIdValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"parameterId",																// property name
					"ObdPidServiceNeeds",														// element name
					getNearestIdentifiableClassNameAndAsPath(obdPidServiceNeeds)));				// last model object with identifier to identify the place where to find the invalid element
		}
		if(!obdPidServiceNeeds.isStandardValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"standard",																	// property name
					"ObdPidServiceNeeds",														// element name
					getNearestIdentifiableClassNameAndAsPath(obdPidServiceNeeds)));				// last model object with identifier to identify the place where to find the invalid element
		}
	}

	/**
	 * Checks iumprGroup and connectionType with AA3, then rateBasedMonitoredEvent with RA1; up to
	 * three entries.
	 */
	@Override
	public void verifyObdRatioServiceNeeds(IObdRatioServiceNeeds obdRatioServiceNeeds, APIOperationStatus status) {
		if(!obdRatioServiceNeeds.isIumprGroupValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"iumprGroup",																// property name
					"ObdRatioServiceNeeds",														// element name
					getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));			// last model object with identifier to identify the place where to find the invalid element
		}
		if(!obdRatioServiceNeeds.isConnectionTypeValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"connectionType",															// property name
					"ObdRatioServiceNeeds",														// element name
					getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));				// last model object with identifier to identify the place where to find the invalid element
		}
		if(!obdRatioServiceNeeds.isRateBasedMonitoredEventValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"rateBasedMonitoredEvent",													// property name
					"ObdRatioServiceNeeds",														// element name
					getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));			// last model object with identifier to identify the place where to find the invalid element
		}
	}

	/**
	 * Six AA3 checks in order: activateAtStart, enableDeactivation, expectedAliveCycle,
	 * minAliveCycle, maxAliveCycle, toleratedFailedCycles. Each property is tested on its own, so
	 * a fully invalid needs object yields six entries.
	 */
	@Override
	public void verifySupervisedEntityNeeds(ISupervisedEntityNeeds supervisedEntityNeeds, APIOperationStatus status) {
		if(!supervisedEntityNeeds.isActivateAtStartValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"activateAtStart",															// property name
					"SupervisedEntityNeeds",													// element name
					getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));			// last model object with identifier to identify the place where to find the invalid element
		}
		if(!supervisedEntityNeeds.isEnableDeactivationValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"enableDeactivation",														// property name
					"SupervisedEntityNeeds",													// element name
					getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));			// last model object with identifier to identify the place where to find the invalid element
		}
		if(!supervisedEntityNeeds.isExpectedAliveCycleValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"expectedAliveCycle",														// property name
					"SupervisedEntityNeeds",													// element name
					getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));			// last model object with identifier to identify the place where to find the invalid element
		}
		if(!supervisedEntityNeeds.isMinAliveCycleValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"minAliveCycle",															// property name
					"SupervisedEntityNeeds",													// element name
					getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));			// last model object with identifier to identify the place where to find the invalid element
		}
		if(!supervisedEntityNeeds.isMaxAliveCycleValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"maxAliveCycle",															// property name
					"SupervisedEntityNeeds",													// element name
					getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));			// last model object with identifier to identify the place where to find the invalid element
		}
		if(!supervisedEntityNeeds.isToleratedFailedCyclesValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"toleratedFailedCycles",													// property name
					"SupervisedEntityNeeds",													// element name
					getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));			// last model object with identifier to identify the place where to find the invalid element
		}
	}

	/**
	 * Empty override: crypto service needs get no checks.
	 */
	@Override
	public void verifyCryptoServiceNeeds(ICryptoServiceNeeds cryptoServiceNeeds, APIOperationStatus status) {
	}

	/**
	 * Empty override: no checks at the generic debounce algorithm level.
	 */
	@Override
	public void verifyDiagEventDebounceAlgorithm(IDiagEventDebounceAlgorithm diagEventDebounceAlgorithm, APIOperationStatus status) {
	}

	/**
	 * Empty override: event manager needs get no checks.
	 */
	@Override
	public void verifyDiagnosticEventManagerNeeds(IDiagnosticEventManagerNeeds diagnosticEventManagerNeeds, APIOperationStatus status) {
	}

	/**
	 * Empty override: no checks at the diagnostic capability level.
	 */
	@Override
	public void verifyDiagnosticCapabilityElement(IDiagnosticCapabilityElement diagnosticCapabilityElement, APIOperationStatus status) {
	}

	/**
	 * Empty override: DLT user needs get no checks.
	 */
	@Override
	public void verifyDltUserNeeds(IDltUserNeeds dltUserNeeds, APIOperationStatus status) {
	}

	/**
	 * Empty override: time base manager user needs get no checks.
	 */
	@Override
	public void verifySyncTimeBaseMgrUserNeeds(ISyncTimeBaseMgrUserNeeds syncTimeBaseMgrUserNeeds, APIOperationStatus status) {
	}

	/**
	 * Empty override: communication manager needs get no checks.
	 */
	@Override
	public void verifyDiagnosticCommunicationManagerNeeds(IDiagnosticCommunicationManagerNeeds diagnosticCommunicationManagerNeeds, APIOperationStatus status) {
	}

	/**
	 * Checks freezeCurrentStateSupported and shortTermAdjustmentSupported with AA3, independently.
	 */
	@Override
	public void verifyDiagnosticIoControlNeeds(IDiagnosticIoControlNeeds diagnosticIoControlNeeds, APIOperationStatus status) {
		if(!diagnosticIoControlNeeds.isFreezeCurrentStateSupportedValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"freezeCurrentStateSupported",												// property name
					"DiagnosticIoControlNeeds",													// element name
					getNearestIdentifiableClassNameAndAsPath(diagnosticIoControlNeeds)));		// last model object with identifier to identify the place where to find the invalid element
		}
		if(!diagnosticIoControlNeeds.isShortTermAdjustmentSupportedValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"shortTermAdjustmentSupported",												// property name
					"DiagnosticIoControlNeeds",													// element name
					getNearestIdentifiableClassNameAndAsPath(diagnosticIoControlNeeds)));		// last model object with identifier to identify the place where to find the invalid element
		}
	}

	/**
	 * Checks only diagRoutineType, reported with AA3.
	 */
	@Override
	public void verifyDiagnosticRoutineNeeds(IDiagnosticRoutineNeeds diagnosticRoutineNeeds, APIOperationStatus status) {
		if(!diagnosticRoutineNeeds.isDiagRoutineTypeValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"diagRoutineType",															// property name
					"DiagnosticRoutineNeeds",													// element name
					getNearestIdentifiableClassNameAndAsPath(diagnosticRoutineNeeds)));			// last model object with identifier to identify the place where to find the invalid element
		}
	}

	/**
	 * Checks only diagnosticValueAccess, reported with AA3.
	 */
	@Override
	public void verifyDiagnosticValueNeeds(IDiagnosticValueNeeds diagnosticValueNeeds, APIOperationStatus status) {
		if(!diagnosticValueNeeds.isDiagnosticValueAccessValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"diagnosticValueAccess",													// property name
					"DiagnosticValueNeeds",														// element name
					getNearestIdentifiableClassNameAndAsPath(diagnosticValueNeeds)));			// last model object with identifier to identify the place where to find the invalid element
		}
	}

	/**
	 * Eight AA3 checks in order: decrement step size, jump-down value, jump-up value, failed
	 * threshold, passed threshold, jump-up flag, jump-down flag, increment step size. Each runs
	 * regardless of the others, so a fully invalid counter yields eight entries.
	 */
	@Override
	public void verifyDiagEventDebounceCounterBased(IDiagEventDebounceCounterBased diagEventDebounceCounterBased, APIOperationStatus status) {
		if(!diagEventDebounceCounterBased.isCounterDecrementStepSizeValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"counterDecrementStepSize",													// property name
					"DiagEventDebounceCounterBased",											// element name
					getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));	// last model object with identifier to identify the place where to find the invalid element
		}
		if(!diagEventDebounceCounterBased.isCounterJumpDownValueValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"counterJumpDownValue",														// property name
					"DiagEventDebounceCounterBased",											// element name
					getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));	// last model object with identifier to identify the place where to find the invalid element
		}
		if(!diagEventDebounceCounterBased.isCounterJumpUpValueValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"counterJumpUpValue",														// property name
					"DiagEventDebounceCounterBased",											// element name
					getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));	// last model object with identifier to identify the place where to find the invalid element
		}
		if(!diagEventDebounceCounterBased.isCounterFailedThresholdValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"counterFailedThreshold",													// property name
					"DiagEventDebounceCounterBased",											// element name
					getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));	// last model object with identifier to identify the place where to find the invalid element
		}
		if(!diagEventDebounceCounterBased.isCounterPassedThresholdValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"counterPassedThreshold",													// property name
					"DiagEventDebounceCounterBased",											// element name
					getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));	// last model object with identifier to identify the place where to find the invalid element
		}
		if(!diagEventDebounceCounterBased.isCounterJumpUpValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"counterJumpUp",															// property name
					"DiagEventDebounceCounterBased",											// element name
					getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));	// last model object with identifier to identify the place where to find the invalid element
		}
		if(!diagEventDebounceCounterBased.isCounterJumpDownValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"counterJumpDown",															// property name
					"DiagEventDebounceCounterBased",											// element name
					getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));	// last model object with identifier to identify the place where to find the invalid element
		}
		if(!diagEventDebounceCounterBased.isCounterIncrementStepSizeValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"counterIncrementStepSize",													// property name
					"DiagEventDebounceCounterBased",											// element name
					getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));	// last model object with identifier to identify the place where to find the invalid element
		}
	}

	
 	/**
 	 * Requires at least one element; an empty array value is reported with RA9A, minimum "1",
 	 * actual "0".
 	 */
 	@Override
	public void verifyArrayValueSpecification(IArrayValueSpecification arrayValueSpecification, APIOperationStatus status) {
		if (arrayValueSpecification.getElements().size() < 1) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("element", "ArrayValueSpecification", getNearestIdentifiableClassNameAndAsPath(arrayValueSpecification), "1", Integer.toString(arrayValueSpecification.getElements().size())));
			}
		}
	}

 	/**
 	 * Checks only the referenced constant, reported with RA1.
 	 */
 	@Override
	public void verifyConstantReference(IConstantReference constantReference, APIOperationStatus status) {
		if (constantReference.isConstantValid() == false) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("constant", "ConstantReference", getNearestIdentifiableClassNameAndAsPath(constantReference)));
			}
		}
	}

 	/**
 	 * Checks only valueSpec, reported with RA7 under "ConstantSpecification".
 	 */
 	@Override
	public void verifyConstantSpecification(IConstantSpecification constantSpecification, APIOperationStatus status) {
		if (constantSpecification.isValueSpecValid() == false) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("valueSpec", "ConstantSpecification", getNearestIdentifiableClassNameAndAsPath(constantSpecification)));
			}
		}
	}

 	/**
 	 * Checks applConstant, then implConstant, both with RA1; a mapping with both invalid gives two
 	 * entries.
 	 */
 	@Override
	public void verifyConstantSpecificationMapping(IConstantSpecificationMapping constantSpecificationMapping, APIOperationStatus status) {
		if (constantSpecificationMapping.isApplConstantValid() == false) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applConstant", "ConstantSpecificationMapping", getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping)));
			}
		}
		if (constantSpecificationMapping.isImplConstantValid() == false) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implConstant", "ConstantSpecificationMapping", getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping)));
			}
		}
	}

 	/**
 	 * Requires at least one mapping, reported with RA9A and minimum "1".
 	 */
 	@Override
	public void verifyConstantSpecificationMappingSet(IConstantSpecificationMappingSet constantSpecificationMappingSet, APIOperationStatus status) {
		if (constantSpecificationMappingSet.getMappings().size() < 1) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("mapping", "ConstantSpecificationMappingSet", getNearestIdentifiableClassNameAndAsPath(constantSpecificationMappingSet), "1", Integer.toString(constantSpecificationMappingSet.getMappings().size())));
			}
		}
	}

 	/**
 	 * Checks only value, reported with AA3 under "NumericalValueSpecification".
 	 */
 	@Override
	public void verifyNumericalValueSpecification(INumericalValueSpecification numericalValueSpecification, APIOperationStatus status) {
		if (numericalValueSpecification.isValueValid() == false) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "NumericalValueSpecification", getNearestIdentifiableClassNameAndAsPath(numericalValueSpecification)));
			}
		}
	}

 	/**
 	 * Requires at least one field, reported with RA9A; a record value with none gives actual "0".
 	 */
 	@Override
	public void verifyRecordValueSpecification(IRecordValueSpecification recordValueSpecification, APIOperationStatus status) {
		if (recordValueSpecification.getFields().size() < 1) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("field", "RecordValueSpecification", getNearestIdentifiableClassNameAndAsPath(recordValueSpecification), "1", Integer.toString(recordValueSpecification.getFields().size())));
			}
		}
	}

 	/**
 	 * Empty override: reference values get no checks.
 	 */
 	@Override
	public void verifyReferenceValueSpecification(IReferenceValueSpecification referenceValueSpecification, APIOperationStatus status) {
	}

 	/**
 	 * Same value check as the numerical case, under element kind "TextValueSpecification".
 	 */
 	@Override
	public void verifyTextValueSpecification(ITextValueSpecification textValueSpecification, APIOperationStatus status) {
		if (textValueSpecification.isValueValid() == false) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "TextValueSpecification", getNearestIdentifiableClassNameAndAsPath(textValueSpecification)));
			}
		}
	}

 	/**
 	 * Empty override: single mode declarations get no checks.
 	 */
 	@Override
	public void verifyModeDeclaration(IModeDeclaration modeDeclaration, APIOperationStatus status) {
	}

 	/**
 	 * Checks initialMode with RA1, then at least one mode declaration with RA11A. Both run, so a
 	 * group with neither gives two entries.
 	 */
 	@Override
	public void verifyModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup, APIOperationStatus status) {
		if (modeDeclarationGroup.isInitialModeValid() == false) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("initialMode", "ModeDeclarationGroup", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup)));
			}
		}
		if (modeDeclarationGroup.getModeDeclarations().size() < 1) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("modeDeclaration", "ModeDeclarationGroup", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup), "1", Integer.toString(modeDeclarationGroup.getModeDeclarations().size())));
			}
		}
	}

 	/**
 	 * Checks only the prototype's type, reported with RA1.
 	 */
 	@Override
	public void verifyModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype, APIOperationStatus status) {
		if (modeDeclarationGroupPrototype.isTypeValid() == false) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "ModeDeclarationGroupPrototype", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototype)));
			}
		}
	}

 	/**
 	 * Checks firstModeGroup, then secondModeGroup, both with RA1.
 	 */
 	@Override
	public void verifyModeDeclarationGroupPrototypeMapping(IModeDeclarationGroupPrototypeMapping modeDeclarationGroupPrototypeMapping, APIOperationStatus status) {
		if (modeDeclarationGroupPrototypeMapping.isFirstModeGroupValid() == false) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstModeGroup", "ModeDeclarationGroupPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping)));
			}
		}
		if (modeDeclarationGroupPrototypeMapping.isSecondModeGroupValid() == false) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondModeGroup", "ModeDeclarationGroupPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping)));
			}
		}
	}

 	/**
 	 * Checks modeGroup, then implementationDataType, both with RA1.
 	 */
 	@Override
	public void verifyModeRequestTypeMap(IModeRequestTypeMap modeRequestTypeMap, APIOperationStatus status) {
		if (modeRequestTypeMap.isModeGroupValid() == false) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "ModeRequestTypeMap", getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap)));
			}
		}
		if (modeRequestTypeMap.isImplementationDataTypeValid() == false) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementationDataType", "ModeRequestTypeMap", getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap)));
			}
		}
	}

 	/**
 	 * Empty override: implementation type elements get no checks.
 	 */
 	@Override
	public void verifyImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement, APIOperationStatus status) {
	}

 	/**
 	 * Empty override: implementation data types get no checks.
 	 */
 	@Override
	public void verifyImplementationDataType(IImplementationDataType implementationDataType, APIOperationStatus status) {
	}

 	/**
 	 * Empty override: data constraint rules get no checks.
 	 */
 	@Override
	public void verifyDataConstrRule(IDataConstrRule dataConstrRule, APIOperationStatus status) {
	}

 	/**
 	 * Empty override: internal constraints get no checks.
 	 */
 	@Override
	public void verifyInternalConstrs(IInternalConstrs internalConstrs, APIOperationStatus status) {
	}

 	/**
 	 * Empty override: physical constraints get no checks.
 	 */
 	@Override
	public void verifyPhysConstrs(IPhysConstrs physConstrs, APIOperationStatus status) {
	}

 	/**
 	 * Empty override: data constraints get no checks.
 	 */
 	@Override
	public void verifyDataConstr(IDataConstr dataConstr, APIOperationStatus status) {
	}

 	/**
 	 * Checks firstTrigger, then secondTrigger, both with RA1.
 	 */
 	@Override
	public void verifyTriggerMapping(ITriggerMapping triggerMapping, APIOperationStatus status) {
		if (triggerMapping.isFirstTriggerValid() == false) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstTrigger", "TriggerMapping", getNearestIdentifiableClassNameAndAsPath(triggerMapping)));
			}
		}
		if (triggerMapping.isSecondTriggerValid() == false) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondTrigger", "TriggerMapping", getNearestIdentifiableClassNameAndAsPath(triggerMapping)));
			}
		}
	}

 	/**
 	 * Empty override: triggers get no checks.
 	 */
 	@Override
	public void verifyTrigger(ITrigger trigger, APIOperationStatus status) {
	}

 	/**
 	 * Checks systemVersion with AA3, at least one mapping with RA11A, and rootSoftwareComposition
 	 * with RA7. All run, so a system can yield up to three entries in that order.
 	 */
 	@Override
	public void verifySystem(ISystem system, APIOperationStatus status) {
		if (system.isSystemVersionValid() == false) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("systemVersion", "System", getNearestIdentifiableClassNameAndAsPath(system)));
			}
		}
		if (system.getMappings().size() < 1) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("mapping", "System", getNearestIdentifiableClassNameAndAsPath(system), "1", Integer.toString(system.getMappings().size())));
			}
		}
		if (system.isRootSoftwareCompositionValid() == false) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("rootSoftwareComposition", "System", getNearestIdentifiableClassNameAndAsPath(system)));
			}
		}
	}

 	/**
 	 * Empty override: system mappings get no checks.
 	 */
 	@Override
	public void verifySystemMapping(ISystemMapping systemMapping, APIOperationStatus status) {
	}

 	/**
 	 * Checks only softwareComposition, reported with RA1.
 	 */
 	@Override
	public void verifyRootSwCompositionPrototype(IRootSwCompositionPrototype rootSwCompositionPrototype, APIOperationStatus status) {
		if (rootSwCompositionPrototype.isSoftwareCompositionValid() == false) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("softwareComposition", "RootSwCompositionPrototype", getNearestIdentifiableClassNameAndAsPath(rootSwCompositionPrototype)));
			}
		}
	}

 	/**
 	 * Checks ecuInstance with RA1, then at least one component with RA9A; both can be reported.
 	 */
 	@Override
	public void verifySwcToEcuMapping(ISwcToEcuMapping swcToEcuMapping, APIOperationStatus status) {
		if (swcToEcuMapping.isEcuInstanceValid() == false) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "SwcToEcuMapping", getNearestIdentifiableClassNameAndAsPath(swcToEcuMapping)));
			}
		}
		if (swcToEcuMapping.getComponents().size() < 1) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component", "SwcToEcuMapping", getNearestIdentifiableClassNameAndAsPath(swcToEcuMapping), "1", Integer.toString(swcToEcuMapping.getComponents().size())));
			}
		}
	}

 	/**
 	 * Checks the component count first (RA9A, minimum "1"), then componentImplementation with RA1,
 	 * the reverse of the ECU mapping's order.
 	 */
 	@Override
	public void verifySwcToImplMapping(ISwcToImplMapping swcToImplMapping, APIOperationStatus status) {
		if (swcToImplMapping.getComponents().size() < 1) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component", "SwcToImplMapping", getNearestIdentifiableClassNameAndAsPath(swcToImplMapping), "1", Integer.toString(swcToImplMapping.getComponents().size())));
			}
		}
		if (swcToImplMapping.isComponentImplementationValid() == false) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("componentImplementation", "SwcToImplMapping", getNearestIdentifiableClassNameAndAsPath(swcToImplMapping)));
			}
		}
	}

 	/**
 	 * Checks only execInUserMode, reported with AA3.
 	 */
 	@Override
	public void verifyEcuPartition(IEcuPartition ecuPartition, APIOperationStatus status) {
		if (ecuPartition.isExecInUserModeValid() == false) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("execInUserMode", "EcuPartition", getNearestIdentifiableClassNameAndAsPath(ecuPartition)));
			}
		}
	}

 	/**
 	 * Requires at least one clustered component, reported with RA9A and minimum "1".
 	 */
 	@Override
	public void verifyComponentClustering(IComponentClustering componentClustering, APIOperationStatus status) {
		if (componentClustering.getClusteredComponents().size() < 1) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("clusteredComponent", "ComponentClustering", getNearestIdentifiableClassNameAndAsPath(componentClustering), "1", Integer.toString(componentClustering.getClusteredComponents().size())));
			}
		}
	}

 	/**
 	 * Empty override: no checks at the generic mapping constraint level.
 	 */
 	@Override
	public void verifyMappingConstraint(IMappingConstraint mappingConstraint, APIOperationStatus status) {
	}

 	/**
 	 * Requires exactly two separated components. 2 passes, while 1 or 3 give an RA9B entry with
 	 * bounds "2" and "2" and the found count. size() is called for each test and again for the
 	 * message.
 	 */
 	@Override
	public void verifyComponentSeparation(IComponentSeparation componentSeparation, APIOperationStatus status) {
		if (componentSeparation.getSeparatedComponents().size() > 2 || componentSeparation.getSeparatedComponents().size() < 2) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("separatedComponent", "ComponentSeparation", getNearestIdentifiableClassNameAndAsPath(componentSeparation), "2", "2", Integer.toString(componentSeparation.getSeparatedComponents().size())));
			}
		}
	}

 	/**
 	 * Checks only component, reported with RA7.
 	 */
 	@Override
	public void verifySwcToEcuMappingConstraint(ISwcToEcuMappingConstraint swcToEcuMappingConstraint, APIOperationStatus status) {
		if (swcToEcuMappingConstraint.isComponentValid() == false) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("component", "SwcToEcuMappingConstraint", getNearestIdentifiableClassNameAndAsPath(swcToEcuMappingConstraint)));
			}
		}
	}

 	/**
 	 * Checks only ecuInstance, reported with RA1.
 	 */
 	@Override
	public void verifyEcuResourceEstimation(IEcuResourceEstimation ecuResourceEstimation, APIOperationStatus status) {
		if (ecuResourceEstimation.isEcuInstanceValid() == false) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "EcuResourceEstimation", getNearestIdentifiableClassNameAndAsPath(ecuResourceEstimation)));
			}
		}
	}

 	/**
 	 * Checks identifier and canAddressingMode with AA3, independently.
 	 */
 	@Override
	public void verifyCanFrameTriggering(ICanFrameTriggering canFrameTriggering, APIOperationStatus status) {
		if (canFrameTriggering.isIdentifierValid() == false) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("identifier", "CanFrameTriggering", getNearestIdentifiableClassNameAndAsPath(canFrameTriggering)));
			}
		}
		if (canFrameTriggering.isCanAddressingModeValid() == false) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canAddressingMode", "CanFrameTriggering", getNearestIdentifiableClassNameAndAsPath(canFrameTriggering)));
			}
		}
	}

 	/**
 	 * Empty override: CAN frames get no checks.
 	 */
 	@Override
	public void verifyCanFrame(ICanFrame canFrame, APIOperationStatus status) {
	}

 	/**
 	 * Empty override: CAN controllers get no checks at this level.
 	 */
 	@Override
	public void verifyCanCommunicationController(ICanCommunicationController canCommunicationController, APIOperationStatus status) {
	}

 	/**
 	 * Empty override: abstract CAN connectors get no checks.
 	 */
 	@Override
	public void verifyAbstractCanCommunicationConnector(IAbstractCanCommunicationConnector abstractCanCommunicationConnector, APIOperationStatus status) {
	}

 	/**
 	 * Checks only canControllerAttributes, reported with RA7.
 	 */
 	@Override
	public void verifyAbstractCanCommunicationController(IAbstractCanCommunicationController abstractCanCommunicationController, APIOperationStatus status) {
		if (abstractCanCommunicationController.isCanControllerAttributesValid() == false) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("canControllerAttributes", "AbstractCanCommunicationController", getNearestIdentifiableClassNameAndAsPath(abstractCanCommunicationController)));
			}
		}
	}

 	/**
 	 * Empty override: controller attributes get no checks.
 	 */
 	@Override
	public void verifyAbstractCanCommunicationControllerAttributes(IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes, APIOperationStatus status) {
	}

 	/**
 	 * Empty override: abstract CAN channels get no checks.
 	 */
 	@Override
	public void verifyAbstractCanPhysicalChannel(IAbstractCanPhysicalChannel abstractCanPhysicalChannel, APIOperationStatus status) {
	}

	
	
	
	
	//
	// flexray
	//
	
	@Override
	public void verifyFlexrayFifoConfiguration(IFlexrayFifoConfiguration param, APIOperationStatus status){

		// check  MsgIdMatch
		if(!param.isMsgIdMatchValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("msgIdMatch","FlexrayFifoConfiguration", this.getNearestIdentifiableClassNameAndAsPath(param)));

		// check  MsgIdMask
		if(!param.isMsgIdMaskValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("msgIdMask","FlexrayFifoConfiguration", this.getNearestIdentifiableClassNameAndAsPath(param)));

		// check  AdmitWithoutMessageId
		if(!param.isAdmitWithoutMessageIdValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("admitWithoutMessageId","FlexrayFifoConfiguration", this.getNearestIdentifiableClassNameAndAsPath(param)));

		// check  BaseCycle
		if(!param.isBaseCycleValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseCycle","FlexrayFifoConfiguration", this.getNearestIdentifiableClassNameAndAsPath(param)));

		// check  CycleRepetition
		if(!param.isCycleRepetitionValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleRepetition","FlexrayFifoConfiguration", this.getNearestIdentifiableClassNameAndAsPath(param)));

		// check  FifoDepth
		if(!param.isFifoDepthValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fifoDepth","FlexrayFifoConfiguration", this.getNearestIdentifiableClassNameAndAsPath(param)));

		// check if all status counts above defined minimum number
		if(param.getFifoRanges().size() < 2 && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("fifoRange", "FlexrayFifoConfiguration", this.getNearestIdentifiableClassNameAndAsPath(param), "2", Integer.toString(param.getFifoRanges().size())));
	}

	/**
	 * Checks rangeMin and rangeMax with AA3 one at a time; a range with both invalid yields two
	 * entries, minimum first.
	 */
	@Override
	public void verifyFlexrayFifoRange(IFlexrayFifoRange param, APIOperationStatus status){

		// check  RangeMin
		if(!param.isRangeMinValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rangeMin","FlexrayFifoRange", this.getNearestIdentifiableClassNameAndAsPath(param)));

		// check  RangeMax
		if(!param.isRangeMaxValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rangeMax","FlexrayFifoRange", this.getNearestIdentifiableClassNameAndAsPath(param)));
	}
	
	
	
	
	
	//
	// Fibex4Lin
	//
	@Override
	public void verifyLinScheduleTable(ILinScheduleTable param, APIOperationStatus status){

		// check if all status counts above defined minimum number
		if(param.getTableEntrys().size() < 1 && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tableEntry", "LinScheduleTable", this.getNearestIdentifiableClassNameAndAsPath(param), "1", Integer.toString(param.getTableEntrys().size())));

	}

	/**
	 * Checks only linChecksum, reported with AA3.
	 */
	@Override
	public void verifyLinFrameTriggering(ILinFrameTriggering param, APIOperationStatus status){

		// check  LinChecksum
		if(!param.isLinChecksumValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("linChecksum","LinFrameTriggering", this.getNearestIdentifiableClassNameAndAsPath(param)));
	}

	// validate ByteValues array byte 00 - 07 with fixed length
	@Override
	public void verifyFreeFormat(IFreeFormat param, APIOperationStatus status){ 
		
		// byteValue can only have 8 bytes
		int byteLength = param.getByteValues().length;
		// Length 8 passes; 7 or 9 give an AA1 entry with bounds "8" and "8" and the found length.
		// If getByteValues() returns null, reading .length just before this throws a
		// NullPointerException.
		if( (byteLength > 8 || byteLength < 8) && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("byteValue", "FreeFormat", this.getNearestIdentifiableClassNameAndAsPath(param), "8", "8", Integer.toString(byteLength) ));

	}

	/**
	 * Checks only frameTriggering, reported with RA1 under "ApplicationEntry".
	 */
	@Override
	public void verifyApplicationEntry(IApplicationEntry param, APIOperationStatus status){

		// check  FrameTriggering
		if(!param.isFrameTriggeringValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frameTriggering","ApplicationEntry", this.getNearestIdentifiableClassNameAndAsPath(param)));
	}

	/**
	 * Checks delay and positionInTable with AA3, independently.
	 */
	@Override
	public void verifyScheduleTableEntry(IScheduleTableEntry param, APIOperationStatus status){

		// check  Delay
		if(!param.isDelayValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("delay","ScheduleTableEntry", this.getNearestIdentifiableClassNameAndAsPath(param)));

		// check  PositionInTable
		if(!param.isPositionInTableValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("positionInTable","ScheduleTableEntry", this.getNearestIdentifiableClassNameAndAsPath(param)));
	}

	/**
	 * Checks only assignedFrameTriggering, reported with RA1.
	 */
	@Override
	public void verifyAssignFrameId(IAssignFrameId param, APIOperationStatus status){

		// check  AssignedFrameTriggering
		if(!param.isAssignedFrameTriggeringValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedFrameTriggering","AssignFrameId", this.getNearestIdentifiableClassNameAndAsPath(param)));
	}







	/**
	 * Checks only assignedController, reported with RA1.
	 */
	@Override
	public void verifyLinConfigurationEntry(ILinConfigurationEntry param, APIOperationStatus status){

		// check  AssignedController
		if(!param.isAssignedControllerValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedController","LinConfigurationEntry", this.getNearestIdentifiableClassNameAndAsPath(param)));
	}

	/**
	 * Checks responseErrorPosition with AA3, then frameTriggering with RA1; both can be reported.
	 */
	@Override
	public void verifyLinErrorResponse(ILinErrorResponse param, APIOperationStatus status){

		// check  ResponseErrorPosition
		if(!param.isResponseErrorPositionValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseErrorPosition","LinErrorResponse", this.getNearestIdentifiableClassNameAndAsPath(param)));


		// check  FrameTriggering
		if(!param.isFrameTriggeringValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frameTriggering","LinErrorResponse", this.getNearestIdentifiableClassNameAndAsPath(param)));
	}

	/**
	 * Checks startIndex with AA3, then the number of frame PIDs against bounds "0" and "4".
	 */
	@Override
	public void verifyAssignFrameIdRange(IAssignFrameIdRange param, APIOperationStatus status){

		// check  StartIndex
		if(!param.isStartIndexValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("startIndex","AssignFrameIdRange", this.getNearestIdentifiableClassNameAndAsPath(param)));

		// framePid count must lie between 0 and 4
		int pidCount = param.getFramePids().size();
		// Worked cases: 0 to 4 PIDs pass; 5 gives an RA9B entry with bounds "0" and "4" and actual
		// "5", the count being read again for the message.
		if( (pidCount > 4 || pidCount < 0) && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("framePid", "AssignFrameIdRange", this.getNearestIdentifiableClassNameAndAsPath(param), "0", "4", Integer.toString(param.getFramePids().size())));

	}

	/**
	 * Checks only newNad, reported with AA3.
	 */
	@Override
	public void verifyAssignNad(IAssignNad param, APIOperationStatus status){

		// check  NewNad
		if(!param.isNewNadValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("newNad","AssignNad", this.getNearestIdentifiableClassNameAndAsPath(param)));
	}

	/**
	 * Five AA3 checks in order: byte, mask, invert, id, newNad. The byte property is reported
	 * under the string "_byte".
	 */
	@Override
	public void verifyConditionalChangeNad(IConditionalChangeNad param, APIOperationStatus status){

		// check  Byte
		if(!param.isByteValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("_byte","ConditionalChangeNad", this.getNearestIdentifiableClassNameAndAsPath(param)));

		// check  Mask
		if(!param.isMaskValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("mask","ConditionalChangeNad", this.getNearestIdentifiableClassNameAndAsPath(param)));

		// check  Invert
		if(!param.isInvertValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("invert","ConditionalChangeNad", this.getNearestIdentifiableClassNameAndAsPath(param)));

		// check  Id
		if(!param.isIdValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id","ConditionalChangeNad", this.getNearestIdentifiableClassNameAndAsPath(param)));

		// check  NewNad
		if(!param.isNewNadValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("newNad","ConditionalChangeNad", this.getNearestIdentifiableClassNameAndAsPath(param)));
	}

	// validate ByteValues array byte 00 - 04 with fixed length of 5
	@Override
	public void verifyDataDumpEntry(IDataDumpEntry param, APIOperationStatus status){ 
		
		// byteValue can only have 5 bytes
		int byteLength = param.getByteValues().length;
		// Length 5 passes; 4 or 6 give an AA1 entry with bounds "5" and "5" and the found length.
		if( (byteLength > 5 || byteLength < 5) && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("byteValue", "DataDumpEntry", this.getNearestIdentifiableClassNameAndAsPath(param), "5", "5", Integer.toString(byteLength) ));
	}

	/**
	 * Empty override: free-format entries get no checks; byte content is checked in
	 * verifyFreeFormat and verifyDataDumpEntry.
	 */
	@Override
	public void verifyFreeFormatEntry(IFreeFormatEntry param, APIOperationStatus status){
		
	}

	/**
	 * Requires at least one unconditional frame; none gives an RA2A entry with minimum "1" and
	 * actual "0".
	 */
	@Override
	public void verifyLinEventTriggeredFrame(ILinEventTriggeredFrame param, APIOperationStatus status){

		// check if all status counts above defined minimum number
		if(param.getLinUnconditionalFrames().size() < 1 && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("linUnconditionalFrame", "LinEventTriggeredFrame", this.getNearestIdentifiableClassNameAndAsPath(param), "1", Integer.toString(param.getLinUnconditionalFrames().size())));

	}

	/**
	 * Empty override: LIN frames get no checks at this level.
	 */
	@Override
	public void verifyLinFrame(ILinFrame param, APIOperationStatus status){
               	
	}

	/**
	 * Empty override: unconditional frames get no checks.
	 */
	@Override
	public void verifyLinUnconditionalFrame(ILinUnconditionalFrame param, APIOperationStatus status){
		
	}

	/**
	 * Requires at least one substituted frame, reported with RA2A and minimum "1".
	 */
	@Override
	public void verifyLinSporadicFrame(ILinSporadicFrame param, APIOperationStatus status){

		// check if all status counts above defined minimum number
		if(param.getSubstitutedFrames().size() < 1 && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("substitutedFrame", "LinSporadicFrame", this.getNearestIdentifiableClassNameAndAsPath(param), "1", Integer.toString(param.getSubstitutedFrames().size())));

	}

	/**
	 * Empty override: save-configuration entries get no checks.
	 */
	@Override
	public void verifySaveConfigurationEntry(ISaveConfigurationEntry param, APIOperationStatus status){
		
	}

	/**
	 * Checks only unassignedFrameTriggering, reported with RA1.
	 */
	@Override
	public void verifyUnassignFrameId(IUnassignFrameId param, APIOperationStatus status){

		// check  UnassignedFrameTriggering
		if(!param.isUnassignedFrameTriggeringValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("unassignedFrameTriggering","UnassignFrameId", this.getNearestIdentifiableClassNameAndAsPath(param)));
	}

	/**
	 * Checks index and pid with AA3, independently.
	 */
	@Override
	public void verifyFramePid(IFramePid param, APIOperationStatus status){

		// check  Index
		if(!param.isIndexValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index","FramePid", this.getNearestIdentifiableClassNameAndAsPath(param)));

		// check  Pid
		if(!param.isPidValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pid","FramePid", this.getNearestIdentifiableClassNameAndAsPath(param)));
	}

	/**
	 * Empty override: LIN clusters get no checks.
	 */
	@Override
	public void verifyLinCluster(ILinCluster param, APIOperationStatus status){

	}

	/**
	 * Empty override: LIN masters get no checks.
	 */
	@Override
	public void verifyLinMaster(ILinMaster param, APIOperationStatus status){
        
	}

	/**
	 * Five checks: configuredNad, supplierId, functionId and variantId with AA3, then
	 * linErrorResponse with RA7. Each failure gives its own entry.
	 */
	@Override
	public void verifyLinSlave(ILinSlave param, APIOperationStatus status){

		// check  ConfiguredNad
		if(!param.isConfiguredNadValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configuredNad","LinSlave", this.getNearestIdentifiableClassNameAndAsPath(param)));

		// check  SupplierId
		if(!param.isSupplierIdValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supplierId","LinSlave", this.getNearestIdentifiableClassNameAndAsPath(param)));

		// check  FunctionId
		if(!param.isFunctionIdValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId","LinSlave", this.getNearestIdentifiableClassNameAndAsPath(param)));

		// check  VariantId
		if(!param.isVariantIdValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("variantId","LinSlave", this.getNearestIdentifiableClassNameAndAsPath(param)));

		// check  LinErrorResponse
		if(!param.isLinErrorResponseValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("linErrorResponse","LinSlave", this.getNearestIdentifiableClassNameAndAsPath(param)));
	}

	/**
	 * Checks only protocolVersion, reported with AA3.
	 */
	@Override
	public void verifyLinCommunicationController(ILinCommunicationController param, APIOperationStatus status){

		// check  ProtocolVersion
		if(!param.isProtocolVersionValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolVersion","LinCommunicationController", this.getNearestIdentifiableClassNameAndAsPath(param)));
	}

	/**
	 * Checks only initialNad, reported with AA3.
	 */
	@Override
	public void verifyLinCommunicationConnector(ILinCommunicationConnector param, APIOperationStatus status){

		// check  InitialNad
		if(!param.isInitialNadValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialNad","LinCommunicationConnector", this.getNearestIdentifiableClassNameAndAsPath(param)));
	}

	/**
	 * Checks only frame, reported with RA1.
	 */
	@Override
	public void verifyLinConfigurableFrame(ILinConfigurableFrame param, APIOperationStatus status){

		// check  Frame
		if(!param.isFrameValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame","LinConfigurableFrame", this.getNearestIdentifiableClassNameAndAsPath(param)));
	}

	/**
	 * Empty override: LIN channels get no checks.
	 */
	@Override
	public void verifyLinPhysicalChannel(ILinPhysicalChannel param, APIOperationStatus status){
        
	}

	/**
	 * Checks index with AA3 and frame with RA1; both run.
	 */
	@Override
	public void verifyLinOrderedConfigurableFrame(ILinOrderedConfigurableFrame param, APIOperationStatus status){

		// check  Index
		if(!param.isIndexValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index","LinOrderedConfigurableFrame", this.getNearestIdentifiableClassNameAndAsPath(param)));

		// check  Frame
		if(!param.isFrameValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame","LinOrderedConfigurableFrame", this.getNearestIdentifiableClassNameAndAsPath(param)));
	}

    /**
     * Checks elementByteValue and elementPosition with AA3; both run, so one element can yield two
     * entries.
     */
    @Override
	public void verifyDefaultValueElement(
			final IDefaultValueElement defaultValueElement,
			final APIOperationStatus status) {

		if (!defaultValueElement.isElementByteValueValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.AA3_VERIFICATION_FAILED(
										"elementByteValue",
										"DefaultValueElement",
										getNearestIdentifiableClassNameAndAsPath(defaultValueElement)));
			}
		}

		if (!defaultValueElement.isElementPositionValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.AA3_VERIFICATION_FAILED(
										"elementPosition",
										"DefaultValueElement",
										getNearestIdentifiableClassNameAndAsPath(defaultValueElement)));
			}
		}

	}

    /**
     * Checks targetFrame before sourceFrame, both with RA1.
     */
    @Override
	public void verifyFrameMapping(final IFrameMapping frameMapping,
			final APIOperationStatus status) {

		if (!frameMapping.isTargetFrameValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.RA1_VERIFICATION_FAILED(
										"targetFrame",
										"FrameMapping",
										getNearestIdentifiableClassNameAndAsPath(frameMapping)));
			}
		}

		if (!frameMapping.isSourceFrameValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.RA1_VERIFICATION_FAILED(
										"sourceFrame",
										"FrameMapping",
										getNearestIdentifiableClassNameAndAsPath(frameMapping)));
			}
		}

	}

    /**
     * Checks only the gateway's ecu, reported with RA1.
     */
    @Override
	public void verifyGateway(final IGateway gateway, final APIOperationStatus status) {

		if (!gateway.isEcuValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.RA1_VERIFICATION_FAILED("ecu", "Gateway",
										getNearestIdentifiableClassNameAndAsPath(gateway)));
			}
		}

	}

    /**
     * Checks sourceIPdu with RA1 and targetIPdu with RA7; both run, source first.
     */
    @Override
	public void verifyIPduMapping(final IIPduMapping iPduMapping,
			final APIOperationStatus status) {

		if (!iPduMapping.isSourceIPduValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.RA1_VERIFICATION_FAILED(
										"sourceIPdu",
										"IPduMapping",
										getNearestIdentifiableClassNameAndAsPath(iPduMapping)));
			}
		}

		if (!iPduMapping.isTargetIPduValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.RA7_VERIFICATION_FAILED(
										"targetIPdu",
										"IPduMapping",
										getNearestIdentifiableClassNameAndAsPath(iPduMapping)));
			}
		}

	}

    /**
     * Requires at least one default value element, reported with RA9A and minimum "1".
     */
    @Override
	public void verifyPduMappingDefaultValue(
			final IPduMappingDefaultValue pduMappingDefaultValue,
			final APIOperationStatus status) {

		if (pduMappingDefaultValue.getDefaultValueElements().size() < 1) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.RA9A_VERIFICATION_FAILED(
										"defaultValueElement",
										"PduMappingDefaultValue",
										getNearestIdentifiableClassNameAndAsPath(pduMappingDefaultValue),
										"1", Integer
												.toString(pduMappingDefaultValue
														.getDefaultValueElements()
														.size())));
			}

		}

	}

    /**
     * Checks only targetIPdu, reported with RA1.
     */
    @Override
	public void verifyTargetIPduRef(final ITargetIPduRef targetIPduRef,
			final APIOperationStatus status) {

		if (!targetIPduRef.isTargetIPduValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.RA1_VERIFICATION_FAILED(
										"targetIPdu",
										"TargetIPduRef",
										getNearestIdentifiableClassNameAndAsPath(targetIPduRef)));
			}
		}

	}

    /**
     * Checks sourceSignal, then targetSignal, both with RA1.
     */
    @Override
	public void verifyISignalMapping(final IISignalMapping iSignalMapping,
			final APIOperationStatus status) {

		if (!iSignalMapping.isSourceSignalValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.RA1_VERIFICATION_FAILED(
										"sourceSignal",
										"ISignalMapping",
										getNearestIdentifiableClassNameAndAsPath(iSignalMapping)));
			}
		}

		if (!iSignalMapping.isTargetSignalValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.RA1_VERIFICATION_FAILED(
										"targetSignal",
										"ISignalMapping",
										getNearestIdentifiableClassNameAndAsPath(iSignalMapping)));
			}
		}

	}

    /**
     * Checks only diagPduType, reported with AA3.
     */
    @Override
	public void verifyDcmIPdu(final IDcmIPdu dcmIPdu,
			final APIOperationStatus status) {

		if (!dcmIPdu.isDiagPduTypeValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.AA3_VERIFICATION_FAILED("diagPduType",
										"DcmIPdu",
										getNearestIdentifiableClassNameAndAsPath(dcmIPdu)));
			}
		}

	}

    /**
     * Empty override: I-PDUs in general get no checks.
     */
    @Override
	public void verifyIPdu(final IIPdu iPdu, final APIOperationStatus status) {

	}

    /**
     * Empty override: no checks at the generic PDU level.
     */
    @Override
	public void verifyPdu(final IPdu pdu, final APIOperationStatus status) {

	}

    /**
     * Requires at least one dynamic part alternative, reported with RA9A.
     */
    @Override
	public void verifyDynamicPart(final IDynamicPart dynamicPart,
			final APIOperationStatus status) {

		if (dynamicPart.getDynamicPartAlternatives().size() < 1) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.RA9A_VERIFICATION_FAILED(
										"dynamicPartAlternative",
										"DynamicPart",
										getNearestIdentifiableClassNameAndAsPath(dynamicPart),
										"1", Integer.toString(dynamicPart
												.getDynamicPartAlternatives()
												.size())));
			}

		}

	}

    /**
     * Requires at least one segment position, reported with RA9A.
     */
    @Override
	public void verifyMultiplexedPart(final IMultiplexedPart multiplexedPart,
			final APIOperationStatus status) {

		if (multiplexedPart.getSegmentPositions().size() < 1) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.RA9A_VERIFICATION_FAILED(
										"segmentPosition",
										"MultiplexedPart",
										getNearestIdentifiableClassNameAndAsPath(multiplexedPart),
										"1", Integer
												.toString(multiplexedPart
														.getSegmentPositions()
														.size())));
			}

		}

	}

    /**
     * Empty override: I-PDU timings get no checks.
     */
    @Override
	public void verifyIPduTiming(final IIPduTiming iPduTiming,
			final APIOperationStatus status) {

	}

    /**
     * Empty override: signal-to-PDU mappings get no checks.
     */
    @Override
	public void verifyISignalToIPduMapping(
			final IISignalToIPduMapping iSignalToIPduMapping,
			final APIOperationStatus status) {

	}

    /**
     * Four checks: length and dataTypePolicy with AA3, systemSignal with RA1,
     * networkRepresentationProps with RA7. All run, so a signal can yield up to four entries in
     * that order.
     */
    @Override
	public void verifyISignal(final IISignal iSignal,
			final APIOperationStatus status) {

		if (!iSignal.isLengthValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.AA3_VERIFICATION_FAILED("length", "ISignal",
										getNearestIdentifiableClassNameAndAsPath(iSignal)));
			}
		}

		if (!iSignal.isDataTypePolicyValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.AA3_VERIFICATION_FAILED("dataTypePolicy",
										"ISignal",
										getNearestIdentifiableClassNameAndAsPath(iSignal)));
			}
		}

		if (!iSignal.isSystemSignalValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.RA1_VERIFICATION_FAILED("systemSignal",
										"ISignal",
										getNearestIdentifiableClassNameAndAsPath(iSignal)));
			}
		}

		if (!iSignal.isNetworkRepresentationPropsValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.RA7_VERIFICATION_FAILED(
										"networkRepresentationProps",
										"ISignal",
										getNearestIdentifiableClassNameAndAsPath(iSignal)));
			}
		}

	}

    /**
     * Checks only frameLength, reported with AA3.
     */
    @Override
	public void verifyFrame(final IFrame frame, final APIOperationStatus status) {

		if (!frame.isFrameLengthValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.AA3_VERIFICATION_FAILED("frameLength", "Frame",
										getNearestIdentifiableClassNameAndAsPath(frame)));
			}
		}

	}

    /**
     * Checks startPosition and packingByteOrder with AA3, then pdu with RA1; up to three entries.
     */
    @Override
	public void verifyPduToFrameMapping(
			final IPduToFrameMapping pduToFrameMapping,
			final APIOperationStatus status) {

		if (!pduToFrameMapping.isStartPositionValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.AA3_VERIFICATION_FAILED(
										"startPosition",
										"PduToFrameMapping",
										getNearestIdentifiableClassNameAndAsPath(pduToFrameMapping)));
			}
		}

		if (!pduToFrameMapping.isPackingByteOrderValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.AA3_VERIFICATION_FAILED(
										"packingByteOrder",
										"PduToFrameMapping",
										getNearestIdentifiableClassNameAndAsPath(pduToFrameMapping)));
			}
		}

		if (!pduToFrameMapping.isPduValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.RA1_VERIFICATION_FAILED("pdu",
										"PduToFrameMapping",
										getNearestIdentifiableClassNameAndAsPath(pduToFrameMapping)));
			}
		}

	}

    /**
     * Empty override: frame ports get no checks.
     */
    @Override
	public void verifyFramePort(final IFramePort framePort,
			final APIOperationStatus status) {

	}

    /**
     * Empty override: I-PDU ports get no checks.
     */
    @Override
	public void verifyIPduPort(final IIPduPort iPduPort,
			final APIOperationStatus status) {

	}

    /**
     * Empty override: signal triggerings get no checks.
     */
    @Override
	public void verifyISignalTriggering(
			final IISignalTriggering iSignalTriggering,
			final APIOperationStatus status) {

	}

    /**
     * Empty override: multiplexed I-PDUs get no checks of their own.
     */
    @Override
	public void verifyMultiplexedIPdu(final IMultiplexedIPdu multiplexedIPdu,
			final APIOperationStatus status) {

	}

    /**
     * Checks only iPdu, reported with RA1.
     */
    @Override
	public void verifyStaticPart(final IStaticPart staticPart,
			final APIOperationStatus status) {

		if (!staticPart.isIPduValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.RA1_VERIFICATION_FAILED("iPdu", "StaticPart",
										getNearestIdentifiableClassNameAndAsPath(staticPart)));
			}
		}

	}

    /**
     * Empty override: NM PDUs get no checks.
     */
    @Override
	public void verifyNmPdu(final INmPdu nmPdu, final APIOperationStatus status) {

	}

    /**
     * Empty override: N-PDUs get no checks.
     */
    @Override
	public void verifyNPdu(final INPdu nPdu, final APIOperationStatus status) {

	}

    /**
     * Checks only dynamicLength, reported with AA3.
     */
    @Override
	public void verifySystemSignal(final ISystemSignal systemSignal,
			final APIOperationStatus status) {

		if (!systemSignal.isDynamicLengthValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.AA3_VERIFICATION_FAILED("dynamicLength",
										"SystemSignal",
										getNearestIdentifiableClassNameAndAsPath(systemSignal)));
			}
		}

	}

    /**
     * Empty override: system signal groups get no checks.
     */
    @Override
	public void verifySystemSignalGroup(
			final ISystemSignalGroup systemSignalGroup,
			final APIOperationStatus status) {

	}

    /**
     * Checks only frame, reported with RA1.
     */
    @Override
	public void verifyFrameTriggering(final IFrameTriggering frameTriggering,
			final APIOperationStatus status) {

		if (!frameTriggering.isFrameValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.RA1_VERIFICATION_FAILED("frame",
										"FrameTriggering",
										getNearestIdentifiableClassNameAndAsPath(frameTriggering)));
			}
		}

	}

    /**
     * Three AA3 checks: segmentLength, segmentPosition and segmentByteOrder. The middle property
     * string is the same word as the element type, so entries are told apart by the element kind
     * argument.
     */
    @Override
	public void verifySegmentPosition(final ISegmentPosition segmentPosition,
			final APIOperationStatus status) {

		if (!segmentPosition.isSegmentLengthValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.AA3_VERIFICATION_FAILED("segmentLength",
										"SegmentPosition",
										getNearestIdentifiableClassNameAndAsPath(segmentPosition)));
			}
		}

		if (!segmentPosition.isSegmentPositionValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.AA3_VERIFICATION_FAILED("segmentPosition",
										"SegmentPosition",
										getNearestIdentifiableClassNameAndAsPath(segmentPosition)));
			}
		}

		if (!segmentPosition.isSegmentByteOrderValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.AA3_VERIFICATION_FAILED(
										"segmentByteOrder",
										"SegmentPosition",
										getNearestIdentifiableClassNameAndAsPath(segmentPosition)));
			}
		}

	}

    /**
     * Checks selectorFieldCode and initialDynamicPart with AA3, then iPdu with RA1.
     */
    @Override
	public void verifyDynamicPartAlternative(
			final IDynamicPartAlternative dynamicPartAlternative,
			final APIOperationStatus status) {

		if (!dynamicPartAlternative.isSelectorFieldCodeValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.AA3_VERIFICATION_FAILED(
										"selectorFieldCode",
										"DynamicPartAlternative",
										getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
			}
		}

		if (!dynamicPartAlternative.isInitialDynamicPartValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.AA3_VERIFICATION_FAILED(
										"initialDynamicPart",
										"DynamicPartAlternative",
										getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
			}
		}

		if (!dynamicPartAlternative.isIPduValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.RA1_VERIFICATION_FAILED(
										"iPdu",
										"DynamicPartAlternative",
										getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
			}
		}

	}

    /**
     * Checks only unusedBitPattern, reported with AA3.
     */
    @Override
	public void verifyISignalIPdu(final IISignalIPdu iSignalIPdu,
			final APIOperationStatus status) {

		if (!iSignalIPdu.isUnusedBitPatternValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.AA3_VERIFICATION_FAILED(
										"unusedBitPattern",
										"ISignalIPdu",
										getNearestIdentifiableClassNameAndAsPath(iSignalIPdu)));
			}
		}

	}

    /**
     * Requires one or two replica PDUs, reported through RA2B with bounds "1" and "2".
     */
    @Override
	public void verifySignalIPduReplication(
			final ISignalIPduReplication signalIPduReplication,
			final APIOperationStatus status) {

		final int nRefs = signalIPduReplication.getReplicaPduss().size();
		// Worked cases: 1 or 2 pass; 0 or 3 give an entry whose count is read again through
		// getReplicaPduss().
		if (nRefs > 2 || nRefs < 1) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.RA2B_VERIFICATION_FAILED(
										"replicaPdus",
										"SignalIPduReplication",
										getNearestIdentifiableClassNameAndAsPath(signalIPduReplication),
										"1",
										"2",
										Integer
												.toString(signalIPduReplication
														.getReplicaPduss()
														.size())));
			}
		}

	}

    /**
     * Checks only systemSignalGroup, reported with RA1.
     */
    @Override
	public void verifyISignalGroup(final IISignalGroup iSignalGroup,
			final APIOperationStatus status) {

		if (!iSignalGroup.isSystemSignalGroupValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.RA1_VERIFICATION_FAILED("systemSignalGroup",
										"ISignalGroup",
										getNearestIdentifiableClassNameAndAsPath(iSignalGroup)));
			}
		}

	}

    /**
     * Empty override: signal PDU counters get no checks.
     */
    @Override
	public void verifySignalIPduCounter(
			final ISignalIPduCounter signalIPduCounter,
			final APIOperationStatus status) {

	}

    /**
     * Empty override: signal ports get no checks.
     */
    @Override
	public void verifyISignalPort(final IISignalPort iSignalPort,
			final APIOperationStatus status) {

	}

    /**
     * Checks communicationMode and communicationDirection with AA3, independently.
     */
    @Override
	public void verifyISignalIPduGroup(final IISignalIPduGroup iSignalIPduGroup,
			final APIOperationStatus status) {

		if (!iSignalIPduGroup.isCommunicationModeValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.AA3_VERIFICATION_FAILED(
										"communicationMode",
										"ISignalIPduGroup",
										getNearestIdentifiableClassNameAndAsPath(iSignalIPduGroup)));
			}
		}

		if (!iSignalIPduGroup.isCommunicationDirectionValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.AA3_VERIFICATION_FAILED(
										"communicationDirection",
										"ISignalIPduGroup",
										getNearestIdentifiableClassNameAndAsPath(iSignalIPduGroup)));
			}
		}

	}

    /**
     * Checks only communicationMode with AA3; unlike the signal PDU group, no direction is checked
     * here.
     */
    @Override
	public void verifyPdurIPduGroup(final IPdurIPduGroup pdurIPduGroup,
			final APIOperationStatus status) {

		if (!pdurIPduGroup.isCommunicationModeValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.AA3_VERIFICATION_FAILED(
										"communicationMode",
										"PdurIPduGroup",
										getNearestIdentifiableClassNameAndAsPath(pdurIPduGroup)));
			}
		}

	}

    /**
     * Empty override: XCP PDUs get no checks.
     */
    @Override
	public void verifyXcpPdu(final IXcpPdu xcpPdu, final APIOperationStatus status) {

	}

    /**
     * Checks only iPdu, reported with RA1.
     */
    @Override
	public void verifyPduTriggering(final IPduTriggering pduTriggering,
			final APIOperationStatus status) {

		if (!pduTriggering.isIPduValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.RA1_VERIFICATION_FAILED("iPdu", "PduTriggering",
										getNearestIdentifiableClassNameAndAsPath(pduTriggering)));
			}
		}

	}

    /**
     * Checks only absolute, reported with AA3.
     */
    @Override
	public void verifyAbsoluteTolerance(
			final IAbsoluteTolerance absoluteTolerance,
			final APIOperationStatus status) {

		if (!absoluteTolerance.isAbsoluteValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus
								.AA3_VERIFICATION_FAILED(
										"absolute",
										"AbsoluteTolerance",
										getNearestIdentifiableClassNameAndAsPath(absoluteTolerance)));
			}
		}

	}

    /**
     * Empty override: time range tolerances get no checks.
     */
    @Override
	public void verifyTimeRangeTypeTolerance(
			final ITimeRangeTypeTolerance timeRangeTypeTolerance,
			final APIOperationStatus status) {

	}

	/**
	 * Checks only timePeriod, reported with RA7.
	 */
	@Override
	public void verifyCyclicTiming(ICyclicTiming cyclicTiming, APIOperationStatus status) {
		if (cyclicTiming.isTimePeriodValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("timePeriod", "CyclicTiming", getNearestIdentifiableClassNameAndAsPath(cyclicTiming)));
		}
	}
	

	/**
	 * Checks only value, reported with AA3.
	 */
	@Override
	public void verifyTimeRangeType(ITimeRangeType timeRangeType, APIOperationStatus status) {
		if (timeRangeType.isValueValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "TimeRangeType", getNearestIdentifiableClassNameAndAsPath(timeRangeType)));
		}
	}
	

	/**
	 * Checks numberOfRepetitions with AA3 and repetitionPeriod with RA7; both run.
	 */
	@Override
	public void verifyEventControlledTiming(IEventControlledTiming eventControlledTiming, APIOperationStatus status) {
		if (eventControlledTiming.isNumberOfRepetitionsValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfRepetitions", "EventControlledTiming", getNearestIdentifiableClassNameAndAsPath(eventControlledTiming)));
		}
		if (eventControlledTiming.isRepetitionPeriodValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("repetitionPeriod", "EventControlledTiming", getNearestIdentifiableClassNameAndAsPath(eventControlledTiming)));
		}
	}
	

	/**
	 * Checks only relative, reported with AA3.
	 */
	@Override
	public void verifyRelativeTolerance(IRelativeTolerance relativeTolerance, APIOperationStatus status) {
		if (relativeTolerance.isRelativeValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relative", "RelativeTolerance", getNearestIdentifiableClassNameAndAsPath(relativeTolerance)));
		}
	}
	

	/**
	 * Checks iSignalInIPdu with RA1 and dataFilter with RA7; both run.
	 */
	@Override
	public void verifyTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition, APIOperationStatus status) {
		if (transmissionModeCondition.isISignalInIPduValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalInIPdu", "TransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
		}
		if (transmissionModeCondition.isDataFilterValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataFilter", "TransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
		}
	}
	

	/**
	 * Requires at least one transmission mode condition, reported with RA9A.
	 */
	@Override
	public void verifyTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration, APIOperationStatus status) {
		if (transmissionModeDeclaration.getTransmissionModeConditions().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("transmissionModeCondition", "TransmissionModeDeclaration", getNearestIdentifiableClassNameAndAsPath(transmissionModeDeclaration), "1", Integer.toString(transmissionModeDeclaration.getTransmissionModeConditions().size())));
		}
	}
	

	/**
	 * Empty override: mode timings get no checks.
	 */
	@Override
	public void verifyTransmissionModeTiming(ITransmissionModeTiming transmissionModeTiming, APIOperationStatus status) {
	}
	

	/**
	 * Checks only communicationDirection, reported with AA3.
	 */
	@Override
	public void verifyCommConnectorPort(ICommConnectorPort commConnectorPort, APIOperationStatus status) {
		if (commConnectorPort.isCommunicationDirectionValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection", "CommConnectorPort", getNearestIdentifiableClassNameAndAsPath(commConnectorPort)));
		}
	}
	

	/**
	 * Requires at least one physical channel, reported with RA11A.
	 */
	@Override
	public void verifyCommunicationCluster(ICommunicationCluster communicationCluster, APIOperationStatus status) {
		if (communicationCluster.getPhysicalChannels().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("physicalChannel", "CommunicationCluster", getNearestIdentifiableClassNameAndAsPath(communicationCluster), "1", Integer.toString(communicationCluster.getPhysicalChannels().size())));
		}
	}
	

	/**
	 * Requires at least one comm connector, reported with RA2A.
	 */
	@Override
	public void verifyPhysicalChannel(IPhysicalChannel physicalChannel, APIOperationStatus status) {
		if (physicalChannel.getCommConnectors().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("commConnector", "PhysicalChannel", getNearestIdentifiableClassNameAndAsPath(physicalChannel), "1", Integer.toString(physicalChannel.getCommConnectors().size())));
		}
	}
	

	/**
	 * Checks only commController, reported with RA1.
	 */
	@Override
	public void verifyCommunicationConnector(ICommunicationConnector communicationConnector, APIOperationStatus status) {
		if (communicationConnector.isCommControllerValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("commController", "CommunicationConnector", getNearestIdentifiableClassNameAndAsPath(communicationConnector)));
		}
	}
	

	/**
	 * Empty override: communication controllers get no checks at this level.
	 */
	@Override
	public void verifyCommunicationController(ICommunicationController communicationController, APIOperationStatus status) {
	}
	

	/**
	 * Checks two AA3 flags, then requires at least one comm controller through RA11A; up to three
	 * entries.
	 */
	@Override
	public void verifyEcuInstance(IEcuInstance ecuInstance, APIOperationStatus status) {
		if (ecuInstance.isWakeUpOverBusSupportedValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpOverBusSupported", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(ecuInstance)));
		}
		if (ecuInstance.isSleepModeSupportedValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sleepModeSupported", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(ecuInstance)));
		}
		if (ecuInstance.getCommControllers().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("commController", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(ecuInstance), "1", Integer.toString(ecuInstance.getCommControllers().size())));
		}
	}
	

	/**
	 * Empty override: communication cycles get no checks.
	 */
	@Override
	public void verifyCommunicationCycle(ICommunicationCycle communicationCycle, APIOperationStatus status) {
	}
	

	/**
	 * Checks only cycleCounter, reported with AA3.
	 */
	@Override
	public void verifyCycleCounter(ICycleCounter cycleCounter, APIOperationStatus status) {
		if (cycleCounter.isCycleCounterValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCounter", "CycleCounter", getNearestIdentifiableClassNameAndAsPath(cycleCounter)));
		}
	}
	

	/**
	 * Checks baseCycle and cycleRepetition with AA3, independently.
	 */
	@Override
	public void verifyCycleRepetition(ICycleRepetition cycleRepetition, APIOperationStatus status) {
		if (cycleRepetition.isBaseCycleValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseCycle", "CycleRepetition", getNearestIdentifiableClassNameAndAsPath(cycleRepetition)));
		}
		if (cycleRepetition.isCycleRepetitionValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleRepetition", "CycleRepetition", getNearestIdentifiableClassNameAndAsPath(cycleRepetition)));
		}
	}
	

	/**
	 * Empty override: CAN clusters get no checks.
	 */
	@Override
	public void verifyCanCluster(ICanCluster canCluster, APIOperationStatus status) {
	}
	

	/**
	 * Empty override: CAN connectors get no checks.
	 */
	@Override
	public void verifyCanCommunicationConnector(ICanCommunicationConnector canCommunicationConnector, APIOperationStatus status) {
	}
	

	/**
	 * Empty override: CAN channels get no checks.
	 */
	@Override
	public void verifyCanPhysicalChannel(ICanPhysicalChannel canPhysicalChannel, APIOperationStatus status) {
	}
	

	/**
	 * Three AA3 checks in order: basicCycleLength, ntu, operationMode.
	 */
	@Override
	public void verifyTtcanCluster(ITtcanCluster ttcanCluster, APIOperationStatus status) {
		if (ttcanCluster.isBasicCycleLengthValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("basicCycleLength", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
		}
		if (ttcanCluster.isNtuValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ntu", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
		}
		if (ttcanCluster.isOperationModeValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationMode", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
		}
	}
	

	/**
	 * Empty override: TTCAN connectors get no checks.
	 */
	@Override
	public void verifyTtcanCommunicationConnector(ITtcanCommunicationConnector ttcanCommunicationConnector, APIOperationStatus status) {
	}
	

	/**
	 * Eight AA3 checks in order, from applWatchdogLimit to txEnableWindowLength; each failure
	 * gives its own entry, so up to eight.
	 */
	@Override
	public void verifyTtcanCommunicationController(ITtcanCommunicationController ttcanCommunicationController, APIOperationStatus status) {
		if (ttcanCommunicationController.isApplWatchdogLimitValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("applWatchdogLimit", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		if (ttcanCommunicationController.isExpectedTxTriggerValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("expectedTxTrigger", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		if (ttcanCommunicationController.isExternalClockSynchronisationValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("externalClockSynchronisation", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		if (ttcanCommunicationController.isInitialRefOffsetValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialRefOffset", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		if (ttcanCommunicationController.isMasterValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("master", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		if (ttcanCommunicationController.isTimeMasterPriorityValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMasterPriority", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		if (ttcanCommunicationController.isTimeTriggeredCanLevelValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeTriggeredCanLevel", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		if (ttcanCommunicationController.isTxEnableWindowLengthValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txEnableWindowLength", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
	}
	

	/**
	 * Empty override: TTCAN channels get no checks.
	 */
	@Override
	public void verifyTtcanPhysicalChannel(ITtcanPhysicalChannel ttcanPhysicalChannel, APIOperationStatus status) {
	}
	

	/**
	 * Checks timeMark and trigger with AA3, then communicationCycle with RA7. Here trigger goes
	 * through AA3, while the other trigger properties in this class go through RA1.
	 */
	@Override
	public void verifyTtcanAbsolutelyScheduledTiming(ITtcanAbsolutelyScheduledTiming ttcanAbsolutelyScheduledTiming, APIOperationStatus status) {
		if (ttcanAbsolutelyScheduledTiming.isTimeMarkValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMark", "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
		}
		if (ttcanAbsolutelyScheduledTiming.isTriggerValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger", "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
		}
		if (ttcanAbsolutelyScheduledTiming.isCommunicationCycleValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle", "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
		}
	}
	

	/**
	 * Empty override: Ethernet frames get no checks.
	 */
	@Override
	public void verifyEthernetFrame(IEthernetFrame ethernetFrame, APIOperationStatus status) {
	}
	

	/**
	 * Empty override: Ethernet frame triggerings get no checks.
	 */
	@Override
	public void verifyEthernetFrameTriggering(IEthernetFrameTriggering ethernetFrameTriggering, APIOperationStatus status) {
	}
	

	/**
	 * Checks only address, reported with AA3.
	 */
	@Override
	public void verifyLogicAddress(ILogicAddress logicAddress, APIOperationStatus status) {
		if (logicAddress.isAddressValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("address", "LogicAddress", getNearestIdentifiableClassNameAndAsPath(logicAddress)));
		}
	}
	

	/**
	 * Requires at least one socket address (RA11A) and at least one connection (RA9A); an empty
	 * config yields both entries.
	 */
	@Override
	public void verifySoAdConfig(ISoAdConfig soAdConfig, APIOperationStatus status) {
		if (soAdConfig.getSocketAddresss().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("socketAddress", "SoAdConfig", getNearestIdentifiableClassNameAndAsPath(soAdConfig), "1", Integer.toString(soAdConfig.getSocketAddresss().size())));
		}
		if (soAdConfig.getConnections().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("connection", "SoAdConfig", getNearestIdentifiableClassNameAndAsPath(soAdConfig), "1", Integer.toString(soAdConfig.getConnections().size())));
		}
	}
	

	/**
	 * Checks ipAddress and portAddress with AA3, independently.
	 */
	@Override
	public void verifySocketAddress(ISocketAddress socketAddress, APIOperationStatus status) {
		if (socketAddress.isIpAddressValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ipAddress", "SocketAddress", getNearestIdentifiableClassNameAndAsPath(socketAddress)));
		}
		if (socketAddress.isPortAddressValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("portAddress", "SocketAddress", getNearestIdentifiableClassNameAndAsPath(socketAddress)));
		}
	}
	

	/**
	 * Six checks: autosarConnector and socketProtocol with AA3, remotePort and nPdu with RA1, at
	 * least one pdu with RA9A, then localPort with RA1.
	 */
	@Override
	public void verifySocketConnection(ISocketConnection socketConnection, APIOperationStatus status) {
		if (socketConnection.isAutosarConnectorValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("autosarConnector", "SocketConnection", getNearestIdentifiableClassNameAndAsPath(socketConnection)));
		}
		if (socketConnection.isSocketProtocolValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("socketProtocol", "SocketConnection", getNearestIdentifiableClassNameAndAsPath(socketConnection)));
		}
		if (socketConnection.isRemotePortValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("remotePort", "SocketConnection", getNearestIdentifiableClassNameAndAsPath(socketConnection)));
		}
		if (socketConnection.isNPduValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("nPdu", "SocketConnection", getNearestIdentifiableClassNameAndAsPath(socketConnection)));
		}
		if (socketConnection.getPdus().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("pdu", "SocketConnection", getNearestIdentifiableClassNameAndAsPath(socketConnection), "1", Integer.toString(socketConnection.getPdus().size())));
		}
		if (socketConnection.isLocalPortValid() == false && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("localPort", "SocketConnection", getNearestIdentifiableClassNameAndAsPath(socketConnection)));
		}
	}
	

    /**
     * Checks only pdu, reported with RA1; the unbraced if covers just the addStatus call.
     */
    @Override
    public void verifySocketConnectionIpduIdentifier(ISocketConnectionIpduIdentifier socketConnectionIpduIdentifier, APIOperationStatus status)
    {
        if (!socketConnectionIpduIdentifier.isPduValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("pdu","SocketConnectionIpduIdentifier",getNearestIdentifiableClassNameAndAsPath(socketConnectionIpduIdentifier)));
        }
    }

    /**
     * Empty override: Ethernet clusters get no checks.
     */
    @Override
    public void verifyEthernetCluster(IEthernetCluster ethernetCluster, APIOperationStatus status)
    {
    }

    /**
     * Empty override: Ethernet controllers get no checks.
     */
    @Override
    public void verifyEthernetCommunicationController(IEthernetCommunicationController ethernetCommunicationController, APIOperationStatus status)
    {
    }

    /**
     * Checks only soAdConfig, reported with RA7.
     */
    @Override
    public void verifyEthernetPhysicalChannel(IEthernetPhysicalChannel ethernetPhysicalChannel, APIOperationStatus status)
    {
        if (!ethernetPhysicalChannel.isSoAdConfigValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("soAdConfig","EthernetPhysicalChannel",getNearestIdentifiableClassNameAndAsPath(ethernetPhysicalChannel)));
        }
    }

    /**
     * Empty override: Ethernet connectors get no checks.
     */
    @Override
    public void verifyEthernetCommunicationConnector(IEthernetCommunicationConnector ethernetCommunicationConnector, APIOperationStatus status)
    {
    }

    /**
     * Checks only tpAddress, reported with AA3.
     */
    @Override
    public void verifyCanTpAddress(ICanTpAddress canTpAddress, APIOperationStatus status)
    {
        if (!canTpAddress.isTpAddressValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress","CanTpAddress",getNearestIdentifiableClassNameAndAsPath(canTpAddress)));
        }
    }

    /**
     * Checks channelId and channelMode with AA3, independently.
     */
    @Override
    public void verifyCanTpChannel(ICanTpChannel canTpChannel, APIOperationStatus status)
    {
        if (!canTpChannel.isChannelIdValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelId","CanTpChannel",getNearestIdentifiableClassNameAndAsPath(canTpChannel)));
        }
        if (!canTpChannel.isChannelModeValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelMode","CanTpChannel",getNearestIdentifiableClassNameAndAsPath(canTpChannel)));
        }
    }

    /**
     * Five count checks, each needing at least one item: nodes, addresses and channels use RA11A,
     * while connections and ECUs use RA9A. A completely empty config yields five entries in that
     * order.
     */
    @Override
    public void verifyCanTpConfig(ICanTpConfig canTpConfig, APIOperationStatus status)
    {
        if (canTpConfig.getTpNodes().size()<1) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode","CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1",  Integer.toString(canTpConfig.getTpNodes().size())));
        }
        if (canTpConfig.getTpAddresss().size()<1) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress","CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1",  Integer.toString(canTpConfig.getTpAddresss().size())));
        }
        if (canTpConfig.getTpConnections().size()<1) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection","CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1",  Integer.toString(canTpConfig.getTpConnections().size())));
        }
        if (canTpConfig.getTpEcus().size()<1) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu","CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1",  Integer.toString(canTpConfig.getTpEcus().size())));
        }
        if (canTpConfig.getTpChannels().size()<1) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpChannel","CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1",  Integer.toString(canTpConfig.getTpChannels().size())));
        }
    }

    /**
     * Checks only communicationCluster, reported with RA1.
     */
    @Override
    public void verifyTpConfig(ITpConfig tpConfig, APIOperationStatus status)
    {
        if (!tpConfig.isCommunicationClusterValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster","TpConfig",getNearestIdentifiableClassNameAndAsPath(tpConfig)));
        }
    }

    /**
     * Empty override: CAN-TP nodes get no checks.
     */
    @Override
    public void verifyCanTpNode(ICanTpNode canTpNode, APIOperationStatus status)
    {
    }

    /**
     * Eight checks in order: three AA3 flags, then dataPdu, tpSdu and canTpChannel with RA1, at
     * least one receiver with RA2A, and finally transmitter with RA1.
     */
    @Override
    public void verifyCanTpConnection(ICanTpConnection canTpConnection, APIOperationStatus status)
    {
        if (!canTpConnection.isTransmitCancellationValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transmitCancellation","CanTpConnection",getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
        }
        if (!canTpConnection.isPaddingActivationValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("paddingActivation","CanTpConnection",getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
        }
        if (!canTpConnection.isAddressingFormatValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("addressingFormat","CanTpConnection",getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
        }
        if (!canTpConnection.isDataPduValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu","CanTpConnection",getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
        }
        if (!canTpConnection.isTpSduValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu","CanTpConnection",getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
        }
        if (!canTpConnection.isCanTpChannelValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("canTpChannel","CanTpConnection",getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
        }
        if (canTpConnection.getReceivers().size()<1) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver","CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection), "1",  Integer.toString(canTpConnection.getReceivers().size())));
        }
        if (!canTpConnection.isTransmitterValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter","CanTpConnection",getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
        }
    }

    /**
     * Three counts, each needing at least one item: addresses and PDU pools with RA11A, ECUs with
     * RA9A.
     */
    @Override
    public void verifyFlexrayTpConfig(IFlexrayTpConfig flexrayTpConfig, APIOperationStatus status)
    {
        if (flexrayTpConfig.getTpAddresss().size()<1) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress","FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1",  Integer.toString(flexrayTpConfig.getTpAddresss().size())));
        }
        if (flexrayTpConfig.getPduPools().size()<1) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("pduPool","FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1",  Integer.toString(flexrayTpConfig.getPduPools().size())));
        }
        if (flexrayTpConfig.getTpEcus().size()<1) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu","FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1",  Integer.toString(flexrayTpConfig.getTpEcus().size())));
        }
    }

    /**
     * Checks only tpAddress, reported with AA3.
     */
    @Override
    public void verifyTpAddress(ITpAddress tpAddress, APIOperationStatus status)
    {
        if (!tpAddress.isTpAddressValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress","TpAddress",getNearestIdentifiableClassNameAndAsPath(tpAddress)));
        }
    }

    /**
     * Five checks: bandwidthLimitation with AA3, at least one receiver with RA2A, then
     * directTpSdu, tpConnectionControl and transmitter with RA1.
     */
    @Override
    public void verifyFlexrayTpConnection(IFlexrayTpConnection flexrayTpConnection, APIOperationStatus status)
    {
        if (!flexrayTpConnection.isBandwidthLimitationValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bandwidthLimitation","FlexrayTpConnection",getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
        }
        if (flexrayTpConnection.getReceivers().size()<1) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver","FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection), "1",  Integer.toString(flexrayTpConnection.getReceivers().size())));
        }
        if (!flexrayTpConnection.isDirectTpSduValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu","FlexrayTpConnection",getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
        }
        if (!flexrayTpConnection.isTpConnectionControlValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpConnectionControl","FlexrayTpConnection",getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
        }
        if (!flexrayTpConnection.isTransmitterValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter","FlexrayTpConnection",getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
        }
    }

    /**
     * Requires at least one N-PDU, reported with RA2A.
     */
    @Override
    public void verifyFlexrayTpPduPool(IFlexrayTpPduPool flexrayTpPduPool, APIOperationStatus status)
    {
        if (flexrayTpPduPool.getNPdus().size()<1) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nPdu","FlexrayTpPduPool", getNearestIdentifiableClassNameAndAsPath(flexrayTpPduPool), "1",  Integer.toString(flexrayTpPduPool.getNPdus().size())));
        }
    }

    /**
     * Empty override: FlexRay-TP nodes get no checks.
     */
    @Override
    public void verifyFlexrayTpNode(IFlexrayTpNode flexrayTpNode, APIOperationStatus status)
    {
    }

    /**
     * Empty override: connection controls get no checks.
     */
    @Override
    public void verifyFlexrayTpConnectionControl(IFlexrayTpConnectionControl flexrayTpConnectionControl, APIOperationStatus status)
    {
    }

    /**
     * Three counts, each needing at least one item: nodes and addresses with RA11A, connections
     * with RA9A.
     */
    @Override
    public void verifyJ1939TpConfig(IJ1939TpConfig j1939TpConfig, APIOperationStatus status)
    {
        if (j1939TpConfig.getTpNodes().size()<1) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode","J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1",  Integer.toString(j1939TpConfig.getTpNodes().size())));
        }
        if (j1939TpConfig.getTpAddresss().size()<1) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress","J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1",  Integer.toString(j1939TpConfig.getTpAddresss().size())));
        }
        if (j1939TpConfig.getTpConnections().size()<1) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection","J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1",  Integer.toString(j1939TpConfig.getTpConnections().size())));
        }
    }

    /**
     * Empty override: J1939-TP nodes get no checks.
     */
    @Override
    public void verifyJ1939TpNode(IJ1939TpNode j1939TpNode, APIOperationStatus status)
    {
    }

    /**
     * Six checks in order: broadcast, at least one receiver, transmitter, the flow control PDU
     * count, dataPdu, then at least one TP SDU.
     */
    @Override
    public void verifyJ1939TpConnection(IJ1939TpConnection j1939TpConnection, APIOperationStatus status)
    {
        if (!j1939TpConnection.isBroadcastValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("broadcast","J1939TpConnection",getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));
        }
        if (j1939TpConnection.getReceivers().size()<1) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver","J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection), "1",  Integer.toString(j1939TpConnection.getReceivers().size())));
        }
        if (!j1939TpConnection.isTransmitterValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter","J1939TpConnection",getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));
        }

        int size = j1939TpConnection.getFlowControlPdus().size();
        // Worked cases: 1 or 2 flow control PDUs pass; 0 or 3 give an RA2B entry with bounds "1"
        // and "2" and the count read again.
        if (size>2||size<1) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("flowControlPdu","J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection), "1", "2",  Integer.toString(j1939TpConnection.getFlowControlPdus().size())));
        }

        if (!j1939TpConnection.isDataPduValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu","J1939TpConnection",getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));
        }
        if (j1939TpConnection.getTpSdus().size()<1) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("tpSdu","J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection), "1",  Integer.toString(j1939TpConnection.getTpSdus().size())));
        }
    }

    /**
     * Requires at least one address with RA11A, then checks the number of connections against
     * bounds "0" and "2".
     */
    @Override
    public void verifyLinTpConfig(ILinTpConfig linTpConfig, APIOperationStatus status)
    {
        if (linTpConfig.getTpAddresss().size()<1) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress","LinTpConfig", getNearestIdentifiableClassNameAndAsPath(linTpConfig), "1",  Integer.toString(linTpConfig.getTpAddresss().size())));
        }

        int size = linTpConfig.getTpConnections().size();
        // Worked cases: 0, 1 or 2 connections pass; 3 gives an RA9B entry with bounds "0" and "2"
        // and actual "3".
        if (size>2||size<0) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("tpConnection","LinTpConfig", getNearestIdentifiableClassNameAndAsPath(linTpConfig),"0","2",  Integer.toString(linTpConfig.getTpConnections().size())));
        }

    }

    /**
     * Empty override: LIN-TP nodes get no checks.
     */
    @Override
    public void verifyLinTpNode(ILinTpNode linTpNode, APIOperationStatus status)
    {
    }

    /**
     * Four checks: transmitter and linTpNSdu with RA1, at least one receiver with RA2A, then
     * dataPdu with RA1.
     */
    @Override
    public void verifyLinTpConnection(ILinTpConnection linTpConnection, APIOperationStatus status)
    {
        if (!linTpConnection.isTransmitterValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter","LinTpConnection",getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
        }
        if (!linTpConnection.isLinTpNSduValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("linTpNSdu","LinTpConnection",getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
        }
        if (linTpConnection.getReceivers().size()<1) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver","LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection), "1",  Integer.toString(linTpConnection.getReceivers().size())));
        }
        if (!linTpConnection.isDataPduValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu","LinTpConnection",getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
        }
    }

    /**
     * Checks only ecuInstance, reported with RA1.
     */
    @Override
    public void verifyCanTpEcu(ICanTpEcu canTpEcu, APIOperationStatus status)
    {
        if (!canTpEcu.isEcuInstanceValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance","CanTpEcu",getNearestIdentifiableClassNameAndAsPath(canTpEcu)));
        }
    }

    /**
     * Checks fullDuplexEnabled with AA3 and ecuInstance with RA1; both run.
     */
    @Override
    public void verifyFlexrayTpEcu(IFlexrayTpEcu flexrayTpEcu, APIOperationStatus status)
    {
        if (!flexrayTpEcu.isFullDuplexEnabledValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fullDuplexEnabled","FlexrayTpEcu",getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));
        }
        if (!flexrayTpEcu.isEcuInstanceValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance","FlexrayTpEcu",getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));
        }
    }

    /**
     * Checks only systemSignal, reported with RA1 under "ApplicationErrorMapping".
     */
    @Override
    public void verifyApplicationErrorMapping(IApplicationErrorMapping application_error_mapping, APIOperationStatus status) {
        if (!application_error_mapping.isSystemSignalValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED(
                        "systemSignal",
                        "ApplicationErrorMapping",
                        getNearestIdentifiableClassNameAndAsPath(application_error_mapping)));
            }
        }
    }

    /**
     * Same systemSignal check, under element kind "ClientIdMapping".
     */
    @Override
    public void verifyClientIdMapping(IClientIdMapping client_id_mapping, APIOperationStatus status) {
        if (!client_id_mapping.isSystemSignalValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED(
                        "systemSignal",
                        "ClientIdMapping",
                        getNearestIdentifiableClassNameAndAsPath(client_id_mapping)));
            }
        }
    }

    /**
     * Checks only indexedArrayElement, reported with RA7.
     */
    @Override
    public void verifyClientServerArrayElementMapping(IClientServerArrayElementMapping client_server_array_element_mapping, APIOperationStatus status) {
        if (!client_server_array_element_mapping.isIndexedArrayElementValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA7_VERIFICATION_FAILED(
                        "indexedArrayElement",
                        "ClientServerArrayElementMapping",
                        getNearestIdentifiableClassNameAndAsPath(client_server_array_element_mapping)));
            }
        }
    }

    /**
     * Empty override: composite type mappings get no checks.
     */
    @Override
    public void verifyClientServerCompositeTypeMapping(IClientServerCompositeTypeMapping client_server_composite_type_mapping, APIOperationStatus status) {
    }

    /**
     * Checks only index, reported with AA3.
     */
    @Override
    public void verifyIndexedArrayElement(IIndexedArrayElement indexed_array_element, APIOperationStatus status) {
        if (!indexed_array_element.isIndexValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED(
                        "index",
                        "IndexedArrayElement",
                        getNearestIdentifiableClassNameAndAsPath(indexed_array_element)));
            }
        }
    }

    /**
     * Empty override: array type mappings get no checks.
     */
    @Override
    public void verifyClientServerArrayTypeMapping(IClientServerArrayTypeMapping client_server_array_type_mapping, APIOperationStatus status) {
    }

    /**
     * Checks argument, then systemSignal, both with RA1.
     */
    @Override
    public void verifyClientServerPrimitiveTypeMapping(IClientServerPrimitiveTypeMapping client_server_primitive_type_mapping, APIOperationStatus status) {
        if (!client_server_primitive_type_mapping.isArgumentValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED(
                        "argument",
                        "ClientServerPrimitiveTypeMapping",
                        getNearestIdentifiableClassNameAndAsPath(client_server_primitive_type_mapping)));
            }
        }
        if (!client_server_primitive_type_mapping.isSystemSignalValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED(
                        "systemSignal",
                        "ClientServerPrimitiveTypeMapping",
                        getNearestIdentifiableClassNameAndAsPath(client_server_primitive_type_mapping)));
            }
        }
    }

    /**
     * Empty override: record element mappings get no checks.
     */
    @Override
    public void verifyClientServerRecordElementMapping(IClientServerRecordElementMapping client_server_record_element_mapping, APIOperationStatus status) {
    }

    /**
     * Empty override: record type mappings get no checks.
     */
    @Override
    public void verifyClientServerRecordTypeMapping(IClientServerRecordTypeMapping client_server_record_type_mapping, APIOperationStatus status) {
    }

    /**
     * Checks responseGroup with RA1 and mappedOperation with RA7; both run.
     */
    @Override
    public void verifyClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping client_server_to_signal_group_mapping, APIOperationStatus status) {
        if (!client_server_to_signal_group_mapping.isResponseGroupValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED(
                        "responseGroup",
                        "ClientServerToSignalGroupMapping",
                        getNearestIdentifiableClassNameAndAsPath(client_server_to_signal_group_mapping)));
            }
        }
        if (!client_server_to_signal_group_mapping.isMappedOperationValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA7_VERIFICATION_FAILED(
                        "mappedOperation",
                        "ClientServerToSignalGroupMapping",
                        getNearestIdentifiableClassNameAndAsPath(client_server_to_signal_group_mapping)));
            }
        }
    }

    /**
     * Checks only systemSignal, reported with RA1 under "EmptySignalMapping".
     */
    @Override
    public void verifyEmptySignalMapping(IEmptySignalMapping empty_signal_mapping, APIOperationStatus status) {
        if (!empty_signal_mapping.isSystemSignalValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED(
                        "systemSignal",
                        "EmptySignalMapping",
                        getNearestIdentifiableClassNameAndAsPath(empty_signal_mapping)));
            }
        }
    }

    /**
     * Checks only systemSignal, reported with RA1 under "SequenceCounterMapping".
     */
    @Override
    public void verifySequenceCounterMapping(ISequenceCounterMapping sequence_counter_mapping, APIOperationStatus status) {
        if (!sequence_counter_mapping.isSystemSignalValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED(
                        "systemSignal",
                        "SequenceCounterMapping",
                        getNearestIdentifiableClassNameAndAsPath(sequence_counter_mapping)));
            }
        }
    }

    /**
     * Checks only indexedArrayElement, reported with RA7.
     */
    @Override
    public void verifySenderRecArrayElementMapping(ISenderRecArrayElementMapping sender_rec_array_element_mapping, APIOperationStatus status) {
        if (!sender_rec_array_element_mapping.isIndexedArrayElementValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA7_VERIFICATION_FAILED(
                        "indexedArrayElement",
                        "SenderRecArrayElementMapping",
                        getNearestIdentifiableClassNameAndAsPath(sender_rec_array_element_mapping)));
            }
        }
    }

    /**
     * Empty override: sender-receiver composite mappings get no checks.
     */
    @Override
    public void verifySenderRecCompositeTypeMapping(ISenderRecCompositeTypeMapping sender_rec_composite_type_mapping, APIOperationStatus status) {
    }

    /**
     * Empty override: sender-receiver array mappings get no checks.
     */
    @Override
    public void verifySenderRecArrayTypeMapping(ISenderRecArrayTypeMapping sender_rec_array_type_mapping, APIOperationStatus status) {
    }

    /**
     * Checks typeMapping with RA7, signalGroup with RA1 and dataElement with RA7, in that order;
     * up to three entries.
     */
    @Override
    public void verifySenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping sender_receiver_to_signal_group_mapping, APIOperationStatus status) {
        if (!sender_receiver_to_signal_group_mapping.isTypeMappingValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA7_VERIFICATION_FAILED(
                        "typeMapping",
                        "SenderReceiverToSignalGroupMapping",
                        getNearestIdentifiableClassNameAndAsPath(sender_receiver_to_signal_group_mapping)));
            }
        }
        if (!sender_receiver_to_signal_group_mapping.isSignalGroupValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED(
                        "signalGroup",
                        "SenderReceiverToSignalGroupMapping",
                        getNearestIdentifiableClassNameAndAsPath(sender_receiver_to_signal_group_mapping)));
            }
        }
        if (!sender_receiver_to_signal_group_mapping.isDataElementValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA7_VERIFICATION_FAILED(
                        "dataElement",
                        "SenderReceiverToSignalGroupMapping",
                        getNearestIdentifiableClassNameAndAsPath(sender_receiver_to_signal_group_mapping)));
            }
        }
    }

    /**
     * Checks dataElement with RA7, then systemSignal with RA1.
     */
    @Override
    public void verifySenderReceiverToSignalMapping(ISenderReceiverToSignalMapping sender_receiver_to_signal_mapping, APIOperationStatus status) {
        if (!sender_receiver_to_signal_mapping.isDataElementValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA7_VERIFICATION_FAILED(
                        "dataElement",
                        "SenderReceiverToSignalMapping",
                        getNearestIdentifiableClassNameAndAsPath(sender_receiver_to_signal_mapping)));
            }
        }
        if (!sender_receiver_to_signal_mapping.isSystemSignalValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED(
                        "systemSignal",
                        "SenderReceiverToSignalMapping",
                        getNearestIdentifiableClassNameAndAsPath(sender_receiver_to_signal_mapping)));
            }
        }
    }

    /**
     * Empty override: record element mappings get no checks.
     */
    @Override
    public void verifySenderRecRecordElementMapping(ISenderRecRecordElementMapping sender_rec_record_element_mapping, APIOperationStatus status) {
    }

    /**
     * Empty override: record type mappings get no checks.
     */
    @Override
    public void verifySenderRecRecordTypeMapping(ISenderRecRecordTypeMapping sender_rec_record_type_mapping, APIOperationStatus status) {
    }

    /**
     * Empty override: no checks at the generic data mapping level.
     */
    @Override
    public void verifyDataMapping(IDataMapping data_mapping, APIOperationStatus status) {
    }

    /**
     * Checks only communicationConnector, reported with RA1.
     */
    @Override
    public void verifyHwPortMapping(IHwPortMapping hw_port_mapping, APIOperationStatus status) {
        if (!hw_port_mapping.isCommunicationConnectorValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED(
                        "communicationConnector",
                        "HwPortMapping",
                        getNearestIdentifiableClassNameAndAsPath(hw_port_mapping)));
            }
        }
    }

    /**
     * Checks only communicationController, reported with RA1.
     */
    @Override
    public void verifyCommunicationControllerMapping(ICommunicationControllerMapping communication_controller_mapping, APIOperationStatus status) {
        if (!communication_controller_mapping.isCommunicationControllerValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED(
                        "communicationController",
                        "CommunicationControllerMapping",
                        getNearestIdentifiableClassNameAndAsPath(communication_controller_mapping)));
            }
        }
    }

    /**
     * Requires at least one HW port mapping and at least one comm controller mapping, both with
     * RA9A, then checks ecuInstance with RA1.
     */
    @Override
    public void verifyECUMapping(IECUMapping ecu_mapping, APIOperationStatus status) {
        if ((ecu_mapping.getHwPortMappings().size() < 1)) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA9A_VERIFICATION_FAILED(
                        "hwPortMapping",
                        "ECUMapping",
                        getNearestIdentifiableClassNameAndAsPath(ecu_mapping),
                        "1",
                        Integer.toString(ecu_mapping.getHwPortMappings().size())));
            }
        }
        if ((ecu_mapping.getCommControllerMappings().size() < 1)) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA9A_VERIFICATION_FAILED(
                        "commControllerMapping",
                        "ECUMapping",
                        getNearestIdentifiableClassNameAndAsPath(ecu_mapping),
                        "1",
                        Integer.toString(ecu_mapping.getCommControllerMappings().size())));
            }
        }
        if (!ecu_mapping.isEcuInstanceValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED(
                        "ecuInstance",
                        "ECUMapping",
                        getNearestIdentifiableClassNameAndAsPath(ecu_mapping)));
            }
        }
    }

    /**
     * Checks targetComponent, then contextComposition, both with RA1.
     */
    @Override
    public void verifyComponentInSystemInstanceRef(IComponentInSystemInstanceRef component_in_system_instance_ref, APIOperationStatus status) {
        if (!component_in_system_instance_ref.isTargetComponentValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED(
                        "targetComponent",
                        "ComponentInSystemInstanceRef",
                        getNearestIdentifiableClassNameAndAsPath(component_in_system_instance_ref)));
            }
        }
        if (!component_in_system_instance_ref.isContextCompositionValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED(
                        "contextComposition",
                        "ComponentInSystemInstanceRef",
                        getNearestIdentifiableClassNameAndAsPath(component_in_system_instance_ref)));
            }
        }
    }

    /**
     * Three RA1 checks in order: contextPort, targetDataPrototype, contextComposition.
     */
    @Override
    public void verifyVariableDataPrototypeInSystemInstanceRef(IVariableDataPrototypeInSystemInstanceRef variable_data_prototype_in_system_instance_ref, APIOperationStatus status) {
        if (!variable_data_prototype_in_system_instance_ref.isContextPortValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED(
                        "contextPort",
                        "VariableDataPrototypeInSystemInstanceRef",
                        getNearestIdentifiableClassNameAndAsPath(variable_data_prototype_in_system_instance_ref)));
            }
        }
        if (!variable_data_prototype_in_system_instance_ref.isTargetDataPrototypeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED(
                        "targetDataPrototype",
                        "VariableDataPrototypeInSystemInstanceRef",
                        getNearestIdentifiableClassNameAndAsPath(variable_data_prototype_in_system_instance_ref)));
            }
        }
        if (!variable_data_prototype_in_system_instance_ref.isContextCompositionValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED(
                        "contextComposition",
                        "VariableDataPrototypeInSystemInstanceRef",
                        getNearestIdentifiableClassNameAndAsPath(variable_data_prototype_in_system_instance_ref)));
            }
        }
    }

    /**
     * Three RA1 checks in order: targetOperation, contextPort, contextComposition.
     */
    @Override
    public void verifyOperationInSystemInstanceRef(IOperationInSystemInstanceRef operation_in_system_instance_ref, APIOperationStatus status) {
        if (!operation_in_system_instance_ref.isTargetOperationValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED(
                        "targetOperation",
                        "OperationInSystemInstanceRef",
                        getNearestIdentifiableClassNameAndAsPath(operation_in_system_instance_ref)));
            }
        }
        if (!operation_in_system_instance_ref.isContextPortValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED(
                        "contextPort",
                        "OperationInSystemInstanceRef",
                        getNearestIdentifiableClassNameAndAsPath(operation_in_system_instance_ref)));
            }
        }
        if (!operation_in_system_instance_ref.isContextCompositionValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED(
                        "contextComposition",
                        "OperationInSystemInstanceRef",
                        getNearestIdentifiableClassNameAndAsPath(operation_in_system_instance_ref)));
            }
        }
    }

    /**
     * Checks iSignalIPdu, then iSignalGroup, both with RA1.
     */
    @Override
    public void verifyEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu end_to_end_protection_i_signal_i_pdu, APIOperationStatus status) {
        if (!end_to_end_protection_i_signal_i_pdu.isISignalIPduValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED(
                        "iSignalIPdu",
                        "EndToEndProtectionISignalIPdu",
                        getNearestIdentifiableClassNameAndAsPath(end_to_end_protection_i_signal_i_pdu)));
            }
        }
        if (!end_to_end_protection_i_signal_i_pdu.isISignalGroupValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED(
                        "iSignalGroup",
                        "EndToEndProtectionISignalIPdu",
                        getNearestIdentifiableClassNameAndAsPath(end_to_end_protection_i_signal_i_pdu)));
            }
        }
    }

    /**
     * Empty override: bus-specific NM ECUs get no checks.
     */
    @Override
    public void verifyBusspecificNmEcu(IBusspecificNmEcu busspecific_nm_ecu, APIOperationStatus status) {
    }

    /**
     * Ten AA3 checks, from nmChannelActive to nmImmediateNmTransmissions. Each runs on its own, so
     * a cluster can yield up to ten entries in source order.
     */
    @Override
    public void verifyCanNmCluster(ICanNmCluster can_nm_cluster, APIOperationStatus status) {
        if (!can_nm_cluster.isNmChannelActiveValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED(
                        "nmChannelActive",
                        "CanNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(can_nm_cluster)));
            }
        }
        if (!can_nm_cluster.isNmNetworkTimeoutValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED(
                        "nmNetworkTimeout",
                        "CanNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(can_nm_cluster)));
            }
        }
        if (!can_nm_cluster.isNmWaitBusSleepTimeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED(
                        "nmWaitBusSleepTime",
                        "CanNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(can_nm_cluster)));
            }
        }
        if (!can_nm_cluster.isNmMsgCycleTimeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED(
                        "nmMsgCycleTime",
                        "CanNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(can_nm_cluster)));
            }
        }
        if (!can_nm_cluster.isNmMessageTimeoutTimeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED(
                        "nmMessageTimeoutTime",
                        "CanNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(can_nm_cluster)));
            }
        }
        if (!can_nm_cluster.isNmRemoteSleepIndicationTimeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED(
                        "nmRemoteSleepIndicationTime",
                        "CanNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(can_nm_cluster)));
            }
        }
        if (!can_nm_cluster.isNmRepeatMessageTimeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED(
                        "nmRepeatMessageTime",
                        "CanNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(can_nm_cluster)));
            }
        }
        if (!can_nm_cluster.isNmBusloadReductionActiveValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED(
                        "nmBusloadReductionActive",
                        "CanNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(can_nm_cluster)));
            }
        }
        if (!can_nm_cluster.isNmUserDataLengthValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED(
                        "nmUserDataLength",
                        "CanNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(can_nm_cluster)));
            }
        }
        if (!can_nm_cluster.isNmImmediateNmTransmissionsValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED(
                        "nmImmediateNmTransmissions",
                        "CanNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(can_nm_cluster)));
            }
        }
    }

    /**
     * Checks three AA3 values, then communicationCluster with RA1 and at least one NM node with
     * RA11A. The status parameter is named operationStatus here but is used the same way.
     */
    @Override
    public void verifyNmCluster(INmCluster nmCluster,
            APIOperationStatus operationStatus) {
        if (!nmCluster.isNmSynchronizingNetworkValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmSynchronizingNetwork", "NmCluster",
                                getNearestIdentifiableClassNameAndAsPath(nmCluster)));
            }
        }

        if (!nmCluster.isNmChannelSleepMasterValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmChannelSleepMaster", "NmCluster",
                                getNearestIdentifiableClassNameAndAsPath(nmCluster)));
            }
        }

        if (!nmCluster.isNmChannelIdValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmChannelId", "NmCluster",
                                getNearestIdentifiableClassNameAndAsPath(nmCluster)));
            }
        }

        if (!nmCluster.isCommunicationClusterValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        RA1_VERIFICATION_FAILED("communicationCluster", "NmCluster",
                                getNearestIdentifiableClassNameAndAsPath(nmCluster)));
            }
        }

        if (nmCluster.getNmNodes().size() < 1) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        RA11A_VERIFICATION_FAILED("nmNode", "NmCluster",
                                getNearestIdentifiableClassNameAndAsPath(nmCluster),
                                "1", Integer.toString(nmCluster.getNmNodes().size())));
            }
        }
    }

    /**
     * Checks nmIfEcu with RA1, at least one received NM PDU with RA2A, then controller with RA1.
     */
    @Override
    public void verifyNmNode(INmNode nmNode,
            APIOperationStatus operationStatus) {

        if (!nmNode.isNmIfEcuValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        RA1_VERIFICATION_FAILED("nmIfEcu", "NmNode",
                                getNearestIdentifiableClassNameAndAsPath(nmNode)));
            }
        }

        if (nmNode.getRxNmPdus().size() < 1) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        RA2A_VERIFICATION_FAILED("rxNmPdu", "NmNode",
                                getNearestIdentifiableClassNameAndAsPath(nmNode),
                                "1", Integer.toString(nmNode.getRxNmPdus().size())));
            }
        }

        if (!nmNode.isControllerValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        RA1_VERIFICATION_FAILED("controller", "NmNode",
                                getNearestIdentifiableClassNameAndAsPath(nmNode)));
            }
        }
    }

    /**
     * Checks only ecuInstance, reported with RA1.
     */
    @Override
    public void verifyNmEcu(INmEcu nmEcu,
            APIOperationStatus operationStatus) {

        if (!nmEcu.isEcuInstanceValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        RA1_VERIFICATION_FAILED("ecuInstance", "NmEcu",
                                getNearestIdentifiableClassNameAndAsPath(nmEcu)));
            }
        }
    }

    /**
     * Checks index and nmShutdownDelayTimer with AA3, then at least one NM node with RA2A.
     */
    @Override
    public void verifyNmCoordinator(INmCoordinator nmCoordinator,
            APIOperationStatus operationStatus) {
        if (!nmCoordinator.isIndexValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("index", "NmCoordinator",
                                getNearestIdentifiableClassNameAndAsPath(nmCoordinator)));
            }
        }


        if (!nmCoordinator.isNmShutdownDelayTimerValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmShutdownDelayTimer", "NmCoordinator",
                                getNearestIdentifiableClassNameAndAsPath(nmCoordinator)));
            }
        }


        if (nmCoordinator.getNmNodes().size() < 1) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        RA2A_VERIFICATION_FAILED("nmNode", "NmCoordinator",
                                getNearestIdentifiableClassNameAndAsPath(nmCoordinator),
                                "1", Integer.toString(nmCoordinator.getNmNodes().size())));
            }
        }
    }

    /**
     * Checks nmBusloadReductionEnabled and nmImmediateRestartEnabled with AA3.
     */
    @Override
    public void verifyCanNmClusterCoupling(ICanNmClusterCoupling canNmClusterCoupling,
            APIOperationStatus operationStatus) {

        if (!canNmClusterCoupling.isNmBusloadReductionEnabledValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmBusloadReductionEnabled", "CanNmClusterCoupling",
                                getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
            }
        }

        if (!canNmClusterCoupling.isNmImmediateRestartEnabledValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled", "CanNmClusterCoupling",
                                getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
            }
        }
    }

    /**
     * Empty override: no checks at the generic cluster coupling level.
     */
    @Override
    public void verifyNmClusterCoupling(INmClusterCoupling nmClusterCoupling,
            APIOperationStatus operationStatus) {
    }

    /**
     * Checks only nmRepeatMsgIndicationEnabled, reported with AA3.
     */
    @Override
    public void verifyCanNmEcu(ICanNmEcu canNmEcu, APIOperationStatus operationStatus) {
        if (!canNmEcu.isNmRepeatMsgIndicationEnabledValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmRepeatMsgIndicationEnabled", "CanNmEcu",
                                getNearestIdentifiableClassNameAndAsPath(canNmEcu)));
            }
        }
    }

    /**
     * Checks nmMsgReducedTime and nmMsgCycleOffset with AA3.
     */
    @Override
    public void verifyCanNmNode(ICanNmNode canNmNode, APIOperationStatus operationStatus) {
        if (!canNmNode.isNmMsgReducedTimeValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmMsgReducedTime", "CanNmNode",
                                getNearestIdentifiableClassNameAndAsPath(canNmNode)));
            }
        }
        if (!canNmNode.isNmMsgCycleOffsetValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmMsgCycleOffset", "CanNmNode",
                                getNearestIdentifiableClassNameAndAsPath(canNmNode)));
            }
        }
    }

    /**
     * Checks lowerCanId and upperCanId with AA3, each reported separately.
     */
    @Override
    public void verifyCanNmRangeConfig(ICanNmRangeConfig canNmRangeConfig,
            APIOperationStatus operationStatus) {
        if (!canNmRangeConfig.isLowerCanIdValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("lowerCanId", "CanNmRangeConfig",
                                getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig)));
            }
        }
        if (!canNmRangeConfig.isUpperCanIdValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("upperCanId", "CanNmRangeConfig",
                                getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig)));
            }
        }
    }

    /**
     * Eleven AA3 checks in source order, from nmRemoteSleepIndicationTime to
     * nmControlBitVectorActive; every failure gives its own entry.
     */
    @Override
    public void verifyFlexrayNmCluster(IFlexrayNmCluster flexrayNmCluster,
            APIOperationStatus operationStatus) {
        if (!flexrayNmCluster.isNmRemoteSleepIndicationTimeValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "FlexrayNmCluster",
                                getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (!flexrayNmCluster.isNmMessageTimeoutTimeValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "FlexrayNmCluster",
                                getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (!flexrayNmCluster.isNmRepeatMessageTimeValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "FlexrayNmCluster",
                                getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (!flexrayNmCluster.isNmDetectionLockValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmDetectionLock", "FlexrayNmCluster",
                                getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (!flexrayNmCluster.isNmDataEnabledValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmDataEnabled", "FlexrayNmCluster",
                                getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (!flexrayNmCluster.isNmRepetitionCycleValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmRepetitionCycle", "FlexrayNmCluster",
                                getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (!flexrayNmCluster.isNmVotingCycleValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmVotingCycle", "FlexrayNmCluster",
                                getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (!flexrayNmCluster.isNmDataCycleValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmDataCycle", "FlexrayNmCluster",
                                getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (!flexrayNmCluster.isNmReadySleepCountValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmReadySleepCount", "FlexrayNmCluster",
                                getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (!flexrayNmCluster.isNmRepeatMessageBitActiveValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmRepeatMessageBitActive", "FlexrayNmCluster",
                                getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (!flexrayNmCluster.isNmControlBitVectorActiveValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmControlBitVectorActive", "FlexrayNmCluster",
                                getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
    }

    /**
     * Three AA3 checks: nmScheduleVariant, nmControlBitVectorEnabled, nmDataDisabled.
     */
    @Override
    public void verifyFlexrayNmClusterCoupling(IFlexrayNmClusterCoupling flexrayNmClusterCoupling,
            APIOperationStatus operationStatus) {
        if (!flexrayNmClusterCoupling.isNmScheduleVariantValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmScheduleVariant", "FlexrayNmClusterCoupling",
                                getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
            }
        }
        if (!flexrayNmClusterCoupling.isNmControlBitVectorEnabledValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmControlBitVectorEnabled", "FlexrayNmClusterCoupling",
                                getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
            }
        }
        if (!flexrayNmClusterCoupling.isNmDataDisabledValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmDataDisabled", "FlexrayNmClusterCoupling",
                                getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
            }
        }
    }

    /**
     * Empty override: FlexRay NM ECUs get no checks.
     */
    @Override
    public void verifyFlexrayNmEcu(IFlexrayNmEcu flexrayNmEcu,
            APIOperationStatus operationStatus) {
    }

    /**
     * Checks only nmInstanceId, reported with AA3.
     */
    @Override
    public void verifyFlexrayNmNode(IFlexrayNmNode flexrayNmNode,
            APIOperationStatus operationStatus) {
        if (!flexrayNmNode.isNmInstanceIdValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmInstanceId", "FlexrayNmNode",
                                getNearestIdentifiableClassNameAndAsPath(flexrayNmNode)));
            }
        }
    }

    /**
     * Three counts, each needing at least one item: interface ECUs and clusters with RA11A,
     * cluster couplings with RA9A.
     */
    @Override
    public void verifyNmConfig(INmConfig nmConfig, APIOperationStatus operationStatus) {

        if (nmConfig.getNmIfEcus().size() < 1) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        RA11A_VERIFICATION_FAILED("nmIfEcu", "NmConfig",
                                getNearestIdentifiableClassNameAndAsPath(nmConfig),
                                "1", Integer.toString(nmConfig.getNmIfEcus().size())));
            }
        }

        if (nmConfig.getNmClusters().size() < 1) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        RA11A_VERIFICATION_FAILED("nmCluster", "NmConfig",
                                getNearestIdentifiableClassNameAndAsPath(nmConfig),
                                "1", Integer.toString(nmConfig.getNmClusters().size())));
            }
        }

        if (nmConfig.getNmClusterCouplings().size() < 1) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        RA9A_VERIFICATION_FAILED("nmClusterCoupling", "NmConfig",
                                getNearestIdentifiableClassNameAndAsPath(nmConfig),
                                "1", Integer.toString(nmConfig.getNmClusterCouplings().size())));
            }
        }

    }

    /**
     * Seven AA3 checks in source order, from nmMessageTimeoutTime to nmMsgCycleTime; each failure
     * gives its own entry.
     */
    @Override
    public void verifyUdpNmCluster(IUdpNmCluster udpNmCluster, APIOperationStatus operationStatus) {

        if (!udpNmCluster.isNmMessageTimeoutTimeValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "UdpNmCluster",
                                getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
            }
        }
        if (!udpNmCluster.isNmRemoteSleepIndicationTimeValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "UdpNmCluster",
                                getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
            }
        }
        if (!udpNmCluster.isNmRepeatMessageTimeValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "UdpNmCluster",
                                getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
            }
        }
        if (!udpNmCluster.isNmChannelActiveValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmChannelActive", "UdpNmCluster",
                                getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
            }
        }
        if (!udpNmCluster.isNmNetworkTimeoutValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmNetworkTimeout", "UdpNmCluster",
                                getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
            }
        }
        if (!udpNmCluster.isNmWaitBusSleepTimeValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmWaitBusSleepTime", "UdpNmCluster",
                                getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
            }
        }
        if (!udpNmCluster.isNmMsgCycleTimeValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmMsgCycleTime", "UdpNmCluster",
                                getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
            }
        }

    }

    /**
     * Checks nmBusLoadReductionEnabled and nmImmediateRestartEnabled with AA3; the reported name
     * writes BusLoad with a capital L, as its getter does.
     */
    @Override
    public void verifyUdpNmClusterCoupling(IUdpNmClusterCoupling udpNmClusterCoupling,
            APIOperationStatus operationStatus) {

        if (!udpNmClusterCoupling.isNmBusLoadReductionEnabledValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmBusLoadReductionEnabled", "UdpNmClusterCoupling",
                                getNearestIdentifiableClassNameAndAsPath(udpNmClusterCoupling)));
            }
        }

        if (!udpNmClusterCoupling.isNmImmediateRestartEnabledValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled", "UdpNmClusterCoupling",
                                getNearestIdentifiableClassNameAndAsPath(udpNmClusterCoupling)));
            }
        }
    }

    /**
     * Checks nmRepeatMsgIndicationEnabled and nmSynchronizationPointEnabled with AA3.
     */
    @Override
    public void verifyUdpNmEcu(IUdpNmEcu udpNmEcu, APIOperationStatus operationStatus) {

        if (!udpNmEcu.isNmRepeatMsgIndicationEnabledValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmRepeatMsgIndicationEnabled", "UdpNmEcu",
                                getNearestIdentifiableClassNameAndAsPath(udpNmEcu)));
            }
        }

        if (!udpNmEcu.isNmSynchronizationPointEnabledValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmSynchronizationPointEnabled", "UdpNmEcu",
                                getNearestIdentifiableClassNameAndAsPath(udpNmEcu)));
            }
        }

    }

    /**
     * Checks only nmMsgCycleOffset, reported with AA3.
     */
    @Override
    public void verifyUdpNmNode(IUdpNmNode udpNmNode, APIOperationStatus operationStatus) {
        if (!udpNmNode.isNmMsgCycleOffsetValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("nmMsgCycleOffset", "UdpNmNode",
                                getNearestIdentifiableClassNameAndAsPath(udpNmNode)));
            }
        }

    }

    /**
     * Empty override: common signal paths get no checks.
     */
    @Override
    public void verifyCommonSignalPath(ICommonSignalPath commonSignalPath,
            APIOperationStatus operationStatus) {
    }

    /**
     * Checks direction with AA3, then requires exactly two operations through RA9B with bounds "2"
     * and "2".
     */
    @Override
    public void verifySwcToSwcOperationArguments(ISwcToSwcOperationArguments swcToSwcOperationArguments,
            APIOperationStatus operationStatus) {

        if (!swcToSwcOperationArguments.isDirectionValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        AA3_VERIFICATION_FAILED("direction", "SwcToSwcOperationArguments",
                                getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments)));
            }
        }

        // exactly two operations are expected
        int size = swcToSwcOperationArguments.getOperations().size();
        // Worked cases: 2 passes; 1 or 3 give an entry whose count is read again from
        // getOperations().
        if ((size > 2) || (size < 2)) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.
                        RA9B_VERIFICATION_FAILED("operation", "SwcToSwcOperationArguments",
                                getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments),
                                "2", "2", Integer.toString(swcToSwcOperationArguments.getOperations().size())));
            }
        }

    }

	/**
	 * Requires exactly two data elements; 1 or 3 give an RA9B entry with bounds "2" and "2" and
	 * the found count.
	 */
	@Override
	public void verifySwcToSwcSignal(ISwcToSwcSignal swcToSwcSignal, APIOperationStatus status)
	{
		// lower multiplicity bound=2
		// upper multiplicity bound=2
		int numOfSubobjects = swcToSwcSignal.getDataElements().size();
		if ( (numOfSubobjects>2) || (numOfSubobjects<2) )
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED(
						"dataElement",
						"SwcToSwcSignal",
						getNearestIdentifiableClassNameAndAsPath(swcToSwcSignal),
						"2",
						"2",
						Integer.toString(swcToSwcSignal.getDataElements().size())));
			}
		}
	}
	/**
	 * Requires at least one physical channel; none gives an RA2A entry with minimum "1" and actual
	 * "0".
	 */
	@Override
	public void verifyForbiddenSignalPath(IForbiddenSignalPath forbiddenSignalPath, APIOperationStatus status)
	{
		// lower multiplicity bound=1
		int numOfSubobjects = forbiddenSignalPath.getPhysicalChannels().size();
		if (numOfSubobjects<1)
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
						"physicalChannel",
						"ForbiddenSignalPath",
						getNearestIdentifiableClassNameAndAsPath(forbiddenSignalPath),
						"1",
						Integer.toString(forbiddenSignalPath.getPhysicalChannels().size())));
			}
		}
	}
	/**
	 * Same channel count rule as the forbidden path, under element kind "PermissibleSignalPath".
	 */
	@Override
	public void verifyPermissibleSignalPath(IPermissibleSignalPath permissibleSignalPath, APIOperationStatus status)
	{
		// lower multiplicity bound=1
		int numOfSubobjects = permissibleSignalPath.getPhysicalChannels().size();
		if (numOfSubobjects<1)
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
						"physicalChannel",
						"PermissibleSignalPath",
						getNearestIdentifiableClassNameAndAsPath(permissibleSignalPath),
						"1",
						Integer.toString(permissibleSignalPath.getPhysicalChannels().size())));
			}
		}
	}
	/**
	 * Empty override: separate signal paths get no checks.
	 */
	@Override
	public void verifySeparateSignalPath(ISeparateSignalPath separateSignalPath, APIOperationStatus status)
	{
	}
	/**
	 * Empty override: no checks at the generic signal path constraint level.
	 */
	@Override
	public void verifySignalPathConstraint(ISignalPathConstraint signalPathConstraint, APIOperationStatus status)
	{
	}
	/**
	 * Empty override: the top-level AUTOSAR element gets no checks.
	 */
	@Override
	public void verifyAUTOSAR(IAUTOSAR aUTOSAR, APIOperationStatus status)
	{
	}
	/**
	 * Empty override: BSW background events get no checks.
	 */
	@Override
	public void verifyBswBackgroundEvent(IBswBackgroundEvent bswBackgroundEvent, APIOperationStatus status)
	{
	}
	/**
	 * Checks only startsOnEvent, reported with RA1.
	 */
	@Override
	public void verifyBswEvent(IBswEvent bswEvent, APIOperationStatus status)
	{
		if (!bswEvent.isStartsOnEventValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"startsOnEvent",
						"BswEvent",
						getNearestIdentifiableClassNameAndAsPath(bswEvent)));
			}
		}
	}
	/**
	 * Empty override: schedulable entities get no checks.
	 */
	@Override
	public void verifyBswSchedulableEntity(IBswSchedulableEntity bswSchedulableEntity, APIOperationStatus status)
	{
	}
	/**
	 * Checks only implementedEntry, reported with RA1.
	 */
	@Override
	public void verifyBswModuleEntity(IBswModuleEntity bswModuleEntity, APIOperationStatus status)
	{
		if (!bswModuleEntity.isImplementedEntryValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"implementedEntry",
						"BswModuleEntity",
						getNearestIdentifiableClassNameAndAsPath(bswModuleEntity)));
			}
		}
	}
	/**
	 * Empty override: BSW internal triggering points get no checks.
	 */
	@Override
	public void verifyBswInternalTriggeringPoint(IBswInternalTriggeringPoint bswInternalTriggeringPoint, APIOperationStatus status)
	{
	}
	/**
	 * Requires at least one entity, reported with RA11A.
	 */
	@Override
	public void verifyBswInternalBehavior(IBswInternalBehavior bswInternalBehavior, APIOperationStatus status)
	{
		// lower multiplicity bound=1
		int numOfSubobjects = bswInternalBehavior.getEntitys().size();
		if (numOfSubobjects<1)
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
						"entity",
						"BswInternalBehavior",
						getNearestIdentifiableClassNameAndAsPath(bswInternalBehavior),
						"1",
						Integer.toString(bswInternalBehavior.getEntitys().size())));
			}
		}
	}
	/**
	 * Checks supportsAsynchronousModeSwitch with AA3 and requiredModeGroup with RA1.
	 */
	@Override
	public void verifyBswModeReceiverPolicy(IBswModeReceiverPolicy bswModeReceiverPolicy, APIOperationStatus status)
	{
		if (!bswModeReceiverPolicy.isSupportsAsynchronousModeSwitchValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"supportsAsynchronousModeSwitch",
						"BswModeReceiverPolicy",
						getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));
			}
		}
		if (!bswModeReceiverPolicy.isRequiredModeGroupValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"requiredModeGroup",
						"BswModeReceiverPolicy",
						getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));
			}
		}
	}
	/**
	 * Checks task with AA3 and masteredTrigger with RA1.
	 */
	@Override
	public void verifyBswTriggerDirectImplementation(IBswTriggerDirectImplementation bswTriggerDirectImplementation, APIOperationStatus status)
	{
		if (!bswTriggerDirectImplementation.isTaskValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"task",
						"BswTriggerDirectImplementation",
						getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));
			}
		}
		if (!bswTriggerDirectImplementation.isMasteredTriggerValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"masteredTrigger",
						"BswTriggerDirectImplementation",
						getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));
			}
		}
	}
	/**
	 * Checks queueLength with AA3 and providedModeGroup with RA1, in the same pattern as the
	 * receiver policy.
	 */
	@Override
	public void verifyBswModeSenderPolicy(IBswModeSenderPolicy bswModeSenderPolicy, APIOperationStatus status)
	{
		if (!bswModeSenderPolicy.isQueueLengthValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"queueLength",
						"BswModeSenderPolicy",
						getNearestIdentifiableClassNameAndAsPath(bswModeSenderPolicy)));
			}
		}
		if (!bswModeSenderPolicy.isProvidedModeGroupValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"providedModeGroup",
						"BswModeSenderPolicy",
						getNearestIdentifiableClassNameAndAsPath(bswModeSenderPolicy)));
			}
		}
	}
	/**
	 * Checks only timeout, reported with AA3.
	 */
	@Override
	public void verifyBswModeSwitchAckRequest(IBswModeSwitchAckRequest bswModeSwitchAckRequest, APIOperationStatus status)
	{
		if (!bswModeSwitchAckRequest.isTimeoutValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"timeout",
						"BswModeSwitchAckRequest",
						getNearestIdentifiableClassNameAndAsPath(bswModeSwitchAckRequest)));
			}
		}
	}
	/**
	 * Empty override: called entities get no checks.
	 */
	@Override
	public void verifyBswCalledEntity(IBswCalledEntity bswCalledEntity, APIOperationStatus status)
	{
	}
	/**
	 * Checks only trigger, reported with RA1.
	 */
	@Override
	public void verifyBswExternalTriggerOccurredEvent(IBswExternalTriggerOccurredEvent bswExternalTriggerOccurredEvent, APIOperationStatus status)
	{
		if (!bswExternalTriggerOccurredEvent.isTriggerValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"trigger",
						"BswExternalTriggerOccurredEvent",
						getNearestIdentifiableClassNameAndAsPath(bswExternalTriggerOccurredEvent)));
			}
		}
	}
	/**
	 * Checks only eventSource, reported with RA1.
	 */
	@Override
	public void verifyBswInternalTriggerOccurredEvent(IBswInternalTriggerOccurredEvent bswInternalTriggerOccurredEvent, APIOperationStatus status)
	{
		if (!bswInternalTriggerOccurredEvent.isEventSourceValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"eventSource",
						"BswInternalTriggerOccurredEvent",
						getNearestIdentifiableClassNameAndAsPath(bswInternalTriggerOccurredEvent)));
			}
		}
	}
	/**
	 * Checks interruptCategory and interruptSource with AA3.
	 */
	@Override
	public void verifyBswInterruptEntity(IBswInterruptEntity bswInterruptEntity, APIOperationStatus status)
	{
		if (!bswInterruptEntity.isInterruptCategoryValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"interruptCategory",
						"BswInterruptEntity",
						getNearestIdentifiableClassNameAndAsPath(bswInterruptEntity)));
			}
		}
		if (!bswInterruptEntity.isInterruptSourceValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"interruptSource",
						"BswInterruptEntity",
						getNearestIdentifiableClassNameAndAsPath(bswInterruptEntity)));
			}
		}
	}
	/**
	 * Checks only modeGroup, reported with RA1.
	 */
	@Override
	public void verifyBswModeSwitchedAckEvent(IBswModeSwitchedAckEvent bswModeSwitchedAckEvent, APIOperationStatus status)
	{
		if (!bswModeSwitchedAckEvent.isModeGroupValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"modeGroup",
						"BswModeSwitchedAckEvent",
						getNearestIdentifiableClassNameAndAsPath(bswModeSwitchedAckEvent)));
			}
		}
	}
	/**
	 * Checks activation with AA3, then requires one or two modes through RA9B with bounds "1" and
	 * "2"; 0 or 3 modes fail.
	 */
	@Override
	public void verifyBswModeSwitchEvent(IBswModeSwitchEvent bswModeSwitchEvent, APIOperationStatus status)
	{
		if (!bswModeSwitchEvent.isActivationValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"activation",
						"BswModeSwitchEvent",
						getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent)));
			}
		}
		// lower multiplicity bound=1
		// upper multiplicity bound=2
		int numOfSubobjects = bswModeSwitchEvent.getModes().size();
		if ( (numOfSubobjects>2) || (numOfSubobjects<1) )
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED(
						"mode",
						"BswModeSwitchEvent",
						getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent),
						"1",
						"2",
						Integer.toString(bswModeSwitchEvent.getModes().size())));
			}
		}
	}
	/**
	 * Checks only period, reported with AA3.
	 */
	@Override
	public void verifyBswTimingEvent(IBswTimingEvent bswTimingEvent, APIOperationStatus status)
	{
		if (!bswTimingEvent.isPeriodValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"period",
						"BswTimingEvent",
						getNearestIdentifiableClassNameAndAsPath(bswTimingEvent)));
			}
		}
	}
	/**
	 * Checks only moduleId, reported with AA3.
	 */
	@Override
	public void verifyBswModuleDescription(IBswModuleDescription bswModuleDescription, APIOperationStatus status)
	{
		if (!bswModuleDescription.isModuleIdValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"moduleId",
						"BswModuleDescription",
						getNearestIdentifiableClassNameAndAsPath(bswModuleDescription)));
			}
		}
	}
	/**
	 * Checks targetMode, then contextModeDeclarationGroup, both with RA1.
	 */
	@Override
	public void verifyModeInBswModuleDescriptionInstanceRef(IModeInBswModuleDescriptionInstanceRef modeInBswModuleDescriptionInstanceRef, APIOperationStatus status)
	{
		if (!modeInBswModuleDescriptionInstanceRef.isTargetModeValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"targetMode",
						"ModeInBswModuleDescriptionInstanceRef",
						getNearestIdentifiableClassNameAndAsPath(modeInBswModuleDescriptionInstanceRef)));
			}
		}
		if (!modeInBswModuleDescriptionInstanceRef.isContextModeDeclarationGroupValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"contextModeDeclarationGroup",
						"ModeInBswModuleDescriptionInstanceRef",
						getNearestIdentifiableClassNameAndAsPath(modeInBswModuleDescriptionInstanceRef)));
			}
		}
	}
	/**
	 * Empty override: BSW debug info gets no checks.
	 */
	@Override
	public void verifyBswDebugInfo(IBswDebugInfo bswDebugInfo, APIOperationStatus status)
	{
	}
	/**
	 * Checks arReleaseVersion with AA3 and behavior with RA1; the SWC implementation reports its
	 * behavior through RA3 instead.
	 */
	@Override
	public void verifyBswImplementation(IBswImplementation bswImplementation, APIOperationStatus status)
	{
		if (!bswImplementation.isArReleaseVersionValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"arReleaseVersion",
						"BswImplementation",
						getNearestIdentifiableClassNameAndAsPath(bswImplementation)));
			}
		}
		if (!bswImplementation.isBehaviorValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"behavior",
						"BswImplementation",
						getNearestIdentifiableClassNameAndAsPath(bswImplementation)));
			}
		}
	}
	/**
	 * Checks only targetModuleId, reported with AA3.
	 */
	@Override
	public void verifyBswModuleDependency(IBswModuleDependency bswModuleDependency, APIOperationStatus status)
	{
		if (!bswModuleDependency.isTargetModuleIdValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"targetModuleId",
						"BswModuleDependency",
						getNearestIdentifiableClassNameAndAsPath(bswModuleDependency)));
			}
		}
	}
	/**
	 * Four AA3 checks in order: isSynchronous, executionContext, callType, isReentrant; each
	 * failure gives its own entry.
	 */
	@Override
	public void verifyBswModuleEntry(IBswModuleEntry bswModuleEntry, APIOperationStatus status)
	{
		if (!bswModuleEntry.isIsSynchronousValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"isSynchronous",
						"BswModuleEntry",
						getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
			}
		}
		if (!bswModuleEntry.isExecutionContextValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"executionContext",
						"BswModuleEntry",
						getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
			}
		}
		if (!bswModuleEntry.isCallTypeValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"callType",
						"BswModuleEntry",
						getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
			}
		}
		if (!bswModuleEntry.isIsReentrantValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"isReentrant",
						"BswModuleEntry",
						getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
			}
		}
	}
}
