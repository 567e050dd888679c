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
 * Verifier whose overrides check individual model elements and report failures to an
 * operation status.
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPModeGroupInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPOperationInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPTriggerInAtomicSwcTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeGroupInAtomicSWCInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IROperationInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRTriggerInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRVariableInAtomicSwcInstanceRef;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayout;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutV;

/**
 * Verifier whose overrides check required attributes and references of model elements and record
 * one status entry per failed check. Overrides with an empty body record nothing for that element
 * type. Every check reads the element before looking at the status, so a null element throws
 * NullPointerException even when the status is null.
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IInnerPortGroupInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IModeGroupInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IArgumentDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IInvalidationPolicy;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeSwitchInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IParameterInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterface;

/**
 * Each method checks the constraints of one model element and adds one status entry for every
 * check that fails. A failed check does not stop the ones after it, so one element can add several
 * entries, in the order the checks appear. A null status still runs every predicate but drops the
 * results. A null element throws NullPointerException on its first accessor call. No method
 * descends into child elements.
 */
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationCompositeDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IImplementationDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableValuePair;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;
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

/**
 * Verifier that checks multiplicities and required features of port interface mappings, SWC
 * implementations, internal behaviors and port API options, and reports each failure into the
 * given status. No method throws for a failed check and none returns early, so one element can add
 * several entries, in the order the checks appear.
 */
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
 * Each verify method inspects one element kind and reports every rule it breaks by adding an entry
 * to the given status instead of returning a result. Checks inside one method do not stop at the
 * first failure, so one element can add several entries. An empty body means this verifier applies
 * no rule to that element kind.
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtection;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtectionVariablePrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IConsistencyNeeds;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IDataPrototypeGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IRunnableEntityGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.instanceref.IInnerDataPrototypeGroupInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.instanceref.IInnerRunnableEntityGroupInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.instanceref.IRunnableEntityInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IModeSwitchEventTriggeredActivity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IExternalTriggeringPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IModeAccessPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAbstractAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAccessCount;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAccessCountSet;

/**
 * Per-element verification for this model variant. Each verify method reads validity flags and
 * list sizes from the element and records one status for each failed check. It never throws and
 * never stops at the first failure, so an element with several faults reports them all, in the
 * order the checks appear.
 */
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.filter.IDataFilter;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IAbstractEvent;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveAreaNestingOrder;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IBswMgrNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IComMgrUserNeeds;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticIoControlNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticOperationCycleNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticRoutineNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticStorageConditionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticValueNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticsCommunicationSecurityNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDltUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpActivationLineNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpGidNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpServiceNeeds;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.instanceref.IVariableDataPrototypeInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataAssignment;

/**
 * Per-element checks on top of AbstractVerifier. Every check follows one pattern: ask the element
 * for an is...Valid flag and, only when it is false and a status was given, append one failure
 * entry. That entry names the field, the element class and the value of
 * getNearestIdentifiableClassNameAndAsPath for the element. Checks never return early, so one
 * element can add several entries, in the order the checks are written. Overrides with an empty
 * body add nothing to status for that element type.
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IAnalyzedExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IMeasuredExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IMemorySectionLocation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IRoughEstimateOfExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.ISimulatedExecutionTime;

/**
 * Verifier with one method per model element type. Each method checks its element's attributes
 * independently and adds one failure status per broken rule, so a single element can yield several
 * statuses, in the order the checks appear. A broken rule never throws and never stops the
 * remaining checks. The element argument is dereferenced without a guard, so it must not be null;
 * a null status is allowed and only suppresses recording.
 */
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IImplementationElementInParameterInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataAccessDetails;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcFunction;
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
 * Verification hooks for one set of model element kinds. Each method runs every check for its
 * element and adds one status entry per failed check. A failure never stops the later checks, so
 * one element can yield several entries, in the order the checks appear. The element argument is
 * dereferenced before status is looked at, so it must not be null. A null status is allowed and
 * makes every method return without recording anything.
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcFunctionDataRefSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptServicePoint;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptSupportData;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptSwPrototypingAccess;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.systemconstant.ISwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITriggerMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IJ1939SharedAddressCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IApplicationPartition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentClustering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuPartition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToImplMapping;

/**
 * Verifies AUTOSAR model objects, reporting each failure to an operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.IRxIdentifierRange;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IApplicationPartitionToEcuPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IJ1939ControllerApplication;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IJ1939ControllerApplicationToJ1939NmNodeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToApplicationPartitionMapping;

/**
 * Each non-empty method calls the element's isXValid() methods and adds one status entry per
 * attribute that fails. It is reported with the attribute name, the element type name and the path
 * from getNearestIdentifiableClassNameAndAsPath. A null status means nothing is recorded.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;

/**
 * Verification overrides that check FlexRay cluster, controller, channel, connector and FIFO
 * settings, and LIN schedule tables, reporting failures to an operation status.
 */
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlaveConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlaveConfigIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IDefaultValueElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IFrameMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IIPduMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IPduMappingDefaultValue;

/**
 * Verifier for LIN communication, LIN topology and gateway mapping elements. Each method runs its
 * checks independently and adds one status entry per failed check, so one element can yield
 * several entries. When status is null the checks still run, but nothing is recorded and no
 * exception is raised.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationAuthenticationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationFreshnessProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecuredIPdu;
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

/**
 * Verification overrides that check the secure communication, timing,
 * topology and TTCAN model elements and report failed checks to the
 * operation status.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcancommunication.ITtcanAbsolutelyScheduledTiming;

// Overrides verification methods for TTCAN timing, Ethernet, socket, IP filter, time
// synchronization and service discovery objects, and reports failed validity checks to
// the operation status.
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedPhysicalChannel;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPriorityRegeneration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IGenericTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IGlobalTimeCouplingPortProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IHttpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIeee1722Tp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Configuration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6Configuration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRequestResponseDelay;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRtpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdClientConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpUdpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITpPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITransportProtocolConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IUdpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanMembership;

/**
 * Verification overrides for the Ethernet topology, coupling port, transport
 * protocol and user defined elements. Each checks its own attributes and reports
 * failures to the operation status, if one is given.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpNode;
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
 * Verifier for transport-protocol and TP-ECU elements. Each check only adds entries to the given
 * status and never throws. No check stops the ones after it, so one element can yield several
 * entries, in the order the checks appear. A null status turns reporting off, but the validity
 * getters and size calls still run. An element passed to a method that has checks must not be
 * null, because it is dereferenced before status is looked at.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IECUMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IHwPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IComponentInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IVariableDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpLogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpPg;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpConnection;

/**
 * Version-specific verifier: each override checks one model element and records every failure in
 * the given status. The element argument must be non-null because its methods are called without a
 * guard; status may be null.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.endtoendprotection.IEndToEndProtectionISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IOperationInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IPortGroupInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.ITriggerInSystemInstanceRef;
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

//AutosarVerifier43_16
//========================
/**
 * Autosar 4.3-16Verifier
 *******************************************************************************/
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NodeName;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ILinNmCluster;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeWithApplicationDataTypeInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformationSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IImplementationDataTypeElementInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationISignalProps;

// Verifier overrides that check the network management, signal path, PNC mapping and
// transformer model elements, and report failed validity checks and wrong element counts
// to the operation status.
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswBackgroundEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPoint;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IApplicationDataPrototypeInSystemInstanceRef;

/**
 * Each verify method checks one model element type and adds one entry to status for every
 * attribute that fails its check. A null status records nothing, but the is...Valid() queries and
 * list reads still run, because they sit before the null test or outside it. A method with an
 * empty body accepts every element of its type.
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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.instancerefs.IModeInBswModuleDescriptionInstanceRef;

/**
 * Each check asks the element whether one attribute is valid. If it is not, the check adds a
 * failure status naming the attribute, the element type and the result of
 * getNearestIdentifiableClassNameAndAsPath. The status code differs per check (RA1, AA3, RA7 or
 * RA9B), so moving a check must keep its code. A failure never throws, and checks within one
 * method never stop each other.
 */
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumprGroup;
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

// Checks BSW module, diagnostic contribution and DEM-related model objects, reporting each
// invalid attribute or too-small child set to the given operation status.
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticAbstractDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameter;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticEnableCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticStorageCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticEnableConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticStorageConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticdebouncingalgorithm.IDiagnosticDebounceAlgorithmProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticindicator.IDiagnosticIndicator;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEnableConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToDebounceAlgorithmMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToEnableConditionGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToOperationCycleMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToStorageConditionGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToTroubleCodeUdsMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticOperationCyclePortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticStorageConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictestresult.IDiagnosticMeasurementIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictestresult.IDiagnosticTestIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictestresult.IDiagnosticTestResult;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939ExpandedFreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939FreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939Node;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939Spn;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939SpnMapping;

// Verification methods for diagnostic objects; each reports failed checks to the operation status.
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDynamicDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticInfoType;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterSupportInfo;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRequestRoutineResults;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutine;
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
 * Verification overrides for diagnostic and service-mapping elements, each of which
 * reports failed checks into an operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticCustomServiceClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvBswModeElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvCompareCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvConditionFormula;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvConditionFormulaPart;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvDataCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvModeCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvModeElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvSwcModeElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvironmentalCondition;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x01_requestcurrentpowertraindiagnosticdata.IDiagnosticRequestCurrentPowertrainData;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x01_requestcurrentpowertraindiagnosticdata.IDiagnosticRequestCurrentPowertrainDataClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x02_requestpowertrainfreezeframedata.IDiagnosticPowertrainFreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x02_requestpowertrainfreezeframedata.IDiagnosticRequestPowertrainFreezeFrameData;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x02_requestpowertrainfreezeframedata.IDiagnosticRequestPowertrainFreezeFrameDataClass;

// Verifier callbacks for diagnostic extract elements, each checking one or more
// validity flags and adding a failure status when a check fails.
public class AutosarVerifier43_16 extends AbstractVerifier {

    /**
     * Shared instance for callers that need no subclass behaviour. The class keeps no fields, so
     * sharing it carries no per-call state.
     */
    public static final AutosarVerifier43_16 INSTANCE = new AutosarVerifier43_16();

    /**
     * Protected rather than private so subclasses can extend the checks; other callers go through
     * the shared instance.
     */
    protected AutosarVerifier43_16() {
        super();
    }

    /**
     * Adds no status entries for this type.
     */
    @Override
    public void verifyAnyInstanceRef(IAnyInstanceRef anyInstanceRef, APIOperationStatus status) {
    }

    /**
     * Adds no status entries for packages.
     */
    @Override
    public void verifyARPackage(IARPackage aRPackage, APIOperationStatus status) {
    }

    /**
     * The validity getter runs before the null test on status, so it is evaluated even when status
     * is null. A null status turns every failure into a no-op, and a null element throws before
     * anything is reported. The four checks are independent: each failing attribute adds its own
     * entry, in the order written here.
     */
    @Override
    public void verifyReferenceBase(IReferenceBase referenceBase, APIOperationStatus status) {
        // The first message argument is the attribute name, the second the model class name, and
        // the third the location from the nearest identifiable ancestor; all methods in this class
        // keep that order.
        if (!referenceBase.isShortLabelValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel",
                    "ReferenceBase", this.getNearestIdentifiableClassNameAndAsPath(referenceBase)));
        }
        if (!referenceBase.isIsDefaultValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault",
                    "ReferenceBase", this.getNearestIdentifiableClassNameAndAsPath(referenceBase)));
        }
        if (!referenceBase.isBaseIsThisPackageValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "baseIsThisPackage", "ReferenceBase",
                    this.getNearestIdentifiableClassNameAndAsPath(referenceBase)));
        }
        if (!referenceBase.isIsGlobalValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isGlobal",
                    "ReferenceBase", this.getNearestIdentifiableClassNameAndAsPath(referenceBase)));
        }
    }

    /**
     * Adds no status entries for this type.
     */
    @Override
    public void verifySingleLanguageReferrable(
            ISingleLanguageReferrable singleLanguageReferrable, APIOperationStatus status) {
    }

    /**
     * Adds no status entries at this level; referrable checks are made by their own method.
     */
    @Override
    public void verifyIdentifiable(IIdentifiable identifiable, APIOperationStatus status) {
    }

    /**
     * Only the short name is checked here; other referrable attributes add nothing at this level.
     */
    @Override
    public void verifyReferrable(IReferrable referrable, APIOperationStatus status) {
        if (!referrable.isShortNameValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortName",
                    "Referrable", this.getNearestIdentifiableClassNameAndAsPath(referrable)));
        }
    }

    /**
     * Adds no status entries for this type.
     */
    @Override
    public void verifyAutosarEngineeringObject(IAutosarEngineeringObject autosarEngineeringObject,
            APIOperationStatus status) {
    }

    /**
     * Category is checked before short label, and both can fail independently.
     */
    @Override
    public void verifyEngineeringObject(IEngineeringObject engineeringObject,
            APIOperationStatus status) {
        if (!engineeringObject.isCategoryValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category",
                    "EngineeringObject",
                    this.getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
        }
        if (!engineeringObject.isShortLabelValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel",
                    "EngineeringObject",
                    this.getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
        }
    }

    /**
     * Adds at most one entry, for an annotation origin that fails its validity check.
     */
    @Override
    public void verifyGeneralAnnotation(IGeneralAnnotation generalAnnotation,
            APIOperationStatus status) {
        if (!generalAnnotation.isAnnotationOriginValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("annotationOrigin",
                    "GeneralAnnotation",
                    this.getNearestIdentifiableClassNameAndAsPath(generalAnnotation)));
        }
    }

    /**
     * Adds no status entries for collections.
     */
    @Override
    public void verifyCollection(ICollection collection, APIOperationStatus status) {
    }

    /**
     * Code and code factor are checked separately, so one time value can add up to two entries.
     */
    @Override
    public void verifyTimeValue(ITimeValue timeValue, APIOperationStatus status) {
        if (!timeValue.isCseCodeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCode",
                    "TimeValue", this.getNearestIdentifiableClassNameAndAsPath(timeValue)));
        }
        if (!timeValue.isCseCodeFactorValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCodeFactor",
                    "TimeValue", this.getNearestIdentifiableClassNameAndAsPath(timeValue)));
        }
    }

    /**
     * Only the key is checked; the optional value is never reported on.
     */
    @Override
    public void verifyTagWithOptionalValue(ITagWithOptionalValue tagWithOptionalValue,
            APIOperationStatus status) {
        if (!tagWithOptionalValue.isKeyValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("key",
                    "TagWithOptionalValue",
                    this.getNearestIdentifiableClassNameAndAsPath(tagWithOptionalValue)));
        }
    }

    /**
     * Adds no status entries for this restriction type.
     */
    @Override
    public void verifyAbstractValueRestriction(
            IAbstractValueRestriction abstractValueRestriction, APIOperationStatus status) {
    }

    /**
     * Adds no status entries for this restriction type.
     */
    @Override
    public void verifyAbstractVariationRestriction(
            IAbstractVariationRestriction abstractVariationRestriction, APIOperationStatus status) {
    }

    /**
     * Adds no status entries for this restriction type.
     */
    @Override
    public void verifyAbstractMultiplicityRestriction(
            IAbstractMultiplicityRestriction abstractMultiplicityRestriction,
            APIOperationStatus status) {
    }

    /**
     * Adds no status entries for the set; contained values have their own method.
     */
    @Override
    public void verifySwSystemconstantValueSet(ISwSystemconstantValueSet swSystemconstantValueSet,
            APIOperationStatus status) {
    }

    /**
     * Mixes two status kinds: the value check reports through the attribute status, and the
     * system-constant check through the reference status. Both can be added for one element.
     */
    @Override
    public void verifySwSystemconstValue(ISwSystemconstValue swSystemconstValue,
            APIOperationStatus status) {
        if (!swSystemconstValue.isValueValid() && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value",
                            "SwSystemconstValue",
                            this.getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
        }
        if (!swSystemconstValue.isSwSystemconstValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swSystemconst",
                    "SwSystemconstValue",
                    this.getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
        }
    }

    /**
     * Adds no status entries for predefined variants.
     */
    @Override
    public void verifyPredefinedVariant(IPredefinedVariant predefinedVariant,
            APIOperationStatus status) {
    }

    /**
     * Adds no status entries for formulas.
     */
    @Override
    public void verifySwSystemconstDependentFormula(
            ISwSystemconstDependentFormula swSystemconstDependentFormula,
            APIOperationStatus status) {
    }

    /**
     * Adds no status entries for the set; contained criterion values have their own method.
     */
    @Override
    public void verifyPostBuildVariantCriterionValueSet(
            IPostBuildVariantCriterionValueSet postBuildVariantCriterionValueSet,
            APIOperationStatus status) {
    }

    /**
     * Same split as for system constant values: value failures use the attribute status and
     * criterion failures use the reference status.
     */
    @Override
    public void verifyPostBuildVariantCriterionValue(
            IPostBuildVariantCriterionValue postBuildVariantCriterionValue,
            APIOperationStatus status) {
        if (!postBuildVariantCriterionValue.isValueValid() && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value",
                            "PostBuildVariantCriterionValue",
                            this.getNearestIdentifiableClassNameAndAsPath(
                                    postBuildVariantCriterionValue)));
        }
        if (!postBuildVariantCriterionValue.isVariantCriterionValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variantCriterion",
                    "PostBuildVariantCriterionValue",
                    this.getNearestIdentifiableClassNameAndAsPath(
                            postBuildVariantCriterionValue)));
        }
    }

    /**
     * Only the compu method is checked, and it is reported through the reference status.
     */
    @Override
    public void verifyPostBuildVariantCriterion(IPostBuildVariantCriterion postBuildVariantCriterion,
            APIOperationStatus status) {
        if (!postBuildVariantCriterion.isCompuMethodValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("compuMethod",
                    "PostBuildVariantCriterion",
                    this.getNearestIdentifiableClassNameAndAsPath(postBuildVariantCriterion)));
        }
    }

    /**
     * None of the variation point methods below add status entries.
     */
    @Override
    public void verifyAttributeValueVariationPoint(
            IAttributeValueVariationPoint attributeValueVariationPoint, APIOperationStatus status) {
    }

    @Override
    public void verifyBooleanValueVariationPoint(
            IBooleanValueVariationPoint booleanValueVariationPoint, APIOperationStatus status) {
    }

    @Override
    public void verifyFloatValueVariationPoint(IFloatValueVariationPoint floatValueVariationPoint,
            APIOperationStatus status) {
    }

    @Override
    public void verifyIntegerValueVariationPoint(
            IIntegerValueVariationPoint integerValueVariationPoint, APIOperationStatus status) {
    }

    @Override
    public void verifyNumericalValueVariationPoint(
            INumericalValueVariationPoint numericalValueVariationPoint, APIOperationStatus status) {
    }

    @Override
    public void verifyPositiveIntegerValueVariationPoint(
            IPositiveIntegerValueVariationPoint positiveIntegerValueVariationPoint,
            APIOperationStatus status) {
    }

    @Override
    public void verifyUnlimitedIntegerValueVariationPoint(
            IUnlimitedIntegerValueVariationPoint unlimitedIntegerValueVariationPoint,
            APIOperationStatus status) {
    }

    /**
     * Adds no status entries for formula expressions.
     */
    @Override
    public void verifyFormulaExpression(IFormulaExpression formulaExpression,
            APIOperationStatus status) {
    }

    /**
     * The short label and default-flag checks repeat those of reference bases with this class name
     * in the message. The routine itself is checked as a reference.
     */
    @Override
    public void verifyInterpolationRoutine(IInterpolationRoutine interpolationRoutine,
            APIOperationStatus status) {
        if (!interpolationRoutine.isShortLabelValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel",
                    "InterpolationRoutine",
                    this.getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
        }
        if (!interpolationRoutine.isIsDefaultValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault",
                    "InterpolationRoutine",
                    this.getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
        }
        if (!interpolationRoutine.isInterpolationRoutineValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "interpolationRoutine", "InterpolationRoutine",
                    this.getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
        }
    }

    /**
     * Reports a missing interpolation routine through the count-based status, and a failed record
     * layout check through the same status used for other invalid references.
     */
    @Override
    public void verifyInterpolationRoutineMapping(
            IInterpolationRoutineMapping interpolationRoutineMapping, APIOperationStatus status) {
        // Counts below one are reported with the required minimum and the actual count as strings,
        // so an empty list yields the arguments "1" and "0". The list size is read a second time
        // for the message, so both reads must see the same list.
        if (interpolationRoutineMapping.getInterpolationRoutines().size() < 1 && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("interpolationRoutine",
                            "InterpolationRoutineMapping",
                            this.getNearestIdentifiableClassNameAndAsPath(
                                    interpolationRoutineMapping),
                            "1",
                            Integer.toString(interpolationRoutineMapping
                                    .getInterpolationRoutines().size())));
        }
        if (!interpolationRoutineMapping.isSwRecordLayoutValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swRecordLayout",
                    "InterpolationRoutineMapping",
                    this.getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping)));
        }
    }

    /**
     * Adds no status entries for the set; mappings are checked by their own method.
     */
    @Override
    public void verifyInterpolationRoutineMappingSet(
            IInterpolationRoutineMappingSet interpolationRoutineMappingSet,
            APIOperationStatus status) {
    }

    /**
     * Only the initialized parameter is checked, and it is reported as a reference.
     */
    @Override
    public void verifyCalibrationParameterValue(ICalibrationParameterValue calibrationParameterValue,
            APIOperationStatus status) {
        if (!calibrationParameterValue.isInitializedParameterValid() && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("initializedParameter",
                            "CalibrationParameterValue",
                            this.getNearestIdentifiableClassNameAndAsPath(
                                    calibrationParameterValue)));
        }
    }

    /**
     * Adds no status entries for the set; parameter values are checked by their own method.
     */
    @Override
    public void verifyCalibrationParameterValueSet(
            ICalibrationParameterValueSet calibrationParameterValueSet, APIOperationStatus status) {
    }

    /**
     * The data type methods below add no entries, except for array and record types.
     */
    @Override
    public void verifyApplicationCompositeDataType(
            IApplicationCompositeDataType applicationCompositeDataType, APIOperationStatus status) {
    }

    @Override
    public void verifyApplicationDataType(IApplicationDataType applicationDataType,
            APIOperationStatus status) {
    }

    @Override
    public void verifyAutosarDataType(IAutosarDataType autosarDataType, APIOperationStatus status) {
    }

    /**
     * Implementation and application types are checked separately, so a map with both invalid adds
     * two entries, implementation type first.
     */
    @Override
    public void verifyDataTypeMap(IDataTypeMap dataTypeMap, APIOperationStatus status) {
        if (!dataTypeMap.isImplementationDataTypeValid() && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementationDataType",
                            "DataTypeMap",
                            this.getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
        }
        if (!dataTypeMap.isApplicationDataTypeValid() && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationDataType",
                            "DataTypeMap",
                            this.getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
        }
    }

    /**
     * Adds no status entries for the set; maps are checked by their own method.
     */
    @Override
    public void verifyDataTypeMappingSet(IDataTypeMappingSet dataTypeMappingSet,
            APIOperationStatus status) {
    }

    @Override
    public void verifyApplicationPrimitiveDataType(
            IApplicationPrimitiveDataType applicationPrimitiveDataType, APIOperationStatus status) {
    }

    /**
     * Adds at most one status entry, for an element that fails its validity check.
     */
    @Override
    public void verifyApplicationArrayDataType(IApplicationArrayDataType applicationArrayDataType,
            APIOperationStatus status) {
        // The element check uses its own status kind, separate from the plain reference checks, so
        // callers can tell the two failures apart by their status type.
        if (!applicationArrayDataType.isElementValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("element",
                    "ApplicationArrayDataType",
                    this.getNearestIdentifiableClassNameAndAsPath(applicationArrayDataType)));
        }
    }

    /**
     * Applies only a minimum-count check on the elements; the elements themselves are not
     * inspected here.
     */
    @Override
    public void verifyApplicationRecordDataType(
            IApplicationRecordDataType applicationRecordDataType, APIOperationStatus status) {
        // Same minimum-count rule as for interpolation routine mappings but with its own status
        // kind: a record with no elements reports "1" against "0", while one or more elements
        // report nothing.
        if (applicationRecordDataType.getElements().size() < 1 && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("element",
                            "ApplicationRecordDataType",
                            this.getNearestIdentifiableClassNameAndAsPath(
                                    applicationRecordDataType),
                            "1", Integer.toString(
                                    applicationRecordDataType.getElements().size())));
        }
    }

    /**
     * Adds no status entries for units.
     */
    @Override
    public void verifyUnit(IUnit unit, APIOperationStatus status) {
    }

    /**
     * Adds no status entries for unit groups.
     */
    @Override
    public void verifyUnitGroup(IUnitGroup unitGroup, APIOperationStatus status) {
    }

    /**
     * Adds no status entries for physical dimensions.
     */
    @Override
    public void verifyPhysicalDimension(IPhysicalDimension physicalDimension,
            APIOperationStatus status) {
    }

    /**
     * The second dimension is checked before the first, so when both fail the status entries
     * appear in that order.
     */
    @Override
    public void verifyPhysicalDimensionMapping(IPhysicalDimensionMapping physicalDimensionMapping,
            APIOperationStatus status) {
        if (!physicalDimensionMapping.isSecondPhysicalDimensionValid() && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondPhysicalDimension",
                            "PhysicalDimensionMapping",
                            this.getNearestIdentifiableClassNameAndAsPath(
                                    physicalDimensionMapping)));
        }
        if (!physicalDimensionMapping.isFirstPhysicalDimensionValid() && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstPhysicalDimension",
                            "PhysicalDimensionMapping",
                            this.getNearestIdentifiableClassNameAndAsPath(
                                    physicalDimensionMapping)));
        }
    }

    /**
     * Adds no status entries for the set; mappings are checked by their own method.
     */
    @Override
    public void verifyPhysicalDimensionMappingSet(
            IPhysicalDimensionMappingSet physicalDimensionMappingSet, APIOperationStatus status) {
    }

	

	@Override
	public void verifyCompu(ICompu compu, APIOperationStatus status) {

	}
	

	@Override
	public void verifyCompuConst(ICompuConst compuConst, APIOperationStatus status) {

	}
	

	@Override
	public void verifyCompuMethod(ICompuMethod compuMethod, APIOperationStatus status) {

	}
	

	@Override
	public void verifyCompuNominatorDenominator(ICompuNominatorDenominator compuNominatorDenominator, APIOperationStatus status) {

	}
	

    /**
     * Reports the numerator and denominator separately, so coefficients with both invalid add two
     * entries, numerator first.
     */
    @Override
    public void verifyCompuRationalCoeffs(ICompuRationalCoeffs compuRationalCoeffs, APIOperationStatus status) {
        
        // The validity test runs first and the status is only consulted inside it, so a null
        // status still evaluates every check but records nothing.
        if (!compuRationalCoeffs.isCompuNumeratorValid()) {
            if( status != null ) {
                // The first argument names the attribute and the second names the element class as
                // a fixed literal rather than the runtime type, so subtypes report under this
                // name. The third locates the element by its nearest identifiable ancestor.
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                        "compuNumerator",
                        "CompuRationalCoeffs",
                        this.getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs)));
            }
        }

        // This check does not depend on the numerator result, so it always runs even after a
        // numerator failure.
        if (!compuRationalCoeffs.isCompuDenominatorValid()) {
            if( status != null ) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                        "compuDenominator",
                        "CompuRationalCoeffs",
                        this.getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs)));
            }
        }
    }
	

	@Override
	public void verifyCompuScale(ICompuScale compuScale, APIOperationStatus status) {

	}
	

	/**
	 * Checks only the short label of a record layout group; it reports under AA3, not RA7 like the
	 * other record layout checks.
	 */
	@Override
	public void verifySwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup, APIOperationStatus status) {

	    // One entry is recorded at most, because only the short label is checked.
	    if (!swRecordLayoutGroup.isShortLabelValid()) {
	        if (status != null) {
	            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
	                    "shortLabel",
	                    "SwRecordLayoutGroup",
	                    this.getNearestIdentifiableClassNameAndAsPath(swRecordLayoutGroup)));
	        }  
	    }		
	}
	

    /**
     * Same short-label rule as the group check, reported under the class name "SwRecordLayoutV".
     */
    @Override
    public void verifySwRecordLayoutV(ISwRecordLayoutV swRecordLayoutV, APIOperationStatus status) {
        
        if (!swRecordLayoutV.isShortLabelValid()) {
            // This if has no braces, so only the next statement is guarded; a second statement
            // added here would run even when the status is null.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "shortLabel",
                        "SwRecordLayoutV",
                        this.getNearestIdentifiableClassNameAndAsPath(swRecordLayoutV)));
        }
        
    }

	/**
	 * A record layout needs a valid group. The group's own contents are not checked here.
	 */
	@Override
	public void verifySwRecordLayout(ISwRecordLayout swRecordLayout, APIOperationStatus status) {
	    
        // Reported as an RA7 failure on "swRecordLayoutGroup", the same code this class uses for
        // the rational coefficients.
        if (!swRecordLayout.isSwRecordLayoutGroupValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                        "swRecordLayoutGroup",
                        "SwRecordLayout",
                        this.getNearestIdentifiableClassNameAndAsPath(swRecordLayout)));
        }

	}
	

	@Override
	public void verifyVariableDataPrototype(IVariableDataPrototype variableDataPrototype, APIOperationStatus status) {

	}
	

	/**
	 * Checks only that the prototype's type is valid, reported as an RA1 failure on "type".
	 */
	@Override
	public void verifyAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype, APIOperationStatus status) {

	    // The class name passed is always "AutosarDataPrototype", whatever concrete prototype is
	    // passed in.
	    if (!autosarDataPrototype.isTypeValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "type",
                        "AutosarDataPrototype",
                        this.getNearestIdentifiableClassNameAndAsPath(autosarDataPrototype)));
        }	
	}
	

	/**
	 * Same type check as for data prototypes, but reported under
	 * "ApplicationCompositeElementDataPrototype".
	 */
	@Override
	public void verifyApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype, APIOperationStatus status) {

	    if (!applicationCompositeElementDataPrototype.isTypeValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "type",
                        "ApplicationCompositeElementDataPrototype",
                        this.getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementDataPrototype)));
        }	
	}
	

	@Override
	public void verifyApplicationArrayElement(IApplicationArrayElement applicationArrayElement, APIOperationStatus status) {

	}
	

	@Override
	public void verifyApplicationRecordElement(IApplicationRecordElement applicationRecordElement, APIOperationStatus status) {

	}
	

	@Override
	public void verifyParameterDataPrototype(IParameterDataPrototype parameterDataPrototype, APIOperationStatus status) {

	}
	

	/**
	 * A provided port is checked only for its provided interface.
	 */
	@Override
	public void verifyPPortPrototype(IPPortPrototype pPortPrototype, APIOperationStatus status) {
	    
        if (!pPortPrototype.isProvidedInterfaceValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "providedInterface",
                        "PPortPrototype",
                        this.getNearestIdentifiableClassNameAndAsPath(pPortPrototype)));
        }	
	}
	

	/**
	 * A required port is checked only for its required interface.
	 */
	@Override
	public void verifyRPortPrototype(IRPortPrototype rPortPrototype, APIOperationStatus status) {
	    
        if (!rPortPrototype.isRequiredInterfaceValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "requiredInterface",
                        "RPortPrototype",
                        this.getNearestIdentifiableClassNameAndAsPath(rPortPrototype)));
            }
        }
	}
	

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
	public void verifyAbstractProvidedPortPrototype(IAbstractProvidedPortPrototype abstractProvidedPortPrototype, APIOperationStatus status) {

	}
	

	@Override
	public void verifyAbstractRequiredPortPrototype(IAbstractRequiredPortPrototype abstractRequiredPortPrototype, APIOperationStatus status) {

	}
	

	/**
	 * A port that both provides and requires is checked against its single combined interface
	 * reference, not against separate provided and required ones.
	 */
	@Override
	public void verifyPRPortPrototype(IPRPortPrototype pRPortPrototype, APIOperationStatus status) {

        if (!pRPortPrototype.isProvidedRequiredInterfaceValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "providedRequiredInterface",
                        "PRPortPrototype",
                        this.getNearestIdentifiableClassNameAndAsPath(pRPortPrototype)));
            }
        }
	}
	

	/**
	 * Instance references are checked for their context port and their target separately. Each
	 * invalid part adds its own RA1 entry, so one reference can produce two entries.
	 */
	@Override
	public void verifyPModeGroupInAtomicSwcInstanceRef(IPModeGroupInAtomicSwcInstanceRef pModeGroupInAtomicSwcInstanceRef, APIOperationStatus status) {
	    
	    // The context port is checked first, so a context failure comes before a target failure in
	    // the status.
	    if (!pModeGroupInAtomicSwcInstanceRef.isContextPPortValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "contextPPort",
                        "PModeGroupInAtomicSwcInstanceRef",
                        this.getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));
        }
	    
	    if (!pModeGroupInAtomicSwcInstanceRef.isTargetModeGroupValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "targetModeGroup",
                        "PModeGroupInAtomicSwcInstanceRef",
                        this.getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));
        }	
	}
	

	/**
	 * Same context-then-target pattern as the mode group reference, with the provided operation as
	 * target.
	 */
	@Override
	public void verifyPOperationInAtomicSwcInstanceRef(IPOperationInAtomicSwcInstanceRef pOperationInAtomicSwcInstanceRef, APIOperationStatus status) {
	    
        if (!pOperationInAtomicSwcInstanceRef.isContextPPortValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "contextPPort",
                        "POperationInAtomicSwcInstanceRef",
                        this.getNearestIdentifiableClassNameAndAsPath(pOperationInAtomicSwcInstanceRef)));
        }
        
        if (!pOperationInAtomicSwcInstanceRef.isTargetProvidedOperationValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "targetProvidedOperation",
                        "POperationInAtomicSwcInstanceRef",
                        this.getNearestIdentifiableClassNameAndAsPath(pOperationInAtomicSwcInstanceRef)));
        } 
	}
	

	/**
	 * Context port and target trigger are checked independently. One failing does not stop the
	 * other being checked.
	 */
	@Override
	public void verifyPTriggerInAtomicSwcTypeInstanceRef(IPTriggerInAtomicSwcTypeInstanceRef pTriggerInAtomicSwcTypeInstanceRef, APIOperationStatus status) {
	    
        if (!pTriggerInAtomicSwcTypeInstanceRef.isContextPPortValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "contextPPort",
                        "PTriggerInAtomicSwcTypeInstanceRef",
                        this.getNearestIdentifiableClassNameAndAsPath(pTriggerInAtomicSwcTypeInstanceRef)));
        }
        
        if (!pTriggerInAtomicSwcTypeInstanceRef.isTargetTriggerValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "targetTrigger",
                        "PTriggerInAtomicSwcTypeInstanceRef",
                        this.getNearestIdentifiableClassNameAndAsPath(pTriggerInAtomicSwcTypeInstanceRef)));
        } 
	}
	

	/**
	 * Uses the required-side context port, reported as "contextRPort".
	 */
	@Override
	public void verifyRModeGroupInAtomicSWCInstanceRef(IRModeGroupInAtomicSWCInstanceRef rModeGroupInAtomicSWCInstanceRef, APIOperationStatus status) {
	    
	    if (!rModeGroupInAtomicSWCInstanceRef.isContextRPortValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "contextRPort",
                        "RModeGroupInAtomicSWCInstanceRef",
                        this.getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));
        }
        
        if (!rModeGroupInAtomicSWCInstanceRef.isTargetModeGroupValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "targetModeGroup",
                        "RModeGroupInAtomicSWCInstanceRef",
                        this.getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));
        } 
	}
	

	/**
	 * Unlike the other instance references here, the target is checked before the context port. A
	 * reference with both invalid therefore lists the target failure first.
	 */
	@Override
	public void verifyROperationInAtomicSwcInstanceRef(IROperationInAtomicSwcInstanceRef rOperationInAtomicSwcInstanceRef, APIOperationStatus status) {
	    
	    if (!rOperationInAtomicSwcInstanceRef.isTargetRequiredOperationValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "targetRequiredOperation",
                        "ROperationInAtomicSwcInstanceRef",
                        this.getNearestIdentifiableClassNameAndAsPath(rOperationInAtomicSwcInstanceRef)));
        }
	    
	    if (!rOperationInAtomicSwcInstanceRef.isContextRPortValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "contextRPort",
                        "ROperationInAtomicSwcInstanceRef",
                        this.getNearestIdentifiableClassNameAndAsPath(rOperationInAtomicSwcInstanceRef)));
        } 
	}
	

	/**
	 * Required-side counterpart of the provided trigger reference, with the same two independent
	 * checks.
	 */
	@Override
	public void verifyRTriggerInAtomicSwcInstanceRef(IRTriggerInAtomicSwcInstanceRef rTriggerInAtomicSwcInstanceRef, APIOperationStatus status) {
	    
        if (!rTriggerInAtomicSwcInstanceRef.isContextRPortValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "contextRPort",
                        "RTriggerInAtomicSwcInstanceRef",
                        this.getNearestIdentifiableClassNameAndAsPath(rTriggerInAtomicSwcInstanceRef)));
        }

        if (!rTriggerInAtomicSwcInstanceRef.isTargetTriggerValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "targetTrigger",
                        "RTriggerInAtomicSwcInstanceRef",
                        this.getNearestIdentifiableClassNameAndAsPath(rTriggerInAtomicSwcInstanceRef)));
        } 
	}
	

	/**
	 * Checks the required context port and the target data element. Either or both may be
	 * reported.
	 */
	@Override
	public void verifyRVariableInAtomicSwcInstanceRef(IRVariableInAtomicSwcInstanceRef rVariableInAtomicSwcInstanceRef, APIOperationStatus status) {
	    
	    if (!rVariableInAtomicSwcInstanceRef.isContextRPortValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "contextRPort",
                        "RVariableInAtomicSwcInstanceRef",
                        this.getNearestIdentifiableClassNameAndAsPath(rVariableInAtomicSwcInstanceRef)));
        }
        
        if (!rVariableInAtomicSwcInstanceRef.isTargetDataElementValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "targetDataElement",
                        "RVariableInAtomicSwcInstanceRef",
                        this.getNearestIdentifiableClassNameAndAsPath(rVariableInAtomicSwcInstanceRef)));
        }
	}

	/**
	 * Three independent checks in a fixed order: the context group prototype, then the context
	 * port, then the target mode declaration. The element can add up to three entries.
	 */
	@Override
	public void verifyRModeInAtomicSwcInstanceRef(IRModeInAtomicSwcInstanceRef rModeInAtomicSwcInstanceRef, APIOperationStatus status) {
	    
	    if (!rModeInAtomicSwcInstanceRef.isContextModeDeclarationGroupPrototypeValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "contextModeDeclarationGroupPrototype",
                        "RModeInAtomicSwcInstanceRef",
                        this.getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
        }
	    
	    // The attribute is reported as "contextPort", not "contextRPort" as in the other
	    // required-side references, so code that matches on attribute names must use this
	    // spelling.
	    if (!rModeInAtomicSwcInstanceRef.isContextPortValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "contextPort",
                        "RModeInAtomicSwcInstanceRef",
                        this.getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
        }
	    
	    // Checked even when both context checks above have failed.
	    if (!rModeInAtomicSwcInstanceRef.isTargetModeDeclarationValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "targetModeDeclaration",
                        "RModeInAtomicSwcInstanceRef",
                        this.getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
        }  
	}

    @Override
    public void verifyInnerPortGroupInCompositionInstanceRef(IInnerPortGroupInCompositionInstanceRef innerPortGroupInCompositionInstanceRef, APIOperationStatus status) {

        // Only a lower bound of one is enforced: an empty context list fails, and any larger count
        // passes. The size is read a second time for the message, so an empty list reports "1"
        // expected against "0" found.
        if (!(1 <= innerPortGroupInCompositionInstanceRef.getContexts().size())) {
            if (status != null) {
                // Count failures use the variant that also takes the expected minimum and the
                // actual size as strings. The reference and attribute checks below pass only the
                // feature name, the element type name and the nearest identifiable path.
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
                    "context",
                    "InnerPortGroupInCompositionInstanceRef",
                    getNearestIdentifiableClassNameAndAsPath(innerPortGroupInCompositionInstanceRef),
                    "1",
                    Integer.toString(innerPortGroupInCompositionInstanceRef.getContexts().size())));
            }
        }
        // Runs whatever the context count gave, so an instance ref with no contexts and an invalid
        // target adds two entries.
        if (!(innerPortGroupInCompositionInstanceRef.isTargetValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "target",
                    "InnerPortGroupInCompositionInstanceRef",
                    getNearestIdentifiableClassNameAndAsPath(innerPortGroupInCompositionInstanceRef)));
            }
        }
    }

    /**
     * No constraint is checked for this type, so a call never changes the status.
     */
    @Override
    public void verifyModeGroupInAtomicSwcInstanceRef(IModeGroupInAtomicSwcInstanceRef modeGroupInAtomicSwcInstanceRef, APIOperationStatus status) {

    }

    /**
     * No constraint is checked here, so a call never changes the status.
     */
    @Override
    public void verifyRPortComSpec(IRPortComSpec rPortComSpec, APIOperationStatus status) {

    }

    @Override
    public void verifyModeSwitchedAckRequest(IModeSwitchedAckRequest modeSwitchedAckRequest, APIOperationStatus status) {

        // Whether the timeout is valid is decided by the element itself. This method only turns a
        // false result into an AA3 entry for the "timeout" feature.
        if (!(modeSwitchedAckRequest.isTimeoutValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "timeout",
                    "ModeSwitchedAckRequest",
                    getNearestIdentifiableClassNameAndAsPath(modeSwitchedAckRequest)));
            }
        }
    }

    @Override
    public void verifySenderComSpec(ISenderComSpec senderComSpec, APIOperationStatus status) {

        // The sender spec runs three independent checks: two attributes reported as AA3 and the
        // dataElement reference reported as RA1. An element failing all three adds three entries.
        if (!(senderComSpec.isHandleOutOfRangeValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "handleOutOfRange",
                    "SenderComSpec",
                    getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
            }
        }
        if (!(senderComSpec.isUsesEndToEndProtectionValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "usesEndToEndProtection",
                    "SenderComSpec",
                    getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
            }
        }
        // Reference checks report RA1 where attribute checks report AA3. Code that reads the
        // status by code has to keep the two apart.
        if (!(senderComSpec.isDataElementValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "dataElement",
                    "SenderComSpec",
                    getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
            }
        }
    }

    @Override
    public void verifyTransmissionAcknowledgementRequest(ITransmissionAcknowledgementRequest transmissionAcknowledgementRequest, APIOperationStatus status) {

        if (!(transmissionAcknowledgementRequest.isTimeoutValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "timeout",
                    "TransmissionAcknowledgementRequest",
                    getNearestIdentifiableClassNameAndAsPath(transmissionAcknowledgementRequest)));
            }
        }
    }

    /**
     * No constraint is checked for queued sender specs at this level, so a call never changes the
     * status.
     */
    @Override
    public void verifyQueuedSenderComSpec(IQueuedSenderComSpec queuedSenderComSpec, APIOperationStatus status) {

    }

    @Override
    public void verifyServerComSpec(IServerComSpec serverComSpec, APIOperationStatus status) {

        // Queue length and the operation reference are checked independently. A bad length does
        // not hide a missing operation.
        if (!(serverComSpec.isQueueLengthValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "queueLength",
                    "ServerComSpec",
                    getNearestIdentifiableClassNameAndAsPath(serverComSpec)));
            }
        }
        if (!(serverComSpec.isOperationValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "operation",
                    "ServerComSpec",
                    getNearestIdentifiableClassNameAndAsPath(serverComSpec)));
            }
        }
    }

    @Override
    public void verifyReceiverComSpec(IReceiverComSpec receiverComSpec, APIOperationStatus status) {

        if (!(receiverComSpec.isHandleOutOfRangeValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "handleOutOfRange",
                    "ReceiverComSpec",
                    getNearestIdentifiableClassNameAndAsPath(receiverComSpec)));
            }
        }
        // Same dataElement reference check as on the sender side, reported under RA1 with
        // "ReceiverComSpec" as the type name.
        if (!(receiverComSpec.isDataElementValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "dataElement",
                    "ReceiverComSpec",
                    getNearestIdentifiableClassNameAndAsPath(receiverComSpec)));
            }
        }
    }

    @Override
    public void verifyQueuedReceiverComSpec(IQueuedReceiverComSpec queuedReceiverComSpec, APIOperationStatus status) {

        // Only the queue length is checked for queued receivers. No reference check runs in this
        // method.
        if (!(queuedReceiverComSpec.isQueueLengthValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "queueLength",
                    "QueuedReceiverComSpec",
                    getNearestIdentifiableClassNameAndAsPath(queuedReceiverComSpec)));
            }
        }
    }

    @Override
    public void verifyClientComSpec(IClientComSpec clientComSpec, APIOperationStatus status) {

        if (!(clientComSpec.isOperationValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "operation",
                    "ClientComSpec",
                    getNearestIdentifiableClassNameAndAsPath(clientComSpec)));
            }
        }
    }

    /**
     * No constraint is checked here, so a call never changes the status.
     */
    @Override
    public void verifyPPortComSpec(IPPortComSpec pPortComSpec, APIOperationStatus status) {

    }

    @Override
    public void verifyModeSwitchReceiverComSpec(IModeSwitchReceiverComSpec modeSwitchReceiverComSpec, APIOperationStatus status) {

        if (!(modeSwitchReceiverComSpec.isSupportsAsynchronousModeSwitchValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "supportsAsynchronousModeSwitch",
                    "ModeSwitchReceiverComSpec",
                    getNearestIdentifiableClassNameAndAsPath(modeSwitchReceiverComSpec)));
            }
        }
    }

    @Override
    public void verifyModeSwitchSenderComSpec(IModeSwitchSenderComSpec modeSwitchSenderComSpec, APIOperationStatus status) {

        // Queue length is an attribute check reported as AA3. The modeGroup reference below is
        // reported separately as RA1.
        if (!(modeSwitchSenderComSpec.isQueueLengthValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "queueLength",
                    "ModeSwitchSenderComSpec",
                    getNearestIdentifiableClassNameAndAsPath(modeSwitchSenderComSpec)));
            }
        }
        // On this spec a bad modeGroup is reported as RA1, but on ModeSwitchInterface the same
        // feature name is reported as RA7. Matching on the feature name alone does not tell the
        // two apart.
        if (!(modeSwitchSenderComSpec.isModeGroupValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "modeGroup",
                    "ModeSwitchSenderComSpec",
                    getNearestIdentifiableClassNameAndAsPath(modeSwitchSenderComSpec)));
            }
        }
    }

    @Override
    public void verifyNvRequireComSpec(INvRequireComSpec nvRequireComSpec, APIOperationStatus status) {

        if (!(nvRequireComSpec.isVariableValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "variable",
                    "NvRequireComSpec",
                    getNearestIdentifiableClassNameAndAsPath(nvRequireComSpec)));
            }
        }
    }

    @Override
    public void verifyParameterProvideComSpec(IParameterProvideComSpec parameterProvideComSpec, APIOperationStatus status) {

        if (!(parameterProvideComSpec.isParameterValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "parameter",
                    "ParameterProvideComSpec",
                    getNearestIdentifiableClassNameAndAsPath(parameterProvideComSpec)));
            }
        }
    }

    @Override
    public void verifyParameterRequireComSpec(IParameterRequireComSpec parameterRequireComSpec, APIOperationStatus status) {

        if (!(parameterRequireComSpec.isParameterValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "parameter",
                    "ParameterRequireComSpec",
                    getNearestIdentifiableClassNameAndAsPath(parameterRequireComSpec)));
            }
        }
    }

    @Override
    public void verifyNonqueuedSenderComSpec(INonqueuedSenderComSpec nonqueuedSenderComSpec, APIOperationStatus status) {

        // initValue is reported under RA7, the same code used for leafElement,
        // networkRepresentation and the modeGroup of ModeSwitchInterface.
        if (!(nonqueuedSenderComSpec.isInitValueValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                    "initValue",
                    "NonqueuedSenderComSpec",
                    getNearestIdentifiableClassNameAndAsPath(nonqueuedSenderComSpec)));
            }
        }
    }

    @Override
    public void verifyNonqueuedReceiverComSpec(INonqueuedReceiverComSpec nonqueuedReceiverComSpec, APIOperationStatus status) {

        // Four independent attribute checks run here, so one receiver spec can add up to four AA3
        // entries, in this order.
        if (!(nonqueuedReceiverComSpec.isAliveTimeoutValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "aliveTimeout",
                    "NonqueuedReceiverComSpec",
                    getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
            }
        }
        if (!(nonqueuedReceiverComSpec.isHandleTimeoutTypeValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "handleTimeoutType",
                    "NonqueuedReceiverComSpec",
                    getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
            }
        }
        if (!(nonqueuedReceiverComSpec.isHandleNeverReceivedValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "handleNeverReceived",
                    "NonqueuedReceiverComSpec",
                    getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
            }
        }
        if (!(nonqueuedReceiverComSpec.isEnableUpdateValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "enableUpdate",
                    "NonqueuedReceiverComSpec",
                    getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
            }
        }
    }

    @Override
    public void verifyNvProvideComSpec(INvProvideComSpec nvProvideComSpec, APIOperationStatus status) {

        if (!(nvProvideComSpec.isVariableValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "variable",
                    "NvProvideComSpec",
                    getNearestIdentifiableClassNameAndAsPath(nvProvideComSpec)));
            }
        }
    }

    @Override
    public void verifyCompositeNetworkRepresentation(ICompositeNetworkRepresentation compositeNetworkRepresentation, APIOperationStatus status) {

        // Both features are reported under RA7 and checked independently. An element failing both
        // adds two entries.
        if (!(compositeNetworkRepresentation.isLeafElementValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                    "leafElement",
                    "CompositeNetworkRepresentation",
                    getNearestIdentifiableClassNameAndAsPath(compositeNetworkRepresentation)));
            }
        }
        if (!(compositeNetworkRepresentation.isNetworkRepresentationValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                    "networkRepresentation",
                    "CompositeNetworkRepresentation",
                    getNearestIdentifiableClassNameAndAsPath(compositeNetworkRepresentation)));
            }
        }
    }

    /**
     * No constraint is checked for this type, so a call never changes the status.
     */
    @Override
    public void verifyTransformationComSpecProps(ITransformationComSpecProps transformationComSpecProps, APIOperationStatus status) {

    }

    /**
     * No constraint is checked here, so a call never changes the status.
     */
    @Override
    public void verifyUserDefinedTransformationComSpecProps(IUserDefinedTransformationComSpecProps userDefinedTransformationComSpecProps, APIOperationStatus status) {

    }

    @Override
    public void verifyApplicationError(IApplicationError applicationError, APIOperationStatus status) {

        if (!(applicationError.isErrorCodeValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "errorCode",
                    "ApplicationError",
                    getNearestIdentifiableClassNameAndAsPath(applicationError)));
            }
        }
    }

    @Override
    public void verifyPortInterface(IPortInterface portInterface, APIOperationStatus status) {

        // The accessor name puts "is" before the attribute name "isService", which doubles the
        // prefix. The reported feature name is the plain attribute name.
        if (!(portInterface.isIsServiceValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "isService",
                    "PortInterface",
                    getNearestIdentifiableClassNameAndAsPath(portInterface)));
            }
        }
    }

    @Override
    public void verifyClientServerInterface(IClientServerInterface clientServerInterface, APIOperationStatus status) {

        // At least one operation is required and no upper bound is checked. A failure is reported
        // as RA11A with "1" and the actual count, not with the RA2A code used for instance-ref
        // contexts.
        if (!(1 <= clientServerInterface.getOperations().size())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                    "operation",
                    "ClientServerInterface",
                    getNearestIdentifiableClassNameAndAsPath(clientServerInterface),
                    "1",
                    Integer.toString(clientServerInterface.getOperations().size())));
            }
        }
    }

    @Override
    public void verifySenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface, APIOperationStatus status) {

        // Same minimum-of-one rule as for operations. An interface with no data elements reports
        // "1" expected and "0" found.
        if (!(1 <= senderReceiverInterface.getDataElements().size())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                    "dataElement",
                    "SenderReceiverInterface",
                    getNearestIdentifiableClassNameAndAsPath(senderReceiverInterface),
                    "1",
                    Integer.toString(senderReceiverInterface.getDataElements().size())));
            }
        }
    }

    /**
     * No constraint is checked for data interfaces at this level, so a call never changes the
     * status.
     */
    @Override
    public void verifyDataInterface(IDataInterface dataInterface, APIOperationStatus status) {

    }

    @Override
    public void verifyParameterInterface(IParameterInterface parameterInterface, APIOperationStatus status) {

        // At least one parameter is required. The count is read again when the message is built.
        if (!(1 <= parameterInterface.getParameters().size())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                    "parameter",
                    "ParameterInterface",
                    getNearestIdentifiableClassNameAndAsPath(parameterInterface),
                    "1",
                    Integer.toString(parameterInterface.getParameters().size())));
            }
        }
    }

    /**
     * No constraint is checked for operations here, so a call never changes the status.
     */
    @Override
    public void verifyClientServerOperation(IClientServerOperation clientServerOperation, APIOperationStatus status) {

    }

    @Override
    public void verifyArgumentDataPrototype(IArgumentDataPrototype argumentDataPrototype, APIOperationStatus status) {

        // Only the direction attribute is checked. A failure adds one AA3 entry naming
        // "direction".
        if (!(argumentDataPrototype.isDirectionValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "direction",
                    "ArgumentDataPrototype",
                    getNearestIdentifiableClassNameAndAsPath(argumentDataPrototype)));
            }
        }
    }

    /**
     * No constraint is checked for mappings, so a call never changes the status.
     */
    @Override
    public void verifyPortInterfaceMapping(IPortInterfaceMapping portInterfaceMapping, APIOperationStatus status) {

    }

    @Override
    public void verifyNvDataInterface(INvDataInterface nvDataInterface, APIOperationStatus status) {

        // At least one nvData element is required. A failure is reported under the same RA11A code
        // as the other list minimums.
        if (!(1 <= nvDataInterface.getNvDatas().size())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                    "nvData",
                    "NvDataInterface",
                    getNearestIdentifiableClassNameAndAsPath(nvDataInterface),
                    "1",
                    Integer.toString(nvDataInterface.getNvDatas().size())));
            }
        }
    }

    @Override
    public void verifyInvalidationPolicy(IInvalidationPolicy invalidationPolicy, APIOperationStatus status) {

        // Only the dataElement reference is checked, reported as RA1 like the dataElement checks
        // on the sender and receiver specs.
        if (!(invalidationPolicy.isDataElementValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "dataElement",
                    "InvalidationPolicy",
                    getNearestIdentifiableClassNameAndAsPath(invalidationPolicy)));
            }
        }
    }

    @Override
    public void verifyModeSwitchInterface(IModeSwitchInterface modeSwitchInterface, APIOperationStatus status) {

        // This modeGroup failure is reported as RA7, unlike the RA1 used for
        // ModeSwitchSenderComSpec.
        if (!(modeSwitchInterface.isModeGroupValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                    "modeGroup",
                    "ModeSwitchInterface",
                    getNearestIdentifiableClassNameAndAsPath(modeSwitchInterface)));
            }
        }
    }

    @Override
    public void verifyTriggerInterface(ITriggerInterface triggerInterface, APIOperationStatus status) {

        // At least one trigger is required. For example, an empty trigger list adds one entry with
        // "1" expected and "0" found.
        if (!(1 <= triggerInterface.getTriggers().size())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                    "trigger",
                    "TriggerInterface",
                    getNearestIdentifiableClassNameAndAsPath(triggerInterface),
                    "1",
                    Integer.toString(triggerInterface.getTriggers().size())));
            }
        }
    }

	@Override
	public void verifyPortInterfaceMappingSet(
			IPortInterfaceMappingSet portInterfaceMappingSet,
			APIOperationStatus status) {
		// status is tested after the collection is read, so the getter and size() still run when
		// status is null; a null status only suppresses reporting. At least one mapping is
		// required: an empty set adds one RA11A entry with minimum "1" and actual "0".
		if (portInterfaceMappingSet.getPortInterfaceMappings().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
					"portInterfaceMapping", 
					"PortInterfaceMappingSet", 
					getNearestIdentifiableClassNameAndAsPath(portInterfaceMappingSet), 
					"1", 
					Integer.toString(portInterfaceMappingSet.getPortInterfaceMappings().size())));
		}
	}
	
	@Override
	public void verifyVariableAndParameterInterfaceMapping(
			IVariableAndParameterInterfaceMapping variableAndParameterInterfaceMapping,
			APIOperationStatus status) {
		// At least one data mapping is required. RA9A takes the feature name, owning class name,
		// path of the nearest identifiable, the minimum as a string and the actual count.
		if (variableAndParameterInterfaceMapping.getDataMappings().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
					"dataMapping", 
					"VariableAndParameterInterfaceMapping", 
					getNearestIdentifiableClassNameAndAsPath(variableAndParameterInterfaceMapping), 
					"1", 
					Integer.toString(variableAndParameterInterfaceMapping.getDataMappings().size())));
		}
	}
	
	@Override
	public void verifyDataPrototypeMapping(
			IDataPrototypeMapping dataPrototypeMapping, APIOperationStatus status) {
		// Allowed range is 0 to 2 text-table mappings, so an empty list passes. For example, 3
		// mappings add one RA9B entry with bounds "0" and "2" and actual "3".
		int textTableMappingsSize = dataPrototypeMapping.getTextTableMappings().size();
		if ((textTableMappingsSize > 2 || textTableMappingsSize < 0) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED(
					"textTableMapping", 
					"DataPrototypeMapping", 
					getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping), 
					"0", "2", 
					Integer.toString(dataPrototypeMapping.getTextTableMappings().size())));
		}
		// The second prototype is checked before the first, so when both are invalid the
		// secondDataPrototype entry comes first in the status.
		if (!dataPrototypeMapping.isSecondDataPrototypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"secondDataPrototype", 
					"DataPrototypeMapping", 
					getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping)));
		}
		// RA1 entries carry only feature name, class name and path, with no counts.
		if (!dataPrototypeMapping.isFirstDataPrototypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"firstDataPrototype", 
					"DataPrototypeMapping", 
					getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping)));
		}
	}
	
	/**
	 * Both flags are checked independently; an invalid identicalMapping does not skip the
	 * mappingDirection check.
	 */
	@Override
	public void verifyTextTableMapping(ITextTableMapping textTableMapping, APIOperationStatus status) {
		if (!textTableMapping.isIdenticalMappingValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"identicalMapping", 
					"TextTableMapping", 
					getNearestIdentifiableClassNameAndAsPath(textTableMapping)));
		}
		if (!textTableMapping.isMappingDirectionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"mappingDirection", 
					"TextTableMapping", 
					getNearestIdentifiableClassNameAndAsPath(textTableMapping)));
		}
	}
	
	/**
	 * Each value of the pair is reported on its own, so a pair with both values invalid adds two
	 * AA3 entries.
	 */
	@Override
	public void verifyTextTableValuePair(ITextTableValuePair textTableValuePair, APIOperationStatus status) {
		if (!textTableValuePair.isFirstValueValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"firstValue", 
					"TextTableValuePair", 
					getNearestIdentifiableClassNameAndAsPath(textTableValuePair)));
		}
		if (!textTableValuePair.isSecondValueValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"secondValue", 
					"TextTableValuePair", 
					getNearestIdentifiableClassNameAndAsPath(textTableValuePair)));
		}
	}
	
	@Override
	public void verifyModeInterfaceMapping(IModeInterfaceMapping modeInterfaceMapping, APIOperationStatus status) {
		if (!modeInterfaceMapping.isModeMappingValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"modeMapping", 
					"ModeInterfaceMapping", 
					getNearestIdentifiableClassNameAndAsPath(modeInterfaceMapping)));
		}
	}

	@Override
	public void verifyClientServerInterfaceMapping(
			IClientServerInterfaceMapping clientServerInterfaceMapping,
			APIOperationStatus status) {
		// At least one operation mapping is required; zero mappings are reported with minimum "1".
		if (clientServerInterfaceMapping.getOperationMappings().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
					"operationMapping", 
					"ClientServerInterfaceMapping", 
					getNearestIdentifiableClassNameAndAsPath(clientServerInterfaceMapping), 
					"1", 
					Integer.toString(clientServerInterfaceMapping.getOperationMappings().size())));
		}
	}
	
	@Override
	public void verifyClientServerOperationMapping(
			IClientServerOperationMapping clientServerOperationMapping,
			APIOperationStatus status) {
		// As in verifyDataPrototypeMapping, secondOperation is checked and reported before
		// firstOperation.
		if (!clientServerOperationMapping.isSecondOperationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"secondOperation",
					"ClientServerOperationMapping", 
					getNearestIdentifiableClassNameAndAsPath(clientServerOperationMapping)));
		}
		if (!clientServerOperationMapping.isFirstOperationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"firstOperation",
					"ClientServerOperationMapping", 
					getNearestIdentifiableClassNameAndAsPath(clientServerOperationMapping)));
		}
	}
	
	@Override
	public void verifyTriggerInterfaceMapping(
			ITriggerInterfaceMapping triggerInterfaceMapping,
			APIOperationStatus status) {
		// At least one trigger mapping is required. This uses the same RA9A form as the data and
		// operation mapping checks.
		if (triggerInterfaceMapping.getTriggerMappings().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
					"triggerMapping", 
					"TriggerInterfaceMapping", 
					getNearestIdentifiableClassNameAndAsPath(triggerInterfaceMapping),
					"1",
					Integer.toString(triggerInterfaceMapping.getTriggerMappings().size())));
		}
	}

	@Override
	public void verifyApplicationCompositeDataTypeSubElementRef(
			IApplicationCompositeDataTypeSubElementRef applicationCompositeDataTypeSubElementRef,
			APIOperationStatus status) {
		// Only the referenced composite element is checked here; the common sub-element ref checks
		// below add nothing.
		if (!applicationCompositeDataTypeSubElementRef.isApplicationCompositeElementValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"applicationCompositeElement", 
					"ApplicationCompositeDataTypeSubElementRef", 
					getNearestIdentifiableClassNameAndAsPath(applicationCompositeDataTypeSubElementRef)));
		}
	}

	/**
	 * Reports nothing for the generic sub-element ref. The application and implementation variants
	 * have their own checks in this class.
	 */
	@Override
	public void verifySubElementRef(ISubElementRef subElementRef, APIOperationStatus status) {
	}

	@Override
	public void verifyImplementationDataTypeSubElementRef(
			IImplementationDataTypeSubElementRef implementationDataTypeSubElementRef,
			APIOperationStatus status) {
		if (!implementationDataTypeSubElementRef.isImplementationDataTypeElementValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"implementationDataTypeElement", 
					"ImplementationDataTypeSubElementRef", 
					getNearestIdentifiableClassNameAndAsPath(implementationDataTypeSubElementRef)));
		}
	}

	@Override
	public void verifySubElementMapping(ISubElementMapping subElementMapping,
			APIOperationStatus status) {
		// Uses the same 0 to 2 range as verifyDataPrototypeMapping. The message re-reads the list
		// size instead of using textTableMappingsSize, so both give the same value only if the list is not
		// changed in between.
		int textTableMappingsSize = subElementMapping.getTextTableMappings().size();
		if ((textTableMappingsSize > 2 || textTableMappingsSize < 0) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED(
					"textTableMapping", 
					"SubElementMapping", 
					getNearestIdentifiableClassNameAndAsPath(subElementMapping), "0", "2", 
					Integer.toString(subElementMapping.getTextTableMappings().size())));
		}
	}

	@Override
	public void verifyModeDeclarationMappingSet(
			IModeDeclarationMappingSet modeDeclarationMappingSet,
			APIOperationStatus status) {
		// At least one mode declaration mapping is required, reported with RA11A like the port
		// interface mapping set.
		if (modeDeclarationMappingSet.getModeDeclarationMappings().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
					"modeDeclarationMapping", 
					"ModeDeclarationMappingSet", 
					getNearestIdentifiableClassNameAndAsPath(modeDeclarationMappingSet), 
					"1", 
					Integer.toString(modeDeclarationMappingSet.getModeDeclarationMappings().size())));
		}
	}
	
	@Override
	public void verifyModeDeclarationMapping(
			IModeDeclarationMapping modeDeclarationMapping,
			APIOperationStatus status) {
		// firstMode is a list and needs at least one entry. secondMode is a single feature and is
		// only checked for validity, with RA1.
		if (modeDeclarationMapping.getFirstModes().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
					"firstMode", 
					"ModeDeclarationMapping", 
					getNearestIdentifiableClassNameAndAsPath(modeDeclarationMapping), 
					"1", 
					Integer.toString(modeDeclarationMapping.getFirstModes().size())));
		}
		if (!modeDeclarationMapping.isSecondModeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"secondMode", 
					"ModeDeclarationMapping", 
					getNearestIdentifiableClassNameAndAsPath(modeDeclarationMapping)));
		}
	}
	
	@Override
	public void verifyClientServerApplicationErrorMapping(
			IClientServerApplicationErrorMapping clientServerApplicationErrorMapping,
			APIOperationStatus status) {

		// Unlike the operation mapping, the first error is checked before the second here.
		if (!clientServerApplicationErrorMapping.isFirstApplicationErrorValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"firstApplicationError",
					"ClientServerApplicationErrorMapping", 
					getNearestIdentifiableClassNameAndAsPath(clientServerApplicationErrorMapping)));
		}
		if (!clientServerApplicationErrorMapping.isSecondApplicationErrorValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"secondApplicationError",
					"ClientServerApplicationErrorMapping", 
					getNearestIdentifiableClassNameAndAsPath(clientServerApplicationErrorMapping)));
		}
	}
	
	@Override
	public void verifyApplicationCompositeElementInPortInterfaceInstanceRef(
			IApplicationCompositeElementInPortInterfaceInstanceRef applicationCompositeElementInPortInterfaceInstanceRef,
			APIOperationStatus status) {

		// Root and target prototypes are checked independently; both can be reported for the same
		// instance ref.
		if (!applicationCompositeElementInPortInterfaceInstanceRef.isRootDataPrototypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"rootDataPrototype", 
					"ApplicationCompositeElementInPortInterfaceInstanceRef", 
					getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementInPortInterfaceInstanceRef)));
		}
		if (!applicationCompositeElementInPortInterfaceInstanceRef.isTargetDataPrototypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"targetDataPrototype", 
					"ApplicationCompositeElementInPortInterfaceInstanceRef", 
					getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementInPortInterfaceInstanceRef)));
		}
	}
	
	@Override
	public void verifyPerInstanceMemorySize(
			IPerInstanceMemorySize perInstanceMemorySize,
			APIOperationStatus status) {
		
		// size and alignment are value attributes and use AA3. The referenced perInstanceMemory
		// uses RA1, so one element can mix both entry kinds.
		if (!perInstanceMemorySize.isSizeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"size", 
					"PerInstanceMemorySize", 
					getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
		}
		if (!perInstanceMemorySize.isAlignmentValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"alignment", 
					"PerInstanceMemorySize", 
					getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
		}
		if (!perInstanceMemorySize.isPerInstanceMemoryValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"perInstanceMemory", 
					"PerInstanceMemorySize", 
					getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
		}
	}

	@Override
	public void verifySwcImplementation(ISwcImplementation swcImplementation,	APIOperationStatus status) {	
		
		// Only the behavior reference is checked, and it uses RA3, the only RA3 check in this
		// class.
		if (!swcImplementation.isBehaviorValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA3_VERIFICATION_FAILED(
					"behavior", 
					"SwcImplementation", 
					getNearestIdentifiableClassNameAndAsPath(swcImplementation)));
		}
	}

	@Override
	public void verifyRunnableEntity(IRunnableEntity runnableEntity, APIOperationStatus status) {
		
		// symbol and canBeInvokedConcurrently are each reported with AA3; neither check depends on
		// the other.
		if (!runnableEntity.isSymbolValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"symbol", 
					"RunnableEntity", 
					getNearestIdentifiableClassNameAndAsPath(runnableEntity)));
		}
		if (!runnableEntity.isCanBeInvokedConcurrentlyValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"canBeInvokedConcurrently", 
					"RunnableEntity", 
					getNearestIdentifiableClassNameAndAsPath(runnableEntity)));
		}
	}

	@Override
	public void verifySwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior,	APIOperationStatus status) {
		
		// The two attribute checks come before the implementation count, so their entries precede
		// any RA5A entry.
		if (!swcInternalBehavior.isSupportsMultipleInstantiationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"supportsMultipleInstantiation", 
					"SwcInternalBehavior", 
					getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)));
		}
		if (!swcInternalBehavior.isHandleTerminationAndRestartValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"handleTerminationAndRestart", 
					"SwcInternalBehavior", 
					getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)));
		}
		// At least one implementation is required; none adds RA5A with minimum "1" and actual "0".
		if (swcInternalBehavior.getImplementations().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA5A_VERIFICATION_FAILED(
					"implementation", 
					"SwcInternalBehavior", 
					getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior),
					"1", 
					Integer.toString(swcInternalBehavior.getImplementations().size())));
		}
	}

	@Override
	public void verifySwcExclusiveAreaPolicy(
			ISwcExclusiveAreaPolicy swcExclusiveAreaPolicy,	APIOperationStatus status) {
		
		// apiPrinciple is an attribute (AA3) and exclusiveArea a reference (RA1); both are checked
		// every call.
		if (!swcExclusiveAreaPolicy.isApiPrincipleValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"apiPrinciple", 
					"SwcExclusiveAreaPolicy", 
					getNearestIdentifiableClassNameAndAsPath(swcExclusiveAreaPolicy)));
		}
		if (!swcExclusiveAreaPolicy.isExclusiveAreaValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"exclusiveArea", 
					"SwcExclusiveAreaPolicy", 
					getNearestIdentifiableClassNameAndAsPath(swcExclusiveAreaPolicy)));
		}
	}

	@Override
	public void verifyPortAPIOption(IPortAPIOption portAPIOption, APIOperationStatus status) {

		// Three independent checks: two attributes reported with AA3 and the port reference
		// reported with RA1.
		if (!portAPIOption.isEnableTakeAddressValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"enableTakeAddress", 
					"PortAPIOption", 
					getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
		}
		if (!portAPIOption.isIndirectAPIValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"indirectAPI", 
					"PortAPIOption", 
					getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
		}
		if (!portAPIOption.isPortValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"port", 
					"PortAPIOption", 
					getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
		}
	}

	@Override
	public void verifyPortDefinedArgumentValue(
			IPortDefinedArgumentValue portDefinedArgumentValue,	APIOperationStatus status) {
		
		// valueType is reported with RA1 and value with RA7, so the two failures produce different
		// entry kinds.
		if (!portDefinedArgumentValue.isValueTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"valueType", 
					"PortDefinedArgumentValue", 
					getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));
		}
		if (!portDefinedArgumentValue.isValueValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"value", 
					"PortDefinedArgumentValue", 
					getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));
		}
	}

	@Override
	public void verifyCommunicationBufferLocking(
			ICommunicationBufferLocking communicationBufferLocking,	APIOperationStatus status) {
		
		// Only supportBufferLocking is checked for this element.
		if (!communicationBufferLocking.isSupportBufferLockingValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"supportBufferLocking", 
					"CommunicationBufferLocking", 
					getNearestIdentifiableClassNameAndAsPath(communicationBufferLocking)));
		}
	}

	/**
	 * Adds no status entries for a supported feature.
	 */
	@Override
	public void verifySwcSupportedFeature(ISwcSupportedFeature swcSupportedFeature, APIOperationStatus status) {

	}

    @Override
    public void verifyModeSwitchedAckEvent(IModeSwitchedAckEvent modeSwitchedAckEvent, APIOperationStatus status) {
        // The feature name and element type name in the message are string literals, not taken
        // from the model. They must be kept in step with the accessor tested here, or the message
        // will name the wrong feature.
        if (!modeSwitchedAckEvent.isEventSourceValid()) {
            // A null status makes the check report nothing. The validity test above still runs,
            // but no entry is added and the path lookup for the message is skipped. Every check in
            // this class follows this pattern.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "ModeSwitchedAckEvent", getNearestIdentifiableClassNameAndAsPath(modeSwitchedAckEvent)));
            }
        }
    }

    @Override
    public void verifyAsynchronousServerCallReturnsEvent(IAsynchronousServerCallReturnsEvent asynchronousServerCallReturnsEvent, APIOperationStatus status) {
        if (!asynchronousServerCallReturnsEvent.isEventSourceValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "AsynchronousServerCallReturnsEvent", getNearestIdentifiableClassNameAndAsPath(asynchronousServerCallReturnsEvent)));
            }
        }
    }

    @Override
    public void verifyDataSendCompletedEvent(IDataSendCompletedEvent dataSendCompletedEvent, APIOperationStatus status) {
        if (!dataSendCompletedEvent.isEventSourceValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "DataSendCompletedEvent", getNearestIdentifiableClassNameAndAsPath(dataSendCompletedEvent)));
            }
        }
    }

    /**
     * No rule is checked for this event kind, so a call never adds an entry to the status.
     */
    @Override
    public void verifyDataReceivedEvent(IDataReceivedEvent dataReceivedEvent, APIOperationStatus status) {
    }

    @Override
    public void verifyDataReceiveErrorEvent(IDataReceiveErrorEvent dataReceiveErrorEvent, APIOperationStatus status) {
    }

    @Override
    public void verifyTimingEvent(ITimingEvent timingEvent, APIOperationStatus status) {
        if (!timingEvent.isPeriodValid()) {
            if (status != null) {
                // AA3 takes the feature name, the element type name and the element's path, the
                // same three arguments as RA1 and RA7 in this class.
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "TimingEvent", getNearestIdentifiableClassNameAndAsPath(timingEvent)));
            }
        }
    }

    @Override
    public void verifyOperationInvokedEvent(IOperationInvokedEvent operationInvokedEvent, APIOperationStatus status) {
    }

    @Override
    public void verifyWaitPoint(IWaitPoint waitPoint, APIOperationStatus status) {
        if (!waitPoint.isTimeoutValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "WaitPoint", getNearestIdentifiableClassNameAndAsPath(waitPoint)));
            }
        }
        // This runs whether or not the timeout check failed. A wait point with a bad timeout and a
        // bad trigger therefore yields two entries, one AA3 and one RA1.
        if (!waitPoint.isTriggerValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger", "WaitPoint", getNearestIdentifiableClassNameAndAsPath(waitPoint)));
            }
        }
    }

    @Override
    public void verifyRTEEvent(IRTEEvent rTEEvent, APIOperationStatus status) {
    }

    @Override
    public void verifyBackgroundEvent(IBackgroundEvent backgroundEvent, APIOperationStatus status) {
    }

    @Override
    public void verifyDataWriteCompletedEvent(IDataWriteCompletedEvent dataWriteCompletedEvent, APIOperationStatus status) {
        if (!dataWriteCompletedEvent.isEventSourceValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "DataWriteCompletedEvent", getNearestIdentifiableClassNameAndAsPath(dataWriteCompletedEvent)));
            }
        }
    }

    @Override
    public void verifyExternalTriggerOccurredEvent(IExternalTriggerOccurredEvent externalTriggerOccurredEvent, APIOperationStatus status) {
    }

    @Override
    public void verifyInternalTriggerOccurredEvent(IInternalTriggerOccurredEvent internalTriggerOccurredEvent, APIOperationStatus status) {
        if (!internalTriggerOccurredEvent.isEventSourceValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "InternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(internalTriggerOccurredEvent)));
            }
        }
    }

    @Override
    public void verifySwcModeSwitchEvent(ISwcModeSwitchEvent swcModeSwitchEvent, APIOperationStatus status) {
        // The activation check does not affect the mode count check below. A switch event can
        // report both problems at once.
        if (!swcModeSwitchEvent.isActivationValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activation", "SwcModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(swcModeSwitchEvent)));
            }
        }
        // The count is read once for the range test. The message below calls getModes() again, so
        // it reports the size at the moment the message is built.
        int size = swcModeSwitchEvent.getModes().size();
        // Accepts one or two modes only. An empty list fails, and so does a list of three or more.
        // For example, 3 modes reports the bounds "1" and "2" with the found count "3".
        if (size > 2 || size < 1) {
            if (status != null) {
                // The allowed bounds are passed as the literal strings "1" and "2" beside the
                // actual count. If the range changes, this condition and these arguments must be
                // changed together or the message will state the wrong limits.
                status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", "SwcModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(swcModeSwitchEvent), "1", "2", Integer.toString(swcModeSwitchEvent.getModes().size())));
            }
        }
    }

    @Override
    public void verifyInitEvent(IInitEvent initEvent, APIOperationStatus status) {
    }

    @Override
    public void verifySwcModeManagerErrorEvent(ISwcModeManagerErrorEvent swcModeManagerErrorEvent, APIOperationStatus status) {
        // The mode group failure is reported with RA7. Only the validity flag from the event
        // decides whether it is reported.
        if (!swcModeManagerErrorEvent.isModeGroupValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeGroup", "SwcModeManagerErrorEvent", getNearestIdentifiableClassNameAndAsPath(swcModeManagerErrorEvent)));
            }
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
        // At least one mode declaration group is required. An empty set is reported with "1" as
        // the minimum and "0" as the count found. Unlike the mode range check, no upper bound is
        // applied or passed.
        if (includedModeDeclarationGroupSet.getModeDeclarationGroups().size() < 1) {
            if (status != null) {
                // RA2A takes a minimum and a found count as strings, but no maximum, which matches
                // the lower-bound-only test above.
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclarationGroup", "IncludedModeDeclarationGroupSet", getNearestIdentifiableClassNameAndAsPath(includedModeDeclarationGroupSet), "1", Integer.toString(includedModeDeclarationGroupSet.getModeDeclarationGroups().size())));
            }
        }
    }

    @Override
    public void verifyServerCallPoint(IServerCallPoint serverCallPoint, APIOperationStatus status) {
        if (!serverCallPoint.isTimeoutValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "ServerCallPoint", getNearestIdentifiableClassNameAndAsPath(serverCallPoint)));
            }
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
        // Only the referenced asynchronous server call point is checked for this result point, and
        // a failure is reported with RA1.
        if (!asynchronousServerCallResultPoint.isAsynchronousServerCallPointValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("asynchronousServerCallPoint", "AsynchronousServerCallResultPoint", getNearestIdentifiableClassNameAndAsPath(asynchronousServerCallResultPoint)));
            }
        }
    }

    @Override
    public void verifyArVariableInImplementationDataInstanceRef(IArVariableInImplementationDataInstanceRef arVariableInImplementationDataInstanceRef, APIOperationStatus status) {
        if (!arVariableInImplementationDataInstanceRef.isTargetDataPrototypeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype", "ArVariableInImplementationDataInstanceRef", getNearestIdentifiableClassNameAndAsPath(arVariableInImplementationDataInstanceRef)));
            }
        }
    }

    @Override
    public void verifyAutosarParameterRef(IAutosarParameterRef autosarParameterRef, APIOperationStatus status) {
    }

    @Override
    public void verifyParameterAccess(IParameterAccess parameterAccess, APIOperationStatus status) {
        if (!parameterAccess.isAccessedParameterValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("accessedParameter", "ParameterAccess", getNearestIdentifiableClassNameAndAsPath(parameterAccess)));
            }
        }
    }

    @Override
    public void verifyAutosarVariableRef(IAutosarVariableRef autosarVariableRef, APIOperationStatus status) {
    }

    @Override
    public void verifyVariableAccess(IVariableAccess variableAccess, APIOperationStatus status) {
        if (!variableAccess.isAccessedVariableValid()) {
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
        // Service needs are the only feature checked for a service dependency. A failure adds one
        // RA7 entry.
        if (!swcServiceDependency.isServiceNeedsValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("serviceNeeds", "SwcServiceDependency", getNearestIdentifiableClassNameAndAsPath(swcServiceDependency)));
            }
        }
    }

    @Override
    public void verifyRoleBasedPortAssignment(IRoleBasedPortAssignment roleBasedPortAssignment, APIOperationStatus status) {
        if (!roleBasedPortAssignment.isRoleValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedPortAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedPortAssignment)));
            }
        }
        // Role and port prototype are checked separately, and each failure names its own feature.
        // A bad role is reported with AA3 and a bad port prototype with RA1, so one assignment can
        // add both.
        if (!roleBasedPortAssignment.isPortPrototypeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("portPrototype", "RoleBasedPortAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedPortAssignment)));
            }
        }
    }

    @Override
    public void verifyRoleBasedDataTypeAssignment(IRoleBasedDataTypeAssignment roleBasedDataTypeAssignment, APIOperationStatus status) {
        if (!roleBasedDataTypeAssignment.isRoleValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedDataTypeAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedDataTypeAssignment)));
            }
        }
        // As for port assignments, the role and the used implementation data type are independent
        // checks with different codes. Both entries appear when both are invalid.
        if (!roleBasedDataTypeAssignment.isUsedImplementationDataTypeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("usedImplementationDataType", "RoleBasedDataTypeAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedDataTypeAssignment)));
            }
        }
    }

    @Override
    public void verifyPerInstanceMemory(IPerInstanceMemory perInstanceMemory, APIOperationStatus status) {
        if (!perInstanceMemory.isTypeDefinitionValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("typeDefinition", "PerInstanceMemory", getNearestIdentifiableClassNameAndAsPath(perInstanceMemory)));
            }
        }
        // Both type checks always run. A memory with neither a valid typeDefinition nor a valid
        // type adds two AA3 entries that differ only in the feature name.
        if (!perInstanceMemory.isTypeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("type", "PerInstanceMemory", getNearestIdentifiableClassNameAndAsPath(perInstanceMemory)));
            }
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
        // Only the validity of swDataDefProps is checked here, and a failure is reported with RA7.
        if (!instantiationDataDefProps.isSwDataDefPropsValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swDataDefProps", "InstantiationDataDefProps", getNearestIdentifiableClassNameAndAsPath(instantiationDataDefProps)));
            }
        }
    }

    @Override
    public void verifyIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet, APIOperationStatus status) {
        // This is the same rule as for included mode declaration groups. An empty data type list
        // fails and is reported with the minimum "1" and the actual size, and there is no upper
        // bound.
        if (includedDataTypeSet.getDataTypes().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("dataType", "IncludedDataTypeSet", getNearestIdentifiableClassNameAndAsPath(includedDataTypeSet), "1", Integer.toString(includedDataTypeSet.getDataTypes().size())));
            }
        }
    }

    @Override
    public void verifyRunnableEntityArgument(IRunnableEntityArgument runnableEntityArgument, APIOperationStatus status) {
        // Only the symbol is checked for a runnable entity argument, and it is reported with AA3.
        if (!runnableEntityArgument.isSymbolValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "RunnableEntityArgument", getNearestIdentifiableClassNameAndAsPath(runnableEntityArgument)));
            }
        }
    }

/**
 * No checks for this element type here, so every such element passes whatever its content.
 */
@Override
public void verifyAbstractAccessPoint(IAbstractAccessPoint v,APIOperationStatus operationStatus) {
}

/**
 * The two checks are independent. A bad value together with a bad access point gives two statuses.
 */
@Override
public void verifyAccessCount(IAccessCount v,APIOperationStatus operationStatus) {
		
	//verify member value
  if (!v.isValueValid()) {   
    // A null status object is allowed. The checks still run but their outcome is dropped, so a
    // caller that needs a verdict must pass one in.
    if (operationStatus!=null) { 
      // The member name and element type name are string literals and must be kept in step with
      // the member being checked. Together with the nearest identifiable path, they are all that
      // locates the fault in the report.
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value","AccessCount",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }

	//verify member accessPoint
  if (!v.isAccessPointValid()) {   
    if (operationStatus!=null) { 
      // The reference member uses a different failure code from the value member above. The code
      // is chosen per member, so keep each code with its own check when editing.
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("accessPoint","AccessCount",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }

}

@Override
public void verifyAccessCountSet(IAccessCountSet v,APIOperationStatus operationStatus) {
		
	//verify member countProfile
  if (!v.isCountProfileValid()) {   
    if (operationStatus!=null) { 
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("countProfile","AccessCountSet",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }
	
	//verify aggregation accessCount
  if (v.getAccessCounts().size()<1) {   
    // The aggregation must hold at least one entry. An empty list fails, and any non-empty list
    // passes.
    if (operationStatus!=null) { 
      // The expected minimum and the actual count are passed as strings. An empty list reports "1"
      // and "0".
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("accessCount","AccessCountSet",getNearestIdentifiableClassNameAndAsPath(v),"1",Integer.toString(v.getAccessCounts().size())));
    }
  }

}

/**
 * Compositions, plain connectors and assembly connectors get no checks in this verifier and always
 * pass here.
 */
@Override
public void verifyCompositionSwComponentType(ICompositionSwComponentType v,APIOperationStatus operationStatus) {
}

@Override
public void verifySwConnector(ISwConnector v,APIOperationStatus operationStatus) {
}

@Override
public void verifyAssemblySwConnector(IAssemblySwConnector v,APIOperationStatus operationStatus) {
}

@Override
public void verifyDelegationSwConnector(IDelegationSwConnector v,APIOperationStatus operationStatus) {
		
	//verify member outerPort
  if (!v.isOuterPortValid()) {   
    if (operationStatus!=null) { 
      // Each port is checked on its own, so a connector with both ports invalid yields two
      // statuses, outer port first.
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("outerPort","DelegationSwConnector",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }

	//verify member innerPort
  if (!v.isInnerPortValid()) {   
    if (operationStatus!=null) { 
      // The inner port is reported with a different code from the outer port, even though both are
      // port references.
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("innerPort","DelegationSwConnector",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }

}

/**
 * Only the type reference is checked for a prototype.
 */
@Override
public void verifySwComponentPrototype(ISwComponentPrototype v,APIOperationStatus operationStatus) {
		
	//verify member type
  if (!v.isTypeValid()) {   
    if (operationStatus!=null) { 
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type","SwComponentPrototype",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }

}

@Override
public void verifyInstantiationRTEEventProps(IInstantiationRTEEventProps v,APIOperationStatus operationStatus) {
		
	//verify member shortLabel
  if (!v.isShortLabelValid()) {   
    if (operationStatus!=null) { 
      // The short label and the refined event are checked separately, and each failure adds its
      // own status.
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel","InstantiationRTEEventProps",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }

	//verify member refinedEvent
  if (!v.isRefinedEventValid()) {   
    if (operationStatus!=null) { 
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("refinedEvent","InstantiationRTEEventProps",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }

}

@Override
public void verifyInstantiationTimingEventProps(IInstantiationTimingEventProps v,APIOperationStatus operationStatus) {
		
	//verify member period
  if (!v.isPeriodValid()) {   
    if (operationStatus!=null) { 
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period","InstantiationTimingEventProps",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }

}

@Override
public void verifyPassThroughSwConnector(IPassThroughSwConnector v,APIOperationStatus operationStatus) {
		
	//verify member providedOuterPort
  if (!v.isProvidedOuterPortValid()) {   
    if (operationStatus!=null) { 
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedOuterPort","PassThroughSwConnector",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }

	//verify member requiredOuterPort
  if (!v.isRequiredOuterPortValid()) {   
    if (operationStatus!=null) { 
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredOuterPort","PassThroughSwConnector",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }

}

@Override
public void verifyPPortInCompositionInstanceRef(IPPortInCompositionInstanceRef v,APIOperationStatus operationStatus) {
		
	//verify member targetPPort
  if (!v.isTargetPPortValid()) {   
    if (operationStatus!=null) { 
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetPPort","PPortInCompositionInstanceRef",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }

	//verify member contextComponent
  if (!v.isContextComponentValid()) {   
    if (operationStatus!=null) { 
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComponent","PPortInCompositionInstanceRef",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }

}

@Override
public void verifyRPortInCompositionInstanceRef(IRPortInCompositionInstanceRef v,APIOperationStatus operationStatus) {
		
	//verify member contextComponent
  if (!v.isContextComponentValid()) {   
    if (operationStatus!=null) { 
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComponent","RPortInCompositionInstanceRef",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }

	//verify member targetRPort
  if (!v.isTargetRPortValid()) {   
    if (operationStatus!=null) { 
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRPort","RPortInCompositionInstanceRef",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }

}

@Override
public void verifyComponentInCompositionInstanceRef(IComponentInCompositionInstanceRef v,APIOperationStatus operationStatus) {
		
	//verify member targetComponent
  if (!v.isTargetComponentValid()) {   
    if (operationStatus!=null) { 
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetComponent","ComponentInCompositionInstanceRef",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }

}

/**
 * No checks for this instance-ref kind, unlike the other composition instance refs here.
 */
@Override
public void verifyPortInCompositionTypeInstanceRef(IPortInCompositionTypeInstanceRef v,APIOperationStatus operationStatus) {
}

@Override
public void verifyInstanceEventInCompositionInstanceRef(IInstanceEventInCompositionInstanceRef v,APIOperationStatus operationStatus) {
		
	//verify aggregation contextComponentPrototype
  if (v.getContextComponentPrototypes().size()<1) {   
    if (operationStatus!=null) { 
      // This minimum-count failure uses the RA2A code, whereas the access-count and data-mapping
      // lists use RA9A. The arguments are the same: expected "1" and the actual count. The list
      // check runs before the target-event check, so its status is recorded first.
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextComponentPrototype","InstanceEventInCompositionInstanceRef",getNearestIdentifiableClassNameAndAsPath(v),"1",Integer.toString(v.getContextComponentPrototypes().size())));
    }
  }
	
	//verify member targetEvent
  if (!v.isTargetEventValid()) {   
    if (operationStatus!=null) { 
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetEvent","InstanceEventInCompositionInstanceRef",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }

}

@Override
public void verifyNvBlockDataMapping(INvBlockDataMapping v,APIOperationStatus operationStatus) {
		
	//verify member nvRamBlockElement
  if (!v.isNvRamBlockElementValid()) {   
    if (operationStatus!=null) { 
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nvRamBlockElement","NvBlockDataMapping",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }

}

@Override
public void verifyNvBlockDescriptor(INvBlockDescriptor v,APIOperationStatus operationStatus) {
		
	//verify member nvBlockNeeds
  if (!v.isNvBlockNeedsValid()) {   
    if (operationStatus!=null) { 
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nvBlockNeeds","NvBlockDescriptor",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }

	//verify aggregation nvBlockDataMapping
  if (v.getNvBlockDataMappings().size()<1) {   
    if (operationStatus!=null) { 
      // At least one data mapping is required. A descriptor with no mappings reports expected "1"
      // and actual "0", alongside any failures from the needs and RAM-block checks around it.
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("nvBlockDataMapping","NvBlockDescriptor",getNearestIdentifiableClassNameAndAsPath(v),"1",Integer.toString(v.getNvBlockDataMappings().size())));
    }
  }

	//verify member ramBlock
  if (!v.isRamBlockValid()) {   
    if (operationStatus!=null) { 
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ramBlock","NvBlockDescriptor",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }

}

@Override
public void verifyModeSwitchEventTriggeredActivity(IModeSwitchEventTriggeredActivity v,APIOperationStatus operationStatus) {
		
	//verify member role
  if (!v.isRoleValid()) {   
    if (operationStatus!=null) { 
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role","ModeSwitchEventTriggeredActivity",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }

	//verify member swcModeSwitchEvent
  if (!v.isSwcModeSwitchEventValid()) {   
    if (operationStatus!=null) { 
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swcModeSwitchEvent","ModeSwitchEventTriggeredActivity",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }

}

@Override
public void verifyEndToEndDescription(IEndToEndDescription v,APIOperationStatus operationStatus) {
		
	//verify member category
  if (!v.isCategoryValid()) {   
    if (operationStatus!=null) { 
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category","EndToEndDescription",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }

}

/**
 * A protection set gets no checks, while each protection it may hold is checked below.
 */
@Override
public void verifyEndToEndProtectionSet(IEndToEndProtectionSet v,APIOperationStatus operationStatus) {
}

@Override
public void verifyEndToEndProtection(IEndToEndProtection v,APIOperationStatus operationStatus) {
		
	//verify member endToEndProfile
  if (!v.isEndToEndProfileValid()) {   
    if (operationStatus!=null) { 
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("endToEndProfile","EndToEndProtection",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }

}

/**
 * Empty methods from here through the consistency needs. No rule is enforced for these element
 * types in this verifier.
 */
@Override
public void verifyEndToEndProtectionVariablePrototype(IEndToEndProtectionVariablePrototype v,APIOperationStatus operationStatus) {
}

@Override
public void verifyExternalTriggeringPointIdent(IExternalTriggeringPointIdent v,APIOperationStatus operationStatus) {
}

@Override
public void verifyModeAccessPointIdent(IModeAccessPointIdent v,APIOperationStatus operationStatus) {
}

@Override
public void verifyDataPrototypeGroup(IDataPrototypeGroup v,APIOperationStatus operationStatus) {
}

@Override
public void verifyRunnableEntityGroup(IRunnableEntityGroup v,APIOperationStatus operationStatus) {
}

@Override
public void verifyConsistencyNeeds(IConsistencyNeeds v,APIOperationStatus operationStatus) {
}

@Override
public void verifyInnerDataPrototypeGroupInCompositionInstanceRef(IInnerDataPrototypeGroupInCompositionInstanceRef v,APIOperationStatus operationStatus) {
		
	//verify member targetDataPrototypeGroup
  if (!v.isTargetDataPrototypeGroupValid()) {   
    if (operationStatus!=null) { 
      // The target and the context list are checked independently. A ref with an invalid target
      // and an empty context list reports both.
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototypeGroup","InnerDataPrototypeGroupInCompositionInstanceRef",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }

	//verify aggregation contextSwComponentPrototype
  if (v.getContextSwComponentPrototypes().size()<1) {   
    if (operationStatus!=null) { 
      // The same minimum-of-one rule for context prototypes, with the RA2A code, applies to all
      // three composition instance refs that follow. An empty context list reports expected "1"
      // and actual "0".
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype","InnerDataPrototypeGroupInCompositionInstanceRef",getNearestIdentifiableClassNameAndAsPath(v),"1",Integer.toString(v.getContextSwComponentPrototypes().size())));
    }
  }

}

@Override
public void verifyInnerRunnableEntityGroupInCompositionInstanceRef(IInnerRunnableEntityGroupInCompositionInstanceRef v,APIOperationStatus operationStatus) {
		
	//verify member targetRunnableEntityGroup
  if (!v.isTargetRunnableEntityGroupValid()) {   
    if (operationStatus!=null) { 
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRunnableEntityGroup","InnerRunnableEntityGroupInCompositionInstanceRef",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }

	//verify aggregation contextSwComponentPrototype
  if (v.getContextSwComponentPrototypes().size()<1) {   
    if (operationStatus!=null) { 
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype","InnerRunnableEntityGroupInCompositionInstanceRef",getNearestIdentifiableClassNameAndAsPath(v),"1",Integer.toString(v.getContextSwComponentPrototypes().size())));
    }
  }

}

@Override
public void verifyRunnableEntityInCompositionInstanceRef(IRunnableEntityInCompositionInstanceRef v,APIOperationStatus operationStatus) {
		
	//verify member targetRunnableEntity
  if (!v.isTargetRunnableEntityValid()) {   
    if (operationStatus!=null) { 
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRunnableEntity","RunnableEntityInCompositionInstanceRef",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }

	//verify aggregation contextSwComponentPrototype
  if (v.getContextSwComponentPrototypes().size()<1) {   
    if (operationStatus!=null) { 
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype","RunnableEntityInCompositionInstanceRef",getNearestIdentifiableClassNameAndAsPath(v),"1",Integer.toString(v.getContextSwComponentPrototypes().size())));
    }
  }

}

    @Override
    public void verifyVariableDataPrototypeInCompositionInstanceRef(IVariableDataPrototypeInCompositionInstanceRef variableDataPrototypeInCompositionInstanceRef, APIOperationStatus status) {
        // The validity query runs before the status null test, so it is evaluated even when status
        // is null; only the reporting is skipped. The element itself must not be null, since this
        // first call is made on it unconditionally.
        if(variableDataPrototypeInCompositionInstanceRef.isTargetVariableDataPrototypeValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetVariableDataPrototype", "VariableDataPrototypeInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef)));

        // The count rule needs at least one context prototype. Unlike the other checks, this
        // failure carries the minimum "1" and the actual count as strings, so an empty list
        // reports "1" against "0". The list size is read a second time to build that message.
        if(variableDataPrototypeInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1 && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "VariableDataPrototypeInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef), "1", Integer.toString(variableDataPrototypeInCompositionInstanceRef.getContextSwComponentPrototypes().size())));

        // This check does not depend on the count check above, so an instance ref with no context
        // prototypes and an invalid context port yields two entries.
        if(variableDataPrototypeInCompositionInstanceRef.isContextPortPrototypeValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPortPrototype", "VariableDataPrototypeInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef)));

    }

    /**
     * RA1 appears only on the targetVariableDataPrototype, contextPortPrototype and
     * rateBasedMonitoredEvent checks; every other single-field check in this class, including this
     * one, uses AA3.
     */
    @Override
    public void verifyDataFilter(IDataFilter dataFilter, APIOperationStatus status) {
        if(dataFilter.isDataFilterTypeValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataFilterType", "DataFilter", getNearestIdentifiableClassNameAndAsPath(dataFilter)));

    }

    /**
     * An empty body: an exclusive area adds nothing to status here, whether or not status is null,
     * and the element is never queried.
     */
    @Override
    public void verifyExclusiveArea(IExclusiveArea exclusiveArea, APIOperationStatus status) {
    }

    /**
     * A single flag check. With a null status the flag is still queried but nothing is recorded.
     */
    @Override
    public void verifyExecutableEntity(IExecutableEntity executableEntity, APIOperationStatus status) {
        if(executableEntity.isMinimumStartIntervalValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumStartInterval", "ExecutableEntity", getNearestIdentifiableClassNameAndAsPath(executableEntity)));

    }

    /**
     * An empty body: internal behaviors are not inspected by this verifier, so nothing is reported
     * for them here.
     */
    @Override
    public void verifyInternalBehavior(IInternalBehavior internalBehavior, APIOperationStatus status) {
    }

    @Override
    public void verifyAbstractEvent(IAbstractEvent abstractEvent, APIOperationStatus status) {
    }

    /**
     * A single flag check on bitPosition. The flag alone decides validity; no bit range is tested
     * in this method.
     */
    @Override
    public void verifyExecutableEntityActivationReason(IExecutableEntityActivationReason executableEntityActivationReason, APIOperationStatus status) {
        if(executableEntityActivationReason.isBitPositionValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bitPosition", "ExecutableEntityActivationReason", getNearestIdentifiableClassNameAndAsPath(executableEntityActivationReason)));

    }

    @Override
    public void verifyExclusiveAreaNestingOrder(IExclusiveAreaNestingOrder exclusiveAreaNestingOrder, APIOperationStatus status) {
    }

    /**
     * A single flag check on maxCommMode, reported with AA3 like the other attribute checks.
     */
    @Override
    public void verifyComMgrUserNeeds(IComMgrUserNeeds comMgrUserNeeds, APIOperationStatus status) {
        if(comMgrUserNeeds.isMaxCommModeValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxCommMode", "ComMgrUserNeeds", getNearestIdentifiableClassNameAndAsPath(comMgrUserNeeds)));

    }

    /**
     * An empty body: a service needs element adds nothing to status through this method.
     */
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
    }

    @Override
    public void verifyObdInfoServiceNeeds(IObdInfoServiceNeeds obdInfoServiceNeeds, APIOperationStatus status) {
    }

    @Override
    public void verifyObdMonitorServiceNeeds(IObdMonitorServiceNeeds obdMonitorServiceNeeds, APIOperationStatus status) {
    }

    @Override
    public void verifyObdPidServiceNeeds(IObdPidServiceNeeds obdPidServiceNeeds, APIOperationStatus status) {
    }

    /**
     * Two independent checks with different codes: connectionType goes through AA3,
     * rateBasedMonitoredEvent through RA1. Both can fire for the same element, giving two entries.
     */
    @Override
    public void verifyObdRatioServiceNeeds(IObdRatioServiceNeeds obdRatioServiceNeeds, APIOperationStatus status) {
        if(obdRatioServiceNeeds.isConnectionTypeValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("connectionType", "ObdRatioServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));

        if(obdRatioServiceNeeds.isRateBasedMonitoredEventValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("rateBasedMonitoredEvent", "ObdRatioServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));

    }

    /**
     * Six independent flag checks, so one element can add up to six entries, appended in this
     * order. Reordering the checks reorders the entries in status. Each flag is tested on its own;
     * min, expected and max alive cycles are not compared with one another here.
     */
    @Override
    public void verifySupervisedEntityNeeds(ISupervisedEntityNeeds supervisedEntityNeeds, APIOperationStatus status) {
        if(supervisedEntityNeeds.isActivateAtStartValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activateAtStart", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));

        if(supervisedEntityNeeds.isEnableDeactivationValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableDeactivation", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));

        if(supervisedEntityNeeds.isExpectedAliveCycleValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("expectedAliveCycle", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));

        if(supervisedEntityNeeds.isMinAliveCycleValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minAliveCycle", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));

        if(supervisedEntityNeeds.isMaxAliveCycleValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxAliveCycle", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));

        if(supervisedEntityNeeds.isToleratedFailedCyclesValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("toleratedFailedCycles", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));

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

    @Override
    public void verifySyncTimeBaseMgrUserNeeds(ISyncTimeBaseMgrUserNeeds syncTimeBaseMgrUserNeeds, APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticCommunicationManagerNeeds(IDiagnosticCommunicationManagerNeeds diagnosticCommunicationManagerNeeds, APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticIoControlNeeds(IDiagnosticIoControlNeeds diagnosticIoControlNeeds, APIOperationStatus status) {
    }

    /**
     * A single flag check on diagRoutineType. At most one entry is added per element.
     */
    @Override
    public void verifyDiagnosticRoutineNeeds(IDiagnosticRoutineNeeds diagnosticRoutineNeeds, APIOperationStatus status) {
        if(diagnosticRoutineNeeds.isDiagRoutineTypeValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagRoutineType", "DiagnosticRoutineNeeds", getNearestIdentifiableClassNameAndAsPath(diagnosticRoutineNeeds)));

    }

    @Override
    public void verifyDiagnosticValueNeeds(IDiagnosticValueNeeds diagnosticValueNeeds, APIOperationStatus status) {
    }

    /**
     * Eight independent flag checks, so one element can add up to eight entries. They are appended
     * in this order: decrement step size, jump-down value, jump-up value, failed threshold, passed
     * threshold, jump-up, jump-down, increment step size. No check here relates the thresholds,
     * step sizes or jump values to each other; each only tests its own flag.
     */
    @Override
    public void verifyDiagEventDebounceCounterBased(IDiagEventDebounceCounterBased diagEventDebounceCounterBased, APIOperationStatus status) {
        if(diagEventDebounceCounterBased.isCounterDecrementStepSizeValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterDecrementStepSize", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));

        if(diagEventDebounceCounterBased.isCounterJumpDownValueValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpDownValue", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));

        if(diagEventDebounceCounterBased.isCounterJumpUpValueValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpUpValue", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));

        if(diagEventDebounceCounterBased.isCounterFailedThresholdValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterFailedThreshold", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));

        if(diagEventDebounceCounterBased.isCounterPassedThresholdValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterPassedThreshold", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));

        if(diagEventDebounceCounterBased.isCounterJumpUpValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpUp", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));

        if(diagEventDebounceCounterBased.isCounterJumpDownValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpDown", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));

        if(diagEventDebounceCounterBased.isCounterIncrementStepSizeValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterIncrementStepSize", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));

    }

    @Override
    public void verifyDiagEventDebounceMonitorInternal(IDiagEventDebounceMonitorInternal diagEventDebounceMonitorInternal, APIOperationStatus status) {
    }

    /**
     * The failed and passed time thresholds are checked separately and can each add an entry.
     * Their values are not compared with each other here.
     */
    @Override
    public void verifyDiagEventDebounceTimeBased(IDiagEventDebounceTimeBased diagEventDebounceTimeBased, APIOperationStatus status) {
        if(diagEventDebounceTimeBased.isTimeFailedThresholdValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeFailedThreshold", "DiagEventDebounceTimeBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceTimeBased)));

        if(diagEventDebounceTimeBased.isTimePassedThresholdValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timePassedThreshold", "DiagEventDebounceTimeBased", getNearestIdentifiableClassNameAndAsPath(diagEventDebounceTimeBased)));

    }

    @Override
    public void verifyBswMgrNeeds(IBswMgrNeeds bswMgrNeeds, APIOperationStatus status) {
    }

    /**
     * A single flag check on role. At most one entry is added per element.
     */
    @Override
    public void verifyRoleBasedDataAssignment(IRoleBasedDataAssignment roleBasedDataAssignment, APIOperationStatus status) {
        if(roleBasedDataAssignment.isRoleValid() == false && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedDataAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedDataAssignment)));

    }

    @Override
    public void verifyDiagnosticEnableConditionNeeds(IDiagnosticEnableConditionNeeds diagnosticEnableConditionNeeds, APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticEventInfoNeeds(IDiagnosticEventInfoNeeds diagnosticEventInfoNeeds, APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticOperationCycleNeeds(IDiagnosticOperationCycleNeeds diagnosticOperationCycleNeeds, APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticsCommunicationSecurityNeeds(IDiagnosticsCommunicationSecurityNeeds diagnosticsCommunicationSecurityNeeds, APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticStorageConditionNeeds(IDiagnosticStorageConditionNeeds diagnosticStorageConditionNeeds, APIOperationStatus status) {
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

    /**
     * Best and worst case are checked separately, so an element invalid on both gets two statuses.
     */
    @Override
    public void verifyAnalyzedExecutionTime(IAnalyzedExecutionTime analyzedExecutionTime, APIOperationStatus status) {
        // The validity call is the left operand, so the element is queried even when status is
        // null. Nothing is recorded either way when status is null.
        if(!analyzedExecutionTime.isBestCaseExecutionTimeValid() && status != null){
            // The attribute and class names are literal strings copied into the message; renaming
            // the model attribute does not update them.
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("bestCaseExecutionTime", "AnalyzedExecutionTime", this.getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime)));
        }
        if(!analyzedExecutionTime.isWorstCaseExecutionTimeValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("worstCaseExecutionTime", "AnalyzedExecutionTime", this.getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime)));
        }
    }


    /**
     * Hardware configuration and software context are reported independently; each is checked even
     * if the other fails.
     */
    @Override
    public void verifyExecutionTime(IExecutionTime executionTime, APIOperationStatus status) {
        if(!executionTime.isHardwareConfigurationValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("hardwareConfiguration", "ExecutionTime", this.getNearestIdentifiableClassNameAndAsPath(executionTime)));
        }
        if(!executionTime.isSoftwareContextValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("softwareContext", "ExecutionTime", this.getNearestIdentifiableClassNameAndAsPath(executionTime)));
        }
    }


    /**
     * Only the software memory section is checked, and its failure is reported with RA1 rather
     * than the RA7 used for the execution time attributes.
     */
    @Override
    public void verifyMemorySectionLocation(IMemorySectionLocation memorySectionLocation, APIOperationStatus status) {
        if(!memorySectionLocation.isSoftwareMemorySectionValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("softwareMemorySection", "MemorySectionLocation", this.getNearestIdentifiableClassNameAndAsPath(memorySectionLocation)));
        }
    }


    /**
     * Statuses come out in the order nominal, minimum, maximum. No relation between the three
     * values, such as minimum not exceeding maximum, is checked here.
     */
    @Override
    public void verifyMeasuredExecutionTime(IMeasuredExecutionTime measuredExecutionTime, APIOperationStatus status) {
        if(!measuredExecutionTime.isNominalExecutionTimeValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nominalExecutionTime", "MeasuredExecutionTime", this.getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));
        }
        if(!measuredExecutionTime.isMinimumExecutionTimeValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("minimumExecutionTime", "MeasuredExecutionTime", this.getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));
        }
        if(!measuredExecutionTime.isMaximumExecutionTimeValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("maximumExecutionTime", "MeasuredExecutionTime", this.getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));
        }
    }


    /**
     * The two attributes report different codes: AA3 for additional information, RA7 for estimated
     * execution time. Keep that pairing when editing either check.
     */
    @Override
    public void verifyRoughEstimateOfExecutionTime(IRoughEstimateOfExecutionTime roughEstimateOfExecutionTime, APIOperationStatus status) {
        if(!roughEstimateOfExecutionTime.isAdditionalInformationValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("additionalInformation", "RoughEstimateOfExecutionTime", this.getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime)));
        }
        if(!roughEstimateOfExecutionTime.isEstimatedExecutionTimeValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("estimatedExecutionTime", "RoughEstimateOfExecutionTime", this.getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime)));
        }
    }


    /**
     * Same three attributes as the measured kind but checked in the order maximum, nominal,
     * minimum, so statuses are added in that order.
     */
    @Override
    public void verifySimulatedExecutionTime(ISimulatedExecutionTime simulatedExecutionTime, APIOperationStatus status) {
        if(!simulatedExecutionTime.isMaximumExecutionTimeValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("maximumExecutionTime", "SimulatedExecutionTime", this.getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
        }
        if(!simulatedExecutionTime.isNominalExecutionTimeValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nominalExecutionTime", "SimulatedExecutionTime", this.getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
        }
        if(!simulatedExecutionTime.isMinimumExecutionTimeValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("minimumExecutionTime", "SimulatedExecutionTime", this.getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
        }
    }



    /**
     * SwAddrMethod does not have any constraints
     */
    @Override
    public void verifySwAddrMethod(ISwAddrMethod swAddrMethod, APIOperationStatus status) {
        //there are no constraints
    }

    /**
     * SwDataDefProps does not have any constraints
     */
    @Override
    public void verifySwDataDefProps(ISwDataDefProps swDataDefProps, APIOperationStatus status) {
        //there are no constraints
    }


    /**
     * ValueList does not have any constraints
     */
    @Override
    public void verifyValueList(IValueList valueList, APIOperationStatus status) {
        //there are no constraints
    }


    /**
     * SwDataDependency does not have any constraints
     */
    @Override
    public void verifySwDataDependency(ISwDataDependency swDataDependency, APIOperationStatus status) {
        //there are no constraints
    }


    /**
     * SwDataDependencyArgs does not have any constraints
     */
    @Override
    public void verifySwDataDependencyArgs(ISwDataDependencyArgs swDataDependencyArgs, APIOperationStatus status) {
        //there are no constraints
    }


    /**
     * SwPointerTargetProps does not have any constraints
     */
    @Override
    public void verifySwPointerTargetProps(ISwPointerTargetProps swPointerTargetProps, APIOperationStatus status) {
        //there are no constraints
    }


    /**
     * Both text attributes report with AA3, and each is checked even if the other fails.
     */
    @Override
    public void verifySwTextProps(ISwTextProps swTextProps, APIOperationStatus status) {
        if(!swTextProps.isArraySizeSemanticsValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arraySizeSemantics", "SwTextProps", this.getNearestIdentifiableClassNameAndAsPath(swTextProps)));
        }
        if(!swTextProps.isSwMaxTextSizeValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swMaxTextSize", "SwTextProps", this.getNearestIdentifiableClassNameAndAsPath(swTextProps)));
        }
    }

    /**
     * SwBitRepresentation does not have any constraints
     */
    @Override
    public void verifySwBitRepresentation(ISwBitRepresentation swBitRepresentation, APIOperationStatus status) {
        //there are no constraints
    }


    /**
     * SwBaseType does not have any constraints
     */
    @Override
    public void verifySwBaseType(ISwBaseType swBaseType, APIOperationStatus status) {
        //there are no constraints
    }

    /**
     * Only the category is checked, reported with AA3.
     */
    @Override
    public void verifyApplicationValueSpecification(IApplicationValueSpecification applicationValueSpecification, APIOperationStatus status) {
        if(!applicationValueSpecification.isCategoryValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "ApplicationValueSpecification", this.getNearestIdentifiableClassNameAndAsPath(applicationValueSpecification)));
        }
    }


    /**
     * ValueSpecification does not have any constraints
     */
    @Override
    public void verifyValueSpecification(IValueSpecification valueSpecification, APIOperationStatus status) {
        //there are no constraints
    }


    /**
     * An empty element list fails; any non-empty list passes, and no upper bound is checked.
     */
    @Override
    public void verifyArrayValueSpecification(IArrayValueSpecification arrayValueSpecification, APIOperationStatus status) {
        if(arrayValueSpecification.getElements().size() < 1 && status != null){
            // Expected minimum and actual count are passed as strings, so an empty list gives "1"
            // and "0". size() is read a second time here, so the message shows the count at the
            // moment it is built.
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("element", "ArrayValueSpecification", this.getNearestIdentifiableClassNameAndAsPath(arrayValueSpecification), "1", Integer.toString(arrayValueSpecification.getElements().size())));
        }
    }


    /**
     * Only the referenced constant is checked, reported with RA1.
     */
    @Override
    public void verifyConstantReference(IConstantReference constantReference, APIOperationStatus status) {
        if(!constantReference.isConstantValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("constant", "ConstantReference", this.getNearestIdentifiableClassNameAndAsPath(constantReference)));
        }
    }


    /**
     * Only valueSpec is checked, reported with RA7.
     */
    @Override
    public void verifyConstantSpecification(IConstantSpecification constantSpecification, APIOperationStatus status) {
        if(!constantSpecification.isValueSpecValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("valueSpec", "ConstantSpecification", this.getNearestIdentifiableClassNameAndAsPath(constantSpecification)));
        }
    }


    /**
     * Both sides of the mapping are checked on their own, so a mapping invalid on both sides gets
     * two RA1 statuses.
     */
    @Override
    public void verifyConstantSpecificationMapping(IConstantSpecificationMapping constantSpecificationMapping, APIOperationStatus status) {
        if(!constantSpecificationMapping.isApplConstantValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applConstant", "ConstantSpecificationMapping", this.getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping)));
        }
        if(!constantSpecificationMapping.isImplConstantValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implConstant", "ConstantSpecificationMapping", this.getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping)));
        }
    }


    @Override
    public void verifyConstantSpecificationMappingSet(IConstantSpecificationMappingSet constantSpecificationMappingSet, APIOperationStatus status) {
        // A set with no mappings fails with expected "1" and actual "0"; one mapping is enough to
        // pass.
        if(constantSpecificationMappingSet.getMappings().size() < 1 && status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("mapping", "ConstantSpecificationMappingSet", this.getNearestIdentifiableClassNameAndAsPath(constantSpecificationMappingSet), "1", Integer.toString(constantSpecificationMappingSet.getMappings().size())));
        }
    }


    /**
     * Numerical and text value specifications share the attribute name "value"; only the class
     * name string tells the two apart in the message.
     */
    @Override
    public void verifyNumericalValueSpecification(INumericalValueSpecification numericalValueSpecification, APIOperationStatus status) {
        if(!numericalValueSpecification.isValueValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "NumericalValueSpecification", this.getNearestIdentifiableClassNameAndAsPath(numericalValueSpecification)));
        }
    }


    @Override
    public void verifyRecordValueSpecification(IRecordValueSpecification recordValueSpecification, APIOperationStatus status) {
        // A record with no fields fails the same way as an empty array, with "field" as the
        // attribute name.
        if(recordValueSpecification.getFields().size() < 1 && status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("field", "RecordValueSpecification", this.getNearestIdentifiableClassNameAndAsPath(recordValueSpecification), "1", Integer.toString(recordValueSpecification.getFields().size())));
        }
    }


    @Override
    public void verifyReferenceValueSpecification(IReferenceValueSpecification referenceValueSpecification, APIOperationStatus status) {
        //there are no constraints
    }


    @Override
    public void verifyTextValueSpecification(ITextValueSpecification textValueSpecification, APIOperationStatus status) {
        if(!textValueSpecification.isValueValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "TextValueSpecification", this.getNearestIdentifiableClassNameAndAsPath(textValueSpecification)));
        }
    }


    /**
     * AbstractRuleBasedValueSpecification does not have any constraints
     */
    @Override
    public void verifyAbstractRuleBasedValueSpecification(IAbstractRuleBasedValueSpecification abstractRuleBasedValueSpecification, APIOperationStatus status) {
        //there are no constraints
    }


    /**
     * Only the category is checked, reported with AA3 as for the application value specification.
     */
    @Override
    public void verifyApplicationRuleBasedValueSpecification(IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification, APIOperationStatus status) {
        if(!applicationRuleBasedValueSpecification.isCategoryValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "ApplicationRuleBasedValueSpecification", this.getNearestIdentifiableClassNameAndAsPath(applicationRuleBasedValueSpecification)));
        }
    }


    /**
     * Only the rule based values are checked, reported with RA7.
     */
    @Override
    public void verifyRuleBasedValueCont(IRuleBasedValueCont ruleBasedValueCont, APIOperationStatus status) {
        if(!ruleBasedValueCont.isRuleBasedValuesValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ruleBasedValues", "RuleBasedValueCont", this.getNearestIdentifiableClassNameAndAsPath(ruleBasedValueCont)));
        }
    }


    /**
     * Unlike the composite kind, arguments here are checked through their validity call, not by
     * counting them. Rule reports AA3, arguments report RA7.
     */
    @Override
    public void verifyRuleBasedValueSpecification(IRuleBasedValueSpecification ruleBasedValueSpecification, APIOperationStatus status) {
        if(!ruleBasedValueSpecification.isRuleValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rule", "RuleBasedValueSpecification", this.getNearestIdentifiableClassNameAndAsPath(ruleBasedValueSpecification)));
        }
        if(!ruleBasedValueSpecification.isArgumentsValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("arguments", "RuleBasedValueSpecification", this.getNearestIdentifiableClassNameAndAsPath(ruleBasedValueSpecification)));
        }
    }


    /**
     * RuleArguments does not have any constraints
     */
    @Override
    public void verifyRuleArguments(IRuleArguments ruleArguments, APIOperationStatus status) {
        //there are no constraints
    }


    /**
     * NumericalOrText does not have any constraints
     */
    @Override
    public void verifyNumericalOrText(INumericalOrText numericalOrText, APIOperationStatus status) {
        //there are no constraints
    }


    /**
     * Four independent checks, so one element can yield up to four statuses. Category and axis
     * index report AA3; array size and rule based values report RA7.
     */
    @Override
    public void verifyRuleBasedAxisCont(IRuleBasedAxisCont ruleBasedAxisCont, APIOperationStatus status) {
        if(!ruleBasedAxisCont.isCategoryValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "RuleBasedAxisCont", this.getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
        }
        if(!ruleBasedAxisCont.isSwAxisIndexValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swAxisIndex", "RuleBasedAxisCont", this.getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
        }
        if(!ruleBasedAxisCont.isSwArraysizeValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swArraysize", "RuleBasedAxisCont", this.getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
        }
        if(!ruleBasedAxisCont.isRuleBasedValuesValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ruleBasedValues", "RuleBasedAxisCont", this.getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
        }
    }


    /**
     * Only the rule based values are checked, reported with RA7 as for the other rule based
     * containers.
     */
    @Override
    public void verifyNumericalRuleBasedValueSpecification(INumericalRuleBasedValueSpecification numericalRuleBasedValueSpecification, APIOperationStatus status) {
        if(!numericalRuleBasedValueSpecification.isRuleBasedValuesValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ruleBasedValues", "NumericalRuleBasedValueSpecification", this.getNearestIdentifiableClassNameAndAsPath(numericalRuleBasedValueSpecification)));
        }
    }


    /**
     * CompositeValueSpecification does not have any constraints
     */
    @Override
    public void verifyCompositeValueSpecification(ICompositeValueSpecification compositeValueSpecification, APIOperationStatus status) {
        //there are no constraints
    }


    /**
     * Rule validity and argument count are separate checks, so an invalid rule with no arguments
     * yields two statuses.
     */
    @Override
    public void verifyCompositeRuleBasedValueSpecification(ICompositeRuleBasedValueSpecification compositeRuleBasedValueSpecification, APIOperationStatus status) {
        if(!compositeRuleBasedValueSpecification.isRuleValid() && status != null){
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rule", "CompositeRuleBasedValueSpecification", this.getNearestIdentifiableClassNameAndAsPath(compositeRuleBasedValueSpecification)));
        }
        // At least one argument is required. Zero arguments reports "1" expected and "0" found.
        if(compositeRuleBasedValueSpecification.getArguments().size() < 1 && status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("argument", "CompositeRuleBasedValueSpecification", this.getNearestIdentifiableClassNameAndAsPath(compositeRuleBasedValueSpecification), "1", Integer.toString(compositeRuleBasedValueSpecification.getArguments().size())));
        }
    }


    @Override
    public void verifyModeDeclaration(IModeDeclaration modeDeclaration, APIOperationStatus status) {
        //there are no constraints
    }

  /**
   * Reports an invalid initial mode and an empty mode declaration list separately, so a group with
   * both problems gets two entries.
   */
  @Override
  public void verifyModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup, APIOperationStatus status) {
    if (!modeDeclarationGroup.isInitialModeValid()) {
      // The validity check runs even when status is null; only the recording depends on it, so
      // with a null status the result is discarded.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("initialMode",
            "ModeDeclarationGroup", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup)));
      }
    }

    // Minimum multiplicity check. The entry carries the required minimum "1" and the actual size
    // as text, so an empty list reports "1" against "0". The size is read again when the message
    // is built rather than reused from the condition.
    if (modeDeclarationGroup.getModeDeclarations().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("modeDeclaration",
            "ModeDeclarationGroup", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup), "1",
            Integer.toString(modeDeclarationGroup.getModeDeclarations().size())));
      }
    }
  }

  /**
   * Only the type reference is checked here.
   */
  @Override
  public void verifyModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype,
      APIOperationStatus status) {
    if (!modeDeclarationGroupPrototype.isTypeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type",
            "ModeDeclarationGroupPrototype", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototype)));
      }
    }
  }

  /**
   * The two mode group ends are checked independently. A mapping with neither end valid gets two
   * entries with the same element path and different feature names.
   */
  @Override
  public void verifyModeDeclarationGroupPrototypeMapping(IModeDeclarationGroupPrototypeMapping modeDeclarationGroupPrototypeMapping,
      APIOperationStatus status) {
    if (!modeDeclarationGroupPrototypeMapping.isFirstModeGroupValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstModeGroup",
            "ModeDeclarationGroupPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping)));
      }
    }
    if (!modeDeclarationGroupPrototypeMapping.isSecondModeGroupValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondModeGroup",
            "ModeDeclarationGroupPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping)));
      }
    }
  }

  /**
   * The mode group and the implementation data type are checked independently, both through RA1.
   */
  @Override
  public void verifyModeRequestTypeMap(IModeRequestTypeMap modeRequestTypeMap, APIOperationStatus status) {
    if (!modeRequestTypeMap.isModeGroupValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup",
            "ModeRequestTypeMap", getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap)));
      }
    }
    if (!modeRequestTypeMap.isImplementationDataTypeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementationDataType",
            "ModeRequestTypeMap", getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap)));
      }
    }
  }

  /**
   * The error reaction policy is reported through the AA3 factory, not RA1 like the reference
   * checks, so callers see a different code for it.
   */
  @Override
  public void verifyModeErrorBehavior(IModeErrorBehavior modeErrorBehavior, APIOperationStatus status) {
    if (!modeErrorBehavior.isErrorReactionPolicyValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("errorReactionPolicy",
            "ModeErrorBehavior", getNearestIdentifiableClassNameAndAsPath(modeErrorBehavior)));
      }
    }
  }

  /**
   * Exited and entered mode are separate checks; exited mode is always reported first.
   */
  @Override
  public void verifyModeTransition(IModeTransition modeTransition, APIOperationStatus status) {
    if (!modeTransition.isExitedModeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("exitedMode",
            "ModeTransition", getNearestIdentifiableClassNameAndAsPath(modeTransition)));
      }
    }
    if (!modeTransition.isEnteredModeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("enteredMode",
            "ModeTransition", getNearestIdentifiableClassNameAndAsPath(modeTransition)));
      }
    }
  }

  /**
   * Both ends of the runnable mapping are checked, SWC side first.
   */
  @Override
  public void verifySwcBswRunnableMapping(ISwcBswRunnableMapping swcBswRunnableMapping,
      APIOperationStatus status) {
    if (!swcBswRunnableMapping.isSwcRunnableValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swcRunnable",
            "SwcBswRunnableMapping", getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
      }
    }
    if (!swcBswRunnableMapping.isBswEntityValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswEntity",
            "SwcBswRunnableMapping", getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
      }
    }
  }

  /**
   * The BSW side is reported through RA1 and the SWC side through RA7. Failures on the two sides
   * therefore differ by code as well as by feature name, and keeping the factories apart preserves
   * that.
   */
  @Override
  public void verifySwcBswSynchronizedModeGroupPrototype(ISwcBswSynchronizedModeGroupPrototype swcBswSynchronizedModeGroupPrototype,
      APIOperationStatus status) {
    if (!swcBswSynchronizedModeGroupPrototype.isBswModeGroupValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswModeGroup",
            "SwcBswSynchronizedModeGroupPrototype", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype)));
      }
    }
    if (!swcBswSynchronizedModeGroupPrototype.isSwcModeGroupValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swcModeGroup",
            "SwcBswSynchronizedModeGroupPrototype", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype)));
      }
    }
  }

  /**
   * Same split as for the synchronized mode group prototype: RA1 for the BSW trigger, RA7 for the
   * SWC trigger.
   */
  @Override
  public void verifySwcBswSynchronizedTrigger(ISwcBswSynchronizedTrigger swcBswSynchronizedTrigger,
      APIOperationStatus status) {
    if (!swcBswSynchronizedTrigger.isBswTriggerValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswTrigger",
            "SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
      }
    }
    if (!swcBswSynchronizedTrigger.isSwcTriggerValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swcTrigger",
            "SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
      }
    }
  }

  /**
   * The SWC behavior is checked before the BSW behavior, both through RA1.
   */
  @Override
  public void verifySwcBswMapping(ISwcBswMapping swcBswMapping, APIOperationStatus status) {
    if (!swcBswMapping.isSwcBehaviorValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swcBehavior",
            "SwcBswMapping", getNearestIdentifiableClassNameAndAsPath(swcBswMapping)));
      }
    }
    if (!swcBswMapping.isBswBehaviorValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswBehavior",
            "SwcBswMapping", getNearestIdentifiableClassNameAndAsPath(swcBswMapping)));
      }
    }
  }

  @Override
  public void verifyImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement,
      APIOperationStatus status) {
  }

  @Override
  public void verifyImplementationDataType(IImplementationDataType implementationDataType,
      APIOperationStatus status) {
  }

  /**
   * Target and context are checked independently; the target entry comes first.
   */
  @Override
  public void verifyImplementationElementInParameterInstanceRef(IImplementationElementInParameterInstanceRef implementationElementInParameterInstanceRef,
      APIOperationStatus status) {
    if (!implementationElementInParameterInstanceRef.isTargetValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target",
            "ImplementationElementInParameterInstanceRef", getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef)));
      }
    }
    if (!implementationElementInParameterInstanceRef.isContextValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("context",
            "ImplementationElementInParameterInstanceRef", getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef)));
      }
    }
  }

  /**
   * The short label goes through AA3, while both location references go through RA1. The ROM
   * location is checked before the RAM location.
   */
  @Override
  public void verifyMcParameterElementGroup(IMcParameterElementGroup mcParameterElementGroup,
      APIOperationStatus status) {
    if (!mcParameterElementGroup.isShortLabelValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel",
            "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
      }
    }
    if (!mcParameterElementGroup.isRomLocationValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("romLocation",
            "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
      }
    }
    if (!mcParameterElementGroup.isRamLocationValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ramLocation",
            "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
      }
    }
  }

  @Override
  public void verifyMcSupportData(IMcSupportData mcSupportData, APIOperationStatus status) {
  }

  /**
   * Both checks on this element use AA3; category is reported before short label.
   */
  @Override
  public void verifyMcSwEmulationMethodSupport(IMcSwEmulationMethodSupport mcSwEmulationMethodSupport,
      APIOperationStatus status) {
    if (!mcSwEmulationMethodSupport.isCategoryValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category",
            "McSwEmulationMethodSupport", getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport)));
      }
    }
    if (!mcSwEmulationMethodSupport.isShortLabelValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel",
            "McSwEmulationMethodSupport", getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport)));
      }
    }
  }

  @Override
  public void verifyMcDataInstance(IMcDataInstance mcDataInstance, APIOperationStatus status) {
  }

  /**
   * Both lists must hold at least one entry. These checks use the RA9A factory with the same
   * minimum and actual arguments as the RA11A checks elsewhere in this class. An element with both
   * lists empty gets two entries.
   */
  @Override
  public void verifyMcDataAccessDetails(IMcDataAccessDetails mcDataAccessDetails, APIOperationStatus status) {
    if (mcDataAccessDetails.getVariableAccesss().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("variableAccess",
            "McDataAccessDetails", getNearestIdentifiableClassNameAndAsPath(mcDataAccessDetails), "1",
            Integer.toString(mcDataAccessDetails.getVariableAccesss().size())));
      }
    }

    if (mcDataAccessDetails.getRteEvents().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("rteEvent",
            "McDataAccessDetails", getNearestIdentifiableClassNameAndAsPath(mcDataAccessDetails), "1",
            Integer.toString(mcDataAccessDetails.getRteEvents().size())));
      }
    }
  }

  @Override
  public void verifyRoleBasedMcDataAssignment(IRoleBasedMcDataAssignment roleBasedMcDataAssignment,
      APIOperationStatus status) {
  }

  @Override
  public void verifyMcFunction(IMcFunction mcFunction, APIOperationStatus status) {
  }

  /**
   * Three independent reference checks, context references first and target last.
   * VariableAccessInEcuInstanceRef checks its target first, so the order of status entries differs
   * between the two kinds.
   */
  @Override
  public void verifyRteEventInEcuInstanceRef(IRteEventInEcuInstanceRef rteEventInEcuInstanceRef,
      APIOperationStatus status) {
    if (!rteEventInEcuInstanceRef.isContextAtomicComponentValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextAtomicComponent",
            "RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
      }
    }
    if (!rteEventInEcuInstanceRef.isContextRootCompositionValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootComposition",
            "RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
      }
    }
    if (!rteEventInEcuInstanceRef.isTargetRteEventValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRteEvent",
            "RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
      }
    }
  }

  /**
   * Target first, then the two context references, all through RA1.
   */
  @Override
  public void verifyVariableAccessInEcuInstanceRef(IVariableAccessInEcuInstanceRef variableAccessInEcuInstanceRef,
      APIOperationStatus status) {
    if (!variableAccessInEcuInstanceRef.isTargetVariableAccessValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetVariableAccess",
            "VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
      }
    }
    if (!variableAccessInEcuInstanceRef.isContextAtomicComponentValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextAtomicComponent",
            "VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
      }
    }
    if (!variableAccessInEcuInstanceRef.isContextRootCompositionValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootComposition",
            "VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
      }
    }
  }

  /**
   * An RptComponent needs at least one executable entity; an empty list reports "1" against "0".
   */
  @Override
  public void verifyRptComponent(IRptComponent rptComponent, APIOperationStatus status) {
    if (rptComponent.getRptExecutableEntitys().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("rptExecutableEntity",
            "RptComponent", getNearestIdentifiableClassNameAndAsPath(rptComponent), "1",
            Integer.toString(rptComponent.getRptExecutableEntitys().size())));
      }
    }
  }

  @Override
  public void verifyRptExecutionContext(IRptExecutionContext rptExecutionContext, APIOperationStatus status) {
  }

  /**
   * The symbol check runs before the event count check, so a symbol failure is always listed
   * first.
   */
  @Override
  public void verifyRptExecutableEntity(IRptExecutableEntity rptExecutableEntity, APIOperationStatus status) {
    if (!rptExecutableEntity.isSymbolValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol",
            "RptExecutableEntity", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntity)));
      }
    }
    if (rptExecutableEntity.getRptExecutableEntityEvents().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("rptExecutableEntityEvent",
            "RptExecutableEntity", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntity), "1",
            Integer.toString(rptExecutableEntity.getRptExecutableEntityEvents().size())));
      }
    }
  }

  /**
   * Four independent checks. The event id goes through AA3. Each of the three lists goes through
   * RA2A with "1" as the minimum, so an event with all lists empty and an invalid id produces four
   * entries.
   */
  @Override
  public void verifyRptExecutableEntityEvent(IRptExecutableEntityEvent rptExecutableEntityEvent,
      APIOperationStatus status) {
    if (!rptExecutableEntityEvent.isRptEventIdValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rptEventId",
            "RptExecutableEntityEvent", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntityEvent)));
      }
    }
    if (rptExecutableEntityEvent.getRptServicePointPosts().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("rptServicePointPost",
            "RptExecutableEntityEvent", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntityEvent), "1",
            Integer.toString(rptExecutableEntityEvent.getRptServicePointPosts().size())));
      }
    }
    if (rptExecutableEntityEvent.getRptServicePointPres().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("rptServicePointPre",
            "RptExecutableEntityEvent", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntityEvent), "1",
            Integer.toString(rptExecutableEntityEvent.getRptServicePointPres().size())));
      }
    }
    if (rptExecutableEntityEvent.getExecutionContexts().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("executionContext",
            "RptExecutableEntityEvent", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntityEvent), "1",
            Integer.toString(rptExecutableEntityEvent.getExecutionContexts().size())));
      }
    }
  }

	/**
	 * Checks serviceId and symbol independently, so one service point can add two entries. Each
	 * validity call runs before the null test on status, so a null status only silences reporting,
	 * while a null service point still throws a NullPointerException.
	 */
	@Override
	public void verifyRptServicePoint(IRptServicePoint rptServicePoint, APIOperationStatus status) {
		// The status check is repeated in every condition rather than tested once up front, so
		// every validity method is called even when nothing will be reported.
		if (rptServicePoint.isServiceIdValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("serviceId","RptServicePoint", this.getNearestIdentifiableClassNameAndAsPath(rptServicePoint))); 
		}
		if (rptServicePoint.isSymbolValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol","RptServicePoint", this.getNearestIdentifiableClassNameAndAsPath(rptServicePoint))); 
		}}
	
	/**
	 * Read, write and hook access are checked separately, so one prototyping access can add up to
	 * three AA3 entries, in that order.
	 */
	@Override
	public void verifyRptSwPrototypingAccess(IRptSwPrototypingAccess rptSwPrototypingAccess, APIOperationStatus status) {
		if (rptSwPrototypingAccess.isRptReadAccessValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rptReadAccess","RptSwPrototypingAccess", this.getNearestIdentifiableClassNameAndAsPath(rptSwPrototypingAccess))); 
		}
		if (rptSwPrototypingAccess.isRptWriteAccessValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rptWriteAccess","RptSwPrototypingAccess", this.getNearestIdentifiableClassNameAndAsPath(rptSwPrototypingAccess))); 
		}
		if (rptSwPrototypingAccess.isRptHookAccessValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rptHookAccess","RptSwPrototypingAccess", this.getNearestIdentifiableClassNameAndAsPath(rptSwPrototypingAccess))); 
		}}
	
	/**
	 * Adds no status entries for this type, whatever the object's content.
	 */
	@Override
	public void verifyMcFunctionDataRefSet(IMcFunctionDataRefSet mcFunctionDataRefSet, APIOperationStatus status) {
	}
	
	/**
	 * Each of the three lists must hold at least one entry. An empty list adds an RA11A failure
	 * carrying the minimum "1" and the actual size, e.g. "1" and "0".
	 */
	@Override
	public void verifyRptSupportData(IRptSupportData rptSupportData, APIOperationStatus status) {
		// The size is fetched twice, once for the test and once for the message text; the list
		// must not change in between for the reported count to match.
		if ((rptSupportData.getRptComponents().size() < 1) && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("rptComponent","RptSupportData", this.getNearestIdentifiableClassNameAndAsPath(rptSupportData), "1", Integer.toString(rptSupportData.getRptComponents().size()))); 
		}

		if ((rptSupportData.getExecutionContexts().size() < 1) && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("executionContext","RptSupportData", this.getNearestIdentifiableClassNameAndAsPath(rptSupportData), "1", Integer.toString(rptSupportData.getExecutionContexts().size()))); 
		}

		if ((rptSupportData.getRptServicePoints().size() < 1) && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("rptServicePoint","RptSupportData", this.getNearestIdentifiableClassNameAndAsPath(rptSupportData), "1", Integer.toString(rptSupportData.getRptServicePoints().size()))); 
		}}
	
	@Override
	public void verifySwValues(ISwValues swValues, APIOperationStatus status) {
	}
	
	@Override
	public void verifyValueGroup(IValueGroup valueGroup, APIOperationStatus status) {
	}
	
	/**
	 * Only the unit reference is checked; a failed check adds a single RA1 entry.
	 */
	@Override
	public void verifySwValueCont(ISwValueCont swValueCont, APIOperationStatus status) {
		if (swValueCont.isUnitValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("unit","SwValueCont", this.getNearestIdentifiableClassNameAndAsPath(swValueCont))); 
		}}
	
	/**
	 * Five independent checks, each adding its own entry, so one axis container can contribute up
	 * to five failures. They are reported in the order category, swAxisIndex, swArraysize,
	 * swValuesPhys, unit, and use three different failure kinds.
	 */
	@Override
	public void verifySwAxisCont(ISwAxisCont swAxisCont, APIOperationStatus status) {
		if (swAxisCont.isCategoryValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category","SwAxisCont", this.getNearestIdentifiableClassNameAndAsPath(swAxisCont))); 
		}
		if (swAxisCont.isSwAxisIndexValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swAxisIndex","SwAxisCont", this.getNearestIdentifiableClassNameAndAsPath(swAxisCont))); 
		}
		if (swAxisCont.isSwArraysizeValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swArraysize","SwAxisCont", this.getNearestIdentifiableClassNameAndAsPath(swAxisCont))); 
		}
		if (swAxisCont.isSwValuesPhysValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swValuesPhys","SwAxisCont", this.getNearestIdentifiableClassNameAndAsPath(swAxisCont))); 
		}
		if (swAxisCont.isUnitValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("unit","SwAxisCont", this.getNearestIdentifiableClassNameAndAsPath(swAxisCont))); 
		}}
	
	@Override
	public void verifySwSystemconst(ISwSystemconst swSystemconst, APIOperationStatus status) {
	}
	
	/**
	 * Only the axis type reference is checked; a failure adds one RA1 entry.
	 */
	@Override
	public void verifySwAxisGeneric(ISwAxisGeneric swAxisGeneric, APIOperationStatus status) {
		if (swAxisGeneric.isSwAxisTypeValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swAxisType","SwAxisGeneric", this.getNearestIdentifiableClassNameAndAsPath(swAxisGeneric))); 
		}}
	
	@Override
	public void verifySwAxisType(ISwAxisType swAxisType, APIOperationStatus status) {
	}
	
	/**
	 * Only the parameter type reference is checked; a failure adds one RA1 entry.
	 */
	@Override
	public void verifySwGenericAxisParam(ISwGenericAxisParam swGenericAxisParam, APIOperationStatus status) {
		if (swGenericAxisParam.isSwGenericAxisParamTypeValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swGenericAxisParamType","SwGenericAxisParam", this.getNearestIdentifiableClassNameAndAsPath(swGenericAxisParam))); 
		}}
	
	@Override
	public void verifySwAxisGrouped(ISwAxisGrouped swAxisGrouped, APIOperationStatus status) {
	}
	
	/**
	 * Minimum and maximum axis points are checked separately, and this method never compares the
	 * two with each other.
	 */
	@Override
	public void verifySwAxisIndividual(ISwAxisIndividual swAxisIndividual, APIOperationStatus status) {
		if (swAxisIndividual.isSwMinAxisPointsValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swMinAxisPoints","SwAxisIndividual", this.getNearestIdentifiableClassNameAndAsPath(swAxisIndividual))); 
		}
		if (swAxisIndividual.isSwMaxAxisPointsValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swMaxAxisPoints","SwAxisIndividual", this.getNearestIdentifiableClassNameAndAsPath(swAxisIndividual))); 
		}}
	
	@Override
	public void verifySwGenericAxisParamType(ISwGenericAxisParamType swGenericAxisParamType, APIOperationStatus status) {
	}
	
	/**
	 * Only the type-properties reference is checked, reported as RA7.
	 */
	@Override
	public void verifySwCalprmAxis(ISwCalprmAxis swCalprmAxis, APIOperationStatus status) {
		if (swCalprmAxis.isSwCalprmAxisTypePropsValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swCalprmAxisTypeProps","SwCalprmAxis", this.getNearestIdentifiableClassNameAndAsPath(swCalprmAxis))); 
		}}
	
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
	
	/**
	 * Both trigger references are checked on their own, so a mapping with neither valid reports
	 * two RA1 failures, first before second.
	 */
	@Override
	public void verifyTriggerMapping(ITriggerMapping triggerMapping, APIOperationStatus status) {
		if (triggerMapping.isFirstTriggerValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstTrigger","TriggerMapping", this.getNearestIdentifiableClassNameAndAsPath(triggerMapping))); 
		}
		if (triggerMapping.isSecondTriggerValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondTrigger","TriggerMapping", this.getNearestIdentifiableClassNameAndAsPath(triggerMapping))); 
		}}
	
	@Override
	public void verifyTrigger(ITrigger trigger, APIOperationStatus status) {
	}
	
	@Override
	public void verifyFlatInstanceDescriptor(IFlatInstanceDescriptor flatInstanceDescriptor, APIOperationStatus status) {
	}
	
	/**
	 * A flat map with no instances reports RA11A with minimum "1" and the actual count, which can
	 * only be "0" here.
	 */
	@Override
	public void verifyFlatMap(IFlatMap flatMap, APIOperationStatus status) {
		if ((flatMap.getInstances().size() < 1) && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("instance","FlatMap", this.getNearestIdentifiableClassNameAndAsPath(flatMap), "1", Integer.toString(flatMap.getInstances().size()))); 
		}}
	
	@Override
	public void verifySwServiceArg(ISwServiceArg swServiceArg, APIOperationStatus status) {
	}
	
	/**
	 * Only the system version is checked; a failure adds one AA3 entry.
	 */
	@Override
	public void verifySystem(ISystem system, APIOperationStatus status) {
		if (system.isSystemVersionValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("systemVersion","System", this.getNearestIdentifiableClassNameAndAsPath(system))); 
		}}
	
	@Override
	public void verifySystemMapping(ISystemMapping systemMapping, APIOperationStatus status) {
	}
	
	/**
	 * Only the software composition reference is checked, reported as RA1.
	 */
	@Override
	public void verifyRootSwCompositionPrototype(IRootSwCompositionPrototype rootSwCompositionPrototype, APIOperationStatus status) {
		if (rootSwCompositionPrototype.isSoftwareCompositionValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("softwareComposition","RootSwCompositionPrototype", this.getNearestIdentifiableClassNameAndAsPath(rootSwCompositionPrototype))); 
		}}
	
	/**
	 * The client id and the operation reference are checked independently and reported under
	 * different failure kinds, AA3 and RA7.
	 */
	@Override
	public void verifyClientIdDefinition(IClientIdDefinition clientIdDefinition, APIOperationStatus status) {
		if (clientIdDefinition.isClientIdValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("clientId","ClientIdDefinition", this.getNearestIdentifiableClassNameAndAsPath(clientIdDefinition))); 
		}
		if (clientIdDefinition.isClientServerOperationValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("clientServerOperation","ClientIdDefinition", this.getNearestIdentifiableClassNameAndAsPath(clientIdDefinition))); 
		}}
	
	@Override
	public void verifyClientIdDefinitionSet(IClientIdDefinitionSet clientIdDefinitionSet, APIOperationStatus status) {
	}
	
	@Override
	public void verifyJ1939SharedAddressCluster(IJ1939SharedAddressCluster j1939SharedAddressCluster, APIOperationStatus status) {
	}
	
	/**
	 * The ECU instance check comes before the component count, so when both fail the RA1 entry
	 * precedes the RA9A entry.
	 */
	@Override
	public void verifySwcToEcuMapping(ISwcToEcuMapping swcToEcuMapping, APIOperationStatus status) {
		if (swcToEcuMapping.isEcuInstanceValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance","SwcToEcuMapping", this.getNearestIdentifiableClassNameAndAsPath(swcToEcuMapping))); 
		}
		// At least one component is required; an empty list reports "1" as the minimum and "0" as
		// the actual count.
		if ((swcToEcuMapping.getComponents().size() < 1) && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component","SwcToEcuMapping", this.getNearestIdentifiableClassNameAndAsPath(swcToEcuMapping), "1", Integer.toString(swcToEcuMapping.getComponents().size()))); 
		}}
	
	/**
	 * The component count is checked before the implementation reference, the reverse of the order
	 * used for the ECU mapping, so entries appear count first.
	 */
	@Override
	public void verifySwcToImplMapping(ISwcToImplMapping swcToImplMapping, APIOperationStatus status) {
		if ((swcToImplMapping.getComponents().size() < 1) && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component","SwcToImplMapping", this.getNearestIdentifiableClassNameAndAsPath(swcToImplMapping), "1", Integer.toString(swcToImplMapping.getComponents().size()))); 
		}
		if (swcToImplMapping.isComponentImplementationValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("componentImplementation","SwcToImplMapping", this.getNearestIdentifiableClassNameAndAsPath(swcToImplMapping))); 
		}}
	
	/**
	 * Only the user-mode flag is checked; a failure adds one AA3 entry.
	 */
	@Override
	public void verifyEcuPartition(IEcuPartition ecuPartition, APIOperationStatus status) {
		if (ecuPartition.isExecInUserModeValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("execInUserMode","EcuPartition", this.getNearestIdentifiableClassNameAndAsPath(ecuPartition))); 
		}}
	
	/**
	 * At least one clustered component is required; an empty list reports RA9A with "1" and "0".
	 */
	@Override
	public void verifyComponentClustering(IComponentClustering componentClustering, APIOperationStatus status) {
		if ((componentClustering.getClusteredComponents().size() < 1) && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("clusteredComponent","ComponentClustering", this.getNearestIdentifiableClassNameAndAsPath(componentClustering), "1", Integer.toString(componentClustering.getClusteredComponents().size()))); 
		}}
	
	@Override
	public void verifyMappingConstraint(IMappingConstraint mappingConstraint, APIOperationStatus status) {
	}
	
	/**
	 * Requires exactly two separated components. Any other count, including zero, one or three,
	 * adds one RA9B failure carrying the same value "2" as both lower and upper bound.
	 */
	@Override
	public void verifyComponentSeparation(IComponentSeparation componentSeparation, APIOperationStatus status) {
		// The size is read once for the test, but the message below reads it again from the list,
		// so both must come from the same unchanged list.
		int size = componentSeparation.getSeparatedComponents().size();
		// For example, three components give the arguments "2", "2" and "3"; one component gives
		// "2", "2" and "1".
		if ((size > 2 || size <2) && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("separatedComponent","ComponentSeparation", this.getNearestIdentifiableClassNameAndAsPath(componentSeparation), "2", "2", Integer.toString(componentSeparation.getSeparatedComponents().size()))); 
		}}
	
	/**
	 * The constraint type and the component are checked independently, so either or both may be
	 * reported, type first.
	 */
	@Override
	public void verifySwcToEcuMappingConstraint(ISwcToEcuMappingConstraint swcToEcuMappingConstraint, APIOperationStatus status) {
		if (swcToEcuMappingConstraint.isSwcToEcuMappingConstraintTypeValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swcToEcuMappingConstraintType","SwcToEcuMappingConstraint", this.getNearestIdentifiableClassNameAndAsPath(swcToEcuMappingConstraint))); 
		}
		if (swcToEcuMappingConstraint.isComponentValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("component","SwcToEcuMappingConstraint", this.getNearestIdentifiableClassNameAndAsPath(swcToEcuMappingConstraint))); 
		}}
	
	/**
	 * Only the ECU instance reference is checked, reported as RA1.
	 */
	@Override
	public void verifyEcuResourceEstimation(IEcuResourceEstimation ecuResourceEstimation, APIOperationStatus status) {
		if (ecuResourceEstimation.isEcuInstanceValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance","EcuResourceEstimation", this.getNearestIdentifiableClassNameAndAsPath(ecuResourceEstimation))); 
		}}
	
	@Override
	public void verifyApplicationPartition(IApplicationPartition applicationPartition, APIOperationStatus status) {
	}

	/**
	 * An empty body overrides the inherited method without calling super, so this verifier reports
	 * nothing for this element type. The same holds for every other empty method below.
	 */
	@Override
	public void verifyApplicationPartitionToEcuPartitionMapping(
			IApplicationPartitionToEcuPartitionMapping applicationPartitionToEcuPartitionMapping,
			APIOperationStatus status) {
	}

	@Override
	public void verifyJ1939ControllerApplication(IJ1939ControllerApplication j1939ControllerApplication, APIOperationStatus status) {
		// The validity method is called before status is tested, so it runs even when status is
		// null; only the report is skipped. The element itself must be non-null.
		if (!j1939ControllerApplication.isFunctionIdValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.
					AA3_VERIFICATION_FAILED("functionId", "J1939ControllerApplication", getNearestIdentifiableClassNameAndAsPath(j1939ControllerApplication)));

	}

	@Override
	public void verifyJ1939ControllerApplicationToJ1939NmNodeMapping(
			IJ1939ControllerApplicationToJ1939NmNodeMapping j1939ControllerApplicationToJ1939NmNodeMapping,
			APIOperationStatus status) {
	}

	@Override
	public void verifySwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping swcToApplicationPartitionMapping,
			APIOperationStatus status) {
	}

	@Override
	public void verifyCanFrameTriggering(ICanFrameTriggering canFrameTriggering, APIOperationStatus status) {
		// Only canAddressingMode is checked for CanFrameTriggering. The string arguments are the
		// attribute and type names that appear in the report, so keep them in step with the
		// validity method.
		if (!canFrameTriggering.isCanAddressingModeValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.
					AA3_VERIFICATION_FAILED("canAddressingMode", "CanFrameTriggering", getNearestIdentifiableClassNameAndAsPath(canFrameTriggering)));
	
	}

	@Override
	public void verifyCanFrame(ICanFrame canFrame, APIOperationStatus status) {
	}

	@Override
	public void verifyRxIdentifierRange(IRxIdentifierRange rxIdentifierRange, APIOperationStatus status) {
		if (!rxIdentifierRange.isLowerCanIdValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.
					AA3_VERIFICATION_FAILED("lowerCanId", "RxIdentifierRange", getNearestIdentifiableClassNameAndAsPath(rxIdentifierRange)));
		// The two bounds are checked independently, and both checks always run. If both bounds are
		// invalid, the status gets two entries, lowerCanId first.
		if (!rxIdentifierRange.isUpperCanIdValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.
					AA3_VERIFICATION_FAILED("upperCanId", "RxIdentifierRange", getNearestIdentifiableClassNameAndAsPath(rxIdentifierRange)));
	
	}

	@Override
	public void verifyCanCluster(ICanCluster canCluster, APIOperationStatus status) {
	}

	@Override
	public void verifyCanCommunicationController(ICanCommunicationController canCommunicationController,
			APIOperationStatus status) {
	}

	@Override
	public void verifyAbstractCanCommunicationConnector(
			IAbstractCanCommunicationConnector abstractCanCommunicationConnector,
			APIOperationStatus status) {
	}

	@Override
	public void verifyAbstractCanCommunicationController(
			IAbstractCanCommunicationController abstractCanCommunicationController,
			APIOperationStatus status) {
		// This is the only check in this element's method, and it is reported as
		// RA7_VERIFICATION_FAILED rather than the AA3 kind used by most other checks in this
		// class.
		if (!abstractCanCommunicationController.isCanControllerAttributesValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.
					RA7_VERIFICATION_FAILED("canControllerAttributes", "AbstractCanCommunicationController", getNearestIdentifiableClassNameAndAsPath(abstractCanCommunicationController)));
	
	}

	@Override
	public void verifyAbstractCanCommunicationControllerAttributes(
			IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes,
			APIOperationStatus status) {
	}

	@Override
	public void verifyAbstractCanPhysicalChannel(IAbstractCanPhysicalChannel abstractCanPhysicalChannel,
			APIOperationStatus status) {
	}

	@Override
	public void verifyCanControllerConfiguration(ICanControllerConfiguration canControllerConfiguration,
			APIOperationStatus status) {
		// The three timing checks are independent. Each invalid attribute adds its own AA3 entry,
		// in this order: syncJumpWidth, timeSeg1, timeSeg2.
		if (!canControllerConfiguration.isSyncJumpWidthValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.
					AA3_VERIFICATION_FAILED("syncJumpWidth", "CanControllerConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
		if (!canControllerConfiguration.isTimeSeg1Valid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.
					AA3_VERIFICATION_FAILED("timeSeg1", "CanControllerConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
		if (!canControllerConfiguration.isTimeSeg2Valid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.
					AA3_VERIFICATION_FAILED("timeSeg2", "CanControllerConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
	
	}

	@Override
	public void verifyCanControllerConfigurationRequirements(
			ICanControllerConfigurationRequirements canControllerConfigurationRequirements,
			APIOperationStatus status) {
	}

	@Override
	public void verifyAbstractCanCluster(IAbstractCanCluster abstractCanCluster, APIOperationStatus status) {
	}

	@Override
	public void verifyCanCommunicationConnector(ICanCommunicationConnector canCommunicationConnector,
			APIOperationStatus status) {
	}

	@Override
	public void verifyCanPhysicalChannel(ICanPhysicalChannel canPhysicalChannel, APIOperationStatus status) {
	}

	@Override
	public void verifyCanControllerFdConfiguration(ICanControllerFdConfiguration canControllerFdConfiguration,
			APIOperationStatus status) {
		// The checks run in this fixed order and none stops the others, so status can collect up
		// to five entries for one element. syncJumpWidth comes last here, unlike in
		// verifyCanControllerConfiguration.
		if (!canControllerFdConfiguration.isTxBitRateSwitchValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.
					AA3_VERIFICATION_FAILED("txBitRateSwitch", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
		if (!canControllerFdConfiguration.isPropSegValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.
					AA3_VERIFICATION_FAILED("propSeg", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
		if (!canControllerFdConfiguration.isTimeSeg1Valid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.
					AA3_VERIFICATION_FAILED("timeSeg1", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
		if (!canControllerFdConfiguration.isTimeSeg2Valid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.
					AA3_VERIFICATION_FAILED("timeSeg2", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
		if (!canControllerFdConfiguration.isSyncJumpWidthValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.
					AA3_VERIFICATION_FAILED("syncJumpWidth", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
	
	}

	@Override
	public void verifyJ1939Cluster(IJ1939Cluster j1939Cluster, APIOperationStatus status) {
	}

	@Override
	public void verifyCanControllerFdConfigurationRequirements(
			ICanControllerFdConfigurationRequirements canControllerFdConfigurationRequirements,
			APIOperationStatus status) {
	}

	@Override
	public void verifyCanClusterBusOffRecovery(ICanClusterBusOffRecovery canClusterBusOffRecovery,
			APIOperationStatus status) {
		// The three bus-off recovery attributes are checked separately. Their entries appear in
		// the order borCounterL1ToL2, borTimeL1, borTimeL2.
		if (!canClusterBusOffRecovery.isBorCounterL1ToL2Valid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.
					AA3_VERIFICATION_FAILED("borCounterL1ToL2", "CanClusterBusOffRecovery", getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));
		if (!canClusterBusOffRecovery.isBorTimeL1Valid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.
					AA3_VERIFICATION_FAILED("borTimeL1", "CanClusterBusOffRecovery", getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));
		if (!canClusterBusOffRecovery.isBorTimeL2Valid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.
					AA3_VERIFICATION_FAILED("borTimeL2", "CanClusterBusOffRecovery", getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));
	
	}

	@Override
	public void verifyFlexrayFrameTriggering(IFlexrayFrameTriggering flexrayFrameTriggering, APIOperationStatus status) {
		// Both frame triggering checks always run, so one element can yield two AA3 entries.
		if (!flexrayFrameTriggering.isPayloadPreambleIndicatorValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.
					AA3_VERIFICATION_FAILED("payloadPreambleIndicator", "FlexrayFrameTriggering", getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));
		if (!flexrayFrameTriggering.isAllowDynamicLSduLengthValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.
					AA3_VERIFICATION_FAILED("allowDynamicLSduLength", "FlexrayFrameTriggering", getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));
	
	}

	@Override
	public void verifyFlexrayAbsolutelyScheduledTiming(
			IFlexrayAbsolutelyScheduledTiming flexrayAbsolutelyScheduledTiming,
			APIOperationStatus status) {
		// slotID and communicationCycle are checked independently. An element can fail either
		// check or both.
		if (!flexrayAbsolutelyScheduledTiming.isSlotIDValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.
					AA3_VERIFICATION_FAILED("slotID", "FlexrayAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
		// communicationCycle is reported as RA7_VERIFICATION_FAILED, while slotID just above uses
		// AA3. Keep this distinction when adding or reordering checks here.
		if (!flexrayAbsolutelyScheduledTiming.isCommunicationCycleValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.
					RA7_VERIFICATION_FAILED("communicationCycle", "FlexrayAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
	
	}

	@Override
	public void verifyFlexrayFrame(IFlexrayFrame flexrayFrame, APIOperationStatus status) {
	}

  /**
   * Each attribute check runs on its own, and a failure does not stop the ones after it. So one
   * call can add one AA3 status per invalid attribute, in the order written here. The cluster must
   * not be null, because its validity methods are called on it directly. The status may be null;
   * every check still runs, but nothing is recorded and the caller gets no sign of any failure.
   */
  @Override
  public void verifyFlexrayCluster(IFlexrayCluster flexrayCluster, APIOperationStatus status) {
    if(!flexrayCluster.isCycleValid()) {
      // The arguments are the attribute name, the model class name, and the class name and AUTOSAR
      // path of the nearest identifiable element. The attribute string is what names the failure
      // in the report, so it has to stay in step with the validity call above it when either is
      // renamed.
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycle","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isMinislotActionPointOffsetValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotActionPointOffset","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isMacrotickDurationValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macrotickDuration","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isNetworkManagementVectorLengthValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkManagementVectorLength","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isDynamicSlotIdlePhaseValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicSlotIdlePhase","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isStaticSlotDurationValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("staticSlotDuration","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isSymbolWindowValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindow","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isMaxWithoutClockCorrectionFatalValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionFatal","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isTransmissionStartSequenceDurationValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transmissionStartSequenceDuration","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isMinislotDurationValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotDuration","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isNetworkIdleTimeValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkIdleTime","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isListenNoiseValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("listenNoise","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isCasRxLowMaxValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("casRxLowMax","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isMacroPerCycleValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macroPerCycle","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isNumberOfStaticSlotsValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfStaticSlots","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isColdStartAttemptsValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("coldStartAttempts","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isPayloadLengthStaticValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("payloadLengthStatic","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isNumberOfMinislotsValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfMinislots","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isMaxWithoutClockCorrectionPassiveValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionPassive","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isActionPointOffsetValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("actionPointOffset","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isBitValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bit","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isWakeupRxIdleValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxIdle","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isIgnoreAfterTxValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ignoreAfterTx","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isWakeupTxIdleValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxIdle","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isDetectNitErrorValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("detectNitError","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isSafetyMarginValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("safetyMargin","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isWakeupTxActiveValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxActive","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isOffsetCorrectionStartValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("offsetCorrectionStart","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isWakeupRxLowValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxLow","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isSymbolWindowActionPointOffsetValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindowActionPointOffset","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isCycleCountMaxValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCountMax","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isSyncFrameIdCountMaxValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncFrameIdCountMax","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
    if(!flexrayCluster.isWakeupRxWindowValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxWindow","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster))); 
    }
  }
  /**
   * This follows the same pattern as the cluster check. The checks are independent, each invalid
   * controller attribute adds its own AA3 status in the order below, and nothing is recorded when
   * the status is null.
   */
  @Override
  public void verifyFlexrayCommunicationController(IFlexrayCommunicationController flexrayCommunicationController, APIOperationStatus status) {
    if(!flexrayCommunicationController.isMicroPerCycleValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("microPerCycle","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController))); 
    }
    if(!flexrayCommunicationController.isKeySlotUsedForStartUpValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotUsedForStartUp","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController))); 
    }
    if(!flexrayCommunicationController.isKeySlotUsedForSyncValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotUsedForSync","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController))); 
    }
    if(!flexrayCommunicationController.isClusterDriftDampingValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("clusterDriftDamping","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController))); 
    }
    if(!flexrayCommunicationController.isAcceptedStartupRangeValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("acceptedStartupRange","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController))); 
    }
    if(!flexrayCommunicationController.isLatestTXValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("latestTX","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController))); 
    }
    if(!flexrayCommunicationController.isListenTimeoutValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("listenTimeout","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController))); 
    }
    if(!flexrayCommunicationController.isAllowHaltDueToClockValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("allowHaltDueToClock","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController))); 
    }
    if(!flexrayCommunicationController.isMaximumDynamicPayloadLengthValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumDynamicPayloadLength","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController))); 
    }
    if(!flexrayCommunicationController.isWakeUpPatternValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpPattern","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController))); 
    }
    if(!flexrayCommunicationController.isDecodingCorrectionValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("decodingCorrection","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController))); 
    }
    if(!flexrayCommunicationController.isOffsetCorrectionOutValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("offsetCorrectionOut","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController))); 
    }
    if(!flexrayCommunicationController.isRateCorrectionOutValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rateCorrectionOut","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController))); 
    }
    if(!flexrayCommunicationController.isKeySlotOnlyEnabledValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotOnlyEnabled","FlexrayCommunicationController",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController))); 
    }
  }
  /**
   * For a physical channel, only the channel name is checked. A valid name adds no status.
   */
  @Override
  public void verifyFlexrayPhysicalChannel(IFlexrayPhysicalChannel flexrayPhysicalChannel, APIOperationStatus status) {
    if(!flexrayPhysicalChannel.isChannelNameValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelName","FlexrayPhysicalChannel",getNearestIdentifiableClassNameAndAsPath(flexrayPhysicalChannel))); 
    }
  }
  /**
   * For a connector, only the wake-up channel setting is checked. A valid setting adds no status.
   */
  @Override
  public void verifyFlexrayCommunicationConnector(IFlexrayCommunicationConnector flexrayCommunicationConnector, APIOperationStatus status) {
    if(!flexrayCommunicationConnector.isWakeUpChannelValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpChannel","FlexrayCommunicationConnector",getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationConnector))); 
    }
  }
  /**
   * The six attribute checks report through AA3 statuses. The range count check at the end uses
   * RA9A with expected and actual counts instead. All seven checks run even when earlier ones
   * fail, so one configuration can yield up to seven statuses.
   */
  @Override
  public void verifyFlexrayFifoConfiguration(IFlexrayFifoConfiguration flexrayFifoConfiguration, APIOperationStatus status) {
    if(!flexrayFifoConfiguration.isMsgIdMatchValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("msgIdMatch","FlexrayFifoConfiguration",getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration))); 
    }
    if(!flexrayFifoConfiguration.isMsgIdMaskValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("msgIdMask","FlexrayFifoConfiguration",getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration))); 
    }
    if(!flexrayFifoConfiguration.isAdmitWithoutMessageIdValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("admitWithoutMessageId","FlexrayFifoConfiguration",getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration))); 
    }
    if(!flexrayFifoConfiguration.isBaseCycleValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseCycle","FlexrayFifoConfiguration",getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration))); 
    }
    if(!flexrayFifoConfiguration.isCycleRepetitionValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleRepetition","FlexrayFifoConfiguration",getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration))); 
    }
    if(!flexrayFifoConfiguration.isFifoDepthValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fifoDepth","FlexrayFifoConfiguration",getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration))); 
    }
    // Unlike the attribute checks above, this is a count rule. Fewer than two FIFO ranges is
    // reported with RA9A, which takes the required minimum "2" and the actual count as strings.
    // One range reports "2" and "1", and no ranges report "2" and "0". Two or more ranges add no
    // status.
    if(flexrayFifoConfiguration.getFifoRanges().size()<2) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("fifoRange","FlexrayFifoConfiguration",getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration),"2",Integer.toString(flexrayFifoConfiguration.getFifoRanges().size())));
    }
  }
  /**
   * Each bound is checked by itself. This method never compares rangeMin against rangeMax, so a
   * minimum above the maximum is not reported here unless the per-attribute validity methods catch
   * it.
   */
  @Override
  public void verifyFlexrayFifoRange(IFlexrayFifoRange flexrayFifoRange, APIOperationStatus status) {
    if(!flexrayFifoRange.isRangeMinValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rangeMin","FlexrayFifoRange",getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange))); 
    }
    if(!flexrayFifoRange.isRangeMaxValid()) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rangeMax","FlexrayFifoRange",getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange))); 
    }
  }
  /**
   * The only rule applied to a schedule table here is the minimum entry count. The entries
   * themselves are not checked in this method.
   */
  @Override
  public void verifyLinScheduleTable(ILinScheduleTable linScheduleTable, APIOperationStatus status) {
    // A schedule table needs at least one entry. An empty table is reported with RA9A, giving the
    // minimum "1" and the actual count "0". Any table with one or more entries passes this check.
    if(linScheduleTable.getTableEntrys().size()<1) {
      if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tableEntry","LinScheduleTable",getNearestIdentifiableClassNameAndAsPath(linScheduleTable),"1",Integer.toString(linScheduleTable.getTableEntrys().size())));
    }
  }
  /**
   * This override has an empty body. No attribute of a LIN frame triggering is checked and no
   * status is added, whatever the arguments, including null.
   */
  @Override
  public void verifyLinFrameTriggering(ILinFrameTriggering linFrameTriggering, APIOperationStatus status) {
  }

	@Override
	public void verifyFreeFormat(IFreeFormat freeFormat, APIOperationStatus status)
	{
		// getByteValues() must return a non-null array here, because its length is read before any
		// check.
		int size = freeFormat.getByteValues().length;
		// Fails on any length other than exactly 8. For example, 7 bytes report min "8", max "8"
		// and actual "7".
		if ((size > 8) || (size < 8)) {
			// A null status only suppresses the report. The method still returns normally.
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("byteValue",
					"FreeFormat", getNearestIdentifiableClassNameAndAsPath(freeFormat), 
					"8", "8", Integer.toString(size)));
		}
	}

	@Override
	public void verifyApplicationEntry(IApplicationEntry applicationEntry, APIOperationStatus status)
	{
		if (!applicationEntry.isFrameTriggeringValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frameTriggering",
					"ApplicationEntry", getNearestIdentifiableClassNameAndAsPath(applicationEntry)));
		}
	}

	/**
	 * Delay and position are checked separately, so an entry with both invalid adds two AA3
	 * entries, delay first.
	 */
	@Override
	public void verifyScheduleTableEntry(IScheduleTableEntry scheduleTableEntry, APIOperationStatus status)
	{
		if (!scheduleTableEntry.isDelayValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("delay",
					"ScheduleTableEntry", getNearestIdentifiableClassNameAndAsPath(scheduleTableEntry)));
		}
		if (!scheduleTableEntry.isPositionInTableValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("positionInTable",
					"ScheduleTableEntry", getNearestIdentifiableClassNameAndAsPath(scheduleTableEntry)));
		}
	}

	@Override
	public void verifyAssignFrameId(IAssignFrameId assignFrameId, APIOperationStatus status)
	{
		if (!assignFrameId.isAssignedFrameTriggeringValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedFrameTriggering",
					"AssignFrameId", getNearestIdentifiableClassNameAndAsPath(assignFrameId)));
		}
	}

	/**
	 * No checks for this element here. The status is left untouched.
	 */
	@Override
	public void verifyLinConfigurationEntry(ILinConfigurationEntry linConfigurationEntry, APIOperationStatus status)
	{
	}

	@Override
	public void verifyLinErrorResponse(ILinErrorResponse linErrorResponse, APIOperationStatus status)
	{
		if (!linErrorResponse.isResponseErrorPositionValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseErrorPosition",
					"LinErrorResponse", getNearestIdentifiableClassNameAndAsPath(linErrorResponse)));
		}
		if (!linErrorResponse.isFrameTriggeringValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frameTriggering",
					"LinErrorResponse", getNearestIdentifiableClassNameAndAsPath(linErrorResponse)));
		}
	}

	/**
	 * The start index check and the framePid count check do not depend on each other. Both can
	 * report for the same element.
	 */
	@Override
	public void verifyAssignFrameIdRange(IAssignFrameIdRange assignFrameIdRange, APIOperationStatus status)
	{
		if (!assignFrameIdRange.isStartIndexValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("startIndex",
					"AssignFrameIdRange", getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange)));
		}
		// The allowed framePid count is 0 to 4 inclusive. For example, 5 pids report min "0", max
		// "4" and actual "5".
		int size = assignFrameIdRange.getFramePids().size();
		if ((size > 4) || (size < 0)) {
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("framePid",
					"AssignFrameIdRange", getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange), 
					"0", "4", Integer.toString(assignFrameIdRange.getFramePids().size())));
		}
	}

	@Override
	public void verifyAssignNad(IAssignNad assignNad, APIOperationStatus status)
	{
		if (!assignNad.isNewNadValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("newNad",
					"AssignNad", getNearestIdentifiableClassNameAndAsPath(assignNad)));
		}
	}

	/**
	 * Five separate AA3 checks. Every failing field gets its own entry, in the order byte, mask,
	 * invert, id, newNad.
	 */
	@Override
	public void verifyConditionalChangeNad(IConditionalChangeNad conditionalChangeNad, APIOperationStatus status)
	{
		if (!conditionalChangeNad.isByteValid()){
			// The field name is passed as "_byte", exactly as written.
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("_byte",
					"ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		}
		if (!conditionalChangeNad.isMaskValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("mask",
					"ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		}
		if (!conditionalChangeNad.isInvertValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("invert",
					"ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		}
		if (!conditionalChangeNad.isIdValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id",
					"ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		}
		if (!conditionalChangeNad.isNewNadValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("newNad",
					"ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		}
	}

	@Override
	public void verifyDataDumpEntry(IDataDumpEntry dataDumpEntry, APIOperationStatus status)
	{
		// Same rule as getByteValues() above: the array must not be null.
		int size = dataDumpEntry.getByteValues().length;
		// Only a length of exactly 5 passes. For example, 6 bytes report "5", "5", "6".
		if ((size > 5) || (size < 5)) {
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("byteValue",
					"DataDumpEntry", getNearestIdentifiableClassNameAndAsPath(dataDumpEntry), 
					"5", "5", Integer.toString(size)));
		}
	}

	/**
	 * No checks for this element here. The status is left untouched.
	 */
	@Override
	public void verifyFreeFormatEntry(IFreeFormatEntry freeFormatEntry, APIOperationStatus status)
	{
	}

	@Override
	public void verifyLinEventTriggeredFrame(ILinEventTriggeredFrame linEventTriggeredFrame, APIOperationStatus status)
	{
		// At least one unconditional frame is required. An empty list reports min "1" and actual
		// "0".
		if (linEventTriggeredFrame.getLinUnconditionalFrames().size() < 1) {
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("linUnconditionalFrame",
					"LinEventTriggeredFrame", getNearestIdentifiableClassNameAndAsPath(linEventTriggeredFrame), 
					"1", Integer.toString(linEventTriggeredFrame.getLinUnconditionalFrames().size())));
		}
	}

	/**
	 * No checks for this element here.
	 */
	@Override
	public void verifyLinFrame(ILinFrame linFrame, APIOperationStatus status)
	{
	}

	/**
	 * No checks for this element here.
	 */
	@Override
	public void verifyLinUnconditionalFrame(ILinUnconditionalFrame linUnconditionalFrame, APIOperationStatus status)
	{
	}

	@Override
	public void verifyLinSporadicFrame(ILinSporadicFrame linSporadicFrame, APIOperationStatus status)
	{
		// At least one substituted frame is required. An empty list reports "1" and "0".
		if (linSporadicFrame.getSubstitutedFrames().size() < 1) {
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("substitutedFrame",
					"LinSporadicFrame", getNearestIdentifiableClassNameAndAsPath(linSporadicFrame), 
					"1", Integer.toString(linSporadicFrame.getSubstitutedFrames().size())));
		}
	}

	/**
	 * No checks for this element here.
	 */
	@Override
	public void verifySaveConfigurationEntry(ISaveConfigurationEntry saveConfigurationEntry, APIOperationStatus status)
	{
	}

	@Override
	public void verifyUnassignFrameId(IUnassignFrameId unassignFrameId, APIOperationStatus status)
	{
		if (!unassignFrameId.isUnassignedFrameTriggeringValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("unassignedFrameTriggering",
					"UnassignFrameId", getNearestIdentifiableClassNameAndAsPath(unassignFrameId)));
		}
	}

	@Override
	public void verifyFramePid(IFramePid framePid, APIOperationStatus status)
	{
		if (!framePid.isIndexValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index",
					"FramePid", getNearestIdentifiableClassNameAndAsPath(framePid)));
		}
		if (!framePid.isPidValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pid",
					"FramePid", getNearestIdentifiableClassNameAndAsPath(framePid)));
		}
	}

	/**
	 * No checks for this element here.
	 */
	@Override
	public void verifyLinCluster(ILinCluster linCluster, APIOperationStatus status)
	{
	}

	/**
	 * No checks for this element here.
	 */
	@Override
	public void verifyLinMaster(ILinMaster linMaster, APIOperationStatus status)
	{
	}

	/**
	 * Four identifier fields use AA3, while the error response reference uses RA7. All five are
	 * reported independently.
	 */
	@Override
	public void verifyLinSlave(ILinSlave linSlave, APIOperationStatus status)
	{
		if (!linSlave.isConfiguredNadValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configuredNad",
					"LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
		}
		if (!linSlave.isSupplierIdValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supplierId",
					"LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
		}
		if (!linSlave.isFunctionIdValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId",
					"LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
		}
		if (!linSlave.isVariantIdValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("variantId",
					"LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
		}
		// Unlike the identifier fields above, this check reports through RA7_VERIFICATION_FAILED.
		if (!linSlave.isLinErrorResponseValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("linErrorResponse",
					"LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
		}
	}

	@Override
	public void verifyLinCommunicationController(ILinCommunicationController linCommunicationController, APIOperationStatus status)
	{
		if (!linCommunicationController.isProtocolVersionValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolVersion",
					"LinCommunicationController", getNearestIdentifiableClassNameAndAsPath(linCommunicationController)));
		}
	}

	/**
	 * No checks for this element here.
	 */
	@Override
	public void verifyLinCommunicationConnector(ILinCommunicationConnector linCommunicationConnector, APIOperationStatus status)
	{
	}

	@Override
	public void verifyLinConfigurableFrame(ILinConfigurableFrame linConfigurableFrame, APIOperationStatus status)
	{
		if (!linConfigurableFrame.isFrameValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame",
					"LinConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(linConfigurableFrame)));
		}
	}

	/**
	 * No checks for this element here.
	 */
	@Override
	public void verifyLinPhysicalChannel(ILinPhysicalChannel linPhysicalChannel, APIOperationStatus status)
	{
	}

	/**
	 * The index (AA3) and frame reference (RA1) are checked separately. Both can fail for one
	 * element.
	 */
	@Override
	public void verifyLinOrderedConfigurableFrame(ILinOrderedConfigurableFrame linOrderedConfigurableFrame, APIOperationStatus status)
	{
		if (!linOrderedConfigurableFrame.isIndexValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index",
					"LinOrderedConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(linOrderedConfigurableFrame)));
		}
		if (!linOrderedConfigurableFrame.isFrameValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame",
					"LinOrderedConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(linOrderedConfigurableFrame)));
		}
	}

	/**
	 * Same four identifiers as verifyLinSlave, checked in the order configuredNad, functionId,
	 * supplierId, variantId. There is no error response check here.
	 */
	@Override
	public void verifyLinSlaveConfig(ILinSlaveConfig linSlaveConfig, APIOperationStatus status)
	{
		if (!linSlaveConfig.isConfiguredNadValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configuredNad",
					"LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
		}
		if (!linSlaveConfig.isFunctionIdValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId",
					"LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
		}
		if (!linSlaveConfig.isSupplierIdValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supplierId",
					"LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
		}
		if (!linSlaveConfig.isVariantIdValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("variantId",
					"LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
		}
	}

	/**
	 * No checks for this element here.
	 */
	@Override
	public void verifyLinSlaveConfigIdent(ILinSlaveConfigIdent linSlaveConfigIdent, APIOperationStatus status)
	{
	}

	/**
	 * The byte value and position are checked separately, each with AA3.
	 */
	@Override
	public void verifyDefaultValueElement(IDefaultValueElement defaultValueElement, APIOperationStatus status)
	{
		if (!defaultValueElement.isElementByteValueValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("elementByteValue",
					"DefaultValueElement", getNearestIdentifiableClassNameAndAsPath(defaultValueElement)));
		}
		if (!defaultValueElement.isElementPositionValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("elementPosition",
					"DefaultValueElement", getNearestIdentifiableClassNameAndAsPath(defaultValueElement)));
		}
	}

	/**
	 * Target is checked before source. Both references can fail and report together.
	 */
	@Override
	public void verifyFrameMapping(IFrameMapping frameMapping, APIOperationStatus status)
	{
		if (!frameMapping.isTargetFrameValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetFrame",
					"FrameMapping", getNearestIdentifiableClassNameAndAsPath(frameMapping)));
		}
		if (!frameMapping.isSourceFrameValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceFrame",
					"FrameMapping", getNearestIdentifiableClassNameAndAsPath(frameMapping)));
		}
	}

	@Override
	public void verifyGateway(IGateway gateway, APIOperationStatus status)
	{
		if (!gateway.isEcuValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecu",
					"Gateway", getNearestIdentifiableClassNameAndAsPath(gateway)));
		}
	}

	/**
	 * The source reference reports through RA1, while the target reference reports through RA7.
	 */
	@Override
	public void verifyIPduMapping(IIPduMapping iPduMapping, APIOperationStatus status)
	{
		if (!iPduMapping.isSourceIPduValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceIPdu",
					"IPduMapping", getNearestIdentifiableClassNameAndAsPath(iPduMapping)));
		}
		if (!iPduMapping.isTargetIPduValid()){
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("targetIPdu",
					"IPduMapping", getNearestIdentifiableClassNameAndAsPath(iPduMapping)));
		}
	}

	@Override
	public void verifyPduMappingDefaultValue(IPduMappingDefaultValue pduMappingDefaultValue, APIOperationStatus status)
	{
		// At least one default value element is required. An empty list reports through RA9A with
		// "1" and "0". Only a minimum and the actual count are passed here, with no maximum.
		if (pduMappingDefaultValue.getDefaultValueElements().size() < 1) {
			if (status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("defaultValueElement",
					"PduMappingDefaultValue", getNearestIdentifiableClassNameAndAsPath(pduMappingDefaultValue), 
					"1", Integer.toString(pduMappingDefaultValue.getDefaultValueElements().size())));
		}
	}

	// --------------------------------------------------------------------------
	// Secure Communication Properties
	// --------------------------------------------------------------------------

	@Override
	public void verifySecureCommunicationAuthenticationProps(
			ISecureCommunicationAuthenticationProps secureCommunicationAuthenticationProps,
			APIOperationStatus status) {
	}

	/**
	 * This override adds no status entries, so every freshness props element passes.
	 */
	@Override
	public void verifySecureCommunicationFreshnessProps(
			ISecureCommunicationFreshnessProps secureCommunicationFreshnessProps,
			APIOperationStatus status) {
	}

	/**
	 * Each of these seven checks runs on its own with no early return. A props element with
	 * several invalid attributes therefore gets one AA3 entry per attribute, in the order written
	 * here. The validity getter is called before status is tested. A null status only stops the
	 * reporting, and a null secureCommunicationProps throws a NullPointerException however status
	 * is set.
	 */
	@Override
	public void verifySecureCommunicationProps(
			ISecureCommunicationProps secureCommunicationProps,
			APIOperationStatus status) {
		if (!secureCommunicationProps.isAuthenticationRetriesValid()
				&& status != null) {
			// The first literal is the attribute name and the second is the element type name, as
			// they appear in the reported status. Each pair must stay in step with the validity
			// getter in its condition.
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"authenticationRetries",
									"SecureCommunicationProps",
									getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		}
		if (!secureCommunicationProps.isAuthInfoTxLengthValid()
				&& status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"authInfoTxLength",
									"SecureCommunicationProps",
									getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		}
		// The reporting order follows the order of these checks, so reordering them reorders the
		// entries a caller reads from status.
		if (!secureCommunicationProps.isDataIdValid() && status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"dataId",
									"SecureCommunicationProps",
									getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		}
		if (!secureCommunicationProps.isFreshnessValueIdValid()
				&& status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"freshnessValueId",
									"SecureCommunicationProps",
									getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		}
		if (!secureCommunicationProps.isFreshnessValueLengthValid()
				&& status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"freshnessValueLength",
									"SecureCommunicationProps",
									getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		}
		if (!secureCommunicationProps.isFreshnessValueTxLengthValid()
				&& status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"freshnessValueTxLength",
									"SecureCommunicationProps",
									getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		}
		if (!secureCommunicationProps.isUseFreshnessTimestampValid()
				&& status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"useFreshnessTimestamp",
									"SecureCommunicationProps",
									getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		}
	}

	@Override
	public void verifySecuredIPdu(ISecuredIPdu securedIPdu,
			APIOperationStatus status) {
		// The two SecuredIPdu checks report through different factories: RA7 for
		// secureCommunicationProps and RA1 for payload. The factory is part of the reported
		// result, so it cannot be swapped.
		if (!securedIPdu.isSecureCommunicationPropsValid() && status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.RA7_VERIFICATION_FAILED("secureCommunicationProps",
									"SecuredIPdu",
									getNearestIdentifiableClassNameAndAsPath(securedIPdu)));
		}
		if (!securedIPdu.isPayloadValid() && status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.RA1_VERIFICATION_FAILED(
									"payload",
									"SecuredIPdu",
									getNearestIdentifiableClassNameAndAsPath(securedIPdu)));
		}
	}

	/**
	 * This override adds no status entries, so every props set passes whatever it contains.
	 */
	@Override
	public void verifySecureCommunicationPropsSet(
			ISecureCommunicationPropsSet secureCommunicationPropsSet,
			APIOperationStatus status) {
	}

	// --------------------------------------------------------------------------
	// Timing
	// --------------------------------------------------------------------------

	@Override
	public void verifyAbsoluteTolerance(IAbsoluteTolerance absoluteTolerance,
			APIOperationStatus status) {
		// This is a single-attribute check. The same element with a null status evaluates the
		// getter and reports nothing.
		if (!absoluteTolerance.isAbsoluteValid() && status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"absolute",
									"AbsoluteTolerance",
									getNearestIdentifiableClassNameAndAsPath(absoluteTolerance)));
		}
	}

	@Override
	public void verifyCyclicTiming(ICyclicTiming cyclicTiming,
			APIOperationStatus status) {
		// timePeriod reports RA7, while the other timing checks in this section report AA3.
		if (!cyclicTiming.isTimePeriodValid() && status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.RA7_VERIFICATION_FAILED(
									"timePeriod",
									"CyclicTiming",
									getNearestIdentifiableClassNameAndAsPath(cyclicTiming)));
		}
	}

	@Override
	public void verifyEventControlledTiming(
			IEventControlledTiming eventControlledTiming,
			APIOperationStatus status) {
		// numberOfRepetitions is checked only through its validity getter. The count itself is not
		// read here.
		if (!eventControlledTiming.isNumberOfRepetitionsValid()
				&& status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"numberOfRepetitions",
									"EventControlledTiming",
									getNearestIdentifiableClassNameAndAsPath(eventControlledTiming)));
		}
	}

	@Override
	public void verifyRelativeTolerance(IRelativeTolerance relativeTolerance,
			APIOperationStatus status) {
		// relative is reported as AA3, the same as absolute in AbsoluteTolerance.
		if (!relativeTolerance.isRelativeValid() && status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"relative",
									"RelativeTolerance",
									getNearestIdentifiableClassNameAndAsPath(relativeTolerance)));
		}
	}

	@Override
	public void verifyTimeRangeType(ITimeRangeType timeRangeType,
			APIOperationStatus status) {
		// The value of a TimeRangeType is checked only through isValueValid.
		if (!timeRangeType.isValueValid() && status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"value",
									"TimeRangeType",
									getNearestIdentifiableClassNameAndAsPath(timeRangeType)));
		}
	}

	/**
	 * No checks run here, so a tolerance element adds nothing to status.
	 */
	@Override
	public void verifyTimeRangeTypeTolerance(
			ITimeRangeTypeTolerance timeRangeTypeTolerance,
			APIOperationStatus status) {
	}

	// --------------------------------------------------------------------------
	// Transmission Mode
	// --------------------------------------------------------------------------

	@Override
	public void verifyModeDrivenTransmissionModeCondition(
			IModeDrivenTransmissionModeCondition modeDrivenTransmissionModeCondition,
			APIOperationStatus status) {
		// A mode-driven condition needs at least one mode declaration. When the list is empty this
		// reports expected "1" and found "0". The found count comes from a second call to
		// getModeDeclarations(), so it shows the list as it is when the message is built.
		if (modeDrivenTransmissionModeCondition.getModeDeclarations().size() < 1
				&& status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.RA2A_VERIFICATION_FAILED(
									"modeDeclaration",
									"ModeDrivenTransmissionModeCondition",
									getNearestIdentifiableClassNameAndAsPath(modeDrivenTransmissionModeCondition),
									"1",
									Integer
											.toString(modeDrivenTransmissionModeCondition
													.getModeDeclarations()
													.size())));
		}
	}

	@Override
	public void verifyTransmissionModeCondition(
			ITransmissionModeCondition transmissionModeCondition,
			APIOperationStatus status) {
		// A single condition can add two entries: RA1 for iSignalInIPdu and RA7 for dataFilter.
		if (!transmissionModeCondition.isISignalInIPduValid()
				&& status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.RA1_VERIFICATION_FAILED(
									"iSignalInIPdu",
									"TransmissionModeCondition",
									getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
		}
		if (!transmissionModeCondition.isDataFilterValid() && status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.RA7_VERIFICATION_FAILED(
									"dataFilter",
									"TransmissionModeCondition",
									getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
		}
	}

	/**
	 * No checks run here, so every transmission mode declaration passes.
	 */
	@Override
	public void verifyTransmissionModeDeclaration(
			ITransmissionModeDeclaration transmissionModeDeclaration,
			APIOperationStatus status) {
	}

	/**
	 * No checks run here, so every transmission mode timing passes.
	 */
	@Override
	public void verifyTransmissionModeTiming(
			ITransmissionModeTiming transmissionModeTiming,
			APIOperationStatus status) {
	}

	@Override
	public void verifyTriggerIPduSendCondition(
			ITriggerIPduSendCondition triggerIPduSendCondition,
			APIOperationStatus status) {
		// This is the same minimum-one rule as for ModeDrivenTransmissionModeCondition, with the
		// same RA2A code and argument order. Only size() < 1 is tested, so any non-empty list
		// passes whatever it contains.
		if (triggerIPduSendCondition.getModeDeclarations().size() < 1
				&& status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.RA2A_VERIFICATION_FAILED(
									"modeDeclaration",
									"TriggerIPduSendCondition",
									getNearestIdentifiableClassNameAndAsPath(triggerIPduSendCondition),
									"1",
									Integer
											.toString(triggerIPduSendCondition
													.getModeDeclarations()
													.size())));
		}
	}

	// --------------------------------------------------------------------------
	// FIBEX Topology
	// --------------------------------------------------------------------------

	@Override
	public void verifyClientIdRange(IClientIdRange clientIdRange,
			APIOperationStatus status) {
	}

	@Override
	public void verifyCommConnectorPort(ICommConnectorPort commConnectorPort,
			APIOperationStatus status) {
		// communicationDirection is reported as AA3 against CommConnectorPort, located by its
		// nearest identifiable path.
		if (!commConnectorPort.isCommunicationDirectionValid() && status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"communicationDirection",
									"CommConnectorPort",
									getNearestIdentifiableClassNameAndAsPath(commConnectorPort)));
		}
	}

	@Override
	public void verifyCommunicationCluster(
			ICommunicationCluster communicationCluster, APIOperationStatus status) {
		// The minimum-one rule here reports through RA11A, not RA2A. Both factories take, in
		// order, the attribute name, the element type name, the path, the expected minimum as text
		// and the actual count as text. An empty list gives "1" and "0".
		if (communicationCluster.getPhysicalChannels().size() < 1
				&& status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.RA11A_VERIFICATION_FAILED(
									"physicalChannel",
									"CommunicationCluster",
									getNearestIdentifiableClassNameAndAsPath(communicationCluster),
									"1",
									Integer
											.toString(communicationCluster
													.getPhysicalChannels()
													.size())));
		}
	}

	@Override
	public void verifyCommunicationConnector(
			ICommunicationConnector communicationConnector,
			APIOperationStatus status) {
		// commController is reported through RA1 and not through a count-based code. Only the
		// getter's verdict is used.
		if (!communicationConnector.isCommControllerValid() && status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.RA1_VERIFICATION_FAILED(
									"commController",
									"CommunicationConnector",
									getNearestIdentifiableClassNameAndAsPath(communicationConnector)));
		}
	}

	/**
	 * No checks run here. Controller-level attributes are verified only for TTCAN controllers, in
	 * verifyTtcanCommunicationController.
	 */
	@Override
	public void verifyCommunicationController(
			ICommunicationController communicationController,
			APIOperationStatus status) {
	}

	/**
	 * No checks run here, so every communication cycle passes.
	 */
	@Override
	public void verifyCommunicationCycle(
			ICommunicationCycle communicationCycle, APIOperationStatus status) {
	}

	@Override
	public void verifyCycleCounter(ICycleCounter cycleCounter,
			APIOperationStatus status) {
		// The attribute and the element share the name cycleCounter. The first literal names the
		// attribute and the second names the type.
		if (!cycleCounter.isCycleCounterValid() && status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"cycleCounter",
									"CycleCounter",
									getNearestIdentifiableClassNameAndAsPath(cycleCounter)));
		}
	}

	@Override
	public void verifyCycleRepetition(ICycleRepetition cycleRepetition,
			APIOperationStatus status) {
		// Both CycleRepetition checks run, so an element with both attributes invalid adds two
		// entries, baseCycle first.
		if (!cycleRepetition.isBaseCycleValid() && status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"baseCycle",
									"CycleRepetition",
									getNearestIdentifiableClassNameAndAsPath(cycleRepetition)));
		}
		if (!cycleRepetition.isCycleRepetitionValid() && status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"cycleRepetition",
									"CycleRepetition",
									getNearestIdentifiableClassNameAndAsPath(cycleRepetition)));
		}
	}

	@Override
	public void verifyEcuInstance(IEcuInstance ecuInstance,
			APIOperationStatus status) {
		// EcuInstance can add up to three entries. Two are AA3, one for each support flag, and one
		// is RA11A when no communication controller is attached.
		if (!ecuInstance.isWakeUpOverBusSupportedValid() && status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"wakeUpOverBusSupported",
									"EcuInstance",
									getNearestIdentifiableClassNameAndAsPath(ecuInstance)));
		}
		if (!ecuInstance.isSleepModeSupportedValid() && status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"sleepModeSupported",
									"EcuInstance",
									getNearestIdentifiableClassNameAndAsPath(ecuInstance)));
		}
		// EcuInstance and CommunicationCluster use RA11A for their minimum-one checks, while
		// PhysicalChannel and the mode conditions use RA2A. The status code is chosen per element,
		// and changing it changes what the caller receives.
		if (ecuInstance.getCommControllers().size() < 1 && status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.RA11A_VERIFICATION_FAILED(
									"commController",
									"EcuInstance",
									getNearestIdentifiableClassNameAndAsPath(ecuInstance),
									"1",
									Integer.toString(ecuInstance
											.getCommControllers().size())));
		}
	}

	@Override
	public void verifyPhysicalChannel(IPhysicalChannel physicalChannel,
			APIOperationStatus status) {
		// A channel with no comm connectors reports expected "1" and found "0".
		if (physicalChannel.getCommConnectors().size() < 1 && status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.RA2A_VERIFICATION_FAILED(
									"commConnector",
									"PhysicalChannel",
									getNearestIdentifiableClassNameAndAsPath(physicalChannel),
									"1",
									Integer.toString(physicalChannel
											.getCommConnectors().size())));
		}
	}

	// --------------------------------------------------------------------------
	// TTCAN
	// --------------------------------------------------------------------------

	@Override
	public void verifyTtcanCluster(ITtcanCluster ttcanCluster,
			APIOperationStatus status) {
		// The three TtcanCluster attribute checks are independent, so an invalid basicCycleLength
		// does not stop ntu or operationMode from being checked.
		if (!ttcanCluster.isBasicCycleLengthValid() && status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"basicCycleLength",
									"TtcanCluster",
									getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
		}
		if (!ttcanCluster.isNtuValid() && status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"ntu",
									"TtcanCluster",
									getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
		}
		if (!ttcanCluster.isOperationModeValid() && status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"operationMode",
									"TtcanCluster",
									getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
		}
	}

	/**
	 * No checks run here, so every TTCAN connector passes.
	 */
	@Override
	public void verifyTtcanCommunicationConnector(
			ITtcanCommunicationConnector ttcanCommunicationConnector,
			APIOperationStatus status) {
	}

	@Override
	public void verifyTtcanCommunicationController(
			ITtcanCommunicationController ttcanCommunicationController,
			APIOperationStatus status) {
		// This method runs eight independent AA3 checks on the controller and can add up to eight
		// entries for one element.
		if (!ttcanCommunicationController.isApplWatchdogLimitValid()
				&& status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"applWatchdogLimit",
									"TtcanCommunicationController",
									getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		if (!ttcanCommunicationController.isExpectedTxTriggerValid()
				&& status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"expectedTxTrigger",
									"TtcanCommunicationController",
									getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		if (!ttcanCommunicationController.isExternalClockSynchronisationValid()
				&& status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"externalClockSynchronisation",
									"TtcanCommunicationController",
									getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		if (!ttcanCommunicationController.isInitialRefOffsetValid()
				&& status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"initialRefOffset",
									"TtcanCommunicationController",
									getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		if (!ttcanCommunicationController.isMasterValid() && status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"master",
									"TtcanCommunicationController",
									getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		if (!ttcanCommunicationController.isTimeMasterPriorityValid()
				&& status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"timeMasterPriority",
									"TtcanCommunicationController",
									getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		if (!ttcanCommunicationController.isTimeTriggeredCanLevelValid()
				&& status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"timeTriggeredCanLevel",
									"TtcanCommunicationController",
									getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		if (!ttcanCommunicationController.isTxEnableWindowLengthValid()
				&& status != null) {
			status
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"txEnableWindowLength",
									"TtcanCommunicationController",
									getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
	}

	/**
	 * No checks run here. The channel's connector count is checked only when verifyPhysicalChannel
	 * is called for it.
	 */
	@Override
	public void verifyTtcanPhysicalChannel(
			ITtcanPhysicalChannel ttcanPhysicalChannel,
			APIOperationStatus status) {
	}

  /**
   * Each check calls the validity getter before testing status, so a null status still runs every
   * getter but records nothing. The three checks are independent: a timing that fails all of them
   * gets three entries, in this order. timeMark and trigger are reported with the AA3 code,
   * communicationCycle with RA7.
   */
  @Override
  public void verifyTtcanAbsolutelyScheduledTiming(final ITtcanAbsolutelyScheduledTiming ttcanAbsolutelyScheduledTiming, final APIOperationStatus status) {
    if (!ttcanAbsolutelyScheduledTiming.isTimeMarkValid()&& status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMark","TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
    if (!ttcanAbsolutelyScheduledTiming.isTriggerValid()&& status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger","TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
    if (!ttcanAbsolutelyScheduledTiming.isCommunicationCycleValid()&& status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle","TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
  }
  /**
   * Empty override: this verifier reports nothing for an EthernetFrame, whatever its content.
   */
  @Override
  public void verifyEthernetFrame(final IEthernetFrame ethernetFrame, final APIOperationStatus status) {
  }
  @Override
  public void verifyEthernetFrameTriggering(final IEthernetFrameTriggering ethernetFrameTriggering, final APIOperationStatus status) {
  }
  @Override
  public void verifyLogicAddress(final ILogicAddress logicAddress, final APIOperationStatus status) {
    // A single AA3 check. With a null status the getter still runs and nothing is recorded.
    if (!logicAddress.isAddressValid()&& status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("address","LogicAddress", getNearestIdentifiableClassNameAndAsPath(logicAddress)));
  }
  @Override
  public void verifySoAdConfig(final ISoAdConfig soAdConfig, final APIOperationStatus status) {
    // At least one socket address is required. RA11A gets the lower bound as the string "1" and
    // the actual count as a decimal string, so an empty config reports "1" and "0". The message
    // reads the size a second time instead of reusing the tested value.
    if (soAdConfig.getSocketAddresss().size() < 1 && status != null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("socketAddress","SoAdConfig", getNearestIdentifiableClassNameAndAsPath(soAdConfig),"1",Integer.toString(soAdConfig.getSocketAddresss().size())));
  }
  @Override
  public void verifySocketAddress(final ISocketAddress socketAddress, final APIOperationStatus status) {
  }
  @Override
  public void verifySocketConnection(final ISocketConnection socketConnection, final APIOperationStatus status) {
  }
  @Override
  public void verifySocketConnectionIpduIdentifier(final ISocketConnectionIpduIdentifier socketConnectionIpduIdentifier, final APIOperationStatus status) {
  }
  @Override
  public void verifySoAdRoutingGroup(final ISoAdRoutingGroup soAdRoutingGroup, final APIOperationStatus status) {
  }
  @Override
  public void verifySocketConnectionBundle(final ISocketConnectionBundle socketConnectionBundle, final APIOperationStatus status) {
    // Two independent checks, so one bundle can produce two entries. Fewer than one bundled
    // connection is reported as RA9A with "1" and the actual count, for example "1" and "0" when
    // empty. An invalid serverPort is reported as RA1, which carries no counts.
    if (socketConnectionBundle.getBundledConnections().size() < 1 && status != null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("bundledConnection","SocketConnectionBundle", getNearestIdentifiableClassNameAndAsPath(socketConnectionBundle),"1",Integer.toString(socketConnectionBundle.getBundledConnections().size())));
    if (!socketConnectionBundle.isServerPortValid()&& status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("serverPort","SocketConnectionBundle", getNearestIdentifiableClassNameAndAsPath(socketConnectionBundle)));
  }
  @Override
  public void verifyGenericEthernetFrame(final IGenericEthernetFrame genericEthernetFrame, final APIOperationStatus status) {
  }
  @Override
  public void verifyIeee1722TpEthernetFrame(final IIeee1722TpEthernetFrame ieee1722TpEthernetFrame, final APIOperationStatus status) {
    // Four independent AA3 checks. A frame failing several of them gets one entry per attribute,
    // in the order relativeRepresentationTime, streamIdentifier, subType, version.
    if (!ieee1722TpEthernetFrame.isRelativeRepresentationTimeValid()&& status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relativeRepresentationTime","Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
    if (!ieee1722TpEthernetFrame.isStreamIdentifierValid()&& status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier","Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
    if (!ieee1722TpEthernetFrame.isSubTypeValid()&& status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subType","Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
    if (!ieee1722TpEthernetFrame.isVersionValid()&& status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version","Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
  }
  @Override
  public void verifyUserDefinedEthernetFrame(final IUserDefinedEthernetFrame userDefinedEthernetFrame, final APIOperationStatus status) {
  }
  @Override
  public void verifyIPv6ExtHeaderFilterList(final IIPv6ExtHeaderFilterList iPv6ExtHeaderFilterList, final APIOperationStatus status) {
    // The array length is read once and used for both the test and the message, unlike the
    // collection checks that call size() twice. AA1 gets the lower bound, the upper bound and the
    // actual count, so an empty array reports "1", "-1", "0". No upper limit is tested here.
    int size = iPv6ExtHeaderFilterList.getAllowedIPv6ExtHeaders().length;
    // Lower bound 1, upper bound -1 (unbounded)
    if (size < 1 && status != null) status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("allowedIPv6ExtHeader","IPv6ExtHeaderFilterList", getNearestIdentifiableClassNameAndAsPath(iPv6ExtHeaderFilterList),"1","-1",Integer.toString(size)));
  }
  @Override
  public void verifyTcpOptionFilterList(final ITcpOptionFilterList tcpOptionFilterList, final APIOperationStatus status) {
    // Same rule as the IPv6 extension header list: an empty options array reports "1", "-1", "0"
    // under AA1. Any non-empty array passes whatever it contains.
    int size = tcpOptionFilterList.getAllowedTcpOptions().length;
    // Lower bound 1, upper bound -1 (unbounded)
    if (size < 1 && status != null) status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("allowedTcpOption","TcpOptionFilterList", getNearestIdentifiableClassNameAndAsPath(tcpOptionFilterList),"1","-1",Integer.toString(size)));
  }
  /**
   * Empty override: no checks are reported for AbstractEthernetFrame by this verifier.
   */
  @Override
  public void verifyAbstractEthernetFrame(final IAbstractEthernetFrame abstractEthernetFrame, final APIOperationStatus status) {
  }
  @Override
  public void verifyIPv6ExtHeaderFilterSet(final IIPv6ExtHeaderFilterSet iPv6ExtHeaderFilterSet, final APIOperationStatus status) {
  }
  @Override
  public void verifyTcpOptionFilterSet(final ITcpOptionFilterSet tcpOptionFilterSet, final APIOperationStatus status) {
  }
  @Override
  public void verifyEthernetCluster(final IEthernetCluster ethernetCluster, final APIOperationStatus status) {
  }
  @Override
  public void verifyEthernetCommunicationController(final IEthernetCommunicationController ethernetCommunicationController, final APIOperationStatus status) {
  }
  @Override
  public void verifyEthernetPhysicalChannel(final IEthernetPhysicalChannel ethernetPhysicalChannel, final APIOperationStatus status) {
  }
  @Override
  public void verifyEthernetCommunicationConnector(final IEthernetCommunicationConnector ethernetCommunicationConnector, final APIOperationStatus status) {
  }
  @Override
  public void verifyNetworkEndpoint(final INetworkEndpoint networkEndpoint, final APIOperationStatus status) {
    // An endpoint needs at least one address. RA9A gets "1" and the current count, which is read
    // again for the message.
    if (networkEndpoint.getNetworkEndpointAddresss().size() < 1 && status != null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("networkEndpointAddress","NetworkEndpoint", getNearestIdentifiableClassNameAndAsPath(networkEndpoint),"1",Integer.toString(networkEndpoint.getNetworkEndpointAddresss().size())));
  }
  @Override
  public void verifyNetworkEndpointAddress(final INetworkEndpointAddress networkEndpointAddress, final APIOperationStatus status) {
  }
  @Override
  public void verifyInfrastructureServices(final IInfrastructureServices infrastructureServices, final APIOperationStatus status) {
  }
  @Override
  public void verifyDhcpServerConfiguration(final IDhcpServerConfiguration dhcpServerConfiguration, final APIOperationStatus status) {
  }
  @Override
  public void verifyIpv4DhcpServerConfiguration(final IIpv4DhcpServerConfiguration ipv4DhcpServerConfiguration, final APIOperationStatus status) {
  }
  @Override
  public void verifyIpv6DhcpServerConfiguration(final IIpv6DhcpServerConfiguration ipv6DhcpServerConfiguration, final APIOperationStatus status) {
  }
  @Override
  public void verifyDoIpEntity(final IDoIpEntity doIpEntity, final APIOperationStatus status) {
    // A single AA3 check on doIpEntityRole. No other DoIpEntity attributes are tested here.
    if (!doIpEntity.isDoIpEntityRoleValid()&& status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("doIpEntityRole","DoIpEntity", getNearestIdentifiableClassNameAndAsPath(doIpEntity)));
  }
  @Override
  public void verifyTimeSynchronization(final ITimeSynchronization timeSynchronization, final APIOperationStatus status) {
  }
  @Override
  public void verifyTimeSyncClientConfiguration(final ITimeSyncClientConfiguration timeSyncClientConfiguration, final APIOperationStatus status) {
    // Only the time sync technology is checked for clients, while servers also check syncInterval.
    if (!timeSyncClientConfiguration.isTimeSyncTechnologyValid()&& status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology","TimeSyncClientConfiguration", getNearestIdentifiableClassNameAndAsPath(timeSyncClientConfiguration)));
  }
  @Override
  public void verifyOrderedMaster(final IOrderedMaster orderedMaster, final APIOperationStatus status) {
    // index is reported with AA3 and timeSyncServer with RA1. Both checks always run, so both can
    // report for one master.
    if (!orderedMaster.isIndexValid()&& status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index","OrderedMaster", getNearestIdentifiableClassNameAndAsPath(orderedMaster)));
    if (!orderedMaster.isTimeSyncServerValid()&& status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("timeSyncServer","OrderedMaster", getNearestIdentifiableClassNameAndAsPath(orderedMaster)));
  }
  @Override
  public void verifyTimeSyncServerConfiguration(final ITimeSyncServerConfiguration timeSyncServerConfiguration, final APIOperationStatus status) {
    // syncInterval and timeSyncTechnology are checked independently, both with AA3. A failure of
    // the first does not stop the second.
    if (!timeSyncServerConfiguration.isSyncIntervalValid()&& status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncInterval","TimeSyncServerConfiguration", getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration)));
    if (!timeSyncServerConfiguration.isTimeSyncTechnologyValid()&& status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology","TimeSyncServerConfiguration", getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration)));
  }
  @Override
  public void verifyApplicationEndpoint(final IApplicationEndpoint applicationEndpoint, final APIOperationStatus status) {
    // Only the networkEndpoint validity is checked here, and a failure is reported with RA1.
    if (!applicationEndpoint.isNetworkEndpointValid()&& status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("networkEndpoint","ApplicationEndpoint", getNearestIdentifiableClassNameAndAsPath(applicationEndpoint)));
  }
  @Override
  public void verifyRemotingTechnology(final IRemotingTechnology remotingTechnology, final APIOperationStatus status) {
    // name and version are checked separately with AA3, and the message names RemotingTechnology
    // as the type. DiscoveryTechnology below applies the same two checks under its own type name.
    if (!remotingTechnology.isNameValid()&& status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name","RemotingTechnology", getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
    if (!remotingTechnology.isVersionValid()&& status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version","RemotingTechnology", getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
  }
  @Override
  public void verifyProvidedServiceInstance(final IProvidedServiceInstance providedServiceInstance, final APIOperationStatus status) {
  }
  /**
   * Empty override: no checks are reported for AbstractServiceInstance by this verifier.
   */
  @Override
  public void verifyAbstractServiceInstance(final IAbstractServiceInstance abstractServiceInstance, final APIOperationStatus status) {
  }
  @Override
  public void verifySdServerConfig(final ISdServerConfig sdServerConfig, final APIOperationStatus status) {
    // A single AA3 check on ttl. The getter runs even when status is null.
    if (!sdServerConfig.isTtlValid()&& status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl","SdServerConfig", getNearestIdentifiableClassNameAndAsPath(sdServerConfig)));
  }
  @Override
  public void verifyInitialSdDelayConfig(final IInitialSdDelayConfig initialSdDelayConfig, final APIOperationStatus status) {
    // The minimum and maximum initial delay are validated separately. Nothing here compares them,
    // so a minimum above the maximum is not reported by this method.
    if (!initialSdDelayConfig.isInitialDelayMinValueValid()&& status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMinValue","InitialSdDelayConfig", getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
    if (!initialSdDelayConfig.isInitialDelayMaxValueValid()&& status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMaxValue","InitialSdDelayConfig", getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
  }
  @Override
  public void verifyEventHandler(final IEventHandler eventHandler, final APIOperationStatus status) {
  }
  @Override
  public void verifyDiscoveryTechnology(final IDiscoveryTechnology discoveryTechnology, final APIOperationStatus status) {
    // Same two checks as RemotingTechnology, reported under the type name DiscoveryTechnology, so
    // the two kinds of failure can be told apart in the status.
    if (!discoveryTechnology.isNameValid()&& status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name","DiscoveryTechnology", getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
    if (!discoveryTechnology.isVersionValid()&& status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version","DiscoveryTechnology", getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
  }

 
   /**
    * This element type reports nothing. A verification pass over it leaves the status unchanged
    * even when a status is given.
    */
   @Override
   public void verifyTransportProtocolConfiguration( ITransportProtocolConfiguration transportProtocolConfiguration, APIOperationStatus status ) {
      // No attributes that require verification.
   }
 
   @Override
   public void verifyConsumedServiceInstance( IConsumedServiceInstance consumedServiceInstance, APIOperationStatus status )
   {
      // The validity call runs before the null test on status, so it is made even when nothing can
      // be reported. A null element throws NullPointerException whether or not a status is given.
      if(consumedServiceInstance.isProvidedServiceInstanceValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "providedServiceInstance", "ConsumedServiceInstance", getNearestIdentifiableClassNameAndAsPath(consumedServiceInstance) ));
   }
 
   @Override
   public void verifySdClientConfig( ISdClientConfig sdClientConfig, APIOperationStatus status )
   {
      // A null status only suppresses the report. The element is still queried, and the method
      // returns without any sign of failure.
      if(sdClientConfig.isTtlValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "ttl", "SdClientConfig", getNearestIdentifiableClassNameAndAsPath(sdClientConfig) ));
   }
 
   @Override
   public void verifyCouplingElement( ICouplingElement couplingElement, APIOperationStatus status )
   {
      // Both checks are independent. An element failing both adds two entries, couplingType first
      // and communicationCluster second.
      if(couplingElement.isCouplingTypeValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "couplingType", "CouplingElement", getNearestIdentifiableClassNameAndAsPath(couplingElement) ));
      if(couplingElement.isCommunicationClusterValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "communicationCluster", "CouplingElement", getNearestIdentifiableClassNameAndAsPath(couplingElement) ));
   }
 
   @Override
   public void verifyCouplingPort( ICouplingPort couplingPort, APIOperationStatus status ) {
      // No attributes that require verification.
   }
 
   @Override
   public void verifyMacMulticastGroup( IMacMulticastGroup macMulticastGroup, APIOperationStatus status )
   {
      // The attribute and element names passed here are literal text. Renaming the attribute in
      // the model does not change the message.
      if(macMulticastGroup.isMacMulticastAddressValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "macMulticastAddress", "MacMulticastGroup", getNearestIdentifiableClassNameAndAsPath(macMulticastGroup) ));
   }
 
   @Override
   public void verifyVlanMembership( IVlanMembership vlanMembership, APIOperationStatus status )
   {
      if(vlanMembership.isDefaultPriorityValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "defaultPriority", "VlanMembership", getNearestIdentifiableClassNameAndAsPath(vlanMembership) ));
      // The default priority and the VLAN reference use different codes, AA3 and RA1. When both
      // fail, the priority entry comes first.
      if(vlanMembership.isVlanValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "vlan", "VlanMembership", getNearestIdentifiableClassNameAndAsPath(vlanMembership) ));
   }
 
   @Override
   public void verifyVlanConfig( IVlanConfig vlanConfig, APIOperationStatus status )
   {
      if(vlanConfig.isVlanIdentifierValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "vlanIdentifier", "VlanConfig", getNearestIdentifiableClassNameAndAsPath(vlanConfig) ));
   }
 
   @Override
   public void verifyCouplingPortConnection( ICouplingPortConnection couplingPortConnection, APIOperationStatus status )
   {
      // The second port is checked before the first. When both fail, the status lists secondPort
      // ahead of firstPort.
      if(couplingPortConnection.isSecondPortValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "secondPort", "CouplingPortConnection", getNearestIdentifiableClassNameAndAsPath(couplingPortConnection) ));
      if(couplingPortConnection.isFirstPortValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "firstPort", "CouplingPortConnection", getNearestIdentifiableClassNameAndAsPath(couplingPortConnection) ));
   }
 
   @Override
   public void verifyGenericTp( IGenericTp genericTp, APIOperationStatus status )
   {
      if(genericTp.isTpTechnologyValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "tpTechnology", "GenericTp", getNearestIdentifiableClassNameAndAsPath(genericTp) ));
   }
 
   @Override
   public void verifyHttpTp( IHttpTp httpTp, APIOperationStatus status )
   {
      if(httpTp.isProtocolVersionValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "protocolVersion", "HttpTp", getNearestIdentifiableClassNameAndAsPath(httpTp) ));
      // The TCP configuration is reported with RA7, while providedServiceInstance, vlan and the
      // coupling ports use RA1. Changing the code changes which message the caller receives.
      if(httpTp.isTcpTpConfigValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "tcpTpConfig", "HttpTp", getNearestIdentifiableClassNameAndAsPath(httpTp) ));
   }
 
   @Override
   public void verifyTcpTp( ITcpTp tcpTp, APIOperationStatus status )
   {
      // The port is reported with RA7, like the other transport port and configuration checks in
      // this class.
      if(tcpTp.isTcpTpPortValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "tcpTpPort", "TcpTp", getNearestIdentifiableClassNameAndAsPath(tcpTp) ));
   }
 
   @Override
   public void verifyTcpUdpConfig( ITcpUdpConfig tcpUdpConfig, APIOperationStatus status ) {
      // No attributes that require verification.
   }
 
   @Override
   public void verifyTpPort( ITpPort tpPort, APIOperationStatus status ) {
      // No attributes that require verification.
   }
 
   @Override
   public void verifyIeee1722Tp( IIeee1722Tp ieee1722Tp, APIOperationStatus status )
   {
      if(ieee1722Tp.isStreamIdentifierValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "streamIdentifier", "Ieee1722Tp", getNearestIdentifiableClassNameAndAsPath(ieee1722Tp) ));
   }
 
   @Override
   public void verifyIpv4Configuration( IIpv4Configuration ipv4Configuration, APIOperationStatus status ) {
      // No attributes that require verification.
   }
 
   @Override
   public void verifyIpv6Configuration( IIpv6Configuration ipv6Configuration, APIOperationStatus status ) {
      // No attributes that require verification.
   }
 
   @Override
   public void verifyMacMulticastConfiguration( IMacMulticastConfiguration macMulticastConfiguration, APIOperationStatus status )
   {
      if(macMulticastConfiguration.isMacMulticastGroupValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "macMulticastGroup", "MacMulticastConfiguration", getNearestIdentifiableClassNameAndAsPath(macMulticastConfiguration) ));
   }
 
   @Override
   public void verifyRtpTp( IRtpTp rtpTp, APIOperationStatus status )
   {
      if(rtpTp.isSsrcValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "ssrc", "RtpTp", getNearestIdentifiableClassNameAndAsPath(rtpTp) ));
      // The ssrc check and this configuration check are separate. A failing RtpTp can add an AA3
      // entry and an RA7 entry in that order.
      if(rtpTp.isTcpUdpConfigValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "tcpUdpConfig", "RtpTp", getNearestIdentifiableClassNameAndAsPath(rtpTp) ));
   }
 
   @Override
   public void verifyUdpTp( IUdpTp udpTp, APIOperationStatus status )
   {
      if(udpTp.isUdpTpPortValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "udpTpPort", "UdpTp", getNearestIdentifiableClassNameAndAsPath(udpTp) ));
   }
 
   @Override
   public void verifyConsumedEventGroup( IConsumedEventGroup consumedEventGroup, APIOperationStatus status ) {
      // No attributes that require verification.
   }
 
   @Override
   public void verifyRequestResponseDelay( IRequestResponseDelay requestResponseDelay, APIOperationStatus status )
   {
      // The maximum is reported before the minimum. Each value is checked on its own, and no
      // relation between minimum and maximum is tested here.
      if(requestResponseDelay.isMaxValueValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "maxValue", "RequestResponseDelay", getNearestIdentifiableClassNameAndAsPath(requestResponseDelay) ));
      if(requestResponseDelay.isMinValueValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "minValue", "RequestResponseDelay", getNearestIdentifiableClassNameAndAsPath(requestResponseDelay) ));
   }
 
   /**
    * Checks the three lists of the details one after another, so one call can add up to three
    * entries. Structural elements need at least one entry. Priority regenerations and traffic
    * class assignments may each hold 0 to 8 entries, both bounds included.
    */
   @Override
   public void verifyCouplingPortDetails( ICouplingPortDetails couplingPortDetails, APIOperationStatus status )
   {
      // An empty structural element list has size 0 and is reported with the required minimum "1"
      // and the actual count "0". A list of one or more entries passes.
      if(couplingPortDetails.getCouplingPortStructuralElements().size() < 1 && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED( "couplingPortStructuralElement", "CouplingPortDetails", getNearestIdentifiableClassNameAndAsPath(couplingPortDetails), "1", Integer.toString(couplingPortDetails.getCouplingPortStructuralElements().size() )));
      int couplingPortDetails_ethernetPriorityRegenerations_size = couplingPortDetails.getEthernetPriorityRegenerations().size();
      // A list of 8 regenerations passes. A list of 9 is reported with the bounds "0" and "8" and
      // the count "9". The message reads the size from the list again rather than from the stored
      // count.
      if((couplingPortDetails_ethernetPriorityRegenerations_size>8 || couplingPortDetails_ethernetPriorityRegenerations_size<0) && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED( "ethernetPriorityRegeneration", "CouplingPortDetails", getNearestIdentifiableClassNameAndAsPath(couplingPortDetails), "0", "8", Integer.toString(couplingPortDetails.getEthernetPriorityRegenerations().size() )));
      int couplingPortDetails_ethernetTrafficClassAssignments_size = couplingPortDetails.getEthernetTrafficClassAssignments().size();
      // Same bounds as the regenerations. Nine assignments give the arguments "0", "8" and "9".
      if((couplingPortDetails_ethernetTrafficClassAssignments_size>8 || couplingPortDetails_ethernetTrafficClassAssignments_size<0) && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED( "ethernetTrafficClassAssignment", "CouplingPortDetails", getNearestIdentifiableClassNameAndAsPath(couplingPortDetails), "0", "8", Integer.toString(couplingPortDetails.getEthernetTrafficClassAssignments().size() )));
   }
 
   @Override
   public void verifyCouplingPortStructuralElement( ICouplingPortStructuralElement couplingPortStructuralElement, APIOperationStatus status ) {
      // No attributes that require verification.
   }
 
   @Override
   public void verifyEthernetPriorityRegeneration( IEthernetPriorityRegeneration ethernetPriorityRegeneration, APIOperationStatus status )
   {
      // Ingress and regenerated priority are checked separately, so a failure of either one is
      // reported without hiding the other.
      if(ethernetPriorityRegeneration.isIngressPriorityValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "ingressPriority", "EthernetPriorityRegeneration", getNearestIdentifiableClassNameAndAsPath(ethernetPriorityRegeneration) ));
      if(ethernetPriorityRegeneration.isRegeneratedPriorityValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "regeneratedPriority", "EthernetPriorityRegeneration", getNearestIdentifiableClassNameAndAsPath(ethernetPriorityRegeneration) ));
   }
 
   @Override
   public void verifyCouplingPortScheduler( ICouplingPortScheduler couplingPortScheduler, APIOperationStatus status )
   {
      if(couplingPortScheduler.isPortSchedulerValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "portScheduler", "CouplingPortScheduler", getNearestIdentifiableClassNameAndAsPath(couplingPortScheduler) ));
      // An empty predecessor list is reported with the minimum "1" and the count "0". Any
      // non-empty list passes, and the portScheduler check above runs first, so its entry comes
      // first.
      if(couplingPortScheduler.getPredecessors().size() < 1 && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED( "predecessor", "CouplingPortScheduler", getNearestIdentifiableClassNameAndAsPath(couplingPortScheduler), "1", Integer.toString(couplingPortScheduler.getPredecessors().size() )));
   }
 
   @Override
   public void verifyCouplingPortTrafficClassAssignment( ICouplingPortTrafficClassAssignment couplingPortTrafficClassAssignment, APIOperationStatus status )
   {
      // Priorities come as an array, so the array length is counted, and the AA1 code is used
      // rather than the RA11B code used for the lists of the details. Up to 8 values pass; 9 are
      // reported with "0", "8" and "9".
      int couplingPortTrafficClassAssignment_prioritys_size = couplingPortTrafficClassAssignment.getPrioritys().length;
      if((couplingPortTrafficClassAssignment_prioritys_size>8 || couplingPortTrafficClassAssignment_prioritys_size<0) && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED( "priority", "CouplingPortTrafficClassAssignment", getNearestIdentifiableClassNameAndAsPath(couplingPortTrafficClassAssignment), "0", "8", Integer.toString(couplingPortTrafficClassAssignment_prioritys_size )));
      // The priority count and the traffic class are independent. Both can fail in one call, and
      // the count is reported first.
      if(couplingPortTrafficClassAssignment.isTrafficClassValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "trafficClass", "CouplingPortTrafficClassAssignment", getNearestIdentifiableClassNameAndAsPath(couplingPortTrafficClassAssignment) ));
   }
 
   @Override
   public void verifyCouplingPortFifo( ICouplingPortFifo couplingPortFifo, APIOperationStatus status )
   {
      // Same 0 to 8 bound on an array as the priorities. The stored length is passed to the
      // message as text.
      int couplingPortFifo_assignedTrafficClasss_size = couplingPortFifo.getAssignedTrafficClasss().length;
      if((couplingPortFifo_assignedTrafficClasss_size>8 || couplingPortFifo_assignedTrafficClasss_size<0) && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED( "assignedTrafficClass", "CouplingPortFifo", getNearestIdentifiableClassNameAndAsPath(couplingPortFifo), "0", "8", Integer.toString(couplingPortFifo_assignedTrafficClasss_size )));
   }
 
   @Override
   public void verifyCouplingPortShaper( ICouplingPortShaper couplingPortShaper, APIOperationStatus status )
   {
      if(couplingPortShaper.isPredecessorFifoValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "predecessorFifo", "CouplingPortShaper", getNearestIdentifiableClassNameAndAsPath(couplingPortShaper) ));
   }
 
   @Override
   public void verifyCouplingPortRatePolicy( ICouplingPortRatePolicy couplingPortRatePolicy, APIOperationStatus status )
   {
      // Each of the three policy attributes gives its own entry when invalid, in the order
      // dataLength, policyAction, timeInterval.
      if(couplingPortRatePolicy.isDataLengthValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "dataLength", "CouplingPortRatePolicy", getNearestIdentifiableClassNameAndAsPath(couplingPortRatePolicy) ));
      if(couplingPortRatePolicy.isPolicyActionValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "policyAction", "CouplingPortRatePolicy", getNearestIdentifiableClassNameAndAsPath(couplingPortRatePolicy) ));
      if(couplingPortRatePolicy.isTimeIntervalValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "timeInterval", "CouplingPortRatePolicy", getNearestIdentifiableClassNameAndAsPath(couplingPortRatePolicy) ));
   }
 
   @Override
   public void verifyGlobalTimeCouplingPortProps( IGlobalTimeCouplingPortProps globalTimeCouplingPortProps, APIOperationStatus status )
   {
      if(globalTimeCouplingPortProps.isPropagationDelayValid() == false && status != null)
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "propagationDelay", "GlobalTimeCouplingPortProps", getNearestIdentifiableClassNameAndAsPath(globalTimeCouplingPortProps) ));
   }
 
   /**
    * The user defined cluster, connector, controller and channel all report nothing. Only the
    * shown overrides add entries for this group of types.
    */
   @Override
   public void verifyUserDefinedCluster( IUserDefinedCluster userDefinedCluster, APIOperationStatus status ) {
      // No attributes that require verification.
   }
 
   @Override
   public void verifyUserDefinedCommunicationConnector( IUserDefinedCommunicationConnector userDefinedCommunicationConnector, APIOperationStatus status ) {
      // No attributes that require verification.
   }
 
   @Override
   public void verifyUserDefinedCommunicationController( IUserDefinedCommunicationController userDefinedCommunicationController, APIOperationStatus status ) {
      // No attributes that require verification.
   }
 
   @Override
   public void verifyUserDefinedPhysicalChannel( IUserDefinedPhysicalChannel userDefinedPhysicalChannel, APIOperationStatus status ) {
      // No attributes that require verification.
   }

    // --- Transport Protocols ---
    // CAN

    @Override
    public void verifyCanTpAddress(ICanTpAddress canTpAddress, APIOperationStatus status) {
        if (!canTpAddress.isTpAddressValid()) {
            if (status != null) {
                // Attribute checks report AA3 with the attribute name, a fixed type name and the
                // element path. Because the type name is a literal, a subtype of this element is
                // still reported as "CanTpAddress".
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "tpAddress", "CanTpAddress", getNearestIdentifiableClassNameAndAsPath(canTpAddress)));
            }
        }
    }

    @Override
    public void verifyCanTpChannel(ICanTpChannel canTpChannel, APIOperationStatus status) {
        // Attribute: ChannelId
        if (!canTpChannel.isChannelIdValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "channelId", "CanTpChannel", getNearestIdentifiableClassNameAndAsPath(canTpChannel)));
            }
        }
        // Attribute: ChannelMode
        if (!canTpChannel.isChannelModeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "channelMode", "CanTpChannel", getNearestIdentifiableClassNameAndAsPath(canTpChannel)));
            }
        }
    }

    /**
     * All five collections need at least one entry each. An empty config yields five entries under
     * two different codes.
     */
    @Override
    public void verifyCanTpConfig(ICanTpConfig canTpConfig, APIOperationStatus status) {
        // No attributes.
        // Association: TpNodes
        if (canTpConfig.getTpNodes().size() < 1) {
            if (status != null) {
                // A config with an empty list fails this lower bound of one. The report passes "1"
                // as the required minimum and the current size as the found count, for example "1"
                // and "0".
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                        "tpNode", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig),
                        "1", Integer.toString(canTpConfig.getTpNodes().size())));
            }
        }
        // Association: TpAddresss
        if (canTpConfig.getTpAddresss().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                        "tpAddress", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig),
                        "1", Integer.toString(canTpConfig.getTpAddresss().size())));
            }
        }
        // Association: TpConnections
        if (canTpConfig.getTpConnections().size() < 1) {
            if (status != null) {
                // Connections and ECUs of this config report RA9A, while nodes, addresses and
                // channels report RA11A. The arguments have the same shape for both codes, so keep
                // each code with its association when editing.
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
                        "tpConnection", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig),
                        "1", Integer.toString(canTpConfig.getTpConnections().size())));
            }
        }
        // Association: TpEcus
        if (canTpConfig.getTpEcus().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
                        "tpEcu", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig),
                        "1", Integer.toString(canTpConfig.getTpEcus().size())));
            }
        }
        // Association: TpChannels
        if (canTpConfig.getTpChannels().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                        "tpChannel", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig),
                        "1", Integer.toString(canTpConfig.getTpChannels().size())));
            }
        }
    }

    // General

    @Override
    public void verifyTpConfig(ITpConfig tpConfig, APIOperationStatus status) {
        // No attributes
        // Association: CommunicationCluster
        if (!tpConfig.isCommunicationClusterValid()) {
            // The general config checks only its communication-cluster reference. A failed single
            // reference reports RA1 with no minimum or count.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "communicationCluster", "TpConfig", getNearestIdentifiableClassNameAndAsPath(tpConfig)));
            }
        }
    }

    /**
     * No checks are made here, so every CAN TP node passes. This override does not call the base
     * class, so no inherited check runs for this type.
     */
    @Override
    public void verifyCanTpNode(ICanTpNode canTpNode, APIOperationStatus status) {
        // Empty
    }

    /**
     * The two attribute checks report AA3 and the three reference checks report RA1. All five run
     * whatever the earlier ones found, so one connection can yield up to five entries.
     */
    @Override
    public void verifyCanTpConnection(ICanTpConnection canTpConnection, APIOperationStatus status) {
        // Attribute: PaddingActivation
        if (!canTpConnection.isPaddingActivationValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "paddingActivation", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
            }
        }
        // Attribute: AddressingFormat
        if (!canTpConnection.isAddressingFormatValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "addressingFormat", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
            }
        }
        // Association: DataPdu
        if (!canTpConnection.isDataPduValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "dataPdu", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
            }
        }
        // Association: TpSdu
        if (!canTpConnection.isTpSduValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "tpSdu", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
            }
        }
        // Association: CanTpChannel
        if (!canTpConnection.isCanTpChannelValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "canTpChannel", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
            }
        }
    }

    // FlexRay
    @Override
    public void verifyFlexrayTpConfig(IFlexrayTpConfig flexrayTpConfig, APIOperationStatus status) {
        // No attributes.
        // Association: TpAddresss
        if (flexrayTpConfig.getTpAddresss().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                        "tpAddress", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig),
                        "1", Integer.toString(flexrayTpConfig.getTpAddresss().size())));
            }
        }
        // Association: PduPools
        if (flexrayTpConfig.getPduPools().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                        "pduPool", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig),
                        "1", Integer.toString(flexrayTpConfig.getPduPools().size())));
            }
        }
        // Association: TpEcus
        if (flexrayTpConfig.getTpEcus().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
                        "tpEcu", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig),
                        "1", Integer.toString(flexrayTpConfig.getTpEcus().size())));
            }
        }
    }

    /**
     * This is the same validity check as for CanTpAddress, but it is reported under the type name
     * "TpAddress".
     */
    @Override
    public void verifyTpAddress(ITpAddress tpAddress, APIOperationStatus status) {
        // Attribute: TpAddress
        if (!tpAddress.isTpAddressValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "tpAddress", "TpAddress", getNearestIdentifiableClassNameAndAsPath(tpAddress)));
            }
        }
    }

    /**
     * The bandwidth attribute, the receiver count, and three single references are checked
     * independently. A connection with no receivers and no transmitter yields at least two
     * entries.
     */
    @Override
    public void verifyFlexrayTpConnection(IFlexrayTpConnection flexrayTpConnection, APIOperationStatus status) {
        // Attribute: BandwidthLimitation
        if (!flexrayTpConnection.isBandwidthLimitationValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "bandwidthLimitation", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
            }
        }
        // Association: Receivers
        if (flexrayTpConnection.getReceivers().size() < 1) {
            if (status != null) {
                // A list held by a connection reports RA2A with minimum "1", whereas config-level
                // lists report RA11A or RA9A.
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
                        "receiver", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection),
                        "1", Integer.toString(flexrayTpConnection.getReceivers().size())));
            }
        }
        // Association: DirectTpSdu
        if (!flexrayTpConnection.isDirectTpSduValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "directTpSdu", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
            }
        }
        // Association: TpConnectionControl
        if (!flexrayTpConnection.isTpConnectionControlValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "tpConnectionControl", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
            }
        }
        // Association: Transmitter
        if (!flexrayTpConnection.isTransmitterValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "transmitter", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
            }
        }
    }

    @Override
    public void verifyFlexrayTpPduPool(IFlexrayTpPduPool flexrayTpPduPool, APIOperationStatus status) {
        // No attributes
        // Association: NPdus
        if (flexrayTpPduPool.getNPdus().size() < 1) {
            if (status != null) {
                // A pool with no N-PDUs fails. It reports RA2A, the same code as connection
                // receivers and targets.
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
                        "nPdu", "FlexrayTpPduPool", getNearestIdentifiableClassNameAndAsPath(flexrayTpPduPool),
                        "1", Integer.toString(flexrayTpPduPool.getNPdus().size())));
            }
        }
    }

    /**
     * No checks are made here, so every FlexRay TP node passes, and no inherited check runs.
     */
    @Override
    public void verifyFlexrayTpNode(IFlexrayTpNode flexrayTpNode, APIOperationStatus status) {
        // Empty
    }

    /**
     * No checks are made here, so every connection control passes, and no inherited check runs.
     */
    @Override
    public void verifyFlexrayTpConnectionControl(IFlexrayTpConnectionControl flexrayTpConnectionControl, APIOperationStatus status) {
        // Empty
    }

    // J1939
    @Override
    public void verifyJ1939TpConfig(IJ1939TpConfig j1939TpConfig, APIOperationStatus status) {
        // No attributes
        // Association: TpNodes
        if (j1939TpConfig.getTpNodes().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                        "tpNode", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig),
                        "1", Integer.toString(j1939TpConfig.getTpNodes().size())));
            }
        }
        // Association: TpAddresss
        if (j1939TpConfig.getTpAddresss().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                        "tpAddress", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig),
                        "1", Integer.toString(j1939TpConfig.getTpAddresss().size())));
            }
        }
        // Association: TpConnections
        if (j1939TpConfig.getTpConnections().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
                        "tpConnection", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig),
                        "1", Integer.toString(j1939TpConfig.getTpConnections().size())));
            }
        }
    }

    /**
     * No checks are made here, so every J1939 TP node passes, and no inherited check runs.
     */
    @Override
    public void verifyJ1939TpNode(IJ1939TpNode j1939TpNode, APIOperationStatus status) {
        // Empty
    }

    /**
     * The broadcast attribute, a bounded flow-control PDU count, and the data PDU reference are
     * checked. Only the flow-control check has an upper bound.
     */
    @Override
    public void verifyJ1939TpConnection(IJ1939TpConnection j1939TpConnection, APIOperationStatus status) {
        // Attribute: Broadcast
        if (!j1939TpConnection.isBroadcastValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "broadcast", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));
            }
        }
        // Association: FlowControlPdus
        int numFlowControlPdus = j1939TpConnection.getFlowControlPdus().size();
        // The accepted range is 1 to 2 flow-control PDUs inclusive. A count of 0 or 3 fails, and
        // either end produces the same single report.
        if (numFlowControlPdus > 2 || numFlowControlPdus < 1) {
            if (status != null) {
                // Unlike the one-sided checks, this report carries both bounds, "1" and "2",
                // before the found count. The count is read again from the getter, so it equals
                // numFlowControlPdus only while the list stays unchanged between the two reads.
                status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED(
                        "flowControlPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(
                        j1939TpConnection), "1", "2", Integer.toString(j1939TpConnection.getFlowControlPdus().size())));
            }
        }
        // Association: DataPdu
        if (!j1939TpConnection.isDataPduValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "dataPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));
            }
        }
    }

    // LIN
    @Override
    public void verifyLinTpConfig(ILinTpConfig linTpConfig, APIOperationStatus status) {
        // No Attributes
        // Association: TpAddresss
        if (linTpConfig.getTpAddresss().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                        "tpAddress", "LinTpConfig", getNearestIdentifiableClassNameAndAsPath(linTpConfig),
                        "1", Integer.toString(linTpConfig.getTpAddresss().size())));
            }
        }
    }

    /**
     * No checks are made here, so every LIN TP node passes, and no inherited check runs.
     */
    @Override
    public void verifyLinTpNode(ILinTpNode linTpNode, APIOperationStatus status) {
        // Empty
    }

    /**
     * The transmitter, the N-SDU and the data PDU must each be valid references, and there must be
     * at least one receiver. Each failure is a separate entry.
     */
    @Override
    public void verifyLinTpConnection(ILinTpConnection linTpConnection, APIOperationStatus status) {
        // Association: Transmitter
        if (!linTpConnection.isTransmitterValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "transmitter", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
            }
        }
        // Association: LinTpNSdu
        if (!linTpConnection.isLinTpNSduValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "linTpNSdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
            }
        }
        // Association: Receivers
        if (linTpConnection.getReceivers().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
                        "receiver", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection),
                        "1", Integer.toString(linTpConnection.getReceivers().size())));
            }
        }
        // Association: DataPdu
        if (!linTpConnection.isDataPduValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "dataPdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
            }
        }
    }

    // --- ECUs ---
    // CAN TP
    @Override
    public void verifyCanTpEcu(ICanTpEcu canTpEcu, APIOperationStatus status) {
        // Association: EcuInstance
        if (!canTpEcu.isEcuInstanceValid()) {
            // This is the same ECU-instance reference check as for FlexRay TP ECUs, reported under
            // "CanTpEcu".
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "ecuInstance", "CanTpEcu", getNearestIdentifiableClassNameAndAsPath(canTpEcu)));
            }
        }
    }

    // FlexRay TP
    @Override
    public void verifyFlexrayTpEcu(IFlexrayTpEcu flexrayTpEcu, APIOperationStatus status) {
        // Attribute: FullDuplexEnabled
        if (!flexrayTpEcu.isFullDuplexEnabledValid()) {
            // The duplex attribute is checked before the ECU-instance reference. Both run, so an
            // ECU can yield two entries.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "fullDuplexEnabled", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));
            }
        }
        // Association: EcuInstance
        if (!flexrayTpEcu.isEcuInstanceValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "ecuInstance", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));
            }
        }
    }

    // FlexRay AR TP
    @Override
    public void verifyFlexrayArTpChannel(IFlexrayArTpChannel flexrayArTpChannel, APIOperationStatus status) {
        // Attribute: AckType
        if (!flexrayArTpChannel.isAckTypeValid()) {
            // Five attribute checks and one connection-count check run independently, so one
            // channel may yield up to six entries.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "ackType", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
            }
        }

        // Attribute: ExtendedAddressing
        if (!flexrayArTpChannel.isExtendedAddressingValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "extendedAddressing", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
            }
        }

        // Attribute: MaximumMessageLength
        if (!flexrayArTpChannel.isMaximumMessageLengthValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "maximumMessageLength", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
            }
        }

        // Attribute: MinimumSeparationTime
        if (!flexrayArTpChannel.isMinimumSeparationTimeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "minimumSeparationTime", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
            }
        }

        // Attribute: MulticastSegmentation
        if (!flexrayArTpChannel.isMulticastSegmentationValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "multicastSegmentation", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
            }
        }

        // Association: TpConnections
        if (flexrayArTpChannel.getTpConnections().size() < 1) {
            // Channel connections report RA9A, the code used for config-level connections, not
            // RA2A, which is used for lists on a connection or pool.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
                        "tpConnection", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel),
                        "1", Integer.toString(flexrayArTpChannel.getTpConnections().size())));
            }
        }
    }

    /**
     * Source and direct TP SDU are single references, and targets need at least one entry.
     */
    @Override
    public void verifyFlexrayArTpConnection(IFlexrayArTpConnection flexrayArTpConnection, APIOperationStatus status) {
        // Association: Source
        if (!flexrayArTpConnection.isSourceValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "source", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection)));
            }
        }
        // Association: DirectTpSdu
        if (!flexrayArTpConnection.isDirectTpSduValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "directTpSdu", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection)));
            }
        }
        // Association: Targets
        if (flexrayArTpConnection.getTargets().size() < 1) {
            // An empty target list fails with RA2A, minimum "1" and the found count. This is the
            // only list check for this connection.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
                        "target", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection),
                        "1", Integer.toString(flexrayArTpConnection.getTargets().size())));
            }
        }
    }

    /**
     * No checks are made here, so every FlexRay AR TP node passes, and no inherited check runs.
     */
    @Override
    public void verifyFlexrayArTpNode(IFlexrayArTpNode flexrayArTpNode, APIOperationStatus status) {
        // Empty
    }

    /**
     * No checks are made here, so the FlexRay AR TP config has no collection minimum, unlike the
     * other protocol configs, and no inherited check runs.
     */
    @Override
    public void verifyFlexrayArTpConfig(IFlexrayArTpConfig flexrayArTpConfig, APIOperationStatus status) {
        // Empty
    }

	/**
	 * Fails when the tpSdu reference is not valid; one RA1 entry is added.
	 */
	@Override
	public void verifyJ1939TpPg(IJ1939TpPg j1939TpPg, APIOperationStatus status) {
		//check mandatory attributes
		if (!j1939TpPg.isTpSduValid()) {
			// With a null status the checks still run, but failures are dropped and nothing
			// signals them to the caller.
			if (status!=null) {
				// RA1 entries carry the feature name, the owning element's type name and the class
				// name and path of the nearest identifiable element, so the failure can be located
				// in the model.
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "J1939TpPg",getNearestIdentifiableClassNameAndAsPath(j1939TpPg)));
			}
		}
	}
	
	/**
	 * Needs at least one tpConnection; an empty list is a failure.
	 */
	@Override
	public void verifyDoIpTpConfig(IDoIpTpConfig doIpTpConfig, APIOperationStatus status) {
		//check obligatory elements amount
		if(doIpTpConfig.getTpConnections().size()<1) {
			if (status!=null) {
				// RA9A also carries the required minimum and the actual count as strings, e.g. "1"
				// and "0" for an empty list. The list size is read again here rather than cached.
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "DoIpTpConfig",getNearestIdentifiableClassNameAndAsPath(doIpTpConfig),"1",Integer.toString(doIpTpConfig.getTpConnections().size())));
			}
		}
	}
	
	/**
	 * Checks a plain attribute, so the AA3 entry is used rather than RA1.
	 */
	@Override
	public void verifyDoIpLogicAddress(IDoIpLogicAddress doIpLogicAddress, APIOperationStatus status) {
		//check mandatory attributes
		if (!doIpLogicAddress.isAddressValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("address", "DoIpLogicAddress",getNearestIdentifiableClassNameAndAsPath(doIpLogicAddress)));
			}
		}
	}
	
	/**
	 * No checks apply to this element here, so verifying it never adds an entry.
	 */
	@Override
	public void verifySomeipTpConfig(ISomeipTpConfig someipTpConfig, APIOperationStatus status) {
	}
	
	/**
	 * No checks apply to this element here.
	 */
	@Override
	public void verifySomeipTpConnection(ISomeipTpConnection someipTpConnection, APIOperationStatus status) {
	}
	
	/**
	 * Only the systemSignal reference is checked; a failure adds one RA1 entry.
	 */
	@Override
	public void verifyApplicationErrorMapping(IApplicationErrorMapping applicationErrorMapping, APIOperationStatus status) {
		
		//check mandatory attributes
		if (!applicationErrorMapping.isSystemSignalValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ApplicationErrorMapping",getNearestIdentifiableClassNameAndAsPath(applicationErrorMapping)));
			}
		}
	}
	
	/**
	 * Only the systemSignal reference is checked; a failure adds one RA1 entry.
	 */
	@Override
	public void verifyClientIdMapping(IClientIdMapping clientIdMapping, APIOperationStatus status) {
		
		//check mandatory attributes
		if (!clientIdMapping.isSystemSignalValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ClientIdMapping",getNearestIdentifiableClassNameAndAsPath(clientIdMapping)));
			}
		}
	}
	
	/**
	 * The indexedArrayElement failure is reported as RA7, not RA1, unlike the systemSignal checks.
	 */
	@Override
	public void verifyClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping, APIOperationStatus status) {
		
		//check mandatory attributes
		if (!clientServerArrayElementMapping.isIndexedArrayElementValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("indexedArrayElement", "ClientServerArrayElementMapping",getNearestIdentifiableClassNameAndAsPath(clientServerArrayElementMapping)));
			}
		}
	}
	
	/**
	 * No checks apply to this element here.
	 */
	@Override
	public void verifyClientServerCompositeTypeMapping(IClientServerCompositeTypeMapping clientServerCompositeTypeMapping, APIOperationStatus status) {
	}
	
	/**
	 * The index is treated as an attribute, so its failure is reported as AA3.
	 */
	@Override
	public void verifyIndexedArrayElement(IIndexedArrayElement indexedArrayElement, APIOperationStatus status) {
		
		//check mandatory attributes
		if (!indexedArrayElement.isIndexValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "IndexedArrayElement",getNearestIdentifiableClassNameAndAsPath(indexedArrayElement)));
			}
		}
	}
	
	/**
	 * No checks apply to this element here.
	 */
	@Override
	public void verifyClientServerArrayTypeMapping(IClientServerArrayTypeMapping clientServerArrayTypeMapping, APIOperationStatus status) {
	}
	
	/**
	 * The argument and systemSignal checks are independent, so one element can add up to two RA1
	 * entries.
	 */
	@Override
	public void verifyClientServerPrimitiveTypeMapping(IClientServerPrimitiveTypeMapping clientServerPrimitiveTypeMapping, APIOperationStatus status) {
		
		//check mandatory attributes
		if (!clientServerPrimitiveTypeMapping.isArgumentValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("argument", "ClientServerPrimitiveTypeMapping",getNearestIdentifiableClassNameAndAsPath(clientServerPrimitiveTypeMapping)));
			}
		}
		// This is a separate if rather than else-if, so an invalid argument does not hide an
		// invalid systemSignal.
		if (!clientServerPrimitiveTypeMapping.isSystemSignalValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ClientServerPrimitiveTypeMapping",getNearestIdentifiableClassNameAndAsPath(clientServerPrimitiveTypeMapping)));
			}
		}
	}
	
	/**
	 * No checks apply to this element here.
	 */
	@Override
	public void verifyClientServerRecordElementMapping(IClientServerRecordElementMapping clientServerRecordElementMapping, APIOperationStatus status) {
	}
	
	/**
	 * No checks apply to this element here.
	 */
	@Override
	public void verifyClientServerRecordTypeMapping(IClientServerRecordTypeMapping clientServerRecordTypeMapping, APIOperationStatus status) {
	}
	
	/**
	 * responseGroup is reported as RA1 and mappedOperation as RA7; both can fail for the same
	 * element.
	 */
	@Override
	public void verifyClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping, APIOperationStatus status) {
		
		//check mandatory attributes
		if (!clientServerToSignalGroupMapping.isResponseGroupValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("responseGroup", "ClientServerToSignalGroupMapping",getNearestIdentifiableClassNameAndAsPath(clientServerToSignalGroupMapping)));
			}
		}
		// This runs even when responseGroup failed, so both failures are recorded.
		if (!clientServerToSignalGroupMapping.isMappedOperationValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mappedOperation", "ClientServerToSignalGroupMapping",getNearestIdentifiableClassNameAndAsPath(clientServerToSignalGroupMapping)));
			}
		}
	}
	
	/**
	 * A failed systemSignal check adds one RA1 entry.
	 */
	@Override
	public void verifyEmptySignalMapping(IEmptySignalMapping emptySignalMapping, APIOperationStatus status) {
		
		//check mandatory attributes
		if (!emptySignalMapping.isSystemSignalValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "EmptySignalMapping",getNearestIdentifiableClassNameAndAsPath(emptySignalMapping)));
			}
		}
	}
	
	/**
	 * A failed systemSignal check adds one RA1 entry.
	 */
	@Override
	public void verifySequenceCounterMapping(ISequenceCounterMapping sequenceCounterMapping, APIOperationStatus status) {
		
		//check mandatory attributes
		if (!sequenceCounterMapping.isSystemSignalValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "SequenceCounterMapping",getNearestIdentifiableClassNameAndAsPath(sequenceCounterMapping)));
			}
		}
	}
	
	/**
	 * Same rule as the client-server array element mapping: indexedArrayElement is reported as
	 * RA7.
	 */
	@Override
	public void verifySenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping, APIOperationStatus status) {
		
		//check mandatory attributes
		if (!senderRecArrayElementMapping.isIndexedArrayElementValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("indexedArrayElement", "SenderRecArrayElementMapping",getNearestIdentifiableClassNameAndAsPath(senderRecArrayElementMapping)));
			}
		}
	}
	
	/**
	 * No checks apply to this element here.
	 */
	@Override
	public void verifySenderRecCompositeTypeMapping(ISenderRecCompositeTypeMapping senderRecCompositeTypeMapping, APIOperationStatus status) {
	}
	
	/**
	 * No checks apply to this element here.
	 */
	@Override
	public void verifySenderRecArrayTypeMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMapping, APIOperationStatus status) {
	}
	
	/**
	 * Three independent checks add up to three entries: typeMapping and dataElement as RA7,
	 * signalGroup as RA1.
	 */
	@Override
	public void verifySenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping, APIOperationStatus status) {
		
		//check mandatory attributes
		if (!senderReceiverToSignalGroupMapping.isTypeMappingValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("typeMapping", "SenderReceiverToSignalGroupMapping",getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
			}
		}
		// signalGroup is reported as RA1, unlike its RA7 neighbours.
		if (!senderReceiverToSignalGroupMapping.isSignalGroupValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("signalGroup", "SenderReceiverToSignalGroupMapping",getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
			}
		}
		if (!senderReceiverToSignalGroupMapping.isDataElementValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement", "SenderReceiverToSignalGroupMapping",getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
			}
		}
	}
	
	/**
	 * dataElement is reported as RA7 and systemSignal as RA1; both are checked even if the first
	 * fails.
	 */
	@Override
	public void verifySenderReceiverToSignalMapping(ISenderReceiverToSignalMapping senderReceiverToSignalMapping, APIOperationStatus status) {
		
		//check mandatory attributes
		if (!senderReceiverToSignalMapping.isDataElementValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement", "SenderReceiverToSignalMapping",getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping)));
			}
		}
		if (!senderReceiverToSignalMapping.isSystemSignalValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "SenderReceiverToSignalMapping",getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping)));
			}
		}
	}
	
	/**
	 * No checks apply to this element here.
	 */
	@Override
	public void verifySenderRecRecordElementMapping(ISenderRecRecordElementMapping senderRecRecordElementMapping, APIOperationStatus status) {
	}
	
	/**
	 * No checks apply to this element here.
	 */
	@Override
	public void verifySenderRecRecordTypeMapping(ISenderRecRecordTypeMapping senderRecRecordTypeMapping, APIOperationStatus status) {
	}
	
	/**
	 * No checks apply to the general data mapping here.
	 */
	@Override
	public void verifyDataMapping(IDataMapping dataMapping, APIOperationStatus status) {
	}
	
	/**
	 * protocol and version are both attributes, so each failure adds its own AA3 entry.
	 */
	@Override
	public void verifySerializationTechnology(ISerializationTechnology serializationTechnology, APIOperationStatus status) {
		
		//check mandatory attributes
		if (!serializationTechnology.isProtocolValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocol", "SerializationTechnology",getNearestIdentifiableClassNameAndAsPath(serializationTechnology)));
			}
		}
		// This is checked independently of protocol, so both can be reported together.
		if (!serializationTechnology.isVersionValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "SerializationTechnology",getNearestIdentifiableClassNameAndAsPath(serializationTechnology)));
			}
		}
	}
	
	/**
	 * callSignal is reported as RA1 and clientServerOperation as RA7; both are always checked.
	 */
	@Override
	public void verifyClientServerToSignalMapping(IClientServerToSignalMapping clientServerToSignalMapping, APIOperationStatus status) {
		
		//check mandatory attributes
		if (!clientServerToSignalMapping.isCallSignalValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("callSignal", "ClientServerToSignalMapping",getNearestIdentifiableClassNameAndAsPath(clientServerToSignalMapping)));
			}
		}
		if (!clientServerToSignalMapping.isClientServerOperationValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("clientServerOperation", "ClientServerToSignalMapping",getNearestIdentifiableClassNameAndAsPath(clientServerToSignalMapping)));
			}
		}
	}
	
	/**
	 * typeMapping is reported as RA7 and systemSignal as RA1, in that order.
	 */
	@Override
	public void verifySenderReceiverCompositeElementToSignalMapping(ISenderReceiverCompositeElementToSignalMapping senderReceiverCompositeElementToSignalMapping, APIOperationStatus status) {
		
		//check mandatory attributes
		if (!senderReceiverCompositeElementToSignalMapping.isTypeMappingValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("typeMapping", "SenderReceiverCompositeElementToSignalMapping",getNearestIdentifiableClassNameAndAsPath(senderReceiverCompositeElementToSignalMapping)));
			}
		}
		if (!senderReceiverCompositeElementToSignalMapping.isSystemSignalValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "SenderReceiverCompositeElementToSignalMapping",getNearestIdentifiableClassNameAndAsPath(senderReceiverCompositeElementToSignalMapping)));
			}
		}
	}
	
	/**
	 * systemSignal is reported as RA1 and trigger as RA7; both are always checked.
	 */
	@Override
	public void verifyTriggerToSignalMapping(ITriggerToSignalMapping triggerToSignalMapping, APIOperationStatus status) {
		
		//check mandatory attributes
		if (!triggerToSignalMapping.isSystemSignalValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "TriggerToSignalMapping",getNearestIdentifiableClassNameAndAsPath(triggerToSignalMapping)));
			}
		}
		if (!triggerToSignalMapping.isTriggerValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("trigger", "TriggerToSignalMapping",getNearestIdentifiableClassNameAndAsPath(triggerToSignalMapping)));
			}
		}
	}
	
	/**
	 * A failed communicationConnector check adds one RA1 entry.
	 */
	@Override
	public void verifyHwPortMapping(IHwPortMapping hwPortMapping, APIOperationStatus status) {
		
		//check mandatory attributes
		if (!hwPortMapping.isCommunicationConnectorValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector", "HwPortMapping",getNearestIdentifiableClassNameAndAsPath(hwPortMapping)));
			}
		}
	}
	
	/**
	 * A failed communicationController check adds one RA1 entry.
	 */
	@Override
	public void verifyCommunicationControllerMapping(ICommunicationControllerMapping communicationControllerMapping, APIOperationStatus status) {
		
		//check mandatory attributes
		if (!communicationControllerMapping.isCommunicationControllerValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationController", "CommunicationControllerMapping",getNearestIdentifiableClassNameAndAsPath(communicationControllerMapping)));
			}
		}
	}
	
	/**
	 * Both mapping lists need at least one entry, and ecuInstance must be valid. The count checks
	 * run before the attribute check, so up to three entries are added in that order.
	 */
	@Override
	public void verifyECUMapping(IECUMapping eCUMapping, APIOperationStatus status) {
		
		//check obligatory elements amount
		if(eCUMapping.getHwPortMappings().size()<1) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("hwPortMapping", "ECUMapping",getNearestIdentifiableClassNameAndAsPath(eCUMapping),"1",Integer.toString(eCUMapping.getHwPortMappings().size())));
			}
		}
		// An empty hwPortMappings list does not stop this check; the two counts are reported
		// separately.
		if(eCUMapping.getCommControllerMappings().size()<1) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("commControllerMapping", "ECUMapping",getNearestIdentifiableClassNameAndAsPath(eCUMapping),"1",Integer.toString(eCUMapping.getCommControllerMappings().size())));
			}
		}
		//check mandatory attributes
		if (!eCUMapping.isEcuInstanceValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "ECUMapping",getNearestIdentifiableClassNameAndAsPath(eCUMapping)));
			}
		}
	}
	
	/**
	 * A failed targetComponent check adds one RA1 entry.
	 */
	@Override
	public void verifyComponentInSystemInstanceRef(IComponentInSystemInstanceRef componentInSystemInstanceRef, APIOperationStatus status) {
		
		//check mandatory attributes
		if (!componentInSystemInstanceRef.isTargetComponentValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetComponent", "ComponentInSystemInstanceRef",getNearestIdentifiableClassNameAndAsPath(componentInSystemInstanceRef)));
			}
		}
	}
	
	/**
	 * contextPort and targetDataPrototype are both reported as RA1, and each is checked regardless
	 * of the other.
	 */
	@Override
	public void verifyVariableDataPrototypeInSystemInstanceRef(IVariableDataPrototypeInSystemInstanceRef variableDataPrototypeInSystemInstanceRef, APIOperationStatus status) {
		
		//check mandatory attributes
		if (!variableDataPrototypeInSystemInstanceRef.isContextPortValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "VariableDataPrototypeInSystemInstanceRef",getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInSystemInstanceRef)));
			}
		}
		if (!variableDataPrototypeInSystemInstanceRef.isTargetDataPrototypeValid()) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype", "VariableDataPrototypeInSystemInstanceRef",getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInSystemInstanceRef)));
			}
		}
	}
	

   //OperationInSystemInstanceRef
   //-------------------------------
   @Override
   public void verifyOperationInSystemInstanceRef(IOperationInSystemInstanceRef obj, APIOperationStatus status) {

      // A null obj throws here even when status is null, because obj is read before status is
      // tested. A null status only stops reporting; the validity getters still run. None of the
      // checks return early, so each failed property adds its own entry, in the order written.
      if( (!obj.isTargetOperationValid()) && (status != null)){
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetOperation", "OperationInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(obj)));
      }
      if( (!obj.isContextPortValid()) && (status != null)){
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "OperationInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(obj)));
      }
   }
   
   //PortGroupInSystemInstanceRef
   //-------------------------------
   @Override
   public void verifyPortGroupInSystemInstanceRef(IPortGroupInSystemInstanceRef obj, APIOperationStatus status) {

      // Port group refs only have their target checked. No contextPort check runs for this type.
      if( (!obj.isTargetValid()) && (status != null)){
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target", "PortGroupInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(obj)));
      }
   }
   
   //TriggerInSystemInstanceRef
   //-------------------------------
   @Override
   public void verifyTriggerInSystemInstanceRef(ITriggerInSystemInstanceRef obj, APIOperationStatus status) {

      // This follows the verifyOperationInSystemInstanceRef pattern, with targetTrigger in place
      // of targetOperation.
      if( (!obj.isTargetTriggerValid()) && (status != null)){
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger", "TriggerInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(obj)));
      }
      // contextPort is checked for trigger refs just as for operation refs, and it is reported
      // even when targetTrigger already failed.
      if( (!obj.isContextPortValid()) && (status != null)){
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "TriggerInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(obj)));
      }
   }
   
   //EndToEndProtectionISignalIPdu
   //-------------------------------
   @Override
   public void verifyEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu obj, APIOperationStatus status) {

      // dataOffset is reported with AA3, while iSignalIPdu and iSignalGroup below use RA1. The
      // first string names the failing property and the second names this type, so both must
      // change if either is renamed.
      if( (!obj.isDataOffsetValid()) && (status != null)){
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataOffset", "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(obj)));
      }
      if( (!obj.isISignalIPduValid()) && (status != null)){
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalIPdu", "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(obj)));
      }
      if( (!obj.isISignalGroupValid()) && (status != null)){
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalGroup", "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(obj)));
      }
   }
   
   //BusspecificNmEcu
   //-------------------------------
   @Override
   public void verifyBusspecificNmEcu(IBusspecificNmEcu obj, APIOperationStatus status) {
   }

   //CanNmCluster
   //-------------------------------
   @Override
   public void verifyCanNmCluster(ICanNmCluster obj, APIOperationStatus status) {

	  // All eight checks in this method use AA3, and each failure adds one entry. The type literal
	  // "CanNmCluster" must stay in step with the verified type.
	  if( (!obj.isNmNetworkTimeoutValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmNetworkTimeout", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
	  if( (!obj.isNmWaitBusSleepTimeValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmWaitBusSleepTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
	  if( (!obj.isNmMsgCycleTimeValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
	  if( (!obj.isNmMessageTimeoutTimeValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
	  if( (!obj.isNmRemoteSleepIndicationTimeValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
   	  if( (!obj.isNmRepeatMessageTimeValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
	  // The cluster property is nmBusloadReductionActive. verifyCanNmClusterCoupling checks the
	  // separately named nmBusloadReductionEnabled.
	  if( (!obj.isNmBusloadReductionActiveValid()) && (status != null)){
		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionActive", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
	  if( (!obj.isNmImmediateNmTransmissionsValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateNmTransmissions", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
   }
      
   //NmCluster
   //-------------------------------
   @Override
   public void verifyNmCluster(INmCluster obj, APIOperationStatus status) {

	  if( (!obj.isNmSynchronizingNetworkValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmSynchronizingNetwork", "NmCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
	  if( (!obj.isNmChannelSleepMasterValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelSleepMaster", "NmCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
	  // Only communicationCluster uses RA1 in this method; the two flags above use AA3.
	  if( (!obj.isCommunicationClusterValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "NmCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }

   }
      
   //NmNode
   //-------------------------------
   @Override
   public void verifyNmNode(INmNode obj, APIOperationStatus status) {

	  // nmIfEcu and controller are RA1 checks; the rxNmPdu count between them uses RA2A.
	  if( (!obj.isNmIfEcuValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("nmIfEcu", "NmNode", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
	  // An empty rxNmPdu list is the only failure. RA2A receives the required minimum "1" and the
	  // actual size as strings, so an empty list reports "1" against "0".
	  if( (obj.getRxNmPdus().size() < 1) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("rxNmPdu", "NmNode", getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getRxNmPdus().size())));
	  }
	  if( (!obj.isControllerValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("controller", "NmNode", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
   }
   
   //NmEcu
   //-------------------------------
   @Override
   public void verifyNmEcu(INmEcu obj, APIOperationStatus status) {

	  // ecuInstance is the only property checked for NmEcu, and it is reported with RA1.
	  if( (!obj.isEcuInstanceValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "NmEcu", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
   }

   //NmCoordinator
   //-------------------------------
   @Override
   public void verifyNmCoordinator(INmCoordinator obj, APIOperationStatus status) {

	  // index is reported with AA3, ahead of the nmNode count check.
	  if( (!obj.isIndexValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "NmCoordinator", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
	  // A coordinator with no nmNode entries reports "1" against "0". The index check above does
	  // not stop this one from running.
	  if( (obj.getNmNodes().size() < 1) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nmNode", "NmCoordinator", getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getNmNodes().size())));
	  }
   }
   
   //CanNmClusterCoupling
   //-------------------------------
   @Override
   public void verifyCanNmClusterCoupling(ICanNmClusterCoupling obj, APIOperationStatus status) {
	  
	  // Both coupling flags use AA3 and are checked independently.
	  if( (!obj.isNmBusloadReductionEnabledValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionEnabled", "CanNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
	  if( (!obj.isNmImmediateRestartEnabledValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled", "CanNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
   }

   //NmClusterCoupling
   //-------------------------------
   @Override
   public void verifyNmClusterCoupling(INmClusterCoupling obj, APIOperationStatus status) {
   }

   //CanNmEcu
   //-------------------------------
   @Override
   public void verifyCanNmEcu(ICanNmEcu obj, APIOperationStatus status) {
   }

   //CanNmNode
   //-------------------------------
   @Override
   public void verifyCanNmNode(ICanNmNode obj, APIOperationStatus status) {
	  
	  // Both CanNmNode timing values use AA3. A node failing both gets nmMsgReducedTime reported
	  // first.
	  if( (!obj.isNmMsgReducedTimeValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgReducedTime", "CanNmNode", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
	  if( (!obj.isNmMsgCycleOffsetValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleOffset", "CanNmNode", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
   }

   //CanNmRangeConfig
   //-------------------------------
   @Override
   public void verifyCanNmRangeConfig(ICanNmRangeConfig obj, APIOperationStatus status) {
	  
	  // lowerCanId and upperCanId are each checked only on their own. No ordering between the two
	  // values is tested here.
	  if( (!obj.isLowerCanIdValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("lowerCanId", "CanNmRangeConfig", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
	  if( (!obj.isUpperCanIdValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperCanId", "CanNmRangeConfig", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
   }

   //FlexrayNmCluster
   //-------------------------------
   @Override
   public void verifyFlexrayNmCluster(IFlexrayNmCluster obj, APIOperationStatus status) {
	  
	  if( (!obj.isNmRemoteSleepIndicationTimeValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
	  if( (!obj.isNmMessageTimeoutTimeValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
   	  if( (!obj.isNmRepeatMessageTimeValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
	  // The three cycle values nmRepetitionCycle, nmVotingCycle and nmDataCycle are checked
	  // separately, so each failing one adds its own entry.
	  if( (!obj.isNmRepetitionCycleValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepetitionCycle", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
	  if( (!obj.isNmVotingCycleValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmVotingCycle", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
	  if( (!obj.isNmDataCycleValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataCycle", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
	  // The cluster property is nmControlBitVectorActive. verifyFlexrayNmClusterCoupling checks
	  // the separately named nmControlBitVectorEnabled.
	  if( (!obj.isNmControlBitVectorActiveValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmControlBitVectorActive", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
   }

   //FlexrayNmClusterCoupling
   //-------------------------------
   @Override
   public void verifyFlexrayNmClusterCoupling(IFlexrayNmClusterCoupling obj, APIOperationStatus status) {
	  
	  // nmScheduleVariant and nmControlBitVectorEnabled are checked independently, both with AA3.
	  if( (!obj.isNmScheduleVariantValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmScheduleVariant", "FlexrayNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
	  if( (!obj.isNmControlBitVectorEnabledValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmControlBitVectorEnabled", "FlexrayNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
   }
   
   //FlexrayNmEcu
   //-------------------------------
   @Override
   public void verifyFlexrayNmEcu(IFlexrayNmEcu obj, APIOperationStatus status) {
   }

   //FlexrayNmNode
   //-------------------------------
   @Override
   public void verifyFlexrayNmNode(IFlexrayNmNode obj, APIOperationStatus status) {
   }

   //NmConfig
   //-------------------------------
   @Override
   public void verifyNmConfig(INmConfig obj, APIOperationStatus status) {
	  
	  // This is the same at-least-one rule as in verifyNmNode, but it is reported through RA11A
	  // rather than RA2A. The extra arguments are again the minimum and the actual size. Both
	  // lists are checked on their own, so a config with no ECUs and no clusters yields two
	  // entries.
	  if( (obj.getNmIfEcus().size() < 1) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmIfEcu", "NmConfig", getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getNmIfEcus().size())));
	  }
	  if( (obj.getNmClusters().size() < 1) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmCluster", "NmConfig", getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getNmClusters().size())));
	  }
   }
   
   //UdpNmCluster
   //-------------------------------
   @Override
   public void verifyUdpNmCluster(IUdpNmCluster obj, APIOperationStatus status) {
	  
	  // This repeats several CanNmCluster timing checks in a different order and adds
	  // nmChannelActive. A cluster failing the same properties therefore produces entries in a
	  // different sequence than a CanNmCluster.
	  if( (!obj.isNmMessageTimeoutTimeValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
	  if( (!obj.isNmRemoteSleepIndicationTimeValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
   	  if( (!obj.isNmRepeatMessageTimeValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
	  if( (!obj.isNmChannelActiveValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelActive", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
	  if( (!obj.isNmNetworkTimeoutValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmNetworkTimeout", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
	  if( (!obj.isNmWaitBusSleepTimeValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmWaitBusSleepTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
	  if( (!obj.isNmMsgCycleTimeValid()) && (status != null)){
		 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
	  }
   }

	@Override
	public void verifyUdpNmClusterCoupling(IUdpNmClusterCoupling udpnmclustercoupling, APIOperationStatus status) {
		// Pattern used by every check in this class: the validity method is called on the element
		// before status is tested, so a null element throws even when status is null. A null
		// status only suppresses reporting. Each failed check adds its own status entry.
		if ((!udpnmclustercoupling.isNmImmediateRestartEnabledValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"nmImmediateRestartEnabled",
				"UdpNmClusterCoupling",
				getNearestIdentifiableClassNameAndAsPath(udpnmclustercoupling))
			);
		}
	}

	@Override
	public void verifyUdpNmEcu(IUdpNmEcu udpnmecu, APIOperationStatus status) {
		// Both attribute checks always run, so an ECU with both attributes invalid gets two
		// entries.
		if ((!udpnmecu.isNmRepeatMsgIndicationEnabledValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"nmRepeatMsgIndicationEnabled",
				"UdpNmEcu",
				getNearestIdentifiableClassNameAndAsPath(udpnmecu))
			);
		}
		if ((!udpnmecu.isNmSynchronizationPointEnabledValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"nmSynchronizationPointEnabled",
				"UdpNmEcu",
				getNearestIdentifiableClassNameAndAsPath(udpnmecu))
			);
		}
	}

	@Override
	public void verifyUdpNmNode(IUdpNmNode udpnmnode, APIOperationStatus status) {
		// The only check for a UDP NM node is the validity of nmMsgCycleOffset.
		if ((!udpnmnode.isNmMsgCycleOffsetValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"nmMsgCycleOffset",
				"UdpNmNode",
				getNearestIdentifiableClassNameAndAsPath(udpnmnode))
			);
		}
	}

	/**
	 * Nothing is checked for this element type, and the override adds no status entries.
	 */
	@Override
	public void verifyJ1939NmCluster(IJ1939NmCluster j1939nmcluster, APIOperationStatus status) {
	}

	/**
	 * Nothing is checked for this element type, and the override adds no status entries.
	 */
	@Override
	public void verifyJ1939NmEcu(IJ1939NmEcu j1939nmecu, APIOperationStatus status) {
	}

	/**
	 * Nothing is checked for this element type, and the override adds no status entries.
	 */
	@Override
	public void verifyJ1939NmNode(IJ1939NmNode j1939nmnode, APIOperationStatus status) {
	}

	@Override
	public void verifyJ1939NodeName(IJ1939NodeName j1939NodeName, APIOperationStatus status) {
		// Nine independent checks with no early return. A node name with several invalid
		// attributes gets one entry per attribute, added in this order.
		if ((!j1939NodeName.isArbitraryAddressCapableValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"arbitraryAddressCapable",
				"J1939NodeName",
				getNearestIdentifiableClassNameAndAsPath(j1939NodeName))
			);
		}
		if ((!j1939NodeName.isEcuInstanceValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"ecuInstance",
				"J1939NodeName",
				getNearestIdentifiableClassNameAndAsPath(j1939NodeName))
			);
		}
		if ((!j1939NodeName.isFunctionValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"function",
				"J1939NodeName",
				getNearestIdentifiableClassNameAndAsPath(j1939NodeName))
			);
		}
		if ((!j1939NodeName.isFunctionInstanceValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"functionInstance",
				"J1939NodeName",
				getNearestIdentifiableClassNameAndAsPath(j1939NodeName))
			);
		}
		if ((!j1939NodeName.isIdentitiyNumberValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"identitiyNumber",
				"J1939NodeName",
				getNearestIdentifiableClassNameAndAsPath(j1939NodeName))
			);
		}
		if ((!j1939NodeName.isIndustryGroupValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"industryGroup",
				"J1939NodeName",
				getNearestIdentifiableClassNameAndAsPath(j1939NodeName))
			);
		}
		if ((!j1939NodeName.isManufacturerCodeValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"manufacturerCode",
				"J1939NodeName",
				getNearestIdentifiableClassNameAndAsPath(j1939NodeName))
			);
		}
		if ((!j1939NodeName.isVehicleSystemValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"vehicleSystem",
				"J1939NodeName",
				getNearestIdentifiableClassNameAndAsPath(j1939NodeName))
			);
		}
		if ((!j1939NodeName.isVehicleSystemInstanceValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"vehicleSystemInstance",
				"J1939NodeName",
				getNearestIdentifiableClassNameAndAsPath(j1939NodeName))
			);
		}
	}

	/**
	 * Nothing is checked for this element type, and the override adds no status entries.
	 */
	@Override
	public void verifyLinNmCluster(ILinNmCluster linnmcluster, APIOperationStatus status) {
	}

	/**
	 * Nothing is checked for this element type, and the override adds no status entries.
	 */
	@Override
	public void verifyCommonSignalPath(ICommonSignalPath commonsignalpath, APIOperationStatus status) {
	}

	@Override
	public void verifySwcToSwcOperationArguments(ISwcToSwcOperationArguments swctoswcoperationarguments, APIOperationStatus status) {
		// The direction check and the operation count check below are independent, so both can
		// report for the same element.
		if ((!swctoswcoperationarguments.isDirectionValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"direction",
				"SwcToSwcOperationArguments",
				getNearestIdentifiableClassNameAndAsPath(swctoswcoperationarguments))
			);
		}
		// getOperations() is dereferenced unconditionally, so the count is taken even when status
		// is null and nothing can be reported.
		int swcToSwcOperationArgumentsOperationSize = swctoswcoperationarguments.getOperations().size();
		// The count must be exactly 2, since the upper and the lower comparison together reject
		// every other value, so 0, 1 and 3 operations all report. The two "2" arguments give the
		// allowed range. The last argument is the actual count, read again from getOperations()
		// rather than taken from the local.
		if (((swcToSwcOperationArgumentsOperationSize > 2) || (swcToSwcOperationArgumentsOperationSize < 2)) && ((status != null) )){
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED(
				"operation",
				"SwcToSwcOperationArguments",
				getNearestIdentifiableClassNameAndAsPath(swctoswcoperationarguments),
				"2",
				"2",
				Integer.toString(swctoswcoperationarguments.getOperations().size()))
			);			
		}
	}

	@Override
	public void verifySwcToSwcSignal(ISwcToSwcSignal swctoswcsignal, APIOperationStatus status) {
		int swcToSwcSignalDataElementSize = swctoswcsignal.getDataElements().size();
		// Same exactly-two rule for data elements. For example, a signal with 3 data elements is
		// reported as "3" against the range 2..2, and one with none is reported as "0".
		if (((swcToSwcSignalDataElementSize > 2) || (swcToSwcSignalDataElementSize < 2)) && ((status != null) )){
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED(
				"dataElement",
				"SwcToSwcSignal",
				getNearestIdentifiableClassNameAndAsPath(swctoswcsignal),
				"2",
				"2",
				Integer.toString(swctoswcsignal.getDataElements().size()))
			);			
		}
	}

	@Override
	public void verifyForbiddenSignalPath(IForbiddenSignalPath forbiddensignalpath, APIOperationStatus status) {
		int forbiddenSignalPathPhysicalChannelSize = forbiddensignalpath.getPhysicalChannels().size();
		// At least one physical channel is required and there is no upper limit. An empty list
		// reports "1" as the minimum and "0" as the count.
		if ((forbiddenSignalPathPhysicalChannelSize < 1) && ((status != null) )){
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
				"physicalChannel",
				"ForbiddenSignalPath",
				getNearestIdentifiableClassNameAndAsPath(forbiddensignalpath),
				"1",
				Integer.toString(forbiddensignalpath.getPhysicalChannels().size()))
			);			
		}
	}

	@Override
	public void verifyPermissibleSignalPath(IPermissibleSignalPath permissiblesignalpath, APIOperationStatus status) {
		int permissibleSignalPathPhysicalChannelSize = permissiblesignalpath.getPhysicalChannels().size();
		// Same at-least-one rule as for the forbidden path, reported with RA2A and the minimum
		// "1".
		if ((permissibleSignalPathPhysicalChannelSize < 1) && ((status != null) )){
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
				"physicalChannel",
				"PermissibleSignalPath",
				getNearestIdentifiableClassNameAndAsPath(permissiblesignalpath),
				"1",
				Integer.toString(permissiblesignalpath.getPhysicalChannels().size()))
			);			
		}
	}

	/**
	 * Nothing is checked for this element type, and the override adds no status entries.
	 */
	@Override
	public void verifySeparateSignalPath(ISeparateSignalPath separatesignalpath, APIOperationStatus status) {
	}

	/**
	 * Nothing is checked for this element type, and the override adds no status entries.
	 */
	@Override
	public void verifySignalPathConstraint(ISignalPathConstraint signalpathconstraint, APIOperationStatus status) {
	}

	@Override
	public void verifyPncMapping(IPncMapping pncmapping, APIOperationStatus status) {
		// The only check for a PNC mapping is the validity of pncIdentifier.
		if ((!pncmapping.isPncIdentifierValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"pncIdentifier",
				"PncMapping",
				getNearestIdentifiableClassNameAndAsPath(pncmapping))
			);
		}
	}

	/**
	 * Nothing is checked for this element type, and the override adds no status entries.
	 */
	@Override
	public void verifyPncMappingIdent(IPncMappingIdent pncmappingident, APIOperationStatus status) {
	}

	@Override
	public void verifyBufferProperties(IBufferProperties bufferproperties, APIOperationStatus status) {
		// headerLength and inPlace are checked independently.
		if ((!bufferproperties.isHeaderLengthValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"headerLength",
				"BufferProperties",
				getNearestIdentifiableClassNameAndAsPath(bufferproperties))
			);
		}
		if ((!bufferproperties.isInPlaceValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"inPlace",
				"BufferProperties",
				getNearestIdentifiableClassNameAndAsPath(bufferproperties))
			);
		}
	}

	/**
	 * Nothing is checked for this element type, and the override adds no status entries.
	 */
	@Override
	public void verifyDataTransformationSet(IDataTransformationSet datatransformationset, APIOperationStatus status) {
	}

	@Override
	public void verifyTransformationTechnology(ITransformationTechnology transformationtechnology, APIOperationStatus status) {
		// Protocol, version, transformerClass and bufferProperties are each checked on their own,
		// so up to four entries can be added for one element.
		if ((!transformationtechnology.isProtocolValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"protocol",
				"TransformationTechnology",
				getNearestIdentifiableClassNameAndAsPath(transformationtechnology))
			);
		}
		if ((!transformationtechnology.isVersionValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"version",
				"TransformationTechnology",
				getNearestIdentifiableClassNameAndAsPath(transformationtechnology))
			);
		}
		if ((!transformationtechnology.isTransformerClassValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"transformerClass",
				"TransformationTechnology",
				getNearestIdentifiableClassNameAndAsPath(transformationtechnology))
			);
		}
		// bufferProperties is reported through RA7 rather than AA3, unlike the three attribute
		// checks above it. The message kind is chosen per check, not per element.
		if ((!transformationtechnology.isBufferPropertiesValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
				"bufferProperties",
				"TransformationTechnology",
				getNearestIdentifiableClassNameAndAsPath(transformationtechnology))
			);
		}
	}

	/**
	 * Nothing is checked for this element type, and the override adds no status entries.
	 */
	@Override
	public void verifyTransformationDescription(ITransformationDescription transformationdescription,APIOperationStatus status) {
	}

	@Override
	public void verifyEndToEndTransformationComSpecProps(IEndToEndTransformationComSpecProps endtoendtransformationcomspecprops, APIOperationStatus status) {
		// The only check for this element is the validity of disableEndToEndCheck.
		if ((!endtoendtransformationcomspecprops.isDisableEndToEndCheckValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"disableEndToEndCheck",
				"EndToEndTransformationComSpecProps",
				getNearestIdentifiableClassNameAndAsPath(endtoendtransformationcomspecprops))
			);
		}
	}

	@Override
	public void verifyEndToEndTransformationISignalProps(IEndToEndTransformationISignalProps endtoendtransformationisignalprops, APIOperationStatus status) {
		int endToEndTransformationISignalPropsDataIdSize = endtoendtransformationisignalprops.getDataIds().length;
		if ((endToEndTransformationISignalPropsDataIdSize < 0) && ((status != null) )){
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED(
				"dataId",
				"EndToEndTransformationISignalProps",
				getNearestIdentifiableClassNameAndAsPath(endtoendtransformationisignalprops),
				"0",
				"-1",
				Integer.toString(endtoendtransformationisignalprops.getDataIds().length))
			);			
		}
	}

	@Override
	public void verifyTransformationISignalProps(ITransformationISignalProps transformationisignalprops, APIOperationStatus status) {
		// The transformer check reports through RA1 with the same three arguments as the attribute
		// checks.
		if ((!transformationisignalprops.isTransformerValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"transformer",
				"TransformationISignalProps",
				getNearestIdentifiableClassNameAndAsPath(transformationisignalprops))
			);
		}
	}

	@Override
	public void verifySOMEIPTransformationDescription(ISOMEIPTransformationDescription someiptransformationdescription, APIOperationStatus status) {
		// byteOrder, interfaceVersion and alignment are checked independently, and each failure
		// adds its own entry.
		if ((!someiptransformationdescription.isByteOrderValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"byteOrder",
				"SOMEIPTransformationDescription",
				getNearestIdentifiableClassNameAndAsPath(someiptransformationdescription))
			);
		}
		if ((!someiptransformationdescription.isInterfaceVersionValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"interfaceVersion",
				"SOMEIPTransformationDescription",
				getNearestIdentifiableClassNameAndAsPath(someiptransformationdescription))
			);
		}
		if ((!someiptransformationdescription.isAlignmentValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"alignment",
				"SOMEIPTransformationDescription",
				getNearestIdentifiableClassNameAndAsPath(someiptransformationdescription))
			);
		}
	}

	/**
	 * Nothing is checked for this element type, and the override adds no status entries.
	 */
	@Override
	public void verifySOMEIPTransformationISignalProps(ISOMEIPTransformationISignalProps someiptransformationisignalprops, APIOperationStatus status) {
	}

	/**
	 * Nothing is checked for this element type, and the override adds no status entries.
	 */
	@Override
	public void verifyUserDefinedTransformationDescription(IUserDefinedTransformationDescription userdefinedtransformationdescription, APIOperationStatus status) {
	}

	/**
	 * Nothing is checked for this element type, and the override adds no status entries.
	 */
	@Override
	public void verifyUserDefinedTransformationISignalProps(IUserDefinedTransformationISignalProps userdefinedtransformationisignalprops, APIOperationStatus status) {
	}

	@Override
	public void verifyEndToEndTransformationDescription(IEndToEndTransformationDescription endtoendtransformationdescription, APIOperationStatus status) {
		// Both attribute checks run regardless of each other's outcome.
		if ((!endtoendtransformationdescription.isUpperHeaderBitsToShiftValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"upperHeaderBitsToShift",
				"EndToEndTransformationDescription",
				getNearestIdentifiableClassNameAndAsPath(endtoendtransformationdescription))
			);
		}
		if ((!endtoendtransformationdescription.isProfileNameValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"profileName",
				"EndToEndTransformationDescription",
				getNearestIdentifiableClassNameAndAsPath(endtoendtransformationdescription))
			);
		}
	}

	@Override
	public void verifyDataTransformation(IDataTransformation datatransformation, APIOperationStatus status) {
		if ((!datatransformation.isExecuteDespiteDataUnavailabilityValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"executeDespiteDataUnavailability",
				"DataTransformation",
				getNearestIdentifiableClassNameAndAsPath(datatransformation))
			);
		}
		int dataTransformationTransformerChainSize = datatransformation.getTransformerChains().size();
		// At least one transformer chain is required, and an empty list reports "1" and "0". This
		// runs after the executeDespiteDataUnavailability check with no early return, so one
		// element can get both entries.
		if ((dataTransformationTransformerChainSize < 1) && ((status != null) )){
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
				"transformerChain",
				"DataTransformation",
				getNearestIdentifiableClassNameAndAsPath(datatransformation),
				"1",
				Integer.toString(datatransformation.getTransformerChains().size()))
			);			
		}
	}

	/**
	 * Nothing is checked for this element type, and the override adds no status entries.
	 */
	@Override
	public void verifyDataPrototypeInSystemRef(IDataPrototypeInSystemRef dataprototypeinsystemref, APIOperationStatus status) {
	}

	/**
	 * Nothing is checked for this element type, and the override adds no status entries.
	 */
	@Override
	public void verifyDataPrototypeTransformationProps(IDataPrototypeTransformationProps dataprototypetransformationprops, APIOperationStatus status) {
	}

	/**
	 * Nothing is checked for this element type, and the override adds no status entries.
	 */
	@Override
	public void verifyTransformationProps(ITransformationProps transformationprops, APIOperationStatus status) {
	}

	@Override
	public void verifyDataPrototypeWithApplicationDataTypeInSystemRef(IDataPrototypeWithApplicationDataTypeInSystemRef dataprototypewithapplicationdatatypeinsystemref, APIOperationStatus status) {
		if ((!dataprototypewithapplicationdatatypeinsystemref.isDataPrototypeValid())
				&& ((status != null) )){						
			// The dataPrototype check reports through RA7, as bufferProperties does.
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
				"dataPrototype",
				"DataPrototypeWithApplicationDataTypeInSystemRef",
				getNearestIdentifiableClassNameAndAsPath(dataprototypewithapplicationdatatypeinsystemref))
			);
		}
	}

	/**
	 * Nothing is checked for this element type, and the override adds no status entries.
	 */
	@Override
	public void verifyImplementationDataTypeElementInSystemRef(IImplementationDataTypeElementInSystemRef implementationdatatypeelementinsystemref, APIOperationStatus status) {
	}

	/**
	 * Nothing is checked for this element type, and the override adds no status entries.
	 */
	@Override
	public void verifySOMEIPTransformationProps(ISOMEIPTransformationProps someiptransformationprops, APIOperationStatus status) {
	}

	/**
	 * Nothing is checked for this element type, and the override adds no status entries.
	 */
	@Override
	public void verifyTransformationPropsSet(ITransformationPropsSet transformationpropsset, APIOperationStatus status) {
	}

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: ApplicationDataPrototypeInSystemInstanceRef
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyApplicationDataPrototypeInSystemInstanceRef(
    final IApplicationDataPrototypeInSystemInstanceRef applicationDataPrototypeInSystemInstanceRef,
    final APIOperationStatus status) {
    // The validity query is the left operand of &&, so it runs even when status is null; the null
    // test only suppresses the report. The report carries the attribute name, the element type
    // name, and the location text from getNearestIdentifiableClassNameAndAsPath.
    if (!applicationDataPrototypeInSystemInstanceRef.isContextPortValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "ApplicationDataPrototypeInSystemInstanceRef",
        getNearestIdentifiableClassNameAndAsPath(applicationDataPrototypeInSystemInstanceRef)));
    }
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: ApplicationDataPrototypeInSystemInstanceRef
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: DiagnosticConnection
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyDiagnosticConnection(final IDiagnosticConnection diagnosticConnection, final APIOperationStatus status) {
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: DiagnosticConnection
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: TpConnection
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyTpConnection(final ITpConnection tpConnection, final APIOperationStatus status) {
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: TpConnection
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: TpConnectionIdent
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyTpConnectionIdent(final ITpConnectionIdent tpConnectionIdent, final APIOperationStatus status) {
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: TpConnectionIdent
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: DoIpTpConnection
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyDoIpTpConnection(final IDoIpTpConnection doIpTpConnection, final APIOperationStatus status) {
    // The three checks are independent and none returns early. A connection failing all three adds
    // three entries, in the order tpSdu, doIpTargetAddress, doIpSourceAddress.
    if (!doIpTpConnection.isTpSduValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "DoIpTpConnection",
        getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));
    }
    // Reported with the same RA1 factory as tpSdu. Changing the factory changes the kind of entry
    // added for this attribute.
    if (!doIpTpConnection.isDoIpTargetAddressValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("doIpTargetAddress", "DoIpTpConnection",
        getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));
    }
    // Last of the three DoIpTpConnection checks; it runs whatever the first two found.
    if (!doIpTpConnection.isDoIpSourceAddressValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("doIpSourceAddress", "DoIpTpConnection",
        getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));
    }
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: DoIpTpConnection
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: GlobalTimeDomain
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyGlobalTimeDomain(final IGlobalTimeDomain globalTimeDomain, final APIOperationStatus status) {
    // Both GlobalTimeDomain attributes are reported through AA3 rather than RA1. The factory
    // chosen per attribute decides the kind of entry added, so keep each attribute with its own
    // factory when editing.
    if (!globalTimeDomain.isDomainIdValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("domainId", "GlobalTimeDomain",
        getNearestIdentifiableClassNameAndAsPath(globalTimeDomain)));
    }
    // This check is independent of the domainId check, so both can be reported for the same
    // element.
    if (!globalTimeDomain.isSyncLossTimeoutValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncLossTimeout", "GlobalTimeDomain",
        getNearestIdentifiableClassNameAndAsPath(globalTimeDomain)));
    }
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: GlobalTimeDomain
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: GlobalTimeGateway
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyGlobalTimeGateway(final IGlobalTimeGateway globalTimeGateway, final APIOperationStatus status) {
    // Three independent RA1 checks. An element failing all of them adds entries in the order
    // master, host, slave.
    if (!globalTimeGateway.isMasterValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("master", "GlobalTimeGateway",
        getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
    }
    if (!globalTimeGateway.isHostValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("host", "GlobalTimeGateway",
        getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
    }
    if (!globalTimeGateway.isSlaveValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("slave", "GlobalTimeGateway",
        getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
    }
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: GlobalTimeGateway
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: GlobalTimeMaster
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyGlobalTimeMaster(final IGlobalTimeMaster globalTimeMaster, final APIOperationStatus status) {
    // This element mixes factories: isSystemWideGlobalTimeMaster and syncPeriod go through AA3,
    // and communicationConnector goes through RA1.
    if (!globalTimeMaster.isIsSystemWideGlobalTimeMasterValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isSystemWideGlobalTimeMaster", "GlobalTimeMaster",
        getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
    }
    if (!globalTimeMaster.isSyncPeriodValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncPeriod", "GlobalTimeMaster",
        getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
    }
    // Runs even when the two AA3 checks above have already failed, so one master can add up to
    // three entries.
    if (!globalTimeMaster.isCommunicationConnectorValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector", "GlobalTimeMaster",
        getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
    }
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: GlobalTimeMaster
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: GlobalTimeSlave
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyGlobalTimeSlave(final IGlobalTimeSlave globalTimeSlave, final APIOperationStatus status) {
    // Only communicationConnector is checked for a slave, always with RA1.
    if (!globalTimeSlave.isCommunicationConnectorValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector", "GlobalTimeSlave",
        getNearestIdentifiableClassNameAndAsPath(globalTimeSlave)));
    }
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: GlobalTimeSlave
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: AbstractGlobalTimeDomainProps
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyAbstractGlobalTimeDomainProps(final IAbstractGlobalTimeDomainProps abstractGlobalTimeDomainProps,
    final APIOperationStatus status) {
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: AbstractGlobalTimeDomainProps
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: GlobalTimeCanMaster
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyGlobalTimeCanMaster(final IGlobalTimeCanMaster globalTimeCanMaster, final APIOperationStatus status) {
    // The two CAN master checks are independent and both use AA3. followUpOffset is reported
    // before syncConfirmationTimeout.
    if (!globalTimeCanMaster.isFollowUpOffsetValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("followUpOffset", "GlobalTimeCanMaster",
        getNearestIdentifiableClassNameAndAsPath(globalTimeCanMaster)));
    }
    // Runs whatever the followUpOffset check found.
    if (!globalTimeCanMaster.isSyncConfirmationTimeoutValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncConfirmationTimeout", "GlobalTimeCanMaster",
        getNearestIdentifiableClassNameAndAsPath(globalTimeCanMaster)));
    }
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: GlobalTimeCanMaster
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: GlobalTimeCanSlave
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyGlobalTimeCanSlave(final IGlobalTimeCanSlave globalTimeCanSlave, final APIOperationStatus status) {
    // Single AA3 check. The attribute name passed is "crcValidated", matching the FlexRay slave
    // check below.
    if (!globalTimeCanSlave.isCrcValidatedValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcValidated", "GlobalTimeCanSlave",
        getNearestIdentifiableClassNameAndAsPath(globalTimeCanSlave)));
    }
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: GlobalTimeCanSlave
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: CanGlobalTimeDomainProps
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyCanGlobalTimeDomainProps(final ICanGlobalTimeDomainProps canGlobalTimeDomainProps,
    final APIOperationStatus status) {
    // The list is read and its length taken before status is looked at, so this getter runs even
    // when status is null. Counts from 0 to 16 inclusive pass. A list of 16 entries adds nothing,
    // while 17 entries adds one entry with the bounds "0" and "16" and the actual count "17", all
    // passed as strings.
    int size = canGlobalTimeDomainProps.getFupDataIDLists().length;
    if ((size > 16 || size < 0) && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("fupDataIDList", "CanGlobalTimeDomainProps",
        getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0", "16", Integer.toString(size)));
    }
    // size is reused for each list and must be reassigned before its own check. Otherwise the
    // count of the previous list would be tested and reported under this attribute's name.
    size = canGlobalTimeDomainProps.getOfnsDataIDLists().length;
    if ((size > 16 || size < 0) && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("ofnsDataIDList", "CanGlobalTimeDomainProps",
        getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0", "16", Integer.toString(size)));
    }
    // Same 0 to 16 inclusive bound as the other data ID lists of this element.
    size = canGlobalTimeDomainProps.getOfsDataIDLists().length;
    if ((size > 16 || size < 0) && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("ofsDataIDList", "CanGlobalTimeDomainProps",
        getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0", "16", Integer.toString(size)));
    }
    // This is the last of four independent list checks. An element with every list too long adds
    // four entries, in the order fup, ofns, ofs, sync.
    size = canGlobalTimeDomainProps.getSyncDataIDLists().length;
    if ((size > 16 || size < 0) && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("syncDataIDList", "CanGlobalTimeDomainProps",
        getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0", "16", Integer.toString(size)));
    }
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: CanGlobalTimeDomainProps
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: GlobalTimeEthMaster
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyGlobalTimeEthMaster(final IGlobalTimeEthMaster globalTimeEthMaster, final APIOperationStatus status) {
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: GlobalTimeEthMaster
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: GlobalTimeEthSlave
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyGlobalTimeEthSlave(final IGlobalTimeEthSlave globalTimeEthSlave, final APIOperationStatus status) {
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: GlobalTimeEthSlave
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: EthGlobalTimeDomainProps
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyEthGlobalTimeDomainProps(final IEthGlobalTimeDomainProps ethGlobalTimeDomainProps, final APIOperationStatus status) {
    // Of the four data ID lists bounded for the CAN props, only the fup list is bounded here. It
    // uses the same 0 to 16 inclusive range and the same "0", "16", actual-count arguments.
    int size = ethGlobalTimeDomainProps.getFupDataIDLists().length;
    if ((size > 16 || size < 0) && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("fupDataIDList", "EthGlobalTimeDomainProps",
        getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeDomainProps), "0", "16", Integer.toString(size)));
    }
    // The list check above does not return early, so an oversized fup list and an invalid
    // messageCompliance both get reported. They are added in that order.
    if (!ethGlobalTimeDomainProps.isMessageComplianceValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("messageCompliance", "EthGlobalTimeDomainProps",
        getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeDomainProps)));
    }
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: EthGlobalTimeDomainProps
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: EthGlobalTimeManagedCouplingPort
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyEthGlobalTimeManagedCouplingPort(final IEthGlobalTimeManagedCouplingPort ethGlobalTimeManagedCouplingPort,
    final APIOperationStatus status) {
    // Single AA3 check on pdelayResponseEnabled; no other attribute of the coupling port is
    // checked.
    if (!ethGlobalTimeManagedCouplingPort.isPdelayResponseEnabledValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pdelayResponseEnabled", "EthGlobalTimeManagedCouplingPort",
        getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeManagedCouplingPort)));
    }
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: EthGlobalTimeManagedCouplingPort
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: GlobalTimeFrMaster
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyGlobalTimeFrMaster(final IGlobalTimeFrMaster globalTimeFrMaster, final APIOperationStatus status) {
    // Single AA3 check on crcSecured for the FlexRay master.
    if (!globalTimeFrMaster.isCrcSecuredValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcSecured", "GlobalTimeFrMaster",
        getNearestIdentifiableClassNameAndAsPath(globalTimeFrMaster)));
    }
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: GlobalTimeFrMaster
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: GlobalTimeFrSlave
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyGlobalTimeFrSlave(final IGlobalTimeFrSlave globalTimeFrSlave, final APIOperationStatus status) {
    // Single AA3 check. It uses the same attribute name, "crcValidated", as the CAN slave, but a
    // different element type name.
    if (!globalTimeFrSlave.isCrcValidatedValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcValidated", "GlobalTimeFrSlave",
        getNearestIdentifiableClassNameAndAsPath(globalTimeFrSlave)));
    }
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: GlobalTimeFrSlave
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: FrGlobalTimeDomainProps
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyFrGlobalTimeDomainProps(final IFrGlobalTimeDomainProps frGlobalTimeDomainProps, final APIOperationStatus status) {
    // Of the four data ID lists bounded for the CAN props, only the ofs and sync lists are bounded
    // here. Both use the 0 to 16 inclusive range, so 16 entries pass and 17 report "0", "16",
    // "17".
    int size = frGlobalTimeDomainProps.getOfsDataIDLists().length;
    if ((size > 16 || size < 0) && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("ofsDataIDList", "FrGlobalTimeDomainProps",
        getNearestIdentifiableClassNameAndAsPath(frGlobalTimeDomainProps), "0", "16", Integer.toString(size)));
    }
    // size is reassigned from the sync list before its check, so the ofs count never leaks into
    // this report.
    size = frGlobalTimeDomainProps.getSyncDataIDLists().length;
    if ((size > 16 || size < 0) && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("syncDataIDList", "FrGlobalTimeDomainProps",
        getNearestIdentifiableClassNameAndAsPath(frGlobalTimeDomainProps), "0", "16", Integer.toString(size)));
    }
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: FrGlobalTimeDomainProps
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: UserDefinedGlobalTimeMaster
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyUserDefinedGlobalTimeMaster(final IUserDefinedGlobalTimeMaster userDefinedGlobalTimeMaster,
    final APIOperationStatus status) {
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: UserDefinedGlobalTimeMaster
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: UserDefinedGlobalTimeSlave
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyUserDefinedGlobalTimeSlave(final IUserDefinedGlobalTimeSlave userDefinedGlobalTimeSlave,
    final APIOperationStatus status) {
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: UserDefinedGlobalTimeSlave
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: AUTOSAR
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyAUTOSAR(final IAUTOSAR aUTOSAR, final APIOperationStatus status) {
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: AUTOSAR
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: BswBackgroundEvent
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyBswBackgroundEvent(final IBswBackgroundEvent bswBackgroundEvent, final APIOperationStatus status) {
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: BswBackgroundEvent
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: BswEvent
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyBswEvent(final IBswEvent bswEvent, final APIOperationStatus status) {
    // Single RA1 check on startsOnEvent. Every other BswEvent attribute is accepted as is.
    if (!bswEvent.isStartsOnEventValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("startsOnEvent", "BswEvent",
        getNearestIdentifiableClassNameAndAsPath(bswEvent)));
    }
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: BswEvent
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: BswSchedulableEntity
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyBswSchedulableEntity(final IBswSchedulableEntity bswSchedulableEntity, final APIOperationStatus status) {
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: BswSchedulableEntity
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: BswModuleEntity
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyBswModuleEntity(final IBswModuleEntity bswModuleEntity, final APIOperationStatus status) {
    // Single RA1 check on implementedEntry.
    if (!bswModuleEntity.isImplementedEntryValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementedEntry", "BswModuleEntity",
        getNearestIdentifiableClassNameAndAsPath(bswModuleEntity)));
    }
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: BswModuleEntity
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: BswInternalTriggeringPoint
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyBswInternalTriggeringPoint(final IBswInternalTriggeringPoint bswInternalTriggeringPoint, final APIOperationStatus status) {
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: BswInternalTriggeringPoint
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: BswInternalBehavior
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyBswInternalBehavior(final IBswInternalBehavior bswInternalBehavior, final APIOperationStatus status) {
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: BswInternalBehavior
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: BswModeReceiverPolicy
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyBswModeReceiverPolicy(final IBswModeReceiverPolicy bswModeReceiverPolicy, final APIOperationStatus status) {
    // The two checks here use different factories: supportsAsynchronousModeSwitch goes through
    // AA3, and requiredModeGroup through RA1.
    if (!bswModeReceiverPolicy.isSupportsAsynchronousModeSwitchValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsAsynchronousModeSwitch", "BswModeReceiverPolicy",
        getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));
    }
    // Independent of the check above, so one policy can add two entries, AA3 first.
    if (!bswModeReceiverPolicy.isRequiredModeGroupValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredModeGroup", "BswModeReceiverPolicy",
        getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));
    }
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: BswModeReceiverPolicy
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: BswTriggerDirectImplementation
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyBswTriggerDirectImplementation(final IBswTriggerDirectImplementation bswTriggerDirectImplementation,
    final APIOperationStatus status) {
    // task is reported through AA3 and masteredTrigger through RA1. Both are checked even if the
    // first fails.
    if (!bswTriggerDirectImplementation.isTaskValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("task", "BswTriggerDirectImplementation",
        getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));
    }
    // Runs after the task check, so its entry, if any, comes second.
    if (!bswTriggerDirectImplementation.isMasteredTriggerValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("masteredTrigger", "BswTriggerDirectImplementation",
        getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));
    }
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: BswTriggerDirectImplementation
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: BswModeSenderPolicy
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyBswModeSenderPolicy(final IBswModeSenderPolicy bswModeSenderPolicy, final APIOperationStatus status) {
    // queueLength is reported through AA3 and providedModeGroup through RA1. Neither check depends
    // on the other.
    if (!bswModeSenderPolicy.isQueueLengthValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "BswModeSenderPolicy",
        getNearestIdentifiableClassNameAndAsPath(bswModeSenderPolicy)));
    }
    // Added after any queueLength entry, since the checks run in this fixed order.
    if (!bswModeSenderPolicy.isProvidedModeGroupValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedModeGroup", "BswModeSenderPolicy",
        getNearestIdentifiableClassNameAndAsPath(bswModeSenderPolicy)));
    }
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: BswModeSenderPolicy
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: BswModeSwitchAckRequest
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyBswModeSwitchAckRequest(final IBswModeSwitchAckRequest bswModeSwitchAckRequest, final APIOperationStatus status) {
    // Single AA3 check on timeout; no other attribute of the request is checked.
    if (!bswModeSwitchAckRequest.isTimeoutValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "BswModeSwitchAckRequest",
        getNearestIdentifiableClassNameAndAsPath(bswModeSwitchAckRequest)));
    }
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: BswModeSwitchAckRequest
  ////////////////////////////////////////////////////////////////////////////

	///////////////////////////////////////////////////////
	/// verifyBSW

	@Override
	public void verifyBswCalledEntity(IBswCalledEntity bswCalledEntity, APIOperationStatus status) {
	}

	@Override
	public void verifyBswExternalTriggerOccurredEvent(
			IBswExternalTriggerOccurredEvent bswExternalTriggerOccurredEvent,
			APIOperationStatus status) {
		if (!bswExternalTriggerOccurredEvent.isTriggerValid()) {
			// With a null status the failure is dropped without any report or exception. The
			// validity check above has still run, so a null status only silences reporting.
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"trigger", "BswExternalTriggerOccurredEvent",
					getNearestIdentifiableClassNameAndAsPath(bswExternalTriggerOccurredEvent)));
			}
		}
	}

	@Override
	public void verifyBswInternalTriggerOccurredEvent(
			IBswInternalTriggerOccurredEvent bswInternalTriggerOccurredEvent,
			APIOperationStatus status) {
		// This uses the same attribute name, eventSource, as the asynchronous server call returns
		// event. The element type string tells the two reports apart.
		if (!bswInternalTriggerOccurredEvent.isEventSourceValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"eventSource", "BswInternalTriggerOccurredEvent",
					getNearestIdentifiableClassNameAndAsPath(bswInternalTriggerOccurredEvent)));
			}
		}
	}

	@Override
	public void verifyBswInterruptEntity(IBswInterruptEntity bswInterruptEntity,
			APIOperationStatus status) {
		// Category and source are checked separately. An entity with both invalid adds two AA3
		// statuses, category first.
		if (!bswInterruptEntity.isInterruptCategoryValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"interruptCategory", "BswInterruptEntity",
					getNearestIdentifiableClassNameAndAsPath(bswInterruptEntity)));
			}
		}

		// This runs whether or not the category check failed.
		if (!bswInterruptEntity.isInterruptSourceValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"interruptSource", "BswInterruptEntity",
					getNearestIdentifiableClassNameAndAsPath(bswInterruptEntity)));
			}
		}
	}

	@Override
	public void verifyBswModeSwitchedAckEvent(
			IBswModeSwitchedAckEvent bswModeSwitchedAckEvent,
			APIOperationStatus status) {
		if (!bswModeSwitchedAckEvent.isModeGroupValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"modeGroup", "BswModeSwitchedAckEvent",
					getNearestIdentifiableClassNameAndAsPath(bswModeSwitchedAckEvent)));
			}
		}
	}

	@Override
	public void verifyBswModeSwitchEvent(IBswModeSwitchEvent bswModeSwitchEvent,
			APIOperationStatus status) {
		// The activation check and the mode count check are independent. A bad activation does not
		// skip the count, so one event can add two statuses, the AA3 one first.
		if (!bswModeSwitchEvent.isActivationValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"activation", "BswModeSwitchEvent",
					getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent)));
			}
		}

		int numberOfModes = bswModeSwitchEvent.getModes().size();
		// The mode count must lie in 1..2 inclusive. An empty mode list (0) fails just as three or
		// more modes do.
		if ((numberOfModes > 2) || (numberOfModes < 1)) {
			if(status != null) {
				// The extra arguments are the lower bound, the upper bound and the actual count as
				// text, so 3 modes give "1", "2", "3". The size is read again here rather than
				// taken from numberOfModes, so both reads must see the same list for the message
				// to match the check.
				status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED(
					"mode", "BswModeSwitchEvent",
					getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent),
					"1", "2", Integer.toString(bswModeSwitchEvent.getModes().size())));
			}
		}
	}

	@Override
	public void verifyBswTimingEvent(IBswTimingEvent bswTimingEvent,
			APIOperationStatus status) {
		// An invalid period is reported with AA3 rather than RA1.
		if (!bswTimingEvent.isPeriodValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"period", "BswTimingEvent",
					getNearestIdentifiableClassNameAndAsPath(bswTimingEvent)));
			}
		}
	}

	/**
	 * Every BswSchedulerNamePrefix passes here. The status is never touched.
	 */
	@Override
	public void verifyBswSchedulerNamePrefix(
			IBswSchedulerNamePrefix bswSchedulerNamePrefix,
			APIOperationStatus status) {
	}

	@Override
	public void verifyBswServiceDependency(
			IBswServiceDependency bswServiceDependency,
			APIOperationStatus status) {
		// This is the only check here reporting RA7. Keep that code if the check is moved or
		// shared.
		if (!bswServiceDependency.isServiceNeedsValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"serviceNeeds", "BswServiceDependency",
					getNearestIdentifiableClassNameAndAsPath(bswServiceDependency)));
			}
		}
	}

	@Override
	public void verifyRoleBasedBswModuleEntryAssignment(
			IRoleBasedBswModuleEntryAssignment roleBasedBswModuleEntryAssignment,
			APIOperationStatus status) {
		// An invalid role is reported with AA3, unlike the RA1 used for assignedEntry below. One
		// assignment can receive both.
		if (!roleBasedBswModuleEntryAssignment.isRoleValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"role", "RoleBasedBswModuleEntryAssignment",
					getNearestIdentifiableClassNameAndAsPath(roleBasedBswModuleEntryAssignment)));
			}
		}

		// This is reached even after a role failure, so both attributes are always evaluated.
		if (!roleBasedBswModuleEntryAssignment.isAssignedEntryValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"assignedEntry", "RoleBasedBswModuleEntryAssignment",
					getNearestIdentifiableClassNameAndAsPath(roleBasedBswModuleEntryAssignment)));
			}
		}
	}

	@Override
	public void verifyBswDataReceptionPolicy(
			IBswDataReceptionPolicy bswDataReceptionPolicy,
			APIOperationStatus status) {
		if (!bswDataReceptionPolicy.isReceivedDataValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"receivedData", "BswDataReceptionPolicy",
					getNearestIdentifiableClassNameAndAsPath(bswDataReceptionPolicy)));
			}
		}
	}

	/**
	 * Every BswDistinguishedPartition passes here. The status is never touched.
	 */
	@Override
	public void verifyBswDistinguishedPartition(
			IBswDistinguishedPartition bswDistinguishedPartition,
			APIOperationStatus status) {
	}

	@Override
	public void verifyBswAsynchronousServerCallPoint(
			IBswAsynchronousServerCallPoint bswAsynchronousServerCallPoint,
			APIOperationStatus status) {
		// The same calledEntry check appears for direct and synchronous call points. Only the
		// element type string differs between the three reports.
		if (!bswAsynchronousServerCallPoint.isCalledEntryValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"calledEntry", "BswAsynchronousServerCallPoint",
					getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallPoint)));
			}
		}
	}

	/**
	 * Every BswModuleCallPoint passes here. Concrete call points are checked by their own methods,
	 * which test calledEntry.
	 */
	@Override
	public void verifyBswModuleCallPoint(
			IBswModuleCallPoint bswModuleCallPoint,
			APIOperationStatus status) {
	}

	@Override
	public void verifyBswAsynchronousServerCallResultPoint(
			IBswAsynchronousServerCallResultPoint bswAsynchronousServerCallResultPoint,
			APIOperationStatus status) {
		// This uses RA1 like the other reference checks. The attribute string must stay as the
		// accessor names it.
		if (!bswAsynchronousServerCallResultPoint.isAsynchronousServerCallPointValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"asynchronousServerCallPoint", "BswAsynchronousServerCallResultPoint",
					getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallResultPoint)));
			}
		}
	}

	@Override
	public void verifyBswAsynchronousServerCallReturnsEvent(
			IBswAsynchronousServerCallReturnsEvent bswAsynchronousServerCallReturnsEvent,
			APIOperationStatus status) {
		if (!bswAsynchronousServerCallReturnsEvent.isEventSourceValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"eventSource", "BswAsynchronousServerCallReturnsEvent",
					getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallReturnsEvent)));
			}
		}
	}

	/**
	 * Every BswScheduleEvent passes here. Subtypes such as timing or mode switch events are
	 * checked by their own methods.
	 */
	@Override
	public void verifyBswScheduleEvent(IBswScheduleEvent bswScheduleEvent,
			APIOperationStatus status) {
	}

	@Override
	public void verifyBswDataReceivedEvent(
			IBswDataReceivedEvent bswDataReceivedEvent,
			APIOperationStatus status) {
		// If the data check fails, one RA1 status is added for this event.
		if (!bswDataReceivedEvent.isDataValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"data", "BswDataReceivedEvent",
					getNearestIdentifiableClassNameAndAsPath(bswDataReceivedEvent)));
			}
		}
	}

	@Override
	public void verifyBswDirectCallPoint(IBswDirectCallPoint bswDirectCallPoint,
			APIOperationStatus status) {
		if (!bswDirectCallPoint.isCalledEntryValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"calledEntry", "BswDirectCallPoint",
					getNearestIdentifiableClassNameAndAsPath(bswDirectCallPoint)));
			}
		}
	}

	@Override
	public void verifyBswModeManagerErrorEvent(
			IBswModeManagerErrorEvent bswModeManagerErrorEvent,
			APIOperationStatus status) {
		// The same modeGroup check appears for mode switched ack events. The element type string
		// tells the reports apart.
		if (!bswModeManagerErrorEvent.isModeGroupValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"modeGroup", "BswModeManagerErrorEvent",
					getNearestIdentifiableClassNameAndAsPath(bswModeManagerErrorEvent)));
			}
		}
	}

	@Override
	public void verifyBswOperationInvokedEvent(
			IBswOperationInvokedEvent bswOperationInvokedEvent,
			APIOperationStatus status) {
		if (!bswOperationInvokedEvent.isEntryValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"entry", "BswOperationInvokedEvent",
					getNearestIdentifiableClassNameAndAsPath(bswOperationInvokedEvent)));
			}
		}
	}

	@Override
	public void verifyBswQueuedDataReceptionPolicy(
			IBswQueuedDataReceptionPolicy bswQueuedDataReceptionPolicy,
			APIOperationStatus status) {
		// An invalid queue length is reported with AA3 rather than RA1.
		if (!bswQueuedDataReceptionPolicy.isQueueLengthValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"queueLength", "BswQueuedDataReceptionPolicy",
					getNearestIdentifiableClassNameAndAsPath(bswQueuedDataReceptionPolicy)));
			}
		}
	}

	@Override
	public void verifyBswSynchronousServerCallPoint(
			IBswSynchronousServerCallPoint bswSynchronousServerCallPoint,
			APIOperationStatus status) {
		if (!bswSynchronousServerCallPoint.isCalledEntryValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"calledEntry", "BswSynchronousServerCallPoint",
					getNearestIdentifiableClassNameAndAsPath(bswSynchronousServerCallPoint)));
			}
		}
	}

	@Override
	public void verifyBswVariableAccess(IBswVariableAccess bswVariableAccess,
			APIOperationStatus status) {
		if (!bswVariableAccess.isAccessedVariableValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"accessedVariable", "BswVariableAccess",
					getNearestIdentifiableClassNameAndAsPath(bswVariableAccess)));
			}
		}
	}

	/**
	 * Every BswApiOptions passes here. The status is never touched.
	 */
	@Override
	public void verifyBswApiOptions(IBswApiOptions bswApiOptions,
			APIOperationStatus status) {
	}

	@Override
	public void verifyBswInternalTriggeringPointPolicy(
			IBswInternalTriggeringPointPolicy bswInternalTriggeringPointPolicy,
			APIOperationStatus status) {
		if (!bswInternalTriggeringPointPolicy.isBswInternalTriggeringPointValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"bswInternalTriggeringPoint", "BswInternalTriggeringPointPolicy",
					getNearestIdentifiableClassNameAndAsPath(bswInternalTriggeringPointPolicy)));
			}
		}
	}

	@Override
	public void verifyBswDataSendPolicy(
			IBswDataSendPolicy bswDataSendPolicy,
			APIOperationStatus status) {
		if (!bswDataSendPolicy.isProviedeDataValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"proviedeData", "BswDataSendPolicy",
					getNearestIdentifiableClassNameAndAsPath(bswDataSendPolicy)));
			}
		}
	}

	@Override
	public void verifyBswParameterPolicy(IBswParameterPolicy bswParameterPolicy,
			APIOperationStatus status) {
		// If the per instance parameter check fails, one RA1 status is added.
		if (!bswParameterPolicy.isPerInstanceParameterValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"perInstanceParameter", "BswParameterPolicy",
					getNearestIdentifiableClassNameAndAsPath(bswParameterPolicy)));
			}
		}
	}

	@Override
	public void verifyBswReleasedTriggerPolicy(
			IBswReleasedTriggerPolicy bswReleasedTriggerPolicy,
			APIOperationStatus status) {
		if (!bswReleasedTriggerPolicy.isReleasedTriggerValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"releasedTrigger", "BswReleasedTriggerPolicy",
					getNearestIdentifiableClassNameAndAsPath(bswReleasedTriggerPolicy)));
			}
		}
	}

	@Override
	public void verifyBswExclusiveAreaPolicy(
			IBswExclusiveAreaPolicy bswExclusiveAreaPolicy,
			APIOperationStatus status) {
		if (!bswExclusiveAreaPolicy.isExclusiveAreaValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"exclusiveArea", "BswExclusiveAreaPolicy",
					getNearestIdentifiableClassNameAndAsPath(bswExclusiveAreaPolicy)));
			}
		}
	}

	@Override
	public void verifyBswClientPolicy(IBswClientPolicy bswClientPolicy,
			APIOperationStatus status) {
		if (!bswClientPolicy.isRequiredClientServerEntryValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"requiredClientServerEntry", "BswClientPolicy",
					getNearestIdentifiableClassNameAndAsPath(bswClientPolicy)));
			}
		}
	}

	@Override
	public void verifyBswPerInstanceMemoryPolicy(
			IBswPerInstanceMemoryPolicy bswPerInstanceMemoryPolicy,
			APIOperationStatus status) {
		// If the typed per instance memory check fails, one RA1 status is added.
		if (!bswPerInstanceMemoryPolicy.isArTypedPerInstanceMemoryValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"arTypedPerInstanceMemory", "BswPerInstanceMemoryPolicy",
					getNearestIdentifiableClassNameAndAsPath(bswPerInstanceMemoryPolicy)));
			}
		}
	}

	/**
	 * Every BswModuleDescription passes here. The status is never touched.
	 */
	@Override
	public void verifyBswModuleDescription(
			IBswModuleDescription bswModuleDescription,
			APIOperationStatus status) {
	}

	@Override
	public void verifyModeInBswModuleDescriptionInstanceRef(
			IModeInBswModuleDescriptionInstanceRef modeInBswModuleDescriptionInstanceRef,
			APIOperationStatus status) {
		// The target mode and the context group are checked independently, and both report RA1.
		// Target mode comes first when both fail.
		if (!modeInBswModuleDescriptionInstanceRef.isTargetModeValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"targetMode", "ModeInBswModuleDescriptionInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(modeInBswModuleDescriptionInstanceRef)));
			}
		}

		if (!modeInBswModuleDescriptionInstanceRef.isContextModeDeclarationGroupValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"contextModeDeclarationGroup", "ModeInBswModuleDescriptionInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(modeInBswModuleDescriptionInstanceRef)));
			}
		}
	}

	/**
	 * Every BswDebugInfo passes here. The status is never touched.
	 */
	@Override
	public void verifyBswDebugInfo(IBswDebugInfo bswDebugInfo,
			APIOperationStatus status) {
	}

	@Override
	public void verifyBswImplementation(IBswImplementation bswImplementation,
			APIOperationStatus status) {
		// The release version is reported with AA3, while an invalid behavior below uses RA1. Both
		// can be added for one implementation.
		if (!bswImplementation.isArReleaseVersionValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"arReleaseVersion", "BswImplementation",
					getNearestIdentifiableClassNameAndAsPath(bswImplementation)));
			}
		}

		if (!bswImplementation.isBehaviorValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"behavior", "BswImplementation",
					getNearestIdentifiableClassNameAndAsPath(bswImplementation)));
			}
		}
	}

    /** {@inheritDoc} */
    @Override
    public void verifyBswModuleDependency(final IBswModuleDependency bswModuleDependency, final APIOperationStatus status) {
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyBswModuleEntry(final IBswModuleEntry bswModuleEntry, final APIOperationStatus status) {
        // The validity getter runs before the null test on status, so it is called even when no
        // status is collected. A null status only suppresses reporting. A null bswModuleEntry
        // throws a NullPointerException here whatever status is. Each check stands alone, so one
        // entry can add up to five statuses, in the order of these checks.
        if(!bswModuleEntry.isIsSynchronousValid() && status != null) {
            // The first literal is the feature name shown in the message and the second is the
            // element type name. Both must stay in step with the getter tested in the condition,
            // since nothing else ties them together.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isSynchronous","BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
        }
                
        if(!bswModuleEntry.isExecutionContextValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("executionContext","BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
        }
                
        if(!bswModuleEntry.isCallTypeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("callType","BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
        }
                
        if(!bswModuleEntry.isIsReentrantValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isReentrant","BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
        }
                
        if(!bswModuleEntry.isSwServiceImplPolicyValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swServiceImplPolicy","BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
        }
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyBswModuleClientServerEntry(final IBswModuleClientServerEntry bswModuleClientServerEntry, final APIOperationStatus status) {
        // This feature reports through RA1 instead of AA3, with the same three arguments. The
        // choice of factory method for each feature is what separates the two kinds of failure in
        // the status.
        if(!bswModuleClientServerEntry.isEncapsulatedEntryValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("encapsulatedEntry","BswModuleClientServerEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleClientServerEntry)));
        }
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyBswEntryRelationship(final IBswEntryRelationship bswEntryRelationship, final APIOperationStatus status) {
        // The relationship type reports through AA3, while to and from below report through RA1.
        // All three run even if an earlier one fails.
        if(!bswEntryRelationship.isBswEntryRelationshipTypeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bswEntryRelationshipType","BswEntryRelationship", getNearestIdentifiableClassNameAndAsPath(bswEntryRelationship)));
        }
                
        // to is checked before from, so a relationship with both invalid adds its RA1 statuses in
        // that order.
        if(!bswEntryRelationship.isToValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("to","BswEntryRelationship", getNearestIdentifiableClassNameAndAsPath(bswEntryRelationship)));
        }
                
        if(!bswEntryRelationship.isFromValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("from","BswEntryRelationship", getNearestIdentifiableClassNameAndAsPath(bswEntryRelationship)));
        }
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyBswEntryRelationshipSet(final IBswEntryRelationshipSet bswEntryRelationshipSet, final APIOperationStatus status) {
        // Only this check and the serviceInstance check test a child count instead of a validity
        // flag. An empty list fails with minimum "1" and actual "0", and any count of one or more
        // passes. The size is read again to build the message, so the count reported is the one
        // seen at reporting time.
        if(!(bswEntryRelationshipSet.getBswEntryRelationships().size() >= 1) && status != null) {
            // After the path, the message takes two more strings: the minimum, then the actual
            // count through Integer.toString. For an empty set these are "1" and "0".
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("bswEntryRelationship","BswEntryRelationshipSet", getNearestIdentifiableClassNameAndAsPath(bswEntryRelationshipSet),"1", Integer.toString(bswEntryRelationshipSet.getBswEntryRelationships().size())));
        }
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyDiagnosticContributionSet(final IDiagnosticContributionSet diagnosticContributionSet, final APIOperationStatus status) {
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyDiagnosticServiceTable(final IDiagnosticServiceTable diagnosticServiceTable, final APIOperationStatus status) {
        // The checks run in the order protocolKind, ecuInstance, then serviceInstance count, and
        // all three may report for the same table.
        if(!diagnosticServiceTable.isProtocolKindValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolKind","DiagnosticServiceTable", getNearestIdentifiableClassNameAndAsPath(diagnosticServiceTable)));
        }
                
        // ecuInstance reports through RA1, unlike protocolKind above, which reports through AA3.
        if(!diagnosticServiceTable.isEcuInstanceValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance","DiagnosticServiceTable", getNearestIdentifiableClassNameAndAsPath(diagnosticServiceTable)));
        }
                
        // This uses the same minimum of one as BswEntryRelationshipSet but reports through RA2A,
        // not RA9A. Each factory method stays paired with its own element, so keep that pairing
        // when editing either check.
        if(!(diagnosticServiceTable.getServiceInstances().size() >= 1) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("serviceInstance","DiagnosticServiceTable", getNearestIdentifiableClassNameAndAsPath(diagnosticServiceTable),"1", Integer.toString(diagnosticServiceTable.getServiceInstances().size())));
        }
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyDiagnosticEcuInstanceProps(final IDiagnosticEcuInstanceProps diagnosticEcuInstanceProps, final APIOperationStatus status) {
        // All three features of the ECU instance props are checked on their own, and each reports
        // through AA3 under the type name "DiagnosticEcuInstanceProps".
        if(!diagnosticEcuInstanceProps.isDtcStatusAvailabilityMaskValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcStatusAvailabilityMask","DiagnosticEcuInstanceProps", getNearestIdentifiableClassNameAndAsPath(diagnosticEcuInstanceProps)));
        }
                
        if(!diagnosticEcuInstanceProps.isObdSupportValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("obdSupport","DiagnosticEcuInstanceProps", getNearestIdentifiableClassNameAndAsPath(diagnosticEcuInstanceProps)));
        }
                
        if(!diagnosticEcuInstanceProps.isSendRespPendOnTransToBootValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sendRespPendOnTransToBoot","DiagnosticEcuInstanceProps", getNearestIdentifiableClassNameAndAsPath(diagnosticEcuInstanceProps)));
        }
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyDiagnosticProtocol(final IDiagnosticProtocol diagnosticProtocol, final APIOperationStatus status) {
        // protocolKind is also checked on DiagnosticServiceTable. The different element type
        // string keeps the two messages apart.
        if(!diagnosticProtocol.isPriorityValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("priority","DiagnosticProtocol", getNearestIdentifiableClassNameAndAsPath(diagnosticProtocol)));
        }
                
        if(!diagnosticProtocol.isProtocolKindValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolKind","DiagnosticProtocol", getNearestIdentifiableClassNameAndAsPath(diagnosticProtocol)));
        }
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyDiagnosticExtendedDataRecord(final IDiagnosticExtendedDataRecord diagnosticExtendedDataRecord, final APIOperationStatus status) {
        // recordNumber, trigger and update are checked independently, so one record can add up to
        // three statuses.
        if(!diagnosticExtendedDataRecord.isRecordNumberValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("recordNumber","DiagnosticExtendedDataRecord", getNearestIdentifiableClassNameAndAsPath(diagnosticExtendedDataRecord)));
        }
                
        if(!diagnosticExtendedDataRecord.isTriggerValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger","DiagnosticExtendedDataRecord", getNearestIdentifiableClassNameAndAsPath(diagnosticExtendedDataRecord)));
        }
                
        if(!diagnosticExtendedDataRecord.isUpdateValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("update","DiagnosticExtendedDataRecord", getNearestIdentifiableClassNameAndAsPath(diagnosticExtendedDataRecord)));
        }
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyDiagnosticFreezeFrame(final IDiagnosticFreezeFrame diagnosticFreezeFrame, final APIOperationStatus status) {
        // A freeze frame checks only trigger. DiagnosticExtendedDataRecord checks trigger too,
        // along with recordNumber and update, under its own type name.
        if(!diagnosticFreezeFrame.isTriggerValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger","DiagnosticFreezeFrame", getNearestIdentifiableClassNameAndAsPath(diagnosticFreezeFrame)));
        }
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyDiagnosticDataIdentifierSet(final IDiagnosticDataIdentifierSet diagnosticDataIdentifierSet, final APIOperationStatus status) {
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyDiagnosticTroubleCode(final IDiagnosticTroubleCode diagnosticTroubleCode, final APIOperationStatus status) {
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyDiagnosticTroubleCodeGroup(final IDiagnosticTroubleCodeGroup diagnosticTroubleCodeGroup, final APIOperationStatus status) {
        // groupNumber is the only feature checked for a trouble code group.
        if(!diagnosticTroubleCodeGroup.isGroupNumberValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("groupNumber","DiagnosticTroubleCodeGroup", getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeGroup)));
        }
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyDiagnosticTroubleCodeJ1939(final IDiagnosticTroubleCodeJ1939 diagnosticTroubleCodeJ1939, final APIOperationStatus status) {
        // The feature name literal keeps the lower-case "j1939" prefix, which differs from the
        // capitalised getter name.
        if(!diagnosticTroubleCodeJ1939.isJ1939DtcValueValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("j1939DtcValue","DiagnosticTroubleCodeJ1939", getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeJ1939)));
        }
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyDiagnosticTroubleCodeObd(final IDiagnosticTroubleCodeObd diagnosticTroubleCodeObd, final APIOperationStatus status) {
        if(!diagnosticTroubleCodeObd.isConsiderPtoStatusValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("considerPtoStatus","DiagnosticTroubleCodeObd", getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeObd)));
        }
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyDiagnosticTroubleCodeProps(final IDiagnosticTroubleCodeProps diagnosticTroubleCodeProps, final APIOperationStatus status) {
        // Here priority reports under "DiagnosticTroubleCodeProps", so it stays distinct from the
        // priority failure reported for DiagnosticProtocol.
        if(!diagnosticTroubleCodeProps.isPriorityValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("priority","DiagnosticTroubleCodeProps", getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeProps)));
        }
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyDiagnosticTroubleCodeUds(final IDiagnosticTroubleCodeUds diagnosticTroubleCodeUds, final APIOperationStatus status) {
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyDiagnosticMemoryDestination(final IDiagnosticMemoryDestination diagnosticMemoryDestination, final APIOperationStatus status) {
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyDiagnosticMemoryDestinationMirror(final IDiagnosticMemoryDestinationMirror diagnosticMemoryDestinationMirror, final APIOperationStatus status) {
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyDiagnosticMemoryDestinationPrimary(final IDiagnosticMemoryDestinationPrimary diagnosticMemoryDestinationPrimary, final APIOperationStatus status) {
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyDiagnosticMemoryDestinationUserDefined(final IDiagnosticMemoryDestinationUserDefined diagnosticMemoryDestinationUserDefined, final APIOperationStatus status) {
        // memoryId is checked only for the user-defined destination. The other memory destination
        // kinds add no status.
        if(!diagnosticMemoryDestinationUserDefined.isMemoryIdValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryId","DiagnosticMemoryDestinationUserDefined", getNearestIdentifiableClassNameAndAsPath(diagnosticMemoryDestinationUserDefined)));
        }
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyDiagnosticAging(final IDiagnosticAging diagnosticAging, final APIOperationStatus status) {
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyDiagnosticOperationCycle(final IDiagnosticOperationCycle diagnosticOperationCycle, final APIOperationStatus status) {
        // These are four independent checks. A cycle with every feature invalid adds four AA3
        // statuses in the order automaticEnd, cycleAutostart, cycleStatusStorage, type.
        if(!diagnosticOperationCycle.isAutomaticEndValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("automaticEnd","DiagnosticOperationCycle", getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
        }
                
        if(!diagnosticOperationCycle.isCycleAutostartValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleAutostart","DiagnosticOperationCycle", getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
        }
                
        if(!diagnosticOperationCycle.isCycleStatusStorageValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleStatusStorage","DiagnosticOperationCycle", getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
        }
                
        if(!diagnosticOperationCycle.isTypeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("type","DiagnosticOperationCycle", getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
        }
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyDiagnosticConnectedIndicator(final IDiagnosticConnectedIndicator diagnosticConnectedIndicator, final APIOperationStatus status) {
        // Both features of a connected indicator report through RA1, and healingCycle is checked
        // even when indicator has already failed.
        if(!diagnosticConnectedIndicator.isIndicatorValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("indicator","DiagnosticConnectedIndicator", getNearestIdentifiableClassNameAndAsPath(diagnosticConnectedIndicator)));
        }
                
        if(!diagnosticConnectedIndicator.isHealingCycleValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("healingCycle","DiagnosticConnectedIndicator", getNearestIdentifiableClassNameAndAsPath(diagnosticConnectedIndicator)));
        }
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyDiagnosticEvent(final IDiagnosticEvent diagnosticEvent, final APIOperationStatus status) {
        // agingAllowed, eventKind and prestorageFreezeFrame are checked in that fixed order, each
        // reporting through AA3 under "DiagnosticEvent".
        if(!diagnosticEvent.isAgingAllowedValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("agingAllowed","DiagnosticEvent", getNearestIdentifiableClassNameAndAsPath(diagnosticEvent)));
        }
                
        if(!diagnosticEvent.isEventKindValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("eventKind","DiagnosticEvent", getNearestIdentifiableClassNameAndAsPath(diagnosticEvent)));
        }
                
        if(!diagnosticEvent.isPrestorageFreezeFrameValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("prestorageFreezeFrame","DiagnosticEvent", getNearestIdentifiableClassNameAndAsPath(diagnosticEvent)));
        }
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyDiagnosticAbstractAliasEvent(final IDiagnosticAbstractAliasEvent diagnosticAbstractAliasEvent, final APIOperationStatus status) {
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyDiagnosticFimAliasEventMapping(final IDiagnosticFimAliasEventMapping diagnosticFimAliasEventMapping, final APIOperationStatus status) {
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyDiagnosticIumpr(final IDiagnosticIumpr diagnosticIumpr, final APIOperationStatus status) {
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyDiagnosticIumprDenominatorGroup(final IDiagnosticIumprDenominatorGroup diagnosticIumprDenominatorGroup, final APIOperationStatus status) {
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyDiagnosticIumprGroup(final IDiagnosticIumprGroup diagnosticIumprGroup, final APIOperationStatus status) {
        // groupIdentifier is the only feature checked for an IUMPR group. The denominator group
        // adds no status.
        if(!diagnosticIumprGroup.isGroupIdentifierValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("groupIdentifier","DiagnosticIumprGroup", getNearestIdentifiableClassNameAndAsPath(diagnosticIumprGroup)));
        }
        
    }

	/**
	 * Validity is queried even when os is null; a null os only suppresses the report. A null
	 * diagnosticIndicator throws NullPointerException on the first call, before os is looked at.
	 * The same holds for every method in this class.
	 */
	@Override
	public void verifyDiagnosticIndicator(
			IDiagnosticIndicator diagnosticIndicator, APIOperationStatus os) {
		// AA Element
		if (!diagnosticIndicator.isHealingCycleCounterThresholdValid())
			if (os != null) {
				// The arguments are the property name, the element type name and the element's
				// location path, in that order. Every report in this class passes them in this
				// order.
				os.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"healingCycleCounterThreshold",
						"DiagnosticIndicator",
						getNearestIdentifiableClassNameAndAsPath(diagnosticIndicator)));
			}
	}

	/**
	 * The outer if has no braces, so the inner null check is its whole body. An else added after
	 * the inner block would attach to the os check, not to the validity check. Keep this in mind
	 * in every method here.
	 */
	@Override
	public void verifyDiagnosticEnableConditionPortMapping(
			IDiagnosticEnableConditionPortMapping diagnosticEnableConditionPortMapping,
			APIOperationStatus os) {
		// RA: EnableCondition
		if (!diagnosticEnableConditionPortMapping.isEnableConditionValid())
			if (os != null) {
				// The property string starts lower-case and the type string uses the class-style
				// name. Both are plain literals, so rename them by hand if the model element is
				// renamed.
				os.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("enableCondition",
						"DiagnosticEnableConditionPortMapping",
						getNearestIdentifiableClassNameAndAsPath(diagnosticEnableConditionPortMapping)));
			}

	}

	@Override
	public void verifyDiagnosticMapping(
			IDiagnosticMapping diagnosticMapping,
			APIOperationStatus os) {

	}

	@Override
	public void verifyDiagnosticEventPortMapping(
			IDiagnosticEventPortMapping diagnosticEventPortMapping,
			APIOperationStatus os) {
		// RA: DiagnosticEvent
		if (!diagnosticEventPortMapping.isDiagnosticEventValid())
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent",
						"DiagnosticEventPortMapping",
						getNearestIdentifiableClassNameAndAsPath(diagnosticEventPortMapping)));
			}

	}

	/**
	 * The two references are checked independently, with no early return. A mapping that has
	 * neither reference valid adds two statuses: first the event, then the debounce algorithm.
	 */
	@Override
	public void verifyDiagnosticEventToDebounceAlgorithmMapping(
			IDiagnosticEventToDebounceAlgorithmMapping diagnosticEventToDebounceAlgorithmMapping,
			APIOperationStatus os) {
		// RA: DiagnosticEvent
		if (!diagnosticEventToDebounceAlgorithmMapping.isDiagnosticEventValid())
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent",
						"DiagnosticEventToDebounceAlgorithmMapping",
						getNearestIdentifiableClassNameAndAsPath(diagnosticEventToDebounceAlgorithmMapping)));
			}

		// RA: DebounceAlgorithm
		if (!diagnosticEventToDebounceAlgorithmMapping.isDebounceAlgorithmValid())
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("debounceAlgorithm",
						"DiagnosticEventToDebounceAlgorithmMapping",
						getNearestIdentifiableClassNameAndAsPath(diagnosticEventToDebounceAlgorithmMapping)));
			}

	}

	/**
	 * As above, the event is checked first and the enable condition group second. Each failure
	 * adds its own status.
	 */
	@Override
	public void verifyDiagnosticEventToEnableConditionGroupMapping(
			IDiagnosticEventToEnableConditionGroupMapping diagnosticEventToEnableConditionGroupMapping,
			APIOperationStatus os) {
		// RA: DiagnosticEvent
		if (!diagnosticEventToEnableConditionGroupMapping.isDiagnosticEventValid())
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent",
						"DiagnosticEventToEnableConditionGroupMapping",
						getNearestIdentifiableClassNameAndAsPath(diagnosticEventToEnableConditionGroupMapping)));
			}

		// RA: EnableConditionGroup
		if (!diagnosticEventToEnableConditionGroupMapping.isEnableConditionGroupValid())
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("enableConditionGroup",
						"DiagnosticEventToEnableConditionGroupMapping",
						getNearestIdentifiableClassNameAndAsPath(diagnosticEventToEnableConditionGroupMapping)));
			}

	}

	@Override
	public void verifyDiagnosticEventToOperationCycleMapping(
			IDiagnosticEventToOperationCycleMapping diagnosticEventToOperationCycleMapping,
			APIOperationStatus os) {
		// RA: DiagnosticEvent
		if (!diagnosticEventToOperationCycleMapping.isDiagnosticEventValid())
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent",
						"DiagnosticEventToOperationCycleMapping",
						getNearestIdentifiableClassNameAndAsPath(diagnosticEventToOperationCycleMapping)));
			}

		// RA: OperationCycle
		if (!diagnosticEventToOperationCycleMapping.isOperationCycleValid())
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operationCycle",
						"DiagnosticEventToOperationCycleMapping",
						getNearestIdentifiableClassNameAndAsPath(diagnosticEventToOperationCycleMapping)));
			}

	}

	/**
	 * Here the storage condition group is checked before the event, so its status is added first.
	 * The trouble code mapping below uses the same order, unlike the other event mappings.
	 */
	@Override
	public void verifyDiagnosticEventToStorageConditionGroupMapping(
			IDiagnosticEventToStorageConditionGroupMapping diagnosticEventToStorageConditionGroupMapping,
			APIOperationStatus os) {
		// RA: StorageConditionGroup
		if (!diagnosticEventToStorageConditionGroupMapping.isStorageConditionGroupValid())
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("storageConditionGroup",
						"DiagnosticEventToStorageConditionGroupMapping",
						getNearestIdentifiableClassNameAndAsPath(diagnosticEventToStorageConditionGroupMapping)));
			}

		// RA: DiagnosticEvent
		if (!diagnosticEventToStorageConditionGroupMapping.isDiagnosticEventValid())
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent",
						"DiagnosticEventToStorageConditionGroupMapping",
						getNearestIdentifiableClassNameAndAsPath(diagnosticEventToStorageConditionGroupMapping)));
			}

	}

	/**
	 * Trouble code reference first, then the event, matching the storage condition group mapping.
	 */
	@Override
	public void verifyDiagnosticEventToTroubleCodeUdsMapping(
			IDiagnosticEventToTroubleCodeUdsMapping diagnosticEventToTroubleCodeUdsMapping,
			APIOperationStatus os) {
		// RA: TroubleCodeUds
		if (!diagnosticEventToTroubleCodeUdsMapping.isTroubleCodeUdsValid())
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("troubleCodeUds",
						"DiagnosticEventToTroubleCodeUdsMapping",
						getNearestIdentifiableClassNameAndAsPath(diagnosticEventToTroubleCodeUdsMapping)));
			}

		// RA: DiagnosticEvent
		if (!diagnosticEventToTroubleCodeUdsMapping.isDiagnosticEventValid())
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticEvent",
						"DiagnosticEventToTroubleCodeUdsMapping",
						getNearestIdentifiableClassNameAndAsPath(diagnosticEventToTroubleCodeUdsMapping)));
			}

	}

	@Override
	public void verifyDiagnosticOperationCyclePortMapping(
			IDiagnosticOperationCyclePortMapping diagnosticOperationCyclePortMapping,
			APIOperationStatus os) {
		// RA: OperationCycle
		if (!diagnosticOperationCyclePortMapping.isOperationCycleValid())
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operationCycle",
						"DiagnosticOperationCyclePortMapping",
						getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCyclePortMapping)));
			}

	}

	@Override
	public void verifyDiagnosticStorageConditionPortMapping(
			IDiagnosticStorageConditionPortMapping diagnosticStorageConditionPortMapping,
			APIOperationStatus os) {
		// RA: DiagnosticStorageCondition
		if (!diagnosticStorageConditionPortMapping.isDiagnosticStorageConditionValid())
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticStorageCondition",
						"DiagnosticStorageConditionPortMapping",
						getNearestIdentifiableClassNameAndAsPath(diagnosticStorageConditionPortMapping)));
			}

	}

	@Override
	public void verifyDiagnosticTroubleCodeUdsToTroubleCodeObdMapping(
			IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping diagnosticTroubleCodeUdsToTroubleCodeObdMapping,
			APIOperationStatus os) {

	}

	/**
	 * Only initValue is checked. The type string is "DiagnosticCondition" even when the object is
	 * a more specific condition, so the path is what identifies it.
	 */
	@Override
	public void verifyDiagnosticCondition(
			IDiagnosticCondition diagnosticCondition,
			APIOperationStatus os) {
		// AA Element
		if (!diagnosticCondition.isInitValueValid())
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initValue",
						"DiagnosticCondition",
						getNearestIdentifiableClassNameAndAsPath(diagnosticCondition)));
			}

	}

	@Override
	public void verifyDiagnosticStorageCondition(
			IDiagnosticStorageCondition diagnosticStorageCondition,
			APIOperationStatus os) {

	}

	@Override
	public void verifyDiagnosticEnableCondition(
			IDiagnosticEnableCondition diagnosticEnableCondition,
			APIOperationStatus os) {

	}

	@Override
	public void verifyDiagnosticConditionGroup(
			IDiagnosticConditionGroup diagnosticConditionGroup,
			APIOperationStatus os) {

	}

	/**
	 * At least one storage condition is required. An empty group is reported with the minimum "1"
	 * and the actual count, e.g. "1" and "0". The size is read again for the message rather than
	 * reused from the test.
	 */
	@Override
	public void verifyDiagnosticStorageConditionGroup(
			IDiagnosticStorageConditionGroup diagnosticStorageConditionGroup,
			APIOperationStatus os) {
		// RA: StorageCondition
		if (diagnosticStorageConditionGroup.getStorageConditions().size() < 1)
			if (os != null) {
				// The minimum and the count are passed as decimal strings. Integer.toString turns
				// a size of 0 into "0".
				os.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("storageCondition",
						"DiagnosticStorageConditionGroup",
						getNearestIdentifiableClassNameAndAsPath(diagnosticStorageConditionGroup),
						"1", Integer.toString(diagnosticStorageConditionGroup.getStorageConditions()
								.size())));
			}
	}

	/**
	 * The same lower bound of one as for storage condition groups, applied to enable conditions.
	 * With none, the report carries "1" and "0" through RA2A_VERIFICATION_FAILED.
	 */
	@Override
	public void verifyDiagnosticEnableConditionGroup(
			IDiagnosticEnableConditionGroup diagnosticEnableConditionGroup,
			APIOperationStatus os) {
		// RA: EnableCondition
		if (diagnosticEnableConditionGroup.getEnableConditions().size() < 1)
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("enableCondition",
						"DiagnosticEnableConditionGroup",
						getNearestIdentifiableClassNameAndAsPath(diagnosticEnableConditionGroup),
						"1", Integer.toString(diagnosticEnableConditionGroup.getEnableConditions()
								.size())));
			}

	}

	/**
	 * The debounce algorithm reference reports through RA7_VERIFICATION_FAILED rather than RA1, as
	 * do testIdentifier and the parameter's dataElement. The factory chosen decides which status
	 * is recorded, so keep it when moving a check.
	 */
	@Override
	public void verifyDiagnosticDebounceAlgorithmProps(
			IDiagnosticDebounceAlgorithmProps diagnosticDebounceAlgorithmProps,
			APIOperationStatus os) {
		// AA Element
		if (!diagnosticDebounceAlgorithmProps.isDebounceBehaviorValid())
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("debounceBehavior",
						"DiagnosticDebounceAlgorithmProps",
						getNearestIdentifiableClassNameAndAsPath(diagnosticDebounceAlgorithmProps)));
			}

		// RA: DebounceAlgorithm
		if (!diagnosticDebounceAlgorithmProps.isDebounceAlgorithmValid())
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("debounceAlgorithm",
						"DiagnosticDebounceAlgorithmProps",
						getNearestIdentifiableClassNameAndAsPath(diagnosticDebounceAlgorithmProps)));
			}

	}

	/**
	 * Only obdMid is checked. A failure adds one AA3 status carrying the property name "obdMid".
	 */
	@Override
	public void verifyDiagnosticMeasurementIdentifier(
			IDiagnosticMeasurementIdentifier diagnosticMeasurementIdentifier,
			APIOperationStatus os) {
		// AA Element
		if (!diagnosticMeasurementIdentifier.isObdMidValid())
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("obdMid",
						"DiagnosticMeasurementIdentifier",
						getNearestIdentifiableClassNameAndAsPath(diagnosticMeasurementIdentifier)));
			}
	}

	/**
	 * The two identifier attributes are checked separately, so one element can gain two AA3
	 * statuses: "id" first, then "uasId".
	 */
	@Override
	public void verifyDiagnosticTestIdentifier(
			IDiagnosticTestIdentifier diagnosticTestIdentifier,
			APIOperationStatus os) {
		// AA Element
		if (!diagnosticTestIdentifier.isIdValid())
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id",
						"DiagnosticTestIdentifier",
						getNearestIdentifiableClassNameAndAsPath(diagnosticTestIdentifier)));
			}

		// AA Element
		if (!diagnosticTestIdentifier.isUasIdValid())
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("uasId",
						"DiagnosticTestIdentifier",
						getNearestIdentifiableClassNameAndAsPath(diagnosticTestIdentifier)));
			}

	}

	/**
	 * Three independent checks, giving up to three statuses in the order updateKind,
	 * testIdentifier, monitoredIdentifier. The two references use different factories, RA7 and
	 * RA1.
	 */
	@Override
	public void verifyDiagnosticTestResult(
			IDiagnosticTestResult diagnosticTestResult,
			APIOperationStatus os) {
		// AA Element
		if (!diagnosticTestResult.isUpdateKindValid())
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("updateKind",
						"DiagnosticTestResult",
						getNearestIdentifiableClassNameAndAsPath(diagnosticTestResult)));
			}

		// RA: TestIdentifier
		if (!diagnosticTestResult.isTestIdentifierValid())
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("testIdentifier",
						"DiagnosticTestResult",
						getNearestIdentifiableClassNameAndAsPath(diagnosticTestResult)));
			}

		// RA: MonitoredIdentifier
		if (!diagnosticTestResult.isMonitoredIdentifierValid())
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("monitoredIdentifier",
						"DiagnosticTestResult",
						getNearestIdentifiableClassNameAndAsPath(diagnosticTestResult)));
			}

	}

	/**
	 * Only the spn attribute is checked, reported with the type string "DiagnosticJ1939Spn".
	 */
	@Override
	public void verifyDiagnosticJ1939Spn(
			IDiagnosticJ1939Spn diagnosticJ1939Spn,
			APIOperationStatus os) {
		// AA Element
		if (!diagnosticJ1939Spn.isSpnValid())
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("spn",
						"DiagnosticJ1939Spn",
						getNearestIdentifiableClassNameAndAsPath(diagnosticJ1939Spn)));
			}

	}

	@Override
	public void verifyDiagnosticJ1939ExpandedFreezeFrame(
			IDiagnosticJ1939ExpandedFreezeFrame diagnosticJ1939ExpandedFreezeFrame,
			APIOperationStatus os) {

	}

	@Override
	public void verifyDiagnosticJ1939FreezeFrame(
			IDiagnosticJ1939FreezeFrame diagnosticJ1939FreezeFrame,
			APIOperationStatus os) {

	}

	@Override
	public void verifyDiagnosticJ1939SpnMapping(
			IDiagnosticJ1939SpnMapping diagnosticJ1939SpnMapping,
			APIOperationStatus os) {

	}

	@Override
	public void verifyDiagnosticJ1939Node(
			IDiagnosticJ1939Node diagnosticJ1939Node,
			APIOperationStatus os) {

	}

	/**
	 * Only id is checked. Test identifiers also report "id", so the type string and path are what
	 * tell the two reports apart.
	 */
	@Override
	public void verifyDiagnosticAbstractDataIdentifier(
			IDiagnosticAbstractDataIdentifier diagnosticAbstractDataIdentifier,
			APIOperationStatus os) {
		// AA Element
		if (!diagnosticAbstractDataIdentifier.isIdValid())
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id",
						"DiagnosticAbstractDataIdentifier",
						getNearestIdentifiableClassNameAndAsPath(diagnosticAbstractDataIdentifier)));
			}

	}

	@Override
	public void verifyDiagnosticDataElement(
			IDiagnosticDataElement diagnosticDataElement,
			APIOperationStatus os) {

	}

	/**
	 * A data identifier needs at least one data element. Unlike the condition groups, this reports
	 * through RA9A_VERIFICATION_FAILED, still with the minimum "1" and the actual count.
	 */
	@Override
	public void verifyDiagnosticDataIdentifier(
			IDiagnosticDataIdentifier diagnosticDataIdentifier,
			APIOperationStatus os) {
		// RA: DataElement
		if (diagnosticDataIdentifier.getDataElements().size() < 1)
			if (os != null) {
				// The count is re-read from getDataElements() for the message, so an empty list
				// gives "1" and "0".
				os.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dataElement",
						"DiagnosticDataIdentifier",
						getNearestIdentifiableClassNameAndAsPath(diagnosticDataIdentifier), "1",
						Integer.toString(diagnosticDataIdentifier.getDataElements().size())));
			}

	}

	/**
	 * The bitOffset attribute is checked first, then the dataElement reference. Each failure adds
	 * its own status, so a parameter can produce two.
	 */
	@Override
	public void verifyDiagnosticParameter(
			IDiagnosticParameter diagnosticParameter,
			APIOperationStatus os) {
		// AA Element
		if (!diagnosticParameter.isBitOffsetValid())
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bitOffset",
						"DiagnosticParameter",
						getNearestIdentifiableClassNameAndAsPath(diagnosticParameter)));
			}

		// RA: DataElement
		if (!diagnosticParameter.isDataElementValid())
			if (os != null) {
				os.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement",
						"DiagnosticParameter",
						getNearestIdentifiableClassNameAndAsPath(diagnosticParameter)));
			}

	}

    /**
     * This override checks nothing, so the call never adds an entry, whatever the element holds.
     */
    @Override
    public void verifyDiagnosticDynamicDataIdentifier(IDiagnosticDynamicDataIdentifier diagnosticDynamicDataIdentifier, APIOperationStatus status) {
    }
    /**
     * No checks are made here, so status is left unchanged.
     */
    @Override
    public void verifyDiagnosticRequestRoutineResults(IDiagnosticRequestRoutineResults diagnosticRequestRoutineResults, APIOperationStatus status) {
    }
    /**
     * A null status still runs the isIdValid check but records nothing. The routine itself is used
     * before status is tested, so a null routine is not guarded against. Every check in this class
     * follows this pattern.
     */
    @Override
    public void verifyDiagnosticRoutine(IDiagnosticRoutine diagnosticRoutine, APIOperationStatus status) {
        if (!diagnosticRoutine.isIdValid()) {
            if (status!=null) {
                // The type name is a fixed literal, not read from the runtime class. It stays the
                // same for any implementation and must be changed by hand if the type is renamed.
                // The path is computed again for each failure that is reported.
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "DiagnosticRoutine", this.getNearestIdentifiableClassNameAndAsPath(diagnosticRoutine)));
            }
        }
    }
    /**
     * No checks are made here, so status is left unchanged.
     */
    @Override
    public void verifyDiagnosticStartRoutine(IDiagnosticStartRoutine diagnosticStartRoutine, APIOperationStatus status) {
    }
    /**
     * No checks are made here, so status is left unchanged.
     */
    @Override
    public void verifyDiagnosticStopRoutine(IDiagnosticStopRoutine diagnosticStopRoutine, APIOperationStatus status) {
    }
    /**
     * No checks are made here, so status is left unchanged.
     */
    @Override
    public void verifyDiagnosticCommonElement(IDiagnosticCommonElement diagnosticCommonElement, APIOperationStatus status) {
    }
    /**
     * Only the support info bit is checked for this element.
     */
    @Override
    public void verifyDiagnosticParameterSupportInfo(IDiagnosticParameterSupportInfo diagnosticParameterSupportInfo, APIOperationStatus status) {
        if (!diagnosticParameterSupportInfo.isSupportInfoBitValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportInfoBit", "DiagnosticParameterSupportInfo", this.getNearestIdentifiableClassNameAndAsPath(diagnosticParameterSupportInfo)));
            }
        }
    }

    /**
     * Position and size are checked separately, so a bad position does not hide a bad size. One
     * element can add two entries.
     */
    @Override
    public void verifyDiagnosticSupportInfoByte(IDiagnosticSupportInfoByte diagnosticSupportInfoByte, APIOperationStatus status) {
        if (!diagnosticSupportInfoByte.isPositionValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("position", "DiagnosticSupportInfoByte", this.getNearestIdentifiableClassNameAndAsPath(diagnosticSupportInfoByte)));
            }
        }
        if (!diagnosticSupportInfoByte.isSizeValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("size", "DiagnosticSupportInfoByte", this.getNearestIdentifiableClassNameAndAsPath(diagnosticSupportInfoByte)));
            }
        }
    }

    /**
     * Only the id is checked; no other field of the info type is read.
     */
    @Override
    public void verifyDiagnosticInfoType(IDiagnosticInfoType diagnosticInfoType, APIOperationStatus status) {
        if (!diagnosticInfoType.isIdValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "DiagnosticInfoType", this.getNearestIdentifiableClassNameAndAsPath(diagnosticInfoType)));
            }
        }
    }

    /**
     * Id and pidSize are checked separately, so one identifier can add two AA3 entries, id first.
     */
    @Override
    public void verifyDiagnosticParameterIdentifier(IDiagnosticParameterIdentifier diagnosticParameterIdentifier, APIOperationStatus status) {
        if (!diagnosticParameterIdentifier.isIdValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "DiagnosticParameterIdentifier", this.getNearestIdentifiableClassNameAndAsPath(diagnosticParameterIdentifier)));
            }
        }
        if (!diagnosticParameterIdentifier.isPidSizeValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pidSize", "DiagnosticParameterIdentifier", this.getNearestIdentifiableClassNameAndAsPath(diagnosticParameterIdentifier)));
            }
        }
    }

    /**
     * No checks are made here, so status is left unchanged.
     */
    @Override
    public void verifyBswServiceDependencyIdent(IBswServiceDependencyIdent bswServiceDependencyIdent, APIOperationStatus status) {
    }

    /**
     * Only the data provider is checked for this mapping.
     */
    @Override
    public void verifyDiagnosticDemProvidedDataMapping(IDiagnosticDemProvidedDataMapping diagnosticDemProvidedDataMapping, APIOperationStatus status) {
        if (!diagnosticDemProvidedDataMapping.isDataProviderValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataProvider", "DiagnosticDemProvidedDataMapping", this.getNearestIdentifiableClassNameAndAsPath(diagnosticDemProvidedDataMapping)));
            }
        }
    }

    /**
     * Two different failure factories are used here: RA7 for mappedDataElement and RA1 for
     * diagnosticDataElement. Keep each factory paired with its field name when editing.
     */
    @Override
    public void verifyDiagnosticServiceDataMapping(IDiagnosticServiceDataMapping diagnosticServiceDataMapping, APIOperationStatus status) {
        if (!diagnosticServiceDataMapping.isMappedDataElementValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mappedDataElement", "DiagnosticServiceDataMapping", this.getNearestIdentifiableClassNameAndAsPath(diagnosticServiceDataMapping)));
            }
        }
        if (!diagnosticServiceDataMapping.isDiagnosticDataElementValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticDataElement", "DiagnosticServiceDataMapping", this.getNearestIdentifiableClassNameAndAsPath(diagnosticServiceDataMapping)));
            }
        }
    }

    /**
     * No checks are made here, so status is left unchanged.
     */
    @Override
    public void verifyDiagnosticServiceSwMapping(IDiagnosticServiceSwMapping diagnosticServiceSwMapping, APIOperationStatus status) {
    }

    /**
     * No checks are made here, so status is left unchanged.
     */
    @Override
    public void verifyDiagnosticSwMapping(IDiagnosticSwMapping diagnosticSwMapping, APIOperationStatus status) {
    }

    /**
     * No checks are made here, so status is left unchanged.
     */
    @Override
    public void verifyDiagnosticFimFunctionMapping(IDiagnosticFimFunctionMapping diagnosticFimFunctionMapping, APIOperationStatus status) {
    }

    /**
     * The three checks are independent, so one instance ref can add up to three entries. They are
     * added in the order written: target, then context list, then base.
     */
    @Override
    public void verifySwcServiceDependencyInCompositionInstanceRef(ISwcServiceDependencyInCompositionInstanceRef swcServiceDependencyInCompositionInstanceRef, APIOperationStatus status) {
        if (!swcServiceDependencyInCompositionInstanceRef.isTargetSwcServiceDependencyValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSwcServiceDependency", "SwcServiceDependencyInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef)));
            }
        }
        // Only an empty list fails here; one or more prototypes pass. The expected minimum goes in
        // as the string "1" and the actual count as its decimal text, so an empty list reports "1"
        // and "0".
        if (swcServiceDependencyInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "SwcServiceDependencyInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef), "1", Integer.toString(swcServiceDependencyInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
            }
        }
        if (!swcServiceDependencyInCompositionInstanceRef.isBaseValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("base", "SwcServiceDependencyInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef)));
            }
        }
    }

    /**
     * Only the context port is checked for this instance ref.
     */
    @Override
    public void verifyDataPrototypeInSystemInstanceRef(IDataPrototypeInSystemInstanceRef dataPrototypeInSystemInstanceRef, APIOperationStatus status) {
        if (!dataPrototypeInSystemInstanceRef.isContextPortValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "DataPrototypeInSystemInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(dataPrototypeInSystemInstanceRef)));
            }
        }
    }

    /**
     * All five checks always run, even after an earlier one fails. Entries are added in the order
     * written, so callers that list the failures see target mode first and context composition
     * last.
     */
    @Override
    public void verifyPModeInSystemInstanceRef(IPModeInSystemInstanceRef pModeInSystemInstanceRef, APIOperationStatus status) {
        if (!pModeInSystemInstanceRef.isTargetModeValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetMode", "PModeInSystemInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(pModeInSystemInstanceRef)));
            }
        }
        if (!pModeInSystemInstanceRef.isContextModeDeclarationGroupValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextModeDeclarationGroup", "PModeInSystemInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(pModeInSystemInstanceRef)));
            }
        }
        if (!pModeInSystemInstanceRef.isContextPPortValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort", "PModeInSystemInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(pModeInSystemInstanceRef)));
            }
        }
        // As with the context prototypes, only an empty list fails. The entry carries "1" as the
        // minimum and the real count, which is "0" whenever this branch is taken.
        if (pModeInSystemInstanceRef.getContextComponents().size() < 1) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextComponent", "PModeInSystemInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(pModeInSystemInstanceRef), "1", Integer.toString(pModeInSystemInstanceRef.getContextComponents().size())));
            }
        }
        if (!pModeInSystemInstanceRef.isContextCompositionValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComposition", "PModeInSystemInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(pModeInSystemInstanceRef)));
            }
        }
    }

    /**
     * The three reference checks are independent, so a single instance ref can add up to three RA1
     * entries, starting with base.
     */
    @Override
    public void verifySwcServiceDependencyInSystemInstanceRef(ISwcServiceDependencyInSystemInstanceRef swcServiceDependencyInSystemInstanceRef, APIOperationStatus status) {
        if (!swcServiceDependencyInSystemInstanceRef.isBaseValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("base", "SwcServiceDependencyInSystemInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInSystemInstanceRef)));
            }
        }
        if (!swcServiceDependencyInSystemInstanceRef.isTargetSwcServiceDependencyValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSwcServiceDependency", "SwcServiceDependencyInSystemInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInSystemInstanceRef)));
            }
        }
        if (!swcServiceDependencyInSystemInstanceRef.isContextRootSwCompositionValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootSwComposition", "SwcServiceDependencyInSystemInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInSystemInstanceRef)));
            }
        }
    }

    /**
     * No checks are made here, so status is left unchanged.
     */
    @Override
    public void verifyDiagnosticAccessPermission(IDiagnosticAccessPermission diagnosticAccessPermission, APIOperationStatus status) {
    }

    /**
     * The four field checks are independent, so one security level can add up to four AA3 entries,
     * in the order keySize, numFailedSecurityAccess, securityDelayTime, seedSize.
     */
    @Override
    public void verifyDiagnosticSecurityLevel(IDiagnosticSecurityLevel diagnosticSecurityLevel, APIOperationStatus status) {
        if (!diagnosticSecurityLevel.isKeySizeValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySize", "DiagnosticSecurityLevel", this.getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel)));
            }
        }
        if (!diagnosticSecurityLevel.isNumFailedSecurityAccessValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numFailedSecurityAccess", "DiagnosticSecurityLevel", this.getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel)));
            }
        }
        if (!diagnosticSecurityLevel.isSecurityDelayTimeValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("securityDelayTime", "DiagnosticSecurityLevel", this.getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel)));
            }
        }
        if (!diagnosticSecurityLevel.isSeedSizeValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("seedSize", "DiagnosticSecurityLevel", this.getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel)));
            }
        }
    }

    /**
     * The four field checks are independent, so one session can add up to four AA3 entries,
     * starting with id.
     */
    @Override
    public void verifyDiagnosticSession(IDiagnosticSession diagnosticSession, APIOperationStatus status) {
        if (!diagnosticSession.isIdValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "DiagnosticSession", this.getNearestIdentifiableClassNameAndAsPath(diagnosticSession)));
            }
        }
        if (!diagnosticSession.isJumpToBootLoaderValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("jumpToBootLoader", "DiagnosticSession", this.getNearestIdentifiableClassNameAndAsPath(diagnosticSession)));
            }
        }
        if (!diagnosticSession.isP2ServerMaxValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("p2ServerMax", "DiagnosticSession", this.getNearestIdentifiableClassNameAndAsPath(diagnosticSession)));
            }
        }
        if (!diagnosticSession.isP2StarServerMaxValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("p2StarServerMax", "DiagnosticSession", this.getNearestIdentifiableClassNameAndAsPath(diagnosticSession)));
            }
        }
    }

    /**
     * Only the class reference is checked, and a failure is reported with RA1.
     */
    @Override
    public void verifyDiagnosticClearDiagnosticInformation(IDiagnosticClearDiagnosticInformation diagnosticClearDiagnosticInformation, APIOperationStatus status) {
        if (!diagnosticClearDiagnosticInformation.isClearDiagnosticInformationClassValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("clearDiagnosticInformationClass", "DiagnosticClearDiagnosticInformation", this.getNearestIdentifiableClassNameAndAsPath(diagnosticClearDiagnosticInformation)));
            }
        }
    }

    /**
     * No checks are made here; the reference to this class is checked in
     * verifyDiagnosticClearDiagnosticInformation instead.
     */
    @Override
    public void verifyDiagnosticClearDiagnosticInformationClass(IDiagnosticClearDiagnosticInformationClass diagnosticClearDiagnosticInformationClass, APIOperationStatus status) {
    }

    /**
     * Only the class reference is checked, and a failure is reported with RA1.
     */
    @Override
    public void verifyDiagnosticComControl(IDiagnosticComControl diagnosticComControl, APIOperationStatus status) {
        if (!diagnosticComControl.isComControlClassValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("comControlClass", "DiagnosticComControl", this.getNearestIdentifiableClassNameAndAsPath(diagnosticComControl)));
            }
        }
    }

    /**
     * No checks are made here; the reference to this class is checked in
     * verifyDiagnosticComControl instead.
     */
    @Override
    public void verifyDiagnosticComControlClass(IDiagnosticComControlClass diagnosticComControlClass, APIOperationStatus status) {
    }

    /**
     * The number is reported with AA3 and the channel reference with RA1. Both checks always run.
     */
    @Override
    public void verifyDiagnosticComControlSubNodeChannel(IDiagnosticComControlSubNodeChannel diagnosticComControlSubNodeChannel, APIOperationStatus status) {
        if (!diagnosticComControlSubNodeChannel.isSubNodeNumberValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subNodeNumber", "DiagnosticComControlSubNodeChannel", this.getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSubNodeChannel)));
            }
        }
        if (!diagnosticComControlSubNodeChannel.isSubNodeChannelValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("subNodeChannel", "DiagnosticComControlSubNodeChannel", this.getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSubNodeChannel)));
            }
        }
    }

    /**
     * The subnet number is reported with AA3 and the channel reference with RA1. Both checks
     * always run.
     */
    @Override
    public void verifyDiagnosticComControlSpecificChannel(IDiagnosticComControlSpecificChannel diagnosticComControlSpecificChannel, APIOperationStatus status) {
        if (!diagnosticComControlSpecificChannel.isSubnetNumberValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subnetNumber", "DiagnosticComControlSpecificChannel", this.getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSpecificChannel)));
            }
        }
        if (!diagnosticComControlSpecificChannel.isSpecificChannelValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("specificChannel", "DiagnosticComControlSpecificChannel", this.getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSpecificChannel)));
            }
        }
    }

	/**
	 * Every verify method here needs a non-null element, because its validity flag is read before
	 * status is looked at. A null status is allowed: the check still runs, but any failure is then
	 * dropped.
	 */
	@Override
	public void verifyDiagnosticReadDTCInformation(IDiagnosticReadDTCInformation diagnosticReadDTCInformation,
			APIOperationStatus status) {
		if (!diagnosticReadDTCInformation.isReadDTCInformationClassValid()) {
			// Only the report depends on status. The method returns nothing, so with a null status
			// the caller has no way to learn that this check failed.
			if (status != null) {
				// The first string names the checked attribute and the second the element type.
				// They are the only text in the failure that says which check failed, so they must
				// match the flag tested above. The path lookup runs only after a check has failed.
				status.addStatus(
						TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readDTCInformationClass",
								"DiagnosticReadDTCInformation",
								getNearestIdentifiableClassNameAndAsPath(diagnosticReadDTCInformation)));
			}
		}
	}

	/**
	 * Empty override: this verifier never reports a failure for this element type, whatever the
	 * element holds.
	 */
	@Override
	public void verifyDiagnosticReadDTCInformationClass(
			IDiagnosticReadDTCInformationClass diagnosticReadDTCInformationClass, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticDataChangeTrigger(IDiagnosticDataChangeTrigger diagnosticDataChangeTrigger,
			APIOperationStatus status) {
		// Reported through RA1_VERIFICATION_FAILED, like the other class and reference attributes
		// in this file. Changing the factory changes the kind of failure recorded even when the
		// arguments stay the same.
		if (!diagnosticDataChangeTrigger.isDataIdentifierValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier",
								"DiagnosticDataChangeTrigger",
								getNearestIdentifiableClassNameAndAsPath(diagnosticDataChangeTrigger)));
			}
		}
	}

	@Override
	public void verifyDiagnosticResponseOnEventTrigger(
			IDiagnosticResponseOnEventTrigger diagnosticResponseOnEventTrigger, APIOperationStatus status) {
		// The factory is chosen per attribute, not per element. Here it is
		// AA3_VERIFICATION_FAILED, and a method may mix factories, as the security access and data
		// condition checks below do.
		if (!diagnosticResponseOnEventTrigger.isInitialEventStatusValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialEventStatus",
								"DiagnosticResponseOnEventTrigger",
								getNearestIdentifiableClassNameAndAsPath(diagnosticResponseOnEventTrigger)));
			}
		}
	}

	/**
	 * Empty override: no failure is ever added for a DTC change trigger here.
	 */
	@Override
	public void verifyDiagnosticDtcChangeTrigger(IDiagnosticDtcChangeTrigger diagnosticDtcChangeTrigger,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticEventWindow(IDiagnosticEventWindow diagnosticEventWindow, APIOperationStatus status) {
		// The two checks are independent and neither returns early. An element with both flags
		// invalid adds two failures, eventWindowTime first and storageStateEvaluation second.
		if (!diagnosticEventWindow.isEventWindowTimeValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("eventWindowTime",
								"DiagnosticEventWindow",
								getNearestIdentifiableClassNameAndAsPath(diagnosticEventWindow)));
			}
		}
		if (!diagnosticEventWindow.isStorageStateEvaluationValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("storageStateEvaluation",
								"DiagnosticEventWindow",
								getNearestIdentifiableClassNameAndAsPath(diagnosticEventWindow)));
			}
		}
	}

	@Override
	public void verifyDiagnosticResponseOnEvent(IDiagnosticResponseOnEvent diagnosticResponseOnEvent,
			APIOperationStatus status) {
		// One check only. The failure carries the attribute name responseOnEventClass and this
		// element type.
		if (!diagnosticResponseOnEvent.isResponseOnEventClassValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("responseOnEventClass",
								"DiagnosticResponseOnEvent",
								getNearestIdentifiableClassNameAndAsPath(diagnosticResponseOnEvent)));
			}
		}
	}

	@Override
	public void verifyDiagnosticResponseOnEventClass(
			IDiagnosticResponseOnEventClass diagnosticResponseOnEventClass, APIOperationStatus status) {
		// Only interMessageTime is checked for this class, and it is reported through
		// AA3_VERIFICATION_FAILED.
		if (!diagnosticResponseOnEventClass.isInterMessageTimeValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interMessageTime",
								"DiagnosticResponseOnEventClass",
								getNearestIdentifiableClassNameAndAsPath(diagnosticResponseOnEventClass)));
			}
		}
	}

	@Override
	public void verifyDiagnosticRoutineControl(IDiagnosticRoutineControl diagnosticRoutineControl,
			APIOperationStatus status) {
		// Both checks always run, so an invalid routine flag does not suppress the
		// routineControlClass report.
		if (!diagnosticRoutineControl.isRoutineValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("routine",
								"DiagnosticRoutineControl",
								getNearestIdentifiableClassNameAndAsPath(diagnosticRoutineControl)));
			}
		}
		if (!diagnosticRoutineControl.isRoutineControlClassValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("routineControlClass",
								"DiagnosticRoutineControl",
								getNearestIdentifiableClassNameAndAsPath(diagnosticRoutineControl)));
			}
		}
	}

	/**
	 * Empty override: routine control classes are never reported by this verifier.
	 */
	@Override
	public void verifyDiagnosticRoutineControlClass(IDiagnosticRoutineControlClass diagnosticRoutineControlClass,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticSecurityAccess(IDiagnosticSecurityAccess diagnosticSecurityAccess,
			APIOperationStatus status) {
		// This method mixes factories. requestSeedId fails through AA3_VERIFICATION_FAILED, while
		// securityAccessClass and securityLevel fail through RA1_VERIFICATION_FAILED. Up to three
		// failures can be added for one element, in the order written.
		if (!diagnosticSecurityAccess.isRequestSeedIdValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("requestSeedId",
								"DiagnosticSecurityAccess",
								getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityAccess)));
			}
		}
		if (!diagnosticSecurityAccess.isSecurityAccessClassValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("securityAccessClass",
								"DiagnosticSecurityAccess",
								getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityAccess)));
			}
		}
		if (!diagnosticSecurityAccess.isSecurityLevelValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("securityLevel",
								"DiagnosticSecurityAccess",
								getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityAccess)));
			}
		}
	}

	@Override
	public void verifyDiagnosticSecurityAccessClass(IDiagnosticSecurityAccessClass diagnosticSecurityAccessClass,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticSessionControl(IDiagnosticSessionControl diagnosticSessionControl,
			APIOperationStatus status) {
		// Both checks run, so one session control can add two failures: sessionControlClass first,
		// then diagnosticSession.
		if (!diagnosticSessionControl.isSessionControlClassValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sessionControlClass",
								"DiagnosticSessionControl",
								getNearestIdentifiableClassNameAndAsPath(diagnosticSessionControl)));
			}
		}
		if (!diagnosticSessionControl.isDiagnosticSessionValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticSession",
								"DiagnosticSessionControl",
								getNearestIdentifiableClassNameAndAsPath(diagnosticSessionControl)));
			}
		}
	}

	@Override
	public void verifyDiagnosticSessionControlClass(IDiagnosticSessionControlClass diagnosticSessionControlClass,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticServiceClass(IDiagnosticServiceClass diagnosticServiceClass,
			APIOperationStatus status) {
		// The attribute string is accessPermissionValidity, which differs from the accessor name.
		// Keep the string as written if the call is changed.
		if (!diagnosticServiceClass.isAccessPermissionValidityValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("accessPermissionValidity",
								"DiagnosticServiceClass",
								getNearestIdentifiableClassNameAndAsPath(diagnosticServiceClass)));
			}
		}
	}

	@Override
	public void verifyDiagnosticCustomServiceClass(IDiagnosticCustomServiceClass diagnosticCustomServiceClass,
			APIOperationStatus status) {
		// Only customServiceId is checked. Nothing else about the custom service class is reported
		// here.
		if (!diagnosticCustomServiceClass.isCustomServiceIdValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("customServiceId",
								"DiagnosticCustomServiceClass",
								getNearestIdentifiableClassNameAndAsPath(diagnosticCustomServiceClass)));
			}
		}
	}

	/**
	 * Empty override: service instances are never reported by this verifier.
	 */
	@Override
	public void verifyDiagnosticServiceInstance(IDiagnosticServiceInstance diagnosticServiceInstance,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticRequestFileTransfer(IDiagnosticRequestFileTransfer diagnosticRequestFileTransfer,
			APIOperationStatus status) {
		if (!diagnosticRequestFileTransfer.isRequestFileTransferClassValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestFileTransferClass",
								"DiagnosticRequestFileTransfer",
								getNearestIdentifiableClassNameAndAsPath(diagnosticRequestFileTransfer)));
			}
		}
	}

	@Override
	public void verifyDiagnosticRequestFileTransferClass(
			IDiagnosticRequestFileTransferClass diagnosticRequestFileTransferClass, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticEnvBswModeElement(IDiagnosticEnvBswModeElement diagnosticEnvBswModeElement,
			APIOperationStatus status) {
		// Same attribute name "mode" and the same RA7_VERIFICATION_FAILED factory as the SWC mode
		// element check below. Only the element type string tells the two reports apart, so keep
		// it distinct.
		if (!diagnosticEnvBswModeElement.isModeValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mode",
								"DiagnosticEnvBswModeElement",
								getNearestIdentifiableClassNameAndAsPath(diagnosticEnvBswModeElement)));
			}
		}
	}

	/**
	 * Empty override: nothing is reported for this element type itself. The mode checks exist only
	 * in the BSW and SWC element methods.
	 */
	@Override
	public void verifyDiagnosticEnvModeElement(IDiagnosticEnvModeElement diagnosticEnvModeElement,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticEnvCompareCondition(IDiagnosticEnvCompareCondition diagnosticEnvCompareCondition,
			APIOperationStatus status) {
		// Only compareType is checked here. The compare value is checked in
		// verifyDiagnosticEnvDataCondition.
		if (!diagnosticEnvCompareCondition.isCompareTypeValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("compareType",
								"DiagnosticEnvCompareCondition",
								getNearestIdentifiableClassNameAndAsPath(diagnosticEnvCompareCondition)));
			}
		}
	}

	@Override
	public void verifyDiagnosticEnvConditionFormulaPart(
			IDiagnosticEnvConditionFormulaPart diagnosticEnvConditionFormulaPart, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticEnvConditionFormula(IDiagnosticEnvConditionFormula diagnosticEnvConditionFormula,
			APIOperationStatus status) {
		// The attribute string is "op", matching isOpValid. Do not expand it, or the reported name
		// will no longer match the attribute.
		if (!diagnosticEnvConditionFormula.isOpValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("op",
								"DiagnosticEnvConditionFormula",
								getNearestIdentifiableClassNameAndAsPath(diagnosticEnvConditionFormula)));
			}
		}
	}

	@Override
	public void verifyDiagnosticEnvDataCondition(IDiagnosticEnvDataCondition diagnosticEnvDataCondition,
			APIOperationStatus status) {
		// Factories differ within this method: an invalid dataElement flag is reported through
		// RA1_VERIFICATION_FAILED, and an invalid compareValue flag through
		// RA7_VERIFICATION_FAILED. Both checks run, so one condition may add two failures.
		if (!diagnosticEnvDataCondition.isDataElementValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement",
								"DiagnosticEnvDataCondition",
								getNearestIdentifiableClassNameAndAsPath(diagnosticEnvDataCondition)));
			}
		}
		if (!diagnosticEnvDataCondition.isCompareValueValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("compareValue",
								"DiagnosticEnvDataCondition",
								getNearestIdentifiableClassNameAndAsPath(diagnosticEnvDataCondition)));
			}
		}
	}

	@Override
	public void verifyDiagnosticEnvModeCondition(IDiagnosticEnvModeCondition diagnosticEnvModeCondition,
			APIOperationStatus status) {
		if (!diagnosticEnvModeCondition.isModeElementValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeElement",
								"DiagnosticEnvModeCondition",
								getNearestIdentifiableClassNameAndAsPath(diagnosticEnvModeCondition)));
			}
		}
	}

	@Override
	public void verifyDiagnosticEnvSwcModeElement(IDiagnosticEnvSwcModeElement diagnosticEnvSwcModeElement,
			APIOperationStatus status) {
		// Mirrors the BSW mode element check above, with the same attribute name and factory but a
		// different element type string.
		if (!diagnosticEnvSwcModeElement.isModeValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mode",
								"DiagnosticEnvSwcModeElement",
								getNearestIdentifiableClassNameAndAsPath(diagnosticEnvSwcModeElement)));
			}
		}
	}

	@Override
	public void verifyDiagnosticEnvironmentalCondition(
			IDiagnosticEnvironmentalCondition diagnosticEnvironmentalCondition, APIOperationStatus status) {
		// formula is reported through RA7_VERIFICATION_FAILED, unlike most single-attribute checks
		// in this file, which use RA1 or AA3.
		if (!diagnosticEnvironmentalCondition.isFormulaValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("formula",
								"DiagnosticEnvironmentalCondition",
								getNearestIdentifiableClassNameAndAsPath(diagnosticEnvironmentalCondition)));
			}
		}
	}

	@Override
	public void verifyDiagnosticRequestCurrentPowertrainData(
			IDiagnosticRequestCurrentPowertrainData diagnosticRequestCurrentPowertrainData, APIOperationStatus status) {
		// Both checks run independently. An element with both flags invalid adds the class failure
		// before the pid failure.
		if (!diagnosticRequestCurrentPowertrainData.isRequestCurrentPowertrainDiagnosticDataClassValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestCurrentPowertrainDiagnosticDataClass",
								"DiagnosticRequestCurrentPowertrainData",
								getNearestIdentifiableClassNameAndAsPath(diagnosticRequestCurrentPowertrainData)));
			}
		}
		if (!diagnosticRequestCurrentPowertrainData.isPidValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("pid",
								"DiagnosticRequestCurrentPowertrainData",
								getNearestIdentifiableClassNameAndAsPath(diagnosticRequestCurrentPowertrainData)));
			}
		}
	}

	@Override
	public void verifyDiagnosticRequestCurrentPowertrainDataClass(
			IDiagnosticRequestCurrentPowertrainDataClass diagnosticRequestCurrentPowertrainDataClass,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticPowertrainFreezeFrame(
			IDiagnosticPowertrainFreezeFrame diagnosticPowertrainFreezeFrame, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticRequestPowertrainFreezeFrameData(
			IDiagnosticRequestPowertrainFreezeFrameData diagnosticRequestPowertrainFreezeFrameData,
			APIOperationStatus status) {
		// Both checks use RA1_VERIFICATION_FAILED and run in sequence. The freezeFrame failure, if
		// any, is added before the requestPowertrainFreezeFrameData failure.
		if (!diagnosticRequestPowertrainFreezeFrameData.isFreezeFrameValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("freezeFrame",
								"DiagnosticRequestPowertrainFreezeFrameData",
								getNearestIdentifiableClassNameAndAsPath(diagnosticRequestPowertrainFreezeFrameData)));
			}
		}
		if (!diagnosticRequestPowertrainFreezeFrameData.isRequestPowertrainFreezeFrameDataValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestPowertrainFreezeFrameData",
								"DiagnosticRequestPowertrainFreezeFrameData",
								getNearestIdentifiableClassNameAndAsPath(diagnosticRequestPowertrainFreezeFrameData)));
			}
		}
	}

	/**
	 * Empty override: no failure is ever reported for this class type here.
	 */
	@Override
	public void verifyDiagnosticRequestPowertrainFreezeFrameDataClass(
			IDiagnosticRequestPowertrainFreezeFrameDataClass diagnosticRequestPowertrainFreezeFrameDataClass,
			APIOperationStatus status) {
	}
}
