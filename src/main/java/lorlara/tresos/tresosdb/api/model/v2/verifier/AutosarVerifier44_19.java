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
 * Verifies AUTOSAR model elements. Each override reports failed checks to the given status.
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

/**
 * Verification overrides for computation methods, record layouts, data prototypes, port
 * prototypes and instance references, each reporting a failed check to the given operation
 * status.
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IModeGroupInAtomicSwcInstanceRef;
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

// Verifier overrides that check AUTOSAR communication, port, and interface elements,
// reporting failed validity checks and multiplicity violations to the operation status.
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
 * Each verify override checks the element's validity flags and adds a failure status to the given
 * operation status when a check fails.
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

/*
 * Verifier overrides, each checking a single kind of AUTOSAR model element
 * and reporting any invalid property to the given operation status.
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
 * Verifier whose verify methods report failed validity checks of model
 * elements to an operation status.
 */
import static lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED;
import static lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED;
import static lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED;
import static lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED;
import static lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INotAvailableValueSpecification;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeRequestTypeMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IMeasuredExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IRoughEstimateOfExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.ISimulatedExecutionTime;

// Verifier overrides that check execution-time, text, constant, value-specification,
// rule-based and mode-declaration objects and report failed checks to an operation status.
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IRtePluginProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstrRule;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IInternalConstrs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IPhysConstrs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IScaleConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.mcgroups.IMcGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.mcgroups.IMcGroupDataRefSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.systemconstant.ISwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITriggerMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IComManagementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IJ1939SharedAddressCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.IRxIdentifierRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCluster;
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

/**
 * Every check in this class follows the same pattern: ask the element whether one property is
 * valid, and on failure add one entry to the status. The first two message arguments are the
 * property name and the element type name, and the third is the class name and path of the nearest
 * identifiable element.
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

/**
 * Verification overrides for FlexRay and LIN model elements, each reporting
 * failed checks to an operation status.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationAuthenticationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationFreshnessProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet;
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
 * Each verify method checks only the given element's own properties; it never calls another verify
 * method, so contained elements must be verified by separate calls. Every failing property adds
 * its own entry to status, in the order the checks appear. With a null status the checks still
 * run, but nothing is recorded and nothing is thrown. The element argument itself is dereferenced
 * without a null check.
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

/*
 * Overrides the verification hooks for ECU, cycle, TTCAN, Ethernet, socket,
 * network endpoint, DoIP and time synchronization elements, reporting status
 * entries when required attributes are invalid or when lists are too short.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IOrderedMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IProvidedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRemotingTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRequestResponseDelay;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRtpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdClientConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdServerConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpUdpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSyncClientConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSyncServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITpPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITransportProtocolConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IUdpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanMembership;

/**
 * Verifier for the 4.4 ethernet topology elements. Each hook tests one model element and reports
 * failures only by adding entries to the given status; nothing is returned. The element argument
 * must not be null, because its validity getter runs before status is looked at. A null status is
 * allowed and silences reporting, but the getters are still called.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortFifo;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortRatePolicy;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortScheduler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortShaper;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortTrafficClassAssignment;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IGlobalTimeCouplingPortProps;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpConfig;

/**
 * Verification rules for the transport protocol and Ethernet coupling port model types. Each
 * method checks one element and runs every rule in the order written, without returning early. It
 * adds one status entry per broken rule, so a single element can produce several entries, and
 * nothing is thrown. When status is null the rules are still evaluated but their results are
 * dropped. Every method that has rules calls the element before looking at status, so the element
 * must not be null.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpLogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IEthTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IEthTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpPg;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpConnection;

/**
 * Verification callbacks for transport protocol objects, data mappings and signal mappings,
 * each of which reports failed checks to an operation status.
 */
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
 * Verifier whose overrides each check one element type. Every check follows one pattern. It asks
 * the element for a validity flag or a collection size. If that fails and a status was passed, it
 * adds one failure entry naming the field, the element type and
 * getNearestIdentifiableClassNameAndAsPath of the element. No method returns early, so one element
 * can add several entries. A null status only suppresses reporting: the getter on the left of the
 * && still runs, so the element itself must not be null.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NodeName;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ILinNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformationSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationISignalProps;

/**
 * Verifier for network management, signal path, PNC mapping and transformer elements. Each failed
 * check adds one entry to the status, naming the attribute, the element class and the nearest
 * identifiable path. Checks never stop early, so one element can produce several entries. When
 * status is null, every check is still evaluated but nothing is recorded, and the method has no
 * visible effect.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.IDiagnosticConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.IDoIpTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnectionIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.generalpurposeconnection.IGeneralPurposeConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IAbstractGlobalTimeDomainProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeCorrectionProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeGateway;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.can.ICanGlobalTimeDomainProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.can.IGlobalTimeCanMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.can.IGlobalTimeCanSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IEthGlobalTimeDomainProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IEthGlobalTimeManagedCouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IEthTSynCrcFlags;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IEthTSynSubTlvConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IGlobalTimeEthMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IGlobalTimeEthSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr.IFrGlobalTimeDomainProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr.IGlobalTimeFrMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr.IGlobalTimeFrSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.userdefined.IUserDefinedGlobalTimeMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.userdefined.IUserDefinedGlobalTimeSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceCertificate;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceKey;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServicePrimitive;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ISecOcCryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoCipherSuite;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeWithApplicationDataTypeInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IImplementationDataTypeElementInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IApplicationDataPrototypeInSystemInstanceRef;

/**
 * Verification rules for each system template element type. Every rule checks one attribute and,
 * when it fails, adds one status entry to the caller's status object. No method here throws on
 * invalid content or stops at the first failure, so one call can add several entries.
 */
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallResultPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallReturnsEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswBackgroundEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswCalledEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataReceivedEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataReceptionPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDirectCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDistinguishedPartition;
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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulableEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswScheduleEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulerNamePrefix;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTimingEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTriggerDirectImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IRoleBasedBswModuleEntryAssignment;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorCanIdRangeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorCanIdToCanIdMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMappingCan;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMappingFlexray;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMappingIp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMappingUserDefined;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorLinPidToCanIdMapping;

/**
 * Per-element verifier: each override tests one element's properties and adds one status entry for
 * every property that fails. A null status is accepted; the validity getters are still called, but
 * nothing is recorded. Overrides with an empty body add no checks for that element.
 */
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswApiOptions;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswClientPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataSendPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswExclusiveAreaPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPointPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeManagerErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswOperationInvokedEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswParameterPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswPerInstanceMemoryPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswQueuedDataReceptionPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswReleasedTriggerPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswEntryRelationship;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswEntryRelationshipSet;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleClientServerEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.instancerefs.IModeInBswModuleDescriptionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticextendeddatarecord.IDiagnosticExtendedDataRecord;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticfreezeframe.IDiagnosticFreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticDataIdentifierSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCode;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeJ1939;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticContributionSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticEcuInstanceProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticProtocol;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticServiceTable;

/**
 * Verify methods for BSW module, diagnostic and related model elements. Each reports
 * failed validity checks to the given operation status, if one is supplied.
 */
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticaging.IDiagnosticAging;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticEnableCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticStorageCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticAbstractAliasEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticConnectedIndicator;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticFimAliasEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumpr;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumprDenominatorGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumprGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticindicator.IDiagnosticIndicator;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEnableConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToDebounceAlgorithmMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToEnableConditionGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToOperationCycleMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToStorageConditionGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToTroubleCodeUdsMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMasterToSlaveEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMasterToSlaveEventMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticOperationCyclePortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticStorageConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticoperationcycle.IDiagnosticOperationCycle;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestination;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestinationMirror;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestinationPrimary;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestinationUserDefined;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeObd;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeUds;

/**
 * Verification hooks of AbstractVerifier for this variant. Each hook asks the element whether an
 * attribute is valid and, if not, appends one finding to status. Checks in a hook are independent
 * and none returns early, so one element can produce several findings. A null status suppresses
 * all reporting, but the validity getter is still called first because it is the left operand of
 * &&.
 */
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticAbstractDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDynamicDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticInfoType;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameter;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterSupportInfo;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRequestRoutineResults;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutineSubfunction;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStartRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStopRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticSupportInfoByte;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticEnableConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticStorageConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticdebouncingalgorithm.IDiagnosticDebounceAlgorithmProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictestresult.IDiagnosticMeasurementIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictestresult.IDiagnosticTestIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictestresult.IDiagnosticTestResult;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticEventToTroubleCodeJ1939Mapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939ExpandedFreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939FreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939Node;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939Spn;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939SpnMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IBswServiceDependencyIdent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticDemProvidedDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticFimFunctionMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticSwMapping;

/**
 * Verifier for this schema level. Each method reports only to the status passed in, never throws a
 * status of its own, and returns nothing, so callers learn of failures only through the status.
 * Overrides with empty bodies add no checks for that type and do not call the base class, so
 * whatever AbstractVerifier does for that type is not run here.
 */
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticSecurityLevel;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticSession;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.cleardiagnosticinfo.IDiagnosticClearDiagnosticInformation;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.cleardiagnosticinfo.IDiagnosticClearDiagnosticInformationClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControl;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlSpecificChannel;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlSubNodeChannel;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.controldtcsetting.IDiagnosticControlDTCSetting;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.controldtcsetting.IDiagnosticControlDTCSettingClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticDataByIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadDataByIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadDataByIdentifierClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifierClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticWriteDataByIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticWriteDataByIdentifierClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.dynamicallydefinedataidentifier.IDiagnosticDynamicallyDefineDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.dynamicallydefinedataidentifier.IDiagnosticDynamicallyDefineDataIdentifierClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.ecureset.IDiagnosticEcuReset;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.ecureset.IDiagnosticEcuResetClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.iocontrol.IDiagnosticIOControl;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.iocontrol.IDiagnosticIoControlClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IPModeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInSystemInstanceRef;

/**
 * Runs the per-type rules for this model variant. Each verify method only reads validity flags
 * from the element and appends one status entry per failing property. It never throws for a failed
 * rule and returns nothing, so the status object is the only outcome.
 */
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticCustomServiceClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceInstance;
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

/**
 * Verifier hooks for diagnostic-service elements. Every hook with a body follows one pattern: ask
 * the element whether a member is valid and, if not, append one status to the supplied collector.
 * No hook throws, returns a result or stops at the first failure, so callers learn about problems
 * only through the collector.
 */
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvBswModeElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvCompareCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvConditionFormula;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvConditionFormulaPart;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvDataCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvModeCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvModeElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvSwcModeElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvironmentalCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.requestfiletransfer.IDiagnosticRequestFileTransfer;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.requestfiletransfer.IDiagnosticRequestFileTransferClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x01_requestcurrentpowertraindiagnosticdata.IDiagnosticRequestCurrentPowertrainData;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x01_requestcurrentpowertraindiagnosticdata.IDiagnosticRequestCurrentPowertrainDataClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x02_requestpowertrainfreezeframedata.IDiagnosticPowertrainFreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x02_requestpowertrainfreezeframedata.IDiagnosticRequestPowertrainFreezeFrameData;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x02_requestpowertrainfreezeframedata.IDiagnosticRequestPowertrainFreezeFrameDataClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x03_0x07_requestemissionrelateddtc.IDiagnosticRequestEmissionRelatedDTC;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x03_0x07_requestemissionrelateddtc.IDiagnosticRequestEmissionRelatedDTCClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x04_clearresetemissionrelatedinfo.IDiagnosticClearResetEmissionRelatedInfo;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x04_clearresetemissionrelatedinfo.IDiagnosticClearResetEmissionRelatedInfoClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x06_requestonboardmonitoringtestresults.IDiagnosticRequestOnBoardMonitoringTestResults;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x06_requestonboardmonitoringtestresults.IDiagnosticRequestOnBoardMonitoringTestResultsClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x08_requestcontrolofonboarddevice.IDiagnosticRequestControlOfOnBoardDevice;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x08_requestcontrolofonboarddevice.IDiagnosticRequestControlOfOnBoardDeviceClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x08_requestcontrolofonboarddevice.IDiagnosticTestRoutineIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfo;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfoClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x0a_requestemissionrelateddtcpermanentstatus.IDiagnosticRequestEmissionRelatedDTCPermanentStatus;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x0a_requestemissionrelateddtcpermanentstatus.IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.IDiagnosticCommonProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.IDiagnosticEcuProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFimAliasEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFimAliasEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFimAliasEventGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFimEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifierInhibit;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionInhibitSource;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticInhibitSourceEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.swmapping.IDiagnosticJ1939SwMapping;

/**
 * Verifier that reports only DiagnosticCommonProps and DiagnosticEcuProps attributes, one
 * AA3_VERIFICATION_FAILED entry per invalid attribute. The other element types it overrides get no
 * checks here and leave the status unchanged.
 */
	public class AutosarVerifier44_19 extends AbstractVerifier{

	/**
	 * Single shared instance. The class holds no fields, so one instance can serve every caller at
	 * once.
	 */
	public static final AutosarVerifier44_19 INSTANCE = new AutosarVerifier44_19();
	/**
	 * Protected, so only subclasses and code in the same package can create one; everyone else
	 * uses INSTANCE.
	 */
	protected AutosarVerifier44_19() {
		super();
	}

	/**
	 * An empty body adds nothing to status, so every element of this type passes here. The same
	 * holds for every other empty override in this class.
	 */
	@Override public void verifyAnyInstanceRef(IAnyInstanceRef anyInstanceRef, APIOperationStatus status) {
	}
	@Override public void verifyARPackage(IARPackage aRPackage, APIOperationStatus status) {
	}
	@Override public void verifyReferenceBase(IReferenceBase referenceBase, APIOperationStatus status) {
		// The validity getter runs before the null test. With a null status the check is still
		// evaluated and only the report is dropped. A null referenceBase throws
		// NullPointerException here whatever the status is. Checks never return early, so one
		// element can add up to four entries, in the order written.
		if (!referenceBase.isShortLabelValid() && (status != null)) {
			// Arguments are the failed attribute name, a fixed type name, and location text from
			// the inherited helper. The fixed name stays "ReferenceBase" even when the object is a
			// subtype.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
		}
		if (!referenceBase.isIsDefaultValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
		}
		if (!referenceBase.isBaseIsThisPackageValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseIsThisPackage", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
		}
		if (!referenceBase.isIsGlobalValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isGlobal", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
		}
	}
	@Override public void verifySingleLanguageReferrable(ISingleLanguageReferrable singleLanguageReferrable, APIOperationStatus status) {
	}
	@Override public void verifyIdentifiable(IIdentifiable identifiable, APIOperationStatus status) {
	}
	/**
	 * shortName is the only check at this level. It is reported with "Referrable" as the type name
	 * for every referrable.
	 */
	@Override public void verifyReferrable(IReferrable referrable, APIOperationStatus status) {
		if (!referrable.isShortNameValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortName", "Referrable", getNearestIdentifiableClassNameAndAsPath(referrable)));
		}
	}
	@Override public void verifyAutosarEngineeringObject(IAutosarEngineeringObject autosarEngineeringObject, APIOperationStatus status) {
	}
	/**
	 * category is checked before shortLabel, and each failure adds its own AA3 entry.
	 */
	@Override public void verifyEngineeringObject(IEngineeringObject engineeringObject, APIOperationStatus status) {
		if (!engineeringObject.isCategoryValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "EngineeringObject", getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
		}
		if (!engineeringObject.isShortLabelValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "EngineeringObject", getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
		}
	}
	/**
	 * Only annotationOrigin is checked, and it is reported under AA3.
	 */
	@Override public void verifyGeneralAnnotation(IGeneralAnnotation generalAnnotation, APIOperationStatus status) {
		if (!generalAnnotation.isAnnotationOriginValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("annotationOrigin", "GeneralAnnotation", getNearestIdentifiableClassNameAndAsPath(generalAnnotation)));
		}
	}
	@Override public void verifyCollection(ICollection collection, APIOperationStatus status) {
	}
	/**
	 * cseCode and cseCodeFactor are checked separately, so a time value can add two entries.
	 */
	@Override public void verifyTimeValue(ITimeValue timeValue, APIOperationStatus status) {
		if (!timeValue.isCseCodeValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCode", "TimeValue", getNearestIdentifiableClassNameAndAsPath(timeValue)));
		}
		if (!timeValue.isCseCodeFactorValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCodeFactor", "TimeValue", getNearestIdentifiableClassNameAndAsPath(timeValue)));
		}
	}
	/**
	 * Only the key is checked. An entry with an invalid key is reported whatever its value holds.
	 */
	@Override public void verifyTagWithOptionalValue(ITagWithOptionalValue tagWithOptionalValue, APIOperationStatus status) {
		if (!tagWithOptionalValue.isKeyValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("key", "TagWithOptionalValue", getNearestIdentifiableClassNameAndAsPath(tagWithOptionalValue)));
		}
	}
	@Override public void verifyAbstractValueRestriction(IAbstractValueRestriction abstractValueRestriction, APIOperationStatus status) {
	}
	@Override public void verifyAbstractVariationRestriction(IAbstractVariationRestriction abstractVariationRestriction, APIOperationStatus status) {
	}
	@Override public void verifyAbstractMultiplicityRestriction(IAbstractMultiplicityRestriction abstractMultiplicityRestriction, APIOperationStatus status) {
	}
	@Override public void verifySwSystemconstantValueSet(ISwSystemconstantValueSet swSystemconstantValueSet, APIOperationStatus status) {
	}
	@Override public void verifySwSystemconstValue(ISwSystemconstValue swSystemconstValue, APIOperationStatus status) {
		if (!swSystemconstValue.isValueValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "SwSystemconstValue", getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
		}
		// The value and the constant are checked separately under different codes, AA3 and RA1.
		// One element can add both entries.
		if (!swSystemconstValue.isSwSystemconstValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swSystemconst", "SwSystemconstValue", getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
		}
	}
	@Override public void verifyPredefinedVariant(IPredefinedVariant predefinedVariant, APIOperationStatus status) {
	}
	@Override public void verifySwSystemconstDependentFormula(ISwSystemconstDependentFormula swSystemconstDependentFormula, APIOperationStatus status) {
	}
	@Override public void verifyPostBuildVariantCriterionValueSet(IPostBuildVariantCriterionValueSet postBuildVariantCriterionValueSet, APIOperationStatus status) {
	}
	/**
	 * Same two-code pattern as SwSystemconstValue: "value" under AA3, then "variantCriterion"
	 * under RA1.
	 */
	@Override public void verifyPostBuildVariantCriterionValue(IPostBuildVariantCriterionValue postBuildVariantCriterionValue, APIOperationStatus status) {
		if (!postBuildVariantCriterionValue.isValueValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "PostBuildVariantCriterionValue", getNearestIdentifiableClassNameAndAsPath(postBuildVariantCriterionValue)));
		}
		if (!postBuildVariantCriterionValue.isVariantCriterionValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variantCriterion", "PostBuildVariantCriterionValue", getNearestIdentifiableClassNameAndAsPath(postBuildVariantCriterionValue)));
		}
	}
	/**
	 * Only the compuMethod check applies, so a criterion without other faults adds at most one
	 * entry.
	 */
	@Override public void verifyPostBuildVariantCriterion(IPostBuildVariantCriterion postBuildVariantCriterion, APIOperationStatus status) {
		if (!postBuildVariantCriterion.isCompuMethodValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("compuMethod", "PostBuildVariantCriterion", getNearestIdentifiableClassNameAndAsPath(postBuildVariantCriterion)));
		}
	}
	@Override public void verifyAttributeValueVariationPoint(IAttributeValueVariationPoint attributeValueVariationPoint, APIOperationStatus status) {
	}
	@Override public void verifyBooleanValueVariationPoint(IBooleanValueVariationPoint booleanValueVariationPoint, APIOperationStatus status) {
	}
	@Override public void verifyFloatValueVariationPoint(IFloatValueVariationPoint floatValueVariationPoint, APIOperationStatus status) {
	}
	@Override public void verifyIntegerValueVariationPoint(IIntegerValueVariationPoint integerValueVariationPoint, APIOperationStatus status) {
	}
	@Override public void verifyNumericalValueVariationPoint(INumericalValueVariationPoint numericalValueVariationPoint, APIOperationStatus status) {
	}
	@Override public void verifyPositiveIntegerValueVariationPoint(IPositiveIntegerValueVariationPoint positiveIntegerValueVariationPoint, APIOperationStatus status) {
	}
	@Override public void verifyUnlimitedIntegerValueVariationPoint(IUnlimitedIntegerValueVariationPoint unlimitedIntegerValueVariationPoint, APIOperationStatus status) {
	}
	@Override public void verifyFormulaExpression(IFormulaExpression formulaExpression, APIOperationStatus status) {
	}
	/**
	 * Same shortLabel and isDefault checks as ReferenceBase, but reported with
	 * "InterpolationRoutine" as the type name.
	 */
	@Override public void verifyInterpolationRoutine(IInterpolationRoutine interpolationRoutine, APIOperationStatus status) {
		if (!interpolationRoutine.isShortLabelValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "InterpolationRoutine", getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
		}
		if (!interpolationRoutine.isIsDefaultValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault", "InterpolationRoutine", getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
		}
		// This attribute has the same name as its type. It is reported under RA1, while the two
		// checks above use AA3.
		if (!interpolationRoutine.isInterpolationRoutineValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("interpolationRoutine", "InterpolationRoutine", getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
		}
	}
	@Override public void verifyInterpolationRoutineMapping(IInterpolationRoutineMapping interpolationRoutineMapping, APIOperationStatus status) {
		// Only an empty list fails, because a size is never below zero. A mapping with 0 routines
		// adds one entry with the required minimum "1" and the found count "0".
		if ((interpolationRoutineMapping.getInterpolationRoutines().size() < 1) && (status != null)) {
			// The size is read a second time for the message, so the reported count is the list
			// size at the moment of reporting.
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("interpolationRoutine", "InterpolationRoutineMapping", getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping), "1", Integer.toString(interpolationRoutineMapping.getInterpolationRoutines().size())));
		}
		// Runs even when the routine list is empty, so an empty mapping can add two entries.
		if (!interpolationRoutineMapping.isSwRecordLayoutValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swRecordLayout", "InterpolationRoutineMapping", getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping)));
		}
	}
	@Override public void verifyInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet interpolationRoutineMappingSet, APIOperationStatus status) {
	}
	/**
	 * Only initializedParameter is checked, and it is reported under RA1.
	 */
	@Override public void verifyCalibrationParameterValue(ICalibrationParameterValue calibrationParameterValue, APIOperationStatus status) {
		if (!calibrationParameterValue.isInitializedParameterValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("initializedParameter", "CalibrationParameterValue", getNearestIdentifiableClassNameAndAsPath(calibrationParameterValue)));
		}
	}
	@Override public void verifyCalibrationParameterValueSet(ICalibrationParameterValueSet calibrationParameterValueSet, APIOperationStatus status) {
	}
	@Override public void verifyApplicationCompositeDataType(IApplicationCompositeDataType applicationCompositeDataType, APIOperationStatus status) {
	}
	@Override public void verifyApplicationDataType(IApplicationDataType applicationDataType, APIOperationStatus status) {
	}
	@Override public void verifyAutosarDataType(IAutosarDataType autosarDataType, APIOperationStatus status) {
	}
	/**
	 * Both sides of the map are checked on their own. A map missing both adds two RA1 entries, the
	 * application side first.
	 */
	@Override public void verifyDataTypeMap(IDataTypeMap dataTypeMap, APIOperationStatus status) {
		if (!dataTypeMap.isApplicationDataTypeValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationDataType", "DataTypeMap", getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
		}
		if (!dataTypeMap.isImplementationDataTypeValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementationDataType", "DataTypeMap", getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
		}
	}
	@Override public void verifyDataTypeMappingSet(IDataTypeMappingSet dataTypeMappingSet, APIOperationStatus status) {
	}
	@Override public void verifyApplicationPrimitiveDataType(IApplicationPrimitiveDataType applicationPrimitiveDataType, APIOperationStatus status) {
	}
	/**
	 * Reports under RA7, not the RA11A used for the record element count, although both entries
	 * name "element".
	 */
	@Override public void verifyApplicationArrayDataType(IApplicationArrayDataType applicationArrayDataType, APIOperationStatus status) {
		if (!applicationArrayDataType.isElementValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("element", "ApplicationArrayDataType", getNearestIdentifiableClassNameAndAsPath(applicationArrayDataType)));
		}
	}
	@Override public void verifyApplicationRecordDataType(IApplicationRecordDataType applicationRecordDataType, APIOperationStatus status) {
		// Same minimum-of-one rule as the routine mapping, reported under RA11A. A record with no
		// elements adds an entry with "1" and "0".
		if ((applicationRecordDataType.getElements().size() < 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("element", "ApplicationRecordDataType", getNearestIdentifiableClassNameAndAsPath(applicationRecordDataType), "1", Integer.toString(applicationRecordDataType.getElements().size())));
		}
	}
	@Override public void verifyUnit(IUnit unit, APIOperationStatus status) {
	}
	@Override public void verifyUnitGroup(IUnitGroup unitGroup, APIOperationStatus status) {
	}
	@Override public void verifyPhysicalDimension(IPhysicalDimension physicalDimension, APIOperationStatus status) {
	}
	@Override public void verifyPhysicalDimensionMapping(IPhysicalDimensionMapping physicalDimensionMapping, APIOperationStatus status) {
		// The second dimension is checked before the first, so when both fail the entries appear
		// in that order.
		if (!physicalDimensionMapping.isSecondPhysicalDimensionValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondPhysicalDimension", "PhysicalDimensionMapping", getNearestIdentifiableClassNameAndAsPath(physicalDimensionMapping)));
		}
		if (!physicalDimensionMapping.isFirstPhysicalDimensionValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstPhysicalDimension", "PhysicalDimensionMapping", getNearestIdentifiableClassNameAndAsPath(physicalDimensionMapping)));
		}
	}
	@Override public void verifyPhysicalDimensionMappingSet(IPhysicalDimensionMappingSet physicalDimensionMappingSet, APIOperationStatus status) {
	}
	@Override public void verifyCompu(ICompu compu, APIOperationStatus status) {
	}
	@Override public void verifyCompuConst(ICompuConst compuConst, APIOperationStatus status) {
	}

  /**
   * Empty overrides like this one mean this verifier adds no status entry for that element type,
   * whatever the inherited method does. Removing one brings the inherited behaviour back.
   */
  @Override
  public void verifyCompuMethod(ICompuMethod compuMethod, APIOperationStatus status) {
  }

  @Override
  public void verifyCompuNominatorDenominator(
      ICompuNominatorDenominator compuNominatorDenominator, APIOperationStatus status) {
  }

  /**
   * Checks the numerator and the denominator of rational coefficients separately and reports each
   * failure under RA7.
   */
  @Override
  public void verifyCompuRationalCoeffs(ICompuRationalCoeffs compuRationalCoeffs,
      APIOperationStatus status) {
    // The two checks are independent and there is no early return, so coefficients with both a bad
    // numerator and a bad denominator add two entries, numerator first.
    if (!compuRationalCoeffs.isCompuNumeratorValid()) {
      // A null status is allowed. The validity check still runs, but the failure is dropped. The
      // element itself must not be null, because it is dereferenced before status is tested.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("compuNumerator",
            "CompuRationalCoeffs",
            getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs)));
      }
    }
    if (!compuRationalCoeffs.isCompuDenominatorValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("compuDenominator",
            "CompuRationalCoeffs",
            getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs)));
      }
    }
  }

  @Override
  public void verifyCompuScale(ICompuScale compuScale, APIOperationStatus status) {
  }

  /**
   * Short-label failures are reported with AA3, not the RA codes this class uses for references,
   * types and coefficients. The same code appears in verifySwRecordLayoutV.
   */
  @Override
  public void verifySwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup,
      APIOperationStatus status) {
    if (!swRecordLayoutGroup.isShortLabelValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel",
            "SwRecordLayoutGroup",
            getNearestIdentifiableClassNameAndAsPath(swRecordLayoutGroup)));
      }
    }
  }

  @Override
  public void verifySwRecordLayoutV(ISwRecordLayoutV swRecordLayoutV, APIOperationStatus status) {
    if (!swRecordLayoutV.isShortLabelValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel",
            "SwRecordLayoutV", getNearestIdentifiableClassNameAndAsPath(swRecordLayoutV)));
      }
    }
  }

  @Override
  public void verifySwRecordLayout(ISwRecordLayout swRecordLayout, APIOperationStatus status) {
    // The missing or invalid layout group is reported with RA7, the same code used for the
    // coefficient checks, and not with the AA3 code used for short labels.
    if (!swRecordLayout.isSwRecordLayoutGroupValid()) {
      if (status != null) {
        status
            .addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swRecordLayoutGroup",
                "SwRecordLayout", getNearestIdentifiableClassNameAndAsPath(swRecordLayout)));
      }
    }
  }

  @Override
  public void verifyVariableDataPrototype(IVariableDataPrototype variableDataPrototype,
      APIOperationStatus status) {
  }

  /**
   * Type failures on data prototypes use RA1, with "type" as the attribute and the meta-class name
   * as the second argument. The composite element check below reports under its own meta-class
   * name.
   */
  @Override
  public void verifyAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype,
      APIOperationStatus status) {
    if (!autosarDataPrototype.isTypeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type",
            "AutosarDataPrototype", getNearestIdentifiableClassNameAndAsPath(autosarDataPrototype)));
      }
    }
  }

  @Override
  public void verifyApplicationCompositeElementDataPrototype(
      IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype,
      APIOperationStatus status) {
    if (!applicationCompositeElementDataPrototype.isTypeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type",
            "ApplicationCompositeElementDataPrototype",
            getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementDataPrototype)));
      }
    }
  }

  @Override
  public void verifyApplicationArrayElement(IApplicationArrayElement applicationArrayElement,
      APIOperationStatus status) {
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
   * Each port kind checks only its own interface attribute. The port prototype and abstract
   * provided port overrides in this class are empty, so this is the only check a P-port gets from
   * this verifier.
   */
  @Override
  public void verifyPPortPrototype(IPPortPrototype pPortPrototype, APIOperationStatus status) {
    if (!pPortPrototype.isProvidedInterfaceValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedInterface",
            "PPortPrototype", getNearestIdentifiableClassNameAndAsPath(pPortPrototype)));
      }
    }
  }

  @Override
  public void verifyRPortPrototype(IRPortPrototype rPortPrototype, APIOperationStatus status) {
    if (!rPortPrototype.isRequiredInterfaceValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredInterface",
            "RPortPrototype", getNearestIdentifiableClassNameAndAsPath(rPortPrototype)));
      }
    }
  }

  @Override
  public void verifyPortPrototype(IPortPrototype portPrototype, APIOperationStatus status) {
  }

  @Override
  public void verifyServiceProxySwComponentType(
      IServiceProxySwComponentType serviceProxySwComponentType, APIOperationStatus status) {
  }

  @Override
  public void verifyAtomicSwComponentType(IAtomicSwComponentType atomicSwComponentType,
      APIOperationStatus status) {
  }

  @Override
  public void verifySwComponentType(ISwComponentType swComponentType, APIOperationStatus status) {
  }

  @Override
  public void verifyPortGroup(IPortGroup portGroup, APIOperationStatus status) {
  }

  @Override
  public void verifyApplicationSwComponentType(
      IApplicationSwComponentType applicationSwComponentType, APIOperationStatus status) {
  }

  @Override
  public void verifyComplexDeviceDriverSwComponentType(
      IComplexDeviceDriverSwComponentType complexDeviceDriverSwComponentType,
      APIOperationStatus status) {
  }

  @Override
  public void verifyEcuAbstractionSwComponentType(
      IEcuAbstractionSwComponentType ecuAbstractionSwComponentType, APIOperationStatus status) {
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
  public void verifySensorActuatorSwComponentType(
      ISensorActuatorSwComponentType sensorActuatorSwComponentType, APIOperationStatus status) {
  }

  @Override
  public void verifyServiceSwComponentType(IServiceSwComponentType serviceSwComponentType,
      APIOperationStatus status) {
  }

  @Override
  public void verifySymbolProps(ISymbolProps symbolProps, APIOperationStatus status) {
  }

  @Override
  public void verifyAbstractProvidedPortPrototype(
      IAbstractProvidedPortPrototype abstractProvidedPortPrototype, APIOperationStatus status) {
  }

  @Override
  public void verifyAbstractRequiredPortPrototype(
      IAbstractRequiredPortPrototype abstractRequiredPortPrototype, APIOperationStatus status) {
  }

  /**
   * A PR-port is checked on its single providedRequiredInterface attribute, not on a separate
   * provided and required pair.
   */
  @Override
  public void verifyPRPortPrototype(IPRPortPrototype pRPortPrototype, APIOperationStatus status) {
    if (!pRPortPrototype.isProvidedRequiredInterfaceValid()) {
      if (status != null) {
        status.addStatus(
            TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedRequiredInterface",
                "PRPortPrototype", getNearestIdentifiableClassNameAndAsPath(pRPortPrototype)));
      }
    }
  }

  /**
   * Instance references below follow one pattern: each reference attribute is checked on its own
   * and each failure adds one RA1 entry. Failures are reported in the order the checks appear.
   */
  @Override
  public void verifyPModeGroupInAtomicSwcInstanceRef(
      IPModeGroupInAtomicSwcInstanceRef pModeGroupInAtomicSwcInstanceRef,
      APIOperationStatus status) {
    // The context port and the target are checked separately, so a reference with both broken gets
    // two entries, context first.
    if (!pModeGroupInAtomicSwcInstanceRef.isContextPPortValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort",
            "PModeGroupInAtomicSwcInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));
      }
    }
    if (!pModeGroupInAtomicSwcInstanceRef.isTargetModeGroupValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeGroup",
            "PModeGroupInAtomicSwcInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));
      }
    }
  }

  @Override
  public void verifyPOperationInAtomicSwcInstanceRef(
      IPOperationInAtomicSwcInstanceRef pOperationInAtomicSwcInstanceRef,
      APIOperationStatus status) {
    if (!pOperationInAtomicSwcInstanceRef.isContextPPortValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort",
            "POperationInAtomicSwcInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(pOperationInAtomicSwcInstanceRef)));
      }
    }
    if (!pOperationInAtomicSwcInstanceRef.isTargetProvidedOperationValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
            "targetProvidedOperation", "POperationInAtomicSwcInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(pOperationInAtomicSwcInstanceRef)));
      }
    }
  }

  @Override
  public void verifyPTriggerInAtomicSwcTypeInstanceRef(
      IPTriggerInAtomicSwcTypeInstanceRef pTriggerInAtomicSwcTypeInstanceRef,
      APIOperationStatus status) {
    if (!pTriggerInAtomicSwcTypeInstanceRef.isContextPPortValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort",
            "PTriggerInAtomicSwcTypeInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(pTriggerInAtomicSwcTypeInstanceRef)));
      }
    }
    if (!pTriggerInAtomicSwcTypeInstanceRef.isTargetTriggerValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger",
            "PTriggerInAtomicSwcTypeInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(pTriggerInAtomicSwcTypeInstanceRef)));
      }
    }
  }

  /**
   * The class-name argument keeps the SWC spelling of the interface name, and reported messages
   * carry that exact text.
   */
  @Override
  public void verifyRModeGroupInAtomicSWCInstanceRef(
      IRModeGroupInAtomicSWCInstanceRef rModeGroupInAtomicSWCInstanceRef,
      APIOperationStatus status) {
    if (!rModeGroupInAtomicSWCInstanceRef.isContextRPortValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort",
            "RModeGroupInAtomicSWCInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));
      }
    }
    if (!rModeGroupInAtomicSWCInstanceRef.isTargetModeGroupValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeGroup",
            "RModeGroupInAtomicSWCInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));
      }
    }
  }

  /**
   * Checks the target operation and the context R-port of a required operation reference.
   */
  @Override
  public void verifyROperationInAtomicSwcInstanceRef(
      IROperationInAtomicSwcInstanceRef rOperationInAtomicSwcInstanceRef,
      APIOperationStatus status) {
    // Here the target is checked before the context port, the reverse of the other references in
    // this class. A reference with both broken therefore reports the target first.
    if (!rOperationInAtomicSwcInstanceRef.isTargetRequiredOperationValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
            "targetRequiredOperation", "ROperationInAtomicSwcInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(rOperationInAtomicSwcInstanceRef)));
      }
    }
    if (!rOperationInAtomicSwcInstanceRef.isContextRPortValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort",
            "ROperationInAtomicSwcInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(rOperationInAtomicSwcInstanceRef)));
      }
    }
  }

  @Override
  public void verifyRTriggerInAtomicSwcInstanceRef(
      IRTriggerInAtomicSwcInstanceRef rTriggerInAtomicSwcInstanceRef, APIOperationStatus status) {
    if (!rTriggerInAtomicSwcInstanceRef.isContextRPortValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort",
            "RTriggerInAtomicSwcInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(rTriggerInAtomicSwcInstanceRef)));
      }
    }
    if (!rTriggerInAtomicSwcInstanceRef.isTargetTriggerValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger",
            "RTriggerInAtomicSwcInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(rTriggerInAtomicSwcInstanceRef)));
      }
    }
  }

  /**
   * The checked attribute is targetDataElement, and that is the name the failure reports.
   */
  @Override
  public void verifyRVariableInAtomicSwcInstanceRef(
      IRVariableInAtomicSwcInstanceRef rVariableInAtomicSwcInstanceRef, APIOperationStatus status) {
    if (!rVariableInAtomicSwcInstanceRef.isContextRPortValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort",
            "RVariableInAtomicSwcInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(rVariableInAtomicSwcInstanceRef)));
      }
    }
    if (!rVariableInAtomicSwcInstanceRef.isTargetDataElementValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataElement",
            "RVariableInAtomicSwcInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(rVariableInAtomicSwcInstanceRef)));
      }
    }
  }

  /**
   * Checks three attributes of a mode reference. An element failing all three adds three entries
   * in the order below.
   */
  @Override
  public void verifyRModeInAtomicSwcInstanceRef(IRModeInAtomicSwcInstanceRef rModeInAtomicSwcInstanceRef,
      APIOperationStatus status) {
    if (!rModeInAtomicSwcInstanceRef.isContextModeDeclarationGroupPrototypeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
            "contextModeDeclarationGroupPrototype", "RModeInAtomicSwcInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
      }
    }
    // This reference uses the attribute name contextPort, not contextRPort as the other R-side
    // references do. The reported name must stay in step with the getter that is checked.
    if (!rModeInAtomicSwcInstanceRef.isContextPortValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort",
            "RModeInAtomicSwcInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
      }
    }
    if (!rModeInAtomicSwcInstanceRef.isTargetModeDeclarationValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeDeclaration",
            "RModeInAtomicSwcInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
      }
    }
  }

  /**
   * Checks the context multiplicity and the target of an inner port group reference. Unlike every
   * other check in this class, the first check counts elements instead of reading a validity flag,
   * and it reports through RA2A.
   */
  @Override
  public void verifyInnerPortGroupInCompositionInstanceRef(
      IInnerPortGroupInCompositionInstanceRef innerPortGroupInCompositionInstanceRef,
      APIOperationStatus status) {
    // At least one context is required. RA2A takes two extra string arguments, the expected
    // minimum and the actual count, so an empty context list is reported as "1" and "0".
    if (innerPortGroupInCompositionInstanceRef.getContexts().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("context",
            "InnerPortGroupInCompositionInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(innerPortGroupInCompositionInstanceRef), "1",
            Integer.toString(innerPortGroupInCompositionInstanceRef.getContexts().size())));
      }
    }
    // This check runs whether or not the context check failed, so a reference with no contexts and
    // an invalid target adds two entries.
    if (!innerPortGroupInCompositionInstanceRef.isTargetValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target",
            "InnerPortGroupInCompositionInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(innerPortGroupInCompositionInstanceRef)));
      }
    }
  }

	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.ModeGroupInAtomicSwcInstanceRef
	public void verifyModeGroupInAtomicSwcInstanceRef(IModeGroupInAtomicSwcInstanceRef element, APIOperationStatus status){
	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.RPortComSpec
	public void verifyRPortComSpec(IRPortComSpec element, APIOperationStatus status){
	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ModeSwitchedAckRequest
	public void verifyModeSwitchedAckRequest(IModeSwitchedAckRequest element, APIOperationStatus status){
		// The element is dereferenced before status is tested, so element must not be null even
		// when status is null. The validity check always runs, and its result is simply dropped
		// when there is no status.
		if (!element.isTimeoutValid()) {
		// A null status turns every check in this class into a silent pass. Nothing is thrown and
		// nothing is returned to signal failure.
		if (status != null)
		{
			// The third argument locates the failing element through
			// getNearestIdentifiableClassNameAndAsPath. Every report in this class passes the
			// location in this same position.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "ModeSwitchedAckRequest", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.SenderComSpec
	public void verifySenderComSpec(ISenderComSpec element, APIOperationStatus status){
		// The sender and receiver com specs check the same handleOutOfRange property. Each reports
		// under its own class name, so a port with both specs can produce two entries.
		if (!element.isHandleOutOfRangeValid()) {
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange", "SenderComSpec", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.TransmissionAcknowledgementRequest
	public void verifyTransmissionAcknowledgementRequest(ITransmissionAcknowledgementRequest element, APIOperationStatus status){
		// The same timeout check as for ModeSwitchedAckRequest, reported under its own class name.
		if (!element.isTimeoutValid()) {
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "TransmissionAcknowledgementRequest", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.QueuedSenderComSpec
	public void verifyQueuedSenderComSpec(IQueuedSenderComSpec element, APIOperationStatus status){
	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ServerComSpec
	public void verifyServerComSpec(IServerComSpec element, APIOperationStatus status){
		// The queueLength failure is the only check on ServerComSpec.
		if (!element.isQueueLengthValid()) {
		if (status != null)
		{
			// The location is built only when a status exists, so nothing is computed for a null
			// status.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "ServerComSpec", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ReceiverComSpec
	public void verifyReceiverComSpec(IReceiverComSpec element, APIOperationStatus status){
		// This is reported under "ReceiverComSpec" even when the element is a more specific
		// receiver com spec. That holds only if this method is the one invoked for it.
		if (!element.isHandleOutOfRangeValid()) {
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange", "ReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.QueuedReceiverComSpec
	public void verifyQueuedReceiverComSpec(IQueuedReceiverComSpec element, APIOperationStatus status){
		// The queue length failure here and in ServerComSpec and ModeSwitchSenderComSpec share the
		// property name "queueLength". The class name argument is what tells them apart.
		if (!element.isQueueLengthValid()) {
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "QueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ClientComSpec
	public void verifyClientComSpec(IClientComSpec element, APIOperationStatus status){
	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.PPortComSpec
	public void verifyPPortComSpec(IPPortComSpec element, APIOperationStatus status){
	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ModeSwitchReceiverComSpec
	public void verifyModeSwitchReceiverComSpec(IModeSwitchReceiverComSpec element, APIOperationStatus status){
		// This is the only check for this com spec. A failure adds a single AA3 entry.
		if (!element.isSupportsAsynchronousModeSwitchValid()) {
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsAsynchronousModeSwitch", "ModeSwitchReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ModeSwitchSenderComSpec
	public void verifyModeSwitchSenderComSpec(IModeSwitchSenderComSpec element, APIOperationStatus status){
		// This is checked first of the two properties, so its entry precedes any modeGroup entry.
		if (!element.isQueueLengthValid()) {
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "ModeSwitchSenderComSpec", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


		// This check runs whether or not the queue length check failed. A com spec with both
		// problems gets two entries, queue length first. The modeGroup failure uses the RA1 form,
		// while queueLength uses the AA3 form.
		if (!element.isModeGroupValid()) {
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "ModeSwitchSenderComSpec", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.NvRequireComSpec
	public void verifyNvRequireComSpec(INvRequireComSpec element, APIOperationStatus status){
		// This uses the RA1 form. The provide side below reports the same property name "variable"
		// under "NvProvideComSpec", so the class name argument is what separates the two entries.
		if (!element.isVariableValid()) {
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variable", "NvRequireComSpec", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ParameterProvideComSpec
	public void verifyParameterProvideComSpec(IParameterProvideComSpec element, APIOperationStatus status){
		// The provide and require com specs report the same property name "parameter". They differ
		// only in the class name argument.
		if (!element.isParameterValid()) {
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("parameter", "ParameterProvideComSpec", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ParameterRequireComSpec
	public void verifyParameterRequireComSpec(IParameterRequireComSpec element, APIOperationStatus status){
		if (!element.isParameterValid()) {
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("parameter", "ParameterRequireComSpec", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.NonqueuedSenderComSpec
	public void verifyNonqueuedSenderComSpec(INonqueuedSenderComSpec element, APIOperationStatus status){
		// The initValue failure uses the RA7 form rather than the AA3 form used for the attribute
		// checks of the other com specs.
		if (!element.isInitValueValid()) {
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("initValue", "NonqueuedSenderComSpec", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.NonqueuedReceiverComSpec
	public void verifyNonqueuedReceiverComSpec(INonqueuedReceiverComSpec element, APIOperationStatus status){
		// The four checks below are independent and none stops the others. A receiver com spec can
		// therefore add up to four AA3 entries, in the order aliveTimeout, handleTimeoutType,
		// handleNeverReceived, enableUpdate.
		if (!element.isAliveTimeoutValid()) {
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("aliveTimeout", "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


		// This is reported even if aliveTimeout already failed. Callers counting entries see one
		// per failed attribute, not one per element.
		if (!element.isHandleTimeoutTypeValid()) {
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleTimeoutType", "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


		// This runs regardless of the two checks before it.
		if (!element.isHandleNeverReceivedValid()) {
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleNeverReceived", "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


		// This is the last of the four receiver checks, so its entry comes last when several fail.
		if (!element.isEnableUpdateValid()) {
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableUpdate", "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.NvProvideComSpec
	public void verifyNvProvideComSpec(INvProvideComSpec element, APIOperationStatus status){
		// This mirrors the NvRequireComSpec check with its own class name.
		if (!element.isVariableValid()) {
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variable", "NvProvideComSpec", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.CompositeNetworkRepresentation
	public void verifyCompositeNetworkRepresentation(ICompositeNetworkRepresentation element, APIOperationStatus status){
		// The leafElement and networkRepresentation checks both use the RA7 form. Each adds its
		// own entry, so one representation can yield two.
		if (!element.isLeafElementValid()) {
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("leafElement", "CompositeNetworkRepresentation", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


		// This is evaluated after leafElement regardless of that result.
		if (!element.isNetworkRepresentationValid()) {
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("networkRepresentation", "CompositeNetworkRepresentation", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.TransformationComSpecProps
	public void verifyTransformationComSpecProps(ITransformationComSpecProps element, APIOperationStatus status){
	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.UserDefinedTransformationComSpecProps
	public void verifyUserDefinedTransformationComSpecProps(IUserDefinedTransformationComSpecProps element, APIOperationStatus status){
	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ApplicationError
	public void verifyApplicationError(IApplicationError element, APIOperationStatus status){
		// A failed errorCode check adds one AA3 entry and nothing else is checked on
		// ApplicationError.
		if (!element.isErrorCodeValid()) {
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("errorCode", "ApplicationError", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.PortInterface
	public void verifyPortInterface(IPortInterface element, APIOperationStatus status){
		// The property name passed is "isService", taken as it stands from the model, not
		// "service".
		if (!element.isIsServiceValid()) {
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isService", "PortInterface", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ClientServerInterface
	public void verifyClientServerInterface(IClientServerInterface element, APIOperationStatus status){
		//for property operation
		if (element.getOperations().size() < 1) {
			if (status != null)
			{
				// The minimum "1" and the actual count are both passed as strings. An interface
				// with no operations is reported with "1" and "0". The size is read again here, so
				// the message shows the count at the moment of reporting.
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("operation", "ClientServerInterface", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getOperations().size())));
			}
		}
	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.SenderReceiverInterface
	public void verifySenderReceiverInterface(ISenderReceiverInterface element, APIOperationStatus status){
				//for property dataElement
		if (element.getDataElements().size() < 1) {
			// The minimum is 1. A SenderReceiverInterface with no data elements is reported with
			// "1" and "0".
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("dataElement", "SenderReceiverInterface", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getDataElements().size())));
			}
		}

	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.DataInterface
	public void verifyDataInterface(IDataInterface element, APIOperationStatus status){
	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ParameterInterface
	public void verifyParameterInterface(IParameterInterface element, APIOperationStatus status){
				//for property parameter
		if (element.getParameters().size() < 1) {
			// The minimum is 1. An empty parameter list is reported with "1" and "0".
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("parameter", "ParameterInterface", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getParameters().size())));
			}
		}

	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ClientServerOperation
	public void verifyClientServerOperation(IClientServerOperation element, APIOperationStatus status){
	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ArgumentDataPrototype
	public void verifyArgumentDataPrototype(IArgumentDataPrototype element, APIOperationStatus status){
		// A failed direction check adds one AA3 entry for the argument.
		if (!element.isDirectionValid()) {
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction", "ArgumentDataPrototype", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.PortInterfaceMapping
	public void verifyPortInterfaceMapping(IPortInterfaceMapping element, APIOperationStatus status){
	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.NvDataInterface
	public void verifyNvDataInterface(INvDataInterface element, APIOperationStatus status){
				//for property nvData
		if (element.getNvDatas().size() < 1) {
			// The minimum is 1. An NvDataInterface without nvData entries is reported with "1" and
			// "0".
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nvData", "NvDataInterface", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getNvDatas().size())));
			}
		}

	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.InvalidationPolicy
	public void verifyInvalidationPolicy(IInvalidationPolicy element, APIOperationStatus status){
		// This is the only check on InvalidationPolicy. A failure adds one RA1 entry naming
		// "dataElement".
		if (!element.isDataElementValid()) {
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement", "InvalidationPolicy", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ModeSwitchInterface
	public void verifyModeSwitchInterface(IModeSwitchInterface element, APIOperationStatus status){
		// The modeGroup failure on the interface uses the RA7 form. On ModeSwitchSenderComSpec the
		// same property name is reported with the RA1 form, so the two cannot be told apart by
		// property name alone.
		if (!element.isModeGroupValid()) {
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeGroup", "ModeSwitchInterface", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.TriggerInterface
	public void verifyTriggerInterface(ITriggerInterface element, APIOperationStatus status){
				//for property trigger
		if (element.getTriggers().size() < 1) {
			// The minimum is 1. A TriggerInterface with no triggers is reported with "1" and "0".
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("trigger", "TriggerInterface", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getTriggers().size())));
			}
		}

	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.PortInterfaceMappingSet
	public void verifyPortInterfaceMappingSet(IPortInterfaceMappingSet element, APIOperationStatus status){
				//for property portInterfaceMapping
		if (element.getPortInterfaceMappings().size() < 1) {
			// The minimum is 1. An empty mapping set is reported with "1" and "0".
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("portInterfaceMapping", "PortInterfaceMappingSet", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getPortInterfaceMappings().size())));
			}
		}

	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.VariableAndParameterInterfaceMapping
	public void verifyVariableAndParameterInterfaceMapping(IVariableAndParameterInterfaceMapping element, APIOperationStatus status){
				//for property dataMapping
		if (element.getDataMappings().size() < 1) {
			if (status != null)
			{
				// This mapping uses the RA9A form rather than the RA11A form used by the
				// interfaces, but with the same minimum of "1". An empty dataMapping list is
				// reported with "1" and "0".
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dataMapping", "VariableAndParameterInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getDataMappings().size())));
			}
		}

	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.DataPrototypeMapping
	public void verifyDataPrototypeMapping(IDataPrototypeMapping element, APIOperationStatus status){
				//for property textTableMapping
		int textTableMappingsSize = element.getTextTableMappings().size();
		// The allowed count is 0 to 2 inclusive. For example, a mapping with 3 text table mappings
		// is reported with the bounds "0" and "2" and the actual count "3". The count is passed as
		// a string, like the bounds, so all three message arguments share one form.
		if ( (textTableMappingsSize > 2) || (textTableMappingsSize < 0 ) ) {
			if (status != null)
			{
						status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping", "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(element), "0", "2", Integer.toString(element.getTextTableMappings().size())));
					}
				}

		// The range check above does not return early. One DataPrototypeMapping can therefore
		// collect a range failure and both prototype failures in a single call. The second
		// prototype is checked before the first, and that order is the order the entries reach the
		// status.
		if (!element.isSecondDataPrototypeValid()) {
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondDataPrototype", "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


		// This is checked after the second prototype, so its entry follows that one.
		if (!element.isFirstDataPrototypeValid()) {
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstDataPrototype", "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


	}

  /**
   * Each failure names the offending feature, the element's class name and the class name and path
   * of its nearest identifiable element. AA3 and RA1 failures take only these three values.
   */
  @Override
  public void verifyTextTableMapping(ITextTableMapping textTableMapping, APIOperationStatus status) {
    // Checks never return early, so one element can add several failures, in the order the checks
    // appear in the method.
    if (!textTableMapping.isIdenticalMappingValid()) {
      // A null status turns the check into a no-op. The validity flag is still read, but nothing
      // is recorded and the nearest identifiable path is never looked up. The same holds for every
      // check in this class.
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

  @Override
  public void verifyTextTableValuePair(ITextTableValuePair textTableValuePair, APIOperationStatus status) {
    // The first value is checked before the second. Both use AA3 and can be reported for the same
    // pair.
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

  @Override
  public void verifyModeInterfaceMapping(IModeInterfaceMapping modeInterfaceMapping, APIOperationStatus status) {
    // The mode mapping is checked as a single validity flag rather than counted, and a failure is
    // reported with RA7.
    if (!modeInterfaceMapping.isModeMappingValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeMapping", "ModeInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(modeInterfaceMapping)));
      }
    }
  }

  @Override
  public void verifyClientServerInterfaceMapping(IClientServerInterfaceMapping clientServerInterfaceMapping,
      APIOperationStatus status) {
    // An interface mapping needs at least one operation mapping. An empty list is reported with
    // the minimum "1" and the actual count "0". The count is read again from the list when the
    // message is built.
    if (clientServerInterfaceMapping.getOperationMappings().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("operationMapping", "ClientServerInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(clientServerInterfaceMapping), "1", Integer.toString(clientServerInterfaceMapping.getOperationMappings().size())));
      }
    }
  }

  @Override
  public void verifyClientServerOperationMapping(IClientServerOperationMapping clientServerOperationMapping,
      APIOperationStatus status) {
    // The second operation is checked before the first, so when both are invalid the
    // secondOperation failure lands in the status ahead of the firstOperation one.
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

  @Override
  public void verifyTriggerInterfaceMapping(ITriggerInterfaceMapping triggerInterfaceMapping,
      APIOperationStatus status) {
    // Same lower bound as for operation mappings: at least one trigger mapping, reported with the
    // minimum "1" and the actual count.
    if (triggerInterfaceMapping.getTriggerMappings().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("triggerMapping", "TriggerInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(triggerInterfaceMapping), "1", Integer.toString(triggerInterfaceMapping.getTriggerMappings().size())));
      }
    }
  }

  @Override
  public void verifyApplicationCompositeDataTypeSubElementRef(
      IApplicationCompositeDataTypeSubElementRef applicationCompositeDataTypeSubElementRef,
      APIOperationStatus status) {
    // A failing applicationCompositeElement flag is reported with RA7, the same code used for
    // modeMapping and value.
    if (!applicationCompositeDataTypeSubElementRef.isApplicationCompositeElementValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("applicationCompositeElement", "ApplicationCompositeDataTypeSubElementRef", getNearestIdentifiableClassNameAndAsPath(applicationCompositeDataTypeSubElementRef)));
      }
    }
  }

  /**
   * The status is never touched here, whatever the element holds.
   */
  @Override
  public void verifySubElementRef(ISubElementRef subElementRef, APIOperationStatus status) {
    //no object
  }

  /**
   * The status is never touched here, whatever the element holds.
   */
  @Override
  public void verifyImplementationDataTypeSubElementRef(
      IImplementationDataTypeSubElementRef implementationDataTypeSubElementRef, APIOperationStatus status) {
    //no object
  }

  @Override
  public void verifySubElementMapping(ISubElementMapping subElementMapping, APIOperationStatus status) {
    int size = subElementMapping.getTextTableMappings().size();
    // Accepts zero, one or two text table mappings; only more than two is reported. With three
    // mappings the failure carries the lower bound "0", the upper bound "2" and the actual count
    // "3".
    if (size > 2 || size < 0) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping", "SubElementMapping", getNearestIdentifiableClassNameAndAsPath(subElementMapping), "0", "2", Integer.toString(subElementMapping.getTextTableMappings().size())));
      }
    }
  }

  @Override
  public void verifyModeDeclarationMappingSet(IModeDeclarationMappingSet modeDeclarationMappingSet,
      APIOperationStatus status) {
    // At least one mode declaration mapping is required. The failure uses RA11A with the minimum
    // "1" and the actual count.
    if (modeDeclarationMappingSet.getModeDeclarationMappings().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("modeDeclarationMapping", "ModeDeclarationMappingSet", getNearestIdentifiableClassNameAndAsPath(modeDeclarationMappingSet), "1", Integer.toString(modeDeclarationMappingSet.getModeDeclarationMappings().size())));
      }
    }
  }

  @Override
  public void verifyModeDeclarationMapping(IModeDeclarationMapping modeDeclarationMapping, APIOperationStatus status) {
    // First modes are counted, while the second mode is checked through a single validity flag. An
    // empty first mode list is reported through RA2A with the minimum "1" and the actual count
    // "0".
    if (modeDeclarationMapping.getFirstModes().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("firstMode", "ModeDeclarationMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationMapping), "1", Integer.toString(modeDeclarationMapping.getFirstModes().size())));
      }
    }
    // This check runs even when the first mode count has already failed, so both failures can be
    // reported together.
    if (!modeDeclarationMapping.isSecondModeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondMode", "ModeDeclarationMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationMapping)));
      }
    }
  }

  @Override
  public void verifyClientServerApplicationErrorMapping(
      IClientServerApplicationErrorMapping clientServerApplicationErrorMapping, APIOperationStatus status) {
    // The first application error is checked before the second, which fixes the order of their
    // failures in the status.
    if (!clientServerApplicationErrorMapping.isFirstApplicationErrorValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstApplicationError", "ClientServerApplicationErrorMapping", getNearestIdentifiableClassNameAndAsPath(clientServerApplicationErrorMapping)));
      }
    }
    if (!clientServerApplicationErrorMapping.isSecondApplicationErrorValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondApplicationError", "ClientServerApplicationErrorMapping", getNearestIdentifiableClassNameAndAsPath(clientServerApplicationErrorMapping)));
      }
    }
  }

  @Override
  public void verifyApplicationCompositeElementInPortInterfaceInstanceRef(
      IApplicationCompositeElementInPortInterfaceInstanceRef applicationCompositeElementInPortInterfaceInstanceRef,
      APIOperationStatus status) {
    // The root data prototype is checked before the target, so a root failure always precedes a
    // target failure.
    if (!applicationCompositeElementInPortInterfaceInstanceRef.isRootDataPrototypeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("rootDataPrototype", "ApplicationCompositeElementInPortInterfaceInstanceRef", getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementInPortInterfaceInstanceRef)));
      }
    }
    if (!applicationCompositeElementInPortInterfaceInstanceRef.isTargetDataPrototypeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype", "ApplicationCompositeElementInPortInterfaceInstanceRef", getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementInPortInterfaceInstanceRef)));
      }
    }
  }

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
    // Size and alignment are reported through AA3 and perInstanceMemory through RA1, so one
    // element can add up to three failures.
    if (!perInstanceMemorySize.isPerInstanceMemoryValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("perInstanceMemory", "PerInstanceMemorySize", getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
      }
    }
  }

  @Override
  public void verifySwcImplementation(ISwcImplementation swcImplementation, APIOperationStatus status) {
    // Only the behavior flag is checked here. Its failure uses RA3, unlike the RA1 code used by
    // most single-flag checks in this class.
    if (!swcImplementation.isBehaviorValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA3_VERIFICATION_FAILED("behavior", "SwcImplementation", getNearestIdentifiableClassNameAndAsPath(swcImplementation)));
      }
    }
  }

  @Override
  public void verifyRunnableEntity(IRunnableEntity runnableEntity, APIOperationStatus status) {
    if (!runnableEntity.isSymbolValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "RunnableEntity", getNearestIdentifiableClassNameAndAsPath(runnableEntity)));
      }
    }
    // Both runnable flags are checked independently, so an invalid symbol does not hide a
    // concurrency flag failure.
    if (!runnableEntity.isCanBeInvokedConcurrentlyValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canBeInvokedConcurrently", "RunnableEntity", getNearestIdentifiableClassNameAndAsPath(runnableEntity)));
      }
    }
  }

  @Override
  public void verifySwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior, APIOperationStatus status) {
    // The two behavior flags use AA3 and are added before any implementation count failure.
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
    // Besides the two flag checks, at least one implementation must be present. Zero
    // implementations give an RA5A failure with the minimum "1" and the actual count "0".
    if (swcInternalBehavior.getImplementations().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA5A_VERIFICATION_FAILED("implementation", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior), "1", Integer.toString(swcInternalBehavior.getImplementations().size())));
      }
    }
  }

  @Override
  public void verifySwcExclusiveAreaPolicy(ISwcExclusiveAreaPolicy swcExclusiveAreaPolicy, APIOperationStatus status) {
    if (!swcExclusiveAreaPolicy.isApiPrincipleValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("apiPrinciple", "SwcExclusiveAreaPolicy", getNearestIdentifiableClassNameAndAsPath(swcExclusiveAreaPolicy)));
      }
    }
    // apiPrinciple failures use AA3 and exclusiveArea failures use RA1. Both can be added for the
    // same policy.
    if (!swcExclusiveAreaPolicy.isExclusiveAreaValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("exclusiveArea", "SwcExclusiveAreaPolicy", getNearestIdentifiableClassNameAndAsPath(swcExclusiveAreaPolicy)));
      }
    }
  }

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
    // The two attribute flags are reported through AA3 and the port through RA1. Each check runs
    // regardless of the others.
    if (!portAPIOption.isPortValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("port", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
      }
    }
  }

  @Override
  public void verifyPortDefinedArgumentValue(IPortDefinedArgumentValue portDefinedArgumentValue,
      APIOperationStatus status) {
    if (!portDefinedArgumentValue.isValueTypeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("valueType", "PortDefinedArgumentValue", getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));
      }
    }
    // valueType and value are reported with different codes, RA1 and RA7, so a caller that filters
    // by code sees them separately.
    if (!portDefinedArgumentValue.isValueValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("value", "PortDefinedArgumentValue", getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));
      }
    }
  }

  @Override
  public void verifyCommunicationBufferLocking(ICommunicationBufferLocking communicationBufferLocking,
      APIOperationStatus status) {
    // A single AA3 check covers this element.
    if (!communicationBufferLocking.isSupportBufferLockingValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportBufferLocking", "CommunicationBufferLocking", getNearestIdentifiableClassNameAndAsPath(communicationBufferLocking)));
      }
    }
  }

  /**
   * The status is never touched here, whatever the feature holds.
   */
  @Override
  public void verifySwcSupportedFeature(ISwcSupportedFeature swcSupportedFeature, APIOperationStatus status) {
    //no object
  }

  @Override
  public void verifyModeSwitchedAckEvent(IModeSwitchedAckEvent modeSwitchedAckEvent, APIOperationStatus status) {
    // Only the event source is checked for this event type, reported with RA1.
    if (!modeSwitchedAckEvent.isEventSourceValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "ModeSwitchedAckEvent", getNearestIdentifiableClassNameAndAsPath(modeSwitchedAckEvent)));
      }
    }
  }

  @Override
  public void verifyAsynchronousServerCallReturnsEvent(
      IAsynchronousServerCallReturnsEvent asynchronousServerCallReturnsEvent, APIOperationStatus status) {
    // Only the event source is checked, with the same code and feature name as the other event
    // checks. Only the class name in the message tells them apart.
    if (!asynchronousServerCallReturnsEvent.isEventSourceValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "AsynchronousServerCallReturnsEvent", getNearestIdentifiableClassNameAndAsPath(asynchronousServerCallReturnsEvent)));
      }
    }
  }

  @Override
  public void verifyDataSendCompletedEvent(IDataSendCompletedEvent dataSendCompletedEvent, APIOperationStatus status) {
    // Only the event source is checked, reported with RA1 like the other source checks.
    if (!dataSendCompletedEvent.isEventSourceValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "DataSendCompletedEvent", getNearestIdentifiableClassNameAndAsPath(dataSendCompletedEvent)));
      }
    }
  }

  /**
   * The status is never touched here. A received event adds no failure even when its source cannot
   * be resolved.
   */
  @Override
  public void verifyDataReceivedEvent(IDataReceivedEvent dataReceivedEvent, APIOperationStatus status) {
    //no object
  }

  /**
   * The status is never touched here, whatever the event holds.
   */
  @Override
  public void verifyDataReceiveErrorEvent(IDataReceiveErrorEvent dataReceiveErrorEvent, APIOperationStatus status) {
    //no object
  }

  @Override
  public void verifyTimingEvent(ITimingEvent timingEvent, APIOperationStatus status) {
    // The period is the only checked feature of a timing event, reported with AA3.
    if (!timingEvent.isPeriodValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "TimingEvent", getNearestIdentifiableClassNameAndAsPath(timingEvent)));
      }
    }
  }

  @Override
  public void verifyOperationInvokedEvent(IOperationInvokedEvent operationInvokedEvent, APIOperationStatus status) {
    //no object
  }

	
	
	/**
	 * Checks a wait point's timeout and trigger. The two checks are independent, so one wait point
	 * can add two entries, timeout first and then trigger, each under its own code.
	 */
	@Override
	public void verifyWaitPoint(IWaitPoint iWaitPoint, APIOperationStatus status) {
		if(!iWaitPoint.isTimeoutValid()){
			// A null status means nothing is recorded and no exception is raised, but the validity
			// check above still runs. Every check in this class follows this pattern.
			if(status != null){
				// The first two arguments name the property and the element kind as text. The
				// third locates the element through its nearest identifiable ancestor.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "WaitPoint", getNearestIdentifiableClassNameAndAsPath(iWaitPoint)));
			}
		}
		if(!iWaitPoint.isTriggerValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger", "WaitPoint", getNearestIdentifiableClassNameAndAsPath(iWaitPoint)));
			}
		}		
	}

		
	/**
	 * This override has an empty body and no call to super, so for this verifier a plain RTE event
	 * adds no entries. The event kinds verified below carry their own checks.
	 */
	@Override
	public void verifyRTEEvent(IRTEEvent iRTEEvent, APIOperationStatus status) {	
	}
		
	/**
	 * This is an empty override, so background events are never reported by this verifier.
	 */
	@Override
	public void verifyBackgroundEvent(IBackgroundEvent iBackgroundEvent, APIOperationStatus status) {		
	}

	@Override
	public void verifyDataWriteCompletedEvent(IDataWriteCompletedEvent iDataWriteCompletedEvent, APIOperationStatus status) {		
		if(!iDataWriteCompletedEvent.isEventSourceValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "DataWriteCompletedEvent", getNearestIdentifiableClassNameAndAsPath(iDataWriteCompletedEvent)));
			}
		}				
	}
		
	/**
	 * This is an empty override: external trigger events add no entries, unlike internal trigger
	 * events, which check eventSource below.
	 */
	@Override
	public void verifyExternalTriggerOccurredEvent(IExternalTriggerOccurredEvent iExternalTriggerOccurredEvent, APIOperationStatus status) {		
	}

	@Override
	public void verifyInternalTriggerOccurredEvent(IInternalTriggerOccurredEvent iInternalTriggerOccurredEvent, APIOperationStatus status) {
		if(!iInternalTriggerOccurredEvent.isEventSourceValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "InternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(iInternalTriggerOccurredEvent)));
			}
		}		
	}

	/**
	 * activation and the number of modes are checked independently, so one event can add two
	 * entries.
	 */
	@Override
	public void verifySwcModeSwitchEvent(ISwcModeSwitchEvent iSwcModeSwitchEvent, APIOperationStatus status) {
		if(!iSwcModeSwitchEvent.isActivationValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activation", "SwcModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(iSwcModeSwitchEvent)));
			}
		}
		// The count is read once for the range test, but the message calls getModes().size() again
		// rather than reusing this value.
		int size1 = iSwcModeSwitchEvent.getModes().size();
		// A mode switch event must name one or two modes, so zero modes or three or more are
		// reported. The message gets the bounds "1" and "2" and the actual count; for example,
		// three modes yield "1", "2", "3".
		if((size1 > 2) || (size1 < 1)){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", "SwcModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(iSwcModeSwitchEvent),
						"1", "2", Integer.toString(iSwcModeSwitchEvent.getModes().size())));
			}
		}		
	}
	
	/**
	 * This is an empty override, so init events add no entries.
	 */
	@Override
	public void verifyInitEvent(IInitEvent iInitEvent, APIOperationStatus status) {		
	}
	
	@Override
	public void verifySwcModeManagerErrorEvent(ISwcModeManagerErrorEvent iSwcModeManagerErrorEvent, APIOperationStatus status) {
		// Only the modeGroup property is checked for a mode manager error event.
		if(!iSwcModeManagerErrorEvent.isModeGroupValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeGroup", "SwcModeManagerErrorEvent", getNearestIdentifiableClassNameAndAsPath(iSwcModeManagerErrorEvent)));
			}
		}		
	}
	
	/**
	 * This is an empty override, so transformer hard error events add no entries.
	 */
	@Override
	public void verifyTransformerHardErrorEvent(ITransformerHardErrorEvent iTransformerHardErrorEvent, APIOperationStatus status) {			
	}

	/**
	 * Mode switch points and mode access points get no checks from this verifier.
	 */
	@Override
	public void verifyModeSwitchPoint(IModeSwitchPoint iModeSwitchPoint, APIOperationStatus status) {		
	}
		
	@Override
	public void verifyModeAccessPoint(IModeAccessPoint iModeAccessPoint, APIOperationStatus status) {		
	}
		
	/**
	 * Only the number of groups is checked here; the groups themselves are not examined.
	 */
	@Override
	public void verifyIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet iIncludedModeDeclarationGroupSet, APIOperationStatus status) {		
		// An included mode declaration group set must hold at least one group. An empty set is
		// reported with the lower bound "1" and the actual count "0".
		if((iIncludedModeDeclarationGroupSet.getModeDeclarationGroups().size() < 1)){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclarationGroup", "IncludedModeDeclarationGroupSet", getNearestIdentifiableClassNameAndAsPath(iIncludedModeDeclarationGroupSet),
						"1", Integer.toString(iIncludedModeDeclarationGroupSet.getModeDeclarationGroups().size())));
			}
		}		
	}
		
	@Override
	public void verifyServerCallPoint(IServerCallPoint iServerCallPoint, APIOperationStatus status) {		
		// Only the timeout is checked here. The same code is used for the wait point timeout.
		if(!iServerCallPoint.isTimeoutValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "ServerCallPoint", getNearestIdentifiableClassNameAndAsPath(iServerCallPoint)));
			}
		}		
	}

	/**
	 * Of the server call points, only the shared timeout check and the result point's link to its
	 * asynchronous call point are verified. The synchronous and asynchronous call points add
	 * nothing of their own.
	 */
	@Override
	public void verifySynchronousServerCallPoint(ISynchronousServerCallPoint iSynchronousServerCallPoint, APIOperationStatus status) {		
	}
		
	@Override
	public void verifyAsynchronousServerCallPoint(IAsynchronousServerCallPoint iAsynchronousServerCallPoint, APIOperationStatus status) {		
	}
		
	@Override
	public void verifyAsynchronousServerCallResultPoint(IAsynchronousServerCallResultPoint iAsynchronousServerCallResultPoint, APIOperationStatus status) {		
		// A result point is reported when the asynchronous server call point it refers to is not
		// valid.
		if(!iAsynchronousServerCallResultPoint.isAsynchronousServerCallPointValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("asynchronousServerCallPoint", "AsynchronousServerCallResultPoint", getNearestIdentifiableClassNameAndAsPath(iAsynchronousServerCallResultPoint)));
			}
		}		
	}
		
	@Override
	public void verifyArVariableInImplementationDataInstanceRef(IArVariableInImplementationDataInstanceRef iArVariableInImplementationDataInstanceRef, APIOperationStatus status) {
		if(!iArVariableInImplementationDataInstanceRef.isTargetDataPrototypeValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype", "ArVariableInImplementationDataInstanceRef", getNearestIdentifiableClassNameAndAsPath(iArVariableInImplementationDataInstanceRef)));
			}
		}		
	}
		
	/**
	 * The parameter and variable reference wrappers add no entries; only the accesses and the
	 * implementation data instance refs below are checked.
	 */
	@Override
	public void verifyAutosarParameterRef(IAutosarParameterRef iAutosarParameterRef, APIOperationStatus status) {		
	}
		
	@Override
	public void verifyParameterAccess(IParameterAccess iParameterAccess, APIOperationStatus status) {
		if(!iParameterAccess.isAccessedParameterValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("accessedParameter", "ParameterAccess", getNearestIdentifiableClassNameAndAsPath(iParameterAccess)));
			}
		}		
	}
		
	@Override
	public void verifyAutosarVariableRef(IAutosarVariableRef iAutosarVariableRef, APIOperationStatus status) {		
	}
		
	@Override
	public void verifyVariableAccess(IVariableAccess iVariableAccess, APIOperationStatus status) {
		if(!iVariableAccess.isAccessedVariableValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("accessedVariable", "VariableAccess", getNearestIdentifiableClassNameAndAsPath(iVariableAccess)));
			}
		}		
	}
		
	@Override
	public void verifyArParameterInImplementationDataInstanceRef(IArParameterInImplementationDataInstanceRef iArParameterInImplementationDataInstanceRef, APIOperationStatus status) {
		if(!iArParameterInImplementationDataInstanceRef.isTargetDataPrototypeValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype", "ArParameterInImplementationDataInstanceRef", getNearestIdentifiableClassNameAndAsPath(iArParameterInImplementationDataInstanceRef)));
			}
		}		
	}
		
	/**
	 * Instance refs into atomic software component types get no checks from this verifier.
	 */
	@Override
	public void verifyVariableInAtomicSWCTypeInstanceRef(IVariableInAtomicSWCTypeInstanceRef iVariableInAtomicSWCTypeInstanceRef, APIOperationStatus status) {		
	}
		
	@Override
	public void verifyParameterInAtomicSWCTypeInstanceRef(IParameterInAtomicSWCTypeInstanceRef iParameterInAtomicSWCTypeInstanceRef, APIOperationStatus status) {		
	}
		
	/**
	 * Only serviceNeeds is checked, under the same code as the accessed parameter and variable
	 * checks.
	 */
	@Override
	public void verifySwcServiceDependency(ISwcServiceDependency iSwcServiceDependency, APIOperationStatus status) {
		if(!iSwcServiceDependency.isServiceNeedsValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("serviceNeeds", "SwcServiceDependency", getNearestIdentifiableClassNameAndAsPath(iSwcServiceDependency)));
			}
		}		
	}
		
	/**
	 * role and portPrototype are checked independently and reported under different codes.
	 */
	@Override
	public void verifyRoleBasedPortAssignment(IRoleBasedPortAssignment iRoleBasedPortAssignment, APIOperationStatus status) {
		if(!iRoleBasedPortAssignment.isRoleValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedPortAssignment", getNearestIdentifiableClassNameAndAsPath(iRoleBasedPortAssignment)));
			}
		}
		if(!iRoleBasedPortAssignment.isPortPrototypeValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("portPrototype", "RoleBasedPortAssignment", getNearestIdentifiableClassNameAndAsPath(iRoleBasedPortAssignment)));
			}
		}		
	}
		
	/**
	 * This has the same shape as the port assignment: role is checked first, then
	 * usedImplementationDataType, each under its own code.
	 */
	@Override
	public void verifyRoleBasedDataTypeAssignment(IRoleBasedDataTypeAssignment iRoleBasedDataTypeAssignment, APIOperationStatus status) {
		if(!iRoleBasedDataTypeAssignment.isRoleValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedDataTypeAssignment", getNearestIdentifiableClassNameAndAsPath(iRoleBasedDataTypeAssignment)));
			}
		}
		if(!iRoleBasedDataTypeAssignment.isUsedImplementationDataTypeValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("usedImplementationDataType", "RoleBasedDataTypeAssignment", getNearestIdentifiableClassNameAndAsPath(iRoleBasedDataTypeAssignment)));
			}
		}		
	}
		
	/**
	 * typeDefinition and type share one code but add separate entries, so a memory with neither
	 * valid adds two entries, in this order.
	 */
	@Override
	public void verifyPerInstanceMemory(IPerInstanceMemory iPerInstanceMemory, APIOperationStatus status) {
		if(!iPerInstanceMemory.isTypeDefinitionValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("typeDefinition", "PerInstanceMemory", getNearestIdentifiableClassNameAndAsPath(iPerInstanceMemory)));
			}
		}
		if(!iPerInstanceMemory.isTypeValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("type", "PerInstanceMemory", getNearestIdentifiableClassNameAndAsPath(iPerInstanceMemory)));
			}
		}		
	}
		
	/**
	 * Internal and external triggering points, variation point proxies and abstract access points
	 * all add no entries.
	 */
	@Override
	public void verifyInternalTriggeringPoint(IInternalTriggeringPoint iInternalTriggeringPoint, APIOperationStatus status) {		
	}
		
	@Override
	public void verifyExternalTriggeringPoint(IExternalTriggeringPoint iExternalTriggeringPoint, APIOperationStatus status) {		
	}
		
	@Override
	public void verifyVariationPointProxy(IVariationPointProxy iVariationPointProxy, APIOperationStatus status) {		
	}
		
	/**
	 * Only swDataDefProps is checked.
	 */
	@Override
	public void verifyInstantiationDataDefProps(IInstantiationDataDefProps iInstantiationDataDefProps, APIOperationStatus status) {
		if(!iInstantiationDataDefProps.isSwDataDefPropsValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swDataDefProps", "InstantiationDataDefProps", getNearestIdentifiableClassNameAndAsPath(iInstantiationDataDefProps)));
			}
		}		
	}
		
	@Override
	public void verifyIncludedDataTypeSet(IIncludedDataTypeSet iIncludedDataTypeSet, APIOperationStatus status) {		
		// This is the same lower bound as for mode declaration groups: an empty data type set is
		// reported with "1" and "0".
		if((iIncludedDataTypeSet.getDataTypes().size() < 1)){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("dataType", "IncludedDataTypeSet", getNearestIdentifiableClassNameAndAsPath(iIncludedDataTypeSet),
						"1", Integer.toString(iIncludedDataTypeSet.getDataTypes().size())));
			}
		}		
	}
		
	/**
	 * Only the symbol is checked.
	 */
	@Override
	public void verifyRunnableEntityArgument(IRunnableEntityArgument iRunnableEntityArgument, APIOperationStatus status) {
		if(!iRunnableEntityArgument.isSymbolValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "RunnableEntityArgument", getNearestIdentifiableClassNameAndAsPath(iRunnableEntityArgument)));
			}
		}		
	}
		
	/**
	 * value and accessPoint are reported under different codes. Both are always checked, value
	 * first.
	 */
	@Override
	public void verifyAccessCount(IAccessCount iAccessCount, APIOperationStatus status) {
		if(!iAccessCount.isValueValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "AccessCount", getNearestIdentifiableClassNameAndAsPath(iAccessCount)));
			}
		}
		if(!iAccessCount.isAccessPointValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("accessPoint", "AccessCount", getNearestIdentifiableClassNameAndAsPath(iAccessCount)));
			}
		}		
	}
		
	/**
	 * countProfile and the access count list are checked separately, so an empty set with an
	 * invalid profile adds two entries, profile first.
	 */
	@Override
	public void verifyAccessCountSet(IAccessCountSet iAccessCountSet, APIOperationStatus status) {
		if(!iAccessCountSet.isCountProfileValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("countProfile", "AccessCountSet", getNearestIdentifiableClassNameAndAsPath(iAccessCountSet)));
			}
		}
		// An access count set needs at least one access count. This check uses RA9A rather than
		// the RA2A used by the included sets, but it still passes "1" and the actual size.
		if((iAccessCountSet.getAccessCounts().size() < 1)){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("accessCount", "AccessCountSet", getNearestIdentifiableClassNameAndAsPath(iAccessCountSet),
						"1", Integer.toString(iAccessCountSet.getAccessCounts().size())));
			}
		}		
	}
		
	@Override
	public void verifyAbstractAccessPoint(IAbstractAccessPoint iAbstractAccessPoint, APIOperationStatus status) {		
	}
		
	/**
	 * Composition types, the generic connector and assembly connectors get no checks. Only
	 * delegation connectors are verified.
	 */
	@Override
	public void verifyCompositionSwComponentType(ICompositionSwComponentType iCompositionSwComponentType, APIOperationStatus status) {		
	}
		
	@Override
	public void verifySwConnector(ISwConnector iSwConnector, APIOperationStatus status) {		
	}
		
	@Override
	public void verifyAssemblySwConnector(IAssemblySwConnector iAssemblySwConnector, APIOperationStatus status) {		
	}
		
	/**
	 * The two ports use different codes, RA1 for the outer port and RA7 for the inner one. Each is
	 * checked even when the other fails.
	 */
	@Override
	public void verifyDelegationSwConnector(IDelegationSwConnector iDelegationSwConnector, APIOperationStatus status) {
		if(!iDelegationSwConnector.isOuterPortValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("outerPort", "DelegationSwConnector", getNearestIdentifiableClassNameAndAsPath(iDelegationSwConnector)));
			}
		}
		if(!iDelegationSwConnector.isInnerPortValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("innerPort", "DelegationSwConnector", getNearestIdentifiableClassNameAndAsPath(iDelegationSwConnector)));
			}
		}		
	}
		

	/**
	 * Both literal strings given to the factory belong to this check. The first names the
	 * attribute and the second the element kind. A renamed attribute or class must be changed here
	 * as well, or the message names the wrong thing.
	 */
	@Override
	public void verifySwComponentPrototype(ISwComponentPrototype swComponentPrototype, APIOperationStatus status) {
		// The status may be null. The check still runs, but a failure is then dropped without any
		// report. The element must not be null, because it is dereferenced before the status test.
		// The path lookup for the message runs only when there is a status to receive it.
		if(!swComponentPrototype.isTypeValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "SwComponentPrototype", getNearestIdentifiableClassNameAndAsPath(swComponentPrototype)));} 
	}
	@Override
	public void verifyInstantiationRTEEventProps(IInstantiationRTEEventProps instantiationRTEEventProps, APIOperationStatus status) {
		// The checks are independent and nothing returns early. One call can therefore add several
		// failures, in the order the checks appear here.
		if(!instantiationRTEEventProps.isShortLabelValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "InstantiationRTEEventProps", getNearestIdentifiableClassNameAndAsPath(instantiationRTEEventProps)));} 
		if(!instantiationRTEEventProps.isRefinedEventValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("refinedEvent", "InstantiationRTEEventProps", getNearestIdentifiableClassNameAndAsPath(instantiationRTEEventProps)));} 
	}
	/**
	 * Only the period is tested. An invalid period adds one AA3 failure.
	 */
	@Override
	public void verifyInstantiationTimingEventProps(IInstantiationTimingEventProps instantiationTimingEventProps, APIOperationStatus status) {
		if(!instantiationTimingEventProps.isPeriodValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "InstantiationTimingEventProps", getNearestIdentifiableClassNameAndAsPath(instantiationTimingEventProps)));} 
	}
	/**
	 * Each outer port is checked on its own. A connector with neither port valid gets two separate
	 * reports.
	 */
	@Override
	public void verifyPassThroughSwConnector(IPassThroughSwConnector passThroughSwConnector, APIOperationStatus status) {
		if(!passThroughSwConnector.isProvidedOuterPortValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedOuterPort", "PassThroughSwConnector", getNearestIdentifiableClassNameAndAsPath(passThroughSwConnector)));} 
		if(!passThroughSwConnector.isRequiredOuterPortValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredOuterPort", "PassThroughSwConnector", getNearestIdentifiableClassNameAndAsPath(passThroughSwConnector)));} 
	}
	/**
	 * Target port is checked before context component. The R-port variant below checks in the
	 * opposite order, so the two add their reports in different sequences.
	 */
	@Override
	public void verifyPPortInCompositionInstanceRef(IPPortInCompositionInstanceRef pPortInCompositionInstanceRef, APIOperationStatus status) {
		if(!pPortInCompositionInstanceRef.isTargetPPortValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetPPort", "PPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(pPortInCompositionInstanceRef)));} 
		if(!pPortInCompositionInstanceRef.isContextComponentValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComponent", "PPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(pPortInCompositionInstanceRef)));} 
	}
	/**
	 * Context component is checked before target port, the reverse of the P-port variant above.
	 */
	@Override
	public void verifyRPortInCompositionInstanceRef(IRPortInCompositionInstanceRef rPortInCompositionInstanceRef, APIOperationStatus status) {
		if(!rPortInCompositionInstanceRef.isContextComponentValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComponent", "RPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(rPortInCompositionInstanceRef)));} 
		if(!rPortInCompositionInstanceRef.isTargetRPortValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRPort", "RPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(rPortInCompositionInstanceRef)));} 
	}
	/**
	 * Only the target component is tested. The context is not checked for this kind of instance
	 * ref.
	 */
	@Override
	public void verifyComponentInCompositionInstanceRef(IComponentInCompositionInstanceRef componentInCompositionInstanceRef, APIOperationStatus status) {
		if(!componentInCompositionInstanceRef.isTargetComponentValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetComponent", "ComponentInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(componentInCompositionInstanceRef)));} 
	}
	/**
	 * No check applies here, so any status passed in is left unchanged and the element is never
	 * reported.
	 */
	@Override
	public void verifyPortInCompositionTypeInstanceRef(IPortInCompositionTypeInstanceRef portInCompositionTypeInstanceRef, APIOperationStatus status) {
	}
	@Override
	public void verifyInstanceEventInCompositionInstanceRef(IInstanceEventInCompositionInstanceRef instanceEventInCompositionInstanceRef, APIOperationStatus status) {
		// The list must hold at least one entry. When it is empty, the report carries the expected
		// minimum "1" and the actual count, which can then only be "0".
		if(instanceEventInCompositionInstanceRef.getContextComponentPrototypes().size() < 1) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextComponentPrototype", "InstanceEventInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(instanceEventInCompositionInstanceRef), "1", Integer.toString(instanceEventInCompositionInstanceRef.getContextComponentPrototypes().size())));} 
		if(!instanceEventInCompositionInstanceRef.isTargetEventValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetEvent", "InstanceEventInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(instanceEventInCompositionInstanceRef)));} 
	}
	/**
	 * Only the RAM block element is tested. An invalid one adds one RA7 failure.
	 */
	@Override
	public void verifyNvBlockDataMapping(INvBlockDataMapping nvBlockDataMapping, APIOperationStatus status) {
		if(!nvBlockDataMapping.isNvRamBlockElementValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nvRamBlockElement", "NvBlockDataMapping", getNearestIdentifiableClassNameAndAsPath(nvBlockDataMapping)));} 
	}
	/**
	 * Failures are added in the order needs, mapping count, RAM block. Callers that read the
	 * status in order see them that way.
	 */
	@Override
	public void verifyNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor, APIOperationStatus status) {
		if(!nvBlockDescriptor.isNvBlockNeedsValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nvBlockNeeds", "NvBlockDescriptor", getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor)));} 
		// At least one mapping is required. An empty descriptor is reported with minimum "1" and
		// count "0". This count check uses the RA9A failure kind, while the instance refs below
		// use RA2A for the same at-least-one rule.
		if(nvBlockDescriptor.getNvBlockDataMappings().size() < 1) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("nvBlockDataMapping", "NvBlockDescriptor", getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor), "1", Integer.toString(nvBlockDescriptor.getNvBlockDataMappings().size())));} 
		if(!nvBlockDescriptor.isRamBlockValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ramBlock", "NvBlockDescriptor", getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor)));} 
	}
	/**
	 * Role and mode switch event are checked separately. An activity with both invalid gets two
	 * reports, role first.
	 */
	@Override
	public void verifyModeSwitchEventTriggeredActivity(IModeSwitchEventTriggeredActivity modeSwitchEventTriggeredActivity, APIOperationStatus status) {
		if(!modeSwitchEventTriggeredActivity.isRoleValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "ModeSwitchEventTriggeredActivity", getNearestIdentifiableClassNameAndAsPath(modeSwitchEventTriggeredActivity)));} 
		if(!modeSwitchEventTriggeredActivity.isSwcModeSwitchEventValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swcModeSwitchEvent", "ModeSwitchEventTriggeredActivity", getNearestIdentifiableClassNameAndAsPath(modeSwitchEventTriggeredActivity)));} 
	}
	/**
	 * A single attribute check. The category is the only property this verifier tests on the
	 * description.
	 */
	@Override
	public void verifyEndToEndDescription(IEndToEndDescription endToEndDescription, APIOperationStatus status) {
		if(!endToEndDescription.isCategoryValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "EndToEndDescription", getNearestIdentifiableClassNameAndAsPath(endToEndDescription)));} 
	}
	/**
	 * Reports nothing. A protection set is never flagged by this verifier, whatever it holds.
	 */
	@Override
	public void verifyEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet, APIOperationStatus status) {
	}
	/**
	 * Only the profile is tested. An invalid profile adds one RA7 failure.
	 */
	@Override
	public void verifyEndToEndProtection(IEndToEndProtection endToEndProtection, APIOperationStatus status) {
		if(!endToEndProtection.isEndToEndProfileValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("endToEndProfile", "EndToEndProtection", getNearestIdentifiableClassNameAndAsPath(endToEndProtection)));} 
	}
	/**
	 * Reports nothing, and the status is left unchanged.
	 */
	@Override
	public void verifyEndToEndProtectionVariablePrototype(IEndToEndProtectionVariablePrototype endToEndProtectionVariablePrototype, APIOperationStatus status) {
	}
	/**
	 * Reports nothing, and the status is left unchanged.
	 */
	@Override
	public void verifyExternalTriggeringPointIdent(IExternalTriggeringPointIdent externalTriggeringPointIdent, APIOperationStatus status) {
	}
	/**
	 * Reports nothing, and the status is left unchanged.
	 */
	@Override
	public void verifyModeAccessPointIdent(IModeAccessPointIdent modeAccessPointIdent, APIOperationStatus status) {
	}
	/**
	 * Reports nothing. The group is never flagged, even when empty.
	 */
	@Override
	public void verifyDataPrototypeGroup(IDataPrototypeGroup dataPrototypeGroup, APIOperationStatus status) {
	}
	/**
	 * Reports nothing. The group is never flagged, even when empty.
	 */
	@Override
	public void verifyRunnableEntityGroup(IRunnableEntityGroup runnableEntityGroup, APIOperationStatus status) {
	}
	/**
	 * Reports nothing, and the status is left unchanged.
	 */
	@Override
	public void verifyConsistencyNeeds(IConsistencyNeeds consistencyNeeds, APIOperationStatus status) {
	}
	@Override
	public void verifyInnerDataPrototypeGroupInCompositionInstanceRef(IInnerDataPrototypeGroupInCompositionInstanceRef innerDataPrototypeGroupInCompositionInstanceRef, APIOperationStatus status) {
		if(!innerDataPrototypeGroupInCompositionInstanceRef.isTargetDataPrototypeGroupValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototypeGroup", "InnerDataPrototypeGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerDataPrototypeGroupInCompositionInstanceRef)));} 
		// Needs at least one context prototype. An empty list is reported with minimum "1" and
		// count "0".
		if(innerDataPrototypeGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "InnerDataPrototypeGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerDataPrototypeGroupInCompositionInstanceRef), "1", Integer.toString(innerDataPrototypeGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size())));} 
	}
	@Override
	public void verifyInnerRunnableEntityGroupInCompositionInstanceRef(IInnerRunnableEntityGroupInCompositionInstanceRef innerRunnableEntityGroupInCompositionInstanceRef, APIOperationStatus status) {
		if(!innerRunnableEntityGroupInCompositionInstanceRef.isTargetRunnableEntityGroupValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRunnableEntityGroup", "InnerRunnableEntityGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerRunnableEntityGroupInCompositionInstanceRef)));} 
		// Same at-least-one rule as above. An empty list is reported with minimum "1" and count
		// "0".
		if(innerRunnableEntityGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "InnerRunnableEntityGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerRunnableEntityGroupInCompositionInstanceRef), "1", Integer.toString(innerRunnableEntityGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size())));} 
	}
	@Override
	public void verifyRunnableEntityInCompositionInstanceRef(IRunnableEntityInCompositionInstanceRef runnableEntityInCompositionInstanceRef, APIOperationStatus status) {
		if(!runnableEntityInCompositionInstanceRef.isTargetRunnableEntityValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRunnableEntity", "RunnableEntityInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(runnableEntityInCompositionInstanceRef)));} 
		// Same at-least-one rule. An empty list is reported with minimum "1" and count "0".
		if(runnableEntityInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "RunnableEntityInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(runnableEntityInCompositionInstanceRef), "1", Integer.toString(runnableEntityInCompositionInstanceRef.getContextSwComponentPrototypes().size())));} 
	}
	/**
	 * Three checks run in a fixed order: target, context prototype count, context port. An element
	 * that fails all three adds three reports in that sequence.
	 */
	@Override
	public void verifyVariableDataPrototypeInCompositionInstanceRef(IVariableDataPrototypeInCompositionInstanceRef variableDataPrototypeInCompositionInstanceRef, APIOperationStatus status) {
		if(!variableDataPrototypeInCompositionInstanceRef.isTargetVariableDataPrototypeValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetVariableDataPrototype", "VariableDataPrototypeInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef)));} 
		if(variableDataPrototypeInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "VariableDataPrototypeInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef), "1", Integer.toString(variableDataPrototypeInCompositionInstanceRef.getContextSwComponentPrototypes().size())));} 
		if(!variableDataPrototypeInCompositionInstanceRef.isContextPortPrototypeValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPortPrototype", "VariableDataPrototypeInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef)));} 
	}
	/**
	 * Only the filter type is tested. An invalid type adds one AA3 failure.
	 */
	@Override
	public void verifyDataFilter(IDataFilter dataFilter, APIOperationStatus status) {
		if(!dataFilter.isDataFilterTypeValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataFilterType", "DataFilter", getNearestIdentifiableClassNameAndAsPath(dataFilter)));} 
	}
	/**
	 * Reports nothing, and the status is left unchanged.
	 */
	@Override
	public void verifyExclusiveArea(IExclusiveArea exclusiveArea, APIOperationStatus status) {
	}
	/**
	 * Only the minimum start interval is tested. Other properties of the entity are not checked
	 * here.
	 */
	@Override
	public void verifyExecutableEntity(IExecutableEntity executableEntity, APIOperationStatus status) {
		if(!executableEntity.isMinimumStartIntervalValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumStartInterval", "ExecutableEntity", getNearestIdentifiableClassNameAndAsPath(executableEntity)));} 
	}
	/**
	 * Reports nothing, and the status is left unchanged.
	 */
	@Override
	public void verifyInternalBehavior(IInternalBehavior internalBehavior, APIOperationStatus status) {
	}
	/**
	 * Reports nothing, and the status is left unchanged.
	 */
	@Override
	public void verifyAbstractEvent(IAbstractEvent abstractEvent, APIOperationStatus status) {
	}
	/**
	 * Only the bit position is tested. An invalid position adds one AA3 failure.
	 */
	@Override
	public void verifyExecutableEntityActivationReason(IExecutableEntityActivationReason executableEntityActivationReason, APIOperationStatus status) {
		if(!executableEntityActivationReason.isBitPositionValid()) { if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bitPosition", "ExecutableEntityActivationReason", getNearestIdentifiableClassNameAndAsPath(executableEntityActivationReason)));} 
	}
	/**
	 * Reports nothing, and the status is left unchanged.
	 */
	@Override
	public void verifyExclusiveAreaNestingOrder(IExclusiveAreaNestingOrder exclusiveAreaNestingOrder, APIOperationStatus status) {
	}

    /**
     * The nominal, minimum and maximum times are checked independently, and each invalid value
     * adds its own RA7 entry. One object can therefore add up to three entries.
     */
    @Override
    public void verifyMeasuredExecutionTime(IMeasuredExecutionTime measuredExecutionTime, APIOperationStatus status) {
        // Every report in this class sits behind a null check on status, so callers may pass null
        // to run the checks without collecting results. The validity flag is still evaluated
        // first. A null model object throws NullPointerException on this first call, whatever
        // status is.
        if (!measuredExecutionTime.isNominalExecutionTimeValid()) {
            // The third argument names the object in the report through its nearest identifiable,
            // so entries from nested objects point back to an element that has a path.
            if (status != null) status.addStatus(RA7_VERIFICATION_FAILED(
                "nominalExecutionTime",
                "MeasuredExecutionTime",
                getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)
            ));
        }
        if (!measuredExecutionTime.isMinimumExecutionTimeValid()) {
            if (status != null) status.addStatus(RA7_VERIFICATION_FAILED(
                "minimumExecutionTime",
                "MeasuredExecutionTime",
                getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)
            ));
        }
        if (!measuredExecutionTime.isMaximumExecutionTimeValid()) {
            if (status != null) status.addStatus(RA7_VERIFICATION_FAILED(
                "maximumExecutionTime",
                "MeasuredExecutionTime",
                getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)
            ));
        }
    }

    /**
     * The two attributes report through different status kinds. additionalInformation uses AA3 and
     * estimatedExecutionTime uses RA7. Keep each attribute with its own kind when editing.
     */
    @Override
    public void verifyRoughEstimateOfExecutionTime(IRoughEstimateOfExecutionTime roughEstimateOfExecutionTime, APIOperationStatus status) {
        if (!roughEstimateOfExecutionTime.isAdditionalInformationValid()) {
            if (status != null) status.addStatus(AA3_VERIFICATION_FAILED(
                "additionalInformation",
                "RoughEstimateOfExecutionTime",
                getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime)
            ));
        }
        if (!roughEstimateOfExecutionTime.isEstimatedExecutionTimeValid()) {
            if (status != null) status.addStatus(RA7_VERIFICATION_FAILED(
                "estimatedExecutionTime",
                "RoughEstimateOfExecutionTime",
                getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime)
            ));
        }
    }

    /**
     * These are the same three RA7 checks as for the measured time, run in maximum, nominal,
     * minimum order. The entries differ from the measured case only in the class name
     * "SimulatedExecutionTime".
     */
    @Override
    public void verifySimulatedExecutionTime(ISimulatedExecutionTime simulatedExecutionTime, APIOperationStatus status) {
        if (!simulatedExecutionTime.isMaximumExecutionTimeValid()) {
            if (status != null) status.addStatus(RA7_VERIFICATION_FAILED(
                "maximumExecutionTime",
                "SimulatedExecutionTime",
                getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)
            ));
        }
        if (!simulatedExecutionTime.isNominalExecutionTimeValid()) {
            if (status != null) status.addStatus(RA7_VERIFICATION_FAILED(
                "nominalExecutionTime",
                "SimulatedExecutionTime",
                getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)
            ));
        }
        if (!simulatedExecutionTime.isMinimumExecutionTimeValid()) {
            if (status != null) status.addStatus(RA7_VERIFICATION_FAILED(
                "minimumExecutionTime",
                "SimulatedExecutionTime",
                getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)
            ));
        }
    }

    /**
     * This override has no checks. It adds nothing to status for any ISwAddrMethod.
     */
    @Override
    public void verifySwAddrMethod(ISwAddrMethod swAddrMethod, APIOperationStatus status) {
    }

    /**
     * There are no checks for ISwDataDefProps here, so it never adds an entry.
     */
    @Override
    public void verifySwDataDefProps(ISwDataDefProps swDataDefProps, APIOperationStatus status) {
    }

    @Override
    public void verifyValueList(IValueList valueList, APIOperationStatus status) {
    }

    @Override
    public void verifySwDataDependency(ISwDataDependency swDataDependency, APIOperationStatus status) {
    }

    @Override
    public void verifySwDataDependencyArgs(ISwDataDependencyArgs swDataDependencyArgs, APIOperationStatus status) {
    }

    @Override
    public void verifySwPointerTargetProps(ISwPointerTargetProps swPointerTargetProps, APIOperationStatus status) {
    }

    /**
     * Both text property checks report AA3. One object can add two entries, arraySizeSemantics
     * first.
     */
    @Override
    public void verifySwTextProps(ISwTextProps swTextProps, APIOperationStatus status) {
        if (!swTextProps.isArraySizeSemanticsValid()) {
            if (status != null) status.addStatus(AA3_VERIFICATION_FAILED(
                "arraySizeSemantics",
                "SwTextProps",
                getNearestIdentifiableClassNameAndAsPath(swTextProps)
            ));
        }
        if (!swTextProps.isSwMaxTextSizeValid()) {
            if (status != null) status.addStatus(AA3_VERIFICATION_FAILED(
                "swMaxTextSize",
                "SwTextProps",
                getNearestIdentifiableClassNameAndAsPath(swTextProps)
            ));
        }
    }

    /**
     * There are no checks for ISwBitRepresentation here, so it never adds an entry.
     */
    @Override
    public void verifySwBitRepresentation(ISwBitRepresentation swBitRepresentation, APIOperationStatus status) {
    }

    /**
     * There are no checks for ISwBaseType here, so it never adds an entry.
     */
    @Override
    public void verifySwBaseType(ISwBaseType swBaseType, APIOperationStatus status) {
    }

    /**
     * Only category is checked. An invalid category reports AA3.
     */
    @Override
    public void verifyApplicationValueSpecification(IApplicationValueSpecification applicationValueSpecification, APIOperationStatus status) {
        if (!applicationValueSpecification.isCategoryValid()) {
            if (status != null) status.addStatus(AA3_VERIFICATION_FAILED(
                "category",
                "ApplicationValueSpecification",
                getNearestIdentifiableClassNameAndAsPath(applicationValueSpecification)
            ));
        }
    }

    /**
     * The base value specification has no checks here. The subtype overrides carry their own
     * checks.
     */
    @Override
    public void verifyValueSpecification(IValueSpecification valueSpecification, APIOperationStatus status) {
    }

    /**
     * There are no checks for array value specifications here, so an empty array adds no entry.
     */
    @Override
    public void verifyArrayValueSpecification(IArrayValueSpecification arrayValueSpecification, APIOperationStatus status) {
    }

    /**
     * Only the constant reference is checked. It reports RA1 under the attribute name "constant".
     */
    @Override
    public void verifyConstantReference(IConstantReference constantReference, APIOperationStatus status) {
        if (!constantReference.isConstantValid()) {
            if (status != null) status.addStatus(RA1_VERIFICATION_FAILED(
                "constant",
                "ConstantReference",
                getNearestIdentifiableClassNameAndAsPath(constantReference)
            ));
        }
    }

    /**
     * Only valueSpec is checked. An invalid one reports RA7 under the attribute name "valueSpec".
     */
    @Override
    public void verifyConstantSpecification(IConstantSpecification constantSpecification, APIOperationStatus status) {
        if (!constantSpecification.isValueSpecValid()) {
            if (status != null) status.addStatus(RA7_VERIFICATION_FAILED(
                "valueSpec",
                "ConstantSpecification",
                getNearestIdentifiableClassNameAndAsPath(constantSpecification)
            ));
        }
    }

    /**
     * Both ends of the mapping are checked on their own. A mapping with neither constant valid
     * adds two RA1 entries, applConstant first.
     */
    @Override
    public void verifyConstantSpecificationMapping(IConstantSpecificationMapping constantSpecificationMapping, APIOperationStatus status) {
        if (!constantSpecificationMapping.isApplConstantValid()) {
            if (status != null) status.addStatus(RA1_VERIFICATION_FAILED(
                "applConstant",
                "ConstantSpecificationMapping",
                getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping)
            ));
        }
        if (!constantSpecificationMapping.isImplConstantValid()) {
            if (status != null) status.addStatus(RA1_VERIFICATION_FAILED(
                "implConstant",
                "ConstantSpecificationMapping",
                getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping)
            ));
        }
    }

    @Override
    public void verifyConstantSpecificationMappingSet(IConstantSpecificationMappingSet constantSpecificationMappingSet, APIOperationStatus status) {
        // An empty mapping list is the only failing case. The report carries the required minimum
        // "1" and the actual count, so an empty set reports "1" against "0". getMappings() must
        // not return null, because size() is called on it directly and then again to build the
        // message.
        if (constantSpecificationMappingSet.getMappings().size()<1) {
            if (status != null) status.addStatus(RA9A_VERIFICATION_FAILED(
                "mapping",
                "ConstantSpecificationMappingSet",
                getNearestIdentifiableClassNameAndAsPath(constantSpecificationMappingSet),
                "1",
                Integer.toString(constantSpecificationMappingSet.getMappings().size())
            ));
        }
    }

    /**
     * Only value is checked. An invalid value reports AA3.
     */
    @Override
    public void verifyNumericalValueSpecification(INumericalValueSpecification numericalValueSpecification, APIOperationStatus status) {
        if (!numericalValueSpecification.isValueValid()) {
            if (status != null) status.addStatus(AA3_VERIFICATION_FAILED(
                "value",
                "NumericalValueSpecification",
                getNearestIdentifiableClassNameAndAsPath(numericalValueSpecification)
            ));
        }
    }

    @Override
    public void verifyRecordValueSpecification(IRecordValueSpecification recordValueSpecification, APIOperationStatus status) {
        // A record with no fields reports the minimum "1" against the actual count "0".
        // getFields() must not return null, since size() is called on it twice.
        if (recordValueSpecification.getFields().size()<1) {
            if (status != null) status.addStatus(RA9A_VERIFICATION_FAILED(
                "field",
                "RecordValueSpecification",
                getNearestIdentifiableClassNameAndAsPath(recordValueSpecification),
                "1",
                Integer.toString(recordValueSpecification.getFields().size())
            ));
        }
    }

    /**
     * There are no checks for reference value specifications here.
     */
    @Override
    public void verifyReferenceValueSpecification(IReferenceValueSpecification referenceValueSpecification, APIOperationStatus status) {
    }

    /**
     * Only value is checked, reporting AA3 exactly as the numerical case does but under
     * "TextValueSpecification".
     */
    @Override
    public void verifyTextValueSpecification(ITextValueSpecification textValueSpecification, APIOperationStatus status) {
        if (!textValueSpecification.isValueValid()) {
            if (status != null) status.addStatus(AA3_VERIFICATION_FAILED(
                "value",
                "TextValueSpecification",
                getNearestIdentifiableClassNameAndAsPath(textValueSpecification)
            ));
        }
    }

    /**
     * The abstract rule-based specification has no checks here. The application, numerical and
     * composite overrides carry them.
     */
    @Override
    public void verifyAbstractRuleBasedValueSpecification(IAbstractRuleBasedValueSpecification abstractRuleBasedValueSpecification, APIOperationStatus status) {
    }

    /**
     * As with ApplicationValueSpecification, only category is checked, and it reports AA3.
     */
    @Override
    public void verifyApplicationRuleBasedValueSpecification(IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification, APIOperationStatus status) {
        if (!applicationRuleBasedValueSpecification.isCategoryValid()) {
            if (status != null) status.addStatus(AA3_VERIFICATION_FAILED(
                "category",
                "ApplicationRuleBasedValueSpecification",
                getNearestIdentifiableClassNameAndAsPath(applicationRuleBasedValueSpecification)
            ));
        }
    }

    /**
     * Only ruleBasedValues is checked, and it reports RA7.
     */
    @Override
    public void verifyRuleBasedValueCont(IRuleBasedValueCont ruleBasedValueCont, APIOperationStatus status) {
        if (!ruleBasedValueCont.isRuleBasedValuesValid()) {
            if (status != null) status.addStatus(RA7_VERIFICATION_FAILED(
                "ruleBasedValues",
                "RuleBasedValueCont",
                getNearestIdentifiableClassNameAndAsPath(ruleBasedValueCont)
            ));
        }
    }

    /**
     * rule reports AA3 and arguments reports RA7. Here arguments are judged by isArgumentsValid,
     * whereas the composite variant counts its argument list instead.
     */
    @Override
    public void verifyRuleBasedValueSpecification(IRuleBasedValueSpecification ruleBasedValueSpecification, APIOperationStatus status) {
        if (!ruleBasedValueSpecification.isRuleValid()) {
            if (status != null) status.addStatus(AA3_VERIFICATION_FAILED(
                "rule",
                "RuleBasedValueSpecification",
                getNearestIdentifiableClassNameAndAsPath(ruleBasedValueSpecification)
            ));
        }
        if (!ruleBasedValueSpecification.isArgumentsValid()) {
            if (status != null) status.addStatus(RA7_VERIFICATION_FAILED(
                "arguments",
                "RuleBasedValueSpecification",
                getNearestIdentifiableClassNameAndAsPath(ruleBasedValueSpecification)
            ));
        }
    }

    @Override
    public void verifyRuleArguments(IRuleArguments ruleArguments, APIOperationStatus status) {
    }

    @Override
    public void verifyNumericalOrText(INumericalOrText numericalOrText, APIOperationStatus status) {
    }

    /**
     * There are four independent checks. category and swAxisIndex report AA3, while swArraysize
     * and ruleBasedValues report RA7. One container can add all four entries.
     */
    @Override
    public void verifyRuleBasedAxisCont(IRuleBasedAxisCont ruleBasedAxisCont, APIOperationStatus status) {
        if (!ruleBasedAxisCont.isCategoryValid()) {
            if (status != null) status.addStatus(AA3_VERIFICATION_FAILED(
                "category",
                "RuleBasedAxisCont",
                getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)
            ));
        }
        if (!ruleBasedAxisCont.isSwAxisIndexValid()) {
            if (status != null) status.addStatus(AA3_VERIFICATION_FAILED(
                "swAxisIndex",
                "RuleBasedAxisCont",
                getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)
            ));
        }
        if (!ruleBasedAxisCont.isSwArraysizeValid()) {
            if (status != null) status.addStatus(RA7_VERIFICATION_FAILED(
                "swArraysize",
                "RuleBasedAxisCont",
                getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)
            ));
        }
        if (!ruleBasedAxisCont.isRuleBasedValuesValid()) {
            if (status != null) status.addStatus(RA7_VERIFICATION_FAILED(
                "ruleBasedValues",
                "RuleBasedAxisCont",
                getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)
            ));
        }
    }

    /**
     * This is the same single RA7 check on ruleBasedValues as in RuleBasedValueCont, reported
     * under this class name.
     */
    @Override
    public void verifyNumericalRuleBasedValueSpecification(INumericalRuleBasedValueSpecification numericalRuleBasedValueSpecification, APIOperationStatus status) {
        if (!numericalRuleBasedValueSpecification.isRuleBasedValuesValid()) {
            if (status != null) status.addStatus(RA7_VERIFICATION_FAILED(
                "ruleBasedValues",
                "NumericalRuleBasedValueSpecification",
                getNearestIdentifiableClassNameAndAsPath(numericalRuleBasedValueSpecification)
            ));
        }
    }

    /**
     * The composite base has no checks here. The composite rule-based override checks rule and
     * arguments.
     */
    @Override
    public void verifyCompositeValueSpecification(ICompositeValueSpecification compositeValueSpecification, APIOperationStatus status) {
    }

    /**
     * The rule check reports AA3 and does not stop the argument count check below.
     */
    @Override
    public void verifyCompositeRuleBasedValueSpecification(ICompositeRuleBasedValueSpecification compositeRuleBasedValueSpecification, APIOperationStatus status) {
        if (!compositeRuleBasedValueSpecification.isRuleValid()) {
            if (status != null) status.addStatus(AA3_VERIFICATION_FAILED(
                "rule",
                "CompositeRuleBasedValueSpecification",
                getNearestIdentifiableClassNameAndAsPath(compositeRuleBasedValueSpecification)
            ));
        }
        // This count check does not depend on the rule check above. A specification with an
        // invalid rule and no arguments adds two entries, AA3 and then RA9A. An empty argument
        // list reports "1" against "0".
        if (compositeRuleBasedValueSpecification.getArguments().size()<1) {
            if (status != null) status.addStatus(RA9A_VERIFICATION_FAILED(
                "argument",
                "CompositeRuleBasedValueSpecification",
                getNearestIdentifiableClassNameAndAsPath(compositeRuleBasedValueSpecification),
                "1",
                Integer.toString(compositeRuleBasedValueSpecification.getArguments().size())
            ));
        }
    }

    /**
     * There are no checks for not-available value specifications here.
     */
    @Override
    public void verifyNotAvailableValueSpecification(INotAvailableValueSpecification notAvailableValueSpecification, APIOperationStatus status) {
    }

    /**
     * A single mode declaration has no checks here. The count of declarations is checked on the
     * group.
     */
    @Override
    public void verifyModeDeclaration(IModeDeclaration modeDeclaration, APIOperationStatus status) {
    }

    /**
     * The initialMode reference is checked before the declaration count. A group failing both adds
     * an RA1 entry and then an RA11A entry.
     */
    @Override
    public void verifyModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup, APIOperationStatus status) {
        if (!modeDeclarationGroup.isInitialModeValid()) {
            if (status != null) status.addStatus(RA1_VERIFICATION_FAILED(
                "initialMode",
                "ModeDeclarationGroup",
                getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup)
            ));
        }
        // This applies the same minimum-of-one rule as the other count checks, but it reports
        // through RA11A, not RA9A. A group with no mode declarations reports "1" against "0".
        // getModeDeclarations() must not return null.
        if (modeDeclarationGroup.getModeDeclarations().size()<1) {
            if (status != null) status.addStatus(RA11A_VERIFICATION_FAILED(
                "modeDeclaration",
                "ModeDeclarationGroup",
                getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup),
                "1",
                Integer.toString(modeDeclarationGroup.getModeDeclarations().size())
            ));
        }
    }

    /**
     * Only the type reference is checked. It reports RA1 under the attribute name "type".
     */
    @Override
    public void verifyModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype, APIOperationStatus status) {
        if (!modeDeclarationGroupPrototype.isTypeValid()) {
            if (status != null) status.addStatus(RA1_VERIFICATION_FAILED(
                "type",
                "ModeDeclarationGroupPrototype",
                getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototype)
            ));
        }
    }

    /**
     * Each mode group reference is checked separately. A mapping with both references invalid adds
     * two RA1 entries, firstModeGroup first.
     */
    @Override
    public void verifyModeDeclarationGroupPrototypeMapping(IModeDeclarationGroupPrototypeMapping modeDeclarationGroupPrototypeMapping, APIOperationStatus status) {
        if (!modeDeclarationGroupPrototypeMapping.isFirstModeGroupValid()) {
            if (status != null) status.addStatus(RA1_VERIFICATION_FAILED(
                "firstModeGroup",
                "ModeDeclarationGroupPrototypeMapping",
                getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping)
            ));
        }
        if (!modeDeclarationGroupPrototypeMapping.isSecondModeGroupValid()) {
            if (status != null) status.addStatus(RA1_VERIFICATION_FAILED(
                "secondModeGroup",
                "ModeDeclarationGroupPrototypeMapping",
                getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping)
            ));
        }
    }

    /**
     * modeGroup and implementationDataType are checked independently, and each adds an RA1 entry
     * when not valid.
     */
    @Override
    public void verifyModeRequestTypeMap(IModeRequestTypeMap modeRequestTypeMap, APIOperationStatus status) {
        if (!modeRequestTypeMap.isModeGroupValid()) {
            if (status != null) status.addStatus(RA1_VERIFICATION_FAILED(
                "modeGroup",
                "ModeRequestTypeMap",
                getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap)
            ));
        }
        if (!modeRequestTypeMap.isImplementationDataTypeValid()) {
            if (status != null) status.addStatus(RA1_VERIFICATION_FAILED(
                "implementationDataType",
                "ModeRequestTypeMap",
                getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap)
            ));
        }
    }

@Override
public void verifySwAxisCont( ISwAxisCont element, APIOperationStatus status ) {
  // Each check runs independently, so an element that fails several properties adds one entry per
  // failed property, in the order written here.
  if ( !element. isCategoryValid() ) {
    // With a null status the validity test is still evaluated but nothing is recorded. A null
    // element throws NullPointerException on the first call instead.
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "category" , "SwAxisCont" , getNearestIdentifiableClassNameAndAsPath( element ) ));
  }
  if ( !element. isSwAxisIndexValid() ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "swAxisIndex" , "SwAxisCont" , getNearestIdentifiableClassNameAndAsPath( element ) ));
  }
  if ( !element. isSwArraysizeValid() ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "swArraysize" , "SwAxisCont" , getNearestIdentifiableClassNameAndAsPath( element ) ));
  }
  if ( !element. isSwValuesPhysValid() ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "swValuesPhys" , "SwAxisCont" , getNearestIdentifiableClassNameAndAsPath( element ) ));
  }
}

/**
 * No property of this element is checked here, so the method adds nothing to the status.
 */
@Override
public void verifySwSystemconst( ISwSystemconst element, APIOperationStatus status ) {
}

@Override
public void verifySwAxisGeneric( ISwAxisGeneric element, APIOperationStatus status ) {

  // The axis type is the only property checked for a generic axis.
  if ( !element. isSwAxisTypeValid() ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "swAxisType" , "SwAxisGeneric" , getNearestIdentifiableClassNameAndAsPath( element ) ));
  }
}

@Override
public void verifySwAxisType( ISwAxisType element, APIOperationStatus status ) {
}

@Override
public void verifySwGenericAxisParam( ISwGenericAxisParam element, APIOperationStatus status ) {

  if ( !element. isSwGenericAxisParamTypeValid() ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "swGenericAxisParamType" , "SwGenericAxisParam" , getNearestIdentifiableClassNameAndAsPath( element ) ));
  }
}

@Override
public void verifySwAxisGrouped( ISwAxisGrouped element, APIOperationStatus status ) {
}

@Override
public void verifySwAxisIndividual( ISwAxisIndividual element, APIOperationStatus status ) {

  // The minimum and maximum axis point counts are each checked on their own; this method does not
  // compare one against the other.
  if ( !element. isSwMinAxisPointsValid() ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "swMinAxisPoints" , "SwAxisIndividual" , getNearestIdentifiableClassNameAndAsPath( element ) ));
  }
  if ( !element. isSwMaxAxisPointsValid() ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "swMaxAxisPoints" , "SwAxisIndividual" , getNearestIdentifiableClassNameAndAsPath( element ) ));
  }
}

@Override
public void verifySwGenericAxisParamType( ISwGenericAxisParamType element, APIOperationStatus status ) {
}

@Override
public void verifySwCalprmAxis( ISwCalprmAxis element, APIOperationStatus status ) {

  if ( !element. isSwCalprmAxisTypePropsValid() ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "swCalprmAxisTypeProps" , "SwCalprmAxis" , getNearestIdentifiableClassNameAndAsPath( element ) ));
  }
}

@Override
public void verifySwCalprmAxisSet( ISwCalprmAxisSet element, APIOperationStatus status ) {
}

@Override
public void verifySwCalprmAxisTypeProps( ISwCalprmAxisTypeProps element, APIOperationStatus status ) {
}

@Override
public void verifyDataConstrRule( IDataConstrRule element, APIOperationStatus status ) {
}

@Override
public void verifyInternalConstrs( IInternalConstrs element, APIOperationStatus status ) {
}

@Override
public void verifyScaleConstr( IScaleConstr element, APIOperationStatus status ) {
}

@Override
public void verifyPhysConstrs( IPhysConstrs element, APIOperationStatus status ) {
}

@Override
public void verifyDataConstr( IDataConstr element, APIOperationStatus status ) {
}

@Override
public void verifyTriggerMapping( ITriggerMapping element, APIOperationStatus status ) {

  // Both triggers are checked; an invalid first trigger does not skip the check of the second.
  if ( !element. isFirstTriggerValid() ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "firstTrigger" , "TriggerMapping" , getNearestIdentifiableClassNameAndAsPath( element ) ));
  }
  if ( !element. isSecondTriggerValid() ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "secondTrigger" , "TriggerMapping" , getNearestIdentifiableClassNameAndAsPath( element ) ));
  }
}

@Override
public void verifyTrigger( ITrigger element, APIOperationStatus status ) {
}

@Override
public void verifyFlatInstanceDescriptor( IFlatInstanceDescriptor element, APIOperationStatus status ) {
}

@Override
public void verifyFlatMap( IFlatMap element, APIOperationStatus status ) {

  // A flat map must hold at least one instance. The message carries the required minimum "1" and
  // the actual count, so an empty map reports "1" and "0".
  if ( element. getInstances().size() < 1 ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED( "instance" , "FlatMap" , getNearestIdentifiableClassNameAndAsPath( element ),  "1" , Integer.toString ( element. getInstances().size() ) ));
  }
}

@Override
public void verifyRtePluginProps( IRtePluginProps element, APIOperationStatus status ) {

  if ( !element. isAssociatedRtePluginValid() ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "associatedRtePlugin" , "RtePluginProps" , getNearestIdentifiableClassNameAndAsPath( element ) ));
  }
}

@Override
public void verifySwServiceArg( ISwServiceArg element, APIOperationStatus status ) {
}

@Override
public void verifyMcGroup( IMcGroup element, APIOperationStatus status ) {
}

@Override
public void verifyMcGroupDataRefSet( IMcGroupDataRefSet element, APIOperationStatus status ) {
}

@Override
public void verifySystem( ISystem element, APIOperationStatus status ) {

  // Only the system version is checked here; the other properties of the system are not verified
  // by this method.
  if ( !element. isSystemVersionValid() ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "systemVersion" , "System" , getNearestIdentifiableClassNameAndAsPath( element ) ));
  }
}

@Override
public void verifySystemMapping( ISystemMapping element, APIOperationStatus status ) {
}

@Override
public void verifyRootSwCompositionPrototype( IRootSwCompositionPrototype element, APIOperationStatus status ) {

  if ( !element. isSoftwareCompositionValid() ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "softwareComposition" , "RootSwCompositionPrototype" , getNearestIdentifiableClassNameAndAsPath( element ) ));
  }
}

@Override
public void verifyClientIdDefinition( IClientIdDefinition element, APIOperationStatus status ) {

  // The client ID and the operation reference are checked independently, so a definition can
  // report both failures.
  if ( !element. isClientIdValid() ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "clientId" , "ClientIdDefinition" , getNearestIdentifiableClassNameAndAsPath( element ) ));
  }
  if ( !element. isClientServerOperationValid() ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "clientServerOperation" , "ClientIdDefinition" , getNearestIdentifiableClassNameAndAsPath( element ) ));
  }
}

@Override
public void verifyClientIdDefinitionSet( IClientIdDefinitionSet element, APIOperationStatus status ) {
}

@Override
public void verifyJ1939SharedAddressCluster( IJ1939SharedAddressCluster element, APIOperationStatus status ) {
}

@Override
public void verifyComManagementMapping( IComManagementMapping element, APIOperationStatus status ) {
}

@Override
public void verifySwcToEcuMapping( ISwcToEcuMapping element, APIOperationStatus status ) {

  if ( !element. isEcuInstanceValid() ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "ecuInstance" , "SwcToEcuMapping" , getNearestIdentifiableClassNameAndAsPath( element ) ));
  }

  // At least one component must be mapped. An empty list is reported with the minimum "1" and the
  // count "0". This check runs whether or not the ECU instance check above failed, so one element
  // can add two entries.
  if ( element. getComponents().size() < 1 ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED( "component" , "SwcToEcuMapping" , getNearestIdentifiableClassNameAndAsPath( element ),  "1" , Integer.toString ( element. getComponents().size() ) ));
  }
}

@Override
public void verifySwcToImplMapping( ISwcToImplMapping element, APIOperationStatus status ) {

  // This is the same at-least-one rule as for the ECU mapping. It runs before the implementation
  // check, so when both fail its entry comes first in the status.
  if ( element. getComponents().size() < 1 ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED( "component" , "SwcToImplMapping" , getNearestIdentifiableClassNameAndAsPath( element ),  "1" , Integer.toString ( element. getComponents().size() ) ));
  }

  if ( !element. isComponentImplementationValid() ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "componentImplementation" , "SwcToImplMapping" , getNearestIdentifiableClassNameAndAsPath( element ) ));
  }
}

@Override
public void verifyEcuPartition( IEcuPartition element, APIOperationStatus status ) {

  // Only the user-mode execution flag is checked for an ECU partition.
  if ( !element. isExecInUserModeValid() ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "execInUserMode" , "EcuPartition" , getNearestIdentifiableClassNameAndAsPath( element ) ));
  }
}

@Override
public void verifyComponentClustering( IComponentClustering element, APIOperationStatus status ) {

  // An empty clustering is reported with the required minimum "1" and the actual count "0".
  if ( element. getClusteredComponents().size() < 1 ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED( "clusteredComponent" , "ComponentClustering" , getNearestIdentifiableClassNameAndAsPath( element ),  "1" , Integer.toString ( element. getClusteredComponents().size() ) ));
  }
}

@Override
public void verifyMappingConstraint( IMappingConstraint element, APIOperationStatus status ) {
}

@Override
public void verifyComponentSeparation( IComponentSeparation element, APIOperationStatus status ) {

  final int size = element. getSeparatedComponents().size();
  // Passes only when exactly two separated components are present. Both the lower and the upper
  // bound go into the message as "2", followed by the actual count: three components give "2",
  // "2", "3", and an empty list gives "2", "2", "0".
  if ( size > 2 || size < 2 ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED( "separatedComponent" , "ComponentSeparation" , getNearestIdentifiableClassNameAndAsPath( element ),  "2" , "2" , Integer.toString ( element. getSeparatedComponents().size() ) ));
  }
}

@Override
public void verifySwcToEcuMappingConstraint( ISwcToEcuMappingConstraint element, APIOperationStatus status ) {

  // The constraint type and the component reference are checked independently, so one constraint
  // can add two entries.
  if ( !element. isSwcToEcuMappingConstraintTypeValid() ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "swcToEcuMappingConstraintType" , "SwcToEcuMappingConstraint" , getNearestIdentifiableClassNameAndAsPath( element ) ));
  }
  if ( !element. isComponentValid() ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "component" , "SwcToEcuMappingConstraint" , getNearestIdentifiableClassNameAndAsPath( element ) ));
  }
}

@Override
public void verifyEcuResourceEstimation( IEcuResourceEstimation element, APIOperationStatus status ) {

  if ( !element. isEcuInstanceValid() ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "ecuInstance" , "EcuResourceEstimation" , getNearestIdentifiableClassNameAndAsPath( element ) ));
  }
}

@Override
public void verifyApplicationPartition( IApplicationPartition element, APIOperationStatus status ) {
}

@Override
public void verifyApplicationPartitionToEcuPartitionMapping( IApplicationPartitionToEcuPartitionMapping element, APIOperationStatus status ) {
}

@Override
public void verifyJ1939ControllerApplication( IJ1939ControllerApplication element, APIOperationStatus status ) {

  // Only the function ID is checked for a controller application.
  if ( !element. isFunctionIdValid() ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "functionId" , "J1939ControllerApplication" , getNearestIdentifiableClassNameAndAsPath( element ) ));
  }
}

@Override
public void verifyJ1939ControllerApplicationToJ1939NmNodeMapping( IJ1939ControllerApplicationToJ1939NmNodeMapping element, APIOperationStatus status ) {
}

@Override
public void verifySwcToApplicationPartitionMapping( ISwcToApplicationPartitionMapping element, APIOperationStatus status ) {
}

@Override
public void verifyCanFrameTriggering( ICanFrameTriggering element, APIOperationStatus status ) {

  // Only the addressing mode is checked for a frame triggering.
  if ( !element. isCanAddressingModeValid() ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "canAddressingMode" , "CanFrameTriggering" , getNearestIdentifiableClassNameAndAsPath( element ) ));
  }
}

@Override
public void verifyCanFrame( ICanFrame element, APIOperationStatus status ) {
}

@Override
public void verifyRxIdentifierRange( IRxIdentifierRange element, APIOperationStatus status ) {

  if ( !element. isLowerCanIdValid() ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "lowerCanId" , "RxIdentifierRange" , getNearestIdentifiableClassNameAndAsPath( element ) ));
  }
  // The lower and upper CAN IDs are each checked on their own; the two bounds are not compared
  // with each other here.
  if ( !element. isUpperCanIdValid() ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "upperCanId" , "RxIdentifierRange" , getNearestIdentifiableClassNameAndAsPath( element ) ));
  }
}

@Override
public void verifyCanCluster( ICanCluster element, APIOperationStatus status ) {
}

@Override
public void verifyCanCommunicationController( ICanCommunicationController element, APIOperationStatus status ) {
}

@Override
public void verifyAbstractCanCommunicationConnector( IAbstractCanCommunicationConnector element, APIOperationStatus status ) {
}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyFlexrayCommunicationController(
			IFlexrayCommunicationController flexrayCommunicationController,
			APIOperationStatus status) {
		// Every check in this method runs regardless of earlier failures, so one controller can
		// add several statuses, in the order the checks appear here. A null status still evaluates
		// every validity accessor but reports nothing. The controller itself must be non-null,
		// since its accessors are called unguarded.
		if (!flexrayCommunicationController.isMicroPerCycleValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED(
								"microPerCycle",
								"FlexrayCommunicationController",
								getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}

		}
		if (!flexrayCommunicationController.isKeySlotUsedForStartUpValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED(
								"keySlotUsedForStartUp",
								"FlexrayCommunicationController",
								getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}

		}
		if (!flexrayCommunicationController.isKeySlotUsedForSyncValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED(
								"keySlotUsedForSync",
								"FlexrayCommunicationController",
								getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}

		}
		if (!flexrayCommunicationController.isClusterDriftDampingValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED(
								"clusterDriftDamping",
								"FlexrayCommunicationController",
								getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}

		}
		if (!flexrayCommunicationController.isAcceptedStartupRangeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED(
								"acceptedStartupRange",
								"FlexrayCommunicationController",
								getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}

		}
		if (!flexrayCommunicationController.isLatestTXValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED(
								"latestTX",
								"FlexrayCommunicationController",
								getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}

		}
		if (!flexrayCommunicationController.isListenTimeoutValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED(
								"listenTimeout",
								"FlexrayCommunicationController",
								getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}

		}
		if (!flexrayCommunicationController.isAllowHaltDueToClockValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED(
								"allowHaltDueToClock",
								"FlexrayCommunicationController",
								getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}

		}
		// As with every check in this method, the status names the property and
		// "FlexrayCommunicationController" together with the element's nearest identifiable class
		// name and path.
		if (!flexrayCommunicationController
				.isMaximumDynamicPayloadLengthValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED(
								"maximumDynamicPayloadLength",
								"FlexrayCommunicationController",
								getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}

		}
		if (!flexrayCommunicationController.isWakeUpPatternValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED(
								"wakeUpPattern",
								"FlexrayCommunicationController",
								getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}

		}
		if (!flexrayCommunicationController.isDecodingCorrectionValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED(
								"decodingCorrection",
								"FlexrayCommunicationController",
								getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}

		}
		if (!flexrayCommunicationController.isOffsetCorrectionOutValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED(
								"offsetCorrectionOut",
								"FlexrayCommunicationController",
								getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}

		}
		if (!flexrayCommunicationController.isRateCorrectionOutValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED(
								"rateCorrectionOut",
								"FlexrayCommunicationController",
								getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}

		}
		if (!flexrayCommunicationController.isKeySlotOnlyEnabledValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED(
								"keySlotOnlyEnabled",
								"FlexrayCommunicationController",
								getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
			}

		}
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyFlexrayPhysicalChannel(
			IFlexrayPhysicalChannel flexrayPhysicalChannel,
			APIOperationStatus status) {
		// Only the channel name is checked for a physical channel. A null status makes the call
		// report nothing.
		if (!flexrayPhysicalChannel.isChannelNameValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED("channelName",
								"FlexrayPhysicalChannel",
								getNearestIdentifiableClassNameAndAsPath(flexrayPhysicalChannel)));
			}

		}
	}



	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyFlexrayCommunicationConnector(
			IFlexrayCommunicationConnector flexrayCommunicationConnector,
			APIOperationStatus status) {
		// Only the wake-up channel is checked for a connector.
		if (!flexrayCommunicationConnector.isWakeUpChannelValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED(
								"wakeUpChannel",
								"FlexrayCommunicationConnector",
								getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationConnector)));
			}

		}
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyFlexrayFifoConfiguration(
			IFlexrayFifoConfiguration flexrayFifoConfiguration,
			APIOperationStatus status) {
		// The six field checks below run independently of each other and of the range count check
		// that follows, so a single configuration can collect up to seven statuses.
		if (!flexrayFifoConfiguration.isMsgIdMatchValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED(
								"msgIdMatch",
								"FlexrayFifoConfiguration",
								getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
			}

		}
		if (!flexrayFifoConfiguration.isMsgIdMaskValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED(
								"msgIdMask",
								"FlexrayFifoConfiguration",
								getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
			}

		}
		if (!flexrayFifoConfiguration.isAdmitWithoutMessageIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED(
								"admitWithoutMessageId",
								"FlexrayFifoConfiguration",
								getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
			}

		}
		if (!flexrayFifoConfiguration.isBaseCycleValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED(
								"baseCycle",
								"FlexrayFifoConfiguration",
								getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
			}

		}
		if (!flexrayFifoConfiguration.isCycleRepetitionValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED(
								"cycleRepetition",
								"FlexrayFifoConfiguration",
								getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
			}

		}
		if (!flexrayFifoConfiguration.isFifoDepthValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED(
								"fifoDepth",
								"FlexrayFifoConfiguration",
								getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
			}

		}
		// The FIFO needs at least two ranges, so an empty list or a single range is reported. For
		// one range, the status carries "2" and "1". This count check is separate from the
		// per-field AA3 checks above and uses the RA9A form, which takes the bound and the actual
		// count as strings.
		if (flexrayFifoConfiguration.getFifoRanges().size() < 2) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.RA9A_VERIFICATION_FAILED(
								"fifoRange",
								"FlexrayFifoConfiguration",
								getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration),
								"2", Integer.toString(flexrayFifoConfiguration
										.getFifoRanges().size())));
			}

		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyFlexrayFifoRange(IFlexrayFifoRange flexrayFifoRange,
			APIOperationStatus status) {
		// The minimum and maximum are checked separately, one at a time. Nothing here compares
		// them, so a range whose minimum exceeds its maximum produces no status from this method.
		if (!flexrayFifoRange.isRangeMinValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED(
								"rangeMin",
								"FlexrayFifoRange",
								getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange)));
			}

		}
		if (!flexrayFifoRange.isRangeMaxValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED(
								"rangeMax",
								"FlexrayFifoRange",
								getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange)));
			}

		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyLinScheduleTable(ILinScheduleTable linScheduleTable,
			APIOperationStatus status) {
		// A schedule table needs at least one entry, so an empty table is reported with "1" and
		// "0". The entries themselves are not checked here.
		if (linScheduleTable.getTableEntrys().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.RA9A_VERIFICATION_FAILED("tableEntry",
								"LinScheduleTable",
								getNearestIdentifiableClassNameAndAsPath(linScheduleTable),
								"1", Integer.toString(linScheduleTable
										.getTableEntrys().size())));
			}

		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyLinFrameTriggering(
			ILinFrameTriggering linFrameTriggering, APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyFreeFormat(IFreeFormat freeFormat, APIOperationStatus status) {
		int size = freeFormat.getByteValues().length;
		// The two comparisons together reject every length other than exactly 8, so both 7 and 9
		// bytes fail. The length is read once into size and reused in the report, so the reported
		// value matches the one tested. For a 7-byte array the status carries "8", "8" and "7".
		if (size > 8 || size < 8) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA1_VERIFICATION_FAILED("byteValue",
								"FreeFormat",
								getNearestIdentifiableClassNameAndAsPath(freeFormat),
								"8", "8", Integer.toString(size)));
			}

		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyApplicationEntry(IApplicationEntry applicationEntry,
			APIOperationStatus status) {
		// This check uses the RA1 form, which takes only the property name, the owner class name
		// and the path, with no bound or count arguments.
		if (!applicationEntry.isFrameTriggeringValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.RA1_VERIFICATION_FAILED("frameTriggering",
								"ApplicationEntry",
								getNearestIdentifiableClassNameAndAsPath(applicationEntry)));
			}

		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyScheduleTableEntry(
			IScheduleTableEntry scheduleTableEntry, APIOperationStatus status) {
		// The delay and the position are reported separately, under "delay" and "positionInTable".
		if (!scheduleTableEntry.isDelayValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED("delay", "ScheduleTableEntry",
								getNearestIdentifiableClassNameAndAsPath(scheduleTableEntry)));
			}

		}
		if (!scheduleTableEntry.isPositionInTableValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED("positionInTable",
								"ScheduleTableEntry",
								getNearestIdentifiableClassNameAndAsPath(scheduleTableEntry)));
			}

		}
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyAssignFrameId(IAssignFrameId assignFrameId,
			APIOperationStatus status) {
		// This uses the same RA1 form as the application entry check.
		if (!assignFrameId.isAssignedFrameTriggeringValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.RA1_VERIFICATION_FAILED("assignedFrameTriggering",
								"AssignFrameId",
								getNearestIdentifiableClassNameAndAsPath(assignFrameId)));
			}

		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyLinConfigurationEntry(
			ILinConfigurationEntry linConfigurationEntry,
			APIOperationStatus status) {

	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyLinErrorResponse(ILinErrorResponse linErrorResponse,
			APIOperationStatus status) {
		// Only the response error position is checked for a LIN error response.
		if (!linErrorResponse.isResponseErrorPositionValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED("responseErrorPosition",
								"LinErrorResponse",
								getNearestIdentifiableClassNameAndAsPath(linErrorResponse)));
			}

		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyAssignFrameIdRange(
			IAssignFrameIdRange assignFrameIdRange, APIOperationStatus status) {
		// The start index check and the frame PID count check are independent, so an element can
		// add two statuses.
		if (!assignFrameIdRange.isStartIndexValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED("startIndex",
								"AssignFrameIdRange",
								getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange)));
			}

		}
		int size = assignFrameIdRange.getFramePids().size();
		// More than four frame PIDs is reported, with "0", "4" and the actual count. The count in
		// the report is read from the list again rather than taken from size. Both give the same
		// number as long as the list does not change between the two reads.
		if (size > 4 || size < 0) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.RA9B_VERIFICATION_FAILED("framePid",
								"AssignFrameIdRange",
								getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange),
								"0", "4", Integer
										.toString(assignFrameIdRange
												.getFramePids().size())));
			}

		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyAssignNad(IAssignNad assignNad,
			APIOperationStatus status) {
		// The owner class name "AssignNad" is what separates this status from the newNad status
		// reported for a conditional change NAD.
		if (!assignNad.isNewNadValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED("newNad", "AssignNad",
								getNearestIdentifiableClassNameAndAsPath(assignNad)));
			}

		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyConditionalChangeNad(
			IConditionalChangeNad conditionalChangeNad,
			APIOperationStatus status) {
		// The reported property name is "_byte", not "byte", even though the accessor is
		// isByteValid. Any consumer that matches statuses by property name has to use this
		// spelling.
		if (!conditionalChangeNad.isByteValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED("_byte",
								"ConditionalChangeNad",
								getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
			}

		}
		// Like the byte check, this is reported on its own, so a conditional change NAD with
		// several invalid fields adds one status per field.
		if (!conditionalChangeNad.isMaskValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED("mask",
								"ConditionalChangeNad",
								getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
			}

		}
		if (!conditionalChangeNad.isInvertValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED("invert",
								"ConditionalChangeNad",
								getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
			}

		}
		if (!conditionalChangeNad.isIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED("id", "ConditionalChangeNad",
								getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
			}

		}
		// The same property name "newNad" is also reported by verifyAssignNad. Only the owner
		// class name, "ConditionalChangeNad" here, tells the two apart.
		if (!conditionalChangeNad.isNewNadValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED("newNad",
								"ConditionalChangeNad",
								getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
			}

		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyDataDumpEntry(IDataDumpEntry dataDumpEntry,
			APIOperationStatus status) {
		int size = dataDumpEntry.getByteValues().length;
		// This has the same shape as the free format check, but the only accepted length is 5. A
		// 4-byte array reports "5", "5" and "4", and a 6-byte array reports "5", "5" and "6".
		if (size > 5 || size < 5) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA1_VERIFICATION_FAILED("byteValue",
								"DataDumpEntry",
								getNearestIdentifiableClassNameAndAsPath(dataDumpEntry),
								"5", "5", Integer.toString(size)));
			}

		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyFreeFormatEntry(IFreeFormatEntry freeFormatEntry,
			APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyLinEventTriggeredFrame(
			ILinEventTriggeredFrame linEventTriggeredFrame,
			APIOperationStatus status) {

		// An event-triggered frame needs at least one unconditional frame, so an empty list is
		// reported with "1" and "0". This uses the RA2A form, which takes the bound and the actual
		// count like RA9A does but is a distinct status.
		if (linEventTriggeredFrame.getLinUnconditionalFrames().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.RA2A_VERIFICATION_FAILED("linUnconditionalFrame",
								"LinEventTriggeredFrame",
								getNearestIdentifiableClassNameAndAsPath(linEventTriggeredFrame),
								"1", Integer
										.toString(linEventTriggeredFrame
												.getLinUnconditionalFrames()
												.size())));
			}
		}

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyLinFrame(ILinFrame linFrame, APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyLinUnconditionalFrame(
			ILinUnconditionalFrame linUnconditionalFrame,
			APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyLinSporadicFrame(ILinSporadicFrame linSporadicFrame,
			APIOperationStatus status) {

		// A sporadic frame needs at least one substituted frame, so an empty list is reported with
		// "1" and "0". This uses the same RA2A form as the event-triggered frame check.
		if (linSporadicFrame.getSubstitutedFrames().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.RA2A_VERIFICATION_FAILED("substitutedFrame",
								"LinSporadicFrame",
								getNearestIdentifiableClassNameAndAsPath(linSporadicFrame),
								"1", Integer.toString(linSporadicFrame
										.getSubstitutedFrames().size())));
			}
		}

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifySaveConfigurationEntry(
			ISaveConfigurationEntry saveConfigurationEntry,
			APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyUnassignFrameId(IUnassignFrameId unassignFrameId,
			APIOperationStatus status) {
		// This uses the same RA1 form as the assign frame id check, reported under
		// "unassignedFrameTriggering".
		if (!unassignFrameId.isUnassignedFrameTriggeringValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.RA1_VERIFICATION_FAILED("unassignedFrameTriggering",
								"UnassignFrameId",
								getNearestIdentifiableClassNameAndAsPath(unassignFrameId)));
			}

		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyFramePid(IFramePid framePid, APIOperationStatus status) {
		// The index and the PID are checked independently. Both can be reported for the same frame
		// PID.
		if (!framePid.isIndexValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED("index", "FramePid",
								getNearestIdentifiableClassNameAndAsPath(framePid)));
			}

		}
		if (!framePid.isPidValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.AA3_VERIFICATION_FAILED("pid", "FramePid",
								getNearestIdentifiableClassNameAndAsPath(framePid)));
			}

		}
	}

	/**
	 * All three checks always run, so one alternative can produce up to three entries. The two
	 * attributes use AA3 and the iPdu reference uses RA1.
	 */
	@Override
	public void verifyDynamicPartAlternative(IDynamicPartAlternative dynamicPartAlternative, APIOperationStatus status) {
		// property selectorFieldCode
		if (!dynamicPartAlternative.isSelectorFieldCodeValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("selectorFieldCode", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
		// property initialDynamicPart
		if (!dynamicPartAlternative.isInitialDynamicPartValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDynamicPart", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
		// property iPdu
		if (!dynamicPartAlternative.isIPduValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
	}

	/**
	 * Only the unused bit pattern is checked; signal mappings in the PDU are not examined here.
	 */
	@Override
	public void verifyISignalIPdu(IISignalIPdu iSignalIPdu, APIOperationStatus status) {
		// property unusedBitPattern
		if (!iSignalIPdu.isUnusedBitPatternValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("unusedBitPattern", "ISignalIPdu", getNearestIdentifiableClassNameAndAsPath(iSignalIPdu)));
	}

	/**
	 * Counts the replica PDU list and checks it against a fixed range; no other property of the
	 * replication is examined.
	 */
	@Override
	public void verifySignalIPduReplication(ISignalIPduReplication signalIPduReplication, APIOperationStatus status) {
		// replicaPdus must hold one or two elements
		int replicaPdus_size = signalIPduReplication.getReplicaPduss().size();
		// The valid range is one to two replicas, inclusive. An empty list is reported with bounds
		// "1" and "2" and actual "0"; three replicas are reported with actual "3". The message
		// reads the list size again, so it shows the count at the time of reporting.
		if ((replicaPdus_size > 2 || replicaPdus_size < 1) && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("replicaPdus", "SignalIPduReplication", getNearestIdentifiableClassNameAndAsPath(signalIPduReplication), "1", "2", Integer.toString(signalIPduReplication.getReplicaPduss().size())));
	}

	/**
	 * Only the system signal group reference is checked, reported with RA1.
	 */
	@Override
	public void verifyISignalGroup(IISignalGroup iSignalGroup, APIOperationStatus status) {
		// property systemSignalGroup
		if (!iSignalGroup.isSystemSignalGroupValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignalGroup", "ISignalGroup", getNearestIdentifiableClassNameAndAsPath(iSignalGroup)));
	}

	/**
	 * No checks apply to this type here, so this verifier never reports anything for a counter.
	 */
	@Override
	public void verifySignalIPduCounter(ISignalIPduCounter signalIPduCounter, APIOperationStatus status) {}

	/**
	 * No checks apply to this type here, so ports produce no entries.
	 */
	@Override
	public void verifyISignalPort(IISignalPort iSignalPort, APIOperationStatus status) {}

	/**
	 * Mode and direction are checked independently, so one group can yield two entries.
	 */
	@Override
	public void verifyISignalIPduGroup(IISignalIPduGroup iSignalIPduGroup, APIOperationStatus status) {
		// property communicationMode
		if (!iSignalIPduGroup.isCommunicationModeValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode", "ISignalIPduGroup", getNearestIdentifiableClassNameAndAsPath(iSignalIPduGroup)));
		// property communicationDirection
		if (!iSignalIPduGroup.isCommunicationDirectionValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection", "ISignalIPduGroup", getNearestIdentifiableClassNameAndAsPath(iSignalIPduGroup)));
	}

	@Override
	public void verifyPdurIPduGroup(IPdurIPduGroup pdurIPduGroup, APIOperationStatus status) {
		// property communicationMode
		if (!pdurIPduGroup.isCommunicationModeValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode", "PdurIPduGroup", getNearestIdentifiableClassNameAndAsPath(pdurIPduGroup)));
	}

	/**
	 * No checks apply to this type here.
	 */
	@Override
	public void verifyXcpPdu(IXcpPdu xcpPdu, APIOperationStatus status) {}

	/**
	 * Only the iPdu reference is checked, reported with RA1.
	 */
	@Override
	public void verifyPduTriggering(IPduTriggering pduTriggering, APIOperationStatus status) {
		// property iPdu
		if (!pduTriggering.isIPduValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "PduTriggering", getNearestIdentifiableClassNameAndAsPath(pduTriggering)));
	}

	@Override
	public void verifyISignalProps(IISignalProps iSignalProps, APIOperationStatus status) {
		// property handleOutOfRange
		if (!iSignalProps.isHandleOutOfRangeValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange", "ISignalProps", getNearestIdentifiableClassNameAndAsPath(iSignalProps)));
	}

	/**
	 * No checks apply to this type here.
	 */
	@Override
	public void verifyUserDefinedIPdu(IUserDefinedIPdu userDefinedIPdu, APIOperationStatus status) {}

	/**
	 * No checks apply to this type here.
	 */
	@Override
	public void verifyUserDefinedPdu(IUserDefinedPdu userDefinedPdu, APIOperationStatus status) {}

	/**
	 * No checks apply to this type here.
	 */
	@Override
	public void verifyGeneralPurposeIPdu(IGeneralPurposeIPdu generalPurposeIPdu, APIOperationStatus status) {}

	/**
	 * No checks apply to this type here.
	 */
	@Override
	public void verifyGeneralPurposePdu(IGeneralPurposePdu generalPurposePdu, APIOperationStatus status) {}

	/**
	 * No checks apply to this type here.
	 */
	@Override
	public void verifyJ1939DcmIPdu(IJ1939DcmIPdu j1939DcmIPdu, APIOperationStatus status) {}

	@Override
	public void verifyContainedIPduProps(IContainedIPduProps containedIPduProps, APIOperationStatus status) {
		// property collectionSemantics
		if (!containedIPduProps.isCollectionSemanticsValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("collectionSemantics", "ContainedIPduProps", getNearestIdentifiableClassNameAndAsPath(containedIPduProps)));
	}

	/**
	 * Header type and the rxAccept setting are checked independently, so one container can yield
	 * two entries.
	 */
	@Override
	public void verifyContainerIPdu(IContainerIPdu containerIPdu, APIOperationStatus status) {
		// property headerType
		if (!containerIPdu.isHeaderTypeValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("headerType", "ContainerIPdu", getNearestIdentifiableClassNameAndAsPath(containerIPdu)));
		// property rxAcceptContainedIPdu
		if (!containerIPdu.isRxAcceptContainedIPduValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rxAcceptContainedIPdu", "ContainerIPdu", getNearestIdentifiableClassNameAndAsPath(containerIPdu)));
	}

	/**
	 * The seven properties are checked independently, and none of the checks stops early. A props
	 * element with every property invalid therefore yields seven AA3 entries, in the order listed.
	 */
	@Override
	public void verifySecureCommunicationProps(ISecureCommunicationProps secureCommunicationProps, APIOperationStatus status) {
		// property authenticationRetries
		if (!secureCommunicationProps.isAuthenticationRetriesValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("authenticationRetries", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		// property authInfoTxLength
		if (!secureCommunicationProps.isAuthInfoTxLengthValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("authInfoTxLength", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		// property dataId
		if (!secureCommunicationProps.isDataIdValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataId", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		// property freshnessValueId
		if (!secureCommunicationProps.isFreshnessValueIdValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueId", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		// property freshnessValueLength
		if (!secureCommunicationProps.isFreshnessValueLengthValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueLength", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		// property freshnessValueTxLength
		if (!secureCommunicationProps.isFreshnessValueTxLengthValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueTxLength", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		// property useFreshnessTimestamp
		if (!secureCommunicationProps.isUseFreshnessTimestampValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("useFreshnessTimestamp", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
	}

	/**
	 * The two properties use different failure codes, RA7 and RA1. Keep the code paired with its
	 * property, because callers see the code in the reported status.
	 */
	@Override
	public void verifySecuredIPdu(ISecuredIPdu securedIPdu, APIOperationStatus status) {
		// property secureCommunicationProps
		if (!securedIPdu.isSecureCommunicationPropsValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("secureCommunicationProps", "SecuredIPdu", getNearestIdentifiableClassNameAndAsPath(securedIPdu)));
		// property payload
		if (!securedIPdu.isPayloadValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("payload", "SecuredIPdu", getNearestIdentifiableClassNameAndAsPath(securedIPdu)));
	}

	/**
	 * No checks apply to this type here.
	 */
	@Override
	public void verifySecureCommunicationAuthenticationProps(ISecureCommunicationAuthenticationProps secureCommunicationAuthenticationProps, APIOperationStatus status) {}

	/**
	 * No checks apply to this type here.
	 */
	@Override
	public void verifySecureCommunicationFreshnessProps(ISecureCommunicationFreshnessProps secureCommunicationFreshnessProps, APIOperationStatus status) {}

	/**
	 * No checks apply to this type here; the individual props in a set are checked only through
	 * their own verify calls.
	 */
	@Override
	public void verifySecureCommunicationPropsSet(ISecureCommunicationPropsSet secureCommunicationPropsSet, APIOperationStatus status) {}

	@Override
	public void verifyAbsoluteTolerance(IAbsoluteTolerance absoluteTolerance, APIOperationStatus status) {
		// property absolute
		if (!absoluteTolerance.isAbsoluteValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("absolute", "AbsoluteTolerance", getNearestIdentifiableClassNameAndAsPath(absoluteTolerance)));
	}

	/**
	 * No checks apply to this type here.
	 */
	@Override
	public void verifyTimeRangeTypeTolerance(ITimeRangeTypeTolerance timeRangeTypeTolerance, APIOperationStatus status) {}

	/**
	 * An invalid time period is reported with RA7, not AA3 as for the tolerance values.
	 */
	@Override
	public void verifyCyclicTiming(ICyclicTiming cyclicTiming, APIOperationStatus status) {
		// property timePeriod
		if (!cyclicTiming.isTimePeriodValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("timePeriod", "CyclicTiming", getNearestIdentifiableClassNameAndAsPath(cyclicTiming)));
	}

	@Override
	public void verifyTimeRangeType(ITimeRangeType timeRangeType, APIOperationStatus status) {
		// property value
		if (!timeRangeType.isValueValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "TimeRangeType", getNearestIdentifiableClassNameAndAsPath(timeRangeType)));
	}

	@Override
	public void verifyEventControlledTiming(IEventControlledTiming eventControlledTiming, APIOperationStatus status) {
		// property numberOfRepetitions
		if (!eventControlledTiming.isNumberOfRepetitionsValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfRepetitions", "EventControlledTiming", getNearestIdentifiableClassNameAndAsPath(eventControlledTiming)));
	}

	@Override
	public void verifyRelativeTolerance(IRelativeTolerance relativeTolerance, APIOperationStatus status) {
		// property relative
		if (!relativeTolerance.isRelativeValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relative", "RelativeTolerance", getNearestIdentifiableClassNameAndAsPath(relativeTolerance)));
	}

	/**
	 * A missing or invalid signal reference and an invalid data filter are reported separately,
	 * with RA1 and RA7 respectively. Both can appear for one condition.
	 */
	@Override
	public void verifyTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition, APIOperationStatus status) {
		// property iSignalInIPdu
		if (!transmissionModeCondition.isISignalInIPduValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalInIPdu", "TransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
		// property dataFilter
		if (!transmissionModeCondition.isDataFilterValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataFilter", "TransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
	}

	/**
	 * No checks apply to this type here; its conditions are checked only through their own verify
	 * calls.
	 */
	@Override
	public void verifyTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration, APIOperationStatus status) {}

	/**
	 * No checks apply to this type here.
	 */
	@Override
	public void verifyTransmissionModeTiming(ITransmissionModeTiming transmissionModeTiming, APIOperationStatus status) {}

	/**
	 * There is only a lower bound here, so any number of mode declarations from one upward passes.
	 * An empty list is reported with minimum "1" and actual "0".
	 */
	@Override
	public void verifyModeDrivenTransmissionModeCondition(IModeDrivenTransmissionModeCondition modeDrivenTransmissionModeCondition, APIOperationStatus status) {
		// modeDeclaration must hold at least one element
		if (modeDrivenTransmissionModeCondition.getModeDeclarations().size() < 1 && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclaration", "ModeDrivenTransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(modeDrivenTransmissionModeCondition), "1", Integer.toString(modeDrivenTransmissionModeCondition.getModeDeclarations().size())));
	}

	/**
	 * This is the same rule as for ModeDrivenTransmissionModeCondition: at least one mode
	 * declaration, with no upper bound. An empty list is reported with minimum "1" and actual "0".
	 */
	@Override
	public void verifyTriggerIPduSendCondition(ITriggerIPduSendCondition triggerIPduSendCondition, APIOperationStatus status) {
		// modeDeclaration must hold at least one element
		if (triggerIPduSendCondition.getModeDeclarations().size() < 1 && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclaration", "TriggerIPduSendCondition", getNearestIdentifiableClassNameAndAsPath(triggerIPduSendCondition), "1", Integer.toString(triggerIPduSendCondition.getModeDeclarations().size())));
	}

	@Override
	public void verifyCommConnectorPort(ICommConnectorPort commConnectorPort, APIOperationStatus status) {
		// property communicationDirection
		if (!commConnectorPort.isCommunicationDirectionValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection", "CommConnectorPort", getNearestIdentifiableClassNameAndAsPath(commConnectorPort)));
	}

	/**
	 * A cluster with no physical channels is reported with minimum "1" and actual "0". This check
	 * uses RA11A rather than the RA2A used for the other minimum counts, so callers that filter on
	 * the code see it separately.
	 */
	@Override
	public void verifyCommunicationCluster(ICommunicationCluster communicationCluster, APIOperationStatus status) {
		// physicalChannel must hold at least one element
		if (communicationCluster.getPhysicalChannels().size() < 1 && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("physicalChannel", "CommunicationCluster", getNearestIdentifiableClassNameAndAsPath(communicationCluster), "1", Integer.toString(communicationCluster.getPhysicalChannels().size())));
	}

	/**
	 * No checks apply to this type here.
	 */
	@Override
	public void verifyPhysicalChannel(IPhysicalChannel physicalChannel, APIOperationStatus status) {}

	/**
	 * Only the controller reference is checked, reported with RA1.
	 */
	@Override
	public void verifyCommunicationConnector(ICommunicationConnector communicationConnector, APIOperationStatus status) {
		// property commController
		if (!communicationConnector.isCommControllerValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("commController", "CommunicationConnector", getNearestIdentifiableClassNameAndAsPath(communicationConnector)));
	}

	/**
	 * No checks apply to this type here.
	 */
	@Override
	public void verifyCommunicationController(ICommunicationController communicationController, APIOperationStatus status) {}

    //////////////////////////
    // EcuInstance
    //////////////////////////
    @Override
    public void verifyEcuInstance(IEcuInstance ecuInstance, APIOperationStatus status)
    {

        // check attribute, that represents the 'wakeUpOverBusSupported' role in the context
        // of valid parent reference
        if ( !(ecuInstance.isWakeUpOverBusSupportedValid()) && (status != null))
        {
            // The element's predicate is evaluated before status is tested, so a null element
            // throws NullPointerException even when status is null. A null status only suppresses
            // the entry, and the path lookup runs only when an entry is actually added.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpOverBusSupported","EcuInstance",getNearestIdentifiableClassNameAndAsPath(ecuInstance)));
        }
        // check attribute, that represents the 'sleepModeSupported' role in the context
        // of valid parent reference
        if ( !(ecuInstance.isSleepModeSupportedValid()) && (status != null))
        {
            // Checks are independent: an element failing several of them gets one entry per
            // failure, added in the order the checks appear here, and an earlier failure never
            // skips a later check.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sleepModeSupported","EcuInstance",getNearestIdentifiableClassNameAndAsPath(ecuInstance)));
        }
        // check multi ref, that represents the 'commController' role in the context
        // of valid parent reference
        if (ecuInstance.getCommControllers().size() < 1 && status != null)
        {
            // Only an empty list reaches this branch, because size() is never negative, so RA11A
            // always receives "1" as the minimum and "0" as the actual count. The list is read a
            // second time for that count.
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("commController","EcuInstance",getNearestIdentifiableClassNameAndAsPath(ecuInstance),"1",Integer.toString(ecuInstance.getCommControllers().size())));
        }
    }

    //////////////////////////
    // CommunicationCycle
    //////////////////////////
    @Override
    public void verifyCommunicationCycle(ICommunicationCycle communicationCycle, APIOperationStatus status)
    {

    }

    //////////////////////////
    // CycleCounter
    //////////////////////////
    @Override
    public void verifyCycleCounter(ICycleCounter cycleCounter, APIOperationStatus status)
    {

        // check attribute, that represents the 'cycleCounter' role in the context
        // of valid parent reference
        if ( !(cycleCounter.isCycleCounterValid()) && (status != null))
        {
            // Role and class names are string literals, so renaming a getter or an interface does
            // not change what is reported; the literals must be kept in step with the model.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCounter","CycleCounter",getNearestIdentifiableClassNameAndAsPath(cycleCounter)));
        }
    }

    //////////////////////////
    // CycleRepetition
    //////////////////////////
    @Override
    public void verifyCycleRepetition(ICycleRepetition cycleRepetition, APIOperationStatus status)
    {

        // check attribute, that represents the 'baseCycle' role in the context
        // of valid parent reference
        if ( !(cycleRepetition.isBaseCycleValid()) && (status != null))
        {
            // Both CycleRepetition checks run unconditionally, so an element with neither value
            // valid gets two AA3 entries, baseCycle first.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseCycle","CycleRepetition",getNearestIdentifiableClassNameAndAsPath(cycleRepetition)));
        }
        // check attribute, that represents the 'cycleRepetition' role in the context
        // of valid parent reference
        if ( !(cycleRepetition.isCycleRepetitionValid()) && (status != null))
        {
            // This reports the role under the same name as its class, so an entry can only be told
            // apart from the baseCycle one by the role argument.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleRepetition","CycleRepetition",getNearestIdentifiableClassNameAndAsPath(cycleRepetition)));
        }
    }

    //////////////////////////
    // ClientIdRange
    //////////////////////////
    @Override
    public void verifyClientIdRange(IClientIdRange clientIdRange, APIOperationStatus status)
    {

    }

    //////////////////////////
    // TtcanCluster
    //////////////////////////
    @Override
    public void verifyTtcanCluster(ITtcanCluster ttcanCluster, APIOperationStatus status)
    {

        // check attribute, that represents the 'basicCycleLength' role in the context
        // of valid parent reference
        if ( !(ttcanCluster.isBasicCycleLengthValid()) && (status != null))
        {
            // The class argument is the interface spelling "TtcanCluster", which is what appears
            // in the entry regardless of how the model class is written elsewhere.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("basicCycleLength","TtcanCluster",getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
        }
        // check attribute, that represents the 'ntu' role in the context
        // of valid parent reference
        // mandatory quantity role attribute 'ntu' within class 'TTCANCluster' is not valid
        if ( !(ttcanCluster.isNtuValid()) && (status != null))
        {
            // The comment above spells the class 'TTCANCluster', but the entry carries
            // "TtcanCluster"; anything matching on reported class names must use the string passed
            // here.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ntu","TtcanCluster",getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
        }
        // check attribute, that represents the 'operationMode' role in the context
        // of valid parent reference
        if ( !(ttcanCluster.isOperationModeValid()) && (status != null))
        {
            // Last of three cluster checks; a cluster with all three values invalid yields three
            // AA3 entries in the order basicCycleLength, ntu, operationMode.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationMode","TtcanCluster",getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
        }
    }

    //////////////////////////
    // TtcanCommunicationConnector
    //////////////////////////
    @Override
    public void verifyTtcanCommunicationConnector(ITtcanCommunicationConnector ttcanCommunicationConnector, APIOperationStatus status)
    {

    }

    //////////////////////////
    // TtcanCommunicationController
    //////////////////////////
    @Override
    public void verifyTtcanCommunicationController(ITtcanCommunicationController ttcanCommunicationController, APIOperationStatus status)
    {

        // check attribute, that represents the 'applWatchdogLimit' role in the context
        // of valid parent reference
        // mandatory quantity role attribute 'applWatchdogLimit' within class 'TTCANCommunicationController' is not valid
        if ( !(ttcanCommunicationController.isApplWatchdogLimitValid()) && (status != null))
        {
            // The controller has seven independent attribute checks, so one controller can add up
            // to seven AA3 entries, starting with this one.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("applWatchdogLimit","TtcanCommunicationController",getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        }
        // check attribute, that represents the 'expectedTxTrigger' role in the context
        // of valid parent reference
        if ( !(ttcanCommunicationController.isExpectedTxTriggerValid()) && (status != null))
        {
            // Reported under "TtcanCommunicationController", not the
            // 'TTCANCommunicationController' spelling used in the comments of the neighbouring
            // checks.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("expectedTxTrigger","TtcanCommunicationController",getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        }
        // check attribute, that represents the 'externalClockSynchronisation' role in the context
        // of valid parent reference
        if ( !(ttcanCommunicationController.isExternalClockSynchronisationValid()) && (status != null))
        {
            // The role string keeps the 'Synchronisation' spelling of the predicate; changing
            // either alone would make the entry name a role that no getter matches.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("externalClockSynchronisation","TtcanCommunicationController",getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        }
        // check attribute, that represents the 'initialRefOffset' role in the context
        // of valid parent reference
        if ( !(ttcanCommunicationController.isInitialRefOffsetValid()) && (status != null))
        {
            // Same pattern as the checks above: the predicate alone decides, and no value is read
            // or range-checked here.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialRefOffset","TtcanCommunicationController",getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        }
        // check attribute, that represents the 'master' role in the context
        // of valid parent reference
        if ( !(ttcanCommunicationController.isMasterValid()) && (status != null))
        {
            // An invalid master flag is reported like any other attribute; no check here relates
            // it to timeMasterPriority.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("master","TtcanCommunicationController",getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        }
        // check attribute, that represents the 'timeMasterPriority' role in the context
        // of valid parent reference
        // mandatory quantity role attribute 'timeMasterPriority' within class 'TTCANCommunicationController' is not valid
        if ( !(ttcanCommunicationController.isTimeMasterPriorityValid()) && (status != null))
        {
            // Validity of the priority is checked on its own; nothing here compares priorities
            // across controllers.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMasterPriority","TtcanCommunicationController",getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        }
        // check attribute, that represents the 'timeTriggeredCanLevel' role in the context
        // of valid parent reference
        // mandatory quantity role attribute 'timeTriggeredCANLevel' within class 'TTCANCommunicationController' is not valid
        if ( !(ttcanCommunicationController.isTimeTriggeredCanLevelValid()) && (status != null))
        {
            // The role string is "timeTriggeredCanLevel", while the comment above writes
            // 'timeTriggeredCANLevel'; the entry uses the string passed here.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeTriggeredCanLevel","TtcanCommunicationController",getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        }
        // check attribute, that represents the 'txEnableWindowLength' role in the context
        // of valid parent reference
        // mandatory quantity role attribute 'txEnableWindowLength' within class 'TTCANCommunicationController' is not valid
        if ( !(ttcanCommunicationController.isTxEnableWindowLengthValid()) && (status != null))
        {
            // Last controller check; an entry added here comes after any from the six checks above
            // it in the same call.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txEnableWindowLength","TtcanCommunicationController",getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        }
    }

    //////////////////////////
    // TtcanPhysicalChannel
    //////////////////////////
    @Override
    public void verifyTtcanPhysicalChannel(ITtcanPhysicalChannel ttcanPhysicalChannel, APIOperationStatus status)
    {

    }

    //////////////////////////
    // TtcanAbsolutelyScheduledTiming
    //////////////////////////
    @Override
    public void verifyTtcanAbsolutelyScheduledTiming(ITtcanAbsolutelyScheduledTiming ttcanAbsolutelyScheduledTiming, APIOperationStatus status)
    {

        // check attribute, that represents the 'timeMark' role in the context
        // of valid parent reference
        // mandatory quantity role attribute 'timeMark' within class 'TTCANAbsolutelySch. Timing' is not valid
        if ( !(ttcanAbsolutelyScheduledTiming.isTimeMarkValid()) && (status != null))
        {
            // Reported under "TtcanAbsolutelyScheduledTiming", not the abbreviated class name in
            // the comment above.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMark","TtcanAbsolutelyScheduledTiming",getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
        }
        // check attribute, that represents the 'trigger' role in the context
        // of valid parent reference
        // mandatory quantity role attribute 'trigger' within class 'TTCANAbsolutelySch. Timing' is not valid
        if ( !(ttcanAbsolutelyScheduledTiming.isTriggerValid()) && (status != null))
        {
            // Independent of the timeMark check, so a timing with both invalid gets two AA3
            // entries before any RA7 entry for its communication cycle.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger","TtcanAbsolutelyScheduledTiming",getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
        }
        // check single-ended aggregation ref, that represents the 'communicationCycle' role in the context
        // of valid parent reference
        // mandatory aggregation 'communicationCycle' is not valid
        if ( !(ttcanAbsolutelyScheduledTiming.isCommunicationCycleValid()) && (status != null))
        {
            // An aggregation role reports through RA7 with role, class and path. Only the validity
            // predicate is consulted; the aggregated communication cycle itself is not verified
            // from here.
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle","TtcanAbsolutelyScheduledTiming",getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
        }
    }

    //////////////////////////
    // EthernetFrame
    //////////////////////////
    @Override
    public void verifyEthernetFrame(IEthernetFrame ethernetFrame, APIOperationStatus status)
    {

    }

    //////////////////////////
    // EthernetFrameTriggering
    //////////////////////////
    @Override
    public void verifyEthernetFrameTriggering(IEthernetFrameTriggering ethernetFrameTriggering, APIOperationStatus status)
    {

    }

    //////////////////////////
    // LogicAddress
    //////////////////////////
    @Override
    public void verifyLogicAddress(ILogicAddress logicAddress, APIOperationStatus status)
    {

        // check attribute, that represents the 'address' role in the context
        // of valid parent reference
        // mandatory quantity role attribute 'address' within class 'LogicAddress' is not valid
        if ( !(logicAddress.isAddressValid()) && (status != null))
        {
            // The single check for LogicAddress; a valid address adds nothing, and an invalid one
            // adds exactly one AA3 entry.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("address","LogicAddress",getNearestIdentifiableClassNameAndAsPath(logicAddress)));
        }
    }

    //////////////////////////
    // SoAdConfig
    //////////////////////////
    @Override
    public void verifySoAdConfig(ISoAdConfig soAdConfig, APIOperationStatus status)
    {

        // check multi ref, that represents the 'socketAddress' role in the context
        // of valid parent reference
        if (soAdConfig.getSocketAddresss().size() < 1 && status != null)
        {
            // The getter name ends in "Addresss" and must be used as written. As for the other
            // multi refs, the actual count reported is always "0".
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("socketAddress","SoAdConfig",getNearestIdentifiableClassNameAndAsPath(soAdConfig),"1",Integer.toString(soAdConfig.getSocketAddresss().size())));
        }
    }

    //////////////////////////
    // SocketAddress
    //////////////////////////
    @Override
    public void verifySocketAddress(ISocketAddress socketAddress, APIOperationStatus status)
    {

    }

    //////////////////////////
    // SocketConnection
    //////////////////////////
    @Override
    public void verifySocketConnection(ISocketConnection socketConnection, APIOperationStatus status)
    {

    }

    //////////////////////////
    // SocketConnectionIpduIdentifier
    //////////////////////////
    @Override
    public void verifySocketConnectionIpduIdentifier(ISocketConnectionIpduIdentifier socketConnectionIpduIdentifier, APIOperationStatus status)
    {

    }

    //////////////////////////
    // SoAdRoutingGroup
    //////////////////////////
    @Override
    public void verifySoAdRoutingGroup(ISoAdRoutingGroup soAdRoutingGroup, APIOperationStatus status)
    {

    }

    //////////////////////////
    // SocketConnectionBundle
    //////////////////////////
    @Override
    public void verifySocketConnectionBundle(ISocketConnectionBundle socketConnectionBundle, APIOperationStatus status)
    {

        // check multi ref, that represents the 'bundledConnection' role in the context
        // of valid parent reference
        if (socketConnectionBundle.getBundledConnections().size() < 1 && status != null)
        {
            // Reported through RA9A, not the RA11A used for the multi refs of EcuInstance and
            // SoAdConfig, though the arguments have the same shape: role, class, path, minimum "1"
            // and actual count, which is always "0" here.
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("bundledConnection","SocketConnectionBundle",getNearestIdentifiableClassNameAndAsPath(socketConnectionBundle),"1",Integer.toString(socketConnectionBundle.getBundledConnections().size())));
        }
        // check attribute, that represents the 'serverPort' role in the context
        // of valid parent reference
        // mandatory quantity role attribute 'serverPort' within class 'SocketConnectionBundle' is not valid
        if ( !(socketConnectionBundle.isServerPortValid()) && (status != null))
        {
            // This attribute check reports through RA1 rather than the AA3 code used by every
            // other attribute check in this class, so it lands under a different status code while
            // passing the same three arguments.
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("serverPort","SocketConnectionBundle",getNearestIdentifiableClassNameAndAsPath(socketConnectionBundle)));
        }
    }

    //////////////////////////
    // GenericEthernetFrame
    //////////////////////////
    @Override
    public void verifyGenericEthernetFrame(IGenericEthernetFrame genericEthernetFrame, APIOperationStatus status)
    {

    }

    //////////////////////////
    // Ieee1722TpEthernetFrame
    //////////////////////////
    @Override
    public void verifyIeee1722TpEthernetFrame(IIeee1722TpEthernetFrame ieee1722TpEthernetFrame, APIOperationStatus status)
    {

        // check attribute, that represents the 'relativeRepresentationTime' role in the context
        // of valid parent reference
        // mandatory quantity role attribute 'relativeRepresentationTime' within class 'IEEE1722TPEthernetFrame' is not valid
        if ( !(ieee1722TpEthernetFrame.isRelativeRepresentationTimeValid()) && (status != null))
        {
            // The IEEE 1722 frame has four independent attribute checks, so one frame can add up
            // to four AA3 entries, in the order shown.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relativeRepresentationTime","Ieee1722TpEthernetFrame",getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
        }
        // check attribute, that represents the 'streamIdentifier' role in the context
        // of valid parent reference
        // mandatory quantity role attribute 'streamIdentifier' within class 'IEEE1722TPEthernetFrame' is not valid
        if ( !(ieee1722TpEthernetFrame.isStreamIdentifierValid()) && (status != null))
        {
            // Reported under "Ieee1722TpEthernetFrame", not the 'IEEE1722TPEthernetFrame' spelling
            // in the comment above.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier","Ieee1722TpEthernetFrame",getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
        }
        // check attribute, that represents the 'subType' role in the context
        // of valid parent reference
        // mandatory quantity role attribute 'subType' within class 'IEEE1722TPEthernetFrame' is not valid
        if ( !(ieee1722TpEthernetFrame.isSubTypeValid()) && (status != null))
        {
            // Only validity is tested; the sub-type value itself is not compared with anything
            // here.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subType","Ieee1722TpEthernetFrame",getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
        }
        // check attribute, that represents the 'version' role in the context
        // of valid parent reference
        // mandatory quantity role attribute 'version' within class 'IEEE1722TPEthernetFrame' is not valid
        if ( !(ieee1722TpEthernetFrame.isVersionValid()) && (status != null))
        {
            // Last of the four frame checks, so its entry follows any from
            // relativeRepresentationTime, streamIdentifier and subType.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version","Ieee1722TpEthernetFrame",getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
        }
    }

    //////////////////////////
    // UserDefinedEthernetFrame
    //////////////////////////
    @Override
    public void verifyUserDefinedEthernetFrame(IUserDefinedEthernetFrame userDefinedEthernetFrame, APIOperationStatus status)
    {

    }

    //////////////////////////
    // IPv6ExtHeaderFilterList
    //////////////////////////
    @Override
    public void verifyIPv6ExtHeaderFilterList(IIPv6ExtHeaderFilterList iPv6ExtHeaderFilterList, APIOperationStatus status)
    {

        // check array role, that represents the 'allowedIPv6ExtHeader' role in the context
        // of valid parent reference
        // mandatory array role attribute 'allowedIPv6ExtHeader' within class 'IPv6ExtHeaderFilterList' is not valid
        // (lower bound 1, upper bound -1 means unbounded)
        int iPv6ExtHeaderFilterListCount = iPv6ExtHeaderFilterList.getAllowedIPv6ExtHeaders().length;
        // Only an empty array is reported, since a length is never negative. The array is read
        // before status is tested, so this length is taken even when status is null; a null status
        // only suppresses the entry.
        if ((iPv6ExtHeaderFilterListCount < 1) && (status != null))
        {
            // AA1 takes the lower bound, the upper bound and the actual count as strings. The
            // count is always "0" in this branch, so an entry reads bounds "1" and "-1" with count
            // "0".
            status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("allowedIPv6ExtHeader","IPv6ExtHeaderFilterList",getNearestIdentifiableClassNameAndAsPath(iPv6ExtHeaderFilterList),"1","-1",Integer.toString(iPv6ExtHeaderFilterListCount)));
        }
    }

    //////////////////////////
    // TcpOptionFilterList
    //////////////////////////
    @Override
    public void verifyTcpOptionFilterList(ITcpOptionFilterList tcpOptionFilterList, APIOperationStatus status)
    {

        // check array role, that represents the 'allowedTcpOption' role in the context
        // of valid parent reference
        // mandatory array role attribute 'allowedTcpOption' within class 'TcpOptionFilterList' is not valid
        // (lower bound 1, upper bound -1 means unbounded)
        int tcpOptionFilterListCount = tcpOptionFilterList.getAllowedTcpOptions().length;
        // As with the IPv6 list, only a length of zero is reported, and the length is read whether
        // or not status is null.
        if ((tcpOptionFilterListCount < 1) && (status != null))
        {
            // Same AA1 argument layout as the IPv6 filter list; the reported count is always "0"
            // here, against a lower bound of "1" and an unbounded upper bound.
            status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("allowedTcpOption","TcpOptionFilterList",getNearestIdentifiableClassNameAndAsPath(tcpOptionFilterList),"1","-1",Integer.toString(tcpOptionFilterListCount)));
        }
    }

    //////////////////////////
    // AbstractEthernetFrame
    //////////////////////////
    @Override
    public void verifyAbstractEthernetFrame(IAbstractEthernetFrame abstractEthernetFrame, APIOperationStatus status)
    {

    }

    //////////////////////////
    // IPv6ExtHeaderFilterSet
    //////////////////////////
    @Override
    public void verifyIPv6ExtHeaderFilterSet(IIPv6ExtHeaderFilterSet iPv6ExtHeaderFilterSet, APIOperationStatus status)
    {

    }

    //////////////////////////
    // TcpOptionFilterSet
    //////////////////////////
    @Override
    public void verifyTcpOptionFilterSet(ITcpOptionFilterSet tcpOptionFilterSet, APIOperationStatus status)
    {

    }

    //////////////////////////
    // EthernetCluster
    //////////////////////////
    @Override
    public void verifyEthernetCluster(IEthernetCluster ethernetCluster, APIOperationStatus status)
    {

    }

    //////////////////////////
    // EthernetCommunicationController
    //////////////////////////
    @Override
    public void verifyEthernetCommunicationController(IEthernetCommunicationController ethernetCommunicationController, APIOperationStatus status)
    {

    }

    //////////////////////////
    // EthernetPhysicalChannel
    //////////////////////////
    @Override
    public void verifyEthernetPhysicalChannel(IEthernetPhysicalChannel ethernetPhysicalChannel, APIOperationStatus status)
    {

    }

    //////////////////////////
    // EthernetCommunicationConnector
    //////////////////////////
    @Override
    public void verifyEthernetCommunicationConnector(IEthernetCommunicationConnector ethernetCommunicationConnector, APIOperationStatus status)
    {

    }

    //////////////////////////
    // NetworkEndpoint
    //////////////////////////
    @Override
    public void verifyNetworkEndpoint(INetworkEndpoint networkEndpoint, APIOperationStatus status)
    {

        // check multi ref, that represents the 'networkEndpointAddress' role in the context
        // of valid parent reference
        if (networkEndpoint.getNetworkEndpointAddresss().size() < 1 && status != null)
        {
            // The getter name ends in "Addresss" as written. RA9A receives minimum "1" and an
            // actual count that is always "0", since only an empty list gets here.
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("networkEndpointAddress","NetworkEndpoint",getNearestIdentifiableClassNameAndAsPath(networkEndpoint),"1",Integer.toString(networkEndpoint.getNetworkEndpointAddresss().size())));
        }
    }

    //////////////////////////
    // NetworkEndpointAddress
    //////////////////////////
    @Override
    public void verifyNetworkEndpointAddress(INetworkEndpointAddress networkEndpointAddress, APIOperationStatus status)
    {

    }

    //////////////////////////
    // InfrastructureServices
    //////////////////////////
    @Override
    public void verifyInfrastructureServices(IInfrastructureServices infrastructureServices, APIOperationStatus status)
    {

    }

    //////////////////////////
    // DhcpServerConfiguration
    //////////////////////////
    @Override
    public void verifyDhcpServerConfiguration(IDhcpServerConfiguration dhcpServerConfiguration, APIOperationStatus status)
    {

    }

    //////////////////////////
    // Ipv4DhcpServerConfiguration
    //////////////////////////
    @Override
    public void verifyIpv4DhcpServerConfiguration(IIpv4DhcpServerConfiguration ipv4DhcpServerConfiguration, APIOperationStatus status)
    {

    }

    //////////////////////////
    // Ipv6DhcpServerConfiguration
    //////////////////////////
    @Override
    public void verifyIpv6DhcpServerConfiguration(IIpv6DhcpServerConfiguration ipv6DhcpServerConfiguration, APIOperationStatus status)
    {

    }

    //////////////////////////
    // DoIpEntity
    //////////////////////////
    @Override
    public void verifyDoIpEntity(IDoIpEntity doIpEntity, APIOperationStatus status)
    {

        // check attribute, that represents the 'doIpEntityRole' role in the context
        // of valid parent reference
        // mandatory quantity role attribute 'doIpEntityRole' within class 'DoIP Entity' is not valid
        if ( !(doIpEntity.isDoIpEntityRoleValid()) && (status != null))
        {
            // The class argument is "DoIpEntity", not the 'DoIP Entity' wording of the comment
            // above; this is the only check made for a DoIP entity.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("doIpEntityRole","DoIpEntity",getNearestIdentifiableClassNameAndAsPath(doIpEntity)));
        }
    }

    //////////////////////////
    // TimeSynchronization
    //////////////////////////
    @Override
    public void verifyTimeSynchronization(ITimeSynchronization timeSynchronization, APIOperationStatus status)
    {

    }

    /* TimeSyncClientConfiguration */
    @Override
    public void verifyTimeSyncClientConfiguration(final ITimeSyncClientConfiguration timeSyncClientConfiguration, final APIOperationStatus status) {
        // The validity getter is evaluated first. The null test on status only decides whether a
        // failure is recorded, and the path lookup runs only when something is actually reported.
        if (!timeSyncClientConfiguration.isTimeSyncTechnologyValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology", "TimeSyncClientConfiguration",
                    this.getNearestIdentifiableClassNameAndAsPath(timeSyncClientConfiguration)));
        }
    }

    /* OrderedMaster */
    @Override
    public void verifyOrderedMaster(final IOrderedMaster orderedMaster, final APIOperationStatus status) {
        // The element path is computed separately for each reported failure.
        if (!orderedMaster.isIndexValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "OrderedMaster", this.getNearestIdentifiableClassNameAndAsPath(orderedMaster)));
        }
        // index and timeSyncServer are reported with different factories, AA3 and RA1. The second
        // check runs even when the first one failed, since there is no early return.
        if (!orderedMaster.isTimeSyncServerValid() && status != null) {
            // timeSyncServer is reported with RA1.
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("timeSyncServer", "OrderedMaster", this.getNearestIdentifiableClassNameAndAsPath(orderedMaster)));
        }
    }

    /* TimeSyncServerConfiguration */
    @Override
    public void verifyTimeSyncServerConfiguration(final ITimeSyncServerConfiguration timeSyncServerConfiguration, final APIOperationStatus status) {
        // Both checks are independent, so one element can add two AA3 entries.
        if (!timeSyncServerConfiguration.isSyncIntervalValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncInterval", "TimeSyncServerConfiguration", this.getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration)));
        }
        // timeSyncTechnology is checked after syncInterval, so a server config failing both lists
        // syncInterval first.
        if (!timeSyncServerConfiguration.isTimeSyncTechnologyValid() && status != null) {
            // timeSyncTechnology also appears in the client config check with the same AA3
            // factory.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology", "TimeSyncServerConfiguration", this.getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration)));
        }
    }

    /* ApplicationEndpoint */
    @Override
    public void verifyApplicationEndpoint(final IApplicationEndpoint applicationEndpoint, final APIOperationStatus status) {
        // The only property tested for an ApplicationEndpoint, reported with RA1.
        if (!applicationEndpoint.isNetworkEndpointValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("networkEndpoint", "ApplicationEndpoint", this.getNearestIdentifiableClassNameAndAsPath(applicationEndpoint)));
        }
    }

    /* RemotingTechnology */
    @Override
    public void verifyRemotingTechnology(final IRemotingTechnology remotingTechnology, final APIOperationStatus status) {
        // name and version are checked independently and reported in that order.
        if (!remotingTechnology.isNameValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "RemotingTechnology", this.getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
        }
        if (!remotingTechnology.isVersionValid() && status != null) {
            // version is checked regardless of the name result.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "RemotingTechnology", this.getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
        }
    }

    /* ProvidedServiceInstance */
    @Override
    public void verifyProvidedServiceInstance(final IProvidedServiceInstance providedServiceInstance, final APIOperationStatus status) {

    }

    /* AbstractServiceInstance */
    @Override
    public void verifyAbstractServiceInstance(final IAbstractServiceInstance abstractServiceInstance, final APIOperationStatus status) {

    }

    /* SdServerConfig */
    @Override
    public void verifySdServerConfig(final ISdServerConfig sdServerConfig, final APIOperationStatus status) {
        // Only ttl is tested for the server side, and the client side tests the same property
        // name.
        if (!sdServerConfig.isTtlValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdServerConfig", this.getNearestIdentifiableClassNameAndAsPath(sdServerConfig)));
        }
    }

    /* InitialSdDelayConfig */
    @Override
    public void verifyInitialSdDelayConfig(final IInitialSdDelayConfig initialSdDelayConfig, final APIOperationStatus status) {
        // The two delay bounds are checked separately, and both can be reported for one element.
        // Nothing here checks that min is not above max.
        if (!initialSdDelayConfig.isInitialDelayMinValueValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMinValue", "InitialSdDelayConfig", this.getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
        }
        // The max bound is reported after the min bound for the same element.
        if (!initialSdDelayConfig.isInitialDelayMaxValueValid() && status != null) {
            // The max value is reported with AA3, as is the min value.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMaxValue", "InitialSdDelayConfig", this.getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
        }
    }

    /* EventHandler */
    @Override
    public void verifyEventHandler(final IEventHandler eventHandler, final APIOperationStatus status) {

    }

    /* DiscoveryTechnology */
    @Override
    public void verifyDiscoveryTechnology(final IDiscoveryTechnology discoveryTechnology, final APIOperationStatus status) {
        // Same pattern as RemotingTechnology: name first, then version, each as its own AA3 entry.
        if (!discoveryTechnology.isNameValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "DiscoveryTechnology", this.getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
        }
        if (!discoveryTechnology.isVersionValid() && status != null) {
            // version is checked regardless of the name result.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "DiscoveryTechnology", this.getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
        }
    }

    /* TransportProtocolConfiguration */
    @Override
    public void verifyTransportProtocolConfiguration(final ITransportProtocolConfiguration transportProtocolConfiguration, final APIOperationStatus status) {

    }

    /* ConsumedServiceInstance */
    @Override
    public void verifyConsumedServiceInstance(final IConsumedServiceInstance consumedServiceInstance, final APIOperationStatus status) {
        // The only property tested for a ConsumedServiceInstance, reported with RA1.
        if (!consumedServiceInstance.isProvidedServiceInstanceValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedServiceInstance", "ConsumedServiceInstance", this.getNearestIdentifiableClassNameAndAsPath(consumedServiceInstance)));
        }
    }

    /* SdClientConfig */
    @Override
    public void verifySdClientConfig(final ISdClientConfig sdClientConfig, final APIOperationStatus status) {
        // Mirrors the server config: a failing ttl adds one AA3 entry.
        if (!sdClientConfig.isTtlValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdClientConfig", this.getNearestIdentifiableClassNameAndAsPath(sdClientConfig)));
        }
    }

    /* CouplingElement */
    @Override
    public void verifyCouplingElement(final ICouplingElement couplingElement, final APIOperationStatus status) {
        // couplingType goes through AA3 and communicationCluster through RA1. Both can be reported
        // for one element.
        if (!couplingElement.isCouplingTypeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("couplingType", "CouplingElement", this.getNearestIdentifiableClassNameAndAsPath(couplingElement)));
        }
        // communicationCluster is checked even when couplingType failed.
        if (!couplingElement.isCommunicationClusterValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "CouplingElement", this.getNearestIdentifiableClassNameAndAsPath(couplingElement)));
        }
    }

    /* CouplingPort */
    @Override
    public void verifyCouplingPort(final ICouplingPort couplingPort, final APIOperationStatus status) {

    }

    /* MacMulticastGroup */
    @Override
    public void verifyMacMulticastGroup(final IMacMulticastGroup macMulticastGroup, final APIOperationStatus status) {
        // The only property tested for a MacMulticastGroup.
        if (!macMulticastGroup.isMacMulticastAddressValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macMulticastAddress", "MacMulticastGroup", this.getNearestIdentifiableClassNameAndAsPath(macMulticastGroup)));
        }
    }

    /* VlanMembership */
    @Override
    public void verifyVlanMembership(final IVlanMembership vlanMembership, final APIOperationStatus status) {
        // defaultPriority (AA3) is checked before vlan (RA1), and both may be reported.
        if (!vlanMembership.isDefaultPriorityValid() && status != null) {
            // A failing defaultPriority is reported with AA3.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("defaultPriority", "VlanMembership", this.getNearestIdentifiableClassNameAndAsPath(vlanMembership)));
        }
        // vlan is reported with RA1, unlike defaultPriority above.
        if (!vlanMembership.isVlanValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("vlan", "VlanMembership", this.getNearestIdentifiableClassNameAndAsPath(vlanMembership)));
        }
    }

    /* VlanConfig */
    @Override
    public void verifyVlanConfig(final IVlanConfig vlanConfig, final APIOperationStatus status) {
        // The only property tested for a VlanConfig.
        if (!vlanConfig.isVlanIdentifierValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vlanIdentifier", "VlanConfig", this.getNearestIdentifiableClassNameAndAsPath(vlanConfig)));
        }
    }

    /* CouplingPortConnection */
    @Override
    public void verifyCouplingPortConnection(final ICouplingPortConnection couplingPortConnection, final APIOperationStatus status) {
        // secondPort is tested before firstPort, so when both are invalid the status lists
        // secondPort first. Reordering these blocks changes the order in which entries appear.
        if (!couplingPortConnection.isSecondPortValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondPort", "CouplingPortConnection", this.getNearestIdentifiableClassNameAndAsPath(couplingPortConnection)));
        }
        // firstPort is checked regardless of the secondPort result.
        if (!couplingPortConnection.isFirstPortValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstPort", "CouplingPortConnection", this.getNearestIdentifiableClassNameAndAsPath(couplingPortConnection)));
        }
    }

    /* GenericTp */
    @Override
    public void verifyGenericTp(final IGenericTp genericTp, final APIOperationStatus status) {
        // The only property tested for a GenericTp.
        if (!genericTp.isTpTechnologyValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpTechnology", "GenericTp", this.getNearestIdentifiableClassNameAndAsPath(genericTp)));
        }
    }

    /* HttpTp */
    @Override
    public void verifyHttpTp(final IHttpTp httpTp, final APIOperationStatus status) {
        // A failing protocolVersion is reported with AA3.
        if (!httpTp.isProtocolVersionValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolVersion", "HttpTp", this.getNearestIdentifiableClassNameAndAsPath(httpTp)));
        }
        if (!httpTp.isTcpTpConfigValid() && status != null) {
            // tcpTpConfig is reported through RA7, the same factory used for tcpTpPort, udpTpPort
            // and tcpUdpConfig. protocolVersion above uses AA3. Switching factories changes which
            // rule code the entry carries.
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpConfig", "HttpTp", this.getNearestIdentifiableClassNameAndAsPath(httpTp)));
        }
    }

    /* TcpTp */
    @Override
    public void verifyTcpTp(final ITcpTp tcpTp, final APIOperationStatus status) {
        // A failing tcpTpPort is reported with RA7.
        if (!tcpTp.isTcpTpPortValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpPort", "TcpTp", this.getNearestIdentifiableClassNameAndAsPath(tcpTp)));
        }
    }

    /* TcpUdpConfig */
    @Override
    public void verifyTcpUdpConfig(final ITcpUdpConfig tcpUdpConfig, final APIOperationStatus status) {

    }

    /* TpPort */
    @Override
    public void verifyTpPort(final ITpPort tpPort, final APIOperationStatus status) {

    }

    /* Ieee1722Tp */
    @Override
    public void verifyIeee1722Tp(final IIeee1722Tp ieee1722Tp, final APIOperationStatus status) {
        // The only property tested for an Ieee1722Tp.
        if (!ieee1722Tp.isStreamIdentifierValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier", "Ieee1722Tp", this.getNearestIdentifiableClassNameAndAsPath(ieee1722Tp)));
        }
    }

    /* Ipv4Configuration */
    @Override
    public void verifyIpv4Configuration(final IIpv4Configuration ipv4Configuration, final APIOperationStatus status) {

    }

    /* Ipv6Configuration */
    @Override
    public void verifyIpv6Configuration(final IIpv6Configuration ipv6Configuration, final APIOperationStatus status) {

    }

    /* MacMulticastConfiguration */
    @Override
    public void verifyMacMulticastConfiguration(final IMacMulticastConfiguration macMulticastConfiguration, final APIOperationStatus status) {
        // The only property tested for a MacMulticastConfiguration, reported with RA1.
        if (!macMulticastConfiguration.isMacMulticastGroupValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("macMulticastGroup", "MacMulticastConfiguration", this.getNearestIdentifiableClassNameAndAsPath(macMulticastConfiguration)));
        }
    }

    /* RtpTp */
    @Override
    public void verifyRtpTp(final IRtpTp rtpTp, final APIOperationStatus status) {
        // ssrc is reported with AA3 and tcpUdpConfig below with RA7. Both checks always run.
        if (!rtpTp.isSsrcValid() && status != null) {
            // A failing ssrc is reported with AA3.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ssrc", "RtpTp", this.getNearestIdentifiableClassNameAndAsPath(rtpTp)));
        }
        // A failing tcpUdpConfig is reported with RA7.
        if (!rtpTp.isTcpUdpConfigValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpUdpConfig", "RtpTp", this.getNearestIdentifiableClassNameAndAsPath(rtpTp)));
        }
    }

    /* UdpTp */
    @Override
    public void verifyUdpTp(final IUdpTp udpTp, final APIOperationStatus status) {
        // A failing udpTpPort is reported with RA7, matching TcpTp.
        if (!udpTp.isUdpTpPortValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("udpTpPort", "UdpTp", this.getNearestIdentifiableClassNameAndAsPath(udpTp)));
        }
    }

    /* ConsumedEventGroup */
    @Override
    public void verifyConsumedEventGroup(final IConsumedEventGroup consumedEventGroup, final APIOperationStatus status) {

    }

    /* RequestResponseDelay */
    @Override
    public void verifyRequestResponseDelay(final IRequestResponseDelay requestResponseDelay, final APIOperationStatus status) {
        // maxValue is reported before minValue here, the reverse of InitialSdDelayConfig. Each
        // bound is checked on its own, with no comparison between them.
        if (!requestResponseDelay.isMaxValueValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxValue", "RequestResponseDelay", this.getNearestIdentifiableClassNameAndAsPath(requestResponseDelay)));
        }
        // minValue is checked even if maxValue already failed.
        if (!requestResponseDelay.isMinValueValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minValue", "RequestResponseDelay", this.getNearestIdentifiableClassNameAndAsPath(requestResponseDelay)));
        }
    }

    /* CouplingPortDetails */
    @Override
    public void verifyCouplingPortDetails(final ICouplingPortDetails couplingPortDetails, final APIOperationStatus status) {
        /* CouplingPortDetails lower multiplicity (RA11A) */
        if (couplingPortDetails.getCouplingPortStructuralElements().size() < 1 && status != null) {
            // Lower-bound multiplicity check: a CouplingPortDetails with no structural elements
            // fails. The expected minimum goes in as the string "1" and the actual count is read
            // again from the list. With an empty list the status carries "1" and "0".
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("couplingPortStructuralElement", "CouplingPortDetails",
                    this.getNearestIdentifiableClassNameAndAsPath(couplingPortDetails), "1", Integer.toString(couplingPortDetails.getCouplingPortStructuralElements().size())));
        }

        /* CouplingPortDetails multiplicity range 0..8 (RA11B) */
        int size = couplingPortDetails.getEthernetPriorityRegenerations().size();
        // size is reused for the next list, so each check must read its own list right before
        // testing it. Only more than 8 entries triggers a report here, and an empty list passes.
        if ((size > 8 || size < 0) && status != null) {
            // Range failure carries the lower bound "0", the upper bound "8" and the actual count
            // as strings. The count is re-read from the list rather than taken from size, so both
            // must come from the same getter. For example, 9 regenerations yield "0", "8", "9".
            status.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED("ethernetPriorityRegeneration", "CouplingPortDetails", this.getNearestIdentifiableClassNameAndAsPath(couplingPortDetails), "0", "8", Integer.toString(couplingPortDetails.getEthernetPriorityRegenerations().size())));
        }

        /* CouplingPortDetails multiplicity range 0..8 (RA11B) */
        size = couplingPortDetails.getEthernetTrafficClassAssignments().size();
        if ((size > 8 || size < 0) && status != null) {
            // Same 0..8 rule as for priority regenerations, applied independently. A details
            // element with 9 of each list gets two separate RA11B entries, one per property name.
            status.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED("ethernetTrafficClassAssignment", "CouplingPortDetails", this.getNearestIdentifiableClassNameAndAsPath(couplingPortDetails), "0", "8", Integer.toString(couplingPortDetails.getEthernetTrafficClassAssignments().size())));
        }

    }

    /* CouplingPortStructuralElement */
    @Override
    public void verifyCouplingPortStructuralElement(final ICouplingPortStructuralElement couplingPortStructuralElement, final APIOperationStatus status) {

    }

    /* EthernetPriorityRegeneration */
    @Override
    public void verifyEthernetPriorityRegeneration(final IEthernetPriorityRegeneration ethernetPriorityRegeneration, final APIOperationStatus status) {
        // ingressPriority and regeneratedPriority are validated separately, and both may be
        // reported. The count of these elements per details entry is limited to 8 in
        // verifyCouplingPortDetails.
        if (!ethernetPriorityRegeneration.isIngressPriorityValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ingressPriority", "EthernetPriorityRegeneration", this.getNearestIdentifiableClassNameAndAsPath(ethernetPriorityRegeneration)));
        }
        // regeneratedPriority is checked after ingressPriority, so when both fail the entries
        // appear in that order.
        if (!ethernetPriorityRegeneration.isRegeneratedPriorityValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("regeneratedPriority", "EthernetPriorityRegeneration", this.getNearestIdentifiableClassNameAndAsPath(ethernetPriorityRegeneration)));
        }
    }

	@Override
	public void verifyCouplingPortScheduler( ICouplingPortScheduler couplingPortScheduler, APIOperationStatus status ) {
		if (couplingPortScheduler.isPortSchedulerValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("portScheduler", "CouplingPortScheduler",
						getNearestIdentifiableClassNameAndAsPath(couplingPortScheduler)));
			}
		}
		// At least one predecessor is required. With none, the entry reports the minimum "1" and
		// the actual "0". This check runs even if the port scheduler check above failed.
		if (couplingPortScheduler.getPredecessors().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("predecessor", "CouplingPortScheduler",
						getNearestIdentifiableClassNameAndAsPath(couplingPortScheduler), "1", Integer.toString(couplingPortScheduler.getPredecessors().size())));
			}
		}
	}

	@Override
	public void verifyCouplingPortTrafficClassAssignment( ICouplingPortTrafficClassAssignment couplingPortTrafficClassAssignment,
			APIOperationStatus status ) {
		int size = couplingPortTrafficClassAssignment.getPrioritys().length;
		// Accepts zero to eight priorities, so an empty array passes. The bounds are also passed
		// as the text "0" and "8", so changing the limit means changing both the comparison and
		// those strings. Example: nine priorities give an entry with "0", "8" and "9".
		if (size > 8 || size < 0) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("priority", "CouplingPortTrafficClassAssignment",
						getNearestIdentifiableClassNameAndAsPath(couplingPortTrafficClassAssignment), "0", "8", Integer.toString(size)));
			}
		}
		if (couplingPortTrafficClassAssignment.isTrafficClassValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trafficClass", "CouplingPortTrafficClassAssignment",
						getNearestIdentifiableClassNameAndAsPath(couplingPortTrafficClassAssignment)));
			}
		}
	}

	@Override
	public void verifyCouplingPortFifo( ICouplingPortFifo couplingPortFifo, APIOperationStatus status ) {
		int size = couplingPortFifo.getAssignedTrafficClasss().length;
		// Same zero-to-eight rule as the traffic class priorities. Example: ten assigned traffic
		// classes give "0", "8" and "10".
		if (size > 8 || size < 0) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("assignedTrafficClass", "CouplingPortFifo",
						getNearestIdentifiableClassNameAndAsPath(couplingPortFifo), "0", "8", Integer.toString(size)));
			}
		}
	}

	@Override
	public void verifyCouplingPortShaper( ICouplingPortShaper couplingPortShaper, APIOperationStatus status ) {
		if (couplingPortShaper.isPredecessorFifoValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("predecessorFifo", "CouplingPortShaper",
						getNearestIdentifiableClassNameAndAsPath(couplingPortShaper)));
			}
		}
	}

	/**
	 * The three attribute checks are independent, so an element can get up to three entries.
	 */
	@Override
	public void verifyCouplingPortRatePolicy( ICouplingPortRatePolicy couplingPortRatePolicy, APIOperationStatus status ) {
		if (couplingPortRatePolicy.isDataLengthValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataLength", "CouplingPortRatePolicy",
						getNearestIdentifiableClassNameAndAsPath(couplingPortRatePolicy)));
			}
		}
		if (couplingPortRatePolicy.isPolicyActionValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("policyAction", "CouplingPortRatePolicy",
						getNearestIdentifiableClassNameAndAsPath(couplingPortRatePolicy)));
			}
		}
		if (couplingPortRatePolicy.isTimeIntervalValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeInterval", "CouplingPortRatePolicy",
						getNearestIdentifiableClassNameAndAsPath(couplingPortRatePolicy)));
			}
		}
	}

	@Override
	public void verifyGlobalTimeCouplingPortProps( IGlobalTimeCouplingPortProps globalTimeCouplingPortProps, APIOperationStatus status ) {
		if (globalTimeCouplingPortProps.isPropagationDelayValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("propagationDelay", "GlobalTimeCouplingPortProps",
						getNearestIdentifiableClassNameAndAsPath(globalTimeCouplingPortProps)));
			}
		}
	}

	/**
	 * No rules apply to user-defined clusters. Every instance passes and status is never touched.
	 */
	@Override
	public void verifyUserDefinedCluster( IUserDefinedCluster userDefinedCluster, APIOperationStatus status ) {
	}

	/**
	 * No rules; every connector passes.
	 */
	@Override
	public void verifyUserDefinedCommunicationConnector( IUserDefinedCommunicationConnector userDefinedCommunicationConnector, APIOperationStatus status ) {
	}

	/**
	 * No rules; every controller passes.
	 */
	@Override
	public void verifyUserDefinedCommunicationController( IUserDefinedCommunicationController userDefinedCommunicationController, APIOperationStatus status ) {
	}

	/**
	 * No rules; every physical channel passes.
	 */
	@Override
	public void verifyUserDefinedPhysicalChannel( IUserDefinedPhysicalChannel userDefinedPhysicalChannel, APIOperationStatus status ) {
	}

	/**
	 * Uses the same isTpAddressValid test as verifyTpAddress. Only the owner name in the entry,
	 * "CanTpAddress" or "TpAddress", tells the two apart.
	 */
	@Override
	public void verifyCanTpAddress( ICanTpAddress canTpAddress, APIOperationStatus status ) {
		if (canTpAddress.isTpAddressValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "CanTpAddress",
						getNearestIdentifiableClassNameAndAsPath(canTpAddress)));
			}
		}
	}

	@Override
	public void verifyCanTpChannel( ICanTpChannel canTpChannel, APIOperationStatus status ) {
		if (canTpChannel.isChannelIdValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelId", "CanTpChannel",
						getNearestIdentifiableClassNameAndAsPath(canTpChannel)));
			}
		}
	}

	@Override
	public void verifyCanTpConfig( ICanTpConfig canTpConfig, APIOperationStatus status ) {
		// These five list checks are independent, so a config whose lists are all empty gets five
		// entries. The status kind depends on the member: tpNode, tpAddress and tpChannel use
		// RA11A_VERIFICATION_FAILED, while tpConnection and tpEcu use RA9A_VERIFICATION_FAILED.
		if (canTpConfig.getTpNodes().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "CanTpConfig",
						getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpNodes().size())));
			}
		}
		if (canTpConfig.getTpAddresss().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "CanTpConfig",
						getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpAddresss().size())));
			}
		}
		if (canTpConfig.getTpConnections().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "CanTpConfig",
						getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpConnections().size())));
			}
		}
		if (canTpConfig.getTpEcus().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "CanTpConfig",
						getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpEcus().size())));
			}
		}
		if (canTpConfig.getTpChannels().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpChannel", "CanTpConfig",
						getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpChannels().size())));
			}
		}
	}

	/**
	 * Only the communication cluster is checked here, and only through
	 * isCommunicationClusterValid.
	 */
	@Override
	public void verifyTpConfig( ITpConfig tpConfig, APIOperationStatus status ) {
		if (tpConfig.isCommunicationClusterValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "TpConfig",
						getNearestIdentifiableClassNameAndAsPath(tpConfig)));
			}
		}
	}

	/**
	 * No rules; every CAN TP node passes.
	 */
	@Override
	public void verifyCanTpNode( ICanTpNode canTpNode, APIOperationStatus status ) {
	}

	/**
	 * paddingActivation and addressingFormat are reported with AA3_VERIFICATION_FAILED. dataPdu,
	 * tpSdu and canTpChannel are reported with RA1_VERIFICATION_FAILED, whose entries carry only
	 * the member name, owner class and path, with no counts.
	 */
	@Override
	public void verifyCanTpConnection( ICanTpConnection canTpConnection, APIOperationStatus status ) {
		if (canTpConnection.isPaddingActivationValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("paddingActivation", "CanTpConnection",
						getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			}
		}
		if (canTpConnection.isAddressingFormatValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("addressingFormat", "CanTpConnection",
						getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			}
		}
		if (canTpConnection.isDataPduValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "CanTpConnection",
						getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			}
		}
		if (canTpConnection.isTpSduValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "CanTpConnection",
						getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			}
		}
		if (canTpConnection.isCanTpChannelValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("canTpChannel", "CanTpConnection",
						getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			}
		}
	}

	/**
	 * Needs at least one TP address, PDU pool and TP ECU. Unlike the CAN config, there are no
	 * node, connection or channel checks.
	 */
	@Override
	public void verifyFlexrayTpConfig( IFlexrayTpConfig flexrayTpConfig, APIOperationStatus status ) {
		if (flexrayTpConfig.getTpAddresss().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "FlexrayTpConfig",
						getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1", Integer.toString(flexrayTpConfig.getTpAddresss().size())));
			}
		}
		if (flexrayTpConfig.getPduPools().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("pduPool", "FlexrayTpConfig",
						getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1", Integer.toString(flexrayTpConfig.getPduPools().size())));
			}
		}
		if (flexrayTpConfig.getTpEcus().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "FlexrayTpConfig",
						getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1", Integer.toString(flexrayTpConfig.getTpEcus().size())));
			}
		}
	}

	@Override
	public void verifyTpAddress( ITpAddress tpAddress, APIOperationStatus status ) {
		if (tpAddress.isTpAddressValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "TpAddress",
						getNearestIdentifiableClassNameAndAsPath(tpAddress)));
			}
		}
	}

	/**
	 * Needs at least one receiver, plus valid bandwidthLimitation, directTpSdu,
	 * tpConnectionControl and transmitter values. Each failure is reported on its own.
	 */
	@Override
	public void verifyFlexrayTpConnection( IFlexrayTpConnection flexrayTpConnection, APIOperationStatus status ) {
		if (flexrayTpConnection.isBandwidthLimitationValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bandwidthLimitation", "FlexrayTpConnection",
						getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
			}
		}
		if (flexrayTpConnection.getReceivers().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "FlexrayTpConnection",
						getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection), "1", Integer.toString(flexrayTpConnection.getReceivers().size())));
			}
		}
		if (flexrayTpConnection.isDirectTpSduValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu", "FlexrayTpConnection",
						getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
			}
		}
		if (flexrayTpConnection.isTpConnectionControlValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpConnectionControl", "FlexrayTpConnection",
						getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
			}
		}
		if (flexrayTpConnection.isTransmitterValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "FlexrayTpConnection",
						getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
			}
		}
	}

	/**
	 * A pool with no nPdu entries is reported with the minimum "1" and the actual "0".
	 */
	@Override
	public void verifyFlexrayTpPduPool( IFlexrayTpPduPool flexrayTpPduPool, APIOperationStatus status ) {
		if (flexrayTpPduPool.getNPdus().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nPdu", "FlexrayTpPduPool",
						getNearestIdentifiableClassNameAndAsPath(flexrayTpPduPool), "1", Integer.toString(flexrayTpPduPool.getNPdus().size())));
			}
		}
	}

	/**
	 * No rules; every FlexRay TP node passes.
	 */
	@Override
	public void verifyFlexrayTpNode( IFlexrayTpNode flexrayTpNode, APIOperationStatus status ) {
	}

	/**
	 * No rules; every connection control passes.
	 */
	@Override
	public void verifyFlexrayTpConnectionControl( IFlexrayTpConnectionControl flexrayTpConnectionControl, APIOperationStatus status ) {
	}

	/**
	 * Needs at least one TP node, TP address and TP connection. There is no tpEcu or tpChannel
	 * check here, unlike the CAN config.
	 */
	@Override
	public void verifyJ1939TpConfig( IJ1939TpConfig j1939TpConfig, APIOperationStatus status ) {
		if (j1939TpConfig.getTpNodes().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "J1939TpConfig",
						getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1", Integer.toString(j1939TpConfig.getTpNodes().size())));
			}
		}
		if (j1939TpConfig.getTpAddresss().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "J1939TpConfig",
						getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1", Integer.toString(j1939TpConfig.getTpAddresss().size())));
			}
		}
		if (j1939TpConfig.getTpConnections().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "J1939TpConfig",
						getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1", Integer.toString(j1939TpConfig.getTpConnections().size())));
			}
		}
	}

	/**
	 * No rules; every J1939 TP node passes.
	 */
	@Override
	public void verifyJ1939TpNode( IJ1939TpNode j1939TpNode, APIOperationStatus status ) {
	}

	/**
	 * The broadcast and dataPdu checks run regardless of the flow control PDU count check between
	 * them.
	 */
	@Override
	public void verifyJ1939TpConnection( IJ1939TpConnection j1939TpConnection, APIOperationStatus status ) {
		if (j1939TpConnection.isBroadcastValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("broadcast", "J1939TpConnection",
						getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));
			}
		}
		int size = j1939TpConnection.getFlowControlPdus().size();
		// Only one or two flow control PDUs are accepted. Zero and three both fail, reporting the
		// bounds "1" and "2" and the actual count, for example "3". This is the only list rule in
		// this class with an upper bound; the others only require at least one.
		if (size > 2 || size < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("flowControlPdu", "J1939TpConnection",
						getNearestIdentifiableClassNameAndAsPath(j1939TpConnection), "1", "2", Integer.toString(j1939TpConnection.getFlowControlPdus().size())));
			}
		}
		if (j1939TpConnection.isDataPduValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "J1939TpConnection",
						getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));
			}
		}
	}

	/**
	 * The only rule is that at least one TP address exists.
	 */
	@Override
	public void verifyLinTpConfig( ILinTpConfig linTpConfig, APIOperationStatus status ) {
		if (linTpConfig.getTpAddresss().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "LinTpConfig",
						getNearestIdentifiableClassNameAndAsPath(linTpConfig), "1", Integer.toString(linTpConfig.getTpAddresss().size())));
			}
		}
	}

	/**
	 * No rules; every LIN TP node passes.
	 */
	@Override
	public void verifyLinTpNode( ILinTpNode linTpNode, APIOperationStatus status ) {
	}

	/**
	 * Needs a valid transmitter, linTpNSdu and dataPdu, and at least one receiver. An empty
	 * receiver list reports "1" and "0".
	 */
	@Override
	public void verifyLinTpConnection( ILinTpConnection linTpConnection, APIOperationStatus status ) {
		if (linTpConnection.isTransmitterValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "LinTpConnection",
						getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
			}
		}
		if (linTpConnection.isLinTpNSduValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("linTpNSdu", "LinTpConnection",
						getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
			}
		}
		if (linTpConnection.getReceivers().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "LinTpConnection",
						getNearestIdentifiableClassNameAndAsPath(linTpConnection), "1", Integer.toString(linTpConnection.getReceivers().size())));
			}
		}
		if (linTpConnection.isDataPduValid() == false) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "LinTpConnection",
						getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
			}
		}
	}

	/**
	 * Reports a CanTpEcu whose ecuInstance fails its validity check. The method adds at most one
	 * entry and never throws for a null status.
	 */
	@Override
	public void verifyCanTpEcu(ICanTpEcu canTpEcu, APIOperationStatus status) {
		if (!canTpEcu.isEcuInstanceValid()) {
			// With a null status the validity check still runs but its result is dropped, so the
			// caller gets no report at all. A null canTpEcu throws NullPointerException before
			// status is looked at, so only the status may be null.
			if (status != null) {
				// The property name and the class name are fixed literals, not read from the
				// object, so a subtype is still reported as "CanTpEcu". The NON-NLS markers count
				// the string literals on the line, so adding or removing a literal means adjusting
				// the markers.
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "CanTpEcu", getNearestIdentifiableClassNameAndAsPath(canTpEcu))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}

	@Override
	public void verifyFlexrayTpEcu(IFlexrayTpEcu flexrayTpEcu, APIOperationStatus status) {
		// The checks are independent and none returns early. An object failing both adds two
		// entries: fullDuplexEnabled first, then ecuInstance.
		if (!flexrayTpEcu.isFullDuplexEnabledValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fullDuplexEnabled", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		if (!flexrayTpEcu.isEcuInstanceValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}

	@Override
	public void verifyFlexrayArTpChannel(IFlexrayArTpChannel flexrayArTpChannel, APIOperationStatus status) {
		// All five property checks and the connection count run every time, so one channel can add
		// up to six entries, in this order. The properties use AA3 and the count uses RA9A.
		if (!flexrayArTpChannel.isAckTypeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ackType", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		if (!flexrayArTpChannel.isExtendedAddressingValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("extendedAddressing", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		if (!flexrayArTpChannel.isMaximumMessageLengthValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMessageLength", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		if (!flexrayArTpChannel.isMinimumSeparationTimeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumSeparationTime", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		if (!flexrayArTpChannel.isMulticastSegmentationValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("multicastSegmentation", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		/* 1..* tpConnection */
		if (flexrayArTpChannel.getTpConnections().size() < 1) {
			// The list size can only be 0 when this is reached, so the message carries the
			// required minimum "1" and the actual count "0". Count checks pass these two extra
			// string arguments; the single-property checks above do not.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel), "1", Integer.toString(flexrayArTpChannel.getTpConnections().size()))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
		}
	}

	@Override
	public void verifyFlexrayArTpConnection(IFlexrayArTpConnection flexrayArTpConnection, APIOperationStatus status) {
		// source and directTpSdu both use RA1, and both run before the target count. That order
		// sets the order of entries in status.
		if (!flexrayArTpConnection.isSourceValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("source", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		if (!flexrayArTpConnection.isDirectTpSduValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		/* 1..* target */
		if (flexrayArTpConnection.getTargets().size() < 1) {
			// The target count is reported through RA2A, while the tpConnection counts in
			// verifyFlexrayArTpChannel and verifyDoIpTpConfig go through RA9A. Changing one of
			// these factories does not change the others.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("target", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection), "1", Integer.toString(flexrayArTpConnection.getTargets().size()))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
		}
	}

	/**
	 * No checks are made for this type, so status is never touched and any node passes.
	 */
	@Override
	public void verifyFlexrayArTpNode(IFlexrayArTpNode flexrayArTpNode, APIOperationStatus status) {
	}

	/**
	 * No checks are made for this type; status is left unchanged.
	 */
	@Override
	public void verifyFlexrayArTpConfig(IFlexrayArTpConfig flexrayArTpConfig, APIOperationStatus status) {
	}

	@Override
	public void verifyJ1939TpPg(IJ1939TpPg j1939TpPg, APIOperationStatus status) {
		// tpSdu is the only property checked for a J1939TpPg, through RA1.
		if (!j1939TpPg.isTpSduValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "J1939TpPg", getNearestIdentifiableClassNameAndAsPath(j1939TpPg))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}

	@Override
	public void verifyDoIpTpConfig(IDoIpTpConfig doIpTpConfig, APIOperationStatus status) {
		/* 1..* tpConnection */
		if (doIpTpConfig.getTpConnections().size() < 1) {
			// This is the only check for a DoIpTpConfig, so a config with at least one
			// tpConnection adds nothing to status. An empty list adds one entry with "1" and "0".
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "DoIpTpConfig", getNearestIdentifiableClassNameAndAsPath(doIpTpConfig), "1", Integer.toString(doIpTpConfig.getTpConnections().size()))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
		}
	}

	@Override
	public void verifyDoIpLogicAddress(IDoIpLogicAddress doIpLogicAddress, APIOperationStatus status) {
		// address is checked through AA3, like the other plain attribute checks in this class.
		if (!doIpLogicAddress.isAddressValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("address", "DoIpLogicAddress", getNearestIdentifiableClassNameAndAsPath(doIpLogicAddress))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}

	/**
	 * Nothing is verified here, so a null status and a non-null one behave the same.
	 */
	@Override
	public void verifySomeipTpConfig(ISomeipTpConfig someipTpConfig, APIOperationStatus status) {
	}

	@Override
	public void verifySomeipTpConnection(ISomeipTpConnection someipTpConnection, APIOperationStatus status) {
	}

	@Override
	public void verifyEthTpConfig(IEthTpConfig ethTpConfig, APIOperationStatus status) {
	}

	@Override
	public void verifyEthTpConnection(IEthTpConnection ethTpConnection, APIOperationStatus status) {
	}

	@Override
	public void verifySomeipTpChannel(ISomeipTpChannel someipTpChannel, APIOperationStatus status) {
	}

	@Override
	public void verifyApplicationErrorMapping(IApplicationErrorMapping applicationErrorMapping, APIOperationStatus status) {
		// The systemSignal reference is the only property checked for this mapping type.
		if (!applicationErrorMapping.isSystemSignalValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ApplicationErrorMapping", getNearestIdentifiableClassNameAndAsPath(applicationErrorMapping))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}

	@Override
	public void verifyClientIdMapping(IClientIdMapping clientIdMapping, APIOperationStatus status) {
		if (!clientIdMapping.isSystemSignalValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ClientIdMapping", getNearestIdentifiableClassNameAndAsPath(clientIdMapping))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}

	@Override
	public void verifyClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping, APIOperationStatus status) {
		// The reference to the indexed array element is reported through RA7, whereas the
		// element's own index is checked through AA3 in verifyIndexedArrayElement. A broken
		// mapping and a broken element give different entries.
		if (!clientServerArrayElementMapping.isIndexedArrayElementValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("indexedArrayElement", "ClientServerArrayElementMapping", getNearestIdentifiableClassNameAndAsPath(clientServerArrayElementMapping))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}

	/**
	 * Composite type mappings add no entries of their own.
	 */
	@Override
	public void verifyClientServerCompositeTypeMapping(IClientServerCompositeTypeMapping clientServerCompositeTypeMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyIndexedArrayElement(IIndexedArrayElement indexedArrayElement, APIOperationStatus status) {
		// Only the index is checked for an IndexedArrayElement.
		if (!indexedArrayElement.isIndexValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "IndexedArrayElement", getNearestIdentifiableClassNameAndAsPath(indexedArrayElement))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}

	@Override
	public void verifyClientServerArrayTypeMapping(IClientServerArrayTypeMapping clientServerArrayTypeMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyClientServerPrimitiveTypeMapping(IClientServerPrimitiveTypeMapping clientServerPrimitiveTypeMapping, APIOperationStatus status) {
		// argument and systemSignal are both checked through RA1, and both checks run even when
		// the first fails.
		if (!clientServerPrimitiveTypeMapping.isArgumentValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("argument", "ClientServerPrimitiveTypeMapping", getNearestIdentifiableClassNameAndAsPath(clientServerPrimitiveTypeMapping))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		if (!clientServerPrimitiveTypeMapping.isSystemSignalValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ClientServerPrimitiveTypeMapping", getNearestIdentifiableClassNameAndAsPath(clientServerPrimitiveTypeMapping))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}

	@Override
	public void verifyClientServerRecordElementMapping(IClientServerRecordElementMapping clientServerRecordElementMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyClientServerRecordTypeMapping(IClientServerRecordTypeMapping clientServerRecordTypeMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping, APIOperationStatus status) {
		// This method mixes factories: responseGroup uses RA1 and mappedOperation uses RA7. Each
		// property keeps its own factory, so moving a check must bring its factory along.
		if (!clientServerToSignalGroupMapping.isResponseGroupValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("responseGroup", "ClientServerToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalGroupMapping))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		if (!clientServerToSignalGroupMapping.isMappedOperationValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mappedOperation", "ClientServerToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalGroupMapping))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}

	@Override
	public void verifyEmptySignalMapping(IEmptySignalMapping emptySignalMapping, APIOperationStatus status) {
		// As with the other single-signal mappings, only systemSignal is checked, through RA1.
		if (!emptySignalMapping.isSystemSignalValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "EmptySignalMapping", getNearestIdentifiableClassNameAndAsPath(emptySignalMapping))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}

	@Override
	public void verifySequenceCounterMapping(ISequenceCounterMapping sequenceCounterMapping, APIOperationStatus status) {
		if (!sequenceCounterMapping.isSystemSignalValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "SequenceCounterMapping", getNearestIdentifiableClassNameAndAsPath(sequenceCounterMapping))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}

	@Override
	public void verifySenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping, APIOperationStatus status) {
		if (!senderRecArrayElementMapping.isIndexedArrayElementValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("indexedArrayElement", "SenderRecArrayElementMapping", getNearestIdentifiableClassNameAndAsPath(senderRecArrayElementMapping))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}

	@Override
	public void verifySenderRecCompositeTypeMapping(ISenderRecCompositeTypeMapping senderRecCompositeTypeMapping, APIOperationStatus status) {
	}

	@Override
	public void verifySenderRecArrayTypeMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMapping, APIOperationStatus status) {
	}

	@Override
	public void verifySenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping, APIOperationStatus status) {
		// Three independent checks: typeMapping and dataElement through RA7, signalGroup through
		// RA1. A mapping failing all three adds three entries in this order.
		if (!senderReceiverToSignalGroupMapping.isTypeMappingValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("typeMapping", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		if (!senderReceiverToSignalGroupMapping.isSignalGroupValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("signalGroup", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		if (!senderReceiverToSignalGroupMapping.isDataElementValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}

	@Override
	public void verifySenderReceiverToSignalMapping(ISenderReceiverToSignalMapping senderReceiverToSignalMapping, APIOperationStatus status) {
		// dataElement is checked before systemSignal, so its entry comes first when both fail.
		if (!senderReceiverToSignalMapping.isDataElementValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement", "SenderReceiverToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		if (!senderReceiverToSignalMapping.isSystemSignalValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "SenderReceiverToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping))); //$NON-NLS-1$ //$NON-NLS-2$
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
	 * The general data mapping makes no checks here. Any entries for a concrete mapping come from
	 * its own verify method.
	 */
	@Override
	public void verifyDataMapping(IDataMapping dataMapping, APIOperationStatus status) {
	}

	@Override
	public void verifySerializationTechnology(ISerializationTechnology serializationTechnology, APIOperationStatus status) {
		// protocol and version are both reported through AA3. A technology with neither valid adds
		// two entries.
		if (!serializationTechnology.isProtocolValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocol", "SerializationTechnology", getNearestIdentifiableClassNameAndAsPath(serializationTechnology))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		if (!serializationTechnology.isVersionValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "SerializationTechnology", getNearestIdentifiableClassNameAndAsPath(serializationTechnology))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}

	@Override
	public void verifyClientServerToSignalMapping(IClientServerToSignalMapping clientServerToSignalMapping, APIOperationStatus status) {
		// callSignal uses RA1 and clientServerOperation uses RA7. Both checks run regardless of
		// each other's outcome.
		if (!clientServerToSignalMapping.isCallSignalValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("callSignal", "ClientServerToSignalMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalMapping))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		if (!clientServerToSignalMapping.isClientServerOperationValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("clientServerOperation", "ClientServerToSignalMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalMapping))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}

	@Override
	public void verifySenderReceiverCompositeElementToSignalMapping(ISenderReceiverCompositeElementToSignalMapping senderReceiverCompositeElementToSignalMapping, APIOperationStatus status) {
		// typeMapping goes through RA7 and systemSignal through RA1, the same split as in
		// verifySenderReceiverToSignalGroupMapping.
		if (!senderReceiverCompositeElementToSignalMapping.isTypeMappingValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("typeMapping", "SenderReceiverCompositeElementToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverCompositeElementToSignalMapping))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		if (!senderReceiverCompositeElementToSignalMapping.isSystemSignalValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "SenderReceiverCompositeElementToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverCompositeElementToSignalMapping))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}

	@Override
	public void verifyTriggerToSignalMapping(ITriggerToSignalMapping triggerToSignalMapping, APIOperationStatus status)
	{
		// systemSignal and trigger are checked separately and report different codes, RA1 and RA7.
		// When editing, keep each code tied to its own field.
		if (!triggerToSignalMapping.isSystemSignalValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", //$NON-NLS-1$
							"TriggerToSignalMapping", getNearestIdentifiableClassNameAndAsPath(triggerToSignalMapping))); //$NON-NLS-1$
		}

		if (!triggerToSignalMapping.isTriggerValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("trigger", //$NON-NLS-1$
							"TriggerToSignalMapping", getNearestIdentifiableClassNameAndAsPath(triggerToSignalMapping))); //$NON-NLS-1$
		}
	}

	@Override
	public void verifyHwPortMapping(IHwPortMapping hwPortMapping, APIOperationStatus status)
	{
		// The only reference this mapping checks, reported with RA1.
		if (!hwPortMapping.isCommunicationConnectorValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector", //$NON-NLS-1$
							"HwPortMapping", getNearestIdentifiableClassNameAndAsPath(hwPortMapping))); //$NON-NLS-1$
		}
	}

	@Override
	public void verifyCommunicationControllerMapping(ICommunicationControllerMapping communicationControllerMapping,
			APIOperationStatus status)
	{
		// The only reference this mapping checks, reported with RA1.
		if (!communicationControllerMapping.isCommunicationControllerValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"communicationController", //$NON-NLS-1$
					"CommunicationControllerMapping", getNearestIdentifiableClassNameAndAsPath(communicationControllerMapping))); //$NON-NLS-1$
		}
	}

	@Override
	public void verifyECUMapping(IECUMapping eCUMapping, APIOperationStatus status)
	{
		// Fires only when the list is empty, so the reported actual count is always "0". For
		// example, an ECUMapping with no hwPortMappings adds RA9A_VERIFICATION_FAILED with
		// expected "1" and actual "0". size() is read again for the message, so both reads must
		// see the same list.
		if ((eCUMapping.getHwPortMappings().size() < 1) && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("hwPortMapping", //$NON-NLS-1$
							"ECUMapping", getNearestIdentifiableClassNameAndAsPath(eCUMapping),"1",Integer.toString(eCUMapping.getHwPortMappings().size()))); //$NON-NLS-1$
		}

		// Independent of the hwPortMapping check above. A mapping lacking both kinds of mapping
		// adds two entries, then possibly a third for ecuInstance.
		if ((eCUMapping.getCommControllerMappings().size() < 1) && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("commControllerMapping", //$NON-NLS-1$
							"ECUMapping", getNearestIdentifiableClassNameAndAsPath(eCUMapping),"1",Integer.toString(eCUMapping.getCommControllerMappings().size()))); //$NON-NLS-1$
		}

		if (!eCUMapping.isEcuInstanceValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", //$NON-NLS-1$
							"ECUMapping", getNearestIdentifiableClassNameAndAsPath(eCUMapping))); //$NON-NLS-1$
		}
	}


	@Override
	public void verifyComponentInSystemInstanceRef(IComponentInSystemInstanceRef componentInSystemInstanceRef,
			APIOperationStatus status)
	{
		// Only the target reference is checked for this instance ref, reported with RA1.
		if (!componentInSystemInstanceRef.isTargetComponentValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetComponent", //$NON-NLS-1$
							"ComponentInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(componentInSystemInstanceRef))); //$NON-NLS-1$
		}
	}

	@Override
	public void verifyVariableDataPrototypeInSystemInstanceRef(
			IVariableDataPrototypeInSystemInstanceRef variableDataPrototypeInSystemInstanceRef,
			APIOperationStatus status)
	{
		// contextPort and targetDataPrototype are checked separately. Each failing reference adds
		// its own RA1 entry.
		if (!variableDataPrototypeInSystemInstanceRef.isContextPortValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", //$NON-NLS-1$
							"VariableDataPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInSystemInstanceRef))); //$NON-NLS-1$
		}

		if (!variableDataPrototypeInSystemInstanceRef.isTargetDataPrototypeValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype", //$NON-NLS-1$
							"VariableDataPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInSystemInstanceRef))); //$NON-NLS-1$
		}
	}

	@Override
	public void verifyOperationInSystemInstanceRef(IOperationInSystemInstanceRef operationInSystemInstanceRef,
			APIOperationStatus status)
	{
		// targetOperation and contextPort are checked separately. Each failing reference adds its
		// own RA1 entry.
		if (!operationInSystemInstanceRef.isTargetOperationValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetOperation", //$NON-NLS-1$
							"OperationInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(operationInSystemInstanceRef))); //$NON-NLS-1$
		}

		if (!operationInSystemInstanceRef.isContextPortValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", //$NON-NLS-1$
							"OperationInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(operationInSystemInstanceRef))); //$NON-NLS-1$
		}
	}

	@Override
	public void verifyPortGroupInSystemInstanceRef(IPortGroupInSystemInstanceRef portGroupInSystemInstanceRef,
			APIOperationStatus status)
	{
		// The only reference this instance ref checks, reported with RA1.
		if (!portGroupInSystemInstanceRef.isTargetValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target", //$NON-NLS-1$
							"PortGroupInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(portGroupInSystemInstanceRef))); //$NON-NLS-1$
		}
	}

	@Override
	public void verifyTriggerInSystemInstanceRef(ITriggerInSystemInstanceRef triggerInSystemInstanceRef,
			APIOperationStatus status)
	{
		// targetTrigger and contextPort are checked separately. Each failing reference adds its
		// own RA1 entry.
		if (!triggerInSystemInstanceRef.isTargetTriggerValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger", //$NON-NLS-1$
							"TriggerInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(triggerInSystemInstanceRef))); //$NON-NLS-1$
		}

		if (!triggerInSystemInstanceRef.isContextPortValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", //$NON-NLS-1$
							"TriggerInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(triggerInSystemInstanceRef))); //$NON-NLS-1$
		}
	}

	@Override
	public void verifyEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu,
			APIOperationStatus status)
	{
		// dataOffset is reported with AA3, while the two reference checks below use RA1. All three
		// run, so one element can yield up to three entries.
		if (!endToEndProtectionISignalIPdu.isDataOffsetValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataOffset", //$NON-NLS-1$
							"EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu))); //$NON-NLS-1$
		}
		if (!endToEndProtectionISignalIPdu.isISignalIPduValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalIPdu", //$NON-NLS-1$
							"EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu))); //$NON-NLS-1$
		}

		if (!endToEndProtectionISignalIPdu.isISignalGroupValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalGroup", //$NON-NLS-1$
							"EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu))); //$NON-NLS-1$
		}
	}

	/**
	 * BusspecificNmEcu gets no checks here. Because the override does not call the base class, any
	 * base behaviour is skipped and status is left unchanged.
	 */
	@Override
	public void verifyBusspecificNmEcu(IBusspecificNmEcu busspecificNmEcu, APIOperationStatus status)
	{
		//No validation
	}

	@Override
	public void verifyCanNmCluster(ICanNmCluster canNmCluster, APIOperationStatus status)
	{
		// Eight independent attribute checks, all reported with AA3. Each invalid attribute adds
		// its own entry, so a cluster can add up to eight.
		if (!canNmCluster.isNmNetworkTimeoutValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmNetworkTimeout", //$NON-NLS-1$
							"CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster))); //$NON-NLS-1$
		}

		if (!canNmCluster.isNmWaitBusSleepTimeValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmWaitBusSleepTime", //$NON-NLS-1$
							"CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster))); //$NON-NLS-1$
		}

		if (!canNmCluster.isNmMsgCycleTimeValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleTime", //$NON-NLS-1$
							"CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster))); //$NON-NLS-1$
		}

		if (!canNmCluster.isNmMessageTimeoutTimeValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", //$NON-NLS-1$
							"CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster))); //$NON-NLS-1$
		}

		if (!canNmCluster.isNmRemoteSleepIndicationTimeValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", //$NON-NLS-1$
							"CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster))); //$NON-NLS-1$
		}

		if (!canNmCluster.isNmRepeatMessageTimeValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", //$NON-NLS-1$
							"CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster))); //$NON-NLS-1$
		}

		if (!canNmCluster.isNmBusloadReductionActiveValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionActive", //$NON-NLS-1$
							"CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster))); //$NON-NLS-1$
		}

		if (!canNmCluster.isNmImmediateNmTransmissionsValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateNmTransmissions", //$NON-NLS-1$
							"CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster))); //$NON-NLS-1$
		}
	}

	@Override
	public void verifyNmCluster(INmCluster nmCluster, APIOperationStatus status)
	{
		// Two attribute checks (AA3) followed by one reference check (RA1) on
		// communicationCluster. All three are evaluated.
		if (!nmCluster.isNmSynchronizingNetworkValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmSynchronizingNetwork", //$NON-NLS-1$
							"NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster))); //$NON-NLS-1$
		}

		if (!nmCluster.isNmChannelSleepMasterValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelSleepMaster", //$NON-NLS-1$
							"NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster))); //$NON-NLS-1$
		}
		
		if (!nmCluster.isCommunicationClusterValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", //$NON-NLS-1$
							"NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster)));  //$NON-NLS-1$
		}
	}

	@Override
	public void verifyNmNode(INmNode nmNode, APIOperationStatus status)
	{
		// Reference checks use RA1 and the rxNmPdu count uses RA2A. All three checks run
		// regardless of earlier failures.
		if (!nmNode.isNmIfEcuValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("nmIfEcu", //$NON-NLS-1$
							"NmNode", getNearestIdentifiableClassNameAndAsPath(nmNode))); //$NON-NLS-1$
		}
		// Lower-bound check like the ones in verifyECUMapping, but with RA2A_VERIFICATION_FAILED.
		// The argument shape is the same: field, type, path, minimum "1" and the current count.
		// That count is "0" whenever this fires.
		if ((nmNode.getRxNmPdus().size() < 1) && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("rxNmPdu", //$NON-NLS-1$
							"NmNode", getNearestIdentifiableClassNameAndAsPath(nmNode),"1",Integer.toString(nmNode.getRxNmPdus().size()))); //$NON-NLS-1$
		}
		if (!nmNode.isControllerValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("controller",
							"NmNode", getNearestIdentifiableClassNameAndAsPath(nmNode))); //$NON-NLS-1$
		}
	}

	@Override
	public void verifyNmEcu(INmEcu nmEcu, APIOperationStatus status)
	{
		// The only reference this element checks, reported with RA1.
		if (!nmEcu.isEcuInstanceValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", //$NON-NLS-1$
							"NmEcu", getNearestIdentifiableClassNameAndAsPath(nmEcu))); //$NON-NLS-1$
		}
	}

	@Override
	public void verifyNmCoordinator(INmCoordinator nmCoordinator, APIOperationStatus status)
	{
		// index is an attribute check reported with AA3. The nmNode count below is checked
		// separately.
		if (!nmCoordinator.isIndexValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", //$NON-NLS-1$
							"NmCoordinator", getNearestIdentifiableClassNameAndAsPath(nmCoordinator))); //$NON-NLS-1$
		}
		// Same lower-bound form as rxNmPdu in verifyNmNode: a coordinator with no nmNodes reports
		// minimum "1" and actual "0". This runs whatever the index check above found.
		if ((nmCoordinator.getNmNodes().size() < 1) && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nmNode", //$NON-NLS-1$
							"NmCoordinator", getNearestIdentifiableClassNameAndAsPath(nmCoordinator),"1",Integer.toString(nmCoordinator.getNmNodes().size()))); //$NON-NLS-1$
		}
	}

	@Override
	public void verifyCanNmClusterCoupling(ICanNmClusterCoupling canNmClusterCoupling, APIOperationStatus status)
	{
		// Two attribute flags of the coupling, each reported with its own AA3 entry.
		if (!canNmClusterCoupling.isNmBusloadReductionEnabledValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionEnabled", //$NON-NLS-1$
							"CanNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling))); //$NON-NLS-1$
		}

		if (!canNmClusterCoupling.isNmImmediateRestartEnabledValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled", //$NON-NLS-1$
							"CanNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling))); //$NON-NLS-1$
		}
	}

	/**
	 * NmClusterCoupling gets no checks here. The empty override also skips any base-class
	 * behaviour for it.
	 */
	@Override
	public void verifyNmClusterCoupling(INmClusterCoupling nmClusterCoupling, APIOperationStatus status)
	{
		//No validation
	}

	/**
	 * CanNmEcu gets no checks here. The empty override leaves status unchanged.
	 */
	@Override
	public void verifyCanNmEcu(ICanNmEcu canNmEcu, APIOperationStatus status)
	{
		//No validation
	}

	@Override
	public void verifyCanNmNode(ICanNmNode canNmNode, APIOperationStatus status)
	{
		// Both timing attributes are checked on their own and reported with AA3.
		if (!canNmNode.isNmMsgReducedTimeValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgReducedTime", //$NON-NLS-1$
							"CanNmNode", getNearestIdentifiableClassNameAndAsPath(canNmNode))); //$NON-NLS-1$
		}

		if (!canNmNode.isNmMsgCycleOffsetValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleOffset", //$NON-NLS-1$
							"CanNmNode", getNearestIdentifiableClassNameAndAsPath(canNmNode))); //$NON-NLS-1$
		}
	}

	@Override
	public void verifyCanNmRangeConfig(ICanNmRangeConfig canNmRangeConfig, APIOperationStatus status)
	{
		// Each CAN id bound is validated separately. An element with both ids invalid adds two AA3
		// entries.
		if (!canNmRangeConfig.isLowerCanIdValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("lowerCanId", //$NON-NLS-1$
							"CanNmRangeConfig", getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig))); //$NON-NLS-1$
		}
		if (!canNmRangeConfig.isUpperCanIdValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperCanId", //$NON-NLS-1$
							"CanNmRangeConfig", getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig))); //$NON-NLS-1$
		}
	}

	@Override
	public void verifyFlexrayNmCluster(IFlexrayNmCluster flexrayNmCluster, APIOperationStatus status)
	{
		// Six independent AA3 attribute checks. An element can add one entry per invalid
		// attribute.
		if (!flexrayNmCluster.isNmRemoteSleepIndicationTimeValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", //$NON-NLS-1$
							"FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster))); //$NON-NLS-1$
		}

		if (!flexrayNmCluster.isNmMessageTimeoutTimeValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", //$NON-NLS-1$
							"FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster))); //$NON-NLS-1$
		}

		if (!flexrayNmCluster.isNmRepeatMessageTimeValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", //$NON-NLS-1$
							"FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster))); //$NON-NLS-1$
		}

		if (!flexrayNmCluster.isNmRepetitionCycleValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepetitionCycle", //$NON-NLS-1$
							"FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster))); //$NON-NLS-1$
		}

		if (!flexrayNmCluster.isNmVotingCycleValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmVotingCycle", //$NON-NLS-1$
							"FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster))); //$NON-NLS-1$
		}

		if (!flexrayNmCluster.isNmDataCycleValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataCycle", //$NON-NLS-1$
							"FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster))); //$NON-NLS-1$
		}
	}

	@Override
	public void verifyFlexrayNmClusterCoupling(IFlexrayNmClusterCoupling flexrayNmClusterCoupling,
			APIOperationStatus status)
	{
		// The single attribute check for this coupling, reported with AA3.
		if (!flexrayNmClusterCoupling.isNmScheduleVariantValid() && (status != null)) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmScheduleVariant", //$NON-NLS-1$
							"FlexrayNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling))); //$NON-NLS-1$
		}
	}

	/**
	 * FlexrayNmEcu gets no checks here. The empty override leaves status unchanged.
	 */
	@Override
	public void verifyFlexrayNmEcu(IFlexrayNmEcu flexrayNmEcu, APIOperationStatus status)
	{
		//No validation

	}

	/**
	 * FlexrayNmNode gets no checks here. The empty override leaves status unchanged.
	 */
	@Override
	public void verifyFlexrayNmNode(IFlexrayNmNode flexrayNmNode, APIOperationStatus status)
	{
		//No validation
	}

    /**
     * An NmConfig needs at least one nmIfEcu and at least one nmCluster. Both counts are checked
     * independently, so an empty config yields two entries. The RA11A arguments are attribute,
     * class, path, the minimum as text ("1") and the actual count.
     */
    @Override
    public void verifyNmConfig(INmConfig nmConfig, APIOperationStatus status) {

        if (nmConfig.getNmIfEcus().size() < 1) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmIfEcu", "NmConfig",
                        getNearestIdentifiableClassNameAndAsPath(nmConfig), "1",
                        Integer.toString(nmConfig.getNmIfEcus().size())));
        }

        // Checked even when the nmIfEcu check above already failed, so all multiplicity problems
        // are reported in one pass.
        if (nmConfig.getNmClusters().size() < 1) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmCluster", "NmConfig",
                        getNearestIdentifiableClassNameAndAsPath(nmConfig), "1",
                        Integer.toString(nmConfig.getNmClusters().size())));
        }
    }

    /**
     * Each timing and flag attribute of the cluster is checked on its own through its isXValid
     * accessor. Each failure is reported with AA3 under the attribute name as it appears in the
     * model.
     */
    @Override
    public void verifyUdpNmCluster(IUdpNmCluster udpNmCluster, APIOperationStatus status) {
        if (!udpNmCluster.isNmMessageTimeoutTimeValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime",
                        "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
        }

        if (!udpNmCluster.isNmRemoteSleepIndicationTimeValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime",
                        "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
        }

        if (!udpNmCluster.isNmRepeatMessageTimeValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime",
                        "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
        }

        if (!udpNmCluster.isNmChannelActiveValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelActive", "UdpNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
        }

        if (!udpNmCluster.isNmNetworkTimeoutValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmNetworkTimeout", "UdpNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
        }

        if (!udpNmCluster.isNmWaitBusSleepTimeValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmWaitBusSleepTime",
                        "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
        }

        if (!udpNmCluster.isNmMsgCycleTimeValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleTime", "UdpNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
        }
    }

    /**
     * The coupling is judged only by whether nmImmediateRestartEnabled is valid.
     */
    @Override
    public void verifyUdpNmClusterCoupling(IUdpNmClusterCoupling udpNmClusterCoupling, APIOperationStatus status) {
        if (!udpNmClusterCoupling.isNmImmediateRestartEnabledValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled",
                        "UdpNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(udpNmClusterCoupling)));
        }
    }

    /**
     * The two ECU flags are checked separately, so both can be reported for the same ECU.
     */
    @Override
    public void verifyUdpNmEcu(IUdpNmEcu udpNmEcu, APIOperationStatus status) {
        if (!udpNmEcu.isNmRepeatMsgIndicationEnabledValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMsgIndicationEnabled",
                        "UdpNmEcu", getNearestIdentifiableClassNameAndAsPath(udpNmEcu)));
        }

        if (!udpNmEcu.isNmSynchronizationPointEnabledValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmSynchronizationPointEnabled",
                        "UdpNmEcu", getNearestIdentifiableClassNameAndAsPath(udpNmEcu)));
        }
    }

    @Override
    public void verifyUdpNmNode(IUdpNmNode udpNmNode, APIOperationStatus status) {
        if (!udpNmNode.isNmMsgCycleOffsetValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleOffset", "UdpNmNode",
                        getNearestIdentifiableClassNameAndAsPath(udpNmNode)));
        }
    }

    /**
     * Nothing is checked for J1939NmCluster here; every instance passes without adding to the
     * status.
     */
    @Override
    public void verifyJ1939NmCluster(IJ1939NmCluster j1939NmCluster, APIOperationStatus status) {
    }

    /**
     * Nothing is checked for J1939NmEcu here; every instance passes.
     */
    @Override
    public void verifyJ1939NmEcu(IJ1939NmEcu j1939NmEcu, APIOperationStatus status) {
    }

    /**
     * Nothing is checked for J1939NmNode here; every instance passes.
     */
    @Override
    public void verifyJ1939NmNode(IJ1939NmNode j1939NmNode, APIOperationStatus status) {
    }

    /**
     * Each of the nine name fields is checked independently, so one node name can produce up to
     * nine AA3 entries.
     */
    @Override
    public void verifyJ1939NodeName(IJ1939NodeName j1939NodeName, APIOperationStatus status) {
        if (!j1939NodeName.isArbitraryAddressCapableValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arbitraryAddressCapable",
                        "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
        }

        if (!j1939NodeName.isEcuInstanceValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ecuInstance", "J1939NodeName",
                        getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
        }

        if (!j1939NodeName.isFunctionValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("function", "J1939NodeName",
                        getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
        }

        if (!j1939NodeName.isFunctionInstanceValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionInstance",
                        "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
        }

        // The reported attribute name follows the accessor spelling, so entries stay consistent
        // with the model attribute.
        if (!j1939NodeName.isIdentitiyNumberValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("identitiyNumber",
                        "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
        }

        if (!j1939NodeName.isIndustryGroupValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("industryGroup", "J1939NodeName",
                        getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
        }

        if (!j1939NodeName.isManufacturerCodeValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("manufacturerCode",
                        "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
        }

        if (!j1939NodeName.isVehicleSystemValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vehicleSystem", "J1939NodeName",
                        getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
        }

        if (!j1939NodeName.isVehicleSystemInstanceValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vehicleSystemInstance",
                        "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
        }
    }

    /**
     * Nothing is checked for LinNmCluster here; every instance passes.
     */
    @Override
    public void verifyLinNmCluster(ILinNmCluster linNmCluster, APIOperationStatus status) {
    }

    /**
     * Nothing is checked for CommonSignalPath here; every instance passes.
     */
    @Override
    public void verifyCommonSignalPath(ICommonSignalPath commonSignalPath, APIOperationStatus status) {
    }

    @Override
    public void verifySwcToSwcOperationArguments(ISwcToSwcOperationArguments swcToSwcOperationArguments,
            APIOperationStatus status) {
        // The direction check runs before the count check, and both can fail for the same element.
        if (!swcToSwcOperationArguments.isDirectionValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction",
                        "SwcToSwcOperationArguments", getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments)));
        }

        // The count is read once here for the comparison. The message reads getOperations().size()
        // again, which gives the same value as long as the list is not changed in between.
        int size = swcToSwcOperationArguments.getOperations().size();

        // Exactly two operations are required. Any other count, including zero, is reported
        // through RA9B with "2" as both the lower and upper bound, followed by the actual count.
        // For example, three operations give bounds "2", "2" and actual "3".
        if ((size > 2) || (size < 2)) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("operation",
                        "SwcToSwcOperationArguments",
                        getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments), "2", "2",
                        Integer.toString(swcToSwcOperationArguments.getOperations().size())));
        }
    }

    @Override
    public void verifySwcToSwcSignal(ISwcToSwcSignal swcToSwcSignal, APIOperationStatus status) {

        // Same rule as for operation arguments: exactly two data elements, with "2" as both bounds
        // in the message.
        int size = swcToSwcSignal.getDataElements().size();

        if ((size > 2) || (size < 2)) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("dataElement", "SwcToSwcSignal",
                        getNearestIdentifiableClassNameAndAsPath(swcToSwcSignal), "2", "2",
                        Integer.toString(swcToSwcSignal.getDataElements().size())));
        }
    }

    @Override
    public void verifyForbiddenSignalPath(IForbiddenSignalPath forbiddenSignalPath, APIOperationStatus status) {
        // At least one physical channel is required. An empty list is reported through RA2A with
        // minimum "1" and actual "0".
        if (forbiddenSignalPath.getPhysicalChannels().size() < 1) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel",
                        "ForbiddenSignalPath", getNearestIdentifiableClassNameAndAsPath(forbiddenSignalPath), "1",
                        Integer.toString(forbiddenSignalPath.getPhysicalChannels().size())));
        }
    }

    @Override
    public void verifyPermissibleSignalPath(IPermissibleSignalPath permissibleSignalPath, APIOperationStatus status) {
        // Same at-least-one rule as for forbidden paths, reported under the PermissibleSignalPath
        // class name.
        if (permissibleSignalPath.getPhysicalChannels().size() < 1) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel",
                        "PermissibleSignalPath", getNearestIdentifiableClassNameAndAsPath(permissibleSignalPath), "1",
                        Integer.toString(permissibleSignalPath.getPhysicalChannels().size())));
        }
    }

    /**
     * Nothing is checked for SeparateSignalPath here; every instance passes.
     */
    @Override
    public void verifySeparateSignalPath(ISeparateSignalPath separateSignalPath, APIOperationStatus status) {
    }

    /**
     * Nothing is checked for SignalPathConstraint here; every instance passes.
     */
    @Override
    public void verifySignalPathConstraint(ISignalPathConstraint signalPathConstraint, APIOperationStatus status) {
    }

    @Override
    public void verifyPncMapping(IPncMapping pncMapping, APIOperationStatus status) {
        // A PNC mapping is judged only by its pncIdentifier.
        if (!pncMapping.isPncIdentifierValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pncIdentifier", "PncMapping",
                        getNearestIdentifiableClassNameAndAsPath(pncMapping)));
        }
    }

    /**
     * Nothing is checked for PncMappingIdent here; every instance passes.
     */
    @Override
    public void verifyPncMappingIdent(IPncMappingIdent pncMappingIdent, APIOperationStatus status) {
    }

    @Override
    public void verifyBufferProperties(IBufferProperties bufferProperties, APIOperationStatus status) {
        // headerLength and inPlace are checked separately, so both can be reported for the same
        // element.
        if (!bufferProperties.isHeaderLengthValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("headerLength",
                        "BufferProperties", getNearestIdentifiableClassNameAndAsPath(bufferProperties)));
        }

        if (!bufferProperties.isInPlaceValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("inPlace", "BufferProperties",
                        getNearestIdentifiableClassNameAndAsPath(bufferProperties)));
        }
    }

    /**
     * Nothing is checked for DataTransformationSet here; every instance passes.
     */
    @Override
    public void verifyDataTransformationSet(IDataTransformationSet dataTransformationSet, APIOperationStatus status) {
    }

    @Override
    public void verifyTransformationTechnology(ITransformationTechnology transformationTechnology,
            APIOperationStatus status) {
        if (!transformationTechnology.isProtocolValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocol",
                        "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
        }

        if (!transformationTechnology.isVersionValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "TransformationTechnology",
                        getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
        }

        if (!transformationTechnology.isTransformerClassValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transformerClass",
                        "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
        }

        // bufferProperties is reported through RA7 rather than AA3, unlike the three attributes
        // above. A failure here is independent of the other three results.
        if (!transformationTechnology.isBufferPropertiesValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("bufferProperties",
                        "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
        }
    }

    /**
     * Nothing is checked for TransformationDescription here; every instance passes.
     */
    @Override
    public void verifyTransformationDescription(ITransformationDescription transformationDescription,
            APIOperationStatus status) {
    }

    @Override
    public void verifyEndToEndTransformationComSpecProps(IEndToEndTransformationComSpecProps endToEndTransformationComSpecProps,
            APIOperationStatus status) {
        // The ComSpec props are judged only by disableEndToEndCheck.
        if (!endToEndTransformationComSpecProps.isDisableEndToEndCheckValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("disableEndToEndCheck",
                        "EndToEndTransformationComSpecProps",
                        getNearestIdentifiableClassNameAndAsPath(endToEndTransformationComSpecProps)));
        }
    }

    @Override
    public void verifyEndToEndTransformationISignalProps(IEndToEndTransformationISignalProps endToEndTransformationISignalProps,
            APIOperationStatus status) {
        int size = endToEndTransformationISignalProps.getDataIds().length;

        if (size < 0) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("dataId",
                        "EndToEndTransformationISignalProps",
                        getNearestIdentifiableClassNameAndAsPath(endToEndTransformationISignalProps), "0", "-1",
                        Integer.toString(size)));
        }
    }

    @Override
    public void verifyTransformationISignalProps(ITransformationISignalProps transformationISignalProps,
            APIOperationStatus status) {
        // The transformer reference is reported through RA1, which takes only attribute, class and
        // path, with no counts.
        if (!transformationISignalProps.isTransformerValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transformer",
                        "TransformationISignalProps",
                        getNearestIdentifiableClassNameAndAsPath(transformationISignalProps)));
        }
    }

    @Override
    public void verifySOMEIPTransformationDescription(ISOMEIPTransformationDescription sOMEIPTransformationDescription,
            APIOperationStatus status) {
        // byteOrder, interfaceVersion and alignment are each checked independently, so up to three
        // entries are possible.
        if (!sOMEIPTransformationDescription.isByteOrderValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("byteOrder",
                        "SOMEIPTransformationDescription",
                        getNearestIdentifiableClassNameAndAsPath(sOMEIPTransformationDescription)));
        }

        if (!sOMEIPTransformationDescription.isInterfaceVersionValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interfaceVersion",
                        "SOMEIPTransformationDescription",
                        getNearestIdentifiableClassNameAndAsPath(sOMEIPTransformationDescription)));
        }

        if (!sOMEIPTransformationDescription.isAlignmentValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("alignment",
                        "SOMEIPTransformationDescription",
                        getNearestIdentifiableClassNameAndAsPath(sOMEIPTransformationDescription)));
        }
    }

    /**
     * Nothing is checked for SOMEIPTransformationISignalProps here; every instance passes.
     */
    @Override
    public void verifySOMEIPTransformationISignalProps(ISOMEIPTransformationISignalProps sOMEIPTransformationISignalProps,
            APIOperationStatus status) {
    }

    /**
     * Nothing is checked for UserDefinedTransformationDescription here; every instance passes.
     */
    @Override
    public void verifyUserDefinedTransformationDescription(IUserDefinedTransformationDescription userDefinedTransformationDescription,
            APIOperationStatus status) {
    }

    /**
     * Nothing is checked for UserDefinedTransformationISignalProps here; every instance passes.
     */
    @Override
    public void verifyUserDefinedTransformationISignalProps(IUserDefinedTransformationISignalProps userDefinedTransformationISignalProps,
            APIOperationStatus status) {
    }

    @Override
    public void verifyEndToEndTransformationDescription(IEndToEndTransformationDescription endToEndTransformationDescription,
            APIOperationStatus status) {
        // The end-to-end description is judged only by profileName.
        if (!endToEndTransformationDescription.isProfileNameValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("profileName",
                        "EndToEndTransformationDescription",
                        getNearestIdentifiableClassNameAndAsPath(endToEndTransformationDescription)));
        }
    }

    @Override
    public void verifyDataTransformation(IDataTransformation dataTransformation, APIOperationStatus status) {
        // The flag check and the transformer chain count are independent, so both can be reported
        // for one DataTransformation.
        if (!dataTransformation.isExecuteDespiteDataUnavailabilityValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("executeDespiteDataUnavailability",
                        "DataTransformation", getNearestIdentifiableClassNameAndAsPath(dataTransformation)));
        }

        // At least one transformer chain is required. An empty list is reported through RA2A with
        // minimum "1" and actual "0".
        if (dataTransformation.getTransformerChains().size() < 1) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("transformerChain",
                        "DataTransformation", getNearestIdentifiableClassNameAndAsPath(dataTransformation), "1",
                        Integer.toString(dataTransformation.getTransformerChains().size())));
        }
    }

/**
 * Methods marked as having no rules accept every element. They never read the element and never
 * touch status, so a null in either argument passes without error.
 */
@Override
public void verifyDataPrototypeInSystemRef(
    IDataPrototypeInSystemRef dataPrototypeInSystemRef,
    APIOperationStatus status)
{

    // No Verification Rules
}

@Override
public void verifyDataPrototypeTransformationProps(
    IDataPrototypeTransformationProps dataPrototypeTransformationProps,
    APIOperationStatus status)
{

    // No Verification Rules
}

@Override
public void verifyTransformationProps(
    ITransformationProps transformationProps,
    APIOperationStatus status)
{

    // No Verification Rules
}

@Override
public void verifyDataPrototypeWithApplicationDataTypeInSystemRef(
    IDataPrototypeWithApplicationDataTypeInSystemRef dataPrototypeWithApplicationDataTypeInSystemRef,
    APIOperationStatus status)
{

    // The validity getter runs before the null check on status. A null element therefore throws a
    // NullPointerException even when status is null. A null status only stops the entry from being
    // recorded. Every check in this class follows this pattern.
    if(!dataPrototypeWithApplicationDataTypeInSystemRef.isDataPrototypeValid()
        && status != null)
    {
        // The first string names the failing attribute and the second names the element type,
        // written like the interface name without its leading "I". The last argument locates the
        // element in the model for the report.
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataPrototype",
        "DataPrototypeWithApplicationDataTypeInSystemRef",
         getNearestIdentifiableClassNameAndAsPath(dataPrototypeWithApplicationDataTypeInSystemRef)));

    }
}

@Override
public void verifyImplementationDataTypeElementInSystemRef(
    IImplementationDataTypeElementInSystemRef implementationDataTypeElementInSystemRef,
    APIOperationStatus status)
{

    // No Verification Rules
}

@Override
public void verifySOMEIPTransformationProps(
    ISOMEIPTransformationProps sOMEIPTransformationProps,
    APIOperationStatus status)
{

    // No Verification Rules
}

@Override
public void verifyTransformationPropsSet(
    ITransformationPropsSet transformationPropsSet,
    APIOperationStatus status)
{

    // No Verification Rules
}

@Override
public void verifyUserDefinedTransformationProps(
    IUserDefinedTransformationProps userDefinedTransformationProps,
    APIOperationStatus status)
{

    // No Verification Rules
}

@Override
public void verifyApplicationDataPrototypeInSystemInstanceRef(
    IApplicationDataPrototypeInSystemInstanceRef applicationDataPrototypeInSystemInstanceRef,
    APIOperationStatus status)
{

    // Only contextPort is checked for this instance reference. Any other part of the reference
    // passes without a status entry.
    if(!applicationDataPrototypeInSystemInstanceRef.isContextPortValid()
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort",
        "ApplicationDataPrototypeInSystemInstanceRef",
         getNearestIdentifiableClassNameAndAsPath(applicationDataPrototypeInSystemInstanceRef)));

    }
}

@Override
public void verifyDiagnosticConnection(
    IDiagnosticConnection diagnosticConnection,
    APIOperationStatus status)
{

    // No Verification Rules
}

@Override
public void verifyTpConnection(
    ITpConnection tpConnection,
    APIOperationStatus status)
{

    // No Verification Rules
}

@Override
public void verifyTpConnectionIdent(
    ITpConnectionIdent tpConnectionIdent,
    APIOperationStatus status)
{

    // No Verification Rules
}

@Override
public void verifyDoIpTpConnection(
    IDoIpTpConnection doIpTpConnection,
    APIOperationStatus status)
{

    // The three checks are independent, with no early return. A connection with all three
    // attributes invalid gets three entries, in the order tpSdu, doIpTargetAddress,
    // doIpSourceAddress.
    if(!doIpTpConnection.isTpSduValid()
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu",
        "DoIpTpConnection",
         getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));

    }
    if(!doIpTpConnection.isDoIpTargetAddressValid()
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("doIpTargetAddress",
        "DoIpTpConnection",
         getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));

    }
    if(!doIpTpConnection.isDoIpSourceAddressValid()
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("doIpSourceAddress",
        "DoIpTpConnection",
         getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));

    }
}

@Override
public void verifyGlobalTimeDomain(
    IGlobalTimeDomain globalTimeDomain,
    APIOperationStatus status)
{

    // A domain is checked only for domainId. Its props and other content are verified by their own
    // methods.
    if(!globalTimeDomain.isDomainIdValid()
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("domainId",
        "GlobalTimeDomain",
         getNearestIdentifiableClassNameAndAsPath(globalTimeDomain)));

    }
}

@Override
public void verifyGlobalTimeGateway(
    IGlobalTimeGateway globalTimeGateway,
    APIOperationStatus status)
{

    // The gateway's master, host and slave are each reported on their own. All three must be valid
    // for the gateway to pass.
    if(!globalTimeGateway.isMasterValid()
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("master",
        "GlobalTimeGateway",
         getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));

    }
    if(!globalTimeGateway.isHostValid()
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("host",
        "GlobalTimeGateway",
         getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));

    }
    if(!globalTimeGateway.isSlaveValid()
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("slave",
        "GlobalTimeGateway",
         getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));

    }
}

@Override
public void verifyGlobalTimeMaster(
    IGlobalTimeMaster globalTimeMaster,
    APIOperationStatus status)
{

    // The two value checks below use AA3_VERIFICATION_FAILED, while the communicationConnector
    // check uses RA1_VERIFICATION_FAILED. Each status factory must stay paired with its own
    // attribute.
    if(!globalTimeMaster.isIsSystemWideGlobalTimeMasterValid()
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isSystemWideGlobalTimeMaster",
        "GlobalTimeMaster",
         getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));

    }
    if(!globalTimeMaster.isSyncPeriodValid()
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncPeriod",
        "GlobalTimeMaster",
         getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));

    }
    if(!globalTimeMaster.isCommunicationConnectorValid()
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector",
        "GlobalTimeMaster",
         getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));

    }
}

@Override
public void verifyGlobalTimeSlave(
    IGlobalTimeSlave globalTimeSlave,
    APIOperationStatus status)
{

    // A slave has only the connector check here, while the master also checks its system-wide flag
    // and syncPeriod.
    if(!globalTimeSlave.isCommunicationConnectorValid()
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector",
        "GlobalTimeSlave",
         getNearestIdentifiableClassNameAndAsPath(globalTimeSlave)));

    }
}

@Override
public void verifyAbstractGlobalTimeDomainProps(
    IAbstractGlobalTimeDomainProps abstractGlobalTimeDomainProps,
    APIOperationStatus status)
{

    // No Verification Rules
}

@Override
public void verifyGlobalTimeCorrectionProps(
    IGlobalTimeCorrectionProps globalTimeCorrectionProps,
    APIOperationStatus status)
{

    // No Verification Rules
}

@Override
public void verifyGlobalTimeCanMaster(
    IGlobalTimeCanMaster globalTimeCanMaster,
    APIOperationStatus status)
{

    // Both CAN master values are checked even if the first fails, so two entries are possible.
    if(!globalTimeCanMaster.isFollowUpOffsetValid()
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("followUpOffset",
        "GlobalTimeCanMaster",
         getNearestIdentifiableClassNameAndAsPath(globalTimeCanMaster)));

    }
    if(!globalTimeCanMaster.isSyncConfirmationTimeoutValid()
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncConfirmationTimeout",
        "GlobalTimeCanMaster",
         getNearestIdentifiableClassNameAndAsPath(globalTimeCanMaster)));

    }
}

@Override
public void verifyGlobalTimeCanSlave(
    IGlobalTimeCanSlave globalTimeCanSlave,
    APIOperationStatus status)
{

    if(!globalTimeCanSlave.isCrcValidatedValid()
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcValidated",
        "GlobalTimeCanSlave",
         getNearestIdentifiableClassNameAndAsPath(globalTimeCanSlave)));

    }
}

@Override
public void verifyCanGlobalTimeDomainProps(
    ICanGlobalTimeDomainProps canGlobalTimeDomainProps,
    APIOperationStatus status)
{

    {
    // Each data ID list is limited to 0 to 16 entries. The bounds and the actual count go into the
    // status as strings, so a list with 17 entries is reported with "0", "16", "17". Each list
    // sits in its own block so the tmpSize name can be reused.
    final int tmpSize = ( canGlobalTimeDomainProps.getFupDataIDLists()).length;
    // An array length is never below zero, so in practice only a count above 16 adds an entry. An
    // empty list passes.
    if((tmpSize > 16 || tmpSize < 0)
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("fupDataIDList",
        "CanGlobalTimeDomainProps",
         getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0", "16", Integer.toString(tmpSize)));

    }
    }
    {
    // This check and the two below are independent of the one above. A domain with all four lists
    // oversized gets four entries, one per list, in this order.
    final int tmpSize = ( canGlobalTimeDomainProps.getOfnsDataIDLists()).length;
    if((tmpSize > 16 || tmpSize < 0)
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("ofnsDataIDList",
        "CanGlobalTimeDomainProps",
         getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0", "16", Integer.toString(tmpSize)));

    }
    }
    {
    final int tmpSize = ( canGlobalTimeDomainProps.getOfsDataIDLists()).length;
    if((tmpSize > 16 || tmpSize < 0)
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("ofsDataIDList",
        "CanGlobalTimeDomainProps",
         getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0", "16", Integer.toString(tmpSize)));

    }
    }
    {
    final int tmpSize = ( canGlobalTimeDomainProps.getSyncDataIDLists()).length;
    if((tmpSize > 16 || tmpSize < 0)
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("syncDataIDList",
        "CanGlobalTimeDomainProps",
         getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0", "16", Integer.toString(tmpSize)));

    }
    }
}

@Override
public void verifyGlobalTimeEthMaster(
    IGlobalTimeEthMaster globalTimeEthMaster,
    APIOperationStatus status)
{

    // No Verification Rules
}

@Override
public void verifyGlobalTimeEthSlave(
    IGlobalTimeEthSlave globalTimeEthSlave,
    APIOperationStatus status)
{

    // No Verification Rules
}

@Override
public void verifyEthGlobalTimeDomainProps(
    IEthGlobalTimeDomainProps ethGlobalTimeDomainProps,
    APIOperationStatus status)
{

    {
    // Of the data ID lists, only fupDataIDList is bounded for Ethernet domains, using the same 0
    // to 16 limit as the CAN lists.
    final int tmpSize = ( ethGlobalTimeDomainProps.getFupDataIDLists()).length;
    if((tmpSize > 16 || tmpSize < 0)
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("fupDataIDList",
        "EthGlobalTimeDomainProps",
         getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeDomainProps), "0", "16", Integer.toString(tmpSize)));

    }
    }
    // This runs after the list size check. A domain can get both a size entry and a
    // messageCompliance entry.
    if(!ethGlobalTimeDomainProps.isMessageComplianceValid()
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("messageCompliance",
        "EthGlobalTimeDomainProps",
         getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeDomainProps)));

    }
}

@Override
public void verifyEthGlobalTimeManagedCouplingPort(
    IEthGlobalTimeManagedCouplingPort ethGlobalTimeManagedCouplingPort,
    APIOperationStatus status)
{

    if(!ethGlobalTimeManagedCouplingPort.isPdelayResponseEnabledValid()
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pdelayResponseEnabled",
        "EthGlobalTimeManagedCouplingPort",
         getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeManagedCouplingPort)));

    }
}

@Override
public void verifyEthTSynCrcFlags(
    IEthTSynCrcFlags ethTSynCrcFlags,
    APIOperationStatus status)
{

    // No Verification Rules
}

@Override
public void verifyEthTSynSubTlvConfig(
    IEthTSynSubTlvConfig ethTSynSubTlvConfig,
    APIOperationStatus status)
{

    // No Verification Rules
}

@Override
public void verifyGlobalTimeFrMaster(
    IGlobalTimeFrMaster globalTimeFrMaster,
    APIOperationStatus status)
{

    // For the FlexRay master only crcSecured is checked. The slave below checks crcValidated, like
    // the CAN slave.
    if(!globalTimeFrMaster.isCrcSecuredValid()
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcSecured",
        "GlobalTimeFrMaster",
         getNearestIdentifiableClassNameAndAsPath(globalTimeFrMaster)));

    }
}

@Override
public void verifyGlobalTimeFrSlave(
    IGlobalTimeFrSlave globalTimeFrSlave,
    APIOperationStatus status)
{

    if(!globalTimeFrSlave.isCrcValidatedValid()
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcValidated",
        "GlobalTimeFrSlave",
         getNearestIdentifiableClassNameAndAsPath(globalTimeFrSlave)));

    }
}

@Override
public void verifyFrGlobalTimeDomainProps(
    IFrGlobalTimeDomainProps frGlobalTimeDomainProps,
    APIOperationStatus status)
{

    {
    // FlexRay domains bound only ofsDataIDList and syncDataIDList, each to 0 to 16 entries.
    final int tmpSize = ( frGlobalTimeDomainProps.getOfsDataIDLists()).length;
    if((tmpSize > 16 || tmpSize < 0)
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("ofsDataIDList",
        "FrGlobalTimeDomainProps",
         getNearestIdentifiableClassNameAndAsPath(frGlobalTimeDomainProps), "0", "16", Integer.toString(tmpSize)));

    }
    }
    {
    final int tmpSize = ( frGlobalTimeDomainProps.getSyncDataIDLists()).length;
    if((tmpSize > 16 || tmpSize < 0)
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("syncDataIDList",
        "FrGlobalTimeDomainProps",
         getNearestIdentifiableClassNameAndAsPath(frGlobalTimeDomainProps), "0", "16", Integer.toString(tmpSize)));

    }
    }
}

@Override
public void verifyUserDefinedGlobalTimeMaster(
    IUserDefinedGlobalTimeMaster userDefinedGlobalTimeMaster,
    APIOperationStatus status)
{

    // No Verification Rules
}

@Override
public void verifyUserDefinedGlobalTimeSlave(
    IUserDefinedGlobalTimeSlave userDefinedGlobalTimeSlave,
    APIOperationStatus status)
{

    // No Verification Rules
}

@Override
public void verifyGeneralPurposeConnection(
    IGeneralPurposeConnection generalPurposeConnection,
    APIOperationStatus status)
{

    // No Verification Rules
}

@Override
public void verifyCryptoServiceCertificate(
    ICryptoServiceCertificate cryptoServiceCertificate,
    APIOperationStatus status)
{

    // No Verification Rules
}

@Override
public void verifyCryptoServiceKey(
    ICryptoServiceKey cryptoServiceKey,
    APIOperationStatus status)
{

    // The algorithmFamily and length checks are independent. A key failing both gets two entries,
    // with algorithmFamily first.
    if(!cryptoServiceKey.isAlgorithmFamilyValid()
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("algorithmFamily",
        "CryptoServiceKey",
         getNearestIdentifiableClassNameAndAsPath(cryptoServiceKey)));

    }
    if(!cryptoServiceKey.isLengthValid()
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("length",
        "CryptoServiceKey",
         getNearestIdentifiableClassNameAndAsPath(cryptoServiceKey)));

    }
}

@Override
public void verifyCryptoServiceMapping(
    ICryptoServiceMapping cryptoServiceMapping,
    APIOperationStatus status)
{

    // No Verification Rules
}

@Override
public void verifyCryptoServicePrimitive(
    ICryptoServicePrimitive cryptoServicePrimitive,
    APIOperationStatus status)
{

    // No Verification Rules
}

@Override
public void verifySecOcCryptoServiceMapping(
    ISecOcCryptoServiceMapping secOcCryptoServiceMapping,
    APIOperationStatus status)
{

    // No Verification Rules
}

@Override
public void verifyTlsCryptoServiceMapping(
    ITlsCryptoServiceMapping tlsCryptoServiceMapping,
    APIOperationStatus status)
{

    // No Verification Rules
}

@Override
public void verifyTlsCryptoCipherSuite(
    ITlsCryptoCipherSuite tlsCryptoCipherSuite,
    APIOperationStatus status)
{

    // The cipher suite is checked only for its version. No other attribute of the suite adds an
    // entry here.
    if(!tlsCryptoCipherSuite.isVersionValid()
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version",
        "TlsCryptoCipherSuite",
         getNearestIdentifiableClassNameAndAsPath(tlsCryptoCipherSuite)));

    }
}

	// ELEMENT BusMirrorCanIdRangeMapping
	@Override
	public void verifyBusMirrorCanIdRangeMapping(IBusMirrorCanIdRangeMapping busMirrorCanIdRangeMapping,
			APIOperationStatus status) {

		// The three checks are independent, and none returns early, so one call can add up to
		// three entries, in this order. Each check is a nested if without braces, so an else added
		// here would bind to the inner status test, not to the validity test. The same holds for
		// every check in this class.
		if (!busMirrorCanIdRangeMapping.isSourceCanIdCodeValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sourceCanIdCode",
						"BusMirrorCanIdRangeMapping", getNearestIdentifiableClassNameAndAsPath(busMirrorCanIdRangeMapping)));

		if (!busMirrorCanIdRangeMapping.isSourceCanIdMaskValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sourceCanIdMask",
						"BusMirrorCanIdRangeMapping", getNearestIdentifiableClassNameAndAsPath(busMirrorCanIdRangeMapping)));

		if (!busMirrorCanIdRangeMapping.isDestinationBaseIdValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("destinationBaseId",
						"BusMirrorCanIdRangeMapping", getNearestIdentifiableClassNameAndAsPath(busMirrorCanIdRangeMapping)));
	}

	// ELEMENT BusMirrorCanIdToCanIdMapping
	@Override
	public void verifyBusMirrorCanIdToCanIdMapping(IBusMirrorCanIdToCanIdMapping busMirrorCanIdToCanIdMapping,
			APIOperationStatus status) {

		// The property name "remappedCanId" is shared with the LIN mapping check below. Only the
		// element-name argument tells the two entries apart, so it has to match this element.
		if (!busMirrorCanIdToCanIdMapping.isRemappedCanIdValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("remappedCanId",
						"BusMirrorCanIdToCanIdMapping", getNearestIdentifiableClassNameAndAsPath(busMirrorCanIdToCanIdMapping)));
	}

	// ELEMENT BusMirrorChannel
	@Override
	public void verifyBusMirrorChannel(IBusMirrorChannel busMirrorChannel, APIOperationStatus status) {

		if (!busMirrorChannel.isBusMirrorNetworkIdValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("busMirrorNetworkId",
						"BusMirrorChannel", getNearestIdentifiableClassNameAndAsPath(busMirrorChannel)));
	}

	// ELEMENT BusMirrorChannelMapping
	@Override
	public void verifyBusMirrorChannelMapping(IBusMirrorChannelMapping busMirrorChannelMapping,
			APIOperationStatus status) {
	}

	// ELEMENT BusMirrorChannelMappingCan
	@Override
	public void verifyBusMirrorChannelMappingCan(IBusMirrorChannelMappingCan busMirrorChannelMappingCan,
			APIOperationStatus status) {
	}

	// ELEMENT BusMirrorLinPidToCanIdMapping
	@Override
	public void verifyBusMirrorLinPidToCanIdMapping(IBusMirrorLinPidToCanIdMapping busMirrorLinPidToCanIdMapping,
			APIOperationStatus status) {

		// This is the same property name as the CAN-to-CAN mapping check. The element name
		// "BswMirrorLinPidToCanIdMapping" here keeps the two reports distinct.
		if (!busMirrorLinPidToCanIdMapping.isRemappedCanIdValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("remappedCanId",
						"BusMirrorLinPidToCanIdMapping", getNearestIdentifiableClassNameAndAsPath(busMirrorLinPidToCanIdMapping)));
	}

	// ELEMENT BusMirrorChannelMappingFlexray
	@Override
	public void verifyBusMirrorChannelMappingFlexray(IBusMirrorChannelMappingFlexray busMirrorChannelMappingFlexray,
			APIOperationStatus status) {
	}

	// ELEMENT BusMirrorChannelMappingIp
	@Override
	public void verifyBusMirrorChannelMappingIp(IBusMirrorChannelMappingIp busMirrorChannelMappingIp,
			APIOperationStatus status) {
	}

	// ELEMENT BusMirrorChannelMappingUserDefined
	@Override
	public void verifyBusMirrorChannelMappingUserDefined(IBusMirrorChannelMappingUserDefined busMirrorChannelMappingUserDefined,
			APIOperationStatus status) {
	}

	// ELEMENT AUTOSAR
	@Override
	public void verifyAUTOSAR(IAUTOSAR aUTOSAR, APIOperationStatus status) {
	}

	// ELEMENT BswBackgroundEvent
	@Override
	public void verifyBswBackgroundEvent(IBswBackgroundEvent bswBackgroundEvent, APIOperationStatus status) {
	}

	// ELEMENT BswEvent
	@Override
	public void verifyBswEvent(IBswEvent bswEvent, APIOperationStatus status) {

		// The path text from the inherited helper is only computed when a check fails and a status
		// is present, so a valid element or a null status never calls it.
		if (!bswEvent.isStartsOnEventValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("startsOnEvent", "BswEvent",
						getNearestIdentifiableClassNameAndAsPath(bswEvent)));
	}

	// ELEMENT BswSchedulableEntity
	@Override
	public void verifyBswSchedulableEntity(IBswSchedulableEntity bswSchedulableEntity, APIOperationStatus status) {
	}

	// ELEMENT BswModuleEntity
	@Override
	public void verifyBswModuleEntity(IBswModuleEntity bswModuleEntity, APIOperationStatus status) {

		if (!bswModuleEntity.isImplementedEntryValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementedEntry", "BswModuleEntity",
						getNearestIdentifiableClassNameAndAsPath(bswModuleEntity)));
	}

	// ELEMENT BswInternalTriggeringPoint
	@Override
	public void verifyBswInternalTriggeringPoint(IBswInternalTriggeringPoint bswInternalTriggeringPoint,
			APIOperationStatus status) {
	}

	// ELEMENT BswInternalBehavior
	@Override
	public void verifyBswInternalBehavior(IBswInternalBehavior bswInternalBehavior, APIOperationStatus status) {
	}

	// ELEMENT BswModeReceiverPolicy
	@Override
	public void verifyBswModeReceiverPolicy(IBswModeReceiverPolicy bswModeReceiverPolicy, APIOperationStatus status) {

		// This method reports through two kinds of status. The asynchronous-switch flag goes
		// through AA3 and the mode group through RA1, so keep each property on the kind it already
		// uses when editing.
		if (!bswModeReceiverPolicy.isSupportsAsynchronousModeSwitchValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsAsynchronousModeSwitch",
						"BswModeReceiverPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));

		// The property and element names are passed as plain strings and appear in the reported
		// entry. Renaming a model property does not update them, so they must be edited by hand.
		if (!bswModeReceiverPolicy.isRequiredModeGroupValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredModeGroup",
						"BswModeReceiverPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));
	}

	// ELEMENT BswTriggerDirectImplementation
	@Override
	public void verifyBswTriggerDirectImplementation(IBswTriggerDirectImplementation bswTriggerDirectImplementation,
			APIOperationStatus status) {

		// The task and the mastered trigger are checked separately, with AA3 and RA1 respectively,
		// so both can be reported for one element.
		if (!bswTriggerDirectImplementation.isTaskValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("task",
						"BswTriggerDirectImplementation", getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));

		if (!bswTriggerDirectImplementation.isMasteredTriggerValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("masteredTrigger",
						"BswTriggerDirectImplementation", getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));
	}

	// ELEMENT BswModeSenderPolicy
	@Override
	public void verifyBswModeSenderPolicy(IBswModeSenderPolicy bswModeSenderPolicy, APIOperationStatus status) {

		// The queue length is tested only through its validity getter. No numeric range is applied
		// here.
		if (!bswModeSenderPolicy.isQueueLengthValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "BswModeSenderPolicy",
						getNearestIdentifiableClassNameAndAsPath(bswModeSenderPolicy)));

		if (!bswModeSenderPolicy.isProvidedModeGroupValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedModeGroup",
						"BswModeSenderPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeSenderPolicy)));
	}

	// ELEMENT BswModeSwitchAckRequest
	@Override
	public void verifyBswModeSwitchAckRequest(IBswModeSwitchAckRequest bswModeSwitchAckRequest,
			APIOperationStatus status) {

		// The timeout is tested only through isTimeoutValid. Any range rule lives behind that
		// getter, not in this method.
		if (!bswModeSwitchAckRequest.isTimeoutValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "BswModeSwitchAckRequest",
						getNearestIdentifiableClassNameAndAsPath(bswModeSwitchAckRequest)));
	}

	// ELEMENT BswCalledEntity
	@Override
	public void verifyBswCalledEntity(IBswCalledEntity bswCalledEntity, APIOperationStatus status) {
	}

	// ELEMENT BswExternalTriggerOccurredEvent
	@Override
	public void verifyBswExternalTriggerOccurredEvent(IBswExternalTriggerOccurredEvent bswExternalTriggerOccurredEvent,
			APIOperationStatus status) {

		if (!bswExternalTriggerOccurredEvent.isTriggerValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger",
						"BswExternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(bswExternalTriggerOccurredEvent)));
	}

	// ELEMENT BswInternalTriggerOccurredEvent
	@Override
	public void verifyBswInternalTriggerOccurredEvent(IBswInternalTriggerOccurredEvent bswInternalTriggerOccurredEvent,
			APIOperationStatus status) {

		// The property name "eventSource" is also used by the asynchronous call-returns event. The
		// element-name argument separates the two.
		if (!bswInternalTriggerOccurredEvent.isEventSourceValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource",
						"BswInternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(bswInternalTriggerOccurredEvent)));
	}

	// ELEMENT BswInterruptEntity
	@Override
	public void verifyBswInterruptEntity(IBswInterruptEntity bswInterruptEntity, APIOperationStatus status) {

		// The interrupt category and source are both AA3 checks and are reported independently.
		if (!bswInterruptEntity.isInterruptCategoryValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptCategory", "BswInterruptEntity",
						getNearestIdentifiableClassNameAndAsPath(bswInterruptEntity)));

		if (!bswInterruptEntity.isInterruptSourceValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptSource", "BswInterruptEntity",
						getNearestIdentifiableClassNameAndAsPath(bswInterruptEntity)));
	}

	// ELEMENT BswModeSwitchedAckEvent
	@Override
	public void verifyBswModeSwitchedAckEvent(IBswModeSwitchedAckEvent bswModeSwitchedAckEvent,
			APIOperationStatus status) {

		if (!bswModeSwitchedAckEvent.isModeGroupValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "BswModeSwitchedAckEvent",
						getNearestIdentifiableClassNameAndAsPath(bswModeSwitchedAckEvent)));
	}

	// ELEMENT BswModeSwitchEvent
	@Override
	public void verifyBswModeSwitchEvent(IBswModeSwitchEvent bswModeSwitchEvent, APIOperationStatus status) {

		// The activation check runs before the mode count, so when both fail the activation entry
		// comes first in the status.
		if (!bswModeSwitchEvent.isActivationValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activation", "BswModeSwitchEvent",
						getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent)));

		// The count is read once into n, so the range test and the message refer to the same list.
		// The message call reads getModes() again for the actual count, so both reads must stay in
		// step if the source of modes changes.
		int n = bswModeSwitchEvent.getModes().size();
		// The event must have one or two modes; both bounds are inclusive. For example, 0 modes is
		// reported with bounds "1" and "2" and actual "0", 3 modes with actual "3", and 1 or 2
		// modes add nothing. The bounds in the message are literal strings, so changing the
		// allowed range means editing this test and those strings together.
		if ((n > 2) || (n < 1))
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", "BswModeSwitchEvent",
						getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent), "1", "2",
						Integer.toString(bswModeSwitchEvent.getModes().size())));
	}

	// ELEMENT BswTimingEvent
	@Override
	public void verifyBswTimingEvent(IBswTimingEvent bswTimingEvent, APIOperationStatus status) {

		if (!bswTimingEvent.isPeriodValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "BswTimingEvent",
						getNearestIdentifiableClassNameAndAsPath(bswTimingEvent)));
	}

	// ELEMENT BswSchedulerNamePrefix
	@Override
	public void verifyBswSchedulerNamePrefix(IBswSchedulerNamePrefix bswSchedulerNamePrefix, APIOperationStatus status) {
	}

	// ELEMENT BswServiceDependency
	@Override
	public void verifyBswServiceDependency(IBswServiceDependency bswServiceDependency, APIOperationStatus status) {

		// This is the only property in this class reported through RA7. Other reference-like
		// properties use RA1.
		if (!bswServiceDependency.isServiceNeedsValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("serviceNeeds", "BswServiceDependency",
						getNearestIdentifiableClassNameAndAsPath(bswServiceDependency)));
	}

	// ELEMENT RoleBasedBswModuleEntryAssignment
	@Override
	public void verifyRoleBasedBswModuleEntryAssignment(IRoleBasedBswModuleEntryAssignment roleBasedBswModuleEntryAssignment,
			APIOperationStatus status) {

		// The role is checked through AA3 and the assigned entry through RA1. Both may be reported
		// for the same assignment.
		if (!roleBasedBswModuleEntryAssignment.isRoleValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedBswModuleEntryAssignment",
						getNearestIdentifiableClassNameAndAsPath(roleBasedBswModuleEntryAssignment)));

		if (!roleBasedBswModuleEntryAssignment.isAssignedEntryValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedEntry",
						"RoleBasedBswModuleEntryAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedBswModuleEntryAssignment)));
	}

	// ELEMENT BswDataReceptionPolicy
	@Override
	public void verifyBswDataReceptionPolicy(IBswDataReceptionPolicy bswDataReceptionPolicy, APIOperationStatus status) {

		if (!bswDataReceptionPolicy.isReceivedDataValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("receivedData", "BswDataReceptionPolicy",
						getNearestIdentifiableClassNameAndAsPath(bswDataReceptionPolicy)));
	}

	// ELEMENT BswDistinguishedPartition
	@Override
	public void verifyBswDistinguishedPartition(IBswDistinguishedPartition bswDistinguishedPartition,
			APIOperationStatus status) {
	}

	// ELEMENT BswAsynchronousServerCallPoint
	@Override
	public void verifyBswAsynchronousServerCallPoint(IBswAsynchronousServerCallPoint bswAsynchronousServerCallPoint,
			APIOperationStatus status) {

		// "calledEntry" is also reported by the direct call point below, with a different element
		// name.
		if (!bswAsynchronousServerCallPoint.isCalledEntryValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("calledEntry",
						"BswAsynchronousServerCallPoint", getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallPoint)));
	}

	// ELEMENT BswModuleCallPoint
	@Override
	public void verifyBswModuleCallPoint(IBswModuleCallPoint bswModuleCallPoint, APIOperationStatus status) {
	}

	// ELEMENT BswAsynchronousServerCallResultPoint
	@Override
	public void verifyBswAsynchronousServerCallResultPoint(IBswAsynchronousServerCallResultPoint bswAsynchronousServerCallResultPoint,
			APIOperationStatus status) {

		// The reference back to the call point is checked only for validity here. It is not
		// followed.
		if (!bswAsynchronousServerCallResultPoint.isAsynchronousServerCallPointValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("asynchronousServerCallPoint",
						"BswAsynchronousServerCallResultPoint", getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallResultPoint)));
	}

	// ELEMENT BswAsynchronousServerCallReturnsEvent
	@Override
	public void verifyBswAsynchronousServerCallReturnsEvent(IBswAsynchronousServerCallReturnsEvent bswAsynchronousServerCallReturnsEvent,
			APIOperationStatus status) {

		// This uses the same property name as the internal trigger event. The element-name string
		// keeps the two reports apart.
		if (!bswAsynchronousServerCallReturnsEvent.isEventSourceValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource",
						"BswAsynchronousServerCallReturnsEvent", getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallReturnsEvent)));
	}

	// ELEMENT BswScheduleEvent
	@Override
	public void verifyBswScheduleEvent(IBswScheduleEvent bswScheduleEvent, APIOperationStatus status) {
	}

	// ELEMENT BswDataReceivedEvent
	@Override
	public void verifyBswDataReceivedEvent(IBswDataReceivedEvent bswDataReceivedEvent, APIOperationStatus status) {

		if (!bswDataReceivedEvent.isDataValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("data", "BswDataReceivedEvent",
						getNearestIdentifiableClassNameAndAsPath(bswDataReceivedEvent)));
	}

	// ELEMENT BswDirectCallPoint
	@Override
	public void verifyBswDirectCallPoint(IBswDirectCallPoint bswDirectCallPoint, APIOperationStatus status) {

		// This matches the asynchronous call point's check on the same property name. Only the
		// element name differs.
		if (!bswDirectCallPoint.isCalledEntryValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("calledEntry", "BswDirectCallPoint",
						getNearestIdentifiableClassNameAndAsPath(bswDirectCallPoint)));
	}

	/**
	 * Reports an invalid mode group. The element must not be null, because its validity getter
	 * runs even when status is null. A null status only suppresses reporting. The path lookup for
	 * the message runs only when a failure is actually added. The other single-check methods below
	 * follow the same pattern.
	 */
	@Override
	public void verifyBswModeManagerErrorEvent(IBswModeManagerErrorEvent bswModeManagerErrorEvent, APIOperationStatus status) {
		
		if (bswModeManagerErrorEvent.isModeGroupValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "BswModeManagerErrorEvent",getNearestIdentifiableClassNameAndAsPath(bswModeManagerErrorEvent)));
		}
	}
	@Override
	public void verifyBswOperationInvokedEvent(IBswOperationInvokedEvent bswOperationInvokedEvent, APIOperationStatus status) {
		
		if (bswOperationInvokedEvent.isEntryValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("entry", "BswOperationInvokedEvent",getNearestIdentifiableClassNameAndAsPath(bswOperationInvokedEvent)));
		}
	}
	/**
	 * queueLength is reported under AA3, unlike the RA1 failures of the other Bsw policy and event
	 * checks.
	 */
	@Override
	public void verifyBswQueuedDataReceptionPolicy(IBswQueuedDataReceptionPolicy bswQueuedDataReceptionPolicy, APIOperationStatus status) {
		
		if (bswQueuedDataReceptionPolicy.isQueueLengthValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "BswQueuedDataReceptionPolicy",getNearestIdentifiableClassNameAndAsPath(bswQueuedDataReceptionPolicy)));
		}
	}
	@Override
	public void verifyBswSynchronousServerCallPoint(IBswSynchronousServerCallPoint bswSynchronousServerCallPoint, APIOperationStatus status) {
		
		if (bswSynchronousServerCallPoint.isCalledEntryValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("calledEntry", "BswSynchronousServerCallPoint",getNearestIdentifiableClassNameAndAsPath(bswSynchronousServerCallPoint)));
		}
	}
	@Override
	public void verifyBswVariableAccess(IBswVariableAccess bswVariableAccess, APIOperationStatus status) {
		
		if (bswVariableAccess.isAccessedVariableValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("accessedVariable", "BswVariableAccess",getNearestIdentifiableClassNameAndAsPath(bswVariableAccess)));
		}
	}
	/**
	 * No checks apply, so this never adds to status. The element is never dereferenced, so a null
	 * element does not throw here.
	 */
	@Override
	public void verifyBswApiOptions(IBswApiOptions bswApiOptions, APIOperationStatus status) {
		
	}
	@Override
	public void verifyBswInternalTriggeringPointPolicy(IBswInternalTriggeringPointPolicy bswInternalTriggeringPointPolicy, APIOperationStatus status) {
		
		if (bswInternalTriggeringPointPolicy.isBswInternalTriggeringPointValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswInternalTriggeringPoint", "BswInternalTriggeringPointPolicy",getNearestIdentifiableClassNameAndAsPath(bswInternalTriggeringPointPolicy)));
		}
	}
	/**
	 * No checks apply, so this never adds to status.
	 */
	@Override
	public void verifyBswDataSendPolicy(IBswDataSendPolicy bswDataSendPolicy, APIOperationStatus status) {
		
	}
	@Override
	public void verifyBswParameterPolicy(IBswParameterPolicy bswParameterPolicy, APIOperationStatus status) {
		
		if (bswParameterPolicy.isPerInstanceParameterValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("perInstanceParameter", "BswParameterPolicy",getNearestIdentifiableClassNameAndAsPath(bswParameterPolicy)));
		}
	}
	@Override
	public void verifyBswReleasedTriggerPolicy(IBswReleasedTriggerPolicy bswReleasedTriggerPolicy, APIOperationStatus status) {
		
		if (bswReleasedTriggerPolicy.isReleasedTriggerValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("releasedTrigger", "BswReleasedTriggerPolicy",getNearestIdentifiableClassNameAndAsPath(bswReleasedTriggerPolicy)));
		}
	}
	@Override
	public void verifyBswExclusiveAreaPolicy(IBswExclusiveAreaPolicy bswExclusiveAreaPolicy, APIOperationStatus status) {
		
		if (bswExclusiveAreaPolicy.isExclusiveAreaValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("exclusiveArea", "BswExclusiveAreaPolicy",getNearestIdentifiableClassNameAndAsPath(bswExclusiveAreaPolicy)));
		}
	}
	@Override
	public void verifyBswClientPolicy(IBswClientPolicy bswClientPolicy, APIOperationStatus status) {
		
		if (bswClientPolicy.isRequiredClientServerEntryValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredClientServerEntry", "BswClientPolicy",getNearestIdentifiableClassNameAndAsPath(bswClientPolicy)));
		}
	}
	@Override
	public void verifyBswPerInstanceMemoryPolicy(IBswPerInstanceMemoryPolicy bswPerInstanceMemoryPolicy, APIOperationStatus status) {
		
		if (bswPerInstanceMemoryPolicy.isArTypedPerInstanceMemoryValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("arTypedPerInstanceMemory", "BswPerInstanceMemoryPolicy",getNearestIdentifiableClassNameAndAsPath(bswPerInstanceMemoryPolicy)));
		}
	}
	/**
	 * No checks apply. Nested elements of the description are not visited from here.
	 */
	@Override
	public void verifyBswModuleDescription(IBswModuleDescription bswModuleDescription, APIOperationStatus status) {
		
	}
	/**
	 * Both parts of the instance ref are checked independently, with no early return. Both
	 * failures can be reported, targetMode first. Each failure message carries the same element
	 * path.
	 */
	@Override
	public void verifyModeInBswModuleDescriptionInstanceRef(IModeInBswModuleDescriptionInstanceRef modeInBswModuleDescriptionInstanceRef, APIOperationStatus status) {
		
		if (modeInBswModuleDescriptionInstanceRef.isTargetModeValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetMode", "ModeInBswModuleDescriptionInstanceRef",getNearestIdentifiableClassNameAndAsPath(modeInBswModuleDescriptionInstanceRef)));
		}
		
		if (modeInBswModuleDescriptionInstanceRef.isContextModeDeclarationGroupValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextModeDeclarationGroup", "ModeInBswModuleDescriptionInstanceRef",getNearestIdentifiableClassNameAndAsPath(modeInBswModuleDescriptionInstanceRef)));
		}
	}
	/**
	 * No checks apply, so this never adds to status.
	 */
	@Override
	public void verifyBswDebugInfo(IBswDebugInfo bswDebugInfo, APIOperationStatus status) {
		
	}
	/**
	 * Mixes codes: arReleaseVersion fails under AA3 and behavior under RA1. Moving a field to the
	 * other code changes how the failure is classified.
	 */
	@Override
	public void verifyBswImplementation(IBswImplementation bswImplementation, APIOperationStatus status) {
		
		if (bswImplementation.isArReleaseVersionValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arReleaseVersion", "BswImplementation",getNearestIdentifiableClassNameAndAsPath(bswImplementation)));
		}
		
		if (bswImplementation.isBehaviorValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("behavior", "BswImplementation",getNearestIdentifiableClassNameAndAsPath(bswImplementation)));
		}
	}
	/**
	 * No checks apply, so this never adds to status.
	 */
	@Override
	public void verifyBswModuleDependency(IBswModuleDependency bswModuleDependency, APIOperationStatus status) {
		
	}
	/**
	 * Five independent AA3 checks with no early exit. One entry can add up to five status entries,
	 * in the order written here. Reordering the checks reorders the reported failures.
	 */
	@Override
	public void verifyBswModuleEntry(IBswModuleEntry bswModuleEntry, APIOperationStatus status) {
		
		if (bswModuleEntry.isIsSynchronousValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isSynchronous", "BswModuleEntry",getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		}
		
		if (bswModuleEntry.isExecutionContextValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("executionContext", "BswModuleEntry",getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		}
		
		if (bswModuleEntry.isCallTypeValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("callType", "BswModuleEntry",getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		}
		
		if (bswModuleEntry.isIsReentrantValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isReentrant", "BswModuleEntry",getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		}
		
		if (bswModuleEntry.isSwServiceImplPolicyValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swServiceImplPolicy", "BswModuleEntry",getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		}
	}
	@Override
	public void verifyBswModuleClientServerEntry(IBswModuleClientServerEntry bswModuleClientServerEntry, APIOperationStatus status) {
		
		if (bswModuleClientServerEntry.isEncapsulatedEntryValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("encapsulatedEntry", "BswModuleClientServerEntry",getNearestIdentifiableClassNameAndAsPath(bswModuleClientServerEntry)));
		}
	}
	/**
	 * The relationship type is reported under AA3, while both ends are reported under RA1. "to" is
	 * checked before "from", so an element missing both ends reports them in that order.
	 */
	@Override
	public void verifyBswEntryRelationship(IBswEntryRelationship bswEntryRelationship, APIOperationStatus status) {
		
		if (bswEntryRelationship.isBswEntryRelationshipTypeValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bswEntryRelationshipType", "BswEntryRelationship",getNearestIdentifiableClassNameAndAsPath(bswEntryRelationship)));
		}
		
		if (bswEntryRelationship.isToValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("to", "BswEntryRelationship",getNearestIdentifiableClassNameAndAsPath(bswEntryRelationship)));
		}
		
		if (bswEntryRelationship.isFromValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("from", "BswEntryRelationship",getNearestIdentifiableClassNameAndAsPath(bswEntryRelationship)));
		}
	}
	/**
	 * Only the number of relationships is checked here. Each relationship's own fields are checked
	 * by verifyBswEntryRelationship, not by this method.
	 */
	@Override
	public void verifyBswEntryRelationshipSet(IBswEntryRelationshipSet bswEntryRelationshipSet, APIOperationStatus status) {
		
		// At least one relationship is required. The failure passes "1" as the lower bound and the
		// current count as the found value. Inside this branch the count is always 0, so the
		// report reads as one expected and zero found.
		if (bswEntryRelationshipSet.getBswEntryRelationships().size()<1) {
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("bswEntryRelationship", "BswEntryRelationshipSet",getNearestIdentifiableClassNameAndAsPath(bswEntryRelationshipSet),"1",Integer.toString(bswEntryRelationshipSet.getBswEntryRelationships().size())));
		}
		
	}
	/**
	 * No checks apply, so this never adds to status.
	 */
	@Override
	public void verifyDiagnosticContributionSet(IDiagnosticContributionSet diagnosticContributionSet, APIOperationStatus status) {
		
	}
	/**
	 * Checks protocolKind, then the serviceInstance count. Entries are added in that order.
	 */
	@Override
	public void verifyDiagnosticServiceTable(IDiagnosticServiceTable diagnosticServiceTable, APIOperationStatus status) {
		
		if (diagnosticServiceTable.isProtocolKindValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolKind", "DiagnosticServiceTable",getNearestIdentifiableClassNameAndAsPath(diagnosticServiceTable)));
		}
		
		// Same lower bound of one as the relationship set, but reported under RA2A rather than
		// RA9A. Keep each code with its own element when editing either check. This check runs
		// even if protocolKind already failed, so an invalid table can add two entries.
		if (diagnosticServiceTable.getServiceInstances().size()<1) {
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("serviceInstance", "DiagnosticServiceTable",getNearestIdentifiableClassNameAndAsPath(diagnosticServiceTable),"1",Integer.toString(diagnosticServiceTable.getServiceInstances().size())));
		}
		
	}
	/**
	 * Three independent AA3 checks. Each failing field adds its own entry, so a single element can
	 * report up to three.
	 */
	@Override
	public void verifyDiagnosticEcuInstanceProps(IDiagnosticEcuInstanceProps diagnosticEcuInstanceProps, APIOperationStatus status) {
		
		if (diagnosticEcuInstanceProps.isDtcStatusAvailabilityMaskValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcStatusAvailabilityMask", "DiagnosticEcuInstanceProps",getNearestIdentifiableClassNameAndAsPath(diagnosticEcuInstanceProps)));
		}
		
		if (diagnosticEcuInstanceProps.isObdSupportValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("obdSupport", "DiagnosticEcuInstanceProps",getNearestIdentifiableClassNameAndAsPath(diagnosticEcuInstanceProps)));
		}
		
		if (diagnosticEcuInstanceProps.isSendRespPendOnTransToBootValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sendRespPendOnTransToBoot", "DiagnosticEcuInstanceProps",getNearestIdentifiableClassNameAndAsPath(diagnosticEcuInstanceProps)));
		}
	}
	/**
	 * priority and protocolKind are checked independently, in that order. Both failures can be
	 * reported for one protocol.
	 */
	@Override
	public void verifyDiagnosticProtocol(IDiagnosticProtocol diagnosticProtocol, APIOperationStatus status) {
		
		if (diagnosticProtocol.isPriorityValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("priority", "DiagnosticProtocol",getNearestIdentifiableClassNameAndAsPath(diagnosticProtocol)));
		}
		
		if (diagnosticProtocol.isProtocolKindValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolKind", "DiagnosticProtocol",getNearestIdentifiableClassNameAndAsPath(diagnosticProtocol)));
		}
	}
	/**
	 * recordNumber, trigger and update are checked independently. Up to three AA3 entries can be
	 * added, in that order.
	 */
	@Override
	public void verifyDiagnosticExtendedDataRecord(IDiagnosticExtendedDataRecord diagnosticExtendedDataRecord, APIOperationStatus status) {
		
		if (diagnosticExtendedDataRecord.isRecordNumberValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("recordNumber", "DiagnosticExtendedDataRecord",getNearestIdentifiableClassNameAndAsPath(diagnosticExtendedDataRecord)));
		}
		
		if (diagnosticExtendedDataRecord.isTriggerValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger", "DiagnosticExtendedDataRecord",getNearestIdentifiableClassNameAndAsPath(diagnosticExtendedDataRecord)));
		}
		
		if (diagnosticExtendedDataRecord.isUpdateValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("update", "DiagnosticExtendedDataRecord",getNearestIdentifiableClassNameAndAsPath(diagnosticExtendedDataRecord)));
		}
	}
	/**
	 * Only trigger is checked. Unlike the extended data record, no record number or update check
	 * runs here.
	 */
	@Override
	public void verifyDiagnosticFreezeFrame(IDiagnosticFreezeFrame diagnosticFreezeFrame, APIOperationStatus status) {
		
		if (diagnosticFreezeFrame.isTriggerValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger", "DiagnosticFreezeFrame",getNearestIdentifiableClassNameAndAsPath(diagnosticFreezeFrame)));
		}
	}
	/**
	 * No checks apply, so this never adds to status.
	 */
	@Override
	public void verifyDiagnosticDataIdentifierSet(IDiagnosticDataIdentifierSet diagnosticDataIdentifierSet, APIOperationStatus status) {
		
	}
	/**
	 * No checks apply, so this never adds to status.
	 */
	@Override
	public void verifyDiagnosticTroubleCode(IDiagnosticTroubleCode diagnosticTroubleCode, APIOperationStatus status) {
		
	}
	/**
	 * groupNumber is reported under AA3. Other fields of the group are not checked here.
	 */
	@Override
	public void verifyDiagnosticTroubleCodeGroup(IDiagnosticTroubleCodeGroup diagnosticTroubleCodeGroup, APIOperationStatus status) {
		
		if (diagnosticTroubleCodeGroup.isGroupNumberValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("groupNumber", "DiagnosticTroubleCodeGroup",getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeGroup)));
		}
	}
	/**
	 * Only the J1939 DTC value is checked, under AA3.
	 */
	@Override
	public void verifyDiagnosticTroubleCodeJ1939(IDiagnosticTroubleCodeJ1939 diagnosticTroubleCodeJ1939, APIOperationStatus status) {
		
		if (diagnosticTroubleCodeJ1939.isJ1939DtcValueValid()==false) {
			if (status!=null) 
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("j1939DtcValue", "DiagnosticTroubleCodeJ1939",getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeJ1939)));
		}
	}

  @Override
  public void verifyDiagnosticTroubleCodeObd(final IDiagnosticTroubleCodeObd diagnosticTroubleCodeObd,
    final APIOperationStatus status) {
    // AA3
    if (!diagnosticTroubleCodeObd.isConsiderPtoStatusValid() && status != null) {
      // The first argument must name the attribute tested just above and the second the element
      // type, so keep them in step with the getter when editing. The third argument locates the
      // element through getNearestIdentifiableClassNameAndAsPath.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("considerPtoStatus", "DiagnosticTroubleCodeObd",
        getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeObd)));
    }
  }

  @Override
  public void verifyDiagnosticTroubleCodeProps(final IDiagnosticTroubleCodeProps diagnosticTroubleCodeProps,
    final APIOperationStatus status) {
    // AA3
    if (!diagnosticTroubleCodeProps.isPriorityValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("priority", "DiagnosticTroubleCodeProps",
        getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeProps)));
    }
  }

  /**
   * No attribute of this type is checked, so this hook adds no finding for any input, including a
   * null status.
   */
  @Override
  public void verifyDiagnosticTroubleCodeUds(final IDiagnosticTroubleCodeUds diagnosticTroubleCodeUds,
    final APIOperationStatus status) {
  }

  /**
   * Checks nothing, so it adds no finding.
   */
  @Override
  public void verifyDiagnosticMemoryDestination(final IDiagnosticMemoryDestination diagnosticMemoryDestination,
    final APIOperationStatus status) {
  }

  /**
   * Checks nothing, so it adds no finding.
   */
  @Override
  public void verifyDiagnosticMemoryDestinationMirror(final IDiagnosticMemoryDestinationMirror diagnosticMemoryDestinationMirror,
    final APIOperationStatus status) {
  }

  /**
   * Checks nothing, so it adds no finding.
   */
  @Override
  public void verifyDiagnosticMemoryDestinationPrimary(final IDiagnosticMemoryDestinationPrimary diagnosticMemoryDestinationPrimary,
    final APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticMemoryDestinationUserDefined(final IDiagnosticMemoryDestinationUserDefined diagnosticMemoryDestinationUserDefined,
    final APIOperationStatus status) {
    // AA3
    if (!diagnosticMemoryDestinationUserDefined.isMemoryIdValid() && status != null) {
      // The second argument must match the element type tested here so the finding names the right
      // type.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryId",
        "DiagnosticMemoryDestinationUserDefined", getNearestIdentifiableClassNameAndAsPath(diagnosticMemoryDestinationUserDefined)));
    }
  }

  /**
   * Checks nothing, so it adds no finding.
   */
  @Override
  public void verifyDiagnosticAging(final IDiagnosticAging diagnosticAging, final APIOperationStatus status) {
  }

  /**
   * Four independent checks. If all four attributes are invalid and status is non-null, four
   * findings are added in this order: automaticEnd, cycleAutostart, cycleStatusStorage, type.
   */
  @Override
  public void verifyDiagnosticOperationCycle(final IDiagnosticOperationCycle diagnosticOperationCycle, final APIOperationStatus status) {
    // AA3
    if (!diagnosticOperationCycle.isAutomaticEndValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("automaticEnd", "DiagnosticOperationCycle",
        getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
    }
    // AA3
    if (!diagnosticOperationCycle.isCycleAutostartValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleAutostart", "DiagnosticOperationCycle",
        getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
    }
    // AA3
    if (!diagnosticOperationCycle.isCycleStatusStorageValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleStatusStorage", "DiagnosticOperationCycle",
        getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
    }
    // AA3
    if (!diagnosticOperationCycle.isTypeValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("type", "DiagnosticOperationCycle",
        getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
    }
  }

  /**
   * Findings here use RA1_VERIFICATION_FAILED, as the mapping hooks below do, and not AA3. Both
   * indicator and healingCycle are checked even when the first one fails.
   */
  @Override
  public void verifyDiagnosticConnectedIndicator(final IDiagnosticConnectedIndicator diagnosticConnectedIndicator,
    final APIOperationStatus status) {
    // RA1
    if (!diagnosticConnectedIndicator.isIndicatorValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("indicator", "DiagnosticConnectedIndicator",
        getNearestIdentifiableClassNameAndAsPath(diagnosticConnectedIndicator)));
    }
    // RA1
    if (!diagnosticConnectedIndicator.isHealingCycleValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("healingCycle", "DiagnosticConnectedIndicator",
        getNearestIdentifiableClassNameAndAsPath(diagnosticConnectedIndicator)));
    }
  }

  /**
   * Three independent checks. An event that fails all three gets three findings, in the order
   * agingAllowed, eventKind, prestorageFreezeFrame.
   */
  @Override
  public void verifyDiagnosticEvent(final IDiagnosticEvent diagnosticEvent, final APIOperationStatus status) {
    // AA3
    if (!diagnosticEvent.isAgingAllowedValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("agingAllowed", "DiagnosticEvent",
        getNearestIdentifiableClassNameAndAsPath(diagnosticEvent)));
    }
    // AA3
    if (!diagnosticEvent.isEventKindValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("eventKind", "DiagnosticEvent",
        getNearestIdentifiableClassNameAndAsPath(diagnosticEvent)));
    }
    // AA3
    if (!diagnosticEvent.isPrestorageFreezeFrameValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("prestorageFreezeFrame", "DiagnosticEvent",
        getNearestIdentifiableClassNameAndAsPath(diagnosticEvent)));
    }
  }

  /**
   * Checks nothing, so it adds no finding.
   */
  @Override
  public void verifyDiagnosticAbstractAliasEvent(final IDiagnosticAbstractAliasEvent diagnosticAbstractAliasEvent,
    final APIOperationStatus status) {
  }

  /**
   * Checks nothing, so it adds no finding.
   */
  @Override
  public void verifyDiagnosticFimAliasEventMapping(final IDiagnosticFimAliasEventMapping diagnosticFimAliasEventMapping,
    final APIOperationStatus status) {
  }

  /**
   * Checks nothing, so it adds no finding.
   */
  @Override
  public void verifyDiagnosticIumpr(final IDiagnosticIumpr diagnosticIumpr, final APIOperationStatus status) {
  }

  /**
   * Checks nothing, so it adds no finding.
   */
  @Override
  public void verifyDiagnosticIumprDenominatorGroup(final IDiagnosticIumprDenominatorGroup diagnosticIumprDenominatorGroup,
    final APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticIumprGroup(final IDiagnosticIumprGroup diagnosticIumprGroup, final APIOperationStatus status) {
    // AA3
    if (!diagnosticIumprGroup.isGroupIdentifierValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("groupIdentifier", "DiagnosticIumprGroup",
        getNearestIdentifiableClassNameAndAsPath(diagnosticIumprGroup)));
    }
  }

  @Override
  public void verifyDiagnosticIndicator(final IDiagnosticIndicator diagnosticIndicator, final APIOperationStatus status) {
    // AA3
    if (!diagnosticIndicator.isHealingCycleCounterThresholdValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("healingCycleCounterThreshold", "DiagnosticIndicator",
        getNearestIdentifiableClassNameAndAsPath(diagnosticIndicator)));
    }
  }

  @Override
  public void verifyDiagnosticEnableConditionPortMapping(final IDiagnosticEnableConditionPortMapping diagnosticEnableConditionPortMapping,
    final APIOperationStatus status) {
    // RA1
    if (!diagnosticEnableConditionPortMapping.isEnableConditionValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("enableCondition", "DiagnosticEnableConditionPortMapping",
        getNearestIdentifiableClassNameAndAsPath(diagnosticEnableConditionPortMapping)));
    }
  }

  /**
   * Checks nothing, so it adds no finding.
   */
  @Override
  public void verifyDiagnosticMapping(final IDiagnosticMapping diagnosticMapping, final APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticEventPortMapping(final IDiagnosticEventPortMapping diagnosticEventPortMapping,
    final APIOperationStatus status) {
    // RA1
    if (!diagnosticEventPortMapping.isDiagnosticEventValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventPortMapping",
        getNearestIdentifiableClassNameAndAsPath(diagnosticEventPortMapping)));
    }
  }

  /**
   * Both ends of the mapping are checked separately. A mapping missing both yields two RA1
   * findings: diagnosticEvent first, then debounceAlgorithm.
   */
  @Override
  public void verifyDiagnosticEventToDebounceAlgorithmMapping(
    final IDiagnosticEventToDebounceAlgorithmMapping diagnosticEventToDebounceAlgorithmMapping,
    final APIOperationStatus status) {
    // RA1
    if (!diagnosticEventToDebounceAlgorithmMapping.isDiagnosticEventValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent",
        "DiagnosticEventToDebounceAlgorithmMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToDebounceAlgorithmMapping)));
    }
    // RA1
    if (!diagnosticEventToDebounceAlgorithmMapping.isDebounceAlgorithmValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("debounceAlgorithm", "DiagnosticEventToDebounceAlgorithmMapping",
        getNearestIdentifiableClassNameAndAsPath(diagnosticEventToDebounceAlgorithmMapping)));
    }
  }

  /**
   * The diagnosticEvent finding comes before enableConditionGroup, the same order as the other
   * event mappings except the two marked below.
   */
  @Override
  public void verifyDiagnosticEventToEnableConditionGroupMapping(
    final IDiagnosticEventToEnableConditionGroupMapping diagnosticEventToEnableConditionGroupMapping,
    final APIOperationStatus status) {
    // RA1
    if (!diagnosticEventToEnableConditionGroupMapping.isDiagnosticEventValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent",
        "DiagnosticEventToEnableConditionGroupMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToEnableConditionGroupMapping)));
    }
    // RA1
    if (!diagnosticEventToEnableConditionGroupMapping.isEnableConditionGroupValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("enableConditionGroup",
        "DiagnosticEventToEnableConditionGroupMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToEnableConditionGroupMapping)));
    }
  }

  /**
   * The diagnosticEvent finding comes before operationCycle.
   */
  @Override
  public void verifyDiagnosticEventToOperationCycleMapping(
    final IDiagnosticEventToOperationCycleMapping diagnosticEventToOperationCycleMapping,
    final APIOperationStatus status) {
    // RA1
    if (!diagnosticEventToOperationCycleMapping.isDiagnosticEventValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent",
        "DiagnosticEventToOperationCycleMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToOperationCycleMapping)));
    }
    // RA1
    if (!diagnosticEventToOperationCycleMapping.isOperationCycleValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operationCycle", "DiagnosticEventToOperationCycleMapping",
        getNearestIdentifiableClassNameAndAsPath(diagnosticEventToOperationCycleMapping)));
    }
  }

  /**
   * In this hook storageConditionGroup is checked before diagnosticEvent, the reverse of the other
   * event mappings. Anything that reads findings in order will see that.
   */
  @Override
  public void verifyDiagnosticEventToStorageConditionGroupMapping(
    final IDiagnosticEventToStorageConditionGroupMapping diagnosticEventToStorageConditionGroupMapping,
    final APIOperationStatus status) {
    // RA1
    if (!diagnosticEventToStorageConditionGroupMapping.isStorageConditionGroupValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("storageConditionGroup",
        "DiagnosticEventToStorageConditionGroupMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToStorageConditionGroupMapping)));
    }
    // RA1
    if (!diagnosticEventToStorageConditionGroupMapping.isDiagnosticEventValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent",
        "DiagnosticEventToStorageConditionGroupMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToStorageConditionGroupMapping)));
    }
  }

  /**
   * In this hook troubleCodeUds is checked before diagnosticEvent, so the findings come in that
   * order.
   */
  @Override
  public void verifyDiagnosticEventToTroubleCodeUdsMapping(final IDiagnosticEventToTroubleCodeUdsMapping diagnosticEventToTroubleCodeUdsMapping,
    final APIOperationStatus status) {
    // RA1
    if (!diagnosticEventToTroubleCodeUdsMapping.isTroubleCodeUdsValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("troubleCodeUds", "DiagnosticEventToTroubleCodeUdsMapping",
        getNearestIdentifiableClassNameAndAsPath(diagnosticEventToTroubleCodeUdsMapping)));
    }
    // RA1
    if (!diagnosticEventToTroubleCodeUdsMapping.isDiagnosticEventValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventToTroubleCodeUdsMapping",
        getNearestIdentifiableClassNameAndAsPath(diagnosticEventToTroubleCodeUdsMapping)));
    }
  }

  @Override
  public void verifyDiagnosticOperationCyclePortMapping(final IDiagnosticOperationCyclePortMapping diagnosticOperationCyclePortMapping,
    final APIOperationStatus status) {
    // RA1
    if (!diagnosticOperationCyclePortMapping.isOperationCycleValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operationCycle", "DiagnosticOperationCyclePortMapping",
        getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCyclePortMapping)));
    }
  }

  @Override
  public void verifyDiagnosticStorageConditionPortMapping(final IDiagnosticStorageConditionPortMapping diagnosticStorageConditionPortMapping,
    final APIOperationStatus status) {
    // RA1
    if (!diagnosticStorageConditionPortMapping.isDiagnosticStorageConditionValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticStorageCondition", "DiagnosticStorageConditionPortMapping",
        getNearestIdentifiableClassNameAndAsPath(diagnosticStorageConditionPortMapping)));
    }
  }

  /**
   * Checks nothing, so it adds no finding.
   */
  @Override
  public void verifyDiagnosticTroubleCodeUdsToTroubleCodeObdMapping(
    final IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping diagnosticTroubleCodeUdsToTroubleCodeObdMapping,
    final APIOperationStatus status) {
  }

  /**
   * Checks nothing, so it adds no finding.
   */
  @Override
  public void verifyDiagnosticMasterToSlaveEventMapping(final IDiagnosticMasterToSlaveEventMapping diagnosticMasterToSlaveEventMapping,
    final APIOperationStatus status) {
  }

  /**
   * Checks nothing, so it adds no finding.
   */
  @Override
  public void verifyDiagnosticMasterToSlaveEventMappingSet(final IDiagnosticMasterToSlaveEventMappingSet diagnosticMasterToSlaveEventMappingSet,
    final APIOperationStatus status) {
  }

  /**
   * initValue is the only attribute checked on a condition. The storage, enable and
   * condition-group hooks below add nothing.
   */
  @Override
  public void verifyDiagnosticCondition(final IDiagnosticCondition diagnosticCondition, final APIOperationStatus status) {
    // AA3
    if (!diagnosticCondition.isInitValueValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initValue", "DiagnosticCondition",
        getNearestIdentifiableClassNameAndAsPath(diagnosticCondition)));
    }
  }

  /**
   * Checks nothing, so it adds no finding.
   */
  @Override
  public void verifyDiagnosticStorageCondition(final IDiagnosticStorageCondition diagnosticStorageCondition,
    final APIOperationStatus status) {
  }

  /**
   * Checks nothing, so it adds no finding.
   */
  @Override
  public void verifyDiagnosticEnableCondition(final IDiagnosticEnableCondition diagnosticEnableCondition, final APIOperationStatus status) {
  }

  /**
   * Checks nothing, so it adds no finding.
   */
  @Override
  public void verifyDiagnosticConditionGroup(final IDiagnosticConditionGroup diagnosticConditionGroup, final APIOperationStatus status) {
  }

	/**
	 * Requires at least one storage condition; there is no upper bound. The check runs even when
	 * status is null, but then nothing is recorded.
	 */
	@Override
	public void verifyDiagnosticStorageConditionGroup(IDiagnosticStorageConditionGroup diagnosticStorageConditionGroup, APIOperationStatus status) {
		// Only an empty list fails. The expected count "1" and the actual size are passed as
		// strings, so an empty group reports "1" against "0".
		if (diagnosticStorageConditionGroup.getStorageConditions().size() < 1) {
			// A null status turns every check in this class into a no-op. The same guard is
			// repeated per check rather than once per method, so each check stays self-contained.
			if (status != null) {
				// The first argument is the model attribute name and the second the class name
				// without its interface prefix. The path locates the nearest identifiable owner,
				// so nested objects are reported against their enclosing element.
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("storageCondition", "DiagnosticStorageConditionGroup",
						getNearestIdentifiableClassNameAndAsPath(diagnosticStorageConditionGroup), "1", Integer.toString(diagnosticStorageConditionGroup.getStorageConditions().size())));
			}
		}
	}

	/**
	 * Same minimum-of-one rule as the storage condition group, applied to enable conditions.
	 */
	@Override
	public void verifyDiagnosticEnableConditionGroup(IDiagnosticEnableConditionGroup diagnosticEnableConditionGroup, APIOperationStatus status) {
		if (diagnosticEnableConditionGroup.getEnableConditions().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("enableCondition", "DiagnosticEnableConditionGroup",
						getNearestIdentifiableClassNameAndAsPath(diagnosticEnableConditionGroup), "1", Integer.toString(diagnosticEnableConditionGroup.getEnableConditions().size())));
			}
		}
	}

	/**
	 * The two checks are independent and neither returns early. An object that fails both adds two
	 * entries, in the order written.
	 */
	@Override
	public void verifyDiagnosticDebounceAlgorithmProps(IDiagnosticDebounceAlgorithmProps diagnosticDebounceAlgorithmProps, APIOperationStatus status) {
		if (!diagnosticDebounceAlgorithmProps.isDebounceBehaviorValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("debounceBehavior", "DiagnosticDebounceAlgorithmProps", getNearestIdentifiableClassNameAndAsPath(diagnosticDebounceAlgorithmProps)));
			}
		}
		// The reference check uses a different factory from the value check above. Keep each
		// attribute with its factory so the reported message kind does not change.
		if (!diagnosticDebounceAlgorithmProps.isDebounceAlgorithmValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("debounceAlgorithm", "DiagnosticDebounceAlgorithmProps", getNearestIdentifiableClassNameAndAsPath(diagnosticDebounceAlgorithmProps)));
			}
		}
	}

	@Override
	public void verifyDiagnosticMeasurementIdentifier(IDiagnosticMeasurementIdentifier diagnosticMeasurementIdentifier, APIOperationStatus status) {
		if (!diagnosticMeasurementIdentifier.isObdMidValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("obdMid", "DiagnosticMeasurementIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticMeasurementIdentifier)));
			}
		}
	}

	@Override
	public void verifyDiagnosticTestIdentifier(IDiagnosticTestIdentifier diagnosticTestIdentifier, APIOperationStatus status) {
		if (!diagnosticTestIdentifier.isIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "DiagnosticTestIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticTestIdentifier)));
			}
		}
		if (!diagnosticTestIdentifier.isUasIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("uasId", "DiagnosticTestIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticTestIdentifier)));
			}
		}
	}

	/**
	 * Up to three entries can be added for one test result. updateKind, testIdentifier and
	 * monitoredIdentifier are checked in that order, and each is reported through its own factory.
	 */
	@Override
	public void verifyDiagnosticTestResult(IDiagnosticTestResult diagnosticTestResult, APIOperationStatus status) {
		if (!diagnosticTestResult.isUpdateKindValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("updateKind", "DiagnosticTestResult", getNearestIdentifiableClassNameAndAsPath(diagnosticTestResult)));
			}
		}
		if (!diagnosticTestResult.isTestIdentifierValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("testIdentifier", "DiagnosticTestResult", getNearestIdentifiableClassNameAndAsPath(diagnosticTestResult)));
			}
		}
		if (!diagnosticTestResult.isMonitoredIdentifierValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("monitoredIdentifier", "DiagnosticTestResult", getNearestIdentifiableClassNameAndAsPath(diagnosticTestResult)));
			}
		}
	}

	@Override
	public void verifyDiagnosticJ1939Spn(IDiagnosticJ1939Spn diagnosticJ1939Spn, APIOperationStatus status) {
		if (!diagnosticJ1939Spn.isSpnValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("spn", "DiagnosticJ1939Spn", getNearestIdentifiableClassNameAndAsPath(diagnosticJ1939Spn)));
			}
		}
	}

	/**
	 * Expanded freeze frames get no checks here.
	 */
	@Override
	public void verifyDiagnosticJ1939ExpandedFreezeFrame(IDiagnosticJ1939ExpandedFreezeFrame diagnosticJ1939ExpandedFreezeFrame, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticJ1939FreezeFrame(IDiagnosticJ1939FreezeFrame diagnosticJ1939FreezeFrame, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticJ1939SpnMapping(IDiagnosticJ1939SpnMapping diagnosticJ1939SpnMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticJ1939Node(IDiagnosticJ1939Node diagnosticJ1939Node, APIOperationStatus status) {
	}

	/**
	 * The event and the trouble code are checked separately, so a mapping missing both yields two
	 * entries.
	 */
	@Override
	public void verifyDiagnosticEventToTroubleCodeJ1939Mapping(IDiagnosticEventToTroubleCodeJ1939Mapping diagnosticEventToTroubleCodeJ1939Mapping, APIOperationStatus status) {
		if (!diagnosticEventToTroubleCodeJ1939Mapping.isDiagnosticEventValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventToTroubleCodeJ1939Mapping",
						getNearestIdentifiableClassNameAndAsPath(diagnosticEventToTroubleCodeJ1939Mapping)));
			}
		}
		if (!diagnosticEventToTroubleCodeJ1939Mapping.isTroubleCodeJ1939Valid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("troubleCodeJ1939", "DiagnosticEventToTroubleCodeJ1939Mapping",
						getNearestIdentifiableClassNameAndAsPath(diagnosticEventToTroubleCodeJ1939Mapping)));
			}
		}
	}

	@Override
	public void verifyDiagnosticAbstractDataIdentifier(IDiagnosticAbstractDataIdentifier diagnosticAbstractDataIdentifier, APIOperationStatus status) {
		if (!diagnosticAbstractDataIdentifier.isIdValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "DiagnosticAbstractDataIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticAbstractDataIdentifier)));
			}
		}
	}

	/**
	 * Data elements get no checks of their own here. Their presence is enforced by the data
	 * identifier's count check instead.
	 */
	@Override
	public void verifyDiagnosticDataElement(IDiagnosticDataElement diagnosticDataElement, APIOperationStatus status) {
	}

	/**
	 * Requires at least one data element. This minimum-of-one check reports through
	 * RA9A_VERIFICATION_FAILED, not the RA2A factory used for the condition groups, though it
	 * passes the same "1" and actual-size arguments.
	 */
	@Override
	public void verifyDiagnosticDataIdentifier(IDiagnosticDataIdentifier diagnosticDataIdentifier, APIOperationStatus status) {
		if (diagnosticDataIdentifier.getDataElements().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dataElement", "DiagnosticDataIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticDataIdentifier),
						"1", Integer.toString(diagnosticDataIdentifier.getDataElements().size())));
			}
		}
	}

	/**
	 * bitOffset and dataElement are checked independently; both can be reported for one parameter.
	 */
	@Override
	public void verifyDiagnosticParameter(IDiagnosticParameter diagnosticParameter, APIOperationStatus status) {
		if (!diagnosticParameter.isBitOffsetValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bitOffset", "DiagnosticParameter", getNearestIdentifiableClassNameAndAsPath(diagnosticParameter)));
			}
		}
		if (!diagnosticParameter.isDataElementValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement", "DiagnosticParameter", getNearestIdentifiableClassNameAndAsPath(diagnosticParameter)));
			}
		}
	}

	@Override
	public void verifyDiagnosticDynamicDataIdentifier(IDiagnosticDynamicDataIdentifier diagnosticDynamicDataIdentifier, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticRequestRoutineResults(IDiagnosticRequestRoutineResults diagnosticRequestRoutineResults, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticRoutine(IDiagnosticRoutine diagnosticRoutine, APIOperationStatus status) {
		if (!diagnosticRoutine.isIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "DiagnosticRoutine", getNearestIdentifiableClassNameAndAsPath(diagnosticRoutine)));
			}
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
	public void verifyDiagnosticParameterSupportInfo(IDiagnosticParameterSupportInfo diagnosticParameterSupportInfo, APIOperationStatus status) {
		if (!diagnosticParameterSupportInfo.isSupportInfoBitValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportInfoBit", "DiagnosticParameterSupportInfo", getNearestIdentifiableClassNameAndAsPath(diagnosticParameterSupportInfo)));
			}
		}
	}

	/**
	 * position and size are validated separately, so a support info byte failing both gives two
	 * entries.
	 */
	@Override
	public void verifyDiagnosticSupportInfoByte(IDiagnosticSupportInfoByte diagnosticSupportInfoByte, APIOperationStatus status) {
		if (!diagnosticSupportInfoByte.isPositionValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("position", "DiagnosticSupportInfoByte", getNearestIdentifiableClassNameAndAsPath(diagnosticSupportInfoByte)));
			}
		}
		if (!diagnosticSupportInfoByte.isSizeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("size", "DiagnosticSupportInfoByte", getNearestIdentifiableClassNameAndAsPath(diagnosticSupportInfoByte)));
			}
		}
	}

	@Override
	public void verifyDiagnosticInfoType(IDiagnosticInfoType diagnosticInfoType, APIOperationStatus status) {
		if (!diagnosticInfoType.isIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "DiagnosticInfoType", getNearestIdentifiableClassNameAndAsPath(diagnosticInfoType)));
			}
		}
	}

	/**
	 * id and pidSize are independent; a failure of one does not skip the other.
	 */
	@Override
	public void verifyDiagnosticParameterIdentifier(IDiagnosticParameterIdentifier diagnosticParameterIdentifier, APIOperationStatus status) {
		if (!diagnosticParameterIdentifier.isIdValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "DiagnosticParameterIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticParameterIdentifier)));
			}
		}
		if (!diagnosticParameterIdentifier.isPidSizeValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pidSize", "DiagnosticParameterIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticParameterIdentifier)));
			}
		}
	}

	@Override
	public void verifyDiagnosticRoutineSubfunction(IDiagnosticRoutineSubfunction diagnosticRoutineSubfunction, APIOperationStatus status) {
	}

	@Override
	public void verifyBswServiceDependencyIdent(IBswServiceDependencyIdent bswServiceDependencyIdent, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticDemProvidedDataMapping(IDiagnosticDemProvidedDataMapping diagnosticDemProvidedDataMapping, APIOperationStatus status) {
		if (!diagnosticDemProvidedDataMapping.isDataProviderValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataProvider", "DiagnosticDemProvidedDataMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticDemProvidedDataMapping)));
			}
		}
	}

	@Override
	public void verifyDiagnosticServiceDataMapping(IDiagnosticServiceDataMapping diagnosticServiceDataMapping, APIOperationStatus status) {
		if (!diagnosticServiceDataMapping.isDiagnosticDataElementValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticDataElement", "DiagnosticServiceDataMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticServiceDataMapping)));
			}
		}
	}

	@Override
	public void verifyDiagnosticServiceSwMapping(IDiagnosticServiceSwMapping diagnosticServiceSwMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticSwMapping(IDiagnosticSwMapping diagnosticSwMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticFimFunctionMapping(IDiagnosticFimFunctionMapping diagnosticFimFunctionMapping, APIOperationStatus status) {
	}

	/**
	 * Three independent checks run in order: target, context prototypes, base. Each failure adds
	 * its own entry, so one instance ref can produce up to three.
	 */
	@Override
	public void verifySwcServiceDependencyInCompositionInstanceRef(ISwcServiceDependencyInCompositionInstanceRef swcServiceDependencyInCompositionInstanceRef, APIOperationStatus status) {
		if (!swcServiceDependencyInCompositionInstanceRef.isTargetSwcServiceDependencyValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSwcServiceDependency", "SwcServiceDependencyInCompositionInstanceRef",
						getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef)));
			}
		}
		// At least one context prototype is required, with no upper bound. An empty list reports
		// "1" against "0".
		if (swcServiceDependencyInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "SwcServiceDependencyInCompositionInstanceRef",
						getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef), "1",
						Integer.toString(swcServiceDependencyInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
			}
		}
		if (!swcServiceDependencyInCompositionInstanceRef.isBaseValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("base", "SwcServiceDependencyInCompositionInstanceRef",
						getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef)));
			}
		}
	}

	/**
	 * Only the context port is checked here.
	 */
	@Override
	public void verifyDataPrototypeInSystemInstanceRef(IDataPrototypeInSystemInstanceRef dataPrototypeInSystemInstanceRef, APIOperationStatus status) {
		if (!dataPrototypeInSystemInstanceRef.isContextPortValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "DataPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(dataPrototypeInSystemInstanceRef)));
			}
		}
	}

	/**
	 * Checks the five parts of the instance reference one after another without stopping at the
	 * first failure. An element with several broken parts therefore yields several entries, in the
	 * order of the checks below.
	 */
	@Override
	public void verifyPModeInSystemInstanceRef(IPModeInSystemInstanceRef pModeInSystemInstanceRef, APIOperationStatus status) {
		if(!pModeInSystemInstanceRef.isTargetModeValid()) // R1
		{
			// A null status is accepted: the checks still run but nothing is recorded, so the
			// caller sees no violation at all. The path lookup for the message sits inside the
			// guard and runs only when there is a status to receive it.
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetMode", "PModeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(pModeInSystemInstanceRef)));
		}
		if(!pModeInSystemInstanceRef.isContextModeDeclarationGroupValid()) // R1
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextModeDeclarationGroup", "PModeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(pModeInSystemInstanceRef)));
		}
		if(!pModeInSystemInstanceRef.isContextPPortValid()) // R1
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort", "PModeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(pModeInSystemInstanceRef)));
		}
		// Lower multiplicity of one. An empty contextComponents list has size 0, which is below 1
		// and is reported with expected "1" and actual "0". A list of any length from one up
		// passes, as no upper bound is checked here.
		if(pModeInSystemInstanceRef.getContextComponents().size() < 1) // R2A lowerMultiplicity = 1
		{
			// The actual count is read from the list again for the message, so it is the size at
			// reporting time, passed as a decimal string.
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextComponent", "PModeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(pModeInSystemInstanceRef), "1", Integer.toString(pModeInSystemInstanceRef.getContextComponents().size())));
		}
		if(!pModeInSystemInstanceRef.isContextCompositionValid()) // R1
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComposition", "PModeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(pModeInSystemInstanceRef)));
		}
	}

	/**
	 * Both references are checked independently, so a missing target and a missing context root
	 * produce two entries.
	 */
	@Override
	public void verifySwcServiceDependencyInSystemInstanceRef(ISwcServiceDependencyInSystemInstanceRef swcServiceDependencyInSystemInstanceRef, APIOperationStatus status) {
		if(!swcServiceDependencyInSystemInstanceRef.isTargetSwcServiceDependencyValid()) // R1
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSwcServiceDependency", "SwcServiceDependencyInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInSystemInstanceRef)));
		}
		if(!swcServiceDependencyInSystemInstanceRef.isContextRootSwCompositionValid()) // R1
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootSwComposition", "SwcServiceDependencyInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInSystemInstanceRef)));
		}
	}

	/**
	 * No rule is checked for this type in this verifier, so a call always leaves the status
	 * unchanged. Any rule added here needs the same status null guard as the other methods.
	 */
	@Override
	public void verifyDiagnosticAccessPermission(IDiagnosticAccessPermission diagnosticAccessPermission, APIOperationStatus status) {
	}

	/**
	 * Conditions tagged A3 report through the AA3 entry and those tagged R1 through the RA1 entry.
	 * Keep each tag matched to the factory method called below it.
	 */
	@Override
	public void verifyDiagnosticSecurityLevel(IDiagnosticSecurityLevel diagnosticSecurityLevel, APIOperationStatus status) {
		if(!diagnosticSecurityLevel.isKeySizeValid()) // A3
		{
			// The first argument is the property name as a plain string, not derived from the
			// getter, so renaming the property in the model does not change the reported name.
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySize", "DiagnosticSecurityLevel", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel)));
		}
		if(!diagnosticSecurityLevel.isSecurityDelayTimeValid()) // A3
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("securityDelayTime", "DiagnosticSecurityLevel", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel)));
		}
		if(!diagnosticSecurityLevel.isSeedSizeValid()) // A3
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("seedSize", "DiagnosticSecurityLevel", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel)));
		}
	}

	/**
	 * All four attributes use the same A3 rule, and each failure is reported as its own entry.
	 */
	@Override
	public void verifyDiagnosticSession(IDiagnosticSession diagnosticSession, APIOperationStatus status) {
		if(!diagnosticSession.isIdValid()) // A3
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "DiagnosticSession", getNearestIdentifiableClassNameAndAsPath(diagnosticSession)));
		}
		if(!diagnosticSession.isJumpToBootLoaderValid()) // A3
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("jumpToBootLoader", "DiagnosticSession", getNearestIdentifiableClassNameAndAsPath(diagnosticSession)));
		}
		if(!diagnosticSession.isP2ServerMaxValid()) // A3
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("p2ServerMax", "DiagnosticSession", getNearestIdentifiableClassNameAndAsPath(diagnosticSession)));
		}
		if(!diagnosticSession.isP2StarServerMaxValid()) // A3
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("p2StarServerMax", "DiagnosticSession", getNearestIdentifiableClassNameAndAsPath(diagnosticSession)));
		}
	}

	@Override
	public void verifyDiagnosticClearDiagnosticInformation(IDiagnosticClearDiagnosticInformation diagnosticClearDiagnosticInformation, APIOperationStatus status) {
		if(!diagnosticClearDiagnosticInformation.isClearDiagnosticInformationClassValid()) // R1
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("clearDiagnosticInformationClass", "DiagnosticClearDiagnosticInformation", getNearestIdentifiableClassNameAndAsPath(diagnosticClearDiagnosticInformation)));
		}
	}

	/**
	 * The class types of clear diagnostic information, com control, write, read scaling,
	 * dynamically define, ECU reset and IO control have no checks in this verifier. Only the
	 * services referencing them check that the class reference is valid.
	 */
	@Override
	public void verifyDiagnosticClearDiagnosticInformationClass(IDiagnosticClearDiagnosticInformationClass diagnosticClearDiagnosticInformationClass, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticComControl(IDiagnosticComControl diagnosticComControl, APIOperationStatus status) {
		if(!diagnosticComControl.isComControlClassValid()) // R1
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("comControlClass", "DiagnosticComControl", getNearestIdentifiableClassNameAndAsPath(diagnosticComControl)));
		}
	}

	@Override
	public void verifyDiagnosticComControlClass(IDiagnosticComControlClass diagnosticComControlClass, APIOperationStatus status) {
	}

	/**
	 * Mixes kinds: subNodeNumber uses the A3 rule and subNodeChannel the R1 rule, so one element
	 * can yield one entry of each kind.
	 */
	@Override
	public void verifyDiagnosticComControlSubNodeChannel(IDiagnosticComControlSubNodeChannel diagnosticComControlSubNodeChannel, APIOperationStatus status) {
		if(!diagnosticComControlSubNodeChannel.isSubNodeNumberValid()) // A3
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subNodeNumber", "DiagnosticComControlSubNodeChannel", getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSubNodeChannel)));
		}
		if(!diagnosticComControlSubNodeChannel.isSubNodeChannelValid()) // R1
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("subNodeChannel", "DiagnosticComControlSubNodeChannel", getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSubNodeChannel)));
		}
	}

	/**
	 * Same shape as the sub node channel check: an A3 attribute first, then the R1 reference.
	 */
	@Override
	public void verifyDiagnosticComControlSpecificChannel(IDiagnosticComControlSpecificChannel diagnosticComControlSpecificChannel, APIOperationStatus status) {
		if(!diagnosticComControlSpecificChannel.isSubnetNumberValid()) // A3
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subnetNumber", "DiagnosticComControlSpecificChannel", getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSpecificChannel)));
		}
		if(!diagnosticComControlSpecificChannel.isSpecificChannelValid()) // R1
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("specificChannel", "DiagnosticComControlSpecificChannel", getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSpecificChannel)));
		}
	}

	@Override
	public void verifyDiagnosticControlDTCSetting(IDiagnosticControlDTCSetting diagnosticControlDTCSetting, APIOperationStatus status) {
		if(!diagnosticControlDTCSetting.isDtcSettingParameterValid()) // A3
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcSettingParameter", "DiagnosticControlDTCSetting", getNearestIdentifiableClassNameAndAsPath(diagnosticControlDTCSetting)));
		}
		if(!diagnosticControlDTCSetting.isDtcSettingClassValid()) // R1
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dtcSettingClass", "DiagnosticControlDTCSetting", getNearestIdentifiableClassNameAndAsPath(diagnosticControlDTCSetting)));
		}
	}

	/**
	 * Unlike most class types here, this one has an attribute rule of its own.
	 */
	@Override
	public void verifyDiagnosticControlDTCSettingClass(IDiagnosticControlDTCSettingClass diagnosticControlDTCSettingClass, APIOperationStatus status) {
		if(!diagnosticControlDTCSettingClass.isControlOptionRecordPresentValid()) // A3
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("controlOptionRecordPresent", "DiagnosticControlDTCSettingClass", getNearestIdentifiableClassNameAndAsPath(diagnosticControlDTCSettingClass)));
		}
	}

	@Override
	public void verifyDiagnosticDataByIdentifier(IDiagnosticDataByIdentifier diagnosticDataByIdentifier, APIOperationStatus status) {
		// The property name "dataIdentifier" is also reported by the dynamically define and IO
		// control checks. The second argument, the type name, is what tells these entries apart.
		if(!diagnosticDataByIdentifier.isDataIdentifierValid()) // R1
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticDataByIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticDataByIdentifier)));
		}
	}

	@Override
	public void verifyDiagnosticReadDataByIdentifier(IDiagnosticReadDataByIdentifier diagnosticReadDataByIdentifier, APIOperationStatus status) {
		if(!diagnosticReadDataByIdentifier.isReadClassValid()) // R1
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readClass", "DiagnosticReadDataByIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByIdentifier)));
		}
	}

	/**
	 * The read class carries its own A3 rule, while the write class has none.
	 */
	@Override
	public void verifyDiagnosticReadDataByIdentifierClass(IDiagnosticReadDataByIdentifierClass diagnosticReadDataByIdentifierClass, APIOperationStatus status) {
		if(!diagnosticReadDataByIdentifierClass.isMaxDidToReadValid()) // A3
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxDidToRead", "DiagnosticReadDataByIdentifierClass", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByIdentifierClass)));
		}
	}

	@Override
	public void verifyDiagnosticWriteDataByIdentifier(IDiagnosticWriteDataByIdentifier diagnosticWriteDataByIdentifier, APIOperationStatus status) {
		if(!diagnosticWriteDataByIdentifier.isWriteClassValid()) // R1
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("writeClass", "DiagnosticWriteDataByIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticWriteDataByIdentifier)));
		}
	}

	@Override
	public void verifyDiagnosticWriteDataByIdentifierClass(IDiagnosticWriteDataByIdentifierClass diagnosticWriteDataByIdentifierClass, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticReadScalingDataByIdentifier(IDiagnosticReadScalingDataByIdentifier diagnosticReadScalingDataByIdentifier, APIOperationStatus status) {
		if(!diagnosticReadScalingDataByIdentifier.isReadScalingDataClassValid()) // R1
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readScalingDataClass", "DiagnosticReadScalingDataByIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticReadScalingDataByIdentifier)));
		}
	}

	@Override
	public void verifyDiagnosticReadScalingDataByIdentifierClass(IDiagnosticReadScalingDataByIdentifierClass diagnosticReadScalingDataByIdentifierClass, APIOperationStatus status) {
	}

	/**
	 * The A3 attribute is checked before the two R1 references, and entries follow this order.
	 */
	@Override
	public void verifyDiagnosticDynamicallyDefineDataIdentifier(IDiagnosticDynamicallyDefineDataIdentifier diagnosticDynamicallyDefineDataIdentifier, APIOperationStatus status) {
		if(!diagnosticDynamicallyDefineDataIdentifier.isMaxSourceElementValid()) // A3
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxSourceElement", "DiagnosticDynamicallyDefineDataIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticDynamicallyDefineDataIdentifier)));
		}
		if(!diagnosticDynamicallyDefineDataIdentifier.isDataIdentifierValid()) // R1
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticDynamicallyDefineDataIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticDynamicallyDefineDataIdentifier)));
		}
		if(!diagnosticDynamicallyDefineDataIdentifier.isDynamicallyDefineDataIdentifierClassValid()) // R1
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dynamicallyDefineDataIdentifierClass", "DiagnosticDynamicallyDefineDataIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticDynamicallyDefineDataIdentifier)));
		}
	}

	@Override
	public void verifyDiagnosticDynamicallyDefineDataIdentifierClass(IDiagnosticDynamicallyDefineDataIdentifierClass diagnosticDynamicallyDefineDataIdentifierClass, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticEcuReset(IDiagnosticEcuReset diagnosticEcuReset, APIOperationStatus status) {
		if(!diagnosticEcuReset.isRespondToResetValid()) // A3
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("respondToReset", "DiagnosticEcuReset", getNearestIdentifiableClassNameAndAsPath(diagnosticEcuReset)));
		}
		if(!diagnosticEcuReset.isEcuResetClassValid()) // R1
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuResetClass", "DiagnosticEcuReset", getNearestIdentifiableClassNameAndAsPath(diagnosticEcuReset)));
		}
	}

	@Override
	public void verifyDiagnosticEcuResetClass(IDiagnosticEcuResetClass diagnosticEcuResetClass, APIOperationStatus status) {
	}

	/**
	 * Three A3 attributes are checked before the two R1 references, and the status entries follow
	 * this order.
	 */
	@Override
	public void verifyDiagnosticIOControl(IDiagnosticIOControl diagnosticIOControl, APIOperationStatus status) {
		if(!diagnosticIOControl.isFreezeCurrentStateValid()) // A3
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freezeCurrentState", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(diagnosticIOControl)));
		}
		if(!diagnosticIOControl.isResetToDefaultValid()) // A3
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("resetToDefault", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(diagnosticIOControl)));
		}
		if(!diagnosticIOControl.isShortTermAdjustmentValid()) // A3
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortTermAdjustment", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(diagnosticIOControl)));
		}
		if(!diagnosticIOControl.isDataIdentifierValid()) // R1
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(diagnosticIOControl)));
		}
		if(!diagnosticIOControl.isIoControlClassValid()) // R1
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ioControlClass", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(diagnosticIOControl)));
		}
	}

	@Override
	public void verifyDiagnosticIoControlClass(IDiagnosticIoControlClass diagnosticIoControlClass, APIOperationStatus status) {
	}

    @Override
    public void verifyDiagnosticDataTransfer(final IDiagnosticDataTransfer diagnosticDataTransfer,
            APIOperationStatus status) {
        // The element is dereferenced before status is looked at, so it must not be null even when
        // the caller passes no status. Because the validity query comes first in the condition, it
        // still runs when status is null; putting the null test first would skip it.
        if (!diagnosticDataTransfer.isDataTransferClassValid() && status != null) {
                // The first literal names the checked member and the second names the owning type
                // in the report. Both are plain strings, so renaming the accessor does not change
                // them.
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataTransferClass",
                "DiagnosticDataTransfer", getNearestIdentifiableClassNameAndAsPath(diagnosticDataTransfer)));
        }
    }

    @Override
    public void verifyDiagnosticMemoryByAddress(final IDiagnosticMemoryByAddress diagnosticMemoryByAddress,
            APIOperationStatus status) {
        // NOT IMPLEMENTED FOR THIS VERSION
    }

    @Override
    public void verifyDiagnosticDataTransferClass(final IDiagnosticDataTransferClass diagnosticDataTransferClass,
            APIOperationStatus status) {
        // NOT IMPLEMENTED FOR THIS VERSION
    }

    @Override
    public void verifyDiagnosticMemoryAddressableRangeAccess(
            final IDiagnosticMemoryAddressableRangeAccess diagnosticMemoryAddressableRangeAccess,
            APIOperationStatus status) {
        // NOT IMPLEMENTED FOR THIS VERSION
    }

    @Override
    public void verifyDiagnosticMemoryIdentifier(final IDiagnosticMemoryIdentifier diagnosticMemoryIdentifier,
            APIOperationStatus status) {
        // NOT IMPLEMENTED FOR THIS VERSION
    }

    @Override
    public void verifyDiagnosticReadMemoryByAddress(final IDiagnosticReadMemoryByAddress diagnosticReadMemoryByAddress,
            APIOperationStatus status) {
        // The read class is the only member checked here; a failure adds a single RA1 status.
        if (!diagnosticReadMemoryByAddress.isReadClassValid() && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readClass",
                "DiagnosticReadMemoryByAddress", getNearestIdentifiableClassNameAndAsPath(diagnosticReadMemoryByAddress)));
        }
    }

    @Override
    public void verifyDiagnosticReadMemoryByAddressClass(
            final IDiagnosticReadMemoryByAddressClass diagnosticReadMemoryByAddressClass, APIOperationStatus status) {
        // NOT IMPLEMENTED FOR THIS VERSION
    }

    @Override
    public void verifyDiagnosticRequestDownload(final IDiagnosticRequestDownload diagnosticRequestDownload,
            APIOperationStatus status) {
        // The request download class is the only member checked here; a failure adds a single RA1
        // status.
        if (!diagnosticRequestDownload.isRequestDownloadClassValid() && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestDownloadClass",
                "DiagnosticRequestDownload", getNearestIdentifiableClassNameAndAsPath(diagnosticRequestDownload)));
        }
    }

    @Override
    public void verifyDiagnosticRequestDownloadClass(
            final IDiagnosticRequestDownloadClass diagnosticRequestDownloadClass, APIOperationStatus status) {
        // NOT IMPLEMENTED FOR THIS VERSION
    }

    @Override
    public void verifyDiagnosticRequestUpload(final IDiagnosticRequestUpload diagnosticRequestUpload,
            APIOperationStatus status) {
        // The request upload class is the only member checked here; a failure adds a single RA1
        // status.
        if (!diagnosticRequestUpload.isRequestUploadClassValid() && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestUploadClass",
                "DiagnosticRequestUpload", getNearestIdentifiableClassNameAndAsPath(diagnosticRequestUpload)));
        }
    }

    @Override
    public void verifyDiagnosticRequestUploadClass(final IDiagnosticRequestUploadClass diagnosticRequestUploadClass,
            APIOperationStatus status) {
        // NOT IMPLEMENTED FOR THIS VERSION
    }

    @Override
    public void verifyDiagnosticTransferExit(final IDiagnosticTransferExit diagnosticTransferExit,
            APIOperationStatus status) {
        // The transfer exit class is the only member checked here; a failure adds a single RA1
        // status.
        if (!diagnosticTransferExit.isTransferExitClassValid() && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transferExitClass",
                "DiagnosticTransferExit", getNearestIdentifiableClassNameAndAsPath(diagnosticTransferExit)));
        }
    }

    @Override
    public void verifyDiagnosticTransferExitClass(final IDiagnosticTransferExitClass diagnosticTransferExitClass,
            APIOperationStatus status) {
        // NOT IMPLEMENTED FOR THIS VERSION
    }

    @Override
    public void verifyDiagnosticWriteMemoryByAddress(
            final IDiagnosticWriteMemoryByAddress diagnosticWriteMemoryByAddress, APIOperationStatus status) {
        // The write class is the only member checked here; a failure adds a single RA1 status.
        if (!diagnosticWriteMemoryByAddress.isWriteClassValid() && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("writeClass",
                "DiagnosticWriteMemoryByAddress", getNearestIdentifiableClassNameAndAsPath(diagnosticWriteMemoryByAddress)));
        }
    }

    @Override
    public void verifyDiagnosticWriteMemoryByAddressClass(
            final IDiagnosticWriteMemoryByAddressClass diagnosticWriteMemoryByAddressClass,
            APIOperationStatus status) {
        // NOT IMPLEMENTED FOR THIS VERSION
    }

    @Override
    public void verifyDiagnosticPeriodicRate(final IDiagnosticPeriodicRate diagnosticPeriodicRate,
            APIOperationStatus status) {
        // Unlike the class-reference checks in this verifier, the period check reports AA3 rather
        // than RA1.
        if (!diagnosticPeriodicRate.isPeriodValid() && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period",
                "DiagnosticPeriodicRate", getNearestIdentifiableClassNameAndAsPath(diagnosticPeriodicRate)));
        }
    }

    @Override
    public void verifyDiagnosticReadDataByPeriodicID(final IDiagnosticReadDataByPeriodicID diagnosticReadDataByPeriodicID,
            APIOperationStatus status) {
        // The read-data-class and data-identifier checks are independent. An element failing both
        // gets two RA1 statuses, in this order.
        if (!diagnosticReadDataByPeriodicID.isReadDataClassValid() && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readDataClass",
                "DiagnosticReadDataByPeriodicID", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicID)));
        }
        if (!diagnosticReadDataByPeriodicID.isDataIdentifierValid() && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier",
                "DiagnosticReadDataByPeriodicID", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicID)));
        }
    }

    @Override
    public void verifyDiagnosticReadDataByPeriodicIDClass(
            final IDiagnosticReadDataByPeriodicIDClass diagnosticReadDataByPeriodicIDClass, APIOperationStatus status) {
        // The three checks on this class run in sequence without returning early, so one element
        // can add up to three statuses. The first two report AA3, and the count check reports RA9A
        // with the bound and the actual size as extra arguments.
        if (!diagnosticReadDataByPeriodicIDClass.isMaxPeriodicDidToReadValid() && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxPeriodicDidToRead",
                "DiagnosticReadDataByPeriodicIDClass", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicIDClass)));
        }
        if (!diagnosticReadDataByPeriodicIDClass.isSchedulerMaxNumberValid() && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("schedulerMaxNumber",
                "DiagnosticReadDataByPeriodicIDClass", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicIDClass)));
        }
        // At least one periodic rate is required. The test is "fewer than 1", so a list holding
        // exactly one rate passes. The bound and the actual count go into the status as strings,
        // so an empty list reports "1" and "0". getPeriodicRates() is read twice, once for the
        // test and once for the report, and must not return null.
        if (diagnosticReadDataByPeriodicIDClass.getPeriodicRates().size() < 1 && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("periodicRate",
                "DiagnosticReadDataByPeriodicIDClass", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicIDClass),
                Integer.toString(1), Integer.toString(diagnosticReadDataByPeriodicIDClass.getPeriodicRates().size())));
        }
    }

    @Override
    public void verifyDiagnosticReadDTCInformation(final IDiagnosticReadDTCInformation diagnosticReadDTCInformation,
            APIOperationStatus status) {
        // The read DTC information class is the only member checked here; a failure adds a single
        // RA1 status.
        if (!diagnosticReadDTCInformation.isReadDTCInformationClassValid() && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readDTCInformationClass",
                "DiagnosticReadDTCInformation", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDTCInformation)));
        }
    }

    @Override
    public void verifyDiagnosticReadDTCInformationClass(
            final IDiagnosticReadDTCInformationClass diagnosticReadDTCInformationClass, APIOperationStatus status) {
        // NOT IMPLEMENTED FOR THIS VERSION
    }

    @Override
    public void verifyDiagnosticDataChangeTrigger(final IDiagnosticDataChangeTrigger diagnosticDataChangeTrigger,
            APIOperationStatus status) {
        // A data change trigger reports RA1 for its data identifier, the same code the periodic
        // read uses for its own data identifier.
        if (!diagnosticDataChangeTrigger.isDataIdentifierValid() && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier",
                "DiagnosticDataChangeTrigger", getNearestIdentifiableClassNameAndAsPath(diagnosticDataChangeTrigger)));
        }
    }

    @Override
    public void verifyDiagnosticResponseOnEventTrigger(
            final IDiagnosticResponseOnEventTrigger diagnosticResponseOnEventTrigger, APIOperationStatus status) {
        // A failing initial event status is reported with AA3, like the other value checks here,
        // not RA1.
        if (!diagnosticResponseOnEventTrigger.isInitialEventStatusValid() && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialEventStatus",
                "DiagnosticResponseOnEventTrigger", getNearestIdentifiableClassNameAndAsPath(diagnosticResponseOnEventTrigger)));
        }
    }

    @Override
    public void verifyDiagnosticDtcChangeTrigger(final IDiagnosticDtcChangeTrigger diagnosticDtcChangeTrigger,
            APIOperationStatus status) {
        // NOT IMPLEMENTED FOR THIS VERSION
    }

    @Override
    public void verifyDiagnosticEventWindow(final IDiagnosticEventWindow diagnosticEventWindow,
            APIOperationStatus status) {
        // The time check and the storage-state check are separate, so both can be reported for the
        // same window, time first.
        if (!diagnosticEventWindow.isEventWindowTimeValid() && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("eventWindowTime",
                "DiagnosticEventWindow", getNearestIdentifiableClassNameAndAsPath(diagnosticEventWindow)));
        }
        // Runs whether or not the event window time was valid.
        if (!diagnosticEventWindow.isStorageStateEvaluationValid() && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("storageStateEvaluation",
                "DiagnosticEventWindow", getNearestIdentifiableClassNameAndAsPath(diagnosticEventWindow)));
        }
    }

    @Override
    public void verifyDiagnosticResponseOnEvent(final IDiagnosticResponseOnEvent diagnosticResponseOnEvent,
            APIOperationStatus status) {
        // The response on event class is the only member checked here; a failure adds a single RA1
        // status.
        if (!diagnosticResponseOnEvent.isResponseOnEventClassValid() && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("responseOnEventClass",
                "DiagnosticResponseOnEvent", getNearestIdentifiableClassNameAndAsPath(diagnosticResponseOnEvent)));
        }
    }

    @Override
    public void verifyDiagnosticResponseOnEventClass(
            final IDiagnosticResponseOnEventClass diagnosticResponseOnEventClass, APIOperationStatus status) {
        // The inter-message time is the only member checked on this class, and it reports AA3.
        if (!diagnosticResponseOnEventClass.isInterMessageTimeValid() && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interMessageTime",
                "DiagnosticResponseOnEventClass", getNearestIdentifiableClassNameAndAsPath(diagnosticResponseOnEventClass)));
        }
    }

    @Override
    public void verifyDiagnosticRoutineControl(final IDiagnosticRoutineControl diagnosticRoutineControl,
            APIOperationStatus status) {
        // The routine and the routine control class are checked independently. Up to two RA1
        // statuses can be added, routine first.
        if (!diagnosticRoutineControl.isRoutineValid() && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("routine",
                "DiagnosticRoutineControl", getNearestIdentifiableClassNameAndAsPath(diagnosticRoutineControl)));
        }
        if (!diagnosticRoutineControl.isRoutineControlClassValid() && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("routineControlClass",
                "DiagnosticRoutineControl", getNearestIdentifiableClassNameAndAsPath(diagnosticRoutineControl)));
        }
    }

    @Override
    public void verifyDiagnosticRoutineControlClass(final IDiagnosticRoutineControlClass diagnosticRoutineControlClass,
            APIOperationStatus status) {
        // NOT IMPLEMENTED FOR THIS VERSION
    }

    @Override
    public void verifyDiagnosticSecurityAccess(final IDiagnosticSecurityAccess diagnosticSecurityAccess,
            APIOperationStatus status) {
        // The seed id is reported with AA3, while the class and level checks below use RA1. One
        // element can add up to three statuses, in the order seed id, class, level.
        if (!diagnosticSecurityAccess.isRequestSeedIdValid() && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("requestSeedId",
                "DiagnosticSecurityAccess", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityAccess)));
        }
        if (!diagnosticSecurityAccess.isSecurityAccessClassValid() && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("securityAccessClass",
                "DiagnosticSecurityAccess", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityAccess)));
        }
        if (!diagnosticSecurityAccess.isSecurityLevelValid() && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("securityLevel",
                "DiagnosticSecurityAccess", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityAccess)));
        }
    }

    @Override
    public void verifyDiagnosticSecurityAccessClass(final IDiagnosticSecurityAccessClass diagnosticSecurityAccessClass,
            APIOperationStatus status) {
        // NOT IMPLEMENTED FOR THIS VERSION
    }

    @Override
    public void verifyDiagnosticSessionControl(final IDiagnosticSessionControl diagnosticSessionControl,
            APIOperationStatus status) {
        // The session control class and the diagnostic session are checked independently. Up to
        // two RA1 statuses can be added, class first.
        if (!diagnosticSessionControl.isSessionControlClassValid() && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sessionControlClass",
                "DiagnosticSessionControl", getNearestIdentifiableClassNameAndAsPath(diagnosticSessionControl)));
        }
        if (!diagnosticSessionControl.isDiagnosticSessionValid() && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticSession",
                "DiagnosticSessionControl", getNearestIdentifiableClassNameAndAsPath(diagnosticSessionControl)));
        }
    }

    @Override
    public void verifyDiagnosticSessionControlClass(final IDiagnosticSessionControlClass diagnosticSessionControlClass,
            APIOperationStatus status) {
        // NOT IMPLEMENTED FOR THIS VERSION
    }

    @Override
    public void verifyDiagnosticServiceClass(final IDiagnosticServiceClass diagnosticServiceClass,
            APIOperationStatus status) {
        // The access permission validity is reported with AA3 under the type name
        // DiagnosticServiceClass.
        if (!diagnosticServiceClass.isAccessPermissionValidityValid() && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("accessPermissionValidity",
                "DiagnosticServiceClass", getNearestIdentifiableClassNameAndAsPath(diagnosticServiceClass)));
        }
    }

    @Override
    public void verifyDiagnosticCustomServiceClass(final IDiagnosticCustomServiceClass diagnosticCustomServiceClass,
            APIOperationStatus status) {
        // The custom service id is reported with AA3 under the type name
        // DiagnosticCustomServiceClass, not under the base service class name.
        if (!diagnosticCustomServiceClass.isCustomServiceIdValid() && status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("customServiceId",
                "DiagnosticCustomServiceClass", getNearestIdentifiableClassNameAndAsPath(diagnosticCustomServiceClass)));
        }
    }

    @Override
    public void verifyDiagnosticServiceInstance(final IDiagnosticServiceInstance diagnosticServiceInstance,
            APIOperationStatus status) {
        // NOT IMPLEMENTED FOR THIS VERSION
    }

    @Override
    public void verifyDiagnosticRequestFileTransfer(IDiagnosticRequestFileTransfer diagnosticRequestFileTransfer,
                                                   APIOperationStatus status) {
        // requestFileTransferClass (RA1)
        if (!diagnosticRequestFileTransfer.isRequestFileTransferClassValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestFileTransferClass", "DiagnosticRequestFileTransfer",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticRequestFileTransfer)));
            }
        }
    }

    @Override
    public void verifyDiagnosticRequestFileTransferClass(IDiagnosticRequestFileTransferClass diagnosticRequestFileTransferClass,
                                                        APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticEnvBswModeElement(IDiagnosticEnvBswModeElement diagnosticEnvBswModeElement,
                                                 APIOperationStatus status) {
        // mode (RA7)
        if (!diagnosticEnvBswModeElement.isModeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mode", "DiagnosticEnvBswModeElement",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticEnvBswModeElement)));
            }
        }
    }

    @Override
    public void verifyDiagnosticEnvModeElement(IDiagnosticEnvModeElement diagnosticEnvModeElement,
                                              APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticEnvCompareCondition(IDiagnosticEnvCompareCondition diagnosticEnvCompareCondition,
                                                   APIOperationStatus status) {
        // compareType (AA3)
        if (!diagnosticEnvCompareCondition.isCompareTypeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("compareType", "DiagnosticEnvCompareCondition",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticEnvCompareCondition)));
            }
        }
    }

    @Override
    public void verifyDiagnosticEnvConditionFormulaPart(IDiagnosticEnvConditionFormulaPart diagnosticEnvConditionFormulaPart,
                                                       APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticEnvConditionFormula(IDiagnosticEnvConditionFormula diagnosticEnvConditionFormula,
                                                   APIOperationStatus status) {
        // op (AA3)
        if (!diagnosticEnvConditionFormula.isOpValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("op", "DiagnosticEnvConditionFormula",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticEnvConditionFormula)));
            }
        }
    }

    @Override
    public void verifyDiagnosticEnvDataCondition(IDiagnosticEnvDataCondition diagnosticEnvDataCondition,
                                                APIOperationStatus status) {
        // dataElement (RA1)
        if (!diagnosticEnvDataCondition.isDataElementValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement", "DiagnosticEnvDataCondition",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticEnvDataCondition)));
            }
        }
        // compareValue (RA7)
        if (!diagnosticEnvDataCondition.isCompareValueValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("compareValue", "DiagnosticEnvDataCondition",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticEnvDataCondition)));
            }
        }
    }

    @Override
    public void verifyDiagnosticEnvModeCondition(IDiagnosticEnvModeCondition diagnosticEnvModeCondition,
                                                APIOperationStatus status) {
        // modeElement (RA1)
        if (!diagnosticEnvModeCondition.isModeElementValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeElement", "DiagnosticEnvModeCondition",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticEnvModeCondition)));
            }
        }
    }

    @Override
    public void verifyDiagnosticEnvSwcModeElement(IDiagnosticEnvSwcModeElement diagnosticEnvSwcModeElement,
                                                 APIOperationStatus status) {
        // mode (RA7)
        if (!diagnosticEnvSwcModeElement.isModeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mode", "DiagnosticEnvSwcModeElement",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticEnvSwcModeElement)));
            }
        }
    }

    @Override
    public void verifyDiagnosticEnvironmentalCondition(IDiagnosticEnvironmentalCondition diagnosticEnvironmentalCondition,
                                                      APIOperationStatus status) {
        // formula (RA7)
        if (!diagnosticEnvironmentalCondition.isFormulaValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("formula", "DiagnosticEnvironmentalCondition",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticEnvironmentalCondition)));
            }
        }
    }

    @Override
    public void verifyDiagnosticRequestCurrentPowertrainData(IDiagnosticRequestCurrentPowertrainData diagnosticRequestCurrentPowertrainData,
                                                            APIOperationStatus status) {
        // requestCurrentPowertrainDiagnosticDataClass (RA1)
        if (!diagnosticRequestCurrentPowertrainData.isRequestCurrentPowertrainDiagnosticDataClassValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestCurrentPowertrainDiagnosticDataClass", "DiagnosticRequestCurrentPowertrainData",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticRequestCurrentPowertrainData)));
            }
        }
        // pid (RA1)
        if (!diagnosticRequestCurrentPowertrainData.isPidValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("pid", "DiagnosticRequestCurrentPowertrainData",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticRequestCurrentPowertrainData)));
            }
        }
    }

    @Override
    public void verifyDiagnosticRequestCurrentPowertrainDataClass(IDiagnosticRequestCurrentPowertrainDataClass diagnosticRequestCurrentPowertrainDataClass,
                                                                 APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticPowertrainFreezeFrame(IDiagnosticPowertrainFreezeFrame diagnosticPowertrainFreezeFrame,
                                                     APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticRequestPowertrainFreezeFrameData(IDiagnosticRequestPowertrainFreezeFrameData diagnosticRequestPowertrainFreezeFrameData,
                                                                APIOperationStatus status) {
        // freezeFrame (RA1)
        if (!diagnosticRequestPowertrainFreezeFrameData.isFreezeFrameValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("freezeFrame", "DiagnosticRequestPowertrainFreezeFrameData",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticRequestPowertrainFreezeFrameData)));
            }
        }
        // requestPowertrainFreezeFrameData (RA1)
        if (!diagnosticRequestPowertrainFreezeFrameData.isRequestPowertrainFreezeFrameDataValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestPowertrainFreezeFrameData", "DiagnosticRequestPowertrainFreezeFrameData",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticRequestPowertrainFreezeFrameData)));
            }
        }
    }

    @Override
    public void verifyDiagnosticRequestPowertrainFreezeFrameDataClass(IDiagnosticRequestPowertrainFreezeFrameDataClass diagnosticRequestPowertrainFreezeFrameDataClass,
                                                                     APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticRequestEmissionRelatedDTC(IDiagnosticRequestEmissionRelatedDTC diagnosticRequestEmissionRelatedDTC,
                                                         APIOperationStatus status) {
        // requestEmissionRelatedDtcClass (RA1)
        if (!diagnosticRequestEmissionRelatedDTC.isRequestEmissionRelatedDtcClassValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestEmissionRelatedDtcClass", "DiagnosticRequestEmissionRelatedDTC",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticRequestEmissionRelatedDTC)));
            }
        }
    }

    @Override
    public void verifyDiagnosticRequestEmissionRelatedDTCClass(IDiagnosticRequestEmissionRelatedDTCClass diagnosticRequestEmissionRelatedDTCClass,
                                                              APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticClearResetEmissionRelatedInfo(IDiagnosticClearResetEmissionRelatedInfo diagnosticClearResetEmissionRelatedInfo,
                                                             APIOperationStatus status) {
        // clearResetEmissionRelatedDiagnosticInfoClass (RA1)
        if (!diagnosticClearResetEmissionRelatedInfo.isClearResetEmissionRelatedDiagnosticInfoClassValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("clearResetEmissionRelatedDiagnosticInfoClass", "DiagnosticClearResetEmissionRelatedInfo",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticClearResetEmissionRelatedInfo)));
            }
        }
    }

    @Override
    public void verifyDiagnosticClearResetEmissionRelatedInfoClass(IDiagnosticClearResetEmissionRelatedInfoClass diagnosticClearResetEmissionRelatedInfoClass,
                                                                  APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticRequestOnBoardMonitoringTestResults(IDiagnosticRequestOnBoardMonitoringTestResults diagnosticRequestOnBoardMonitoringTestResults,
                                                                   APIOperationStatus status) {
        // requestOnBoardMonitoringTestResultsClass (RA1)
        if (!diagnosticRequestOnBoardMonitoringTestResults.isRequestOnBoardMonitoringTestResultsClassValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestOnBoardMonitoringTestResultsClass", "DiagnosticRequestOnBoardMonitoringTestResults",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticRequestOnBoardMonitoringTestResults)));
            }
        }
        // testResult (RA1)
        if (!diagnosticRequestOnBoardMonitoringTestResults.isTestResultValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("testResult", "DiagnosticRequestOnBoardMonitoringTestResults",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticRequestOnBoardMonitoringTestResults)));
            }
        }
    }

    @Override
    public void verifyDiagnosticRequestOnBoardMonitoringTestResultsClass(IDiagnosticRequestOnBoardMonitoringTestResultsClass diagnosticRequestOnBoardMonitoringTestResultsClass,
                                                                        APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticRequestControlOfOnBoardDevice(IDiagnosticRequestControlOfOnBoardDevice diagnosticRequestControlOfOnBoardDevice,
                                                             APIOperationStatus status) {
        // requestControlOfOnBoardDeviceClass (RA1)
        if (!diagnosticRequestControlOfOnBoardDevice.isRequestControlOfOnBoardDeviceClassValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestControlOfOnBoardDeviceClass", "DiagnosticRequestControlOfOnBoardDevice",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticRequestControlOfOnBoardDevice)));
            }
        }
        // testId (RA1)
        if (!diagnosticRequestControlOfOnBoardDevice.isTestIdValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("testId", "DiagnosticRequestControlOfOnBoardDevice",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticRequestControlOfOnBoardDevice)));
            }
        }
    }

    @Override
    public void verifyDiagnosticRequestControlOfOnBoardDeviceClass(IDiagnosticRequestControlOfOnBoardDeviceClass diagnosticRequestControlOfOnBoardDeviceClass,
                                                                  APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticTestRoutineIdentifier(IDiagnosticTestRoutineIdentifier diagnosticTestRoutineIdentifier,
                                                     APIOperationStatus status) {
        // id (AA3)
        if (!diagnosticTestRoutineIdentifier.isIdValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "DiagnosticTestRoutineIdentifier",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticTestRoutineIdentifier)));
            }
        }
        // requestDataSize (AA3)
        if (!diagnosticTestRoutineIdentifier.isRequestDataSizeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("requestDataSize", "DiagnosticTestRoutineIdentifier",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticTestRoutineIdentifier)));
            }
        }
        // responseDataSize (AA3)
        if (!diagnosticTestRoutineIdentifier.isResponseDataSizeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseDataSize", "DiagnosticTestRoutineIdentifier",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticTestRoutineIdentifier)));
            }
        }
    }

    @Override
    public void verifyDiagnosticRequestVehicleInfo(IDiagnosticRequestVehicleInfo diagnosticRequestVehicleInfo,
                                                  APIOperationStatus status) {
        // infoType (RA1)
        if (!diagnosticRequestVehicleInfo.isInfoTypeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("infoType", "DiagnosticRequestVehicleInfo",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticRequestVehicleInfo)));
            }
        }
        // requestVehicleInformationClass (RA1)
        if (!diagnosticRequestVehicleInfo.isRequestVehicleInformationClassValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestVehicleInformationClass", "DiagnosticRequestVehicleInfo",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticRequestVehicleInfo)));
            }
        }
    }

    @Override
    public void verifyDiagnosticRequestVehicleInfoClass(IDiagnosticRequestVehicleInfoClass diagnosticRequestVehicleInfoClass,
                                                       APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticRequestEmissionRelatedDTCPermanentStatus(IDiagnosticRequestEmissionRelatedDTCPermanentStatus diagnosticRequestEmissionRelatedDTCPermanentStatus,
                                                                        APIOperationStatus status) {
        // requestEmissionRelatedDtcClassPermanentStatus (RA1)
        if (!diagnosticRequestEmissionRelatedDTCPermanentStatus.isRequestEmissionRelatedDtcClassPermanentStatusValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestEmissionRelatedDtcClassPermanentStatus",
                        "DiagnosticRequestEmissionRelatedDTCPermanentStatus",
                        getNearestIdentifiableClassNameAndAsPath(diagnosticRequestEmissionRelatedDTCPermanentStatus)));
            }
        }
    }

    @Override
    public void verifyDiagnosticRequestEmissionRelatedDTCPermanentStatusClass(IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass diagnosticRequestEmissionRelatedDTCPermanentStatusClass,
                                                                             APIOperationStatus status) {
    }

	/**
	 * Adds nothing to status when every attribute is valid, so an unchanged status means the props
	 * passed.
	 */
	@Override
	public void verifyDiagnosticCommonProps(IDiagnosticCommonProps iDiagnosticCommonProps, APIOperationStatus status) {
		// Each attribute is checked on its own with no early return, so one call reports every
		// invalid attribute, in the order of these checks. The props argument must not be null,
		// because it is dereferenced before status is looked at.
		if (!iDiagnosticCommonProps.isAgingRequiresTestedCycleValid()) {
			// A null status only skips the recording; the validity check above has already run.
			// The first string is the attribute name shown in the message and must stay in step
			// with the isXValid call it reports. The second names the owning element type.
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("agingRequiresTestedCycle","DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(iDiagnosticCommonProps)));
		}
		
		if (!iDiagnosticCommonProps.isClearDtcLimitationValid()) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("clearDtcLimitation","DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(iDiagnosticCommonProps)));
		}
		
		if (!iDiagnosticCommonProps.isDefaultEndiannessValid()) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("defaultEndianness","DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(iDiagnosticCommonProps)));
		}
		
		if (!iDiagnosticCommonProps.isDtcStatusAvailabilityMaskValid()) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcStatusAvailabilityMask","DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(iDiagnosticCommonProps)));
		}
		
		if (!iDiagnosticCommonProps.isEventDisplacementStrategyValid()) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("eventDisplacementStrategy","DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(iDiagnosticCommonProps)));
		}
		
		if (!iDiagnosticCommonProps.isMaxNumberOfRequestCorrectlyReceivedResponsePendingValid()) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxNumberOfRequestCorrectlyReceivedResponsePending","DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(iDiagnosticCommonProps)));
		}
		
		if (!iDiagnosticCommonProps.isMemoryEntryStorageTriggerValid()) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryEntryStorageTrigger","DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(iDiagnosticCommonProps)));
		}
		
		if (!iDiagnosticCommonProps.isOccurrenceCounterProcessingValid()) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("occurrenceCounterProcessing","DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(iDiagnosticCommonProps)));
		}
		
		if (!iDiagnosticCommonProps.isResetConfirmedBitOnOverflowValid()) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("resetConfirmedBitOnOverflow","DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(iDiagnosticCommonProps)));
		}
		
		if (!iDiagnosticCommonProps.isResponseOnAllRequestSidsValid()) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseOnAllRequestSids","DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(iDiagnosticCommonProps)));
		}
		
		if (!iDiagnosticCommonProps.isResponseOnSecondDeclinedRequestValid()) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseOnSecondDeclinedRequest","DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(iDiagnosticCommonProps)));
		}
		
		if (!iDiagnosticCommonProps.isSecurityDelayTimeOnBootValid()) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("securityDelayTimeOnBoot","DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(iDiagnosticCommonProps)));
		}
		
		if (!iDiagnosticCommonProps.isStatusBitHandlingTestFailedSinceLastClearValid()) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("statusBitHandlingTestFailedSinceLastClear","DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(iDiagnosticCommonProps)));
		}
		
		if (!iDiagnosticCommonProps.isStatusBitStorageTestFailedValid()) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("statusBitStorageTestFailed","DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(iDiagnosticCommonProps)));
		}
		
		if (!iDiagnosticCommonProps.isTypeOfDtcSupportedValid()) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("typeOfDtcSupported","DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(iDiagnosticCommonProps)));
		}
		
		if (!iDiagnosticCommonProps.isTypeOfFreezeFrameRecordNumerationValid()) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("typeOfFreezeFrameRecordNumeration","DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(iDiagnosticCommonProps)));
		}
	}
	/**
	 * Same pattern as verifyDiagnosticCommonProps for two attributes. Both are always checked, so
	 * two invalid attributes yield two entries.
	 */
	@Override
	public void verifyDiagnosticEcuProps(IDiagnosticEcuProps iDiagnosticEcuProps, APIOperationStatus status) {
		if (!iDiagnosticEcuProps.isIsObdRelevantValid()) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isObdRelevant","DiagnosticEcuProps", getNearestIdentifiableClassNameAndAsPath(iDiagnosticEcuProps)));
		}
		
		if (!iDiagnosticEcuProps.isSendRespPendOnTransToBootValid()) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sendRespPendOnTransToBoot","DiagnosticEcuProps", getNearestIdentifiableClassNameAndAsPath(iDiagnosticEcuProps)));
		}
	}
	/**
	 * Adds no entries. Neither argument is read, so null for either is accepted.
	 */
	@Override
	public void verifyDiagnosticJ1939SwMapping(IDiagnosticJ1939SwMapping iDiagnosticJ1939SwMapping,APIOperationStatus status) {
		
	}

	/**
	 * Like the other FIM overrides below, this adds no entries and reads neither argument. Callers
	 * get the same status back for any input, including null.
	 */
	@Override
	public void verifyDiagnosticFimAliasEvent(IDiagnosticFimAliasEvent iDiagnosticFimAliasEvent,APIOperationStatus status) {
		
	}

	@Override
	public void verifyDiagnosticFimAliasEventGroup(IDiagnosticFimAliasEventGroup iDiagnosticFimAliasEventGroup,APIOperationStatus status) {
		
	}

	@Override
	public void verifyDiagnosticFimAliasEventGroupMapping(IDiagnosticFimAliasEventGroupMapping iDiagnosticFimAliasEventGroupMapping,APIOperationStatus status) {
		
	}

	@Override
	public void verifyDiagnosticFimEventGroup(IDiagnosticFimEventGroup iDiagnosticFimEventGroup,APIOperationStatus status) {
		
	}

	@Override
	public void verifyDiagnosticFunctionIdentifierInhibit(IDiagnosticFunctionIdentifierInhibit iDiagnosticFunctionIdentifierInhibit,APIOperationStatus status) {
		
	}

	@Override
	public void verifyDiagnosticFunctionInhibitSource(IDiagnosticFunctionInhibitSource iDiagnosticFunctionInhibitSource,APIOperationStatus status) {
		
	}

	@Override
	public void verifyDiagnosticInhibitSourceEventMapping(IDiagnosticInhibitSourceEventMapping iDiagnosticInhibitSourceEventMapping,APIOperationStatus status) {
		
	}
	/**
	 * Adds no entries and reads neither argument.
	 */
	@Override
	public void verifyDiagnosticFunctionIdentifier(IDiagnosticFunctionIdentifier iDiagnosticFunctionIdentifier,APIOperationStatus status) {
		
	}
}
