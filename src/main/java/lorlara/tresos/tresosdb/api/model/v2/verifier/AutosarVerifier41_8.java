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
 * Provides the verifier callbacks for reference, referrable, engineering object,
 * annotation, time value, tag, systemconst, variation point, interpolation,
 * calibration, data type, unit and compu elements, each reporting failed checks
 * to an operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IClientComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchedAckRequest;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IPPortComSpec;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayout;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutV;

/**
 * Verifier that checks selected attributes of model elements and adds one status entry for each
 * failed check. Every check has the same shape. It asks the element whether one attribute is
 * valid. If not, and a status object was passed, it adds a failure naming the attribute, the
 * element's class and the nearest identifiable's class and path. The attribute and class names are
 * string literals, so renaming a getter does not change the message. A failed check never throws;
 * callers must read the status to see results. Methods with an empty body report nothing for that
 * element type.
 */
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ICompositeNetworkRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationCompositeDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IArgumentDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperationMapping;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableValuePair;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;

/**
 * Per-type checks for model elements. Each method only records problems and never stops at the
 * first one: every failed rule adds one status to the given status object, so one element can
 * yield several entries. A null status makes a method report nothing, but the validity getter
 * still runs, since it is evaluated before the null test.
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IInitEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IInternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IModeSwitchedAckEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IOperationInvokedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ISwcModeManagerErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ISwcModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITimingEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;

/**
 * Overrides the verify methods for port interface, mode, component and runtime event elements,
 * reporting failed checks to the operation status.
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IInstanceEventInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IPPortInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IPortInCompositionTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IRPortInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndDescription;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IArVariableInImplementationDataInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarParameterRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarVariableRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IParameterAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IParameterInAtomicSWCTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IVariableInAtomicSWCTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.includeddatatypes.IIncludedDataTypeSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.runnableentity.IRunnableEntityArgument;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallResultPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.ISynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPortAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IInternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.varianthandling.IVariationPointProxy;

/**
 * Verification hooks for this model variant. Each method checks one element and adds one status
 * entry per failed check, so results pile up in the caller's status instead of stopping at the
 * first failure. Non-empty methods call getters on the element, so it must not be null. A null
 * status still runs every check but records nothing.
 */
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.filter.IDataFilter;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IAbstractEvent;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveAreaNestingOrder;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IComMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ICryptoServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceAlgorithm;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticCapabilityElement;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventManagerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventNeeds;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IExternalTriggeringPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IModeAccessPointIdent;

/*
 * Overrides that check end-to-end protection, composition instance references,
 * data filters, executable entities, OBD and supervised entity service needs.
 * Each override either reports a failed validity check to the operation status
 * or does nothing.
 */
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICode;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICompiler;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementationProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ILinker;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IBswMgrNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceCounterBased;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceMonitorInternal;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceTimeBased;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticCommunicationManagerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEnableConditionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventInfoNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticIoControlNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticOperationCycleNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticRoutineNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticStorageConditionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticValueNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticsCommunicationSecurityNeeds;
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

// Overrides that check diagnostic, DoIP, code, implementation, compiler and linker
// model objects, reporting invalid attributes to the operation status.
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

// Verification overrides for hardware, software context, memory, stack, heap, execution time and
// constant-related model objects, each reporting failed validity checks to the status.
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
 * Verifier that checks model elements for invalid values and reports each
 * failure to the operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwValueCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwValues;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerConfigurationRequirements;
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

// Verify overrides for AUTOSAR model elements, which check validity flags and add failure entries
// to the operation status when a check does not pass.
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerFdConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IJ1939Cluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayPhysicalChannel;

/**
 * Verifier whose checks add a verification failure to the status for each
 * invalid property of the verified object.
 */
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

/**
 * Every override here appends one status entry per failed rule and never stops at the first
 * failure. One object can therefore add several entries, in the order the checks appear. Nothing
 * is thrown for a failed rule, and no result is returned. A null status turns off reporting only:
 * the validity getters in each condition are still called, because they stand left of the status
 * test.
 */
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISegmentPosition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduCounter;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduReplication;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IStaticPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;

/**
 * Each override here tests one model element through its own is...Valid predicates and adds one
 * failure entry to the status for every predicate that returns false. No check returns early, so
 * one call can record several failures, in the order the checks are written. Overrides with an
 * empty body record nothing for that element type, whatever its content. A null element throws
 * NullPointerException on the first predicate call. A null status is accepted.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IEthernetFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ILogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcancommunication.ITtcanAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IGeneralPurposeIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IGeneralPurposePdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IJ1939DcmIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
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
 * Overrides the AbstractVerifier hooks for communication and topology elements. Findings are only
 * added to the given status and no method returns a result, so callers must read the status
 * afterwards to learn whether an element passed.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionBundle;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionIpduIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IAbstractServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDiscoveryTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDoIpEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEventHandler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IGenericTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInfrastructureServices;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInitialSdDelayConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4DhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6DhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastGroup;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanMembership;

/**
 * Verifier overrides for Ethernet, socket, service discovery, time synchronization
 * and VLAN elements, each reporting failed checks to the operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IHttpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIeee1722Tp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Configuration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6Configuration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRequestResponseDelay;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRtpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpUdpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITpPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IUdpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConnectionControl;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpPduPool;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpConfig;

/**
 * Verifier whose methods each test one model element and add one status entry per failed check.
 * Every method assumes a non-null element, because the first call on it would throw a
 * NullPointerException. A null status is accepted: the checks still run, but nothing is recorded
 * and nothing is returned, so the failure cannot be seen by the caller.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISequenceCounterMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISerializationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpPg;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpNode;

/**
 * Verifier for transport-protocol and data-mapping model elements. Each verify method tests
 * attributes of one element and appends one status per failed test to the given
 * APIOperationStatus. No method returns early or returns a result, so a single element can produce
 * several statuses, and callers learn about failures only through the status object.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverCompositeElementToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ITriggerToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.ICommunicationControllerMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IECUMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IHwPortMapping;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCoordinator;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmNode;

/**
 * The methods here override verification hooks for mappings, instance references
 * and network management elements, reporting failed checks to the operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswBackgroundEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeReceiverPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulableEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTriggerDirectImplementation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmNode;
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

/**
 * Each verify method only appends failure entries to the given status. Every check is independent,
 * so one call reports all failing values of an element instead of stopping at the first one. The
 * order of the checks sets the order of the entries.
 */
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallResultPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallReturnsEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswCalledEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataReceivedEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataReceptionPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDirectCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDistinguishedPartition;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswExternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInterruptEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeManagerErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSenderPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchAckRequest;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchedAckEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswOperationInvokedEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswQueuedDataReceptionPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswScheduleEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulerNamePrefix;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTimingEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IRoleBasedBswModuleEntryAssignment;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleClientServerEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.instancerefs.IModeInBswModuleDescriptionInstanceRef;

/**
 * Verify overrides for BSW behaviour, implementation, interface and overview
 * model elements, each reporting failed validity checks to the operation status.
 */
public class AutosarVerifier41_8 extends AbstractVerifier {
    /**
     * Shared instance. This class declares no fields, so a single object can serve every caller.
     */
    public static final AutosarVerifier41_8 INSTANCE = new AutosarVerifier41_8();

    /**
     * Protected, so only subclasses and this package can create instances. Other code goes through
     * INSTANCE.
     */
    protected AutosarVerifier41_8()
    {
    }
                
    /**
     * An empty override adds nothing to status for this element type. The other empty callbacks
     * below behave the same way.
     */
    @Override
    public void verifyAnyInstanceRef(
            final IAnyInstanceRef anyInstanceRef, final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyARPackage(
            final IARPackage aRPackage, final APIOperationStatus status)
    {
    }
                
    /**
     * Four independent checks, each in its own block. A failed check does not skip the others, so
     * one ReferenceBase can add up to four entries, in this order.
     */
    @Override
    public void verifyReferenceBase(
            final IReferenceBase referenceBase, final APIOperationStatus status)
    {
        {
            // The validity test sits left of the && and so runs even when status is null; a null
            // status only drops the report. The element itself must not be null, since the call on
            // it comes before status is looked at.
            if (!referenceBase.isShortLabelValid() && null != status) {
                // The path lookup is made only inside a failing branch, so valid elements never
                // pay for it.
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "shortLabel",
                    "ReferenceBase",
                    getNearestIdentifiableClassNameAndAsPath(referenceBase)));
            }
        }
        {
            if (!referenceBase.isIsDefaultValid() && null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "isDefault",
                    "ReferenceBase",
                    getNearestIdentifiableClassNameAndAsPath(referenceBase)));
            }
        }
        {
            if (!referenceBase.isBaseIsThisPackageValid() && null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "baseIsThisPackage",
                    "ReferenceBase",
                    getNearestIdentifiableClassNameAndAsPath(referenceBase)));
            }
        }
        {
            if (!referenceBase.isIsGlobalValid() && null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "isGlobal",
                    "ReferenceBase",
                    getNearestIdentifiableClassNameAndAsPath(referenceBase)));
            }
        }
    }
                
    @Override
    public void verifySingleLanguageReferrable(
            final ISingleLanguageReferrable singleLanguageReferrable,
            final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyIdentifiable(
            final IIdentifiable identifiable, final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyReferrable(
            final IReferrable referrable, final APIOperationStatus status)
    {
        {
            // shortName is the only feature checked for a Referrable here. Failure adds one AA3
            // entry that names the element through its nearest identifiable path.
            if (!referrable.isShortNameValid() && null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "shortName",
                    "Referrable",
                    getNearestIdentifiableClassNameAndAsPath(referrable)));
            }
        }
    }
                
    @Override
    public void verifyAutosarEngineeringObject(
            final IAutosarEngineeringObject autosarEngineeringObject,
            final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyEngineeringObject(
            final IEngineeringObject engineeringObject, final APIOperationStatus status)
    {
        {
            // Category and shortLabel are checked independently, so one EngineeringObject can add
            // two AA3 entries, category first.
            if (!engineeringObject.isCategoryValid() && null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "category",
                    "EngineeringObject",
                    getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
            }
        }
        {
            if (!engineeringObject.isShortLabelValid() && null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "shortLabel",
                    "EngineeringObject",
                    getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
            }
        }
    }
                
    @Override
    public void verifyGeneralAnnotation(
            final IGeneralAnnotation generalAnnotation, final APIOperationStatus status)
    {
        {
            // annotationOrigin is the only check for a GeneralAnnotation, and it adds at most one
            // entry.
            if (!generalAnnotation.isAnnotationOriginValid() && null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "annotationOrigin",
                    "GeneralAnnotation",
                    getNearestIdentifiableClassNameAndAsPath(generalAnnotation)));
            }
        }
    }
                
    @Override
    public void verifyCollection(
            final ICollection collection, final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyTimeValue(
            final ITimeValue timeValue, final APIOperationStatus status)
    {
        {
            // cseCode and cseCodeFactor are tested separately, so a TimeValue can report either
            // one or both.
            if (!timeValue.isCseCodeValid() && null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "cseCode",
                    "TimeValue",
                    getNearestIdentifiableClassNameAndAsPath(timeValue)));
            }
        }
        {
            if (!timeValue.isCseCodeFactorValid() && null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "cseCodeFactor",
                    "TimeValue",
                    getNearestIdentifiableClassNameAndAsPath(timeValue)));
            }
        }
    }
                
    @Override
    public void verifyTagWithOptionalValue(
            final ITagWithOptionalValue tagWithOptionalValue,
            final APIOperationStatus status)
    {
        {
            // Only the key is checked. A TagWithOptionalValue adds at most one entry whatever its
            // value holds.
            if (!tagWithOptionalValue.isKeyValid() && null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "key",
                    "TagWithOptionalValue",
                    getNearestIdentifiableClassNameAndAsPath(tagWithOptionalValue)));
            }
        }
    }
                
    @Override
    public void verifySwSystemconstantValueSet(
            final ISwSystemconstantValueSet swSystemconstantValueSet,
            final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifySwSystemconstValue(
            final ISwSystemconstValue swSystemconstValue,
            final APIOperationStatus status)
    {
        {
            // The value and the systemconst are checked separately, so a SwSystemconstValue can
            // add two entries, value first.
            if (!swSystemconstValue.isValueValid() && null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "value",
                    "SwSystemconstValue",
                    getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
            }
        }
        {
            // The systemconst feature is reported with RA1, while value above uses AA3. The two
            // failures differ by status code as well as by feature name.
            if (!swSystemconstValue.isSwSystemconstValid() && null != status) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "swSystemconst",
                    "SwSystemconstValue",
                    getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
            }
        }
    }
                
    @Override
    public void verifyPredefinedVariant(
            final IPredefinedVariant predefinedVariant,
            final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifySwSystemconstDependentFormula(
            final ISwSystemconstDependentFormula swSystemconstDependentFormula,
            final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyAttributeValueVariationPoint(
            final IAttributeValueVariationPoint attributeValueVariationPoint,
            final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyBooleanValueVariationPoint(
            final IBooleanValueVariationPoint booleanValueVariationPoint,
            final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyFloatValueVariationPoint(
            final IFloatValueVariationPoint floatValueVariationPoint,
            final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyIntegerValueVariationPoint(
            final IIntegerValueVariationPoint integerValueVariationPoint,
            final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyNumericalValueVariationPoint(
            final INumericalValueVariationPoint numericalValueVariationPoint,
            final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyPositiveIntegerValueVariationPoint(
            final IPositiveIntegerValueVariationPoint positiveIntegerValueVariationPoint,
            final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyUnlimitedIntegerValueVariationPoint(
            final IUnlimitedIntegerValueVariationPoint unlimitedIntegerValueVariationPoint,
            final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyFormulaExpression(
            final IFormulaExpression formulaExpression, final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyInterpolationRoutine(
            final IInterpolationRoutine interpolationRoutine,
            final APIOperationStatus status)
    {
        {
            if (!interpolationRoutine.isShortLabelValid() && null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "shortLabel",
                    "InterpolationRoutine",
                    getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
            }
        }
        {
            if (!interpolationRoutine.isIsDefaultValid() && null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "isDefault",
                    "InterpolationRoutine",
                    getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
            }
        }
        {
            // The routine feature uses RA1, while the two checks above use AA3. All three run even
            // if an earlier one fails.
            if (!interpolationRoutine.isInterpolationRoutineValid()
                    && null != status) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "interpolationRoutine",
                    "InterpolationRoutine",
                    getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
            }
        }
    }
                
    @Override
    public void verifyInterpolationRoutineMapping(
            final IInterpolationRoutineMapping interpolationRoutineMapping,
            final APIOperationStatus status)
    {
        {
            // The size is read before status is checked, so it is taken even when nothing will be
            // reported. Only an empty collection fails; one routine or more passes.
            if (interpolationRoutineMapping.getInterpolationRoutines().size() < 1
                    && null != status) {
                // RA9A carries two extra strings, the required minimum and the actual count. An
                // empty mapping yields "1" and "0".
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
                    "interpolationRoutine",
                    "InterpolationRoutineMapping",
                    getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping),
                    "1",
                    Integer.toString(interpolationRoutineMapping
                        .getInterpolationRoutines().size())));
            }
        }
        {
            // The record layout check runs even when the routine list was found empty, so an
            // invalid mapping can add both entries.
            if (!interpolationRoutineMapping.isSwRecordLayoutValid()
                    && null != status) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "swRecordLayout",
                    "InterpolationRoutineMapping",
                    getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping)));
            }
        }
    }
                
    @Override
    public void verifyInterpolationRoutineMappingSet(
            final IInterpolationRoutineMappingSet interpolationRoutineMappingSet,
            final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyCalibrationParameterValue(
            final ICalibrationParameterValue calibrationParameterValue,
            final APIOperationStatus status)
    {
        {
            // The initialized parameter is the only check for a CalibrationParameterValue. It is
            // reported with RA1.
            if (!calibrationParameterValue.isInitializedParameterValid()
                    && null != status) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "initializedParameter",
                    "CalibrationParameterValue",
                    getNearestIdentifiableClassNameAndAsPath(calibrationParameterValue)));
            }
        }
    }
                
    @Override
    public void verifyCalibrationParameterValueSet(
            final ICalibrationParameterValueSet calibrationParameterValueSet,
            final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyApplicationCompositeDataType(
            final IApplicationCompositeDataType applicationCompositeDataType,
            final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyApplicationDataType(
            final IApplicationDataType applicationDataType,
            final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyAutosarDataType(
            final IAutosarDataType autosarDataType, final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyDataTypeMap(final IDataTypeMap dataTypeMap,
            final APIOperationStatus status)
    {
        {
            // The implementation type is checked before the application type, and both use RA1. A
            // map with neither valid adds two entries, in this order.
            if (!dataTypeMap.isImplementationDataTypeValid() && null != status) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "implementationDataType",
                    "DataTypeMap",
                    getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
            }
        }
        {
            if (!dataTypeMap.isApplicationDataTypeValid() && null != status) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "applicationDataType",
                    "DataTypeMap",
                    getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
            }
        }
    }
                
    @Override
    public void verifyDataTypeMappingSet(
            final IDataTypeMappingSet dataTypeMappingSet,
            final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyApplicationPrimitiveDataType(
            final IApplicationPrimitiveDataType applicationPrimitiveDataType,
            final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyApplicationArrayDataType(
            final IApplicationArrayDataType applicationArrayDataType,
            final APIOperationStatus status)
    {
        {
            // The array element is reported with RA7 and no counts, unlike the record check below,
            // which also gives minimum and actual size.
            if (!applicationArrayDataType.isElementValid() && null != status) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                    "element",
                    "ApplicationArrayDataType",
                    getNearestIdentifiableClassNameAndAsPath(applicationArrayDataType)));
            }
        }
    }
                
    @Override
    public void verifyApplicationRecordDataType(
            final IApplicationRecordDataType applicationRecordDataType,
            final APIOperationStatus status)
    {
        {
            // Same rule as the routine mapping. A record with no elements fails, and the count is
            // taken whether or not status is null.
            if (applicationRecordDataType.getElements().size() < 1 && null != status) {
                // RA11A gets the minimum "1" and the actual size as strings. An empty record gives
                // "1" and "0".
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                    "element",
                    "ApplicationRecordDataType",
                    getNearestIdentifiableClassNameAndAsPath(applicationRecordDataType),
                    "1",
                    Integer.toString(applicationRecordDataType.getElements().size())));
            }
        }
    }
                
    @Override
    public void verifyUnit(final IUnit unit, final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyUnitGroup(final IUnitGroup unitGroup,
            final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyPhysicalDimension(
            final IPhysicalDimension physicalDimension, final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyPhysicalDimensionMapping(
            final IPhysicalDimensionMapping physicalDimensionMapping,
            final APIOperationStatus status)
    {
        {
            // The second dimension is checked before the first, so when both fail its entry is
            // added first. Keep this order if anything reads status entries in sequence.
            if (!physicalDimensionMapping.isSecondPhysicalDimensionValid()
                    && null != status) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "secondPhysicalDimension",
                    "PhysicalDimensionMapping",
                    getNearestIdentifiableClassNameAndAsPath(physicalDimensionMapping)));
            }
        }
        {
            if (!physicalDimensionMapping.isFirstPhysicalDimensionValid()
                    && null != status) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "firstPhysicalDimension",
                    "PhysicalDimensionMapping",
                    getNearestIdentifiableClassNameAndAsPath(physicalDimensionMapping)));
            }
        }
    }
                
    @Override
    public void verifyPhysicalDimensionMappingSet(
            final IPhysicalDimensionMappingSet physicalDimensionMappingSet,
            final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyCompu(final ICompu compu, final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyCompuConst(final ICompuConst compuConst,
            final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyCompuMethod(final ICompuMethod compuMethod,
            final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyCompuNominatorDenominator(
            final ICompuNominatorDenominator compuNominatorDenominator,
            final APIOperationStatus status)
    {
    }
                
    @Override
    public void verifyCompuRationalCoeffs(
            final ICompuRationalCoeffs compuRationalCoeffs,
            final APIOperationStatus status)
    {
        {
            // The numerator is checked before the denominator, and both use RA7. Each failure adds
            // its own entry.
            if (!compuRationalCoeffs.isCompuNumeratorValid() && null != status) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                    "compuNumerator",
                    "CompuRationalCoeffs",
                    getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs)));
            }
        }
        {
            if (!compuRationalCoeffs.isCompuDenominatorValid() && null != status) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                    "compuDenominator",
                    "CompuRationalCoeffs",
                    getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs)));
            }
        }
    }
                
    @Override
    public void verifyCompuScale(final ICompuScale compuScale,
            final APIOperationStatus status)
    {
    }
                

 

	@Override
	public void verifySwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup, APIOperationStatus status) {
		// The validity getter is evaluated before the null test on status, so it runs even when no
		// status is given. A null element therefore throws NullPointerException here rather than
		// being skipped. A null status only silences the report.
		if(!swRecordLayoutGroup.isShortLabelValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"shortLabel", "SwRecordLayoutGroup", getNearestIdentifiableClassNameAndAsPath(swRecordLayoutGroup)));
	}

	@Override
	public void verifySwRecordLayoutV(ISwRecordLayoutV swRecordLayoutV, APIOperationStatus status) {
		if(!swRecordLayoutV.isShortLabelValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"shortLabel", "SwRecordLayoutV", getNearestIdentifiableClassNameAndAsPath(swRecordLayoutV)));
	}

	@Override
	public void verifySwRecordLayout(ISwRecordLayout swRecordLayout, APIOperationStatus status) {
		// This check uses the RA7 failure code, while the shortLabel checks above use AA3. The
		// code is chosen per attribute, so keep it when editing the message.
		if(!swRecordLayout.isSwRecordLayoutGroupValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"swRecordLayoutGroup", "SwRecordLayout", getNearestIdentifiableClassNameAndAsPath(swRecordLayout)));
	}

	/**
	 * Empty body: this verifier records nothing for a variable data prototype.
	 */
	@Override
	public void verifyVariableDataPrototype(IVariableDataPrototype variableDataPrototype, APIOperationStatus status) {
	}

	@Override
	public void verifyAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype, APIOperationStatus status) {
		if(!autosarDataPrototype.isTypeValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"type", "AutosarDataPrototype", getNearestIdentifiableClassNameAndAsPath(autosarDataPrototype)));
	}

	@Override
	public void verifyApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype, APIOperationStatus status) {
		// Same type check as for AutosarDataPrototype, but with its own class name literal, so the
		// message names the composite element class.
		if(!applicationCompositeElementDataPrototype.isTypeValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"type", "ApplicationCompositeElementDataPrototype", getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementDataPrototype)));
	}

	@Override
	public void verifyApplicationArrayElement(IApplicationArrayElement applicationArrayElement, APIOperationStatus status) {
		// Only maxNumberOfElements is checked here, reported with AA3.
		if(!applicationArrayElement.isMaxNumberOfElementsValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"maxNumberOfElements", "ApplicationArrayElement", getNearestIdentifiableClassNameAndAsPath(applicationArrayElement)));
	}

	@Override
	public void verifyApplicationRecordElement(IApplicationRecordElement applicationRecordElement, APIOperationStatus status) {
	}

	@Override
	public void verifyParameterDataPrototype(IParameterDataPrototype parameterDataPrototype, APIOperationStatus status) {
	}

	@Override
	public void verifyPPortPrototype(IPPortPrototype pPortPrototype, APIOperationStatus status) {
		if(!pPortPrototype.isProvidedInterfaceValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"providedInterface", "PPortPrototype", getNearestIdentifiableClassNameAndAsPath(pPortPrototype)));
	}

	@Override
	public void verifyRPortPrototype(IRPortPrototype rPortPrototype, APIOperationStatus status) {
		if(!rPortPrototype.isRequiredInterfaceValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"requiredInterface", "RPortPrototype", getNearestIdentifiableClassNameAndAsPath(rPortPrototype)));
	}

	/**
	 * The interface checks for ports are in the P and R port methods above; the common port
	 * prototype adds none.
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
	public void verifyPModeGroupInAtomicSwcInstanceRef(IPModeGroupInAtomicSwcInstanceRef pModeGroupInAtomicSwcInstanceRef, APIOperationStatus status) {
		// Both checks always run. A ref with neither a valid context port nor a valid target mode
		// group gets two entries, in this order.
		if(!pModeGroupInAtomicSwcInstanceRef.isContextPPortValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"contextPPort", "PModeGroupInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));

		if(!pModeGroupInAtomicSwcInstanceRef.isTargetModeGroupValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"targetModeGroup", "PModeGroupInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));
	}

	@Override
	public void verifyRModeGroupInAtomicSWCInstanceRef(IRModeGroupInAtomicSWCInstanceRef rModeGroupInAtomicSWCInstanceRef, APIOperationStatus status) {
		if(!rModeGroupInAtomicSWCInstanceRef.isContextRPortValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"contextRPort", "RModeGroupInAtomicSWCInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));

		if(!rModeGroupInAtomicSWCInstanceRef.isTargetModeGroupValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"targetModeGroup", "RModeGroupInAtomicSWCInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));
	}

	@Override
	public void verifyRModeInAtomicSwcInstanceRef(IRModeInAtomicSwcInstanceRef rModeInAtomicSwcInstanceRef, APIOperationStatus status) {
		// Three independent checks on the same ref. Each invalid attribute adds its own entry, so
		// up to three entries are added, in the order written here.
		if(!rModeInAtomicSwcInstanceRef.isContextModeDeclarationGroupPrototypeValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"contextModeDeclarationGroupPrototype", "RModeInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));

		if(!rModeInAtomicSwcInstanceRef.isContextPortValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"contextPort", "RModeInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));

		if(!rModeInAtomicSwcInstanceRef.isTargetModeDeclarationValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"targetModeDeclaration", "RModeInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
	}

	@Override
	public void verifyInnerPortGroupInCompositionInstanceRef(IInnerPortGroupInCompositionInstanceRef innerPortGroupInCompositionInstanceRef, APIOperationStatus status) {
		// The context list must hold at least one entry, so only an empty list is reported.
		// getContexts() must not return null, because size() is called on it directly. The list is
		// read again for the message, so the count shown is the size at reporting time.
		if(innerPortGroupInCompositionInstanceRef.getContexts().size() < 1 && status != null)
		{
			// The expected minimum and the actual count are passed as strings. For an empty list
			// the entry carries "1" and "0".
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
					"context", "InnerPortGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerPortGroupInCompositionInstanceRef),
					"1", Integer.toString(innerPortGroupInCompositionInstanceRef.getContexts().size())));
		}

		// The target check runs whether or not the context check failed, so one ref can add two
		// entries.
		if(!innerPortGroupInCompositionInstanceRef.isTargetValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"target", "InnerPortGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerPortGroupInCompositionInstanceRef)));
	}

	@Override
	public void verifyModeGroupInAtomicSwcInstanceRef(IModeGroupInAtomicSwcInstanceRef modeGroupInAtomicSwcInstanceRef, APIOperationStatus status) {
	}

	@Override
	public void verifyRPortComSpec(IRPortComSpec rPortComSpec, APIOperationStatus status) {
	}

	@Override
	public void verifyModeSwitchedAckRequest(IModeSwitchedAckRequest modeSwitchedAckRequest, APIOperationStatus status) {
		// The timeout is checked with AA3, the same as the timeout of a transmission
		// acknowledgement request below.
		if(!modeSwitchedAckRequest.isTimeoutValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"timeout", "ModeSwitchedAckRequest", getNearestIdentifiableClassNameAndAsPath(modeSwitchedAckRequest)));
	}

	@Override
	public void verifySenderComSpec(ISenderComSpec senderComSpec, APIOperationStatus status) {
		// Two AA3 checks and one RA1 check. A later check still runs after an earlier one has
		// failed, and each failure adds its own entry.
		if(!senderComSpec.isHandleOutOfRangeValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"handleOutOfRange", "SenderComSpec", getNearestIdentifiableClassNameAndAsPath(senderComSpec)));

		if(!senderComSpec.isUsesEndToEndProtectionValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"usesEndToEndProtection", "SenderComSpec", getNearestIdentifiableClassNameAndAsPath(senderComSpec)));

		if(!senderComSpec.isDataElementValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"dataElement", "SenderComSpec", getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
	}

	@Override
	public void verifyTransmissionAcknowledgementRequest(ITransmissionAcknowledgementRequest transmissionAcknowledgementRequest, APIOperationStatus status) {
		if(!transmissionAcknowledgementRequest.isTimeoutValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"timeout", "TransmissionAcknowledgementRequest", getNearestIdentifiableClassNameAndAsPath(transmissionAcknowledgementRequest)));
	}

	@Override
	public void verifyQueuedSenderComSpec(IQueuedSenderComSpec queuedSenderComSpec, APIOperationStatus status) {
	}

	@Override
	public void verifyServerComSpec(IServerComSpec serverComSpec, APIOperationStatus status) {
		// queueLength is reported with AA3 and operation with RA1. The two checks are independent,
		// so both can appear.
		if(!serverComSpec.isQueueLengthValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"queueLength", "ServerComSpec", getNearestIdentifiableClassNameAndAsPath(serverComSpec)));

		if(!serverComSpec.isOperationValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"operation", "ServerComSpec", getNearestIdentifiableClassNameAndAsPath(serverComSpec)));
	}

	@Override
	public void verifyReceiverComSpec(IReceiverComSpec receiverComSpec, APIOperationStatus status) {
		// The receiver side mirrors the sender checks but has no end-to-end protection check.
		if(!receiverComSpec.isHandleOutOfRangeValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"handleOutOfRange", "ReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(receiverComSpec)));

		if(!receiverComSpec.isDataElementValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"dataElement", "ReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(receiverComSpec)));
	}

	@Override
	public void verifyQueuedReceiverComSpec(IQueuedReceiverComSpec queuedReceiverComSpec, APIOperationStatus status) {
		// Only the queue length is checked for queued receivers, reported with AA3.
		if(!queuedReceiverComSpec.isQueueLengthValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"queueLength", "QueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(queuedReceiverComSpec)));
	}

	@Override
	public void verifyClientComSpec(IClientComSpec clientComSpec, APIOperationStatus status) {
		if(!clientComSpec.isOperationValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"operation", "ClientComSpec", getNearestIdentifiableClassNameAndAsPath(clientComSpec)));
	}

	@Override
	public void verifyPPortComSpec(IPPortComSpec pPortComSpec, APIOperationStatus status) {
	}

	@Override
	public void verifyModeSwitchReceiverComSpec(IModeSwitchReceiverComSpec modeSwitchReceiverComSpec, APIOperationStatus status) {
		if(!modeSwitchReceiverComSpec.isSupportsAsynchronousModeSwitchValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"supportsAsynchronousModeSwitch", "ModeSwitchReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(modeSwitchReceiverComSpec)));
	}

	@Override
	public void verifyModeSwitchSenderComSpec(IModeSwitchSenderComSpec modeSwitchSenderComSpec, APIOperationStatus status) {

		// The first two arguments are the feature name and the element type as literal strings.
		// They are not derived from the interfaces, so renaming a feature or type needs a matching
		// edit here. The third argument locates the element through
		// getNearestIdentifiableClassNameAndAsPath.
		if (!modeSwitchSenderComSpec.isQueueLengthValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "ModeSwitchSenderComSpec",
					getNearestIdentifiableClassNameAndAsPath(modeSwitchSenderComSpec)));
		}
		// This check is independent of the queue length check above. An element failing both gets
		// two entries, in this order.
		if (!modeSwitchSenderComSpec.isModeGroupValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "ModeSwitchSenderComSpec",
					getNearestIdentifiableClassNameAndAsPath(modeSwitchSenderComSpec)));
		}

	}

	@Override
	public void verifyNvRequireComSpec(INvRequireComSpec nvRequireComSpec, APIOperationStatus status) {

		if (!nvRequireComSpec.isVariableValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variable", "NvRequireComSpec",
					getNearestIdentifiableClassNameAndAsPath(nvRequireComSpec)));
		}

	}

	@Override
	public void verifyParameterProvideComSpec(IParameterProvideComSpec parameterProvideComSpec, APIOperationStatus status) {

		if (!parameterProvideComSpec.isParameterValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("parameter", "ParameterProvideComSpec",
					getNearestIdentifiableClassNameAndAsPath(parameterProvideComSpec)));
		}

	}

	@Override
	public void verifyParameterRequireComSpec(IParameterRequireComSpec parameterRequireComSpec, APIOperationStatus status) {

		if (!parameterRequireComSpec.isParameterValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("parameter", "ParameterRequireComSpec",
					getNearestIdentifiableClassNameAndAsPath(parameterRequireComSpec)));
		}

	}

	@Override
	public void verifyNonqueuedSenderComSpec(INonqueuedSenderComSpec nonqueuedSenderComSpec, APIOperationStatus status) {

		if (!nonqueuedSenderComSpec.isInitValueValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("initValue", "NonqueuedSenderComSpec",
					getNearestIdentifiableClassNameAndAsPath(nonqueuedSenderComSpec)));
		}

	}

	@Override
	public void verifyNonqueuedReceiverComSpec(INonqueuedReceiverComSpec nonqueuedReceiverComSpec, APIOperationStatus status) {

		// The four checks below are independent and report in this order, one entry per failed
		// attribute.
		if (!nonqueuedReceiverComSpec.isAliveTimeoutValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("aliveTimeout",
					"NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
		}
		if (!nonqueuedReceiverComSpec.isHandleTimeoutTypeValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleTimeoutType",
					"NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
		}
		if (!nonqueuedReceiverComSpec.isHandleNeverReceivedValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleNeverReceived",
					"NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
		}
		if (!nonqueuedReceiverComSpec.isEnableUpdateValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableUpdate",
					"NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
		}

	}

	@Override
	public void verifyNvProvideComSpec(INvProvideComSpec nvProvideComSpec, APIOperationStatus status) {

		if (!nvProvideComSpec.isVariableValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variable", "NvProvideComSpec",
					getNearestIdentifiableClassNameAndAsPath(nvProvideComSpec)));
		}

	}

	@Override
	public void verifyCompositeNetworkRepresentation(ICompositeNetworkRepresentation compositeNetworkRepresentation,
			APIOperationStatus status) {

		// The leaf element and network representation checks are independent, so both can be
		// reported for one element.
		if (!compositeNetworkRepresentation.isLeafElementValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("leafElement",
					"CompositeNetworkRepresentation", getNearestIdentifiableClassNameAndAsPath(compositeNetworkRepresentation)));
		}
		if (!compositeNetworkRepresentation.isNetworkRepresentationValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("networkRepresentation",
					"CompositeNetworkRepresentation", getNearestIdentifiableClassNameAndAsPath(compositeNetworkRepresentation)));
		}

	}

	@Override
	public void verifyApplicationError(IApplicationError applicationError, APIOperationStatus status) {

		if (!applicationError.isErrorCodeValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("errorCode", "ApplicationError",
					getNearestIdentifiableClassNameAndAsPath(applicationError)));
		}

	}

	@Override
	public void verifyPortInterface(IPortInterface portInterface, APIOperationStatus status) {

		if (!portInterface.isIsServiceValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isService", "PortInterface",
					getNearestIdentifiableClassNameAndAsPath(portInterface)));
		}

	}

	@Override
	public void verifyClientServerInterface(IClientServerInterface clientServerInterface, APIOperationStatus status) {

		// Requires at least one operation. RA11A takes the required minimum and the actual count
		// as strings after the location, so an interface with no operations reports "1" and "0".
		if ((clientServerInterface.getOperations().size() < 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("operation", "ClientServerInterface",
					getNearestIdentifiableClassNameAndAsPath(clientServerInterface), "1", Integer.toString(clientServerInterface.getOperations().size())));
		}

	}

	@Override
	public void verifySenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface, APIOperationStatus status) {

		// Uses the same lower bound of one as for operations. An interface with no data elements
		// reports "1" and "0".
		if ((senderReceiverInterface.getDataElements().size() < 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("dataElement",
					"SenderReceiverInterface", getNearestIdentifiableClassNameAndAsPath(senderReceiverInterface), "1", Integer.toString(senderReceiverInterface.getDataElements().size())));
		}

	}

	@Override
	public void verifyDataInterface(IDataInterface dataInterface, APIOperationStatus status) {

	}

	@Override
	public void verifyParameterInterface(IParameterInterface parameterInterface, APIOperationStatus status) {

		// Requires at least one parameter. The arguments follow the RA11A pattern of minimum and
		// then actual count.
		if ((parameterInterface.getParameters().size() < 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("parameter", "ParameterInterface",
					getNearestIdentifiableClassNameAndAsPath(parameterInterface), "1", Integer.toString(parameterInterface.getParameters().size())));
		}

	}

	@Override
	public void verifyClientServerOperation(IClientServerOperation clientServerOperation, APIOperationStatus status) {

	}

	@Override
	public void verifyArgumentDataPrototype(IArgumentDataPrototype argumentDataPrototype, APIOperationStatus status) {

		if (!argumentDataPrototype.isDirectionValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction", "ArgumentDataPrototype",
					getNearestIdentifiableClassNameAndAsPath(argumentDataPrototype)));
		}

	}

	@Override
	public void verifyPortInterfaceMapping(IPortInterfaceMapping portInterfaceMapping, APIOperationStatus status) {

	}

	@Override
	public void verifyNvDataInterface(INvDataInterface nvDataInterface, APIOperationStatus status) {

		// Requires at least one nvData entry. An empty list reports "1" and "0".
		if ((nvDataInterface.getNvDatas().size() < 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nvData", "NvDataInterface",
					getNearestIdentifiableClassNameAndAsPath(nvDataInterface), "1", Integer.toString(nvDataInterface.getNvDatas().size())));
		}

	}

	@Override
	public void verifyInvalidationPolicy(IInvalidationPolicy invalidationPolicy, APIOperationStatus status) {

		if (!invalidationPolicy.isDataElementValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement", "InvalidationPolicy",
					getNearestIdentifiableClassNameAndAsPath(invalidationPolicy)));
		}

	}

	@Override
	public void verifyModeSwitchInterface(IModeSwitchInterface modeSwitchInterface, APIOperationStatus status) {

		if (!modeSwitchInterface.isModeGroupValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeGroup", "ModeSwitchInterface",
					getNearestIdentifiableClassNameAndAsPath(modeSwitchInterface)));
		}

	}

	@Override
	public void verifyTriggerInterface(ITriggerInterface triggerInterface, APIOperationStatus status) {

		// Requires at least one trigger. An empty list reports "1" and "0".
		if ((triggerInterface.getTriggers().size() < 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("trigger", "TriggerInterface",
					getNearestIdentifiableClassNameAndAsPath(triggerInterface), "1", Integer.toString(triggerInterface.getTriggers().size())));
		}

	}

	@Override
	public void verifyPortInterfaceMappingSet(IPortInterfaceMappingSet portInterfaceMappingSet, APIOperationStatus status) {

		// Requires at least one port interface mapping. An empty set reports "1" and "0".
		if ((portInterfaceMappingSet.getPortInterfaceMappings().size() < 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("portInterfaceMapping",
					"PortInterfaceMappingSet", getNearestIdentifiableClassNameAndAsPath(portInterfaceMappingSet), "1", Integer.toString(portInterfaceMappingSet.getPortInterfaceMappings().size())));
		}

	}

	@Override
	public void verifyVariableAndParameterInterfaceMapping(IVariableAndParameterInterfaceMapping variableAndParameterInterfaceMapping, APIOperationStatus status) {

		// Requires at least one data mapping. RA9A takes the same minimum and count arguments as
		// RA11A, so an empty list reports "1" and "0".
		if ((variableAndParameterInterfaceMapping.getDataMappings().size() < 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dataMapping",
					"VariableAndParameterInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(variableAndParameterInterfaceMapping), "1", Integer.toString(variableAndParameterInterfaceMapping.getDataMappings().size())));
		}

	}

	@Override
	public void verifyDataPrototypeMapping(IDataPrototypeMapping dataPrototypeMapping, APIOperationStatus status) {

		// The count is taken once for the range test, and the message reads it again.
		int size = dataPrototypeMapping.getTextTableMappings().size();
		// The allowed range is 0 to 2 text table mappings, passed as "0" and "2" followed by the
		// actual count. For example, three mappings report "0", "2", "3". This test runs before
		// the prototype checks, so its entry comes first.
		if (((size > 2) || (size < 0)) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping",
					"DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping), "0", "2", Integer.toString(dataPrototypeMapping.getTextTableMappings().size())));
		}
		// The second prototype is checked before the first. When both fail, the
		// "secondDataPrototype" entry precedes "firstDataPrototype".
		if (!dataPrototypeMapping.isSecondDataPrototypeValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondDataPrototype",
					"DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping)));
		}
		if (!dataPrototypeMapping.isFirstDataPrototypeValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstDataPrototype",
					"DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping)));
		}

	}

	@Override
	public void verifyTextTableMapping(ITextTableMapping textTableMapping, APIOperationStatus status) {

		// Identical mapping and mapping direction are checked separately, and each failure adds
		// its own entry.
		if (!textTableMapping.isIdenticalMappingValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("identicalMapping", "TextTableMapping",
					getNearestIdentifiableClassNameAndAsPath(textTableMapping)));
		}
		if (!textTableMapping.isMappingDirectionValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("mappingDirection", "TextTableMapping",
					getNearestIdentifiableClassNameAndAsPath(textTableMapping)));
		}

	}

	@Override
	public void verifyTextTableValuePair(ITextTableValuePair textTableValuePair, APIOperationStatus status) {

		// Each value of the pair is checked on its own, so a pair with both values invalid yields
		// two entries.
		if (!textTableValuePair.isFirstValueValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("firstValue", "TextTableValuePair",
					getNearestIdentifiableClassNameAndAsPath(textTableValuePair)));
		}
		if (!textTableValuePair.isSecondValueValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("secondValue", "TextTableValuePair",
					getNearestIdentifiableClassNameAndAsPath(textTableValuePair)));
		}

	}

	@Override
	public void verifyModeInterfaceMapping(IModeInterfaceMapping modeInterfaceMapping, APIOperationStatus status) {

		if (!modeInterfaceMapping.isModeMappingValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeMapping", "ModeInterfaceMapping",
					getNearestIdentifiableClassNameAndAsPath(modeInterfaceMapping)));
		}

	}

	@Override
	public void verifyClientServerInterfaceMapping(IClientServerInterfaceMapping clientServerInterfaceMapping, APIOperationStatus status) {

		// Requires at least one operation mapping. An empty list reports "1" and "0" through RA9A.
		if ((clientServerInterfaceMapping.getOperationMappings().size() < 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("operationMapping",
					"ClientServerInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(clientServerInterfaceMapping), "1", Integer.toString(clientServerInterfaceMapping.getOperationMappings().size())));
		}

	}

	@Override
	public void verifyClientServerOperationMapping(IClientServerOperationMapping clientServerOperationMapping, APIOperationStatus status) {

		// The second operation is checked before the first, matching the order used for data
		// prototype mappings. When both fail, "secondOperation" is reported first.
		if (!clientServerOperationMapping.isSecondOperationValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondOperation",
					"ClientServerOperationMapping", getNearestIdentifiableClassNameAndAsPath(clientServerOperationMapping)));
		}
		if (!clientServerOperationMapping.isFirstOperationValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstOperation",
					"ClientServerOperationMapping", getNearestIdentifiableClassNameAndAsPath(clientServerOperationMapping)));
		}

	}

	@Override
	public void verifyTriggerInterfaceMapping(ITriggerInterfaceMapping triggerInterfaceMapping, APIOperationStatus status) {

		// Requires at least one trigger mapping. An empty list reports "1" and "0" through RA9A.
		if ((triggerInterfaceMapping.getTriggerMappings().size() < 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("triggerMapping",
					"TriggerInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(triggerInterfaceMapping), "1", Integer.toString(triggerInterfaceMapping.getTriggerMappings().size())));
		}

	}

	@Override
	public void verifyApplicationCompositeDataTypeSubElementRef(IApplicationCompositeDataTypeSubElementRef applicationCompositeDataTypeSubElementRef, APIOperationStatus status) {

		// Only the referenced composite element is checked for this type, and a failure is
		// reported under RA7.
		if (!applicationCompositeDataTypeSubElementRef.isApplicationCompositeElementValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("applicationCompositeElement",
					"ApplicationCompositeDataTypeSubElementRef", getNearestIdentifiableClassNameAndAsPath(applicationCompositeDataTypeSubElementRef)));
		}

	}

	@Override
	public void verifySubElementRef(ISubElementRef subElementRef, APIOperationStatus status) {

	}

    @Override
    public void verifyImplementationDataTypeSubElementRef(IImplementationDataTypeSubElementRef implementationdatatypesubelementref, APIOperationStatus status) {
if (!implementationdatatypesubelementref.isImplementationDataTypeElementValid()) {
// With a null status the element is still queried, but nothing is recorded. The same rule holds
// for every check in this class.
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("implementationDataTypeElement", "ImplementationDataTypeSubElementRef", getNearestIdentifiableClassNameAndAsPath(implementationdatatypesubelementref)));
}
}
    }

    @Override
    public void verifySubElementMapping(ISubElementMapping submapping, APIOperationStatus status) {
{
int n = submapping.getTextTableMappings().size();
// Zero, one or two text table mappings pass. Three or more are reported with the bounds "0" and
// "2" and the actual count, so four mappings produce "0", "2", "4".
if ((n > 2) || (n < 0)) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping", "SubElementMapping", getNearestIdentifiableClassNameAndAsPath(submapping), "0", "2", Integer.toString(submapping.getTextTableMappings().size())));
}
}
}
    }

    @Override
    public void verifyModeDeclarationMappingSet(IModeDeclarationMappingSet modedeclarationmappingset, APIOperationStatus status) {
// Only an empty mapping list fails. The message gives "1" as the minimum and the actual size,
// which is always "0" when reported.
if (modedeclarationmappingset.getModeDeclarationMappings().size() < 1) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("modeDeclarationMapping", "ModeDeclarationMappingSet", getNearestIdentifiableClassNameAndAsPath(modedeclarationmappingset), "1", Integer.toString(modedeclarationmappingset.getModeDeclarationMappings().size())));
}
}
    }

    @Override
    public void verifyModeDeclarationMapping(IModeDeclarationMapping modedeclarationmapping, APIOperationStatus status) {
// An empty firstModes list is the only failure. The message carries the minimum "1" and the
// current count.
if (modedeclarationmapping.getFirstModes().size() < 1) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("firstMode", "ModeDeclarationMapping", getNearestIdentifiableClassNameAndAsPath(modedeclarationmapping), "1", Integer.toString(modedeclarationmapping.getFirstModes().size())));
}
}
// This runs even when the firstMode check failed, so one mapping can report both problems.
if (!modedeclarationmapping.isSecondModeValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondMode", "ModeDeclarationMapping", getNearestIdentifiableClassNameAndAsPath(modedeclarationmapping)));
}
}
    }

    @Override
    public void verifyClientServerApplicationErrorMapping(IClientServerApplicationErrorMapping clientserverapplicationerrormapping, APIOperationStatus status) {
if (!clientserverapplicationerrormapping.isFirstApplicationErrorValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstApplicationError", "ClientServerApplicationErrorMapping", getNearestIdentifiableClassNameAndAsPath(clientserverapplicationerrormapping)));
}
}
// The second error is checked even if the first failed, giving up to two entries per mapping.
if (!clientserverapplicationerrormapping.isSecondApplicationErrorValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondApplicationError", "ClientServerApplicationErrorMapping", getNearestIdentifiableClassNameAndAsPath(clientserverapplicationerrormapping)));
}
}
    }

    @Override
    public void verifyApplicationCompositeElementInPortInterfaceInstanceRef(IApplicationCompositeElementInPortInterfaceInstanceRef applicationcompositeelementinportinterfaceinstanceref, APIOperationStatus status) {
if (!applicationcompositeelementinportinterfaceinstanceref.isRootDataPrototypeValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("rootDataPrototype", "ApplicationCompositeElementInPortInterfaceInstanceRef", getNearestIdentifiableClassNameAndAsPath(applicationcompositeelementinportinterfaceinstanceref)));
}
}
// Root and target are checked separately, so each invalid reference gets its own entry.
if (!applicationcompositeelementinportinterfaceinstanceref.isTargetDataPrototypeValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype", "ApplicationCompositeElementInPortInterfaceInstanceRef", getNearestIdentifiableClassNameAndAsPath(applicationcompositeelementinportinterfaceinstanceref)));
}
}
    }

    @Override
    public void verifyPerInstanceMemorySize(IPerInstanceMemorySize perinstancememorysize, APIOperationStatus status) {
// Size and alignment failures go through AA3, while the perInstanceMemory check further down goes
// through RA1. The first argument names the failing attribute in each case.
if (!perinstancememorysize.isSizeValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("size", "PerInstanceMemorySize", getNearestIdentifiableClassNameAndAsPath(perinstancememorysize)));
}
}
if (!perinstancememorysize.isAlignmentValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("alignment", "PerInstanceMemorySize", getNearestIdentifiableClassNameAndAsPath(perinstancememorysize)));
}
}
// This is independent of the two checks above, so one element can yield three entries.
if (!perinstancememorysize.isPerInstanceMemoryValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("perInstanceMemory", "PerInstanceMemorySize", getNearestIdentifiableClassNameAndAsPath(perinstancememorysize)));
}
}
    }

    @Override
    public void verifySwcImplementation(ISwcImplementation swcimplementation, APIOperationStatus status) {
// Only the behavior reference is checked, and its failure uses RA3.
if (!swcimplementation.isBehaviorValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.RA3_VERIFICATION_FAILED("behavior", "SwcImplementation", getNearestIdentifiableClassNameAndAsPath(swcimplementation)));
}
}
    }

    @Override
    public void verifyRunnableEntity(IRunnableEntity runnableentity, APIOperationStatus status) {
if (!runnableentity.isSymbolValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "RunnableEntity", getNearestIdentifiableClassNameAndAsPath(runnableentity)));
}
}
// This runs regardless of the symbol check, so both attributes can be reported for one runnable.
if (!runnableentity.isCanBeInvokedConcurrentlyValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canBeInvokedConcurrently", "RunnableEntity", getNearestIdentifiableClassNameAndAsPath(runnableentity)));
}
}
    }

    @Override
    public void verifySwcInternalBehavior(ISwcInternalBehavior swcinternalbehavior, APIOperationStatus status) {
// Every check in this method runs whether or not an earlier one failed. One behavior can therefore
// add up to four separate entries to the status.
if (!swcinternalbehavior.isSupportsMultipleInstantiationValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsMultipleInstantiation", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcinternalbehavior)));
}
}
if (!swcinternalbehavior.isHandleTerminationAndRestartValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleTerminationAndRestart", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcinternalbehavior)));
}
}
// An empty runnable list is reported with minimum "1" and actual "0".
if (swcinternalbehavior.getRunnables().size() < 1) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("runnable", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcinternalbehavior), "1", Integer.toString(swcinternalbehavior.getRunnables().size())));
}
}
// This uses RA5A, while the runnable check above uses RA11A, though both require at least one
// entry. Each check keeps its own status code, so swapping them changes which failure a reader of
// the status sees.
if (swcinternalbehavior.getImplementations().size() < 1) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.RA5A_VERIFICATION_FAILED("implementation", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcinternalbehavior), "1", Integer.toString(swcinternalbehavior.getImplementations().size())));
}
}
    }

    @Override
    public void verifyPortAPIOption(IPortAPIOption portapioption, APIOperationStatus status) {
if (!portapioption.isEnableTakeAddressValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableTakeAddress", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portapioption)));
}
}
// Each of the three attribute checks adds its own entry. A port API option can produce between
// zero and three failures.
if (!portapioption.isIndirectAPIValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("indirectAPI", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portapioption)));
}
}
if (!portapioption.isPortValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("port", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portapioption)));
}
}
    }

    @Override
    public void verifyPortDefinedArgumentValue(IPortDefinedArgumentValue portdefinedargumentvalue, APIOperationStatus status) {
if (!portdefinedargumentvalue.isValueTypeValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("valueType", "PortDefinedArgumentValue", getNearestIdentifiableClassNameAndAsPath(portdefinedargumentvalue)));
}
}
// The value failure is reported with RA7, whereas valueType above uses RA1. Keep the pairing when
// adding checks so the codes stay distinct per attribute.
if (!portdefinedargumentvalue.isValueValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("value", "PortDefinedArgumentValue", getNearestIdentifiableClassNameAndAsPath(portdefinedargumentvalue)));
}
}
    }

    @Override
    public void verifyModeSwitchedAckEvent(IModeSwitchedAckEvent modeswitchedackevent, APIOperationStatus status) {
// Only the event source is checked. A failure adds a single RA1 entry naming "eventSource".
if (!modeswitchedackevent.isEventSourceValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "ModeSwitchedAckEvent", getNearestIdentifiableClassNameAndAsPath(modeswitchedackevent)));
}
}
    }

    @Override
    public void verifyAsynchronousServerCallReturnsEvent(IAsynchronousServerCallReturnsEvent asynchronousservercallreturnsevent, APIOperationStatus status) {
if (!asynchronousservercallreturnsevent.isEventSourceValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "AsynchronousServerCallReturnsEvent", getNearestIdentifiableClassNameAndAsPath(asynchronousservercallreturnsevent)));
}
}
    }

    @Override
    public void verifyDataSendCompletedEvent(IDataSendCompletedEvent datasendcompletedevent, APIOperationStatus status) {
if (!datasendcompletedevent.isEventSourceValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "DataSendCompletedEvent", getNearestIdentifiableClassNameAndAsPath(datasendcompletedevent)));
}
}
    }

    /**
     * No rule is checked for this event type. Any input leaves the status unchanged.
     */
    @Override
    public void verifyDataReceivedEvent(IDataReceivedEvent datareceivedevent, APIOperationStatus status) {
    }

    /**
     * Nothing is checked here, so the status is never modified.
     */
    @Override
    public void verifyDataReceiveErrorEvent(IDataReceiveErrorEvent datareceiveerrorevent, APIOperationStatus status) {
    }

    @Override
    public void verifyTimingEvent(ITimingEvent timingevent, APIOperationStatus status) {
// Only the period is checked, and a failure is reported through AA3.
if (!timingevent.isPeriodValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "TimingEvent", getNearestIdentifiableClassNameAndAsPath(timingevent)));
}
}
    }

    /**
     * This override performs no check and adds nothing to the status.
     */
    @Override
    public void verifyOperationInvokedEvent(IOperationInvokedEvent operationinvokedevent, APIOperationStatus status) {
    }

    @Override
    public void verifyWaitPoint(IWaitPoint waitpoint, APIOperationStatus status) {
if (!waitpoint.isTimeoutValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "WaitPoint", getNearestIdentifiableClassNameAndAsPath(waitpoint)));
}
}
// The timeout failure uses AA3 and the trigger failure uses RA1. Both can be reported for one wait
// point.
if (!waitpoint.isTriggerValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger", "WaitPoint", getNearestIdentifiableClassNameAndAsPath(waitpoint)));
}
}
    }

    /**
     * This override checks no rule and never touches the status.
     */
    @Override
    public void verifyRTEEvent(IRTEEvent rteevent, APIOperationStatus status) {
    }

    @Override
    public void verifyBackgroundEvent(IBackgroundEvent backgroundevent, APIOperationStatus status) {
    }

    @Override
    public void verifyDataWriteCompletedEvent(IDataWriteCompletedEvent datawritecompletedevent, APIOperationStatus status) {
if (!datawritecompletedevent.isEventSourceValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "DataWriteCompletedEvent", getNearestIdentifiableClassNameAndAsPath(datawritecompletedevent)));
}
}
    }

    @Override
    public void verifyExternalTriggerOccurredEvent(IExternalTriggerOccurredEvent externaltriggeroccurredevent, APIOperationStatus status) {
    }

    @Override
    public void verifyInternalTriggerOccurredEvent(IInternalTriggerOccurredEvent internaltriggeroccurredevent, APIOperationStatus status) {
if (!internaltriggeroccurredevent.isEventSourceValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "InternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(internaltriggeroccurredevent)));
}
}
    }

    @Override
    public void verifySwcModeSwitchEvent(ISwcModeSwitchEvent swcmodeswitchevent, APIOperationStatus status) {
// The activation check is independent of the mode-count check below. An event with an invalid
// activation and no modes yields two entries.
if (!swcmodeswitchevent.isActivationValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activation", "SwcModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(swcmodeswitchevent)));
}
}
{
// The count is held in a block-local variable so the range test reads the size only once. The
// message reads the size again for its last argument.
int n = swcmodeswitchevent.getModes().size();
// Both ends apply here. An empty mode list is reported as "1", "2", "0", and three modes as "1",
// "2", "3". One or two modes pass.
if ((n > 2) || (n < 1)) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", "SwcModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(swcmodeswitchevent), "1", "2", Integer.toString(swcmodeswitchevent.getModes().size())));
}
}
}
    }

    @Override
    public void verifyInitEvent(IInitEvent initevent, APIOperationStatus status) {
    }

    @Override
    public void verifySwcModeManagerErrorEvent(ISwcModeManagerErrorEvent swcmodemanagererrorevent, APIOperationStatus status) {
// Only the mode group is checked, and its failure uses RA7.
if (!swcmodemanagererrorevent.isModeGroupValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeGroup", "SwcModeManagerErrorEvent", getNearestIdentifiableClassNameAndAsPath(swcmodemanagererrorevent)));
}
}
    }

    @Override
    public void verifyModeSwitchPoint(IModeSwitchPoint modeswitchpoint, APIOperationStatus status) {
    }

    @Override
    public void verifyModeAccessPoint(IModeAccessPoint modeaccesspoint, APIOperationStatus status) {
    }

    @Override
    public void verifyIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet includedmodedeclarationgroupset, APIOperationStatus status) {
// An empty group list is reported with minimum "1" and actual "0". Any non-empty list passes.
if (includedmodedeclarationgroupset.getModeDeclarationGroups().size() < 1) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclarationGroup", "IncludedModeDeclarationGroupSet", getNearestIdentifiableClassNameAndAsPath(includedmodedeclarationgroupset), "1", Integer.toString(includedmodedeclarationgroupset.getModeDeclarationGroups().size())));
}
}
    }

	@Override
	public void verifyServerCallPoint(IServerCallPoint serverCallPoint, APIOperationStatus status) {
		if (!(serverCallPoint.isTimeoutValid())) {
			// A missing status drops the failure silently. Nothing is thrown and nothing is
			// returned, so a caller passing null cannot learn the outcome.
			if (status != null) {
				// Arguments are the field name, the element type name and the location from
				// getNearestIdentifiableClassNameAndAsPath, in that order. The other checks in
				// this class follow the same order.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "ServerCallPoint", getNearestIdentifiableClassNameAndAsPath(serverCallPoint)));
			}
		}
	}

	/**
	 * No checks for this element type. The override leaves status untouched, so it never reports a
	 * failure.
	 */
	@Override
	public void verifySynchronousServerCallPoint(ISynchronousServerCallPoint synchronousServerCallPoint, APIOperationStatus status) {
	}

	/**
	 * Empty on purpose in effect: nothing is verified and status is never changed.
	 */
	@Override
	public void verifyAsynchronousServerCallPoint(IAsynchronousServerCallPoint asynchronousServerCallPoint, APIOperationStatus status) {
	}

	@Override
	public void verifyAsynchronousServerCallResultPoint(IAsynchronousServerCallResultPoint asynchronousServerCallResultPoint, APIOperationStatus status) {
		// Only the link to the asynchronous server call point is checked here. Other fields of the
		// result point are not verified in this class.
		if (!(asynchronousServerCallResultPoint.isAsynchronousServerCallPointValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("asynchronousServerCallPoint", "AsynchronousServerCallResultPoint", getNearestIdentifiableClassNameAndAsPath(asynchronousServerCallResultPoint)));
			}
		}
	}

	@Override
	public void verifyArVariableInImplementationDataInstanceRef(IArVariableInImplementationDataInstanceRef arVariableInImplementationDataInstanceRef, APIOperationStatus status) {
		if (!(arVariableInImplementationDataInstanceRef.isTargetDataPrototypeValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype", "ArVariableInImplementationDataInstanceRef", getNearestIdentifiableClassNameAndAsPath(arVariableInImplementationDataInstanceRef)));
			}
		}
	}

	/**
	 * Nothing is checked for parameter refs. Parameter validity is only reported through
	 * verifyParameterAccess below.
	 */
	@Override
	public void verifyAutosarParameterRef(IAutosarParameterRef autosarParameterRef, APIOperationStatus status) {
	}

	@Override
	public void verifyParameterAccess(IParameterAccess parameterAccess, APIOperationStatus status) {
		if (!(parameterAccess.isAccessedParameterValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("accessedParameter", "ParameterAccess", getNearestIdentifiableClassNameAndAsPath(parameterAccess)));
			}
		}
	}

	/**
	 * Nothing is checked for variable refs. Variable validity is only reported through
	 * verifyVariableAccess below.
	 */
	@Override
	public void verifyAutosarVariableRef(IAutosarVariableRef autosarVariableRef, APIOperationStatus status) {
	}

	@Override
	public void verifyVariableAccess(IVariableAccess variableAccess, APIOperationStatus status) {
		if (!(variableAccess.isAccessedVariableValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("accessedVariable", "VariableAccess", getNearestIdentifiableClassNameAndAsPath(variableAccess)));
			}
		}
	}

	@Override
	public void verifyVariableInAtomicSWCTypeInstanceRef(IVariableInAtomicSWCTypeInstanceRef variableInAtomicSWCTypeInstanceRef, APIOperationStatus status) {
	}

	@Override
	public void verifyParameterInAtomicSWCTypeInstanceRef(IParameterInAtomicSWCTypeInstanceRef parameterInAtomicSWCTypeInstanceRef, APIOperationStatus status) {
	}

	@Override
	public void verifySwcServiceDependency(ISwcServiceDependency swcServiceDependency, APIOperationStatus status) {
		if (!(swcServiceDependency.isServiceNeedsValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("serviceNeeds", "SwcServiceDependency", getNearestIdentifiableClassNameAndAsPath(swcServiceDependency)));
			}
		}
	}

	@Override
	public void verifyRoleBasedPortAssignment(IRoleBasedPortAssignment roleBasedPortAssignment, APIOperationStatus status) {
		if (!(roleBasedPortAssignment.isRoleValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedPortAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedPortAssignment)));
			}
		}
		// Role and port prototype are checked independently. With both invalid, two entries are
		// added, role first.
		if (!(roleBasedPortAssignment.isPortPrototypeValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("portPrototype", "RoleBasedPortAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedPortAssignment)));
			}
		}
	}

	@Override
	public void verifyPerInstanceMemory(IPerInstanceMemory perInstanceMemory, APIOperationStatus status) {
		if (!(perInstanceMemory.isTypeDefinitionValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("typeDefinition", "PerInstanceMemory", getNearestIdentifiableClassNameAndAsPath(perInstanceMemory)));
			}
		}
		// Runs regardless of the typeDefinition result, so both fields can report on the same
		// element.
		if (!(perInstanceMemory.isTypeValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("type", "PerInstanceMemory", getNearestIdentifiableClassNameAndAsPath(perInstanceMemory)));
			}
		}
	}

	/**
	 * No checks apply, so status is left unchanged.
	 */
	@Override
	public void verifyInternalTriggeringPoint(IInternalTriggeringPoint internalTriggeringPoint, APIOperationStatus status) {
	}

	@Override
	public void verifyExternalTriggeringPoint(IExternalTriggeringPoint externalTriggeringPoint, APIOperationStatus status) {
	}

	@Override
	public void verifyVariationPointProxy(IVariationPointProxy variationPointProxy, APIOperationStatus status) {
	}

	@Override
	public void verifyInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps, APIOperationStatus status) {
		if (!(instantiationDataDefProps.isSwDataDefPropsValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swDataDefProps", "InstantiationDataDefProps", getNearestIdentifiableClassNameAndAsPath(instantiationDataDefProps)));
			}
		}
	}

	@Override
	public void verifyIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet, APIOperationStatus status) {
		// multiplicity of role is 1..*
		if (!(includedDataTypeSet.getDataTypes().size() >= 1)) {
			// The size is read a second time here rather than cached. For an empty data type list
			// the entry carries minimum "1" and actual "0".
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("dataType", "IncludedDataTypeSet", getNearestIdentifiableClassNameAndAsPath(includedDataTypeSet), "1", Integer.toString(includedDataTypeSet.getDataTypes().size())));
			}
		}
	}

	@Override
	public void verifyRunnableEntityArgument(IRunnableEntityArgument runnableEntityArgument, APIOperationStatus status) {
		if (!(runnableEntityArgument.isSymbolValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "RunnableEntityArgument", getNearestIdentifiableClassNameAndAsPath(runnableEntityArgument)));
			}
		}
	}

	/**
	 * Composition types add no entries. Their connectors and prototypes report through their own
	 * methods below.
	 */
	@Override
	public void verifyCompositionSwComponentType(ICompositionSwComponentType compositionSwComponentType, APIOperationStatus status) {
	}

	/**
	 * The base connector type adds nothing. Only the delegation and pass-through connectors below
	 * check fields.
	 */
	@Override
	public void verifySwConnector(ISwConnector swConnector, APIOperationStatus status) {
	}

	@Override
	public void verifyAssemblySwConnector(IAssemblySwConnector assemblySwConnector, APIOperationStatus status) {
	}

	@Override
	public void verifyDelegationSwConnector(IDelegationSwConnector delegationSwConnector, APIOperationStatus status) {
		if (!(delegationSwConnector.isOuterPortValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("outerPort", "DelegationSwConnector", getNearestIdentifiableClassNameAndAsPath(delegationSwConnector)));
			}
		}
		// Both ports are checked even if the outer one already failed. The outer port reports
		// through RA1 and the inner port through RA7, so a caller matching on status kind sees
		// different codes for the two.
		if (!(delegationSwConnector.isInnerPortValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("innerPort", "DelegationSwConnector", getNearestIdentifiableClassNameAndAsPath(delegationSwConnector)));
			}
		}
	}

	@Override
	public void verifySwComponentPrototype(ISwComponentPrototype swComponentPrototype, APIOperationStatus status) {
		if (!(swComponentPrototype.isTypeValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "SwComponentPrototype", getNearestIdentifiableClassNameAndAsPath(swComponentPrototype)));
			}
		}
	}

	@Override
	public void verifyInstantiationRTEEventProps(IInstantiationRTEEventProps instantiationRTEEventProps, APIOperationStatus status) {
		if (!(instantiationRTEEventProps.isShortLabelValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "InstantiationRTEEventProps", getNearestIdentifiableClassNameAndAsPath(instantiationRTEEventProps)));
			}
		}
		// The short label failure uses AA3 and the refined event failure uses RA7. Both can be
		// added for one element.
		if (!(instantiationRTEEventProps.isRefinedEventValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("refinedEvent", "InstantiationRTEEventProps", getNearestIdentifiableClassNameAndAsPath(instantiationRTEEventProps)));
			}
		}
	}

	@Override
	public void verifyInstantiationTimingEventProps(IInstantiationTimingEventProps instantiationTimingEventProps, APIOperationStatus status) {
		// Only the period is verified for timing event props.
		if (!(instantiationTimingEventProps.isPeriodValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "InstantiationTimingEventProps", getNearestIdentifiableClassNameAndAsPath(instantiationTimingEventProps)));
			}
		}
	}

	@Override
	public void verifyPassThroughSwConnector(IPassThroughSwConnector passThroughSwConnector, APIOperationStatus status) {
		if (!(passThroughSwConnector.isProvidedOuterPortValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedOuterPort", "PassThroughSwConnector", getNearestIdentifiableClassNameAndAsPath(passThroughSwConnector)));
			}
		}
		// Provided and required outer ports are checked independently, and each failure adds its
		// own RA1 entry.
		if (!(passThroughSwConnector.isRequiredOuterPortValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredOuterPort", "PassThroughSwConnector", getNearestIdentifiableClassNameAndAsPath(passThroughSwConnector)));
			}
		}
	}

	@Override
	public void verifyPPortInCompositionInstanceRef(IPPortInCompositionInstanceRef pPortInCompositionInstanceRef, APIOperationStatus status) {
		if (!(pPortInCompositionInstanceRef.isTargetPPortValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetPPort", "PPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(pPortInCompositionInstanceRef)));
			}
		}
		// A failed target port does not skip this check. Both faults are reported.
		if (!(pPortInCompositionInstanceRef.isContextComponentValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComponent", "PPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(pPortInCompositionInstanceRef)));
			}
		}
	}

	@Override
	public void verifyRPortInCompositionInstanceRef(IRPortInCompositionInstanceRef rPortInCompositionInstanceRef, APIOperationStatus status) {
		// Here the context component is checked before the target port, the reverse of the P-port
		// variant. With both invalid, the entries come out in that order.
		if (!(rPortInCompositionInstanceRef.isContextComponentValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComponent", "RPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(rPortInCompositionInstanceRef)));
			}
		}
		if (!(rPortInCompositionInstanceRef.isTargetRPortValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRPort", "RPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(rPortInCompositionInstanceRef)));
			}
		}
	}

	@Override
	public void verifyComponentInCompositionInstanceRef(IComponentInCompositionInstanceRef componentInCompositionInstanceRef, APIOperationStatus status) {
		if (!(componentInCompositionInstanceRef.isTargetComponentValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetComponent", "ComponentInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(componentInCompositionInstanceRef)));
			}
		}
	}

	/**
	 * No checks for this instance ref type, so status is left unchanged.
	 */
	@Override
	public void verifyPortInCompositionTypeInstanceRef(IPortInCompositionTypeInstanceRef portInCompositionTypeInstanceRef, APIOperationStatus status) {
	}

	@Override
	public void verifyInstanceEventInCompositionInstanceRef(IInstanceEventInCompositionInstanceRef instanceEventInCompositionInstanceRef, APIOperationStatus status) {
		// multiplicity of role is 1..*
		if (!(instanceEventInCompositionInstanceRef.getContextComponentPrototypes().size() >= 1)) {
			if (status != null) {
				// Same reporting shape as the other 1..* checks: minimum "1" and the actual count,
				// so no context prototypes gives "1" and "0".
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextComponentPrototype", "InstanceEventInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(instanceEventInCompositionInstanceRef), "1", Integer.toString(instanceEventInCompositionInstanceRef.getContextComponentPrototypes().size())));
			}
		}
		// This runs even when the multiplicity check above failed, so one instance ref can produce
		// two entries, multiplicity first.
		if (!(instanceEventInCompositionInstanceRef.isTargetEventValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetEvent", "InstanceEventInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(instanceEventInCompositionInstanceRef)));
			}
		}
	}

	@Override
	public void verifyNvBlockDataMapping(INvBlockDataMapping nvBlockDataMapping, APIOperationStatus status) {
		// Only the NvRAM block element is checked. Its failure is reported through RA7.
		if (!(nvBlockDataMapping.isNvRamBlockElementValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nvRamBlockElement", "NvBlockDataMapping", getNearestIdentifiableClassNameAndAsPath(nvBlockDataMapping)));
			}
		}
	}

	@Override
	public void verifyNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor, APIOperationStatus status) {
		if (!(nvBlockDescriptor.isNvBlockNeedsValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nvBlockNeeds", "NvBlockDescriptor", getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor)));
			}
		}
		// multiplicity of role is 1..*
		if (!(nvBlockDescriptor.getNvBlockDataMappings().size() >= 1)) {
			// This multiplicity failure goes through RA9A, while the other 1..* checks in this
			// class use RA2A. Both take the field name, the type name, the location, the minimum
			// "1" and the actual count as a string, so an empty mapping list reports "1" and "0".
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("nvBlockDataMapping", "NvBlockDescriptor", getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor), "1", Integer.toString(nvBlockDescriptor.getNvBlockDataMappings().size())));
			}
		}
		// Checks here are independent. A descriptor with every field wrong yields three entries in
		// this order: nvBlockNeeds, nvBlockDataMapping, ramBlock.
		if (!(nvBlockDescriptor.isRamBlockValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ramBlock", "NvBlockDescriptor", getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor)));
			}
		}
	}

	@Override
	public void verifyEndToEndDescription(IEndToEndDescription endToEndDescription, APIOperationStatus status) {
		// Only the category is checked, and its failure uses AA3.
		if (!(endToEndDescription.isCategoryValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "EndToEndDescription", getNearestIdentifiableClassNameAndAsPath(endToEndDescription)));
			}
		}
	}

	/**
	 * The empty body makes no super call, so calling this on this verifier reports nothing for an
	 * EndToEndProtectionSet, whatever it contains.
	 */
	@Override
	public void verifyEndToEndProtectionSet(
			IEndToEndProtectionSet endToEndProtectionSet,
			APIOperationStatus status) {  
	
	}

	
	@Override
	public void verifyEndToEndProtection(IEndToEndProtection endToEndProtection,
			APIOperationStatus status) {
		// isEndToEndProfileValid is called before status is tested, so endToEndProtection must not
		// be null even when status is null. A null status means the check still runs but its
		// result is dropped. The same holds for every check in this class.
		if (!endToEndProtection.isEndToEndProfileValid()) {
			if(status != null) {
					// The two literal strings name the checked property and the element type in
					// the message. Keep them in step with the isXValid call above if either is
					// renamed.
					status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("endToEndProfile", "EndToEndProtection", getNearestIdentifiableClassNameAndAsPath(endToEndProtection)));
			}
		}
	}

	
	/**
	 * Empty body with no super call: nothing is reported for this element type by this verifier.
	 */
	@Override
	public void verifyEndToEndProtectionVariablePrototype(
			IEndToEndProtectionVariablePrototype endToEndProtectionVariablePrototype,
			APIOperationStatus status) {  
	
	}

	
	@Override
	public void verifyExternalTriggeringPointIdent(
			IExternalTriggeringPointIdent externalTriggeringPointIdent,
			APIOperationStatus status) {  
	
	}

	
	@Override
	public void verifyModeAccessPointIdent(
			IModeAccessPointIdent modeAccessPointIdent,
			APIOperationStatus status) {  
	
	}

	
	/**
	 * Empty body with no super call: data prototype groups get no checks here, although references
	 * to them are checked further down.
	 */
	@Override
	public void verifyDataPrototypeGroup(IDataPrototypeGroup dataPrototypeGroup,
			APIOperationStatus status) {  
	
	}

	
	/**
	 * Empty body with no super call: runnable entity groups get no checks here, only the
	 * references to them.
	 */
	@Override
	public void verifyRunnableEntityGroup(
			IRunnableEntityGroup runnableEntityGroup,
			APIOperationStatus status) {  
	
	}

	
	@Override
	public void verifyConsistencyNeeds(IConsistencyNeeds consistencyNeeds,
			APIOperationStatus status) {  
	
	}

	
	@Override
	public void verifyInnerDataPrototypeGroupInCompositionInstanceRef(
			IInnerDataPrototypeGroupInCompositionInstanceRef innerDataPrototypeGroupInCompositionInstanceRef,
			APIOperationStatus status) {
		// These are separate ifs, not else-if. A reference failing both the target test and the
		// context test adds two entries, target first.
		if (!innerDataPrototypeGroupInCompositionInstanceRef.isTargetDataPrototypeGroupValid()) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototypeGroup", "InnerDataPrototypeGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerDataPrototypeGroupInCompositionInstanceRef)));
			}
		}
		// The list size is read twice: once for the test and once for the message. With an empty
		// list the entry carries the required minimum "1" and the actual count "0".
		if (!(innerDataPrototypeGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size() >= 1)) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "InnerDataPrototypeGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerDataPrototypeGroupInCompositionInstanceRef), String.valueOf(1), String.valueOf(innerDataPrototypeGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
			}
		}
	}

	
	@Override
	public void verifyInnerRunnableEntityGroupInCompositionInstanceRef(
			IInnerRunnableEntityGroupInCompositionInstanceRef innerRunnableEntityGroupInCompositionInstanceRef,
			APIOperationStatus status) {
		// Same pattern as the data prototype group reference: a target validity check, then an
		// at-least-one check on the context prototypes.
		if (!innerRunnableEntityGroupInCompositionInstanceRef.isTargetRunnableEntityGroupValid()) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRunnableEntityGroup", "InnerRunnableEntityGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerRunnableEntityGroupInCompositionInstanceRef)));
			}
		}
		// Only an empty list fails; the actual count goes into the message as a string.
		if (!(innerRunnableEntityGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size() >= 1)) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "InnerRunnableEntityGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerRunnableEntityGroupInCompositionInstanceRef), String.valueOf(1), String.valueOf(innerRunnableEntityGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
			}
		}
	}

	
	@Override
	public void verifyRunnableEntityInCompositionInstanceRef(
			IRunnableEntityInCompositionInstanceRef runnableEntityInCompositionInstanceRef,
			APIOperationStatus status) {
		if (!runnableEntityInCompositionInstanceRef.isTargetRunnableEntityValid()) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRunnableEntity", "RunnableEntityInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(runnableEntityInCompositionInstanceRef)));
			}
		}
		// At least one context prototype is required. For an empty list the message gets "1" and
		// "0".
		if (!(runnableEntityInCompositionInstanceRef.getContextSwComponentPrototypes().size() >= 1)) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "RunnableEntityInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(runnableEntityInCompositionInstanceRef), String.valueOf(1), String.valueOf(runnableEntityInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
			}
		}
	}

	
	@Override
	public void verifyVariableDataPrototypeInCompositionInstanceRef(
			IVariableDataPrototypeInCompositionInstanceRef variableDataPrototypeInCompositionInstanceRef,
			APIOperationStatus status) {
		// This reference has three independent checks. A reference failing all of them adds three
		// entries, in the order target, context prototypes, context port.
		if (!variableDataPrototypeInCompositionInstanceRef.isTargetVariableDataPrototypeValid()) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetVariableDataPrototype", "VariableDataPrototypeInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef)));
			}
		}
		if (!(variableDataPrototypeInCompositionInstanceRef.getContextSwComponentPrototypes().size() >= 1)) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "VariableDataPrototypeInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef), String.valueOf(1), String.valueOf(variableDataPrototypeInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
			}
		}
		// Checked last and reported with RA1, like the target check, not with the multiplicity
		// factory used just above.
		if (!variableDataPrototypeInCompositionInstanceRef.isContextPortPrototypeValid()) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPortPrototype", "VariableDataPrototypeInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef)));
			}
		}
	}

	
	@Override
	public void verifyDataFilter(IDataFilter dataFilter,
			APIOperationStatus status) {
		// Validity is decided entirely by the model element. This method only turns a false result
		// into an AA3 entry.
		if (!dataFilter.isDataFilterTypeValid()) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataFilterType", "DataFilter", getNearestIdentifiableClassNameAndAsPath(dataFilter)));
			}
		}
	}

	 
	/**
	 * Empty body with no super call: exclusive areas add no entries through this verifier.
	 */
	@Override
	public void verifyExclusiveArea(IExclusiveArea exclusiveArea,
			APIOperationStatus status) {

	}

	
	@Override
	public void verifyExecutableEntity(IExecutableEntity executableEntity,
			APIOperationStatus status) {
		// Only the interval's validity flag is consulted here; no value or unit is read.
		if (!executableEntity.isMinimumStartIntervalValid()) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumStartInterval", "ExecutableEntity", getNearestIdentifiableClassNameAndAsPath(executableEntity)));
			}
		}
	}

	
	/**
	 * Empty body with no super call: internal behaviors add no entries, while executable entities
	 * below are checked.
	 */
	@Override
	public void verifyInternalBehavior(IInternalBehavior internalBehavior,
			APIOperationStatus status) {  
	
	}

	
	@Override
	public void verifyAbstractEvent(IAbstractEvent abstractEvent,
			APIOperationStatus status) {  
	
	}

	
	@Override
	public void verifyExecutableEntityActivationReason(
			IExecutableEntityActivationReason executableEntityActivationReason,
			APIOperationStatus status) {
		// Only the element's own flag decides this. No range for the bit position is computed in
		// this class.
		if (!executableEntityActivationReason.isBitPositionValid()) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bitPosition", "ExecutableEntityActivationReason", getNearestIdentifiableClassNameAndAsPath(executableEntityActivationReason)));
			}
		}
	}

	
	@Override
	public void verifyExclusiveAreaNestingOrder(
			IExclusiveAreaNestingOrder exclusiveAreaNestingOrder,
			APIOperationStatus status) {  
	
	}

	
	@Override
	public void verifyComMgrUserNeeds(IComMgrUserNeeds comMgrUserNeeds,
			APIOperationStatus status) {
		if (!comMgrUserNeeds.isMaxCommModeValid()) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxCommMode", "ComMgrUserNeeds", getNearestIdentifiableClassNameAndAsPath(comMgrUserNeeds)));
			}
		}
	}

	
	/**
	 * Empty body with no super call. Only some specific needs types below add entries.
	 */
	@Override
	public void verifyServiceNeeds(IServiceNeeds serviceNeeds,
			APIOperationStatus status) {  
	
	}

	
	@Override
	public void verifyDiagnosticEventNeeds(
			IDiagnosticEventNeeds diagnosticEventNeeds,
			APIOperationStatus status) {  
	
	}

	
	@Override
	public void verifyEcuStateMgrUserNeeds(
			IEcuStateMgrUserNeeds ecuStateMgrUserNeeds,
			APIOperationStatus status) {  
	
	}

	
	@Override
	public void verifyFunctionInhibitionNeeds(
			IFunctionInhibitionNeeds functionInhibitionNeeds,
			APIOperationStatus status) {  
	
	}

	
	@Override
	public void verifyNvBlockNeeds(INvBlockNeeds nvBlockNeeds,
			APIOperationStatus status) {  
	
	}

	
	@Override
	public void verifyObdControlServiceNeeds(
			IObdControlServiceNeeds obdControlServiceNeeds,
			APIOperationStatus status) {
		// A single check; an invalid testId adds exactly one AA3 entry.
		if (!obdControlServiceNeeds.isTestIdValid()) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("testId", "ObdControlServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdControlServiceNeeds)));
			}
		}
	}

	
	@Override
	public void verifyObdInfoServiceNeeds(IObdInfoServiceNeeds obdInfoServiceNeeds,
			APIOperationStatus status) {
		if (!obdInfoServiceNeeds.isInfoTypeValid()) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("infoType", "ObdInfoServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdInfoServiceNeeds)));
			}
		}
	}

	
	@Override
	public void verifyObdMonitorServiceNeeds(
			IObdMonitorServiceNeeds obdMonitorServiceNeeds,
			APIOperationStatus status) {
		// The three OBD properties are tested independently. A failing testId does not stop the
		// unitAndScalingId and onBoardMonitorId checks, so up to three entries can be added.
		if (!obdMonitorServiceNeeds.isTestIdValid()) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("testId", "ObdMonitorServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));
			}
		}
		if (!obdMonitorServiceNeeds.isUnitAndScalingIdValid()) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("unitAndScalingId", "ObdMonitorServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));
			}
		}
		if (!obdMonitorServiceNeeds.isOnBoardMonitorIdValid()) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("onBoardMonitorId", "ObdMonitorServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));
			}
		}
	}

	
	@Override
	public void verifyObdPidServiceNeeds(IObdPidServiceNeeds obdPidServiceNeeds,
			APIOperationStatus status) {
		// Both checks run every time. An element with neither property valid gets two entries,
		// parameterId first.
		if (!obdPidServiceNeeds.isParameterIdValid()) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("parameterId", "ObdPidServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdPidServiceNeeds)));
			}
		}
		if (!obdPidServiceNeeds.isStandardValid()) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("standard", "ObdPidServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdPidServiceNeeds)));
			}
		}
	}

	
	@Override
	public void verifyObdRatioServiceNeeds(
			IObdRatioServiceNeeds obdRatioServiceNeeds,
			APIOperationStatus status) {
		// The first two properties report through AA3.
		if (!obdRatioServiceNeeds.isIumprGroupValid()) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("iumprGroup", "ObdRatioServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
			}
		}
		if (!obdRatioServiceNeeds.isConnectionTypeValid()) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("connectionType", "ObdRatioServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
			}
		}
		// This property reports through RA1_VERIFICATION_FAILED instead of AA3, so its entry
		// matches the shape of the reference target failures elsewhere in this class.
		if (!obdRatioServiceNeeds.isRateBasedMonitoredEventValid()) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("rateBasedMonitoredEvent", "ObdRatioServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
			}
		}
	}

	
	@Override
	public void verifySupervisedEntityNeeds(
			ISupervisedEntityNeeds supervisedEntityNeeds,
			APIOperationStatus status) {
		// Six independent checks, each adding its own entry in the order written, so one element
		// can produce up to six entries.
		if (!supervisedEntityNeeds.isActivateAtStartValid()) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activateAtStart", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
			}
		}
		if (!supervisedEntityNeeds.isEnableDeactivationValid()) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableDeactivation", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
			}
		}
		// The alive-cycle values are only tested one by one through their own flags. No relation
		// between the min, expected and max values is checked here.
		if (!supervisedEntityNeeds.isExpectedAliveCycleValid()) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("expectedAliveCycle", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
			}
		}
		if (!supervisedEntityNeeds.isMinAliveCycleValid()) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minAliveCycle", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
			}
		}
		if (!supervisedEntityNeeds.isMaxAliveCycleValid()) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxAliveCycle", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
			}
		}
		if (!supervisedEntityNeeds.isToleratedFailedCyclesValid()) {
			if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("toleratedFailedCycles", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
			}
		}
	}

	
	/**
	 * Empty body with no super call: crypto service needs add no entries.
	 */
	@Override
	public void verifyCryptoServiceNeeds(ICryptoServiceNeeds cryptoServiceNeeds,
			APIOperationStatus status) {  
	
	}

	
	@Override
	public void verifyDiagEventDebounceAlgorithm(
			IDiagEventDebounceAlgorithm diagEventDebounceAlgorithm,
			APIOperationStatus status) {  
	
	}

	
	@Override
	public void verifyDiagnosticEventManagerNeeds(
			IDiagnosticEventManagerNeeds diagnosticEventManagerNeeds,
			APIOperationStatus status) {  
	
	}

	
	@Override
	public void verifyDiagnosticCapabilityElement(
			IDiagnosticCapabilityElement diagnosticCapabilityElement,
			APIOperationStatus status) {  
	
	}
	 

	/**
	 * Empty body with no super call: DLT user needs add no entries.
	 */
	@Override
	public void verifyDltUserNeeds(IDltUserNeeds dltUserNeeds,
			APIOperationStatus status) {
	     	
	}

	/**
	 * An empty override accepts every instance. Nothing is added to the status, the base class
	 * method is not invoked, and neither argument is touched, so null is accepted for both.
	 */
	@Override public void verifySyncTimeBaseMgrUserNeeds(
		final ISyncTimeBaseMgrUserNeeds syncTimeBaseMgrUserNeeds,
		final APIOperationStatus status
	) {}
	/**
	 * This override is empty as well, so no attribute of this type can produce a status entry.
	 */
	@Override public void verifyDiagnosticCommunicationManagerNeeds(
		final IDiagnosticCommunicationManagerNeeds diagnosticCommunicationManagerNeeds,
		final APIOperationStatus status
	) {}
	@Override public void verifyDiagnosticIoControlNeeds(
		final IDiagnosticIoControlNeeds diagnosticIoControlNeeds,
		final APIOperationStatus status
	) {
		// Each check calls the validity getter before it tests status. With a null status the
		// getter still runs, but nothing is recorded. The path lookup in the argument list runs
		// only when a failure is actually added. The checked object itself must not be null.
		if (! diagnosticIoControlNeeds.isFreezeCurrentStateSupportedValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freezeCurrentStateSupported", "DiagnosticIoControlNeeds", getNearestIdentifiableClassNameAndAsPath(diagnosticIoControlNeeds))); 
		// Checks never return early. When both flags are invalid, two separate entries are added,
		// in this line order.
		if (! diagnosticIoControlNeeds.isShortTermAdjustmentSupportedValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortTermAdjustmentSupported", "DiagnosticIoControlNeeds", getNearestIdentifiableClassNameAndAsPath(diagnosticIoControlNeeds))); 
	}
	@Override public void verifyDiagnosticRoutineNeeds(
		final IDiagnosticRoutineNeeds diagnosticRoutineNeeds,
		final APIOperationStatus status
	) {
		// The first argument is the attribute name as reported, and the second is the type name
		// without its interface prefix. Keep both matched to the getter when renaming.
		if (! diagnosticRoutineNeeds.isDiagRoutineTypeValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagRoutineType", "DiagnosticRoutineNeeds", getNearestIdentifiableClassNameAndAsPath(diagnosticRoutineNeeds))); 
	}
	@Override public void verifyDiagnosticValueNeeds(
		final IDiagnosticValueNeeds diagnosticValueNeeds,
		final APIOperationStatus status
	) {
		if (! diagnosticValueNeeds.isDiagnosticValueAccessValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagnosticValueAccess", "DiagnosticValueNeeds", getNearestIdentifiableClassNameAndAsPath(diagnosticValueNeeds))); 
	}
	@Override public void verifyDiagEventDebounceCounterBased(
		final IDiagEventDebounceCounterBased diagEventDebounceCounterBased,
		final APIOperationStatus status
	) {
		// Eight independent checks: each invalid attribute adds its own AA3 entry, so one object
		// can yield up to eight entries, in the order written here.
		if (! diagEventDebounceCounterBased.isCounterDecrementStepSizeValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterDecrementStepSize", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased))); 
		if (! diagEventDebounceCounterBased.isCounterJumpDownValueValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpDownValue", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased))); 
		if (! diagEventDebounceCounterBased.isCounterJumpUpValueValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpUpValue", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased))); 
		if (! diagEventDebounceCounterBased.isCounterFailedThresholdValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterFailedThreshold", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased))); 
		if (! diagEventDebounceCounterBased.isCounterPassedThresholdValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterPassedThreshold", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased))); 
		if (! diagEventDebounceCounterBased.isCounterJumpUpValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpUp", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased))); 
		if (! diagEventDebounceCounterBased.isCounterJumpDownValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpDown", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased))); 
		if (! diagEventDebounceCounterBased.isCounterIncrementStepSizeValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterIncrementStepSize", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased))); 
	}
	@Override public void verifyDiagEventDebounceMonitorInternal(
		final IDiagEventDebounceMonitorInternal diagEventDebounceMonitorInternal,
		final APIOperationStatus status
	) {}
	@Override public void verifyDiagEventDebounceTimeBased(
		final IDiagEventDebounceTimeBased diagEventDebounceTimeBased,
		final APIOperationStatus status
	) {
		// Both thresholds are checked independently, so an object with two invalid thresholds gets
		// two entries.
		if (! diagEventDebounceTimeBased.isTimeFailedThresholdValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeFailedThreshold", "DiagEventDebounceTimeBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceTimeBased))); 
		if (! diagEventDebounceTimeBased.isTimePassedThresholdValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timePassedThreshold", "DiagEventDebounceTimeBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceTimeBased))); 
	}
	@Override public void verifyBswMgrNeeds(
		final IBswMgrNeeds bswMgrNeeds,
		final APIOperationStatus status
	) {}
	@Override public void verifyRoleBasedDataAssignment(
		final IRoleBasedDataAssignment roleBasedDataAssignment,
		final APIOperationStatus status
	) {
		// The role is the only attribute checked for this type.
		if (! roleBasedDataAssignment.isRoleValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedDataAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedDataAssignment))); 
	}
	@Override public void verifyDiagnosticEnableConditionNeeds(
		final IDiagnosticEnableConditionNeeds diagnosticEnableConditionNeeds,
		final APIOperationStatus status
	) {
		// The attribute name "initialStatus" is shared with DiagnosticStorageConditionNeeds. Only
		// the type name in the second argument tells the two reports apart.
		if (! diagnosticEnableConditionNeeds.isInitialStatusValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialStatus", "DiagnosticEnableConditionNeeds", getNearestIdentifiableClassNameAndAsPath(diagnosticEnableConditionNeeds))); 
	}
	/**
	 * This override is empty, so event info needs always pass.
	 */
	@Override public void verifyDiagnosticEventInfoNeeds(
		final IDiagnosticEventInfoNeeds diagnosticEventInfoNeeds,
		final APIOperationStatus status
	) {}
	@Override public void verifyDiagnosticOperationCycleNeeds(
		final IDiagnosticOperationCycleNeeds diagnosticOperationCycleNeeds,
		final APIOperationStatus status
	) {
		// The three operation cycle attributes are checked in this order, and each failure is
		// reported separately.
		if (! diagnosticOperationCycleNeeds.isOperationCycleValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationCycle", "DiagnosticOperationCycleNeeds", getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycleNeeds))); 
		if (! diagnosticOperationCycleNeeds.isOperationCycleAutomaticEndValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationCycleAutomaticEnd", "DiagnosticOperationCycleNeeds", getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycleNeeds))); 
		if (! diagnosticOperationCycleNeeds.isOperationCycleAutostartValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationCycleAutostart", "DiagnosticOperationCycleNeeds", getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycleNeeds))); 
	}
	@Override public void verifyDiagnosticsCommunicationSecurityNeeds(
		final IDiagnosticsCommunicationSecurityNeeds diagnosticsCommunicationSecurityNeeds,
		final APIOperationStatus status
	) {}
	@Override public void verifyDiagnosticStorageConditionNeeds(
		final IDiagnosticStorageConditionNeeds diagnosticStorageConditionNeeds,
		final APIOperationStatus status
	) {
		// The attribute name is shared with DiagnosticEnableConditionNeeds. The type name argument
		// keeps the reports distinct.
		if (! diagnosticStorageConditionNeeds.isInitialStatusValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialStatus", "DiagnosticStorageConditionNeeds", getNearestIdentifiableClassNameAndAsPath(diagnosticStorageConditionNeeds))); 
	}
	/**
	 * The DoIP needs types through verifyDoIpPowerModeStatusNeeds all have empty bodies and report
	 * nothing.
	 */
	@Override public void verifyDoIpActivationLineNeeds(
		final IDoIpActivationLineNeeds doIpActivationLineNeeds,
		final APIOperationStatus status
	) {}
	@Override public void verifyDoIpServiceNeeds(
		final IDoIpServiceNeeds doIpServiceNeeds,
		final APIOperationStatus status
	) {}
	@Override public void verifyDoIpGidNeeds(
		final IDoIpGidNeeds doIpGidNeeds,
		final APIOperationStatus status
	) {}
	@Override public void verifyDoIpGidSynchronizationNeeds(
		final IDoIpGidSynchronizationNeeds doIpGidSynchronizationNeeds,
		final APIOperationStatus status
	) {}
	@Override public void verifyDoIpPowerModeStatusNeeds(
		final IDoIpPowerModeStatusNeeds doIpPowerModeStatusNeeds,
		final APIOperationStatus status
	) {}
	@Override public void verifyDoIpRoutingActivationAuthenticationNeeds(
		final IDoIpRoutingActivationAuthenticationNeeds doIpRoutingActivationAuthenticationNeeds,
		final APIOperationStatus status
	) {
		// The attribute name "routingActivationType" is shared with
		// DoIpRoutingActivationConfirmationNeeds. Only the type name argument differs.
		if (! doIpRoutingActivationAuthenticationNeeds.isRoutingActivationTypeValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("routingActivationType", "DoIpRoutingActivationAuthenticationNeeds", getNearestIdentifiableClassNameAndAsPath(doIpRoutingActivationAuthenticationNeeds))); 
	}
	@Override public void verifyDoIpRoutingActivationConfirmationNeeds(
		final IDoIpRoutingActivationConfirmationNeeds doIpRoutingActivationConfirmationNeeds,
		final APIOperationStatus status
	) {
		// This is the same check as for the authentication needs. Keep the two in step if the
		// attribute changes.
		if (! doIpRoutingActivationConfirmationNeeds.isRoutingActivationTypeValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("routingActivationType", "DoIpRoutingActivationConfirmationNeeds", getNearestIdentifiableClassNameAndAsPath(doIpRoutingActivationConfirmationNeeds))); 
	}
	@Override public void verifyDtcStatusChangeNotificationNeeds(
		final IDtcStatusChangeNotificationNeeds dtcStatusChangeNotificationNeeds,
		final APIOperationStatus status
	) {
		// Only the DTC format type is checked, and a failure adds a single AA3 entry.
		if (! dtcStatusChangeNotificationNeeds.isDtcFormatTypeValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcFormatType", "DtcStatusChangeNotificationNeeds", getNearestIdentifiableClassNameAndAsPath(dtcStatusChangeNotificationNeeds))); 
	}
	@Override public void verifyWarningIndicatorRequestedBitNeeds(
		final IWarningIndicatorRequestedBitNeeds warningIndicatorRequestedBitNeeds,
		final APIOperationStatus status
	) {}
	/**
	 * This override is empty, so symbolic name props always pass regardless of content.
	 */
	@Override public void verifySymbolicNameProps(
		final ISymbolicNameProps symbolicNameProps,
		final APIOperationStatus status
	) {}
	/**
	 * At least one artifact descriptor is required, and the count is the only rule checked.
	 */
	@Override public void verifyCode(
		final ICode code,
		final APIOperationStatus status
	) {
		// An empty artifact descriptor list fails and reports expected "1" with the actual count,
		// so it reports "0". One or more descriptors pass. The count is read again for the
		// message, so the list must not change between the check and the report.
		if (! (code.getArtifactDescriptors().size() >= 1) && status != null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("artifactDescriptor", "Code", getNearestIdentifiableClassNameAndAsPath(code), "1", Integer.toString(code.getArtifactDescriptors().size()))); 
	}
	/**
	 * Five checks run in this order. The three scalar attributes use AA3, the descriptor count
	 * uses RA11A, and resource consumption uses RA7.
	 */
	@Override public void verifyImplementation(
		final IImplementation implementation,
		final APIOperationStatus status
	) {
		// Programming language, vendor id and software version are each reported as their own AA3
		// entry.
		if (! implementation.isProgrammingLanguageValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("programmingLanguage", "Implementation", getNearestIdentifiableClassNameAndAsPath(implementation))); 
		if (! implementation.isVendorIdValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendorId", "Implementation", getNearestIdentifiableClassNameAndAsPath(implementation))); 
		if (! implementation.isSwVersionValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swVersion", "Implementation", getNearestIdentifiableClassNameAndAsPath(implementation))); 
		// The same minimum of one as in verifyCode, but reported through RA11A instead of RA9A.
		// With three code descriptors nothing is added; with none, the status gets expected "1"
		// and actual "0".
		if (! (implementation.getCodeDescriptors().size() >= 1) && status != null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("codeDescriptor", "Implementation", getNearestIdentifiableClassNameAndAsPath(implementation), "1", Integer.toString(implementation.getCodeDescriptors().size()))); 
		// Resource consumption is reported through RA7, which carries no expected or actual
		// counts, unlike the count check above.
		if (! implementation.isResourceConsumptionValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("resourceConsumption", "Implementation", getNearestIdentifiableClassNameAndAsPath(implementation))); 
	}
	@Override public void verifyCompiler(
		final ICompiler compiler,
		final APIOperationStatus status
	) {
		// Compiler and Linker check the same four attributes under identical names. Only the type
		// name argument differs, so each invalid attribute yields one entry per object.
		if (! compiler.isVendorValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendor", "Compiler", getNearestIdentifiableClassNameAndAsPath(compiler))); 
		if (! compiler.isNameValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "Compiler", getNearestIdentifiableClassNameAndAsPath(compiler))); 
		if (! compiler.isVersionValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Compiler", getNearestIdentifiableClassNameAndAsPath(compiler))); 
		if (! compiler.isOptionsValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("options", "Compiler", getNearestIdentifiableClassNameAndAsPath(compiler))); 
	}
	@Override public void verifyLinker(
		final ILinker linker,
		final APIOperationStatus status
	) {
		if (! linker.isVendorValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendor", "Linker", getNearestIdentifiableClassNameAndAsPath(linker))); 
		if (! linker.isNameValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "Linker", getNearestIdentifiableClassNameAndAsPath(linker))); 
		if (! linker.isVersionValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Linker", getNearestIdentifiableClassNameAndAsPath(linker))); 
		if (! linker.isOptionsValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("options", "Linker", getNearestIdentifiableClassNameAndAsPath(linker))); 
	}
	@Override public void verifyImplementationProps(
		final IImplementationProps implementationProps,
		final APIOperationStatus status
	) {
		// Only the symbol is checked. Every other attribute is accepted as it is.
		if (! implementationProps.isSymbolValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "ImplementationProps", getNearestIdentifiableClassNameAndAsPath(implementationProps))); 
	}
	/**
	 * No checks apply to the resource consumption object itself. In verifyImplementation its
	 * validity counts only through isResourceConsumptionValid.
	 */
	@Override public void verifyResourceConsumption(
		final IResourceConsumption resourceConsumption,
		final APIOperationStatus status
	) {}

	/**
	 * This override and the other empty ones never touch their arguments or the status. A null
	 * argument or a null status passes without error, and nothing is reported for these types
	 * here.
	 */
	@Override
	public void verifySwAddrMethod(ISwAddrMethod swAddrMethod, APIOperationStatus status)
	{
	}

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
		// Every check in this class tests the model property first and status second; since &&
		// evaluates left to right, the validity method always runs, even with a null status. A
		// null status only suppresses the report. A null model argument throws
		// NullPointerException on this first call, here and in each method below that has a check.
		if(!swTextProps.isArraySizeSemanticsValid() && status != null)
		{
			// Each property is checked on its own and nothing returns early, so props with both
			// properties invalid add two statuses, in the order of the checks.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arraySizeSemantics", "SwTextProps", getNearestIdentifiableClassNameAndAsPath(swTextProps)));
		}
		
		if(!swTextProps.isSwMaxTextSizeValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swMaxTextSize", "SwTextProps", getNearestIdentifiableClassNameAndAsPath(swTextProps)));
		}
	}

	@Override
	public void verifySwBaseType(ISwBaseType swBaseType, APIOperationStatus status)
	{
	}

	@Override
	public void verifyApplicationValueSpecification(IApplicationValueSpecification applicationValueSpecification, APIOperationStatus status)
	{
		if(!applicationValueSpecification.isCategoryValid() && status != null)
		{
			// The attribute and type names passed to the factories are literal strings. They must
			// be kept in line with the model by hand, because renaming a property leaves these
			// messages unchanged.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "ApplicationValueSpecification", getNearestIdentifiableClassNameAndAsPath(applicationValueSpecification)));		
		}

	}

	@Override
	public void verifyValueSpecification(IValueSpecification valueSpecification, APIOperationStatus status)
	{
	}

	@Override
	public void verifyArrayValueSpecification(IArrayValueSpecification arrayValueSpecification, APIOperationStatus status)
	{		
		// The only bound is a minimum of one element, so any non-empty array passes and an empty
		// one fails. getElements() is read once for the test and again for the message, and must
		// not return null.
		if(arrayValueSpecification.getElements().size() < 1 && status != null)
		{
			// The last two arguments are the bound from the condition and the current count, both
			// as strings, so an empty array reports "1" against "0".
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("element", "ArrayValueSpecification", getNearestIdentifiableClassNameAndAsPath(arrayValueSpecification), "1", Integer.toString(arrayValueSpecification.getElements().size())));
		}
	}

	@Override
	public void verifyConstantReference(IConstantReference constantReference, APIOperationStatus status)
	{
		if(!constantReference.isConstantValid() && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("constant", "ConstantReference", getNearestIdentifiableClassNameAndAsPath(constantReference)));
		}
	}

	@Override
	public void verifyConstantSpecification(IConstantSpecification constantSpecification, APIOperationStatus status)
	{
		// Only the presence or validity of valueSpec is checked here. The value specification
		// itself is verified by its own method.
		if(!constantSpecification.isValueSpecValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("valueSpec", "ConstantSpecification", getNearestIdentifiableClassNameAndAsPath(constantSpecification)));
		}

	}

	@Override
	public void verifyConstantSpecificationMapping(IConstantSpecificationMapping constantSpecificationMapping, APIOperationStatus status)
	{
		// The application and implementation constants are checked separately, so a mapping with
		// both invalid adds two statuses.
		if(!constantSpecificationMapping.isApplConstantValid() && status != null)
		{	
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applConstant", "ConstantSpecificationMapping", getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping)));
		}
		
		if(!constantSpecificationMapping.isImplConstantValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implConstant", "ConstantSpecificationMapping", getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping)));
		}
	}

	@Override
	public void verifyConstantSpecificationMappingSet(IConstantSpecificationMappingSet constantSpecificationMappingSet, APIOperationStatus status)
	{
		// As with arrays, the bound is one: a set with no mappings reports "1" against "0", and
		// getMappings() must not return null.
		if(constantSpecificationMappingSet.getMappings().size() < 1 && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("mapping", "ConstantSpecificationMappingSet", getNearestIdentifiableClassNameAndAsPath(constantSpecificationMappingSet), "1", Integer.toString(constantSpecificationMappingSet.getMappings().size())));
		}
	}

	@Override
	public void verifyNumericalValueSpecification(INumericalValueSpecification numericalValueSpecification, APIOperationStatus status)
	{
		if(!numericalValueSpecification.isValueValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "NumericalValueSpecification", getNearestIdentifiableClassNameAndAsPath(numericalValueSpecification)));
		}

	}

	@Override
	public void verifyRecordValueSpecification(IRecordValueSpecification recordValueSpecification, APIOperationStatus status)
	{
		// A record with no fields fails with "1" against "0"; getFields() is read twice and must
		// not return null.
		if(recordValueSpecification.getFields().size() < 1 && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("field", "RecordValueSpecification", getNearestIdentifiableClassNameAndAsPath(recordValueSpecification), "1", Integer.toString(recordValueSpecification.getFields().size())));
		}

	}

	@Override
	public void verifyReferenceValueSpecification(IReferenceValueSpecification referenceValueSpecification, APIOperationStatus status)
	{
	}

	@Override
	public void verifyHardwareConfiguration(IHardwareConfiguration hardwareConfiguration, APIOperationStatus status)
	{
		// Additional information, processor speed and processor mode are independent; a
		// configuration failing all three adds three statuses.
		if(!hardwareConfiguration.isAdditionalInformationValid() && status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("additionalInformation", "HardwareConfiguration", getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration)));
		}

		if(!hardwareConfiguration.isProcessorSpeedValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("processorSpeed", "HardwareConfiguration", getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration)));
		}

		if(!hardwareConfiguration.isProcessorModeValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("processorMode", "HardwareConfiguration", getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration)));
		}
	}

	@Override
	public void verifySoftwareContext(ISoftwareContext softwareContext, APIOperationStatus status)
	{
		// State and input are reported independently, so a context can produce zero, one or two
		// statuses.
		if(!softwareContext.isStateValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("state", "SoftwareContext", getNearestIdentifiableClassNameAndAsPath(softwareContext)));
		}
		
		if(!softwareContext.isInputValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("input", "SoftwareContext", getNearestIdentifiableClassNameAndAsPath(softwareContext)));
		}
	}

	@Override
	public void verifyMemorySection(IMemorySection memorySection, APIOperationStatus status)
	{
		// The property name string keeps the lower-case "m" of isSwAddrmethodValid, so the message
		// matches that spelling rather than the SwAddrMethod type name.
		if(!memorySection.isSwAddrmethodValid() && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swAddrmethod", "MemorySection", getNearestIdentifiableClassNameAndAsPath(memorySection)));
		}

	}

	@Override
	public void verifySectionNamePrefix(ISectionNamePrefix sectionNamePrefix,
			APIOperationStatus status)
	{
	}

	@Override
	public void verifyMeasuredStackUsage(IMeasuredStackUsage measuredStackUsage, APIOperationStatus status)
	{
		// The measured stack and heap checks mirror each other: average first, then maximum, each
		// reported on its own.
		if(!measuredStackUsage.isAverageMemoryConsumptionValid() && status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("averageMemoryConsumption", "MeasuredStackUsage", getNearestIdentifiableClassNameAndAsPath(measuredStackUsage)));
		}

		
		if(!measuredStackUsage.isMaximumMemoryConsumptionValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMemoryConsumption", "MeasuredStackUsage", getNearestIdentifiableClassNameAndAsPath(measuredStackUsage)));
		}

	}

	@Override
	public void verifyStackUsage(IStackUsage stackUsage, APIOperationStatus status)
	{
		// No additional verifications

	}

	@Override
	public void verifyRoughEstimateStackUsage(IRoughEstimateStackUsage roughEstimateStackUsage, APIOperationStatus status)
	{

		// Only the single memoryConsumption property is checked, so at most one status is added.
		if(!roughEstimateStackUsage.isMemoryConsumptionValid()&& status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption", "RoughEstimateStackUsage", getNearestIdentifiableClassNameAndAsPath(roughEstimateStackUsage)));
		}
	}

	@Override
	public void verifyWorstCaseStackUsage(IWorstCaseStackUsage worstCaseStackUsage, APIOperationStatus status)
	{
		if(!worstCaseStackUsage.isMemoryConsumptionValid() && status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption", "WorstCaseStackUsage", getNearestIdentifiableClassNameAndAsPath(worstCaseStackUsage)));
		
		}
	}

	@Override
	public void verifyHeapUsage(IHeapUsage heapUsage, APIOperationStatus status)
	{
		// No additional verifications

	}

	@Override
	public void verifyMeasuredHeapUsage(IMeasuredHeapUsage measuredHeapUsage, APIOperationStatus status)
	{
		// Like verifyMeasuredStackUsage, average and maximum are checked separately, and both may
		// be reported for one object.
		if(!measuredHeapUsage.isAverageMemoryConsumptionValid() && status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("averageMemoryConsumption", "MeasuredHeapUsage", getNearestIdentifiableClassNameAndAsPath(measuredHeapUsage)));
		}


		if(!measuredHeapUsage.isMaximumMemoryConsumptionValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMemoryConsumption", "MeasuredHeapUsage", getNearestIdentifiableClassNameAndAsPath(measuredHeapUsage)));
		}
	}

	@Override
	public void verifyRoughEstimateHeapUsage(IRoughEstimateHeapUsage roughEstimateHeapUsage, APIOperationStatus status)
	{
		if(!roughEstimateHeapUsage.isMemoryConsumptionValid() && status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption", "RoughEstimateHeapUsage", getNearestIdentifiableClassNameAndAsPath(roughEstimateHeapUsage)));
		}
	}

	@Override
	public void verifyWorstCaseHeapUsage(IWorstCaseHeapUsage worstCaseHeapUsage, APIOperationStatus status)
	{
		if(!worstCaseHeapUsage.isMemoryConsumptionValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption", "WorstCaseHeapUsage", getNearestIdentifiableClassNameAndAsPath(worstCaseHeapUsage)));
		}
	}

	@Override
	public void verifyAnalyzedExecutionTime(IAnalyzedExecutionTime analyzedExecutionTime, APIOperationStatus status){
	
		// Best and worst case are checked independently. No relation between the two values is
		// tested, only each one's own validity.
		if(!analyzedExecutionTime.isBestCaseExecutionTimeValid() && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("bestCaseExecutionTime", "AnalyzedExecutionTime", getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime)));
		}

		if(!analyzedExecutionTime.isWorstCaseExecutionTimeValid() && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("worstCaseExecutionTime", "AnalyzedExecutionTime", getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime)));
		
	}
	}

	@Override
	public void verifyExecutionTime(IExecutionTime executionTime, APIOperationStatus status)
	{
		// The hardware configuration and software context are checked only through these validity
		// calls. Their own properties are reported by verifyHardwareConfiguration and
		// verifySoftwareContext, not here.
		if(!executionTime.isHardwareConfigurationValid() && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("hardwareConfiguration", "ExecutionTime", getNearestIdentifiableClassNameAndAsPath(executionTime)));
		}
		
		if(!executionTime.isSoftwareContextValid() && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("softwareContext", "ExecutionTime", getNearestIdentifiableClassNameAndAsPath(executionTime)));
		}
	}

	@Override
	public void verifyMemorySectionLocation(IMemorySectionLocation memorySectionLocation, APIOperationStatus status)
	{
		// One check, one possible status; the property name string must match the
		// softwareMemorySection attribute.
		if(!memorySectionLocation.isSoftwareMemorySectionValid() && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("softwareMemorySection", "MemorySectionLocation", getNearestIdentifiableClassNameAndAsPath(memorySectionLocation)));
		}

	}

	@Override
	public void verifyMeasuredExecutionTime(IMeasuredExecutionTime measuredExecutionTime, APIOperationStatus status)
	{
		// Nominal, minimum and maximum are each tested alone; a wholly invalid measurement adds
		// three statuses in this order.
		if(!measuredExecutionTime.isNominalExecutionTimeValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nominalExecutionTime", "MeasuredExecutionTime", getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));
		}
		
		if(!measuredExecutionTime.isMinimumExecutionTimeValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("minimumExecutionTime", "MeasuredExecutionTime", getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));
		}
		
		if(!measuredExecutionTime.isMaximumExecutionTimeValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("maximumExecutionTime", "MeasuredExecutionTime", getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));
		}
	}

	@Override
	public void verifyRoughEstimateOfExecutionTime(IRoughEstimateOfExecutionTime roughEstimateOfExecutionTime, APIOperationStatus status)
	{
		// The two checks in this method use different factories, AA3 for additionalInformation and
		// RA7 for estimatedExecutionTime. Copying a check elsewhere must keep the factory that
		// belongs to that property, not the one used next to it.
		if(!roughEstimateOfExecutionTime.isAdditionalInformationValid() && status != null){
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("additionalInformation", "RoughEstimateOfExecutionTime", getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime)));
		}
		
		if(!roughEstimateOfExecutionTime.isEstimatedExecutionTimeValid() && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("estimatedExecutionTime", "RoughEstimateOfExecutionTime", getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime)));
		}

	}

	@Override
	public void verifySimulatedExecutionTime(ISimulatedExecutionTime simulatedExecutionTime, APIOperationStatus status)
	{
		// The order here is maximum, nominal, minimum, while verifyMeasuredExecutionTime checks
		// nominal, minimum, maximum. Statuses are added in check order, so the two types list the
		// same failures in a different sequence.
		if(!simulatedExecutionTime.isMaximumExecutionTimeValid() && status != null){
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("maximumExecutionTime", "SimulatedExecutionTime", getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
		}

		
		if(!simulatedExecutionTime.isNominalExecutionTimeValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nominalExecutionTime", "SimulatedExecutionTime", getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
		}
		
		if(!simulatedExecutionTime.isMinimumExecutionTimeValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("minimumExecutionTime", "SimulatedExecutionTime", getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
		}
	}

    /**
     * Each verify method reads the element's validity flag or list before it checks the status, so
     * the element must be non-null even when status is null. A null status turns every check into
     * a no-op that reports nothing and throws nothing further.
     */
    @Override
    public void verifyTextValueSpecification(ITextValueSpecification textValueSpecification, APIOperationStatus status) {
        // The field name and type name passed here are plain strings, not derived from the
        // element. Renaming a model property does not update the report text.
        if (textValueSpecification.isValueValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "TextValueSpecification", getNearestIdentifiableClassNameAndAsPath(textValueSpecification)));
    }
    /**
     * Empty on purpose: this verifier reports nothing for this element type, so overriding it
     * leaves the base behaviour replaced by no checks at all.
     */
    @Override
    public void verifyAbstractRuleBasedValueSpecification(IAbstractRuleBasedValueSpecification abstractRuleBasedValueSpecification, APIOperationStatus status) {

    }
    @Override
    public void verifyApplicationRuleBasedValueSpecification(IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification, APIOperationStatus status) {
        if (applicationRuleBasedValueSpecification.isCategoryValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "ApplicationRuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(applicationRuleBasedValueSpecification)));
    }
    @Override
    public void verifyRuleBasedValueCont(IRuleBasedValueCont ruleBasedValueCont, APIOperationStatus status) {
        // Only the container's ruleBasedValues flag is checked here. The contained values are
        // judged by their own verify methods, if the caller visits them.
        if (ruleBasedValueCont.isRuleBasedValuesValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ruleBasedValues", "RuleBasedValueCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueCont)));
    }
    @Override
    public void verifyRuleBasedValueSpecification(IRuleBasedValueSpecification ruleBasedValueSpecification, APIOperationStatus status) {
        // The two checks are independent and both may fire, so one element can add two failures to
        // the status in a single call.
        if (ruleBasedValueSpecification.isRuleValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rule", "RuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueSpecification)));
        if (ruleBasedValueSpecification.isArgumentsValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("arguments", "RuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueSpecification)));
    }
    /**
     * No checks for rule arguments. Their validity shows up only through the arguments flag of the
     * owning RuleBasedValueSpecification.
     */
    @Override
    public void verifyRuleArguments(IRuleArguments ruleArguments, APIOperationStatus status) {

    }
    /**
     * No checks for this element type.
     */
    @Override
    public void verifyNumericalOrText(INumericalOrText numericalOrText, APIOperationStatus status) {

    }
    @Override
    public void verifyRuleBasedAxisCont(IRuleBasedAxisCont ruleBasedAxisCont, APIOperationStatus status) {
        // All four flags are tested in order, and the path lookup runs again for each failing one.
        // Checks never stop at the first failure, so the status gets one entry per invalid
        // property.
        if (ruleBasedAxisCont.isCategoryValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
        if (ruleBasedAxisCont.isSwAxisIndexValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swAxisIndex", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
        // This property uses RA7 while category and swAxisIndex use AA3. The code chosen per field
        // decides which failure kind the status records, so keep each pairing when editing.
        if (ruleBasedAxisCont.isSwArraysizeValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swArraysize", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
        if (ruleBasedAxisCont.isRuleBasedValuesValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ruleBasedValues", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
    }
    @Override
    public void verifyNumericalRuleBasedValueSpecification(INumericalRuleBasedValueSpecification numericalRuleBasedValueSpecification, APIOperationStatus status) {
        if (numericalRuleBasedValueSpecification.isRuleBasedValuesValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ruleBasedValues", "NumericalRuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(numericalRuleBasedValueSpecification)));
    }
    /**
     * No checks for a single mode declaration. The count of declarations is enforced on the owning
     * group instead.
     */
    @Override
    public void verifyModeDeclaration(IModeDeclaration modeDeclaration, APIOperationStatus status) {

    }
    @Override
    public void verifyModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup, APIOperationStatus status) {
        // The initial mode is judged only by the model's own flag. This method does not check
        // whether it is one of the group's declarations.
        if (modeDeclarationGroup.isInitialModeValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("initialMode", "ModeDeclarationGroup", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup)));
        // The group must hold at least one mode declaration. The list must be non-null, since
        // size() is called on it directly. For an empty group the report carries the expected
        // minimum "1" and the actual count "0", both as strings.
        if (modeDeclarationGroup.getModeDeclarations().size() < 1 && status != null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("modeDeclaration", "ModeDeclarationGroup", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup), "1", Integer.toString(modeDeclarationGroup.getModeDeclarations().size())));
    }
    @Override
    public void verifyModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype, APIOperationStatus status) {
        if (modeDeclarationGroupPrototype.isTypeValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "ModeDeclarationGroupPrototype", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototype)));
    }
    @Override
    public void verifyModeDeclarationGroupPrototypeMapping(IModeDeclarationGroupPrototypeMapping modeDeclarationGroupPrototypeMapping, APIOperationStatus status) {
        // Both ends of the mapping are checked separately, so a mapping missing both groups yields
        // two entries.
        if (modeDeclarationGroupPrototypeMapping.isFirstModeGroupValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstModeGroup", "ModeDeclarationGroupPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping)));
        if (modeDeclarationGroupPrototypeMapping.isSecondModeGroupValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondModeGroup", "ModeDeclarationGroupPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping)));
    }
    @Override
    public void verifyModeRequestTypeMap(IModeRequestTypeMap modeRequestTypeMap, APIOperationStatus status) {
        if (modeRequestTypeMap.isModeGroupValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "ModeRequestTypeMap", getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap)));
        if (modeRequestTypeMap.isImplementationDataTypeValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementationDataType", "ModeRequestTypeMap", getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap)));
    }
    @Override
    public void verifyModeErrorBehavior(IModeErrorBehavior modeErrorBehavior, APIOperationStatus status) {
        if (modeErrorBehavior.isErrorReactionPolicyValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("errorReactionPolicy", "ModeErrorBehavior", getNearestIdentifiableClassNameAndAsPath(modeErrorBehavior)));
    }
    @Override
    public void verifyModeTransition(IModeTransition modeTransition, APIOperationStatus status) {
        // Exited and entered modes are validated independently. Nothing here compares them to each
        // other or to the group's declarations.
        if (modeTransition.isExitedModeValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("exitedMode", "ModeTransition", getNearestIdentifiableClassNameAndAsPath(modeTransition)));
        if (modeTransition.isEnteredModeValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("enteredMode", "ModeTransition", getNearestIdentifiableClassNameAndAsPath(modeTransition)));
    }
    @Override
    public void verifySwcBswRunnableMapping(ISwcBswRunnableMapping swcBswRunnableMapping, APIOperationStatus status) {
        if (swcBswRunnableMapping.isSwcRunnableValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swcRunnable", "SwcBswRunnableMapping", getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
        if (swcBswRunnableMapping.isBswEntityValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswEntity", "SwcBswRunnableMapping", getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
    }
    @Override
    public void verifySwcBswSynchronizedModeGroupPrototype(ISwcBswSynchronizedModeGroupPrototype swcBswSynchronizedModeGroupPrototype, APIOperationStatus status) {
        if (swcBswSynchronizedModeGroupPrototype.isBswModeGroupValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswModeGroup", "SwcBswSynchronizedModeGroupPrototype", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype)));
        // The SWC side uses RA7 while the BSW side uses RA1, so the two ends of this mapping
        // report different failure kinds.
        if (swcBswSynchronizedModeGroupPrototype.isSwcModeGroupValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swcModeGroup", "SwcBswSynchronizedModeGroupPrototype", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype)));
    }
    @Override
    public void verifySwcBswSynchronizedTrigger(ISwcBswSynchronizedTrigger swcBswSynchronizedTrigger, APIOperationStatus status) {
        // Three independent reference checks, each able to add its own entry to the status.
        if (swcBswSynchronizedTrigger.isBswTriggerValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswTrigger", "SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
        if (swcBswSynchronizedTrigger.isTargetTriggerValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger", "SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
        if (swcBswSynchronizedTrigger.isContextPPortValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort", "SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
    }
    @Override
    public void verifySwcBswMapping(ISwcBswMapping swcBswMapping, APIOperationStatus status) {
        if (swcBswMapping.isSwcBehaviorValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swcBehavior", "SwcBswMapping", getNearestIdentifiableClassNameAndAsPath(swcBswMapping)));
        if (swcBswMapping.isBswBehaviorValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswBehavior", "SwcBswMapping", getNearestIdentifiableClassNameAndAsPath(swcBswMapping)));
    }
    /**
     * No checks for implementation data type elements or implementation data types in this
     * verifier.
     */
    @Override
    public void verifyImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement, APIOperationStatus status) {

    }
    @Override
    public void verifyImplementationDataType(IImplementationDataType implementationDataType, APIOperationStatus status) {

    }
    @Override
    public void verifyImplementationElementInParameterInstanceRef(IImplementationElementInParameterInstanceRef implementationElementInParameterInstanceRef, APIOperationStatus status) {
        // Target and context are checked separately, so one instance ref can add two entries to
        // the status.
        if (implementationElementInParameterInstanceRef.isTargetValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target", "ImplementationElementInParameterInstanceRef", getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef)));
        if (implementationElementInParameterInstanceRef.isContextValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("context", "ImplementationElementInParameterInstanceRef", getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef)));
    }
    @Override
    public void verifyMcParameterElementGroup(IMcParameterElementGroup mcParameterElementGroup, APIOperationStatus status) {
        // The short label uses AA3 while both location references use RA1. One group can add up to
        // three entries to the status.
        if (mcParameterElementGroup.isShortLabelValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
        if (mcParameterElementGroup.isRomLocationValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("romLocation", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
        if (mcParameterElementGroup.isRamLocationValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ramLocation", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
    }
    /**
     * No checks for this element type.
     */
    @Override
    public void verifyMcSupportData(IMcSupportData mcSupportData, APIOperationStatus status) {

    }
    @Override
    public void verifyMcSwEmulationMethodSupport(IMcSwEmulationMethodSupport mcSwEmulationMethodSupport, APIOperationStatus status) {
        // Category and short label are both AA3 checks and are reported independently.
        if (mcSwEmulationMethodSupport.isCategoryValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "McSwEmulationMethodSupport", getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport)));
        if (mcSwEmulationMethodSupport.isShortLabelValid() == false && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "McSwEmulationMethodSupport", getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport)));
    }
    /**
     * No checks for data instances, role based assignments, functions or function data ref sets in
     * this verifier.
     */
    @Override
    public void verifyMcDataInstance(IMcDataInstance mcDataInstance, APIOperationStatus status) {

    }
    @Override
    public void verifyMcDataAccessDetails(IMcDataAccessDetails mcDataAccessDetails, APIOperationStatus status) {
        // Both lists must be non-null, since size() is called on them directly. Each list needs at
        // least one entry. With no variable accesses and two RTE events, only the first check
        // fires, reporting "1" expected and "0" found.
        if (mcDataAccessDetails.getVariableAccesss().size() < 1 && status != null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("variableAccess", "McDataAccessDetails", getNearestIdentifiableClassNameAndAsPath(mcDataAccessDetails), "1", Integer.toString(mcDataAccessDetails.getVariableAccesss().size())));
        // This check is independent of the variable access check, so empty lists on both sides
        // give two entries in the status.
        if (mcDataAccessDetails.getRteEvents().size() < 1 && status != null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("rteEvent", "McDataAccessDetails", getNearestIdentifiableClassNameAndAsPath(mcDataAccessDetails), "1", Integer.toString(mcDataAccessDetails.getRteEvents().size())));
    }
    @Override
    public void verifyRoleBasedMcDataAssignment(IRoleBasedMcDataAssignment roleBasedMcDataAssignment, APIOperationStatus status) {

    }
    @Override
    public void verifyMcFunction(IMcFunction mcFunction, APIOperationStatus status) {

    }
    @Override
    public void verifyMcFunctionDataRefSet(IMcFunctionDataRefSet mcFunctionDataRefSet, APIOperationStatus status) {

    }

  /**
   * Three independent checks with no early return. A ref that fails all three adds three entries,
   * in this order: context component, context root composition, target event. Each entry carries
   * the field name, the element type, and the class and path of the nearest identifiable.
   */
  @Override
  public void verifyRteEventInEcuInstanceRef(IRteEventInEcuInstanceRef rteEventInEcuInstanceRef, APIOperationStatus status) {
    
    // The validity call runs before the null test, so isContextAtomicComponentValid is evaluated
    // even when status is null. Only the report is skipped, so a null status makes this method do
    // nothing beyond those calls.
    if (!rteEventInEcuInstanceRef.isContextAtomicComponentValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextAtomicComponent", "RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
    }
    
    if (!rteEventInEcuInstanceRef.isContextRootCompositionValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootComposition", "RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
    }
    
    if (!rteEventInEcuInstanceRef.isTargetRteEventValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRteEvent", "RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
    }
  }

  /**
   * Same pattern as the RTE event ref, but the target is checked first. Entries therefore appear
   * as target access, context component, context root composition.
   */
  @Override
  public void verifyVariableAccessInEcuInstanceRef(IVariableAccessInEcuInstanceRef variableAccessInEcuInstanceRef, APIOperationStatus status) {
    
    if (!variableAccessInEcuInstanceRef.isTargetVariableAccessValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetVariableAccess", "VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
    }
    
    if (!variableAccessInEcuInstanceRef.isContextAtomicComponentValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextAtomicComponent", "VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
    }
    
    if (!variableAccessInEcuInstanceRef.isContextRootCompositionValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootComposition", "VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
    }
  }

  /**
   * Adds nothing to status for any input, including a null status.
   */
  @Override
  public void verifySwValues(ISwValues swValues, APIOperationStatus status) {
    
  }

  @Override
  public void verifySwValueCont(ISwValueCont swValueCont, APIOperationStatus status) {
    
    if (!swValueCont.isUnitValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("unit", "SwValueCont", getNearestIdentifiableClassNameAndAsPath(swValueCont)));
    }
  }

  @Override
  public void verifySwSystemconst(ISwSystemconst swSystemconst, APIOperationStatus status) {
    
  }

  @Override
  public void verifyDataConstrRule(IDataConstrRule dataConstrRule, APIOperationStatus status) {
    
  }

  @Override
  public void verifyInternalConstrs(IInternalConstrs internalConstrs, APIOperationStatus status) {
    
  }

  @Override
  public void verifyScaleConstr(IScaleConstr scaleConstr, APIOperationStatus status) {
    
  }

  @Override
  public void verifyPhysConstrs(IPhysConstrs physConstrs, APIOperationStatus status) {
    
  }

  @Override
  public void verifyDataConstr(IDataConstr dataConstr, APIOperationStatus status) {
    
  }

  @Override
  public void verifyTriggerMapping(ITriggerMapping triggerMapping, APIOperationStatus status) {
    
    if (!triggerMapping.isFirstTriggerValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstTrigger", "TriggerMapping", getNearestIdentifiableClassNameAndAsPath(triggerMapping)));
    }
    
    if (!triggerMapping.isSecondTriggerValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondTrigger", "TriggerMapping", getNearestIdentifiableClassNameAndAsPath(triggerMapping)));
    }
  }

  @Override
  public void verifyTrigger(ITrigger trigger, APIOperationStatus status) {
    
  }

  @Override
  public void verifyFlatInstanceDescriptor(IFlatInstanceDescriptor flatInstanceDescriptor, APIOperationStatus status) {
    
  }

  @Override
  public void verifyFlatMap(IFlatMap flatMap, APIOperationStatus status) {
    
    // Multiplicity rule: at least one instance. The message gets the expected minimum "1" and the
    // actual count as text, so an empty map reports ("1", "0"). getInstances() is called a second
    // time to build the message.
    if (flatMap.getInstances().size() < 1 && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("instance", "FlatMap", getNearestIdentifiableClassNameAndAsPath(flatMap), "1", Integer.toString(flatMap.getInstances().size())));
    }
  }

  @Override
  public void verifySwServiceArg(ISwServiceArg swServiceArg, APIOperationStatus status) {
    
  }

  @Override
  public void verifySystem(ISystem system, APIOperationStatus status) {
    
    if (!system.isSystemVersionValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("systemVersion", "System", getNearestIdentifiableClassNameAndAsPath(system)));
    }
  }

  @Override
  public void verifySystemMapping(ISystemMapping systemMapping, APIOperationStatus status) {
    
  }

  @Override
  public void verifyRootSwCompositionPrototype(IRootSwCompositionPrototype rootSwCompositionPrototype, APIOperationStatus status) {
    
    if (!rootSwCompositionPrototype.isSoftwareCompositionValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("softwareComposition", "RootSwCompositionPrototype", getNearestIdentifiableClassNameAndAsPath(rootSwCompositionPrototype)));
    }
  }

  @Override
  public void verifySwcToEcuMapping(ISwcToEcuMapping swcToEcuMapping, APIOperationStatus status) {
    
    if (!swcToEcuMapping.isEcuInstanceValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "SwcToEcuMapping", getNearestIdentifiableClassNameAndAsPath(swcToEcuMapping)));
    }
    
    // This count check runs whether or not the ecuInstance check failed. A mapping with no valid
    // ECU instance and no components adds two entries.
    if (swcToEcuMapping.getComponents().size() < 1 && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component", "SwcToEcuMapping", getNearestIdentifiableClassNameAndAsPath(swcToEcuMapping),  "1", Integer.toString(swcToEcuMapping.getComponents().size())));
    }
  }

  @Override
  public void verifySwcToImplMapping(ISwcToImplMapping swcToImplMapping, APIOperationStatus status) {
    
    // The component count is checked before componentImplementation, so its entry comes first when
    // both fail.
    if (swcToImplMapping.getComponents().size() < 1 && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component", "SwcToImplMapping", getNearestIdentifiableClassNameAndAsPath(swcToImplMapping),  "1", Integer.toString(swcToImplMapping.getComponents().size())));
    }
    
    if (!swcToImplMapping.isComponentImplementationValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("componentImplementation", "SwcToImplMapping", getNearestIdentifiableClassNameAndAsPath(swcToImplMapping)));
    }
  }

  @Override
  public void verifyEcuPartition(IEcuPartition ecuPartition, APIOperationStatus status) {
    
    if (!ecuPartition.isExecInUserModeValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("execInUserMode", "EcuPartition", getNearestIdentifiableClassNameAndAsPath(ecuPartition)));
    }
  }

  @Override
  public void verifyComponentClustering(IComponentClustering componentClustering, APIOperationStatus status) {
    
    // At least one clustered component is required. With none, the entry carries "1" and "0".
    if (componentClustering.getClusteredComponents().size() < 1 && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("clusteredComponent", "ComponentClustering", getNearestIdentifiableClassNameAndAsPath(componentClustering),  "1", Integer.toString(componentClustering.getClusteredComponents().size())));
    }
  }

  @Override
  public void verifyMappingConstraint(IMappingConstraint mappingConstraint, APIOperationStatus status) {
    
  }

  @Override
  public void verifyComponentSeparation(IComponentSeparation componentSeparation, APIOperationStatus status) {
    
    // The two comparisons together mean the size differs from 2, so exactly two separated
    // components are required. The bound is passed twice, then the actual count: three components
    // report ("2", "2", "3") and one reports ("2", "2", "1").
    if ((componentSeparation.getSeparatedComponents().size() > 2 || componentSeparation.getSeparatedComponents().size() < 2) && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("separatedComponent", "ComponentSeparation", getNearestIdentifiableClassNameAndAsPath(componentSeparation),  "2", "2", Integer.toString(componentSeparation.getSeparatedComponents().size())));
    }
  }

  @Override
  public void verifySwcToEcuMappingConstraint(ISwcToEcuMappingConstraint swcToEcuMappingConstraint, APIOperationStatus status) {
    
    // The type and the component are checked independently, each under its own status code. A
    // constraint can therefore add one entry, two, or none.
    if (!swcToEcuMappingConstraint.isSwcToEcuMappingConstraintTypeValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swcToEcuMappingConstraintType", "SwcToEcuMappingConstraint", getNearestIdentifiableClassNameAndAsPath(swcToEcuMappingConstraint)));
    }
    
    if (!swcToEcuMappingConstraint.isComponentValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("component", "SwcToEcuMappingConstraint", getNearestIdentifiableClassNameAndAsPath(swcToEcuMappingConstraint)));
    }
  }

  @Override
  public void verifyEcuResourceEstimation(IEcuResourceEstimation ecuResourceEstimation, APIOperationStatus status) {
    
    if (!ecuResourceEstimation.isEcuInstanceValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "EcuResourceEstimation", getNearestIdentifiableClassNameAndAsPath(ecuResourceEstimation)));
    }
  }

  @Override
  public void verifyCanFrameTriggering(ICanFrameTriggering canFrameTriggering, APIOperationStatus status) {
    
    if (!canFrameTriggering.isCanAddressingModeValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canAddressingMode", "CanFrameTriggering", getNearestIdentifiableClassNameAndAsPath(canFrameTriggering)));
    }
  }

  @Override
  public void verifyCanFrame(ICanFrame canFrame, APIOperationStatus status) {
    
  }

  @Override
  public void verifyRxIdentifierRange(IRxIdentifierRange rxIdentifierRange, APIOperationStatus status) {
    
    // The lower and upper IDs are each checked on their own. This method never compares them, so
    // it does not report a range whose lower ID is above its upper ID.
    if (!rxIdentifierRange.isLowerCanIdValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("lowerCanId", "RxIdentifierRange", getNearestIdentifiableClassNameAndAsPath(rxIdentifierRange)));
    }
    
    if (!rxIdentifierRange.isUpperCanIdValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperCanId", "RxIdentifierRange", getNearestIdentifiableClassNameAndAsPath(rxIdentifierRange)));
    }
  }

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
    
    // The controller attributes are reported with the RA7 code rather than RA1. Both are reached
    // only when status is non-null.
    if (!abstractCanCommunicationController.isCanControllerAttributesValid() && status != null) {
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
    
    // Each of the three timing fields is reported separately, in this order: syncJumpWidth,
    // timeSeg1, timeSeg2. No relation between them is checked here.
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
	 * Verifies the validity of instance of
	 * ICanControllerFdConfiguration, adds
	 * log status entries for invalid properties.
	 * 
	 * @param canControllerFdConfiguration
	 *            the instance of object to verify.
	 * @param status
	 *            of the verification, new error entries are added on error.
	 */
	@Override
	public void verifyCanControllerFdConfiguration(ICanControllerFdConfiguration canControllerFdConfiguration,
		APIOperationStatus status) {

		// There is no early return. Each property is checked on its own, so one configuration can
		// add up to five entries, in this order: txBitRateSwitch, propSeg, timeSeg1, timeSeg2,
		// syncJumpWidth.
		if (!canControllerFdConfiguration.isTxBitRateSwitchValid()) {
			// The validity test runs before this null check. With a null status every isXxxValid()
			// call is still made, but nothing is recorded. The verified object is dereferenced
			// without a guard, so passing null for it throws a NullPointerException even when
			// status is null.
			if (status != null) {
				// The arguments are the property name, the type name without its leading "I", and
				// the location from getNearestIdentifiableClassNameAndAsPath. The location is only
				// computed for a failed property with a non-null status. Nothing ties these
				// literals to the validity method above, so renaming a property means editing the
				// string by hand.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"txBitRateSwitch", "CanControllerFdConfiguration",
					getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
			}
		}
		// Like every check here, this one runs whether or not an earlier property failed.
		if (!canControllerFdConfiguration.isPropSegValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"propSeg", "CanControllerFdConfiguration",
					getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
			}
		}
		if (!canControllerFdConfiguration.isTimeSeg1Valid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"timeSeg1", "CanControllerFdConfiguration",
					getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
			}
		}
		if (!canControllerFdConfiguration.isTimeSeg2Valid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"timeSeg2", "CanControllerFdConfiguration",
					getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
			}
		}
		if (!canControllerFdConfiguration.isSyncJumpWidthValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"syncJumpWidth", "CanControllerFdConfiguration",
					getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
			}
		}
	}

	/**
	 * No properties of IJ1939Cluster are verified; the status is left
	 * unchanged.
	 * 
	 * @param j1939Cluster
	 *            the instance of object to verify.
	 * @param status
	 *            of the verification.
	 */
	@Override
	public void verifyJ1939Cluster(IJ1939Cluster j1939Cluster, APIOperationStatus status) {
	}

	/**
	 * Verifies the validity of instance of
	 * IFlexrayFrameTriggering, adds log status
	 * entries for invalid properties.
	 * 
	 * @param flexrayFrameTriggering
	 *            the object to verify.
	 * @param status
	 *            of the verification, new error entries are added on error.
	 */
	@Override
	public void verifyFlexrayFrameTriggering(IFlexrayFrameTriggering flexrayFrameTriggering,
		APIOperationStatus status) {

		// The two checks are independent. A triggering with both properties invalid adds two
		// entries, payloadPreambleIndicator before allowDynamicLSduLength.
		if (!flexrayFrameTriggering.isPayloadPreambleIndicatorValid()) {
			if (status != null) {
				// The type string is "FlexrayFrameTriggering", matching the interface name without
				// its "I". It is not the class name that getNearestIdentifiableClassNameAndAsPath
				// reports for the location.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"payloadPreambleIndicator",
					"FlexrayFrameTriggering",
					getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));
			}
		}
		// The type argument stays "FlexrayFrameTriggering", so both entries from this method are
		// grouped under the same type name in the status.
		if (!flexrayFrameTriggering.isAllowDynamicLSduLengthValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"allowDynamicLSduLength",
					"FlexrayFrameTriggering",
					getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));
			}
		}
	}

	/**
	 * Verifies the validity of instance of
	 * IFlexrayAbsolutelyScheduledTiming, adds
	 * log status entries for invalid properties.
	 * 
	 * @param flexrayAbsolutelyScheduledTiming
	 *            the object to verify.
	 * @param status
	 *            of the verification, new error entries are added on error.
	 */
	@Override
	public void verifyFlexrayAbsolutelyScheduledTiming(IFlexrayAbsolutelyScheduledTiming flexrayAbsolutelyScheduledTiming,
		APIOperationStatus status) {

		// Unlike the other timing check below, this one reports through the same AA3 status kind
		// used elsewhere in this class.
		if (!flexrayAbsolutelyScheduledTiming.isSlotIDValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"slotID",
					"FlexrayAbsolutelyScheduledTiming",
					getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
			}
		}
		// This check runs even when slotID has already failed, so one timing can add two entries:
		// slotID first, then communicationCycle.
		if (!flexrayAbsolutelyScheduledTiming.isCommunicationCycleValid()) {
			if (status != null) {
				// This failure alone is built with RA7_VERIFICATION_FAILED. Every other check in
				// this class uses AA3_VERIFICATION_FAILED, so an invalid communicationCycle
				// reaches the status as a different kind of entry than an invalid slotID on the
				// same timing.
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"communicationCycle",
					"FlexrayAbsolutelyScheduledTiming",
					getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
			}
		}
	}

	/**
	 * No properties of IFlexrayFrame are verified; the status is left
	 * unchanged.
	 * 
	 * @param flexrayFrame
	 *            the object to verify.
	 * @param status
	 *            of the verification.
	 */
	@Override
	public void verifyFlexrayFrame(IFlexrayFrame flexrayFrame, APIOperationStatus status) {
	}

	/**
	 * Verifies the validity of instance of IFlexrayCluster, adds
	 * log status entries for invalid properties.
	 * 
	 * @param flexrayCluster
	 *            the object to verify.
	 * @param status
	 *            of the verification, new error entries are added on error.
	 */
	@Override
	public void verifyFlexrayCluster(IFlexrayCluster flexrayCluster, APIOperationStatus status) {

		// All thirty-three cluster checks below follow the same pattern and none stops the rest. A
		// cluster with every property invalid therefore adds thirty-three entries, in the order
		// written here. Reordering these blocks changes the order of entries in the status.
		if (!flexrayCluster.isCycleValid()) {
			if (status != null) {
				// The first argument is always the plain property name, even for short ones like
				// "cycle" and "bit". It matches the name inside the validity method, not a display
				// label.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycle",
					"FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isMinislotActionPointOffsetValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"minislotActionPointOffset", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isMacrotickDurationValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"macrotickDuration", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isNetworkManagementVectorLengthValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"networkManagementVectorLength", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isDynamicSlotIdlePhaseValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"dynamicSlotIdlePhase", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isStaticSlotDurationValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"staticSlotDuration", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isSymbolWindowValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"symbolWindow", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isMaxWithoutClockCorrectionFatalValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"maxWithoutClockCorrectionFatal", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isTransmissionStartSequenceDurationValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"transmissionStartSequenceDuration",
					"FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isMinislotDurationValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"minislotDuration", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isNetworkIdleTimeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"networkIdleTime", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isListenNoiseValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"listenNoise", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isCasRxLowMaxValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"casRxLowMax", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isMacroPerCycleValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"macroPerCycle", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isNumberOfStaticSlotsValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"numberOfStaticSlots", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isColdStartAttemptsValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"coldStartAttempts", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isPayloadLengthStaticValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"payloadLengthStatic", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isNumberOfMinislotsValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"numberOfMinislots", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isMaxWithoutClockCorrectionPassiveValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"maxWithoutClockCorrectionPassive",
					"FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isActionPointOffsetValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"actionPointOffset", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		// "bit" is passed exactly as the property is named in isBitValid. Any change to it would
		// change how this entry reads in the status.
		if (!flexrayCluster.isBitValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bit",
					"FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isWakeupRxIdleValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"wakeupRxIdle", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isIgnoreAfterTxValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"ignoreAfterTx", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isWakeupTxIdleValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"wakeupTxIdle", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isDetectNitErrorValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"detectNitError", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isSafetyMarginValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"safetyMargin", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isWakeupTxActiveValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"wakeupTxActive", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isOffsetCorrectionStartValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"offsetCorrectionStart", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isWakeupRxLowValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"wakeupRxLow", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isSymbolWindowActionPointOffsetValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"symbolWindowActionPointOffset",
					"FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		// cycleCountMax and syncFrameIdCountMax are checked and reported separately from cycle and
		// from numberOfStaticSlots above. No cross-property consistency is enforced in this
		// method.
		if (!flexrayCluster.isCycleCountMaxValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"cycleCountMax", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isSyncFrameIdCountMaxValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"syncFrameIdCountMax", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isWakeupRxWindowValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"wakeupRxWindow", "FlexrayCluster",
					getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
	}

	/**
	 * Verifies the validity of instance of
	 * IFlexrayCommunicationController, adds
	 * log status entries for invalid properties.
	 * 
	 * @param flexrayCommunicationController
	 *            the object to verify.
	 * @param status
	 *            of the verification, new error entries are added on error.
	 */
	@Override
	public void verifyFlexrayCommunicationController(IFlexrayCommunicationController flexrayCommunicationController,
		APIOperationStatus status) {

		// There are fourteen independent controller checks. The worst case adds fourteen entries,
		// from microPerCycle through keySlotOnlyEnabled, in the order written.
		if (!flexrayCommunicationController.isMicroPerCycleValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"microPerCycle",
					"FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
		// keySlotUsedForStartUp, keySlotUsedForSync and keySlotOnlyEnabled are each reported on
		// their own. This method does not compare them with each other.
		if (!flexrayCommunicationController.isKeySlotUsedForStartUpValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"keySlotUsedForStartUp",
					"FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
		if (!flexrayCommunicationController.isKeySlotUsedForSyncValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"keySlotUsedForSync",
					"FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
		if (!flexrayCommunicationController.isClusterDriftDampingValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"clusterDriftDamping",
					"FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
		// acceptedStartupRange is checked alone. No range relation to microPerCycle or any other
		// controller value is tested in this method.
		if (!flexrayCommunicationController.isAcceptedStartupRangeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"acceptedStartupRange",
					"FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
		if (!flexrayCommunicationController.isLatestTXValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"latestTX",
					"FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
		if (!flexrayCommunicationController.isListenTimeoutValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"listenTimeout",
					"FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
		if (!flexrayCommunicationController.isAllowHaltDueToClockValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"allowHaltDueToClock",
					"FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
		// maximumDynamicPayloadLength is validated on the controller, while payloadLengthStatic is
		// validated on the cluster. A problem in either shows up under its own type name.
		if (!flexrayCommunicationController.isMaximumDynamicPayloadLengthValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"maximumDynamicPayloadLength",
					"FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
		if (!flexrayCommunicationController.isWakeUpPatternValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"wakeUpPattern",
					"FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
		if (!flexrayCommunicationController.isDecodingCorrectionValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"decodingCorrection",
					"FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
		if (!flexrayCommunicationController.isOffsetCorrectionOutValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"offsetCorrectionOut",
					"FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
		if (!flexrayCommunicationController.isRateCorrectionOutValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"rateCorrectionOut",
					"FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
		if (!flexrayCommunicationController.isKeySlotOnlyEnabledValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"keySlotOnlyEnabled",
					"FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
	}

	/**
	 * Verifies the validity of instance of
	 * IFlexrayPhysicalChannel, adds log status
	 * entries for invalid properties.
	 * 
	 * @param flexrayPhysicalChannel
	 *            the object to verify.
	 * @param status
	 *            of the verification, new error entries are added on error.
	 */
	@Override
	public void verifyFlexrayPhysicalChannel(IFlexrayPhysicalChannel flexrayPhysicalChannel, APIOperationStatus status) {

		// This is the only property checked for a physical channel. With a null status the method
		// records nothing, though isChannelNameValid is still called.
		if (!flexrayPhysicalChannel.isChannelNameValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"channelName", "FlexrayPhysicalChannel",
					getNearestIdentifiableClassNameAndAsPath(flexrayPhysicalChannel)));
			}
		}
	}

	/**
	 * Verifies the validity of instance of
	 * IFlexrayCommunicationConnector, adds
	 * log status entries for invalid properties.
	 * 
	 * @param flexrayCommunicationConnector
	 *            the object to verify.
	 * @param status
	 *            of the verification, new error entries are added on error.
	 */
	@Override
	public void verifyFlexrayCommunicationConnector(IFlexrayCommunicationConnector flexrayCommunicationConnector,
		APIOperationStatus status) {

		// This is the only property checked for a connector. A valid wakeUpChannel leaves the
		// status exactly as it was passed in.
		if (!flexrayCommunicationConnector.isWakeUpChannelValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"wakeUpChannel",
					"FlexrayCommunicationConnector",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationConnector)));
			}
		}
	}

	
	/**
	 * check function for assigned values
	 * @param flexrayFifoConfiguration the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyFlexrayFifoConfiguration (final IFlexrayFifoConfiguration flexrayFifoConfiguration, final APIOperationStatus status) {

		/* Verify AA:3 */
		if (!flexrayFifoConfiguration.isMsgIdMatchValid() && status != null) {
			// The arguments follow one pattern in every call: attribute name, model class name,
			// then the path from getNearestIdentifiableClassNameAndAsPath. Range rules add
			// expected bounds and the actual count as strings. Changing the attribute or class
			// strings changes what the reported message names.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("msgIdMatch","FlexrayFifoConfiguration",getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		}

		/* Verify AA:3 */
		if (!flexrayFifoConfiguration.isMsgIdMaskValid() && status != null) {
			// Reported separately from msgIdMatch, so both can fail for the same configuration.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("msgIdMask","FlexrayFifoConfiguration",getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		}

		/* Verify AA:3 */
		if (!flexrayFifoConfiguration.isAdmitWithoutMessageIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("admitWithoutMessageId","FlexrayFifoConfiguration",getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		}

		/* Verify AA:3 */
		if (!flexrayFifoConfiguration.isBaseCycleValid() && status != null) {
			// baseCycle and cycleRepetition are checked one after the other, each on its own.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseCycle","FlexrayFifoConfiguration",getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		}

		/* Verify AA:3 */
		if (!flexrayFifoConfiguration.isCycleRepetitionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleRepetition","FlexrayFifoConfiguration",getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		}

		/* Verify AA:3 */
		if (!flexrayFifoConfiguration.isFifoDepthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fifoDepth","FlexrayFifoConfiguration",getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		}

		/* Verify RA9:A */
		if (flexrayFifoConfiguration.getFifoRanges().size() < 2 && status != null) {
			// At least 2 fifoRanges are required, so both an empty list and a single range fail.
			// One range yields expected "2" and actual "1". The list size is read once for the
			// test and again for the message.
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("fifoRange","FlexrayFifoConfiguration",getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration),"2",Integer.toString(flexrayFifoConfiguration.getFifoRanges().size())));
		}

	}

	/**
	 * check function for assigned values
	 * @param flexrayFifoRange the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyFlexrayFifoRange (final IFlexrayFifoRange flexrayFifoRange, final APIOperationStatus status) {

		/* Verify AA:3 */
		if (!flexrayFifoRange.isRangeMinValid() && status != null) {
			// rangeMin and rangeMax are tested independently. Any relation between them is left to
			// the model's validity getters.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rangeMin","FlexrayFifoRange",getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange)));
		}

		/* Verify AA:3 */
		if (!flexrayFifoRange.isRangeMaxValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rangeMax","FlexrayFifoRange",getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange)));
		}

	}

	/**
	 * check function for assigned values
	 * @param linScheduleTable the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyLinScheduleTable (final ILinScheduleTable linScheduleTable, final APIOperationStatus status) {

		/* Verify RA9:A */
		if (linScheduleTable.getTableEntrys().size() < 1 && status != null) {
			// An empty tableEntry list is the only failing case here, reported as expected "1" and
			// actual "0".
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tableEntry","LinScheduleTable",getNearestIdentifiableClassNameAndAsPath(linScheduleTable),"1",Integer.toString(linScheduleTable.getTableEntrys().size())));
		}

	}

	/**
	 * check function for assigned values
	 * @param linFrameTriggering the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyLinFrameTriggering (final ILinFrameTriggering linFrameTriggering, final APIOperationStatus status) {

		/* Verify AA:3 */
		if (!linFrameTriggering.isLinChecksumValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("linChecksum","LinFrameTriggering",getNearestIdentifiableClassNameAndAsPath(linFrameTriggering)));
		}

	}

	/**
	 * check function for assigned values
	 * @param freeFormat the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyFreeFormat (final IFreeFormat freeFormat, final APIOperationStatus status) {

		/* Verify AA:1 */
		{
			// min and max are both 8, so only an array of exactly 8 bytes passes. A length of 7 or
			// 9 is reported, for example as expected "8","8" and actual "7".
			int min = 8;
			int max = 8;
			// getByteValues() must not return null here. .length would throw a
			// NullPointerException before the status check, even when status is null.
			int size = freeFormat.getByteValues().length;
			if ((size > max ||  size < min) && status != null) {
				// The expected bounds "8","8" are string literals, not taken from min and max. If
				// the limits change, these strings must change with them or the message will show
				// the old range.
				status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("byteValue","FreeFormat",getNearestIdentifiableClassNameAndAsPath(freeFormat),"8","8", Integer.toString(size)));
			}
		}

	}

	/**
	 * check function for assigned values
	 * @param applicationEntry the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyApplicationEntry (final IApplicationEntry applicationEntry, final APIOperationStatus status) {

		/* Verify RA:1 */
		if (!applicationEntry.isFrameTriggeringValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frameTriggering","ApplicationEntry",getNearestIdentifiableClassNameAndAsPath(applicationEntry)));
		}

	}

	/**
	 * check function for assigned values
	 * @param scheduleTableEntry the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyScheduleTableEntry (final IScheduleTableEntry scheduleTableEntry, final APIOperationStatus status) {

		/* Verify AA:3 */
		if (!scheduleTableEntry.isDelayValid() && status != null) {
			// delay and positionInTable each produce their own entry when invalid.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("delay","ScheduleTableEntry",getNearestIdentifiableClassNameAndAsPath(scheduleTableEntry)));
		}

		/* Verify AA:3 */
		if (!scheduleTableEntry.isPositionInTableValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("positionInTable","ScheduleTableEntry",getNearestIdentifiableClassNameAndAsPath(scheduleTableEntry)));
		}

	}

	/**
	 * check function for assigned values
	 * @param assignFrameId the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyAssignFrameId (final IAssignFrameId assignFrameId, final APIOperationStatus status) {

		/* Verify RA:1 */
		if (!assignFrameId.isAssignedFrameTriggeringValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedFrameTriggering","AssignFrameId",getNearestIdentifiableClassNameAndAsPath(assignFrameId)));
		}

	}

	/**
	 * check function for assigned values
	 * @param linConfigurationEntry the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyLinConfigurationEntry (final ILinConfigurationEntry linConfigurationEntry, final APIOperationStatus status) {

		/* Verify RA:1 */
		if (!linConfigurationEntry.isAssignedControllerValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedController","LinConfigurationEntry",getNearestIdentifiableClassNameAndAsPath(linConfigurationEntry)));
		}

	}

	/**
	 * check function for assigned values
	 * @param linErrorResponse the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyLinErrorResponse (final ILinErrorResponse linErrorResponse, final APIOperationStatus status) {

		/* Verify AA:3 */
		if (!linErrorResponse.isResponseErrorPositionValid() && status != null) {
			// An invalid responseErrorPosition and an invalid frameTriggering on the same object
			// give two entries, AA3 first, then RA1.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseErrorPosition","LinErrorResponse",getNearestIdentifiableClassNameAndAsPath(linErrorResponse)));
		}

		/* Verify RA:1 */
		if (!linErrorResponse.isFrameTriggeringValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frameTriggering","LinErrorResponse",getNearestIdentifiableClassNameAndAsPath(linErrorResponse)));
		}

	}

	/**
	 * check function for assigned values
	 * @param assignFrameIdRange the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyAssignFrameIdRange (final IAssignFrameIdRange assignFrameIdRange, final APIOperationStatus status) {

		/* Verify AA:3 */
		if (!assignFrameIdRange.isStartIndexValid() && status != null) {
			// The startIndex check runs before the framePid count check and does not depend on it.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("startIndex","AssignFrameIdRange",getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange)));
		}

		/* Verify RA:9B */
		{
			// With min at 0, the size < min branch can never be true for a list size. Only more
			// than 4 framePids is reported, so 0 to 4 all pass.
			int min = 0;
			int max = 4;
			int size = assignFrameIdRange.getFramePids().size();
			if ((size > max ||  size < min) && status != null) {
				// For 5 framePids the message carries "0","4","5". The actual count is read again
				// from getFramePids() rather than from size, so both reads must give the same list
				// for the message to match the test. The "0","4" literals must follow min and max
				// by hand.
				status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("framePid","AssignFrameIdRange",getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange),"0","4",Integer.toString(assignFrameIdRange.getFramePids().size())));
			}
		}

	}

	/**
	 * check function for assigned values
	 * @param assignNad the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyAssignNad (final IAssignNad assignNad, final APIOperationStatus status) {

		/* Verify AA:3 */
		if (!assignNad.isNewNadValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("newNad","AssignNad",getNearestIdentifiableClassNameAndAsPath(assignNad)));
		}

	}

	/**
	 * check function for assigned values
	 * @param conditionalChangeNad the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyConditionalChangeNad (final IConditionalChangeNad conditionalChangeNad, final APIOperationStatus status) {

		/* Verify AA:3 */
		if (!conditionalChangeNad.isByteValid() && status != null) {
			// The attribute is reported as "_byte", not "byte", matching the getter isByteValid.
			// Keep the underscore if the message text must stay the same.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("_byte","ConditionalChangeNad",getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		}

		/* Verify AA:3 */
		if (!conditionalChangeNad.isMaskValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("mask","ConditionalChangeNad",getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		}

		/* Verify AA:3 */
		if (!conditionalChangeNad.isInvertValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("invert","ConditionalChangeNad",getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		}

		/* Verify AA:3 */
		if (!conditionalChangeNad.isIdValid() && status != null) {
			// Each of the five ConditionalChangeNad attributes is reported on its own, so a fully
			// invalid object adds five entries.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id","ConditionalChangeNad",getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		}

		/* Verify AA:3 */
		if (!conditionalChangeNad.isNewNadValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("newNad","ConditionalChangeNad",getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		}

	}

	/**
	 * check function for assigned values
	 * @param dataDumpEntry the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyDataDumpEntry (final IDataDumpEntry dataDumpEntry, final APIOperationStatus status) {

		/* Verify AA:1 */
		{
			// min and max are both 5, so only an array of exactly 5 bytes passes. An array of 3
			// bytes is reported as expected "5","5" and actual "3".
			int min = 5;
			int max = 5;
			// As in verifyFreeFormat, a null byte array throws here rather than being reported,
			// whether or not status is null.
			int size = dataDumpEntry.getByteValues().length;
			if ((size > max ||  size < min) && status != null) {
				// The literals "5","5" repeat min and max by hand and must be kept in step with
				// them.
				status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("byteValue","DataDumpEntry",getNearestIdentifiableClassNameAndAsPath(dataDumpEntry),"5","5", Integer.toString(size)));
			}
		}

	}

	/**
	 * check function for assigned values
	 * @param freeFormatEntry the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyFreeFormatEntry (final IFreeFormatEntry freeFormatEntry, final APIOperationStatus status) {

	}

	/**
	 * check function for assigned values
	 * @param linEventTriggeredFrame the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyLinEventTriggeredFrame (final ILinEventTriggeredFrame linEventTriggeredFrame, final APIOperationStatus status) {

		/* Verify RA:2A */
		if (linEventTriggeredFrame.getLinUnconditionalFrames().size() < 1 && status != null) {
			// A LinEventTriggeredFrame needs at least one linUnconditionalFrame. An empty list
			// reports "1" against "0".
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("linUnconditionalFrame","LinEventTriggeredFrame",getNearestIdentifiableClassNameAndAsPath(linEventTriggeredFrame),"1",Integer.toString(linEventTriggeredFrame.getLinUnconditionalFrames().size())));
		}

	}

	/**
	 * check function for assigned values
	 * @param linFrame the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyLinFrame (final ILinFrame linFrame, final APIOperationStatus status) {

	}

	/**
	 * check function for assigned values
	 * @param linUnconditionalFrame the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyLinUnconditionalFrame (final ILinUnconditionalFrame linUnconditionalFrame, final APIOperationStatus status) {

	}

	/**
	 * check function for assigned values
	 * @param linSporadicFrame the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyLinSporadicFrame (final ILinSporadicFrame linSporadicFrame, final APIOperationStatus status) {

		/* Verify RA:2A */
		if (linSporadicFrame.getSubstitutedFrames().size() < 1 && status != null) {
			// A LinSporadicFrame needs at least one substitutedFrame. An empty list reports "1"
			// against "0".
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("substitutedFrame","LinSporadicFrame",getNearestIdentifiableClassNameAndAsPath(linSporadicFrame),"1",Integer.toString(linSporadicFrame.getSubstitutedFrames().size())));
		}

	}

	/**
	 * check function for assigned values
	 * @param saveConfigurationEntry the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifySaveConfigurationEntry (final ISaveConfigurationEntry saveConfigurationEntry, final APIOperationStatus status) {

	}

	/**
	 * check function for assigned values
	 * @param unassignFrameId the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyUnassignFrameId (final IUnassignFrameId unassignFrameId, final APIOperationStatus status) {

		/* Verify RA:1 */
		if (!unassignFrameId.isUnassignedFrameTriggeringValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("unassignedFrameTriggering","UnassignFrameId",getNearestIdentifiableClassNameAndAsPath(unassignFrameId)));
		}

	}

	/**
	 * check function for assigned values
	 * @param framePid the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyFramePid (final IFramePid framePid, final APIOperationStatus status) {

		/* Verify AA:3 */
		if (!framePid.isIndexValid() && status != null) {
			// index and pid are reported separately for the same FramePid.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index","FramePid",getNearestIdentifiableClassNameAndAsPath(framePid)));
		}

		/* Verify AA:3 */
		if (!framePid.isPidValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pid","FramePid",getNearestIdentifiableClassNameAndAsPath(framePid)));
		}

	}

	/**
	 * check function for assigned values
	 * @param linCluster the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyLinCluster (final ILinCluster linCluster, final APIOperationStatus status) {

	}

	/**
	 * check function for assigned values
	 * @param linMaster the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyLinMaster (final ILinMaster linMaster, final APIOperationStatus status) {

	}

	/**
	 * check function for assigned values
	 * @param linSlave the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyLinSlave (final ILinSlave linSlave, final APIOperationStatus status) {

		/* Verify AA:3 */
		if (!linSlave.isConfiguredNadValid() && status != null) {
			// The four identifier attributes of LinSlave are each checked on their own before the
			// linErrorResponse reference.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configuredNad","LinSlave",getNearestIdentifiableClassNameAndAsPath(linSlave)));
		}

		/* Verify AA:3 */
		if (!linSlave.isSupplierIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supplierId","LinSlave",getNearestIdentifiableClassNameAndAsPath(linSlave)));
		}

		/* Verify AA:3 */
		if (!linSlave.isFunctionIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId","LinSlave",getNearestIdentifiableClassNameAndAsPath(linSlave)));
		}

		/* Verify AA:3 */
		if (!linSlave.isVariantIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("variantId","LinSlave",getNearestIdentifiableClassNameAndAsPath(linSlave)));
		}

		/* Verify RA:7 */
		if (!linSlave.isLinErrorResponseValid() && status != null) {
			// This check reports through RA7_VERIFICATION_FAILED, not the AA3 message used for the
			// scalar attributes above, so it yields a different status kind.
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("linErrorResponse","LinSlave",getNearestIdentifiableClassNameAndAsPath(linSlave)));
		}

	}

	/**
	 * check function for assigned values
	 * @param linCommunicationController the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyLinCommunicationController (final ILinCommunicationController linCommunicationController, final APIOperationStatus status) {

		/* Verify AA:3 */
		if (!linCommunicationController.isProtocolVersionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolVersion","LinCommunicationController",getNearestIdentifiableClassNameAndAsPath(linCommunicationController)));
		}

	}

	/**
	 * check function for assigned values
	 * @param linCommunicationConnector the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyLinCommunicationConnector (final ILinCommunicationConnector linCommunicationConnector, final APIOperationStatus status) {

	}

	/**
	 * check function for assigned values
	 * @param linConfigurableFrame the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyLinConfigurableFrame (final ILinConfigurableFrame linConfigurableFrame, final APIOperationStatus status) {

		/* Verify RA:1 */
		if (!linConfigurableFrame.isFrameValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame","LinConfigurableFrame",getNearestIdentifiableClassNameAndAsPath(linConfigurableFrame)));
		}

	}

	/**
	 * check function for assigned values
	 * @param linPhysicalChannel the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyLinPhysicalChannel (final ILinPhysicalChannel linPhysicalChannel, final APIOperationStatus status) {

	}

	/**
	 * check function for assigned values
	 * @param linOrderedConfigurableFrame the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyLinOrderedConfigurableFrame (final ILinOrderedConfigurableFrame linOrderedConfigurableFrame, final APIOperationStatus status) {

		/* Verify AA:3 */
		if (!linOrderedConfigurableFrame.isIndexValid() && status != null) {
			// The index check comes before the frame reference check, so an object failing both
			// reports AA3 first, then RA1.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index","LinOrderedConfigurableFrame",getNearestIdentifiableClassNameAndAsPath(linOrderedConfigurableFrame)));
		}

		/* Verify RA:1 */
		if (!linOrderedConfigurableFrame.isFrameValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame","LinOrderedConfigurableFrame",getNearestIdentifiableClassNameAndAsPath(linOrderedConfigurableFrame)));
		}

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyLinSlaveConfig(ILinSlaveConfig element,
			APIOperationStatus status) {

		// The predicate runs even when status is null. A caller passing null gets no findings and
		// no exception; only the recording is skipped. Every check in this class follows this
		// pattern.
		if (!element.isConfiguredNadValid()) {
			if (status != null) {
				// The first argument is the member name and the second the element type name shown
				// in the message. Both are literals, so renaming the member or its predicate does
				// not update them.
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"configuredNad",
								"LinSlaveConfig",
								this.getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		// This is checked independently of configuredNad, so an element with four invalid members
		// yields four entries.
		if (!element.isFunctionIdValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"functionId",
								"LinSlaveConfig",
								this.getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		if (!element.isSupplierIdValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"supplierId",
								"LinSlaveConfig",
								this.getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		if (!element.isVariantIdValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"variantId",
								"LinSlaveConfig",
								this.getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyDefaultValueElement(IDefaultValueElement element,
			APIOperationStatus status) {

		// elementByteValue and elementPosition are checked separately, so each invalid one gives
		// its own AA3 entry.
		if (!element.isElementByteValueValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"elementByteValue",
								"DefaultValueElement",
								this.getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		if (!element.isElementPositionValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"elementPosition",
								"DefaultValueElement",
								this.getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyFrameMapping(IFrameMapping element, APIOperationStatus status) {

		// targetFrame is checked before sourceFrame, so when both fail the targetFrame entry comes
		// first in the status.
		if (!element.isTargetFrameValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"targetFrame",
								"FrameMapping",
								this.getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		if (!element.isSourceFrameValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"sourceFrame",
								"FrameMapping",
								this.getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyGateway(IGateway element, APIOperationStatus status) {

		// The ecu is the only member verified for a Gateway.
		if (!element.isEcuValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"ecu",
								"Gateway",
								this.getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyIPduMapping(IIPduMapping element, APIOperationStatus status) {

		if (!element.isSourceIPduValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"sourceIPdu",
								"IPduMapping",
								this.getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		// This failure is reported as RA7_VERIFICATION_FAILED, while sourceIPdu above uses RA1. A
		// consumer grouping entries by code sees the two failures under different codes.
		if (!element.isTargetIPduValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
								"targetIPdu",
								"IPduMapping",
								this.getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyPduMappingDefaultValue(
			IPduMappingDefaultValue element, APIOperationStatus status) {

			// This is a multiplicity check requiring at least one default value element. An empty
			// list fails and reports minimum "1" with actual "0".
			if (!(element.getDefaultValueElements().size() >= 1)) {
				if (status != null) {
					// RA9A takes the required minimum and the actual count as strings after the
					// path. The count is read from the list a second time for the message.
					status
							.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
									"defaultValueElement",
									"PduMappingDefaultValue",
									this.getNearestIdentifiableClassNameAndAsPath(element),
									"1",
									Integer.toString(element.getDefaultValueElements().size())));
				}
			}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyTargetIPduRef(ITargetIPduRef element, APIOperationStatus status) {

		// TargetIPduRef reports its targetIPdu with RA1. The member of the same name on
		// IPduMapping uses RA7.
		if (!element.isTargetIPduValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"targetIPdu",
								"TargetIPduRef",
								this.getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyISignalMapping(IISignalMapping element, APIOperationStatus status) {

		// sourceSignal and targetSignal both use RA1 and fail independently.
		if (!element.isSourceSignalValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"sourceSignal",
								"ISignalMapping",
								this.getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		if (!element.isTargetSignalValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"targetSignal",
								"ISignalMapping",
								this.getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyDcmIPdu(IDcmIPdu element, APIOperationStatus status) {

		// diagPduType is the only member checked for DcmIPdu. Empty verifyIPdu and verifyPdu
		// overrides add nothing for the same element.
		if (!element.isDiagPduTypeValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"diagPduType",
								"DcmIPdu",
								this.getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyIPdu(IIPdu element, APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyPdu(IPdu element, APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyDynamicPart(IDynamicPart element, APIOperationStatus status) {

			// At least one dynamic part alternative is required. For example, zero alternatives
			// produce an entry with minimum "1" and actual "0".
			if (!(element.getDynamicPartAlternatives().size() >= 1)) {
				if (status != null) {
					status
							.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
									"dynamicPartAlternative",
									"DynamicPart",
									this.getNearestIdentifiableClassNameAndAsPath(element),
									"1",
									Integer.toString(element.getDynamicPartAlternatives().size())));
				}
			}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyMultiplexedPart(IMultiplexedPart element,
			APIOperationStatus status) {

			// At least one segment position is required. An empty list reports minimum "1" and
			// actual "0".
			if (!(element.getSegmentPositions().size() >= 1)) {
				if (status != null) {
					status
							.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
									"segmentPosition",
									"MultiplexedPart",
									this.getNearestIdentifiableClassNameAndAsPath(element),
									"1",
									Integer.toString(element.getSegmentPositions().size())));
				}
			}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyIPduTiming(IIPduTiming element, APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyISignalToIPduMapping(IISignalToIPduMapping element,
			APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyISignal(IISignal element, APIOperationStatus status) {

		// length, dataTypePolicy and systemSignal are each reported separately, in this order.
		if (!element.isLengthValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"length",
								"ISignal",
								this.getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		if (!element.isDataTypePolicyValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"dataTypePolicy",
								"ISignal",
								this.getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		// Here systemSignal is reported with RA1, while length and dataTypePolicy on the same
		// ISignal use AA3, so the code depends on the member and not on the element.
		if (!element.isSystemSignalValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"systemSignal",
								"ISignal",
								this.getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyFrame(IFrame element, APIOperationStatus status) {

		if (!element.isFrameLengthValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"frameLength",
								"Frame",
								this.getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyPduToFrameMapping(IPduToFrameMapping element,
			APIOperationStatus status) {

		// startPosition, packingByteOrder and pdu are independent checks. The first two use AA3
		// and pdu uses RA1.
		if (!element.isStartPositionValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"startPosition",
								"PduToFrameMapping",
								this.getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		if (!element.isPackingByteOrderValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"packingByteOrder",
								"PduToFrameMapping",
								this.getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		if (!element.isPduValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"pdu",
								"PduToFrameMapping",
								this.getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyFramePort(IFramePort element, APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyIPduPort(IIPduPort element, APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyISignalTriggering(IISignalTriggering element,
			APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyMultiplexedIPdu(IMultiplexedIPdu element,
			APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyStaticPart(IStaticPart element, APIOperationStatus status) {

		// This is the only check for StaticPart, so the element passes whenever its iPdu is valid.
		if (!element.isIPduValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"iPdu",
								"StaticPart",
								this.getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyNmPdu(INmPdu element, APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyNPdu(INPdu element, APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifySystemSignal(ISystemSignal element,
			APIOperationStatus status) {

		// Only dynamicLength is verified for a SystemSignal.
		if (!element.isDynamicLengthValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"dynamicLength",
								"SystemSignal",
								this.getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifySystemSignalGroup(ISystemSignalGroup element,
			APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyFrameTriggering(IFrameTriggering element,
			APIOperationStatus status) {

		// The frame is the only member checked for a FrameTriggering.
		if (!element.isFrameValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"frame",
								"FrameTriggering",
								this.getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifySegmentPosition(ISegmentPosition element,
			APIOperationStatus status) {

		// This and the next two checks are independent, so an element with all three members
		// invalid yields three AA3 entries.
		if (!element.isSegmentLengthValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"segmentLength",
								"SegmentPosition",
								this.getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		// The member name "segmentPosition" is the same string used for the list check in
		// verifyMultiplexedPart. Only the element type argument ("SegmentPosition" vs
		// "MultiplexedPart") tells the two messages apart.
		if (!element.isSegmentPositionValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"segmentPosition",
								"SegmentPosition",
								this.getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		if (!element.isSegmentByteOrderValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"segmentByteOrder",
								"SegmentPosition",
								this.getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyDynamicPartAlternative(
			IDynamicPartAlternative element, APIOperationStatus status) {

		// selectorFieldCode and initialDynamicPart fail independently of each other and of iPdu.
		if (!element.isSelectorFieldCodeValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"selectorFieldCode",
								"DynamicPartAlternative",
								this.getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		if (!element.isInitialDynamicPartValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"initialDynamicPart",
								"DynamicPartAlternative",
								this.getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		// Unlike the two checks above, iPdu is reported with RA1.
		if (!element.isIPduValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"iPdu",
								"DynamicPartAlternative",
								this.getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyISignalIPdu(IISignalIPdu element, APIOperationStatus status) {

		// unusedBitPattern is the only member checked for ISignalIPdu.
		if (!element.isUnusedBitPatternValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"unusedBitPattern",
								"ISignalIPdu",
								this.getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifySignalIPduReplication(
			ISignalIPduReplication element, APIOperationStatus status) {

			// Between 1 and 2 replica PDUs are accepted, both bounds inclusive. A count of 0 or 3
			// fails. The bounds in this condition must be changed together with the "1" and "2"
			// literals passed below.
			if (!((element.getReplicaPduss().size() <= 2) && (element.getReplicaPduss().size() >= 1))) {
				if (status != null) {
					// RA2B carries the lower bound, the upper bound and the actual count. For
					// example, three replicas produce ("1", "2", "3").
					status
							.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED(
									"replicaPdus",
									"SignalIPduReplication",
									this.getNearestIdentifiableClassNameAndAsPath(element),
									"1",
									"2",
									Integer.toString(element.getReplicaPduss().size())));
				}
			}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyISignalGroup(IISignalGroup element, APIOperationStatus status) {

		// The systemSignalGroup is the only member checked for ISignalGroup, and it is reported
		// with RA1.
		if (!element.isSystemSignalGroupValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"systemSignalGroup",
								"ISignalGroup",
								this.getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifySignalIPduCounter(ISignalIPduCounter element,
			APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyISignalPort(IISignalPort element,
			APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyISignalIPduGroup(IISignalIPduGroup element,
			APIOperationStatus status) {

		// ISignalIPduGroup checks both communicationMode and communicationDirection. Each failing
		// member gives its own entry.
		if (!element.isCommunicationModeValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"communicationMode",
								"ISignalIPduGroup",
								this.getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		if (!element.isCommunicationDirectionValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"communicationDirection",
								"ISignalIPduGroup",
								this.getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyPdurIPduGroup(IPdurIPduGroup element,
			APIOperationStatus status) {

		// PdurIPduGroup checks only communicationMode. Its direction, if any, is not verified
		// here.
		if (!element.isCommunicationModeValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"communicationMode",
								"PdurIPduGroup",
								this.getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
	}

	/**
	 * This override adds no entries to status, so an XcpPdu always passes here whatever its
	 * content.
	 */
	@Override
	public void verifyXcpPdu(IXcpPdu xcpPdu, APIOperationStatus status) {

	}
	
	@Override
	public void verifyPduTriggering(IPduTriggering pduTriggering, APIOperationStatus status) {

		{
			// The check runs even when status is null. The result is then dropped, so passing null
			// gives no way to see the outcome. A null pduTriggering throws NullPointerException
			// before status is looked at.
			if (!pduTriggering.isIPduValid())
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "PduTriggering", getNearestIdentifiableClassNameAndAsPath(pduTriggering)));
		}
	}

	@Override
	public void verifyISignalProps(IISignalProps iSignalProps, APIOperationStatus status) {

		{
			// Attribute checks of this form use AA3. Reference checks such as iPdu above use RA1,
			// and the code chosen decides which message template the caller sees.
			if (!iSignalProps.isHandleOutOfRangeValid())
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange", "ISignalProps", getNearestIdentifiableClassNameAndAsPath(iSignalProps)));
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
	public void verifyAbsoluteTolerance(IAbsoluteTolerance absoluteTolerance, APIOperationStatus status) {

		{
			if (!absoluteTolerance.isAbsoluteValid())
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("absolute", "AbsoluteTolerance", getNearestIdentifiableClassNameAndAsPath(absoluteTolerance)));
		}
	}

	@Override
	public void verifyTimeRangeTypeTolerance(ITimeRangeTypeTolerance timeRangeTypeTolerance, APIOperationStatus status) {

	}

	@Override
	public void verifyCyclicTiming(ICyclicTiming cyclicTiming, APIOperationStatus status) {

		{
			// timePeriod is reported with RA7 rather than AA3, the same code used for dataFilter
			// and communicationCycle. A new check of this kind should reuse RA7 so its messages
			// match.
			if (!cyclicTiming.isTimePeriodValid())
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("timePeriod", "CyclicTiming", getNearestIdentifiableClassNameAndAsPath(cyclicTiming)));
		}
	}

	@Override
	public void verifyTimeRangeType(ITimeRangeType timeRangeType, APIOperationStatus status) {

		{
			if (!timeRangeType.isValueValid())
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "TimeRangeType", getNearestIdentifiableClassNameAndAsPath(timeRangeType)));
		}
	}

	@Override
	public void verifyEventControlledTiming(IEventControlledTiming eventControlledTiming, APIOperationStatus status) {

		{
			if (!eventControlledTiming.isNumberOfRepetitionsValid())
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfRepetitions", "EventControlledTiming", getNearestIdentifiableClassNameAndAsPath(eventControlledTiming)));
		}
	}

	@Override
	public void verifyRelativeTolerance(IRelativeTolerance relativeTolerance, APIOperationStatus status) {

		{
			if (!relativeTolerance.isRelativeValid())
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relative", "RelativeTolerance", getNearestIdentifiableClassNameAndAsPath(relativeTolerance)));
		}
	}

	@Override
	public void verifyTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition, APIOperationStatus status) {

		{
			// This is a reference check (RA1). The dataFilter block below is evaluated regardless
			// of its outcome, so a condition with both problems adds two entries.
			if (!transmissionModeCondition.isISignalInIPduValid())
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalInIPdu", "TransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
		}
		{
			if (!transmissionModeCondition.isDataFilterValid())
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataFilter", "TransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
		}
	}

	@Override
	public void verifyTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration, APIOperationStatus status) {

	}

	@Override
	public void verifyTransmissionModeTiming(ITransmissionModeTiming transmissionModeTiming, APIOperationStatus status) {

	}

	@Override
	public void verifyModeDrivenTransmissionModeCondition(IModeDrivenTransmissionModeCondition modeDrivenTransmissionModeCondition, APIOperationStatus status) {

		{
			// The minimum is passed as the literal "1" and the actual count as a decimal string.
			// For an empty list the entry carries ("1", "0"). size() is read twice, so the list
			// must not change between the check and the message.
			if (modeDrivenTransmissionModeCondition.getModeDeclarations().size() < 1)
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclaration", "ModeDrivenTransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(modeDrivenTransmissionModeCondition), "1", Integer.toString(modeDrivenTransmissionModeCondition.getModeDeclarations().size())));
		}
	}

	@Override
	public void verifyCommConnectorPort(ICommConnectorPort commConnectorPort, APIOperationStatus status) {

		{
			if (!commConnectorPort.isCommunicationDirectionValid())
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection", "CommConnectorPort", getNearestIdentifiableClassNameAndAsPath(commConnectorPort)));
		}
	}

	@Override
	public void verifyCommunicationCluster(ICommunicationCluster communicationCluster, APIOperationStatus status) {

		{
			// This uses RA11A where PhysicalChannel and ModeDrivenTransmissionModeCondition use
			// RA2A for the same kind of at-least-one rule. Keep each status code paired with its
			// attribute when copying these blocks.
			if (communicationCluster.getPhysicalChannels().size() < 1)
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("physicalChannel", "CommunicationCluster", getNearestIdentifiableClassNameAndAsPath(communicationCluster), "1", Integer.toString(communicationCluster.getPhysicalChannels().size())));
		}
	}

	@Override
	public void verifyPhysicalChannel(IPhysicalChannel physicalChannel, APIOperationStatus status) {

		{
			// A PhysicalChannel with no commConnectors is reported once with the count it actually
			// has. Larger counts never fail this check.
			if (physicalChannel.getCommConnectors().size() < 1)
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("commConnector", "PhysicalChannel", getNearestIdentifiableClassNameAndAsPath(physicalChannel), "1", Integer.toString(physicalChannel.getCommConnectors().size())));
		}
	}

	@Override
	public void verifyCommunicationConnector(ICommunicationConnector communicationConnector, APIOperationStatus status) {

		{
			if (!communicationConnector.isCommControllerValid())
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("commController", "CommunicationConnector", getNearestIdentifiableClassNameAndAsPath(communicationConnector)));
		}
	}

	/**
	 * No checks for CommunicationController here. The connector's commController reference is
	 * checked in verifyCommunicationConnector instead.
	 */
	@Override
	public void verifyCommunicationController(ICommunicationController communicationController, APIOperationStatus status) {

	}

	@Override
	public void verifyEcuInstance(IEcuInstance ecuInstance, APIOperationStatus status) {

		{
			// Each braced block is an independent check. A failure here does not skip the ones
			// below, so one EcuInstance can add up to three entries, in the order the blocks
			// appear.
			if (!ecuInstance.isWakeUpOverBusSupportedValid())
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpOverBusSupported", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(ecuInstance)));
		}
		{
			if (!ecuInstance.isSleepModeSupportedValid())
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sleepModeSupported", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(ecuInstance)));
		}
		{
			// EcuInstance needs at least one commController. The message arguments follow the same
			// ("1", actual count) pattern as the other list checks, so a missing controller list
			// is reported as ("1", "0").
			if (ecuInstance.getCommControllers().size() < 1)
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("commController", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(ecuInstance), "1", Integer.toString(ecuInstance.getCommControllers().size())));
		}
	}

	@Override
	public void verifyCommunicationCycle(ICommunicationCycle communicationCycle, APIOperationStatus status) {

	}

	@Override
	public void verifyCycleCounter(ICycleCounter cycleCounter, APIOperationStatus status) {

		{
			// Only the cycleCounter value is checked. The verifier for the enclosing
			// CommunicationCycle adds nothing of its own.
			if (!cycleCounter.isCycleCounterValid())
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCounter", "CycleCounter", getNearestIdentifiableClassNameAndAsPath(cycleCounter)));
		}
	}

	@Override
	public void verifyCycleRepetition(ICycleRepetition cycleRepetition, APIOperationStatus status) {

		{
			// baseCycle and cycleRepetition are checked separately, so a CycleRepetition with both
			// invalid adds two entries.
			if (!cycleRepetition.isBaseCycleValid())
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseCycle", "CycleRepetition", getNearestIdentifiableClassNameAndAsPath(cycleRepetition)));
		}
		{
			if (!cycleRepetition.isCycleRepetitionValid())
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleRepetition", "CycleRepetition", getNearestIdentifiableClassNameAndAsPath(cycleRepetition)));
		}
	}

	@Override
	public void verifyTtcanCluster(ITtcanCluster ttcanCluster, APIOperationStatus status) {

		{
			// The three cluster attributes are independent checks. The inherited physicalChannel
			// minimum is not repeated here, because this method is a separate hook.
			if (!ttcanCluster.isBasicCycleLengthValid())
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("basicCycleLength", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
		}
		{
			if (!ttcanCluster.isNtuValid())
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ntu", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
		}
		{
			if (!ttcanCluster.isOperationModeValid())
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationMode", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
		}
	}

	@Override
	public void verifyTtcanCommunicationConnector(ITtcanCommunicationConnector ttcanCommunicationConnector, APIOperationStatus status) {

	}

	@Override
	public void verifyTtcanCommunicationController(ITtcanCommunicationController ttcanCommunicationController, APIOperationStatus status) {

		{
			// All eight controller attributes are checked one after another with no early return.
			// Reordering the blocks changes the order of entries in status but not which entries
			// are added.
			if (!ttcanCommunicationController.isApplWatchdogLimitValid())
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("applWatchdogLimit", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		{
			if (!ttcanCommunicationController.isExpectedTxTriggerValid())
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("expectedTxTrigger", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		{
			if (!ttcanCommunicationController.isExternalClockSynchronisationValid())
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("externalClockSynchronisation", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		{
			if (!ttcanCommunicationController.isInitialRefOffsetValid())
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialRefOffset", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		{
			if (!ttcanCommunicationController.isMasterValid())
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("master", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		{
			if (!ttcanCommunicationController.isTimeMasterPriorityValid())
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMasterPriority", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		{
			if (!ttcanCommunicationController.isTimeTriggeredCanLevelValid())
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeTriggeredCanLevel", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		{
			if (!ttcanCommunicationController.isTxEnableWindowLengthValid())
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txEnableWindowLength", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
	}

	@Override
	public void verifyTtcanPhysicalChannel(ITtcanPhysicalChannel ttcanPhysicalChannel, APIOperationStatus status) {

	}

	@Override
	public void verifyTtcanAbsolutelyScheduledTiming(ITtcanAbsolutelyScheduledTiming ttcanAbsolutelyScheduledTiming, APIOperationStatus status) {

		{
			// timeMark and trigger use AA3, while the reference to communicationCycle below uses
			// RA7. Up to three entries can be added for one timing.
			if (!ttcanAbsolutelyScheduledTiming.isTimeMarkValid())
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMark", "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
		}
		{
			if (!ttcanAbsolutelyScheduledTiming.isTriggerValid())
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger", "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
		}
		{
			if (!ttcanAbsolutelyScheduledTiming.isCommunicationCycleValid())
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle", "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
		}
	}

	/**
	 * Ethernet frames and frame triggerings add no entries. Only LogicAddress has a check among
	 * the Ethernet types.
	 */
	@Override
	public void verifyEthernetFrame(IEthernetFrame ethernetFrame, APIOperationStatus status) {

	}

	@Override
	public void verifyEthernetFrameTriggering(IEthernetFrameTriggering ethernetFrameTriggering, APIOperationStatus status) {

	}

	@Override
	public void verifyLogicAddress(ILogicAddress logicAddress, APIOperationStatus status) {

		{
			if (!logicAddress.isAddressValid())
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("address", "LogicAddress", getNearestIdentifiableClassNameAndAsPath(logicAddress)));
		}
	}

	/**
	 * Requires at least one socket address and reports through the status only when one is given.
	 */
	@Override
	public void verifySoAdConfig(ISoAdConfig element, APIOperationStatus status) {
		// The element accessor runs before the status test, so a null element throws even when
		// status is null. With a null status the check is skipped and nothing is reported. The
		// expected minimum is passed as the text "1" and the actual count as text, so an empty
		// list reports expected "1", found "0".
		if ((element.getSocketAddresss().size() < 1) && (status != null)) {
			// This count check reports through RA11A, while the other minimum-count checks in this
			// class use RA9A. Switching one factory for the other changes the kind of entry that
			// is recorded.
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("socketAddress", "SoAdConfig", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getSocketAddresss().size())));
		}
	}

	/**
	 * Performs no checks and never reads the element, so any element, null included, passes
	 * without a report. The other empty overrides below behave the same way.
	 */
	@Override
	public void verifySocketAddress(ISocketAddress element, APIOperationStatus status) {

	}

	/**
	 * Requires at least one PDU. The reported count is read again from the list, so it matches the
	 * count that was tested.
	 */
	@Override
	public void verifySocketConnection(ISocketConnection element, APIOperationStatus status) {
		if ((element.getPdus().size() < 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("pdu", "SocketConnection", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getPdus().size())));
		}
	}

	@Override
	public void verifySocketConnectionIpduIdentifier(ISocketConnectionIpduIdentifier element, APIOperationStatus status) {
		// Checks that pass or fail on a single flag report only the field name, the class name and
		// the nearest identifiable location, with no expected or found values.
		if ((!element.isPduValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("pdu", "SocketConnectionIpduIdentifier", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifySoAdRoutingGroup(ISoAdRoutingGroup element, APIOperationStatus status) {

	}

	/**
	 * The two checks are independent. A bundle with no bundled connections and an invalid server
	 * port gets two entries: first the count, then the port.
	 */
	@Override
	public void verifySocketConnectionBundle(ISocketConnectionBundle element, APIOperationStatus status) {
		if ((element.getBundledConnections().size() < 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("bundledConnection", "SocketConnectionBundle", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getBundledConnections().size())));
		}
		if ((!element.isServerPortValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("serverPort", "SocketConnectionBundle", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifyEthernetCluster(IEthernetCluster element, APIOperationStatus status) {

	}

	@Override
	public void verifyEthernetCommunicationController(IEthernetCommunicationController element, APIOperationStatus status) {

	}

	@Override
	public void verifyEthernetPhysicalChannel(IEthernetPhysicalChannel element, APIOperationStatus status) {
		// Unlike the other single-field reference checks here, this one reports through RA7 rather
		// than RA1.
		if ((!element.isSoAdConfigValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("soAdConfig", "EthernetPhysicalChannel", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifyEthernetCommunicationConnector(IEthernetCommunicationConnector element, APIOperationStatus status) {

	}

	/**
	 * Requires at least one network endpoint address. Zero addresses reports expected "1", found
	 * "0".
	 */
	@Override
	public void verifyNetworkEndpoint(INetworkEndpoint element, APIOperationStatus status) {
		if ((element.getNetworkEndpointAddresss().size() < 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("networkEndpointAddress", "NetworkEndpoint", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getNetworkEndpointAddresss().size())));
		}
	}

	@Override
	public void verifyNetworkEndpointAddress(INetworkEndpointAddress element, APIOperationStatus status) {

	}

	@Override
	public void verifyInfrastructureServices(IInfrastructureServices element, APIOperationStatus status) {

	}

	@Override
	public void verifyDhcpServerConfiguration(IDhcpServerConfiguration element, APIOperationStatus status) {

	}

	@Override
	public void verifyIpv4DhcpServerConfiguration(IIpv4DhcpServerConfiguration element, APIOperationStatus status) {

	}

	@Override
	public void verifyIpv6DhcpServerConfiguration(IIpv6DhcpServerConfiguration element, APIOperationStatus status) {

	}

	@Override
	public void verifyDoIpEntity(IDoIpEntity element, APIOperationStatus status) {
		// Single-flag attribute checks report through AA3. The entry has the same three arguments
		// as RA1, with no counts.
		if ((!element.isDoIpEntityRoleValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("doIpEntityRole", "DoIpEntity", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifyTimeSynchronization(ITimeSynchronization element, APIOperationStatus status) {

	}

	@Override
	public void verifyTimeSyncClientConfiguration(ITimeSyncClientConfiguration element, APIOperationStatus status) {
		if ((!element.isTimeSyncTechnologyValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology", "TimeSyncClientConfiguration", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * The index check runs before the timeSyncServer check, so when both fail the index entry is
	 * added first.
	 */
	@Override
	public void verifyOrderedMaster(IOrderedMaster element, APIOperationStatus status) {
		if ((!element.isIndexValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "OrderedMaster", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if ((!element.isTimeSyncServerValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("timeSyncServer", "OrderedMaster", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * The sync interval and the technology are checked separately. An invalid value in each adds
	 * two entries, with the interval first.
	 */
	@Override
	public void verifyTimeSyncServerConfiguration(ITimeSyncServerConfiguration element, APIOperationStatus status) {
		if ((!element.isSyncIntervalValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncInterval", "TimeSyncServerConfiguration", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if ((!element.isTimeSyncTechnologyValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology", "TimeSyncServerConfiguration", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifyApplicationEndpoint(IApplicationEndpoint element, APIOperationStatus status) {
		if ((!element.isNetworkEndpointValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("networkEndpoint", "ApplicationEndpoint", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * Name and version are validated on their own. This method does not check that the two belong
	 * together.
	 */
	@Override
	public void verifyRemotingTechnology(IRemotingTechnology element, APIOperationStatus status) {
		if ((!element.isNameValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "RemotingTechnology", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if ((!element.isVersionValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "RemotingTechnology", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifyProvidedServiceInstance(IProvidedServiceInstance element, APIOperationStatus status) {

	}

	@Override
	public void verifyAbstractServiceInstance(IAbstractServiceInstance element, APIOperationStatus status) {

	}

	/**
	 * Only the validity flag of ttl is consulted. The server and client configurations each run
	 * their own ttl check and report under their own class names.
	 */
	@Override
	public void verifySdServerConfig(ISdServerConfig element, APIOperationStatus status) {
		if ((!element.isTtlValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdServerConfig", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * The minimum and maximum delays are each checked only through their own flag. This method
	 * does not compare the two, so a minimum above the maximum is not reported here.
	 */
	@Override
	public void verifyInitialSdDelayConfig(IInitialSdDelayConfig element, APIOperationStatus status) {
		if ((!element.isInitialDelayMinValueValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMinValue", "InitialSdDelayConfig", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if ((!element.isInitialDelayMaxValueValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMaxValue", "InitialSdDelayConfig", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifyEventHandler(IEventHandler element, APIOperationStatus status) {
		if ((!element.isApplicationEndpointValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationEndpoint", "EventHandler", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * Mirrors verifyRemotingTechnology: name first, then version, each reported on its own.
	 */
	@Override
	public void verifyDiscoveryTechnology(IDiscoveryTechnology element, APIOperationStatus status) {
		if ((!element.isNameValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "DiscoveryTechnology", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if ((!element.isVersionValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "DiscoveryTechnology", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifyTransportProtocolConfiguration(ITransportProtocolConfiguration element, APIOperationStatus status) {

	}

	@Override
	public void verifyConsumedServiceInstance(IConsumedServiceInstance element, APIOperationStatus status) {
		if ((!element.isProvidedServiceInstanceValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedServiceInstance", "ConsumedServiceInstance", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifySdClientConfig(ISdClientConfig element, APIOperationStatus status) {
		if ((!element.isTtlValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdClientConfig", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * Mixes an AA3 attribute check with an RA1 reference check. Both can fire for one element, and
	 * couplingType is reported first.
	 */
	@Override
	public void verifyCouplingElement(ICouplingElement element, APIOperationStatus status) {
		if ((!element.isCouplingTypeValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("couplingType", "CouplingElement", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if ((!element.isCommunicationClusterValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "CouplingElement", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifyCouplingPort(ICouplingPort element, APIOperationStatus status) {

	}

	@Override
	public void verifyMacMulticastGroup(IMacMulticastGroup element, APIOperationStatus status) {
		if ((!element.isMacMulticastAddressValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macMulticastAddress", "MacMulticastGroup", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * The defaultPriority entry is added before the vlan entry when both fail.
	 */
	@Override
	public void verifyVlanMembership(IVlanMembership element, APIOperationStatus status) {
		if ((!element.isDefaultPriorityValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("defaultPriority", "VlanMembership", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if ((!element.isVlanValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("vlan", "VlanMembership", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifyVlanConfig(IVlanConfig element, APIOperationStatus status) {
		if ((!element.isVlanIdentifierValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vlanIdentifier", "VlanConfig", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * secondPort is checked and reported before firstPort. Reordering these blocks changes the
	 * order of entries in the status.
	 */
	@Override
	public void verifyCouplingPortConnection(ICouplingPortConnection element, APIOperationStatus status) {
		if ((!element.isSecondPortValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondPort", "CouplingPortConnection", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if ((!element.isFirstPortValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstPort", "CouplingPortConnection", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * A single flag covers tpTechnology. No other field of the element is checked here.
	 */
	@Override
	public void verifyGenericTp(IGenericTp element, APIOperationStatus status) {
		if ((!element.isTpTechnologyValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpTechnology", "GenericTp", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

  /**
   * Empty override: this verifier adds no entries for this element type, whatever its content, and
   * leaves status untouched.
   */
  @Override
  public void verifyTcpUdpConfig (ITcpUdpConfig tcpUdpConfig, APIOperationStatus status)
    {
    }

  @Override
  public void verifyTpPort (ITpPort tpPort, APIOperationStatus status)
    {
    }

  @Override
  public void verifyIpv4Configuration (IIpv4Configuration ipv4Configuration, APIOperationStatus status)
    {
    }

  @Override
  public void verifyIpv6Configuration (IIpv6Configuration ipv6Configuration, APIOperationStatus status)
    {
    }

  @Override
  public void verifyUserDefinedCluster (IUserDefinedCluster userDefinedCluster, APIOperationStatus status)
    {
    }

  @Override
  public void verifyUserDefinedCommunicationConnector (IUserDefinedCommunicationConnector userDefinedCommunicationConnector, APIOperationStatus status)
    {
    }

  @Override
  public void verifyUserDefinedCommunicationController (IUserDefinedCommunicationController userDefinedCommunicationController, APIOperationStatus status)
    {
    }

  @Override
  public void verifyUserDefinedPhysicalChannel (IUserDefinedPhysicalChannel userDefinedPhysicalChannel, APIOperationStatus status)
    {
    }

  /**
   * Empty override: nodes of this kind are accepted without any check here.
   */
  @Override
  public void verifyCanTpNode (ICanTpNode canTpNode, APIOperationStatus status)
    {
    }

  @Override
  public void verifyFlexrayTpNode (IFlexrayTpNode flexrayTpNode, APIOperationStatus status)
    {
    }

  @Override
  public void verifyFlexrayTpConnectionControl (IFlexrayTpConnectionControl flexrayTpConnectionControl, APIOperationStatus status)
    {
    }

  /**
   * Empty override: no checks are applied to this node type in this verifier.
   */
  @Override
  public void verifyJ1939TpNode (IJ1939TpNode j1939TpNode, APIOperationStatus status)
    {
    }

  /**
   * The element passed to getNearestIdentifiableClassNameAndAsPath is the failing element itself.
   * That helper supplies the location text for the message.
   */
  @Override
  public void verifyIeee1722Tp (IIeee1722Tp ieee1722Tp, APIOperationStatus status)
    {
    if (!ieee1722Tp.isStreamIdentifierValid())
      {
      // The null check on status is repeated before every report rather than once at method entry.
      // This lets each validity query run even when there is nowhere to record its result.
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier", "Ieee1722Tp", getNearestIdentifiableClassNameAndAsPath(ieee1722Tp)));
        }
      }
    }

  /**
   * The two checks report through different message families. AA3 is used for the protocol version
   * value and RA7 for the TCP config reference. Both can be reported for the same element.
   */
  @Override
  public void verifyHttpTp (IHttpTp httpTp, APIOperationStatus status)
    {
    if (!httpTp.isProtocolVersionValid())
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolVersion", "HttpTp", getNearestIdentifiableClassNameAndAsPath(httpTp)));
        }
      }
    // This is checked even when the protocol version already failed, so one element may add two
    // entries.
    if (!httpTp.isTcpTpConfigValid())
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpConfig", "HttpTp", getNearestIdentifiableClassNameAndAsPath(httpTp)));
        }
      }
    }

  @Override
  public void verifyTcpTp (ITcpTp tcpTp, APIOperationStatus status)
    {
    if (!tcpTp.isTcpTpPortValid())
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpPort", "TcpTp", getNearestIdentifiableClassNameAndAsPath(tcpTp)));
        }
      }
    }

  @Override
  public void verifyMacMulticastConfiguration (IMacMulticastConfiguration macMulticastConfiguration, APIOperationStatus status)
    {
    if (!macMulticastConfiguration.isMacMulticastGroupValid())
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("macMulticastGroup", "MacMulticastConfiguration", getNearestIdentifiableClassNameAndAsPath(macMulticastConfiguration)));
        }
      }
    }

  @Override
  public void verifyConsumedEventGroup (IConsumedEventGroup consumedEventGroup, APIOperationStatus status)
    {
    if (!consumedEventGroup.isApplicationEndpointValid())
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationEndpoint", "ConsumedEventGroup", getNearestIdentifiableClassNameAndAsPath(consumedEventGroup)));
        }
      }
    }

  /**
   * Maximum and minimum are validated independently, each through its own query. No comparison
   * between the two values is made here.
   */
  @Override
  public void verifyRequestResponseDelay (IRequestResponseDelay requestResponseDelay, APIOperationStatus status)
    {
    if (!requestResponseDelay.isMaxValueValid())
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxValue", "RequestResponseDelay", getNearestIdentifiableClassNameAndAsPath(requestResponseDelay)));
        }
      }
    if (!requestResponseDelay.isMinValueValid())
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minValue", "RequestResponseDelay", getNearestIdentifiableClassNameAndAsPath(requestResponseDelay)));
        }
      }
    }

  @Override
  public void verifyRtpTp (IRtpTp rtpTp, APIOperationStatus status)
    {
    if (!rtpTp.isSsrcValid())
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ssrc", "RtpTp", getNearestIdentifiableClassNameAndAsPath(rtpTp)));
        }
      }
    // Reported with RA7, unlike the ssrc check above, which uses AA3.
    if (!rtpTp.isTcpUdpConfigValid())
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpUdpConfig", "RtpTp", getNearestIdentifiableClassNameAndAsPath(rtpTp)));
        }
      }
    }

  @Override
  public void verifyUdpTp (IUdpTp udpTp, APIOperationStatus status)
    {
    if (!udpTp.isUdpTpPortValid())
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("udpTpPort", "UdpTp", getNearestIdentifiableClassNameAndAsPath(udpTp)));
        }
      }
    }

  @Override
  public void verifyCanTpAddress (ICanTpAddress canTpAddress, APIOperationStatus status)
    {
    // Checks only the address value through the AA3 message. The separate verifyTpAddress method
    // below applies the same check to the general address type.
    if (!canTpAddress.isTpAddressValid())
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "CanTpAddress", getNearestIdentifiableClassNameAndAsPath(canTpAddress)));
        }
      }
    }

  @Override
  public void verifyCanTpChannel (ICanTpChannel canTpChannel, APIOperationStatus status)
    {
    if (!canTpChannel.isChannelIdValid())
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelId", "CanTpChannel", getNearestIdentifiableClassNameAndAsPath(canTpChannel)));
        }
      }
    // The channel mode is validated even if the channel id already failed, so both can be
    // reported.
    if (!canTpChannel.isChannelModeValid())
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelMode", "CanTpChannel", getNearestIdentifiableClassNameAndAsPath(canTpChannel)));
        }
      }
    }

  /**
   * Five separate "at least one" checks, one per collection, in a fixed order that is also the
   * order of the reported entries. An empty config therefore yields five entries, not one. The
   * message family is RA11A for nodes, addresses and channels, and RA9A for connections and ECUs;
   * keep that pairing when adding a collection.
   */
  @Override
  public void verifyCanTpConfig (ICanTpConfig canTpConfig, APIOperationStatus status)
    {
    // Only the size is tested here. Zero is the single failing value, and the contents of the list
    // are not examined.
    int tpNode = canTpConfig.getTpNodes().size();
    if (tpNode < 1)
      {
      if (status != null)
        {
        // The message receives the required minimum as the string "1" and the actual count as a
        // string. An empty list gives "1" and "0".
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpNodes().size())));
        }
      }
    int tpAddress = canTpConfig.getTpAddresss().size();
    if (tpAddress < 1)
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpAddresss().size())));
        }
      }
    int tpConnection = canTpConfig.getTpConnections().size();
    if (tpConnection < 1)
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpConnections().size())));
        }
      }
    int tpEcu = canTpConfig.getTpEcus().size();
    if (tpEcu < 1)
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpEcus().size())));
        }
      }
    int tpChannel = canTpConfig.getTpChannels().size();
    if (tpChannel < 1)
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpChannel", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpChannels().size())));
        }
      }
    }

  /**
   * A config without a valid communication cluster reference is reported through RA1. No other
   * part of the config is checked by this method.
   */
  @Override
  public void verifyTpConfig (ITpConfig tpConfig, APIOperationStatus status)
    {
    if (!tpConfig.isCommunicationClusterValid())
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "TpConfig", getNearestIdentifiableClassNameAndAsPath(tpConfig)));
        }
      }
    }

  /**
   * The first two checks concern attribute values and report AA3. The last three concern
   * references and report RA1. All five run regardless of earlier failures, in the listed order.
   */
  @Override
  public void verifyCanTpConnection (ICanTpConnection canTpConnection, APIOperationStatus status)
    {
    if (!canTpConnection.isPaddingActivationValid())
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("paddingActivation", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
        }
      }
    if (!canTpConnection.isAddressingFormatValid())
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("addressingFormat", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
        }
      }
    if (!canTpConnection.isDataPduValid())
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
        }
      }
    if (!canTpConnection.isTpSduValid())
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
        }
      }
    if (!canTpConnection.isCanTpChannelValid())
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("canTpChannel", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
        }
      }
    }

  /**
   * Same minimum-of-one pattern as the CAN config, but over addresses, PDU pools and ECUs only.
   * There are no node, connection or channel checks for this config type.
   */
  @Override
  public void verifyFlexrayTpConfig (IFlexrayTpConfig flexrayTpConfig, APIOperationStatus status)
    {
    int tpAddress = flexrayTpConfig.getTpAddresss().size();
    if (tpAddress < 1)
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1", Integer.toString(flexrayTpConfig.getTpAddresss().size())));
        }
      }
    int pduPool = flexrayTpConfig.getPduPools().size();
    if (pduPool < 1)
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("pduPool", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1", Integer.toString(flexrayTpConfig.getPduPools().size())));
        }
      }
    int tpEcu = flexrayTpConfig.getTpEcus().size();
    if (tpEcu < 1)
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1", Integer.toString(flexrayTpConfig.getTpEcus().size())));
        }
      }
    }

  @Override
  public void verifyTpAddress (ITpAddress tpAddress, APIOperationStatus status)
    {
    if (!tpAddress.isTpAddressValid())
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "TpAddress", getNearestIdentifiableClassNameAndAsPath(tpAddress)));
        }
      }
    }

  /**
   * The receiver count is checked between the flag check and the reference checks. The resulting
   * entries follow that order: bandwidthLimitation, receiver, directTpSdu, tpConnectionControl,
   * transmitter.
   */
  @Override
  public void verifyFlexrayTpConnection (IFlexrayTpConnection flexrayTpConnection, APIOperationStatus status)
    {
    if (!flexrayTpConnection.isBandwidthLimitationValid())
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bandwidthLimitation", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
        }
      }
    // Receivers use the RA2A message, not the RA11A or RA9A used for config collections. The "1"
    // and the actual count are still passed the same way.
    int receiver = flexrayTpConnection.getReceivers().size();
    if (receiver < 1)
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection), "1", Integer.toString(flexrayTpConnection.getReceivers().size())));
        }
      }
    if (!flexrayTpConnection.isDirectTpSduValid())
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
        }
      }
    if (!flexrayTpConnection.isTpConnectionControlValid())
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpConnectionControl", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
        }
      }
    if (!flexrayTpConnection.isTransmitterValid())
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
        }
      }
    }

  /**
   * A pool with no N-PDUs is reported through RA2A with minimum "1". Any positive count passes,
   * and no upper bound is applied.
   */
  @Override
  public void verifyFlexrayTpPduPool (IFlexrayTpPduPool flexrayTpPduPool, APIOperationStatus status)
    {
    int nPdu = flexrayTpPduPool.getNPdus().size();
    if (nPdu < 1)
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nPdu", "FlexrayTpPduPool", getNearestIdentifiableClassNameAndAsPath(flexrayTpPduPool), "1", Integer.toString(flexrayTpPduPool.getNPdus().size())));
        }
      }
    }

  /**
   * Unlike the CAN config, only nodes, addresses and connections are required here. There is no
   * ECU or channel check for this config type.
   */
  @Override
  public void verifyJ1939TpConfig (IJ1939TpConfig j1939TpConfig, APIOperationStatus status)
    {
    int tpNode = j1939TpConfig.getTpNodes().size();
    if (tpNode < 1)
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1", Integer.toString(j1939TpConfig.getTpNodes().size())));
        }
      }
    int tpAddress = j1939TpConfig.getTpAddresss().size();
    if (tpAddress < 1)
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1", Integer.toString(j1939TpConfig.getTpAddresss().size())));
        }
      }
    int tpConnection = j1939TpConfig.getTpConnections().size();
    if (tpConnection < 1)
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1", Integer.toString(j1939TpConfig.getTpConnections().size())));
        }
      }
    }

  /**
   * Three independent checks run here. The flag check, the flow-control PDU count range and the
   * data PDU reference are each reported separately. A failure in one never stops the later ones.
   */
  @Override
  public void verifyJ1939TpConnection (IJ1939TpConnection j1939TpConnection, APIOperationStatus status)
    {
    if (!j1939TpConnection.isBroadcastValid())
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("broadcast", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));
        }
      }
    // The count is taken once here for the range test. The message below reads the size again for
    // its text.
    int flowControlPdu = j1939TpConnection.getFlowControlPdus().size();
    // The accepted range is 1 to 2 inclusive, so a count of 0 and a count of 3 or more both fail
    // with the same message. Unlike the single-bound checks elsewhere in this class, this one also
    // caps the upper end.
    if ((flowControlPdu > 2) || (flowControlPdu < 1))
      {
      if (status != null)
        {
        // The RA2B message carries both bounds, "1" and "2", followed by the current count. For
        // example, three flow-control PDUs produce the arguments "1", "2", "3".
        status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("flowControlPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection), "1", "2", Integer.toString(j1939TpConnection.getFlowControlPdus().size())));
        }
      }
    if (!j1939TpConnection.isDataPduValid())
      {
      if (status != null)
        {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));
        }
      }
    }
  

    /**
     * The only rule for a LinTP config is that it holds at least one TP address.
     */
    @Override
    public void verifyLinTpConfig(final ILinTpConfig argLinTpConfig, final APIOperationStatus operationStatus) {
        // The condition is a negated "at least one" bound, so it fires only when the count is 0.
        // The message carries the required lower bound "1" and the actual count, for example "1"
        // and "0" for a config without any TP address. size() is called again inside the message,
        // so the reported count is read a second time rather than reused from the test.
        if (!(argLinTpConfig.getTpAddresss().size() >= 1)) {
            // A null operationStatus is accepted: the check still runs, but nothing is recorded
            // and nothing is thrown, so a caller passing null gets no feedback. The element
            // argument itself must not be null, because its getters are called before this test.
            if (operationStatus != null) {
                // The status factory chosen here (RA11A) and the literal attribute and element
                // names form the reported message. Renaming a model attribute does not update
                // these strings, so they must be changed by hand to stay in step.
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED( "tpAddress", 
                                                                                                "LinTpConfig",
                                                                                                getNearestIdentifiableClassNameAndAsPath(argLinTpConfig), 
                                                                                                "1", 
                                                                                                Integer.toString(argLinTpConfig.getTpAddresss().size())));
            }
        }

    }

    /**
     * Empty override: LinTpNode gets no checks and never adds a status. Because it overrides
     * AbstractVerifier without calling super, the inherited version does not run either.
     */
    @Override
    public void verifyLinTpNode(final ILinTpNode argLinTpNode, final APIOperationStatus operationStatus) {

    }

    @Override
    public void verifyLinTpConnection(final ILinTpConnection argLinTpConnection, final APIOperationStatus operationStatus) {
        // The four checks on a LinTP connection are independent and run in the order written. Each
        // failure adds its own status, so one connection can produce up to four.
        if (!argLinTpConnection.isTransmitterValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "transmitter", 
                                                                                               "LinTpConnection",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argLinTpConnection)));
            }
        }
        if (!argLinTpConnection.isLinTpNSduValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "linTpNSdu", 
                                                                                               "LinTpConnection",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argLinTpConnection)));
            }
        }
        // Same zero-count rule as tpAddress in verifyLinTpConfig, but reported through RA2A
        // instead of RA11A. A connection with no receivers reports "1" and "0". Whether
        // transmitter or linTpNSdu failed above has no effect on whether this check runs.
        if (!(argLinTpConnection.getReceivers().size() >= 1)) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", 
                                                                                                "LinTpConnection",
                                                                                                getNearestIdentifiableClassNameAndAsPath(argLinTpConnection), 
                                                                                                "1", 
                                                                                                Integer.toString(argLinTpConnection.getReceivers().size())));
            }
        }
        if (!argLinTpConnection.isDataPduValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "dataPdu", 
                                                                                               "LinTpConnection",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argLinTpConnection)));
            }
        }

    }

    @Override
    public void verifyCanTpEcu(final ICanTpEcu argCanTpEcu, final APIOperationStatus operationStatus) {
        // A CanTP ECU is checked only for its ECU instance. Unlike FlexrayTpEcu, no other
        // attribute is tested.
        if (!argCanTpEcu.isEcuInstanceValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "ecuInstance", 
                                                                                               "CanTpEcu",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argCanTpEcu)));
            }
        }

    }

    @Override
    public void verifyFlexrayTpEcu(final IFlexrayTpEcu argFlexrayTpEcu, final APIOperationStatus operationStatus) {
        // fullDuplexEnabled is reported through AA3 and ecuInstance through RA1. Keep each
        // attribute on its factory when adding checks, because the factory determines the reported
        // message. Both checks run, so an ECU can get two statuses.
        if (!argFlexrayTpEcu.isFullDuplexEnabledValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "fullDuplexEnabled", 
                                                                                               "FlexrayTpEcu",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argFlexrayTpEcu)));
            }
        }
        if (!argFlexrayTpEcu.isEcuInstanceValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "ecuInstance", 
                                                                                               "FlexrayTpEcu",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argFlexrayTpEcu)));
            }
        }

    }

    @Override
    public void verifyFlexrayArTpChannel(final IFlexrayArTpChannel argFlexrayArTpChannel, final APIOperationStatus operationStatus) {
        // Five attribute checks are followed by one count check. All of them run regardless of
        // earlier failures, so a single channel can produce six statuses.
        if (!argFlexrayArTpChannel.isAckTypeValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "ackType", 
                                                                                               "FlexrayArTpChannel",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argFlexrayArTpChannel)));
            }
        }
        if (!argFlexrayArTpChannel.isExtendedAddressingValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "extendedAddressing", 
                                                                                               "FlexrayArTpChannel",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argFlexrayArTpChannel)));
            }
        }
        if (!argFlexrayArTpChannel.isMaximumMessageLengthValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "maximumMessageLength", 
                                                                                               "FlexrayArTpChannel",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argFlexrayArTpChannel)));
            }
        }
        if (!argFlexrayArTpChannel.isMinimumSeparationTimeValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "minimumSeparationTime", 
                                                                                               "FlexrayArTpChannel",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argFlexrayArTpChannel)));
            }
        }
        if (!argFlexrayArTpChannel.isMulticastSegmentationValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "multicastSegmentation", 
                                                                                               "FlexrayArTpChannel",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argFlexrayArTpChannel)));
            }
        }
        // A channel with no TP connections fails here. The message gives "1" as the bound and the
        // actual count, and is reported through RA9A rather than the RA2A used for the other
        // counts in this class.
        if (!(argFlexrayArTpChannel.getTpConnections().size() >= 1)) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", 
                                                                                                "FlexrayArTpChannel",
                                                                                                getNearestIdentifiableClassNameAndAsPath(argFlexrayArTpChannel), 
                                                                                                "1", 
                                                                                                Integer.toString(argFlexrayArTpChannel.getTpConnections().size())));
            }
        }

    }

    @Override
    public void verifyFlexrayArTpConnection(final IFlexrayArTpConnection argFlexrayArTpConnection, final APIOperationStatus operationStatus) {
        // source and directTpSdu are tested separately, and both can fail on the same connection
        // before the target count is checked.
        if (!argFlexrayArTpConnection.isSourceValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "source", 
                                                                                               "FlexrayArTpConnection",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argFlexrayArTpConnection)));
            }
        }
        if (!argFlexrayArTpConnection.isDirectTpSduValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "directTpSdu", 
                                                                                               "FlexrayArTpConnection",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argFlexrayArTpConnection)));
            }
        }
        // Zero targets fails with "1" and "0" through RA2A, the same factory the LinTP receiver
        // count uses.
        if (!(argFlexrayArTpConnection.getTargets().size() >= 1)) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("target", 
                                                                                                "FlexrayArTpConnection",
                                                                                                getNearestIdentifiableClassNameAndAsPath(argFlexrayArTpConnection), 
                                                                                                "1", 
                                                                                                Integer.toString(argFlexrayArTpConnection.getTargets().size())));
            }
        }

    }

    /**
     * No checks for FlexrayArTpNode. The override replaces the inherited method, so this element
     * type never adds a status here.
     */
    @Override
    public void verifyFlexrayArTpNode(final IFlexrayArTpNode argFlexrayArTpNode, final APIOperationStatus operationStatus) {

    }

    /**
     * No checks for FlexrayArTpConfig, and the inherited method is not called.
     */
    @Override
    public void verifyFlexrayArTpConfig(final IFlexrayArTpConfig argFlexrayArTpConfig, final APIOperationStatus operationStatus) {

    }

    @Override
    public void verifyJ1939TpPg(final IJ1939TpPg argJ1939TpPg, final APIOperationStatus operationStatus) {
        // A J1939 TP PG is checked only for its tpSdu.
        if (!argJ1939TpPg.isTpSduValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "tpSdu", 
                                                                                               "J1939TpPg",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argJ1939TpPg)));
            }
        }

    }

    @Override
    public void verifyApplicationErrorMapping(final IApplicationErrorMapping argApplicationErrorMapping, final APIOperationStatus operationStatus) {
        // The only rule for an application error mapping is a valid systemSignal. ClientIdMapping,
        // EmptySignalMapping and SequenceCounterMapping below follow the same single-check
        // pattern.
        if (!argApplicationErrorMapping.isSystemSignalValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "systemSignal", 
                                                                                               "ApplicationErrorMapping",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argApplicationErrorMapping)));
            }
        }

    }

    @Override
    public void verifyClientIdMapping(final IClientIdMapping argClientIdMapping, final APIOperationStatus operationStatus) {
        if (!argClientIdMapping.isSystemSignalValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "systemSignal", 
                                                                                               "ClientIdMapping",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argClientIdMapping)));
            }
        }

    }

    @Override
    public void verifyClientServerArrayElementMapping(final IClientServerArrayElementMapping argClientServerArrayElementMapping, final APIOperationStatus operationStatus) {
        // indexedArrayElement is reported through RA7. This method does not descend into the
        // element; its index is tested only by verifyIndexedArrayElement.
        if (!argClientServerArrayElementMapping.isIndexedArrayElementValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "indexedArrayElement", 
                                                                                               "ClientServerArrayElementMapping",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argClientServerArrayElementMapping)));
            }
        }

    }

    /**
     * No checks for ClientServerCompositeTypeMapping, and the inherited method is not called.
     */
    @Override
    public void verifyClientServerCompositeTypeMapping(final IClientServerCompositeTypeMapping argClientServerCompositeTypeMapping, final APIOperationStatus operationStatus) {

    }

    @Override
    public void verifyIndexedArrayElement(final IIndexedArrayElement argIndexedArrayElement, final APIOperationStatus operationStatus) {
        // The index is judged only by isIndexValid. No range or bound is applied here, and a
        // failure is reported through AA3.
        if (!argIndexedArrayElement.isIndexValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "index", 
                                                                                               "IndexedArrayElement",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argIndexedArrayElement)));
            }
        }

    }

    /**
     * No checks for ClientServerArrayTypeMapping, and the inherited method is not called.
     */
    @Override
    public void verifyClientServerArrayTypeMapping(final IClientServerArrayTypeMapping argClientServerArrayTypeMapping, final APIOperationStatus operationStatus) {

    }

    @Override
    public void verifyClientServerPrimitiveTypeMapping(final IClientServerPrimitiveTypeMapping argClientServerPrimitiveTypeMapping, final APIOperationStatus operationStatus) {
        // argument and systemSignal are checked independently, so a primitive type mapping can
        // report both.
        if (!argClientServerPrimitiveTypeMapping.isArgumentValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "argument", 
                                                                                               "ClientServerPrimitiveTypeMapping",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argClientServerPrimitiveTypeMapping)));
            }
        }
        if (!argClientServerPrimitiveTypeMapping.isSystemSignalValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "systemSignal", 
                                                                                               "ClientServerPrimitiveTypeMapping",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argClientServerPrimitiveTypeMapping)));
            }
        }

    }

    /**
     * No checks for ClientServerRecordElementMapping, and the inherited method is not called.
     */
    @Override
    public void verifyClientServerRecordElementMapping(final IClientServerRecordElementMapping argClientServerRecordElementMapping, final APIOperationStatus operationStatus) {

    }

    /**
     * No checks for ClientServerRecordTypeMapping, and the inherited method is not called.
     */
    @Override
    public void verifyClientServerRecordTypeMapping(final IClientServerRecordTypeMapping argClientServerRecordTypeMapping, final APIOperationStatus operationStatus) {

    }

    @Override
    public void verifyClientServerToSignalGroupMapping(final IClientServerToSignalGroupMapping argClientServerToSignalGroupMapping, final APIOperationStatus operationStatus) {
        if (!argClientServerToSignalGroupMapping.isResponseGroupValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "responseGroup", 
                                                                                               "ClientServerToSignalGroupMapping",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argClientServerToSignalGroupMapping)));
            }
        }
        // mappedOperation is reported through RA7, while responseGroup above uses RA1. The factory
        // depends on the attribute, not on the element being verified.
        if (!argClientServerToSignalGroupMapping.isMappedOperationValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "mappedOperation", 
                                                                                               "ClientServerToSignalGroupMapping",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argClientServerToSignalGroupMapping)));
            }
        }

    }

    @Override
    public void verifyEmptySignalMapping(final IEmptySignalMapping argEmptySignalMapping, final APIOperationStatus operationStatus) {
        if (!argEmptySignalMapping.isSystemSignalValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "systemSignal", 
                                                                                               "EmptySignalMapping",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argEmptySignalMapping)));
            }
        }

    }

    @Override
    public void verifySequenceCounterMapping(final ISequenceCounterMapping argSequenceCounterMapping, final APIOperationStatus operationStatus) {
        if (!argSequenceCounterMapping.isSystemSignalValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "systemSignal", 
                                                                                               "SequenceCounterMapping",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argSequenceCounterMapping)));
            }
        }

    }

    @Override
    public void verifySenderRecArrayElementMapping(final ISenderRecArrayElementMapping argSenderRecArrayElementMapping, final APIOperationStatus operationStatus) {
        // Same rule as in ClientServerArrayElementMapping: only the indexedArrayElement is tested,
        // through RA7, and its index is not inspected here.
        if (!argSenderRecArrayElementMapping.isIndexedArrayElementValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "indexedArrayElement", 
                                                                                               "SenderRecArrayElementMapping",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argSenderRecArrayElementMapping)));
            }
        }

    }

    /**
     * No checks for SenderRecCompositeTypeMapping, and the inherited method is not called.
     */
    @Override
    public void verifySenderRecCompositeTypeMapping(final ISenderRecCompositeTypeMapping argSenderRecCompositeTypeMapping, final APIOperationStatus operationStatus) {

    }

    /**
     * No checks for SenderRecArrayTypeMapping, and the inherited method is not called.
     */
    @Override
    public void verifySenderRecArrayTypeMapping(final ISenderRecArrayTypeMapping argSenderRecArrayTypeMapping, final APIOperationStatus operationStatus) {

    }

    @Override
    public void verifySenderReceiverToSignalGroupMapping(final ISenderReceiverToSignalGroupMapping argSenderReceiverToSignalGroupMapping, final APIOperationStatus operationStatus) {
        // Three independent checks. typeMapping and dataElement go through RA7, and signalGroup
        // goes through RA1.
        if (!argSenderReceiverToSignalGroupMapping.isTypeMappingValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "typeMapping", 
                                                                                               "SenderReceiverToSignalGroupMapping",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argSenderReceiverToSignalGroupMapping)));
            }
        }
        if (!argSenderReceiverToSignalGroupMapping.isSignalGroupValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "signalGroup", 
                                                                                               "SenderReceiverToSignalGroupMapping",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argSenderReceiverToSignalGroupMapping)));
            }
        }
        if (!argSenderReceiverToSignalGroupMapping.isDataElementValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "dataElement", 
                                                                                               "SenderReceiverToSignalGroupMapping",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argSenderReceiverToSignalGroupMapping)));
            }
        }

    }

    @Override
    public void verifySenderReceiverToSignalMapping(final ISenderReceiverToSignalMapping argSenderReceiverToSignalMapping, final APIOperationStatus operationStatus) {
        // dataElement is reported through RA7 and systemSignal through RA1, matching the factories
        // used by the signal-group variant above.
        if (!argSenderReceiverToSignalMapping.isDataElementValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "dataElement", 
                                                                                               "SenderReceiverToSignalMapping",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argSenderReceiverToSignalMapping)));
            }
        }
        if (!argSenderReceiverToSignalMapping.isSystemSignalValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "systemSignal", 
                                                                                               "SenderReceiverToSignalMapping",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argSenderReceiverToSignalMapping)));
            }
        }

    }

    /**
     * No checks for SenderRecRecordElementMapping, and the inherited method is not called.
     */
    @Override
    public void verifySenderRecRecordElementMapping(final ISenderRecRecordElementMapping argSenderRecRecordElementMapping, final APIOperationStatus operationStatus) {

    }

    /**
     * No checks for SenderRecRecordTypeMapping, and the inherited method is not called.
     */
    @Override
    public void verifySenderRecRecordTypeMapping(final ISenderRecRecordTypeMapping argSenderRecRecordTypeMapping, final APIOperationStatus operationStatus) {

    }

    /**
     * No checks for IDataMapping itself. Any rules live in the verify methods of the concrete
     * mapping types.
     */
    @Override
    public void verifyDataMapping(final IDataMapping argDataMapping, final APIOperationStatus operationStatus) {

    }

    @Override
    public void verifySerializationTechnology(final ISerializationTechnology argSerializationTechnology, final APIOperationStatus operationStatus) {
        // protocol and version are both reported through AA3 and are checked independently of each
        // other.
        if (!argSerializationTechnology.isProtocolValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "protocol", 
                                                                                               "SerializationTechnology",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argSerializationTechnology)));
            }
        }
        if (!argSerializationTechnology.isVersionValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "version", 
                                                                                               "SerializationTechnology",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argSerializationTechnology)));
            }
        }

    }

    @Override
    public void verifyClientServerToSignalMapping(final IClientServerToSignalMapping argClientServerToSignalMapping, final APIOperationStatus operationStatus) {
        // serializer, callSignal and clientServerOperation each produce their own status. Only
        // clientServerOperation uses RA7; the other two use RA1.
        if (!argClientServerToSignalMapping.isSerializerValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "serializer", 
                                                                                               "ClientServerToSignalMapping",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argClientServerToSignalMapping)));
            }
        }
        if (!argClientServerToSignalMapping.isCallSignalValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "callSignal", 
                                                                                               "ClientServerToSignalMapping",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argClientServerToSignalMapping)));
            }
        }
        if (!argClientServerToSignalMapping.isClientServerOperationValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "clientServerOperation", 
                                                                                               "ClientServerToSignalMapping",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argClientServerToSignalMapping)));
            }
        }

    }

    /**
     * The type mapping failure is reported through RA7 and the system signal failure through RA1.
     * The two checks are independent, so one mapping can add both entries. The mapping must not be
     * null, because it is dereferenced before status is looked at.
     */
    @Override
    public void verifySenderReceiverCompositeElementToSignalMapping(ISenderReceiverCompositeElementToSignalMapping senderReceiverCompositeElementToSignalMapping, APIOperationStatus status) {
        if (!senderReceiverCompositeElementToSignalMapping.isTypeMappingValid()) {
            // A null status skips only the report. The validity getter above has already run, and
            // the failure is dropped without any trace. Every check in this class follows this
            // pattern.
            if (status != null) {
                // The location argument is built from the element passed in, so the entry names
                // the mapping that failed and not its container.
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("typeMapping", "SenderReceiverCompositeElementToSignalMapping", this.getNearestIdentifiableClassNameAndAsPath(senderReceiverCompositeElementToSignalMapping)));
            }
        }
        if (!senderReceiverCompositeElementToSignalMapping.isSystemSignalValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "SenderReceiverCompositeElementToSignalMapping", this.getNearestIdentifiableClassNameAndAsPath(senderReceiverCompositeElementToSignalMapping)));
            }
        }
    }

    /**
     * This uses the same pair of factories as the composite mapping, in reverse order. The system
     * signal (RA1) is checked before the trigger (RA7).
     */
    @Override
    public void verifyTriggerToSignalMapping(ITriggerToSignalMapping triggerToSignalMapping, APIOperationStatus status) {
        if (!triggerToSignalMapping.isSystemSignalValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "TriggerToSignalMapping", this.getNearestIdentifiableClassNameAndAsPath(triggerToSignalMapping)));
            }
        }
        if (!triggerToSignalMapping.isTriggerValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("trigger", "TriggerToSignalMapping", this.getNearestIdentifiableClassNameAndAsPath(triggerToSignalMapping)));
            }
        }
    }

    /**
     * This is a single reference check, so a failure adds exactly one RA1 entry.
     */
    @Override
    public void verifyHwPortMapping(IHwPortMapping hwPortMapping, APIOperationStatus status) {
        if (!hwPortMapping.isCommunicationConnectorValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector", "HwPortMapping", this.getNearestIdentifiableClassNameAndAsPath(hwPortMapping)));
            }
        }
    }

    /**
     * This is a single reference check on the controller, so a failure adds one RA1 entry.
     */
    @Override
    public void verifyCommunicationControllerMapping(ICommunicationControllerMapping communicationControllerMapping, APIOperationStatus status) {
        if (!communicationControllerMapping.isCommunicationControllerValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationController", "CommunicationControllerMapping", this.getNearestIdentifiableClassNameAndAsPath(communicationControllerMapping)));
            }
        }
    }

    /**
     * Runs three independent checks in a fixed order: port mappings, controller mappings, then the
     * ECU instance. An empty mapping with an invalid instance adds three entries in that order.
     */
    @Override
    public void verifyECUMapping(IECUMapping eCUMapping, APIOperationStatus status) {
        // An ECU mapping with no port mappings fails this minimum of one. The message gets the
        // bound "1" and the actual count, here "0", both as strings. The size is read again for
        // the message, so the count matches the test only if the list is unchanged in between.
        if (eCUMapping.getHwPortMappings().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("hwPortMapping", "ECUMapping", this.getNearestIdentifiableClassNameAndAsPath(eCUMapping), "1", Integer.toString(eCUMapping.getHwPortMappings().size())));
            }
        }
        if (eCUMapping.getCommControllerMappings().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("commControllerMapping", "ECUMapping", this.getNearestIdentifiableClassNameAndAsPath(eCUMapping), "1", Integer.toString(eCUMapping.getCommControllerMappings().size())));
            }
        }
        if (!eCUMapping.isEcuInstanceValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "ECUMapping", this.getNearestIdentifiableClassNameAndAsPath(eCUMapping)));
            }
        }
    }

    /**
     * This is a single reference check on the target component, reported through RA1.
     */
    @Override
    public void verifyComponentInSystemInstanceRef(IComponentInSystemInstanceRef componentInSystemInstanceRef, APIOperationStatus status) {
        if (!componentInSystemInstanceRef.isTargetComponentValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetComponent", "ComponentInSystemInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(componentInSystemInstanceRef)));
            }
        }
    }

    /**
     * The context port is checked before the target data prototype. Both go through RA1, and
     * neither check skips the other.
     */
    @Override
    public void verifyVariableDataPrototypeInSystemInstanceRef(IVariableDataPrototypeInSystemInstanceRef variableDataPrototypeInSystemInstanceRef, APIOperationStatus status) {
        if (!variableDataPrototypeInSystemInstanceRef.isContextPortValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "VariableDataPrototypeInSystemInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInSystemInstanceRef)));
            }
        }
        if (!variableDataPrototypeInSystemInstanceRef.isTargetDataPrototypeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype", "VariableDataPrototypeInSystemInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInSystemInstanceRef)));
            }
        }
    }

    /**
     * Unlike the data prototype variant, the target is checked before the context port, so entries
     * come out target first.
     */
    @Override
    public void verifyOperationInSystemInstanceRef(IOperationInSystemInstanceRef operationInSystemInstanceRef, APIOperationStatus status) {
        if (!operationInSystemInstanceRef.isTargetOperationValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetOperation", "OperationInSystemInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(operationInSystemInstanceRef)));
            }
        }
        if (!operationInSystemInstanceRef.isContextPortValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "OperationInSystemInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(operationInSystemInstanceRef)));
            }
        }
    }

    /**
     * This is a single reference check on the target, reported through RA1.
     */
    @Override
    public void verifyPortGroupInSystemInstanceRef(IPortGroupInSystemInstanceRef portGroupInSystemInstanceRef, APIOperationStatus status) {
        if (!portGroupInSystemInstanceRef.isTargetValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target", "PortGroupInSystemInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(portGroupInSystemInstanceRef)));
            }
        }
    }

    /**
     * The target trigger is checked before the context port, both through RA1. An invalid pair
     * adds two entries.
     */
    @Override
    public void verifyTriggerInSystemInstanceRef(ITriggerInSystemInstanceRef triggerInSystemInstanceRef, APIOperationStatus status) {
        if (!triggerInSystemInstanceRef.isTargetTriggerValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger", "TriggerInSystemInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(triggerInSystemInstanceRef)));
            }
        }
        if (!triggerInSystemInstanceRef.isContextPortValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "TriggerInSystemInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(triggerInSystemInstanceRef)));
            }
        }
    }

    /**
     * The data offset goes through AA3, and the IPdu and signal group references go through RA1.
     * All three are checked independently, so an entry with both references invalid adds two RA1
     * entries.
     */
    @Override
    public void verifyEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu, APIOperationStatus status) {
        if (!endToEndProtectionISignalIPdu.isDataOffsetValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataOffset", "EndToEndProtectionISignalIPdu", this.getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
            }
        }
        if (!endToEndProtectionISignalIPdu.isISignalIPduValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalIPdu", "EndToEndProtectionISignalIPdu", this.getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
            }
        }
        if (!endToEndProtectionISignalIPdu.isISignalGroupValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalGroup", "EndToEndProtectionISignalIPdu", this.getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
            }
        }
    }

    @Override
    public void verifyBusspecificNmEcu(IBusspecificNmEcu busspecificNmEcu, APIOperationStatus status) {
    }

    /**
     * Eight attribute checks, all reported through AA3. None stops the rest, so one cluster can
     * add up to eight entries, in the order written here.
     */
    @Override
    public void verifyCanNmCluster(ICanNmCluster canNmCluster, APIOperationStatus status) {
        if (!canNmCluster.isNmNetworkTimeoutValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmNetworkTimeout", "CanNmCluster", this.getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
            }
        }
        if (!canNmCluster.isNmWaitBusSleepTimeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmWaitBusSleepTime", "CanNmCluster", this.getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
            }
        }
        if (!canNmCluster.isNmMsgCycleTimeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleTime", "CanNmCluster", this.getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
            }
        }
        if (!canNmCluster.isNmMessageTimeoutTimeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "CanNmCluster", this.getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
            }
        }
        if (!canNmCluster.isNmRemoteSleepIndicationTimeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "CanNmCluster", this.getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
            }
        }
        if (!canNmCluster.isNmRepeatMessageTimeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "CanNmCluster", this.getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
            }
        }
        if (!canNmCluster.isNmBusloadReductionActiveValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionActive", "CanNmCluster", this.getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
            }
        }
        if (!canNmCluster.isNmImmediateNmTransmissionsValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateNmTransmissions", "CanNmCluster", this.getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
            }
        }
    }

    /**
     * Three attribute checks go through AA3, then the communication cluster reference through RA1,
     * then the node count through RA11A. Entries follow this order.
     */
    @Override
    public void verifyNmCluster(INmCluster nmCluster, APIOperationStatus status) {
        if (!nmCluster.isNmSynchronizingNetworkValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmSynchronizingNetwork", "NmCluster", this.getNearestIdentifiableClassNameAndAsPath(nmCluster)));
            }
        }
        if (!nmCluster.isNmChannelSleepMasterValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelSleepMaster", "NmCluster", this.getNearestIdentifiableClassNameAndAsPath(nmCluster)));
            }
        }
        if (!nmCluster.isNmChannelIdValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelId", "NmCluster", this.getNearestIdentifiableClassNameAndAsPath(nmCluster)));
            }
        }
        if (!nmCluster.isCommunicationClusterValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "NmCluster", this.getNearestIdentifiableClassNameAndAsPath(nmCluster)));
            }
        }
        // A cluster with no nodes is reported through RA11A with bound "1" and count "0".
        // NmCoordinator's minimum of one node uses RA2A instead.
        if (nmCluster.getNmNodes().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmNode", "NmCluster", this.getNearestIdentifiableClassNameAndAsPath(nmCluster), "1", Integer.toString(nmCluster.getNmNodes().size())));
            }
        }
    }

    /**
     * Checks the ECU reference, the received PDU count and the controller reference. Each failure
     * adds its own entry.
     */
    @Override
    public void verifyNmNode(INmNode nmNode, APIOperationStatus status) {
        if (!nmNode.isNmIfEcuValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("nmIfEcu", "NmNode", this.getNearestIdentifiableClassNameAndAsPath(nmNode)));
            }
        }
        // A node needs at least one received NM PDU, and an empty list is reported with "1" and
        // "0". This check sits between the two reference checks, so entries come out as ECU, PDU
        // count, then controller.
        if (nmNode.getRxNmPdus().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("rxNmPdu", "NmNode", this.getNearestIdentifiableClassNameAndAsPath(nmNode), "1", Integer.toString(nmNode.getRxNmPdus().size())));
            }
        }
        if (!nmNode.isControllerValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("controller", "NmNode", this.getNearestIdentifiableClassNameAndAsPath(nmNode)));
            }
        }
    }

    /**
     * This is a single reference check on the ECU instance, reported through RA1.
     */
    @Override
    public void verifyNmEcu(INmEcu nmEcu, APIOperationStatus status) {
        if (!nmEcu.isEcuInstanceValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "NmEcu", this.getNearestIdentifiableClassNameAndAsPath(nmEcu)));
            }
        }
    }

    /**
     * The index and shutdown delay timer go through AA3. A coordinator with no nodes then adds an
     * RA2A entry with bound "1" and the actual count.
     */
    @Override
    public void verifyNmCoordinator(INmCoordinator nmCoordinator, APIOperationStatus status) {
        if (!nmCoordinator.isIndexValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "NmCoordinator", this.getNearestIdentifiableClassNameAndAsPath(nmCoordinator)));
            }
        }
        if (!nmCoordinator.isNmShutdownDelayTimerValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmShutdownDelayTimer", "NmCoordinator", this.getNearestIdentifiableClassNameAndAsPath(nmCoordinator)));
            }
        }
        // This is the same minimum-of-one rule as for a cluster's nodes, but it is reported
        // through RA2A. The count is read again for the message.
        if (nmCoordinator.getNmNodes().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nmNode", "NmCoordinator", this.getNearestIdentifiableClassNameAndAsPath(nmCoordinator), "1", Integer.toString(nmCoordinator.getNmNodes().size())));
            }
        }
    }

    /**
     * Both enable flags are checked independently through AA3, busload reduction first.
     */
    @Override
    public void verifyCanNmClusterCoupling(ICanNmClusterCoupling canNmClusterCoupling, APIOperationStatus status) {
        if (!canNmClusterCoupling.isNmBusloadReductionEnabledValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionEnabled", "CanNmClusterCoupling", this.getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
            }
        }
        if (!canNmClusterCoupling.isNmImmediateRestartEnabledValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled", "CanNmClusterCoupling", this.getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
            }
        }
    }

    @Override
    public void verifyNmClusterCoupling(INmClusterCoupling nmClusterCoupling, APIOperationStatus status) {
    }

    @Override
    public void verifyCanNmEcu(ICanNmEcu canNmEcu, APIOperationStatus status) {
    }

    /**
     * The reduced time and cycle offset are checked independently. A node failing both adds two
     * AA3 entries, reduced time first.
     */
    @Override
    public void verifyCanNmNode(ICanNmNode canNmNode, APIOperationStatus status) {
        if (!canNmNode.isNmMsgReducedTimeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgReducedTime", "CanNmNode", this.getNearestIdentifiableClassNameAndAsPath(canNmNode)));
            }
        }
        if (!canNmNode.isNmMsgCycleOffsetValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleOffset", "CanNmNode", this.getNearestIdentifiableClassNameAndAsPath(canNmNode)));
            }
        }
    }

    /**
     * Each CAN id bound is checked on its own and reported through AA3, lower bound first.
     */
    @Override
    public void verifyCanNmRangeConfig(ICanNmRangeConfig canNmRangeConfig, APIOperationStatus status) {
        if (!canNmRangeConfig.isLowerCanIdValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("lowerCanId", "CanNmRangeConfig", this.getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig)));
            }
        }
        if (!canNmRangeConfig.isUpperCanIdValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperCanId", "CanNmRangeConfig", this.getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig)));
            }
        }
    }

    /**
     * verify FlexrayNmCluster
     */
    @Override
    public void verifyFlexrayNmCluster(IFlexrayNmCluster flexrayNmCluster, APIOperationStatus status) {
        // The validity getter runs before the null test on status, so it is evaluated even when
        // status is null. A null status only suppresses the report. The element itself is
        // dereferenced unconditionally, so it must not be null. If every value of the cluster is
        // invalid, this method adds ten entries.
        if (!flexrayNmCluster.isNmRemoteSleepIndicationTimeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "FlexrayNmCluster", this.getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
        }  
        if (!flexrayNmCluster.isNmMessageTimeoutTimeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "FlexrayNmCluster", this.getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
        }  
        if (!flexrayNmCluster.isNmRepeatMessageTimeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "FlexrayNmCluster", this.getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
        }  
        if (!flexrayNmCluster.isNmDetectionLockValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDetectionLock", "FlexrayNmCluster", this.getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
        }  
        if (!flexrayNmCluster.isNmDataEnabledValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataEnabled", "FlexrayNmCluster", this.getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
        }  
        if (!flexrayNmCluster.isNmRepetitionCycleValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepetitionCycle", "FlexrayNmCluster", this.getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
        }  
        if (!flexrayNmCluster.isNmVotingCycleValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmVotingCycle", "FlexrayNmCluster", this.getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
        }  
        if (!flexrayNmCluster.isNmDataCycleValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataCycle", "FlexrayNmCluster", this.getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
        }  
        if (!flexrayNmCluster.isNmRepeatMessageBitActiveValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageBitActive", "FlexrayNmCluster", this.getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
        }  
        if (!flexrayNmCluster.isNmControlBitVectorActiveValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmControlBitVectorActive", "FlexrayNmCluster", this.getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
        }  
    }

    /**
     * verify FlexrayNmClusterCoupling
     */
    @Override
    public void verifyFlexrayNmClusterCoupling(IFlexrayNmClusterCoupling flexrayNmClusterCoupling, APIOperationStatus status) {
        // This uses the same pattern as the cluster checks. The coupling can produce up to three
        // entries, and no failed check prevents the later ones.
        if (!flexrayNmClusterCoupling.isNmScheduleVariantValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmScheduleVariant", "FlexrayNmClusterCoupling", this.getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
        }  
        if (!flexrayNmClusterCoupling.isNmControlBitVectorEnabledValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmControlBitVectorEnabled", "FlexrayNmClusterCoupling", this.getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
        }  
        if (!flexrayNmClusterCoupling.isNmDataDisabledValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataDisabled", "FlexrayNmClusterCoupling", this.getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
        }  
    }

    /**
     * verify FlexrayNmEcu
     */
    @Override
    public void verifyFlexrayNmEcu(IFlexrayNmEcu flexrayNmEcu, APIOperationStatus status) {
    }

    /**
     * verify FlexrayNmNode
     */
    @Override
    public void verifyFlexrayNmNode(IFlexrayNmNode flexrayNmNode, APIOperationStatus status) {
        // Only the instance id is checked for this node kind. The path for the message is looked
        // up only when the check fails.
        if (!flexrayNmNode.isNmInstanceIdValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmInstanceId", "FlexrayNmNode", this.getNearestIdentifiableClassNameAndAsPath(flexrayNmNode)));
        }  
    }

    /**
     * verify NmConfig
     */
    @Override
    public void verifyNmConfig(INmConfig nmConfig, APIOperationStatus status) {
        // Both lists need at least one entry. The minimum is passed as the string "1" and the
        // actual count as text, so an empty ecu list produces a report carrying "1" and "0". The
        // two checks are separate, so a config with both lists empty adds two entries.
        if (nmConfig.getNmIfEcus().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmIfEcu", "NmConfig", this.getNearestIdentifiableClassNameAndAsPath(nmConfig), "1", Integer.toString(nmConfig.getNmIfEcus().size())));
        }  
        if (nmConfig.getNmClusters().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmCluster", "NmConfig", this.getNearestIdentifiableClassNameAndAsPath(nmConfig), "1", Integer.toString(nmConfig.getNmClusters().size())));
        }  
    }

    /**
     * verify UdpNmCluster
     */
    @Override
    public void verifyUdpNmCluster(IUdpNmCluster udpNmCluster, APIOperationStatus status) {
        // These are seven independent value checks. They are in a different order from the Flexray
        // cluster checks, so the same two broken times appear in a different order in the status.
        if (!udpNmCluster.isNmMessageTimeoutTimeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "UdpNmCluster", this.getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
        }  
        if (!udpNmCluster.isNmRemoteSleepIndicationTimeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "UdpNmCluster", this.getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
        }  
        if (!udpNmCluster.isNmRepeatMessageTimeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "UdpNmCluster", this.getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
        }  
        if (!udpNmCluster.isNmChannelActiveValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelActive", "UdpNmCluster", this.getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
        }  
        if (!udpNmCluster.isNmNetworkTimeoutValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmNetworkTimeout", "UdpNmCluster", this.getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
        }  
        if (!udpNmCluster.isNmWaitBusSleepTimeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmWaitBusSleepTime", "UdpNmCluster", this.getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
        }  
        if (!udpNmCluster.isNmMsgCycleTimeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleTime", "UdpNmCluster", this.getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
        }  
    }

    /**
     * verify UdpNmClusterCoupling
     */
    @Override
    public void verifyUdpNmClusterCoupling(IUdpNmClusterCoupling udpNmClusterCoupling, APIOperationStatus status) {
        // Both flags are checked separately, so a coupling can produce zero, one or two entries.
        if (!udpNmClusterCoupling.isNmBusLoadReductionEnabledValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusLoadReductionEnabled", "UdpNmClusterCoupling", this.getNearestIdentifiableClassNameAndAsPath(udpNmClusterCoupling)));
        }  
        if (!udpNmClusterCoupling.isNmImmediateRestartEnabledValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled", "UdpNmClusterCoupling", this.getNearestIdentifiableClassNameAndAsPath(udpNmClusterCoupling)));
        }  
    }

    /**
     * verify UdpNmEcu
     */
    @Override
    public void verifyUdpNmEcu(IUdpNmEcu udpNmEcu, APIOperationStatus status) {
        // Each flag is checked separately, and each invalid one adds its own entry.
        if (!udpNmEcu.isNmRepeatMsgIndicationEnabledValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMsgIndicationEnabled", "UdpNmEcu", this.getNearestIdentifiableClassNameAndAsPath(udpNmEcu)));
        }  
        if (!udpNmEcu.isNmSynchronizationPointEnabledValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmSynchronizationPointEnabled", "UdpNmEcu", this.getNearestIdentifiableClassNameAndAsPath(udpNmEcu)));
        }  
    }

    /**
     * verify UdpNmNode
     */
    @Override
    public void verifyUdpNmNode(IUdpNmNode udpNmNode, APIOperationStatus status) {
        // Only the message cycle offset is checked for a UdpNm node.
        if (!udpNmNode.isNmMsgCycleOffsetValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleOffset", "UdpNmNode", this.getNearestIdentifiableClassNameAndAsPath(udpNmNode)));
        }  
    }

    /**
     * verify J1939NmCluster
     */
    @Override
    public void verifyJ1939NmCluster(IJ1939NmCluster j1939NmCluster, APIOperationStatus status) {
    }

    /**
     * verify J1939NmEcu
     */
    @Override
    public void verifyJ1939NmEcu(IJ1939NmEcu j1939NmEcu, APIOperationStatus status) {
    }

    /**
     * verify J1939NmNode
     */
    @Override
    public void verifyJ1939NmNode(IJ1939NmNode j1939NmNode, APIOperationStatus status) {
    }

    /**
     * verify CommonSignalPath
     */
    @Override
    public void verifyCommonSignalPath(ICommonSignalPath commonSignalPath, APIOperationStatus status) {
    }

    /**
     * verify SwcToSwcOperationArguments
     */
    @Override
    public void verifySwcToSwcOperationArguments(ISwcToSwcOperationArguments swcToSwcOperationArguments, APIOperationStatus status) {
        // The direction check does not affect the operation count check below. Both can be
        // reported from one call.
        if (!swcToSwcOperationArguments.isDirectionValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction", "SwcToSwcOperationArguments", this.getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments)));
        }  
        // The size is read once for the test. The message reads the list size again to fill in the
        // actual count.
        int size = swcToSwcOperationArguments.getOperations().size();
        // Only a count of exactly two is accepted. The two comparisons together amount to size !=
        // 2. The "2" is passed twice, followed by the actual count, so three operations report
        // "2", "2", "3" and a single operation reports "2", "2", "1".
        if ((size > 2 || size < 2) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("operation", "SwcToSwcOperationArguments", this.getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments), "2", "2", Integer.toString(swcToSwcOperationArguments.getOperations().size())));
        }  
    }

    /**
     * verify SwcToSwcSignal
     */
    @Override
    public void verifySwcToSwcSignal(ISwcToSwcSignal swcToSwcSignal, APIOperationStatus status) {
        // Data elements follow the same exact-two rule. Zero or one elements fail just as three
        // do.
        int size = swcToSwcSignal.getDataElements().size();
        // As in the operation check, this reports "2", "2" and the actual count, for example "2",
        // "2", "0" for an empty list.
        if ((size > 2 || size < 2) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("dataElement", "SwcToSwcSignal", this.getNearestIdentifiableClassNameAndAsPath(swcToSwcSignal), "2", "2", Integer.toString(swcToSwcSignal.getDataElements().size())));
        }  
    }

    /**
     * verify ForbiddenSignalPath
     */
    @Override
    public void verifyForbiddenSignalPath(IForbiddenSignalPath forbiddenSignalPath, APIOperationStatus status) {
        // A forbidden path needs at least one physical channel. This is reported with RA2A, not
        // the RA11A used for NmConfig, and carries the minimum "1" and the actual count, for
        // example "1" and "0".
        if (forbiddenSignalPath.getPhysicalChannels().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel", "ForbiddenSignalPath", this.getNearestIdentifiableClassNameAndAsPath(forbiddenSignalPath), "1", Integer.toString(forbiddenSignalPath.getPhysicalChannels().size())));
        }  
    }

    /**
     * verify PermissibleSignalPath
     */
    @Override
    public void verifyPermissibleSignalPath(IPermissibleSignalPath permissibleSignalPath, APIOperationStatus status) {
        // This applies the same at-least-one rule and the same RA2A status kind as the forbidden
        // path. Only the element name in the message differs.
        if (permissibleSignalPath.getPhysicalChannels().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel", "PermissibleSignalPath", this.getNearestIdentifiableClassNameAndAsPath(permissibleSignalPath), "1", Integer.toString(permissibleSignalPath.getPhysicalChannels().size())));
        }  
    }

    /**
     * verify SeparateSignalPath
     */
    @Override
    public void verifySeparateSignalPath(ISeparateSignalPath separateSignalPath, APIOperationStatus status) {
    }

    /**
     * verify SignalPathConstraint
     */
    @Override
    public void verifySignalPathConstraint(ISignalPathConstraint signalPathConstraint, APIOperationStatus status) {
    }

    /**
     * verify PncMapping
     */
    @Override
    public void verifyPncMapping(IPncMapping pncMapping, APIOperationStatus status) {
        // Only the pnc identifier is checked for a mapping.
        if (!pncMapping.isPncIdentifierValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pncIdentifier", "PncMapping", this.getNearestIdentifiableClassNameAndAsPath(pncMapping)));
        }  
    }

    /**
     * verify AUTOSAR
     */
    @Override
    public void verifyAUTOSAR(IAUTOSAR aUTOSAR, APIOperationStatus status) {
    }

    /**
     * verify BswBackgroundEvent
     */
    @Override
    public void verifyBswBackgroundEvent(IBswBackgroundEvent bswBackgroundEvent, APIOperationStatus status) {
    }

    /**
     * verify BswEvent
     */
    @Override
    public void verifyBswEvent(IBswEvent bswEvent, APIOperationStatus status) {
        // This failure is reported with RA1 rather than the AA3 used by the value checks above, so
        // it carries a different status kind.
        if (!bswEvent.isStartsOnEventValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("startsOnEvent", "BswEvent", this.getNearestIdentifiableClassNameAndAsPath(bswEvent)));
        }  
    }

    /**
     * verify BswSchedulableEntity
     */
    @Override
    public void verifyBswSchedulableEntity(IBswSchedulableEntity bswSchedulableEntity, APIOperationStatus status) {
    }

    /**
     * verify BswModuleEntity
     */
    @Override
    public void verifyBswModuleEntity(IBswModuleEntity bswModuleEntity, APIOperationStatus status) {
        // This uses the same RA1 status kind as the event check, not AA3.
        if (!bswModuleEntity.isImplementedEntryValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementedEntry", "BswModuleEntity", this.getNearestIdentifiableClassNameAndAsPath(bswModuleEntity)));
        }  
    }

    /**
     * verify BswInternalTriggeringPoint
     */
    @Override
    public void verifyBswInternalTriggeringPoint(IBswInternalTriggeringPoint bswInternalTriggeringPoint, APIOperationStatus status) {
    }

    /**
     * verify BswInternalBehavior
     */
    @Override
    public void verifyBswInternalBehavior(IBswInternalBehavior bswInternalBehavior, APIOperationStatus status) {
        // A behavior needs at least one entity. It uses RA11A like NmConfig, so an empty list
        // reports "1" and "0".
        if (bswInternalBehavior.getEntitys().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("entity", "BswInternalBehavior", this.getNearestIdentifiableClassNameAndAsPath(bswInternalBehavior), "1", Integer.toString(bswInternalBehavior.getEntitys().size())));
        }  
    }

    /**
     * verify BswModeReceiverPolicy
     */
    @Override
    public void verifyBswModeReceiverPolicy(IBswModeReceiverPolicy bswModeReceiverPolicy, APIOperationStatus status) {
        // The two checks here use different status kinds: AA3 for the asynchronous mode switch
        // flag and RA1 for the required mode group. Neither check depends on the other.
        if (!bswModeReceiverPolicy.isSupportsAsynchronousModeSwitchValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsAsynchronousModeSwitch", "BswModeReceiverPolicy", this.getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));
        }  
        // This is the RA1 kind, as in the event and module entity checks, even though it sits next
        // to an AA3 check.
        if (!bswModeReceiverPolicy.isRequiredModeGroupValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredModeGroup", "BswModeReceiverPolicy", this.getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));
        }  
    }

    /**
     * verify BswTriggerDirectImplementation
     */
    @Override
    public void verifyBswTriggerDirectImplementation(IBswTriggerDirectImplementation bswTriggerDirectImplementation, APIOperationStatus status) {
        // The task check uses AA3 and the mastered trigger check uses RA1. Both may be reported
        // from one call, task first.
        if (!bswTriggerDirectImplementation.isTaskValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("task", "BswTriggerDirectImplementation", this.getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));
        }  
        if (!bswTriggerDirectImplementation.isMasteredTriggerValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("masteredTrigger", "BswTriggerDirectImplementation", this.getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));
        }  
    }

	/**
	 * Reports an invalid queue length under AA3 and an invalid provided mode group under RA1. The
	 * field and class names passed are literal strings and must match the model's own naming.
	 */
	@Override
	public void verifyBswModeSenderPolicy(IBswModeSenderPolicy bswModeSenderPolicy, APIOperationStatus aStatus) {
		// Each check below is independent and has no early return. An element failing both checks
		// adds two statuses, in the order the checks appear.
		if (!bswModeSenderPolicy.isQueueLengthValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "BswModeSenderPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeSenderPolicy)));
		if (!bswModeSenderPolicy.isProvidedModeGroupValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedModeGroup", "BswModeSenderPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeSenderPolicy)));
	}

	@Override
	public void verifyBswModeSwitchAckRequest(IBswModeSwitchAckRequest bswModeSwitchAckRequest, APIOperationStatus aStatus) {
		if (!bswModeSwitchAckRequest.isTimeoutValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "BswModeSwitchAckRequest", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchAckRequest)));
	}

	/**
	 * This override adds no status for a BswCalledEntity, whatever its content.
	 */
	@Override
	public void verifyBswCalledEntity(IBswCalledEntity bswCalledEntity, APIOperationStatus aStatus) {
	}

	@Override
	public void verifyBswExternalTriggerOccurredEvent(IBswExternalTriggerOccurredEvent bswExternalTriggerOccurredEvent, APIOperationStatus aStatus) {
		if (!bswExternalTriggerOccurredEvent.isTriggerValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger", "BswExternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(bswExternalTriggerOccurredEvent)));
	}

	@Override
	public void verifyBswInternalTriggerOccurredEvent(IBswInternalTriggerOccurredEvent bswInternalTriggerOccurredEvent, APIOperationStatus aStatus) {
		if (!bswInternalTriggerOccurredEvent.isEventSourceValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "BswInternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(bswInternalTriggerOccurredEvent)));
	}

	@Override
	public void verifyBswInterruptEntity(IBswInterruptEntity bswInterruptEntity, APIOperationStatus aStatus) {
		// Interrupt category and interrupt source are both reported under AA3 and can both appear
		// for one entity.
		if (!bswInterruptEntity.isInterruptCategoryValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptCategory", "BswInterruptEntity", getNearestIdentifiableClassNameAndAsPath(bswInterruptEntity)));
		if (!bswInterruptEntity.isInterruptSourceValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptSource", "BswInterruptEntity", getNearestIdentifiableClassNameAndAsPath(bswInterruptEntity)));
	}

	@Override
	public void verifyBswModeSwitchedAckEvent(IBswModeSwitchedAckEvent bswModeSwitchedAckEvent, APIOperationStatus aStatus) {
		if (!bswModeSwitchedAckEvent.isModeGroupValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "BswModeSwitchedAckEvent", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchedAckEvent)));
	}

	@Override
	public void verifyBswModeSwitchEvent(IBswModeSwitchEvent bswModeSwitchEvent, APIOperationStatus aStatus) {
		// Activation is checked before the mode count. When both fail, the AA3 status precedes the
		// RA9B status.
		if (!bswModeSwitchEvent.isActivationValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activation", "BswModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent)));
		// The mode count must lie between 1 and 2 inclusive. A count of 0 or 3 adds an RA9B status
		// carrying the bounds "1" and "2" and the actual size as a string. For example, three
		// modes report "1", "2", "3", while one or two modes add nothing.
		if (1 > bswModeSwitchEvent.getModes().size() || bswModeSwitchEvent.getModes().size()>2)
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", "BswModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent), "1", "2", Integer.toString(bswModeSwitchEvent.getModes().size())));
	}

	@Override
	public void verifyBswTimingEvent(IBswTimingEvent bswTimingEvent, APIOperationStatus aStatus) {
		if (!bswTimingEvent.isPeriodValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "BswTimingEvent", getNearestIdentifiableClassNameAndAsPath(bswTimingEvent)));
	}

	/**
	 * This override adds no status for a BswSchedulerNamePrefix.
	 */
	@Override
	public void verifyBswSchedulerNamePrefix(IBswSchedulerNamePrefix bswSchedulerNamePrefix, APIOperationStatus aStatus) {
	}

	@Override
	public void verifyBswServiceDependency(IBswServiceDependency bswServiceDependency, APIOperationStatus aStatus) {
		// Service needs is the only field in this class reported through RA7 rather than AA3 or
		// RA1.
		if (!bswServiceDependency.isServiceNeedsValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("serviceNeeds", "BswServiceDependency", getNearestIdentifiableClassNameAndAsPath(bswServiceDependency)));
	}

	@Override
	public void verifyRoleBasedBswModuleEntryAssignment(IRoleBasedBswModuleEntryAssignment roleBasedBswModuleEntryAssignment, APIOperationStatus aStatus) {
		// Role is reported under AA3 and the assigned entry under RA1, each with its own field
		// name.
		if (!roleBasedBswModuleEntryAssignment.isRoleValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedBswModuleEntryAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedBswModuleEntryAssignment)));
		if (!roleBasedBswModuleEntryAssignment.isAssignedEntryValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedEntry", "RoleBasedBswModuleEntryAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedBswModuleEntryAssignment)));
	}

	@Override
	public void verifyBswDataReceptionPolicy(IBswDataReceptionPolicy bswDataReceptionPolicy, APIOperationStatus aStatus) {
		if (!bswDataReceptionPolicy.isReceivedDataValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("receivedData", "BswDataReceptionPolicy", getNearestIdentifiableClassNameAndAsPath(bswDataReceptionPolicy)));
	}

	/**
	 * This override adds no status for a BswDistinguishedPartition.
	 */
	@Override
	public void verifyBswDistinguishedPartition(IBswDistinguishedPartition bswDistinguishedPartition, APIOperationStatus aStatus) {
	}

	@Override
	public void verifyBswAsynchronousServerCallPoint(IBswAsynchronousServerCallPoint bswAsynchronousServerCallPoint, APIOperationStatus aStatus) {
		// Asynchronous, synchronous and direct call points all report the same field name,
		// "calledEntry", under RA1. Only the class name tells them apart.
		if (!bswAsynchronousServerCallPoint.isCalledEntryValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("calledEntry", "BswAsynchronousServerCallPoint", getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallPoint)));
	}

	/**
	 * This override adds no status for a BswModuleCallPoint.
	 */
	@Override
	public void verifyBswModuleCallPoint(IBswModuleCallPoint bswModuleCallPoint, APIOperationStatus aStatus) {
	}

	@Override
	public void verifyBswAsynchronousServerCallResultPoint(IBswAsynchronousServerCallResultPoint bswAsynchronousServerCallResultPoint, APIOperationStatus aStatus) {
		if (!bswAsynchronousServerCallResultPoint.isAsynchronousServerCallPointValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("asynchronousServerCallPoint", "BswAsynchronousServerCallResultPoint", getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallResultPoint)));
	}

	@Override
	public void verifyBswAsynchronousServerCallReturnsEvent(IBswAsynchronousServerCallReturnsEvent bswAsynchronousServerCallReturnsEvent, APIOperationStatus aStatus) {
		// The field name "eventSource" is shared with the internal trigger event. The class name
		// passed distinguishes the two reports.
		if (!bswAsynchronousServerCallReturnsEvent.isEventSourceValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "BswAsynchronousServerCallReturnsEvent", getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallReturnsEvent)));
	}

	/**
	 * This override adds no status for a BswScheduleEvent.
	 */
	@Override
	public void verifyBswScheduleEvent(IBswScheduleEvent bswScheduleEvent, APIOperationStatus aStatus) {
	}

	@Override
	public void verifyBswDataReceivedEvent(IBswDataReceivedEvent bswDataReceivedEvent, APIOperationStatus aStatus) {
		if (!bswDataReceivedEvent.isDataValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("data", "BswDataReceivedEvent", getNearestIdentifiableClassNameAndAsPath(bswDataReceivedEvent)));
	}

	@Override
	public void verifyBswDirectCallPoint(IBswDirectCallPoint bswDirectCallPoint, APIOperationStatus aStatus) {
		if (!bswDirectCallPoint.isCalledEntryValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("calledEntry", "BswDirectCallPoint", getNearestIdentifiableClassNameAndAsPath(bswDirectCallPoint)));
	}

	@Override
	public void verifyBswModeManagerErrorEvent(IBswModeManagerErrorEvent bswModeManagerErrorEvent, APIOperationStatus aStatus) {
		// The field name "modeGroup" is shared with the mode-switched-ack event, and both are
		// reported under RA1.
		if (!bswModeManagerErrorEvent.isModeGroupValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "BswModeManagerErrorEvent", getNearestIdentifiableClassNameAndAsPath(bswModeManagerErrorEvent)));
	}

	@Override
	public void verifyBswOperationInvokedEvent(IBswOperationInvokedEvent bswOperationInvokedEvent, APIOperationStatus aStatus) {
		if (!bswOperationInvokedEvent.isEntryValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("entry", "BswOperationInvokedEvent", getNearestIdentifiableClassNameAndAsPath(bswOperationInvokedEvent)));
	}

	@Override
	public void verifyBswQueuedDataReceptionPolicy(IBswQueuedDataReceptionPolicy bswQueuedDataReceptionPolicy, APIOperationStatus aStatus) {
		// This uses the same field name as the mode sender policy's queue length, and both are
		// reported under AA3.
		if (!bswQueuedDataReceptionPolicy.isQueueLengthValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "BswQueuedDataReceptionPolicy", getNearestIdentifiableClassNameAndAsPath(bswQueuedDataReceptionPolicy)));
	}

	@Override
	public void verifyBswSynchronousServerCallPoint(IBswSynchronousServerCallPoint bswSynchronousServerCallPoint, APIOperationStatus aStatus) {
		if (!bswSynchronousServerCallPoint.isCalledEntryValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("calledEntry", "BswSynchronousServerCallPoint", getNearestIdentifiableClassNameAndAsPath(bswSynchronousServerCallPoint)));
	}

	@Override
	public void verifyBswVariableAccess(IBswVariableAccess bswVariableAccess, APIOperationStatus aStatus) {
		if (!bswVariableAccess.isAccessedVariableValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("accessedVariable", "BswVariableAccess", getNearestIdentifiableClassNameAndAsPath(bswVariableAccess)));
	}

	/**
	 * This override adds no status for a BswModuleDescription.
	 */
	@Override
	public void verifyBswModuleDescription(IBswModuleDescription bswModuleDescription, APIOperationStatus aStatus) {
	}

	@Override
	public void verifyModeInBswModuleDescriptionInstanceRef(IModeInBswModuleDescriptionInstanceRef modeInBswModuleDescriptionInstanceRef, APIOperationStatus aStatus) {
		// The target mode and the context group are checked separately, so both can be reported
		// for the same instance ref.
		if (!modeInBswModuleDescriptionInstanceRef.isTargetModeValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetMode", "ModeInBswModuleDescriptionInstanceRef", getNearestIdentifiableClassNameAndAsPath(modeInBswModuleDescriptionInstanceRef)));
		if (!modeInBswModuleDescriptionInstanceRef.isContextModeDeclarationGroupValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextModeDeclarationGroup", "ModeInBswModuleDescriptionInstanceRef", getNearestIdentifiableClassNameAndAsPath(modeInBswModuleDescriptionInstanceRef)));
	}

	/**
	 * This override adds no status for a BswDebugInfo.
	 */
	@Override
	public void verifyBswDebugInfo(IBswDebugInfo bswDebugInfo, APIOperationStatus aStatus) {
	}

	@Override
	public void verifyBswImplementation(IBswImplementation bswImplementation, APIOperationStatus aStatus) {
		// The release version is reported under AA3 and the behavior under RA1. The two checks do
		// not depend on each other.
		if (!bswImplementation.isArReleaseVersionValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arReleaseVersion", "BswImplementation", getNearestIdentifiableClassNameAndAsPath(bswImplementation)));
		if (!bswImplementation.isBehaviorValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("behavior", "BswImplementation", getNearestIdentifiableClassNameAndAsPath(bswImplementation)));
	}

	/**
	 * This override adds no status for a BswModuleDependency.
	 */
	@Override
	public void verifyBswModuleDependency(IBswModuleDependency bswModuleDependency, APIOperationStatus aStatus) {
	}

	/**
	 * Each status names the field, the class "BswModuleEntry", and the nearest identifiable
	 * element's class name and path. That lets a failure be located in the model.
	 */
	@Override
	public void verifyBswModuleEntry(IBswModuleEntry bswModuleEntry, APIOperationStatus aStatus) {
		// All five attribute checks run even after an earlier one fails. One bad entry can
		// therefore add up to five AA3 statuses, in this order.
		if (!bswModuleEntry.isIsSynchronousValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isSynchronous", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		if (!bswModuleEntry.isExecutionContextValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("executionContext", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		if (!bswModuleEntry.isCallTypeValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("callType", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		if (!bswModuleEntry.isIsReentrantValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isReentrant", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		if (!bswModuleEntry.isSwServiceImplPolicyValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swServiceImplPolicy", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
	}

	@Override
	public void verifyBswModuleClientServerEntry(IBswModuleClientServerEntry bswModuleClientServerEntry, APIOperationStatus aStatus) {
		if (!bswModuleClientServerEntry.isEncapsulatedEntryValid())
				if(aStatus!=null)aStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("encapsulatedEntry", "BswModuleClientServerEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleClientServerEntry)));
	}
}
