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

/*
 * Verifier overrides that check model elements and report failed checks to an
 * operation status.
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
 * Verifier whose overrides each inspect one model element and append one status entry per failed
 * check. No check throws or returns early, so one element can add several entries. A null status
 * suppresses every report, but each isXValid() call before the && still runs first.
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
 * Verifier whose overrides check model elements such as communication specs,
 * port interfaces and interface mappings, reporting failed checks to the
 * operation status.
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

/*
 * Checks AUTOSAR element types (port interfaces, mode declarations, runnables, internal behaviour,
 * port API options and RTE events) and reports failed checks to an operation status.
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
 * Element checks. Each verify method reads validity flags or list sizes on the element it is given
 * and adds one status entry per failed check. Nothing is thrown for invalid content and no method
 * returns early, so an element with several bad properties gets several entries, in the order the
 * checks appear.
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

// Verification overrides that check end-to-end protection, composition instance references,
// OBD, supervised entity and related needs, reporting a failed check to the operation status
// when one is given.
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISyncTimeBaseMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IWarningIndicatorRequestedBitNeeds;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataAssignment;

/**
 * Checks model elements and records each broken rule in the given status. A failed rule never
 * throws and never stops the method, so one element can add several entries. With a null status,
 * the validity getters still run but nothing is recorded. The element itself must not be null,
 * because each check calls it before testing the status.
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
 * Verifier overrides that check hardware configuration, stack, heap, execution time,
 * memory section, data definition, constant and value specification elements,
 * reporting failed checks to the operation status.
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
 * Verifier for the model elements named in its method signatures. Each method only reads the
 * element's validity predicates and appends one status entry per failed predicate. It never throws
 * on a failed check and never stops early, so one element can add several entries. Entries are
 * appended in the order the checks appear.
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

/**
 * Verifier for one model schema variant. Every method follows one pattern: each check runs on its
 * own, with no early return, so one element can add several statuses to the parent, in the order
 * the checks appear. The element argument is dereferenced unguarded, so it must not be null. When
 * aStatusParent is null the validity queries still run, but nothing is reported and the location
 * string is never built.
 */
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
 * Verifies model elements. Each check reports a failed status when a
 * property is invalid.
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
 * Checks one model element per method. Each broken rule appends a verification-failed entry to the
 * status. Nothing is thrown and checking does not stop at the first failure, so one element can
 * add several entries. When status is null, the validity getters still run but no result is kept.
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
 * Verification overrides for LIN, frame, PDU, signal and group elements. Each failed check is
 * reported to the given operation status; when the status is null, nothing is reported.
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
 * Verifier in which each method checks one model element type. Every failed check adds one entry
 * to the status, naming the attribute, the element type and the element's nearest identifiable
 * class name and path. Checks never stop each other, so one element can produce several entries,
 * added in the order the checks appear. A null status only turns reporting off; the validity
 * getters are still called. The element argument is used without a null check, so it must not be
 * null.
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
 * Verifier overrides that check Ethernet, socket, service discovery, time synchronization,
 * DoIP and VLAN configuration elements, reporting failed checks to the status.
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
 * Verifies model elements, one element type per method. No method throws on a failed rule or
 * returns a result. Each failed rule adds one entry to the given status, so callers see problems
 * only by reading that status afterwards. Within a method the checks are independent. One element
 * can yield several entries, added in the order the checks appear below.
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

// Verify overrides for network management, signal path, PNC mapping and BSW behaviour objects.
// Each override checks a validity flag or an element count and, when a status is given,
// adds a failure status when the check fails.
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

// Verification overrides for the AUTOSAR BSW module template types; each check
// adds a status entry when a checked property of its element is not valid.
public class AutosarVerifier41_6 extends AbstractVerifier {

    /**
     * Shared instance for callers. The class declares no fields, so one instance can check any
     * number of elements, from any caller, without one call affecting the next.
     */
    public static final AutosarVerifier41_6 INSTANCE = new AutosarVerifier41_6();

    /**
     * Protected, so only subclasses and classes in this package can create further instances.
     * Other code reaches the verifier through INSTANCE.
     */
    protected AutosarVerifier41_6() {
    }



    /**
     * verifies the implementation of AnyInstanceRef
     * @param anyInstanceRef AnyInstanceRef to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyAnyInstanceRef(IAnyInstanceRef anyInstanceRef,
                                           APIOperationStatus status) {
    }



    /**
     * verifies the implementation of ARPackage
     * @param aRPackage ARPackage to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyARPackage(IARPackage aRPackage,
                                      APIOperationStatus status) {
    }



    /**
     * verifies the implementation of ReferenceBase
     * @param referenceBase ReferenceBase to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyReferenceBase(IReferenceBase referenceBase,
                                          APIOperationStatus status) {
        // Four independent checks run in sequence, and none returns early. One ReferenceBase can
        // therefore add up to four statuses, in the order shortLabel, isDefault,
        // baseIsThisPackage, isGlobal. When status is null, only the reporting is skipped: each
        // validity getter is still called. A null referenceBase throws NullPointerException at
        // this first call.
        if (!referenceBase.isShortLabelValid()) {
            // The path from getNearestIdentifiableClassNameAndAsPath is computed only when a check
            // fails and a status is present. Passing checks cost only the validity getter.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel",
                                                                       "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
            }
        }
        // The reported attribute name is the literal "isDefault", not the getter name
        // isIsDefaultValid. The string is what appears in the status, so it must be kept in step
        // with the attribute by hand.
        if (!referenceBase.isIsDefaultValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault",
                                                                       "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
            }
        }
        // The class name is always reported as the literal "ReferenceBase", even when the element
        // is a subtype. Only the path argument identifies the actual element.
        if (!referenceBase.isBaseIsThisPackageValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseIsThisPackage",
                                                                       "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
            }
        }
        // Last of the four checks. A failure here is reported even if all the earlier checks
        // already failed.
        if (!referenceBase.isIsGlobalValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isGlobal",
                                                                       "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
            }
        }
    }



    /**
     * verifies the implementation of SingleLanguageReferrable
     * @param singleLanguageReferrable SingleLanguageReferrable to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifySingleLanguageReferrable(ISingleLanguageReferrable singleLanguageReferrable, APIOperationStatus status) {
    }



    /**
     * verifies the implementation of Identifiable
     * @param identifiable Identifiable to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyIdentifiable(IIdentifiable identifiable, APIOperationStatus status) {
    }



    /**
     * verifies the implementation of Referrable
     * @param referrable Referrable to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyReferrable(IReferrable referrable, APIOperationStatus status) {
        // This is the only check on Referrable, and it reports under the literal class name
        // "Referrable". When a subtype is verified, the path locates the element, not this name.
        if (!referrable.isShortNameValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortName",
                                                                       "Referrable", getNearestIdentifiableClassNameAndAsPath(referrable)));
            }
        }
    }



    /**
     * verifies the implementation of AutosarEngineeringObject
     * @param autosarEngineeringObject AutosarEngineeringObject to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyAutosarEngineeringObject(IAutosarEngineeringObject autosarEngineeringObject,
                                                                  APIOperationStatus status) {
    }



    /**
     * verifies the implementation of EngineeringObject
     * @param engineeringObject EngineeringObject to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyEngineeringObject(IEngineeringObject engineeringObject,
                                          APIOperationStatus status) {
        // The category and shortLabel checks are independent. An element with both invalid
        // produces two statuses, with category first.
        if (!engineeringObject.isCategoryValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category",
                                                                       "EngineeringObject", getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
            }
        }
        // This check runs whether or not category was valid. Its status is added after any
        // category status.
        if (!engineeringObject.isShortLabelValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel",
                                                                       "EngineeringObject", getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
            }
        }
    }



    /**
     * verifies the implementation of GeneralAnnotation
     * @param generalAnnotation GeneralAnnotation to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyGeneralAnnotation(IGeneralAnnotation generalAnnotation,
                                              APIOperationStatus status) {
        // This is the single check on GeneralAnnotation. With a null status, the getter still runs
        // but nothing is recorded.
        if (!generalAnnotation.isAnnotationOriginValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("annotationOrigin",
                                                                       "GeneralAnnotation", getNearestIdentifiableClassNameAndAsPath(generalAnnotation)));
            }
        }
    }



    /**
     * verifies the implementation of Collection
     * @param collection Collection to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyCollection(ICollection collection, APIOperationStatus status) {
    }



    /**
     * verifies the implementation of TimeValue
     * @param timeValue TimeValue to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyTimeValue(ITimeValue timeValue, APIOperationStatus status) {
        // The cseCode check runs whether or not cseCodeFactor is valid. A TimeValue with both
        // invalid yields two statuses, with cseCode first.
        if (!timeValue.isCseCodeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCode",
                                                                       "TimeValue", getNearestIdentifiableClassNameAndAsPath(timeValue)));
            }
        }
        // This check is independent of the cseCode check above, so its failure is reported even
        // when cseCode also failed.
        if (!timeValue.isCseCodeFactorValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCodeFactor",
                                                                       "TimeValue", getNearestIdentifiableClassNameAndAsPath(timeValue)));
            }
        }
    }



    /**
     * verifies the implementation of TagWithOptionalValue
     * @param tagWithOptionalValue TagWithOptionalValue to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyTagWithOptionalValue(ITagWithOptionalValue tagWithOptionalValue,
            APIOperationStatus status) {
        // This is the only attribute checked on TagWithOptionalValue. It reports under the
        // attribute name "key".
        if (!tagWithOptionalValue.isKeyValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("key",
                                                                       "TagWithOptionalValue", getNearestIdentifiableClassNameAndAsPath(tagWithOptionalValue)));
            }
        }
    }



    /**
     * verifies the implementation of SwSystemconstantValueSet
     * @param swSystemconstantValueSet SwSystemconstantValueSet to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifySwSystemconstantValueSet(ISwSystemconstantValueSet swSystemconstantValueSet,
            APIOperationStatus status) {
    }



    /**
     * verifies the implementation of SwSystemconstValue
     * @param swSystemconstValue SwSystemconstValue to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifySwSystemconstValue(ISwSystemconstValue swSystemconstValue,
            APIOperationStatus status) {
        // The value attribute is reported through the AA3 factory, while swSystemconst below uses
        // the RA1 factory. Swapping the factories changes the kind of status recorded, even though
        // the attribute and class strings stay the same.
        if (!swSystemconstValue.isValueValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value",
                                                                       "SwSystemconstValue", getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
            }
        }
        // This check is independent of the value check. Both statuses can be added for one
        // SwSystemconstValue, with value first.
        if (!swSystemconstValue.isSwSystemconstValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swSystemconst",
                                                                       "SwSystemconstValue", getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
            }
        }
    }



    /**
     * verifies the implementation of PredefinedVariant
     * @param predefinedVariant PredefinedVariant to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyPredefinedVariant(IPredefinedVariant predefinedVariant,
                                              APIOperationStatus status) {
    }



    /**
     * verifies the implementation of SwSystemconstDependentFormula
     * @param swSystemconstDependentFormula SwSystemconstDependentFormula to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifySwSystemconstDependentFormula(ISwSystemconstDependentFormula swSystemconstDependentFormula,
            APIOperationStatus status) {
    }



    /**
     * verifies the implementation of AttributeValueVariationPoint
     * @param attributeValueVariationPoint AttributeValueVariationPoint to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyAttributeValueVariationPoint(IAttributeValueVariationPoint attributeValueVariationPoint,
            APIOperationStatus status) {
    }



    /**
     * verifies the implementation of BooleanValueVariationPoint
     * @param booleanValueVariationPoint BooleanValueVariationPoint to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyBooleanValueVariationPoint(IBooleanValueVariationPoint booleanValueVariationPoint,
            APIOperationStatus status) {
    }



    /**
     * verifies the implementation of FloatValueVariationPoint
     * @param floatValueVariationPoint FloatValueVariationPoint to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyFloatValueVariationPoint(IFloatValueVariationPoint floatValueVariationPoint,
            APIOperationStatus status) {
    }



    /**
     * verifies the implementation of IntegerValueVariationPoint
     * @param integerValueVariationPoint IntegerValueVariationPoint to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyIntegerValueVariationPoint(IIntegerValueVariationPoint integerValueVariationPoint,
            APIOperationStatus status) {
    }



    /**
     * verifies the implementation of NumericalValueVariationPoint
     * @param numericalValueVariationPoint NumericalValueVariationPoint to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyNumericalValueVariationPoint(INumericalValueVariationPoint numericalValueVariationPoint,
            APIOperationStatus status) {
    }



    /**
     * verifies the implementation of PositiveIntegerValueVariationPoint
     * @param positiveIntegerValueVariationPoint PositiveIntegerValueVariationPoint to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyPositiveIntegerValueVariationPoint(IPositiveIntegerValueVariationPoint positiveIntegerValueVariationPoint,
            APIOperationStatus status) {
    }



    /**
     * verifies the implementation of UnlimitedIntegerValueVariationPoint
     * @param unlimitedIntegerValueVariationPoint UnlimitedIntegerValueVariationPoint to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyUnlimitedIntegerValueVariationPoint(IUnlimitedIntegerValueVariationPoint unlimitedIntegerValueVariationPoint,
            APIOperationStatus status) {
    }



    /**
     * verifies the implementation of FormulaExpression
     * @param formulaExpression FormulaExpression to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyFormulaExpression(IFormulaExpression formulaExpression,
                                              APIOperationStatus status) {
    }



    /**
     * verifies the implementation of InterpolationRoutine
     * @param interpolationRoutine InterpolationRoutine to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyInterpolationRoutine(IInterpolationRoutine interpolationRoutine,
            APIOperationStatus status) {
        // Three independent checks, with no early return. The shortLabel and isDefault failures go
        // through the AA3 factory, and the interpolationRoutine failure goes through RA1. Up to
        // three statuses can be added, in that order.
        if (!interpolationRoutine.isShortLabelValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel",
                                                                       "InterpolationRoutine", getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
            }
        }
        // Reported as "isDefault", matching the ReferenceBase check, though the getter is
        // isIsDefaultValid.
        if (!interpolationRoutine.isIsDefaultValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault",
                                                                       "InterpolationRoutine", getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
            }
        }
        // The attribute and class strings are both "interpolationRoutine"/"InterpolationRoutine".
        // Only the first argument names the failing attribute, and the second names the class.
        if (!interpolationRoutine.isInterpolationRoutineValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("interpolationRoutine",
                                                                       "InterpolationRoutine", getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
            }
        }
    }



    /**
     * verifies the implementation of InterpolationRoutineMapping
     * @param interpolationRoutineMapping InterpolationRoutineMapping to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyInterpolationRoutineMapping(IInterpolationRoutineMapping interpolationRoutineMapping,
            APIOperationStatus status) {

        // For a list size, size() < 1 is true only when the list is empty. The status then carries
        // "1" as the required minimum and the current size as a decimal string. For an empty list
        // the pair is "1" and "0". getInterpolationRoutines() is called a second time to build the
        // count string. A null list throws NullPointerException here, before status is consulted.
        if (interpolationRoutineMapping.getInterpolationRoutines().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("interpolationRoutine",
                                                                        "InterpolationRoutineMapping", getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping), "1", Integer.toString(interpolationRoutineMapping.getInterpolationRoutines().size())));
            }
        }
        // This runs regardless of the count check. A mapping with no routines and an invalid
        // swRecordLayout yields two statuses, with the count failure first.
        if (!interpolationRoutineMapping.isSwRecordLayoutValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swRecordLayout",
                                                                       "InterpolationRoutineMapping", getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping)));
            }
        }
    }



    /**
     * verifies the implementation of InterpolationRoutineMappingSet
     * @param interpolationRoutineMappingSet InterpolationRoutineMappingSet to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet interpolationRoutineMappingSet,
            APIOperationStatus status) {
    }



    /**
     * verifies the implementation of CalibrationParameterValue
     * @param calibrationParameterValue CalibrationParameterValue to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyCalibrationParameterValue(ICalibrationParameterValue calibrationParameterValue,
            APIOperationStatus status) {
        // This is the single check on CalibrationParameterValue, reported through the RA1 factory
        // under "initializedParameter".
        if (!calibrationParameterValue.isInitializedParameterValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("initializedParameter",
                                                                       "CalibrationParameterValue", getNearestIdentifiableClassNameAndAsPath(calibrationParameterValue)));
            }
        }
    }



    /**
     * verifies the implementation of CalibrationParameterValueSet
     * @param calibrationParameterValueSet CalibrationParameterValueSet to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyCalibrationParameterValueSet(ICalibrationParameterValueSet calibrationParameterValueSet,
            APIOperationStatus status) {
    }



    /**
     * verifies the implementation of ApplicationCompositeDataType
     * @param applicationCompositeDataType ApplicationCompositeDataType to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyApplicationCompositeDataType(IApplicationCompositeDataType applicationCompositeDataType,
            APIOperationStatus status) {
    }



    /**
     * verifies the implementation of ApplicationDataType
     * @param applicationDataType ApplicationDataType to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyApplicationDataType(IApplicationDataType applicationDataType,
            APIOperationStatus status) {
    }



    /**
     * verifies the implementation of AutosarDataType
     * @param autosarDataType AutosarDataType to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyAutosarDataType(IAutosarDataType autosarDataType,
            APIOperationStatus status) {
    }



    /**
     * verifies the implementation of DataTypeMap
     * @param dataTypeMap DataTypeMap to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyDataTypeMap(IDataTypeMap dataTypeMap,
            APIOperationStatus status) {
        // implementationDataType is checked before applicationDataType. When both are invalid, two
        // RA1 statuses are added in that order.
        if (!dataTypeMap.isImplementationDataTypeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementationDataType",
                                                                       "DataTypeMap", getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
            }
        }
        // This is independent of the implementationDataType check. Its failure is reported even if
        // that check already failed.
        if (!dataTypeMap.isApplicationDataTypeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationDataType",
                                                                       "DataTypeMap", getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
            }
        }
    }



    /**
     * verifies the implementation of DataTypeMappingSet
     * @param dataTypeMappingSet DataTypeMappingSet to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyDataTypeMappingSet(IDataTypeMappingSet dataTypeMappingSet,
            APIOperationStatus status) {
    }



    /**
     * verifies the implementation of ApplicationPrimitiveDataType
     * @param applicationPrimitiveDataType ApplicationPrimitiveDataType to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyApplicationPrimitiveDataType(IApplicationPrimitiveDataType applicationPrimitiveDataType,
            APIOperationStatus status) {
    }



    /**
     * verifies the implementation of ApplicationArrayDataType
     * @param applicationArrayDataType ApplicationArrayDataType to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyApplicationArrayDataType(IApplicationArrayDataType applicationArrayDataType,
            APIOperationStatus status) {
        // The array's element is checked through its validity getter and reported through the RA7
        // factory. No count is reported here, unlike the record type below, which reports a
        // minimum and an actual count.
        if (!applicationArrayDataType.isElementValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("element",
                                                                       "ApplicationArrayDataType", getNearestIdentifiableClassNameAndAsPath(applicationArrayDataType)));
            }
        }
    }



    /**
     * verifies the implementation of ApplicationRecordDataType
     * @param applicationRecordDataType ApplicationRecordDataType to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyApplicationRecordDataType(IApplicationRecordDataType applicationRecordDataType,
            APIOperationStatus status) {

        // Fails only for an empty element list. The RA11A status carries the minimum "1" and the
        // actual count as a string, "0" in that case. The attribute is reported in the singular as
        // "element", although the getter is getElements(). getElements() is read again for the
        // count. A null list throws NullPointerException before status is checked.
        if (applicationRecordDataType.getElements().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("element",
                                                                        "ApplicationRecordDataType", getNearestIdentifiableClassNameAndAsPath(applicationRecordDataType), "1", Integer.toString(applicationRecordDataType.getElements().size())));
            }
        }
    }



    /**
     * verifies the implementation of Unit
     * @param unit Unit to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyUnit(IUnit unit, APIOperationStatus status) {
    }



    /**
     * verifies the implementation of UnitGroup
     * @param unitGroup UnitGroup to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyUnitGroup(IUnitGroup unitGroup, APIOperationStatus status) {
    }


    /**
     * verifies the implementation of PhysicalDimension
     * @param physicalDimension PhysicalDimension to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyPhysicalDimension(IPhysicalDimension physicalDimension,
                                              APIOperationStatus status) {
    }



    /**
     * verifies the implementation of PhysicalDimensionMapping
     * @param physicalDimensionMapping PhysicalDimensionMapping to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyPhysicalDimensionMapping(IPhysicalDimensionMapping physicalDimensionMapping,
            APIOperationStatus status) {
        // secondPhysicalDimension is checked before firstPhysicalDimension. When both are invalid,
        // the status for the second dimension is added first. Consumers that read statuses in
        // order see them in this order.
        if (!physicalDimensionMapping.isSecondPhysicalDimensionValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondPhysicalDimension",
                                                                       "PhysicalDimensionMapping", getNearestIdentifiableClassNameAndAsPath(physicalDimensionMapping)));
            }
        }
        // This is independent of the check above. Its failure is added after any
        // secondPhysicalDimension status.
        if (!physicalDimensionMapping.isFirstPhysicalDimensionValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstPhysicalDimension",
                                                                       "PhysicalDimensionMapping", getNearestIdentifiableClassNameAndAsPath(physicalDimensionMapping)));
            }
        }
    }



    /**
     * verifies the implementation of PhysicalDimensionMappingSet
     * @param physicalDimensionMappingSet PhysicalDimensionMappingSet to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyPhysicalDimensionMappingSet(IPhysicalDimensionMappingSet physicalDimensionMappingSet,
            APIOperationStatus status) {
    }



    /**
     * verifies the implementation of Compu
     * @param compu Compu to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyCompu(ICompu compu, APIOperationStatus status) {
    }



    /**
     * verifies the implementation of CompuConst
     * @param compuConst CompuConst to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyCompuConst(ICompuConst compuConst, APIOperationStatus status) {
    }



    /**
     * verifies the implementation of CompuMethod
     * @param compuMethod CompuMethod to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyCompuMethod(ICompuMethod compuMethod, APIOperationStatus status) {
    }



    /**
     * verifies the implementation of CompuNominatorDenominator
     * @param compuNominatorDenominator CompuNominatorDenominator to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyCompuNominatorDenominator(ICompuNominatorDenominator compuNominatorDenominator,
            APIOperationStatus status) {
    }



    /**
     * verifies the implementation of CompuRationalCoeffs
     * @param compuRationalCoeffs CompuRationalCoeffs to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyCompuRationalCoeffs(ICompuRationalCoeffs compuRationalCoeffs,
            APIOperationStatus status) {
        // The numerator and denominator checks are independent, and both use the RA7 factory. A
        // CompuRationalCoeffs with both invalid yields two statuses, numerator first.
        if (!compuRationalCoeffs.isCompuNumeratorValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("compuNumerator",
                                                                       "CompuRationalCoeffs", getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs)));
            }
        }
        // This runs even when the numerator check failed, so both failures reach the status.
        if (!compuRationalCoeffs.isCompuDenominatorValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("compuDenominator",
                                                                       "CompuRationalCoeffs", getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs)));
            }
        }
    }



    /**
     * verifies the implementation of CompuScale
     * @param compuScale CompuScale to verify
     * @param status OperationStatus containing further information
     */
    @Override
    public void verifyCompuScale(ICompuScale compuScale, APIOperationStatus status) {
    }

	/**
	 * Only the group of the layout is checked here. The group's own shortLabel is reported
	 * separately by verifySwRecordLayoutGroup.
	 */
	@Override
	public void verifySwRecordLayout(final ISwRecordLayout swRecordLayout,
			final APIOperationStatus status
			) {
		// swRecordLayoutGroup checks
		if (!swRecordLayout.isSwRecordLayoutGroupValid() && status != null) {
			// This is the only RA7 report in the class. It flags the layout's group as a whole,
			// not the entries inside it.
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"swRecordLayoutGroup",
					"SwRecordLayout",
					this.getNearestIdentifiableClassNameAndAsPath(swRecordLayout)
					));
		}
	}

	@Override
	public void verifySwRecordLayoutV(final ISwRecordLayoutV swRecordLayoutV,
			final APIOperationStatus status
			) {
		// shortLabel validity check
		if (!swRecordLayoutV.isShortLabelValid() && status != null) {
			// The first string names the failing feature and the second the element type it
			// belongs to. Keep both matching this method's parameter so the message points at the
			// right element.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"shortLabel",
					"SwRecordLayoutV",
					this.getNearestIdentifiableClassNameAndAsPath(swRecordLayoutV)
					));
		}
	}

	/**
	 * shortLabel is the only feature checked on a group. Its layout's validity is reported from
	 * verifySwRecordLayout.
	 */
	@Override
	public void verifySwRecordLayoutGroup(final ISwRecordLayoutGroup swRecordLayoutGroup,
			final APIOperationStatus status
			) {
		// shortLabel validity check
		if (!swRecordLayoutGroup.isShortLabelValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"shortLabel",
					"SwRecordLayoutGroup",
					this.getNearestIdentifiableClassNameAndAsPath(swRecordLayoutGroup)
					));
		}
	}

	@Override
	public void verifyAutosarDataPrototype(final IAutosarDataPrototype autosarDataPrototype,
			final APIOperationStatus status
			) {
		// type element checks
		if (!autosarDataPrototype.isTypeValid() && status != null) {
			// RA1 is used in this class for the linked-element features (type, dataElement,
			// operation, ports, mode groups, interfaces). AA3 is used for value features such as
			// shortLabel, timeout and queueLength.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"type",
					"AutosarDataPrototype",
					this.getNearestIdentifiableClassNameAndAsPath(autosarDataPrototype)
					));
		}
	}

	/**
	 * Empty body with no call to super, so nothing at all is reported for this element type,
	 * including anything the superclass version might check.
	 */
	@Override
	public void verifyVariableDataPrototype(final IVariableDataPrototype variableDataPrototype,
			final APIOperationStatus status
			) {
	}

	@Override
	public void verifyApplicationRecordElement(final IApplicationRecordElement applicationRecordElement,
			final APIOperationStatus status
			) {
		// no checks available
	}

	@Override
	public void verifyPPortComSpec(final IPPortComSpec pPortComSpec,
			final APIOperationStatus status
			) {
		// no checks available
	}

	@Override
	public void verifyRPortComSpec(final IRPortComSpec rPortComSpec,
			final APIOperationStatus status
			) {
		// no checks available
	}

	/**
	 * Only timeout is validated. A request with a valid timeout adds no entry.
	 */
	@Override
	public void verifyTransmissionAcknowledgementRequest(final ITransmissionAcknowledgementRequest transmissionAcknowledgementRequest,
			final APIOperationStatus status
			) {
		// timeout validity checks
		if (!transmissionAcknowledgementRequest.isTimeoutValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"timeout",
					"TransmissionAcknowledgementRequest",
					this.getNearestIdentifiableClassNameAndAsPath(transmissionAcknowledgementRequest)
					));
		}
	}

	/**
	 * Entries are appended in check order: handleOutOfRange first, then dataElement.
	 */
	@Override
	public void verifyReceiverComSpec(final IReceiverComSpec receiverComSpec,
			final APIOperationStatus status
			) {
		// handleOutOfRange check
		if (!receiverComSpec.isHandleOutOfRangeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"handleOutOfRange",
					"ReceiverComSpec",
					this.getNearestIdentifiableClassNameAndAsPath(receiverComSpec)
					));
		}

		// dataElement check
		if (!receiverComSpec.isDataElementValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"dataElement",
					"ReceiverComSpec",
					this.getNearestIdentifiableClassNameAndAsPath(receiverComSpec)
					));
		}
	}

	/**
	 * Only the operation link is checked for client specs. Server specs also check queueLength.
	 */
	@Override
	public void verifyClientComSpec(final IClientComSpec clientComSpec,
			final APIOperationStatus status
			) {
		// operation check
		if (!clientComSpec.isOperationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"operation",
					"ClientComSpec",
					this.getNearestIdentifiableClassNameAndAsPath(clientComSpec)
					));
		}
	}

	/**
	 * supportsAsynchronousModeSwitch is reported as a value feature (AA3), not as a linked
	 * element.
	 */
	@Override
	public void verifyModeSwitchReceiverComSpec(final IModeSwitchReceiverComSpec modeSwitchReceiverComSpec,
			final APIOperationStatus status
			) {
		// supportsAsynchronousModeSwitch validity check
		if (!modeSwitchReceiverComSpec.isSupportsAsynchronousModeSwitchValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"supportsAsynchronousModeSwitch",
					"ModeSwitchReceiverComSpec",
					this.getNearestIdentifiableClassNameAndAsPath(modeSwitchReceiverComSpec)
					));
		}
	}

	/**
	 * Same timeout rule as for transmission acknowledgement requests, reported under this
	 * element's own type name.
	 */
	@Override
	public void verifyModeSwitchedAckRequest(final IModeSwitchedAckRequest modeSwitchedAckRequest,
			final APIOperationStatus status
			) {
		// timeout check
		if (!modeSwitchedAckRequest.isTimeoutValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"timeout",
					"ModeSwitchedAckRequest",
					this.getNearestIdentifiableClassNameAndAsPath(modeSwitchedAckRequest)
					));
		}
	}

	/**
	 * Empty body with no call to super, so this instance ref type never adds an entry here.
	 */
	@Override
	public void verifyModeGroupInAtomicSwcInstanceRef(final IModeGroupInAtomicSwcInstanceRef modeGroupInAtomicSwcInstanceRef,
			final APIOperationStatus status
			) {
	}

	/**
	 * Three separate reference checks on the same instance ref. Each invalid part adds its own RA1
	 * entry, so a fully broken ref yields three.
	 */
	@Override
	public void verifyRModeInAtomicSwcInstanceRef(final IRModeInAtomicSwcInstanceRef rModeInAtomicSwcInstanceRef,
			final APIOperationStatus status
			) {
		// check validity of contextModeDeclarationGroupPrototype element
		if (!rModeInAtomicSwcInstanceRef.isContextModeDeclarationGroupPrototypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"contextModeDeclarationGroupPrototype",
					"RModeInAtomicSwcInstanceRef",
					this.getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)
					));
		}

		// check validity contextPort element
		if (!rModeInAtomicSwcInstanceRef.isContextPortValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"contextPort",
					"RModeInAtomicSwcInstanceRef",
					this.getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)
					));
		}

		// check validity of targetModeDeclaration element
		if (!rModeInAtomicSwcInstanceRef.isTargetModeDeclarationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"targetModeDeclaration",
					"RModeInAtomicSwcInstanceRef",
					this.getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)
					));
		}
	}

	/**
	 * Same shape as the P-side check, except the context feature is named "contextRPort". Keep the
	 * names distinct so reports show which side failed.
	 */
	@Override
	public void verifyRModeGroupInAtomicSWCInstanceRef(final IRModeGroupInAtomicSWCInstanceRef rModeGroupInAtomicSWCInstanceRef,
			final APIOperationStatus status
			) {
		// check validity of contextRPort
		if (!rModeGroupInAtomicSWCInstanceRef.isContextRPortValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"contextRPort",
					"RModeGroupInAtomicSWCInstanceRef",
					this.getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)
					));
		}

		// check validity of targetModeGroup
		if (!rModeGroupInAtomicSWCInstanceRef.isTargetModeGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"targetModeGroup",
					"RModeGroupInAtomicSWCInstanceRef",
					this.getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)
					));
		}
	}

	/**
	 * Mirrors the R-side mode group check with "contextPPort". Both failures are reported
	 * independently.
	 */
	@Override
	public void verifyPModeGroupInAtomicSwcInstanceRef(final IPModeGroupInAtomicSwcInstanceRef pModeGroupInAtomicSwcInstanceRef,
			final APIOperationStatus status
			) {
		// contextPPort validity check
		if (!pModeGroupInAtomicSwcInstanceRef.isContextPPortValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"contextPPort",
					"PModeGroupInAtomicSwcInstanceRef",
					this.getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)
					));
		}

		// targetModeGroup validity check
		if (!pModeGroupInAtomicSwcInstanceRef.isTargetModeGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"targetModeGroup",
					"PModeGroupInAtomicSwcInstanceRef",
					this.getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)
					));
		}
	}

	@Override
	public void verifySymbolProps(final ISymbolProps symbolProps,
			final APIOperationStatus status
			) {
	}

	@Override
	public void verifySensorActuatorSwComponentType(final ISensorActuatorSwComponentType sensorActuatorSwComponentType,
			final APIOperationStatus status
			) {
	}

	/**
	 * Two independent checks, a non-empty context list and a valid target. A single element can
	 * fail both and add two entries.
	 */
	@Override
	public void verifyInnerPortGroupInCompositionInstanceRef(final IInnerPortGroupInCompositionInstanceRef innerPortGroupInCompositionInstanceRef,
			final APIOperationStatus status
			) {
		// context reference checks: lowerBound = 1
		if (innerPortGroupInCompositionInstanceRef.getContexts().size() < 1 && status != null) {
			// The expected lower bound and the actual count go in as strings, so an empty context
			// list reports "1" and "0". Since size() is never negative, the empty list is the only
			// case reported. The list is read twice, so it must not change between the test and
			// the message.
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
					"context",
					"InnerPortGroupInCompositionInstanceRef",
					this.getNearestIdentifiableClassNameAndAsPath(innerPortGroupInCompositionInstanceRef),
					"1",
					Integer.toString(
							innerPortGroupInCompositionInstanceRef.getContexts().size()
							)
					));
		}

		// target reference check
		if (!innerPortGroupInCompositionInstanceRef.isTargetValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"target",
					"InnerPortGroupInCompositionInstanceRef",
					this.getNearestIdentifiableClassNameAndAsPath(innerPortGroupInCompositionInstanceRef)
					));
		}
	}

	@Override
	public void verifyApplicationSwComponentType(final IApplicationSwComponentType applicationSwComponentType,
			final APIOperationStatus status
			) {
	}

	@Override
	public void verifyServiceSwComponentType(final IServiceSwComponentType serviceSwComponentType,
			final APIOperationStatus status
			) {
	}

	@Override
	public void verifyAtomicSwComponentType(final IAtomicSwComponentType atomicSwComponentType,
			final APIOperationStatus status
			) {
	}

	/**
	 * Up to three entries per element, appended in this order: handleOutOfRange,
	 * usesEndToEndProtection, dataElement.
	 */
	@Override
	public void verifySenderComSpec(final ISenderComSpec senderComSpec,
			final APIOperationStatus status
			) {
		// handleOutOfRange element checks
		if (!senderComSpec.isHandleOutOfRangeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"handleOutOfRange",
					"SenderComSpec",
					this.getNearestIdentifiableClassNameAndAsPath(senderComSpec)
					));
		}

		// usesEndToEndProtection check
		if (!senderComSpec.isUsesEndToEndProtectionValid() && status != null) {
			// Reported with the same AA3 code as handleOutOfRange. Only the feature name tells the
			// two apart in the status.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"usesEndToEndProtection",
					"SenderComSpec",
					this.getNearestIdentifiableClassNameAndAsPath(senderComSpec)
					));
		}

		// dataElement check
		if (!senderComSpec.isDataElementValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"dataElement",
					"SenderComSpec",
					this.getNearestIdentifiableClassNameAndAsPath(senderComSpec)
					));
		}
	}

	@Override
	public void verifyComplexDeviceDriverSwComponentType(final IComplexDeviceDriverSwComponentType complexDeviceDriverSwComponentType,
			final APIOperationStatus status
			) {
	}

	/**
	 * queueLength uses AA3 while operation uses RA1, so one server spec can yield entries under
	 * both codes.
	 */
	@Override
	public void verifyServerComSpec(final IServerComSpec serverComSpec,
			final APIOperationStatus status
			) {
		// check queueLength validity
		if (!serverComSpec.isQueueLengthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"queueLength",
					"ServerComSpec",
					this.getNearestIdentifiableClassNameAndAsPath(serverComSpec)
					));
		}

		// operation check
		if (!serverComSpec.isOperationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"operation",
					"ServerComSpec",
					this.getNearestIdentifiableClassNameAndAsPath(serverComSpec)
					));
		}
	}

	@Override
	public void verifyEcuAbstractionSwComponentType(final IEcuAbstractionSwComponentType ecuAbstractionSwComponentType,
			final APIOperationStatus status
			) {
	}

	@Override
	public void verifyQueuedSenderComSpec(final IQueuedSenderComSpec queuedSenderComSpec,
			final APIOperationStatus status
			) {
	}

	@Override
	public void verifyPortGroup(final IPortGroup portGroup,
			final APIOperationStatus status
			) {
	}

	@Override
	public void verifyServiceProxySwComponentType(final IServiceProxySwComponentType serviceProxySwComponentType,
			final APIOperationStatus status
			) {
	}

	@Override
	public void verifyNvBlockSwComponentType(final INvBlockSwComponentType nvBlockSwComponentType,
			final APIOperationStatus status
			) {
	}

	@Override
	public void verifyParameterSwComponentType(final IParameterSwComponentType parameterSwComponentType,
			final APIOperationStatus status
			) {
	}

	/**
	 * Only queueLength is checked. The inherited receiver checks such as dataElement are not run
	 * from here.
	 */
	@Override
	public void verifyQueuedReceiverComSpec(final IQueuedReceiverComSpec queuedReceiverComSpec,
			final APIOperationStatus status
			) {
		// check queueLength validity
		if (!queuedReceiverComSpec.isQueueLengthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"queueLength",
					"QueuedReceiverComSpec",
					this.getNearestIdentifiableClassNameAndAsPath(queuedReceiverComSpec)
					));
		}
	}

	/**
	 * Empty body with no call to super, so component types add no entries through this method.
	 */
	@Override
	public void verifySwComponentType(final ISwComponentType swComponentType,
			final APIOperationStatus status
			) {
	}

	/**
	 * Only maxNumberOfElements is checked. The type link of the array element is reported by
	 * verifyApplicationCompositeElementDataPrototype, not here.
	 */
	@Override
	public void verifyApplicationArrayElement(final IApplicationArrayElement applicationArrayElement,
			final APIOperationStatus status
			) {
		// maxNumberOfElements validity checks
		if (!applicationArrayElement.isMaxNumberOfElementsValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"maxNumberOfElements",
					"ApplicationArrayElement",
					this.getNearestIdentifiableClassNameAndAsPath(applicationArrayElement)
					));
		}
	}

	/**
	 * Empty body. Port checks live in verifyRPortPrototype and verifyPPortPrototype.
	 */
	@Override
	public void verifyPortPrototype(final IPortPrototype portPrototype,
			final APIOperationStatus status
			) {
	}

	/**
	 * requiredInterface is the only check on R-ports. A failure adds exactly one RA1 entry.
	 */
	@Override
	public void verifyRPortPrototype(final IRPortPrototype rPortPrototype,
			final APIOperationStatus status
			) {
		// check requiredInterface availability
		if (!rPortPrototype.isRequiredInterfaceValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"requiredInterface",
					"RPortPrototype",
					this.getNearestIdentifiableClassNameAndAsPath(rPortPrototype)
					));
		}
	}

	/**
	 * providedInterface is the only check on P-ports. A failure adds exactly one RA1 entry.
	 */
	@Override
	public void verifyPPortPrototype(final IPPortPrototype pPortPrototype,
			final APIOperationStatus status
			) {
		// check providedInterface availability
		if (!pPortPrototype.isProvidedInterfaceValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"providedInterface",
					"PPortPrototype",
					this.getNearestIdentifiableClassNameAndAsPath(pPortPrototype)
					));
		}
	}

	/**
	 * Empty body with no call to super, so parameter prototypes add nothing here.
	 */
	@Override
	public void verifyParameterDataPrototype(final IParameterDataPrototype parameterDataPrototype,
			final APIOperationStatus status
			) {
	}

	/**
	 * Same "type" feature as in verifyAutosarDataPrototype, but named under this element type so
	 * the two reports can be told apart.
	 */
	@Override
	public void verifyApplicationCompositeElementDataPrototype(final IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype,
			final APIOperationStatus status
			) {
		// type element checks
		if (!applicationCompositeElementDataPrototype.isTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"type",
					"ApplicationCompositeElementDataPrototype",
					this.getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementDataPrototype)
					));
		}
	}

    /**
     * Checks queueLength and modeGroup independently, so one comSpec can add two statuses,
     * queueLength first. Each validity getter is called before the null test on status, so it runs
     * even when status is null. With a null status nothing is reported.
     */
    @Override
    public void verifyModeSwitchSenderComSpec(final IModeSwitchSenderComSpec modeSwitchSenderComSpec,
            final APIOperationStatus status)
    {
        if (!modeSwitchSenderComSpec.isQueueLengthValid() && status != null) {
            // Attribute and class names are fixed string literals, so renaming a model getter does
            // not change the reported text. Keep these strings in step by hand.
            final String attribName = "queueLength";
            final String associatedClass = "ModeSwitchSenderComSpec";
            // The path is looked up only after a check has failed, so a valid element never pays
            // for it.
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(modeSwitchSenderComSpec);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }

        if (!modeSwitchSenderComSpec.isModeGroupValid() && status != null) {
            final String attribName = "modeGroup";
            final String associatedClass = "ModeSwitchSenderComSpec";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(modeSwitchSenderComSpec);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
    }

    /**
     * Reports a failed variable check through RA1. With a null status the method has no effect
     * beyond calling the validity getter.
     */
    @Override
    public void verifyNvRequireComSpec(final INvRequireComSpec nvRequireComSpec,
            final APIOperationStatus status)
    {
        if (!nvRequireComSpec.isVariableValid() && status != null) {
            final String attribName = "variable";
            final String associatedClass = "NvRequireComSpec";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(nvRequireComSpec);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
    }

    /**
     * Mirrors the require-side check below: same attribute name and factory, different class name
     * in the message.
     */
    @Override
    public void verifyParameterProvideComSpec(final IParameterProvideComSpec parameterProvideComSpec,
            final APIOperationStatus status)
    {
        if (!parameterProvideComSpec.isParameterValid() && status != null) {
            final String attribName = "parameter";
            final String associatedClass = "ParameterProvideComSpec";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(parameterProvideComSpec);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
    }

    @Override
    public void verifyParameterRequireComSpec(final IParameterRequireComSpec parameterRequireComSpec,
            final APIOperationStatus status)
    {
        if (!parameterRequireComSpec.isParameterValid() && status != null) {
            final String attribName = "parameter";
            final String associatedClass = "ParameterRequireComSpec";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(parameterRequireComSpec);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
    }

    /**
     * initValue is reported through RA7, unlike the AA3 attribute checks elsewhere. Keep the
     * factory when copying this block.
     */
    @Override
    public void verifyNonqueuedSenderComSpec(final INonqueuedSenderComSpec nonqueuedSenderComSpec,
            final APIOperationStatus status)
    {
        if (!nonqueuedSenderComSpec.isInitValueValid() && status != null) {
            final String attribName = "initValue";
            final String associatedClass = "NonqueuedSenderComSpec";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(nonqueuedSenderComSpec);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
    }

    /**
     * Four independent attribute checks, each able to add its own AA3 status. They are added in
     * this order: aliveTimeout, handleTimeoutType, handleNeverReceived, enableUpdate.
     */
    @Override
    public void verifyNonqueuedReceiverComSpec(final INonqueuedReceiverComSpec nonqueuedReceiverComSpec,
            final APIOperationStatus status)
    {
        if (!nonqueuedReceiverComSpec.isAliveTimeoutValid() && status != null) {
            final String attribName = "aliveTimeout";
            final String associatedClass = "NonqueuedReceiverComSpec";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
        if (!nonqueuedReceiverComSpec.isHandleTimeoutTypeValid() && status != null) {
            final String attribName = "handleTimeoutType";
            final String associatedClass = "NonqueuedReceiverComSpec";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
        if (!nonqueuedReceiverComSpec.isHandleNeverReceivedValid() && status != null) {
            final String attribName = "handleNeverReceived";
            final String associatedClass = "NonqueuedReceiverComSpec";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
        if (!nonqueuedReceiverComSpec.isEnableUpdateValid() && status != null) {
            final String attribName = "enableUpdate";
            final String associatedClass = "NonqueuedReceiverComSpec";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
    }

    @Override
    public void verifyNvProvideComSpec(final INvProvideComSpec nvProvideComSpec,
            final APIOperationStatus status)
    {
        if (!nvProvideComSpec.isVariableValid() && status != null) {
            final String attribName = "variable";
            final String associatedClass = "NvProvideComSpec";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(nvProvideComSpec);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
    }

    /**
     * leafElement and networkRepresentation are checked separately, so an element failing both
     * adds two RA7 statuses, leafElement first.
     */
    @Override
    public void verifyCompositeNetworkRepresentation(final ICompositeNetworkRepresentation compositeNetworkRepresentation,
            final APIOperationStatus status)
    {
        if (!compositeNetworkRepresentation.isLeafElementValid() && status != null) {
            final String attribName = "leafElement";
            final String associatedClass = "CompositeNetworkRepresentation";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(compositeNetworkRepresentation);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
        if (!compositeNetworkRepresentation.isNetworkRepresentationValid() && status != null) {
            final String attribName = "networkRepresentation";
            final String associatedClass = "CompositeNetworkRepresentation";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(compositeNetworkRepresentation);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
    }

    @Override
    public void verifyApplicationError(final IApplicationError applicationError,
            final APIOperationStatus status)
    {
        if (!applicationError.isErrorCodeValid() && status != null) {
            final String attribName = "errorCode";
            final String associatedClass = "ApplicationError";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(applicationError);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
    }

    @Override
    public void verifyPortInterface(final IPortInterface portInterface,
            final APIOperationStatus status)
    {
        // The getter is named isIsServiceValid because the attribute itself is "isService"; the
        // reported name stays "isService".
        if (!portInterface.isIsServiceValid() && status != null) {
            final String attribName = "isService";
            final String associatedClass = "PortInterface";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(portInterface);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
    }

    /**
     * Count check: a status is added only when the operation list is empty.
     */
    @Override
    public void verifyClientServerInterface(final IClientServerInterface clientServerInterface,
            final APIOperationStatus status)
    {
        // Because the test is "< 1", the reported actual number is always "0". Example: an
        // interface with no operations reports ("operation", "ClientServerInterface", path, "1",
        // "0").
        if (clientServerInterface.getOperations().size() < 1 && status != null) {
            final String affectedElement = "operation";
            final String causingClass = "ClientServerInterface";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(clientServerInterface);
            // The minimum is passed as text and must match the "< 1" in the condition above.
            // Changing only one of them yields a message that contradicts the check.
            final String minNumber = "1";
            // The actual count comes from a second call to getOperations(), not from the one in
            // the condition.
            final String actualNumber = Integer.toString(clientServerInterface.getOperations().size());
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                    affectedElement,
                    causingClass,
                    instancePath,
                    minNumber,
                    actualNumber);
            status.addStatus(errorStatus);

        }
    }

    /**
     * Same shape as the client/server count check. An interface with no data elements reports
     * minimum "1", actual "0" through RA11A.
     */
    @Override
    public void verifySenderReceiverInterface(final ISenderReceiverInterface senderReceiverInterface,
            final APIOperationStatus status)
    {
        if (senderReceiverInterface.getDataElements().size() < 1 && status != null) {
            final String affectedElement = "dataElement";
            final String causingClass = "SenderReceiverInterface";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(senderReceiverInterface);
            final String minNumber = "1";
            final String actualNumber = Integer.toString(senderReceiverInterface.getDataElements().size());
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                    affectedElement,
                    causingClass,
                    instancePath,
                    minNumber,
                    actualNumber);
            status.addStatus(errorStatus);

        }
    }

    /**
     * Empty override: a data interface adds no status here, and the superclass version is not
     * called.
     */
    @Override
    public void verifyDataInterface(final IDataInterface dataInterface,
            final APIOperationStatus status)
    {
    }

    /**
     * Reports an empty parameter list with minimum "1", actual "0".
     */
    @Override
    public void verifyParameterInterface(final IParameterInterface parameterInterface,
            final APIOperationStatus status)
    {
        if (parameterInterface.getParameters().size() < 1 && status != null) {
            final String affectedElement = "parameter";
            final String causingClass = "ParameterInterface";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(parameterInterface);
            final String minNumber = "1";
            final String actualNumber = Integer.toString(parameterInterface.getParameters().size());
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                    affectedElement,
                    causingClass,
                    instancePath,
                    minNumber,
                    actualNumber);
            status.addStatus(errorStatus);

        }
    }

    /**
     * Empty override: no status is ever added for an operation, and the superclass method is not
     * invoked.
     */
    @Override
    public void verifyClientServerOperation(final IClientServerOperation clientServerOperation,
            final APIOperationStatus status)
    {
    }

    /**
     * direction is the only attribute checked on an argument. A failure adds one AA3 status.
     */
    @Override
    public void verifyArgumentDataPrototype(final IArgumentDataPrototype argumentDataPrototype,
            final APIOperationStatus status)
    {
        if (!argumentDataPrototype.isDirectionValid() && status != null) {
            final String attribName = "direction";
            final String associatedClass = "ArgumentDataPrototype";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(argumentDataPrototype);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
    }

    /**
     * Empty override: a port interface mapping itself adds no status. Its subtypes have their own
     * checks below.
     */
    @Override
    public void verifyPortInterfaceMapping(final IPortInterfaceMapping portInterfaceMapping,
            final APIOperationStatus status)
    {
    }

    /**
     * Reports an empty nvData list with minimum "1", actual "0" through RA11A.
     */
    @Override
    public void verifyNvDataInterface(final INvDataInterface nvDataInterface,
            final APIOperationStatus status)
    {
        if (nvDataInterface.getNvDatas().size() < 1 && status != null) {
            final String affectedElement = "nvData";
            final String causingClass = "NvDataInterface";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(nvDataInterface);
            final String minNumber = "1";
            final String actualNumber = Integer.toString(nvDataInterface.getNvDatas().size());
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                    affectedElement,
                    causingClass,
                    instancePath,
                    minNumber,
                    actualNumber);
            status.addStatus(errorStatus);

        }
    }

    @Override
    public void verifyInvalidationPolicy(final IInvalidationPolicy invalidationPolicy,
            final APIOperationStatus status)
    {
        if (!invalidationPolicy.isDataElementValid() && status != null) {
            final String attribName = "dataElement";
            final String associatedClass = "InvalidationPolicy";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(invalidationPolicy);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
    }

    /**
     * modeGroup on the interface is reported through RA7, while the same attribute on
     * ModeSwitchSenderComSpec uses RA1.
     */
    @Override
    public void verifyModeSwitchInterface(final IModeSwitchInterface modeSwitchInterface,
            final APIOperationStatus status)
    {
        if (!modeSwitchInterface.isModeGroupValid() && status != null) {
            final String attribName = "modeGroup";
            final String associatedClass = "ModeSwitchInterface";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(modeSwitchInterface);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
    }

    /**
     * Reports an interface with no triggers with minimum "1", actual "0".
     */
    @Override
    public void verifyTriggerInterface(final ITriggerInterface triggerInterface,
            final APIOperationStatus status)
    {
        if (triggerInterface.getTriggers().size() < 1 && status != null) {
            final String affectedElement = "trigger";
            final String causingClass = "TriggerInterface";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(triggerInterface);
            final String minNumber = "1";
            final String actualNumber = Integer.toString(triggerInterface.getTriggers().size());
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                    affectedElement,
                    causingClass,
                    instancePath,
                    minNumber,
                    actualNumber);
            status.addStatus(errorStatus);

        }
    }

    /**
     * A mapping set must hold at least one port interface mapping. An empty set reports minimum
     * "1", actual "0".
     */
    @Override
    public void verifyPortInterfaceMappingSet(final IPortInterfaceMappingSet portInterfaceMappingSet,
            final APIOperationStatus status)
    {
        if (portInterfaceMappingSet.getPortInterfaceMappings().size() < 1 && status != null) {
            final String affectedElement = "portInterfaceMapping";
            final String causingClass = "PortInterfaceMappingSet";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(portInterfaceMappingSet);
            final String minNumber = "1";
            final String actualNumber = Integer.toString(portInterfaceMappingSet.getPortInterfaceMappings().size());
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                    affectedElement,
                    causingClass,
                    instancePath,
                    minNumber,
                    actualNumber);
            status.addStatus(errorStatus);

        }
    }

    /**
     * Same count shape as the interface checks, but reported through RA9A rather than RA11A. Keep
     * the factory matching when copying.
     */
    @Override
    public void verifyVariableAndParameterInterfaceMapping(final IVariableAndParameterInterfaceMapping variableAndParameterInterfaceMapping,
            final APIOperationStatus status)
    {
        if (variableAndParameterInterfaceMapping.getDataMappings().size() < 1 && status != null) {
            final String affectedElement = "dataMapping";
            final String causingClass = "VariableAndParameterInterfaceMapping";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(variableAndParameterInterfaceMapping);
            final String minNumber = "1";
            final String actualNumber = Integer.toString(variableAndParameterInterfaceMapping.getDataMappings().size());
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
                    affectedElement,
                    causingClass,
                    instancePath,
                    minNumber,
                    actualNumber);
            status.addStatus(errorStatus);

        }
    }

    /**
     * Runs three checks in a fixed order: text table mapping count, then secondDataPrototype, then
     * firstDataPrototype. Statuses are added in that order.
     */
    @Override
    public void verifyDataPrototypeMapping(final IDataPrototypeMapping dataPrototypeMapping,
            final APIOperationStatus status)
    {
        // allowed cardinality of text table mappings is 0..2
        final int size = dataPrototypeMapping.getTextTableMappings().size();
        // Zero, one or two text table mappings pass without a report. Example: three mappings
        // report minimum "0", maximum "2", actual "3".
        if (size > 2
                || size < 0)
        {
            // Here the null test on status sits inside the range test, so the mapping list is
            // always read. The result matches the other checks: a null status reports nothing.
            if (status != null) {
                final String affectedElement = "textTableMapping";
                final String name = "DataPrototypeMapping";
                final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping);
                final String minimumCardinality = "0";
                final String maximumCardinality = "2";
                // The actual cardinality re-reads the list instead of reusing size.
                final String actualCardinality = Integer.toString(dataPrototypeMapping.getTextTableMappings().size());
                // RA9B takes both bounds, unlike RA9A and RA11A, which take only a minimum. The
                // argument order is element, class, path, min, max, actual.
                final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED(
                        affectedElement,
                        name,
                        instancePath,
                        minimumCardinality,
                        maximumCardinality,
                        actualCardinality);
                status.addStatus(errorStatus);
            }
        }
        // The second prototype is checked before the first, so its status comes first when both
        // fail.
        if (!dataPrototypeMapping.isSecondDataPrototypeValid() && status != null) {
            final String attribName = "secondDataPrototype";
            final String associatedClass = "DataPrototypeMapping";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
        if (!dataPrototypeMapping.isFirstDataPrototypeValid() && status != null) {
            final String attribName = "firstDataPrototype";
            final String associatedClass = "DataPrototypeMapping";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
    }

    /**
     * identicalMapping and mappingDirection are checked independently. Each failure adds its own
     * AA3 status.
     */
    @Override
    public void verifyTextTableMapping(final ITextTableMapping textTableMapping,
            final APIOperationStatus status)
    {
        if (!textTableMapping.isIdenticalMappingValid() && status != null) {
            final String attribName = "identicalMapping";
            final String associatedClass = "TextTableMapping";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(textTableMapping);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
        if (!textTableMapping.isMappingDirectionValid() && status != null) {
            final String attribName = "mappingDirection";
            final String associatedClass = "TextTableMapping";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(textTableMapping);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
    }

    /**
     * firstValue and secondValue are checked separately. A pair failing both adds two statuses,
     * firstValue first.
     */
    @Override
    public void verifyTextTableValuePair(final ITextTableValuePair textTableValuePair,
            final APIOperationStatus status)
    {
        if (!textTableValuePair.isFirstValueValid() && status != null) {
            final String attribName = "firstValue";
            final String associatedClass = "TextTableValuePair";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(textTableValuePair);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
        if (!textTableValuePair.isSecondValueValid() && status != null) {
            final String attribName = "secondValue";
            final String associatedClass = "TextTableValuePair";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(textTableValuePair);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
    }

    /**
     * modeMapping is reported through RA7. A single failed check adds a single status.
     */
    @Override
    public void verifyModeInterfaceMapping(final IModeInterfaceMapping modeInterfaceMapping,
            final APIOperationStatus status)
    {
        if (!modeInterfaceMapping.isModeMappingValid() && status != null) {
            final String attribName = "modeMapping";
            final String associatedClass = "ModeInterfaceMapping";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(modeInterfaceMapping);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
    }

    /**
     * An interface mapping with no operation mappings reports minimum "1", actual "0" through
     * RA9A.
     */
    @Override
    public void verifyClientServerInterfaceMapping(final IClientServerInterfaceMapping clientServerInterfaceMapping,
            final APIOperationStatus status)
    {
        if (clientServerInterfaceMapping.getOperationMappings().size() < 1 && status != null) {
            final String affectedElement = "operationMapping";
            final String causingClass = "ClientServerInterfaceMapping";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(clientServerInterfaceMapping);
            final String minNumber = "1";
            final String actualNumber = Integer.toString(clientServerInterfaceMapping.getOperationMappings().size());
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
                    affectedElement,
                    causingClass,
                    instancePath,
                    minNumber,
                    actualNumber);
            status.addStatus(errorStatus);

        }
    }

    /**
     * As in verifyDataPrototypeMapping, the second element is checked before the first, so
     * statuses appear in that order.
     */
    @Override
    public void verifyClientServerOperationMapping(final IClientServerOperationMapping clientServerOperationMapping,
            final APIOperationStatus status)
    {
        if (!clientServerOperationMapping.isSecondOperationValid() && status != null) {
            final String attribName = "secondOperation";
            final String associatedClass = "ClientServerOperationMapping";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(clientServerOperationMapping);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
        if (!clientServerOperationMapping.isFirstOperationValid() && status != null) {
            final String attribName = "firstOperation";
            final String associatedClass = "ClientServerOperationMapping";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(clientServerOperationMapping);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
    }

    /**
     * Reports an empty triggerMapping list with minimum "1", actual "0" through RA9A.
     */
    @Override
    public void verifyTriggerInterfaceMapping(final ITriggerInterfaceMapping triggerInterfaceMapping,
            final APIOperationStatus status)
    {
        if (triggerInterfaceMapping.getTriggerMappings().size() < 1 && status != null) {
            final String affectedElement = "triggerMapping";
            final String causingClass = "TriggerInterfaceMapping";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(triggerInterfaceMapping);
            final String minNumber = "1";
            final String actualNumber = Integer.toString(triggerInterfaceMapping.getTriggerMappings().size());
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
                    affectedElement,
                    causingClass,
                    instancePath,
                    minNumber,
                    actualNumber);
            status.addStatus(errorStatus);

        }
    }

    /**
     * Only applicationCompositeElement is checked. A failure adds one RA7 status with the full
     * class name as its class.
     */
    @Override
    public void verifyApplicationCompositeDataTypeSubElementRef(final IApplicationCompositeDataTypeSubElementRef applicationCompositeDataTypeSubElementRef,
            final APIOperationStatus status)
    {
        if (!applicationCompositeDataTypeSubElementRef.isApplicationCompositeElementValid() && status != null) {
            final String attribName = "applicationCompositeElement";
            final String associatedClass = "ApplicationCompositeDataTypeSubElementRef";
            final String instancePath = this.getNearestIdentifiableClassNameAndAsPath(applicationCompositeDataTypeSubElementRef);
            final TresosDBAPIOperationStatus errorStatus = TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                    attribName,
                    associatedClass,
                    instancePath);
            status.addStatus(errorStatus);

        }
    }

    /**
     * Empty override: a sub element reference adds no status. Only the application composite
     * subtype above is checked.
     */
    @Override
    public void verifySubElementRef(final ISubElementRef subElementRef,
            final APIOperationStatus status)
    {
    }

	/**
	 * Only the implementation data type element reference is checked. When it is invalid, one
	 * entry is added under the attribute name "implementationDataTypeElement".
	 */
	@Override
	public void verifyImplementationDataTypeSubElementRef
	(
		final IImplementationDataTypeSubElementRef implementationDataTypeSubElementRef,
		final APIOperationStatus status
	)
	{
		// Every check in this class has this shape. The element is queried before status is
		// tested, so a null element throws NullPointerException even when status is null. With a
		// null status, a failed check is dropped and nothing records it.
		if
		(
			(!implementationDataTypeSubElementRef.isImplementationDataTypeElementValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED
				(
					"implementationDataTypeElement",
					"ImplementationDataTypeSubElementRef",
					getNearestIdentifiableClassNameAndAsPath(implementationDataTypeSubElementRef)
				)
			);
	}

	/**
	 * Checks how many text table mappings a sub element mapping holds.
	 */
	@Override
	public void verifySubElementMapping
	(
		final ISubElementMapping subElementMapping,
		final APIOperationStatus status
	)
	{
		final int numberOfTextTableMappings =
			subElementMapping.getTextTableMappings().size();
		// The count must lie between 0 and 2 inclusive. After the path, the message gets the lower
		// bound, the upper bound and the actual count, so three mappings give "0", "2", "3".
		if
		(
			(numberOfTextTableMappings > 2 || numberOfTextTableMappings < 0)
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED
				(
					"textTableMapping",
					"SubElementMapping",
					getNearestIdentifiableClassNameAndAsPath(subElementMapping),
					"0",
					"2",
					Integer.toString(subElementMapping.getTextTableMappings().size())
				)
			);
	}

	/**
	 * A mode declaration mapping set must contain at least one mapping.
	 */
	@Override
	public void verifyModeDeclarationMappingSet
	(
		final IModeDeclarationMappingSet modeDeclarationMappingSet,
		final APIOperationStatus status
	)
	{
		// This is a minimum-only rule with no upper bound, so the message carries just the minimum
		// and the actual count. An empty set gives "1", "0".
		if
		(
			(modeDeclarationMappingSet.getModeDeclarationMappings().size() < 1)
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED
				(
					"modeDeclarationMapping",
					"ModeDeclarationMappingSet",
					getNearestIdentifiableClassNameAndAsPath(modeDeclarationMappingSet),
					"1",
					Integer.toString
					(
						modeDeclarationMappingSet.getModeDeclarationMappings().size()
					)
				)
			);
	}

	/**
	 * Checks a mode declaration mapping for at least one first mode and a valid second mode.
	 */
	@Override
	public void verifyModeDeclarationMapping
	(
		final IModeDeclarationMapping modeDeclarationMapping,
		final APIOperationStatus status
	)
	{
		// The two checks on this mapping are independent. A mapping that fails both adds two
		// entries to status, firstMode first and secondMode second.
		if
		(
			(modeDeclarationMapping.getFirstModes().size() < 1)
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED
				(
					"firstMode",
					"ModeDeclarationMapping",
					getNearestIdentifiableClassNameAndAsPath(modeDeclarationMapping),
					"1",
					Integer.toString(modeDeclarationMapping.getFirstModes().size())
				)
			);
		if
		(
			(!modeDeclarationMapping.isSecondModeValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
				(
					"secondMode",
					"ModeDeclarationMapping",
					getNearestIdentifiableClassNameAndAsPath(modeDeclarationMapping)
				)
			);
	}

	/**
	 * Each of the two application errors is checked on its own. Each failure is reported under its
	 * own attribute name, so a mapping with both errors invalid gives two entries.
	 */
	@Override
	public void verifyClientServerApplicationErrorMapping
	(
		final IClientServerApplicationErrorMapping clientServerApplicationErrorMapping,
		final APIOperationStatus status
	)
	{
		if
		(
			(!clientServerApplicationErrorMapping.isFirstApplicationErrorValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
				(
					"firstApplicationError",
					"ClientServerApplicationErrorMapping",
					getNearestIdentifiableClassNameAndAsPath
					(
						clientServerApplicationErrorMapping
					)
				)
			);
		if
		(
			(!clientServerApplicationErrorMapping.isSecondApplicationErrorValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
				(
					"secondApplicationError",
					"ClientServerApplicationErrorMapping",
					getNearestIdentifiableClassNameAndAsPath
					(
						clientServerApplicationErrorMapping
					)
				)
			);
	}

	/**
	 * Both the root and the target data prototype are checked, and each failure gets its own
	 * entry.
	 */
	@Override
	public void verifyApplicationCompositeElementInPortInterfaceInstanceRef
	(
		final IApplicationCompositeElementInPortInterfaceInstanceRef applicationCompositeElementInPortInterfaceInstanceRef,
		final APIOperationStatus status
	)
	{
		if
		(
			(!applicationCompositeElementInPortInterfaceInstanceRef.isRootDataPrototypeValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
				(
					"rootDataPrototype",
					"ApplicationCompositeElementInPortInterfaceInstanceRef",
					getNearestIdentifiableClassNameAndAsPath
					(
						applicationCompositeElementInPortInterfaceInstanceRef
					)
				)
			);
		if
		(
			(!applicationCompositeElementInPortInterfaceInstanceRef.isTargetDataPrototypeValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
				(
					"targetDataPrototype",
					"ApplicationCompositeElementInPortInterfaceInstanceRef",
					getNearestIdentifiableClassNameAndAsPath
					(
						applicationCompositeElementInPortInterfaceInstanceRef
					)
				)
			);
	}

	/**
	 * Checks the size, the alignment and the per instance memory of a per instance memory size.
	 * Each failure is reported separately.
	 */
	@Override
	public void verifyPerInstanceMemorySize
	(
		final IPerInstanceMemorySize perInstanceMemorySize,
		final APIOperationStatus status
	)
	{
		// Size and alignment share one status code and differ only in the attribute name. The
		// perInstanceMemory check below uses another code.
		if
		(
			(!perInstanceMemorySize.isSizeValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
				(
					"size",
					"PerInstanceMemorySize",
					getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)
				)
			);
		if
		(
			(!perInstanceMemorySize.isAlignmentValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
				(
					"alignment",
					"PerInstanceMemorySize",
					getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)
				)
			);
		if
		(
			(!perInstanceMemorySize.isPerInstanceMemoryValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
				(
					"perInstanceMemory",
					"PerInstanceMemorySize",
					getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)
				)
			);
	}

	/**
	 * Only the behavior of a component implementation is checked.
	 */
	@Override
	public void verifySwcImplementation
	(
		final ISwcImplementation swcImplementation,
		final APIOperationStatus status
	)
	{
		if
		(
			(!swcImplementation.isBehaviorValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.RA3_VERIFICATION_FAILED
				(
					"behavior",
					"SwcImplementation",
					getNearestIdentifiableClassNameAndAsPath(swcImplementation)
				)
			);
	}

	/**
	 * Checks the symbol and the concurrent invocation flag of a runnable. Each failure is reported
	 * separately.
	 */
	@Override
	public void verifyRunnableEntity
	(
		final IRunnableEntity runnableEntity,
		final APIOperationStatus status
	)
	{
		if
		(
			(!runnableEntity.isSymbolValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
				(
					"symbol",
					"RunnableEntity",
					getNearestIdentifiableClassNameAndAsPath(runnableEntity)
				)
			);
		if
		(
			(!runnableEntity.isCanBeInvokedConcurrentlyValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
				(
					"canBeInvokedConcurrently",
					"RunnableEntity",
					getNearestIdentifiableClassNameAndAsPath(runnableEntity)
				)
			);
	}

	/**
	 * Checks the two flags of an internal behaviour and requires at least one runnable and one
	 * implementation.
	 */
	@Override
	public void verifySwcInternalBehavior
	(
		final ISwcInternalBehavior swcInternalBehavior,
		final APIOperationStatus status
	)
	{
		// All four checks run whatever the earlier ones found, so one behaviour can add up to four
		// entries to status, in this order.
		if
		(
			(!swcInternalBehavior.isSupportsMultipleInstantiationValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
				(
					"supportsMultipleInstantiation",
					"SwcInternalBehavior",
					getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)
				)
			);
		if
		(
			(!swcInternalBehavior.isHandleTerminationAndRestartValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
				(
					"handleTerminationAndRestart",
					"SwcInternalBehavior",
					getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)
				)
			);
		// At least one runnable is required. An empty list is reported with "1" and "0" after the
		// path.
		if
		(
			(swcInternalBehavior.getRunnables().size() < 1)
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED
				(
					"runnable",
					"SwcInternalBehavior",
					getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior),
					"1",
					Integer.toString(swcInternalBehavior.getRunnables().size())
				)
			);
		// Implementations have the same minimum of one, but a failure is reported under a
		// different status code than the runnable check above.
		if
		(
			(swcInternalBehavior.getImplementations().size() < 1)
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.RA5A_VERIFICATION_FAILED
				(
					"implementation",
					"SwcInternalBehavior",
					getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior),
					"1",
					Integer.toString(swcInternalBehavior.getImplementations().size())
				)
			);
	}

	/**
	 * Port API options have three checks. enableTakeAddress and indirectAPI share one status code,
	 * and port uses another.
	 */
	@Override
	public void verifyPortAPIOption
	(
		final IPortAPIOption portAPIOption,
		final APIOperationStatus status
	)
	{
		if
		(
			(!portAPIOption.isEnableTakeAddressValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
				(
					"enableTakeAddress",
					"PortAPIOption",
					getNearestIdentifiableClassNameAndAsPath(portAPIOption)
				)
			);
		if
		(
			(!portAPIOption.isIndirectAPIValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
				(
					"indirectAPI",
					"PortAPIOption",
					getNearestIdentifiableClassNameAndAsPath(portAPIOption)
				)
			);
		if
		(
			(!portAPIOption.isPortValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
				(
					"port",
					"PortAPIOption",
					getNearestIdentifiableClassNameAndAsPath(portAPIOption)
				)
			);
	}

	/**
	 * Checks the value type and the value of a port defined argument value. The two use different
	 * status codes.
	 */
	@Override
	public void verifyPortDefinedArgumentValue
	(
		final IPortDefinedArgumentValue portDefinedArgumentValue,
		final APIOperationStatus status
	)
	{
		if
		(
			(!portDefinedArgumentValue.isValueTypeValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
				(
					"valueType",
					"PortDefinedArgumentValue",
					getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)
				)
			);
		if
		(
			(!portDefinedArgumentValue.isValueValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED
				(
					"value",
					"PortDefinedArgumentValue",
					getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)
				)
			);
	}

	/**
	 * Only the event source of this event is checked.
	 */
	@Override
	public void verifyModeSwitchedAckEvent
	(
		final IModeSwitchedAckEvent modeSwitchedAckEvent,
		final APIOperationStatus status
	)
	{
		if
		(
			(!modeSwitchedAckEvent.isEventSourceValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
				(
					"eventSource",
					"ModeSwitchedAckEvent",
					getNearestIdentifiableClassNameAndAsPath(modeSwitchedAckEvent)
				)
			);
	}

	/**
	 * Only the event source of this event is checked.
	 */
	@Override
	public void verifyAsynchronousServerCallReturnsEvent
	(
		final IAsynchronousServerCallReturnsEvent asynchronousServerCallReturnsEvent,
		final APIOperationStatus status
	)
	{
		if
		(
			(!asynchronousServerCallReturnsEvent.isEventSourceValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
				(
					"eventSource",
					"AsynchronousServerCallReturnsEvent",
					getNearestIdentifiableClassNameAndAsPath
					(
						asynchronousServerCallReturnsEvent
					)
				)
			);
	}

	/**
	 * Only the event source of this event is checked.
	 */
	@Override
	public void verifyDataSendCompletedEvent
	(
		final IDataSendCompletedEvent dataSendCompletedEvent,
		final APIOperationStatus status
	)
	{
		if
		(
			(!dataSendCompletedEvent.isEventSourceValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
				(
					"eventSource",
					"DataSendCompletedEvent",
					getNearestIdentifiableClassNameAndAsPath(dataSendCompletedEvent)
				)
			);
	}

	@Override
	public void verifyDataReceivedEvent
	(
		final IDataReceivedEvent dataReceivedEvent,
		final APIOperationStatus status
	)
	{
		// Nothing to do
	}

	@Override
	public void verifyDataReceiveErrorEvent
	(
		final IDataReceiveErrorEvent dataReceiveErrorEvent,
		final APIOperationStatus status
	)
	{
		// Nothing to do
	}

	/**
	 * Only the period of a timing event is checked.
	 */
	@Override
	public void verifyTimingEvent
	(
		final ITimingEvent timingEvent,
		final APIOperationStatus status
	)
	{
		if
		(
			(!timingEvent.isPeriodValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
				(
					"period",
					"TimingEvent",
					getNearestIdentifiableClassNameAndAsPath(timingEvent)
				)
			);
	}

	@Override
	public void verifyOperationInvokedEvent
	(
		final IOperationInvokedEvent operationInvokedEvent,
		final APIOperationStatus status
	)
	{
		// Nothing to do
	}

	/**
	 * Checks the timeout and the trigger of a wait point. They are reported under different status
	 * codes.
	 */
	@Override
	public void verifyWaitPoint
	(
		final IWaitPoint waitPoint,
		final APIOperationStatus status
	)
	{
		if
		(
			(!waitPoint.isTimeoutValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
				(
					"timeout",
					"WaitPoint",
					getNearestIdentifiableClassNameAndAsPath(waitPoint)
				)
			);
		if
		(
			(!waitPoint.isTriggerValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
				(
					"trigger",
					"WaitPoint",
					getNearestIdentifiableClassNameAndAsPath(waitPoint)
				)
			);
	}

	@Override
	public void verifyRTEEvent
	(
		final IRTEEvent rTEEvent,
		final APIOperationStatus status
	)
	{
		// Nothing to do
	}

	@Override
	public void verifyBackgroundEvent
	(
		final IBackgroundEvent backgroundEvent,
		final APIOperationStatus status
	)
	{
		// Nothing to do
	}

	/**
	 * Only the event source of this event is checked.
	 */
	@Override
	public void verifyDataWriteCompletedEvent
	(
		final IDataWriteCompletedEvent dataWriteCompletedEvent,
		final APIOperationStatus status
	)
	{
		if
		(
			(!dataWriteCompletedEvent.isEventSourceValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
				(
					"eventSource",
					"DataWriteCompletedEvent",
					getNearestIdentifiableClassNameAndAsPath(dataWriteCompletedEvent)
				)
			);
	}

	@Override
	public void verifyExternalTriggerOccurredEvent
	(
		final IExternalTriggerOccurredEvent externalTriggerOccurredEvent,
		final APIOperationStatus status
	)
	{
		// Nothing to do
	}

	/**
	 * Only the event source of this event is checked.
	 */
	@Override
	public void verifyInternalTriggerOccurredEvent
	(
		final IInternalTriggerOccurredEvent internalTriggerOccurredEvent,
		final APIOperationStatus status
	)
	{
		if
		(
			(!internalTriggerOccurredEvent.isEventSourceValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
				(
					"eventSource",
					"InternalTriggerOccurredEvent",
					getNearestIdentifiableClassNameAndAsPath(internalTriggerOccurredEvent)
				)
			);
	}

	/**
	 * Checks the activation of a mode switch event and requires its number of modes to lie between
	 * one and two.
	 */
	@Override
	public void verifySwcModeSwitchEvent
	(
		final ISwcModeSwitchEvent swcModeSwitchEvent,
		final APIOperationStatus status
	)
	{
		if
		(
			(!swcModeSwitchEvent.isActivationValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
				(
					"activation",
					"SwcModeSwitchEvent",
					getNearestIdentifiableClassNameAndAsPath(swcModeSwitchEvent)
				)
			);
		final int numberOfModes = swcModeSwitchEvent.getModes().size();
		// Accepts one or two modes only. An event with no mode is reported with "1", "2", "0"
		// after the path, and one with three modes with "1", "2", "3".
		if
		(
			(numberOfModes > 2 || numberOfModes < 1)
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED
				(
					"mode",
					"SwcModeSwitchEvent",
					getNearestIdentifiableClassNameAndAsPath(swcModeSwitchEvent),
					"1",
					"2",
					Integer.toString(swcModeSwitchEvent.getModes().size())
				)
			);
	}

	@Override
	public void verifyInitEvent
	(
		final IInitEvent initEvent,
		final APIOperationStatus status
	)
	{
		// Nothing to do
	}

	/**
	 * Only the mode group of this event is checked.
	 */
	@Override
	public void verifySwcModeManagerErrorEvent
	(
		final ISwcModeManagerErrorEvent swcModeManagerErrorEvent,
		final APIOperationStatus status
	)
	{
		if
		(
			(!swcModeManagerErrorEvent.isModeGroupValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED
				(
					"modeGroup",
					"SwcModeManagerErrorEvent",
					getNearestIdentifiableClassNameAndAsPath(swcModeManagerErrorEvent)
				)
			);
	}

	@Override
	public void verifyModeSwitchPoint
	(
		final IModeSwitchPoint modeSwitchPoint,
		final APIOperationStatus status
	)
	{
		// Nothing to do
	}

	@Override
	public void verifyModeAccessPoint
	(
		final IModeAccessPoint modeAccessPoint,
		final APIOperationStatus status
	)
	{
		// Nothing to do
	}

	/**
	 * An included mode declaration group set must name at least one group. An empty set is
	 * reported with "1" and "0" after the path.
	 */
	@Override
	public void verifyIncludedModeDeclarationGroupSet
	(
		final IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet,
		final APIOperationStatus status
	)
	{
		if
		(
			(includedModeDeclarationGroupSet.getModeDeclarationGroups().size() < 1)
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED
				(
					"modeDeclarationGroup",
					"IncludedModeDeclarationGroupSet",
					getNearestIdentifiableClassNameAndAsPath
					(
						includedModeDeclarationGroupSet
					),
					"1",
					Integer.toString
					(
						includedModeDeclarationGroupSet.getModeDeclarationGroups().size()
					)
				)
			);
	}

	/**
	 * The element must not be null, because it is dereferenced before status is tested. A null
	 * status is accepted; every check still runs, but nothing is recorded.
	 */
	@Override
	public void verifyServerCallPoint(IServerCallPoint serverCallPoint, APIOperationStatus status) {
		// The validity call comes before the null test, so it runs even when status is null. The
		// path argument is computed only when an entry is actually added.
		if (!serverCallPoint.isTimeoutValid() && status != null) {
			// The first argument is the property name as it appears in the checked getter, and the
			// second is the element name without the interface prefix. Keep both in step with the
			// getter when renaming.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "ServerCallPoint", this.getNearestIdentifiableClassNameAndAsPath(serverCallPoint)));
		}
	}

	/**
	 * No checks, so this element type never gets an entry from this verifier. The same holds for
	 * every other empty override below.
	 */
	@Override
	public void verifySynchronousServerCallPoint(ISynchronousServerCallPoint synchronousServerCallPoint, APIOperationStatus status) {
	}

	@Override
	public void verifyAsynchronousServerCallPoint(IAsynchronousServerCallPoint asynchronousServerCallPoint, APIOperationStatus status) {
	}

	@Override
	public void verifyAsynchronousServerCallResultPoint(IAsynchronousServerCallResultPoint asynchronousServerCallResultPoint, APIOperationStatus status) {
		// Only the link to the call point is checked here. Timeout is checked in
		// verifyServerCallPoint, for whatever element that method is called with.
		if (!asynchronousServerCallResultPoint.isAsynchronousServerCallPointValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("asynchronousServerCallPoint", "AsynchronousServerCallResultPoint",
					this.getNearestIdentifiableClassNameAndAsPath(asynchronousServerCallResultPoint)));
		}
	}

	@Override
	public void verifyArVariableInImplementationDataInstanceRef(IArVariableInImplementationDataInstanceRef arVariableInImplementationDataInstanceRef,
			APIOperationStatus status) {
		if (!arVariableInImplementationDataInstanceRef.isTargetDataPrototypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype", "ArVariableInImplementationDataInstanceRef",
					this.getNearestIdentifiableClassNameAndAsPath(arVariableInImplementationDataInstanceRef)));
		}
	}

	@Override
	public void verifyAutosarParameterRef(IAutosarParameterRef autosarParameterRef, APIOperationStatus status) {
	}

	@Override
	public void verifyParameterAccess(IParameterAccess parameterAccess, APIOperationStatus status) {
		if (!parameterAccess.isAccessedParameterValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("accessedParameter", "ParameterAccess", this.getNearestIdentifiableClassNameAndAsPath(parameterAccess)));
		}
	}

	@Override
	public void verifyAutosarVariableRef(IAutosarVariableRef autosarVariableRef, APIOperationStatus status) {
	}

	@Override
	public void verifyVariableAccess(IVariableAccess variableAccess, APIOperationStatus status) {
		if (!variableAccess.isAccessedVariableValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("accessedVariable", "VariableAccess", this.getNearestIdentifiableClassNameAndAsPath(variableAccess)));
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
		if (!swcServiceDependency.isServiceNeedsValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("serviceNeeds", "SwcServiceDependency", this.getNearestIdentifiableClassNameAndAsPath(swcServiceDependency)));
		}
	}

	@Override
	public void verifyRoleBasedPortAssignment(IRoleBasedPortAssignment roleBasedPortAssignment, APIOperationStatus status) {
		// The role and port checks are independent. One assignment can get both entries, with role
		// first.
		if (!roleBasedPortAssignment.isRoleValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedPortAssignment", this.getNearestIdentifiableClassNameAndAsPath(roleBasedPortAssignment)));
		}
		// This uses RA1, unlike the AA3 role check above, so each property keeps its own status
		// code.
		if (!roleBasedPortAssignment.isPortPrototypeValid() && status != null) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("portPrototype", "RoleBasedPortAssignment", this.getNearestIdentifiableClassNameAndAsPath(roleBasedPortAssignment)));
		}
	}

	@Override
	public void verifyPerInstanceMemory(IPerInstanceMemory perInstanceMemory, APIOperationStatus status) {
		// typeDefinition and type are checked separately. If both fail, there are two AA3 entries
		// that differ only in the property name.
		if (!perInstanceMemory.isTypeDefinitionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("typeDefinition", "PerInstanceMemory", this.getNearestIdentifiableClassNameAndAsPath(perInstanceMemory)));
		}
		if (!perInstanceMemory.isTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("type", "PerInstanceMemory", this.getNearestIdentifiableClassNameAndAsPath(perInstanceMemory)));
		}
	}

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
		if (!instantiationDataDefProps.isSwDataDefPropsValid() && status != null) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swDataDefProps", "InstantiationDataDefProps", this.getNearestIdentifiableClassNameAndAsPath(instantiationDataDefProps)));
		}
	}

	@Override
	public void verifyIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet, APIOperationStatus status) {
		// At least one data type is required. This branch fires only on an empty list, so the
		// entry always carries expected "1" and actual "0". The list is read twice, once for the
		// test and once for the count.
		if (includedDataTypeSet.getDataTypes().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("dataType", "IncludedDataTypeSet", this.getNearestIdentifiableClassNameAndAsPath(includedDataTypeSet), "1",
					Integer.toString(includedDataTypeSet.getDataTypes().size())));
		}
	}

	@Override
	public void verifyRunnableEntityArgument(IRunnableEntityArgument runnableEntityArgument, APIOperationStatus status) {
		// Only the symbol flag is checked. Other properties of the argument add no entry here.
		if (!runnableEntityArgument.isSymbolValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "RunnableEntityArgument", this.getNearestIdentifiableClassNameAndAsPath(runnableEntityArgument)));
		}
	}

	@Override
	public void verifyCompositionSwComponentType(ICompositionSwComponentType compositionSwComponentType, APIOperationStatus status) {
	}

	@Override
	public void verifySwConnector(ISwConnector swConnector, APIOperationStatus status) {
	}

	@Override
	public void verifyAssemblySwConnector(IAssemblySwConnector assemblySwConnector, APIOperationStatus status) {
	}

	@Override
	public void verifyDelegationSwConnector(IDelegationSwConnector delegationSwConnector, APIOperationStatus status) {
		// outerPort is reported with RA1 and innerPort with RA7. The two codes differ even though
		// both are port references on the same connector.
		if (!delegationSwConnector.isOuterPortValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("outerPort", "DelegationSwConnector", this.getNearestIdentifiableClassNameAndAsPath(delegationSwConnector)));
		}
		if (!delegationSwConnector.isInnerPortValid() && status != null) {
			// This runs whatever the outer port result was, so a connector with both ports bad
			// gets two entries, outer first.
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("innerPort", "DelegationSwConnector", this.getNearestIdentifiableClassNameAndAsPath(delegationSwConnector)));
		}
	}

	@Override
	public void verifySwComponentPrototype(ISwComponentPrototype swComponentPrototype, APIOperationStatus status) {
		if (!swComponentPrototype.isTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "SwComponentPrototype", this.getNearestIdentifiableClassNameAndAsPath(swComponentPrototype)));
		}
	}

	@Override
	public void verifyInstantiationRTEEventProps(IInstantiationRTEEventProps instantiationRTEEventProps, APIOperationStatus status) {
		// shortLabel gets AA3 and refinedEvent gets RA7. Both can be added for the same props
		// element.
		if (!instantiationRTEEventProps.isShortLabelValid() && status != null) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "InstantiationRTEEventProps", this.getNearestIdentifiableClassNameAndAsPath(instantiationRTEEventProps)));
		}
		if (!instantiationRTEEventProps.isRefinedEventValid() && status != null) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("refinedEvent", "InstantiationRTEEventProps", this.getNearestIdentifiableClassNameAndAsPath(instantiationRTEEventProps)));
		}
	}

	@Override
	public void verifyInstantiationTimingEventProps(IInstantiationTimingEventProps instantiationTimingEventProps, APIOperationStatus status) {
		// Only the period validity flag is consulted. No numeric range is applied here.
		if (!instantiationTimingEventProps.isPeriodValid() && status != null) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "InstantiationTimingEventProps", this.getNearestIdentifiableClassNameAndAsPath(instantiationTimingEventProps)));
		}
	}

	@Override
	public void verifyPassThroughSwConnector(IPassThroughSwConnector passThroughSwConnector, APIOperationStatus status) {
		// Provided and required outer ports are checked independently with the same code. The
		// property name is the only thing that tells the two entries apart.
		if (!passThroughSwConnector.isProvidedOuterPortValid() && status != null) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedOuterPort", "PassThroughSwConnector", this.getNearestIdentifiableClassNameAndAsPath(passThroughSwConnector)));
		}
		if (!passThroughSwConnector.isRequiredOuterPortValid() && status != null) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredOuterPort", "PassThroughSwConnector", this.getNearestIdentifiableClassNameAndAsPath(passThroughSwConnector)));
		}
	}

	@Override
	public void verifyPPortInCompositionInstanceRef(IPPortInCompositionInstanceRef pPortInCompositionInstanceRef, APIOperationStatus status) {
		// For P-ports the target is checked before the context. The R-port method below checks
		// context first, so entry order differs between the two.
		if (!pPortInCompositionInstanceRef.isTargetPPortValid() && status != null) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetPPort", "PPortInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(pPortInCompositionInstanceRef)));
		}
		if (!pPortInCompositionInstanceRef.isContextComponentValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComponent", "PPortInCompositionInstanceRef",
					this.getNearestIdentifiableClassNameAndAsPath(pPortInCompositionInstanceRef)));
		}
	}

	@Override
	public void verifyRPortInCompositionInstanceRef(IRPortInCompositionInstanceRef rPortInCompositionInstanceRef, APIOperationStatus status) {
		// Context first, then target. This is the reverse of the P-port method above.
		if (!rPortInCompositionInstanceRef.isContextComponentValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComponent", "RPortInCompositionInstanceRef",
					this.getNearestIdentifiableClassNameAndAsPath(rPortInCompositionInstanceRef)));
		}
		if (!rPortInCompositionInstanceRef.isTargetRPortValid() && status != null) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRPort", "RPortInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(rPortInCompositionInstanceRef)));
		}
	}

	@Override
	public void verifyComponentInCompositionInstanceRef(IComponentInCompositionInstanceRef componentInCompositionInstanceRef, APIOperationStatus status) {
		if (!componentInCompositionInstanceRef.isTargetComponentValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetComponent", "ComponentInCompositionInstanceRef",
					this.getNearestIdentifiableClassNameAndAsPath(componentInCompositionInstanceRef)));
		}
	}

	@Override
	public void verifyPortInCompositionTypeInstanceRef(IPortInCompositionTypeInstanceRef portInCompositionTypeInstanceRef, APIOperationStatus status) {
	}

	@Override
	public void verifyInstanceEventInCompositionInstanceRef(IInstanceEventInCompositionInstanceRef instanceEventInCompositionInstanceRef, APIOperationStatus status) {
		// At least one context component prototype is required. As with the data type set, firing
		// implies an empty list, so the entry holds expected "1" and actual "0".
		if (instanceEventInCompositionInstanceRef.getContextComponentPrototypes().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextComponentPrototype", "InstanceEventInCompositionInstanceRef",
					this.getNearestIdentifiableClassNameAndAsPath(instanceEventInCompositionInstanceRef), "1", Integer.toString(instanceEventInCompositionInstanceRef.getContextComponentPrototypes().size())));
		}
		// The target event is checked even when the context list is empty. A ref with no context
		// and a bad target gets two entries, count first.
		if (!instanceEventInCompositionInstanceRef.isTargetEventValid() && status != null) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetEvent", "InstanceEventInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(instanceEventInCompositionInstanceRef)));
		}
	}

	@Override
	public void verifyNvBlockDataMapping(INvBlockDataMapping nvBlockDataMapping, APIOperationStatus status) {
		// Only the element reference of the mapping is checked. The owning descriptor checks that
		// at least one mapping exists.
		if (!nvBlockDataMapping.isNvRamBlockElementValid() && status != null) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nvRamBlockElement", "NvBlockDataMapping", this.getNearestIdentifiableClassNameAndAsPath(nvBlockDataMapping)));
		}
	}

	@Override
	public void verifyNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor, APIOperationStatus status) {
		// The three descriptor checks are independent. Entries are added in this order: needs,
		// mapping count, RAM block.
		if (!nvBlockDescriptor.isNvBlockNeedsValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nvBlockNeeds", "NvBlockDescriptor", this.getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor)));
		}
		// This minimum-count check uses RA9A, whereas the other minimum-count checks in this class
		// use RA2A. It takes the same arguments: expected "1" and the actual count, which is "0"
		// whenever it fires.
		if (nvBlockDescriptor.getNvBlockDataMappings().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("nvBlockDataMapping", "NvBlockDescriptor", this.getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor), "1",
					Integer.toString(nvBlockDescriptor.getNvBlockDataMappings().size())));
		}
		// The RAM block is checked even when no mappings exist, so an empty descriptor can still
		// get this entry too.
		if (!nvBlockDescriptor.isRamBlockValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ramBlock", "NvBlockDescriptor", this.getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor)));
		}
	}

	@Override
	public void verifyEndToEndDescription(IEndToEndDescription endToEndDescription, APIOperationStatus status) {
		// Only the category flag is checked. No other property of the description adds an entry
		// here.
		if (!endToEndDescription.isCategoryValid() && status != null) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "EndToEndDescription", this.getNearestIdentifiableClassNameAndAsPath(endToEndDescription)));
		}
	}

	
	@Override
	public void verifyEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet, APIOperationStatus status) {
		
		
		
	}
	
	
	/**
	 * The profile check reports with RA7, unlike the RA1, RA2A and AA3 codes used elsewhere in
	 * this class. The element itself is dereferenced without a null test; only status may be null.
	 */
	@Override
	public void verifyEndToEndProtection(IEndToEndProtection endToEndProtection, APIOperationStatus status) {
		
		
		if (!endToEndProtection.isEndToEndProfileValid()) {
			// A null status only suppresses the report. The validity method has already run, so
			// calling with no status verifies but collects nothing.
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("endToEndProfile", "EndToEndProtection", this.getNearestIdentifiableClassNameAndAsPath(endToEndProtection)));
				
		}	
		
		
		
	}
	
	
	@Override
	public void verifyEndToEndProtectionVariablePrototype(IEndToEndProtectionVariablePrototype endToEndProtectionVariablePrototype, APIOperationStatus status) {
		
		
		
	}
	
	
	@Override
	public void verifyExternalTriggeringPointIdent(IExternalTriggeringPointIdent externalTriggeringPointIdent, APIOperationStatus status) {
		
		
		
	}
	
	
	@Override
	public void verifyModeAccessPointIdent(IModeAccessPointIdent modeAccessPointIdent, APIOperationStatus status) {
		
		
		
	}
	
	
	@Override
	public void verifyDataPrototypeGroup(IDataPrototypeGroup dataPrototypeGroup, APIOperationStatus status) {
		
		
		
	}
	
	
	@Override
	public void verifyRunnableEntityGroup(IRunnableEntityGroup runnableEntityGroup, APIOperationStatus status) {
		
		
		
	}
	
	
	@Override
	public void verifyConsistencyNeeds(IConsistencyNeeds consistencyNeeds, APIOperationStatus status) {
		
		
		
	}
	
	
	@Override
	public void verifyInnerDataPrototypeGroupInCompositionInstanceRef(IInnerDataPrototypeGroupInCompositionInstanceRef innerDataPrototypeGroupInCompositionInstanceRef, APIOperationStatus status) {
		
		
		
		
		// This check and the context-list check below always both run. An instance ref with an
		// invalid target and no context prototype adds two statuses, with the target status first.
		if (!innerDataPrototypeGroupInCompositionInstanceRef.isTargetDataPrototypeGroupValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototypeGroup", "InnerDataPrototypeGroupInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(innerDataPrototypeGroupInCompositionInstanceRef)));
				
		}	
		
		
		
		
		// The context list must hold at least one prototype. RA2A is given the minimum as the
		// string "1" and the actual count as a string, so an empty list reports "1" and "0". The
		// size is read again for the message, so it must not change between the test and the
		// report.
		if (innerDataPrototypeGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "InnerDataPrototypeGroupInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(innerDataPrototypeGroupInCompositionInstanceRef), "1", Integer.toString(innerDataPrototypeGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
				
		}
		
		
		
	}
	
	
	@Override
	public void verifyInnerRunnableEntityGroupInCompositionInstanceRef(IInnerRunnableEntityGroupInCompositionInstanceRef innerRunnableEntityGroupInCompositionInstanceRef, APIOperationStatus status) {
		
		
		
		
		// The checks mirror the data prototype group ref: the target first, then at least one
		// context prototype, each reported with this class's name.
		if (!innerRunnableEntityGroupInCompositionInstanceRef.isTargetRunnableEntityGroupValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRunnableEntityGroup", "InnerRunnableEntityGroupInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(innerRunnableEntityGroupInCompositionInstanceRef)));
				
		}	
		
		
		
		
		// Same minimum of one context prototype. The reported count is the list size read at the
		// time the message is built.
		if (innerRunnableEntityGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "InnerRunnableEntityGroupInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(innerRunnableEntityGroupInCompositionInstanceRef), "1", Integer.toString(innerRunnableEntityGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
				
		}
		
		
		
	}
	
	
	@Override
	public void verifyRunnableEntityInCompositionInstanceRef(IRunnableEntityInCompositionInstanceRef runnableEntityInCompositionInstanceRef, APIOperationStatus status) {
		
		
		
		
		// The checks follow the same pattern as the other instance refs: target validity with RA1,
		// then a non-empty context list with RA2A.
		if (!runnableEntityInCompositionInstanceRef.isTargetRunnableEntityValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRunnableEntity", "RunnableEntityInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(runnableEntityInCompositionInstanceRef)));
				
		}	
		
		
		
		
		// Same minimum of one context prototype as the other composition instance refs.
		if (runnableEntityInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "RunnableEntityInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(runnableEntityInCompositionInstanceRef), "1", Integer.toString(runnableEntityInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
				
		}
		
		
		
	}
	
	
	@Override
	public void verifyVariableDataPrototypeInCompositionInstanceRef(IVariableDataPrototypeInCompositionInstanceRef variableDataPrototypeInCompositionInstanceRef, APIOperationStatus status) {
		
		
		
		
		// Three independent checks run here and report in order: target, context list, context
		// port. A failure never skips a later check, so one element can add up to three statuses.
		if (!variableDataPrototypeInCompositionInstanceRef.isTargetVariableDataPrototypeValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetVariableDataPrototype", "VariableDataPrototypeInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef)));
				
		}	
		
		
		
		
		// Same minimum of one context prototype. An empty list reports expected "1" and actual
		// "0".
		if (variableDataPrototypeInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "VariableDataPrototypeInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef), "1", Integer.toString(variableDataPrototypeInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
				
		}
		
		
		
		// The context port is checked last, so its RA1 status follows any target or context-list
		// status for the same element.
		if (!variableDataPrototypeInCompositionInstanceRef.isContextPortPrototypeValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPortPrototype", "VariableDataPrototypeInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef)));
				
		}	
		
		
		
	}
	
	
	@Override
	public void verifyDataFilter(IDataFilter dataFilter, APIOperationStatus status) {
		
		
		
		// AA3 receives the attribute name, the owning class name and the element's path from
		// getNearestIdentifiableClassNameAndAsPath. The attribute string should match the accessor
		// being checked so the message names the right attribute.
		if (!dataFilter.isDataFilterTypeValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataFilterType", "DataFilter", this.getNearestIdentifiableClassNameAndAsPath(dataFilter)));
				
		}
		
		
	}
	
	
	@Override
	public void verifyExclusiveArea(IExclusiveArea exclusiveArea, APIOperationStatus status) {
		
		
		
	}
	
	
	@Override
	public void verifyExecutableEntity(IExecutableEntity executableEntity, APIOperationStatus status) {
		
		
		
		// Whether the interval is acceptable is decided entirely by isMinimumStartIntervalValid.
		// This method checks no range itself.
		if (!executableEntity.isMinimumStartIntervalValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumStartInterval", "ExecutableEntity", this.getNearestIdentifiableClassNameAndAsPath(executableEntity)));
				
		}
		
		
	}
	
	
	@Override
	public void verifyInternalBehavior(IInternalBehavior internalBehavior, APIOperationStatus status) {
		
		
		
	}
	
	
	@Override
	public void verifyAbstractEvent(IAbstractEvent abstractEvent, APIOperationStatus status) {
		
		
		
	}
	
	
	@Override
	public void verifyExecutableEntityActivationReason(IExecutableEntityActivationReason executableEntityActivationReason, APIOperationStatus status) {
		
		
		
		// The bit position's allowed range is decided by isBitPositionValid; no bound is tested
		// here.
		if (!executableEntityActivationReason.isBitPositionValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bitPosition", "ExecutableEntityActivationReason", this.getNearestIdentifiableClassNameAndAsPath(executableEntityActivationReason)));
				
		}
		
		
	}
	
	
	@Override
	public void verifyExclusiveAreaNestingOrder(IExclusiveAreaNestingOrder exclusiveAreaNestingOrder, APIOperationStatus status) {
		
		
		
	}
	
	
	@Override
	public void verifyComMgrUserNeeds(IComMgrUserNeeds comMgrUserNeeds, APIOperationStatus status) {
		
		
		
		// There is only one check here, so at most one AA3 status is added per element.
		if (!comMgrUserNeeds.isMaxCommModeValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxCommMode", "ComMgrUserNeeds", this.getNearestIdentifiableClassNameAndAsPath(comMgrUserNeeds)));
				
		}
		
		
	}
	
	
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
	
	
	@Override
	public void verifyNvBlockNeeds(INvBlockNeeds nvBlockNeeds, APIOperationStatus status) {
		
		
		
	}
	
	
	@Override
	public void verifyObdControlServiceNeeds(IObdControlServiceNeeds obdControlServiceNeeds, APIOperationStatus status) {
		
		
		
		// A single testId check; only an invalid testId adds a status.
		if (!obdControlServiceNeeds.isTestIdValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("testId", "ObdControlServiceNeeds", this.getNearestIdentifiableClassNameAndAsPath(obdControlServiceNeeds)));
				
		}
		
		
		
	}
	
	
	@Override
	public void verifyObdInfoServiceNeeds(IObdInfoServiceNeeds obdInfoServiceNeeds, APIOperationStatus status) {
		
		
		
		// A single infoType check, reported with AA3 like the other OBD attribute checks.
		if (!obdInfoServiceNeeds.isInfoTypeValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("infoType", "ObdInfoServiceNeeds", this.getNearestIdentifiableClassNameAndAsPath(obdInfoServiceNeeds)));
				
		}
		
		
	}
	
	
	@Override
	public void verifyObdMonitorServiceNeeds(IObdMonitorServiceNeeds obdMonitorServiceNeeds, APIOperationStatus status) {
		
		
		
		// Three attribute checks run in order: testId, unitAndScalingId, onBoardMonitorId. None
		// stops the others, so up to three AA3 statuses can result.
		if (!obdMonitorServiceNeeds.isTestIdValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("testId", "ObdMonitorServiceNeeds", this.getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));
				
		}
		
		
		
		if (!obdMonitorServiceNeeds.isUnitAndScalingIdValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("unitAndScalingId", "ObdMonitorServiceNeeds", this.getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));
				
		}
		
		
		
		if (!obdMonitorServiceNeeds.isOnBoardMonitorIdValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("onBoardMonitorId", "ObdMonitorServiceNeeds", this.getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));
				
		}
		
		
	}
	
	
	@Override
	public void verifyObdPidServiceNeeds(IObdPidServiceNeeds obdPidServiceNeeds, APIOperationStatus status) {
		
		
		
		// Two independent checks. An element with both an invalid parameterId and an invalid
		// standard adds two statuses, parameterId first.
		if (!obdPidServiceNeeds.isParameterIdValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("parameterId", "ObdPidServiceNeeds", this.getNearestIdentifiableClassNameAndAsPath(obdPidServiceNeeds)));
				
		}
		
		
		
		if (!obdPidServiceNeeds.isStandardValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("standard", "ObdPidServiceNeeds", this.getNearestIdentifiableClassNameAndAsPath(obdPidServiceNeeds)));
				
		}
		
		
	}
	
	
	@Override
	public void verifyObdRatioServiceNeeds(IObdRatioServiceNeeds obdRatioServiceNeeds, APIOperationStatus status) {
		
		
		
		// The iumprGroup and connectionType checks both use AA3 and run before the
		// rateBasedMonitoredEvent check.
		if (!obdRatioServiceNeeds.isIumprGroupValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("iumprGroup", "ObdRatioServiceNeeds", this.getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
				
		}
		
		
		
		if (!obdRatioServiceNeeds.isConnectionTypeValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("connectionType", "ObdRatioServiceNeeds", this.getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
				
		}
		
		
		
		// This check reports with RA1 while the two checks before it use AA3. A single element can
		// therefore add statuses of both codes.
		if (!obdRatioServiceNeeds.isRateBasedMonitoredEventValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("rateBasedMonitoredEvent", "ObdRatioServiceNeeds", this.getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
				
		}	
		
		
		
	}
	
	
	@Override
	public void verifySupervisedEntityNeeds(ISupervisedEntityNeeds supervisedEntityNeeds, APIOperationStatus status) {
		
		
		
		// Six attribute checks run, each reported on its own. Min, expected and max alive cycle
		// are each tested only by their own validity method; this method never compares them with
		// one another.
		if (!supervisedEntityNeeds.isActivateAtStartValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activateAtStart", "SupervisedEntityNeeds", this.getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
				
		}
		
		
		
		if (!supervisedEntityNeeds.isEnableDeactivationValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableDeactivation", "SupervisedEntityNeeds", this.getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
				
		}
		
		
		
		// Expected alive cycle is checked between enableDeactivation and minAliveCycle, which
		// fixes where its status appears when several fail.
		if (!supervisedEntityNeeds.isExpectedAliveCycleValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("expectedAliveCycle", "SupervisedEntityNeeds", this.getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
				
		}
		
		
		
		if (!supervisedEntityNeeds.isMinAliveCycleValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minAliveCycle", "SupervisedEntityNeeds", this.getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
				
		}
		
		
		
		if (!supervisedEntityNeeds.isMaxAliveCycleValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxAliveCycle", "SupervisedEntityNeeds", this.getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
				
		}
		
		
		
		// This is the last of the six checks, so its status, if any, comes after all the others
		// for this element.
		if (!supervisedEntityNeeds.isToleratedFailedCyclesValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("toleratedFailedCycles", "SupervisedEntityNeeds", this.getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
				
		}
		
		
	}
	
	
	@Override
	public void verifyCryptoServiceNeeds(ICryptoServiceNeeds cryptoServiceNeeds, APIOperationStatus status) {
		
		
		
	}
	
	
	@Override
	public void verifyDiagEventDebounceAlgorithm(IDiagEventDebounceAlgorithm diagEventDebounceAlgorithm, APIOperationStatus status) {
		
		
		
	}
	
	
	@Override
	public void verifyDiagnosticEventManagerNeeds(IDiagnosticEventManagerNeeds diagnosticEventManagerNeeds, APIOperationStatus status) {
		
		
		
	}
	
	
	@Override
	public void verifyDiagnosticCapabilityElement(IDiagnosticCapabilityElement diagnosticCapabilityElement, APIOperationStatus status) {
		
		
		
	}
	
	
	@Override
	public void verifyDltUserNeeds(IDltUserNeeds dltUserNeeds, APIOperationStatus status) {
		
		
		
	}
	

	
	

	/**
	 * No rule is checked for this element kind, so every such element passes. The same holds for
	 * each method here whose body is empty.
	 */
	@Override
	public void verifySyncTimeBaseMgrUserNeeds(ISyncTimeBaseMgrUserNeeds syncTimeBaseMgrUserNeeds, APIOperationStatus status) {

	}

	@Override
	public void verifyDiagnosticCommunicationManagerNeeds(IDiagnosticCommunicationManagerNeeds diagnosticCommunicationManagerNeeds, APIOperationStatus status) {

	}

	@Override
	public void verifyDiagnosticIoControlNeeds(IDiagnosticIoControlNeeds diagnosticIoControlNeeds, APIOperationStatus status) {
		// All attribute checks in this class follow this pattern. The element's own isXValid()
		// decides, the first argument names the attribute, and the second names the class shown in
		// the message. The status test comes second, so the getter is evaluated even when nothing
		// is recorded.
		if (!diagnosticIoControlNeeds.isFreezeCurrentStateSupportedValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freezeCurrentStateSupported","DiagnosticIoControlNeeds",getNearestIdentifiableClassNameAndAsPath(diagnosticIoControlNeeds)));
		}
		// Checked independently of the freeze check above, so both can be reported for the same
		// element.
		if (!diagnosticIoControlNeeds.isShortTermAdjustmentSupportedValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortTermAdjustmentSupported","DiagnosticIoControlNeeds",getNearestIdentifiableClassNameAndAsPath(diagnosticIoControlNeeds)));
		}

	}

	@Override
	public void verifyDiagnosticRoutineNeeds(IDiagnosticRoutineNeeds diagnosticRoutineNeeds, APIOperationStatus status) {
		if (!diagnosticRoutineNeeds.isDiagRoutineTypeValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagRoutineType","DiagnosticRoutineNeeds",getNearestIdentifiableClassNameAndAsPath(diagnosticRoutineNeeds)));
		}

	}

	@Override
	public void verifyDiagnosticValueNeeds(IDiagnosticValueNeeds diagnosticValueNeeds, APIOperationStatus status) {
		if (!diagnosticValueNeeds.isDiagnosticValueAccessValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagnosticValueAccess","DiagnosticValueNeeds",getNearestIdentifiableClassNameAndAsPath(diagnosticValueNeeds)));
		}

	}

	@Override
	public void verifyDiagEventDebounceCounterBased(IDiagEventDebounceCounterBased diagEventDebounceCounterBased, APIOperationStatus status) {
		// Each of the eight counter settings is checked on its own. Every failure is reported in
		// the order written below, not just the first.
		if (!diagEventDebounceCounterBased.isCounterDecrementStepSizeValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterDecrementStepSize","DiagEventDebounceCounterBased",getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
		}
		if (!diagEventDebounceCounterBased.isCounterJumpDownValueValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpDownValue","DiagEventDebounceCounterBased",getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
		}
		if (!diagEventDebounceCounterBased.isCounterJumpUpValueValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpUpValue","DiagEventDebounceCounterBased",getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
		}
		if (!diagEventDebounceCounterBased.isCounterFailedThresholdValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterFailedThreshold","DiagEventDebounceCounterBased",getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
		}
		if (!diagEventDebounceCounterBased.isCounterPassedThresholdValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterPassedThreshold","DiagEventDebounceCounterBased",getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
		}
		if (!diagEventDebounceCounterBased.isCounterJumpUpValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpUp","DiagEventDebounceCounterBased",getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
		}
		if (!diagEventDebounceCounterBased.isCounterJumpDownValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpDown","DiagEventDebounceCounterBased",getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
		}
		if (!diagEventDebounceCounterBased.isCounterIncrementStepSizeValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterIncrementStepSize","DiagEventDebounceCounterBased",getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
		}

	}

	@Override
	public void verifyDiagEventDebounceMonitorInternal(IDiagEventDebounceMonitorInternal diagEventDebounceMonitorInternal, APIOperationStatus status) {

	}

	@Override
	public void verifyDiagEventDebounceTimeBased(IDiagEventDebounceTimeBased diagEventDebounceTimeBased, APIOperationStatus status) {
		if (!diagEventDebounceTimeBased.isTimeFailedThresholdValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeFailedThreshold","DiagEventDebounceTimeBased",getNearestIdentifiableClassNameAndAsPath(diagEventDebounceTimeBased)));
		}
		if (!diagEventDebounceTimeBased.isTimePassedThresholdValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timePassedThreshold","DiagEventDebounceTimeBased",getNearestIdentifiableClassNameAndAsPath(diagEventDebounceTimeBased)));
		}

	}

	@Override
	public void verifyBswMgrNeeds(IBswMgrNeeds bswMgrNeeds, APIOperationStatus status) {

	}

	@Override
	public void verifyRoleBasedDataAssignment(IRoleBasedDataAssignment roleBasedDataAssignment, APIOperationStatus status) {
		// Role is the only rule applied to a role based data assignment.
		if (!roleBasedDataAssignment.isRoleValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role","RoleBasedDataAssignment",getNearestIdentifiableClassNameAndAsPath(roleBasedDataAssignment)));
		}

	}

	@Override
	public void verifyDiagnosticEnableConditionNeeds(IDiagnosticEnableConditionNeeds diagnosticEnableConditionNeeds, APIOperationStatus status) {
		// The attribute name matches the storage condition check. Only the class name argument
		// tells the two messages apart.
		if (!diagnosticEnableConditionNeeds.isInitialStatusValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialStatus","DiagnosticEnableConditionNeeds",getNearestIdentifiableClassNameAndAsPath(diagnosticEnableConditionNeeds)));
		}

	}

	@Override
	public void verifyDiagnosticEventInfoNeeds(IDiagnosticEventInfoNeeds diagnosticEventInfoNeeds, APIOperationStatus status) {

	}

	@Override
	public void verifyDiagnosticOperationCycleNeeds(IDiagnosticOperationCycleNeeds diagnosticOperationCycleNeeds, APIOperationStatus status) {
		// The three operation cycle checks are independent. An element failing all of them adds
		// three entries.
		if (!diagnosticOperationCycleNeeds.isOperationCycleValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationCycle","DiagnosticOperationCycleNeeds",getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycleNeeds)));
		}
		if (!diagnosticOperationCycleNeeds.isOperationCycleAutomaticEndValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationCycleAutomaticEnd","DiagnosticOperationCycleNeeds",getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycleNeeds)));
		}
		if (!diagnosticOperationCycleNeeds.isOperationCycleAutostartValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationCycleAutostart","DiagnosticOperationCycleNeeds",getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycleNeeds)));
		}

	}

	@Override
	public void verifyDiagnosticsCommunicationSecurityNeeds(IDiagnosticsCommunicationSecurityNeeds diagnosticsCommunicationSecurityNeeds, APIOperationStatus status) {

	}

	@Override
	public void verifyDiagnosticStorageConditionNeeds(IDiagnosticStorageConditionNeeds diagnosticStorageConditionNeeds, APIOperationStatus status) {
		// Same attribute name as the enable condition check; the class name argument keeps the
		// messages distinct.
		if (!diagnosticStorageConditionNeeds.isInitialStatusValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialStatus","DiagnosticStorageConditionNeeds",getNearestIdentifiableClassNameAndAsPath(diagnosticStorageConditionNeeds)));
		}

	}

	@Override
	public void verifyDoIpActivationLineNeeds(IDoIpActivationLineNeeds doIpActivationLineNeeds, APIOperationStatus status) {

	}

	@Override
	public void verifyDoIpServiceNeeds(IDoIpServiceNeeds doIpServiceNeeds, APIOperationStatus status) {

	}

	@Override
	public void verifyDoIpGidNeeds(IDoIpGidNeeds doIpGidNeeds, APIOperationStatus status) {

	}

	@Override
	public void verifyDoIpGidSynchronizationNeeds(IDoIpGidSynchronizationNeeds doIpGidSynchronizationNeeds, APIOperationStatus status) {

	}

	@Override
	public void verifyDoIpPowerModeStatusNeeds(IDoIpPowerModeStatusNeeds doIpPowerModeStatusNeeds, APIOperationStatus status) {

	}

	@Override
	public void verifyDoIpRoutingActivationAuthenticationNeeds(IDoIpRoutingActivationAuthenticationNeeds doIpRoutingActivationAuthenticationNeeds, APIOperationStatus status) {
		// routingActivationType is checked on both routing activation need kinds. Only the class
		// name argument differs between the two messages.
		if (!doIpRoutingActivationAuthenticationNeeds.isRoutingActivationTypeValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("routingActivationType","DoIpRoutingActivationAuthenticationNeeds",getNearestIdentifiableClassNameAndAsPath(doIpRoutingActivationAuthenticationNeeds)));
		}

	}

	@Override
	public void verifyDoIpRoutingActivationConfirmationNeeds(IDoIpRoutingActivationConfirmationNeeds doIpRoutingActivationConfirmationNeeds, APIOperationStatus status) {
		if (!doIpRoutingActivationConfirmationNeeds.isRoutingActivationTypeValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("routingActivationType","DoIpRoutingActivationConfirmationNeeds",getNearestIdentifiableClassNameAndAsPath(doIpRoutingActivationConfirmationNeeds)));
		}

	}

	@Override
	public void verifyDtcStatusChangeNotificationNeeds(IDtcStatusChangeNotificationNeeds dtcStatusChangeNotificationNeeds, APIOperationStatus status) {
		if (!dtcStatusChangeNotificationNeeds.isDtcFormatTypeValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcFormatType","DtcStatusChangeNotificationNeeds",getNearestIdentifiableClassNameAndAsPath(dtcStatusChangeNotificationNeeds)));
		}

	}

	@Override
	public void verifyWarningIndicatorRequestedBitNeeds(IWarningIndicatorRequestedBitNeeds warningIndicatorRequestedBitNeeds, APIOperationStatus status) {

	}

	//Implementation elements
	@Override
	public void verifyCode(ICode code, APIOperationStatus status) {
		// An empty artifact descriptor list fails with RA9A, giving expected "1" and the actual
		// count. A size is never negative, so only 0 fails here and the reported actual is always
		// "0".
		if (code.getArtifactDescriptors().size() < 1 && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("artifactDescriptor","Code",getNearestIdentifiableClassNameAndAsPath(code),"1",Integer.toString(code.getArtifactDescriptors().size())));
		}

	}

	@Override
	public void verifyImplementation(IImplementation implementation, APIOperationStatus status) {
		// The five checks below run in this fixed order and each adds its own entry. For one
		// implementation, status entries appear in this order.
		if (!implementation.isProgrammingLanguageValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("programmingLanguage","Implementation",getNearestIdentifiableClassNameAndAsPath(implementation)));
		}
		if (!implementation.isVendorIdValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendorId","Implementation",getNearestIdentifiableClassNameAndAsPath(implementation)));
		}
		if (!implementation.isSwVersionValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swVersion","Implementation",getNearestIdentifiableClassNameAndAsPath(implementation)));
		}
		// Code descriptors use the same count rule with RA11A. The expected value is "1", and the
		// actual is always "0" when this fires.
		if (implementation.getCodeDescriptors().size() < 1 && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("codeDescriptor","Implementation",getNearestIdentifiableClassNameAndAsPath(implementation),"1",Integer.toString(implementation.getCodeDescriptors().size())));
		}
		// Resource consumption is reported with RA7, not AA3 like the attribute checks above. As
		// the last check, its entry follows any code descriptor entry.
		if (!implementation.isResourceConsumptionValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("resourceConsumption","Implementation",getNearestIdentifiableClassNameAndAsPath(implementation)));
		}

	}

	@Override
	public void verifyCompiler(ICompiler compiler, APIOperationStatus status) {
		// Compiler and linker share the same four checks and attribute names. The class name
		// argument is what keeps their entries distinct.
		if (!compiler.isVendorValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendor","Compiler",getNearestIdentifiableClassNameAndAsPath(compiler)));
		}
		if (!compiler.isNameValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name","Compiler",getNearestIdentifiableClassNameAndAsPath(compiler)));
		}
		if (!compiler.isVersionValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version","Compiler",getNearestIdentifiableClassNameAndAsPath(compiler)));
		}
		if (!compiler.isOptionsValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("options","Compiler",getNearestIdentifiableClassNameAndAsPath(compiler)));
		}

	}

	@Override
	public void verifyLinker(ILinker linker, APIOperationStatus status) {
		// Mirrors the compiler checks in the same order. Keep the two in step when adding a check
		// to either.
		if (!linker.isVendorValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendor","Linker",getNearestIdentifiableClassNameAndAsPath(linker)));
		}
		if (!linker.isNameValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name","Linker",getNearestIdentifiableClassNameAndAsPath(linker)));
		}
		if (!linker.isVersionValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version","Linker",getNearestIdentifiableClassNameAndAsPath(linker)));
		}
		if (!linker.isOptionsValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("options","Linker",getNearestIdentifiableClassNameAndAsPath(linker)));
		}

	}

	@Override
	public void verifyImplementationProps(IImplementationProps implementationProps, APIOperationStatus status) {
		if (!implementationProps.isSymbolValid() && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol","ImplementationProps",getNearestIdentifiableClassNameAndAsPath(implementationProps)));
		}

	}

	/**
	 * Nothing is checked on the consumption itself. Whether an implementation's consumption is
	 * valid is reported from verifyImplementation.
	 */
	@Override
	public void verifyResourceConsumption(IResourceConsumption resourceConsumption, APIOperationStatus status) {

	}

	/**
	 * Runs three independent checks. Each failed check adds its own AA3 entry, so one element can
	 * yield up to three entries, in the order additionalInformation, processorSpeed,
	 * processorMode. The element is dereferenced before any null test, so it must not be null.
	 */
	@Override
	public void verifyHardwareConfiguration(
			IHardwareConfiguration hardwareConfiguration, 
			APIOperationStatus status) {
		if(!hardwareConfiguration.isAdditionalInformationValid()) {
			// A null status only suppresses the entry; the validity getter above is still called.
			// Every check in this class follows this pattern.
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"additionalInformation",
					"HardwareConfiguration",
					getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration) ) );
		}
		if(!hardwareConfiguration.isProcessorSpeedValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"processorSpeed",
					"HardwareConfiguration",
					getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration) ) );
		}
		if(!hardwareConfiguration.isProcessorModeValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"processorMode",
					"HardwareConfiguration",
					getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration) ) );
		}
	}

	/**
	 * Checks state and then input, adding one AA3 entry per failed property, so at most two
	 * entries.
	 */
	@Override
	public void verifySoftwareContext(
			ISoftwareContext softwareContext, 
			APIOperationStatus status) {
		if(!softwareContext.isStateValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"state",
					"SoftwareContext",
					getNearestIdentifiableClassNameAndAsPath(softwareContext) ) );
		}
		if(!softwareContext.isInputValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"input",
					"SoftwareContext",
					getNearestIdentifiableClassNameAndAsPath(softwareContext) ) );
		}
	}

	/**
	 * This check reports under RA1, unlike the AA3 checks on the hardware and software context
	 * elements.
	 */
	@Override
	public void verifyMemorySection(
			IMemorySection memorySection, 
			APIOperationStatus status) {
		if(!memorySection.isSwAddrmethodValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"swAddrmethod",
					"MemorySection",
					getNearestIdentifiableClassNameAndAsPath(memorySection) ) );
		}
	}

	@Override
	public void verifySectionNamePrefix(
			ISectionNamePrefix sectionNamePrefix, 
			APIOperationStatus status) {
		
	}

	/**
	 * The average and maximum consumptions are checked separately, so both can be reported for the
	 * same element.
	 */
	@Override
	public void verifyMeasuredStackUsage(
			IMeasuredStackUsage measuredStackUsage, 
			APIOperationStatus status) {
		if(!measuredStackUsage.isAverageMemoryConsumptionValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"averageMemoryConsumption",
					"MeasuredStackUsage",
					getNearestIdentifiableClassNameAndAsPath(measuredStackUsage) ) );
		}
		if(!measuredStackUsage.isMaximumMemoryConsumptionValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"maximumMemoryConsumption",
					"MeasuredStackUsage",
					getNearestIdentifiableClassNameAndAsPath(measuredStackUsage) ) );
		}
	}

	@Override
	public void verifyStackUsage(
			IStackUsage stackUsage, 
			APIOperationStatus status) {
		
	}

	/**
	 * This is a single AA3 check, giving at most one entry.
	 */
	@Override
	public void verifyRoughEstimateStackUsage(
			IRoughEstimateStackUsage roughEstimateStackUsage, 
			APIOperationStatus status) {
		if(!roughEstimateStackUsage.isMemoryConsumptionValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"memoryConsumption",
					"RoughEstimateStackUsage",
					getNearestIdentifiableClassNameAndAsPath(roughEstimateStackUsage) ) );
		}
	}

	/**
	 * This is the same single AA3 check as the rough estimate, reported under the
	 * WorstCaseStackUsage class name.
	 */
	@Override
	public void verifyWorstCaseStackUsage(
			IWorstCaseStackUsage worstCaseStackUsage, 
			APIOperationStatus status) {
		if(!worstCaseStackUsage.isMemoryConsumptionValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"memoryConsumption",
					"WorstCaseStackUsage",
					getNearestIdentifiableClassNameAndAsPath(worstCaseStackUsage) ) );
		}
	}

	@Override
	public void verifyHeapUsage(
			IHeapUsage heapUsage, 
			APIOperationStatus status) {
		
	}

	/**
	 * This mirrors verifyMeasuredStackUsage, with MeasuredHeapUsage as the class name in each
	 * entry.
	 */
	@Override
	public void verifyMeasuredHeapUsage(
			IMeasuredHeapUsage measuredHeapUsage, 
			APIOperationStatus status) {
		if(!measuredHeapUsage.isAverageMemoryConsumptionValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"averageMemoryConsumption",
					"MeasuredHeapUsage",
					getNearestIdentifiableClassNameAndAsPath(measuredHeapUsage) ) );
		}
		if(!measuredHeapUsage.isMaximumMemoryConsumptionValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"maximumMemoryConsumption",
					"MeasuredHeapUsage",
					getNearestIdentifiableClassNameAndAsPath(measuredHeapUsage) ) );
		}
	}

	@Override
	public void verifyRoughEstimateHeapUsage(
			IRoughEstimateHeapUsage roughEstimateHeapUsage, 
			APIOperationStatus status) {
		if(!roughEstimateHeapUsage.isMemoryConsumptionValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"memoryConsumption",
					"RoughEstimateHeapUsage",
					getNearestIdentifiableClassNameAndAsPath(roughEstimateHeapUsage) ) );
		}
	}

	@Override
	public void verifyWorstCaseHeapUsage(
			IWorstCaseHeapUsage worstCaseHeapUsage, 
			APIOperationStatus status) {
		if(!worstCaseHeapUsage.isMemoryConsumptionValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"memoryConsumption",
					"WorstCaseHeapUsage",
					getNearestIdentifiableClassNameAndAsPath(worstCaseHeapUsage) ) );
		}
	}

	/**
	 * Both execution time bounds are reported under RA7, not AA3. The best and worst cases are
	 * checked independently, and nothing here compares them with each other.
	 */
	@Override
	public void verifyAnalyzedExecutionTime(
			IAnalyzedExecutionTime analyzedExecutionTime, 
			APIOperationStatus status) {
		if(!analyzedExecutionTime.isBestCaseExecutionTimeValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"bestCaseExecutionTime",
					"AnalyzedExecutionTime",
					getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime) ) );
		}
		if(!analyzedExecutionTime.isWorstCaseExecutionTimeValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"worstCaseExecutionTime",
					"AnalyzedExecutionTime",
					getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime) ) );
		}
	}

	/**
	 * Both references are reported under RA7 as properties of the execution time element.
	 */
	@Override
	public void verifyExecutionTime(
			IExecutionTime executionTime, 
			APIOperationStatus status) {
		if(!executionTime.isHardwareConfigurationValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"hardwareConfiguration",
					"ExecutionTime",
					getNearestIdentifiableClassNameAndAsPath(executionTime) ) );
		}
		if(!executionTime.isSoftwareContextValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"softwareContext",
					"ExecutionTime",
					getNearestIdentifiableClassNameAndAsPath(executionTime) ) );
		}
	}

	/**
	 * This is a single RA1 check on the referenced software memory section.
	 */
	@Override
	public void verifyMemorySectionLocation(
			IMemorySectionLocation memorySectionLocation, 
			APIOperationStatus status) {
		if(!memorySectionLocation.isSoftwareMemorySectionValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"softwareMemorySection",
					"MemorySectionLocation",
					getNearestIdentifiableClassNameAndAsPath(memorySectionLocation) ) );
		}
	}

	/**
	 * Entries appear in the order nominal, minimum, maximum. No relation between the three values
	 * is checked here.
	 */
	@Override
	public void verifyMeasuredExecutionTime(
			IMeasuredExecutionTime measuredExecutionTime, 
			APIOperationStatus status) {
		if(!measuredExecutionTime.isNominalExecutionTimeValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"nominalExecutionTime",
					"MeasuredExecutionTime",
					getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime) ) );
		}
		if(!measuredExecutionTime.isMinimumExecutionTimeValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"minimumExecutionTime",
					"MeasuredExecutionTime",
					getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime) ) );
		}
		if(!measuredExecutionTime.isMaximumExecutionTimeValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"maximumExecutionTime",
					"MeasuredExecutionTime",
					getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime) ) );
		}
	}

	/**
	 * The two properties use different codes: additionalInformation is reported as AA3 and
	 * estimatedExecutionTime as RA7. Callers that filter by code see only one of them.
	 */
	@Override
	public void verifyRoughEstimateOfExecutionTime(
			IRoughEstimateOfExecutionTime roughEstimateOfExecutionTime, 
			APIOperationStatus status) {
		if(!roughEstimateOfExecutionTime.isAdditionalInformationValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"additionalInformation",
					"RoughEstimateOfExecutionTime",
					getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime) ) );
		}
		if(!roughEstimateOfExecutionTime.isEstimatedExecutionTimeValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"estimatedExecutionTime",
					"RoughEstimateOfExecutionTime",
					getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime) ) );
		}
	}

	/**
	 * The checks run maximum, nominal, minimum. That is a different order from
	 * verifyMeasuredExecutionTime, so the entries for this element come out in this order.
	 */
	@Override
	public void verifySimulatedExecutionTime(
			ISimulatedExecutionTime simulatedExecutionTime, 
			APIOperationStatus status) {
		if(!simulatedExecutionTime.isMaximumExecutionTimeValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"maximumExecutionTime",
					"SimulatedExecutionTime",
					getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime) ) );
		}
		if(!simulatedExecutionTime.isNominalExecutionTimeValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"nominalExecutionTime",
					"SimulatedExecutionTime",
					getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime) ) );
		}
		if(!simulatedExecutionTime.isMinimumExecutionTimeValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"minimumExecutionTime",
					"SimulatedExecutionTime",
					getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime) ) );
		}
	}

	@Override
	public void verifySwAddrMethod(
			ISwAddrMethod swAddrMethod, 
			APIOperationStatus status) {
		
	}

	@Override
	public void verifySwDataDefProps(
			ISwDataDefProps swDataDefProps, 
			APIOperationStatus status) {
		
	}

	@Override
	public void verifyValueList(
			IValueList valueList, 
			APIOperationStatus status) {
		
	}

	@Override
	public void verifySwDataDependency(
			ISwDataDependency swDataDependency, 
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
	 * Array size semantics and the maximum text size are checked independently under AA3.
	 */
	@Override
	public void verifySwTextProps(
			ISwTextProps swTextProps, 
			APIOperationStatus status) {
		if(!swTextProps.isArraySizeSemanticsValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"arraySizeSemantics",
					"SwTextProps",
					getNearestIdentifiableClassNameAndAsPath(swTextProps) ) );
		}
		if(!swTextProps.isSwMaxTextSizeValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"swMaxTextSize",
					"SwTextProps",
					getNearestIdentifiableClassNameAndAsPath(swTextProps) ) );
		}
	}

	@Override
	public void verifySwBaseType(
			ISwBaseType swBaseType, 
			APIOperationStatus status) {
		
	}

	/**
	 * Only the category is checked on this element.
	 */
	@Override
	public void verifyApplicationValueSpecification(
			IApplicationValueSpecification applicationValueSpecification, 
			APIOperationStatus status) {
		if(!applicationValueSpecification.isCategoryValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"category",
					"ApplicationValueSpecification",
					getNearestIdentifiableClassNameAndAsPath(applicationValueSpecification) ) );
		}
	}

	@Override
	public void verifyValueSpecification(
			IValueSpecification valueSpecification, 
			APIOperationStatus status) {
		
	}

	/**
	 * Requires at least one element. RA9A carries the expected minimum and the actual count as
	 * strings, after the property name, class name and location. getElements() must not return
	 * null.
	 */
	@Override
	public void verifyArrayValueSpecification(
			IArrayValueSpecification arrayValueSpecification, 
			APIOperationStatus status) {
		// The size is read again for the message. An entry is added only when the size is below 1,
		// so the count text is always "0"; an empty list reports expected "1" and actual "0".
		if(arrayValueSpecification.getElements().size()<1) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
					"element",
					"ArrayValueSpecification",
					getNearestIdentifiableClassNameAndAsPath(arrayValueSpecification),
					"1",
					Integer.toString( arrayValueSpecification.getElements().size() ) ) );
		}
		
	}

	/**
	 * This is a single RA1 check on the referenced constant.
	 */
	@Override
	public void verifyConstantReference(
			IConstantReference constantReference, 
			APIOperationStatus status) {
		if(!constantReference.isConstantValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"constant",
					"ConstantReference",
					getNearestIdentifiableClassNameAndAsPath(constantReference) ) );
		}

		
	}

	/**
	 * The value specification is reported under RA7, as in the execution time checks.
	 */
	@Override
	public void verifyConstantSpecification(
			IConstantSpecification constantSpecification, 
			APIOperationStatus status) {
		if(!constantSpecification.isValueSpecValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"valueSpec",
					"ConstantSpecification",
					getNearestIdentifiableClassNameAndAsPath(constantSpecification) ) );
		}
	}

	/**
	 * The application and implementation constants are checked separately under RA1, so a mapping
	 * with both invalid yields two entries.
	 */
	@Override
	public void verifyConstantSpecificationMapping(
			IConstantSpecificationMapping constantSpecificationMapping, 
			APIOperationStatus status) {
		if(!constantSpecificationMapping.isApplConstantValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"applConstant",
					"ConstantSpecificationMapping",
					getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping) ) );
		}
		if(!constantSpecificationMapping.isImplConstantValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"implConstant",
					"ConstantSpecificationMapping",
					getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping) ) );
		}
	}

	/**
	 * Requires at least one mapping, reported through RA9A with the expected minimum "1" and the
	 * actual count. getMappings() must not return null.
	 */
	@Override
	public void verifyConstantSpecificationMappingSet(
			IConstantSpecificationMappingSet constantSpecificationMappingSet, 
			APIOperationStatus status) {
		// This is reached only with an empty mapping list, so the reported count is always "0".
		if(constantSpecificationMappingSet.getMappings().size()<1) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
					"mapping",
					"ConstantSpecificationMappingSet",
					getNearestIdentifiableClassNameAndAsPath(constantSpecificationMappingSet),
					"1",
					Integer.toString( constantSpecificationMappingSet.getMappings().size() ) ) );
		}
		
	}

	/**
	 * Only the value is checked, and it is reported under AA3.
	 */
	@Override
	public void verifyNumericalValueSpecification(
			INumericalValueSpecification numericalValueSpecification, 
			APIOperationStatus status) {
		if(!numericalValueSpecification.isValueValid()) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"value",
					"NumericalValueSpecification",
					getNearestIdentifiableClassNameAndAsPath(numericalValueSpecification) ) );
		}
	}

	/**
	 * Requires at least one field, reported through RA9A like the array and mapping set checks.
	 * getFields() must not return null.
	 */
	@Override
	public void verifyRecordValueSpecification(
			IRecordValueSpecification recordValueSpecification, 
			APIOperationStatus status) {
		// When this branch adds an entry, the field list is empty, so the message reads expected
		// "1" and actual "0".
		if(recordValueSpecification.getFields().size()<1) {
			if(status!=null) status.addStatus( TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
					"field",
					"RecordValueSpecification",
					getNearestIdentifiableClassNameAndAsPath(recordValueSpecification),
					"1",
					Integer.toString( recordValueSpecification.getFields().size() ) ) );
		}
		
	}

	@Override
	public void verifyReferenceValueSpecification(
			IReferenceValueSpecification referenceValueSpecification, 
			APIOperationStatus status) {
		
	}

	/**
	 * A null operationStatus makes every method here silent: the predicates are still evaluated,
	 * but no failure is recorded and nothing signals it to the caller.
	 */
	@Override
	public void verifyTextValueSpecification(ITextValueSpecification textValueSpecification, APIOperationStatus operationStatus) {
		if(!textValueSpecification.isValueValid()) {
			// The first string is the attribute name and the second the element class name as it
			// appears in the message. The element's location comes from
			// getNearestIdentifiableClassNameAndAsPath. Changing either literal changes the
			// reported text, not the check itself.
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "TextValueSpecification", getNearestIdentifiableClassNameAndAsPath(textValueSpecification))); }
		}
	}

	/**
	 * No checks are made for this type, so such an element never adds a status here.
	 */
	@Override
	public void verifyAbstractRuleBasedValueSpecification(IAbstractRuleBasedValueSpecification abstractRuleBasedValueSpecification, APIOperationStatus operationStatus) {
	}

	/**
	 * Only the category predicate is checked. What counts as valid is decided by the element
	 * itself.
	 */
	@Override
	public void verifyApplicationRuleBasedValueSpecification(IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification, APIOperationStatus operationStatus) {
		if(!applicationRuleBasedValueSpecification.isCategoryValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "ApplicationRuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(applicationRuleBasedValueSpecification))); }
		}
	}

	/**
	 * The container is reported through RA7 rather than AA3. The factory used is fixed per
	 * attribute, and reusing another one changes the reported failure kind.
	 */
	@Override
	public void verifyRuleBasedValueCont(IRuleBasedValueCont ruleBasedValueCont, APIOperationStatus operationStatus) {
		if(!ruleBasedValueCont.isRuleBasedValuesValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ruleBasedValues", "RuleBasedValueCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueCont))); }
		}
	}

	@Override
	public void verifyRuleBasedValueSpecification(IRuleBasedValueSpecification ruleBasedValueSpecification, APIOperationStatus operationStatus) {
		if(!ruleBasedValueSpecification.isRuleValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rule", "RuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueSpecification))); }
		}
		if(!ruleBasedValueSpecification.isArgumentsValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("arguments", "RuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueSpecification))); }
		}
	}

	/**
	 * The empty overrides below leave their element types unchecked by this verifier.
	 */
	@Override
	public void verifyRuleArguments(IRuleArguments ruleArguments, APIOperationStatus operationStatus) {
	}

	@Override
	public void verifyNumericalOrText(INumericalOrText numericalOrText, APIOperationStatus operationStatus) {
	}

	/**
	 * Four independent checks. A single axis container can add up to four entries, in the order
	 * category, swAxisIndex, swArraysize, ruleBasedValues.
	 */
	@Override
	public void verifyRuleBasedAxisCont(IRuleBasedAxisCont ruleBasedAxisCont, APIOperationStatus operationStatus) {
		if(!ruleBasedAxisCont.isCategoryValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont))); }
		}
		if(!ruleBasedAxisCont.isSwAxisIndexValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swAxisIndex", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont))); }
		}
		if(!ruleBasedAxisCont.isSwArraysizeValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swArraysize", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont))); }
		}
		if(!ruleBasedAxisCont.isRuleBasedValuesValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ruleBasedValues", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont))); }
		}
	}

	@Override
	public void verifyNumericalRuleBasedValueSpecification(INumericalRuleBasedValueSpecification numericalRuleBasedValueSpecification, APIOperationStatus operationStatus) {
		if(!numericalRuleBasedValueSpecification.isRuleBasedValuesValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ruleBasedValues", "NumericalRuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(numericalRuleBasedValueSpecification))); }
		}
	}

	@Override
	public void verifyModeDeclaration(IModeDeclaration modeDeclaration, APIOperationStatus operationStatus) {
	}

	/**
	 * The initial mode is checked before the declaration list, and both can fail on the same
	 * group.
	 */
	@Override
	public void verifyModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup, APIOperationStatus operationStatus) {
		if(!modeDeclarationGroup.isInitialModeValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("initialMode", "ModeDeclarationGroup", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup))); }
		}
		// An empty declaration list fails. Any list with one or more entries passes this check
		// regardless of content. RA11A also takes the required minimum "1" and the list size
		// re-read at report time, both as strings.
		if(modeDeclarationGroup.getModeDeclarations().size() < 1) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("modeDeclaration", "ModeDeclarationGroup", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup), "1", Integer.toString(modeDeclarationGroup.getModeDeclarations().size()))); }
		}
	}

	@Override
	public void verifyModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype, APIOperationStatus operationStatus) {
		if(!modeDeclarationGroupPrototype.isTypeValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "ModeDeclarationGroupPrototype", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototype))); }
		}
	}

	/**
	 * The two mode group references are checked separately, so a mapping with both invalid adds
	 * two entries.
	 */
	@Override
	public void verifyModeDeclarationGroupPrototypeMapping(IModeDeclarationGroupPrototypeMapping modeDeclarationGroupPrototypeMapping, APIOperationStatus operationStatus) {
		if(!modeDeclarationGroupPrototypeMapping.isFirstModeGroupValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstModeGroup", "ModeDeclarationGroupPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping))); }
		}
		if(!modeDeclarationGroupPrototypeMapping.isSecondModeGroupValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondModeGroup", "ModeDeclarationGroupPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping))); }
		}
	}

	/**
	 * The mode group and implementation data type references are checked independently of each
	 * other.
	 */
	@Override
	public void verifyModeRequestTypeMap(IModeRequestTypeMap modeRequestTypeMap, APIOperationStatus operationStatus) {
		if(!modeRequestTypeMap.isModeGroupValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "ModeRequestTypeMap", getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap))); }
		}
		if(!modeRequestTypeMap.isImplementationDataTypeValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementationDataType", "ModeRequestTypeMap", getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap))); }
		}
	}

	/**
	 * Only the error reaction policy is checked.
	 */
	@Override
	public void verifyModeErrorBehavior(IModeErrorBehavior modeErrorBehavior, APIOperationStatus operationStatus) {
		if(!modeErrorBehavior.isErrorReactionPolicyValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("errorReactionPolicy", "ModeErrorBehavior", getNearestIdentifiableClassNameAndAsPath(modeErrorBehavior))); }
		}
	}

	/**
	 * Exited and entered modes are each reported on their own; the order is exited first.
	 */
	@Override
	public void verifyModeTransition(IModeTransition modeTransition, APIOperationStatus operationStatus) {
		if(!modeTransition.isExitedModeValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("exitedMode", "ModeTransition", getNearestIdentifiableClassNameAndAsPath(modeTransition))); }
		}
		if(!modeTransition.isEnteredModeValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("enteredMode", "ModeTransition", getNearestIdentifiableClassNameAndAsPath(modeTransition))); }
		}
	}

	/**
	 * Both ends of the runnable mapping are checked independently.
	 */
	@Override
	public void verifySwcBswRunnableMapping(ISwcBswRunnableMapping swcBswRunnableMapping, APIOperationStatus operationStatus) {
		if(!swcBswRunnableMapping.isSwcRunnableValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swcRunnable", "SwcBswRunnableMapping", getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping))); }
		}
		if(!swcBswRunnableMapping.isBswEntityValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswEntity", "SwcBswRunnableMapping", getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping))); }
		}
	}

	/**
	 * The BSW side is reported through RA1 and the SWC side through RA7. Keep that pairing if the
	 * checks are reordered or extended.
	 */
	@Override
	public void verifySwcBswSynchronizedModeGroupPrototype(ISwcBswSynchronizedModeGroupPrototype swcBswSynchronizedModeGroupPrototype, APIOperationStatus operationStatus) {
		if(!swcBswSynchronizedModeGroupPrototype.isBswModeGroupValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswModeGroup", "SwcBswSynchronizedModeGroupPrototype", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype))); }
		}
		if(!swcBswSynchronizedModeGroupPrototype.isSwcModeGroupValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swcModeGroup", "SwcBswSynchronizedModeGroupPrototype", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype))); }
		}
	}

	/**
	 * Three independent reference checks; a trigger can add up to three entries.
	 */
	@Override
	public void verifySwcBswSynchronizedTrigger(ISwcBswSynchronizedTrigger swcBswSynchronizedTrigger, APIOperationStatus operationStatus) {
		if(!swcBswSynchronizedTrigger.isBswTriggerValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswTrigger", "SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger))); }
		}
		if(!swcBswSynchronizedTrigger.isTargetTriggerValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger", "SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger))); }
		}
		if(!swcBswSynchronizedTrigger.isContextPPortValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort", "SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger))); }
		}
	}

	/**
	 * Both behaviors are checked separately, so a mapping with neither valid adds two entries.
	 */
	@Override
	public void verifySwcBswMapping(ISwcBswMapping swcBswMapping, APIOperationStatus operationStatus) {
		if(!swcBswMapping.isSwcBehaviorValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swcBehavior", "SwcBswMapping", getNearestIdentifiableClassNameAndAsPath(swcBswMapping))); }
		}
		if(!swcBswMapping.isBswBehaviorValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswBehavior", "SwcBswMapping", getNearestIdentifiableClassNameAndAsPath(swcBswMapping))); }
		}
	}

	/**
	 * No checks are made for implementation data types or their elements.
	 */
	@Override
	public void verifyImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement, APIOperationStatus operationStatus) {
	}

	@Override
	public void verifyImplementationDataType(IImplementationDataType implementationDataType, APIOperationStatus operationStatus) {
	}

	/**
	 * Target and context are checked independently, target first.
	 */
	@Override
	public void verifyImplementationElementInParameterInstanceRef(IImplementationElementInParameterInstanceRef implementationElementInParameterInstanceRef, APIOperationStatus operationStatus) {
		if(!implementationElementInParameterInstanceRef.isTargetValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target", "ImplementationElementInParameterInstanceRef", getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef))); }
		}
		if(!implementationElementInParameterInstanceRef.isContextValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("context", "ImplementationElementInParameterInstanceRef", getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef))); }
		}
	}

	/**
	 * The short label goes through AA3, while the ROM and RAM locations go through RA1. Each
	 * failure adds its own entry.
	 */
	@Override
	public void verifyMcParameterElementGroup(IMcParameterElementGroup mcParameterElementGroup, APIOperationStatus operationStatus) {
		if(!mcParameterElementGroup.isShortLabelValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup))); }
		}
		if(!mcParameterElementGroup.isRomLocationValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("romLocation", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup))); }
		}
		if(!mcParameterElementGroup.isRamLocationValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ramLocation", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup))); }
		}
	}

	/**
	 * Support data itself is not checked here.
	 */
	@Override
	public void verifyMcSupportData(IMcSupportData mcSupportData, APIOperationStatus operationStatus) {
	}

	/**
	 * Category and short label are both checked and both may be reported for one element.
	 */
	@Override
	public void verifyMcSwEmulationMethodSupport(IMcSwEmulationMethodSupport mcSwEmulationMethodSupport, APIOperationStatus operationStatus) {
		if(!mcSwEmulationMethodSupport.isCategoryValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "McSwEmulationMethodSupport", getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport))); }
		}
		if(!mcSwEmulationMethodSupport.isShortLabelValid()) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "McSwEmulationMethodSupport", getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport))); }
		}
	}

	/**
	 * Data instances are not checked here.
	 */
	@Override
	public void verifyMcDataInstance(IMcDataInstance mcDataInstance, APIOperationStatus operationStatus) {
	}

	/**
	 * Each list must hold at least one entry. They are checked independently, so an element with
	 * both lists empty adds two entries. RA9A gets the minimum "1" and the current size as
	 * strings. The accessor name getVariableAccesss is used as it stands.
	 */
	@Override
	public void verifyMcDataAccessDetails(IMcDataAccessDetails mcDataAccessDetails, APIOperationStatus operationStatus) {
		if(mcDataAccessDetails.getVariableAccesss().size() < 1) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("variableAccess", "McDataAccessDetails", getNearestIdentifiableClassNameAndAsPath(mcDataAccessDetails), "1", Integer.toString(mcDataAccessDetails.getVariableAccesss().size()))); }
		}
		if(mcDataAccessDetails.getRteEvents().size() < 1) {
			if(operationStatus != null) { operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("rteEvent", "McDataAccessDetails", getNearestIdentifiableClassNameAndAsPath(mcDataAccessDetails), "1", Integer.toString(mcDataAccessDetails.getRteEvents().size()))); }
		}
	}

	/**
	 * The remaining types below are not checked by this verifier.
	 */
	@Override
	public void verifyRoleBasedMcDataAssignment(IRoleBasedMcDataAssignment roleBasedMcDataAssignment, APIOperationStatus operationStatus) {
	}

	@Override
	public void verifyMcFunction(IMcFunction mcFunction, APIOperationStatus operationStatus) {
	}

	@Override
	public void verifyMcFunctionDataRefSet(IMcFunctionDataRefSet mcFunctionDataRefSet, APIOperationStatus operationStatus) {
	}

	
	
	@Override
	public void verifyRteEventInEcuInstanceRef(IRteEventInEcuInstanceRef aRteEventInEcuInstanceRef, APIOperationStatus aStatusParent) {
		
		// The three references are reported in the order atomic component, root composition,
		// target event. Callers that read statuses by position depend on this order.
		if (!aRteEventInEcuInstanceRef.isContextAtomicComponentValid()) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextAtomicComponent", "RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(aRteEventInEcuInstanceRef)));
		}
		if (!aRteEventInEcuInstanceRef.isContextRootCompositionValid()) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootComposition", "RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(aRteEventInEcuInstanceRef)));
		}
		if (!aRteEventInEcuInstanceRef.isTargetRteEventValid()) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRteEvent", "RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(aRteEventInEcuInstanceRef)));
		}
		
	}

	
	@Override
	public void verifyVariableAccessInEcuInstanceRef(IVariableAccessInEcuInstanceRef aVariableAccessInEcuInstanceRef, APIOperationStatus aStatusParent) {
		
		// Here the target is checked before the two context references, the reverse of the RTE
		// event instance ref above.
		if (!aVariableAccessInEcuInstanceRef.isTargetVariableAccessValid()) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetVariableAccess", "VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(aVariableAccessInEcuInstanceRef)));
		}
		if (!aVariableAccessInEcuInstanceRef.isContextAtomicComponentValid()) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextAtomicComponent", "VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(aVariableAccessInEcuInstanceRef)));
		}
		if (!aVariableAccessInEcuInstanceRef.isContextRootCompositionValid()) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootComposition", "VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(aVariableAccessInEcuInstanceRef)));
		}
		
	}

	
	/**
	 * This verifier adds no status for sw values.
	 */
	@Override
	public void verifySwValues(ISwValues aSwValues, APIOperationStatus aStatusParent) {
		
		
	}

	
	@Override
	public void verifySwValueCont(ISwValueCont aSwValueCont, APIOperationStatus aStatusParent) {
		
		// Only the unit reference is checked. The values in the container are not examined by this
		// method.
		if (!aSwValueCont.isUnitValid()) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("unit", "SwValueCont", getNearestIdentifiableClassNameAndAsPath(aSwValueCont)));
		}
		
	}

	
	@Override
	public void verifySwSystemconst(ISwSystemconst aSwSystemconst, APIOperationStatus aStatusParent) {
		
		
	}

	
	/**
	 * This verifier adds no status for data constraint rules or the constraint types that follow.
	 */
	@Override
	public void verifyDataConstrRule(IDataConstrRule aDataConstrRule, APIOperationStatus aStatusParent) {
		
		
	}

	
	@Override
	public void verifyInternalConstrs(IInternalConstrs aInternalConstrs, APIOperationStatus aStatusParent) {
		
		
	}

	
	@Override
	public void verifyScaleConstr(IScaleConstr aScaleConstr, APIOperationStatus aStatusParent) {
		
		
	}

	
	@Override
	public void verifyPhysConstrs(IPhysConstrs aPhysConstrs, APIOperationStatus aStatusParent) {
		
		
	}

	
	@Override
	public void verifyDataConstr(IDataConstr aDataConstr, APIOperationStatus aStatusParent) {
		
		
	}

	
	@Override
	public void verifyTriggerMapping(ITriggerMapping aTriggerMapping, APIOperationStatus aStatusParent) {
		
		// The first and second trigger are checked independently. A mapping with both missing
		// reports twice.
		if (!aTriggerMapping.isFirstTriggerValid()) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstTrigger", "TriggerMapping", getNearestIdentifiableClassNameAndAsPath(aTriggerMapping)));
		}
		if (!aTriggerMapping.isSecondTriggerValid()) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondTrigger", "TriggerMapping", getNearestIdentifiableClassNameAndAsPath(aTriggerMapping)));
		}
		
	}

	
	@Override
	public void verifyTrigger(ITrigger aTrigger, APIOperationStatus aStatusParent) {
		
		
	}

	
	/**
	 * This verifier adds no status for a flat instance descriptor. Only the enclosing flat map is
	 * checked for having instances.
	 */
	@Override
	public void verifyFlatInstanceDescriptor(IFlatInstanceDescriptor aFlatInstanceDescriptor, APIOperationStatus aStatusParent) {
		
		
	}

	
	@Override
	public void verifyFlatMap(IFlatMap aFlatMap, APIOperationStatus aStatusParent) {
		
		// An empty instance list is the only failure here. The required minimum is passed as "1"
		// and the actual size as a string, so an empty map reports "1", "0".
		if (aFlatMap.getInstances().size() < 1) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("instance", "FlatMap", getNearestIdentifiableClassNameAndAsPath(aFlatMap), "1", Integer.toString(aFlatMap.getInstances().size())));
		}
		
	}

	
	@Override
	public void verifySwServiceArg(ISwServiceArg aSwServiceArg, APIOperationStatus aStatusParent) {
		
		
	}

	
	@Override
	public void verifySystem(ISystem aSystem, APIOperationStatus aStatusParent) {
		
		// The system version is an attribute check and uses AA3 rather than the reference code
		// RA1.
		if (!aSystem.isSystemVersionValid()) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("systemVersion", "System", getNearestIdentifiableClassNameAndAsPath(aSystem)));
		}
		
	}

	
	@Override
	public void verifySystemMapping(ISystemMapping aSystemMapping, APIOperationStatus aStatusParent) {
		
		
	}

	
	@Override
	public void verifyRootSwCompositionPrototype(IRootSwCompositionPrototype aRootSwCompositionPrototype, APIOperationStatus aStatusParent) {
		
		// Only the software composition reference is checked for the root prototype.
		if (!aRootSwCompositionPrototype.isSoftwareCompositionValid()) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("softwareComposition", "RootSwCompositionPrototype", getNearestIdentifiableClassNameAndAsPath(aRootSwCompositionPrototype)));
		}
		
	}

	
	@Override
	public void verifySwcToEcuMapping(ISwcToEcuMapping aSwcToEcuMapping, APIOperationStatus aStatusParent) {
		
		if (!aSwcToEcuMapping.isEcuInstanceValid()) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "SwcToEcuMapping", getNearestIdentifiableClassNameAndAsPath(aSwcToEcuMapping)));
		}
		// The ECU reference and the component count are checked independently. A mapping with an
		// invalid ECU and no components adds two statuses.
		if (aSwcToEcuMapping.getComponents().size() < 1) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component", "SwcToEcuMapping", getNearestIdentifiableClassNameAndAsPath(aSwcToEcuMapping), "1", Integer.toString(aSwcToEcuMapping.getComponents().size())));
		}
		
	}

	
	@Override
	public void verifySwcToImplMapping(ISwcToImplMapping aSwcToImplMapping, APIOperationStatus aStatusParent) {
		
		// The minimum of one component goes with the RA9A code. This is the same bound and code
		// used for SwcToEcuMapping and ComponentClustering, so messages for these types line up.
		if (aSwcToImplMapping.getComponents().size() < 1) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component", "SwcToImplMapping", getNearestIdentifiableClassNameAndAsPath(aSwcToImplMapping), "1", Integer.toString(aSwcToImplMapping.getComponents().size())));
		}
		// The implementation reference is checked even when the component list is empty. Both
		// failures can be reported together.
		if (!aSwcToImplMapping.isComponentImplementationValid()) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("componentImplementation", "SwcToImplMapping", getNearestIdentifiableClassNameAndAsPath(aSwcToImplMapping)));
		}
		
	}

	
	@Override
	public void verifyEcuPartition(IEcuPartition aEcuPartition, APIOperationStatus aStatusParent) {
		
		// Only the user-mode flag is checked for a partition.
		if (!aEcuPartition.isExecInUserModeValid()) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("execInUserMode", "EcuPartition", getNearestIdentifiableClassNameAndAsPath(aEcuPartition)));
		}
		
	}

	
	@Override
	public void verifyComponentClustering(IComponentClustering aComponentClustering, APIOperationStatus aStatusParent) {
		
		// At least one clustered component is required. Unlike ComponentSeparation there is no
		// upper bound, so any non-empty list passes.
		if (aComponentClustering.getClusteredComponents().size() < 1) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("clusteredComponent", "ComponentClustering", getNearestIdentifiableClassNameAndAsPath(aComponentClustering), "1", Integer.toString(aComponentClustering.getClusteredComponents().size())));
		}
		
	}

	
	@Override
	public void verifyMappingConstraint(IMappingConstraint aMappingConstraint, APIOperationStatus aStatusParent) {
		
		
	}

	
	@Override
	public void verifyComponentSeparation(IComponentSeparation aComponentSeparation, APIOperationStatus aStatusParent) {
		
		// The separation must name exactly two components. The two-sided test is the same as
		// alength != 2, so both one and three components fail.
		int alength = aComponentSeparation.getSeparatedComponents().size();
		if (alength > 2 || alength < 2) {
			// Both bounds are passed as "2", followed by the actual count. With three separated
			// components the arguments end in "2", "2", "3". The count is read again from the list
			// rather than from alength, so the list must not change between the test and the
			// report.
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("separatedComponent", "ComponentSeparation", getNearestIdentifiableClassNameAndAsPath(aComponentSeparation), "2", "2", Integer.toString(aComponentSeparation.getSeparatedComponents().size())));
		}
		
	}

	
	@Override
	public void verifySwcToEcuMappingConstraint(ISwcToEcuMappingConstraint aSwcToEcuMappingConstraint, APIOperationStatus aStatusParent) {
		
		// The constraint type is an attribute check and reports AA3. The component check below is
		// reported separately, even when this one fails.
		if (!aSwcToEcuMappingConstraint.isSwcToEcuMappingConstraintTypeValid()) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swcToEcuMappingConstraintType", "SwcToEcuMappingConstraint", getNearestIdentifiableClassNameAndAsPath(aSwcToEcuMappingConstraint)));
		}
		// The component reference here is reported with RA7, not the RA1 code used for component
		// references elsewhere in this class. Changing the code changes which message the caller
		// sees.
		if (!aSwcToEcuMappingConstraint.isComponentValid()) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("component", "SwcToEcuMappingConstraint", getNearestIdentifiableClassNameAndAsPath(aSwcToEcuMappingConstraint)));
		}
		
	}

	
	@Override
	public void verifyEcuResourceEstimation(IEcuResourceEstimation aEcuResourceEstimation, APIOperationStatus aStatusParent) {
		
		// Only the ECU instance reference is checked for a resource estimation.
		if (!aEcuResourceEstimation.isEcuInstanceValid()) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "EcuResourceEstimation", getNearestIdentifiableClassNameAndAsPath(aEcuResourceEstimation)));
		}
		
	}

	
	@Override
	public void verifyCanFrameTriggering(ICanFrameTriggering aCanFrameTriggering, APIOperationStatus aStatusParent) {
		
		// Only the addressing mode is checked for a frame triggering.
		if (!aCanFrameTriggering.isCanAddressingModeValid()) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canAddressingMode", "CanFrameTriggering", getNearestIdentifiableClassNameAndAsPath(aCanFrameTriggering)));
		}
		
	}

	
	/**
	 * This verifier adds no status for CAN frames or for the cluster, connector and channel types
	 * below.
	 */
	@Override
	public void verifyCanFrame(ICanFrame aCanFrame, APIOperationStatus aStatusParent) {
		
		
	}

	
	@Override
	public void verifyRxIdentifierRange(IRxIdentifierRange aRxIdentifierRange, APIOperationStatus aStatusParent) {
		
		// The lower and upper identifiers are validated separately. No check here compares one
		// against the other.
		if (!aRxIdentifierRange.isLowerCanIdValid()) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("lowerCanId", "RxIdentifierRange", getNearestIdentifiableClassNameAndAsPath(aRxIdentifierRange)));
		}
		if (!aRxIdentifierRange.isUpperCanIdValid()) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperCanId", "RxIdentifierRange", getNearestIdentifiableClassNameAndAsPath(aRxIdentifierRange)));
		}
		
	}

	
	@Override
	public void verifyCanCluster(ICanCluster aCanCluster, APIOperationStatus aStatusParent) {
		
		
	}

	
	@Override
	public void verifyCanCommunicationController(ICanCommunicationController aCanCommunicationController, APIOperationStatus aStatusParent) {
		
		
	}

	
	@Override
	public void verifyAbstractCanCommunicationConnector(IAbstractCanCommunicationConnector aAbstractCanCommunicationConnector, APIOperationStatus aStatusParent) {
		
		
	}

	
	@Override
	public void verifyAbstractCanCommunicationController(IAbstractCanCommunicationController aAbstractCanCommunicationController, APIOperationStatus aStatusParent) {
		
		// Only the attributes reference is checked, and it is reported with RA7. The attributes
		// object itself has its own method below, which adds nothing.
		if (!aAbstractCanCommunicationController.isCanControllerAttributesValid()) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("canControllerAttributes", "AbstractCanCommunicationController", getNearestIdentifiableClassNameAndAsPath(aAbstractCanCommunicationController)));
		}
		
	}

	
	@Override
	public void verifyAbstractCanCommunicationControllerAttributes(IAbstractCanCommunicationControllerAttributes aAbstractCanCommunicationControllerAttributes, APIOperationStatus aStatusParent) {
		
		
	}

	
	@Override
	public void verifyAbstractCanPhysicalChannel(IAbstractCanPhysicalChannel aAbstractCanPhysicalChannel, APIOperationStatus aStatusParent) {
		
		
	}

	
	@Override
	public void verifyCanControllerConfiguration(ICanControllerConfiguration aCanControllerConfiguration, APIOperationStatus aStatusParent) {
		
		// The three timing values are each tested on their own. A configuration with all three
		// invalid adds three AA3 statuses, in the order syncJumpWidth, timeSeg1, timeSeg2.
		if (!aCanControllerConfiguration.isSyncJumpWidthValid()) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncJumpWidth", "CanControllerConfiguration", getNearestIdentifiableClassNameAndAsPath(aCanControllerConfiguration)));
		}
		if (!aCanControllerConfiguration.isTimeSeg1Valid()) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg1", "CanControllerConfiguration", getNearestIdentifiableClassNameAndAsPath(aCanControllerConfiguration)));
		}
		if (!aCanControllerConfiguration.isTimeSeg2Valid()) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg2", "CanControllerConfiguration", getNearestIdentifiableClassNameAndAsPath(aCanControllerConfiguration)));
		}
		
	}

	
	@Override
	public void verifyCanControllerConfigurationRequirements(ICanControllerConfigurationRequirements aCanControllerConfigurationRequirements, APIOperationStatus aStatusParent) {
		
		
	}

	
	@Override
	public void verifyAbstractCanCluster(IAbstractCanCluster aAbstractCanCluster, APIOperationStatus aStatusParent) {
		
		
	}

	
	@Override
	public void verifyCanCommunicationConnector(ICanCommunicationConnector aCanCommunicationConnector, APIOperationStatus aStatusParent) {
		
		
	}

	
	@Override
	public void verifyCanPhysicalChannel(ICanPhysicalChannel aCanPhysicalChannel, APIOperationStatus aStatusParent) {
		
		
	}

	

    /**
     * Checks the five FD timing properties of one CAN controller configuration. Each check is
     * independent, so a single call can add up to five failed statuses, one per invalid property,
     * in the order written here. The configuration must not be null, because its validity getters
     * are called before status is looked at.
     */
    @Override
    public void verifyCanControllerFdConfiguration(ICanControllerFdConfiguration canControllerFdConfiguration, APIOperationStatus status) {
        // A failed check does not end the method; later properties are still checked, so every
        // invalid property is reported together rather than only the first.
        if( !canControllerFdConfiguration.isTxBitRateSwitchValid() ) {
            // A null status is allowed. The validity getters still run, but nothing is recorded,
            // so the caller gets no result from this call. Every check in this class follows the
            // same pattern.
            if( status != null ) {
                // The arguments are the property name, then the element type name, then the class
                // name and path from getNearestIdentifiableClassNameAndAsPath. These names are
                // plain literals and are not derived from the getter, so renaming a property does
                // not change them; update them by hand.
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txBitRateSwitch", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
            }
        }
        if( !canControllerFdConfiguration.isPropSegValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("propSeg", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
            }
        }
        if( !canControllerFdConfiguration.isTimeSeg1Valid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg1", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
            }
        }
        if( !canControllerFdConfiguration.isTimeSeg2Valid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg2", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
            }
        }
        if( !canControllerFdConfiguration.isSyncJumpWidthValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncJumpWidth", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
            }
        }
    }

    /**
     * The body is empty, so this verifier adds no status for a J1939 cluster whatever the base
     * class does. Any property of it counts as passing here.
     */
    @Override
    public void verifyJ1939Cluster(IJ1939Cluster j1939Cluster, APIOperationStatus status) {
    }

    /**
     * Checks the two frame-triggering properties. Each invalid one adds its own status, so a call
     * adds zero, one or two failures.
     */
    @Override
    public void verifyFlexrayFrameTriggering(IFlexrayFrameTriggering flexrayFrameTriggering, APIOperationStatus status) {
        if( !flexrayFrameTriggering.isPayloadPreambleIndicatorValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("payloadPreambleIndicator", "FlexrayFrameTriggering", getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));
            }
        }
        if( !flexrayFrameTriggering.isAllowDynamicLSduLengthValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("allowDynamicLSduLength", "FlexrayFrameTriggering", getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));
            }
        }
    }

    /**
     * Checks slot ID and communication cycle of an absolute timing. The two checks are
     * independent, so both can fail in one call.
     */
    @Override
    public void verifyFlexrayAbsolutelyScheduledTiming(IFlexrayAbsolutelyScheduledTiming flexrayAbsolutelyScheduledTiming, APIOperationStatus status) {
        if( !flexrayAbsolutelyScheduledTiming.isSlotIDValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("slotID", "FlexrayAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
            }
        }
        // This check alone reports RA7_VERIFICATION_FAILED; every other check in this class
        // reports AA3_VERIFICATION_FAILED. Code that groups results by status kind will therefore
        // see this failure apart from the rest.
        if( !flexrayAbsolutelyScheduledTiming.isCommunicationCycleValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle", "FlexrayAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
            }
        }
    }

    /**
     * The body is empty, so this verifier adds no status for a FlexRay frame. Checks on frames
     * come only through their triggerings and timings above.
     */
    @Override
    public void verifyFlexrayFrame(IFlexrayFrame flexrayFrame, APIOperationStatus status) {
    }

    /**
     * Runs 33 single-property checks on a FlexRay cluster. Each property is judged only by its own
     * isXValid getter, and none of these checks compares one property with another. Every invalid
     * property adds one status, so a call can add from zero to 33 failures, always in the order
     * below.
     */
    @Override
    public void verifyFlexrayCluster(IFlexrayCluster flexrayCluster, APIOperationStatus status) {
        // The property names passed below match the getter names without their "is" prefix and
        // "Valid" suffix. Keep that pairing when adding a check, so the reported name points at
        // the right field.
        if( !flexrayCluster.isCycleValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isMinislotActionPointOffsetValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotActionPointOffset", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isMacrotickDurationValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macrotickDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isNetworkManagementVectorLengthValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkManagementVectorLength", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isDynamicSlotIdlePhaseValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicSlotIdlePhase", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isStaticSlotDurationValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("staticSlotDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isSymbolWindowValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindow", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isMaxWithoutClockCorrectionFatalValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionFatal", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isTransmissionStartSequenceDurationValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transmissionStartSequenceDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isMinislotDurationValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isNetworkIdleTimeValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkIdleTime", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isListenNoiseValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("listenNoise", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isCasRxLowMaxValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("casRxLowMax", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isMacroPerCycleValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macroPerCycle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isNumberOfStaticSlotsValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfStaticSlots", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isColdStartAttemptsValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("coldStartAttempts", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isPayloadLengthStaticValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("payloadLengthStatic", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isNumberOfMinislotsValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfMinislots", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isMaxWithoutClockCorrectionPassiveValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionPassive", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isActionPointOffsetValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("actionPointOffset", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        // The reported property name here is "bit", as the getter name isBitValid gives it.
        if( !flexrayCluster.isBitValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bit", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isWakeupRxIdleValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxIdle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isIgnoreAfterTxValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ignoreAfterTx", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isWakeupTxIdleValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxIdle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isDetectNitErrorValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("detectNitError", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isSafetyMarginValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("safetyMargin", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isWakeupTxActiveValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxActive", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isOffsetCorrectionStartValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("offsetCorrectionStart", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isWakeupRxLowValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxLow", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isSymbolWindowActionPointOffsetValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindowActionPointOffset", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        // cycleCountMax and syncFrameIdCountMax are checked on their own here, like every other
        // cluster property. Any limit one places on another is not enforced in this method.
        if( !flexrayCluster.isCycleCountMaxValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCountMax", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isSyncFrameIdCountMaxValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncFrameIdCountMax", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
        if( !flexrayCluster.isWakeupRxWindowValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxWindow", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
            }
        }
    }

    /**
     * Runs 14 single-property checks on a FlexRay communication controller. Each invalid property
     * adds one status, so a call adds from zero to 14 failures, in the order listed.
     */
    @Override
    public void verifyFlexrayCommunicationController(IFlexrayCommunicationController flexrayCommunicationController, APIOperationStatus status) {
        if( !flexrayCommunicationController.isMicroPerCycleValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("microPerCycle", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }
        // keySlotUsedForStartUp, keySlotUsedForSync and keySlotOnlyEnabled are each checked
        // separately (the last one further down), so a controller can fail any mix of the three in
        // one call.
        if( !flexrayCommunicationController.isKeySlotUsedForStartUpValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotUsedForStartUp", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }
        if( !flexrayCommunicationController.isKeySlotUsedForSyncValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotUsedForSync", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }
        if( !flexrayCommunicationController.isClusterDriftDampingValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("clusterDriftDamping", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }
        if( !flexrayCommunicationController.isAcceptedStartupRangeValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("acceptedStartupRange", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }
        // The reported name keeps the upper-case "TX" of the getter, so it reads "latestTX".
        if( !flexrayCommunicationController.isLatestTXValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("latestTX", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }
        if( !flexrayCommunicationController.isListenTimeoutValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("listenTimeout", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }
        if( !flexrayCommunicationController.isAllowHaltDueToClockValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("allowHaltDueToClock", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }
        if( !flexrayCommunicationController.isMaximumDynamicPayloadLengthValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumDynamicPayloadLength", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }
        if( !flexrayCommunicationController.isWakeUpPatternValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpPattern", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }
        if( !flexrayCommunicationController.isDecodingCorrectionValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("decodingCorrection", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }
        if( !flexrayCommunicationController.isOffsetCorrectionOutValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("offsetCorrectionOut", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }
        if( !flexrayCommunicationController.isRateCorrectionOutValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rateCorrectionOut", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }
        if( !flexrayCommunicationController.isKeySlotOnlyEnabledValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotOnlyEnabled", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }
    }

    /**
     * A physical channel has only its channel name checked, so a call adds at most one status.
     */
    @Override
    public void verifyFlexrayPhysicalChannel(IFlexrayPhysicalChannel flexrayPhysicalChannel, APIOperationStatus status) {
        if( !flexrayPhysicalChannel.isChannelNameValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelName", "FlexrayPhysicalChannel", getNearestIdentifiableClassNameAndAsPath(flexrayPhysicalChannel)));
            }
        }
    }

    /**
     * A communication connector has only its wake-up channel checked, so a call adds at most one
     * status. As in every method here, the connector must not be null even when status is null.
     */
    @Override
    public void verifyFlexrayCommunicationConnector(IFlexrayCommunicationConnector flexrayCommunicationConnector, APIOperationStatus status) {
        if( !flexrayCommunicationConnector.isWakeUpChannelValid() ) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpChannel", "FlexrayCommunicationConnector", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationConnector)));
            }
        }
    }

 
  /**
   * A FIFO configuration needs all six attributes valid and at least two FIFO ranges. Every rule
   * is checked even after an earlier one has failed.
   */
  @Override
  public void verifyFlexrayFifoConfiguration(IFlexrayFifoConfiguration flexrayFifoConfiguration, APIOperationStatus status) {
    if (!flexrayFifoConfiguration.isMsgIdMatchValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("msgIdMatch","FlexrayFifoConfiguration",getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
    }
    if (!flexrayFifoConfiguration.isMsgIdMaskValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("msgIdMask","FlexrayFifoConfiguration",getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
    }
    if (!flexrayFifoConfiguration.isAdmitWithoutMessageIdValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("admitWithoutMessageId","FlexrayFifoConfiguration",getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
    }
    if (!flexrayFifoConfiguration.isBaseCycleValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseCycle","FlexrayFifoConfiguration",getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
    }
    if (!flexrayFifoConfiguration.isCycleRepetitionValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleRepetition","FlexrayFifoConfiguration",getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
    }
    if (!flexrayFifoConfiguration.isFifoDepthValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fifoDepth","FlexrayFifoConfiguration",getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
    }
    // Only a lower bound applies, so RA9A gets the minimum "2" and the actual count. One range, or
    // none, fails.
    if (!(2<=flexrayFifoConfiguration.getFifoRanges().size())) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("fifoRange","FlexrayFifoConfiguration",getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration),"2",Integer.toString(flexrayFifoConfiguration.getFifoRanges().size())));
    }
  }
  /**
   * Each bound is validated on its own. This method does not compare rangeMin with rangeMax.
   */
  @Override
  public void verifyFlexrayFifoRange(IFlexrayFifoRange flexrayFifoRange, APIOperationStatus status) {
    if (!flexrayFifoRange.isRangeMinValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rangeMin","FlexrayFifoRange",getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange)));
    }
    if (!flexrayFifoRange.isRangeMaxValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rangeMax","FlexrayFifoRange",getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange)));
    }
  }
  /**
   * A schedule table needs at least one entry. An empty table is reported with minimum "1" and
   * actual "0".
   */
  @Override
  public void verifyLinScheduleTable(ILinScheduleTable linScheduleTable, APIOperationStatus status) {
    if (!(1<=linScheduleTable.getTableEntrys().size())) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tableEntry","LinScheduleTable",getNearestIdentifiableClassNameAndAsPath(linScheduleTable),"1",Integer.toString(linScheduleTable.getTableEntrys().size())));
    }
  }
  @Override
  public void verifyLinFrameTriggering(ILinFrameTriggering linFrameTriggering, APIOperationStatus status) {
    if (!linFrameTriggering.isLinChecksumValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("linChecksum","LinFrameTriggering",getNearestIdentifiableClassNameAndAsPath(linFrameTriggering)));
    }
  }
  /**
   * A free-format payload must hold exactly 8 bytes.
   */
  @Override
  public void verifyFreeFormat(IFreeFormat freeFormat, APIOperationStatus status) {
    // getByteValues() must not return null, because its length is read directly. A null array ends
    // the check with a NullPointerException instead of a status entry.
    int size=freeFormat.getByteValues().length;
    // Both bounds are 8, so 7 or 9 bytes fail. AA1 gets min "8", max "8" and the actual length.
    if (!(8<=size&&8>=size)) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("byteValue","FreeFormat",getNearestIdentifiableClassNameAndAsPath(freeFormat),"8","8",Integer.toString(size)));
    }
  }
  /**
   * This failure is reported with RA1, which carries no counts, unlike the multiplicity checks.
   */
  @Override
  public void verifyApplicationEntry(IApplicationEntry applicationEntry, APIOperationStatus status) {
    if (!applicationEntry.isFrameTriggeringValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frameTriggering","ApplicationEntry",getNearestIdentifiableClassNameAndAsPath(applicationEntry)));
    }
  }
  @Override
  public void verifyScheduleTableEntry(IScheduleTableEntry scheduleTableEntry, APIOperationStatus status) {
    if (!scheduleTableEntry.isDelayValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("delay","ScheduleTableEntry",getNearestIdentifiableClassNameAndAsPath(scheduleTableEntry)));
    }
    if (!scheduleTableEntry.isPositionInTableValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("positionInTable","ScheduleTableEntry",getNearestIdentifiableClassNameAndAsPath(scheduleTableEntry)));
    }
  }
  @Override
  public void verifyAssignFrameId(IAssignFrameId assignFrameId, APIOperationStatus status) {
    if (!assignFrameId.isAssignedFrameTriggeringValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedFrameTriggering","AssignFrameId",getNearestIdentifiableClassNameAndAsPath(assignFrameId)));
    }
  }
  @Override
  public void verifyLinConfigurationEntry(ILinConfigurationEntry linConfigurationEntry, APIOperationStatus status) {
    if (!linConfigurationEntry.isAssignedControllerValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedController","LinConfigurationEntry",getNearestIdentifiableClassNameAndAsPath(linConfigurationEntry)));
    }
  }
  @Override
  public void verifyLinErrorResponse(ILinErrorResponse linErrorResponse, APIOperationStatus status) {
    if (!linErrorResponse.isResponseErrorPositionValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseErrorPosition","LinErrorResponse",getNearestIdentifiableClassNameAndAsPath(linErrorResponse)));
    }
    if (!linErrorResponse.isFrameTriggeringValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frameTriggering","LinErrorResponse",getNearestIdentifiableClassNameAndAsPath(linErrorResponse)));
    }
  }
  @Override
  public void verifyAssignFrameIdRange(IAssignFrameIdRange assignFrameIdRange, APIOperationStatus status) {
    if (!assignFrameIdRange.isStartIndexValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("startIndex","AssignFrameIdRange",getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange)));
    }
    // A size is never below 0, so only more than four frame PIDs can fail. For example, 5 PIDs are
    // reported as min "0", max "4", actual "5".
    int size=assignFrameIdRange.getFramePids().size();
    if (!(0<=size&&4>=size)) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("framePid","AssignFrameIdRange",getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange),"0","4",Integer.toString(assignFrameIdRange.getFramePids().size())));
    }
  }
  @Override
  public void verifyAssignNad(IAssignNad assignNad, APIOperationStatus status) {
    if (!assignNad.isNewNadValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("newNad","AssignNad",getNearestIdentifiableClassNameAndAsPath(assignNad)));
    }
  }
  /**
   * All five attributes are checked independently, so one element can produce up to five entries.
   */
  @Override
  public void verifyConditionalChangeNad(IConditionalChangeNad conditionalChangeNad, APIOperationStatus status) {
    if (!conditionalChangeNad.isByteValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("_byte","ConditionalChangeNad",getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
    }
    if (!conditionalChangeNad.isMaskValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("mask","ConditionalChangeNad",getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
    }
    if (!conditionalChangeNad.isInvertValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("invert","ConditionalChangeNad",getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
    }
    if (!conditionalChangeNad.isIdValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id","ConditionalChangeNad",getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
    }
    if (!conditionalChangeNad.isNewNadValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("newNad","ConditionalChangeNad",getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
    }
  }
  /**
   * A data dump entry must hold exactly 5 bytes. As in the free-format check, getByteValues() must
   * not return null.
   */
  @Override
  public void verifyDataDumpEntry(IDataDumpEntry dataDumpEntry, APIOperationStatus status) {
    int size=dataDumpEntry.getByteValues().length;
    // Both bounds are 5, so 4 or 6 bytes fail with min "5", max "5" and the actual length.
    if (!(5<=size&&5>=size)) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("byteValue","DataDumpEntry",getNearestIdentifiableClassNameAndAsPath(dataDumpEntry),"5","5",Integer.toString(size)));
    }
  }
  /**
   * The empty body means this verifier reports nothing for a free-format entry.
   */
  @Override
  public void verifyFreeFormatEntry(IFreeFormatEntry freeFormatEntry, APIOperationStatus status) {
  }
  /**
   * An event-triggered frame must list at least one unconditional frame. RA2A gets the minimum "1"
   * and the actual count.
   */
  @Override
  public void verifyLinEventTriggeredFrame(ILinEventTriggeredFrame linEventTriggeredFrame, APIOperationStatus status) {
    if (!(1<=linEventTriggeredFrame.getLinUnconditionalFrames().size())) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("linUnconditionalFrame","LinEventTriggeredFrame",getNearestIdentifiableClassNameAndAsPath(linEventTriggeredFrame),"1",Integer.toString(linEventTriggeredFrame.getLinUnconditionalFrames().size())));
    }
  }
  /**
   * No rule is checked for a plain LIN frame here.
   */
  @Override
  public void verifyLinFrame(ILinFrame linFrame, APIOperationStatus status) {
  }
  /**
   * No rule is checked for an unconditional frame here. Its use inside event-triggered frames is
   * counted by verifyLinEventTriggeredFrame.
   */
  @Override
  public void verifyLinUnconditionalFrame(ILinUnconditionalFrame linUnconditionalFrame, APIOperationStatus status) {
  }
  /**
   * A sporadic frame must substitute at least one frame. None is reported as minimum "1", actual
   * "0".
   */
  @Override
  public void verifyLinSporadicFrame(ILinSporadicFrame linSporadicFrame, APIOperationStatus status) {
    if (!(1<=linSporadicFrame.getSubstitutedFrames().size())) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("substitutedFrame","LinSporadicFrame",getNearestIdentifiableClassNameAndAsPath(linSporadicFrame),"1",Integer.toString(linSporadicFrame.getSubstitutedFrames().size())));
    }
  }
  /**
   * The empty body means nothing is reported for a save-configuration entry.
   */
  @Override
  public void verifySaveConfigurationEntry(ISaveConfigurationEntry saveConfigurationEntry, APIOperationStatus status) {
  }
  @Override
  public void verifyUnassignFrameId(IUnassignFrameId unassignFrameId, APIOperationStatus status) {
    if (!unassignFrameId.isUnassignedFrameTriggeringValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("unassignedFrameTriggering","UnassignFrameId",getNearestIdentifiableClassNameAndAsPath(unassignFrameId)));
    }
  }
  /**
   * Index and pid are checked separately, so a bad index does not hide a bad pid.
   */
  @Override
  public void verifyFramePid(IFramePid framePid, APIOperationStatus status) {
    if (!framePid.isIndexValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index","FramePid",getNearestIdentifiableClassNameAndAsPath(framePid)));
    }
    if (!framePid.isPidValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pid","FramePid",getNearestIdentifiableClassNameAndAsPath(framePid)));
    }
  }
  /**
   * No rule is checked for a cluster here.
   */
  @Override
  public void verifyLinCluster(ILinCluster linCluster, APIOperationStatus status) {
  }
  /**
   * No rule is checked for a master here. Controller-level rules are in
   * verifyLinCommunicationController.
   */
  @Override
  public void verifyLinMaster(ILinMaster linMaster, APIOperationStatus status) {
  }
  /**
   * Each identity attribute is checked separately, so a slave with several bad values gets one
   * entry per value.
   */
  @Override
  public void verifyLinSlave(ILinSlave linSlave, APIOperationStatus status) {
    if (!linSlave.isConfiguredNadValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configuredNad","LinSlave",getNearestIdentifiableClassNameAndAsPath(linSlave)));
    }
    if (!linSlave.isSupplierIdValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supplierId","LinSlave",getNearestIdentifiableClassNameAndAsPath(linSlave)));
    }
    if (!linSlave.isFunctionIdValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId","LinSlave",getNearestIdentifiableClassNameAndAsPath(linSlave)));
    }
    if (!linSlave.isVariantIdValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("variantId","LinSlave",getNearestIdentifiableClassNameAndAsPath(linSlave)));
    }
    // The error response is reported with RA7, the only use of that status in this class.
    if (!linSlave.isLinErrorResponseValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("linErrorResponse","LinSlave",getNearestIdentifiableClassNameAndAsPath(linSlave)));
    }
  }
  @Override
  public void verifyLinCommunicationController(ILinCommunicationController linCommunicationController, APIOperationStatus status) {
    if (!linCommunicationController.isProtocolVersionValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolVersion","LinCommunicationController",getNearestIdentifiableClassNameAndAsPath(linCommunicationController)));
    }
  }
  /**
   * No rule is checked for a connector here.
   */
  @Override
  public void verifyLinCommunicationConnector(ILinCommunicationConnector linCommunicationConnector, APIOperationStatus status) {
  }
  @Override
  public void verifyLinConfigurableFrame(ILinConfigurableFrame linConfigurableFrame, APIOperationStatus status) {
    if (!linConfigurableFrame.isFrameValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame","LinConfigurableFrame",getNearestIdentifiableClassNameAndAsPath(linConfigurableFrame)));
    }
  }
  /**
   * No rule is checked for a physical channel here.
   */
  @Override
  public void verifyLinPhysicalChannel(ILinPhysicalChannel linPhysicalChannel, APIOperationStatus status) {
  }
  /**
   * Both index and frame are checked. A bad index does not skip the frame check.
   */
  @Override
  public void verifyLinOrderedConfigurableFrame(ILinOrderedConfigurableFrame linOrderedConfigurableFrame, APIOperationStatus status) {
    if (!linOrderedConfigurableFrame.isIndexValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index","LinOrderedConfigurableFrame",getNearestIdentifiableClassNameAndAsPath(linOrderedConfigurableFrame)));
    }
    if (!linOrderedConfigurableFrame.isFrameValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame","LinOrderedConfigurableFrame",getNearestIdentifiableClassNameAndAsPath(linOrderedConfigurableFrame)));
    }
  }

  /**
   * Each check runs on its own, so a config with several invalid attributes adds one entry per
   * failing attribute, in the order written here. The validity getter is called before status is
   * tested, so it runs even when status is null. A null aLinSlaveConfig throws
   * NullPointerException at the first getter.
   */
  @Override
  public void verifyLinSlaveConfig(final ILinSlaveConfig aLinSlaveConfig, APIOperationStatus status) {
    // AA3: attribute 'configuredNad'
    if (!aLinSlaveConfig.isConfiguredNadValid() && (status != null)) {
      // The class string is the interface name without its leading "I": ILinSlaveConfig gives
      // "LinSlaveConfig". The attribute string is the name in the matching getter, here
      // isConfiguredNadValid.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(/* attribute */ "configuredNad",/* class */ "LinSlaveConfig",/* context */ getNearestIdentifiableClassNameAndAsPath(aLinSlaveConfig)));
    }
    // AA3: attribute 'functionId'
    if (!aLinSlaveConfig.isFunctionIdValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(/* attribute */ "functionId",/* class */ "LinSlaveConfig",/* context */ getNearestIdentifiableClassNameAndAsPath(aLinSlaveConfig)));
    }
    // AA3: attribute 'supplierId'
    if (!aLinSlaveConfig.isSupplierIdValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(/* attribute */ "supplierId",/* class */ "LinSlaveConfig",/* context */ getNearestIdentifiableClassNameAndAsPath(aLinSlaveConfig)));
    }
    // AA3: attribute 'variantId'
    if (!aLinSlaveConfig.isVariantIdValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(/* attribute */ "variantId",/* class */ "LinSlaveConfig",/* context */ getNearestIdentifiableClassNameAndAsPath(aLinSlaveConfig)));
    }
  }

  /**
   * Checks the byte value and the position independently. An element with both invalid adds two
   * AA3 entries, byte value first.
   */
  @Override
  public void verifyDefaultValueElement(final IDefaultValueElement aDefaultValueElement, APIOperationStatus status) {
    // AA3: attribute 'elementByteValue'
    if (!aDefaultValueElement.isElementByteValueValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(/* attribute */ "elementByteValue",/* class */ "DefaultValueElement",/* context */ getNearestIdentifiableClassNameAndAsPath(aDefaultValueElement)));
    }
    // AA3: attribute 'elementPosition'
    if (!aDefaultValueElement.isElementPositionValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(/* attribute */ "elementPosition",/* class */ "DefaultValueElement",/* context */ getNearestIdentifiableClassNameAndAsPath(aDefaultValueElement)));
    }
  }

  /**
   * Both frame references are checked separately. A mapping with neither reference valid adds two
   * RA1 entries, targetFrame first.
   */
  @Override
  public void verifyFrameMapping(final IFrameMapping aFrameMapping, APIOperationStatus status) {
    // RA1: reference 'targetFrame'
    if (!aFrameMapping.isTargetFrameValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(/* reference */ "targetFrame",/* class */ "FrameMapping",/* context */ getNearestIdentifiableClassNameAndAsPath(aFrameMapping)));
    }
    // RA1: reference 'sourceFrame'
    if (!aFrameMapping.isSourceFrameValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(/* reference */ "sourceFrame",/* class */ "FrameMapping",/* context */ getNearestIdentifiableClassNameAndAsPath(aFrameMapping)));
    }
  }

  @Override
  public void verifyGateway(final IGateway aGateway, APIOperationStatus status) {
    // RA1: reference 'ecu'
    if (!aGateway.isEcuValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(/* reference */ "ecu",/* class */ "Gateway",/* context */ getNearestIdentifiableClassNameAndAsPath(aGateway)));
    }
  }

  @Override
  public void verifyIPduMapping(final IIPduMapping aIPduMapping, APIOperationStatus status) {
    // RA1: reference 'sourceIPdu'
    if (!aIPduMapping.isSourceIPduValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(/* reference */ "sourceIPdu",/* class */ "IPduMapping",/* context */ getNearestIdentifiableClassNameAndAsPath(aIPduMapping)));
    }
    // RA7: reference 'targetIPdu'
    if (!aIPduMapping.isTargetIPduValid() && (status != null)) {
      // Unlike sourceIPdu above, a failing targetIPdu is reported through RA7_VERIFICATION_FAILED.
      // An IPduMapping with both references invalid therefore adds one RA1 entry and one RA7
      // entry.
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(/* reference */ "targetIPdu",/* class */ "IPduMapping",/* context */ getNearestIdentifiableClassNameAndAsPath(aIPduMapping)));
    }
  }

  /**
   * Checks only the size of the element list. The elements themselves are handled by
   * verifyDefaultValueElement.
   */
  @Override
  public void verifyPduMappingDefaultValue(final IPduMappingDefaultValue aPduMappingDefaultValue, APIOperationStatus status) {
    // RA9A: at least one 'defaultValueElement'
    if ((aPduMappingDefaultValue.getDefaultValueElements().size() < 1 /* minCount */ ) && (status != null)) {
      // Only an empty list fails, because the test is size < 1. If the list is not changed between
      // the two size() calls, the reported count is always "0", passed after the minimum "1".
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(/* collectionComposition */ "defaultValueElement",/* class */ "PduMappingDefaultValue",/* context */ getNearestIdentifiableClassNameAndAsPath(aPduMappingDefaultValue),"1",Integer.toString(aPduMappingDefaultValue.getDefaultValueElements().size())));
    }
  }

  @Override
  public void verifyTargetIPduRef(final ITargetIPduRef aTargetIPduRef, APIOperationStatus status) {
    // RA1: reference 'targetIPdu'
    if (!aTargetIPduRef.isTargetIPduValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(/* reference */ "targetIPdu",/* class */ "TargetIPduRef",/* context */ getNearestIdentifiableClassNameAndAsPath(aTargetIPduRef)));
    }
  }

  @Override
  public void verifyISignalMapping(final IISignalMapping aISignalMapping, APIOperationStatus status) {
    // RA1: reference 'sourceSignal'
    if (!aISignalMapping.isSourceSignalValid() && (status != null)) {
      // The class string is "ISignalMapping", from IISignalMapping with one "I" removed.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(/* reference */ "sourceSignal",/* class */ "ISignalMapping",/* context */ getNearestIdentifiableClassNameAndAsPath(aISignalMapping)));
    }
    // RA1: reference 'targetSignal'
    if (!aISignalMapping.isTargetSignalValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(/* reference */ "targetSignal",/* class */ "ISignalMapping",/* context */ getNearestIdentifiableClassNameAndAsPath(aISignalMapping)));
    }
  }

  @Override
  public void verifyDcmIPdu(final IDcmIPdu aDcmIPdu, APIOperationStatus status) {
    // AA3: attribute 'diagPduType'
    if (!aDcmIPdu.isDiagPduTypeValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(/* attribute */ "diagPduType",/* class */ "DcmIPdu",/* context */ getNearestIdentifiableClassNameAndAsPath(aDcmIPdu)));
    }
  }

  /**
   * This override performs no check and never touches status, whatever aIPdu holds.
   */
  @Override
  public void verifyIPdu(final IIPdu aIPdu, APIOperationStatus status) {
  }

  /**
   * Performs no check; status is left unchanged for every IPdu.
   */
  @Override
  public void verifyPdu(final IPdu aPdu, APIOperationStatus status) {
  }

  /**
   * Checks only that at least one alternative exists. Each alternative's own attributes are
   * handled by verifyDynamicPartAlternative.
   */
  @Override
  public void verifyDynamicPart(final IDynamicPart aDynamicPart, APIOperationStatus status) {
    // RA9A: at least one 'dynamicPartAlternative'
    if ((aDynamicPart.getDynamicPartAlternatives().size() < 1 /* minCount */ ) && (status != null)) {
      // An empty list of alternatives is the only failing case. The count passed after "1" is read
      // again here, so it is "0" unless the list changed in between.
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(/* collectionComposition */ "dynamicPartAlternative",/* class */ "DynamicPart",/* context */ getNearestIdentifiableClassNameAndAsPath(aDynamicPart),"1",Integer.toString(aDynamicPart.getDynamicPartAlternatives().size())));
    }
  }

  @Override
  public void verifyMultiplexedPart(final IMultiplexedPart aMultiplexedPart, APIOperationStatus status) {
    // RA9A: at least one 'segmentPosition'
    if ((aMultiplexedPart.getSegmentPositions().size() < 1 /* minCount */ ) && (status != null)) {
      // The rule matches the one in verifyDynamicPart: zero segment positions adds an RA9A entry
      // with minimum "1" and the current count; one or more adds nothing.
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(/* collectionComposition */ "segmentPosition",/* class */ "MultiplexedPart",/* context */ getNearestIdentifiableClassNameAndAsPath(aMultiplexedPart),"1",Integer.toString(aMultiplexedPart.getSegmentPositions().size())));
    }
  }

  /**
   * No check is made for IIPduTiming; nothing is reported.
   */
  @Override
  public void verifyIPduTiming(final IIPduTiming aIPduTiming, APIOperationStatus status) {
  }

  /**
   * No check is made for IISignalToIPduMapping; status stays unchanged.
   */
  @Override
  public void verifyISignalToIPduMapping(final IISignalToIPduMapping aISignalToIPduMapping, APIOperationStatus status) {
  }

  /**
   * Runs two attribute checks and then the systemSignal reference check. An ISignal can add up to
   * three entries, in this order.
   */
  @Override
  public void verifyISignal(final IISignal aISignal, APIOperationStatus status) {
    // AA3: attribute 'length'
    if (!aISignal.isLengthValid() && (status != null)) {
      // Dropping the leading "I" from IISignal leaves "ISignal", so this class string still begins
      // with "I".
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(/* attribute */ "length",/* class */ "ISignal",/* context */ getNearestIdentifiableClassNameAndAsPath(aISignal)));
    }
    // AA3: attribute 'dataTypePolicy'
    if (!aISignal.isDataTypePolicyValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(/* attribute */ "dataTypePolicy",/* class */ "ISignal",/* context */ getNearestIdentifiableClassNameAndAsPath(aISignal)));
    }
    // RA1: reference 'systemSignal'
    if (!aISignal.isSystemSignalValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(/* reference */ "systemSignal",/* class */ "ISignal",/* context */ getNearestIdentifiableClassNameAndAsPath(aISignal)));
    }
  }

  /**
   * frameLength is the only check made for a Frame; its PDU mappings are checked in
   * verifyPduToFrameMapping.
   */
  @Override
  public void verifyFrame(final IFrame aFrame, APIOperationStatus status) {
    // AA3: attribute 'frameLength'
    if (!aFrame.isFrameLengthValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(/* attribute */ "frameLength",/* class */ "Frame",/* context */ getNearestIdentifiableClassNameAndAsPath(aFrame)));
    }
  }

  /**
   * Runs two attribute checks and then the pdu reference check. A mapping can add up to three
   * entries: two AA3 entries followed by one RA1 entry.
   */
  @Override
  public void verifyPduToFrameMapping(final IPduToFrameMapping aPduToFrameMapping, APIOperationStatus status) {
    // AA3: attribute 'startPosition'
    if (!aPduToFrameMapping.isStartPositionValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(/* attribute */ "startPosition",/* class */ "PduToFrameMapping",/* context */ getNearestIdentifiableClassNameAndAsPath(aPduToFrameMapping)));
    }
    // AA3: attribute 'packingByteOrder'
    if (!aPduToFrameMapping.isPackingByteOrderValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(/* attribute */ "packingByteOrder",/* class */ "PduToFrameMapping",/* context */ getNearestIdentifiableClassNameAndAsPath(aPduToFrameMapping)));
    }
    // RA1: reference 'pdu'
    if (!aPduToFrameMapping.isPduValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(/* reference */ "pdu",/* class */ "PduToFrameMapping",/* context */ getNearestIdentifiableClassNameAndAsPath(aPduToFrameMapping)));
    }
  }

  @Override
  public void verifyFramePort(final IFramePort aFramePort, APIOperationStatus status) {
  }

  @Override
  public void verifyIPduPort(final IIPduPort aIPduPort, APIOperationStatus status) {
  }

  @Override
  public void verifyISignalTriggering(final IISignalTriggering aISignalTriggering, APIOperationStatus status) {
  }

  /**
   * No check is made here for IMultiplexedIPdu. Its parts are checked through verifyStaticPart,
   * verifyDynamicPart and verifyMultiplexedPart.
   */
  @Override
  public void verifyMultiplexedIPdu(final IMultiplexedIPdu aMultiplexedIPdu, APIOperationStatus status) {
  }

  @Override
  public void verifyStaticPart(final IStaticPart aStaticPart, APIOperationStatus status) {
    // RA1: reference 'iPdu'
    if (!aStaticPart.isIPduValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(/* reference */ "iPdu",/* class */ "StaticPart",/* context */ getNearestIdentifiableClassNameAndAsPath(aStaticPart)));
    }
  }

  @Override
  public void verifyNmPdu(final INmPdu aNmPdu, APIOperationStatus status) {
  }

  @Override
  public void verifyNPdu(final INPdu aNPdu, APIOperationStatus status) {
  }

  @Override
  public void verifySystemSignal(final ISystemSignal aSystemSignal, APIOperationStatus status) {
    // AA3: attribute 'dynamicLength'
    if (!aSystemSignal.isDynamicLengthValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(/* attribute */ "dynamicLength",/* class */ "SystemSignal",/* context */ getNearestIdentifiableClassNameAndAsPath(aSystemSignal)));
    }
  }

  /**
   * No check is made for ISystemSignalGroup, while verifyISignalGroup does check its
   * systemSignalGroup reference.
   */
  @Override
  public void verifySystemSignalGroup(final ISystemSignalGroup aSystemSignalGroup, APIOperationStatus status) {
  }

  @Override
  public void verifyFrameTriggering(final IFrameTriggering aFrameTriggering, APIOperationStatus status) {
    // RA1: reference 'frame'
    if (!aFrameTriggering.isFrameValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(/* reference */ "frame",/* class */ "FrameTriggering",/* context */ getNearestIdentifiableClassNameAndAsPath(aFrameTriggering)));
    }
  }

  /**
   * Runs three attribute checks in a fixed order: length, position, byte order. Each failure adds
   * its own AA3 entry, so one segment can add up to three.
   */
  @Override
  public void verifySegmentPosition(final ISegmentPosition aSegmentPosition, APIOperationStatus status) {
    // AA3: attribute 'segmentLength'
    if (!aSegmentPosition.isSegmentLengthValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(/* attribute */ "segmentLength",/* class */ "SegmentPosition",/* context */ getNearestIdentifiableClassNameAndAsPath(aSegmentPosition)));
    }
    // AA3: attribute 'segmentPosition'
    if (!aSegmentPosition.isSegmentPositionValid() && (status != null)) {
      // The attribute string "segmentPosition" comes from isSegmentPositionValid. It differs only
      // in case from the class string "SegmentPosition" passed next.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(/* attribute */ "segmentPosition",/* class */ "SegmentPosition",/* context */ getNearestIdentifiableClassNameAndAsPath(aSegmentPosition)));
    }
    // AA3: attribute 'segmentByteOrder'
    if (!aSegmentPosition.isSegmentByteOrderValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(/* attribute */ "segmentByteOrder",/* class */ "SegmentPosition",/* context */ getNearestIdentifiableClassNameAndAsPath(aSegmentPosition)));
    }
  }

  /**
   * Runs two attribute checks and then the iPdu reference check. Up to three entries can be added,
   * with AA3 entries before the RA1 entry.
   */
  @Override
  public void verifyDynamicPartAlternative(final IDynamicPartAlternative aDynamicPartAlternative, APIOperationStatus status) {
    // AA3: attribute 'selectorFieldCode'
    if (!aDynamicPartAlternative.isSelectorFieldCodeValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(/* attribute */ "selectorFieldCode",/* class */ "DynamicPartAlternative",/* context */ getNearestIdentifiableClassNameAndAsPath(aDynamicPartAlternative)));
    }
    // AA3: attribute 'initialDynamicPart'
    if (!aDynamicPartAlternative.isInitialDynamicPartValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(/* attribute */ "initialDynamicPart",/* class */ "DynamicPartAlternative",/* context */ getNearestIdentifiableClassNameAndAsPath(aDynamicPartAlternative)));
    }
    // RA1: reference 'iPdu'
    if (!aDynamicPartAlternative.isIPduValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(/* reference */ "iPdu",/* class */ "DynamicPartAlternative",/* context */ getNearestIdentifiableClassNameAndAsPath(aDynamicPartAlternative)));
    }
  }

  @Override
  public void verifyISignalIPdu(final IISignalIPdu aISignalIPdu, APIOperationStatus status) {
    // AA3: attribute 'unusedBitPattern'
    if (!aISignalIPdu.isUnusedBitPatternValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(/* attribute */ "unusedBitPattern",/* class */ "ISignalIPdu",/* context */ getNearestIdentifiableClassNameAndAsPath(aISignalIPdu)));
    }
  }

  /**
   * Unlike the other collection checks, this one has an upper bound as well as a lower bound.
   */
  @Override
  public void verifySignalIPduReplication(final ISignalIPduReplication aSignalIPduReplication, APIOperationStatus status) {
    // The count is read once and tested against both bounds. The accepted range is 1 to 2
    // inclusive: a list of 1 or 2 replica PDUs passes, while 0 or 3 entries fail and add a single
    // RA2B entry.
    final int listSize_replicaPdus_1 = aSignalIPduReplication.getReplicaPduss().size();
    // RA2B: between one and two 'replicaPdus'
    if ((!((listSize_replicaPdus_1 <= 2 /* maxCount */ ) && (listSize_replicaPdus_1 >= 1 /* minCount */ ))) && (status != null)) {
      // The trailing arguments are the minimum "1", the maximum "2" and the count read again from
      // getReplicaPduss(). For example, a list of three entries yields "1", "2", "3".
      status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED(/* redefineableCollectionAsComposition */ "replicaPdus",/* class */ "SignalIPduReplication",/* context */ getNearestIdentifiableClassNameAndAsPath(aSignalIPduReplication),"1","2",Integer.toString(aSignalIPduReplication.getReplicaPduss().size())));
    }
  }

  @Override
  public void verifyISignalGroup(final IISignalGroup aISignalGroup, APIOperationStatus status) {
    // RA1: reference 'systemSignalGroup'
    if (!aISignalGroup.isSystemSignalGroupValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(/* reference */ "systemSignalGroup",/* class */ "ISignalGroup",/* context */ getNearestIdentifiableClassNameAndAsPath(aISignalGroup)));
    }
  }

  /**
   * No check is made for ISignalIPduCounter; nothing is reported.
   */
  @Override
  public void verifySignalIPduCounter(final ISignalIPduCounter aSignalIPduCounter, APIOperationStatus status) {
  }

  @Override
  public void verifyISignalPort(final IISignalPort aISignalPort, APIOperationStatus status) {
  }

  /**
   * Both mode and direction are checked here. verifyPdurIPduGroup below checks only
   * communicationMode.
   */
  @Override
  public void verifyISignalIPduGroup(final IISignalIPduGroup aISignalIPduGroup, APIOperationStatus status) {
    // AA3: attribute 'communicationMode'
    if (!aISignalIPduGroup.isCommunicationModeValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(/* attribute */ "communicationMode",/* class */ "ISignalIPduGroup",/* context */ getNearestIdentifiableClassNameAndAsPath(aISignalIPduGroup)));
    }
    // AA3: attribute 'communicationDirection'
    if (!aISignalIPduGroup.isCommunicationDirectionValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(/* attribute */ "communicationDirection",/* class */ "ISignalIPduGroup",/* context */ getNearestIdentifiableClassNameAndAsPath(aISignalIPduGroup)));
    }
  }

  /**
   * Only communicationMode is checked. A PdurIPduGroup adds at most one entry.
   */
  @Override
  public void verifyPdurIPduGroup(final IPdurIPduGroup aPdurIPduGroup, APIOperationStatus status) {
    // AA3: attribute 'communicationMode'
    if (!aPdurIPduGroup.isCommunicationModeValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(/* attribute */ "communicationMode",/* class */ "PdurIPduGroup",/* context */ getNearestIdentifiableClassNameAndAsPath(aPdurIPduGroup)));
    }
  }

	// XcpPdu

	@Override
	public void verifyXcpPdu(final IXcpPdu aXcpPdu, final APIOperationStatus aStatus)
	{

	}

	// PduTriggering

	@Override
	public void verifyPduTriggering(final IPduTriggering aPduTriggering, final APIOperationStatus aStatus)
	{
		// Whether the iPdu reference is valid is decided by the element itself. This method only
		// turns a false result into an RA1 entry.
		if (!aPduTriggering.isIPduValid())
		{
			// Callers that pass no status get the check run with the failure silently dropped.
			// Every check in this class follows this rule.
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "PduTriggering",
						getNearestIdentifiableClassNameAndAsPath(aPduTriggering)));
			}
		}
	}

	// ISignalProps

	@Override
	public void verifyISignalProps(final IISignalProps aISignalProps, final APIOperationStatus aStatus)
	{
		// handleOutOfRange is reported with AA3, the same kind used for the plain attribute checks
		// below.
		if (!aISignalProps.isHandleOutOfRangeValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange",
						"ISignalProps", getNearestIdentifiableClassNameAndAsPath(aISignalProps)));
			}
		}
	}

	// PduTypes

	// UserDefinedIPdu

	@Override
	public void verifyUserDefinedIPdu(final IUserDefinedIPdu aUserDefinedIPdu, final APIOperationStatus aStatus)
	{

	}

	// UserDefinedPdu

	@Override
	public void verifyUserDefinedPdu(final IUserDefinedPdu aUserDefinedPdu, final APIOperationStatus aStatus)
	{

	}

	// GeneralPurposeIPdu

	@Override
	public void verifyGeneralPurposeIPdu(final IGeneralPurposeIPdu aGeneralPurposeIPdu, final APIOperationStatus aStatus)
	{

	}

	// GeneralPurposePdu

	@Override
	public void verifyGeneralPurposePdu(final IGeneralPurposePdu aGeneralPurposePdu, final APIOperationStatus aStatus)
	{

	}

	// J1939DcmIPdu

	@Override
	public void verifyJ1939DcmIPdu(final IJ1939DcmIPdu aJ1939DcmIPdu, final APIOperationStatus aStatus)
	{

	}

	// Timing

	// AbsoluteTolerance

	@Override
	public void verifyAbsoluteTolerance(final IAbsoluteTolerance aAbsoluteTolerance, final APIOperationStatus aStatus)
	{
		if (!aAbsoluteTolerance.isAbsoluteValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("absolute",
						"AbsoluteTolerance", getNearestIdentifiableClassNameAndAsPath(aAbsoluteTolerance)));
			}
		}
	}

	// TimeRangeTypeTolerance

	@Override
	public void verifyTimeRangeTypeTolerance(final ITimeRangeTypeTolerance aTimeRangeTypeTolerance, final APIOperationStatus aStatus)
	{

	}

	// CyclicTiming

	@Override
	public void verifyCyclicTiming(final ICyclicTiming aCyclicTiming, final APIOperationStatus aStatus)
	{
		// timePeriod is reported with RA7, not AA3. RA7 is also used for
		// TransmissionModeCondition.dataFilter and
		// TtcanAbsolutelyScheduledTiming.communicationCycle, so keep the kind when editing any of
		// these.
		if (!aCyclicTiming.isTimePeriodValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("timePeriod", "CyclicTiming",
						getNearestIdentifiableClassNameAndAsPath(aCyclicTiming)));
			}
		}
	}

	// TimeRangeType

	@Override
	public void verifyTimeRangeType(final ITimeRangeType aTimeRangeType, final APIOperationStatus aStatus)
	{
		if (!aTimeRangeType.isValueValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "TimeRangeType",
						getNearestIdentifiableClassNameAndAsPath(aTimeRangeType)));
			}
		}
	}

	// EventControlledTiming

	@Override
	public void verifyEventControlledTiming(final IEventControlledTiming aEventControlledTiming, final APIOperationStatus aStatus)
	{
		if (!aEventControlledTiming.isNumberOfRepetitionsValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfRepetitions",
						"EventControlledTiming", getNearestIdentifiableClassNameAndAsPath(aEventControlledTiming)));
			}
		}
	}

	// RelativeTolerance

	@Override
	public void verifyRelativeTolerance(final IRelativeTolerance aRelativeTolerance, final APIOperationStatus aStatus)
	{
		if (!aRelativeTolerance.isRelativeValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relative", "RelativeTolerance",
						getNearestIdentifiableClassNameAndAsPath(aRelativeTolerance)));
			}
		}
	}

	// TransmissionModeCondition

	@Override
	public void verifyTransmissionModeCondition(final ITransmissionModeCondition aTransmissionModeCondition, final APIOperationStatus aStatus)
	{
		// The two checks on this condition are independent. If both iSignalInIPdu and dataFilter
		// are invalid, two entries are added, RA1 first and then RA7.
		if (!aTransmissionModeCondition.isISignalInIPduValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalInIPdu",
						"TransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(aTransmissionModeCondition)));
			}
		}

		// This check is reached even when the iSignalInIPdu check above has already failed.
		if (!aTransmissionModeCondition.isDataFilterValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataFilter",
						"TransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(aTransmissionModeCondition)));
			}
		}
	}

	// TransmissionModeDeclaration

	@Override
	public void verifyTransmissionModeDeclaration(final ITransmissionModeDeclaration aTransmissionModeDeclaration, final APIOperationStatus aStatus)
	{

	}

	// TransmissionModeTiming

	@Override
	public void verifyTransmissionModeTiming(final ITransmissionModeTiming aTransmissionModeTiming, final APIOperationStatus aStatus)
	{

	}

	// ModeDrivenTransmissionModeCondition

	@Override
	public void verifyModeDrivenTransmissionModeCondition(final IModeDrivenTransmissionModeCondition aModeDrivenTransmissionModeCondition,
			final APIOperationStatus aStatus)
	{
		// Lower-bound check: an empty modeDeclaration list fails. The RA2A entry carries the
		// expected minimum "1" and the actual count as strings, so an empty list reports "1" and
		// "0". The list size is read a second time to build the message.
		if (aModeDrivenTransmissionModeCondition.getModeDeclarations().size() < 1)
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclaration",
						"ModeDrivenTransmissionModeCondition",
						getNearestIdentifiableClassNameAndAsPath(aModeDrivenTransmissionModeCondition), "1",
						Integer.toString(aModeDrivenTransmissionModeCondition.getModeDeclarations().size())));
			}
		}
	}

	// Topologie

	// CommConnectorPort

	@Override
	public void verifyCommConnectorPort(final ICommConnectorPort aCommConnectorPort, final APIOperationStatus aStatus)
	{
		if (!aCommConnectorPort.isCommunicationDirectionValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection",
						"CommConnectorPort", getNearestIdentifiableClassNameAndAsPath(aCommConnectorPort)));
			}
		}
	}

	// CommunicationCluster

	@Override
	public void verifyCommunicationCluster(final ICommunicationCluster aCommunicationCluster, final APIOperationStatus aStatus)
	{
		// Same lower-bound check as for mode declarations, but reported with RA11A instead of
		// RA2A. The kind differs between count checks, so copy the kind together with the check. A
		// cluster with no physical channels reports "1" and "0".
		if (aCommunicationCluster.getPhysicalChannels().size() < 1)
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("physicalChannel",
						"CommunicationCluster", getNearestIdentifiableClassNameAndAsPath(aCommunicationCluster), "1",
						Integer.toString(aCommunicationCluster.getPhysicalChannels().size())));
			}
		}
	}

	// PhysicalChannel

	@Override
	public void verifyPhysicalChannel(final IPhysicalChannel aPhysicalChannel, final APIOperationStatus aStatus)
	{
		// The commConnector count is reported with RA2A, like ModeDrivenTransmissionModeCondition,
		// not with RA11A like CommunicationCluster.
		if (aPhysicalChannel.getCommConnectors().size() < 1)
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("commConnector", "PhysicalChannel",
						getNearestIdentifiableClassNameAndAsPath(aPhysicalChannel), "1",
						Integer.toString(aPhysicalChannel.getCommConnectors().size())));
			}
		}
	}

	// CommunicationConnector

	@Override
	public void verifyCommunicationConnector(final ICommunicationConnector aCommunicationConnector, final APIOperationStatus aStatus)
	{
		// Here commController is a single reference checked through its validity getter and
		// reported with RA1. EcuInstance instead checks a count of commControllers.
		if (!aCommunicationConnector.isCommControllerValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("commController",
						"CommunicationConnector", getNearestIdentifiableClassNameAndAsPath(aCommunicationConnector)));
			}
		}
	}

	// CommunicationController

	@Override
	public void verifyCommunicationController(final ICommunicationController aCommunicationController, final APIOperationStatus aStatus)
	{

	}

	// EcuInstance

	@Override
	public void verifyEcuInstance(final IEcuInstance aEcuInstance, final APIOperationStatus aStatus)
	{
		// EcuInstance runs three independent checks: two attribute checks with AA3 and one count
		// check with RA11A. All three can add entries for the same instance.
		if (!aEcuInstance.isWakeUpOverBusSupportedValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpOverBusSupported",
						"EcuInstance", getNearestIdentifiableClassNameAndAsPath(aEcuInstance)));
			}
		}

		if (!aEcuInstance.isSleepModeSupportedValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sleepModeSupported",
						"EcuInstance", getNearestIdentifiableClassNameAndAsPath(aEcuInstance)));
			}
		}

		// An instance with no communication controllers fails, reporting the minimum "1" and the
		// actual count, which is "0" in that case.
		if (aEcuInstance.getCommControllers().size() < 1)
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("commController",
						"EcuInstance", getNearestIdentifiableClassNameAndAsPath(aEcuInstance), "1",
						Integer.toString(aEcuInstance.getCommControllers().size())));
			}
		}
	}

	// CommunicationCycle

	@Override
	public void verifyCommunicationCycle(final ICommunicationCycle aCommunicationCycle, final APIOperationStatus aStatus)
	{

	}

	// CycleCounter

	@Override
	public void verifyCycleCounter(final ICycleCounter aCycleCounter, final APIOperationStatus aStatus)
	{
		if (!aCycleCounter.isCycleCounterValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCounter", "CycleCounter",
						getNearestIdentifiableClassNameAndAsPath(aCycleCounter)));
			}
		}
	}

	// CycleRepetition

	@Override
	public void verifyCycleRepetition(final ICycleRepetition aCycleRepetition, final APIOperationStatus aStatus)
	{
		// baseCycle and cycleRepetition are validated separately. Each failure gets its own AA3
		// entry under the same element path.
		if (!aCycleRepetition.isBaseCycleValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseCycle", "CycleRepetition",
						getNearestIdentifiableClassNameAndAsPath(aCycleRepetition)));
			}
		}

		if (!aCycleRepetition.isCycleRepetitionValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleRepetition",
						"CycleRepetition", getNearestIdentifiableClassNameAndAsPath(aCycleRepetition)));
			}
		}
	}

	// TtcanCluster

	@Override
	public void verifyTtcanCluster(final ITtcanCluster aTtcanCluster, final APIOperationStatus aStatus)
	{
		// basicCycleLength, ntu and operationMode are three independent AA3 checks. Their entries
		// follow this order.
		if (!aTtcanCluster.isBasicCycleLengthValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("basicCycleLength",
						"TtcanCluster", getNearestIdentifiableClassNameAndAsPath(aTtcanCluster)));
			}
		}

		if (!aTtcanCluster.isNtuValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ntu", "TtcanCluster",
						getNearestIdentifiableClassNameAndAsPath(aTtcanCluster)));
			}
		}

		if (!aTtcanCluster.isOperationModeValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationMode", "TtcanCluster",
						getNearestIdentifiableClassNameAndAsPath(aTtcanCluster)));
			}
		}
	}

	// TtcanCommunicationConnector

	@Override
	public void verifyTtcanCommunicationConnector(final ITtcanCommunicationConnector aTtcanCommunicationConnector,
			final APIOperationStatus aStatus)
	{

	}

	// TtcanCommunicationController

	@Override
	public void verifyTtcanCommunicationController(final ITtcanCommunicationController aTtcanCommunicationController,
			final APIOperationStatus aStatus)
	{
		// The controller runs eight independent AA3 checks, one per attribute. A controller with
		// every attribute invalid adds eight entries, all with the same type name and path.
		if (!aTtcanCommunicationController.isApplWatchdogLimitValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("applWatchdogLimit",
						"TtcanCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(aTtcanCommunicationController)));
			}
		}

		if (!aTtcanCommunicationController.isExpectedTxTriggerValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("expectedTxTrigger",
						"TtcanCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(aTtcanCommunicationController)));
			}
		}

		if (!aTtcanCommunicationController.isExternalClockSynchronisationValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("externalClockSynchronisation",
						"TtcanCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(aTtcanCommunicationController)));
			}
		}

		if (!aTtcanCommunicationController.isInitialRefOffsetValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialRefOffset",
						"TtcanCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(aTtcanCommunicationController)));
			}
		}

		if (!aTtcanCommunicationController.isMasterValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("master",
						"TtcanCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(aTtcanCommunicationController)));
			}
		}

		if (!aTtcanCommunicationController.isTimeMasterPriorityValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMasterPriority",
						"TtcanCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(aTtcanCommunicationController)));
			}
		}

		if (!aTtcanCommunicationController.isTimeTriggeredCanLevelValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeTriggeredCanLevel",
						"TtcanCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(aTtcanCommunicationController)));
			}
		}

		if (!aTtcanCommunicationController.isTxEnableWindowLengthValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txEnableWindowLength",
						"TtcanCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(aTtcanCommunicationController)));
			}
		}
	}

	// TtcanPhysicalChannel

	@Override
	public void verifyTtcanPhysicalChannel(final ITtcanPhysicalChannel aTtcanPhysicalChannel, final APIOperationStatus aStatus)
	{

	}

	// TtcanAbsolutelyScheduledTiming

	@Override
	public void verifyTtcanAbsolutelyScheduledTiming(final ITtcanAbsolutelyScheduledTiming aTtcanAbsolutelyScheduledTiming,
			final APIOperationStatus aStatus)
	{
		// timeMark and trigger are reported with AA3. communicationCycle below uses RA7.
		if (!aTtcanAbsolutelyScheduledTiming.isTimeMarkValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMark",
						"TtcanAbsolutelyScheduledTiming",
						getNearestIdentifiableClassNameAndAsPath(aTtcanAbsolutelyScheduledTiming)));
			}
		}

		if (!aTtcanAbsolutelyScheduledTiming.isTriggerValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger",
						"TtcanAbsolutelyScheduledTiming",
						getNearestIdentifiableClassNameAndAsPath(aTtcanAbsolutelyScheduledTiming)));
			}
		}

		// Like the other checks, this one runs regardless of whether timeMark or trigger failed.
		if (!aTtcanAbsolutelyScheduledTiming.isCommunicationCycleValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle",
						"TtcanAbsolutelyScheduledTiming",
						getNearestIdentifiableClassNameAndAsPath(aTtcanAbsolutelyScheduledTiming)));
			}
		}
	}

	// EthernetFrame

	@Override
	public void verifyEthernetFrame(final IEthernetFrame aEthernetFrame, final APIOperationStatus aStatus)
	{

	}

	// EthernetFrameTriggering

	@Override
	public void verifyEthernetFrameTriggering(final IEthernetFrameTriggering aEthernetFrameTriggering, final APIOperationStatus aStatus)
	{

	}

	// LogicAddress

	@Override
	public void verifyLogicAddress(final ILogicAddress aLogicAddress, final APIOperationStatus aStatus)
	{
		// Only the address attribute is checked. Its validity rule lives in the element's own
		// getter.
		if (!aLogicAddress.isAddressValid())
		{
			if (aStatus != null)
			{
				aStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("address", "LogicAddress",
						getNearestIdentifiableClassNameAndAsPath(aLogicAddress)));
			}
		}
	}

    /**
     * Verifies the given SoAdConfig object.
     * 
     */
    @Override
    public void verifySoAdConfig(ISoAdConfig instance, APIOperationStatus status) {
        // The list size is read before status is tested. A null instance therefore throws even
        // when status is null, while a null status only suppresses the report. An empty socket
        // address list fails and one or more passes. Every check in this class follows the same
        // order.
        if (instance.getSocketAddresss().size() < 1 && status != null) {
            // The expected minimum is passed as the literal "1" and the actual count as text, so
            // an empty list is reported as "1" against "0". The size is read again here rather
            // than reused from the condition.
            status.addStatus(TresosDBAPIOperationStatus
                    .RA11A_VERIFICATION_FAILED("socketAddress", "SoAdConfig",
                            getNearestIdentifiableClassNameAndAsPath(instance),
                            "1",
                            Integer.toString(instance.getSocketAddresss().size())));
        }

    }

    /**
     * Verifies the given SocketAddress object.
     * 
     */
    @Override
    public void verifySocketAddress(ISocketAddress instance, APIOperationStatus status) {
    }

    /**
     * Verifies the given SocketConnection object.
     * 
     */
    @Override
    public void verifySocketConnection(ISocketConnection instance, APIOperationStatus status) {
        // A socket connection needs at least one PDU. With none, one entry is added that carries
        // "1" against "0".
        if (instance.getPdus().size() < 1 && status != null) {
            // RA9A is used here, while verifySoAdConfig uses RA11A with the same argument layout.
            // The two lower-bound checks therefore produce different status entries, so keep each
            // code paired with its own attribute.
            status.addStatus(TresosDBAPIOperationStatus
                    .RA9A_VERIFICATION_FAILED("pdu", "SocketConnection",
                            getNearestIdentifiableClassNameAndAsPath(instance),
                            "1",
                            Integer.toString(instance.getPdus().size())));
        }

    }

    /**
     * Verifies the given SocketConnectionIpduIdentifier object.
     * 
     */
    @Override
    public void verifySocketConnectionIpduIdentifier(ISocketConnectionIpduIdentifier instance, APIOperationStatus status) {
        // Only the instance's own validity flag for pdu is consulted, so what counts as valid is
        // decided there, not in this method.
        if (!instance.isPduValid() && status != null) {
            // The attribute and class names in the message are string literals. Renaming a model
            // element does not update them, so they must be kept in step with the flag being
            // tested.
            status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED("pdu", "SocketConnectionIpduIdentifier",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

    }

    /**
     * Verifies the given SoAdRoutingGroup object.
     * 
     */
    @Override
    public void verifySoAdRoutingGroup(ISoAdRoutingGroup instance, APIOperationStatus status) {
    }

    /**
     * Verifies the given SocketConnectionBundle object.
     * 
     */
    @Override
    public void verifySocketConnectionBundle(ISocketConnectionBundle instance, APIOperationStatus status) {
        // The two checks in this method have no early return between them. A bundle with no
        // connections and an invalid server port yields two entries, with the count failure first.
        if (instance.getBundledConnections().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA9A_VERIFICATION_FAILED("bundledConnection", "SocketConnectionBundle",
                            getNearestIdentifiableClassNameAndAsPath(instance),
                            "1",
                            Integer.toString(instance.getBundledConnections().size())));
        }

        // This runs whether or not the connection count check above failed.
        if (!instance.isServerPortValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED("serverPort", "SocketConnectionBundle",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

    }

    /**
     * Verifies the given EthernetCluster object.
     * 
     */
    @Override
    public void verifyEthernetCluster(IEthernetCluster instance, APIOperationStatus status) {
    }

    /**
     * Verifies the given EthernetCommunicationController object.
     * 
     */
    @Override
    public void verifyEthernetCommunicationController(IEthernetCommunicationController instance, APIOperationStatus status) {
    }

    /**
     * Verifies the given EthernetPhysicalChannel object.
     * 
     */
    @Override
    public void verifyEthernetPhysicalChannel(IEthernetPhysicalChannel instance, APIOperationStatus status) {
        // An invalid soAdConfig is reported with RA7, unlike the RA1 and AA3 codes used for the
        // other single validity flags in this class.
        if (!instance.isSoAdConfigValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA7_VERIFICATION_FAILED("soAdConfig", "EthernetPhysicalChannel",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

    }

    /**
     * Verifies the given EthernetCommunicationConnector object.
     * 
     */
    @Override
    public void verifyEthernetCommunicationConnector(IEthernetCommunicationConnector instance, APIOperationStatus status) {
    }

    /**
     * Verifies the given NetworkEndpoint object.
     * 
     */
    @Override
    public void verifyNetworkEndpoint(INetworkEndpoint instance, APIOperationStatus status) {
        // Same lower bound as the other list checks: an endpoint with zero addresses fails and
        // reports "1" against "0".
        if (instance.getNetworkEndpointAddresss().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA9A_VERIFICATION_FAILED("networkEndpointAddress", "NetworkEndpoint",
                            getNearestIdentifiableClassNameAndAsPath(instance),
                            "1",
                            Integer.toString(instance.getNetworkEndpointAddresss().size())));
        }

    }

    /**
     * Verifies the given NetworkEndpointAddress object.
     * 
     */
    @Override
    public void verifyNetworkEndpointAddress(INetworkEndpointAddress instance, APIOperationStatus status) {
    }

    /**
     * Verifies the given InfrastructureServices object.
     * 
     */
    @Override
    public void verifyInfrastructureServices(IInfrastructureServices instance, APIOperationStatus status) {
    }

    /**
     * Verifies the given DhcpServerConfiguration object.
     * 
     */
    @Override
    public void verifyDhcpServerConfiguration(IDhcpServerConfiguration instance, APIOperationStatus status) {
    }

    /**
     * Verifies the given Ipv4DhcpServerConfiguration object.
     * 
     */
    @Override
    public void verifyIpv4DhcpServerConfiguration(IIpv4DhcpServerConfiguration instance, APIOperationStatus status) {
    }

    /**
     * Verifies the given Ipv6DhcpServerConfiguration object.
     * 
     */
    @Override
    public void verifyIpv6DhcpServerConfiguration(IIpv6DhcpServerConfiguration instance, APIOperationStatus status) {
    }

    /**
     * Verifies the given DoIpEntity object.
     * 
     */
    @Override
    public void verifyDoIpEntity(IDoIpEntity instance, APIOperationStatus status) {
        // The role is the only property tested for a DoIP entity. Any other state of the instance
        // adds no entry here.
        if (!instance.isDoIpEntityRoleValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("doIpEntityRole", "DoIpEntity",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

    }

    /**
     * Verifies the given TimeSynchronization object.
     * 
     */
    @Override
    public void verifyTimeSynchronization(ITimeSynchronization instance, APIOperationStatus status) {
    }

    /**
     * Verifies the given TimeSyncClientConfiguration object.
     * 
     */
    @Override
    public void verifyTimeSyncClientConfiguration(ITimeSyncClientConfiguration instance, APIOperationStatus status) {
        // The server configuration runs its own copy of this check with its own class name in the
        // message. The two reports stay distinguishable only through that class name.
        if (!instance.isTimeSyncTechnologyValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("timeSyncTechnology", "TimeSyncClientConfiguration",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

    }

    /**
     * Verifies the given OrderedMaster object.
     * 
     */
    @Override
    public void verifyOrderedMaster(IOrderedMaster instance, APIOperationStatus status) {
        // The index and timeSyncServer checks are independent and use different codes, AA3 for the
        // index and RA1 for the server. One instance can yield both entries, index first.
        if (!instance.isIndexValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("index", "OrderedMaster",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

        if (!instance.isTimeSyncServerValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED("timeSyncServer", "OrderedMaster",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

    }

    /**
     * Verifies the given TimeSyncServerConfiguration object.
     * 
     */
    @Override
    public void verifyTimeSyncServerConfiguration(ITimeSyncServerConfiguration instance, APIOperationStatus status) {
        // syncInterval is checked before timeSyncTechnology, and both can be reported for the same
        // configuration.
        if (!instance.isSyncIntervalValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("syncInterval", "TimeSyncServerConfiguration",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

        if (!instance.isTimeSyncTechnologyValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("timeSyncTechnology", "TimeSyncServerConfiguration",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

    }

    /**
     * Verifies the given ApplicationEndpoint object.
     * 
     */
    @Override
    public void verifyApplicationEndpoint(IApplicationEndpoint instance, APIOperationStatus status) {
        // Only the networkEndpoint flag is tested. An endpoint with a valid network endpoint adds
        // no entry from this method.
        if (!instance.isNetworkEndpointValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED("networkEndpoint", "ApplicationEndpoint",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

    }

    /**
     * Verifies the given RemotingTechnology object.
     * 
     */
    @Override
    public void verifyRemotingTechnology(IRemotingTechnology instance, APIOperationStatus status) {
        // Name and version are checked separately, so a technology with both invalid yields two
        // AA3 entries, name first. verifyDiscoveryTechnology repeats the same pair with its own
        // class name.
        if (!instance.isNameValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("name", "RemotingTechnology",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

        if (!instance.isVersionValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("version", "RemotingTechnology",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

    }

    /**
     * Verifies the given ProvidedServiceInstance object.
     * 
     */
    @Override
    public void verifyProvidedServiceInstance(IProvidedServiceInstance instance, APIOperationStatus status) {
    }

    /**
     * Verifies the given AbstractServiceInstance object.
     * 
     */
    @Override
    public void verifyAbstractServiceInstance(IAbstractServiceInstance instance, APIOperationStatus status) {
    }

    /**
     * Verifies the given SdServerConfig object.
     * 
     */
    @Override
    public void verifySdServerConfig(ISdServerConfig instance, APIOperationStatus status) {
        // The client configuration has an identical ttl check that differs only in the class name
        // it reports.
        if (!instance.isTtlValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("ttl", "SdServerConfig",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

    }

    /**
     * Verifies the given InitialSdDelayConfig object.
     * 
     */
    @Override
    public void verifyInitialSdDelayConfig(IInitialSdDelayConfig instance, APIOperationStatus status) {
        // The minimum and maximum delays are each tested only through their own validity flags.
        // This method does not compare them with each other, so their relative order is not
        // checked here.
        if (!instance.isInitialDelayMinValueValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("initialDelayMinValue", "InitialSdDelayConfig",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

        // This runs even when the minimum delay has already failed, so both bounds can be reported
        // together.
        if (!instance.isInitialDelayMaxValueValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("initialDelayMaxValue", "InitialSdDelayConfig",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

    }

    /**
     * Verifies the given EventHandler object.
     * 
     */
    @Override
    public void verifyEventHandler(IEventHandler instance, APIOperationStatus status) {
        // The reported attribute is applicationEndpoint with code RA1, matching the other
        // single-flag checks in this class that use RA1.
        if (!instance.isApplicationEndpointValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED("applicationEndpoint", "EventHandler",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

    }

    /**
     * Verifies the given DiscoveryTechnology object.
     * 
     */
    @Override
    public void verifyDiscoveryTechnology(IDiscoveryTechnology instance, APIOperationStatus status) {
        if (!instance.isNameValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("name", "DiscoveryTechnology",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

        if (!instance.isVersionValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("version", "DiscoveryTechnology",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

    }

    /**
     * Verifies the given TransportProtocolConfiguration object.
     * 
     */
    @Override
    public void verifyTransportProtocolConfiguration(ITransportProtocolConfiguration instance, APIOperationStatus status) {
    }

    /**
     * Verifies the given ConsumedServiceInstance object.
     * 
     */
    @Override
    public void verifyConsumedServiceInstance(IConsumedServiceInstance instance, APIOperationStatus status) {
        // Only the providedServiceInstance flag decides this check.
        if (!instance.isProvidedServiceInstanceValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED("providedServiceInstance", "ConsumedServiceInstance",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

    }

    /**
     * Verifies the given SdClientConfig object.
     * 
     */
    @Override
    public void verifySdClientConfig(ISdClientConfig instance, APIOperationStatus status) {
        if (!instance.isTtlValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("ttl", "SdClientConfig",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

    }

    /**
     * Verifies the given CouplingElement object.
     * 
     */
    @Override
    public void verifyCouplingElement(ICouplingElement instance, APIOperationStatus status) {
        // couplingType is reported with AA3 and communicationCluster with RA1. Both are evaluated
        // for every coupling element, couplingType first.
        if (!instance.isCouplingTypeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("couplingType", "CouplingElement",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

        if (!instance.isCommunicationClusterValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED("communicationCluster", "CouplingElement",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

    }

    /**
     * Verifies the given CouplingPort object.
     * 
     */
    @Override
    public void verifyCouplingPort(ICouplingPort instance, APIOperationStatus status) {
    }

    /**
     * Verifies the given MacMulticastGroup object.
     * 
     */
    @Override
    public void verifyMacMulticastGroup(IMacMulticastGroup instance, APIOperationStatus status) {
        // The multicast address is the only property of the group that is tested here.
        if (!instance.isMacMulticastAddressValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("macMulticastAddress", "MacMulticastGroup",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

    }

    /**
     * Verifies the given VlanMembership object.
     * 
     */
    @Override
    public void verifyVlanMembership(IVlanMembership instance, APIOperationStatus status) {
        // defaultPriority is checked before vlan. When both fail, the status lists the AA3 entry
        // ahead of the RA1 entry.
        if (!instance.isDefaultPriorityValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("defaultPriority", "VlanMembership",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

        if (!instance.isVlanValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED("vlan", "VlanMembership",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

    }

    /**
     * Verifies the given VlanConfig object.
     * 
     */
    @Override
    public void verifyVlanConfig(IVlanConfig instance, APIOperationStatus status) {
        // Only the identifier's validity flag is consulted, so any range rule for the identifier
        // lives behind that flag, not in this method.
        if (!instance.isVlanIdentifierValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("vlanIdentifier", "VlanConfig",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

    }

    /**
     * Verifies the given CouplingPortConnection object.
     * 
     */
    @Override
    public void verifyCouplingPortConnection(ICouplingPortConnection instance, APIOperationStatus status) {
        // secondPort is checked and reported before firstPort. When both ports are invalid, the
        // status lists secondPort first, which matters to anything that reads the entries in
        // order.
        if (!instance.isSecondPortValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED("secondPort", "CouplingPortConnection",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

        if (!instance.isFirstPortValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED("firstPort", "CouplingPortConnection",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

    }

    /**
     * Verifies the given GenericTp object.
     * 
     */
    @Override
    public void verifyGenericTp(IGenericTp instance, APIOperationStatus status) {
        // tpTechnology is the only property tested for a generic transport protocol. A failure
        // adds a single AA3 entry.
        if (!instance.isTpTechnologyValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("tpTechnology", "GenericTp",
                            getNearestIdentifiableClassNameAndAsPath(instance)));
        }

    }

	/**
	 * Requires at least one tpAddress. Only the lower bound is checked, so any larger count
	 * passes. A null linTpConfig throws a NullPointerException before the status is consulted, as
	 * in every method here that reads its element.
	 */
	@Override
	public void verifyLinTpConfig(ILinTpConfig linTpConfig, APIOperationStatus status) {
		//multiplicity check for tpAddresss of linTpConfig

		if (linTpConfig.getTpAddresss().size() < 1 ) {
			// The status may be null. The rule is still evaluated, but nothing is recorded. The
			// arguments are the property name, the element class name, the value of
			// getNearestIdentifiableClassNameAndAsPath, the required minimum and the actual count,
			// both as strings. For example, an empty list reports "1" and "0".
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "LinTpConfig", getNearestIdentifiableClassNameAndAsPath(linTpConfig), "1", Integer.toString(linTpConfig.getTpAddresss().size())));
			}
		}
	}
    
	/**
	 * Adds no status, so every LinTpNode passes this verifier.
	 */
	@Override
	public void verifyLinTpNode(ILinTpNode linTpNode, APIOperationStatus status) {
	
	}
    
	/**
	 * Runs four independent checks on a LinTpConnection: transmitter, linTpNSdu, at least one
	 * receiver, and dataPdu. A failed check does not skip the later ones, so one call can add up
	 * to four entries.
	 */
	@Override
	public void verifyLinTpConnection(ILinTpConnection linTpConnection, APIOperationStatus status) {
		//Verification for transmitter of linTpConnection
		
		if (!linTpConnection.isTransmitterValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
			}
		}
		
		//Verification for linTpNSdu of linTpConnection
		
		if (!linTpConnection.isLinTpNSduValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("linTpNSdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
			}
		}
		//multiplicity check for receivers of linTpConnection

		if (linTpConnection.getReceivers().size() < 1 ) {
			// This multiplicity failure is reported with RA2A, while tpAddress above uses RA11A.
			// The expected-minimum and actual-count arguments follow the path in the same way.
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection), "1", Integer.toString(linTpConnection.getReceivers().size())));
			}			
		}
		
		//Verification for dataPdu of linTpConnection
		
		if (!linTpConnection.isDataPduValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
			}
		}
    }
    
	@Override
	public void verifyCanTpEcu(ICanTpEcu canTpEcu, APIOperationStatus status) {
		//Verification for ecuInstance of canTpEcu
		
		if (!canTpEcu.isEcuInstanceValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "CanTpEcu", getNearestIdentifiableClassNameAndAsPath(canTpEcu)));
			}
		}
    }
    
	/**
	 * fullDuplexEnabled is reported with AA3 and ecuInstance with RA1. Callers see the code chosen
	 * here, so keep each property paired with its code when editing.
	 */
	@Override
	public void verifyFlexrayTpEcu(IFlexrayTpEcu flexrayTpEcu, APIOperationStatus status) {
		//Verification for fullDuplexEnabled of flexrayTpEcu
		
		if (!flexrayTpEcu.isFullDuplexEnabledValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fullDuplexEnabled", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));
			}
		}
		
		//Verification for ecuInstance of flexrayTpEcu
		
		if (!flexrayTpEcu.isEcuInstanceValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));
			}
		}
    }
    
	/**
	 * Runs five value checks reported with AA3, then a multiplicity check that requires at least
	 * one tpConnection. One channel can therefore collect up to six entries in a single call.
	 */
	@Override
	public void verifyFlexrayArTpChannel(IFlexrayArTpChannel flexrayArTpChannel, APIOperationStatus status) {
		//Verification for ackType of flexrayArTpChannel
		
		if (!flexrayArTpChannel.isAckTypeValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ackType", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
			}
		}
		
		//Verification for extendedAddressing of flexrayArTpChannel
		
		if (!flexrayArTpChannel.isExtendedAddressingValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("extendedAddressing", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
			}
		}
		
		//Verification for maximumMessageLength of flexrayArTpChannel
		
		if (!flexrayArTpChannel.isMaximumMessageLengthValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMessageLength", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
			}
		}
		
		//Verification for minimumSeparationTime of flexrayArTpChannel
		
		if (!flexrayArTpChannel.isMinimumSeparationTimeValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumSeparationTime", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
			}
		}
		
		//Verification for multicastSegmentation of flexrayArTpChannel
		
		if (!flexrayArTpChannel.isMulticastSegmentationValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("multicastSegmentation", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
			}
		}
		//multiplicity check for tpConnections of flexrayArTpChannel

		if (flexrayArTpChannel.getTpConnections().size() < 1 ) {
			// For example, a channel with no tpConnections adds RA9A with expected "1" and actual
			// "0". A channel with three passes this check.
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel), "1", Integer.toString(flexrayArTpChannel.getTpConnections().size())));
			}			
		}
    }
    
	/**
	 * Both source and directTpSdu must be valid, and at least one target must exist. Any larger
	 * number of targets passes. Failures are reported with RA1 for the references and RA2A for the
	 * count.
	 */
	@Override
	public void verifyFlexrayArTpConnection(IFlexrayArTpConnection flexrayArTpConnection, APIOperationStatus status) {
		//Verification for source of flexrayArTpConnection
		
		if (!flexrayArTpConnection.isSourceValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("source", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection)));
			}
		}
		
		//Verification for directTpSdu of flexrayArTpConnection
		
		if (!flexrayArTpConnection.isDirectTpSduValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection)));
			}
		}
		//multiplicity check for targets of flexrayArTpConnection

		if (flexrayArTpConnection.getTargets().size() < 1 ) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("target", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection), "1", Integer.toString(flexrayArTpConnection.getTargets().size())));
			}			
		}
    }
    
	/**
	 * Adds no status, so every FlexrayArTpNode passes this verifier.
	 */
	@Override
	public void verifyFlexrayArTpNode(IFlexrayArTpNode flexrayArTpNode, APIOperationStatus status) {
	
	}
    
	/**
	 * Adds no status, so every FlexrayArTpConfig passes this verifier.
	 */
	@Override
	public void verifyFlexrayArTpConfig(IFlexrayArTpConfig flexrayArTpConfig, APIOperationStatus status) {
	
	}
    
	@Override
	public void verifyJ1939TpPg(IJ1939TpPg j1939TpPg, APIOperationStatus status) {
		//Verification for tpSdu of j1939TpPg
		
		if (!j1939TpPg.isTpSduValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "J1939TpPg", getNearestIdentifiableClassNameAndAsPath(j1939TpPg)));
			}
		}
    }
    
	@Override
	public void verifyApplicationErrorMapping(IApplicationErrorMapping applicationErrorMapping, APIOperationStatus status) {
		//Verification for systemSignal of applicationErrorMapping
		
		if (!applicationErrorMapping.isSystemSignalValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ApplicationErrorMapping", getNearestIdentifiableClassNameAndAsPath(applicationErrorMapping)));
			}
		}
    }
    
	@Override
	public void verifyClientIdMapping(IClientIdMapping clientIdMapping, APIOperationStatus status) {
		//Verification for systemSignal of clientIdMapping
		
		if (!clientIdMapping.isSystemSignalValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ClientIdMapping", getNearestIdentifiableClassNameAndAsPath(clientIdMapping)));
			}
		}
    }
    
	/**
	 * A failing indexedArrayElement is reported with RA7. In this class RA7 is also used for
	 * mappedOperation, typeMapping, dataElement and clientServerOperation, and the other reference
	 * checks use RA1.
	 */
	@Override
	public void verifyClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping, APIOperationStatus status) {
		//Verification for indexedArrayElement of clientServerArrayElementMapping
		
		if (!clientServerArrayElementMapping.isIndexedArrayElementValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("indexedArrayElement", "ClientServerArrayElementMapping", getNearestIdentifiableClassNameAndAsPath(clientServerArrayElementMapping)));
			}
		}
    }
    
	/**
	 * Adds no status for any ClientServerCompositeTypeMapping.
	 */
	@Override
	public void verifyClientServerCompositeTypeMapping(IClientServerCompositeTypeMapping clientServerCompositeTypeMapping, APIOperationStatus status) {
	
	}
    
	/**
	 * Checks the index of an IndexedArrayElement on its own, reported with AA3. The array element
	 * mapping verifiers check only their indexedArrayElement property, so the index and the
	 * mapping are verified in separate calls.
	 */
	@Override
	public void verifyIndexedArrayElement(IIndexedArrayElement indexedArrayElement, APIOperationStatus status) {
		//Verification for index of indexedArrayElement
		
		if (!indexedArrayElement.isIndexValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "IndexedArrayElement", getNearestIdentifiableClassNameAndAsPath(indexedArrayElement)));
			}
		}
    }
    
	@Override
	public void verifyClientServerArrayTypeMapping(IClientServerArrayTypeMapping clientServerArrayTypeMapping, APIOperationStatus status) {
	
	}
    
	@Override
	public void verifyClientServerPrimitiveTypeMapping(IClientServerPrimitiveTypeMapping clientServerPrimitiveTypeMapping, APIOperationStatus status) {
		//Verification for argument of clientServerPrimitiveTypeMapping
		
		if (!clientServerPrimitiveTypeMapping.isArgumentValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("argument", "ClientServerPrimitiveTypeMapping", getNearestIdentifiableClassNameAndAsPath(clientServerPrimitiveTypeMapping)));
			}
		}
		
		//Verification for systemSignal of clientServerPrimitiveTypeMapping
		
		if (!clientServerPrimitiveTypeMapping.isSystemSignalValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ClientServerPrimitiveTypeMapping", getNearestIdentifiableClassNameAndAsPath(clientServerPrimitiveTypeMapping)));
			}
		}
    }
    
	@Override
	public void verifyClientServerRecordElementMapping(IClientServerRecordElementMapping clientServerRecordElementMapping, APIOperationStatus status) {
	
	}
    
	@Override
	public void verifyClientServerRecordTypeMapping(IClientServerRecordTypeMapping clientServerRecordTypeMapping, APIOperationStatus status) {
	
	}
    
	/**
	 * responseGroup is reported with RA1 and mappedOperation with RA7. Both checks always run, so
	 * a mapping can add two entries.
	 */
	@Override
	public void verifyClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping, APIOperationStatus status) {
		//Verification for responseGroup of clientServerToSignalGroupMapping
		
		if (!clientServerToSignalGroupMapping.isResponseGroupValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("responseGroup", "ClientServerToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalGroupMapping)));
			}
		}
		
		//Verification for mappedOperation of clientServerToSignalGroupMapping
		
		if (!clientServerToSignalGroupMapping.isMappedOperationValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mappedOperation", "ClientServerToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalGroupMapping)));
			}
		}
    }
    
	@Override
	public void verifyEmptySignalMapping(IEmptySignalMapping emptySignalMapping, APIOperationStatus status) {
		//Verification for systemSignal of emptySignalMapping
		
		if (!emptySignalMapping.isSystemSignalValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "EmptySignalMapping", getNearestIdentifiableClassNameAndAsPath(emptySignalMapping)));
			}
		}
    }
    
	@Override
	public void verifySequenceCounterMapping(ISequenceCounterMapping sequenceCounterMapping, APIOperationStatus status) {
		//Verification for systemSignal of sequenceCounterMapping
		
		if (!sequenceCounterMapping.isSystemSignalValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "SequenceCounterMapping", getNearestIdentifiableClassNameAndAsPath(sequenceCounterMapping)));
			}
		}
    }
    
	@Override
	public void verifySenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping, APIOperationStatus status) {
		//Verification for indexedArrayElement of senderRecArrayElementMapping
		
		if (!senderRecArrayElementMapping.isIndexedArrayElementValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("indexedArrayElement", "SenderRecArrayElementMapping", getNearestIdentifiableClassNameAndAsPath(senderRecArrayElementMapping)));
			}
		}
    }
    
	@Override
	public void verifySenderRecCompositeTypeMapping(ISenderRecCompositeTypeMapping senderRecCompositeTypeMapping, APIOperationStatus status) {
	
	}
    
	@Override
	public void verifySenderRecArrayTypeMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMapping, APIOperationStatus status) {
	
	}
    
	/**
	 * Runs three independent checks. typeMapping and dataElement report RA7, and signalGroup
	 * reports RA1. All three run even after an earlier failure.
	 */
	@Override
	public void verifySenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping, APIOperationStatus status) {
		//Verification for typeMapping of senderReceiverToSignalGroupMapping
		
		if (!senderReceiverToSignalGroupMapping.isTypeMappingValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("typeMapping", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
			}
		}
		
		//Verification for signalGroup of senderReceiverToSignalGroupMapping
		
		if (!senderReceiverToSignalGroupMapping.isSignalGroupValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("signalGroup", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
			}
		}
		
		//Verification for dataElement of senderReceiverToSignalGroupMapping
		
		if (!senderReceiverToSignalGroupMapping.isDataElementValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
			}
		}
    }
    
	/**
	 * dataElement is checked before systemSignal, so when both fail their entries appear in that
	 * order.
	 */
	@Override
	public void verifySenderReceiverToSignalMapping(ISenderReceiverToSignalMapping senderReceiverToSignalMapping, APIOperationStatus status) {
		//Verification for dataElement of senderReceiverToSignalMapping
		
		if (!senderReceiverToSignalMapping.isDataElementValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement", "SenderReceiverToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping)));
			}
		}
		
		//Verification for systemSignal of senderReceiverToSignalMapping
		
		if (!senderReceiverToSignalMapping.isSystemSignalValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "SenderReceiverToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping)));
			}
		}
    }
    
	@Override
	public void verifySenderRecRecordElementMapping(ISenderRecRecordElementMapping senderRecRecordElementMapping, APIOperationStatus status) {
	
	}
    
	@Override
	public void verifySenderRecRecordTypeMapping(ISenderRecRecordTypeMapping senderRecRecordTypeMapping, APIOperationStatus status) {
	
	}
    
	/**
	 * Adds no status for any IDataMapping, whatever its concrete type.
	 */
	@Override
	public void verifyDataMapping(IDataMapping dataMapping, APIOperationStatus status) {		
	}
    
	/**
	 * protocol and version are both value checks reported with AA3. A technology that fails both
	 * gets two entries.
	 */
	@Override
	public void verifySerializationTechnology(ISerializationTechnology serializationTechnology, APIOperationStatus status) {
		//Verification for protocol of serializationTechnology
		
		if (!serializationTechnology.isProtocolValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocol", "SerializationTechnology", getNearestIdentifiableClassNameAndAsPath(serializationTechnology)));
			}
		}
		
		//Verification for version of serializationTechnology
		
		if (!serializationTechnology.isVersionValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "SerializationTechnology", getNearestIdentifiableClassNameAndAsPath(serializationTechnology)));
			}
		}
    }
    
	/**
	 * serializer and callSignal report RA1, and clientServerOperation reports RA7. Each check runs
	 * regardless of earlier failures, so one mapping can add up to three entries.
	 */
	@Override
	public void verifyClientServerToSignalMapping(IClientServerToSignalMapping clientServerToSignalMapping, APIOperationStatus status) {
		//Verification for serializer of clientServerToSignalMapping
		
		if (!clientServerToSignalMapping.isSerializerValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("serializer", "ClientServerToSignalMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalMapping)));
			}
		}
		
		//Verification for callSignal of clientServerToSignalMapping
		
		if (!clientServerToSignalMapping.isCallSignalValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("callSignal", "ClientServerToSignalMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalMapping)));
			}
		}
		
		//Verification for clientServerOperation of clientServerToSignalMapping
		
		if (!clientServerToSignalMapping.isClientServerOperationValid()) {				
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("clientServerOperation", "ClientServerToSignalMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalMapping)));
			}
		}
    }

    /**
     * Runs ten independent attribute checks and does not stop at the first failure. A cluster with
     * three invalid attributes adds three statuses, in the order of the checks below.
     * flexrayNmCluster must not be null, because it is dereferenced even when status is null. A
     * null status still runs every check but records nothing.
     */
    @Override
    public void verifyFlexrayNmCluster(IFlexrayNmCluster flexrayNmCluster, APIOperationStatus status) {
        if (! (flexrayNmCluster.isNmRemoteSleepIndicationTimeValid())) {
            if (null != status) {
                // Every failure carries the attribute name, the fixed type name and the nearest
                // identifiable class name and path of the object. Keep the type string in step
                // with the method if this block is copied to another type.
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmRemoteSleepIndicationTime",
                    "FlexrayNmCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (! (flexrayNmCluster.isNmMessageTimeoutTimeValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmMessageTimeoutTime",
                    "FlexrayNmCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (! (flexrayNmCluster.isNmRepeatMessageTimeValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmRepeatMessageTime",
                    "FlexrayNmCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (! (flexrayNmCluster.isNmDetectionLockValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmDetectionLock",
                    "FlexrayNmCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (! (flexrayNmCluster.isNmDataEnabledValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmDataEnabled",
                    "FlexrayNmCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (! (flexrayNmCluster.isNmRepetitionCycleValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmRepetitionCycle",
                    "FlexrayNmCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (! (flexrayNmCluster.isNmVotingCycleValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmVotingCycle",
                    "FlexrayNmCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (! (flexrayNmCluster.isNmDataCycleValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmDataCycle",
                    "FlexrayNmCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (! (flexrayNmCluster.isNmRepeatMessageBitActiveValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmRepeatMessageBitActive",
                    "FlexrayNmCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
        if (! (flexrayNmCluster.isNmControlBitVectorActiveValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmControlBitVectorActive",
                    "FlexrayNmCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
            }
        }
    };

    /**
     * Three independent attribute checks, each adding its own status on failure.
     */
    @Override
    public void verifyFlexrayNmClusterCoupling(IFlexrayNmClusterCoupling flexrayNmClusterCoupling, APIOperationStatus status) {
        if (! (flexrayNmClusterCoupling.isNmScheduleVariantValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmScheduleVariant",
                    "FlexrayNmClusterCoupling",
                    getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
            }
        }
        if (! (flexrayNmClusterCoupling.isNmControlBitVectorEnabledValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmControlBitVectorEnabled",
                    "FlexrayNmClusterCoupling",
                    getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
            }
        }
        if (! (flexrayNmClusterCoupling.isNmDataDisabledValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmDataDisabled",
                    "FlexrayNmClusterCoupling",
                    getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
            }
        }
    };

    /**
     * This override checks nothing, so every FlexrayNmEcu passes and status is left unchanged.
     */
    @Override
    public void verifyFlexrayNmEcu(IFlexrayNmEcu flexrayNmEcu, APIOperationStatus status) {
    };

    /**
     * A single check, so at most one status is added per node.
     */
    @Override
    public void verifyFlexrayNmNode(IFlexrayNmNode flexrayNmNode, APIOperationStatus status) {
        if (! (flexrayNmNode.isNmInstanceIdValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmInstanceId",
                    "FlexrayNmNode",
                    getNearestIdentifiableClassNameAndAsPath(flexrayNmNode)));
            }
        }
    };

    @Override
    public void verifyNmConfig(INmConfig nmConfig, APIOperationStatus status) {
        // NmConfig needs at least one entry in each list. An empty list reports the minimum "1"
        // and the actual count "0". The two checks are independent, so a config with neither ECUs
        // nor clusters adds two statuses.
        if (nmConfig.getNmIfEcus().size() < 1) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                    "nmIfEcu",
                    "NmConfig",
                    getNearestIdentifiableClassNameAndAsPath(nmConfig),
                    "1",
                    Integer.toString(nmConfig.getNmIfEcus().size())));
            }
        }
        if (nmConfig.getNmClusters().size() < 1) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                    "nmCluster",
                    "NmConfig",
                    getNearestIdentifiableClassNameAndAsPath(nmConfig),
                    "1",
                    Integer.toString(nmConfig.getNmClusters().size())));
            }
        }
    };

    /**
     * Same pattern as FlexrayNmCluster, over seven UDP attributes. Here nmMessageTimeoutTime is
     * checked before nmRemoteSleepIndicationTime. That changes only the order in which statuses
     * are added, not which ones are added.
     */
    @Override
    public void verifyUdpNmCluster(IUdpNmCluster udpNmCluster, APIOperationStatus status) {
        if (! (udpNmCluster.isNmMessageTimeoutTimeValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmMessageTimeoutTime",
                    "UdpNmCluster",
                    getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
            }
        }
        if (! (udpNmCluster.isNmRemoteSleepIndicationTimeValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmRemoteSleepIndicationTime",
                    "UdpNmCluster",
                    getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
            }
        }
        if (! (udpNmCluster.isNmRepeatMessageTimeValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmRepeatMessageTime",
                    "UdpNmCluster",
                    getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
            }
        }
        if (! (udpNmCluster.isNmChannelActiveValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmChannelActive",
                    "UdpNmCluster",
                    getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
            }
        }
        if (! (udpNmCluster.isNmNetworkTimeoutValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmNetworkTimeout",
                    "UdpNmCluster",
                    getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
            }
        }
        if (! (udpNmCluster.isNmWaitBusSleepTimeValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmWaitBusSleepTime",
                    "UdpNmCluster",
                    getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
            }
        }
        if (! (udpNmCluster.isNmMsgCycleTimeValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmMsgCycleTime",
                    "UdpNmCluster",
                    getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
            }
        }
    };

    /**
     * Two independent attribute checks, each adding its own status on failure.
     */
    @Override
    public void verifyUdpNmClusterCoupling(IUdpNmClusterCoupling udpNmClusterCoupling, APIOperationStatus status) {
        if (! (udpNmClusterCoupling.isNmBusLoadReductionEnabledValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmBusLoadReductionEnabled",
                    "UdpNmClusterCoupling",
                    getNearestIdentifiableClassNameAndAsPath(udpNmClusterCoupling)));
            }
        }
        if (! (udpNmClusterCoupling.isNmImmediateRestartEnabledValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmImmediateRestartEnabled",
                    "UdpNmClusterCoupling",
                    getNearestIdentifiableClassNameAndAsPath(udpNmClusterCoupling)));
            }
        }
    };

    /**
     * Two independent attribute checks, each adding its own status on failure.
     */
    @Override
    public void verifyUdpNmEcu(IUdpNmEcu udpNmEcu, APIOperationStatus status) {
        if (! (udpNmEcu.isNmRepeatMsgIndicationEnabledValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmRepeatMsgIndicationEnabled",
                    "UdpNmEcu",
                    getNearestIdentifiableClassNameAndAsPath(udpNmEcu)));
            }
        }
        if (! (udpNmEcu.isNmSynchronizationPointEnabledValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmSynchronizationPointEnabled",
                    "UdpNmEcu",
                    getNearestIdentifiableClassNameAndAsPath(udpNmEcu)));
            }
        }
    };

    /**
     * A single check, so at most one status is added per node.
     */
    @Override
    public void verifyUdpNmNode(IUdpNmNode udpNmNode, APIOperationStatus status) {
        if (! (udpNmNode.isNmMsgCycleOffsetValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmMsgCycleOffset",
                    "UdpNmNode",
                    getNearestIdentifiableClassNameAndAsPath(udpNmNode)));
            }
        }
    };

    /**
     * This override checks nothing, so every J1939NmCluster passes and status is left unchanged.
     */
    @Override
    public void verifyJ1939NmCluster(IJ1939NmCluster j1939NmCluster, APIOperationStatus status) {
    };

    /**
     * This override checks nothing, so every J1939NmEcu passes.
     */
    @Override
    public void verifyJ1939NmEcu(IJ1939NmEcu j1939NmEcu, APIOperationStatus status) {
    };

    /**
     * This override checks nothing, so every J1939NmNode passes.
     */
    @Override
    public void verifyJ1939NmNode(IJ1939NmNode j1939NmNode, APIOperationStatus status) {
    };

    /**
     * This override checks nothing, so every CommonSignalPath passes.
     */
    @Override
    public void verifyCommonSignalPath(ICommonSignalPath commonSignalPath, APIOperationStatus status) {
    };

    @Override
    public void verifySwcToSwcOperationArguments(ISwcToSwcOperationArguments swcToSwcOperationArguments, APIOperationStatus status) {
        if (! (swcToSwcOperationArguments.isDirectionValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "direction",
                    "SwcToSwcOperationArguments",
                    getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments)));
            }
        }
        int size = swcToSwcOperationArguments.getOperations().size();
        // This passes only when the count is exactly two. The two "2" arguments give the same
        // expected value in both positions, and the actual count comes last. For example, three
        // operations report "3" and an empty list reports "0". This check runs whether or not the
        // direction check above failed, so one call can add two statuses.
        if (size > 2 || size < 2) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED(
                    "operation",
                    "SwcToSwcOperationArguments",
                    getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments),
                    "2",
                    "2",
                    Integer.toString(swcToSwcOperationArguments.getOperations().size())));
            }
        }
    };

    @Override
    public void verifySwcToSwcSignal(ISwcToSwcSignal swcToSwcSignal, APIOperationStatus status) {
        int size = swcToSwcSignal.getDataElements().size();
        // Same exactly-two rule as for operations. One data element reports "1", and three report
        // "3".
        if (size > 2 || size < 2) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED(
                    "dataElement",
                    "SwcToSwcSignal",
                    getNearestIdentifiableClassNameAndAsPath(swcToSwcSignal),
                    "2",
                    "2",
                    Integer.toString(swcToSwcSignal.getDataElements().size())));
            }
        }
    };

    @Override
    public void verifyForbiddenSignalPath(IForbiddenSignalPath forbiddenSignalPath, APIOperationStatus status) {
        // At least one physical channel is required, and an empty list reports "1" and "0". This
        // lower-bound failure uses RA2A, not the RA11A used for NmConfig and BswInternalBehavior,
        // although the arguments are laid out the same way.
        if (forbiddenSignalPath.getPhysicalChannels().size() < 1) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
                    "physicalChannel",
                    "ForbiddenSignalPath",
                    getNearestIdentifiableClassNameAndAsPath(forbiddenSignalPath),
                    "1",
                    Integer.toString(forbiddenSignalPath.getPhysicalChannels().size())));
            }
        }
    };

    @Override
    public void verifyPermissibleSignalPath(IPermissibleSignalPath permissibleSignalPath, APIOperationStatus status) {
        // Same at-least-one rule and RA2A status as for ForbiddenSignalPath. Only the type name in
        // the message differs.
        if (permissibleSignalPath.getPhysicalChannels().size() < 1) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
                    "physicalChannel",
                    "PermissibleSignalPath",
                    getNearestIdentifiableClassNameAndAsPath(permissibleSignalPath),
                    "1",
                    Integer.toString(permissibleSignalPath.getPhysicalChannels().size())));
            }
        }
    };

    /**
     * This override checks nothing, so every SeparateSignalPath passes.
     */
    @Override
    public void verifySeparateSignalPath(ISeparateSignalPath separateSignalPath, APIOperationStatus status) {
    };

    /**
     * This override checks nothing, so every SignalPathConstraint passes.
     */
    @Override
    public void verifySignalPathConstraint(ISignalPathConstraint signalPathConstraint, APIOperationStatus status) {
    };

    /**
     * A single check, so at most one status is added per mapping.
     */
    @Override
    public void verifyPncMapping(IPncMapping pncMapping, APIOperationStatus status) {
        if (! (pncMapping.isPncIdentifierValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "pncIdentifier",
                    "PncMapping",
                    getNearestIdentifiableClassNameAndAsPath(pncMapping)));
            }
        }
    };

    /**
     * This override checks nothing, so the AUTOSAR root adds no status here.
     */
    @Override
    public void verifyAUTOSAR(IAUTOSAR autosar, APIOperationStatus status) {
    };

    /**
     * This override checks nothing, so every BswBackgroundEvent passes.
     */
    @Override
    public void verifyBswBackgroundEvent(IBswBackgroundEvent bswBackgroundEvent, APIOperationStatus status) {
    };

    /**
     * startsOnEvent is reported through RA1 rather than AA3, so this failure is a different status
     * kind from the attribute checks elsewhere in this class.
     */
    @Override
    public void verifyBswEvent(IBswEvent bswEvent, APIOperationStatus status) {
        if (! (bswEvent.isStartsOnEventValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "startsOnEvent",
                    "BswEvent",
                    getNearestIdentifiableClassNameAndAsPath(bswEvent)));
            }
        }
    };

    /**
     * This override checks nothing, so every BswSchedulableEntity passes.
     */
    @Override
    public void verifyBswSchedulableEntity(IBswSchedulableEntity bswSchedulableEntity, APIOperationStatus status) {
    };

    /**
     * implementedEntry is reported through RA1, like startsOnEvent, rather than AA3.
     */
    @Override
    public void verifyBswModuleEntity(IBswModuleEntity bswModuleEntity, APIOperationStatus status) {
        if (! (bswModuleEntity.isImplementedEntryValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "implementedEntry",
                    "BswModuleEntity",
                    getNearestIdentifiableClassNameAndAsPath(bswModuleEntity)));
            }
        }
    };

    /**
     * This override checks nothing, so every BswInternalTriggeringPoint passes.
     */
    @Override
    public void verifyBswInternalTriggeringPoint(IBswInternalTriggeringPoint bswInternalTriggeringPoint, APIOperationStatus status) {
    };

    @Override
    public void verifyBswInternalBehavior(IBswInternalBehavior bswInternalBehavior, APIOperationStatus status) {
        // An internal behavior with no entities reports the minimum "1" and the actual count "0".
        if (bswInternalBehavior.getEntitys().size() < 1) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                    "entity",
                    "BswInternalBehavior",
                    getNearestIdentifiableClassNameAndAsPath(bswInternalBehavior),
                    "1",
                    Integer.toString(bswInternalBehavior.getEntitys().size())));
            }
        }
    };

    /**
     * The two checks report through different status kinds: AA3 for supportsAsynchronousModeSwitch
     * and RA1 for requiredModeGroup. Both always run, so both can be added in one call.
     */
    @Override
    public void verifyBswModeReceiverPolicy(IBswModeReceiverPolicy bswModeReceiverPolicy, APIOperationStatus status) {
        if (! (bswModeReceiverPolicy.isSupportsAsynchronousModeSwitchValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "supportsAsynchronousModeSwitch",
                    "BswModeReceiverPolicy",
                    getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));
            }
        }
        if (! (bswModeReceiverPolicy.isRequiredModeGroupValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "requiredModeGroup",
                    "BswModeReceiverPolicy",
                    getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));
            }
        }
    };

    /**
     * As with the mode receiver policy, task fails with AA3 and masteredTrigger fails with RA1.
     * Each check is evaluated regardless of the other.
     */
    @Override
    public void verifyBswTriggerDirectImplementation(IBswTriggerDirectImplementation bswTriggerDirectImplementation, APIOperationStatus status) {
        if (! (bswTriggerDirectImplementation.isTaskValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "task",
                    "BswTriggerDirectImplementation",
                    getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));
            }
        }
        if (! (bswTriggerDirectImplementation.isMasteredTriggerValid())) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "masteredTrigger",
                    "BswTriggerDirectImplementation",
                    getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));
            }
        }
    };

    @Override
    public void verifyBswModeSenderPolicy(IBswModeSenderPolicy bswModeSenderPolicy, APIOperationStatus status) {
        // The validity query runs first and is evaluated even when status is null. With a null
        // status every failure is dropped, and nothing is thrown or returned.
        if (!bswModeSenderPolicy.isQueueLengthValid() && status != null) {
            // The property and type names are string literals that appear in the reported entry.
            // Renaming a model property does not update them, so they must be kept in step by
            // hand.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "BswModeSenderPolicy", this.getNearestIdentifiableClassNameAndAsPath(bswModeSenderPolicy)));
        }
        // The checks are independent and none returns early. An element failing both gets two
        // entries, in this order.
        if (!bswModeSenderPolicy.isProvidedModeGroupValid() && status != null) {
            // Each property keeps its own status code (AA3 here for queueLength, RA1 for
            // providedModeGroup). Keep the pairing when adding checks, because the code chosen
            // decides which entry is reported.
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedModeGroup", "BswModeSenderPolicy", this.getNearestIdentifiableClassNameAndAsPath(bswModeSenderPolicy)));
        }
    }

    @Override
    public void verifyBswModeSwitchAckRequest(IBswModeSwitchAckRequest bswModeSwitchAckRequest, APIOperationStatus status) {
        // Only the timeout is checked for an acknowledgement request.
        if (!bswModeSwitchAckRequest.isTimeoutValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "BswModeSwitchAckRequest", this.getNearestIdentifiableClassNameAndAsPath(bswModeSwitchAckRequest)));
        }
    }

    /**
     * No property of BswCalledEntity is checked here, so this override adds no status entries.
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
        // Interrupt category and interrupt source are both reported through AA3. Each failure adds
        // its own entry.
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
        // The activation check runs before the mode count check and apart from it. An event can
        // fail both and get two entries.
        if (!bswModeSwitchEvent.isActivationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activation", "BswModeSwitchEvent", this.getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent)));
        }
        // The mode count must lie between 1 and 2 inclusive. Unlike the other checks, getModes()
        // is read even when status is null, because the size is taken before status is tested.
        int size = bswModeSwitchEvent.getModes().size();
        // Counts of 0 or 3 or more fail. For three modes the entry carries the bounds "1" and "2"
        // and the actual count "3". The size is read again for the message rather than reusing the
        // local.
        if ((size > 2 || size < 1) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", "BswModeSwitchEvent", this.getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent), "1", "2", Integer.toString(bswModeSwitchEvent.getModes().size())));
        }
    }

    @Override
    public void verifyBswTimingEvent(IBswTimingEvent bswTimingEvent, APIOperationStatus status) {
        // Only the period is checked for a timing event.
        if (!bswTimingEvent.isPeriodValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "BswTimingEvent", this.getNearestIdentifiableClassNameAndAsPath(bswTimingEvent)));
        }
    }

    /**
     * No property of BswSchedulerNamePrefix is checked here, so this override adds no status
     * entries.
     */
    @Override
    public void verifyBswSchedulerNamePrefix(IBswSchedulerNamePrefix bswSchedulerNamePrefix, APIOperationStatus status) {
    }

    @Override
    public void verifyBswServiceDependency(IBswServiceDependency bswServiceDependency, APIOperationStatus status) {
        if (!bswServiceDependency.isServiceNeedsValid() && status != null) {
            // This is the only check in the class reported through RA7. Its factory takes the same
            // three arguments as RA1.
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("serviceNeeds", "BswServiceDependency", this.getNearestIdentifiableClassNameAndAsPath(bswServiceDependency)));
        }
    }

    @Override
    public void verifyRoleBasedBswModuleEntryAssignment(IRoleBasedBswModuleEntryAssignment roleBasedBswModuleEntryAssignment, APIOperationStatus status) {
        // Role and assigned entry are checked independently. A failing role is reported before a
        // failing assigned entry.
        if (!roleBasedBswModuleEntryAssignment.isRoleValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedBswModuleEntryAssignment", this.getNearestIdentifiableClassNameAndAsPath(roleBasedBswModuleEntryAssignment)));
        }
        if (!roleBasedBswModuleEntryAssignment.isAssignedEntryValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedEntry", "RoleBasedBswModuleEntryAssignment", this.getNearestIdentifiableClassNameAndAsPath(roleBasedBswModuleEntryAssignment)));
        }
    }

    @Override
    public void verifyBswDataReceptionPolicy(IBswDataReceptionPolicy bswDataReceptionPolicy, APIOperationStatus status) {
        if (!bswDataReceptionPolicy.isReceivedDataValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("receivedData", "BswDataReceptionPolicy", this.getNearestIdentifiableClassNameAndAsPath(bswDataReceptionPolicy)));
        }
    }

    /**
     * No property of BswDistinguishedPartition is checked here, so this override adds no status
     * entries.
     */
    @Override
    public void verifyBswDistinguishedPartition(IBswDistinguishedPartition bswDistinguishedPartition, APIOperationStatus status) {
    }

    @Override
    public void verifyBswAsynchronousServerCallPoint(IBswAsynchronousServerCallPoint bswAsynchronousServerCallPoint, APIOperationStatus status) {
        // The asynchronous, direct and synchronous call points share this calledEntry check. They
        // differ only in the type name placed in the entry.
        if (!bswAsynchronousServerCallPoint.isCalledEntryValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("calledEntry", "BswAsynchronousServerCallPoint", this.getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallPoint)));
        }
    }

    /**
     * No property of BswModuleCallPoint is checked here, so this override adds no status entries.
     */
    @Override
    public void verifyBswModuleCallPoint(IBswModuleCallPoint bswModuleCallPoint, APIOperationStatus status) {
    }

    @Override
    public void verifyBswAsynchronousServerCallResultPoint(IBswAsynchronousServerCallResultPoint bswAsynchronousServerCallResultPoint, APIOperationStatus status) {
        // This checks only the link back to the call point, not that call point's own calledEntry.
        if (!bswAsynchronousServerCallResultPoint.isAsynchronousServerCallPointValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("asynchronousServerCallPoint", "BswAsynchronousServerCallResultPoint", this.getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallResultPoint)));
        }
    }

    @Override
    public void verifyBswAsynchronousServerCallReturnsEvent(IBswAsynchronousServerCallReturnsEvent bswAsynchronousServerCallReturnsEvent, APIOperationStatus status) {
        // This has the same property name as the internal trigger event's check. The type name
        // literal is what tells the two entries apart.
        if (!bswAsynchronousServerCallReturnsEvent.isEventSourceValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "BswAsynchronousServerCallReturnsEvent", this.getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallReturnsEvent)));
        }
    }

    /**
     * No property of BswScheduleEvent is checked here, so this override adds no status entries.
     */
    @Override
    public void verifyBswScheduleEvent(IBswScheduleEvent bswScheduleEvent, APIOperationStatus status) {
    }

    @Override
    public void verifyBswDataReceivedEvent(IBswDataReceivedEvent bswDataReceivedEvent, APIOperationStatus status) {
        if (!bswDataReceivedEvent.isDataValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("data", "BswDataReceivedEvent", this.getNearestIdentifiableClassNameAndAsPath(bswDataReceivedEvent)));
        }
    }

    @Override
    public void verifyBswDirectCallPoint(IBswDirectCallPoint bswDirectCallPoint, APIOperationStatus status) {
        if (!bswDirectCallPoint.isCalledEntryValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("calledEntry", "BswDirectCallPoint", this.getNearestIdentifiableClassNameAndAsPath(bswDirectCallPoint)));
        }
    }

    @Override
    public void verifyBswModeManagerErrorEvent(IBswModeManagerErrorEvent bswModeManagerErrorEvent, APIOperationStatus status) {
        // This is the same modeGroup check as for BswModeSwitchedAckEvent, reported under this
        // type's name.
        if (!bswModeManagerErrorEvent.isModeGroupValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "BswModeManagerErrorEvent", this.getNearestIdentifiableClassNameAndAsPath(bswModeManagerErrorEvent)));
        }
    }

    @Override
    public void verifyBswOperationInvokedEvent(IBswOperationInvokedEvent bswOperationInvokedEvent, APIOperationStatus status) {
        if (!bswOperationInvokedEvent.isEntryValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("entry", "BswOperationInvokedEvent", this.getNearestIdentifiableClassNameAndAsPath(bswOperationInvokedEvent)));
        }
    }

    @Override
    public void verifyBswQueuedDataReceptionPolicy(IBswQueuedDataReceptionPolicy bswQueuedDataReceptionPolicy, APIOperationStatus status) {
        // This is the same queueLength check as for BswModeSenderPolicy, but it is reported under
        // this type's own name so the entry identifies the policy kind.
        if (!bswQueuedDataReceptionPolicy.isQueueLengthValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "BswQueuedDataReceptionPolicy", this.getNearestIdentifiableClassNameAndAsPath(bswQueuedDataReceptionPolicy)));
        }
    }

    @Override
    public void verifyBswSynchronousServerCallPoint(IBswSynchronousServerCallPoint bswSynchronousServerCallPoint, APIOperationStatus status) {
        if (!bswSynchronousServerCallPoint.isCalledEntryValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("calledEntry", "BswSynchronousServerCallPoint", this.getNearestIdentifiableClassNameAndAsPath(bswSynchronousServerCallPoint)));
        }
    }

    @Override
    public void verifyBswVariableAccess(IBswVariableAccess bswVariableAccess, APIOperationStatus status) {
        if (!bswVariableAccess.isAccessedVariableValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("accessedVariable", "BswVariableAccess", this.getNearestIdentifiableClassNameAndAsPath(bswVariableAccess)));
        }
    }

    /**
     * No property of BswModuleDescription is checked here, so this override adds no status
     * entries.
     */
    @Override
    public void verifyBswModuleDescription(IBswModuleDescription bswModuleDescription, APIOperationStatus status) {
    }

    @Override
    public void verifyModeInBswModuleDescriptionInstanceRef(IModeInBswModuleDescriptionInstanceRef modeInBswModuleDescriptionInstanceRef, APIOperationStatus status) {
        // The target mode and its context group are checked separately, so one broken instance
        // reference can yield two entries.
        if (!modeInBswModuleDescriptionInstanceRef.isTargetModeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetMode", "ModeInBswModuleDescriptionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(modeInBswModuleDescriptionInstanceRef)));
        }
        if (!modeInBswModuleDescriptionInstanceRef.isContextModeDeclarationGroupValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextModeDeclarationGroup", "ModeInBswModuleDescriptionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(modeInBswModuleDescriptionInstanceRef)));
        }
    }

    /**
     * No property of BswDebugInfo is checked here, so this override adds no status entries.
     */
    @Override
    public void verifyBswDebugInfo(IBswDebugInfo bswDebugInfo, APIOperationStatus status) {
    }

    @Override
    public void verifyBswImplementation(IBswImplementation bswImplementation, APIOperationStatus status) {
        // The release version and the behavior are checked independently. An implementation
        // failing both is reported twice, release version first.
        if (!bswImplementation.isArReleaseVersionValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arReleaseVersion", "BswImplementation", this.getNearestIdentifiableClassNameAndAsPath(bswImplementation)));
        }
        if (!bswImplementation.isBehaviorValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("behavior", "BswImplementation", this.getNearestIdentifiableClassNameAndAsPath(bswImplementation)));
        }
    }

    /**
     * No property of BswModuleDependency is checked here, so this override adds no status entries.
     */
    @Override
    public void verifyBswModuleDependency(IBswModuleDependency bswModuleDependency, APIOperationStatus status) {
    }

    @Override
    public void verifyBswModuleEntry(IBswModuleEntry bswModuleEntry, APIOperationStatus status) {
        // Five independent attribute checks on one entry. A single BswModuleEntry can add up to
        // five status entries, in the order listed here.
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

    @Override
    public void verifyBswModuleClientServerEntry(IBswModuleClientServerEntry bswModuleClientServerEntry, APIOperationStatus status) {
        if (!bswModuleClientServerEntry.isEncapsulatedEntryValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("encapsulatedEntry", "BswModuleClientServerEntry", this.getNearestIdentifiableClassNameAndAsPath(bswModuleClientServerEntry)));
        }
    }
}
