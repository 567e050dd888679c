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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutV;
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

/**
 * Verifier whose overrides check an element's validity flags and report each
 * failure to the given operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchedAckRequest;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IRPortComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ISenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransmissionAcknowledgementRequest;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IInnerPortGroupInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IModeGroupInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPModeGroupInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPOperationInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPTriggerInAtomicSwcTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeGroupInAtomicSWCInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IROperationInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRTriggerInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRVariableInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationArrayElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationRecordElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayout;

/**
 * Each override checks one model class and only adds failure entries to the given status. None of
 * them returns a result. An override with an empty body adds no check for that class in this
 * verifier. Within a method the checks never short-circuit, so one object can add one entry per
 * failed attribute, in source order.
 */
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IClientComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ICompositeNetworkRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IPPortComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IQueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IQueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IServerComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IUserDefinedTransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IArgumentDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IInvalidationPolicy;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeSwitchInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IParameterInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableValuePair;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;

/**
 * Checks one AUTOSAR model element per method and records each violation as a status in the
 * caller's APIOperationStatus; nothing is thrown or returned. The element is dereferenced before
 * status is tested in every check, so a null element throws NullPointerException even when status
 * is null. A null status still runs the validity getters but reports nothing.
 */
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationCompositeDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IImplementationDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.instancerefs.IApplicationCompositeElementInPortInterfaceInstanceRef;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataWriteCompletedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IExternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IInternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IModeSwitchedAckEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IOperationInvokedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ISwcModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITimingEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;

/**
 * Each verify method checks one model element against its multiplicity and attribute rules and
 * adds one status entry per failed rule. Checks never stop at the first failure, so one call can
 * add several entries, in the order the checks appear. The element argument is dereferenced
 * without a null check, so it must not be null. A null status is allowed, but then nothing is
 * recorded.
 */
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IAssemblySwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IDelegationSwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IInstantiationRTEEventProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IInstantiationTimingEventProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IPassThroughSwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IComponentInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IPPortInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IPortInCompositionTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IRPortInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IArVariableInImplementationDataInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarParameterRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarVariableRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IParameterAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IParameterInAtomicSWCTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IVariableInAtomicSWCTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.includeddatatypes.IIncludedDataTypeSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IIncludedModeDeclarationGroupSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IInitEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ISwcModeManagerErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITransformerHardErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.runnableentity.IRunnableEntityArgument;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallResultPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.ISynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataTypeAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPortAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IInternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.varianthandling.IVariationPointProxy;

/*
 * Verification callbacks for AUTOSAR model elements: each method checks one element's validity flags
 * and records a failure status, built from the nearest identifiable name, when a check does not pass.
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IInstanceEventInCompositionInstanceRef;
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

// Verifier that checks AUTOSAR objects and reports any failures to the operation status.
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICode;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICompiler;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISupervisedEntityNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISymbolicNameProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISyncTimeBaseMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IWarningIndicatorRequestedBitNeeds;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataAssignment;

/**
 * Checks model elements of each supported type and records every failed attribute as its own
 * status. A method never throws for an invalid value and never stops at the first failure, so one
 * object can yield several statuses, added in the order the checks appear. Methods with empty
 * bodies accept any object of their type and add nothing.
 */
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IArrayValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantReference;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwBitRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDependency;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDependencyArgs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwPointerTargetProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwTextProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.IValueList;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementationProps;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.memorysectionusage.ISectionNamePrefix;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IMeasuredStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IRoughEstimateStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IWorstCaseStackUsage;

// Verification hooks for linkers, implementation properties, resource consumption, stack and heap
// usage, execution time, memory sections, data definition properties and constants. Each hook
// reports a failed validity check to the operation status, naming the element and its location.
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IAbstractRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationRuleBasedValueSpecification;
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

// Verification overrides that check specification, mode, mapping and measurement elements
// and report failed validity checks to an operation status.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanPhysicalChannel;

/*
 * Verification overrides for CAN controllers, CAN clusters, FlexRay frames,
 * triggerings, timing and clusters, each reporting failed checks to the status.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IUnassignFrameId;

/**
 * Each verify method runs all of its checks one after another, and no failed check stops the ones
 * after it, so one call can add several entries to the status. A null status records nothing. The
 * validity getter or collection size is still evaluated first in every condition, because it
 * stands left of the null test in the same &&. A null model argument throws a NullPointerException
 * at the first getter call. The overrides with an empty body add nothing for any input. AA3 and
 * RA1 entries carry the field name, the class name and the nearest identifiable path. RA9A and
 * RA2A entries also carry the required minimum and the actual count, both as decimal strings. AA1
 * and RA9B entries carry a minimum, a maximum and the actual count. Field-name strings are passed
 * exactly as written. For example, the byte check on ConditionalChangeNad reports "_byte", not
 * "byte", so any lookup by field name must match that spelling.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IFramePid;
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

// Overrides that check FIBEX frame, PDU, signal and LIN element validity
// and report failures to an operation status.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITriggerIPduSendCondition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

/**
 * Verification overrides for AUTOSAR communication model elements, each reporting
 * failed checks to an operation status via the inherited name helper.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDoIpEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInfrastructureServices;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4DhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6DhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpointAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IOrderedMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSyncClientConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSynchronization;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcancommunication.ITtcanAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IClientIdRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCycle;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICycleCounter;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICycleRepetition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

/* Verification callbacks for ECU, cycle, TTCAN, Ethernet, socket, network endpoint,
 * DHCP, DoIP and time synchronisation elements, reporting failed checks to a status object.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IAbstractServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortDetails;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortScheduler;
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

// Verifier overrides for the Ethernet topology model elements, each checking the
// validity of its fields and reporting failures to the operation status.
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortFifo;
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
 * Each override checks one element type and appends one status entry per failed rule to the given
 * status. Nothing is thrown or returned, so the caller reads results only from the status. With a
 * null status every check still runs but no finding is recorded.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IHwPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpLogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpPg;

/**
 * Verifier whose checks all follow one pattern. Each check asks the element whether one property
 * is valid. If it is not, and a status was given, it adds one entry to that status. An entry names
 * the property, the element class and the location from getNearestIdentifiableClassNameAndAsPath.
 * No check returns early, so one element can add several entries, in the order the checks are
 * written. The element must not be null in any method with a check, because it is used before
 * status is tested. A null status is allowed and means nothing is recorded.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IECUMapping;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCoordinator;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmNode;

/**
 * Verifier whose methods each check one model element and add one status entry per failed check.
 * Checks never stop at the first failure, so one element can produce several entries, added in the
 * order the checks appear. When status is null nothing is recorded, though the validity getters
 * are still called.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NodeName;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IBufferProperties;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformationSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationISignalProps;

/**
 * Per-element verifier for this model version. Each method only appends failure entries to the
 * given status and never removes any. A null status makes every method record nothing. Checks
 * inside one method are independent, so one element can add several entries, in the order the
 * checks appear.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationDescription;

/**
 * Verifier whose overrides record one status entry per failed attribute check. Each entry passes
 * the attribute name, then the element class as a fixed string, then the value of
 * getNearestIdentifiableClassNameAndAsPath for the checked element. Overrides with an empty body
 * record nothing for their element.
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

/**
 * Each verify method tests one model element type and adds one failure status per failed check, in
 * the order the checks appear. Checks never stop early, so one element can add several statuses. A
 * null status still runs every check but records nothing.
 */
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.readdatabyperiodicid.IDiagnosticReadDataByPeriodicIDClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.readdtcinformation.IDiagnosticReadDTCInformation;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.readdtcinformation.IDiagnosticReadDTCInformationClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent.IDiagnosticDataChangeTrigger;

/**
 * Verifier for the diagnostic service elements. Each override checks the members of one element
 * and adds one status entry per invalid member; it returns nothing and never stops at the first
 * failure, so one element can yield several entries. A null status suppresses reporting only: the
 * element's validity method is still called, because it is the left operand of every condition.
 * Members ending in Class and dataIdentifier are reported through RA1, the other attributes
 * through AA3. The second argument is the element's type name without the leading I. Keep both
 * conventions when adding a check.
 */
public class AutosarVerifier42_14 extends AbstractVerifier
{
  /**
   * Shared instance. The class keeps no fields, so one object can serve every caller. The
   * protected constructor still lets subclasses and same-package code create more.
   */
  public static final AutosarVerifier42_14 INSTANCE = new AutosarVerifier42_14();

  protected AutosarVerifier42_14()
  {
  }

  /**
   * Empty override: this verifier reports nothing for an any-instance-ref, whatever the element
   * holds.
   */
  @Override
  public void verifyAnyInstanceRef(IAnyInstanceRef element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyARPackage(IARPackage element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyReferenceBase(IReferenceBase element, APIOperationStatus status)
  {
    // The checks are independent and none returns early, so one element can add several entries,
    // in the order of these statements. The validity flag is read before the null test, so with a
    // null status the flag is still queried but nothing is recorded. A null element throws
    // NullPointerException.
    if (!element.isShortLabelValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(element)));

    if (!element.isIsDefaultValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(element)));

    if (!element.isBaseIsThisPackageValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseIsThisPackage", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(element)));

    if (!element.isIsGlobalValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isGlobal", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(element)));

  }

  @Override
  public void verifySingleLanguageReferrable(ISingleLanguageReferrable element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyIdentifiable(IIdentifiable element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyReferrable(IReferrable element, APIOperationStatus status)
  {
    // Only the short name is checked. The type name passed is always "Referrable", whatever the
    // element's concrete type.
    if (!element.isShortNameValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortName", "Referrable", getNearestIdentifiableClassNameAndAsPath(element)));

  }

  @Override
  public void verifyAutosarEngineeringObject(IAutosarEngineeringObject element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyEngineeringObject(IEngineeringObject element, APIOperationStatus status)
  {
    // Both engineering-object checks use AA3. An object failing both adds category before
    // shortLabel.
    if (!element.isCategoryValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "EngineeringObject", getNearestIdentifiableClassNameAndAsPath(element)));

    if (!element.isShortLabelValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "EngineeringObject", getNearestIdentifiableClassNameAndAsPath(element)));

  }

  @Override
  public void verifyGeneralAnnotation(IGeneralAnnotation element, APIOperationStatus status)
  {
    if (!element.isAnnotationOriginValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("annotationOrigin", "GeneralAnnotation", getNearestIdentifiableClassNameAndAsPath(element)));

  }

  @Override
  public void verifyCollection(ICollection element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyTimeValue(ITimeValue element, APIOperationStatus status)
  {
    // Code and factor are separate flags, so either can fail alone and each gets its own AA3
    // entry.
    if (!element.isCseCodeValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCode", "TimeValue", getNearestIdentifiableClassNameAndAsPath(element)));

    if (!element.isCseCodeFactorValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCodeFactor", "TimeValue", getNearestIdentifiableClassNameAndAsPath(element)));

  }

  @Override
  public void verifyTagWithOptionalValue(ITagWithOptionalValue element, APIOperationStatus status)
  {
    // Only the key is checked; no other tag-with-optional-value field is verified here.
    if (!element.isKeyValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("key", "TagWithOptionalValue", getNearestIdentifiableClassNameAndAsPath(element)));

  }

  /**
   * Empty, like the variant-handling overrides below up to verifyFormulaExpression: none of these
   * types gets any check from this verifier.
   */
  @Override
  public void verifySwSystemconstantValueSet(ISwSystemconstantValueSet element, APIOperationStatus status)
  {
  }

  @Override
  public void verifySwSystemconstValue(ISwSystemconstValue element, APIOperationStatus status)
  {
    if (!element.isValueValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "SwSystemconstValue", getNearestIdentifiableClassNameAndAsPath(element)));

    // Unlike the value check above, the swSystemconst flag is reported with RA1, so both failures
    // can appear together under different codes.
    if (!element.isSwSystemconstValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swSystemconst", "SwSystemconstValue", getNearestIdentifiableClassNameAndAsPath(element)));

  }

  @Override
  public void verifyPredefinedVariant(IPredefinedVariant element, APIOperationStatus status)
  {
  }

  @Override
  public void verifySwSystemconstDependentFormula(ISwSystemconstDependentFormula element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyAttributeValueVariationPoint(IAttributeValueVariationPoint element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyBooleanValueVariationPoint(IBooleanValueVariationPoint element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyFloatValueVariationPoint(IFloatValueVariationPoint element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyIntegerValueVariationPoint(IIntegerValueVariationPoint element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyNumericalValueVariationPoint(INumericalValueVariationPoint element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyPositiveIntegerValueVariationPoint(IPositiveIntegerValueVariationPoint element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyUnlimitedIntegerValueVariationPoint(IUnlimitedIntegerValueVariationPoint element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyFormulaExpression(IFormulaExpression element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyInterpolationRoutine(IInterpolationRoutine element, APIOperationStatus status)
  {
    if (!element.isShortLabelValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "InterpolationRoutine", getNearestIdentifiableClassNameAndAsPath(element)));

    if (!element.isIsDefaultValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault", "InterpolationRoutine", getNearestIdentifiableClassNameAndAsPath(element)));

    // The routine reference is reported with RA1, while shortLabel and isDefault above use AA3.
    if (!element.isInterpolationRoutineValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("interpolationRoutine", "InterpolationRoutine", getNearestIdentifiableClassNameAndAsPath(element)));

  }

  @Override
  public void verifyInterpolationRoutineMapping(IInterpolationRoutineMapping element, APIOperationStatus status)
  {
    // The lower bound 1 and the actual count go to the status as strings, so an empty routine list
    // is reported with "1" and "0". The size is read a second time only when the message is built.
    if (element.getInterpolationRoutines().size() < 1 && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("interpolationRoutine", "InterpolationRoutineMapping", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getInterpolationRoutines().size())));

    // Reported even when the routine list check above has already failed, so an empty mapping with
    // an invalid layout adds two entries.
    if (!element.isSwRecordLayoutValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swRecordLayout", "InterpolationRoutineMapping", getNearestIdentifiableClassNameAndAsPath(element)));

  }

  @Override
  public void verifyInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyCalibrationParameterValue(ICalibrationParameterValue element, APIOperationStatus status)
  {
    // The initialized-parameter reference is the only calibration check. The value set override
    // below is empty.
    if (!element.isInitializedParameterValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("initializedParameter", "CalibrationParameterValue", getNearestIdentifiableClassNameAndAsPath(element)));

  }

  @Override
  public void verifyCalibrationParameterValueSet(ICalibrationParameterValueSet element, APIOperationStatus status)
  {
  }

  /**
   * Empty. Among data types, only the map, array and record overrides below report anything.
   */
  @Override
  public void verifyApplicationCompositeDataType(IApplicationCompositeDataType element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyApplicationDataType(IApplicationDataType element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyAutosarDataType(IAutosarDataType element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyDataTypeMap(IDataTypeMap element, APIOperationStatus status)
  {
    // The implementation side is checked before the application side. Both use RA1, so the field
    // name is what tells the two entries apart.
    if (!element.isImplementationDataTypeValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementationDataType", "DataTypeMap", getNearestIdentifiableClassNameAndAsPath(element)));

    if (!element.isApplicationDataTypeValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationDataType", "DataTypeMap", getNearestIdentifiableClassNameAndAsPath(element)));

  }

  @Override
  public void verifyDataTypeMappingSet(IDataTypeMappingSet element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyApplicationPrimitiveDataType(IApplicationPrimitiveDataType element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyApplicationArrayDataType(IApplicationArrayDataType element, APIOperationStatus status)
  {
    // The array element check uses RA7, the same code as the compu numerator and denominator
    // checks.
    if (!element.isElementValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("element", "ApplicationArrayDataType", getNearestIdentifiableClassNameAndAsPath(element)));

  }

  @Override
  public void verifyApplicationRecordDataType(IApplicationRecordDataType element, APIOperationStatus status)
  {
    // Same minimum-count rule for record elements. An empty element list is reported with "1" as
    // the required count and "0" as the found count, under RA11A rather than the RA9A code used
    // for routine mappings.
    if (element.getElements().size() < 1 && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("element", "ApplicationRecordDataType", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getElements().size())));

  }

  /**
   * Unit, unit group and physical dimension have no checks. Only the mapping between two
   * dimensions is verified.
   */
  @Override
  public void verifyUnit(IUnit element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyUnitGroup(IUnitGroup element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyPhysicalDimension(IPhysicalDimension element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyPhysicalDimensionMapping(IPhysicalDimensionMapping element, APIOperationStatus status)
  {
    // The second dimension is checked before the first, so when both fail, the status lists
    // secondPhysicalDimension first.
    if (!element.isSecondPhysicalDimensionValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondPhysicalDimension", "PhysicalDimensionMapping", getNearestIdentifiableClassNameAndAsPath(element)));

    if (!element.isFirstPhysicalDimensionValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstPhysicalDimension", "PhysicalDimensionMapping", getNearestIdentifiableClassNameAndAsPath(element)));

  }

  @Override
  public void verifyPhysicalDimensionMappingSet(IPhysicalDimensionMappingSet element, APIOperationStatus status)
  {
  }

  /**
   * No checks for compu, compu const, compu method, nominator-denominator or scale. Only the
   * rational coefficients are verified.
   */
  @Override
  public void verifyCompu(ICompu element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyCompuConst(ICompuConst element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyCompuMethod(ICompuMethod element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyCompuNominatorDenominator(ICompuNominatorDenominator element, APIOperationStatus status)
  {
  }

  @Override
  public void verifyCompuRationalCoeffs(ICompuRationalCoeffs element, APIOperationStatus status)
  {
    // Numerator and denominator are checked separately. A coefficient object failing both yields
    // two RA7 entries, numerator first.
    if (!element.isCompuNumeratorValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("compuNumerator", "CompuRationalCoeffs", getNearestIdentifiableClassNameAndAsPath(element)));

    if (!element.isCompuDenominatorValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("compuDenominator", "CompuRationalCoeffs", getNearestIdentifiableClassNameAndAsPath(element)));

  }

  @Override
  public void verifyCompuScale(ICompuScale element, APIOperationStatus status)
  {
  }

  @Override
  public void verifySwRecordLayoutGroup(ISwRecordLayoutGroup element, APIOperationStatus status)
  {
    // Both record-layout overrides check just the short label with AA3, differing only in the type
    // name passed.
    if (!element.isShortLabelValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "SwRecordLayoutGroup", getNearestIdentifiableClassNameAndAsPath(element)));

  }

  @Override
  public void verifySwRecordLayoutV(ISwRecordLayoutV element, APIOperationStatus status)
  {
    if (!element.isShortLabelValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "SwRecordLayoutV", getNearestIdentifiableClassNameAndAsPath(element)));

  }

  /**
   * Check concrete single constraints for class SwRecordLayout.
   * @param swRecordLayout(ISwRecordLayout)
   */
  @Override
  public void verifySwRecordLayout(ISwRecordLayout swRecordLayout, APIOperationStatus status)
  {
    // The predicate is evaluated whether or not status is null. A failure with a null status is
    // silently dropped, so callers that need the outcome must pass a status.
    if(!swRecordLayout.isSwRecordLayoutGroupValid()) {
      // A null status is accepted and means the checks run but nothing is recorded. Every check in
      // this class guards addStatus the same way, so a new check needs the same guard to avoid
      // calling addStatus on null.
      if(status != null) {
        // RA7 is used in this class only for swRecordLayoutGroup. Its arguments are the attribute
        // name, the class name being verified, then the class name and path of the nearest
        // identifiable element. All other entries here use the same first three arguments in the
        // same order.
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swRecordLayoutGroup", "SwRecordLayout", getNearestIdentifiableClassNameAndAsPath(swRecordLayout)));
      }
    }
  }

  /**
   * Check concrete single constraints for class VariableDataPrototype.
   * @param variableDataPrototype(IVariableDataPrototype)
   */
  @Override
  public void verifyVariableDataPrototype(IVariableDataPrototype variableDataPrototype, APIOperationStatus status)
  {
  }

  /**
   * Check concrete single constraints for class AutosarDataPrototype.
   * @param autosarDataPrototype(IAutosarDataPrototype)
   */
  @Override
  public void verifyAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype, APIOperationStatus status)
  {
    // RA1 is the code used here for type, interface, dataElement, context and target attributes.
    // AA3 further down is used for maxNumberOfElements, timeout, handleOutOfRange and
    // usesEndToEndProtection. A new check on a similar attribute should reuse the matching code.
    if(!autosarDataPrototype.isTypeValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "AutosarDataPrototype", getNearestIdentifiableClassNameAndAsPath(autosarDataPrototype)));
      }
    }
  }

  /**
   * Check concrete single constraints for class ApplicationCompositeElementDataPrototype.
   * @param applicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype)
   */
  @Override
  public void verifyApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype, APIOperationStatus status)
  {
    // This is the same type check as for AutosarDataPrototype, but it is reported under this class
    // name. The entry therefore names the class whose verify method found the failure.
    if(!applicationCompositeElementDataPrototype.isTypeValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "ApplicationCompositeElementDataPrototype", getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementDataPrototype)));
      }
    }
  }

  /**
   * Check concrete single constraints for class ApplicationArrayElement.
   * @param applicationArrayElement(IApplicationArrayElement)
   */
  @Override
  public void verifyApplicationArrayElement(IApplicationArrayElement applicationArrayElement, APIOperationStatus status)
  {
    // AA3 takes no count arguments, unlike the RA2A entry for contexts, so only the attribute name
    // and location are reported.
    if(!applicationArrayElement.isMaxNumberOfElementsValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxNumberOfElements", "ApplicationArrayElement", getNearestIdentifiableClassNameAndAsPath(applicationArrayElement)));
      }
    }
  }

  /**
   * Check concrete single constraints for class ApplicationRecordElement.
   * @param applicationRecordElement(IApplicationRecordElement)
   */
  @Override
  public void verifyApplicationRecordElement(IApplicationRecordElement applicationRecordElement, APIOperationStatus status)
  {
  }

  /**
   * Check concrete single constraints for class ParameterDataPrototype.
   * @param parameterDataPrototype(IParameterDataPrototype)
   */
  @Override
  public void verifyParameterDataPrototype(IParameterDataPrototype parameterDataPrototype, APIOperationStatus status)
  {
  }

  /**
   * Check concrete single constraints for class PPortPrototype.
   * @param pPortPrototype(IPPortPrototype)
   */
  @Override
  public void verifyPPortPrototype(IPPortPrototype pPortPrototype, APIOperationStatus status)
  {
    // A port prototype adds one RA1 entry at most, for its provided interface.
    if(!pPortPrototype.isProvidedInterfaceValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedInterface", "PPortPrototype", getNearestIdentifiableClassNameAndAsPath(pPortPrototype)));
      }
    }
  }

  /**
   * Check concrete single constraints for class RPortPrototype.
   * @param rPortPrototype(IRPortPrototype)
   */
  @Override
  public void verifyRPortPrototype(IRPortPrototype rPortPrototype, APIOperationStatus status)
  {
    // This mirrors the provided-port check, but for the required interface attribute.
    if(!rPortPrototype.isRequiredInterfaceValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredInterface", "RPortPrototype", getNearestIdentifiableClassNameAndAsPath(rPortPrototype)));
      }
    }
  }

  /**
   * Check concrete single constraints for class PortPrototype.
   * @param portPrototype(IPortPrototype)
   */
  @Override
  public void verifyPortPrototype(IPortPrototype portPrototype, APIOperationStatus status)
  {
  }

  /**
   * Check concrete single constraints for class ServiceProxySwComponentType.
   * @param serviceProxySwComponentType(IServiceProxySwComponentType)
   */
  @Override
  public void verifyServiceProxySwComponentType(IServiceProxySwComponentType serviceProxySwComponentType, APIOperationStatus status)
  {
  }

  /**
   * Check concrete single constraints for class AtomicSwComponentType.
   * @param atomicSwComponentType(IAtomicSwComponentType)
   */
  @Override
  public void verifyAtomicSwComponentType(IAtomicSwComponentType atomicSwComponentType, APIOperationStatus status)
  {
  }

  /**
   * Check concrete single constraints for class SwComponentType.
   * @param swComponentType(ISwComponentType)
   */
  @Override
  public void verifySwComponentType(ISwComponentType swComponentType, APIOperationStatus status)
  {
  }

  /**
   * Check concrete single constraints for class PortGroup.
   * @param portGroup(IPortGroup)
   */
  @Override
  public void verifyPortGroup(IPortGroup portGroup, APIOperationStatus status)
  {
  }

  /**
   * Check concrete single constraints for class ApplicationSwComponentType.
   * @param applicationSwComponentType(IApplicationSwComponentType)
   */
  @Override
  public void verifyApplicationSwComponentType(IApplicationSwComponentType applicationSwComponentType, APIOperationStatus status)
  {
  }

  /**
   * Check concrete single constraints for class ComplexDeviceDriverSwComponentType.
   * @param complexDeviceDriverSwComponentType(IComplexDeviceDriverSwComponentType)
   */
  @Override
  public void verifyComplexDeviceDriverSwComponentType(IComplexDeviceDriverSwComponentType complexDeviceDriverSwComponentType, APIOperationStatus status)
  {
  }

  /**
   * Check concrete single constraints for class EcuAbstractionSwComponentType.
   * @param ecuAbstractionSwComponentType(IEcuAbstractionSwComponentType)
   */
  @Override
  public void verifyEcuAbstractionSwComponentType(IEcuAbstractionSwComponentType ecuAbstractionSwComponentType, APIOperationStatus status)
  {
  }

  /**
   * Check concrete single constraints for class NvBlockSwComponentType.
   * @param nvBlockSwComponentType(INvBlockSwComponentType)
   */
  @Override
  public void verifyNvBlockSwComponentType(INvBlockSwComponentType nvBlockSwComponentType, APIOperationStatus status)
  {
  }

  /**
   * Check concrete single constraints for class ParameterSwComponentType.
   * @param parameterSwComponentType(IParameterSwComponentType)
   */
  @Override
  public void verifyParameterSwComponentType(IParameterSwComponentType parameterSwComponentType, APIOperationStatus status)
  {
  }

  /**
   * Check concrete single constraints for class SensorActuatorSwComponentType.
   * @param sensorActuatorSwComponentType(ISensorActuatorSwComponentType)
   */
  @Override
  public void verifySensorActuatorSwComponentType(ISensorActuatorSwComponentType sensorActuatorSwComponentType, APIOperationStatus status)
  {
  }

  /**
   * Check concrete single constraints for class ServiceSwComponentType.
   * @param serviceSwComponentType(IServiceSwComponentType)
   */
  @Override
  public void verifyServiceSwComponentType(IServiceSwComponentType serviceSwComponentType, APIOperationStatus status)
  {
  }

  /**
   * Check concrete single constraints for class SymbolProps.
   * @param symbolProps(ISymbolProps)
   */
  @Override
  public void verifySymbolProps(ISymbolProps symbolProps, APIOperationStatus status)
  {
  }

  /**
   * Check concrete single constraints for class AbstractProvidedPortPrototype.
   * @param abstractProvidedPortPrototype(IAbstractProvidedPortPrototype)
   */
  @Override
  public void verifyAbstractProvidedPortPrototype(IAbstractProvidedPortPrototype abstractProvidedPortPrototype, APIOperationStatus status)
  {
  }

  /**
   * Check concrete single constraints for class AbstractRequiredPortPrototype.
   * @param abstractRequiredPortPrototype(IAbstractRequiredPortPrototype)
   */
  @Override
  public void verifyAbstractRequiredPortPrototype(IAbstractRequiredPortPrototype abstractRequiredPortPrototype, APIOperationStatus status)
  {
  }

  /**
   * Check concrete single constraints for class PRPortPrototype.
   * @param pRPortPrototype(IPRPortPrototype)
   */
  @Override
  public void verifyPRPortPrototype(IPRPortPrototype pRPortPrototype, APIOperationStatus status)
  {
    // PRPortPrototype checks a single providedRequiredInterface attribute, not the separate
    // provided and required ones above.
    if(!pRPortPrototype.isProvidedRequiredInterfaceValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedRequiredInterface", "PRPortPrototype", getNearestIdentifiableClassNameAndAsPath(pRPortPrototype)));
      }
    }
  }

  /**
   * Check concrete single constraints for class PModeGroupInAtomicSwcInstanceRef.
   * @param pModeGroupInAtomicSwcInstanceRef(IPModeGroupInAtomicSwcInstanceRef)
   */
  @Override
  public void verifyPModeGroupInAtomicSwcInstanceRef(IPModeGroupInAtomicSwcInstanceRef pModeGroupInAtomicSwcInstanceRef, APIOperationStatus status)
  {
    // Context and target are checked separately. A ref with both invalid adds two RA1 entries,
    // context first.
    if(!pModeGroupInAtomicSwcInstanceRef.isContextPPortValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort", "PModeGroupInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));
      }
    }
    // This runs even when the context check failed.
    if(!pModeGroupInAtomicSwcInstanceRef.isTargetModeGroupValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeGroup", "PModeGroupInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));
      }
    }
  }

  /**
   * Check concrete single constraints for class POperationInAtomicSwcInstanceRef.
   * @param pOperationInAtomicSwcInstanceRef(IPOperationInAtomicSwcInstanceRef)
   */
  @Override
  public void verifyPOperationInAtomicSwcInstanceRef(IPOperationInAtomicSwcInstanceRef pOperationInAtomicSwcInstanceRef, APIOperationStatus status)
  {
    // The same context-then-target order as the mode group ref, with the provided operation as
    // target.
    if(!pOperationInAtomicSwcInstanceRef.isContextPPortValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort", "POperationInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(pOperationInAtomicSwcInstanceRef)));
      }
    }
    if(!pOperationInAtomicSwcInstanceRef.isTargetProvidedOperationValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetProvidedOperation", "POperationInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(pOperationInAtomicSwcInstanceRef)));
      }
    }
  }

  /**
   * Check concrete single constraints for class PTriggerInAtomicSwcTypeInstanceRef.
   * @param pTriggerInAtomicSwcTypeInstanceRef(IPTriggerInAtomicSwcTypeInstanceRef)
   */
  @Override
  public void verifyPTriggerInAtomicSwcTypeInstanceRef(IPTriggerInAtomicSwcTypeInstanceRef pTriggerInAtomicSwcTypeInstanceRef, APIOperationStatus status)
  {
    // The same context-then-target order, with the trigger as target.
    if(!pTriggerInAtomicSwcTypeInstanceRef.isContextPPortValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort", "PTriggerInAtomicSwcTypeInstanceRef", getNearestIdentifiableClassNameAndAsPath(pTriggerInAtomicSwcTypeInstanceRef)));
      }
    }
    if(!pTriggerInAtomicSwcTypeInstanceRef.isTargetTriggerValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger", "PTriggerInAtomicSwcTypeInstanceRef", getNearestIdentifiableClassNameAndAsPath(pTriggerInAtomicSwcTypeInstanceRef)));
      }
    }
  }

  /**
   * Check concrete single constraints for class RModeGroupInAtomicSWCInstanceRef.
   * @param rModeGroupInAtomicSWCInstanceRef(IRModeGroupInAtomicSWCInstanceRef)
   */
  @Override
  public void verifyRModeGroupInAtomicSWCInstanceRef(IRModeGroupInAtomicSWCInstanceRef rModeGroupInAtomicSWCInstanceRef, APIOperationStatus status)
  {
    // The required-port refs use the contextRPort attribute name where the provided-port refs use
    // contextPPort.
    if(!rModeGroupInAtomicSWCInstanceRef.isContextRPortValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort", "RModeGroupInAtomicSWCInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));
      }
    }
    if(!rModeGroupInAtomicSWCInstanceRef.isTargetModeGroupValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeGroup", "RModeGroupInAtomicSWCInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));
      }
    }
  }

  /**
   * Check concrete single constraints for class ROperationInAtomicSwcInstanceRef.
   * @param rOperationInAtomicSwcInstanceRef(IROperationInAtomicSwcInstanceRef)
   */
  @Override
  public void verifyROperationInAtomicSwcInstanceRef(IROperationInAtomicSwcInstanceRef rOperationInAtomicSwcInstanceRef, APIOperationStatus status)
  {
    // This method checks the target before the context, the reverse of every other instance ref in
    // this class. Its entries are therefore added target first.
    if(!rOperationInAtomicSwcInstanceRef.isTargetRequiredOperationValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRequiredOperation", "ROperationInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rOperationInAtomicSwcInstanceRef)));
      }
    }
    if(!rOperationInAtomicSwcInstanceRef.isContextRPortValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort", "ROperationInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rOperationInAtomicSwcInstanceRef)));
      }
    }
  }

  /**
   * Check concrete single constraints for class RTriggerInAtomicSwcInstanceRef.
   * @param rTriggerInAtomicSwcInstanceRef(IRTriggerInAtomicSwcInstanceRef)
   */
  @Override
  public void verifyRTriggerInAtomicSwcInstanceRef(IRTriggerInAtomicSwcInstanceRef rTriggerInAtomicSwcInstanceRef, APIOperationStatus status)
  {
    // Context is checked first, then target, as in the other required-port refs apart from the
    // operation ref.
    if(!rTriggerInAtomicSwcInstanceRef.isContextRPortValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort", "RTriggerInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rTriggerInAtomicSwcInstanceRef)));
      }
    }
    if(!rTriggerInAtomicSwcInstanceRef.isTargetTriggerValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger", "RTriggerInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rTriggerInAtomicSwcInstanceRef)));
      }
    }
  }

  /**
   * Check concrete single constraints for class RVariableInAtomicSwcInstanceRef.
   * @param rVariableInAtomicSwcInstanceRef(IRVariableInAtomicSwcInstanceRef)
   */
  @Override
  public void verifyRVariableInAtomicSwcInstanceRef(IRVariableInAtomicSwcInstanceRef rVariableInAtomicSwcInstanceRef, APIOperationStatus status)
  {
    // Context is checked first, then the target data element; both can fail for one object.
    if(!rVariableInAtomicSwcInstanceRef.isContextRPortValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort", "RVariableInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rVariableInAtomicSwcInstanceRef)));
      }
    }
    if(!rVariableInAtomicSwcInstanceRef.isTargetDataElementValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataElement", "RVariableInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rVariableInAtomicSwcInstanceRef)));
      }
    }
  }

  /**
   * Check concrete single constraints for class RModeInAtomicSwcInstanceRef.
   * @param rModeInAtomicSwcInstanceRef(IRModeInAtomicSwcInstanceRef)
   */
  @Override
  public void verifyRModeInAtomicSwcInstanceRef(IRModeInAtomicSwcInstanceRef rModeInAtomicSwcInstanceRef, APIOperationStatus status)
  {
    // Three independent checks run here: the mode declaration group prototype context, the port
    // context, then the target mode declaration. One object can add up to three RA1 entries, in
    // that order.
    if(!rModeInAtomicSwcInstanceRef.isContextModeDeclarationGroupPrototypeValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextModeDeclarationGroupPrototype", "RModeInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
      }
    }
    if(!rModeInAtomicSwcInstanceRef.isContextPortValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "RModeInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
      }
    }
    if(!rModeInAtomicSwcInstanceRef.isTargetModeDeclarationValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeDeclaration", "RModeInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
      }
    }
  }

  /**
   * Check concrete single constraints for class InnerPortGroupInCompositionInstanceRef.
   * @param innerPortGroupInCompositionInstanceRef(IInnerPortGroupInCompositionInstanceRef)
   */
  @Override
  public void verifyInnerPortGroupInCompositionInstanceRef(IInnerPortGroupInCompositionInstanceRef innerPortGroupInCompositionInstanceRef, APIOperationStatus status)
  {
    // An instance ref needs at least one context, so an empty context list fails this check.
    // Unlike the other checks here, this one counts list entries rather than calling an isXValid
    // predicate.
    if(!(innerPortGroupInCompositionInstanceRef.getContexts().size() >= 1)) {
      if(status != null) {
        // RA2A also carries the required minimum and the actual count, both as strings. For
        // example, an empty context list reports "1" and "0". The size is read a second time here,
        // so the reported count is the list size when the entry is built.
        status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("context", "InnerPortGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerPortGroupInCompositionInstanceRef), "1", Integer.toString(innerPortGroupInCompositionInstanceRef.getContexts().size())));
      }
    }
    // The target is checked even when the context check above failed. A ref with no contexts and
    // an invalid target therefore yields two entries, the RA2A one first.
    if(!innerPortGroupInCompositionInstanceRef.isTargetValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target", "InnerPortGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerPortGroupInCompositionInstanceRef)));
      }
    }
  }

  /**
   * Check concrete single constraints for class ModeGroupInAtomicSwcInstanceRef.
   * @param modeGroupInAtomicSwcInstanceRef(IModeGroupInAtomicSwcInstanceRef)
   */
  @Override
  public void verifyModeGroupInAtomicSwcInstanceRef(IModeGroupInAtomicSwcInstanceRef modeGroupInAtomicSwcInstanceRef, APIOperationStatus status)
  {
  }

  /**
   * Check concrete single constraints for class RPortComSpec.
   * @param rPortComSpec(IRPortComSpec)
   */
  @Override
  public void verifyRPortComSpec(IRPortComSpec rPortComSpec, APIOperationStatus status)
  {
  }

  /**
   * Check concrete single constraints for class ModeSwitchedAckRequest.
   * @param modeSwitchedAckRequest(IModeSwitchedAckRequest)
   */
  @Override
  public void verifyModeSwitchedAckRequest(IModeSwitchedAckRequest modeSwitchedAckRequest, APIOperationStatus status)
  {
    // The attribute name "timeout" is shared with TransmissionAcknowledgementRequest. Only the
    // class name argument tells the two entries apart.
    if(!modeSwitchedAckRequest.isTimeoutValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "ModeSwitchedAckRequest", getNearestIdentifiableClassNameAndAsPath(modeSwitchedAckRequest)));
      }
    }
  }

  /**
   * Check concrete single constraints for class SenderComSpec.
   * @param senderComSpec(ISenderComSpec)
   */
  @Override
  public void verifySenderComSpec(ISenderComSpec senderComSpec, APIOperationStatus status)
  {
    // SenderComSpec runs three independent checks: two AA3 attribute checks, then an RA1 check for
    // dataElement. One object can add all three entries.
    if(!senderComSpec.isHandleOutOfRangeValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange", "SenderComSpec", getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
      }
    }
    if(!senderComSpec.isUsesEndToEndProtectionValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("usesEndToEndProtection", "SenderComSpec", getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
      }
    }
    if(!senderComSpec.isDataElementValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement", "SenderComSpec", getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
      }
    }
  }

  /**
   * Check concrete single constraints for class TransmissionAcknowledgementRequest.
   * @param transmissionAcknowledgementRequest(ITransmissionAcknowledgementRequest)
   */
  @Override
  public void verifyTransmissionAcknowledgementRequest(ITransmissionAcknowledgementRequest transmissionAcknowledgementRequest, APIOperationStatus status)
  {
    // The attribute name is the same as in the ModeSwitchedAckRequest check. The class name
    // distinguishes the entries.
    if(!transmissionAcknowledgementRequest.isTimeoutValid()) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "TransmissionAcknowledgementRequest", getNearestIdentifiableClassNameAndAsPath(transmissionAcknowledgementRequest)));
      }
    }
  }

    /**
     * Reports nothing, so every QueuedSenderComSpec passes this verifier.
     */
    @Override
    public void verifyQueuedSenderComSpec(IQueuedSenderComSpec queuedsendercomspec, APIOperationStatus status)
    {
    }

    @Override
    public void verifyServerComSpec(IServerComSpec servercomspec, APIOperationStatus status)
    {
        // The first argument of each status is the attribute name as it appears in the report, the
        // second the element type. Both checks run, so an invalid queue length and an invalid
        // operation add two statuses.
        if(!servercomspec.isQueueLengthValid() && status != null)
        {
           // getNearestIdentifiableClassNameAndAsPath locates the element in the report, so the
           // message points at the closest identifiable owner rather than the ComSpec itself.
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "ServerComSpec", getNearestIdentifiableClassNameAndAsPath(servercomspec)));
        }
        if(!servercomspec.isOperationValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operation", "ServerComSpec", getNearestIdentifiableClassNameAndAsPath(servercomspec)));
        }
    }

    @Override
    public void verifyReceiverComSpec(IReceiverComSpec receivercomspec, APIOperationStatus status)
    {
        if(!receivercomspec.isHandleOutOfRangeValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange", "ReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(receivercomspec)));
        }
        if(!receivercomspec.isDataElementValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement", "ReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(receivercomspec)));
        }
    }

    @Override
    public void verifyQueuedReceiverComSpec(IQueuedReceiverComSpec queuedreceivercomspec, APIOperationStatus status)
    {
        if(!queuedreceivercomspec.isQueueLengthValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "QueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(queuedreceivercomspec)));
        }
    }

    @Override
    public void verifyClientComSpec(IClientComSpec clientcomspec, APIOperationStatus status)
    {
        if(!clientcomspec.isOperationValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operation", "ClientComSpec", getNearestIdentifiableClassNameAndAsPath(clientcomspec)));
        }
    }

    /**
     * Reports nothing, so every PPortComSpec passes this verifier.
     */
    @Override
    public void verifyPPortComSpec(IPPortComSpec pportcomspec, APIOperationStatus status)
    {
    }

    @Override
    public void verifyModeSwitchReceiverComSpec(IModeSwitchReceiverComSpec modeswitchreceivercomspec, APIOperationStatus status)
    {
        // The only check on a mode switch receiver concerns supportsAsynchronousModeSwitch.
        if(!modeswitchreceivercomspec.isSupportsAsynchronousModeSwitchValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsAsynchronousModeSwitch", "ModeSwitchReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(modeswitchreceivercomspec)));
        }
    }

    @Override
    public void verifyModeSwitchSenderComSpec(IModeSwitchSenderComSpec modeswitchsendercomspec, APIOperationStatus status)
    {
        // Queue length and mode group are checked independently, and either can add a status
        // without the other.
        if(!modeswitchsendercomspec.isQueueLengthValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "ModeSwitchSenderComSpec", getNearestIdentifiableClassNameAndAsPath(modeswitchsendercomspec)));
        }
        if(!modeswitchsendercomspec.isModeGroupValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "ModeSwitchSenderComSpec", getNearestIdentifiableClassNameAndAsPath(modeswitchsendercomspec)));
        }
    }

    @Override
    public void verifyNvRequireComSpec(INvRequireComSpec nvrequirecomspec, APIOperationStatus status)
    {
        if(!nvrequirecomspec.isVariableValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variable", "NvRequireComSpec", getNearestIdentifiableClassNameAndAsPath(nvrequirecomspec)));
        }
    }

    @Override
    public void verifyParameterProvideComSpec(IParameterProvideComSpec parameterprovidecomspec, APIOperationStatus status)
    {
        if(!parameterprovidecomspec.isParameterValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("parameter", "ParameterProvideComSpec", getNearestIdentifiableClassNameAndAsPath(parameterprovidecomspec)));
        }
    }

    @Override
    public void verifyParameterRequireComSpec(IParameterRequireComSpec parameterrequirecomspec, APIOperationStatus status)
    {
        if(!parameterrequirecomspec.isParameterValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("parameter", "ParameterRequireComSpec", getNearestIdentifiableClassNameAndAsPath(parameterrequirecomspec)));
        }
    }

    @Override
    public void verifyNonqueuedSenderComSpec(INonqueuedSenderComSpec nonqueuedsendercomspec, APIOperationStatus status)
    {
        // The initValue failure is reported as RA7, not AA3 or RA1, and takes the same three
        // arguments.
        if(!nonqueuedsendercomspec.isInitValueValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("initValue", "NonqueuedSenderComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedsendercomspec)));
        }
    }

    @Override
    public void verifyNonqueuedReceiverComSpec(INonqueuedReceiverComSpec nonqueuedreceivercomspec, APIOperationStatus status)
    {
        // The four checks are independent and do not stop at the first failure. One receiver can
        // add up to four statuses, one per invalid attribute, in this order.
        if(!nonqueuedreceivercomspec.isAliveTimeoutValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("aliveTimeout", "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedreceivercomspec)));
        }
        if(!nonqueuedreceivercomspec.isHandleTimeoutTypeValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleTimeoutType", "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedreceivercomspec)));
        }
        if(!nonqueuedreceivercomspec.isHandleNeverReceivedValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleNeverReceived", "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedreceivercomspec)));
        }
        if(!nonqueuedreceivercomspec.isEnableUpdateValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableUpdate", "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedreceivercomspec)));
        }
    }

    @Override
    public void verifyNvProvideComSpec(INvProvideComSpec nvprovidecomspec, APIOperationStatus status)
    {
        if(!nvprovidecomspec.isVariableValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variable", "NvProvideComSpec", getNearestIdentifiableClassNameAndAsPath(nvprovidecomspec)));
        }
    }

    @Override
    public void verifyCompositeNetworkRepresentation(ICompositeNetworkRepresentation compositenetworkrepresentation, APIOperationStatus status)
    {
        // Both attributes are checked independently through RA7, so a representation can add two
        // statuses.
        if(!compositenetworkrepresentation.isLeafElementValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("leafElement", "CompositeNetworkRepresentation", getNearestIdentifiableClassNameAndAsPath(compositenetworkrepresentation)));
        }
        if(!compositenetworkrepresentation.isNetworkRepresentationValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("networkRepresentation", "CompositeNetworkRepresentation", getNearestIdentifiableClassNameAndAsPath(compositenetworkrepresentation)));
        }
    }

    /**
     * Reports nothing, so every TransformationComSpecProps passes this verifier.
     */
    @Override
    public void verifyTransformationComSpecProps(ITransformationComSpecProps transformationcomspecprops, APIOperationStatus status)
    {
    }

    /**
     * Reports nothing, so every UserDefinedTransformationComSpecProps passes this verifier.
     */
    @Override
    public void verifyUserDefinedTransformationComSpecProps(IUserDefinedTransformationComSpecProps userdefinedtransformationcomspecprops, APIOperationStatus status)
    {
    }

    @Override
    public void verifyApplicationError(IApplicationError applicationerror, APIOperationStatus status)
    {
        if(!applicationerror.isErrorCodeValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("errorCode", "ApplicationError", getNearestIdentifiableClassNameAndAsPath(applicationerror)));
        }
    }

    @Override
    public void verifyPortInterface(IPortInterface portinterface, APIOperationStatus status)
    {
        // The getter is named isIsServiceValid, while the reported attribute name is "isService".
        if(!portinterface.isIsServiceValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isService", "PortInterface", getNearestIdentifiableClassNameAndAsPath(portinterface)));
        }
    }

    @Override
    public void verifyClientServerInterface(IClientServerInterface clientserverinterface, APIOperationStatus status)
    {
        // An interface needs at least one operation. getOperations() is called before the status
        // test, so it must not return null. With none, the status carries required "1" and actual
        // "0".
        if(clientserverinterface.getOperations().size() < 1 && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("operation", "ClientServerInterface", getNearestIdentifiableClassNameAndAsPath(clientserverinterface), "1", Integer.toString(clientserverinterface.getOperations().size())));
        }
    }

    @Override
    public void verifySenderReceiverInterface(ISenderReceiverInterface senderreceiverinterface, APIOperationStatus status)
    {
        // At least one data element is required. An empty interface reports required "1" and
        // actual "0".
        if(senderreceiverinterface.getDataElements().size() < 1 && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("dataElement", "SenderReceiverInterface", getNearestIdentifiableClassNameAndAsPath(senderreceiverinterface), "1", Integer.toString(senderreceiverinterface.getDataElements().size())));
        }
    }

    /**
     * Reports nothing. The element-count rules live in the concrete interface methods such as
     * verifySenderReceiverInterface.
     */
    @Override
    public void verifyDataInterface(IDataInterface datainterface, APIOperationStatus status)
    {
    }

    @Override
    public void verifyParameterInterface(IParameterInterface parameterinterface, APIOperationStatus status)
    {
        // At least one parameter is required. Same report shape as the other minimum-one checks.
        if(parameterinterface.getParameters().size() < 1 && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("parameter", "ParameterInterface", getNearestIdentifiableClassNameAndAsPath(parameterinterface), "1", Integer.toString(parameterinterface.getParameters().size())));
        }
    }

    /**
     * Reports nothing, so every ClientServerOperation passes this verifier.
     */
    @Override
    public void verifyClientServerOperation(IClientServerOperation clientserveroperation, APIOperationStatus status)
    {
    }

    @Override
    public void verifyArgumentDataPrototype(IArgumentDataPrototype argumentdataprototype, APIOperationStatus status)
    {
        if(!argumentdataprototype.isDirectionValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction", "ArgumentDataPrototype", getNearestIdentifiableClassNameAndAsPath(argumentdataprototype)));
        }
    }

    /**
     * Reports nothing. Only the concrete mapping kinds below are checked.
     */
    @Override
    public void verifyPortInterfaceMapping(IPortInterfaceMapping portinterfacemapping, APIOperationStatus status)
    {
    }

    @Override
    public void verifyNvDataInterface(INvDataInterface nvdatainterface, APIOperationStatus status)
    {
        // At least one nvData is required. getNvDatas() must not return null, since it is read
        // before the status test.
        if(nvdatainterface.getNvDatas().size() < 1 && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nvData", "NvDataInterface", getNearestIdentifiableClassNameAndAsPath(nvdatainterface), "1", Integer.toString(nvdatainterface.getNvDatas().size())));
        }
    }

    @Override
    public void verifyInvalidationPolicy(IInvalidationPolicy invalidationpolicy, APIOperationStatus status)
    {
        if(!invalidationpolicy.isDataElementValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement", "InvalidationPolicy", getNearestIdentifiableClassNameAndAsPath(invalidationpolicy)));
        }
    }

    @Override
    public void verifyModeSwitchInterface(IModeSwitchInterface modeswitchinterface, APIOperationStatus status)
    {
        if(!modeswitchinterface.isModeGroupValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeGroup", "ModeSwitchInterface", getNearestIdentifiableClassNameAndAsPath(modeswitchinterface)));
        }
    }

    @Override
    public void verifyTriggerInterface(ITriggerInterface triggerinterface, APIOperationStatus status)
    {
        // At least one trigger is required. Same minimum-one rule and report shape.
        if(triggerinterface.getTriggers().size() < 1 && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("trigger", "TriggerInterface", getNearestIdentifiableClassNameAndAsPath(triggerinterface), "1", Integer.toString(triggerinterface.getTriggers().size())));
        }
    }

    @Override
    public void verifyPortInterfaceMappingSet(IPortInterfaceMappingSet portinterfacemappingset, APIOperationStatus status)
    {
        // A mapping set with no port interface mappings is reported with required "1" and actual
        // "0".
        if(portinterfacemappingset.getPortInterfaceMappings().size() < 1 && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("portInterfaceMapping", "PortInterfaceMappingSet", getNearestIdentifiableClassNameAndAsPath(portinterfacemappingset), "1", Integer.toString(portinterfacemappingset.getPortInterfaceMappings().size())));
        }
    }

    @Override
    public void verifyVariableAndParameterInterfaceMapping(IVariableAndParameterInterfaceMapping variableandparameterinterfacemapping, APIOperationStatus status)
    {
        if(variableandparameterinterfacemapping.getDataMappings().size() < 1 && status != null)
        {
           // Lower bound of one, like the interface checks below, but reported through RA9A
           // instead of RA11A. An empty mapping list yields required "1" and actual "0".
           status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dataMapping", "VariableAndParameterInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(variableandparameterinterfacemapping), "1", Integer.toString(variableandparameterinterfacemapping.getDataMappings().size())));
        }
    }

    @Override
    public void verifyDataPrototypeMapping(IDataPrototypeMapping dataprototypemapping, APIOperationStatus status)
    {
        int size = dataprototypemapping.getTextTableMappings().size();
        // Allows 0 to 2 text table mappings. For example, 3 mappings add one status carrying the
        // bounds "0" and "2" and the actual count "3". The count is read again from the collection
        // for the message rather than reusing size.
        if((size > 2 || size < 0) && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping", "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(dataprototypemapping), "0", "2", Integer.toString(dataprototypemapping.getTextTableMappings().size())));
        }
        // Second is checked before first, so when both prototypes are invalid the
        // secondDataPrototype status is added ahead of the firstDataPrototype one. Callers that
        // read statuses in order see them in this sequence.
        if(!dataprototypemapping.isSecondDataPrototypeValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondDataPrototype", "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(dataprototypemapping)));
        }
        if(!dataprototypemapping.isFirstDataPrototypeValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstDataPrototype", "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(dataprototypemapping)));
        }
    }

    @Override
    public void verifyTextTableMapping(ITextTableMapping texttablemapping, APIOperationStatus status)
    {
        // identicalMapping and mappingDirection are reported separately, in that order.
        if(!texttablemapping.isIdenticalMappingValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("identicalMapping", "TextTableMapping", getNearestIdentifiableClassNameAndAsPath(texttablemapping)));
        }
        if(!texttablemapping.isMappingDirectionValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("mappingDirection", "TextTableMapping", getNearestIdentifiableClassNameAndAsPath(texttablemapping)));
        }
    }

    @Override
    public void verifyTextTableValuePair(ITextTableValuePair texttablevaluepair, APIOperationStatus status)
    {
        // Each value of the pair is checked on its own, so a pair with both values invalid adds
        // two statuses.
        if(!texttablevaluepair.isFirstValueValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("firstValue", "TextTableValuePair", getNearestIdentifiableClassNameAndAsPath(texttablevaluepair)));
        }
        if(!texttablevaluepair.isSecondValueValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("secondValue", "TextTableValuePair", getNearestIdentifiableClassNameAndAsPath(texttablevaluepair)));
        }
    }

    @Override
    public void verifyModeInterfaceMapping(IModeInterfaceMapping modeinterfacemapping, APIOperationStatus status)
    {
        if(!modeinterfacemapping.isModeMappingValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeMapping", "ModeInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(modeinterfacemapping)));
        }
    }

	public void verifyClientServerInterfaceMapping(IClientServerInterfaceMapping clientServerInterfaceMapping, APIOperationStatus status)
	{
		// minOccurs: 1, maxOccurs: *
		if (clientServerInterfaceMapping.getOperationMappings().size() < 1)
		{
			// The minimum and the current count are passed as strings, so a mapping with no
			// operation mappings reports "1" and "0". The element path argument is only computed
			// when a status is present.
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("operationMapping", "ClientServerInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(clientServerInterfaceMapping), "" + 1, "" + clientServerInterfaceMapping.getOperationMappings().size()));
		}
	}

	/**
	 * The second operation is checked before the first, so when both are invalid the
	 * secondOperation entry is added ahead of the firstOperation entry.
	 */
	public void verifyClientServerOperationMapping(IClientServerOperationMapping clientServerOperationMapping, APIOperationStatus status)
	{
		// minOccurs: 1, maxOccurs: 1
		if (clientServerOperationMapping.isSecondOperationValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondOperation", "ClientServerOperationMapping", getNearestIdentifiableClassNameAndAsPath(clientServerOperationMapping)));
		}
		// minOccurs: 1, maxOccurs: 1
		if (clientServerOperationMapping.isFirstOperationValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstOperation", "ClientServerOperationMapping", getNearestIdentifiableClassNameAndAsPath(clientServerOperationMapping)));
		}
	}

	public void verifyTriggerInterfaceMapping(ITriggerInterfaceMapping triggerInterfaceMapping, APIOperationStatus status)
	{
		// minOccurs: 1, maxOccurs: *
		if (triggerInterfaceMapping.getTriggerMappings().size() < 1)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("triggerMapping", "TriggerInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(triggerInterfaceMapping), "" + 1, "" + triggerInterfaceMapping.getTriggerMappings().size()));
		}
	}

	/**
	 * The referenced composite element must be present exactly once; a failure is reported through
	 * RA7.
	 */
	public void verifyApplicationCompositeDataTypeSubElementRef(IApplicationCompositeDataTypeSubElementRef applicationCompositeDataTypeSubElementRef, APIOperationStatus status)
	{
		// minOccurs: 1, maxOccurs: 1
		if (applicationCompositeDataTypeSubElementRef.isApplicationCompositeElementValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("applicationCompositeElement", "ApplicationCompositeDataTypeSubElementRef", getNearestIdentifiableClassNameAndAsPath(applicationCompositeDataTypeSubElementRef)));
		}
	}

	/**
	 * No rule is checked for this element; the method never adds a status.
	 */
	public void verifySubElementRef(ISubElementRef subElementRef, APIOperationStatus status)
	{
	}

	/**
	 * Same rule as the application composite sub-element reference: exactly one implementation
	 * data type element, reported through RA7.
	 */
	public void verifyImplementationDataTypeSubElementRef(IImplementationDataTypeSubElementRef implementationDataTypeSubElementRef, APIOperationStatus status)
	{
		// minOccurs: 1, maxOccurs: 1
		if (implementationDataTypeSubElementRef.isImplementationDataTypeElementValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("implementationDataTypeElement", "ImplementationDataTypeSubElementRef", getNearestIdentifiableClassNameAndAsPath(implementationDataTypeSubElementRef)));
		}
	}

	/**
	 * Zero, one or two text table mappings are accepted; only more than two is reported. Three
	 * mappings, for example, reports the bound strings "0" and "2" with the actual count "3".
	 */
	public void verifySubElementMapping(ISubElementMapping subElementMapping, APIOperationStatus status)
	{
		// minOccurs: 0, maxOccurs: 2
		if (subElementMapping.getTextTableMappings().size() > 2 || subElementMapping.getTextTableMappings().size() < 0)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping", "SubElementMapping", getNearestIdentifiableClassNameAndAsPath(subElementMapping), "" + 0, "" + 2, "" + subElementMapping.getTextTableMappings().size()));
		}
	}

	/**
	 * At least one mode declaration mapping is required; the failure goes through RA11A, not the
	 * RA9A used by the interface mappings above.
	 */
	public void verifyModeDeclarationMappingSet(IModeDeclarationMappingSet modeDeclarationMappingSet, APIOperationStatus status)
	{
		// minOccurs: 1, maxOccurs: *
		if (modeDeclarationMappingSet.getModeDeclarationMappings().size() < 1)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("modeDeclarationMapping", "ModeDeclarationMappingSet", getNearestIdentifiableClassNameAndAsPath(modeDeclarationMappingSet), "" + 1, "" + modeDeclarationMappingSet.getModeDeclarationMappings().size()));
		}
	}

	/**
	 * The first modes form a list that must hold at least one entry, while the second mode is a
	 * single reference. Both are checked and reported independently, first modes first.
	 */
	public void verifyModeDeclarationMapping(IModeDeclarationMapping modeDeclarationMapping, APIOperationStatus status)
	{
		// minOccurs: 1, maxOccurs: *
		if (modeDeclarationMapping.getFirstModes().size() < 1)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("firstMode", "ModeDeclarationMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationMapping), "" + 1, "" + modeDeclarationMapping.getFirstModes().size()));
		}
		// minOccurs: 1, maxOccurs: 1
		if (modeDeclarationMapping.isSecondModeValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondMode", "ModeDeclarationMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationMapping)));
		}
	}

	/**
	 * First and second application error are checked in that order, each independently.
	 */
	public void verifyClientServerApplicationErrorMapping(IClientServerApplicationErrorMapping clientServerApplicationErrorMapping, APIOperationStatus status)
	{
		// minOccurs: 1, maxOccurs: 1
		if (clientServerApplicationErrorMapping.isFirstApplicationErrorValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstApplicationError", "ClientServerApplicationErrorMapping", getNearestIdentifiableClassNameAndAsPath(clientServerApplicationErrorMapping)));
		}
		// minOccurs: 1, maxOccurs: 1
		if (clientServerApplicationErrorMapping.isSecondApplicationErrorValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondApplicationError", "ClientServerApplicationErrorMapping", getNearestIdentifiableClassNameAndAsPath(clientServerApplicationErrorMapping)));
		}
	}

	/**
	 * Root and target data prototype are both required; each missing one adds its own entry, root
	 * first.
	 */
	public void verifyApplicationCompositeElementInPortInterfaceInstanceRef(IApplicationCompositeElementInPortInterfaceInstanceRef applicationCompositeElementInPortInterfaceInstanceRef, APIOperationStatus status)
	{
		// minOccurs: 1, maxOccurs: 1
		if (applicationCompositeElementInPortInterfaceInstanceRef.isRootDataPrototypeValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("rootDataPrototype", "ApplicationCompositeElementInPortInterfaceInstanceRef", getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementInPortInterfaceInstanceRef)));
		}
		// minOccurs: 1, maxOccurs: 1
		if (applicationCompositeElementInPortInterfaceInstanceRef.isTargetDataPrototypeValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype", "ApplicationCompositeElementInPortInterfaceInstanceRef", getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementInPortInterfaceInstanceRef)));
		}
	}

	/**
	 * Both attributes are checked before the perInstanceMemory reference, so an element failing
	 * all three rules yields size, alignment and perInstanceMemory entries in that order.
	 */
	public void verifyPerInstanceMemorySize(IPerInstanceMemorySize perInstanceMemorySize, APIOperationStatus status)
	{
		// attribute size
		if (perInstanceMemorySize.isSizeValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("size", "PerInstanceMemorySize", getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
		}
		// attribute alignment
		if (perInstanceMemorySize.isAlignmentValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("alignment", "PerInstanceMemorySize", getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
		}
		// minOccurs: 1, maxOccurs: 1
		if (perInstanceMemorySize.isPerInstanceMemoryValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("perInstanceMemory", "PerInstanceMemorySize", getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
		}
	}

	/**
	 * The behavior reference is reported through RA3 rather than the RA1 used for most single
	 * references in this class.
	 */
	public void verifySwcImplementation(ISwcImplementation swcImplementation, APIOperationStatus status)
	{
		// minOccurs: 1, maxOccurs: 1
		if (swcImplementation.isBehaviorValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA3_VERIFICATION_FAILED("behavior", "SwcImplementation", getNearestIdentifiableClassNameAndAsPath(swcImplementation)));
		}
	}

	public void verifyRunnableEntity(IRunnableEntity runnableEntity, APIOperationStatus status)
	{
		// attribute symbol
		if (runnableEntity.isSymbolValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "RunnableEntity", getNearestIdentifiableClassNameAndAsPath(runnableEntity)));
		}
		// attribute canBeInvokedConcurrently
		if (runnableEntity.isCanBeInvokedConcurrentlyValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canBeInvokedConcurrently", "RunnableEntity", getNearestIdentifiableClassNameAndAsPath(runnableEntity)));
		}
	}

	/**
	 * One call can add up to four entries: the two attributes, an empty runnable list and an empty
	 * implementation list. The two list checks use different status factories, RA11A and RA5A,
	 * both with "1" and the current count as arguments.
	 */
	public void verifySwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior, APIOperationStatus status)
	{
		// attribute supportsMultipleInstantiation
		if (swcInternalBehavior.isSupportsMultipleInstantiationValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsMultipleInstantiation", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)));
		}
		// attribute handleTerminationAndRestart
		if (swcInternalBehavior.isHandleTerminationAndRestartValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleTerminationAndRestart", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)));
		}
		// minOccurs: 1, maxOccurs: *
		if (swcInternalBehavior.getRunnables().size() < 1)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("runnable", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior), "" + 1, "" + swcInternalBehavior.getRunnables().size()));
		}
		// minOccurs: 1, maxOccurs: *
		if (swcInternalBehavior.getImplementations().size() < 1)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA5A_VERIFICATION_FAILED("implementation", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior), "" + 1, "" + swcInternalBehavior.getImplementations().size()));
		}
	}

	/**
	 * The two attributes are checked before the port reference, so a fully invalid option yields
	 * enableTakeAddress, indirectAPI and port entries in that order.
	 */
	public void verifyPortAPIOption(IPortAPIOption portAPIOption, APIOperationStatus status)
	{
		// attribute enableTakeAddress
		if (portAPIOption.isEnableTakeAddressValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableTakeAddress", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
		}
		// attribute indirectAPI
		if (portAPIOption.isIndirectAPIValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("indirectAPI", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
		}
		// minOccurs: 1, maxOccurs: 1
		if (portAPIOption.isPortValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("port", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
		}
	}

	/**
	 * The value type and the value are checked independently; an invalid value type does not
	 * suppress the value check. The value is reported through RA7, the value type through RA1.
	 */
	public void verifyPortDefinedArgumentValue(IPortDefinedArgumentValue portDefinedArgumentValue, APIOperationStatus status)
	{
		if (portDefinedArgumentValue.isValueTypeValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("valueType", "PortDefinedArgumentValue", getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));
		}
		if (portDefinedArgumentValue.isValueValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("value", "PortDefinedArgumentValue", getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));
		}
	}

	/**
	 * Only the event source reference is checked for this event type; the same single rule applies
	 * to the other event types below that check an event source.
	 */
	public void verifyModeSwitchedAckEvent(IModeSwitchedAckEvent modeSwitchedAckEvent, APIOperationStatus status)
	{
		// minOccurs: 1, maxOccurs: 1
		if (modeSwitchedAckEvent.isEventSourceValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "ModeSwitchedAckEvent", getNearestIdentifiableClassNameAndAsPath(modeSwitchedAckEvent)));
		}
	}

	public void verifyAsynchronousServerCallReturnsEvent(IAsynchronousServerCallReturnsEvent asynchronousServerCallReturnsEvent, APIOperationStatus status)
	{
		// minOccurs: 1, maxOccurs: 1
		if (asynchronousServerCallReturnsEvent.isEventSourceValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "AsynchronousServerCallReturnsEvent", getNearestIdentifiableClassNameAndAsPath(asynchronousServerCallReturnsEvent)));
		}
	}

	public void verifyDataSendCompletedEvent(IDataSendCompletedEvent dataSendCompletedEvent, APIOperationStatus status)
	{
		// minOccurs: 1, maxOccurs: 1
		if (dataSendCompletedEvent.isEventSourceValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "DataSendCompletedEvent", getNearestIdentifiableClassNameAndAsPath(dataSendCompletedEvent)));
		}
	}

	/**
	 * No rule is checked for this event type; the method never adds a status.
	 */
	public void verifyDataReceivedEvent(IDataReceivedEvent dataReceivedEvent, APIOperationStatus status)
	{
	}

	public void verifyDataReceiveErrorEvent(IDataReceiveErrorEvent dataReceiveErrorEvent, APIOperationStatus status)
	{
	}

	public void verifyTimingEvent(ITimingEvent timingEvent, APIOperationStatus status)
	{
		// attribute period
		if (timingEvent.isPeriodValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "TimingEvent", getNearestIdentifiableClassNameAndAsPath(timingEvent)));
		}
	}

	/**
	 * No rule is checked for this event type; the method never adds a status.
	 */
	public void verifyOperationInvokedEvent(IOperationInvokedEvent operationInvokedEvent, APIOperationStatus status)
	{
	}

	/**
	 * The timeout attribute is checked before the trigger reference, so the timeout entry comes
	 * first when both fail.
	 */
	public void verifyWaitPoint(IWaitPoint waitPoint, APIOperationStatus status)
	{
		// attribute timeout
		if (waitPoint.isTimeoutValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "WaitPoint", getNearestIdentifiableClassNameAndAsPath(waitPoint)));
		}
		// minOccurs: 1, maxOccurs: 1
		if (waitPoint.isTriggerValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger", "WaitPoint", getNearestIdentifiableClassNameAndAsPath(waitPoint)));
		}
	}

	/**
	 * No rule is checked for this element; the method never adds a status.
	 */
	public void verifyRTEEvent(IRTEEvent rTEEvent, APIOperationStatus status)
	{
	}

	/**
	 * No rule is checked for this event type; the method never adds a status.
	 */
	public void verifyBackgroundEvent(IBackgroundEvent backgroundEvent, APIOperationStatus status)
	{
	}

	public void verifyDataWriteCompletedEvent(IDataWriteCompletedEvent dataWriteCompletedEvent, APIOperationStatus status)
	{
		// minOccurs: 1, maxOccurs: 1
		if (dataWriteCompletedEvent.isEventSourceValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "DataWriteCompletedEvent", getNearestIdentifiableClassNameAndAsPath(dataWriteCompletedEvent)));
		}
	}

	/**
	 * No rule is checked for this event type; the method never adds a status.
	 */
	public void verifyExternalTriggerOccurredEvent(IExternalTriggerOccurredEvent externalTriggerOccurredEvent, APIOperationStatus status)
	{
	}

	public void verifyInternalTriggerOccurredEvent(IInternalTriggerOccurredEvent internalTriggerOccurredEvent, APIOperationStatus status)
	{
		// minOccurs: 1, maxOccurs: 1
		if (internalTriggerOccurredEvent.isEventSourceValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "InternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(internalTriggerOccurredEvent)));
		}
	}

	public void verifySwcModeSwitchEvent(ISwcModeSwitchEvent swcModeSwitchEvent, APIOperationStatus status)
	{
		// attribute activation
		if (swcModeSwitchEvent.isActivationValid() == false)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activation", "SwcModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(swcModeSwitchEvent)));
		}
		// minOccurs: 1, maxOccurs: 2
		if (swcModeSwitchEvent.getModes().size() > 2 || swcModeSwitchEvent.getModes().size() < 1)
		{
			if (status != null) status.addStatus(
				TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", "SwcModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(swcModeSwitchEvent), "" + 1, "" + 2, "" + swcModeSwitchEvent.getModes().size()));
		}
	}

		@Override
		public void verifyInitEvent(IInitEvent initEvent, APIOperationStatus ap) {
		}

				/**
				 * Every check below adds one status per failed flag and never returns early, so
				 * one call can add several statuses. The attribute and element names passed to the
				 * status are literal strings, so they must be edited by hand if a getter or type
				 * is renamed.
				 */
				@Override
		public void verifySwcModeManagerErrorEvent(ISwcModeManagerErrorEvent swcModeManagerErrorEvent, APIOperationStatus ap) {
						// The element's flag is read before ap is tested, so a null element throws
						// even when ap is null. A null ap only stops the status from being
						// recorded.
						if ( !swcModeManagerErrorEvent.isModeGroupValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeGroup", "SwcModeManagerErrorEvent", getNearestIdentifiableClassNameAndAsPath(swcModeManagerErrorEvent)));
						}

		}

		@Override
		public void verifyTransformerHardErrorEvent(ITransformerHardErrorEvent transformerHardErrorEvent, APIOperationStatus ap) {
		}

		@Override
		public void verifyModeSwitchPoint(IModeSwitchPoint modeSwitchPoint, APIOperationStatus ap) {
		}

		@Override
		public void verifyModeAccessPoint(IModeAccessPoint modeAccessPoint, APIOperationStatus ap) {
		}

		@Override
		public void verifyIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet, APIOperationStatus ap) {
						// An empty group list breaks the minimum of one. The status carries the
						// bound "1" and the current count as strings, so an empty set reports "1"
						// and "0". The count is read again from the list when the message is
						// built.
						if ( includedModeDeclarationGroupSet.getModeDeclarationGroups().size() < 1 && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclarationGroup", "IncludedModeDeclarationGroupSet", getNearestIdentifiableClassNameAndAsPath(includedModeDeclarationGroupSet), "1", Integer.toString(includedModeDeclarationGroupSet.getModeDeclarationGroups().size())));
						}

		}

		@Override
		public void verifyServerCallPoint(IServerCallPoint serverCallPoint, APIOperationStatus ap) {
						// Only the timeout of the shared server call point type is checked here.
						// The synchronous and asynchronous overrides below add no checks of their
						// own.
						if ( !serverCallPoint.isTimeoutValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "ServerCallPoint", getNearestIdentifiableClassNameAndAsPath(serverCallPoint)));
						}

		}

		@Override
		public void verifySynchronousServerCallPoint(ISynchronousServerCallPoint synchronousServerCallPoint, APIOperationStatus ap) {
		}

		@Override
		public void verifyAsynchronousServerCallPoint(IAsynchronousServerCallPoint asynchronousServerCallPoint, APIOperationStatus ap) {
		}

		@Override
		public void verifyAsynchronousServerCallResultPoint(IAsynchronousServerCallResultPoint asynchronousServerCallResultPoint, APIOperationStatus ap) {
						// Fails when the result point's asynchronousServerCallPoint reference is
						// not valid.
						if ( !asynchronousServerCallResultPoint.isAsynchronousServerCallPointValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("asynchronousServerCallPoint", "AsynchronousServerCallResultPoint", getNearestIdentifiableClassNameAndAsPath(asynchronousServerCallResultPoint)));
						}

		}

		@Override
		public void verifyArVariableInImplementationDataInstanceRef(IArVariableInImplementationDataInstanceRef arVariableInImplementationDataInstanceRef, APIOperationStatus ap) {
						// Only targetDataPrototype is checked for this instance ref.
						if ( !arVariableInImplementationDataInstanceRef.isTargetDataPrototypeValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype", "ArVariableInImplementationDataInstanceRef", getNearestIdentifiableClassNameAndAsPath(arVariableInImplementationDataInstanceRef)));
						}

		}

		@Override
		public void verifyAutosarParameterRef(IAutosarParameterRef autosarParameterRef, APIOperationStatus ap) {
		}

		@Override
		public void verifyParameterAccess(IParameterAccess parameterAccess, APIOperationStatus ap) {
						// Fails when accessedParameter is not valid. This uses the same status
						// factory as the variable access check below.
						if ( !parameterAccess.isAccessedParameterValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("accessedParameter", "ParameterAccess", getNearestIdentifiableClassNameAndAsPath(parameterAccess)));
						}

		}

		@Override
		public void verifyAutosarVariableRef(IAutosarVariableRef autosarVariableRef, APIOperationStatus ap) {
		}

		@Override
		public void verifyVariableAccess(IVariableAccess variableAccess, APIOperationStatus ap) {
						// Mirrors the parameter access check, with accessedVariable as the
						// attribute.
						if ( !variableAccess.isAccessedVariableValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("accessedVariable", "VariableAccess", getNearestIdentifiableClassNameAndAsPath(variableAccess)));
						}

		}

		@Override
		public void verifyVariableInAtomicSWCTypeInstanceRef(IVariableInAtomicSWCTypeInstanceRef variableInAtomicSWCTypeInstanceRef, APIOperationStatus ap) {
		}

		@Override
		public void verifyParameterInAtomicSWCTypeInstanceRef(IParameterInAtomicSWCTypeInstanceRef parameterInAtomicSWCTypeInstanceRef, APIOperationStatus ap) {
		}

		@Override
		public void verifySwcServiceDependency(ISwcServiceDependency swcServiceDependency, APIOperationStatus ap) {
						// Only serviceNeeds is checked for a service dependency.
						if ( !swcServiceDependency.isServiceNeedsValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("serviceNeeds", "SwcServiceDependency", getNearestIdentifiableClassNameAndAsPath(swcServiceDependency)));
						}

		}

		@Override
		public void verifyRoleBasedPortAssignment(IRoleBasedPortAssignment roleBasedPortAssignment, APIOperationStatus ap) {
						// The two checks are independent. An assignment with both an invalid role
						// and an invalid port prototype gets two statuses, role first.
						if ( !roleBasedPortAssignment.isRoleValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedPortAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedPortAssignment)));
						}
						// This uses a different status factory from the role check above, and each
						// attribute keeps its own factory.
						if ( !roleBasedPortAssignment.isPortPrototypeValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("portPrototype", "RoleBasedPortAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedPortAssignment)));
						}

		}

		@Override
		public void verifyRoleBasedDataTypeAssignment(IRoleBasedDataTypeAssignment roleBasedDataTypeAssignment, APIOperationStatus ap) {
						// Same pattern as the port assignment: role and usedImplementationDataType
						// are checked separately, and both can report.
						if ( !roleBasedDataTypeAssignment.isRoleValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedDataTypeAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedDataTypeAssignment)));
						}
						// The data type attribute is reported with the same factory as
						// portPrototype in the port assignment.
						if ( !roleBasedDataTypeAssignment.isUsedImplementationDataTypeValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("usedImplementationDataType", "RoleBasedDataTypeAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedDataTypeAssignment)));
						}

		}

		@Override
		public void verifyPerInstanceMemory(IPerInstanceMemory perInstanceMemory, APIOperationStatus ap) {
						// typeDefinition and type are separate attributes, and each invalid one
						// adds its own status.
						if ( !perInstanceMemory.isTypeDefinitionValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("typeDefinition", "PerInstanceMemory", getNearestIdentifiableClassNameAndAsPath(perInstanceMemory)));
						}
						// This runs even when typeDefinition already failed.
						if ( !perInstanceMemory.isTypeValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("type", "PerInstanceMemory", getNearestIdentifiableClassNameAndAsPath(perInstanceMemory)));
						}

		}

		@Override
		public void verifyInternalTriggeringPoint(IInternalTriggeringPoint internalTriggeringPoint, APIOperationStatus ap) {
		}

		@Override
		public void verifyExternalTriggeringPoint(IExternalTriggeringPoint externalTriggeringPoint, APIOperationStatus ap) {
		}

		@Override
		public void verifyVariationPointProxy(IVariationPointProxy variationPointProxy, APIOperationStatus ap) {
		}

		@Override
		public void verifyInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps, APIOperationStatus ap) {
						// The only check here is that swDataDefProps is valid.
						if (!instantiationDataDefProps.isSwDataDefPropsValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swDataDefProps", "InstantiationDataDefProps", getNearestIdentifiableClassNameAndAsPath(instantiationDataDefProps)));
						}
		}

		@Override
		public void verifyIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet, APIOperationStatus ap) {
						// Same minimum-of-one rule as the mode declaration group set: a set with
						// no data types reports the bound "1" and the count "0".
						if (includedDataTypeSet.getDataTypes().size() < 1 && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("dataType", "IncludedDataTypeSet", getNearestIdentifiableClassNameAndAsPath(includedDataTypeSet), "1", Integer.toString(includedDataTypeSet.getDataTypes().size())));
						}
		}

		@Override
		public void verifyRunnableEntityArgument(IRunnableEntityArgument runnableEntityArgument, APIOperationStatus ap) {
						// Only the symbol is verified for a runnable entity argument.
						if ( !runnableEntityArgument.isSymbolValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "RunnableEntityArgument", getNearestIdentifiableClassNameAndAsPath(runnableEntityArgument)));
						}

		}

		@Override
		public void verifyCompositionSwComponentType(ICompositionSwComponentType compositionSwComponentType, APIOperationStatus ap) {
		}

		@Override
		public void verifySwConnector(ISwConnector swConnector, APIOperationStatus ap) {
		}

		@Override
		public void verifyAssemblySwConnector(IAssemblySwConnector assemblySwConnector, APIOperationStatus ap) {
		}

		@Override
		public void verifyDelegationSwConnector(IDelegationSwConnector delegationSwConnector, APIOperationStatus ap) {
						// outerPort and innerPort are reported through different status factories.
						// Both are checked even when the first one fails.
						if ( !delegationSwConnector.isOuterPortValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("outerPort", "DelegationSwConnector", getNearestIdentifiableClassNameAndAsPath(delegationSwConnector)));
						}
						// This uses the same factory as the access and event checks, not the one
						// used for outerPort.
						if ( !delegationSwConnector.isInnerPortValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("innerPort", "DelegationSwConnector", getNearestIdentifiableClassNameAndAsPath(delegationSwConnector)));
						}

		}

		@Override
		public void verifySwComponentPrototype(ISwComponentPrototype swComponentPrototype, APIOperationStatus ap) {
						// Fails when the prototype's type is not valid.
						if ( !swComponentPrototype.isTypeValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "SwComponentPrototype", getNearestIdentifiableClassNameAndAsPath(swComponentPrototype)));
						}

		}

		@Override
		public void verifyInstantiationRTEEventProps(IInstantiationRTEEventProps instantiationRTEEventProps, APIOperationStatus ap) {
						// shortLabel and refinedEvent are checked independently, so one element
						// can collect both statuses.
						if ( !instantiationRTEEventProps.isShortLabelValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "InstantiationRTEEventProps", getNearestIdentifiableClassNameAndAsPath(instantiationRTEEventProps)));
						}
						// refinedEvent uses a different factory from shortLabel above.
						if ( !instantiationRTEEventProps.isRefinedEventValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("refinedEvent", "InstantiationRTEEventProps", getNearestIdentifiableClassNameAndAsPath(instantiationRTEEventProps)));
						}

		}

		@Override
		public void verifyInstantiationTimingEventProps(IInstantiationTimingEventProps instantiationTimingEventProps, APIOperationStatus ap) {
						// Only the period is checked for timing event props.
						if ( !instantiationTimingEventProps.isPeriodValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "InstantiationTimingEventProps", getNearestIdentifiableClassNameAndAsPath(instantiationTimingEventProps)));
						}

		}

		@Override
		public void verifyPassThroughSwConnector(IPassThroughSwConnector passThroughSwConnector, APIOperationStatus ap) {
						// Both outer ports of a pass-through connector must be valid, and each
						// failure is reported on its own.
						if ( !passThroughSwConnector.isProvidedOuterPortValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedOuterPort", "PassThroughSwConnector", getNearestIdentifiableClassNameAndAsPath(passThroughSwConnector)));
						}
						// This runs regardless of the providedOuterPort result.
						if ( !passThroughSwConnector.isRequiredOuterPortValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredOuterPort", "PassThroughSwConnector", getNearestIdentifiableClassNameAndAsPath(passThroughSwConnector)));
						}

		}

		@Override
		public void verifyPPortInCompositionInstanceRef(IPPortInCompositionInstanceRef pPortInCompositionInstanceRef, APIOperationStatus ap) {
						// The target port is checked before the context component here. The R-port
						// variant below checks the context component first, so statuses for the
						// two kinds of ref come out in opposite orders.
						if ( !pPortInCompositionInstanceRef.isTargetPPortValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetPPort", "PPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(pPortInCompositionInstanceRef)));
						}
						// This is still checked when targetPPort has already failed.
						if ( !pPortInCompositionInstanceRef.isContextComponentValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComponent", "PPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(pPortInCompositionInstanceRef)));
						}

		}

		@Override
		public void verifyRPortInCompositionInstanceRef(IRPortInCompositionInstanceRef rPortInCompositionInstanceRef, APIOperationStatus ap) {
						// The context component is checked first here, which is the reverse of the
						// P-port variant above.
						if ( !rPortInCompositionInstanceRef.isContextComponentValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComponent", "RPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(rPortInCompositionInstanceRef)));
						}
						// This is checked independently of contextComponent.
						if ( !rPortInCompositionInstanceRef.isTargetRPortValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRPort", "RPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(rPortInCompositionInstanceRef)));
						}

		}

		@Override
		public void verifyComponentInCompositionInstanceRef(IComponentInCompositionInstanceRef componentInCompositionInstanceRef, APIOperationStatus ap) {
							// Only targetComponent is checked. The ref's context is not verified
							// here.
							if ( !componentInCompositionInstanceRef.isTargetComponentValid() && ap != null) {
							    ap.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetComponent", "ComponentInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(componentInCompositionInstanceRef)));
							}
		}

		@Override
		public void verifyPortInCompositionTypeInstanceRef(IPortInCompositionTypeInstanceRef portInCompositionTypeInstanceRef, APIOperationStatus ap) {
		}

    /**
     * @param instanceEventInCompositionInstanceRef
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyInstanceEventInCompositionInstanceRef(final IInstanceEventInCompositionInstanceRef instanceEventInCompositionInstanceRef,
                                                            final APIOperationStatus status)
    {
        // 1..* aggregation
        if (instanceEventInCompositionInstanceRef.getContextComponentPrototypes().size() < 1) {
            // The object is dereferenced by the size test before status is looked at. A null
            // object therefore throws NullPointerException even when status is null, while a null
            // status only suppresses the report.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextComponentPrototype", "InstanceEventInCompositionInstanceRef",
                                                                                      getNearestIdentifiableClassNameAndAsPath(instanceEventInCompositionInstanceRef), "1",
                                                                                      Integer.toString(instanceEventInCompositionInstanceRef.getContextComponentPrototypes().size())));
        }
        // 1 mandatory reference
        if (!instanceEventInCompositionInstanceRef.isTargetEventValid()) {
            // With a null status the failure is dropped without any trace. The validity getter
            // still runs, so a call with a null status checks nothing visible and only exercises
            // the getters.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetEvent", "InstanceEventInCompositionInstanceRef",
                                                                                     getNearestIdentifiableClassNameAndAsPath(instanceEventInCompositionInstanceRef)));
        }
    }

    /**
     * @param nvBlockDataMapping
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyNvBlockDataMapping(final INvBlockDataMapping nvBlockDataMapping, final APIOperationStatus status)
    {
        // 1 mandatory reference
        if (!nvBlockDataMapping.isNvRamBlockElementValid()) {
            // Role and class names are passed as string literals, not read from the object. They
            // must be kept in step with the metamodel names by hand when those change.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nvRamBlockElement", "NvBlockDataMapping",
                                                                                     getNearestIdentifiableClassNameAndAsPath(nvBlockDataMapping)));
        }
    }

    /**
     * @param nvBlockDescriptor
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyNvBlockDescriptor(final INvBlockDescriptor nvBlockDescriptor, final APIOperationStatus status)
    {
        // 1 mandatory reference
        if (!nvBlockDescriptor.isNvBlockNeedsValid()) {
            // The three checks in this method are independent with no early return. A descriptor
            // missing everything adds three entries, in the order nvBlockNeeds,
            // nvBlockDataMapping, ramBlock.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nvBlockNeeds", "NvBlockDescriptor",
                                                                                     getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor)));
        }
        // 1..* aggregation
        if (nvBlockDescriptor.getNvBlockDataMappings().size() < 1) {
            // The literal "1" is the lower bound of the 1..* multiplicity, and the second count is
            // the actual list size. An empty mapping list reports expected 1, found 0. The size is
            // read again when the message is built rather than reused from the condition.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("nvBlockDataMapping", "NvBlockDescriptor",
                                                                                      getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor), "1",
                                                                                      Integer.toString(nvBlockDescriptor.getNvBlockDataMappings().size())));
        }
        // 1 mandatory reference
        if (!nvBlockDescriptor.isRamBlockValid()) {
            // The ramBlock reference uses the same RA7 status as nvBlockNeeds. Only the role-name
            // string distinguishes the two entries.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ramBlock", "NvBlockDescriptor",
                                                                                     getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor)));
        }
    }

    /**
     * @param endToEndDescription
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyEndToEndDescription(final IEndToEndDescription endToEndDescription, final APIOperationStatus status)
    {
        // 1 mandant attribute
        if (!endToEndDescription.isCategoryValid()) {
            // Category is the only rule checked for an end-to-end description; every other
            // property is accepted as is.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "EndToEndDescription",
                                                                                     getNearestIdentifiableClassNameAndAsPath(endToEndDescription)));
        }
    }

    /**
     * @param endToEndProtectionSet
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyEndToEndProtectionSet(final IEndToEndProtectionSet endToEndProtectionSet, final APIOperationStatus status)
    {
    }

    /**
     * @param endToEndProtection
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyEndToEndProtection(final IEndToEndProtection endToEndProtection, final APIOperationStatus status)
    {
        // 1 mandatory reference
        if (!endToEndProtection.isEndToEndProfileValid()) {
            // endToEndProfile is the sole check here. A missing profile yields one RA7 entry, and
            // nothing else about the protection is verified in this method.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("endToEndProfile", "EndToEndProtection",
                                                                                     getNearestIdentifiableClassNameAndAsPath(endToEndProtection)));
        }
    }

    /**
     * @param endToEndProtectionVariablePrototype
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyEndToEndProtectionVariablePrototype(final IEndToEndProtectionVariablePrototype endToEndProtectionVariablePrototype,
                                                          final APIOperationStatus status)
    {
    }

    /**
     * @param externalTriggeringPointIdent
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyExternalTriggeringPointIdent(final IExternalTriggeringPointIdent externalTriggeringPointIdent, final APIOperationStatus status)
    {
    }

    /**
     * @param modeAccessPointIdent
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyModeAccessPointIdent(final IModeAccessPointIdent modeAccessPointIdent, final APIOperationStatus status)
    {
    }

    /**
     * @param dataPrototypeGroup
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyDataPrototypeGroup(final IDataPrototypeGroup dataPrototypeGroup, final APIOperationStatus status)
    {
    }

    /**
     * @param runnableEntityGroup
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyRunnableEntityGroup(final IRunnableEntityGroup runnableEntityGroup, final APIOperationStatus status)
    {
    }

    /**
     * @param consistencyNeeds
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyConsistencyNeeds(final IConsistencyNeeds consistencyNeeds, final APIOperationStatus status)
    {
    }

    /**
     * @param innerDataPrototypeGroupInCompositionInstanceRef
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyInnerDataPrototypeGroupInCompositionInstanceRef(final IInnerDataPrototypeGroupInCompositionInstanceRef innerDataPrototypeGroupInCompositionInstanceRef,
                                                                      final APIOperationStatus status)
    {
        // 1 mandatory reference
        if (!innerDataPrototypeGroupInCompositionInstanceRef.isTargetDataPrototypeGroupValid()) {
            // Instance refs report a missing target with RA1 and a short context list with RA2A.
            // NvBlockDescriptor uses the RA7 and RA9A pair for the same kinds of failure.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototypeGroup", "InnerDataPrototypeGroupInCompositionInstanceRef",
                                                                                     getNearestIdentifiableClassNameAndAsPath(innerDataPrototypeGroupInCompositionInstanceRef)));
        }
        // 1..* aggregation
        if (innerDataPrototypeGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1) {
            // The expected count is always the literal "1". The actual count is the list size when
            // the message is built, for example "0" for an empty context list, so it can only ever
            // be 0 when this branch is taken on an unchanged list.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype",
                                                                                      "InnerDataPrototypeGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerDataPrototypeGroupInCompositionInstanceRef), "1",
                                                                                      Integer.toString(innerDataPrototypeGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
        }
    }

    /**
     * @param innerRunnableEntityGroupInCompositionInstanceRef
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyInnerRunnableEntityGroupInCompositionInstanceRef(final IInnerRunnableEntityGroupInCompositionInstanceRef innerRunnableEntityGroupInCompositionInstanceRef,
                                                                       final APIOperationStatus status)
    {
        // 1 mandatory reference
        if (!innerRunnableEntityGroupInCompositionInstanceRef.isTargetRunnableEntityGroupValid()) {
            // A missing target runnable entity group is reported with RA1 and carries no counts,
            // only the role, class name and location.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRunnableEntityGroup", "InnerRunnableEntityGroupInCompositionInstanceRef",
                                                                                     getNearestIdentifiableClassNameAndAsPath(innerRunnableEntityGroupInCompositionInstanceRef)));
        }
        // 1..* aggregation
        if (innerRunnableEntityGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1) {
            // At least one context component prototype is required. Expected "1" and the actual
            // size are passed as strings.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype",
                                                                                      "InnerRunnableEntityGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerRunnableEntityGroupInCompositionInstanceRef), "1",
                                                                                      Integer.toString(innerRunnableEntityGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
        }
    }

    /**
     * @param runnableEntityInCompositionInstanceRef
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyRunnableEntityInCompositionInstanceRef(final IRunnableEntityInCompositionInstanceRef runnableEntityInCompositionInstanceRef,
                                                             final APIOperationStatus status)
    {
        // 1 mandatory reference
        if (!runnableEntityInCompositionInstanceRef.isTargetRunnableEntityValid()) {
            // The target runnable entity reference is mandatory. Its failure does not stop the
            // context-list check below.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRunnableEntity", "RunnableEntityInCompositionInstanceRef",
                                                                                     getNearestIdentifiableClassNameAndAsPath(runnableEntityInCompositionInstanceRef)));
        }
        // 1..* aggregation
        if (runnableEntityInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1) {
            // Same 1..* rule as the other instance refs. An empty list produces one entry
            // reporting a count of "0".
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype",
                                                                                      "RunnableEntityInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(runnableEntityInCompositionInstanceRef), "1",
                                                                                      Integer.toString(runnableEntityInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
        }
    }

    /**
     * @param variableDataPrototypeInCompositionInstanceRef
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyVariableDataPrototypeInCompositionInstanceRef(final IVariableDataPrototypeInCompositionInstanceRef variableDataPrototypeInCompositionInstanceRef,
                                                                    final APIOperationStatus status)
    {
        // 1 mandatory reference
        if (!variableDataPrototypeInCompositionInstanceRef.isTargetVariableDataPrototypeValid()) {
            // This reference has two mandatory references and one aggregation. Each is checked on
            // its own: the target first, then the context component list, then the context port.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetVariableDataPrototype", "VariableDataPrototypeInCompositionInstanceRef",
                                                                                     getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef)));
        }
        // 1..* aggregation
        if (variableDataPrototypeInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1) {
            // This mirrors the context-list rule of the other instance refs. The reported count is
            // taken from the list at message time.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype",
                                                                                      "VariableDataPrototypeInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef), "1",
                                                                                      Integer.toString(variableDataPrototypeInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
        }
        // 1 mandatory reference
        if (!variableDataPrototypeInCompositionInstanceRef.isContextPortPrototypeValid()) {
            // contextPortPrototype is a single reference, so it is reported with RA1 and no
            // counts, unlike the list check just above it.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPortPrototype", "VariableDataPrototypeInCompositionInstanceRef",
                                                                                     getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef)));
        }
    }

    /**
     * @param dataFilter
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyDataFilter(final IDataFilter dataFilter, final APIOperationStatus status)
    {
        // 1 mandant attribute
        if (!dataFilter.isDataFilterTypeValid()) {
            // dataFilterType is the only property of a data filter that is checked. Any other
            // filter settings pass unchecked.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataFilterType", "DataFilter",
                                                                                     getNearestIdentifiableClassNameAndAsPath(dataFilter)));
        }
    }

    /**
     * @param exclusiveArea
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyExclusiveArea(final IExclusiveArea exclusiveArea, final APIOperationStatus status)
    {
    }

    /**
     * @param executableEntity
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyExecutableEntity(final IExecutableEntity executableEntity, final APIOperationStatus status)
    {
        // The minimum start interval is checked as an attribute and reported with
        // AA3_VERIFICATION_FAILED, the same status the mandatory attribute checks use. Callers
        // filtering results by status cannot tell this check apart from those except by the role
        // name.
        if (!executableEntity.isMinimumStartIntervalValid()) {
            // A null status drops this failure just as it does for the other checks in this class.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumStartInterval", "ExecutableEntity",
                                                                                     getNearestIdentifiableClassNameAndAsPath(executableEntity)));
        }
    }

    /**
     * @param internalBehavior
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyInternalBehavior(final IInternalBehavior internalBehavior, final APIOperationStatus status)
    {
    }

    /**
     * @param abstractEvent
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyAbstractEvent(final IAbstractEvent abstractEvent, final APIOperationStatus status)
    {
    }

    /**
     * @param executableEntityActivationReason
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyExecutableEntityActivationReason(final IExecutableEntityActivationReason executableEntityActivationReason, final APIOperationStatus status)
    {
        // The bit position is reported through the same attribute status, AA3_VERIFICATION_FAILED.
        // It is the only property of an activation reason this method checks.
        if (!executableEntityActivationReason.isBitPositionValid()) {
            // The location argument identifies the entry in the status; role and class name are
            // fixed literals.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bitPosition", "ExecutableEntityActivationReason",
                                                                                     getNearestIdentifiableClassNameAndAsPath(executableEntityActivationReason)));
        }
    }

    /**
     * @param exclusiveAreaNestingOrder
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyExclusiveAreaNestingOrder(final IExclusiveAreaNestingOrder exclusiveAreaNestingOrder, final APIOperationStatus status)
    {
    }

    /**
     * @param comMgrUserNeeds
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyComMgrUserNeeds(final IComMgrUserNeeds comMgrUserNeeds, final APIOperationStatus status)
    {
        // 1 mandant attribute
        if (!comMgrUserNeeds.isMaxCommModeValid()) {
            // maxCommMode is the only property verified for communication manager user needs.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxCommMode", "ComMgrUserNeeds",
                                                                                     getNearestIdentifiableClassNameAndAsPath(comMgrUserNeeds)));
        }
    }

    /**
     * @param serviceNeeds
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyServiceNeeds(final IServiceNeeds serviceNeeds, final APIOperationStatus status)
    {
    }

    /**
     * @param diagnosticEventNeeds
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyDiagnosticEventNeeds(final IDiagnosticEventNeeds diagnosticEventNeeds, final APIOperationStatus status)
    {
    }

    /**
     * @param ecuStateMgrUserNeeds
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyEcuStateMgrUserNeeds(final IEcuStateMgrUserNeeds ecuStateMgrUserNeeds, final APIOperationStatus status)
    {
    }

    /**
     * @param functionInhibitionNeeds
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyFunctionInhibitionNeeds(final IFunctionInhibitionNeeds functionInhibitionNeeds, final APIOperationStatus status)
    {
    }

    /**
     * @param nvBlockNeeds
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyNvBlockNeeds(final INvBlockNeeds nvBlockNeeds, final APIOperationStatus status)
    {
    }

    /**
     * @param obdControlServiceNeeds
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyObdControlServiceNeeds(final IObdControlServiceNeeds obdControlServiceNeeds, final APIOperationStatus status)
    {
        // 1 mandant attribute
        if (!obdControlServiceNeeds.isTestIdValid()) {
            // testId is the only attribute checked on OBD control service needs.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("testId", "ObdControlServiceNeeds",
                                                                                     getNearestIdentifiableClassNameAndAsPath(obdControlServiceNeeds)));
        }
    }

    /**
     * @param obdInfoServiceNeeds
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyObdInfoServiceNeeds(final IObdInfoServiceNeeds obdInfoServiceNeeds, final APIOperationStatus status)
    {
        // 1 mandant attribute
        if (!obdInfoServiceNeeds.isInfoTypeValid()) {
            // infoType is the only attribute checked on OBD info service needs.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("infoType", "ObdInfoServiceNeeds",
                                                                                     getNearestIdentifiableClassNameAndAsPath(obdInfoServiceNeeds)));
        }
    }

    /**
     * @param obdMonitorServiceNeeds
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyObdMonitorServiceNeeds(final IObdMonitorServiceNeeds obdMonitorServiceNeeds, final APIOperationStatus status)
    {
        // 1 mandant attribute
        if (!obdMonitorServiceNeeds.isTestIdValid()) {
            // The role name "testId" is the same one ObdControlServiceNeeds reports. The
            // class-name argument is what tells entries from the two verifiers apart.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("testId", "ObdMonitorServiceNeeds",
                                                                                     getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));
        }
        // 1 mandant attribute
        if (!obdMonitorServiceNeeds.isUnitAndScalingIdValid()) {
            // This check runs even when testId has already failed. The entries accumulate in the
            // status.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("unitAndScalingId", "ObdMonitorServiceNeeds",
                                                                                     getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));
        }
        // The onBoardMonitorId check uses AA3 like the two checks above it. All three run
        // regardless of earlier failures, so one object can add up to three entries, in the order
        // testId, unitAndScalingId, onBoardMonitorId.
        if (!obdMonitorServiceNeeds.isOnBoardMonitorIdValid()) {
            // A null status suppresses this entry too, but the getter above has already been
            // called.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("onBoardMonitorId", "ObdMonitorServiceNeeds",
                                                                                     getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));
        }
    }

    /**
     * @param obdPidServiceNeeds
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyObdPidServiceNeeds(final IObdPidServiceNeeds obdPidServiceNeeds, final APIOperationStatus status)
    {
        // 1 mandant attribute
        if (!obdPidServiceNeeds.isParameterIdValid()) {
            // parameterId and standard are checked independently, so both can be reported for one
            // object.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("parameterId", "ObdPidServiceNeeds",
                                                                                     getNearestIdentifiableClassNameAndAsPath(obdPidServiceNeeds)));
        }
        // 1 mandant attribute
        if (!obdPidServiceNeeds.isStandardValid()) {
            // The standard attribute uses the same AA3 status as parameterId, and only the role
            // name separates them.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("standard", "ObdPidServiceNeeds",
                                                                                     getNearestIdentifiableClassNameAndAsPath(obdPidServiceNeeds)));
        }
    }

    /**
     * @param obdRatioServiceNeeds
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyObdRatioServiceNeeds(final IObdRatioServiceNeeds obdRatioServiceNeeds, final APIOperationStatus status)
    {
        // 1 mandant attribute
        if (!obdRatioServiceNeeds.isIumprGroupValid()) {
            // The three checks of this method do not depend on each other. A failing iumprGroup
            // does not skip the rest.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("iumprGroup", "ObdRatioServiceNeeds",
                                                                                     getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
        }
        // 1 mandant attribute
        if (!obdRatioServiceNeeds.isConnectionTypeValid()) {
            // connectionType is reported with AA3 like iumprGroup.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("connectionType", "ObdRatioServiceNeeds",
                                                                                     getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
        }
        // This reference check reports through RA1_VERIFICATION_FAILED, the status the
        // instance-ref verifiers in this class use for their targets. The other plain references
        // here, such as those on NvBlockDescriptor and EndToEndProtection, report through
        // RA7_VERIFICATION_FAILED instead.
        if (!obdRatioServiceNeeds.isRateBasedMonitoredEventValid()) {
            // The entry carries the role "rateBasedMonitoredEvent" and the class name
            // "ObdRatioServiceNeeds", with no counts.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("rateBasedMonitoredEvent", "ObdRatioServiceNeeds",
                                                                                     getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
        }
    }

	/**
	 * pObj must not be null, because every check calls it directly. The six checks are
	 * independent, so an object failing all six yields six statuses.
	 */
	@Override
	public void verifySupervisedEntityNeeds(ISupervisedEntityNeeds pObj, APIOperationStatus pOperationStatus) {
		// activateAtStart
		if(!pObj.isActivateAtStartValid()){
			// A null pOperationStatus is allowed: the check still runs but its result is dropped,
			// so the call has no visible effect. Each status carries the attribute name, the
			// element type name and the class name and path of the nearest identifiable owner,
			// which is how a reader finds the faulty element.
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activateAtStart", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
		// enableDeactivation
		if(!pObj.isEnableDeactivationValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableDeactivation", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
		// expectedAliveCycle
		if(!pObj.isExpectedAliveCycleValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("expectedAliveCycle", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
		// minAliveCycle
		if(!pObj.isMinAliveCycleValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minAliveCycle", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
		// maxAliveCycle
		if(!pObj.isMaxAliveCycleValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxAliveCycle", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
		// toleratedFailedCycles
		if(!pObj.isToleratedFailedCyclesValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("toleratedFailedCycles", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
	}

	/**
	 * No rule applies to this type, so such objects always pass.
	 */
	@Override
	public void verifyCryptoServiceNeeds(ICryptoServiceNeeds pObj, APIOperationStatus pOperationStatus) {
	}

	@Override
	public void verifyDiagEventDebounceAlgorithm(IDiagEventDebounceAlgorithm pObj, APIOperationStatus pOperationStatus) {
	}

	@Override
	public void verifyDiagnosticEventManagerNeeds(IDiagnosticEventManagerNeeds pObj,
			APIOperationStatus pOperationStatus) {
	}

	@Override
	public void verifyDiagnosticCapabilityElement(IDiagnosticCapabilityElement pObj,
			APIOperationStatus pOperationStatus) {
	}

	@Override
	public void verifyDltUserNeeds(IDltUserNeeds pObj, APIOperationStatus pOperationStatus) {
	}

	@Override
	public void verifySyncTimeBaseMgrUserNeeds(ISyncTimeBaseMgrUserNeeds pObj, APIOperationStatus pOperationStatus) {
	}

	@Override
	public void verifyDiagnosticCommunicationManagerNeeds(IDiagnosticCommunicationManagerNeeds pObj,
			APIOperationStatus pOperationStatus) {
	}

	@Override
	public void verifyDiagnosticIoControlNeeds(IDiagnosticIoControlNeeds pObj, APIOperationStatus pOperationStatus) {
	}

	/**
	 * Only diagRoutineType is checked. Any other state of the object passes.
	 */
	@Override
	public void verifyDiagnosticRoutineNeeds(IDiagnosticRoutineNeeds pObj, APIOperationStatus pOperationStatus) {
		// diagRoutineType
		if(!pObj.isDiagRoutineTypeValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagRoutineType", "DiagnosticRoutineNeeds", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
	}

	@Override
	public void verifyDiagnosticValueNeeds(IDiagnosticValueNeeds pObj, APIOperationStatus pOperationStatus) {
	}

	/**
	 * Eight independent checks on the counter-based debounce settings. The step sizes, jump values
	 * and thresholds are each tested on their own, so no rule between them is checked here.
	 */
	@Override
	public void verifyDiagEventDebounceCounterBased(IDiagEventDebounceCounterBased pObj, APIOperationStatus pOperationStatus) {
		// counterDecrementStepSize
		if(!pObj.isCounterDecrementStepSizeValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterDecrementStepSize", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
		// counterJumpDownValue
		if(!pObj.isCounterJumpDownValueValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpDownValue", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
		// counterJumpUpValue
		if(!pObj.isCounterJumpUpValueValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpUpValue", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
		// counterFailedThreshold
		if(!pObj.isCounterFailedThresholdValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterFailedThreshold", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
		// counterPassedThreshold
		if(!pObj.isCounterPassedThresholdValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterPassedThreshold", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
		// counterJumpUp
		if(!pObj.isCounterJumpUpValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpUp", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
		// counterJumpDown
		if(!pObj.isCounterJumpDownValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpDown", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
		// counterIncrementStepSize
		if(!pObj.isCounterIncrementStepSizeValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterIncrementStepSize", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
	}

	@Override
	public void verifyDiagEventDebounceMonitorInternal(IDiagEventDebounceMonitorInternal pObj,
			APIOperationStatus pOperationStatus) {
	}

	/**
	 * Only the two thresholds are checked, each on its own. The failed and passed thresholds are
	 * not compared with each other.
	 */
	@Override
	public void verifyDiagEventDebounceTimeBased(IDiagEventDebounceTimeBased pObj, APIOperationStatus pOperationStatus) {
		// timeFailedThreshold
		if(!pObj.isTimeFailedThresholdValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeFailedThreshold", "DiagEventDebounceTimeBased", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
		// timePassedThreshold
		if(!pObj.isTimePassedThresholdValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timePassedThreshold", "DiagEventDebounceTimeBased", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
	}

	@Override
	public void verifyBswMgrNeeds(IBswMgrNeeds pObj, APIOperationStatus pOperationStatus) {
	}

	/**
	 * Only the role is checked. An object with a valid role adds no status.
	 */
	@Override
	public void verifyRoleBasedDataAssignment(IRoleBasedDataAssignment pObj, APIOperationStatus pOperationStatus) {
		// role
		if(!pObj.isRoleValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedDataAssignment", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
	}

	/**
	 * The storage condition check below tests the same attribute name. Only the element type
	 * string in the status tells the two apart, so it has to match this method when the code is
	 * copied.
	 */
	@Override
	public void verifyDiagnosticEnableConditionNeeds(IDiagnosticEnableConditionNeeds pObj,
			APIOperationStatus pOperationStatus) {
		// initialStatus
		if(!pObj.isInitialStatusValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialStatus", "DiagnosticEnableConditionNeeds", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
	}

	@Override
	public void verifyDiagnosticEventInfoNeeds(IDiagnosticEventInfoNeeds pObj, APIOperationStatus pOperationStatus) {
	}

	/**
	 * Three independent checks. An object can fail any mix of them and gets one status per
	 * failure.
	 */
	@Override
	public void verifyDiagnosticOperationCycleNeeds(IDiagnosticOperationCycleNeeds pObj,
			APIOperationStatus pOperationStatus) {
		// operationCycle
		if(!pObj.isOperationCycleValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationCycle", "DiagnosticOperationCycleNeeds", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
		// operationCycleAutomaticEnd
		if(!pObj.isOperationCycleAutomaticEndValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationCycleAutomaticEnd", "DiagnosticOperationCycleNeeds", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
		// operationCycleAutostart
		if(!pObj.isOperationCycleAutostartValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationCycleAutostart", "DiagnosticOperationCycleNeeds", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
	}

	@Override
	public void verifyDiagnosticsCommunicationSecurityNeeds(IDiagnosticsCommunicationSecurityNeeds pObj,
			APIOperationStatus pOperationStatus) {
	}

	/**
	 * Same attribute as in the enable condition check. The type string
	 * "DiagnosticStorageConditionNeeds" is what separates the two messages.
	 */
	@Override
	public void verifyDiagnosticStorageConditionNeeds(IDiagnosticStorageConditionNeeds pObj,
			APIOperationStatus pOperationStatus) {
		// initialStatus
		if(!pObj.isInitialStatusValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialStatus", "DiagnosticStorageConditionNeeds", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
	}

	@Override
	public void verifyDoIpActivationLineNeeds(IDoIpActivationLineNeeds pObj, APIOperationStatus pOperationStatus) {
	}

	@Override
	public void verifyDoIpServiceNeeds(IDoIpServiceNeeds pObj, APIOperationStatus pOperationStatus) {
	}

	@Override
	public void verifyDoIpGidNeeds(IDoIpGidNeeds pObj, APIOperationStatus pOperationStatus) {
	}

	@Override
	public void verifyDoIpGidSynchronizationNeeds(IDoIpGidSynchronizationNeeds pObj,
			APIOperationStatus pOperationStatus) {
	}

	@Override
	public void verifyDoIpPowerModeStatusNeeds(IDoIpPowerModeStatusNeeds pObj, APIOperationStatus pOperationStatus) {
	}

	/**
	 * Shares the attribute name routingActivationType with the confirmation check below. The type
	 * string in the status is what keeps the two reports apart.
	 */
	@Override
	public void verifyDoIpRoutingActivationAuthenticationNeeds(IDoIpRoutingActivationAuthenticationNeeds pObj,
			APIOperationStatus pOperationStatus) {
		// routingActivationType
		if(!pObj.isRoutingActivationTypeValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("routingActivationType", "DoIpRoutingActivationAuthenticationNeeds", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
	}

	/**
	 * Same attribute as in the authentication check. The reported type name must stay
	 * "DoIpRoutingActivationConfirmationNeeds" for the messages to stay distinguishable.
	 */
	@Override
	public void verifyDoIpRoutingActivationConfirmationNeeds(IDoIpRoutingActivationConfirmationNeeds pObj,
			APIOperationStatus pOperationStatus) {
		// routingActivationType
		if(!pObj.isRoutingActivationTypeValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("routingActivationType", "DoIpRoutingActivationConfirmationNeeds", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
	}

	/**
	 * Only dtcFormatType is checked for this type.
	 */
	@Override
	public void verifyDtcStatusChangeNotificationNeeds(IDtcStatusChangeNotificationNeeds pObj,
			APIOperationStatus pOperationStatus) {
		// dtcFormatType
		if(!pObj.isDtcFormatTypeValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcFormatType", "DtcStatusChangeNotificationNeeds", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
	}

	@Override
	public void verifyWarningIndicatorRequestedBitNeeds(IWarningIndicatorRequestedBitNeeds pObj,
			APIOperationStatus pOperationStatus) {
	}

	@Override
	public void verifySymbolicNameProps(ISymbolicNameProps pObj, APIOperationStatus pOperationStatus) {
	}

	/**
	 * At least one artifact descriptor is required. The list is used directly, so
	 * getArtifactDescriptors returning null would throw NullPointerException.
	 */
	@Override
	public void verifyCode(ICode pObj, APIOperationStatus pOperationStatus) {
		// artifactDescriptor: at least one required
		if(pObj.getArtifactDescriptors().size()<1){
			// This status is the count kind: it takes the required minimum and the actual size as
			// strings. An empty list gives "1" and "0". The size is read again here, not reused
			// from the test above.
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("artifactDescriptor", "Code", getNearestIdentifiableClassNameAndAsPath(pObj), "1",Integer.toString(pObj.getArtifactDescriptors().size()))); }
		}		
	}

	/**
	 * The checks here use three status kinds: AA3 for plain attribute validity, RA11A for the
	 * descriptor count and RA7 for resourceConsumption. Code that sorts or filters statuses by
	 * kind sees these three groups separately.
	 */
	@Override
	public void verifyImplementation(IImplementation pObj, APIOperationStatus pOperationStatus) {
		// programmingLanguage
		if(!pObj.isProgrammingLanguageValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("programmingLanguage", "Implementation", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
		// vendorId
		if(!pObj.isVendorIdValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendorId", "Implementation", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
		// swVersion
		if(!pObj.isSwVersionValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swVersion", "Implementation", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
		// codeDescriptor: at least one required
		if(pObj.getCodeDescriptors().size()<1){
			// As in verifyCode, the minimum "1" and the actual size are passed as strings, so an
			// empty list reports "1" and "0". getCodeDescriptors must not return null.
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("codeDescriptor", "Implementation", getNearestIdentifiableClassNameAndAsPath(pObj), "1",Integer.toString(pObj.getCodeDescriptors().size()))); }
		}		
		// resourceConsumption
		if(!pObj.isResourceConsumptionValid()){
			// Unlike the count checks, this status takes no expected or actual values.
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("resourceConsumption", "Implementation", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
	}

	/**
	 * Four independent checks. An invalid compiler entry can add up to four statuses, one per
	 * attribute.
	 */
	@Override
	public void verifyCompiler(ICompiler pObj, APIOperationStatus pOperationStatus) {
		// vendor
		if(!pObj.isVendorValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendor", "Compiler", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
		// name
		if(!pObj.isNameValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "Compiler", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
		// version
		if(!pObj.isVersionValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Compiler", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
		// options
		if(!pObj.isOptionsValid()){
			if(pOperationStatus!=null){ pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("options", "Compiler", getNearestIdentifiableClassNameAndAsPath(pObj))); }
		}		
	}

	/**
	 * Each of the four linker attributes is checked on its own, with no early return, so one call
	 * can add up to four failures, in the order vendor, name, version, options. The linker must
	 * not be null: its validity method runs before status is tested, so a null status skips only
	 * the report, not the check.
	 */
	@Override
	public void verifyLinker(ILinker linker, APIOperationStatus status) {
		if (!linker.isVendorValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"vendor"
					,"Linker"
					,getNearestIdentifiableClassNameAndAsPath(linker)
			));
		}
		if (!linker.isNameValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"name"
					,"Linker"
					,getNearestIdentifiableClassNameAndAsPath(linker)
			));
		}
		if (!linker.isVersionValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"version"
					,"Linker"
					,getNearestIdentifiableClassNameAndAsPath(linker)
			));
		}
		if (!linker.isOptionsValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"options"
					,"Linker"
					,getNearestIdentifiableClassNameAndAsPath(linker)
			));
		}
	}

	@Override
	public void verifyImplementationProps(IImplementationProps implementationProps, APIOperationStatus status) {
		if (!implementationProps.isSymbolValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"symbol"
					,"ImplementationProps"
					,getNearestIdentifiableClassNameAndAsPath(implementationProps)
			));
		}
	}

	/**
	 * Adds no status for a resource consumption itself; hardware configuration, software context,
	 * memory sections and usage figures are checked in their own hooks.
	 */
	@Override
	public void verifyResourceConsumption(IResourceConsumption resourceConsumption, APIOperationStatus status) {
	}
	
	/**
	 * Three independent checks on the hardware configuration; each failed one adds an AA3 report
	 * naming the attribute and the nearest identifiable owner's class and path.
	 */
	@Override
	public void verifyHardwareConfiguration(IHardwareConfiguration hardwareConfiguration, APIOperationStatus status) {
		if (!hardwareConfiguration.isAdditionalInformationValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"additionalInformation"
					,"HardwareConfiguration"
					,getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration)
			));
		}
		if (!hardwareConfiguration.isProcessorSpeedValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"processorSpeed"
					,"HardwareConfiguration"
					,getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration)
			));
		}
		if (!hardwareConfiguration.isProcessorModeValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"processorMode"
					,"HardwareConfiguration"
					,getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration)
			));
		}
	}

	/**
	 * State and input are checked independently, so both can be reported for one software context.
	 */
	@Override
	public void verifySoftwareContext(ISoftwareContext softwareContext, APIOperationStatus status) {
		if (!softwareContext.isStateValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"state"
					,"SoftwareContext"
					,getNearestIdentifiableClassNameAndAsPath(softwareContext)
			));
		}
		if (!softwareContext.isInputValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"input"
					,"SoftwareContext"
					,getNearestIdentifiableClassNameAndAsPath(softwareContext)
			));
		}
	}

	/**
	 * This failure is reported with RA1, as are the memory section location, constant reference
	 * and constant mapping checks, while plain attributes in this class use AA3. Keep the code
	 * when moving a check, since it is what the status receiver sees.
	 */
	@Override
	public void verifyMemorySection(IMemorySection memorySection, APIOperationStatus status) {
		if (!memorySection.isSwAddrmethodValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"swAddrmethod"
					,"MemorySection"
					,getNearestIdentifiableClassNameAndAsPath(memorySection)
			));
		}
	}

	/**
	 * Adds no status for a section name prefix.
	 */
	@Override
	public void verifySectionNamePrefix(ISectionNamePrefix sectionNamePrefix, APIOperationStatus status) {
	}

	/**
	 * Average and maximum consumption are checked separately; the heap variant below applies the
	 * same two checks.
	 */
	@Override
	public void verifyMeasuredStackUsage(IMeasuredStackUsage measuredStackUsage,
			APIOperationStatus status) {
		if (!measuredStackUsage.isAverageMemoryConsumptionValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"averageMemoryConsumption"
					,"MeasuredStackUsage"
					,getNearestIdentifiableClassNameAndAsPath(measuredStackUsage)
			));
		}
		if (!measuredStackUsage.isMaximumMemoryConsumptionValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"maximumMemoryConsumption"
					,"MeasuredStackUsage"
					,getNearestIdentifiableClassNameAndAsPath(measuredStackUsage)
			));
		}
	}

	/**
	 * Adds no status for a stack usage itself; the measured, rough-estimate and worst-case kinds
	 * have their own hooks with their own checks.
	 */
	@Override
	public void verifyStackUsage(IStackUsage stackUsage, APIOperationStatus status) {
	}

	/**
	 * Only the single memory consumption value exists for a rough estimate, so one report at most.
	 */
	@Override
	public void verifyRoughEstimateStackUsage(
			IRoughEstimateStackUsage roughEstimateStackUsage,
			APIOperationStatus status) {
		if (!roughEstimateStackUsage.isMemoryConsumptionValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"memoryConsumption"
					,"RoughEstimateStackUsage"
					,getNearestIdentifiableClassNameAndAsPath(roughEstimateStackUsage)
			));
		}
	}

	/**
	 * Same single check as the rough estimate, reported under the worst-case class name so the two
	 * can be told apart.
	 */
	@Override
	public void verifyWorstCaseStackUsage(
			IWorstCaseStackUsage worstCaseStackUsage,
			APIOperationStatus status) {
		if (!worstCaseStackUsage.isMemoryConsumptionValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"memoryConsumption"
					,"WorstCaseStackUsage"
					,getNearestIdentifiableClassNameAndAsPath(worstCaseStackUsage)
			));
		}
	}

	/**
	 * Adds no status for a heap usage itself; the concrete heap usage kinds are checked in their
	 * own hooks.
	 */
	@Override
	public void verifyHeapUsage(IHeapUsage heapUsage, APIOperationStatus status) {
	}

	@Override
	public void verifyMeasuredHeapUsage(IMeasuredHeapUsage measuredHeapUsage,
			APIOperationStatus status) {
		if (!measuredHeapUsage.isAverageMemoryConsumptionValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"averageMemoryConsumption"
					,"MeasuredHeapUsage"
					,getNearestIdentifiableClassNameAndAsPath(measuredHeapUsage)
			));
		}
		if (!measuredHeapUsage.isMaximumMemoryConsumptionValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"maximumMemoryConsumption"
					,"MeasuredHeapUsage"
					,getNearestIdentifiableClassNameAndAsPath(measuredHeapUsage)
			));
		}
	}

	@Override
	public void verifyRoughEstimateHeapUsage(
			IRoughEstimateHeapUsage roughEstimateHeapUsage,
			APIOperationStatus status) {
		if (!roughEstimateHeapUsage.isMemoryConsumptionValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"memoryConsumption"
					,"RoughEstimateHeapUsage"
					,getNearestIdentifiableClassNameAndAsPath(roughEstimateHeapUsage)
			));
		}
	}

	@Override
	public void verifyWorstCaseHeapUsage(IWorstCaseHeapUsage worstCaseHeapUsage,
			APIOperationStatus status) {
		if (!worstCaseHeapUsage.isMemoryConsumptionValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"memoryConsumption"
					,"WorstCaseHeapUsage"
					,getNearestIdentifiableClassNameAndAsPath(worstCaseHeapUsage)
			));
		}
	}

	/**
	 * Execution time values are reported with RA7 rather than AA3; best case is checked before
	 * worst case, so a failure in both gives two reports in that order.
	 */
	@Override
	public void verifyAnalyzedExecutionTime(
			IAnalyzedExecutionTime analyzedExecutionTime,
			APIOperationStatus status) {
		if (!analyzedExecutionTime.isBestCaseExecutionTimeValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"bestCaseExecutionTime"
					,"AnalyzedExecutionTime"
					,getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime)
			));
		}
		if (!analyzedExecutionTime.isWorstCaseExecutionTimeValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"worstCaseExecutionTime"
					,"AnalyzedExecutionTime"
					,getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime)
			));
		}
	}

	/**
	 * Hardware configuration and software context are checked only through their validity flags
	 * here; their own attributes are checked in verifyHardwareConfiguration and
	 * verifySoftwareContext.
	 */
	@Override
	public void verifyExecutionTime(IExecutionTime executionTime,
			APIOperationStatus status) {
		if (!executionTime.isHardwareConfigurationValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"hardwareConfiguration"
					,"ExecutionTime"
					,getNearestIdentifiableClassNameAndAsPath(executionTime)
			));
		}
		if (!executionTime.isSoftwareContextValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"softwareContext"
					,"ExecutionTime"
					,getNearestIdentifiableClassNameAndAsPath(executionTime)
			));
		}
	}

	@Override
	public void verifyMemorySectionLocation(
			IMemorySectionLocation memorySectionLocation,
			APIOperationStatus status) {
		if (!memorySectionLocation.isSoftwareMemorySectionValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"softwareMemorySection"
					,"MemorySectionLocation"
					,getNearestIdentifiableClassNameAndAsPath(memorySectionLocation)
			));
		}
	}

	/**
	 * Three independent checks, so a fully invalid measurement adds three RA7 reports.
	 */
	@Override
	public void verifyMeasuredExecutionTime(
			IMeasuredExecutionTime measuredExecutionTime,
			APIOperationStatus status) {
		if (!measuredExecutionTime.isNominalExecutionTimeValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"nominalExecutionTime"
					,"MeasuredExecutionTime"
					,getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)
			));
		}
		if (!measuredExecutionTime.isMinimumExecutionTimeValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"minimumExecutionTime"
					,"MeasuredExecutionTime"
					,getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)
			));
		}
		if (!measuredExecutionTime.isMaximumExecutionTimeValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"maximumExecutionTime"
					,"MeasuredExecutionTime"
					,getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)
			));
		}
	}

	/**
	 * The two checks use different codes: additionalInformation reports AA3 like the other
	 * descriptive attributes, estimatedExecutionTime reports RA7 like the other time values.
	 */
	@Override
	public void verifyRoughEstimateOfExecutionTime(
			IRoughEstimateOfExecutionTime roughEstimateOfExecutionTime,
			APIOperationStatus status) {
		if (!roughEstimateOfExecutionTime.isAdditionalInformationValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"additionalInformation"
					,"RoughEstimateOfExecutionTime"
					,getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime)
			));
		}
		if (!roughEstimateOfExecutionTime.isEstimatedExecutionTimeValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"estimatedExecutionTime"
					,"RoughEstimateOfExecutionTime"
					,getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime)
			));
		}
	}

	/**
	 * Checks run in the order maximum, nominal, minimum, unlike the measured variant, which checks
	 * nominal, minimum, maximum; a receiver reading reports in sequence sees them in this order.
	 */
	@Override
	public void verifySimulatedExecutionTime(
			ISimulatedExecutionTime simulatedExecutionTime,
			APIOperationStatus status) {
		if (!simulatedExecutionTime.isMaximumExecutionTimeValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"maximumExecutionTime"
					,"SimulatedExecutionTime"
					,getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)
			));
		}
		if (!simulatedExecutionTime.isNominalExecutionTimeValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"nominalExecutionTime"
					,"SimulatedExecutionTime"
					,getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)
			));
		}
		if (!simulatedExecutionTime.isMinimumExecutionTimeValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"minimumExecutionTime"
					,"SimulatedExecutionTime"
					,getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)
			));
		}
	}

	@Override
	public void verifySwAddrMethod(ISwAddrMethod swAddrMethod,
			APIOperationStatus status) {
	}

	/**
	 * Adds no status for data definition properties; of the related types only text properties are
	 * checked in this class.
	 */
	@Override
	public void verifySwDataDefProps(ISwDataDefProps swDataDefProps,
			APIOperationStatus status) {
	}

	@Override
	public void verifyValueList(IValueList valueList, APIOperationStatus status) {
	}

	@Override
	public void verifySwDataDependency(ISwDataDependency swDataDependency,
			APIOperationStatus status) {
	}

	@Override
	public void verifySwDataDependencyArgs(
			ISwDataDependencyArgs swDataDependencyArgs,
			APIOperationStatus status) {
	}

	@Override
	public void verifySwPointerTargetProps(
			ISwPointerTargetProps swPointerTargetProps,
			APIOperationStatus status) {
	}

	/**
	 * Array size semantics and maximum text size are checked independently and both use AA3.
	 */
	@Override
	public void verifySwTextProps(ISwTextProps swTextProps,
			APIOperationStatus status) {
		if (!swTextProps.isArraySizeSemanticsValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"arraySizeSemantics"
					,"SwTextProps"
					,getNearestIdentifiableClassNameAndAsPath(swTextProps)
			));
		}
		if (!swTextProps.isSwMaxTextSizeValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"swMaxTextSize"
					,"SwTextProps"
					,getNearestIdentifiableClassNameAndAsPath(swTextProps)
			));
		}
	}

	@Override
	public void verifySwBitRepresentation(
			ISwBitRepresentation swBitRepresentation,
			APIOperationStatus status) {
	}

	@Override
	public void verifySwBaseType(ISwBaseType swBaseType,
			APIOperationStatus status) {
	}

	/**
	 * Only the category is checked; the application value contents are not examined here.
	 */
	@Override
	public void verifyApplicationValueSpecification(
			IApplicationValueSpecification applicationValueSpecification,
			APIOperationStatus status) {
		if (!applicationValueSpecification.isCategoryValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"category"
					,"ApplicationValueSpecification"
					,getNearestIdentifiableClassNameAndAsPath(applicationValueSpecification)
			));
		}
	}

	/**
	 * Adds no status for a value specification itself; the array and application kinds and
	 * constant references have their own hooks.
	 */
	@Override
	public void verifyValueSpecification(
			IValueSpecification valueSpecification, APIOperationStatus status) {
	}

	/**
	 * Requires at least one element. For an empty list the RA9A report carries "1" as the required
	 * minimum and "0" as the actual count; any list with one or more elements passes.
	 * getElements() is read before status is tested, so it must return a list even when status is
	 * null.
	 */
	@Override
	public void verifyArrayValueSpecification(
			IArrayValueSpecification arrayValueSpecification,
			APIOperationStatus status) {
		// The size is read a second time for the report, so the count shown is the one at report
		// time, which equals the tested count when nothing changes the list in between.
		if ((arrayValueSpecification.getElements().size() < 1 ) && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
					"element"
					,"ArrayValueSpecification"
					,getNearestIdentifiableClassNameAndAsPath(arrayValueSpecification)
					,"1"
					,Integer.toString(arrayValueSpecification.getElements().size())
			));
		}
	}

	/**
	 * A failed constant reference is reported with RA1, naming the attribute "constant".
	 */
	@Override
	public void verifyConstantReference(IConstantReference constantReference,
			APIOperationStatus status) {
		if (!constantReference.isConstantValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"constant"
					,"ConstantReference"
					,getNearestIdentifiableClassNameAndAsPath(constantReference)
			));
		}
	}

	/**
	 * The value specification failure is reported with RA7, the same code used for execution time
	 * values.
	 */
	@Override
	public void verifyConstantSpecification(
			IConstantSpecification constantSpecification,
			APIOperationStatus status) {
		if (!constantSpecification.isValueSpecValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"valueSpec"
					,"ConstantSpecification"
					,getNearestIdentifiableClassNameAndAsPath(constantSpecification)
			));
		}
	}

	/**
	 * Both constant references are checked independently; when both are invalid the status
	 * receives two RA1 reports, application constant first.
	 */
	@Override
	public void verifyConstantSpecificationMapping(
			IConstantSpecificationMapping constantSpecificationMapping,
			APIOperationStatus status) {
		if (!constantSpecificationMapping.isApplConstantValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"applConstant"
					,"ConstantSpecificationMapping"
					,getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping)
			));
		}
		if (!constantSpecificationMapping.isImplConstantValid() && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"implConstant"
					,"ConstantSpecificationMapping"
					,getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping)
			));
		}
	}

	/**
	 * Requires at least one mapping, reported the same way as the array element count: an empty
	 * set yields RA9A with "1" as the minimum and "0" as the found count. getMappings() is read
	 * even when status is null, so it must return a list.
	 */
	@Override
	public void verifyConstantSpecificationMappingSet(
			IConstantSpecificationMappingSet constantSpecificationMappingSet,
			APIOperationStatus status) {
		if ((constantSpecificationMappingSet.getMappings().size() < 1 ) && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
					"mapping"
					,"ConstantSpecificationMappingSet"
					,getNearestIdentifiableClassNameAndAsPath(constantSpecificationMappingSet)
					,"1"
					,Integer.toString(constantSpecificationMappingSet.getMappings().size())
			));
		}
	}

  ////////////////////
  //
  // AUTOSAR 4.2 - ELEMENTS
  //
  ////////////////////

  // commonstructure.constants
  @Override
  public void verifyNumericalValueSpecification(INumericalValueSpecification numericalValueSpecification, APIOperationStatus status) {

    // Verify data

    // value
    if (numericalValueSpecification.isValueValid() == false) {
      // A null status makes this a silent pass. isValueValid() is still called, but nothing is
      // reported and the path lookup is skipped. The same null guard appears before every report
      // in this class.
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "NumericalValueSpecification", getNearestIdentifiableClassNameAndAsPath(numericalValueSpecification)));
    }

  }

  /**
   * A record must hold at least one field, so an empty field list is the only failure reported
   * here.
   */
  @Override
  public void verifyRecordValueSpecification(IRecordValueSpecification recordValueSpecification, APIOperationStatus status) {

    // Verify data

    // field
    if (recordValueSpecification.getFields().size() < 1) {
      // The minimum and the actual count are passed as strings, so an empty record reports "1" and
      // "0". The count is read a second time for the message.
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("field", "RecordValueSpecification", getNearestIdentifiableClassNameAndAsPath(recordValueSpecification), "1", Integer.toString(recordValueSpecification.getFields().size())));
    }

  }

  /**
   * Performs no checks, so every reference value specification passes without adding a status.
   */
  @Override
  public void verifyReferenceValueSpecification(IReferenceValueSpecification referenceValueSpecification, APIOperationStatus status) {
  }

  /**
   * Same shape as the numerical check: a single value check, reported with AA3 when it fails.
   */
  @Override
  public void verifyTextValueSpecification(ITextValueSpecification textValueSpecification, APIOperationStatus status) {

    // Verify data

    // value
    if (textValueSpecification.isValueValid() == false) {
      // Only the element's own isValueValid() result decides this failure; nothing else about the
      // text is inspected here.
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "TextValueSpecification", getNearestIdentifiableClassNameAndAsPath(textValueSpecification)));
    }

  }

  /**
   * No checks, so an abstract rule-based specification never adds a status from this verifier.
   */
  @Override
  public void verifyAbstractRuleBasedValueSpecification(IAbstractRuleBasedValueSpecification abstractRuleBasedValueSpecification, APIOperationStatus status) {
  }

  /**
   * Only the category is checked.
   */
  @Override
  public void verifyApplicationRuleBasedValueSpecification(IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification, APIOperationStatus status) {

    // Verify data

    // category
    if (applicationRuleBasedValueSpecification.isCategoryValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "ApplicationRuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(applicationRuleBasedValueSpecification)));
    }

  }

  /**
   * The element itself decides whether its rule-based values are valid. This method only turns a
   * false result into an RA7 status.
   */
  @Override
  public void verifyRuleBasedValueCont(IRuleBasedValueCont ruleBasedValueCont, APIOperationStatus status) {

    // Verify data

    // ruleBasedValues
    if (ruleBasedValueCont.isRuleBasedValuesValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ruleBasedValues", "RuleBasedValueCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueCont)));
    }

  }

  /**
   * Rule and arguments are checked independently, so one element can add two statuses, with the
   * rule reported first.
   */
  @Override
  public void verifyRuleBasedValueSpecification(IRuleBasedValueSpecification ruleBasedValueSpecification, APIOperationStatus status) {

    // Verify data

    // rule
    if (ruleBasedValueSpecification.isRuleValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rule", "RuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueSpecification)));
    }

    // arguments
    if (ruleBasedValueSpecification.isArgumentsValid() == false) {
      // A failure in the arguments is reported with RA7, while a failure in the rule uses AA3, so
      // the two show up under different codes.
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("arguments", "RuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueSpecification)));
    }

  }

  /**
   * No checks for rule arguments; any instance passes.
   */
  @Override
  public void verifyRuleArguments(IRuleArguments ruleArguments, APIOperationStatus status) {
  }

  /**
   * No checks for numerical-or-text entries; any instance passes.
   */
  @Override
  public void verifyNumericalOrText(INumericalOrText numericalOrText, APIOperationStatus status) {
  }

  /**
   * Four independent checks. A failure does not stop the later ones, so up to four statuses are
   * added, in the order category, swAxisIndex, swArraysize, ruleBasedValues.
   */
  @Override
  public void verifyRuleBasedAxisCont(IRuleBasedAxisCont ruleBasedAxisCont, APIOperationStatus status) {

    // Verify data

    // category
    if (ruleBasedAxisCont.isCategoryValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
    }

    // swAxisIndex
    if (ruleBasedAxisCont.isSwAxisIndexValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swAxisIndex", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
    }

    // swArraysize
    if (ruleBasedAxisCont.isSwArraysizeValid() == false) {
      // swArraysize and ruleBasedValues report RA7, while the two fields before them report AA3.
      // Swapping codes changes what callers receive for each field.
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swArraysize", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
    }

    // ruleBasedValues
    if (ruleBasedAxisCont.isRuleBasedValuesValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ruleBasedValues", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
    }

  }

  /**
   * Only ruleBasedValues is checked, reported with RA7 as in the rule-based containers.
   */
  @Override
  public void verifyNumericalRuleBasedValueSpecification(INumericalRuleBasedValueSpecification numericalRuleBasedValueSpecification, APIOperationStatus status) {

    // Verify data

    // ruleBasedValues
    if (numericalRuleBasedValueSpecification.isRuleBasedValuesValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ruleBasedValues", "NumericalRuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(numericalRuleBasedValueSpecification)));
    }

  }

  // commonstructure.modedeclaration
  @Override
  public void verifyModeDeclaration(IModeDeclaration modeDeclaration, APIOperationStatus status) {
  }

  /**
   * Requires a valid initial mode reference and at least one mode declaration. Both checks run
   * even when the first one fails.
   */
  @Override
  public void verifyModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup, APIOperationStatus status) {

    // Verify data

    // initialMode
    if (modeDeclarationGroup.isInitialModeValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("initialMode", "ModeDeclarationGroup", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup)));
    }

    // modeDeclaration
    if (modeDeclarationGroup.getModeDeclarations().size() < 1) {
      // Uses RA11A instead of the RA9A used by the other minimum-count checks, with the same
      // arguments: field, type, path, minimum "1" and actual count. A group with no declarations
      // reports "1" and "0".
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("modeDeclaration", "ModeDeclarationGroup", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup), "1", Integer.toString(modeDeclarationGroup.getModeDeclarations().size())));
    }

  }

  /**
   * Only the type reference is checked, reported with RA1.
   */
  @Override
  public void verifyModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype, APIOperationStatus status) {

    // Verify data

    // type
    if (modeDeclarationGroupPrototype.isTypeValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "ModeDeclarationGroupPrototype", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototype)));
    }

  }

  /**
   * The two mode groups of the mapping are checked separately. A mapping with both invalid adds
   * two RA1 statuses, first before second.
   */
  @Override
  public void verifyModeDeclarationGroupPrototypeMapping(IModeDeclarationGroupPrototypeMapping modeDeclarationGroupPrototypeMapping, APIOperationStatus status) {

    // Verify data

    // firstModeGroup
    if (modeDeclarationGroupPrototypeMapping.isFirstModeGroupValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstModeGroup", "ModeDeclarationGroupPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping)));
    }

    // secondModeGroup
    if (modeDeclarationGroupPrototypeMapping.isSecondModeGroupValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondModeGroup", "ModeDeclarationGroupPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping)));
    }

  }

  /**
   * The mode group and the implementation data type are each checked, and each failure is reported
   * on its own.
   */
  @Override
  public void verifyModeRequestTypeMap(IModeRequestTypeMap modeRequestTypeMap, APIOperationStatus status) {

    // Verify data

    // modeGroup
    if (modeRequestTypeMap.isModeGroupValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "ModeRequestTypeMap", getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap)));
    }

    // implementationDataType
    if (modeRequestTypeMap.isImplementationDataTypeValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementationDataType", "ModeRequestTypeMap", getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap)));
    }

  }

  /**
   * Only the error reaction policy is checked, reported with AA3.
   */
  @Override
  public void verifyModeErrorBehavior(IModeErrorBehavior modeErrorBehavior, APIOperationStatus status) {

    // Verify data

    // errorReactionPolicy
    if (modeErrorBehavior.isErrorReactionPolicyValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("errorReactionPolicy", "ModeErrorBehavior", getNearestIdentifiableClassNameAndAsPath(modeErrorBehavior)));
    }

  }

  /**
   * Exited and entered modes are checked separately, with the exited mode reported first.
   */
  @Override
  public void verifyModeTransition(IModeTransition modeTransition, APIOperationStatus status) {

    // Verify data

    // exitedMode
    if (modeTransition.isExitedModeValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("exitedMode", "ModeTransition", getNearestIdentifiableClassNameAndAsPath(modeTransition)));
    }

    // enteredMode
    if (modeTransition.isEnteredModeValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("enteredMode", "ModeTransition", getNearestIdentifiableClassNameAndAsPath(modeTransition)));
    }

  }

  // commonstructure.swcbswmapping
  @Override
  public void verifySwcBswRunnableMapping(ISwcBswRunnableMapping swcBswRunnableMapping, APIOperationStatus status) {

    // Verify data

    // swcRunnable
    if (swcBswRunnableMapping.isSwcRunnableValid() == false) {
      // Both ends of the runnable mapping are checked, and swcRunnable is reported before
      // bswEntity.
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swcRunnable", "SwcBswRunnableMapping", getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
    }

    // bswEntity
    if (swcBswRunnableMapping.isBswEntityValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswEntity", "SwcBswRunnableMapping", getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
    }

  }

  /**
   * The BSW side fails with RA1 and the SWC side with RA7, so the two halves of one pair carry
   * different codes.
   */
  @Override
  public void verifySwcBswSynchronizedModeGroupPrototype(ISwcBswSynchronizedModeGroupPrototype swcBswSynchronizedModeGroupPrototype, APIOperationStatus status) {

    // Verify data

    // bswModeGroup
    if (swcBswSynchronizedModeGroupPrototype.isBswModeGroupValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswModeGroup", "SwcBswSynchronizedModeGroupPrototype", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype)));
    }

    // swcModeGroup
    if (swcBswSynchronizedModeGroupPrototype.isSwcModeGroupValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swcModeGroup", "SwcBswSynchronizedModeGroupPrototype", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype)));
    }

  }

  /**
   * Same split as the synchronized mode group: bswTrigger uses RA1 and swcTrigger uses RA7.
   */
  @Override
  public void verifySwcBswSynchronizedTrigger(ISwcBswSynchronizedTrigger swcBswSynchronizedTrigger, APIOperationStatus status) {

    // Verify data

    // bswTrigger
    if (swcBswSynchronizedTrigger.isBswTriggerValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswTrigger", "SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
    }

    // swcTrigger
    if (swcBswSynchronizedTrigger.isSwcTriggerValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swcTrigger", "SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
    }

  }

  /**
   * Both behaviors of the mapping are checked, and each failure is reported with RA1.
   */
  @Override
  public void verifySwcBswMapping(ISwcBswMapping swcBswMapping, APIOperationStatus status) {

    // Verify data

    // swcBehavior
    if (swcBswMapping.isSwcBehaviorValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swcBehavior", "SwcBswMapping", getNearestIdentifiableClassNameAndAsPath(swcBswMapping)));
    }

    // bswBehavior
    if (swcBswMapping.isBswBehaviorValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswBehavior", "SwcBswMapping", getNearestIdentifiableClassNameAndAsPath(swcBswMapping)));
    }

  }

  // commonstructure.implementationdatatypes
  @Override
  public void verifyImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement, APIOperationStatus status) {
  }

  /**
   * Implementation data types and their elements pass here without any checks.
   */
  @Override
  public void verifyImplementationDataType(IImplementationDataType implementationDataType, APIOperationStatus status) {
  }

  // commonstructure.measurementcalibrationsupport
  @Override
  public void verifyImplementationElementInParameterInstanceRef(IImplementationElementInParameterInstanceRef implementationElementInParameterInstanceRef, APIOperationStatus status) {

    // Verify data

    // target
    if (implementationElementInParameterInstanceRef.isTargetValid() == false) {
      // Target and context are checked independently; each failure adds its own RA1 status.
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target", "ImplementationElementInParameterInstanceRef", getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef)));
    }

    // context
    if (implementationElementInParameterInstanceRef.isContextValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("context", "ImplementationElementInParameterInstanceRef", getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef)));
    }

  }

  /**
   * Three independent checks: shortLabel with AA3, then the ROM and RAM locations with RA1.
   */
  @Override
  public void verifyMcParameterElementGroup(IMcParameterElementGroup mcParameterElementGroup, APIOperationStatus status) {

    // Verify data

    // shortLabel
    if (mcParameterElementGroup.isShortLabelValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
    }

    // romLocation
    if (mcParameterElementGroup.isRomLocationValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("romLocation", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
    }

    // ramLocation
    if (mcParameterElementGroup.isRamLocationValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ramLocation", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
    }

  }

  /**
   * No checks; support data passes without adding a status.
   */
  @Override
  public void verifyMcSupportData(IMcSupportData mcSupportData, APIOperationStatus status) {
  }

  /**
   * Category and shortLabel are both reported with AA3, with the category first.
   */
  @Override
  public void verifyMcSwEmulationMethodSupport(IMcSwEmulationMethodSupport mcSwEmulationMethodSupport, APIOperationStatus status) {

    // Verify data

    // category
    if (mcSwEmulationMethodSupport.isCategoryValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "McSwEmulationMethodSupport", getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport)));
    }

    // shortLabel
    if (mcSwEmulationMethodSupport.isShortLabelValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "McSwEmulationMethodSupport", getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport)));
    }

  }

  /**
   * No checks; a data instance passes without adding a status.
   */
  @Override
  public void verifyMcDataInstance(IMcDataInstance mcDataInstance, APIOperationStatus status) {
  }

  /**
   * Both lists must hold at least one entry. An element with neither adds two RA9A statuses, with
   * variableAccess first.
   */
  @Override
  public void verifyMcDataAccessDetails(IMcDataAccessDetails mcDataAccessDetails, APIOperationStatus status) {

    // Verify data

    // variableAccess
    if (mcDataAccessDetails.getVariableAccesss().size() < 1) {
      // The message carries minimum "1" and the list size read again at this point, for example
      // "1" and "0" for an empty list.
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("variableAccess", "McDataAccessDetails", getNearestIdentifiableClassNameAndAsPath(mcDataAccessDetails), "1", Integer.toString(mcDataAccessDetails.getVariableAccesss().size())));
    }

    // rteEvent
    if (mcDataAccessDetails.getRteEvents().size() < 1) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("rteEvent", "McDataAccessDetails", getNearestIdentifiableClassNameAndAsPath(mcDataAccessDetails), "1", Integer.toString(mcDataAccessDetails.getRteEvents().size())));
    }

  }

  /**
   * No checks for role-based data assignments; any instance passes.
   */
  @Override
  public void verifyRoleBasedMcDataAssignment(IRoleBasedMcDataAssignment roleBasedMcDataAssignment, APIOperationStatus status) {
  }

  /**
   * No checks for functions; any instance passes.
   */
  @Override
  public void verifyMcFunction(IMcFunction mcFunction, APIOperationStatus status) {
  }

  /**
   * No checks for function data reference sets; any instance passes.
   */
  @Override
  public void verifyMcFunctionDataRefSet(IMcFunctionDataRefSet mcFunctionDataRefSet, APIOperationStatus status) {
  }

 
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

	/**
	 * No checks are made for this type in this verifier, so calling it leaves the status
	 * unchanged.
	 */
	@Override
	public void verifyCanCommunicationController(ICanCommunicationController canCommunicationController,
			APIOperationStatus status) {
	}

	/**
	 * No checks here; the status is left unchanged.
	 */
	@Override
	public void verifyAbstractCanCommunicationConnector(
			IAbstractCanCommunicationConnector abstractCanCommunicationConnector, APIOperationStatus status) {
	}

	/**
	 * Checks only whether the controller attributes are valid. The failure is reported with
	 * RA7_VERIFICATION_FAILED, not the AA3 code the other single-attribute checks in this class
	 * use.
	 */
	@Override
	public void verifyAbstractCanCommunicationController(
			IAbstractCanCommunicationController abstractCanCommunicationController, APIOperationStatus status) {
		

		// A null controller throws NullPointerException here, before the status is consulted, so
		// callers must pass a non-null element.
		if (!abstractCanCommunicationController.isCanControllerAttributesValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
						"canControllerAttributes",
						"AbstractCanCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(abstractCanCommunicationController)));

		
	}

	/**
	 * No checks here; the attributes element adds nothing to the status.
	 */
	@Override
	public void verifyAbstractCanCommunicationControllerAttributes(
			IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes,
			APIOperationStatus status) {
	}

	/**
	 * No checks here; the status is left unchanged.
	 */
	@Override
	public void verifyAbstractCanPhysicalChannel(IAbstractCanPhysicalChannel abstractCanPhysicalChannel,
			APIOperationStatus status) {
	}

	/**
	 * Each validity method is called even when status is null. With a null status, failures are
	 * silently dropped, and the path lookup for the message is skipped.
	 */
	@Override
	public void verifyCanControllerConfiguration(ICanControllerConfiguration canControllerConfiguration,
			APIOperationStatus status) {
		

		// The three checks are independent. One configuration can add up to three entries:
		// syncJumpWidth, then timeSeg1, then timeSeg2.
		if (!canControllerConfiguration.isSyncJumpWidthValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncJumpWidth",
						"CanControllerConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));

		if (!canControllerConfiguration.isTimeSeg1Valid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg1",
						"CanControllerConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));

		if (!canControllerConfiguration.isTimeSeg2Valid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg2",
						"CanControllerConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));

		
	}

	/**
	 * No checks here; the status is left unchanged.
	 */
	@Override
	public void verifyCanControllerConfigurationRequirements(
			ICanControllerConfigurationRequirements canControllerConfigurationRequirements, APIOperationStatus status) {
	}

	/**
	 * No checks here; the status is left unchanged.
	 */
	@Override
	public void verifyAbstractCanCluster(IAbstractCanCluster abstractCanCluster, APIOperationStatus status) {
	}

	/**
	 * No checks here, even though the abstract connector override above is also empty.
	 */
	@Override
	public void verifyCanCommunicationConnector(ICanCommunicationConnector canCommunicationConnector,
			APIOperationStatus status) {
	}

	/**
	 * No checks here; the status is left unchanged.
	 */
	@Override
	public void verifyCanPhysicalChannel(ICanPhysicalChannel canPhysicalChannel, APIOperationStatus status) {
	}

	/**
	 * Same pattern as the non-FD configuration, but with five checks. The second message argument,
	 * "CanControllerFdConfiguration", keeps timeSeg1, timeSeg2 and syncJumpWidth failures distinct
	 * from the same-named non-FD attributes.
	 */
	@Override
	public void verifyCanControllerFdConfiguration(ICanControllerFdConfiguration canControllerFdConfiguration,
			APIOperationStatus status) {
		

		// The check order sets the order of the added entries: txBitRateSwitch, propSeg, timeSeg1,
		// timeSeg2, syncJumpWidth.
		if (!canControllerFdConfiguration.isTxBitRateSwitchValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txBitRateSwitch",
						"CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));

		if (!canControllerFdConfiguration.isPropSegValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("propSeg",
						"CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));

		if (!canControllerFdConfiguration.isTimeSeg1Valid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg1",
						"CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));

		if (!canControllerFdConfiguration.isTimeSeg2Valid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg2",
						"CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));

		if (!canControllerFdConfiguration.isSyncJumpWidthValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncJumpWidth",
						"CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));

		
	}

	/**
	 * No checks here; the status is left unchanged.
	 */
	@Override
	public void verifyJ1939Cluster(IJ1939Cluster j1939Cluster, APIOperationStatus status) {
	}

	/**
	 * No checks here; the status is left unchanged.
	 */
	@Override
	public void verifyCanControllerFdConfigurationRequirements(
			ICanControllerFdConfigurationRequirements canControllerFdConfigurationRequirements,
			APIOperationStatus status) {
	}

	/**
	 * Checks the counter and both time values separately. A recovery element with all three
	 * invalid adds three entries.
	 */
	@Override
	public void verifyCanClusterBusOffRecovery(ICanClusterBusOffRecovery canClusterBusOffRecovery,
			APIOperationStatus status) {
		

		if (!canClusterBusOffRecovery.isBorCounterL1ToL2Valid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borCounterL1ToL2",
						"CanClusterBusOffRecovery", getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));

		if (!canClusterBusOffRecovery.isBorTimeL1Valid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borTimeL1",
						"CanClusterBusOffRecovery", getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));

		if (!canClusterBusOffRecovery.isBorTimeL2Valid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borTimeL2",
						"CanClusterBusOffRecovery", getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));

		
	}

	/**
	 * Two independent checks. A triggering with both attributes invalid adds
	 * payloadPreambleIndicator first, then allowDynamicLSduLength.
	 */
	@Override
	public void verifyFlexrayFrameTriggering(IFlexrayFrameTriggering flexrayFrameTriggering, APIOperationStatus status) {
		

		if (!flexrayFrameTriggering.isPayloadPreambleIndicatorValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("payloadPreambleIndicator",
						"FlexrayFrameTriggering", getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));

		if (!flexrayFrameTriggering.isAllowDynamicLSduLengthValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("allowDynamicLSduLength",
						"FlexrayFrameTriggering", getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));

		
	}

	/**
	 * Both checks run even if the first fails. slotID is reported with AA3 and communicationCycle
	 * with RA7, so the two failures produce different status entries.
	 */
	@Override
	public void verifyFlexrayAbsolutelyScheduledTiming(
			IFlexrayAbsolutelyScheduledTiming flexrayAbsolutelyScheduledTiming, APIOperationStatus status) {
		

		if (!flexrayAbsolutelyScheduledTiming.isSlotIDValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("slotID",
						"FlexrayAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));

		// Uses RA7_VERIFICATION_FAILED, unlike slotID just above. Switching it to AA3 would change
		// which status code callers see for this attribute.
		if (!flexrayAbsolutelyScheduledTiming.isCommunicationCycleValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle",
						"FlexrayAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));

		
	}

	/**
	 * No checks on the frame itself; frame-related failures come only from the triggering and
	 * timing overrides.
	 */
	@Override
	public void verifyFlexrayFrame(IFlexrayFrame flexrayFrame, APIOperationStatus status) {
	}

	/**
	 * Runs 33 independent attribute checks and never stops at the first failure, so a cluster
	 * failing all of them adds 33 entries to the status, in the order listed here.
	 */
	@Override
	public void verifyFlexrayCluster(IFlexrayCluster flexrayCluster, APIOperationStatus status) {
		

		// The nearest identifiable path is computed only when a check fails and a status is
		// present, so valid clusters never pay for the path lookup.
		if (!flexrayCluster.isCycleValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isMinislotActionPointOffsetValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotActionPointOffset",
						"FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isMacrotickDurationValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macrotickDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isNetworkManagementVectorLengthValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkManagementVectorLength",
						"FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isDynamicSlotIdlePhaseValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicSlotIdlePhase", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isStaticSlotDurationValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("staticSlotDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isSymbolWindowValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindow", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isMaxWithoutClockCorrectionFatalValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionFatal",
						"FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isTransmissionStartSequenceDurationValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transmissionStartSequenceDuration",
						"FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isMinislotDurationValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isNetworkIdleTimeValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkIdleTime", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isListenNoiseValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("listenNoise", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isCasRxLowMaxValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("casRxLowMax", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isMacroPerCycleValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macroPerCycle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isNumberOfStaticSlotsValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfStaticSlots", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isColdStartAttemptsValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("coldStartAttempts", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isPayloadLengthStaticValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("payloadLengthStatic",
						"FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isNumberOfMinislotsValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfMinislots", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isMaxWithoutClockCorrectionPassiveValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionPassive",
						"FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isActionPointOffsetValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("actionPointOffset", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		// The attribute name "bit" is passed as it stands and appears unchanged in the failure
		// message.
		if (!flexrayCluster.isBitValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bit", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isWakeupRxIdleValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxIdle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isIgnoreAfterTxValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ignoreAfterTx", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isWakeupTxIdleValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxIdle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isDetectNitErrorValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("detectNitError", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isSafetyMarginValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("safetyMargin", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isWakeupTxActiveValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxActive", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isOffsetCorrectionStartValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("offsetCorrectionStart",
						"FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isWakeupRxLowValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxLow", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isSymbolWindowActionPointOffsetValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindowActionPointOffset",
						"FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isCycleCountMaxValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCountMax", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isSyncFrameIdCountMaxValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncFrameIdCountMax", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		if (!flexrayCluster.isWakeupRxWindowValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxWindow", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));

		

	}

	/**
	 * Verify {@code IFlexrayCommunicationController}.
	 * 
	 * @param flexrayCommunicationController
	 *            - {@code IFlexrayCommunicationController} to verify. (not
	 *            {@code null})
	 * @param status
	 *            - {@code APIOperationStatus} where the status shall be
	 *            delivered. (optionally {@code null})
	 */
	@Override
	public void verifyFlexrayCommunicationController(IFlexrayCommunicationController flexrayCommunicationController, APIOperationStatus status) {
		// AA3: (microPerCycle).
		if (!flexrayCommunicationController.isMicroPerCycleValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("microPerCycle", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		// AA3: (keySlotUsedForStartUp).
		if (!flexrayCommunicationController.isKeySlotUsedForStartUpValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("keySlotUsedForStartUp", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		// AA3: (keySlotUsedForSync).
		if (!flexrayCommunicationController.isKeySlotUsedForSyncValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("keySlotUsedForSync", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		// AA3: (clusterDriftDamping).
		if (!flexrayCommunicationController.isClusterDriftDampingValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("clusterDriftDamping", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		// AA3: (acceptedStartupRange).
		if (!flexrayCommunicationController.isAcceptedStartupRangeValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("acceptedStartupRange", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		// AA3: (latestTX).
		if (!flexrayCommunicationController.isLatestTXValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("latestTX", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		// AA3: (listenTimeout).
		if (!flexrayCommunicationController.isListenTimeoutValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("listenTimeout", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		// AA3: (allowHaltDueToClock).
		if (!flexrayCommunicationController.isAllowHaltDueToClockValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("allowHaltDueToClock", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		// AA3: (maximumDynamicPayloadLength).
		if (!flexrayCommunicationController.isMaximumDynamicPayloadLengthValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("maximumDynamicPayloadLength", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		// AA3: (wakeUpPattern).
		if (!flexrayCommunicationController.isWakeUpPatternValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("wakeUpPattern", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		// AA3: (decodingCorrection).
		if (!flexrayCommunicationController.isDecodingCorrectionValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("decodingCorrection", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		// AA3: (offsetCorrectionOut).
		if (!flexrayCommunicationController.isOffsetCorrectionOutValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("offsetCorrectionOut", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		// AA3: (rateCorrectionOut).
		if (!flexrayCommunicationController.isRateCorrectionOutValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("rateCorrectionOut", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		// AA3: (keySlotOnlyEnabled).
		if (!flexrayCommunicationController.isKeySlotOnlyEnabledValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("keySlotOnlyEnabled", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
	}

	/**
	 * Verify {@code IFlexrayPhysicalChannel}.
	 * 
	 * @param flexrayPhysicalChannel
	 *            - {@code IFlexrayPhysicalChannel} to verify. (not {@code null}
	 *            )
	 * @param status
	 *            - {@code APIOperationStatus} where the status shall be
	 *            delivered. (optionally {@code null})
	 */
	@Override
	public void verifyFlexrayPhysicalChannel(IFlexrayPhysicalChannel flexrayPhysicalChannel, APIOperationStatus status) {
		// AA3: (channelName).
		if (!flexrayPhysicalChannel.isChannelNameValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("channelName", "FlexrayPhysicalChannel", getNearestIdentifiableClassNameAndAsPath(flexrayPhysicalChannel)));
	}

	/**
	 * Verify {@code IFlexrayCommunicationConnector}.
	 * 
	 * @param flexrayCommunicationConnector
	 *            - {@code IFlexrayCommunicationConnector} to verify. (not
	 *            {@code null})
	 * @param status
	 *            - {@code APIOperationStatus} where the status shall be
	 *            delivered. (optionally {@code null})
	 */
	@Override
	public void verifyFlexrayCommunicationConnector(IFlexrayCommunicationConnector flexrayCommunicationConnector, APIOperationStatus status) {
		// AA3: (wakeUpChannel).
		if (!flexrayCommunicationConnector.isWakeUpChannelValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("wakeUpChannel", "FlexrayCommunicationConnector", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationConnector)));
	}

	/**
	 * Verify {@code IFlexrayFifoConfiguration}.
	 * 
	 * @param flexrayFifoConfiguration
	 *            - {@code IFlexrayFifoConfiguration} to verify. (not
	 *            {@code null})
	 * @param status
	 *            - {@code APIOperationStatus} where the status shall be
	 *            delivered. (optionally {@code null})
	 */
	@Override
	public void verifyFlexrayFifoConfiguration(IFlexrayFifoConfiguration flexrayFifoConfiguration, APIOperationStatus status) {
		// AA3: (msgIdMatch).
		if (!flexrayFifoConfiguration.isMsgIdMatchValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("msgIdMatch", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		// AA3: (msgIdMask).
		if (!flexrayFifoConfiguration.isMsgIdMaskValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("msgIdMask", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		// AA3: (admitWithoutMessageId).
		if (!flexrayFifoConfiguration.isAdmitWithoutMessageIdValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("admitWithoutMessageId", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		// AA3: (baseCycle).
		if (!flexrayFifoConfiguration.isBaseCycleValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("baseCycle", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		// AA3: (cycleRepetition).
		if (!flexrayFifoConfiguration.isCycleRepetitionValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("cycleRepetition", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		// AA3: (fifoDepth).
		if (!flexrayFifoConfiguration.isFifoDepthValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("fifoDepth", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		// RA9A: <fifoRange, 2:>.
		if (flexrayFifoConfiguration.getFifoRanges().size() < 2 && status != null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("fifoRange", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration), "2", Integer.toString(flexrayFifoConfiguration.getFifoRanges().size())));
	}

	/**
	 * Verify {@code IFlexrayFifoRange}.
	 * 
	 * @param flexrayFifoRange
	 *            - {@code IFlexrayFifoRange} to verify. (not {@code null})
	 * @param status
	 *            - {@code APIOperationStatus} where the status shall be
	 *            delivered. (optionally {@code null})
	 */
	@Override
	public void verifyFlexrayFifoRange(IFlexrayFifoRange flexrayFifoRange, APIOperationStatus status) {
		// AA3: (rangeMin).
		if (!flexrayFifoRange.isRangeMinValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("rangeMin", "FlexrayFifoRange", getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange)));
		// AA3: (rangeMax).
		if (!flexrayFifoRange.isRangeMaxValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("rangeMax", "FlexrayFifoRange", getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange)));
	}

	/**
	 * Verify {@code ILinScheduleTable}.
	 * 
	 * @param linScheduleTable
	 *            - {@code ILinScheduleTable} to verify. (not {@code null})
	 * @param status
	 *            - {@code APIOperationStatus} where the status shall be
	 *            delivered. (optionally {@code null})
	 */
	@Override
	public void verifyLinScheduleTable(ILinScheduleTable linScheduleTable, APIOperationStatus status) {
		// RA9A: <tableEntry, 1:>.
		if (linScheduleTable.getTableEntrys().size() < 1 && status != null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tableEntry", "LinScheduleTable", getNearestIdentifiableClassNameAndAsPath(linScheduleTable), "1", Integer.toString(linScheduleTable.getTableEntrys().size())));
	}

	/**
	 * Verify {@code ILinFrameTriggering}.
	 * 
	 * @param linFrameTriggering
	 *            - {@code ILinFrameTriggering} to verify. (not {@code null})
	 * @param status
	 *            - {@code APIOperationStatus} where the status shall be
	 *            delivered. (optionally {@code null})
	 */
	@Override
	public void verifyLinFrameTriggering(ILinFrameTriggering linFrameTriggering, APIOperationStatus status) {
		// AA3: (linChecksum).
		if (!linFrameTriggering.isLinChecksumValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("linChecksum", "LinFrameTriggering", getNearestIdentifiableClassNameAndAsPath(linFrameTriggering)));
	}

	/**
	 * Verify {@code IFreeFormat}.
	 * 
	 * @param freeFormat
	 *            - {@code IFreeFormat} to verify. (not {@code null})
	 * @param status
	 *            - {@code APIOperationStatus} where the status shall be
	 *            delivered. (optionally {@code null})
	 */
	@Override
	public void verifyFreeFormat(IFreeFormat freeFormat, APIOperationStatus status) {
		// AA1: (byte-value=8 constant).
		final int _AA1_byteValues = freeFormat.getByteValues().length;
		// The two comparisons together mean the length must be exactly 8. Any other length,
		// shorter or longer, fails. The length is read once into the local, and the same value
		// feeds both the test and the message, so the reported count is the one that was tested.
		// The limits go in as "8" and "8", meaning the minimum and maximum are equal. With 7 byte
		// values the entry reads min "8", max "8", actual "7". With 9 it reads actual "9". Exactly
		// 8 adds nothing.
		if ((_AA1_byteValues > 8 || _AA1_byteValues < 8) && status != null) status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("byteValue", "FreeFormat", getNearestIdentifiableClassNameAndAsPath(freeFormat), "8", "8", Integer.toString(_AA1_byteValues)));
	}

	/**
	 * Verify {@code IApplicationEntry}.
	 * 
	 * @param applicationEntry
	 *            - {@code IApplicationEntry} to verify. (not {@code null})
	 * @param status
	 *            - {@code APIOperationStatus} where the status shall be
	 *            delivered. (optionally {@code null})
	 */
	@Override
	public void verifyApplicationEntry(IApplicationEntry applicationEntry, APIOperationStatus status) {
		// RA1: (frameTriggering).
		if (!applicationEntry.isFrameTriggeringValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frameTriggering", "ApplicationEntry", getNearestIdentifiableClassNameAndAsPath(applicationEntry)));
	}

	/**
	 * Verify {@code IScheduleTableEntry}.
	 * 
	 * @param scheduleTableEntry
	 *            - {@code IScheduleTableEntry} to verify. (not {@code null})
	 * @param status
	 *            - {@code APIOperationStatus} where the status shall be
	 *            delivered. (optionally {@code null})
	 */
	@Override
	public void verifyScheduleTableEntry(IScheduleTableEntry scheduleTableEntry, APIOperationStatus status) {
		// AA3: (delay).
		if (!scheduleTableEntry.isDelayValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("delay", "ScheduleTableEntry", getNearestIdentifiableClassNameAndAsPath(scheduleTableEntry)));
		// AA3: (positionInTable).
		if (!scheduleTableEntry.isPositionInTableValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("positionInTable", "ScheduleTableEntry", getNearestIdentifiableClassNameAndAsPath(scheduleTableEntry)));
	}

	/**
	 * Verify {@code IAssignFrameId}.
	 * 
	 * @param assignFrameId
	 *            - {@code IAssignFrameId} to verify. (not {@code null})
	 * @param status
	 *            - {@code APIOperationStatus} where the status shall be
	 *            delivered. (optionally {@code null})
	 */
	@Override
	public void verifyAssignFrameId(IAssignFrameId assignFrameId, APIOperationStatus status) {
		// RA1: (assignedFrameTriggering).
		if (!assignFrameId.isAssignedFrameTriggeringValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedFrameTriggering", "AssignFrameId", getNearestIdentifiableClassNameAndAsPath(assignFrameId)));
	}

	/**
	 * Verify {@code ILinConfigurationEntry}.
	 * 
	 * @param linConfigurationEntry
	 *            - {@code ILinConfigurationEntry} to verify. (not {@code null}
	 *            )
	 * @param status
	 *            - {@code APIOperationStatus} where the status shall be
	 *            delivered. (optionally {@code null})
	 */
	@Override
	public void verifyLinConfigurationEntry(ILinConfigurationEntry linConfigurationEntry, APIOperationStatus status) {
	}

	/**
	 * Verify {@code ILinErrorResponse}.
	 * 
	 * @param linErrorResponse
	 *            - {@code ILinErrorResponse} to verify. (not {@code null})
	 * @param status
	 *            - {@code APIOperationStatus} where the status shall be
	 *            delivered. (optionally {@code null})
	 */
	@Override
	public void verifyLinErrorResponse(ILinErrorResponse linErrorResponse, APIOperationStatus status) {
		// AA3: (responseErrorPosition).
		if (!linErrorResponse.isResponseErrorPositionValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("responseErrorPosition", "LinErrorResponse", getNearestIdentifiableClassNameAndAsPath(linErrorResponse)));
		// RA1: (frameTriggering).
		if (!linErrorResponse.isFrameTriggeringValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frameTriggering", "LinErrorResponse", getNearestIdentifiableClassNameAndAsPath(linErrorResponse)));
	}

	/**
	 * Verify {@code IAssignFrameIdRange}.
	 * 
	 * @param assignFrameIdRange
	 *            - {@code IAssignFrameIdRange} to verify. (not {@code null})
	 * @param status
	 *            - {@code APIOperationStatus} where the status shall be
	 *            delivered. (optionally {@code null})
	 */
	@Override
	public void verifyAssignFrameIdRange(IAssignFrameIdRange assignFrameIdRange, APIOperationStatus status) {
		// AA3: (startIndex).
		if (!assignFrameIdRange.isStartIndexValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("startIndex", "AssignFrameIdRange", getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange)));
		// RA9B: <framePid, 0, 4>.
		final int _RA9B_framePids = assignFrameIdRange.getFramePids().size();
		// Between 0 and 4 frame PIDs, inclusive, pass. An empty list passes too. The lower bound
		// is checked, but a collection size is never below 0, so in practice a failure means more
		// than 4 entries. The actual count in the message comes from a second size() call, not
		// from the local. It matches the tested value only while the list is not changed in
		// between. With 5 PIDs the entry reads min "0", max "4", actual "5".
		if ((_RA9B_framePids > 4 || _RA9B_framePids < 0) && status != null) status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("framePid", "AssignFrameIdRange", getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange), "0", "4", Integer.toString(assignFrameIdRange.getFramePids().size())));
	}

	/**
	 * Verify {@code IAssignNad}.
	 * 
	 * @param assignNad
	 *            - {@code IAssignNad} to verify. (not {@code null})
	 * @param status
	 *            - {@code APIOperationStatus} where the status shall be
	 *            delivered. (optionally {@code null})
	 */
	@Override
	public void verifyAssignNad(IAssignNad assignNad, APIOperationStatus status) {
		// AA3: (newNad).
		if (!assignNad.isNewNadValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("newNad", "AssignNad", getNearestIdentifiableClassNameAndAsPath(assignNad)));
	}

	/**
	 * Verify {@code IConditionalChangeNad}.
	 * 
	 * @param conditionalChangeNad
	 *            - {@code IConditionalChangeNad} to verify. (not {@code null})
	 * @param status
	 *            - {@code APIOperationStatus} where the status shall be
	 *            delivered. (optionally {@code null})
	 */
	@Override
	public void verifyConditionalChangeNad(IConditionalChangeNad conditionalChangeNad, APIOperationStatus status) {
		// AA3: (byte).
		if (!conditionalChangeNad.isByteValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("_byte", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		// AA3: (mask).
		if (!conditionalChangeNad.isMaskValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("mask", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		// AA3: (invert).
		if (!conditionalChangeNad.isInvertValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("invert", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		// AA3: (id).
		if (!conditionalChangeNad.isIdValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("id", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		// AA3: (newNad).
		if (!conditionalChangeNad.isNewNadValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("newNad", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
	}

	/**
	 * Verify {@code IDataDumpEntry}.
	 * 
	 * @param dataDumpEntry
	 *            - {@code IDataDumpEntry} to verify. (not {@code null})
	 * @param status
	 *            - {@code APIOperationStatus} where the status shall be
	 *            delivered. (optionally {@code null})
	 */
	@Override
	public void verifyDataDumpEntry(IDataDumpEntry dataDumpEntry, APIOperationStatus status) {
		// AA1: (byte-value=5 constant).
		final int _AA1_byteValues = dataDumpEntry.getByteValues().length;
		// As with the FreeFormat check, the two comparisons together require exactly 5 byte
		// values. The limits go in as "5" and "5". The length is taken once from the array, and
		// the same value is used for both the test and the reported count. With 4 byte values the
		// entry reads min "5", max "5", actual "4". With 6 it reads actual "6". An empty array
		// fails with actual "0".
		if ((_AA1_byteValues > 5 || _AA1_byteValues < 5) && status != null) status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("byteValue", "DataDumpEntry", getNearestIdentifiableClassNameAndAsPath(dataDumpEntry), "5", "5", Integer.toString(_AA1_byteValues)));
	}

	/**
	 * Verify {@code IFreeFormatEntry}.
	 * 
	 * @param freeFormatEntry
	 *            - {@code IFreeFormatEntry} to verify. (not {@code null})
	 * @param status
	 *            - {@code APIOperationStatus} where the status shall be
	 *            delivered. (optionally {@code null})
	 */
	@Override
	public void verifyFreeFormatEntry(IFreeFormatEntry freeFormatEntry, APIOperationStatus status) {
	}

	/**
	 * Verify {@code ILinEventTriggeredFrame}.
	 * 
	 * @param linEventTriggeredFrame
	 *            - {@code ILinEventTriggeredFrame} to verify. (not {@code null}
	 *            )
	 * @param status
	 *            - {@code APIOperationStatus} where the status shall be
	 *            delivered. (optionally {@code null})
	 */
	@Override
	public void verifyLinEventTriggeredFrame(ILinEventTriggeredFrame linEventTriggeredFrame, APIOperationStatus status) {
		// RA2A: <linUnconditionalFrame, 1:>.
		if (linEventTriggeredFrame.getLinUnconditionalFrames().size() < 1 && status != null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("linUnconditionalFrame", "LinEventTriggeredFrame", getNearestIdentifiableClassNameAndAsPath(linEventTriggeredFrame), "1", Integer.toString(linEventTriggeredFrame.getLinUnconditionalFrames().size())));
	}

	/**
	 * Verify {@code ILinFrame}.
	 * 
	 * @param linFrame
	 *            - {@code ILinFrame} to verify. (not {@code null})
	 * @param status
	 *            - {@code APIOperationStatus} where the status shall be
	 *            delivered. (optionally {@code null})
	 */
	@Override
	public void verifyLinFrame(ILinFrame linFrame, APIOperationStatus status) {
	}

	/**
	 * Verify {@code ILinUnconditionalFrame}.
	 * 
	 * @param linUnconditionalFrame
	 *            - {@code ILinUnconditionalFrame} to verify. (not {@code null})
	 * @param status
	 *            - {@code APIOperationStatus} where the status shall be
	 *            delivered. (optionally {@code null})
	 */
	@Override
	public void verifyLinUnconditionalFrame(ILinUnconditionalFrame linUnconditionalFrame, APIOperationStatus status) {
	}

	/**
	 * Verify {@code ILinSporadicFrame}.
	 * 
	 * @param linSporadicFrame
	 *            - {@code ILinSporadicFrame} to verify. (not {@code null})
	 * @param status
	 *            - {@code APIOperationStatus} where the status shall be
	 *            delivered. (optionally {@code null})
	 */
	@Override
	public void verifyLinSporadicFrame(ILinSporadicFrame linSporadicFrame, APIOperationStatus status) {
		// RA2A: <substitutedFrame, 1:>.
		if (linSporadicFrame.getSubstitutedFrames().size() < 1 && status != null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("substitutedFrame", "LinSporadicFrame", getNearestIdentifiableClassNameAndAsPath(linSporadicFrame), "1", Integer.toString(linSporadicFrame.getSubstitutedFrames().size())));
	}

	/**
	 * Verify {@code ISaveConfigurationEntry}.
	 * 
	 * @param saveConfigurationEntry
	 *            - {@code ISaveConfigurationEntry} to verify. (not {@code null}
	 *            )
	 * @param status
	 *            - {@code APIOperationStatus} where the status shall be
	 *            delivered. (optionally {@code null})
	 */
	@Override
	public void verifySaveConfigurationEntry(ISaveConfigurationEntry saveConfigurationEntry, APIOperationStatus status) {
	}

	/**
	 * Verify {@code IUnassignFrameId}.
	 * 
	 * @param unassignFrameId
	 *            - {@code IUnassignFrameId} to verify. (not {@code null})
	 * @param status
	 *            - {@code APIOperationStatus} where the status shall be
	 *            delivered. (optionally {@code null})
	 */
	@Override
	public void verifyUnassignFrameId(IUnassignFrameId unassignFrameId, APIOperationStatus status) {
		// RA1: (unassignedFrameTriggering).
		if (!unassignFrameId.isUnassignedFrameTriggeringValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("unassignedFrameTriggering", "UnassignFrameId", getNearestIdentifiableClassNameAndAsPath(unassignFrameId)));
	}

    /**
     * Only protocolVersion is checked. The element argument must be non-null, because its validity
     * method is called before the status is looked at; a null status only suppresses reporting.
     */
    @Override
    public void verifyLinCommunicationController(ILinCommunicationController _linCommunicationController, APIOperationStatus _status) {
        // verify attribute protocolVersion
        if (!_linCommunicationController.isProtocolVersionValid()) {
            // A null status is accepted: the check still runs but the failure goes unreported. The
            // same guard comes before every addStatus call in this class, so no method here ever
            // dereferences a null status.
            if (_status != null) {
                // Each failure records three things: the attribute name, the element kind as a
                // fixed string, and the value of getNearestIdentifiableClassNameAndAsPath for the
                // checked element. The kind string must match the element type by hand; nothing
                // ties it to the interface.
                _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolVersion",
                        "LinCommunicationController", getNearestIdentifiableClassNameAndAsPath(_linCommunicationController)));
            }
        }
    }


    /**
     * Empty override, so a LinCommunicationConnector adds no status in this verifier, whatever the
     * inherited implementation does.
     */
    @Override
    public void verifyLinCommunicationConnector(ILinCommunicationConnector _linCommunicationConnector, APIOperationStatus _status) {
    }


    /**
     * The five checks run independently with no early return. One slave can therefore add up to
     * five statuses, in the order written here.
     */
    @Override
    public void verifyLinSlave(ILinSlave _linSlave, APIOperationStatus _status) {
        // verify attribute configuredNad
        if (!_linSlave.isConfiguredNadValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configuredNad",
                        "LinSlave", getNearestIdentifiableClassNameAndAsPath(_linSlave)));
            }
        }
        // verify attribute supplierId
        if (!_linSlave.isSupplierIdValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supplierId",
                        "LinSlave", getNearestIdentifiableClassNameAndAsPath(_linSlave)));
            }
        }
        // verify attribute functionId
        if (!_linSlave.isFunctionIdValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId",
                        "LinSlave", getNearestIdentifiableClassNameAndAsPath(_linSlave)));
            }
        }
        // verify attribute variantId
        if (!_linSlave.isVariantIdValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("variantId",
                        "LinSlave", getNearestIdentifiableClassNameAndAsPath(_linSlave)));
            }
        }
        // verify attribute linErrorResponse
        if (!_linSlave.isLinErrorResponseValid()) {
            if (_status != null) {
                // linErrorResponse is reported with RA7_VERIFICATION_FAILED, not the AA3 code the
                // other four slave attributes use. Changing the code changes which message a
                // caller sees.
                _status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("linErrorResponse",
                        "LinSlave", getNearestIdentifiableClassNameAndAsPath(_linSlave)));
            }
        }
    }


    /**
     * These are the same identity attributes as verifyLinSlave, without linErrorResponse. Here
     * functionId is checked before supplierId, so the two element kinds add their statuses in
     * different orders.
     */
    @Override
    public void verifyLinSlaveConfig(ILinSlaveConfig _linSlaveConfig, APIOperationStatus _status) {
        // verify attribute configuredNad
        if (!_linSlaveConfig.isConfiguredNadValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configuredNad",
                        "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(_linSlaveConfig)));
            }
        }
        // verify attribute functionId
        if (!_linSlaveConfig.isFunctionIdValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId",
                        "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(_linSlaveConfig)));
            }
        }
        // verify attribute supplierId
        if (!_linSlaveConfig.isSupplierIdValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supplierId",
                        "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(_linSlaveConfig)));
            }
        }
        // verify attribute variantId
        if (!_linSlaveConfig.isVariantIdValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("variantId",
                        "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(_linSlaveConfig)));
            }
        }
    }


    /**
     * From here through verifyLinSlaveConfigIdent the overrides are empty, so these LIN elements
     * add no status in this verifier.
     */
    @Override
    public void verifyLinMaster(ILinMaster _linMaster, APIOperationStatus _status) {
    }


    @Override
    public void verifyLinPhysicalChannel(ILinPhysicalChannel _linPhysicalChannel, APIOperationStatus _status) {
    }


    @Override
    public void verifyLinCluster(ILinCluster _linCluster, APIOperationStatus _status) {
    }


    @Override
    public void verifyLinSlaveConfigIdent(ILinSlaveConfigIdent _linSlaveConfigIdent, APIOperationStatus _status) {
    }


    @Override
    public void verifyLinConfigurableFrame(ILinConfigurableFrame _linConfigurableFrame, APIOperationStatus _status) {
        // verify attribute frame
        if (!_linConfigurableFrame.isFrameValid()) {
            if (_status != null) {
                // References such as frame are reported with RA1_VERIFICATION_FAILED. Plain
                // attribute values elsewhere in this class use AA3.
                _status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame",
                        "LinConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(_linConfigurableFrame)));
            }
        }
    }


    /**
     * index and frame are checked independently; an invalid index does not skip the frame check.
     */
    @Override
    public void verifyLinOrderedConfigurableFrame(ILinOrderedConfigurableFrame _linOrderedConfigurableFrame, APIOperationStatus _status) {
        // verify attribute index
        if (!_linOrderedConfigurableFrame.isIndexValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index",
                        "LinOrderedConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(_linOrderedConfigurableFrame)));
            }
        }
        // verify attribute frame
        if (!_linOrderedConfigurableFrame.isFrameValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame",
                        "LinOrderedConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(_linOrderedConfigurableFrame)));
            }
        }
    }


    /**
     * Both index and pid use the AA3 code, so an element with both invalid adds two statuses,
     * index first.
     */
    @Override
    public void verifyFramePid(IFramePid _framePid, APIOperationStatus _status) {
        // verify attribute index
        if (!_framePid.isIndexValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index",
                        "FramePid", getNearestIdentifiableClassNameAndAsPath(_framePid)));
            }
        }
        // verify attribute pid
        if (!_framePid.isPidValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pid",
                        "FramePid", getNearestIdentifiableClassNameAndAsPath(_framePid)));
            }
        }
    }


    @Override
    public void verifyFrame(IFrame _frame, APIOperationStatus _status) {
        // verify attribute frameLength
        if (!_frame.isFrameLengthValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("frameLength",
                        "Frame", getNearestIdentifiableClassNameAndAsPath(_frame)));
            }
        }
    }


    /**
     * Among the PDU kinds, only DcmIPdu gets a check in this verifier; the other PDU overrides
     * below are empty.
     */
    @Override
    public void verifyDcmIPdu(IDcmIPdu _dcmIPdu, APIOperationStatus _status) {
        // verify attribute diagPduType
        if (!_dcmIPdu.isDiagPduTypeValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagPduType",
                        "DcmIPdu", getNearestIdentifiableClassNameAndAsPath(_dcmIPdu)));
            }
        }
    }


    /**
     * verifyPdu, verifyIPdu, verifyNmPdu and verifyNPdu have empty bodies and add no status for
     * these elements.
     */
    @Override
    public void verifyPdu(IPdu _pdu, APIOperationStatus _status) {
    }


    @Override
    public void verifyIPdu(IIPdu _iPdu, APIOperationStatus _status) {
    }


    @Override
    public void verifyNmPdu(INmPdu _nmPdu, APIOperationStatus _status) {
    }


    @Override
    public void verifyNPdu(INPdu _nPdu, APIOperationStatus _status) {
    }


    /**
     * length and dataTypePolicy are attribute checks reported with AA3. systemSignal is a
     * reference and reported with RA1. All three always run.
     */
    @Override
    public void verifyISignal(IISignal _iSignal, APIOperationStatus _status) {
        // verify attribute length
        if (!_iSignal.isLengthValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("length",
                        "ISignal", getNearestIdentifiableClassNameAndAsPath(_iSignal)));
            }
        }
        // verify attribute dataTypePolicy
        if (!_iSignal.isDataTypePolicyValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataTypePolicy",
                        "ISignal", getNearestIdentifiableClassNameAndAsPath(_iSignal)));
            }
        }
        // verify attribute systemSignal
        if (!_iSignal.isSystemSignalValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal",
                        "ISignal", getNearestIdentifiableClassNameAndAsPath(_iSignal)));
            }
        }
    }


    /**
     * The mapping, timing and multiplexed PDU overrides are empty. Within a multiplexed PDU, only
     * the static, dynamic and multiplexed parts carry checks, in their own methods.
     */
    @Override
    public void verifyISignalToIPduMapping(IISignalToIPduMapping _iSignalToIPduMapping, APIOperationStatus _status) {
    }


    @Override
    public void verifyIPduTiming(IIPduTiming _iPduTiming, APIOperationStatus _status) {
    }


    @Override
    public void verifyMultiplexedIPdu(IMultiplexedIPdu _multiplexedIPdu, APIOperationStatus _status) {
    }


    /**
     * Only the iPdu reference of a static part is checked, with RA1.
     */
    @Override
    public void verifyStaticPart(IStaticPart _staticPart, APIOperationStatus _status) {
        // verify attribute iPdu
        if (!_staticPart.isIPduValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu",
                        "StaticPart", getNearestIdentifiableClassNameAndAsPath(_staticPart)));
            }
        }
    }


    /**
     * Multiplicity rule: at least one dynamicPartAlternative is required. An empty list fails; any
     * count of one or more passes, and no upper bound is checked.
     */
    @Override
    public void verifyDynamicPart(IDynamicPart _dynamicPart, APIOperationStatus _status) {
        // verify association <RA 9a> dynamicPartAlternative
        if (_dynamicPart.getDynamicPartAlternatives().size() < 1) {
            if (_status != null) {
                // The last two arguments are the required minimum and the actual count, both as
                // strings. For an empty list they are "1" and "0". The size is read again here, so
                // it reflects the list at reporting time.
                _status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dynamicPartAlternative",
                        "DynamicPart", getNearestIdentifiableClassNameAndAsPath(_dynamicPart), "1", Integer.toString(_dynamicPart.getDynamicPartAlternatives().size())));
            }
        }
    }


    /**
     * Same multiplicity rule as verifyDynamicPart: at least one segmentPosition is required, and
     * an empty list reports "1" against "0".
     */
    @Override
    public void verifyMultiplexedPart(IMultiplexedPart _multiplexedPart, APIOperationStatus _status) {
        // verify association <RA 9a> segmentPosition
        if (_multiplexedPart.getSegmentPositions().size() < 1) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("segmentPosition",
                        "MultiplexedPart", getNearestIdentifiableClassNameAndAsPath(_multiplexedPart), "1", Integer.toString(_multiplexedPart.getSegmentPositions().size())));
            }
        }
    }


    /**
     * Three independent AA3 checks. The literal "segmentPosition" reported below names this
     * element's attribute, not the SegmentPosition element itself.
     */
    @Override
    public void verifySegmentPosition(ISegmentPosition _segmentPosition, APIOperationStatus _status) {
        // verify attribute segmentLength
        if (!_segmentPosition.isSegmentLengthValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentLength",
                        "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(_segmentPosition)));
            }
        }
        // verify attribute segmentPosition
        if (!_segmentPosition.isSegmentPositionValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentPosition",
                        "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(_segmentPosition)));
            }
        }
        // verify attribute segmentByteOrder
        if (!_segmentPosition.isSegmentByteOrderValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentByteOrder",
                        "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(_segmentPosition)));
            }
        }
    }


    /**
     * Only the frame reference is checked, reported with RA1 as in the LIN configurable-frame
     * checks.
     */
    @Override
    public void verifyFrameTriggering(IFrameTriggering _frameTriggering, APIOperationStatus _status) {
        // verify attribute frame
        if (!_frameTriggering.isFrameValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame",
                        "FrameTriggering", getNearestIdentifiableClassNameAndAsPath(_frameTriggering)));
            }
        }
    }


    /**
     * Only dynamicLength is checked, with AA3.
     */
    @Override
    public void verifySystemSignal(ISystemSignal _systemSignal, APIOperationStatus _status) {
        // verify attribute dynamicLength
        if (!_systemSignal.isDynamicLengthValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicLength",
                        "SystemSignal", getNearestIdentifiableClassNameAndAsPath(_systemSignal)));
            }
        }
    }


    /**
     * verifySystemSignalGroup and verifyISignalTriggering are empty and add no status.
     */
    @Override
    public void verifySystemSignalGroup(ISystemSignalGroup _systemSignalGroup, APIOperationStatus _status) {
    }


    @Override
    public void verifyISignalTriggering(IISignalTriggering _iSignalTriggering, APIOperationStatus _status) {
    }


    /**
     * startPosition and packingByteOrder are attribute checks with AA3, and pdu is a reference
     * with RA1. Up to three statuses can be added, in this order.
     */
    @Override
    public void verifyPduToFrameMapping(IPduToFrameMapping _pduToFrameMapping, APIOperationStatus _status) {
        // verify attribute startPosition
        if (!_pduToFrameMapping.isStartPositionValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("startPosition",
                        "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(_pduToFrameMapping)));
            }
        }
        // verify attribute packingByteOrder
        if (!_pduToFrameMapping.isPackingByteOrderValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("packingByteOrder",
                        "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(_pduToFrameMapping)));
            }
        }
        // verify attribute pdu
        if (!_pduToFrameMapping.isPduValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("pdu",
                        "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(_pduToFrameMapping)));
            }
        }
    }


    /**
     * verifyFramePort and verifyIPduPort are empty and add no status.
     */
    @Override
    public void verifyFramePort(IFramePort _framePort, APIOperationStatus _status) {
    }


    @Override
    public void verifyIPduPort(IIPduPort _iPduPort, APIOperationStatus _status) {
    }


    /**
     * A gateway is checked only for its ecu reference, reported with RA1.
     */
    @Override
    public void verifyGateway(IGateway _gateway, APIOperationStatus _status) {
        // verify attribute ecu
        if (!_gateway.isEcuValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecu",
                        "Gateway", getNearestIdentifiableClassNameAndAsPath(_gateway)));
            }
        }
    }


    /**
     * targetFrame is checked before sourceFrame, so when both are invalid the target failure is
     * added first.
     */
    @Override
    public void verifyFrameMapping(IFrameMapping _frameMapping, APIOperationStatus _status) {
        // verify attribute targetFrame
        if (!_frameMapping.isTargetFrameValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetFrame",
                        "FrameMapping", getNearestIdentifiableClassNameAndAsPath(_frameMapping)));
            }
        }
        // verify attribute sourceFrame
        if (!_frameMapping.isSourceFrameValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceFrame",
                        "FrameMapping", getNearestIdentifiableClassNameAndAsPath(_frameMapping)));
            }
        }
    }


    /**
     * At least one defaultValueElement is required. An empty list is reported as "1" expected
     * against "0" found.
     */
    @Override
    public void verifyPduMappingDefaultValue(IPduMappingDefaultValue _pduMappingDefaultValue, APIOperationStatus _status) {
        // verify association <RA 9a> defaultValueElement
        if (_pduMappingDefaultValue.getDefaultValueElements().size() < 1) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("defaultValueElement",
                        "PduMappingDefaultValue", getNearestIdentifiableClassNameAndAsPath(_pduMappingDefaultValue), "1", Integer.toString(_pduMappingDefaultValue.getDefaultValueElements().size())));
            }
        }
    }


    /**
     * elementByteValue and elementPosition are checked independently, both with AA3.
     */
    @Override
    public void verifyDefaultValueElement(IDefaultValueElement _defaultValueElement, APIOperationStatus _status) {
        // verify attribute elementByteValue
        if (!_defaultValueElement.isElementByteValueValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("elementByteValue",
                        "DefaultValueElement", getNearestIdentifiableClassNameAndAsPath(_defaultValueElement)));
            }
        }
        // verify attribute elementPosition
        if (!_defaultValueElement.isElementPositionValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("elementPosition",
                        "DefaultValueElement", getNearestIdentifiableClassNameAndAsPath(_defaultValueElement)));
            }
        }
    }


    /**
     * sourceIPdu is reported with RA1 but targetIPdu with RA7. verifyTargetIPduRef reports an
     * attribute of the same name with RA1, so the code depends on the element kind, not the
     * attribute name.
     */
    @Override
    public void verifyIPduMapping(IIPduMapping _iPduMapping, APIOperationStatus _status) {
        // verify attribute sourceIPdu
        if (!_iPduMapping.isSourceIPduValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceIPdu",
                        "IPduMapping", getNearestIdentifiableClassNameAndAsPath(_iPduMapping)));
            }
        }
        // verify attribute targetIPdu
        if (!_iPduMapping.isTargetIPduValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("targetIPdu",
                        "IPduMapping", getNearestIdentifiableClassNameAndAsPath(_iPduMapping)));
            }
        }
    }


    /**
     * Both signal references use RA1, source first, then target.
     */
    @Override
    public void verifyISignalMapping(IISignalMapping _iSignalMapping, APIOperationStatus _status) {
        // verify attribute sourceSignal
        if (!_iSignalMapping.isSourceSignalValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceSignal",
                        "ISignalMapping", getNearestIdentifiableClassNameAndAsPath(_iSignalMapping)));
            }
        }
        // verify attribute targetSignal
        if (!_iSignalMapping.isTargetSignalValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSignal",
                        "ISignalMapping", getNearestIdentifiableClassNameAndAsPath(_iSignalMapping)));
            }
        }
    }


    /**
     * Only the targetIPdu reference is checked, with RA1.
     */
    @Override
    public void verifyTargetIPduRef(ITargetIPduRef _targetIPduRef, APIOperationStatus _status) {
        // verify attribute targetIPdu
        if (!_targetIPduRef.isTargetIPduValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetIPdu",
                        "TargetIPduRef", getNearestIdentifiableClassNameAndAsPath(_targetIPduRef)));
            }
        }
    }

  /**
   * Each check runs on its own, so an alternative with all three fields invalid adds three
   * statuses, in this order. The validity getter is evaluated before the null test on status, so
   * with a null status the getters still run and any exception they throw still propagates.
   */
  @Override
  public void verifyDynamicPartAlternative(IDynamicPartAlternative dynamicPartAlternative, APIOperationStatus status) {
    if (!dynamicPartAlternative.isSelectorFieldCodeValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("selectorFieldCode", "DynamicPartAlternative",
      getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
    if (!dynamicPartAlternative.isInitialDynamicPartValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDynamicPart", "DynamicPartAlternative",
      getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
    // Reference problems are reported with RA1 and attribute problems above with AA3. The first
    // string names the feature and the second the owning type.
    if (!dynamicPartAlternative.isIPduValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "DynamicPartAlternative",
      getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
  }
  
  /**
   * Only the unused bit pattern is checked for this PDU type. A failure names "ISignalIPdu" as the
   * owning type.
   */
  @Override
  public void verifyISignalIPdu(IISignalIPdu iSignalIPdu, APIOperationStatus status) {
    if (!iSignalIPdu.isUnusedBitPatternValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("unusedBitPattern", "ISignalIPdu",
      getNearestIdentifiableClassNameAndAsPath(iSignalIPdu)));
  }
  
  /**
   * Accepts one or two replica PDUs. A count of zero, or three or more, is reported via RA2B with
   * the bounds "1" and "2" and the actual count, so four replicas yield ("1", "2", "4").
   */
  @Override
  public void verifySignalIPduReplication(ISignalIPduReplication signalIPduReplication, APIOperationStatus status) {
    // The size is read here for the test and again when the message is built. Both reads must
    // agree for the reported count to match the failed range.
    int size = signalIPduReplication.getReplicaPduss().size();
    if ((size > 2 || size < 1) && status != null) status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("replicaPdus", "SignalIPduReplication", getNearestIdentifiableClassNameAndAsPath(signalIPduReplication), "1", "2", Integer.toString(signalIPduReplication.getReplicaPduss().size())));
  }
  
  /**
   * Only the system signal group reference is checked, reported with RA1.
   */
  @Override
  public void verifyISignalGroup(IISignalGroup iSignalGroup, APIOperationStatus status) {
    if (!iSignalGroup.isSystemSignalGroupValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignalGroup", "ISignalGroup",
      getNearestIdentifiableClassNameAndAsPath(iSignalGroup)));
  }
  
  /**
   * Performs no checks, so the status passed in is left unchanged for counters.
   */
  @Override
  public void verifySignalIPduCounter(ISignalIPduCounter signalIPduCounter, APIOperationStatus status) {
  }
  
  /**
   * Performs no checks. Ports add nothing to the status.
   */
  @Override
  public void verifyISignalPort(IISignalPort iSignalPort, APIOperationStatus status) {
  }
  
  /**
   * Mode and direction are checked independently, each producing its own AA3 status.
   */
  @Override
  public void verifyISignalIPduGroup(IISignalIPduGroup iSignalIPduGroup, APIOperationStatus status) {
    if (!iSignalIPduGroup.isCommunicationModeValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode", "ISignalIPduGroup",
      getNearestIdentifiableClassNameAndAsPath(iSignalIPduGroup)));
    if (!iSignalIPduGroup.isCommunicationDirectionValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection", "ISignalIPduGroup",
      getNearestIdentifiableClassNameAndAsPath(iSignalIPduGroup)));
  }
  
  @Override
  public void verifyPdurIPduGroup(IPdurIPduGroup pdurIPduGroup, APIOperationStatus status) {
    if (!pdurIPduGroup.isCommunicationModeValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode", "PdurIPduGroup",
      getNearestIdentifiableClassNameAndAsPath(pdurIPduGroup)));
  }
  
  /**
   * Performs no checks for this PDU type.
   */
  @Override
  public void verifyXcpPdu(IXcpPdu xcpPdu, APIOperationStatus status) {
  }
  
  /**
   * Only the PDU reference is checked. Its failure uses RA1, like the other reference checks.
   */
  @Override
  public void verifyPduTriggering(IPduTriggering pduTriggering, APIOperationStatus status) {
    if (!pduTriggering.isIPduValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "PduTriggering",
      getNearestIdentifiableClassNameAndAsPath(pduTriggering)));
  }
  
  @Override
  public void verifyISignalProps(IISignalProps iSignalProps, APIOperationStatus status) {
    if (!iSignalProps.isHandleOutOfRangeValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange", "ISignalProps",
      getNearestIdentifiableClassNameAndAsPath(iSignalProps)));
  }
  
  /**
   * Performs no checks. The status is left unchanged.
   */
  @Override
  public void verifyUserDefinedIPdu(IUserDefinedIPdu userDefinedIPdu, APIOperationStatus status) {
  }
  
  /**
   * Performs no checks. The status is left unchanged.
   */
  @Override
  public void verifyUserDefinedPdu(IUserDefinedPdu userDefinedPdu, APIOperationStatus status) {
  }
  
  /**
   * Performs no checks. The status is left unchanged.
   */
  @Override
  public void verifyGeneralPurposeIPdu(IGeneralPurposeIPdu generalPurposeIPdu, APIOperationStatus status) {
  }
  
  /**
   * Performs no checks. The status is left unchanged.
   */
  @Override
  public void verifyGeneralPurposePdu(IGeneralPurposePdu generalPurposePdu, APIOperationStatus status) {
  }
  
  /**
   * Performs no checks. The status is left unchanged.
   */
  @Override
  public void verifyJ1939DcmIPdu(IJ1939DcmIPdu j1939DcmIPdu, APIOperationStatus status) {
  }
  
  @Override
  public void verifyContainedIPduProps(IContainedIPduProps containedIPduProps, APIOperationStatus status) {
    if (!containedIPduProps.isCollectionSemanticsValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("collectionSemantics", "ContainedIPduProps",
      getNearestIdentifiableClassNameAndAsPath(containedIPduProps)));
  }
  
  /**
   * Header type and the accept setting are checked separately, so either or both may be reported.
   */
  @Override
  public void verifyContainerIPdu(IContainerIPdu containerIPdu, APIOperationStatus status) {
    if (!containerIPdu.isHeaderTypeValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("headerType", "ContainerIPdu",
      getNearestIdentifiableClassNameAndAsPath(containerIPdu)));
    if (!containerIPdu.isRxAcceptContainedIPduValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rxAcceptContainedIPdu", "ContainerIPdu",
      getNearestIdentifiableClassNameAndAsPath(containerIPdu)));
  }
  
  /**
   * Seven independent attribute checks, reported in this order. Props failing all of them add
   * seven AA3 statuses.
   */
  @Override
  public void verifySecureCommunicationProps(ISecureCommunicationProps secureCommunicationProps, APIOperationStatus status) {
    if (!secureCommunicationProps.isAuthenticationRetriesValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("authenticationRetries", "SecureCommunicationProps",
      getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
    if (!secureCommunicationProps.isAuthInfoTxLengthValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("authInfoTxLength", "SecureCommunicationProps",
      getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
    if (!secureCommunicationProps.isDataIdValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataId", "SecureCommunicationProps",
      getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
    if (!secureCommunicationProps.isFreshnessValueIdValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueId", "SecureCommunicationProps",
      getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
    if (!secureCommunicationProps.isFreshnessValueLengthValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueLength", "SecureCommunicationProps",
      getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
    if (!secureCommunicationProps.isFreshnessValueTxLengthValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueTxLength", "SecureCommunicationProps",
      getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
    if (!secureCommunicationProps.isUseFreshnessTimestampValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("useFreshnessTimestamp", "SecureCommunicationProps",
      getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
  }
  
  /**
   * The props reference is reported with RA7 and the payload with RA1, so the two failures can be
   * told apart by status kind.
   */
  @Override
  public void verifySecuredIPdu(ISecuredIPdu securedIPdu, APIOperationStatus status) {
    if (!securedIPdu.isSecureCommunicationPropsValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("secureCommunicationProps", "SecuredIPdu",
      getNearestIdentifiableClassNameAndAsPath(securedIPdu)));
    if (!securedIPdu.isPayloadValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("payload", "SecuredIPdu",
      getNearestIdentifiableClassNameAndAsPath(securedIPdu)));
  }
  
  @Override
  public void verifyAbsoluteTolerance(IAbsoluteTolerance absoluteTolerance, APIOperationStatus status) {
    if (!absoluteTolerance.isAbsoluteValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("absolute", "AbsoluteTolerance",
      getNearestIdentifiableClassNameAndAsPath(absoluteTolerance)));
  }
  
  /**
   * Performs no checks. Tolerance values are checked in the absolute and relative tolerance
   * methods.
   */
  @Override
  public void verifyTimeRangeTypeTolerance(ITimeRangeTypeTolerance timeRangeTypeTolerance, APIOperationStatus status) {
  }
  
  /**
   * A failed time period is reported with RA7, not the AA3 used for plain attribute checks.
   */
  @Override
  public void verifyCyclicTiming(ICyclicTiming cyclicTiming, APIOperationStatus status) {
    if (!cyclicTiming.isTimePeriodValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("timePeriod", "CyclicTiming",
      getNearestIdentifiableClassNameAndAsPath(cyclicTiming)));
  }
  
  @Override
  public void verifyTimeRangeType(ITimeRangeType timeRangeType, APIOperationStatus status) {
    if (!timeRangeType.isValueValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "TimeRangeType",
      getNearestIdentifiableClassNameAndAsPath(timeRangeType)));
  }
  
  @Override
  public void verifyEventControlledTiming(IEventControlledTiming eventControlledTiming, APIOperationStatus status) {
    if (!eventControlledTiming.isNumberOfRepetitionsValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfRepetitions", "EventControlledTiming",
      getNearestIdentifiableClassNameAndAsPath(eventControlledTiming)));
  }
  
  @Override
  public void verifyRelativeTolerance(IRelativeTolerance relativeTolerance, APIOperationStatus status) {
    if (!relativeTolerance.isRelativeValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relative", "RelativeTolerance",
      getNearestIdentifiableClassNameAndAsPath(relativeTolerance)));
  }
  
  /**
   * Both checks can fail for the same condition. iSignalInIPdu is reported with RA1 and dataFilter
   * with RA7.
   */
  @Override
  public void verifyTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition, APIOperationStatus status) {
    if (!transmissionModeCondition.isISignalInIPduValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalInIPdu", "TransmissionModeCondition",
      getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
    if (!transmissionModeCondition.isDataFilterValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataFilter", "TransmissionModeCondition",
      getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
  }
  
  /**
   * Performs no checks on the declaration itself. Its conditions are checked by their own methods.
   */
  @Override
  public void verifyTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration, APIOperationStatus status) {
  }
  
  /**
   * Performs no checks. Cyclic and event-controlled timings are checked by their own methods.
   */
  @Override
  public void verifyTransmissionModeTiming(ITransmissionModeTiming transmissionModeTiming, APIOperationStatus status) {
  }
  
  /**
   * Needs at least one mode declaration and checks no upper bound. An empty list is reported via
   * RA2A with minimum "1" and actual "0".
   */
  @Override
  public void verifyModeDrivenTransmissionModeCondition(IModeDrivenTransmissionModeCondition modeDrivenTransmissionModeCondition, APIOperationStatus status) {
    if (modeDrivenTransmissionModeCondition.getModeDeclarations().size() < 1 && status != null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclaration", "ModeDrivenTransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(modeDrivenTransmissionModeCondition), "1", Integer.toString(modeDrivenTransmissionModeCondition.getModeDeclarations().size())));
  }
  
  /**
   * Same lower-bound-only rule as the mode-driven condition, applied to this condition's own mode
   * declarations.
   */
  @Override
  public void verifyTriggerIPduSendCondition(ITriggerIPduSendCondition triggerIPduSendCondition, APIOperationStatus status) {
    if (triggerIPduSendCondition.getModeDeclarations().size() < 1 && status != null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclaration", "TriggerIPduSendCondition", getNearestIdentifiableClassNameAndAsPath(triggerIPduSendCondition), "1", Integer.toString(triggerIPduSendCondition.getModeDeclarations().size())));
  }
  
  @Override
  public void verifyCommConnectorPort(ICommConnectorPort commConnectorPort, APIOperationStatus status) {
    if (!commConnectorPort.isCommunicationDirectionValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection", "CommConnectorPort",
      getNearestIdentifiableClassNameAndAsPath(commConnectorPort)));
  }
  
  /**
   * A cluster needs at least one physical channel. Failure is reported via RA11A rather than RA2A,
   * but with the same minimum "1" and actual-count arguments.
   */
  @Override
  public void verifyCommunicationCluster(ICommunicationCluster communicationCluster, APIOperationStatus status) {
    if (communicationCluster.getPhysicalChannels().size() < 1 && status != null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("physicalChannel", "CommunicationCluster", getNearestIdentifiableClassNameAndAsPath(communicationCluster), "1", Integer.toString(communicationCluster.getPhysicalChannels().size())));
  }
  
  /**
   * A channel with no connectors is reported via RA2A as ("1", "0"). Any non-empty list passes.
   */
  @Override
  public void verifyPhysicalChannel(IPhysicalChannel physicalChannel, APIOperationStatus status) {
    if (physicalChannel.getCommConnectors().size() < 1 && status != null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("commConnector", "PhysicalChannel", getNearestIdentifiableClassNameAndAsPath(physicalChannel), "1", Integer.toString(physicalChannel.getCommConnectors().size())));
  }
  
  /**
   * Only the controller reference is checked, reported with RA1.
   */
  @Override
  public void verifyCommunicationConnector(ICommunicationConnector communicationConnector, APIOperationStatus status) {
    if (!communicationConnector.isCommControllerValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("commController", "CommunicationConnector",
      getNearestIdentifiableClassNameAndAsPath(communicationConnector)));
  }
  
  /**
   * Performs no checks. Controller references are checked from the connector side instead.
   */
  @Override
  public void verifyCommunicationController(ICommunicationController communicationController, APIOperationStatus status) {
  }
  

	//
	//SystemTemplate::Fibex
	//

	//
	//SystemTemplate::Fibex::FibexCore
	//

	//
	//SystemTemplate::Fibex::FibexCore::CoreTopology
	//	

	@Override
	public void verifyEcuInstance(IEcuInstance object, APIOperationStatus status) {
		
		// The validity getter runs before the null test on status, so it is called even when
		// status is null; only the reporting is skipped. Each check below is independent, so one
		// instance with several faults adds one entry per fault, in the order written here.
		if(!object.isWakeUpOverBusSupportedValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpOverBusSupported", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(object)));
		
		if(!object.isSleepModeSupportedValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sleepModeSupported", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(object)));
		
		// At least one communication controller is required. The size is read again for the
		// message, so an empty list reports "1" expected against "0" found. This count check uses
		// RA11A rather than the AA3 code of the flag checks above.
		if(object.getCommControllers().size() < 1 && null != status)
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("commController", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(object), "1", Integer.toString(object.getCommControllers().size())));
		
	}

	/**
	 * No checks: a communication cycle never adds a status entry here.
	 */
	@Override
	public void verifyCommunicationCycle(ICommunicationCycle object, APIOperationStatus status) {
	}

	@Override
	public void verifyCycleCounter(ICycleCounter object, APIOperationStatus status) {
		// The first string names the checked attribute and the second the element type; both go
		// into the reported status with the nearest identifiable's class name and path, so keep
		// them in step with the getter being tested.
		if(!object.isCycleCounterValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCounter", "CycleCounter", getNearestIdentifiableClassNameAndAsPath(object)));
	}

	@Override
	public void verifyCycleRepetition(ICycleRepetition object, APIOperationStatus status) {
		// baseCycle and cycleRepetition are checked separately, so one repetition can report both.
		if(!object.isBaseCycleValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseCycle", "CycleRepetition", getNearestIdentifiableClassNameAndAsPath(object)));
		
		if(!object.isCycleRepetitionValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleRepetition", "CycleRepetition", getNearestIdentifiableClassNameAndAsPath(object)));
	}

	@Override
	public void verifyClientIdRange(IClientIdRange object, APIOperationStatus status) {
	}

	//
	//SystemTemplate::Fibex::Fibex4Ttcan
	//

	//
	//SystemTemplate::Fibex::Fibex4Ttcan::TtcanTopology
	//	

	@Override
	public void verifyTtcanCluster(ITtcanCluster object, APIOperationStatus status) {
		// Three independent attribute checks; each invalid value adds its own AA3 entry.
		if(!object.isBasicCycleLengthValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("basicCycleLength", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(object)));
		
		if(!object.isNtuValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ntu", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(object)));
		
		if(!object.isOperationModeValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationMode", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(object)));
	}

	@Override
	public void verifyTtcanCommunicationConnector(ITtcanCommunicationConnector object, APIOperationStatus status) {
	}

	@Override
	public void verifyTtcanCommunicationController(ITtcanCommunicationController object, APIOperationStatus status) {

		// Eight attribute checks in a fixed order; the order here is the order in which entries
		// reach status.
		if(!object.isApplWatchdogLimitValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("applWatchdogLimit", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(object)));
		
		if(!object.isExpectedTxTriggerValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("expectedTxTrigger", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(object)));
		
		if(!object.isExternalClockSynchronisationValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("externalClockSynchronisation", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(object)));
		
		if(!object.isInitialRefOffsetValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialRefOffset", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(object)));
		
		if(!object.isMasterValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("master", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(object)));
		
		if(!object.isTimeMasterPriorityValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMasterPriority", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(object)));
		
		if(!object.isTimeTriggeredCanLevelValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeTriggeredCanLevel", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(object)));
		
		if(!object.isTxEnableWindowLengthValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txEnableWindowLength", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(object)));
	}

	@Override
	public void verifyTtcanPhysicalChannel(ITtcanPhysicalChannel object, APIOperationStatus status) {
	}

	//
	//SystemTemplate::Fibex::Fibex4Ttcan::TtcanCommunication
	//

	@Override
	public void verifyTtcanAbsolutelyScheduledTiming(ITtcanAbsolutelyScheduledTiming object, APIOperationStatus status) {

		if(!object.isTimeMarkValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMark", "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(object)));
		
		if(!object.isTriggerValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger", "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(object)));
		
		// communicationCycle is reported with RA7 rather than AA3, unlike the two attribute checks
		// before it, so a timing with all three invalid adds two AA3 entries and one RA7 entry.
		if(!object.isCommunicationCycleValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle", "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(object)));
	}

	//
	//SystemTemplate::Fibex::Fibex4Ethernet
	//

	//
	//SystemTemplate::Fibex::Fibex4Ethernet::EthernetCommunication
	//
	@Override
	public void verifyEthernetFrame(IEthernetFrame object, APIOperationStatus status) {
	}

	@Override
	public void verifyEthernetFrameTriggering(IEthernetFrameTriggering object, APIOperationStatus status) {
	}

	@Override
	public void verifyLogicAddress(ILogicAddress object, APIOperationStatus status) {
		// Only the address attribute is checked for a logic address.
		if(!object.isAddressValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("address", "LogicAddress", getNearestIdentifiableClassNameAndAsPath(object)));
	}

	@Override
	public void verifySoAdConfig(ISoAdConfig object, APIOperationStatus status) {
		// At least one socket address is required; an empty list reports RA11A with "1" required
		// and the actual count, e.g. "0".
		if(object.getSocketAddresss().size() < 1 && null != status)
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("socketAddress", "SoAdConfig", getNearestIdentifiableClassNameAndAsPath(object), "1", Integer.toString(object.getSocketAddresss().size())));
	}

	@Override
	public void verifySocketAddress(ISocketAddress object, APIOperationStatus status) {
	}

	@Override
	public void verifySocketConnection(ISocketConnection object, APIOperationStatus status) {
	}

	@Override
	public void verifySocketConnectionIpduIdentifier(ISocketConnectionIpduIdentifier object, APIOperationStatus status) {
	}

	@Override
	public void verifySoAdRoutingGroup(ISoAdRoutingGroup object, APIOperationStatus status) {
	}

	@Override
	public void verifySocketConnectionBundle(ISocketConnectionBundle object, APIOperationStatus status) {
		// A bundle with no bundled connections fails with RA9A, giving "1" as the minimum and the
		// actual count, e.g. "0". The serverPort check below still runs, so an empty bundle with
		// an invalid port adds two entries.
		if(object.getBundledConnections().size() < 1 && null != status)
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("bundledConnection", "SocketConnectionBundle", getNearestIdentifiableClassNameAndAsPath(object), "1", Integer.toString(object.getBundledConnections().size())));
		
		// serverPort failures use RA1 and carry no counts, unlike the AA3 attribute checks
		// elsewhere in this class.
		if(!object.isServerPortValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("serverPort", "SocketConnectionBundle", getNearestIdentifiableClassNameAndAsPath(object)));
	}

	/**
	 * No checks: a generic Ethernet frame never adds a status entry here.
	 */
	@Override
	public void verifyGenericEthernetFrame(IGenericEthernetFrame object, APIOperationStatus status) {
		
	}

	@Override
	public void verifyIeee1722TpEthernetFrame(IIeee1722TpEthernetFrame object, APIOperationStatus status) {
		if(!object.isRelativeRepresentationTimeValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relativeRepresentationTime", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(object)));
		
		if(!object.isStreamIdentifierValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(object)));
		
		if(!object.isSubTypeValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subType", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(object)));
		
		if(!object.isVersionValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(object)));
	}

	@Override
	public void verifyUserDefinedEthernetFrame(IUserDefinedEthernetFrame object, APIOperationStatus status) {
		
	}

	//
	//SystemTemplate::Fibex::Fibex4Ethernet::EthernetTopology
	//
	@Override
	public void verifyEthernetCluster(IEthernetCluster object, APIOperationStatus status) {
		
	}

	@Override
	public void verifyEthernetCommunicationController(IEthernetCommunicationController object, APIOperationStatus status) {
	}

	@Override
	public void verifyEthernetPhysicalChannel(IEthernetPhysicalChannel object, APIOperationStatus status) {
		// soAdConfig failures use RA7, the same code as communicationCycle in the TTCAN timing
		// check.
		if(!object.isSoAdConfigValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("soAdConfig", "EthernetPhysicalChannel", getNearestIdentifiableClassNameAndAsPath(object)));
	}
	
	@Override
	public void verifyEthernetCommunicationConnector(IEthernetCommunicationConnector object, APIOperationStatus status) {
	}

	@Override
	public void verifyNetworkEndpoint(INetworkEndpoint object, APIOperationStatus status) {

		// At least one network endpoint address is required; an empty list reports RA9A with "1"
		// and the count found.
		if(object.getNetworkEndpointAddresss().size() < 1 && null != status)
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("networkEndpointAddress", "NetworkEndpoint", getNearestIdentifiableClassNameAndAsPath(object), "1", Integer.toString(object.getNetworkEndpointAddresss().size())));
	}

	@Override
	public void verifyNetworkEndpointAddress(INetworkEndpointAddress object, APIOperationStatus status) {
		
	}

	@Override
	public void verifyInfrastructureServices(IInfrastructureServices object, APIOperationStatus status) {
		
	}
	
	@Override
	public void verifyDhcpServerConfiguration(IDhcpServerConfiguration object, APIOperationStatus status) {
		
	}

	@Override
	public void verifyIpv4DhcpServerConfiguration(IIpv4DhcpServerConfiguration object, APIOperationStatus status) {
		
	}

	@Override
	public void verifyIpv6DhcpServerConfiguration(IIpv6DhcpServerConfiguration object, APIOperationStatus status) {
		
	}

	@Override
	public void verifyDoIpEntity(IDoIpEntity object, APIOperationStatus status) {
		
		// Only doIpEntityRole is checked for a DoIP entity.
		if(!object.isDoIpEntityRoleValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("doIpEntityRole", "DoIpEntity", getNearestIdentifiableClassNameAndAsPath(object)));
	}

	@Override
	public void verifyTimeSynchronization(ITimeSynchronization object, APIOperationStatus status) {
	}

	@Override
	public void verifyTimeSyncClientConfiguration(ITimeSyncClientConfiguration object, APIOperationStatus status) {
		
		// Only timeSyncTechnology is checked for a client configuration.
		if(!object.isTimeSyncTechnologyValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology", "TimeSyncClientConfiguration", getNearestIdentifiableClassNameAndAsPath(object)));
	}

	@Override
	public void verifyOrderedMaster(IOrderedMaster object, APIOperationStatus status) {
		
		if(!object.isIndexValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "OrderedMaster", getNearestIdentifiableClassNameAndAsPath(object)));
		
		// timeSyncServer uses RA1 while index above uses AA3; an ordered master with both invalid
		// adds one entry of each.
		if(!object.isTimeSyncServerValid() && null != status)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("timeSyncServer", "OrderedMaster", getNearestIdentifiableClassNameAndAsPath(object)));
	}

	// EthernetTopology

	@Override
	public void verifyTimeSyncServerConfiguration(ITimeSyncServerConfiguration timeSyncServerConfiguration, APIOperationStatus status) {

		// This pattern holds for every check in this class. The validity query runs even when
		// status is null, and only the reporting is skipped, so a null status still calls every
		// is...Valid method. The model element itself is not null-checked, so a null element
		// throws a NullPointerException at its first query.
		if (!timeSyncServerConfiguration.isSyncIntervalValid()) {
			if (status != null) {
				// The field name and element type are literal strings and must match the field
				// being checked. The last argument places the element in the message by its
				// nearest identifiable owner.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncInterval", "TimeSyncServerConfiguration", getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration)));
			}
		}

		// This is independent of the syncInterval check. When both fields are invalid, two entries
		// are added, syncInterval first.
		if (!timeSyncServerConfiguration.isTimeSyncTechnologyValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology", "TimeSyncServerConfiguration", getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration)));
			}
		}
	}

	/**
	 * Only the network endpoint reference is checked for an ApplicationEndpoint.
	 */
	@Override
	public void verifyApplicationEndpoint(IApplicationEndpoint applicationEndpoint, APIOperationStatus status) {

		if (!applicationEndpoint.isNetworkEndpointValid()) {
			if (status != null) {
				// In this class, fields that refer to other model elements are reported with RA1
				// and plain values with AA3. New checks should keep to that pairing.
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("networkEndpoint", "ApplicationEndpoint", getNearestIdentifiableClassNameAndAsPath(applicationEndpoint)));
			}
		}
	}

	@Override
	public void verifyRemotingTechnology(IRemotingTechnology remotingTechnology, APIOperationStatus status) {

		// Name and version are checked separately, so both can be reported, name first.
		if (!remotingTechnology.isNameValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "RemotingTechnology", getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
			}
		}

		if (!remotingTechnology.isVersionValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "RemotingTechnology", getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
			}
		}
	}

	/**
	 * No field of a ProvidedServiceInstance is checked here, so this override never adds to
	 * status. The other empty overrides in this class behave the same way.
	 */
	@Override
	public void verifyProvidedServiceInstance(IProvidedServiceInstance providedServiceInstance, APIOperationStatus status) {

	}

	@Override
	public void verifyAbstractServiceInstance(IAbstractServiceInstance abstractServiceInstance, APIOperationStatus status) {

	}

	@Override
	public void verifySdServerConfig(ISdServerConfig sdServerConfig, APIOperationStatus status) {

		// The server and client configs both check ttl. Only the element type string in the
		// message tells them apart.
		if (!sdServerConfig.isTtlValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdServerConfig", getNearestIdentifiableClassNameAndAsPath(sdServerConfig)));
			}
		}
	}

	@Override
	public void verifyInitialSdDelayConfig(IInitialSdDelayConfig initialSdDelayConfig, APIOperationStatus status) {

		// Each delay bound is validated on its own. The minimum and maximum are not compared with
		// each other here.
		if (!initialSdDelayConfig.isInitialDelayMinValueValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMinValue", "InitialSdDelayConfig", getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
			}
		}

		if (!initialSdDelayConfig.isInitialDelayMaxValueValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMaxValue", "InitialSdDelayConfig", getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
			}
		}
	}

	@Override
	public void verifyEventHandler(IEventHandler eventHandler, APIOperationStatus status) {

		// Only the application endpoint reference is checked; it is reported with RA1 as a
		// reference.
		if (!eventHandler.isApplicationEndpointValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationEndpoint", "EventHandler", getNearestIdentifiableClassNameAndAsPath(eventHandler)));
			}
		}
	}

	@Override
	public void verifyDiscoveryTechnology(IDiscoveryTechnology discoveryTechnology, APIOperationStatus status) {

		// This matches RemotingTechnology: name, then version, each reported independently.
		if (!discoveryTechnology.isNameValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "DiscoveryTechnology", getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
			}
		}

		if (!discoveryTechnology.isVersionValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "DiscoveryTechnology", getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
			}
		}
	}

	@Override
	public void verifyTransportProtocolConfiguration(ITransportProtocolConfiguration transportProtocolConfiguration, APIOperationStatus status) {

	}

	@Override
	public void verifyConsumedServiceInstance(IConsumedServiceInstance consumedServiceInstance, APIOperationStatus status) {

		// A ConsumedServiceInstance is verified only for its link to a provided service instance.
		if (!consumedServiceInstance.isProvidedServiceInstanceValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedServiceInstance", "ConsumedServiceInstance", getNearestIdentifiableClassNameAndAsPath(consumedServiceInstance)));
			}
		}
	}

	@Override
	public void verifySdClientConfig(ISdClientConfig sdClientConfig, APIOperationStatus status) {

		if (!sdClientConfig.isTtlValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdClientConfig", getNearestIdentifiableClassNameAndAsPath(sdClientConfig)));
			}
		}
	}

	@Override
	public void verifyCouplingElement(ICouplingElement couplingElement, APIOperationStatus status) {

		// The coupling type is a value (AA3) and the communication cluster is a reference (RA1).
		// Both can be reported for one element.
		if (!couplingElement.isCouplingTypeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("couplingType", "CouplingElement", getNearestIdentifiableClassNameAndAsPath(couplingElement)));
			}
		}

		if (!couplingElement.isCommunicationClusterValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "CouplingElement", getNearestIdentifiableClassNameAndAsPath(couplingElement)));
			}
		}
	}

	@Override
	public void verifyCouplingPort(ICouplingPort couplingPort, APIOperationStatus status) {

	}

	@Override
	public void verifyMacMulticastGroup(IMacMulticastGroup macMulticastGroup, APIOperationStatus status) {

		// Only the address field is checked here. The group's membership in a configuration is
		// verified in verifyMacMulticastConfiguration.
		if (!macMulticastGroup.isMacMulticastAddressValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macMulticastAddress", "MacMulticastGroup", getNearestIdentifiableClassNameAndAsPath(macMulticastGroup)));
			}
		}
	}

	@Override
	public void verifyVlanMembership(IVlanMembership vlanMembership, APIOperationStatus status) {

		// The default priority value is checked first, then the vlan reference, each
		// independently.
		if (!vlanMembership.isDefaultPriorityValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("defaultPriority", "VlanMembership", getNearestIdentifiableClassNameAndAsPath(vlanMembership)));
			}
		}

		if (!vlanMembership.isVlanValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("vlan", "VlanMembership", getNearestIdentifiableClassNameAndAsPath(vlanMembership)));
			}
		}
	}

	@Override
	public void verifyVlanConfig(IVlanConfig vlanConfig, APIOperationStatus status) {

		// Only the VLAN identifier value is checked for a VlanConfig.
		if (!vlanConfig.isVlanIdentifierValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vlanIdentifier", "VlanConfig", getNearestIdentifiableClassNameAndAsPath(vlanConfig)));
			}
		}
	}

	@Override
	public void verifyCouplingPortConnection(ICouplingPortConnection couplingPortConnection, APIOperationStatus status) {

		// secondPort is checked before firstPort, so when both are invalid the status lists
		// secondPort first.
		if (!couplingPortConnection.isSecondPortValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondPort", "CouplingPortConnection", getNearestIdentifiableClassNameAndAsPath(couplingPortConnection)));
			}
		}

		if (!couplingPortConnection.isFirstPortValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstPort", "CouplingPortConnection", getNearestIdentifiableClassNameAndAsPath(couplingPortConnection)));
			}
		}
	}

	@Override
	public void verifyGenericTp(IGenericTp genericTp, APIOperationStatus status) {

		// A GenericTp is checked only for its technology value.
		if (!genericTp.isTpTechnologyValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpTechnology", "GenericTp", getNearestIdentifiableClassNameAndAsPath(genericTp)));
			}
		}
	}

	@Override
	public void verifyHttpTp(IHttpTp httpTp, APIOperationStatus status) {

		// The protocol version is a value check. The TCP configuration reference below uses RA7,
		// not RA1.
		if (!httpTp.isProtocolVersionValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolVersion", "HttpTp", getNearestIdentifiableClassNameAndAsPath(httpTp)));
			}
		}

		// RA7 is used in this class only for transport protocol links: tcpTpConfig, tcpTpPort,
		// udpTpPort and tcpUdpConfig.
		if (!httpTp.isTcpTpConfigValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpConfig", "HttpTp", getNearestIdentifiableClassNameAndAsPath(httpTp)));
			}
		}
	}

	@Override
	public void verifyTcpTp(ITcpTp tcpTp, APIOperationStatus status) {

		// TcpTp checks only its port, reported with RA7, as UdpTp does.
		if (!tcpTp.isTcpTpPortValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpPort", "TcpTp", getNearestIdentifiableClassNameAndAsPath(tcpTp)));
			}
		}
	}

	@Override
	public void verifyTcpUdpConfig(ITcpUdpConfig tcpUdpConfig, APIOperationStatus status) {

	}

	@Override
	public void verifyTpPort(ITpPort tpPort, APIOperationStatus status) {

	}

	@Override
	public void verifyIeee1722Tp(IIeee1722Tp ieee1722Tp, APIOperationStatus status) {

		// The stream identifier is the only field checked for an Ieee1722Tp.
		if (!ieee1722Tp.isStreamIdentifierValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier", "Ieee1722Tp", getNearestIdentifiableClassNameAndAsPath(ieee1722Tp)));
			}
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

		// The group reference is reported with RA1, while the group's own address is checked as a
		// value in verifyMacMulticastGroup.
		if (!macMulticastConfiguration.isMacMulticastGroupValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("macMulticastGroup", "MacMulticastConfiguration", getNearestIdentifiableClassNameAndAsPath(macMulticastConfiguration)));
			}
		}
	}

	@Override
	public void verifyRtpTp(IRtpTp rtpTp, APIOperationStatus status) {

		// ssrc is a value check (AA3), and tcpUdpConfig is a transport link (RA7). Both can be
		// reported, ssrc first.
		if (!rtpTp.isSsrcValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ssrc", "RtpTp", getNearestIdentifiableClassNameAndAsPath(rtpTp)));
			}
		}

		if (!rtpTp.isTcpUdpConfigValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpUdpConfig", "RtpTp", getNearestIdentifiableClassNameAndAsPath(rtpTp)));
			}
		}
	}

	@Override
	public void verifyUdpTp(IUdpTp udpTp, APIOperationStatus status) {

		if (!udpTp.isUdpTpPortValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("udpTpPort", "UdpTp", getNearestIdentifiableClassNameAndAsPath(udpTp)));
			}
		}
	}

	@Override
	public void verifyConsumedEventGroup(IConsumedEventGroup consumedEventGroup, APIOperationStatus status) {

		// This matches verifyEventHandler: only the application endpoint reference, with RA1.
		if (!consumedEventGroup.isApplicationEndpointValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationEndpoint", "ConsumedEventGroup", getNearestIdentifiableClassNameAndAsPath(consumedEventGroup)));
			}
		}
	}

	@Override
	public void verifyRequestResponseDelay(IRequestResponseDelay requestResponseDelay, APIOperationStatus status) {

		// maxValue is checked before minValue, so it is listed first when both fail. The two
		// values are not compared with each other here.
		if (!requestResponseDelay.isMaxValueValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxValue", "RequestResponseDelay", getNearestIdentifiableClassNameAndAsPath(requestResponseDelay)));
			}
		}

		if (!requestResponseDelay.isMinValueValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minValue", "RequestResponseDelay", getNearestIdentifiableClassNameAndAsPath(requestResponseDelay)));
			}
		}
	}

	@Override
	public void verifyCouplingPortDetails(ICouplingPortDetails couplingPortDetails, APIOperationStatus status) {

		// A CouplingPortDetails needs at least one structural element. An empty list is reported
		// with RA11A, which takes the minimum and the actual count, so an empty list gives "1" and
		// "0".
		if (couplingPortDetails.getCouplingPortStructuralElements().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("couplingPortStructuralElement", "CouplingPortDetails", getNearestIdentifiableClassNameAndAsPath(couplingPortDetails),
						String.valueOf(1), Integer.toString(couplingPortDetails.getCouplingPortStructuralElements().size())));
			}
		}

		int ethernetPriorityRegenerationsCount = couplingPortDetails.getEthernetPriorityRegenerations().size();

		// The allowed range is 0 to 8 entries, inclusive. With 9 regenerations the status gets
		// RA11B with "0", "8" and "9". Exactly 8 entries pass.
		if (ethernetPriorityRegenerationsCount > 8 || ethernetPriorityRegenerationsCount < 0) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED("ethernetPriorityRegeneration", "CouplingPortDetails", getNearestIdentifiableClassNameAndAsPath(couplingPortDetails),
						String.valueOf(0), String.valueOf(8), Integer.toString(couplingPortDetails.getEthernetPriorityRegenerations().size())));
			}
		}

		int ethernetTrafficClassAssignmentsCount = couplingPortDetails.getEthernetTrafficClassAssignments().size();

		// This is the same 0 to 8 bound, checked on its own. A port with 9 regenerations and 9
		// traffic class assignments gets two RA11B entries, regenerations first.
		if (ethernetTrafficClassAssignmentsCount > 8 || ethernetTrafficClassAssignmentsCount < 0) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED("ethernetTrafficClassAssignment", "CouplingPortDetails", getNearestIdentifiableClassNameAndAsPath(couplingPortDetails),
						String.valueOf(0), String.valueOf(8), Integer.toString(couplingPortDetails.getEthernetTrafficClassAssignments().size())));
			}
		}
	}

	@Override
	public void verifyCouplingPortStructuralElement(ICouplingPortStructuralElement couplingPortStructuralElement, APIOperationStatus status) {

	}

	@Override
	public void verifyEthernetPriorityRegeneration(IEthernetPriorityRegeneration ethernetPriorityRegeneration, APIOperationStatus status) {

		// Ingress and regenerated priority are checked separately, so one entry can produce two
		// failures.
		if (!ethernetPriorityRegeneration.isIngressPriorityValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ingressPriority", "EthernetPriorityRegeneration", getNearestIdentifiableClassNameAndAsPath(ethernetPriorityRegeneration)));
			}
		}

		if (!ethernetPriorityRegeneration.isRegeneratedPriorityValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("regeneratedPriority", "EthernetPriorityRegeneration", getNearestIdentifiableClassNameAndAsPath(ethernetPriorityRegeneration)));
			}
		}
	}

	@Override
	public void verifyCouplingPortScheduler(ICouplingPortScheduler couplingPortScheduler, APIOperationStatus status) {

		// The scheduler value is checked before the predecessor count.
		if (!couplingPortScheduler.isPortSchedulerValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("portScheduler", "CouplingPortScheduler", getNearestIdentifiableClassNameAndAsPath(couplingPortScheduler)));
			}
		}

		// At least one predecessor is required. This uses RA2A rather than RA11A, again with the
		// minimum and actual count, e.g. "1" and "0" for an empty list. A scheduler with an
		// invalid portScheduler and no predecessors gets both entries, portScheduler first.
		if (couplingPortScheduler.getPredecessors().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("predecessor", "CouplingPortScheduler", getNearestIdentifiableClassNameAndAsPath(couplingPortScheduler),
						String.valueOf(1), Integer.toString(couplingPortScheduler.getPredecessors().size())));
			}
		}
	}

	/**
	 * Checks the priority count and the traffic class separately. Both rules are always evaluated,
	 * so one element can add two entries.
	 */
	@Override
    public void verifyCouplingPortTrafficClassAssignment(
    		final ICouplingPortTrafficClassAssignment couplingPortTrafficClassAssignment, 
    		final APIOperationStatus status) {

        long priorityAmount = couplingPortTrafficClassAssignment.getPrioritys().length;
        // The count must lie in 0..8. For example, 9 priorities give an AA1 entry with bounds "0"
        // and "8" and the actual value "9".
        if( (priorityAmount > 8)
                || (priorityAmount < 0)) {

            if(status != null) {
                // The count came from an int array length, so the cast back to int keeps its value
                // for the message.
                status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("priority", "CouplingPortTrafficClassAssignment", getNearestIdentifiableClassNameAndAsPath(couplingPortTrafficClassAssignment), "0", "8", Integer.toString((int)priorityAmount)));									        
            }
        }
        
        if(!couplingPortTrafficClassAssignment.isTrafficClassValid()) {
            if(status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trafficClass", "CouplingPortTrafficClassAssignment", getNearestIdentifiableClassNameAndAsPath(couplingPortTrafficClassAssignment)));									        
            }
        }
    }

    @Override
    public void verifyCouplingPortFifo(
            final ICouplingPortFifo couplingPortFifo, 
            final APIOperationStatus status) {
        
        // At most 8 assigned traffic classes are accepted. The message carries bounds "0" and "8"
        // and the actual count.
        long assignedTCAmount = couplingPortFifo.getAssignedTrafficClasss().length;
        if((assignedTCAmount > 8)
                || (assignedTCAmount < 0)) {
            
            if(status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("assignedTrafficClass", "CouplingPortFifo", getNearestIdentifiableClassNameAndAsPath(couplingPortFifo), "0", "8", Integer.toString((int)assignedTCAmount)));
            }
        }
    }
    
    /**
     * Only the predecessor FIFO is checked. A failure adds one RA1 entry.
     */
    @Override
    public void verifyCouplingPortShaper(
            final ICouplingPortShaper couplingPortShaper, 
            final APIOperationStatus status) {
        
        if(!couplingPortShaper.isPredecessorFifoValid()) {
            if(status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("predecessorFifo", "CouplingPortShaper", getNearestIdentifiableClassNameAndAsPath(couplingPortShaper)));									        
            }
        }
    }
    
	/**
	 * No rules for this element. The status is left unchanged.
	 */
	@Override
	public void verifyUserDefinedCluster(
			final IUserDefinedCluster userDefinedCluster, 
			final APIOperationStatus status) {

	}
    
	/**
	 * No rules for this element. The status is left unchanged.
	 */
	@Override
	public void verifyUserDefinedCommunicationConnector(
			final IUserDefinedCommunicationConnector userDefinedCommunicationConnector, 
			final APIOperationStatus status) {

	}
    
	/**
	 * No rules for this element. The status is left unchanged.
	 */
	@Override
	public void verifyUserDefinedCommunicationController(
			final IUserDefinedCommunicationController userDefinedCommunicationController, 
			final APIOperationStatus status) {

	}
    
	/**
	 * No rules for this element. The status is left unchanged.
	 */
	@Override
	public void verifyUserDefinedPhysicalChannel(
			final IUserDefinedPhysicalChannel userDefinedPhysicalChannel, 
			final APIOperationStatus status) {

	}

    /**
     * Same address check as the general TP address, but reported with "CanTpAddress" as the
     * element name.
     */
    @Override
    public void verifyCanTpAddress(
            final ICanTpAddress canTpAddress, 
            final APIOperationStatus status) {
        
        if(!canTpAddress.isTpAddressValid()) {
            if(status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "CanTpAddress", getNearestIdentifiableClassNameAndAsPath(canTpAddress)));                  
            }
        }
    }
    
    /**
     * Channel ID and channel mode are checked separately, so an invalid channel can add two
     * entries.
     */
    @Override
    public void verifyCanTpChannel(
            final ICanTpChannel canTpChannel, 
            final APIOperationStatus status) {
        
        if(!canTpChannel.isChannelIdValid()) {
            if(status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelId", "CanTpChannel", getNearestIdentifiableClassNameAndAsPath(canTpChannel)));                  
            }
        }
        
        if(!canTpChannel.isChannelModeValid()) {
            if(status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelMode", "CanTpChannel", getNearestIdentifiableClassNameAndAsPath(canTpChannel)));                  
            }
        }
        
    }
    
    /**
     * Each list must hold at least one entry. Every empty list adds its own entry carrying minimum
     * "1" and the actual size, which is always "0" here.
     */
    @Override
    public void verifyCanTpConfig(ICanTpConfig canTpConfig,
    		APIOperationStatus status)
    {
    	if(canTpConfig.getTpNodes().size() < 1)
    	{
    		if(status !=null)
    		{
                        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "CanTpConfig",getNearestIdentifiableClassNameAndAsPath(canTpConfig),"1",Integer.toString(canTpConfig.getTpNodes().size())));
    		}
    	}
    	if(canTpConfig.getTpAddresss().size() < 1)
    	{
    		if(status !=null)
    		{
                        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "CanTpConfig",getNearestIdentifiableClassNameAndAsPath(canTpConfig),"1",Integer.toString(canTpConfig.getTpAddresss().size())));
    		}
    	}
    	if(canTpConfig.getTpConnections().size() < 1)
    	{
    		if(status !=null)
    		{
                        // The connection and ECU lists report under RA9A, while the node, address
                        // and channel lists use RA11A. Keep each member paired with its code when
                        // adding checks.
                        status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "CanTpConfig",getNearestIdentifiableClassNameAndAsPath(canTpConfig),"1",Integer.toString(canTpConfig.getTpConnections().size())));
    		}
    	}
    	if(canTpConfig.getTpEcus().size() < 1)
    	{
    		if(status !=null)
    		{
                        status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "CanTpConfig",getNearestIdentifiableClassNameAndAsPath(canTpConfig),"1",Integer.toString(canTpConfig.getTpEcus().size())));
    		}
    	}
    	if(canTpConfig.getTpChannels().size() < 1)
    	{
    		if(status !=null)
    		{
                        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpChannel", "CanTpConfig",getNearestIdentifiableClassNameAndAsPath(canTpConfig),"1",Integer.toString(canTpConfig.getTpChannels().size())));
    		}
    	}
    }
    
	/**
	 * Applies to the general TP config. Only the communication cluster is checked.
	 */
	@Override
	public void verifyTpConfig(ITpConfig tpConfig, APIOperationStatus status)
	{
		if(!tpConfig.isCommunicationClusterValid())
		{
			if(status!=null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "TpConfig", getNearestIdentifiableClassNameAndAsPath(tpConfig)));
				
			}
		}
	}
	
	/**
	 * No rules for CAN TP nodes. The status is left unchanged.
	 */
	@Override
	public void verifyCanTpNode(ICanTpNode canTpNode, APIOperationStatus status)
	{
		
	}

    /**
     * Padding activation and addressing format report under AA3. Data PDU, TP SDU and channel
     * report under RA1. Every failing member adds its own entry.
     */
    @Override
    public void verifyCanTpConnection(ICanTpConnection canTpConnection,
                APIOperationStatus status) {
            if(!canTpConnection.isPaddingActivationValid()) {
                if(status != null) {
                    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("paddingActivation", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));                  
                }
            }
            if(!canTpConnection.isAddressingFormatValid()) {
                if(status != null) {
                    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("addressingFormat", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));                  
                }
            }
            if(!canTpConnection.isDataPduValid()) {
                if(status != null) {
                    status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));                  
                }
            }
            if(!canTpConnection.isTpSduValid()) {
                if(status != null) {
                    status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));                  
                }
            }
            if(!canTpConnection.isCanTpChannelValid()) {
                if(status != null) {
                    status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("canTpChannel", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));                  
                }
            }
        }
	
    /**
     * Address, PDU pool and ECU lists each need at least one entry. The ECU list reports under
     * RA9A, the other two under RA11A.
     */
    @Override
    public void verifyFlexrayTpConfig(IFlexrayTpConfig flexrayTpConfig, APIOperationStatus status)
    {
    	if(flexrayTpConfig.getTpAddresss().size() < 1)
    	{
    		if(status !=null)
    		{
                        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "FlexrayTpConfig",getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig),"1",Integer.toString(flexrayTpConfig.getTpAddresss().size())));
    		}
    	}
    	if(flexrayTpConfig.getPduPools().size() < 1)
    	{
    		if(status !=null)
    		{
                        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("pduPool", "FlexrayTpConfig",getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig),"1",Integer.toString(flexrayTpConfig.getPduPools().size())));
    		}
    	}
    	if(flexrayTpConfig.getTpEcus().size() < 1)
    	{
    		if(status !=null)
    		{
                        status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "FlexrayTpConfig",getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig),"1",Integer.toString(flexrayTpConfig.getTpEcus().size())));
    		}
    	}
    }
    
    /**
     * A failed address check reports under the element name "TpAddress", while the CAN variant
     * reports under "CanTpAddress".
     */
    @Override
    public void verifyTpAddress(ITpAddress tpAddress, APIOperationStatus status)
    {	
		if(!tpAddress.isTpAddressValid())
		{
			if(status!=null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "TpAddress", getNearestIdentifiableClassNameAndAsPath(tpAddress)));
				
			}
		}
    }
    
    /**
     * Bandwidth limitation, receivers, direct TP SDU, connection control and transmitter are
     * checked in turn. All failures are reported and none stops the later checks.
     */
    @Override
    public void verifyFlexrayTpConnection(IFlexrayTpConnection flexrayTpConnection, APIOperationStatus status)
    {	
		if(!flexrayTpConnection.isBandwidthLimitationValid())
		{
			if(status!=null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bandwidthLimitation", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
				
			}
		}
    	// At least one receiver is required. An empty list reports minimum "1" and actual "0".
    	if(flexrayTpConnection.getReceivers().size() < 1)
    	{
    		if(status !=null)
    		{
                        status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "FlexrayTpConnection",getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection),"1",Integer.toString(flexrayTpConnection.getReceivers().size())));
    		}
    	}
		if(!flexrayTpConnection.isDirectTpSduValid())
		{
			if(status!=null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
				
			}
		}
		if(!flexrayTpConnection.isTpConnectionControlValid())
		{
			if(status!=null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpConnectionControl", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
				
			}
		}
		if(!flexrayTpConnection.isTransmitterValid())
		{
			if(status!=null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));		
			}
		}
	}

	/**
	 * At least one N-PDU is required. An empty pool reports minimum "1" and actual "0".
	 */
	@Override
	public void verifyFlexrayTpPduPool(IFlexrayTpPduPool flexrayTpPduPool,
			APIOperationStatus status)
	{
		if(flexrayTpPduPool.getNPdus().size() < 1)
		{
			if(status !=null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nPdu", "FlexrayTpPduPool",getNearestIdentifiableClassNameAndAsPath(flexrayTpPduPool),"1",Integer.toString(flexrayTpPduPool.getNPdus().size())));
			}
		}
	}

	/**
	 * No rules for FlexRay TP nodes. The status is left unchanged.
	 */
	@Override
	public void verifyFlexrayTpNode(IFlexrayTpNode flexrayTpNode,
			APIOperationStatus status)
	{
		
	}

	/**
	 * No rules for connection control. The status is left unchanged.
	 */
	@Override
	public void verifyFlexrayTpConnectionControl(
			IFlexrayTpConnectionControl flexrayTpConnectionControl,
			APIOperationStatus status)
	{
		
	}

	/**
	 * Node, address and connection lists each need at least one entry. The connection list reports
	 * under RA9A, the other two under RA11A.
	 */
	@Override
	public void verifyJ1939TpConfig(IJ1939TpConfig j1939TpConfig,
			APIOperationStatus status)
	{
    	if(j1939TpConfig.getTpNodes().size() < 1)
    	{
    		if(status !=null)
    		{
                        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "J1939TpConfig",getNearestIdentifiableClassNameAndAsPath(j1939TpConfig),"1",Integer.toString(j1939TpConfig.getTpNodes().size())));
    		}
    	}
    	if(j1939TpConfig.getTpAddresss().size() < 1)
    	{
    		if(status !=null)
    		{
                        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "J1939TpConfig",getNearestIdentifiableClassNameAndAsPath(j1939TpConfig),"1",Integer.toString(j1939TpConfig.getTpAddresss().size())));
    		}
    	}
    	if(j1939TpConfig.getTpConnections().size() < 1)
    	{
    		if(status !=null)
    		{
                        status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "J1939TpConfig",getNearestIdentifiableClassNameAndAsPath(j1939TpConfig),"1",Integer.toString(j1939TpConfig.getTpConnections().size())));
    		}
    	}
	}

	/**
	 * No rules for J1939 TP nodes. The status is left unchanged.
	 */
	@Override
	public void verifyJ1939TpNode(IJ1939TpNode j1939TpNode,
			APIOperationStatus status)
	{
		
	}

	/**
	 * Broadcast, flow control count and data PDU are checked independently. Entries are added in
	 * this order when several fail.
	 */
	@Override
	public void verifyJ1939TpConnection(IJ1939TpConnection j1939TpConnection,
			APIOperationStatus status)
	{
		if(!j1939TpConnection.isBroadcastValid())
		{
			if(status!=null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("broadcast", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));
				
			}
		}
		// Widened to long only for the range test. The message re-reads the list size rather than
		// using this variable.
		long flowControlsAmount = j1939TpConnection.getFlowControlPdus().size();
        // The count must lie in 1..2. For example, 0 or 3 flow control PDUs give an RB2B-style
        // entry with bounds "1" and "2" and the count, reported under the RA2B code.
        if( (flowControlsAmount > 2)
                || (flowControlsAmount < 1)) {

            if(status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("flowControlPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection), "1", "2", Integer.toString(j1939TpConnection.getFlowControlPdus().size())));									        
            }
        }
		if(!j1939TpConnection.isDataPduValid())
		{
			if(status!=null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));
				
			}
		}		
	}

	/**
	 * Only the address list is checked here. It needs at least one entry.
	 */
	@Override
	public void verifyLinTpConfig(ILinTpConfig linTpConfig,
			APIOperationStatus status)
	{
    	if(linTpConfig.getTpAddresss().size() < 1)
    	{
    		if(status !=null)
    		{
                        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "LinTpConfig",getNearestIdentifiableClassNameAndAsPath(linTpConfig),"1",Integer.toString(linTpConfig.getTpAddresss().size())));
    		}
    	}
	}

	/**
	 * No rules for LIN TP nodes. The status is left unchanged.
	 */
	@Override
	public void verifyLinTpNode(ILinTpNode linTpNode, APIOperationStatus status)
	{
		
	}

	/**
	 * Transmitter, N-SDU, receivers and data PDU are checked independently. At least one receiver
	 * is required.
	 */
	@Override
	public void verifyLinTpConnection(ILinTpConnection linTpConnection,
			APIOperationStatus status)
	{
		if(!linTpConnection.isTransmitterValid())
		{
			if(status!=null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));		
			}
		}
		if(!linTpConnection.isLinTpNSduValid())
		{
			if(status!=null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("linTpNSdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));		
			}
		}
    	if(linTpConnection.getReceivers().size() < 1)
    	{
    		if(status !=null)
    		{
                        status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "LinTpConnection",getNearestIdentifiableClassNameAndAsPath(linTpConnection),"1",Integer.toString(linTpConnection.getReceivers().size())));
    		}
    	}
		if(!linTpConnection.isDataPduValid())
		{
			if(status!=null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));		
			}
		}
	}
	
	/**
	 * Only the ECU instance is checked. A failure adds one RA1 entry.
	 */
	@Override
	public void verifyCanTpEcu(ICanTpEcu canTpEcu, APIOperationStatus status)
	{
		if(!canTpEcu.isEcuInstanceValid())
		{
			if(status!=null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "CanTpEcu", getNearestIdentifiableClassNameAndAsPath(canTpEcu)));		
			}
		}
	}
	
	/**
	 * Full-duplex flag and ECU instance are checked separately. The flag reports under AA3 and the
	 * ECU instance under RA1.
	 */
	@Override
	public void verifyFlexrayTpEcu(IFlexrayTpEcu flexrayTpEcu, APIOperationStatus status)
	{
		if(!flexrayTpEcu.isFullDuplexEnabledValid())
		{
			if(status!=null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fullDuplexEnabled", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));	
			}
		}
		
		if(!flexrayTpEcu.isEcuInstanceValid())
		{
			if(status!=null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));		
			}
		}
	}

    /**
     * Runs five independent AA3 property checks and one RA9A count check. Each failed check adds
     * its own entry.
     */
    @Override
    public void verifyFlexrayArTpChannel(IFlexrayArTpChannel flexrayArTpChannel, APIOperationStatus status) {
        // The validity call comes first in the condition, so it still runs when status is null.
        // Only the reporting is skipped. Swapping the operands would skip the call instead.
        if (!flexrayArTpChannel.isAckTypeValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ackType", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
        }
        if (!flexrayArTpChannel.isExtendedAddressingValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("extendedAddressing", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
        }
        if (!flexrayArTpChannel.isMaximumMessageLengthValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMessageLength", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
        }
        if (!flexrayArTpChannel.isMinimumSeparationTimeValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumSeparationTime", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
        }
        if (!flexrayArTpChannel.isMulticastSegmentationValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("multicastSegmentation", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
        }
        // At least one tp connection is required. A size below 1 can only be 0, so the entry
        // always reports expected "1" and actual "0". The size is read a second time for the
        // message, so the list must not change between the two reads.
        if ((flexrayArTpChannel.getTpConnections().size() < 1) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel), "1", Integer.toString(flexrayArTpChannel.getTpConnections().size())));
        }
    }

    /**
     * source and directTpSdu use RA1. The target count uses RA2A, which takes the same expected
     * and actual arguments as the RA9A check on the channel.
     */
    @Override
    public void verifyFlexrayArTpConnection(IFlexrayArTpConnection flexrayArTpConnection, APIOperationStatus status) {
        if (!flexrayArTpConnection.isSourceValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("source", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection)));
        }
        if (!flexrayArTpConnection.isDirectTpSduValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection)));
        }
        // At least one target is required. For an empty list the entry reports "1" against "0".
        if ((flexrayArTpConnection.getTargets().size() < 1) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("target", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection), "1", Integer.toString(flexrayArTpConnection.getTargets().size())));
        }
    }

    /**
     * Nothing is checked for this type, and because the body does not call super, no inherited
     * check runs either. A null element is accepted here.
     */
    @Override
    public void verifyFlexrayArTpNode(IFlexrayArTpNode flexrayArTpNode, APIOperationStatus status) {
    }

    /**
     * Nothing is checked. Any inherited implementation is not called.
     */
    @Override
    public void verifyFlexrayArTpConfig(IFlexrayArTpConfig flexrayArTpConfig, APIOperationStatus status) {
    }

    /**
     * Only the tpSdu property is checked, with RA1.
     */
    @Override
    public void verifyJ1939TpPg(IJ1939TpPg j1939TpPg, APIOperationStatus status) {
        if (!j1939TpPg.isTpSduValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "J1939TpPg", getNearestIdentifiableClassNameAndAsPath(j1939TpPg)));
        }
    }

    /**
     * At least one tp connection is required, reported with RA9A as "1" against the actual count.
     * Only an empty list can fail, so the actual count is always "0".
     */
    @Override
    public void verifyDoIpTpConfig(IDoIpTpConfig doIpTpConfig, APIOperationStatus status) {
        if ((doIpTpConfig.getTpConnections().size() < 1) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "DoIpTpConfig", getNearestIdentifiableClassNameAndAsPath(doIpTpConfig), "1", Integer.toString(doIpTpConfig.getTpConnections().size())));
        }
    }

    /**
     * Only the address property is checked, with AA3.
     */
    @Override
    public void verifyDoIpLogicAddress(IDoIpLogicAddress doIpLogicAddress, APIOperationStatus status) {
        if (!doIpLogicAddress.isAddressValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("address", "DoIpLogicAddress", getNearestIdentifiableClassNameAndAsPath(doIpLogicAddress)));
        }
    }

    /**
     * One RA1 check on systemSignal. Several mapping types below repeat this same single check:
     * client id, empty signal, sequence counter.
     */
    @Override
    public void verifyApplicationErrorMapping(IApplicationErrorMapping applicationErrorMapping, APIOperationStatus status) {
        if (!applicationErrorMapping.isSystemSignalValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ApplicationErrorMapping", getNearestIdentifiableClassNameAndAsPath(applicationErrorMapping)));
        }
    }

    @Override
    public void verifyClientIdMapping(IClientIdMapping clientIdMapping, APIOperationStatus status) {
        if (!clientIdMapping.isSystemSignalValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ClientIdMapping", getNearestIdentifiableClassNameAndAsPath(clientIdMapping)));
        }
    }

    /**
     * indexedArrayElement is reported with RA7, not RA1 as systemSignal is. Keep this pairing when
     * adding similar checks.
     */
    @Override
    public void verifyClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping, APIOperationStatus status) {
        if (!clientServerArrayElementMapping.isIndexedArrayElementValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("indexedArrayElement", "ClientServerArrayElementMapping", getNearestIdentifiableClassNameAndAsPath(clientServerArrayElementMapping)));
        }
    }

    /**
     * No checks for this type. The empty body also keeps any inherited check from running.
     */
    @Override
    public void verifyClientServerCompositeTypeMapping(IClientServerCompositeTypeMapping clientServerCompositeTypeMapping, APIOperationStatus status) {
    }

    /**
     * The index property is checked with AA3, the code used for plain properties such as ackType,
     * address, protocol and version.
     */
    @Override
    public void verifyIndexedArrayElement(IIndexedArrayElement indexedArrayElement, APIOperationStatus status) {
        if (!indexedArrayElement.isIndexValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "IndexedArrayElement", getNearestIdentifiableClassNameAndAsPath(indexedArrayElement)));
        }
    }

    /**
     * No checks for this type.
     */
    @Override
    public void verifyClientServerArrayTypeMapping(IClientServerArrayTypeMapping clientServerArrayTypeMapping, APIOperationStatus status) {
    }

    /**
     * argument and systemSignal are checked separately with RA1, so both can be reported for one
     * element.
     */
    @Override
    public void verifyClientServerPrimitiveTypeMapping(IClientServerPrimitiveTypeMapping clientServerPrimitiveTypeMapping, APIOperationStatus status) {
        if (!clientServerPrimitiveTypeMapping.isArgumentValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("argument", "ClientServerPrimitiveTypeMapping", getNearestIdentifiableClassNameAndAsPath(clientServerPrimitiveTypeMapping)));
        }
        if (!clientServerPrimitiveTypeMapping.isSystemSignalValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ClientServerPrimitiveTypeMapping", getNearestIdentifiableClassNameAndAsPath(clientServerPrimitiveTypeMapping)));
        }
    }

    /**
     * No checks for this type.
     */
    @Override
    public void verifyClientServerRecordElementMapping(IClientServerRecordElementMapping clientServerRecordElementMapping, APIOperationStatus status) {
    }

    /**
     * No checks for this type.
     */
    @Override
    public void verifyClientServerRecordTypeMapping(IClientServerRecordTypeMapping clientServerRecordTypeMapping, APIOperationStatus status) {
    }

    /**
     * responseGroup uses RA1 and mappedOperation uses RA7. Both are reported if both fail,
     * responseGroup first.
     */
    @Override
    public void verifyClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping, APIOperationStatus status) {
        if (!clientServerToSignalGroupMapping.isResponseGroupValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("responseGroup", "ClientServerToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalGroupMapping)));
        }
        if (!clientServerToSignalGroupMapping.isMappedOperationValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mappedOperation", "ClientServerToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalGroupMapping)));
        }
    }

    @Override
    public void verifyEmptySignalMapping(IEmptySignalMapping emptySignalMapping, APIOperationStatus status) {
        if (!emptySignalMapping.isSystemSignalValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "EmptySignalMapping", getNearestIdentifiableClassNameAndAsPath(emptySignalMapping)));
        }
    }

    @Override
    public void verifySequenceCounterMapping(ISequenceCounterMapping sequenceCounterMapping, APIOperationStatus status) {
        if (!sequenceCounterMapping.isSystemSignalValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "SequenceCounterMapping", getNearestIdentifiableClassNameAndAsPath(sequenceCounterMapping)));
        }
    }

    /**
     * Same single RA7 check as the client/server array element mapping, under this element's class
     * name.
     */
    @Override
    public void verifySenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping, APIOperationStatus status) {
        if (!senderRecArrayElementMapping.isIndexedArrayElementValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("indexedArrayElement", "SenderRecArrayElementMapping", getNearestIdentifiableClassNameAndAsPath(senderRecArrayElementMapping)));
        }
    }

    /**
     * No checks for this type.
     */
    @Override
    public void verifySenderRecCompositeTypeMapping(ISenderRecCompositeTypeMapping senderRecCompositeTypeMapping, APIOperationStatus status) {
    }

    /**
     * No checks for this type.
     */
    @Override
    public void verifySenderRecArrayTypeMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMapping, APIOperationStatus status) {
    }

    /**
     * Three independent checks. typeMapping and dataElement use RA7, signalGroup uses RA1. Entries
     * appear in that order.
     */
    @Override
    public void verifySenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping, APIOperationStatus status) {
        if (!senderReceiverToSignalGroupMapping.isTypeMappingValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("typeMapping", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
        }
        if (!senderReceiverToSignalGroupMapping.isSignalGroupValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("signalGroup", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
        }
        if (!senderReceiverToSignalGroupMapping.isDataElementValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
        }
    }

    /**
     * dataElement uses RA7 and systemSignal uses RA1. The two checks are independent.
     */
    @Override
    public void verifySenderReceiverToSignalMapping(ISenderReceiverToSignalMapping senderReceiverToSignalMapping, APIOperationStatus status) {
        if (!senderReceiverToSignalMapping.isDataElementValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement", "SenderReceiverToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping)));
        }
        if (!senderReceiverToSignalMapping.isSystemSignalValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "SenderReceiverToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping)));
        }
    }

    /**
     * No checks for this type.
     */
    @Override
    public void verifySenderRecRecordElementMapping(ISenderRecRecordElementMapping senderRecRecordElementMapping, APIOperationStatus status) {
    }

    /**
     * No checks for this type.
     */
    @Override
    public void verifySenderRecRecordTypeMapping(ISenderRecRecordTypeMapping senderRecRecordTypeMapping, APIOperationStatus status) {
    }

    /**
     * No checks for the general data mapping. Overriding with an empty body means no inherited
     * check runs for it.
     */
    @Override
    public void verifyDataMapping(IDataMapping dataMapping, APIOperationStatus status) {
    }

    /**
     * protocol and version are checked separately with AA3, so both can be reported for one
     * element.
     */
    @Override
    public void verifySerializationTechnology(ISerializationTechnology serializationTechnology, APIOperationStatus status) {
        if (!serializationTechnology.isProtocolValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocol", "SerializationTechnology", getNearestIdentifiableClassNameAndAsPath(serializationTechnology)));
        }
        if (!serializationTechnology.isVersionValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "SerializationTechnology", getNearestIdentifiableClassNameAndAsPath(serializationTechnology)));
        }
    }

    /**
     * callSignal uses RA1 and clientServerOperation uses RA7. Both are reported if both fail.
     */
    @Override
    public void verifyClientServerToSignalMapping(IClientServerToSignalMapping clientServerToSignalMapping, APIOperationStatus status) {
        if (!clientServerToSignalMapping.isCallSignalValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("callSignal", "ClientServerToSignalMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalMapping)));
        }
        if (!clientServerToSignalMapping.isClientServerOperationValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("clientServerOperation", "ClientServerToSignalMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalMapping)));
        }
    }

    /**
     * typeMapping uses RA7 and systemSignal uses RA1. Entries follow that order.
     */
    @Override
    public void verifySenderReceiverCompositeElementToSignalMapping(ISenderReceiverCompositeElementToSignalMapping senderReceiverCompositeElementToSignalMapping, APIOperationStatus status) {
        if (!senderReceiverCompositeElementToSignalMapping.isTypeMappingValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("typeMapping", "SenderReceiverCompositeElementToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverCompositeElementToSignalMapping)));
        }
        if (!senderReceiverCompositeElementToSignalMapping.isSystemSignalValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "SenderReceiverCompositeElementToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverCompositeElementToSignalMapping)));
        }
    }

    /**
     * systemSignal uses RA1 and trigger uses RA7. The two checks are independent.
     */
    @Override
    public void verifyTriggerToSignalMapping(ITriggerToSignalMapping triggerToSignalMapping, APIOperationStatus status) {
        if (!triggerToSignalMapping.isSystemSignalValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "TriggerToSignalMapping", getNearestIdentifiableClassNameAndAsPath(triggerToSignalMapping)));
        }
        if (!triggerToSignalMapping.isTriggerValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("trigger", "TriggerToSignalMapping", getNearestIdentifiableClassNameAndAsPath(triggerToSignalMapping)));
        }
    }

    /**
     * Only communicationConnector is checked, with RA1.
     */
    @Override
    public void verifyHwPortMapping(IHwPortMapping hwPortMapping, APIOperationStatus status) {
        if (!hwPortMapping.isCommunicationConnectorValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector", "HwPortMapping", getNearestIdentifiableClassNameAndAsPath(hwPortMapping)));
        }
    }

    /**
     * Only communicationController is checked, with RA1.
     */
    @Override
    public void verifyCommunicationControllerMapping(ICommunicationControllerMapping communicationControllerMapping, APIOperationStatus status) {
        if (!communicationControllerMapping.isCommunicationControllerValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationController", "CommunicationControllerMapping", getNearestIdentifiableClassNameAndAsPath(communicationControllerMapping)));
        }
    }

    /**
     * Only the targetComponent reference is checked. A failure adds one RA1 entry with the feature
     * name, the literal class name and the nearest identifiable's class name and path.
     */
    @Override
public void verifyComponentInSystemInstanceRef(IComponentInSystemInstanceRef componentInSystemInstanceRef, APIOperationStatus status) {
        if (! componentInSystemInstanceRef.isTargetComponentValid() ) {
            // Reporting is skipped, not the check: the validity call above has already run, and
            // the same holds for every check in this class.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetComponent", 
                    "ComponentInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(componentInSystemInstanceRef)));
            }
        }
    }

    /**
     * The two references are checked independently. If both are invalid, two RA1 entries are
     * added, contextPort before targetDataPrototype.
     */
    @Override
public void verifyVariableDataPrototypeInSystemInstanceRef(IVariableDataPrototypeInSystemInstanceRef variableDataPrototypeInSystemInstanceRef, APIOperationStatus status) {
        if (! variableDataPrototypeInSystemInstanceRef.isContextPortValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", 
                    "VariableDataPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInSystemInstanceRef)));
            }
        }
        if (! variableDataPrototypeInSystemInstanceRef.isTargetDataPrototypeValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype", 
                    "VariableDataPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInSystemInstanceRef)));
            }
        }
    }

    /**
     * Here targetOperation is checked before contextPort, so its entry comes first when both fail.
     */
    @Override
public void verifyOperationInSystemInstanceRef(IOperationInSystemInstanceRef operationInSystemInstanceRef, APIOperationStatus status) {
        if (! operationInSystemInstanceRef.isTargetOperationValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetOperation", 
                    "OperationInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(operationInSystemInstanceRef)));
            }
        }
        if (! operationInSystemInstanceRef.isContextPortValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", 
                    "OperationInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(operationInSystemInstanceRef)));
            }
        }
    }

    @Override
public void verifyPortGroupInSystemInstanceRef(IPortGroupInSystemInstanceRef portGroupInSystemInstanceRef, APIOperationStatus status) {
        if (! portGroupInSystemInstanceRef.isTargetValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target", 
                    "PortGroupInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(portGroupInSystemInstanceRef)));
            }
        }
    }

    /**
     * Both references are checked, even when targetTrigger has already failed.
     */
    @Override
public void verifyTriggerInSystemInstanceRef(ITriggerInSystemInstanceRef triggerInSystemInstanceRef, APIOperationStatus status) {
        if (! triggerInSystemInstanceRef.isTargetTriggerValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger", 
                    "TriggerInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(triggerInSystemInstanceRef)));
            }
        }
        if (! triggerInSystemInstanceRef.isContextPortValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", 
                    "TriggerInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(triggerInSystemInstanceRef)));
            }
        }
    }

    /**
     * dataOffset is reported with AA3, while the two references below use RA1. All three checks
     * run whatever the outcome of the others.
     */
    @Override
public void verifyEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu, APIOperationStatus status) {
        if (! endToEndProtectionISignalIPdu.isDataOffsetValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataOffset", 
                    "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
            }
        }
        if (! endToEndProtectionISignalIPdu.isISignalIPduValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalIPdu", 
                    "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
            }
        }
        if (! endToEndProtectionISignalIPdu.isISignalGroupValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalGroup", 
                    "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
            }
        }
    }

    /**
     * No checks are made for this type, so this override never adds a status entry.
     */
    @Override
public void verifyBusspecificNmEcu(IBusspecificNmEcu busspecificNmEcu, APIOperationStatus status) {
    }

    /**
     * Only these CanNmCluster attributes are checked, all with AA3. nmSynchronizingNetwork,
     * nmChannelSleepMaster, nmChannelId, communicationCluster and the nmNode count are checked in
     * verifyNmCluster, not here.
     */
    @Override
public void verifyCanNmCluster(ICanNmCluster canNmCluster, APIOperationStatus status) {
        if (! canNmCluster.isNmNetworkTimeoutValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmNetworkTimeout", 
                    "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
            }
        }
        if (! canNmCluster.isNmWaitBusSleepTimeValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmWaitBusSleepTime", 
                    "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
            }
        }
        if (! canNmCluster.isNmMsgCycleTimeValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleTime", 
                    "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
            }
        }
        if (! canNmCluster.isNmMessageTimeoutTimeValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", 
                    "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
            }
        }
        if (! canNmCluster.isNmRemoteSleepIndicationTimeValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", 
                    "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
            }
        }
        if (! canNmCluster.isNmRepeatMessageTimeValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", 
                    "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
            }
        }
        if (! canNmCluster.isNmBusloadReductionActiveValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionActive", 
                    "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
            }
        }
        if (! canNmCluster.isNmImmediateNmTransmissionsValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateNmTransmissions", 
                    "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
            }
        }
    }

    /**
     * The attribute checks use AA3 and communicationCluster uses RA1. The node list is checked for
     * a minimum count with RA11A.
     */
    @Override
public void verifyNmCluster(INmCluster nmCluster, APIOperationStatus status) {
        if (! nmCluster.isNmSynchronizingNetworkValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmSynchronizingNetwork", 
                    "NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster)));
            }
        }
        if (! nmCluster.isNmChannelSleepMasterValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelSleepMaster", 
                    "NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster)));
            }
        }
        if (! nmCluster.isNmChannelIdValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelId", 
                    "NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster)));
            }
        }
        if (! nmCluster.isCommunicationClusterValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", 
                    "NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster)));
            }
        }
        // This fails only when the list is empty. The message then gets "1" as the required
        // minimum and the actual size as a string, which here is always "0".
        if (nmCluster.getNmNodes().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmNode", 
                    "NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster), "1", 
                    Integer.toString(nmCluster.getNmNodes().size())));
            }
        }
    }

    /**
     * The nmIfEcu and controller references use RA1. The rxNmPdu count uses RA2A with the same
     * argument shape as the count check in verifyNmCluster.
     */
    @Override
public void verifyNmNode(INmNode nmNode, APIOperationStatus status) {
        if (! nmNode.isNmIfEcuValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("nmIfEcu", 
                    "NmNode", getNearestIdentifiableClassNameAndAsPath(nmNode)));
            }
        }
        // An empty rxNmPdu list yields arguments "1" and "0". One or more entries pass, since no
        // upper bound is checked.
        if (nmNode.getRxNmPdus().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("rxNmPdu", 
                    "NmNode", getNearestIdentifiableClassNameAndAsPath(nmNode), "1", 
                    Integer.toString(nmNode.getRxNmPdus().size())));
            }
        }
        if (! nmNode.isControllerValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("controller", 
                    "NmNode", getNearestIdentifiableClassNameAndAsPath(nmNode)));
            }
        }
    }

    @Override
public void verifyNmEcu(INmEcu nmEcu, APIOperationStatus status) {
        if (! nmEcu.isEcuInstanceValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", 
                    "NmEcu", getNearestIdentifiableClassNameAndAsPath(nmEcu)));
            }
        }
    }

    /**
     * index uses AA3. The node count uses RA2A, not the RA11A used for NmCluster nodes.
     */
    @Override
public void verifyNmCoordinator(INmCoordinator nmCoordinator, APIOperationStatus status) {
        if (! nmCoordinator.isIndexValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", 
                    "NmCoordinator", getNearestIdentifiableClassNameAndAsPath(nmCoordinator)));
            }
        }
        // The size is read again for the message. With an empty list the arguments are "1" and
        // "0".
        if (nmCoordinator.getNmNodes().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nmNode", 
                    "NmCoordinator", getNearestIdentifiableClassNameAndAsPath(nmCoordinator), "1", 
                    Integer.toString(nmCoordinator.getNmNodes().size())));
            }
        }
    }

    /**
     * Only these two coupling attributes are checked, both with AA3.
     */
    @Override
public void verifyCanNmClusterCoupling(ICanNmClusterCoupling canNmClusterCoupling, APIOperationStatus status) {
        if (! canNmClusterCoupling.isNmBusloadReductionEnabledValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionEnabled", 
                    "CanNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
            }
        }
        if (! canNmClusterCoupling.isNmImmediateRestartEnabledValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled", 
                    "CanNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
            }
        }
    }

    /**
     * No checks are made for this type, so this override never adds a status entry.
     */
    @Override
public void verifyNmClusterCoupling(INmClusterCoupling nmClusterCoupling, APIOperationStatus status) {
    }

    /**
     * No checks are made for this type, so this override never adds a status entry.
     */
    @Override
public void verifyCanNmEcu(ICanNmEcu canNmEcu, APIOperationStatus status) {
    }

    @Override
public void verifyCanNmNode(ICanNmNode canNmNode, APIOperationStatus status) {
        if (! canNmNode.isNmMsgReducedTimeValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgReducedTime", 
                    "CanNmNode", getNearestIdentifiableClassNameAndAsPath(canNmNode)));
            }
        }
        if (! canNmNode.isNmMsgCycleOffsetValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleOffset", 
                    "CanNmNode", getNearestIdentifiableClassNameAndAsPath(canNmNode)));
            }
        }
    }

    /**
     * The lower and upper CAN ids are checked each on its own. No ordering between the two values
     * is checked here.
     */
    @Override
public void verifyCanNmRangeConfig(ICanNmRangeConfig canNmRangeConfig, APIOperationStatus status) {
        if (! canNmRangeConfig.isLowerCanIdValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("lowerCanId", 
                    "CanNmRangeConfig", getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig)));
            }
        }
        if (! canNmRangeConfig.isUpperCanIdValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperCanId", 
                    "CanNmRangeConfig", getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig)));
            }
        }
    }

    /**
     * nmRemoteSleepIndicationTime, nmMessageTimeoutTime and nmRepeatMessageTime are also checked
     * in verifyCanNmCluster. Each method puts its own class name into the message, so the entries
     * can be told apart.
     */
    @Override
public void verifyFlexrayNmCluster(IFlexrayNmCluster flexrayNmCluster, APIOperationStatus status) {
        if (! flexrayNmCluster.isNmRemoteSleepIndicationTimeValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", 
                    "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (! flexrayNmCluster.isNmMessageTimeoutTimeValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", 
                    "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (! flexrayNmCluster.isNmRepeatMessageTimeValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", 
                    "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (! flexrayNmCluster.isNmDetectionLockValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDetectionLock", 
                    "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (! flexrayNmCluster.isNmDataEnabledValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataEnabled", 
                    "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (! flexrayNmCluster.isNmRepetitionCycleValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepetitionCycle", 
                    "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (! flexrayNmCluster.isNmVotingCycleValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmVotingCycle", 
                    "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (! flexrayNmCluster.isNmDataCycleValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataCycle", 
                    "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (! flexrayNmCluster.isNmRepeatMessageBitActiveValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageBitActive", 
                    "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (! flexrayNmCluster.isNmControlBitVectorActiveValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmControlBitVectorActive", 
                    "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
    }

    @Override
public void verifyFlexrayNmClusterCoupling(IFlexrayNmClusterCoupling flexrayNmClusterCoupling, APIOperationStatus status) {
        if (! flexrayNmClusterCoupling.isNmScheduleVariantValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmScheduleVariant", 
                    "FlexrayNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
            }
        }
        if (! flexrayNmClusterCoupling.isNmControlBitVectorEnabledValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmControlBitVectorEnabled", 
                    "FlexrayNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
            }
        }
        if (! flexrayNmClusterCoupling.isNmDataDisabledValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataDisabled", 
                    "FlexrayNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
            }
        }
    }

    /**
     * Two list counts with RA9A are checked first, then the ecuInstance reference with RA1. An
     * empty mapping with an invalid ecuInstance yields three entries in that order.
     */
    @Override
public void verifyECUMapping(IECUMapping eCUMapping, APIOperationStatus status) {
        // Each list is checked separately. An empty hwPortMappings list with a non-empty
        // commControllerMappings list adds only one entry, with arguments "1" and "0".
        if (eCUMapping.getHwPortMappings().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("hwPortMapping", 
                    "ECUMapping", getNearestIdentifiableClassNameAndAsPath(eCUMapping), "1", 
                    Integer.toString(eCUMapping.getHwPortMappings().size())));
            }
        }
        if (eCUMapping.getCommControllerMappings().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("commControllerMapping", 
                    "ECUMapping", getNearestIdentifiableClassNameAndAsPath(eCUMapping), "1", 
                    Integer.toString(eCUMapping.getCommControllerMappings().size())));
            }
        }
        if (! eCUMapping.isEcuInstanceValid() ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", 
                    "ECUMapping", getNearestIdentifiableClassNameAndAsPath(eCUMapping)));
            }
        }
    }

	/**
	 * Nothing is checked for FlexrayNmEcu; a call never changes status.
	 */
	@Override
    public void verifyFlexrayNmEcu(IFlexrayNmEcu flexrayNmEcu, APIOperationStatus status) {

    }

	@Override
    public void verifyFlexrayNmNode(IFlexrayNmNode flexrayNmNode, APIOperationStatus status) {
		// The validity call runs before the status null test. A null flexrayNmNode therefore
		// throws NullPointerException even when status is null. With a null status the check still
		// runs but nothing is recorded. Every check in this class uses the same operand order.
		if ((!flexrayNmNode.isNmInstanceIdValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmInstanceId", "FlexrayNmNode", getNearestIdentifiableClassNameAndAsPath(flexrayNmNode)));
		}
    }

	@Override
    public void verifyNmConfig(INmConfig nmConfig, APIOperationStatus status) {
		// Both lists need at least one entry. RA11A carries the minimum "1" and the actual size.
		// An NmConfig with no ECUs and no clusters gets two entries, each reporting "1" and "0".
		if ((nmConfig.getNmIfEcus().size()<1) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmIfEcu", "NmConfig", getNearestIdentifiableClassNameAndAsPath(nmConfig), "1", Integer.toString(nmConfig.getNmIfEcus().size())));
		}
		// This runs even when the ECU check above has already failed, so both shortfalls are
		// reported together.
		if ((nmConfig.getNmClusters().size()<1) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmCluster", "NmConfig", getNearestIdentifiableClassNameAndAsPath(nmConfig), "1", Integer.toString(nmConfig.getNmClusters().size())));
		}
    }

	@Override
    public void verifyUdpNmCluster(IUdpNmCluster udpNmCluster, APIOperationStatus status) {
		// Each timing and flag attribute is checked on its own. A cluster with all seven
		// attributes invalid adds seven AA3 entries, one per attribute name, in this order.
		if ((!udpNmCluster.isNmMessageTimeoutTimeValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
		}
		if ((!udpNmCluster.isNmRemoteSleepIndicationTimeValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
		}
		if ((!udpNmCluster.isNmRepeatMessageTimeValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
		}
		if ((!udpNmCluster.isNmChannelActiveValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelActive", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
		}
		if ((!udpNmCluster.isNmNetworkTimeoutValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmNetworkTimeout", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
		}
		if ((!udpNmCluster.isNmWaitBusSleepTimeValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmWaitBusSleepTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
		}
		if ((!udpNmCluster.isNmMsgCycleTimeValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
		}
    }

	@Override
    public void verifyUdpNmClusterCoupling(IUdpNmClusterCoupling udpNmClusterCoupling, APIOperationStatus status) {
		// The two coupling flags are checked independently, so both can be reported for one
		// coupling.
		if ((!udpNmClusterCoupling.isNmBusLoadReductionEnabledValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusLoadReductionEnabled", "UdpNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(udpNmClusterCoupling)));
		}
		if ((!udpNmClusterCoupling.isNmImmediateRestartEnabledValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled", "UdpNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(udpNmClusterCoupling)));
		}
    }

	@Override
    public void verifyUdpNmEcu(IUdpNmEcu udpNmEcu, APIOperationStatus status) {
		// Both ECU flags are checked independently, so both can be reported for one ECU.
		if ((!udpNmEcu.isNmRepeatMsgIndicationEnabledValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMsgIndicationEnabled", "UdpNmEcu", getNearestIdentifiableClassNameAndAsPath(udpNmEcu)));
		}
		if ((!udpNmEcu.isNmSynchronizationPointEnabledValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmSynchronizationPointEnabled", "UdpNmEcu", getNearestIdentifiableClassNameAndAsPath(udpNmEcu)));
		}
    }

	@Override
    public void verifyUdpNmNode(IUdpNmNode udpNmNode, APIOperationStatus status) {
		if ((!udpNmNode.isNmMsgCycleOffsetValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleOffset", "UdpNmNode", getNearestIdentifiableClassNameAndAsPath(udpNmNode)));
		}
    }

	/**
	 * J1939NmCluster, J1939NmEcu and J1939NmNode add no checks. Only J1939NodeName below has
	 * attribute rules.
	 */
	@Override
    public void verifyJ1939NmCluster(IJ1939NmCluster j1939NmCluster, APIOperationStatus status) {

    }

	@Override
    public void verifyJ1939NmEcu(IJ1939NmEcu j1939NmEcu, APIOperationStatus status) {

    }

	@Override
    public void verifyJ1939NmNode(IJ1939NmNode j1939NmNode, APIOperationStatus status) {

    }

	@Override
    public void verifyJ1939NodeName(IJ1939NodeName j1939NodeName, APIOperationStatus status) {
		// The nine NAME fields are checked one by one. The attribute string passed in each entry
		// is written exactly as the matching accessor is spelled.
		if ((!j1939NodeName.isArbitraryAddressCapableValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arbitraryAddressCapable", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
		if ((!j1939NodeName.isEcuInstanceValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ecuInstance", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
		if ((!j1939NodeName.isFunctionValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("function", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
		if ((!j1939NodeName.isFunctionInstanceValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionInstance", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
		if ((!j1939NodeName.isIdentitiyNumberValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("identitiyNumber", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
		if ((!j1939NodeName.isIndustryGroupValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("industryGroup", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
		if ((!j1939NodeName.isManufacturerCodeValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("manufacturerCode", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
		if ((!j1939NodeName.isVehicleSystemValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vehicleSystem", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
		if ((!j1939NodeName.isVehicleSystemInstanceValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vehicleSystemInstance", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
    }

	/**
	 * No checks for CommonSignalPath; status is left unchanged.
	 */
	@Override
	public void verifyCommonSignalPath(ICommonSignalPath commonSignalPath, APIOperationStatus status) {

	}

	@Override
	public void verifySwcToSwcOperationArguments(ISwcToSwcOperationArguments swcToSwcOperationArguments, APIOperationStatus status) {
		// A failing direction and a wrong operation count are reported as separate entries.
		if ((!swcToSwcOperationArguments.isDirectionValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction", "SwcToSwcOperationArguments", getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments)));
		}
		int size = swcToSwcOperationArguments.getOperations().size();
		// The operation count must be exactly two; the two comparisons together mean size != 2.
		// RA9B receives the lower and upper bound ("2", "2") and then the actual count. Three
		// operations report "2", "2", "3", and an empty list reports "2", "2", "0".
		if (((size>2) || (size<2)) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("operation", "SwcToSwcOperationArguments", getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments), "2", "2", Integer.toString(swcToSwcOperationArguments.getOperations().size())));
		}
	}

	@Override
	public void verifySwcToSwcSignal(ISwcToSwcSignal swcToSwcSignal, APIOperationStatus status) {
		int size = swcToSwcSignal.getDataElements().size();
		// This is the same exactly-two rule as for operation arguments, applied to dataElements. A
		// single element reports "2", "2", "1".
		if (((size>2) || (size<2)) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("dataElement", "SwcToSwcSignal", getNearestIdentifiableClassNameAndAsPath(swcToSwcSignal), "2", "2", Integer.toString(swcToSwcSignal.getDataElements().size())));
		}
	}

	@Override
    public void verifyForbiddenSignalPath(IForbiddenSignalPath forbiddenSignalPath, APIOperationStatus status) {
		// A forbidden path needs at least one physical channel. With none, RA2A reports the
		// minimum "1" and the actual "0".
		if ((forbiddenSignalPath.getPhysicalChannels().size()<1) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel", "ForbiddenSignalPath", getNearestIdentifiableClassNameAndAsPath(forbiddenSignalPath), "1", Integer.toString(forbiddenSignalPath.getPhysicalChannels().size())));
		}
    }

	@Override
    public void verifyPermissibleSignalPath(IPermissibleSignalPath permissibleSignalPath, APIOperationStatus status) {
		// This is the same rule and code as for forbidden paths; only the class name passed
		// differs.
		if ((permissibleSignalPath.getPhysicalChannels().size()<1) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel", "PermissibleSignalPath", getNearestIdentifiableClassNameAndAsPath(permissibleSignalPath), "1", Integer.toString(permissibleSignalPath.getPhysicalChannels().size())));
		}
    }

	/**
	 * SeparateSignalPath and SignalPathConstraint, below, add no checks.
	 */
	@Override
	public void verifySeparateSignalPath(ISeparateSignalPath separateSignalPath, APIOperationStatus status) {

	}

	@Override
	public void verifySignalPathConstraint(ISignalPathConstraint signalPathConstraint, APIOperationStatus status) {

	}

	@Override
    public void verifyPncMapping(IPncMapping pncMapping, APIOperationStatus status) {
		// This is the only rule for PncMapping: an invalid pncIdentifier gives one AA3 entry.
		if ((!pncMapping.isPncIdentifierValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pncIdentifier", "PncMapping", getNearestIdentifiableClassNameAndAsPath(pncMapping)));
		}
    }

	@Override
    public void verifyBufferProperties(IBufferProperties bufferProperties, APIOperationStatus status) {
		// headerLength and inPlace are checked independently.
		if ((!bufferProperties.isHeaderLengthValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("headerLength", "BufferProperties", getNearestIdentifiableClassNameAndAsPath(bufferProperties)));
		}
		if ((!bufferProperties.isInPlaceValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("inPlace", "BufferProperties", getNearestIdentifiableClassNameAndAsPath(bufferProperties)));
		}
    }

	/**
	 * No checks for DataTransformationSet.
	 */
	@Override
    public void verifyDataTransformationSet(IDataTransformationSet dataTransformationSet, APIOperationStatus status) {

    }

	@Override
    public void verifyTransformationTechnology(ITransformationTechnology transformationTechnology, APIOperationStatus status) {
		// The first three attributes report AA3, as elsewhere in this class.
		if ((!transformationTechnology.isProtocolValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocol", "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
		}
		if ((!transformationTechnology.isVersionValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
		}
		if ((!transformationTechnology.isTransformerClassValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transformerClass", "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
		}
		// bufferProperties is reported with RA7 instead of AA3 and carries no expected or actual
		// count. It is checked here as a reference from TransformationTechnology. The properties'
		// own fields are checked in verifyBufferProperties.
		if ((!transformationTechnology.isBufferPropertiesValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("bufferProperties", "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
		}
    }

	/**
	 * No checks for TransformationDescription.
	 */
	@Override
    public void verifyTransformationDescription(ITransformationDescription transformationDescription, APIOperationStatus status) {

    }

	@Override
    public void verifyEndToEndTransformationComSpecProps(IEndToEndTransformationComSpecProps endToEndTransformationComSpecProps, APIOperationStatus status) {
		// Both E2E ComSpec attributes are checked independently. The accessor for
		// maxErrorStateValid ends in "ValidValid" because the attribute name already ends in
		// "Valid".
		if ((!endToEndTransformationComSpecProps.isDisableEndToEndCheckValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("disableEndToEndCheck", "EndToEndTransformationComSpecProps", getNearestIdentifiableClassNameAndAsPath(endToEndTransformationComSpecProps)));
		}
		if ((!endToEndTransformationComSpecProps.isMaxErrorStateValidValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxErrorStateValid", "EndToEndTransformationComSpecProps", getNearestIdentifiableClassNameAndAsPath(endToEndTransformationComSpecProps)));
		}
    }

	@Override
    public void verifyEndToEndTransformationISignalProps(IEndToEndTransformationISignalProps endToEndTransformationISignalProps, APIOperationStatus status) {
		int size = endToEndTransformationISignalProps.getDataIds().length;
		if ((size<0) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("dataId", "EndToEndTransformationISignalProps", getNearestIdentifiableClassNameAndAsPath(endToEndTransformationISignalProps), "0", "-1", Integer.toString(size)));
		}
    }

	@Override
    public void verifyTransformationISignalProps(ITransformationISignalProps transformationISignalProps, APIOperationStatus status) {
		// transformer is reported with RA1, the only RA1 use in this class, and without count
		// arguments.
		if ((!transformationISignalProps.isTransformerValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transformer", "TransformationISignalProps", getNearestIdentifiableClassNameAndAsPath(transformationISignalProps)));
		}
    }

	@Override
    public void verifySOMEIPTransformationDescription(ISOMEIPTransformationDescription someIpTransformationDescription, APIOperationStatus status) {
		// byteOrder, interfaceVersion and alignment are checked independently. One description can
		// add up to three AA3 entries.
		if ((!someIpTransformationDescription.isByteOrderValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("byteOrder", "SOMEIPTransformationDescription", getNearestIdentifiableClassNameAndAsPath(someIpTransformationDescription)));
		}
		if ((!someIpTransformationDescription.isInterfaceVersionValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interfaceVersion", "SOMEIPTransformationDescription", getNearestIdentifiableClassNameAndAsPath(someIpTransformationDescription)));
		}
		if ((!someIpTransformationDescription.isAlignmentValid()) && (status != null)){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("alignment", "SOMEIPTransformationDescription", getNearestIdentifiableClassNameAndAsPath(someIpTransformationDescription)));
		}
    }

	/**
	 * The SOME/IP signal props and both user-defined elements, below, add no checks.
	 */
	@Override
    public void verifySOMEIPTransformationISignalProps(ISOMEIPTransformationISignalProps someIpTransformationISignalProps, APIOperationStatus status) {

    }

	@Override
    public void verifyUserDefinedTransformationDescription(IUserDefinedTransformationDescription userDefinedTransformationDescription, APIOperationStatus status) {

    }

	@Override
    public void verifyUserDefinedTransformationISignalProps(IUserDefinedTransformationISignalProps userDefinedTransformationISignalProps, APIOperationStatus status) {

    }

	/**
	 * The checks run independently with no early return. An element failing both adds two entries,
	 * upperHeaderBitsToShift first.
	 */
	@Override
	public void verifyEndToEndTransformationDescription(IEndToEndTransformationDescription endToEndTransformationDescription, APIOperationStatus status) {

	    // The validity query is evaluated before the null test, so it runs even when status is
	    // null. A null status only suppresses the entry. A null element throws when its query is
	    // invoked, whether or not status is null.
	    if (!endToEndTransformationDescription.isUpperHeaderBitsToShiftValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperHeaderBitsToShift", "EndToEndTransformationDescription", getNearestIdentifiableClassNameAndAsPath(endToEndTransformationDescription)));
	    }

		if (!endToEndTransformationDescription.isProfileNameValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("profileName", "EndToEndTransformationDescription", getNearestIdentifiableClassNameAndAsPath(endToEndTransformationDescription)));
	    }
	}

	@Override
	public void verifyDataTransformation(IDataTransformation dataTransformation, APIOperationStatus status) {

	    if (!dataTransformation.isExecuteDespiteDataUnavailabilityValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("executeDespiteDataUnavailability", "DataTransformation", getNearestIdentifiableClassNameAndAsPath(dataTransformation)));
	    }

		// Only an empty chain list fails, so the reported actual count is always "0" against the
		// required "1". No upper bound is checked here.
		if (dataTransformation.getTransformerChains().size() < 1 && (status != null))
	    {
	    	// The required minimum is passed as the string "1" and the actual count as a decimal
	    	// string, so the message factory receives text, not numbers.
	    	status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("transformerChain", "DataTransformation", getNearestIdentifiableClassNameAndAsPath(dataTransformation), "1", Integer.toString(dataTransformation.getTransformerChains().size())));
	    }
	}

	@Override
	public void verifyDiagnosticConnection(IDiagnosticConnection diagnosticConnection, APIOperationStatus status) {

	}

	@Override
	public void verifyTpConnection(ITpConnection tpConnection, APIOperationStatus status) {

	}

	@Override
	public void verifyTpConnectionIdent(ITpConnectionIdent tpConnectionIdent, APIOperationStatus status) {

	}

	@Override
	public void verifyDoIpTpConnection(IDoIpTpConnection doIpTpConnection, APIOperationStatus status) {

	    // All three reference checks are independent. A connection failing every one adds three
	    // entries in the order tpSdu, doIpTargetAddress, doIpSourceAddress.
	    if (!doIpTpConnection.isTpSduValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "DoIpTpConnection", getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));
	    }

		if (!doIpTpConnection.isDoIpTargetAddressValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("doIpTargetAddress", "DoIpTpConnection", getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));
	    }

		if (!doIpTpConnection.isDoIpSourceAddressValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("doIpSourceAddress", "DoIpTpConnection", getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));
	    }
	}

	@Override
	public void verifyGlobalTimeDomain(IGlobalTimeDomain globalTimeDomain, APIOperationStatus status) {

	    // domainId and syncLossTimeout each add their own AA3 entry. A domain failing both adds
	    // two.
	    if (!globalTimeDomain.isDomainIdValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("domainId", "GlobalTimeDomain", getNearestIdentifiableClassNameAndAsPath(globalTimeDomain)));
	    }

		if (!globalTimeDomain.isSyncLossTimeoutValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncLossTimeout", "GlobalTimeDomain", getNearestIdentifiableClassNameAndAsPath(globalTimeDomain)));
	    }
	}

	@Override
	public void verifyGlobalTimeGateway(IGlobalTimeGateway globalTimeGateway, APIOperationStatus status) {

	    // Each failing reference adds its own entry, so one gateway can add up to three, in the
	    // order master, host, slave.
	    if (!globalTimeGateway.isMasterValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("master", "GlobalTimeGateway", getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
	    }

		if (!globalTimeGateway.isHostValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("host", "GlobalTimeGateway", getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
	    }

		if (!globalTimeGateway.isSlaveValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("slave", "GlobalTimeGateway", getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
	    }
	}

	@Override
	public void verifyGlobalTimeMaster(IGlobalTimeMaster globalTimeMaster, APIOperationStatus status) {

	    // The first two attributes report through AA3_VERIFICATION_FAILED and the connector
	    // through RA1_VERIFICATION_FAILED. Moving an attribute to the other factory changes the
	    // kind of entry that callers receive.
	    if (!globalTimeMaster.isIsSystemWideGlobalTimeMasterValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isSystemWideGlobalTimeMaster", "GlobalTimeMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
	    }

		if (!globalTimeMaster.isSyncPeriodValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncPeriod", "GlobalTimeMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
	    }

		if (!globalTimeMaster.isCommunicationConnectorValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector", "GlobalTimeMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
	    }
	}

	@Override
	public void verifyGlobalTimeSlave(IGlobalTimeSlave globalTimeSlave, APIOperationStatus status) {

	    if (!globalTimeSlave.isCommunicationConnectorValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector", "GlobalTimeSlave", getNearestIdentifiableClassNameAndAsPath(globalTimeSlave)));
	    }
	}

	@Override
	public void verifyGlobalTimeCanMaster(IGlobalTimeCanMaster globalTimeCanMaster, APIOperationStatus status) {

		// followUpOffset is checked before syncConfirmationTimeout, and both can fail for the same
		// master.
		if (!globalTimeCanMaster.isFollowUpOffsetValid() && (status != null))
		{
		   	status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("followUpOffset", "GlobalTimeCanMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeCanMaster)));
		}

		if (!globalTimeCanMaster.isSyncConfirmationTimeoutValid() && (status != null))
		{
		   	status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncConfirmationTimeout", "GlobalTimeCanMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeCanMaster)));
		}
	}

	@Override
	public void verifyGlobalTimeCanSlave(IGlobalTimeCanSlave globalTimeCanSlave, APIOperationStatus status) {

		// The attribute name is shared with the FlexRay slave check. Only the class string
		// "GlobalTimeCanSlave" tells the two entries apart.
		if (!globalTimeCanSlave.isCrcValidatedValid() && (status != null))
		{
		   	status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcValidated", "GlobalTimeCanSlave", getNearestIdentifiableClassNameAndAsPath(globalTimeCanSlave)));
		}
	}

	@Override
	public void verifyGlobalTimeEthMaster(IGlobalTimeEthMaster globalTimeEthMaster, APIOperationStatus status) {

	}

	@Override
	public void verifyGlobalTimeEthSlave(IGlobalTimeEthSlave globalTimeEthSlave, APIOperationStatus status) {

	}

	@Override
	public void verifyGlobalTimeFrMaster(IGlobalTimeFrMaster globalTimeFrMaster, APIOperationStatus status) {

		if (!globalTimeFrMaster.isCrcSecuredValid() && (status != null))
		{
		   	status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcSecured", "GlobalTimeFrMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeFrMaster)));
		}
	}

	@Override
	public void verifyGlobalTimeFrSlave(IGlobalTimeFrSlave globalTimeFrSlave, APIOperationStatus status) {

		// Same attribute name as the CAN slave check. The class string "GlobalTimeFrSlave" keeps
		// the entry distinguishable.
		if (!globalTimeFrSlave.isCrcValidatedValid() && (status != null))
		{
		   	status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcValidated", "GlobalTimeFrSlave", getNearestIdentifiableClassNameAndAsPath(globalTimeFrSlave)));
		}
	}

	@Override
	public void verifyAUTOSAR(IAUTOSAR aUTOSAR, APIOperationStatus status) {

	}

	@Override
	public void verifyBswBackgroundEvent(IBswBackgroundEvent bswBackgroundEvent, APIOperationStatus status) {

	}

	@Override
	public void verifyBswEvent(IBswEvent bswEvent, APIOperationStatus status) {

	    // The element class string is "BswEvent" for every event checked through this method,
	    // whatever its concrete type.
	    if (!bswEvent.isStartsOnEventValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("startsOnEvent", "BswEvent", getNearestIdentifiableClassNameAndAsPath(bswEvent)));
	    }
	}

	@Override
	public void verifyBswSchedulableEntity(IBswSchedulableEntity bswSchedulableEntity, APIOperationStatus status) {

	}

	@Override
	public void verifyBswModuleEntity(IBswModuleEntity bswModuleEntity, APIOperationStatus status) {

		// The element class string is "BswModuleEntity" for every entity checked through this
		// method, whatever its concrete type.
		if (!bswModuleEntity.isImplementedEntryValid() && (status != null))
		{
		   	status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementedEntry", "BswModuleEntity", getNearestIdentifiableClassNameAndAsPath(bswModuleEntity)));
		}
	}

	@Override
	public void verifyBswInternalTriggeringPoint(IBswInternalTriggeringPoint bswInternalTriggeringPoint, APIOperationStatus status) {

	}

	@Override
	public void verifyBswInternalBehavior(IBswInternalBehavior bswInternalBehavior, APIOperationStatus status) {

		// Only an empty entity list fails, so the actual count in the entry is always "0" against
		// the required "1". The argument layout matches the transformer chain check, but the entry
		// comes from RA11A_VERIFICATION_FAILED.
		if (bswInternalBehavior.getEntitys().size() < 1 && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("entity", "BswInternalBehavior", getNearestIdentifiableClassNameAndAsPath(bswInternalBehavior), "1", Integer.toString(bswInternalBehavior.getEntitys().size())));
	    }
	}

	@Override
	public void verifyBswModeReceiverPolicy(IBswModeReceiverPolicy bswModeReceiverPolicy, APIOperationStatus status) {

	    // A policy failing both checks adds an AA3 entry for supportsAsynchronousModeSwitch, then
	    // an RA1 entry for requiredModeGroup.
	    if (!bswModeReceiverPolicy.isSupportsAsynchronousModeSwitchValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsAsynchronousModeSwitch", "BswModeReceiverPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));
	    }

		if (!bswModeReceiverPolicy.isRequiredModeGroupValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredModeGroup", "BswModeReceiverPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));
	    }
	}

	@Override
	public void verifyBswTriggerDirectImplementation(IBswTriggerDirectImplementation bswTriggerDirectImplementation, APIOperationStatus status) {

	    // The task attribute reports through AA3_VERIFICATION_FAILED and the mastered trigger
	    // through RA1_VERIFICATION_FAILED. Both can be added for one element.
	    if (!bswTriggerDirectImplementation.isTaskValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("task", "BswTriggerDirectImplementation", getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));
	    }

		if (!bswTriggerDirectImplementation.isMasteredTriggerValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("masteredTrigger", "BswTriggerDirectImplementation", getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));
	    }
	}

	@Override
	public void verifyBswModeSenderPolicy(IBswModeSenderPolicy bswModeSenderPolicy, APIOperationStatus status) {

	    // queueLength and providedModeGroup are checked independently. A failure of either does
	    // not skip the other.
	    if (!bswModeSenderPolicy.isQueueLengthValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "BswModeSenderPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeSenderPolicy)));
	    }

		if (!bswModeSenderPolicy.isProvidedModeGroupValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedModeGroup", "BswModeSenderPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeSenderPolicy)));
	    }
	}

	@Override
	public void verifyBswModeSwitchAckRequest(IBswModeSwitchAckRequest bswModeSwitchAckRequest, APIOperationStatus status) {

	    if (!bswModeSwitchAckRequest.isTimeoutValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "BswModeSwitchAckRequest", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchAckRequest)));
	    }
	}

	@Override
	public void verifyBswCalledEntity(IBswCalledEntity bswCalledEntity, APIOperationStatus status) {

	}

	@Override
	public void verifyBswExternalTriggerOccurredEvent(IBswExternalTriggerOccurredEvent bswExternalTriggerOccurredEvent, APIOperationStatus status) {

	    if (!bswExternalTriggerOccurredEvent.isTriggerValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger", "BswExternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(bswExternalTriggerOccurredEvent)));
	    }
	}

	@Override
	public void verifyBswInternalTriggerOccurredEvent(IBswInternalTriggerOccurredEvent bswInternalTriggerOccurredEvent, APIOperationStatus status) {

	    if (!bswInternalTriggerOccurredEvent.isEventSourceValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "BswInternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(bswInternalTriggerOccurredEvent)));
	    }
	}

	@Override
	public void verifyBswInterruptEntity(IBswInterruptEntity bswInterruptEntity, APIOperationStatus status) {

	    // Both interrupt attributes report through AA3_VERIFICATION_FAILED. An entity failing both
	    // adds two entries, interruptCategory first.
	    if (!bswInterruptEntity.isInterruptCategoryValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptCategory", "BswInterruptEntity", getNearestIdentifiableClassNameAndAsPath(bswInterruptEntity)));
	    }

		if (!bswInterruptEntity.isInterruptSourceValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptSource", "BswInterruptEntity", getNearestIdentifiableClassNameAndAsPath(bswInterruptEntity)));
	    }
	}

	@Override
	public void verifyBswModeSwitchedAckEvent(IBswModeSwitchedAckEvent bswModeSwitchedAckEvent, APIOperationStatus status) {

	    if (!bswModeSwitchedAckEvent.isModeGroupValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "BswModeSwitchedAckEvent", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchedAckEvent)));
	    }
	}

	@Override
	public void verifyBswModeSwitchEvent(IBswModeSwitchEvent bswModeSwitchEvent, APIOperationStatus status) {

	    // The activation check runs before the mode count check and does not stop it. One event
	    // can add an AA3 entry and an RB9B-style range entry from RA9B_VERIFICATION_FAILED.
	    if (!bswModeSwitchEvent.isActivationValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activation", "BswModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent)));
	    }

		final int MODE_SIZE = bswModeSwitchEvent.getModes().size();
		// Exactly one or two modes pass. With no modes the entry carries bounds "1" and "2" and
		// actual "0". With three modes the actual is "3".
		if ((MODE_SIZE > 2 || MODE_SIZE < 1) && (status != null))
	    {
	    	// The size is read again for the message. It equals MODE_SIZE only while the mode list
	    	// is not changed between the two reads.
	    	status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", "BswModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent), "1", "2", Integer.toString(bswModeSwitchEvent.getModes().size())));
	    }
	}

	@Override
	public void verifyBswTimingEvent(IBswTimingEvent bswTimingEvent, APIOperationStatus status) {

	    if (!bswTimingEvent.isPeriodValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "BswTimingEvent", getNearestIdentifiableClassNameAndAsPath(bswTimingEvent)));
	    }
	}

	@Override
	public void verifyBswSchedulerNamePrefix(IBswSchedulerNamePrefix bswSchedulerNamePrefix, APIOperationStatus status) {

	}

  @Override
  public void verifyBswServiceDependency(IBswServiceDependency element, APIOperationStatus status) {
    // The status null check sits inside the failed branch, so isServiceNeedsValid is always
    // evaluated. element must be non-null, since it is dereferenced first.
    if (!element.isServiceNeedsValid()) {
      if (status != null) {
        // The element's name and path come from the inherited lookup and are computed only when a
        // status will actually be recorded.
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("serviceNeeds","BswServiceDependency", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }

  }


  @Override
  public void verifyRoleBasedBswModuleEntryAssignment(IRoleBasedBswModuleEntryAssignment element, APIOperationStatus status) {
    // role and assignedEntry are checked separately and use different codes, AA3 and RA1. Both
    // failures are reported when both fail.
    if (!element.isRoleValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role","RoleBasedBswModuleEntryAssignment", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    if (!element.isAssignedEntryValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedEntry","RoleBasedBswModuleEntryAssignment", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }

  }


  @Override
  public void verifyBswDataReceptionPolicy(IBswDataReceptionPolicy element, APIOperationStatus status) {
    if (!element.isReceivedDataValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("receivedData","BswDataReceptionPolicy", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }

  }


  /**
   * No checks are made for this type, so every element passes and nothing is added to status.
   * element is never dereferenced here, so null is accepted.
   */
  @Override
  public void verifyBswDistinguishedPartition(IBswDistinguishedPartition element, APIOperationStatus status) {

  }


  @Override
  public void verifyBswAsynchronousServerCallPoint(IBswAsynchronousServerCallPoint element, APIOperationStatus status) {
    if (!element.isCalledEntryValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("calledEntry","BswAsynchronousServerCallPoint", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }

  }


  /**
   * No checks for this type. Call points are verified through their own concrete methods, such as
   * the direct, synchronous and asynchronous ones below.
   */
  @Override
  public void verifyBswModuleCallPoint(IBswModuleCallPoint element, APIOperationStatus status) {

  }


  @Override
  public void verifyBswAsynchronousServerCallResultPoint(IBswAsynchronousServerCallResultPoint element, APIOperationStatus status) {
    if (!element.isAsynchronousServerCallPointValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("asynchronousServerCallPoint","BswAsynchronousServerCallResultPoint", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }

  }


  @Override
  public void verifyBswAsynchronousServerCallReturnsEvent(IBswAsynchronousServerCallReturnsEvent element, APIOperationStatus status) {
    if (!element.isEventSourceValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource","BswAsynchronousServerCallReturnsEvent", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }

  }


  /**
   * No checks for this type; every element passes.
   */
  @Override
  public void verifyBswScheduleEvent(IBswScheduleEvent element, APIOperationStatus status) {

  }


  @Override
  public void verifyBswDataReceivedEvent(IBswDataReceivedEvent element, APIOperationStatus status) {
    if (!element.isDataValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("data","BswDataReceivedEvent", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }

  }


  @Override
  public void verifyBswDirectCallPoint(IBswDirectCallPoint element, APIOperationStatus status) {
    if (!element.isCalledEntryValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("calledEntry","BswDirectCallPoint", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }

  }


  @Override
  public void verifyBswModeManagerErrorEvent(IBswModeManagerErrorEvent element, APIOperationStatus status) {
    if (!element.isModeGroupValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup","BswModeManagerErrorEvent", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }

  }


  @Override
  public void verifyBswOperationInvokedEvent(IBswOperationInvokedEvent element, APIOperationStatus status) {
    if (!element.isEntryValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("entry","BswOperationInvokedEvent", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }

  }


  @Override
  public void verifyBswQueuedDataReceptionPolicy(IBswQueuedDataReceptionPolicy element, APIOperationStatus status) {
    // queueLength reports through AA3, unlike the reference checks of the neighbouring policies,
    // which use RA1.
    if (!element.isQueueLengthValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength","BswQueuedDataReceptionPolicy", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }

  }


  @Override
  public void verifyBswSynchronousServerCallPoint(IBswSynchronousServerCallPoint element, APIOperationStatus status) {
    if (!element.isCalledEntryValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("calledEntry","BswSynchronousServerCallPoint", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }

  }


  @Override
  public void verifyBswVariableAccess(IBswVariableAccess element, APIOperationStatus status) {
    if (!element.isAccessedVariableValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("accessedVariable","BswVariableAccess", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }

  }


  /**
   * No checks for this type; every element passes.
   */
  @Override
  public void verifyBswApiOptions(IBswApiOptions element, APIOperationStatus status) {

  }


  @Override
  public void verifyBswInternalTriggeringPointPolicy(IBswInternalTriggeringPointPolicy element, APIOperationStatus status) {
    if (!element.isBswInternalTriggeringPointValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswInternalTriggeringPoint","BswInternalTriggeringPointPolicy", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }

  }


  @Override
  public void verifyBswDataSendPolicy(IBswDataSendPolicy element, APIOperationStatus status) {
    // The reported attribute name "proviedeData" is spelled exactly like the accessor
    // isProviedeDataValid. Keep the string and the accessor matched if either is renamed.
    if (!element.isProviedeDataValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("proviedeData","BswDataSendPolicy", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }

  }


  @Override
  public void verifyBswParameterPolicy(IBswParameterPolicy element, APIOperationStatus status) {
    if (!element.isPerInstanceParameterValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("perInstanceParameter","BswParameterPolicy", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }

  }


  @Override
  public void verifyBswReleasedTriggerPolicy(IBswReleasedTriggerPolicy element, APIOperationStatus status) {
    if (!element.isReleasedTriggerValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("releasedTrigger","BswReleasedTriggerPolicy", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }

  }


  @Override
  public void verifyBswExclusiveAreaPolicy(IBswExclusiveAreaPolicy element, APIOperationStatus status) {
    if (!element.isExclusiveAreaValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("exclusiveArea","BswExclusiveAreaPolicy", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }

  }


  @Override
  public void verifyBswClientPolicy(IBswClientPolicy element, APIOperationStatus status) {
    if (!element.isRequiredClientServerEntryValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredClientServerEntry","BswClientPolicy", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }

  }


  @Override
  public void verifyBswPerInstanceMemoryPolicy(IBswPerInstanceMemoryPolicy element, APIOperationStatus status) {
    if (!element.isArTypedPerInstanceMemoryValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("arTypedPerInstanceMemory","BswPerInstanceMemoryPolicy", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }

  }


  /**
   * No checks for this type; every element passes.
   */
  @Override
  public void verifyBswModuleDescription(IBswModuleDescription element, APIOperationStatus status) {

  }


  @Override
  public void verifyModeInBswModuleDescriptionInstanceRef(IModeInBswModuleDescriptionInstanceRef element, APIOperationStatus status) {
    // targetMode and contextModeDeclarationGroup are checked independently. An instance ref with
    // both invalid adds two RA1 statuses, targetMode first.
    if (!element.isTargetModeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetMode","ModeInBswModuleDescriptionInstanceRef", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    if (!element.isContextModeDeclarationGroupValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextModeDeclarationGroup","ModeInBswModuleDescriptionInstanceRef", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }

  }


  /**
   * No checks for this type; every element passes.
   */
  @Override
  public void verifyBswDebugInfo(IBswDebugInfo element, APIOperationStatus status) {

  }


  @Override
  public void verifyBswImplementation(IBswImplementation element, APIOperationStatus status) {
    // The status code follows the attribute, not the class: arReleaseVersion reports through AA3
    // and behavior through RA1. Keep each pairing when moving or copying a check.
    if (!element.isArReleaseVersionValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arReleaseVersion","BswImplementation", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    if (!element.isBehaviorValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("behavior","BswImplementation", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }

  }


  /**
   * No checks for this type; every element passes.
   */
  @Override
  public void verifyBswModuleDependency(IBswModuleDependency element, APIOperationStatus status) {

  }


  @Override
  public void verifyBswModuleEntry(IBswModuleEntry element, APIOperationStatus status) {
    // Five independent checks with no early return. An entry failing all of them adds five AA3
    // statuses in this order: isSynchronous, executionContext, callType, isReentrant,
    // swServiceImplPolicy.
    if (!element.isIsSynchronousValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isSynchronous","BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    if (!element.isExecutionContextValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("executionContext","BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    if (!element.isCallTypeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("callType","BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    if (!element.isIsReentrantValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isReentrant","BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    if (!element.isSwServiceImplPolicyValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swServiceImplPolicy","BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }

  }


  @Override
  public void verifyBswModuleClientServerEntry(IBswModuleClientServerEntry element, APIOperationStatus status) {
    if (!element.isEncapsulatedEntryValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("encapsulatedEntry","BswModuleClientServerEntry", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }

  }


  /**
   * No checks for this type; every element passes.
   */
  @Override
  public void verifyDiagnosticContributionSet(IDiagnosticContributionSet element, APIOperationStatus status) {

  }


  @Override
  public void verifyDiagnosticServiceTable(IDiagnosticServiceTable element, APIOperationStatus status) {
    // protocolKind reports through AA3, while ecuInstance below reports through RA1. Reordering
    // these checks changes the order of the statuses a caller sees.
    if (!element.isProtocolKindValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolKind","DiagnosticServiceTable", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    if (!element.isEcuInstanceValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance","DiagnosticServiceTable", getNearestIdentifiableClassNameAndAsPath(element)));
      }
    }
    // The minimum goes in as the string "1" and the actual count as its decimal string, so an
    // empty list reports "1" against "0". size() is read a second time for the message, so both
    // reads must see the same list for the numbers to agree.
    if (element.getDiagnosticConnections().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("diagnosticConnection","DiagnosticServiceTable", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getDiagnosticConnections().size())));
      }
    }
    // Same at-least-one rule for service instances. Each empty list adds its own status, so a
    // table with neither connections nor service instances gets two RA2A entries, after any from
    // the checks above.
    if (element.getServiceInstances().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("serviceInstance","DiagnosticServiceTable", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getServiceInstances().size())));
      }
    }

  }

    @Override
    public void verifyDiagnosticDataByIdentifier(IDiagnosticDataByIdentifier element, APIOperationStatus status) {
        if (!element.isDataIdentifierValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticDataByIdentifier", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticReadDataByIdentifier(IDiagnosticReadDataByIdentifier element, APIOperationStatus status) {
        if (!element.isReadClassValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readClass", "DiagnosticReadDataByIdentifier", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticReadDataByIdentifierClass(IDiagnosticReadDataByIdentifierClass element, APIOperationStatus status) {
        if (!element.isMaxDidToReadValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxDidToRead", "DiagnosticReadDataByIdentifierClass", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticWriteDataByIdentifier(IDiagnosticWriteDataByIdentifier element, APIOperationStatus status) {
        if (!element.isWriteClassValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("writeClass", "DiagnosticWriteDataByIdentifier", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    /**
     * Left empty, so verifying this element never adds an entry, whether or not a status is given.
     */
    @Override
    public void verifyDiagnosticWriteDataByIdentifierClass(IDiagnosticWriteDataByIdentifierClass element, APIOperationStatus status) {
        // Nothing to check
    }

    @Override
    public void verifyDiagnosticDynamicallyDefineDataIdentifier(IDiagnosticDynamicallyDefineDataIdentifier element, APIOperationStatus status) {
        // The three checks are independent. An element with all three members invalid adds three
        // entries: the AA3 entry for maxSourceElement first, then the two RA1 entries.
        if (!element.isMaxSourceElementValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxSourceElement", "DiagnosticDynamicallyDefineDataIdentifier", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
        if (!element.isDataIdentifierValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticDynamicallyDefineDataIdentifier", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
        if (!element.isDynamicallyDefineDataIdentifierClassValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dynamicallyDefineDataIdentifierClass", "DiagnosticDynamicallyDefineDataIdentifier", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticDynamicallyDefineDataIdentifierClass(IDiagnosticDynamicallyDefineDataIdentifierClass element, APIOperationStatus status) {
        // Both members are plain attributes, so both failures use AA3 and can appear together.
        if (!element.isCheckPerSourceIdValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("checkPerSourceId", "DiagnosticDynamicallyDefineDataIdentifierClass", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
        if (!element.isConfigurationHandlingValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configurationHandling", "DiagnosticDynamicallyDefineDataIdentifierClass", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticEcuReset(IDiagnosticEcuReset element, APIOperationStatus status) {
        // respondToReset is a plain attribute and goes through AA3; ecuResetClass follows the RA1
        // rule.
        if (!element.isRespondToResetValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("respondToReset", "DiagnosticEcuReset", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
        if (!element.isEcuResetClassValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuResetClass", "DiagnosticEcuReset", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticEcuResetClass(IDiagnosticEcuResetClass element, APIOperationStatus status) {
        // Nothing to check
    }

    @Override
    public void verifyDiagnosticIOControl(IDiagnosticIOControl element, APIOperationStatus status) {
        // The three control flags are checked before the two RA1 members, so their AA3 entries
        // come first in the status. None of the checks depends on another.
        if (!element.isFreezeCurrentStateValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freezeCurrentState", "DiagnosticIOControl", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
        if (!element.isResetToDefaultValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("resetToDefault", "DiagnosticIOControl", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
        if (!element.isShortTermAdjustmentValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortTermAdjustment", "DiagnosticIOControl", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
        if (!element.isDataIdentifierValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticIOControl", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
        if (!element.isIoControlClassValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ioControlClass", "DiagnosticIOControl", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticIoControlClass(IDiagnosticIoControlClass element, APIOperationStatus status) {
        // Nothing to check
    }

    @Override
    public void verifyDiagnosticDataTransfer(IDiagnosticDataTransfer element, APIOperationStatus status) {
        if (!element.isDataTransferClassValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataTransferClass", "DiagnosticDataTransfer", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticMemoryByAddress(IDiagnosticMemoryByAddress element, APIOperationStatus status) {
        // Nothing to check
    }

    @Override
    public void verifyDiagnosticDataTransferClass(IDiagnosticDataTransferClass element, APIOperationStatus status) {
        // Nothing to check
    }

    @Override
    public void verifyDiagnosticMemoryAddressableRangeAccess(IDiagnosticMemoryAddressableRangeAccess element, APIOperationStatus status) {
        // Nothing to check
    }

    @Override
    public void verifyDiagnosticMemoryIdentifier(IDiagnosticMemoryIdentifier element, APIOperationStatus status) {
        // Nothing to check
    }

    @Override
    public void verifyDiagnosticReadMemoryByAddress(IDiagnosticReadMemoryByAddress element, APIOperationStatus status) {
        // Same member name and rule as in DiagnosticReadDataByIdentifier. Only the type name
        // passed in the message tells the two apart in the status.
        if (!element.isReadClassValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readClass", "DiagnosticReadMemoryByAddress", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticReadMemoryByAddressClass(IDiagnosticReadMemoryByAddressClass element, APIOperationStatus status) {
        // Nothing to check
    }

    @Override
    public void verifyDiagnosticRequestDownload(IDiagnosticRequestDownload element, APIOperationStatus status) {
        if (!element.isRequestDownloadClassValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestDownloadClass", "DiagnosticRequestDownload", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticRequestDownloadClass(IDiagnosticRequestDownloadClass element, APIOperationStatus status) {
        // Nothing to check
    }

    @Override
    public void verifyDiagnosticRequestUpload(IDiagnosticRequestUpload element, APIOperationStatus status) {
        if (!element.isRequestUploadClassValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestUploadClass", "DiagnosticRequestUpload", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticRequestUploadClass(IDiagnosticRequestUploadClass element, APIOperationStatus status) {
        // Nothing to check
    }

    @Override
    public void verifyDiagnosticTransferExit(IDiagnosticTransferExit element, APIOperationStatus status) {
        if (!element.isTransferExitClassValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transferExitClass", "DiagnosticTransferExit", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticTransferExitClass(IDiagnosticTransferExitClass element, APIOperationStatus status) {
        // Nothing to check
    }

    @Override
    public void verifyDiagnosticWriteMemoryByAddress(IDiagnosticWriteMemoryByAddress element, APIOperationStatus status) {
        // Same member name as in DiagnosticWriteDataByIdentifier. The type name argument is what
        // distinguishes the two entries.
        if (!element.isWriteClassValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("writeClass", "DiagnosticWriteMemoryByAddress", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticWriteMemoryByAddressClass(IDiagnosticWriteMemoryByAddressClass element, APIOperationStatus status) {
        // Nothing to check
    }

    @Override
    public void verifyDiagnosticPeriodicRate(IDiagnosticPeriodicRate element, APIOperationStatus status) {
        // Only the period of this single rate is checked here. The number of rates is checked in
        // verifyDiagnosticReadDataByPeriodicIDClass.
        if (!element.isPeriodValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "DiagnosticPeriodicRate", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticReadDataByPeriodicID(IDiagnosticReadDataByPeriodicID element, APIOperationStatus status) {
        // Both members use RA1. Both can fire for the same element, readDataClass first.
        if (!element.isReadDataClassValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readDataClass", "DiagnosticReadDataByPeriodicID", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
        if (!element.isDataIdentifierValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticReadDataByPeriodicID", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticReadDataByPeriodicIDClass(IDiagnosticReadDataByPeriodicIDClass element, APIOperationStatus status) {
        // The two attribute checks run first, then the size check below. All three can be reported
        // for the same element, in this order.
        if (!element.isMaxPeriodicDidToReadValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxPeriodicDidToRead", "DiagnosticReadDataByPeriodicIDClass", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
        if (!element.isSchedulerMaxNumberValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("schedulerMaxNumber", "DiagnosticReadDataByPeriodicIDClass", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
        // At least one periodic rate is required. Unlike the other checks, this one tests the list
        // size here rather than asking the element. It reports through RA9A with the required
        // minimum and the actual count as strings, so an empty list gives "1" and "0". The list is
        // fetched even when status is null, and fetched again to build the message.
        if ((element.getPeriodicRates().size() < 1) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("periodicRate", "DiagnosticReadDataByPeriodicIDClass", this.getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getPeriodicRates().size())));
        }
    }

    @Override
    public void verifyDiagnosticReadDTCInformation(IDiagnosticReadDTCInformation element, APIOperationStatus status) {
        if (!element.isReadDTCInformationClassValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readDTCInformationClass", "DiagnosticReadDTCInformation", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticReadDTCInformationClass(IDiagnosticReadDTCInformationClass element, APIOperationStatus status) {
        // Nothing to check
    }

    @Override
    public void verifyDiagnosticDataChangeTrigger(IDiagnosticDataChangeTrigger element, APIOperationStatus status) {
        // The dataIdentifier rule here matches the one in the other elements and uses RA1. Only
        // the type name differs.
        if (!element.isDataIdentifierValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticDataChangeTrigger", this.getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }
}
