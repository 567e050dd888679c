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

//Verification overrides that check the validity of individual model elements and
//report failures to an operation status.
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeGroupInAtomicSWCInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationArrayElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationRecordElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayout;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutV;

/**
 * Each method tests the validity flags of one model type and adds one status for every flag that
 * is false. No method returns early, so all failing flags are reported, in the order the checks
 * appear. With a null status nothing is recorded, but each isXxxValid call still runs because it
 * sits left of the &&. getNearestIdentifiableClassNameAndAsPath runs only when a failure is added.
 * Every status takes the property name first, then the type label, then that location. Keep the
 * factory each check uses (AA3, RA1, RA2A or RA7) when moving a check, because it decides which
 * status is produced.
 */
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ICompositeNetworkRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IUserDefinedTransformationComSpecProps;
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
 * Verifies AUTOSAR model elements such as communication specs, port interfaces,
 * interface mappings and their related elements. Each override reports failed checks
 * to the operation status.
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITransformerHardErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;

//Verification overrides for a group of AUTOSAR model element types, each checking validity
//and reporting failures to the operation status.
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataTypeAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPortAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IInternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.varianthandling.IVariationPointProxy;

/**
 * Overrides the verify methods for server call, data access, service mapping,
 * NV block and composition model elements, reporting failed validity checks as
 * entries in an operation status.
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IExternalTriggeringPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IModeAccessPointIdent;

/**
 * Each verify method here runs its element's validity checks in order and adds one status entry
 * for each check that fails. No check returns early, so one element can add several entries, in
 * the order the checks appear below. A null element throws NullPointerException at its first
 * predicate call. A null status still runs every predicate but records nothing.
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRecordValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IReferenceValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ITextValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwBitRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDependency;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDependencyArgs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwPointerTargetProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwTextProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.IValueList;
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
 * Each method reads an element's validity flags and adds one entry to the status for every flag
 * that is false. A failed check neither throws nor returns early, so one element can add several
 * entries, in the order the checks appear. A null status means nothing is recorded anywhere.
 */
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalOrText;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleArguments;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedAxisCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueSpecification;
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
 * Verifier for one model schema revision. Each method reads validity flags or list sizes from one
 * element and appends one status entry per failed check. A null element throws
 * NullPointerException on the first flag read, before any entry is added.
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstrRule;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IInternalConstrs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IPhysConstrs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IScaleConstr;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanCommunicationController;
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
 * Verification rules for one schema release. Each verify method runs all of its checks on the
 * element in a fixed order and adds one status per failed check to a_status. A failed check never
 * stops the later ones, so one element can yield several statuses. a_instance is used without a
 * guard and must not be null.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationControllerAttributes;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanClusterBusOffRecovery;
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

/**
 * Verifier that reports failed validity checks of model objects to the operation status.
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
 * Checks FlexRay and LIN model elements and records each violation as an entry in the given
 * APIOperationStatus instead of throwing. Every verify method looks only at its own element's
 * fields and counts.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITriggerIPduSendCondition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

/**
 * Verifier that adds one failure entry to status for each attribute of element that reports itself
 * invalid. The checks are separate ifs rather than else-if, so one element can yield several
 * entries, in the order the checks appear. With a null status nothing is recorded. The element is
 * still queried before status is tested, so element must never be null.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEventHandler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IGenericTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IHttpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIeee1722Tp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInitialSdDelayConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Configuration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6Configuration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IOrderedMaster;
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
 * Every check here follows one pattern. It asks the element whether one feature is valid and, if
 * not, adds one verification-failed entry naming the feature, the element class and the path from
 * getNearestIdentifiableClassNameAndAsPath. A null status means nothing is recorded, yet the
 * validity accessors are still called, because they are evaluated before the status test. No
 * method checks its element for null, so a null element fails with a NullPointerException in any
 * method that reads from it.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortFifo;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortScheduler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortShaper;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortTrafficClassAssignment;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPriorityRegeneration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConnectionControl;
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
 * Verifier whose methods each inspect one model element and add one status entry for every rule it
 * breaks. Checks inside a method never stop at the first failure, so one element can yield several
 * entries. Nothing is returned and the status object is the only output. When status is null,
 * every check still runs but nothing is recorded.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IHwPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpLogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpPg;

/**
 * Verifies AUTOSAR model elements, reporting failed checks to an operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.ICommunicationControllerMapping;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCoordinator;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmNode;

// Verify methods that check communication, network management and instance-reference elements
// and report failed checks to an operation status.
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmClusterCoupling;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationTechnology;

/**
 * Implements the per-type checks of AbstractVerifier for this model variant. A check only appends
 * to the given status: none returns a result or stops the remaining checks. Types whose method is
 * empty never produce an entry.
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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulableEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationISignalProps;

/**
 * Verifier for the 4.2 model element types overridden here; each method checks one element and
 * adds one failure entry per invalid feature to the given status. No method returns early, so
 * every invalid feature of an element is reported in one call, in the order the checks appear.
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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchedAckEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswOperationInvokedEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswParameterPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswPerInstanceMemoryPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswQueuedDataReceptionPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswReleasedTriggerPolicy;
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
 * Each verify method tests one element's attributes and references. It appends one status entry
 * for every failed check. Failures are only reported, never thrown. The element argument is
 * dereferenced unconditionally, so it must not be null; a null status only suppresses reporting.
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticContributionSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticServiceTable;

/**
 * Every method here only appends entries to the given status and never throws or returns a result,
 * so callers learn of failures by reading the status afterwards. A null status is accepted
 * everywhere: the validity getter still runs, but nothing is recorded. The overrides with empty
 * bodies accept any input of their type.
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlSubNodeChannel;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticEnableCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticStorageCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticEnableConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticStorageConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticdebouncingalgorithm.IDiagnosticDebounceAlgorithmProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticOperationCyclePortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticStorageConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IBswServiceDependencyIdent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticDemProvidedDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticSwMapping;

/**
 * Each override checks one kind of diagnostic-extract element and adds one status entry for every
 * rule the element fails. The element argument is always dereferenced, so it must not be null. The
 * status may be null; then the checks still run but nothing is recorded. Overrides with an empty
 * body add no entry for their element kind.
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

// Verification overrides for diagnostic service elements, each reporting failed checks to an operation status.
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
 * Verifier for the 42_13 schema. Each overridden method runs its checks independently and never
 * stops at the first failure, so one element can add several status entries. Entries are added in
 * the order the checks appear.
 */
public class AutosarVerifier42_13 extends AbstractVerifier {

  /** Singleton instance. */
  public static final AutosarVerifier42_13 INSTANCE = new AutosarVerifier42_13();

  /** Protected Constructor. Implementation using the singleton pattern. */
  protected AutosarVerifier42_13() {}

  /**
   * The empty body adds nothing to the status and does not call the superclass method, so whatever
   * that method checks is not run for AnyInstanceRef through this verifier. The other empty
   * overrides in this class behave the same way for their own types.
   */
  @Override
  public void verifyAnyInstanceRef(final IAnyInstanceRef anyInstanceRef, final APIOperationStatus status) {
  }

  @Override
  public void verifyARPackage(final IARPackage aRPackage, final APIOperationStatus status) {
  }

  /**
   * Each of the four checks runs on its own, so one ReferenceBase can add up to four entries. They
   * are added in the order shortLabel, isDefault, baseIsThisPackage, isGlobal. referenceBase must
   * not be null, because it is dereferenced before status is tested. With a null status the
   * validity getters still run, but nothing is recorded.
   */
  @Override
  public void verifyReferenceBase(final IReferenceBase referenceBase, final APIOperationStatus status) {
    // The arguments are the feature name, the type name as it appears in the message, and the
    // location from getNearestIdentifiableClassNameAndAsPath. Every check in this class follows
    // this pattern.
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

  @Override
  public void verifySingleLanguageReferrable(final ISingleLanguageReferrable singleLanguageReferrable, final APIOperationStatus status) {
  }

  @Override
  public void verifyIdentifiable(final IIdentifiable identifiable, final APIOperationStatus status) {
  }

  @Override
  public void verifyReferrable(final IReferrable referrable, final APIOperationStatus status) {
    // Only shortName is checked for Referrable. Any other checks on referrable elements come from
    // the type-specific methods.
    if (!referrable.isShortNameValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortName", "Referrable", getNearestIdentifiableClassNameAndAsPath(referrable)));
      }
    }
  }

  @Override
  public void verifyAutosarEngineeringObject(final IAutosarEngineeringObject autosarEngineeringObject, final APIOperationStatus status) {
  }

  @Override
  public void verifyEngineeringObject(final IEngineeringObject engineeringObject, final APIOperationStatus status) {
    // The category check comes before shortLabel. Each failure adds its own entry, so both can
    // appear for one EngineeringObject.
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

  @Override
  public void verifyGeneralAnnotation(final IGeneralAnnotation generalAnnotation, final APIOperationStatus status) {
    // Only annotationOrigin is checked. The location comes from the nearest identifiable element,
    // since the annotation itself is passed as the starting point.
    if (!generalAnnotation.isAnnotationOriginValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("annotationOrigin", "GeneralAnnotation", getNearestIdentifiableClassNameAndAsPath(generalAnnotation)));
      }
    }
  }

  @Override
  public void verifyCollection(final ICollection collection, final APIOperationStatus status) {
  }

  @Override
  public void verifyTimeValue(final ITimeValue timeValue, final APIOperationStatus status) {
    // cseCode and cseCodeFactor are checked independently. An invalid code does not stop the
    // factor check, so a TimeValue can record both entries.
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

  @Override
  public void verifyTagWithOptionalValue(final ITagWithOptionalValue tagWithOptionalValue, final APIOperationStatus status) {
    // Only the key is checked here. A TagWithOptionalValue with an invalid key adds exactly one
    // entry, and nothing else on the tag is examined.
    if (!tagWithOptionalValue.isKeyValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("key", "TagWithOptionalValue", getNearestIdentifiableClassNameAndAsPath(tagWithOptionalValue)));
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
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "SwSystemconstValue", getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
      }
    }
    // Unlike the value check above, which reports with AA3, this check reports with RA1. A single
    // SwSystemconstValue can carry one entry of each kind.
    if (!swSystemconstValue.isSwSystemconstValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swSystemconst", "SwSystemconstValue", getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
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
    // The two AA3 checks come first, then the RA1 check. The feature name here equals the type
    // name, so the message repeats "InterpolationRoutine" for both.
    if (!interpolationRoutine.isInterpolationRoutineValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("interpolationRoutine", "InterpolationRoutine", getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
      }
    }
  }

  @Override
  public void verifyInterpolationRoutineMapping(final IInterpolationRoutineMapping interpolationRoutineMapping, final APIOperationStatus status) {
    // Only an empty list fails; one routine or more passes. The required minimum "1" and the
    // actual count are passed as strings, so a mapping with no routines records "1" and "0". The
    // size is read again when the message is built, so the message shows the count at the time of
    // that second call.
    if (interpolationRoutineMapping.getInterpolationRoutines().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("interpolationRoutine", "InterpolationRoutineMapping", getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping), "1", Integer.toString(interpolationRoutineMapping.getInterpolationRoutines().size())));
      }
    }
    // This check does not depend on the routine count above. A mapping with no routines and an
    // invalid swRecordLayout therefore gets two entries, the count failure first.
    if (!interpolationRoutineMapping.isSwRecordLayoutValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swRecordLayout", "InterpolationRoutineMapping", getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping)));
      }
    }
  }

  @Override
  public void verifyInterpolationRoutineMappingSet(final IInterpolationRoutineMappingSet interpolationRoutineMappingSet, final APIOperationStatus status) {
  }

  @Override
  public void verifyCalibrationParameterValue(final ICalibrationParameterValue calibrationParameterValue, final APIOperationStatus status) {
    // This is the only check for a CalibrationParameterValue, and it uses RA1. An element with a
    // valid initializedParameter adds nothing.
    if (!calibrationParameterValue.isInitializedParameterValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("initializedParameter", "CalibrationParameterValue", getNearestIdentifiableClassNameAndAsPath(calibrationParameterValue)));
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
    // The implementation type is checked before the application type. Both are RA1 checks and
    // neither depends on the other, so a map can record two entries.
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

  @Override
  public void verifyDataTypeMappingSet(final IDataTypeMappingSet dataTypeMappingSet, final APIOperationStatus status) {
  }

  @Override
  public void verifyApplicationPrimitiveDataType(final IApplicationPrimitiveDataType applicationPrimitiveDataType, final APIOperationStatus status) {
  }

  @Override
  public void verifyApplicationArrayDataType(final IApplicationArrayDataType applicationArrayDataType, final APIOperationStatus status) {
    // This reports with RA7, not the RA11A used for the element count on record types. An array
    // type and a record type with element problems therefore produce different status kinds.
    if (!applicationArrayDataType.isElementValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("element", "ApplicationArrayDataType", getNearestIdentifiableClassNameAndAsPath(applicationArrayDataType)));
      }
    }
  }

  @Override
  public void verifyApplicationRecordDataType(final IApplicationRecordDataType applicationRecordDataType, final APIOperationStatus status) {
    // The minimum is one element, as for interpolation routines, but this check reports under the
    // feature name "element" although the getter is getElements. A record type with no elements
    // records "1" and "0" as the required and actual counts.
    if (applicationRecordDataType.getElements().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("element", "ApplicationRecordDataType", getNearestIdentifiableClassNameAndAsPath(applicationRecordDataType), "1", Integer.toString(applicationRecordDataType.getElements().size())));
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
    // The second dimension is checked before the first, so when both fail the entries appear as
    // secondPhysicalDimension, then firstPhysicalDimension.
    if (!physicalDimensionMapping.isSecondPhysicalDimensionValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondPhysicalDimension", "PhysicalDimensionMapping", getNearestIdentifiableClassNameAndAsPath(physicalDimensionMapping)));
      }
    }
    if (!physicalDimensionMapping.isFirstPhysicalDimensionValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstPhysicalDimension", "PhysicalDimensionMapping", getNearestIdentifiableClassNameAndAsPath(physicalDimensionMapping)));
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

  @Override
  public void verifyCompuMethod(final ICompuMethod compuMethod, final APIOperationStatus status) {
  }

  @Override
  public void verifyCompuNominatorDenominator(final ICompuNominatorDenominator compuNominatorDenominator, final APIOperationStatus status) {
  }

  @Override
  public void verifyCompuRationalCoeffs(final ICompuRationalCoeffs compuRationalCoeffs, final APIOperationStatus status) {
    // The numerator and the denominator are checked independently with the same RA7 kind. Both can
    // be reported for one CompuRationalCoeffs, numerator first.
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

  @Override
  public void verifyCompuScale(final ICompuScale compuScale, final APIOperationStatus status) {
  }

  @Override
  public void verifySwRecordLayoutGroup(final ISwRecordLayoutGroup swRecordLayoutGroup, final APIOperationStatus status) {
    // Only shortLabel is checked for SwRecordLayoutGroup. It uses the same AA3 kind as the
    // shortLabel checks on ReferenceBase, EngineeringObject and InterpolationRoutine.
    if (!swRecordLayoutGroup.isShortLabelValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "SwRecordLayoutGroup", getNearestIdentifiableClassNameAndAsPath(swRecordLayoutGroup)));
      }
    }
  }

	/**
	 * Only shortLabel is checked. A failure is reported with AA3 under the label
	 * "SwRecordLayoutV".
	 */
	@Override	
	public void verifySwRecordLayoutV(ISwRecordLayoutV swRecordLayoutV, 
			APIOperationStatus status) {		
		if (!(swRecordLayoutV.isShortLabelValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "SwRecordLayoutV",  getNearestIdentifiableClassNameAndAsPath(swRecordLayoutV)));                 	      		
		}
	}
	
	/**
	 * This is the only check in the class that uses RA7.
	 */
	@Override	
	public void verifySwRecordLayout(ISwRecordLayout swRecordLayout, 
			APIOperationStatus status) {		
		if (!(swRecordLayout.isSwRecordLayoutGroupValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swRecordLayoutGroup", "SwRecordLayout",  getNearestIdentifiableClassNameAndAsPath(swRecordLayout)));                 	      		
		}
	}
	
	/**
	 * This and every other empty-bodied method here adds no status for its type. With no super
	 * call, nothing from the parent method runs for it either.
	 */
	@Override	
	public void verifyVariableDataPrototype(IVariableDataPrototype variableDataPrototype, 
			APIOperationStatus status) {  
	}
	
	@Override	
	public void verifyAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype, 
			APIOperationStatus status) {		
		if (!(autosarDataPrototype.isTypeValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "AutosarDataPrototype",  getNearestIdentifiableClassNameAndAsPath(autosarDataPrototype)));                 	      		
		}
	}
	
	/**
	 * The same "type" property as in verifyAutosarDataPrototype, reported under this type's own
	 * label. A message therefore names the type whose method found the failure.
	 */
	@Override	
	public void verifyApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype, 
			APIOperationStatus status) {		
		if (!(applicationCompositeElementDataPrototype.isTypeValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "ApplicationCompositeElementDataPrototype",  getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementDataPrototype)));                 	      		
		}
	}
	
	/**
	 * Only maxNumberOfElements is checked for array elements.
	 */
	@Override	
	public void verifyApplicationArrayElement(IApplicationArrayElement applicationArrayElement, 
			APIOperationStatus status) {		
		if (!(applicationArrayElement.isMaxNumberOfElementsValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxNumberOfElements", "ApplicationArrayElement",  getNearestIdentifiableClassNameAndAsPath(applicationArrayElement)));                 	      		
		}
	}
	
	@Override	
	public void verifyApplicationRecordElement(IApplicationRecordElement applicationRecordElement, 
			APIOperationStatus status) {  
	}
	
	@Override	
	public void verifyParameterDataPrototype(IParameterDataPrototype parameterDataPrototype, 
			APIOperationStatus status) {  
	}
	
	/**
	 * Each port kind checks its own interface property under its own label: providedInterface
	 * here, requiredInterface and providedRequiredInterface below.
	 */
	@Override	
	public void verifyPPortPrototype(IPPortPrototype pPortPrototype, 
			APIOperationStatus status) {		
		if (!(pPortPrototype.isProvidedInterfaceValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedInterface", "PPortPrototype",  getNearestIdentifiableClassNameAndAsPath(pPortPrototype)));                 	      		
		}
	}
	
	@Override	
	public void verifyRPortPrototype(IRPortPrototype rPortPrototype, 
			APIOperationStatus status) {		
		if (!(rPortPrototype.isRequiredInterfaceValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredInterface", "RPortPrototype",  getNearestIdentifiableClassNameAndAsPath(rPortPrototype)));                 	      		
		}
	}
	
	@Override	
	public void verifyPortPrototype(IPortPrototype portPrototype, 
			APIOperationStatus status) {  
	}
	
	@Override	
	public void verifyServiceProxySwComponentType(IServiceProxySwComponentType serviceProxySwComponentType, 
			APIOperationStatus status) {  
	}
	
	@Override	
	public void verifyAtomicSwComponentType(IAtomicSwComponentType atomicSwComponentType, 
			APIOperationStatus status) {  
	}
	
	@Override	
	public void verifySwComponentType(ISwComponentType swComponentType, 
			APIOperationStatus status) {  
	}
	
	@Override	
	public void verifyPortGroup(IPortGroup portGroup, 
			APIOperationStatus status) {  
	}
	
	@Override	
	public void verifyApplicationSwComponentType(IApplicationSwComponentType applicationSwComponentType, 
			APIOperationStatus status) {  
	}
	
	@Override	
	public void verifyComplexDeviceDriverSwComponentType(IComplexDeviceDriverSwComponentType complexDeviceDriverSwComponentType, 
			APIOperationStatus status) {  
	}
	
	@Override	
	public void verifyEcuAbstractionSwComponentType(IEcuAbstractionSwComponentType ecuAbstractionSwComponentType, 
			APIOperationStatus status) {  
	}
	
	@Override	
	public void verifyNvBlockSwComponentType(INvBlockSwComponentType nvBlockSwComponentType, 
			APIOperationStatus status) {  
	}
	
	@Override	
	public void verifyParameterSwComponentType(IParameterSwComponentType parameterSwComponentType, 
			APIOperationStatus status) {  
	}
	
	@Override	
	public void verifySensorActuatorSwComponentType(ISensorActuatorSwComponentType sensorActuatorSwComponentType, 
			APIOperationStatus status) {  
	}
	
	@Override	
	public void verifyServiceSwComponentType(IServiceSwComponentType serviceSwComponentType, 
			APIOperationStatus status) {  
	}
	
	@Override	
	public void verifySymbolProps(ISymbolProps symbolProps, 
			APIOperationStatus status) {  
	}
	
	@Override	
	public void verifyAbstractProvidedPortPrototype(IAbstractProvidedPortPrototype abstractProvidedPortPrototype, 
			APIOperationStatus status) {  
	}
	
	@Override	
	public void verifyAbstractRequiredPortPrototype(IAbstractRequiredPortPrototype abstractRequiredPortPrototype, 
			APIOperationStatus status) {  
	}
	
	/**
	 * Uses the combined property name providedRequiredInterface, not the separate provided and
	 * required names.
	 */
	@Override	
	public void verifyPRPortPrototype(IPRPortPrototype pRPortPrototype, 
			APIOperationStatus status) {		
		if (!(pRPortPrototype.isProvidedRequiredInterfaceValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedRequiredInterface", "PRPortPrototype",  getNearestIdentifiableClassNameAndAsPath(pRPortPrototype)));                 	      		
		}
	}
	
	/**
	 * The two checks are independent. A ref with both an invalid context port and an invalid
	 * target mode group gets two RA1 statuses, contextPPort first.
	 */
	@Override	
	public void verifyPModeGroupInAtomicSwcInstanceRef(IPModeGroupInAtomicSwcInstanceRef pModeGroupInAtomicSwcInstanceRef, 
			APIOperationStatus status) {		
		if (!(pModeGroupInAtomicSwcInstanceRef.isContextPPortValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort", "PModeGroupInAtomicSwcInstanceRef",  getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));                 	      		
		}
		if (!(pModeGroupInAtomicSwcInstanceRef.isTargetModeGroupValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeGroup", "PModeGroupInAtomicSwcInstanceRef",  getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));                 	      		
		}
	}
	
	/**
	 * Mirrors the provided-side ref with contextRPort in place of contextPPort. It can add up to
	 * two statuses, context first.
	 */
	@Override	
	public void verifyRModeGroupInAtomicSWCInstanceRef(IRModeGroupInAtomicSWCInstanceRef rModeGroupInAtomicSWCInstanceRef, 
			APIOperationStatus status) {		
		if (!(rModeGroupInAtomicSWCInstanceRef.isContextRPortValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort", "RModeGroupInAtomicSWCInstanceRef",  getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));                 	      		
		}
		if (!(rModeGroupInAtomicSWCInstanceRef.isTargetModeGroupValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeGroup", "RModeGroupInAtomicSWCInstanceRef",  getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));                 	      		
		}
	}
	
	/**
	 * This adds up to three statuses, in the order contextModeDeclarationGroupPrototype,
	 * contextPort, targetModeDeclaration. An invalid context does not skip the target check.
	 */
	@Override	
	public void verifyRModeInAtomicSwcInstanceRef(IRModeInAtomicSwcInstanceRef rModeInAtomicSwcInstanceRef, 
			APIOperationStatus status) {		
		if (!(rModeInAtomicSwcInstanceRef.isContextModeDeclarationGroupPrototypeValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextModeDeclarationGroupPrototype", "RModeInAtomicSwcInstanceRef",  getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));                 	      		
		}
		if (!(rModeInAtomicSwcInstanceRef.isContextPortValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "RModeInAtomicSwcInstanceRef",  getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));                 	      		
		}
		if (!(rModeInAtomicSwcInstanceRef.isTargetModeDeclarationValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeDeclaration", "RModeInAtomicSwcInstanceRef",  getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));                 	      		
		}
	}
	
	/**
	 * The context count check comes before the target check. An empty context list and an invalid
	 * target yield an RA2A status followed by an RA1 status.
	 */
	@Override	
	public void verifyInnerPortGroupInCompositionInstanceRef(IInnerPortGroupInCompositionInstanceRef innerPortGroupInCompositionInstanceRef, 
			APIOperationStatus status) {		
		// The literal 1 here must stay equal to the "1" passed as the expected count below. The
		// status carries the expected and actual counts as strings, so an empty context list
		// reports "1" against "0". getContexts() is read twice and must not return null.
		if ((innerPortGroupInCompositionInstanceRef.getContexts().size()<1)&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("context", "InnerPortGroupInCompositionInstanceRef",  getNearestIdentifiableClassNameAndAsPath(innerPortGroupInCompositionInstanceRef), "1", Integer.toString(innerPortGroupInCompositionInstanceRef.getContexts().size())));                 	      		
		}
		if (!(innerPortGroupInCompositionInstanceRef.isTargetValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target", "InnerPortGroupInCompositionInstanceRef",  getNearestIdentifiableClassNameAndAsPath(innerPortGroupInCompositionInstanceRef)));                 	      		
		}
	}
	
	@Override	
	public void verifyModeGroupInAtomicSwcInstanceRef(IModeGroupInAtomicSwcInstanceRef modeGroupInAtomicSwcInstanceRef, 
			APIOperationStatus status) {  
	}
	
	@Override	
	public void verifyRPortComSpec(IRPortComSpec rPortComSpec, 
			APIOperationStatus status) {  
	}
	
	/**
	 * Uses the same property name and status as the transmission acknowledgement check. The type
	 * label is the only thing that tells the two apart.
	 */
	@Override	
	public void verifyModeSwitchedAckRequest(IModeSwitchedAckRequest modeSwitchedAckRequest, 
			APIOperationStatus status) {		
		if (!(modeSwitchedAckRequest.isTimeoutValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "ModeSwitchedAckRequest",  getNearestIdentifiableClassNameAndAsPath(modeSwitchedAckRequest)));                 	      		
		}
	}
	
	/**
	 * This adds up to three statuses. The two attribute flags use AA3 and dataElement uses RA1,
	 * always in this order.
	 */
	@Override	
	public void verifySenderComSpec(ISenderComSpec senderComSpec, 
			APIOperationStatus status) {		
		if (!(senderComSpec.isHandleOutOfRangeValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange", "SenderComSpec",  getNearestIdentifiableClassNameAndAsPath(senderComSpec)));                 	      		
		}
		if (!(senderComSpec.isUsesEndToEndProtectionValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("usesEndToEndProtection", "SenderComSpec",  getNearestIdentifiableClassNameAndAsPath(senderComSpec)));                 	      		
		}
		if (!(senderComSpec.isDataElementValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement", "SenderComSpec",  getNearestIdentifiableClassNameAndAsPath(senderComSpec)));                 	      		
		}
	}
	
	/**
	 * Uses the same "timeout" property and AA3 status as verifyModeSwitchedAckRequest, labelled
	 * with this type.
	 */
	@Override	
	public void verifyTransmissionAcknowledgementRequest(ITransmissionAcknowledgementRequest transmissionAcknowledgementRequest, 
			APIOperationStatus status) {		
		if (!(transmissionAcknowledgementRequest.isTimeoutValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "TransmissionAcknowledgementRequest",  getNearestIdentifiableClassNameAndAsPath(transmissionAcknowledgementRequest)));                 	      		
		}
	}
	
	@Override	
	public void verifyQueuedSenderComSpec(IQueuedSenderComSpec queuedSenderComSpec, 
			APIOperationStatus status) {  
	}
	
	/**
	 * queueLength (AA3) is reported before operation (RA1). Both can appear for one spec.
	 */
	@Override	
	public void verifyServerComSpec(IServerComSpec serverComSpec, 
			APIOperationStatus status) {		
		if (!(serverComSpec.isQueueLengthValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "ServerComSpec",  getNearestIdentifiableClassNameAndAsPath(serverComSpec)));                 	      		
		}
		if (!(serverComSpec.isOperationValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operation", "ServerComSpec",  getNearestIdentifiableClassNameAndAsPath(serverComSpec)));                 	      		
		}
	}
	
	/**
	 * The same checks as the sender side except usesEndToEndProtection. handleOutOfRange is
	 * reported before dataElement.
	 */
	@Override	
	public void verifyReceiverComSpec(IReceiverComSpec receiverComSpec, 
			APIOperationStatus status) {		
		if (!(receiverComSpec.isHandleOutOfRangeValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange", "ReceiverComSpec",  getNearestIdentifiableClassNameAndAsPath(receiverComSpec)));                 	      		
		}
		if (!(receiverComSpec.isDataElementValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement", "ReceiverComSpec",  getNearestIdentifiableClassNameAndAsPath(receiverComSpec)));                 	      		
		}
	}
	
	/**
	 * Only queueLength is checked here. Any dataElement failure comes from verifyReceiverComSpec,
	 * not from this method.
	 */
	@Override	
	public void verifyQueuedReceiverComSpec(IQueuedReceiverComSpec queuedReceiverComSpec, 
			APIOperationStatus status) {		
		if (!(queuedReceiverComSpec.isQueueLengthValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "QueuedReceiverComSpec",  getNearestIdentifiableClassNameAndAsPath(queuedReceiverComSpec)));                 	      		
		}
	}
	
	/**
	 * Only the operation reference is checked for client specs. Unlike the server spec, no
	 * queueLength check is made here.
	 */
	@Override	
	public void verifyClientComSpec(IClientComSpec clientComSpec, 
			APIOperationStatus status) {		
		if (!(clientComSpec.isOperationValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operation", "ClientComSpec",  getNearestIdentifiableClassNameAndAsPath(clientComSpec)));                 	      		
		}
	}
	
	@Override	
	public void verifyPPortComSpec(IPPortComSpec pPortComSpec, 
			APIOperationStatus status) {  
	}
	
	/**
	 * supportsAsynchronousModeSwitch is the only flag checked for this spec.
	 */
	@Override	
	public void verifyModeSwitchReceiverComSpec(IModeSwitchReceiverComSpec modeSwitchReceiverComSpec, 
			APIOperationStatus status) {		
		if (!(modeSwitchReceiverComSpec.isSupportsAsynchronousModeSwitchValid())&&(status!=null)) {		
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsAsynchronousModeSwitch", "ModeSwitchReceiverComSpec",  getNearestIdentifiableClassNameAndAsPath(modeSwitchReceiverComSpec)));                 	      		
		}
	}
	

    @Override
    public void verifyModeSwitchSenderComSpec(IModeSwitchSenderComSpec modeswitchsendercomspec, APIOperationStatus status)
    {
        // The validity getter is the left operand, so it runs even when status is null. If status
        // is null the result is simply discarded. A null element is not skipped: it throws a
        // NullPointerException here, because nothing guards the element itself. Every check in
        // this class follows this pattern.
        if(modeswitchsendercomspec.isQueueLengthValid() == false && (status != null))
        {
            // AA3, RA1 and RA7 entries all take three arguments in one order: the attribute name,
            // the element type name, then the path from getNearestIdentifiableClassNameAndAsPath.
            // Reordering them changes the reported message.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength",
                    "ModeSwitchSenderComSpec", getNearestIdentifiableClassNameAndAsPath(modeswitchsendercomspec)));
        }

        // The two checks are independent and both always run. A ComSpec with an invalid
        // queueLength and an invalid modeGroup gets two entries, with queueLength first.
        if(modeswitchsendercomspec.isModeGroupValid() == false && (status != null))
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup",
                    "ModeSwitchSenderComSpec", getNearestIdentifiableClassNameAndAsPath(modeswitchsendercomspec)));
        }
    }

    @Override
    public void verifyNvRequireComSpec(INvRequireComSpec nvrequirecomspec, APIOperationStatus status)
    {
        // NvRequireComSpec and NvProvideComSpec both check "variable" with RA1. Each is reported
        // under its own element type name.
        if(nvrequirecomspec.isVariableValid() == false && (status != null))
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variable",
                    "NvRequireComSpec", getNearestIdentifiableClassNameAndAsPath(nvrequirecomspec)));
        }
    }

    @Override
    public void verifyParameterProvideComSpec(IParameterProvideComSpec parameterprovidecomspec, APIOperationStatus status)
    {
        // Provide and require parameter ComSpecs share the "parameter" check and the RA1 code.
        // Only the element type name in the entry tells them apart.
        if(parameterprovidecomspec.isParameterValid() == false && (status != null))
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("parameter",
                    "ParameterProvideComSpec", getNearestIdentifiableClassNameAndAsPath(parameterprovidecomspec)));
        }
    }

    @Override
    public void verifyParameterRequireComSpec(IParameterRequireComSpec parameterrequirecomspec, APIOperationStatus status)
    {
        if(parameterrequirecomspec.isParameterValid() == false && (status != null))
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("parameter",
                    "ParameterRequireComSpec", getNearestIdentifiableClassNameAndAsPath(parameterrequirecomspec)));
        }
    }

    @Override
    public void verifyNonqueuedSenderComSpec(INonqueuedSenderComSpec nonqueuedsendercomspec, APIOperationStatus status)
    {
        if(nonqueuedsendercomspec.isInitValueValid() == false && (status != null))
        {
            // The missing or invalid initValue of a nonqueued sender reports RA7, not AA3.
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("initValue",
                    "NonqueuedSenderComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedsendercomspec)));
        }
    }

    @Override
    public void verifyNonqueuedReceiverComSpec(INonqueuedReceiverComSpec nonqueuedreceivercomspec, APIOperationStatus status)
    {
        // Four independent checks run here, each adding its own AA3 entry. One receiver ComSpec
        // can produce up to four entries, in the order aliveTimeout, handleTimeoutType,
        // handleNeverReceived, enableUpdate.
        if(nonqueuedreceivercomspec.isAliveTimeoutValid() == false && (status != null))
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("aliveTimeout",
                    "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedreceivercomspec)));
        }

        if(nonqueuedreceivercomspec.isHandleTimeoutTypeValid() == false && (status != null))
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleTimeoutType",
                    "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedreceivercomspec)));
        }

        if(nonqueuedreceivercomspec.isHandleNeverReceivedValid() == false && (status != null))
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleNeverReceived",
                    "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedreceivercomspec)));
        }

        if(nonqueuedreceivercomspec.isEnableUpdateValid() == false && (status != null))
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableUpdate",
                    "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedreceivercomspec)));
        }
    }

    @Override
    public void verifyNvProvideComSpec(INvProvideComSpec nvprovidecomspec, APIOperationStatus status)
    {
        if(nvprovidecomspec.isVariableValid() == false && (status != null))
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variable",
                    "NvProvideComSpec", getNearestIdentifiableClassNameAndAsPath(nvprovidecomspec)));
        }
    }

    @Override
    public void verifyCompositeNetworkRepresentation(ICompositeNetworkRepresentation compositenetworkrepresentation, APIOperationStatus status)
    {
        // leafElement and networkRepresentation are checked separately. Both report RA7, so one
        // representation can add two RA7 entries.
        if(compositenetworkrepresentation.isLeafElementValid() == false && (status != null))
        {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("leafElement",
                    "CompositeNetworkRepresentation", getNearestIdentifiableClassNameAndAsPath(compositenetworkrepresentation)));
        }

        if(compositenetworkrepresentation.isNetworkRepresentationValid() == false && (status != null))
        {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("networkRepresentation",
                    "CompositeNetworkRepresentation", getNearestIdentifiableClassNameAndAsPath(compositenetworkrepresentation)));
        }
    }

    /**
     * This override has an empty body and does not call super. Whatever AbstractVerifier does for
     * this element is therefore not run, and no entry is ever added to status.
     */
    @Override
    public void verifyTransformationComSpecProps(ITransformationComSpecProps transformationcomspecprops, APIOperationStatus status)
    {
    }

    /**
     * Empty override without a super call: nothing is reported for user-defined transformation
     * props.
     */
    @Override
    public void verifyUserDefinedTransformationComSpecProps(IUserDefinedTransformationComSpecProps userdefinedtransformationcomspecprops, APIOperationStatus status)
    {
    }

    @Override
    public void verifyApplicationError(IApplicationError applicationerror, APIOperationStatus status)
    {
        if(applicationerror.isErrorCodeValid() == false && (status != null))
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("errorCode",
                    "ApplicationError", getNearestIdentifiableClassNameAndAsPath(applicationerror)));
        }
    }

    @Override
    public void verifyPortInterface(IPortInterface portinterface, APIOperationStatus status)
    {
        // The attribute is reported under the name "isService", so the getter name carries a
        // doubled "Is".
        if(portinterface.isIsServiceValid() == false && (status != null))
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isService",
                    "PortInterface", getNearestIdentifiableClassNameAndAsPath(portinterface)));
        }
    }

    @Override
    public void verifyClientServerInterface(IClientServerInterface clientserverinterface, APIOperationStatus status)
    {
        // multiplicity of operation = 1..*
        // One operation is mandatory for a client server interface.
        if(clientserverinterface.getOperations().size() < 1 && (status != null))
        {
            // RA11A takes the required minimum and the actual count as strings. An interface with
            // no operations reports "1" and "0". The list size is read again for the message, so
            // it reflects the list at the moment of reporting.
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("operation",
                    "ClientServerInterface", getNearestIdentifiableClassNameAndAsPath(clientserverinterface),
                    Integer.toString(1), Integer.toString(clientserverinterface.getOperations().size())));
        }
    }

    @Override
    public void verifySenderReceiverInterface(ISenderReceiverInterface senderreceiverinterface, APIOperationStatus status)
    {
        // multiplicity of dataElement = 1..*
        if(senderreceiverinterface.getDataElements().size() < 1 && (status != null))
        {
            // Sender-receiver interfaces must contain at least one data element. An empty list
            // adds an RA11A entry with "1" and "0".
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("dataElement",
                    "SenderReceiverInterface", getNearestIdentifiableClassNameAndAsPath(senderreceiverinterface),
                    Integer.toString(1), Integer.toString(senderreceiverinterface.getDataElements().size())));
        }
    }

    /**
     * Empty override without a super call: a data interface adds no entries here. The
     * sender-receiver and parameter checks live in their own methods.
     */
    @Override
    public void verifyDataInterface(IDataInterface datainterface, APIOperationStatus status)
    {
    }

    @Override
    public void verifyParameterInterface(IParameterInterface parameterinterface, APIOperationStatus status)
    {
        // multiplicity of parameter = 1..*
        if(parameterinterface.getParameters().size() < 1 && (status != null))
        {
            // Parameter interfaces must contain at least one parameter. The entry carries the
            // minimum "1" and the actual count.
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("parameter",
                    "ParameterInterface", getNearestIdentifiableClassNameAndAsPath(parameterinterface),
                    Integer.toString(1), Integer.toString(parameterinterface.getParameters().size())));
        }
    }

    /**
     * Empty override without a super call: a client-server operation is never reported by this
     * verifier.
     */
    @Override
    public void verifyClientServerOperation(IClientServerOperation clientserveroperation, APIOperationStatus status)
    {
    }

    @Override
    public void verifyArgumentDataPrototype(IArgumentDataPrototype argumentdataprototype, APIOperationStatus status)
    {
        if(argumentdataprototype.isDirectionValid() == false && (status != null))
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction",
                    "ArgumentDataPrototype", getNearestIdentifiableClassNameAndAsPath(argumentdataprototype)));
        }
    }

    /**
     * Empty override without a super call: the generic port interface mapping adds no entries. The
     * specific mapping kinds have their own methods below.
     */
    @Override
    public void verifyPortInterfaceMapping(IPortInterfaceMapping portinterfacemapping, APIOperationStatus status)
    {
    }

    @Override
    public void verifyNvDataInterface(INvDataInterface nvdatainterface, APIOperationStatus status)
    {
        // multiplicity of nvData = 1..*
        if(nvdatainterface.getNvDatas().size() < 1 && (status != null))
        {
            // An NvDataInterface with no nvData elements reports "1" and "0". Any non-empty list
            // passes, whatever its size.
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nvData",
                    "NvDataInterface", getNearestIdentifiableClassNameAndAsPath(nvdatainterface),
                    Integer.toString(1), Integer.toString(nvdatainterface.getNvDatas().size())));
        }
    }

    @Override
    public void verifyInvalidationPolicy(IInvalidationPolicy invalidationpolicy, APIOperationStatus status)
    {
        // An invalidation policy without a valid dataElement reports RA1.
        if(invalidationpolicy.isDataElementValid() == false && (status != null))
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement",
                    "InvalidationPolicy", getNearestIdentifiableClassNameAndAsPath(invalidationpolicy)));
        }
    }

    @Override
    public void verifyModeSwitchInterface(IModeSwitchInterface modeswitchinterface, APIOperationStatus status)
    {
        if(modeswitchinterface.isModeGroupValid() == false && (status != null))
        {
            // The mode group of a mode switch interface reports RA7. The mode group of a
            // ModeSwitchSenderComSpec reports RA1 instead, so the same attribute name appears
            // under two codes.
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeGroup",
                    "ModeSwitchInterface", getNearestIdentifiableClassNameAndAsPath(modeswitchinterface)));
        }
    }

    @Override
    public void verifyTriggerInterface(ITriggerInterface triggerinterface, APIOperationStatus status)
    {
        // multiplicity of trigger = 1..*
        if(triggerinterface.getTriggers().size() < 1 && (status != null))
        {
            // A trigger interface needs at least one trigger. This is the same minimum-of-one rule
            // as the other interface checks, also reported as RA11A.
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("trigger",
                    "TriggerInterface", getNearestIdentifiableClassNameAndAsPath(triggerinterface),
                    Integer.toString(1), Integer.toString(triggerinterface.getTriggers().size())));
        }
    }

    @Override
    public void verifyPortInterfaceMappingSet(IPortInterfaceMappingSet portinterfacemappingset, APIOperationStatus status)
    {
        // multiplicity of portInterfaceMapping = 1..*
        if(portinterfacemappingset.getPortInterfaceMappings().size() < 1 && (status != null))
        {
            // A mapping set needs at least one port interface mapping. Note that this is RA11A,
            // whereas the individual mapping checks below use RA9A.
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("portInterfaceMapping",
                    "PortInterfaceMappingSet", getNearestIdentifiableClassNameAndAsPath(portinterfacemappingset),
                    Integer.toString(1), Integer.toString(portinterfacemappingset.getPortInterfaceMappings().size())));
        }
    }

    @Override
    public void verifyVariableAndParameterInterfaceMapping(IVariableAndParameterInterfaceMapping variableandparameterinterfacemapping, APIOperationStatus status)
    {
        // multiplicity of dataMapping = 1..*
        if(variableandparameterinterfacemapping.getDataMappings().size() < 1 && (status != null))
        {
            // RA9A takes the same minimum/actual pair as RA11A. An empty data mapping list reports
            // "1" and "0". Only the status code differs from the interface checks.
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dataMapping",
                    "VariableAndParameterInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(variableandparameterinterfacemapping),
                    Integer.toString(1), Integer.toString(variableandparameterinterfacemapping.getDataMappings().size())));
        }
    }

    @Override
    public void verifyDataPrototypeMapping(IDataPrototypeMapping dataprototypemapping, APIOperationStatus status)
    {
        // multiplicity of textTableMapping = 0..2
        if((dataprototypemapping.getTextTableMappings().size() > 2 || dataprototypemapping.getTextTableMappings().size() < 0) && (status != null))
        {
            status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping",
                    "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(dataprototypemapping),
                    Integer.toString(0), Integer.toString(2), Integer.toString(dataprototypemapping.getTextTableMappings().size())));
        }

        // The second data prototype is checked before the first. If both are invalid, the
        // secondDataPrototype entry comes before the firstDataPrototype entry in status. Keep this
        // order if anything reads the entries in sequence.
        if(dataprototypemapping.isSecondDataPrototypeValid() == false && (status != null))
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondDataPrototype",
                    "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(dataprototypemapping)));
        }

        if(dataprototypemapping.isFirstDataPrototypeValid() == false && (status != null))
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstDataPrototype",
                    "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(dataprototypemapping)));
        }
    }

    @Override
    public void verifyTextTableMapping(ITextTableMapping texttablemapping, APIOperationStatus status)
    {
        // identicalMapping and mappingDirection are checked independently. Both can add AA3
        // entries for the same text table mapping.
        if(texttablemapping.isIdenticalMappingValid() == false && (status != null))
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("identicalMapping",
                    "TextTableMapping", getNearestIdentifiableClassNameAndAsPath(texttablemapping)));
        }

        if(texttablemapping.isMappingDirectionValid() == false && (status != null))
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("mappingDirection",
                    "TextTableMapping", getNearestIdentifiableClassNameAndAsPath(texttablemapping)));
        }
    }

    @Override
    public void verifyTextTableValuePair(ITextTableValuePair texttablevaluepair, APIOperationStatus status)
    {
        // The first and second values of a pair are validated separately, first before second.
        // Each invalid one adds its own AA3 entry.
        if(texttablevaluepair.isFirstValueValid() == false && (status != null))
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("firstValue",
                    "TextTableValuePair", getNearestIdentifiableClassNameAndAsPath(texttablevaluepair)));
        }

        if(texttablevaluepair.isSecondValueValid() == false && (status != null))
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("secondValue",
                    "TextTableValuePair", getNearestIdentifiableClassNameAndAsPath(texttablevaluepair)));
        }
    }

    @Override
    public void verifyModeInterfaceMapping(IModeInterfaceMapping modeinterfacemapping, APIOperationStatus status)
    {
        // An invalid modeMapping reports RA7, matching the mode group check on the interface.
        if(modeinterfacemapping.isModeMappingValid() == false && (status != null))
        {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeMapping",
                    "ModeInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(modeinterfacemapping)));
        }
    }

    @Override
    public void verifyClientServerInterfaceMapping(IClientServerInterfaceMapping clientserverinterfacemapping, APIOperationStatus status)
    {
        // multiplicity of operationMapping = 1..*
        if(clientserverinterfacemapping.getOperationMappings().size() < 1 && (status != null))
        {
            // A client-server interface mapping needs at least one operation mapping. An empty
            // list reports "1" and "0" under RA9A.
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("operationMapping",
                    "ClientServerInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(clientserverinterfacemapping),
                    Integer.toString(1), Integer.toString(clientserverinterfacemapping.getOperationMappings().size())));
        }
    }

    @Override
    public void verifyClientServerOperationMapping(IClientServerOperationMapping clientserveroperationmapping, APIOperationStatus status)
    {
        // As in verifyDataPrototypeMapping, the second operation is checked before the first. If
        // both are invalid, the secondOperation entry is added ahead of firstOperation.
        if(clientserveroperationmapping.isSecondOperationValid() == false && (status != null))
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondOperation",
                    "ClientServerOperationMapping", getNearestIdentifiableClassNameAndAsPath(clientserveroperationmapping)));
        }

        if(clientserveroperationmapping.isFirstOperationValid() == false && (status != null))
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstOperation",
                    "ClientServerOperationMapping", getNearestIdentifiableClassNameAndAsPath(clientserveroperationmapping)));
        }
    }

    @Override
    public void verifyTriggerInterfaceMapping(ITriggerInterfaceMapping triggerinterfacemapping, APIOperationStatus status)
    {
        // multiplicity of triggerMapping = 1..*
        if(triggerinterfacemapping.getTriggerMappings().size() < 1 && (status != null))
        {
            // A trigger interface mapping needs at least one trigger mapping. The reported
            // arguments match the other RA9A checks.
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("triggerMapping",
                    "TriggerInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(triggerinterfacemapping),
                    Integer.toString(1), Integer.toString(triggerinterfacemapping.getTriggerMappings().size())));
        }
    }

    @Override
    public void verifyApplicationCompositeDataTypeSubElementRef(IApplicationCompositeDataTypeSubElementRef applicationcompositedatatypesubelementref, APIOperationStatus status)
    {
        // Only the application composite element is checked here. Its failure is reported as RA7.
        if(applicationcompositedatatypesubelementref.isApplicationCompositeElementValid() == false && (status != null))
        {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("applicationCompositeElement",
                    "ApplicationCompositeDataTypeSubElementRef", getNearestIdentifiableClassNameAndAsPath(applicationcompositedatatypesubelementref)));
        }
    }

    /**
     * Empty override without a super call: no checks run for a sub-element reference. Only the
     * application composite variant reports anything.
     */
    @Override
    public void verifySubElementRef(ISubElementRef subelementref, APIOperationStatus status)
    {
    }

	/**
	 * Reports when the referenced implementation data type element is not valid; the validity rule
	 * itself lives in the model element, not here.
	 */
	@Override
	public void verifyImplementationDataTypeSubElementRef(
			IImplementationDataTypeSubElementRef implementationDataTypeSubElementRef,
			APIOperationStatus status) {
		if(implementationDataTypeSubElementRef.isImplementationDataTypeElementValid() == false){
			// A null status only suppresses reporting; the check still runs, and the element
			// itself must not be null because its accessor is called before status is looked at.
			// The same holds for every method here.
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("implementationDataTypeElement","ImplementationDataTypeSubElementRef", this.getNearestIdentifiableClassNameAndAsPath( implementationDataTypeSubElementRef)));
			}
		}
	}
	/**
	 * Checks only how many text table mappings there are, not what they contain.
	 */
	@Override
	public void verifySubElementMapping(ISubElementMapping subElementMapping,
			APIOperationStatus status) {
		int tmpSize=subElementMapping.getTextTableMappings().size();
		// Accepts 0 to 2 text table mappings. The message carries the bounds "0" and "2" plus the
		// actual count, so four mappings are reported as 0, 2, 4.
		if((tmpSize>2)||(tmpSize<0)){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping","SubElementMapping", this.getNearestIdentifiableClassNameAndAsPath( subElementMapping),"0","2",Integer.toString(subElementMapping.getTextTableMappings().size())));
			}
		}
	}
	/**
	 * A mapping set must hold at least one mode declaration mapping.
	 */
	@Override
	public void verifyModeDeclarationMappingSet(
			IModeDeclarationMappingSet modeDeclarationMappingSet,
			APIOperationStatus status) {
		// Only an empty list reaches the report, so the message reads minimum "1" against count
		// "0".
		if(modeDeclarationMappingSet.getModeDeclarationMappings().size()<1){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("modeDeclarationMapping","ModeDeclarationMappingSet", this.getNearestIdentifiableClassNameAndAsPath( modeDeclarationMappingSet),"1",Integer.toString(modeDeclarationMappingSet.getModeDeclarationMappings().size())));
			}
		}
	}
	/**
	 * Both checks run independently, so a mapping with no first modes and an invalid second mode
	 * yields two status entries, first modes first.
	 */
	@Override
	public void verifyModeDeclarationMapping(
			IModeDeclarationMapping modeDeclarationMapping,
			APIOperationStatus status) {
		if(modeDeclarationMapping.getFirstModes().size()<1){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("firstMode","ModeDeclarationMapping", this.getNearestIdentifiableClassNameAndAsPath( modeDeclarationMapping),"1",Integer.toString(modeDeclarationMapping.getFirstModes().size())));
			}
		}
		if(modeDeclarationMapping.isSecondModeValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondMode","ModeDeclarationMapping", this.getNearestIdentifiableClassNameAndAsPath( modeDeclarationMapping)));
			}
		}
	}
	/**
	 * Each side of the error mapping is checked on its own; one element can produce two entries.
	 */
	@Override
	public void verifyClientServerApplicationErrorMapping(
			IClientServerApplicationErrorMapping clientServerApplicationErrorMapping,
			APIOperationStatus status) {
		if(clientServerApplicationErrorMapping.isFirstApplicationErrorValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstApplicationError","ClientServerApplicationErrorMapping", this.getNearestIdentifiableClassNameAndAsPath( clientServerApplicationErrorMapping)));
			}
		}
		if(clientServerApplicationErrorMapping.isSecondApplicationErrorValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondApplicationError","ClientServerApplicationErrorMapping", this.getNearestIdentifiableClassNameAndAsPath( clientServerApplicationErrorMapping)));
			}
		}
	}
	/**
	 * Root and target prototypes are reported separately, root first, and a failing root does not
	 * skip the target check.
	 */
	@Override
	public void verifyApplicationCompositeElementInPortInterfaceInstanceRef(
			IApplicationCompositeElementInPortInterfaceInstanceRef applicationCompositeElementInPortInterfaceInstanceRef,
			APIOperationStatus status) {
		if(applicationCompositeElementInPortInterfaceInstanceRef.isRootDataPrototypeValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("rootDataPrototype","ApplicationCompositeElementInPortInterfaceInstanceRef", this.getNearestIdentifiableClassNameAndAsPath( applicationCompositeElementInPortInterfaceInstanceRef)));
			}
		}
		if(applicationCompositeElementInPortInterfaceInstanceRef.isTargetDataPrototypeValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype","ApplicationCompositeElementInPortInterfaceInstanceRef", this.getNearestIdentifiableClassNameAndAsPath( applicationCompositeElementInPortInterfaceInstanceRef)));
			}
		}
	}
	/**
	 * Size and alignment are reported with AA3, while the per instance memory reference uses RA1;
	 * the code chosen decides which message the status receives.
	 */
	@Override
	public void verifyPerInstanceMemorySize(
			IPerInstanceMemorySize perInstanceMemorySize,
			APIOperationStatus status) {
		if(perInstanceMemorySize.isSizeValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("size","PerInstanceMemorySize", this.getNearestIdentifiableClassNameAndAsPath( perInstanceMemorySize)));
			}
		}
		if(perInstanceMemorySize.isAlignmentValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("alignment","PerInstanceMemorySize", this.getNearestIdentifiableClassNameAndAsPath( perInstanceMemorySize)));
			}
		}
		if(perInstanceMemorySize.isPerInstanceMemoryValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("perInstanceMemory","PerInstanceMemorySize", this.getNearestIdentifiableClassNameAndAsPath( perInstanceMemorySize)));
			}
		}
	}
	/**
	 * Only the behavior reference is verified, reported with RA3.
	 */
	@Override
	public void verifySwcImplementation(ISwcImplementation swcImplementation,
			APIOperationStatus status) {
		if(swcImplementation.isBehaviorValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA3_VERIFICATION_FAILED("behavior","SwcImplementation", this.getNearestIdentifiableClassNameAndAsPath( swcImplementation)));
			}
		}
	}
	/**
	 * Symbol and the concurrency flag are checked independently; neither failure stops the other
	 * check.
	 */
	@Override
	public void verifyRunnableEntity(IRunnableEntity runnableEntity,
			APIOperationStatus status) {
		if(runnableEntity.isSymbolValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol","RunnableEntity", this.getNearestIdentifiableClassNameAndAsPath( runnableEntity)));
			}
		}
		if(runnableEntity.isCanBeInvokedConcurrentlyValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canBeInvokedConcurrently","RunnableEntity", this.getNearestIdentifiableClassNameAndAsPath( runnableEntity)));
			}
		}
	}

	/**
	 * Four independent checks; every failing one adds its own entry, in the order written here.
	 */
	@Override
	public void verifySwcInternalBehavior(
			ISwcInternalBehavior swcInternalBehavior, APIOperationStatus status) {
		if(swcInternalBehavior.isSupportsMultipleInstantiationValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsMultipleInstantiation","SwcInternalBehavior", this.getNearestIdentifiableClassNameAndAsPath( swcInternalBehavior)));
			}
		}
		if(swcInternalBehavior.isHandleTerminationAndRestartValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleTerminationAndRestart","SwcInternalBehavior", this.getNearestIdentifiableClassNameAndAsPath( swcInternalBehavior)));
			}
		}
		// An internal behavior without runnables fails with minimum "1" and count "0".
		if(swcInternalBehavior.getRunnables().size()<1){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("runnable","SwcInternalBehavior", this.getNearestIdentifiableClassNameAndAsPath( swcInternalBehavior),"1",Integer.toString(swcInternalBehavior.getRunnables().size())));
			}
		}
		// At least one implementation is required as well, but this one is reported with RA5A
		// rather than RA11A.
		if(swcInternalBehavior.getImplementations().size()<1){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA5A_VERIFICATION_FAILED("implementation","SwcInternalBehavior", this.getNearestIdentifiableClassNameAndAsPath( swcInternalBehavior),"1",Integer.toString(swcInternalBehavior.getImplementations().size())));
			}
		}
	}

	/**
	 * Two attribute checks come first, then the port reference; all three can fail together.
	 */
	@Override
	public void verifyPortAPIOption(IPortAPIOption portAPIOption,
			APIOperationStatus status) {
		if(portAPIOption.isEnableTakeAddressValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableTakeAddress","PortAPIOption", this.getNearestIdentifiableClassNameAndAsPath( portAPIOption)));
			}
		}
		if(portAPIOption.isIndirectAPIValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("indirectAPI","PortAPIOption", this.getNearestIdentifiableClassNameAndAsPath( portAPIOption)));
			}
		}
		if(portAPIOption.isPortValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("port","PortAPIOption", this.getNearestIdentifiableClassNameAndAsPath( portAPIOption)));
			}
		}
	}

	/**
	 * Value type and value are reported with different codes, RA1 and RA7.
	 */
	@Override
	public void verifyPortDefinedArgumentValue(
			IPortDefinedArgumentValue portDefinedArgumentValue,
			APIOperationStatus status) {
		if(portDefinedArgumentValue.isValueTypeValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("valueType","PortDefinedArgumentValue", this.getNearestIdentifiableClassNameAndAsPath( portDefinedArgumentValue)));
			}
		}
		if(portDefinedArgumentValue.isValueValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("value","PortDefinedArgumentValue", this.getNearestIdentifiableClassNameAndAsPath( portDefinedArgumentValue)));
			}
		}
	}
	

	/**
	 * Only the event source is checked for this event type.
	 */
	@Override
	public void verifyModeSwitchedAckEvent(
			IModeSwitchedAckEvent modeSwitchedAckEvent,
			APIOperationStatus status) {
		if(modeSwitchedAckEvent.isEventSourceValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource","ModeSwitchedAckEvent", this.getNearestIdentifiableClassNameAndAsPath( modeSwitchedAckEvent)));
			}
		}
	}

	@Override
	public void verifyAsynchronousServerCallReturnsEvent(
			IAsynchronousServerCallReturnsEvent asynchronousServerCallReturnsEvent,
			APIOperationStatus status) {
		if(asynchronousServerCallReturnsEvent.isEventSourceValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource","AsynchronousServerCallReturnsEvent", this.getNearestIdentifiableClassNameAndAsPath( asynchronousServerCallReturnsEvent)));
			}
		}
	}

	@Override
	public void verifyDataSendCompletedEvent(
			IDataSendCompletedEvent dataSendCompletedEvent,
			APIOperationStatus status) {
		if(dataSendCompletedEvent.isEventSourceValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource","DataSendCompletedEvent", this.getNearestIdentifiableClassNameAndAsPath( dataSendCompletedEvent)));
			}
		}
	}

	/**
	 * Nothing is checked here, so any instance passes and the status is left untouched.
	 */
	@Override
	public void verifyDataReceivedEvent(IDataReceivedEvent dataReceivedEvent,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDataReceiveErrorEvent(
			IDataReceiveErrorEvent dataReceiveErrorEvent,
			APIOperationStatus status) {
	}

	/**
	 * Only the period is checked; any other property of the event passes.
	 */
	@Override
	public void verifyTimingEvent(ITimingEvent timingEvent,
			APIOperationStatus status) {
		if(timingEvent.isPeriodValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period","TimingEvent", this.getNearestIdentifiableClassNameAndAsPath( timingEvent)));
			}
		}
	}

	@Override
	public void verifyOperationInvokedEvent(
			IOperationInvokedEvent operationInvokedEvent,
			APIOperationStatus status) {
	}

	/**
	 * Timeout and trigger are checked separately, timeout first, each with its own code.
	 */
	@Override
	public void verifyWaitPoint(IWaitPoint waitPoint, APIOperationStatus status) {
		if(waitPoint.isTimeoutValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout","WaitPoint", this.getNearestIdentifiableClassNameAndAsPath( waitPoint)));
			}
		}
		if(waitPoint.isTriggerValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger","WaitPoint", this.getNearestIdentifiableClassNameAndAsPath( waitPoint)));
			}
		}
	}
	/**
	 * Nothing is checked for the general event type; the status is left untouched.
	 */
	@Override
	public void verifyRTEEvent(IRTEEvent rTEEvent, APIOperationStatus status) {
	}

	@Override
	public void verifyBackgroundEvent(IBackgroundEvent backgroundEvent,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDataWriteCompletedEvent(
			IDataWriteCompletedEvent dataWriteCompletedEvent,
			APIOperationStatus status) {
		if(dataWriteCompletedEvent.isEventSourceValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource","DataWriteCompletedEvent", this.getNearestIdentifiableClassNameAndAsPath( dataWriteCompletedEvent)));
			}
		}
	}

	@Override
	public void verifyExternalTriggerOccurredEvent(
			IExternalTriggerOccurredEvent externalTriggerOccurredEvent,
			APIOperationStatus status) {
	}

	@Override
	public void verifyInternalTriggerOccurredEvent(
			IInternalTriggerOccurredEvent internalTriggerOccurredEvent,
			APIOperationStatus status) {
		if(internalTriggerOccurredEvent.isEventSourceValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource","InternalTriggerOccurredEvent", this.getNearestIdentifiableClassNameAndAsPath( internalTriggerOccurredEvent)));
			}
		}
	}

	/**
	 * Activation and the mode count are checked independently, so both can be reported for one
	 * event.
	 */
	@Override
	public void verifySwcModeSwitchEvent(
			ISwcModeSwitchEvent swcModeSwitchEvent, APIOperationStatus status) {
		if(swcModeSwitchEvent.isActivationValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activation","SwcModeSwitchEvent", this.getNearestIdentifiableClassNameAndAsPath( swcModeSwitchEvent)));
			}
		}
		int tmpSize=swcModeSwitchEvent.getModes().size();
		// Exactly one or two modes are accepted. An event with no modes reports bounds 1 and 2
		// with count 0; three modes report count 3.
		if((tmpSize>2)||(tmpSize<1)){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode","SwcModeSwitchEvent", this.getNearestIdentifiableClassNameAndAsPath( swcModeSwitchEvent),"1","2",Integer.toString(swcModeSwitchEvent.getModes().size())));
			}
		}
	}

	@Override
	public void verifyInitEvent(IInitEvent initEvent, APIOperationStatus status) {
	}

	/**
	 * Only the mode group reference is checked, reported with RA7.
	 */
	@Override
	public void verifySwcModeManagerErrorEvent(
			ISwcModeManagerErrorEvent swcModeManagerErrorEvent,
			APIOperationStatus status) {
		if(swcModeManagerErrorEvent.isModeGroupValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeGroup","SwcModeManagerErrorEvent", this.getNearestIdentifiableClassNameAndAsPath( swcModeManagerErrorEvent)));
			}
		}
	}

	@Override
	public void verifyTransformerHardErrorEvent(
			ITransformerHardErrorEvent transformerHardErrorEvent,
			APIOperationStatus status) {
	}

	@Override
	public void verifyModeSwitchPoint(IModeSwitchPoint modeSwitchPoint,
			APIOperationStatus status) {
	}

	@Override
	public void verifyModeAccessPoint(IModeAccessPoint modeAccessPoint,
			APIOperationStatus status) {
	}

	/**
	 * A set must include at least one mode declaration group; an empty one is reported with RA2A
	 * as minimum "1", count "0".
	 */
	@Override
	public void verifyIncludedModeDeclarationGroupSet(
			IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet,
			APIOperationStatus status) {
		if(includedModeDeclarationGroupSet.getModeDeclarationGroups().size()<1){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclarationGroup","IncludedModeDeclarationGroupSet", this.getNearestIdentifiableClassNameAndAsPath( includedModeDeclarationGroupSet),"1",Integer.toString(includedModeDeclarationGroupSet.getModeDeclarationGroups().size())));
			}
		}
	}

	/**
	 * This requires a valid target P-port and a valid context component. It returns nothing; the
	 * only output is entries added to the status.
	 */
	@Override
	public void verifyPPortInCompositionInstanceRef(
			IPPortInCompositionInstanceRef pPortInCompositionInstanceRef,
			APIOperationStatus status) {
		//targetPPort 1
		if (!pPortInCompositionInstanceRef.isTargetPPortValid()) {
			// The element itself must be non-null, because its validity getter runs before the
			// status is tested. A null status only suppresses reporting; the checks still run.
			if(status != null) {
				// The entry names the failing reference, the type as a fixed string, and the class
				// and path of the nearest identifiable element. The type string is not derived
				// from the class, so it must be changed by hand if the type is renamed.
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"targetPPort",
						"PPortInCompositionInstanceRef",
						getNearestIdentifiableClassNameAndAsPath(pPortInCompositionInstanceRef)));
			}
		}
		//Context Component 1
		if (!pPortInCompositionInstanceRef
				.isContextComponentValid()) {
			// Each check is independent, so a reference with both parts invalid gets two entries,
			// added in the order the checks appear.
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"contextComponent",
						"PPortInCompositionInstanceRef",
						getNearestIdentifiableClassNameAndAsPath(pPortInCompositionInstanceRef)));
			}
		}
	}

	/**
	 * Here the context component is checked before the target R-port, so its entry comes first
	 * when both fail.
	 */
	@Override
	public void verifyRPortInCompositionInstanceRef(
			IRPortInCompositionInstanceRef rPortInCompositionInstanceRef,
			APIOperationStatus status) {
		//Context Component 1
		if (!rPortInCompositionInstanceRef.isContextComponentValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"contextComponent",
						"RPortInCompositionInstanceRef",
						getNearestIdentifiableClassNameAndAsPath(rPortInCompositionInstanceRef)));
			}
		}
		//targetRPort 1
		if (!rPortInCompositionInstanceRef.isTargetRPortValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"targetRPort",
						"RPortInCompositionInstanceRef",
						getNearestIdentifiableClassNameAndAsPath(rPortInCompositionInstanceRef)));
			}
		}
	}

	/**
	 * Only the target component is checked.
	 */
	@Override
	public void verifyComponentInCompositionInstanceRef(
			IComponentInCompositionInstanceRef componentInCompositionInstanceRef,
			APIOperationStatus status) {
		//targetComponent 1
		if (!componentInCompositionInstanceRef.isTargetComponentValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"targetComponent",
						"ComponentInCompositionInstanceRef",
						getNearestIdentifiableClassNameAndAsPath(componentInCompositionInstanceRef)));
			}
		}
	}

	/**
	 * This needs at least one context component prototype and a valid target event. The two
	 * failures are reported separately, through different status factories.
	 */
	@Override
	public void verifyInstanceEventInCompositionInstanceRef(
			IInstanceEventInCompositionInstanceRef instanceEventInCompositionInstanceRef,
			APIOperationStatus status) {
		//contextComponentPrototypes 1-*
		if(instanceEventInCompositionInstanceRef.getContextComponentPrototypes().size() < 1) {
			// The 1-* rule is checked only at its lower end. An empty list fails, and any size of
			// one or more passes, since no upper bound is tested.
			if(status != null) {
				// This reports the expected minimum "1" and the actual count as text, so an empty
				// list gives "1" and "0". The element name is singular even though the getter
				// returns a plural list.
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
						"contextComponentPrototype",
						"InstanceEventInCompositionInstanceRef",
						getNearestIdentifiableClassNameAndAsPath(instanceEventInCompositionInstanceRef),
						"1",
						Integer.toString(instanceEventInCompositionInstanceRef.getContextComponentPrototypes().size())));
			}
		}
		//targetEvent 1
		if (!instanceEventInCompositionInstanceRef.isTargetEventValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"targetEvent",
						"InstanceEventInCompositionInstanceRef",
						getNearestIdentifiableClassNameAndAsPath(instanceEventInCompositionInstanceRef)));
			}
		}
	}

	/**
	 * No rule is checked here, so this element never adds an entry to the status, whatever its
	 * content.
	 */
	@Override
	public void verifyPortInCompositionTypeInstanceRef(
			IPortInCompositionTypeInstanceRef portInCompositionTypeInstanceRef,
			APIOperationStatus status) {
	}

	/**
	 * A mapping is accepted whenever its NV RAM block element is valid.
	 */
	@Override
	public void verifyNvBlockDataMapping(
			INvBlockDataMapping nvBlockDataMapping,
			APIOperationStatus status) {
		// nvRamBlockElement 1
		if (!nvBlockDataMapping.isNvRamBlockElementValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
						"nvRamBlockElement",
						"NvBlockDataMapping",
						getNearestIdentifiableClassNameAndAsPath(nvBlockDataMapping)));
			}
		}
	}

	/**
	 * There are three independent checks: valid nvBlockNeeds, at least one data mapping, and a
	 * valid ramBlock. One call can add up to three entries.
	 */
	@Override
	public void verifyNvBlockDescriptor(
			INvBlockDescriptor nvBlockDescriptor,
			APIOperationStatus status) {
		// nvBlockNeeds 1
		if (!nvBlockDescriptor.isNvBlockNeedsValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
						"nvBlockNeeds",
						"NvBlockDescriptor",
						getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor)));
			}
		}
		// nvBlockDataMappings 1-*
		if (nvBlockDescriptor.getNvBlockDataMappings().size() < 1) {
			// Only an empty mapping list fails this check. It is reported through RA9A, while the
			// other list-size checks in this class use RA2A, so the two produce different status
			// entries.
			if(status != null) {
				// With no mappings, the entry carries "1" as the minimum and "0" as the count
				// found.
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
						"nvBlockDataMapping",
						"NvBlockDescriptor",
						getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor),
						"1", 
						Integer.toString(nvBlockDescriptor.getNvBlockDataMappings().size())));
			}
		}
		// ramBlock 1
		if (!nvBlockDescriptor.isRamBlockValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
						"ramBlock",
						"NvBlockDescriptor",
						getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor)));
			}
		}
	}

	/**
	 * Only the accessed parameter is checked, and a failure is reported through RA7.
	 */
	@Override
	public void verifyParameterAccess(IParameterAccess parameterAccess,
			APIOperationStatus status) {
		// accessedParameter 1
		if (!parameterAccess.isAccessedParameterValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
						"accessedParameter",
						"ParameterAccess",
						getNearestIdentifiableClassNameAndAsPath(parameterAccess)));
			}
		}
	}

	@Override
	public void verifyVariableAccess(IVariableAccess variableAccess,
			APIOperationStatus status) {
		// accessedVariable 1
		if (!variableAccess.isAccessedVariableValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
						"accessedVariable",
						"VariableAccess",
						getNearestIdentifiableClassNameAndAsPath(variableAccess)));
			}
		}
	}

	/**
	 * Only serviceNeeds is checked.
	 */
	@Override
	public void verifySwcServiceDependency(
			ISwcServiceDependency swcServiceDependency,
			APIOperationStatus status) {
		// serviceNeeds 1
		if (!swcServiceDependency.isServiceNeedsValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
						"serviceNeeds",
						"SwcServiceDependency",
						getNearestIdentifiableClassNameAndAsPath(swcServiceDependency)));
			}
		}
	}

	@Override
	public void verifyRoleBasedPortAssignment(
			IRoleBasedPortAssignment roleBasedPortAssignment,
			APIOperationStatus status) {
		// role 1
		if (!roleBasedPortAssignment.isRoleValid()) {
			// The role check reports through AA3, and the portPrototype check below reports
			// through RA1. The factory chosen decides which entry appears, so each pairing must be
			// kept when editing.
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"role",
						"RoleBasedPortAssignment",
						getNearestIdentifiableClassNameAndAsPath(roleBasedPortAssignment)));
			}
		}
		// portPrototype 1
		if (!roleBasedPortAssignment.isPortPrototypeValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"portPrototype",
						"RoleBasedPortAssignment",
						getNearestIdentifiableClassNameAndAsPath(roleBasedPortAssignment)));
			}
		}
	}

	@Override
	public void verifyRoleBasedDataTypeAssignment(
			IRoleBasedDataTypeAssignment roleBasedDataTypeAssignment,
			APIOperationStatus status) {
		// role 1
		if (!roleBasedDataTypeAssignment.isRoleValid()) {
			// The role is reported through AA3 and the used implementation data type through RA1,
			// the same pairing as for port assignments.
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"role",
						"RoleBasedDataTypeAssignment",
						getNearestIdentifiableClassNameAndAsPath(roleBasedDataTypeAssignment)));
			}
		}
		// usedImplementationDataType 1
		if (!roleBasedDataTypeAssignment.isUsedImplementationDataTypeValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"usedImplementationDataType",
						"RoleBasedDataTypeAssignment",
						getNearestIdentifiableClassNameAndAsPath(roleBasedDataTypeAssignment)));
			}
		}
	}

	/**
	 * typeDefinition and type are checked separately. Each one reports through AA3 under its own
	 * name, so both can fail together.
	 */
	@Override
	public void verifyPerInstanceMemory(IPerInstanceMemory perInstanceMemory,
			APIOperationStatus status) {
		// typeDefinition 1
		if (!perInstanceMemory.isTypeDefinitionValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"typeDefinition",
						"PerInstanceMemory",
						getNearestIdentifiableClassNameAndAsPath(perInstanceMemory)));
			}
		}
		// type 1
		if (!perInstanceMemory.isTypeValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"type",
						"PerInstanceMemory",
						getNearestIdentifiableClassNameAndAsPath(perInstanceMemory)));
			}
		}
	}

	/**
	 * This has no checks and never adds to the status.
	 */
	@Override
	public void verifyVariableInAtomicSWCTypeInstanceRef(
			IVariableInAtomicSWCTypeInstanceRef variableInAtomicSWCTypeInstanceRef,
			APIOperationStatus status) {
	}

	/**
	 * This has no checks and never adds to the status.
	 */
	@Override
	public void verifyParameterInAtomicSWCTypeInstanceRef(
			IParameterInAtomicSWCTypeInstanceRef parameterInAtomicSWCTypeInstanceRef,
			APIOperationStatus status) {
	}
	
	/**
	 * Only the timeout is checked, reported through AA3. Subtypes have their own verify methods,
	 * and those report nothing on their own account.
	 */
	@Override
	public void verifyServerCallPoint(IServerCallPoint serverCallPoint,
			APIOperationStatus status) {
		//timeout 1
		if (!serverCallPoint.isTimeoutValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"timeout",
						"ServerCallPoint",
						getNearestIdentifiableClassNameAndAsPath(serverCallPoint)));
			}
		}
	}

	/**
	 * This requires the result point to refer to a valid asynchronous server call point.
	 */
	@Override
	public void verifyAsynchronousServerCallResultPoint(
			IAsynchronousServerCallResultPoint asynchronousServerCallResultPoint,
			APIOperationStatus status) {
		// asynchronousServerCallPoint 1
		if (!asynchronousServerCallResultPoint.isAsynchronousServerCallPointValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"asynchronousServerCallPoint",
						"AsynchronousServerCallResultPoint",
						getNearestIdentifiableClassNameAndAsPath(asynchronousServerCallResultPoint)));
			}
		}
	}

	@Override
	public void verifyArVariableInImplementationDataInstanceRef(
			IArVariableInImplementationDataInstanceRef arVariableInImplementationDataInstanceRef,
			APIOperationStatus status) {
		// targetDataPrototype 1
		if (!arVariableInImplementationDataInstanceRef.isTargetDataPrototypeValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"targetDataPrototype",
						"ArVariableInImplementationDataInstanceRef",
						getNearestIdentifiableClassNameAndAsPath(arVariableInImplementationDataInstanceRef)));
			}
		}
	}

	@Override
	public void verifyInstantiationDataDefProps(
			IInstantiationDataDefProps instantiationDataDefProps,
			APIOperationStatus status) {
		// swDataDefProps 1
		if (!instantiationDataDefProps.isSwDataDefPropsValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
						"swDataDefProps",
						"InstantiationDataDefProps",
						getNearestIdentifiableClassNameAndAsPath(instantiationDataDefProps)));
			}
		}
	}

	/**
	 * A set with no data types fails. The entry uses the singular name "dataType" with "1" as the
	 * minimum.
	 */
	@Override
	public void verifyIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet,
			APIOperationStatus status) {
		// dataTypes 1-*
		if (includedDataTypeSet.getDataTypes().size() < 1) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
						"dataType",
						"IncludedDataTypeSet",
						getNearestIdentifiableClassNameAndAsPath(includedDataTypeSet),
						"1", 
						Integer.toString(includedDataTypeSet.getDataTypes().size())));
			}
		}
	}

	/**
	 * Only the symbol is checked, reported through AA3.
	 */
	@Override
	public void verifyRunnableEntityArgument(
			IRunnableEntityArgument runnableEntityArgument,
			APIOperationStatus status) {
		// symbol 1
		if (!runnableEntityArgument.isSymbolValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"symbol",
						"RunnableEntityArgument",
						getNearestIdentifiableClassNameAndAsPath(runnableEntityArgument)));
			}
		}
	}

	/**
	 * The outer and inner ports are checked independently, so both may be reported for one
	 * connector.
	 */
	@Override
	public void verifyDelegationSwConnector(
			IDelegationSwConnector delegationSwConnector,
			APIOperationStatus status) {
		// outerPort 1
		if (!delegationSwConnector.isOuterPortValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"outerPort",
						"DelegationSwConnector",
						getNearestIdentifiableClassNameAndAsPath(delegationSwConnector)));
			}
		}
		// innerPort 1
		if (!delegationSwConnector.isInnerPortValid()) {
			if(status != null) {
				// An invalid inner port is reported through RA7, while the outer port above uses
				// RA1. The two ends of a delegation connector therefore produce different status
				// entries.
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
						"innerPort",
						"DelegationSwConnector",
						getNearestIdentifiableClassNameAndAsPath(delegationSwConnector)));
			}
		}
	}

	/**
	 * Only the type reference is checked.
	 */
	@Override
	public void verifySwComponentPrototype(
			ISwComponentPrototype swComponentPrototype,
			APIOperationStatus status) {
		// type 1
		if (!swComponentPrototype.isTypeValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"type",
						"SwComponentPrototype",
						getNearestIdentifiableClassNameAndAsPath(swComponentPrototype)));
			}
		}

	}

	/**
	 * This and the following methods, through the synchronous server call point, check nothing and
	 * never add to the status.
	 */
	@Override
	public void verifyAsynchronousServerCallPoint(
			IAsynchronousServerCallPoint asynchronousServerCallPoint,
			APIOperationStatus status) {
	}

	@Override
	public void verifyAutosarParameterRef(
			IAutosarParameterRef autosarParameterRef,
			APIOperationStatus status) {
	}

	@Override
	public void verifyAutosarVariableRef(
			IAutosarVariableRef autosarVariableRef,
			APIOperationStatus status) {
	}

	@Override
	public void verifyCompositionSwComponentType(
			ICompositionSwComponentType compositionSwComponentType,
			APIOperationStatus status) {
	}

	@Override
	public void verifySwConnector(ISwConnector swConnector, APIOperationStatus status) {
	}

	@Override
	public void verifyAssemblySwConnector(
			IAssemblySwConnector assemblySwConnector,
			APIOperationStatus status) {
	}

	@Override
	public void verifyInternalTriggeringPoint(
			IInternalTriggeringPoint internalTriggeringPoint,
			APIOperationStatus status) {
	}

	@Override
	public void verifyExternalTriggeringPoint(
			IExternalTriggeringPoint externalTriggeringPoint,
			APIOperationStatus status) {
	}

	@Override
	public void verifyVariationPointProxy(
			IVariationPointProxy variationPointProxy,
			APIOperationStatus status) {
	}

	@Override
	public void verifySynchronousServerCallPoint(
			ISynchronousServerCallPoint synchronousServerCallPoint,
			APIOperationStatus status) {
	}

	/**
	 * A missing short label is reported through AA3 and an invalid refined event through RA7. Each
	 * failure is reported on its own.
	 */
	@Override
	public void verifyInstantiationRTEEventProps(
			IInstantiationRTEEventProps instantiationRTEEventProps,
			APIOperationStatus status) {
		// shortLabel 1
		if (!instantiationRTEEventProps.isShortLabelValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"shortLabel",
						"InstantiationRTEEventProps",
						getNearestIdentifiableClassNameAndAsPath(instantiationRTEEventProps)));
			}
		}
		// refinedEvent 1
		if (!instantiationRTEEventProps.isRefinedEventValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
						"refinedEvent",
						"InstantiationRTEEventProps",
						getNearestIdentifiableClassNameAndAsPath(instantiationRTEEventProps)));
			}
		}
	}

	/**
	 * Only the period is checked, reported through AA3.
	 */
	@Override
	public void verifyInstantiationTimingEventProps(
			IInstantiationTimingEventProps instantiationTimingEventProps,
			APIOperationStatus status) {
		// period 1
		if (!instantiationTimingEventProps.isPeriodValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"period",
						"InstantiationTimingEventProps",
						getNearestIdentifiableClassNameAndAsPath(instantiationTimingEventProps)));
			}
		}
	}

	/**
	 * Both outer ports must be valid. Each failure is reported through RA1 under its own name,
	 * provided first and required second.
	 */
	@Override
	public void verifyPassThroughSwConnector(
			IPassThroughSwConnector passThroughSwConnector,
			APIOperationStatus status) {
		// providedOuterPort 1
		if (!passThroughSwConnector.isProvidedOuterPortValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"providedOuterPort",
						"PassThroughSwConnector",
						getNearestIdentifiableClassNameAndAsPath(passThroughSwConnector)));
			}
		}
		// requiredOuterPort 1
		if (!passThroughSwConnector.isRequiredOuterPortValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"requiredOuterPort",
						"PassThroughSwConnector",
						getNearestIdentifiableClassNameAndAsPath(passThroughSwConnector)));
			}
		}

	}

 
	/**
	  * Verifies one specified EndToEndDescription object.
	  * @param endToEndDescription EndToEndDescription which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyEndToEndDescription(IEndToEndDescription endToEndDescription, APIOperationStatus status) {
	    // The element's own predicate decides validity. This method only turns a false result into
	    // a status entry.
	    if(!endToEndDescription.isCategoryValid())
	    {
	      // A null status means the failure is dropped silently. The method returns void, so the
	      // caller has no other way to learn that the category was invalid.
	      if(status!=null)
	       {
	          // The path lookup sits inside the null check, so it is only computed when there is a
	          // status to receive the entry. The first argument is the attribute name and the
	          // second the element class name.
	          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "EndToEndDescription", getNearestIdentifiableClassNameAndAsPath(endToEndDescription)));
	       }
	      
	    }
	 }
	 
	 /**
	  * Verifies one specified EndToEndProtectionSet object.
	  * @param endToEndProtectionSet EndToEndProtectionSet which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet, APIOperationStatus status) {
	 
	 }
	 
	 /**
	  * Verifies one specified EndToEndProtection object.
	  * @param endToEndProtection EndToEndProtection which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyEndToEndProtection(IEndToEndProtection endToEndProtection, APIOperationStatus status) {
	    // This is the only check in the class reported through RA7. The attribute name and class
	    // name strings must stay in step with the checked attribute and element type, because the
	    // entry carries these literals, not values read from the element.
	    if(!endToEndProtection.isEndToEndProfileValid())
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("endToEndProfile", "EndToEndProtection", getNearestIdentifiableClassNameAndAsPath(endToEndProtection)));
	       }
	      
	    }
	 }
	 
	 /**
	  * Verifies one specified EndToEndProtectionVariablePrototype object.
	  * @param endToEndProtectionVariablePrototype EndToEndProtectionVariablePrototype which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyEndToEndProtectionVariablePrototype(IEndToEndProtectionVariablePrototype endToEndProtectionVariablePrototype, APIOperationStatus status) {
	 
	 }
	 
	 /**
	  * Verifies one specified ExternalTriggeringPointIdent object.
	  * @param externalTriggeringPointIdent ExternalTriggeringPointIdent which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyExternalTriggeringPointIdent(IExternalTriggeringPointIdent externalTriggeringPointIdent, APIOperationStatus status) {
	 
	 }
	 
	 /**
	  * Verifies one specified ModeAccessPointIdent object.
	  * @param modeAccessPointIdent ModeAccessPointIdent which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyModeAccessPointIdent(IModeAccessPointIdent modeAccessPointIdent, APIOperationStatus status) {
	 
	 }
	 
	 /**
	  * Verifies one specified DataPrototypeGroup object.
	  * @param dataPrototypeGroup DataPrototypeGroup which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyDataPrototypeGroup(IDataPrototypeGroup dataPrototypeGroup, APIOperationStatus status) {
	 
	 }
	 
	 /**
	  * Verifies one specified RunnableEntityGroup object.
	  * @param runnableEntityGroup RunnableEntityGroup which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyRunnableEntityGroup(IRunnableEntityGroup runnableEntityGroup, APIOperationStatus status) {
	 
	 }
	 
	 /**
	  * Verifies one specified ConsistencyNeeds object.
	  * @param consistencyNeeds ConsistencyNeeds which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyConsistencyNeeds(IConsistencyNeeds consistencyNeeds, APIOperationStatus status) {
	 
	 }
	 
	 /**
	  * Verifies one specified InnerDataPrototypeGroupInCompositionInstanceRef object.
	  * @param innerDataPrototypeGroupInCompositionInstanceRef InnerDataPrototypeGroupInCompositionInstanceRef which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyInnerDataPrototypeGroupInCompositionInstanceRef(IInnerDataPrototypeGroupInCompositionInstanceRef innerDataPrototypeGroupInCompositionInstanceRef, APIOperationStatus status) {
	    // The target check and the context count check are independent. A reference with an
	    // invalid target and no context prototypes gets two entries, target first.
	    if(!innerDataPrototypeGroupInCompositionInstanceRef.isTargetDataPrototypeGroupValid())
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototypeGroup", "InnerDataPrototypeGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerDataPrototypeGroupInCompositionInstanceRef)));
	       }
	      
	    }
	    // Only a lower bound of one context prototype is enforced. Two, five or any larger count
	    // passes without an entry.
	    if(innerDataPrototypeGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size()<1)
	    {
	      if(status!=null)
	       {
	          // RA2A takes the required minimum and the actual count as strings, so an empty list
	          // reports "1" and "0". The list size is read again here rather than reused from the
	          // condition, so the message shows the count at reporting time.
	          status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "InnerDataPrototypeGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerDataPrototypeGroupInCompositionInstanceRef) , "1" , Integer.toString(innerDataPrototypeGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
	       }
	      
	    }
	 }
	 
	 /**
	  * Verifies one specified InnerRunnableEntityGroupInCompositionInstanceRef object.
	  * @param innerRunnableEntityGroupInCompositionInstanceRef InnerRunnableEntityGroupInCompositionInstanceRef which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyInnerRunnableEntityGroupInCompositionInstanceRef(IInnerRunnableEntityGroupInCompositionInstanceRef innerRunnableEntityGroupInCompositionInstanceRef, APIOperationStatus status) {
	    // Target and context checks are independent, as in the other instance-reference methods,
	    // so up to two entries per reference.
	    if(!innerRunnableEntityGroupInCompositionInstanceRef.isTargetRunnableEntityGroupValid())
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRunnableEntityGroup", "InnerRunnableEntityGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerRunnableEntityGroupInCompositionInstanceRef)));
	       }
	      
	    }
	    // Minimum of one context prototype. The actual count goes into the entry as text.
	    if(innerRunnableEntityGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size()<1)
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "InnerRunnableEntityGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerRunnableEntityGroupInCompositionInstanceRef) , "1" , Integer.toString(innerRunnableEntityGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
	       }
	      
	    }
	 }
	 
	 /**
	  * Verifies one specified RunnableEntityInCompositionInstanceRef object.
	  * @param runnableEntityInCompositionInstanceRef RunnableEntityInCompositionInstanceRef which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyRunnableEntityInCompositionInstanceRef(IRunnableEntityInCompositionInstanceRef runnableEntityInCompositionInstanceRef, APIOperationStatus status) {
	    // The target check does not stop the context count check below, so a reference failing
	    // both adds two entries.
	    if(!runnableEntityInCompositionInstanceRef.isTargetRunnableEntityValid())
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRunnableEntity", "RunnableEntityInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(runnableEntityInCompositionInstanceRef)));
	       }
	      
	    }
	    // Only an empty context list fails. The entry reports "1" as the minimum and the actual
	    // size.
	    if(runnableEntityInCompositionInstanceRef.getContextSwComponentPrototypes().size()<1)
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "RunnableEntityInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(runnableEntityInCompositionInstanceRef) , "1" , Integer.toString(runnableEntityInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
	       }
	      
	    }
	 }
	 
	 /**
	  * Verifies one specified VariableDataPrototypeInCompositionInstanceRef object.
	  * @param variableDataPrototypeInCompositionInstanceRef VariableDataPrototypeInCompositionInstanceRef which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyVariableDataPrototypeInCompositionInstanceRef(IVariableDataPrototypeInCompositionInstanceRef variableDataPrototypeInCompositionInstanceRef, APIOperationStatus status) {
	    // First of three checks on this reference. Its failure does not prevent the count and port
	    // checks from running.
	    if(!variableDataPrototypeInCompositionInstanceRef.isTargetVariableDataPrototypeValid())
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetVariableDataPrototype", "VariableDataPrototypeInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef)));
	       }
	      
	    }
	    // Same lower bound of one as the other instance-reference methods. Only an empty list
	    // fails.
	    if(variableDataPrototypeInCompositionInstanceRef.getContextSwComponentPrototypes().size()<1)
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "VariableDataPrototypeInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef) , "1" , Integer.toString(variableDataPrototypeInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
	       }
	      
	    }
	    // This port check runs whatever the earlier checks found, so one reference can add up to
	    // three entries, in target, count, port order.
	    if(!variableDataPrototypeInCompositionInstanceRef.isContextPortPrototypeValid())
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPortPrototype", "VariableDataPrototypeInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef)));
	       }
	      
	    }
	 }
	 
	 /**
	  * Verifies one specified DataFilter object.
	  * @param dataFilter DataFilter which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyDataFilter(IDataFilter dataFilter, APIOperationStatus status) {
	    // Single check on the filter type. A passing filter adds nothing to the status.
	    if(!dataFilter.isDataFilterTypeValid())
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataFilterType", "DataFilter", getNearestIdentifiableClassNameAndAsPath(dataFilter)));
	       }
	      
	    }
	 }
	 
	 /**
	  * Verifies one specified ExclusiveArea object.
	  * @param exclusiveArea ExclusiveArea which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyExclusiveArea(IExclusiveArea exclusiveArea, APIOperationStatus status) {
	 
	 }
	 
	 /**
	  * Verifies one specified ExecutableEntity object.
	  * @param executableEntity ExecutableEntity which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyExecutableEntity(IExecutableEntity executableEntity, APIOperationStatus status) {
	    // Only the minimum start interval is checked here. It is reported under the attribute name
	    // "minimumStartInterval" and the class name "ExecutableEntity".
	    if(!executableEntity.isMinimumStartIntervalValid())
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumStartInterval", "ExecutableEntity", getNearestIdentifiableClassNameAndAsPath(executableEntity)));
	       }
	      
	    }
	 }
	 
	 /**
	  * Verifies one specified InternalBehavior object.
	  * @param internalBehavior InternalBehavior which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyInternalBehavior(IInternalBehavior internalBehavior, APIOperationStatus status) {
	 
	 }
	 
	 /**
	  * Verifies one specified AbstractEvent object.
	  * @param abstractEvent AbstractEvent which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyAbstractEvent(IAbstractEvent abstractEvent, APIOperationStatus status) {
	 
	 }
	 
	 /**
	  * Verifies one specified ExecutableEntityActivationReason object.
	  * @param executableEntityActivationReason ExecutableEntityActivationReason which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyExecutableEntityActivationReason(IExecutableEntityActivationReason executableEntityActivationReason, APIOperationStatus status) {
	    // Only the bit position is checked. A valid value adds no entry.
	    if(!executableEntityActivationReason.isBitPositionValid())
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bitPosition", "ExecutableEntityActivationReason", getNearestIdentifiableClassNameAndAsPath(executableEntityActivationReason)));
	       }
	      
	    }
	 }
	 
	 /**
	  * Verifies one specified ExclusiveAreaNestingOrder object.
	  * @param exclusiveAreaNestingOrder ExclusiveAreaNestingOrder which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyExclusiveAreaNestingOrder(IExclusiveAreaNestingOrder exclusiveAreaNestingOrder, APIOperationStatus status) {
	 
	 }
	 
	 /**
	  * Verifies one specified ComMgrUserNeeds object.
	  * @param comMgrUserNeeds ComMgrUserNeeds which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyComMgrUserNeeds(IComMgrUserNeeds comMgrUserNeeds, APIOperationStatus status) {
	    // Single check. The attribute string must match the checked attribute for the entry to
	    // name the right field.
	    if(!comMgrUserNeeds.isMaxCommModeValid())
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxCommMode", "ComMgrUserNeeds", getNearestIdentifiableClassNameAndAsPath(comMgrUserNeeds)));
	       }
	      
	    }
	 }
	 
	 /**
	  * Verifies one specified ServiceNeeds object.
	  * @param serviceNeeds ServiceNeeds which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyServiceNeeds(IServiceNeeds serviceNeeds, APIOperationStatus status) {
	 
	 }
	 
	 /**
	  * Verifies one specified DiagnosticEventNeeds object.
	  * @param diagnosticEventNeeds DiagnosticEventNeeds which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyDiagnosticEventNeeds(IDiagnosticEventNeeds diagnosticEventNeeds, APIOperationStatus status) {
	 
	 }
	 
	 /**
	  * Verifies one specified EcuStateMgrUserNeeds object.
	  * @param ecuStateMgrUserNeeds EcuStateMgrUserNeeds which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyEcuStateMgrUserNeeds(IEcuStateMgrUserNeeds ecuStateMgrUserNeeds, APIOperationStatus status) {
	 
	 }
	 
	 /**
	  * Verifies one specified FunctionInhibitionNeeds object.
	  * @param functionInhibitionNeeds FunctionInhibitionNeeds which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyFunctionInhibitionNeeds(IFunctionInhibitionNeeds functionInhibitionNeeds, APIOperationStatus status) {
	 
	 }
	 
	 /**
	  * Verifies one specified NvBlockNeeds object.
	  * @param nvBlockNeeds NvBlockNeeds which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyNvBlockNeeds(INvBlockNeeds nvBlockNeeds, APIOperationStatus status) {
	 
	 }
	 
	 /**
	  * Verifies one specified ObdControlServiceNeeds object.
	  * @param obdControlServiceNeeds ObdControlServiceNeeds which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyObdControlServiceNeeds(IObdControlServiceNeeds obdControlServiceNeeds, APIOperationStatus status) {
	    // Reported under the same attribute string, "testId", as the monitor service check.
	    // Entries from the two are told apart only by the class name and path.
	    if(!obdControlServiceNeeds.isTestIdValid())
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("testId", "ObdControlServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdControlServiceNeeds)));
	       }
	      
	    }
	 }
	 
	 /**
	  * Verifies one specified ObdInfoServiceNeeds object.
	  * @param obdInfoServiceNeeds ObdInfoServiceNeeds which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyObdInfoServiceNeeds(IObdInfoServiceNeeds obdInfoServiceNeeds, APIOperationStatus status) {
	    // Single check on the info type. A null status drops the failure with no other signal to
	    // the caller.
	    if(!obdInfoServiceNeeds.isInfoTypeValid())
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("infoType", "ObdInfoServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdInfoServiceNeeds)));
	       }
	      
	    }
	 }
	 
	 /**
	  * Verifies one specified ObdMonitorServiceNeeds object.
	  * @param obdMonitorServiceNeeds ObdMonitorServiceNeeds which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyObdMonitorServiceNeeds(IObdMonitorServiceNeeds obdMonitorServiceNeeds, APIOperationStatus status) {
	    // Three independent checks. One element can add up to three entries, test id first, then
	    // unit and scaling id, then on-board monitor id.
	    if(!obdMonitorServiceNeeds.isTestIdValid())
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("testId", "ObdMonitorServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));
	       }
	      
	    }
	    // Reached whatever the test id check found. The attribute string differs from the method
	    // name only in the prefix and casing.
	    if(!obdMonitorServiceNeeds.isUnitAndScalingIdValid())
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("unitAndScalingId", "ObdMonitorServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));
	       }
	      
	    }
	    // Reported with its own attribute name, so the entry identifies which of the three
	    // attributes failed.
	    if(!obdMonitorServiceNeeds.isOnBoardMonitorIdValid())
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("onBoardMonitorId", "ObdMonitorServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));
	       }
	      
	    }
	 }
	 
	 /**
	  * Verifies one specified ObdPidServiceNeeds object.
	  * @param obdPidServiceNeeds ObdPidServiceNeeds which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is need
	  */
	 @Override
	 public void verifyObdPidServiceNeeds(IObdPidServiceNeeds obdPidServiceNeeds, APIOperationStatus status) {
	    // Two independent checks. A failure here still lets the standard check run and report.
	    if(!obdPidServiceNeeds.isParameterIdValid())
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("parameterId", "ObdPidServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdPidServiceNeeds)));
	       }
	      
	    }
	    // Both entries for this element share the same class name and path. Only the attribute
	    // string tells them apart.
	    if(!obdPidServiceNeeds.isStandardValid())
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("standard", "ObdPidServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdPidServiceNeeds)));
	       }
	      
	    }
	 }
	 
	 /**
	  * Verifies one specified ObdRatioServiceNeeds object.
	  * @param obdRatioServiceNeeds ObdRatioServiceNeeds which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is need
	  */
	 @Override
	 public void verifyObdRatioServiceNeeds(IObdRatioServiceNeeds obdRatioServiceNeeds, APIOperationStatus status) {
	    // Three checks in a fixed order. An element failing all three adds three entries, the last
	    // through a different factory.
	    if(!obdRatioServiceNeeds.isIumprGroupValid())
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("iumprGroup", "ObdRatioServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
	       }
	      
	    }
	    // Runs even if the group check failed. The entry names only this attribute.
	    if(!obdRatioServiceNeeds.isConnectionTypeValid())
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("connectionType", "ObdRatioServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
	       }
	      
	    }
	    // Unlike the two checks above it, this one reports through RA1, the factory the
	    // instance-reference methods use for their target checks. Changing the factory changes
	    // which entry type callers see for this attribute.
	    if(!obdRatioServiceNeeds.isRateBasedMonitoredEventValid())
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("rateBasedMonitoredEvent", "ObdRatioServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
	       }
	      
	    }
	 }
	 
	 /**
	  * Verifies one specified SupervisedEntityNeeds object.
	  * @param supervisedEntityNeeds SupervisedEntityNeeds which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is need
	  */
	 @Override
	 public void verifySupervisedEntityNeeds(ISupervisedEntityNeeds supervisedEntityNeeds, APIOperationStatus status) {
	    // Six independent checks follow. An element failing all of them adds six entries, one per
	    // attribute, in the order written, and one failure does not hide the others.
	    if(!supervisedEntityNeeds.isActivateAtStartValid())
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activateAtStart", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
	       }
	      
	    }
	    // Runs even when the previous check failed, so entries for several bad attributes
	    // accumulate on one element.
	    if(!supervisedEntityNeeds.isEnableDeactivationValid())
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableDeactivation", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
	       }
	      
	    }
	    // The three alive-cycle checks each test one attribute on its own. No relation between the
	    // expected, minimum and maximum values is checked here.
	    if(!supervisedEntityNeeds.isExpectedAliveCycleValid())
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("expectedAliveCycle", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
	       }
	      
	    }
	    if(!supervisedEntityNeeds.isMinAliveCycleValid())
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minAliveCycle", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
	       }
	      
	    }
	    if(!supervisedEntityNeeds.isMaxAliveCycleValid())
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxAliveCycle", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
	       }
	      
	    }
	    // Last check for this element. An element that passes all six adds nothing to the status.
	    if(!supervisedEntityNeeds.isToleratedFailedCyclesValid())
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("toleratedFailedCycles", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
	       }
	      
	    }
	 }
	 
	 /**
	  * Verifies one specified CryptoServiceNeeds object.
	  * @param cryptoServiceNeeds CryptoServiceNeeds which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is need
	  */
	 @Override
	 public void verifyCryptoServiceNeeds(ICryptoServiceNeeds cryptoServiceNeeds, APIOperationStatus status) {
	 
	 }
	 
	 /**
	  * Verifies one specified DiagEventDebounceAlgorithm object.
	  * @param diagEventDebounceAlgorithm DiagEventDebounceAlgorithm which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is need
	  */
	 @Override
	 public void verifyDiagEventDebounceAlgorithm(IDiagEventDebounceAlgorithm diagEventDebounceAlgorithm, APIOperationStatus status) {
	 
	 }
	 
	 /**
	  * Verifies one specified DiagnosticEventManagerNeeds object.
	  * @param diagnosticEventManagerNeeds DiagnosticEventManagerNeeds which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is need
	  */
	 @Override
	 public void verifyDiagnosticEventManagerNeeds(IDiagnosticEventManagerNeeds diagnosticEventManagerNeeds, APIOperationStatus status) {
	 
	 }
	 
	 /**
	  * Verifies one specified DiagnosticCapabilityElement object.
	  * @param diagnosticCapabilityElement DiagnosticCapabilityElement which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is need
	  */
	 @Override
	 public void verifyDiagnosticCapabilityElement(IDiagnosticCapabilityElement diagnosticCapabilityElement, APIOperationStatus status) {
	 
	 }
	 
	 /**
	  * Verifies one specified DltUserNeeds object.
	  * @param dltUserNeeds DltUserNeeds which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is need
	  */
	 @Override
	 public void verifyDltUserNeeds(IDltUserNeeds dltUserNeeds, APIOperationStatus status) {
	 
	 }

	@Override
	public void verifySoftwareContext(ISoftwareContext softwareContext,
			APIOperationStatus status) {

		// The validity getter runs before the null test on status, so it is called even when
		// status is null; only the recording is skipped.
		if (softwareContext.isStateValid() == false && status != null) {
			// The arguments are the attribute name, the element type name as spelled in the
			// interface, and the path of the nearest identifiable element. Keep the first two
			// strings matching the getter and interface names, since they end up in the reported
			// entry.
			status.addStatus(

					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
							"state",
							"SoftwareContext",
							this.getNearestIdentifiableClassNameAndAsPath(softwareContext)));

		}

		// This check is independent of the state check. An element with both flags invalid yields
		// two entries, state first.
		if (softwareContext.isInputValid() == false && status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
							"input",
							"SoftwareContext",
							this.getNearestIdentifiableClassNameAndAsPath(softwareContext)));

		}

	}

	@Override
	public void verifyMemorySection(IMemorySection memorySection,
			APIOperationStatus status) {

		// Unlike most checks here, this attribute reports through RA1_VERIFICATION_FAILED. Each
		// attribute keeps its own factory, so a copied check must keep the matching one.
		if (memorySection.isSwAddrmethodValid() == false && status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
							"swAddrmethod",
							"MemorySection",
							this.getNearestIdentifiableClassNameAndAsPath(memorySection)));

		}

	}

	/**
	 * No rule applies to a section name prefix; the status is left untouched.
	 */
	@Override
	public void verifySectionNamePrefix(ISectionNamePrefix sectionNamePrefix,
			APIOperationStatus status) {

	}

	@Override
	public void verifyMeasuredStackUsage(IMeasuredStackUsage measuredStackUsage,
			APIOperationStatus status) {

		// Average and maximum are checked separately. Their values are not compared with each
		// other here.
		if (measuredStackUsage.isAverageMemoryConsumptionValid() == false
				&& status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
							"averageMemoryConsumption",
							"MeasuredStackUsage",
							this.getNearestIdentifiableClassNameAndAsPath(measuredStackUsage)));

		}

		if (measuredStackUsage.isMaximumMemoryConsumptionValid() == false
				&& status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
							"maximumMemoryConsumption",
							"MeasuredStackUsage",
							this.getNearestIdentifiableClassNameAndAsPath(measuredStackUsage)));

		}

	}

	/**
	 * No rule applies at this level; the status is left untouched.
	 */
	@Override
	public void verifyStackUsage(IStackUsage stackUsage,
			APIOperationStatus status) {

	}

	@Override
	public void verifyRoughEstimateStackUsage(
			IRoughEstimateStackUsage roughEstimateStackUsage,
			APIOperationStatus status) {

		if (roughEstimateStackUsage.isMemoryConsumptionValid() == false
				&& status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
							"memoryConsumption",
							"RoughEstimateStackUsage",
							this.getNearestIdentifiableClassNameAndAsPath(roughEstimateStackUsage)));

		}

	}

	@Override
	public void verifyWorstCaseStackUsage(
			IWorstCaseStackUsage worstCaseStackUsage, APIOperationStatus status) {

		if (worstCaseStackUsage.isMemoryConsumptionValid() == false
				&& status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
							"memoryConsumption",
							"WorstCaseStackUsage",
							this.getNearestIdentifiableClassNameAndAsPath(worstCaseStackUsage)));

		}

	}

	/**
	 * No rule applies at this level; the status is left untouched.
	 */
	@Override
	public void verifyHeapUsage(IHeapUsage heapUsage, APIOperationStatus status) {

	}

	@Override
	public void verifyMeasuredHeapUsage(
			IMeasuredHeapUsage measuredHeapUsage, APIOperationStatus status) {

		if (measuredHeapUsage.isAverageMemoryConsumptionValid() == false
				&& status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
							"averageMemoryConsumption",
							"MeasuredHeapUsage",
							this.getNearestIdentifiableClassNameAndAsPath(measuredHeapUsage)));

		}

		if (measuredHeapUsage.isMaximumMemoryConsumptionValid() == false
				&& status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
							"maximumMemoryConsumption",
							"MeasuredHeapUsage",
							this.getNearestIdentifiableClassNameAndAsPath(measuredHeapUsage)));

		}

	}

	@Override
	public void verifyRoughEstimateHeapUsage(
			IRoughEstimateHeapUsage roughEstimateHeapUsage,
			APIOperationStatus status) {

		if (roughEstimateHeapUsage.isMemoryConsumptionValid() == false
				&& status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
							"memoryConsumption",
							"RoughEstimateHeapUsage",
							this.getNearestIdentifiableClassNameAndAsPath(roughEstimateHeapUsage)));

		}

	}

	@Override
	public void verifyWorstCaseHeapUsage(
			IWorstCaseHeapUsage worstCaseHeapUsage, APIOperationStatus status) {

		if (worstCaseHeapUsage.isMemoryConsumptionValid() == false
				&& status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
							"memoryConsumption",
							"WorstCaseHeapUsage",
							this.getNearestIdentifiableClassNameAndAsPath(worstCaseHeapUsage)));

		}

	}

	@Override
	public void verifyAnalyzedExecutionTime(
			IAnalyzedExecutionTime analyzedExecutionTime,
			APIOperationStatus status) {

		// Best and worst case are tested only for validity. Nothing here requires the best case to
		// be at most the worst case.
		if (analyzedExecutionTime.isBestCaseExecutionTimeValid() == false
				&& status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
							"bestCaseExecutionTime",
							"AnalyzedExecutionTime",
							this.getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime)));

		}

		if (analyzedExecutionTime.isWorstCaseExecutionTimeValid() == false
				&& status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
							"worstCaseExecutionTime",
							"AnalyzedExecutionTime",
							this.getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime)));

		}

	}

	@Override
	public void verifyExecutionTime(IExecutionTime executionTime,
			APIOperationStatus status) {

		// Hardware configuration and software context each add their own entry, both through
		// RA7_VERIFICATION_FAILED.
		if (executionTime.isHardwareConfigurationValid() == false
				&& status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
							"hardwareConfiguration",
							"ExecutionTime",
							this.getNearestIdentifiableClassNameAndAsPath(executionTime)));

		}

		// Here softwareContext reports through RA7_VERIFICATION_FAILED. The memory section
		// attribute of MemorySectionLocation uses RA1_VERIFICATION_FAILED instead.
		if (executionTime.isSoftwareContextValid() == false && status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("softwareContext", "ExecutionTime",
							this
									.getNearestIdentifiableClassNameAndAsPath(executionTime)));

		}

	}

	@Override
	public void verifyMemorySectionLocation(
			IMemorySectionLocation memorySectionLocation,
			APIOperationStatus status) {

		if (memorySectionLocation.isSoftwareMemorySectionValid() == false
				&& status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
							"softwareMemorySection",
							"MemorySectionLocation",
							this.getNearestIdentifiableClassNameAndAsPath(memorySectionLocation)));

		}

	}

	@Override
	public void verifyMeasuredExecutionTime(
			IMeasuredExecutionTime measuredExecutionTime,
			APIOperationStatus status) {

		// Entries come out in the order nominal, minimum, maximum. SimulatedExecutionTime checks
		// the same attributes in a different order.
		if (measuredExecutionTime.isNominalExecutionTimeValid() == false
				&& status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
							"nominalExecutionTime",
							"MeasuredExecutionTime",
							this.getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));

		}

		if (measuredExecutionTime.isMinimumExecutionTimeValid() == false
				&& status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
							"minimumExecutionTime",
							"MeasuredExecutionTime",
							this.getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));

		}

		if (measuredExecutionTime.isMaximumExecutionTimeValid() == false
				&& status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
							"maximumExecutionTime",
							"MeasuredExecutionTime",
							this.getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));

		}

	}

	@Override
	public void verifyRoughEstimateOfExecutionTime(
			IRoughEstimateOfExecutionTime roughEstimateOfExecutionTime,
			APIOperationStatus status) {

		// The two attributes of this element use different factories: AA3_VERIFICATION_FAILED for
		// additionalInformation and RA7_VERIFICATION_FAILED for estimatedExecutionTime.
		if (roughEstimateOfExecutionTime.isAdditionalInformationValid() == false
				&& status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
							"additionalInformation",
							"RoughEstimateOfExecutionTime",
							this.getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime)));

		}

		if (roughEstimateOfExecutionTime.isEstimatedExecutionTimeValid() == false
				&& status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
							"estimatedExecutionTime",
							"RoughEstimateOfExecutionTime",
							this.getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime)));

		}

	}

	@Override
	public void verifySimulatedExecutionTime(
			ISimulatedExecutionTime simulatedExecutionTime,
			APIOperationStatus status) {

		// Entries come out in the order maximum, nominal, minimum, unlike MeasuredExecutionTime.
		if (simulatedExecutionTime.isMaximumExecutionTimeValid() == false
				&& status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
							"maximumExecutionTime",
							"SimulatedExecutionTime",
							this.getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));

		}

		if (simulatedExecutionTime.isNominalExecutionTimeValid() == false
				&& status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
							"nominalExecutionTime",
							"SimulatedExecutionTime",
							this.getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));

		}

		if (simulatedExecutionTime.isMinimumExecutionTimeValid() == false
				&& status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
							"minimumExecutionTime",
							"SimulatedExecutionTime",
							this.getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));

		}

	}

	/**
	 * No rule applies to this element; the status is left untouched.
	 */
	@Override
	public void verifySwAddrMethod(ISwAddrMethod swAddrMethod,
			APIOperationStatus status) {

	}

	/**
	 * No rule applies to this element; the status is left untouched.
	 */
	@Override
	public void verifySwDataDefProps(ISwDataDefProps swDataDefProps,
			APIOperationStatus status) {

	}

	/**
	 * No rule applies to this element; the status is left untouched.
	 */
	@Override
	public void verifyValueList(IValueList valueList, APIOperationStatus status) {

	}

	/**
	 * No rule applies to this element; the status is left untouched.
	 */
	@Override
	public void verifySwDataDependency(ISwDataDependency swDataDependency,
			APIOperationStatus status) {

	}

	/**
	 * No rule applies to this element; the status is left untouched.
	 */
	@Override
	public void verifySwDataDependencyArgs(
			ISwDataDependencyArgs swDataDependencyArgs,
			APIOperationStatus status) {

	}

	/**
	 * No rule applies to this element; the status is left untouched.
	 */
	@Override
	public void verifySwPointerTargetProps(
			ISwPointerTargetProps swPointerTargetProps,
			APIOperationStatus status) {

	}

	@Override
	public void verifySwTextProps(ISwTextProps swTextProps,
			APIOperationStatus status) {

		// Array size semantics and maximum text size are checked independently, so both can be
		// reported for the same element.
		if (swTextProps.isArraySizeSemanticsValid() == false && status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arraySizeSemantics",
							"SwTextProps", this
									.getNearestIdentifiableClassNameAndAsPath(swTextProps)));

		}

		if (swTextProps.isSwMaxTextSizeValid() == false && status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swMaxTextSize", "SwTextProps",
							this.getNearestIdentifiableClassNameAndAsPath(swTextProps)));

		}

	}

	/**
	 * No rule applies to this element; the status is left untouched.
	 */
	@Override
	public void verifySwBitRepresentation(
			ISwBitRepresentation swBitRepresentation, APIOperationStatus status) {

	}

	/**
	 * No rule applies to this element; the status is left untouched.
	 */
	@Override
	public void verifySwBaseType(ISwBaseType swBaseType,
			APIOperationStatus status) {

	}

	@Override
	public void verifyApplicationValueSpecification(
			IApplicationValueSpecification applicationValueSpecification,
			APIOperationStatus status) {

		// Only the category flag is checked for this element.
		if (applicationValueSpecification.isCategoryValid() == false
				&& status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category",
							"ApplicationValueSpecification",
							this.getNearestIdentifiableClassNameAndAsPath(applicationValueSpecification)));

		}

	}

	/**
	 * No rule applies at this level; the status is left untouched.
	 */
	@Override
	public void verifyValueSpecification(
			IValueSpecification valueSpecification, APIOperationStatus status) {

	}

	@Override
	public void verifyArrayValueSpecification(
			IArrayValueSpecification arrayValueSpecification,
			APIOperationStatus status) {

		// The element list must hold at least one entry, so only an empty list fails.
		// RA9A_VERIFICATION_FAILED takes two extra strings, the required minimum and the actual
		// count. Since it fires only on an empty list, these are always "1" and "0". getElements()
		// is called twice and must not return null.
		if (arrayValueSpecification.getElements().size() < 1 && status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("element",
							"ArrayValueSpecification", this
									.getNearestIdentifiableClassNameAndAsPath(arrayValueSpecification),"1",Integer.toString(arrayValueSpecification.getElements().size())));

		}

	}

	@Override
	public void verifyConstantReference(IConstantReference constantReference,
			APIOperationStatus status) {

		// A single validity flag covers the referenced constant.
		if (constantReference.isConstantValid() == false && status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("constant", "ConstantReference",
							this.getNearestIdentifiableClassNameAndAsPath(constantReference)));

		}

	}

	@Override
	public void verifyConstantSpecification(
			IConstantSpecification constantSpecification,
			APIOperationStatus status) {

		// The value specification is reported through RA7_VERIFICATION_FAILED, not the
		// RA1_VERIFICATION_FAILED used for constant references.
		if (constantSpecification.isValueSpecValid() == false && status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("valueSpec",
							"ConstantSpecification", this
									.getNearestIdentifiableClassNameAndAsPath(constantSpecification)));

		}

	}

	@Override
	public void verifyConstantSpecificationMapping(
			IConstantSpecificationMapping constantSpecificationMapping,
			APIOperationStatus status) {

		// The application and implementation constants are checked separately, so both can be
		// reported, application first.
		if (constantSpecificationMapping.isApplConstantValid() == false
				&& status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applConstant",
							"ConstantSpecificationMapping", this
									.getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping)));

		}

		if (constantSpecificationMapping.isImplConstantValid() == false
				&& status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implConstant",
							"ConstantSpecificationMapping", this
									.getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping)));

		}

	}

	@Override
	public void verifyConstantSpecificationMappingSet(
			IConstantSpecificationMappingSet constantSpecificationMappingSet,
			APIOperationStatus status) {

		// The mapping list must not be empty. As with array elements, a failure always carries "1"
		// as the minimum and "0" as the actual count.
		if (constantSpecificationMappingSet.getMappings().size() < 1
				&& status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("mapping",
							"ConstantSpecificationMappingSet", this
									.getNearestIdentifiableClassNameAndAsPath(constantSpecificationMappingSet),"1",Integer.toString(constantSpecificationMappingSet.getMappings().size())));

		}

	}

	@Override
	public void verifyNumericalValueSpecification(
			INumericalValueSpecification numericalValueSpecification,
			APIOperationStatus status) {

		if (numericalValueSpecification.isValueValid() == false
				&& status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value",
							"NumericalValueSpecification", this
									.getNearestIdentifiableClassNameAndAsPath(numericalValueSpecification)));

		}

	}

	@Override
	public void verifyRecordValueSpecification(
			IRecordValueSpecification recordValueSpecification,
			APIOperationStatus status) {

		// The field list must not be empty. A failure always carries "1" as the minimum and "0" as
		// the actual count.
		if (recordValueSpecification.getFields().size() < 1 && status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("field",
							"RecordValueSpecification", this
									.getNearestIdentifiableClassNameAndAsPath(recordValueSpecification),"1",Integer.toString(recordValueSpecification.getFields().size())));

		}

	}

	/**
	 * No rule applies to this element; the status is left untouched.
	 */
	@Override
	public void verifyReferenceValueSpecification(
			IReferenceValueSpecification referenceValueSpecification,
			APIOperationStatus status) {

	}

	@Override
	public void verifyTextValueSpecification(
			ITextValueSpecification textValueSpecification,
			APIOperationStatus status) {

		if (textValueSpecification.isValueValid() == false && status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "TextValueSpecification",
							this.getNearestIdentifiableClassNameAndAsPath(textValueSpecification)));

		}

	}

	/**
	 * No rule applies at this level; the status is left untouched.
	 */
	@Override
	public void verifyAbstractRuleBasedValueSpecification(
			IAbstractRuleBasedValueSpecification abstractRuleBasedValueSpecification,
			APIOperationStatus status) {

	}

	@Override
	public void verifyApplicationRuleBasedValueSpecification(
			IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification,
			APIOperationStatus status) {

		// As with ApplicationValueSpecification, only the category flag is checked.
		if (applicationRuleBasedValueSpecification.isCategoryValid() == false
				&& status != null) {
			status.addStatus(

					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category",
							"ApplicationRuleBasedValueSpecification", this
									.getNearestIdentifiableClassNameAndAsPath(applicationRuleBasedValueSpecification)));

		}

	}

	/**
	 * Checks within a method are independent, so every failure is reported rather than only the
	 * first. Entries are appended in source order, so reordering the checks changes the order of
	 * the report.
	 */
	@Override
	public void verifyRuleBasedValueCont(IRuleBasedValueCont ruleBasedValueCont, APIOperationStatus status) {
		if (!ruleBasedValueCont.isRuleBasedValuesValid()) {
			// With a null status the check still runs but its result is dropped. The path lookup
			// is skipped too, since the argument is only evaluated after the null test.
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ruleBasedValues", "RuleBasedValueCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueCont)));
		}
	}

	@Override
	public void verifyRuleBasedValueSpecification(IRuleBasedValueSpecification ruleBasedValueSpecification, APIOperationStatus status) {
		// Both checks always run, so a specification with a bad rule and bad arguments yields two
		// entries, AA3 for rule first and then RA7 for arguments.
		if (!ruleBasedValueSpecification.isRuleValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rule", "RuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueSpecification)));
		}
		if (!ruleBasedValueSpecification.isArgumentsValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("arguments", "RuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueSpecification)));
		}
	}

	/**
	 * No constraints are checked for rule arguments, and the status is left unchanged.
	 */
	@Override
	public void verifyRuleArguments(IRuleArguments ruleArguments, APIOperationStatus status) {
	}

	@Override
	public void verifyNumericalOrText(INumericalOrText numericalOrText, APIOperationStatus status) {
	}

	@Override
	public void verifyRuleBasedAxisCont(IRuleBasedAxisCont ruleBasedAxisCont, APIOperationStatus status) {
		// An axis container failing everything produces four entries, in the order category,
		// swAxisIndex, swArraysize, ruleBasedValues.
		if (!ruleBasedAxisCont.isCategoryValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
		}
		if (!ruleBasedAxisCont.isSwAxisIndexValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swAxisIndex", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
		}
		if (!ruleBasedAxisCont.isSwArraysizeValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swArraysize", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
		}
		if (!ruleBasedAxisCont.isRuleBasedValuesValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ruleBasedValues", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
		}
	}

	@Override
	public void verifyNumericalRuleBasedValueSpecification(INumericalRuleBasedValueSpecification numericalRuleBasedValueSpecification, APIOperationStatus status) {
		if (!numericalRuleBasedValueSpecification.isRuleBasedValuesValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ruleBasedValues", "NumericalRuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(numericalRuleBasedValueSpecification)));
		}
	}

	/**
	 * No constraints are checked for a single mode declaration, and the status is left unchanged.
	 */
	@Override
	public void verifyModeDeclaration(IModeDeclaration modeDeclaration, APIOperationStatus status) {
	}

	@Override
	public void verifyModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup, APIOperationStatus status) {
		// The initial mode is checked before the declaration count, so a group lacking both
		// reports initialMode first.
		if (!modeDeclarationGroup.isInitialModeValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("initialMode", "ModeDeclarationGroup", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup)));
		}
		// At least one mode declaration is required. An empty list fails, any positive count
		// passes, and no upper bound is checked.
		if (modeDeclarationGroup.getModeDeclarations().size() < 1) {
			// The last two arguments are the required minimum and the actual count as text, so an
			// empty group reports "1" and "0". The size is read again here, so the reported count
			// is whatever the list holds at this point.
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("modeDeclaration", "ModeDeclarationGroup", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup), "1",Integer.toString(modeDeclarationGroup.getModeDeclarations().size())));
		}
	}

	@Override
	public void verifyModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype, APIOperationStatus status) {
		if (!modeDeclarationGroupPrototype.isTypeValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "ModeDeclarationGroupPrototype", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototype)));
		}
	}

	@Override
	public void verifyModeDeclarationGroupPrototypeMapping(IModeDeclarationGroupPrototypeMapping modeDeclarationGroupPrototypeMapping, APIOperationStatus status) {
		// Both ends of the mapping are checked separately, so a mapping broken on both sides
		// yields two RA1 entries.
		if (!modeDeclarationGroupPrototypeMapping.isFirstModeGroupValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstModeGroup", "ModeDeclarationGroupPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping)));
		}
		if (!modeDeclarationGroupPrototypeMapping.isSecondModeGroupValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondModeGroup", "ModeDeclarationGroupPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping)));
		}
	}

	@Override
	public void verifyModeRequestTypeMap(IModeRequestTypeMap modeRequestTypeMap, APIOperationStatus status) {
		// The mode group and the implementation data type are checked independently, and both use
		// RA1.
		if (!modeRequestTypeMap.isModeGroupValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "ModeRequestTypeMap", getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap)));
		}
		if (!modeRequestTypeMap.isImplementationDataTypeValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementationDataType", "ModeRequestTypeMap", getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap)));
		}
	}

	@Override
	public void verifyModeErrorBehavior(IModeErrorBehavior modeErrorBehavior, APIOperationStatus status) {
		if (!modeErrorBehavior.isErrorReactionPolicyValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("errorReactionPolicy", "ModeErrorBehavior", getNearestIdentifiableClassNameAndAsPath(modeErrorBehavior)));
		}
	}

	@Override
	public void verifyModeTransition(IModeTransition modeTransition, APIOperationStatus status) {
		// exitedMode is checked before enteredMode, so a transition invalid at both ends reports
		// them in that order.
		if (!modeTransition.isExitedModeValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("exitedMode", "ModeTransition", getNearestIdentifiableClassNameAndAsPath(modeTransition)));
		}
		if (!modeTransition.isEnteredModeValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("enteredMode", "ModeTransition", getNearestIdentifiableClassNameAndAsPath(modeTransition)));
		}
	}

	@Override
	public void verifySwcBswRunnableMapping(ISwcBswRunnableMapping swcBswRunnableMapping, APIOperationStatus status) {
		// The runnable side and the entity side are each checked, so one bad mapping can
		// contribute two entries.
		if (!swcBswRunnableMapping.isSwcRunnableValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swcRunnable", "SwcBswRunnableMapping", getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
		}
		if (!swcBswRunnableMapping.isBswEntityValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswEntity", "SwcBswRunnableMapping", getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
		}
	}

	@Override
	public void verifySwcBswSynchronizedModeGroupPrototype(ISwcBswSynchronizedModeGroupPrototype swcBswSynchronizedModeGroupPrototype, APIOperationStatus status) {
		// The two sides use different codes, RA1 for bswModeGroup and RA7 for swcModeGroup, so a
		// caller filtering by one code will not see both.
		if (!swcBswSynchronizedModeGroupPrototype.isBswModeGroupValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswModeGroup", "SwcBswSynchronizedModeGroupPrototype", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype)));
		}
		if (!swcBswSynchronizedModeGroupPrototype.isSwcModeGroupValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swcModeGroup", "SwcBswSynchronizedModeGroupPrototype", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype)));
		}
	}

	@Override
	public void verifySwcBswSynchronizedTrigger(ISwcBswSynchronizedTrigger swcBswSynchronizedTrigger, APIOperationStatus status) {
		// The three references are checked in the order bswTrigger, targetTrigger, contextPPort,
		// each with RA1.
		if (!swcBswSynchronizedTrigger.isBswTriggerValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswTrigger", "SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
		}
		if (!swcBswSynchronizedTrigger.isTargetTriggerValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger", "SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
		}
		if (!swcBswSynchronizedTrigger.isContextPPortValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort", "SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
		}
	}

	@Override
	public void verifySwcBswMapping(ISwcBswMapping swcBswMapping, APIOperationStatus status) {
		// The behavior on each side is checked independently, so both can be reported for the same
		// mapping.
		if (!swcBswMapping.isSwcBehaviorValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swcBehavior", "SwcBswMapping", getNearestIdentifiableClassNameAndAsPath(swcBswMapping)));
		}
		if (!swcBswMapping.isBswBehaviorValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswBehavior", "SwcBswMapping", getNearestIdentifiableClassNameAndAsPath(swcBswMapping)));
		}
	}

	/**
	 * No constraints are checked for implementation data type elements or data types, and the
	 * status is left unchanged.
	 */
	@Override
	public void verifyImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement, APIOperationStatus status) {
	}

	@Override
	public void verifyImplementationDataType(IImplementationDataType implementationDataType, APIOperationStatus status) {
	}

	@Override
	public void verifyImplementationElementInParameterInstanceRef(IImplementationElementInParameterInstanceRef implementationElementInParameterInstanceRef, APIOperationStatus status) {
		// Target and context are checked independently, and both use RA1.
		if (!implementationElementInParameterInstanceRef.isTargetValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target", "ImplementationElementInParameterInstanceRef", getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef)));
		}
		if (!implementationElementInParameterInstanceRef.isContextValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("context", "ImplementationElementInParameterInstanceRef", getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef)));
		}
	}

	@Override
	public void verifyMcParameterElementGroup(IMcParameterElementGroup mcParameterElementGroup, APIOperationStatus status) {
		// shortLabel uses AA3 while the two location references use RA1, so the three failures
		// arrive under two codes.
		if (!mcParameterElementGroup.isShortLabelValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
		}
		if (!mcParameterElementGroup.isRomLocationValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("romLocation", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
		}
		if (!mcParameterElementGroup.isRamLocationValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ramLocation", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
		}
	}

	@Override
	public void verifyMcSupportData(IMcSupportData mcSupportData, APIOperationStatus status) {
	}

	@Override
	public void verifyMcSwEmulationMethodSupport(IMcSwEmulationMethodSupport mcSwEmulationMethodSupport, APIOperationStatus status) {
		// Both checks use AA3, and category is reported before shortLabel.
		if (!mcSwEmulationMethodSupport.isCategoryValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "McSwEmulationMethodSupport", getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport)));
		}
		if (!mcSwEmulationMethodSupport.isShortLabelValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "McSwEmulationMethodSupport", getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport)));
		}
	}

	@Override
	public void verifyMcDataInstance(IMcDataInstance mcDataInstance, APIOperationStatus status) {
	}

	@Override
	public void verifyMcDataAccessDetails(IMcDataAccessDetails mcDataAccessDetails, APIOperationStatus status) {
		// The same minimum-of-one rule applies separately to variableAccess and rteEvent. Details
		// with neither list filled get two RA9A entries, each carrying "1" and "0".
		if (mcDataAccessDetails.getVariableAccesss().size() < 1) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("variableAccess", "McDataAccessDetails", getNearestIdentifiableClassNameAndAsPath(mcDataAccessDetails), "1",Integer.toString(mcDataAccessDetails.getVariableAccesss().size())));
		}
		// This check runs even when the variable access check has already failed.
		if (mcDataAccessDetails.getRteEvents().size() < 1) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("rteEvent", "McDataAccessDetails", getNearestIdentifiableClassNameAndAsPath(mcDataAccessDetails), "1",Integer.toString(mcDataAccessDetails.getRteEvents().size())));
		}
	}

	/**
	 * No constraints are checked for role assignments, functions or their data reference sets, and
	 * the status is left unchanged.
	 */
	@Override
	public void verifyRoleBasedMcDataAssignment(IRoleBasedMcDataAssignment roleBasedMcDataAssignment, APIOperationStatus status) {
	}

	@Override
	public void verifyMcFunction(IMcFunction mcFunction, APIOperationStatus status) {
	}

	@Override
	public void verifyMcFunctionDataRefSet(IMcFunctionDataRefSet mcFunctionDataRefSet, APIOperationStatus status) {
	}

	@Override
	public void verifyRteEventInEcuInstanceRef(IRteEventInEcuInstanceRef rteEventInEcuInstanceRef, APIOperationStatus status) {
		// All three parts of the instance reference use RA1. They are reported in the order
		// contextAtomicComponent, contextRootComposition, targetRteEvent.
		if (!rteEventInEcuInstanceRef.isContextAtomicComponentValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextAtomicComponent", "RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
		}
		if (!rteEventInEcuInstanceRef.isContextRootCompositionValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootComposition", "RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
		}
		if (!rteEventInEcuInstanceRef.isTargetRteEventValid()) {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRteEvent", "RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
		}
	}

	/**
	 * The three references of the instance ref are checked independently. A single element can
	 * report all three, in the order target, atomic component, root composition.
	 */
	@Override
	public void verifyVariableAccessInEcuInstanceRef(IVariableAccessInEcuInstanceRef a_instance, APIOperationStatus a_status)
	{

		if (!a_instance.isTargetVariableAccessValid())
		{
			// a_status may be null. The guard sits inside each failing branch, so the validity
			// accessors are still called and only the recording is skipped.
			if (a_status != null)
			{
				// The first argument names the failing property and the second names the element
				// type. Both are literal strings that must be kept in step with the accessor by
				// hand. The third argument locates the element in the model.
				a_status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetVariableAccess", "VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

		if (!a_instance.isContextAtomicComponentValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextAtomicComponent", "VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

		if (!a_instance.isContextRootCompositionValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootComposition", "VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

	}

	@Override
	public void verifySwValues(ISwValues a_instance, APIOperationStatus a_status)
	{
	
	}

	@Override
	public void verifyValueGroup(IValueGroup a_instance, APIOperationStatus a_status)
	{
	
	}

	@Override
	public void verifySwValueCont(ISwValueCont a_instance, APIOperationStatus a_status)
	{
		// Only the unit reference is checked for a value container.
		if (!a_instance.isUnitValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("unit", "SwValueCont", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

	}

	@Override
	public void verifySwAxisCont(ISwAxisCont a_instance, APIOperationStatus a_status)
	{

		// This one method uses three status families: category and swAxisIndex use AA3,
		// swArraysize and swValuesPhys use RA7, and unit uses RA1. The status code chosen
		// determines the message shown, so keep each code paired with its property when moving
		// checks.
		if (!a_instance.isCategoryValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "SwAxisCont", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

		if (!a_instance.isSwAxisIndexValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swAxisIndex", "SwAxisCont", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

		if (!a_instance.isSwArraysizeValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swArraysize", "SwAxisCont", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

		if (!a_instance.isSwValuesPhysValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swValuesPhys", "SwAxisCont", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

		if (!a_instance.isUnitValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("unit", "SwAxisCont", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

	}

	@Override
	public void verifySwSystemconst(ISwSystemconst a_instance, APIOperationStatus a_status)
	{
	
	}

	@Override
	public void verifySwAxisGeneric(ISwAxisGeneric a_instance, APIOperationStatus a_status)
	{

		// Only the axis type reference is checked for a generic axis.
		if (!a_instance.isSwAxisTypeValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swAxisType", "SwAxisGeneric", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

	}

	@Override
	public void verifySwAxisType(ISwAxisType a_instance, APIOperationStatus a_status)
	{
	
	}

	@Override
	public void verifySwGenericAxisParam(ISwGenericAxisParam a_instance, APIOperationStatus a_status)
	{

		if (!a_instance.isSwGenericAxisParamTypeValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swGenericAxisParamType", "SwGenericAxisParam", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

	}

	@Override
	public void verifySwAxisGrouped(ISwAxisGrouped a_instance, APIOperationStatus a_status)
	{
	
	}

	@Override
	public void verifySwAxisIndividual(ISwAxisIndividual a_instance, APIOperationStatus a_status)
	{

		// Minimum and maximum axis points are validated one by one. This method does not compare
		// them with each other.
		if (!a_instance.isSwMinAxisPointsValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swMinAxisPoints", "SwAxisIndividual", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

		if (!a_instance.isSwMaxAxisPointsValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swMaxAxisPoints", "SwAxisIndividual", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

	}

	@Override
	public void verifySwGenericAxisParamType(ISwGenericAxisParamType a_instance, APIOperationStatus a_status)
	{
	
	}

	@Override
	public void verifySwCalprmAxis(ISwCalprmAxis a_instance, APIOperationStatus a_status)
	{

		// A failed type-props check is reported with RA7, unlike the RA1 reference checks
		// elsewhere in this class.
		if (!a_instance.isSwCalprmAxisTypePropsValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swCalprmAxisTypeProps", "SwCalprmAxis", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

	}

	@Override
	public void verifySwCalprmAxisSet(ISwCalprmAxisSet a_instance, APIOperationStatus a_status)
	{
	
	}

	@Override
	public void verifySwCalprmAxisTypeProps(ISwCalprmAxisTypeProps a_instance, APIOperationStatus a_status)
	{
	
	}

	@Override
	public void verifyDataConstrRule(IDataConstrRule a_instance, APIOperationStatus a_status)
	{
	
	}

	@Override
	public void verifyInternalConstrs(IInternalConstrs a_instance, APIOperationStatus a_status)
	{
	
	}

	@Override
	public void verifyScaleConstr(IScaleConstr a_instance, APIOperationStatus a_status)
	{
	
	}

	@Override
	public void verifyPhysConstrs(IPhysConstrs a_instance, APIOperationStatus a_status)
	{
	
	}

	@Override
	public void verifyDataConstr(IDataConstr a_instance, APIOperationStatus a_status)
	{
	
	}

	@Override
	public void verifyTriggerMapping(ITriggerMapping a_instance, APIOperationStatus a_status)
	{

		// Both triggers are checked separately. A mapping with two invalid triggers yields two
		// statuses, first then second.
		if (!a_instance.isFirstTriggerValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstTrigger", "TriggerMapping", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

		if (!a_instance.isSecondTriggerValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondTrigger", "TriggerMapping", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

	}

	@Override
	public void verifyTrigger(ITrigger a_instance, APIOperationStatus a_status)
	{
	
	}

	@Override
	public void verifyFlatInstanceDescriptor(IFlatInstanceDescriptor a_instance, APIOperationStatus a_status)
	{
	
	}

	@Override
	public void verifyFlatMap(IFlatMap a_instance, APIOperationStatus a_status)
	{

		// A flat map must hold at least one instance. RA11A carries the required minimum and the
		// actual count, so an empty map reports "1" and "0".
		if (a_instance.getInstances().size() < 1)
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("instance", "FlatMap", getNearestIdentifiableClassNameAndAsPath(a_instance), "1", Integer.toString(a_instance.getInstances().size())));
			}
		}

	}

	@Override
	public void verifySwServiceArg(ISwServiceArg a_instance, APIOperationStatus a_status)
	{
	
	}

	@Override
	public void verifySystem(ISystem a_instance, APIOperationStatus a_status)
	{

		// Only the system version is checked for a System element. Any other property passes here.
		if (!a_instance.isSystemVersionValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("systemVersion", "System", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

	}

	@Override
	public void verifySystemMapping(ISystemMapping a_instance, APIOperationStatus a_status)
	{
	
	}

	@Override
	public void verifyRootSwCompositionPrototype(IRootSwCompositionPrototype a_instance, APIOperationStatus a_status)
	{

		if (!a_instance.isSoftwareCompositionValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("softwareComposition", "RootSwCompositionPrototype", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

	}

	@Override
	public void verifyClientIdDefinition(IClientIdDefinition a_instance, APIOperationStatus a_status)
	{

		// The client id is reported with AA3 and the operation reference with RA7. Both can fail
		// for the same definition.
		if (!a_instance.isClientIdValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("clientId", "ClientIdDefinition", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

		if (!a_instance.isClientServerOperationValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("clientServerOperation", "ClientIdDefinition", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

	}

	@Override
	public void verifyClientIdDefinitionSet(IClientIdDefinitionSet a_instance, APIOperationStatus a_status)
	{
	
	}

	@Override
	public void verifySwcToEcuMapping(ISwcToEcuMapping a_instance, APIOperationStatus a_status)
	{

		if (!a_instance.isEcuInstanceValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "SwcToEcuMapping", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

		// At least one component is required. RA9A carries the minimum and the actual count, e.g.
		// "1" and "0" for an empty list. The ECU instance check runs first, so both failures can
		// be reported for the same mapping, in that order.
		if (a_instance.getComponents().size() < 1)
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component", "SwcToEcuMapping", getNearestIdentifiableClassNameAndAsPath(a_instance), "1", Integer.toString(a_instance.getComponents().size())));
			}
		}

	}

	@Override
	public void verifySwcToImplMapping(ISwcToImplMapping a_instance, APIOperationStatus a_status)
	{

		// This uses the same minimum-one rule as SwcToEcuMapping. Here the component count is
		// checked before the implementation reference, which fixes the order of the two statuses.
		if (a_instance.getComponents().size() < 1)
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component", "SwcToImplMapping", getNearestIdentifiableClassNameAndAsPath(a_instance), "1", Integer.toString(a_instance.getComponents().size())));
			}
		}

		if (!a_instance.isComponentImplementationValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("componentImplementation", "SwcToImplMapping", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

	}

	@Override
	public void verifyEcuPartition(IEcuPartition a_instance, APIOperationStatus a_status)
	{

		// Only the user-mode flag is checked for a partition, and it is reported with AA3.
		if (!a_instance.isExecInUserModeValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("execInUserMode", "EcuPartition", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

	}

	@Override
	public void verifyComponentClustering(IComponentClustering a_instance, APIOperationStatus a_status)
	{

		// At least one clustered component is required. It is reported the same way as the other
		// minimum-count checks, with "1" and the actual size.
		if (a_instance.getClusteredComponents().size() < 1)
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("clusteredComponent", "ComponentClustering", getNearestIdentifiableClassNameAndAsPath(a_instance), "1", Integer.toString(a_instance.getClusteredComponents().size())));
			}
		}

	}

	@Override
	public void verifyMappingConstraint(IMappingConstraint a_instance, APIOperationStatus a_status)
	{
	
	}

	@Override
	public void verifyComponentSeparation(IComponentSeparation a_instance, APIOperationStatus a_status)
	{

		int amount = a_instance.getSeparatedComponents().size();
		// The separation must name exactly two components. The condition is equivalent to amount
		// != 2, so both too few and too many are reported.
		if (amount > 2 || amount < 2)
		{
			if (a_status != null)
			{
				// RA9B takes the lower bound, the upper bound and the actual count as strings.
				// Three components report "2", "2", "3", and an empty list reports "2", "2", "0".
				a_status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("separatedComponent", "ComponentSeparation", getNearestIdentifiableClassNameAndAsPath(a_instance), "2", "2", Integer.toString(a_instance.getSeparatedComponents().size())));
			}
		}

	}

	@Override
	public void verifySwcToEcuMappingConstraint(ISwcToEcuMappingConstraint a_instance, APIOperationStatus a_status)
	{

		// The constraint type is reported with AA3 and the component reference with RA7, in that
		// order.
		if (!a_instance.isSwcToEcuMappingConstraintTypeValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swcToEcuMappingConstraintType", "SwcToEcuMappingConstraint", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

		if (!a_instance.isComponentValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("component", "SwcToEcuMappingConstraint", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

	}

	@Override
	public void verifyEcuResourceEstimation(IEcuResourceEstimation a_instance, APIOperationStatus a_status)
	{

		if (!a_instance.isEcuInstanceValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "EcuResourceEstimation", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

	}

	@Override
	public void verifyCanFrameTriggering(ICanFrameTriggering a_instance, APIOperationStatus a_status)
	{

		// Only the addressing mode is checked for a frame triggering.
		if (!a_instance.isCanAddressingModeValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canAddressingMode", "CanFrameTriggering", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

	}

	@Override
	public void verifyCanFrame(ICanFrame a_instance, APIOperationStatus a_status)
	{
	
	}

	@Override
	public void verifyRxIdentifierRange(IRxIdentifierRange a_instance, APIOperationStatus a_status)
	{

		// Each CAN id bound is validated on its own. No relation between the lower and upper id is
		// checked here.
		if (!a_instance.isLowerCanIdValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("lowerCanId", "RxIdentifierRange", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

		if (!a_instance.isUpperCanIdValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperCanId", "RxIdentifierRange", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

	}

	@Override
	public void verifyCanCluster(ICanCluster a_instance, APIOperationStatus a_status)
	{
	
	}

	@Override
	public void verifyCanCommunicationController(ICanCommunicationController a_instance, APIOperationStatus a_status)
	{
	
	}

	@Override
	public void verifyAbstractCanCommunicationConnector(IAbstractCanCommunicationConnector a_instance, APIOperationStatus a_status)
	{
	
	}

	/*********************************************************************************************************************
	* SystemTemplate/Fibex/Fibex4Can/CanTopology::AbstractCanCommunicationController
	********************************************************************************************************************/

	/** 
	 * Verifies the object 'SystemTemplate/Fibex/Fibex4Can/CanTopology::AbstractCanCommunicationController'.
	 * 
	 * @param  operationStatus  the operation status or <code>null</code>
	 */
	@Override
	public void verifyAbstractCanCommunicationController(IAbstractCanCommunicationController object, APIOperationStatus operationStatus)
    {
		// The object must not be null, because its validity getter is called before
		// operationStatus is tested. A null object therefore throws NullPointerException even when
		// operationStatus is null. With a null operationStatus nothing is reported. This check
		// uses RA7_VERIFICATION_FAILED, not the AA3 factory used by most checks in this class, so
		// switching factories would change the kind of status entry callers receive.
		if( (!object.isCanControllerAttributesValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("canControllerAttributes", "AbstractCanCommunicationController", this.getNearestIdentifiableClassNameAndAsPath(object)) );
    }
    
	/*********************************************************************************************************************
	* SystemTemplate/Fibex/Fibex4Can/CanTopology::AbstractCanCommunicationControllerAttributes
	********************************************************************************************************************/

	/** 
	 * Verifies the object 'SystemTemplate/Fibex/Fibex4Can/CanTopology::AbstractCanCommunicationControllerAttributes'.
	 * 
	 * @param  operationStatus  the operation status or <code>null</code>
	 */
	@Override
	public void verifyAbstractCanCommunicationControllerAttributes(IAbstractCanCommunicationControllerAttributes object, APIOperationStatus operationStatus)
    {
    }
    
	/*********************************************************************************************************************
	* SystemTemplate/Fibex/Fibex4Can/CanTopology::AbstractCanPhysicalChannel
	********************************************************************************************************************/

	/** 
	 * Verifies the object 'SystemTemplate/Fibex/Fibex4Can/CanTopology::AbstractCanPhysicalChannel'.
	 * 
	 * @param  operationStatus  the operation status or <code>null</code>
	 */
	@Override
	public void verifyAbstractCanPhysicalChannel(IAbstractCanPhysicalChannel object, APIOperationStatus operationStatus)
    {
    }
    
	/*********************************************************************************************************************
	* SystemTemplate/Fibex/Fibex4Can/CanTopology::CanControllerConfiguration
	********************************************************************************************************************/

	/** 
	 * Verifies the object 'SystemTemplate/Fibex/Fibex4Can/CanTopology::CanControllerConfiguration'.
	 * 
	 * @param  operationStatus  the operation status or <code>null</code>
	 */
	@Override
	public void verifyCanControllerConfiguration(ICanControllerConfiguration object, APIOperationStatus operationStatus)
    {
		// The three checks are independent and none returns early. A configuration with several
		// invalid values gets one status entry per value, in the order syncJumpWidth, timeSeg1,
		// timeSeg2. The path lookup runs only when an entry is actually added.
		if( (!object.isSyncJumpWidthValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncJumpWidth", "CanControllerConfiguration", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		// The reported name is the literal "timeSeg1" and is not derived from the getter. Renaming
		// isTimeSeg1Valid leaves the reported text unchanged, so the two must be kept in step by
		// hand.
		if( (!object.isTimeSeg1Valid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg1", "CanControllerConfiguration", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		// The class name literal "CanControllerConfiguration" is the only thing that separates
		// these entries from the identically named timeSeg2 entry of CanControllerFdConfiguration.
		// The two literals must stay distinct.
		if( (!object.isTimeSeg2Valid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg2", "CanControllerConfiguration", this.getNearestIdentifiableClassNameAndAsPath(object)) );
    }
    
	/*********************************************************************************************************************
	* SystemTemplate/Fibex/Fibex4Can/CanTopology::CanControllerConfigurationRequirements
	********************************************************************************************************************/

	/** 
	 * Verifies the object 'SystemTemplate/Fibex/Fibex4Can/CanTopology::CanControllerConfigurationRequirements'.
	 * 
	 * @param  operationStatus  the operation status or <code>null</code>
	 */
	@Override
	public void verifyCanControllerConfigurationRequirements(ICanControllerConfigurationRequirements object, APIOperationStatus operationStatus)
    {
    }
    
	/*********************************************************************************************************************
	* SystemTemplate/Fibex/Fibex4Can/CanTopology::AbstractCanCluster
	********************************************************************************************************************/

	/** 
	 * Verifies the object 'SystemTemplate/Fibex/Fibex4Can/CanTopology::AbstractCanCluster'.
	 * 
	 * @param  operationStatus  the operation status or <code>null</code>
	 */
	@Override
	public void verifyAbstractCanCluster(IAbstractCanCluster object, APIOperationStatus operationStatus)
    {
    }
    
	/*********************************************************************************************************************
	* SystemTemplate/Fibex/Fibex4Ttcan/TtcanTopology::CanCommunicationConnector
	********************************************************************************************************************/

	/** 
	 * Verifies the object 'SystemTemplate/Fibex/Fibex4Ttcan/TtcanTopology::CanCommunicationConnector'.
	 * 
	 * @param  operationStatus  the operation status or <code>null</code>
	 */
	@Override
	public void verifyCanCommunicationConnector(ICanCommunicationConnector object, APIOperationStatus operationStatus)
    {
    }
    
	/*********************************************************************************************************************
	* SystemTemplate/Fibex/Fibex4Ttcan/TtcanTopology::CanPhysicalChannel
	********************************************************************************************************************/

	/** 
	 * Verifies the object 'SystemTemplate/Fibex/Fibex4Ttcan/TtcanTopology::CanPhysicalChannel'.
	 * 
	 * @param  operationStatus  the operation status or <code>null</code>
	 */
	@Override
	public void verifyCanPhysicalChannel(ICanPhysicalChannel object, APIOperationStatus operationStatus)
    {
    }
    
	/*********************************************************************************************************************
	* SystemTemplate/Fibex/Fibex4Can/CanTopology::CanControllerFdConfiguration
	********************************************************************************************************************/

	/** 
	 * Verifies the object 'SystemTemplate/Fibex/Fibex4Can/CanTopology::CanControllerFdConfiguration'.
	 * 
	 * @param  operationStatus  the operation status or <code>null</code>
	 */
	@Override
	public void verifyCanControllerFdConfiguration(ICanControllerFdConfiguration object, APIOperationStatus operationStatus)
    {
		// The FD variant checks five values in a different order from CanControllerConfiguration;
		// here syncJumpWidth comes last. Callers comparing the status lists of both kinds cannot
		// rely on a shared order.
		if( (!object.isTxBitRateSwitchValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txBitRateSwitch", "CanControllerFdConfiguration", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		// propSeg is checked only for the FD configuration; verifyCanControllerConfiguration has
		// no propSeg check.
		if( (!object.isPropSegValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("propSeg", "CanControllerFdConfiguration", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		// The attribute name is the same as in verifyCanControllerConfiguration. Only the second
		// literal tells the two apart in the report.
		if( (!object.isTimeSeg1Valid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg1", "CanControllerFdConfiguration", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		// The left operand of && is evaluated first, so isTimeSeg2Valid() is called even when
		// operationStatus is null. Swapping the operands would skip the getter whenever no status
		// is being collected.
		if( (!object.isTimeSeg2Valid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg2", "CanControllerFdConfiguration", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		// An entry here can appear together with timeSeg entries for the same object, because no
		// check depends on the result of another.
		if( (!object.isSyncJumpWidthValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncJumpWidth", "CanControllerFdConfiguration", this.getNearestIdentifiableClassNameAndAsPath(object)) );
    }
    
	/*********************************************************************************************************************
	* SystemTemplate/Fibex/Fibex4Can/CanTopology::J1939Cluster
	********************************************************************************************************************/

	/** 
	 * Verifies the object 'SystemTemplate/Fibex/Fibex4Can/CanTopology::J1939Cluster'.
	 * 
	 * @param  operationStatus  the operation status or <code>null</code>
	 */
	@Override
	public void verifyJ1939Cluster(IJ1939Cluster object, APIOperationStatus operationStatus)
    {
    }
    
	/*********************************************************************************************************************
	* SystemTemplate/Fibex/Fibex4Can/CanTopology::CanControllerFdConfigurationRequirements
	********************************************************************************************************************/

	/** 
	 * Verifies the object 'SystemTemplate/Fibex/Fibex4Can/CanTopology::CanControllerFdConfigurationRequirements'.
	 * 
	 * @param  operationStatus  the operation status or <code>null</code>
	 */
	@Override
	public void verifyCanControllerFdConfigurationRequirements(ICanControllerFdConfigurationRequirements object, APIOperationStatus operationStatus)
    {
    }
    
	/*********************************************************************************************************************
	* SystemTemplate/Fibex/Fibex4Can/CanTopology::CanClusterBusOffRecovery
	********************************************************************************************************************/

	/** 
	 * Verifies the object 'SystemTemplate/Fibex/Fibex4Can/CanTopology::CanClusterBusOffRecovery'.
	 * 
	 * @param  operationStatus  the operation status or <code>null</code>
	 */
	@Override
	public void verifyCanClusterBusOffRecovery(ICanClusterBusOffRecovery object, APIOperationStatus operationStatus)
    {
		// Each bus-off recovery value is checked separately. An object with all three values
		// invalid yields three entries, borCounterL1ToL2 first.
		if( (!object.isBorCounterL1ToL2Valid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borCounterL1ToL2", "CanClusterBusOffRecovery", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		// borTimeL1 and borTimeL2 are each judged on their own by their getters; this method does
		// not compare them with each other.
		if( (!object.isBorTimeL1Valid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borTimeL1", "CanClusterBusOffRecovery", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		if( (!object.isBorTimeL2Valid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borTimeL2", "CanClusterBusOffRecovery", this.getNearestIdentifiableClassNameAndAsPath(object)) );
    }
    
	/*********************************************************************************************************************
	* SystemTemplate/Fibex/Fibex4FlexRay/FlexrayCommunication::FlexrayFrameTriggering
	********************************************************************************************************************/

	/** 
	 * Verifies the object 'SystemTemplate/Fibex/Fibex4FlexRay/FlexrayCommunication::FlexrayFrameTriggering'.
	 * 
	 * @param  operationStatus  the operation status or <code>null</code>
	 */
	@Override
	public void verifyFlexrayFrameTriggering(IFlexrayFrameTriggering object, APIOperationStatus operationStatus)
    {
		// The two checks are independent. A frame triggering with both values invalid yields two
		// entries, payloadPreambleIndicator first.
		if( (!object.isPayloadPreambleIndicatorValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("payloadPreambleIndicator", "FlexrayFrameTriggering", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		// The reported name is exactly the literal "allowDynamicLSduLength", with the same
		// capitalization as the getter.
		if( (!object.isAllowDynamicLSduLengthValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("allowDynamicLSduLength", "FlexrayFrameTriggering", this.getNearestIdentifiableClassNameAndAsPath(object)) );
    }
    
	/*********************************************************************************************************************
	* SystemTemplate/Fibex/Fibex4FlexRay/FlexrayCommunication::FlexrayAbsolutelyScheduledTiming
	********************************************************************************************************************/

	/** 
	 * Verifies the object 'SystemTemplate/Fibex/Fibex4FlexRay/FlexrayCommunication::FlexrayAbsolutelyScheduledTiming'.
	 * 
	 * @param  operationStatus  the operation status or <code>null</code>
	 */
	@Override
	public void verifyFlexrayAbsolutelyScheduledTiming(IFlexrayAbsolutelyScheduledTiming object, APIOperationStatus operationStatus)
    {
		// slotID is reported through AA3_VERIFICATION_FAILED, while communicationCycle below goes
		// through RA7_VERIFICATION_FAILED. If both fail, one object yields two entries of
		// different kinds.
		if( (!object.isSlotIDValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("slotID", "FlexrayAbsolutelyScheduledTiming", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		// This is one of only two checks in this class built with RA7_VERIFICATION_FAILED; the
		// other is canControllerAttributes. Keep the factory choice when editing, because the two
		// factories produce different status entries.
		if( (!object.isCommunicationCycleValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle", "FlexrayAbsolutelyScheduledTiming", this.getNearestIdentifiableClassNameAndAsPath(object)) );
    }
    
	/*********************************************************************************************************************
	* SystemTemplate/Fibex/Fibex4FlexRay/FlexrayCommunication::FlexrayFrame
	********************************************************************************************************************/

	/** 
	 * Verifies the object 'SystemTemplate/Fibex/Fibex4FlexRay/FlexrayCommunication::FlexrayFrame'.
	 * 
	 * @param  operationStatus  the operation status or <code>null</code>
	 */
	@Override
	public void verifyFlexrayFrame(IFlexrayFrame object, APIOperationStatus operationStatus)
    {
    }
    
	/*********************************************************************************************************************
	* SystemTemplate/Fibex/Fibex4FlexRay/FlexrayTopology::FlexrayCluster
	********************************************************************************************************************/

	/** 
	 * Verifies the object 'SystemTemplate/Fibex/Fibex4FlexRay/FlexrayTopology::FlexrayCluster'.
	 * 
	 * @param  operationStatus  the operation status or <code>null</code>
	 */
	@Override
	public void verifyFlexrayCluster(IFlexrayCluster object, APIOperationStatus operationStatus)
    {
		// This method runs all 33 checks with no early return. A cluster with every value invalid
		// adds 33 entries in one call, each with the same path. The path lookup is repeated for
		// every failing check and is never cached, so its cost grows with the number of failures.
		// With a null operationStatus all 33 getters are still called and nothing is added.
		if( (!object.isCycleValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycle", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		// minislotActionPointOffset, actionPointOffset and symbolWindowActionPointOffset are
		// separate attributes with separate checks. Each entry names only its own attribute.
		if( (!object.isMinislotActionPointOffsetValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotActionPointOffset", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		if( (!object.isMacrotickDurationValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macrotickDuration", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		if( (!object.isNetworkManagementVectorLengthValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkManagementVectorLength", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		if( (!object.isDynamicSlotIdlePhaseValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicSlotIdlePhase", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		// staticSlotDuration and numberOfStaticSlots are checked one at a time. Each check looks
		// at a single attribute through its own getter.
		if( (!object.isStaticSlotDurationValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("staticSlotDuration", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		if( (!object.isSymbolWindowValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindow", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		// maxWithoutClockCorrectionFatal and maxWithoutClockCorrectionPassive are validated
		// separately, so either one can fail without the other.
		if( (!object.isMaxWithoutClockCorrectionFatalValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionFatal", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		if( (!object.isTransmissionStartSequenceDurationValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transmissionStartSequenceDuration", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		if( (!object.isMinislotDurationValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotDuration", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		if( (!object.isNetworkIdleTimeValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkIdleTime", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		if( (!object.isListenNoiseValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("listenNoise", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		if( (!object.isCasRxLowMaxValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("casRxLowMax", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		// macroPerCycle is checked on its own, like every other value in this method. A failure
		// here does not suppress the later checks.
		if( (!object.isMacroPerCycleValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macroPerCycle", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		if( (!object.isNumberOfStaticSlotsValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfStaticSlots", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		if( (!object.isColdStartAttemptsValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("coldStartAttempts", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		if( (!object.isPayloadLengthStaticValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("payloadLengthStatic", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		if( (!object.isNumberOfMinislotsValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfMinislots", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		if( (!object.isMaxWithoutClockCorrectionPassiveValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionPassive", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		if( (!object.isActionPointOffsetValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("actionPointOffset", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		// The reported attribute name is the literal "bit", matching isBitValid.
		if( (!object.isBitValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bit", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		if( (!object.isWakeupRxIdleValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxIdle", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		if( (!object.isIgnoreAfterTxValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ignoreAfterTx", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		if( (!object.isWakeupTxIdleValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxIdle", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		if( (!object.isDetectNitErrorValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("detectNitError", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		if( (!object.isSafetyMarginValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("safetyMargin", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		if( (!object.isWakeupTxActiveValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxActive", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		if( (!object.isOffsetCorrectionStartValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("offsetCorrectionStart", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		if( (!object.isWakeupRxLowValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxLow", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		if( (!object.isSymbolWindowActionPointOffsetValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindowActionPointOffset", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		// cycleCountMax is a separate attribute from the cycle value checked at the top of this
		// method, and it produces its own entry.
		if( (!object.isCycleCountMaxValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCountMax", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		if( (!object.isSyncFrameIdCountMaxValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncFrameIdCountMax", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );

		// Entries are added in the order of the checks above. A new check inserted in the middle
		// shifts the position of every later entry in the status.
		if( (!object.isWakeupRxWindowValid()) && null != operationStatus )
			operationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxWindow", "FlexrayCluster", this.getNearestIdentifiableClassNameAndAsPath(object)) );
    }
    

    /**
     * Each attribute is checked independently and in this fixed order, so one controller can add
     * several entries. Checking does not stop at the first failure.
     */
    @Override
    public void verifyFlexrayCommunicationController(
            final IFlexrayCommunicationController flexrayCommunicationController,
            final APIOperationStatus status) {

        // The element is dereferenced before status is tested, so a null element throws even when
        // status is null. A null status only suppresses reporting; the validity getters still run.
        if ((!flexrayCommunicationController.isMicroPerCycleValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("microPerCycle", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
        }
        if ((!flexrayCommunicationController.isKeySlotUsedForStartUpValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotUsedForStartUp", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
        }
        if ((!flexrayCommunicationController.isKeySlotUsedForSyncValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotUsedForSync", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
        }
        if ((!flexrayCommunicationController.isClusterDriftDampingValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("clusterDriftDamping", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
        }
        if ((!flexrayCommunicationController.isAcceptedStartupRangeValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("acceptedStartupRange", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
        }
        if ((!flexrayCommunicationController.isLatestTXValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("latestTX", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
        }
        if ((!flexrayCommunicationController.isListenTimeoutValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("listenTimeout", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
        }
        if ((!flexrayCommunicationController.isAllowHaltDueToClockValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("allowHaltDueToClock", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
        }
        if ((!flexrayCommunicationController.isMaximumDynamicPayloadLengthValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumDynamicPayloadLength", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
        }
        if ((!flexrayCommunicationController.isWakeUpPatternValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpPattern", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
        }
        if ((!flexrayCommunicationController.isDecodingCorrectionValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("decodingCorrection", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
        }
        if ((!flexrayCommunicationController.isOffsetCorrectionOutValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("offsetCorrectionOut", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
        }
        if ((!flexrayCommunicationController.isRateCorrectionOutValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rateCorrectionOut", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
        }
        if ((!flexrayCommunicationController.isKeySlotOnlyEnabledValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotOnlyEnabled", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
        }
    }

    @Override
    public void verifyFlexrayPhysicalChannel(
            final IFlexrayPhysicalChannel flexrayPhysicalChannel,
            final APIOperationStatus status) {

        if ((!flexrayPhysicalChannel.isChannelNameValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelName", "FlexrayPhysicalChannel", getNearestIdentifiableClassNameAndAsPath(flexrayPhysicalChannel)));
        }
    }

    @Override
    public void verifyFlexrayCommunicationConnector(
            final IFlexrayCommunicationConnector flexrayCommunicationConnector,
            final APIOperationStatus status) {

        if ((!flexrayCommunicationConnector.isWakeUpChannelValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpChannel", "FlexrayCommunicationConnector", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationConnector)));
        }
    }

    /**
     * Six attribute checks plus the minimum count of ranges. The ranges' own min and max values
     * are not checked here but in verifyFlexrayFifoRange.
     */
    @Override
    public void verifyFlexrayFifoConfiguration(
            final IFlexrayFifoConfiguration flexrayFifoConfiguration,
            final APIOperationStatus status) {

        if ((!flexrayFifoConfiguration.isMsgIdMatchValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("msgIdMatch", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
        }
        if ((!flexrayFifoConfiguration.isMsgIdMaskValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("msgIdMask", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
        }
        if ((!flexrayFifoConfiguration.isAdmitWithoutMessageIdValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("admitWithoutMessageId", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
        }
        if ((!flexrayFifoConfiguration.isBaseCycleValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseCycle", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
        }
        if ((!flexrayFifoConfiguration.isCycleRepetitionValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleRepetition", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
        }
        if ((!flexrayFifoConfiguration.isFifoDepthValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fifoDepth", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
        }
        // At least two FIFO ranges are required. With one range the entry carries expected "2" and
        // found "1"; with none, found "0".
        if ((flexrayFifoConfiguration.getFifoRanges().size() < 2) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("fifoRange", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration), "2", Integer.toString(flexrayFifoConfiguration.getFifoRanges().size())));
        }
    }

    /**
     * rangeMin and rangeMax are each checked on their own; nothing here compares the minimum with
     * the maximum.
     */
    @Override
    public void verifyFlexrayFifoRange(
            final IFlexrayFifoRange flexrayFifoRange,
            final APIOperationStatus status) {

        if ((!flexrayFifoRange.isRangeMinValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rangeMin", "FlexrayFifoRange", getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange)));
        }
        if ((!flexrayFifoRange.isRangeMaxValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rangeMax", "FlexrayFifoRange", getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange)));
        }
    }

    @Override
    public void verifyLinScheduleTable(
            final ILinScheduleTable linScheduleTable,
            final APIOperationStatus status) {

        // A schedule table needs at least one entry. An empty table is reported with expected "1"
        // and found "0".
        if ((linScheduleTable.getTableEntrys().size() < 1) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tableEntry", "LinScheduleTable", getNearestIdentifiableClassNameAndAsPath(linScheduleTable), "1", Integer.toString(linScheduleTable.getTableEntrys().size())));
        }
    }

    @Override
    public void verifyLinFrameTriggering(
            final ILinFrameTriggering linFrameTriggering,
            final APIOperationStatus status) {

        if ((!linFrameTriggering.isLinChecksumValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("linChecksum", "LinFrameTriggering", getNearestIdentifiableClassNameAndAsPath(linFrameTriggering)));
        }
    }

    @Override
    public void verifyFreeFormat(
            final IFreeFormat freeFormat,
            final APIOperationStatus status) {

        // getByteValues() is read without a null check, so it must return an array. An empty array
        // fails the length rule with an actual length of "0".
        final int size = freeFormat.getByteValues().length;
        // Together the two comparisons reject any length other than exactly 8. A 7-byte or 9-byte
        // array is reported with both bounds as "8" and its actual length.
        if (((size > 8) || (size < 8)) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("byteValue", "FreeFormat", getNearestIdentifiableClassNameAndAsPath(freeFormat), "8", "8", Integer.toString(size)));
        }
    }

    @Override
    public void verifyApplicationEntry(
            final IApplicationEntry applicationEntry,
            final APIOperationStatus status) {

        // Reference checks report with RA1, which carries only the field, the element type and the
        // path, with no counts or bounds.
        if ((!applicationEntry.isFrameTriggeringValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frameTriggering", "ApplicationEntry", getNearestIdentifiableClassNameAndAsPath(applicationEntry)));
        }
    }

    @Override
    public void verifyScheduleTableEntry(
            final IScheduleTableEntry scheduleTableEntry,
            final APIOperationStatus status) {

        if ((!scheduleTableEntry.isDelayValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("delay", "ScheduleTableEntry", getNearestIdentifiableClassNameAndAsPath(scheduleTableEntry)));
        }
        if ((!scheduleTableEntry.isPositionInTableValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("positionInTable", "ScheduleTableEntry", getNearestIdentifiableClassNameAndAsPath(scheduleTableEntry)));
        }
    }

    @Override
    public void verifyAssignFrameId(
            final IAssignFrameId assignFrameId,
            final APIOperationStatus status) {

        if ((!assignFrameId.isAssignedFrameTriggeringValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedFrameTriggering", "AssignFrameId", getNearestIdentifiableClassNameAndAsPath(assignFrameId)));
        }
    }

    /**
     * No rule is checked for a LIN configuration entry. The empty override replaces the inherited
     * method, so none of its behaviour runs for this type.
     */
    @Override
    public void verifyLinConfigurationEntry(
            final ILinConfigurationEntry linConfigurationEntry,
            final APIOperationStatus status) {
    }

    @Override
    public void verifyLinErrorResponse(
            final ILinErrorResponse linErrorResponse,
            final APIOperationStatus status) {

        if ((!linErrorResponse.isResponseErrorPositionValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseErrorPosition", "LinErrorResponse", getNearestIdentifiableClassNameAndAsPath(linErrorResponse)));
        }
        // The two checks are independent: an invalid position and an invalid frame triggering
        // produce two entries, the AA3 one first.
        if ((!linErrorResponse.isFrameTriggeringValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frameTriggering", "LinErrorResponse", getNearestIdentifiableClassNameAndAsPath(linErrorResponse)));
        }
    }

    @Override
    public void verifyAssignFrameIdRange(
            final IAssignFrameIdRange assignFrameIdRange,
            final APIOperationStatus status) {

        // startIndex and the PID count are checked separately, so a range can yield two entries.
        if ((!assignFrameIdRange.isStartIndexValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("startIndex", "AssignFrameIdRange", getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange)));
        }
        final int size = assignFrameIdRange.getFramePids().size();
        // A list size is never negative, so only a list of more than four frame PIDs fails; zero
        // to four entries pass, and the message still reports the allowed range as "0" to "4".
        if (((size > 4) || (size < 0)) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("framePid", "AssignFrameIdRange", getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange), "0", "4", Integer.toString(assignFrameIdRange.getFramePids().size())));
        }
    }

    @Override
    public void verifyAssignNad(
            final IAssignNad assignNad,
            final APIOperationStatus status) {

        if ((!assignNad.isNewNadValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("newNad", "AssignNad", getNearestIdentifiableClassNameAndAsPath(assignNad)));
        }
    }

    /**
     * newNad is checked here as in verifyAssignNad, but this element adds four more fields before
     * it.
     */
    @Override
    public void verifyConditionalChangeNad(
            final IConditionalChangeNad conditionalChangeNad,
            final APIOperationStatus status) {

        // These five checks are independent; a change-NAD element with several invalid fields gets
        // one entry per field, in this order.
        if ((!conditionalChangeNad.isByteValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("_byte", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
        }
        if ((!conditionalChangeNad.isMaskValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("mask", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
        }
        if ((!conditionalChangeNad.isInvertValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("invert", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
        }
        if ((!conditionalChangeNad.isIdValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
        }
        if ((!conditionalChangeNad.isNewNadValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("newNad", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
        }
    }

    /**
     * A data dump must carry exactly five byte values. Unlike the list-based count checks, this
     * reads an array length and reports with AA1.
     */
    @Override
    public void verifyDataDumpEntry(
            final IDataDumpEntry dataDumpEntry,
            final APIOperationStatus status) {

        final int size = dataDumpEntry.getByteValues().length;
        // This is the same exact-length rule as in verifyFreeFormat, but for 5 bytes: only an
        // array of length 5 passes.
        if (((size > 5) || (size < 5)) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("byteValue", "DataDumpEntry", getNearestIdentifiableClassNameAndAsPath(dataDumpEntry), "5", "5", Integer.toString(size)));
        }
    }

    /**
     * Nothing is verified for a free-format entry. As with verifyLinConfigurationEntry, the empty
     * override runs no inherited checks.
     */
    @Override
    public void verifyFreeFormatEntry(
            final IFreeFormatEntry freeFormatEntry,
            final APIOperationStatus status) {
    }

    @Override
    public void verifyLinEventTriggeredFrame(
            final ILinEventTriggeredFrame linEventTriggeredFrame,
            final APIOperationStatus status) {

        // An event-triggered frame must reference at least one unconditional frame. RA2A carries
        // the minimum "1" and the actual count.
        if ((linEventTriggeredFrame.getLinUnconditionalFrames().size() < 1) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("linUnconditionalFrame", "LinEventTriggeredFrame", getNearestIdentifiableClassNameAndAsPath(linEventTriggeredFrame), "1", Integer.toString(linEventTriggeredFrame.getLinUnconditionalFrames().size())));
        }
    }

    /**
     * Nothing is verified for a plain LIN frame here. Its subtypes have their own methods, and
     * only the event-triggered and sporadic ones check anything.
     */
    @Override
    public void verifyLinFrame(
            final ILinFrame linFrame,
            final APIOperationStatus status) {
    }

    /**
     * Nothing is verified for an unconditional frame. Such frames are only counted when they are
     * referenced from verifyLinEventTriggeredFrame.
     */
    @Override
    public void verifyLinUnconditionalFrame(
            final ILinUnconditionalFrame linUnconditionalFrame,
            final APIOperationStatus status) {
    }

    @Override
    public void verifyLinSporadicFrame(
            final ILinSporadicFrame linSporadicFrame,
            final APIOperationStatus status) {

        // The same at-least-one rule applies to the substituted frames of a sporadic frame.
        if ((linSporadicFrame.getSubstitutedFrames().size() < 1) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("substitutedFrame", "LinSporadicFrame", getNearestIdentifiableClassNameAndAsPath(linSporadicFrame), "1", Integer.toString(linSporadicFrame.getSubstitutedFrames().size())));
        }
    }

    /**
     * Nothing is verified for a save-configuration entry; the empty override runs no inherited
     * checks.
     */
    @Override
    public void verifySaveConfigurationEntry(
            final ISaveConfigurationEntry saveConfigurationEntry,
            final APIOperationStatus status) {
    }

    /**
     * Like AssignFrameId, this checks only its frame-triggering reference, reported with RA1.
     */
    @Override
    public void verifyUnassignFrameId(
            final IUnassignFrameId unassignFrameId,
            final APIOperationStatus status) {

        if ((!unassignFrameId.isUnassignedFrameTriggeringValid()) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("unassignedFrameTriggering", "UnassignFrameId", getNearestIdentifiableClassNameAndAsPath(unassignFrameId)));
        }
    }

	/**
	 * Segment length, position and byte order are checked independently, so an element with all
	 * three invalid gets three entries.
	 */
	@Override
	public void verifySegmentPosition(ISegmentPosition element, APIOperationStatus status) {
		if (!element.isSegmentLengthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentLength", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isSegmentPositionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentPosition", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isSegmentByteOrderValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentByteOrder", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifyDynamicPartAlternative(IDynamicPartAlternative element, APIOperationStatus status) {
		if (!element.isSelectorFieldCodeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("selectorFieldCode", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isInitialDynamicPartValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDynamicPart", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		// Unlike the two checks above, this one reports through RA1_VERIFICATION_FAILED with the
		// same three arguments: attribute name, type name and nearest identifiable path.
		if (!element.isIPduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifyISignalIPdu(IISignalIPdu element, APIOperationStatus status) {
		if (!element.isUnusedBitPatternValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("unusedBitPattern", "ISignalIPdu", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * The replica list must hold one or two entries.
	 */
	@Override
	public void verifySignalIPduReplication(ISignalIPduReplication element, APIOperationStatus status) {
		int numberOfObjects = element.getReplicaPduss().size();
		// Both ends are checked, so zero replicas fail as well as three or more. With three, the
		// message gets the bounds "1" and "2" and the actual count "3".
		if ((numberOfObjects > 2 || numberOfObjects < 1) && status != null) {
			// The count in the message is read again from the list rather than taken from
			// numberOfObjects.
			status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("replicaPdus", "SignalIPduReplication", getNearestIdentifiableClassNameAndAsPath(element), "1", "2", Integer.toString(element.getReplicaPduss().size())));
		}
	}

	@Override
	public void verifyISignalGroup(IISignalGroup element, APIOperationStatus status) {
		if (!element.isSystemSignalGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignalGroup", "ISignalGroup", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * Empty override: nothing is ever reported for a SignalIPduCounter, whatever its content.
	 */
	@Override
	public void verifySignalIPduCounter(ISignalIPduCounter element, APIOperationStatus status) {
	}

	/**
	 * Empty override: an ISignalPort never adds an entry.
	 */
	@Override
	public void verifyISignalPort(IISignalPort element, APIOperationStatus status) {
	}

	/**
	 * Mode and direction are checked separately, so both can be reported for one group.
	 */
	@Override
	public void verifyISignalIPduGroup(IISignalIPduGroup element, APIOperationStatus status) {
		if (!element.isCommunicationModeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode", "ISignalIPduGroup", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isCommunicationDirectionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection", "ISignalIPduGroup", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * Only the communication mode is checked here; a PdurIPduGroup has no direction check.
	 */
	@Override
	public void verifyPdurIPduGroup(IPdurIPduGroup element, APIOperationStatus status) {
		if (!element.isCommunicationModeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode", "PdurIPduGroup", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * Empty override: an XcpPdu never adds an entry.
	 */
	@Override
	public void verifyXcpPdu(IXcpPdu element, APIOperationStatus status) {
	}

	@Override
	public void verifyPduTriggering(IPduTriggering element, APIOperationStatus status) {
		if (!element.isIPduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "PduTriggering", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifyISignalProps(IISignalProps element, APIOperationStatus status) {
		if (!element.isHandleOutOfRangeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange", "ISignalProps", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * This override and the four after it are empty, so these PDU kinds pass verification
	 * unconditionally.
	 */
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

	@Override
	public void verifyContainedIPduProps(IContainedIPduProps element, APIOperationStatus status) {
		if (!element.isCollectionSemanticsValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("collectionSemantics", "ContainedIPduProps", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * Header type and Rx acceptance are independent checks; either or both may be reported.
	 */
	@Override
	public void verifyContainerIPdu(IContainerIPdu element, APIOperationStatus status) {
		if (!element.isHeaderTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("headerType", "ContainerIPdu", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isRxAcceptContainedIPduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rxAcceptContainedIPdu", "ContainerIPdu", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * Seven independent attribute checks, each adding its own entry. A props element with several
	 * bad lengths and IDs produces one entry per bad attribute, not a single combined failure.
	 */
	@Override
	public void verifySecureCommunicationProps(ISecureCommunicationProps element, APIOperationStatus status) {
		if (!element.isAuthenticationRetriesValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("authenticationRetries", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isAuthInfoTxLengthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("authInfoTxLength", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isDataIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataId", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isFreshnessValueIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueId", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isFreshnessValueLengthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueLength", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isFreshnessValueTxLengthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueTxLength", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isUseFreshnessTimestampValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("useFreshnessTimestamp", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * The props reference reports through RA7_VERIFICATION_FAILED and the payload through
	 * RA1_VERIFICATION_FAILED. Neither check depends on the other.
	 */
	@Override
	public void verifySecuredIPdu(ISecuredIPdu element, APIOperationStatus status) {
		if (!element.isSecureCommunicationPropsValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("secureCommunicationProps", "SecuredIPdu", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isPayloadValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("payload", "SecuredIPdu", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifyAbsoluteTolerance(IAbsoluteTolerance element, APIOperationStatus status) {
		if (!element.isAbsoluteValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("absolute", "AbsoluteTolerance", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * Empty override: a TimeRangeTypeTolerance never adds an entry.
	 */
	@Override
	public void verifyTimeRangeTypeTolerance(ITimeRangeTypeTolerance element, APIOperationStatus status) {
	}

	/**
	 * The time period reports through RA7_VERIFICATION_FAILED, not AA3 like the plain value checks
	 * below.
	 */
	@Override
	public void verifyCyclicTiming(ICyclicTiming element, APIOperationStatus status) {
		if (!element.isTimePeriodValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("timePeriod", "CyclicTiming", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifyTimeRangeType(ITimeRangeType element, APIOperationStatus status) {
		if (!element.isValueValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "TimeRangeType", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifyEventControlledTiming(IEventControlledTiming element, APIOperationStatus status) {
		if (!element.isNumberOfRepetitionsValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfRepetitions", "EventControlledTiming", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifyRelativeTolerance(IRelativeTolerance element, APIOperationStatus status) {
		if (!element.isRelativeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relative", "RelativeTolerance", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * The signal reference and the data filter are checked independently with different message
	 * factories, RA1 and RA7.
	 */
	@Override
	public void verifyTransmissionModeCondition(ITransmissionModeCondition element, APIOperationStatus status) {
		if (!element.isISignalInIPduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalInIPdu", "TransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isDataFilterValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataFilter", "TransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * This override and the next are empty, so declarations and timings add no entries of their
	 * own.
	 */
	@Override
	public void verifyTransmissionModeDeclaration(ITransmissionModeDeclaration element, APIOperationStatus status) {
	}

	@Override
	public void verifyTransmissionModeTiming(ITransmissionModeTiming element, APIOperationStatus status) {
	}

	/**
	 * At least one mode declaration is required, with no upper bound.
	 */
	@Override
	public void verifyModeDrivenTransmissionModeCondition(IModeDrivenTransmissionModeCondition element, APIOperationStatus status) {
		int numberOfObjects = element.getModeDeclarations().size();
		// With an empty list the message gets the minimum "1" and the actual count "0". Any
		// positive count passes.
		if (numberOfObjects < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclaration", "ModeDrivenTransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getModeDeclarations().size())));
		}
	}

	/**
	 * Same at-least-one rule and message shape as the mode-driven condition above, applied to the
	 * trigger send condition.
	 */
	@Override
	public void verifyTriggerIPduSendCondition(ITriggerIPduSendCondition element, APIOperationStatus status) {
		if (element.getModeDeclarations().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclaration", "TriggerIPduSendCondition", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getModeDeclarations().size())));
		}
	}

	@Override
	public void verifyCommConnectorPort(ICommConnectorPort element, APIOperationStatus status) {
		if (!element.isCommunicationDirectionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection", "CommConnectorPort", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * A cluster needs at least one physical channel.
	 */
	@Override
	public void verifyCommunicationCluster(ICommunicationCluster element, APIOperationStatus status) {
		if (element.getPhysicalChannels().size() < 1 && status != null) {
			// This minimum-count failure goes through RA11A_VERIFICATION_FAILED, while the other
			// minimum-count checks use RA2A. The arguments are the same: minimum "1", then the
			// actual count.
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("physicalChannel", "CommunicationCluster", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getPhysicalChannels().size())));
		}
	}

	/**
	 * A physical channel needs at least one comm connector. Zero fails, and any positive count
	 * passes.
	 */
	@Override
	public void verifyPhysicalChannel(IPhysicalChannel element, APIOperationStatus status) {
		if (element.getCommConnectors().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("commConnector", "PhysicalChannel", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getCommConnectors().size())));
		}
	}

	/**
	 * Index and timeSyncServer are checked independently. If both are invalid, two entries are
	 * added in this order, each from its own factory.
	 */
	@Override
	public void verifyOrderedMaster(IOrderedMaster orderedMaster, APIOperationStatus status) {
		
		if (!orderedMaster.isIndexValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "OrderedMaster", getNearestIdentifiableClassNameAndAsPath(orderedMaster)));
		}
		
		if (!orderedMaster.isTimeSyncServerValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("timeSyncServer", "OrderedMaster", getNearestIdentifiableClassNameAndAsPath(orderedMaster)));
		}
		
	}

	
	/**
	 * Both features use the same factory. An element with two invalid features produces two
	 * entries that differ only in the feature name.
	 */
	@Override
	public void verifyTimeSyncServerConfiguration(
			ITimeSyncServerConfiguration timeSyncServerConfiguration, APIOperationStatus status) {
		
		if (!timeSyncServerConfiguration.isSyncIntervalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncInterval", "TimeSyncServerConfiguration", getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration)));
		}
		
		if (!timeSyncServerConfiguration.isTimeSyncTechnologyValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology", "TimeSyncServerConfiguration", getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration)));
		}
		
	}

	
	@Override
	public void verifyApplicationEndpoint(
			IApplicationEndpoint applicationEndpoint, APIOperationStatus status) {
		
		if (!applicationEndpoint.isNetworkEndpointValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("networkEndpoint", "ApplicationEndpoint", getNearestIdentifiableClassNameAndAsPath(applicationEndpoint)));
		}
		
	}

	
	/**
	 * Name and version are checked separately, in the same way as verifyDiscoveryTechnology. Each
	 * failure adds its own entry under the "RemotingTechnology" class name.
	 */
	@Override
	public void verifyRemotingTechnology(
			IRemotingTechnology remotingTechnology, APIOperationStatus status) {
		
		if (!remotingTechnology.isNameValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "RemotingTechnology", getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
		}
		
		if (!remotingTechnology.isVersionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "RemotingTechnology", getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
		}
		
	}

	
	/**
	 * An empty override accepts every element of its type: no check runs and the status is left
	 * unchanged. The other empty overrides in this class behave the same way.
	 */
	@Override
	public void verifyProvidedServiceInstance(
			IProvidedServiceInstance providedServiceInstance,
			APIOperationStatus status) {
			
	}

	
	@Override
	public void verifyAbstractServiceInstance(
			IAbstractServiceInstance abstractServiceInstance,
			APIOperationStatus status) {
		
	}

	
	/**
	 * The feature name "ttl" is also used by verifySdClientConfig. Only the class name argument
	 * tells the two entries apart.
	 */
	@Override
	public void verifySdServerConfig(ISdServerConfig sdServerConfig,
			APIOperationStatus status) {
		
		if (!sdServerConfig.isTtlValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdServerConfig", getNearestIdentifiableClassNameAndAsPath(sdServerConfig)));
		}
		
	}

	
	/**
	 * The minimum is reported before the maximum, and each is checked only through its own
	 * accessor. An invalid pair therefore yields two separate entries.
	 */
	@Override
	public void verifyInitialSdDelayConfig(
			IInitialSdDelayConfig initialSdDelayConfig, APIOperationStatus status) {
		
		if (!initialSdDelayConfig.isInitialDelayMinValueValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMinValue", "InitialSdDelayConfig", getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
		}
		
		if (!initialSdDelayConfig.isInitialDelayMaxValueValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMaxValue", "InitialSdDelayConfig", getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
		}
		
	}

	
	@Override
	public void verifyEventHandler(IEventHandler eventHandler,
			APIOperationStatus status) {
		
		if (!eventHandler.isApplicationEndpointValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationEndpoint", "EventHandler", getNearestIdentifiableClassNameAndAsPath(eventHandler)));
		}
		
	}

	
	@Override
	public void verifyDiscoveryTechnology(
			IDiscoveryTechnology discoveryTechnology,
			APIOperationStatus status) {
		
		if (!discoveryTechnology.isNameValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "DiscoveryTechnology", getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
		}
		
		if (!discoveryTechnology.isVersionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "DiscoveryTechnology", getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
		}
		
	}

	
	@Override
	public void verifyTransportProtocolConfiguration(
			ITransportProtocolConfiguration transportProtocolConfiguration,
			APIOperationStatus status) {
		
	}

	
	@Override
	public void verifyConsumedServiceInstance(
			IConsumedServiceInstance consumedServiceInstance,
			APIOperationStatus status) {
		
		if (!consumedServiceInstance.isProvidedServiceInstanceValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedServiceInstance", "ConsumedServiceInstance", getNearestIdentifiableClassNameAndAsPath(consumedServiceInstance)));
		}
		
	}

	
	/**
	 * Same "ttl" feature name as the server config check. The "SdClientConfig" class name is what
	 * distinguishes this entry.
	 */
	@Override
	public void verifySdClientConfig(ISdClientConfig sdClientConfig,
			APIOperationStatus status) {
		
		if (!sdClientConfig.isTtlValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdClientConfig", getNearestIdentifiableClassNameAndAsPath(sdClientConfig)));
		}
		
	}

	
	/**
	 * The two features are checked independently, each with its own message factory. If both are
	 * invalid, two entries are added in this order.
	 */
	@Override
	public void verifyCouplingElement(ICouplingElement couplingElement,
			APIOperationStatus status) {
		
		if (!couplingElement.isCouplingTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("couplingType", "CouplingElement", getNearestIdentifiableClassNameAndAsPath(couplingElement)));
		}
		
		if (!couplingElement.isCommunicationClusterValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "CouplingElement", getNearestIdentifiableClassNameAndAsPath(couplingElement)));
		}
		
	}

	
	@Override
	public void verifyCouplingPort(ICouplingPort couplingPort,
			APIOperationStatus status) {
		
	}

	
	@Override
	public void verifyMacMulticastGroup(IMacMulticastGroup macMulticastGroup,
			APIOperationStatus status) {
		
		if (!macMulticastGroup.isMacMulticastAddressValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macMulticastAddress", "MacMulticastGroup", getNearestIdentifiableClassNameAndAsPath(macMulticastGroup)));
		}
		
	}

	
	/**
	 * defaultPriority is reported before vlan. The two use different factories, so their entries
	 * differ in message kind as well as feature name.
	 */
	@Override
	public void verifyVlanMembership(IVlanMembership vlanMembership,
			APIOperationStatus status) {
		
		if (!vlanMembership.isDefaultPriorityValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("defaultPriority", "VlanMembership", getNearestIdentifiableClassNameAndAsPath(vlanMembership)));
		}
		
		if (!vlanMembership.isVlanValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("vlan", "VlanMembership", getNearestIdentifiableClassNameAndAsPath(vlanMembership)));
		}
		
	}

	
	@Override
	public void verifyVlanConfig(IVlanConfig vlanConfig,
			APIOperationStatus status) {
		
		if (!vlanConfig.isVlanIdentifierValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vlanIdentifier", "VlanConfig", getNearestIdentifiableClassNameAndAsPath(vlanConfig)));
		}
		
	}

	
	/**
	 * secondPort is checked before firstPort, so when both are invalid the secondPort entry comes
	 * first in the status. Keep this order if callers or tests depend on entry order.
	 */
	@Override
	public void verifyCouplingPortConnection(
			ICouplingPortConnection couplingPortConnection,
			APIOperationStatus status) {
		
		if (!couplingPortConnection.isSecondPortValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondPort", "CouplingPortConnection", getNearestIdentifiableClassNameAndAsPath(couplingPortConnection)));
		}
		
		if (!couplingPortConnection.isFirstPortValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstPort", "CouplingPortConnection", getNearestIdentifiableClassNameAndAsPath(couplingPortConnection)));
		}
		
	}

	
	@Override
	public void verifyGenericTp(IGenericTp genericTp, APIOperationStatus status) {
		
		if (!genericTp.isTpTechnologyValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpTechnology", "GenericTp", getNearestIdentifiableClassNameAndAsPath(genericTp)));
		}
		
	}

	
	/**
	 * The two features use different message factories, AA3 for protocolVersion and RA7 for
	 * tcpTpConfig. Changing a factory changes the message reported for that feature, not whether
	 * the check runs.
	 */
	@Override
	public void verifyHttpTp(IHttpTp httpTp, APIOperationStatus status) {
		
		if (!httpTp.isProtocolVersionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolVersion", "HttpTp", getNearestIdentifiableClassNameAndAsPath(httpTp)));
		}
		
		if (!httpTp.isTcpTpConfigValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpConfig", "HttpTp", getNearestIdentifiableClassNameAndAsPath(httpTp)));
		}
		
	}

	
	@Override
	public void verifyTcpTp(ITcpTp tcpTp, APIOperationStatus status) {
		
		if (!tcpTp.isTcpTpPortValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpPort", "TcpTp", getNearestIdentifiableClassNameAndAsPath(tcpTp)));
		}
		
	}

	
	@Override
	public void verifyTcpUdpConfig(ITcpUdpConfig tcpUdpConfig,
			APIOperationStatus status) {
		
	}

	
	@Override
	public void verifyTpPort(ITpPort tpPort, APIOperationStatus status) {
		
	}
	
	
	@Override
	public void verifyIeee1722Tp(IIeee1722Tp ieee1722Tp,
			APIOperationStatus status) {
		
		if (!ieee1722Tp.isStreamIdentifierValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier", "Ieee1722Tp", getNearestIdentifiableClassNameAndAsPath(ieee1722Tp)));
		}
		
	}

	
	@Override
	public void verifyIpv4Configuration(IIpv4Configuration ipv4Configuration,
			APIOperationStatus status) {
		
		
	}

	
	@Override
	public void verifyIpv6Configuration(IIpv6Configuration ipv6Configuration,
			APIOperationStatus status) {
		
	}

	
	/**
	 * Only the group validity flag is consulted here. No count of groups is checked in this
	 * method.
	 */
	@Override
	public void verifyMacMulticastConfiguration(
			IMacMulticastConfiguration macMulticastConfiguration, APIOperationStatus status) {
		
		if (!macMulticastConfiguration.isMacMulticastGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("macMulticastGroup", "MacMulticastConfiguration", getNearestIdentifiableClassNameAndAsPath(macMulticastConfiguration)));
		}
		
	}

	
	/**
	 * ssrc and tcpUdpConfig are checked independently. If both are invalid, two entries are added,
	 * ssrc first.
	 */
	@Override
	public void verifyRtpTp(IRtpTp rtpTp, APIOperationStatus status) {
		
		if (!rtpTp.isSsrcValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ssrc", "RtpTp", getNearestIdentifiableClassNameAndAsPath(rtpTp)));
		}
		
		if (!rtpTp.isTcpUdpConfigValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpUdpConfig", "RtpTp", getNearestIdentifiableClassNameAndAsPath(rtpTp)));
		}
		
	}

	
	@Override
	public void verifyUdpTp(IUdpTp udpTp, APIOperationStatus status) {
		
		if (!udpTp.isUdpTpPortValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("udpTpPort", "UdpTp", getNearestIdentifiableClassNameAndAsPath(udpTp)));
		}
		
	}

	
	@Override
	public void verifyConsumedEventGroup(
			IConsumedEventGroup consumedEventGroup, APIOperationStatus status) {
		
		if (!consumedEventGroup.isApplicationEndpointValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationEndpoint", "ConsumedEventGroup", getNearestIdentifiableClassNameAndAsPath(consumedEventGroup)));
		}
		
	}

	
	/**
	 * maxValue is reported before minValue. Each value is checked only through its own validity
	 * accessor; this method does not compare the two values with each other.
	 */
	@Override
	public void verifyRequestResponseDelay(
			IRequestResponseDelay requestResponseDelay, APIOperationStatus status) {
		
		if (!requestResponseDelay.isMaxValueValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxValue", "RequestResponseDelay", getNearestIdentifiableClassNameAndAsPath(requestResponseDelay)));
		}
		
		if (!requestResponseDelay.isMinValueValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minValue", "RequestResponseDelay", getNearestIdentifiableClassNameAndAsPath(requestResponseDelay)));
		}
		
	}
	
	
	/**
	 * Checks three list sizes of a coupling port details element. Each bound is tested on its own,
	 * so one call can add up to three entries.
	 */
	@Override
	public void verifyCouplingPortDetails(
			ICouplingPortDetails couplingPortDetails, APIOperationStatus status) {
		
		// At least one structural element is required. The entry carries the minimum "1" and the
		// actual size, so an empty list is reported with "1" and "0".
		if (couplingPortDetails.getCouplingPortStructuralElements().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("couplingPortStructuralElement", "CouplingPortDetails", getNearestIdentifiableClassNameAndAsPath(couplingPortDetails), "1", Integer.toString(couplingPortDetails.getCouplingPortStructuralElements().size())));
		}
		
		// The regeneration list may hold 0 to 8 entries, both ends inclusive. With exactly 8
		// entries nothing is added; with 9 the entry carries "0", "8" and "9".
		int numEthernetPriorityRegenerations = couplingPortDetails.getEthernetPriorityRegenerations().size();
		if ((numEthernetPriorityRegenerations > 8 || numEthernetPriorityRegenerations < 0) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED("ethernetPriorityRegeneration", "CouplingPortDetails", getNearestIdentifiableClassNameAndAsPath(couplingPortDetails), "0", "8", Integer.toString(couplingPortDetails.getEthernetPriorityRegenerations().size())));
		}
		
		// Same inclusive 0 to 8 range as the regeneration list, reported the same way: 12
		// assignments give "0", "8" and "12".
		int numEthernetTrafficClassAssignments = couplingPortDetails.getEthernetTrafficClassAssignments().size();
		if ((numEthernetTrafficClassAssignments > 8 || numEthernetTrafficClassAssignments < 0) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED("ethernetTrafficClassAssignment", "CouplingPortDetails", getNearestIdentifiableClassNameAndAsPath(couplingPortDetails), "0", "8", Integer.toString(couplingPortDetails.getEthernetTrafficClassAssignments().size())));
		}
		
	}
	
	
	@Override
	public void verifyCouplingPortStructuralElement(
			ICouplingPortStructuralElement couplingPortStructuralElement, APIOperationStatus status) {
		
	}
	

	@Override
	public void verifyEthernetPriorityRegeneration(IEthernetPriorityRegeneration ethernetPriorityRegeneration, APIOperationStatus status) {
		// Ingress priority is checked before regenerated priority, so when both are invalid the
		// entries appear in that order.
		if (!ethernetPriorityRegeneration.isIngressPriorityValid()) {
			if (status != null){
				// Every entry names the attribute and the element type, plus the class name and
				// path of the nearest identifiable element, so callers can locate the failing
				// object.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ingressPriority","EthernetPriorityRegeneration",getNearestIdentifiableClassNameAndAsPath(ethernetPriorityRegeneration)));
			}
		}
		if (!ethernetPriorityRegeneration.isRegeneratedPriorityValid()) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("regeneratedPriority","EthernetPriorityRegeneration",getNearestIdentifiableClassNameAndAsPath(ethernetPriorityRegeneration)));
			}
		}
	}

	@Override
	public void verifyCouplingPortScheduler(ICouplingPortScheduler couplingPortScheduler, APIOperationStatus status) {
		// The port scheduler attribute is checked before the predecessor count, which fixes the
		// order of the two possible entries.
		if (!couplingPortScheduler.isPortSchedulerValid()) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("portScheduler","CouplingPortScheduler",getNearestIdentifiableClassNameAndAsPath(couplingPortScheduler)));
			}
		}
		// At least one predecessor is required. An empty list reports "1" as the minimum and "0"
		// as the found count.
		if (couplingPortScheduler.getPredecessors().size() < 1) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("predecessor","CouplingPortScheduler",getNearestIdentifiableClassNameAndAsPath(couplingPortScheduler),"1",Integer.toString(couplingPortScheduler.getPredecessors().size())));
			}
		}
	}

	@Override
	public void verifyCouplingPortTrafficClassAssignment(ICouplingPortTrafficClassAssignment couplingPortTrafficClassAssignment, APIOperationStatus status) {
		// Priorities come back as an array, so the count is its length rather than a collection
		// size.
		int size = couplingPortTrafficClassAssignment.getPrioritys().length;
		// Accepts 0 to 8 priorities inclusive. With 9 entries, the failure carries the bounds "0"
		// and "8" and the actual count "9".
		if (size > 8 || size < 0) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("priority","CouplingPortTrafficClassAssignment",getNearestIdentifiableClassNameAndAsPath(couplingPortTrafficClassAssignment),"0","8",Integer.toString(size)));
			}
		}
		// The priority count and the traffic class are independent, so an assignment can report
		// both.
		if (!couplingPortTrafficClassAssignment.isTrafficClassValid()) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trafficClass","CouplingPortTrafficClassAssignment",getNearestIdentifiableClassNameAndAsPath(couplingPortTrafficClassAssignment)));
			}
		}
	}

	@Override
	public void verifyCouplingPortFifo(ICouplingPortFifo couplingPortFifo, APIOperationStatus status) {
		int size = couplingPortFifo.getAssignedTrafficClasss().length;
		// Uses the same 0 to 8 bound as the traffic class assignment priorities. 8 assigned
		// classes pass and 9 fail.
		if (size > 8 || size < 0) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("assignedTrafficClass","CouplingPortFifo",getNearestIdentifiableClassNameAndAsPath(couplingPortFifo),"0","8",Integer.toString(size)));
			}
		}
	}

	@Override
	public void verifyCouplingPortShaper(ICouplingPortShaper couplingPortShaper, APIOperationStatus status) {
		// A shaper passes only when its predecessor FIFO check succeeds. The failure is reported
		// with the RA1 kind.
		if (!couplingPortShaper.isPredecessorFifoValid()) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("predecessorFifo","CouplingPortShaper",getNearestIdentifiableClassNameAndAsPath(couplingPortShaper)));
			}
		}
	}

	/**
	 * No rules exist for a user defined cluster, so any instance passes and status is left
	 * unchanged.
	 */
	@Override
	public void verifyUserDefinedCluster(
			IUserDefinedCluster userDefinedCluster, APIOperationStatus status) {
	}

	/**
	 * No rules exist for a user defined communication connector, so status is never touched.
	 */
	@Override
	public void verifyUserDefinedCommunicationConnector(
			IUserDefinedCommunicationConnector userDefinedCommunicationConnector,
			APIOperationStatus status) {
	}

	/**
	 * No rules exist for a user defined communication controller, so status is never touched.
	 */
	@Override
	public void verifyUserDefinedCommunicationController(
			IUserDefinedCommunicationController userDefinedCommunicationController,
			APIOperationStatus status) {
	}

	/**
	 * No rules exist for a user defined physical channel, so status is never touched.
	 */
	@Override
	public void verifyUserDefinedPhysicalChannel(
			IUserDefinedPhysicalChannel userDefinedPhysicalChannel,
			APIOperationStatus status) {
	}

	@Override
	public void verifyCanTpAddress(ICanTpAddress canTpAddress, APIOperationStatus status) {
		// Only the address value itself is validated here. The generic TP address check in
		// verifyTpAddress applies the same attribute test.
		if (!canTpAddress.isTpAddressValid()) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress","CanTpAddress",getNearestIdentifiableClassNameAndAsPath(canTpAddress)));
			}
		}
	}

	@Override
	public void verifyCanTpChannel(ICanTpChannel canTpChannel, APIOperationStatus status) {
		// Channel id and channel mode are checked independently, so a channel can report two
		// entries.
		if (!canTpChannel.isChannelIdValid()) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelId","CanTpChannel",getNearestIdentifiableClassNameAndAsPath(canTpChannel)));
			}
		}
		if (!canTpChannel.isChannelModeValid()) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelMode","CanTpChannel",getNearestIdentifiableClassNameAndAsPath(canTpChannel)));
			}
		}
	}

	@Override
	public void verifyCanTpConfig(ICanTpConfig canTpConfig, APIOperationStatus status) {
		// Each of the five collections must hold at least one element and is checked on its own,
		// so an empty configuration produces five entries. Node, address and channel counts report
		// RA11A, while connection and ECU counts report RA9A. Each entry passes "1" as the minimum
		// and the found size.
		if (canTpConfig.getTpNodes().size() < 1) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode","CanTpConfig",getNearestIdentifiableClassNameAndAsPath(canTpConfig),"1",Integer.toString(canTpConfig.getTpNodes().size())));
			}
		}
		if (canTpConfig.getTpAddresss().size() < 1) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress","CanTpConfig",getNearestIdentifiableClassNameAndAsPath(canTpConfig),"1",Integer.toString(canTpConfig.getTpAddresss().size())));
			}
		}
		if (canTpConfig.getTpConnections().size() < 1) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection","CanTpConfig",getNearestIdentifiableClassNameAndAsPath(canTpConfig),"1",Integer.toString(canTpConfig.getTpConnections().size())));
			}
		}
		if (canTpConfig.getTpEcus().size() < 1) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu","CanTpConfig",getNearestIdentifiableClassNameAndAsPath(canTpConfig),"1",Integer.toString(canTpConfig.getTpEcus().size())));
			}
		}
		if (canTpConfig.getTpChannels().size() < 1) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpChannel","CanTpConfig",getNearestIdentifiableClassNameAndAsPath(canTpConfig),"1",Integer.toString(canTpConfig.getTpChannels().size())));
			}
		}
	}

	@Override
	public void verifyTpConfig(ITpConfig tpConfig, APIOperationStatus status) {
		// A TP configuration fails when its communication cluster check fails. The entry uses the
		// RA1 kind with no counts.
		if (!tpConfig.isCommunicationClusterValid()) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster","TpConfig",getNearestIdentifiableClassNameAndAsPath(tpConfig)));
			}
		}
	}

	/**
	 * CAN TP nodes carry no rules, so any node passes.
	 */
	@Override
	public void verifyCanTpNode(ICanTpNode canTpNode, APIOperationStatus status) {
	}

	@Override
	public void verifyCanTpConnection(ICanTpConnection canTpConnection, APIOperationStatus status) {
		// Five independent checks run here. Padding activation and addressing format are reported
		// as AA3, while data PDU, TP SDU and channel are reported as RA1.
		if (!canTpConnection.isPaddingActivationValid()) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("paddingActivation","CanTpConnection",getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			}
		}
		if (!canTpConnection.isAddressingFormatValid()) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("addressingFormat","CanTpConnection",getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			}
		}
		if (!canTpConnection.isDataPduValid()) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu","CanTpConnection",getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			}
		}
		if (!canTpConnection.isTpSduValid()) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu","CanTpConnection",getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			}
		}
		if (!canTpConnection.isCanTpChannelValid()) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("canTpChannel","CanTpConnection",getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			}
		}
	}

	@Override
	public void verifyFlexrayTpConfig(IFlexrayTpConfig flexrayTpConfig, APIOperationStatus status) {
		// Addresses, PDU pools and ECUs are counted, so an empty configuration yields three
		// entries. Connections are not counted here, unlike the CAN and J1939 configurations.
		if (flexrayTpConfig.getTpAddresss().size() < 1) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress","FlexrayTpConfig",getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig),"1",Integer.toString(flexrayTpConfig.getTpAddresss().size())));
			}
		}
		if (flexrayTpConfig.getPduPools().size() < 1) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("pduPool","FlexrayTpConfig",getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig),"1",Integer.toString(flexrayTpConfig.getPduPools().size())));
			}
		}
		if (flexrayTpConfig.getTpEcus().size() < 1) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu","FlexrayTpConfig",getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig),"1",Integer.toString(flexrayTpConfig.getTpEcus().size())));
			}
		}
	}

	@Override
	public void verifyTpAddress(ITpAddress tpAddress, APIOperationStatus status) {
		if (!tpAddress.isTpAddressValid()) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress","TpAddress",getNearestIdentifiableClassNameAndAsPath(tpAddress)));
			}
		}
	}

	@Override
	public void verifyFlexrayTpConnection(IFlexrayTpConnection flexrayTpConnection, APIOperationStatus status) {
		// Entries follow check order: bandwidth limitation, receiver count, direct TP SDU,
		// connection control, then transmitter.
		if (!flexrayTpConnection.isBandwidthLimitationValid()) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bandwidthLimitation","FlexrayTpConnection",getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
			}
		}
		// At least one receiver is required. The found count is reported alongside the minimum
		// "1".
		if (flexrayTpConnection.getReceivers().size() < 1) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver","FlexrayTpConnection",getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection),"1",Integer.toString(flexrayTpConnection.getReceivers().size())));
			}
		}
		if (!flexrayTpConnection.isDirectTpSduValid()) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu","FlexrayTpConnection",getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
			}
		}
		if (!flexrayTpConnection.isTpConnectionControlValid()) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpConnectionControl","FlexrayTpConnection",getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
			}
		}
		if (!flexrayTpConnection.isTransmitterValid()) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter","FlexrayTpConnection",getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
			}
		}
	}

	@Override
	public void verifyFlexrayTpPduPool(IFlexrayTpPduPool flexrayTpPduPool, APIOperationStatus status) {
		// A PDU pool must contain at least one N-PDU, otherwise "1" and the found count are
		// reported.
		if (flexrayTpPduPool.getNPdus().size() < 1) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nPdu","FlexrayTpPduPool",getNearestIdentifiableClassNameAndAsPath(flexrayTpPduPool),"1",Integer.toString(flexrayTpPduPool.getNPdus().size())));
			}
		}
	}

	/**
	 * FlexRay TP nodes carry no rules, so any node passes.
	 */
	@Override
	public void verifyFlexrayTpNode(IFlexrayTpNode flexrayTpNode, APIOperationStatus status) {
	}

	/**
	 * FlexRay TP connection control carries no rules, so any instance passes.
	 */
	@Override
	public void verifyFlexrayTpConnectionControl(IFlexrayTpConnectionControl flexrayTpConnectionControl,
			APIOperationStatus status) {
	}

	@Override
	public void verifyJ1939TpConfig(IJ1939TpConfig j1939TpConfig, APIOperationStatus status) {
		// Nodes, addresses and connections are counted, but ECUs and channels are not. An empty
		// configuration yields three entries.
		if (j1939TpConfig.getTpNodes().size() < 1) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode","J1939TpConfig",getNearestIdentifiableClassNameAndAsPath(j1939TpConfig),"1",Integer.toString(j1939TpConfig.getTpNodes().size())));
			}
		}
		if (j1939TpConfig.getTpAddresss().size() < 1) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress","J1939TpConfig",getNearestIdentifiableClassNameAndAsPath(j1939TpConfig),"1",Integer.toString(j1939TpConfig.getTpAddresss().size())));
			}
		}
		if (j1939TpConfig.getTpConnections().size() < 1) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection","J1939TpConfig",getNearestIdentifiableClassNameAndAsPath(j1939TpConfig),"1",Integer.toString(j1939TpConfig.getTpConnections().size())));
			}
		}
	}

	/**
	 * J1939 TP nodes carry no rules, so any node passes.
	 */
	@Override
	public void verifyJ1939TpNode(IJ1939TpNode j1939TpNode, APIOperationStatus status) {
	}

	@Override
	public void verifyJ1939TpConnection(IJ1939TpConnection j1939TpConnection, APIOperationStatus status) {
		// Broadcast, flow control PDU count and data PDU are checked in that order, each reported
		// separately.
		if (!j1939TpConnection.isBroadcastValid()) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("broadcast","J1939TpConnection",getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));
			}
		}
		int size = j1939TpConnection.getFlowControlPdus().size();
		// Exactly one or two flow control PDUs are allowed, so 0 or 3 fail. The entry carries the
		// bounds "1" and "2" together with the actual count.
		if (size > 2 || size < 1) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("flowControlPdu","J1939TpConnection",getNearestIdentifiableClassNameAndAsPath(j1939TpConnection),"1","2",Integer.toString(j1939TpConnection.getFlowControlPdus().size())));
			}
		}
		if (!j1939TpConnection.isDataPduValid()) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu","J1939TpConnection",getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));
			}
		}
	}

	@Override
	public void verifyLinTpConfig(ILinTpConfig linTpConfig, APIOperationStatus status) {
		// Only the address count is checked for a LIN configuration. One address is enough to
		// pass.
		if (linTpConfig.getTpAddresss().size() < 1) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress","LinTpConfig",getNearestIdentifiableClassNameAndAsPath(linTpConfig),"1",Integer.toString(linTpConfig.getTpAddresss().size())));
			}
		}
	}

	/**
	 * LIN TP nodes carry no rules, so any node passes.
	 */
	@Override
	public void verifyLinTpNode(ILinTpNode linTpNode, APIOperationStatus status) {
	}

	@Override
	public void verifyLinTpConnection(ILinTpConnection linTpConnection, APIOperationStatus status) {
		// Transmitter, N-SDU, receiver count and data PDU are checked independently, so a
		// connection can report up to four entries.
		if (!linTpConnection.isTransmitterValid()) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter","LinTpConnection",getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
			}
		}
		if (!linTpConnection.isLinTpNSduValid()) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("linTpNSdu","LinTpConnection",getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
			}
		}
		// A LIN connection needs at least one receiver, so an empty list reports "1" and "0".
		if (linTpConnection.getReceivers().size() < 1) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver","LinTpConnection",getNearestIdentifiableClassNameAndAsPath(linTpConnection),"1",Integer.toString(linTpConnection.getReceivers().size())));
			}
		}
		if (!linTpConnection.isDataPduValid()) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu","LinTpConnection",getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
			}
		}
	}

	@Override
	public void verifyCanTpEcu(ICanTpEcu canTpEcu, APIOperationStatus status) {
		// A CAN TP ECU fails only when its ECU instance check fails, and is reported with the RA1
		// kind.
		if (!canTpEcu.isEcuInstanceValid()) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance","CanTpEcu",getNearestIdentifiableClassNameAndAsPath(canTpEcu)));
			}
		}
	}

	/**
	 * The element must not be null: each check dereferences it before looking at the status, so a
	 * null element throws NullPointerException.
	 */
	@Override
	public void verifyFlexrayTpEcu(IFlexrayTpEcu flexrayTpEcu, APIOperationStatus operationStatus) {
		// The validity getter runs before the null test, so it is evaluated even when no status is
		// collected. With a null status every check in this class is silent, and the caller gets
		// no sign of a failure.
		if (!flexrayTpEcu.isFullDuplexEnabledValid() && operationStatus != null) {
			// Checks are independent, not else-chained, so an element failing both checks gets two
			// statuses, added in the order the checks appear.
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"fullDuplexEnabled", //$NON-NLS-1$
					"FlexrayTpEcu", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));
		}
		// The attribute and element names are literal strings, not taken from the type, so they
		// must be edited by hand whenever a block is copied for another element or attribute.
		if (!flexrayTpEcu.isEcuInstanceValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"ecuInstance", //$NON-NLS-1$
					"FlexrayTpEcu", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));
		}
	}

	/**
	 * Checks five attributes and requires at least one TP connection; one call can add up to six
	 * statuses.
	 */
	@Override
	public void verifyFlexrayArTpChannel(IFlexrayArTpChannel flexrayArTpChannel, APIOperationStatus operationStatus) {
		// Each attribute check below reports on its own, so fixing one attribute does not hide
		// failures on the others.
		if (!flexrayArTpChannel.isAckTypeValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"ackType", //$NON-NLS-1$
					"FlexrayArTpChannel", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
		}
		if (!flexrayArTpChannel.isExtendedAddressingValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"extendedAddressing", //$NON-NLS-1$
					"FlexrayArTpChannel", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
		}
		if (!flexrayArTpChannel.isMaximumMessageLengthValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"maximumMessageLength", //$NON-NLS-1$
					"FlexrayArTpChannel", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
		}
		if (!flexrayArTpChannel.isMinimumSeparationTimeValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"minimumSeparationTime", //$NON-NLS-1$
					"FlexrayArTpChannel", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
		}
		if (!flexrayArTpChannel.isMulticastSegmentationValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"multicastSegmentation", //$NON-NLS-1$
					"FlexrayArTpChannel", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
		}
		// The minimum of one appears twice, as this test and as the literal "1" passed below;
		// change both together or the message will disagree with the check.
		if (flexrayArTpChannel.getTpConnections().size() < 1 && operationStatus != null) {
			// Since size() is never negative, this branch runs only for an empty list, so the
			// reported actual count is "0" unless the list changes between the two size() calls.
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
					"tpConnection", //$NON-NLS-1$
					"FlexrayArTpChannel", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel),
					"1", //$NON-NLS-1$
					Integer.toString(flexrayArTpChannel.getTpConnections().size())));
		}
	}

	/**
	 * Requires a valid source, a valid direct TP SDU and at least one target; up to three statuses
	 * per call.
	 */
	@Override
	public void verifyFlexrayArTpConnection(IFlexrayArTpConnection flexrayArTpConnection, APIOperationStatus operationStatus) {
		if (!flexrayArTpConnection.isSourceValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"source", //$NON-NLS-1$
					"FlexrayArTpConnection", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection)));
		}
		if (!flexrayArTpConnection.isDirectTpSduValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"directTpSdu", //$NON-NLS-1$
					"FlexrayArTpConnection", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection)));
		}
		// Same at-least-one rule as the channel's connections, but reported through RA2A rather
		// than RA9A; keep the status factory matched to the attribute when copying this block.
		if (flexrayArTpConnection.getTargets().size() < 1 && operationStatus != null) {
			// The expected minimum and the actual count are passed as strings, e.g. "1" and "0"
			// for a connection with no targets.
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
					"target", //$NON-NLS-1$
					"FlexrayArTpConnection", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection),
					"1", //$NON-NLS-1$
					Integer.toString(flexrayArTpConnection.getTargets().size())));
		}
	}

	/**
	 * No checks apply to this element in this verifier; the override never adds a status.
	 */
	@Override
	public void verifyFlexrayArTpNode(IFlexrayArTpNode flexrayArTpNode, APIOperationStatus operationStatus) {

	}

	/**
	 * No checks apply to this element in this verifier; the override never adds a status.
	 */
	@Override
	public void verifyFlexrayArTpConfig(IFlexrayArTpConfig flexrayArTpConfig, APIOperationStatus operationStatus) {

	}

	/**
	 * Only the TP SDU reference is checked.
	 */
	@Override
	public void verifyJ1939TpPg(IJ1939TpPg j1939TpPg, APIOperationStatus operationStatus) {
		if (!j1939TpPg.isTpSduValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"tpSdu", //$NON-NLS-1$
					"J1939TpPg", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(j1939TpPg)));
		}
	}

	/**
	 * Only the connection count is checked; the connections themselves are not inspected here.
	 */
	@Override
	public void verifyDoIpTpConfig(IDoIpTpConfig doIpTpConfig, APIOperationStatus operationStatus) {
		// A config with no connections fails here with expected "1" and actual "0".
		if (doIpTpConfig.getTpConnections().size() < 1 && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
					"tpConnection", //$NON-NLS-1$
					"DoIpTpConfig", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(doIpTpConfig),
					"1", //$NON-NLS-1$
					Integer.toString(doIpTpConfig.getTpConnections().size())));
		}
	}

	/**
	 * Only the address attribute is checked.
	 */
	@Override
	public void verifyDoIpLogicAddress(IDoIpLogicAddress doIpLogicAddress, APIOperationStatus operationStatus) {
		if (!doIpLogicAddress.isAddressValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"address", //$NON-NLS-1$
					"DoIpLogicAddress", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(doIpLogicAddress)));
		}
	}

	@Override
	public void verifyApplicationErrorMapping(IApplicationErrorMapping applicationErrorMapping, APIOperationStatus operationStatus) {
		if (!applicationErrorMapping.isSystemSignalValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"systemSignal", //$NON-NLS-1$
					"ApplicationErrorMapping", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(applicationErrorMapping)));
		}
	}

	@Override
	public void verifyClientIdMapping(IClientIdMapping clientIdMapping, APIOperationStatus operationStatus) {
		if (!clientIdMapping.isSystemSignalValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"systemSignal", //$NON-NLS-1$
					"ClientIdMapping", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(clientIdMapping)));
		}
	}

	/**
	 * Only the indexed array element is checked here; the index attribute itself is checked only
	 * in verifyIndexedArrayElement.
	 */
	@Override
	public void verifyClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping, APIOperationStatus operationStatus) {
		if (!clientServerArrayElementMapping.isIndexedArrayElementValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"indexedArrayElement", //$NON-NLS-1$
					"ClientServerArrayElementMapping", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(clientServerArrayElementMapping)));
		}
	}

	/**
	 * Left empty, so a composite type mapping passes this verifier whatever its content.
	 */
	@Override
	public void verifyClientServerCompositeTypeMapping(IClientServerCompositeTypeMapping clientServerCompositeTypeMapping, APIOperationStatus operationStatus) {

	}

	/**
	 * A failing index is reported under the element type "IndexedArrayElement", whichever mapping
	 * holds it.
	 */
	@Override
	public void verifyIndexedArrayElement(IIndexedArrayElement indexedArrayElement, APIOperationStatus operationStatus) {
		if (!indexedArrayElement.isIndexValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"index", //$NON-NLS-1$
					"IndexedArrayElement", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(indexedArrayElement)));
		}
	}

	/**
	 * Left empty, so an array type mapping passes this verifier whatever its content.
	 */
	@Override
	public void verifyClientServerArrayTypeMapping(IClientServerArrayTypeMapping clientServerArrayTypeMapping, APIOperationStatus operationStatus) {

	}

	/**
	 * Argument and system signal are checked separately; both failures are reported through RA1.
	 */
	@Override
	public void verifyClientServerPrimitiveTypeMapping(IClientServerPrimitiveTypeMapping clientServerPrimitiveTypeMapping, APIOperationStatus operationStatus) {
		if (!clientServerPrimitiveTypeMapping.isArgumentValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"argument", //$NON-NLS-1$
					"ClientServerPrimitiveTypeMapping", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(clientServerPrimitiveTypeMapping)));
		}
		if (!clientServerPrimitiveTypeMapping.isSystemSignalValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"systemSignal", //$NON-NLS-1$
					"ClientServerPrimitiveTypeMapping", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(clientServerPrimitiveTypeMapping)));
		}
	}

	/**
	 * Left empty, so a record element mapping passes this verifier whatever its content.
	 */
	@Override
	public void verifyClientServerRecordElementMapping(IClientServerRecordElementMapping clientServerRecordElementMapping, APIOperationStatus operationStatus) {

	}

	/**
	 * Left empty, so a record type mapping passes this verifier whatever its content.
	 */
	@Override
	public void verifyClientServerRecordTypeMapping(IClientServerRecordTypeMapping clientServerRecordTypeMapping, APIOperationStatus operationStatus) {

	}

	/**
	 * Response group and mapped operation go through different factories, RA1 and RA7; keep that
	 * pairing when editing either check.
	 */
	@Override
	public void verifyClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping, APIOperationStatus operationStatus) {
		if (!clientServerToSignalGroupMapping.isResponseGroupValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"responseGroup", //$NON-NLS-1$
					"ClientServerToSignalGroupMapping", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(clientServerToSignalGroupMapping)));
		}
		if (!clientServerToSignalGroupMapping.isMappedOperationValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"mappedOperation", //$NON-NLS-1$
					"ClientServerToSignalGroupMapping", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(clientServerToSignalGroupMapping)));
		}
	}

	/**
	 * Only the system signal is checked.
	 */
	@Override
	public void verifyEmptySignalMapping(IEmptySignalMapping emptySignalMapping, APIOperationStatus operationStatus) {
		if (!emptySignalMapping.isSystemSignalValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"systemSignal", //$NON-NLS-1$
					"EmptySignalMapping", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(emptySignalMapping)));
		}
	}

	/**
	 * Only the system signal is checked.
	 */
	@Override
	public void verifySequenceCounterMapping(ISequenceCounterMapping sequenceCounterMapping, APIOperationStatus operationStatus) {
		if (!sequenceCounterMapping.isSystemSignalValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"systemSignal", //$NON-NLS-1$
					"SequenceCounterMapping", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(sequenceCounterMapping)));
		}
	}

	/**
	 * Mirrors the client-server array element check, with the sender-receiver element name in the
	 * message.
	 */
	@Override
	public void verifySenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping, APIOperationStatus operationStatus) {
		if (!senderRecArrayElementMapping.isIndexedArrayElementValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"indexedArrayElement", //$NON-NLS-1$
					"SenderRecArrayElementMapping", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(senderRecArrayElementMapping)));
		}
	}

	/**
	 * Left empty, so a composite type mapping passes this verifier whatever its content.
	 */
	@Override
	public void verifySenderRecCompositeTypeMapping(ISenderRecCompositeTypeMapping senderRecCompositeTypeMapping, APIOperationStatus operationStatus) {

	}

	/**
	 * Left empty, so an array type mapping passes this verifier whatever its content.
	 */
	@Override
	public void verifySenderRecArrayTypeMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMapping, APIOperationStatus operationStatus) {

	}

	/**
	 * Three checks: type mapping and data element report through RA7, signal group through RA1; up
	 * to three statuses per call.
	 */
	@Override
	public void verifySenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping, APIOperationStatus operationStatus) {
		if (!senderReceiverToSignalGroupMapping.isTypeMappingValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"typeMapping", //$NON-NLS-1$
					"SenderReceiverToSignalGroupMapping", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
		}
		if (!senderReceiverToSignalGroupMapping.isSignalGroupValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"signalGroup", //$NON-NLS-1$
					"SenderReceiverToSignalGroupMapping", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
		}
		if (!senderReceiverToSignalGroupMapping.isDataElementValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"dataElement", //$NON-NLS-1$
					"SenderReceiverToSignalGroupMapping", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
		}
	}

	/**
	 * Data element reports through RA7 and system signal through RA1.
	 */
	@Override
	public void verifySenderReceiverToSignalMapping(ISenderReceiverToSignalMapping senderReceiverToSignalMapping, APIOperationStatus operationStatus) {
		if (!senderReceiverToSignalMapping.isDataElementValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"dataElement", //$NON-NLS-1$
					"SenderReceiverToSignalMapping", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping)));
		}
		if (!senderReceiverToSignalMapping.isSystemSignalValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"systemSignal", //$NON-NLS-1$
					"SenderReceiverToSignalMapping", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping)));
		}
	}

	/**
	 * Left empty, so a record element mapping passes this verifier whatever its content.
	 */
	@Override
	public void verifySenderRecRecordElementMapping(ISenderRecRecordElementMapping senderRecRecordElementMapping, APIOperationStatus operationStatus) {

	}

	/**
	 * Left empty, so a record type mapping passes this verifier whatever its content.
	 */
	@Override
	public void verifySenderRecRecordTypeMapping(ISenderRecRecordTypeMapping senderRecRecordTypeMapping, APIOperationStatus operationStatus) {

	}

	/**
	 * Left empty; no check is made at this level of the mapping hierarchy.
	 */
	@Override
	public void verifyDataMapping(IDataMapping dataMapping, APIOperationStatus operationStatus) {

	}

	/**
	 * Protocol and version are checked separately, so an element can collect two statuses in one
	 * call.
	 */
	@Override
	public void verifySerializationTechnology(ISerializationTechnology serializationTechnology, APIOperationStatus operationStatus) {
		if (!serializationTechnology.isProtocolValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"protocol", //$NON-NLS-1$
					"SerializationTechnology", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(serializationTechnology)));
		}
		if (!serializationTechnology.isVersionValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"version", //$NON-NLS-1$
					"SerializationTechnology", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(serializationTechnology)));
		}
	}

	/**
	 * Call signal reports through RA1 and the operation through RA7.
	 */
	@Override
	public void verifyClientServerToSignalMapping(IClientServerToSignalMapping clientServerToSignalMapping, APIOperationStatus operationStatus) {
		if (!clientServerToSignalMapping.isCallSignalValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"callSignal", //$NON-NLS-1$
					"ClientServerToSignalMapping", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(clientServerToSignalMapping)));
		}
		if (!clientServerToSignalMapping.isClientServerOperationValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"clientServerOperation", //$NON-NLS-1$
					"ClientServerToSignalMapping", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(clientServerToSignalMapping)));
		}
	}

	/**
	 * Type mapping reports through RA7 and system signal through RA1.
	 */
	@Override
	public void verifySenderReceiverCompositeElementToSignalMapping(ISenderReceiverCompositeElementToSignalMapping senderReceiverCompositeElementToSignalMapping, APIOperationStatus operationStatus) {
		if (!senderReceiverCompositeElementToSignalMapping.isTypeMappingValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"typeMapping", //$NON-NLS-1$
					"SenderReceiverCompositeElementToSignalMapping", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(senderReceiverCompositeElementToSignalMapping)));
		}
		if (!senderReceiverCompositeElementToSignalMapping.isSystemSignalValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"systemSignal", //$NON-NLS-1$
					"SenderReceiverCompositeElementToSignalMapping", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(senderReceiverCompositeElementToSignalMapping)));
		}
	}

	/**
	 * System signal reports through RA1 and trigger through RA7.
	 */
	@Override
	public void verifyTriggerToSignalMapping(ITriggerToSignalMapping triggerToSignalMapping, APIOperationStatus operationStatus) {
		if (!triggerToSignalMapping.isSystemSignalValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"systemSignal", //$NON-NLS-1$
					"TriggerToSignalMapping", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(triggerToSignalMapping)));
		}
		if (!triggerToSignalMapping.isTriggerValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"trigger", //$NON-NLS-1$
					"TriggerToSignalMapping", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(triggerToSignalMapping)));
		}
	}

	/**
	 * Only the communication connector reference is checked.
	 */
	@Override
	public void verifyHwPortMapping(IHwPortMapping hwPortMapping, APIOperationStatus operationStatus) {
		if (!hwPortMapping.isCommunicationConnectorValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"communicationConnector", //$NON-NLS-1$
					"HwPortMapping", //$NON-NLS-1$
					this.getNearestIdentifiableClassNameAndAsPath(hwPortMapping)));
		}
	}

  @Override
  public void verifyCommunicationControllerMapping(ICommunicationControllerMapping communicationControllerMapping, APIOperationStatus status)
  {    
    // Each check calls the element's own validity method before it tests status. So the element
    // must not be null, and its getters still run when status is null; a null status only stops
    // the reporting. The same pattern holds in every method here.
    if (!communicationControllerMapping.isCommunicationControllerValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationController", "CommunicationControllerMapping",  getNearestIdentifiableClassNameAndAsPath(communicationControllerMapping)));
  }
  
  /**
   * The three checks are independent, so one mapping can add up to three statuses. They are added
   * in statement order: hwPortMapping, then commControllerMapping, then ecuInstance.
   */
  @Override
  public void verifyECUMapping(IECUMapping eCUMapping, APIOperationStatus status)
  {    
    // This is a multiplicity check, and an empty list fails it. The status carries the minimum "1"
    // and the actual count. Because size() is never negative, the count reported is always "0": an
    // ECU mapping with no hardware port mappings reports expected "1", found "0".
    if (eCUMapping.getHwPortMappings().size() < 1 && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("hwPortMapping", "ECUMapping",  getNearestIdentifiableClassNameAndAsPath(eCUMapping), "1", Integer.toString(eCUMapping.getHwPortMappings().size())));
    if (eCUMapping.getCommControllerMappings().size() < 1 && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("commControllerMapping", "ECUMapping",  getNearestIdentifiableClassNameAndAsPath(eCUMapping), "1", Integer.toString(eCUMapping.getCommControllerMappings().size())));
    if (!eCUMapping.isEcuInstanceValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "ECUMapping",  getNearestIdentifiableClassNameAndAsPath(eCUMapping)));
  }
  
  @Override
  public void verifyComponentInSystemInstanceRef(IComponentInSystemInstanceRef componentInSystemInstanceRef, APIOperationStatus status)
  {    
    if (!componentInSystemInstanceRef.isTargetComponentValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetComponent", "ComponentInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(componentInSystemInstanceRef)));
  }
  
  @Override
  public void verifyVariableDataPrototypeInSystemInstanceRef(IVariableDataPrototypeInSystemInstanceRef variableDataPrototypeInSystemInstanceRef, APIOperationStatus status)
  {    
    // The context port and the target data prototype are separate reference checks. A ref missing
    // both adds two RA1 statuses, the contextPort one first.
    if (!variableDataPrototypeInSystemInstanceRef.isContextPortValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "VariableDataPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInSystemInstanceRef)));
    if (!variableDataPrototypeInSystemInstanceRef.isTargetDataPrototypeValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype", "VariableDataPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInSystemInstanceRef)));
  }
  
  @Override
  public void verifyOperationInSystemInstanceRef(IOperationInSystemInstanceRef operationInSystemInstanceRef, APIOperationStatus status)
  {    
    // The order differs from the variable-data check: the target is reported before the context
    // port, and the statuses are added in that order.
    if (!operationInSystemInstanceRef.isTargetOperationValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetOperation", "OperationInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(operationInSystemInstanceRef)));
    if (!operationInSystemInstanceRef.isContextPortValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "OperationInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(operationInSystemInstanceRef)));
  }
  
  @Override
  public void verifyPortGroupInSystemInstanceRef(IPortGroupInSystemInstanceRef portGroupInSystemInstanceRef, APIOperationStatus status)
  {    
    if (!portGroupInSystemInstanceRef.isTargetValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target", "PortGroupInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(portGroupInSystemInstanceRef)));
  }
  
  @Override
  public void verifyTriggerInSystemInstanceRef(ITriggerInSystemInstanceRef triggerInSystemInstanceRef, APIOperationStatus status)
  {    
    // The target trigger is checked before the context port. Each failure adds its own RA1 status.
    if (!triggerInSystemInstanceRef.isTargetTriggerValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger", "TriggerInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(triggerInSystemInstanceRef)));
    if (!triggerInSystemInstanceRef.isContextPortValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "TriggerInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(triggerInSystemInstanceRef)));
  }
  
  @Override
  public void verifyEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu, APIOperationStatus status)
  {    
    // dataOffset is an attribute and is reported with AA3, while iSignalIPdu and iSignalGroup are
    // references and are reported with RA1. In every call the first argument matches the name in
    // the validity method, and the second names the element type this method verifies.
    if (!endToEndProtectionISignalIPdu.isDataOffsetValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataOffset", "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
    if (!endToEndProtectionISignalIPdu.isISignalIPduValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalIPdu", "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
    if (!endToEndProtectionISignalIPdu.isISignalGroupValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalGroup", "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
  }
  
  @Override
  public void verifyBusspecificNmEcu(IBusspecificNmEcu busspecificNmEcu, APIOperationStatus status)
  {  
  }
    
  /**
   * This method holds eight attribute checks, each reported with AA3 under its own feature name.
   * No check stops the others, so a cluster with every value invalid adds eight statuses, in
   * statement order.
   */
  @Override
  public void verifyCanNmCluster(ICanNmCluster canNmCluster, APIOperationStatus status)
  {    
    if (!canNmCluster.isNmNetworkTimeoutValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmNetworkTimeout", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
    if (!canNmCluster.isNmWaitBusSleepTimeValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmWaitBusSleepTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
    if (!canNmCluster.isNmMsgCycleTimeValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
    if (!canNmCluster.isNmMessageTimeoutTimeValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
    if (!canNmCluster.isNmRemoteSleepIndicationTimeValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
    if (!canNmCluster.isNmRepeatMessageTimeValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
    if (!canNmCluster.isNmBusloadReductionActiveValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionActive", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
    if (!canNmCluster.isNmImmediateNmTransmissionsValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateNmTransmissions", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
  }
  
  /**
   * This method mixes three AA3 attribute checks, one RA1 reference check and one multiplicity
   * check. All five run on every call.
   */
  @Override
  public void verifyNmCluster(INmCluster nmCluster, APIOperationStatus status)
  {    
    if (!nmCluster.isNmSynchronizingNetworkValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmSynchronizingNetwork", "NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster)));
    if (!nmCluster.isNmChannelSleepMasterValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelSleepMaster", "NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster)));
    if (!nmCluster.isNmChannelIdValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelId", "NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster)));
    if (!nmCluster.isCommunicationClusterValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster)));
    // The node count here is reported with RA11A, while NmCoordinator and NmNode report their
    // multiplicities with RA2A and ECUMapping uses RA9A. The code belongs to each element and
    // feature, so keep it when moving or copying a check.
    if (nmCluster.getNmNodes().size() < 1 && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmNode", "NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster), "1", Integer.toString(nmCluster.getNmNodes().size())));
  }
  
  /**
   * This method checks two references with RA1 and the received PDU list for a count of at least
   * one. The nmIfEcu status, when added, comes before the rxNmPdu and controller statuses.
   */
  @Override
  public void verifyNmNode(INmNode nmNode, APIOperationStatus status)
  {    
    if (!nmNode.isNmIfEcuValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("nmIfEcu", "NmNode", getNearestIdentifiableClassNameAndAsPath(nmNode)));
    // A node needs at least one received NM PDU. With none, the status gets "1" as the minimum and
    // "0" as the count.
    if (nmNode.getRxNmPdus().size() < 1 && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("rxNmPdu", "NmNode", getNearestIdentifiableClassNameAndAsPath(nmNode), "1", Integer.toString(nmNode.getRxNmPdus().size())));
    if (!nmNode.isControllerValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("controller", "NmNode", getNearestIdentifiableClassNameAndAsPath(nmNode)));
  }
  
  @Override
  public void verifyNmEcu(INmEcu nmEcu, APIOperationStatus status)
  {    
    if (!nmEcu.isEcuInstanceValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "NmEcu", getNearestIdentifiableClassNameAndAsPath(nmEcu)));
  }
  
  @Override
  public void verifyNmCoordinator(INmCoordinator nmCoordinator, APIOperationStatus status)
  {    
    if (!nmCoordinator.isIndexValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "NmCoordinator", getNearestIdentifiableClassNameAndAsPath(nmCoordinator)));
    // A coordinator needs at least one NM node. An empty list reports "1" and "0", using the same
    // code as the PDU check in verifyNmNode.
    if (nmCoordinator.getNmNodes().size() < 1 && status != null)
      status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nmNode", "NmCoordinator", getNearestIdentifiableClassNameAndAsPath(nmCoordinator), "1", Integer.toString(nmCoordinator.getNmNodes().size())));
  }
  
  /**
   * Each of the two flags is checked on its own and reported with AA3 under
   * "CanNmClusterCoupling".
   */
  @Override
  public void verifyCanNmClusterCoupling(ICanNmClusterCoupling canNmClusterCoupling, APIOperationStatus status)
  {    
    if (!canNmClusterCoupling.isNmBusloadReductionEnabledValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionEnabled", "CanNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
    if (!canNmClusterCoupling.isNmImmediateRestartEnabledValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled", "CanNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
  }
  
  @Override
  public void verifyNmClusterCoupling(INmClusterCoupling nmClusterCoupling, APIOperationStatus status)
  {    
  }
  
  @Override
  public void verifyCanNmEcu(ICanNmEcu canNmEcu, APIOperationStatus status)
  {    
  }
  
  /**
   * Both timing values are checked independently with AA3, so a node can add zero, one or two
   * statuses.
   */
  @Override
  public void verifyCanNmNode(ICanNmNode canNmNode, APIOperationStatus status)
  {    
    if (!canNmNode.isNmMsgReducedTimeValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgReducedTime", "CanNmNode", getNearestIdentifiableClassNameAndAsPath(canNmNode)));
    if (!canNmNode.isNmMsgCycleOffsetValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleOffset", "CanNmNode", getNearestIdentifiableClassNameAndAsPath(canNmNode)));
  }
  
  @Override
  public void verifyCanNmRangeConfig(ICanNmRangeConfig canNmRangeConfig, APIOperationStatus status)
  {    
    // Lower and upper CAN id are checked separately, so each bound adds its own status when it
    // fails.
    if (!canNmRangeConfig.isLowerCanIdValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("lowerCanId", "CanNmRangeConfig", getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig)));
    if (!canNmRangeConfig.isUpperCanIdValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperCanId", "CanNmRangeConfig", getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig)));
  }
  
  /**
   * This method holds ten AA3 attribute checks. Three of the feature names also appear in
   * verifyCanNmCluster, but here they are reported under "FlexrayNmCluster", so the element type
   * tells the two apart in the status.
   */
  @Override
  public void verifyFlexrayNmCluster(IFlexrayNmCluster flexrayNmCluster, APIOperationStatus status)
  {    
    if (!flexrayNmCluster.isNmRemoteSleepIndicationTimeValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
    if (!flexrayNmCluster.isNmMessageTimeoutTimeValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
    if (!flexrayNmCluster.isNmRepeatMessageTimeValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
    if (!flexrayNmCluster.isNmDetectionLockValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDetectionLock", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
    if (!flexrayNmCluster.isNmDataEnabledValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataEnabled", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
    if (!flexrayNmCluster.isNmRepetitionCycleValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepetitionCycle", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
    if (!flexrayNmCluster.isNmVotingCycleValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmVotingCycle", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
    if (!flexrayNmCluster.isNmDataCycleValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataCycle", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
    if (!flexrayNmCluster.isNmRepeatMessageBitActiveValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageBitActive", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
    if (!flexrayNmCluster.isNmControlBitVectorActiveValid() && status != null)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmControlBitVectorActive", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
  }
  

  // FlexrayNmClusterCoupling 

  @Override
  public void verifyFlexrayNmClusterCoupling(IFlexrayNmClusterCoupling flexrayNmClusterCoupling, APIOperationStatus status) {

	// The validity getter runs before status is tested. With a null status every check still runs,
	// but nothing is recorded and nothing is thrown. Each failing attribute adds its own entry, in
	// the order the checks appear here.
	if (!flexrayNmClusterCoupling.isNmScheduleVariantValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "nmScheduleVariant", 
			"FlexrayNmClusterCoupling", 
			this.getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
	}
	if (!flexrayNmClusterCoupling.isNmControlBitVectorEnabledValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "nmControlBitVectorEnabled", 
			"FlexrayNmClusterCoupling", 
			this.getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
	}
	if (!flexrayNmClusterCoupling.isNmDataDisabledValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "nmDataDisabled", 
			"FlexrayNmClusterCoupling", 
			this.getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
	}

  }

  // FlexrayNmEcu 

  @Override
  public void verifyFlexrayNmEcu(IFlexrayNmEcu flexrayNmEcu, APIOperationStatus status) {

  }

  // FlexrayNmNode 

  @Override
  public void verifyFlexrayNmNode(IFlexrayNmNode flexrayNmNode, APIOperationStatus status) {

	if (!flexrayNmNode.isNmInstanceIdValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "nmInstanceId", 
			"FlexrayNmNode", 
			this.getNearestIdentifiableClassNameAndAsPath(flexrayNmNode)));
	}

  }

  // NmConfig 

  @Override
  public void verifyNmConfig(INmConfig nmConfig, APIOperationStatus status) {

	// An NmConfig needs at least one nmIfEcu and at least one nmCluster. The two checks are
	// independent, so an NmConfig with both lists empty gets two entries. Each entry carries "1"
	// as the minimum and the actual count, here "0".
	if (nmConfig.getNmIfEcus().size() < 1 && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
            "nmIfEcu", 
			"NmConfig", 
			this.getNearestIdentifiableClassNameAndAsPath(nmConfig), "1", Integer.toString(nmConfig.getNmIfEcus().size())));
	}
	if (nmConfig.getNmClusters().size() < 1 && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
            "nmCluster", 
			"NmConfig", 
			this.getNearestIdentifiableClassNameAndAsPath(nmConfig), "1", Integer.toString(nmConfig.getNmClusters().size())));
	}

  }

  // UdpNmCluster 

  @Override
  public void verifyUdpNmCluster(IUdpNmCluster udpNmCluster, APIOperationStatus status) {

	// Each of the seven UdpNmCluster attributes is checked on its own. All entries share the class
	// name and path, so the attribute string is the only argument that tells them apart.
	if (!udpNmCluster.isNmMessageTimeoutTimeValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "nmMessageTimeoutTime", 
			"UdpNmCluster", 
			this.getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
	}
	if (!udpNmCluster.isNmRemoteSleepIndicationTimeValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "nmRemoteSleepIndicationTime", 
			"UdpNmCluster", 
			this.getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
	}
	if (!udpNmCluster.isNmRepeatMessageTimeValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "nmRepeatMessageTime", 
			"UdpNmCluster", 
			this.getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
	}
	if (!udpNmCluster.isNmChannelActiveValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "nmChannelActive", 
			"UdpNmCluster", 
			this.getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
	}
	if (!udpNmCluster.isNmNetworkTimeoutValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "nmNetworkTimeout", 
			"UdpNmCluster", 
			this.getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
	}
	if (!udpNmCluster.isNmWaitBusSleepTimeValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "nmWaitBusSleepTime", 
			"UdpNmCluster", 
			this.getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
	}
	if (!udpNmCluster.isNmMsgCycleTimeValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "nmMsgCycleTime", 
			"UdpNmCluster", 
			this.getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
	}

  }

  // UdpNmClusterCoupling 

  @Override
  public void verifyUdpNmClusterCoupling(IUdpNmClusterCoupling udpNmClusterCoupling, APIOperationStatus status) {

	if (!udpNmClusterCoupling.isNmBusLoadReductionEnabledValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "nmBusLoadReductionEnabled", 
			"UdpNmClusterCoupling", 
			this.getNearestIdentifiableClassNameAndAsPath(udpNmClusterCoupling)));
	}
	if (!udpNmClusterCoupling.isNmImmediateRestartEnabledValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "nmImmediateRestartEnabled", 
			"UdpNmClusterCoupling", 
			this.getNearestIdentifiableClassNameAndAsPath(udpNmClusterCoupling)));
	}

  }

  // UdpNmEcu 

  @Override
  public void verifyUdpNmEcu(IUdpNmEcu udpNmEcu, APIOperationStatus status) {

	if (!udpNmEcu.isNmRepeatMsgIndicationEnabledValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "nmRepeatMsgIndicationEnabled", 
			"UdpNmEcu", 
			this.getNearestIdentifiableClassNameAndAsPath(udpNmEcu)));
	}
	if (!udpNmEcu.isNmSynchronizationPointEnabledValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "nmSynchronizationPointEnabled", 
			"UdpNmEcu", 
			this.getNearestIdentifiableClassNameAndAsPath(udpNmEcu)));
	}

  }

  // UdpNmNode 

  @Override
  public void verifyUdpNmNode(IUdpNmNode udpNmNode, APIOperationStatus status) {

	if (!udpNmNode.isNmMsgCycleOffsetValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "nmMsgCycleOffset", 
			"UdpNmNode", 
			this.getNearestIdentifiableClassNameAndAsPath(udpNmNode)));
	}

  }

  // J1939NmCluster 

  @Override
  public void verifyJ1939NmCluster(IJ1939NmCluster j1939NmCluster, APIOperationStatus status) {

  }

  // J1939NmEcu 

  @Override
  public void verifyJ1939NmEcu(IJ1939NmEcu j1939NmEcu, APIOperationStatus status) {

  }

  // J1939NmNode 

  @Override
  public void verifyJ1939NmNode(IJ1939NmNode j1939NmNode, APIOperationStatus status) {

  }

  // J1939NodeName 

  @Override
  public void verifyJ1939NodeName(IJ1939NodeName j1939NodeName, APIOperationStatus status) {

	// All nine J1939NodeName fields are checked separately. A node name with several invalid
	// fields yields one entry per field.
	if (!j1939NodeName.isArbitraryAddressCapableValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "arbitraryAddressCapable", 
			"J1939NodeName", 
			this.getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
	}
	if (!j1939NodeName.isEcuInstanceValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "ecuInstance", 
			"J1939NodeName", 
			this.getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
	}
	if (!j1939NodeName.isFunctionValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "function", 
			"J1939NodeName", 
			this.getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
	}
	if (!j1939NodeName.isFunctionInstanceValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "functionInstance", 
			"J1939NodeName", 
			this.getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
	}
	if (!j1939NodeName.isIdentitiyNumberValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "identitiyNumber", 
			"J1939NodeName", 
			this.getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
	}
	if (!j1939NodeName.isIndustryGroupValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "industryGroup", 
			"J1939NodeName", 
			this.getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
	}
	if (!j1939NodeName.isManufacturerCodeValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "manufacturerCode", 
			"J1939NodeName", 
			this.getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
	}
	if (!j1939NodeName.isVehicleSystemValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "vehicleSystem", 
			"J1939NodeName", 
			this.getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
	}
	if (!j1939NodeName.isVehicleSystemInstanceValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "vehicleSystemInstance", 
			"J1939NodeName", 
			this.getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
	}

  }

  // CommonSignalPath 

  @Override
  public void verifyCommonSignalPath(ICommonSignalPath commonSignalPath, APIOperationStatus status) {

  }

  // SwcToSwcOperationArguments 

  @Override
  public void verifySwcToSwcOperationArguments(ISwcToSwcOperationArguments swcToSwcOperationArguments, APIOperationStatus status) {

	// The direction check and the operation count check are independent, so both can report for
	// the same object.
	if (!swcToSwcOperationArguments.isDirectionValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "direction", 
			"SwcToSwcOperationArguments", 
			this.getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments)));
	}
    int size = swcToSwcOperationArguments.getOperations().size();
	// Any count other than exactly two is reported. With one or three operations the entry carries
	// "2" and "2" as the lower and upper bound and "1" or "3" as the actual count; an empty list
	// reports "0".
	if ((size > 2 || size < 2) && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED(
            "operation", 
			"SwcToSwcOperationArguments", 
			this.getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments), "2", "2", Integer.toString(swcToSwcOperationArguments.getOperations().size())));
	}

  }

  // SwcToSwcSignal 

  @Override
  public void verifySwcToSwcSignal(ISwcToSwcSignal swcToSwcSignal, APIOperationStatus status) {

    int size = swcToSwcSignal.getDataElements().size();
	// Same exactly-two rule, here for data elements. The count in the message is read again from
	// the list, not taken from size.
	if ((size > 2 || size < 2) && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED(
            "dataElement", 
			"SwcToSwcSignal", 
			this.getNearestIdentifiableClassNameAndAsPath(swcToSwcSignal), "2", "2", Integer.toString(swcToSwcSignal.getDataElements().size())));
	}

  }

  // ForbiddenSignalPath 

  @Override
  public void verifyForbiddenSignalPath(IForbiddenSignalPath forbiddenSignalPath, APIOperationStatus status) {

	// A ForbiddenSignalPath must reference at least one physical channel. An empty list reports
	// "1" as the minimum and "0" as the actual count.
	if (forbiddenSignalPath.getPhysicalChannels().size() < 1 && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
            "physicalChannel", 
			"ForbiddenSignalPath", 
			this.getNearestIdentifiableClassNameAndAsPath(forbiddenSignalPath), "1", Integer.toString(forbiddenSignalPath.getPhysicalChannels().size())));
	}

  }

  // PermissibleSignalPath 

  @Override
  public void verifyPermissibleSignalPath(IPermissibleSignalPath permissibleSignalPath, APIOperationStatus status) {

	// Same minimum-of-one rule as for ForbiddenSignalPath, reported under the
	// PermissibleSignalPath class name.
	if (permissibleSignalPath.getPhysicalChannels().size() < 1 && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
            "physicalChannel", 
			"PermissibleSignalPath", 
			this.getNearestIdentifiableClassNameAndAsPath(permissibleSignalPath), "1", Integer.toString(permissibleSignalPath.getPhysicalChannels().size())));
	}

  }

  // SeparateSignalPath 

  @Override
  public void verifySeparateSignalPath(ISeparateSignalPath separateSignalPath, APIOperationStatus status) {

  }

  // SignalPathConstraint 

  @Override
  public void verifySignalPathConstraint(ISignalPathConstraint signalPathConstraint, APIOperationStatus status) {

  }

  // PncMapping 

  @Override
  public void verifyPncMapping(IPncMapping pncMapping, APIOperationStatus status) {

	if (!pncMapping.isPncIdentifierValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "pncIdentifier", 
			"PncMapping", 
			this.getNearestIdentifiableClassNameAndAsPath(pncMapping)));
	}

  }

  // BufferProperties 

  @Override
  public void verifyBufferProperties(IBufferProperties bufferProperties, APIOperationStatus status) {

	if (!bufferProperties.isHeaderLengthValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "headerLength", 
			"BufferProperties", 
			this.getNearestIdentifiableClassNameAndAsPath(bufferProperties)));
	}
	if (!bufferProperties.isInPlaceValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "inPlace", 
			"BufferProperties", 
			this.getNearestIdentifiableClassNameAndAsPath(bufferProperties)));
	}

  }

  // DataTransformationSet 

  @Override
  public void verifyDataTransformationSet(IDataTransformationSet dataTransformationSet, APIOperationStatus status) {

  }

  // TransformationTechnology 

  @Override
  public void verifyTransformationTechnology(ITransformationTechnology transformationTechnology, APIOperationStatus status) {

	// protocol, version and transformerClass are attribute checks reported with AA3. They run
	// before the bufferProperties check, so their entries come first.
	if (!transformationTechnology.isProtocolValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "protocol", 
			"TransformationTechnology", 
			this.getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
	}
	if (!transformationTechnology.isVersionValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "version", 
			"TransformationTechnology", 
			this.getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
	}
	if (!transformationTechnology.isTransformerClassValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "transformerClass", 
			"TransformationTechnology", 
			this.getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
	}
	// bufferProperties is reported with RA7 rather than AA3, unlike the three attribute checks
	// above. The entry carries only the attribute name, class name and path, with no counts.
	if (!transformationTechnology.isBufferPropertiesValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
            "bufferProperties", 
			"TransformationTechnology", 
			this.getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
	}

  }

  // TransformationDescription 

  @Override
  public void verifyTransformationDescription(ITransformationDescription transformationDescription, APIOperationStatus status) {

  }

  // EndToEndTransformationComSpecProps 

  @Override
  public void verifyEndToEndTransformationComSpecProps(IEndToEndTransformationComSpecProps endToEndTransformationComSpecProps, APIOperationStatus status) {

	if (!endToEndTransformationComSpecProps.isDisableEndToEndCheckValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "disableEndToEndCheck", 
			"EndToEndTransformationComSpecProps", 
			this.getNearestIdentifiableClassNameAndAsPath(endToEndTransformationComSpecProps)));
	}
	// The reported attribute is "maxErrorStateValid". The extra "Valid" in the getter name comes
	// from the isXxxValid pattern that every check here follows.
	if (!endToEndTransformationComSpecProps.isMaxErrorStateValidValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "maxErrorStateValid", 
			"EndToEndTransformationComSpecProps", 
			this.getNearestIdentifiableClassNameAndAsPath(endToEndTransformationComSpecProps)));
	}

  }

  // EndToEndTransformationISignalProps 

  @Override
  public void verifyEndToEndTransformationISignalProps(IEndToEndTransformationISignalProps endToEndTransformationISignalProps, APIOperationStatus status) {

    int size = endToEndTransformationISignalProps.getDataIds().length;
	if (size < 0 && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED(
            "dataId", 
			"EndToEndTransformationISignalProps", 
			this.getNearestIdentifiableClassNameAndAsPath(endToEndTransformationISignalProps), "0", "-1", Integer.toString(size)));
	}

  }

  // TransformationISignalProps 

  @Override
  public void verifyTransformationISignalProps(ITransformationISignalProps transformationISignalProps, APIOperationStatus status) {

	// The transformer check reports with RA1. Like the AA3 and RA7 entries, it takes no count
	// arguments.
	if (!transformationISignalProps.isTransformerValid() && status != null) {
		status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
            "transformer", 
			"TransformationISignalProps", 
			this.getNearestIdentifiableClassNameAndAsPath(transformationISignalProps)));
	}

  }

	/**
	 * Checks byteOrder, interfaceVersion and alignment independently, so all three may be reported
	 * for the same element.
	 */
	@Override
	public void verifySOMEIPTransformationDescription(ISOMEIPTransformationDescription 	someipTransformationDescription, APIOperationStatus status)
	{

		// The validity predicate is evaluated before the null test on status, so it always runs; a
		// null status only suppresses the report. A null element throws NullPointerException here,
		// whatever status is.
		if(someipTransformationDescription.isByteOrderValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("byteOrder","SOMEIPTransformationDescription",this.getNearestIdentifiableClassNameAndAsPath(someipTransformationDescription)));
		}

		if(someipTransformationDescription.isInterfaceVersionValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interfaceVersion","SOMEIPTransformationDescription",this.getNearestIdentifiableClassNameAndAsPath(someipTransformationDescription)));
		}

		if(someipTransformationDescription.isAlignmentValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("alignment","SOMEIPTransformationDescription",this.getNearestIdentifiableClassNameAndAsPath(someipTransformationDescription)));
		}

	}

	/**
	 * No features are checked for this element type; status is never touched.
	 */
	@Override
	public void verifySOMEIPTransformationISignalProps(ISOMEIPTransformationISignalProps someipTransformationSignalProps, APIOperationStatus status)
	{

	}

	@Override
	public void verifyUserDefinedTransformationDescription(IUserDefinedTransformationDescription 	userDefinedTransformationDescription, APIOperationStatus status)
	{

	}

	@Override
	public void verifyUserDefinedTransformationISignalProps(IUserDefinedTransformationISignalProps userDefinedTransformationSignalProps, APIOperationStatus status)
	{

	}

	@Override
	public void verifyEndToEndTransformationDescription(IEndToEndTransformationDescription 	endToEndTransformationDescription, APIOperationStatus status)
	{

		if(endToEndTransformationDescription.isUpperHeaderBitsToShiftValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperHeaderBitsToShift","EndToEndTransformationDescription",this.getNearestIdentifiableClassNameAndAsPath(endToEndTransformationDescription)));
		}

		if(endToEndTransformationDescription.isProfileNameValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("profileName","EndToEndTransformationDescription",this.getNearestIdentifiableClassNameAndAsPath(endToEndTransformationDescription)));
		}

	}

	/**
	 * The attribute check and the chain-count check are independent, so an element can produce
	 * both failures.
	 */
	@Override
	public void verifyDataTransformation(IDataTransformation 	dataTransformation, APIOperationStatus status)
	{

		if(dataTransformation.isExecuteDespiteDataUnavailabilityValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("executeDespiteDataUnavailability","DataTransformation",this.getNearestIdentifiableClassNameAndAsPath(dataTransformation)));
		}

		// Minimum-multiplicity check: at least one transformer chain is required. The size is
		// evaluated even when status is null. For an empty list the failure carries "1" as the
		// required minimum and "0" as the actual count; a list of two chains adds nothing.
		if(dataTransformation.getTransformerChains().size() >= 1) { } else { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("transformerChain","DataTransformation",this.getNearestIdentifiableClassNameAndAsPath(dataTransformation),"1",Integer.toString(dataTransformation.getTransformerChains().size())));  }

	}

	@Override
	public void verifyDiagnosticConnection(IDiagnosticConnection diagnosticConnection, APIOperationStatus status)
	{

	}

	@Override
	public void verifyTpConnection(ITpConnection tpConnection, APIOperationStatus status)
	{

	}

	@Override
	public void verifyTpConnectionIdent(ITpConnectionIdent tpConnectionIdent, APIOperationStatus status)
	{

	}

	@Override
	public void verifyDoIpTpConnection(IDoIpTpConnection 	doIpTpConnection, APIOperationStatus status)
	{

		// All three DoIP connection features use RA1_VERIFICATION_FAILED, unlike the attribute
		// checks on transformation descriptions.
		if(doIpTpConnection.isTpSduValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu","DoIpTpConnection",this.getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));
		}

		if(doIpTpConnection.isDoIpTargetAddressValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("doIpTargetAddress","DoIpTpConnection",this.getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));
		}

		if(doIpTpConnection.isDoIpSourceAddressValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("doIpSourceAddress","DoIpTpConnection",this.getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));
		}

	}

	@Override
	public void verifyGlobalTimeDomain(IGlobalTimeDomain 	globalTimeDomain, APIOperationStatus status)
	{

		if(globalTimeDomain.isDomainIdValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("domainId","GlobalTimeDomain",this.getNearestIdentifiableClassNameAndAsPath(globalTimeDomain)));
		}

		if(globalTimeDomain.isSyncLossTimeoutValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncLossTimeout","GlobalTimeDomain",this.getNearestIdentifiableClassNameAndAsPath(globalTimeDomain)));
		}

	}

	@Override
	public void verifyGlobalTimeGateway(IGlobalTimeGateway 	globalTimeGateway, APIOperationStatus status)
	{

		// Master, host and slave are each reported separately through RA1_VERIFICATION_FAILED, so
		// a gateway missing all three yields three entries.
		if(globalTimeGateway.isMasterValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("master","GlobalTimeGateway",this.getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
		}

		if(globalTimeGateway.isHostValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("host","GlobalTimeGateway",this.getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
		}

		if(globalTimeGateway.isSlaveValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("slave","GlobalTimeGateway",this.getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
		}

	}

	@Override
	public void verifyGlobalTimeMaster(IGlobalTimeMaster 	globalTimeMaster, APIOperationStatus status)
	{

		// This method mixes factories: the first two features report through
		// AA3_VERIFICATION_FAILED and communicationConnector through RA1_VERIFICATION_FAILED.
		// Adding a feature check means picking the factory used for features of the same kind
		// elsewhere in this class.
		if(globalTimeMaster.isIsSystemWideGlobalTimeMasterValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isSystemWideGlobalTimeMaster","GlobalTimeMaster",this.getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
		}

		if(globalTimeMaster.isSyncPeriodValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncPeriod","GlobalTimeMaster",this.getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
		}

		if(globalTimeMaster.isCommunicationConnectorValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector","GlobalTimeMaster",this.getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
		}

	}

	@Override
	public void verifyGlobalTimeSlave(IGlobalTimeSlave 	globalTimeSlave, APIOperationStatus status)
	{

		// Only communicationConnector is checked for a slave; the master checks on sync attributes
		// have no counterpart here.
		if(globalTimeSlave.isCommunicationConnectorValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector","GlobalTimeSlave",this.getNearestIdentifiableClassNameAndAsPath(globalTimeSlave)));
		}

	}

	@Override
	public void verifyGlobalTimeCanMaster(IGlobalTimeCanMaster 	globalTimeCanMaster, APIOperationStatus status)
	{

		// Both CAN master checks report through AA3_VERIFICATION_FAILED and do not depend on each
		// other.
		if(globalTimeCanMaster.isFollowUpOffsetValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("followUpOffset","GlobalTimeCanMaster",this.getNearestIdentifiableClassNameAndAsPath(globalTimeCanMaster)));
		}

		if(globalTimeCanMaster.isSyncConfirmationTimeoutValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncConfirmationTimeout","GlobalTimeCanMaster",this.getNearestIdentifiableClassNameAndAsPath(globalTimeCanMaster)));
		}

	}

	@Override
	public void verifyGlobalTimeCanSlave(IGlobalTimeCanSlave 	globalTimeCanSlave, APIOperationStatus status)
	{

		// The CAN and FlexRay slave overrides check the same crcValidated feature; each names its
		// own element type in the message.
		if(globalTimeCanSlave.isCrcValidatedValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcValidated","GlobalTimeCanSlave",this.getNearestIdentifiableClassNameAndAsPath(globalTimeCanSlave)));
		}

	}

	/**
	 * No feature of an Ethernet master is checked here, so status is left unchanged.
	 */
	@Override
	public void verifyGlobalTimeEthMaster(IGlobalTimeEthMaster 	globalTimeEthMaster, APIOperationStatus status)
	{

	}

	/**
	 * No feature of an Ethernet slave is checked here, so status is left unchanged.
	 */
	@Override
	public void verifyGlobalTimeEthSlave(IGlobalTimeEthSlave 	globalTimeEthSlave, APIOperationStatus status)
	{

	}

	@Override
	public void verifyGlobalTimeFrMaster(IGlobalTimeFrMaster 	globalTimeFrMaster, APIOperationStatus status)
	{

		// The FlexRay master checks crcSecured, while the CAN master checks followUpOffset and
		// syncConfirmationTimeout instead.
		if(globalTimeFrMaster.isCrcSecuredValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcSecured","GlobalTimeFrMaster",this.getNearestIdentifiableClassNameAndAsPath(globalTimeFrMaster)));
		}

	}

	@Override
	public void verifyGlobalTimeFrSlave(IGlobalTimeFrSlave 	globalTimeFrSlave, APIOperationStatus status)
	{

		if(globalTimeFrSlave.isCrcValidatedValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcValidated","GlobalTimeFrSlave",this.getNearestIdentifiableClassNameAndAsPath(globalTimeFrSlave)));
		}

	}

	/**
	 * Reports nothing for the root element.
	 */
	@Override
	public void verifyAUTOSAR(IAUTOSAR aUTOSAR, APIOperationStatus status)
	{

	}

	@Override
	public void verifyBswBackgroundEvent(IBswBackgroundEvent 	bswBackgroundEvent, APIOperationStatus status)
	{

	}

	@Override
	public void verifyBswEvent(IBswEvent 	bswEvent, APIOperationStatus status)
	{

		// startsOnEvent is checked on the general event type; overrides for specific event kinds
		// add their own checks on top of it.
		if(bswEvent.isStartsOnEventValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("startsOnEvent","BswEvent",this.getNearestIdentifiableClassNameAndAsPath(bswEvent)));
		}

	}

	@Override
	public void verifyBswSchedulableEntity(IBswSchedulableEntity 	bswSchedulableEntity, APIOperationStatus status)
	{

	}

	@Override
	public void verifyBswModuleEntity(IBswModuleEntity 	bswModuleEntity, APIOperationStatus status)
	{

		if(bswModuleEntity.isImplementedEntryValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementedEntry","BswModuleEntity",this.getNearestIdentifiableClassNameAndAsPath(bswModuleEntity)));
		}

	}

	@Override
	public void verifyBswInternalTriggeringPoint(IBswInternalTriggeringPoint 	bswInternalTriggeringPoint, APIOperationStatus status)
	{

	}

	/**
	 * Only the entity count is checked for this element; no per-attribute predicates are
	 * consulted.
	 */
	@Override
	public void verifyBswInternalBehavior(IBswInternalBehavior 	bswInternalBehavior, APIOperationStatus status)
	{

		// Same minimum-of-one rule as the transformer chain check, but reported through
		// RA11A_VERIFICATION_FAILED with the required count "1" and the actual count as a string.
		// An empty entity list gives "1" and "0".
		if(bswInternalBehavior.getEntitys().size() >= 1) { } else { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("entity","BswInternalBehavior",this.getNearestIdentifiableClassNameAndAsPath(bswInternalBehavior),"1",Integer.toString(bswInternalBehavior.getEntitys().size())));  }

	}

	@Override
	public void verifyBswModeReceiverPolicy(IBswModeReceiverPolicy 	bswModeReceiverPolicy, APIOperationStatus status)
	{

		// The attribute and the reference checks are independent; both may be reported.
		if(bswModeReceiverPolicy.isSupportsAsynchronousModeSwitchValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsAsynchronousModeSwitch","BswModeReceiverPolicy",this.getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));
		}

		if(bswModeReceiverPolicy.isRequiredModeGroupValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredModeGroup","BswModeReceiverPolicy",this.getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));
		}

	}

	@Override
	public void verifyBswTriggerDirectImplementation(IBswTriggerDirectImplementation 	bswTriggerDirectImplementation, APIOperationStatus status)
	{

		// task reports through AA3_VERIFICATION_FAILED and masteredTrigger through
		// RA1_VERIFICATION_FAILED within the same element.
		if(bswTriggerDirectImplementation.isTaskValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("task","BswTriggerDirectImplementation",this.getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));
		}

		if(bswTriggerDirectImplementation.isMasteredTriggerValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("masteredTrigger","BswTriggerDirectImplementation",this.getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));
		}

	}

	@Override
	public void verifyBswModeSenderPolicy(IBswModeSenderPolicy 	bswModeSenderPolicy, APIOperationStatus status)
	{

		// queueLength and providedModeGroup are checked independently, with different factories.
		if(bswModeSenderPolicy.isQueueLengthValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength","BswModeSenderPolicy",this.getNearestIdentifiableClassNameAndAsPath(bswModeSenderPolicy)));
		}

		if(bswModeSenderPolicy.isProvidedModeGroupValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedModeGroup","BswModeSenderPolicy",this.getNearestIdentifiableClassNameAndAsPath(bswModeSenderPolicy)));
		}

	}

	@Override
	public void verifyBswModeSwitchAckRequest(IBswModeSwitchAckRequest 	bswModeSwitchAckRequest, APIOperationStatus status)
	{

		if(bswModeSwitchAckRequest.isTimeoutValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout","BswModeSwitchAckRequest",this.getNearestIdentifiableClassNameAndAsPath(bswModeSwitchAckRequest)));
		}

	}

	@Override
	public void verifyBswCalledEntity(IBswCalledEntity 	bswCalledEntity, APIOperationStatus status)
	{

	}

	@Override
	public void verifyBswExternalTriggerOccurredEvent(IBswExternalTriggerOccurredEvent 	bswExternalTriggerOccurredEvent, APIOperationStatus status)
	{

		if(bswExternalTriggerOccurredEvent.isTriggerValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger","BswExternalTriggerOccurredEvent",this.getNearestIdentifiableClassNameAndAsPath(bswExternalTriggerOccurredEvent)));
		}

	}

	@Override
	public void verifyBswInternalTriggerOccurredEvent(IBswInternalTriggerOccurredEvent 	bswInternalTriggerOccurredEvent, APIOperationStatus status)
	{

		if(bswInternalTriggerOccurredEvent.isEventSourceValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource","BswInternalTriggerOccurredEvent",this.getNearestIdentifiableClassNameAndAsPath(bswInternalTriggerOccurredEvent)));
		}

	}

	@Override
	public void verifyBswInterruptEntity(IBswInterruptEntity 	bswInterruptEntity, APIOperationStatus status)
	{

		// Both interrupt features report through AA3_VERIFICATION_FAILED, one entry each when both
		// are invalid.
		if(bswInterruptEntity.isInterruptCategoryValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptCategory","BswInterruptEntity",this.getNearestIdentifiableClassNameAndAsPath(bswInterruptEntity)));
		}

		if(bswInterruptEntity.isInterruptSourceValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptSource","BswInterruptEntity",this.getNearestIdentifiableClassNameAndAsPath(bswInterruptEntity)));
		}

	}

	/**
	 * The validity getter is evaluated before the null test on status, so it runs even when status
	 * is null and its result is then dropped. Swapping the operands would skip the getter whenever
	 * status is null.
	 */
	@Override
	public void verifyBswModeSwitchedAckEvent(	IBswModeSwitchedAckEvent bswModeSwitchedAckEvent,
												APIOperationStatus status)
	{
		// RA1 Start
		if (!bswModeSwitchedAckEvent.isModeGroupValid()
				&& status != null)
		{
			// ref path does not resolve
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
							"modeGroup",
							"BswModeSwitchedAckEvent",
							getNearestIdentifiableClassNameAndAsPath(bswModeSwitchedAckEvent)));
		}
		// RA1 End
	}

	/**
	 * The two checks are independent and there is no early return. An event with an invalid
	 * activation and an empty mode list yields both an AA3 and an RA9B entry, in that order.
	 */
	@Override
	public void verifyBswModeSwitchEvent(	IBswModeSwitchEvent bswModeSwitchEvent,
											APIOperationStatus status)
	{
		// AA3 Start
		if (!bswModeSwitchEvent.isActivationValid()
				&& status != null)
		{
			// The arguments are the attribute name, the element type name as text and the location
			// from getNearestIdentifiableClassNameAndAsPath. The type text has to match the
			// interface being verified, or the report names the wrong element kind.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
							"activation",
							"BswModeSwitchEvent",
							getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent)));
		}
		// AA3 End
		// RA9 Start
		final int size = bswModeSwitchEvent.getModes().size();
		// The accepted mode count is 1 or 2 inclusive, so 0 modes or 3 modes fails. With 3 modes
		// the entry carries minimum "1", maximum "2" and actual "3". The actual count in the
		// message comes from a second getModes().size() call, not from the local size.
		if ((size > 2 || size < 1)
				&& status != null)
		{
			// mode cardinality not 1..2
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED(
							"mode",
							"BswModeSwitchEvent",
							getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent),
							"1",
							"2",
							Integer.toString(bswModeSwitchEvent.getModes()
									.size())));
		}
		// RA9 End
	}

	/**
	 * A failing period is reported as AA3 with the attribute name "period".
	 */
	@Override
	public void verifyBswTimingEvent(IBswTimingEvent bswTimingEvent,
									APIOperationStatus status)
	{
		// AA3 Start
		if (!bswTimingEvent.isPeriodValid()
				&& status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
							"period",
							"BswTimingEvent",
							getNearestIdentifiableClassNameAndAsPath(bswTimingEvent)));
		}
		// AA3 End
	}

	/**
	 * No rule is checked for this type, so verifying a BswSchedulerNamePrefix never adds a status.
	 */
	@Override
	public void verifyBswSchedulerNamePrefix(	IBswSchedulerNamePrefix bswSchedulerNamePrefix,
												APIOperationStatus status)
	{
	}

	/**
	 * This is reported as RA7 rather than RA1, although it has the same shape of check on
	 * serviceNeeds.
	 */
	@Override
	public void verifyBswServiceDependency(	IBswServiceDependency bswServiceDependency,
											APIOperationStatus status)
	{
		// RA7 Start
		if (!bswServiceDependency.isServiceNeedsValid()
				&& status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
							"serviceNeeds",
							"BswServiceDependency",
							getNearestIdentifiableClassNameAndAsPath(bswServiceDependency)));
		}
		// RA7 End
	}

	/**
	 * The AA3 check on role and the RA1 check on assignedEntry are independent. Either one, both
	 * or neither can add an entry.
	 */
	@Override
	public void verifyRoleBasedBswModuleEntryAssignment(IRoleBasedBswModuleEntryAssignment roleBasedBswModuleEntryAssignment,
														APIOperationStatus status)
	{
		// AA3 Start
		if (!roleBasedBswModuleEntryAssignment.isRoleValid()
				&& status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
							"role",
							"RoleBasedBswModuleEntryAssignment",
							getNearestIdentifiableClassNameAndAsPath(roleBasedBswModuleEntryAssignment)));
		}
		// AA3 End
		// RA1 Start
		if (!roleBasedBswModuleEntryAssignment.isAssignedEntryValid()
				&& status != null)
		{
			// ref path does not resolve
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
							"assignedEntry",
							"RoleBasedBswModuleEntryAssignment",
							getNearestIdentifiableClassNameAndAsPath(roleBasedBswModuleEntryAssignment)));
		}
		// RA1 End
	}

	@Override
	public void verifyBswDataReceptionPolicy(	IBswDataReceptionPolicy bswDataReceptionPolicy,
												APIOperationStatus status)
	{
		// RA1 Start
		if (!bswDataReceptionPolicy.isReceivedDataValid()
				&& status != null)
		{
			// ref path does not resolve
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
							"receivedData",
							"BswDataReceptionPolicy",
							getNearestIdentifiableClassNameAndAsPath(bswDataReceptionPolicy)));
		}
		// RA1 End
	}

	/**
	 * No rule is checked for this type, so a BswDistinguishedPartition never adds a status.
	 */
	@Override
	public void verifyBswDistinguishedPartition(IBswDistinguishedPartition bswDistinguishedPartition,
												APIOperationStatus status)
	{
	}

	/**
	 * The asynchronous call point is checked only for its calledEntry reference.
	 */
	@Override
	public void verifyBswAsynchronousServerCallPoint(	IBswAsynchronousServerCallPoint bswAsynchronousServerCallPoint,
														APIOperationStatus status)
	{
		// RA1 Start
		if (!bswAsynchronousServerCallPoint.isCalledEntryValid()
				&& status != null)
		{
			// ref path does not resolve
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
							"calledEntry",
							"BswAsynchronousServerCallPoint",
							getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallPoint)));
		}
		// RA1 End
	}

	/**
	 * No rule is checked here, so a BswModuleCallPoint verified through this method never adds a
	 * status.
	 */
	@Override
	public void verifyBswModuleCallPoint(	IBswModuleCallPoint bswModuleCallPoint,
											APIOperationStatus status)
	{
	}

	/**
	 * The result point is checked only for its reference to the asynchronous server call point.
	 */
	@Override
	public void verifyBswAsynchronousServerCallResultPoint(	IBswAsynchronousServerCallResultPoint bswAsynchronousServerCallResultPoint,
															APIOperationStatus status)
	{
		// RA1 Start
		if (!bswAsynchronousServerCallResultPoint.isAsynchronousServerCallPointValid()
				&& status != null)
		{
			// ref path does not resolve
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
							"asynchronousServerCallPoint",
							"BswAsynchronousServerCallResultPoint",
							getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallResultPoint)));
		}
		// RA1 End
	}

	/**
	 * The returns event is checked only for its eventSource reference.
	 */
	@Override
	public void verifyBswAsynchronousServerCallReturnsEvent(IBswAsynchronousServerCallReturnsEvent bswAsynchronousServerCallReturnsEvent,
															APIOperationStatus status)
	{
		// RA1 Start
		if (!bswAsynchronousServerCallReturnsEvent.isEventSourceValid()
				&& status != null)
		{
			// ref path does not resolve
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
							"eventSource",
							"BswAsynchronousServerCallReturnsEvent",
							getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallReturnsEvent)));
		}
		// RA1 End
	}

	/**
	 * No rule is checked here, so a BswScheduleEvent verified through this method never adds a
	 * status.
	 */
	@Override
	public void verifyBswScheduleEvent(	IBswScheduleEvent bswScheduleEvent,
										APIOperationStatus status)
	{
	}

	@Override
	public void verifyBswDataReceivedEvent(	IBswDataReceivedEvent bswDataReceivedEvent,
											APIOperationStatus status)
	{
		// RA1 Start
		if (!bswDataReceivedEvent.isDataValid()
				&& status != null)
		{
			// ref path does not resolve
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
							"data",
							"BswDataReceivedEvent",
							getNearestIdentifiableClassNameAndAsPath(bswDataReceivedEvent)));
		}
		// RA1 End
	}

	/**
	 * The direct call point uses the same calledEntry check as the other call points, and only the
	 * type text differs.
	 */
	@Override
	public void verifyBswDirectCallPoint(	IBswDirectCallPoint bswDirectCallPoint,
											APIOperationStatus status)
	{
		// RA1 Start
		if (!bswDirectCallPoint.isCalledEntryValid()
				&& status != null)
		{
			// ref path does not resolve
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
							"calledEntry",
							"BswDirectCallPoint",
							getNearestIdentifiableClassNameAndAsPath(bswDirectCallPoint)));
		}
		// RA1 End
	}

	@Override
	public void verifyBswModeManagerErrorEvent(	IBswModeManagerErrorEvent bswModeManagerErrorEvent,
												APIOperationStatus status)
	{
		// RA1 Start
		if (!bswModeManagerErrorEvent.isModeGroupValid()
				&& status != null)
		{
			// ref path does not resolve
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
							"modeGroup",
							"BswModeManagerErrorEvent",
							getNearestIdentifiableClassNameAndAsPath(bswModeManagerErrorEvent)));
		}
		// RA1 End
	}

	@Override
	public void verifyBswOperationInvokedEvent(	IBswOperationInvokedEvent bswOperationInvokedEvent,
												APIOperationStatus status)
	{
		// RA1 Start
		if (!bswOperationInvokedEvent.isEntryValid()
				&& status != null)
		{
			// ref path does not resolve
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
							"entry",
							"BswOperationInvokedEvent",
							getNearestIdentifiableClassNameAndAsPath(bswOperationInvokedEvent)));
		}
		// RA1 End
	}

	/**
	 * A failing queueLength is reported as AA3, an attribute value check, not as a reference
	 * check.
	 */
	@Override
	public void verifyBswQueuedDataReceptionPolicy(	IBswQueuedDataReceptionPolicy bswQueuedDataReceptionPolicy,
													APIOperationStatus status)
	{
		// AA3 Start
		if (!bswQueuedDataReceptionPolicy.isQueueLengthValid()
				&& status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
							"queueLength",
							"BswQueuedDataReceptionPolicy",
							getNearestIdentifiableClassNameAndAsPath(bswQueuedDataReceptionPolicy)));
		}
		// AA3 End
	}

	/**
	 * The synchronous call point uses the same calledEntry check as the other call points, and
	 * only the type text differs.
	 */
	@Override
	public void verifyBswSynchronousServerCallPoint(IBswSynchronousServerCallPoint bswSynchronousServerCallPoint,
													APIOperationStatus status)
	{
		// RA1 Start
		if (!bswSynchronousServerCallPoint.isCalledEntryValid()
				&& status != null)
		{
			// ref path does not resolve
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
							"calledEntry",
							"BswSynchronousServerCallPoint",
							getNearestIdentifiableClassNameAndAsPath(bswSynchronousServerCallPoint)));
		}
		// RA1 End
	}

	@Override
	public void verifyBswVariableAccess(IBswVariableAccess bswVariableAccess,
										APIOperationStatus status)
	{
		// RA1 Start
		if (!bswVariableAccess.isAccessedVariableValid()
				&& status != null)
		{
			// ref path does not resolve
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
							"accessedVariable",
							"BswVariableAccess",
							getNearestIdentifiableClassNameAndAsPath(bswVariableAccess)));
		}
		// RA1 End
	}

	/**
	 * No rule is checked for this type, so BswApiOptions never adds a status.
	 */
	@Override
	public void verifyBswApiOptions(IBswApiOptions bswApiOptions,
									APIOperationStatus status)
	{
	}

	@Override
	public void verifyBswInternalTriggeringPointPolicy(	IBswInternalTriggeringPointPolicy bswInternalTriggeringPointPolicy,
														APIOperationStatus status)
	{
		// RA1 Start
		if (!bswInternalTriggeringPointPolicy.isBswInternalTriggeringPointValid()
				&& status != null)
		{
			// ref path does not resolve
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
							"bswInternalTriggeringPoint",
							"BswInternalTriggeringPointPolicy",
							getNearestIdentifiableClassNameAndAsPath(bswInternalTriggeringPointPolicy)));
		}
		// RA1 End
	}

	/**
	 * The reported attribute name "proviedeData" is spelled exactly like the getter
	 * isProviedeDataValid. Both spellings stay in step with each other.
	 */
	@Override
	public void verifyBswDataSendPolicy(IBswDataSendPolicy bswDataSendPolicy,
										APIOperationStatus status)
	{
		// RA1 Start
		if (!bswDataSendPolicy.isProviedeDataValid()
				&& status != null)
		{
			// ref path does not resolve
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
							"proviedeData",
							"BswDataSendPolicy",
							getNearestIdentifiableClassNameAndAsPath(bswDataSendPolicy)));
		}
		// RA1 End
	}

	@Override
	public void verifyBswParameterPolicy(	IBswParameterPolicy bswParameterPolicy,
											APIOperationStatus status)
	{
		// RA1 Start
		if (!bswParameterPolicy.isPerInstanceParameterValid()
				&& status != null)
		{
			// ref path does not resolve
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
							"perInstanceParameter",
							"BswParameterPolicy",
							getNearestIdentifiableClassNameAndAsPath(bswParameterPolicy)));
		}
		// RA1 End
	}

	@Override
	public void verifyBswReleasedTriggerPolicy(	IBswReleasedTriggerPolicy bswReleasedTriggerPolicy,
												APIOperationStatus status)
	{
		// RA1 Start
		if (!bswReleasedTriggerPolicy.isReleasedTriggerValid()
				&& status != null)
		{
			// ref path does not resolve
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
							"releasedTrigger",
							"BswReleasedTriggerPolicy",
							getNearestIdentifiableClassNameAndAsPath(bswReleasedTriggerPolicy)));
		}
		// RA1 End
	}

	@Override
	public void verifyBswExclusiveAreaPolicy(	IBswExclusiveAreaPolicy bswExclusiveAreaPolicy,
												APIOperationStatus status)
	{
		// RA1 Start
		if (!bswExclusiveAreaPolicy.isExclusiveAreaValid()
				&& status != null)
		{
			// ref path does not resolve
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
							"exclusiveArea",
							"BswExclusiveAreaPolicy",
							getNearestIdentifiableClassNameAndAsPath(bswExclusiveAreaPolicy)));
		}
		// RA1 End
	}

	@Override
	public void verifyBswClientPolicy(	IBswClientPolicy bswClientPolicy,
										APIOperationStatus status)
	{
		// RA1 Start
		if (!bswClientPolicy.isRequiredClientServerEntryValid()
				&& status != null)
		{
			// ref path does not resolve
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
							"requiredClientServerEntry",
							"BswClientPolicy",
							getNearestIdentifiableClassNameAndAsPath(bswClientPolicy)));
		}
		// RA1 End
	}

	@Override
	public void verifyBswPerInstanceMemoryPolicy(	IBswPerInstanceMemoryPolicy bswPerInstanceMemoryPolicy,
													APIOperationStatus status)
	{
		// RA1 Start
		if (!bswPerInstanceMemoryPolicy.isArTypedPerInstanceMemoryValid()
				&& status != null)
		{
			// ref path does not resolve
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
							"arTypedPerInstanceMemory",
							"BswPerInstanceMemoryPolicy",
							getNearestIdentifiableClassNameAndAsPath(bswPerInstanceMemoryPolicy)));
		}
		// RA1 End
	}

	/**
	 * No rule is checked at this level, so a BswModuleDescription itself never adds a status here.
	 */
	@Override
	public void verifyBswModuleDescription(	IBswModuleDescription bswModuleDescription,
											APIOperationStatus status)
	{
	}

	/**
	 * Two separate RA1 checks, so both references can fail. In that case two entries are added
	 * that differ only in the attribute name: targetMode first, then contextModeDeclarationGroup.
	 */
	@Override
	public void verifyModeInBswModuleDescriptionInstanceRef(IModeInBswModuleDescriptionInstanceRef modeInBswModuleDescriptionInstanceRef,
															APIOperationStatus status)
	{
		// RA1 Start
		if (!modeInBswModuleDescriptionInstanceRef.isTargetModeValid()
				&& status != null)
		{
			// ref path does not resolve
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
							"targetMode",
							"ModeInBswModuleDescriptionInstanceRef",
							getNearestIdentifiableClassNameAndAsPath(modeInBswModuleDescriptionInstanceRef)));
		}
		// RA1 End
		// RA1 Start
		if (!modeInBswModuleDescriptionInstanceRef.isContextModeDeclarationGroupValid()
				&& status != null)
		{
			// ref path does not resolve
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
							"contextModeDeclarationGroup",
							"ModeInBswModuleDescriptionInstanceRef",
							getNearestIdentifiableClassNameAndAsPath(modeInBswModuleDescriptionInstanceRef)));
		}
		// RA1 End
	}

	/**
	 * No rule is checked for this type, so a BswDebugInfo never adds a status.
	 */
	@Override
	public void verifyBswDebugInfo(IBswDebugInfo bswDebugInfo,
									APIOperationStatus status)
	{
	}

	/**
	 * The AA3 check on arReleaseVersion runs before the RA1 check on behavior. The order of the
	 * resulting status entries follows this order.
	 */
	@Override
	public void verifyBswImplementation(IBswImplementation bswImplementation,
										APIOperationStatus status)
	{
		// AA3 Start
		if (!bswImplementation.isArReleaseVersionValid()
				&& status != null)
		{
			// attribute value invalid; new value is invalid or does not equal one of the allowed literals
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
							"arReleaseVersion",
							"BswImplementation",
							getNearestIdentifiableClassNameAndAsPath(bswImplementation)));
		}
		// AA3 End
		// RA1 Start
		if (!bswImplementation.isBehaviorValid()
				&& status != null)
		{
			// ref path does not resolve
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
							"behavior",
							"BswImplementation",
							getNearestIdentifiableClassNameAndAsPath(bswImplementation)));
		}
		// RA1 End
	}

	/**
	 * No rule is checked for this type, so a BswModuleDependency never adds a status.
	 */
	@Override
	public void verifyBswModuleDependency(	IBswModuleDependency bswModuleDependency,
											APIOperationStatus status)
	{
	}

	/**
	 * Five independent AA3 checks run in a fixed order. An entry with all five attributes invalid
	 * gets five status entries, added in this order and all naming BswModuleEntry.
	 */
	@Override
	public void verifyBswModuleEntry(	IBswModuleEntry bswModuleEntry,
										APIOperationStatus status)
	{
		// AA3 Start
		if (!bswModuleEntry.isIsSynchronousValid()
				&& status != null)
		{
			// attribute value invalid; new value is invalid or does not equal one of the allowed literals
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
							"isSynchronous",
							"BswModuleEntry",
							getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		}
		// AA3 End
		// AA3 Start
		if (!bswModuleEntry.isExecutionContextValid()
				&& status != null)
		{
			// attribute value invalid; new value is invalid or does not equal one of the allowed literals
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
							"executionContext",
							"BswModuleEntry",
							getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		}
		// AA3 End
		// AA3 Start
		if (!bswModuleEntry.isCallTypeValid()
				&& status != null)
		{
			// attribute value invalid; new value is invalid or does not equal one of the allowed literals
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
							"callType",
							"BswModuleEntry",
							getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		}
		// AA3 End
		// AA3 Start
		if (!bswModuleEntry.isIsReentrantValid()
				&& status != null)
		{
			// attribute value invalid; new value is invalid or does not equal one of the allowed literals
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
							"isReentrant",
							"BswModuleEntry",
							getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		}
		// AA3 End
		// AA3 Start
		if (!bswModuleEntry.isSwServiceImplPolicyValid()
				&& status != null)
		{
			// attribute value invalid; new value is invalid or does not equal one of the allowed literals
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
							"swServiceImplPolicy",
							"BswModuleEntry",
							getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		}
		// AA3 End
	}

	/**
	 * The client-server entry is checked only for its encapsulatedEntry reference.
	 */
	@Override
	public void verifyBswModuleClientServerEntry(	IBswModuleClientServerEntry bswModuleClientServerEntry,
													APIOperationStatus status)
	{
		// RA1 Start
		if (!bswModuleClientServerEntry.isEncapsulatedEntryValid()
				&& status != null)
		{
			// ref path does not resolve
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
							"encapsulatedEntry",
							"BswModuleClientServerEntry",
							getNearestIdentifiableClassNameAndAsPath(bswModuleClientServerEntry)));
		}
		// RA1 End
	}

	/**
	 * Does not verify anything.
	 */
	@Override
	public void verifyDiagnosticContributionSet(IDiagnosticContributionSet diagnosticContributionSet, APIOperationStatus status) {

	}

	/**
	 * Verifies the following properties.
	 * 
	 * Property - Mandatory Constraints
	 * diagnosticConnection - at least 1
	 * ecuInstance - exactly 1
	 * protocolKind - exactly 1
	 * serviceInstance - at least 1
	 * Reported Error Codes: AA3, RA1, RA2A
	 */
	@Override
	public void verifyDiagnosticServiceTable(IDiagnosticServiceTable diagnosticServiceTable, APIOperationStatus status) {
		// The validity call is written before the null test of status, so the model is queried
		// even when no status is collected; swapping the operands would skip that call. No check
		// returns early, so one call can add several entries, one per failing property, in the
		// order the checks are written.
		if (!diagnosticServiceTable.isProtocolKindValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolKind", "DiagnosticServiceTable", getNearestIdentifiableClassNameAndAsPath(diagnosticServiceTable)));
		}
		// ecuInstance is reported with RA1 while protocolKind above uses AA3; keep each property
		// on the code listed for it in the javadoc.
		if (!diagnosticServiceTable.isEcuInstanceValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "DiagnosticServiceTable", getNearestIdentifiableClassNameAndAsPath(diagnosticServiceTable)));
		}
		// Minimum-count rule: an empty list fails and any size of one or more passes. No upper
		// bound is enforced, which matches "at least 1".
		if(diagnosticServiceTable.getDiagnosticConnections().size() < 1 && status != null) {
			// RA2A takes the required minimum and the actual count as strings. With no connections
			// this reports "1" and "0". size() is read again here, so the count shown is the one
			// at the moment of reporting.
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("diagnosticConnection", "DiagnosticServiceTable", getNearestIdentifiableClassNameAndAsPath(diagnosticServiceTable), "1", Integer.toString(diagnosticServiceTable.getDiagnosticConnections().size())));
		}
		// Checked independently of the connection count, so a table with neither connections nor
		// service instances gets two RA2A entries.
		if(diagnosticServiceTable.getServiceInstances().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("serviceInstance", "DiagnosticServiceTable", getNearestIdentifiableClassNameAndAsPath(diagnosticServiceTable), "1", Integer.toString(diagnosticServiceTable.getServiceInstances().size())));
		}
	}

	/**
	 * Verifies the following properties.
	 * 
	 * Property - Mandatory Constraints
	 * recordNumber - exactly 1
	 * trigger - exactly 1
	 * update - exactly 1
	 * Reported Error Codes: AA3
	 */
	@Override
	public void verifyDiagnosticExtendedDataRecord(IDiagnosticExtendedDataRecord diagnosticExtendedDataRecord, APIOperationStatus status) {
		// The three properties are checked separately. A record lacking all three gets three AA3
		// entries, not one combined entry.
		if (!diagnosticExtendedDataRecord.isRecordNumberValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("recordNumber", "DiagnosticExtendedDataRecord", getNearestIdentifiableClassNameAndAsPath(diagnosticExtendedDataRecord)));
		}
		if (!diagnosticExtendedDataRecord.isTriggerValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger", "DiagnosticExtendedDataRecord", getNearestIdentifiableClassNameAndAsPath(diagnosticExtendedDataRecord)));
		}
		if (!diagnosticExtendedDataRecord.isUpdateValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("update", "DiagnosticExtendedDataRecord", getNearestIdentifiableClassNameAndAsPath(diagnosticExtendedDataRecord)));
		}
	}

	/**
	 * Verifies the following properties.
	 * 
	 * Property - Mandatory Constraints
	 * trigger - exactly 1
	 * Reported Error Codes: AA3
	 */
	@Override
	public void verifyDiagnosticFreezeFrame(IDiagnosticFreezeFrame diagnosticFreezeFrame, APIOperationStatus status) {
		// The element name passed as second argument is a fixed literal, not taken from the
		// object, so an instance of any subtype is still reported as "DiagnosticFreezeFrame".
		if (!diagnosticFreezeFrame.isTriggerValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger", "DiagnosticFreezeFrame", getNearestIdentifiableClassNameAndAsPath(diagnosticFreezeFrame)));
		}
	}

	/**
	 * Does not verify anything.
	 */
	@Override
	public void verifyDiagnosticDataIdentifierSet(IDiagnosticDataIdentifierSet diagnosticDataIdentifierSet, APIOperationStatus status) {

	}

	/**
	 * Does not verify anything.
	 */
	@Override
	public void verifyDiagnosticTroubleCode(IDiagnosticTroubleCode diagnosticTroubleCode, APIOperationStatus status) {

	}

	/**
	 * Verifies the following properties.
	 * 
	 * Property - Mandatory Constraints
	 * groupNumber - exactly 1
	 * Reported Error Codes: AA3
	 */
	@Override
	public void verifyDiagnosticTroubleCodeGroup(IDiagnosticTroubleCodeGroup diagnosticTroubleCodeGroup, APIOperationStatus status) {
		// Only the group number is checked. The group's other content is not examined by this
		// verifier.
		if (!diagnosticTroubleCodeGroup.isGroupNumberValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("groupNumber", "DiagnosticTroubleCodeGroup", getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeGroup)));
		}
	}

	/**
	 * Verifies the following properties.
	 * 
	 * Property - Mandatory Constraints
	 * j1939DtcValue - exactly 1
	 * Reported Error Codes: AA3
	 */
	@Override
	public void verifyDiagnosticTroubleCodeJ1939(IDiagnosticTroubleCodeJ1939 diagnosticTroubleCodeJ1939, APIOperationStatus status) {
		// A single AA3 check; the property name in the message must match the spelling used in the
		// javadoc list for lookups by name to line up.
		if (!diagnosticTroubleCodeJ1939.isJ1939DtcValueValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("j1939DtcValue", "DiagnosticTroubleCodeJ1939", getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeJ1939)));
		}
	}

	/**
	 * Verifies the following properties.
	 * 
	 * Property - Mandatory Constraints
	 * considerPtoStatus - exactly 1
	 * Reported Error Codes: AA3
	 */
	@Override
	public void verifyDiagnosticTroubleCodeObd(IDiagnosticTroubleCodeObd diagnosticTroubleCodeObd, APIOperationStatus status) {
		if (!diagnosticTroubleCodeObd.isConsiderPtoStatusValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("considerPtoStatus", "DiagnosticTroubleCodeObd", getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeObd)));
		}
	}

	/**
	 * Verifies the following properties.
	 * 
	 * Property - Mandatory Constraints
	 * priority - exactly 1
	 * Reported Error Codes: AA3
	 */
	@Override
	public void verifyDiagnosticTroubleCodeProps(IDiagnosticTroubleCodeProps diagnosticTroubleCodeProps, APIOperationStatus status) {
		// Only the priority is required here. The empty verifyDiagnosticTroubleCode and
		// verifyDiagnosticTroubleCodeUds overrides add no checks for these properties.
		if (!diagnosticTroubleCodeProps.isPriorityValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("priority", "DiagnosticTroubleCodeProps", getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeProps)));
		}
	}

	/**
	 * Does not verify anything.
	 */
	@Override
	public void verifyDiagnosticTroubleCodeUds(IDiagnosticTroubleCodeUds diagnosticTroubleCodeUds, APIOperationStatus status) {

	}

	/**
	 * Does not verify anything.
	 */
	@Override
	public void verifyDiagnosticMemoryDestination(IDiagnosticMemoryDestination diagnosticMemoryDestination, APIOperationStatus status) {

	}

	/**
	 * Does not verify anything.
	 */
	@Override
	public void verifyDiagnosticMemoryDestinationMirror(IDiagnosticMemoryDestinationMirror diagnosticMemoryDestinationMirror, APIOperationStatus status) {

	}

	/**
	 * Does not verify anything.
	 */
	@Override
	public void verifyDiagnosticMemoryDestinationPrimary(IDiagnosticMemoryDestinationPrimary diagnosticMemoryDestinationPrimary, APIOperationStatus status) {

	}

	/**
	 * Verifies the following properties.
	 * 
	 * Property - Mandatory Constraints
	 * memoryId - exactly 1
	 * Reported Error Codes: AA3
	 */
	@Override
	public void verifyDiagnosticMemoryDestinationUserDefined(IDiagnosticMemoryDestinationUserDefined diagnosticMemoryDestinationUserDefined, APIOperationStatus status) {
		// Of the memory destination variants, only the user defined one has a check. Primary and
		// mirror destinations pass with no entries.
		if (!diagnosticMemoryDestinationUserDefined.isMemoryIdValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryId", "DiagnosticMemoryDestinationUserDefined", getNearestIdentifiableClassNameAndAsPath(diagnosticMemoryDestinationUserDefined)));
		}
	}

	/**
	 * Does not verify anything.
	 */
	@Override
	public void verifyDiagnosticAging(IDiagnosticAging diagnosticAging, APIOperationStatus status) {

	}

	/**
	 * Verifies the following properties.
	 * 
	 * Property - Mandatory Constraints
	 * automaticEnd - exactly 1
	 * cycleAutostart - exactly 1
	 * cycleStatusStorage - exactly 1
	 * type - exactly 1
	 * Reported Error Codes: AA3
	 */
	@Override
	public void verifyDiagnosticOperationCycle(IDiagnosticOperationCycle diagnosticOperationCycle, APIOperationStatus status) {
		// Four independent AA3 checks. Their order here sets the order of the entries in the
		// status, not the alphabetical order of the javadoc list.
		if (!diagnosticOperationCycle.isAutomaticEndValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("automaticEnd", "DiagnosticOperationCycle", getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
		}
		if (!diagnosticOperationCycle.isCycleAutostartValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleAutostart", "DiagnosticOperationCycle", getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
		}
		if (!diagnosticOperationCycle.isCycleStatusStorageValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleStatusStorage", "DiagnosticOperationCycle", getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
		}
		if (!diagnosticOperationCycle.isTypeValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("type", "DiagnosticOperationCycle", getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
		}
	}

	/**
	 * Verifies the following properties.
	 * 
	 * Property - Mandatory Constraints
	 * indicator - exactly 1
	 * healingCycle - exactly 1
	 * Reported Error Codes: RA1
	 */
	@Override
	public void verifyDiagnosticConnectedIndicator(IDiagnosticConnectedIndicator diagnosticConnectedIndicator, APIOperationStatus status) {
		// Both properties use RA1 here, whereas verifyDiagnosticIndicator below reports its
		// counter threshold with AA3. The code follows the property, not the element.
		if (!diagnosticConnectedIndicator.isIndicatorValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("indicator", "DiagnosticConnectedIndicator", getNearestIdentifiableClassNameAndAsPath(diagnosticConnectedIndicator)));
		}
		if (!diagnosticConnectedIndicator.isHealingCycleValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("healingCycle", "DiagnosticConnectedIndicator", getNearestIdentifiableClassNameAndAsPath(diagnosticConnectedIndicator)));
		}
	}

	/**
	 * Verifies the following properties.
	 * 
	 * Property - Mandatory Constraints
	 * agingAllowed - exactly 1
	 * eventKind - exactly 1
	 * prestorageFreezeFrame - exactly 1
	 * Reported Error Codes: AA3
	 */
	@Override
	public void verifyDiagnosticEvent(IDiagnosticEvent diagnosticEvent, APIOperationStatus status) {
		// Three independent AA3 checks. An event with none of the three set gets three entries.
		if (!diagnosticEvent.isAgingAllowedValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("agingAllowed", "DiagnosticEvent", getNearestIdentifiableClassNameAndAsPath(diagnosticEvent)));
		}
		if (!diagnosticEvent.isEventKindValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("eventKind", "DiagnosticEvent", getNearestIdentifiableClassNameAndAsPath(diagnosticEvent)));
		}
		if (!diagnosticEvent.isPrestorageFreezeFrameValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("prestorageFreezeFrame", "DiagnosticEvent", getNearestIdentifiableClassNameAndAsPath(diagnosticEvent)));
		}
	}

	/**
	 * Verifies the following properties.
	 * 
	 * Property - Mandatory Constraints
	 * healingCycleCounterThreshold - exactly 1
	 * Reported Error Codes: AA3
	 */
	@Override
	public void verifyDiagnosticIndicator(IDiagnosticIndicator diagnosticIndicator, APIOperationStatus status) {
		// Only the healing cycle counter threshold is checked. The indicator's other properties
		// are not examined here.
		if (!diagnosticIndicator.isHealingCycleCounterThresholdValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("healingCycleCounterThreshold", "DiagnosticIndicator", getNearestIdentifiableClassNameAndAsPath(diagnosticIndicator)));
		}
	}

	/**
	 * Verifies the following properties.
	 * 
	 * Property - Mandatory Constraints
	 * enableCondition - exactly 1
	 * Reported Error Codes: RA1
	 */
	@Override
	public void verifyDiagnosticEnableConditionPortMapping(IDiagnosticEnableConditionPortMapping diagnosticEnableConditionPortMapping, APIOperationStatus status) {
		// RA1 is used for the enable condition. The empty verifyDiagnosticMapping override adds
		// nothing, so the properties it covers are checked only in the specific mapping methods
		// such as this one.
		if (!diagnosticEnableConditionPortMapping.isEnableConditionValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("enableCondition", "DiagnosticEnableConditionPortMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEnableConditionPortMapping)));
		}
	}

	/**
	 * Does not verify anything.
	 */
	@Override
	public void verifyDiagnosticMapping(IDiagnosticMapping diagnosticMapping, APIOperationStatus status) {

	}

	/**
	 * Verifies the following properties.
	 * 
	 * Property - Mandatory Constraints
	 * diagnosticEvent - exactly 1
	 * Reported Error Codes: RA1
	 */
	@Override
	public void verifyDiagnosticEventPortMapping(IDiagnosticEventPortMapping diagnosticEventPortMapping, APIOperationStatus status) {
		// Only the event end of this port mapping is tested, so a port mapping is accepted as long
		// as its event is valid.
		if (!diagnosticEventPortMapping.isDiagnosticEventValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventPortMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventPortMapping)));
		}
	}

	/**
	 * Verifies the following properties.
	 * 
	 * Property - Mandatory Constraints
	 * diagnosticEvent - exactly 1
	 * debounceAlgorithm - exactly 1
	 * Reported Error Codes: RA1
	 */
	@Override
	public void verifyDiagnosticEventToDebounceAlgorithmMapping(IDiagnosticEventToDebounceAlgorithmMapping diagnosticEventToDebounceAlgorithmMapping, APIOperationStatus status) {
		// Both ends of the mapping are tested on their own with RA1. A mapping missing both gets
		// two entries, event first.
		if (!diagnosticEventToDebounceAlgorithmMapping.isDiagnosticEventValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventToDebounceAlgorithmMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToDebounceAlgorithmMapping)));
		}
		if (!diagnosticEventToDebounceAlgorithmMapping.isDebounceAlgorithmValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("debounceAlgorithm", "DiagnosticEventToDebounceAlgorithmMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToDebounceAlgorithmMapping)));
		}
	}

	/**
	 * Verifies the following properties.
	 * 
	 * Property - Mandatory Constraints
	 * diagnosticEvent - exactly 1
	 * enableConditionGroup - exactly 1
	 * Reported Error Codes: RA1
	 */
	@Override
	public void verifyDiagnosticEventToEnableConditionGroupMapping(IDiagnosticEventToEnableConditionGroupMapping diagnosticEventToEnableConditionGroupMapping, APIOperationStatus status) {
		if (!diagnosticEventToEnableConditionGroupMapping.isDiagnosticEventValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventToEnableConditionGroupMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToEnableConditionGroupMapping)));
		}
		if (!diagnosticEventToEnableConditionGroupMapping.isEnableConditionGroupValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("enableConditionGroup", "DiagnosticEventToEnableConditionGroupMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToEnableConditionGroupMapping)));
		}
	}

	/**
	 * Verifies the following properties.
	 * 
	 * Property - Mandatory Constraints
	 * operationCycle - exactly 1
	 * diagnosticEvent - exactly 1
	 * Reported Error Codes: RA1
	 */
	@Override
	public void verifyDiagnosticEventToOperationCycleMapping(IDiagnosticEventToOperationCycleMapping diagnosticEventToOperationCycleMapping, APIOperationStatus status) {
		// diagnosticEvent is checked before operationCycle, even though the javadoc lists
		// operationCycle first. The entries follow the code order.
		if (!diagnosticEventToOperationCycleMapping.isDiagnosticEventValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventToOperationCycleMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToOperationCycleMapping)));
		}
		if (!diagnosticEventToOperationCycleMapping.isOperationCycleValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operationCycle", "DiagnosticEventToOperationCycleMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToOperationCycleMapping)));
		}
	}

	/**
	 * Verifies the following properties.
	 * 
	 * Property - Mandatory Constraints
	 * diagnosticEvent - exactly 1
	 * storageConditionGroup - exactly 1
	 * Reported Error Codes: RA1
	 */
	@Override
	public void verifyDiagnosticEventToStorageConditionGroupMapping(IDiagnosticEventToStorageConditionGroupMapping diagnosticEventToStorageConditionGroupMapping, APIOperationStatus status) {
		// Here storageConditionGroup is checked before diagnosticEvent, the reverse of the
		// debounce and enable condition mappings above. The entries land in this order, so
		// anything comparing entry order sees them reversed here.
		if (!diagnosticEventToStorageConditionGroupMapping.isStorageConditionGroupValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("storageConditionGroup", "DiagnosticEventToStorageConditionGroupMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToStorageConditionGroupMapping)));
		}
		if (!diagnosticEventToStorageConditionGroupMapping.isDiagnosticEventValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventToStorageConditionGroupMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToStorageConditionGroupMapping)));
		}
	}

	/**
	 * Verifies the following properties.
	 * 
	 * Property - Mandatory Constraints
	 * troubleCodeUds - exactly 1
	 * diagnosticEvent - exactly 1
	 * Reported Error Codes: RA1
	 */
	@Override
	public void verifyDiagnosticEventToTroubleCodeUdsMapping(IDiagnosticEventToTroubleCodeUdsMapping diagnosticEventToTroubleCodeUdsMapping, APIOperationStatus status) {
		// Same order as the storage condition mapping: troubleCodeUds is reported before
		// diagnosticEvent.
		if (!diagnosticEventToTroubleCodeUdsMapping.isTroubleCodeUdsValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("troubleCodeUds", "DiagnosticEventToTroubleCodeUdsMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToTroubleCodeUdsMapping)));
		}
		if (!diagnosticEventToTroubleCodeUdsMapping.isDiagnosticEventValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventToTroubleCodeUdsMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToTroubleCodeUdsMapping)));
		}
	}

    /**
     * Reports an RA1 failure for "operationCycle" when the mapping's operation cycle is not valid.
     * The attribute and class names in the message are string literals, so they do not follow a
     * rename of the model accessors.
     */
    @Override
    public void verifyDiagnosticOperationCyclePortMapping(IDiagnosticOperationCyclePortMapping diagnosticOperationCyclePortMapping, APIOperationStatus status) {

        if (!diagnosticOperationCyclePortMapping.isOperationCycleValid()) {
            // A null status is tolerated here and in every method below. The validity test above
            // has already run, but its failure is dropped instead of recorded, so a caller passing
            // null learns nothing from the call.
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operationCycle", "DiagnosticOperationCyclePortMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCyclePortMapping)));
        }
    }

    /**
     * Reports an RA1 failure when the referenced storage condition is not valid.
     */
    @Override
    public void verifyDiagnosticStorageConditionPortMapping(IDiagnosticStorageConditionPortMapping diagnosticStorageConditionPortMapping, APIOperationStatus status) {

        if (!diagnosticStorageConditionPortMapping.isDiagnosticStorageConditionValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticStorageCondition", "DiagnosticStorageConditionPortMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticStorageConditionPortMapping)));
        }
    }

    /**
     * Only the init value is checked, and a failure is reported with AA3.
     */
    @Override
    public void verifyDiagnosticCondition(IDiagnosticCondition diagnosticCondition, APIOperationStatus status) {

        if (!diagnosticCondition.isInitValueValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initValue", "DiagnosticCondition", getNearestIdentifiableClassNameAndAsPath(diagnosticCondition)));
        }
    }

    /**
     * No status entry is added for storage conditions by this verifier.
     */
    @Override
    public void verifyDiagnosticStorageCondition(IDiagnosticStorageCondition diagnosticStorageCondition, APIOperationStatus status) {
    }

    /**
     * No status entry is added for enable conditions by this verifier.
     */
    @Override
    public void verifyDiagnosticEnableCondition(IDiagnosticEnableCondition diagnosticEnableCondition, APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticConditionGroup(IDiagnosticConditionGroup diagnosticConditionGroup, APIOperationStatus status) {
    }

    /**
     * A group with no storage conditions fails a lower-bound multiplicity rule and is reported
     * with RA2A. The required minimum "1" and the actual count go in as strings, so an empty group
     * yields "1" and "0". Only the lower bound is checked, and any count of one or more passes.
     */
    @Override
    public void verifyDiagnosticStorageConditionGroup(IDiagnosticStorageConditionGroup diagnosticStorageConditionGroup, APIOperationStatus status) {

        if (diagnosticStorageConditionGroup.getStorageConditions().size() < 1) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("storageCondition", "DiagnosticStorageConditionGroup", getNearestIdentifiableClassNameAndAsPath(diagnosticStorageConditionGroup), "1", Integer.toString(diagnosticStorageConditionGroup.getStorageConditions().size())));
        }
    }

    /**
     * This applies the same at-least-one rule as storage condition groups, here to enable
     * conditions. An empty group is reported with RA2A and the counts "1" and "0".
     */
    @Override
    public void verifyDiagnosticEnableConditionGroup(IDiagnosticEnableConditionGroup diagnosticEnableConditionGroup, APIOperationStatus status) {

        if (diagnosticEnableConditionGroup.getEnableConditions().size() < 1) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("enableCondition", "DiagnosticEnableConditionGroup", getNearestIdentifiableClassNameAndAsPath(diagnosticEnableConditionGroup), "1", Integer.toString(diagnosticEnableConditionGroup.getEnableConditions().size())));
        }
    }

    /**
     * The two checks are independent. An invalid debounce behavior is reported with AA3 and an
     * invalid debounce algorithm with RA7. Both can be reported for the same element, behavior
     * first.
     */
    @Override
    public void verifyDiagnosticDebounceAlgorithmProps(IDiagnosticDebounceAlgorithmProps diagnosticDebounceAlgorithmProps, APIOperationStatus status) {

        if (!diagnosticDebounceAlgorithmProps.isDebounceBehaviorValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("debounceBehavior", "DiagnosticDebounceAlgorithmProps", getNearestIdentifiableClassNameAndAsPath(diagnosticDebounceAlgorithmProps)));
        }
        if (!diagnosticDebounceAlgorithmProps.isDebounceAlgorithmValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("debounceAlgorithm", "DiagnosticDebounceAlgorithmProps", getNearestIdentifiableClassNameAndAsPath(diagnosticDebounceAlgorithmProps)));
        }
    }

    /**
     * Only the id is checked, and a failure is reported with AA3. The class name in the message is
     * the abstract one, whatever concrete identifier is passed in.
     */
    @Override
    public void verifyDiagnosticAbstractDataIdentifier(IDiagnosticAbstractDataIdentifier diagnosticAbstractDataIdentifier, APIOperationStatus status) {

        if (!diagnosticAbstractDataIdentifier.isIdValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "DiagnosticAbstractDataIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticAbstractDataIdentifier)));
        }
    }

    /**
     * No status entry is added for data elements by this verifier; they are checked only through
     * the parameters and mappings that refer to them.
     */
    @Override
    public void verifyDiagnosticDataElement(IDiagnosticDataElement diagnosticDataElement, APIOperationStatus status) {
    }

    /**
     * This is the same lower-bound rule as the condition groups, but the failure is reported with
     * RA9A rather than RA2A. An identifier without data elements gives "1" as the expected count
     * and "0" as the actual one.
     */
    @Override
    public void verifyDiagnosticDataIdentifier(IDiagnosticDataIdentifier diagnosticDataIdentifier, APIOperationStatus status) {

        if (diagnosticDataIdentifier.getDataElements().size() < 1) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dataElement", "DiagnosticDataIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticDataIdentifier), "1", Integer.toString(diagnosticDataIdentifier.getDataElements().size())));
        }
    }

    /**
     * A bitOffset failure is reported with AA3, while a failing dataElement reference uses RA7.
     * Both may be reported for one parameter, bitOffset first.
     */
    @Override
    public void verifyDiagnosticParameter(IDiagnosticParameter diagnosticParameter, APIOperationStatus status) {

        if (!diagnosticParameter.isBitOffsetValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bitOffset", "DiagnosticParameter", getNearestIdentifiableClassNameAndAsPath(diagnosticParameter)));
        }
        if (!diagnosticParameter.isDataElementValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement", "DiagnosticParameter", getNearestIdentifiableClassNameAndAsPath(diagnosticParameter)));
        }
    }

    @Override
    public void verifyDiagnosticDynamicDataIdentifier(IDiagnosticDynamicDataIdentifier diagnosticDynamicDataIdentifier, APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticRequestRoutineResults(IDiagnosticRequestRoutineResults diagnosticRequestRoutineResults, APIOperationStatus status) {
    }

    /**
     * Only the routine id is checked, and a failure is reported with AA3.
     */
    @Override
    public void verifyDiagnosticRoutine(IDiagnosticRoutine diagnosticRoutine, APIOperationStatus status) {

        if (!diagnosticRoutine.isIdValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "DiagnosticRoutine", getNearestIdentifiableClassNameAndAsPath(diagnosticRoutine)));
        }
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

    /**
     * Only the data provider is checked, and a failure is reported with AA3.
     */
    @Override
    public void verifyDiagnosticDemProvidedDataMapping(IDiagnosticDemProvidedDataMapping diagnosticDemProvidedDataMapping, APIOperationStatus status) {

        if (!diagnosticDemProvidedDataMapping.isDataProviderValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataProvider", "DiagnosticDemProvidedDataMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticDemProvidedDataMapping)));
        }
    }

    /**
     * A failing mappedDataElement is reported with RA7 and a failing diagnosticDataElement with
     * RA1. Neither check depends on the other.
     */
    @Override
    public void verifyDiagnosticServiceDataMapping(IDiagnosticServiceDataMapping diagnosticServiceDataMapping, APIOperationStatus status) {

        if (!diagnosticServiceDataMapping.isMappedDataElementValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mappedDataElement", "DiagnosticServiceDataMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticServiceDataMapping)));
        }
        if (!diagnosticServiceDataMapping.isDiagnosticDataElementValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticDataElement", "DiagnosticServiceDataMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticServiceDataMapping)));
        }
    }

    @Override
    public void verifyDiagnosticServiceSwMapping(IDiagnosticServiceSwMapping diagnosticServiceSwMapping, APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticSwMapping(IDiagnosticSwMapping diagnosticSwMapping, APIOperationStatus status) {
    }

    /**
     * The three checks run in a fixed order: target, then context prototypes, then base. The
     * status entries appear in that order, and a failing check never stops the later ones, so one
     * reference can add up to three entries.
     */
    @Override
    public void verifySwcServiceDependencyInCompositionInstanceRef(ISwcServiceDependencyInCompositionInstanceRef swcServiceDependencyInCompositionInstanceRef, APIOperationStatus status) {

        if (!swcServiceDependencyInCompositionInstanceRef.isTargetSwcServiceDependencyValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSwcServiceDependency", "SwcServiceDependencyInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef)));
        }
        // The context prototype list must hold at least one entry. An empty list is reported with
        // RA2A and the counts "1" and "0".
        if (swcServiceDependencyInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "SwcServiceDependencyInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef), "1", Integer.toString(swcServiceDependencyInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
        }
        if (!swcServiceDependencyInCompositionInstanceRef.isBaseValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("base", "SwcServiceDependencyInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef)));
        }
    }

    /**
     * Only the context port is checked, and a failure is reported with RA1.
     */
    @Override
    public void verifyDataPrototypeInSystemInstanceRef(IDataPrototypeInSystemInstanceRef dataPrototypeInSystemInstanceRef, APIOperationStatus status) {

        if (!dataPrototypeInSystemInstanceRef.isContextPortValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "DataPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(dataPrototypeInSystemInstanceRef)));
        }
    }

    @Override
    public void verifyDiagnosticAccessPermission(IDiagnosticAccessPermission diagnosticAccessPermission, APIOperationStatus status) {
    }

    /**
     * Each of the five attributes is tested on its own and reported with AA3, so one security
     * level can add up to five entries. They come in the order accessDataRecordSize, keySize,
     * numFailedSecurityAccess, securityDelayTime, seedSize.
     */
    @Override
    public void verifyDiagnosticSecurityLevel(IDiagnosticSecurityLevel diagnosticSecurityLevel, APIOperationStatus status) {

        if (!diagnosticSecurityLevel.isAccessDataRecordSizeValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("accessDataRecordSize", "DiagnosticSecurityLevel", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel)));
        }
        if (!diagnosticSecurityLevel.isKeySizeValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySize", "DiagnosticSecurityLevel", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel)));
        }
        if (!diagnosticSecurityLevel.isNumFailedSecurityAccessValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numFailedSecurityAccess", "DiagnosticSecurityLevel", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel)));
        }
        if (!diagnosticSecurityLevel.isSecurityDelayTimeValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("securityDelayTime", "DiagnosticSecurityLevel", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel)));
        }
        if (!diagnosticSecurityLevel.isSeedSizeValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("seedSize", "DiagnosticSecurityLevel", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel)));
        }
    }

    /**
     * Four independent AA3 checks cover id, jumpToBootLoader, p2ServerMax and p2StarServerMax. A
     * session can add up to four entries, in that order.
     */
    @Override
    public void verifyDiagnosticSession(IDiagnosticSession diagnosticSession, APIOperationStatus status) {

        if (!diagnosticSession.isIdValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "DiagnosticSession", getNearestIdentifiableClassNameAndAsPath(diagnosticSession)));
        }
        if (!diagnosticSession.isJumpToBootLoaderValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("jumpToBootLoader", "DiagnosticSession", getNearestIdentifiableClassNameAndAsPath(diagnosticSession)));
        }
        if (!diagnosticSession.isP2ServerMaxValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("p2ServerMax", "DiagnosticSession", getNearestIdentifiableClassNameAndAsPath(diagnosticSession)));
        }
        if (!diagnosticSession.isP2StarServerMaxValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("p2StarServerMax", "DiagnosticSession", getNearestIdentifiableClassNameAndAsPath(diagnosticSession)));
        }
    }

    /**
     * Only the class reference is checked, and a failure is reported with RA1.
     */
    @Override
    public void verifyDiagnosticClearDiagnosticInformation(IDiagnosticClearDiagnosticInformation diagnosticClearDiagnosticInformation, APIOperationStatus status) {

        if (!diagnosticClearDiagnosticInformation.isClearDiagnosticInformationClassValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("clearDiagnosticInformationClass", "DiagnosticClearDiagnosticInformation", getNearestIdentifiableClassNameAndAsPath(diagnosticClearDiagnosticInformation)));
        }
    }

    @Override
    public void verifyDiagnosticClearDiagnosticInformationClass(IDiagnosticClearDiagnosticInformationClass diagnosticClearDiagnosticInformationClass, APIOperationStatus status) {
    }

    /**
     * Only the com control class reference is checked, and a failure is reported with RA1.
     */
    @Override
    public void verifyDiagnosticComControl(IDiagnosticComControl diagnosticComControl, APIOperationStatus status) {

        if (!diagnosticComControl.isComControlClassValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("comControlClass", "DiagnosticComControl", getNearestIdentifiableClassNameAndAsPath(diagnosticComControl)));
        }
    }

    @Override
    public void verifyDiagnosticComControlClass(IDiagnosticComControlClass diagnosticComControlClass, APIOperationStatus status) {
    }

    /**
     * subNodeNumber failures use AA3 and subNodeChannel failures use RA1. Both can be reported for
     * the same channel.
     */
    @Override
    public void verifyDiagnosticComControlSubNodeChannel(IDiagnosticComControlSubNodeChannel diagnosticComControlSubNodeChannel, APIOperationStatus status) {

        if (!diagnosticComControlSubNodeChannel.isSubNodeNumberValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subNodeNumber", "DiagnosticComControlSubNodeChannel", getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSubNodeChannel)));
        }
        if (!diagnosticComControlSubNodeChannel.isSubNodeChannelValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("subNodeChannel", "DiagnosticComControlSubNodeChannel", getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSubNodeChannel)));
        }
    }

        /**
         * Checks subnetNumber and specificChannel independently, so one element can add up to two
         * statuses, always in that order. A failed first check never skips the second.
         */
        @Override
        public void verifyDiagnosticComControlSpecificChannel(final IDiagnosticComControlSpecificChannel anIDiagnosticComControlSpecificChannel, final APIOperationStatus anAPIOperationStatus)
        {

            // The validity getter runs before the null test on the status, so a null element
            // throws NullPointerException even when no status is given. With a null status the
            // method records nothing.
            if (!anIDiagnosticComControlSpecificChannel.isSubnetNumberValid() && anAPIOperationStatus != null)
            {
                // The first two arguments are plain literals, the field name and then the element
                // type name. Renaming a getter or interface does not update them, so they must be
                // kept in step by hand.
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subnetNumber", "DiagnosticComControlSpecificChannel", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticComControlSpecificChannel)));
            }

            // In this class RA1_VERIFICATION_FAILED goes with specificChannel, dataIdentifier and
            // the fields ending in Class, and AA3_VERIFICATION_FAILED goes with the rest. Moving a
            // field to the other factory changes which status is added for it.
            if (!anIDiagnosticComControlSpecificChannel.isSpecificChannelValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("specificChannel", "DiagnosticComControlSpecificChannel", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticComControlSpecificChannel)));
            }
        }

        /**
         * Adds an AA3 status for dtcSettingParameter and then an RA1 status for dtcSettingClass.
         * Each check is evaluated whatever the outcome of the other.
         */
        @Override
        public void verifyDiagnosticControlDTCSetting(final IDiagnosticControlDTCSetting anIDiagnosticControlDTCSetting, final APIOperationStatus anAPIOperationStatus)
        {

            if (!anIDiagnosticControlDTCSetting.isDtcSettingParameterValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcSettingParameter", "DiagnosticControlDTCSetting", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticControlDTCSetting)));
            }

            if (!anIDiagnosticControlDTCSetting.isDtcSettingClassValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dtcSettingClass", "DiagnosticControlDTCSetting", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticControlDTCSetting)));
            }
        }

        /**
         * Only controlOptionRecordPresent is checked for this element, and a failure adds one AA3
         * status.
         */
        @Override
        public void verifyDiagnosticControlDTCSettingClass(final IDiagnosticControlDTCSettingClass anIDiagnosticControlDTCSettingClass, final APIOperationStatus anAPIOperationStatus)
        {

            if (!anIDiagnosticControlDTCSettingClass.isControlOptionRecordPresentValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("controlOptionRecordPresent", "DiagnosticControlDTCSettingClass", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticControlDTCSettingClass)));
            }
        }

        /**
         * Only dataIdentifier is checked here, with RA1. The same field name also appears under
         * DiagnosticDynamicallyDefineDataIdentifier, DiagnosticIOControl and
         * DiagnosticReadDataByPeriodicID. Each of those passes its own type name as the second
         * argument, so their statuses stay distinguishable.
         */
        @Override
        public void verifyDiagnosticDataByIdentifier(final IDiagnosticDataByIdentifier anIDiagnosticDataByIdentifier, final APIOperationStatus anAPIOperationStatus)
        {

            if (!anIDiagnosticDataByIdentifier.isDataIdentifierValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticDataByIdentifier", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticDataByIdentifier)));
            }
        }

        /**
         * Checks only readClass, with RA1. DiagnosticReadMemoryByAddress reports a field of the
         * same name but with its own type name.
         */
        @Override
        public void verifyDiagnosticReadDataByIdentifier(final IDiagnosticReadDataByIdentifier anIDiagnosticReadDataByIdentifier, final APIOperationStatus anAPIOperationStatus)
        {

            if (!anIDiagnosticReadDataByIdentifier.isReadClassValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readClass", "DiagnosticReadDataByIdentifier", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticReadDataByIdentifier)));
            }
        }

        /**
         * Checks only maxDidToRead, reported with AA3.
         */
        @Override
        public void verifyDiagnosticReadDataByIdentifierClass(final IDiagnosticReadDataByIdentifierClass anIDiagnosticReadDataByIdentifierClass, final APIOperationStatus anAPIOperationStatus)
        {

            if (!anIDiagnosticReadDataByIdentifierClass.isMaxDidToReadValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxDidToRead", "DiagnosticReadDataByIdentifierClass", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticReadDataByIdentifierClass)));
            }
        }

        /**
         * Checks only writeClass, with RA1. DiagnosticWriteMemoryByAddress uses the same field
         * name under its own type name.
         */
        @Override
        public void verifyDiagnosticWriteDataByIdentifier(final IDiagnosticWriteDataByIdentifier anIDiagnosticWriteDataByIdentifier, final APIOperationStatus anAPIOperationStatus)
        {

            if (!anIDiagnosticWriteDataByIdentifier.isWriteClassValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("writeClass", "DiagnosticWriteDataByIdentifier", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticWriteDataByIdentifier)));
            }
        }

        @Override
        public void verifyDiagnosticWriteDataByIdentifierClass(final IDiagnosticWriteDataByIdentifierClass anIDiagnosticWriteDataByIdentifierClass, final APIOperationStatus anAPIOperationStatus)
        {
        }

        /**
         * Runs three independent checks: maxSourceElement with AA3, then dataIdentifier and
         * dynamicallyDefineDataIdentifierClass with RA1. A fully invalid element adds three
         * statuses in this order.
         */
        @Override
        public void verifyDiagnosticDynamicallyDefineDataIdentifier(final IDiagnosticDynamicallyDefineDataIdentifier anIDiagnosticDynamicallyDefineDataIdentifier, final APIOperationStatus anAPIOperationStatus)
        {

            if (!anIDiagnosticDynamicallyDefineDataIdentifier.isMaxSourceElementValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxSourceElement", "DiagnosticDynamicallyDefineDataIdentifier", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticDynamicallyDefineDataIdentifier)));
            }

            if (!anIDiagnosticDynamicallyDefineDataIdentifier.isDataIdentifierValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticDynamicallyDefineDataIdentifier", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticDynamicallyDefineDataIdentifier)));
            }

            if (!anIDiagnosticDynamicallyDefineDataIdentifier.isDynamicallyDefineDataIdentifierClassValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dynamicallyDefineDataIdentifierClass", "DiagnosticDynamicallyDefineDataIdentifier", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticDynamicallyDefineDataIdentifier)));
            }
        }

        /**
         * Both checks here use AA3. checkPerSourceId is reported before configurationHandling, and
         * either can fail alone.
         */
        @Override
        public void verifyDiagnosticDynamicallyDefineDataIdentifierClass(final IDiagnosticDynamicallyDefineDataIdentifierClass anIDiagnosticDynamicallyDefineDataIdentifierClass, final APIOperationStatus anAPIOperationStatus)
        {

            if (!anIDiagnosticDynamicallyDefineDataIdentifierClass.isCheckPerSourceIdValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("checkPerSourceId", "DiagnosticDynamicallyDefineDataIdentifierClass", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticDynamicallyDefineDataIdentifierClass)));
            }

            if (!anIDiagnosticDynamicallyDefineDataIdentifierClass.isConfigurationHandlingValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configurationHandling", "DiagnosticDynamicallyDefineDataIdentifierClass", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticDynamicallyDefineDataIdentifierClass)));
            }
        }

        /**
         * respondToReset is reported with AA3 and ecuResetClass with RA1. The two checks do not
         * depend on each other.
         */
        @Override
        public void verifyDiagnosticEcuReset(final IDiagnosticEcuReset anIDiagnosticEcuReset, final APIOperationStatus anAPIOperationStatus)
        {

            if (!anIDiagnosticEcuReset.isRespondToResetValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("respondToReset", "DiagnosticEcuReset", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticEcuReset)));
            }

            if (!anIDiagnosticEcuReset.isEcuResetClassValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuResetClass", "DiagnosticEcuReset", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticEcuReset)));
            }
        }

        @Override
        public void verifyDiagnosticEcuResetClass(final IDiagnosticEcuResetClass anIDiagnosticEcuResetClass, final APIOperationStatus anAPIOperationStatus)
        {
        }

        /**
         * Runs five independent checks, so a single element can add up to five statuses. The three
         * AA3 checks (freezeCurrentState, resetToDefault, shortTermAdjustment) come before the two
         * RA1 checks (dataIdentifier, ioControlClass).
         */
        @Override
        public void verifyDiagnosticIOControl(final IDiagnosticIOControl anIDiagnosticIOControl, final APIOperationStatus anAPIOperationStatus)
        {

            // As elsewhere, each getter is called before the status is tested for null. All five
            // getters therefore run even when no status is collected.
            if (!anIDiagnosticIOControl.isFreezeCurrentStateValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freezeCurrentState", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticIOControl)));
            }

            if (!anIDiagnosticIOControl.isResetToDefaultValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("resetToDefault", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticIOControl)));
            }

            if (!anIDiagnosticIOControl.isShortTermAdjustmentValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortTermAdjustment", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticIOControl)));
            }

            if (!anIDiagnosticIOControl.isDataIdentifierValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticIOControl)));
            }

            if (!anIDiagnosticIOControl.isIoControlClassValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ioControlClass", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticIOControl)));
            }
        }

        @Override
        public void verifyDiagnosticIoControlClass(final IDiagnosticIoControlClass anIDiagnosticIoControlClass, final APIOperationStatus anAPIOperationStatus)
        {
        }

        /**
         * Checks only dataTransferClass, reported with RA1.
         */
        @Override
        public void verifyDiagnosticDataTransfer(final IDiagnosticDataTransfer anIDiagnosticDataTransfer, final APIOperationStatus anAPIOperationStatus)
        {

            if (!anIDiagnosticDataTransfer.isDataTransferClassValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataTransferClass", "DiagnosticDataTransfer", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticDataTransfer)));
            }
        }

        @Override
        public void verifyDiagnosticMemoryByAddress(final IDiagnosticMemoryByAddress anIDiagnosticMemoryByAddress, final APIOperationStatus anAPIOperationStatus)
        {
        }

        @Override
        public void verifyDiagnosticDataTransferClass(final IDiagnosticDataTransferClass anIDiagnosticDataTransferClass, final APIOperationStatus anAPIOperationStatus)
        {
        }

        @Override
        public void verifyDiagnosticMemoryAddressableRangeAccess(final IDiagnosticMemoryAddressableRangeAccess anIDiagnosticMemoryAddressableRangeAccess, final APIOperationStatus anAPIOperationStatus)
        {
        }

        @Override
        public void verifyDiagnosticMemoryIdentifier(final IDiagnosticMemoryIdentifier anIDiagnosticMemoryIdentifier, final APIOperationStatus anAPIOperationStatus)
        {
        }

        /**
         * Checks only readClass, with RA1, under the type name DiagnosticReadMemoryByAddress.
         */
        @Override
        public void verifyDiagnosticReadMemoryByAddress(final IDiagnosticReadMemoryByAddress anIDiagnosticReadMemoryByAddress, final APIOperationStatus anAPIOperationStatus)
        {

            if (!anIDiagnosticReadMemoryByAddress.isReadClassValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readClass", "DiagnosticReadMemoryByAddress", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticReadMemoryByAddress)));
            }
        }

        @Override
        public void verifyDiagnosticReadMemoryByAddressClass(final IDiagnosticReadMemoryByAddressClass anIDiagnosticReadMemoryByAddressClass, final APIOperationStatus anAPIOperationStatus)
        {
        }

        /**
         * Checks only requestDownloadClass, reported with RA1.
         */
        @Override
        public void verifyDiagnosticRequestDownload(final IDiagnosticRequestDownload anIDiagnosticRequestDownload, final APIOperationStatus anAPIOperationStatus)
        {

            if (!anIDiagnosticRequestDownload.isRequestDownloadClassValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestDownloadClass", "DiagnosticRequestDownload", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticRequestDownload)));
            }
        }

        @Override
        public void verifyDiagnosticRequestDownloadClass(final IDiagnosticRequestDownloadClass anIDiagnosticRequestDownloadClass, final APIOperationStatus anAPIOperationStatus)
        {
        }

        /**
         * Checks only requestUploadClass, reported with RA1.
         */
        @Override
        public void verifyDiagnosticRequestUpload(final IDiagnosticRequestUpload anIDiagnosticRequestUpload, final APIOperationStatus anAPIOperationStatus)
        {

            if (!anIDiagnosticRequestUpload.isRequestUploadClassValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestUploadClass", "DiagnosticRequestUpload", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticRequestUpload)));
            }
        }

        @Override
        public void verifyDiagnosticRequestUploadClass(final IDiagnosticRequestUploadClass anIDiagnosticRequestUploadClass, final APIOperationStatus anAPIOperationStatus)
        {
        }

        /**
         * Checks only transferExitClass, reported with RA1.
         */
        @Override
        public void verifyDiagnosticTransferExit(final IDiagnosticTransferExit anIDiagnosticTransferExit, final APIOperationStatus anAPIOperationStatus)
        {

            if (!anIDiagnosticTransferExit.isTransferExitClassValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transferExitClass", "DiagnosticTransferExit", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticTransferExit)));
            }
        }

        @Override
        public void verifyDiagnosticTransferExitClass(final IDiagnosticTransferExitClass anIDiagnosticTransferExitClass, final APIOperationStatus anAPIOperationStatus)
        {
        }

        /**
         * Checks only writeClass, with RA1, under the type name DiagnosticWriteMemoryByAddress.
         */
        @Override
        public void verifyDiagnosticWriteMemoryByAddress(final IDiagnosticWriteMemoryByAddress anIDiagnosticWriteMemoryByAddress, final APIOperationStatus anAPIOperationStatus)
        {

            if (!anIDiagnosticWriteMemoryByAddress.isWriteClassValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("writeClass", "DiagnosticWriteMemoryByAddress", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticWriteMemoryByAddress)));
            }
        }

        @Override
        public void verifyDiagnosticWriteMemoryByAddressClass(final IDiagnosticWriteMemoryByAddressClass anIDiagnosticWriteMemoryByAddressClass, final APIOperationStatus anAPIOperationStatus)
        {
        }

        /**
         * Checks only period, reported with AA3.
         */
        @Override
        public void verifyDiagnosticPeriodicRate(final IDiagnosticPeriodicRate anIDiagnosticPeriodicRate, final APIOperationStatus anAPIOperationStatus)
        {

            if (!anIDiagnosticPeriodicRate.isPeriodValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "DiagnosticPeriodicRate", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticPeriodicRate)));
            }
        }

        /**
         * readDataClass and dataIdentifier are both reported with RA1, in that order. Each check
         * runs whatever the result of the other.
         */
        @Override
        public void verifyDiagnosticReadDataByPeriodicID(final IDiagnosticReadDataByPeriodicID anIDiagnosticReadDataByPeriodicID, final APIOperationStatus anAPIOperationStatus)
        {

            // The element itself must be non-null, because its getter is called before anything
            // else in this method.
            if (!anIDiagnosticReadDataByPeriodicID.isReadDataClassValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readDataClass", "DiagnosticReadDataByPeriodicID", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticReadDataByPeriodicID)));
            }

            if (!anIDiagnosticReadDataByPeriodicID.isDataIdentifierValid() && anAPIOperationStatus != null)
            {
                anAPIOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticReadDataByPeriodicID", getNearestIdentifiableClassNameAndAsPath(anIDiagnosticReadDataByPeriodicID)));
            }
        }
    

	/**
	 * Reports the two scalar attributes under AA3 and the periodicRate count under RA9A. All three
	 * checks always run.
	 */
	@Override
	public void verifyDiagnosticReadDataByPeriodicIDClass(
			IDiagnosticReadDataByPeriodicIDClass diagnosticReadDataByPeriodicIDClass,
			APIOperationStatus status) {
		// The validity getter is called before the null test on status, so it runs even when
		// status is null. A null status only suppresses the report and still lets the model be
		// queried.
		if(diagnosticReadDataByPeriodicIDClass.isMaxPeriodicDidToReadValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"maxPeriodicDidToRead", "DiagnosticReadDataByPeriodicIDClass", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicIDClass)));
		if(diagnosticReadDataByPeriodicIDClass.isSchedulerMaxNumberValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"schedulerMaxNumber", "DiagnosticReadDataByPeriodicIDClass", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicIDClass)));
		// At least one periodic rate is required. RA9A gets the expected minimum and the actual
		// count as strings; an empty list reports "1" and "0". size() is read twice, once for the
		// test and once for the message, so the list must not change between them.
		if(diagnosticReadDataByPeriodicIDClass.getPeriodicRates().size() < 1 && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
					"periodicRate", "DiagnosticReadDataByPeriodicIDClass", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicIDClass), "1"
						, Integer.toString(diagnosticReadDataByPeriodicIDClass.getPeriodicRates().size())));
	}

	/**
	 * Only the class link is checked here, and it is reported under RA1 rather than AA3.
	 */
	@Override
	public void verifyDiagnosticReadDTCInformation(
			IDiagnosticReadDTCInformation diagnosticReadDTCInformation,
			APIOperationStatus status) {
		// The property name passed as the first argument must match the model property name,
		// because it is the only field identifying which check failed.
		if(diagnosticReadDTCInformation.isReadDTCInformationClassValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"readDTCInformationClass", "DiagnosticReadDTCInformation", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDTCInformation)));
	}

	/**
	 * No checks for this element in 42_13. Every input passes and status is left untouched.
	 */
	@Override
	public void verifyDiagnosticReadDTCInformationClass(
			IDiagnosticReadDTCInformationClass diagnosticReadDTCInformationClass,
			APIOperationStatus status) {
	}

	/**
	 * The data identifier is the only thing checked on a data change trigger. A failure is
	 * reported under RA1.
	 */
	@Override
	public void verifyDiagnosticDataChangeTrigger(
			IDiagnosticDataChangeTrigger diagnosticDataChangeTrigger,
			APIOperationStatus status) {
		if(diagnosticDataChangeTrigger.isDataIdentifierValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"dataIdentifier", "DiagnosticDataChangeTrigger", getNearestIdentifiableClassNameAndAsPath(diagnosticDataChangeTrigger)));
	}

	/**
	 * initialEventStatus is reported under AA3, unlike the RA1 checks on the trigger's subtypes.
	 */
	@Override
	public void verifyDiagnosticResponseOnEventTrigger(
			IDiagnosticResponseOnEventTrigger diagnosticResponseOnEventTrigger,
			APIOperationStatus status) {
		if(diagnosticResponseOnEventTrigger.isInitialEventStatusValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"initialEventStatus", "DiagnosticResponseOnEventTrigger", getNearestIdentifiableClassNameAndAsPath(diagnosticResponseOnEventTrigger)));
	}

	/**
	 * No checks here. A DTC change trigger adds no status entries of its own in this schema.
	 */
	@Override
	public void verifyDiagnosticDtcChangeTrigger(
			IDiagnosticDtcChangeTrigger diagnosticDtcChangeTrigger,
			APIOperationStatus status) {
	}

	/**
	 * Both window attributes are checked independently, so an invalid time and an invalid storage
	 * state evaluation give two entries.
	 */
	@Override
	public void verifyDiagnosticEventWindow(
			IDiagnosticEventWindow diagnosticEventWindow,
			APIOperationStatus status) {
		if(diagnosticEventWindow.isEventWindowTimeValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"eventWindowTime", "DiagnosticEventWindow", getNearestIdentifiableClassNameAndAsPath(diagnosticEventWindow)));
		if(diagnosticEventWindow.isStorageStateEvaluationValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"storageStateEvaluation", "DiagnosticEventWindow", getNearestIdentifiableClassNameAndAsPath(diagnosticEventWindow)));
	}

	/**
	 * Only the class link is checked, under RA1. The class's own attributes are checked in
	 * verifyDiagnosticResponseOnEventClass.
	 */
	@Override
	public void verifyDiagnosticResponseOnEvent(
			IDiagnosticResponseOnEvent diagnosticResponseOnEvent,
			APIOperationStatus status) {
		if(diagnosticResponseOnEvent.isResponseOnEventClassValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"responseOnEventClass", "DiagnosticResponseOnEvent", getNearestIdentifiableClassNameAndAsPath(diagnosticResponseOnEvent)));
	}

	/**
	 * interMessageTime is the only attribute checked on the class, reported under AA3.
	 */
	@Override
	public void verifyDiagnosticResponseOnEventClass(
			IDiagnosticResponseOnEventClass diagnosticResponseOnEventClass,
			APIOperationStatus status) {
		if(diagnosticResponseOnEventClass.isInterMessageTimeValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"interMessageTime", "DiagnosticResponseOnEventClass", getNearestIdentifiableClassNameAndAsPath(diagnosticResponseOnEventClass)));
	}

	/**
	 * Routine and class are checked separately. Both can fail and each yields its own RA1 entry,
	 * routine first.
	 */
	@Override
	public void verifyDiagnosticRoutineControl(
			IDiagnosticRoutineControl diagnosticRoutineControl,
			APIOperationStatus status) {
		if(diagnosticRoutineControl.isRoutineValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"routine", "DiagnosticRoutineControl", getNearestIdentifiableClassNameAndAsPath(diagnosticRoutineControl)));
		if(diagnosticRoutineControl.isRoutineControlClassValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"routineControlClass", "DiagnosticRoutineControl", getNearestIdentifiableClassNameAndAsPath(diagnosticRoutineControl)));
	}

	/**
	 * No checks for the routine control class. Every input passes.
	 */
	@Override
	public void verifyDiagnosticRoutineControlClass(
			IDiagnosticRoutineControlClass diagnosticRoutineControlClass,
			APIOperationStatus status) {
	}

	/**
	 * requestSeedId is reported under AA3, while the class and level links are reported under RA1.
	 * The three results appear in this order.
	 */
	@Override
	public void verifyDiagnosticSecurityAccess(
			IDiagnosticSecurityAccess diagnosticSecurityAccess,
			APIOperationStatus status) {
		if(diagnosticSecurityAccess.isRequestSeedIdValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"requestSeedId", "DiagnosticSecurityAccess", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityAccess)));
		if(diagnosticSecurityAccess.isSecurityAccessClassValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"securityAccessClass", "DiagnosticSecurityAccess", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityAccess)));
		if(diagnosticSecurityAccess.isSecurityLevelValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"securityLevel", "DiagnosticSecurityAccess", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityAccess)));
	}

	/**
	 * No checks for the security access class. Every input passes.
	 */
	@Override
	public void verifyDiagnosticSecurityAccessClass(
			IDiagnosticSecurityAccessClass diagnosticSecurityAccessClass,
			APIOperationStatus status) {
	}

	/**
	 * The class link is checked before the session link, which fixes the order of the two RA1
	 * entries.
	 */
	@Override
	public void verifyDiagnosticSessionControl(
			IDiagnosticSessionControl diagnosticSessionControl,
			APIOperationStatus status) {
		if(diagnosticSessionControl.isSessionControlClassValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"sessionControlClass", "DiagnosticSessionControl", getNearestIdentifiableClassNameAndAsPath(diagnosticSessionControl)));
		if(diagnosticSessionControl.isDiagnosticSessionValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"diagnosticSession", "DiagnosticSessionControl", getNearestIdentifiableClassNameAndAsPath(diagnosticSessionControl)));
	}

	/**
	 * No checks for the session control class. Every input passes.
	 */
	@Override
	public void verifyDiagnosticSessionControlClass(
			IDiagnosticSessionControlClass diagnosticSessionControlClass,
			APIOperationStatus status) {
	}

	/**
	 * Only accessPermissionValidity is checked on the base service class, reported under AA3.
	 */
	@Override
	public void verifyDiagnosticServiceClass(
			IDiagnosticServiceClass diagnosticServiceClass,
			APIOperationStatus status) {
		if(diagnosticServiceClass.isAccessPermissionValidityValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"accessPermissionValidity", "DiagnosticServiceClass", getNearestIdentifiableClassNameAndAsPath(diagnosticServiceClass)));
	}

	/**
	 * customServiceId is the only attribute checked, reported under AA3.
	 */
	@Override
	public void verifyDiagnosticCustomServiceClass(
			IDiagnosticCustomServiceClass diagnosticCustomServiceClass,
			APIOperationStatus status) {
		if(diagnosticCustomServiceClass.isCustomServiceIdValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"customServiceId", "DiagnosticCustomServiceClass", getNearestIdentifiableClassNameAndAsPath(diagnosticCustomServiceClass)));
	}

	/**
	 * No checks for a service instance. Every input passes.
	 */
	@Override
	public void verifyDiagnosticServiceInstance(
			IDiagnosticServiceInstance diagnosticServiceInstance,
			APIOperationStatus status) {
	}

	/**
	 * Only the class link is checked, under RA1.
	 */
	@Override
	public void verifyDiagnosticRequestFileTransfer(
			IDiagnosticRequestFileTransfer diagnosticRequestFileTransfer,
			APIOperationStatus status) {
		if(diagnosticRequestFileTransfer.isRequestFileTransferClassValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"requestFileTransferClass", "DiagnosticRequestFileTransfer", getNearestIdentifiableClassNameAndAsPath(diagnosticRequestFileTransfer)));
	}

	/**
	 * No checks for the file transfer class. Every input passes.
	 */
	@Override
	public void verifyDiagnosticRequestFileTransferClass(
			IDiagnosticRequestFileTransferClass diagnosticRequestFileTransferClass,
			APIOperationStatus status) {
	}

	/**
	 * Runs sixteen independent AA3 checks, one per attribute, in a fixed order. A fully invalid
	 * element therefore yields sixteen entries, and a null status yields none while still calling
	 * every getter.
	 */
	@Override
	public void verifyDiagnosticCommonProps(
			IDiagnosticCommonProps diagnosticCommonProps,
			APIOperationStatus status) {
		if(diagnosticCommonProps.isAgingRequiresTestedCycleValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"agingRequiresTestedCycle", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		if(diagnosticCommonProps.isClearDtcLimitationValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"clearDtcLimitation", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		if(diagnosticCommonProps.isDefaultEndiannessValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"defaultEndianness", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		if(diagnosticCommonProps.isDtcStatusAvailabilityMaskValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"dtcStatusAvailabilityMask", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		if(diagnosticCommonProps.isEventDisplacementStrategyValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"eventDisplacementStrategy", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		if(diagnosticCommonProps.isMaxNumberOfRequestCorrectlyReceivedResponsePendingValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"maxNumberOfRequestCorrectlyReceivedResponsePending", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		if(diagnosticCommonProps.isMemoryEntryStorageTriggerValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"memoryEntryStorageTrigger", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		if(diagnosticCommonProps.isOccurrenceCounterProcessingValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"occurrenceCounterProcessing", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		if(diagnosticCommonProps.isResetConfirmedBitOnOverflowValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"resetConfirmedBitOnOverflow", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		if(diagnosticCommonProps.isResponseOnAllRequestSidsValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"responseOnAllRequestSids", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		if(diagnosticCommonProps.isResponseOnSecondDeclinedRequestValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"responseOnSecondDeclinedRequest", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		if(diagnosticCommonProps.isSecurityDelayTimeOnBootValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"securityDelayTimeOnBoot", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		if(diagnosticCommonProps.isStatusBitHandlingTestFailedSinceLastClearValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"statusBitHandlingTestFailedSinceLastClear", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		if(diagnosticCommonProps.isStatusBitStorageTestFailedValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"statusBitStorageTestFailed", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		if(diagnosticCommonProps.isTypeOfDtcSupportedValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"typeOfDtcSupported", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
		if(diagnosticCommonProps.isTypeOfFreezeFrameRecordNumerationValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"typeOfFreezeFrameRecordNumeration", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
	}

	/**
	 * Two independent AA3 checks on the ECU properties.
	 */
	@Override
	public void verifyDiagnosticEcuProps(
			IDiagnosticEcuProps diagnosticEcuProps,
			APIOperationStatus status) {
		// The reported name is the property name "isObdRelevant", not the getter name
		// isIsObdRelevantValid.
		if(diagnosticEcuProps.isIsObdRelevantValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"isObdRelevant", "DiagnosticEcuProps", getNearestIdentifiableClassNameAndAsPath(diagnosticEcuProps)));
		if(diagnosticEcuProps.isSendRespPendOnTransToBootValid() == false && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"sendRespPendOnTransToBoot", "DiagnosticEcuProps", getNearestIdentifiableClassNameAndAsPath(diagnosticEcuProps)));
	}
}
