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
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.modelrestrictiontypes.IAbstractMultiplicityRestriction;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.modelrestrictiontypes.IAbstractValueRestriction;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.modelrestrictiontypes.IAbstractVariationRestriction;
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

/**
 * Verifies AUTOSAR model elements and reports failed checks to the given operation status.
 * A shared instance is available through {@link #INSTANCE}.
 */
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

/*
 * Verifier overrides that check computation methods, record layouts, data and port
 * prototypes, and instance references, reporting a status entry when a checked property
 * is invalid.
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IArgumentDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IInvalidationPolicy;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeSwitchInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IParameterInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;

// Verify methods that check AUTOSAR communication, port interface and mapping elements and
// report failed checks to an operation status.
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationCompositeDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IImplementationDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableValuePair;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.instancerefs.IApplicationCompositeElementInPortInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.IPerInstanceMemorySize;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcExclusiveAreaPolicy;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.ICommunicationBufferLocking;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortDefinedArgumentValue;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.ISwcSupportedFeature;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IAsynchronousServerCallReturnsEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceiveErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceivedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataSendCompletedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IModeSwitchedAckEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IOperationInvokedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITimingEvent;

/**
 * Applies this class's checks for each model element type. Every failed check adds one status to
 * the given status object. No method stops at the first failure or throws on a failed check, so
 * one element can collect several statuses. When status is null, the checks still run but nothing
 * is recorded, and the result is lost because the methods return nothing.
 */
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IAssemblySwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IDelegationSwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAbstractAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAccessCount;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAccessCountSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IArParameterInImplementationDataInstanceRef;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IBackgroundEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataWriteCompletedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IExternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IInitEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IInternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ISwcModeManagerErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ISwcModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITransformerHardErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;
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
 * Verifier that records each failed rule as one entry added to the given status. Nothing is
 * returned and a failed rule never throws, so callers see results only through status. The methods
 * with empty bodies check no rule and add no entry for their type. Checks within one method are
 * independent, so one object can add several entries, in the order the checks appear.
 */
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.filter.IDataFilter;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IAbstractEvent;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveAreaNestingOrder;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IModeSwitchEventTriggeredActivity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IExternalTriggeringPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IModeAccessPointIdent;

/**
 * Verifier whose methods each check one kind of model element and append one status entry per
 * failing property. The checks in a method are independent, so one element can add several
 * entries, in the order of the checks. Every check calls the element before testing status, so a
 * null element fails at once, while a null status only suppresses reporting.
 */
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IBswMgrNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IComMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ICryptoServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDevelopmentError;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceAlgorithm;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceCounterBased;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceMonitorInternal;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceTimeBased;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticCapabilityElement;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticCommunicationManagerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticComponentNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticControlNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEnableConditionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventInfoNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventManagerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticIoControlNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticOperationCycleNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticResponseOnEventNeeds;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISymbolicNameProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISyncTimeBaseMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IWarningIndicatorRequestedBitNeeds;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataAssignment;

/**
 * Verification overrides for the needs and failure types, each reporting invalid
 * attributes to the operation status.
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IRoughEstimateOfExecutionTime;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IErrorTracerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IFunctionInhibitionAvailabilityNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IFurtherActionByteNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IGlobalSupervisionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IJ1939RmIncomingRequestServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IJ1939RmOutgoingRequestServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IPossibleErrorReaction;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IRuntimeError;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISecureOnBoardCommunicationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISupervisedEntityCheckpointNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITransientFault;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IV2xFacUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IV2xMUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IVendorSpecificServiceNeeds;

/**
 * Rules this verifier applies to timing, resource-consumption, implementation and service-needs
 * elements. Each method inspects one element and adds one status per failed rule. It never throws
 * on a failed rule and never stops after the first failure, so a single element can yield several
 * statuses. Every method calls into theT, so theT must not be null. theOperationStatus may be
 * null; the rules are then still evaluated, but nothing is recorded.
 */
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IAbstractRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IArrayValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ICompositeRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ICompositeValueSpecification;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.ISimulatedExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswRunnableMapping;

/**
 * Verifier that reports problems only by appending entries to the given status. It never returns a
 * result. Every check is written as "!valid && status!=null", so the model getter runs first. A
 * null element therefore fails with a NullPointerException even when status is null. A null status
 * still runs every getter but records nothing.
 */
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisGrouped;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisIndividual;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwGenericAxisParam;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwGenericAxisParamType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.ISwCalprmAxis;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.ISwCalprmAxisSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.ISwCalprmAxisTypeProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstrRule;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IInternalConstrs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IPhysConstrs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IScaleConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITriggerMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IJ1939SharedAddressCluster;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IApplicationPartition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IApplicationPartitionToEcuPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentClustering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuPartition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IJ1939ControllerApplication;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IJ1939ControllerApplicationToJ1939NmNodeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToApplicationPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToImplMapping;

/*
 * Verifier overrides that check model elements and report failed checks to an
 * operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanClusterBusOffRecovery;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerFdConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerFdConfigurationRequirements;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IJ1939Cluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationController;

/**
 * Per-type checks for this verifier. Each method asks the model object whether each attribute
 * holds a valid value. For every attribute that does not, it adds one failure entry to the given
 * status. The checks are independent: a failing attribute never stops the ones after it, so one
 * call can report several failures.
 */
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IXcpPdu;

// Overrides that check the validity of FIBEX model elements and report any failed checks
// to the operation status.
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IContainedIPduProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IContainerIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IGeneralPurposeIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IGeneralPurposePdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IJ1939DcmIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationAuthenticationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationFreshnessProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecuredIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedPdu;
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
 * Verify overrides that check the validity of AUTOSAR FIBEX communication elements (PDU triggering,
 * signals, PDUs, secure communication, timing, topology, and TTCAN) and report failures
 * to an operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IAbstractEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IEthernetFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IGenericEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IIPv6ExtHeaderFilterList;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IIPv6ExtHeaderFilterSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IIeee1722TpEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ILogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionBundle;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionIpduIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ITcpOptionFilterList;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ITcpOptionFilterSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IUserDefinedEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IAbstractServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IProvidedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRemotingTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSyncClientConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSyncServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSynchronization;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcancommunication.ITtcanAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanPhysicalChannel;

// Verify overrides for TTCAN, Ethernet, SoAd, network endpoint, DoIP, time synchronization and remoting elements.
// Each override checks the element's validity flags and adds a status entry on failure.
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortDetails;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortFifo;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortRatePolicy;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortScheduler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortShaper;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortStructuralElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortTrafficClassAssignment;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRequestResponseDelay;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRtpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdClientConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdServerConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpUdpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITpPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITransportProtocolConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IUdpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanMembership;

/**
 * Verifier for one schema level. Each override inspects one model element and adds a
 * verification-failure entry to status for every property that fails. The checks are independent,
 * so one element can add several entries, in code order. Nothing is thrown or returned. A null
 * status silences reporting, but the target's getters are still called, so target must not be
 * null. Overrides with an empty body report nothing for their element type.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IGlobalTimeCouplingPortProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpChannel;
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
 * Verifier whose methods only append entries to the given status and never stop at the first
 * failure. Every check in a method runs, so one object can yield several entries, added in the
 * order the checks appear. Each validity predicate or list size is evaluated before the null test
 * on status. With a null status nothing is recorded, but the model getters are still called, and a
 * null instance argument throws a NullPointerException. The methods for the user-defined cluster,
 * connector, controller and physical channel, for the CAN, FlexRay, J1939 and LIN TP nodes, and
 * for the FlexRay connection control have empty bodies and add nothing for any instance.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.endtoendprotection.IEndToEndProtectionISignalIPdu;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCoordinator;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmNode;

// Verifier whose verify methods add a status entry for each invalid attribute found.
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NodeName;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ILinNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping.IPncMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping.IPncMappingIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ICommonSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.IForbiddenSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.IPermissibleSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISeparateSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISignalPathConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcOperationArguments;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IBufferProperties;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformationSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationISignalProps;

/**
 * Verifier for one model version. Each override checks one model type and adds an entry to the
 * given status for each rule that fails. A null status is accepted throughout: the checks still
 * run but nothing is recorded.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.IDiagnosticConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.IDoIpTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnectionIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.generalpurposeconnection.IGeneralPurposeConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IAbstractGlobalTimeDomainProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeGateway;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.can.ICanGlobalTimeDomainProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.can.IGlobalTimeCanMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.can.IGlobalTimeCanSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IEthGlobalTimeDomainProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IEthGlobalTimeManagedCouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IGlobalTimeEthMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IGlobalTimeEthSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr.IFrGlobalTimeDomainProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr.IGlobalTimeFrMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr.IGlobalTimeFrSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.userdefined.IUserDefinedGlobalTimeMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.userdefined.IUserDefinedGlobalTimeSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeWithApplicationDataTypeInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IImplementationDataTypeElementInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IApplicationDataPrototypeInSystemInstanceRef;

/*
 * Verification overrides that check validity flags on AUTOSAR model elements
 * and report failures to a status object.
 */
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswApiOptions;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallResultPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallReturnsEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswCalledEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswClientPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataReceivedEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataReceptionPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataSendPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDirectCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDistinguishedPartition;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswExclusiveAreaPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswExternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPointPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInterruptEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeManagerErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSenderPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchAckRequest;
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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.instancerefs.IModeInBswModuleDescriptionInstanceRef;

/**
 * Verifier whose overrides check validity flags of model elements and record
 * failure statuses on the given operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswEntryRelationship;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswEntryRelationshipSet;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleClientServerEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticaging.IDiagnosticAging;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticAbstractAliasEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticConnectedIndicator;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticFimAliasEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumpr;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumprDenominatorGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticextendeddatarecord.IDiagnosticExtendedDataRecord;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticfreezeframe.IDiagnosticFreezeFrame;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticEcuInstanceProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticProtocol;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticServiceTable;

/**
 * Verification callbacks for BSW and diagnostic model elements, reporting failed checks
 * to the given operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDynamicDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticInfoType;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterSupportInfo;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRequestRoutineResults;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutineSubfunction;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStartRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStopRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticSupportInfoByte;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticSecurityLevel;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticSession;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.cleardiagnosticinfo.IDiagnosticClearDiagnosticInformation;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.cleardiagnosticinfo.IDiagnosticClearDiagnosticInformationClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControl;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlSpecificChannel;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlSubNodeChannel;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IPModeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IBswServiceDependencyIdent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticDemProvidedDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticFimFunctionMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticSwMapping;

/**
 * Verification overrides for diagnostic and service-mapping model elements,
 * each checking properties of the element and reporting a failure status
 * when a check does not pass.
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.readdatabyperiodicid.IDiagnosticReadDataByPeriodicIDClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.readdtcinformation.IDiagnosticReadDTCInformation;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.readdtcinformation.IDiagnosticReadDTCInformationClass;

// Verification overrides for the diagnostic service elements, each checking its own
// settings and reporting failures.
public class AutosarVerifier43_17 extends AbstractVerifier {
	
	/**
	 * Shared instance for callers. The constructor is protected, so only this package and
	 * subclasses can create further instances.
	 */
	public static final AutosarVerifier43_17 INSTANCE = new AutosarVerifier43_17();
	
	protected AutosarVerifier43_17() {
		
	}
	

	/**
	 * This method adds nothing to operationStatus for any input, including a null status.
	 */
	@Override
	public void verifyAnyInstanceRef(IAnyInstanceRef anyInstanceRef, APIOperationStatus operationStatus) {
		
	}

	/**
	 * This method adds nothing to operationStatus for any input.
	 */
	@Override
	public void verifyARPackage(IARPackage arPackage, APIOperationStatus operationStatus) {
		
	}

	/**
	 * The four checks are independent. Each failing property adds its own AA3 status, so one
	 * element can produce up to four entries. They appear in the order shortLabel, isDefault,
	 * baseIsThisPackage, isGlobal.
	 */
	@Override
	public void verifyReferenceBase(IReferenceBase referenceBase, APIOperationStatus operationStatus) {
		// Every check in this class calls the element's validity getter before testing
		// operationStatus for null. The element is therefore always queried, and a null element
		// throws NullPointerException. A null operationStatus only suppresses the report; the
		// check still runs.
		if (!referenceBase.isShortLabelValid() && (operationStatus != null)) {
			// The three arguments are the property name, the element kind as a fixed string, and
			// the location from getNearestIdentifiableClassNameAndAsPath. The kind string is
			// spelled out in each check, so renaming a property or kind means editing that literal
			// as well.
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "ReferenceBase",
					getNearestIdentifiableClassNameAndAsPath(referenceBase)));
		}
		if (!referenceBase.isIsDefaultValid() && (operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault", "ReferenceBase",
					getNearestIdentifiableClassNameAndAsPath(referenceBase)));
		}
		if (!referenceBase.isBaseIsThisPackageValid() && (operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseIsThisPackage", "ReferenceBase",
					getNearestIdentifiableClassNameAndAsPath(referenceBase)));
		}
		if (!referenceBase.isIsGlobalValid() && (operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isGlobal", "ReferenceBase",
					getNearestIdentifiableClassNameAndAsPath(referenceBase)));
		}
	}

	@Override
	public void verifySingleLanguageReferrable(ISingleLanguageReferrable singleLanguageReferrable,
			APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyIdentifiable(IIdentifiable identifiable, APIOperationStatus operationStatus) {
		
	}

	/**
	 * Only shortName is checked here, reported as AA3 under "Referrable".
	 */
	@Override
	public void verifyReferrable(IReferrable referrable, APIOperationStatus operationStatus) {
		if (!referrable.isShortNameValid() && (operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortName", "Referrable",
					getNearestIdentifiableClassNameAndAsPath(referrable)));
		}
	}

	@Override
	public void verifyAutosarEngineeringObject(IAutosarEngineeringObject autosarEngineeringObject,
			APIOperationStatus operationStatus) {
		
	}

	/**
	 * category and shortLabel are checked separately, each reporting AA3. An element can
	 * contribute two entries, category first.
	 */
	@Override
	public void verifyEngineeringObject(IEngineeringObject engineeringObject, APIOperationStatus operationStatus) {
		if (!engineeringObject.isCategoryValid() && (operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "EngineeringObject",
					getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
		}
		if (!engineeringObject.isShortLabelValid() && (operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "EngineeringObject",
					getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
		}
	}

	/**
	 * Only annotationOrigin is checked, reported as AA3.
	 */
	@Override
	public void verifyGeneralAnnotation(IGeneralAnnotation generalAnnotation, APIOperationStatus operationStatus) {
		if (!generalAnnotation.isAnnotationOriginValid() && (operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("annotationOrigin", "GeneralAnnotation",
					getNearestIdentifiableClassNameAndAsPath(generalAnnotation)));
		}
	}

	/**
	 * This method adds nothing to operationStatus, whatever the collection holds.
	 */
	@Override
	public void verifyCollection(ICollection collection, APIOperationStatus operationStatus) {
		
	}

	/**
	 * cseCode and cseCodeFactor are checked separately, each reporting AA3 under the name
	 * "TimeValue".
	 */
	@Override
	public void verifyTimeValue(ITimeValue timeValue, APIOperationStatus operationStatus) {
		if (!timeValue.isCseCodeValid() && (operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCode", "TimeValue",
					getNearestIdentifiableClassNameAndAsPath(timeValue)));
		}
		if (!timeValue.isCseCodeFactorValid() && (operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCodeFactor", "TimeValue",
					getNearestIdentifiableClassNameAndAsPath(timeValue)));
		}
	}

	/**
	 * Only key is checked, reported as AA3.
	 */
	@Override
	public void verifyTagWithOptionalValue(ITagWithOptionalValue tagWithOptionalValue, APIOperationStatus operationStatus) {
		if (!tagWithOptionalValue.isKeyValid() && (operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("key", "TagWithOptionalValue",
					getNearestIdentifiableClassNameAndAsPath(tagWithOptionalValue)));
		}
	}

	@Override
	public void verifyAbstractValueRestriction(IAbstractValueRestriction abstractValueRestriction,
			APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyAbstractVariationRestriction(IAbstractVariationRestriction abstractVariationRestriction,
			APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyAbstractMultiplicityRestriction(IAbstractMultiplicityRestriction abstractMultiplicityRestriction,
			APIOperationStatus operationStatus) {
		
	}

	/**
	 * This method adds nothing to operationStatus for any input.
	 */
	@Override
	public void verifySwSystemconstantValueSet(ISwSystemconstantValueSet swSystemconstantValueSet,
			APIOperationStatus operationStatus) {
		
	}

	/**
	 * A failing value and a failing swSystemconst are reported separately, in that order.
	 */
	@Override
	public void verifySwSystemconstValue(ISwSystemconstValue swSystemconstValue, APIOperationStatus operationStatus) {
		if (!swSystemconstValue.isValueValid() && (operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "SwSystemconstValue",
					getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
		}
		if (!swSystemconstValue.isSwSystemconstValid() && (operationStatus != null)) {
			// The value check reports AA3 and the swSystemconst check reports RA1. Both can fail
			// for the same element, giving two entries with the AA3 one first.
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swSystemconst", "SwSystemconstValue",
					getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
		}
	}

	@Override
	public void verifyPredefinedVariant(IPredefinedVariant predefinedVariant, APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifySwSystemconstDependentFormula(ISwSystemconstDependentFormula swSystemconstDependentFormula,
			APIOperationStatus operationStatus) {
		
	}

	/**
	 * This method adds nothing for the set itself. Its values are reported only when
	 * verifyPostBuildVariantCriterionValue is called on them.
	 */
	@Override
	public void verifyPostBuildVariantCriterionValueSet(
			IPostBuildVariantCriterionValueSet postBuildVariantCriterionValueSet, APIOperationStatus operationStatus) {
		
	}

	/**
	 * A failing value reports AA3 and a failing variantCriterion reports RA1. Each check adds its
	 * own entry, value first.
	 */
	@Override
	public void verifyPostBuildVariantCriterionValue(
			IPostBuildVariantCriterionValue postBuildVariantCriterionValue, APIOperationStatus operationStatus) {
		if (!postBuildVariantCriterionValue.isValueValid() && (operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "PostBuildVariantCriterionValue",
					getNearestIdentifiableClassNameAndAsPath(postBuildVariantCriterionValue)));
		}
		if (!postBuildVariantCriterionValue.isVariantCriterionValid() && (operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variantCriterion", "PostBuildVariantCriterionValue",
					getNearestIdentifiableClassNameAndAsPath(postBuildVariantCriterionValue)));
		}
	}

	/**
	 * Only compuMethod is checked, and a failure is reported as RA1.
	 */
	@Override
	public void verifyPostBuildVariantCriterion(IPostBuildVariantCriterion postBuildVariantCriterion,
			APIOperationStatus operationStatus) {
		if (!postBuildVariantCriterion.isCompuMethodValid() && (operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("compuMethod", "PostBuildVariantCriterion",
					getNearestIdentifiableClassNameAndAsPath(postBuildVariantCriterion)));
		}
	}

	@Override
	public void verifyAttributeValueVariationPoint(IAttributeValueVariationPoint attributeValueVariationPoint,
			APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyBooleanValueVariationPoint(IBooleanValueVariationPoint booleanValueVariationPoint,
			APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyFloatValueVariationPoint(IFloatValueVariationPoint floatValueVariationPoint,
			APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyIntegerValueVariationPoint(IIntegerValueVariationPoint integerValueVariationPoint,
			APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyNumericalValueVariationPoint(INumericalValueVariationPoint numericalValueVariationPoint,
			APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyPositiveIntegerValueVariationPoint(IPositiveIntegerValueVariationPoint positiveIntegerValueVariationPoint,
			APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyUnlimitedIntegerValueVariationPoint(IUnlimitedIntegerValueVariationPoint unlimitedIntegerValueVariationPoint,
			APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyFormulaExpression(IFormulaExpression formulaExpression, APIOperationStatus operationStatus) {
		
	}

	/**
	 * Three independent checks: shortLabel and isDefault report AA3, and interpolationRoutine
	 * reports RA1. Up to three entries can result, in that order.
	 */
	@Override
	public void verifyInterpolationRoutine(IInterpolationRoutine interpolationRoutine, APIOperationStatus operationStatus) {
		if (!interpolationRoutine.isShortLabelValid() && (operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "InterpolationRoutine",
					getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
		}
		if (!interpolationRoutine.isIsDefaultValid() && (operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault", "InterpolationRoutine",
					getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
		}
		if (!interpolationRoutine.isInterpolationRoutineValid() && (operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("interpolationRoutine", "InterpolationRoutine",
					getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
		}
	}

	/**
	 * The routine count and swRecordLayout checks are independent. An empty mapping with an
	 * invalid layout yields two entries, the RA9A one first.
	 */
	@Override
	public void verifyInterpolationRoutineMapping(IInterpolationRoutineMapping interpolationRoutineMapping,
			APIOperationStatus operationStatus) {
		// The rule is a minimum of one routine, so only an empty list fails. The status carries
		// "1" as the required count and the actual size as a decimal string, so an empty mapping
		// reports "1" and "0". The size is read a second time to build the message.
		if (interpolationRoutineMapping.getInterpolationRoutines().size() < 1 && (operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("interpolationRoutine", "InterpolationRoutineMapping",
					getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping), "1", Integer.toString(interpolationRoutineMapping.getInterpolationRoutines().size())));
		}
		if (!interpolationRoutineMapping.isSwRecordLayoutValid() && (operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swRecordLayout", "InterpolationRoutineMapping",
					getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping)));
		}
	}

	/**
	 * This method adds nothing for the set itself. Its mappings are reported only when
	 * verifyInterpolationRoutineMapping is called on them.
	 */
	@Override
	public void verifyInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet interpolationRoutineMappingSet,
			APIOperationStatus operationStatus) {
		
	}

	/**
	 * Only initializedParameter is checked, reported as RA1.
	 */
	@Override
	public void verifyCalibrationParameterValue(ICalibrationParameterValue calibrationParameterValue,
			APIOperationStatus operationStatus) {
		if (!calibrationParameterValue.isInitializedParameterValid() && (operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("initializedParameter", "CalibrationParameterValue",
					getNearestIdentifiableClassNameAndAsPath(calibrationParameterValue)));
		}
	}

	/**
	 * This method adds nothing for the set itself. Its values are reported only when
	 * verifyCalibrationParameterValue is called on them.
	 */
	@Override
	public void verifyCalibrationParameterValueSet(ICalibrationParameterValueSet calibrationParameterValueSet,
			APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyApplicationCompositeDataType(IApplicationCompositeDataType applicationCompositeDataType,
			APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyApplicationDataType(IApplicationDataType applicationDataType, APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyAutosarDataType(IAutosarDataType autosarDataType, APIOperationStatus operationStatus) {
		
	}

	/**
	 * implementationDataType is checked before applicationDataType, both reporting RA1. When both
	 * fail, the entries keep that order.
	 */
	@Override
	public void verifyDataTypeMap(IDataTypeMap dataTypeMap, APIOperationStatus operationStatus) {
		if (!dataTypeMap.isImplementationDataTypeValid() && (operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementationDataType", "DataTypeMap",
					getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
		}
		if (!dataTypeMap.isApplicationDataTypeValid() && (operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationDataType", "DataTypeMap",
					getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
		}
	}

	/**
	 * This method adds nothing for the set itself. Its maps are reported only when
	 * verifyDataTypeMap is called on them.
	 */
	@Override
	public void verifyDataTypeMappingSet(IDataTypeMappingSet dataTypeMappingSet, APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyApplicationPrimitiveDataType(IApplicationPrimitiveDataType applicationPrimitiveDataType,
			APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyApplicationArrayDataType(IApplicationArrayDataType applicationArrayDataType,
			APIOperationStatus operationStatus) {
		if (!applicationArrayDataType.isElementValid() && (operationStatus != null)) {
			// An invalid element is reported as RA7, unlike the single-reference checks elsewhere,
			// which report RA1.
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("element", "ApplicationArrayDataType",
					getNearestIdentifiableClassNameAndAsPath(applicationArrayDataType)));
		}
	}

	/**
	 * This is the only check for record types, so a record with elements is not examined further
	 * here.
	 */
	@Override
	public void verifyApplicationRecordDataType(IApplicationRecordDataType applicationRecordDataType,
			APIOperationStatus operationStatus) {
		// At least one element is required. An empty record reports RA11A with "1" as the required
		// count and "0" as the actual count. The size is read again for the message.
		if (applicationRecordDataType.getElements().size() < 1 && (operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("element", "ApplicationRecordDataType",
					getNearestIdentifiableClassNameAndAsPath(applicationRecordDataType), "1", Integer.toString(applicationRecordDataType.getElements().size())));
		}
	}

	@Override
	public void verifyUnit(IUnit unit, APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyUnitGroup(IUnitGroup unitGroup, APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyPhysicalDimension(IPhysicalDimension physicalDimension, APIOperationStatus operationStatus) {
		
	}

	/**
	 * secondPhysicalDimension is checked before firstPhysicalDimension. When both fail, the second
	 * dimension's entry comes first in the status.
	 */
	@Override
	public void verifyPhysicalDimensionMapping(IPhysicalDimensionMapping physicalDimensionMapping,
			APIOperationStatus operationStatus) {
		if (!physicalDimensionMapping.isSecondPhysicalDimensionValid() && (operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondPhysicalDimension", "PhysicalDimensionMapping",
					getNearestIdentifiableClassNameAndAsPath(physicalDimensionMapping)));
		}
		if (!physicalDimensionMapping.isFirstPhysicalDimensionValid() && (operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstPhysicalDimension", "PhysicalDimensionMapping",
					getNearestIdentifiableClassNameAndAsPath(physicalDimensionMapping)));
		}
	}

	/**
	 * This method adds nothing for the set itself. Its mappings are reported only when
	 * verifyPhysicalDimensionMapping is called on them.
	 */
	@Override
	public void verifyPhysicalDimensionMappingSet(IPhysicalDimensionMappingSet physicalDimensionMappingSet,
			APIOperationStatus operationStatus) {
		
	}

	/**
	 * This method adds nothing to operationStatus for any input.
	 */
	@Override
	public void verifyCompu(ICompu compu, APIOperationStatus operationStatus) {
		
	}

	/**
	 * This method adds nothing to operationStatus for any input.
	 */
	@Override
	public void verifyCompuConst(ICompuConst compuConst, APIOperationStatus operationStatus) {
		
	}

	/**
	 * Empty override: no check runs for a compu method, and since the superclass method is not
	 * called, nothing it might add is reported here.
	 */
	@Override
	public void verifyCompuMethod(ICompuMethod compuMethod, APIOperationStatus status) {
	}

	/**
	 * Empty override: nominator and denominator containers add no entries.
	 */
	@Override
	public void verifyCompuNominatorDenominator(ICompuNominatorDenominator compuNominatorDenominator, APIOperationStatus status) {
	}

	@Override
	public void verifyCompuRationalCoeffs(ICompuRationalCoeffs compuRationalCoeffs, APIOperationStatus status) {
		// The validity getter runs before the null test on status, so it is called even when no
		// status is passed. A null status only suppresses the report, and every check in this
		// class follows that order.
		if (!compuRationalCoeffs.isCompuNumeratorValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("compuNumerator", "CompuRationalCoeffs", getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs)));
		// There is no early return, so coefficients with both numerator and denominator invalid
		// add two separate entries.
		if (!compuRationalCoeffs.isCompuDenominatorValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("compuDenominator", "CompuRationalCoeffs", getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs)));
	}

	/**
	 * Empty override: compu scales add no entries.
	 */
	@Override
	public void verifyCompuScale(ICompuScale compuScale, APIOperationStatus status) {
	}

	@Override
	public void verifySwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup, APIOperationStatus status) {
		// Each entry passes the property name, the class name as a literal, and the path of the
		// nearest identifiable element. The literal is not derived from the object, so it must be
		// edited by hand when a check is copied.
		if (!swRecordLayoutGroup.isShortLabelValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "SwRecordLayoutGroup", getNearestIdentifiableClassNameAndAsPath(swRecordLayoutGroup)));
	}

	@Override
	public void verifySwRecordLayoutV(ISwRecordLayoutV swRecordLayoutV, APIOperationStatus status) {
		if (!swRecordLayoutV.isShortLabelValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "SwRecordLayoutV", getNearestIdentifiableClassNameAndAsPath(swRecordLayoutV)));
	}

	/**
	 * Only the group reference of the layout is checked. The group itself is checked on its own in
	 * verifySwRecordLayoutGroup.
	 */
	@Override
	public void verifySwRecordLayout(ISwRecordLayout swRecordLayout, APIOperationStatus status) {
		if (!swRecordLayout.isSwRecordLayoutGroupValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swRecordLayoutGroup", "SwRecordLayout", getNearestIdentifiableClassNameAndAsPath(swRecordLayout)));
	}

	/**
	 * Empty override: variable prototypes get no extra check here, but their type is checked by
	 * verifyAutosarDataPrototype when the caller invokes it.
	 */
	@Override
	public void verifyVariableDataPrototype(IVariableDataPrototype variableDataPrototype, APIOperationStatus status) {
	}

	/**
	 * Only the type reference is checked. The entry names "AutosarDataPrototype" even when the
	 * object is a more specific prototype.
	 */
	@Override
	public void verifyAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype, APIOperationStatus status) {
		if (!autosarDataPrototype.isTypeValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "AutosarDataPrototype", getNearestIdentifiableClassNameAndAsPath(autosarDataPrototype)));
	}

	/**
	 * Only the type reference is checked, with the same status entry shape as the plain data
	 * prototype check.
	 */
	@Override
	public void verifyApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype, APIOperationStatus status) {
		if (!applicationCompositeElementDataPrototype.isTypeValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "ApplicationCompositeElementDataPrototype", getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementDataPrototype)));
	}

	/**
	 * Empty override: array elements add no entries beyond the composite element type check.
	 */
	@Override
	public void verifyApplicationArrayElement(IApplicationArrayElement applicationArrayElement, APIOperationStatus status) {
	}

	/**
	 * Empty override: record elements add no entries beyond the composite element type check.
	 */
	@Override
	public void verifyApplicationRecordElement(IApplicationRecordElement applicationRecordElement, APIOperationStatus status) {
	}

	/**
	 * Empty override: parameter prototypes add no entries here.
	 */
	@Override
	public void verifyParameterDataPrototype(IParameterDataPrototype parameterDataPrototype, APIOperationStatus status) {
	}

	/**
	 * A provided port reports only an invalid provided interface.
	 */
	@Override
	public void verifyPPortPrototype(IPPortPrototype pPortPrototype, APIOperationStatus status) {
		if (!pPortPrototype.isProvidedInterfaceValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedInterface", "PPortPrototype", getNearestIdentifiableClassNameAndAsPath(pPortPrototype)));
	}

	/**
	 * A required port reports only an invalid required interface.
	 */
	@Override
	public void verifyRPortPrototype(IRPortPrototype rPortPrototype, APIOperationStatus status) {
		if (!rPortPrototype.isRequiredInterfaceValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredInterface", "RPortPrototype", getNearestIdentifiableClassNameAndAsPath(rPortPrototype)));
	}

	/**
	 * Empty override: the shared port prototype level adds no entries.
	 */
	@Override
	public void verifyPortPrototype(IPortPrototype portPrototype, APIOperationStatus status) {
	}

	/**
	 * Empty override: none of the component type overrides from here on add entries.
	 */
	@Override
	public void verifyServiceProxySwComponentType(IServiceProxySwComponentType serviceProxySwComponentType, APIOperationStatus status) {
	}

	@Override
	public void verifyAtomicSwComponentType(IAtomicSwComponentType atomicSwComponentType, APIOperationStatus status) {
	}

	@Override
	public void verifySwComponentType(ISwComponentType swComponentType, APIOperationStatus status) {
	}

	/**
	 * Empty override: port groups add no entries, although inner port group references are checked
	 * below.
	 */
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

	/**
	 * Empty override: symbol props add no entries.
	 */
	@Override
	public void verifySymbolProps(ISymbolProps symbolProps, APIOperationStatus status) {
	}

	/**
	 * Empty override: the abstract provided and required port levels add no entries.
	 */
	@Override
	public void verifyAbstractProvidedPortPrototype(IAbstractProvidedPortPrototype abstractProvidedPortPrototype, APIOperationStatus status) {
	}

	@Override
	public void verifyAbstractRequiredPortPrototype(IAbstractRequiredPortPrototype abstractRequiredPortPrototype, APIOperationStatus status) {
	}

	/**
	 * The combined port reports its single combined interface reference, not a separate provided
	 * and required interface.
	 */
	@Override
	public void verifyPRPortPrototype(final IPRPortPrototype pRPortPrototype, final APIOperationStatus status) {
		if (!pRPortPrototype.isProvidedRequiredInterfaceValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedRequiredInterface", "PRPortPrototype", getNearestIdentifiableClassNameAndAsPath(pRPortPrototype)));
	}

	/**
	 * The context port and the target mode group are checked independently, so one element can add
	 * two entries.
	 */
	@Override
	public void verifyPModeGroupInAtomicSwcInstanceRef(final IPModeGroupInAtomicSwcInstanceRef pModeGroupInAtomicSwcInstanceRef, final APIOperationStatus status) {
		if (!pModeGroupInAtomicSwcInstanceRef.isContextPPortValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort", "PModeGroupInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));
		if (!pModeGroupInAtomicSwcInstanceRef.isTargetModeGroupValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeGroup", "PModeGroupInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));
	}

	/**
	 * The context port and the target operation are checked independently, so both failures are
	 * reported.
	 */
	@Override
	public void verifyPOperationInAtomicSwcInstanceRef(final IPOperationInAtomicSwcInstanceRef pOperationInAtomicSwcInstanceRef, final APIOperationStatus status) {
		if (!pOperationInAtomicSwcInstanceRef.isContextPPortValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort", "POperationInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(pOperationInAtomicSwcInstanceRef)));
		if (!pOperationInAtomicSwcInstanceRef.isTargetProvidedOperationValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetProvidedOperation", "POperationInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(pOperationInAtomicSwcInstanceRef)));
	}

	/**
	 * The context port and the target trigger are checked independently, so both failures are
	 * reported.
	 */
	@Override
	public void verifyPTriggerInAtomicSwcTypeInstanceRef(final IPTriggerInAtomicSwcTypeInstanceRef pTriggerInAtomicSwcTypeInstanceRef, final APIOperationStatus status) {
		if (!pTriggerInAtomicSwcTypeInstanceRef.isContextPPortValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort", "PTriggerInAtomicSwcTypeInstanceRef", getNearestIdentifiableClassNameAndAsPath(pTriggerInAtomicSwcTypeInstanceRef)));
		if (!pTriggerInAtomicSwcTypeInstanceRef.isTargetTriggerValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger", "PTriggerInAtomicSwcTypeInstanceRef", getNearestIdentifiableClassNameAndAsPath(pTriggerInAtomicSwcTypeInstanceRef)));
	}

	/**
	 * The context port and the target mode group are checked independently, so both failures are
	 * reported.
	 */
	@Override
	public void verifyRModeGroupInAtomicSWCInstanceRef(final IRModeGroupInAtomicSWCInstanceRef rModeGroupInAtomicSWCInstanceRef, final APIOperationStatus status) {
		if (!rModeGroupInAtomicSWCInstanceRef.isContextRPortValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort", "RModeGroupInAtomicSWCInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));
		if (!rModeGroupInAtomicSWCInstanceRef.isTargetModeGroupValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeGroup", "RModeGroupInAtomicSWCInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));
	}

	/**
	 * This reference checks the target operation before the context port, the reverse of the other
	 * instance references, so its status entries come out target first.
	 */
	@Override
	public void verifyROperationInAtomicSwcInstanceRef(final IROperationInAtomicSwcInstanceRef rOperationInAtomicSwcInstanceRef, final APIOperationStatus status) {
		if (!rOperationInAtomicSwcInstanceRef.isTargetRequiredOperationValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRequiredOperation", "ROperationInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rOperationInAtomicSwcInstanceRef)));
		if (!rOperationInAtomicSwcInstanceRef.isContextRPortValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort", "ROperationInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rOperationInAtomicSwcInstanceRef)));
	}

	/**
	 * The context port and the target trigger are checked independently, so both failures are
	 * reported.
	 */
	@Override
	public void verifyRTriggerInAtomicSwcInstanceRef(final IRTriggerInAtomicSwcInstanceRef rTriggerInAtomicSwcInstanceRef, final APIOperationStatus status) {
		if (!rTriggerInAtomicSwcInstanceRef.isContextRPortValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort", "RTriggerInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rTriggerInAtomicSwcInstanceRef)));
		if (!rTriggerInAtomicSwcInstanceRef.isTargetTriggerValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger", "RTriggerInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rTriggerInAtomicSwcInstanceRef)));
	}

	/**
	 * The context port and the target data element are checked independently, so both failures are
	 * reported.
	 */
	@Override
	public void verifyRVariableInAtomicSwcInstanceRef(final IRVariableInAtomicSwcInstanceRef rVariableInAtomicSwcInstanceRef, final APIOperationStatus status) {
		if (!rVariableInAtomicSwcInstanceRef.isContextRPortValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort", "RVariableInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rVariableInAtomicSwcInstanceRef)));
		if (!rVariableInAtomicSwcInstanceRef.isTargetDataElementValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataElement", "RVariableInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rVariableInAtomicSwcInstanceRef)));
	}

	/**
	 * Checks three references independently, so one element can add up to three entries.
	 */
	@Override
	public void verifyRModeInAtomicSwcInstanceRef(final IRModeInAtomicSwcInstanceRef rModeInAtomicSwcInstanceRef, final APIOperationStatus status) {
		if (!rModeInAtomicSwcInstanceRef.isContextModeDeclarationGroupPrototypeValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextModeDeclarationGroupPrototype", "RModeInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
		if (!rModeInAtomicSwcInstanceRef.isContextPortValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "RModeInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
		if (!rModeInAtomicSwcInstanceRef.isTargetModeDeclarationValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeDeclaration", "RModeInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
	}

	/**
	 * This method tests a list size rather than a validity flag. An empty context list is reported
	 * with the expected minimum and the actual count, both as strings.
	 */
	@Override
	public void verifyInnerPortGroupInCompositionInstanceRef(final IInnerPortGroupInCompositionInstanceRef innerPortGroupInCompositionInstanceRef, final APIOperationStatus status) {
		// getContexts() is read twice here, so it must return a list and not null. With no
		// contexts the entry carries "1" and "0". The target check below runs whether or not this
		// one fails.
		if (innerPortGroupInCompositionInstanceRef.getContexts().size() < 1 && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("context", "InnerPortGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerPortGroupInCompositionInstanceRef),
					"1", Integer.toString(innerPortGroupInCompositionInstanceRef.getContexts().size())));
		if (!innerPortGroupInCompositionInstanceRef.isTargetValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target", "InnerPortGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerPortGroupInCompositionInstanceRef)));
	}

	/**
	 * Empty override: this general mode group reference adds no entries, while its provided and
	 * required variants above are checked.
	 */
	@Override
	public void verifyModeGroupInAtomicSwcInstanceRef(IModeGroupInAtomicSwcInstanceRef modeGroupInAtomicSwcInstanceRef, APIOperationStatus status) {
	}

    @Override
    public void verifyRPortComSpec(IRPortComSpec obj, APIOperationStatus status) {
    }

    /**
     * The timeout check matches TransmissionAcknowledgementRequest and differs only in the class
     * name in the message.
     */
    @Override
    public void verifyModeSwitchedAckRequest(IModeSwitchedAckRequest obj, APIOperationStatus status) {
        // Only a failed check writes to the status, and a passing check adds nothing. obj is used
        // before status is tested, so obj must not be null even when the caller passes a null
        // status.
        if (!obj.isTimeoutValid()) {
            // With a null status the validity query still runs, but any failure is dropped
            // silently rather than thrown or recorded.
            if (status != null) {
                // The message names the failing attribute and the element class, and locates the
                // element by the path of its nearest identifiable owner.
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout",
                    "ModeSwitchedAckRequest", this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
    }

    /**
     * The two attributes are checked independently, so one SenderComSpec can add two entries, with
     * handleOutOfRange listed before usesEndToEndProtection.
     */
    @Override
    public void verifySenderComSpec(ISenderComSpec obj, APIOperationStatus status) {
        if (!obj.isHandleOutOfRangeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange",
                    "SenderComSpec", this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
        if (!obj.isUsesEndToEndProtectionValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("usesEndToEndProtection",
                    "SenderComSpec", this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
    }

    /**
     * The timeout check matches ModeSwitchedAckRequest and differs only in the class name in the
     * message.
     */
    @Override
    public void verifyTransmissionAcknowledgementRequest(ITransmissionAcknowledgementRequest obj,
            APIOperationStatus status) {
        if (!obj.isTimeoutValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout",
                    "TransmissionAcknowledgementRequest", this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
    }

    @Override
    public void verifyQueuedSenderComSpec(IQueuedSenderComSpec obj, APIOperationStatus status) {
    }

    /**
     * The queue length check is the only one for this type, and a failure is reported with AA3.
     */
    @Override
    public void verifyServerComSpec(IServerComSpec obj, APIOperationStatus status) {
        if (!obj.isQueueLengthValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "ServerComSpec",
                    this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
    }

    /**
     * Checks only handleOutOfRange. SenderComSpec makes the same check plus
     * usesEndToEndProtection.
     */
    @Override
    public void verifyReceiverComSpec(IReceiverComSpec obj, APIOperationStatus status) {
        if (!obj.isHandleOutOfRangeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange",
                    "ReceiverComSpec", this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
    }

    /**
     * Same queueLength check as ServerComSpec, reported under the QueuedReceiverComSpec class
     * name.
     */
    @Override
    public void verifyQueuedReceiverComSpec(IQueuedReceiverComSpec obj, APIOperationStatus status) {
        if (!obj.isQueueLengthValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength",
                    "QueuedReceiverComSpec", this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
    }

    @Override
    public void verifyClientComSpec(IClientComSpec obj, APIOperationStatus status) {
    }

    @Override
    public void verifyPPortComSpec(IPPortComSpec obj, APIOperationStatus status) {
    }

    /**
     * A failed supportsAsynchronousModeSwitch check is reported with AA3.
     */
    @Override
    public void verifyModeSwitchReceiverComSpec(IModeSwitchReceiverComSpec obj, APIOperationStatus status) {
        if (!obj.isSupportsAsynchronousModeSwitchValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsAsynchronousModeSwitch",
                    "ModeSwitchReceiverComSpec", this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
    }

    /**
     * Both checks run regardless of each other. queueLength failures use AA3 and modeGroup
     * failures use RA1, so one element can add entries of two different status kinds.
     */
    @Override
    public void verifyModeSwitchSenderComSpec(IModeSwitchSenderComSpec obj, APIOperationStatus status) {
        if (!obj.isQueueLengthValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength",
                    "ModeSwitchSenderComSpec", this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
        if (!obj.isModeGroupValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup",
                    "ModeSwitchSenderComSpec", this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
    }

    /**
     * A failed variable check is reported with RA1, not AA3 like the attribute checks.
     */
    @Override
    public void verifyNvRequireComSpec(INvRequireComSpec obj, APIOperationStatus status) {
        if (!obj.isVariableValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variable", "NvRequireComSpec",
                    this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
    }

    /**
     * A failed parameter check is reported with RA1. The require side below repeats the same check
     * under its own class name.
     */
    @Override
    public void verifyParameterProvideComSpec(IParameterProvideComSpec obj, APIOperationStatus status) {
        if (!obj.isParameterValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("parameter",
                    "ParameterProvideComSpec", this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
    }

    @Override
    public void verifyParameterRequireComSpec(IParameterRequireComSpec obj, APIOperationStatus status) {
        if (!obj.isParameterValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("parameter",
                    "ParameterRequireComSpec", this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
    }

    /**
     * Only the initial value is checked here, and a failure is reported with RA7.
     */
    @Override
    public void verifyNonqueuedSenderComSpec(INonqueuedSenderComSpec obj, APIOperationStatus status) {
        if (!obj.isInitValueValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("initValue",
                    "NonqueuedSenderComSpec", this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
    }

    /**
     * The four attributes are checked independently. Each failure adds its own entry in the order
     * aliveTimeout, handleTimeoutType, handleNeverReceived, enableUpdate.
     */
    @Override
    public void verifyNonqueuedReceiverComSpec(INonqueuedReceiverComSpec obj, APIOperationStatus status) {
        if (!obj.isAliveTimeoutValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("aliveTimeout",
                    "NonqueuedReceiverComSpec", this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
        if (!obj.isHandleTimeoutTypeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleTimeoutType",
                    "NonqueuedReceiverComSpec", this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
        if (!obj.isHandleNeverReceivedValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleNeverReceived",
                    "NonqueuedReceiverComSpec", this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
        if (!obj.isEnableUpdateValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableUpdate",
                    "NonqueuedReceiverComSpec", this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
    }

    @Override
    public void verifyNvProvideComSpec(INvProvideComSpec obj, APIOperationStatus status) {
        if (!obj.isVariableValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variable", "NvProvideComSpec",
                    this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
    }

    /**
     * Both references are checked, and each failure adds a separate RA7 entry, leafElement before
     * networkRepresentation.
     */
    @Override
    public void verifyCompositeNetworkRepresentation(ICompositeNetworkRepresentation obj, APIOperationStatus status) {
        if (!obj.isLeafElementValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("leafElement",
                    "CompositeNetworkRepresentation", this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
        if (!obj.isNetworkRepresentationValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("networkRepresentation",
                    "CompositeNetworkRepresentation", this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
    }

    @Override
    public void verifyTransformationComSpecProps(ITransformationComSpecProps obj, APIOperationStatus status) {
    }

    @Override
    public void verifyUserDefinedTransformationComSpecProps(IUserDefinedTransformationComSpecProps obj,
            APIOperationStatus status) {
    }

    /**
     * A failed errorCode check is reported with AA3.
     */
    @Override
    public void verifyApplicationError(IApplicationError obj, APIOperationStatus status) {
        if (!obj.isErrorCodeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("errorCode", "ApplicationError",
                    this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
    }

    /**
     * Only isService is checked on the port interface, and a failure is reported with AA3.
     */
    @Override
    public void verifyPortInterface(IPortInterface obj, APIOperationStatus status) {
        if (!obj.isIsServiceValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isService", "PortInterface",
                    this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
    }

    /**
     * An interface must have at least one operation, and no upper bound is checked.
     */
    @Override
    public void verifyClientServerInterface(IClientServerInterface obj, APIOperationStatus status) {
        if (obj.getOperations().size() < 1) {
            if (status != null) {
                // RA11A takes the attribute name, the class name, the element path, the required
                // minimum and the actual count, all as strings. An interface with no operations
                // reports "1" and "0".
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("operation",
                    "ClientServerInterface", this.getNearestIdentifiableClassNameAndAsPath(obj), "1",
                    Integer.toString(obj.getOperations().size())));
            }

        }
    }

    @Override
    public void verifySenderReceiverInterface(ISenderReceiverInterface obj, APIOperationStatus status) {
        // At least one data element is required. An empty list reports minimum "1" and actual "0".
        if (obj.getDataElements().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("dataElement",
                    "SenderReceiverInterface", this.getNearestIdentifiableClassNameAndAsPath(obj), "1",
                    Integer.toString(obj.getDataElements().size())));
            }

        }
    }

    @Override
    public void verifyDataInterface(IDataInterface obj, APIOperationStatus status) {
    }

    @Override
    public void verifyParameterInterface(IParameterInterface obj, APIOperationStatus status) {
        // At least one parameter is required, with the same minimum-and-count message layout as
        // the other interface checks.
        if (obj.getParameters().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("parameter",
                    "ParameterInterface", this.getNearestIdentifiableClassNameAndAsPath(obj), "1",
                    Integer.toString(obj.getParameters().size())));
            }

        }
    }

    @Override
    public void verifyClientServerOperation(IClientServerOperation obj, APIOperationStatus status) {
    }

    /**
     * A failed direction check is reported with AA3.
     */
    @Override
    public void verifyArgumentDataPrototype(IArgumentDataPrototype obj, APIOperationStatus status) {
        if (!obj.isDirectionValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction",
                    "ArgumentDataPrototype", this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
    }

    @Override
    public void verifyPortInterfaceMapping(IPortInterfaceMapping obj, APIOperationStatus status) {
    }

    @Override
    public void verifyNvDataInterface(INvDataInterface obj, APIOperationStatus status) {
        // At least one nvData entry is required. An empty list reports "1" and "0".
        if (obj.getNvDatas().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nvData", "NvDataInterface",
                    this.getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getNvDatas().size())));
            }

        }
    }

    /**
     * A failed dataElement reference is reported with RA1.
     */
    @Override
    public void verifyInvalidationPolicy(IInvalidationPolicy obj, APIOperationStatus status) {
        if (!obj.isDataElementValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement",
                    "InvalidationPolicy", this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
    }

    /**
     * A failed modeGroup check is reported with RA7 here, while the same attribute on
     * ModeSwitchSenderComSpec uses RA1.
     */
    @Override
    public void verifyModeSwitchInterface(IModeSwitchInterface obj, APIOperationStatus status) {
        if (!obj.isModeGroupValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeGroup", "ModeSwitchInterface",
                    this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
    }

    @Override
    public void verifyTriggerInterface(ITriggerInterface obj, APIOperationStatus status) {
        // At least one trigger is required, with no upper bound.
        if (obj.getTriggers().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("trigger", "TriggerInterface",
                    this.getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getTriggers().size())));
            }

        }
    }

    @Override
    public void verifyPortInterfaceMappingSet(IPortInterfaceMappingSet obj, APIOperationStatus status) {
        // A mapping set must hold at least one port interface mapping.
        if (obj.getPortInterfaceMappings().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("portInterfaceMapping",
                    "PortInterfaceMappingSet", this.getNearestIdentifiableClassNameAndAsPath(obj), "1",
                    Integer.toString(obj.getPortInterfaceMappings().size())));
            }

        }
    }

    @Override
    public void verifyVariableAndParameterInterfaceMapping(IVariableAndParameterInterfaceMapping obj,
            APIOperationStatus status) {
        // This uses the same minimum-of-one rule and argument layout as the interface checks, but
        // reports through RA9A instead of RA11A.
        if (obj.getDataMappings().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dataMapping",
                    "VariableAndParameterInterfaceMapping", this.getNearestIdentifiableClassNameAndAsPath(obj), "1",
                    Integer.toString(obj.getDataMappings().size())));
            }

        }
    }

    /**
     * Checks how many text table mappings there are and whether both data prototype references are
     * valid. Each failed check adds its own entry, so one mapping can report up to three failures.
     */
    @Override
    public void verifyDataPrototypeMapping(IDataPrototypeMapping obj, APIOperationStatus status) {
        int size = obj.getTextTableMappings().size();
        // The allowed count is 0 to 2 inclusive, so exactly two mappings pass. Three mappings
        // report the limits "0" and "2" with the actual count "3".
        if (size > 2 || size < 0) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping",
                    "DataPrototypeMapping", this.getNearestIdentifiableClassNameAndAsPath(obj), "0", "2",
                    Integer.toString(obj.getTextTableMappings().size())));
            }

        }
        // The second prototype is checked before the first, so when both fail the status lists
        // secondDataPrototype first.
        if (!obj.isSecondDataPrototypeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondDataPrototype",
                    "DataPrototypeMapping", this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
        if (!obj.isFirstDataPrototypeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstDataPrototype",
                    "DataPrototypeMapping", this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
    }

  /**
   * The two checks are independent. A mapping that fails both yields two statuses,
   * identicalMapping first, then mappingDirection.
   */
  @Override
  public void verifyTextTableMapping(final ITextTableMapping textTableMapping, final APIOperationStatus status) {
    // The validity getter runs before the null test on status, so it is called even when no status
    // will be recorded. Every check in this class follows this pattern.
    if (!textTableMapping.isIdenticalMappingValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("identicalMapping", "TextTableMapping", getNearestIdentifiableClassNameAndAsPath(textTableMapping)));
    }

    if (!textTableMapping.isMappingDirectionValid() && (status != null)) {
     status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("mappingDirection", "TextTableMapping", getNearestIdentifiableClassNameAndAsPath(textTableMapping)));
    }
  }

  /**
   * Checks each value of the pair on its own, firstValue before secondValue.
   */
  @Override
  public void verifyTextTableValuePair(
      ITextTableValuePair textTableValuePair, APIOperationStatus status) {
    if (!textTableValuePair.isFirstValueValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("firstValue", "TextTableValuePair", getNearestIdentifiableClassNameAndAsPath(textTableValuePair)));
    }

    if (!textTableValuePair.isSecondValueValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("secondValue", "TextTableValuePair", getNearestIdentifiableClassNameAndAsPath(textTableValuePair)));
    }
  }

  /**
   * A single validity check on the mode mapping, reported with RA7.
   */
  @Override
  public void verifyModeInterfaceMapping(final IModeInterfaceMapping modeInterfaceMapping, final APIOperationStatus status) {
    if (!modeInterfaceMapping.isModeMappingValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeMapping", "ModeInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(modeInterfaceMapping))); 
    }
  }

  /**
   * At least one operation mapping is required. An empty list is reported with the bound "1" and
   * the actual count "0". Any count of 1 or more passes, since no upper bound is checked.
   */
  @Override
  public void verifyClientServerInterfaceMapping(final IClientServerInterfaceMapping clientServerInterfaceMapping, final APIOperationStatus status) {
    if ((clientServerInterfaceMapping.getOperationMappings().size() < 1) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("operationMapping", "ClientServerInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(clientServerInterfaceMapping), "1", Integer.toString(clientServerInterfaceMapping.getOperationMappings().size()))); 
    }
  }

  /**
   * secondOperation is checked before firstOperation, so when both fail the statuses appear in
   * that order. Keep this order if callers compare status lists.
   */
  @Override
  public void verifyClientServerOperationMapping(final IClientServerOperationMapping clientServerOperationMapping, final APIOperationStatus status) {
    if (!clientServerOperationMapping.isSecondOperationValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondOperation", "ClientServerOperationMapping", getNearestIdentifiableClassNameAndAsPath(clientServerOperationMapping))); 
    }

    if (!clientServerOperationMapping.isFirstOperationValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstOperation", "ClientServerOperationMapping", getNearestIdentifiableClassNameAndAsPath(clientServerOperationMapping))); 
    }
  }

  /**
   * Same lower bound of one as the operation mappings above, applied to trigger mappings with the
   * same RA9A code.
   */
  @Override
  public void verifyTriggerInterfaceMapping(final ITriggerInterfaceMapping triggerInterfaceMapping, final APIOperationStatus status) {
    if ((triggerInterfaceMapping.getTriggerMappings().size() < 1) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("triggerMapping", "TriggerInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(triggerInterfaceMapping), "1", Integer.toString(triggerInterfaceMapping.getTriggerMappings().size()))); 
    }
  }

  /**
   * A single validity check on the composite element, reported with RA7.
   */
  @Override
  public void verifyApplicationCompositeDataTypeSubElementRef(final IApplicationCompositeDataTypeSubElementRef applicationCompositeDataTypeSubElementRef, final APIOperationStatus status) {
    if (!applicationCompositeDataTypeSubElementRef.isApplicationCompositeElementValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("applicationCompositeElement", "ApplicationCompositeDataTypeSubElementRef", getNearestIdentifiableClassNameAndAsPath(applicationCompositeDataTypeSubElementRef))); 
    }
  }


  /**
   * Adds no status, so every sub element reference passes this verifier.
   */
  @Override
  public void verifySubElementRef(ISubElementRef subElementRef,
      APIOperationStatus status) {
    // nothing to verify
  }


  /**
   * Adds no status, so every such reference passes this verifier.
   */
  @Override
  public void verifyImplementationDataTypeSubElementRef(
      IImplementationDataTypeSubElementRef implementationDataTypeSubElementRef, APIOperationStatus status) {
    // nothing to verify
  }

  /**
   * Accepts between 0 and 2 text table mappings. The status carries "0" and "2" as the bounds plus
   * the actual count, so a mapping with 3 entries is reported with "3".
   */
  @Override
  public void verifySubElementMapping(ISubElementMapping subElementMapping,
      APIOperationStatus status) {
    final int textTableMappingsSize = subElementMapping.getTextTableMappings().size();

    // Both bounds are tested in one condition, so at most one status is added however far the
    // count is out of range.
    if (((textTableMappingsSize > 2) || (textTableMappingsSize < 0)) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping", "SubElementMapping", getNearestIdentifiableClassNameAndAsPath(subElementMapping), "0", "2", Integer.toString(subElementMapping.getTextTableMappings().size())));
    }
  }


  /**
   * At least one mode declaration mapping is required. The count goes into the status, so an empty
   * set reports "1" against "0".
   */
  @Override
  public void verifyModeDeclarationMappingSet(
      IModeDeclarationMappingSet modeDeclarationMappingSet,
      APIOperationStatus status) {
    if (modeDeclarationMappingSet.getModeDeclarationMappings().size() < 1 && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("modeDeclarationMapping", "ModeDeclarationMappingSet", getNearestIdentifiableClassNameAndAsPath(modeDeclarationMappingSet), "1", Integer.toString(modeDeclarationMappingSet.getModeDeclarationMappings().size())));
    }
  }

  /**
   * Combines a count check on the first modes (at least one, reported with RA2A) with a validity
   * check on the single second mode (RA1). Both can fail together.
   */
  @Override
  public void verifyModeDeclarationMapping(
      IModeDeclarationMapping modeDeclarationMapping,
      APIOperationStatus status) {
    if (modeDeclarationMapping.getFirstModes().size() < 1 && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("firstMode", "ModeDeclarationMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationMapping), "1", Integer.toString(modeDeclarationMapping.getFirstModes().size())));
    }
    if (!modeDeclarationMapping.isSecondModeValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondMode", "ModeDeclarationMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationMapping)));
    }
  }

  /**
   * Both application error references are required, and each failure is reported separately with
   * RA1.
   */
  @Override
  public void verifyClientServerApplicationErrorMapping(
      IClientServerApplicationErrorMapping clientServerApplicationErrorMapping,
      APIOperationStatus status) {
    if (!clientServerApplicationErrorMapping.isFirstApplicationErrorValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstApplicationError", "ClientServerApplicationErrorMapping", getNearestIdentifiableClassNameAndAsPath(clientServerApplicationErrorMapping)));
    }
    if (!clientServerApplicationErrorMapping.isSecondApplicationErrorValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondApplicationError", "ClientServerApplicationErrorMapping", getNearestIdentifiableClassNameAndAsPath(clientServerApplicationErrorMapping)));
    }
  }

  /**
   * Both data prototype references are checked, rootDataPrototype first.
   */
  @Override
  public void verifyApplicationCompositeElementInPortInterfaceInstanceRef(
      IApplicationCompositeElementInPortInterfaceInstanceRef applicationCompositeElementInPortInterfaceInstanceRef,
      APIOperationStatus status) {
    if (!applicationCompositeElementInPortInterfaceInstanceRef.isRootDataPrototypeValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("rootDataPrototype", "ApplicationCompositeElementInPortInterfaceInstanceRef", getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementInPortInterfaceInstanceRef)));
    }
    if (!applicationCompositeElementInPortInterfaceInstanceRef.isTargetDataPrototypeValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype", "ApplicationCompositeElementInPortInterfaceInstanceRef", getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementInPortInterfaceInstanceRef)));
    }
  }

  /**
   * size and alignment are reported with AA3 and the perInstanceMemory reference with RA1. Each
   * check keeps its own code, so the three can be told apart in one status list.
   */
  @Override
  public void verifyPerInstanceMemorySize(
      IPerInstanceMemorySize perInstanceMemorySize, APIOperationStatus status) {
    if (!perInstanceMemorySize.isSizeValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("size", "PerInstanceMemorySize", getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
    }
    if (!perInstanceMemorySize.isAlignmentValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("alignment", "PerInstanceMemorySize", getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
    }
    if (!perInstanceMemorySize.isPerInstanceMemoryValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("perInstanceMemory", "PerInstanceMemorySize", getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
    }
  }

  /**
   * Only the behavior reference is checked, and it is reported with RA3 rather than the RA1 used
   * for other references here.
   */
  @Override
  public void verifySwcImplementation(ISwcImplementation swcImplementation,
      APIOperationStatus status) {
    if (!swcImplementation.isBehaviorValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA3_VERIFICATION_FAILED("behavior", "SwcImplementation", getNearestIdentifiableClassNameAndAsPath(swcImplementation)));
    }
  }

  /**
   * Both attribute checks use AA3 and are reported independently.
   */
  @Override
  public void verifyRunnableEntity(IRunnableEntity runnableEntity,
      APIOperationStatus status) {
    if (!runnableEntity.isSymbolValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "RunnableEntity", getNearestIdentifiableClassNameAndAsPath(runnableEntity)));
    }
    if (!runnableEntity.isCanBeInvokedConcurrentlyValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canBeInvokedConcurrently", "RunnableEntity", getNearestIdentifiableClassNameAndAsPath(runnableEntity)));
    }
  }

  /**
   * The two attribute checks run first and the implementation count last. A behaviour with no
   * implementation gets an RA5A status with bound "1" and the actual count.
   */
  @Override
  public void verifySwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior,
      APIOperationStatus status) {
    if (!swcInternalBehavior.isSupportsMultipleInstantiationValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsMultipleInstantiation", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)));
    }
    if (!swcInternalBehavior.isHandleTerminationAndRestartValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleTerminationAndRestart", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)));
    }
    if ((swcInternalBehavior.getImplementations().size() < 1) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA5A_VERIFICATION_FAILED("implementation", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior), "1", Integer.toString(swcInternalBehavior.getImplementations().size()))); 
    }
  }

  /**
   * apiPrinciple uses AA3 and exclusiveArea uses RA1.
   */
  @Override
  public void verifySwcExclusiveAreaPolicy(
      ISwcExclusiveAreaPolicy swcExclusiveAreaPolicy, APIOperationStatus status) {
    if (!swcExclusiveAreaPolicy.isApiPrincipleValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("apiPrinciple", "SwcExclusiveAreaPolicy", getNearestIdentifiableClassNameAndAsPath(swcExclusiveAreaPolicy)));
    }
    if (!swcExclusiveAreaPolicy.isExclusiveAreaValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("exclusiveArea", "SwcExclusiveAreaPolicy", getNearestIdentifiableClassNameAndAsPath(swcExclusiveAreaPolicy)));
    }
  }

  /**
   * Two attribute checks with AA3 are followed by the port reference check with RA1.
   */
  @Override
  public void verifyPortAPIOption(IPortAPIOption portAPIOption,
      APIOperationStatus status) {
    if (!portAPIOption.isEnableTakeAddressValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableTakeAddress", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
    }
    if (!portAPIOption.isIndirectAPIValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("indirectAPI", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
    }
    if (!portAPIOption.isPortValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("port", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
    }
  }

  /**
   * valueType uses RA1 and value uses RA7, so a failure of each adds two distinct statuses.
   */
  @Override
  public void verifyPortDefinedArgumentValue(
      IPortDefinedArgumentValue portDefinedArgumentValue,
      APIOperationStatus status) {
    if (!portDefinedArgumentValue.isValueTypeValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("valueType", "PortDefinedArgumentValue", getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));
    }
    if (!portDefinedArgumentValue.isValueValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("value", "PortDefinedArgumentValue", getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));
    }
  }

  /**
   * A single attribute check, reported with AA3.
   */
  @Override
  public void verifyCommunicationBufferLocking(
      ICommunicationBufferLocking communicationBufferLocking,
      APIOperationStatus status) {
    if (!communicationBufferLocking.isSupportBufferLockingValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportBufferLocking", "CommunicationBufferLocking", getNearestIdentifiableClassNameAndAsPath(communicationBufferLocking)));
    }
  }

  /**
   * Adds no status, so every supported feature passes this verifier.
   */
  @Override
  public void verifySwcSupportedFeature(ISwcSupportedFeature swcSupportedFeature,
      APIOperationStatus status) {
    // nothing to verify
  }


  /**
   * Event source validity is the only check, reported with RA1. The same check follows for the
   * other events that have an event source.
   */
  @Override
  public void verifyModeSwitchedAckEvent(IModeSwitchedAckEvent modeSwitchedAckEvent,
      APIOperationStatus status) {
    if (!modeSwitchedAckEvent.isEventSourceValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "ModeSwitchedAckEvent", getNearestIdentifiableClassNameAndAsPath(modeSwitchedAckEvent)));
    }
  }

  @Override
  public void verifyAsynchronousServerCallReturnsEvent(
      IAsynchronousServerCallReturnsEvent asynchronousServerCallReturnsEvent,
      APIOperationStatus status) {
    if (!asynchronousServerCallReturnsEvent.isEventSourceValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "AsynchronousServerCallReturnsEvent", getNearestIdentifiableClassNameAndAsPath(asynchronousServerCallReturnsEvent)));
    }
  }

  @Override
  public void verifyDataSendCompletedEvent(
      IDataSendCompletedEvent dataSendCompletedEvent, APIOperationStatus status) {
    if (!dataSendCompletedEvent.isEventSourceValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "DataSendCompletedEvent", getNearestIdentifiableClassNameAndAsPath(dataSendCompletedEvent)));
    }
  }

  /**
   * Adds no status, so every data received event passes this verifier.
   */
  @Override
  public void verifyDataReceivedEvent(IDataReceivedEvent dataReceivedEvent,
      APIOperationStatus status) {
    // nothing to verify
  }


  /**
   * Adds no status, so every receive error event passes this verifier.
   */
  @Override
  public void verifyDataReceiveErrorEvent(IDataReceiveErrorEvent dataReceiveErrorEvent,
      APIOperationStatus status) {
    // nothing to verify
  }


  /**
   * A single attribute check on period, reported with AA3.
   */
  @Override
  public void verifyTimingEvent(ITimingEvent timingEvent, APIOperationStatus status) {
    if (!timingEvent.isPeriodValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "TimingEvent", getNearestIdentifiableClassNameAndAsPath(timingEvent)));
    }    
  }

  /**
   * Adds no status, so every operation invoked event passes this verifier.
   */
  @Override
  public void verifyOperationInvokedEvent(
      IOperationInvokedEvent operationInvokedEvent, APIOperationStatus status) {
    // nothing to verify
  }

    @Override
    public void verifyWaitPoint(IWaitPoint waitPoint, APIOperationStatus status) {
        // Every check in this class calls the model's validity method before it tests status, so
        // that method runs even when status is null. A null status only suppresses the report. A
        // null waitPoint throws NullPointerException on this call, because no method here guards
        // its model argument.
        if (!waitPoint.isTimeoutValid() && status != null) {
            // The first two arguments are plain literals: the attribute name and the element name.
            // Renaming a model accessor does not change the message text, so keep the literals in
            // step by hand.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "WaitPoint", getNearestIdentifiableClassNameAndAsPath(waitPoint)));
        }
        if (!waitPoint.isTriggerValid() && status != null) {
            // This runs whether or not the timeout check failed, so one wait point can add two
            // entries, timeout first.
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger", "WaitPoint", getNearestIdentifiableClassNameAndAsPath(waitPoint)));
        }
    }

    /**
     * This type adds no entry to status. A rule added here applies to every object passed to this
     * method.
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
    }

    @Override
    public void verifyInternalTriggerOccurredEvent(IInternalTriggerOccurredEvent internalTriggerOccurredEvent, APIOperationStatus status) {
        if (!internalTriggerOccurredEvent.isEventSourceValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "InternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(internalTriggerOccurredEvent)));
        }
    }

    @Override
    public void verifySwcModeSwitchEvent(ISwcModeSwitchEvent swcModeSwitchEvent, APIOperationStatus status) {
        if (!swcModeSwitchEvent.isActivationValid() && status != null) {
            // The activation check does not stop the mode-count check. An event with an invalid
            // activation and three modes adds two entries.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activation", "SwcModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(swcModeSwitchEvent)));
        }
        int noOfMembers = swcModeSwitchEvent.getModes().size();
        // The accepted mode count is 1 to 2 inclusive, so 0 modes and 3 modes both fail. The
        // report carries the bounds "1" and "2" and the actual count, for example "3". To change a
        // bound, change both the condition and the matching string argument.
        if ((noOfMembers > 2 || noOfMembers < 1) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", "SwcModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(swcModeSwitchEvent), "1", "2", Integer.toString(swcModeSwitchEvent.getModes().size())));
        }
    }

    @Override
    public void verifyInitEvent(IInitEvent initEvent, APIOperationStatus status) {
    }

    @Override
    public void verifySwcModeManagerErrorEvent(ISwcModeManagerErrorEvent swcModeManagerErrorEvent, APIOperationStatus status) {
        if (!swcModeManagerErrorEvent.isModeGroupValid() && status != null) {
            // The mode group check reports through RA7, as the accessed parameter and variable
            // checks do, not through RA1.
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeGroup", "SwcModeManagerErrorEvent", getNearestIdentifiableClassNameAndAsPath(swcModeManagerErrorEvent)));
        }
    }

    @Override
    public void verifyTransformerHardErrorEvent(ITransformerHardErrorEvent transformerHardErrorEvent, APIOperationStatus status) {
    }

    @Override
    public void verifyModeSwitchPoint(IModeSwitchPoint modeSwitchPoint, APIOperationStatus status) {
    }

    @Override
    public void verifyModeAccessPoint(IModeAccessPoint modeAccessPoint, APIOperationStatus status) {
    }

    @Override
    public void verifyIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet, APIOperationStatus status) {
        int noOfMembers = includedModeDeclarationGroupSet.getModeDeclarationGroups().size();
        // Only a lower bound applies here. An empty set reports and any non-empty set passes, with
        // no upper limit. The bound is passed as the string "1" together with the actual size, for
        // example "0".
        if (noOfMembers < 1  && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclarationGroup", "IncludedModeDeclarationGroupSet", getNearestIdentifiableClassNameAndAsPath(includedModeDeclarationGroupSet),"1",Integer.toString(includedModeDeclarationGroupSet.getModeDeclarationGroups().size())));
        }
    }

    @Override
    public void verifyServerCallPoint(IServerCallPoint serverCallPoint, APIOperationStatus status) {
        if (!serverCallPoint.isTimeoutValid() && status != null) {
            // Only the timeout is checked for server call points. The synchronous and asynchronous
            // point methods below add nothing.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "ServerCallPoint", getNearestIdentifiableClassNameAndAsPath(serverCallPoint)));
        }
    }

    @Override
    public void verifySynchronousServerCallPoint(ISynchronousServerCallPoint synchronousServerCallPoint, APIOperationStatus status) {
    }

    @Override
    public void verifyAsynchronousServerCallPoint(IAsynchronousServerCallPoint asynchronousServerCallPoint, APIOperationStatus status) {
    }

    @Override
    public void verifyAsynchronousServerCallResultPoint(IAsynchronousServerCallResultPoint asynchronousServerCallResultPoint, APIOperationStatus status) {
        if (!asynchronousServerCallResultPoint.isAsynchronousServerCallPointValid() && status != null) {
            // The link back to the asynchronous call point is checked through RA1. An invalid link
            // adds exactly one entry.
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("asynchronousServerCallPoint", "AsynchronousServerCallResultPoint", getNearestIdentifiableClassNameAndAsPath(asynchronousServerCallResultPoint)));
        }
    }

    @Override
    public void verifyArVariableInImplementationDataInstanceRef(IArVariableInImplementationDataInstanceRef arVariableInImplementationDataInstanceRef, APIOperationStatus status) {
        if (!arVariableInImplementationDataInstanceRef.isTargetDataPrototypeValid() && status != null) {
            // The parameter counterpart below checks the same targetDataPrototype rule through the
            // same RA1 factory. Keep the two in step when either changes.
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype", "ArVariableInImplementationDataInstanceRef", getNearestIdentifiableClassNameAndAsPath(arVariableInImplementationDataInstanceRef)));
        }
    }

    @Override
    public void verifyAutosarParameterRef(IAutosarParameterRef autosarParameterRef, APIOperationStatus status) {
    }

    @Override
    public void verifyParameterAccess(IParameterAccess parameterAccess, APIOperationStatus status) {
        if (!parameterAccess.isAccessedParameterValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("accessedParameter", "ParameterAccess", getNearestIdentifiableClassNameAndAsPath(parameterAccess)));
        }
    }

    @Override
    public void verifyAutosarVariableRef(IAutosarVariableRef autosarVariableRef, APIOperationStatus status) {
    }

    @Override
    public void verifyVariableAccess(IVariableAccess variableAccess, APIOperationStatus status) {
        if (!variableAccess.isAccessedVariableValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("accessedVariable", "VariableAccess", getNearestIdentifiableClassNameAndAsPath(variableAccess)));
        }
    }

    @Override
    public void verifyArParameterInImplementationDataInstanceRef(IArParameterInImplementationDataInstanceRef arParameterInImplementationDataInstanceRef, APIOperationStatus status) {
        if (!arParameterInImplementationDataInstanceRef.isTargetDataPrototypeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype", "ArParameterInImplementationDataInstanceRef", getNearestIdentifiableClassNameAndAsPath(arParameterInImplementationDataInstanceRef)));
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
            // serviceNeeds is the only rule checked for service dependencies, and it reports
            // through RA7.
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("serviceNeeds", "SwcServiceDependency", getNearestIdentifiableClassNameAndAsPath(swcServiceDependency)));
        }
    }

    @Override
    public void verifyRoleBasedPortAssignment(IRoleBasedPortAssignment roleBasedPortAssignment, APIOperationStatus status) {
        if (!roleBasedPortAssignment.isRoleValid() && status != null) {
            // Role failures report through AA3, while the port reference below reports through
            // RA1. Both can be added for the same assignment, role first.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedPortAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedPortAssignment)));
        }
        if (!roleBasedPortAssignment.isPortPrototypeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("portPrototype", "RoleBasedPortAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedPortAssignment)));
        }
    }

    @Override
    public void verifyRoleBasedDataTypeAssignment(IRoleBasedDataTypeAssignment roleBasedDataTypeAssignment, APIOperationStatus status) {
        if (!roleBasedDataTypeAssignment.isRoleValid() && status != null) {
            // Same pairing as the port assignment: role through AA3, then the used implementation
            // data type through RA1, each checked independently.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedDataTypeAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedDataTypeAssignment)));
        }
        if (!roleBasedDataTypeAssignment.isUsedImplementationDataTypeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("usedImplementationDataType", "RoleBasedDataTypeAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedDataTypeAssignment)));
        }
    }

    @Override
    public void verifyPerInstanceMemory(IPerInstanceMemory perInstanceMemory, APIOperationStatus status) {
        if (!perInstanceMemory.isTypeDefinitionValid() && status != null) {
            // Both type checks report through AA3 and run independently, so an object can add two
            // entries, typeDefinition first.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("typeDefinition", "PerInstanceMemory", getNearestIdentifiableClassNameAndAsPath(perInstanceMemory)));
        }
        if (!perInstanceMemory.isTypeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("type", "PerInstanceMemory", getNearestIdentifiableClassNameAndAsPath(perInstanceMemory)));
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
            // swDataDefProps is the only rule checked for instantiation data def props, and it
            // reports through RA7.
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swDataDefProps", "InstantiationDataDefProps", getNearestIdentifiableClassNameAndAsPath(instantiationDataDefProps)));
        }
    }

    @Override
    public void verifyIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet, APIOperationStatus status) {
        int noOfMembers = includedDataTypeSet.getDataTypes().size();
        // Same lower-bound rule as the mode declaration group set: zero data types reports, with
        // "1" and the actual size as strings.
        if (noOfMembers < 1  && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("dataType", "IncludedDataTypeSet", getNearestIdentifiableClassNameAndAsPath(includedDataTypeSet),"1",Integer.toString(includedDataTypeSet.getDataTypes().size())));
        }
    }

    @Override
    public void verifyRunnableEntityArgument(IRunnableEntityArgument runnableEntityArgument, APIOperationStatus status) {
        if (!runnableEntityArgument.isSymbolValid() && status != null) {
            // The symbol is the only rule checked for runnable entity arguments, and it reports
            // through AA3.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "RunnableEntityArgument", getNearestIdentifiableClassNameAndAsPath(runnableEntityArgument)));
        }
    }

    @Override
    public void verifyAccessCount(IAccessCount accessCount, APIOperationStatus status) {
        if (!accessCount.isValueValid() && status != null) {
            // The value check reports through AA3 and the access point reference through RA1. Both
            // may be added, value first.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "AccessCount", getNearestIdentifiableClassNameAndAsPath(accessCount)));
        }
        if (!accessCount.isAccessPointValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("accessPoint", "AccessCount", getNearestIdentifiableClassNameAndAsPath(accessCount)));
        }
    }

    @Override
    public void verifyAccessCountSet(IAccessCountSet accessCountSet, APIOperationStatus status) {
        if (!accessCountSet.isCountProfileValid() && status != null) {
            // The count-profile check and the access-count check below are independent. A set can
            // add both entries, with the count-profile entry first.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("countProfile", "AccessCountSet", getNearestIdentifiableClassNameAndAsPath(accessCountSet)));
        }
        int noOfMembers = accessCountSet.getAccessCounts().size();
        // This lower-bound check reports through RA9A, while the two included-set checks use RA2A
        // with the same argument shape. Each factory stands for its own rule, so swapping them
        // changes which rule the entry names.
        if (noOfMembers < 1  && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("accessCount", "AccessCountSet", getNearestIdentifiableClassNameAndAsPath(accessCountSet),"1",Integer.toString(accessCountSet.getAccessCounts().size())));
        }
    }

    @Override
    public void verifyAbstractAccessPoint(IAbstractAccessPoint abstractAccessPoint, APIOperationStatus status) {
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
        if (!delegationSwConnector.isOuterPortValid() && status != null) {
            // The two ports use different factories, RA1 for outerPort and RA7 for innerPort. Keep
            // each factory with its own attribute so the entry names the matching rule.
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("outerPort", "DelegationSwConnector", getNearestIdentifiableClassNameAndAsPath(delegationSwConnector)));
        }
        if (!delegationSwConnector.isInnerPortValid() && status != null) {
            // Runs regardless of the outer-port result, so one connector can add two entries,
            // outer port first.
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("innerPort", "DelegationSwConnector", getNearestIdentifiableClassNameAndAsPath(delegationSwConnector)));
        }
    }

    /**
     * Only the type reference is checked; a failure is reported with the property name "type", the
     * element kind without its interface prefix, and the location of the nearest identifiable
     * element.
     */
    @Override
    public void verifySwComponentPrototype(ISwComponentPrototype swComponentPrototype, APIOperationStatus status) {
        // The validity getter runs before the null test on status, so it is evaluated even when
        // nothing will be recorded.
        if (!swComponentPrototype.isTypeValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "SwComponentPrototype", getNearestIdentifiableClassNameAndAsPath(swComponentPrototype)));
        }
    }

    /**
     * Short label and refined event are checked separately, so both failures can be reported for
     * the same element.
     */
    @Override
    public void verifyInstantiationRTEEventProps(IInstantiationRTEEventProps instantiationRTEEventProps, APIOperationStatus status) {
        if (!instantiationRTEEventProps.isShortLabelValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "InstantiationRTEEventProps", getNearestIdentifiableClassNameAndAsPath(instantiationRTEEventProps)));
        }
        // The refined event is reported with the RA7 status rather than RA1, unlike the reference
        // checks elsewhere in this class.
        if (!instantiationRTEEventProps.isRefinedEventValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("refinedEvent", "InstantiationRTEEventProps", getNearestIdentifiableClassNameAndAsPath(instantiationRTEEventProps)));
        }
    }

    @Override
    public void verifyInstantiationTimingEventProps(IInstantiationTimingEventProps instantiationTimingEventProps, APIOperationStatus status) {
        if (!instantiationTimingEventProps.isPeriodValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "InstantiationTimingEventProps", getNearestIdentifiableClassNameAndAsPath(instantiationTimingEventProps)));
        }
    }

    /**
     * The provided and required outer ports are checked independently; a connector missing both
     * yields two entries, provided port first.
     */
    @Override
    public void verifyPassThroughSwConnector(IPassThroughSwConnector passThroughSwConnector, APIOperationStatus status) {
        if (!passThroughSwConnector.isProvidedOuterPortValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedOuterPort", "PassThroughSwConnector", getNearestIdentifiableClassNameAndAsPath(passThroughSwConnector)));
        }
        if (!passThroughSwConnector.isRequiredOuterPortValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredOuterPort", "PassThroughSwConnector", getNearestIdentifiableClassNameAndAsPath(passThroughSwConnector)));
        }
    }

    @Override
    public void verifyPPortInCompositionInstanceRef(IPPortInCompositionInstanceRef pPortInCompositionInstanceRef, APIOperationStatus status) {
        if (!pPortInCompositionInstanceRef.isTargetPPortValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetPPort", "PPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(pPortInCompositionInstanceRef)));
        }
        if (!pPortInCompositionInstanceRef.isContextComponentValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComponent", "PPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(pPortInCompositionInstanceRef)));
        }
    }

    /**
     * Context component is checked before the target port here, the reverse of the P-port method
     * above, which changes the order of reported entries.
     */
    @Override
    public void verifyRPortInCompositionInstanceRef(IRPortInCompositionInstanceRef rPortInCompositionInstanceRef, APIOperationStatus status) {
        if (!rPortInCompositionInstanceRef.isContextComponentValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComponent", "RPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(rPortInCompositionInstanceRef)));
        }
        if (!rPortInCompositionInstanceRef.isTargetRPortValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRPort", "RPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(rPortInCompositionInstanceRef)));
        }
    }

    @Override
    public void verifyComponentInCompositionInstanceRef(IComponentInCompositionInstanceRef componentInCompositionInstanceRef, APIOperationStatus status) {
        if (!componentInCompositionInstanceRef.isTargetComponentValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetComponent", "ComponentInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(componentInCompositionInstanceRef)));
        }
    }

    /**
     * Performs no checks, so this element never adds to the status.
     */
    @Override
    public void verifyPortInCompositionTypeInstanceRef(IPortInCompositionTypeInstanceRef portInCompositionTypeInstanceRef, APIOperationStatus status) {
    }

    /**
     * Needs both a non-empty context path and a valid target event; each rule reports on its own.
     */
    @Override
    public void verifyInstanceEventInCompositionInstanceRef(IInstanceEventInCompositionInstanceRef instanceEventInCompositionInstanceRef, APIOperationStatus status) {
        // At least one context component prototype is required. The minimum and the actual count
        // are passed as strings, so an empty list reports "1" and "0". The list is read twice,
        // once for the test and once for the count.
        if (instanceEventInCompositionInstanceRef.getContextComponentPrototypes().size() < 1 && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextComponentPrototype", "InstanceEventInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(instanceEventInCompositionInstanceRef),"1", Integer.toString(instanceEventInCompositionInstanceRef.getContextComponentPrototypes().size())));
        }
        if (!instanceEventInCompositionInstanceRef.isTargetEventValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetEvent", "InstanceEventInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(instanceEventInCompositionInstanceRef)));
        }
    }

    @Override
    public void verifyNvBlockDataMapping(INvBlockDataMapping nvBlockDataMapping, APIOperationStatus status) {
        if (!nvBlockDataMapping.isNvRamBlockElementValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nvRamBlockElement", "NvBlockDataMapping", getNearestIdentifiableClassNameAndAsPath(nvBlockDataMapping)));
        }
    }

    /**
     * Three checks run in a fixed order: nvBlockNeeds, then the mapping count, then ramBlock.
     * Reported entries follow that order.
     */
    @Override
    public void verifyNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor, APIOperationStatus status) {
        if (!nvBlockDescriptor.isNvBlockNeedsValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nvBlockNeeds", "NvBlockDescriptor", getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor)));
        }
        // Same at-least-one rule as the context-prototype checks, reported with RA9A instead of
        // RA2A; an empty mapping list reports expected "1" and actual "0".
        if (nvBlockDescriptor.getNvBlockDataMappings().size() < 1 && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("nvBlockDataMapping", "NvBlockDescriptor", getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor),"1", Integer.toString(nvBlockDescriptor.getNvBlockDataMappings().size())));
        }
        if (!nvBlockDescriptor.isRamBlockValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ramBlock", "NvBlockDescriptor", getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor)));
        }
    }

    /**
     * The role and the mode switch event are reported with different status kinds, AA3 and RA1,
     * though both are plain validity checks.
     */
    @Override
    public void verifyModeSwitchEventTriggeredActivity(IModeSwitchEventTriggeredActivity modeSwitchEventTriggeredActivity, APIOperationStatus status) {
        if (!modeSwitchEventTriggeredActivity.isRoleValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "ModeSwitchEventTriggeredActivity", getNearestIdentifiableClassNameAndAsPath(modeSwitchEventTriggeredActivity)));
        }
        if (!modeSwitchEventTriggeredActivity.isSwcModeSwitchEventValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swcModeSwitchEvent", "ModeSwitchEventTriggeredActivity", getNearestIdentifiableClassNameAndAsPath(modeSwitchEventTriggeredActivity)));
        }
    }

    @Override
    public void verifyEndToEndDescription(IEndToEndDescription endToEndDescription, APIOperationStatus status) {
        if (!endToEndDescription.isCategoryValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "EndToEndDescription", getNearestIdentifiableClassNameAndAsPath(endToEndDescription)));
        }
    }

    /**
     * Performs no checks; the status is left unchanged.
     */
    @Override
    public void verifyEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet, APIOperationStatus status) {
    }

    @Override
    public void verifyEndToEndProtection(IEndToEndProtection endToEndProtection, APIOperationStatus status) {
        if (!endToEndProtection.isEndToEndProfileValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("endToEndProfile", "EndToEndProtection", getNearestIdentifiableClassNameAndAsPath(endToEndProtection)));
        }
    }

    /**
     * Performs no checks; the status is left unchanged.
     */
    @Override
    public void verifyEndToEndProtectionVariablePrototype(IEndToEndProtectionVariablePrototype endToEndProtectionVariablePrototype, APIOperationStatus status) {
    }

    /**
     * Performs no checks; the status is left unchanged.
     */
    @Override
    public void verifyExternalTriggeringPointIdent(IExternalTriggeringPointIdent externalTriggeringPointIdent, APIOperationStatus status) {
    }

    /**
     * Performs no checks; the status is left unchanged.
     */
    @Override
    public void verifyModeAccessPointIdent(IModeAccessPointIdent modeAccessPointIdent, APIOperationStatus status) {
    }

    /**
     * Performs no checks; the status is left unchanged.
     */
    @Override
    public void verifyDataPrototypeGroup(IDataPrototypeGroup dataPrototypeGroup, APIOperationStatus status) {
    }

    @Override
    public void verifyRunnableEntityGroup(IRunnableEntityGroup runnableEntityGroup, APIOperationStatus status) {
    }

    @Override
    public void verifyConsistencyNeeds(IConsistencyNeeds consistencyNeeds, APIOperationStatus status) {
    }

    /**
     * Target group validity is checked before the context path; each failure is recorded
     * separately.
     */
    @Override
    public void verifyInnerDataPrototypeGroupInCompositionInstanceRef(IInnerDataPrototypeGroupInCompositionInstanceRef innerDataPrototypeGroupInCompositionInstanceRef, APIOperationStatus status) {
        if (!innerDataPrototypeGroupInCompositionInstanceRef.isTargetDataPrototypeGroupValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototypeGroup", "InnerDataPrototypeGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerDataPrototypeGroupInCompositionInstanceRef)));
        }
        // An empty context list reports expected "1" and actual "0"; any non-empty list passes,
        // whatever its length.
        if (innerDataPrototypeGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1 && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "InnerDataPrototypeGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerDataPrototypeGroupInCompositionInstanceRef),"1", Integer.toString(innerDataPrototypeGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
        }
    }

    /**
     * Same two rules as the data prototype group reference: a valid target and at least one
     * context prototype.
     */
    @Override
    public void verifyInnerRunnableEntityGroupInCompositionInstanceRef(IInnerRunnableEntityGroupInCompositionInstanceRef innerRunnableEntityGroupInCompositionInstanceRef, APIOperationStatus status) {
        if (!innerRunnableEntityGroupInCompositionInstanceRef.isTargetRunnableEntityGroupValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRunnableEntityGroup", "InnerRunnableEntityGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerRunnableEntityGroupInCompositionInstanceRef)));
        }
        if (innerRunnableEntityGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1 && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "InnerRunnableEntityGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerRunnableEntityGroupInCompositionInstanceRef),"1", Integer.toString(innerRunnableEntityGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
        }
    }

    /**
     * Same two rules: a valid target runnable and at least one context prototype.
     */
    @Override
    public void verifyRunnableEntityInCompositionInstanceRef(IRunnableEntityInCompositionInstanceRef runnableEntityInCompositionInstanceRef, APIOperationStatus status) {
        if (!runnableEntityInCompositionInstanceRef.isTargetRunnableEntityValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRunnableEntity", "RunnableEntityInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(runnableEntityInCompositionInstanceRef)));
        }
        if (runnableEntityInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1 && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "RunnableEntityInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(runnableEntityInCompositionInstanceRef),"1", Integer.toString(runnableEntityInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
        }
    }

    /**
     * Three independent rules: a valid target, at least one context prototype, and a valid context
     * port. They report in that order.
     */
    @Override
    public void verifyVariableDataPrototypeInCompositionInstanceRef(IVariableDataPrototypeInCompositionInstanceRef variableDataPrototypeInCompositionInstanceRef, APIOperationStatus status) {
        if (!variableDataPrototypeInCompositionInstanceRef.isTargetVariableDataPrototypeValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetVariableDataPrototype", "VariableDataPrototypeInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef)));
        }
        // Both the minimum and the actual count are passed as strings; an empty list gives "1" and
        // "0".
        if (variableDataPrototypeInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1 && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "VariableDataPrototypeInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef),"1", Integer.toString(variableDataPrototypeInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
        }
        if (!variableDataPrototypeInCompositionInstanceRef.isContextPortPrototypeValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPortPrototype", "VariableDataPrototypeInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef)));
        }
    }

    @Override
    public void verifyDataFilter(IDataFilter dataFilter, APIOperationStatus status) {
        if (!dataFilter.isDataFilterTypeValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataFilterType", "DataFilter", getNearestIdentifiableClassNameAndAsPath(dataFilter)));
        }
    }

    /**
     * Performs no checks; the status is left unchanged.
     */
    @Override
    public void verifyExclusiveArea(IExclusiveArea exclusiveArea, APIOperationStatus status) {
    }

    /**
     * Only the minimum start interval is checked here.
     */
    @Override
    public void verifyExecutableEntity(IExecutableEntity executableEntity, APIOperationStatus status) {
        if (!executableEntity.isMinimumStartIntervalValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumStartInterval", "ExecutableEntity", getNearestIdentifiableClassNameAndAsPath(executableEntity)));
        }
    }

    /**
     * Performs no checks; the status is left unchanged.
     */
    @Override
    public void verifyInternalBehavior(IInternalBehavior internalBehavior, APIOperationStatus status) {
    }

    /**
     * Performs no checks; the status is left unchanged.
     */
    @Override
    public void verifyAbstractEvent(IAbstractEvent abstractEvent, APIOperationStatus status) {
    }

    /**
     * Only the bit position is checked; its allowed range is decided by the validity getter, not
     * here.
     */
    @Override
    public void verifyExecutableEntityActivationReason(IExecutableEntityActivationReason executableEntityActivationReason, APIOperationStatus status) {
        if (!executableEntityActivationReason.isBitPositionValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bitPosition", "ExecutableEntityActivationReason", getNearestIdentifiableClassNameAndAsPath(executableEntityActivationReason)));
        }
    }

    /**
     * Performs no checks; the status is left unchanged.
     */
    @Override
    public void verifyExclusiveAreaNestingOrder(IExclusiveAreaNestingOrder exclusiveAreaNestingOrder, APIOperationStatus status) {
    }

	/**
	 * Verification for ComMgrUserNeeds
	 * @param comMgrUserNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyComMgrUserNeeds(IComMgrUserNeeds comMgrUserNeeds, final APIOperationStatus status) {		
		// verify 'maxCommMode'
		if(!comMgrUserNeeds.isMaxCommModeValid() && status != null) {
			// Error
			status.addStatus(
				lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"maxCommMode", "ComMgrUserNeeds", this.getNearestIdentifiableClassNameAndAsPath(comMgrUserNeeds)));
		}
	}

	/**
	 * Verification for ServiceNeeds
	 * @param serviceNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyServiceNeeds(IServiceNeeds serviceNeeds, final APIOperationStatus status) {
	} 

	/**
	 * Verification for DiagnosticEventNeeds
	 * @param diagnosticEventNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDiagnosticEventNeeds(IDiagnosticEventNeeds diagnosticEventNeeds, final APIOperationStatus status) {
	}  

	/**
	 * Verification for EcuStateMgrUserNeeds
	 * @param ecuStateMgrUserNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyEcuStateMgrUserNeeds(IEcuStateMgrUserNeeds ecuStateMgrUserNeeds, final APIOperationStatus status) {

	}
	
	/**
	 * Verification for FunctionInhibitionNeeds
	 * @param functionInhibitionNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyFunctionInhibitionNeeds(IFunctionInhibitionNeeds functionInhibitionNeeds, final APIOperationStatus status) {
	}

	/**
	 * Verification for NvBlockNeeds
	 * @param nvBlockNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyNvBlockNeeds(INvBlockNeeds nvBlockNeeds, final APIOperationStatus status) {
	}

	/**
	 * Verification for ObdControlServiceNeeds
	 * @param obdControlServiceNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyObdControlServiceNeeds(IObdControlServiceNeeds obdControlServiceNeeds, final APIOperationStatus status) {
	}

	/**
	 * Verification for ObdInfoServiceNeeds
	 * @param obdInfoServiceNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyObdInfoServiceNeeds(IObdInfoServiceNeeds obdInfoServiceNeeds, final APIOperationStatus status) {
	}

	/**
	 * Verification for ObdMonitorServiceNeeds
	 * @param obdMonitorServiceNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyObdMonitorServiceNeeds(IObdMonitorServiceNeeds obdMonitorServiceNeeds, final APIOperationStatus status) {
	}

	/**
	 * Verification for ObdPidServiceNeeds
	 * @param obdPidServiceNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyObdPidServiceNeeds(IObdPidServiceNeeds obdPidServiceNeeds, final APIOperationStatus status) {
	}

	/**
	 * Verification for ObdRatioServiceNeeds
	 * @param obdRatioServiceNeeds 
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyObdRatioServiceNeeds(IObdRatioServiceNeeds obdRatioServiceNeeds, final APIOperationStatus status) {		
		
		// verify 'connectionType'
		if (!obdRatioServiceNeeds.isConnectionTypeValid() && status != null) {
			// Error
			status.addStatus(
					lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
							"connectionType", "ObdRatioServiceNeeds",
							this.getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
		}
		
		// verify 'rateBasedMonitoredEvent'
		if (!obdRatioServiceNeeds.isRateBasedMonitoredEventValid() && status != null) {
			// Error
			status.addStatus(
					lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
							"rateBasedMonitoredEvent", "ObdRatioServiceNeeds",
							this.getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
		}
	}
	
	/**
	 * Verification for SupervisedEntityNeeds
	 * @param supervisedEntityNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifySupervisedEntityNeeds(ISupervisedEntityNeeds supervisedEntityNeeds, final APIOperationStatus status) {
		// verify 'activateAtStart'
		if (!supervisedEntityNeeds.isActivateAtStartValid() && status != null) {
			// Error
			status.addStatus(
					lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"activateAtStart", "SupervisedEntityNeeds",
						this.getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
		}
		
		// verify 'enableDeactivation'
		if (!supervisedEntityNeeds.isEnableDeactivationValid() && status != null) {
			// Error
			status.addStatus(
					lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"enableDeactivation", "SupervisedEntityNeeds",
						this.getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
		}
		
		// verify 'expectedAliveCycle'
		if (!supervisedEntityNeeds.isExpectedAliveCycleValid() && status != null) {
			// Error
			status.addStatus(
					lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"expectedAliveCycle", "SupervisedEntityNeeds",
						this.getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
		}
		
		// verify 'minAliveCycle'
		if (!supervisedEntityNeeds.isMinAliveCycleValid() && status != null) {
			// Error
			status.addStatus(
					lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"minAliveCycle", "SupervisedEntityNeeds",
						this.getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
		}
				
		// verify 'maxAliveCycle'
		if (!supervisedEntityNeeds.isMaxAliveCycleValid() && status != null) {
			// Error
			status.addStatus(
					lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"maxAliveCycle", "SupervisedEntityNeeds",
						this.getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
		}
		
		// verify 'toleratedFailedCycles'
		if (!supervisedEntityNeeds.isToleratedFailedCyclesValid() && status != null) {
			// Error
			status.addStatus(
					lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"toleratedFailedCycles", "SupervisedEntityNeeds",
						this.getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
		}
	}
	
	/**
	 * Verification for CryptoServiceNeeds
	 * @param cryptoServiceNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyCryptoServiceNeeds(ICryptoServiceNeeds cryptoServiceNeeds, final APIOperationStatus status) {
	}
	
	/**
	 * Verification for DiagEventDebounceAlgorithm
	 * @param diagEventDebounceAlgorithm
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDiagEventDebounceAlgorithm(IDiagEventDebounceAlgorithm diagEventDebounceAlgorithm, final APIOperationStatus status) {
	}
	
	/**
	 * Verification for DiagnosticEventManagerNeeds
	 * @param diagnosticEventManagerNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDiagnosticEventManagerNeeds(IDiagnosticEventManagerNeeds diagnosticEventManagerNeeds, final APIOperationStatus status) {
	}
	
	/**
	 * Verification for DiagnosticCapabilityElement
	 * @param diagnosticCapabilityElement
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDiagnosticCapabilityElement(IDiagnosticCapabilityElement diagnosticCapabilityElement, final APIOperationStatus status) {
	}
	
	/**
	 * Verification for DltUserNeeds
	 * @param dltUserNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDltUserNeeds(IDltUserNeeds dltUserNeeds, final APIOperationStatus status) {
	}
	
	/**
	 * Verification for SyncTimeBaseMgrUserNeeds
	 * @param syncTimeBaseMgrUserNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifySyncTimeBaseMgrUserNeeds(ISyncTimeBaseMgrUserNeeds syncTimeBaseMgrUserNeeds, final APIOperationStatus status) {
	}
	
	/**
	 * Verification for DiagnosticCommunicationManagerNeeds
	 * @param diagnosticCommunicationManagerNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDiagnosticCommunicationManagerNeeds(IDiagnosticCommunicationManagerNeeds diagnosticCommunicationManagerNeeds, final APIOperationStatus status) {
	}
	
	/**
	 * Verification for DiagnosticIoControlNeeds
	 * @param diagnosticIoControlNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDiagnosticIoControlNeeds(IDiagnosticIoControlNeeds diagnosticIoControlNeeds, final APIOperationStatus status) {
	}
	
	/**
	 * Verification for DiagnosticRoutineNeeds
	 * @param diagnosticRoutineNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDiagnosticRoutineNeeds(IDiagnosticRoutineNeeds diagnosticRoutineNeeds, final APIOperationStatus status) {
		// verify 'diagRoutineType'
		if (!diagnosticRoutineNeeds.isDiagRoutineTypeValid() && status != null) {
			// Error
			status.addStatus(
					lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"diagRoutineType", "DiagnosticRoutineNeeds",
						this.getNearestIdentifiableClassNameAndAsPath(diagnosticRoutineNeeds)));
		}
	}
	
	/**
	 * Verification for DiagnosticValueNeeds
	 * @param diagnosticValueNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDiagnosticValueNeeds(IDiagnosticValueNeeds diagnosticValueNeeds, final APIOperationStatus status) {
	}
	
	/**
	 * Verification for DiagEventDebounceCounterBased
	 * @param diagEventDebounceCounterBased
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDiagEventDebounceCounterBased(IDiagEventDebounceCounterBased diagEventDebounceCounterBased, final APIOperationStatus status) {
		// verify 'counterDecrementStepSize'
		if (!diagEventDebounceCounterBased.isCounterDecrementStepSizeValid() && status != null) {
			// Error
			status.addStatus(
					lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"counterDecrementStepSize", "DiagEventDebounceCounterBased",
						this.getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
		}
		
		// verify 'counterJumpDownValue'
		if (!diagEventDebounceCounterBased.isCounterJumpDownValueValid() && status != null) {
			// Error
			status.addStatus(
					lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"counterJumpDownValue", "DiagEventDebounceCounterBased",
						this.getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
		}
		
		// verify 'counterJumpUpValue'
		if (!diagEventDebounceCounterBased.isCounterJumpUpValueValid() && status != null) {
			// Error
			status.addStatus(
					lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"counterJumpUpValue", "DiagEventDebounceCounterBased",
						this.getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
		}
		
		// verify 'counterFailedThreshold'
		if (!diagEventDebounceCounterBased.isCounterFailedThresholdValid() && status != null) {
			// Error
			status.addStatus(
					lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"counterFailedThreshold", "DiagEventDebounceCounterBased",
						this.getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
		}
		
		// verify 'counterPassedThreshold'
		if (!diagEventDebounceCounterBased.isCounterPassedThresholdValid() && status != null) {
			// Error
			status.addStatus(
					lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"counterPassedThreshold", "DiagEventDebounceCounterBased",
						this.getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
		}
		
		// verify 'counterJumpUp'
		if (!diagEventDebounceCounterBased.isCounterJumpUpValid() && status != null) {
			// Error
			status.addStatus(
					lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"counterJumpUp", "DiagEventDebounceCounterBased",
						this.getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
		}
		
		// verify 'counterJumpDown'
		if (!diagEventDebounceCounterBased.isCounterJumpDownValid() && status != null) {
			// Error
			status.addStatus(
					lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"counterJumpDown", "DiagEventDebounceCounterBased",
						this.getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
		}
		
		// verify 'counterIncrementStepSize'
		if (!diagEventDebounceCounterBased.isCounterIncrementStepSizeValid() && status != null) {
			// Error
			status.addStatus(
					lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"counterIncrementStepSize", "DiagEventDebounceCounterBased",
						this.getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
		}
	}
	
	/**
	 * Verification for DiagEventDebounceMonitorInternal
	 * @param diagEventDebounceMonitorInternal
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDiagEventDebounceMonitorInternal(IDiagEventDebounceMonitorInternal diagEventDebounceMonitorInternal, final APIOperationStatus status) {
	}
	
	/**
	 * Verification for DiagEventDebounceTimeBased
	 * @param diagEventDebounceTimeBased
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDiagEventDebounceTimeBased(IDiagEventDebounceTimeBased diagEventDebounceTimeBased, final APIOperationStatus status) {
		// verify 'timeFailedThreshold'
		if (!diagEventDebounceTimeBased.isTimeFailedThresholdValid() && status != null) {
			// Error
			status.addStatus(
					lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"timeFailedThreshold", "DiagEventDebounceTimeBased",
						this.getNearestIdentifiableClassNameAndAsPath(diagEventDebounceTimeBased)));
		}
		
		// verify 'timePassedThreshold'
		if (!diagEventDebounceTimeBased.isTimePassedThresholdValid() && status != null) {
			// Error
			status.addStatus(
					lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"timePassedThreshold", "DiagEventDebounceTimeBased",
						this.getNearestIdentifiableClassNameAndAsPath(diagEventDebounceTimeBased)));
		}
	}
	
	/**
	 * Verification for BswMgrNeeds
	 * @param bswMgrNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyBswMgrNeeds(IBswMgrNeeds bswMgrNeeds, final APIOperationStatus status) {
	}
	
	/**
	 * Verification for RoleBasedDataAssignment
	 * @param roleBasedDataAssignment
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyRoleBasedDataAssignment(IRoleBasedDataAssignment roleBasedDataAssignment, final APIOperationStatus status) {
		// verify 'role'
		if (!roleBasedDataAssignment.isRoleValid() && status != null) {
			// Error
			status.addStatus(
					lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"role", "RoleBasedDataAssignment",
						this.getNearestIdentifiableClassNameAndAsPath(roleBasedDataAssignment)));
		}
	}
	
	/**
	 * Verification for DiagnosticEnableConditionNeeds
	 * @param diagnosticEnableConditionNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDiagnosticEnableConditionNeeds(IDiagnosticEnableConditionNeeds diagnosticEnableConditionNeeds, final APIOperationStatus status) {
	}
		
	/**
	 * Verification for DiagnosticEventInfoNeeds
	 * @param diagnosticEventInfoNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDiagnosticEventInfoNeeds(IDiagnosticEventInfoNeeds diagnosticEventInfoNeeds, final APIOperationStatus status) {
	}
	
	/**
	 * Verification for DiagnosticOperationCycleNeeds
	 * @param diagnosticOperationCycleNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDiagnosticOperationCycleNeeds(IDiagnosticOperationCycleNeeds diagnosticOperationCycleNeeds, final APIOperationStatus status) {
	}
	
	/**
	 * Verification for DiagnosticsCommunicationSecurityNeeds
	 * @param diagnosticsCommunicationSecurityNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDiagnosticsCommunicationSecurityNeeds(IDiagnosticsCommunicationSecurityNeeds diagnosticsCommunicationSecurityNeeds, final APIOperationStatus status) {
	}
	 
	/**
	 * Verification for DiagnosticStorageConditionNeeds
	 * @param diagnosticStorageConditionNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDiagnosticStorageConditionNeeds(IDiagnosticStorageConditionNeeds diagnosticStorageConditionNeeds, final APIOperationStatus status) {
	}
	
	/**
	 * Verification for DoIpActivationLineNeeds
	 * @param doIpActivationLineNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDoIpActivationLineNeeds(IDoIpActivationLineNeeds doIpActivationLineNeeds, final APIOperationStatus status) {
	}
	
	/**
	 * Verification for DoIpServiceNeeds
	 * @param doIpServiceNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDoIpServiceNeeds(IDoIpServiceNeeds doIpServiceNeeds, final APIOperationStatus status) {
	}
	 
	/**
	 * Verification for DoIpGidNeeds
	 * @param doIpGidNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDoIpGidNeeds(IDoIpGidNeeds doIpGidNeeds, final APIOperationStatus status) {
	}
	
	/**
	 * Verification for DoIpGidSynchronizationNeeds
	 * @param doIpGidSynchronizationNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDoIpGidSynchronizationNeeds(IDoIpGidSynchronizationNeeds doIpGidSynchronizationNeeds, final APIOperationStatus status) {
	}
	
	/**
	 * Verification for DoIpPowerModeStatusNeeds
	 * @param doIpPowerModeStatusNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDoIpPowerModeStatusNeeds(IDoIpPowerModeStatusNeeds doIpPowerModeStatusNeeds, final APIOperationStatus status) {
	}
	
	/**
	 * Verification for DoIpRoutingActivationAuthenticationNeeds
	 * @param doIpRoutingActivationAuthenticationNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDoIpRoutingActivationAuthenticationNeeds(IDoIpRoutingActivationAuthenticationNeeds doIpRoutingActivationAuthenticationNeeds, final APIOperationStatus status) {
		// verify 'routingActivationType'
		if (!doIpRoutingActivationAuthenticationNeeds.isRoutingActivationTypeValid() && status != null) {
			// Error
			status.addStatus(
					lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"routingActivationType", "DoIpRoutingActivationAuthenticationNeeds",
						this.getNearestIdentifiableClassNameAndAsPath(doIpRoutingActivationAuthenticationNeeds)));
		}
	}
	
	/**
	 * Verification for DoIpRoutingActivationConfirmationNeeds
	 * @param doIpRoutingActivationConfirmationNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDoIpRoutingActivationConfirmationNeeds(IDoIpRoutingActivationConfirmationNeeds doIpRoutingActivationConfirmationNeeds, final APIOperationStatus status) {
		// verify 'routingActivationType'
		if (!doIpRoutingActivationConfirmationNeeds.isRoutingActivationTypeValid() && status != null) {
			// Error
			status.addStatus(
					lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"routingActivationType", "DoIpRoutingActivationConfirmationNeeds",
						this.getNearestIdentifiableClassNameAndAsPath(doIpRoutingActivationConfirmationNeeds)));
		}
	}
	
	/**
	 * Verification for DtcStatusChangeNotificationNeeds
	 * @param dtcStatusChangeNotificationNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDtcStatusChangeNotificationNeeds(IDtcStatusChangeNotificationNeeds dtcStatusChangeNotificationNeeds, final APIOperationStatus status) {
	}
	
	/**
	 * Verification for WarningIndicatorRequestedBitNeeds
	 * @param warningIndicatorRequestedBitNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyWarningIndicatorRequestedBitNeeds(IWarningIndicatorRequestedBitNeeds warningIndicatorRequestedBitNeeds, final APIOperationStatus status) {
	}
	
	/**
	 * Verification for SymbolicNameProps
	 * @param symbolicNameProps
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifySymbolicNameProps(ISymbolicNameProps symbolicNameProps, final APIOperationStatus status) {
	}
	 
	/**
	 * Verification for DevelopmentError
	 * @param developmentError
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDevelopmentError(IDevelopmentError developmentError, final APIOperationStatus status) {
	}
	 
	/**
	 * Verification for TracedFailure
	 * @param tracedFailure
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyTracedFailure(ITracedFailure tracedFailure, final APIOperationStatus status) {
		// verify 'id'
		if (!tracedFailure.isIdValid() && status != null) {
			// Error
			status.addStatus(
					lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"id", "TracedFailure",
						this.getNearestIdentifiableClassNameAndAsPath(tracedFailure)));
		}
	}
	
	/**
	 * Verification for DiagnosticComponentNeeds
	 * @param diagnosticComponentNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDiagnosticComponentNeeds(IDiagnosticComponentNeeds diagnosticComponentNeeds, final APIOperationStatus status) {
	}
	 
	/**
	 * Verification for DiagnosticControlNeeds
	 * @param diagnosticControlNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDiagnosticControlNeeds(IDiagnosticControlNeeds diagnosticControlNeeds, final APIOperationStatus status) {
	}
	
	/**
	 * Verification for DiagnosticResponseOnEventNeeds
	 * @param diagnosticResponseOnEventNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDiagnosticResponseOnEventNeeds(IDiagnosticResponseOnEventNeeds diagnosticResponseOnEventNeeds, final APIOperationStatus status) {
	}	

    /**
     * A non-empty list of traced failures is required. The expected minimum and the actual count
     * go into the status as strings. The branch is reached only for an empty list, so the count is
     * always "0", as in ("1", "0").
     */
    @Override
    public void verifyErrorTracerNeeds(IErrorTracerNeeds theT, APIOperationStatus theOperationStatus) {
        // size() cannot be negative, so this condition is true exactly when the list is empty.
        if (!(theT.getTracedFailures().size() >= 1)) {
            // This null test is repeated in every branch, so a caller passing no status gets
            // silent, side-effect-free checks.
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tracedFailure",
                        "ErrorTracerNeeds", getNearestIdentifiableClassNameAndAsPath(theT),
                        "1", Integer.toString(theT.getTracedFailures().size())));
        }
    }

    /**
     * This override checks nothing, so an element of this type never produces a status here.
     */
    @Override
    public void verifyGlobalSupervisionNeeds(IGlobalSupervisionNeeds theT, APIOperationStatus theOperationStatus) {
    }

    @Override
    public void verifyJ1939RmIncomingRequestServiceNeeds(IJ1939RmIncomingRequestServiceNeeds theT,
            APIOperationStatus theOperationStatus) {
    }

    @Override
    public void verifyJ1939RmOutgoingRequestServiceNeeds(IJ1939RmOutgoingRequestServiceNeeds theT,
            APIOperationStatus theOperationStatus) {
    }

    /**
     * The reaction code is checked only through its own validity flag. A failure is reported as
     * AA3 with the attribute name and the element path, and no counts.
     */
    @Override
    public void verifyPossibleErrorReaction(IPossibleErrorReaction theT, APIOperationStatus theOperationStatus) {
        if (!theT.isReactionCodeValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("reactionCode",
                    "PossibleErrorReaction", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
    }

    @Override
    public void verifyRuntimeError(IRuntimeError theT, APIOperationStatus theOperationStatus) {
    }

    @Override
    public void verifySecureOnBoardCommunicationNeeds(ISecureOnBoardCommunicationNeeds theT,
            APIOperationStatus theOperationStatus) {
    }

    @Override
    public void verifySupervisedEntityCheckpointNeeds(ISupervisedEntityCheckpointNeeds theT,
            APIOperationStatus theOperationStatus) {
    }

    @Override
    public void verifyTransientFault(ITransientFault theT, APIOperationStatus theOperationStatus) {
    }

    @Override
    public void verifyV2xFacUserNeeds(IV2xFacUserNeeds theT, APIOperationStatus theOperationStatus) {
    }

    @Override
    public void verifyV2xMUserNeeds(IV2xMUserNeeds theT, APIOperationStatus theOperationStatus) {
    }

    @Override
    public void verifyVendorSpecificServiceNeeds(IVendorSpecificServiceNeeds theT, APIOperationStatus theOperationStatus) {
    }

    @Override
    public void verifyFunctionInhibitionAvailabilityNeeds(IFunctionInhibitionAvailabilityNeeds theT,
            APIOperationStatus theOperationStatus) {
    }

    @Override
    public void verifyFurtherActionByteNeeds(IFurtherActionByteNeeds theT, APIOperationStatus theOperationStatus) {
    }

    /**
     * The same at-least-one rule as for traced failures, reported as RA9A instead of RA11A. A
     * consumer that filters by status code will see these two separately.
     */
    @Override
    public void verifyCode(ICode theT, APIOperationStatus theOperationStatus) {
        // When this fires, the list is empty, so the count reported by the second size() call is
        // "0".
        if (!(theT.getArtifactDescriptors().size() >= 1)) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("artifactDescriptor", "Code",
                    getNearestIdentifiableClassNameAndAsPath(theT), "1", Integer.toString(theT.getArtifactDescriptors().size())));
        }
    }

    /**
     * Five independent rules. A failure in one does not skip the others, and statuses are added in
     * the order written, so reordering the blocks changes the order of reported problems. The
     * three attribute flags use AA3, the descriptor count uses RA11A, and resourceConsumption uses
     * RA7.
     */
    @Override
    public void verifyImplementation(IImplementation theT, APIOperationStatus theOperationStatus) {
        if (!theT.isProgrammingLanguageValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("programmingLanguage",
                    "Implementation", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
        if (!theT.isVendorIdValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendorId",
                        "Implementation", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
        if (!theT.isSwVersionValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swVersion",
                        "Implementation", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
        // At least one code descriptor is needed. The expected "1" and the actual count are passed
        // just as for ErrorTracerNeeds.
        if (!(theT.getCodeDescriptors().size() >= 1)) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("codeDescriptor",
                        "Implementation", getNearestIdentifiableClassNameAndAsPath(theT),
                        "1", Integer.toString(theT.getCodeDescriptors().size())));
        }
        // Only the flag from isResourceConsumptionValid is used here. The contents of the resource
        // consumption are not examined by this method; verifyResourceConsumption below checks
        // nothing.
        if (!theT.isResourceConsumptionValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("resourceConsumption",
                        "Implementation", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
    }

    /**
     * Compiler and Linker apply the same four attribute rules with the same names. They differ
     * only in the class name put into the status, so a change to one is likely wanted in the
     * other.
     */
    @Override
    public void verifyCompiler(ICompiler theT, APIOperationStatus theOperationStatus) {
        if (!theT.isVendorValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendor",
                        "Compiler", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
        if (!theT.isNameValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name",
                        "Compiler", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
        if (!theT.isVersionValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version",
                        "Compiler", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
        if (!theT.isOptionsValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("options",
                        "Compiler", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
    }

    /**
     * Kept in step with verifyCompiler: same attributes, same AA3 code, same order.
     */
    @Override
    public void verifyLinker(ILinker theT, APIOperationStatus theOperationStatus) {
        if (!theT.isVendorValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendor",
                        "Linker", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
        if (!theT.isNameValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name",
                        "Linker", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
        if (!theT.isVersionValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version",
                        "Linker", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
        if (!theT.isOptionsValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("options",
                        "Linker", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
    }

    /**
     * Only the symbol attribute is checked for implementation props.
     */
    @Override
    public void verifyImplementationProps(IImplementationProps theT, APIOperationStatus theOperationStatus) {
        if (!theT.isSymbolValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol",
                        "ImplementationProps", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
    }

    @Override
    public void verifyResourceConsumption(IResourceConsumption theT, APIOperationStatus theOperationStatus) {
    }

    /**
     * All three attributes are reported with AA3, each independently of the others.
     */
    @Override
    public void verifyHardwareConfiguration(IHardwareConfiguration theT, APIOperationStatus theOperationStatus) {
        if (!theT.isAdditionalInformationValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("additionalInformation",
                        "HardwareConfiguration", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
        if (!theT.isProcessorSpeedValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("processorSpeed",
                        "HardwareConfiguration", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
        if (!theT.isProcessorModeValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("processorMode",
                        "HardwareConfiguration", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
    }

    /**
     * state and input are checked separately, so both can be reported for one context.
     */
    @Override
    public void verifySoftwareContext(ISoftwareContext theT, APIOperationStatus theOperationStatus) {
        if (!theT.isStateValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("state",
                        "SoftwareContext", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
        if (!theT.isInputValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("input",
                        "SoftwareContext", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
    }

    /**
     * A failed swAddrmethod is reported as RA1. Like the other status builders here, it carries
     * only the attribute, class and path.
     */
    @Override
    public void verifyMemorySection(IMemorySection theT, APIOperationStatus theOperationStatus) {
        if (!theT.isSwAddrmethodValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swAddrmethod",
                        "MemorySection", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
    }

    @Override
    public void verifySectionNamePrefix(ISectionNamePrefix theT, APIOperationStatus theOperationStatus) {
    }

    /**
     * Average and maximum consumption are validated separately. No relation between the two values
     * is checked here.
     */
    @Override
    public void verifyMeasuredStackUsage(IMeasuredStackUsage theT, APIOperationStatus theOperationStatus) {
        if (!theT.isAverageMemoryConsumptionValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("averageMemoryConsumption",
                        "MeasuredStackUsage", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
        if (!theT.isMaximumMemoryConsumptionValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMemoryConsumption",
                        "MeasuredStackUsage", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
    }

    @Override
    public void verifyStackUsage(IStackUsage theT, APIOperationStatus theOperationStatus) {
    }

    /**
     * The rough-estimate and worst-case variants of stack and heap usage each check only
     * memoryConsumption.
     */
    @Override
    public void verifyRoughEstimateStackUsage(IRoughEstimateStackUsage theT, APIOperationStatus theOperationStatus) {
        if (!theT.isMemoryConsumptionValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption",
                        "RoughEstimateStackUsage", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
    }

    @Override
    public void verifyWorstCaseStackUsage(IWorstCaseStackUsage theT, APIOperationStatus theOperationStatus) {
        if (!theT.isMemoryConsumptionValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption",
                        "WorstCaseStackUsage", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
    }

    /**
     * The generic heap usage checks nothing itself. Only its measured, rough-estimate and
     * worst-case forms have rules here.
     */
    @Override
    public void verifyHeapUsage(IHeapUsage theT, APIOperationStatus theOperationStatus) {
    }

    @Override
    public void verifyMeasuredHeapUsage(IMeasuredHeapUsage theT, APIOperationStatus theOperationStatus) {
        if (!theT.isAverageMemoryConsumptionValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("averageMemoryConsumption",
                        "MeasuredHeapUsage", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
        if (!theT.isMaximumMemoryConsumptionValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMemoryConsumption",
                    "MeasuredHeapUsage", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
    }

    @Override
    public void verifyRoughEstimateHeapUsage(IRoughEstimateHeapUsage theT, APIOperationStatus theOperationStatus) {
        if (!theT.isMemoryConsumptionValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption",
                    "RoughEstimateHeapUsage", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
    }

    @Override
    public void verifyWorstCaseHeapUsage(IWorstCaseHeapUsage theT, APIOperationStatus theOperationStatus) {
        if (!theT.isMemoryConsumptionValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption",
                    "WorstCaseHeapUsage", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
    }

    /**
     * Best- and worst-case times use RA7, unlike the attribute flags above, which use AA3. No
     * ordering between the two times is checked.
     */
    @Override
    public void verifyAnalyzedExecutionTime(IAnalyzedExecutionTime theT, APIOperationStatus theOperationStatus) {
        if (!theT.isBestCaseExecutionTimeValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("bestCaseExecutionTime",
                        "AnalyzedExecutionTime", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
        if (!theT.isWorstCaseExecutionTimeValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("worstCaseExecutionTime",
                        "AnalyzedExecutionTime", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
    }

    /**
     * Both hardwareConfiguration and softwareContext are reported with RA7. The attributes inside
     * them are checked by verifyHardwareConfiguration and verifySoftwareContext, not here.
     */
    @Override
    public void verifyExecutionTime(IExecutionTime theT, APIOperationStatus theOperationStatus) {
        if (!theT.isHardwareConfigurationValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("hardwareConfiguration",
                        "ExecutionTime", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
        if (!theT.isSoftwareContextValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("softwareContext",
                        "ExecutionTime", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
    }

    /**
     * Uses RA1, the same code as swAddrmethod in verifyMemorySection.
     */
    @Override
    public void verifyMemorySectionLocation(IMemorySectionLocation theT, APIOperationStatus theOperationStatus) {
        if (!theT.isSoftwareMemorySectionValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("softwareMemorySection",
                    "MemorySectionLocation", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
    }

    /**
     * Nominal, minimum and maximum times are checked one by one with RA7. No comparison between
     * them is made, so minimum greater than maximum is not reported by this method.
     */
    @Override
    public void verifyMeasuredExecutionTime(IMeasuredExecutionTime theT, APIOperationStatus theOperationStatus) {
        if (!theT.isNominalExecutionTimeValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nominalExecutionTime",
                        "MeasuredExecutionTime", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
        if (!theT.isMinimumExecutionTimeValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("minimumExecutionTime",
                    "MeasuredExecutionTime", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
        if (!theT.isMaximumExecutionTimeValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("maximumExecutionTime",
                    "MeasuredExecutionTime", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
    }

    /**
     * This method mixes two codes. additionalInformation is reported as AA3 and
     * estimatedExecutionTime as RA7, matching how the same kinds of fields are reported in
     * HardwareConfiguration and AnalyzedExecutionTime.
     */
    @Override
    public void verifyRoughEstimateOfExecutionTime(IRoughEstimateOfExecutionTime theT, APIOperationStatus theOperationStatus) {
        if (!theT.isAdditionalInformationValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("additionalInformation",
                    "RoughEstimateOfExecutionTime", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
        if (!theT.isEstimatedExecutionTimeValid()) {
            if (theOperationStatus != null)
                theOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("estimatedExecutionTime",
                    "RoughEstimateOfExecutionTime", getNearestIdentifiableClassNameAndAsPath(theT)));
        }
    }

    @Override
    public void verifySimulatedExecutionTime(final ISimulatedExecutionTime simulatedExecutionTime, APIOperationStatus status)
    {
        // The field name and owning type go in as string literals, so renaming a model property
        // does not update the message. The checks below are independent: a SimulatedExecutionTime
        // with all three times invalid adds three entries, in the order maximum, nominal, minimum.
        if (!simulatedExecutionTime.isMaximumExecutionTimeValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("maximumExecutionTime", "SimulatedExecutionTime", getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
        if (!simulatedExecutionTime.isNominalExecutionTimeValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nominalExecutionTime", "SimulatedExecutionTime", getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
        if (!simulatedExecutionTime.isMinimumExecutionTimeValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("minimumExecutionTime", "SimulatedExecutionTime", getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
    }

    /**
     * An empty override means this verifier adds no status entry for the element, so any
     * SwAddrMethod passes here. The other empty methods below behave the same way.
     */
    @Override
    public void verifySwAddrMethod(final ISwAddrMethod swAddrMethod, APIOperationStatus status)
    {
    }

    @Override
    public void verifySwDataDefProps(final ISwDataDefProps swDataDefProps, APIOperationStatus status)
    {
    }

    @Override
    public void verifyValueList(final IValueList valueList, APIOperationStatus status)
    {
    }

    @Override
    public void verifySwDataDependency(final ISwDataDependency swDataDependency, APIOperationStatus status)
    {
    }

    @Override
    public void verifySwDataDependencyArgs(final ISwDataDependencyArgs swDataDependencyArgs, APIOperationStatus status)
    {
    }

    @Override
    public void verifySwPointerTargetProps(final ISwPointerTargetProps swPointerTargetProps, APIOperationStatus status)
    {
    }

    @Override
    public void verifySwTextProps(final ISwTextProps swTextProps, APIOperationStatus status)
    {
        // Both text-property checks run even if the first one fails, so one element can add two
        // AA3 entries.
        if (!swTextProps.isArraySizeSemanticsValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arraySizeSemantics", "SwTextProps", getNearestIdentifiableClassNameAndAsPath(swTextProps)));
        if (!swTextProps.isSwMaxTextSizeValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swMaxTextSize", "SwTextProps", getNearestIdentifiableClassNameAndAsPath(swTextProps)));
    }

    @Override
    public void verifySwBitRepresentation(final ISwBitRepresentation swBitRepresentation, APIOperationStatus status)
    {
    }

    @Override
    public void verifySwBaseType(final ISwBaseType swBaseType, APIOperationStatus status)
    {
    }

    @Override
    public void verifyApplicationValueSpecification(final IApplicationValueSpecification applicationValueSpecification, APIOperationStatus status)
    {
        if (!applicationValueSpecification.isCategoryValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "ApplicationValueSpecification", getNearestIdentifiableClassNameAndAsPath(applicationValueSpecification)));
    }

    @Override
    public void verifyValueSpecification(final IValueSpecification valueSpecification, APIOperationStatus status)
    {
    }

    @Override
    public void verifyArrayValueSpecification(final IArrayValueSpecification arrayValueSpecification, APIOperationStatus status)
    {
        // Lower-bound check: an array with no elements fails. The bound and the actual count go in
        // as strings, so an empty array reports "1" and "0". getElements() is read once for the
        // test and again for the message. A null list throws rather than counting as empty.
        if (arrayValueSpecification.getElements().size() < 1 && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("element", "ArrayValueSpecification", getNearestIdentifiableClassNameAndAsPath(arrayValueSpecification), "1", Integer.toString(arrayValueSpecification.getElements().size())));
    }

    @Override
    public void verifyConstantReference(final IConstantReference constantReference, APIOperationStatus status)
    {
        // The element's location is taken from getNearestIdentifiableClassNameAndAsPath, as in
        // every other check, so messages for nested objects point at an enclosing element.
        if (!constantReference.isConstantValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("constant", "ConstantReference", getNearestIdentifiableClassNameAndAsPath(constantReference)));
    }

    @Override
    public void verifyConstantSpecification(final IConstantSpecification constantSpecification, APIOperationStatus status)
    {
        if (!constantSpecification.isValueSpecValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("valueSpec", "ConstantSpecification", getNearestIdentifiableClassNameAndAsPath(constantSpecification)));
    }

    @Override
    public void verifyConstantSpecificationMapping(final IConstantSpecificationMapping constantSpecificationMapping, APIOperationStatus status)
    {
        // Both ends of the mapping are checked separately. A mapping with neither constant valid
        // adds two RA1 entries, applConstant first.
        if (!constantSpecificationMapping.isApplConstantValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applConstant", "ConstantSpecificationMapping", getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping)));
        if (!constantSpecificationMapping.isImplConstantValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implConstant", "ConstantSpecificationMapping", getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping)));
    }

    @Override
    public void verifyConstantSpecificationMappingSet(final IConstantSpecificationMappingSet constantSpecificationMappingSet, APIOperationStatus status)
    {
        // Same lower bound of one as for array elements. A set with no mappings reports "1" and
        // "0" as the expected and actual counts.
        if (constantSpecificationMappingSet.getMappings().size() < 1 && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("mapping", "ConstantSpecificationMappingSet", getNearestIdentifiableClassNameAndAsPath(constantSpecificationMappingSet), "1", Integer.toString(constantSpecificationMappingSet.getMappings().size())));
    }

    @Override
    public void verifyNumericalValueSpecification(final INumericalValueSpecification numericalValueSpecification, APIOperationStatus status)
    {
        if (!numericalValueSpecification.isValueValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "NumericalValueSpecification", getNearestIdentifiableClassNameAndAsPath(numericalValueSpecification)));
    }

    @Override
    public void verifyRecordValueSpecification(final IRecordValueSpecification recordValueSpecification, APIOperationStatus status)
    {
        // A record needs at least one field. An empty record reports "1" and "0", just like an
        // empty array.
        if (recordValueSpecification.getFields().size() < 1 && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("field", "RecordValueSpecification", getNearestIdentifiableClassNameAndAsPath(recordValueSpecification), "1", Integer.toString(recordValueSpecification.getFields().size())));
    }

    @Override
    public void verifyReferenceValueSpecification(final IReferenceValueSpecification referenceValueSpecification, APIOperationStatus status)
    {
    }

    @Override
    public void verifyTextValueSpecification(final ITextValueSpecification textValueSpecification, APIOperationStatus status)
    {
        if (!textValueSpecification.isValueValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "TextValueSpecification", getNearestIdentifiableClassNameAndAsPath(textValueSpecification)));
    }

    @Override
    public void verifyAbstractRuleBasedValueSpecification(final IAbstractRuleBasedValueSpecification abstractRuleBasedValueSpecification, APIOperationStatus status)
    {
    }

    @Override
    public void verifyApplicationRuleBasedValueSpecification(final IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification, APIOperationStatus status)
    {
        if (!applicationRuleBasedValueSpecification.isCategoryValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "ApplicationRuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(applicationRuleBasedValueSpecification)));
    }

    @Override
    public void verifyRuleBasedValueCont(final IRuleBasedValueCont ruleBasedValueCont, APIOperationStatus status)
    {
        if (!ruleBasedValueCont.isRuleBasedValuesValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ruleBasedValues", "RuleBasedValueCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueCont)));
    }

    @Override
    public void verifyRuleBasedValueSpecification(final IRuleBasedValueSpecification ruleBasedValueSpecification, APIOperationStatus status)
    {
        // The rule and the arguments are reported under different codes, AA3 and RA7. When both
        // are invalid, two entries are added in that order.
        if (!ruleBasedValueSpecification.isRuleValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rule", "RuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueSpecification)));
        if (!ruleBasedValueSpecification.isArgumentsValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("arguments", "RuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueSpecification)));
    }

    @Override
    public void verifyRuleArguments(final IRuleArguments ruleArguments, APIOperationStatus status)
    {
    }

    @Override
    public void verifyNumericalOrText(final INumericalOrText numericalOrText, APIOperationStatus status)
    {
    }

    @Override
    public void verifyRuleBasedAxisCont(final IRuleBasedAxisCont ruleBasedAxisCont, APIOperationStatus status)
    {
        // Four independent checks mixing AA3 and RA7 codes. An axis container that fails all of
        // them adds four entries: category, swAxisIndex, swArraysize, ruleBasedValues.
        if (!ruleBasedAxisCont.isCategoryValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
        if (!ruleBasedAxisCont.isSwAxisIndexValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swAxisIndex", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
        if (!ruleBasedAxisCont.isSwArraysizeValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swArraysize", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
        if (!ruleBasedAxisCont.isRuleBasedValuesValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ruleBasedValues", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
    }

    @Override
    public void verifyNumericalRuleBasedValueSpecification(final INumericalRuleBasedValueSpecification numericalRuleBasedValueSpecification, APIOperationStatus status)
    {
        if (!numericalRuleBasedValueSpecification.isRuleBasedValuesValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ruleBasedValues", "NumericalRuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(numericalRuleBasedValueSpecification)));
    }

    @Override
    public void verifyCompositeValueSpecification(final ICompositeValueSpecification compositeValueSpecification, APIOperationStatus status)
    {
    }

    @Override
    public void verifyCompositeRuleBasedValueSpecification(final ICompositeRuleBasedValueSpecification compositeRuleBasedValueSpecification, APIOperationStatus status)
    {
        // The rule validity check and the argument count check do not depend on each other. A
        // composite spec with an invalid rule and no arguments adds both an AA3 entry and an RA9A
        // entry with counts "1" and "0".
        if (!compositeRuleBasedValueSpecification.isRuleValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rule", "CompositeRuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(compositeRuleBasedValueSpecification)));
        if (compositeRuleBasedValueSpecification.getArguments().size() < 1 && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("argument", "CompositeRuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(compositeRuleBasedValueSpecification), "1", Integer.toString(compositeRuleBasedValueSpecification.getArguments().size())));
    }

    @Override
    public void verifyModeDeclaration(final IModeDeclaration modeDeclaration, APIOperationStatus status)
    {
    }

    @Override
    public void verifyModeDeclarationGroup(final IModeDeclarationGroup modeDeclarationGroup, APIOperationStatus status)
    {
        // The initial mode and the declaration count are checked independently, so a group with no
        // declarations can add two entries.
        if (!modeDeclarationGroup.isInitialModeValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("initialMode", "ModeDeclarationGroup", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup)));
        // This count check uses RA11A where the other lower-bound checks use RA9A. The arguments
        // have the same shape: field, type, location, bound "1", actual count.
        if (modeDeclarationGroup.getModeDeclarations().size() < 1 && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("modeDeclaration", "ModeDeclarationGroup", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup), "1", Integer.toString(modeDeclarationGroup.getModeDeclarations().size())));
    }

    @Override
    public void verifyModeDeclarationGroupPrototype(final IModeDeclarationGroupPrototype modeDeclarationGroupPrototype, APIOperationStatus status)
    {
        if (!modeDeclarationGroupPrototype.isTypeValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "ModeDeclarationGroupPrototype", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototype)));
    }

    @Override
    public void verifyModeDeclarationGroupPrototypeMapping(final IModeDeclarationGroupPrototypeMapping modeDeclarationGroupPrototypeMapping, APIOperationStatus status)
    {
        // Both mode groups of the mapping are checked. Two invalid groups add two RA1 entries,
        // first group before second.
        if (!modeDeclarationGroupPrototypeMapping.isFirstModeGroupValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstModeGroup", "ModeDeclarationGroupPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping)));
        if (!modeDeclarationGroupPrototypeMapping.isSecondModeGroupValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondModeGroup", "ModeDeclarationGroupPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping)));
    }

    @Override
    public void verifyModeRequestTypeMap(final IModeRequestTypeMap modeRequestTypeMap, APIOperationStatus status)
    {
        // The mode group and the implementation data type are checked separately, each adding its
        // own RA1 entry when invalid.
        if (!modeRequestTypeMap.isModeGroupValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "ModeRequestTypeMap", getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap)));
        if (!modeRequestTypeMap.isImplementationDataTypeValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementationDataType", "ModeRequestTypeMap", getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap)));
    }

    @Override
    public void verifyModeErrorBehavior(final IModeErrorBehavior modeErrorBehavior, APIOperationStatus status)
    {
        if (!modeErrorBehavior.isErrorReactionPolicyValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("errorReactionPolicy", "ModeErrorBehavior", getNearestIdentifiableClassNameAndAsPath(modeErrorBehavior)));
    }

    @Override
    public void verifyModeTransition(final IModeTransition modeTransition, APIOperationStatus status)
    {
        // Exited and entered modes are checked independently. A transition with both invalid adds
        // two entries, exitedMode first.
        if (!modeTransition.isExitedModeValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("exitedMode", "ModeTransition", getNearestIdentifiableClassNameAndAsPath(modeTransition)));
        if (!modeTransition.isEnteredModeValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("enteredMode", "ModeTransition", getNearestIdentifiableClassNameAndAsPath(modeTransition)));
    }

    @Override
    public void verifySwcBswRunnableMapping(final ISwcBswRunnableMapping swcBswRunnableMapping, APIOperationStatus status)
    {
        // Both sides of the runnable mapping are checked. An entry is added for each invalid side,
        // swcRunnable before bswEntity.
        if (!swcBswRunnableMapping.isSwcRunnableValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swcRunnable", "SwcBswRunnableMapping", getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
        if (!swcBswRunnableMapping.isBswEntityValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswEntity", "SwcBswRunnableMapping", getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
    }

	@Override
	public void verifyAbstractCanCommunicationControllerAttributes(
			IAbstractCanCommunicationControllerAttributes arg,
			APIOperationStatus operationState) {
				}

	@Override
	public void verifyRxIdentifierRange(IRxIdentifierRange arg,
			APIOperationStatus operationState) {
		// The getter on arg runs before operationState is tested for null, so arg must be non-null
		// even when no status is wanted. With a null operationState, every check is still
		// evaluated and its result is dropped.
		if (!arg.isLowerCanIdValid() && operationState != null) {
			operationState
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED("lowerCanId", "RxIdentifierRange",
									getNearestIdentifiableClassNameAndAsPath(arg)));
		}
		// No check returns early. An element with both bounds invalid gets two statuses,
		// lowerCanId first, then upperCanId.
		if (!arg.isUpperCanIdValid() && operationState != null) {
			operationState
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED("upperCanId", "RxIdentifierRange",
									getNearestIdentifiableClassNameAndAsPath(arg)));
		}
	}

	@Override
	public void verifyRootSwCompositionPrototype(
			IRootSwCompositionPrototype arg,
			APIOperationStatus operationState) {
		// The last argument locates the element in the report. It is derived from arg through the
		// nearest identifiable element and its path.
		if (!arg.isSoftwareCompositionValid() && operationState != null) {
			operationState
					.addStatus(TresosDBAPIOperationStatus
							.RA1_VERIFICATION_FAILED("softwareComposition",
									"RootSwCompositionPrototype",
									getNearestIdentifiableClassNameAndAsPath(arg)));
		}
	}

	@Override
	public void verifySystem(ISystem arg, APIOperationStatus operationState) {
		// The first argument names the failing field and the second names the element type. These
		// strings are written out by hand, so they must be kept in step with the getter being
		// tested.
		if (!arg.isSystemVersionValid() && operationState != null) {
			operationState
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED("systemVersion", "System",
									getNearestIdentifiableClassNameAndAsPath(arg)));
		}
	}

	@Override
	public void verifySwServiceArg(ISwServiceArg arg,
			APIOperationStatus operationState) {
				}

	@Override
	public void verifyFlatMap(IFlatMap arg, APIOperationStatus operationState) {
		// A list size is never negative, so only an empty instance list fails. The status carries
		// the required minimum "1" and the count found, which is always "0" at this point.
		if (arg.getInstances().size() < 1 && operationState != null) {
			operationState.addStatus(TresosDBAPIOperationStatus
					.RA11A_VERIFICATION_FAILED("instance", "FlatMap",
							getNearestIdentifiableClassNameAndAsPath(arg), "1",
							Integer.toString((arg.getInstances().size()))));
		}
	}

	@Override
	public void verifyFlatInstanceDescriptor(IFlatInstanceDescriptor arg,
			APIOperationStatus operationState) {
				}

	@Override
	public void verifyTrigger(ITrigger arg, APIOperationStatus operationState) {
				}

	@Override
	public void verifyTriggerMapping(ITriggerMapping arg,
			APIOperationStatus operationState) {
		// The two trigger references are checked separately, and each failure names its own field.
		// A mapping missing both gets two RA1 statuses.
		if (!arg.isFirstTriggerValid() && operationState != null) {
			operationState
					.addStatus(TresosDBAPIOperationStatus
							.RA1_VERIFICATION_FAILED("firstTrigger", "TriggerMapping",
									getNearestIdentifiableClassNameAndAsPath(arg)));
		}
		if (!arg.isSecondTriggerValid() && operationState != null) {
			operationState
					.addStatus(TresosDBAPIOperationStatus
							.RA1_VERIFICATION_FAILED("secondTrigger", "TriggerMapping",
									getNearestIdentifiableClassNameAndAsPath(arg)));
		}
	}

	@Override
	public void verifyPhysConstrs(IPhysConstrs arg,
			APIOperationStatus operationState) {
				}

	@Override
	public void verifyScaleConstr(IScaleConstr arg,
			APIOperationStatus operationState) {
				}

	@Override
	public void verifyInternalConstrs(IInternalConstrs arg,
			APIOperationStatus operationState) {
				}

	@Override
	public void verifyDataConstrRule(IDataConstrRule arg,
			APIOperationStatus operationState) {
				}

	@Override
	public void verifyDataConstr(IDataConstr arg,
			APIOperationStatus operationState) {
				}

	@Override
	public void verifySwGenericAxisParam(ISwGenericAxisParam arg,
			APIOperationStatus operationState) {
		// Only the validity of the referenced axis parameter type is tested here, and a failure is
		// reported through RA1.
		if (!arg.isSwGenericAxisParamTypeValid() && operationState != null) {
			operationState.addStatus(TresosDBAPIOperationStatus
					.RA1_VERIFICATION_FAILED("swGenericAxisParamType",
							"SwGenericAxisParam",
							getNearestIdentifiableClassNameAndAsPath(arg)));
		}
	}

	@Override
	public void verifySwGenericAxisParamType(ISwGenericAxisParamType arg,
			APIOperationStatus operationState) {
				}

	@Override
	public void verifySwAxisIndividual(ISwAxisIndividual arg,
			APIOperationStatus operationState) {
		// The minimum and maximum axis points are each checked only for their own validity. This
		// method does not compare them with each other.
		if (!arg.isSwMinAxisPointsValid() && operationState != null) {
			operationState.addStatus(TresosDBAPIOperationStatus
					.AA3_VERIFICATION_FAILED("swMinAxisPoints",
							"SwAxisIndividual", getNearestIdentifiableClassNameAndAsPath(arg)));
		}
		if (!arg.isSwMaxAxisPointsValid() && operationState != null) {
			operationState.addStatus(TresosDBAPIOperationStatus
					.AA3_VERIFICATION_FAILED("swMaxAxisPoints",
							"SwAxisIndividual", getNearestIdentifiableClassNameAndAsPath(arg)));
		}
	}

	@Override
	public void verifySwAxisGrouped(ISwAxisGrouped arg,
			APIOperationStatus operationState) {
				}

	@Override
	public void verifySwCalprmAxisTypeProps(ISwCalprmAxisTypeProps arg,
			APIOperationStatus operationState) {
				}

	@Override
	public void verifySwCalprmAxis(ISwCalprmAxis arg,
			APIOperationStatus operationState) {
		// A failed type-props check is reported through RA7, with the field and element names as
		// its first two arguments.
		if (!arg.isSwCalprmAxisTypePropsValid() && operationState != null) {
			operationState.addStatus(TresosDBAPIOperationStatus
					.RA7_VERIFICATION_FAILED("swCalprmAxisTypeProps",
							"SwCalprmAxis", getNearestIdentifiableClassNameAndAsPath(arg)));
		}
	}

	@Override
	public void verifySwCalprmAxisSet(ISwCalprmAxisSet arg,
			APIOperationStatus operationState) {
				}

	@Override
	public void verifyAbstractCanPhysicalChannel(
			IAbstractCanPhysicalChannel arg, APIOperationStatus operationState) {
				}

	@Override
	public void verifyCanCluster(ICanCluster arg,
			APIOperationStatus operationState) {
				}

	@Override
	public void verifyCanCommunicationConnector(ICanCommunicationConnector arg,
			APIOperationStatus operationState) {
				}

	@Override
	public void verifyCanControllerConfiguration(
			ICanControllerConfiguration arg, APIOperationStatus operationState) {
		// Each timing field is checked on its own, so one configuration can add up to three
		// statuses, in the order syncJumpWidth, timeSeg1, timeSeg2.
		if (!arg.isSyncJumpWidthValid() && operationState != null) {
			operationState
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED("syncJumpWidth",
									"CanControllerConfiguration",
									getNearestIdentifiableClassNameAndAsPath(arg)));
		}
		if (!arg.isTimeSeg1Valid() && operationState != null) {
			operationState
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED("timeSeg1",
									"CanControllerConfiguration",
									getNearestIdentifiableClassNameAndAsPath(arg)));
		}
		if (!arg.isTimeSeg2Valid() && operationState != null) {
			operationState
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED("timeSeg2",
									"CanControllerConfiguration",
									getNearestIdentifiableClassNameAndAsPath(arg)));
		}
	}

	@Override
	public void verifyAbstractCanCommunicationController(
			IAbstractCanCommunicationController arg,
			APIOperationStatus operationState) {
		// Only the attributes reference is checked here. The attributes object itself is checked
		// in verifyAbstractCanCommunicationControllerAttributes.
		if (!arg.isCanControllerAttributesValid() && operationState != null) {
			operationState
					.addStatus(TresosDBAPIOperationStatus
							.RA7_VERIFICATION_FAILED("canControllerAttributes",
									"AbstractCanCommunicationController",
									getNearestIdentifiableClassNameAndAsPath(arg)));
		}
	}

	@Override
	public void verifyCanCommunicationController(
			ICanCommunicationController arg, APIOperationStatus operationState) {
				}

	@Override
	public void verifyCanPhysicalChannel(ICanPhysicalChannel arg,
			APIOperationStatus operationState) {
				}

	@Override
	public void verifyAbstractCanCommunicationConnector(
			IAbstractCanCommunicationConnector arg,
			APIOperationStatus operationState) {
				}

	@Override
	public void verifyAbstractCanCluster(IAbstractCanCluster arg,
			APIOperationStatus operationState) {
				}

	@Override
	public void verifyCanControllerConfigurationRequirements(
			ICanControllerConfigurationRequirements arg,
			APIOperationStatus operationState) {
				}

	@Override
	public void verifyCanFrame(ICanFrame arg, APIOperationStatus operationState) {
				}

	@Override
	public void verifyCanFrameTriggering(ICanFrameTriggering arg,
			APIOperationStatus operationState) {
		// The addressing mode is the only field of a frame triggering checked by this verifier.
		if (!arg.isCanAddressingModeValid() && operationState != null) {
			operationState
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED("canAddressingMode",
									"CanFrameTriggering",
									getNearestIdentifiableClassNameAndAsPath(arg)));
		}
	}

	@Override
	public void verifySwcToApplicationPartitionMapping(
			ISwcToApplicationPartitionMapping arg,
			APIOperationStatus operationState) {
				}

	@Override
	public void verifyJ1939ControllerApplicationToJ1939NmNodeMapping(
			IJ1939ControllerApplicationToJ1939NmNodeMapping arg,
			APIOperationStatus operationState) {
				}

	@Override
	public void verifyJ1939ControllerApplication(
			IJ1939ControllerApplication arg, APIOperationStatus operationState) {
		// A failed functionId check adds one AA3 status that names J1939ControllerApplication as
		// the element type.
		if (!arg.isFunctionIdValid() && operationState != null) {
			operationState
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED("functionId",
									"J1939ControllerApplication",
									getNearestIdentifiableClassNameAndAsPath(arg)));
		}
	}

	@Override
	public void verifyApplicationPartitionToEcuPartitionMapping(
			IApplicationPartitionToEcuPartitionMapping arg,
			APIOperationStatus operationState) {
				}

	@Override
	public void verifyApplicationPartition(IApplicationPartition arg,
			APIOperationStatus operationState) {
				}

	@Override
	public void verifyEcuResourceEstimation(IEcuResourceEstimation arg,
			APIOperationStatus operationState) {
		// This is the same ecuInstance check as in verifySwcToEcuMapping, but here the element
		// type in the report is EcuResourceEstimation.
		if (!arg.isEcuInstanceValid() && operationState != null) {
			operationState.addStatus(TresosDBAPIOperationStatus
					.RA1_VERIFICATION_FAILED("ecuInstance",
							"EcuResourceEstimation",
							getNearestIdentifiableClassNameAndAsPath(arg)));
		}
	}

	@Override
	public void verifySwcToEcuMappingConstraint(
			ISwcToEcuMappingConstraint arg, APIOperationStatus operationState) {
		// The constraint type is reported through AA3 and the component through RA7. Both can be
		// added for the same constraint, type first.
		if (!arg.isSwcToEcuMappingConstraintTypeValid()
				&& operationState != null) {
			operationState
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"swcToEcuMappingConstraintType",
									"SwcToEcuMappingConstraint",
									getNearestIdentifiableClassNameAndAsPath(arg)));
		}
		if (!arg.isComponentValid() && operationState != null) {
			operationState
					.addStatus(TresosDBAPIOperationStatus
							.RA7_VERIFICATION_FAILED("component",
									"SwcToEcuMappingConstraint",
									getNearestIdentifiableClassNameAndAsPath(arg)));
		}
	}

	@Override
	public void verifyComponentSeparation(IComponentSeparation arg,
			APIOperationStatus operationState) {
		// The count is read here for the test, but the message reads getSeparatedComponents()
		// again, so the reported number comes from a second call.
		int size = arg.getSeparatedComponents().size();
		// The two comparisons together reject every count other than exactly 2, so an empty list,
		// a single entry and a third entry all fail. "2" is passed as both the lower and the upper
		// bound, then the count found; with three entries the status reads 2, 2, 3.
		if ((size > 2 || size < 2) && operationState != null) {
			operationState.addStatus(TresosDBAPIOperationStatus
					.RA9B_VERIFICATION_FAILED("separatedComponent",
							"ComponentSeparation",
							getNearestIdentifiableClassNameAndAsPath(arg), "2", "2",
							Integer.toString(arg.getSeparatedComponents()
									.size())));
		}
	}

	@Override
	public void verifyMappingConstraint(IMappingConstraint arg,
			APIOperationStatus operationState) {
				}

	@Override
	public void verifyComponentClustering(IComponentClustering arg,
			APIOperationStatus operationState) {
		// This is the same at-least-one rule as in verifyFlatMap, but it is reported through RA9A
		// instead of RA11A. The last two arguments are the minimum "1" and the count found, "0".
		if (arg.getClusteredComponents().size() < 1 && operationState != null) {
			operationState
					.addStatus(TresosDBAPIOperationStatus
							.RA9A_VERIFICATION_FAILED("clusteredComponent",
									"ComponentClustering",
									getNearestIdentifiableClassNameAndAsPath(arg), "1",
									Integer.toString((arg
											.getClusteredComponents().size()))));
		}
	}

	@Override
	public void verifyEcuPartition(IEcuPartition arg,
			APIOperationStatus operationState) {
		// A failed execInUserMode check adds one AA3 status per partition.
		if (!arg.isExecInUserModeValid() && operationState != null) {
			operationState.addStatus(TresosDBAPIOperationStatus
					.AA3_VERIFICATION_FAILED("execInUserMode", "EcuPartition",
							getNearestIdentifiableClassNameAndAsPath(arg)));
		}
	}

	@Override
	public void verifySwcToImplMapping(ISwcToImplMapping arg,
			APIOperationStatus operationState) {
		// The component count and the implementation reference are checked independently. A
		// mapping with no components and an invalid implementation yields two statuses, the count
		// status first.
		if (arg.getComponents().size() < 1 && operationState != null) {
			operationState.addStatus(TresosDBAPIOperationStatus
					.RA9A_VERIFICATION_FAILED("component", "SwcToImplMapping",
							getNearestIdentifiableClassNameAndAsPath(arg), "1",
							Integer.toString((arg.getComponents().size()))));
		}
		if (!arg.isComponentImplementationValid() && operationState != null) {
			operationState
					.addStatus(TresosDBAPIOperationStatus
							.RA1_VERIFICATION_FAILED("componentImplementation",
									"SwcToImplMapping",
									getNearestIdentifiableClassNameAndAsPath(arg)));
		}
	}

	@Override
	public void verifySwcToEcuMapping(ISwcToEcuMapping arg,
			APIOperationStatus operationState) {
		// This check only reports a failure; the component count check below still runs whatever
		// its outcome.
		if (!arg.isEcuInstanceValid() && operationState != null) {
			operationState
					.addStatus(TresosDBAPIOperationStatus
							.RA1_VERIFICATION_FAILED("ecuInstance",
									"SwcToEcuMapping",
									getNearestIdentifiableClassNameAndAsPath(arg)));
		}
		// Here the ecuInstance check runs before the count check, so its status is added first.
		// This is the reverse of the order in verifySwcToImplMapping.
		if (arg.getComponents().size() < 1 && operationState != null) {
			operationState.addStatus(TresosDBAPIOperationStatus
					.RA9A_VERIFICATION_FAILED("component", "SwcToEcuMapping",
							getNearestIdentifiableClassNameAndAsPath(arg), "1",
							Integer.toString((arg.getComponents().size()))));
		}
	}

	@Override
	public void verifyJ1939SharedAddressCluster(
			IJ1939SharedAddressCluster arg, APIOperationStatus operationState) {
				}

	@Override
	public void verifyClientIdDefinitionSet(IClientIdDefinitionSet arg,
			APIOperationStatus operationState) {
				}

	@Override
	public void verifyClientIdDefinition(IClientIdDefinition arg,
			APIOperationStatus operationState) {
		// The clientId and the operation reference are separate checks reported through different
		// factories, AA3 and RA7. Both can fail for one definition.
		if (!arg.isClientIdValid() && operationState != null) {
			operationState.addStatus(TresosDBAPIOperationStatus
					.AA3_VERIFICATION_FAILED("clientId", "ClientIdDefinition",
							getNearestIdentifiableClassNameAndAsPath(arg)));
		}
		if (!arg.isClientServerOperationValid() && operationState != null) {
			operationState.addStatus(TresosDBAPIOperationStatus
					.RA7_VERIFICATION_FAILED("clientServerOperation",
							"ClientIdDefinition",
							getNearestIdentifiableClassNameAndAsPath(arg)));
		}
	}

	@Override
	public void verifySystemMapping(ISystemMapping arg,
			APIOperationStatus operationState) {
				}

	/**
	 * Reports up to five failures, one per invalid attribute. The configuration must not be null,
	 * because it is dereferenced before status is looked at. Status may be null; the validity
	 * getters then still run, but nothing is recorded.
	 */
	@Override
	public void verifyCanControllerFdConfiguration(ICanControllerFdConfiguration canControllerFdConfiguration,
			APIOperationStatus status) {
		// The first argument is the attribute name taken from the getter with its first letter
		// lowered (isTxBitRateSwitchValid gives "txBitRateSwitch"). Keep the two in step when
		// renaming, so the message names the attribute that actually failed.
		if (!canControllerFdConfiguration.isTxBitRateSwitchValid()) {
			// With a null status the failure is dropped silently; nothing is thrown and later
			// checks still run.
			if (status != null) {
				// The second argument is the fixed element type name. The third comes from
				// getNearestIdentifiableClassNameAndAsPath and locates the element in the model.
				// That lookup only runs when a failure is actually recorded.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txBitRateSwitch",
						"CanControllerFdConfiguration",
						getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
			}
		}
		if (!canControllerFdConfiguration.isPropSegValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("propSeg",
						"CanControllerFdConfiguration",
						getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
			}
		}
		if (!canControllerFdConfiguration.isTimeSeg1Valid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg1",
						"CanControllerFdConfiguration",
						getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
			}
		}
		if (!canControllerFdConfiguration.isTimeSeg2Valid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg2",
						"CanControllerFdConfiguration",
						getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
			}
		}
		if (!canControllerFdConfiguration.isSyncJumpWidthValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncJumpWidth",
						"CanControllerFdConfiguration",
						getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
			}
		}
	}

	/**
	 * Empty override, so a J1939 cluster adds no status entries here whatever its values are.
	 */
	@Override
	public void verifyJ1939Cluster(IJ1939Cluster j1939Cluster, APIOperationStatus status) {
	}

	/**
	 * Empty override: no attribute of the requirements object is checked and status is never
	 * touched.
	 */
	@Override
	public void verifyCanControllerFdConfigurationRequirements(
			ICanControllerFdConfigurationRequirements canControllerFdConfigurationRequirements,
			APIOperationStatus status) {
	}

	/**
	 * Three independent checks. The bus-off recovery object must not be null, since it is
	 * dereferenced unconditionally.
	 */
	@Override
	public void verifyCanClusterBusOffRecovery(ICanClusterBusOffRecovery canClusterBusOffRecovery,
			APIOperationStatus status) {
		if (!canClusterBusOffRecovery.isBorCounterL1ToL2Valid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borCounterL1ToL2",
						"CanClusterBusOffRecovery", getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));
			}
		}
		if (!canClusterBusOffRecovery.isBorTimeL1Valid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borTimeL1",
						"CanClusterBusOffRecovery", getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));
			}
		}
		if (!canClusterBusOffRecovery.isBorTimeL2Valid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borTimeL2",
						"CanClusterBusOffRecovery", getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));
			}
		}
	}

	/**
	 * Two independent checks, both reported against the "FlexrayFrameTriggering" type name.
	 */
	@Override
	public void verifyFlexrayFrameTriggering(IFlexrayFrameTriggering flexrayFrameTriggering,
			APIOperationStatus status) {
		if (!flexrayFrameTriggering.isPayloadPreambleIndicatorValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("payloadPreambleIndicator",
						"FlexrayFrameTriggering", getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));
			}
		}
		if (!flexrayFrameTriggering.isAllowDynamicLSduLengthValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("allowDynamicLSduLength",
						"FlexrayFrameTriggering", getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));
			}
		}
	}

	/**
	 * The two checks here report through different failure codes, so one element can produce
	 * entries of both kinds.
	 */
	@Override
	public void verifyFlexrayAbsolutelyScheduledTiming(
			IFlexrayAbsolutelyScheduledTiming flexrayAbsolutelyScheduledTiming, APIOperationStatus status) {
		// The reported name keeps the upper-case "ID" of isSlotIDValid; only the first letter is
		// lowered.
		if (!flexrayAbsolutelyScheduledTiming.isSlotIDValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("slotID",
						"FlexrayAbsolutelyScheduledTiming",
						getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
			}
		}
		// Unlike every other check in this class, an invalid communicationCycle is reported
		// through RA7_VERIFICATION_FAILED instead of AA3_VERIFICATION_FAILED. Consumers that group
		// or filter by code see it separately from the other failures.
		if (!flexrayAbsolutelyScheduledTiming.isCommunicationCycleValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle",
						"FlexrayAbsolutelyScheduledTiming",
						getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
			}
		}
	}

	/**
	 * Empty override: FlexRay frames get no checks from this verifier and status is never touched.
	 */
	@Override
	public void verifyFlexrayFrame(IFlexrayFrame flexrayFrame, APIOperationStatus status) {
	}

	/**
	 * The largest set: thirty-three cluster attributes, each tested and reported on its own. A
	 * cluster with every attribute invalid yields thirty-three entries from one call. A new
	 * attribute needs its own block whose reported name matches its getter.
	 */
	@Override
	public void verifyFlexrayCluster(IFlexrayCluster flexrayCluster, APIOperationStatus status) {
		if (!flexrayCluster.isCycleValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycle", "FlexrayCluster",
						getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isMinislotActionPointOffsetValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotActionPointOffset",
						"FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isMacrotickDurationValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macrotickDuration", "FlexrayCluster",
						getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isNetworkManagementVectorLengthValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkManagementVectorLength",
						"FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isDynamicSlotIdlePhaseValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicSlotIdlePhase",
						"FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isStaticSlotDurationValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("staticSlotDuration",
						"FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isSymbolWindowValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindow", "FlexrayCluster",
						getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isMaxWithoutClockCorrectionFatalValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionFatal",
						"FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isTransmissionStartSequenceDurationValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transmissionStartSequenceDuration",
						"FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isMinislotDurationValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotDuration", "FlexrayCluster",
						getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isNetworkIdleTimeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkIdleTime", "FlexrayCluster",
						getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isListenNoiseValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("listenNoise", "FlexrayCluster",
						getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isCasRxLowMaxValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("casRxLowMax", "FlexrayCluster",
						getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isMacroPerCycleValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macroPerCycle", "FlexrayCluster",
						getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isNumberOfStaticSlotsValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfStaticSlots",
						"FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isColdStartAttemptsValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("coldStartAttempts", "FlexrayCluster",
						getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isPayloadLengthStaticValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("payloadLengthStatic",
						"FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isNumberOfMinislotsValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfMinislots", "FlexrayCluster",
						getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isMaxWithoutClockCorrectionPassiveValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionPassive",
						"FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isActionPointOffsetValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("actionPointOffset", "FlexrayCluster",
						getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		// The reported name is the bare "bit", matching isBitValid.
		if (!flexrayCluster.isBitValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bit", "FlexrayCluster",
						getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isWakeupRxIdleValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxIdle", "FlexrayCluster",
						getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isIgnoreAfterTxValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ignoreAfterTx", "FlexrayCluster",
						getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isWakeupTxIdleValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxIdle", "FlexrayCluster",
						getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isDetectNitErrorValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("detectNitError", "FlexrayCluster",
						getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isSafetyMarginValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("safetyMargin", "FlexrayCluster",
						getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isWakeupTxActiveValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxActive", "FlexrayCluster",
						getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isOffsetCorrectionStartValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("offsetCorrectionStart",
						"FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isWakeupRxLowValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxLow", "FlexrayCluster",
						getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isSymbolWindowActionPointOffsetValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindowActionPointOffset",
						"FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isCycleCountMaxValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCountMax", "FlexrayCluster",
						getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isSyncFrameIdCountMaxValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncFrameIdCountMax",
						"FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
		if (!flexrayCluster.isWakeupRxWindowValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxWindow", "FlexrayCluster",
						getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
			}
		}
	}

	/**
	 * Fourteen independent controller checks, all reported against the
	 * "FlexrayCommunicationController" type name. The controller must not be null.
	 */
	@Override
	public void verifyFlexrayCommunicationController(IFlexrayCommunicationController flexrayCommunicationController,
			APIOperationStatus status) {
		if (!flexrayCommunicationController.isMicroPerCycleValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("microPerCycle",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
		if (!flexrayCommunicationController.isKeySlotUsedForStartUpValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotUsedForStartUp",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
		if (!flexrayCommunicationController.isKeySlotUsedForSyncValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotUsedForSync",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
		if (!flexrayCommunicationController.isClusterDriftDampingValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("clusterDriftDamping",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
		if (!flexrayCommunicationController.isAcceptedStartupRangeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("acceptedStartupRange",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
		// "latestTX" keeps the upper-case "TX" of isLatestTXValid; only the first letter is
		// lowered.
		if (!flexrayCommunicationController.isLatestTXValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("latestTX",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
		if (!flexrayCommunicationController.isListenTimeoutValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("listenTimeout",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
		if (!flexrayCommunicationController.isAllowHaltDueToClockValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("allowHaltDueToClock",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
		if (!flexrayCommunicationController.isMaximumDynamicPayloadLengthValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumDynamicPayloadLength",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
		if (!flexrayCommunicationController.isWakeUpPatternValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpPattern",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
		if (!flexrayCommunicationController.isDecodingCorrectionValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("decodingCorrection",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
		if (!flexrayCommunicationController.isOffsetCorrectionOutValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("offsetCorrectionOut",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
		if (!flexrayCommunicationController.isRateCorrectionOutValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rateCorrectionOut",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
		if (!flexrayCommunicationController.isKeySlotOnlyEnabledValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotOnlyEnabled",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}
		}
	}

    /**
     * Checks the four identification attributes of a LIN slave. Each failure is reported under the
     * AA3 code with the attribute name, the type name and the location of the nearest identifiable
     * element.
     */
    @Override
    public void verifyLinSlaveConfig(ILinSlaveConfig object, APIOperationStatus status) {
        // The validity getter runs before status is tested. With a null status, every check still
        // runs but nothing is recorded. The checks are independent: an object failing all four
        // adds four entries, in the order written.
        if(!object.isConfiguredNadValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configuredNad", "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(object)));        
        if(!object.isFunctionIdValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId", "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(object)));        
        if(!object.isSupplierIdValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supplierId", "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(object)));        
        if(!object.isVariantIdValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("variantId", "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(object)));        
    }
    /**
     * No checks: every LinSlaveConfigIdent passes and status is left unchanged.
     */
    @Override
    public void verifyLinSlaveConfigIdent(ILinSlaveConfigIdent object, APIOperationStatus status) {
    }
    @Override
    public void verifyDefaultValueElement(IDefaultValueElement object, APIOperationStatus status) {
        if(!object.isElementByteValueValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("elementByteValue", "DefaultValueElement", getNearestIdentifiableClassNameAndAsPath(object)));        
        if(!object.isElementPositionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("elementPosition", "DefaultValueElement", getNearestIdentifiableClassNameAndAsPath(object)));        
    }
    @Override
    public void verifyFrameMapping(IFrameMapping object, APIOperationStatus status) {
        // The target is checked before the source, the reverse of the order used for IPduMapping
        // and ISignalMapping. Entries appear in status in this order.
        if(!object.isTargetFrameValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetFrame", "FrameMapping", getNearestIdentifiableClassNameAndAsPath(object)));        
        if(!object.isSourceFrameValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceFrame", "FrameMapping", getNearestIdentifiableClassNameAndAsPath(object)));        
    }
    @Override
    public void verifyGateway(IGateway object, APIOperationStatus status) {
        // The single reference to the ECU is reported as RA1 when not valid.
        if(!object.isEcuValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecu", "Gateway", getNearestIdentifiableClassNameAndAsPath(object)));        
    }
    @Override
    public void verifyIPduMapping(IIPduMapping object, APIOperationStatus status) {
        if(!object.isSourceIPduValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceIPdu", "IPduMapping", getNearestIdentifiableClassNameAndAsPath(object)));        
        // This target reference is reported with RA7, while the source reference above and
        // TargetIPduRef's targetIPdu use RA1. Code that matches on the status code sees a
        // different one here.
        if(!object.isTargetIPduValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("targetIPdu", "IPduMapping", getNearestIdentifiableClassNameAndAsPath(object)));        
    }
    @Override
    public void verifyPduMappingDefaultValue(IPduMappingDefaultValue object, APIOperationStatus status) {
        // At least one element is required. An empty list adds a single RA9A entry carrying the
        // minimum "1" and the actual count "0".
        if(object.getDefaultValueElements().size() < 1 && status != null)
           status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("defaultValueElement", "PduMappingDefaultValue", getNearestIdentifiableClassNameAndAsPath(object), "1", Integer.toString(object.getDefaultValueElements().size())));
    }
    @Override
    public void verifyTargetIPduRef(ITargetIPduRef object, APIOperationStatus status) {
        // The targetIPdu reference here is reported as RA1, not RA7 as in IPduMapping.
        if(!object.isTargetIPduValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetIPdu", "TargetIPduRef", getNearestIdentifiableClassNameAndAsPath(object)));        
    }
    @Override
    public void verifyISignalMapping(IISignalMapping object, APIOperationStatus status) {
        // Source is checked before target, and both are reported as RA1.
        if(!object.isSourceSignalValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceSignal", "ISignalMapping", getNearestIdentifiableClassNameAndAsPath(object)));        
        if(!object.isTargetSignalValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSignal", "ISignalMapping", getNearestIdentifiableClassNameAndAsPath(object)));        
    }
    @Override
    public void verifyDcmIPdu(IDcmIPdu object, APIOperationStatus status) {
        // Only diagPduType is checked, as an attribute (AA3).
        if(!object.isDiagPduTypeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagPduType", "DcmIPdu", getNearestIdentifiableClassNameAndAsPath(object)));        
    }
    /**
     * No checks for IPdu here; status is left unchanged.
     */
    @Override
    public void verifyIPdu(IIPdu object, APIOperationStatus status) {
    }
    /**
     * No checks for Pdu here; status is left unchanged.
     */
    @Override
    public void verifyPdu(IPdu object, APIOperationStatus status) {
    }
    @Override
    public void verifyDynamicPart(IDynamicPart object, APIOperationStatus status) {
        // Same lower bound of one as for default value elements. A DynamicPart with no
        // alternatives is reported with "1" and "0".
        if(object.getDynamicPartAlternatives().size() < 1 && status != null)
           status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dynamicPartAlternative", "DynamicPart", getNearestIdentifiableClassNameAndAsPath(object), "1", Integer.toString(object.getDynamicPartAlternatives().size())));
    }
    @Override
    public void verifyMultiplexedPart(IMultiplexedPart object, APIOperationStatus status) {
        // At least one segment position is required. An empty list is reported as RA9A with "1"
        // and "0".
        if(object.getSegmentPositions().size() < 1 && status != null)
           status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("segmentPosition", "MultiplexedPart", getNearestIdentifiableClassNameAndAsPath(object), "1", Integer.toString(object.getSegmentPositions().size())));
    }
    /**
     * No checks: any IPduTiming passes.
     */
    @Override
    public void verifyIPduTiming(IIPduTiming object, APIOperationStatus status) {
    }
    /**
     * No checks: any ISignalToIPduMapping passes.
     */
    @Override
    public void verifyISignalToIPduMapping(IISignalToIPduMapping object, APIOperationStatus status) {
    }
    @Override
    public void verifyISignal(IISignal object, APIOperationStatus status) {
        // Two attribute checks reported as AA3, then the systemSignal reference reported as RA1.
        if(!object.isLengthValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("length", "ISignal", getNearestIdentifiableClassNameAndAsPath(object)));        
        if(!object.isDataTypePolicyValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataTypePolicy", "ISignal", getNearestIdentifiableClassNameAndAsPath(object)));        
        if(!object.isSystemSignalValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ISignal", getNearestIdentifiableClassNameAndAsPath(object)));        
    }
    @Override
    public void verifyFrame(IFrame object, APIOperationStatus status) {
        // Only frameLength is checked for a frame.
        if(!object.isFrameLengthValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("frameLength", "Frame", getNearestIdentifiableClassNameAndAsPath(object)));        
    }
    @Override
    public void verifyPduToFrameMapping(IPduToFrameMapping object, APIOperationStatus status) {
        // startPosition and packingByteOrder are reported as AA3. The pdu reference follows as
        // RA1.
        if(!object.isStartPositionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("startPosition", "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(object)));        
        if(!object.isPackingByteOrderValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("packingByteOrder", "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(object)));        
        if(!object.isPduValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("pdu", "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(object)));        
    }
    /**
     * No checks: any FramePort passes.
     */
    @Override
    public void verifyFramePort(IFramePort object, APIOperationStatus status) {
    }
    /**
     * No checks: any IPduPort passes.
     */
    @Override
    public void verifyIPduPort(IIPduPort object, APIOperationStatus status) {
    }
    /**
     * No checks: any ISignalTriggering passes.
     */
    @Override
    public void verifyISignalTriggering(IISignalTriggering object, APIOperationStatus status) {
    }
    /**
     * No checks: any MultiplexedIPdu passes.
     */
    @Override
    public void verifyMultiplexedIPdu(IMultiplexedIPdu object, APIOperationStatus status) {
    }
    @Override
    public void verifyStaticPart(IStaticPart object, APIOperationStatus status) {
        // The iPdu reference is reported as RA1 when not valid.
        if(!object.isIPduValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "StaticPart", getNearestIdentifiableClassNameAndAsPath(object)));        
    }
    /**
     * No checks: any NmPdu passes.
     */
    @Override
    public void verifyNmPdu(INmPdu object, APIOperationStatus status) {
    }
    /**
     * No checks: any NPdu passes.
     */
    @Override
    public void verifyNPdu(INPdu object, APIOperationStatus status) {
    }
    @Override
    public void verifySystemSignal(ISystemSignal object, APIOperationStatus status) {
        // Only dynamicLength is checked for a system signal.
        if(!object.isDynamicLengthValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicLength", "SystemSignal", getNearestIdentifiableClassNameAndAsPath(object)));        
    }
    /**
     * No checks: any SystemSignalGroup passes.
     */
    @Override
    public void verifySystemSignalGroup(ISystemSignalGroup object, APIOperationStatus status) {
    }
    @Override
    public void verifyFrameTriggering(IFrameTriggering object, APIOperationStatus status) {
        // The frame reference is reported as RA1 when not valid.
        if(!object.isFrameValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame", "FrameTriggering", getNearestIdentifiableClassNameAndAsPath(object)));        
    }
    @Override
    public void verifySegmentPosition(ISegmentPosition object, APIOperationStatus status) {
        // All three segment attributes are checked, and each failure adds its own AA3 entry.
        if(!object.isSegmentLengthValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentLength", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(object)));        
        if(!object.isSegmentPositionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentPosition", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(object)));        
        if(!object.isSegmentByteOrderValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentByteOrder", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(object)));        
    }
    @Override
    public void verifyDynamicPartAlternative(IDynamicPartAlternative object, APIOperationStatus status) {
        // selectorFieldCode and initialDynamicPart are attribute checks reported as AA3.
        if(!object.isSelectorFieldCodeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("selectorFieldCode", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(object)));        
        if(!object.isInitialDynamicPartValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDynamicPart", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(object)));        
        // The two attribute checks come first, so their AA3 entries precede the RA1 entry for the
        // iPdu reference.
        if(!object.isIPduValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(object)));        

    }
    @Override
    public void verifyISignalIPdu(IISignalIPdu object, APIOperationStatus status) {
        // A single attribute check; failure adds one AA3 entry.
        if(!object.isUnusedBitPatternValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("unusedBitPattern", "ISignalIPdu", getNearestIdentifiableClassNameAndAsPath(object)));        
    }
    @Override
    public void verifySignalIPduReplication(ISignalIPduReplication object, APIOperationStatus status) {
        // The size is read once here so that both ends of the range test see the same count.
        int numValue = object.getReplicaPduss().size();
        // Only one or two replicas pass; an empty list or three or more fail. With three replicas,
        // the RA2B entry carries the bounds "1" and "2" and the count "3". The message reads the
        // size a second time instead of using numValue.
        if((numValue > 2 || numValue < 1) && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("replicaPdus", "SignalIPduReplication", getNearestIdentifiableClassNameAndAsPath(object), "1", "2", Integer.toString(object.getReplicaPduss().size())));
    }
    @Override
    public void verifyISignalGroup(IISignalGroup object, APIOperationStatus status) {
        // The systemSignalGroup reference is reported as RA1 when not valid.
        if(!object.isSystemSignalGroupValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignalGroup", "ISignalGroup", getNearestIdentifiableClassNameAndAsPath(object)));        
    }
    /**
     * No checks: any SignalIPduCounter passes.
     */
    @Override
    public void verifySignalIPduCounter(ISignalIPduCounter object, APIOperationStatus status) {
    }
    /**
     * No checks: any ISignalPort passes.
     */
    @Override
    public void verifyISignalPort(IISignalPort object, APIOperationStatus status) {
    }
    @Override
    public void verifyISignalIPduGroup(IISignalIPduGroup object, APIOperationStatus status) {
        // Both mode and direction are checked here. PdurIPduGroup below checks only the mode.
        if(!object.isCommunicationModeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode", "ISignalIPduGroup", getNearestIdentifiableClassNameAndAsPath(object)));        
        if(!object.isCommunicationDirectionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection", "ISignalIPduGroup", getNearestIdentifiableClassNameAndAsPath(object)));        
    }
    @Override
    public void verifyPdurIPduGroup(IPdurIPduGroup object, APIOperationStatus status) {
        // Only the communication mode is checked for this group type.
        if(!object.isCommunicationModeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode", "PdurIPduGroup", getNearestIdentifiableClassNameAndAsPath(object)));        
    }
    /**
     * No checks: any XcpPdu passes.
     */
    @Override
    public void verifyXcpPdu(IXcpPdu object, APIOperationStatus status) {
    }

                
    /**
     * Reports an invalid iPdu reference on a PDU triggering. The triggering must not be null,
     * since it is dereferenced without a check and a null argument throws NullPointerException.
     */
    @Override
	public void verifyPduTriggering(IPduTriggering pduTriggering, APIOperationStatus status)
	{		

        if (!pduTriggering.isIPduValid())
        {
            // A null status is accepted. The validity check above still runs, but the failure is
            // dropped, so the caller cannot tell a valid element from an invalid one. Every check
            // in this class follows this pattern.
            if (status != null)
            {
                // The property and owner names are literal strings, so renaming the model member
                // does not change the reported text. The path argument places the failure in the
                // report.
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "PduTriggering", getNearestIdentifiableClassNameAndAsPath(pduTriggering)));
            }
        }

	}
           
    /**
     * Only handleOutOfRange is checked for signal properties.
     */
    @Override
	public void verifyISignalProps(IISignalProps iSignalProps, APIOperationStatus status)
	{		

        if (!iSignalProps.isHandleOutOfRangeValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange", "ISignalProps", getNearestIdentifiableClassNameAndAsPath(iSignalProps)));
            }
        }

	}
        
    /**
     * This override adds no status for a user-defined IPdu, whatever the element holds.
     */
    @Override
	public void verifyUserDefinedIPdu(IUserDefinedIPdu userDefinedIPdu, APIOperationStatus status)
	{		
	}
        
    /**
     * No status is added for a user-defined PDU.
     */
    @Override
	public void verifyUserDefinedPdu(IUserDefinedPdu userDefinedPdu, APIOperationStatus status)
	{		
	}
        
    /**
     * No status is added for a general-purpose IPdu.
     */
    @Override
	public void verifyGeneralPurposeIPdu(IGeneralPurposeIPdu generalPurposeIPdu, APIOperationStatus status)
	{		
	}
        
    /**
     * No status is added for a general-purpose PDU.
     */
    @Override
	public void verifyGeneralPurposePdu(IGeneralPurposePdu generalPurposePdu, APIOperationStatus status)
	{		
	}

	/**
	 * No status is added for a J1939 DCM IPdu.
	 */
	@Override
	public void verifyJ1939DcmIPdu(IJ1939DcmIPdu j1939DcmIPdu, APIOperationStatus status)
	{
	}

    /**
     * Only collectionSemantics is checked for contained IPdu properties.
     */
    @Override
	public void verifyContainedIPduProps(IContainedIPduProps containedIPduProps, APIOperationStatus status)
	{		

        if (!containedIPduProps.isCollectionSemanticsValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("collectionSemantics", "ContainedIPduProps", getNearestIdentifiableClassNameAndAsPath(containedIPduProps)));
            }
        }



	}
        
    /**
     * Header type and rxAcceptContainedIPdu are checked independently. A container can add two
     * entries, header type first.
     */
    @Override
	public void verifyContainerIPdu(IContainerIPdu containerIPdu, APIOperationStatus status)
	{		

        if (!containerIPdu.isHeaderTypeValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("headerType", "ContainerIPdu", getNearestIdentifiableClassNameAndAsPath(containerIPdu)));
            }
        }

        if (!containerIPdu.isRxAcceptContainedIPduValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rxAcceptContainedIPdu", "ContainerIPdu", getNearestIdentifiableClassNameAndAsPath(containerIPdu)));
            }
        }

	}
        
    /**
     * Checks seven properties one after another. No check stops the others, so a single element
     * can add up to seven entries, in the order listed.
     */
    @Override
	public void verifySecureCommunicationProps(ISecureCommunicationProps secureCommunicationProps, APIOperationStatus status)
	{		

        if (!secureCommunicationProps.isAuthenticationRetriesValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("authenticationRetries", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
            }
        }

        if (!secureCommunicationProps.isAuthInfoTxLengthValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("authInfoTxLength", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
            }
        }

        if (!secureCommunicationProps.isDataIdValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataId", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
            }
        }

        if (!secureCommunicationProps.isFreshnessValueIdValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueId", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
            }
        }

        if (!secureCommunicationProps.isFreshnessValueLengthValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueLength", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
            }
        }

        if (!secureCommunicationProps.isFreshnessValueTxLengthValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueTxLength", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
            }
        }

        if (!secureCommunicationProps.isUseFreshnessTimestampValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("useFreshnessTimestamp", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
            }
        }



	}

    /**
     * The two failures use different status codes: RA7 for secureCommunicationProps and RA1 for
     * payload. Both checks always run.
     */
    @Override
	public void verifySecuredIPdu(ISecuredIPdu securedIPdu, APIOperationStatus status)
	{		

        // This failure is reported with RA7, not RA1.
        if (!securedIPdu.isSecureCommunicationPropsValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("secureCommunicationProps", "SecuredIPdu", getNearestIdentifiableClassNameAndAsPath(securedIPdu)));
            }
        }

        if (!securedIPdu.isPayloadValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("payload", "SecuredIPdu", getNearestIdentifiableClassNameAndAsPath(securedIPdu)));
            }
        }

	}


    /**
     * Authentication properties add no status here. The authentication fields of
     * SecureCommunicationProps are checked in verifySecureCommunicationProps.
     */
    @Override
	public void verifySecureCommunicationAuthenticationProps(ISecureCommunicationAuthenticationProps secureCommunicationAuthenticationProps, APIOperationStatus status)
	{		
	}

    /**
     * Freshness properties add no status here. The freshness fields of SecureCommunicationProps
     * are checked in verifySecureCommunicationProps.
     */
    @Override
	public void verifySecureCommunicationFreshnessProps(ISecureCommunicationFreshnessProps secureCommunicationFreshnessProps, APIOperationStatus status)
	{		
	}

    /**
     * The props set itself adds no status. Its entries are checked through their own verify
     * methods.
     */
    @Override
	public void verifySecureCommunicationPropsSet(ISecureCommunicationPropsSet secureCommunicationPropsSet, APIOperationStatus status)
	{		
	}

    /**
     * Only the absolute value is checked. The relative form is checked in verifyRelativeTolerance.
     */
    @Override
	public void verifyAbsoluteTolerance(IAbsoluteTolerance absoluteTolerance, APIOperationStatus status)
	{		
        if (!absoluteTolerance.isAbsoluteValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("absolute", "AbsoluteTolerance", getNearestIdentifiableClassNameAndAsPath(absoluteTolerance)));
            }
        }

	}
        
    /**
     * No status is added for a time range tolerance. Absolute and relative tolerances have their
     * own checks.
     */
    @Override
	public void verifyTimeRangeTypeTolerance(ITimeRangeTypeTolerance timeRangeTypeTolerance, APIOperationStatus status)
	{		
	}
        
    /**
     * The time period failure uses the RA7 code. The other timing checks in this class use AA3.
     */
    @Override
	public void verifyCyclicTiming(ICyclicTiming cyclicTiming, APIOperationStatus status)
	{		
        if (!cyclicTiming.isTimePeriodValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("timePeriod", "CyclicTiming", getNearestIdentifiableClassNameAndAsPath(cyclicTiming)));
            }
        }

	}
        
    @Override
	public void verifyTimeRangeType(ITimeRangeType timeRangeType, APIOperationStatus status)
	{		

        if (!timeRangeType.isValueValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "TimeRangeType", getNearestIdentifiableClassNameAndAsPath(timeRangeType)));
            }
        }

	}
        
    /**
     * Only the number of repetitions is checked for event-controlled timing.
     */
    @Override
	public void verifyEventControlledTiming(IEventControlledTiming eventControlledTiming, APIOperationStatus status)
	{		

        if (!eventControlledTiming.isNumberOfRepetitionsValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfRepetitions", "EventControlledTiming", getNearestIdentifiableClassNameAndAsPath(eventControlledTiming)));
            }
        }

	}
        
    @Override
	public void verifyRelativeTolerance(IRelativeTolerance relativeTolerance, APIOperationStatus status)
	{		
        if (!relativeTolerance.isRelativeValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relative", "RelativeTolerance", getNearestIdentifiableClassNameAndAsPath(relativeTolerance)));
            }
        }

	}
        
    /**
     * Two independent checks with different codes: RA1 for the signal reference and RA7 for the
     * data filter.
     */
    @Override
	public void verifyTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition, APIOperationStatus status)
	{		

        if (!transmissionModeCondition.isISignalInIPduValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalInIPdu", "TransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
            }
        }

        if (!transmissionModeCondition.isDataFilterValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataFilter", "TransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
            }
        }

	}

    /**
     * No status is added for a transmission mode declaration. Its conditions are checked through
     * their own verify methods.
     */
    @Override
	public void verifyTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration, APIOperationStatus status)
	{		
	}
        
    /**
     * No status is added for transmission mode timing. Cyclic and event-controlled timing are
     * checked on their own.
     */
    @Override
	public void verifyTransmissionModeTiming(ITransmissionModeTiming transmissionModeTiming, APIOperationStatus status)
	{		
	}
        
    @Override
	public void verifyModeDrivenTransmissionModeCondition(IModeDrivenTransmissionModeCondition modeDrivenTransmissionModeCondition, APIOperationStatus status)
	{		

        // At least one mode declaration is required, so only an empty list fails. The size cannot
        // be negative.
        if (modeDrivenTransmissionModeCondition.getModeDeclarations().size() < 1)
        {
            if (status != null)
            {
                // The minimum is passed as "1" and the actual count as text, so an empty list
                // reports "1" against "0". The count is read again here and matches the check only
                // if the list does not change in between.
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclaration", "ModeDrivenTransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(modeDrivenTransmissionModeCondition), "1", Integer.toString(modeDrivenTransmissionModeCondition.getModeDeclarations().size())));
            }
        }

	}
        
    @Override
	public void verifyTriggerIPduSendCondition(ITriggerIPduSendCondition triggerIPduSendCondition, APIOperationStatus status)
	{		

        // This is the same rule and report shape as for ModeDrivenTransmissionModeCondition, with
        // only the owner name changed.
        if (triggerIPduSendCondition.getModeDeclarations().size() < 1)
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclaration", "TriggerIPduSendCondition", getNearestIdentifiableClassNameAndAsPath(triggerIPduSendCondition), "1", Integer.toString(triggerIPduSendCondition.getModeDeclarations().size())));
            }
        }

	}
        
    /**
     * Only the communication direction of the port is checked.
     */
    @Override
	public void verifyCommConnectorPort(ICommConnectorPort commConnectorPort, APIOperationStatus status)
	{		

        if (!commConnectorPort.isCommunicationDirectionValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection", "CommConnectorPort", getNearestIdentifiableClassNameAndAsPath(commConnectorPort)));
            }
        }

	}
        
    @Override
	public void verifyCommunicationCluster(ICommunicationCluster communicationCluster, APIOperationStatus status)
	{		

        // A cluster needs at least one physical channel. With none, the report gives "1" as the
        // minimum and "0" as found. This uses the RA11A code, not the RA2A code used for mode
        // declarations.
        if (communicationCluster.getPhysicalChannels().size() < 1)
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("physicalChannel", "CommunicationCluster", getNearestIdentifiableClassNameAndAsPath(communicationCluster), "1", Integer.toString(communicationCluster.getPhysicalChannels().size())));
            }
        }

	}
        
    /**
     * No status is added for a physical channel. The cluster only checks that at least one channel
     * exists.
     */
    @Override
	public void verifyPhysicalChannel(IPhysicalChannel physicalChannel, APIOperationStatus status)
	{		
	}
        
    /**
     * Only the controller reference is checked, with the RA1 code.
     */
    @Override
	public void verifyCommunicationConnector(ICommunicationConnector communicationConnector, APIOperationStatus status)
	{		

        if (!communicationConnector.isCommControllerValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("commController", "CommunicationConnector", getNearestIdentifiableClassNameAndAsPath(communicationConnector)));
            }
        }

	}
        
    /**
     * No status is added for a communication controller. The ECU instance only checks that at
     * least one exists.
     */
    @Override
	public void verifyCommunicationController(ICommunicationController communicationController, APIOperationStatus status)
	{		
	}
        
    @Override
	public void verifyEcuInstance(IEcuInstance ecuInstance, APIOperationStatus status)
	{		
        if (!ecuInstance.isWakeUpOverBusSupportedValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpOverBusSupported", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(ecuInstance)));
            }
        }

        if (!ecuInstance.isSleepModeSupportedValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sleepModeSupported", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(ecuInstance)));
            }
        }

        // The controller count is checked even when either flag check above has already failed. An
        // ECU instance can therefore add up to three entries, in the order written here.
        if (ecuInstance.getCommControllers().size() < 1)
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("commController", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(ecuInstance), "1", Integer.toString(ecuInstance.getCommControllers().size())));
            }
        }

	}
        
    /**
     * No status is added for a communication cycle. Counter and repetition forms are checked on
     * their own.
     */
    @Override
	public void verifyCommunicationCycle(ICommunicationCycle communicationCycle, APIOperationStatus status)
	{		
	}
        
    /**
     * Only the cycle counter value is checked.
     */
    @Override
	public void verifyCycleCounter(ICycleCounter cycleCounter, APIOperationStatus status)
	{		

        if (!cycleCounter.isCycleCounterValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCounter", "CycleCounter", getNearestIdentifiableClassNameAndAsPath(cycleCounter)));
            }
        }

	}
        
    /**
     * The base cycle and cycle repetition are checked separately, so both can be reported for one
     * element.
     */
    @Override
	public void verifyCycleRepetition(ICycleRepetition cycleRepetition, APIOperationStatus status)
	{		

        if (!cycleRepetition.isBaseCycleValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseCycle", "CycleRepetition", getNearestIdentifiableClassNameAndAsPath(cycleRepetition)));
            }
        }

        if (!cycleRepetition.isCycleRepetitionValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleRepetition", "CycleRepetition", getNearestIdentifiableClassNameAndAsPath(cycleRepetition)));
            }
        }

	}
        
    /**
     * No status is added for a client id range.
     */
    @Override
	public void verifyClientIdRange(IClientIdRange clientIdRange, APIOperationStatus status)
	{		
	}
        
    /**
     * Basic cycle length, ntu and operation mode are each checked and reported on their own. One
     * cluster can add up to three entries.
     */
    @Override
	public void verifyTtcanCluster(ITtcanCluster ttcanCluster, APIOperationStatus status)
	{		

        if (!ttcanCluster.isBasicCycleLengthValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("basicCycleLength", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
            }
        }

        if (!ttcanCluster.isNtuValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ntu", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
            }
        }

        if (!ttcanCluster.isOperationModeValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationMode", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
            }
        }

	}
        
    /**
     * No status is added for a TTCAN connector. Its generic connector checks are in
     * verifyCommunicationConnector.
     */
    @Override
	public void verifyTtcanCommunicationConnector(ITtcanCommunicationConnector ttcanCommunicationConnector, APIOperationStatus status)
	{		
	}
        

    /**
     * Each check below stands alone and there is no early return, so one controller can add up to
     * eight entries, in the order written. The validity getter runs before the null test, so with
     * a null status the element is still queried but nothing is recorded. A null controller
     * throws.
     */
    @Override
    public void verifyTtcanCommunicationController(ITtcanCommunicationController ttcanCommunicationController, APIOperationStatus status) {
        // The path lookup only runs when a check fails, so valid elements never pay for building
        // the message.
        if(!ttcanCommunicationController.isApplWatchdogLimitValid()&&(status!=null))
        {
             status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("applWatchdogLimit", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        }

        if(!ttcanCommunicationController.isExpectedTxTriggerValid()&&(status!=null))
        {
             status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("expectedTxTrigger", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        }

        if(!ttcanCommunicationController.isExternalClockSynchronisationValid()&&(status!=null))
        {
             status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("externalClockSynchronisation", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        }

        if(!ttcanCommunicationController.isInitialRefOffsetValid()&&(status!=null))
        {
             status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialRefOffset", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        }

        if(!ttcanCommunicationController.isMasterValid()&&(status!=null))
        {
             status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("master", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        }

        if(!ttcanCommunicationController.isTimeMasterPriorityValid()&&(status!=null))
        {
             status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMasterPriority", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        }

        if(!ttcanCommunicationController.isTimeTriggeredCanLevelValid()&&(status!=null))
        {
             status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeTriggeredCanLevel", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        }

        if(!ttcanCommunicationController.isTxEnableWindowLengthValid()&&(status!=null))
        {
             status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txEnableWindowLength", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        }

    }


    /**
     * This element type adds no status entries here, so any channel passes this verifier.
     */
    @Override
    public void verifyTtcanPhysicalChannel(ITtcanPhysicalChannel ttcanPhysicalChannel, APIOperationStatus status) {
    }


    /**
     * Two checks report AA3 and communicationCycle reports RA7. Keep each attribute paired with
     * its own status code when editing, because the code decides which message the entry gets.
     */
    @Override
    public void verifyTtcanAbsolutelyScheduledTiming(ITtcanAbsolutelyScheduledTiming ttcanAbsolutelyScheduledTiming, APIOperationStatus status) {
        if(!ttcanAbsolutelyScheduledTiming.isTimeMarkValid()&&(status!=null))
        {
             status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMark", "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
        }

        if(!ttcanAbsolutelyScheduledTiming.isTriggerValid()&&(status!=null))
        {
             status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger", "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
        }

        if(!ttcanAbsolutelyScheduledTiming.isCommunicationCycleValid()&&(status!=null))
        {
             status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle", "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
        }

    }


    /**
     * This verifier adds no entries for Ethernet frames or frame triggerings.
     */
    @Override
    public void verifyEthernetFrame(IEthernetFrame ethernetFrame, APIOperationStatus status) {
    }


    @Override
    public void verifyEthernetFrameTriggering(IEthernetFrameTriggering ethernetFrameTriggering, APIOperationStatus status) {
    }

	/**
	 * There is a single attribute check, so at most one entry is added per logic address.
	 */
	@Override
	public void verifyLogicAddress(ILogicAddress logicAddress, APIOperationStatus status) {
		if(!logicAddress.isAddressValid()&&(status!=null))
		{
			 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("address", "LogicAddress", getNearestIdentifiableClassNameAndAsPath(logicAddress)));
		}
	}

	@Override
	public void verifySoAdConfig(ISoAdConfig soAdConfig, APIOperationStatus status) {
		// This enforces a minimum of one socket address. An empty list reports expected "1" and
		// actual "0". The size is read twice, once for the test and once for the message, so both
		// reads must see the same list.
		if((soAdConfig.getSocketAddresss().size()<1)&&(status!=null))
		{
			 status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("socketAddress","SoAdConfig",getNearestIdentifiableClassNameAndAsPath(soAdConfig),Integer.toString(1), Integer.toString(soAdConfig.getSocketAddresss().size())));
		}
	}

	/**
	 * Socket addresses, connections, PDU identifiers and routing groups get no checks of their own
	 * here.
	 */
	@Override
	public void verifySocketAddress(ISocketAddress socketAddress, APIOperationStatus status) {
	}

	@Override
	public void verifySocketConnection(ISocketConnection socketConnection, APIOperationStatus status) {
	}

	@Override
	public void verifySocketConnectionIpduIdentifier(ISocketConnectionIpduIdentifier socketConnectionIpduIdentifier, APIOperationStatus status) {
	}

	@Override
	public void verifySoAdRoutingGroup(ISoAdRoutingGroup soAdRoutingGroup, APIOperationStatus status) {
	}

	@Override
	public void verifySocketConnectionBundle(ISocketConnectionBundle socketConnectionBundle, APIOperationStatus status) {
		// This is a minimum-one rule on bundled connections, reported with expected "1" and the
		// actual count. For example, an empty list gives "1" and "0". The server port check below
		// is independent, so an empty bundle with an invalid port adds two entries.
		if((socketConnectionBundle.getBundledConnections().size()<1)&&(status!=null))
		{
			 status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("bundledConnection","SocketConnectionBundle",getNearestIdentifiableClassNameAndAsPath(socketConnectionBundle),Integer.toString(1), Integer.toString(socketConnectionBundle.getBundledConnections().size())));
		}
		// This reports RA1, not AA3, so it differs from the plain attribute checks elsewhere in
		// this class.
		if(!socketConnectionBundle.isServerPortValid()&&(status!=null))
		{
			 status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("serverPort", "SocketConnectionBundle", getNearestIdentifiableClassNameAndAsPath(socketConnectionBundle)));
		}
	}

	@Override
	public void verifyGenericEthernetFrame(IGenericEthernetFrame genericEthernetFrame, APIOperationStatus status) {
	}

	@Override
	public void verifyIeee1722TpEthernetFrame(IIeee1722TpEthernetFrame ieee1722TpEthernetFrame, APIOperationStatus status) {
		// All four checks always run, so one frame can add up to four AA3 entries.
		if(!ieee1722TpEthernetFrame.isRelativeRepresentationTimeValid()&&(status!=null))
		{
			 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relativeRepresentationTime", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
		}
		if(!ieee1722TpEthernetFrame.isStreamIdentifierValid()&&(status!=null))
		{
			 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
		}
		if(!ieee1722TpEthernetFrame.isSubTypeValid()&&(status!=null))
		{
			 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subType", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
		}
		if(!ieee1722TpEthernetFrame.isVersionValid()&&(status!=null))
		{
			 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
		}
	}

	@Override
	public void verifyUserDefinedEthernetFrame(IUserDefinedEthernetFrame userDefinedEthernetFrame, APIOperationStatus status) {
	}

	@Override
	public void verifyIPv6ExtHeaderFilterList(IIPv6ExtHeaderFilterList iPv6ExtHeaderFilterList, APIOperationStatus status) {
		// The array length is read once and reused in the message. The lower bound is 1, and
		// nothing tests the upper bound. For example, an empty array reports "1", "-1" and actual
		// "0".
		int size=iPv6ExtHeaderFilterList.getAllowedIPv6ExtHeaders().length;
		// lower bound 1, upper bound -1 means unbounded
		if((size<1)&&(status!=null))
		{
			 status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("allowedIPv6ExtHeader","IPv6ExtHeaderFilterList",getNearestIdentifiableClassNameAndAsPath(iPv6ExtHeaderFilterList),Integer.toString(1),Integer.toString(-1), Integer.toString(size)));
		}
	}

	@Override
	public void verifyTcpOptionFilterList(ITcpOptionFilterList tcpOptionFilterList, APIOperationStatus status) {
		// This follows the same rule as the IPv6 extension header list: at least one allowed
		// option, no upper limit tested. The actual length goes into the message.
		int size=tcpOptionFilterList.getAllowedTcpOptions().length;
		// lower bound 1, upper bound -1 means unbounded
		if((size<1)&&(status!=null))
		{
			 status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("allowedTcpOption","TcpOptionFilterList",getNearestIdentifiableClassNameAndAsPath(tcpOptionFilterList),Integer.toString(1),Integer.toString(-1), Integer.toString(size)));
		}
	}

	/**
	 * Abstract frames and filter sets get no checks here. Rules for their concrete forms live in
	 * their own methods above.
	 */
	@Override
	public void verifyAbstractEthernetFrame(IAbstractEthernetFrame abstractEthernetFrame, APIOperationStatus status) {
	}

	@Override
	public void verifyIPv6ExtHeaderFilterSet(IIPv6ExtHeaderFilterSet iPv6ExtHeaderFilterSet, APIOperationStatus status) {
	}

	@Override
	public void verifyTcpOptionFilterSet(ITcpOptionFilterSet tcpOptionFilterSet, APIOperationStatus status) {
	}

	/**
	 * Cluster, controller, channel and connector checks add no entries for Ethernet in this
	 * verifier.
	 */
	@Override
	public void verifyEthernetCluster(IEthernetCluster ethernetCluster, APIOperationStatus status) {
	}

	@Override
	public void verifyEthernetCommunicationController(IEthernetCommunicationController ethernetCommunicationController, APIOperationStatus status) {
	}

	@Override
	public void verifyEthernetPhysicalChannel(IEthernetPhysicalChannel ethernetPhysicalChannel, APIOperationStatus status) {
	}

	@Override
	public void verifyEthernetCommunicationConnector(IEthernetCommunicationConnector ethernetCommunicationConnector, APIOperationStatus status) {
	}

	@Override
	public void verifyNetworkEndpoint(INetworkEndpoint networkEndpoint, APIOperationStatus status) {
		// At least one endpoint address is required. An empty list reports expected "1" and actual
		// "0", with the size read again for the message.
		if((networkEndpoint.getNetworkEndpointAddresss().size()<1)&&(status!=null))
		{
			 status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("networkEndpointAddress","NetworkEndpoint",getNearestIdentifiableClassNameAndAsPath(networkEndpoint),Integer.toString(1), Integer.toString(networkEndpoint.getNetworkEndpointAddresss().size())));
		}
	}

	@Override
	public void verifyNetworkEndpointAddress(INetworkEndpointAddress networkEndpointAddress, APIOperationStatus status) {
	}

	/**
	 * Infrastructure services and DHCP server configurations add no entries here.
	 */
	@Override
	public void verifyInfrastructureServices(IInfrastructureServices infrastructureServices, APIOperationStatus status) {
	}

	@Override
	public void verifyDhcpServerConfiguration(IDhcpServerConfiguration dhcpServerConfiguration, APIOperationStatus status) {
	}

	@Override
	public void verifyIpv4DhcpServerConfiguration(IIpv4DhcpServerConfiguration ipv4DhcpServerConfiguration, APIOperationStatus status) {
	}

	@Override
	public void verifyIpv6DhcpServerConfiguration(IIpv6DhcpServerConfiguration ipv6DhcpServerConfiguration, APIOperationStatus status) {
	}

	/**
	 * Only the role is checked, reported as AA3.
	 */
	@Override
	public void verifyDoIpEntity(IDoIpEntity doIpEntity, APIOperationStatus status) {
		if(!doIpEntity.isDoIpEntityRoleValid()&&(status!=null))
		{
			 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("doIpEntityRole", "DoIpEntity", getNearestIdentifiableClassNameAndAsPath(doIpEntity)));
		}
	}

	@Override
	public void verifyTimeSynchronization(ITimeSynchronization timeSynchronization, APIOperationStatus status) {
	}

	/**
	 * The client configuration checks only the technology attribute. The server configuration
	 * below checks this attribute as well as its interval.
	 */
	@Override
	public void verifyTimeSyncClientConfiguration(ITimeSyncClientConfiguration timeSyncClientConfiguration, APIOperationStatus status) {
		if(!timeSyncClientConfiguration.isTimeSyncTechnologyValid()&&(status!=null))
		{
			 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology", "TimeSyncClientConfiguration", getNearestIdentifiableClassNameAndAsPath(timeSyncClientConfiguration)));
		}
	}

	/**
	 * Index reports AA3 and timeSyncServer reports RA1. Both are always evaluated, so one master
	 * can add two entries.
	 */
	@Override
	public void verifyOrderedMaster(IOrderedMaster orderedMaster, APIOperationStatus status) {
		if(!orderedMaster.isIndexValid()&&(status!=null))
		{
			 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "OrderedMaster", getNearestIdentifiableClassNameAndAsPath(orderedMaster)));
		}
		if(!orderedMaster.isTimeSyncServerValid()&&(status!=null))
		{
			 status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("timeSyncServer", "OrderedMaster", getNearestIdentifiableClassNameAndAsPath(orderedMaster)));
		}
	}

	/**
	 * The two checks are independent, so an element with both attributes invalid adds two entries.
	 */
	@Override
	public void verifyTimeSyncServerConfiguration(ITimeSyncServerConfiguration timeSyncServerConfiguration, APIOperationStatus status) {
		if(!timeSyncServerConfiguration.isSyncIntervalValid()&&(status!=null))
		{
			 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncInterval", "TimeSyncServerConfiguration", getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration)));
		}
		if(!timeSyncServerConfiguration.isTimeSyncTechnologyValid()&&(status!=null))
		{
			 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology", "TimeSyncServerConfiguration", getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration)));
		}
	}

	/**
	 * The single network endpoint check reports RA1, like the other reference-style checks in this
	 * class.
	 */
	@Override
	public void verifyApplicationEndpoint(IApplicationEndpoint applicationEndpoint, APIOperationStatus status) {
		if(!applicationEndpoint.isNetworkEndpointValid()&&(status!=null))
		{
			 status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("networkEndpoint", "ApplicationEndpoint", getNearestIdentifiableClassNameAndAsPath(applicationEndpoint)));
		}
	}

	/**
	 * Name and version are checked separately, so an element can add up to two AA3 entries.
	 */
	@Override
	public void verifyRemotingTechnology(IRemotingTechnology remotingTechnology, APIOperationStatus status) {
		if(!remotingTechnology.isNameValid()&&(status!=null))
		{
			 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "RemotingTechnology", getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
		}
		if(!remotingTechnology.isVersionValid()&&(status!=null))
		{
			 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "RemotingTechnology", getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
		}
	}

	/**
	 * Service instances add no entries in this verifier.
	 */
	@Override
	public void verifyProvidedServiceInstance(IProvidedServiceInstance providedServiceInstance, APIOperationStatus status) {
	}

	@Override
	public void verifyAbstractServiceInstance(IAbstractServiceInstance abstractServiceInstance, APIOperationStatus status) {
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifySdServerConfig(ISdServerConfig target, APIOperationStatus status) {
		// The validity getter is evaluated before the null test on status, so it runs even when
		// nothing will be reported. Every message gets the property name, the element type name
		// and the result of getNearestIdentifiableClassNameAndAsPath for the target.
		if (!target.isTtlValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdServerConfig", getNearestIdentifiableClassNameAndAsPath(target)));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyInitialSdDelayConfig(IInitialSdDelayConfig target, APIOperationStatus status) {
		// Min and max are checked separately. No ordering between the two values is checked here,
		// so each one only has to pass its own getter.
		if (!target.isInitialDelayMinValueValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMinValue", "InitialSdDelayConfig", getNearestIdentifiableClassNameAndAsPath(target)));
		if (!target.isInitialDelayMaxValueValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMaxValue", "InitialSdDelayConfig", getNearestIdentifiableClassNameAndAsPath(target)));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyEventHandler(IEventHandler target, APIOperationStatus status) {
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyDiscoveryTechnology(IDiscoveryTechnology target, APIOperationStatus status) {
		if (!target.isNameValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "DiscoveryTechnology", getNearestIdentifiableClassNameAndAsPath(target)));
		if (!target.isVersionValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "DiscoveryTechnology", getNearestIdentifiableClassNameAndAsPath(target)));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyTransportProtocolConfiguration(ITransportProtocolConfiguration target, APIOperationStatus status) {
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyConsumedServiceInstance(IConsumedServiceInstance target, APIOperationStatus status) {
		// This check uses the RA1 factory rather than AA3. Both take the same three arguments.
		if (!target.isProvidedServiceInstanceValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedServiceInstance", "ConsumedServiceInstance", getNearestIdentifiableClassNameAndAsPath(target)));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifySdClientConfig(ISdClientConfig target, APIOperationStatus status) {
		if (!target.isTtlValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdClientConfig", getNearestIdentifiableClassNameAndAsPath(target)));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyCouplingElement(ICouplingElement target, APIOperationStatus status) {
		if (!target.isCouplingTypeValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("couplingType", "CouplingElement", getNearestIdentifiableClassNameAndAsPath(target)));
		// The same element uses two factories: couplingType is reported through AA3 and
		// communicationCluster through RA1. Both run even if the first one fails.
		if (!target.isCommunicationClusterValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "CouplingElement", getNearestIdentifiableClassNameAndAsPath(target)));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyCouplingPort(ICouplingPort target, APIOperationStatus status) {
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyMacMulticastGroup(IMacMulticastGroup target, APIOperationStatus status) {
		if (!target.isMacMulticastAddressValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macMulticastAddress", "MacMulticastGroup", getNearestIdentifiableClassNameAndAsPath(target)));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyVlanMembership(IVlanMembership target, APIOperationStatus status) {
		if (!target.isDefaultPriorityValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("defaultPriority", "VlanMembership", getNearestIdentifiableClassNameAndAsPath(target)));
		if (!target.isVlanValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("vlan", "VlanMembership", getNearestIdentifiableClassNameAndAsPath(target)));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyVlanConfig(IVlanConfig target, APIOperationStatus status) {
		if (!target.isVlanIdentifierValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vlanIdentifier", "VlanConfig", getNearestIdentifiableClassNameAndAsPath(target)));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyCouplingPortConnection(ICouplingPortConnection target, APIOperationStatus status) {
		// secondPort is checked before firstPort, so when both fail, the secondPort entry lands
		// first in status.
		if (!target.isSecondPortValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondPort", "CouplingPortConnection", getNearestIdentifiableClassNameAndAsPath(target)));
		if (!target.isFirstPortValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstPort", "CouplingPortConnection", getNearestIdentifiableClassNameAndAsPath(target)));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyGenericTp(IGenericTp target, APIOperationStatus status) {
		if (!target.isTpTechnologyValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpTechnology", "GenericTp", getNearestIdentifiableClassNameAndAsPath(target)));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyHttpTp(IHttpTp target, APIOperationStatus status) {
		if (!target.isProtocolVersionValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolVersion", "HttpTp", getNearestIdentifiableClassNameAndAsPath(target)));
		// tcpTpConfig is reported through the RA7 factory, with the same three arguments as AA3.
		if (!target.isTcpTpConfigValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpConfig", "HttpTp", getNearestIdentifiableClassNameAndAsPath(target)));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyTcpTp(ITcpTp target, APIOperationStatus status) {
		if (!target.isTcpTpPortValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpPort", "TcpTp", getNearestIdentifiableClassNameAndAsPath(target)));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyTcpUdpConfig(ITcpUdpConfig target, APIOperationStatus status) {
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyTpPort(ITpPort target, APIOperationStatus status) {
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyIeee1722Tp(IIeee1722Tp target, APIOperationStatus status) {
		if (!target.isStreamIdentifierValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier", "Ieee1722Tp", getNearestIdentifiableClassNameAndAsPath(target)));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyIpv4Configuration(IIpv4Configuration target, APIOperationStatus status) {
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyIpv6Configuration(IIpv6Configuration target, APIOperationStatus status) {
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyMacMulticastConfiguration(IMacMulticastConfiguration target, APIOperationStatus status) {
		if (!target.isMacMulticastGroupValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("macMulticastGroup", "MacMulticastConfiguration", getNearestIdentifiableClassNameAndAsPath(target)));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyRtpTp(IRtpTp target, APIOperationStatus status) {
		if (!target.isSsrcValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ssrc", "RtpTp", getNearestIdentifiableClassNameAndAsPath(target)));
		if (!target.isTcpUdpConfigValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpUdpConfig", "RtpTp", getNearestIdentifiableClassNameAndAsPath(target)));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyUdpTp(IUdpTp target, APIOperationStatus status) {
		if (!target.isUdpTpPortValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("udpTpPort", "UdpTp", getNearestIdentifiableClassNameAndAsPath(target)));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyConsumedEventGroup(IConsumedEventGroup target, APIOperationStatus status) {
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyRequestResponseDelay(IRequestResponseDelay target, APIOperationStatus status) {
		// maxValue is checked before minValue. No comparison between the two values is made here.
		if (!target.isMaxValueValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxValue", "RequestResponseDelay", getNearestIdentifiableClassNameAndAsPath(target)));
		if (!target.isMinValueValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minValue", "RequestResponseDelay", getNearestIdentifiableClassNameAndAsPath(target)));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyCouplingPortDetails(ICouplingPortDetails target, APIOperationStatus status) {
		// At least one structural element is required. An empty list reports RA11A, passing the
		// limit 1 and the actual size 0 as strings.
		final int couplingPortStructuralElementLimitLower = 1;
		if (target.getCouplingPortStructuralElements().size()<couplingPortStructuralElementLimitLower && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("couplingPortStructuralElement", "CouplingPortDetails", getNearestIdentifiableClassNameAndAsPath(target), Integer.toString(couplingPortStructuralElementLimitLower), Integer.toString(target.getCouplingPortStructuralElements().size())));
		// The allowed list size is 0 to 8 inclusive. With 8 entries nothing is reported. With 9,
		// RA11B is reported with the lower limit 0, the upper limit 8 and the actual size 9, all
		// as strings.
		final int ethernetPriorityRegenerationLimitLower = 0;
		final int ethernetPriorityRegenerationLimitUpper = 8;
		if ((ethernetPriorityRegenerationLimitUpper<target.getEthernetPriorityRegenerations().size()||ethernetPriorityRegenerationLimitLower>target.getEthernetPriorityRegenerations().size()) && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED("ethernetPriorityRegeneration", "CouplingPortDetails", getNearestIdentifiableClassNameAndAsPath(target), Integer.toString(ethernetPriorityRegenerationLimitLower), Integer.toString(ethernetPriorityRegenerationLimitUpper), Integer.toString(target.getEthernetPriorityRegenerations().size())));
		// This is the same inclusive 0 to 8 bound as the regenerations list, but checked
		// independently, so both lists can fail in one call.
		final int ethernetTrafficClassAssignmentLimitLower = 0;
		final int ethernetTrafficClassAssignmentLimitUpper = 8;
		if ((ethernetTrafficClassAssignmentLimitUpper<target.getEthernetTrafficClassAssignments().size()||ethernetTrafficClassAssignmentLimitLower>target.getEthernetTrafficClassAssignments().size()) && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED("ethernetTrafficClassAssignment", "CouplingPortDetails", getNearestIdentifiableClassNameAndAsPath(target), Integer.toString(ethernetTrafficClassAssignmentLimitLower), Integer.toString(ethernetTrafficClassAssignmentLimitUpper), Integer.toString(target.getEthernetTrafficClassAssignments().size())));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyCouplingPortStructuralElement(ICouplingPortStructuralElement target, APIOperationStatus status) {
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyEthernetPriorityRegeneration(IEthernetPriorityRegeneration target, APIOperationStatus status) {
		if (!target.isIngressPriorityValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ingressPriority", "EthernetPriorityRegeneration", getNearestIdentifiableClassNameAndAsPath(target)));
		if (!target.isRegeneratedPriorityValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("regeneratedPriority", "EthernetPriorityRegeneration", getNearestIdentifiableClassNameAndAsPath(target)));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyCouplingPortScheduler(ICouplingPortScheduler target, APIOperationStatus status) {
		// portScheduler validity and the predecessor count are separate rules. An empty
		// predecessor list reports RA2A with the limit 1 and the actual count, even when
		// portScheduler is valid.
		if (!target.isPortSchedulerValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("portScheduler", "CouplingPortScheduler", getNearestIdentifiableClassNameAndAsPath(target)));
		final int predecessorLimitLower = 1;
		if (target.getPredecessors().size()<predecessorLimitLower && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("predecessor", "CouplingPortScheduler", getNearestIdentifiableClassNameAndAsPath(target), Integer.toString(predecessorLimitLower), Integer.toString(target.getPredecessors().size())));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyCouplingPortTrafficClassAssignment(ICouplingPortTrafficClassAssignment target, APIOperationStatus status) {
		// The bound applies to the number of priority entries, not to their values. Between 0 and
		// 8 entries pass. With 9 entries, AA1 is reported with 0, 8 and 9.
		final int priorityLimitLower = 0;
		final int priorityLimitUpper = 8;
		// The length is read once, so the condition and the message show the same count.
		// getPrioritys() must not return null, or reading length throws.
		int priorityCount = target.getPrioritys().length;
		if ((priorityLimitUpper<priorityCount||priorityLimitLower>priorityCount) && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("priority", "CouplingPortTrafficClassAssignment", getNearestIdentifiableClassNameAndAsPath(target), Integer.toString(priorityLimitLower), Integer.toString(priorityLimitUpper), Integer.toString(priorityCount)));
		if (!target.isTrafficClassValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trafficClass", "CouplingPortTrafficClassAssignment", getNearestIdentifiableClassNameAndAsPath(target)));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyCouplingPortFifo(ICouplingPortFifo target, APIOperationStatus status) {
		// This is the same inclusive 0 to 8 length bound as the priority array, reported through
		// AA1 with lower limit, upper limit and actual count.
		final int assignedTrafficClassLimitLower = 0;
		final int assignedTrafficClassLimitUpper = 8;
		int assignedTrafficClassCount = target.getAssignedTrafficClasss().length;
		if ((assignedTrafficClassLimitUpper<assignedTrafficClassCount||assignedTrafficClassLimitLower>assignedTrafficClassCount) && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("assignedTrafficClass", "CouplingPortFifo", getNearestIdentifiableClassNameAndAsPath(target), Integer.toString(assignedTrafficClassLimitLower), Integer.toString(assignedTrafficClassLimitUpper), Integer.toString(assignedTrafficClassCount)));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyCouplingPortShaper(ICouplingPortShaper target, APIOperationStatus status) {
		if (!target.isPredecessorFifoValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("predecessorFifo", "CouplingPortShaper", getNearestIdentifiableClassNameAndAsPath(target)));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyCouplingPortRatePolicy(ICouplingPortRatePolicy target, APIOperationStatus status) {
		// Each failing attribute adds its own AA3 entry, in the order dataLength, policyAction,
		// timeInterval.
		if (!target.isDataLengthValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataLength", "CouplingPortRatePolicy", getNearestIdentifiableClassNameAndAsPath(target)));
		if (!target.isPolicyActionValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("policyAction", "CouplingPortRatePolicy", getNearestIdentifiableClassNameAndAsPath(target)));
		if (!target.isTimeIntervalValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeInterval", "CouplingPortRatePolicy", getNearestIdentifiableClassNameAndAsPath(target)));
	}

    /**
     * Validation of an instance of <code>IGlobalTimeCouplingPortProps</code>.
     * 
     * @param globalTimeCouplingPortProps The instance to validate
     * @param status The current status
     */
    @Override
    public void verifyGlobalTimeCouplingPortProps(final IGlobalTimeCouplingPortProps globalTimeCouplingPortProps, final APIOperationStatus status) {
        
        
        // Each entry carries the property name, the model class name as a literal string and the
        // location from getNearestIdentifiableClassNameAndAsPath. Editing either literal changes
        // only the reported text, not which object is checked.
        if (!globalTimeCouplingPortProps.isPropagationDelayValid() && (status != null)) {
		    
		    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("propagationDelay", "GlobalTimeCouplingPortProps", getNearestIdentifiableClassNameAndAsPath(globalTimeCouplingPortProps)));
            
        }
        
        
    }
    /**
     * Validation of an instance of <code>IUserDefinedCluster</code>.
     * 
     * @param userDefinedCluster The instance to validate
     * @param status The current status
     */
    @Override
    public void verifyUserDefinedCluster(final IUserDefinedCluster userDefinedCluster, final APIOperationStatus status) {

        
    }
	/**
     * Validation of an instance of <code>IUserDefinedCommunicationConnector</code>.
     * 
     * @param userDefinedCommunicationConnector The instance to validate
     * @param status The current status
     */
    @Override
    public void verifyUserDefinedCommunicationConnector(final IUserDefinedCommunicationConnector userDefinedCommunicationConnector, final APIOperationStatus status) {

        
    }
	/**
     * Validation of an instance of <code>IUserDefinedCommunicationController</code>.
     * 
     * @param userDefinedCommunicationController The instance to validate
     * @param status The current status
     */
    @Override
    public void verifyUserDefinedCommunicationController(final IUserDefinedCommunicationController userDefinedCommunicationController, final APIOperationStatus status) {

        
    }
	/**
     * Validation of an instance of <code>IUserDefinedPhysicalChannel</code>.
     * 
     * @param userDefinedPhysicalChannel The instance to validate
     * @param status The current status
     */
    @Override
    public void verifyUserDefinedPhysicalChannel(final IUserDefinedPhysicalChannel userDefinedPhysicalChannel, final APIOperationStatus status) {

        
    }
	/**
     * Validation of an instance of <code>ICanTpAddress</code>.
     * 
     * @param canTpAddress The instance to validate
     * @param status The current status
     */
    @Override
    public void verifyCanTpAddress(final ICanTpAddress canTpAddress, final APIOperationStatus status) {

        
          
        // This is the same predicate that verifyTpAddress uses, but it reports the class name
        // "CanTpAddress".
        if (!canTpAddress.isTpAddressValid() && (status != null)) {
		    
		    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "CanTpAddress", getNearestIdentifiableClassNameAndAsPath(canTpAddress)));
            
        }
        
    }
	/**
     * Validation of an instance of <code>ICanTpChannel</code>.
     * 
     * @param canTpChannel The instance to validate
     * @param status The current status
     */
    @Override
    public void verifyCanTpChannel(final ICanTpChannel canTpChannel, final APIOperationStatus status) {

        
          
        // channelId and channelMode are tested separately, so a channel with both invalid yields
        // two AA3 entries.
        if (!canTpChannel.isChannelIdValid() && (status != null)) {
		    
		    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelId", "CanTpChannel", getNearestIdentifiableClassNameAndAsPath(canTpChannel)));
            
        }
        

           
        if (!canTpChannel.isChannelModeValid() && (status != null)) {
		    
		    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelMode", "CanTpChannel", getNearestIdentifiableClassNameAndAsPath(canTpChannel)));
            
        }
        
    }
	/**
     * Validation of an instance of <code>ICanTpConfig</code>.
     * 
     * @param canTpConfig The instance to validate
     * @param status The current status
     */
    @Override
    public void verifyCanTpConfig(final ICanTpConfig canTpConfig, final APIOperationStatus status) {

        
        // The five count checks are independent, so a config with all five lists empty produces
        // five entries. tpNode, tpAddress and tpChannel are reported with RA11A, while
        // tpConnection and tpEcu use RA9A. The minimum is passed as "1" and the actual size as
        // text, for example "0".
        if (canTpConfig.getTpNodes().size() < 1 && (status != null)) {
		
		    status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpNodes().size())));
		
		}
        
        
        
        if (canTpConfig.getTpAddresss().size() < 1 && (status != null)) {
		
		    status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpAddresss().size())));
		
		}
        
        
        
        if (canTpConfig.getTpConnections().size() < 1 && (status != null)) {
		
		    status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpConnections().size())));
		
		}
        
        
        
        if (canTpConfig.getTpEcus().size() < 1 && (status != null)) {
		
		    status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpEcus().size())));
		
		}
        
        
        
        if (canTpConfig.getTpChannels().size() < 1 && (status != null)) {
		
		    status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpChannel", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpChannels().size())));
		
		}
        
    }
	/**
     * Validation of an instance of <code>ITpConfig</code>.
     * 
     * @param tpConfig The instance to validate
     * @param status The current status
     */
    @Override
    public void verifyTpConfig(final ITpConfig tpConfig, final APIOperationStatus status) {

        
          
        // An invalid communication cluster is reported with RA1, not AA3.
        if (!tpConfig.isCommunicationClusterValid() && (status != null)) {
		    
		    status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "TpConfig", getNearestIdentifiableClassNameAndAsPath(tpConfig)));
            
        }
        
    }
	/**
     * Validation of an instance of <code>ICanTpNode</code>.
     * 
     * @param canTpNode The instance to validate
     * @param status The current status
     */
    @Override
    public void verifyCanTpNode(final ICanTpNode canTpNode, final APIOperationStatus status) {
	
	
	}
	/**
     * Validation of an instance of <code>ICanTpConnection</code>.
     * 
     * @param canTpConnection The instance to validate
     * @param status The current status
     */
    @Override
    public void verifyCanTpConnection(final ICanTpConnection canTpConnection, final APIOperationStatus status) {

        
          
        // The first two checks report AA3 for paddingActivation and addressingFormat. The last
        // three report RA1 for dataPdu, tpSdu and canTpChannel. Each property stays paired with
        // its status code, and the entries appear in this order.
        if (!canTpConnection.isPaddingActivationValid() && (status != null)) {
		    
		    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("paddingActivation", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
            
        }
        

           
        if (!canTpConnection.isAddressingFormatValid() && (status != null)) {
		    
		    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("addressingFormat", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
            
        }
        

           
        if (!canTpConnection.isDataPduValid() && (status != null)) {
		    
		    status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
            
        }
        

           
        if (!canTpConnection.isTpSduValid() && (status != null)) {
		    
		    status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
            
        }
        

           
        if (!canTpConnection.isCanTpChannelValid() && (status != null)) {
		    
		    status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("canTpChannel", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
            
        }
        
    }
	/**
     * Validation of an instance of <code>IFlexrayTpConfig</code>.
     * 
     * @param flexrayTpConfig The instance to validate
     * @param status The current status
     */
    @Override
    public void verifyFlexrayTpConfig(final IFlexrayTpConfig flexrayTpConfig, final APIOperationStatus status) {

        
        // Only the tpAddress, pduPool and tpEcu counts are checked here. Nodes and connections are
        // not counted, unlike in the CAN config. An empty list gives an entry with "1" as the
        // minimum and the actual size, for example "0".
        if (flexrayTpConfig.getTpAddresss().size() < 1 && (status != null)) {
		
		    status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1", Integer.toString(flexrayTpConfig.getTpAddresss().size())));
		
		}
        
        
        
        if (flexrayTpConfig.getPduPools().size() < 1 && (status != null)) {
		
		    status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("pduPool", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1", Integer.toString(flexrayTpConfig.getPduPools().size())));
		
		}
        
        
        
        if (flexrayTpConfig.getTpEcus().size() < 1 && (status != null)) {
		
		    status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1", Integer.toString(flexrayTpConfig.getTpEcus().size())));
		
		}
        
    }
	/**
     * Validation of an instance of <code>ITpAddress</code>.
     * 
     * @param tpAddress The instance to validate
     * @param status The current status
     */
    @Override
    public void verifyTpAddress(final ITpAddress tpAddress, final APIOperationStatus status) {

        
          
        // This reports the class name "TpAddress", while verifyCanTpAddress reports "CanTpAddress"
        // for the same predicate.
        if (!tpAddress.isTpAddressValid() && (status != null)) {
		    
		    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "TpAddress", getNearestIdentifiableClassNameAndAsPath(tpAddress)));
            
        }
        
    }
	/**
     * Validation of an instance of <code>IFlexrayTpConnection</code>.
     * 
     * @param flexrayTpConnection The instance to validate
     * @param status The current status
     */
    @Override
    public void verifyFlexrayTpConnection(final IFlexrayTpConnection flexrayTpConnection, final APIOperationStatus status) {

        
          
        // This method mixes status codes: AA3 for bandwidthLimitation, RA2A for an empty receiver
        // list, and RA1 for directTpSdu, tpConnectionControl and transmitter.
        if (!flexrayTpConnection.isBandwidthLimitationValid() && (status != null)) {
		    
		    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bandwidthLimitation", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
            
        }
        

        
        // Only the lower bound applies, so any number of receivers from 1 upward passes.
        if (flexrayTpConnection.getReceivers().size() < 1 && (status != null)) {
		
		    status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection), "1", Integer.toString(flexrayTpConnection.getReceivers().size())));
		
		}
        

           
        if (!flexrayTpConnection.isDirectTpSduValid() && (status != null)) {
		    
		    status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
            
        }
        

           
        if (!flexrayTpConnection.isTpConnectionControlValid() && (status != null)) {
		    
		    status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpConnectionControl", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
            
        }
        

           
        if (!flexrayTpConnection.isTransmitterValid() && (status != null)) {
		    
		    status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
            
        }
        
    }
	/**
     * Validation of an instance of <code>IFlexrayTpPduPool</code>.
     * 
     * @param flexrayTpPduPool The instance to validate
     * @param status The current status
     */
    @Override
    public void verifyFlexrayTpPduPool(final IFlexrayTpPduPool flexrayTpPduPool, final APIOperationStatus status) {

        
        // A pool with no N-PDUs is reported with RA2A. There is no upper bound on the count.
        if (flexrayTpPduPool.getNPdus().size() < 1 && (status != null)) {
		
		    status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nPdu", "FlexrayTpPduPool", getNearestIdentifiableClassNameAndAsPath(flexrayTpPduPool), "1", Integer.toString(flexrayTpPduPool.getNPdus().size())));
		
		}
        
    }
	/**
     * Validation of an instance of <code>IFlexrayTpNode</code>.
     * 
     * @param flexrayTpNode The instance to validate
     * @param status The current status
     */
    @Override
    public void verifyFlexrayTpNode(final IFlexrayTpNode flexrayTpNode, final APIOperationStatus status) {
	
	
	}
	/**
     * Validation of an instance of <code>IFlexrayTpConnectionControl</code>.
     * 
     * @param flexrayTpConnectionControl The instance to validate
     * @param status The current status
     */
    @Override
    public void verifyFlexrayTpConnectionControl(final IFlexrayTpConnectionControl flexrayTpConnectionControl, final APIOperationStatus status) {
	
	
	}
	/**
     * Validation of an instance of <code>IJ1939TpConfig</code>.
     * 
     * @param j1939TpConfig The instance to validate
     * @param status The current status
     */
    @Override
    public void verifyJ1939TpConfig(final IJ1939TpConfig j1939TpConfig, final APIOperationStatus status) {

        
        // This follows the same lower-bound pattern as the CAN config, with RA11A for tpNode and
        // tpAddress and RA9A for tpConnection. ECU and channel counts are not checked for this
        // config.
        if (j1939TpConfig.getTpNodes().size() < 1 && (status != null)) {
		
		    status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1", Integer.toString(j1939TpConfig.getTpNodes().size())));
		
		}
        
        
        
        if (j1939TpConfig.getTpAddresss().size() < 1 && (status != null)) {
		
		    status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1", Integer.toString(j1939TpConfig.getTpAddresss().size())));
		
		}
        
        
        
        if (j1939TpConfig.getTpConnections().size() < 1 && (status != null)) {
		
		    status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1", Integer.toString(j1939TpConfig.getTpConnections().size())));
		
		}
        
    }
	/**
     * Validation of an instance of <code>IJ1939TpNode</code>.
     * 
     * @param j1939TpNode The instance to validate
     * @param status The current status
     */
    @Override
    public void verifyJ1939TpNode(final IJ1939TpNode j1939TpNode, final APIOperationStatus status) {
	
	
	}
	/**
     * Validation of an instance of <code>IJ1939TpConnection</code>.
     * 
     * @param j1939TpConnection The instance to validate
     * @param status The current status
     */
    @Override
    public void verifyJ1939TpConnection(final IJ1939TpConnection j1939TpConnection, final APIOperationStatus status) {

        
          
        // broadcast is checked first, so its entry precedes the flow-control and dataPdu entries.
        if (!j1939TpConnection.isBroadcastValid() && (status != null)) {
		    
		    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("broadcast", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));
            
        }
        

        
        // The count is read once so that both bounds in the test below compare the same value. The
        // getter still runs when status is null, because it is called before the null test.
        int flowControlPduSize = j1939TpConnection.getFlowControlPdus().size();

           
        // The allowed count is the closed range 1 to 2, so one or two flow-control PDUs pass. Both
        // 0 and 3 are reported with RA2B, which receives the bounds "1" and "2" and then the
        // actual count, for example "1", "2", "3".
        if ((flowControlPduSize > 2 || flowControlPduSize < 1) && (status != null)) {
		    status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("flowControlPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection), "1", "2", Integer.toString(j1939TpConnection.getFlowControlPdus().size())));
            
        }
        

           
        // dataPdu is reported with RA1 whether or not the flow-control count was in range.
        if (!j1939TpConnection.isDataPduValid() && (status != null)) {
		    
		    status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));
            
        }
        
    }
	/**
     * Validation of an instance of <code>ILinTpConfig</code>.
     * 
     * @param linTpConfig The instance to validate
     * @param status The current status
     */
    @Override
    public void verifyLinTpConfig(final ILinTpConfig linTpConfig, final APIOperationStatus status) {

        
        // For a LIN config only the address count is checked. An empty list is reported with RA11A
        // and the minimum "1".
        if (linTpConfig.getTpAddresss().size() < 1 && (status != null)) {
		
		    status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "LinTpConfig", getNearestIdentifiableClassNameAndAsPath(linTpConfig), "1", Integer.toString(linTpConfig.getTpAddresss().size())));
		
		}
        
    }
	/**
     * Validation of an instance of <code>ILinTpNode</code>.
     * 
     * @param linTpNode The instance to validate
     * @param status The current status
     */
    @Override
    public void verifyLinTpNode(final ILinTpNode linTpNode, final APIOperationStatus status) {
	
	
	}
	/**
     * Validation of an instance of <code>ILinTpConnection</code>.
     * 
     * @param linTpConnection The instance to validate
     * @param status The current status
     */
    @Override
    public void verifyLinTpConnection(final ILinTpConnection linTpConnection, final APIOperationStatus status) {

        
          
        // transmitter and linTpNSdu are reported with RA1 before the receiver count is checked.
        if (!linTpConnection.isTransmitterValid() && (status != null)) {
		    
		    status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
            
        }
        

           
        if (!linTpConnection.isLinTpNSduValid() && (status != null)) {
		    
		    status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("linTpNSdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
            
        }
        

        
        // At least one receiver is required. The shortfall is reported with RA2A, with "1" as the
        // minimum and the actual size, for example "0".
        if (linTpConnection.getReceivers().size() < 1 && (status != null)) {
		
		    status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection), "1", Integer.toString(linTpConnection.getReceivers().size())));
		
		}
        

           
        if (!linTpConnection.isDataPduValid() && (status != null)) {
		    
		    status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
            
        }
        
    }
	/**
     * Validation of an instance of <code>ICanTpEcu</code>.
     * 
     * @param canTpEcu The instance to validate
     * @param status The current status
     */
    @Override
    public void verifyCanTpEcu(final ICanTpEcu canTpEcu, final APIOperationStatus status) {

        
          
        // Only the ECU instance is checked for a CAN TP ECU, and a failure is reported with RA1.
        if (!canTpEcu.isEcuInstanceValid() && (status != null)) {
		    
		    status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "CanTpEcu", getNearestIdentifiableClassNameAndAsPath(canTpEcu)));
            
        }
        
    }
	/**
     * Validation of an instance of <code>IFlexrayTpEcu</code>.
     * 
     * @param flexrayTpEcu The instance to validate
     * @param status The current status
     */
    @Override
    public void verifyFlexrayTpEcu(final IFlexrayTpEcu flexrayTpEcu, final APIOperationStatus status) {

        
          
        // fullDuplexEnabled and ecuInstance are tested independently, so both can fail for one
        // ECU. They are reported with AA3 and RA1 respectively.
        if (!flexrayTpEcu.isFullDuplexEnabledValid() && (status != null)) {
		    
		    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fullDuplexEnabled", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));
            
        }
        

           
        if (!flexrayTpEcu.isEcuInstanceValid() && (status != null)) {
		    
		    status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));
            
        }
        
    }
	/**
     * Validation of an instance of <code>IFlexrayArTpChannel</code>.
     * 
     * @param flexrayArTpChannel The instance to validate
     * @param status The current status
     */
    @Override
    public void verifyFlexrayArTpChannel(final IFlexrayArTpChannel flexrayArTpChannel, final APIOperationStatus status) {

        
          
        // Five AA3 checks are followed by a lower bound on connections. A channel with all five
        // properties invalid and no connections yields six entries.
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
        

        
        // This is reported with RA9A, as tpConnection is in the CAN and J1939 configs. Any count
        // from 1 upward passes.
        if (flexrayArTpChannel.getTpConnections().size() < 1 && (status != null)) {
		
		    status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel), "1", Integer.toString(flexrayArTpChannel.getTpConnections().size())));
		
		}
        
    }

	/**
	 * Verifies VariableDataPrototypeInSystemInstanceRef
	 */
	@Override
	public void verifyVariableDataPrototypeInSystemInstanceRef(IVariableDataPrototypeInSystemInstanceRef variableDataPrototypeInSystemInstanceRef, APIOperationStatus status)
	{
		// The validity getter is called before the status null check. A null status therefore
		// still runs every check but records nothing. The checks are independent: each failing
		// field gets its own entry, in the order written, instead of stopping at the first
		// failure.
		if (!variableDataPrototypeInSystemInstanceRef.isContextPortValid() && status != null)
		{
			// The field name and class name are literal strings, not derived from the getters.
			// Renaming an attribute or type does not change the reported text, so the strings must
			// be kept in step by hand.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "VariableDataPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInSystemInstanceRef)));
		}
		if (!variableDataPrototypeInSystemInstanceRef.isTargetDataPrototypeValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype", "VariableDataPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInSystemInstanceRef)));
		}
	}

	/**
	 * Verifies OperationInSystemInstanceRef
	 */
	@Override
	public void verifyOperationInSystemInstanceRef(IOperationInSystemInstanceRef operationInSystemInstanceRef, APIOperationStatus status)
	{
		// In this method targetOperation is reported before contextPort. That is the reverse of
		// the other instance-ref verifiers, so entries from these checks come out in that order.
		if (!operationInSystemInstanceRef.isTargetOperationValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetOperation", "OperationInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(operationInSystemInstanceRef)));
		}
		if (!operationInSystemInstanceRef.isContextPortValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "OperationInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(operationInSystemInstanceRef)));
		}
	}

	/**
	 * Verifies PortGroupInSystemInstanceRef
	 */
	@Override
	public void verifyPortGroupInSystemInstanceRef(IPortGroupInSystemInstanceRef portGroupInSystemInstanceRef, APIOperationStatus status)
	{
		// This is the only check for this type, so a valid target leaves the status untouched.
		if (!portGroupInSystemInstanceRef.isTargetValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target", "PortGroupInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(portGroupInSystemInstanceRef)));
		}
	}

	/**
	 * Verifies TriggerInSystemInstanceRef
	 */
	@Override
	public void verifyTriggerInSystemInstanceRef(ITriggerInSystemInstanceRef triggerInSystemInstanceRef, APIOperationStatus status)
	{
		// An invalid targetTrigger and an invalid contextPort each add their own entry, so one ref
		// can contribute two.
		if (!triggerInSystemInstanceRef.isTargetTriggerValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger", "TriggerInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(triggerInSystemInstanceRef)));
		}
		if (!triggerInSystemInstanceRef.isContextPortValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "TriggerInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(triggerInSystemInstanceRef)));
		}
	}

	/**
	 * Verifies EndToEndProtectionISignalIPdu
	 */
	@Override
	public void verifyEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu, APIOperationStatus status)
	{
		// This method mixes codes: dataOffset is reported with AA3, while the two checks below use
		// RA1. Changing the code here changes which kind of entry the status receives.
		if (!endToEndProtectionISignalIPdu.isDataOffsetValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataOffset", "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
		}
		if (!endToEndProtectionISignalIPdu.isISignalIPduValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalIPdu", "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
		}
		if (!endToEndProtectionISignalIPdu.isISignalGroupValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalGroup", "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
		}
	}

	/**
	 * Verifies BusspecificNmEcu
	 */
	@Override
	public void verifyBusspecificNmEcu(IBusspecificNmEcu busspecificNmEcu, APIOperationStatus status)
	{
	}

	/**
	 * Verifies CanNmCluster
	 */
	@Override
	public void verifyCanNmCluster(ICanNmCluster canNmCluster, APIOperationStatus status)
	{
		// All eight cluster fields are checked with AA3 and none short-circuits another, so one
		// cluster can add up to eight entries in this order.
		if (!canNmCluster.isNmNetworkTimeoutValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmNetworkTimeout", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		}
		if (!canNmCluster.isNmWaitBusSleepTimeValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmWaitBusSleepTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		}
		if (!canNmCluster.isNmMsgCycleTimeValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		}
		if (!canNmCluster.isNmMessageTimeoutTimeValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		}
		if (!canNmCluster.isNmRemoteSleepIndicationTimeValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		}
		if (!canNmCluster.isNmRepeatMessageTimeValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		}
		if (!canNmCluster.isNmBusloadReductionActiveValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionActive", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		}
		if (!canNmCluster.isNmImmediateNmTransmissionsValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateNmTransmissions", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		}
	}

	/**
	 * Verifies NmCluster
	 */
	@Override
	public void verifyNmCluster(INmCluster nmCluster, APIOperationStatus status)
	{
		// The two flags use AA3 and communicationCluster uses RA1, so one NmCluster can add
		// entries of both kinds.
		if (!nmCluster.isNmSynchronizingNetworkValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmSynchronizingNetwork", "NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster)));
		}
		if (!nmCluster.isNmChannelSleepMasterValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelSleepMaster", "NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster)));
		}
		// This RA1 entry is independent of the two AA3 checks above and is reported even when they
		// pass.
		if (!nmCluster.isCommunicationClusterValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster)));
		}
	}

	/**
	 * Verifies NmNode
	 */
	@Override
	public void verifyNmNode(INmNode nmNode, APIOperationStatus status)
	{
		// This method can add up to three entries: nmIfEcu, then the rxNmPdu count, then
		// controller.
		if (!(nmNode.isNmIfEcuValid()) && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("nmIfEcu", "NmNode", getNearestIdentifiableClassNameAndAsPath(nmNode)));
		}
		// A node with an empty rxNmPdu list fails this check. The size is read straight from
		// getRxNmPdus(), so a null list would throw a NullPointerException instead of being
		// reported.
		if (!((nmNode.getRxNmPdus().size()) >= 1) && (status != null))
		{
			// The last two arguments are the required minimum and the actual count, both as
			// strings. For example, a node with no rx PDUs gives "1" and "0".
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("rxNmPdu", "NmNode", getNearestIdentifiableClassNameAndAsPath(nmNode), "1", Integer.toString(nmNode.getRxNmPdus().size())));
		}
		if (!(nmNode.isControllerValid()) && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("controller", "NmNode", getNearestIdentifiableClassNameAndAsPath(nmNode)));
		}
	}

	/**
	 * Verifies NmEcu
	 */
	@Override
	public void verifyNmEcu(INmEcu nmEcu, APIOperationStatus status)
	{
		// This is the only check for this type, so a valid ecuInstance leaves the status
		// unchanged.
		if (!(nmEcu.isEcuInstanceValid()) && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "NmEcu", getNearestIdentifiableClassNameAndAsPath(nmEcu)));
		}
	}

	/**
	 * Verifies NmCoordinator
	 */
	@Override
	public void verifyNmCoordinator(INmCoordinator nmCoordinator, APIOperationStatus status)
	{
		// The index is reported with AA3 and the node count with RA2A. Both can fail for the same
		// coordinator.
		if (!nmCoordinator.isIndexValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "NmCoordinator", getNearestIdentifiableClassNameAndAsPath(nmCoordinator)));
		}
		// This uses the same lower bound of one as rxNmPdu in verifyNmNode, so a coordinator with
		// no nmNodes adds one RA2A entry.
		if (!((nmCoordinator.getNmNodes().size()) >= 1) && (status != null))
		{
			// For example, a coordinator with no nodes reports minimum "1" and actual "0".
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nmNode", "NmCoordinator", getNearestIdentifiableClassNameAndAsPath(nmCoordinator), "1", Integer.toString(nmCoordinator.getNmNodes().size())));
		}
	}

	/**
	 * Verifies CanNmClusterCoupling
	 */
	@Override
	public void verifyCanNmClusterCoupling(ICanNmClusterCoupling canNmClusterCoupling, APIOperationStatus status)
	{
		// The two coupling flags are checked separately, each with AA3, so both can be reported at
		// once.
		if (!canNmClusterCoupling.isNmBusloadReductionEnabledValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionEnabled", "CanNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
		}
		if (!canNmClusterCoupling.isNmImmediateRestartEnabledValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled", "CanNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
		}
	}

	/**
	 * Verifies NmClusterCoupling
	 */
	@Override
	public void verifyNmClusterCoupling(INmClusterCoupling nmClusterCoupling, APIOperationStatus status)
	{
	}

	/**
	 * Verifies CanNmEcu
	 */
	@Override
	public void verifyCanNmEcu(ICanNmEcu canNmEcu, APIOperationStatus status)
	{
	}

	/**
	 * Verifies CanNmNode
	 */
	@Override
	public void verifyCanNmNode(ICanNmNode canNmNode, APIOperationStatus status)
	{
		// Reduced time and cycle offset are each validated on their own, and this method does not
		// relate one to the other.
		if (!canNmNode.isNmMsgReducedTimeValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgReducedTime", "CanNmNode", getNearestIdentifiableClassNameAndAsPath(canNmNode)));
		}
		if (!canNmNode.isNmMsgCycleOffsetValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleOffset", "CanNmNode", getNearestIdentifiableClassNameAndAsPath(canNmNode)));
		}
	}

	/**
	 * Verifies CanNmRangeConfig
	 */
	@Override
	public void verifyCanNmRangeConfig(ICanNmRangeConfig canNmRangeConfig, APIOperationStatus status)
	{
		// Each CAN id bound is checked alone with AA3, and this method does not compare lowerCanId
		// with upperCanId.
		if (!canNmRangeConfig.isLowerCanIdValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("lowerCanId", "CanNmRangeConfig", getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig)));
		}
		if (!canNmRangeConfig.isUpperCanIdValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperCanId", "CanNmRangeConfig", getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig)));
		}
	}

	/**
	 * Verifies FlexrayNmCluster
	 */
	@Override
	public void verifyFlexrayNmCluster(IFlexrayNmCluster flexrayNmCluster, APIOperationStatus status)
	{
		// Seven cluster fields are checked with AA3 in this order, so one cluster can add up to
		// seven entries.
		if (!flexrayNmCluster.isNmRemoteSleepIndicationTimeValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
		}
		if (!flexrayNmCluster.isNmMessageTimeoutTimeValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
		}
		if (!flexrayNmCluster.isNmRepeatMessageTimeValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
		}
		if (!flexrayNmCluster.isNmRepetitionCycleValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepetitionCycle", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
		}
		if (!flexrayNmCluster.isNmVotingCycleValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmVotingCycle", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
		}
		if (!flexrayNmCluster.isNmDataCycleValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataCycle", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
		}
		if (!flexrayNmCluster.isNmControlBitVectorActiveValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmControlBitVectorActive", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
		}
	}

	/**
	 * Verifies FlexrayNmClusterCoupling
	 */
	@Override
	public void verifyFlexrayNmClusterCoupling(IFlexrayNmClusterCoupling flexrayNmClusterCoupling, APIOperationStatus status)
	{
		// The schedule variant and the control bit vector flag are reported independently with
		// AA3.
		if (!flexrayNmClusterCoupling.isNmScheduleVariantValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmScheduleVariant", "FlexrayNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
		}
		if (!flexrayNmClusterCoupling.isNmControlBitVectorEnabledValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmControlBitVectorEnabled", "FlexrayNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
		}
	}

	/**
	 * Verifies FlexrayNmEcu
	 */
	@Override
	public void verifyFlexrayNmEcu(IFlexrayNmEcu flexrayNmEcu, APIOperationStatus status)
	{
	}

	/**
	 * Verifies FlexrayNmNode
	 */
	@Override
	public void verifyFlexrayNmNode(IFlexrayNmNode flexrayNmNode, APIOperationStatus status)
	{
	}

	/**
	 * Verifies NmConfig
	 */
	@Override
	public void verifyNmConfig(INmConfig nmConfig, APIOperationStatus status)
	{
		// Both lists must hold at least one element, and each empty list adds its own RA11A entry.
		// A config with neither list filled gets two entries, with nmIfEcu first.
		if (!((nmConfig.getNmIfEcus().size()) >= 1) && (status != null))
		{
			// The trailing arguments follow the RA2A layout: "1" is the minimum, then the current
			// size as a decimal string.
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmIfEcu", "NmConfig", getNearestIdentifiableClassNameAndAsPath(nmConfig), "1", Integer.toString(nmConfig.getNmIfEcus().size())));
		}
		// This check runs even when the nmIfEcu check above has failed, so both shortfalls are
		// reported together.
		if (!((nmConfig.getNmClusters().size()) >= 1) && (status != null))
		{
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmCluster", "NmConfig", getNearestIdentifiableClassNameAndAsPath(nmConfig), "1", Integer.toString(nmConfig.getNmClusters().size())));
		}
	}

    /**
     * Checks each UdpNmCluster attribute in turn and records one AA3 entry per invalid attribute.
     * The entry names the attribute, the class, and the nearest identifiable's class name and AS
     * path. Nothing returns early, so a cluster with all seven attributes invalid yields seven
     * entries.
     */
    @Override
    public void verifyUdpNmCluster(IUdpNmCluster udpNmCluster, APIOperationStatus status) {
                
        // The model object is queried before status is tested. A null udpNmCluster therefore
        // throws even when no status is wanted, while a null status only suppresses reporting.
        if (!(udpNmCluster.isNmMessageTimeoutTimeValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime","UdpNmCluster",getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
        }
                
        if (!(udpNmCluster.isNmRemoteSleepIndicationTimeValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime","UdpNmCluster",getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
        }
                
        if (!(udpNmCluster.isNmRepeatMessageTimeValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime","UdpNmCluster",getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
        }
                
        if (!(udpNmCluster.isNmChannelActiveValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelActive","UdpNmCluster",getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
        }
                
        if (!(udpNmCluster.isNmNetworkTimeoutValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmNetworkTimeout","UdpNmCluster",getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
        }
                
        if (!(udpNmCluster.isNmWaitBusSleepTimeValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmWaitBusSleepTime","UdpNmCluster",getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
        }
                
        if (!(udpNmCluster.isNmMsgCycleTimeValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleTime","UdpNmCluster",getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
        }
    }
    
    /**
     * A single check. A valid coupling leaves the status untouched.
     */
    @Override
    public void verifyUdpNmClusterCoupling(IUdpNmClusterCoupling udpNmClusterCoupling, APIOperationStatus status) {
                
        if (!(udpNmClusterCoupling.isNmImmediateRestartEnabledValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled","UdpNmClusterCoupling",getNearestIdentifiableClassNameAndAsPath(udpNmClusterCoupling)));
        }
    }
    
    /**
     * Two independent checks. Either or both may add an entry.
     */
    @Override
    public void verifyUdpNmEcu(IUdpNmEcu udpNmEcu, APIOperationStatus status) {
                
        if (!(udpNmEcu.isNmRepeatMsgIndicationEnabledValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMsgIndicationEnabled","UdpNmEcu",getNearestIdentifiableClassNameAndAsPath(udpNmEcu)));
        }
                
        if (!(udpNmEcu.isNmSynchronizationPointEnabledValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmSynchronizationPointEnabled","UdpNmEcu",getNearestIdentifiableClassNameAndAsPath(udpNmEcu)));
        }
    }
    
    /**
     * Only the cycle offset is checked for a node.
     */
    @Override
    public void verifyUdpNmNode(IUdpNmNode udpNmNode, APIOperationStatus status) {
                
        if (!(udpNmNode.isNmMsgCycleOffsetValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleOffset","UdpNmNode",getNearestIdentifiableClassNameAndAsPath(udpNmNode)));
        }
    }
    
    /**
     * No rule applies to this type here, so every J1939NmCluster passes and the status is left as
     * it was.
     */
    @Override
    public void verifyJ1939NmCluster(IJ1939NmCluster j1939NmCluster, APIOperationStatus status) {
    }
    /**
     * No rule applies to J1939NmEcu here. The status is not touched.
     */
    @Override
    public void verifyJ1939NmEcu(IJ1939NmEcu j1939NmEcu, APIOperationStatus status) {
    }
    /**
     * No rule applies to J1939NmNode here.
     */
    @Override
    public void verifyJ1939NmNode(IJ1939NmNode j1939NmNode, APIOperationStatus status) {
    }
    /**
     * Nine independent checks. Every invalid attribute of the node name adds its own AA3 entry, in
     * the order written here.
     */
    @Override
    public void verifyJ1939NodeName(IJ1939NodeName j1939NodeName, APIOperationStatus status) {
                
        if (!(j1939NodeName.isArbitraryAddressCapableValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arbitraryAddressCapable","J1939NodeName",getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
        }
                
        if (!(j1939NodeName.isEcuInstanceValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ecuInstance","J1939NodeName",getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
        }
                
        if (!(j1939NodeName.isFunctionValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("function","J1939NodeName",getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
        }
                
        if (!(j1939NodeName.isFunctionInstanceValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionInstance","J1939NodeName",getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
        }
                
        // The attribute name keeps the accessor's spelling, so the reported name matches the model
        // member.
        if (!(j1939NodeName.isIdentitiyNumberValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("identitiyNumber","J1939NodeName",getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
        }
                
        if (!(j1939NodeName.isIndustryGroupValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("industryGroup","J1939NodeName",getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
        }
                
        if (!(j1939NodeName.isManufacturerCodeValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("manufacturerCode","J1939NodeName",getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
        }
                
        if (!(j1939NodeName.isVehicleSystemValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vehicleSystem","J1939NodeName",getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
        }
                
        if (!(j1939NodeName.isVehicleSystemInstanceValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vehicleSystemInstance","J1939NodeName",getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
        }
    }
    /**
     * No rule applies to LinNmCluster in this verifier.
     */
    @Override
    public void verifyLinNmCluster(ILinNmCluster linNmCluster, APIOperationStatus status) {
    }
    /**
     * No rule applies to CommonSignalPath here. The derived signal path types are checked by their
     * own overrides.
     */
    @Override
    public void verifyCommonSignalPath(ICommonSignalPath commonSignalPath, APIOperationStatus status) {
    }
    /**
     * direction is checked first, then the operation count. Both can fail on the same object,
     * which adds two entries.
     */
    @Override
    public void verifySwcToSwcOperationArguments(ISwcToSwcOperationArguments swcToSwcOperationArguments, APIOperationStatus status) {
                
        if (!(swcToSwcOperationArguments.isDirectionValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction","SwcToSwcOperationArguments",getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments)));
        }
        {
            // min and max are both 2, so only exactly two operations pass. Zero, one or three all
            // fail.
            int max = 2;
            int min = 2;
            int size = swcToSwcOperationArguments.getOperations().size();
            if (size < min||size > max) {
                if (status!=null) {
                // RA9B takes max before min. Both are 2 here, so a call with three operations
                // reports "2", "2", "3". The size is read again for the message instead of reusing
                // size, so the list must not change between the test and the report.
                status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("operation","SwcToSwcOperationArguments",getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments), Integer.toString(max),Integer.toString(min),Integer.toString(swcToSwcOperationArguments.getOperations().size())));
                }
            }
        }
    }
    @Override
    public void verifySwcToSwcSignal(ISwcToSwcSignal swcToSwcSignal, APIOperationStatus status) {
        {
            // Exactly two data elements are accepted. An empty list and a list of three both fail
            // the bounds test.
            int max = 2;
            int min = 2;
            int size = swcToSwcSignal.getDataElements().size();
            if (size < min||size > max) {
                if (status!=null) {
                // Same argument order as the operation check: max, min, then the actual count read
                // again from the list.
                status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("dataElement","SwcToSwcSignal",getNearestIdentifiableClassNameAndAsPath(swcToSwcSignal), Integer.toString(max),Integer.toString(min),Integer.toString(swcToSwcSignal.getDataElements().size())));
                }
            }
        }
    }
    @Override
    public void verifyForbiddenSignalPath(IForbiddenSignalPath forbiddenSignalPath, APIOperationStatus status) {
        {
            // Only a lower bound applies: at least one physical channel, with no upper limit. An
            // empty list reports min "1" and size "0".
            int min = 1;
            int size = forbiddenSignalPath.getPhysicalChannels().size();
            if (size < min) {
                if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel","ForbiddenSignalPath",getNearestIdentifiableClassNameAndAsPath(forbiddenSignalPath), Integer.toString(min),Integer.toString(forbiddenSignalPath.getPhysicalChannels().size())));
                }
            }
        }
    }
    @Override
    public void verifyPermissibleSignalPath(IPermissibleSignalPath permissibleSignalPath, APIOperationStatus status) {
        {
            // Same rule as the forbidden path: one channel or more, and an empty list fails.
            int min = 1;
            int size = permissibleSignalPath.getPhysicalChannels().size();
            if (size < min) {
                if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel","PermissibleSignalPath",getNearestIdentifiableClassNameAndAsPath(permissibleSignalPath), Integer.toString(min),Integer.toString(permissibleSignalPath.getPhysicalChannels().size())));
                }
            }
        }
    }
    /**
     * No rule applies to SeparateSignalPath here.
     */
    @Override
    public void verifySeparateSignalPath(ISeparateSignalPath separateSignalPath, APIOperationStatus status) {
    }
    @Override
    public void verifySignalPathConstraint(ISignalPathConstraint signalPathConstraint, APIOperationStatus status) {
    }
    /**
     * Only the identifier is checked for a mapping.
     */
    @Override
    public void verifyPncMapping(IPncMapping pncMapping, APIOperationStatus status) {
                
        if (!(pncMapping.isPncIdentifierValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pncIdentifier","PncMapping",getNearestIdentifiableClassNameAndAsPath(pncMapping)));
        }
    }
    /**
     * No rule applies to PncMappingIdent. Only PncMapping's identifier is checked.
     */
    @Override
    public void verifyPncMappingIdent(IPncMappingIdent pncMappingIdent, APIOperationStatus status) {
    }
    /**
     * Header length and in-place are checked separately, each with its own entry.
     */
    @Override
    public void verifyBufferProperties(IBufferProperties bufferProperties, APIOperationStatus status) {
                
        if (!(bufferProperties.isHeaderLengthValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("headerLength","BufferProperties",getNearestIdentifiableClassNameAndAsPath(bufferProperties)));
        }
                
        if (!(bufferProperties.isInPlaceValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("inPlace","BufferProperties",getNearestIdentifiableClassNameAndAsPath(bufferProperties)));
        }
    }
    /**
     * No rule applies to DataTransformationSet here.
     */
    @Override
    public void verifyDataTransformationSet(IDataTransformationSet dataTransformationSet, APIOperationStatus status) {
    }
    /**
     * Protocol, version and transformer class use AA3, and buffer properties uses RA7. All four
     * run regardless of earlier failures.
     */
    @Override
    public void verifyTransformationTechnology(ITransformationTechnology transformationTechnology, APIOperationStatus status) {
                
        if (!(transformationTechnology.isProtocolValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocol","TransformationTechnology",getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
        }
                
        if (!(transformationTechnology.isVersionValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version","TransformationTechnology",getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
        }
                
        if (!(transformationTechnology.isTransformerClassValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transformerClass","TransformationTechnology",getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
        }
                
        if (!(transformationTechnology.isBufferPropertiesValid())&&status!=null) {
            // bufferProperties reports through RA7, unlike the three AA3 checks above it.
            // Switching the code changes which message the status carries.
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("bufferProperties","TransformationTechnology",getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
        }
    }
    /**
     * No rule applies to the general TransformationDescription. The SOME/IP and end-to-end
     * descriptions have their own checks.
     */
    @Override
    public void verifyTransformationDescription(ITransformationDescription transformationDescription, APIOperationStatus status) {
    }
    /**
     * A single AA3 check on the end-to-end disable flag.
     */
    @Override
    public void verifyEndToEndTransformationComSpecProps(IEndToEndTransformationComSpecProps endToEndTransformationComSpecProps, APIOperationStatus status) {
                
        if (!(endToEndTransformationComSpecProps.isDisableEndToEndCheckValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("disableEndToEndCheck","EndToEndTransformationComSpecProps",getNearestIdentifiableClassNameAndAsPath(endToEndTransformationComSpecProps)));
        }
    }
    @Override
    public void verifyEndToEndTransformationISignalProps(IEndToEndTransformationISignalProps endToEndTransformationISignalProps, APIOperationStatus status) {
        {
            // a max of -1 means no upper bound
            int max = -1;
            int min = 0;
            int size = endToEndTransformationISignalProps.getDataIds().length;
            // With min 0 and max -1 this test never fires: an array length is never negative, and
            // -1 turns off the upper bound. Setting max to any other value makes the second half
            // active. AA1 takes min before max, the reverse of RA9B.
            if (size < min||(max != -1 && size > max)) {
                if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("dataId","EndToEndTransformationISignalProps",getNearestIdentifiableClassNameAndAsPath(endToEndTransformationISignalProps), Integer.toString(min),Integer.toString(max),Integer.toString(size)));
                }
            }
        }
    }
    @Override
    public void verifyTransformationISignalProps(ITransformationISignalProps transformationISignalProps, APIOperationStatus status) {
                
        if (!(transformationISignalProps.isTransformerValid())&&status!=null) {
            // The transformer check reports RA1 rather than AA3.
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transformer","TransformationISignalProps",getNearestIdentifiableClassNameAndAsPath(transformationISignalProps)));
        }
    }
    /**
     * Byte order, interface version and alignment are checked independently.
     */
    @Override
    public void verifySOMEIPTransformationDescription(ISOMEIPTransformationDescription sOMEIPTransformationDescription, APIOperationStatus status) {
                
        if (!(sOMEIPTransformationDescription.isByteOrderValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("byteOrder","SOMEIPTransformationDescription",getNearestIdentifiableClassNameAndAsPath(sOMEIPTransformationDescription)));
        }
                
        if (!(sOMEIPTransformationDescription.isInterfaceVersionValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interfaceVersion","SOMEIPTransformationDescription",getNearestIdentifiableClassNameAndAsPath(sOMEIPTransformationDescription)));
        }
                
        if (!(sOMEIPTransformationDescription.isAlignmentValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("alignment","SOMEIPTransformationDescription",getNearestIdentifiableClassNameAndAsPath(sOMEIPTransformationDescription)));
        }
    }
    /**
     * No rule applies to SOMEIPTransformationISignalProps here.
     */
    @Override
    public void verifySOMEIPTransformationISignalProps(ISOMEIPTransformationISignalProps sOMEIPTransformationISignalProps, APIOperationStatus status) {
    }
    /**
     * No rule applies to UserDefinedTransformationDescription here.
     */
    @Override
    public void verifyUserDefinedTransformationDescription(IUserDefinedTransformationDescription userDefinedTransformationDescription, APIOperationStatus status) {
    }
    /**
     * No rule applies to UserDefinedTransformationISignalProps here.
     */
    @Override
    public void verifyUserDefinedTransformationISignalProps(IUserDefinedTransformationISignalProps userDefinedTransformationISignalProps, APIOperationStatus status) {
    }
    /**
     * Only the profile name is checked. An invalid name adds one AA3 entry.
     */
    @Override
    public void verifyEndToEndTransformationDescription(IEndToEndTransformationDescription endToEndTransformationDescription, APIOperationStatus status) {
                
        if (!(endToEndTransformationDescription.isProfileNameValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("profileName","EndToEndTransformationDescription",getNearestIdentifiableClassNameAndAsPath(endToEndTransformationDescription)));
        }
    }
    /**
     * The attribute check and the chain count are separate, so one object can produce two entries.
     */
    @Override
    public void verifyDataTransformation(IDataTransformation dataTransformation, APIOperationStatus status) {
                
        if (!(dataTransformation.isExecuteDespiteDataUnavailabilityValid())&&status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("executeDespiteDataUnavailability","DataTransformation",getNearestIdentifiableClassNameAndAsPath(dataTransformation)));
        }
        {
            // At least one transformer chain is required, with no upper bound. RA2A carries min
            // and size only, so no max is passed.
            int min = 1;
            int size = dataTransformation.getTransformerChains().size();
            if (size < min) {
                if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("transformerChain","DataTransformation",getNearestIdentifiableClassNameAndAsPath(dataTransformation), Integer.toString(min),Integer.toString(dataTransformation.getTransformerChains().size())));
                }
            }
        }
    }
    /**
     * No rule applies to DataPrototypeInSystemRef here.
     */
    @Override
    public void verifyDataPrototypeInSystemRef(IDataPrototypeInSystemRef dataPrototypeInSystemRef, APIOperationStatus status) {
    }
    /**
     * No rule applies to DataPrototypeTransformationProps here.
     */
    @Override
    public void verifyDataPrototypeTransformationProps(IDataPrototypeTransformationProps dataPrototypeTransformationProps, APIOperationStatus status) {
    }
    /**
     * No rule applies to TransformationProps here. The status is left unchanged.
     */
    @Override
    public void verifyTransformationProps(ITransformationProps transformationProps, APIOperationStatus status) {
    }

	@Override
	public void verifyDataPrototypeWithApplicationDataTypeInSystemRef(
		final IDataPrototypeWithApplicationDataTypeInSystemRef dataPrototypeWithApplicationDataTypeInSystemRef,
		final APIOperationStatus aOperationStatus) {
		// The validity getter runs before the null test, so it is called even when no status
		// object is given; a null status only suppresses the report. The same order holds for
		// every check in this class, so a null model element fails here whether or not a status is
		// passed.
		if (dataPrototypeWithApplicationDataTypeInSystemRef.isDataPrototypeValid() == false && aOperationStatus != null) {
			// RA7_VERIFICATION_FAILED takes the attribute name, the class name as reported and the
			// location string from getNearestIdentifiableClassNameAndAsPath. Only this attribute
			// in the class uses RA7.
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataPrototype", "DataPrototypeWithApplicationDataTypeInSystemRef",
				getNearestIdentifiableClassNameAndAsPath(dataPrototypeWithApplicationDataTypeInSystemRef)));
		}

	}

	/**
	 * This override adds no status for this element type.
	 */
	@Override
	public void verifyImplementationDataTypeElementInSystemRef(
		final IImplementationDataTypeElementInSystemRef implementationDataTypeElementInSystemRef,
		final APIOperationStatus aOperationStatus) {

	}

	@Override
	public void verifySOMEIPTransformationProps(
		final ISOMEIPTransformationProps someipTransformationProps,
		final APIOperationStatus aOperationStatus) {

	}

	@Override
	public void verifyTransformationPropsSet(
		final ITransformationPropsSet transformationPropsSet,
		final APIOperationStatus aOperationStatus) {

	}

	@Override
	public void verifyApplicationDataPrototypeInSystemInstanceRef(
		final IApplicationDataPrototypeInSystemInstanceRef applicationDataPrototypeInSystemInstanceRef,
		final APIOperationStatus aOperationStatus) {
		if (applicationDataPrototypeInSystemInstanceRef.isContextPortValid() == false && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "ApplicationDataPrototypeInSystemInstanceRef",
				getNearestIdentifiableClassNameAndAsPath(applicationDataPrototypeInSystemInstanceRef)));
		}

	}

	@Override
	public void verifyDiagnosticConnection(
		final IDiagnosticConnection diagnosticConnection,
		final APIOperationStatus aOperationStatus) {

	}

	@Override
	public void verifyTpConnection(
		final ITpConnection tpConnection,
		final APIOperationStatus aOperationStatus) {

	}

	@Override
	public void verifyTpConnectionIdent(
		final ITpConnectionIdent tpConnectionIdent,
		final APIOperationStatus aOperationStatus) {

	}

	@Override
	public void verifyDoIpTpConnection(
		final IDoIpTpConnection doIpTpConnection,
		final APIOperationStatus aOperationStatus) {
		// The three checks are independent. A connection with all three flags invalid adds three
		// entries, in the order tpSdu, doIpTargetAddress, doIpSourceAddress.
		if (doIpTpConnection.isTpSduValid() == false && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "DoIpTpConnection",
				getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));
		}
		if (doIpTpConnection.isDoIpTargetAddressValid() == false && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("doIpTargetAddress", "DoIpTpConnection",
				getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));
		}
		if (doIpTpConnection.isDoIpSourceAddressValid() == false && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("doIpSourceAddress", "DoIpTpConnection",
				getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));
		}

	}

	@Override
	public void verifyGlobalTimeDomain(
		final IGlobalTimeDomain globalTimeDomain,
		final APIOperationStatus aOperationStatus) {
		// domainId is reported through AA3, not RA1. Keep the factory paired with its attribute
		// when editing, because the status kind is part of what callers see.
		if (globalTimeDomain.isDomainIdValid() == false && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("domainId", "GlobalTimeDomain",
				getNearestIdentifiableClassNameAndAsPath(globalTimeDomain)));
		}

	}

	@Override
	public void verifyGlobalTimeGateway(
		final IGlobalTimeGateway globalTimeGateway,
		final APIOperationStatus aOperationStatus) {
		// Each reference is checked and reported on its own, so one gateway can produce up to
		// three entries: master, host, slave.
		if (globalTimeGateway.isMasterValid() == false && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("master", "GlobalTimeGateway",
				getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
		}
		if (globalTimeGateway.isHostValid() == false && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("host", "GlobalTimeGateway",
				getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
		}
		if (globalTimeGateway.isSlaveValid() == false && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("slave", "GlobalTimeGateway",
				getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
		}

	}

	@Override
	public void verifyGlobalTimeMaster(
		final IGlobalTimeMaster globalTimeMaster,
		final APIOperationStatus aOperationStatus) {
		// The two AA3 checks come before the RA1 check on communicationConnector. When several
		// fail, entries appear in that order.
		if (globalTimeMaster.isIsSystemWideGlobalTimeMasterValid() == false && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isSystemWideGlobalTimeMaster", "GlobalTimeMaster",
				getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
		}
		if (globalTimeMaster.isSyncPeriodValid() == false && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncPeriod", "GlobalTimeMaster",
				getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
		}
		if (globalTimeMaster.isCommunicationConnectorValid() == false && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector", "GlobalTimeMaster",
				getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
		}

	}

	@Override
	public void verifyGlobalTimeSlave(
		final IGlobalTimeSlave globalTimeSlave,
		final APIOperationStatus aOperationStatus) {
		if (globalTimeSlave.isCommunicationConnectorValid() == false && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector", "GlobalTimeSlave",
				getNearestIdentifiableClassNameAndAsPath(globalTimeSlave)));
		}

	}

	@Override
	public void verifyAbstractGlobalTimeDomainProps(
		final IAbstractGlobalTimeDomainProps abstractGlobalTimeDomainProps,
		final APIOperationStatus aOperationStatus) {

	}

	/**
	 * These checks cover only the CAN master's own attributes. communicationConnector and the
	 * other GlobalTimeMaster attributes are checked in verifyGlobalTimeMaster and reported there.
	 */
	@Override
	public void verifyGlobalTimeCanMaster(
		final IGlobalTimeCanMaster globalTimeCanMaster,
		final APIOperationStatus aOperationStatus) {
		if (globalTimeCanMaster.isFollowUpOffsetValid() == false && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("followUpOffset", "GlobalTimeCanMaster",
				getNearestIdentifiableClassNameAndAsPath(globalTimeCanMaster)));
		}
		if (globalTimeCanMaster.isSyncConfirmationTimeoutValid() == false && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncConfirmationTimeout", "GlobalTimeCanMaster",
				getNearestIdentifiableClassNameAndAsPath(globalTimeCanMaster)));
		}

	}

	@Override
	public void verifyGlobalTimeCanSlave(
		final IGlobalTimeCanSlave globalTimeCanSlave,
		final APIOperationStatus aOperationStatus) {
		// The class name "GlobalTimeCanSlave" in the report separates this entry from the
		// identically named crcValidated check in verifyGlobalTimeFrSlave.
		if (globalTimeCanSlave.isCrcValidatedValid() == false && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcValidated", "GlobalTimeCanSlave",
				getNearestIdentifiableClassNameAndAsPath(globalTimeCanSlave)));
		}

	}

	@Override
	public void verifyCanGlobalTimeDomainProps(
		final ICanGlobalTimeDomainProps canGlobalTimeDomainProps,
		final APIOperationStatus aOperationStatus) {
		// size is reused for each list. It is overwritten with a fresh length before every
		// comparison, so a new check must assign it before testing.
		int size;
		size = canGlobalTimeDomainProps.getFupDataIDLists().length;
		// The allowed count is 0 to 16 inclusive: 16 entries pass and 17 fail. On failure, AA1
		// gets the bounds "0" and "16" and the actual count as strings. With 17 entries the last
		// three arguments are "0", "16", "17".
		if ((size > 16 || size < 0) && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("fupDataIDList", "CanGlobalTimeDomainProps",
				getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps),
				"0", "16", Integer.toString(size)));
		}
		// Each list is bounded separately. Four lists of 16 entries each pass, and every list that
		// exceeds 16 adds its own entry.
		size = canGlobalTimeDomainProps.getOfnsDataIDLists().length;
		if ((size > 16 || size < 0) && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("ofnsDataIDList", "CanGlobalTimeDomainProps",
				getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps),
				"0", "16", Integer.toString(size)));
		}
		size = canGlobalTimeDomainProps.getOfsDataIDLists().length;
		if ((size > 16 || size < 0) && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("ofsDataIDList", "CanGlobalTimeDomainProps",
				getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps),
				"0", "16", Integer.toString(size)));
		}
		size = canGlobalTimeDomainProps.getSyncDataIDLists().length;
		if ((size > 16 || size < 0) && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("syncDataIDList", "CanGlobalTimeDomainProps",
				getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps),
				"0", "16", Integer.toString(size)));
		}

	}

	@Override
	public void verifyGlobalTimeEthMaster(
		final IGlobalTimeEthMaster globalTimeEthMaster,
		final APIOperationStatus aOperationStatus) {

	}

	@Override
	public void verifyGlobalTimeEthSlave(
		final IGlobalTimeEthSlave globalTimeEthSlave,
		final APIOperationStatus aOperationStatus) {

	}

	@Override
	public void verifyEthGlobalTimeDomainProps(
		final IEthGlobalTimeDomainProps ethGlobalTimeDomainProps,
		final APIOperationStatus aOperationStatus) {
		// Only fupDataIDList is bounded for the Ethernet props, against the same 0 to 16 range as
		// the CAN lists. The count check is reported before the messageCompliance flag.
		int size;
		size = ethGlobalTimeDomainProps.getFupDataIDLists().length;
		if ((size > 16 || size < 0) && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("fupDataIDList", "EthGlobalTimeDomainProps",
				getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeDomainProps),
				"0", "16", Integer.toString(size)));
		}
		if (ethGlobalTimeDomainProps.isMessageComplianceValid() == false && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("messageCompliance", "EthGlobalTimeDomainProps",
				getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeDomainProps)));
		}

	}

	@Override
	public void verifyEthGlobalTimeManagedCouplingPort(
		final IEthGlobalTimeManagedCouplingPort ethGlobalTimeManagedCouplingPort,
		final APIOperationStatus aOperationStatus) {
		if (ethGlobalTimeManagedCouplingPort.isPdelayResponseEnabledValid() == false && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pdelayResponseEnabled", "EthGlobalTimeManagedCouplingPort",
				getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeManagedCouplingPort)));
		}

	}

	@Override
	public void verifyGlobalTimeFrMaster(
		final IGlobalTimeFrMaster globalTimeFrMaster,
		final APIOperationStatus aOperationStatus) {
		// The FlexRay master checks crcSecured, while the FlexRay and CAN slaves check
		// crcValidated. The two attribute names differ and must not be swapped when editing.
		if (globalTimeFrMaster.isCrcSecuredValid() == false && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcSecured", "GlobalTimeFrMaster",
				getNearestIdentifiableClassNameAndAsPath(globalTimeFrMaster)));
		}

	}

	@Override
	public void verifyGlobalTimeFrSlave(
		final IGlobalTimeFrSlave globalTimeFrSlave,
		final APIOperationStatus aOperationStatus) {
		if (globalTimeFrSlave.isCrcValidatedValid() == false && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcValidated", "GlobalTimeFrSlave",
				getNearestIdentifiableClassNameAndAsPath(globalTimeFrSlave)));
		}

	}

	@Override
	public void verifyFrGlobalTimeDomainProps(
		final IFrGlobalTimeDomainProps frGlobalTimeDomainProps,
		final APIOperationStatus aOperationStatus) {
		// The FlexRay props bound only ofsDataIDList and syncDataIDList, each to at most 16
		// entries. fupDataIDList and ofnsDataIDList are not counted here, unlike the CAN props.
		int size;
		size = frGlobalTimeDomainProps.getOfsDataIDLists().length;
		if ((size > 16 || size < 0) && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("ofsDataIDList", "FrGlobalTimeDomainProps",
				getNearestIdentifiableClassNameAndAsPath(frGlobalTimeDomainProps),
				"0", "16", Integer.toString(size)));
		}
		size = frGlobalTimeDomainProps.getSyncDataIDLists().length;
		if ((size > 16 || size < 0) && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("syncDataIDList", "FrGlobalTimeDomainProps",
				getNearestIdentifiableClassNameAndAsPath(frGlobalTimeDomainProps),
				"0", "16", Integer.toString(size)));
		}

	}

	@Override
	public void verifyUserDefinedGlobalTimeMaster(
		final IUserDefinedGlobalTimeMaster userDefinedGlobalTimeMaster,
		final APIOperationStatus aOperationStatus) {

	}

	@Override
	public void verifyUserDefinedGlobalTimeSlave(
		final IUserDefinedGlobalTimeSlave userDefinedGlobalTimeSlave,
		final APIOperationStatus aOperationStatus) {

	}

	@Override
	public void verifyGeneralPurposeConnection(
		final IGeneralPurposeConnection generalPurposeConnection,
		final APIOperationStatus aOperationStatus) {

	}

	@Override
	public void verifyAUTOSAR(
		final IAUTOSAR autosar,
		final APIOperationStatus aOperationStatus) {

	}

	@Override
	public void verifyBswBackgroundEvent(
		final IBswBackgroundEvent bswBackgroundEvent,
		final APIOperationStatus aOperationStatus) {

	}

	@Override
	public void verifyBswEvent(
		final IBswEvent bswEvent,
		final APIOperationStatus aOperationStatus) {
		// startsOnEvent is checked on the BswEvent level. Overrides for specific event types, such
		// as verifyBswBackgroundEvent, add nothing of their own in this class.
		if (bswEvent.isStartsOnEventValid() == false && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("startsOnEvent", "BswEvent",
				getNearestIdentifiableClassNameAndAsPath(bswEvent)));
		}

	}

	@Override
	public void verifyBswSchedulableEntity(
		final IBswSchedulableEntity bswSchedulableEntity,
		final APIOperationStatus aOperationStatus) {

	}

	@Override
	public void verifyBswModuleEntity(
		final IBswModuleEntity bswModuleEntity,
		final APIOperationStatus aOperationStatus) {
		// The status names "BswModuleEntity" as the class even when the element is a subtype. The
		// path from getNearestIdentifiableClassNameAndAsPath is what locates the actual element.
		if (bswModuleEntity.isImplementedEntryValid() == false && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementedEntry", "BswModuleEntity",
				getNearestIdentifiableClassNameAndAsPath(bswModuleEntity)));
		}

	}

	@Override
	public void verifyBswInternalTriggeringPoint(
		final IBswInternalTriggeringPoint bswInternalTriggeringPoint,
		final APIOperationStatus aOperationStatus) {

	}

	@Override
	public void verifyBswInternalBehavior(
		final IBswInternalBehavior bswInternalBehavior,
		final APIOperationStatus aOperationStatus) {

	}

	@Override
	public void verifyBswModeReceiverPolicy(
		final IBswModeReceiverPolicy bswModeReceiverPolicy,
		final APIOperationStatus aOperationStatus) {
		// The flag check reports through AA3 and the mode group reference through RA1. Both are
		// evaluated, so both can be reported for one policy.
		if (bswModeReceiverPolicy.isSupportsAsynchronousModeSwitchValid() == false && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsAsynchronousModeSwitch", "BswModeReceiverPolicy",
				getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));
		}
		if (bswModeReceiverPolicy.isRequiredModeGroupValid() == false && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredModeGroup", "BswModeReceiverPolicy",
				getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));
		}

	}

	@Override
	public void verifyBswTriggerDirectImplementation(
		final IBswTriggerDirectImplementation bswTriggerDirectImplementation,
		final APIOperationStatus aOperationStatus) {
		// task is reported through AA3 and masteredTrigger through RA1. A failure in one does not
		// stop the other check.
		if (bswTriggerDirectImplementation.isTaskValid() == false && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("task", "BswTriggerDirectImplementation",
				getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));
		}
		if (bswTriggerDirectImplementation.isMasteredTriggerValid() == false && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("masteredTrigger", "BswTriggerDirectImplementation",
				getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));
		}

	}

  /**
   * Every verify method here reads a validity flag on arg before it looks at status, so arg must
   * never be null. A null status is allowed: the checks still run, but nothing is recorded.
   */
  @Override
  public void verifyBswModeSenderPolicy(IBswModeSenderPolicy arg, APIOperationStatus status) {
    // The two checks are independent and run in this order. An element failing both gets two
    // statuses, queueLength first, then providedModeGroup.
    if (!arg.isQueueLengthValid()) {
      if (status != null) {
          // The arguments are the failing feature name, the element type name and the text from
          // getNearestIdentifiableClassNameAndAsPath. The feature and type names are literal
          // strings, so renaming a getter or interface leaves the reported names unchanged.
          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
        			"queueLength", 
        			"BswModeSenderPolicy", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
    // This feature reports with RA1 while queueLength reports with AA3, so the status kind depends
    // on the feature, not on the element type.
    if (!arg.isProvidedModeGroupValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        			"providedModeGroup", 
        			"BswModeSenderPolicy", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  @Override
  public void verifyBswModeSwitchAckRequest(IBswModeSwitchAckRequest arg, APIOperationStatus status) {
    if (!arg.isTimeoutValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
        			"timeout", 
        			"BswModeSwitchAckRequest", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  /**
   * Empty override: a called entity is never checked, and verifying one never adds a status, even
   * with a non-null status.
   */
  @Override
  public void verifyBswCalledEntity(IBswCalledEntity arg, APIOperationStatus status) {
  	//NOP   
  }

  @Override
  public void verifyBswExternalTriggerOccurredEvent(IBswExternalTriggerOccurredEvent arg, APIOperationStatus status) {
    if (!arg.isTriggerValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        			"trigger", 
        			"BswExternalTriggerOccurredEvent", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  @Override
  public void verifyBswInternalTriggerOccurredEvent(IBswInternalTriggerOccurredEvent arg, APIOperationStatus status) {
    if (!arg.isEventSourceValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        			"eventSource", 
        			"BswInternalTriggerOccurredEvent", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  @Override
  public void verifyBswInterruptEntity(IBswInterruptEntity arg, APIOperationStatus status) {
    // The category and source checks do not stop each other, so one entity can add two AA3
    // statuses.
    if (!arg.isInterruptCategoryValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
        			"interruptCategory", 
        			"BswInterruptEntity", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
    if (!arg.isInterruptSourceValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
        			"interruptSource", 
        			"BswInterruptEntity", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  @Override
  public void verifyBswModeSwitchedAckEvent(IBswModeSwitchedAckEvent arg, APIOperationStatus status) {
    if (!arg.isModeGroupValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        			"modeGroup", 
        			"BswModeSwitchedAckEvent", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  @Override
  public void verifyBswModeSwitchEvent(IBswModeSwitchEvent arg, APIOperationStatus status) {
    // The activation result does not stop the mode count check below, so one event can record both
    // an AA3 and an RA9B status.
    if (!arg.isActivationValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
        			"activation", 
        			"BswModeSwitchEvent", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
    // The modes list must hold one or two entries. An empty list and a list of three or more
    // entries both fail, and each adds exactly one status however far out of range the count is.
    int size = arg.getModes().size();
    if (size > 2 || size < 1) {
      if (status != null) {
          // The bounds are passed as the strings "1" and "2", followed by the actual count; for
          // three modes the status carries "1", "2" and "3". The count is read from getModes() a
          // second time here, so it equals size only while the list does not change between the
          // two reads.
          status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED(
        			"mode", 
        			"BswModeSwitchEvent", 
        			getNearestIdentifiableClassNameAndAsPath(arg), 
        			"1", 
        			"2", 
        			Integer.toString(arg.getModes().size())
          ));
      }
    }
  }

  @Override
  public void verifyBswTimingEvent(IBswTimingEvent arg, APIOperationStatus status) {
    if (!arg.isPeriodValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
        			"period", 
        			"BswTimingEvent", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  /**
   * Empty override: no check is made, so a scheduler name prefix never adds a status.
   */
  @Override
  public void verifyBswSchedulerNamePrefix(IBswSchedulerNamePrefix arg, APIOperationStatus status) {
  	//NOP   
  }

  @Override
  public void verifyBswServiceDependency(IBswServiceDependency arg, APIOperationStatus status) {
    // This is the only check in this class that reports with RA7.
    if (!arg.isServiceNeedsValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
        			"serviceNeeds", 
        			"BswServiceDependency", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  @Override
  public void verifyRoleBasedBswModuleEntryAssignment(IRoleBasedBswModuleEntryAssignment arg, APIOperationStatus status) {
    // The role and the assigned entry are checked separately and report with different kinds, AA3
    // and RA1, so one assignment can carry one status of each.
    if (!arg.isRoleValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
        			"role", 
        			"RoleBasedBswModuleEntryAssignment", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
    if (!arg.isAssignedEntryValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        			"assignedEntry", 
        			"RoleBasedBswModuleEntryAssignment", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  @Override
  public void verifyBswDataReceptionPolicy(IBswDataReceptionPolicy arg, APIOperationStatus status) {
    if (!arg.isReceivedDataValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        			"receivedData", 
        			"BswDataReceptionPolicy", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  /**
   * Empty override: a distinguished partition never adds a status.
   */
  @Override
  public void verifyBswDistinguishedPartition(IBswDistinguishedPartition arg, APIOperationStatus status) {
  	//NOP   
  }

  @Override
  public void verifyBswAsynchronousServerCallPoint(IBswAsynchronousServerCallPoint arg, APIOperationStatus status) {
    if (!arg.isCalledEntryValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        			"calledEntry", 
        			"BswAsynchronousServerCallPoint", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  /**
   * Empty override: nothing is checked for the call point type itself. The direct, synchronous and
   * asynchronous call point methods below each check their own called entry.
   */
  @Override
  public void verifyBswModuleCallPoint(IBswModuleCallPoint arg, APIOperationStatus status) {
  	//NOP   
  }

  @Override
  public void verifyBswAsynchronousServerCallResultPoint(IBswAsynchronousServerCallResultPoint arg, APIOperationStatus status) {
    // Only the reference to the call point is checked here; the call point it refers to is not
    // verified by this method.
    if (!arg.isAsynchronousServerCallPointValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        			"asynchronousServerCallPoint", 
        			"BswAsynchronousServerCallResultPoint", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  @Override
  public void verifyBswAsynchronousServerCallReturnsEvent(IBswAsynchronousServerCallReturnsEvent arg, APIOperationStatus status) {
    if (!arg.isEventSourceValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        			"eventSource", 
        			"BswAsynchronousServerCallReturnsEvent", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  /**
   * Empty override: a schedule event never adds a status. The event kinds with their own methods
   * in this class are checked there.
   */
  @Override
  public void verifyBswScheduleEvent(IBswScheduleEvent arg, APIOperationStatus status) {
  	//NOP   
  }

  @Override
  public void verifyBswDataReceivedEvent(IBswDataReceivedEvent arg, APIOperationStatus status) {
    if (!arg.isDataValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        			"data", 
        			"BswDataReceivedEvent", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  @Override
  public void verifyBswDirectCallPoint(IBswDirectCallPoint arg, APIOperationStatus status) {
    if (!arg.isCalledEntryValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        			"calledEntry", 
        			"BswDirectCallPoint", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  @Override
  public void verifyBswModeManagerErrorEvent(IBswModeManagerErrorEvent arg, APIOperationStatus status) {
    if (!arg.isModeGroupValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        			"modeGroup", 
        			"BswModeManagerErrorEvent", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  @Override
  public void verifyBswOperationInvokedEvent(IBswOperationInvokedEvent arg, APIOperationStatus status) {
    if (!arg.isEntryValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        			"entry", 
        			"BswOperationInvokedEvent", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  @Override
  public void verifyBswQueuedDataReceptionPolicy(IBswQueuedDataReceptionPolicy arg, APIOperationStatus status) {
    if (!arg.isQueueLengthValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
        			"queueLength", 
        			"BswQueuedDataReceptionPolicy", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  @Override
  public void verifyBswSynchronousServerCallPoint(IBswSynchronousServerCallPoint arg, APIOperationStatus status) {
    if (!arg.isCalledEntryValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        			"calledEntry", 
        			"BswSynchronousServerCallPoint", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  @Override
  public void verifyBswVariableAccess(IBswVariableAccess arg, APIOperationStatus status) {
    if (!arg.isAccessedVariableValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        			"accessedVariable", 
        			"BswVariableAccess", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  /**
   * Empty override: API options never add a status.
   */
  @Override
  public void verifyBswApiOptions(IBswApiOptions arg, APIOperationStatus status) {
  	//NOP   
  }

  @Override
  public void verifyBswInternalTriggeringPointPolicy(IBswInternalTriggeringPointPolicy arg, APIOperationStatus status) {
    if (!arg.isBswInternalTriggeringPointValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        			"bswInternalTriggeringPoint", 
        			"BswInternalTriggeringPointPolicy", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  @Override
  public void verifyBswDataSendPolicy(IBswDataSendPolicy arg, APIOperationStatus status) {
    // The reported feature name follows the getter's spelling, isProviedeDataValid, so both must
    // be changed together to keep message and getter aligned.
    if (!arg.isProviedeDataValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        			"proviedeData", 
        			"BswDataSendPolicy", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  @Override
  public void verifyBswParameterPolicy(IBswParameterPolicy arg, APIOperationStatus status) {
    if (!arg.isPerInstanceParameterValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        			"perInstanceParameter", 
        			"BswParameterPolicy", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  @Override
  public void verifyBswReleasedTriggerPolicy(IBswReleasedTriggerPolicy arg, APIOperationStatus status) {
    if (!arg.isReleasedTriggerValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        			"releasedTrigger", 
        			"BswReleasedTriggerPolicy", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  @Override
  public void verifyBswExclusiveAreaPolicy(IBswExclusiveAreaPolicy arg, APIOperationStatus status) {
    if (!arg.isExclusiveAreaValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        			"exclusiveArea", 
        			"BswExclusiveAreaPolicy", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  @Override
  public void verifyBswClientPolicy(IBswClientPolicy arg, APIOperationStatus status) {
    if (!arg.isRequiredClientServerEntryValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        			"requiredClientServerEntry", 
        			"BswClientPolicy", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  @Override
  public void verifyBswPerInstanceMemoryPolicy(IBswPerInstanceMemoryPolicy arg, APIOperationStatus status) {
    if (!arg.isArTypedPerInstanceMemoryValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        			"arTypedPerInstanceMemory", 
        			"BswPerInstanceMemoryPolicy", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

  /**
   * Empty override: the module description itself adds no status. Elements it contains are only
   * checked through their own verify methods.
   */
  @Override
  public void verifyBswModuleDescription(IBswModuleDescription arg, APIOperationStatus status) {
  	//NOP   
  }

  @Override
  public void verifyModeInBswModuleDescriptionInstanceRef(IModeInBswModuleDescriptionInstanceRef arg, APIOperationStatus status) {
    // The target mode and the context group are checked independently, so one instance reference
    // can add two RA1 statuses, targetMode first.
    if (!arg.isTargetModeValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        			"targetMode", 
        			"ModeInBswModuleDescriptionInstanceRef", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
    if (!arg.isContextModeDeclarationGroupValid()) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
        			"contextModeDeclarationGroup", 
        			"ModeInBswModuleDescriptionInstanceRef", 
        			getNearestIdentifiableClassNameAndAsPath(arg)
          ));
      }
    }
  }

	// <editor-fold defaultstate="collapsed" desc="BswDebugInfo">
	@Override
	public void verifyBswDebugInfo(IBswDebugInfo bswDebugInfo, APIOperationStatus operationStatus)
	{
		// nothing to do
	}
	// </editor-fold>
	@Override
	public void verifyBswImplementation(final IBswImplementation bswImplementation, final APIOperationStatus operationStatus)
	{
		// <editor-fold defaultstate="collapsed" desc="arReleaseVersion">
		if (!bswImplementation.isArReleaseVersionValid() && (operationStatus != null))
		{
			// The validity flag is evaluated before the null test, so the model is queried even
			// when operationStatus is null. In that case nothing is recorded, and because the
			// method returns void a null status hides every failure from the caller. This pattern
			// holds for every check in the class.
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arReleaseVersion", "BswImplementation", getNearestIdentifiableClassNameAndAsPath(bswImplementation)));
		}
		// </editor-fold>
		// <editor-fold defaultstate="collapsed" desc="behavior">
		if (!bswImplementation.isBehaviorValid() && (operationStatus != null))
		{
			// This check runs whether or not arReleaseVersion failed, since no method here returns
			// early. It reports through RA1 rather than AA3, and changing the factory changes the
			// status kind callers see.
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("behavior", "BswImplementation", getNearestIdentifiableClassNameAndAsPath(bswImplementation)));
		}
		// </editor-fold>
	}
	// <editor-fold defaultstate="collapsed" desc="BswModuleDependency">
	@Override
	public void verifyBswModuleDependency(IBswModuleDependency bswModuleDependency, APIOperationStatus operationStatus)
	{
		// nothing to do
	}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="BswModuleEntry">
	@Override
	public void verifyBswModuleEntry(IBswModuleEntry bswModuleEntry, APIOperationStatus operationStatus)
	{
		// <editor-fold defaultstate="collapsed" desc="isSynchronous">
		if (!bswModuleEntry.isIsSynchronousValid() && (operationStatus != null))
		{
			// These five checks add separate entries in a fixed order: isSynchronous,
			// executionContext, callType, isReentrant, then swServiceImplPolicy. The first
			// argument is the literal feature name shown in the message, so it has to be kept in
			// step with the matching is...Valid accessor when a feature is renamed.
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isSynchronous", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		}
		// </editor-fold>
		// <editor-fold defaultstate="collapsed" desc="executionContext">
		if (!bswModuleEntry.isExecutionContextValid() && (operationStatus != null))
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("executionContext", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		}
		// </editor-fold>
		// <editor-fold defaultstate="collapsed" desc="callType">
		if (!bswModuleEntry.isCallTypeValid() && (operationStatus != null))
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("callType", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		}
		// </editor-fold>
		// <editor-fold defaultstate="collapsed" desc="isReentrant">
		if (!bswModuleEntry.isIsReentrantValid() && (operationStatus != null))
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isReentrant", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		}
		// </editor-fold>
		// <editor-fold defaultstate="collapsed" desc="swServiceImplPolicy">
		if (!bswModuleEntry.isSwServiceImplPolicyValid() && (operationStatus != null))
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swServiceImplPolicy", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		}
		// </editor-fold>
	}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="BswModuleClientServerEntry">
	@Override
	public void verifyBswModuleClientServerEntry(IBswModuleClientServerEntry bswModuleClientServerEntry, APIOperationStatus operationStatus)
	{
		// <editor-fold defaultstate="collapsed" desc="encapsulatedEntry">
		if (!bswModuleClientServerEntry.isEncapsulatedEntryValid() && (operationStatus != null))
		{
			// This feature reports through RA1, like the to and from checks of
			// BswEntryRelationship, not through AA3.
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("encapsulatedEntry", "BswModuleClientServerEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleClientServerEntry)));
		}
		// </editor-fold>
	}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="BswEntryRelationship">
	@Override
	public void verifyBswEntryRelationship(IBswEntryRelationship bswEntryRelationship, APIOperationStatus operationStatus)
	{
		// <editor-fold defaultstate="collapsed" desc="bswEntryRelationshipType">
		if (!bswEntryRelationship.isBswEntryRelationshipTypeValid() && (operationStatus != null))
		{
			// The relationship type reports through AA3, while to and from below report through
			// RA1. A relationship with all three invalid gets three entries.
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bswEntryRelationshipType", "BswEntryRelationship", getNearestIdentifiableClassNameAndAsPath(bswEntryRelationship)));
		}
		// </editor-fold>
		// <editor-fold defaultstate="collapsed" desc="to">
		if (!bswEntryRelationship.isToValid() && (operationStatus != null))
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("to", "BswEntryRelationship", getNearestIdentifiableClassNameAndAsPath(bswEntryRelationship)));
		}
		// </editor-fold>
		// <editor-fold defaultstate="collapsed" desc="from">
		if (!bswEntryRelationship.isFromValid() && (operationStatus != null))
		{
			// The from check comes after to, so when both fail their entries appear in that order.
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("from", "BswEntryRelationship", getNearestIdentifiableClassNameAndAsPath(bswEntryRelationship)));
		}
		// </editor-fold>
	}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="BswEntryRelationshipSet">
	@Override
	public void verifyBswEntryRelationshipSet(IBswEntryRelationshipSet bswEntryRelationshipSet, APIOperationStatus operationStatus)
	{
		// <editor-fold defaultstate="collapsed" desc="BswEntryRelationship">
		if ((bswEntryRelationshipSet.getBswEntryRelationships().size() < 1) && (operationStatus != null))
		{
			// For an empty set this reports the expected minimum as "1" and the actual count as a
			// string, e.g. "1" and "0". The list size is read a second time here, after the size
			// test. This lower-bound check uses RA9A, unlike the RA2A used for service instances
			// in DiagnosticServiceTable, so the two produce different status kinds.
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("bswEntryRelationship", "BswEntryRelationshipSet", getNearestIdentifiableClassNameAndAsPath(bswEntryRelationshipSet), "1", Integer.toString(bswEntryRelationshipSet.getBswEntryRelationships().size())));
		}
		// </editor-fold>
	}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="DiagnosticContributionSet">
	@Override
	public void verifyDiagnosticContributionSet(IDiagnosticContributionSet diagnosticContributionSet, APIOperationStatus operationStatus)
	{
		// nothing to do
	}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="DiagnosticServiceTable">
	@Override
	public void verifyDiagnosticServiceTable(IDiagnosticServiceTable diagnosticServiceTable, APIOperationStatus operationStatus)
	{
		// <editor-fold defaultstate="collapsed" desc="protocolKind">
		if (!diagnosticServiceTable.isProtocolKindValid() && (operationStatus != null))
		{
			// protocolKind is also checked in DiagnosticProtocol. Only the class name argument
			// tells the two messages apart, so it must match the element being verified.
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolKind", "DiagnosticServiceTable", getNearestIdentifiableClassNameAndAsPath(diagnosticServiceTable)));
		}
		// </editor-fold>
		// <editor-fold defaultstate="collapsed" desc="ecuInstance">
		if (!diagnosticServiceTable.isEcuInstanceValid() && (operationStatus != null))
		{
			// This reports through RA1, unlike the AA3 used for protocolKind in the same table.
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "DiagnosticServiceTable", getNearestIdentifiableClassNameAndAsPath(diagnosticServiceTable)));
		}
		// </editor-fold>
		// <editor-fold defaultstate="collapsed" desc="serviceInstance">
		if ((diagnosticServiceTable.getServiceInstances().size() < 1) && (operationStatus != null))
		{
			// An empty table reports "1" as the minimum and "0" as the count. The check is
			// independent of the protocolKind and ecuInstance checks above, so one table can add
			// up to three entries.
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("serviceInstance", "DiagnosticServiceTable", getNearestIdentifiableClassNameAndAsPath(diagnosticServiceTable), "1", Integer.toString(diagnosticServiceTable.getServiceInstances().size())));
		}
		// </editor-fold>
	}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="DiagnosticEcuInstanceProps">
	@Override
	public void verifyDiagnosticEcuInstanceProps(IDiagnosticEcuInstanceProps diagnosticEcuInstanceProps, APIOperationStatus operationStatus)
	{
		// <editor-fold defaultstate="collapsed" desc="dtcStatusAvailabilityMask">
		if (!diagnosticEcuInstanceProps.isDtcStatusAvailabilityMaskValid() && (operationStatus != null))
		{
			// The three DiagnosticEcuInstanceProps checks are independent, and each failing
			// feature adds its own AA3 entry.
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcStatusAvailabilityMask", "DiagnosticEcuInstanceProps", getNearestIdentifiableClassNameAndAsPath(diagnosticEcuInstanceProps)));
		}
		// </editor-fold>
		// <editor-fold defaultstate="collapsed" desc="obdSupport">
		if (!diagnosticEcuInstanceProps.isObdSupportValid() && (operationStatus != null))
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("obdSupport", "DiagnosticEcuInstanceProps", getNearestIdentifiableClassNameAndAsPath(diagnosticEcuInstanceProps)));
		}
		// </editor-fold>
		// <editor-fold defaultstate="collapsed" desc="sendRespPendOnTransToBoot">
		if (!diagnosticEcuInstanceProps.isSendRespPendOnTransToBootValid() && (operationStatus != null))
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sendRespPendOnTransToBoot", "DiagnosticEcuInstanceProps", getNearestIdentifiableClassNameAndAsPath(diagnosticEcuInstanceProps)));
		}
		// </editor-fold>
	}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="DiagnosticProtocol">
	@Override
	public void verifyDiagnosticProtocol(IDiagnosticProtocol diagnosticProtocol, APIOperationStatus operationStatus)
	{
		// <editor-fold defaultstate="collapsed" desc="priority">
		if (!diagnosticProtocol.isPriorityValid() && (operationStatus != null))
		{
			// priority is also checked on DiagnosticTroubleCodeProps. The class name argument is
			// what separates the two in the output.
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("priority", "DiagnosticProtocol", getNearestIdentifiableClassNameAndAsPath(diagnosticProtocol)));
		}
		// </editor-fold>
		// <editor-fold defaultstate="collapsed" desc="protocolKind">
		if (!diagnosticProtocol.isProtocolKindValid() && (operationStatus != null))
		{
			// This message repeats the feature name used in DiagnosticServiceTable and differs
			// only in the class name argument.
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolKind", "DiagnosticProtocol", getNearestIdentifiableClassNameAndAsPath(diagnosticProtocol)));
		}
		// </editor-fold>
	}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="DiagnosticExtendedDataRecord">
	@Override
	public void verifyDiagnosticExtendedDataRecord(IDiagnosticExtendedDataRecord diagnosticExtendedDataRecord, APIOperationStatus operationStatus)
	{
		// <editor-fold defaultstate="collapsed" desc="recordNumber">
		if (!diagnosticExtendedDataRecord.isRecordNumberValid() && (operationStatus != null))
		{
			// The three record checks run in order (recordNumber, trigger, update), and none of
			// them stops the others.
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("recordNumber", "DiagnosticExtendedDataRecord", getNearestIdentifiableClassNameAndAsPath(diagnosticExtendedDataRecord)));
		}
		// </editor-fold>
		// <editor-fold defaultstate="collapsed" desc="trigger">
		if (!diagnosticExtendedDataRecord.isTriggerValid() && (operationStatus != null))
		{
			// trigger is also checked on DiagnosticFreezeFrame with the same feature name. The
			// class name argument distinguishes the entries.
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger", "DiagnosticExtendedDataRecord", getNearestIdentifiableClassNameAndAsPath(diagnosticExtendedDataRecord)));
		}
		// </editor-fold>
		// <editor-fold defaultstate="collapsed" desc="update">
		if (!diagnosticExtendedDataRecord.isUpdateValid() && (operationStatus != null))
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("update", "DiagnosticExtendedDataRecord", getNearestIdentifiableClassNameAndAsPath(diagnosticExtendedDataRecord)));
		}
		// </editor-fold>
	}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="DiagnosticFreezeFrame">
	@Override
	public void verifyDiagnosticFreezeFrame(IDiagnosticFreezeFrame diagnosticFreezeFrame, APIOperationStatus operationStatus)
	{
		// <editor-fold defaultstate="collapsed" desc="trigger">
		if (!diagnosticFreezeFrame.isTriggerValid() && (operationStatus != null))
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger", "DiagnosticFreezeFrame", getNearestIdentifiableClassNameAndAsPath(diagnosticFreezeFrame)));
		}
		// </editor-fold>
	}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="DiagnosticDataIdentifierSet">
	@Override
	public void verifyDiagnosticDataIdentifierSet(IDiagnosticDataIdentifierSet diagnosticDataIdentifierSet, APIOperationStatus operationStatus)
	{
		// nothing to do
	}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="DiagnosticTroubleCode">
	@Override
	public void verifyDiagnosticTroubleCode(IDiagnosticTroubleCode diagnosticTroubleCode, APIOperationStatus operationStatus)
	{
		// nothing to do
	}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="DiagnosticTroubleCodeGroup">
	@Override
	public void verifyDiagnosticTroubleCodeGroup(IDiagnosticTroubleCodeGroup diagnosticTroubleCodeGroup, APIOperationStatus operationStatus)
	{
		// <editor-fold defaultstate="collapsed" desc="groupNumber">
		if (!diagnosticTroubleCodeGroup.isGroupNumberValid() && (operationStatus != null))
		{
			// groupNumber is the only feature checked on a trouble code group, so this is its only
			// possible entry.
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("groupNumber", "DiagnosticTroubleCodeGroup", getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeGroup)));
		}
		// </editor-fold>
	}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="DiagnosticTroubleCodeJ1939">
	@Override
	public void verifyDiagnosticTroubleCodeJ1939(IDiagnosticTroubleCodeJ1939 diagnosticTroubleCodeJ1939, APIOperationStatus operationStatus)
	{
		// <editor-fold defaultstate="collapsed" desc="j1939DtcValue">
		if (!diagnosticTroubleCodeJ1939.isJ1939DtcValueValid() && (operationStatus != null))
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("j1939DtcValue", "DiagnosticTroubleCodeJ1939", getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeJ1939)));
		}
		// </editor-fold>
	}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="DiagnosticTroubleCodeObd">
	@Override
	public void verifyDiagnosticTroubleCodeObd(IDiagnosticTroubleCodeObd diagnosticTroubleCodeObd, APIOperationStatus operationStatus)
	{
		// <editor-fold defaultstate="collapsed" desc="considerPtoStatus">
		if (!diagnosticTroubleCodeObd.isConsiderPtoStatusValid() && (operationStatus != null))
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("considerPtoStatus", "DiagnosticTroubleCodeObd", getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeObd)));
		}
		// </editor-fold>
	}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="DiagnosticTroubleCodeProps">
	@Override
	public void verifyDiagnosticTroubleCodeProps(IDiagnosticTroubleCodeProps diagnosticTroubleCodeProps, APIOperationStatus operationStatus)
	{
		// <editor-fold defaultstate="collapsed" desc="priority">
		if (!diagnosticTroubleCodeProps.isPriorityValid() && (operationStatus != null))
		{
			// The same feature name appears for DiagnosticProtocol, so only the class name
			// argument separates the entries.
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("priority", "DiagnosticTroubleCodeProps", getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeProps)));
		}
		// </editor-fold>
	}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="DiagnosticTroubleCodeUds">
	@Override
	public void verifyDiagnosticTroubleCodeUds(IDiagnosticTroubleCodeUds diagnosticTroubleCodeUds, APIOperationStatus operationStatus)
	{
		// nothing to do
	}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="DiagnosticMemoryDestination">
	@Override
	public void verifyDiagnosticMemoryDestination(IDiagnosticMemoryDestination diagnosticMemoryDestination, APIOperationStatus operationStatus)
	{
		// nothing to do
	}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="DiagnosticMemoryDestinationMirror">
	@Override
	public void verifyDiagnosticMemoryDestinationMirror(IDiagnosticMemoryDestinationMirror diagnosticMemoryDestinationMirror, APIOperationStatus operationStatus)
	{}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="DiagnosticMemoryDestinationPrimary">
	@Override
	public void verifyDiagnosticMemoryDestinationPrimary(IDiagnosticMemoryDestinationPrimary diagnosticMemoryDestinationPrimary, APIOperationStatus operationStatus)
	{}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="DiagnosticMemoryDestinationUserDefined">
	@Override
	public void verifyDiagnosticMemoryDestinationUserDefined(IDiagnosticMemoryDestinationUserDefined diagnosticMemoryDestinationUserDefined, APIOperationStatus operationStatus)
	{
		// <editor-fold defaultstate="collapsed" desc="memoryId">
		if (!diagnosticMemoryDestinationUserDefined.isMemoryIdValid() && (operationStatus != null))
		{
			// memoryId is checked only for the user-defined destination. The mirror and primary
			// destinations add nothing to the status.
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryId", "DiagnosticMemoryDestinationUserDefined", getNearestIdentifiableClassNameAndAsPath(diagnosticMemoryDestinationUserDefined)));
		}
		// </editor-fold>
	}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="DiagnosticAging">
	@Override
	public void verifyDiagnosticAging(IDiagnosticAging diagnosticAging, APIOperationStatus operationStatus)
	{
		// nothing to do
	}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="DiagnosticOperationCycle">
	@Override
	public void verifyDiagnosticOperationCycle(IDiagnosticOperationCycle diagnosticOperationCycle, APIOperationStatus operationStatus)
	{
		// <editor-fold defaultstate="collapsed" desc="automaticEnd">
		if (!diagnosticOperationCycle.isAutomaticEndValid() && (operationStatus != null))
		{
			// The four operation cycle checks are independent. A cycle with every feature invalid
			// adds four AA3 entries, in the order automaticEnd, cycleAutostart,
			// cycleStatusStorage, type.
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("automaticEnd", "DiagnosticOperationCycle", getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
		}
		// </editor-fold>
		// <editor-fold defaultstate="collapsed" desc="cycleAutostart">
		if (!diagnosticOperationCycle.isCycleAutostartValid() && (operationStatus != null))
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleAutostart", "DiagnosticOperationCycle", getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
		}
		// </editor-fold>
		// <editor-fold defaultstate="collapsed" desc="cycleStatusStorage">
		if (!diagnosticOperationCycle.isCycleStatusStorageValid() && (operationStatus != null))
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleStatusStorage", "DiagnosticOperationCycle", getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
		}
		// </editor-fold>
		// <editor-fold defaultstate="collapsed" desc="type">
		if (!diagnosticOperationCycle.isTypeValid() && (operationStatus != null))
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("type", "DiagnosticOperationCycle", getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
		}
		// </editor-fold>
	}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="DiagnosticConnectedIndicator">
	@Override
	public void verifyDiagnosticConnectedIndicator(IDiagnosticConnectedIndicator diagnosticConnectedIndicator, APIOperationStatus operationStatus)
	{
		// <editor-fold defaultstate="collapsed" desc="indicator">
		if (!diagnosticConnectedIndicator.isIndicatorValid() && (operationStatus != null))
		{
			// Both connected-indicator checks report through RA1, and a failure here does not skip
			// the healingCycle check.
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("indicator", "DiagnosticConnectedIndicator", getNearestIdentifiableClassNameAndAsPath(diagnosticConnectedIndicator)));
		}
		// </editor-fold>
		// <editor-fold defaultstate="collapsed" desc="healingCycle">
		if (!diagnosticConnectedIndicator.isHealingCycleValid() && (operationStatus != null))
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("healingCycle", "DiagnosticConnectedIndicator", getNearestIdentifiableClassNameAndAsPath(diagnosticConnectedIndicator)));
		}
		// </editor-fold>
	}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="DiagnosticEvent">
	@Override
	public void verifyDiagnosticEvent(IDiagnosticEvent diagnosticEvent, APIOperationStatus operationStatus)
	{
		// <editor-fold defaultstate="collapsed" desc="agingAllowed">
		if (!diagnosticEvent.isAgingAllowedValid() && (operationStatus != null))
		{
			// The three event checks are independent. Each failing feature adds one AA3 entry, in
			// the order agingAllowed, eventKind, prestorageFreezeFrame.
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("agingAllowed", "DiagnosticEvent", getNearestIdentifiableClassNameAndAsPath(diagnosticEvent)));
		}
		// </editor-fold>
		// <editor-fold defaultstate="collapsed" desc="eventKind">
		if (!diagnosticEvent.isEventKindValid() && (operationStatus != null))
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("eventKind", "DiagnosticEvent", getNearestIdentifiableClassNameAndAsPath(diagnosticEvent)));
		}
		// </editor-fold>
		// <editor-fold defaultstate="collapsed" desc="prestorageFreezeFrame">
		if (!diagnosticEvent.isPrestorageFreezeFrameValid() && (operationStatus != null))
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("prestorageFreezeFrame", "DiagnosticEvent", getNearestIdentifiableClassNameAndAsPath(diagnosticEvent)));
		}
		// </editor-fold>
	}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="DiagnosticAbstractAliasEvent">
	@Override
	public void verifyDiagnosticAbstractAliasEvent(IDiagnosticAbstractAliasEvent diagnosticAbstractAliasEvent, APIOperationStatus operationStatus)
	{}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="DiagnosticFimAliasEventMapping">
	@Override
	public void verifyDiagnosticFimAliasEventMapping(IDiagnosticFimAliasEventMapping diagnosticFimAliasEventMapping, APIOperationStatus operationStatus)
	{}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="DiagnosticIumpr">
	@Override
	public void verifyDiagnosticIumpr(IDiagnosticIumpr diagnosticIumpr, APIOperationStatus operationStatus)
	{
		// nothing to do
	}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="DiagnosticIumprDenominatorGroup">
	@Override
	public void verifyDiagnosticIumprDenominatorGroup(IDiagnosticIumprDenominatorGroup diagnosticIumprDenominatorGroup, APIOperationStatus operationStatus)
	{
		// nothing to do
	}
	// </editor-fold>

  /**
   * The body is empty, so a dynamic data identifier never adds an entry to status, and neither
   * argument is read.
   */
  @Override
  public void verifyDiagnosticDynamicDataIdentifier(
      IDiagnosticDynamicDataIdentifier diagnosticDynamicDataIdentifier,
      APIOperationStatus           status) {
  }

  /**
   * The body is empty, so no entry is added for a request routine results element.
   */
  @Override
  public void verifyDiagnosticRequestRoutineResults(
      IDiagnosticRequestRoutineResults diagnosticRequestRoutineResults,
      APIOperationStatus           status) {
  }

  @Override
  public void verifyDiagnosticRoutine(
      IDiagnosticRoutine diagnosticRoutine,
      APIOperationStatus status) {
    // The validity getter is evaluated before the null test on status, so it runs even when status
    // is null, and its result is then dropped. Every check in this class follows that order. A
    // null element fails at the getter call, whatever status holds.
    if (!diagnosticRoutine.isIdValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "id",
          "DiagnosticRoutine",
          getNearestIdentifiableClassNameAndAsPath(diagnosticRoutine)
          ));
  }

  /**
   * The body is empty, so a start routine adds no entries of its own, even though the routine
   * verifier above checks the id.
   */
  @Override
  public void verifyDiagnosticStartRoutine(
      IDiagnosticStartRoutine diagnosticStartRoutine,
      APIOperationStatus status) {
  }

  /**
   * The body is empty, so a stop routine adds no entries of its own.
   */
  @Override
  public void verifyDiagnosticStopRoutine(
      IDiagnosticStopRoutine diagnosticStopRoutine,
      APIOperationStatus status) {
  }


  /**
   * The body is empty, so the common element adds no entries here.
   */
  @Override  
  public void verifyDiagnosticCommonElement(
    IDiagnosticCommonElement diagnosticCommonElement,
    APIOperationStatus      status) {
  }

  @Override
  public void verifyDiagnosticParameterSupportInfo(
      IDiagnosticParameterSupportInfo diagnosticParameterSupportInfo,
      APIOperationStatus status) {
    // Only the support info bit is checked for this element, and it is reported through AA3.
    if (!diagnosticParameterSupportInfo.isSupportInfoBitValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "supportInfoBit",
          "DiagnosticParameterSupportInfo",
          getNearestIdentifiableClassNameAndAsPath(diagnosticParameterSupportInfo)
          ));
  }

  @Override
  public void verifyDiagnosticSupportInfoByte(
      IDiagnosticSupportInfoByte diagnosticSupportInfoByte,
      APIOperationStatus status) {
    // Each check in this class stands alone, with no early return. An element with both an invalid
    // position and an invalid size gets two separate entries in status, in the order the checks
    // appear here.
    if (!diagnosticSupportInfoByte.isPositionValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "position",
          "DiagnosticSupportInfoByte",
          getNearestIdentifiableClassNameAndAsPath(diagnosticSupportInfoByte)
          ));
    
    if (!diagnosticSupportInfoByte.isSizeValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "size",
          "DiagnosticSupportInfoByte",
          getNearestIdentifiableClassNameAndAsPath(diagnosticSupportInfoByte)
          ));
  }

  @Override
  public void verifyDiagnosticInfoType(
      IDiagnosticInfoType diagnosticInfoType,
      APIOperationStatus status) {
    // Only the id is checked. A failure is reported under the element name "DiagnosticInfoType"
    // with the path of the nearest identifiable owner.
    if (!diagnosticInfoType.isIdValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "id",
          "DiagnosticInfoType",
          getNearestIdentifiableClassNameAndAsPath(diagnosticInfoType)
          ));
  }

  @Override
  public void verifyDiagnosticParameterIdentifier(
      IDiagnosticParameterIdentifier diagnosticParameterIdentifier,
      APIOperationStatus status) {
    // Two checks, on the id and on the PID size. Both use AA3 and both are reported when both
    // fail.
    if (!diagnosticParameterIdentifier.isIdValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "id",
          "DiagnosticParameterIdentifier",
          getNearestIdentifiableClassNameAndAsPath(diagnosticParameterIdentifier)
          ));
    
    if (!diagnosticParameterIdentifier.isPidSizeValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "pidSize",
          "DiagnosticParameterIdentifier",
          getNearestIdentifiableClassNameAndAsPath(diagnosticParameterIdentifier)
          ));
  }

  /**
   * The body is empty, so a routine subfunction adds no entries.
   */
  @Override
  public void verifyDiagnosticRoutineSubfunction(
      IDiagnosticRoutineSubfunction diagnosticRoutineSubfunction,
      APIOperationStatus status) {
  }


  /**
   * The body is empty, so no entry is added for this ident.
   */
  @Override
  public void verifyBswServiceDependencyIdent(
      IBswServiceDependencyIdent bswServiceDependencyIdent,
      APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticDemProvidedDataMapping(
      IDiagnosticDemProvidedDataMapping diagnosticDemProvidedDataMapping,
      APIOperationStatus status) {
    // The data provider is reported through AA3_VERIFICATION_FAILED, not through the RA1 kind the
    // other mapping check uses.
    if (!diagnosticDemProvidedDataMapping.isDataProviderValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "dataProvider",
          "DiagnosticDemProvidedDataMapping",
          getNearestIdentifiableClassNameAndAsPath(diagnosticDemProvidedDataMapping)
          ));
  }

  @Override
  public void verifyDiagnosticServiceDataMapping(
      IDiagnosticServiceDataMapping diagnosticServiceDataMapping,
      APIOperationStatus status) {
    // Unlike the DEM provided data mapping check, which uses AA3, this property is reported
    // through RA1_VERIFICATION_FAILED.
    if (!diagnosticServiceDataMapping.isDiagnosticDataElementValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "diagnosticDataElement",
          "DiagnosticServiceDataMapping",
          getNearestIdentifiableClassNameAndAsPath(diagnosticServiceDataMapping)
          ));
  }

  /**
   * The body is empty, so a service sw mapping adds no entries.
   */
  @Override
  public void verifyDiagnosticServiceSwMapping(
      IDiagnosticServiceSwMapping diagnosticServiceSwMapping,
      APIOperationStatus status) {
  }


  /**
   * The body is empty, so an sw mapping adds no entries.
   */
  @Override
  public void verifyDiagnosticSwMapping(
      IDiagnosticSwMapping diagnosticSwMapping,
      APIOperationStatus status) {
  }


  /**
   * The body is empty, so a FIM function mapping adds no entries.
   */
  @Override
  public void verifyDiagnosticFimFunctionMapping(
      IDiagnosticFimFunctionMapping diagnosticFimFunctionMapping,
      APIOperationStatus status) {
  }


  @Override
  public void verifySwcServiceDependencyInCompositionInstanceRef(
      ISwcServiceDependencyInCompositionInstanceRef swcServiceDependencyInCompositionInstanceRef,
      APIOperationStatus status) {
    // Three independent checks. The target, the context list and the base can each add their own
    // entry, so one instance ref can produce up to three entries.
    if (!swcServiceDependencyInCompositionInstanceRef.isTargetSwcServiceDependencyValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "targetSwcServiceDependency",
          "SwcServiceDependencyInCompositionInstanceRef",
          getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef)
          ));
    
    // A composition instance ref needs at least one context prototype. An empty list is reported
    // through RA2A_VERIFICATION_FAILED, which, unlike the other failure kinds here, also takes the
    // lower bound "1" and the actual count as strings, so an empty list gives "1" and "0". Only
    // the lower bound is checked, so any count of one or more passes. The list must not be null,
    // because size() is called on it directly, once for the test and again for the message.
    if (swcServiceDependencyInCompositionInstanceRef.getContextSwComponentPrototypes().size()<1 && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
          "contextSwComponentPrototype",
          "SwcServiceDependencyInCompositionInstanceRef",
          getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef),
          "1",
          Integer.toString(swcServiceDependencyInCompositionInstanceRef.getContextSwComponentPrototypes().size())
          ));
    
    if (!swcServiceDependencyInCompositionInstanceRef.isBaseValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "base",
          "SwcServiceDependencyInCompositionInstanceRef",
          getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef)
          ));
  }

  @Override
  public void verifyDataPrototypeInSystemInstanceRef(
      IDataPrototypeInSystemInstanceRef dataPrototypeInSystemInstanceRef,
      APIOperationStatus status) {
    // Only the context port is checked for this instance ref.
    if (!dataPrototypeInSystemInstanceRef.isContextPortValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "contextPort",
          "DataPrototypeInSystemInstanceRef",
          getNearestIdentifiableClassNameAndAsPath(dataPrototypeInSystemInstanceRef)
          ));
  }

  @Override
  public void verifyPModeInSystemInstanceRef(
      IPModeInSystemInstanceRef pModeInSystemInstanceRef,
      APIOperationStatus status) {
    // Five independent checks, run in this order: target mode, context group, context port,
    // context component count, context composition. Every failing one adds an entry, so up to five
    // entries can come from one instance ref.
    if (!pModeInSystemInstanceRef.isTargetModeValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "targetMode",
          "PModeInSystemInstanceRef",
          getNearestIdentifiableClassNameAndAsPath(pModeInSystemInstanceRef)
          ));
    
    if (!pModeInSystemInstanceRef.isContextModeDeclarationGroupValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "contextModeDeclarationGroup",
          "PModeInSystemInstanceRef",
          getNearestIdentifiableClassNameAndAsPath(pModeInSystemInstanceRef)
          ));
    
    if (!pModeInSystemInstanceRef.isContextPPortValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "contextPPort",
          "PModeInSystemInstanceRef",
          getNearestIdentifiableClassNameAndAsPath(pModeInSystemInstanceRef)
          ));
    
    // This uses the same lower bound of one as the composition ref. No context components gives
    // the arguments "1" and "0", and each size() call runs on the list as it is at that moment.
    if (pModeInSystemInstanceRef.getContextComponents().size()<1 && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
          "contextComponent",
          "PModeInSystemInstanceRef",
          getNearestIdentifiableClassNameAndAsPath(pModeInSystemInstanceRef),
          "1",
          Integer.toString(pModeInSystemInstanceRef.getContextComponents().size())
          ));
    
    if (!pModeInSystemInstanceRef.isContextCompositionValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "contextComposition",
          "PModeInSystemInstanceRef",
          getNearestIdentifiableClassNameAndAsPath(pModeInSystemInstanceRef)
          ));
  }

  @Override
  public void verifySwcServiceDependencyInSystemInstanceRef(
      ISwcServiceDependencyInSystemInstanceRef swcServiceDependencyInSystemInstanceRef,
      APIOperationStatus status) {
    // The target dependency and the root composition context are checked separately, and each is
    // reported through RA1.
    if (!swcServiceDependencyInSystemInstanceRef.isTargetSwcServiceDependencyValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "targetSwcServiceDependency",
          "SwcServiceDependencyInSystemInstanceRef",
          getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInSystemInstanceRef)
          ));
    
    if (!swcServiceDependencyInSystemInstanceRef.isContextRootSwCompositionValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "contextRootSwComposition",
          "SwcServiceDependencyInSystemInstanceRef",
          getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInSystemInstanceRef)
          ));
  }

  /**
   * The body is empty, so an access permission adds no entries.
   */
  @Override
  public void verifyDiagnosticAccessPermission(
      IDiagnosticAccessPermission diagnosticAccessPermission,
      APIOperationStatus status) {
  }


  @Override
  public void verifyDiagnosticSecurityLevel(
      IDiagnosticSecurityLevel diagnosticSecurityLevel,
      APIOperationStatus status) {
    // Four independent AA3 checks on the security level: key size, failed access count, delay time
    // and seed size. Each failure adds its own entry.
    if (!diagnosticSecurityLevel.isKeySizeValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "keySize",
          "DiagnosticSecurityLevel",
          getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel)
          ));
    
    if (!diagnosticSecurityLevel.isNumFailedSecurityAccessValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "numFailedSecurityAccess",
          "DiagnosticSecurityLevel",
          getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel)
          ));
    
    if (!diagnosticSecurityLevel.isSecurityDelayTimeValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "securityDelayTime",
          "DiagnosticSecurityLevel",
          getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel)
          ));
    
    if (!diagnosticSecurityLevel.isSeedSizeValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "seedSize",
          "DiagnosticSecurityLevel",
          getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel)
          ));
  }

  @Override
  public void verifyDiagnosticSession(
      IDiagnosticSession diagnosticSession,
      APIOperationStatus status) {
    // Four independent AA3 checks on the session. The session id, the boot loader jump and both
    // server maximum values are reported separately when invalid.
    if (!diagnosticSession.isIdValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "id",
          "DiagnosticSession",
          getNearestIdentifiableClassNameAndAsPath(diagnosticSession)
          ));
    
    
    if (!diagnosticSession.isJumpToBootLoaderValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "jumpToBootLoader",
          "DiagnosticSession",
          getNearestIdentifiableClassNameAndAsPath(diagnosticSession)
          ));

    
    if (!diagnosticSession.isP2ServerMaxValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "p2ServerMax",
          "DiagnosticSession",
          getNearestIdentifiableClassNameAndAsPath(diagnosticSession)
          ));

    
    if (!diagnosticSession.isP2StarServerMaxValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "p2StarServerMax",
          "DiagnosticSession",
          getNearestIdentifiableClassNameAndAsPath(diagnosticSession)
          ));


  }

  @Override
  public void verifyDiagnosticClearDiagnosticInformation(
      IDiagnosticClearDiagnosticInformation diagnosticClearDiagnosticInformation,
      APIOperationStatus status) {
    // Only the class reference is checked. The referenced class element has its own empty verifier
    // below.
    if (!diagnosticClearDiagnosticInformation.isClearDiagnosticInformationClassValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "clearDiagnosticInformationClass",
          "DiagnosticClearDiagnosticInformation",
          getNearestIdentifiableClassNameAndAsPath(diagnosticClearDiagnosticInformation)
          ));
  }

  /**
   * The body is empty, so a clear information class adds no entries.
   */
  @Override
  public void verifyDiagnosticClearDiagnosticInformationClass(
      IDiagnosticClearDiagnosticInformationClass diagnosticClearDiagnosticInformationClass,
      APIOperationStatus status) {
  }


  @Override
  public void verifyDiagnosticComControl(
      IDiagnosticComControl diagnosticComControl,
      APIOperationStatus status) {
    // Only the class reference is checked. The referenced class element has its own empty verifier
    // below.
    if (!diagnosticComControl.isComControlClassValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "comControlClass",
          "DiagnosticComControl",
          getNearestIdentifiableClassNameAndAsPath(diagnosticComControl)
          ));
  }

  /**
   * The body is empty, so a com control class adds no entries.
   */
  @Override
  public void verifyDiagnosticComControlClass(
      IDiagnosticComControlClass diagnosticComControlClass,
      APIOperationStatus status) {
  }


  @Override
  public void verifyDiagnosticComControlSubNodeChannel(
      IDiagnosticComControlSubNodeChannel diagnosticComControlSubNodeChannel,
      APIOperationStatus status) {
    if (!diagnosticComControlSubNodeChannel.isSubNodeNumberValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "subNodeNumber",
          "DiagnosticComControlSubNodeChannel",
          getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSubNodeChannel)
          ));
    
    // The sub-node number is reported through AA3_VERIFICATION_FAILED and the channel through
    // RA1_VERIFICATION_FAILED. Keep each property on the status kind it uses now, since the kind
    // is part of what a reader of status sees.
    if (!diagnosticComControlSubNodeChannel.isSubNodeChannelValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "subNodeChannel",
          "DiagnosticComControlSubNodeChannel",
          getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSubNodeChannel)
          ));
  }

  @Override
  public void verifyDiagnosticComControlSpecificChannel(
      IDiagnosticComControlSpecificChannel diagnosticComControlSpecificChannel,
      APIOperationStatus status) {
    if (!diagnosticComControlSpecificChannel.isSubnetNumberValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "subnetNumber",
          "DiagnosticComControlSpecificChannel",
          getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSpecificChannel)
          ));
    
    // As in the sub-node channel method, the number check uses AA3 and the channel check uses RA1.
    if (!diagnosticComControlSpecificChannel.isSpecificChannelValid() && status!=null) 
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "specificChannel",
          "DiagnosticComControlSpecificChannel",
          getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSpecificChannel)
          ));
  }

	/**
	 * Each method runs its checks one after another with no early return, so one element can add
	 * several statuses, in the order the checks appear. Across this class, references such as
	 * dataIdentifier and the ...Class links report through RA1_VERIFICATION_FAILED, and plain
	 * settings report through AA3_VERIFICATION_FAILED. The element argument must not be null,
	 * since its getters are called on it directly; stati may be null.
	 */
	@Override
	public void verifyDiagnosticControlDTCSetting(
			IDiagnosticControlDTCSetting diagnosticControlDTCSetting,
			APIOperationStatus stati) {
		if (diagnosticControlDTCSetting.isDtcSettingParameterValid()==false) {
			// The null test on stati sits inside the failure branch, so the validity getter is
			// still called when no status is collected. A null stati only drops the report; it
			// does not skip the check.
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcSettingParameter", "DiagnosticControlDTCSetting", getNearestIdentifiableClassNameAndAsPath(diagnosticControlDTCSetting)));
			}
		}
		if (diagnosticControlDTCSetting.isDtcSettingClassValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dtcSettingClass", "DiagnosticControlDTCSetting", getNearestIdentifiableClassNameAndAsPath(diagnosticControlDTCSetting)));
			}
		}
	}
	
	/**
	 * Only controlOptionRecordPresent is checked here, and a failure is reported as AA3.
	 */
	@Override
	public void verifyDiagnosticControlDTCSettingClass(
			IDiagnosticControlDTCSettingClass diagnosticControlDTCSettingClass,
			APIOperationStatus stati) {
		if (diagnosticControlDTCSettingClass.isControlOptionRecordPresentValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("controlOptionRecordPresent", "DiagnosticControlDTCSettingClass", getNearestIdentifiableClassNameAndAsPath(diagnosticControlDTCSettingClass)));
			}
		}
	}
	
	/**
	 * Only the dataIdentifier reference is checked here. A failure adds one RA1 status.
	 */
	@Override
	public void verifyDiagnosticDataByIdentifier(
			IDiagnosticDataByIdentifier diagnosticDataByIdentifier,
			APIOperationStatus stati) {
		if (diagnosticDataByIdentifier.isDataIdentifierValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticDataByIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticDataByIdentifier)));
			}
		}
	}
	
	/**
	 * Only the readClass reference is checked here. A failure adds one RA1 status.
	 */
	@Override
	public void verifyDiagnosticReadDataByIdentifier(
			IDiagnosticReadDataByIdentifier diagnosticReadDataByIdentifier,
			APIOperationStatus stati) {
		if (diagnosticReadDataByIdentifier.isReadClassValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readClass", "DiagnosticReadDataByIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByIdentifier)));
			}
		}
	}
	
	@Override
	public void verifyDiagnosticReadDataByIdentifierClass(
			IDiagnosticReadDataByIdentifierClass diagnosticReadDataByIdentifierClass,
			APIOperationStatus stati) {
		// maxDidToRead is the only setting checked on this class. A failure adds one AA3 status.
		if (diagnosticReadDataByIdentifierClass.isMaxDidToReadValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxDidToRead", "DiagnosticReadDataByIdentifierClass", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByIdentifierClass)));
			}
		}
	}
	
	/**
	 * Only the writeClass reference is checked here. A failure adds one RA1 status.
	 */
	@Override
	public void verifyDiagnosticWriteDataByIdentifier(
			IDiagnosticWriteDataByIdentifier diagnosticWriteDataByIdentifier,
			APIOperationStatus stati) {
		if (diagnosticWriteDataByIdentifier.isWriteClassValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("writeClass", "DiagnosticWriteDataByIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticWriteDataByIdentifier)));
			}
		}
	}
	
	/**
	 * The body is empty, so this element never adds a status here, whatever its contents.
	 */
	@Override
	public void verifyDiagnosticWriteDataByIdentifierClass(
			IDiagnosticWriteDataByIdentifierClass diagnosticWriteDataByIdentifierClass,
			APIOperationStatus stati) {
	}
	
	@Override
	public void verifyDiagnosticDynamicallyDefineDataIdentifier(
			IDiagnosticDynamicallyDefineDataIdentifier diagnosticDynamicallyDefineDataIdentifier,
			APIOperationStatus stati) {
		// maxSourceElement is a plain setting and reports as AA3. The two reference checks after
		// it report as RA1. All three run regardless of earlier failures.
		if (diagnosticDynamicallyDefineDataIdentifier.isMaxSourceElementValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxSourceElement", "DiagnosticDynamicallyDefineDataIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticDynamicallyDefineDataIdentifier)));
			}
		}
		if (diagnosticDynamicallyDefineDataIdentifier.isDataIdentifierValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticDynamicallyDefineDataIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticDynamicallyDefineDataIdentifier)));
			}
		}
		if (diagnosticDynamicallyDefineDataIdentifier.isDynamicallyDefineDataIdentifierClassValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dynamicallyDefineDataIdentifierClass", "DiagnosticDynamicallyDefineDataIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticDynamicallyDefineDataIdentifier)));
			}
		}
	}
	
	/**
	 * The body is empty, so no status is added for this class.
	 */
	@Override
	public void verifyDiagnosticDynamicallyDefineDataIdentifierClass(
			IDiagnosticDynamicallyDefineDataIdentifierClass diagnosticDynamicallyDefineDataIdentifierClass,
			APIOperationStatus stati) {
	}
	
	@Override
	public void verifyDiagnosticEcuReset(
			IDiagnosticEcuReset diagnosticEcuReset, APIOperationStatus stati) {
		// respondToReset reports as AA3 and ecuResetClass as RA1. Both are checked even if the
		// first one fails.
		if (diagnosticEcuReset.isRespondToResetValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("respondToReset", "DiagnosticEcuReset", getNearestIdentifiableClassNameAndAsPath(diagnosticEcuReset)));
			}
		}
		if (diagnosticEcuReset.isEcuResetClassValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuResetClass", "DiagnosticEcuReset", getNearestIdentifiableClassNameAndAsPath(diagnosticEcuReset)));
			}
		}
	}
	
	/**
	 * The body is empty, so no status is added for this class.
	 */
	@Override
	public void verifyDiagnosticEcuResetClass(
			IDiagnosticEcuResetClass diagnosticEcuResetClass,
			APIOperationStatus stati) {
	}
	
	@Override
	public void verifyDiagnosticIOControl(
			IDiagnosticIOControl diagnosticIOControl, APIOperationStatus stati) {
		// The three control settings are checked first and report as AA3. The dataIdentifier and
		// ioControlClass references follow and report as RA1, so a fully invalid element adds five
		// statuses in this order.
		if (diagnosticIOControl.isFreezeCurrentStateValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freezeCurrentState", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(diagnosticIOControl)));
			}
		}
		if (diagnosticIOControl.isResetToDefaultValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("resetToDefault", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(diagnosticIOControl)));
			}
		}
		if (diagnosticIOControl.isShortTermAdjustmentValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortTermAdjustment", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(diagnosticIOControl)));
			}
		}
		if (diagnosticIOControl.isDataIdentifierValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(diagnosticIOControl)));
			}
		}
		if (diagnosticIOControl.isIoControlClassValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ioControlClass", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(diagnosticIOControl)));
			}
		}
	}
	
	/**
	 * The body is empty, so no status is added for this class.
	 */
	@Override
	public void verifyDiagnosticIoControlClass(
			IDiagnosticIoControlClass diagnosticIoControlClass,
			APIOperationStatus stati) {
	}
	
	/**
	 * Only the dataTransferClass reference is checked here. A failure adds one RA1 status.
	 */
	@Override
	public void verifyDiagnosticDataTransfer(
			IDiagnosticDataTransfer diagnosticDataTransfer,
			APIOperationStatus stati) {
		if (diagnosticDataTransfer.isDataTransferClassValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataTransferClass", "DiagnosticDataTransfer", getNearestIdentifiableClassNameAndAsPath(diagnosticDataTransfer)));
			}
		}
	}
	
	/**
	 * The body is empty, so no status is added for this element.
	 */
	@Override
	public void verifyDiagnosticMemoryByAddress(
			IDiagnosticMemoryByAddress diagnosticMemoryByAddress,
			APIOperationStatus stati) {
	}
	
	/**
	 * The body is empty, so no status is added for this class.
	 */
	@Override
	public void verifyDiagnosticDataTransferClass(
			IDiagnosticDataTransferClass diagnosticDataTransferClass,
			APIOperationStatus stati) {
	}
	
	/**
	 * The body is empty, so no status is added for this element.
	 */
	@Override
	public void verifyDiagnosticMemoryAddressableRangeAccess(
			IDiagnosticMemoryAddressableRangeAccess diagnosticMemoryAddressableRangeAccess,
			APIOperationStatus stati) {
	}
	
	/**
	 * The body is empty, so no status is added for this element.
	 */
	@Override
	public void verifyDiagnosticMemoryIdentifier(
			IDiagnosticMemoryIdentifier diagnosticMemoryIdentifier,
			APIOperationStatus stati) {
	}
	
	/**
	 * Only the readClass reference is checked. The field name passed matches the one used for read
	 * data by identifier, and the element type string tells the two apart.
	 */
	@Override
	public void verifyDiagnosticReadMemoryByAddress(
			IDiagnosticReadMemoryByAddress diagnosticReadMemoryByAddress,
			APIOperationStatus stati) {
		if (diagnosticReadMemoryByAddress.isReadClassValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readClass", "DiagnosticReadMemoryByAddress", getNearestIdentifiableClassNameAndAsPath(diagnosticReadMemoryByAddress)));
			}
		}
	}
	
	/**
	 * The body is empty, so no status is added for this class.
	 */
	@Override
	public void verifyDiagnosticReadMemoryByAddressClass(
			IDiagnosticReadMemoryByAddressClass diagnosticReadMemoryByAddressClass,
			APIOperationStatus stati) {
	}
	
	/**
	 * Only the requestDownloadClass reference is checked here. A failure adds one RA1 status.
	 */
	@Override
	public void verifyDiagnosticRequestDownload(
			IDiagnosticRequestDownload diagnosticRequestDownload,
			APIOperationStatus stati) {
		if (diagnosticRequestDownload.isRequestDownloadClassValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestDownloadClass", "DiagnosticRequestDownload", getNearestIdentifiableClassNameAndAsPath(diagnosticRequestDownload)));
			}
		}
	}
	
	/**
	 * The body is empty, so no status is added for this class.
	 */
	@Override
	public void verifyDiagnosticRequestDownloadClass(
			IDiagnosticRequestDownloadClass diagnosticRequestDownloadClass,
			APIOperationStatus stati) {
	}
	
	/**
	 * Only the requestUploadClass reference is checked here. A failure adds one RA1 status.
	 */
	@Override
	public void verifyDiagnosticRequestUpload(
			IDiagnosticRequestUpload diagnosticRequestUpload,
			APIOperationStatus stati) {
		if (diagnosticRequestUpload.isRequestUploadClassValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestUploadClass", "DiagnosticRequestUpload", getNearestIdentifiableClassNameAndAsPath(diagnosticRequestUpload)));
			}
		}
	}
	
	/**
	 * The body is empty, so no status is added for this class.
	 */
	@Override
	public void verifyDiagnosticRequestUploadClass(
			IDiagnosticRequestUploadClass diagnosticRequestUploadClass,
			APIOperationStatus stati) {
	}
	
	/**
	 * Only the transferExitClass reference is checked here. A failure adds one RA1 status.
	 */
	@Override
	public void verifyDiagnosticTransferExit(
			IDiagnosticTransferExit diagnosticTransferExit,
			APIOperationStatus stati) {
		if (diagnosticTransferExit.isTransferExitClassValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transferExitClass", "DiagnosticTransferExit", getNearestIdentifiableClassNameAndAsPath(diagnosticTransferExit)));
			}
		}
	}
	
	/**
	 * The body is empty, so no status is added for this class.
	 */
	@Override
	public void verifyDiagnosticTransferExitClass(
			IDiagnosticTransferExitClass diagnosticTransferExitClass,
			APIOperationStatus stati) {
	}
	
	/**
	 * Only the writeClass reference is checked. The element type string separates this case from
	 * write data by identifier.
	 */
	@Override
	public void verifyDiagnosticWriteMemoryByAddress(
			IDiagnosticWriteMemoryByAddress diagnosticWriteMemoryByAddress,
			APIOperationStatus stati) {
		if (diagnosticWriteMemoryByAddress.isWriteClassValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("writeClass", "DiagnosticWriteMemoryByAddress", getNearestIdentifiableClassNameAndAsPath(diagnosticWriteMemoryByAddress)));
			}
		}
	}
	
	/**
	 * The body is empty, so no status is added for this class.
	 */
	@Override
	public void verifyDiagnosticWriteMemoryByAddressClass(
			IDiagnosticWriteMemoryByAddressClass diagnosticWriteMemoryByAddressClass,
			APIOperationStatus stati) {
	}
	
	@Override
	public void verifyDiagnosticPeriodicRate(
			IDiagnosticPeriodicRate diagnosticPeriodicRate,
			APIOperationStatus stati) {
		// period is the only attribute checked on a periodic rate. A failure adds one AA3 status.
		if (diagnosticPeriodicRate.isPeriodValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "DiagnosticPeriodicRate", getNearestIdentifiableClassNameAndAsPath(diagnosticPeriodicRate)));
			}
		}
	}
	
	@Override
	public void verifyDiagnosticReadDataByPeriodicID(
			IDiagnosticReadDataByPeriodicID diagnosticReadDataByPeriodicID,
			APIOperationStatus stati) {
		// The readDataClass and dataIdentifier checks are separate, so an element failing both
		// adds two RA1 statuses, readDataClass first.
		if (diagnosticReadDataByPeriodicID.isReadDataClassValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readDataClass", "DiagnosticReadDataByPeriodicID", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicID)));
			}
		}
		if (diagnosticReadDataByPeriodicID.isDataIdentifierValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticReadDataByPeriodicID", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicID)));
			}
		}
	}
	
	@Override
	public void verifyDiagnosticReadDataByPeriodicIDClass(
			IDiagnosticReadDataByPeriodicIDClass diagnosticReadDataByPeriodicIDClass,
			APIOperationStatus stati) {
		// The three checks in this method are independent. A class with a bad
		// maxPeriodicDidToRead, a bad schedulerMaxNumber and no periodic rates adds three
		// statuses: two AA3 entries, then one RA9A entry.
		if (diagnosticReadDataByPeriodicIDClass.isMaxPeriodicDidToReadValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxPeriodicDidToRead", "DiagnosticReadDataByPeriodicIDClass", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicIDClass)));
			}
		}
		if (diagnosticReadDataByPeriodicIDClass.isSchedulerMaxNumberValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("schedulerMaxNumber", "DiagnosticReadDataByPeriodicIDClass", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicIDClass)));
			}
		}
		// At least one periodic rate is required
		if (diagnosticReadDataByPeriodicIDClass.getPeriodicRates().size()<1) {
			if (stati!=null){
				// The last two arguments are the required minimum and the actual count, both as
				// strings, so a class with no periodic rates reports "1" and "0".
				// getPeriodicRates() must return a list and not null, because size() is called on
				// it both in the test and here.
				stati.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("periodicRate", "DiagnosticReadDataByPeriodicIDClass", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicIDClass), "1", Integer.toString(diagnosticReadDataByPeriodicIDClass.getPeriodicRates().size())));
			}
		}
	}
	
	/**
	 * Only the readDTCInformationClass reference is checked here. A failure adds one RA1 status.
	 */
	@Override
	public void verifyDiagnosticReadDTCInformation(
			IDiagnosticReadDTCInformation diagnosticReadDTCInformation,
			APIOperationStatus stati) {
		if (diagnosticReadDTCInformation.isReadDTCInformationClassValid()==false) {
			if (stati!=null){
				stati.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readDTCInformationClass", "DiagnosticReadDTCInformation", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDTCInformation)));
			}
		}
	}
	
	/**
	 * The body is empty, so no status is added for this class.
	 */
	@Override
	public void verifyDiagnosticReadDTCInformationClass(
			IDiagnosticReadDTCInformationClass diagnosticReadDTCInformationClass,
			APIOperationStatus stati) {
	}
}
