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

// Verifies model elements and reports each failed check to the given status, if one is given.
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

// Verifier that reports failed AUTOSAR model checks to the given operation status.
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

// Overrides that check communication specs, port interfaces and mappings, reporting failed
// validity checks and empty collections to the operation status.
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
 * Verification callbacks for port interface mappings, subelement and mode
 * mappings, application errors, swc internal behavior, port API options and
 * RTE events, each reporting failed checks to the operation status.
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
 * Verifier whose methods each check one kind of model element and add one status entry per failed
 * property. A null status still runs every property check but records nothing, and a null element
 * fails at its first property call. Methods with an empty body accept every element of their kind
 * and add no entry.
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
 * Verifier that checks the validity of model elements and reports failed
 * checks to the operation status.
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IMemorySectionLocation;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ICryptoServiceJobNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticRequestFileTransferNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticUploadDownloadNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IErrorTracerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IFunctionInhibitionAvailabilityNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IFurtherActionByteNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IGlobalSupervisionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IHardwareTestNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IIndicatorStatusNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IJ1939RmIncomingRequestServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IJ1939RmOutgoingRequestServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdRatioDenominatorNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IPossibleErrorReaction;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IRuntimeError;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISecureOnBoardCommunicationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISupervisedEntityCheckpointNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITransientFault;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IV2xFacUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IV2xMUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IVendorSpecificServiceNeeds;

/**
 * Checks per-element rules and reports each broken rule as an entry added to the given status.
 * Methods return nothing, so the only output is what they add to status. Every report is guarded
 * by status != null, so a null status turns all checks into no-ops. Methods that test something
 * call the element without a null check, so a null element there throws NullPointerException.
 */
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwValueCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwValues;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.IValueGroup;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.instancerefs.IVariableAccessInEcuInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptComponent;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptExecutableEntityEvent;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptExecutionContext;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptServicePoint;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptSupportData;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptSwPrototypingAccess;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeErrorBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeTransition;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswRunnableMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedModeGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedTrigger;

/**
 * Verifier for the 44_18 model level. Each override checks one element type and appends one status
 * entry to invalidStatus per failed rule. When invalidStatus is null, nothing is recorded, but the
 * model is still queried.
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

// Verify overrides that check the validity of individual model elements
// and report failures to the operation status.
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
 * Verifier that records each invalid attribute of CAN and FlexRay model elements as its own entry
 * in the given APIOperationStatus. Each entry carries the attribute name, the element's type name
 * and the result of getNearestIdentifiableClassNameAndAsPath for that element. Invalid values are
 * only recorded; none of the methods returns anything.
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

// Verifies model elements such as FlexRay and LIN elements and reports validation failures
// to an operation status.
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
 * This verifier covers this model level. Each method tests fields of one element type, and each
 * failed test adds one status entry naming the field, the element type and the location from
 * getNearestIdentifiableClassNameAndAsPath. No method stops at a failed test, so one element can
 * produce several entries, in the order the tests are written. Methods with an empty body add no
 * entries for their type.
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
 * Verification callbacks for model elements. Each callback reports failed checks
 * to the supplied operation status, when one is given.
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
 * Each method checks the constraints of one element type and reports every failed one into an
 * APIOperationStatus. Nothing is thrown and input is not modified; a failure only adds a status
 * entry. Every method that checks something dereferences input, so input must not be null.
 * operationStatus may be null, and then no entry is added.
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

// Verifier for AUTOSAR model elements, among them coupling port, transport protocol and
// user-defined elements; failed checks are reported to the given operation status.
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
 * Verifier whose checks only ever add entries to the passed status. No method here throws or
 * returns a result for invalid data, so callers have to inspect the status afterwards. With a null
 * status nothing is reported, but the validity getters are still called.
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
 * Verifier for the 44_18 model variant. Each override checks one element kind and adds one entry
 * to the given status for every failed check. It never throws and never stops at the first
 * failure, so one element can yield several entries, in the order the checks appear. Each
 * condition calls the model getter before testing status, so with a null status the getters still
 * run but nothing is recorded.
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
 * Rule checks for one model revision. Each verify method appends one status entry per rule the
 * element breaks. It never stops at the first failure, and a rule failure never throws.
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
 * Checks model elements one property at a time and appends one failure entry to the given status
 * for each property that does not pass. No check stops the later ones, and none throws on a failed
 * check. Overrides with empty bodies add nothing to the status. The element argument is
 * dereferenced before status is looked at, so it must be non-null even when status is null.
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
 * Verifier whose hooks each test an element's validity flags and add one status entry per failing
 * flag. The checks never throw, stop early or return a result, so the status is the only output.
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

/*
 * Verifier callbacks for diagnostic extract elements, checking each element's
 * properties and reporting failures to the operation status.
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

// Verification overrides for instance references, diagnostic sessions, security levels and the
// diagnostic services, reporting failed checks to the given operation status.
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
 * Verification callbacks for diagnostic extract elements, each reporting a failed check to the
 * operation status when its validity test fails.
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

/**
 * Verifier for the model types: each verify method checks the validity of
 * its element and records a failure in the operation status when a check
 * does not hold.
 */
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
 * Overrides the verification methods for diagnostic common properties, ECU properties
 * and several FIM and J1939 related objects, reporting failed property checks to the
 * operation status.
 */
public class AutosarVerifier44_18 extends AbstractVerifier {
	/**
	 * The single shared instance. The constructor is protected, so only subclasses and classes in
	 * this package can create further instances.
	 */
	public static final AutosarVerifier44_18 INSTANCE = new AutosarVerifier44_18();

	protected AutosarVerifier44_18() {
	}

	/**
	 * Nothing is checked for this type here. The method never adds a status and returns normally,
	 * even for a null element. Every other method in this class with an empty body behaves the
	 * same way.
	 */
	@Override
	public void verifyAnyInstanceRef(IAnyInstanceRef anyInstanceRef, APIOperationStatus status) {
	}

	@Override
	public void verifyARPackage(IARPackage aRPackage, APIOperationStatus status) {
	}

	/**
	 * Each check runs whether or not an earlier one failed, so one reference base can add up to
	 * four statuses, in the order shown. A null element throws at the first validity call. A null
	 * status only suppresses the reports; every validity getter is still called.
	 */
	@Override
	public void verifyReferenceBase(IReferenceBase referenceBase, APIOperationStatus status) {

		if (!referenceBase.isShortLabelValid()) {
			// The null test sits inside each check instead of once at the top. That way the
			// validity call above it always runs, whether or not there is a status to report to.
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "ReferenceBase",
						getNearestIdentifiableClassNameAndAsPath(referenceBase)));
		}

		if (!referenceBase.isIsDefaultValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault", "ReferenceBase",
						getNearestIdentifiableClassNameAndAsPath(referenceBase)));
		}

		if (!referenceBase.isBaseIsThisPackageValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseIsThisPackage", "ReferenceBase",
						getNearestIdentifiableClassNameAndAsPath(referenceBase)));
		}

		if (!referenceBase.isIsGlobalValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isGlobal", "ReferenceBase",
						getNearestIdentifiableClassNameAndAsPath(referenceBase)));
		}

	}

	@Override
	public void verifySingleLanguageReferrable(ISingleLanguageReferrable singleLanguageReferrable, APIOperationStatus status) {
	}

	@Override
	public void verifyIdentifiable(IIdentifiable identifiable, APIOperationStatus status) {
	}

	/**
	 * Only shortName is checked. The class name passed is always "Referrable", whatever the
	 * runtime type of the element; the third argument is what locates the actual element.
	 */
	@Override
	public void verifyReferrable(IReferrable referrable, APIOperationStatus status) {

		if (!referrable.isShortNameValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortName", "Referrable",
						getNearestIdentifiableClassNameAndAsPath(referrable)));
		}

	}

	@Override
	public void verifyAutosarEngineeringObject(IAutosarEngineeringObject autosarEngineeringObject, APIOperationStatus status) {
	}

	/**
	 * category and shortLabel are checked independently, so an engineering object failing both
	 * adds two AA3 statuses.
	 */
	@Override
	public void verifyEngineeringObject(IEngineeringObject engineeringObject, APIOperationStatus status) {

		if (!engineeringObject.isCategoryValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "EngineeringObject",
						getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
		}

		if (!engineeringObject.isShortLabelValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "EngineeringObject",
						getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
		}

	}

	@Override
	public void verifyGeneralAnnotation(IGeneralAnnotation generalAnnotation, APIOperationStatus status) {

		if (!generalAnnotation.isAnnotationOriginValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("annotationOrigin", "GeneralAnnotation",
						getNearestIdentifiableClassNameAndAsPath(generalAnnotation)));
		}

	}

	@Override
	public void verifyCollection(ICollection collection, APIOperationStatus status) {
	}

	/**
	 * cseCode and cseCodeFactor are checked independently, so a time value can add both statuses.
	 */
	@Override
	public void verifyTimeValue(ITimeValue timeValue, APIOperationStatus status) {

		if (!timeValue.isCseCodeValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCode", "TimeValue",
						getNearestIdentifiableClassNameAndAsPath(timeValue)));
		}

		if (!timeValue.isCseCodeFactorValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCodeFactor", "TimeValue",
						getNearestIdentifiableClassNameAndAsPath(timeValue)));
		}

	}

	@Override
	public void verifyTagWithOptionalValue(ITagWithOptionalValue tagWithOptionalValue, APIOperationStatus status) {

		if (!tagWithOptionalValue.isKeyValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("key", "TagWithOptionalValue",
						getNearestIdentifiableClassNameAndAsPath(tagWithOptionalValue)));
		}

	}

	@Override
	public void verifyAbstractValueRestriction(IAbstractValueRestriction abstractValueRestriction,
			APIOperationStatus status) {
	}

	@Override
	public void verifyAbstractVariationRestriction(IAbstractVariationRestriction abstractVariationRestriction,
			APIOperationStatus status) {
	}

	@Override
	public void verifyAbstractMultiplicityRestriction(IAbstractMultiplicityRestriction abstractMultiplicityRestriction,
			APIOperationStatus status) {
	}

	@Override
	public void verifySwSystemconstantValueSet(ISwSystemconstantValueSet swSystemconstantValueSet, APIOperationStatus status) {
	}

	/**
	 * The first check reports through AA3_VERIFICATION_FAILED and the second through
	 * RA1_VERIFICATION_FAILED. Moving a check from one factory to the other changes the status
	 * callers receive.
	 */
	@Override
	public void verifySwSystemconstValue(ISwSystemconstValue swSystemconstValue, APIOperationStatus status) {

		if (!swSystemconstValue.isValueValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "SwSystemconstValue",
						getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
		}

		// Runs even when the value check above has already failed.
		if (!swSystemconstValue.isSwSystemconstValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swSystemconst", "SwSystemconstValue",
						getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
		}

	}

	@Override
	public void verifyPredefinedVariant(IPredefinedVariant predefinedVariant, APIOperationStatus status) {
	}

	@Override
	public void verifySwSystemconstDependentFormula(ISwSystemconstDependentFormula swSystemconstDependentFormula,
			APIOperationStatus status) {
	}

	@Override
	public void verifyPostBuildVariantCriterionValueSet(IPostBuildVariantCriterionValueSet postBuildVariantCriterionValueSet,
			APIOperationStatus status) {
	}

	/**
	 * value reports through AA3 and variantCriterion through RA1, following the same split as in
	 * verifySwSystemconstValue.
	 */
	@Override
	public void verifyPostBuildVariantCriterionValue(IPostBuildVariantCriterionValue postBuildVariantCriterionValue,
			APIOperationStatus status) {

		if (!postBuildVariantCriterionValue.isValueValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "PostBuildVariantCriterionValue",
						getNearestIdentifiableClassNameAndAsPath(postBuildVariantCriterionValue)));
		}

		if (!postBuildVariantCriterionValue.isVariantCriterionValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variantCriterion",
						"PostBuildVariantCriterionValue", getNearestIdentifiableClassNameAndAsPath(postBuildVariantCriterionValue)));
		}

	}

	@Override
	public void verifyPostBuildVariantCriterion(IPostBuildVariantCriterion postBuildVariantCriterion, APIOperationStatus status) {

		// compuMethod is the only check for this type, and it reports through RA1.
		if (!postBuildVariantCriterion.isCompuMethodValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("compuMethod", "PostBuildVariantCriterion",
						getNearestIdentifiableClassNameAndAsPath(postBuildVariantCriterion)));
		}

	}

	@Override
	public void verifyAttributeValueVariationPoint(IAttributeValueVariationPoint attributeValueVariationPoint,
			APIOperationStatus status) {
	}

	@Override
	public void verifyBooleanValueVariationPoint(IBooleanValueVariationPoint booleanValueVariationPoint, APIOperationStatus status) {
	}

	@Override
	public void verifyFloatValueVariationPoint(IFloatValueVariationPoint floatValueVariationPoint, APIOperationStatus status) {
	}

	@Override
	public void verifyIntegerValueVariationPoint(IIntegerValueVariationPoint integerValueVariationPoint, APIOperationStatus status) {
	}

	@Override
	public void verifyNumericalValueVariationPoint(INumericalValueVariationPoint numericalValueVariationPoint,
			APIOperationStatus status) {
	}

	@Override
	public void verifyPositiveIntegerValueVariationPoint(IPositiveIntegerValueVariationPoint positiveIntegerValueVariationPoint,
			APIOperationStatus status) {
	}

	@Override
	public void verifyUnlimitedIntegerValueVariationPoint(IUnlimitedIntegerValueVariationPoint unlimitedIntegerValueVariationPoint,
			APIOperationStatus status) {
	}

	@Override
	public void verifyFormulaExpression(IFormulaExpression formulaExpression, APIOperationStatus status) {
	}

	/**
	 * There are three independent checks. shortLabel and isDefault report through AA3, as they do
	 * in verifyReferenceBase, while interpolationRoutine reports through RA1.
	 */
	@Override
	public void verifyInterpolationRoutine(IInterpolationRoutine interpolationRoutine, APIOperationStatus status) {

		if (!interpolationRoutine.isShortLabelValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "InterpolationRoutine",
						getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
		}

		if (!interpolationRoutine.isIsDefaultValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault", "InterpolationRoutine",
						getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
		}

		if (!interpolationRoutine.isInterpolationRoutineValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("interpolationRoutine", "InterpolationRoutine",
						getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
		}

	}

	/**
	 * At least one interpolation routine is required; no upper bound is checked. The check fires
	 * only for size 0, so the reported actual count is always "0" against the expected "1". The
	 * list is read without a null test, so it must not be null.
	 */
	@Override
	public void verifyInterpolationRoutineMapping(IInterpolationRoutineMapping interpolationRoutineMapping,
			APIOperationStatus status) {

		// Multiplicity check
		if (interpolationRoutineMapping.getInterpolationRoutines().size() < 1) {
			// Multiplicity is NOT OK !
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("interpolationRoutine",
						"InterpolationRoutineMapping", getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping), "1",
						Integer.toString(interpolationRoutineMapping.getInterpolationRoutines().size())));

		}

		// Runs even when the multiplicity check above failed, so one mapping can add both an RA9A
		// and an RA1 status.
		if (!interpolationRoutineMapping.isSwRecordLayoutValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swRecordLayout", "InterpolationRoutineMapping",
						getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping)));
		}

	}

	@Override
	public void verifyInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet interpolationRoutineMappingSet,
			APIOperationStatus status) {
	}

	/**
	 * initializedParameter is the only check for this type.
	 */
	@Override
	public void verifyCalibrationParameterValue(ICalibrationParameterValue calibrationParameterValue, APIOperationStatus status) {

		if (!calibrationParameterValue.isInitializedParameterValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("initializedParameter", "CalibrationParameterValue",
						getNearestIdentifiableClassNameAndAsPath(calibrationParameterValue)));
		}

	}

	@Override
	public void verifyCalibrationParameterValueSet(ICalibrationParameterValueSet calibrationParameterValueSet,
			APIOperationStatus status) {
	}

	@Override
	public void verifyApplicationCompositeDataType(IApplicationCompositeDataType applicationCompositeDataType,
			APIOperationStatus status) {
	}

	@Override
	public void verifyApplicationDataType(IApplicationDataType applicationDataType, APIOperationStatus status) {
	}

	@Override
	public void verifyAutosarDataType(IAutosarDataType autosarDataType, APIOperationStatus status) {
	}

	/**
	 * The application and implementation data types are checked separately, so a map failing both
	 * adds two RA1 statuses.
	 */
	@Override
	public void verifyDataTypeMap(IDataTypeMap dataTypeMap, APIOperationStatus status) {

		if (!dataTypeMap.isApplicationDataTypeValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationDataType", "DataTypeMap",
						getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
		}

		if (!dataTypeMap.isImplementationDataTypeValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementationDataType", "DataTypeMap",
						getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
		}

	}

	@Override
	public void verifyDataTypeMappingSet(IDataTypeMappingSet dataTypeMappingSet, APIOperationStatus status) {
	}

	@Override
	public void verifyApplicationPrimitiveDataType(IApplicationPrimitiveDataType applicationPrimitiveDataType,
			APIOperationStatus status) {
	}

	/**
	 * element reports through RA7_VERIFICATION_FAILED, unlike the RA1 checks elsewhere in this
	 * class.
	 */
	@Override
	public void verifyApplicationArrayDataType(IApplicationArrayDataType applicationArrayDataType, APIOperationStatus status) {

		if (!applicationArrayDataType.isElementValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("element", "ApplicationArrayDataType",
						getNearestIdentifiableClassNameAndAsPath(applicationArrayDataType)));
		}

	}

	/**
	 * At least one element is required; no upper bound is checked. The check fires only for size
	 * 0, so RA11A is given "1" as the expected count and always "0" as the actual one. The element
	 * list must not be null, since size() is called on it without a test.
	 */
	@Override
	public void verifyApplicationRecordDataType(IApplicationRecordDataType applicationRecordDataType, APIOperationStatus status) {

		// Multiplicity check
		if (applicationRecordDataType.getElements().size() < 1) {
			// Multiplicity is NOT OK !
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("element", "ApplicationRecordDataType",
						getNearestIdentifiableClassNameAndAsPath(applicationRecordDataType), "1",
						Integer.toString(applicationRecordDataType.getElements().size())));

		}

	}

	@Override
	public void verifyUnit(IUnit unit, APIOperationStatus status) {
	}

	@Override
	public void verifyUnitGroup(IUnitGroup unitGroup, APIOperationStatus status) {
	}

	@Override
	public void verifyPhysicalDimension(IPhysicalDimension physicalDimension, APIOperationStatus status) {
	}

	/**
	 * Both dimension checks report through RA1 and are independent of each other.
	 */
	@Override
	public void verifyPhysicalDimensionMapping(IPhysicalDimensionMapping physicalDimensionMapping, APIOperationStatus status) {

		// secondPhysicalDimension is checked before firstPhysicalDimension. When both fail, the
		// status for the second dimension is added first, and swapping the blocks changes that
		// order.
		if (!physicalDimensionMapping.isSecondPhysicalDimensionValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondPhysicalDimension",
						"PhysicalDimensionMapping", getNearestIdentifiableClassNameAndAsPath(physicalDimensionMapping)));
		}

		if (!physicalDimensionMapping.isFirstPhysicalDimensionValid()) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstPhysicalDimension",
						"PhysicalDimensionMapping", getNearestIdentifiableClassNameAndAsPath(physicalDimensionMapping)));
		}

	}

	@Override
	public void verifyPhysicalDimensionMappingSet(IPhysicalDimensionMappingSet physicalDimensionMappingSet,
			APIOperationStatus status) {
	}

	@Override
	public void verifyCompu(ICompu compu, APIOperationStatus status) {
	}

	@Override
	public void verifyCompuConst(ICompuConst compuConst, APIOperationStatus status) {
	}

      /**
       * Runs no model checks on the given CompuMethod object.
       * 
       * @param compuMethod
       *            CompuMethod object
       * @param status
       *            status object, left unchanged
       */
      @Override
      public void verifyCompuMethod(ICompuMethod compuMethod,
                                    APIOperationStatus status) {
      }

      /**
       * Runs no model checks on the given CompuNominatorDenominator object.
       * 
       * @param compuNominatorDenominator
       *            CompuNominatorDenominator object
       * @param status
       *            status object, left unchanged
       */
      @Override
      public void verifyCompuNominatorDenominator(ICompuNominatorDenominator compuNominatorDenominator,
                                                  APIOperationStatus status) {
      }

      /**
       * Checks the given CompuRationalCoeffs object. If a status object is given, each failed check is added to it.
       * 
       * @param compuRationalCoeffs
       *            CompuRationalCoeffs to check
       * @param status
       *            status object used to transfer the check results, may be null
       */
      @Override
      public void verifyCompuRationalCoeffs(ICompuRationalCoeffs compuRationalCoeffs,
                                            APIOperationStatus status) {
         // The object is dereferenced before status is examined. A null compuRationalCoeffs
         // therefore throws NullPointerException even when status is null, and every verify method
         // below works the same way.
         if (!compuRationalCoeffs.isCompuNumeratorValid()) {
            // The status test sits inside the validity test. With a null status the validity
            // method still runs, but its result is dropped and the path lookup below is never
            // called. Callers that only want the side effects of validation can pass null.
            if (status != null) {
               // The first two arguments are fixed strings for the property name and the type
               // label. They do not follow renames of isCompuNumeratorValid or of the interface,
               // so they must be kept in step by hand. The third argument locates the failing
               // object by its nearest identifiable ancestor and that ancestor's path.
               status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("compuNumerator",
                                                                                    "CompuRationalCoeffs",
                                                                                    getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs)));
            }
         }
         // Numerator and denominator are judged separately, so both can fail. That adds two
         // entries, numerator first, using the same RA7 factory as the numerator check.
         if (!compuRationalCoeffs.isCompuDenominatorValid()) {
            // Same null guard as above: without a status, a failed denominator check leaves no
            // trace.
            if (status != null) {
               status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("compuDenominator",
                                                                                    "CompuRationalCoeffs",
                                                                                    getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs)));
            }
         }
      }

      /**
       * Runs no model checks on the given CompuScale object.
       * 
       * @param compuScale
       *            CompuScale object
       * @param status
       *            status object, left unchanged
       */
      @Override
      public void verifyCompuScale(ICompuScale compuScale,
                                   APIOperationStatus status) {
      }

      /**
       * Checks the given SwRecordLayoutGroup object. If a status object is given, a failed check is added to it.
       * 
       * @param swRecordLayoutGroup
       *            SwRecordLayoutGroup to check
       * @param status
       *            status object used to transfer the check results, may be null
       */
      @Override
      public void verifySwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup,
                                            APIOperationStatus status) {
         // Failure is reported through AA3_VERIFICATION_FAILED, not RA1 or RA7. The factory
         // differs from check to check, so when copying a block, keep the factory that belongs to
         // the property being checked.
         if (!swRecordLayoutGroup.isShortLabelValid()) {
            // With a null status, isShortLabelValid has still been called, but nothing is
            // recorded.
            if (status != null) {
               status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel",
                                                                                    "SwRecordLayoutGroup",
                                                                                    getNearestIdentifiableClassNameAndAsPath(swRecordLayoutGroup)));
            }
         }
      }

      /**
       * Checks the given SwRecordLayoutV object. If a status object is given, a failed check is added to it.
       * 
       * @param swRecordLayoutV
       *            SwRecordLayoutV to check
       * @param status
       *            status object used to transfer the check results, may be null
       */
      @Override
      public void verifySwRecordLayoutV(ISwRecordLayoutV swRecordLayoutV,
                                        APIOperationStatus status) {
         // This is the same shortLabel check as for SwRecordLayoutGroup, with the same AA3
         // factory. Only the type label string differs, and that label is what tells the two kinds
         // of entry apart.
         if (!swRecordLayoutV.isShortLabelValid()) {
            if (status != null) {
               status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel",
                                                                                    "SwRecordLayoutV",
                                                                                    getNearestIdentifiableClassNameAndAsPath(swRecordLayoutV)));
            }
         }
      }

      /**
       * Checks the given SwRecordLayout object. If a status object is given, a failed check is added to it.
       * 
       * @param swRecordLayout
       *            SwRecordLayout to check
       * @param status
       *            status object used to transfer the check results, may be null
       */
      @Override
      public void verifySwRecordLayout(ISwRecordLayout swRecordLayout,
                                       APIOperationStatus status) {
         // Only the group reference is checked here, and the failure uses RA7 like the
         // CompuRationalCoeffs checks. The group's own shortLabel is covered by
         // verifySwRecordLayoutGroup, which this method does not call.
         if (!swRecordLayout.isSwRecordLayoutGroupValid()) {
            if (status != null) {
               // The property label is "swRecordLayoutGroup", matching the accessor
               // isSwRecordLayoutGroupValid. The type label stays "SwRecordLayout" even though the
               // reference points at a group.
               status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swRecordLayoutGroup",
                                                                                    "SwRecordLayout",
                                                                                    getNearestIdentifiableClassNameAndAsPath(swRecordLayout)));
            }
         }
      }

      /**
       * Runs no model checks on the given VariableDataPrototype object.
       * 
       * @param variableDataPrototype
       *            VariableDataPrototype object
       * @param status
       *            status object, left unchanged
       */
      @Override
      public void verifyVariableDataPrototype(IVariableDataPrototype variableDataPrototype,
                                              APIOperationStatus status) {
      }

      /**
       * Checks the given AutosarDataPrototype object. If a status object is given, a failed check is added to it.
       * 
       * @param autosarDataPrototype
       *            AutosarDataPrototype to check
       * @param status
       *            status object used to transfer the check results, may be null
       */
      @Override
      public void verifyAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype,
                                             APIOperationStatus status) {
         // This check uses the same "type" property label as
         // verifyApplicationCompositeElementDataPrototype. The second argument is what keeps
         // entries for the two types apart.
         if (!autosarDataPrototype.isTypeValid()) {
            if (status != null) {
               status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type",
                                                                                    "AutosarDataPrototype",
                                                                                    getNearestIdentifiableClassNameAndAsPath(autosarDataPrototype)));
            }
         }
      }

      /**
       * Checks the given ApplicationCompositeElementDataPrototype object. If a status object is given, a failed check
       * is added to it.
       * 
       * @param applicationCompositeElementDataPrototype
       *            ApplicationCompositeElementDataPrototype to check
       * @param status
       *            status object used to transfer the check results, may be null
       */
      @Override
      public void verifyApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype,
                                                                 APIOperationStatus status) {
         // Only the type reference is checked. ApplicationArrayElement and
         // ApplicationRecordElement add no checks of their own in this class.
         if (!applicationCompositeElementDataPrototype.isTypeValid()) {
            if (status != null) {
               // A failure here carries the type label "ApplicationCompositeElementDataPrototype"
               // whether the object is an array element or a record element.
               status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type",
                                                                                    "ApplicationCompositeElementDataPrototype",
                                                                                    getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementDataPrototype)));
            }
         }
      }

      /**
       * Runs no model checks on the given ApplicationArrayElement object.
       * 
       * @param applicationArrayElement
       *            ApplicationArrayElement object
       * @param status
       *            status object, left unchanged
       */
      @Override
      public void verifyApplicationArrayElement(IApplicationArrayElement applicationArrayElement,
                                                APIOperationStatus status) {
      }

      /**
       * Runs no model checks on the given ApplicationRecordElement object.
       * 
       * @param applicationRecordElement
       *            ApplicationRecordElement object
       * @param status
       *            status object, left unchanged
       */
      @Override
      public void verifyApplicationRecordElement(IApplicationRecordElement applicationRecordElement,
                                                 APIOperationStatus status) {
      }

      /**
       * Runs no model checks on the given ParameterDataPrototype object.
       * 
       * @param parameterDataPrototype
       *            ParameterDataPrototype object
       * @param status
       *            status object, left unchanged
       */
      @Override
      public void verifyParameterDataPrototype(IParameterDataPrototype parameterDataPrototype,
                                               APIOperationStatus status) {
      }

      /**
       * Checks the given PPortPrototype object. If a status object is given, a failed check is added to it.
       * 
       * @param pPortPrototype
       *            PPortPrototype to check
       * @param status
       *            status object used to transfer the check results, may be null
       */
      @Override
      public void verifyPPortPrototype(IPPortPrototype pPortPrototype,
                                       APIOperationStatus status) {
         // A PPortPrototype is judged only by its provided interface. At most one entry is added
         // per call.
         if (!pPortPrototype.isProvidedInterfaceValid()) {
            if (status != null) {
               status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedInterface",
                                                                                    "PPortPrototype",
                                                                                    getNearestIdentifiableClassNameAndAsPath(pPortPrototype)));
            }
         }
      }

      /**
       * Checks the given RPortPrototype object. If a status object is given, a failed check is added to it.
       * 
       * @param rPortPrototype
       *            RPortPrototype to check
       * @param status
       *            status object used to transfer the check results, may be null
       */
      @Override
      public void verifyRPortPrototype(IRPortPrototype rPortPrototype,
                                       APIOperationStatus status) {
         // This mirrors the PPortPrototype check on the required side, with the property label
         // "requiredInterface".
         if (!rPortPrototype.isRequiredInterfaceValid()) {
            if (status != null) {
               status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredInterface",
                                                                                    "RPortPrototype",
                                                                                    getNearestIdentifiableClassNameAndAsPath(rPortPrototype)));
            }
         }
      }

      /**
       * Runs no model checks on the given PortPrototype object.
       * 
       * @param portPrototype
       *            PortPrototype object
       * @param status
       *            status object, left unchanged
       */
      @Override
      public void verifyPortPrototype(IPortPrototype portPrototype,
                                      APIOperationStatus status) {
      }

      /**
       * Runs no model checks on the given ServiceProxySwComponentType object.
       * 
       * @param serviceProxySwComponentType
       *            ServiceProxySwComponentType object
       * @param status
       *            status object, left unchanged
       */
      @Override
      public void verifyServiceProxySwComponentType(IServiceProxySwComponentType serviceProxySwComponentType,
                                                    APIOperationStatus status) {
      }

      /**
       * Runs no model checks on the given AtomicSwComponentType object.
       * 
       * @param atomicSwComponentType
       *            AtomicSwComponentType object
       * @param status
       *            status object, left unchanged
       */
      @Override
      public void verifyAtomicSwComponentType(IAtomicSwComponentType atomicSwComponentType,
                                              APIOperationStatus status) {
      }

      /**
       * Runs no model checks on the given SwComponentType object.
       * 
       * @param swComponentType
       *            SwComponentType object
       * @param status
       *            status object, left unchanged
       */
      @Override
      public void verifySwComponentType(ISwComponentType swComponentType,
                                        APIOperationStatus status) {
      }

      /**
       * Runs no model checks on the given PortGroup object.
       * 
       * @param portGroup
       *            PortGroup object
       * @param status
       *            status object, left unchanged
       */
      @Override
      public void verifyPortGroup(IPortGroup portGroup,
                                  APIOperationStatus status) {
      }

      /**
       * Runs no model checks on the given ApplicationSwComponentType object.
       * 
       * @param applicationSwComponentType
       *            ApplicationSwComponentType object
       * @param status
       *            status object, left unchanged
       */
      @Override
      public void verifyApplicationSwComponentType(IApplicationSwComponentType applicationSwComponentType,
                                                   APIOperationStatus status) {
      }

      /**
       * Runs no model checks on the given ComplexDeviceDriverSwComponentType object.
       * 
       * @param complexDeviceDriverSwComponentType
       *            ComplexDeviceDriverSwComponentType object
       * @param status
       *            status object, left unchanged
       */
      @Override
      public void verifyComplexDeviceDriverSwComponentType(IComplexDeviceDriverSwComponentType complexDeviceDriverSwComponentType,
                                                           APIOperationStatus status) {
      }

      /**
       * Runs no model checks on the given EcuAbstractionSwComponentType object.
       * 
       * @param ecuAbstractionSwComponentType
       *            EcuAbstractionSwComponentType object
       * @param status
       *            status object, left unchanged
       */
      @Override
      public void verifyEcuAbstractionSwComponentType(IEcuAbstractionSwComponentType ecuAbstractionSwComponentType,
                                                      APIOperationStatus status) {
      }

      /**
       * Runs no model checks on the given NvBlockSwComponentType object.
       * 
       * @param nvBlockSwComponentType
       *            NvBlockSwComponentType object
       * @param status
       *            status object, left unchanged
       */
      @Override
      public void verifyNvBlockSwComponentType(INvBlockSwComponentType nvBlockSwComponentType,
                                               APIOperationStatus status) {
      }

      /**
       * Runs no model checks on the given ParameterSwComponentType object.
       * 
       * @param parameterSwComponentType
       *            ParameterSwComponentType object
       * @param status
       *            status object, left unchanged
       */
      @Override
      public void verifyParameterSwComponentType(IParameterSwComponentType parameterSwComponentType,
                                                 APIOperationStatus status) {
      }

      /**
       * Runs no model checks on the given SensorActuatorSwComponentType object.
       * 
       * @param sensorActuatorSwComponentType
       *            SensorActuatorSwComponentType object
       * @param status
       *            status object, left unchanged
       */
      @Override
      public void verifySensorActuatorSwComponentType(ISensorActuatorSwComponentType sensorActuatorSwComponentType,
                                                      APIOperationStatus status) {
      }

      /**
       * Runs no model checks on the given ServiceSwComponentType object.
       * 
       * @param serviceSwComponentType
       *            ServiceSwComponentType object
       * @param status
       *            status object, left unchanged
       */
      @Override
      public void verifyServiceSwComponentType(IServiceSwComponentType serviceSwComponentType,
                                               APIOperationStatus status) {
      }

      /**
       * Runs no model checks on the given SymbolProps object.
       * 
       * @param symbolProps
       *            SymbolProps object
       * @param status
       *            status object, left unchanged
       */
      @Override
      public void verifySymbolProps(ISymbolProps symbolProps,
                                    APIOperationStatus status) {
      }

      /**
       * Runs no model checks on the given AbstractProvidedPortPrototype object.
       * 
       * @param abstractProvidedPortPrototype
       *            AbstractProvidedPortPrototype object
       * @param status
       *            status object, left unchanged
       */
      @Override
      public void verifyAbstractProvidedPortPrototype(IAbstractProvidedPortPrototype abstractProvidedPortPrototype,
                                                      APIOperationStatus status) {
      }

      /**
       * Runs no model checks on the given AbstractRequiredPortPrototype object.
       * 
       * @param abstractRequiredPortPrototype
       *            AbstractRequiredPortPrototype object
       * @param status
       *            status object, left unchanged
       */
      @Override
      public void verifyAbstractRequiredPortPrototype(IAbstractRequiredPortPrototype abstractRequiredPortPrototype,
                                                      APIOperationStatus status) {
      }

      /**
       * Checks the given PRPortPrototype object. If a status object is given, a failed check is added to it.
       * 
       * @param pRPortPrototype
       *            PRPortPrototype to check
       * @param status
       *            status object used to transfer the check results, may be null
       */
      @Override
      public void verifyPRPortPrototype(IPRPortPrototype pRPortPrototype,
                                        APIOperationStatus status) {
         // A PRPortPrototype has one combined interface reference, so it gets one check under the
         // label "providedRequiredInterface", not separate provided and required checks.
         if (!pRPortPrototype.isProvidedRequiredInterfaceValid()) {
            if (status != null) {
               status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedRequiredInterface",
                                                                                    "PRPortPrototype",
                                                                                    getNearestIdentifiableClassNameAndAsPath(pRPortPrototype)));
            }
         }
      }

      /**
       * Checks the given PModeGroupInAtomicSwcInstanceRef object. If a status object is given, each failed check is
       * added to it.
       * 
       * @param pModeGroupInAtomicSwcInstanceRef
       *            PModeGroupInAtomicSwcInstanceRef to
       *            check
       * @param status
       *            status object used to transfer the check results, may be null
       */
      @Override
      public void verifyPModeGroupInAtomicSwcInstanceRef(IPModeGroupInAtomicSwcInstanceRef pModeGroupInAtomicSwcInstanceRef,
                                                         APIOperationStatus status) {
         // The context port is checked first, so when both checks fail the contextPPort entry
         // comes before the targetModeGroup entry.
         if (!pModeGroupInAtomicSwcInstanceRef.isContextPPortValid()) {
            if (status != null) {
               status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort",
                                                                                    "PModeGroupInAtomicSwcInstanceRef",
                                                                                    getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));
            }
         }
         // This check runs even if the context port is invalid, so a ref with both references
         // broken adds two entries.
         if (!pModeGroupInAtomicSwcInstanceRef.isTargetModeGroupValid()) {
            if (status != null) {
               status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeGroup",
                                                                                    "PModeGroupInAtomicSwcInstanceRef",
                                                                                    getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));
            }
         }
      }

      /**
       * Checks the given POperationInAtomicSwcInstanceRef object. If a status object is given, each failed check is
       * added to it.
       * 
       * @param pOperationInAtomicSwcInstanceRef
       *            POperationInAtomicSwcInstanceRef to
       *            check
       * @param status
       *            status object used to transfer the check results, may be null
       */
      @Override
      public void verifyPOperationInAtomicSwcInstanceRef(IPOperationInAtomicSwcInstanceRef pOperationInAtomicSwcInstanceRef,
                                                         APIOperationStatus status) {
         // The checks follow the same order as the mode group ref: the context port first, then
         // the provided operation.
         if (!pOperationInAtomicSwcInstanceRef.isContextPPortValid()) {
            if (status != null) {
               status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort",
                                                                                    "POperationInAtomicSwcInstanceRef",
                                                                                    getNearestIdentifiableClassNameAndAsPath(pOperationInAtomicSwcInstanceRef)));
            }
         }
         // This check is independent of the one above, and its property label is
         // "targetProvidedOperation".
         if (!pOperationInAtomicSwcInstanceRef.isTargetProvidedOperationValid()) {
            if (status != null) {
               status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetProvidedOperation",
                                                                                    "POperationInAtomicSwcInstanceRef",
                                                                                    getNearestIdentifiableClassNameAndAsPath(pOperationInAtomicSwcInstanceRef)));
            }
         }
      }

      /**
       * Checks the given PTriggerInAtomicSwcTypeInstanceRef object. If a status object is given, each failed check is
       * added to it.
       * 
       * @param pTriggerInAtomicSwcTypeInstanceRef
       *            PTriggerInAtomicSwcTypeInstanceRef to
       *            check
       * @param status
       *            status object used to transfer the check results, may be null
       */
      @Override
      public void verifyPTriggerInAtomicSwcTypeInstanceRef(IPTriggerInAtomicSwcTypeInstanceRef pTriggerInAtomicSwcTypeInstanceRef,
                                                           APIOperationStatus status) {
         // The type name ends in "TypeInstanceRef", and the label string copies it exactly. Any
         // change to the type name must also change this literal.
         if (!pTriggerInAtomicSwcTypeInstanceRef.isContextPPortValid()) {
            if (status != null) {
               status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort",
                                                                                    "PTriggerInAtomicSwcTypeInstanceRef",
                                                                                    getNearestIdentifiableClassNameAndAsPath(pTriggerInAtomicSwcTypeInstanceRef)));
            }
         }
         // The target trigger is checked whether or not the context port passed.
         if (!pTriggerInAtomicSwcTypeInstanceRef.isTargetTriggerValid()) {
            if (status != null) {
               status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger",
                                                                                    "PTriggerInAtomicSwcTypeInstanceRef",
                                                                                    getNearestIdentifiableClassNameAndAsPath(pTriggerInAtomicSwcTypeInstanceRef)));
            }
         }
      }

      /**
       * Checks the given RModeGroupInAtomicSWCInstanceRef object. If a status object is given, each failed check is
       * added to it.
       * 
       * @param rModeGroupInAtomicSWCInstanceRef
       *            RModeGroupInAtomicSWCInstanceRef to
       *            check
       * @param status
       *            status object used to transfer the check results, may be null
       */
      @Override
      public void verifyRModeGroupInAtomicSWCInstanceRef(IRModeGroupInAtomicSWCInstanceRef rModeGroupInAtomicSWCInstanceRef,
                                                         APIOperationStatus status) {
         // The type label keeps the upper-case "SWC" spelling of the interface name, unlike its
         // siblings that spell it "Swc".
         if (!rModeGroupInAtomicSWCInstanceRef.isContextRPortValid()) {
            if (status != null) {
               status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort",
                                                                                    "RModeGroupInAtomicSWCInstanceRef",
                                                                                    getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));
            }
         }
         // This check is independent of the context check, so up to two entries can be added per
         // call.
         if (!rModeGroupInAtomicSWCInstanceRef.isTargetModeGroupValid()) {
            if (status != null) {
               status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeGroup",
                                                                                    "RModeGroupInAtomicSWCInstanceRef",
                                                                                    getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));
            }
         }
      }

      /**
       * Checks the given ROperationInAtomicSwcInstanceRef object. If a status object is given, each failed check is
       * added to it.
       * 
       * @param rOperationInAtomicSwcInstanceRef
       *            ROperationInAtomicSwcInstanceRef to
       *            check
       * @param status
       *            status object used to transfer the check results, may be null
       */
      @Override
      public void verifyROperationInAtomicSwcInstanceRef(IROperationInAtomicSwcInstanceRef rOperationInAtomicSwcInstanceRef,
                                                         APIOperationStatus status) {
         // Here the target is checked before the context port, unlike the other R-side instance
         // refs. When both fail, targetRequiredOperation comes before contextRPort in the status.
         // Swapping the two blocks changes the entry order that callers see.
         if (!rOperationInAtomicSwcInstanceRef.isTargetRequiredOperationValid()) {
            if (status != null) {
               status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRequiredOperation",
                                                                                    "ROperationInAtomicSwcInstanceRef",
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

      /**
       * Checks the given RTriggerInAtomicSwcInstanceRef object. If a status object is given, each failed check is
       * added to it.
       * 
       * @param rTriggerInAtomicSwcInstanceRef
       *            RTriggerInAtomicSwcInstanceRef to
       *            check
       * @param status
       *            status object used to transfer the check results, may be null
       */
      @Override
      public void verifyRTriggerInAtomicSwcInstanceRef(IRTriggerInAtomicSwcInstanceRef rTriggerInAtomicSwcInstanceRef,
                                                       APIOperationStatus status) {
         // The context port is checked first and the trigger second, the same order as the P-side
         // trigger ref.
         if (!rTriggerInAtomicSwcInstanceRef.isContextRPortValid()) {
            if (status != null) {
               status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort",
                                                                                    "RTriggerInAtomicSwcInstanceRef",
                                                                                    getNearestIdentifiableClassNameAndAsPath(rTriggerInAtomicSwcInstanceRef)));
            }
         }
         // The "targetTrigger" label is shared with the P-side trigger ref. The type label tells
         // the two apart.
         if (!rTriggerInAtomicSwcInstanceRef.isTargetTriggerValid()) {
            if (status != null) {
               status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger",
                                                                                    "RTriggerInAtomicSwcInstanceRef",
                                                                                    getNearestIdentifiableClassNameAndAsPath(rTriggerInAtomicSwcInstanceRef)));
            }
         }
      }

      /**
       * Checks the given RVariableInAtomicSwcInstanceRef object. If a status object is given, each failed check is
       * added to it.
       * 
       * @param rVariableInAtomicSwcInstanceRef
       *            RVariableInAtomicSwcInstanceRef to
       *            check
       * @param status
       *            status object used to transfer the check results, may be null
       */
      @Override
      public void verifyRVariableInAtomicSwcInstanceRef(IRVariableInAtomicSwcInstanceRef rVariableInAtomicSwcInstanceRef,
                                                        APIOperationStatus status) {
         // The order is context port first, then data element. Both checks use RA1.
         if (!rVariableInAtomicSwcInstanceRef.isContextRPortValid()) {
            if (status != null) {
               status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort",
                                                                                    "RVariableInAtomicSwcInstanceRef",
                                                                                    getNearestIdentifiableClassNameAndAsPath(rVariableInAtomicSwcInstanceRef)));
            }
         }
         // The target data element is checked even when the context port already failed.
         if (!rVariableInAtomicSwcInstanceRef.isTargetDataElementValid()) {
            if (status != null) {
               status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataElement",
                                                                                    "RVariableInAtomicSwcInstanceRef",
                                                                                    getNearestIdentifiableClassNameAndAsPath(rVariableInAtomicSwcInstanceRef)));
            }
         }
      }

      /**
       * Checks the given RModeInAtomicSwcInstanceRef object. If a status object is given, each failed check is added
       * to it.
       * 
       * @param rModeInAtomicSwcInstanceRef
       *            RModeInAtomicSwcInstanceRef to check
       * @param status
       *            status object used to transfer the check results, may be null
       */
      @Override
      public void verifyRModeInAtomicSwcInstanceRef(IRModeInAtomicSwcInstanceRef rModeInAtomicSwcInstanceRef,
                                                    APIOperationStatus status) {
         // This method runs three independent checks, and each failing one adds its own entry. The
         // entries come in the order contextModeDeclarationGroupPrototype, contextPort,
         // targetModeDeclaration. The property label is contextPort, not contextRPort as in the
         // other R-side refs, which matches the accessor isContextPortValid.
         if (!rModeInAtomicSwcInstanceRef.isContextModeDeclarationGroupPrototypeValid()) {
            if (status != null) {
               status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextModeDeclarationGroupPrototype",
                                                                                    "RModeInAtomicSwcInstanceRef",
                                                                                    getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
            }
         }
         // This check runs regardless of the first check's outcome.
         if (!rModeInAtomicSwcInstanceRef.isContextPortValid()) {
            if (status != null) {
               status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort",
                                                                                    "RModeInAtomicSwcInstanceRef",
                                                                                    getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
            }
         }
         // Last of the three checks, so its entry is always listed after any context entries.
         if (!rModeInAtomicSwcInstanceRef.isTargetModeDeclarationValid()) {
            if (status != null) {
               status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeDeclaration",
                                                                                    "RModeInAtomicSwcInstanceRef",
                                                                                    getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
            }
         }
      }

      /**
       * Checks the given InnerPortGroupInCompositionInstanceRef object. If a status object is given, each failed check
       * is added to it.
       * 
       * @param innerPortGroupInCompositionInstanceRef
       *            InnerPortGroupInCompositionInstanceRef to
       *            check
       * @param status
       *            status object used to transfer the check results, may be null
       */
      @Override
      public void verifyInnerPortGroupInCompositionInstanceRef(IInnerPortGroupInCompositionInstanceRef innerPortGroupInCompositionInstanceRef,
                                                               APIOperationStatus status) {
         // at least one context is required
         if (!(innerPortGroupInCompositionInstanceRef.getContexts().size() >= 1)) {
            // A list size is never negative, so the test above is true only for an empty context
            // list, and a single context already passes. As everywhere in this class, the size is
            // read before status is looked at, so the instance ref must not be null even when
            // status is null.
            if (status != null) {
               // Unlike the RA1 entries, RA2A takes two more arguments: the required minimum as
               // the literal "1" and the actual count, which is read from getContexts() a second
               // time. Example: an empty list gives the pair "1" and "0". Nothing ties the literal
               // to the ">= 1" in the condition, so a change to the minimum must be made in both
               // places.
               status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("context",
                                                                                    "InnerPortGroupInCompositionInstanceRef",
                                                                                    getNearestIdentifiableClassNameAndAsPath(innerPortGroupInCompositionInstanceRef),
                                                                                    "1",
                                                                                    Integer.toString(innerPortGroupInCompositionInstanceRef.getContexts().size())));
            }
         }
         // This is a separate check, not an else branch. An instance ref with no contexts and an
         // invalid target gets two entries, the context entry first and then the target entry.
         if (!innerPortGroupInCompositionInstanceRef.isTargetValid()) {
            if (status != null) {
               status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target",
                                                                                    "InnerPortGroupInCompositionInstanceRef",
                                                                                    getNearestIdentifiableClassNameAndAsPath(innerPortGroupInCompositionInstanceRef)));
            }
         }
      }

	/* ModeGroupInAtomicSwcInstanceRef */
	@Override
	public void verifyModeGroupInAtomicSwcInstanceRef(IModeGroupInAtomicSwcInstanceRef modeGroupInAtomicSwcInstanceRef, APIOperationStatus status) {
	}  
	
	/* RPortComSpec */
	@Override
	public void verifyRPortComSpec(IRPortComSpec rPortComSpec, APIOperationStatus status) {
	}  
	
	/* ModeSwitchedAckRequest */
	@Override
	public void verifyModeSwitchedAckRequest(IModeSwitchedAckRequest modeSwitchedAckRequest, APIOperationStatus status) {
		/* verify attributes */
		if (!modeSwitchedAckRequest.isTimeoutValid() && (status != null)) {
			// The validity query runs before the null test on status, so it is evaluated even when
			// no status is given. With a null status the method only queries and records nothing.
			// A null element throws NullPointerException at this query. Every check in this class
			// follows the same pattern. Its arguments are the attribute name, the element's class
			// name, and the location built by the inherited helper.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "ModeSwitchedAckRequest", getNearestIdentifiableClassNameAndAsPath(modeSwitchedAckRequest)));
		}		
		
	}

	
	/* SenderComSpec */
	@Override
	public void verifySenderComSpec(ISenderComSpec senderComSpec, APIOperationStatus status) {
		/* verify attributes */
		if (!senderComSpec.isHandleOutOfRangeValid() && (status != null)) {
			// Sender and receiver specs report the same attribute name "handleOutOfRange". Only
			// the class name string tells them apart in the status.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange", "SenderComSpec", getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
		}		
		
	}

	
	/* TransmissionAcknowledgementRequest */
	@Override
	public void verifyTransmissionAcknowledgementRequest(ITransmissionAcknowledgementRequest transmissionAcknowledgementRequest, APIOperationStatus status) {
		/* verify attributes */
		if (!transmissionAcknowledgementRequest.isTimeoutValid() && (status != null)) {
			// Same "timeout" attribute name as ModeSwitchedAckRequest; the class name string
			// distinguishes the reports.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "TransmissionAcknowledgementRequest", getNearestIdentifiableClassNameAndAsPath(transmissionAcknowledgementRequest)));
		}		
		
	}

	
	/* QueuedSenderComSpec */
	@Override
	public void verifyQueuedSenderComSpec(IQueuedSenderComSpec queuedSenderComSpec, APIOperationStatus status) {
	}  
	
	/* ServerComSpec */
	@Override
	public void verifyServerComSpec(IServerComSpec serverComSpec, APIOperationStatus status) {
		/* verify attributes */
		if (!serverComSpec.isQueueLengthValid() && (status != null)) {
			// queueLength is also checked on QueuedReceiverComSpec and ModeSwitchSenderComSpec,
			// each reporting under its own class name.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "ServerComSpec", getNearestIdentifiableClassNameAndAsPath(serverComSpec)));
		}		
		
	}

	
	/* ReceiverComSpec */
	@Override
	public void verifyReceiverComSpec(IReceiverComSpec receiverComSpec, APIOperationStatus status) {
		/* verify attributes */
		if (!receiverComSpec.isHandleOutOfRangeValid() && (status != null)) {
			// Same attribute name as for SenderComSpec; the class name string separates the two
			// reports.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange", "ReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(receiverComSpec)));
		}		
		
	}

	
	/* QueuedReceiverComSpec */
	@Override
	public void verifyQueuedReceiverComSpec(IQueuedReceiverComSpec queuedReceiverComSpec, APIOperationStatus status) {
		/* verify attributes */
		if (!queuedReceiverComSpec.isQueueLengthValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "QueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(queuedReceiverComSpec)));
		}		
		
	}

	
	/* ClientComSpec */
	@Override
	public void verifyClientComSpec(IClientComSpec clientComSpec, APIOperationStatus status) {
	}  
	
	/* PPortComSpec */
	@Override
	public void verifyPPortComSpec(IPPortComSpec pPortComSpec, APIOperationStatus status) {
	}  
	
	/* ModeSwitchReceiverComSpec */
	@Override
	public void verifyModeSwitchReceiverComSpec(IModeSwitchReceiverComSpec modeSwitchReceiverComSpec, APIOperationStatus status) {
		/* verify attributes */
		if (!modeSwitchReceiverComSpec.isSupportsAsynchronousModeSwitchValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsAsynchronousModeSwitch", "ModeSwitchReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(modeSwitchReceiverComSpec)));
		}		
		
	}

	
	/* ModeSwitchSenderComSpec */
	@Override
	public void verifyModeSwitchSenderComSpec(IModeSwitchSenderComSpec modeSwitchSenderComSpec, APIOperationStatus status) {
		/* verify attributes */
		if (!modeSwitchSenderComSpec.isQueueLengthValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "ModeSwitchSenderComSpec", getNearestIdentifiableClassNameAndAsPath(modeSwitchSenderComSpec)));
		}		
		
		/* verify references */
		if (!modeSwitchSenderComSpec.isModeGroupValid() && (status != null)) {
			// A spec can get both an AA3 for queueLength and this RA1. The modeGroup reference
			// here is reported with RA1, while the modeGroup of ModeSwitchInterface uses RA7.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "ModeSwitchSenderComSpec", getNearestIdentifiableClassNameAndAsPath(modeSwitchSenderComSpec)));
		}
	}

	
	/* NvRequireComSpec */
	@Override
	public void verifyNvRequireComSpec(INvRequireComSpec nvRequireComSpec, APIOperationStatus status) {
		/* verify references */
		if (!nvRequireComSpec.isVariableValid() && (status != null)) {
			// A failed variable reference is reported with RA1, as on NvProvideComSpec.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variable", "NvRequireComSpec", getNearestIdentifiableClassNameAndAsPath(nvRequireComSpec)));
		}
	}

	
	/* ParameterProvideComSpec */
	@Override
	public void verifyParameterProvideComSpec(IParameterProvideComSpec parameterProvideComSpec, APIOperationStatus status) {
		/* verify references */
		if (!parameterProvideComSpec.isParameterValid() && (status != null)) {
			// A failed parameter reference is reported with RA1, matching ParameterRequireComSpec.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("parameter", "ParameterProvideComSpec", getNearestIdentifiableClassNameAndAsPath(parameterProvideComSpec)));
		}
	}

	
	/* ParameterRequireComSpec */
	@Override
	public void verifyParameterRequireComSpec(IParameterRequireComSpec parameterRequireComSpec, APIOperationStatus status) {
		/* verify references */
		if (!parameterRequireComSpec.isParameterValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("parameter", "ParameterRequireComSpec", getNearestIdentifiableClassNameAndAsPath(parameterRequireComSpec)));
		}
	}

	
	/* NonqueuedSenderComSpec */
	@Override
	public void verifyNonqueuedSenderComSpec(INonqueuedSenderComSpec nonqueuedSenderComSpec, APIOperationStatus status) {

		/* verify references */
		if (!nonqueuedSenderComSpec.isInitValueValid() && (status != null)) {
			// initValue is reported with RA7, not the RA1 used for most references in this class.
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("initValue", "NonqueuedSenderComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedSenderComSpec)));
		}
	}

	
	/* NonqueuedReceiverComSpec */
	@Override
	public void verifyNonqueuedReceiverComSpec(INonqueuedReceiverComSpec nonqueuedReceiverComSpec, APIOperationStatus status) {
		/* verify attributes */
		if (!nonqueuedReceiverComSpec.isAliveTimeoutValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("aliveTimeout", "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
		}		
		
		// The four attribute checks do not depend on each other, so one spec can add up to four
		// AA3 statuses. They are added in the order aliveTimeout, handleTimeoutType,
		// handleNeverReceived, enableUpdate.
		if (!nonqueuedReceiverComSpec.isHandleTimeoutTypeValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleTimeoutType", "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
		}		
		
		if (!nonqueuedReceiverComSpec.isHandleNeverReceivedValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleNeverReceived", "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
		}		
		
		if (!nonqueuedReceiverComSpec.isEnableUpdateValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableUpdate", "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
		}		
		
	}

	
	/* NvProvideComSpec */
	@Override
	public void verifyNvProvideComSpec(INvProvideComSpec nvProvideComSpec, APIOperationStatus status) {
		/* verify references */
		if (!nvProvideComSpec.isVariableValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variable", "NvProvideComSpec", getNearestIdentifiableClassNameAndAsPath(nvProvideComSpec)));
		}
	}

	
	/* CompositeNetworkRepresentation */
	@Override
	public void verifyCompositeNetworkRepresentation(ICompositeNetworkRepresentation compositeNetworkRepresentation, APIOperationStatus status) {

		/* verify references */
		if (!compositeNetworkRepresentation.isLeafElementValid() && (status != null)) {
			// leafElement and networkRepresentation are checked separately and both use RA7, so a
			// representation can gain two statuses.
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("leafElement", "CompositeNetworkRepresentation", getNearestIdentifiableClassNameAndAsPath(compositeNetworkRepresentation)));
		}
		
		if (!compositeNetworkRepresentation.isNetworkRepresentationValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("networkRepresentation", "CompositeNetworkRepresentation", getNearestIdentifiableClassNameAndAsPath(compositeNetworkRepresentation)));
		}
	} 
	
	/* ITransformationComSpecProps */
	@Override
	public void verifyTransformationComSpecProps(ITransformationComSpecProps transformationComSpecProps, APIOperationStatus status) {

	}  
	/* IUserDefinedTransformationComSpecProps */
	@Override
	public void verifyUserDefinedTransformationComSpecProps(IUserDefinedTransformationComSpecProps userDefinedTransformationComSpecProps,  APIOperationStatus status) {

	} 	
	
	/* ApplicationError */
	@Override
	public void verifyApplicationError(IApplicationError applicationError, APIOperationStatus status) {
		/* verify attributes */
		if (!applicationError.isErrorCodeValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("errorCode", "ApplicationError", getNearestIdentifiableClassNameAndAsPath(applicationError)));
		}		
		
	}

	
	/* PortInterface */
	@Override
	public void verifyPortInterface(IPortInterface portInterface, APIOperationStatus status) {
		/* verify attributes */
		if (!portInterface.isIsServiceValid() && (status != null)) {
			// The attribute name reported is "isService", even though the query is
			// isIsServiceValid.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isService", "PortInterface", getNearestIdentifiableClassNameAndAsPath(portInterface)));
		}		
		
	}

	
	/* ClientServerInterface */
	@Override
	public void verifyClientServerInterface(IClientServerInterface clientServerInterface, APIOperationStatus status) {

		/* verify refmany */
		if (clientServerInterface.getOperations().size() < 1 && (status != null)) {
			// An interface with no operations is reported with minimum "1" and the actual count,
			// which is always "0" when this branch is taken.
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("operation", "ClientServerInterface", getNearestIdentifiableClassNameAndAsPath(clientServerInterface), "1", Integer.toString(clientServerInterface.getOperations().size())));
		}
	}  
	
	
	/* SenderReceiverInterface */
	@Override
	public void verifySenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface, APIOperationStatus status) {

		/* verify refmany */
		if (senderReceiverInterface.getDataElements().size() < 1 && (status != null)) {
			// Same rule as for operations: at least one data element, otherwise RA11A with "1" and
			// "0".
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("dataElement", "SenderReceiverInterface", getNearestIdentifiableClassNameAndAsPath(senderReceiverInterface), "1", Integer.toString(senderReceiverInterface.getDataElements().size())));
		}
	} 
	
	/* DataInterface */
	@Override
	public void verifyDataInterface(IDataInterface dataInterface, APIOperationStatus status) {
	}  
	
	/* ParameterInterface */
	@Override
	public void verifyParameterInterface(IParameterInterface parameterInterface, APIOperationStatus status) {

		/* verify refmany */
		if (parameterInterface.getParameters().size() < 1 && (status != null)) {
			// At least one parameter is required; an empty list yields RA11A with "1" and "0".
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("parameter", "ParameterInterface", getNearestIdentifiableClassNameAndAsPath(parameterInterface), "1", Integer.toString(parameterInterface.getParameters().size())));
		}
	}  
	
	/* ClientServerOperation */
	@Override
	public void verifyClientServerOperation(IClientServerOperation clientServerOperation, APIOperationStatus status) {
	}  
	
	/* ArgumentDataPrototype */
	@Override
	public void verifyArgumentDataPrototype(IArgumentDataPrototype argumentDataPrototype, APIOperationStatus status) {
		/* verify attributes */
		if (!argumentDataPrototype.isDirectionValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction", "ArgumentDataPrototype", getNearestIdentifiableClassNameAndAsPath(argumentDataPrototype)));
		}		
		
	}

	
	/* PortInterfaceMapping */
	@Override
	public void verifyPortInterfaceMapping(IPortInterfaceMapping portInterfaceMapping, APIOperationStatus status) {
	}  
	
	/* NvDataInterface */
	@Override
	public void verifyNvDataInterface(INvDataInterface nvDataInterface, APIOperationStatus status) {

		/* verify refmany */
		if (nvDataInterface.getNvDatas().size() < 1 && (status != null)) {
			// At least one nvData is required; an empty list yields RA11A with "1" and "0".
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nvData", "NvDataInterface", getNearestIdentifiableClassNameAndAsPath(nvDataInterface), "1", Integer.toString(nvDataInterface.getNvDatas().size())));
		}
	} 
	
	/* InvalidationPolicy */
	@Override
	public void verifyInvalidationPolicy(IInvalidationPolicy invalidationPolicy, APIOperationStatus status) {

		/* verify references */
		if (!invalidationPolicy.isDataElementValid() && (status != null)) {
			// A failed dataElement reference on the policy is reported with RA1.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement", "InvalidationPolicy", getNearestIdentifiableClassNameAndAsPath(invalidationPolicy)));
		}
	} 	
	
	/* ModeSwitchInterface */
	@Override
	public void verifyModeSwitchInterface(IModeSwitchInterface modeSwitchInterface, APIOperationStatus status) {

		/* verify references */
		if (!modeSwitchInterface.isModeGroupValid() && (status != null)) {
			// modeGroup on the interface is reported with RA7, not the RA1 used for the same
			// reference name on ModeSwitchSenderComSpec.
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeGroup", "ModeSwitchInterface", getNearestIdentifiableClassNameAndAsPath(modeSwitchInterface)));
		}
	} 
	
	/* TriggerInterface */
	@Override
	public void verifyTriggerInterface(ITriggerInterface triggerInterface, APIOperationStatus status) {

		/* verify refmany */
		if (triggerInterface.getTriggers().size() < 1 && (status != null)) {
			// At least one trigger is required; an empty list yields RA11A with "1" and "0".
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("trigger", "TriggerInterface", getNearestIdentifiableClassNameAndAsPath(triggerInterface), "1", Integer.toString(triggerInterface.getTriggers().size())));
		}
	}  
	
	/* PortInterfaceMappingSet */
	@Override
	public void verifyPortInterfaceMappingSet(IPortInterfaceMappingSet portInterfaceMappingSet, APIOperationStatus status) {

		/* verify refmany */
		if (portInterfaceMappingSet.getPortInterfaceMappings().size() < 1 && (status != null)) {
			// At least one port interface mapping is required; an empty set yields RA11A with "1"
			// and "0".
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("portInterfaceMapping", "PortInterfaceMappingSet", getNearestIdentifiableClassNameAndAsPath(portInterfaceMappingSet), "1", Integer.toString(portInterfaceMappingSet.getPortInterfaceMappings().size())));
		}
	}  
	
	/* VariableAndParameterInterfaceMapping */
	@Override
	public void verifyVariableAndParameterInterfaceMapping(IVariableAndParameterInterfaceMapping variableAndParameterInterfaceMapping, APIOperationStatus status) {

		/* verify refmany */
		if (variableAndParameterInterfaceMapping.getDataMappings().size() < 1 && (status != null)) {
			// Data mappings are reported with RA9A, while the at-least-one rules for interfaces
			// use RA11A. Both take the same arguments: minimum "1" and the actual count.
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dataMapping", "VariableAndParameterInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(variableAndParameterInterfaceMapping), "1", Integer.toString(variableAndParameterInterfaceMapping.getDataMappings().size())));
		}
	}  
	
	/* DataPrototypeMapping */
	@Override
	public void verifyDataPrototypeMapping(IDataPrototypeMapping dataPrototypeMapping, APIOperationStatus status) {

		
		/* verify refmany */
		int size = dataPrototypeMapping.getTextTableMappings().size();
		
		// Zero, one or two text table mappings pass. Only a count above two is reported; an empty
		// list is accepted here, unlike the at-least-one rules elsewhere in this class.
		if ((size >2  || size < 0 )&& (status != null)) {
			// The status receives the allowed range as strings plus the current count. With three
			// mappings it gets "0", "2" and "3".
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping", "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping), "0", "2", Integer.toString(dataPrototypeMapping.getTextTableMappings().size())));
		}
		
		/* verify references */
		if (!dataPrototypeMapping.isSecondDataPrototypeValid() && (status != null)) {
			// secondDataPrototype is checked before firstDataPrototype, so when both fail the
			// second is listed first. These checks also run after a failed text table check, so
			// one mapping can collect three statuses.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondDataPrototype", "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping)));
		}
		
		if (!dataPrototypeMapping.isFirstDataPrototypeValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstDataPrototype", "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping)));
		}
	} 	
	

    /**
     * Each failing property adds its own entry and the checks do not stop at the first failure, so
     * one mapping can add two entries.
     */
    @Override
    public void verifyTextTableMapping(ITextTableMapping textTableMapping, APIOperationStatus status) {
        // The validity getter runs before the null test, so it is still called when status is
        // null. In that case every check is evaluated and nothing is recorded.
        if (!textTableMapping.isIdenticalMappingValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                "identicalMapping", "TextTableMapping", getNearestIdentifiableClassNameAndAsPath(textTableMapping)));
        }
        if (!textTableMapping.isMappingDirectionValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                "mappingDirection", "TextTableMapping", getNearestIdentifiableClassNameAndAsPath(textTableMapping)));
        }
    }

    @Override
    public void verifyTextTableValuePair(ITextTableValuePair textTableValuePair, APIOperationStatus status) {
        // The first and second values are checked independently, so a pair with both invalid adds
        // two entries.
        if (!textTableValuePair.isFirstValueValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                "firstValue", "TextTableValuePair", getNearestIdentifiableClassNameAndAsPath(textTableValuePair)));
        }
        if (!textTableValuePair.isSecondValueValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                "secondValue", "TextTableValuePair", getNearestIdentifiableClassNameAndAsPath(textTableValuePair)));
        }
    }

    @Override
    public void verifyModeInterfaceMapping(IModeInterfaceMapping modeInterfaceMapping, APIOperationStatus status) {
        // One RA7 entry is added when the mode mapping is invalid.
        if (!modeInterfaceMapping.isModeMappingValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                "modeMapping", "ModeInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(modeInterfaceMapping)));
        }
    }

    @Override
    public void verifyClientServerInterfaceMapping(IClientServerInterfaceMapping clientServerInterfaceMapping,
            APIOperationStatus status) {
        // At least one operation mapping is required. An empty list is reported with the minimum
        // "1" and the actual count "0".
        if ((clientServerInterfaceMapping.getOperationMappings().size() < 1) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("operationMapping",
                "ClientServerInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(clientServerInterfaceMapping),
                "1", Integer.toString(clientServerInterfaceMapping.getOperationMappings().size())));
        }
    }

    @Override
    public void verifyClientServerOperationMapping(IClientServerOperationMapping clientServerOperationMapping,
            APIOperationStatus status) {
        // The second operation is checked before the first. When both fail, the "secondOperation"
        // entry lands in the status ahead of "firstOperation".
        if (!clientServerOperationMapping.isSecondOperationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondOperation",
                "ClientServerOperationMapping", getNearestIdentifiableClassNameAndAsPath(clientServerOperationMapping)));
        }
        if (!clientServerOperationMapping.isFirstOperationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstOperation",
                "ClientServerOperationMapping", getNearestIdentifiableClassNameAndAsPath(clientServerOperationMapping)));
        }
    }

    @Override
    public void verifyTriggerInterfaceMapping(ITriggerInterfaceMapping triggerInterfaceMapping,
            APIOperationStatus status) {
        // Same lower bound of one, here for trigger mappings. The size is read a second time for
        // the message.
        if ((triggerInterfaceMapping.getTriggerMappings().size() < 1) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("triggerMapping",
                "TriggerInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(triggerInterfaceMapping), "1",
                Integer.toString(triggerInterfaceMapping.getTriggerMappings().size())));
        }
    }

    @Override
    public void verifyApplicationCompositeDataTypeSubElementRef(
            IApplicationCompositeDataTypeSubElementRef applicationCompositeDataTypeSubElementRef,
            APIOperationStatus status) {
        // The composite element reports through RA7, the same code the mode mapping check uses.
        if (!applicationCompositeDataTypeSubElementRef.isApplicationCompositeElementValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("applicationCompositeElement",
                "ApplicationCompositeDataTypeSubElementRef",
                getNearestIdentifiableClassNameAndAsPath(applicationCompositeDataTypeSubElementRef)));
        }
    }

    /**
     * No checks are made here, so this callback never adds to the status.
     */
    @Override
    public void verifySubElementRef(ISubElementRef subElementRef, APIOperationStatus status) {
    }

    /**
     * No checks are made here, so this callback never adds to the status.
     */
    @Override
    public void verifyImplementationDataTypeSubElementRef(
            IImplementationDataTypeSubElementRef implementationDataTypeSubElementRef, APIOperationStatus status) {
    }

    /**
     * Only the number of text table mappings is checked here, not their content.
     */
    @Override
    public void verifySubElementMapping(ISubElementMapping subElementMapping, APIOperationStatus status) {
        // The count is read once for the range test. The message reads the list size again rather
        // than reusing it.
        int size = subElementMapping.getTextTableMappings().size();
        // Accepts zero to two text table mappings and reports only a longer list. The message
        // carries the bounds "0" and "2" and the count, so three mappings give "0", "2", "3".
        if (((size > 2) || (size < 0)) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping",
                "SubElementMapping", getNearestIdentifiableClassNameAndAsPath(subElementMapping), "0", "2",
                Integer.toString(subElementMapping.getTextTableMappings().size())));
        }
    }

    @Override
    public void verifyModeDeclarationMappingSet(IModeDeclarationMappingSet modeDeclarationMappingSet,
            APIOperationStatus status) {
        // At least one mode declaration mapping is required, so an empty set reports "1" against
        // "0".
        if ((modeDeclarationMappingSet.getModeDeclarationMappings().size() < 1) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("modeDeclarationMapping",
                "ModeDeclarationMappingSet", getNearestIdentifiableClassNameAndAsPath(modeDeclarationMappingSet), "1",
                Integer.toString(modeDeclarationMappingSet.getModeDeclarationMappings().size())));
        }
    }

    @Override
    public void verifyModeDeclarationMapping(IModeDeclarationMapping modeDeclarationMapping, APIOperationStatus status) {
        // At least one first mode is required, while the second mode is checked separately below.
        // Both can fail for the same mapping and add two entries.
        if ((modeDeclarationMapping.getFirstModes().size() < 1) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("firstMode",
                "ModeDeclarationMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationMapping), "1",
                Integer.toString(modeDeclarationMapping.getFirstModes().size())));
        }
        if (!modeDeclarationMapping.isSecondModeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondMode",
                "ModeDeclarationMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationMapping)));
        }
    }

    @Override
    public void verifyClientServerApplicationErrorMapping(
            IClientServerApplicationErrorMapping clientServerApplicationErrorMapping, APIOperationStatus status) {
        // The first application error is checked before the second, which fixes the order of
        // entries when both fail.
        if (!clientServerApplicationErrorMapping.isFirstApplicationErrorValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstApplicationError",
                "ClientServerApplicationErrorMapping",
                getNearestIdentifiableClassNameAndAsPath(clientServerApplicationErrorMapping)));
        }
        if (!clientServerApplicationErrorMapping.isSecondApplicationErrorValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondApplicationError",
                "ClientServerApplicationErrorMapping",
                getNearestIdentifiableClassNameAndAsPath(clientServerApplicationErrorMapping)));
        }
    }

    @Override
    public void verifyApplicationCompositeElementInPortInterfaceInstanceRef(
            IApplicationCompositeElementInPortInterfaceInstanceRef applicationCompositeElementInPortInterfaceInstanceRef,
            APIOperationStatus status) {
        // Root and target data prototypes are checked independently. A reference with both invalid
        // adds two RA1 entries.
        if (!applicationCompositeElementInPortInterfaceInstanceRef.isRootDataPrototypeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("rootDataPrototype",
                "ApplicationCompositeElementInPortInterfaceInstanceRef",
                getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementInPortInterfaceInstanceRef)));
        }
        if (!applicationCompositeElementInPortInterfaceInstanceRef.isTargetDataPrototypeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype",
                "ApplicationCompositeElementInPortInterfaceInstanceRef",
                getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementInPortInterfaceInstanceRef)));
        }
    }

    /**
     * Up to three entries can be added here. Size and alignment report through AA3, while
     * perInstanceMemory reports through RA1.
     */
    @Override
    public void verifyPerInstanceMemorySize(IPerInstanceMemorySize perInstanceMemorySize, APIOperationStatus status) {
        if (!perInstanceMemorySize.isSizeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                "size", "PerInstanceMemorySize", getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
        }
        if (!perInstanceMemorySize.isAlignmentValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                "alignment", "PerInstanceMemorySize", getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
        }
        if (!perInstanceMemorySize.isPerInstanceMemoryValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("perInstanceMemory",
                "PerInstanceMemorySize", getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
        }
    }

    /**
     * Only the behavior is checked for an implementation, reported through RA3.
     */
    @Override
    public void verifySwcImplementation(ISwcImplementation swcImplementation, APIOperationStatus status) {
        if (!swcImplementation.isBehaviorValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA3_VERIFICATION_FAILED("behavior", "SwcImplementation",
                getNearestIdentifiableClassNameAndAsPath(swcImplementation)));
        }
    }

    /**
     * Symbol and canBeInvokedConcurrently are checked independently, and each failure adds its own
     * AA3 entry.
     */
    @Override
    public void verifyRunnableEntity(IRunnableEntity runnableEntity, APIOperationStatus status) {
        if (!runnableEntity.isSymbolValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "RunnableEntity",
                getNearestIdentifiableClassNameAndAsPath(runnableEntity)));
        }
        if (!runnableEntity.isCanBeInvokedConcurrentlyValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canBeInvokedConcurrently",
                "RunnableEntity", getNearestIdentifiableClassNameAndAsPath(runnableEntity)));
        }
    }

    /**
     * The two attribute checks and the implementation count are independent, so up to three
     * entries can be added for one behavior.
     */
    @Override
    public void verifySwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior, APIOperationStatus status) {
        if (!swcInternalBehavior.isSupportsMultipleInstantiationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsMultipleInstantiation",
                "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)));
        }
        if (!swcInternalBehavior.isHandleTerminationAndRestartValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleTerminationAndRestart",
                "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)));
        }
        // Requires at least one implementation. This count is reported with the RA5A code, the
        // minimum "1" and the actual size.
        if ((swcInternalBehavior.getImplementations().size() < 1) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA5A_VERIFICATION_FAILED("implementation",
                "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior), "1",
                Integer.toString(swcInternalBehavior.getImplementations().size())));
        }
    }

    @Override
    public void verifySwcExclusiveAreaPolicy(ISwcExclusiveAreaPolicy swcExclusiveAreaPolicy,
            APIOperationStatus status) {
        if (!swcExclusiveAreaPolicy.isApiPrincipleValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("apiPrinciple",
                "SwcExclusiveAreaPolicy", getNearestIdentifiableClassNameAndAsPath(swcExclusiveAreaPolicy)));
        }
        // The exclusive area reports through RA1, while apiPrinciple above reports through AA3.
        if (!swcExclusiveAreaPolicy.isExclusiveAreaValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("exclusiveArea",
                "SwcExclusiveAreaPolicy", getNearestIdentifiableClassNameAndAsPath(swcExclusiveAreaPolicy)));
        }
    }

    @Override
    public void verifyPortAPIOption(IPortAPIOption portAPIOption, APIOperationStatus status) {
        if (!portAPIOption.isEnableTakeAddressValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                "enableTakeAddress", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
        }
        if (!portAPIOption.isIndirectAPIValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                "indirectAPI", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
        }
        // The port reports through RA1, unlike the two flag checks above, which use AA3.
        if (!portAPIOption.isPortValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                "port", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
        }
    }

    @Override
    public void verifyPortDefinedArgumentValue(IPortDefinedArgumentValue portDefinedArgumentValue,
            APIOperationStatus status) {
        if (!portDefinedArgumentValue.isValueTypeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                "valueType", "PortDefinedArgumentValue", getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));
        }
        if (!portDefinedArgumentValue.isValueValid() && status != null) {
            // The value reports through RA7, while valueType just above reports through RA1. Both
            // can fail together.
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                "value", "PortDefinedArgumentValue", getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));
        }
    }

    @Override
    public void verifyCommunicationBufferLocking(ICommunicationBufferLocking communicationBufferLocking,
            APIOperationStatus status) {
        // The buffer locking flag is the only property checked here.
        if (!communicationBufferLocking.isSupportBufferLockingValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportBufferLocking",
                "CommunicationBufferLocking", getNearestIdentifiableClassNameAndAsPath(communicationBufferLocking)));
        }
    }

    /**
     * No checks are made here, so this callback never adds to the status.
     */
    @Override
    public void verifySwcSupportedFeature(ISwcSupportedFeature swcSupportedFeature, APIOperationStatus status) {
    }

    @Override
    public void verifyModeSwitchedAckEvent(IModeSwitchedAckEvent modeSwitchedAckEvent, APIOperationStatus status) {
        // The event source is the only property checked for this event.
        if (!modeSwitchedAckEvent.isEventSourceValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "ModeSwitchedAckEvent",
                getNearestIdentifiableClassNameAndAsPath(modeSwitchedAckEvent)));
        }
    }

    @Override
    public void verifyAsynchronousServerCallReturnsEvent(
            IAsynchronousServerCallReturnsEvent asynchronousServerCallReturnsEvent, APIOperationStatus status) {
        // As with the mode switched acknowledgement, only the event source is checked.
        if (!asynchronousServerCallReturnsEvent.isEventSourceValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource",
                "AsynchronousServerCallReturnsEvent",
                getNearestIdentifiableClassNameAndAsPath(asynchronousServerCallReturnsEvent)));
        }
    }

    @Override
    public void verifyDataSendCompletedEvent(IDataSendCompletedEvent dataSendCompletedEvent,
            APIOperationStatus status) {
        // Only the event source is checked, through RA1.
        if (!dataSendCompletedEvent.isEventSourceValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource",
                "DataSendCompletedEvent", getNearestIdentifiableClassNameAndAsPath(dataSendCompletedEvent)));
        }
    }

    /**
     * No checks are made here, so this callback never adds to the status.
     */
    @Override
    public void verifyDataReceivedEvent(IDataReceivedEvent dataReceivedEvent, APIOperationStatus status) {
    }

    /**
     * No checks are made here, so this callback never adds to the status.
     */
    @Override
    public void verifyDataReceiveErrorEvent(IDataReceiveErrorEvent dataReceiveErrorEvent, APIOperationStatus status) {
    }

    @Override
    public void verifyTimingEvent(ITimingEvent timingEvent, APIOperationStatus status) {
        // Only the period is checked for a timing event, through AA3.
        if (!timingEvent.isPeriodValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                "period", "TimingEvent", getNearestIdentifiableClassNameAndAsPath(timingEvent)));
        }
    }

    /**
     * No checks are made here, so this callback never adds to the status.
     */
    @Override
    public void verifyOperationInvokedEvent(IOperationInvokedEvent operationInvokedEvent, APIOperationStatus status) {
    }

	/////////////////////////////////////////////
	// RTEEvent
	/////////////////////////////////////////////
	@Override
	public void verifyWaitPoint(IWaitPoint element, APIOperationStatus status) {
		boolean isValid = true; 
		
		
		// The timeout and trigger checks are independent and there is no early return. An element
		// failing both gets two entries, the timeout entry first.
		isValid = element.isTimeoutValid();
		// Each entry carries the property name, the element kind and the path from
		// getNearestIdentifiableClassNameAndAsPath. The code differs per property (AA3 for
		// timeout, RA1 for trigger), so keep each code paired with its property when editing.
		if ( !isValid && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout" , "WaitPoint", getNearestIdentifiableClassNameAndAsPath(element)));
			
		
		isValid = element.isTriggerValid();
		if ( !isValid && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger" , "WaitPoint", getNearestIdentifiableClassNameAndAsPath(element)));
	  }
	

	/**
	 * No property is checked for the generic event, so it never adds an entry.
	 */
	@Override
	public void verifyRTEEvent(IRTEEvent element, APIOperationStatus status) {
	  }
	 

	@Override
	public void verifyBackgroundEvent(IBackgroundEvent element, APIOperationStatus status) {
	  }
	 

	@Override
	public void verifyDataWriteCompletedEvent(IDataWriteCompletedEvent element, APIOperationStatus status) {
		boolean isValid = true; 
		
		
		// Only the event source is checked. A failure adds an RA1 entry.
		isValid = element.isEventSourceValid();
		if ( !isValid && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource" , "DataWriteCompletedEvent", getNearestIdentifiableClassNameAndAsPath(element)));
	  }
	 

	@Override
	public void verifyExternalTriggerOccurredEvent(IExternalTriggerOccurredEvent element, APIOperationStatus status) {
	  }
	 

	@Override
	public void verifyInternalTriggerOccurredEvent(IInternalTriggerOccurredEvent element, APIOperationStatus status) {
		boolean isValid = true; 
		
		
		// Only the event source is checked. A failure adds an RA1 entry.
		isValid = element.isEventSourceValid();
		if ( !isValid && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource" , "InternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(element)));
	  }
	 

	@Override
	public void verifySwcModeSwitchEvent(ISwcModeSwitchEvent element, APIOperationStatus status) {
		boolean isValid = true; 
		
		
		// Activation is checked before the mode count, and a failure here does not skip the count
		// check.
		isValid = element.isActivationValid();
		if ( !isValid && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activation" , "SwcModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(element)));
		
		
		// An event may reference 1 or 2 modes, both bounds inclusive. With 0 or 3 references, one
		// entry is added with bounds "1" and "2" and the actual count "0" or "3". The count is
		// read even when status is null.
		int modeRefs = element.getModes().size();
		if((modeRefs > 2 || modeRefs < 1) && status != null)
		{
			// The actual count in the entry comes from a second getModes() call, not from
			// modeRefs. The two match as long as the list does not change between the calls.
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED(
					"mode",
					"SwcModeSwitchEvent",
					getNearestIdentifiableClassNameAndAsPath(element),
					"1",
					"2",
					Integer.toString(element.getModes().size())));
		}
	  }
	 

	@Override
	public void verifyInitEvent(IInitEvent element, APIOperationStatus status) {
	  }
	 
	
	@Override
	public void verifySwcModeManagerErrorEvent(ISwcModeManagerErrorEvent element, APIOperationStatus status) {
		boolean isValid = true; 
		
		
		// Only the mode group is checked. A failure adds an RA7 entry.
		isValid = element.isModeGroupValid();
		if ( !isValid && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeGroup" , "SwcModeManagerErrorEvent", getNearestIdentifiableClassNameAndAsPath(element)));
	}
	 

	@Override
	public void verifyTransformerHardErrorEvent(ITransformerHardErrorEvent element, APIOperationStatus status) {
	  }
	 
	


	/////////////////////////////////////////////
	// ModeSwitchPoint
	/////////////////////////////////////////////
	@Override
	public void verifyModeSwitchPoint(IModeSwitchPoint element, APIOperationStatus status) {
		//NO isValid
	  }
	

	
	/////////////////////////////////////////////
	// ModeAccessPoint
	/////////////////////////////////////////////
	@Override
	public void verifyModeAccessPoint(IModeAccessPoint element, APIOperationStatus status) {
		//NO isValid
	  }






	/////////////////////////////////////////////
	// IncludedModeDeclarationGroupSet
	/////////////////////////////////////////////
	/**
	 * Multiplicity:RA*:1..*
	 */
	@Override
	public void verifyIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet element, APIOperationStatus status) {
		
		
		// An empty group list is the only failure here. It adds one RA2A entry with minimum "1"
		// and actual "0", and any non-empty list passes.
		if((element.getModeDeclarationGroups().size() < 1) && (status!=null))
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
					"modeDeclarationGroup",
					"IncludedModeDeclarationGroupSet" ,
					getNearestIdentifiableClassNameAndAsPath(element) ,
					"1",
					Integer.toString(element.getModeDeclarationGroups().size())));
	  }
	
	


	/***********************
	 * 
	 * Server-Call
	 * 
	 **********************/
	@Override
	public void verifyServerCallPoint(IServerCallPoint element, APIOperationStatus status) {
		boolean isValid = true; 
		
		
		// Only the timeout is checked, with AA3, the same code the wait point uses for its
		// timeout.
		isValid = element.isTimeoutValid();
		if ( !isValid && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout" , "ServerCallPoint", getNearestIdentifiableClassNameAndAsPath(element)));
	}
	
	/***********************
	 * 
	 * Synchronous-Server-Call
	 * 
	 **********************/
	@Override
	public void verifySynchronousServerCallPoint(ISynchronousServerCallPoint element, APIOperationStatus status) {
		//NO isValid
	}
	
	/***********************
	 * 
	 * Asynchronous-Server-Call
	 * 
	 **********************/
	@Override
	public void verifyAsynchronousServerCallPoint(IAsynchronousServerCallPoint element, APIOperationStatus status) {
		//NO isValid
	}
	
	/***********************
	 * 
	 * Asynchronous-Server-Call-Result
	 * 
	 **********************/
	@Override
	public void verifyAsynchronousServerCallResultPoint(IAsynchronousServerCallResultPoint element, APIOperationStatus status) {
		boolean isValid = true; 
		
		
		// The result point is checked only for its call point reference. A failure adds an RA1
		// entry.
		isValid = element.isAsynchronousServerCallPointValid();
		if ( !isValid && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("asynchronousServerCallPoint" , "AsynchronousServerCallResultPoint", getNearestIdentifiableClassNameAndAsPath(element)));
	}
	
	/***********************
	 * 
	 * ArVariableInImplementationDataInstanceRef 
	 * 
	 **********************/
	@Override
	public void verifyArVariableInImplementationDataInstanceRef(IArVariableInImplementationDataInstanceRef element, APIOperationStatus status)
	{
		boolean isValid = true; 
		
		
		// Only the target data prototype is checked. A failure adds an RA1 entry.
		isValid = element.isTargetDataPrototypeValid();
		if ( !isValid && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype" , "ArVariableInImplementationDataInstanceRef", getNearestIdentifiableClassNameAndAsPath(element)));
	}
	
	/***********************
	 * 
	 * AUTOSAR Parameter-Ref 
	 * 
	 **********************/
	@Override
	public void verifyAutosarParameterRef(IAutosarParameterRef element, APIOperationStatus status) {
		//NO isValid
	}
	
	/***********************
	 * 
	 * ParameterAccess 
	 * 
	 **********************/
	@Override
	public void verifyParameterAccess(IParameterAccess element, APIOperationStatus status)
	{
		boolean isValid = true; 
		
		
		// Only the accessed parameter is checked. A failure adds an RA7 entry, where the instance
		// refs above use RA1 for their target.
		isValid = element.isAccessedParameterValid();
		if ( !isValid && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("accessedParameter" , "ParameterAccess", getNearestIdentifiableClassNameAndAsPath(element)));
	}
	
	/***********************
	 * 
	 * AUTOSAR Variable-Ref 
	 * 
	 **********************/
	@Override
	public void verifyAutosarVariableRef(IAutosarVariableRef element, APIOperationStatus status) {
		//NO isValid
	}
	
	/***********************
	 * 
	 * VariableAccess 
	 * 
	 **********************/
	@Override
	public void verifyVariableAccess(IVariableAccess element, APIOperationStatus status)
	{
		boolean isValid = true; 
		
		
		// Only the accessed variable is checked. A failure adds an RA7 entry, matching the
		// parameter access check.
		isValid = element.isAccessedVariableValid();
		if ( !isValid && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("accessedVariable" , "VariableAccess", getNearestIdentifiableClassNameAndAsPath(element)));
	}
	
	/***********************
	 * 
	 * ArParameterInImplementationDataInstanceRef 
	 * 
	 **********************/
	@Override
	public void verifyArParameterInImplementationDataInstanceRef(IArParameterInImplementationDataInstanceRef element, APIOperationStatus status)
	{
		boolean isValid = true; 
		
		
		// This mirrors the variable instance ref check: target data prototype only, with RA1 on
		// failure.
		isValid = element.isTargetDataPrototypeValid();
		if ( !isValid && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype" , "ArParameterInImplementationDataInstanceRef", getNearestIdentifiableClassNameAndAsPath(element)));
	}
	
	/***********************
	 * 
	 * VariableInAtomicSWCTypeInstanceRef 
	 * 
	 **********************/
	@Override
	public void verifyVariableInAtomicSWCTypeInstanceRef(IVariableInAtomicSWCTypeInstanceRef element, APIOperationStatus status)
	{
		//NO isValid
	}
	
	/***********************
	 * 
	 * ParameterInAtomicSWCTypeInstanceRef 
	 * 
	 **********************/
	@Override
	public void verifyParameterInAtomicSWCTypeInstanceRef(IParameterInAtomicSWCTypeInstanceRef element, APIOperationStatus status)
	{
		//NO isValid
	}
	
	/***********************
	 * 
	 * SwcServiceDependency 
	 * 
	 **********************/
	@Override
	public void verifySwcServiceDependency(ISwcServiceDependency element, APIOperationStatus status)
	{
		boolean isValid = true; 
		
		
		// Only the service needs are checked. A failure adds an RA7 entry.
		isValid = element.isServiceNeedsValid();
		if ( !isValid && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("serviceNeeds" , "SwcServiceDependency", getNearestIdentifiableClassNameAndAsPath(element)));
	}
	
	
	/***********************
	 * 
	 * RoleBasedPortAssignment 
	 * 
	 **********************/
	@Override
	public void verifyRoleBasedPortAssignment(IRoleBasedPortAssignment element, APIOperationStatus status)
	{
		boolean isValid = true; 
	
		// Role and port are checked independently. Both failures are recorded, role (AA3) first
		// and port (RA1) second.
		isValid = element.isRoleValid();
		if(!isValid && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedPortAssignment", getNearestIdentifiableClassNameAndAsPath(element)));
		
		isValid = element.isPortPrototypeValid();
		if(!isValid && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("portPrototype", "RoleBasedPortAssignment", getNearestIdentifiableClassNameAndAsPath(element)));
	}
	
	/***********************
	 * 
	 * RoleBasedDataTypeAssignment 
	 * 
	 **********************/
	@Override
	public void verifyRoleBasedDataTypeAssignment(IRoleBasedDataTypeAssignment element, APIOperationStatus status)
	{
		boolean isValid = true; 
	
		// Role and data type are checked independently. Both failures are recorded, role (AA3)
		// first and data type (RA1) second.
		isValid = element.isRoleValid();
		if(!isValid && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedDataTypeAssignment", getNearestIdentifiableClassNameAndAsPath(element)));
		
		isValid = element.isUsedImplementationDataTypeValid();
		if(!isValid && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("usedImplementationDataType", "RoleBasedDataTypeAssignment", getNearestIdentifiableClassNameAndAsPath(element)));
	}
	
	/**
	 * PerInstanceMemory
	 */
	@Override
	public void verifyPerInstanceMemory(IPerInstanceMemory element, APIOperationStatus status) 
	{
		boolean isValid = true;
	
		// Both the type definition and the type are checked with AA3. Two failures give two
		// entries, the type definition first.
		isValid = element.isTypeDefinitionValid();
		if(!isValid && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("typeDefinition", "PerInstanceMemory", getNearestIdentifiableClassNameAndAsPath(element)));
		
		isValid = element.isTypeValid();
		if(!isValid && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("type", "PerInstanceMemory", getNearestIdentifiableClassNameAndAsPath(element)));
	}
	
	/**
     * InternalTriggeringPoint
     */
    @Override
	public void verifyInternalTriggeringPoint(IInternalTriggeringPoint element, APIOperationStatus status) 
    {
    }
	
	/**
     * ExternalTriggeringPoint
     */
	@Override
	public void verifyExternalTriggeringPoint(IExternalTriggeringPoint element, APIOperationStatus status) 
	{
	}

	/**
     * VariationPointProxy
     */
	@Override
	public void verifyVariationPointProxy(IVariationPointProxy element, APIOperationStatus status) 
	{
		// NO isValid available 
	}
	
	//////////////////////////////////////////////
	// InstantiationDataDefProps
	//////////////////////////////////////////////
	@Override
	public void verifyInstantiationDataDefProps(IInstantiationDataDefProps element, APIOperationStatus status)
	{
		boolean isValid = true; 
		
		
		
		// Only the data def props are checked. A failure adds an RA7 entry.
		isValid = element.isSwDataDefPropsValid();
		if ( !isValid && status != null )
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swDataDefProps" , "InstantiationDataDefProps", getNearestIdentifiableClassNameAndAsPath(element)));
		
	}

	

	//////////////////////////////////////////////
	// IncludedDataTypeSet
	//////////////////////////////////////////////
	/*
	 * Multiplicity:RA*:1..*
	 */
	@Override
	public void verifyIncludedDataTypeSet(IIncludedDataTypeSet element, APIOperationStatus status)
	{
		
		// An empty data type list is the only failure here. It adds one RA2A entry with minimum
		// "1" and actual "0", and any non-empty list passes.
		if((element.getDataTypes().size() < 1) && (status!=null))
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
					"dataType",
					"IncludedDataTypeSet" ,
					getNearestIdentifiableClassNameAndAsPath(element) ,
					"1",
					Integer.toString(element.getDataTypes().size())));
	}
	
	
	/*****************
	 * 
	 * RunnableEntityArgument
	 * 
	 *****************/
	@Override
	public void verifyRunnableEntityArgument(IRunnableEntityArgument element, APIOperationStatus status)
	{
		boolean isValid = true;
		
		// Only the symbol is checked. A failure adds an AA3 entry.
		isValid = element.isSymbolValid();
		if(!isValid && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol","RunnableEntityArgument",getNearestIdentifiableClassNameAndAsPath(element)));
	}
	
	
	/**
	 * AccessCount
	 */
	@Override
	public void verifyAccessCount(IAccessCount element, APIOperationStatus status)
	{
		boolean isValid = true;
		
		// Value and access point are checked independently. Both failures are recorded, value
		// (AA3) first and access point (RA1) second.
		isValid = element.isValueValid();
		if(!isValid && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value","AccessCount",getNearestIdentifiableClassNameAndAsPath(element)));
		
		isValid = element.isAccessPointValid();
		if(!isValid && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("accessPoint","AccessCount",getNearestIdentifiableClassNameAndAsPath(element)));
	}
	
	
	/**
	 * AccessCountSet
	 */
	/**
	 * RA*:1..*
	 */
	@Override
	public void verifyAccessCountSet(IAccessCountSet element, APIOperationStatus status)
	{
		boolean isValid = true;
		
		// The count profile is checked before the count list, so when both fail its AA3 entry
		// comes first.
		isValid = element.isCountProfileValid();
		if(!isValid && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("countProfile","AccessCountSet",getNearestIdentifiableClassNameAndAsPath(element)));
		
		// At least one access count is required. An empty set adds an RA9A entry with minimum "1"
		// and actual "0", and this runs even if the count profile already failed.
		if((element.getAccessCounts().size() < 1) && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
					"accessCount",
					"AccessCountSet",
					getNearestIdentifiableClassNameAndAsPath(element),
					"1",
					Integer.toString(element.getAccessCounts().size())));
		}
	}
	
	
	/**
	 * AbstractAccessPoint
	 */
	@Override
	public void verifyAbstractAccessPoint(IAbstractAccessPoint element, APIOperationStatus status)
	{
	}

	/**
	 * CompositionSWC
	 */
	@Override
	public void verifyCompositionSwComponentType(ICompositionSwComponentType element, APIOperationStatus status) {
	}
	
	/**
	 * SwConnector
	 */
	@Override
	public void verifySwConnector(ISwConnector element, APIOperationStatus status) 
	{
	}

	/**
	 * IAssemblySwConnector
	 */
	@Override
	public void verifyAssemblySwConnector(IAssemblySwConnector element, APIOperationStatus status) 
	{
	}
	
	/**
	 * IDelegationSwConnector
	 */
	@Override
	public void verifyDelegationSwConnector(IDelegationSwConnector element, APIOperationStatus status) 
	{
		boolean isValid = true;
		
		// Outer and inner port use different codes, RA1 for the outer and RA7 for the inner. Both
		// failures are recorded, outer first.
		isValid = element.isOuterPortValid();
		if(!isValid && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("outerPort","DelegationSwConnector",getNearestIdentifiableClassNameAndAsPath(element)));
		
		isValid = element.isInnerPortValid();
		if(!isValid && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("innerPort","DelegationSwConnector",getNearestIdentifiableClassNameAndAsPath(element)));
	}
	
        

	/**
	 * Every verify method here calls methods on element without a null check, so element must not
	 * be null. status may be null. In that case the validity methods are still called but nothing
	 * is reported. The attribute and class names in each report are plain string literals, so
	 * renaming a model type or attribute does not change them.
	 */
	@Override
	public void verifySwComponentPrototype(ISwComponentPrototype element,
			APIOperationStatus status) {

		/** Attribute type is not valid */
		if (!element.isTypeValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"type", "SwComponentPrototype",
				getNearestIdentifiableClassNameAndAsPath(element)));

	}

	/**
	 * Both attributes are checked even if the first fails, so one element can add two statuses.
	 * The two failures use different status factories, AA3 for shortLabel and RA7 for
	 * refinedEvent.
	 */
	@Override
	public void verifyInstantiationRTEEventProps(
			IInstantiationRTEEventProps element, APIOperationStatus status) {

		/** Attribute shortLabel is not valid */
		if (!element.isShortLabelValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"shortLabel", "InstantiationRTEEventProps",
				getNearestIdentifiableClassNameAndAsPath(element)));

		/** Attribute refinedEvent is not valid */
		if (!element.isRefinedEventValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
				"refinedEvent", "InstantiationRTEEventProps",
				getNearestIdentifiableClassNameAndAsPath(element)));

	}

	@Override
	public void verifyInstantiationTimingEventProps(
			IInstantiationTimingEventProps element, APIOperationStatus status) {

		/** Attribute period is not valid */
		if (!element.isPeriodValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"period", "InstantiationTimingEventProps",
				getNearestIdentifiableClassNameAndAsPath(element)));

	}

	/**
	 * Each outer port is checked on its own, so a connector with neither port valid adds two RA1
	 * statuses, provided first.
	 */
	@Override
	public void verifyPassThroughSwConnector(IPassThroughSwConnector element,
			APIOperationStatus status) {

		/** Attribute providedOuterPort is not valid */
		if (!element.isProvidedOuterPortValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"providedOuterPort", "PassThroughSwConnector",
				getNearestIdentifiableClassNameAndAsPath(element)));

		/** Attribute requiredOuterPort is not valid */
		if (!element.isRequiredOuterPortValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"requiredOuterPort", "PassThroughSwConnector",
				getNearestIdentifiableClassNameAndAsPath(element)));

	}

	/**
	 * Target port and context component are checked separately, and each failure names its own
	 * attribute.
	 */
	@Override
	public void verifyPPortInCompositionInstanceRef(
			IPPortInCompositionInstanceRef element, APIOperationStatus status) {

		/** Attribute targetPPort is not valid */
		if (!element.isTargetPPortValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"targetPPort", "PPortInCompositionInstanceRef",
				getNearestIdentifiableClassNameAndAsPath(element)));

		/** Attribute contextComponent is not valid */
		if (!element.isContextComponentValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"contextComponent", "PPortInCompositionInstanceRef",
				getNearestIdentifiableClassNameAndAsPath(element)));

	}

	/**
	 * The context component is checked before the target port, the reverse of the order used for
	 * PPortInCompositionInstanceRef.
	 */
	@Override
	public void verifyRPortInCompositionInstanceRef(
			IRPortInCompositionInstanceRef element, APIOperationStatus status) {

		/** Attribute contextComponent is not valid */
		if (!element.isContextComponentValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"contextComponent", "RPortInCompositionInstanceRef",
				getNearestIdentifiableClassNameAndAsPath(element)));

		/** Attribute targetRPort is not valid */
		if (!element.isTargetRPortValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"targetRPort", "RPortInCompositionInstanceRef",
				getNearestIdentifiableClassNameAndAsPath(element)));

	}

	/**
	 * A single check: only the target component is tested.
	 */
	@Override
	public void verifyComponentInCompositionInstanceRef(
			IComponentInCompositionInstanceRef element,
			APIOperationStatus status) {

		/** Attribute targetComponent is not valid */
		if (!element.isTargetComponentValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"targetComponent", "ComponentInCompositionInstanceRef",
				getNearestIdentifiableClassNameAndAsPath(element)));

	}

	/**
	 * This override adds no status, so every IPortInCompositionTypeInstanceRef passes.
	 */
	@Override
	public void verifyPortInCompositionTypeInstanceRef(
			IPortInCompositionTypeInstanceRef element, APIOperationStatus status) {

	}

	/**
	 * Only a lower bound is checked: contextComponentPrototype must hold at least 1 entry, and no
	 * upper limit is enforced. When the list is empty, the status receives "1" as the required
	 * minimum and "0" as the actual count, both as strings. The targetEvent check still runs
	 * afterwards, so an empty reference with an invalid target adds two statuses.
	 */
	@Override
	public void verifyInstanceEventInCompositionInstanceRef(
			IInstanceEventInCompositionInstanceRef element,
			APIOperationStatus status) {

		/** Attribute contextComponentPrototype is not valid */
		if (element.getContextComponentPrototypes().size() < 1)
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
				"contextComponentPrototype",
				"InstanceEventInCompositionInstanceRef",
				getNearestIdentifiableClassNameAndAsPath(element),
				"1",
				Integer.toString(element.getContextComponentPrototypes().size())));

		/** Attribute targetEvent is not valid */
		if (!element.isTargetEventValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"targetEvent", "InstanceEventInCompositionInstanceRef",
				getNearestIdentifiableClassNameAndAsPath(element)));

	}

	@Override
	public void verifyNvBlockDataMapping(INvBlockDataMapping element,
			APIOperationStatus status) {

		/** Attribute nvRamBlockElement is not valid */
		if (!element.isNvRamBlockElementValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
				"nvRamBlockElement", "NvBlockDataMapping",
				getNearestIdentifiableClassNameAndAsPath(element)));

	}

	/**
	 * The three checks are independent and run in the order written, so one descriptor can add up
	 * to three statuses. The nvBlockDataMapping count goes through RA9A_VERIFICATION_FAILED rather
	 * than the RA2A form used elsewhere in this class. It takes the same arguments: "1" as the
	 * minimum and the current size, for example "0" for an empty list.
	 */
	@Override
	public void verifyNvBlockDescriptor(INvBlockDescriptor element,
			APIOperationStatus status) {

		/** Attribute nvBlockNeeds is not valid */
		if (!element.isNvBlockNeedsValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
				"nvBlockNeeds", "NvBlockDescriptor",
				getNearestIdentifiableClassNameAndAsPath(element)));

		/** Attribute nvBlockDataMapping is not valid */
		if (element.getNvBlockDataMappings().size() < 1)
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
				"nvBlockDataMapping", "NvBlockDescriptor",
				getNearestIdentifiableClassNameAndAsPath(element),
				"1",
				Integer.toString(element.getNvBlockDataMappings().size())));

		/** Attribute ramBlock is not valid */
		if (!element.isRamBlockValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
				"ramBlock", "NvBlockDescriptor",
				getNearestIdentifiableClassNameAndAsPath(element)));

	}

	/**
	 * The role and the mode switch event are reported through different factories, AA3 and RA1,
	 * and both checks always run.
	 */
	@Override
	public void verifyModeSwitchEventTriggeredActivity(
			IModeSwitchEventTriggeredActivity element, APIOperationStatus status) {

		/** Attribute role is not valid */
		if (!element.isRoleValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"role", "ModeSwitchEventTriggeredActivity",
				getNearestIdentifiableClassNameAndAsPath(element)));

		/** Attribute swcModeSwitchEvent is not valid */
		if (!element.isSwcModeSwitchEventValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"swcModeSwitchEvent", "ModeSwitchEventTriggeredActivity",
				getNearestIdentifiableClassNameAndAsPath(element)));

	}

	@Override
	public void verifyEndToEndDescription(IEndToEndDescription element,
			APIOperationStatus status) {

		/** Attribute category is not valid */
		if (!element.isCategoryValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"category", "EndToEndDescription",
				getNearestIdentifiableClassNameAndAsPath(element)));

	}

	/**
	 * This override adds no status for any IEndToEndProtectionSet.
	 */
	@Override
	public void verifyEndToEndProtectionSet(IEndToEndProtectionSet element,
			APIOperationStatus status) {

	}

	@Override
	public void verifyEndToEndProtection(IEndToEndProtection element,
			APIOperationStatus status) {

		/** Attribute endToEndProfile is not valid */
		if (!element.isEndToEndProfileValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
				"endToEndProfile", "EndToEndProtection",
				getNearestIdentifiableClassNameAndAsPath(element)));

	}

	/**
	 * This override adds no status for any IEndToEndProtectionVariablePrototype.
	 */
	@Override
	public void verifyEndToEndProtectionVariablePrototype(
			IEndToEndProtectionVariablePrototype element,
			APIOperationStatus status) {

	}

	/**
	 * This override adds no status for any IExternalTriggeringPointIdent.
	 */
	@Override
	public void verifyExternalTriggeringPointIdent(
			IExternalTriggeringPointIdent element, APIOperationStatus status) {

	}

	/**
	 * This override adds no status for any IModeAccessPointIdent.
	 */
	@Override
	public void verifyModeAccessPointIdent(IModeAccessPointIdent element,
			APIOperationStatus status) {

	}

	/**
	 * This override adds no status for any IDataPrototypeGroup.
	 */
	@Override
	public void verifyDataPrototypeGroup(IDataPrototypeGroup element,
			APIOperationStatus status) {

	}

	/**
	 * This override adds no status for any IRunnableEntityGroup.
	 */
	@Override
	public void verifyRunnableEntityGroup(IRunnableEntityGroup element,
			APIOperationStatus status) {

	}

	/**
	 * This override adds no status for any IConsistencyNeeds.
	 */
	@Override
	public void verifyConsistencyNeeds(IConsistencyNeeds element,
			APIOperationStatus status) {

	}

	/**
	 * Both checks always run. An empty contextSwComponentPrototype list is reported with "1" as
	 * the minimum and the actual size, for example "0", independently of whether the target group
	 * is valid.
	 */
	@Override
	public void verifyInnerDataPrototypeGroupInCompositionInstanceRef(
			IInnerDataPrototypeGroupInCompositionInstanceRef element,
			APIOperationStatus status) {

		/** Attribute targetDataPrototypeGroup is not valid */
		if (!element.isTargetDataPrototypeGroupValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"targetDataPrototypeGroup",
				"InnerDataPrototypeGroupInCompositionInstanceRef",
				getNearestIdentifiableClassNameAndAsPath(element)));

		/** Attribute contextSwComponentPrototype is not valid */
		if (element.getContextSwComponentPrototypes().size() < 1)
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
				"contextSwComponentPrototype",
				"InnerDataPrototypeGroupInCompositionInstanceRef",
				getNearestIdentifiableClassNameAndAsPath(element),
				"1",
				Integer.toString(element.getContextSwComponentPrototypes().size())));

	}

	/**
	 * Same pattern as the data prototype group reference. The target is checked first, then at
	 * least one contextSwComponentPrototype is required, and each failure adds its own status.
	 */
	@Override
	public void verifyInnerRunnableEntityGroupInCompositionInstanceRef(
			IInnerRunnableEntityGroupInCompositionInstanceRef element,
			APIOperationStatus status) {

		/** Attribute targetRunnableEntityGroup is not valid */
		if (!element.isTargetRunnableEntityGroupValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"targetRunnableEntityGroup",
				"InnerRunnableEntityGroupInCompositionInstanceRef",
				getNearestIdentifiableClassNameAndAsPath(element)));

		/** Attribute contextSwComponentPrototype is not valid */
		if (element.getContextSwComponentPrototypes().size() < 1)
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
				"contextSwComponentPrototype",
				"InnerRunnableEntityGroupInCompositionInstanceRef",
				getNearestIdentifiableClassNameAndAsPath(element),
				"1",
				Integer.toString(element.getContextSwComponentPrototypes().size())));

	}

	/**
	 * The target runnable entity and a non-empty contextSwComponentPrototype list are checked
	 * independently. An empty list reports "1" against "0".
	 */
	@Override
	public void verifyRunnableEntityInCompositionInstanceRef(
			IRunnableEntityInCompositionInstanceRef element,
			APIOperationStatus status) {

		/** Attribute targetRunnableEntity is not valid */
		if (!element.isTargetRunnableEntityValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"targetRunnableEntity",
				"RunnableEntityInCompositionInstanceRef",
				getNearestIdentifiableClassNameAndAsPath(element)));

		/** Attribute contextSwComponentPrototype is not valid */
		if (element.getContextSwComponentPrototypes().size() < 1)
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
				"contextSwComponentPrototype",
				"RunnableEntityInCompositionInstanceRef",
				getNearestIdentifiableClassNameAndAsPath(element),
				"1",
				Integer.toString(element.getContextSwComponentPrototypes().size())));

	}

	/**
	 * Up to three statuses can be added for one reference, in this order: the target, then the
	 * context component count, then the context port. The middle check fails only on an empty
	 * list, reporting "1" against the actual size. The other two rely on the element's own
	 * validity methods.
	 */
	@Override
	public void verifyVariableDataPrototypeInCompositionInstanceRef(
			IVariableDataPrototypeInCompositionInstanceRef element,
			APIOperationStatus status) {

		/** Attribute targetVariableDataPrototype is not valid */
		if (!element.isTargetVariableDataPrototypeValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"targetVariableDataPrototype",
				"VariableDataPrototypeInCompositionInstanceRef",
				getNearestIdentifiableClassNameAndAsPath(element)));

		/** Attribute contextSwComponentPrototype is not valid */
		if (element.getContextSwComponentPrototypes().size() < 1)
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
				"contextSwComponentPrototype",
				"VariableDataPrototypeInCompositionInstanceRef",
				getNearestIdentifiableClassNameAndAsPath(element),
				"1",
				Integer.toString(element.getContextSwComponentPrototypes().size())));

		/** Attribute contextPortPrototype is not valid */
		if (!element.isContextPortPrototypeValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"contextPortPrototype",
				"VariableDataPrototypeInCompositionInstanceRef",
				getNearestIdentifiableClassNameAndAsPath(element)));

	}

	@Override
	public void verifyDataFilter(IDataFilter element, APIOperationStatus status) {

		/** Attribute dataFilterType is not valid */
		if (!element.isDataFilterTypeValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"dataFilterType", "DataFilter",
				getNearestIdentifiableClassNameAndAsPath(element)));

	}

	/**
	 * This override adds no status for any IExclusiveArea.
	 */
	@Override
	public void verifyExclusiveArea(IExclusiveArea element,
			APIOperationStatus status) {

	}

	@Override
	public void verifyExecutableEntity(IExecutableEntity element,
			APIOperationStatus status) {

		/** Attribute minimumStartInterval is not valid */
		if (!element.isMinimumStartIntervalValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"minimumStartInterval", "ExecutableEntity",
				getNearestIdentifiableClassNameAndAsPath(element)));

	}

	/**
	 * This override adds no status for any IInternalBehavior.
	 */
	@Override
	public void verifyInternalBehavior(IInternalBehavior element,
			APIOperationStatus status) {

	}

	/**
	 * This override adds no status for any IAbstractEvent.
	 */
	@Override
	public void verifyAbstractEvent(IAbstractEvent element,
			APIOperationStatus status) {

	}

	@Override
	public void verifyExecutableEntityActivationReason(
			IExecutableEntityActivationReason element, APIOperationStatus status) {

		/** Attribute bitPosition is not valid */
		if (!element.isBitPositionValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"bitPosition", "ExecutableEntityActivationReason",
				getNearestIdentifiableClassNameAndAsPath(element)));

	}

	/**
	 * This override adds no status for any IExclusiveAreaNestingOrder.
	 */
	@Override
	public void verifyExclusiveAreaNestingOrder(
			IExclusiveAreaNestingOrder element, APIOperationStatus status) {

	}

	/**
	 * Requires at least one traced failure. An empty list is the only failing case, and there is
	 * no upper bound.
	 */
	@Override
	public void verifyErrorTracerNeeds(IErrorTracerNeeds errorTracerNeeds, APIOperationStatus status) {
		//verify tracedFailure
		if (errorTracerNeeds.getTracedFailures().size()<1 ) {
			// The RA11A entry carries the minimum as "1" and the actual count as text, so an empty
			// list reports "1" against "0".
			if(status != null) { status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tracedFailure", "ErrorTracerNeeds", getNearestIdentifiableClassNameAndAsPath(errorTracerNeeds), "1", Integer.toString(errorTracerNeeds.getTracedFailures().size()))); }
		}
	}

	/**
	 * An empty override adds nothing to status for any input, so this element type has no rules in
	 * this verifier; the same holds for every empty method below. A new rule belongs in the body
	 * in the same status-guarded form as the checks above.
	 */
	@Override
	public void verifyGlobalSupervisionNeeds(IGlobalSupervisionNeeds globalSupervisionNeeds, APIOperationStatus status) {
	}

	@Override
	public void verifyJ1939RmIncomingRequestServiceNeeds(IJ1939RmIncomingRequestServiceNeeds j1939RmIncomingRequestServiceNeeds, APIOperationStatus status) {
	}

	@Override
	public void verifyJ1939RmOutgoingRequestServiceNeeds(IJ1939RmOutgoingRequestServiceNeeds j1939RmOutgoingRequestServiceNeeds, APIOperationStatus status) {
	}

	/**
	 * Only the reaction code is checked. An invalid one adds a single AA3 entry naming the
	 * attribute, the type and the element's path.
	 */
	@Override
	public void verifyPossibleErrorReaction(IPossibleErrorReaction possibleErrorReaction, APIOperationStatus status) {
		//verify reactionCode
		if (possibleErrorReaction.isReactionCodeValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("reactionCode", "PossibleErrorReaction", getNearestIdentifiableClassNameAndAsPath(possibleErrorReaction))); }
	}

	@Override
	public void verifyRuntimeError(IRuntimeError runtimeError, APIOperationStatus status) {
	}

	@Override
	public void verifySecureOnBoardCommunicationNeeds(ISecureOnBoardCommunicationNeeds secureOnBoardCommunicationNeeds, APIOperationStatus status) {
	}

	@Override
	public void verifySupervisedEntityCheckpointNeeds(ISupervisedEntityCheckpointNeeds supervisedEntityCheckpointNeeds, APIOperationStatus status) {
	}

	@Override
	public void verifyTransientFault(ITransientFault transientFault, APIOperationStatus status) {
	}

	@Override
	public void verifyV2xFacUserNeeds(IV2xFacUserNeeds v2xFacUserNeeds, APIOperationStatus status) {
	}

	@Override
	public void verifyV2xMUserNeeds(IV2xMUserNeeds v2xMUserNeeds, APIOperationStatus status) {
	}

	@Override
	public void verifyVendorSpecificServiceNeeds(IVendorSpecificServiceNeeds vendorSpecificServiceNeeds, APIOperationStatus status) {
	}

	@Override
	public void verifyFunctionInhibitionAvailabilityNeeds(IFunctionInhibitionAvailabilityNeeds functionInhibitionAvailabilityNeeds, APIOperationStatus status) {
	}

	@Override
	public void verifyFurtherActionByteNeeds(IFurtherActionByteNeeds furtherActionByteNeeds, APIOperationStatus status) {
	}

	@Override
	public void verifyCryptoServiceJobNeeds(ICryptoServiceJobNeeds cryptoServiceJobNeeds, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticRequestFileTransferNeeds(IDiagnosticRequestFileTransferNeeds diagnosticRequestFileTransferNeeds, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticUploadDownloadNeeds(IDiagnosticUploadDownloadNeeds diagnosticUploadDownloadNeeds, APIOperationStatus status) {
	}

	@Override
	public void verifyHardwareTestNeeds(IHardwareTestNeeds hardwareTestNeeds, APIOperationStatus status) {
	}

	@Override
	public void verifyIndicatorStatusNeeds(IIndicatorStatusNeeds indicatorStatusNeeds, APIOperationStatus status) {
	}

	@Override
	public void verifyObdRatioDenominatorNeeds(IObdRatioDenominatorNeeds obdRatioDenominatorNeeds, APIOperationStatus status) {
	}

	/**
	 * Applies the same at-least-one rule as for traced failures but reports it with RA9A instead
	 * of RA11A. The arguments have the same shape: attribute, type, path, minimum, actual count.
	 */
	@Override
	public void verifyCode(ICode code, APIOperationStatus status) {
		//verify artifactDescriptor
		if (code.getArtifactDescriptors().size()<1 ) {
			if(status != null) { status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("artifactDescriptor", "Code", getNearestIdentifiableClassNameAndAsPath(code), "1", Integer.toString(code.getArtifactDescriptors().size()))); }
		}
	}

	/**
	 * Checks run in a fixed order with no early return, so one call can add up to five entries,
	 * one per failed rule. The order is programming language, vendor id, software version, code
	 * descriptor count, then resource consumption. Each rule keeps its own status factory: AA3 for
	 * the three attributes, RA11A for the count and RA7 for resource consumption.
	 */
	@Override
	public void verifyImplementation(IImplementation implementation, APIOperationStatus status) {
		//verify programmingLanguage
		if (implementation.isProgrammingLanguageValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("programmingLanguage", "Implementation", getNearestIdentifiableClassNameAndAsPath(implementation))); }
		//verify vendorId
		if (implementation.isVendorIdValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendorId", "Implementation", getNearestIdentifiableClassNameAndAsPath(implementation))); }
		//verify swVersion
		if (implementation.isSwVersionValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swVersion", "Implementation", getNearestIdentifiableClassNameAndAsPath(implementation))); }
		//verify codeDescriptor
		if (implementation.getCodeDescriptors().size()<1 ) {
			// Zero code descriptors reports "1" against "0"; any non-empty list passes.
			if(status != null) { status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("codeDescriptor", "Implementation", getNearestIdentifiableClassNameAndAsPath(implementation), "1", Integer.toString(implementation.getCodeDescriptors().size()))); }
		}
		//verify resourceConsumption
		if (implementation.isResourceConsumptionValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("resourceConsumption", "Implementation", getNearestIdentifiableClassNameAndAsPath(implementation))); }
	}

	/**
	 * Four independent attribute checks. A compiler failing all of them adds four AA3 entries in
	 * the order vendor, name, version, options.
	 */
	@Override
	public void verifyCompiler(ICompiler compiler, APIOperationStatus status) {
		//verify vendor
		if (compiler.isVendorValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendor", "Compiler", getNearestIdentifiableClassNameAndAsPath(compiler))); }
		//verify name
		if (compiler.isNameValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "Compiler", getNearestIdentifiableClassNameAndAsPath(compiler))); }
		//verify version
		if (compiler.isVersionValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Compiler", getNearestIdentifiableClassNameAndAsPath(compiler))); }
		//verify options
		if (compiler.isOptionsValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("options", "Compiler", getNearestIdentifiableClassNameAndAsPath(compiler))); }
	}

	/**
	 * Matches the compiler checks one for one, with "Linker" as the type name in each entry.
	 */
	@Override
	public void verifyLinker(ILinker linker, APIOperationStatus status) {
		//verify vendor
		if (linker.isVendorValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendor", "Linker", getNearestIdentifiableClassNameAndAsPath(linker))); }
		//verify name
		if (linker.isNameValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "Linker", getNearestIdentifiableClassNameAndAsPath(linker))); }
		//verify version
		if (linker.isVersionValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Linker", getNearestIdentifiableClassNameAndAsPath(linker))); }
		//verify options
		if (linker.isOptionsValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("options", "Linker", getNearestIdentifiableClassNameAndAsPath(linker))); }
	}

	/**
	 * Only the symbol is checked; an invalid one adds one AA3 entry.
	 */
	@Override
	public void verifyImplementationProps(IImplementationProps implementationProps, APIOperationStatus status) {
		//verify symbol
		if (implementationProps.isSymbolValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "ImplementationProps", getNearestIdentifiableClassNameAndAsPath(implementationProps))); }
	}

	@Override
	public void verifyResourceConsumption(IResourceConsumption resourceConsumption, APIOperationStatus status) {
	}

	/**
	 * Three independent AA3 checks, reported in the order additional information, processor speed,
	 * processor mode.
	 */
	@Override
	public void verifyHardwareConfiguration(IHardwareConfiguration hardwareConfiguration, APIOperationStatus status) {
		//verify additionalInformation
		if (hardwareConfiguration.isAdditionalInformationValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("additionalInformation", "HardwareConfiguration", getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration))); }
		//verify processorSpeed
		if (hardwareConfiguration.isProcessorSpeedValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("processorSpeed", "HardwareConfiguration", getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration))); }
		//verify processorMode
		if (hardwareConfiguration.isProcessorModeValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("processorMode", "HardwareConfiguration", getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration))); }
	}

	/**
	 * State and input are checked independently, so both can be reported from one call.
	 */
	@Override
	public void verifySoftwareContext(ISoftwareContext softwareContext, APIOperationStatus status) {
		//verify state
		if (softwareContext.isStateValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("state", "SoftwareContext", getNearestIdentifiableClassNameAndAsPath(softwareContext))); }
		//verify input
		if (softwareContext.isInputValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("input", "SoftwareContext", getNearestIdentifiableClassNameAndAsPath(softwareContext))); }
	}

	/**
	 * This rule reports with RA1 rather than AA3, using the same three arguments.
	 */
	@Override
	public void verifyMemorySection(IMemorySection memorySection, APIOperationStatus status) {
		//verify swAddrmethod
		if (memorySection.isSwAddrmethodValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swAddrmethod", "MemorySection", getNearestIdentifiableClassNameAndAsPath(memorySection))); }
	}

	@Override
	public void verifySectionNamePrefix(ISectionNamePrefix sectionNamePrefix, APIOperationStatus status) {
	}

	/**
	 * Average and maximum are checked separately. Nothing here compares the two values with each
	 * other.
	 */
	@Override
	public void verifyMeasuredStackUsage(IMeasuredStackUsage measuredStackUsage, APIOperationStatus status) {
		//verify averageMemoryConsumption
		if (measuredStackUsage.isAverageMemoryConsumptionValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("averageMemoryConsumption", "MeasuredStackUsage", getNearestIdentifiableClassNameAndAsPath(measuredStackUsage))); }
		//verify maximumMemoryConsumption
		if (measuredStackUsage.isMaximumMemoryConsumptionValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMemoryConsumption", "MeasuredStackUsage", getNearestIdentifiableClassNameAndAsPath(measuredStackUsage))); }
	}

	@Override
	public void verifyStackUsage(IStackUsage stackUsage, APIOperationStatus status) {
	}

	/**
	 * Only the memory consumption attribute is checked; an invalid one adds one AA3 entry.
	 */
	@Override
	public void verifyRoughEstimateStackUsage(IRoughEstimateStackUsage roughEstimateStackUsage, APIOperationStatus status) {
		//verify memoryConsumption
		if (roughEstimateStackUsage.isMemoryConsumptionValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption", "RoughEstimateStackUsage", getNearestIdentifiableClassNameAndAsPath(roughEstimateStackUsage))); }
	}

	/**
	 * Same single memory consumption check as the rough estimate, with its own type name in the
	 * entry.
	 */
	@Override
	public void verifyWorstCaseStackUsage(IWorstCaseStackUsage worstCaseStackUsage, APIOperationStatus status) {
		//verify memoryConsumption
		if (worstCaseStackUsage.isMemoryConsumptionValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption", "WorstCaseStackUsage", getNearestIdentifiableClassNameAndAsPath(worstCaseStackUsage))); }
	}

	@Override
	public void verifyHeapUsage(IHeapUsage heapUsage, APIOperationStatus status) {
	}

	/**
	 * Same pair of independent checks as for measured stack usage, reported with
	 * "MeasuredHeapUsage" as the type.
	 */
	@Override
	public void verifyMeasuredHeapUsage(IMeasuredHeapUsage measuredHeapUsage, APIOperationStatus status) {
		//verify averageMemoryConsumption
		if (measuredHeapUsage.isAverageMemoryConsumptionValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("averageMemoryConsumption", "MeasuredHeapUsage", getNearestIdentifiableClassNameAndAsPath(measuredHeapUsage))); }
		//verify maximumMemoryConsumption
		if (measuredHeapUsage.isMaximumMemoryConsumptionValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMemoryConsumption", "MeasuredHeapUsage", getNearestIdentifiableClassNameAndAsPath(measuredHeapUsage))); }
	}

	/**
	 * Only the memory consumption attribute is checked; an invalid one adds one AA3 entry.
	 */
	@Override
	public void verifyRoughEstimateHeapUsage(IRoughEstimateHeapUsage roughEstimateHeapUsage, APIOperationStatus status) {
		//verify memoryConsumption
		if (roughEstimateHeapUsage.isMemoryConsumptionValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption", "RoughEstimateHeapUsage", getNearestIdentifiableClassNameAndAsPath(roughEstimateHeapUsage))); }
	}

	/**
	 * Same single memory consumption check as the rough estimate, with its own type name in the
	 * entry.
	 */
	@Override
	public void verifyWorstCaseHeapUsage(IWorstCaseHeapUsage worstCaseHeapUsage, APIOperationStatus status) {
		//verify memoryConsumption
		if (worstCaseHeapUsage.isMemoryConsumptionValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption", "WorstCaseHeapUsage", getNearestIdentifiableClassNameAndAsPath(worstCaseHeapUsage))); }
	}

	/**
	 * Both bounds are reported with RA7, and each is checked on its own. Nothing here compares
	 * best case with worst case.
	 */
	@Override
	public void verifyAnalyzedExecutionTime(IAnalyzedExecutionTime analyzedExecutionTime, APIOperationStatus status) {
		//verify bestCaseExecutionTime
		if (analyzedExecutionTime.isBestCaseExecutionTimeValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("bestCaseExecutionTime", "AnalyzedExecutionTime", getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime))); }
		//verify worstCaseExecutionTime
		if (analyzedExecutionTime.isWorstCaseExecutionTimeValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("worstCaseExecutionTime", "AnalyzedExecutionTime", getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime))); }
	}

	/**
	 * Only validity of the two references is checked here, reported with RA7. The attributes of
	 * the referenced hardware configuration and software context are checked by their own verify
	 * methods, not by this one.
	 */
	@Override
	public void verifyExecutionTime(IExecutionTime executionTime, APIOperationStatus status) {
		//verify hardwareConfiguration
		if (executionTime.isHardwareConfigurationValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("hardwareConfiguration", "ExecutionTime", getNearestIdentifiableClassNameAndAsPath(executionTime))); }
		//verify softwareContext
		if (executionTime.isSoftwareContextValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("softwareContext", "ExecutionTime", getNearestIdentifiableClassNameAndAsPath(executionTime))); }
	}

	/**
	 * Reports with RA1, like the swAddrmethod rule on memory sections.
	 */
	@Override
	public void verifyMemorySectionLocation(IMemorySectionLocation memorySectionLocation, APIOperationStatus status) {
		//verify softwareMemorySection
		if (memorySectionLocation.isSoftwareMemorySectionValid()!=true && status != null) { status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("softwareMemorySection", "MemorySectionLocation", getNearestIdentifiableClassNameAndAsPath(memorySectionLocation))); }
	}

	@Override
	public void verifyModeErrorBehavior(IModeErrorBehavior modeErrorBehavior,
			APIOperationStatus invalidStatus) {
		// The validity predicate sits to the left of the null test, so it is evaluated even when
		// invalidStatus is null. Swapping the operands would skip those model reads.
		if (!modeErrorBehavior.isErrorReactionPolicyValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"errorReactionPolicy", "ModeErrorBehavior", getNearestIdentifiableClassNameAndAsPath(modeErrorBehavior)));
		}
	}
	
	/**
	 * Both mode references are checked independently, with no early return. A transition with
	 * neither mode valid yields two RA1 entries, one for exitedMode and one for enteredMode.
	 */
	@Override
	public void verifyModeTransition(IModeTransition modeTransition,
			APIOperationStatus invalidStatus) {
		if (!modeTransition.isExitedModeValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"exitedMode", "ModeTransition", getNearestIdentifiableClassNameAndAsPath(modeTransition)));
		}
		// Checked even when exitedMode already failed, so every broken reference is reported in a
		// single pass.
		if (!modeTransition.isEnteredModeValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"enteredMode", "ModeTransition", getNearestIdentifiableClassNameAndAsPath(modeTransition)));
		}
	}
	
	/**
	 * Reports each unresolved side of the runnable mapping separately, so zero, one or two entries
	 * may be added.
	 */
	@Override
	public void verifySwcBswRunnableMapping(ISwcBswRunnableMapping swcBswRunnableMapping,
			APIOperationStatus invalidStatus) {
		if (!swcBswRunnableMapping.isSwcRunnableValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"swcRunnable", "SwcBswRunnableMapping", getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
		}
		if (!swcBswRunnableMapping.isBswEntityValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"bswEntity", "SwcBswRunnableMapping", getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
		}
	}
	
	/**
	 * The two sides of the synchronized mode group are reported under different status codes:
	 * bswModeGroup under RA1 and swcModeGroup under RA7.
	 */
	@Override
	public void verifySwcBswSynchronizedModeGroupPrototype(ISwcBswSynchronizedModeGroupPrototype swcBswSynchronizedModeGroupPrototype,
			APIOperationStatus invalidStatus) {
		if (!swcBswSynchronizedModeGroupPrototype.isBswModeGroupValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"bswModeGroup", "SwcBswSynchronizedModeGroupPrototype", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype)));
		}
		// Uses RA7 rather than the RA1 used for bswModeGroup just above. Keep the code paired with
		// the swc side if these checks are reordered.
		if (!swcBswSynchronizedModeGroupPrototype.isSwcModeGroupValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"swcModeGroup", "SwcBswSynchronizedModeGroupPrototype", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype)));
		}
	}
	
	/**
	 * Same split as the mode group check: bswTrigger is reported with RA1 and swcTrigger with RA7.
	 */
	@Override
	public void verifySwcBswSynchronizedTrigger(ISwcBswSynchronizedTrigger swcBswSynchronizedTrigger,
			APIOperationStatus invalidStatus) {
		if (!swcBswSynchronizedTrigger.isBswTriggerValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"bswTrigger", "SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
		}
		if (!swcBswSynchronizedTrigger.isSwcTriggerValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"swcTrigger", "SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
		}
	}
	
	/**
	 * Both behaviors of the mapping are checked independently, so each invalid one produces its
	 * own RA1 entry.
	 */
	@Override
	public void verifySwcBswMapping(ISwcBswMapping swcBswMapping,
			APIOperationStatus invalidStatus) {
		if (!swcBswMapping.isSwcBehaviorValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"swcBehavior", "SwcBswMapping", getNearestIdentifiableClassNameAndAsPath(swcBswMapping)));
		}
		if (!swcBswMapping.isBswBehaviorValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"bswBehavior", "SwcBswMapping", getNearestIdentifiableClassNameAndAsPath(swcBswMapping)));
		}
	}
	
	@Override
	public void verifyImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement,
			APIOperationStatus invalidStatus) {
	
	}
	
	@Override
	public void verifyImplementationDataType(IImplementationDataType implementationDataType,
			APIOperationStatus invalidStatus) {
	
	}
	
	/**
	 * Target and context are checked separately, so a reference with both invalid produces two RA1
	 * entries.
	 */
	@Override
	public void verifyImplementationElementInParameterInstanceRef(IImplementationElementInParameterInstanceRef implementationElementInParameterInstanceRef,
			APIOperationStatus invalidStatus) {
		if (!implementationElementInParameterInstanceRef.isTargetValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"target", "ImplementationElementInParameterInstanceRef", getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef)));
		}
		if (!implementationElementInParameterInstanceRef.isContextValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"context", "ImplementationElementInParameterInstanceRef", getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef)));
		}
	}
	
	/**
	 * Mixes codes by rule: shortLabel failures go to AA3, while romLocation and ramLocation go to
	 * RA1. Each failure adds its own entry.
	 */
	@Override
	public void verifyMcParameterElementGroup(IMcParameterElementGroup mcParameterElementGroup,
			APIOperationStatus invalidStatus) {
		if (!mcParameterElementGroup.isShortLabelValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"shortLabel", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
		}
		if (!mcParameterElementGroup.isRomLocationValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"romLocation", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
		}
		if (!mcParameterElementGroup.isRamLocationValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"ramLocation", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
		}
	}
	
	@Override
	public void verifyMcSupportData(IMcSupportData mcSupportData,
			APIOperationStatus invalidStatus) {
	
	}
	
	/**
	 * Category and shortLabel are both reported with AA3, independently of each other.
	 */
	@Override
	public void verifyMcSwEmulationMethodSupport(IMcSwEmulationMethodSupport mcSwEmulationMethodSupport,
			APIOperationStatus invalidStatus) {
		if (!mcSwEmulationMethodSupport.isCategoryValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"category", "McSwEmulationMethodSupport", getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport)));
		}
		if (!mcSwEmulationMethodSupport.isShortLabelValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"shortLabel", "McSwEmulationMethodSupport", getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport)));
		}
	}
	
	@Override
	public void verifyMcDataInstance(IMcDataInstance mcDataInstance,
			APIOperationStatus invalidStatus) {
	
	}
	
	/**
	 * Enforces a lower bound of one on two lists. For each failure the entry carries the expected
	 * minimum and the actual count as strings.
	 */
	@Override
	public void verifyMcDataAccessDetails(IMcDataAccessDetails mcDataAccessDetails,
			APIOperationStatus invalidStatus) {
		// The literal "1" passed below must match the bound in this test; change both together.
		// For an empty list, size() is 0, so the entry gets "1" and "0". The list is read a second
		// time to build the count.
		if (mcDataAccessDetails.getVariableAccesss().size() < 1 && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
					"variableAccess", "McDataAccessDetails", getNearestIdentifiableClassNameAndAsPath(mcDataAccessDetails),
							"1",Integer.toString(mcDataAccessDetails.getVariableAccesss().size())));
		}
		// Same lower bound of one as variableAccess, reported with RA9A. A missing variableAccess
		// does not suppress this check.
		if (mcDataAccessDetails.getRteEvents().size() < 1 && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
					"rteEvent", "McDataAccessDetails", getNearestIdentifiableClassNameAndAsPath(mcDataAccessDetails),
							"1",Integer.toString(mcDataAccessDetails.getRteEvents().size())));
		}
	}
	
	@Override
	public void verifyRoleBasedMcDataAssignment(IRoleBasedMcDataAssignment roleBasedMcDataAssignment,
			APIOperationStatus invalidStatus) {
	
	}
	
	@Override
	public void verifyMcFunction(IMcFunction mcFunction,
			APIOperationStatus invalidStatus) {
	
	}
	
	/**
	 * All three parts of the instance reference are checked, and each invalid part adds its own
	 * RA1 entry.
	 */
	@Override
	public void verifyRteEventInEcuInstanceRef(IRteEventInEcuInstanceRef rteEventInEcuInstanceRef,
			APIOperationStatus invalidStatus) {
		if (!rteEventInEcuInstanceRef.isContextAtomicComponentValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"contextAtomicComponent", "RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
		}
		if (!rteEventInEcuInstanceRef.isContextRootCompositionValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"contextRootComposition", "RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
		}
		if (!rteEventInEcuInstanceRef.isTargetRteEventValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"targetRteEvent", "RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
		}
	}
	
	/**
	 * Same three-way check as the RTE event reference, with targetVariableAccess in place of
	 * targetRteEvent.
	 */
	@Override
	public void verifyVariableAccessInEcuInstanceRef(IVariableAccessInEcuInstanceRef variableAccessInEcuInstanceRef,
			APIOperationStatus invalidStatus) {
		if (!variableAccessInEcuInstanceRef.isTargetVariableAccessValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"targetVariableAccess", "VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
		}
		if (!variableAccessInEcuInstanceRef.isContextAtomicComponentValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"contextAtomicComponent", "VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
		}
		if (!variableAccessInEcuInstanceRef.isContextRootCompositionValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"contextRootComposition", "VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
		}
	}
	
	/**
	 * Requires at least one executable entity, reported with RA11A together with the expected "1"
	 * and the actual count.
	 */
	@Override
	public void verifyRptComponent(IRptComponent rptComponent,
			APIOperationStatus invalidStatus) {
		// Any size of 1 or more passes; only an empty list is reported. For 0 entities the message
		// receives "1" and "0".
		if (rptComponent.getRptExecutableEntitys().size() < 1 && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
					"rptExecutableEntity", "RptComponent", getNearestIdentifiableClassNameAndAsPath(rptComponent),
							"1",Integer.toString(rptComponent.getRptExecutableEntitys().size())));
		}
	}
	
	@Override
	public void verifyRptExecutionContext(IRptExecutionContext rptExecutionContext,
			APIOperationStatus invalidStatus) {
	
	}
	
	/**
	 * Combines an attribute check (symbol, AA3) with a multiplicity check on events (RA11A). Both
	 * run regardless of each other.
	 */
	@Override
	public void verifyRptExecutableEntity(IRptExecutableEntity rptExecutableEntity,
			APIOperationStatus invalidStatus) {
		if (!rptExecutableEntity.isSymbolValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"symbol", "RptExecutableEntity", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntity)));
		}
		// The bound here and the "1" in the message must stay in step. An empty event list reports
		// "1" and "0".
		if (rptExecutableEntity.getRptExecutableEntityEvents().size() < 1 && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
					"rptExecutableEntityEvent", "RptExecutableEntity", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntity),
							"1",Integer.toString(rptExecutableEntity.getRptExecutableEntityEvents().size())));
		}
	}
	
	/**
	 * One AA3 check on rptEventId and three lower-bound checks reported with RA2A. With
	 * invalidStatus non-null, an event with nothing set yields four entries.
	 */
	@Override
	public void verifyRptExecutableEntityEvent(IRptExecutableEntityEvent rptExecutableEntityEvent,
			APIOperationStatus invalidStatus) {
		if (!rptExecutableEntityEvent.isRptEventIdValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"rptEventId", "RptExecutableEntityEvent", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntityEvent)));
		}
		// Posts and pres are checked separately. An event lacking both adds two RA2A entries, each
		// with its own actual count.
		if (rptExecutableEntityEvent.getRptServicePointPosts().size() < 1 && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
					"rptServicePointPost", "RptExecutableEntityEvent", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntityEvent),
							"1",Integer.toString(rptExecutableEntityEvent.getRptServicePointPosts().size())));
		}
		if (rptExecutableEntityEvent.getRptServicePointPres().size() < 1 && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
					"rptServicePointPre", "RptExecutableEntityEvent", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntityEvent),
							"1",Integer.toString(rptExecutableEntityEvent.getRptServicePointPres().size())));
		}
		// The executionContext bound is checked here per event, and again at the RptSupportData
		// level with RA11A rather than RA2A.
		if (rptExecutableEntityEvent.getExecutionContexts().size() < 1 && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
					"executionContext", "RptExecutableEntityEvent", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntityEvent),
							"1",Integer.toString(rptExecutableEntityEvent.getExecutionContexts().size())));
		}
	}
	
	/**
	 * serviceId and symbol are both AA3 checks and are reported independently.
	 */
	@Override
	public void verifyRptServicePoint(IRptServicePoint rptServicePoint,
			APIOperationStatus invalidStatus) {
		if (!rptServicePoint.isServiceIdValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"serviceId", "RptServicePoint", getNearestIdentifiableClassNameAndAsPath(rptServicePoint)));
		}
		if (!rptServicePoint.isSymbolValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"symbol", "RptServicePoint", getNearestIdentifiableClassNameAndAsPath(rptServicePoint)));
		}
	}
	
	/**
	 * The read, write and hook access checks are independent. Each invalid one adds a separate AA3
	 * entry naming that access.
	 */
	@Override
	public void verifyRptSwPrototypingAccess(IRptSwPrototypingAccess rptSwPrototypingAccess,
			APIOperationStatus invalidStatus) {
		if (!rptSwPrototypingAccess.isRptReadAccessValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"rptReadAccess", "RptSwPrototypingAccess", getNearestIdentifiableClassNameAndAsPath(rptSwPrototypingAccess)));
		}
		if (!rptSwPrototypingAccess.isRptWriteAccessValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"rptWriteAccess", "RptSwPrototypingAccess", getNearestIdentifiableClassNameAndAsPath(rptSwPrototypingAccess)));
		}
		if (!rptSwPrototypingAccess.isRptHookAccessValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"rptHookAccess", "RptSwPrototypingAccess", getNearestIdentifiableClassNameAndAsPath(rptSwPrototypingAccess)));
		}
	}
	
	@Override
	public void verifyMcFunctionDataRefSet(IMcFunctionDataRefSet mcFunctionDataRefSet,
			APIOperationStatus invalidStatus) {
	
	}
	
	/**
	 * Three lists must each hold at least one element, and each is reported with RA11A. An empty
	 * support data object yields three entries.
	 */
	@Override
	public void verifyRptSupportData(IRptSupportData rptSupportData,
			APIOperationStatus invalidStatus) {
		// The expected count is passed as the literal "1" and the actual count as size() rendered
		// with Integer.toString. For an empty list these are "1" and "0".
		if (rptSupportData.getRptComponents().size() < 1 && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
					"rptComponent", "RptSupportData", getNearestIdentifiableClassNameAndAsPath(rptSupportData),
							"1",Integer.toString(rptSupportData.getRptComponents().size())));
		}
		if (rptSupportData.getExecutionContexts().size() < 1 && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
					"executionContext", "RptSupportData", getNearestIdentifiableClassNameAndAsPath(rptSupportData),
							"1",Integer.toString(rptSupportData.getExecutionContexts().size())));
		}
		if (rptSupportData.getRptServicePoints().size() < 1 && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
					"rptServicePoint", "RptSupportData", getNearestIdentifiableClassNameAndAsPath(rptSupportData),
							"1",Integer.toString(rptSupportData.getRptServicePoints().size())));
		}
	}
	
	@Override
	public void verifySwValues(ISwValues swValues,
			APIOperationStatus invalidStatus) {
	
	}
	
	@Override
	public void verifyValueGroup(IValueGroup valueGroup,
			APIOperationStatus invalidStatus) {
	
	}
	
	@Override
	public void verifySwValueCont(ISwValueCont swValueCont,
			APIOperationStatus invalidStatus) {
	
	}
	

	/**
	 * Each check sits in its own block and runs whether or not earlier checks failed. One axis
	 * container can therefore add up to four statuses, in the order written. The validity test is
	 * evaluated before status is tested, so the element must not be null even when status is null.
	 * With a null status, nothing is reported. Every method in this class follows this pattern.
	 */
	@Override
	public void verifySwAxisCont(ISwAxisCont swAxisCont, APIOperationStatus status) {
		{
			if (swAxisCont.isCategoryValid() == false && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "SwAxisCont", getNearestIdentifiableClassNameAndAsPath(swAxisCont)));
			}
		}
		{
			if (swAxisCont.isSwAxisIndexValid() == false && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swAxisIndex", "SwAxisCont", getNearestIdentifiableClassNameAndAsPath(swAxisCont)));
			}
		}
		{
			if (swAxisCont.isSwArraysizeValid() == false && status != null) {
				// swArraysize and swValuesPhys report RA7, while category and swAxisIndex report
				// AA3. The kind of failure is chosen per attribute, not per element.
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swArraysize", "SwAxisCont", getNearestIdentifiableClassNameAndAsPath(swAxisCont)));
			}
		}
		{
			if (swAxisCont.isSwValuesPhysValid() == false && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swValuesPhys", "SwAxisCont", getNearestIdentifiableClassNameAndAsPath(swAxisCont)));
			}
		}
	}

	/**
	 * No rule is checked for this type, so this method never adds a status. The same holds for
	 * every other override with an empty body here.
	 */
	@Override
	public void verifySwSystemconst(ISwSystemconst swSystemconst, APIOperationStatus status) {
	}

	@Override
	public void verifySwAxisGeneric(ISwAxisGeneric swAxisGeneric, APIOperationStatus status) {
		{
			// A generic axis reports RA1 when its axis type fails. The axis type element itself
			// has no checks of its own here.
			if (swAxisGeneric.isSwAxisTypeValid() == false && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swAxisType", "SwAxisGeneric", getNearestIdentifiableClassNameAndAsPath(swAxisGeneric)));
			}
		}
	}

	@Override
	public void verifySwAxisType(ISwAxisType swAxisType, APIOperationStatus status) {
	}

	@Override
	public void verifySwGenericAxisParam(ISwGenericAxisParam swGenericAxisParam, APIOperationStatus status) {
		{
			// A generic axis param reports RA1 when its type fails. The param type element itself
			// has no checks of its own here.
			if (swGenericAxisParam.isSwGenericAxisParamTypeValid() == false && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swGenericAxisParamType", "SwGenericAxisParam", getNearestIdentifiableClassNameAndAsPath(swGenericAxisParam)));
			}
		}
	}

	@Override
	public void verifySwAxisGrouped(ISwAxisGrouped swAxisGrouped, APIOperationStatus status) {
	}

	@Override
	public void verifySwAxisIndividual(ISwAxisIndividual swAxisIndividual, APIOperationStatus status) {
		{
			// Minimum and maximum axis points are each validated on their own. This method does
			// not compare the two values.
			if (swAxisIndividual.isSwMinAxisPointsValid() == false && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swMinAxisPoints", "SwAxisIndividual", getNearestIdentifiableClassNameAndAsPath(swAxisIndividual)));
			}
		}
		{
			if (swAxisIndividual.isSwMaxAxisPointsValid() == false && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swMaxAxisPoints", "SwAxisIndividual", getNearestIdentifiableClassNameAndAsPath(swAxisIndividual)));
			}
		}
	}

	@Override
	public void verifySwGenericAxisParamType(ISwGenericAxisParamType swGenericAxisParamType, APIOperationStatus status) {
	}

	@Override
	public void verifySwCalprmAxis(ISwCalprmAxis swCalprmAxis, APIOperationStatus status) {
		{
			// The type props are checked through the axis and reported as RA7. The props element
			// itself has no checks of its own here.
			if (swCalprmAxis.isSwCalprmAxisTypePropsValid() == false && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swCalprmAxisTypeProps", "SwCalprmAxis", getNearestIdentifiableClassNameAndAsPath(swCalprmAxis)));
			}
		}
	}

	@Override
	public void verifySwCalprmAxisSet(ISwCalprmAxisSet swCalprmAxisSet, APIOperationStatus status) {
	}

	@Override
	public void verifySwCalprmAxisTypeProps(ISwCalprmAxisTypeProps swCalprmAxisTypeProps, APIOperationStatus status) {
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
		{
			if (triggerMapping.isFirstTriggerValid() == false && status != null) {
				// Both triggers are checked independently. A mapping with neither trigger valid
				// adds two RA1 failures, firstTrigger before secondTrigger.
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstTrigger", "TriggerMapping", getNearestIdentifiableClassNameAndAsPath(triggerMapping)));
			}
		}
		{
			if (triggerMapping.isSecondTriggerValid() == false && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondTrigger", "TriggerMapping", getNearestIdentifiableClassNameAndAsPath(triggerMapping)));
			}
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
		{
			// A flat map with no instances is reported, and one or more passes. RA11A receives the
			// minimum "1" and the actual count as text, so an empty map reports "1" and "0".
			// getInstances() is dereferenced before status is tested, so it must return a list
			// even when status is null.
			if (flatMap.getInstances().size() < 1 && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("instance", "FlatMap", getNearestIdentifiableClassNameAndAsPath(flatMap), "1", Integer.toString(flatMap.getInstances().size())));
			}
		}
	}

	@Override
	public void verifyRtePluginProps(IRtePluginProps rtePluginProps, APIOperationStatus status) {
		{
			// The associated RTE plugin is the only rule checked for these props, and it reports
			// through RA1.
			if (rtePluginProps.isAssociatedRtePluginValid() == false && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("associatedRtePlugin", "RtePluginProps", getNearestIdentifiableClassNameAndAsPath(rtePluginProps)));
			}
		}
	}

	@Override
	public void verifySwServiceArg(ISwServiceArg swServiceArg, APIOperationStatus status) {
	}

	@Override
	public void verifyMcGroup(IMcGroup mcGroup, APIOperationStatus status) {
	}

	@Override
	public void verifyMcGroupDataRefSet(IMcGroupDataRefSet mcGroupDataRefSet, APIOperationStatus status) {
	}

	@Override
	public void verifySystem(ISystem system, APIOperationStatus status) {
		{
			// Only the system version is checked for a system. Its result does not affect any
			// other verify method in this class.
			if (system.isSystemVersionValid() == false && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("systemVersion", "System", getNearestIdentifiableClassNameAndAsPath(system)));
			}
		}
	}

	@Override
	public void verifySystemMapping(ISystemMapping systemMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyRootSwCompositionPrototype(IRootSwCompositionPrototype rootSwCompositionPrototype, APIOperationStatus status) {
		{
			// The software composition is the only rule checked for a root prototype, and it
			// reports through RA1.
			if (rootSwCompositionPrototype.isSoftwareCompositionValid() == false && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("softwareComposition", "RootSwCompositionPrototype", getNearestIdentifiableClassNameAndAsPath(rootSwCompositionPrototype)));
			}
		}
	}

	@Override
	public void verifyClientIdDefinition(IClientIdDefinition clientIdDefinition, APIOperationStatus status) {
		{
			if (clientIdDefinition.isClientIdValid() == false && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("clientId", "ClientIdDefinition", getNearestIdentifiableClassNameAndAsPath(clientIdDefinition)));
			}
		}
		{
			// clientServerOperation reports RA7, while clientId reports AA3. A definition failing
			// both adds the clientId failure first.
			if (clientIdDefinition.isClientServerOperationValid() == false && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("clientServerOperation", "ClientIdDefinition", getNearestIdentifiableClassNameAndAsPath(clientIdDefinition)));
			}
		}
	}

	@Override
	public void verifyClientIdDefinitionSet(IClientIdDefinitionSet clientIdDefinitionSet, APIOperationStatus status) {
	}

	@Override
	public void verifyJ1939SharedAddressCluster(IJ1939SharedAddressCluster j1939SharedAddressCluster, APIOperationStatus status) {
	}

	@Override
	public void verifyComManagementMapping(IComManagementMapping comManagementMapping, APIOperationStatus status) {
	}

	@Override
	public void verifySwcToEcuMapping(ISwcToEcuMapping swcToEcuMapping, APIOperationStatus status) {
		{
			if (swcToEcuMapping.isEcuInstanceValid() == false && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "SwcToEcuMapping", getNearestIdentifiableClassNameAndAsPath(swcToEcuMapping)));
			}
		}
		{
			// At least one component is required, and there is no upper bound. An empty list
			// reports "1" and "0" through RA9A. The ECU instance check above runs first, so a
			// mapping that fails both adds the ecuInstance failure before the count failure.
			if (swcToEcuMapping.getComponents().size() < 1 && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component", "SwcToEcuMapping", getNearestIdentifiableClassNameAndAsPath(swcToEcuMapping), "1", Integer.toString(swcToEcuMapping.getComponents().size())));
			}
		}
	}

	@Override
	public void verifySwcToImplMapping(ISwcToImplMapping swcToImplMapping, APIOperationStatus status) {
		{
			// Same lower bound of one as for the ECU mapping. This runs before the implementation
			// check, so a mapping that fails both adds the count failure first.
			if (swcToImplMapping.getComponents().size() < 1 && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component", "SwcToImplMapping", getNearestIdentifiableClassNameAndAsPath(swcToImplMapping), "1", Integer.toString(swcToImplMapping.getComponents().size())));
			}
		}
		{
			if (swcToImplMapping.isComponentImplementationValid() == false && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("componentImplementation", "SwcToImplMapping", getNearestIdentifiableClassNameAndAsPath(swcToImplMapping)));
			}
		}
	}

	@Override
	public void verifyEcuPartition(IEcuPartition ecuPartition, APIOperationStatus status) {
		{
			// The only check for an ECU partition is the user-mode flag, and it reports through
			// AA3.
			if (ecuPartition.isExecInUserModeValid() == false && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("execInUserMode", "EcuPartition", getNearestIdentifiableClassNameAndAsPath(ecuPartition)));
			}
		}
	}

	@Override
	public void verifyComponentClustering(IComponentClustering componentClustering, APIOperationStatus status) {
		{
			// An empty clustered component list is reported with minimum "1" and actual count "0".
			// Any count of one or more passes, because no upper limit is checked.
			if (componentClustering.getClusteredComponents().size() < 1 && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("clusteredComponent", "ComponentClustering", getNearestIdentifiableClassNameAndAsPath(componentClustering), "1", Integer.toString(componentClustering.getClusteredComponents().size())));
			}
		}
	}

	@Override
	public void verifyMappingConstraint(IMappingConstraint mappingConstraint, APIOperationStatus status) {
	}

	@Override
	public void verifyComponentSeparation(IComponentSeparation componentSeparation, APIOperationStatus status) {
		{
			// The count is declared inside its own block, so another check in this method could
			// declare its own size without a name clash.
			final int size = componentSeparation.getSeparatedComponents().size();
			// Fails unless the list holds exactly two entries, so both one and three entries are
			// reported. The two "2" arguments are the lower and upper bound given to RA9B,
			// followed by the actual count. With three separated components the report carries
			// "2", "2", "3".
			if ((size > 2 || size < 2) && status != null) {
				// The count is read from the list again for the message, so the report shows the
				// list size at the time it is built.
				status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("separatedComponent", "ComponentSeparation", getNearestIdentifiableClassNameAndAsPath(componentSeparation), "2", "2", Integer.toString(componentSeparation.getSeparatedComponents().size())));
			}
		}
	}

	@Override
	public void verifySwcToEcuMappingConstraint(ISwcToEcuMappingConstraint swcToEcuMappingConstraint, APIOperationStatus status) {
		{
			if (swcToEcuMappingConstraint.isSwcToEcuMappingConstraintTypeValid() == false && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swcToEcuMappingConstraintType", "SwcToEcuMappingConstraint", getNearestIdentifiableClassNameAndAsPath(swcToEcuMappingConstraint)));
			}
		}
		{
			// The component reports RA7, while the constraint type above reports AA3. Both checks
			// can fire for the same constraint.
			if (swcToEcuMappingConstraint.isComponentValid() == false && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("component", "SwcToEcuMappingConstraint", getNearestIdentifiableClassNameAndAsPath(swcToEcuMappingConstraint)));
			}
		}
	}

	@Override
	public void verifyEcuResourceEstimation(IEcuResourceEstimation ecuResourceEstimation, APIOperationStatus status) {
		{
			// ecuInstance is validated here as for the ECU mapping, and it reports through RA1
			// with this element's own class name.
			if (ecuResourceEstimation.isEcuInstanceValid() == false && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "EcuResourceEstimation", getNearestIdentifiableClassNameAndAsPath(ecuResourceEstimation)));
			}
		}
	}

	@Override
	public void verifyApplicationPartition(IApplicationPartition applicationPartition, APIOperationStatus status) {
	}

	@Override
	public void verifyApplicationPartitionToEcuPartitionMapping(IApplicationPartitionToEcuPartitionMapping applicationPartitionToEcuPartitionMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyJ1939ControllerApplication(IJ1939ControllerApplication j1939ControllerApplication, APIOperationStatus status) {
		{
			// The function id is the only rule checked for a J1939 controller application.
			if (j1939ControllerApplication.isFunctionIdValid() == false && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId", "J1939ControllerApplication", getNearestIdentifiableClassNameAndAsPath(j1939ControllerApplication)));
			}
		}
	}

	@Override
	public void verifyJ1939ControllerApplicationToJ1939NmNodeMapping(IJ1939ControllerApplicationToJ1939NmNodeMapping j1939ControllerApplicationToJ1939NmNodeMapping, APIOperationStatus status) {
	}

	@Override
	public void verifySwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping swcToApplicationPartitionMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyCanFrameTriggering(ICanFrameTriggering canFrameTriggering, APIOperationStatus status) {
		{
			// The addressing mode is the only rule checked for a frame triggering, and it reports
			// through AA3.
			if (canFrameTriggering.isCanAddressingModeValid() == false && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canAddressingMode", "CanFrameTriggering", getNearestIdentifiableClassNameAndAsPath(canFrameTriggering)));
			}
		}
	}

	@Override
	public void verifyCanFrame(ICanFrame canFrame, APIOperationStatus status) {
	}

	@Override
	public void verifyRxIdentifierRange(IRxIdentifierRange rxIdentifierRange, APIOperationStatus status) {
		{
			// The lower and upper CAN ids are each validated on their own. This method does not
			// compare the two ids, and it reports each bound under its own attribute name.
			if (rxIdentifierRange.isLowerCanIdValid() == false && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("lowerCanId", "RxIdentifierRange", getNearestIdentifiableClassNameAndAsPath(rxIdentifierRange)));
			}
		}
		{
			if (rxIdentifierRange.isUpperCanIdValid() == false && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperCanId", "RxIdentifierRange", getNearestIdentifiableClassNameAndAsPath(rxIdentifierRange)));
			}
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

    /**
     * Checks only canControllerAttributes. In every non-empty method here the element's is...Valid
     * method is called before status is tested for null. So the element argument must not be null,
     * while status may be: with a null status the validity check still runs but nothing is
     * recorded.
     */
    @Override
    public void verifyAbstractCanCommunicationController(final IAbstractCanCommunicationController abstractCanCommunicationController,
            final APIOperationStatus status) {

        // canControllerAttributes
        if (!abstractCanCommunicationController.isCanControllerAttributesValid() && status != null) {
            // This check reports RA7_VERIFICATION_FAILED, not the AA3_VERIFICATION_FAILED used by
            // the attribute checks below. Switching the factory changes which status the caller
            // receives for this element.
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("canControllerAttributes",
                    "AbstractCanCommunicationController", getNearestIdentifiableClassNameAndAsPath(abstractCanCommunicationController)));
        }
    }

    /**
     * No checks for this type: whatever the element holds, the status is left untouched. The same
     * holds for the other empty methods in this class.
     */
    @Override
    public void verifyAbstractCanCommunicationControllerAttributes(final IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes,
            final APIOperationStatus status) {
    }

    @Override
    public void verifyAbstractCanPhysicalChannel(final IAbstractCanPhysicalChannel abstractCanPhysicalChannel, final APIOperationStatus status) {
    }

    /**
     * Checks syncJumpWidth, timeSeg1 and timeSeg2 independently. propSeg is checked only for the
     * FD configuration further down.
     */
    @Override
    public void verifyCanControllerConfiguration(final ICanControllerConfiguration canControllerConfiguration, final APIOperationStatus status) {

        // syncJumpWidth
        if (!canControllerConfiguration.isSyncJumpWidthValid() && status != null) {
            // The first string must name the checked property and the second the element type
            // without the interface's leading I. Both are plain literals, so renaming a property
            // means changing the call and the string together.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncJumpWidth", "CanControllerConfiguration",
                    getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
        }
        // timeSeg1
        if (!canControllerConfiguration.isTimeSeg1Valid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg1", "CanControllerConfiguration",
                    getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
        }
        // timeSeg2
        if (!canControllerConfiguration.isTimeSeg2Valid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg2", "CanControllerConfiguration",
                    getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
        }
    }

    @Override
    public void verifyCanControllerConfigurationRequirements(final ICanControllerConfigurationRequirements canControllerConfigurationRequirements,
            final APIOperationStatus status) {
    }

    @Override
    public void verifyAbstractCanCluster(final IAbstractCanCluster abstractCanCluster, final APIOperationStatus status) {
    }

    @Override
    public void verifyCanCommunicationConnector(final ICanCommunicationConnector canCommunicationConnector, final APIOperationStatus status) {
    }

    @Override
    public void verifyCanPhysicalChannel(final ICanPhysicalChannel canPhysicalChannel, final APIOperationStatus status) {
    }

    /**
     * Checks the same timing attributes as the plain controller configuration, plus
     * txBitRateSwitch and propSeg. Each failure adds one AA3 entry naming
     * "CanControllerFdConfiguration", so the two configuration kinds can be told apart in the
     * status.
     */
    @Override
    public void verifyCanControllerFdConfiguration(final ICanControllerFdConfiguration canControllerFdConfiguration, final APIOperationStatus status) {

        // txBitRateSwitch
        if (!canControllerFdConfiguration.isTxBitRateSwitchValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txBitRateSwitch", "CanControllerFdConfiguration",
                    getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
        }
        // propSeg
        if (!canControllerFdConfiguration.isPropSegValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("propSeg", "CanControllerFdConfiguration",
                    getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
        }
        // timeSeg1
        if (!canControllerFdConfiguration.isTimeSeg1Valid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg1", "CanControllerFdConfiguration",
                    getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
        }
        // timeSeg2
        if (!canControllerFdConfiguration.isTimeSeg2Valid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg2", "CanControllerFdConfiguration",
                    getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
        }
        // syncJumpWidth
        if (!canControllerFdConfiguration.isSyncJumpWidthValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncJumpWidth", "CanControllerFdConfiguration",
                    getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
        }
    }

    @Override
    public void verifyJ1939Cluster(final IJ1939Cluster j1939Cluster, final APIOperationStatus status) {
    }

    @Override
    public void verifyCanControllerFdConfigurationRequirements(final ICanControllerFdConfigurationRequirements canControllerFdConfigurationRequirements,
            final APIOperationStatus status) {
    }

    /**
     * The three bus-off recovery attributes are checked independently, so one invalid counter does
     * not hide an invalid time value.
     */
    @Override
    public void verifyCanClusterBusOffRecovery(final ICanClusterBusOffRecovery canClusterBusOffRecovery, final APIOperationStatus status) {

        // borCounterL1ToL2
        if (!canClusterBusOffRecovery.isBorCounterL1ToL2Valid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borCounterL1ToL2", "CanClusterBusOffRecovery",
                    getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));
        }
        // borTimeL1
        if (!canClusterBusOffRecovery.isBorTimeL1Valid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borTimeL1", "CanClusterBusOffRecovery",
                    getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));
        }
        // borTimeL2
        if (!canClusterBusOffRecovery.isBorTimeL2Valid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borTimeL2", "CanClusterBusOffRecovery",
                    getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));
        }
    }

    /**
     * Both triggering attributes are checked even when the first one fails. Each failure is
     * reported under "FlexrayFrameTriggering", not under the frame it triggers.
     */
    @Override
    public void verifyFlexrayFrameTriggering(final IFlexrayFrameTriggering flexrayFrameTriggering, final APIOperationStatus status) {

        // payloadPreambleIndicator
        if (!flexrayFrameTriggering.isPayloadPreambleIndicatorValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("payloadPreambleIndicator", "FlexrayFrameTriggering",
                    getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));
        }
        // allowDynamicLSduLength
        if (!flexrayFrameTriggering.isAllowDynamicLSduLengthValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("allowDynamicLSduLength", "FlexrayFrameTriggering",
                    getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));
        }
    }

    /**
     * Both timing attributes are checked independently, but they report through different status
     * factories; see the communicationCycle check.
     */
    @Override
    public void verifyFlexrayAbsolutelyScheduledTiming(final IFlexrayAbsolutelyScheduledTiming flexrayAbsolutelyScheduledTiming, final APIOperationStatus status) {

        // slotID
        if (!flexrayAbsolutelyScheduledTiming.isSlotIDValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("slotID", "FlexrayAbsolutelyScheduledTiming",
                    getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
        }
        // communicationCycle
        if (!flexrayAbsolutelyScheduledTiming.isCommunicationCycleValid() && status != null) {
            // communicationCycle is reported with RA7 while slotID just above uses AA3, so the two
            // failures of the same element produce different statuses. Keep the factories paired
            // with their attributes when editing.
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle", "FlexrayAbsolutelyScheduledTiming",
                    getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
        }
    }

    @Override
    public void verifyFlexrayFrame(final IFlexrayFrame flexrayFrame, final APIOperationStatus status) {
    }

    /**
     * The checks run one after another with no early return. Every invalid attribute adds its own
     * entry, so a cluster with three bad values yields three entries, in the order of the blocks
     * below. Reordering the blocks reorders the entries.
     */
    @Override
    public void verifyFlexrayCluster(final IFlexrayCluster flexrayCluster, final APIOperationStatus status) {

        // cycle
        if (!flexrayCluster.isCycleValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycle", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // minislotActionPointOffset
        if (!flexrayCluster.isMinislotActionPointOffsetValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotActionPointOffset", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // macrotickDuration
        if (!flexrayCluster.isMacrotickDurationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macrotickDuration", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // networkManagementVectorLength
        if (!flexrayCluster.isNetworkManagementVectorLengthValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkManagementVectorLength", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // dynamicSlotIdlePhase
        if (!flexrayCluster.isDynamicSlotIdlePhaseValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicSlotIdlePhase", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // staticSlotDuration
        if (!flexrayCluster.isStaticSlotDurationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("staticSlotDuration", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // symbolWindow
        if (!flexrayCluster.isSymbolWindowValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindow", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // maxWithoutClockCorrectionFatal
        if (!flexrayCluster.isMaxWithoutClockCorrectionFatalValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionFatal", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // transmissionStartSequenceDuration
        if (!flexrayCluster.isTransmissionStartSequenceDurationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transmissionStartSequenceDuration", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // minislotDuration
        if (!flexrayCluster.isMinislotDurationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotDuration", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // networkIdleTime
        if (!flexrayCluster.isNetworkIdleTimeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkIdleTime", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // listenNoise
        if (!flexrayCluster.isListenNoiseValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("listenNoise", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // casRxLowMax
        if (!flexrayCluster.isCasRxLowMaxValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("casRxLowMax", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // macroPerCycle
        if (!flexrayCluster.isMacroPerCycleValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macroPerCycle", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // numberOfStaticSlots
        if (!flexrayCluster.isNumberOfStaticSlotsValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfStaticSlots", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // coldStartAttempts
        if (!flexrayCluster.isColdStartAttemptsValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("coldStartAttempts", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // payloadLengthStatic
        if (!flexrayCluster.isPayloadLengthStaticValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("payloadLengthStatic", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // numberOfMinislots
        if (!flexrayCluster.isNumberOfMinislotsValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfMinislots", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // maxWithoutClockCorrectionPassive
        if (!flexrayCluster.isMaxWithoutClockCorrectionPassiveValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionPassive", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // actionPointOffset
        if (!flexrayCluster.isActionPointOffsetValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("actionPointOffset", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // bit
        if (!flexrayCluster.isBitValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bit", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // wakeupRxIdle
        if (!flexrayCluster.isWakeupRxIdleValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxIdle", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // ignoreAfterTx
        if (!flexrayCluster.isIgnoreAfterTxValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ignoreAfterTx", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // wakeupTxIdle
        if (!flexrayCluster.isWakeupTxIdleValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxIdle", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // detectNitError
        if (!flexrayCluster.isDetectNitErrorValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("detectNitError", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // safetyMargin
        if (!flexrayCluster.isSafetyMarginValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("safetyMargin", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // wakeupTxActive
        if (!flexrayCluster.isWakeupTxActiveValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxActive", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // offsetCorrectionStart
        if (!flexrayCluster.isOffsetCorrectionStartValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("offsetCorrectionStart", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // wakeupRxLow
        if (!flexrayCluster.isWakeupRxLowValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxLow", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // symbolWindowActionPointOffset
        if (!flexrayCluster.isSymbolWindowActionPointOffsetValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindowActionPointOffset", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // cycleCountMax
        if (!flexrayCluster.isCycleCountMaxValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCountMax", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // syncFrameIdCountMax
        if (!flexrayCluster.isSyncFrameIdCountMaxValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncFrameIdCountMax", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
        // wakeupRxWindow
        if (!flexrayCluster.isWakeupRxWindowValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxWindow", "FlexrayCluster",
                    getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
        }
    }

	/**
	 * Checks fourteen controller attributes one after another with no early return, so a single
	 * call can add up to fourteen failures to the status, in the order the checks appear here.
	 * When status is null, every validity getter is still called but nothing is recorded.
	 */
	@Override
	public void verifyFlexrayCommunicationController(IFlexrayCommunicationController flexrayCommunicationController,
			APIOperationStatus status) {
		// The validity getter runs before the null test on status, so the model is read even when
		// no status is supplied. Every check below follows the same pattern.
		if (!flexrayCommunicationController.isMicroPerCycleValid()) {
			if (status != null) {
				// The second argument is the owning element name as plain text, and the path comes
				// from the nearest identifiable element, which may be an ancestor rather than this
				// element.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"microPerCycle",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)
				));
			}
		}
		if (!flexrayCommunicationController.isKeySlotUsedForStartUpValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"keySlotUsedForStartUp",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)
				));
			}
		}
		if (!flexrayCommunicationController.isKeySlotUsedForSyncValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"keySlotUsedForSync",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)
				));
			}
		}
		if (!flexrayCommunicationController.isClusterDriftDampingValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"clusterDriftDamping",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)
				));
			}
		}
		if (!flexrayCommunicationController.isAcceptedStartupRangeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"acceptedStartupRange",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)
				));
			}
		}
		if (!flexrayCommunicationController.isLatestTXValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"latestTX",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)
				));
			}
		}
		if (!flexrayCommunicationController.isListenTimeoutValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"listenTimeout",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)
				));
			}
		}
		if (!flexrayCommunicationController.isAllowHaltDueToClockValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"allowHaltDueToClock",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)
				));
			}
		}
		if (!flexrayCommunicationController.isMaximumDynamicPayloadLengthValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"maximumDynamicPayloadLength",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)
				));
			}
		}
		if (!flexrayCommunicationController.isWakeUpPatternValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"wakeUpPattern",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)
				));
			}
		}
		if (!flexrayCommunicationController.isDecodingCorrectionValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"decodingCorrection",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)
				));
			}
		}
		if (!flexrayCommunicationController.isOffsetCorrectionOutValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"offsetCorrectionOut",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)
				));
			}
		}
		if (!flexrayCommunicationController.isRateCorrectionOutValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"rateCorrectionOut",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)
				));
			}
		}
		if (!flexrayCommunicationController.isKeySlotOnlyEnabledValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"keySlotOnlyEnabled",
						"FlexrayCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)
				));
			}
		}
	}

	/**
	 * Only the channel name is checked.
	 */
	@Override
	public void verifyFlexrayPhysicalChannel(IFlexrayPhysicalChannel flexrayPhysicalChannel,
			APIOperationStatus status) {
		if (!flexrayPhysicalChannel.isChannelNameValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"channelName",
						"FlexrayPhysicalChannel",
						getNearestIdentifiableClassNameAndAsPath(flexrayPhysicalChannel)
				));
			}
		}
	}

	/**
	 * Only the wake up channel is checked.
	 */
	@Override
	public void verifyFlexrayCommunicationConnector(IFlexrayCommunicationConnector flexrayCommunicationConnector,
			APIOperationStatus status) {
		if (!flexrayCommunicationConnector.isWakeUpChannelValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"wakeUpChannel",
						"FlexrayCommunicationConnector",
						getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationConnector)
				));
			}
		}
	}

	/**
	 * Six attribute checks are followed by a count check on the FIFO ranges, so one configuration
	 * can report up to seven failures.
	 */
	@Override
	public void verifyFlexrayFifoConfiguration(IFlexrayFifoConfiguration flexrayFifoConfiguration,
			APIOperationStatus status) {
		if (!flexrayFifoConfiguration.isMsgIdMatchValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"msgIdMatch",
						"FlexrayFifoConfiguration",
						getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)
				));
			}
		}
		if (!flexrayFifoConfiguration.isMsgIdMaskValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"msgIdMask",
						"FlexrayFifoConfiguration",
						getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)
				));
			}
		}
		if (!flexrayFifoConfiguration.isAdmitWithoutMessageIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"admitWithoutMessageId",
						"FlexrayFifoConfiguration",
						getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)
				));
			}
		}
		if (!flexrayFifoConfiguration.isBaseCycleValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"baseCycle",
						"FlexrayFifoConfiguration",
						getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)
				));
			}
		}
		if (!flexrayFifoConfiguration.isCycleRepetitionValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"cycleRepetition",
						"FlexrayFifoConfiguration",
						getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)
				));
			}
		}
		if (!flexrayFifoConfiguration.isFifoDepthValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"fifoDepth",
						"FlexrayFifoConfiguration",
						getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)
				));
			}
		}
		// At least two FIFO ranges are required. A configuration with one range reports expected
		// "2" and found "1"; an empty list reports "2" and "0". The count in the message is read
		// again from the list rather than reused from the test.
		if (flexrayFifoConfiguration.getFifoRanges().size() < 2) {
			if (status != null) {
				// RA9A carries a single lower bound and the actual count, unlike AA3, which
				// carries only the attribute, owner and path.
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
						"fifoRange",
						"FlexrayFifoConfiguration",
						getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration),
						"2",
						Integer.toString(flexrayFifoConfiguration.getFifoRanges().size())
				));
			}
		}
	}

	/**
	 * The minimum and maximum are checked separately, so a range can report both. Their ordering
	 * against each other is not compared here.
	 */
	@Override
	public void verifyFlexrayFifoRange(IFlexrayFifoRange flexrayFifoRange, APIOperationStatus status) {
		if (!flexrayFifoRange.isRangeMinValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"rangeMin",
						"FlexrayFifoRange",
						getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange)
				));
			}
		}
		if (!flexrayFifoRange.isRangeMaxValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"rangeMax",
						"FlexrayFifoRange",
						getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange)
				));
			}
		}
	}

	@Override
	public void verifyLinScheduleTable(ILinScheduleTable linScheduleTable, APIOperationStatus status) {
		// A schedule table needs at least one entry. An empty table reports expected "1" and found
		// "0".
		if (linScheduleTable.getTableEntrys().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
						"tableEntry",
						"LinScheduleTable",
						getNearestIdentifiableClassNameAndAsPath(linScheduleTable),
						"1",
						Integer.toString(linScheduleTable.getTableEntrys().size())
				));
			}
		}
	}

	@Override
	public void verifyLinFrameTriggering(ILinFrameTriggering linFrameTriggering, APIOperationStatus status) {
	}

	@Override
	public void verifyFreeFormat(IFreeFormat freeFormat, APIOperationStatus status) {
		// The byte array must hold exactly eight values. Both fewer and more fail the check.
		int size = freeFormat.getByteValues().length;
		if ((size > 8) || (size < 8)) {
			if (status != null) {
				// AA1 is given the same value as both bounds, so an array of 7 bytes reports "8",
				// "8", "7".
				status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED(
						"byteValue",
						"FreeFormat",
						getNearestIdentifiableClassNameAndAsPath(freeFormat),
						"8",
						"8",
						Integer.toString(size)
				));
			}
		}
	}

	@Override
	public void verifyApplicationEntry(IApplicationEntry applicationEntry, APIOperationStatus status) {
		// Reference checks such as this one report through RA1, which carries only the attribute,
		// owner and path.
		if (!applicationEntry.isFrameTriggeringValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"frameTriggering",
						"ApplicationEntry",
						getNearestIdentifiableClassNameAndAsPath(applicationEntry)
				));
			}
		}
	}

	/**
	 * Delay and position are checked independently, and both may be reported for one entry.
	 */
	@Override
	public void verifyScheduleTableEntry(IScheduleTableEntry scheduleTableEntry, APIOperationStatus status) {
		if (!scheduleTableEntry.isDelayValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"delay",
						"ScheduleTableEntry",
						getNearestIdentifiableClassNameAndAsPath(scheduleTableEntry)
				));
			}
		}
		if (!scheduleTableEntry.isPositionInTableValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"positionInTable",
						"ScheduleTableEntry",
						getNearestIdentifiableClassNameAndAsPath(scheduleTableEntry)
				));
			}
		}
	}

	@Override
	public void verifyAssignFrameId(IAssignFrameId assignFrameId, APIOperationStatus status) {
		// Uses the same RA1 reference code as the application entry and unassign frame id checks.
		if (!assignFrameId.isAssignedFrameTriggeringValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"assignedFrameTriggering",
						"AssignFrameId",
						getNearestIdentifiableClassNameAndAsPath(assignFrameId)
				));
			}
		}
	}

	@Override
	public void verifyLinConfigurationEntry(ILinConfigurationEntry linConfigurationEntry, APIOperationStatus status) {
	}

	/**
	 * Only the response error position is checked.
	 */
	@Override
	public void verifyLinErrorResponse(ILinErrorResponse linErrorResponse, APIOperationStatus status) {
		if (!linErrorResponse.isResponseErrorPositionValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"responseErrorPosition",
						"LinErrorResponse",
						getNearestIdentifiableClassNameAndAsPath(linErrorResponse)
				));
			}
		}
	}

	/**
	 * The start index and the PID count are checked independently, so both failures can appear for
	 * one range.
	 */
	@Override
	public void verifyAssignFrameIdRange(IAssignFrameIdRange assignFrameIdRange, APIOperationStatus status) {
		if (!assignFrameIdRange.isStartIndexValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"startIndex",
						"AssignFrameIdRange",
						getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange)
				));
			}
		}
		// At most four frame PIDs are accepted. With 5 PIDs the message reads "0", "4", "5", and a
		// range with no PIDs passes.
		int size = assignFrameIdRange.getFramePids().size();
		if ((size > 4) || (size < 0)) {
			if (status != null) {
				// RA9B carries both a lower and an upper bound, unlike RA9A, which carries only a
				// minimum.
				status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED(
						"framePid",
						"AssignFrameIdRange",
						getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange),
						"0",
						"4",
						Integer.toString(assignFrameIdRange.getFramePids().size())
				));
			}
		}
	}

	/**
	 * Only the new NAD is checked.
	 */
	@Override
	public void verifyAssignNad(IAssignNad assignNad, APIOperationStatus status) {
		if (!assignNad.isNewNadValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"newNad",
						"AssignNad",
						getNearestIdentifiableClassNameAndAsPath(assignNad)
				));
			}
		}
	}

	/**
	 * Five attributes are checked in turn with no early return, so up to five failures can be
	 * added for one element.
	 */
	@Override
	public void verifyConditionalChangeNad(IConditionalChangeNad conditionalChangeNad, APIOperationStatus status) {
		// The attribute is reported as "_byte" while the getter is isByteValid. The string is
		// message text, so changing it changes what users see.
		if (!conditionalChangeNad.isByteValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"_byte",
						"ConditionalChangeNad",
						getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)
				));
			}
		}
		if (!conditionalChangeNad.isMaskValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"mask",
						"ConditionalChangeNad",
						getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)
				));
			}
		}
		if (!conditionalChangeNad.isInvertValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"invert",
						"ConditionalChangeNad",
						getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)
				));
			}
		}
		if (!conditionalChangeNad.isIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"id",
						"ConditionalChangeNad",
						getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)
				));
			}
		}
		if (!conditionalChangeNad.isNewNadValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"newNad",
						"ConditionalChangeNad",
						getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)
				));
			}
		}
	}

	@Override
	public void verifyDataDumpEntry(IDataDumpEntry dataDumpEntry, APIOperationStatus status) {
		int size = dataDumpEntry.getByteValues().length;
		// A data dump entry must hold exactly five byte values. Both shorter and longer arrays
		// fail.
		if ((size > 5) || (size < 5)) {
			if (status != null) {
				// Both bounds are "5", so an array of 6 bytes reports "5", "5", "6".
				status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED(
						"byteValue",
						"DataDumpEntry",
						getNearestIdentifiableClassNameAndAsPath(dataDumpEntry),
						"5",
						"5",
						Integer.toString(size)
				));
			}
		}
	}

	@Override
	public void verifyFreeFormatEntry(IFreeFormatEntry freeFormatEntry, APIOperationStatus status) {
	}

	@Override
	public void verifyLinEventTriggeredFrame(ILinEventTriggeredFrame linEventTriggeredFrame, APIOperationStatus status) {
		// At least one unconditional frame must be listed. This check reports through RA2A, not
		// the RA9A code used for the schedule table entry count, so the two produce different
		// messages.
		if (linEventTriggeredFrame.getLinUnconditionalFrames().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
						"linUnconditionalFrame",
						"LinEventTriggeredFrame",
						getNearestIdentifiableClassNameAndAsPath(linEventTriggeredFrame),
						"1",
						Integer.toString(linEventTriggeredFrame.getLinUnconditionalFrames().size())
				));
			}
		}
	}

	@Override
	public void verifyLinFrame(ILinFrame linFrame, APIOperationStatus status) {
	}

	@Override
	public void verifyLinUnconditionalFrame(ILinUnconditionalFrame linUnconditionalFrame, APIOperationStatus status) {
	}

	@Override
	public void verifyLinSporadicFrame(ILinSporadicFrame linSporadicFrame, APIOperationStatus status) {
		// A sporadic frame needs at least one substituted frame. Like the event triggered frame,
		// it reports an empty list through RA2A with minimum "1".
		if (linSporadicFrame.getSubstitutedFrames().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
						"substitutedFrame",
						"LinSporadicFrame",
						getNearestIdentifiableClassNameAndAsPath(linSporadicFrame),
						"1",
						Integer.toString(linSporadicFrame.getSubstitutedFrames().size())
				));
			}
		}
	}

	@Override
	public void verifySaveConfigurationEntry(ISaveConfigurationEntry saveConfigurationEntry, APIOperationStatus status) {
	}

	@Override
	public void verifyUnassignFrameId(IUnassignFrameId unassignFrameId, APIOperationStatus status) {
		// Reported through RA1 like the other frame triggering references.
		if (!unassignFrameId.isUnassignedFrameTriggeringValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"unassignedFrameTriggering",
						"UnassignFrameId",
						getNearestIdentifiableClassNameAndAsPath(unassignFrameId)
				));
			}
		}
	}

	/**
	 * Index and PID are checked separately, and each failure is reported on its own.
	 */
	@Override
	public void verifyFramePid(IFramePid framePid, APIOperationStatus status) {
		if (!framePid.isIndexValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"index",
						"FramePid",
						getNearestIdentifiableClassNameAndAsPath(framePid)
				));
			}
		}
		if (!framePid.isPidValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"pid",
						"FramePid",
						getNearestIdentifiableClassNameAndAsPath(framePid)
				));
			}
		}
	}

    @Override
    public void verifyDynamicPartAlternative(IDynamicPartAlternative dynamicPartAlternative, APIOperationStatus status) {
        // verify mandatory fields
        if (!dynamicPartAlternative.isSelectorFieldCodeValid()) {
            // A null status is accepted. The validity test above has already run, but its result
            // is dropped, so a caller passing null learns nothing from this verifier.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("selectorFieldCode", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
            }
        }

        // Each field is tested independently. A DynamicPartAlternative failing both
        // selectorFieldCode and initialDynamicPart yields two AA3 entries, not one.
        if (!dynamicPartAlternative.isInitialDynamicPartValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDynamicPart", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
            }
        }

        // The iPdu failure is reported as RA1, not AA3, so a caller grouping entries by status
        // kind sees it apart from the two fields above.
        if (!dynamicPartAlternative.isIPduValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
            }
        }

    }

    @Override
    public void verifyISignalIPdu(IISignalIPdu iSignalIPdu, APIOperationStatus status) {
        // verify mandatory fields
        if (!iSignalIPdu.isUnusedBitPatternValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("unusedBitPattern", "ISignalIPdu", getNearestIdentifiableClassNameAndAsPath(iSignalIPdu)));
            }
        }

    }

    @Override
    public void verifySignalIPduReplication(ISignalIPduReplication signalIPduReplication, APIOperationStatus status) {
        // This count is used only for the range test. The count written into the message comes
        // from a second call on the same list.
        int size = signalIPduReplication.getReplicaPduss().size();
        // The replica list must hold one or two entries, bounds included: a count of 0 or 3 fails,
        // 1 or 2 passes. The entry carries the lower bound "1", the upper bound "2" and the
        // current count, so an empty list is reported with "0" and three replicas with "3".
        if ((size > 2) || (size < 1)) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("replicaPdus", "SignalIPduReplication", getNearestIdentifiableClassNameAndAsPath(signalIPduReplication), "1", "2", Integer.toString(signalIPduReplication.getReplicaPduss().size())));
            }
        }

    }

    @Override
    public void verifyISignalGroup(IISignalGroup iSignalGroup, APIOperationStatus status) {
        // verify mandatory fields
        if (!iSignalGroup.isSystemSignalGroupValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignalGroup", "ISignalGroup", getNearestIdentifiableClassNameAndAsPath(iSignalGroup)));
            }
        }

    }

    /**
     * No fields are tested for this type at this level, so the call leaves status unchanged.
     */
    @Override
    public void verifySignalIPduCounter(ISignalIPduCounter signalIPduCounter, APIOperationStatus status) {
    }

    @Override
    public void verifyISignalPort(IISignalPort iSignalPort, APIOperationStatus status) {
    }

    /**
     * Both fields are tested even when the first fails, so an ISignalIPduGroup can add up to two
     * AA3 entries.
     */
    @Override
    public void verifyISignalIPduGroup(IISignalIPduGroup iSignalIPduGroup, APIOperationStatus status) {
        // verify mandatory fields
        if (!iSignalIPduGroup.isCommunicationModeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode", "ISignalIPduGroup", getNearestIdentifiableClassNameAndAsPath(iSignalIPduGroup)));
            }
        }

        if (!iSignalIPduGroup.isCommunicationDirectionValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection", "ISignalIPduGroup", getNearestIdentifiableClassNameAndAsPath(iSignalIPduGroup)));
            }
        }

    }

    /**
     * Only communicationMode is tested here. communicationDirection, which is tested for
     * ISignalIPduGroup, is not tested for this type.
     */
    @Override
    public void verifyPdurIPduGroup(IPdurIPduGroup pdurIPduGroup, APIOperationStatus status) {
        // verify mandatory fields
        if (!pdurIPduGroup.isCommunicationModeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode", "PdurIPduGroup", getNearestIdentifiableClassNameAndAsPath(pdurIPduGroup)));
            }
        }

    }

    @Override
    public void verifyXcpPdu(IXcpPdu xcpPdu, APIOperationStatus status) {
    }

    @Override
    public void verifyPduTriggering(IPduTriggering pduTriggering, APIOperationStatus status) {
        // verify mandatory fields
        if (!pduTriggering.isIPduValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "PduTriggering", getNearestIdentifiableClassNameAndAsPath(pduTriggering)));
            }
        }

    }

    @Override
    public void verifyISignalProps(IISignalProps iSignalProps, APIOperationStatus status) {
        // verify mandatory fields
        if (!iSignalProps.isHandleOutOfRangeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange", "ISignalProps", getNearestIdentifiableClassNameAndAsPath(iSignalProps)));
            }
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
    public void verifyContainedIPduProps(IContainedIPduProps containedIPduProps, APIOperationStatus status) {
        // verify mandatory fields
        if (!containedIPduProps.isCollectionSemanticsValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("collectionSemantics", "ContainedIPduProps", getNearestIdentifiableClassNameAndAsPath(containedIPduProps)));
            }
        }

    }

    /**
     * headerType and rxAcceptContainedIPdu are tested independently, giving up to two AA3 entries.
     */
    @Override
    public void verifyContainerIPdu(IContainerIPdu containerIPdu, APIOperationStatus status) {
        // verify mandatory fields
        if (!containerIPdu.isHeaderTypeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("headerType", "ContainerIPdu", getNearestIdentifiableClassNameAndAsPath(containerIPdu)));
            }
        }

        if (!containerIPdu.isRxAcceptContainedIPduValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rxAcceptContainedIPdu", "ContainerIPdu", getNearestIdentifiableClassNameAndAsPath(containerIPdu)));
            }
        }

    }

    /**
     * All seven fields are tested with no early exit. An element failing every test adds seven AA3
     * entries, in the order written here.
     */
    @Override
    public void verifySecureCommunicationProps(ISecureCommunicationProps secureCommunicationProps, APIOperationStatus status) {
        // verify mandatory fields
        if (!secureCommunicationProps.isAuthenticationRetriesValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("authenticationRetries", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
            }
        }

        if (!secureCommunicationProps.isAuthInfoTxLengthValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("authInfoTxLength", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
            }
        }

        if (!secureCommunicationProps.isDataIdValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataId", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
            }
        }

        if (!secureCommunicationProps.isFreshnessValueIdValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueId", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
            }
        }

        if (!secureCommunicationProps.isFreshnessValueLengthValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueLength", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
            }
        }

        if (!secureCommunicationProps.isFreshnessValueTxLengthValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueTxLength", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
            }
        }

        if (!secureCommunicationProps.isUseFreshnessTimestampValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("useFreshnessTimestamp", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
            }
        }

    }

    /**
     * The two failures here use different status kinds: RA7 for secureCommunicationProps and RA1
     * for payload.
     */
    @Override
    public void verifySecuredIPdu(ISecuredIPdu securedIPdu, APIOperationStatus status) {
        // verify mandatory fields
        if (!securedIPdu.isSecureCommunicationPropsValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("secureCommunicationProps", "SecuredIPdu", getNearestIdentifiableClassNameAndAsPath(securedIPdu)));
            }
        }

        if (!securedIPdu.isPayloadValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("payload", "SecuredIPdu", getNearestIdentifiableClassNameAndAsPath(securedIPdu)));
            }
        }

    }

    @Override
    public void verifySecureCommunicationAuthenticationProps(ISecureCommunicationAuthenticationProps secureCommunicationAuthenticationProps, APIOperationStatus status) {
    }

    @Override
    public void verifySecureCommunicationFreshnessProps(ISecureCommunicationFreshnessProps secureCommunicationFreshnessProps, APIOperationStatus status) {
    }

    @Override
    public void verifySecureCommunicationPropsSet(ISecureCommunicationPropsSet secureCommunicationPropsSet, APIOperationStatus status) {
    }

    @Override
    public void verifyAbsoluteTolerance(IAbsoluteTolerance absoluteTolerance, APIOperationStatus status) {
        // verify mandatory fields
        if (!absoluteTolerance.isAbsoluteValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("absolute", "AbsoluteTolerance", getNearestIdentifiableClassNameAndAsPath(absoluteTolerance)));
            }
        }

    }

    @Override
    public void verifyTimeRangeTypeTolerance(ITimeRangeTypeTolerance timeRangeTypeTolerance, APIOperationStatus status) {
    }

    /**
     * The only CyclicTiming test is timePeriod, and it is reported as RA7, not AA3.
     */
    @Override
    public void verifyCyclicTiming(ICyclicTiming cyclicTiming, APIOperationStatus status) {
        // verify mandatory fields
        if (!cyclicTiming.isTimePeriodValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("timePeriod", "CyclicTiming", getNearestIdentifiableClassNameAndAsPath(cyclicTiming)));
            }
        }

    }

    @Override
    public void verifyTimeRangeType(ITimeRangeType timeRangeType, APIOperationStatus status) {
        // verify mandatory fields
        if (!timeRangeType.isValueValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "TimeRangeType", getNearestIdentifiableClassNameAndAsPath(timeRangeType)));
            }
        }

    }

    @Override
    public void verifyEventControlledTiming(IEventControlledTiming eventControlledTiming, APIOperationStatus status) {
        // verify mandatory fields
        if (!eventControlledTiming.isNumberOfRepetitionsValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfRepetitions", "EventControlledTiming", getNearestIdentifiableClassNameAndAsPath(eventControlledTiming)));
            }
        }

    }

    @Override
    public void verifyRelativeTolerance(IRelativeTolerance relativeTolerance, APIOperationStatus status) {
        // verify mandatory fields
        if (!relativeTolerance.isRelativeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relative", "RelativeTolerance", getNearestIdentifiableClassNameAndAsPath(relativeTolerance)));
            }
        }

    }

    /**
     * As in verifySecuredIPdu, two status kinds are mixed here: RA1 for iSignalInIPdu and RA7 for
     * dataFilter.
     */
    @Override
    public void verifyTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition, APIOperationStatus status) {
        // verify mandatory fields
        if (!transmissionModeCondition.isISignalInIPduValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalInIPdu", "TransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
            }
        }

        if (!transmissionModeCondition.isDataFilterValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataFilter", "TransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
            }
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
        // Only an empty mode declaration list fails here, and any count from 1 up passes. The
        // entry carries the minimum "1" and the current count, which is "0" when the list is
        // empty.
        if (modeDrivenTransmissionModeCondition.getModeDeclarations().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclaration", "ModeDrivenTransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(modeDrivenTransmissionModeCondition), "1", Integer.toString(modeDrivenTransmissionModeCondition.getModeDeclarations().size())));
            }
        }

    }

    @Override
    public void verifyTriggerIPduSendCondition(ITriggerIPduSendCondition triggerIPduSendCondition, APIOperationStatus status) {
        // This applies the same at-least-one rule as ModeDrivenTransmissionModeCondition. It is
        // reported under the field name "modeDeclaration" with the minimum "1" and the current
        // count.
        if (triggerIPduSendCondition.getModeDeclarations().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclaration", "TriggerIPduSendCondition", getNearestIdentifiableClassNameAndAsPath(triggerIPduSendCondition), "1", Integer.toString(triggerIPduSendCondition.getModeDeclarations().size())));
            }
        }

    }

    @Override
    public void verifyCommConnectorPort(ICommConnectorPort commConnectorPort, APIOperationStatus status) {
        // verify mandatory fields
        if (!commConnectorPort.isCommunicationDirectionValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection", "CommConnectorPort", getNearestIdentifiableClassNameAndAsPath(commConnectorPort)));
            }
        }

    }

    @Override
    public void verifyCommunicationCluster(ICommunicationCluster communicationCluster, APIOperationStatus status) {
        // A cluster must list at least one physical channel. This lower-bound failure is reported
        // as RA11A, not RA2A as in the mode declaration checks, but it takes the same minimum "1"
        // and count arguments.
        if (communicationCluster.getPhysicalChannels().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("physicalChannel", "CommunicationCluster", getNearestIdentifiableClassNameAndAsPath(communicationCluster), "1", Integer.toString(communicationCluster.getPhysicalChannels().size())));
            }
        }

    }

    /**
     * No fields are tested for PhysicalChannel here. The at-least-one channel rule is enforced on
     * the owning CommunicationCluster instead.
     */
    @Override
    public void verifyPhysicalChannel(IPhysicalChannel physicalChannel, APIOperationStatus status) {
    }

    @Override
    public void verifyCommunicationConnector(ICommunicationConnector communicationConnector, APIOperationStatus status) {
        // commController is tested like the mandatory fields elsewhere. It yields one RA1 entry
        // when the test fails and nothing otherwise.
        if (!communicationConnector.isCommControllerValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("commController", "CommunicationConnector", getNearestIdentifiableClassNameAndAsPath(communicationConnector)));
            }
        }

    }

    @Override
    public void verifyCommunicationController(ICommunicationController communicationController, APIOperationStatus status) {
    }

 

    @Override
    public void verifyDoIpEntity(IDoIpEntity obj, APIOperationStatus status) 
    {
        // obj is dereferenced before status is looked at, so obj must not be null even when no
        // status is passed. With a null status the check still runs, but nothing is recorded. The
        // nested ifs have no braces, so addStatus belongs only to the inner null test.
        if ( obj.isDoIpEntityRoleValid() == false) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("doIpEntityRole", "DoIpEntity", getNearestIdentifiableClassNameAndAsPath(obj)));
    }
    
    /**
     * An empty override means this element has no checks in this class. It adds nothing to the
     * status whether or not one is passed, and it does not read obj.
     */
    @Override
    public void verifyDhcpServerConfiguration(IDhcpServerConfiguration obj, APIOperationStatus status) 
    {
    }
    
    @Override
    public void verifyIpv6DhcpServerConfiguration(IIpv6DhcpServerConfiguration obj, APIOperationStatus status) 
    {
    }
    
    @Override
    public void verifyIpv4DhcpServerConfiguration(IIpv4DhcpServerConfiguration obj, APIOperationStatus status) 
    {
    }
    
    @Override
    public void verifyInfrastructureServices(IInfrastructureServices obj, APIOperationStatus status) 
    {
    }

    @Override
    public void verifyEcuInstance(IEcuInstance obj, APIOperationStatus status) 
    {
        
        // The checks in this method are independent and none returns early. A failure here does
        // not skip the sleep mode or controller checks, and the statuses are added in the order
        // written.
        if ( obj.isWakeUpOverBusSupportedValid() == false) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpOverBusSupported", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(obj)));
        
        
        if ( obj.isSleepModeSupportedValid() == false) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sleepModeSupported", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(obj)));
        
        
        // The controller count check uses RA11A, which takes a minimum of "1" and the current
        // count, not the AA3 form. The list is read again to build the message, so with no
        // controllers the report carries "1" and "0". The two AA3 checks above it run regardless,
        // so one call can add up to three statuses.
        if  (  obj.getCommControllers().size() < 1 ) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("commController", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getCommControllers().size())));
    }

    @Override
    public void verifyTimeSynchronization(ITimeSynchronization obj, APIOperationStatus status) 
    {
    }

    @Override
    public void verifyClientIdRange(IClientIdRange obj, APIOperationStatus status) 
    {
    }

    @Override
    public void verifyCommunicationCycle(ICommunicationCycle obj, APIOperationStatus status) 
    {
    }

    @Override
    public void verifyCycleCounter(ICycleCounter obj, APIOperationStatus status) 
    {
        // This is the only rule for CycleCounter here. It is reported as AA3 with the attribute
        // name, the element name and the path to the nearest identifiable element.
        if ( obj.isCycleCounterValid() == false) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCounter", "CycleCounter", getNearestIdentifiableClassNameAndAsPath(obj)));
    }

    @Override
    public void verifyCycleRepetition(ICycleRepetition obj, APIOperationStatus status) 
    {
        
        // Base cycle and repetition are tested separately, so an invalid element can add two AA3
        // statuses, the base cycle first.
        if ( obj.isBaseCycleValid() == false) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseCycle", "CycleRepetition", getNearestIdentifiableClassNameAndAsPath(obj)));
        
        
        if ( obj.isCycleRepetitionValid() == false) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleRepetition", "CycleRepetition", getNearestIdentifiableClassNameAndAsPath(obj)));
        
    }

    @Override
    public void verifyTtcanPhysicalChannel(ITtcanPhysicalChannel obj, APIOperationStatus status) 
    {
    }

    @Override
    public void verifyIeee1722TpEthernetFrame( IIeee1722TpEthernetFrame obj,  APIOperationStatus status)
    {
        // The four frame attribute checks run in sequence without short-circuiting, so a frame
        // with every attribute invalid adds four AA3 statuses.
        if ( obj.isRelativeRepresentationTimeValid() == false) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relativeRepresentationTime", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(obj)));
        
        // The stream identifier failure uses the same AA3 form, with "streamIdentifier" as the
        // attribute name.
        if ( obj.isStreamIdentifierValid() == false) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(obj)));
        
        if ( obj.isSubTypeValid() == false) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subType", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(obj)));
        
        if ( obj.isVersionValid() == false) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(obj)));
        

    }
   
    @Override
    public void verifyEthernetCommunicationConnector( IEthernetCommunicationConnector obj,  APIOperationStatus status)
    {
    }

    @Override
    public void verifyGenericEthernetFrame( IGenericEthernetFrame obj,  APIOperationStatus status)
    {
    }

    @Override
    public void verifyEthernetFrame( IEthernetFrame obj,  APIOperationStatus status)
    {
    }

    @Override
    public void verifyEthernetFrameTriggering( IEthernetFrameTriggering obj,  APIOperationStatus status)
    {
    }

    @Override
    public void verifyTtcanAbsolutelyScheduledTiming( ITtcanAbsolutelyScheduledTiming obj,  APIOperationStatus status)
    {
        // A failure of the time mark check does not stop the trigger and communication cycle
        // checks below it.
        if ( obj.isTimeMarkValid() == false) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMark", "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(obj)));
        
        if ( obj.isTriggerValid() == false) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger", "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(obj)));
        
        // The communication cycle check uses RA7 instead of AA3. The timing and trigger checks
        // above still run first and report independently, so a timing can collect up to three
        // statuses, in this order.
        if ( obj.isCommunicationCycleValid() == false) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle", "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(obj)));
        
    }

    @Override
    public void verifyUserDefinedEthernetFrame( IUserDefinedEthernetFrame obj,  APIOperationStatus status)
    {
    }

    @Override
    public void verifyAbstractEthernetFrame( IAbstractEthernetFrame obj,  APIOperationStatus status)
    {
    }

    @Override
    public void verifyIPv6ExtHeaderFilterSet( IIPv6ExtHeaderFilterSet obj,  APIOperationStatus status)
    {
    }

    @Override
    public void verifyIPv6ExtHeaderFilterList( IIPv6ExtHeaderFilterList obj,  APIOperationStatus status)
    {
        // Reading .length runs before the status check, so the getter has to return an array and
        // never null. An empty array yields an AA1 report with the arguments "1" (lower bound),
        // "-1" (no upper bound) and "0" (the size found). Any non-empty array passes, since no
        // upper bound is checked.
        int size = obj.getAllowedIPv6ExtHeaders().length;
        // lower bound 1, no upper bound (-1)
        if (size < 1)
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("allowedIPv6ExtHeader", "IPv6ExtHeaderFilterList", getNearestIdentifiableClassNameAndAsPath(obj), "1", "-1", Integer.toString(size)));     
    }

    @Override
    public void verifyTcpOptionFilterSet( ITcpOptionFilterSet obj,  APIOperationStatus status)
    {
    }

    @Override
    public void verifyTcpOptionFilterList( ITcpOptionFilterList obj,  APIOperationStatus status)
    {
        // This follows the same rule as the IPv6 extension header list. It needs a non-null array,
        // and only a length of 0 is reported, with "1", "-1" and "0" as the bound and size
        // arguments. Anything with at least one TCP option passes.
        int size = obj.getAllowedTcpOptions().length;
        // lower bound 1, no upper bound (-1)
        if (size < 1)
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("allowedTcpOption", "TcpOptionFilterList", getNearestIdentifiableClassNameAndAsPath(obj), "1", "-1", Integer.toString(size)));     
    }

    @Override
    public void verifyEthernetCluster( IEthernetCluster obj,  APIOperationStatus status)
    {
    }

    @Override
    public void verifyEthernetCommunicationController( IEthernetCommunicationController obj,  APIOperationStatus status)
    {
    }

    @Override
    public void verifyEthernetPhysicalChannel( IEthernetPhysicalChannel obj,  APIOperationStatus status)
    {
    }

    @Override
    public void verifyNetworkEndpoint( INetworkEndpoint obj,  APIOperationStatus status)
    {
        // An endpoint with no addresses is reported through RA9A with the minimum "1" and the
        // current size. Adding addresses is the only way to pass, since no upper limit is checked.
        if  (  obj.getNetworkEndpointAddresss().size() < 1 )
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("networkEndpointAddress", "NetworkEndpoint", getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getNetworkEndpointAddresss().size())));
    }

    @Override
    public void verifyNetworkEndpointAddress( INetworkEndpointAddress obj,  APIOperationStatus status)
    {
    }

    @Override
    public void verifyTtcanCluster( ITtcanCluster obj,  APIOperationStatus status)
    {
        
        // The cluster gets three independent AA3 checks. Their order here is the order in which
        // the failures appear in the status.
        if ( obj.isBasicCycleLengthValid() == false) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("basicCycleLength", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
        
        
        if ( obj.isNtuValid() == false) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ntu", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
        
        
        if ( obj.isOperationModeValid() == false) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationMode", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
        
    }

    @Override
    public void verifyTtcanCommunicationConnector( ITtcanCommunicationConnector obj,  APIOperationStatus status)
    {
    }

    @Override
    public void verifyTtcanCommunicationController( ITtcanCommunicationController obj,  APIOperationStatus status)
    {
        
        // Each of the eight controller attributes is checked on its own, so one controller can
        // produce up to eight AA3 reports, in the order written.
        if ( obj.isApplWatchdogLimitValid() == false) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("applWatchdogLimit", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(obj)));
        
        
        // The attribute name string passed to AA3 has to match the attribute tested, because it is
        // the only part of the message that identifies which check failed.
        if ( obj.isExpectedTxTriggerValid() == false) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("expectedTxTrigger", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(obj)));
        
        
        if ( obj.isExternalClockSynchronisationValid() == false) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("externalClockSynchronisation", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(obj)));
        
        
        if ( obj.isInitialRefOffsetValid() == false) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialRefOffset", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(obj)));
        
        
        if ( obj.isMasterValid() == false) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("master", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(obj)));
        
        
        if ( obj.isTimeMasterPriorityValid() == false) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMasterPriority", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(obj)));
        
        
        if ( obj.isTimeTriggeredCanLevelValid() == false) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeTriggeredCanLevel", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(obj)));
        
        
        if ( obj.isTxEnableWindowLengthValid() == false) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txEnableWindowLength", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(obj)));
        
    }

    @Override
    public void verifySocketConnectionIpduIdentifier( ISocketConnectionIpduIdentifier obj,  APIOperationStatus status)
    {
    }

    @Override
    public void verifySocketConnection( ISocketConnection obj,  APIOperationStatus status)
    {
    }

    @Override
    public void verifyLogicAddress( ILogicAddress obj,  APIOperationStatus status)
    {
        // Only the address attribute's validity is checked for a LogicAddress, and a failure is
        // reported as AA3.
        if ( obj.isAddressValid() == false) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("address", "LogicAddress", getNearestIdentifiableClassNameAndAsPath(obj)));
        
    }

    @Override
    public void verifySocketConnectionBundle( ISocketConnectionBundle obj,  APIOperationStatus status)
    {
        
        // A bundle with zero connections gets an RA9A report with "1" and "0". The size is read
        // twice, once for the test and once for the message, so both reads have to agree for the
        // report to be accurate.
        if  (  obj.getBundledConnections().size() < 1 )
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("bundledConnection", "SocketConnectionBundle", getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getBundledConnections().size())));
        
        
        // The server port is reported with RA1 rather than AA3, and that variant takes no bound or
        // count. This runs after the bundled connection count check, so a bundle can get both
        // reports, in that order.
        if ( obj.isServerPortValid() == false) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("serverPort", "SocketConnectionBundle", getNearestIdentifiableClassNameAndAsPath(obj)));
        
    }

    @Override
    public void verifySoAdConfig( ISoAdConfig obj,  APIOperationStatus status)
    {
        
        // A SoAdConfig with no socket addresses gets an RA11A report with "1" and the current
        // size. This is the only rule for SoAdConfig here.
        if  (  obj.getSocketAddresss().size() < 1 )
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("socketAddress", "SoAdConfig", getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getSocketAddresss().size())));
        
    }

    @Override
    public void verifySocketAddress( ISocketAddress obj,  APIOperationStatus status)
    {
    }

    @Override
    public void verifySoAdRoutingGroup( ISoAdRoutingGroup obj,  APIOperationStatus status)
    {
    }

  @Override
  public void verifyTimeSyncClientConfiguration(ITimeSyncClientConfiguration input, APIOperationStatus operationStatus) {
    // The validity getter is called before operationStatus is tested for null, so with a null
    // status the check still runs and its result is discarded. The location path is only computed
    // when a status entry is actually added.
    if (input.isTimeSyncTechnologyValid() == false && operationStatus != null) {
      // The literal element name is passed alongside the field name and the path of the nearest
      // identifiable element. If the element name is wrong, the report points at the wrong type.
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology", "TimeSyncClientConfiguration", getNearestIdentifiableClassNameAndAsPath(input)));
    }
  }

  @Override
  public void verifyOrderedMaster(IOrderedMaster input, APIOperationStatus operationStatus) {
    if (input.isIndexValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "OrderedMaster", getNearestIdentifiableClassNameAndAsPath(input)));
    }
    // The checks are independent and none returns early. An element failing both index and
    // timeSyncServer gets two entries, in this order.
    if (input.isTimeSyncServerValid() == false && operationStatus != null) {
      // The status factory differs per field: index goes through AA3 while timeSyncServer goes
      // through RA1. Keep each field on the factory it has, because changing it changes the kind
      // of entry that is recorded.
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("timeSyncServer", "OrderedMaster", getNearestIdentifiableClassNameAndAsPath(input)));
    }
  }

  @Override
  public void verifyTimeSyncServerConfiguration(ITimeSyncServerConfiguration input, APIOperationStatus operationStatus) {
    if (input.isSyncIntervalValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncInterval", "TimeSyncServerConfiguration", getNearestIdentifiableClassNameAndAsPath(input)));
    }
    if (input.isTimeSyncTechnologyValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology", "TimeSyncServerConfiguration", getNearestIdentifiableClassNameAndAsPath(input)));
    }
  }

  @Override
  public void verifyApplicationEndpoint(IApplicationEndpoint input, APIOperationStatus operationStatus) {
    if (input.isNetworkEndpointValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("networkEndpoint", "ApplicationEndpoint", getNearestIdentifiableClassNameAndAsPath(input)));
    }
  }

  @Override
  public void verifyRemotingTechnology(IRemotingTechnology input, APIOperationStatus operationStatus) {
    // name and version each produce their own entry. DiscoveryTechnology below follows the same
    // pattern.
    if (input.isNameValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "RemotingTechnology", getNearestIdentifiableClassNameAndAsPath(input)));
    }
    if (input.isVersionValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "RemotingTechnology", getNearestIdentifiableClassNameAndAsPath(input)));
    }
  }

  /**
   * No constraint is checked for this element type, so the call leaves operationStatus unchanged.
   * The other empty methods behave the same way.
   */
  @Override
  public void verifyProvidedServiceInstance(IProvidedServiceInstance input, APIOperationStatus operationStatus) {
  }

  @Override
  public void verifyAbstractServiceInstance(IAbstractServiceInstance input, APIOperationStatus operationStatus) {
  }

  @Override
  public void verifySdServerConfig(ISdServerConfig input, APIOperationStatus operationStatus) {
    // ttl is checked the same way in SdClientConfig. Each reports under its own element name, so
    // the two cases stay distinguishable.
    if (input.isTtlValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdServerConfig", getNearestIdentifiableClassNameAndAsPath(input)));
    }
  }

  @Override
  public void verifyInitialSdDelayConfig(IInitialSdDelayConfig input, APIOperationStatus operationStatus) {
    // The minimum and maximum delays are validated separately, each against its own flag, and the
    // minimum is reported first.
    if (input.isInitialDelayMinValueValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMinValue", "InitialSdDelayConfig", getNearestIdentifiableClassNameAndAsPath(input)));
    }
    if (input.isInitialDelayMaxValueValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMaxValue", "InitialSdDelayConfig", getNearestIdentifiableClassNameAndAsPath(input)));
    }
  }

  @Override
  public void verifyEventHandler(IEventHandler input, APIOperationStatus operationStatus) {
  }

  @Override
  public void verifyDiscoveryTechnology(IDiscoveryTechnology input, APIOperationStatus operationStatus) {
    if (input.isNameValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "DiscoveryTechnology", getNearestIdentifiableClassNameAndAsPath(input)));
    }
    if (input.isVersionValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "DiscoveryTechnology", getNearestIdentifiableClassNameAndAsPath(input)));
    }
  }

  @Override
  public void verifyTransportProtocolConfiguration(ITransportProtocolConfiguration input, APIOperationStatus operationStatus) {
  }

  @Override
  public void verifyConsumedServiceInstance(IConsumedServiceInstance input, APIOperationStatus operationStatus) {
    if (input.isProvidedServiceInstanceValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedServiceInstance", "ConsumedServiceInstance", getNearestIdentifiableClassNameAndAsPath(input)));
    }
  }

  @Override
  public void verifySdClientConfig(ISdClientConfig input, APIOperationStatus operationStatus) {
    if (input.isTtlValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdClientConfig", getNearestIdentifiableClassNameAndAsPath(input)));
    }
  }

  @Override
  public void verifyCouplingElement(ICouplingElement input, APIOperationStatus operationStatus) {
    if (input.isCouplingTypeValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("couplingType", "CouplingElement", getNearestIdentifiableClassNameAndAsPath(input)));
    }
    // couplingType is checked first and reported through AA3. communicationCluster is reported
    // through RA1.
    if (input.isCommunicationClusterValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "CouplingElement", getNearestIdentifiableClassNameAndAsPath(input)));
    }
  }

  @Override
  public void verifyCouplingPort(ICouplingPort input, APIOperationStatus operationStatus) {
  }

  @Override
  public void verifyMacMulticastGroup(IMacMulticastGroup input, APIOperationStatus operationStatus) {
    if (input.isMacMulticastAddressValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macMulticastAddress", "MacMulticastGroup", getNearestIdentifiableClassNameAndAsPath(input)));
    }
  }

  @Override
  public void verifyVlanMembership(IVlanMembership input, APIOperationStatus operationStatus) {
    if (input.isDefaultPriorityValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("defaultPriority", "VlanMembership", getNearestIdentifiableClassNameAndAsPath(input)));
    }
    // defaultPriority is reported before vlan. Both checks run even when the first one fails.
    if (input.isVlanValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("vlan", "VlanMembership", getNearestIdentifiableClassNameAndAsPath(input)));
    }
  }

  @Override
  public void verifyVlanConfig(IVlanConfig input, APIOperationStatus operationStatus) {
    if (input.isVlanIdentifierValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vlanIdentifier", "VlanConfig", getNearestIdentifiableClassNameAndAsPath(input)));
    }
  }

  @Override
  public void verifyCouplingPortConnection(ICouplingPortConnection input, APIOperationStatus operationStatus) {
    // secondPort is checked before firstPort. When both fail, the secondPort entry comes first in
    // the status.
    if (input.isSecondPortValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondPort", "CouplingPortConnection", getNearestIdentifiableClassNameAndAsPath(input)));
    }
    if (input.isFirstPortValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstPort", "CouplingPortConnection", getNearestIdentifiableClassNameAndAsPath(input)));
    }
  }

  @Override
  public void verifyGenericTp(IGenericTp input, APIOperationStatus operationStatus) {
    if (input.isTpTechnologyValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpTechnology", "GenericTp", getNearestIdentifiableClassNameAndAsPath(input)));
    }
  }

  @Override
  public void verifyHttpTp(IHttpTp input, APIOperationStatus operationStatus) {
    if (input.isProtocolVersionValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolVersion", "HttpTp", getNearestIdentifiableClassNameAndAsPath(input)));
    }
    if (input.isTcpTpConfigValid() == false && operationStatus != null) {
      // tcpTpConfig is reported through RA7. In this class only tcpTpConfig, tcpTpPort,
      // tcpUdpConfig and udpTpPort use that factory.
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpConfig", "HttpTp", getNearestIdentifiableClassNameAndAsPath(input)));
    }
  }

  @Override
  public void verifyTcpTp(ITcpTp input, APIOperationStatus operationStatus) {
    if (input.isTcpTpPortValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpPort", "TcpTp", getNearestIdentifiableClassNameAndAsPath(input)));
    }
  }

  @Override
  public void verifyTcpUdpConfig(ITcpUdpConfig input, APIOperationStatus operationStatus) {
  }

  @Override
  public void verifyTpPort(ITpPort input, APIOperationStatus operationStatus) {
  }

  @Override
  public void verifyIeee1722Tp(IIeee1722Tp input, APIOperationStatus operationStatus) {
    if (input.isStreamIdentifierValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier", "Ieee1722Tp", getNearestIdentifiableClassNameAndAsPath(input)));
    }
  }

  @Override
  public void verifyIpv4Configuration(IIpv4Configuration input, APIOperationStatus operationStatus) {
  }

  @Override
  public void verifyIpv6Configuration(IIpv6Configuration input, APIOperationStatus operationStatus) {
  }

  @Override
  public void verifyMacMulticastConfiguration(IMacMulticastConfiguration input, APIOperationStatus operationStatus) {
    // Only the validity of the group is checked here. The multicast address inside the group is
    // checked by verifyMacMulticastGroup.
    if (input.isMacMulticastGroupValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("macMulticastGroup", "MacMulticastConfiguration", getNearestIdentifiableClassNameAndAsPath(input)));
    }
  }

  @Override
  public void verifyRtpTp(IRtpTp input, APIOperationStatus operationStatus) {
    if (input.isSsrcValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ssrc", "RtpTp", getNearestIdentifiableClassNameAndAsPath(input)));
    }
    // ssrc goes through AA3 and tcpUdpConfig through RA7. An RtpTp failing both gets one entry of
    // each kind.
    if (input.isTcpUdpConfigValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpUdpConfig", "RtpTp", getNearestIdentifiableClassNameAndAsPath(input)));
    }
  }

  @Override
  public void verifyUdpTp(IUdpTp input, APIOperationStatus operationStatus) {
    if (input.isUdpTpPortValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("udpTpPort", "UdpTp", getNearestIdentifiableClassNameAndAsPath(input)));
    }
  }

  @Override
  public void verifyConsumedEventGroup(IConsumedEventGroup input, APIOperationStatus operationStatus) {
  }

  @Override
  public void verifyRequestResponseDelay(IRequestResponseDelay input, APIOperationStatus operationStatus) {
    // Each bound is reported on its own, maximum before minimum. The code does not compare the two
    // bounds with each other.
    if (input.isMaxValueValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxValue", "RequestResponseDelay", getNearestIdentifiableClassNameAndAsPath(input)));
    }
    if (input.isMinValueValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minValue", "RequestResponseDelay", getNearestIdentifiableClassNameAndAsPath(input)));
    }
  }

  /**
   * Unlike the other methods, this one checks how many entries each list holds rather than a
   * single validity flag. Each violated bound adds its own status entry, with the bounds and the
   * actual count passed as strings. For example, an empty structural-element list is reported with
   * lower bound "1" against count "0".
   */
  @Override
  public void verifyCouplingPortDetails(ICouplingPortDetails input, APIOperationStatus operationStatus) {
    // At least one structural element is required. No upper bound is checked for this list.
    if ((input.getCouplingPortStructuralElements().size() < 1) && (operationStatus != null)) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("couplingPortStructuralElement", "CouplingPortDetails", getNearestIdentifiableClassNameAndAsPath(input), "1", Integer.toString((input.getCouplingPortStructuralElements().size()))));
    }
    // Between 0 and 8 entries inclusive are allowed, so a list of exactly 8 passes. A list of 9 is
    // reported with "0", "8" and "9".
    if (((input.getEthernetPriorityRegenerations().size() > 8) || (input.getEthernetPriorityRegenerations().size() < 0)) && (operationStatus != null)) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED("ethernetPriorityRegeneration", "CouplingPortDetails", getNearestIdentifiableClassNameAndAsPath(input), "0", "8", Integer.toString((input.getEthernetPriorityRegenerations().size()))));
    }
    // The same 0 to 8 range applies as for the priority regenerations, but it is reported under
    // the traffic-class-assignment name.
    if (((input.getEthernetTrafficClassAssignments().size() > 8) || (input.getEthernetTrafficClassAssignments().size() < 0)) && (operationStatus != null)) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED("ethernetTrafficClassAssignment", "CouplingPortDetails", getNearestIdentifiableClassNameAndAsPath(input), "0", "8", Integer.toString((input.getEthernetTrafficClassAssignments().size()))));
    }
  }

  @Override
  public void verifyCouplingPortStructuralElement(ICouplingPortStructuralElement input, APIOperationStatus operationStatus) {
  }

  @Override
  public void verifyEthernetPriorityRegeneration(IEthernetPriorityRegeneration input, APIOperationStatus operationStatus) {
    if (input.isIngressPriorityValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ingressPriority", "EthernetPriorityRegeneration", getNearestIdentifiableClassNameAndAsPath(input)));
    }
    // ingressPriority and regeneratedPriority are validated separately. Their entries appear in
    // that order.
    if (input.isRegeneratedPriorityValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("regeneratedPriority", "EthernetPriorityRegeneration", getNearestIdentifiableClassNameAndAsPath(input)));
    }
  }

	/**
	 * Each verify method runs every check and never returns early, so one element can add several
	 * statuses, in check order. The element must be non-null because it is dereferenced before aos
	 * is tested.
	 */
	@Override
	public void verifyCouplingPortScheduler(ICouplingPortScheduler couplingPortScheduler, APIOperationStatus aos) {
		// When aos is null the checks still run, but their results are dropped and nothing is
		// reported.
		if(!couplingPortScheduler.isPortSchedulerValid()) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("portScheduler", "CouplingPortScheduler", getNearestIdentifiableClassNameAndAsPath(couplingPortScheduler)));
		}
		// An empty predecessor list fails. The status carries the required minimum "1" and the
		// actual count, for example "0".
		if(couplingPortScheduler.getPredecessors().size() < 1) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("predecessor", "CouplingPortScheduler", getNearestIdentifiableClassNameAndAsPath(couplingPortScheduler), "1", Integer.toString(couplingPortScheduler.getPredecessors().size())));
		}			
	}

	@Override
	public void verifyCouplingPortTrafficClassAssignment(ICouplingPortTrafficClassAssignment couplingPortTrafficClassAssignment, APIOperationStatus aos) {
		// This counts the entries of the priorities array, not their values. 0 to 8 entries pass,
		// and 9 entries are reported with bounds "0", "8" and actual "9".
		int checkPriority = couplingPortTrafficClassAssignment.getPrioritys().length;
		if(checkPriority > 8 || checkPriority < 0) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("priority", "CouplingPortTrafficClassAssignment", getNearestIdentifiableClassNameAndAsPath(couplingPortTrafficClassAssignment), "0", "8", Integer.toString(checkPriority)));
		}
		// This runs whatever the priority count was, so one assignment can yield two statuses.
		if(!couplingPortTrafficClassAssignment.isTrafficClassValid()) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trafficClass", "CouplingPortTrafficClassAssignment", getNearestIdentifiableClassNameAndAsPath(couplingPortTrafficClassAssignment)));
		}
	}

	@Override
	public void verifyCouplingPortFifo(ICouplingPortFifo couplingPortFifo, APIOperationStatus aos) {
		// The same 0 to 8 window as for priorities, applied to the number of assigned traffic
		// classes. For example, 10 classes are reported as "0", "8", "10".
		int checkTrafficClass = couplingPortFifo.getAssignedTrafficClasss().length;
		if(checkTrafficClass > 8 || checkTrafficClass < 0) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("assignedTrafficClass", "CouplingPortFifo", getNearestIdentifiableClassNameAndAsPath(couplingPortFifo), "0", "8", Integer.toString(checkTrafficClass)));
		}
	}
	
	@Override
	public void verifyCouplingPortShaper(ICouplingPortShaper couplingPortShaper, APIOperationStatus aos) {
		// RA1_VERIFICATION_FAILED takes only the attribute name, the class name and the path, with
		// no bounds or count.
		if(!couplingPortShaper.isPredecessorFifoValid()) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("predecessorFifo", "CouplingPortShaper", getNearestIdentifiableClassNameAndAsPath(couplingPortShaper)));
		}
	}

	@Override
	public void verifyCouplingPortRatePolicy(ICouplingPortRatePolicy couplingPortRatePolicy, APIOperationStatus aos) {
		// The three attribute checks are independent. Every failing one is reported, in the order
		// dataLength, policyAction, timeInterval.
		if(!couplingPortRatePolicy.isDataLengthValid()) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataLength", "CouplingPortRatePolicy", getNearestIdentifiableClassNameAndAsPath(couplingPortRatePolicy)));
		}
		if(!couplingPortRatePolicy.isPolicyActionValid()) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("policyAction", "CouplingPortRatePolicy", getNearestIdentifiableClassNameAndAsPath(couplingPortRatePolicy)));
		}
		if(!couplingPortRatePolicy.isTimeIntervalValid()) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeInterval", "CouplingPortRatePolicy", getNearestIdentifiableClassNameAndAsPath(couplingPortRatePolicy)));
		}
	}

	@Override
	public void verifyGlobalTimeCouplingPortProps(IGlobalTimeCouplingPortProps globalTimeCouplingPortProps, APIOperationStatus aos) {
		if(!globalTimeCouplingPortProps.isPropagationDelayValid()) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("propagationDelay", "GlobalTimeCouplingPortProps", getNearestIdentifiableClassNameAndAsPath(globalTimeCouplingPortProps)));
		}
	}

	@Override
	public void verifyUserDefinedCluster(IUserDefinedCluster userDefinedCluster, APIOperationStatus aos) {
	}

	@Override
	public void verifyUserDefinedCommunicationConnector(IUserDefinedCommunicationConnector userDefinedCommunicationConnector, APIOperationStatus aos) {
	}

	@Override
	public void verifyUserDefinedCommunicationController(IUserDefinedCommunicationController userDefinedCommunicationController, APIOperationStatus aos) {
	}

	@Override
	public void verifyUserDefinedPhysicalChannel(IUserDefinedPhysicalChannel userDefinedPhysicalChannel, APIOperationStatus aos) {
	}

	@Override
	public void verifyCanTpAddress(ICanTpAddress canTpAddress, APIOperationStatus aos) {
		if(!canTpAddress.isTpAddressValid()) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "CanTpAddress", getNearestIdentifiableClassNameAndAsPath(canTpAddress)));
		}
	}

	@Override
	public void verifyCanTpChannel(ICanTpChannel canTpChannel, APIOperationStatus aos) {
		if(!canTpChannel.isChannelIdValid()) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelId", "CanTpChannel", getNearestIdentifiableClassNameAndAsPath(canTpChannel)));
		}
	}

	@Override
	public void verifyCanTpConfig(ICanTpConfig canTpConfig, APIOperationStatus aos) {
		// Each of the five collections needs at least one entry. An entirely empty config
		// therefore yields five statuses, each with minimum "1" and actual "0".
		if(canTpConfig.getTpNodes().size() < 1) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpNodes().size())));
		}
		if(canTpConfig.getTpAddresss().size() < 1) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpAddresss().size())));
		}
		// tpConnection and tpEcu are reported through RA9A_VERIFICATION_FAILED, while tpNode,
		// tpAddress and tpChannel use RA11A_VERIFICATION_FAILED. Changing either side changes the
		// status kind a caller receives.
		if(canTpConfig.getTpConnections().size() < 1) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpConnections().size())));
		}
		if(canTpConfig.getTpEcus().size() < 1) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpEcus().size())));
		}
		if(canTpConfig.getTpChannels().size() < 1) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpChannel", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpChannels().size())));
		}
	}

	@Override
	public void verifyTpConfig(ITpConfig tpConfig, APIOperationStatus aos) {
		// Only the communicationCluster reference is checked for a plain TpConfig.
		if(!tpConfig.isCommunicationClusterValid()) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "TpConfig", getNearestIdentifiableClassNameAndAsPath(tpConfig)));
		}
	}

	@Override
	public void verifyCanTpNode(ICanTpNode canTpNode, APIOperationStatus aos) {
	}

	@Override
	public void verifyCanTpConnection(ICanTpConnection canTpConnection, APIOperationStatus aos) {
		// The two attribute checks come before the three reference checks, and statuses are added
		// in that order.
		if(!canTpConnection.isPaddingActivationValid()) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("paddingActivation", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
		}
		if(!canTpConnection.isAddressingFormatValid()) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("addressingFormat", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
		}
		if(!canTpConnection.isDataPduValid()) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
		}
		if(!canTpConnection.isTpSduValid()) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
		}
		if(!canTpConnection.isCanTpChannelValid()) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("canTpChannel", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
		}
	}

	@Override
	public void verifyFlexrayTpConfig(IFlexrayTpConfig flexrayTpConfig, APIOperationStatus aos) {
		// Addresses, PDU pools and ECUs each need at least one entry. Unlike CanTpConfig, no
		// minimum is checked here for nodes or connections.
		if(flexrayTpConfig.getTpAddresss().size() < 1) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1", Integer.toString(flexrayTpConfig.getTpAddresss().size())));
		}
		if(flexrayTpConfig.getPduPools().size() < 1) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("pduPool", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1", Integer.toString(flexrayTpConfig.getPduPools().size())));
		}
		if(flexrayTpConfig.getTpEcus().size() < 1) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1", Integer.toString(flexrayTpConfig.getTpEcus().size())));
		}
	}

	@Override
	public void verifyTpAddress(ITpAddress tpAddress, APIOperationStatus aos) {
		if(!tpAddress.isTpAddressValid()) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "TpAddress", getNearestIdentifiableClassNameAndAsPath(tpAddress)));
		}
	}

	@Override
	public void verifyFlexrayTpConnection(IFlexrayTpConnection flexrayTpConnection, APIOperationStatus aos) {
		if(!flexrayTpConnection.isBandwidthLimitationValid()) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bandwidthLimitation", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
		}
		// An empty receiver list is reported with minimum "1" and the actual count. The
		// bandwidthLimitation check before it has already run and may have added its own status.
		if(flexrayTpConnection.getReceivers().size() < 1) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection), "1", Integer.toString(flexrayTpConnection.getReceivers().size())));
		}
		if(!flexrayTpConnection.isDirectTpSduValid()) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
		}
		if(!flexrayTpConnection.isTpConnectionControlValid()) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpConnectionControl", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
		}
		if(!flexrayTpConnection.isTransmitterValid()) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
		}
	}

	@Override
	public void verifyFlexrayTpPduPool(IFlexrayTpPduPool flexrayTpPduPool, APIOperationStatus aos) {
		// A PDU pool needs at least one nPdu. An empty pool is reported with "1" and "0".
		if(flexrayTpPduPool.getNPdus().size() < 1) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nPdu", "FlexrayTpPduPool", getNearestIdentifiableClassNameAndAsPath(flexrayTpPduPool), "1", Integer.toString(flexrayTpPduPool.getNPdus().size())));
		}
	}

	@Override
	public void verifyFlexrayTpNode(IFlexrayTpNode flexrayTpNode, APIOperationStatus aos) {
	}

	@Override
	public void verifyFlexrayTpConnectionControl(IFlexrayTpConnectionControl flexrayTpConnectionControl, APIOperationStatus aos) {
	}

	@Override
	public void verifyJ1939TpConfig(IJ1939TpConfig j1939TpConfig, APIOperationStatus aos) {
		// Nodes, addresses and connections each need at least one entry. Unlike CanTpConfig, ECUs
		// and channels are not counted here.
		if(j1939TpConfig.getTpNodes().size() < 1) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1", Integer.toString(j1939TpConfig.getTpNodes().size())));
		}
		if(j1939TpConfig.getTpAddresss().size() < 1) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1", Integer.toString(j1939TpConfig.getTpAddresss().size())));
		}
		if(j1939TpConfig.getTpConnections().size() < 1) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1", Integer.toString(j1939TpConfig.getTpConnections().size())));
		}
	}

	@Override
	public void verifyJ1939TpNode(IJ1939TpNode j1939TpNode, APIOperationStatus aos) {
	}

	@Override
	public void verifyJ1939TpConnection(IJ1939TpConnection j1939TpConnection, APIOperationStatus aos) {
		if(!j1939TpConnection.isBroadcastValid()) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("broadcast", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));
		}
		// The count must be 1 or 2. Both 0 and 3 fail and are reported with bounds "1", "2" and
		// the actual count; the size is queried again for the message.
		int checkFlowControlPdu = j1939TpConnection.getFlowControlPdus().size();
		if(checkFlowControlPdu > 2 || checkFlowControlPdu < 1) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("flowControlPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection), "1", "2", Integer.toString(j1939TpConnection.getFlowControlPdus().size())));
		}
		if(!j1939TpConnection.isDataPduValid()) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));
		}
	}

	@Override
	public void verifyLinTpConfig(ILinTpConfig linTpConfig, APIOperationStatus aos) {
		// For a LIN config only the address list has a minimum of one.
		if(linTpConfig.getTpAddresss().size() < 1) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "LinTpConfig", getNearestIdentifiableClassNameAndAsPath(linTpConfig), "1", Integer.toString(linTpConfig.getTpAddresss().size())));
		}
	}

	@Override
	public void verifyLinTpNode(ILinTpNode linTpNode, APIOperationStatus aos) {
	}

	@Override
	public void verifyLinTpConnection(ILinTpConnection linTpConnection, APIOperationStatus aos) {
		if(!linTpConnection.isTransmitterValid()) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
		}
		if(!linTpConnection.isLinTpNSduValid()) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("linTpNSdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
		}
		// Because this check sits between the reference checks, statuses appear in the order
		// transmitter, linTpNSdu, receiver, dataPdu.
		if(linTpConnection.getReceivers().size() < 1) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection), "1", Integer.toString(linTpConnection.getReceivers().size())));
		}
		if(!linTpConnection.isDataPduValid()) {
			if (aos != null)
				aos.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
		}
	}

	@Override
	public void verifyCanTpEcu(final ICanTpEcu canTpEcu, APIOperationStatus status) {
		// The validity getter is evaluated before the null test on status, so it runs even when
		// status is null; swapping the operands would skip that call. A null canTpEcu throws
		// NullPointerException here.
		if(!canTpEcu.isEcuInstanceValid() && status != null) {
			// The arguments are the property name and the owning type name as string literals,
			// then the path of the nearest identifiable element. Renaming a model getter does not
			// update these strings.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "CanTpEcu", getNearestIdentifiableClassNameAndAsPath(canTpEcu)));
		}
	}

	@Override
	public void verifyFlexrayTpEcu(final IFlexrayTpEcu flexrayTpEcu, APIOperationStatus status) {
		// The two checks are independent, so an element failing both gets two entries: the AA3 one
		// first, then the RA1 one.
		if(!flexrayTpEcu.isFullDuplexEnabledValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fullDuplexEnabled", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));
		}
		if(!flexrayTpEcu.isEcuInstanceValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));
		}
	}

	/**
	 * This type has no checks here: the hook leaves status unchanged.
	 */
	@Override
	public void verifyEthTpConnection(final IEthTpConnection ethTpConnection, APIOperationStatus status) {}

	@Override
	public void verifySomeipTpConfig(final ISomeipTpConfig someipTpConfig, APIOperationStatus status) {}

	@Override
	public void verifySomeipTpChannel(final ISomeipTpChannel someipTpChannel, APIOperationStatus status) {}

	@Override
	public void verifySomeipTpConnection(final ISomeipTpConnection someipTpConnection, APIOperationStatus status) {}

	@Override
	public void verifyFlexrayArTpConfig(final IFlexrayArTpConfig flexrayArTpConfig, APIOperationStatus status) {}

	@Override
	public void verifyFlexrayArTpNode(final IFlexrayArTpNode flexrayArTpNode, APIOperationStatus status) {}

	@Override
	public void verifyFlexrayArTpChannel(final IFlexrayArTpChannel flexrayArTpChannel, APIOperationStatus status) {
		// Each property check stands alone rather than in an else chain. One invalid channel can
		// add up to six entries, in the order written.
		if(!flexrayArTpChannel.isAckTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ackType", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
		}
		if(!flexrayArTpChannel.isExtendedAddressingValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("extendedAddressing", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
		}
		if(!flexrayArTpChannel.isMaximumMessageLengthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMessageLength", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
		}
		if(!flexrayArTpChannel.isMinimumSeparationTimeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumSeparationTime", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
		}
		if(!flexrayArTpChannel.isMulticastSegmentationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("multicastSegmentation", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
		}
		// An empty connection list adds an entry with "1" as the required minimum and "0" as the
		// found count; one or more connections add nothing. The size is read twice, once for the
		// test and once for the message.
		if(!(flexrayArTpChannel.getTpConnections().size() >= 1) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel), "1", Integer.toString(flexrayArTpChannel.getTpConnections().size())));
		}
	}

	@Override
	public void verifyFlexrayArTpConnection(final IFlexrayArTpConnection flexrayArTpConnection, APIOperationStatus status) {
		if(!flexrayArTpConnection.isSourceValid() && status != null) {
			// source and directTpSdu are reported through RA1 and checked before the target count,
			// so entries appear in that order.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("source", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection)));
		}
		if(!flexrayArTpConnection.isDirectTpSduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection)));
		}
		// Same lower bound of one, but reported through RA2A rather than RA9A. With no targets the
		// message arguments are "1" and "0".
		if(!(flexrayArTpConnection.getTargets().size() >= 1) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("target", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection), "1", Integer.toString(flexrayArTpConnection.getTargets().size())));
		}
	}

	@Override
	public void verifyEthTpConfig(final IEthTpConfig ethTpConfig, APIOperationStatus status) {}

	@Override
	public void verifyDoIpTpConfig(final IDoIpTpConfig doIpTpConfig, APIOperationStatus status) {
		// Lower bound of one connection, reported through RA9A as in verifyFlexrayArTpChannel. For
		// example, three connections pass, and none gives "1" and "0".
		if(!(doIpTpConfig.getTpConnections().size() >= 1) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "DoIpTpConfig", getNearestIdentifiableClassNameAndAsPath(doIpTpConfig), "1", Integer.toString(doIpTpConfig.getTpConnections().size())));
		}
	}

	@Override
	public void verifyDoIpLogicAddress(final IDoIpLogicAddress doIpLogicAddress, APIOperationStatus status) {
		if(!doIpLogicAddress.isAddressValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("address", "DoIpLogicAddress", getNearestIdentifiableClassNameAndAsPath(doIpLogicAddress)));
		}
	}

	@Override
	public void verifyJ1939TpPg(final IJ1939TpPg j1939TpPg, APIOperationStatus status) {
		if(!j1939TpPg.isTpSduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "J1939TpPg", getNearestIdentifiableClassNameAndAsPath(j1939TpPg)));
		}
	}

	@Override
	public void verifyApplicationErrorMapping(final IApplicationErrorMapping applicationErrorMapping, APIOperationStatus status) {
		if(!applicationErrorMapping.isSystemSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ApplicationErrorMapping", getNearestIdentifiableClassNameAndAsPath(applicationErrorMapping)));
		}
	}

	@Override
	public void verifyClientIdMapping(final IClientIdMapping clientIdMapping, APIOperationStatus status) {
		if(!clientIdMapping.isSystemSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ClientIdMapping", getNearestIdentifiableClassNameAndAsPath(clientIdMapping)));
		}
	}

	@Override
	public void verifyClientServerArrayElementMapping(final IClientServerArrayElementMapping clientServerArrayElementMapping, APIOperationStatus status) {
		// The indexedArrayElement reference is reported through RA7 here and in
		// verifySenderRecArrayElementMapping. The index inside the element is checked separately
		// in verifyIndexedArrayElement through AA3.
		if(!clientServerArrayElementMapping.isIndexedArrayElementValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("indexedArrayElement", "ClientServerArrayElementMapping", getNearestIdentifiableClassNameAndAsPath(clientServerArrayElementMapping)));
		}
	}

	@Override
	public void verifyClientServerCompositeTypeMapping(final IClientServerCompositeTypeMapping clientServerCompositeTypeMapping, APIOperationStatus status) {}

	@Override
	public void verifyIndexedArrayElement(final IIndexedArrayElement indexedArrayElement, APIOperationStatus status) {
		// Only the index is checked here. Whether a mapping refers to an element at all is
		// reported by the array element mapping hooks.
		if(!indexedArrayElement.isIndexValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "IndexedArrayElement", getNearestIdentifiableClassNameAndAsPath(indexedArrayElement)));
		}
	}

	@Override
	public void verifyClientServerArrayTypeMapping(final IClientServerArrayTypeMapping clientServerArrayTypeMapping, APIOperationStatus status) {}

	@Override
	public void verifyClientServerPrimitiveTypeMapping(final IClientServerPrimitiveTypeMapping clientServerPrimitiveTypeMapping, APIOperationStatus status) {
		// Argument and system signal are checked separately, so a mapping missing both gets two
		// RA1 entries, argument first.
		if(!clientServerPrimitiveTypeMapping.isArgumentValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("argument", "ClientServerPrimitiveTypeMapping", getNearestIdentifiableClassNameAndAsPath(clientServerPrimitiveTypeMapping)));
		}
		if(!clientServerPrimitiveTypeMapping.isSystemSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ClientServerPrimitiveTypeMapping", getNearestIdentifiableClassNameAndAsPath(clientServerPrimitiveTypeMapping)));
		}
	}

	@Override
	public void verifyClientServerRecordElementMapping(final IClientServerRecordElementMapping clientServerRecordElementMapping, APIOperationStatus status) {}

	@Override
	public void verifyClientServerRecordTypeMapping(final IClientServerRecordTypeMapping clientServerRecordTypeMapping, APIOperationStatus status) {}

	@Override
	public void verifyClientServerToSignalGroupMapping(final IClientServerToSignalGroupMapping clientServerToSignalGroupMapping, APIOperationStatus status) {
		// The two properties use different status factories, RA1 for responseGroup and RA7 for
		// mappedOperation. The kind of entry follows the factory, not the getter, so keep each
		// pairing when editing.
		if(!clientServerToSignalGroupMapping.isResponseGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("responseGroup", "ClientServerToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalGroupMapping)));
		}
		if(!clientServerToSignalGroupMapping.isMappedOperationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mappedOperation", "ClientServerToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalGroupMapping)));
		}
	}

	@Override
	public void verifyEmptySignalMapping(final IEmptySignalMapping emptySignalMapping, APIOperationStatus status) {
		if(!emptySignalMapping.isSystemSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "EmptySignalMapping", getNearestIdentifiableClassNameAndAsPath(emptySignalMapping)));
		}
	}

	@Override
	public void verifySequenceCounterMapping(final ISequenceCounterMapping sequenceCounterMapping, APIOperationStatus status) {
		if(!sequenceCounterMapping.isSystemSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "SequenceCounterMapping", getNearestIdentifiableClassNameAndAsPath(sequenceCounterMapping)));
		}
	}

	@Override
	public void verifySenderRecArrayElementMapping(final ISenderRecArrayElementMapping senderRecArrayElementMapping, APIOperationStatus status) {
		if(!senderRecArrayElementMapping.isIndexedArrayElementValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("indexedArrayElement", "SenderRecArrayElementMapping", getNearestIdentifiableClassNameAndAsPath(senderRecArrayElementMapping)));
		}
	}

	@Override
	public void verifySenderRecCompositeTypeMapping(final ISenderRecCompositeTypeMapping senderRecCompositeTypeMapping, APIOperationStatus status) {}

	@Override
	public void verifySenderRecArrayTypeMapping(final ISenderRecArrayTypeMapping senderRecArrayTypeMapping, APIOperationStatus status) {}

	@Override
	public void verifySenderReceiverToSignalGroupMapping(final ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping, APIOperationStatus status) {
		// Three independent checks: typeMapping and dataElement go through RA7, signalGroup
		// through RA1. A mapping failing all three gets three entries.
		if(!senderReceiverToSignalGroupMapping.isTypeMappingValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("typeMapping", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
		}
		if(!senderReceiverToSignalGroupMapping.isSignalGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("signalGroup", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
		}
		if(!senderReceiverToSignalGroupMapping.isDataElementValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
		}
	}

	@Override
	public void verifySenderReceiverToSignalMapping(final ISenderReceiverToSignalMapping senderReceiverToSignalMapping, APIOperationStatus status) {
		// dataElement is reported through RA7 and systemSignal through RA1, in this order, and
		// neither check depends on the other.
		if(!senderReceiverToSignalMapping.isDataElementValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement", "SenderReceiverToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping)));
		}
		if(!senderReceiverToSignalMapping.isSystemSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "SenderReceiverToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping)));
		}
	}

	@Override
	public void verifySenderRecRecordElementMapping(final ISenderRecRecordElementMapping senderRecRecordElementMapping, APIOperationStatus status) {}

	@Override
	public void verifySenderRecRecordTypeMapping(final ISenderRecRecordTypeMapping senderRecRecordTypeMapping, APIOperationStatus status) {}

	/**
	 * The general mapping hook adds nothing. The checks are in the hooks for the specific mapping
	 * types.
	 */
	@Override
	public void verifyDataMapping(final IDataMapping dataMapping, APIOperationStatus status) {}

	@Override
	public void verifySerializationTechnology(final ISerializationTechnology serializationTechnology, APIOperationStatus status) {
		// protocol and version are checked independently; a technology failing both produces two
		// AA3 entries.
		if(!serializationTechnology.isProtocolValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocol", "SerializationTechnology", getNearestIdentifiableClassNameAndAsPath(serializationTechnology)));
		}
		if(!serializationTechnology.isVersionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "SerializationTechnology", getNearestIdentifiableClassNameAndAsPath(serializationTechnology)));
		}
	}

	@Override
	public void verifyClientServerToSignalMapping(final IClientServerToSignalMapping clientServerToSignalMapping, APIOperationStatus status) {
		// callSignal goes through RA1 and clientServerOperation through RA7; both can fire for the
		// same mapping.
		if(!clientServerToSignalMapping.isCallSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("callSignal", "ClientServerToSignalMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalMapping)));
		}
		if(!clientServerToSignalMapping.isClientServerOperationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("clientServerOperation", "ClientServerToSignalMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalMapping)));
		}
	}

	@Override
	public void verifySenderReceiverCompositeElementToSignalMapping(final ISenderReceiverCompositeElementToSignalMapping senderReceiverCompositeElementToSignalMapping, APIOperationStatus status) {
		// typeMapping goes through RA7 and systemSignal through RA1, as in the other
		// sender-receiver mappings.
		if(!senderReceiverCompositeElementToSignalMapping.isTypeMappingValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("typeMapping", "SenderReceiverCompositeElementToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverCompositeElementToSignalMapping)));
		}
		if(!senderReceiverCompositeElementToSignalMapping.isSystemSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "SenderReceiverCompositeElementToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverCompositeElementToSignalMapping)));
		}
	}

    /**
     * The two checks are independent. A mapping where neither systemSignal nor trigger is valid
     * adds two entries, systemSignal first.
     */
    @Override
    public void verifyTriggerToSignalMapping(final ITriggerToSignalMapping triggerToSignalMapping, final APIOperationStatus status) {
        //verify systemSignal
        if(!triggerToSignalMapping.isSystemSignalValid() && status!=null) {
            // The field name and element name are plain string literals. Renaming the interface
            // accessors does not change them, so the reported text has to be kept in step by hand.
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "systemSignal",
                    "TriggerToSignalMapping",
                    this.getNearestIdentifiableClassNameAndAsPath(triggerToSignalMapping)));
        }
        //verify trigger
        if(!triggerToSignalMapping.isTriggerValid() && status!=null) {
            // A trigger failure is reported with RA7, while systemSignal uses RA1. The code passed
            // here decides which failure kind callers see, so keep the two distinct when editing.
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                    "trigger",
                    "TriggerToSignalMapping",
                    this.getNearestIdentifiableClassNameAndAsPath(triggerToSignalMapping)));
        }
    }

    /**
     * Only the communicationConnector reference is checked. No other attribute of the port mapping
     * adds an entry here.
     */
    @Override
    public void verifyHwPortMapping(final IHwPortMapping hwPortMapping, final APIOperationStatus status) {
        //verify communicationConnector
        if(!hwPortMapping.isCommunicationConnectorValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "communicationConnector",
                    "HwPortMapping",
                    this.getNearestIdentifiableClassNameAndAsPath(hwPortMapping)));
        }
    }

    @Override
    public void verifyCommunicationControllerMapping(final ICommunicationControllerMapping communicationControllerMapping, final APIOperationStatus status) {
        //verify communicationController
        if(!communicationControllerMapping.isCommunicationControllerValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "communicationController",
                    "CommunicationControllerMapping",
                    this.getNearestIdentifiableClassNameAndAsPath(communicationControllerMapping)));
        }
    }

    /**
     * Two lower-bound checks on lists and one reference check. An ECUMapping with both lists empty
     * and an invalid ecuInstance produces three entries, in the order written.
     */
    @Override
    public void verifyECUMapping(final IECUMapping eCUMapping, final APIOperationStatus status) {
        //verify hwPortMapping
        if(eCUMapping.getHwPortMappings().size()<1 && status!=null) {
            // The lower bound is one. An empty list reports expected "1" and found "0". The size
            // is read a second time for the message, so the reported count is whatever the list
            // holds at that moment.
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
                    "hwPortMapping",
                    "ECUMapping",
                    this.getNearestIdentifiableClassNameAndAsPath(eCUMapping),
                    "1",
                    Integer.toString(eCUMapping.getHwPortMappings().size())));
        }
        //verify commControllerMapping
        if(eCUMapping.getCommControllerMappings().size()<1 && status!=null) {
            // Same bound as hwPortMapping and also reported with RA9A. NmNode and NmCoordinator
            // lists use RA2A for the same one-element minimum, so the code is set per field, not
            // per bound.
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
                    "commControllerMapping",
                    "ECUMapping",
                    this.getNearestIdentifiableClassNameAndAsPath(eCUMapping),
                    "1",
                    Integer.toString(eCUMapping.getCommControllerMappings().size())));
        }
        //verify ecuInstance
        if(!eCUMapping.isEcuInstanceValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "ecuInstance",
                    "ECUMapping",
                    this.getNearestIdentifiableClassNameAndAsPath(eCUMapping)));
        }
    }


    /**
     * One reference check. Any other state of the instance ref passes here.
     */
    @Override
    public void verifyComponentInSystemInstanceRef(final IComponentInSystemInstanceRef componentInSystemInstanceRef, final APIOperationStatus status) {
        //verify targetComponent
        if(!componentInSystemInstanceRef.isTargetComponentValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "targetComponent",
                    "ComponentInSystemInstanceRef",
                    this.getNearestIdentifiableClassNameAndAsPath(componentInSystemInstanceRef)));
        }
    }

    /**
     * contextPort is checked before targetDataPrototype. When both fail, the entries appear in
     * that order.
     */
    @Override
    public void verifyVariableDataPrototypeInSystemInstanceRef(final IVariableDataPrototypeInSystemInstanceRef variableDataPrototypeInSystemInstanceRef, final APIOperationStatus status) {
        //verify contextPort
        if(!variableDataPrototypeInSystemInstanceRef.isContextPortValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "contextPort",
                    "VariableDataPrototypeInSystemInstanceRef",
                    this.getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInSystemInstanceRef)));
        }
        //verify targetDataPrototype
        if(!variableDataPrototypeInSystemInstanceRef.isTargetDataPrototypeValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "targetDataPrototype",
                    "VariableDataPrototypeInSystemInstanceRef",
                    this.getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInSystemInstanceRef)));
        }
    }

    /**
     * Here targetOperation is checked before contextPort, the reverse of the data prototype ref
     * above. The entry order follows the code, not a shared convention.
     */
    @Override
    public void verifyOperationInSystemInstanceRef(final IOperationInSystemInstanceRef operationInSystemInstanceRef, final APIOperationStatus status) {
        //verify targetOperation
        if(!operationInSystemInstanceRef.isTargetOperationValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "targetOperation",
                    "OperationInSystemInstanceRef",
                    this.getNearestIdentifiableClassNameAndAsPath(operationInSystemInstanceRef)));
        }
        //verify contextPort
        if(!operationInSystemInstanceRef.isContextPortValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "contextPort",
                    "OperationInSystemInstanceRef",
                    this.getNearestIdentifiableClassNameAndAsPath(operationInSystemInstanceRef)));
        }
    }

    /**
     * Only the target reference is checked. There is no contextPort check for port group refs.
     */
    @Override
    public void verifyPortGroupInSystemInstanceRef(final IPortGroupInSystemInstanceRef portGroupInSystemInstanceRef, final APIOperationStatus status) {
        //verify target
        if(!portGroupInSystemInstanceRef.isTargetValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "target",
                    "PortGroupInSystemInstanceRef",
                    this.getNearestIdentifiableClassNameAndAsPath(portGroupInSystemInstanceRef)));
        }
    }

    /**
     * Same order as the operation ref: targetTrigger first, then contextPort.
     */
    @Override
    public void verifyTriggerInSystemInstanceRef(final ITriggerInSystemInstanceRef triggerInSystemInstanceRef, final APIOperationStatus status) {
        //verify targetTrigger
        if(!triggerInSystemInstanceRef.isTargetTriggerValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "targetTrigger",
                    "TriggerInSystemInstanceRef",
                    this.getNearestIdentifiableClassNameAndAsPath(triggerInSystemInstanceRef)));
        }
        //verify contextPort
        if(!triggerInSystemInstanceRef.isContextPortValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "contextPort",
                    "TriggerInSystemInstanceRef",
                    this.getNearestIdentifiableClassNameAndAsPath(triggerInSystemInstanceRef)));
        }
    }

    /**
     * dataOffset is reported with AA3 and the two references with RA1. All three checks run, so
     * one element can add up to three entries.
     */
    @Override
    public void verifyEndToEndProtectionISignalIPdu(final IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu, final APIOperationStatus status) {
        //verify dataOffset
        if(!endToEndProtectionISignalIPdu.isDataOffsetValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "dataOffset",
                    "EndToEndProtectionISignalIPdu",
                    this.getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
        }
        //verify iSignalIPdu
        if(!endToEndProtectionISignalIPdu.isISignalIPduValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "iSignalIPdu",
                    "EndToEndProtectionISignalIPdu",
                    this.getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
        }
        //verify iSignalGroup
        if(!endToEndProtectionISignalIPdu.isISignalGroupValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "iSignalGroup",
                    "EndToEndProtectionISignalIPdu",
                    this.getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
        }
    }

    /**
     * No checks. Every IBusspecificNmEcu passes without adding anything to status.
     */
    @Override
    public void verifyBusspecificNmEcu(final IBusspecificNmEcu busspecificNmEcu, final APIOperationStatus status) {
    }

    /**
     * Eight independent AA3 checks, one per attribute. A cluster failing several of them adds one
     * entry each, in the order listed below.
     */
    @Override
    public void verifyCanNmCluster(final ICanNmCluster canNmCluster, final APIOperationStatus status) {
        //verify nmNetworkTimeout
        if(!canNmCluster.isNmNetworkTimeoutValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmNetworkTimeout",
                    "CanNmCluster",
                    this.getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
        }
        //verify nmWaitBusSleepTime
        if(!canNmCluster.isNmWaitBusSleepTimeValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmWaitBusSleepTime",
                    "CanNmCluster",
                    this.getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
        }
        //verify nmMsgCycleTime
        if(!canNmCluster.isNmMsgCycleTimeValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmMsgCycleTime",
                    "CanNmCluster",
                    this.getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
        }
        //verify nmMessageTimeoutTime
        if(!canNmCluster.isNmMessageTimeoutTimeValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmMessageTimeoutTime",
                    "CanNmCluster",
                    this.getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
        }
        //verify nmRemoteSleepIndicationTime
        if(!canNmCluster.isNmRemoteSleepIndicationTimeValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmRemoteSleepIndicationTime",
                    "CanNmCluster",
                    this.getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
        }
        //verify nmRepeatMessageTime
        if(!canNmCluster.isNmRepeatMessageTimeValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmRepeatMessageTime",
                    "CanNmCluster",
                    this.getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
        }
        //verify nmBusloadReductionActive
        if(!canNmCluster.isNmBusloadReductionActiveValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmBusloadReductionActive",
                    "CanNmCluster",
                    this.getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
        }
        //verify nmImmediateNmTransmissions
        if(!canNmCluster.isNmImmediateNmTransmissionsValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmImmediateNmTransmissions",
                    "CanNmCluster",
                    this.getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
        }
    }

    /**
     * Two AA3 attribute checks come first, then the communicationCluster reference with RA1.
     */
    @Override
    public void verifyNmCluster(final INmCluster nmCluster, final APIOperationStatus status) {
        //verify nmSynchronizingNetwork
        if(!nmCluster.isNmSynchronizingNetworkValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmSynchronizingNetwork",
                    "NmCluster",
                    this.getNearestIdentifiableClassNameAndAsPath(nmCluster)));
        }
        //verify nmChannelSleepMaster
        if(!nmCluster.isNmChannelSleepMasterValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmChannelSleepMaster",
                    "NmCluster",
                    this.getNearestIdentifiableClassNameAndAsPath(nmCluster)));
        }
        //verify communicationCluster
        if(!nmCluster.isCommunicationClusterValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "communicationCluster",
                    "NmCluster",
                    this.getNearestIdentifiableClassNameAndAsPath(nmCluster)));
        }
    }

    /**
     * Two reference checks around one list check. The list check needs at least one rxNmPdu.
     */
    @Override
    public void verifyNmNode(final INmNode nmNode, final APIOperationStatus status) {
        //verify nmIfEcu
        if(!nmNode.isNmIfEcuValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "nmIfEcu",
                    "NmNode",
                    this.getNearestIdentifiableClassNameAndAsPath(nmNode)));
        }
        //verify rxNmPdu
        if(nmNode.getRxNmPdus().size()<1 && status!=null) {
            // An NmNode with no rxNmPdus reports expected "1" and found "0".
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
                    "rxNmPdu",
                    "NmNode",
                    this.getNearestIdentifiableClassNameAndAsPath(nmNode),
                    "1",
                    Integer.toString(nmNode.getRxNmPdus().size())));
        }
        //verify controller
        if(!nmNode.isControllerValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "controller",
                    "NmNode",
                    this.getNearestIdentifiableClassNameAndAsPath(nmNode)));
        }
    }


    /**
     * Only the ecuInstance reference is checked.
     */
    @Override
    public void verifyNmEcu(final INmEcu nmEcu, final APIOperationStatus status) {
        //verify ecuInstance
        if(!nmEcu.isEcuInstanceValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "ecuInstance",
                    "NmEcu",
                    this.getNearestIdentifiableClassNameAndAsPath(nmEcu)));
        }
    }

    /**
     * index and the nmNode list are checked independently. An invalid index does not skip the list
     * check.
     */
    @Override
    public void verifyNmCoordinator(final INmCoordinator nmCoordinator, final APIOperationStatus status) {
        //verify index
        if(!nmCoordinator.isIndexValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "index",
                    "NmCoordinator",
                    this.getNearestIdentifiableClassNameAndAsPath(nmCoordinator)));
        }
        //verify nmNode
        if(nmCoordinator.getNmNodes().size()<1 && status!=null) {
            // At least one nmNode is required. Zero nodes reports expected "1" and found "0" under
            // RA2A.
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
                    "nmNode",
                    "NmCoordinator",
                    this.getNearestIdentifiableClassNameAndAsPath(nmCoordinator),
                    "1",
                    Integer.toString(nmCoordinator.getNmNodes().size())));
        }
    }

    /**
     * Both flags are checked separately with AA3. Each failure adds its own entry.
     */
    @Override
    public void verifyCanNmClusterCoupling(final ICanNmClusterCoupling canNmClusterCoupling, final APIOperationStatus status) {
        //verify nmBusloadReductionEnabled
        if(!canNmClusterCoupling.isNmBusloadReductionEnabledValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmBusloadReductionEnabled",
                    "CanNmClusterCoupling",
                    this.getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
        }
        //verify nmImmediateRestartEnabled
        if(!canNmClusterCoupling.isNmImmediateRestartEnabledValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmImmediateRestartEnabled",
                    "CanNmClusterCoupling",
                    this.getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
        }
    }

    /**
     * No checks. Every INmClusterCoupling passes without adding to status.
     */
    @Override
    public void verifyNmClusterCoupling(final INmClusterCoupling nmClusterCoupling, final APIOperationStatus status) {
    }

    /**
     * No checks. Every ICanNmEcu passes without adding to status.
     */
    @Override
    public void verifyCanNmEcu(final ICanNmEcu canNmEcu, final APIOperationStatus status) {
    }

    /**
     * nmMsgReducedTime is checked before nmMsgCycleOffset, each on its own.
     */
    @Override
    public void verifyCanNmNode(final ICanNmNode canNmNode, final APIOperationStatus status) {
        //verify nmMsgReducedTime
        if(!canNmNode.isNmMsgReducedTimeValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmMsgReducedTime",
                    "CanNmNode",
                    this.getNearestIdentifiableClassNameAndAsPath(canNmNode)));
        }
        //verify nmMsgCycleOffset
        if(!canNmNode.isNmMsgCycleOffsetValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmMsgCycleOffset",
                    "CanNmNode",
                    this.getNearestIdentifiableClassNameAndAsPath(canNmNode)));
        }
    }

    /**
     * Each bound is validated on its own. This method never compares lowerCanId with upperCanId,
     * so a range with lower above upper adds no entry here.
     */
    @Override
    public void verifyCanNmRangeConfig(final ICanNmRangeConfig canNmRangeConfig, final APIOperationStatus status) {
        //verify lowerCanId
        if(!canNmRangeConfig.isLowerCanIdValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "lowerCanId",
                    "CanNmRangeConfig",
                    this.getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig)));
        }
        //verify upperCanId
        if(!canNmRangeConfig.isUpperCanIdValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "upperCanId",
                    "CanNmRangeConfig",
                    this.getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig)));
        }
    }

    /**
     * Six independent AA3 checks. Three field names match those in the CAN cluster check, and the
     * "FlexrayNmCluster" element name is what tells the two sets of entries apart.
     */
    @Override
    public void verifyFlexrayNmCluster(final IFlexrayNmCluster flexrayNmCluster, final APIOperationStatus status) {
        //verify nmRemoteSleepIndicationTime
        if(!flexrayNmCluster.isNmRemoteSleepIndicationTimeValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmRemoteSleepIndicationTime",
                    "FlexrayNmCluster",
                    this.getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
        }
        //verify nmMessageTimeoutTime
        if(!flexrayNmCluster.isNmMessageTimeoutTimeValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmMessageTimeoutTime",
                    "FlexrayNmCluster",
                    this.getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
        }
        //verify nmRepeatMessageTime
        if(!flexrayNmCluster.isNmRepeatMessageTimeValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmRepeatMessageTime",
                    "FlexrayNmCluster",
                    this.getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
        }
        //verify nmRepetitionCycle
        if(!flexrayNmCluster.isNmRepetitionCycleValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmRepetitionCycle",
                    "FlexrayNmCluster",
                    this.getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
        }
        //verify nmVotingCycle
        if(!flexrayNmCluster.isNmVotingCycleValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmVotingCycle",
                    "FlexrayNmCluster",
                    this.getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
        }
        //verify nmDataCycle
        if(!flexrayNmCluster.isNmDataCycleValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmDataCycle",
                    "FlexrayNmCluster",
                    this.getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
        }
    }

    /**
     * Only nmScheduleVariant is checked.
     */
    @Override
    public void verifyFlexrayNmClusterCoupling(final IFlexrayNmClusterCoupling flexrayNmClusterCoupling, final APIOperationStatus status) {
        //verify nmScheduleVariant
        if(!flexrayNmClusterCoupling.isNmScheduleVariantValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "nmScheduleVariant",
                    "FlexrayNmClusterCoupling",
                    this.getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
        }
    }

    /**
     * No checks. Every IFlexrayNmEcu passes without adding to status.
     */
    @Override
    public void verifyFlexrayNmEcu(final IFlexrayNmEcu flexrayNmEcu, final APIOperationStatus status) {
    }

    /**
     * No checks. Every IFlexrayNmNode passes without adding to status.
     */
    @Override
    public void verifyFlexrayNmNode(final IFlexrayNmNode flexrayNmNode, final APIOperationStatus status) {
    }

	@Override
	public void verifyNmConfig(INmConfig element, APIOperationStatus status) {
		{
			// Lower bound for the list size. An empty list is reported with "1" as the minimum and
			// "0" as the found count. Any list of one or more entries passes.
			int min = 1;
			// The size is read before the null test on status, so a null element throws
			// NullPointerException even when status is null. With a null status, nothing is
			// recorded.
			if((element.getNmIfEcus().size() < min) &&  status != null){
				// The count is read again for the message. If the list changed between the two
				// reads, the reported count could differ from the one tested.
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmIfEcu", "NmConfig", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getNmIfEcus().size())));
			}

		}
		{
			// Checked even if the ECU list already failed, so an empty NmConfig yields two
			// entries.
			int min = 1;
			if((element.getNmClusters().size() < min) &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmCluster", "NmConfig", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getNmClusters().size())));
			}

		}
	}
	/**
	 * Seven independent attribute checks. A cluster with every attribute invalid yields seven
	 * entries, in the order written here.
	 */
	@Override
	public void verifyUdpNmCluster(IUdpNmCluster element, APIOperationStatus status) {
		{
			// The validity query runs before the status null test, so it is called even when the
			// result will not be recorded.
			if(!element.isNmMessageTimeoutTimeValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		{
			if(!element.isNmRemoteSleepIndicationTimeValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		{
			if(!element.isNmRepeatMessageTimeValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		{
			if(!element.isNmChannelActiveValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelActive", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		{
			if(!element.isNmNetworkTimeoutValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmNetworkTimeout", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		{
			if(!element.isNmWaitBusSleepTimeValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmWaitBusSleepTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		{
			if(!element.isNmMsgCycleTimeValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
	}
	/**
	 * Only nmImmediateRestartEnabled is checked for a coupling.
	 */
	@Override
	public void verifyUdpNmClusterCoupling(IUdpNmClusterCoupling element, APIOperationStatus status) {
		{
			if(!element.isNmImmediateRestartEnabledValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled", "UdpNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
	}
	@Override
	public void verifyUdpNmEcu(IUdpNmEcu element, APIOperationStatus status) {
		{
			if(!element.isNmRepeatMsgIndicationEnabledValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMsgIndicationEnabled", "UdpNmEcu", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		{
			if(!element.isNmSynchronizationPointEnabledValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmSynchronizationPointEnabled", "UdpNmEcu", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
	}
	@Override
	public void verifyUdpNmNode(IUdpNmNode element, APIOperationStatus status) {
		{
			if(!element.isNmMsgCycleOffsetValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleOffset", "UdpNmNode", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
	}
	/**
	 * J1939 clusters, ECUs and nodes report nothing here. Only J1939NodeName below has checks.
	 */
	@Override
	public void verifyJ1939NmCluster(IJ1939NmCluster element, APIOperationStatus status) {
	}
	@Override
	public void verifyJ1939NmEcu(IJ1939NmEcu element, APIOperationStatus status) {
	}
	@Override
	public void verifyJ1939NmNode(IJ1939NmNode element, APIOperationStatus status) {
	}
	/**
	 * Nine separate field checks. Every invalid field adds its own entry rather than one combined
	 * entry for the node name.
	 */
	@Override
	public void verifyJ1939NodeName(IJ1939NodeName element, APIOperationStatus status) {
		{
			if(!element.isArbitraryAddressCapableValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arbitraryAddressCapable", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		{
			if(!element.isEcuInstanceValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ecuInstance", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		{
			if(!element.isFunctionValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("function", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		{
			if(!element.isFunctionInstanceValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionInstance", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		{
			if(!element.isIdentitiyNumberValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("identitiyNumber", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		{
			if(!element.isIndustryGroupValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("industryGroup", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		{
			if(!element.isManufacturerCodeValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("manufacturerCode", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		{
			if(!element.isVehicleSystemValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vehicleSystem", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		{
			if(!element.isVehicleSystemInstanceValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vehicleSystemInstance", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
	}
	@Override
	public void verifyLinNmCluster(ILinNmCluster element, APIOperationStatus status) {
	}
	@Override
	public void verifyCommonSignalPath(ICommonSignalPath element, APIOperationStatus status) {
	}
	/**
	 * Two independent rules: the direction attribute and the operation count. Both can report for
	 * the same element.
	 */
	@Override
	public void verifySwcToSwcOperationArguments(ISwcToSwcOperationArguments element, APIOperationStatus status) {
		{
			if(!element.isDirectionValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction", "SwcToSwcOperationArguments", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		{
			// Exactly two operations are required. The test is i != 2, so a size of 1 or 3 fails
			// and only 2 passes. "2", "2" are passed as the lower and upper bound, followed by the
			// actual count.
			int i = element.getOperations().size();
			if( ((i>2) || (i<2)) &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("operation", "SwcToSwcOperationArguments", getNearestIdentifiableClassNameAndAsPath(element), "2", "2", Integer.toString(element.getOperations().size())));
			}
		}
	}
	@Override
	public void verifySwcToSwcSignal(ISwcToSwcSignal element, APIOperationStatus status) {
		{
			// Same exactly-two rule as for operations, applied to data elements. For example, a
			// size of 0 reports "2", "2", "0".
			int i = element.getDataElements().size();
			if( ((i>2) || (i<2)) &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("dataElement", "SwcToSwcSignal", getNearestIdentifiableClassNameAndAsPath(element), "2", "2", Integer.toString(element.getDataElements().size())));
			}
		}
	}
	@Override
	public void verifyForbiddenSignalPath(IForbiddenSignalPath element, APIOperationStatus status) {
		{
			// At least one physical channel. This is reported through RA2A, not the RA11A used for
			// NmConfig, though the arguments have the same shape: minimum "1" and the found count.
			int min = 1;
			if((element.getPhysicalChannels().size() < min) &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel", "ForbiddenSignalPath", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getPhysicalChannels().size())));
			}

		}
	}
	@Override
	public void verifyPermissibleSignalPath(IPermissibleSignalPath element, APIOperationStatus status) {
		{
			// Same at-least-one channel rule as ForbiddenSignalPath, with a different class name
			// in the message.
			int min = 1;
			if((element.getPhysicalChannels().size() < min) &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel", "PermissibleSignalPath", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getPhysicalChannels().size())));
			}

		}
	}
	/**
	 * Separate paths and the generic constraint are not checked here.
	 */
	@Override
	public void verifySeparateSignalPath(ISeparateSignalPath element, APIOperationStatus status) {
	}
	@Override
	public void verifySignalPathConstraint(ISignalPathConstraint element, APIOperationStatus status) {
	}
	/**
	 * Only the PNC identifier is checked. The mapping's other content is not validated by this
	 * method.
	 */
	@Override
	public void verifyPncMapping(IPncMapping element, APIOperationStatus status) {
		{
			if(!element.isPncIdentifierValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pncIdentifier", "PncMapping", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
	}
	/**
	 * Nothing is reported for this element type.
	 */
	@Override
	public void verifyPncMappingIdent(IPncMappingIdent element, APIOperationStatus status) {
	}
	@Override
	public void verifyBufferProperties(IBufferProperties element, APIOperationStatus status) {
		{
			if(!element.isHeaderLengthValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("headerLength", "BufferProperties", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		{
			if(!element.isInPlaceValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("inPlace", "BufferProperties", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
	}
	@Override
	public void verifyDataTransformationSet(IDataTransformationSet element, APIOperationStatus status) {
	}
	/**
	 * Three attribute checks followed by a reference check. Each can report independently.
	 */
	@Override
	public void verifyTransformationTechnology(ITransformationTechnology element, APIOperationStatus status) {
		{
			if(!element.isProtocolValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocol", "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		{
			if(!element.isVersionValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		{
			if(!element.isTransformerClassValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transformerClass", "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		{
			// bufferProperties is reported through RA7 rather than the AA3 used for the plain
			// attributes above, so it surfaces under a different status code.
			if(!element.isBufferPropertiesValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("bufferProperties", "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
	}
	@Override
	public void verifyTransformationDescription(ITransformationDescription element, APIOperationStatus status) {
	}
	@Override
	public void verifyEndToEndTransformationComSpecProps(IEndToEndTransformationComSpecProps element, APIOperationStatus status) {
		{
			if(!element.isDisableEndToEndCheckValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("disableEndToEndCheck", "EndToEndTransformationComSpecProps", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
	}
	@Override
	public void verifyEndToEndTransformationISignalProps(IEndToEndTransformationISignalProps element, APIOperationStatus status) {
		{
			int i = element.getDataIds().length;
			if( (i<0) &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("dataId", "EndToEndTransformationISignalProps", getNearestIdentifiableClassNameAndAsPath(element), "0", "-1", Integer.toString(element.getDataIds().length)));
			}
		}
	}
	@Override
	public void verifyTransformationISignalProps(ITransformationISignalProps element, APIOperationStatus status) {
		{
			// The transformer reference is reported through RA1, not AA3.
			if(!element.isTransformerValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transformer", "TransformationISignalProps", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
	}
	@Override
	public void verifySOMEIPTransformationDescription(ISOMEIPTransformationDescription element, APIOperationStatus status) {
		{
			// Three independent attribute checks. An invalid byteOrder does not suppress the
			// interfaceVersion or alignment checks.
			if(!element.isByteOrderValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("byteOrder", "SOMEIPTransformationDescription", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		{
			if(!element.isInterfaceVersionValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interfaceVersion", "SOMEIPTransformationDescription", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		{
			if(!element.isAlignmentValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("alignment", "SOMEIPTransformationDescription", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
	}
	/**
	 * SOME/IP signal properties and both user-defined types report nothing here.
	 */
	@Override
	public void verifySOMEIPTransformationISignalProps(ISOMEIPTransformationISignalProps element, APIOperationStatus status) {
	}
	@Override
	public void verifyUserDefinedTransformationDescription(IUserDefinedTransformationDescription element, APIOperationStatus status) {
	}
	@Override
	public void verifyUserDefinedTransformationISignalProps(IUserDefinedTransformationISignalProps element, APIOperationStatus status) {
	}
	@Override
	public void verifyEndToEndTransformationDescription(IEndToEndTransformationDescription element, APIOperationStatus status) {
		{
			if(!element.isProfileNameValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("profileName", "EndToEndTransformationDescription", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
	}
	/**
	 * The attribute check and the chain count are independent. An element with both problems
	 * yields two entries: the attribute entry first, then the chain entry.
	 */
	@Override
	public void verifyDataTransformation(IDataTransformation element, APIOperationStatus status) {
		{
			if(!element.isExecuteDespiteDataUnavailabilityValid() &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("executeDespiteDataUnavailability", "DataTransformation", getNearestIdentifiableClassNameAndAsPath(element)));
			}
		}
		{
			// At least one transformer chain is required. An empty chain list reports minimum "1"
			// and found "0".
			int min = 1;
			if((element.getTransformerChains().size() < min) &&  status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("transformerChain", "DataTransformation", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getTransformerChains().size())));
			}
		}
	}

   @Override
   public void verifyDataPrototypeInSystemRef(IDataPrototypeInSystemRef dataPrototypeInSystemRef, APIOperationStatus status) {
      
   }

   @Override
   public void verifyDataPrototypeTransformationProps(IDataPrototypeTransformationProps dataPrototypeTransformationProps, APIOperationStatus status) {
      
   }

   @Override
   public void verifyTransformationProps(ITransformationProps transformationProps, APIOperationStatus status) {
      
   }

   @Override
   public void verifyDataPrototypeWithApplicationDataTypeInSystemRef(IDataPrototypeWithApplicationDataTypeInSystemRef dataPrototypeWithApplicationDataTypeInSystemRef, APIOperationStatus status) {
      // Only the data prototype is checked. A failure is reported with RA7, unlike the RA1 and AA3
      // kinds used elsewhere in this class.
      if (!dataPrototypeWithApplicationDataTypeInSystemRef.isDataPrototypeValid()) {
         // When status is null the validity test still runs but its result is dropped, so the call
         // has no visible effect. The first string is the property name and the second the
         // element's class name in the message. Keep both in step with the getter being tested.
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataPrototype", "DataPrototypeWithApplicationDataTypeInSystemRef", getNearestIdentifiableClassNameAndAsPath(dataPrototypeWithApplicationDataTypeInSystemRef)));
      }
   }

   @Override
   public void verifyImplementationDataTypeElementInSystemRef(IImplementationDataTypeElementInSystemRef implementationDataTypeElementInSystemRef, APIOperationStatus status) {
      
   }

   @Override
   public void verifySOMEIPTransformationProps(ISOMEIPTransformationProps sOMEIPTransformationProps, APIOperationStatus status) {
      
   }

   @Override
   public void verifyTransformationPropsSet(ITransformationPropsSet transformationPropsSet, APIOperationStatus status) {
      
   }

   @Override
   public void verifyUserDefinedTransformationProps(IUserDefinedTransformationProps userDefinedTransformationProps, APIOperationStatus status) {
      
   }

   @Override
   public void verifyApplicationDataPrototypeInSystemInstanceRef(IApplicationDataPrototypeInSystemInstanceRef applicationDataPrototypeInSystemInstanceRef, APIOperationStatus status) {
      // Only the context port is checked for this instance ref. A failure is reported with RA1
      // under the property name "contextPort".
      if (!applicationDataPrototypeInSystemInstanceRef.isContextPortValid()) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "ApplicationDataPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(applicationDataPrototypeInSystemInstanceRef)));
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
      // The three DoIP checks run in sequence with no early return. Entries reach the status in
      // this order: tpSdu, target address, source address, one per invalid property.
      if (!doIpTpConnection.isTpSduValid()) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "DoIpTpConnection", getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));
      }
      if (!doIpTpConnection.isDoIpTargetAddressValid()) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("doIpTargetAddress", "DoIpTpConnection", getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));
      }
      if (!doIpTpConnection.isDoIpSourceAddressValid()) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("doIpSourceAddress", "DoIpTpConnection", getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));
      }
   }

   @Override
   public void verifyGlobalTimeDomain(IGlobalTimeDomain globalTimeDomain, APIOperationStatus status) {
      // Only the domain id is checked for a time domain. Its props are checked by the separate
      // props methods below.
      if (!globalTimeDomain.isDomainIdValid()) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("domainId", "GlobalTimeDomain", getNearestIdentifiableClassNameAndAsPath(globalTimeDomain)));
      }
   }

   @Override
   public void verifyGlobalTimeGateway(IGlobalTimeGateway globalTimeGateway, APIOperationStatus status) {
      // master, host and slave are checked separately and all reported with
      // RA1_VERIFICATION_FAILED. A gateway missing all three adds three entries.
      if (!globalTimeGateway.isMasterValid()) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("master", "GlobalTimeGateway", getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
      }
      if (!globalTimeGateway.isHostValid()) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("host", "GlobalTimeGateway", getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
      }
      if (!globalTimeGateway.isSlaveValid()) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("slave", "GlobalTimeGateway", getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
      }
   }

   @Override
   public void verifyGlobalTimeMaster(IGlobalTimeMaster globalTimeMaster, APIOperationStatus status) {
      // Two AA3 checks and one RA1 check. A master failing all of them adds three entries, in the
      // order written here.
      if (!globalTimeMaster.isIsSystemWideGlobalTimeMasterValid()) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isSystemWideGlobalTimeMaster", "GlobalTimeMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
      }
      if (!globalTimeMaster.isSyncPeriodValid()) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncPeriod", "GlobalTimeMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
      }
      if (!globalTimeMaster.isCommunicationConnectorValid()) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector", "GlobalTimeMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
      }
   }

   @Override
   public void verifyGlobalTimeSlave(IGlobalTimeSlave globalTimeSlave, APIOperationStatus status) {
      // A slave is checked only for its communication connector, the same check and status kind as
      // the master's connector check.
      if (!globalTimeSlave.isCommunicationConnectorValid()) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector", "GlobalTimeSlave", getNearestIdentifiableClassNameAndAsPath(globalTimeSlave)));
      }
   }

   @Override
   public void verifyAbstractGlobalTimeDomainProps(IAbstractGlobalTimeDomainProps abstractGlobalTimeDomainProps, APIOperationStatus status) {
      
   }

   @Override
   public void verifyGlobalTimeCorrectionProps(IGlobalTimeCorrectionProps globalTimeCorrectionProps, APIOperationStatus status) {
      
   }

   @Override
   public void verifyGlobalTimeCanMaster(IGlobalTimeCanMaster globalTimeCanMaster, APIOperationStatus status) {
      // Follow-up offset and sync confirmation timeout are tested independently, so both can be
      // reported for one CAN master.
      if (!globalTimeCanMaster.isFollowUpOffsetValid()) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("followUpOffset", "GlobalTimeCanMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeCanMaster)));
      }
      if (!globalTimeCanMaster.isSyncConfirmationTimeoutValid()) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncConfirmationTimeout", "GlobalTimeCanMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeCanMaster)));
      }
   }

   @Override
   public void verifyGlobalTimeCanSlave(IGlobalTimeCanSlave globalTimeCanSlave, APIOperationStatus status) {
      // The CAN and FlexRay slaves test the same crcValidated property with the same AA3 status
      // kind.
      if (!globalTimeCanSlave.isCrcValidatedValid()) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcValidated", "GlobalTimeCanSlave", getNearestIdentifiableClassNameAndAsPath(globalTimeCanSlave)));
      }
   }

   @Override
   public void verifyCanGlobalTimeDomainProps(ICanGlobalTimeDomainProps canGlobalTimeDomainProps, APIOperationStatus status) {
      // The CAN domain props hold four Data ID lists, and each is counted on its own. A list with
      // up to 16 entries passes. One with 17 adds an AA1 entry carrying the bounds "0" and "16"
      // and the actual count "17". The getter's array is read through .length directly, so it must
      // not return null.
      int size = canGlobalTimeDomainProps.getFupDataIDLists().length;
      if ((size > 16) || (size < 0)) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("fupDataIDList", "CanGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0", "16", Integer.toString(size)));
      }
      // size is reused for each list, and every list is checked even after an earlier one failed,
      // so one call can add up to four entries.
      size = canGlobalTimeDomainProps.getOfnsDataIDLists().length;
      if ((size > 16) || (size < 0)) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("ofnsDataIDList", "CanGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0", "16", Integer.toString(size)));
      }
      size = canGlobalTimeDomainProps.getOfsDataIDLists().length;
      if ((size > 16) || (size < 0)) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("ofsDataIDList", "CanGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0", "16", Integer.toString(size)));
      }
      size = canGlobalTimeDomainProps.getSyncDataIDLists().length;
      if ((size > 16) || (size < 0)) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("syncDataIDList", "CanGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0", "16", Integer.toString(size)));
      }
   }

   @Override
   public void verifyGlobalTimeEthMaster(IGlobalTimeEthMaster globalTimeEthMaster, APIOperationStatus status) {
      
   }

   @Override
   public void verifyGlobalTimeEthSlave(IGlobalTimeEthSlave globalTimeEthSlave, APIOperationStatus status) {
      
   }

   @Override
   public void verifyEthGlobalTimeDomainProps(IEthGlobalTimeDomainProps ethGlobalTimeDomainProps, APIOperationStatus status) {
      // Same 16-entry bound as the CAN and FlexRay props, but for Ethernet only the follow-up list
      // is counted.
      int size = ethGlobalTimeDomainProps.getFupDataIDLists().length;
      if ((size > 16) || (size < 0)) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("fupDataIDList", "EthGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeDomainProps), "0", "16", Integer.toString(size)));
      }
      // Runs whatever the list count above gave, so a list over 16 and an invalid
      // messageCompliance are both reported in one call.
      if (!ethGlobalTimeDomainProps.isMessageComplianceValid()) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("messageCompliance", "EthGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeDomainProps)));
      }
   }

   @Override
   public void verifyEthGlobalTimeManagedCouplingPort(IEthGlobalTimeManagedCouplingPort ethGlobalTimeManagedCouplingPort, APIOperationStatus status) {
      // Only pdelayResponseEnabled is checked for a managed coupling port.
      if (!ethGlobalTimeManagedCouplingPort.isPdelayResponseEnabledValid()) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pdelayResponseEnabled", "EthGlobalTimeManagedCouplingPort", getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeManagedCouplingPort)));
      }
   }

   @Override
   public void verifyEthTSynCrcFlags(IEthTSynCrcFlags ethTSynCrcFlags, APIOperationStatus status) {
      
   }

   @Override
   public void verifyEthTSynSubTlvConfig(IEthTSynSubTlvConfig ethTSynSubTlvConfig, APIOperationStatus status) {
      
   }

   @Override
   public void verifyGlobalTimeFrMaster(IGlobalTimeFrMaster globalTimeFrMaster, APIOperationStatus status) {
      // The FlexRay master is checked for crcSecured, while the FlexRay slave below checks
      // crcValidated.
      if (!globalTimeFrMaster.isCrcSecuredValid()) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcSecured", "GlobalTimeFrMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeFrMaster)));
      }
   }

   @Override
   public void verifyGlobalTimeFrSlave(IGlobalTimeFrSlave globalTimeFrSlave, APIOperationStatus status) {
      if (!globalTimeFrSlave.isCrcValidatedValid()) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcValidated", "GlobalTimeFrSlave", getNearestIdentifiableClassNameAndAsPath(globalTimeFrSlave)));
      }
   }

   @Override
   public void verifyFrGlobalTimeDomainProps(IFrGlobalTimeDomainProps frGlobalTimeDomainProps, APIOperationStatus status) {
      // FlexRay props count only the ofs and sync lists. Each list over 16 entries adds its own
      // AA1 entry with the real count, for example "0", "16", "20".
      int size = frGlobalTimeDomainProps.getOfsDataIDLists().length;
      if ((size > 16) || (size < 0)) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("ofsDataIDList", "FrGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(frGlobalTimeDomainProps), "0", "16", Integer.toString(size)));
      }
      size = frGlobalTimeDomainProps.getSyncDataIDLists().length;
      if ((size > 16) || (size < 0)) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("syncDataIDList", "FrGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(frGlobalTimeDomainProps), "0", "16", Integer.toString(size)));
      }
   }

   @Override
   public void verifyUserDefinedGlobalTimeMaster(IUserDefinedGlobalTimeMaster userDefinedGlobalTimeMaster, APIOperationStatus status) {
      
   }

   @Override
   public void verifyUserDefinedGlobalTimeSlave(IUserDefinedGlobalTimeSlave userDefinedGlobalTimeSlave, APIOperationStatus status) {
      
   }

   @Override
   public void verifyGeneralPurposeConnection(IGeneralPurposeConnection generalPurposeConnection, APIOperationStatus status) {
      
   }

   @Override
   public void verifyCryptoServiceCertificate(ICryptoServiceCertificate cryptoServiceCertificate, APIOperationStatus status) {
      
   }

   @Override
   public void verifyCryptoServiceKey(ICryptoServiceKey cryptoServiceKey, APIOperationStatus status) {
      // Algorithm family and length are reported as separate AA3 entries, so a key failing both
      // adds two.
      if (!cryptoServiceKey.isAlgorithmFamilyValid()) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("algorithmFamily", "CryptoServiceKey", getNearestIdentifiableClassNameAndAsPath(cryptoServiceKey)));
      }
      if (!cryptoServiceKey.isLengthValid()) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("length", "CryptoServiceKey", getNearestIdentifiableClassNameAndAsPath(cryptoServiceKey)));
      }
   }

   @Override
   public void verifyCryptoServiceMapping(ICryptoServiceMapping cryptoServiceMapping, APIOperationStatus status) {
      
   }

   @Override
   public void verifyCryptoServicePrimitive(ICryptoServicePrimitive cryptoServicePrimitive, APIOperationStatus status) {
      
   }

   @Override
   public void verifySecOcCryptoServiceMapping(ISecOcCryptoServiceMapping secOcCryptoServiceMapping, APIOperationStatus status) {
      
   }

   @Override
   public void verifyTlsCryptoServiceMapping(ITlsCryptoServiceMapping tlsCryptoServiceMapping, APIOperationStatus status) {
      
   }

   @Override
   public void verifyTlsCryptoCipherSuite(ITlsCryptoCipherSuite tlsCryptoCipherSuite, APIOperationStatus status) {
      // Only the version of a cipher suite is checked.
      if (!tlsCryptoCipherSuite.isVersionValid()) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "TlsCryptoCipherSuite", getNearestIdentifiableClassNameAndAsPath(tlsCryptoCipherSuite)));
      }
   }

	/**
	 * The element must be non-null, because it is dereferenced without a check. The status may be
	 * null, in which case the check still runs but records nothing.
	 */
	@Override
	public void verifyBswModeManagerErrorEvent(IBswModeManagerErrorEvent bswModeManagerErrorEvent, APIOperationStatus status)
	{

		
		if (!bswModeManagerErrorEvent.isModeGroupValid())
		{
			// With a null status the path lookup below is skipped too, so the call costs nothing
			// beyond the flag test.
			if (status != null)
			{
				// The message gets the property name, the class name and the nearest identifiable
				// element's class and path, which places the failure even for an element with no
				// name of its own.
				status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("modeGroup", "BswModeManagerErrorEvent", getNearestIdentifiableClassNameAndAsPath (bswModeManagerErrorEvent)));
			}
		}
	}

	@Override
	public void verifyBswOperationInvokedEvent(IBswOperationInvokedEvent bswOperationInvokedEvent, APIOperationStatus status)
	{

		
		if (!bswOperationInvokedEvent.isEntryValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("entry", "BswOperationInvokedEvent", getNearestIdentifiableClassNameAndAsPath (bswOperationInvokedEvent)));
			}
		}
	}

	@Override
	public void verifyBswQueuedDataReceptionPolicy(IBswQueuedDataReceptionPolicy bswQueuedDataReceptionPolicy, APIOperationStatus status)
	{

		
		if (!bswQueuedDataReceptionPolicy.isQueueLengthValid())
		{
			if (status != null)
			{
				// This check reports through AA3_VERIFICATION_FAILED, not the
				// RA1_VERIFICATION_FAILED used by most checks here. Keep each check's status kind
				// when editing, since callers see only the kind and its arguments.
				status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("queueLength", "BswQueuedDataReceptionPolicy", getNearestIdentifiableClassNameAndAsPath (bswQueuedDataReceptionPolicy)));
			}
		}
	}

	@Override
	public void verifyBswSynchronousServerCallPoint(IBswSynchronousServerCallPoint bswSynchronousServerCallPoint, APIOperationStatus status)
	{

		
		if (!bswSynchronousServerCallPoint.isCalledEntryValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("calledEntry", "BswSynchronousServerCallPoint", getNearestIdentifiableClassNameAndAsPath (bswSynchronousServerCallPoint)));
			}
		}
	}

	@Override
	public void verifyBswVariableAccess(IBswVariableAccess bswVariableAccess, APIOperationStatus status)
	{

		
		if (!bswVariableAccess.isAccessedVariableValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("accessedVariable", "BswVariableAccess", getNearestIdentifiableClassNameAndAsPath (bswVariableAccess)));
			}
		}
	}

	/**
	 * No checks for this type: any element passes, and a non-null status gets no entry.
	 */
	@Override
	public void verifyBswApiOptions(IBswApiOptions bswApiOptions, APIOperationStatus status)
	{
	}

	@Override
	public void verifyBswInternalTriggeringPointPolicy(IBswInternalTriggeringPointPolicy bswInternalTriggeringPointPolicy, APIOperationStatus status)
	{

		
		if (!bswInternalTriggeringPointPolicy.isBswInternalTriggeringPointValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("bswInternalTriggeringPoint", "BswInternalTriggeringPointPolicy", getNearestIdentifiableClassNameAndAsPath (bswInternalTriggeringPointPolicy)));
			}
		}
	}

	/**
	 * No checks for this type: any element passes unchanged.
	 */
	@Override
	public void verifyBswDataSendPolicy(IBswDataSendPolicy bswDataSendPolicy, APIOperationStatus status)
	{
	}

	@Override
	public void verifyBswParameterPolicy(IBswParameterPolicy bswParameterPolicy, APIOperationStatus status)
	{

		
		if (!bswParameterPolicy.isPerInstanceParameterValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("perInstanceParameter", "BswParameterPolicy", getNearestIdentifiableClassNameAndAsPath (bswParameterPolicy)));
			}
		}
	}

	@Override
	public void verifyBswReleasedTriggerPolicy(IBswReleasedTriggerPolicy bswReleasedTriggerPolicy, APIOperationStatus status)
	{

		
		if (!bswReleasedTriggerPolicy.isReleasedTriggerValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("releasedTrigger", "BswReleasedTriggerPolicy", getNearestIdentifiableClassNameAndAsPath (bswReleasedTriggerPolicy)));
			}
		}
	}

	@Override
	public void verifyBswExclusiveAreaPolicy(IBswExclusiveAreaPolicy bswExclusiveAreaPolicy, APIOperationStatus status)
	{

		
		if (!bswExclusiveAreaPolicy.isExclusiveAreaValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("exclusiveArea", "BswExclusiveAreaPolicy", getNearestIdentifiableClassNameAndAsPath (bswExclusiveAreaPolicy)));
			}
		}
	}

	@Override
	public void verifyBswClientPolicy(IBswClientPolicy bswClientPolicy, APIOperationStatus status)
	{

		
		if (!bswClientPolicy.isRequiredClientServerEntryValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("requiredClientServerEntry", "BswClientPolicy", getNearestIdentifiableClassNameAndAsPath (bswClientPolicy)));
			}
		}
	}

	@Override
	public void verifyBswPerInstanceMemoryPolicy(IBswPerInstanceMemoryPolicy bswPerInstanceMemoryPolicy, APIOperationStatus status)
	{

		
		if (!bswPerInstanceMemoryPolicy.isArTypedPerInstanceMemoryValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("arTypedPerInstanceMemory", "BswPerInstanceMemoryPolicy", getNearestIdentifiableClassNameAndAsPath (bswPerInstanceMemoryPolicy)));
			}
		}
	}

	/**
	 * No checks for this type, so this hook never adds a status entry.
	 */
	@Override
	public void verifyBswModuleDescription(IBswModuleDescription bswModuleDescription, APIOperationStatus status)
	{
	}

	@Override
	public void verifyModeInBswModuleDescriptionInstanceRef(IModeInBswModuleDescriptionInstanceRef modeInBswModuleDescriptionInstanceRef, APIOperationStatus status)
	{

		
		// Each check has its own if block with no return. An element failing both checks adds two
		// entries, targetMode first and then contextModeDeclarationGroup.
		if (!modeInBswModuleDescriptionInstanceRef.isTargetModeValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("targetMode", "ModeInBswModuleDescriptionInstanceRef", getNearestIdentifiableClassNameAndAsPath (modeInBswModuleDescriptionInstanceRef)));
			}
		}
		// Runs whatever the result of the targetMode check above.
		if (!modeInBswModuleDescriptionInstanceRef.isContextModeDeclarationGroupValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("contextModeDeclarationGroup", "ModeInBswModuleDescriptionInstanceRef", getNearestIdentifiableClassNameAndAsPath (modeInBswModuleDescriptionInstanceRef)));
			}
		}
	}

	/**
	 * No checks for this type: any element passes unchanged.
	 */
	@Override
	public void verifyBswDebugInfo(IBswDebugInfo bswDebugInfo, APIOperationStatus status)
	{
	}

	@Override
	public void verifyBswImplementation(IBswImplementation bswImplementation, APIOperationStatus status)
	{

		
		// The two checks here use different status kinds. An element failing both adds the
		// arReleaseVersion entry first, then the behavior entry.
		if (!bswImplementation.isArReleaseVersionValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("arReleaseVersion", "BswImplementation", getNearestIdentifiableClassNameAndAsPath (bswImplementation)));
			}
		}
		
		// Runs even if the check above failed, so every problem on the element is reported in one
		// pass.
		if (!bswImplementation.isBehaviorValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("behavior", "BswImplementation", getNearestIdentifiableClassNameAndAsPath (bswImplementation)));
			}
		}
	}

	/**
	 * No checks for this type, so this hook never adds a status entry.
	 */
	@Override
	public void verifyBswModuleDependency(IBswModuleDependency bswModuleDependency, APIOperationStatus status)
	{
	}

	@Override
	public void verifyBswModuleEntry(IBswModuleEntry bswModuleEntry, APIOperationStatus status)
	{

		
		// Five independent checks, with entries added in this block order. Reordering the blocks
		// changes the order of entries a caller sees, not which entries appear.
		if (!bswModuleEntry.isIsSynchronousValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("isSynchronous", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath (bswModuleEntry)));
			}
		}
		
		if (!bswModuleEntry.isExecutionContextValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("executionContext", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath (bswModuleEntry)));
			}
		}
		
		if (!bswModuleEntry.isCallTypeValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("callType", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath (bswModuleEntry)));
			}
		}
		
		// Runs whatever the outcome of the isSynchronous, executionContext and callType checks
		// above.
		if (!bswModuleEntry.isIsReentrantValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("isReentrant", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath (bswModuleEntry)));
			}
		}
		
		if (!bswModuleEntry.isSwServiceImplPolicyValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("swServiceImplPolicy", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath (bswModuleEntry)));
			}
		}
	}

	@Override
	public void verifyBswModuleClientServerEntry(IBswModuleClientServerEntry bswModuleClientServerEntry, APIOperationStatus status)
	{

		
		if (!bswModuleClientServerEntry.isEncapsulatedEntryValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("encapsulatedEntry", "BswModuleClientServerEntry", getNearestIdentifiableClassNameAndAsPath (bswModuleClientServerEntry)));
			}
		}
	}

	@Override
	public void verifyBswEntryRelationship(IBswEntryRelationship bswEntryRelationship, APIOperationStatus status)
	{

		
		// The first check uses AA3_VERIFICATION_FAILED and the two reference checks use
		// RA1_VERIFICATION_FAILED. All three run, so up to three entries come from one element.
		if (!bswEntryRelationship.isBswEntryRelationshipTypeValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("bswEntryRelationshipType", "BswEntryRelationship", getNearestIdentifiableClassNameAndAsPath (bswEntryRelationship)));
			}
		}
		
		if (!bswEntryRelationship.isToValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("to", "BswEntryRelationship", getNearestIdentifiableClassNameAndAsPath (bswEntryRelationship)));
			}
		}
		
		if (!bswEntryRelationship.isFromValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("from", "BswEntryRelationship", getNearestIdentifiableClassNameAndAsPath (bswEntryRelationship)));
			}
		}
	}

	@Override
	public void verifyBswEntryRelationshipSet(IBswEntryRelationshipSet bswEntryRelationshipSet, APIOperationStatus status)
	{

		
		// Only an empty set fails, because one or more relationships satisfies the minimum of 1.
		// This hook sets no upper bound.
		if (bswEntryRelationshipSet.getBswEntryRelationships().size () < 1)
		{
			if (status != null)
			{
				// The last two arguments are the required minimum and the actual count as strings.
				// For an empty set they are "1" and "0". The size is read again here, not cached
				// from the test above.
				status.addStatus (TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED ("bswEntryRelationship", "BswEntryRelationshipSet", getNearestIdentifiableClassNameAndAsPath (bswEntryRelationshipSet), "1", Integer.toString (bswEntryRelationshipSet.getBswEntryRelationships().size ())));
			}
		}
	}

	/**
	 * No checks for this type: any element passes unchanged.
	 */
	@Override
	public void verifyDiagnosticContributionSet(IDiagnosticContributionSet diagnosticContributionSet, APIOperationStatus status)
	{
	}

	@Override
	public void verifyDiagnosticServiceTable(IDiagnosticServiceTable diagnosticServiceTable, APIOperationStatus status)
	{

		
		// Independent of the instance count check below. A table with an invalid protocolKind and
		// no instances adds both entries.
		if (!diagnosticServiceTable.isProtocolKindValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("protocolKind", "DiagnosticServiceTable", getNearestIdentifiableClassNameAndAsPath (diagnosticServiceTable)));
			}
		}
		// An empty serviceInstances list fails. The entry carries "1" as the minimum and the
		// actual size, "0" in that case, using RA2A rather than the RA9A kind used for the
		// relationship set.
		if (diagnosticServiceTable.getServiceInstances().size () < 1)
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED ("serviceInstance", "DiagnosticServiceTable", getNearestIdentifiableClassNameAndAsPath (diagnosticServiceTable), "1", Integer.toString (diagnosticServiceTable.getServiceInstances().size ())));
			}
		}
	}

	@Override
	public void verifyDiagnosticEcuInstanceProps(IDiagnosticEcuInstanceProps diagnosticEcuInstanceProps, APIOperationStatus status)
	{

		
		// Three independent checks. An element failing all of them adds three entries in block
		// order.
		if (!diagnosticEcuInstanceProps.isDtcStatusAvailabilityMaskValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("dtcStatusAvailabilityMask", "DiagnosticEcuInstanceProps", getNearestIdentifiableClassNameAndAsPath (diagnosticEcuInstanceProps)));
			}
		}
		
		if (!diagnosticEcuInstanceProps.isObdSupportValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("obdSupport", "DiagnosticEcuInstanceProps", getNearestIdentifiableClassNameAndAsPath (diagnosticEcuInstanceProps)));
			}
		}
		
		if (!diagnosticEcuInstanceProps.isSendRespPendOnTransToBootValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("sendRespPendOnTransToBoot", "DiagnosticEcuInstanceProps", getNearestIdentifiableClassNameAndAsPath (diagnosticEcuInstanceProps)));
			}
		}
	}

	@Override
	public void verifyDiagnosticProtocol(IDiagnosticProtocol diagnosticProtocol, APIOperationStatus status)
	{

		
		// priority and protocolKind are checked separately, so both can be reported for one
		// protocol.
		if (!diagnosticProtocol.isPriorityValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("priority", "DiagnosticProtocol", getNearestIdentifiableClassNameAndAsPath (diagnosticProtocol)));
			}
		}
		
		if (!diagnosticProtocol.isProtocolKindValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("protocolKind", "DiagnosticProtocol", getNearestIdentifiableClassNameAndAsPath (diagnosticProtocol)));
			}
		}
	}

	@Override
	public void verifyDiagnosticExtendedDataRecord(IDiagnosticExtendedDataRecord diagnosticExtendedDataRecord, APIOperationStatus status)
	{

		
		// All three checks run on every record, and each failure adds its own entry.
		if (!diagnosticExtendedDataRecord.isRecordNumberValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("recordNumber", "DiagnosticExtendedDataRecord", getNearestIdentifiableClassNameAndAsPath (diagnosticExtendedDataRecord)));
			}
		}
		
		if (!diagnosticExtendedDataRecord.isTriggerValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("trigger", "DiagnosticExtendedDataRecord", getNearestIdentifiableClassNameAndAsPath (diagnosticExtendedDataRecord)));
			}
		}
		
		if (!diagnosticExtendedDataRecord.isUpdateValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("update", "DiagnosticExtendedDataRecord", getNearestIdentifiableClassNameAndAsPath (diagnosticExtendedDataRecord)));
			}
		}
	}

	@Override
	public void verifyDiagnosticFreezeFrame(IDiagnosticFreezeFrame diagnosticFreezeFrame, APIOperationStatus status)
	{

		
		if (!diagnosticFreezeFrame.isTriggerValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("trigger", "DiagnosticFreezeFrame", getNearestIdentifiableClassNameAndAsPath (diagnosticFreezeFrame)));
			}
		}
	}

	/**
	 * No checks for this type: any element passes unchanged.
	 */
	@Override
	public void verifyDiagnosticDataIdentifierSet(IDiagnosticDataIdentifierSet diagnosticDataIdentifierSet, APIOperationStatus status)
	{
	}

	/**
	 * No checks for this type, so this hook never adds a status entry.
	 */
	@Override
	public void verifyDiagnosticTroubleCode(IDiagnosticTroubleCode diagnosticTroubleCode, APIOperationStatus status)
	{
	}

	@Override
	public void verifyDiagnosticTroubleCodeGroup(IDiagnosticTroubleCodeGroup diagnosticTroubleCodeGroup, APIOperationStatus status)
	{

		
		if (!diagnosticTroubleCodeGroup.isGroupNumberValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("groupNumber", "DiagnosticTroubleCodeGroup", getNearestIdentifiableClassNameAndAsPath (diagnosticTroubleCodeGroup)));
			}
		}
	}

	@Override
	public void verifyDiagnosticTroubleCodeJ1939(IDiagnosticTroubleCodeJ1939 diagnosticTroubleCodeJ1939, APIOperationStatus status)
	{

		
		if (!diagnosticTroubleCodeJ1939.isJ1939DtcValueValid())
		{
			if (status != null)
			{
				status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("j1939DtcValue", "DiagnosticTroubleCodeJ1939", getNearestIdentifiableClassNameAndAsPath (diagnosticTroubleCodeJ1939)));
			}
		}
	}

	/**
	 * Only the status may be null. A null element throws NullPointerException at the first
	 * validity call, because no method here guards its element argument. An invalid value never
	 * throws: each failure adds one status entry and the method returns normally.
	 */
	@Override public void verifyDiagnosticTroubleCodeObd (IDiagnosticTroubleCodeObd diagnosticTroubleCodeObd, APIOperationStatus status) {
		/*
		 * Checks the considerPtoStatus.
		 */
		if(!diagnosticTroubleCodeObd.isConsiderPtoStatusValid()) {
			// When status is null, the failure is recorded nowhere, even though
			// isConsiderPtoStatusValid has already run. Callers that need the outcome must pass a
			// status. The path lookup sits inside this branch, so it runs only when there is both
			// a failure and a status to report it to.
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("considerPtoStatus", "DiagnosticTroubleCodeObd", getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeObd)));
		}
	}

	@Override public void verifyDiagnosticTroubleCodeProps (IDiagnosticTroubleCodeProps diagnosticTroubleCodeProps, APIOperationStatus status) {
		/*
		 * Checks the priority.
		 */
		if(!diagnosticTroubleCodeProps.isPriorityValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("priority", "DiagnosticTroubleCodeProps", getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeProps)));
		}
	}

	/**
	 * No property of a UDS trouble code is checked, so every such element passes and nothing is
	 * added to the status. The same holds for each other method in this class with an empty body.
	 */
	@Override public void verifyDiagnosticTroubleCodeUds (IDiagnosticTroubleCodeUds diagnosticTroubleCodeUds, APIOperationStatus status) {
	}

	@Override public void verifyDiagnosticMemoryDestination (IDiagnosticMemoryDestination diagnosticMemoryDestination, APIOperationStatus status) {
	}

	@Override public void verifyDiagnosticMemoryDestinationMirror (IDiagnosticMemoryDestinationMirror diagnosticMemoryDestinationMirror, APIOperationStatus status) {
	}

	@Override public void verifyDiagnosticMemoryDestinationPrimary (IDiagnosticMemoryDestinationPrimary diagnosticMemoryDestinationPrimary, APIOperationStatus status) {
	}

	@Override public void verifyDiagnosticMemoryDestinationUserDefined (IDiagnosticMemoryDestinationUserDefined diagnosticMemoryDestinationUserDefined, APIOperationStatus status) {
		/*
		 * Checks the memoryId.
		 */
		if(!diagnosticMemoryDestinationUserDefined.isMemoryIdValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryId", "DiagnosticMemoryDestinationUserDefined", getNearestIdentifiableClassNameAndAsPath(diagnosticMemoryDestinationUserDefined)));
		}
	}

	@Override public void verifyDiagnosticAging (IDiagnosticAging diagnosticAging, APIOperationStatus status) {
	}

	/**
	 * The four checks do not return early. An operation cycle with several invalid properties adds
	 * one entry per property, in the order automaticEnd, cycleAutostart, cycleStatusStorage, type.
	 * Moving a block changes the order of entries in the status.
	 */
	@Override public void verifyDiagnosticOperationCycle (IDiagnosticOperationCycle diagnosticOperationCycle, APIOperationStatus status) {
		/*
		 * Checks the automaticEnd.
		 */
		if(!diagnosticOperationCycle.isAutomaticEndValid()) {
			// The property name and the element type are passed as literal strings. Renaming an
			// accessor or interface does not update them, so reports would keep naming the old
			// property.
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("automaticEnd", "DiagnosticOperationCycle", getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
		}
		/*
		 * Checks the cycleAutostart.
		 */
		if(!diagnosticOperationCycle.isCycleAutostartValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleAutostart", "DiagnosticOperationCycle", getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
		}
		/*
		 * Checks the cycleStatusStorage.
		 */
		if(!diagnosticOperationCycle.isCycleStatusStorageValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleStatusStorage", "DiagnosticOperationCycle", getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
		}
		/*
		 * Checks the type.
		 */
		if(!diagnosticOperationCycle.isTypeValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("type", "DiagnosticOperationCycle", getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
		}
	}

	/**
	 * Both properties here are reported through RA1_VERIFICATION_FAILED, like all the mapping
	 * verifiers below. The other attribute checks in this class use AA3_VERIFICATION_FAILED. Keep
	 * that pairing when adding a check.
	 */
	@Override public void verifyDiagnosticConnectedIndicator (IDiagnosticConnectedIndicator diagnosticConnectedIndicator, APIOperationStatus status) {
		/*
		 * Checks the indicator.
		 */
		if(!diagnosticConnectedIndicator.isIndicatorValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("indicator", "DiagnosticConnectedIndicator", getNearestIdentifiableClassNameAndAsPath(diagnosticConnectedIndicator)));
		}
		/*
		 * Checks the healingCycle.
		 */
		if(!diagnosticConnectedIndicator.isHealingCycleValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("healingCycle", "DiagnosticConnectedIndicator", getNearestIdentifiableClassNameAndAsPath(diagnosticConnectedIndicator)));
		}
	}

	/**
	 * agingAllowed, eventKind and prestorageFreezeFrame are checked independently, so one invalid
	 * value does not stop the later checks.
	 */
	@Override public void verifyDiagnosticEvent (IDiagnosticEvent diagnosticEvent, APIOperationStatus status) {
		/*
		 * Checks the agingAllowed.
		 */
		if(!diagnosticEvent.isAgingAllowedValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("agingAllowed", "DiagnosticEvent", getNearestIdentifiableClassNameAndAsPath(diagnosticEvent)));
		}
		/*
		 * Checks the eventKind.
		 */
		if(!diagnosticEvent.isEventKindValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("eventKind", "DiagnosticEvent", getNearestIdentifiableClassNameAndAsPath(diagnosticEvent)));
		}
		/*
		 * Checks the prestorageFreezeFrame.
		 */
		if(!diagnosticEvent.isPrestorageFreezeFrameValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("prestorageFreezeFrame", "DiagnosticEvent", getNearestIdentifiableClassNameAndAsPath(diagnosticEvent)));
		}
	}

	@Override public void verifyDiagnosticAbstractAliasEvent (IDiagnosticAbstractAliasEvent diagnosticAbstractAliasEvent, APIOperationStatus status) {
	}

	@Override public void verifyDiagnosticFimAliasEventMapping (IDiagnosticFimAliasEventMapping diagnosticFimAliasEventMapping, APIOperationStatus status) {
	}

	@Override public void verifyDiagnosticIumpr (IDiagnosticIumpr diagnosticIumpr, APIOperationStatus status) {
	}

	@Override public void verifyDiagnosticIumprDenominatorGroup (IDiagnosticIumprDenominatorGroup diagnosticIumprDenominatorGroup, APIOperationStatus status) {
	}

	@Override public void verifyDiagnosticIumprGroup (IDiagnosticIumprGroup diagnosticIumprGroup, APIOperationStatus status) {
		/*
		 * Checks the groupIdentifier.
		 */
		if(!diagnosticIumprGroup.isGroupIdentifierValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("groupIdentifier", "DiagnosticIumprGroup", getNearestIdentifiableClassNameAndAsPath(diagnosticIumprGroup)));
		}
	}

	/**
	 * healingCycleCounterThreshold is reported through AA3_VERIFICATION_FAILED, whereas
	 * healingCycle on the connected indicator above goes through RA1_VERIFICATION_FAILED.
	 */
	@Override public void verifyDiagnosticIndicator (IDiagnosticIndicator diagnosticIndicator, APIOperationStatus status) {
		/*
		 * Checks the healingCycleCounterThreshold.
		 */
		if(!diagnosticIndicator.isHealingCycleCounterThresholdValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("healingCycleCounterThreshold", "DiagnosticIndicator", getNearestIdentifiableClassNameAndAsPath(diagnosticIndicator)));
		}
	}

	@Override public void verifyDiagnosticEnableConditionPortMapping (IDiagnosticEnableConditionPortMapping diagnosticEnableConditionPortMapping, APIOperationStatus status) {
		/*
		 * Checks the enableCondition.
		 */
		if(!diagnosticEnableConditionPortMapping.isEnableConditionValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("enableCondition", "DiagnosticEnableConditionPortMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEnableConditionPortMapping)));
		}
	}

	@Override public void verifyDiagnosticMapping (IDiagnosticMapping diagnosticMapping, APIOperationStatus status) {
	}

	@Override public void verifyDiagnosticEventPortMapping (IDiagnosticEventPortMapping diagnosticEventPortMapping, APIOperationStatus status) {
		/*
		 * Checks the diagnosticEvent.
		 */
		if(!diagnosticEventPortMapping.isDiagnosticEventValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventPortMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventPortMapping)));
		}
	}

	/**
	 * A mapping with both diagnosticEvent and debounceAlgorithm invalid adds two entries,
	 * diagnosticEvent first.
	 */
	@Override public void verifyDiagnosticEventToDebounceAlgorithmMapping (IDiagnosticEventToDebounceAlgorithmMapping diagnosticEventToDebounceAlgorithmMapping, APIOperationStatus status) {
		/*
		 * Checks the diagnosticEvent.
		 */
		if(!diagnosticEventToDebounceAlgorithmMapping.isDiagnosticEventValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventToDebounceAlgorithmMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToDebounceAlgorithmMapping)));
		}
		/*
		 * Checks the debounceAlgorithm.
		 */
		if(!diagnosticEventToDebounceAlgorithmMapping.isDebounceAlgorithmValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("debounceAlgorithm", "DiagnosticEventToDebounceAlgorithmMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToDebounceAlgorithmMapping)));
		}
	}

	/**
	 * As in the other two-reference mappings, both checks always run. A mapping with both
	 * references invalid adds two entries, diagnosticEvent first.
	 */
	@Override public void verifyDiagnosticEventToEnableConditionGroupMapping (IDiagnosticEventToEnableConditionGroupMapping diagnosticEventToEnableConditionGroupMapping, APIOperationStatus status) {
		/*
		 * Checks the diagnosticEvent.
		 */
		if(!diagnosticEventToEnableConditionGroupMapping.isDiagnosticEventValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventToEnableConditionGroupMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToEnableConditionGroupMapping)));
		}
		/*
		 * Checks the enableConditionGroup.
		 */
		if(!diagnosticEventToEnableConditionGroupMapping.isEnableConditionGroupValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("enableConditionGroup", "DiagnosticEventToEnableConditionGroupMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToEnableConditionGroupMapping)));
		}
	}

	@Override public void verifyDiagnosticEventToOperationCycleMapping (IDiagnosticEventToOperationCycleMapping diagnosticEventToOperationCycleMapping, APIOperationStatus status) {
		/*
		 * Checks the diagnosticEvent.
		 */
		if(!diagnosticEventToOperationCycleMapping.isDiagnosticEventValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventToOperationCycleMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToOperationCycleMapping)));
		}
		/*
		 * Checks the operationCycle.
		 */
		if(!diagnosticEventToOperationCycleMapping.isOperationCycleValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operationCycle", "DiagnosticEventToOperationCycleMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToOperationCycleMapping)));
		}
	}

	/**
	 * Here storageConditionGroup is checked before diagnosticEvent, the reverse of most other
	 * event mappings. A mapping with both invalid therefore reports the group first.
	 */
	@Override public void verifyDiagnosticEventToStorageConditionGroupMapping (IDiagnosticEventToStorageConditionGroupMapping diagnosticEventToStorageConditionGroupMapping, APIOperationStatus status) {
		/*
		 * Checks the storageConditionGroup.
		 */
		if(!diagnosticEventToStorageConditionGroupMapping.isStorageConditionGroupValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("storageConditionGroup", "DiagnosticEventToStorageConditionGroupMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToStorageConditionGroupMapping)));
		}
		/*
		 * Checks the diagnosticEvent.
		 */
		if(!diagnosticEventToStorageConditionGroupMapping.isDiagnosticEventValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventToStorageConditionGroupMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToStorageConditionGroupMapping)));
		}
	}

	/**
	 * Likewise, troubleCodeUds is reported ahead of diagnosticEvent when both are invalid.
	 */
	@Override public void verifyDiagnosticEventToTroubleCodeUdsMapping (IDiagnosticEventToTroubleCodeUdsMapping diagnosticEventToTroubleCodeUdsMapping, APIOperationStatus status) {
		/*
		 * Checks the troubleCodeUds.
		 */
		if(!diagnosticEventToTroubleCodeUdsMapping.isTroubleCodeUdsValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("troubleCodeUds", "DiagnosticEventToTroubleCodeUdsMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToTroubleCodeUdsMapping)));
		}
		/*
		 * Checks the diagnosticEvent.
		 */
		if(!diagnosticEventToTroubleCodeUdsMapping.isDiagnosticEventValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent", "DiagnosticEventToTroubleCodeUdsMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticEventToTroubleCodeUdsMapping)));
		}
	}

	@Override public void verifyDiagnosticOperationCyclePortMapping (IDiagnosticOperationCyclePortMapping diagnosticOperationCyclePortMapping, APIOperationStatus status) {
		/*
		 * Checks the operationCycle.
		 */
		if(!diagnosticOperationCyclePortMapping.isOperationCycleValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operationCycle", "DiagnosticOperationCyclePortMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCyclePortMapping)));
		}
	}

	@Override public void verifyDiagnosticStorageConditionPortMapping (IDiagnosticStorageConditionPortMapping diagnosticStorageConditionPortMapping, APIOperationStatus status) {
		/*
		 * Checks the diagnosticStorageCondition.
		 */
		if(!diagnosticStorageConditionPortMapping.isDiagnosticStorageConditionValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticStorageCondition", "DiagnosticStorageConditionPortMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticStorageConditionPortMapping)));
		}
	}

	@Override public void verifyDiagnosticTroubleCodeUdsToTroubleCodeObdMapping (IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping diagnosticTroubleCodeUdsToTroubleCodeObdMapping, APIOperationStatus status) {
	}

	@Override public void verifyDiagnosticMasterToSlaveEventMapping (IDiagnosticMasterToSlaveEventMapping diagnosticMasterToSlaveEventMapping, APIOperationStatus status) {
	}

	@Override public void verifyDiagnosticMasterToSlaveEventMappingSet (IDiagnosticMasterToSlaveEventMappingSet diagnosticMasterToSlaveEventMappingSet, APIOperationStatus status) {
	}

	/**
	 * initValue is checked only in this method. verifyDiagnosticStorageCondition and
	 * verifyDiagnosticEnableCondition below check nothing of their own.
	 */
	@Override public void verifyDiagnosticCondition (IDiagnosticCondition diagnosticCondition, APIOperationStatus status) {
		/*
		 * Checks the initValue.
		 */
		if(!diagnosticCondition.isInitValueValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initValue", "DiagnosticCondition", getNearestIdentifiableClassNameAndAsPath(diagnosticCondition)));
		}
	}

	@Override public void verifyDiagnosticStorageCondition (IDiagnosticStorageCondition diagnosticStorageCondition, APIOperationStatus status) {
	}

	@Override public void verifyDiagnosticEnableCondition (IDiagnosticEnableCondition diagnosticEnableCondition, APIOperationStatus status) {
	}

	@Override public void verifyDiagnosticConditionGroup (IDiagnosticConditionGroup diagnosticConditionGroup, APIOperationStatus status) {
	}

    /**
    * All attributes must be valid and every missing ANodes must exist according the AUTOSAR specification. 
    * No exception is thrown. 
    * Problems are reported to operationStatus. 
    */
    @Override
    public void verifyPModeInSystemInstanceRef(IPModeInSystemInstanceRef pModeInSystemInstanceRef, APIOperationStatus operationStatus) {
        // Each check stands alone and none returns early, so one invalid reference can add up to
        // five statuses, in the order of these checks. The validity getter is evaluated before the
        // null test on operationStatus, so with a null status the model is still queried but
        // nothing is reported. The reference argument itself must not be null, since its first
        // getter is called without a guard.
        if(!pModeInSystemInstanceRef.isTargetModeValid() && operationStatus != null) {
            // The path for the message is computed only after a check has failed, so valid objects
            // never trigger the lookup. The first argument is the property name as reported and
            // the second the owning class name. Both are plain string literals, so renaming a
            // model property or class does not update them.
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetMode", "PModeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(pModeInSystemInstanceRef)));
        }
        if(!pModeInSystemInstanceRef.isContextModeDeclarationGroupValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextModeDeclarationGroup", "PModeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(pModeInSystemInstanceRef)));
        }
        if(!pModeInSystemInstanceRef.isContextPPortValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort", "PModeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(pModeInSystemInstanceRef)));
        }
        // At least one context component is required. An empty list reports the expected minimum
        // "1" against the actual count, both as decimal strings: no components gives "1" against
        // "0". The list size is read a second time to build the message.
        if(pModeInSystemInstanceRef.getContextComponents().size() < 1 && operationStatus != null) {
        	operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextComponent", "PModeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(pModeInSystemInstanceRef), "1", Integer.toString(pModeInSystemInstanceRef.getContextComponents().size())));
    	} 
        if(!pModeInSystemInstanceRef.isContextCompositionValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComposition", "PModeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(pModeInSystemInstanceRef)));
        }
    }  

    /**
    * All attributes must be valid and every missing ANodes must exist according the AUTOSAR specification. 
    * No exception is thrown. 
    * Problems are reported to operationStatus. 
    */
    @Override
    public void verifySwcServiceDependencyInSystemInstanceRef(ISwcServiceDependencyInSystemInstanceRef swcServiceDependencyInSystemInstanceRef, APIOperationStatus operationStatus) {
        // Both checks always run. A reference with both parts invalid adds two statuses, the
        // target one first.
        if(!swcServiceDependencyInSystemInstanceRef.isTargetSwcServiceDependencyValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSwcServiceDependency", "SwcServiceDependencyInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInSystemInstanceRef)));
        }
        if(!swcServiceDependencyInSystemInstanceRef.isContextRootSwCompositionValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootSwComposition", "SwcServiceDependencyInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInSystemInstanceRef)));
        }
    }  

    /**
    * All attributes must be valid and every missing ANodes must exist according the AUTOSAR specification. 
    * No exception is thrown. 
    * Problems are reported to operationStatus. 
    */
    @Override
    public void verifyDiagnosticAccessPermission(IDiagnosticAccessPermission diagnosticAccessPermission, APIOperationStatus operationStatus) {
    }  

    /**
    * All attributes must be valid and every missing ANodes must exist according the AUTOSAR specification. 
    * No exception is thrown. 
    * Problems are reported to operationStatus. 
    */
    @Override
    public void verifyDiagnosticSecurityLevel(IDiagnosticSecurityLevel diagnosticSecurityLevel, APIOperationStatus operationStatus) {
        // All three properties here report through AA3_VERIFICATION_FAILED, while the reference
        // checks above report through RA1_VERIFICATION_FAILED. A new check added to a method has
        // to choose its factory explicitly, because the two produce different statuses.
        if(!diagnosticSecurityLevel.isKeySizeValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySize", "DiagnosticSecurityLevel", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel)));
        }
        if(!diagnosticSecurityLevel.isSecurityDelayTimeValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("securityDelayTime", "DiagnosticSecurityLevel", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel)));
        }
        if(!diagnosticSecurityLevel.isSeedSizeValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("seedSize", "DiagnosticSecurityLevel", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel)));
        }
    }  

    /**
    * All attributes must be valid and every missing ANodes must exist according the AUTOSAR specification. 
    * No exception is thrown. 
    * Problems are reported to operationStatus. 
    */
    @Override
    public void verifyDiagnosticSession(IDiagnosticSession diagnosticSession, APIOperationStatus operationStatus) {
        // All four session checks always run, so an invalid session can add up to four statuses,
        // in the order id, jumpToBootLoader, p2ServerMax, p2StarServerMax.
        if(!diagnosticSession.isIdValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "DiagnosticSession", getNearestIdentifiableClassNameAndAsPath(diagnosticSession)));
        }
        if(!diagnosticSession.isJumpToBootLoaderValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("jumpToBootLoader", "DiagnosticSession", getNearestIdentifiableClassNameAndAsPath(diagnosticSession)));
        }
        if(!diagnosticSession.isP2ServerMaxValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("p2ServerMax", "DiagnosticSession", getNearestIdentifiableClassNameAndAsPath(diagnosticSession)));
        }
        if(!diagnosticSession.isP2StarServerMaxValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("p2StarServerMax", "DiagnosticSession", getNearestIdentifiableClassNameAndAsPath(diagnosticSession)));
        }
    }  

    /**
    * All attributes must be valid and every missing ANodes must exist according the AUTOSAR specification. 
    * No exception is thrown. 
    * Problems are reported to operationStatus. 
    */
    @Override
    public void verifyDiagnosticClearDiagnosticInformation(IDiagnosticClearDiagnosticInformation diagnosticClearDiagnosticInformation, APIOperationStatus operationStatus) {
        // Only one property is checked. When operationStatus is null, this method reports nothing
        // whatever the validity result.
        if(!diagnosticClearDiagnosticInformation.isClearDiagnosticInformationClassValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("clearDiagnosticInformationClass", "DiagnosticClearDiagnosticInformation", getNearestIdentifiableClassNameAndAsPath(diagnosticClearDiagnosticInformation)));
        }
    }  

    /**
    * All attributes must be valid and every missing ANodes must exist according the AUTOSAR specification. 
    * No exception is thrown. 
    * Problems are reported to operationStatus. 
    */
    @Override
    public void verifyDiagnosticClearDiagnosticInformationClass(IDiagnosticClearDiagnosticInformationClass diagnosticClearDiagnosticInformationClass, APIOperationStatus operationStatus) {
    }  

    /**
    * All attributes must be valid and every missing ANodes must exist according the AUTOSAR specification. 
    * No exception is thrown. 
    * Problems are reported to operationStatus. 
    */
    @Override
    public void verifyDiagnosticComControl(IDiagnosticComControl diagnosticComControl, APIOperationStatus operationStatus) {
        if(!diagnosticComControl.isComControlClassValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("comControlClass", "DiagnosticComControl", getNearestIdentifiableClassNameAndAsPath(diagnosticComControl)));
        }
    }  

    /**
    * All attributes must be valid and every missing ANodes must exist according the AUTOSAR specification. 
    * No exception is thrown. 
    * Problems are reported to operationStatus. 
    */
    @Override
    public void verifyDiagnosticComControlClass(IDiagnosticComControlClass diagnosticComControlClass, APIOperationStatus operationStatus) {
    }  

    /**
    * All attributes must be valid and every missing ANodes must exist according the AUTOSAR specification. 
    * No exception is thrown. 
    * Problems are reported to operationStatus. 
    */
    @Override
    public void verifyDiagnosticComControlSubNodeChannel(IDiagnosticComControlSubNodeChannel diagnosticComControlSubNodeChannel, APIOperationStatus operationStatus) {
        // This method mixes the two status kinds: subNodeNumber reports through
        // AA3_VERIFICATION_FAILED and subNodeChannel through RA1_VERIFICATION_FAILED. Both checks
        // run, so a channel with both properties invalid adds two statuses.
        if(!diagnosticComControlSubNodeChannel.isSubNodeNumberValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subNodeNumber", "DiagnosticComControlSubNodeChannel", getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSubNodeChannel)));
        }
        if(!diagnosticComControlSubNodeChannel.isSubNodeChannelValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("subNodeChannel", "DiagnosticComControlSubNodeChannel", getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSubNodeChannel)));
        }
    }  

    /**
    * All attributes must be valid and every missing ANodes must exist according the AUTOSAR specification. 
    * No exception is thrown. 
    * Problems are reported to operationStatus. 
    */
    @Override
    public void verifyDiagnosticComControlSpecificChannel(IDiagnosticComControlSpecificChannel diagnosticComControlSpecificChannel, APIOperationStatus operationStatus) {
        // The same mix applies here: subnetNumber reports through AA3_VERIFICATION_FAILED and
        // specificChannel through RA1_VERIFICATION_FAILED, and both checks always run.
        if(!diagnosticComControlSpecificChannel.isSubnetNumberValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subnetNumber", "DiagnosticComControlSpecificChannel", getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSpecificChannel)));
        }
        if(!diagnosticComControlSpecificChannel.isSpecificChannelValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("specificChannel", "DiagnosticComControlSpecificChannel", getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSpecificChannel)));
        }
    }  

    /**
    * All attributes must be valid and every missing ANodes must exist according the AUTOSAR specification. 
    * No exception is thrown. 
    * Problems are reported to operationStatus. 
    */
    @Override
    public void verifyDiagnosticControlDTCSetting(IDiagnosticControlDTCSetting diagnosticControlDTCSetting, APIOperationStatus operationStatus) {
        // dtcSettingParameter reports through AA3_VERIFICATION_FAILED and dtcSettingClass through
        // RA1_VERIFICATION_FAILED. The parameter check runs first, so its status precedes the
        // class status.
        if(!diagnosticControlDTCSetting.isDtcSettingParameterValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcSettingParameter", "DiagnosticControlDTCSetting", getNearestIdentifiableClassNameAndAsPath(diagnosticControlDTCSetting)));
        }
        if(!diagnosticControlDTCSetting.isDtcSettingClassValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dtcSettingClass", "DiagnosticControlDTCSetting", getNearestIdentifiableClassNameAndAsPath(diagnosticControlDTCSetting)));
        }
    }  

    /**
    * All attributes must be valid and every missing ANodes must exist according the AUTOSAR specification. 
    * No exception is thrown. 
    * Problems are reported to operationStatus. 
    */
    @Override
    public void verifyDiagnosticControlDTCSettingClass(IDiagnosticControlDTCSettingClass diagnosticControlDTCSettingClass, APIOperationStatus operationStatus) {
        // With a null operationStatus, the validity getter still runs but its result is dropped.
        if(!diagnosticControlDTCSettingClass.isControlOptionRecordPresentValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("controlOptionRecordPresent", "DiagnosticControlDTCSettingClass", getNearestIdentifiableClassNameAndAsPath(diagnosticControlDTCSettingClass)));
        }
    }  

    /**
    * All attributes must be valid and every missing ANodes must exist according the AUTOSAR specification. 
    * No exception is thrown. 
    * Problems are reported to operationStatus. 
    */
    @Override
    public void verifyDiagnosticDataByIdentifier(IDiagnosticDataByIdentifier diagnosticDataByIdentifier, APIOperationStatus operationStatus) {
        if(!diagnosticDataByIdentifier.isDataIdentifierValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticDataByIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticDataByIdentifier)));
        }
    }  

    /**
    * All attributes must be valid and every missing ANodes must exist according the AUTOSAR specification. 
    * No exception is thrown. 
    * Problems are reported to operationStatus. 
    */
    @Override
    public void verifyDiagnosticReadDataByIdentifier(IDiagnosticReadDataByIdentifier diagnosticReadDataByIdentifier, APIOperationStatus operationStatus) {
        if(!diagnosticReadDataByIdentifier.isReadClassValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readClass", "DiagnosticReadDataByIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByIdentifier)));
        }
    }  

    /**
    * All attributes must be valid and every missing ANodes must exist according the AUTOSAR specification. 
    * No exception is thrown. 
    * Problems are reported to operationStatus. 
    */
    @Override
    public void verifyDiagnosticReadDataByIdentifierClass(IDiagnosticReadDataByIdentifierClass diagnosticReadDataByIdentifierClass, APIOperationStatus operationStatus) {
        // The range or form accepted for maxDidToRead is decided by the validity getter, not here.
        // This method only reports the outcome.
        if(!diagnosticReadDataByIdentifierClass.isMaxDidToReadValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxDidToRead", "DiagnosticReadDataByIdentifierClass", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByIdentifierClass)));
        }
    }  

    /**
    * All attributes must be valid and every missing ANodes must exist according the AUTOSAR specification. 
    * No exception is thrown. 
    * Problems are reported to operationStatus. 
    */
    @Override
    public void verifyDiagnosticWriteDataByIdentifier(IDiagnosticWriteDataByIdentifier diagnosticWriteDataByIdentifier, APIOperationStatus operationStatus) {
        if(!diagnosticWriteDataByIdentifier.isWriteClassValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("writeClass", "DiagnosticWriteDataByIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticWriteDataByIdentifier)));
        }
    }  

    /**
    * All attributes must be valid and every missing ANodes must exist according the AUTOSAR specification. 
    * No exception is thrown. 
    * Problems are reported to operationStatus. 
    */
    @Override
    public void verifyDiagnosticWriteDataByIdentifierClass(IDiagnosticWriteDataByIdentifierClass diagnosticWriteDataByIdentifierClass, APIOperationStatus operationStatus) {
    }  

    /**
    * All attributes must be valid and every missing ANodes must exist according the AUTOSAR specification. 
    * No exception is thrown. 
    * Problems are reported to operationStatus. 
    */
    @Override
    public void verifyDiagnosticReadScalingDataByIdentifier(IDiagnosticReadScalingDataByIdentifier diagnosticReadScalingDataByIdentifier, APIOperationStatus operationStatus) {
        if(!diagnosticReadScalingDataByIdentifier.isReadScalingDataClassValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readScalingDataClass", "DiagnosticReadScalingDataByIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticReadScalingDataByIdentifier)));
        }
    }  

    /**
    * All attributes must be valid and every missing ANodes must exist according the AUTOSAR specification. 
    * No exception is thrown. 
    * Problems are reported to operationStatus. 
    */
    @Override
    public void verifyDiagnosticReadScalingDataByIdentifierClass(IDiagnosticReadScalingDataByIdentifierClass diagnosticReadScalingDataByIdentifierClass, APIOperationStatus operationStatus) {
    }  

    /**
    * All attributes must be valid and every missing ANodes must exist according the AUTOSAR specification. 
    * No exception is thrown. 
    * Problems are reported to operationStatus. 
    */
    @Override
    public void verifyDiagnosticDynamicallyDefineDataIdentifier(IDiagnosticDynamicallyDefineDataIdentifier diagnosticDynamicallyDefineDataIdentifier, APIOperationStatus operationStatus) {
        // Three checks run here in a fixed order: maxSourceElement through
        // AA3_VERIFICATION_FAILED, then dataIdentifier and dynamicallyDefineDataIdentifierClass
        // through RA1_VERIFICATION_FAILED. A fully invalid object adds three statuses.
        if(!diagnosticDynamicallyDefineDataIdentifier.isMaxSourceElementValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxSourceElement", "DiagnosticDynamicallyDefineDataIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticDynamicallyDefineDataIdentifier)));
        }
        // The property name "dataIdentifier" is also reported by the DiagnosticDataByIdentifier
        // and DiagnosticIOControl checks. Only the class name and path in the message tell these
        // reports apart.
        if(!diagnosticDynamicallyDefineDataIdentifier.isDataIdentifierValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticDynamicallyDefineDataIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticDynamicallyDefineDataIdentifier)));
        }
        if(!diagnosticDynamicallyDefineDataIdentifier.isDynamicallyDefineDataIdentifierClassValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dynamicallyDefineDataIdentifierClass", "DiagnosticDynamicallyDefineDataIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticDynamicallyDefineDataIdentifier)));
        }
    }  

    /**
    * All attributes must be valid and every missing ANodes must exist according the AUTOSAR specification. 
    * No exception is thrown. 
    * Problems are reported to operationStatus. 
    */
    @Override
    public void verifyDiagnosticDynamicallyDefineDataIdentifierClass(IDiagnosticDynamicallyDefineDataIdentifierClass diagnosticDynamicallyDefineDataIdentifierClass, APIOperationStatus operationStatus) {
    }  

    /**
    * All attributes must be valid and every missing ANodes must exist according the AUTOSAR specification. 
    * No exception is thrown. 
    * Problems are reported to operationStatus. 
    */
    @Override
    public void verifyDiagnosticEcuReset(IDiagnosticEcuReset diagnosticEcuReset, APIOperationStatus operationStatus) {
        // respondToReset reports through AA3_VERIFICATION_FAILED and ecuResetClass through
        // RA1_VERIFICATION_FAILED. Both checks always run.
        if(!diagnosticEcuReset.isRespondToResetValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("respondToReset", "DiagnosticEcuReset", getNearestIdentifiableClassNameAndAsPath(diagnosticEcuReset)));
        }
        if(!diagnosticEcuReset.isEcuResetClassValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuResetClass", "DiagnosticEcuReset", getNearestIdentifiableClassNameAndAsPath(diagnosticEcuReset)));
        }
    }  

    /**
    * All attributes must be valid and every missing ANodes must exist according the AUTOSAR specification. 
    * No exception is thrown. 
    * Problems are reported to operationStatus. 
    */
    @Override
    public void verifyDiagnosticEcuResetClass(IDiagnosticEcuResetClass diagnosticEcuResetClass, APIOperationStatus operationStatus) {
    }  

    /**
    * All attributes must be valid and every missing ANodes must exist according the AUTOSAR specification. 
    * No exception is thrown. 
    * Problems are reported to operationStatus. 
    */
    @Override
    public void verifyDiagnosticIOControl(IDiagnosticIOControl diagnosticIOControl, APIOperationStatus operationStatus) {
        // The three AA3_VERIFICATION_FAILED checks run first, followed by the two
        // RA1_VERIFICATION_FAILED checks. A fully invalid object adds five statuses in this order.
        if(!diagnosticIOControl.isFreezeCurrentStateValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freezeCurrentState", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(diagnosticIOControl)));
        }
        if(!diagnosticIOControl.isResetToDefaultValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("resetToDefault", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(diagnosticIOControl)));
        }
        if(!diagnosticIOControl.isShortTermAdjustmentValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortTermAdjustment", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(diagnosticIOControl)));
        }
        if(!diagnosticIOControl.isDataIdentifierValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(diagnosticIOControl)));
        }
        if(!diagnosticIOControl.isIoControlClassValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ioControlClass", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(diagnosticIOControl)));
        }
    }  

    /**
    * All attributes must be valid and every missing ANodes must exist according the AUTOSAR specification. 
    * No exception is thrown. 
    * Problems are reported to operationStatus. 
    */
    @Override
    public void verifyDiagnosticIoControlClass(IDiagnosticIoControlClass diagnosticIoControlClass, APIOperationStatus operationStatus) {
    }  

    /**
     * Reports a failure when the data transfer class is not valid. The first two literals name the
     * member and the element type as plain text, so a rename in the model does not update them;
     * they must be changed by hand.
     */
    @Override
    public void verifyDiagnosticDataTransfer(IDiagnosticDataTransfer element, APIOperationStatus status) {
        // The validity test runs before the null check on status, so it is evaluated even when
        // status is null. A null status only suppresses the report. A null element throws a
        // NullPointerException here.
        if (!element.isDataTransferClassValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "dataTransferClass", "DiagnosticDataTransfer", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    /**
     * No check is made for this element type, so this method never adds a status.
     */
    @Override
    public void verifyDiagnosticMemoryByAddress(IDiagnosticMemoryByAddress element, APIOperationStatus status) {
    }

    /**
     * No check is made for this element type, so this method never adds a status.
     */
    @Override
    public void verifyDiagnosticDataTransferClass(IDiagnosticDataTransferClass element, APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticMemoryAddressableRangeAccess(IDiagnosticMemoryAddressableRangeAccess element, APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticMemoryIdentifier(IDiagnosticMemoryIdentifier element, APIOperationStatus status) {
    }

    /**
     * Reports RA1 when the read class is not valid; the path comes from the nearest identifiable
     * element, not necessarily this one.
     */
    @Override
    public void verifyDiagnosticReadMemoryByAddress(IDiagnosticReadMemoryByAddress element, APIOperationStatus status) {
        if (!element.isReadClassValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "readClass", "DiagnosticReadMemoryByAddress", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticReadMemoryByAddressClass(IDiagnosticReadMemoryByAddressClass element, APIOperationStatus status) {
    }

    /**
     * Reports RA1 when the request download class is not valid.
     */
    @Override
    public void verifyDiagnosticRequestDownload(IDiagnosticRequestDownload element, APIOperationStatus status) {
        if (!element.isRequestDownloadClassValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "requestDownloadClass", "DiagnosticRequestDownload", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticRequestDownloadClass(IDiagnosticRequestDownloadClass element, APIOperationStatus status) {
    }

    /**
     * Reports RA1 when the request upload class is not valid.
     */
    @Override
    public void verifyDiagnosticRequestUpload(IDiagnosticRequestUpload element, APIOperationStatus status) {
        if (!element.isRequestUploadClassValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "requestUploadClass", "DiagnosticRequestUpload", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticRequestUploadClass(IDiagnosticRequestUploadClass element, APIOperationStatus status) {
    }

    /**
     * Reports RA1 when the transfer exit class is not valid.
     */
    @Override
    public void verifyDiagnosticTransferExit(IDiagnosticTransferExit element, APIOperationStatus status) {
        if (!element.isTransferExitClassValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "transferExitClass", "DiagnosticTransferExit", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticTransferExitClass(IDiagnosticTransferExitClass element, APIOperationStatus status) {
    }

    /**
     * Reports RA1 when the write class is not valid, in the same form as the read case.
     */
    @Override
    public void verifyDiagnosticWriteMemoryByAddress(IDiagnosticWriteMemoryByAddress element, APIOperationStatus status) {
        if (!element.isWriteClassValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "writeClass", "DiagnosticWriteMemoryByAddress", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticWriteMemoryByAddressClass(IDiagnosticWriteMemoryByAddressClass element, APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticPeriodicRate(IDiagnosticPeriodicRate element, APIOperationStatus status) {
        // Reports with AA3 rather than RA1, like the other value members such as eventWindowTime
        // and interMessageTime.
        if (!element.isPeriodValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "period", "DiagnosticPeriodicRate", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticReadDataByPeriodicID(IDiagnosticReadDataByPeriodicID element, APIOperationStatus status) {
        if (!element.isReadDataClassValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "readDataClass", "DiagnosticReadDataByPeriodicID", getNearestIdentifiableClassNameAndAsPath(element)));
        }
        // This runs whether or not the read data class check failed, so one element can add two
        // RA1 failures, readDataClass first.
        if (!element.isDataIdentifierValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "dataIdentifier", "DiagnosticReadDataByPeriodicID", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    /**
     * Checks two value members and the periodic rate count. Each check runs on its own with no
     * early return, so up to three failures may be added, in this order.
     */
    @Override
    public void verifyDiagnosticReadDataByPeriodicIDClass(IDiagnosticReadDataByPeriodicIDClass element, APIOperationStatus status) {
        // Value members of this class report AA3, while the class and element references checked
        // elsewhere in this verifier report RA1.
        if (!element.isMaxPeriodicDidToReadValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "maxPeriodicDidToRead", "DiagnosticReadDataByPeriodicIDClass", getNearestIdentifiableClassNameAndAsPath(element)));
        }
        if (!element.isSchedulerMaxNumberValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "schedulerMaxNumber", "DiagnosticReadDataByPeriodicIDClass", getNearestIdentifiableClassNameAndAsPath(element)));
        }
        // The periodic rate list must hold at least one entry. The expected minimum goes in as the
        // text "1" and the actual count as text too, so an empty list reports "1" against "0". The
        // size is read twice: once for the test and once for the message.
        if (element.getPeriodicRates().size() < 1 && null != status) {
            // RA9A takes two extra arguments beyond the member, type and path: the expected
            // minimum and the actual count.
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
                    "periodicRate", "DiagnosticReadDataByPeriodicIDClass", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getPeriodicRates().size())));
        }
    }

    /**
     * Reports RA1 when the read DTC information class is not valid.
     */
    @Override
    public void verifyDiagnosticReadDTCInformation(IDiagnosticReadDTCInformation element, APIOperationStatus status) {
        if (!element.isReadDTCInformationClassValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "readDTCInformationClass", "DiagnosticReadDTCInformation", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticReadDTCInformationClass(IDiagnosticReadDTCInformationClass element, APIOperationStatus status) {
    }

    /**
     * The data identifier reports RA1 here, as it does for the periodic read.
     */
    @Override
    public void verifyDiagnosticDataChangeTrigger(IDiagnosticDataChangeTrigger element, APIOperationStatus status) {
        if (!element.isDataIdentifierValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "dataIdentifier", "DiagnosticDataChangeTrigger", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    /**
     * The initial event status reports AA3. This is the only check made for a trigger element in
     * this verifier; the data change trigger checks its own data identifier.
     */
    @Override
    public void verifyDiagnosticResponseOnEventTrigger(IDiagnosticResponseOnEventTrigger element, APIOperationStatus status) {
        if (!element.isInitialEventStatusValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "initialEventStatus", "DiagnosticResponseOnEventTrigger", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticDtcChangeTrigger(IDiagnosticDtcChangeTrigger element, APIOperationStatus status) {
    }

    /**
     * Both event window checks report AA3 and run independently, so one window may add two
     * failures.
     */
    @Override
    public void verifyDiagnosticEventWindow(IDiagnosticEventWindow element, APIOperationStatus status) {
        if (!element.isEventWindowTimeValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "eventWindowTime", "DiagnosticEventWindow", getNearestIdentifiableClassNameAndAsPath(element)));
        }
        if (!element.isStorageStateEvaluationValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "storageStateEvaluation", "DiagnosticEventWindow", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    /**
     * Only the response on event class reference is checked, and it reports RA1.
     */
    @Override
    public void verifyDiagnosticResponseOnEvent(IDiagnosticResponseOnEvent element, APIOperationStatus status) {
        if (!element.isResponseOnEventClassValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "responseOnEventClass", "DiagnosticResponseOnEvent", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    /**
     * Only the inter message time is checked here, and it reports AA3.
     */
    @Override
    public void verifyDiagnosticResponseOnEventClass(IDiagnosticResponseOnEventClass element, APIOperationStatus status) {
        if (!element.isInterMessageTimeValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "interMessageTime", "DiagnosticResponseOnEventClass", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    /**
     * Checks the routine and the routine control class independently, both with RA1; either or
     * both may be reported.
     */
    @Override
    public void verifyDiagnosticRoutineControl(IDiagnosticRoutineControl element, APIOperationStatus status) {
        if (!element.isRoutineValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "routine", "DiagnosticRoutineControl", getNearestIdentifiableClassNameAndAsPath(element)));
        }
        if (!element.isRoutineControlClassValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "routineControlClass", "DiagnosticRoutineControl", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticRoutineControlClass(IDiagnosticRoutineControlClass element, APIOperationStatus status) {
    }

    /**
     * Mixes codes: requestSeedId reports AA3, while securityAccessClass and securityLevel report
     * RA1. All three checks run, so up to three failures are added, in this order.
     */
    @Override
    public void verifyDiagnosticSecurityAccess(IDiagnosticSecurityAccess element, APIOperationStatus status) {
        if (!element.isRequestSeedIdValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "requestSeedId", "DiagnosticSecurityAccess", getNearestIdentifiableClassNameAndAsPath(element)));
        }
        if (!element.isSecurityAccessClassValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "securityAccessClass", "DiagnosticSecurityAccess", getNearestIdentifiableClassNameAndAsPath(element)));
        }
        if (!element.isSecurityLevelValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "securityLevel", "DiagnosticSecurityAccess", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticSecurityAccessClass(IDiagnosticSecurityAccessClass element, APIOperationStatus status) {
    }

    /**
     * Checks the session control class and the diagnostic session independently, each with RA1.
     */
    @Override
    public void verifyDiagnosticSessionControl(IDiagnosticSessionControl element, APIOperationStatus status) {
        if (!element.isSessionControlClassValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "sessionControlClass", "DiagnosticSessionControl", getNearestIdentifiableClassNameAndAsPath(element)));
        }
        if (!element.isDiagnosticSessionValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "diagnosticSession", "DiagnosticSessionControl", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticSessionControlClass(IDiagnosticSessionControlClass element, APIOperationStatus status) {
    }

    /**
     * Only the access permission validity is checked, and it reports AA3.
     */
    @Override
    public void verifyDiagnosticServiceClass(IDiagnosticServiceClass element, APIOperationStatus status) {
        if (!element.isAccessPermissionValidityValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "accessPermissionValidity", "DiagnosticServiceClass", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    /**
     * The custom service id reports AA3, the same code as the other value members.
     */
    @Override
    public void verifyDiagnosticCustomServiceClass(IDiagnosticCustomServiceClass element, APIOperationStatus status) {
        if (!element.isCustomServiceIdValid() && null != status) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "customServiceId", "DiagnosticCustomServiceClass", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    @Override
    public void verifyDiagnosticServiceInstance(IDiagnosticServiceInstance element, APIOperationStatus status) {
    }

	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.requestfiletransfer.DiagnosticRequestFileTransfer
	*
	* @param diagnosticRequestFileTransfer - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticRequestFileTransfer(IDiagnosticRequestFileTransfer diagnosticRequestFileTransfer, APIOperationStatus status) {
		// The element is read before status is looked at, so a null element throws
		// NullPointerException even when status is null. Callers must always pass a non-null
		// element; only the status may be null.
		if (!diagnosticRequestFileTransfer.isRequestFileTransferClassValid()) {
			// add operation status if status exists
			if (status != null) {
				// The path lookup sits inside the null check, so it runs only when there is a
				// status to record into. When status is null the check still runs, but a failure
				// leaves no trace, because the method returns nothing.
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestFileTransferClass", "DiagnosticRequestFileTransfer", getNearestIdentifiableClassNameAndAsPath(diagnosticRequestFileTransfer)));
			}
		}
	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.requestfiletransfer.DiagnosticRequestFileTransferClass
	*
	* @param diagnosticRequestFileTransferClass - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticRequestFileTransferClass(IDiagnosticRequestFileTransferClass diagnosticRequestFileTransferClass, APIOperationStatus status) {

	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticEnvBswModeElement
	*
	* @param diagnosticEnvBswModeElement - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticEnvBswModeElement(IDiagnosticEnvBswModeElement diagnosticEnvBswModeElement, APIOperationStatus status) {
		// The mode of this element is reported with RA7, the same code the SWC mode element below
		// uses for its mode attribute.
		if (!diagnosticEnvBswModeElement.isModeValid()) {
			// add operation status if status exists
			if (status != null) {
				// The first argument names the attribute that failed and must match the isXValid
				// call above it. It is the only part of the entry that tells which check fired;
				// the second names the type, the third gives the path.
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mode", "DiagnosticEnvBswModeElement", getNearestIdentifiableClassNameAndAsPath(diagnosticEnvBswModeElement)));
			}
		}
	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticEnvModeElement
	*
	* @param diagnosticEnvModeElement - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticEnvModeElement(IDiagnosticEnvModeElement diagnosticEnvModeElement, APIOperationStatus status) {

	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticEnvCompareCondition
	*
	* @param diagnosticEnvCompareCondition - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticEnvCompareCondition(IDiagnosticEnvCompareCondition diagnosticEnvCompareCondition, APIOperationStatus status) {
		// compareType is reported with AA3 rather than RA1 or RA7. The code is chosen per
		// attribute, so a block copied for a new attribute needs its code checked as well as its
		// name.
		if (!diagnosticEnvCompareCondition.isCompareTypeValid()) {
			// add operation status if status exists
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("compareType", "DiagnosticEnvCompareCondition", getNearestIdentifiableClassNameAndAsPath(diagnosticEnvCompareCondition)));
			}
		}
	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticEnvConditionFormulaPart
	*
	* @param diagnosticEnvConditionFormulaPart - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticEnvConditionFormulaPart(IDiagnosticEnvConditionFormulaPart diagnosticEnvConditionFormulaPart, APIOperationStatus status) {

	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticEnvConditionFormula
	*
	* @param diagnosticEnvConditionFormula - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticEnvConditionFormula(IDiagnosticEnvConditionFormula diagnosticEnvConditionFormula, APIOperationStatus status) {
		// This method checks op alone; nothing here walks into the formula's parts, which have
		// their own verify method.
		if (!diagnosticEnvConditionFormula.isOpValid()) {
			// add operation status if status exists
			if (status != null) {
				// op shares the AA3 code with compareType, so an entry's code alone does not tell
				// the two apart; the attribute and type names do.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("op", "DiagnosticEnvConditionFormula", getNearestIdentifiableClassNameAndAsPath(diagnosticEnvConditionFormula)));
			}
		}
	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticEnvDataCondition
	*
	* @param diagnosticEnvDataCondition - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticEnvDataCondition(IDiagnosticEnvDataCondition diagnosticEnvDataCondition, APIOperationStatus status) {
		// Both checks always run, whatever the first result, so one data condition can add two
		// entries to the status. A failing dataElement does not hide a failing compareValue.
		if (!diagnosticEnvDataCondition.isDataElementValid()) {
			// add operation status if status exists
			if (status != null) {
				// dataElement is reported with RA1, and compareValue below with RA7. Within one
				// type, different attributes may carry different codes.
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement", "DiagnosticEnvDataCondition", getNearestIdentifiableClassNameAndAsPath(diagnosticEnvDataCondition)));
			}
		}
		// This check runs after the dataElement check, so when both fail the dataElement entry is
		// added first.
		if (!diagnosticEnvDataCondition.isCompareValueValid()) {
			// add operation status if status exists
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("compareValue", "DiagnosticEnvDataCondition", getNearestIdentifiableClassNameAndAsPath(diagnosticEnvDataCondition)));
			}
		}
	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticEnvModeCondition
	*
	* @param diagnosticEnvModeCondition - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticEnvModeCondition(IDiagnosticEnvModeCondition diagnosticEnvModeCondition, APIOperationStatus status) {
		// modeElement is reported with RA1, unlike the mode attribute of the mode elements
		// themselves, which uses RA7.
		if (!diagnosticEnvModeCondition.isModeElementValid()) {
			// add operation status if status exists
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeElement", "DiagnosticEnvModeCondition", getNearestIdentifiableClassNameAndAsPath(diagnosticEnvModeCondition)));
			}
		}
	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticEnvSwcModeElement
	*
	* @param diagnosticEnvSwcModeElement - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticEnvSwcModeElement(IDiagnosticEnvSwcModeElement diagnosticEnvSwcModeElement, APIOperationStatus status) {
		// This mirrors the BSW mode element check and uses the same RA7 code, so both element
		// variants report mode the same way.
		if (!diagnosticEnvSwcModeElement.isModeValid()) {
			// add operation status if status exists
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mode", "DiagnosticEnvSwcModeElement", getNearestIdentifiableClassNameAndAsPath(diagnosticEnvSwcModeElement)));
			}
		}
	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticEnvironmentalCondition
	*
	* @param diagnosticEnvironmentalCondition - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticEnvironmentalCondition(IDiagnosticEnvironmentalCondition diagnosticEnvironmentalCondition, APIOperationStatus status) {
		// Only formula is checked, and it is reported with RA7.
		if (!diagnosticEnvironmentalCondition.isFormulaValid()) {
			// add operation status if status exists
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("formula", "DiagnosticEnvironmentalCondition", getNearestIdentifiableClassNameAndAsPath(diagnosticEnvironmentalCondition)));
			}
		}
	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x01_requestcurrentpowertraindiagnosticdata.DiagnosticRequestCurrentPowertrainData
	*
	* @param diagnosticRequestCurrentPowertrainData - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticRequestCurrentPowertrainData(IDiagnosticRequestCurrentPowertrainData diagnosticRequestCurrentPowertrainData, APIOperationStatus status) {
		// The class and pid checks are independent, so an element can add zero, one or two
		// entries. When both fail, the class entry comes first.
		if (!diagnosticRequestCurrentPowertrainData.isRequestCurrentPowertrainDiagnosticDataClassValid()) {
			// add operation status if status exists
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestCurrentPowertrainDiagnosticDataClass", "DiagnosticRequestCurrentPowertrainData", getNearestIdentifiableClassNameAndAsPath(diagnosticRequestCurrentPowertrainData)));
			}
		}
		// pid is checked even when the class check above failed; there is no early return between
		// the checks.
		if (!diagnosticRequestCurrentPowertrainData.isPidValid()) {
			// add operation status if status exists
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("pid", "DiagnosticRequestCurrentPowertrainData", getNearestIdentifiableClassNameAndAsPath(diagnosticRequestCurrentPowertrainData)));
			}
		}
	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x01_requestcurrentpowertraindiagnosticdata.DiagnosticRequestCurrentPowertrainDataClass
	*
	* @param diagnosticRequestCurrentPowertrainDataClass - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticRequestCurrentPowertrainDataClass(IDiagnosticRequestCurrentPowertrainDataClass diagnosticRequestCurrentPowertrainDataClass, APIOperationStatus status) {

	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x02_requestpowertrainfreezeframedata.DiagnosticPowertrainFreezeFrame
	*
	* @param diagnosticPowertrainFreezeFrame - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticPowertrainFreezeFrame(IDiagnosticPowertrainFreezeFrame diagnosticPowertrainFreezeFrame, APIOperationStatus status) {

	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x02_requestpowertrainfreezeframedata.DiagnosticRequestPowertrainFreezeFrameData
	*
	* @param diagnosticRequestPowertrainFreezeFrameData - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticRequestPowertrainFreezeFrameData(IDiagnosticRequestPowertrainFreezeFrameData diagnosticRequestPowertrainFreezeFrameData, APIOperationStatus status) {
		// freezeFrame is checked before requestPowertrainFreezeFrameData. Both use RA1, so only
		// the attribute name in the entry tells the two failures apart.
		if (!diagnosticRequestPowertrainFreezeFrameData.isFreezeFrameValid()) {
			// add operation status if status exists
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("freezeFrame", "DiagnosticRequestPowertrainFreezeFrameData", getNearestIdentifiableClassNameAndAsPath(diagnosticRequestPowertrainFreezeFrameData)));
			}
		}
		// This check runs even when freezeFrame failed, so a single element can produce two RA1
		// entries.
		if (!diagnosticRequestPowertrainFreezeFrameData.isRequestPowertrainFreezeFrameDataValid()) {
			// add operation status if status exists
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestPowertrainFreezeFrameData", "DiagnosticRequestPowertrainFreezeFrameData", getNearestIdentifiableClassNameAndAsPath(diagnosticRequestPowertrainFreezeFrameData)));
			}
		}
	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x02_requestpowertrainfreezeframedata.DiagnosticRequestPowertrainFreezeFrameDataClass
	*
	* @param diagnosticRequestPowertrainFreezeFrameDataClass - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticRequestPowertrainFreezeFrameDataClass(IDiagnosticRequestPowertrainFreezeFrameDataClass diagnosticRequestPowertrainFreezeFrameDataClass, APIOperationStatus status) {

	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x03_0x07_requestemissionrelateddtc.DiagnosticRequestEmissionRelatedDTC
	*
	* @param diagnosticRequestEmissionRelatedDTC - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticRequestEmissionRelatedDTC(IDiagnosticRequestEmissionRelatedDTC diagnosticRequestEmissionRelatedDTC, APIOperationStatus status) {
		// A single RA1 check on the class reference is the whole check for this type.
		if (!diagnosticRequestEmissionRelatedDTC.isRequestEmissionRelatedDtcClassValid()) {
			// add operation status if status exists
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestEmissionRelatedDtcClass", "DiagnosticRequestEmissionRelatedDTC", getNearestIdentifiableClassNameAndAsPath(diagnosticRequestEmissionRelatedDTC)));
			}
		}
	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x03_0x07_requestemissionrelateddtc.DiagnosticRequestEmissionRelatedDTCClass
	*
	* @param diagnosticRequestEmissionRelatedDTCClass - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticRequestEmissionRelatedDTCClass(IDiagnosticRequestEmissionRelatedDTCClass diagnosticRequestEmissionRelatedDTCClass, APIOperationStatus status) {

	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x04_clearresetemissionrelatedinfo.DiagnosticClearResetEmissionRelatedInfo
	*
	* @param diagnosticClearResetEmissionRelatedInfo - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticClearResetEmissionRelatedInfo(IDiagnosticClearResetEmissionRelatedInfo diagnosticClearResetEmissionRelatedInfo, APIOperationStatus status) {
		// A single RA1 check on the class reference is the whole check for this type.
		if (!diagnosticClearResetEmissionRelatedInfo.isClearResetEmissionRelatedDiagnosticInfoClassValid()) {
			// add operation status if status exists
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("clearResetEmissionRelatedDiagnosticInfoClass", "DiagnosticClearResetEmissionRelatedInfo", getNearestIdentifiableClassNameAndAsPath(diagnosticClearResetEmissionRelatedInfo)));
			}
		}
	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x04_clearresetemissionrelatedinfo.DiagnosticClearResetEmissionRelatedInfoClass
	*
	* @param diagnosticClearResetEmissionRelatedInfoClass - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticClearResetEmissionRelatedInfoClass(IDiagnosticClearResetEmissionRelatedInfoClass diagnosticClearResetEmissionRelatedInfoClass, APIOperationStatus status) {

	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x06_requestonboardmonitoringtestresults.DiagnosticRequestOnBoardMonitoringTestResults
	*
	* @param diagnosticRequestOnBoardMonitoringTestResults - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticRequestOnBoardMonitoringTestResults(IDiagnosticRequestOnBoardMonitoringTestResults diagnosticRequestOnBoardMonitoringTestResults, APIOperationStatus status) {
		// The class check and the testResult check both use RA1 and are independent, so up to two
		// entries can be added, class first.
		if (!diagnosticRequestOnBoardMonitoringTestResults.isRequestOnBoardMonitoringTestResultsClassValid()) {
			// add operation status if status exists
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestOnBoardMonitoringTestResultsClass", "DiagnosticRequestOnBoardMonitoringTestResults", getNearestIdentifiableClassNameAndAsPath(diagnosticRequestOnBoardMonitoringTestResults)));
			}
		}
		// This check runs whatever the class check gave, so an element with both attributes
		// invalid reports both.
		if (!diagnosticRequestOnBoardMonitoringTestResults.isTestResultValid()) {
			// add operation status if status exists
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("testResult", "DiagnosticRequestOnBoardMonitoringTestResults", getNearestIdentifiableClassNameAndAsPath(diagnosticRequestOnBoardMonitoringTestResults)));
			}
		}
	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x06_requestonboardmonitoringtestresults.DiagnosticRequestOnBoardMonitoringTestResultsClass
	*
	* @param diagnosticRequestOnBoardMonitoringTestResultsClass - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticRequestOnBoardMonitoringTestResultsClass(IDiagnosticRequestOnBoardMonitoringTestResultsClass diagnosticRequestOnBoardMonitoringTestResultsClass, APIOperationStatus status) {

	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x08_requestcontrolofonboarddevice.DiagnosticRequestControlOfOnBoardDevice
	*
	* @param diagnosticRequestControlOfOnBoardDevice - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticRequestControlOfOnBoardDevice(IDiagnosticRequestControlOfOnBoardDevice diagnosticRequestControlOfOnBoardDevice, APIOperationStatus status) {
		// The class and testId checks are independent RA1 checks; when both fail, the class entry
		// is added before the testId entry.
		if (!diagnosticRequestControlOfOnBoardDevice.isRequestControlOfOnBoardDeviceClassValid()) {
			// add operation status if status exists
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestControlOfOnBoardDeviceClass", "DiagnosticRequestControlOfOnBoardDevice", getNearestIdentifiableClassNameAndAsPath(diagnosticRequestControlOfOnBoardDevice)));
			}
		}
		// testId is checked even after a class failure, so the entries list every failing
		// attribute rather than stopping at the first.
		if (!diagnosticRequestControlOfOnBoardDevice.isTestIdValid()) {
			// add operation status if status exists
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("testId", "DiagnosticRequestControlOfOnBoardDevice", getNearestIdentifiableClassNameAndAsPath(diagnosticRequestControlOfOnBoardDevice)));
			}
		}
	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x08_requestcontrolofonboarddevice.DiagnosticRequestControlOfOnBoardDeviceClass
	*
	* @param diagnosticRequestControlOfOnBoardDeviceClass - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticRequestControlOfOnBoardDeviceClass(IDiagnosticRequestControlOfOnBoardDeviceClass diagnosticRequestControlOfOnBoardDeviceClass, APIOperationStatus status) {

	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x08_requestcontrolofonboarddevice.DiagnosticTestRoutineIdentifier
	*
	* @param diagnosticTestRoutineIdentifier - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticTestRoutineIdentifier(IDiagnosticTestRoutineIdentifier diagnosticTestRoutineIdentifier, APIOperationStatus status) {
		// All three attributes of this type report with AA3, and every check always runs. A single
		// identifier can therefore add up to three entries, in the order id, requestDataSize,
		// responseDataSize.
		if (!diagnosticTestRoutineIdentifier.isIdValid()) {
			// add operation status if status exists
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "DiagnosticTestRoutineIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticTestRoutineIdentifier)));
			}
		}
		// requestDataSize is checked whatever the id check gave, so a bad id does not hide a bad
		// size.
		if (!diagnosticTestRoutineIdentifier.isRequestDataSizeValid()) {
			// add operation status if status exists
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("requestDataSize", "DiagnosticTestRoutineIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticTestRoutineIdentifier)));
			}
		}
		// responseDataSize is checked last; its entry, if any, follows those of the two checks
		// above.
		if (!diagnosticTestRoutineIdentifier.isResponseDataSizeValid()) {
			// add operation status if status exists
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseDataSize", "DiagnosticTestRoutineIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticTestRoutineIdentifier)));
			}
		}
	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.DiagnosticRequestVehicleInfo
	*
	* @param diagnosticRequestVehicleInfo - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticRequestVehicleInfo(IDiagnosticRequestVehicleInfo diagnosticRequestVehicleInfo, APIOperationStatus status) {
		// infoType is checked before the class reference, the reverse of the other OBD types in
		// this file, where the class comes first. When both fail, the infoType entry is added
		// first.
		if (!diagnosticRequestVehicleInfo.isInfoTypeValid()) {
			// add operation status if status exists
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("infoType", "DiagnosticRequestVehicleInfo", getNearestIdentifiableClassNameAndAsPath(diagnosticRequestVehicleInfo)));
			}
		}
		// This check runs even when infoType failed, so two RA1 entries can come from one element.
		if (!diagnosticRequestVehicleInfo.isRequestVehicleInformationClassValid()) {
			// add operation status if status exists
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestVehicleInformationClass", "DiagnosticRequestVehicleInfo", getNearestIdentifiableClassNameAndAsPath(diagnosticRequestVehicleInfo)));
			}
		}
	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.DiagnosticRequestVehicleInfoClass
	*
	* @param diagnosticRequestVehicleInfoClass - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticRequestVehicleInfoClass(IDiagnosticRequestVehicleInfoClass diagnosticRequestVehicleInfoClass, APIOperationStatus status) {

	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x0a_requestemissionrelateddtcpermanentstatus.DiagnosticRequestEmissionRelatedDTCPermanentStatus
	*
	* @param diagnosticRequestEmissionRelatedDTCPermanentStatus - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticRequestEmissionRelatedDTCPermanentStatus(IDiagnosticRequestEmissionRelatedDTCPermanentStatus diagnosticRequestEmissionRelatedDTCPermanentStatus, APIOperationStatus status) {
		// This type has a single RA1 check on its permanent status class reference, so it adds at
		// most one entry per call.
		if (!diagnosticRequestEmissionRelatedDTCPermanentStatus.isRequestEmissionRelatedDtcClassPermanentStatusValid()) {
			// add operation status if status exists
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestEmissionRelatedDtcClassPermanentStatus", "DiagnosticRequestEmissionRelatedDTCPermanentStatus", getNearestIdentifiableClassNameAndAsPath(diagnosticRequestEmissionRelatedDTCPermanentStatus)));
			}
		}
	}
	/**
	* verify lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x0a_requestemissionrelateddtcpermanentstatus.DiagnosticRequestEmissionRelatedDTCPermanentStatusClass
	*
	* @param diagnosticRequestEmissionRelatedDTCPermanentStatusClass - object to verify
	* @param status - operation status
	*/
	@Override
	public void verifyDiagnosticRequestEmissionRelatedDTCPermanentStatusClass(IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass diagnosticRequestEmissionRelatedDTCPermanentStatusClass, APIOperationStatus status) {

	}

  /**
   * The props argument must not be null: every check dereferences it before looking at status. A
   * null status is allowed, and then nothing is reported.
   */
  @Override
  public void verifyDiagnosticCommonProps(IDiagnosticCommonProps diagnosticCommonProps, APIOperationStatus status) {
    // Each check stands alone, so one call can add several failures. They are added in the order
    // of these checks, for example two entries when both the aging and the endianness checks fail.
    if(!diagnosticCommonProps.isAgingRequiresTestedCycleValid() && null != status)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("agingRequiresTestedCycle", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));

    if(!diagnosticCommonProps.isClearDtcLimitationValid() && null != status)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("clearDtcLimitation", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));

    if(!diagnosticCommonProps.isDefaultEndiannessValid() && null != status)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("defaultEndianness", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));

    if(!diagnosticCommonProps.isDtcStatusAvailabilityMaskValid() && null != status)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcStatusAvailabilityMask", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));

    if(!diagnosticCommonProps.isEventDisplacementStrategyValid() && null != status)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("eventDisplacementStrategy", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));

    if(!diagnosticCommonProps.isMaxNumberOfRequestCorrectlyReceivedResponsePendingValid() && null != status)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxNumberOfRequestCorrectlyReceivedResponsePending", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));

    if(!diagnosticCommonProps.isMemoryEntryStorageTriggerValid() && null != status)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryEntryStorageTrigger", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));

    if(!diagnosticCommonProps.isOccurrenceCounterProcessingValid() && null != status)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("occurrenceCounterProcessing", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));

    if(!diagnosticCommonProps.isResetConfirmedBitOnOverflowValid() && null != status)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("resetConfirmedBitOnOverflow", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));

    if(!diagnosticCommonProps.isResponseOnAllRequestSidsValid() && null != status)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseOnAllRequestSids", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));

    if(!diagnosticCommonProps.isResponseOnSecondDeclinedRequestValid() && null != status)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseOnSecondDeclinedRequest", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));

    if(!diagnosticCommonProps.isSecurityDelayTimeOnBootValid() && null != status)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("securityDelayTimeOnBoot", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));

    if(!diagnosticCommonProps.isStatusBitHandlingTestFailedSinceLastClearValid() && null != status)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("statusBitHandlingTestFailedSinceLastClear", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));

    if(!diagnosticCommonProps.isStatusBitStorageTestFailedValid() && null != status)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("statusBitStorageTestFailed", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));

    if(!diagnosticCommonProps.isTypeOfDtcSupportedValid() && null != status)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("typeOfDtcSupported", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));

    if(!diagnosticCommonProps.isTypeOfFreezeFrameRecordNumerationValid() && null != status)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("typeOfFreezeFrameRecordNumeration", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));

  }

  /**
   * Follows the same pattern as the common props: a non-null props argument, an optional status,
   * and one independent failure per invalid property.
   */
  @Override
  public void verifyDiagnosticEcuProps(IDiagnosticEcuProps diagnosticEcuProps, APIOperationStatus status) {
    // The getter name doubles the prefix because the property itself is named isObdRelevant. The
    // reported name keeps that single "is" form.
    if(!diagnosticEcuProps.isIsObdRelevantValid() && null != status)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isObdRelevant", "DiagnosticEcuProps", getNearestIdentifiableClassNameAndAsPath(diagnosticEcuProps)));

    if(!diagnosticEcuProps.isSendRespPendOnTransToBootValid() && null != status)
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sendRespPendOnTransToBoot", "DiagnosticEcuProps", getNearestIdentifiableClassNameAndAsPath(diagnosticEcuProps)));

  }

  /**
   * An empty body replaces the inherited verification, so no failure is ever added for this
   * element type. The same holds for each empty override below.
   */
  @Override
  public void verifyDiagnosticJ1939SwMapping(IDiagnosticJ1939SwMapping diagnosticJ1939SwMapping, APIOperationStatus status) {
  }

  /**
   * Nothing is checked or reported for this type, whatever the arguments, including null.
   */
  @Override
  public void verifyDiagnosticFimAliasEvent(IDiagnosticFimAliasEvent diagnosticFimAliasEvent, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticFimAliasEventGroup(IDiagnosticFimAliasEventGroup diagnosticFimAliasEventGroup, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticFimAliasEventGroupMapping(IDiagnosticFimAliasEventGroupMapping diagnosticFimAliasEventGroupMapping, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticFimEventGroup(IDiagnosticFimEventGroup diagnosticFimEventGroup, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticFunctionIdentifierInhibit(IDiagnosticFunctionIdentifierInhibit diagnosticFunctionIdentifierInhibit, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticFunctionInhibitSource(IDiagnosticFunctionInhibitSource diagnosticFunctionInhibitSource, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticInhibitSourceEventMapping(IDiagnosticInhibitSourceEventMapping diagnosticInhibitSourceEventMapping, APIOperationStatus status) {
  }

  /**
   * Adding checks here should follow the pattern above: test validity, require a non-null status,
   * and report the property name with the nearest identifiable path.
   */
  @Override
  public void verifyDiagnosticFunctionIdentifier(IDiagnosticFunctionIdentifier diagnosticFunctionIdentifier, APIOperationStatus status) {
  }
}
