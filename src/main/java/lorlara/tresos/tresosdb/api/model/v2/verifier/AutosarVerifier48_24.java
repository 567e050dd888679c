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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IServiceProxySwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValue;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValueSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutine;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutineMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutineMappingSet;

/**
 * Verifies model elements and adds a verification failure to the given status
 * for each invalid attribute or reference.<br>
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceptionComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ISenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IServerComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransmissionAcknowledgementRequest;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransmissionComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IUserDefinedTransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISensorActuatorSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IServiceSwComponentType;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMappingSet;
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

/**
 * Verifier overrides that check AUTOSAR port, component, communication and interface
 * model objects, reporting failed checks to the operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IAssemblySwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IDelegationSwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IInstantiationRTEEventProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IInstantiationTimingEventProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IMetaDataItem;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IMetaDataItemSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.instancerefs.IApplicationCompositeElementInPortInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.IPerInstanceMemorySize;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcExclusiveAreaPolicy;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.ICommunicationBufferLocking;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortDefinedArgumentValue;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.ISwcSupportedFeature;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IOsTaskExecutionEvent;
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

// Verify methods for AUTOSAR software component elements.
// Most are empty; a few check the element and add a failure status when it is invalid.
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDevelopmentError;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IWarningIndicatorRequestedBitNeeds;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IPassThroughSwConnector;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IBulkNvDataDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IModeSwitchEventTriggeredActivity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IExternalTriggeringPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IModeAccessPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataAssignment;

/**
 * Verification callbacks for composition instance references, nvblock components,
 * end-to-end protection, implicit communication behaviour, internal behaviour and the
 * many service needs types, most of which are empty overrides.
 */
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICode;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICompiler;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementationProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ILinker;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeErrorBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeRequestTypeMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeTransition;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ICryptoKeyManagementNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ICryptoServiceJobNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticComponentNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticControlNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticRequestFileTransferNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticResponseOnEventNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticUploadDownloadNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IErrorTracerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IFunctionInhibitionAvailabilityNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IFurtherActionByteNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IGlobalSupervisionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IHardwareTestNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IIdsMgrCustomTimestampNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IIdsMgrNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IIndicatorStatusNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IJ1939DcmDm19Support;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IJ1939RmIncomingRequestServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IJ1939RmOutgoingRequestServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdRatioDenominatorNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IPossibleErrorReaction;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IRuntimeError;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISecureOnBoardCommunicationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISupervisedEntityCheckpointNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITransientFault;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IV2xDataManagerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IV2xFacUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IV2xMUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IVendorSpecificServiceNeeds;

/**
 * Verifier with one hook per model element kind. Only the mode declaration group prototype hook
 * reports anything; every other hook leaves the status it is given unchanged, so any element
 * passed to one of them is accepted as it is. A rule added to one hook runs only when a caller
 * invokes that hook for that kind of element.
 */
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IRtePluginProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.mcgroups.IMcGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.mcgroups.IMcGroupDataRefSet;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationElementProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationEventProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswRunnableMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedModeGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedTrigger;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITriggerMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IComManagementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IJ1939SharedAddressCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IPortElementToCommunicationResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanXlFrameTriggeringProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.IRxIdentifierRange;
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
 * Verification rules for one set of model elements. Each method checks one element and reports
 * every failed rule by adding an entry to status. It does not stop at the first failure and
 * returns nothing, so callers read the results only from status. A null status still runs the same
 * checks but records nothing.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerXlConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerXlConfigurationRequirements;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IJ1939Cluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanPhysicalChannel;

/**
 * Verification callbacks for CAN, CAN FD, J1939, FlexRay and TTCAN elements,
 * reporting a failed status for each invalid attribute.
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
 * Verifier overrides that check FlexRay and LIN configuration objects and
 * report failed verifications to the operation status.
 */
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

/**
 * Verifier whose methods each check one element kind and record every failed check in the given
 * status. A check never throws and never stops later checks, so one element can add several
 * entries. The element argument is dereferenced unconditionally and must not be null; status may
 * be null.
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
 * Version-specific verifier that overrides the AbstractVerifier hooks. Every check records a
 * failure only when status is non-null, so a null status still runs the validity getters but
 * reports nothing. The checks in one method are independent and nothing returns early, so one
 * element can add several entries.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDoIpEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IGenericTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IHttpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInfrastructureServices;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4DhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6DhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpointAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IOrderedMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSyncClientConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSyncServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSynchronization;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITransportProtocolConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanMembership;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstanceProps;

/**
 * Checks model elements against per-attribute validity rules and reports each failure as one entry
 * on the given status. An entry names the attribute, the element type as a literal string, and the
 * location from getNearestIdentifiableClassNameAndAsPath. Checks within a method are independent,
 * so one element can add several entries, in the order written here.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IAbstractServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortDetails;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortFifo;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortRatePolicy;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortScheduler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortShaper;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortStructuralElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortTrafficClassAssignment;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDhcpv6Props;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpIcmpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPriorityRegeneration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetWakeupSleepOnDatalineConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetWakeupSleepOnDatalineConfigSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IGlobalTimeCouplingPortProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIeee1722Tp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInitialSdDelayConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4ArpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4AutoIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Configuration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4FragmentationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Props;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6Configuration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6FragmentationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6NdpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6Props;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IPlcaProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRequestResponseDelay;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRtpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpIpIcmpv4Props;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpIpIcmpv6Props;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpUdpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITpPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IUdpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IUdpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IPduActivationRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISoConIPduIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdClientEventGroupTimingConfig;

// Each verification override reports a failed check to the operation status.
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedPhysicalChannel;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDiscoveryTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEventHandler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IProvidedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRemotingTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdClientConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdServerConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IConsumedProvidedServiceInstanceGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IServiceInstanceCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISocketConnectionIpduIdentifierSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdClientServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdServerEventGroupTimingConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdServerServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipServiceVersion;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IStaticSocketConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpConfig;

/*
 * Verification overrides for Ethernet, socket, service discovery and transport protocol
 * objects, which add a failure status when a configured count or flag is out of range.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientIdMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpLogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IEthTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IEthTpConnection;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpPg;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpAddress;

/**
 * Verifier for transport protocol and data mapping elements. Each method reads only the in-memory
 * model and adds failures to the given status. No method throws on a failed rule or stops at the
 * first failure, so one element can add several entries, in the order its checks appear. With a
 * null status the checks still run but nothing is recorded. The model argument itself is
 * dereferenced unguarded, so it must not be null. Types without rules keep empty overrides.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.endtoendprotection.IEndToEndProtectionISignalIPdu;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NodeName;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ILinNmCluster;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping.IPncMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping.IPncMappingIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ICommonSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.IForbiddenSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.IPermissibleSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISeparateSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISignalPathConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcOperationArguments;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcSignal;

/**
 * Verifier with verify overrides for end-to-end protection, network management,
 * PNC mapping and signal path objects, each checking its validity flags and
 * reporting failures to the operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.adaptiveplatform.applicationdesign.serializationproperties.ITlvDataIdDefinition;
import lorlara.tresos.tresosdb.api.model.v2.adaptiveplatform.applicationdesign.serializationproperties.ITlvDataIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.IDiagnosticConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.IDoIpTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnectionIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IAbstractGlobalTimeDomainProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeCorrectionProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeGateway;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.INetworkSegmentIdentification;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.can.IGlobalTimeCanMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IBufferProperties;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeInPortInterfaceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeReference;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeWithApplicationDataTypeInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformationSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IE2EProfileCompatibilityProps;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IApplicationDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IDataPrototypeInClientServerInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IDataPrototypeInPortInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IDataPrototypeInSenderReceiverInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IImplementationDataTypeElementInPortInterfaceRef;

/**
 * Verifier that checks model objects and reports failed checks to the operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorCanIdRangeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorCanIdToCanIdMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMappingCan;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorLinPidToCanIdMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.generalpurposeconnection.IGeneralPurposeConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.can.ICanGlobalTimeDomainProps;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoEllipticCurveProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceCertificate;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceKey;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServicePrimitive;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceQueue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoSignatureScheme;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IIPSecConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IIPSecConfigProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IIPSecRule;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecCipherSuiteConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecCryptoAlgoConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecGlobalKayProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecKayParticipant;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecLocalKayProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecParticipantSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ISecOcCryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsConnectionGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoCipherSuite;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoCipherSuiteProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsPskIdentity;

/**
 * Version-specific checks on top of AbstractVerifier. Each verify method inspects one model
 * element and adds one status entry per violated rule to the given status. No method returns early
 * after a failure, so one element can produce several entries. A null status turns reporting off,
 * but the checks are still evaluated.
 */
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswBackgroundEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswCalledEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataReceptionPolicy;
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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulableEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulerNamePrefix;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTimingEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTriggerDirectImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IRoleBasedBswModuleEntryAssignment;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMappingFlexray;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMappingIp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMappingUserDefined;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltLogChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IAbstractDoIpLogicAddressProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpInterface;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpLogicTargetAddressProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpLogicTesterAddressProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpRoutingActivation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IAppOsTaskProxyToEcuTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IOsTaskProxy;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInCompositionSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInCompositionToOsTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInSystemSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInSystemToOsTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.ISwComponentMappingConstraints;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.instancerefs.IRteEventInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.instancerefs.IRteEventInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.IClientServerOperationComProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterCommunicationResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterCommunicationResourceProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResourcePool;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResourceToApplicationPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterServiceResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterToEcuInstanceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterToResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.IDataComProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.IRoleBasedResourceDependency;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ISwComponentPrototypeAssignment;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestAddressableObject;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestItem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestItemDefinition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestItemNumericalValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestItemPointerValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestItemValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestMetaDataField;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestProvideResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestRequireResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestResourceDefinition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.ICpSoftwareClusterBinaryManifestDescriptor;

/**
 * Verifier hooks for the element types of this schema set. Each method gets one element and a
 * status collector that may be null. Invalid values are reported by adding one entry to status
 * rather than by throwing. Methods with empty bodies never touch status, so those element types
 * always pass at this level. The location text in every entry comes from
 * getNearestIdentifiableClassNameAndAsPath, inherited from AbstractVerifier.
 */
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswApiOptions;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallResultPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallReturnsEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswClientPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataReceivedEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataSendPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDirectCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswExclusiveAreaPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPointPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeManagerErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswOperationInvokedEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswOsTaskExecutionEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswParameterPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswPerInstanceMemoryPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswQueuedDataReceptionPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswReleasedTriggerPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswScheduleEvent;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticaging.IDiagnosticAging;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticEnableCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticStorageCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticEnableConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticStorageConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticdebouncingalgorithm.IDiagnosticDebounceAlgorithmProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticAbstractAliasEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticConnectedIndicator;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticFimAliasEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumpr;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumprDenominatorGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumprGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumprGroupIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticextendeddatarecord.IDiagnosticExtendedDataRecord;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticfreezeframe.IDiagnosticFreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticindicator.IDiagnosticIndicator;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticoperationcycle.IDiagnosticOperationCycle;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictestresult.IDiagnosticMeasurementIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictestresult.IDiagnosticTestIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictestresult.IDiagnosticTestResult;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticDataIdentifierSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestination;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestinationMirror;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestinationPrimary;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCode;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeJ1939;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeObd;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeUds;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IEventObdReadinessGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticContributionSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticEcuInstanceProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticProtocol;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticServiceTable;

/**
 * Only four element types get checks in this verifier: storage condition groups, enable condition
 * groups, measurement identifiers and test identifiers. Every other override has an empty body and
 * never touches the status. A null status is accepted everywhere; the four checks test for it
 * before adding a report, so passing null verifies without collecting any result.
 */
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticAbstractDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDynamicDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticInfoType;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameter;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterSupportInfo;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRequestRoutineResults;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutineSubfunction;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStartRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStopRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticSupportInfoByte;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAuthRole;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.iocontrol.IDiagnosticControlEnableMaskBit;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestinationUserDefined;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IPModeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInSystemInstanceRef;

/**
 * Verifier whose only recorded checks are on SwcServiceDependencyInCompositionInstanceRef. Every
 * other override here is empty, so for those element types it never adds anything to the status it
 * is given.
 */
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.authentication.IDiagnosticAuthentication;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.authentication.IDiagnosticAuthenticationClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.authentication.IDiagnosticAuthenticationConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.authentication.IDiagnosticDeAuthentication;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.authentication.IDiagnosticProofOfOwnership;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.authentication.IDiagnosticVerifyCertificateBidirectional;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.authentication.IDiagnosticVerifyCertificateUnidirectional;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticCustomServiceClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.customserviceinstance.IDiagnosticCustomServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvBswModeElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvCompareCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvConditionFormula;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvConditionFormulaPart;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvDataCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvModeElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.readdatabyperiodicid.IDiagnosticPeriodicRate;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.readdatabyperiodicid.IDiagnosticReadDataByPeriodicID;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.environmentalcondition.IDiagnosticEnvDataElementCondition;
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
 * Verifier whose overrides each inspect one model element and report failures into the given
 * APIOperationStatus. A check that fails adds one TresosDBAPIOperationStatus entry naming the
 * attribute, the element type and the result of getNearestIdentifiableClassNameAndAsPath for that
 * element. Most overrides here make no check at all, so they never touch either argument and
 * accept null for both. In the overrides that do check, the isXValid() call comes before the
 * status null test. With a null status the check still runs but its result is dropped, and a null
 * element throws NullPointerException whether or not status is null.
 */
import lorlara.tresos.tresosdb.api.model.v2.abstractplatform.IApplicationDeferredDataType;
import lorlara.tresos.tresosdb.api.model.v2.abstractplatform.ICompositeInterface;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvModeCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvSwcModeElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvironmentalCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEnableConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToDebounceAlgorithmMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToEnableConditionGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToOperationCycleMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToSecurityEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToStorageConditionGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToTroubleCodeUdsMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMasterToSlaveEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMasterToSlaveEventMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticOperationCyclePortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticStorageConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticEventToTroubleCodeJ1939Mapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939ExpandedFreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939FreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939Node;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939Spn;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939SpnMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.IDiagnosticCommonProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.IDiagnosticEcuProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.IDiagnosticIumprToFunctionIdentifierMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.cpsoftwarecluster.ICpSwClusterResourceToDiagDataElemMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.cpsoftwarecluster.ICpSwClusterResourceToDiagFunctionIdMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.cpsoftwarecluster.ICpSwClusterToDiagEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.cpsoftwarecluster.ICpSwClusterToDiagRoutineSubfunctionMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.servicemapping.IDiagnosticParameterElementAccess;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFimAliasEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFimAliasEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFimAliasEventGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFimEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifierInhibit;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionInhibitSource;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticInhibitSourceEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IBswServiceDependencyIdent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticDemProvidedDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticFimFunctionMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticSecurityEventReportingModeMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.swmapping.IDiagnosticJ1939SwMapping;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IAbstractSecurityEventFilter;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IAbstractSecurityIdsmInstanceFilter;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IBlockState;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsDesign;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsMapping;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmInstance;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmProperties;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmRateLimitation;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmSignatureSupportAp;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmSignatureSupportCp;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmTrafficLimitation;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventAggregationFilter;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventContextData;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventContextMapping;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventFilterChain;

/**
 * Verifier that checks only three element types: DiagnosticEcuProps, IdsmRateLimitation and
 * IdsmSignatureSupportAp. Every other override has an empty body, so calling it never adds
 * anything to status, whatever the element holds. Each check looks only at the element passed in,
 * through its own isXxxValid getters, and does not visit child elements.
 */
public class AutosarVerifier48_24 extends AbstractVerifier{
	/**
	 * Singleton Instance of the AutosarVerifier48_24.
	 */
	public static final AutosarVerifier48_24 INSTANCE = new AutosarVerifier48_24();
	
	/**
	 * Constructor is protected
	 */
	protected AutosarVerifier48_24(){
	}

	/**
	 * The body is empty, so no member of this type is checked and the status is left unchanged.
	 * Every other empty override in this class behaves the same way, even when it is called with a
	 * non-null status.
	 */
	@Override
	public void verifyAnyInstanceRef(IAnyInstanceRef instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyARPackage(IARPackage instance, APIOperationStatus status) {
	}
	
	/**
	 * Checks shortLabel, isDefault, baseIsThisPackage and isGlobal, in that order. The second
	 * argument is always the fixed literal "ReferenceBase", not the runtime class of the instance.
	 * The location text comes from getNearestIdentifiableClassNameAndAsPath(instance).
	 */
	@Override
	public void verifyReferenceBase(IReferenceBase instance, APIOperationStatus status) {
		// Each check stands on its own, so one call can add up to four failures, one per invalid
		// member. The validity getter runs before the null test on status, so instance must not be
		// null even when status is null. With a null status the getter still runs but nothing is
		// recorded.
		if (!instance.isShortLabelValid() && status != null){ status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(instance))); }
		if (!instance.isIsDefaultValid() && status != null){ status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(instance))); }
		if (!instance.isBaseIsThisPackageValid() && status != null){ status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseIsThisPackage", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(instance))); }
		if (!instance.isIsGlobalValid() && status != null){ status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isGlobal", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(instance))); }
	}
	
	@Override
	public void verifySingleLanguageReferrable(ISingleLanguageReferrable instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyIdentifiable(IIdentifiable instance, APIOperationStatus status) {
	}
	
	/**
	 * Only shortName is checked here. The literal "Referrable" is passed, so the failure is
	 * reported under that name whatever concrete type the instance has.
	 */
	@Override
	public void verifyReferrable(IReferrable instance, APIOperationStatus status) {
		if (!instance.isShortNameValid() && status != null){ status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortName", "Referrable", getNearestIdentifiableClassNameAndAsPath(instance))); }
	}
	
	@Override
	public void verifyAutosarEngineeringObject(IAutosarEngineeringObject instance, APIOperationStatus status) {
	}
	
	/**
	 * Checks category and shortLabel, so one instance can add two entries. They are reported under
	 * the literal "EngineeringObject".
	 */
	@Override
	public void verifyEngineeringObject(IEngineeringObject instance, APIOperationStatus status) {
		if (!instance.isCategoryValid() && status != null){ status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "EngineeringObject", getNearestIdentifiableClassNameAndAsPath(instance))); }
		if (!instance.isShortLabelValid() && status != null){ status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "EngineeringObject", getNearestIdentifiableClassNameAndAsPath(instance))); }
	}
	
	/**
	 * Only annotationOrigin is checked, through AA3, under the literal "GeneralAnnotation".
	 */
	@Override
	public void verifyGeneralAnnotation(IGeneralAnnotation instance, APIOperationStatus status) {
		if (!instance.isAnnotationOriginValid() && status != null){ status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("annotationOrigin", "GeneralAnnotation", getNearestIdentifiableClassNameAndAsPath(instance))); }
	}
	
	@Override
	public void verifyCollection(ICollection instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyTimeValue(ITimeValue instance, APIOperationStatus status) {
	}
	
	/**
	 * Only key is checked. A failure is reported under the literal "TagWithOptionalValue".
	 */
	@Override
	public void verifyTagWithOptionalValue(ITagWithOptionalValue instance, APIOperationStatus status) {
		if (!instance.isKeyValid() && status != null){ status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("key", "TagWithOptionalValue", getNearestIdentifiableClassNameAndAsPath(instance))); }
	}
	
	@Override
	public void verifyAbstractValueRestriction(IAbstractValueRestriction instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyAbstractVariationRestriction(IAbstractVariationRestriction instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyAbstractMultiplicityRestriction(IAbstractMultiplicityRestriction instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifySwSystemconstantValueSet(ISwSystemconstantValueSet instance, APIOperationStatus status) {
	}
	
	/**
	 * Can add two failures for one instance: value through AA3 and swSystemconst through RA1. A
	 * caller that tells the two kinds apart has to keep this pairing.
	 */
	@Override
	public void verifySwSystemconstValue(ISwSystemconstValue instance, APIOperationStatus status) {
		if (!instance.isValueValid() && status != null){ status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "SwSystemconstValue", getNearestIdentifiableClassNameAndAsPath(instance))); }
		// Unlike value above, this member is reported through RA1_VERIFICATION_FAILED rather than
		// AA3. The same split holds elsewhere in this class: swSystemconst, variantCriterion,
		// compuMethod, type, providedInterface and requiredInterface all use RA1, and the other
		// members use AA3.
		if (!instance.isSwSystemconstValid() && status != null){ status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swSystemconst", "SwSystemconstValue", getNearestIdentifiableClassNameAndAsPath(instance))); }
	}
	
	@Override
	public void verifyPredefinedVariant(IPredefinedVariant instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifySwSystemconstDependentFormula(ISwSystemconstDependentFormula instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyPostBuildVariantCriterionValueSet(IPostBuildVariantCriterionValueSet instance, APIOperationStatus status) {
	}
	

	/**
	 * Same pattern as verifySwSystemconstValue: value through AA3, variantCriterion through RA1.
	 * Each failure is added on its own, and both checks are skipped silently when status is null.
	 */
	@Override
	public void verifyPostBuildVariantCriterionValue(IPostBuildVariantCriterionValue instance, APIOperationStatus status) {
		if (!instance.isValueValid() && status != null){ status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "PostBuildVariantCriterionValue", getNearestIdentifiableClassNameAndAsPath(instance))); }
		if (!instance.isVariantCriterionValid() && status != null){ status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variantCriterion", "PostBuildVariantCriterionValue", getNearestIdentifiableClassNameAndAsPath(instance))); }
	}
	
	/**
	 * Only compuMethod is checked, and it is reported through RA1_VERIFICATION_FAILED.
	 */
	@Override
	public void verifyPostBuildVariantCriterion(IPostBuildVariantCriterion instance, APIOperationStatus status) {
		if (!instance.isCompuMethodValid() && status != null){ status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("compuMethod", "PostBuildVariantCriterion", getNearestIdentifiableClassNameAndAsPath(instance))); }
	}
	
	@Override
	public void verifyAttributeValueVariationPoint(IAttributeValueVariationPoint instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyBooleanValueVariationPoint(IBooleanValueVariationPoint instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyFloatValueVariationPoint(IFloatValueVariationPoint instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyIntegerValueVariationPoint(IIntegerValueVariationPoint instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyNumericalValueVariationPoint(INumericalValueVariationPoint instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyPositiveIntegerValueVariationPoint(IPositiveIntegerValueVariationPoint instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyUnlimitedIntegerValueVariationPoint(IUnlimitedIntegerValueVariationPoint instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyFormulaExpression(IFormulaExpression instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyInterpolationRoutine(IInterpolationRoutine instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyInterpolationRoutineMapping(IInterpolationRoutineMapping instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyCalibrationParameterValue(ICalibrationParameterValue instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyCalibrationParameterValueSet(ICalibrationParameterValueSet instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyApplicationCompositeDataType(IApplicationCompositeDataType instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyApplicationDataType(IApplicationDataType instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyAutosarDataType(IAutosarDataType instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDataTypeMap(IDataTypeMap instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDataTypeMappingSet(IDataTypeMappingSet instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyApplicationPrimitiveDataType(IApplicationPrimitiveDataType instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyApplicationArrayDataType(IApplicationArrayDataType instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyApplicationRecordDataType(IApplicationRecordDataType instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyVariableDataPrototype(IVariableDataPrototype instance, APIOperationStatus status) {
	}
	
	/**
	 * Checks type under the literal "AutosarDataPrototype".
	 * verifyApplicationCompositeElementDataPrototype checks a member of the same name but passes a
	 * different literal, so the message for type depends on which method is called.
	 */
	@Override
	public void verifyAutosarDataPrototype(IAutosarDataPrototype instance, APIOperationStatus status) {
		if (!instance.isTypeValid() && status != null){ status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "AutosarDataPrototype", getNearestIdentifiableClassNameAndAsPath(instance))); }
	}
	
	/**
	 * Same type check as verifyAutosarDataPrototype, reported under the literal
	 * "ApplicationCompositeElementDataPrototype". verifyApplicationArrayElement and
	 * verifyApplicationRecordElement add nothing of their own.
	 */
	@Override
	public void verifyApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype instance, APIOperationStatus status) {
		if (!instance.isTypeValid() && status != null){ status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "ApplicationCompositeElementDataPrototype", getNearestIdentifiableClassNameAndAsPath(instance))); }
	}
	
	@Override
	public void verifyApplicationArrayElement(IApplicationArrayElement instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyApplicationRecordElement(IApplicationRecordElement instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyParameterDataPrototype(IParameterDataPrototype instance, APIOperationStatus status) {
	}
	
	/**
	 * Checks only providedInterface, through RA1. verifyPortPrototype adds nothing, so this is the
	 * only check a PPortPrototype gets in this class.
	 */
	@Override
	public void verifyPPortPrototype(IPPortPrototype instance, APIOperationStatus status) {
		if (!instance.isProvidedInterfaceValid() && status != null){ status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedInterface", "PPortPrototype", getNearestIdentifiableClassNameAndAsPath(instance))); }
	}
	
	/**
	 * Checks only requiredInterface, through RA1, under the literal "RPortPrototype". This mirrors
	 * verifyPPortPrototype.
	 */
	@Override
	public void verifyRPortPrototype(IRPortPrototype instance, APIOperationStatus status) {
		if (!instance.isRequiredInterfaceValid() && status != null){ status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredInterface", "RPortPrototype", getNearestIdentifiableClassNameAndAsPath(instance))); }
	}
	
	@Override
	public void verifyPortPrototype(IPortPrototype instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyServiceProxySwComponentType(IServiceProxySwComponentType instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyAtomicSwComponentType(IAtomicSwComponentType instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifySwComponentType(ISwComponentType instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyPortGroup(IPortGroup instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyApplicationSwComponentType(IApplicationSwComponentType instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyComplexDeviceDriverSwComponentType(IComplexDeviceDriverSwComponentType instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyEcuAbstractionSwComponentType(IEcuAbstractionSwComponentType instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyNvBlockSwComponentType(INvBlockSwComponentType instance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyParameterSwComponentType(IParameterSwComponentType instance, APIOperationStatus status) {
	}

	/**
	 * An empty override adds no check for this type, so verifying such an element never adds a
	 * status. The other empty overrides in this class behave the same way.
	 */
	@Override
	public void verifySensorActuatorSwComponentType( final ISensorActuatorSwComponentType element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyServiceSwComponentType( final IServiceSwComponentType element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifySymbolProps( final ISymbolProps element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyAbstractProvidedPortPrototype( final IAbstractProvidedPortPrototype element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyAbstractRequiredPortPrototype( final IAbstractRequiredPortPrototype element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	@SuppressWarnings("boxing")
	public void verifyPRPortPrototype( final IPRPortPrototype element, final APIOperationStatus apiOperationStatus ) {

        // The validity query runs before the null test on apiOperationStatus, so it is called even
        // when there is nowhere to report. A null element fails here with a NullPointerException.
        // Only an invalid interface combined with a non-null status adds an RA1 entry.
        if ( !(element.isProvidedRequiredInterfaceValid( )) && (apiOperationStatus != null) ) {
            // The first two arguments are the attribute name and the model class name as literal
            // text, so renaming an accessor or interface does not update them. The path argument
            // comes from getNearestIdentifiableClassNameAndAsPath applied to the element.
            apiOperationStatus.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "providedRequiredInterface", "PRPortPrototype", this.getNearestIdentifiableClassNameAndAsPath( element ) ) );
        }
    }

	@Override
	public void verifyPModeGroupInAtomicSwcInstanceRef( final IPModeGroupInAtomicSwcInstanceRef element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyPOperationInAtomicSwcInstanceRef( final IPOperationInAtomicSwcInstanceRef element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyPTriggerInAtomicSwcTypeInstanceRef( final IPTriggerInAtomicSwcTypeInstanceRef element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyRModeGroupInAtomicSWCInstanceRef( final IRModeGroupInAtomicSWCInstanceRef element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyROperationInAtomicSwcInstanceRef( final IROperationInAtomicSwcInstanceRef element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyRTriggerInAtomicSwcInstanceRef( final IRTriggerInAtomicSwcInstanceRef element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyRVariableInAtomicSwcInstanceRef( final IRVariableInAtomicSwcInstanceRef element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyRModeInAtomicSwcInstanceRef( final IRModeInAtomicSwcInstanceRef element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyInnerPortGroupInCompositionInstanceRef( final IInnerPortGroupInCompositionInstanceRef element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyModeGroupInAtomicSwcInstanceRef( final IModeGroupInAtomicSwcInstanceRef element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyRPortComSpec( final IRPortComSpec element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	@SuppressWarnings("boxing")
	public void verifyModeSwitchedAckRequest( final IModeSwitchedAckRequest element, final APIOperationStatus apiOperationStatus ) {

        // A failed timeout check adds one AA3 status naming "timeout" and
        // "ModeSwitchedAckRequest". A valid timeout or a null status adds nothing.
        if ( !(element.isTimeoutValid( )) && (apiOperationStatus != null) ) {
            apiOperationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "timeout", "ModeSwitchedAckRequest", this.getNearestIdentifiableClassNameAndAsPath( element ) ) );
        }
    }

	@Override
	public void verifySenderComSpec( final ISenderComSpec element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	@SuppressWarnings("boxing")
	public void verifyTransmissionAcknowledgementRequest( final ITransmissionAcknowledgementRequest element, final APIOperationStatus apiOperationStatus ) {

        // This is the same check as in verifyModeSwitchedAckRequest and differs only in the class
        // name passed, so the two messages are told apart by that string alone.
        if ( !(element.isTimeoutValid( )) && (apiOperationStatus != null) ) {
            apiOperationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "timeout", "TransmissionAcknowledgementRequest", this.getNearestIdentifiableClassNameAndAsPath( element ) ) );
        }
    }

	@Override
	public void verifyQueuedSenderComSpec( final IQueuedSenderComSpec element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyServerComSpec( final IServerComSpec element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyReceiverComSpec( final IReceiverComSpec element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyQueuedReceiverComSpec( final IQueuedReceiverComSpec element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyClientComSpec( final IClientComSpec element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyPPortComSpec( final IPPortComSpec element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	@SuppressWarnings("boxing")
	public void verifyModeSwitchReceiverComSpec( final IModeSwitchReceiverComSpec element, final APIOperationStatus apiOperationStatus ) {

        // Only supportsAsynchronousModeSwitch is checked here. An invalid value with a non-null
        // status gives exactly one AA3 entry.
        if ( !(element.isSupportsAsynchronousModeSwitchValid( )) && (apiOperationStatus != null) ) {
            apiOperationStatus
                    .addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "supportsAsynchronousModeSwitch", "ModeSwitchReceiverComSpec", this.getNearestIdentifiableClassNameAndAsPath( element ) ) );
        }
    }

	@Override
	public void verifyModeSwitchSenderComSpec( final IModeSwitchSenderComSpec element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyNvRequireComSpec( final INvRequireComSpec element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyParameterProvideComSpec( final IParameterProvideComSpec element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyParameterRequireComSpec( final IParameterRequireComSpec element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyNonqueuedSenderComSpec( final INonqueuedSenderComSpec element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	@SuppressWarnings("boxing")
	public void verifyNonqueuedReceiverComSpec( final INonqueuedReceiverComSpec element, final APIOperationStatus apiOperationStatus ) {

        // The three checks are independent and none returns early, so one element can add up to
        // three statuses. They are added in the order aliveTimeout, handleNeverReceived,
        // enableUpdate, and reordering the checks changes the order of the entries in the status.
        if ( !(element.isAliveTimeoutValid( )) && (apiOperationStatus != null) ) {
            apiOperationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "aliveTimeout", "NonqueuedReceiverComSpec", this.getNearestIdentifiableClassNameAndAsPath( element ) ) );
        }
        if ( !(element.isHandleNeverReceivedValid( )) && (apiOperationStatus != null) ) {
            apiOperationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "handleNeverReceived", "NonqueuedReceiverComSpec", this.getNearestIdentifiableClassNameAndAsPath( element ) ) );
        }
        if ( !(element.isEnableUpdateValid( )) && (apiOperationStatus != null) ) {
            apiOperationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "enableUpdate", "NonqueuedReceiverComSpec", this.getNearestIdentifiableClassNameAndAsPath( element ) ) );
        }
    }

	@Override
	public void verifyNvProvideComSpec( final INvProvideComSpec element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyCompositeNetworkRepresentation( final ICompositeNetworkRepresentation element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyTransformationComSpecProps( final ITransformationComSpecProps element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyUserDefinedTransformationComSpecProps( final IUserDefinedTransformationComSpecProps element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyReceptionComSpecProps( final IReceptionComSpecProps element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyTransmissionComSpecProps( final ITransmissionComSpecProps element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyApplicationError( final IApplicationError element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	@SuppressWarnings("boxing")
	public void verifyPortInterface( final IPortInterface element, final APIOperationStatus apiOperationStatus ) {

        // Only the isService attribute is checked for a port interface here. A failure adds one
        // AA3 entry naming "isService" and "PortInterface".
        if ( !(element.isIsServiceValid( )) && (apiOperationStatus != null) ) {
            apiOperationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "isService", "PortInterface", this.getNearestIdentifiableClassNameAndAsPath( element ) ) );
        }
    }

	@Override
	public void verifyClientServerInterface( final IClientServerInterface element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifySenderReceiverInterface( final ISenderReceiverInterface element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyDataInterface( final IDataInterface element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyParameterInterface( final IParameterInterface element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyClientServerOperation( final IClientServerOperation element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyArgumentDataPrototype( final IArgumentDataPrototype element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyPortInterfaceMapping( final IPortInterfaceMapping element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyNvDataInterface( final INvDataInterface element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyInvalidationPolicy( final IInvalidationPolicy element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyModeSwitchInterface( final IModeSwitchInterface element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyTriggerInterface( final ITriggerInterface element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyPortInterfaceMappingSet( final IPortInterfaceMappingSet element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyVariableAndParameterInterfaceMapping( final IVariableAndParameterInterfaceMapping element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	@SuppressWarnings("boxing")
	public void verifyDataPrototypeMapping( final IDataPrototypeMapping element, final APIOperationStatus apiOperationStatus ) {

        // The bounds are boxed Integer values compared against the primitive count, which is why
        // this method suppresses boxing warnings. The allowed range is 0 to 2 inclusive. A list
        // size is never negative, so only a count above 2 produces a status. For example, 3 text
        // table mappings give one RA9B entry carrying the strings "0", "2" and "3".
        final Integer min = 0;
        final Integer max = 2;
        final int quantity = element.getTextTableMappings( ).size( );
        // The count is read before the status null test, so getTextTableMappings() is called even
        // when apiOperationStatus is null. In that case a count outside the range is computed but
        // reported nowhere.
        if ( (quantity > max || quantity < min) && apiOperationStatus != null ) {
            // The message calls getTextTableMappings().size() again instead of using quantity, so
            // the reported count is read a second time from the element.
            apiOperationStatus.addStatus( TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED( "textTableMapping", "DataPrototypeMapping", this.getNearestIdentifiableClassNameAndAsPath( element ),
                    Integer.toString( min ), Integer.toString( max ), Integer.toString( element.getTextTableMappings( ).size( ) ) ) );
        }
    }

	@Override
	public void verifyTextTableMapping( final ITextTableMapping element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyTextTableValuePair( final ITextTableValuePair element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyModeInterfaceMapping( final IModeInterfaceMapping element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyClientServerInterfaceMapping( final IClientServerInterfaceMapping element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyClientServerOperationMapping( final IClientServerOperationMapping element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyTriggerInterfaceMapping( final ITriggerInterfaceMapping element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyApplicationCompositeDataTypeSubElementRef( final IApplicationCompositeDataTypeSubElementRef element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifySubElementRef( final ISubElementRef element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyImplementationDataTypeSubElementRef( final IImplementationDataTypeSubElementRef element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	@SuppressWarnings("boxing")
	public void verifySubElementMapping( final ISubElementMapping element, final APIOperationStatus apiOperationStatus ) {

        // The rule is the same as in verifyDataPrototypeMapping. From 0 to 2 text table mappings
        // are accepted, and 3 or more produce one RA9B status naming the minimum, maximum and
        // actual count as strings. Changing the bounds in one method does not change the other.
        final Integer min = 0;
        final Integer max = 2;
        final int quantity = element.getTextTableMappings( ).size( );
        if ( (quantity > max || quantity < min) && apiOperationStatus != null ) {
            apiOperationStatus.addStatus( TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED( "textTableMapping", "SubElementMapping", this.getNearestIdentifiableClassNameAndAsPath( element ), Integer
                    .toString( min ), Integer.toString( max ), Integer.toString( element.getTextTableMappings( ).size( ) ) ) );
        }
    }

	@Override
	public void verifyModeDeclarationMappingSet( final IModeDeclarationMappingSet element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyModeDeclarationMapping( final IModeDeclarationMapping element, final APIOperationStatus apiOperationStatus ) {
	}

    
  /**
   * Empty verify methods never read the element or the status, so any element, null included,
   * passes without an exception or a status entry. From the status alone, an element checked by an
   * empty method looks the same as one that passed a real check.
   */
  public void verifyClientServerApplicationErrorMapping(IClientServerApplicationErrorMapping clientServerApplicationErrorMapping, APIOperationStatus status) { }
  
  
  public void verifyMetaDataItemSet(IMetaDataItemSet metaDataItemSet, APIOperationStatus status) { }



  public void verifyMetaDataItem(IMetaDataItem metaDataItem, APIOperationStatus status) { }
  


  public void verifyApplicationCompositeElementInPortInterfaceInstanceRef(IApplicationCompositeElementInPortInterfaceInstanceRef applicationCompositeElementInPortInterfaceInstanceRef, APIOperationStatus status) { }
  
  
  public void verifyPerInstanceMemorySize(IPerInstanceMemorySize perInstanceMemorySize, APIOperationStatus status) { }
  


  public void verifySwcImplementation(ISwcImplementation swcImplementation, APIOperationStatus status) { }
  
  
  /**
   * Flags the entity when canBeInvokedConcurrently is reported invalid. The attribute and class
   * names in the message are string literals, so renaming either in the model leaves the message
   * unchanged.
   */
  public void verifyRunnableEntity(IRunnableEntity runnableEntity, APIOperationStatus status) {
    // The validity getter runs before the null test on status, because && evaluates left to right.
    // A null runnable entity therefore throws even when status is null. A null status only
    // suppresses the report.
    if (runnableEntity.isCanBeInvokedConcurrentlyValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canBeInvokedConcurrently", "RunnableEntity", getNearestIdentifiableClassNameAndAsPath(runnableEntity)));
    }
  }
  
  /**
   * This follows the same pattern as verifyRunnableEntity: it checks
   * supportsMultipleInstantiation, the element must be non-null, and a null status only suppresses
   * the report.
   */
  public void verifySwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior, APIOperationStatus status) {
    if (swcInternalBehavior.isSupportsMultipleInstantiationValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsMultipleInstantiation", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)));
    }
  }
  
  /**
   * This accepts every policy and adds nothing to the status.
   */
  public void verifySwcExclusiveAreaPolicy(ISwcExclusiveAreaPolicy policy, APIOperationStatus status) {
  }
  
  /**
   * The two checks are independent: one option can add two failure statuses, enableTakeAddress
   * first and indirectAPI second. A failure in the first never stops the second.
   */
  public void verifyPortAPIOption(IPortAPIOption portAPIOption, APIOperationStatus status) {
    if (portAPIOption.isEnableTakeAddressValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableTakeAddress", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
    }
    if (portAPIOption.isIndirectAPIValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("indirectAPI", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
    }
  }
  
  public void verifyPortDefinedArgumentValue(IPortDefinedArgumentValue portDefinedArgumentValue, APIOperationStatus status) {
    // This reports RA1, not the AA3 code used for canBeInvokedConcurrently, timeout and the other
    // attribute checks here. RA1 is also used for the type check in verifySwComponentPrototype.
    if (portDefinedArgumentValue.isValueTypeValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("valueType", "PortDefinedArgumentValue", getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));
    }
    
  }
  
  public void verifyCommunicationBufferLocking(ICommunicationBufferLocking communicationBufferLocking, APIOperationStatus status) {
  }
  
  public void verifySwcSupportedFeature(ISwcSupportedFeature swcSupportedFeature, APIOperationStatus status) {
  }
  
  public void verifyModeSwitchedAckEvent(IModeSwitchedAckEvent modeSwitchedAckEvent, APIOperationStatus status) {
    
  }
  
  public void verifyAsynchronousServerCallReturnsEvent(IAsynchronousServerCallReturnsEvent asynchronousServerCallReturnsEvent, APIOperationStatus status) {
  }
  
  public void verifyDataSendCompletedEvent(IDataSendCompletedEvent dataSendCompletedEvent, APIOperationStatus status) {
  }
  
  public void verifyDataReceivedEvent(IDataReceivedEvent dataEvent, APIOperationStatus status) {
  }
  
  public void verifyDataReceiveErrorEvent(IDataReceiveErrorEvent dataReceiveErrorEvent, APIOperationStatus status) {
  }
  
  public void verifyTimingEvent(ITimingEvent timingEvent, APIOperationStatus status) {
  }
  
  public void verifyOperationInvokedEvent(IOperationInvokedEvent operationInvokedEvent, APIOperationStatus status) {
  }
  
  /**
   * This has the same shape as the timeout check in verifyServerCallPoint; only the class label
   * "WaitPoint" differs. A copied check must change that label, or the message names the wrong
   * class.
   */
  public void verifyWaitPoint(IWaitPoint waitPoint, APIOperationStatus status) {
    if (waitPoint.isTimeoutValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "WaitPoint", getNearestIdentifiableClassNameAndAsPath(waitPoint)));
    }
  }
  
  /**
   * This method adds nothing for any RTE event. The specific event checks below each add their own
   * statuses, or none, independently of this method.
   */
  public void verifyRTEEvent(IRTEEvent element, APIOperationStatus status) {
  }
  
  public void verifyBackgroundEvent(IBackgroundEvent element, APIOperationStatus status) {
  }
  
  public void verifyDataWriteCompletedEvent(IDataWriteCompletedEvent element, APIOperationStatus status) {
  }
  
  public void verifyExternalTriggerOccurredEvent(IExternalTriggerOccurredEvent element, APIOperationStatus status) {
  }
  
  public void verifyInternalTriggerOccurredEvent(IInternalTriggerOccurredEvent element, APIOperationStatus status) {
  }
  
  /**
   * Only the number of modes is checked here, not which modes they are.
   */
  public void verifySwcModeSwitchEvent(ISwcModeSwitchEvent swcModeSwitchEvent, APIOperationStatus status) {
    // getModes() is called before status is tested for null, so a null event throws
    // NullPointerException even when no report is wanted. The size is read a second time for the
    // message, so both reads must see the same list.
    int count = swcModeSwitchEvent.getModes().size();
    // The accepted range is 0 to 2 modes inclusive, the same bounds passed as "0" and "2" into the
    // message. For example, 3 modes fails and reports "0", "2", "3". A null status skips the
    // report but not the counting.
    if ((count < 0 || count > 2) && status != null) {
      // RA9B is the only code in this class that carries the bounds and the actual count, all as
      // strings. The attribute label is "mode", singular, while the getter is getModes.
      status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", "SwcModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(swcModeSwitchEvent), "0", "2", Integer.toString(swcModeSwitchEvent.getModes().size())));
    }
  }
  
  public void verifyInitEvent(IInitEvent initEvent, APIOperationStatus status) {
    
  }
  
  public void verifySwcModeManagerErrorEvent(ISwcModeManagerErrorEvent swcModeManagerErrorEvent, APIOperationStatus status) {
    
  }
  
  public void verifyTransformerHardErrorEvent(ITransformerHardErrorEvent transformerHardErrorEvent, APIOperationStatus status) {
    
  }
  
  public void verifyOsTaskExecutionEvent(IOsTaskExecutionEvent osTaskExecutionEvent, APIOperationStatus status) {
    
  }
  /**
   * This accepts every mode switch point and leaves the status unchanged, whatever is passed.
   */
  public void verifyModeSwitchPoint(IModeSwitchPoint modeSwitchPoint, APIOperationStatus status) { }
  

  public void verifyModeAccessPoint(IModeAccessPoint modeAccessPoint, APIOperationStatus status) { }
  
  
  public void verifyIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet, APIOperationStatus status) { }
  


  public void verifyServerCallPoint(IServerCallPoint serverCallPoint, APIOperationStatus status) {
    // The class label "ServerCallPoint" is the only difference from the timeout check in
    // verifyWaitPoint. As elsewhere, the element is read before status is tested for null.
    if (serverCallPoint.isTimeoutValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "ServerCallPoint", getNearestIdentifiableClassNameAndAsPath(serverCallPoint)));
    }
  }
  
  public void verifySynchronousServerCallPoint(ISynchronousServerCallPoint element, APIOperationStatus status) {
  }
  
  public void verifyAsynchronousServerCallPoint(IAsynchronousServerCallPoint element, APIOperationStatus status) {
  }
  
  public void verifyAsynchronousServerCallResultPoint(IAsynchronousServerCallResultPoint asynchronousServerCallResultPoint, APIOperationStatus status) { }
  
  
  
  public void verifyArVariableInImplementationDataInstanceRef(IArVariableInImplementationDataInstanceRef arVariableInImplementationDataInstanceRef, APIOperationStatus status) {
  }
  
  public void verifyAutosarParameterRef(IAutosarParameterRef autosarParameterRef, APIOperationStatus status) {
  }
  
  public void verifyParameterAccess(IParameterAccess parameterAccess, APIOperationStatus status) {
  }
  
  public void verifyAutosarVariableRef(IAutosarVariableRef autosarVariableRef, APIOperationStatus status) {
  }
  
  public void verifyVariableAccess(IVariableAccess variableAccess, APIOperationStatus status) {
  }
  
  public void verifyArParameterInImplementationDataInstanceRef(IArParameterInImplementationDataInstanceRef arParameterInImplementationDataInstanceRef, APIOperationStatus status) {
  }
  
  public void verifyVariableInAtomicSWCTypeInstanceRef(IVariableInAtomicSWCTypeInstanceRef variableInAtomicSWCTypeInstanceRef, APIOperationStatus status) {
  }
  
  public void verifyParameterInAtomicSWCTypeInstanceRef(IParameterInAtomicSWCTypeInstanceRef parameterInAtomicSWCTypeInstanceRef, APIOperationStatus status) {
  }
  
  public void verifySwcServiceDependency(ISwcServiceDependency swcServiceDependency, APIOperationStatus status) { }
  
  
  public void verifyRoleBasedPortAssignment(IRoleBasedPortAssignment roleBasedPortAssignment, APIOperationStatus status) { }
  


  public void verifyRoleBasedDataTypeAssignment(IRoleBasedDataTypeAssignment roleBasedDataTypeAssignment, APIOperationStatus status) { }
  


  public void verifyPerInstanceMemory(IPerInstanceMemory perInstanceMemory, APIOperationStatus status) { }
  


  public void verifyInternalTriggeringPoint(IInternalTriggeringPoint internalTriggeringPoint, APIOperationStatus status) { }
  


  public void verifyExternalTriggeringPoint(IExternalTriggeringPoint externalTriggeringPoint, APIOperationStatus status) { }
  


  public void verifyVariationPointProxy(IVariationPointProxy variationPointProxy, APIOperationStatus status) { }
  


  public void verifyInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps, APIOperationStatus status) { }
  


  public void verifyIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet, APIOperationStatus status) { }
  


  public void verifyRunnableEntityArgument(IRunnableEntityArgument runnableEntityArgument, APIOperationStatus status) { }
  


  public void verifyAccessCount(IAccessCount accessCount, APIOperationStatus status) { }
  


  public void verifyAccessCountSet(IAccessCountSet accessCountSet, APIOperationStatus status) { }
  


  public void verifyAbstractAccessPoint(IAbstractAccessPoint abstractAccessPoint, APIOperationStatus status) { }
  


  /**
   * This accepts every composition type and leaves the status unchanged. No check looks at its
   * connectors or prototypes here.
   */
  public void verifyCompositionSwComponentType(ICompositionSwComponentType compositionType, APIOperationStatus status) { }


  public void verifySwConnector(ISwConnector swConnector, APIOperationStatus status) { }


  public void verifyAssemblySwConnector(IAssemblySwConnector assemblyConnector, APIOperationStatus status) { }


  /**
   * Here the status parameter is named operationStatus instead of status. The body is empty, so
   * this element is always accepted.
   */
  public void verifyDelegationSwConnector(IDelegationSwConnector element, APIOperationStatus operationStatus) {
  }

  public void verifySwComponentPrototype(ISwComponentPrototype swComponentPrototype, APIOperationStatus status) {
    // This uses RA1, the same code as the valueType check in verifyPortDefinedArgumentValue. The
    // element is read before status is tested, so a null prototype throws.
    if (swComponentPrototype.isTypeValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "SwComponentPrototype", getNearestIdentifiableClassNameAndAsPath(swComponentPrototype)));
    }
  }
  
  /**
   * This accepts every element and adds no status. The same holds for the timing event props
   * below.
   */
  public void verifyInstantiationRTEEventProps(IInstantiationRTEEventProps instantiationRTEEventProps, APIOperationStatus status) {
    
  }

  public void verifyInstantiationTimingEventProps(IInstantiationTimingEventProps instantiationTimingEventProps, APIOperationStatus status) {
  }

        /**
         * Default function implementation; performs no checks.
         * @param passThroughSwConnector The PassThroughSwConnector to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyPassThroughSwConnector(IPassThroughSwConnector passThroughSwConnector, APIOperationStatus status) {
        }

        /**
         * Default function implementation; performs no checks.
         * @param pPortInCompositionInstanceRef The PPortInCompositionInstanceRef to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyPPortInCompositionInstanceRef(IPPortInCompositionInstanceRef pPortInCompositionInstanceRef, APIOperationStatus status) {
        }

        /**
         * Default function implementation; performs no checks.
         * @param rPortInCompositionInstanceRef The RPortInCompositionInstanceRef to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyRPortInCompositionInstanceRef(IRPortInCompositionInstanceRef rPortInCompositionInstanceRef, APIOperationStatus status) {
        }

        /**
         * Default function implementation; performs no checks.
         * @param componentInCompositionInstanceRef The ComponentInCompositionInstanceRef to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyComponentInCompositionInstanceRef(IComponentInCompositionInstanceRef componentInCompositionInstanceRef, APIOperationStatus status) {
        }

        /**
         * Default function implementation; performs no checks.
         * @param portInCompositionTypeInstanceRef The PortInCompositionTypeInstanceRef to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyPortInCompositionTypeInstanceRef(IPortInCompositionTypeInstanceRef portInCompositionTypeInstanceRef, APIOperationStatus status) {
        }

        /**
         * Default function implementation; performs no checks.
         * @param instanceEventInCompositionInstanceRef The InstanceEventInCompositionInstanceRef to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyInstanceEventInCompositionInstanceRef(IInstanceEventInCompositionInstanceRef instanceEventInCompositionInstanceRef, APIOperationStatus status) {
        }

        /**
         * Default function implementation; performs no checks.
         * @param nvBlockDataMapping The NvBlockDataMapping to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyNvBlockDataMapping(INvBlockDataMapping nvBlockDataMapping, APIOperationStatus status) {
        }

        /**
         * Default function implementation; performs no checks.
         * @param nvBlockDescriptor The NvBlockDescriptor to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor, APIOperationStatus status) {
        }

        /**
         * Default function implementation; performs no checks.
         * @param modeSwitchEventTriggeredActivity The ModeSwitchEventTriggeredActivity to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyModeSwitchEventTriggeredActivity(IModeSwitchEventTriggeredActivity modeSwitchEventTriggeredActivity, APIOperationStatus status) {
        }

        /**
         * Default function implementation; performs no checks.
         * @param bulkNvDataDescriptor The BulkNvDataDescriptor to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyBulkNvDataDescriptor(IBulkNvDataDescriptor bulkNvDataDescriptor, APIOperationStatus status) {
        }

        /**
         * Default function implementation; performs no checks.
         * @param endToEndDescription The EndToEndDescription to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyEndToEndDescription(IEndToEndDescription endToEndDescription, APIOperationStatus status) {
        }

        /**
         * Default function implementation; performs no checks.
         * @param endToEndProtectionSet The EndToEndProtectionSet to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet, APIOperationStatus status) {
        }

        /**
         * Default function implementation; performs no checks.
         * @param endToEndProtection The EndToEndProtection to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyEndToEndProtection(IEndToEndProtection endToEndProtection, APIOperationStatus status) {
        }

        /**
         * Default function implementation; performs no checks.
         * @param endToEndProtectionVariablePrototype The EndToEndProtectionVariablePrototype to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyEndToEndProtectionVariablePrototype(IEndToEndProtectionVariablePrototype endToEndProtectionVariablePrototype, APIOperationStatus status) {
        }

        /**
         * Default function implementation; performs no checks.
         * @param externalTriggeringPointIdent The ExternalTriggeringPointIdent to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyExternalTriggeringPointIdent(IExternalTriggeringPointIdent externalTriggeringPointIdent, APIOperationStatus status) {
        }

        /**
         * Default function implementation; performs no checks.
         * @param modeAccessPointIdent The ModeAccessPointIdent to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyModeAccessPointIdent(IModeAccessPointIdent modeAccessPointIdent, APIOperationStatus status) {
        }

        /**
         * Default function implementation; performs no checks.
         * @param dataPrototypeGroup The DataPrototypeGroup to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyDataPrototypeGroup(IDataPrototypeGroup dataPrototypeGroup, APIOperationStatus status) {
        }

        /**
         * Default function implementation; performs no checks.
         * @param runnableEntityGroup The RunnableEntityGroup to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyRunnableEntityGroup(IRunnableEntityGroup runnableEntityGroup, APIOperationStatus status) {
        }

        /**
         * Default function implementation; performs no checks.
         * @param consistencyNeeds The ConsistencyNeeds to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyConsistencyNeeds(IConsistencyNeeds consistencyNeeds, APIOperationStatus status) {
        }

        /**
         * Default function implementation; performs no checks.
         * @param innerDataPrototypeGroupInCompositionInstanceRef The InnerDataPrototypeGroupInCompositionInstanceRef to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyInnerDataPrototypeGroupInCompositionInstanceRef(IInnerDataPrototypeGroupInCompositionInstanceRef innerDataPrototypeGroupInCompositionInstanceRef, APIOperationStatus status) {
        }

        /**
         * Verification function implementation for IInnerRunnableEntityGroupInCompositionInstanceRef.
         * Checks attribute(s): targetRunnableEntityGroup
         * @param innerRunnableEntityGroupInCompositionInstanceRef The InnerRunnableEntityGroupInCompositionInstanceRef to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyInnerRunnableEntityGroupInCompositionInstanceRef( IInnerRunnableEntityGroupInCompositionInstanceRef innerRunnableEntityGroupInCompositionInstanceRef, APIOperationStatus status) {
                // The validity test is delegated to the model object and runs before the status
                // null check. A null reference therefore throws even when status is null. A null
                // status only suppresses the report, and since the method returns nothing, the
                // caller then gets no outcome.
                if (!innerRunnableEntityGroupInCompositionInstanceRef.isTargetRunnableEntityGroupValid() && status != null)
                {
                  // Records the failure in status instead of throwing, so verification goes on
                  // past this element. The literal "targetRunnableEntityGroup" must stay in step
                  // with the attribute tested above, and
                  // "InnerRunnableEntityGroupInCompositionInstanceRef" with the checked type. The
                  // last argument is whatever getNearestIdentifiableClassNameAndAsPath returns for
                  // this reference.
                  status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRunnableEntityGroup", "InnerRunnableEntityGroupInCompositionInstanceRef",  getNearestIdentifiableClassNameAndAsPath(innerRunnableEntityGroupInCompositionInstanceRef)));
                }
        }

        /**
         * Default function implementation; performs no checks.
         * @param runnableEntityInCompositionInstanceRef The RunnableEntityInCompositionInstanceRef to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyRunnableEntityInCompositionInstanceRef(IRunnableEntityInCompositionInstanceRef runnableEntityInCompositionInstanceRef, APIOperationStatus status) {
        }

        /**
         * Default function implementation; performs no checks.
         * @param variableDataPrototypeInCompositionInstanceRef The VariableDataPrototypeInCompositionInstanceRef to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyVariableDataPrototypeInCompositionInstanceRef(IVariableDataPrototypeInCompositionInstanceRef variableDataPrototypeInCompositionInstanceRef, APIOperationStatus status) {
        }

        /**
         * Default function implementation; performs no checks.
         * @param dataFilter The DataFilter to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyDataFilter(IDataFilter dataFilter, APIOperationStatus status) {
        }

        /**
         * Default function implementation; performs no checks.
         * @param exclusiveArea The ExclusiveArea to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyExclusiveArea(IExclusiveArea exclusiveArea, APIOperationStatus status) {
        }

        /**
         * Verification function implementation for IExecutableEntity.
         * Checks attribute(s): minimumStartInterval
         * @param executableEntity The ExecutableEntity to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyExecutableEntity(final IExecutableEntity executableEntity, APIOperationStatus status) {
                // Only minimumStartInterval is checked, and the model object decides what counts
                // as valid. The entity is queried before status is tested, so a null entity throws
                // even when status is null. With a null status the result is simply not reported.
                if (!executableEntity.isMinimumStartIntervalValid() && status != null)
                {
                  // This reports through AA3_VERIFICATION_FAILED, not the RA1 factory used for the
                  // runnable entity group reference. The attribute and type literals must match
                  // the check above, or the message will name the wrong field.
                  status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumStartInterval", "ExecutableEntity", getNearestIdentifiableClassNameAndAsPath(executableEntity)));
                }
        }

        /**
         * Default function implementation; performs no checks.
         * @param internalBehavior The InternalBehavior to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyInternalBehavior(IInternalBehavior internalBehavior, APIOperationStatus status) {
        }

        /**
         * Default function implementation; performs no checks.
         * @param abstractEvent The AbstractEvent to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyAbstractEvent(IAbstractEvent abstractEvent, APIOperationStatus status) {
        }

        /**
         * Default function implementation; performs no checks.
         * @param executableEntityActivationReason The ExecutableEntityActivationReason to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyExecutableEntityActivationReason(IExecutableEntityActivationReason executableEntityActivationReason, APIOperationStatus status) {
        }

        /**
         * Default function implementation; performs no checks.
         * @param exclusiveAreaNestingOrder The ExclusiveAreaNestingOrder to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyExclusiveAreaNestingOrder(IExclusiveAreaNestingOrder exclusiveAreaNestingOrder, APIOperationStatus status) {
        }

   /**
    * From here to the end of the class every override has an empty body. None of them reads its
    * arguments or touches status, so each accepts a null element or a null status without error. A
    * ComMgrUserNeeds always passes.
    */
   @Override
   public void verifyComMgrUserNeeds(IComMgrUserNeeds comMgrUserNeeds, APIOperationStatus status) {
	}

    /**
     * No checks are made, and any ServiceNeeds passes with status unchanged. Checks added here run
     * only when this exact method is called, not for the other needs types below, which have their
     * own overrides.
     */
    @Override
    public void verifyServiceNeeds(IServiceNeeds serviceNeeds, APIOperationStatus status) {
    }

    /**
     * No checks are made; any DiagnosticEventNeeds passes and status is left unchanged.
     */
    @Override
    public void verifyDiagnosticEventNeeds(IDiagnosticEventNeeds diagnosticEventNeeds,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any EcuStateMgrUserNeeds passes and status is left unchanged.
     */
    @Override
    public void verifyEcuStateMgrUserNeeds(IEcuStateMgrUserNeeds ecuStateMgrUserNeeds,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any FunctionInhibitionNeeds passes and status is left unchanged.
     */
    @Override
    public void verifyFunctionInhibitionNeeds(IFunctionInhibitionNeeds functionInhibitionNeeds,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any NvBlockNeeds passes and status is left unchanged.
     */
    @Override
    public void verifyNvBlockNeeds(INvBlockNeeds nvBlockNeeds,
                                                		APIOperationStatus status) {
    }

    /**
     * No checks are made; any ObdControlServiceNeeds passes and status is left unchanged.
     */
    @Override
    public void verifyObdControlServiceNeeds(IObdControlServiceNeeds obdControlServiceNeeds,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any ObdInfoServiceNeeds passes and status is left unchanged.
     */
    @Override
    public void verifyObdInfoServiceNeeds(IObdInfoServiceNeeds obdInfoServiceNeeds,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any ObdMonitorServiceNeeds passes and status is left unchanged.
     */
    @Override
    public void verifyObdMonitorServiceNeeds(IObdMonitorServiceNeeds obdMonitorServiceNeeds,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any ObdPidServiceNeeds passes and status is left unchanged.
     */
    @Override
    public void verifyObdPidServiceNeeds(IObdPidServiceNeeds obdPidServiceNeeds, APIOperationStatus status) {
    }

    /**
     * No checks are made; any ObdRatioServiceNeeds passes and status is left unchanged.
     */
    @Override
    public void verifyObdRatioServiceNeeds(IObdRatioServiceNeeds obdRatioServiceNeeds, APIOperationStatus status) {
    }

    /**
     * No checks are made; any SupervisedEntityNeeds passes and status is left unchanged.
     */
    @Override
    public void verifySupervisedEntityNeeds(ISupervisedEntityNeeds supervisedEntityNeeds,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any CryptoServiceNeeds passes and status is left unchanged.
     */
    @Override
    public void verifyCryptoServiceNeeds(ICryptoServiceNeeds cryptoServiceNeeds, APIOperationStatus status) {
    }

    /**
     * No checks are made for the debounce algorithm itself. The counter based, monitor internal
     * and time based variants below have their own empty overrides, so a check added here does not
     * cover them.
     */
    @Override
    public void verifyDiagEventDebounceAlgorithm(IDiagEventDebounceAlgorithm diagEventDebounceAlgorithm,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any DiagnosticEventManagerNeeds passes and status is left unchanged.
     */
    @Override
    public void verifyDiagnosticEventManagerNeeds(IDiagnosticEventManagerNeeds diagnosticEventManagerNeeds,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any DiagnosticCapabilityElement passes and status is left unchanged.
     */
    @Override
    public void verifyDiagnosticCapabilityElement(IDiagnosticCapabilityElement diagnosticCapabilityElement,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any DltUserNeeds passes and status is left unchanged.
     */
    @Override
    public void verifyDltUserNeeds(IDltUserNeeds dltUserNeeds, APIOperationStatus status) {
    }

    /**
     * No checks are made; any SyncTimeBaseMgrUserNeeds passes and status is left unchanged.
     */
    @Override
    public void verifySyncTimeBaseMgrUserNeeds(ISyncTimeBaseMgrUserNeeds syncTimeBaseMgrUserNeeds,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any DiagnosticCommunicationManagerNeeds passes and status is left
     * unchanged.
     */
    @Override
    public void verifyDiagnosticCommunicationManagerNeeds(IDiagnosticCommunicationManagerNeeds diagnosticCommunicationManagerNeeds,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any DiagnosticIoControlNeeds passes and status is left unchanged.
     */
    @Override
    public void verifyDiagnosticIoControlNeeds(IDiagnosticIoControlNeeds diagnosticIoControlNeeds,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any DiagnosticRoutineNeeds passes and status is left unchanged.
     */
    @Override
    public void verifyDiagnosticRoutineNeeds(IDiagnosticRoutineNeeds diagnosticRoutineNeeds, APIOperationStatus status) {
    }

    /**
     * No checks are made; any DiagnosticValueNeeds passes and status is left unchanged.
     */
    @Override
    public void verifyDiagnosticValueNeeds(IDiagnosticValueNeeds diagnosticValueNeeds, APIOperationStatus status) {
    }

    /**
     * No checks are made; any DiagEventDebounceCounterBased passes and status is left unchanged.
     */
    @Override
    public void verifyDiagEventDebounceCounterBased(IDiagEventDebounceCounterBased diagEventDebounceCounterBased,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any DiagEventDebounceMonitorInternal passes and status is left
     * unchanged.
     */
    @Override
    public void verifyDiagEventDebounceMonitorInternal(IDiagEventDebounceMonitorInternal diagEventDebounceMonitorInternal,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any DiagEventDebounceTimeBased passes and status is left unchanged.
     */
    @Override
    public void verifyDiagEventDebounceTimeBased(IDiagEventDebounceTimeBased diagEventDebounceTimeBased,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any BswMgrNeeds passes and status is left unchanged.
     */
    @Override
    public void verifyBswMgrNeeds(IBswMgrNeeds bswMgrNeeds, APIOperationStatus status) {
    }

    /**
     * No checks are made; any RoleBasedDataAssignment passes and status is left unchanged.
     */
    @Override
    public void verifyRoleBasedDataAssignment(IRoleBasedDataAssignment roleBasedDataAssignment,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any DiagnosticEnableConditionNeeds passes and status is left unchanged.
     */
    @Override
    public void verifyDiagnosticEnableConditionNeeds(IDiagnosticEnableConditionNeeds diagnosticEnableConditionNeeds,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any DiagnosticEventInfoNeeds passes and status is left unchanged.
     */
    @Override
    public void verifyDiagnosticEventInfoNeeds(IDiagnosticEventInfoNeeds diagnosticEventInfoNeeds,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any DiagnosticOperationCycleNeeds passes and status is left unchanged.
     */
    @Override
    public void verifyDiagnosticOperationCycleNeeds(IDiagnosticOperationCycleNeeds diagnosticOperationCycleNeeds,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any DiagnosticsCommunicationSecurityNeeds passes and status is left
     * unchanged.
     */
    @Override
    public void verifyDiagnosticsCommunicationSecurityNeeds(IDiagnosticsCommunicationSecurityNeeds diagnosticsCommunicationSecurityNeeds,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any DiagnosticStorageConditionNeeds passes and status is left unchanged.
     */
    @Override
    public void verifyDiagnosticStorageConditionNeeds(IDiagnosticStorageConditionNeeds diagnosticStorageConditionNeeds,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any DoIpActivationLineNeeds passes and status is left unchanged.
     */
    @Override
    public void verifyDoIpActivationLineNeeds(IDoIpActivationLineNeeds doIpActivationLineNeeds,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any DoIpServiceNeeds passes and status is left unchanged. The DoIp needs
     * types that follow each have a separate empty override.
     */
    @Override
    public void verifyDoIpServiceNeeds(IDoIpServiceNeeds doIpServiceNeeds, APIOperationStatus status) {
    }

    /**
     * No checks are made; any DoIpGidNeeds passes and status is left unchanged.
     */
    @Override
    public void verifyDoIpGidNeeds(IDoIpGidNeeds doIpGidNeeds, APIOperationStatus status) {
    }

    /**
     * No checks are made; any DoIpGidSynchronizationNeeds passes and status is left unchanged.
     */
    @Override
    public void verifyDoIpGidSynchronizationNeeds(IDoIpGidSynchronizationNeeds doIpGidSynchronizationNeeds,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any DoIpPowerModeStatusNeeds passes and status is left unchanged.
     */
    @Override
    public void verifyDoIpPowerModeStatusNeeds(IDoIpPowerModeStatusNeeds doIpPowerModeStatusNeeds,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any DoIpRoutingActivationAuthenticationNeeds passes and status is left
     * unchanged.
     */
    @Override
    public void verifyDoIpRoutingActivationAuthenticationNeeds(IDoIpRoutingActivationAuthenticationNeeds doIpRoutingActivationAuthenticationNeeds,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any DoIpRoutingActivationConfirmationNeeds passes and status is left
     * unchanged.
     */
    @Override
    public void verifyDoIpRoutingActivationConfirmationNeeds(IDoIpRoutingActivationConfirmationNeeds doIpRoutingActivationConfirmationNeeds,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any DtcStatusChangeNotificationNeeds passes and status is left
     * unchanged.
     */
    @Override
    public void verifyDtcStatusChangeNotificationNeeds(IDtcStatusChangeNotificationNeeds dtcStatusChangeNotificationNeeds,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any WarningIndicatorRequestedBitNeeds passes and status is left
     * unchanged.
     */
    @Override
    public void verifyWarningIndicatorRequestedBitNeeds(IWarningIndicatorRequestedBitNeeds warningIndicatorRequestedBitNeeds,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any SymbolicNameProps passes and status is left unchanged.
     */
    @Override
    public void verifySymbolicNameProps(ISymbolicNameProps symbolicNameProps, APIOperationStatus status) {
    }

    /**
     * No checks are made; any DevelopmentError passes and status is left unchanged.
     */
    @Override
    public void verifyDevelopmentError(IDevelopmentError developmentError, APIOperationStatus status) {
    }

	/**
	 * The service needs hooks from here down to the V2x data manager hook add no entry for any
	 * input. Needs of every kind pass this verifier unchanged.
	 */
	public void verifyTracedFailure(ITracedFailure obj, APIOperationStatus status) {
	}
	public void verifyDiagnosticComponentNeeds(IDiagnosticComponentNeeds obj, APIOperationStatus status) {
	}
	public void verifyDiagnosticControlNeeds(IDiagnosticControlNeeds obj, APIOperationStatus status) {
	}
	public void verifyDiagnosticResponseOnEventNeeds(IDiagnosticResponseOnEventNeeds obj, APIOperationStatus status) {
	}
	public void verifyErrorTracerNeeds(IErrorTracerNeeds obj, APIOperationStatus status) {
	}
	public void verifyGlobalSupervisionNeeds(IGlobalSupervisionNeeds obj, APIOperationStatus status) {
	}
	public void verifyJ1939RmIncomingRequestServiceNeeds(IJ1939RmIncomingRequestServiceNeeds obj, APIOperationStatus status) {
	}
	public void verifyJ1939RmOutgoingRequestServiceNeeds(IJ1939RmOutgoingRequestServiceNeeds obj, APIOperationStatus status) {
	}
	public void verifyPossibleErrorReaction(IPossibleErrorReaction obj, APIOperationStatus status) {
	}
	public void verifyRuntimeError(IRuntimeError obj, APIOperationStatus status) {
	}
	public void verifySecureOnBoardCommunicationNeeds(ISecureOnBoardCommunicationNeeds obj, APIOperationStatus status) {
	}
	public void verifySupervisedEntityCheckpointNeeds(ISupervisedEntityCheckpointNeeds obj, APIOperationStatus status) {
	}
	public void verifyTransientFault(ITransientFault obj, APIOperationStatus status) {
	}
	public void verifyV2xFacUserNeeds(IV2xFacUserNeeds obj, APIOperationStatus status) {
	}
	public void verifyV2xMUserNeeds(IV2xMUserNeeds obj, APIOperationStatus status) {
	}
	public void verifyVendorSpecificServiceNeeds(IVendorSpecificServiceNeeds obj, APIOperationStatus status) {
	}
	public void verifyFunctionInhibitionAvailabilityNeeds(IFunctionInhibitionAvailabilityNeeds obj, APIOperationStatus status) {
	}
	public void verifyFurtherActionByteNeeds(IFurtherActionByteNeeds obj, APIOperationStatus status) {
	}
	public void verifyCryptoServiceJobNeeds(ICryptoServiceJobNeeds obj, APIOperationStatus status) {
	}
	public void verifyDiagnosticRequestFileTransferNeeds(IDiagnosticRequestFileTransferNeeds obj, APIOperationStatus status) {
	}
	public void verifyDiagnosticUploadDownloadNeeds(IDiagnosticUploadDownloadNeeds obj, APIOperationStatus status) {
	}
	public void verifyHardwareTestNeeds(IHardwareTestNeeds obj, APIOperationStatus status) {
	}
	public void verifyIndicatorStatusNeeds(IIndicatorStatusNeeds obj, APIOperationStatus status) {
	}
	public void verifyObdRatioDenominatorNeeds(IObdRatioDenominatorNeeds obj, APIOperationStatus status) {
	}
	public void verifyCryptoKeyManagementNeeds(ICryptoKeyManagementNeeds obj, APIOperationStatus status) {
	}
	public void verifyIdsMgrCustomTimestampNeeds(IIdsMgrCustomTimestampNeeds obj, APIOperationStatus status) {
	}
	public void verifyIdsMgrNeeds(IIdsMgrNeeds obj, APIOperationStatus status) {
	}
	public void verifyJ1939DcmDm19Support(IJ1939DcmDm19Support obj, APIOperationStatus status) {
	}
	public void verifyV2xDataManagerNeeds(IV2xDataManagerNeeds obj, APIOperationStatus status) {
	}
	public void verifyCode(ICode obj, APIOperationStatus status) {
	}
	/**
	 * An implementation does not visit its code, compiler, linker or props entries; each is
	 * checked only through its own hook.
	 */
	public void verifyImplementation(IImplementation obj, APIOperationStatus status) {
	}
	public void verifyCompiler(ICompiler obj, APIOperationStatus status) {
	}
	public void verifyLinker(ILinker obj, APIOperationStatus status) {
	}
	public void verifyImplementationProps(IImplementationProps obj, APIOperationStatus status) {
	}
	/**
	 * Resource consumption does not visit its stack, heap, execution time or memory section
	 * entries. Each of those has its own hook further down and is checked only when passed to it.
	 */
	public void verifyResourceConsumption(IResourceConsumption obj, APIOperationStatus status) {
	}
	public void verifyHardwareConfiguration(IHardwareConfiguration obj, APIOperationStatus status) {
	}
	public void verifySoftwareContext(ISoftwareContext obj, APIOperationStatus status) {
	}
	public void verifyMemorySection(IMemorySection obj, APIOperationStatus status) {
	}
	public void verifySectionNamePrefix(ISectionNamePrefix obj, APIOperationStatus status) {
	}
	public void verifyMeasuredStackUsage(IMeasuredStackUsage obj, APIOperationStatus status) {
	}
	/**
	 * The general stack usage hook does not forward to the measured, rough estimate or worst case
	 * variants below.
	 */
	public void verifyStackUsage(IStackUsage obj, APIOperationStatus status) {
	}
	public void verifyRoughEstimateStackUsage(IRoughEstimateStackUsage obj, APIOperationStatus status) {
	}
	public void verifyWorstCaseStackUsage(IWorstCaseStackUsage obj, APIOperationStatus status) {
	}
	/**
	 * The general heap usage hook does not forward to the measured, rough estimate or worst case
	 * variants below.
	 */
	public void verifyHeapUsage(IHeapUsage obj, APIOperationStatus status) {
	}
	public void verifyMeasuredHeapUsage(IMeasuredHeapUsage obj, APIOperationStatus status) {
	}
	public void verifyRoughEstimateHeapUsage(IRoughEstimateHeapUsage obj, APIOperationStatus status) {
	}
	public void verifyWorstCaseHeapUsage(IWorstCaseHeapUsage obj, APIOperationStatus status) {
	}
	public void verifyAnalyzedExecutionTime(IAnalyzedExecutionTime obj, APIOperationStatus status) {
	}
	/**
	 * The general execution time hook does not forward to the analyzed, measured, rough estimate
	 * or simulated variants below.
	 */
	public void verifyExecutionTime(IExecutionTime obj, APIOperationStatus status) {
	}
	public void verifyMemorySectionLocation(IMemorySectionLocation obj, APIOperationStatus status) {
	}
	public void verifyMeasuredExecutionTime(IMeasuredExecutionTime obj, APIOperationStatus status) {
	}
	public void verifyRoughEstimateOfExecutionTime(IRoughEstimateOfExecutionTime obj, APIOperationStatus status) {
	}
	public void verifySimulatedExecutionTime(ISimulatedExecutionTime obj, APIOperationStatus status) {
	}
	public void verifyApplicationValueSpecification(IApplicationValueSpecification obj, APIOperationStatus status) {
	}
	/**
	 * The base value specification hook does not forward to the subtype hooks below. Each
	 * specification subtype is checked only through its own method.
	 */
	public void verifyValueSpecification(IValueSpecification obj, APIOperationStatus status) {
	}
	public void verifyArrayValueSpecification(IArrayValueSpecification obj, APIOperationStatus status) {
	}
	/**
	 * Constant references are not resolved here, so an unresolvable reference adds no entry.
	 */
	public void verifyConstantReference(IConstantReference obj, APIOperationStatus status) {
	}
	/**
	 * A constant specification is accepted without inspecting the value it holds. Its value is
	 * checked only if that value is passed to its own hook.
	 */
	public void verifyConstantSpecification(IConstantSpecification obj, APIOperationStatus status) {
	}
	public void verifyConstantSpecificationMapping(IConstantSpecificationMapping obj, APIOperationStatus status) {
	}
	/**
	 * A mapping set does not visit its mappings; each mapping is checked only through the hook
	 * below.
	 */
	public void verifyConstantSpecificationMappingSet(IConstantSpecificationMappingSet obj, APIOperationStatus status) {
	}
	public void verifyNumericalValueSpecification(INumericalValueSpecification obj, APIOperationStatus status) {
	}
	public void verifyRecordValueSpecification(IRecordValueSpecification obj, APIOperationStatus status) {
	}
	public void verifyReferenceValueSpecification(IReferenceValueSpecification obj, APIOperationStatus status) {
	}
	public void verifyTextValueSpecification(ITextValueSpecification obj, APIOperationStatus status) {
	}
	/**
	 * The abstract rule based hook does not forward to the application, numerical or composite
	 * rule based hooks. Each of those is checked only when called itself.
	 */
	public void verifyAbstractRuleBasedValueSpecification(IAbstractRuleBasedValueSpecification obj, APIOperationStatus status) {
	}
	public void verifyApplicationRuleBasedValueSpecification(IApplicationRuleBasedValueSpecification obj, APIOperationStatus status) {
	}
	public void verifyRuleBasedValueCont(IRuleBasedValueCont obj, APIOperationStatus status) {
	}
	public void verifyRuleBasedValueSpecification(IRuleBasedValueSpecification obj, APIOperationStatus status) {
	}
	public void verifyRuleArguments(IRuleArguments obj, APIOperationStatus status) {
	}
	public void verifyNumericalOrText(INumericalOrText obj, APIOperationStatus status) {
	}
	public void verifyRuleBasedAxisCont(IRuleBasedAxisCont obj, APIOperationStatus status) {
	}
	public void verifyNumericalRuleBasedValueSpecification(INumericalRuleBasedValueSpecification obj, APIOperationStatus status) {
	}
	public void verifyCompositeValueSpecification(ICompositeValueSpecification obj, APIOperationStatus status) {
	}
	public void verifyCompositeRuleBasedValueSpecification(ICompositeRuleBasedValueSpecification obj, APIOperationStatus status) {
	}
	/**
	 * A not-available value specification adds no entry.
	 */
	public void verifyNotAvailableValueSpecification(INotAvailableValueSpecification obj, APIOperationStatus status) {
	}
	/**
	 * Mode declarations add no entry, so duplicate or out-of-order declarations within a group are
	 * not reported by this verifier.
	 */
	public void verifyModeDeclaration(IModeDeclaration obj, APIOperationStatus status) {
	}
	/**
	 * The group is checked on its own only. Its prototypes are not visited from here, so the type
	 * check below runs only when a prototype is passed directly.
	 */
	public void verifyModeDeclarationGroup(IModeDeclarationGroup obj, APIOperationStatus status) {
	}
	/**
	 * Reports one failure when the prototype's type is not valid. Passing a null status turns
	 * reporting off without raising an error, but obj must not be null.
	 */
	public void verifyModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype obj, APIOperationStatus status) {
		// isTypeValid() is evaluated before the status null test, so it runs even when nothing
		// will be reported. A null obj therefore throws here even if status is null. Swapping the
		// operands would skip the call when status is null and leave a null obj unnoticed.
		if(obj.isTypeValid() == false && status != null) {
			// The arguments name the failing attribute ("type"), the element kind, and the
			// location string from the inherited helper. That string is what lets the reader find
			// the faulty prototype in the model. Each invalid prototype adds its own entry, so
			// verifying several prototypes against one status collects all of their failures.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "ModeDeclarationGroupPrototype",
					getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
	/**
	 * A mapping does not trigger the prototype type check for the prototypes it refers to. Those
	 * prototypes have to be verified separately.
	 */
	public void verifyModeDeclarationGroupPrototypeMapping(IModeDeclarationGroupPrototypeMapping obj, APIOperationStatus status) {
	}
	public void verifyModeRequestTypeMap(IModeRequestTypeMap obj, APIOperationStatus status) {
	}
	public void verifyModeErrorBehavior(IModeErrorBehavior obj, APIOperationStatus status) {
	}
	/**
	 * Transitions are not cross-checked against the declarations of their group, so no entry is
	 * added here.
	 */
	public void verifyModeTransition(IModeTransition obj, APIOperationStatus status) {
	}

	/**
	 * No rule is checked for SwcBswRunnableMapping here. Every override in this class with an
	 * empty body accepts its element as it is and adds nothing to status.
	 */
	@Override
	public void verifySwcBswRunnableMapping(ISwcBswRunnableMapping swcBswRunnableMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifySwcBswSynchronizedModeGroupPrototype(ISwcBswSynchronizedModeGroupPrototype swcBswSynchronizedModeGroupPrototype,
			APIOperationStatus status) {
	}
	
	@Override
	public void verifySwcBswSynchronizedTrigger(ISwcBswSynchronizedTrigger swcBswSynchronizedTrigger,
			APIOperationStatus status) {
	}
	
	@Override
	public void verifySwcBswMapping(ISwcBswMapping swcBswMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement,
			APIOperationStatus status) {
	}
	
	@Override
	public void verifyImplementationDataType(IImplementationDataType implementationDataType, APIOperationStatus status) {
	}
	
	@Override
	public void verifyImplementationElementInParameterInstanceRef(IImplementationElementInParameterInstanceRef implementationElementInParameterInstanceRef,
			APIOperationStatus status) {
	}
	
	@Override
	public void verifyMcParameterElementGroup(IMcParameterElementGroup mcParameterElementGroup,
			APIOperationStatus status) {
	}
	
	@Override
	public void verifyMcSupportData(IMcSupportData mcSupportData, APIOperationStatus status) {
	}
	
	@Override
	public void verifyMcSwEmulationMethodSupport(IMcSwEmulationMethodSupport mcSwEmulationMethodSupport,
			APIOperationStatus status) {
	}
	
	@Override
	public void verifyMcDataInstance(IMcDataInstance mcDataInstance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyMcDataAccessDetails(IMcDataAccessDetails mcDataAccessDetails, APIOperationStatus status) {
	}
	
	@Override
	public void verifyRoleBasedMcDataAssignment(IRoleBasedMcDataAssignment roleBasedMcDataAssignment,
			APIOperationStatus status) {
	}
	
	@Override
	public void verifyMcFunction(IMcFunction mcFunction, APIOperationStatus status) {
	}
	
	@Override
	public void verifyRteEventInEcuInstanceRef(IRteEventInEcuInstanceRef rteEventInEcuInstanceRef,
			APIOperationStatus status) {
	}
	
	@Override
	public void verifyVariableAccessInEcuInstanceRef(IVariableAccessInEcuInstanceRef variableAccessInEcuInstanceRef,
			APIOperationStatus status) {
	}
	
	@Override
	public void verifyRptComponent(IRptComponent rptComponent, APIOperationStatus status) {
	}
	
	@Override
	public void verifyRptExecutionContext(IRptExecutionContext rptExecutionContext, APIOperationStatus status) {
	}
	
	@Override
	public void verifyRptExecutableEntity(IRptExecutableEntity rptExecutableEntity, APIOperationStatus status) {
	}
	
	@Override
	public void verifyRptExecutableEntityEvent(IRptExecutableEntityEvent rptExecutableEntityEvent,
			APIOperationStatus status) {
	}
	
	@Override
	public void verifyRptServicePoint(IRptServicePoint rptServicePoint, APIOperationStatus status) {
	}
	
	@Override
	public void verifyRptSwPrototypingAccess(IRptSwPrototypingAccess rptSwPrototypingAccess, APIOperationStatus status) {
	}
	
	@Override
	public void verifyMcFunctionDataRefSet(IMcFunctionDataRefSet mcFunctionDataRefSet, APIOperationStatus status) {
	}
	
	@Override
	public void verifyRptSupportData(IRptSupportData rptSupportData, APIOperationStatus status) {
	}
	
	@Override
	public void verifyTriggerMapping(ITriggerMapping triggerMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyTrigger(ITrigger trigger, APIOperationStatus status) {
	}
	
	@Override
	public void verifyFlatInstanceDescriptor(IFlatInstanceDescriptor flatInstanceDescriptor, APIOperationStatus status) {
	}
	
	/**
	 * A FlatMap needs at least one instance. The report is built only when the size is below one,
	 * so the found value it carries is always "0", next to the required "1".
	 */
	@Override
	public void verifyFlatMap(IFlatMap flatMap, APIOperationStatus status) {
		// List Elements
		if(flatMap.getInstances().size() < 1) {
			// This guard covers status only. The size check above has already run, so flatMap
			// itself must not be null.
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("instance", "FlatMap", getNearestIdentifiableClassNameAndAsPath(flatMap), "1", Integer.toString(flatMap.getInstances().size())));
		}
	}
	
	@Override
	public void verifyRtePluginProps(IRtePluginProps rtePluginProps, APIOperationStatus status) {
	}
	
	@Override
	public void verifyMcGroup(IMcGroup mcGroup, APIOperationStatus status) {
	}
	
	@Override
	public void verifyMcGroupDataRefSet(IMcGroupDataRefSet mcGroupDataRefSet, APIOperationStatus status) {
	}
	
	@Override
	public void verifySignalServiceTranslationElementProps(ISignalServiceTranslationElementProps signalServiceTranslationElementProps,
			APIOperationStatus status) {
	}
	
	@Override
	public void verifySignalServiceTranslationEventProps(ISignalServiceTranslationEventProps signalServiceTranslationEventProps,
			APIOperationStatus status) {
	}
	
	@Override
	public void verifySignalServiceTranslationProps(ISignalServiceTranslationProps signalServiceTranslationProps,
			APIOperationStatus status) {
	}
	
	@Override
	public void verifySignalServiceTranslationPropsSet(ISignalServiceTranslationPropsSet signalServiceTranslationPropsSet,
			APIOperationStatus status) {
	}
	
	@Override
	public void verifySystem(ISystem system, APIOperationStatus status) {
		// The inner if is the whole body of the outer one. A statement added between them without
		// braces would change which lines the validity test controls.
		if(!system.isSystemVersionValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("systemVersion", "System", getNearestIdentifiableClassNameAndAsPath(system)));
	}
	
	@Override
	public void verifySystemMapping(ISystemMapping systemMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyRootSwCompositionPrototype(IRootSwCompositionPrototype rootSwCompositionPrototype,
			APIOperationStatus status) {
		// This uses the same three arguments as the other single-value reports: the attribute
		// name, the element type name, and the result of getNearestIdentifiableClassNameAndAsPath
		// for the element. Only the status code differs.
		if(!rootSwCompositionPrototype.isSoftwareCompositionValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("softwareComposition", "RootSwCompositionPrototype", getNearestIdentifiableClassNameAndAsPath(rootSwCompositionPrototype)));
	}
	
	
	@Override
	public void verifyClientIdDefinition(IClientIdDefinition clientIdDefinition, APIOperationStatus status) {
		// The clientId and clientServerOperation checks are independent. A definition failing both
		// gets two entries, clientId first.
		if(!clientIdDefinition.isClientIdValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("clientId", "ClientIdDefinition", getNearestIdentifiableClassNameAndAsPath(clientIdDefinition)));

		// This reports with RA7, while clientId above uses AA3. Each attribute keeps its own code,
		// so moving a check must keep its code with it.
		if(!clientIdDefinition.isClientServerOperationValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("clientServerOperation", "ClientIdDefinition", getNearestIdentifiableClassNameAndAsPath(clientIdDefinition)));
	}
	
	@Override
	public void verifyClientIdDefinitionSet(IClientIdDefinitionSet clientIdDefinitionSet,
			APIOperationStatus status) {
	}
	
	@Override
	public void verifyJ1939SharedAddressCluster(IJ1939SharedAddressCluster j1939SharedAddressCluster,
			APIOperationStatus status) {
	}
	
	@Override
	public void verifyComManagementMapping(IComManagementMapping comManagementMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyPortElementToCommunicationResourceMapping(IPortElementToCommunicationResourceMapping portElementToCommunicationResourceMapping,
			APIOperationStatus status) {
	}
	
	@Override
	public void verifySwcToEcuMapping(ISwcToEcuMapping swcToEcuMapping, APIOperationStatus status) {
		// ecuInstance is checked before the component list. When both fail, the ecuInstance entry
		// comes first in status.
		if(!swcToEcuMapping.isEcuInstanceValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "SwcToEcuMapping", getNearestIdentifiableClassNameAndAsPath(swcToEcuMapping)));
	
		// List Elements
		if(swcToEcuMapping.getComponents().size() < 1) {
			// At least one component is required. As with every minimum-one list check in this
			// class, the found count reported here is always "0".
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component", "SwcToEcuMapping", getNearestIdentifiableClassNameAndAsPath(swcToEcuMapping), "1", Integer.toString(swcToEcuMapping.getComponents().size())));
		}
	}
	
	/**
	 * The component list is checked before componentImplementation. Both can fail together and are
	 * then reported in that order.
	 */
	@Override
	public void verifySwcToImplMapping(ISwcToImplMapping swcToImplMapping, APIOperationStatus status) {
		// List Elements
		if(swcToImplMapping.getComponents().size() < 1) {
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component", "SwcToImplMapping", getNearestIdentifiableClassNameAndAsPath(swcToImplMapping), "1", Integer.toString(swcToImplMapping.getComponents().size())));
		}
		
		// Singular Elements
		if(!swcToImplMapping.isComponentImplementationValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("componentImplementation", "SwcToImplMapping", getNearestIdentifiableClassNameAndAsPath(swcToImplMapping)));
	}
	
	@Override
	public void verifyEcuPartition(IEcuPartition ecuPartition, APIOperationStatus status) {
		if(!ecuPartition.isExecInUserModeValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("execInUserMode", "EcuPartition", getNearestIdentifiableClassNameAndAsPath(ecuPartition)));
	}
	
	/**
	 * A clustering needs at least one clustered component. An empty list reports "1" as required
	 * and "0" as found.
	 */
	@Override
	public void verifyComponentClustering(IComponentClustering componentClustering, APIOperationStatus status) {
		// List Elements
		if(componentClustering.getClusteredComponents().size() < 1) {
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("clusteredComponent", "ComponentClustering", getNearestIdentifiableClassNameAndAsPath(componentClustering), "1", Integer.toString(componentClustering.getClusteredComponents().size())));
		}
	}
	
	@Override
	public void verifyMappingConstraint(IMappingConstraint mappingConstraint, APIOperationStatus status) {
	}
	
	@Override
	public void verifyComponentSeparation(IComponentSeparation componentSeparation, APIOperationStatus status) {
		// List Elements: exactly two separated components are required
		int sz = componentSeparation.getSeparatedComponents().size();
		// The two comparisons together reject every count other than two, so both a one-element
		// list and a three-element list fail. The expected count is passed as "2" twice and the
		// found count comes last. For example, three separated components report "2", "2", "3".
		if (sz>2 || sz<2) {
			// The size is read again for the message. It equals sz only while the list is not
			// changed between the two reads.
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("separatedComponent", "ComponentSeparation", getNearestIdentifiableClassNameAndAsPath(componentSeparation), "2", "2", Integer.toString(componentSeparation.getSeparatedComponents().size())));
		}
	}
	
	@Override
	public void verifySwcToEcuMappingConstraint(ISwcToEcuMappingConstraint swcToEcuMappingConstraint,
			APIOperationStatus status) {
		// The constraint type and the component reference are checked separately. A constraint
		// failing both gets two entries, the type first.
		if(!swcToEcuMappingConstraint.isSwcToEcuMappingConstraintTypeValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swcToEcuMappingConstraintType", "SwcToEcuMappingConstraint", getNearestIdentifiableClassNameAndAsPath(swcToEcuMappingConstraint)));

		if(!swcToEcuMappingConstraint.isComponentValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("component", "SwcToEcuMappingConstraint", getNearestIdentifiableClassNameAndAsPath(swcToEcuMappingConstraint)));
	}
	
	@Override
	public void verifyEcuResourceEstimation(IEcuResourceEstimation ecuResourceEstimation, APIOperationStatus status) {
		// Singular Elements
		if(!ecuResourceEstimation.isEcuInstanceValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "EcuResourceEstimation", getNearestIdentifiableClassNameAndAsPath(ecuResourceEstimation)));
	}
	
	@Override
	public void verifyApplicationPartition(IApplicationPartition applicationPartition, APIOperationStatus status) {
	}
	
	@Override
	public void verifyApplicationPartitionToEcuPartitionMapping(IApplicationPartitionToEcuPartitionMapping applicationPartitionToEcuPartitionMapping,
			APIOperationStatus status) {
	}
	
	@Override
	public void verifyJ1939ControllerApplication(IJ1939ControllerApplication j1939ControllerApplication,
			APIOperationStatus status) {
		// Singular Elements
		if(!j1939ControllerApplication.isFunctionIdValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId", "J1939ControllerApplication", getNearestIdentifiableClassNameAndAsPath(j1939ControllerApplication)));
	}
	
	@Override
	public void verifyJ1939ControllerApplicationToJ1939NmNodeMapping(IJ1939ControllerApplicationToJ1939NmNodeMapping j1939ControllerApplicationToJ1939NmNodeMapping,
			APIOperationStatus status) {
	}
	
	@Override
	public void verifySwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping swcToApplicationPartitionMapping,
			APIOperationStatus status) {
	}
	
	@Override
	public void verifyCanFrameTriggering(ICanFrameTriggering canFrameTriggering, APIOperationStatus status) {
		
		// Only the addressing mode is checked for a frame triggering. The entry names the
		// attribute canAddressingMode.
		if(!canFrameTriggering.isCanAddressingModeValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canAddressingMode", "CanFrameTriggering", getNearestIdentifiableClassNameAndAsPath(canFrameTriggering)));
	}
	
	@Override
	public void verifyCanFrame(ICanFrame canFrame, APIOperationStatus status) {
	}
	
	@Override
	public void verifyRxIdentifierRange(IRxIdentifierRange rxIdentifierRange, APIOperationStatus status) {
		
		// Each bound is validated on its own. Invalid lower and upper values give two separate
		// entries, lower first.
		if(!rxIdentifierRange.isLowerCanIdValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("lowerCanId", "RxIdentifierRange", getNearestIdentifiableClassNameAndAsPath(rxIdentifierRange)));

		if(!rxIdentifierRange.isUpperCanIdValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperCanId", "RxIdentifierRange", getNearestIdentifiableClassNameAndAsPath(rxIdentifierRange)));
	}
	
	@Override
	public void verifyCanXlFrameTriggeringProps(ICanXlFrameTriggeringProps canXlFrameTriggeringProps,
			APIOperationStatus status) {
	}

	@Override
	public void verifyCanCluster(final ICanCluster canCluster, final APIOperationStatus status) {
		
	}
	
	@Override
	public void verifyCanCommunicationController(final ICanCommunicationController canCommunicationController,
			final APIOperationStatus status) {
		
	}
	
	@Override
	public void verifyAbstractCanCommunicationConnector(
			final IAbstractCanCommunicationConnector abstractCanCommunicationConnector,
			final APIOperationStatus status) {
		
	}
	
	/**
	 * The controller is dereferenced before status is looked at, so a null controller throws
	 * NullPointerException even when status is null. With a null status the validity check still
	 * runs, but nothing is recorded.
	 */
	@Override
	public void verifyAbstractCanCommunicationController(
			final IAbstractCanCommunicationController abstractCanCommunicationController,
			final APIOperationStatus status) {
		// This check reports through RA7_VERIFICATION_FAILED, while most checks in this class use
		// AA3_VERIFICATION_FAILED. The two factories are not interchangeable when a check is moved
		// or copied, because the factory decides which kind of failure is recorded.
		if( !abstractCanCommunicationController.isCanControllerAttributesValid() ) {
			// The arguments are the attribute name, the owning class name and the location from
			// getNearestIdentifiableClassNameAndAsPath. The first two are plain literals, so a
			// renamed attribute or class has to be updated here by hand.
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("canControllerAttributes","AbstractCanCommunicationController",getNearestIdentifiableClassNameAndAsPath(abstractCanCommunicationController)));	
		}
		
	}
	
	@Override
	public void verifyAbstractCanCommunicationControllerAttributes(
			final IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes,
			final APIOperationStatus status) {
		
	}
	
	@Override
	public void verifyAbstractCanPhysicalChannel(final IAbstractCanPhysicalChannel abstractCanPhysicalChannel,
			final APIOperationStatus status) {
		
	}
	
	/**
	 * Each of the three checks runs whether or not the others failed, so one call can add up to
	 * three entries, in the order syncJumpWidth, timeSeg1, timeSeg2. For example, a configuration
	 * with only timeSeg2 invalid adds exactly one AA3 entry naming timeSeg2.
	 */
	@Override
	public void verifyCanControllerConfiguration(final ICanControllerConfiguration canControllerConfiguration,
			final APIOperationStatus status) {
		// Keep the literal in step with the getter: "syncJumpWidth" goes with
		// isSyncJumpWidthValid, and a mismatch would report the wrong attribute without any error.
		if( !canControllerConfiguration.isSyncJumpWidthValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncJumpWidth","CanControllerConfiguration",getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));	
		}
		if( !canControllerConfiguration.isTimeSeg1Valid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg1","CanControllerConfiguration",getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));	
		}
		if( !canControllerConfiguration.isTimeSeg2Valid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg2","CanControllerConfiguration",getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));	
		}
		
	}
	
	@Override
	public void verifyCanControllerConfigurationRequirements(
			final ICanControllerConfigurationRequirements canControllerConfigurationRequirements,
			final APIOperationStatus status) {
		
	}
	
	@Override
	public void verifyAbstractCanCluster(final IAbstractCanCluster abstractCanCluster, final APIOperationStatus status) {
		
	}
	
	@Override
	public void verifyCanCommunicationConnector(final ICanCommunicationConnector canCommunicationConnector,
			final APIOperationStatus status) {
		
	}
	
	@Override
	public void verifyCanPhysicalChannel(final ICanPhysicalChannel canPhysicalChannel, final APIOperationStatus status) {
		
	}
	
	/**
	 * This repeats the plain controller configuration checks under the class name
	 * CanControllerFdConfiguration. A timeSeg1 failure here is told apart from one in
	 * CanControllerConfiguration only by that literal. There are five independent checks, so a
	 * call adds up to five entries. txBitRateSwitch and propSeg are checked here but not in
	 * verifyCanControllerConfiguration.
	 */
	@Override
	public void verifyCanControllerFdConfiguration(final ICanControllerFdConfiguration canControllerFdConfiguration,
			final APIOperationStatus status) {
		if( !canControllerFdConfiguration.isTxBitRateSwitchValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txBitRateSwitch","CanControllerFdConfiguration",getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));	
		}
		if( !canControllerFdConfiguration.isPropSegValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("propSeg","CanControllerFdConfiguration",getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));	
		}
		if( !canControllerFdConfiguration.isTimeSeg1Valid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg1","CanControllerFdConfiguration",getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));	
		}
		if( !canControllerFdConfiguration.isTimeSeg2Valid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg2","CanControllerFdConfiguration",getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));	
		}
		if( !canControllerFdConfiguration.isSyncJumpWidthValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncJumpWidth","CanControllerFdConfiguration",getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));	
		}
		
	}
	
	@Override
	public void verifyJ1939Cluster(final IJ1939Cluster j1939Cluster, final APIOperationStatus status) {
		
	}
	
	@Override
	public void verifyCanControllerFdConfigurationRequirements(
			final ICanControllerFdConfigurationRequirements canControllerFdConfigurationRequirements,
			final APIOperationStatus status) {
		
	}
	
	/**
	 * Three independent checks, so a call adds zero to three AA3 entries, in the order
	 * borCounterL1ToL2, borTimeL1, borTimeL2. With status null they are still evaluated, but
	 * nothing is reported.
	 */
	@Override
	public void verifyCanClusterBusOffRecovery(final ICanClusterBusOffRecovery canClusterBusOffRecovery,
			final APIOperationStatus status) {
		if( !canClusterBusOffRecovery.isBorCounterL1ToL2Valid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borCounterL1ToL2","CanClusterBusOffRecovery",getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));	
		}
		if( !canClusterBusOffRecovery.isBorTimeL1Valid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borTimeL1","CanClusterBusOffRecovery",getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));	
		}
		if( !canClusterBusOffRecovery.isBorTimeL2Valid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borTimeL2","CanClusterBusOffRecovery",getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));	
		}
		
	}
	
	@Override
	public void verifyCanControllerXlConfigurationRequirements(
			final ICanControllerXlConfigurationRequirements canControllerXlConfigurationRequirements,
			final APIOperationStatus status) {
		
	}
	
	@Override
	public void verifyCanControllerXlConfiguration(final ICanControllerXlConfiguration canControllerXlConfiguration,
			final APIOperationStatus status) {
		
	}
	
	/**
	 * The two checks are independent, and both run even if the first fails. The element is
	 * dereferenced even when status is null.
	 */
	@Override
	public void verifyFlexrayFrameTriggering(final IFlexrayFrameTriggering flexrayFrameTriggering,
			final APIOperationStatus status) {

		if( !flexrayFrameTriggering.isPayloadPreambleIndicatorValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("payloadPreambleIndicator","FlexrayFrameTriggering",getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));	
		}
		if( !flexrayFrameTriggering.isAllowDynamicLSduLengthValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("allowDynamicLSduLength","FlexrayFrameTriggering",getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));	
		}
		
	}
	
	/**
	 * slotID is reported through AA3_VERIFICATION_FAILED and communicationCycle through
	 * RA7_VERIFICATION_FAILED, so one call may add entries of two different kinds. If both are
	 * invalid, the slotID entry comes first.
	 */
	@Override
	public void verifyFlexrayAbsolutelyScheduledTiming(
			final IFlexrayAbsolutelyScheduledTiming flexrayAbsolutelyScheduledTiming, final APIOperationStatus status) {
		if( !flexrayAbsolutelyScheduledTiming.isSlotIDValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("slotID","FlexrayAbsolutelyScheduledTiming",getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));	
		}
		if( !flexrayAbsolutelyScheduledTiming.isCommunicationCycleValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle","FlexrayAbsolutelyScheduledTiming",getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));	
		}
		
	}
	
	@Override
	public void verifyFlexrayFrame(final IFlexrayFrame flexrayFrame, final APIOperationStatus status) {
		
	}
	
	/**
	 * Thirty-three independent checks, each adding at most one AA3 entry, so one call can add up
	 * to thirty-three entries. Entries appear in the order of the checks below. For example, a
	 * cluster with only cycle and bit invalid gets two entries, "cycle" first and then "bit". No
	 * check reads the result of another, so reordering them changes only the order of the entries.
	 * A new attribute check must pair its getter with a matching name literal and the class name
	 * "FlexrayCluster".
	 */
	@Override
	public void verifyFlexrayCluster(final IFlexrayCluster flexrayCluster, final APIOperationStatus status) {
		// The cluster is dereferenced here before status is tested, so a null cluster throws
		// NullPointerException whatever status is.
		if( !flexrayCluster.isCycleValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycle","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isMinislotActionPointOffsetValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotActionPointOffset","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isMacrotickDurationValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macrotickDuration","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isNetworkManagementVectorLengthValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkManagementVectorLength","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isDynamicSlotIdlePhaseValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicSlotIdlePhase","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isStaticSlotDurationValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("staticSlotDuration","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isSymbolWindowValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindow","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isMaxWithoutClockCorrectionFatalValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionFatal","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isTransmissionStartSequenceDurationValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transmissionStartSequenceDuration","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isMinislotDurationValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotDuration","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isNetworkIdleTimeValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkIdleTime","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isListenNoiseValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("listenNoise","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isCasRxLowMaxValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("casRxLowMax","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isMacroPerCycleValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macroPerCycle","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isNumberOfStaticSlotsValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfStaticSlots","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isColdStartAttemptsValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("coldStartAttempts","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isPayloadLengthStaticValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("payloadLengthStatic","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isNumberOfMinislotsValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfMinislots","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isMaxWithoutClockCorrectionPassiveValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionPassive","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isActionPointOffsetValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("actionPointOffset","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isBitValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bit","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isWakeupRxIdleValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxIdle","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isIgnoreAfterTxValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ignoreAfterTx","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isWakeupTxIdleValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxIdle","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isDetectNitErrorValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("detectNitError","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isSafetyMarginValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("safetyMargin","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isWakeupTxActiveValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxActive","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isOffsetCorrectionStartValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("offsetCorrectionStart","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isWakeupRxLowValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxLow","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isSymbolWindowActionPointOffsetValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindowActionPointOffset","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isCycleCountMaxValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCountMax","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isSyncFrameIdCountMaxValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncFrameIdCountMax","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		if( !flexrayCluster.isWakeupRxWindowValid() ) {
			if( status!=null ) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxWindow","FlexrayCluster",getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));	
		}
		
	}
	

	/**
	 * Each verify method adds one status entry per failed check and never stops early. A null
	 * status skips reporting, so nothing is recorded, although the validity getters are still
	 * called.
	 */
	@Override
	public void verifyLinErrorResponse(ILinErrorResponse linErrorResponse,
			APIOperationStatus status) {

		// responseErrorPosition
		if (!linErrorResponse.isResponseErrorPositionValid() && status != null) {
			// The attribute and class names are literal strings. Renaming the accessor does not
			// change the message, so keep these in step by hand.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"responseErrorPosition", "LinErrorResponse",
					getNearestIdentifiableClassNameAndAsPath(linErrorResponse)));
		}
	}

	@Override
	public void verifyAssignNad(IAssignNad assignNad,
			APIOperationStatus status) {

		// newNad
		if (!assignNad.isNewNadValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"newNad", "AssignNad",
					getNearestIdentifiableClassNameAndAsPath(assignNad)));
		}
	}

	/**
	 * This needs at least one unconditional frame. An empty list is reported with the required
	 * minimum "1" and the actual count.
	 */
	@Override
	public void verifyLinEventTriggeredFrame(
			ILinEventTriggeredFrame linEventTriggeredFrame,
			APIOperationStatus status) {

		// linUnconditionalFrame
		if (linEventTriggeredFrame.getLinUnconditionalFrames().size() < 1 && status != null) {
			// The count in the message is read from the list again, so it matches the tested size
			// only while the list is not changed in between.
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
					"linUnconditionalFrame", "LinEventTriggeredFrame",
					getNearestIdentifiableClassNameAndAsPath(linEventTriggeredFrame), "1",
					Integer.toString(linEventTriggeredFrame.getLinUnconditionalFrames().size())));
		}
	}

	@Override
	public void verifyLinFrame(ILinFrame linFrame, APIOperationStatus status) {
	}

	@Override
	public void verifyLinUnconditionalFrame(
			ILinUnconditionalFrame linUnconditionalFrame,
			APIOperationStatus status) {
	}

	/**
	 * This is the same at-least-one rule as the event-triggered frame, here applied to the
	 * substituted frames.
	 */
	@Override
	public void verifyLinSporadicFrame(ILinSporadicFrame linSporadicFrame,
			APIOperationStatus status) {

		// substitutedFrame
		if (linSporadicFrame.getSubstitutedFrames().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
					"substitutedFrame", "LinSporadicFrame",
					getNearestIdentifiableClassNameAndAsPath(linSporadicFrame), "1",
					Integer.toString(linSporadicFrame.getSubstitutedFrames().size())));
		}
	}

	/**
	 * The two checks run one after the other, so an entry with both a bad delay and a bad position
	 * yields two entries, delay first.
	 */
	@Override
	public void verifyScheduleTableEntry(
			IScheduleTableEntry scheduleTableEntry, APIOperationStatus status) {

		// delay
		if (!scheduleTableEntry.isDelayValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"delay", "ScheduleTableEntry",
					getNearestIdentifiableClassNameAndAsPath(scheduleTableEntry)));
		}

		// positionInTable
		if (!scheduleTableEntry.isPositionInTableValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"positionInTable", "ScheduleTableEntry",
					getNearestIdentifiableClassNameAndAsPath(scheduleTableEntry)));
		}
	}

	/**
	 * Reference checks here report with RA1 and give no counts, unlike the list-size checks that
	 * pass bounds and an actual value.
	 */
	@Override
	public void verifyUnassignFrameId(IUnassignFrameId unassignFrameId,
			APIOperationStatus status) {

		// unassignedFrameTriggering
		if (!unassignFrameId.isUnassignedFrameTriggeringValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"unassignedFrameTriggering", "UnassignFrameId", 
					getNearestIdentifiableClassNameAndAsPath(unassignFrameId)));
		}
	}

	/**
	 * The byte array must hold exactly 5 values. Both shorter and longer arrays fail, and an empty
	 * array counts as length 0.
	 */
	@Override
	public void verifyDataDumpEntry(IDataDumpEntry dataDumpEntry,
			APIOperationStatus status) {

		// byteValue
		int length = dataDumpEntry.getByteValues().length;
		// The test is the same as length != 5. AA1 gets the minimum and the maximum, both "5",
		// plus the actual length. For example, 3 bytes is reported as "5", "5", "3".
		if (length > 5 || length < 5) {
			if (status != null) {
				// The length is computed even when status is null. Only the report depends on
				// status.
				status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED(
						"byteValue", "DataDumpEntry",
						getNearestIdentifiableClassNameAndAsPath(dataDumpEntry), "5",
						"5", Integer.toString(length)));
			}
		}
	}

	@Override
	public void verifyLinFrameTriggering(
			ILinFrameTriggering linFrameTriggering, APIOperationStatus status) {
	}

	/**
	 * This is the same exact-length rule as the data dump entry, but here the required length is
	 * 8. For example, a 9-byte array is reported as "8", "8", "9".
	 */
	@Override
	public void verifyFreeFormat(IFreeFormat freeFormat,
			APIOperationStatus status) {

		// byteValue
		int length = freeFormat.getByteValues().length;
		if ((length > 8) || (length < 8)) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED(
						"byteValue", "FreeFormat",
						getNearestIdentifiableClassNameAndAsPath(freeFormat), "8", "8",
						Integer.toString(length)));
			}
		}
	}

	@Override
	public void verifyFreeFormatEntry(IFreeFormatEntry freeFormatEntry,
			APIOperationStatus status) {
	}

	@Override
	public void verifyAssignFrameId(IAssignFrameId assignFrameId,
			APIOperationStatus status) {

		// assignedFrameTriggering
		if (!assignFrameId.isAssignedFrameTriggeringValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"assignedFrameTriggering", "AssignFrameId",
					getNearestIdentifiableClassNameAndAsPath(assignFrameId)));
		}
	}

	/**
	 * Index and pid are checked separately, so a frame PID with both invalid adds two entries.
	 */
	@Override
	public void verifyFramePid(IFramePid framePid, APIOperationStatus status) {

		// index
		if (!framePid.isIndexValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"index", "FramePid",
					getNearestIdentifiableClassNameAndAsPath(framePid)));
		}

		// pid
		if (!framePid.isPidValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"pid", "FramePid",
					getNearestIdentifiableClassNameAndAsPath(framePid)));
		}
	}

	/**
	 * All five attributes are checked independently. One conditional change can produce up to five
	 * entries, in the order byte, mask, invert, id, newNad.
	 */
	@Override
	public void verifyConditionalChangeNad(
			IConditionalChangeNad conditionalChangeNad,
			APIOperationStatus status) {

		// _byte
		if (!conditionalChangeNad.isByteValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"_byte", "ConditionalChangeNad",
					getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		}

		// mask
		if (!conditionalChangeNad.isMaskValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"mask", "ConditionalChangeNad",
					getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		}

		// invert
		if (!conditionalChangeNad.isInvertValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"invert", "ConditionalChangeNad",
					getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		}

		// id
		if (!conditionalChangeNad.isIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"id", "ConditionalChangeNad",
					getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		}

		// newNad
		if (!conditionalChangeNad.isNewNadValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"newNad", "ConditionalChangeNad",
					getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		}
	}

	@Override
	public void verifyApplicationEntry(IApplicationEntry applicationEntry,
			APIOperationStatus status) {

		// frameTriggering
		if (!applicationEntry.isFrameTriggeringValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"frameTriggering", "ApplicationEntry",
					getNearestIdentifiableClassNameAndAsPath(applicationEntry)));
		}
	}

	/**
	 * This runs fourteen independent attribute checks. Every invalid attribute adds its own entry,
	 * in the order written, and there is no early exit after the first failure.
	 */
	@Override
	public void verifyFlexrayCommunicationController(
			IFlexrayCommunicationController flexrayCommunicationController,
			APIOperationStatus status) {

		// microPerCycle
		if (!flexrayCommunicationController.isMicroPerCycleValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"microPerCycle", "FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}

		// keySlotUsedForStartUp
		if (!flexrayCommunicationController.isKeySlotUsedForStartUpValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"keySlotUsedForStartUp", "FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}

		// keySlotUsedForSync
		if (!flexrayCommunicationController.isKeySlotUsedForSyncValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"keySlotUsedForSync", "FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}

		// clusterDriftDamping
		if (!flexrayCommunicationController.isClusterDriftDampingValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"clusterDriftDamping", "FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}

		// acceptedStartupRange
		if (!flexrayCommunicationController.isAcceptedStartupRangeValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"acceptedStartupRange", "FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}

		// latestTX
		if (!flexrayCommunicationController.isLatestTXValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"latestTX", "FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}

		// listenTimeout
		if (!flexrayCommunicationController.isListenTimeoutValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"listenTimeout", "FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}

		// allowHaltDueToClock
		if (!flexrayCommunicationController.isAllowHaltDueToClockValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"allowHaltDueToClock", "FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}

		// maximumDynamicPayloadLength
		if (!flexrayCommunicationController.isMaximumDynamicPayloadLengthValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"maximumDynamicPayloadLength","FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}

		// wakeUpPattern
		if (!flexrayCommunicationController.isWakeUpPatternValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"wakeUpPattern", "FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}

		// decodingCorrection
		if (!flexrayCommunicationController.isDecodingCorrectionValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"decodingCorrection", "FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}

		// offsetCorrectionOut
		if (!flexrayCommunicationController.isOffsetCorrectionOutValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"offsetCorrectionOut", "FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}

		// rateCorrectionOut
		if (!flexrayCommunicationController.isRateCorrectionOutValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"rateCorrectionOut", "FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}

		// keySlotOnlyEnabled
		if (!flexrayCommunicationController.isKeySlotOnlyEnabledValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"keySlotOnlyEnabled", "FlexrayCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}
	}

	@Override
	public void verifyFlexrayPhysicalChannel(IFlexrayPhysicalChannel flexrayPhysicalChannel,
			APIOperationStatus status) {

		// channelName
		if (!flexrayPhysicalChannel.isChannelNameValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"channelName", "FlexrayPhysicalChannel",
					getNearestIdentifiableClassNameAndAsPath(flexrayPhysicalChannel)));
		}
	}

	@Override
	public void verifyFlexrayCommunicationConnector(
			IFlexrayCommunicationConnector flexrayCommunicationConnector,
			APIOperationStatus status) {

		// wakeUpChannel
		if (!flexrayCommunicationConnector.isWakeUpChannelValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"wakeUpChannel", "FlexrayCommunicationConnector",
					getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationConnector)));
		}
	}

	/**
	 * The six attribute checks come before the range count, so attribute failures appear in the
	 * status ahead of the range-count failure.
	 */
	@Override
	public void verifyFlexrayFifoConfiguration(
			IFlexrayFifoConfiguration flexrayFifoConfiguration,
			APIOperationStatus status) {

		// msgIdMatch
		if (!flexrayFifoConfiguration.isMsgIdMatchValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"msgIdMatch", "FlexrayFifoConfiguration",
					getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		}

		// msgIdMask
		if (!flexrayFifoConfiguration.isMsgIdMaskValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"msgIdMask", "FlexrayFifoConfiguration",
					getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		}

		// admitWithoutMessageId
		if (!flexrayFifoConfiguration.isAdmitWithoutMessageIdValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"admitWithoutMessageId", "FlexrayFifoConfiguration",
					getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		}

		// baseCycle
		if (!flexrayFifoConfiguration.isBaseCycleValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"baseCycle", "FlexrayFifoConfiguration",
					getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		}

		// cycleRepetition
		if (!flexrayFifoConfiguration.isCycleRepetitionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"cycleRepetition", "FlexrayFifoConfiguration",
					getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		}

		// fifoDepth
		if (!flexrayFifoConfiguration.isFifoDepthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"fifoDepth", "FlexrayFifoConfiguration",
					getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		}

		// fifoRange
		if (flexrayFifoConfiguration.getFifoRanges().size() < 2 && status != null) {
			// At least two FIFO ranges are required. Zero or one range is reported with minimum
			// "2" and the actual count. For example, a single range gives "2", "1".
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
					"fifoRange",
					"FlexrayFifoConfiguration",
					getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration),
					"2",
					Integer.toString(flexrayFifoConfiguration.getFifoRanges().size())));
		}
	}

	/**
	 * Each range's own min and max are checked here, apart from the configuration-level count
	 * check above.
	 */
	@Override
	public void verifyFlexrayFifoRange(IFlexrayFifoRange flexrayFifoRange,
			APIOperationStatus status) {

		// rangeMin
		if (!flexrayFifoRange.isRangeMinValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"rangeMin", "FlexrayFifoRange",
					getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange)));
		}

		// rangeMax
		if (!flexrayFifoRange.isRangeMaxValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"rangeMax", "FlexrayFifoRange",
					getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange)));
		}
	}

	@Override
	public void verifyLinConfigurationEntry(
			ILinConfigurationEntry linConfigurationEntry,
			APIOperationStatus status) {
	}

	/**
	 * A schedule table needs at least one entry. An empty table is reported with minimum "1" and
	 * actual "0".
	 */
	@Override
	public void verifyLinScheduleTable(ILinScheduleTable linScheduleTable,
			APIOperationStatus status) {

		// tableEntry
		if (linScheduleTable.getTableEntrys().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
					"tableEntry", "LinScheduleTable",
					getNearestIdentifiableClassNameAndAsPath(linScheduleTable), "1",
					Integer.toString(linScheduleTable.getTableEntrys().size())));
		}
	}

	/**
	 * The start index and the frame PID list are checked independently. Both can fail for the same
	 * element.
	 */
	@Override
	public void verifyAssignFrameIdRange(
			IAssignFrameIdRange assignFrameIdRange, APIOperationStatus status) {

		// startIndex
		if (!assignFrameIdRange.isStartIndexValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"startIndex", "AssignFrameIdRange",
					getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange)));
		}

		// framePid
		int length = assignFrameIdRange.getFramePids().size();
		// The frame PID list may hold at most 4 items. A list of 5 is reported through RA9B with
		// bounds "0" and "4" and the actual count "5".
		if ((length > 4 || length < 0) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED(
					"framePid",
					"AssignFrameIdRange",
					getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange),
					"0",
					"4",
					Integer.toString(assignFrameIdRange.getFramePids().size())));
		}
	}

	@Override
	public void verifySaveConfigurationEntry(
			ISaveConfigurationEntry saveConfigurationEntry,
			APIOperationStatus status) {
	}

   
	/**
	 * An empty override adds no checks for clusters and replaces the inherited method without
	 * calling it. Every other empty method in this class does the same.
	 */
	@Override
	public void verifyLinCluster(ILinCluster linCluster, APIOperationStatus status)
	{
	}


	@Override
	public void verifyLinMaster(ILinMaster linMaster, APIOperationStatus status)
	{
	}


	/**
	 * Five independent checks, each adding its own entry in this order. The validity method runs
	 * before the null test on status, so it is still evaluated when status is null and only the
	 * report is skipped.
	 */
	@Override
	public void verifyLinSlave(ILinSlave linSlave, APIOperationStatus status)
	{
		// Check attributes using built-in checks
		if( !linSlave.isConfiguredNadValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configuredNad", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
		// The nearest-identifiable name and path is looked up only when a check fails, so valid
		// elements never pay for the lookup.
		if( !linSlave.isSupplierIdValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supplierId", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
		if( !linSlave.isFunctionIdValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
		if( !linSlave.isVariantIdValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("variantId", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
		// The error response uses the RA7 code instead of the AA3 code used for the other LinSlave
		// attributes, so a status consumer sees a different entry kind for it.
		if( !linSlave.isLinErrorResponseValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("linErrorResponse", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
	}


	@Override
	public void verifyLinCommunicationController(ILinCommunicationController linCommunicationController, APIOperationStatus status)
	{
		// Check attributes using built-in checks
		if( !linCommunicationController.isProtocolVersionValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolVersion", "LinCommunicationController", getNearestIdentifiableClassNameAndAsPath(linCommunicationController)));
	}


	@Override
	public void verifyLinCommunicationConnector(ILinCommunicationConnector linCommunicationConnector, APIOperationStatus status)
	{
	}


	/**
	 * Only the frame is checked here. A failure is reported with the RA1 code under the field name
	 * "frame".
	 */
	@Override
	public void verifyLinConfigurableFrame(ILinConfigurableFrame linConfigurableFrame, APIOperationStatus status)
	{
		// Check attributes using built-in checks
		if( !linConfigurableFrame.isFrameValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame", "LinConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(linConfigurableFrame)));
	}


	@Override
	public void verifyLinPhysicalChannel(ILinPhysicalChannel linPhysicalChannel, APIOperationStatus status)
	{
	}


	/**
	 * The index check reports before the frame check, so an element failing both yields the AA3
	 * entry first, then the RA1 entry.
	 */
	@Override
	public void verifyLinOrderedConfigurableFrame(ILinOrderedConfigurableFrame linOrderedConfigurableFrame, APIOperationStatus status)
	{
		// Check attributes using built-in checks
		if( !linOrderedConfigurableFrame.isIndexValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "LinOrderedConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(linOrderedConfigurableFrame)));
		if( !linOrderedConfigurableFrame.isFrameValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame", "LinOrderedConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(linOrderedConfigurableFrame)));
	}


	@Override
	public void verifyLinSlaveConfigIdent(ILinSlaveConfigIdent linSlaveConfigIdent, APIOperationStatus status)
	{
	}


	/**
	 * The same four attributes as in verifyLinSlave, but functionId is checked before supplierId,
	 * so entries for a LinSlaveConfig come in a different order.
	 */
	@Override
	public void verifyLinSlaveConfig(ILinSlaveConfig linSlaveConfig, APIOperationStatus status)
	{
		// Check attributes using built-in checks
		if( !linSlaveConfig.isConfiguredNadValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configuredNad", "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
		if( !linSlaveConfig.isFunctionIdValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId", "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
		if( !linSlaveConfig.isSupplierIdValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supplierId", "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
		if( !linSlaveConfig.isVariantIdValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("variantId", "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
	}


	/**
	 * Byte value and position are checked separately. An element with both invalid adds two AA3
	 * entries.
	 */
	@Override
	public void verifyDefaultValueElement(IDefaultValueElement defaultValueElement, APIOperationStatus status)
	{
		// Check attributes using built-in checks
		if( !defaultValueElement.isElementByteValueValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("elementByteValue", "DefaultValueElement", getNearestIdentifiableClassNameAndAsPath(defaultValueElement)));
		if( !defaultValueElement.isElementPositionValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("elementPosition", "DefaultValueElement", getNearestIdentifiableClassNameAndAsPath(defaultValueElement)));
	}


	/**
	 * The target frame is checked before the source frame. Each failure reports RA1 with its own
	 * field name.
	 */
	@Override
	public void verifyFrameMapping(IFrameMapping frameMapping, APIOperationStatus status)
	{
		// Check attributes using built-in checks
		if( !frameMapping.isTargetFrameValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetFrame", "FrameMapping", getNearestIdentifiableClassNameAndAsPath(frameMapping)));
		if( !frameMapping.isSourceFrameValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceFrame", "FrameMapping", getNearestIdentifiableClassNameAndAsPath(frameMapping)));
	}


	@Override
	public void verifyGateway(IGateway gateway, APIOperationStatus status)
	{
		// Check attributes using built-in checks
		if( !gateway.isEcuValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecu", "Gateway", getNearestIdentifiableClassNameAndAsPath(gateway)));
	}


	/**
	 * The source and target IPdu are reported with different codes: RA1 for the source, RA7 for
	 * the target.
	 */
	@Override
	public void verifyIPduMapping(IIPduMapping iPduMapping, APIOperationStatus status)
	{
		// Check attributes using built-in checks
		if( !iPduMapping.isSourceIPduValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceIPdu", "IPduMapping", getNearestIdentifiableClassNameAndAsPath(iPduMapping)));
		// TargetIPduRef reports its own targetIPdu failure as RA1, so the same field name can
		// arrive with either code depending on the element kind.
		if( !iPduMapping.isTargetIPduValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("targetIPdu", "IPduMapping", getNearestIdentifiableClassNameAndAsPath(iPduMapping)));
	}


	/**
	 * The list must hold at least one element. The getter is dereferenced without a null check, so
	 * it must return a list, possibly empty. The entry carries the minimum "1" and the actual
	 * count as strings; an empty list reports "1" and "0".
	 */
	@Override
	public void verifyPduMappingDefaultValue(IPduMappingDefaultValue pduMappingDefaultValue, APIOperationStatus status)
	{
		// Check structures and list elements
		if( pduMappingDefaultValue.getDefaultValueElements().size() < 1 && status != null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("defaultValueElement", "PduMappingDefaultValue", getNearestIdentifiableClassNameAndAsPath(pduMappingDefaultValue), "1", Integer.toString(pduMappingDefaultValue.getDefaultValueElements().size())));
	}


	@Override
	public void verifyTargetIPduRef(ITargetIPduRef targetIPduRef, APIOperationStatus status)
	{
		// Check attributes using built-in checks
		if( !targetIPduRef.isTargetIPduValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetIPdu", "TargetIPduRef", getNearestIdentifiableClassNameAndAsPath(targetIPduRef)));
	}


	@Override
	public void verifyISignalMapping(IISignalMapping iSignalMapping, APIOperationStatus status)
	{
		// Check attributes using built-in checks
		if( !iSignalMapping.isSourceSignalValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceSignal", "ISignalMapping", getNearestIdentifiableClassNameAndAsPath(iSignalMapping)));
		if( !iSignalMapping.isTargetSignalValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSignal", "ISignalMapping", getNearestIdentifiableClassNameAndAsPath(iSignalMapping)));
	}


	@Override
	public void verifyDcmIPdu(IDcmIPdu dcmIPdu, APIOperationStatus status)
	{
		// Check attributes using built-in checks
		if( !dcmIPdu.isDiagPduTypeValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagPduType", "DcmIPdu", getNearestIdentifiableClassNameAndAsPath(dcmIPdu)));
	}


	@Override
	public void verifyIPdu(IIPdu iPdu, APIOperationStatus status)
	{
	}


	@Override
	public void verifyPdu(IPdu pdu, APIOperationStatus status)
	{
	}


	/**
	 * Same minimum-one rule as for PduMappingDefaultValue, applied to the alternatives. An empty
	 * list reports expected "1", actual "0".
	 */
	@Override
	public void verifyDynamicPart(IDynamicPart dynamicPart, APIOperationStatus status)
	{
		// Check structures and list elements
		if( dynamicPart.getDynamicPartAlternatives().size() < 1 && status != null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dynamicPartAlternative", "DynamicPart", getNearestIdentifiableClassNameAndAsPath(dynamicPart), "1", Integer.toString(dynamicPart.getDynamicPartAlternatives().size())));
	}


	/**
	 * At least one segment position is required. Each position's own fields are checked separately
	 * in verifySegmentPosition.
	 */
	@Override
	public void verifyMultiplexedPart(IMultiplexedPart multiplexedPart, APIOperationStatus status)
	{
		// Check structures and list elements
		if( multiplexedPart.getSegmentPositions().size() < 1 && status != null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("segmentPosition", "MultiplexedPart", getNearestIdentifiableClassNameAndAsPath(multiplexedPart), "1", Integer.toString(multiplexedPart.getSegmentPositions().size())));
	}


	@Override
	public void verifyIPduTiming(IIPduTiming iPduTiming, APIOperationStatus status)
	{
	}


	@Override
	public void verifyISignalToIPduMapping(IISignalToIPduMapping iSignalToIPduMapping, APIOperationStatus status)
	{
	}


	/**
	 * Length and data type policy report AA3, while the system signal reports RA1. All three
	 * checks run even after one fails.
	 */
	@Override
	public void verifyISignal(IISignal iSignal, APIOperationStatus status)
	{
		// Check attributes using built-in checks
		if( !iSignal.isLengthValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("length", "ISignal", getNearestIdentifiableClassNameAndAsPath(iSignal)));
		if( !iSignal.isDataTypePolicyValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataTypePolicy", "ISignal", getNearestIdentifiableClassNameAndAsPath(iSignal)));
		// Only the system signal is checked here. Whether a SystemSignal itself is valid is
		// checked in verifySystemSignal.
		if( !iSignal.isSystemSignalValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ISignal", getNearestIdentifiableClassNameAndAsPath(iSignal)));
	}


	@Override
	public void verifyFrame(IFrame frame, APIOperationStatus status)
	{
	}


	/**
	 * The start position and packing byte order are checked before the pdu, so attribute entries
	 * precede the RA1 entry.
	 */
	@Override
	public void verifyPduToFrameMapping(IPduToFrameMapping pduToFrameMapping, APIOperationStatus status)
	{
		// Check attributes using built-in checks
		if( !pduToFrameMapping.isStartPositionValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("startPosition", "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(pduToFrameMapping)));
		if( !pduToFrameMapping.isPackingByteOrderValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("packingByteOrder", "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(pduToFrameMapping)));
		if( !pduToFrameMapping.isPduValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("pdu", "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(pduToFrameMapping)));
	}


	@Override
	public void verifyFramePort(IFramePort framePort, APIOperationStatus status)
	{
	}


	@Override
	public void verifyIPduPort(IIPduPort iPduPort, APIOperationStatus status)
	{
	}


	@Override
	public void verifyISignalTriggering(IISignalTriggering iSignalTriggering, APIOperationStatus status)
	{
	}


	@Override
	public void verifyMultiplexedIPdu(IMultiplexedIPdu multiplexedIPdu, APIOperationStatus status)
	{
	}


	@Override
	public void verifyStaticPart(IStaticPart staticPart, APIOperationStatus status)
	{
		// Check attributes using built-in checks
		if( !staticPart.isIPduValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "StaticPart", getNearestIdentifiableClassNameAndAsPath(staticPart)));
	}


	@Override
	public void verifyNmPdu(INmPdu nmPdu, APIOperationStatus status)
	{
	}


	@Override
	public void verifyNPdu(INPdu nPdu, APIOperationStatus status)
	{
	}


	/**
	 * Only the dynamic length is checked. A failure adds an AA3 entry under "dynamicLength".
	 */
	@Override
	public void verifySystemSignal(ISystemSignal systemSignal, APIOperationStatus status)
	{
		// Check attributes using built-in checks
		if( !systemSignal.isDynamicLengthValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicLength", "SystemSignal", getNearestIdentifiableClassNameAndAsPath(systemSignal)));
	}


	@Override
	public void verifySystemSignalGroup(ISystemSignalGroup systemSignalGroup, APIOperationStatus status)
	{
	}


	@Override
	public void verifyFrameTriggering(IFrameTriggering frameTriggering, APIOperationStatus status)
	{
		// Check attributes using built-in checks
		if( !frameTriggering.isFrameValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame", "FrameTriggering", getNearestIdentifiableClassNameAndAsPath(frameTriggering)));
	}


	/**
	 * Length, position and byte order each add their own AA3 entry. The field name
	 * "segmentPosition" equals the element kind's name in lower camel case, so a status entry is
	 * told apart by its second argument, "SegmentPosition".
	 */
	@Override
	public void verifySegmentPosition(ISegmentPosition segmentPosition, APIOperationStatus status)
	{
		// Check attributes using built-in checks
		if( !segmentPosition.isSegmentLengthValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentLength", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(segmentPosition)));
		if( !segmentPosition.isSegmentPositionValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentPosition", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(segmentPosition)));
		if( !segmentPosition.isSegmentByteOrderValid() && status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentByteOrder", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(segmentPosition)));
	}

	/**
	 * Each of the three checks reports separately, so a DynamicPartAlternative with a bad selector
	 * code and a bad reference yields two entries.
	 */
	@Override
	public void verifyDynamicPartAlternative(IDynamicPartAlternative dynamicPartAlternative,APIOperationStatus status) {
		//Verify 'aATTR' of class DynamicPartAlternative and its sub classes
		if(!dynamicPartAlternative.isSelectorFieldCodeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("selectorFieldCode","DynamicPartAlternative",getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
			
		}
		//Verify 'aATTR' of class DynamicPartAlternative and its sub classes
		if(!dynamicPartAlternative.isInitialDynamicPartValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDynamicPart","DynamicPartAlternative",getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
			
		}
		//Verify 'rREF' of class DynamicPartAlternative and its sub classes
		if(!dynamicPartAlternative.isIPduValid() && status != null) {
			// Reference checks use RA1 and attribute checks use AA3. Only the status code and the
			// property name passed in tell them apart in the report.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu","DynamicPartAlternative",getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
			
		}
	}
	@Override
	public void verifyISignalIPdu(IISignalIPdu iSignalIPdu,APIOperationStatus status) {
		//Verify 'aATTR' of class ISignalIPdu and its sub classes
		if(!iSignalIPdu.isUnusedBitPatternValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("unusedBitPattern","ISignalIPdu",getNearestIdentifiableClassNameAndAsPath(iSignalIPdu)));
			
		}
	}
	@Override
	public void verifySignalIPduReplication(ISignalIPduReplication signalIPduReplication,APIOperationStatus status) {
		//Verify the multiplicity (1..2) of 'replicaPdus' of class SignalIPduReplication
		int replicaIPdus = signalIPduReplication.getReplicaPduss().size();
		// Multiplicity 1..2 is checked on both sides: an empty list (0) and a list of three both
		// fail. For three replicas the entry carries the bounds "1" and "2" and the actual count
		// "3".
		if ((replicaIPdus > 2 || replicaIPdus < 1) && status != null) {
			// The size is read again rather than taken from replicaIPdus; nothing runs in between,
			// so both give the same number.
			status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("replicaPdus", "SignalIPduReplication", getNearestIdentifiableClassNameAndAsPath(signalIPduReplication),"1","2",Integer.toString(signalIPduReplication.getReplicaPduss().size())));
		}
	}
	@Override
	public void verifyISignalGroup(IISignalGroup iSignalGroup,APIOperationStatus status) {
		//Verify 'rREF' of class ISignalGroup and its sub classes
		if(!iSignalGroup.isSystemSignalGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignalGroup","ISignalGroup",getNearestIdentifiableClassNameAndAsPath(iSignalGroup)));
			
		}
	}
	/**
	 * This override has an empty body and does not call super, so whatever AbstractVerifier does
	 * for this type is replaced and a SignalIPduCounter gets no check here. The other empty
	 * overrides in this class behave the same way.
	 */
	@Override
	public void verifySignalIPduCounter(ISignalIPduCounter signalIPduCounter,APIOperationStatus status) {
	}
	@Override
	public void verifyISignalPort(IISignalPort iSignalPort,APIOperationStatus status) {
	}
	@Override
	public void verifyISignalIPduGroup(IISignalIPduGroup iSignalIPduGroup,APIOperationStatus status) {
		//Verify 'aATTR' of class ISignalIPduGroup and its sub classes
		if (!iSignalIPduGroup.isCommunicationModeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode","ISignalIPduGroup",getNearestIdentifiableClassNameAndAsPath(iSignalIPduGroup)));
			
		}
		// Checked independently of communicationMode, so an ISignalIPduGroup can report both
		// attributes at once.
		if (!iSignalIPduGroup.isCommunicationDirectionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection","ISignalIPduGroup",getNearestIdentifiableClassNameAndAsPath(iSignalIPduGroup)));
			
		}
	}
	@Override
	public void verifyPdurIPduGroup(IPdurIPduGroup pdurIPduGroup,APIOperationStatus status) {
		//Verify 'aATTR' of class PdurIPduGroup and its sub classes
		if (!pdurIPduGroup.isCommunicationModeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode","PdurIPduGroup",getNearestIdentifiableClassNameAndAsPath(pdurIPduGroup)));
			
		}
	}
	@Override
	public void verifyXcpPdu(IXcpPdu xcpPdu,APIOperationStatus status) {
	}
	@Override
	public void verifyPduTriggering(IPduTriggering pduTriggering,APIOperationStatus status) {
		//Verify 'rREF' of class PduTriggering and its sub classes
		if(!pduTriggering.isIPduValid() && status != null) {
			// Only the iPdu reference of a PduTriggering is checked here.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu","PduTriggering",getNearestIdentifiableClassNameAndAsPath(pduTriggering)));
			
		}
	}
	@Override
	public void verifyISignalProps(IISignalProps iSignalProps,APIOperationStatus status) {
		//Verify 'aATTR' of class ISignalProps and its sub classes
		if(!iSignalProps.isHandleOutOfRangeValid() && status != null) {
			// handleOutOfRange is the only ISignalProps attribute checked here.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange","ISignalProps",getNearestIdentifiableClassNameAndAsPath(iSignalProps)));
			
		}
	}
	@Override
	public void verifyUserDefinedIPdu(IUserDefinedIPdu userDefinedIPdu,APIOperationStatus status) {
	}
	@Override
	public void verifyUserDefinedPdu(IUserDefinedPdu userDefinedPdu,APIOperationStatus status) {
	}
	@Override
	public void verifyGeneralPurposeIPdu(IGeneralPurposeIPdu generalPurposeIPdu,APIOperationStatus status) {
	}
	@Override
	public void verifyGeneralPurposePdu(IGeneralPurposePdu generalPurposePdu,APIOperationStatus status) {
	}
	@Override
	public void verifyJ1939DcmIPdu(IJ1939DcmIPdu j1939DcmIPdu,APIOperationStatus status) {
	}
	@Override
	public void verifyContainedIPduProps(IContainedIPduProps containedIPduProps,APIOperationStatus status) {
		//Verify 'aATTR' of class ContainedIPduProps and its sub classes
		if(!containedIPduProps.isCollectionSemanticsValid() && status != null) {
			// collectionSemantics is the only ContainedIPduProps attribute checked here.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("collectionSemantics","ContainedIPduProps",getNearestIdentifiableClassNameAndAsPath(containedIPduProps)));
			
		}
	}
	@Override
	public void verifyContainerIPdu(IContainerIPdu containerIPdu,APIOperationStatus status) {
		//Verify 'aATTR' of class ContainerIPdu and its sub classes
		if (!containerIPdu.isHeaderTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("headerType","ContainerIPdu",getNearestIdentifiableClassNameAndAsPath(containerIPdu)));
			
		}
		// Independent of the headerType check above; both entries name ContainerIPdu as the class.
		if (!containerIPdu.isRxAcceptContainedIPduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rxAcceptContainedIPdu","ContainerIPdu",getNearestIdentifiableClassNameAndAsPath(containerIPdu)));
			
		}
	}
	@Override
	public void verifySecureCommunicationProps(ISecureCommunicationProps secureCommunicationProps,APIOperationStatus status) {
		//Verify 'aATTR' of class SecureCommunicationProps and its sub classes
		if (!secureCommunicationProps.isAuthenticationRetriesValid() && status != null) {
			// Each of the six SecureCommunicationProps attributes is checked on its own. Every
			// invalid one adds its own AA3 entry, so up to six entries can come from a single
			// element.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("authenticationRetries","SecureCommunicationProps",getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
			
		}
		if (!secureCommunicationProps.isAuthInfoTxLengthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("authInfoTxLength","SecureCommunicationProps",getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
			
		}
		if (!secureCommunicationProps.isDataIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataId","SecureCommunicationProps",getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
			
		}
		if (!secureCommunicationProps.isFreshnessValueLengthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueLength","SecureCommunicationProps",getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
			
		}
		if (!secureCommunicationProps.isFreshnessValueTxLengthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueTxLength","SecureCommunicationProps",getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
			
		}
		if (!secureCommunicationProps.isUseFreshnessTimestampValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("useFreshnessTimestamp","SecureCommunicationProps",getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
			
		}
	}
	@Override
	public void verifySecuredIPdu(ISecuredIPdu securedIPdu,APIOperationStatus status) {
		//Verify 'rREF' of class SecuredIPdu and its sub classes
		if(!securedIPdu.isSecureCommunicationPropsValid() && status != null) {
			// The secureCommunicationProps reference is reported with RA7, while the payload
			// reference below uses RA1. Both checks run even when the first fails.
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("secureCommunicationProps","SecuredIPdu",getNearestIdentifiableClassNameAndAsPath(securedIPdu)));
			
		}
		if(!securedIPdu.isPayloadValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("payload","SecuredIPdu",getNearestIdentifiableClassNameAndAsPath(securedIPdu)));
			
		}
	}
	@Override
	public void verifySecureCommunicationAuthenticationProps(ISecureCommunicationAuthenticationProps secureCommunicationAuthenticationProps,APIOperationStatus status) {
	}
	@Override
	public void verifySecureCommunicationFreshnessProps(ISecureCommunicationFreshnessProps secureCommunicationFreshnessProps,APIOperationStatus status) {
	}
	@Override
	public void verifySecureCommunicationPropsSet(ISecureCommunicationPropsSet secureCommunicationPropsSet,APIOperationStatus status) {
	}
	@Override
	public void verifyAbsoluteTolerance(IAbsoluteTolerance absoluteTolerance,APIOperationStatus status) {
		// The AA3 entry names the property "absolute" under the class "AbsoluteTolerance";
		// RelativeTolerance follows the same pattern with "relative".
		if (!absoluteTolerance.isAbsoluteValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("absolute","AbsoluteTolerance",getNearestIdentifiableClassNameAndAsPath(absoluteTolerance)));
			
		}
	}
	@Override
	public void verifyTimeRangeTypeTolerance(ITimeRangeTypeTolerance timeRangeTypeTolerance,APIOperationStatus status) {
	}
	@Override
	public void verifyCyclicTiming(ICyclicTiming cyclicTiming,APIOperationStatus status) {
		//Verify 'aATTR' of class Cyclic and its sub classes
		if(!cyclicTiming.isTimePeriodValid() && status != null) {
			// timePeriod is reported with RA7, the same code used for secureCommunicationProps and
			// dataFilter, not the AA3 code used by the other timing checks.
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("timePeriod","CyclicTiming",getNearestIdentifiableClassNameAndAsPath(cyclicTiming)));
			
		}
	}
	@Override
	public void verifyTimeRangeType(ITimeRangeType timeRangeType,APIOperationStatus status) {
		//Verify 'aATTR' of class TimeRange and its sub classes
		if(!timeRangeType.isValueValid() && status != null) {
			// The property is reported as "value" under the class "TimeRangeType".
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value","TimeRangeType",getNearestIdentifiableClassNameAndAsPath(timeRangeType)));
			
		}
	}
	@Override
	public void verifyEventControlledTiming(IEventControlledTiming eventControlledTiming,APIOperationStatus status) {
		//Verify 'aATTR' of class EventControlled and its sub classes
		if (!eventControlledTiming.isNumberOfRepetitionsValid() && status != null) {
			// Only the validity of numberOfRepetitions is checked here; no other
			// EventControlledTiming attribute is looked at.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfRepetitions","EventControlledTiming",getNearestIdentifiableClassNameAndAsPath(eventControlledTiming)));
			
		}
	}
	@Override
	public void verifyRelativeTolerance(IRelativeTolerance relativeTolerance,APIOperationStatus status) {
		//Verify 'aATTR' of class RelativeTolerance and its sub classes
		if (!relativeTolerance.isRelativeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relative","RelativeTolerance",getNearestIdentifiableClassNameAndAsPath(relativeTolerance)));
			
		}
	}
	@Override
	public void verifyTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition,APIOperationStatus status) {
		//Verify 'aATTR' of class TransmissionModeCondition and its sub classes
		if (!transmissionModeCondition.isISignalInIPduValid() && status != null) {
			// The two conditions use different codes: iSignalInIPdu is reported with RA1 and
			// dataFilter with RA7.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalInIPdu","TransmissionModeCondition",getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
			
		}
		if (!transmissionModeCondition.isDataFilterValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataFilter","TransmissionModeCondition",getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
			
		}
	}
	@Override
	public void verifyTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration,APIOperationStatus status) {
	}
	@Override
	public void verifyTransmissionModeTiming(ITransmissionModeTiming transmissionModeTiming,APIOperationStatus status) {
	}
	@Override
	public void verifyModeDrivenTransmissionModeCondition(IModeDrivenTransmissionModeCondition modeDrivenTransmissionModeCondition,APIOperationStatus status) {
		// Only the lower bound is checked; any number of mode declarations from one upward passes.
		int modeDeclaration = modeDrivenTransmissionModeCondition.getModeDeclarations().size();
		if (modeDeclaration < 1 && status != null) {
			// RA2A carries just the lower bound and the actual count, so an empty list reports "1"
			// and "0".
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclaration", "ModeDrivenTransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(modeDrivenTransmissionModeCondition),"1",Integer.toString(modeDrivenTransmissionModeCondition.getModeDeclarations().size())));
		}
	}
	@Override
	public void verifyTriggerIPduSendCondition(ITriggerIPduSendCondition triggerIPduSendCondition,APIOperationStatus status) {
		// Same lower-bound-only rule as for ModeDrivenTransmissionModeCondition, reported under
		// the TriggerIPduSendCondition class name.
		int modeDeclaration = triggerIPduSendCondition.getModeDeclarations().size();
		if (modeDeclaration < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclaration", "TriggerIPduSendCondition", getNearestIdentifiableClassNameAndAsPath(triggerIPduSendCondition),"1",Integer.toString(triggerIPduSendCondition.getModeDeclarations().size())));
		}
	}
	@Override
	public void verifyCommConnectorPort(ICommConnectorPort commConnectorPort,APIOperationStatus status) {
		//Verify 'aATTR' of class CommConnectorPort and its sub classes
		if (!commConnectorPort.isCommunicationDirectionValid() && status != null) {
			// The communicationDirection check mirrors the one in verifyISignalIPduGroup but is
			// reported under the CommConnectorPort class name.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection","CommConnectorPort",getNearestIdentifiableClassNameAndAsPath(commConnectorPort)));
			
		}
	}
	@Override
	public void verifyCommunicationCluster(ICommunicationCluster communicationCluster,APIOperationStatus status) {
		// A cluster needs at least one physical channel; an empty list reports the bound "1" and
		// the count "0" under RA11A.
		if (communicationCluster.getPhysicalChannels().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("physicalChannel","CommunicationCluster",getNearestIdentifiableClassNameAndAsPath(communicationCluster),"1",Integer.toString(communicationCluster.getPhysicalChannels().size())));
		}
	}
	@Override
	public void verifyPhysicalChannel(IPhysicalChannel physicalChannel,APIOperationStatus status) {
	}
	@Override
	public void verifyCommunicationConnector(ICommunicationConnector communicationConnector,APIOperationStatus status) {
		//Verify 'aATTR' of class CommConnector and its sub classes
		//Multiplicity 0..-1: the upper bound -1 means unbounded, so only the lower bound is checked
		int count = communicationConnector.getPncFilterArrayMasks().length;
		if (count < 0 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("pncFilterArrayMask","CommunicationConnector",getNearestIdentifiableClassNameAndAsPath(communicationConnector),"0","-1",Integer.toString(count)));
			
		}
		//Verify 'rREF' of class CommConnector and its sub classes
		if(!communicationConnector.isCommControllerValid() && status != null) {
			// The commController reference check runs whatever the pncFilterArrayMask count is,
			// and is reported with RA1.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("commController","CommunicationConnector",getNearestIdentifiableClassNameAndAsPath(communicationConnector)));
			
		}
	}
	@Override
	public void verifyCommunicationController(ICommunicationController communicationController,APIOperationStatus status) {
	}

  @Override
  public void verifyEcuInstance(final IEcuInstance ecuInstance, final APIOperationStatus status) {
    // The validity getter runs before the status null test, so a null element throws
    // NullPointerException even when status is null. A null status only suppresses reporting; it
    // does not skip the getters.
    if (!ecuInstance.isWakeUpOverBusSupportedValid() && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpOverBusSupported", "EcuInstance",
              getNearestIdentifiableClassNameAndAsPath(ecuInstance)));
    }
    if (!ecuInstance.isSleepModeSupportedValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sleepModeSupported", "EcuInstance",
          getNearestIdentifiableClassNameAndAsPath(ecuInstance)));
    }
    // Requires at least one communication controller. An empty list fails, and the message carries
    // the required minimum as the string "1" and the actual size. For example, zero controllers
    // gives "1" and "0".
    if (ecuInstance.getCommControllers().size() < 1 && status != null) {
      // The size is read again for the message text, so the count reported is the list size at the
      // time the entry is built.
      status
          .addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("commController", "EcuInstance",
              getNearestIdentifiableClassNameAndAsPath(ecuInstance), "1", Integer.toString(
                  ecuInstance.getCommControllers().size())));
    }
  }

  /**
   * No rule is checked for communication cycles. The call returns without adding anything to
   * status.
   */
  @Override
  public void verifyCommunicationCycle(final ICommunicationCycle communicationCycle,
      final APIOperationStatus status) {
  }

  @Override
  public void verifyCycleCounter(final ICycleCounter cycleCounter, final APIOperationStatus status) {
    // A single attribute check; an invalid cycle counter adds exactly one entry.
    if (!cycleCounter.isCycleCounterValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCounter",
          "CycleCounter", getNearestIdentifiableClassNameAndAsPath(cycleCounter)));
    }
  }

  @Override
  public void verifyCycleRepetition(final ICycleRepetition cycleRepetition,
      final APIOperationStatus status) {
    // The base cycle and the cycle repetition are checked separately, so both can be reported for
    // one element.
    if (!cycleRepetition.isBaseCycleValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseCycle",
          "CycleRepetition", getNearestIdentifiableClassNameAndAsPath(cycleRepetition)));
    }
    if (!cycleRepetition.isCycleRepetitionValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleRepetition",
          "CycleRepetition", getNearestIdentifiableClassNameAndAsPath(cycleRepetition)));
    }
  }

  /**
   * No rule is checked for client id ranges. The call adds nothing to status.
   */
  @Override
  public void verifyClientIdRange(final IClientIdRange clientIdRange, final APIOperationStatus status) {
  }

  /**
   * No rule is checked for ECU instance props. The call adds nothing to status.
   */
  @Override
  public void verifyEcuInstanceProps(final IEcuInstanceProps ecuInstanceProps, final APIOperationStatus status) {
  }

  @Override
  public void verifyTtcanCluster(final ITtcanCluster ttcanCluster, final APIOperationStatus status) {
    // Each of the three cluster attributes is checked independently. An invalid cluster can add up
    // to three AA3 entries.
    if (!ttcanCluster.isBasicCycleLengthValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("basicCycleLength", "TtcanCluster",
          getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
    }
    if (!ttcanCluster.isNtuValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ntu", "TtcanCluster",
          getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
    }
    if (!ttcanCluster.isOperationModeValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationMode", "TtcanCluster",
          getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
    }
  }

  /**
   * No rule is checked for TTCAN communication connectors. The call adds nothing to status.
   */
  @Override
  public void verifyTtcanCommunicationConnector(final ITtcanCommunicationConnector ttcanCommunicationConnector,
      final APIOperationStatus status) {
  }

  @Override
  public void verifyTtcanCommunicationController(
      final ITtcanCommunicationController ttcanCommunicationController,
      final APIOperationStatus status) {
    // Eight attributes are checked independently. Every invalid one adds its own AA3 entry, in the
    // order listed.
    if (!ttcanCommunicationController.isApplWatchdogLimitValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("applWatchdogLimit",
          "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
    }
    if (!ttcanCommunicationController.isExpectedTxTriggerValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("expectedTxTrigger",
          "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
    }
    if (!ttcanCommunicationController.isExternalClockSynchronisationValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("externalClockSynchronisation",
          "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
    }
    if (!ttcanCommunicationController.isInitialRefOffsetValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialRefOffset",
          "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
    }
    if (!ttcanCommunicationController.isMasterValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("master", "TtcanCommunicationController",
          getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
    }
    if (!ttcanCommunicationController.isTimeMasterPriorityValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMasterPriority",
          "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
    }
    if (!ttcanCommunicationController.isTimeTriggeredCanLevelValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeTriggeredCanLevel",
          "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
    }
    if (!ttcanCommunicationController.isTxEnableWindowLengthValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txEnableWindowLength",
          "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
    }
  }

  /**
   * No rule is checked for TTCAN physical channels. The call adds nothing to status.
   */
  @Override
  public void verifyTtcanPhysicalChannel(final ITtcanPhysicalChannel ttcanPhysicalChannel,
      final APIOperationStatus status) {
  }

  @Override
  public void verifyTtcanAbsolutelyScheduledTiming(
      final ITtcanAbsolutelyScheduledTiming ttcanAbsolutelyScheduledTiming,
      final APIOperationStatus status) {
    // The time mark and trigger are reported as AA3 entries before the communication cycle check
    // runs.
    if (!ttcanAbsolutelyScheduledTiming.isTimeMarkValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMark",
          "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
    }
    if (!ttcanAbsolutelyScheduledTiming.isTriggerValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger",
          "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
    }
    // This property is reported through RA7 rather than AA3, so the failure is recorded under a
    // different status kind from the other attributes of this timing.
    if (!ttcanAbsolutelyScheduledTiming.isCommunicationCycleValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle",
          "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
    }
  }

  /**
   * No rule is checked for Ethernet clusters. The call adds nothing to status.
   */
  @Override
  public void verifyEthernetCluster(final IEthernetCluster ethernetCluster, final APIOperationStatus status) {
  }

  /**
   * No rule is checked for Ethernet communication controllers. The call adds nothing to status.
   */
  @Override
  public void verifyEthernetCommunicationController(
      final IEthernetCommunicationController ethernetCommunicationController,
      final APIOperationStatus status) {
  }

  /**
   * No rule is checked for Ethernet physical channels. The call adds nothing to status.
   */
  @Override
  public void verifyEthernetPhysicalChannel(final IEthernetPhysicalChannel ethernetPhysicalChannel,
      final APIOperationStatus status) {
  }

  /**
   * No rule is checked for Ethernet communication connectors. The call adds nothing to status.
   */
  @Override
  public void verifyEthernetCommunicationConnector(
      final IEthernetCommunicationConnector ethernetCommunicationConnector,
      final APIOperationStatus status) {
  }

  @Override
  public void verifyNetworkEndpoint(final INetworkEndpoint networkEndpoint, final APIOperationStatus status) {
    // Requires at least one network endpoint address. The accessor name is used as it stands. With
    // no addresses, the entry carries "1" as the minimum and "0" as the count.
    if (networkEndpoint.getNetworkEndpointAddresss().size() < 1 && status != null) {
      status
          .addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("networkEndpointAddress",
              "NetworkEndpoint", getNearestIdentifiableClassNameAndAsPath(networkEndpoint), "1", Integer
                  .toString(networkEndpoint.getNetworkEndpointAddresss().size())));
    }
  }

  /**
   * No rule is checked for network endpoint addresses. The call adds nothing to status.
   */
  @Override
  public void verifyNetworkEndpointAddress(final INetworkEndpointAddress networkEndpointAddress,
      final APIOperationStatus status) {
  }

  /**
   * The infrastructure services and the three DHCP server configuration types below have no rules.
   * Each call returns without touching status.
   */
  @Override
  public void verifyInfrastructureServices(final IInfrastructureServices infrastructureServices,
      final APIOperationStatus status) {
  }

  @Override
  public void verifyDhcpServerConfiguration(final IDhcpServerConfiguration dhcpServerConfiguration,
      final APIOperationStatus status) {
  }

  @Override
  public void verifyIpv4DhcpServerConfiguration(final IIpv4DhcpServerConfiguration ipv4DhcpServerConfiguration,
      final APIOperationStatus status) {
  }

  @Override
  public void verifyIpv6DhcpServerConfiguration(final IIpv6DhcpServerConfiguration ipv6DhcpServerConfiguration,
      final APIOperationStatus status) {
  }

  @Override
  public void verifyDoIpEntity(final IDoIpEntity doIpEntity, final APIOperationStatus status) {
    // Only the entity role is checked.
    if (!doIpEntity.isDoIpEntityRoleValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("doIpEntityRole", "DoIpEntity",
          getNearestIdentifiableClassNameAndAsPath(doIpEntity)));
    }
  }

  /**
   * No rule is checked for time synchronization. The call adds nothing to status.
   */
  @Override
  public void verifyTimeSynchronization(final ITimeSynchronization timeSynchronization,
      final APIOperationStatus status) {
  }

  @Override
  public void verifyTimeSyncClientConfiguration(final ITimeSyncClientConfiguration timeSyncClientConfiguration,
      final APIOperationStatus status) {
    // Only the technology is checked for client configurations, unlike server configurations,
    // which also check the sync interval.
    if (!timeSyncClientConfiguration.isTimeSyncTechnologyValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology",
          "TimeSyncClientConfiguration", getNearestIdentifiableClassNameAndAsPath(timeSyncClientConfiguration)));
    }
  }

  @Override
  public void verifyOrderedMaster(final IOrderedMaster orderedMaster, final APIOperationStatus status) {
    if (!orderedMaster.isIndexValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "OrderedMaster",
          getNearestIdentifiableClassNameAndAsPath(orderedMaster)));
    }
    // The index and timeSyncServer failures use different status factories (AA3 and RA1). Changing
    // one factory changes how only that property's failure is classified.
    if (!orderedMaster.isTimeSyncServerValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("timeSyncServer", "OrderedMaster",
          getNearestIdentifiableClassNameAndAsPath(orderedMaster)));
    }
  }

  @Override
  public void verifyTimeSyncServerConfiguration(
      final ITimeSyncServerConfiguration timeSyncServerConfiguration,
      final APIOperationStatus status) {
    // The sync interval and the technology are checked separately. Both can be reported for one
    // server configuration.
    if (!timeSyncServerConfiguration.isSyncIntervalValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncInterval",
          "TimeSyncServerConfiguration", getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration)));
    }
    if (!timeSyncServerConfiguration.isTimeSyncTechnologyValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology",
          "TimeSyncServerConfiguration", getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration)));
    }
  }

  @Override
  public void verifyApplicationEndpoint(final IApplicationEndpoint applicationEndpoint,
      final APIOperationStatus status) {
    // Reported through RA1. Keep the property name and the "ApplicationEndpoint" literal in step
    // with the model, since both appear verbatim in the message.
    if (!applicationEndpoint.isNetworkEndpointValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("networkEndpoint",
          "ApplicationEndpoint", getNearestIdentifiableClassNameAndAsPath(applicationEndpoint)));
    }
  }

  /**
   * No rule is checked for transport protocol configurations. The call adds nothing to status.
   */
  @Override
  public void verifyTransportProtocolConfiguration(
      final ITransportProtocolConfiguration transportProtocolConfiguration,
      final APIOperationStatus status) {
  }

  @Override
  public void verifyCouplingElement(final ICouplingElement couplingElement, final APIOperationStatus status) {
    if (!couplingElement.isCouplingTypeValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("couplingType", "CouplingElement",
          getNearestIdentifiableClassNameAndAsPath(couplingElement)));
    }
    // The coupling type and the cluster are checked separately, so an element with both invalid
    // adds two entries: first AA3, then RA1.
    if (!couplingElement.isCommunicationClusterValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster",
          "CouplingElement", getNearestIdentifiableClassNameAndAsPath(couplingElement)));
    }
  }

  /**
   * No rule is checked for coupling ports. The call adds nothing to status.
   */
  @Override
  public void verifyCouplingPort(final ICouplingPort couplingPort, final APIOperationStatus status) {
  }

  @Override
  public void verifyMacMulticastGroup(final IMacMulticastGroup macMulticastGroup,
      final APIOperationStatus status) {
    // Only the multicast address is checked.
    if (!macMulticastGroup.isMacMulticastAddressValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macMulticastAddress",
          "MacMulticastGroup", getNearestIdentifiableClassNameAndAsPath(macMulticastGroup)));
    }
  }

  @Override
  public void verifyVlanMembership(final IVlanMembership vlanMembership, final APIOperationStatus status) {
    if (!vlanMembership.isDefaultPriorityValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("defaultPriority", "VlanMembership",
          getNearestIdentifiableClassNameAndAsPath(vlanMembership)));
    }
    // The default priority and the vlan are reported independently. A failure of one does not stop
    // the check of the other.
    if (!vlanMembership.isVlanValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("vlan", "VlanMembership",
          getNearestIdentifiableClassNameAndAsPath(vlanMembership)));
    }
  }

  @Override
  public void verifyVlanConfig(final IVlanConfig vlanConfig, final APIOperationStatus status) {
    // Only the VLAN identifier is checked.
    if (!vlanConfig.isVlanIdentifierValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vlanIdentifier", "VlanConfig",
          getNearestIdentifiableClassNameAndAsPath(vlanConfig)));
    }
  }

  /**
   * No rule is checked for coupling port connections. The call adds nothing to status.
   */
  @Override
  public void verifyCouplingPortConnection(final ICouplingPortConnection couplingPortConnection,
      final APIOperationStatus status) {
  }

  @Override
  public void verifyGenericTp(final IGenericTp genericTp, final APIOperationStatus status) {
    // Only the TP technology is checked.
    if (!genericTp.isTpTechnologyValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpTechnology", "GenericTp",
          getNearestIdentifiableClassNameAndAsPath(genericTp)));
    }
  }

  @Override
  public void verifyHttpTp(final IHttpTp httpTp, final APIOperationStatus status) {
    if (!httpTp.isProtocolVersionValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolVersion", "HttpTp",
          getNearestIdentifiableClassNameAndAsPath(httpTp)));
    }
    // The protocol version uses AA3 and the TCP config uses RA7, so an HttpTp can add entries of
    // two different kinds.
    if (!httpTp.isTcpTpConfigValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpConfig", "HttpTp",
          getNearestIdentifiableClassNameAndAsPath(httpTp)));
    }
  }

	/**
	 * The validity call runs before the null test on status, so the model is queried even with a
	 * null status; with a null status nothing is reported.
	 */
	@Override
	public void verifyTcpTp(ITcpTp tcpTp, APIOperationStatus status) {
		// The port is reported under the RA7 code, like udpTpPort and the RtpTp tcpUdpConfig.
		if (!tcpTp.isTcpTpPortValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpPort", "TcpTp",
					getNearestIdentifiableClassNameAndAsPath(tcpTp)));
	}

	/**
	 * The empty body means this type adds nothing to status, whatever the config holds.
	 */
	@Override
	public void verifyTcpUdpConfig(ITcpUdpConfig tcpUdpConfig, APIOperationStatus status) {
	}

	/**
	 * The empty body means no entry is ever added for a TpPort.
	 */
	@Override
	public void verifyTpPort(ITpPort tpPort, APIOperationStatus status) {
	}

	@Override
	public void verifyIeee1722Tp(IIeee1722Tp ieee1722Tp, APIOperationStatus status) {
		// The stream identifier is reported under AA3, the code this class uses for
		// single-attribute checks.
		if (!ieee1722Tp.isStreamIdentifierValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier", "Ieee1722Tp",
					getNearestIdentifiableClassNameAndAsPath(ieee1722Tp)));
	}

	/**
	 * No IPv4 configuration attribute is checked here.
	 */
	@Override
	public void verifyIpv4Configuration(IIpv4Configuration ipv4Configuration, APIOperationStatus status) {
	}

	/**
	 * No IPv6 configuration attribute is checked here.
	 */
	@Override
	public void verifyIpv6Configuration(IIpv6Configuration ipv6Configuration, APIOperationStatus status) {
	}

	@Override
	public void verifyMacMulticastConfiguration(IMacMulticastConfiguration macMulticastConfiguration,
			APIOperationStatus status) {
		// A failed multicast group is reported under the RA1 code, the same code predecessorFifo
		// uses below.
		if (!macMulticastConfiguration.isMacMulticastGroupValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("macMulticastGroup",
					"MacMulticastConfiguration", getNearestIdentifiableClassNameAndAsPath(macMulticastConfiguration)));
	}

	@Override
	public void verifyRtpTp(IRtpTp rtpTp, APIOperationStatus status) {
		if (!rtpTp.isSsrcValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ssrc", "RtpTp",
					getNearestIdentifiableClassNameAndAsPath(rtpTp)));
		// The ssrc and tcpUdpConfig checks are independent. An RtpTp failing both adds two
		// entries, ssrc first.
		if (!rtpTp.isTcpUdpConfigValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpUdpConfig", "RtpTp",
					getNearestIdentifiableClassNameAndAsPath(rtpTp)));
	}

	@Override
	public void verifyUdpTp(IUdpTp udpTp, APIOperationStatus status) {
		if (!udpTp.isUdpTpPortValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("udpTpPort", "UdpTp",
					getNearestIdentifiableClassNameAndAsPath(udpTp)));
	}

	@Override
	public void verifyCouplingPortDetails(ICouplingPortDetails couplingPortDetails, APIOperationStatus status) {
		// An empty structural-element list is reported with "1" as the required minimum and "0" as
		// the found count. Any non-empty list passes. The list size is read again to build the
		// message.
		if (couplingPortDetails.getCouplingPortStructuralElements().size() < 1 && status != null)
			status.addStatus(

					TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("couplingPortStructuralElement",
							"CouplingPortDetails", getNearestIdentifiableClassNameAndAsPath(couplingPortDetails), "1",
							Integer.toString(couplingPortDetails.getCouplingPortStructuralElements().size())));

		int size;
		size = couplingPortDetails.getEthernetPriorityRegenerations().size();
		// Accepts 0 to 8 priority regenerations, bounds included. For example, 9 entries report
		// bounds "0" and "8" with found count "9". An empty list passes.
		if ((size > 8 || size < 0) && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED("ethernetPriorityRegeneration",
					"CouplingPortDetails", getNearestIdentifiableClassNameAndAsPath(couplingPortDetails), "0", "8",
					Integer.toString(couplingPortDetails.getEthernetPriorityRegenerations().size())));

		// The same 0 to 8 bound is checked separately for traffic class assignments, so one
		// CouplingPortDetails can add up to three entries to status.
		size = couplingPortDetails.getEthernetTrafficClassAssignments().size();
		if ((size > 8 || size < 0) && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED("ethernetTrafficClassAssignment",
					"CouplingPortDetails", getNearestIdentifiableClassNameAndAsPath(couplingPortDetails), "0", "8",
					Integer.toString(couplingPortDetails.getEthernetTrafficClassAssignments().size())));
	}

	/**
	 * Structural elements add nothing to status themselves. Their count is checked only in
	 * verifyCouplingPortDetails.
	 */
	@Override
	public void verifyCouplingPortStructuralElement(ICouplingPortStructuralElement couplingPortStructuralElement,
			APIOperationStatus status) {
	}

	@Override
	public void verifyEthernetPriorityRegeneration(IEthernetPriorityRegeneration ethernetPriorityRegeneration,
			APIOperationStatus status) {
		// The ingress and regenerated priorities are validated separately, and neither result
		// affects the other check.
		if (!ethernetPriorityRegeneration.isIngressPriorityValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ingressPriority",
					"EthernetPriorityRegeneration", getNearestIdentifiableClassNameAndAsPath(ethernetPriorityRegeneration)));
		if (!ethernetPriorityRegeneration.isRegeneratedPriorityValid() && status != null)
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("regeneratedPriority",
							"EthernetPriorityRegeneration", getNearestIdentifiableClassNameAndAsPath(ethernetPriorityRegeneration)));
	}

	@Override
	public void verifyCouplingPortScheduler(ICouplingPortScheduler couplingPortScheduler, APIOperationStatus status) {
		if (!couplingPortScheduler.isPortSchedulerValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("portScheduler", "CouplingPortScheduler",
					getNearestIdentifiableClassNameAndAsPath(couplingPortScheduler)));
		// A scheduler with no predecessors is reported with minimum "1" and found count "0". This
		// check runs whether or not the portScheduler check above failed.
		if (couplingPortScheduler.getPredecessors().size() < 1 && status != null)
			status.addStatus(
					TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("predecessor", "CouplingPortScheduler",
							getNearestIdentifiableClassNameAndAsPath(couplingPortScheduler), "1",
							Integer.toString(couplingPortScheduler.getPredecessors().size())));
	}

	@Override
	public void verifyCouplingPortTrafficClassAssignment(ICouplingPortTrafficClassAssignment couplingPortTrafficClassAssignment,
			APIOperationStatus status) {
		int size;
		// Counts entries in the priority array rather than a list. Up to 8 entries pass. The same
		// count is passed to the message as the found value.
		size = couplingPortTrafficClassAssignment.getPrioritys().length;
		if ((size > 8 || size < 0) && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("priority", "CouplingPortTrafficClassAssignment",
					getNearestIdentifiableClassNameAndAsPath(couplingPortTrafficClassAssignment), "0", "8", Integer.toString(size)));
		// The traffic class is checked even when the priority count above is out of range, so one
		// assignment can add two entries.
		if (!couplingPortTrafficClassAssignment.isTrafficClassValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trafficClass",
					"CouplingPortTrafficClassAssignment",
					getNearestIdentifiableClassNameAndAsPath(couplingPortTrafficClassAssignment)));
	}

	@Override
	public void verifyCouplingPortFifo(ICouplingPortFifo couplingPortFifo, APIOperationStatus status) {
		// At most 8 assigned traffic classes are accepted; an empty array passes. The found count
		// in the message is this array length.
		int size = couplingPortFifo.getAssignedTrafficClasss().length;
		if ((size > 8 || size < 0) && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("assignedTrafficClass",
					"CouplingPortFifo", getNearestIdentifiableClassNameAndAsPath(couplingPortFifo), "0", "8",
					Integer.toString(size)));
	}

	@Override
	public void verifyCouplingPortShaper(ICouplingPortShaper couplingPortShaper, APIOperationStatus status) {
		// The predecessor FIFO is reported only through its own validity method; the shaper's
		// other attributes are not checked here.
		if (!couplingPortShaper.isPredecessorFifoValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("predecessorFifo", "CouplingPortShaper",
					getNearestIdentifiableClassNameAndAsPath(couplingPortShaper)));
	}

	@Override
	public void verifyCouplingPortRatePolicy(ICouplingPortRatePolicy couplingPortRatePolicy, APIOperationStatus status) {
		// The three attributes are checked in turn, with no early return. Every failing attribute
		// adds its own AA3 entry.
		if (!couplingPortRatePolicy.isDataLengthValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataLength", "CouplingPortRatePolicy",
					getNearestIdentifiableClassNameAndAsPath(couplingPortRatePolicy)));
		if (!couplingPortRatePolicy.isPolicyActionValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("policyAction", "CouplingPortRatePolicy",
					getNearestIdentifiableClassNameAndAsPath(couplingPortRatePolicy)));
		if (!couplingPortRatePolicy.isTimeIntervalValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeInterval", "CouplingPortRatePolicy",
					getNearestIdentifiableClassNameAndAsPath(couplingPortRatePolicy)));
	}

	@Override
	public void verifyGlobalTimeCouplingPortProps(IGlobalTimeCouplingPortProps globalTimeCouplingPortProps,
			APIOperationStatus status) {
		// Only the propagation delay is checked for these props.
		if (!globalTimeCouplingPortProps.isPropagationDelayValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("propagationDelay",
					"GlobalTimeCouplingPortProps", getNearestIdentifiableClassNameAndAsPath(globalTimeCouplingPortProps)));
	}

	/**
	 * Empty bodies from here through verifyConsumedEventGroup add nothing to status for their
	 * types.
	 */
	@Override
	public void verifyEthIpProps(IEthIpProps ethIpProps, APIOperationStatus status) {
	}

	@Override
	public void verifyIpv4Props(IIpv4Props ipv4Props, APIOperationStatus status) {
	}

	@Override
	public void verifyIpv4ArpProps(IIpv4ArpProps ipv4ArpProps, APIOperationStatus status) {
	}

	@Override
	public void verifyIpv4AutoIpProps(IIpv4AutoIpProps ipv4AutoIpProps, APIOperationStatus status) {
	}

	@Override
	public void verifyIpv4FragmentationProps(IIpv4FragmentationProps ipv4FragmentationProps, APIOperationStatus status) {
	}

	@Override
	public void verifyIpv6Props(IIpv6Props ipv6Props, APIOperationStatus status) {
	}

	@Override
	public void verifyDhcpv6Props(IDhcpv6Props dhcpv6Props, APIOperationStatus status) {
	}

	@Override
	public void verifyIpv6NdpProps(IIpv6NdpProps ipv6NdpProps, APIOperationStatus status) {
		// The NDP default retransmission timer is the only IPv6 NDP attribute checked.
		if (!ipv6NdpProps.isTcpIpNdpDefaultRetransTimerValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tcpIpNdpDefaultRetransTimer",
					"Ipv6NdpProps", getNearestIdentifiableClassNameAndAsPath(ipv6NdpProps)));
	}

	@Override
	public void verifyIpv6FragmentationProps(IIpv6FragmentationProps ipv6FragmentationProps, APIOperationStatus status) {
	}

	@Override
	public void verifyEthTcpIpProps(IEthTcpIpProps ethTcpIpProps, APIOperationStatus status) {
	}

	@Override
	public void verifyTcpProps(ITcpProps tcpProps, APIOperationStatus status) {
	}

	@Override
	public void verifyUdpProps(IUdpProps udpProps, APIOperationStatus status) {
	}

	@Override
	public void verifyEthTcpIpIcmpProps(IEthTcpIpIcmpProps ethTcpIpIcmpProps, APIOperationStatus status) {
	}

	@Override
	public void verifyTcpIpIcmpv6Props(ITcpIpIcmpv6Props tcpIpIcmpv6Props, APIOperationStatus status) {
	}

	@Override
	public void verifyTcpIpIcmpv4Props(ITcpIpIcmpv4Props tcpIpIcmpv4Props, APIOperationStatus status) {
	}

	@Override
	public void verifyEthernetWakeupSleepOnDatalineConfig(IEthernetWakeupSleepOnDatalineConfig ethernetWakeupSleepOnDatalineConfig,
			APIOperationStatus status) {
	}

	@Override
	public void verifyPlcaProps(IPlcaProps plcaProps, APIOperationStatus status) {
	}

	@Override
	public void verifyEthernetWakeupSleepOnDatalineConfigSet(IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet,
			APIOperationStatus status) {
	}

	@Override
	public void verifyAbstractServiceInstance(IAbstractServiceInstance abstractServiceInstance, APIOperationStatus status) {
	}

	@Override
	public void verifyPduActivationRoutingGroup(IPduActivationRoutingGroup pduActivationRoutingGroup,
			APIOperationStatus status) {
	}

	@Override
	public void verifySoConIPduIdentifier(ISoConIPduIdentifier soConIPduIdentifier, APIOperationStatus status) {
	}

	@Override
	public void verifyConsumedEventGroup(IConsumedEventGroup consumedEventGroup, APIOperationStatus status) {
	}

	@Override
	public void verifySomeipSdClientEventGroupTimingConfig(ISomeipSdClientEventGroupTimingConfig someipSdClientEventGroupTimingConfig,
			APIOperationStatus status) {
		// Only the time to live is validated for this timing config.
		if (!someipSdClientEventGroupTimingConfig.isTimeToLiveValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeToLive",
					"SomeipSdClientEventGroupTimingConfig",
					getNearestIdentifiableClassNameAndAsPath(someipSdClientEventGroupTimingConfig)));
	}

	@Override
	public void verifyRequestResponseDelay(IRequestResponseDelay requestResponseDelay, APIOperationStatus status) {
		// maxValue and minValue are validated one at a time; nothing here compares them with each
		// other.
		if (!requestResponseDelay.isMaxValueValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxValue", "RequestResponseDelay",
					getNearestIdentifiableClassNameAndAsPath(requestResponseDelay)));
		if (!requestResponseDelay.isMinValueValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minValue", "RequestResponseDelay",
					getNearestIdentifiableClassNameAndAsPath(requestResponseDelay)));
	}

	@Override
	public void verifyInitialSdDelayConfig(IInitialSdDelayConfig initialSdDelayConfig, APIOperationStatus status) {
		// The initial delay bounds are validated one at a time, with no check that the minimum is
		// at most the maximum.
		if (!initialSdDelayConfig.isInitialDelayMinValueValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMinValue",
					"InitialSdDelayConfig", getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
		if (!initialSdDelayConfig.isInitialDelayMaxValueValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMaxValue",
					"InitialSdDelayConfig", getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
	}

	/**
	 * An empty body adds no failures for this type. Because it overrides rather than calls the
	 * superclass method, any check there is also skipped.
	 */
	@Override
	public void verifyConsumedProvidedServiceInstanceGroup(final IConsumedProvidedServiceInstanceGroup consumedProvidedServiceInstanceGroup, final APIOperationStatus status) {}

	@Override
	public void verifyConsumedServiceInstance(final IConsumedServiceInstance consumedServiceInstance, final APIOperationStatus status) {
		// The accepted range is 0 to 2 inclusive, so an empty list passes and only a third address
		// fails. The bound strings "0" and "2" passed below must stay in step with this test, or
		// the message will report limits that differ from the ones enforced.
		final int remoteUnicastAddressSize = consumedServiceInstance.getRemoteUnicastAddresss().size();
		// Failures are only added, never thrown. With a null status the getters still run, but
		// nothing is recorded and the caller gets no signal.
		if ((remoteUnicastAddressSize > 2 || remoteUnicastAddressSize < 0)) {
			if (status != null) {
				// The arguments run attribute name, owning class name, element locator, minimum,
				// maximum and actual count. The count is read again here rather than taken from
				// the local, so both reads must see the same list.
				status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("remoteUnicastAddress", "ConsumedServiceInstance", this.getNearestIdentifiableClassNameAndAsPath(consumedServiceInstance), "0", "2", Integer.toString(consumedServiceInstance.getRemoteUnicastAddresss().size())));
			}
		}
		// Local addresses are checked independently of remote ones. A single instance can
		// therefore add two failures, one for each list.
		final int localUnicastAddressSize = consumedServiceInstance.getLocalUnicastAddresss().size();
		if ((localUnicastAddressSize > 2 || localUnicastAddressSize < 0)) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("localUnicastAddress", "ConsumedServiceInstance", this.getNearestIdentifiableClassNameAndAsPath(consumedServiceInstance), "0", "2", Integer.toString(consumedServiceInstance.getLocalUnicastAddresss().size())));
			}
		}
	}

	/**
	 * There is no check for socket addresses here. The element is accepted as is.
	 */
	@Override
	public void verifySocketAddress(final ISocketAddress socketAddress, final APIOperationStatus status) {}

	@Override
	public void verifyStaticSocketConnection(final IStaticSocketConnection staticSocketConnection, final APIOperationStatus status) {}

	@Override
	public void verifySomeipServiceVersion(final ISomeipServiceVersion someipServiceVersion, final APIOperationStatus status) {
		// Whether the minor version is acceptable is decided by the model object. This method only
		// turns a false result into an AA3 failure naming the attribute.
		if (!someipServiceVersion.isMinorVersionValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minorVersion", "SomeipServiceVersion", this.getNearestIdentifiableClassNameAndAsPath(someipServiceVersion)));
			}
		}
	}

	@Override
	public void verifySomeipSdClientServiceInstanceConfig(final ISomeipSdClientServiceInstanceConfig someipSdClientServiceInstanceConfig, final APIOperationStatus status) {}

	@Override
	public void verifyProvidedServiceInstance(final IProvidedServiceInstance providedServiceInstance, final APIOperationStatus status) {
		// This is the same 0 to 2 rule as for the consumed instance's local addresses, but
		// provided instances have no remote list to check.
		final int localUnicastAddressSize = providedServiceInstance.getLocalUnicastAddresss().size();
		if ((localUnicastAddressSize > 2 || localUnicastAddressSize < 0)) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("localUnicastAddress", "ProvidedServiceInstance", this.getNearestIdentifiableClassNameAndAsPath(providedServiceInstance), "0", "2", Integer.toString(providedServiceInstance.getLocalUnicastAddresss().size())));
			}
		}
	}

	@Override
	public void verifyEventHandler(final IEventHandler eventHandler, final APIOperationStatus status) {}

	@Override
	public void verifySomeipSdServerEventGroupTimingConfig(final ISomeipSdServerEventGroupTimingConfig someipSdServerEventGroupTimingConfig, final APIOperationStatus status) {}

	@Override
	public void verifySomeipSdServerServiceInstanceConfig(final ISomeipSdServerServiceInstanceConfig someipSdServerServiceInstanceConfig, final APIOperationStatus status) {
		// As with the other value checks, the time-to-live rule lives in
		// isServiceOfferTimeToLiveValid. This method adds the AA3 failure only when that returns
		// false.
		if (!someipSdServerServiceInstanceConfig.isServiceOfferTimeToLiveValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("serviceOfferTimeToLive", "SomeipSdServerServiceInstanceConfig", this.getNearestIdentifiableClassNameAndAsPath(someipSdServerServiceInstanceConfig)));
			}
		}
	}

	@Override
	public void verifySoAdConfig(final ISoAdConfig soAdConfig, final APIOperationStatus status) {
		// At least one socket address is required, and an empty list fails. RA11A takes only a
		// minimum and the actual count, with no maximum argument.
		if (soAdConfig.getSocketAddresss().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("socketAddress", "SoAdConfig", this.getNearestIdentifiableClassNameAndAsPath(soAdConfig), "1", Integer.toString(soAdConfig.getSocketAddresss().size())));
			}
		}
	}

	@Override
	public void verifyServiceInstanceCollectionSet(final IServiceInstanceCollectionSet serviceInstanceCollectionSet, final APIOperationStatus status) {}

	@Override
	public void verifySocketConnectionIpduIdentifierSet(final ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet, final APIOperationStatus status) {}

	@Override
	public void verifyDiscoveryTechnology(final IDiscoveryTechnology discoveryTechnology, final APIOperationStatus status) {
		// Name and version are tested separately, so one element can report two AA3 failures.
		// Neither check stops the other.
		if (!discoveryTechnology.isNameValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "DiscoveryTechnology", this.getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
			}
		}
		if (!discoveryTechnology.isVersionValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "DiscoveryTechnology", this.getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
			}
		}
	}

	@Override
	public void verifyLogicAddress(final ILogicAddress logicAddress, final APIOperationStatus status) {
		// The logic address value is judged by isAddressValid. An invalid value adds a single AA3
		// failure.
		if (!logicAddress.isAddressValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("address", "LogicAddress", this.getNearestIdentifiableClassNameAndAsPath(logicAddress)));
			}
		}
	}

	@Override
	public void verifyRemotingTechnology(final IRemotingTechnology remotingTechnology, final APIOperationStatus status) {
		// This mirrors verifyDiscoveryTechnology. Name and version are checked independently and
		// may both report.
		if (!remotingTechnology.isNameValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "RemotingTechnology", this.getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
			}
		}
		if (!remotingTechnology.isVersionValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "RemotingTechnology", this.getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
			}
		}
	}

	@Override
	public void verifySdClientConfig(final ISdClientConfig sdClientConfig, final APIOperationStatus status) {
		// The client and server TTL checks are separate methods with the same shape. Both rely on
		// isTtlValid of their own type and report AA3 under the attribute name "ttl".
		if (!sdClientConfig.isTtlValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdClientConfig", this.getNearestIdentifiableClassNameAndAsPath(sdClientConfig)));
			}
		}
	}

	@Override
	public void verifySdServerConfig(final ISdServerConfig sdServerConfig, final APIOperationStatus status) {
		if (!sdServerConfig.isTtlValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdServerConfig", this.getNearestIdentifiableClassNameAndAsPath(sdServerConfig)));
			}
		}
	}

	/**
	 * Socket connections are accepted without checks in this verifier. Only their bundle's port
	 * and connection count are tested.
	 */
	@Override
	public void verifySocketConnection(final ISocketConnection socketConnection, final APIOperationStatus status) {}

	@Override
	public void verifySocketConnectionBundle(final ISocketConnectionBundle socketConnectionBundle, final APIOperationStatus status) {
		// The server port check reports RA1 with no bound arguments. The rule itself is decided
		// entirely by isServerPortValid on the model object.
		if (!socketConnectionBundle.isServerPortValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("serverPort", "SocketConnectionBundle", this.getNearestIdentifiableClassNameAndAsPath(socketConnectionBundle)));
			}
		}
		// Bundled connections need at least one entry. This uses RA9A rather than RA11A, so the
		// message code differs from the other minimum-only checks even though the arguments have
		// the same shape.
		if (socketConnectionBundle.getBundledConnections().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("bundledConnection", "SocketConnectionBundle", this.getNearestIdentifiableClassNameAndAsPath(socketConnectionBundle), "1", Integer.toString(socketConnectionBundle.getBundledConnections().size())));
			}
		}
	}

	@Override
	public void verifySocketConnectionIpduIdentifier(final ISocketConnectionIpduIdentifier socketConnectionIpduIdentifier, final APIOperationStatus status) {}

	@Override
	public void verifySoAdRoutingGroup(final ISoAdRoutingGroup soAdRoutingGroup, final APIOperationStatus status) {}

	@Override
	public void verifyIPv6ExtHeaderFilterSet(final IIPv6ExtHeaderFilterSet iPv6ExtHeaderFilterSet, final APIOperationStatus status) {}

	@Override
	public void verifyIPv6ExtHeaderFilterList(final IIPv6ExtHeaderFilterList iPv6ExtHeaderFilterList, final APIOperationStatus status) {
		// This counts array elements, not list entries, so an empty array yields 0 and fails the
		// minimum of 1.
		final int allowedIPv6ExtHeadersSize = iPv6ExtHeaderFilterList.getAllowedIPv6ExtHeaders().length;
		// An upper bound of -1 means unbounded, so only the minimum is checked
		if (allowedIPv6ExtHeadersSize < 1) {
			if (status != null) {
				// The arguments are the attribute, the class, the locator, the minimum "1", the
				// maximum "-1", and the actual length.
				status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("allowedIPv6ExtHeader", "IPv6ExtHeaderFilterList", this.getNearestIdentifiableClassNameAndAsPath(iPv6ExtHeaderFilterList), "1", "-1", Integer.toString(allowedIPv6ExtHeadersSize)));
			}
		}
	}

	@Override
	public void verifyTcpOptionFilterSet(final ITcpOptionFilterSet tcpOptionFilterSet, final APIOperationStatus status) {}

	@Override
	public void verifyTcpOptionFilterList(final ITcpOptionFilterList tcpOptionFilterList, final APIOperationStatus status) {
		// This is the same rule as the IPv6 extension header list. An empty options array gives a
		// length of 0 and fails the minimum of 1.
		final int allowedTcpOptionsSize = tcpOptionFilterList.getAllowedTcpOptions().length;
		// An upper bound of -1 means unbounded, so only the minimum is checked
		if (allowedTcpOptionsSize < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("allowedTcpOption", "TcpOptionFilterList", this.getNearestIdentifiableClassNameAndAsPath(tcpOptionFilterList), "1", "-1", Integer.toString(allowedTcpOptionsSize)));
			}
		}
	}

	/**
	 * None of the plain, generic or user defined Ethernet frame types add failures. Only the IEEE
	 * 1722 TP frame has checks in this class.
	 */
	@Override
	public void verifyAbstractEthernetFrame(final IAbstractEthernetFrame abstractEthernetFrame, final APIOperationStatus status) {}

	@Override
	public void verifyEthernetFrame(final IEthernetFrame ethernetFrame, final APIOperationStatus status) {}

	@Override
	public void verifyEthernetFrameTriggering(final IEthernetFrameTriggering ethernetFrameTriggering, final APIOperationStatus status) {}

	@Override
	public void verifyGenericEthernetFrame(final IGenericEthernetFrame genericEthernetFrame, final APIOperationStatus status) {}

	@Override
	public void verifyIeee1722TpEthernetFrame(final IIeee1722TpEthernetFrame ieee1722TpEthernetFrame, final APIOperationStatus status) {
		// All four attributes are checked in turn without early exit. An invalid frame can
		// therefore add up to four AA3 failures, in the order relative representation time, stream
		// identifier, sub type and version.
		if (!ieee1722TpEthernetFrame.isRelativeRepresentationTimeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relativeRepresentationTime", "Ieee1722TpEthernetFrame", this.getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
			}
		}
		if (!ieee1722TpEthernetFrame.isStreamIdentifierValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier", "Ieee1722TpEthernetFrame", this.getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
			}
		}
		if (!ieee1722TpEthernetFrame.isSubTypeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subType", "Ieee1722TpEthernetFrame", this.getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
			}
		}
		if (!ieee1722TpEthernetFrame.isVersionValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Ieee1722TpEthernetFrame", this.getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
			}
		}
	}

	@Override
	public void verifyUserDefinedEthernetFrame(final IUserDefinedEthernetFrame userDefinedEthernetFrame, final APIOperationStatus status) {}

	/**
	 * The user defined cluster, connector, controller and physical channel types all override with
	 * empty bodies, so none of them report anything.
	 */
	@Override
	public void verifyUserDefinedCluster(final IUserDefinedCluster userDefinedCluster, final APIOperationStatus status) {}

	@Override
	public void verifyUserDefinedCommunicationConnector(final IUserDefinedCommunicationConnector userDefinedCommunicationConnector, final APIOperationStatus status) {}

	@Override
	public void verifyUserDefinedCommunicationController(final IUserDefinedCommunicationController userDefinedCommunicationController, final APIOperationStatus status) {}

	@Override
	public void verifyUserDefinedPhysicalChannel(final IUserDefinedPhysicalChannel userDefinedPhysicalChannel, final APIOperationStatus status) {}

	@Override
	public void verifyCanTpAddress(final ICanTpAddress canTpAddress, final APIOperationStatus status) {
		// The address rule is decided by isTpAddressValid. Failure adds one AA3 entry naming
		// tpAddress and the CanTpAddress class.
		if (!canTpAddress.isTpAddressValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "CanTpAddress", this.getNearestIdentifiableClassNameAndAsPath(canTpAddress)));
			}
		}
	}

	@Override
	public void verifyCanTpChannel(final ICanTpChannel canTpChannel, final APIOperationStatus status) {
		// The channel identifier rule comes from isChannelIdValid. This method only reports the
		// result.
		if (!canTpChannel.isChannelIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelId", "CanTpChannel", this.getNearestIdentifiableClassNameAndAsPath(canTpChannel)));
			}
		}
	}

	@Override
	public void verifyCanTpConfig(final ICanTpConfig canTpConfig, final APIOperationStatus status) {
		// Five lists each need at least one entry, and every empty list adds its own failure.
		// Node, address and channel report RA11A, while connection and ECU report RA9A. The code
		// chosen here decides which message the caller sees, so keep it paired with its list when
		// reordering.
		if (canTpConfig.getTpNodes().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "CanTpConfig", this.getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpNodes().size())));
			}
		}
		if (canTpConfig.getTpAddresss().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "CanTpConfig", this.getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpAddresss().size())));
			}
		}
		if (canTpConfig.getTpConnections().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "CanTpConfig", this.getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpConnections().size())));
			}
		}
		if (canTpConfig.getTpEcus().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "CanTpConfig", this.getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpEcus().size())));
			}
		}
		if (canTpConfig.getTpChannels().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpChannel", "CanTpConfig", this.getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpChannels().size())));
			}
		}
	}

	@Override
	public void verifyTpConfig(final ITpConfig tpConfig, final APIOperationStatus status) {
		// A missing or invalid communication cluster reports RA1 with no bound arguments, like the
		// server port check.
		if (!tpConfig.isCommunicationClusterValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "TpConfig", this.getNearestIdentifiableClassNameAndAsPath(tpConfig)));
			}
		}
	}

	/**
	 * CAN TP nodes are not checked individually. They only count toward the minimum of one node in
	 * verifyCanTpConfig.
	 */
	@Override
	public void verifyCanTpNode(final ICanTpNode canTpNode, final APIOperationStatus status) {}

    /**
     * Verifies the data model of type ICanTpConnection.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * The following rules need to be checked:
     * <p><u>AA3: Optional attribute is missing</u> for CANTP::CanTpConnection.paddingActivation</p>
     * <p><u>AA3: Optional attribute is missing</u> for CANTP::CanTpConnection.addressingFormat</p>
     * <p><u>RA1: Reference does not exist</u> for CANTP::CanTpConnection.dataPdu</p>
     * <p><u>RA1: Reference does not exist</u> for CANTP::CanTpConnection.tpSdu</p>
     * <p><u>RA1: Reference does not exist</u> for CANTP::CanTpConnection.canTpChannel</p>
	 * @param canTpConnection the data model of type ICanTpConnection to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyCanTpConnection(ICanTpConnection canTpConnection, APIOperationStatus status) {
		// AutosarRule: AA3    
		if (!canTpConnection.isPaddingActivationValid() && (status != null)) {
			// The validity getter runs before the status null check, so it is called even when no
			// status is passed. AA3 entries carry the attribute name, the owning type name and the
			// element location, and no counts.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"paddingActivation", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
		}
		// AutosarRule: AA3    
		if (!canTpConnection.isAddressingFormatValid() && (status != null)) {
			// This check is independent of the padding check, so one connection can produce both
			// AA3 entries.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"addressingFormat", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
		}
		// AutosarRule: RA1    
		if (!canTpConnection.isDataPduValid() && (status != null)) {
			// RA1 takes the same three arguments as AA3. Only the status code differs, which is
			// what classifies the failure as a missing reference rather than a missing attribute.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"dataPdu", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
		}
		// AutosarRule: RA1    
		if (!canTpConnection.isTpSduValid() && (status != null)) {
			// This is raised whenever isTpSduValid reports false, whether or not the earlier
			// dataPdu check failed.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"tpSdu", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
		}
		// AutosarRule: RA1    
		if (!canTpConnection.isCanTpChannelValid() && (status != null)) {
			// This is the last check for a CAN TP connection, so its entry, if any, follows all
			// the others for the same element.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"canTpChannel", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
		}
	}

    /**
     * Verifies the data model of type IFlexrayTpConfig.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * The following rules need to be checked:
     * <p><u>RA11a: Wrong multiplicity</u> for FLEXRAYTP::FlexrayTpConfig.tpAddress</p>
     * <p><u>RA11a: Wrong multiplicity</u> for FLEXRAYTP::FlexrayTpConfig.pduPool</p>
     * <p><u>RA9a: Wrong multiplicity</u> for FLEXRAYTP::FlexrayTpConfig.tpEcu</p>
	 * @param flexrayTpConfig the data model of type IFlexrayTpConfig to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyFlexrayTpConfig(IFlexrayTpConfig flexrayTpConfig, APIOperationStatus status) {
		// AutosarRule: RA11a  
        if ((flexrayTpConfig.getTpAddresss().size() < 1)  && (status != null)) {
            // Lower bound only: an empty tpAddress list fails with expected "1" and actual "0".
            // Any count of one or more passes because no upper bound is tested.
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                    "tpAddress", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig),
                    Integer.toString(1), Integer.toString(flexrayTpConfig.getTpAddresss().size())));
        }
		// AutosarRule: RA11a  
        if ((flexrayTpConfig.getPduPools().size() < 1)  && (status != null)) {
            // The same minimum-of-one rule applies to pduPool. The size is read once for the test
            // and again for the message.
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                    "pduPool", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig),
                    Integer.toString(1), Integer.toString(flexrayTpConfig.getPduPools().size())));
        }
		// AutosarRule: RA9a  
        if ((flexrayTpConfig.getTpEcus().size() < 1)  && (status != null)) {
            // RA9a takes the same arguments as RA11a (name, type, location, minimum, actual). The
            // rule code, not the bound, decides how the failure is reported.
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
                    "tpEcu", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig),
                    Integer.toString(1), Integer.toString(flexrayTpConfig.getTpEcus().size())));
        }
	}

    /**
     * Verifies the data model of type ITpAddress.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * The following rules need to be checked:
     * <p><u>AA3: Optional attribute is missing</u> for TPADDRESS::TpAddress.tpAddress</p>
	 * @param tpAddress the data model of type ITpAddress to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyTpAddress(ITpAddress tpAddress, APIOperationStatus status) {
		// AutosarRule: AA3    
		if (!tpAddress.isTpAddressValid() && (status != null)) {
			// The attribute and its owning type share a name here. The first argument is the
			// attribute "tpAddress" and the second is the type "TpAddress".
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"tpAddress", "TpAddress", getNearestIdentifiableClassNameAndAsPath(tpAddress)));
		}
	}

    /**
     * Verifies the data model of type IFlexrayTpConnection.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * The following rules need to be checked:
     * <p><u>AA3: Optional attribute is missing</u> for FLEXRAYTP::FlexrayTpConnection.bandwidthLimitation</p>
     * <p><u>RA2a: Wrong multiplicity</u> for FLEXRAYTP::FlexrayTpConnection.receiver</p>
     * <p><u>RA1: Reference does not exist</u> for FLEXRAYTP::FlexrayTpConnection.directTpSdu</p>
     * <p><u>RA1: Reference does not exist</u> for FLEXRAYTP::FlexrayTpConnection.tpConnectionControl</p>
     * <p><u>RA1: Reference does not exist</u> for FLEXRAYTP::FlexrayTpConnection.transmitter</p>
	 * @param flexrayTpConnection the data model of type IFlexrayTpConnection to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyFlexrayTpConnection(IFlexrayTpConnection flexrayTpConnection, APIOperationStatus status) {
		// AutosarRule: AA3    
		if (!flexrayTpConnection.isBandwidthLimitationValid() && (status != null)) {
			// A failure here does not suppress the receiver and reference checks that follow.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"bandwidthLimitation", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
		}
		// AutosarRule: RA2a  
        if ((flexrayTpConnection.getReceivers().size() < 1)  && (status != null)) {
            // A FlexRay TP connection needs at least one receiver. With none, the entry gets "1"
            // and "0".
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
                    "receiver", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection),
                    Integer.toString(1), Integer.toString(flexrayTpConnection.getReceivers().size())));
        }
		// AutosarRule: RA1    
		if (!flexrayTpConnection.isDirectTpSduValid() && (status != null)) {
			// This reports only what isDirectTpSduValid returns. No lookup beyond the model
			// happens here.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"directTpSdu", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
		}
		// AutosarRule: RA1    
		if (!flexrayTpConnection.isTpConnectionControlValid() && (status != null)) {
			// This check is independent of the directTpSdu result. Both reference failures can be
			// listed for one connection.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"tpConnectionControl", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
		}
		// AutosarRule: RA1    
		if (!flexrayTpConnection.isTransmitterValid() && (status != null)) {
			// The transmitter is a single reference checked for validity. The receivers above are
			// a list checked only for count.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"transmitter", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
		}
	}

    /**
     * Verifies the data model of type IFlexrayTpPduPool.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * The following rules need to be checked:
     * <p><u>RA2a: Wrong multiplicity</u> for FLEXRAYTP::FlexrayTpPduPool.nPdu</p>
	 * @param flexrayTpPduPool the data model of type IFlexrayTpPduPool to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyFlexrayTpPduPool(IFlexrayTpPduPool flexrayTpPduPool, APIOperationStatus status) {
		// AutosarRule: RA2a  
        if ((flexrayTpPduPool.getNPdus().size() < 1)  && (status != null)) {
            // A pool with no nPdu entries fails with expected "1" and actual "0". A pool with one
            // or more passes.
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
                    "nPdu", "FlexrayTpPduPool", getNearestIdentifiableClassNameAndAsPath(flexrayTpPduPool),
                    Integer.toString(1), Integer.toString(flexrayTpPduPool.getNPdus().size())));
        }
	}

    /**
     * Verifies the data model of type IFlexrayTpNode.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * There are no rules to be checked for a data model of type IFlexrayTpNode.
	 * @param flexrayTpNode the data model of type IFlexrayTpNode to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyFlexrayTpNode(IFlexrayTpNode flexrayTpNode, APIOperationStatus status) {
		// method body intentionally left empty
	}

    /**
     * Verifies the data model of type IFlexrayTpConnectionControl.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * There are no rules to be checked for a data model of type IFlexrayTpConnectionControl.
	 * @param flexrayTpConnectionControl the data model of type IFlexrayTpConnectionControl to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyFlexrayTpConnectionControl(IFlexrayTpConnectionControl flexrayTpConnectionControl, APIOperationStatus status) {
		// method body intentionally left empty
	}

    /**
     * Verifies the data model of type IJ1939TpConfig.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * The following rules need to be checked:
     * <p><u>RA11a: Wrong multiplicity</u> for J1939TP::J1939TpConfig.tpNode</p>
     * <p><u>RA11a: Wrong multiplicity</u> for J1939TP::J1939TpConfig.tpAddress</p>
     * <p><u>RA9a: Wrong multiplicity</u> for J1939TP::J1939TpConfig.tpConnection</p>
	 * @param j1939TpConfig the data model of type IJ1939TpConfig to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyJ1939TpConfig(IJ1939TpConfig j1939TpConfig, APIOperationStatus status) {
		// AutosarRule: RA11a  
        if ((j1939TpConfig.getTpNodes().size() < 1)  && (status != null)) {
            // A J1939 TP config needs at least one tpNode. An empty list reports "1" and "0".
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                    "tpNode", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig),
                    Integer.toString(1), Integer.toString(j1939TpConfig.getTpNodes().size())));
        }
		// AutosarRule: RA11a  
        if ((j1939TpConfig.getTpAddresss().size() < 1)  && (status != null)) {
            // This uses the same RA11a rule as tpNode. A config with both lists empty yields two
            // separate entries.
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                    "tpAddress", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig),
                    Integer.toString(1), Integer.toString(j1939TpConfig.getTpAddresss().size())));
        }
		// AutosarRule: RA9a  
        if ((j1939TpConfig.getTpConnections().size() < 1)  && (status != null)) {
            // tpConnection uses RA9a instead of RA11a, although the bound is the same minimum of
            // one.
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
                    "tpConnection", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig),
                    Integer.toString(1), Integer.toString(j1939TpConfig.getTpConnections().size())));
        }
	}

    /**
     * Verifies the data model of type IJ1939TpNode.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * There are no rules to be checked for a data model of type IJ1939TpNode.
	 * @param j1939TpNode the data model of type IJ1939TpNode to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyJ1939TpNode(IJ1939TpNode j1939TpNode, APIOperationStatus status) {
		// method body intentionally left empty
	}

    /**
     * Verifies the data model of type IJ1939TpConnection.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * The following rules need to be checked:
     * <p><u>AA3: Optional attribute is missing</u> for J1939TP::J1939TpConnection.broadcast</p>
     * <p><u>RA2b: Wrong multiplicity</u> for J1939TP::J1939TpConnection.flowControlPdu</p>
     * <p><u>RA1: Reference does not exist</u> for J1939TP::J1939TpConnection.dataPdu</p>
	 * @param j1939TpConnection the data model of type IJ1939TpConnection to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyJ1939TpConnection(IJ1939TpConnection j1939TpConnection, APIOperationStatus status) {
		// AutosarRule: AA3    
		if (!j1939TpConnection.isBroadcastValid() && (status != null)) {
			// broadcast is checked first, so its AA3 entry precedes any flow control or dataPdu
			// entry for this connection.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"broadcast", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));
		}
		{
			// The count is read once for the range test. The extra block keeps this local to the
			// RA2b rule. RA2b is the only rule in this class with an upper bound as well as a
			// lower one.
			int j1939TpConnectionFlowControlPduCount = j1939TpConnection.getFlowControlPdus().size();// AutosarRule: RA2b  
	        // Accepts exactly 1 or 2 flow control PDUs. For example, 0 and 3 both fail while 1 and
	        // 2 pass. To change the range, change both constants and the two bound arguments of
	        // the message together, or the report will contradict the test.
	        if (((j1939TpConnectionFlowControlPduCount > 2) || (j1939TpConnectionFlowControlPduCount < 1)) && (status != null)) {
	            // RA2B takes the lower bound, the upper bound and the actual count, all as
	            // strings. Three PDUs give "1", "2", "3".
	            status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED(
	                    "flowControlPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection),
	                    Integer.toString(1), Integer.toString(2), Integer.toString(j1939TpConnection.getFlowControlPdus().size())));
	        }
		}
		// AutosarRule: RA1    
		if (!j1939TpConnection.isDataPduValid() && (status != null)) {
			// This runs after the flow control range check. Its entry follows any RA2b entry for
			// the same connection.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"dataPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));
		}
	}

    /**
     * Verifies the data model of type ILinTpConfig.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * The following rules need to be checked:
     * <p><u>RA11a: Wrong multiplicity</u> for LINTP::LinTpConfig.tpAddress</p>
	 * @param linTpConfig the data model of type ILinTpConfig to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyLinTpConfig(ILinTpConfig linTpConfig, APIOperationStatus status) {
		// AutosarRule: RA11a  
        if ((linTpConfig.getTpAddresss().size() < 1)  && (status != null)) {
            // This is the only rule for a LIN TP config. An empty tpAddress list reports "1" and
            // "0".
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                    "tpAddress", "LinTpConfig", getNearestIdentifiableClassNameAndAsPath(linTpConfig),
                    Integer.toString(1), Integer.toString(linTpConfig.getTpAddresss().size())));
        }
	}

    /**
     * Verifies the data model of type ILinTpNode.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * There are no rules to be checked for a data model of type ILinTpNode.
	 * @param linTpNode the data model of type ILinTpNode to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyLinTpNode(ILinTpNode linTpNode, APIOperationStatus status) {
		// method body intentionally left empty
	}

    /**
     * Verifies the data model of type ILinTpConnection.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * The following rules need to be checked:
     * <p><u>RA1: Reference does not exist</u> for LINTP::LinTpConnection.transmitter</p>
     * <p><u>RA1: Reference does not exist</u> for LINTP::LinTpConnection.linTpNSdu</p>
     * <p><u>RA2a: Wrong multiplicity</u> for LINTP::LinTpConnection.receiver</p>
     * <p><u>RA1: Reference does not exist</u> for LINTP::LinTpConnection.dataPdu</p>
	 * @param linTpConnection the data model of type ILinTpConnection to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyLinTpConnection(ILinTpConnection linTpConnection, APIOperationStatus status) {
		// AutosarRule: RA1    
		if (!linTpConnection.isTransmitterValid() && (status != null)) {
			// transmitter and linTpNSdu are single references. The receiver list below is checked
			// by count instead.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"transmitter", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
		}
		// AutosarRule: RA1    
		if (!linTpConnection.isLinTpNSduValid() && (status != null)) {
			// This is independent of the transmitter result, so both RA1 entries can appear
			// together.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"linTpNSdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
		}
		// AutosarRule: RA2a  
        if ((linTpConnection.getReceivers().size() < 1)  && (status != null)) {
            // A LIN TP connection needs at least one receiver. Zero receivers report "1" and "0",
            // and any positive count passes.
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
                    "receiver", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection),
                    Integer.toString(1), Integer.toString(linTpConnection.getReceivers().size())));
        }
		// AutosarRule: RA1    
		if (!linTpConnection.isDataPduValid() && (status != null)) {
			// dataPdu is checked last, after the receiver count.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"dataPdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
		}
	}

    /**
     * Verifies the data model of type ICanTpEcu.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * The following rules need to be checked:
     * <p><u>RA1: Reference does not exist</u> for CANTP::CanTpEcu.ecuInstance</p>
	 * @param canTpEcu the data model of type ICanTpEcu to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyCanTpEcu(ICanTpEcu canTpEcu, APIOperationStatus status) {
		// AutosarRule: RA1    
		if (!canTpEcu.isEcuInstanceValid() && (status != null)) {
			// This is the only rule for a CAN TP ECU. An invalid ecuInstance reference adds one
			// RA1 entry.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"ecuInstance", "CanTpEcu", getNearestIdentifiableClassNameAndAsPath(canTpEcu)));
		}
	}

    /**
     * Verifies the data model of type IFlexrayTpEcu.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * The following rules need to be checked:
     * <p><u>AA3: Optional attribute is missing</u> for FLEXRAYTP::FlexrayTpEcu.fullDuplexEnabled</p>
     * <p><u>RA1: Reference does not exist</u> for FLEXRAYTP::FlexrayTpEcu.ecuInstance</p>
	 * @param flexrayTpEcu the data model of type IFlexrayTpEcu to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyFlexrayTpEcu(IFlexrayTpEcu flexrayTpEcu, APIOperationStatus status) {
		// AutosarRule: AA3    
		if (!flexrayTpEcu.isFullDuplexEnabledValid() && (status != null)) {
			// fullDuplexEnabled is checked before the ecuInstance reference. Both can fail for the
			// same ECU.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"fullDuplexEnabled", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));
		}
		// AutosarRule: RA1    
		if (!flexrayTpEcu.isEcuInstanceValid() && (status != null)) {
			// This uses the same RA1 code as the CAN TP ECU check, with "FlexrayTpEcu" as the type
			// name to tell the entries apart.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"ecuInstance", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));
		}
	}

    /**
     * Verifies the data model of type IFlexrayArTpChannel.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * The following rules need to be checked:
     * <p><u>AA3: Optional attribute is missing</u> for FLEXRAYARTP::FlexrayArTpChannel.ackType</p>
     * <p><u>AA3: Optional attribute is missing</u> for FLEXRAYARTP::FlexrayArTpChannel.extendedAddressing</p>
     * <p><u>AA3: Optional attribute is missing</u> for FLEXRAYARTP::FlexrayArTpChannel.maximumMessageLength</p>
     * <p><u>AA3: Optional attribute is missing</u> for FLEXRAYARTP::FlexrayArTpChannel.minimumSeparationTime</p>
     * <p><u>AA3: Optional attribute is missing</u> for FLEXRAYARTP::FlexrayArTpChannel.multicastSegmentation</p>
     * <p><u>RA9a: Wrong multiplicity</u> for FLEXRAYARTP::FlexrayArTpChannel.tpConnection</p>
	 * @param flexrayArTpChannel the data model of type IFlexrayArTpChannel to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyFlexrayArTpChannel(IFlexrayArTpChannel flexrayArTpChannel, APIOperationStatus status) {
		// AutosarRule: AA3    
		if (!flexrayArTpChannel.isAckTypeValid() && (status != null)) {
			// The channel has five AA3 checks in a row, each independent. A channel missing all
			// five attributes adds five entries in this order.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"ackType", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
		}
		// AutosarRule: AA3    
		if (!flexrayArTpChannel.isExtendedAddressingValid() && (status != null)) {
			// extendedAddressing is reported on its own, regardless of whether ackType failed.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"extendedAddressing", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
		}
		// AutosarRule: AA3    
		if (!flexrayArTpChannel.isMaximumMessageLengthValid() && (status != null)) {
			// maximumMessageLength is only checked for validity here. No range on its value is
			// tested.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"maximumMessageLength", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
		}
		// AutosarRule: AA3    
		if (!flexrayArTpChannel.isMinimumSeparationTimeValid() && (status != null)) {
			// minimumSeparationTime is likewise checked only through its validity getter. No
			// numeric limit applies.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"minimumSeparationTime", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
		}
		// AutosarRule: AA3    
		if (!flexrayArTpChannel.isMulticastSegmentationValid() && (status != null)) {
			// This is the last AA3 check on the channel, before the tpConnection count.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"multicastSegmentation", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
		}
		// AutosarRule: RA9a  
        if ((flexrayArTpChannel.getTpConnections().size() < 1)  && (status != null)) {
            // A channel with no tpConnection entries fails RA9a with "1" and "0". There is no
            // upper bound.
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
                    "tpConnection", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel),
                    Integer.toString(1), Integer.toString(flexrayArTpChannel.getTpConnections().size())));
        }
	}

    /**
     * Verifies the data model of type IFlexrayArTpConnection.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * The following rules need to be checked:
     * <p><u>RA1: Reference does not exist</u> for FLEXRAYARTP::FlexrayArTpConnection.source</p>
     * <p><u>RA1: Reference does not exist</u> for FLEXRAYARTP::FlexrayArTpConnection.directTpSdu</p>
     * <p><u>RA2a: Wrong multiplicity</u> for FLEXRAYARTP::FlexrayArTpConnection.target</p>
	 * @param flexrayArTpConnection the data model of type IFlexrayArTpConnection to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyFlexrayArTpConnection(IFlexrayArTpConnection flexrayArTpConnection, APIOperationStatus status) {
		// AutosarRule: RA1    
		if (!flexrayArTpConnection.isSourceValid() && (status != null)) {
			// source and directTpSdu are single references checked for validity. target is a list
			// checked for count.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"source", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection)));
		}
		// AutosarRule: RA1    
		if (!flexrayArTpConnection.isDirectTpSduValid() && (status != null)) {
			// This is independent of the source result, so both RA1 entries may be added for one
			// connection.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"directTpSdu", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection)));
		}
		// AutosarRule: RA2a  
        if ((flexrayArTpConnection.getTargets().size() < 1)  && (status != null)) {
            // A connection needs at least one target. An empty list reports "1" and "0".
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
                    "target", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection),
                    Integer.toString(1), Integer.toString(flexrayArTpConnection.getTargets().size())));
        }
	}

    /**
     * Verifies the data model of type IFlexrayArTpNode.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * There are no rules to be checked for a data model of type IFlexrayArTpNode.
	 * @param flexrayArTpNode the data model of type IFlexrayArTpNode to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyFlexrayArTpNode(IFlexrayArTpNode flexrayArTpNode, APIOperationStatus status) {
		// method body intentionally left empty
	}

    /**
     * Verifies the data model of type IFlexrayArTpConfig.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * There are no rules to be checked for a data model of type IFlexrayArTpConfig.
	 * @param flexrayArTpConfig the data model of type IFlexrayArTpConfig to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyFlexrayArTpConfig(IFlexrayArTpConfig flexrayArTpConfig, APIOperationStatus status) {
		// method body intentionally left empty
	}

    /**
     * Verifies the data model of type IJ1939TpPg.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * The following rules need to be checked:
     * <p><u>RA1: Reference does not exist</u> for J1939TP::J1939TpPg.tpSdu</p>
	 * @param j1939TpPg the data model of type IJ1939TpPg to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyJ1939TpPg(IJ1939TpPg j1939TpPg, APIOperationStatus status) {
		// AutosarRule: RA1    
		if (!j1939TpPg.isTpSduValid() && (status != null)) {
			// This is the only rule for a J1939 TP PG. An invalid tpSdu reference adds one RA1
			// entry.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"tpSdu", "J1939TpPg", getNearestIdentifiableClassNameAndAsPath(j1939TpPg)));
		}
	}

    /**
     * Verifies the data model of type IDoIpTpConfig.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * The following rules need to be checked:
     * <p><u>RA9a: Wrong multiplicity</u> for DOIPTP::DoIpTpConfig.tpConnection</p>
	 * @param doIpTpConfig the data model of type IDoIpTpConfig to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyDoIpTpConfig(IDoIpTpConfig doIpTpConfig, APIOperationStatus status) {
		// AutosarRule: RA9a  
        if ((doIpTpConfig.getTpConnections().size() < 1)  && (status != null)) {
            // A DoIP TP config needs at least one tpConnection. With none, the entry gets "1" and
            // "0".
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
                    "tpConnection", "DoIpTpConfig", getNearestIdentifiableClassNameAndAsPath(doIpTpConfig),
                    Integer.toString(1), Integer.toString(doIpTpConfig.getTpConnections().size())));
        }
	}

    /**
     * Verifies the data model of type IDoIpLogicAddress.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * The following rules need to be checked:
     * <p><u>AA3: Optional attribute is missing</u> for DOIPTP::DoIpLogicAddress.address</p>
	 * @param doIpLogicAddress the data model of type IDoIpLogicAddress to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyDoIpLogicAddress(IDoIpLogicAddress doIpLogicAddress, APIOperationStatus status) {
		// AutosarRule: AA3    
		if (!doIpLogicAddress.isAddressValid() && (status != null)) {
			// address is checked only through isAddressValid. Its value is not range-checked here.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"address", "DoIpLogicAddress", getNearestIdentifiableClassNameAndAsPath(doIpLogicAddress)));
		}
	}

    /**
     * Verifies the data model of type ISomeipTpConfig.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * There are no rules to be checked for a data model of type ISomeipTpConfig.
	 * @param someipTpConfig the data model of type ISomeipTpConfig to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifySomeipTpConfig(ISomeipTpConfig someipTpConfig, APIOperationStatus status) {
		// method body intentionally left empty
	}

    /**
     * Verifies the data model of type ISomeipTpConnection.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * There are no rules to be checked for a data model of type ISomeipTpConnection.
	 * @param someipTpConnection the data model of type ISomeipTpConnection to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifySomeipTpConnection(ISomeipTpConnection someipTpConnection, APIOperationStatus status) {
		// method body intentionally left empty
	}

    /**
     * Verifies the data model of type IEthTpConfig.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * There are no rules to be checked for a data model of type IEthTpConfig.
	 * @param ethTpConfig the data model of type IEthTpConfig to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyEthTpConfig(IEthTpConfig ethTpConfig, APIOperationStatus status) {
		// method body intentionally left empty
	}

    /**
     * Verifies the data model of type IEthTpConnection.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * There are no rules to be checked for a data model of type IEthTpConnection.
	 * @param ethTpConnection the data model of type IEthTpConnection to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyEthTpConnection(IEthTpConnection ethTpConnection, APIOperationStatus status) {
		// method body intentionally left empty
	}

    /**
     * Verifies the data model of type ISomeipTpChannel.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * There are no rules to be checked for a data model of type ISomeipTpChannel.
	 * @param someipTpChannel the data model of type ISomeipTpChannel to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifySomeipTpChannel(ISomeipTpChannel someipTpChannel, APIOperationStatus status) {
		// method body intentionally left empty
	}

    /**
     * Verifies the data model of type IApplicationErrorMapping.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * The following rules need to be checked:
     * <p><u>RA1: Reference does not exist</u> for DATAMAPPING::ApplicationErrorMapping.systemSignal</p>
	 * @param applicationErrorMapping the data model of type IApplicationErrorMapping to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyApplicationErrorMapping(IApplicationErrorMapping applicationErrorMapping, APIOperationStatus status) {
		// AutosarRule: RA1    
		if (!applicationErrorMapping.isSystemSignalValid() && (status != null)) {
			// This is the only rule for an application error mapping. An invalid systemSignal
			// reference adds one RA1 entry.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"systemSignal", "ApplicationErrorMapping", getNearestIdentifiableClassNameAndAsPath(applicationErrorMapping)));
		}
	}

    /**
     * Verifies the data model of type IClientIdMapping.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * The following rules need to be checked:
     * <p><u>RA1: Reference does not exist</u> for DATAMAPPING::ClientIdMapping.systemSignal</p>
	 * @param clientIdMapping the data model of type IClientIdMapping to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyClientIdMapping(IClientIdMapping clientIdMapping, APIOperationStatus status) {
		// AutosarRule: RA1    
		if (!clientIdMapping.isSystemSignalValid() && (status != null)) {
			// This is the same check and message shape as the application error mapping, with
			// "ClientIdMapping" as the type name.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"systemSignal", "ClientIdMapping", getNearestIdentifiableClassNameAndAsPath(clientIdMapping)));
		}
	}

    /**
     * Verifies the data model of type IClientServerArrayElementMapping.
	 * <p> 
     * This method does not access the database, only the internal data model gets verified.<br/>
     * The following rules need to be checked:
     * <p><u>RA7</u> for DATAMAPPING::ClientServerArrayElementMapping.indexedArrayElement</p>
	 * @param clientServerArrayElementMapping the data model of type IClientServerArrayElementMapping to be verified
	 * @param status the <code>APIOperationStatus</code> to put the verification results into
	 */
	@Override
	public void verifyClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping, APIOperationStatus status) {
		// AutosarRule: RA7    
		if (!clientServerArrayElementMapping.isIndexedArrayElementValid() && (status != null)) {
			// RA7 takes the same three arguments as RA1 and AA3, with no counts. It is raised
			// whenever isIndexedArrayElementValid reports false.
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"indexedArrayElement", "ClientServerArrayElementMapping", getNearestIdentifiableClassNameAndAsPath(clientServerArrayElementMapping)));
		}
	}

  /**
   * Reports the dataOffset attribute and the two references of an end-to-end protection entry.
   */
  @Override
  public void verifyEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu, APIOperationStatus operationStatus) {
  		// Each check stands alone and none returns early, so one object can add up to three
  		// statuses. The validity getter runs before the null test on operationStatus. A null
  		// status means nothing is recorded, while a null protection object throws
  		// NullPointerException.
  		if(endToEndProtectionISignalIPdu.isDataOffsetValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataOffset", "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
		// The iSignalIPdu and iSignalGroup failures go through RA1 with the same three arguments
		// as AA3: name, owning class and location.
		if(endToEndProtectionISignalIPdu.isISignalIPduValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalIPdu", "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
		if(endToEndProtectionISignalIPdu.isISignalGroupValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalGroup", "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
  }

  /**
   * Empty override: every BusspecificNmEcu is accepted and no status is added.
   */
  @Override
  public void verifyBusspecificNmEcu(IBusspecificNmEcu busspecificNmEcu, APIOperationStatus operationStatus) {
  }

  /**
   * Checks eight CanNmCluster timing and flag values. Each invalid one adds its own AA3 status
   * naming the value and "CanNmCluster".
   */
  @Override
  public void verifyCanNmCluster(ICanNmCluster canNmCluster, APIOperationStatus operationStatus) {
  		// The attribute name string in each message must match the getter it follows, since it is
  		// the only hint in the status about which value failed.
  		if(canNmCluster.isNmNetworkTimeoutValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmNetworkTimeout", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		if(canNmCluster.isNmWaitBusSleepTimeValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmWaitBusSleepTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		if(canNmCluster.isNmMsgCycleTimeValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		if(canNmCluster.isNmMessageTimeoutTimeValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		if(canNmCluster.isNmRemoteSleepIndicationTimeValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		if(canNmCluster.isNmRepeatMessageTimeValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		if(canNmCluster.isNmBusloadReductionActiveValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionActive", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		if(canNmCluster.isNmImmediateNmTransmissionsValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateNmTransmissions", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
  }

  /**
   * A plain NmCluster gets no check here. Its bus-specific kinds have their own overrides.
   */
  @Override
  public void verifyNmCluster(INmCluster nmCluster, APIOperationStatus operationStatus) {
  }

  /**
   * No status is ever added for an NmNode.
   */
  @Override
  public void verifyNmNode(INmNode nmNode, APIOperationStatus operationStatus) {
  }

  /**
   * Only the ecuInstance reference is checked for an NmEcu, and it is reported through RA1.
   */
  @Override
  public void verifyNmEcu(INmEcu nmEcu, APIOperationStatus operationStatus) {
  		if(nmEcu.isEcuInstanceValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "NmEcu", getNearestIdentifiableClassNameAndAsPath(nmEcu)));
  }

  @Override
  public void verifyNmCoordinator(INmCoordinator nmCoordinator, APIOperationStatus operationStatus) {
  }

  /**
   * Each coupling flag is checked separately, so both invalid flags produce two statuses.
   */
  @Override
  public void verifyCanNmClusterCoupling(ICanNmClusterCoupling canNmClusterCoupling, APIOperationStatus operationStatus) {
  		if(canNmClusterCoupling.isNmBusloadReductionEnabledValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionEnabled", "CanNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
		if(canNmClusterCoupling.isNmImmediateRestartEnabledValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled", "CanNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
  }

  @Override
  public void verifyNmClusterCoupling(INmClusterCoupling nmClusterCoupling, APIOperationStatus operationStatus) {
  }

  /**
   * A CanNmEcu is accepted as is, while CanNmNode and CanNmCluster do carry checks.
   */
  @Override
  public void verifyCanNmEcu(ICanNmEcu canNmEcu, APIOperationStatus operationStatus) {
  }

  /**
   * The reduced message time and the cycle offset of a CanNmNode are checked independently of each
   * other.
   */
  @Override
  public void verifyCanNmNode(ICanNmNode canNmNode, APIOperationStatus operationStatus) {
  		if(canNmNode.isNmMsgReducedTimeValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgReducedTime", "CanNmNode", getNearestIdentifiableClassNameAndAsPath(canNmNode)));
		if(canNmNode.isNmMsgCycleOffsetValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleOffset", "CanNmNode", getNearestIdentifiableClassNameAndAsPath(canNmNode)));
  }

  @Override
  public void verifyCanNmRangeConfig(ICanNmRangeConfig canNmRangeConfig, APIOperationStatus operationStatus) {
  		// Each CAN id bound is tested on its own. No ordering of lowerCanId against upperCanId is
  		// checked here.
  		if(canNmRangeConfig.isLowerCanIdValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("lowerCanId", "CanNmRangeConfig", getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig)));
		if(canNmRangeConfig.isUpperCanIdValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperCanId", "CanNmRangeConfig", getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig)));
  }

  /**
   * Six FlexRay NM timing and cycle values are checked, each reported under "FlexrayNmCluster"
   * through AA3.
   */
  @Override
  public void verifyFlexrayNmCluster(IFlexrayNmCluster flexrayNmCluster, APIOperationStatus operationStatus) {
  		if(flexrayNmCluster.isNmRemoteSleepIndicationTimeValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
		if(flexrayNmCluster.isNmMessageTimeoutTimeValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
		if(flexrayNmCluster.isNmRepeatMessageTimeValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
		if(flexrayNmCluster.isNmRepetitionCycleValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepetitionCycle", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
		if(flexrayNmCluster.isNmVotingCycleValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmVotingCycle", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
		if(flexrayNmCluster.isNmDataCycleValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataCycle", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
  }

  @Override
  public void verifyFlexrayNmClusterCoupling(IFlexrayNmClusterCoupling flexrayNmClusterCoupling, APIOperationStatus operationStatus) {
  		// The schedule variant is the only value checked on a FlexRay coupling.
  		if(flexrayNmClusterCoupling.isNmScheduleVariantValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmScheduleVariant", "FlexrayNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
  }

  @Override
  public void verifyFlexrayNmEcu(IFlexrayNmEcu flexrayNmEcu, APIOperationStatus operationStatus) {
  }

  @Override
  public void verifyFlexrayNmNode(IFlexrayNmNode flexrayNmNode, APIOperationStatus operationStatus) {
  }

  @Override
  public void verifyNmConfig(INmConfig nmConfig, APIOperationStatus operationStatus) {
  }

  /**
   * None of the UdpNm overrides adds a status, so every UdpNm object passes this verifier.
   */
  @Override
  public void verifyUdpNmCluster(IUdpNmCluster udpNmCluster, APIOperationStatus operationStatus) {
  }

  @Override
  public void verifyUdpNmClusterCoupling(IUdpNmClusterCoupling udpNmClusterCoupling, APIOperationStatus operationStatus) {
  }

  @Override
  public void verifyUdpNmEcu(IUdpNmEcu udpNmEcu, APIOperationStatus operationStatus) {
  }

  @Override
  public void verifyUdpNmNode(IUdpNmNode udpNmNode, APIOperationStatus operationStatus) {
  }

  /**
   * The J1939 cluster, ECU and node overrides are empty. Only J1939NodeName is checked.
   */
  @Override
  public void verifyJ1939NmCluster(IJ1939NmCluster j1939NmCluster, APIOperationStatus operationStatus) {
  }

  @Override
  public void verifyJ1939NmEcu(IJ1939NmEcu j1939NmEcu, APIOperationStatus operationStatus) {
  }

  @Override
  public void verifyJ1939NmNode(IJ1939NmNode j1939NmNode, APIOperationStatus operationStatus) {
  }

  /**
   * Checks every field of the J1939 node name separately, so an invalid name can add up to nine
   * statuses.
   */
  @Override
  public void verifyJ1939NodeName(IJ1939NodeName j1939NodeName, APIOperationStatus operationStatus) {
  		if(j1939NodeName.isArbitraryAddressCapableValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arbitraryAddressCapable", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		if(j1939NodeName.isEcuInstanceValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ecuInstance", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		if(j1939NodeName.isFunctionValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("function", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		if(j1939NodeName.isFunctionInstanceValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionInstance", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		if(j1939NodeName.isIdentitiyNumberValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("identitiyNumber", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		if(j1939NodeName.isIndustryGroupValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("industryGroup", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		if(j1939NodeName.isManufacturerCodeValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("manufacturerCode", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		if(j1939NodeName.isVehicleSystemValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vehicleSystem", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		if(j1939NodeName.isVehicleSystemInstanceValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vehicleSystemInstance", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
  }

  @Override
  public void verifyLinNmCluster(ILinNmCluster linNmCluster, APIOperationStatus operationStatus) {
  }

  /**
   * Common and separate signal paths and the base constraint report nothing. Only permissible and
   * forbidden paths require a channel.
   */
  @Override
  public void verifyCommonSignalPath(ICommonSignalPath commonSignalPath, APIOperationStatus operationStatus) {
  }

  /**
   * Checks the direction attribute and that exactly two operations are referenced.
   */
  @Override
  public void verifySwcToSwcOperationArguments(ISwcToSwcOperationArguments swcToSwcOperationArguments, APIOperationStatus operationStatus) {
  		if(swcToSwcOperationArguments.isDirectionValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction", "SwcToSwcOperationArguments", getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments)));
		// The count is read once for the test, and the message reads getOperations().size() again,
		// so both reads must see the same list.
		int size = swcToSwcOperationArguments.getOperations().size();
		// Passes only with exactly two operations, since size > 2 || size < 2 is the same as size
		// != 2. The two "2" arguments are the lower and upper bound, and the last one is the
		// actual count. For example, a single operation reports bounds 2..2 with count "1".
		if ( (size > 2 || size < 2) && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("operation", "SwcToSwcOperationArguments", getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments), "2", "2", Integer.toString(swcToSwcOperationArguments.getOperations().size())));
  }

  /**
   * The only rule for a SwcToSwcSignal is the count of its data elements.
   */
  @Override
  public void verifySwcToSwcSignal(ISwcToSwcSignal swcToSwcSignal, APIOperationStatus operationStatus) {
		int size = swcToSwcSignal.getDataElements().size();
		// Exactly two data elements are required. Zero, one or three elements report bounds "2",
		// "2" and the count found, e.g. "3".
		if ( (size > 2 || size < 2) && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("dataElement", "SwcToSwcSignal", getNearestIdentifiableClassNameAndAsPath(swcToSwcSignal), "2", "2", Integer.toString(swcToSwcSignal.getDataElements().size())));
  }

  @Override
  public void verifyForbiddenSignalPath(IForbiddenSignalPath forbiddenSignalPath, APIOperationStatus operationStatus) {
		// At least one physical channel is required, with no upper bound. An empty list reports
		// lower bound "1" and count "0".
		if ( forbiddenSignalPath.getPhysicalChannels().size() < 1 && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel", "ForbiddenSignalPath", getNearestIdentifiableClassNameAndAsPath(forbiddenSignalPath), "1", Integer.toString(forbiddenSignalPath.getPhysicalChannels().size())));
  }

  @Override
  public void verifyPermissibleSignalPath(IPermissibleSignalPath permissibleSignalPath, APIOperationStatus operationStatus) {
		// Same rule as for ForbiddenSignalPath: one or more physical channels pass, and none
		// reports "1" against "0".
		if ( permissibleSignalPath.getPhysicalChannels().size() < 1 && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel", "PermissibleSignalPath", getNearestIdentifiableClassNameAndAsPath(permissibleSignalPath), "1", Integer.toString(permissibleSignalPath.getPhysicalChannels().size())));
  }

  @Override
  public void verifySeparateSignalPath(ISeparateSignalPath separateSignalPath, APIOperationStatus operationStatus) {
  }

  @Override
  public void verifySignalPathConstraint(ISignalPathConstraint signalPathConstraint, APIOperationStatus operationStatus) {
  }

  /**
   * Only pncIdentifier is checked. The PncMappingIdent override adds nothing.
   */
  @Override
  public void verifyPncMapping(IPncMapping pncMapping, APIOperationStatus operationStatus) {
  		if(pncMapping.isPncIdentifierValid() == false && operationStatus!= null) operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pncIdentifier", "PncMapping", getNearestIdentifiableClassNameAndAsPath(pncMapping)));
  }

  @Override
  public void verifyPncMappingIdent(IPncMappingIdent pncMappingIdent, APIOperationStatus operationStatus) {
  }

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyBufferProperties(IBufferProperties object, APIOperationStatus status) {

		// Check for headerLength is set
		if (!object.isHeaderLengthValid()) {
			// When status is null, the validity checks still run but nothing is recorded. The
			// method returns nothing, so a caller that needs the results must pass a status
			// object.
			if (status != null) {
				// The object's path is looked up only when a check fails, so objects that pass
				// never pay for the lookup. The field and class names are plain strings and must
				// be edited by hand if the model is renamed.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("headerLength", "BufferProperties",
						getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

		// Check for inPlace is set
		if (!object.isInPlaceValid()) {
			// There is no early return. A BufferProperties missing both headerLength and inPlace
			// gets two separate entries, in the order the checks appear.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("inPlace", "BufferProperties",
						getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyDataTransformationSet(IDataTransformationSet object, APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyTransformationTechnology(ITransformationTechnology object, APIOperationStatus status) {

		// Check for protocol is set
		if (!object.isProtocolValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocol", "TransformationTechnology",
						getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

		// Check for version is set
		if (!object.isVersionValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "TransformationTechnology",
						getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

		// Check for transformerClass is set
		if (!object.isTransformerClassValid()) {
			if (status != null) {
				// The first three TransformationTechnology checks report through AA3. The next
				// check uses a different code, so keep each code with its own field when
				// reordering or adding checks.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transformerClass",
						"TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

		// Check for bufferProperties is set
		if (!object.isBufferPropertiesValid()) {
			if (status != null) {
				// bufferProperties reports through RA7, not the AA3 used for protocol, version and
				// transformerClass above.
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("bufferProperties",
						"TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyTransformationDescription(ITransformationDescription object, APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyEndToEndTransformationComSpecProps(IEndToEndTransformationComSpecProps object,
			APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyEndToEndTransformationISignalProps(IEndToEndTransformationISignalProps object,
			APIOperationStatus status) {

		// Check for dataId has allowed amount
		if (object.getDataIds().length < 0) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("dataId",
						"EndToEndTransformationISignalProps", getNearestIdentifiableClassNameAndAsPath(object), "0",
						"-1", Integer.toString(object.getDataIds().length)));
			}
		}

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyTransformationISignalProps(ITransformationISignalProps object, APIOperationStatus status) {

		// Check for transformer is set
		if (!object.isTransformerValid()) {
			if (status != null) {
				// transformer is reported through RA1. That is the only check made on
				// TransformationISignalProps here.
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transformer",
						"TransformationISignalProps", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifySOMEIPTransformationDescription(ISOMEIPTransformationDescription object,
			APIOperationStatus status) {

		// Check for byteOrder is set
		if (!object.isByteOrderValid()) {
			if (status != null) {
				// byteOrder, interfaceVersion and alignment are checked independently. A
				// description missing all three gets three AA3 entries.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("byteOrder",
						"SOMEIPTransformationDescription", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

		// Check for interfaceVersion is set
		if (!object.isInterfaceVersionValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interfaceVersion",
						"SOMEIPTransformationDescription", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

		// Check for alignment is set
		if (!object.isAlignmentValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("alignment",
						"SOMEIPTransformationDescription", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifySOMEIPTransformationISignalProps(ISOMEIPTransformationISignalProps object,
			APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyUserDefinedTransformationDescription(IUserDefinedTransformationDescription object,
			APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyUserDefinedTransformationISignalProps(IUserDefinedTransformationISignalProps object,
			APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyEndToEndTransformationDescription(IEndToEndTransformationDescription object,
			APIOperationStatus status) {

		// Check for profileName is set
		if (!object.isProfileNameValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("profileName",
						"EndToEndTransformationDescription", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyDataTransformation(IDataTransformation object, APIOperationStatus status) {

		// Check for executeDespiteDataUnavailability is set
		if (!object.isExecuteDespiteDataUnavailabilityValid()) {
			if (status != null) {
				// This AA3 check and the transformerChain count check below are independent, so
				// one DataTransformation can collect both entries.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("executeDespiteDataUnavailability",
						"DataTransformation", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

		// Check for transformerChain has minimum amount
		if (object.getTransformerChains().size() < 1) {
			if (status != null) {
				// RA2A also takes the required minimum and the actual count as strings. For
				// example, a DataTransformation with no transformer chains reports "1" and "0".
				// One or more chains passes.
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("transformerChain",
						"DataTransformation", getNearestIdentifiableClassNameAndAsPath(object), "1",
						Integer.toString(object.getTransformerChains().size())));
			}
		}

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyDataPrototypeInSystemRef(IDataPrototypeInSystemRef object, APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyDataPrototypeTransformationProps(IDataPrototypeTransformationProps object,
			APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyTransformationProps(ITransformationProps object, APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyDataPrototypeWithApplicationDataTypeInSystemRef(
			IDataPrototypeWithApplicationDataTypeInSystemRef object, APIOperationStatus status) {

		// Check for dataPrototype is set
		if (!object.isDataPrototypeValid()) {
			if (status != null) {
				// The class name passed here is the concrete referencing type. The same
				// dataPrototype check in verifyDataPrototypeInPortInterfaceRef therefore yields a
				// message naming a different class.
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataPrototype",
						"DataPrototypeWithApplicationDataTypeInSystemRef",
						getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyImplementationDataTypeElementInSystemRef(IImplementationDataTypeElementInSystemRef object,
			APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifySOMEIPTransformationProps(ISOMEIPTransformationProps object, APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyTransformationPropsSet(ITransformationPropsSet object, APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyUserDefinedTransformationProps(IUserDefinedTransformationProps object,
			APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyDataPrototypeInPortInterfaceRef(IDataPrototypeInPortInterfaceRef object,
			APIOperationStatus status) {

		// Check for dataPrototype is set
		if (!object.isDataPrototypeValid()) {
			if (status != null) {
				// This matches the dataPrototype check in
				// verifyDataPrototypeWithApplicationDataTypeInSystemRef: same field, same RA7
				// code, different class name.
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataPrototype",
						"DataPrototypeInPortInterfaceRef", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyDataPrototypeReference(IDataPrototypeReference object, APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyTlvDataIdDefinitionSet(ITlvDataIdDefinitionSet object, APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyTlvDataIdDefinition(ITlvDataIdDefinition object, APIOperationStatus status) {

		// Check for id is set
		if (!object.isIdValid()) {
			if (status != null) {
				// id is the only field checked on TlvDataIdDefinition. Its enclosing set has no
				// checks of its own.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "TlvDataIdDefinition",
						getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyE2EProfileCompatibilityProps(IE2EProfileCompatibilityProps object, APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyApplicationDataPrototypeInSystemInstanceRef(
			IApplicationDataPrototypeInSystemInstanceRef object, APIOperationStatus status) {

		// Check for contextPort is set
		if (!object.isContextPortValid()) {
			if (status != null) {
				// contextPort is the only check on this instance ref, and it reports through RA1.
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort",
						"ApplicationDataPrototypeInSystemInstanceRef",
						getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyDataPrototypeInClientServerInterfaceInstanceRef(
			IDataPrototypeInClientServerInterfaceInstanceRef object, APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyDataPrototypeInSenderReceiverInterfaceInstanceRef(
			IDataPrototypeInSenderReceiverInterfaceInstanceRef object, APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyImplementationDataTypeElementInPortInterfaceRef(
			IImplementationDataTypeElementInPortInterfaceRef object, APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyDataPrototypeInPortInterfaceInstanceRef(IDataPrototypeInPortInterfaceInstanceRef object,
			APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyDiagnosticConnection(IDiagnosticConnection object, APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyTpConnection(ITpConnection object, APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyTpConnectionIdent(ITpConnectionIdent object, APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyDoIpTpConnection(IDoIpTpConnection object, APIOperationStatus status) {

		// Check for tpSdu is set
		if (!object.isTpSduValid()) {
			if (status != null) {
				// All three DoIP checks report through RA1 and run unconditionally. A connection
				// lacking tpSdu, target and source address gets three entries.
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "DoIpTpConnection",
						getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

		// Check for doIpTargetAddress is set
		if (!object.isDoIpTargetAddressValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("doIpTargetAddress",
						"DoIpTpConnection", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

		// Check for doIpSourceAddress is set
		if (!object.isDoIpSourceAddressValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("doIpSourceAddress",
						"DoIpTpConnection", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyGlobalTimeDomain(IGlobalTimeDomain object, APIOperationStatus status) {

		// Check for domainId is set
		if (!object.isDomainIdValid()) {
			if (status != null) {
				// domainId is the only GlobalTimeDomain field checked. Its props and correction
				// props have no checks here.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("domainId", "GlobalTimeDomain",
						getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyGlobalTimeGateway(IGlobalTimeGateway object, APIOperationStatus status) {

		// Check for master is set
		if (!object.isMasterValid()) {
			if (status != null) {
				// master, host and slave are checked one after another without short-circuiting.
				// Each missing reference adds its own RA1 entry.
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("master", "GlobalTimeGateway",
						getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

		// Check for host is set
		if (!object.isHostValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("host", "GlobalTimeGateway",
						getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

		// Check for slave is set
		if (!object.isSlaveValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("slave", "GlobalTimeGateway",
						getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyGlobalTimeMaster(IGlobalTimeMaster object, APIOperationStatus status) {

		// Check for isSystemWideGlobalTimeMaster is set
		if (!object.isIsSystemWideGlobalTimeMasterValid()) {
			if (status != null) {
				// isSystemWideGlobalTimeMaster and syncPeriod report through AA3, while
				// communicationConnector below uses RA1.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isSystemWideGlobalTimeMaster",
						"GlobalTimeMaster", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

		// Check for syncPeriod is set
		if (!object.isSyncPeriodValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncPeriod", "GlobalTimeMaster",
						getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

		// Check for communicationConnector is set
		if (!object.isCommunicationConnectorValid()) {
			if (status != null) {
				// The same communicationConnector check is made in verifyGlobalTimeSlave under the
				// class name "GlobalTimeSlave". Messages from masters and slaves therefore stay
				// distinguishable.
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector",
						"GlobalTimeMaster", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyGlobalTimeSlave(IGlobalTimeSlave object, APIOperationStatus status) {

		// Check for communicationConnector is set
		if (!object.isCommunicationConnectorValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector",
						"GlobalTimeSlave", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyAbstractGlobalTimeDomainProps(IAbstractGlobalTimeDomainProps object,
			APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyGlobalTimeCorrectionProps(IGlobalTimeCorrectionProps object, APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyNetworkSegmentIdentification(INetworkSegmentIdentification object, APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyGlobalTimeCanMaster(IGlobalTimeCanMaster object, APIOperationStatus status) {

		// Check for syncConfirmationTimeout is set
		if (!object.isSyncConfirmationTimeoutValid()) {
			if (status != null) {
				// This check is tied to the CAN master type. It names "GlobalTimeCanMaster" and
				// reports only syncConfirmationTimeout.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncConfirmationTimeout",
						"GlobalTimeCanMaster", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

	}

  @Override
  public void verifyGlobalTimeCanSlave(IGlobalTimeCanSlave globalTimeCanSlave, APIOperationStatus status) {
    // The validity getter is the left operand of &&, so it runs even when status is null and
    // nothing will be recorded.
    if (!globalTimeCanSlave.isCrcValidatedValid() && status != null) {
      // AA3 entries carry only the attribute name, the element class name and the element's path,
      // with no bounds or actual value.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcValidated",
          "GlobalTimeCanSlave", getNearestIdentifiableClassNameAndAsPath(globalTimeCanSlave)));
    }
  }

  /**
   * The four DataID lists are bounded independently, so a single element can report up to four
   * range violations.
   */
  @Override
  public void verifyCanGlobalTimeDomainProps(ICanGlobalTimeDomainProps canGlobalTimeDomainProps,
      APIOperationStatus status) {
    // The allowed range is 0..16 entries. An empty list passes. A list with 17 entries reports
    // ("fupDataIDList", "CanGlobalTimeDomainProps", path, "0", "16", "17").
    int size0 = canGlobalTimeDomainProps.getFupDataIDLists().length;
    // The bounds in the message are string literals and must be kept in step with the numbers in
    // this condition by hand.
    if ((size0 > 16 || size0 < 0) && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("fupDataIDList",
          "CanGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0",
          "16", Integer.toString(size0)));
    }
    int size1 = canGlobalTimeDomainProps.getOfnsDataIDLists().length;
    if ((size1 > 16 || size1 < 0) && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("ofnsDataIDList",
          "CanGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0",
          "16", Integer.toString(size1)));
    }
    int size2 = canGlobalTimeDomainProps.getOfsDataIDLists().length;
    if ((size2 > 16 || size2 < 0) && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("ofsDataIDList",
          "CanGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0",
          "16", Integer.toString(size2)));
    }
    int size3 = canGlobalTimeDomainProps.getSyncDataIDLists().length;
    if ((size3 > 16 || size3 < 0) && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("syncDataIDList",
          "CanGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0",
          "16", Integer.toString(size3)));
    }
  }

  @Override
  public void verifyGlobalTimeEthMaster(IGlobalTimeEthMaster globalTimeEthMaster, APIOperationStatus status) {
  }

  @Override
  public void verifyGlobalTimeEthSlave(IGlobalTimeEthSlave globalTimeEthSlave, APIOperationStatus status) {
  }

  /**
   * The range check and the messageCompliance check are independent, and both can add an entry for
   * the same element.
   */
  @Override
  public void verifyEthGlobalTimeDomainProps(IEthGlobalTimeDomainProps ethGlobalTimeDomainProps,
      APIOperationStatus status) {
    // Same 0..16 limit as the CAN variant. For example, 20 entries reports "0", "16", "20".
    int size0 = ethGlobalTimeDomainProps.getFupDataIDLists().length;
    if ((size0 > 16 || size0 < 0) && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("fupDataIDList",
          "EthGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeDomainProps), "0",
          "16", Integer.toString(size0)));
    }
    if (!ethGlobalTimeDomainProps.isMessageComplianceValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("messageCompliance",
          "EthGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeDomainProps)));
    }
  }

  /**
   * Only pdelayResponseEnabled is checked for a managed coupling port.
   */
  @Override
  public void verifyEthGlobalTimeManagedCouplingPort(
      IEthGlobalTimeManagedCouplingPort ethGlobalTimeManagedCouplingPort, APIOperationStatus status) {
    if (!ethGlobalTimeManagedCouplingPort.isPdelayResponseEnabledValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pdelayResponseEnabled",
          "EthGlobalTimeManagedCouplingPort",
          getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeManagedCouplingPort)));
    }
  }

  @Override
  public void verifyEthTSynCrcFlags(IEthTSynCrcFlags ethTSynCrcFlags, APIOperationStatus status) {
  }

  @Override
  public void verifyEthTSynSubTlvConfig(IEthTSynSubTlvConfig ethTSynSubTlvConfig, APIOperationStatus status) {
  }

  /**
   * The FlexRay master checks crcSecured, while the FlexRay slave below checks crcValidated,
   * mirroring the CAN slave above.
   */
  @Override
  public void verifyGlobalTimeFrMaster(IGlobalTimeFrMaster globalTimeFrMaster, APIOperationStatus status) {
    if (!globalTimeFrMaster.isCrcSecuredValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcSecured", "GlobalTimeFrMaster",
          getNearestIdentifiableClassNameAndAsPath(globalTimeFrMaster)));
    }
  }

  @Override
  public void verifyGlobalTimeFrSlave(IGlobalTimeFrSlave globalTimeFrSlave, APIOperationStatus status) {
    if (!globalTimeFrSlave.isCrcValidatedValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcValidated", "GlobalTimeFrSlave",
          getNearestIdentifiableClassNameAndAsPath(globalTimeFrSlave)));
    }
  }

  /**
   * Only the ofs and sync DataID lists are bounded here, each to 0..16 entries.
   */
  @Override
  public void verifyFrGlobalTimeDomainProps(IFrGlobalTimeDomainProps frGlobalTimeDomainProps,
      APIOperationStatus status) {
    int size0 = frGlobalTimeDomainProps.getOfsDataIDLists().length;
    if ((size0 > 16 || size0 < 0) && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("ofsDataIDList",
          "FrGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(frGlobalTimeDomainProps), "0",
          "16", Integer.toString(size0)));
    }
    int size1 = frGlobalTimeDomainProps.getSyncDataIDLists().length;
    if ((size1 > 16 || size1 < 0) && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("syncDataIDList",
          "FrGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(frGlobalTimeDomainProps), "0",
          "16", Integer.toString(size1)));
    }
  }

  @Override
  public void verifyUserDefinedGlobalTimeMaster(IUserDefinedGlobalTimeMaster userDefinedGlobalTimeMaster,
      APIOperationStatus status) {
  }

  @Override
  public void verifyUserDefinedGlobalTimeSlave(IUserDefinedGlobalTimeSlave userDefinedGlobalTimeSlave,
      APIOperationStatus status) {
  }

  @Override
  public void verifyGeneralPurposeConnection(IGeneralPurposeConnection generalPurposeConnection,
      APIOperationStatus status) {
  }

  @Override
  public void verifyCryptoServiceCertificate(ICryptoServiceCertificate cryptoServiceCertificate,
      APIOperationStatus status) {
  }

  /**
   * The algorithmFamily and length checks are separate, so a key that is invalid in both fields
   * yields two entries, algorithmFamily first.
   */
  @Override
  public void verifyCryptoServiceKey(ICryptoServiceKey cryptoServiceKey, APIOperationStatus status) {
    if (!cryptoServiceKey.isAlgorithmFamilyValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("algorithmFamily", "CryptoServiceKey",
          getNearestIdentifiableClassNameAndAsPath(cryptoServiceKey)));
    }
    if (!cryptoServiceKey.isLengthValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("length", "CryptoServiceKey",
          getNearestIdentifiableClassNameAndAsPath(cryptoServiceKey)));
    }
  }

  @Override
  public void verifyCryptoServiceMapping(ICryptoServiceMapping cryptoServiceMapping, APIOperationStatus status) {
  }

  @Override
  public void verifyCryptoServicePrimitive(ICryptoServicePrimitive cryptoServicePrimitive,
      APIOperationStatus status) {
  }

  @Override
  public void verifySecOcCryptoServiceMapping(ISecOcCryptoServiceMapping secOcCryptoServiceMapping,
      APIOperationStatus status) {
  }

  @Override
  public void verifyTlsCryptoServiceMapping(ITlsCryptoServiceMapping tlsCryptoServiceMapping,
      APIOperationStatus status) {
  }

  /**
   * Only the version attribute of a cipher suite is checked.
   */
  @Override
  public void verifyTlsCryptoCipherSuite(ITlsCryptoCipherSuite tlsCryptoCipherSuite, APIOperationStatus status) {
    if (!tlsCryptoCipherSuite.isVersionValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "TlsCryptoCipherSuite",
          getNearestIdentifiableClassNameAndAsPath(tlsCryptoCipherSuite)));
    }
  }

  @Override
  public void verifyCryptoServiceQueue(ICryptoServiceQueue cryptoServiceQueue, APIOperationStatus status) {
  }

  @Override
  public void verifyIPSecConfig(IIPSecConfig iPSecConfig, APIOperationStatus status) {
  }

  @Override
  public void verifyIPSecConfigProps(IIPSecConfigProps iPSecConfigProps, APIOperationStatus status) {
  }

  @Override
  public void verifyIPSecRule(IIPSecRule iPSecRule, APIOperationStatus status) {
  }

  /**
   * Both attributes are checked, and each failure adds its own entry.
   */
  @Override
  public void verifyTlsPskIdentity(ITlsPskIdentity tlsPskIdentity, APIOperationStatus status) {
    if (!tlsPskIdentity.isPskIdentityValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pskIdentity", "TlsPskIdentity",
          getNearestIdentifiableClassNameAndAsPath(tlsPskIdentity)));
    }
    // preSharedKey is reported with RA1 rather than the AA3 used for pskIdentity, so consumers
    // that filter by status kind see the two failures differently.
    if (!tlsPskIdentity.isPreSharedKeyValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("preSharedKey", "TlsPskIdentity",
          getNearestIdentifiableClassNameAndAsPath(tlsPskIdentity)));
    }
  }

  @Override
  public void verifyCryptoEllipticCurveProps(ICryptoEllipticCurveProps cryptoEllipticCurveProps,
      APIOperationStatus status) {
  }

  @Override
  public void verifyCryptoSignatureScheme(ICryptoSignatureScheme cryptoSignatureScheme,
      APIOperationStatus status) {
  }

  @Override
  public void verifyTlsConnectionGroup(ITlsConnectionGroup tlsConnectionGroup, APIOperationStatus status) {
  }

  @Override
  public void verifyTlsCryptoCipherSuiteProps(ITlsCryptoCipherSuiteProps tlsCryptoCipherSuiteProps,
      APIOperationStatus status) {
  }

  @Override
  public void verifyMacSecCipherSuiteConfig(IMacSecCipherSuiteConfig macSecCipherSuiteConfig,
      APIOperationStatus status) {
  }

  /**
   * Unlike the other size checks, this one counts a collection via size(), not an array via
   * length, and reports with RA9B.
   */
  @Override
  public void verifyMacSecCryptoAlgoConfig(IMacSecCryptoAlgoConfig macSecCryptoAlgoConfig,
      APIOperationStatus status) {
    // Between 0 and 4 cipher suite configs are allowed. Five configs report "0", "4", "5".
    int size = macSecCryptoAlgoConfig.getCipherSuiteConfigs().size();
    // The count in the message is read from getCipherSuiteConfigs() a second time rather than
    // taken from size. It matches the tested value only if that call returns the same number of
    // entries both times.
    if ((size > 4 || size < 0) && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("cipherSuiteConfig",
          "MacSecCryptoAlgoConfig", getNearestIdentifiableClassNameAndAsPath(macSecCryptoAlgoConfig), "0", "4",
          Integer.toString(macSecCryptoAlgoConfig.getCipherSuiteConfigs().size())));
    }
  }

  /**
   * The VLAN and EtherType bypass lists are each bounded to 0..255 entries, checked independently.
   */
  @Override
  public void verifyMacSecGlobalKayProps(IMacSecGlobalKayProps macSecGlobalKayProps, APIOperationStatus status) {
    // For example, 256 VLAN entries reports ("bypassVlan", "MacSecGlobalKayProps", path, "0",
    // "255", "256"). An empty list passes.
    int size0 = macSecGlobalKayProps.getBypassVlans().length;
    if ((size0 > 255 || size0 < 0) && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("bypassVlan", "MacSecGlobalKayProps",
          getNearestIdentifiableClassNameAndAsPath(macSecGlobalKayProps), "0", "255", Integer.toString(size0)));
    }
    // Same 0..255 limit as bypassVlan, with a separate entry if violated.
    int size1 = macSecGlobalKayProps.getBypassEtherTypes().length;
    if ((size1 > 255 || size1 < 0) && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("bypassEtherType",
          "MacSecGlobalKayProps", getNearestIdentifiableClassNameAndAsPath(macSecGlobalKayProps), "0", "255",
          Integer.toString(size1)));
    }
  }

  @Override
  public void verifyMacSecKayParticipant(IMacSecKayParticipant macSecKayParticipant, APIOperationStatus status) {
  }

  @Override
  public void verifyMacSecLocalKayProps(IMacSecLocalKayProps macSecLocalKayProps, APIOperationStatus status) {
  }

  @Override
  public void verifyMacSecParticipantSet(IMacSecParticipantSet macSecParticipantSet, APIOperationStatus status) {
  }

  @Override
  public void verifyMacSecProps(IMacSecProps macSecProps, APIOperationStatus status) {
  }

  /**
   * The code, mask and destination base checks are independent. The order of the statements fixes
   * the order of the entries added to status.
   */
  @Override
  public void verifyBusMirrorCanIdRangeMapping(IBusMirrorCanIdRangeMapping busMirrorCanIdRangeMapping,
      APIOperationStatus status) {
    // The validity of each field is decided by the model element's own getter; this method only
    // turns a false result into an AA3 entry.
    if (!busMirrorCanIdRangeMapping.isSourceCanIdCodeValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sourceCanIdCode",
          "BusMirrorCanIdRangeMapping", getNearestIdentifiableClassNameAndAsPath(busMirrorCanIdRangeMapping)));
    }
    if (!busMirrorCanIdRangeMapping.isSourceCanIdMaskValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sourceCanIdMask",
          "BusMirrorCanIdRangeMapping", getNearestIdentifiableClassNameAndAsPath(busMirrorCanIdRangeMapping)));
    }
    if (!busMirrorCanIdRangeMapping.isDestinationBaseIdValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("destinationBaseId",
          "BusMirrorCanIdRangeMapping", getNearestIdentifiableClassNameAndAsPath(busMirrorCanIdRangeMapping)));
    }
  }

  /**
   * Only remappedCanId is checked. The LIN-to-CAN mapping below applies the same check under its
   * own class name.
   */
  @Override
  public void verifyBusMirrorCanIdToCanIdMapping(IBusMirrorCanIdToCanIdMapping busMirrorCanIdToCanIdMapping,
      APIOperationStatus status) {
    if (!busMirrorCanIdToCanIdMapping.isRemappedCanIdValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("remappedCanId",
          "BusMirrorCanIdToCanIdMapping", getNearestIdentifiableClassNameAndAsPath(busMirrorCanIdToCanIdMapping)));
    }
  }

  /**
   * Only busMirrorNetworkId is checked for a channel.
   */
  @Override
  public void verifyBusMirrorChannel(IBusMirrorChannel busMirrorChannel, APIOperationStatus status) {
    if (!busMirrorChannel.isBusMirrorNetworkIdValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("busMirrorNetworkId",
          "BusMirrorChannel", getNearestIdentifiableClassNameAndAsPath(busMirrorChannel)));
    }
  }

  @Override
  public void verifyBusMirrorChannelMapping(IBusMirrorChannelMapping busMirrorChannelMapping,
      APIOperationStatus status) {
  }

  @Override
  public void verifyBusMirrorChannelMappingCan(IBusMirrorChannelMappingCan busMirrorChannelMappingCan,
      APIOperationStatus status) {
  }

  /**
   * Shares the attribute name "remappedCanId" with the CAN-to-CAN mapping. Entries are told apart
   * by the class name and path passed along.
   */
  @Override
  public void verifyBusMirrorLinPidToCanIdMapping(IBusMirrorLinPidToCanIdMapping busMirrorLinPidToCanIdMapping,
      APIOperationStatus status) {
    if (!busMirrorLinPidToCanIdMapping.isRemappedCanIdValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("remappedCanId",
          "BusMirrorLinPidToCanIdMapping",
          getNearestIdentifiableClassNameAndAsPath(busMirrorLinPidToCanIdMapping)));
    }
  }

	@Override
	public void verifyBusMirrorChannelMappingFlexray(
			IBusMirrorChannelMappingFlexray busMirrorChannelMappingFlexray,
			APIOperationStatus status) {

	}

	@Override
	public void verifyBusMirrorChannelMappingIp(
			IBusMirrorChannelMappingIp busMirrorChannelMappingIp,
			APIOperationStatus status) {

	}

	@Override
	public void verifyBusMirrorChannelMappingUserDefined(
			IBusMirrorChannelMappingUserDefined busMirrorChannelMappingUserDefined,
			APIOperationStatus status) {

	}

	@Override
	public void verifyDltLogChannel(IDltLogChannel dltLogChannel,
			APIOperationStatus status) {

	}

	@Override
	public void verifyDltConfig(IDltConfig dltConfig, APIOperationStatus status) {

	}

	@Override
	public void verifyDoIpInterface(IDoIpInterface doIpInterface,
			APIOperationStatus status) {
		// The element is used before any null test, so a null doIpInterface throws even when
		// status is null. Only isActivationLineDependent is checked; the other attributes of the
		// interface add no entry here.
		if(!doIpInterface.isIsActivationLineDependentValid()) {
			// A null status makes this a silent check: validity is still evaluated, but nothing is
			// recorded and nothing is thrown. Entries are only appended, never cleared, so
			// findings that other verify methods added to the same status stay in it. This
			// attribute is reported under the AA3 code, while the instance-ref checks below use
			// RA1.
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isActivationLineDependent", "DoIpInterface", getNearestIdentifiableClassNameAndAsPath(doIpInterface)));
		}
	}

	@Override
	public void verifyDoIpConfig(IDoIpConfig doIpConfig, APIOperationStatus status) {

	}

	@Override
	public void verifyAbstractDoIpLogicAddressProps(
			IAbstractDoIpLogicAddressProps abstractDoIpLogicAddressProps,
			APIOperationStatus status) {

	}

	@Override
	public void verifyDoIpRoutingActivation(
			IDoIpRoutingActivation doIpRoutingActivation,
			APIOperationStatus status) {

	}

	@Override
	public void verifyDoIpLogicTargetAddressProps(
			IDoIpLogicTargetAddressProps doIpLogicTargetAddressProps,
			APIOperationStatus status) {

	}

	@Override
	public void verifyDoIpLogicTesterAddressProps(
			IDoIpLogicTesterAddressProps doIpLogicTesterAddressProps,
			APIOperationStatus status) {

	}

	@Override
	public void verifyCpSoftwareClusterCommunicationResource(
			ICpSoftwareClusterCommunicationResource cpSoftwareClusterCommunicationResource,
			APIOperationStatus status) {

	}

	@Override
	public void verifyCpSoftwareClusterResource(
			ICpSoftwareClusterResource cpSoftwareClusterResource,
			APIOperationStatus status) {

	}

	@Override
	public void verifyRoleBasedResourceDependency(
			IRoleBasedResourceDependency roleBasedResourceDependency,
			APIOperationStatus status) {

	}

	@Override
	public void verifyCpSoftwareClusterCommunicationResourceProps(
			ICpSoftwareClusterCommunicationResourceProps cpSoftwareClusterCommunicationResourceProps,
			APIOperationStatus status) {

	}

	@Override
	public void verifyCpSoftwareClusterMappingSet(
			ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet,
			APIOperationStatus status) {

	}

	@Override
	public void verifyCpSoftwareClusterResourceToApplicationPartitionMapping(
			ICpSoftwareClusterResourceToApplicationPartitionMapping cpSoftwareClusterResourceToApplicationPartitionMapping,
			APIOperationStatus status) {

	}

	@Override
	public void verifyCpSoftwareClusterToResourceMapping(
			ICpSoftwareClusterToResourceMapping cpSoftwareClusterToResourceMapping,
			APIOperationStatus status) {

	}

	@Override
	public void verifyCpSoftwareClusterServiceResource(
			ICpSoftwareClusterServiceResource cpSoftwareClusterServiceResource,
			APIOperationStatus status) {

	}

	@Override
	public void verifyCpSoftwareClusterResourcePool(
			ICpSoftwareClusterResourcePool cpSoftwareClusterResourcePool,
			APIOperationStatus status) {

	}

	@Override
	public void verifyCpSoftwareClusterToEcuInstanceMapping(
			ICpSoftwareClusterToEcuInstanceMapping cpSoftwareClusterToEcuInstanceMapping,
			APIOperationStatus status) {

	}

	@Override
	public void verifyDataComProps(IDataComProps dataComProps,
			APIOperationStatus status) {

	}

	@Override
	public void verifySwComponentPrototypeAssignment(
			ISwComponentPrototypeAssignment swComponentPrototypeAssignment,
			APIOperationStatus status) {

	}

	@Override
	public void verifyCpSoftwareCluster(
			ICpSoftwareCluster cpSoftwareCluster, APIOperationStatus status) {

	}

	@Override
	public void verifyClientServerOperationComProps(
			IClientServerOperationComProps clientServerOperationComProps,
			APIOperationStatus status) {

	}

	@Override
	public void verifyBinaryManifestAddressableObject(
			IBinaryManifestAddressableObject binaryManifestAddressableObject,
			APIOperationStatus status) {

	}

	@Override
	public void verifyBinaryManifestItem(
			IBinaryManifestItem binaryManifestItem, APIOperationStatus status) {

	}

	@Override
	public void verifyBinaryManifestItemValue(
			IBinaryManifestItemValue binaryManifestItemValue,
			APIOperationStatus status) {

	}

	@Override
	public void verifyBinaryManifestItemDefinition(
			IBinaryManifestItemDefinition binaryManifestItemDefinition,
			APIOperationStatus status) {

	}

	@Override
	public void verifyBinaryManifestItemNumericalValue(
			IBinaryManifestItemNumericalValue binaryManifestItemNumericalValue,
			APIOperationStatus status) {

	}

	@Override
	public void verifyBinaryManifestItemPointerValue(
			IBinaryManifestItemPointerValue binaryManifestItemPointerValue,
			APIOperationStatus status) {

	}

	@Override
	public void verifyBinaryManifestMetaDataField(
			IBinaryManifestMetaDataField binaryManifestMetaDataField,
			APIOperationStatus status) {

	}

	@Override
	public void verifyBinaryManifestProvideResource(
			IBinaryManifestProvideResource binaryManifestProvideResource,
			APIOperationStatus status) {

	}

	@Override
	public void verifyBinaryManifestResource(
			IBinaryManifestResource binaryManifestResource,
			APIOperationStatus status) {

	}

	@Override
	public void verifyBinaryManifestResourceDefinition(
			IBinaryManifestResourceDefinition binaryManifestResourceDefinition,
			APIOperationStatus status) {

	}

	@Override
	public void verifyBinaryManifestRequireResource(
			IBinaryManifestRequireResource binaryManifestRequireResource,
			APIOperationStatus status) {

	}

	@Override
	public void verifyCpSoftwareClusterBinaryManifestDescriptor(
			ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor,
			APIOperationStatus status) {

	}

	@Override
	public void verifyAppOsTaskProxyToEcuTaskProxyMapping(
			IAppOsTaskProxyToEcuTaskProxyMapping appOsTaskProxyToEcuTaskProxyMapping,
			APIOperationStatus status) {


	}

	@Override
	public void verifyRteEventInCompositionSeparation(
			IRteEventInCompositionSeparation rteEventInCompositionSeparation,
			APIOperationStatus status) {


	}

	@Override
	public void verifyRteEventInCompositionToOsTaskProxyMapping(
			IRteEventInCompositionToOsTaskProxyMapping rteEventInCompositionToOsTaskProxyMapping,
			APIOperationStatus status) {


	}

	@Override
	public void verifyRteEventInSystemSeparation(
			IRteEventInSystemSeparation rteEventInSystemSeparation,
			APIOperationStatus status) {


	}

	@Override
	public void verifyRteEventInSystemToOsTaskProxyMapping(
			IRteEventInSystemToOsTaskProxyMapping rteEventInSystemToOsTaskProxyMapping,
			APIOperationStatus status) {


	}

	@Override
	public void verifySwComponentMappingConstraints(
			ISwComponentMappingConstraints swComponentMappingConstraints,
			APIOperationStatus status) {


	}

	@Override
	public void verifyOsTaskProxy(IOsTaskProxy osTaskProxy,
			APIOperationStatus status) {


	}

	@Override
	public void verifyRteEventInSystemInstanceRef(
			IRteEventInSystemInstanceRef rteEventInSystemInstanceRef,
			APIOperationStatus status) {
		// Only contextRootComposition decides the result; the rest of the instance ref adds no
		// entry here. A null rteEventInSystemInstanceRef throws whether or not status is null.
		if(!rteEventInSystemInstanceRef.isContextRootCompositionValid()) {
			// The entry names the attribute, then the element type, then the location, the same
			// argument order used by the other failure entries in this class.
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootComposition", "RteEventInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInSystemInstanceRef)));
		}
	}

	@Override
	public void verifyRteEventInCompositionInstanceRef(
			IRteEventInCompositionInstanceRef rteEventInCompositionInstanceRef,
			APIOperationStatus status) {
		// Only targetRteEvent decides the result; the rest of the instance ref adds no entry here.
		// A null rteEventInCompositionInstanceRef throws whether or not status is null.
		if(!rteEventInCompositionInstanceRef.isTargetRteEventValid()) {
			// This is the same RA1 code as the system-level instance ref, so the two are told
			// apart only by the attribute and type names passed in.
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRteEvent", "RteEventInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInCompositionInstanceRef)));
		}
	}

	/**
	 * The root element adds no status entry in this verifier.
	 */
	@Override
	public void verifyAUTOSAR(IAUTOSAR aUTOSAR, APIOperationStatus status) {


	}

	@Override
	public void verifyBswBackgroundEvent(IBswBackgroundEvent bswBackgroundEvent,
			APIOperationStatus status) {


	}

	@Override
	public void verifyBswEvent(IBswEvent bswEvent, APIOperationStatus status) {


	}

	@Override
	public void verifyBswSchedulableEntity(
			IBswSchedulableEntity bswSchedulableEntity,
			APIOperationStatus status) {


	}

	@Override
	public void verifyBswModuleEntity(IBswModuleEntity bswModuleEntity,
			APIOperationStatus status) {


	}

	@Override
	public void verifyBswInternalTriggeringPoint(
			IBswInternalTriggeringPoint bswInternalTriggeringPoint,
			APIOperationStatus status) {


	}

	@Override
	public void verifyBswInternalBehavior(
			IBswInternalBehavior bswInternalBehavior,
			APIOperationStatus status) {


	}

	@Override
	public void verifyBswModeReceiverPolicy(
			IBswModeReceiverPolicy bswModeReceiverPolicy,
			APIOperationStatus status) {


	}

	@Override
	public void verifyBswTriggerDirectImplementation(
			IBswTriggerDirectImplementation bswTriggerDirectImplementation,
			APIOperationStatus status) {


	}

	@Override
	public void verifyBswModeSenderPolicy(
			IBswModeSenderPolicy bswModeSenderPolicy,
			APIOperationStatus status) {


	}

	@Override
	public void verifyBswModeSwitchAckRequest(
			IBswModeSwitchAckRequest bswModeSwitchAckRequest,
			APIOperationStatus status) {


	}

	@Override
	public void verifyBswCalledEntity(IBswCalledEntity bswCalledEntity,
			APIOperationStatus status) {


	}

	@Override
	public void verifyBswExternalTriggerOccurredEvent(
			IBswExternalTriggerOccurredEvent bswExternalTriggerOccurredEvent,
			APIOperationStatus status) {


	}

	@Override
	public void verifyBswInternalTriggerOccurredEvent(
			IBswInternalTriggerOccurredEvent bswInternalTriggerOccurredEvent,
			APIOperationStatus status) {


	}

	@Override
	public void verifyBswInterruptEntity(
			IBswInterruptEntity bswInterruptEntity, APIOperationStatus status) {


	}

	@Override
	public void verifyBswModeSwitchedAckEvent(
			IBswModeSwitchedAckEvent bswModeSwitchedAckEvent,
			APIOperationStatus status) {


	}

	/**
	 * A mode switch event passes unless it holds more than two modes. This is the only BSW
	 * behavior type here that can add an entry to status.
	 */
	@Override
	public void verifyBswModeSwitchEvent(
			IBswModeSwitchEvent bswModeSwitchEvent, APIOperationStatus status) {
		// getModes() is used without a null test, so a null list throws NullPointerException
		// before status is looked at.
		int size = bswModeSwitchEvent.getModes().size();
		// Lists of zero, one or two modes pass without an entry. Only the number of modes is
		// checked, not which modes they are.
		if(size > 2 || size < 0) {
			// The arguments after the location are the lower bound, the upper bound and the actual
			// count, all as strings. With three modes the entry carries "0", "2" and "3". The
			// count is read again from getModes() rather than reused from size, so it matches size
			// only if the list is not changed between the two calls.
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", "BswModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent), "0", "2", Integer.toString(bswModeSwitchEvent.getModes().size())));
		}
	}

	@Override
	public void verifyBswTimingEvent(IBswTimingEvent bswTimingEvent,
			APIOperationStatus status) {


	}

	@Override
	public void verifyBswSchedulerNamePrefix(
			IBswSchedulerNamePrefix bswSchedulerNamePrefix,
			APIOperationStatus status) {


	}

	@Override
	public void verifyBswServiceDependency(
			IBswServiceDependency bswServiceDependency,
			APIOperationStatus status) {


	}

	@Override
	public void verifyRoleBasedBswModuleEntryAssignment(
			IRoleBasedBswModuleEntryAssignment roleBasedBswModuleEntryAssignment,
			APIOperationStatus status) {


	}

	@Override
	public void verifyBswDataReceptionPolicy(
			IBswDataReceptionPolicy bswDataReceptionPolicy,
			APIOperationStatus status) {


	}

	@Override
	public void verifyBswDistinguishedPartition(
			IBswDistinguishedPartition bswDistinguishedPartition,
			APIOperationStatus status) {


	}

	@Override
	public void verifyBswAsynchronousServerCallPoint(
			IBswAsynchronousServerCallPoint bswAsynchronousServerCallPoint,
			APIOperationStatus status) {


	}

  @Override
  public void verifyBswModuleCallPoint( IBswModuleCallPoint bswModuleCallPoint, APIOperationStatus status )
  {
  }

  @Override
  public void verifyBswAsynchronousServerCallResultPoint( IBswAsynchronousServerCallResultPoint bswAsynchronousServerCallResultPoint, APIOperationStatus status )
  {
  }

  @Override
  public void verifyBswAsynchronousServerCallReturnsEvent( IBswAsynchronousServerCallReturnsEvent bswAsynchronousServerCallReturnsEvent, APIOperationStatus status )
  {
  }

  @Override
  public void verifyBswScheduleEvent( IBswScheduleEvent bswScheduleEvent, APIOperationStatus status )
  {
  }

  @Override
  public void verifyBswDataReceivedEvent( IBswDataReceivedEvent bswDataReceivedEvent, APIOperationStatus status )
  {
  }

  @Override
  public void verifyBswDirectCallPoint( IBswDirectCallPoint bswDirectCallPoint, APIOperationStatus status )
  {
  }

  @Override
  public void verifyBswModeManagerErrorEvent( IBswModeManagerErrorEvent bswModeManagerErrorEvent, APIOperationStatus status )
  {
  }

  @Override
  public void verifyBswOperationInvokedEvent( IBswOperationInvokedEvent bswOperationInvokedEvent, APIOperationStatus status )
  {
  }

  @Override
  public void verifyBswQueuedDataReceptionPolicy( IBswQueuedDataReceptionPolicy bswQueuedDataReceptionPolicy, APIOperationStatus status )
  {
  }

  @Override
  public void verifyBswSynchronousServerCallPoint( IBswSynchronousServerCallPoint bswSynchronousServerCallPoint, APIOperationStatus status )
  {
  }

  @Override
  public void verifyBswVariableAccess( IBswVariableAccess bswVariableAccess, APIOperationStatus status )
  {
  }

  @Override
  public void verifyBswApiOptions( IBswApiOptions bswApiOptions, APIOperationStatus status )
  {
  }

  @Override
  public void verifyBswInternalTriggeringPointPolicy( final IBswInternalTriggeringPointPolicy bswInternalTriggeringPointPolicy, final APIOperationStatus status )
  {
  }

  @Override
  public void verifyBswDataSendPolicy( IBswDataSendPolicy bswDataSendPolicy, APIOperationStatus status )
  {
  }

  @Override
  public void verifyBswParameterPolicy( IBswParameterPolicy bswParameterPolicy, APIOperationStatus status )
  {
  }

  @Override
  public void verifyBswReleasedTriggerPolicy( IBswReleasedTriggerPolicy bswReleasedTriggerPolicy, APIOperationStatus status )
  {
  }

  @Override
  public void verifyBswExclusiveAreaPolicy( final IBswExclusiveAreaPolicy bswExclusiveAreaPolicy, final APIOperationStatus status )
  {
  }
  
  @Override
  public void verifyBswClientPolicy( final IBswClientPolicy bswClientPolicy, final APIOperationStatus status )
  {
  }

  @Override
  public void verifyBswPerInstanceMemoryPolicy( IBswPerInstanceMemoryPolicy bswPerInstanceMemoryPolicy, APIOperationStatus status )
  {
  }

  @Override
  public void verifyBswOsTaskExecutionEvent( IBswOsTaskExecutionEvent bswOsTaskExecutionEvent, APIOperationStatus status )
  {
  }

  @Override
  public void verifyBswModuleDescription( IBswModuleDescription bswModuleDescription, APIOperationStatus status )
  {
  }

  @Override
  public void verifyModeInBswModuleDescriptionInstanceRef( IModeInBswModuleDescriptionInstanceRef modeInBswModuleDescriptionInstanceRef, APIOperationStatus status )
  {
  }

  @Override
  public void verifyBswDebugInfo( IBswDebugInfo bswDebugInfo, APIOperationStatus status )
  {
  }

  @Override
  public void verifyBswImplementation( IBswImplementation bswImplementation, APIOperationStatus status )
  {
  }

  @Override
  public void verifyBswModuleDependency( IBswModuleDependency bswModuleDependency, APIOperationStatus status )
  {
  }

  @Override
  public void verifyBswModuleEntry( IBswModuleEntry bswModuleEntry, APIOperationStatus status )
  {
  }

  @Override
  public void verifyBswModuleClientServerEntry( IBswModuleClientServerEntry bswModuleClientServerEntry, APIOperationStatus status )
  {
  }

  @Override
  public void verifyBswEntryRelationship( IBswEntryRelationship bswEntryRelationship,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyBswEntryRelationshipSet( IBswEntryRelationshipSet bswEntryRelationshipSet,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticContributionSet( IDiagnosticContributionSet diagnosticContributionSet,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticServiceTable( IDiagnosticServiceTable diagnosticServiceTable,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticEcuInstanceProps( IDiagnosticEcuInstanceProps diagnosticEcuInstanceProps,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticProtocol( IDiagnosticProtocol diagnosticProtocol,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticExtendedDataRecord( IDiagnosticExtendedDataRecord diagnosticExtendedDataRecord,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticFreezeFrame( IDiagnosticFreezeFrame diagnosticFreezeFrame,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticDataIdentifierSet( IDiagnosticDataIdentifierSet diagnosticDataIdentifierSet,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticTroubleCode( IDiagnosticTroubleCode diagnosticTroubleCode,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticTroubleCodeGroup( IDiagnosticTroubleCodeGroup diagnosticTroubleCodeGroup,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticTroubleCodeJ1939( IDiagnosticTroubleCodeJ1939 diagnosticTroubleCodeJ1939,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticTroubleCodeObd( IDiagnosticTroubleCodeObd diagnosticTroubleCodeObd,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticTroubleCodeProps( IDiagnosticTroubleCodeProps diagnosticTroubleCodeProps,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticTroubleCodeUds( IDiagnosticTroubleCodeUds diagnosticTroubleCodeUds,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyEventObdReadinessGroup( IEventObdReadinessGroup eventObdReadinessGroup,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticAging( IDiagnosticAging diagnosticAging,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticOperationCycle( IDiagnosticOperationCycle diagnosticOperationCycle,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticConnectedIndicator( IDiagnosticConnectedIndicator diagnosticConnectedIndicator,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticEvent( IDiagnosticEvent diagnosticEvent,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticAbstractAliasEvent( IDiagnosticAbstractAliasEvent diagnosticAbstractAliasEvent,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticFimAliasEventMapping( IDiagnosticFimAliasEventMapping diagnosticFimAliasEventMapping,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticIumpr( IDiagnosticIumpr diagnosticIumpr,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticIumprDenominatorGroup( IDiagnosticIumprDenominatorGroup diagnosticIumprDenominatorGroup,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticIumprGroup( IDiagnosticIumprGroup diagnosticIumprGroup,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticIumprGroupIdentifier( IDiagnosticIumprGroupIdentifier diagnosticIumprGroupIdentifier,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticIndicator( IDiagnosticIndicator diagnosticIndicator,
      APIOperationStatus status )
  {
  }

  /**
   * Adds no report for the general condition. Storage and enable conditions likewise pass
   * unchecked in their own methods; only their groups are checked.
   */
  @Override
  public void verifyDiagnosticCondition( IDiagnosticCondition diagnosticCondition,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticStorageCondition( IDiagnosticStorageCondition diagnosticStorageCondition,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticEnableCondition( IDiagnosticEnableCondition diagnosticEnableCondition,
      APIOperationStatus status )
  {
  }

  /**
   * Adds no report for the general condition group. The size rules apply only through the storage
   * and enable condition group methods below.
   */
  @Override
  public void verifyDiagnosticConditionGroup( IDiagnosticConditionGroup diagnosticConditionGroup,
      APIOperationStatus status )
  {
  }

  /**
   * Reports a group that holds no storage conditions. Any count of one or more passes, and
   * duplicates are not looked at.
   */
  @Override
  public void verifyDiagnosticStorageConditionGroup( IDiagnosticStorageConditionGroup diagnosticStorageConditionGroup,
      APIOperationStatus status )
  {
    // An empty storage condition list is the only failure this check finds. Both operands must be
    // false to report, so a null status skips reporting but still calls getStorageConditions(),
    // which runs first. The group itself must not be null, and neither may the list it returns, or
    // this line throws. The fourth argument is the lower bound "1" that this check enforces. The
    // fifth is the count found, which is always "0" when the report fires, because a size is never
    // negative.
    if( diagnosticStorageConditionGroup.getStorageConditions().size() < 1 && status != null )
      status.addStatus( TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
          "storageCondition",
          "DiagnosticStorageConditionGroup",
          getNearestIdentifiableClassNameAndAsPath( diagnosticStorageConditionGroup ),
          "1",
          Integer.toString( diagnosticStorageConditionGroup.getStorageConditions().size() ) ) );
  }

  /**
   * Reports a group that holds no enable conditions. Any count of one or more passes, and the
   * content of the conditions is not examined.
   */
  @Override
  public void verifyDiagnosticEnableConditionGroup( IDiagnosticEnableConditionGroup diagnosticEnableConditionGroup,
      APIOperationStatus status )
  {
    // This mirrors the storage condition group check with the enable condition role. A group with
    // no enable conditions gets one RA2A report with expected "1" and found "0". With a null
    // status, nothing is reported. The size is read twice, once for the test and once for the
    // message, so both readings see the same list only if nothing changes it in between.
    if( diagnosticEnableConditionGroup.getEnableConditions().size() < 1 && status != null )
      status.addStatus( TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
          "enableCondition",
          "DiagnosticEnableConditionGroup",
          getNearestIdentifiableClassNameAndAsPath( diagnosticEnableConditionGroup ),
          "1",
          Integer.toString( diagnosticEnableConditionGroup.getEnableConditions().size() ) ) );
  }

  /**
   * Adds no report for debounce algorithm properties, so any value passes this verifier.
   */
  @Override
  public void verifyDiagnosticDebounceAlgorithmProps( IDiagnosticDebounceAlgorithmProps diagnosticDebounceAlgorithmProps,
      APIOperationStatus status )
  {
  }

  /**
   * Reports an invalid obdMid. No other attribute of the measurement identifier is checked here.
   */
  @Override
  public void verifyDiagnosticMeasurementIdentifier( IDiagnosticMeasurementIdentifier diagnosticMeasurementIdentifier,
      APIOperationStatus status )
  {
    // Validity is decided by isObdMidValid() on the model element, not here. Unlike the RA2A
    // reports, AA3 reports carry only the attribute name, the owning class name and the location,
    // with no expected or actual value.
    if( !diagnosticMeasurementIdentifier.isObdMidValid() && status != null )
      status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "obdMid",
          "DiagnosticMeasurementIdentifier",
          getNearestIdentifiableClassNameAndAsPath( diagnosticMeasurementIdentifier ) ) );
  }

  /**
   * Reports an invalid id and an invalid uasId separately, so one element can yield zero, one or
   * two reports.
   */
  @Override
  public void verifyDiagnosticTestIdentifier( IDiagnosticTestIdentifier diagnosticTestIdentifier,
      APIOperationStatus status )
  {
    // The id and uasId checks are independent and do not stop at the first failure. An identifier
    // with both values invalid adds two AA3 reports, "id" first and then "uasId", so callers
    // counting statuses see two entries for one element.
    if( !diagnosticTestIdentifier.isIdValid() && status != null )
      status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "id",
          "DiagnosticTestIdentifier",
          getNearestIdentifiableClassNameAndAsPath( diagnosticTestIdentifier ) ) );
    // This check repeats the status null test rather than sharing one guard with the id check.
    // Removing either test would make a null status throw on whichever check fails.
    if( !diagnosticTestIdentifier.isUasIdValid() && status != null )
      status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "uasId",
          "DiagnosticTestIdentifier",
          getNearestIdentifiableClassNameAndAsPath( diagnosticTestIdentifier ) ) );
  }

  /**
   * Adds no report for test results. Their measurement and test identifiers are checked only when
   * verifyDiagnosticMeasurementIdentifier and verifyDiagnosticTestIdentifier are called for them.
   */
  @Override
  public void verifyDiagnosticTestResult( IDiagnosticTestResult diagnosticTestResult,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticMemoryDestination( IDiagnosticMemoryDestination diagnosticMemoryDestination,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticMemoryDestinationMirror( IDiagnosticMemoryDestinationMirror diagnosticMemoryDestinationMirror,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticMemoryDestinationPrimary( IDiagnosticMemoryDestinationPrimary diagnosticMemoryDestinationPrimary,
      APIOperationStatus status )
  {
  }

    /**
     * This override and every other one below whose body holds only a comment reads neither
     * parameter. Each accepts null for both the element and the status, and leaves the status
     * unchanged.
     */
    @Override
    public void verifyDiagnosticMemoryDestinationUserDefined(IDiagnosticMemoryDestinationUserDefined diagnosticMemoryDestinationUserDefined, APIOperationStatus status)
    {
    // No checks necessary
    }

    @Override
    public void verifyDiagnosticAbstractDataIdentifier(IDiagnosticAbstractDataIdentifier diagnosticAbstractDataIdentifier, APIOperationStatus status)
    {
    // No checks necessary
    }

    @Override
    public void verifyDiagnosticDataElement(IDiagnosticDataElement diagnosticDataElement, APIOperationStatus status)
    {
    // No checks necessary
    }

    @Override
    public void verifyDiagnosticDataIdentifier(IDiagnosticDataIdentifier diagnosticDataIdentifier, APIOperationStatus status)
    {
      // No checks necessary
    }

    @Override
    public void verifyDiagnosticParameter(IDiagnosticParameter diagnosticParameter, APIOperationStatus status)
    {
      //No checks necessary
    }

    @Override
    public void verifyDiagnosticDynamicDataIdentifier(IDiagnosticDynamicDataIdentifier diagnosticDynamicDataIdentifier, APIOperationStatus status)
    {
   // No checks necessary
    }


    @Override
    public void verifyDiagnosticRequestRoutineResults(IDiagnosticRequestRoutineResults diagnosticRequestRoutineResults, APIOperationStatus status)
    {
    // No checks necessary
    }

    @Override
    public void verifyDiagnosticRoutine(IDiagnosticRoutine diagnosticRoutine, APIOperationStatus status)
    {
    // No checks necessary
    }

    @Override
    public void verifyDiagnosticStartRoutine(IDiagnosticStartRoutine diagnosticStartRoutine, APIOperationStatus status)
    {
    // No checks necessary
    }

    @Override
    public void verifyDiagnosticStopRoutine(IDiagnosticStopRoutine diagnosticStopRoutine, APIOperationStatus status)
    {
    // No checks necessary
    }

    @Override
    public void verifyDiagnosticCommonElement(IDiagnosticCommonElement diagnosticCommonElement, APIOperationStatus status)
    {
      //No checks necessary
    }

    @Override
    public void verifyDiagnosticParameterSupportInfo(IDiagnosticParameterSupportInfo diagnosticParameterSupportInfo, APIOperationStatus status)
    {
    // No checks necessary
    }

    @Override
    public void verifyDiagnosticSupportInfoByte(IDiagnosticSupportInfoByte diagnosticSupportInfoByte, APIOperationStatus status)
    {
    // No checks necessary
    }

    @Override
    public void verifyDiagnosticInfoType(IDiagnosticInfoType diagnosticInfoType, APIOperationStatus status)
    {
    // No checks necessary
    }

    @Override
    public void verifyDiagnosticParameterIdentifier(IDiagnosticParameterIdentifier diagnosticParameterIdentifier, APIOperationStatus status)
    {
    // No checks necessary
    }

    @Override
    public void verifyDiagnosticRoutineSubfunction(IDiagnosticRoutineSubfunction diagnosticRoutineSubfunction, APIOperationStatus status)
    {
    // No checks necessary
    }

    @Override
    public void verifyDiagnosticParameterIdent(IDiagnosticParameterIdent diagnosticParameterIdent, APIOperationStatus status)
    {
      //No checks necessary
    }

    @Override
    public void verifyDiagnosticParameterElement(IDiagnosticParameterElement diagnosticParameterElement, APIOperationStatus status)
    {
      //No checks necessary
    }

    /**
     * Runs three independent checks and records each failure on status. It never returns early, so
     * one call can add up to three entries, always in the order target, context, base. A null
     * status only stops the reporting; the getters still run, so the reference itself must not be
     * null or the first check throws a NullPointerException.
     */
    @Override
    public void verifySwcServiceDependencyInCompositionInstanceRef(ISwcServiceDependencyInCompositionInstanceRef swcServiceDependencyInCompositionInstanceRef, APIOperationStatus status)
        {
          // The inner if has no braces, so the null test guards only the addStatus call. The
          // validity getter is evaluated whether or not status is null.
          if(!swcServiceDependencyInCompositionInstanceRef.isTargetSwcServiceDependencyValid())
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSwcServiceDependency", "SwcServiceDependencyInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef)));
          // At least one context prototype is required. getContextSwComponentPrototypes() must
          // return a non-null list, since size() is called on it directly. With an empty list the
          // entry carries "1" as the expected count and the size as text, here "0", as the found
          // count. The list is read a second time to build that text, so both reads must return
          // the same list for the message to match the check.
          if(swcServiceDependencyInCompositionInstanceRef.getContextSwComponentPrototypes().size()<1)
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "SwcServiceDependencyInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef),"1", Integer.toString(swcServiceDependencyInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
          // This uses the same RA1 failure shape as the target check and differs only in the
          // attribute name "base". Consumers of the status can tell the two apart only by that
          // first argument, so keep the names distinct.
          if(!swcServiceDependencyInCompositionInstanceRef.isBaseValid())
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("base", "SwcServiceDependencyInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef)));
         }

    /**
     * The system-level instance refs in this group get no checks. This differs from the
     * composition-level service dependency ref above, whose target, context and base are all
     * checked. A change to one method does not carry over to the other.
     */
    @Override
    public void verifyDataPrototypeInSystemInstanceRef(IDataPrototypeInSystemInstanceRef dataPrototypeInSystemInstanceRef, APIOperationStatus status)
    {
      //No checks necessary
    }

    @Override
    public void verifyPModeInSystemInstanceRef(IPModeInSystemInstanceRef pModeInSystemInstanceRef, APIOperationStatus status)
    {
      //No checks necessary
    }

    /**
     * This is the system-level counterpart of the method above, but none of its three checks
     * applies here. An invalid target or base on this type is therefore never reported by this
     * verifier.
     */
    @Override
    public void verifySwcServiceDependencyInSystemInstanceRef(ISwcServiceDependencyInSystemInstanceRef swcServiceDependencyInSystemInstanceRef, APIOperationStatus status)
    {
      //No checks necessary
    }

    @Override
    public void verifyDiagnosticAccessPermission(IDiagnosticAccessPermission diagnosticAccessPermission, APIOperationStatus status)
    {
      //No checks necessary
    }

    @Override
    public void verifyDiagnosticSecurityLevel(IDiagnosticSecurityLevel diagnosticSecurityLevel, APIOperationStatus status)
    {
      //No checks necessary
    }

    @Override
    public void verifyDiagnosticSession(IDiagnosticSession diagnosticSession, APIOperationStatus status)
    {
      //No checks necessary
    }

    @Override
    public void verifyDiagnosticAuthRole(IDiagnosticAuthRole diagnosticAuthRole, APIOperationStatus status)
    {
      //No checks necessary
    }

    @Override
    public void verifyDiagnosticClearDiagnosticInformation(IDiagnosticClearDiagnosticInformation diagnosticClearDiagnosticInformation, APIOperationStatus status)
    {
      //No checks necessary
    }

    @Override
    public void verifyDiagnosticClearDiagnosticInformationClass(IDiagnosticClearDiagnosticInformationClass diagnosticClearDiagnosticInformationClass, APIOperationStatus status)
    {
      //No checks necessary
    }

    @Override
    public void verifyDiagnosticComControl(IDiagnosticComControl diagnosticComControl, APIOperationStatus status)
    {
      //No checks necessary
    }

    @Override
    public void verifyDiagnosticComControlClass(IDiagnosticComControlClass diagnosticComControlClass, APIOperationStatus status)
    {
      //No checks necessary
    }

    @Override
    public void verifyDiagnosticComControlSubNodeChannel(IDiagnosticComControlSubNodeChannel diagnosticComControlSubNodeChannel, APIOperationStatus status)
    {
      //No checks necessary
    }

    @Override
    public void verifyDiagnosticComControlSpecificChannel(IDiagnosticComControlSpecificChannel diagnosticComControlSpecificChannel, APIOperationStatus status)
    {
      //No checks necessary
    }

    @Override
    public void verifyDiagnosticControlDTCSetting(IDiagnosticControlDTCSetting diagnosticControlDTCSetting, APIOperationStatus status)
    {
      //No checks necessary
    }

    @Override
    public void verifyDiagnosticControlDTCSettingClass(IDiagnosticControlDTCSettingClass diagnosticControlDTCSettingClass, APIOperationStatus status)
    {
      //No checks necessary
    }

    @Override
    public void verifyDiagnosticDataByIdentifier(IDiagnosticDataByIdentifier diagnosticDataByIdentifier, APIOperationStatus status)
    {
    //No checks necessary
    }

    @Override
    public void verifyDiagnosticReadDataByIdentifier(IDiagnosticReadDataByIdentifier diagnosticReadDataByIdentifier, APIOperationStatus status)
    {
      //No checks necessary
    }

    @Override
    public void verifyDiagnosticReadDataByIdentifierClass(IDiagnosticReadDataByIdentifierClass diagnosticReadDataByIdentifierClass, APIOperationStatus status)
    {
      //No checks necessary
    }

    @Override
    public void verifyDiagnosticWriteDataByIdentifier(IDiagnosticWriteDataByIdentifier diagnosticWriteDataByIdentifier, APIOperationStatus status)
    {
      //No checks necessary
    }

    @Override
    public void verifyDiagnosticWriteDataByIdentifierClass(IDiagnosticWriteDataByIdentifierClass diagnosticWriteDataByIdentifierClass, APIOperationStatus status)
    {
      //No checks necessary
    }

    @Override
    public void verifyDiagnosticReadScalingDataByIdentifier(IDiagnosticReadScalingDataByIdentifier diagnosticReadScalingDataByIdentifier, APIOperationStatus status)
    {
      //No checks necessary
    }

    @Override
    public void verifyDiagnosticReadScalingDataByIdentifierClass(IDiagnosticReadScalingDataByIdentifierClass diagnosticReadScalingDataByIdentifierClass, APIOperationStatus status)
    {
      //No checks necessary
    }

    @Override
    public void verifyDiagnosticDynamicallyDefineDataIdentifier(IDiagnosticDynamicallyDefineDataIdentifier diagnosticDynamicallyDefineDataIdentifier, APIOperationStatus status)
    {
    //No checks necessary
    }

    @Override
    public void verifyDiagnosticDynamicallyDefineDataIdentifierClass(IDiagnosticDynamicallyDefineDataIdentifierClass diagnosticDynamicallyDefineDataIdentifierClass, APIOperationStatus status)
    {
      //No checks necessary
    }

    @Override
    public void verifyDiagnosticEcuReset(IDiagnosticEcuReset diagnosticEcuReset, APIOperationStatus status)
    {
      //No checks necessary
    }

    @Override
    public void verifyDiagnosticEcuResetClass(IDiagnosticEcuResetClass diagnosticEcuResetClass, APIOperationStatus status)
    {
      //No checks necessary
    }

    @Override
    public void verifyDiagnosticIOControl(IDiagnosticIOControl diagnosticIOControl, APIOperationStatus status)
    {
      //No checks necessary
    }

    @Override
    public void verifyDiagnosticIoControlClass(IDiagnosticIoControlClass diagnosticIoControlClass, APIOperationStatus status)
    {
      //No checks necessary
    }

    @Override
    public void verifyDiagnosticControlEnableMaskBit(IDiagnosticControlEnableMaskBit diagnosticControlEnableMaskBit, APIOperationStatus status)
    {
      //No checks necessary
    }

    @Override
    public void verifyDiagnosticDataTransfer(IDiagnosticDataTransfer diagnosticDataTransfer, APIOperationStatus status)
    {
      //No checks necessary
    }

    @Override
    public void verifyDiagnosticMemoryByAddress(IDiagnosticMemoryByAddress diagnosticMemoryByAddress, APIOperationStatus status)
    {
      //No checks necessary
    }

    @Override
    public void verifyDiagnosticDataTransferClass(IDiagnosticDataTransferClass diagnosticDataTransferClass, APIOperationStatus status)
    {
      //No checks necessary
    }

    @Override
    public void verifyDiagnosticMemoryAddressableRangeAccess(IDiagnosticMemoryAddressableRangeAccess diagnosticMemoryAddressableRangeAccess, APIOperationStatus status)
    {
      //No checks necessary
    }

    @Override
    public void verifyDiagnosticMemoryIdentifier(IDiagnosticMemoryIdentifier diagnosticMemoryIdentifier, APIOperationStatus status)
    {
      //No checks necessary
    }

    @Override
    public void verifyDiagnosticReadMemoryByAddress(IDiagnosticReadMemoryByAddress diagnosticReadMemoryByAddress, APIOperationStatus status)
    {
      //No checks necessary
    }

    @Override
    public void verifyDiagnosticReadMemoryByAddressClass(IDiagnosticReadMemoryByAddressClass diagnosticReadMemoryByAddressClass, APIOperationStatus status)
    {
      //No checks necessary
    }

    @Override
    public void verifyDiagnosticRequestDownload(IDiagnosticRequestDownload diagnosticRequestDownload, APIOperationStatus status)
    {
      //No checks necessary
    }

    @Override
    public void verifyDiagnosticRequestDownloadClass(IDiagnosticRequestDownloadClass diagnosticRequestDownloadClass, APIOperationStatus status)
    {
      //No checks necessary
    }

    @Override
    public void verifyDiagnosticRequestUpload(IDiagnosticRequestUpload diagnosticRequestUpload, APIOperationStatus status)
    {
      //No checks necessary
    }

    @Override
    public void verifyDiagnosticRequestUploadClass(IDiagnosticRequestUploadClass diagnosticRequestUploadClass, APIOperationStatus status)
    {
      //No checks necessary
    }

    @Override
    public void verifyDiagnosticTransferExit(IDiagnosticTransferExit diagnosticTransferExit, APIOperationStatus status)
    {
      //No checks necessary
    }

    @Override
    public void verifyDiagnosticTransferExitClass(IDiagnosticTransferExitClass diagnosticTransferExitClass, APIOperationStatus status)
    {
      //No checks necessary
    }

    @Override
    public void verifyDiagnosticWriteMemoryByAddress(IDiagnosticWriteMemoryByAddress diagnosticWriteMemoryByAddress, APIOperationStatus status)
    {
    //No checks necessary
    }

       @Override
       public void verifyDiagnosticWriteMemoryByAddressClass(IDiagnosticWriteMemoryByAddressClass diagnosticWriteMemoryByAddressClass, APIOperationStatus status)
       {
     //No checks necessary
       }

    
    
       /**
        * Makes no check: nothing is added to status and the rate is never dereferenced, so null
        * for either argument passes.
        */
       @Override
    public void verifyDiagnosticPeriodicRate(final IDiagnosticPeriodicRate diagnosticPeriodicRate, final APIOperationStatus status) {
    }
     
    

    
    
    /**
     * Checks only dataIdentifier, reporting under RA1_VERIFICATION_FAILED; no other attribute of
     * the element is examined here.
     */
    @Override
    public void verifyDiagnosticReadDataByPeriodicID(final IDiagnosticReadDataByPeriodicID diagnosticReadDataByPeriodicID, final APIOperationStatus status) {
        // isDataIdentifierValid() is evaluated first, so an invalid identifier with a null status
        // is detected but not recorded. Swapping the operands would skip the validity call
        // whenever status is null.
        if (!diagnosticReadDataByPeriodicID.isDataIdentifierValid() && status != null) { status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticReadDataByPeriodicID", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicID))); }
    }
     
    

    
    
    /**
     * The dataIdentifier check is made only on the instance type in
     * verifyDiagnosticReadDataByPeriodicID. This Class variant adds nothing to status.
     */
    @Override
    public void verifyDiagnosticReadDataByPeriodicIDClass(final IDiagnosticReadDataByPeriodicIDClass diagnosticReadDataByPeriodicIDClass, final APIOperationStatus status) {
    }
     
    

    
    
    /**
     * No check; status stays unchanged for any DiagnosticReadDTCInformation, including null.
     */
    @Override
    public void verifyDiagnosticReadDTCInformation(final IDiagnosticReadDTCInformation diagnosticReadDTCInformation, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticReadDTCInformationClass(final IDiagnosticReadDTCInformationClass diagnosticReadDTCInformationClass, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticDataChangeTrigger(final IDiagnosticDataChangeTrigger diagnosticDataChangeTrigger, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticResponseOnEventTrigger(final IDiagnosticResponseOnEventTrigger diagnosticResponseOnEventTrigger, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticDtcChangeTrigger(final IDiagnosticDtcChangeTrigger diagnosticDtcChangeTrigger, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticEventWindow(final IDiagnosticEventWindow diagnosticEventWindow, final APIOperationStatus status) {
    }
     
    

    
    
    /**
     * No check; the triggers and event window that belong with this service have their own
     * overrides here, and those add nothing either.
     */
    @Override
    public void verifyDiagnosticResponseOnEvent(final IDiagnosticResponseOnEvent diagnosticResponseOnEvent, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticResponseOnEventClass(final IDiagnosticResponseOnEventClass diagnosticResponseOnEventClass, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticRoutineControl(final IDiagnosticRoutineControl diagnosticRoutineControl, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticRoutineControlClass(final IDiagnosticRoutineControlClass diagnosticRoutineControlClass, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticSecurityAccess(final IDiagnosticSecurityAccess diagnosticSecurityAccess, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticSecurityAccessClass(final IDiagnosticSecurityAccessClass diagnosticSecurityAccessClass, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticSessionControl(final IDiagnosticSessionControl diagnosticSessionControl, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticSessionControlClass(final IDiagnosticSessionControlClass diagnosticSessionControlClass, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticServiceClass(final IDiagnosticServiceClass diagnosticServiceClass, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticCustomServiceClass(final IDiagnosticCustomServiceClass diagnosticCustomServiceClass, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticServiceInstance(final IDiagnosticServiceInstance diagnosticServiceInstance, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticRequestFileTransfer(final IDiagnosticRequestFileTransfer diagnosticRequestFileTransfer, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticRequestFileTransferClass(final IDiagnosticRequestFileTransferClass diagnosticRequestFileTransferClass, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticCustomServiceInstance(final IDiagnosticCustomServiceInstance diagnosticCustomServiceInstance, final APIOperationStatus status) {
    }
     
    

    
    
    /**
     * None of the authentication overrides from here through
     * verifyDiagnosticVerifyCertificateUnidirectional adds anything to status.
     */
    @Override
    public void verifyDiagnosticAuthentication(final IDiagnosticAuthentication diagnosticAuthentication, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticAuthenticationClass(final IDiagnosticAuthenticationClass diagnosticAuthenticationClass, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticAuthenticationConfiguration(final IDiagnosticAuthenticationConfiguration diagnosticAuthenticationConfiguration, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticDeAuthentication(final IDiagnosticDeAuthentication diagnosticDeAuthentication, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticProofOfOwnership(final IDiagnosticProofOfOwnership diagnosticProofOfOwnership, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticVerifyCertificateBidirectional(final IDiagnosticVerifyCertificateBidirectional diagnosticVerifyCertificateBidirectional, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticVerifyCertificateUnidirectional(final IDiagnosticVerifyCertificateUnidirectional diagnosticVerifyCertificateUnidirectional, final APIOperationStatus status) {
    }
     
    

    
    
    /**
     * The OBD service overrides make no check, except verifyDiagnosticTestRoutineIdentifier.
     */
    @Override
    public void verifyDiagnosticRequestCurrentPowertrainData(final IDiagnosticRequestCurrentPowertrainData diagnosticRequestCurrentPowertrainData, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticRequestCurrentPowertrainDataClass(final IDiagnosticRequestCurrentPowertrainDataClass diagnosticRequestCurrentPowertrainDataClass, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticPowertrainFreezeFrame(final IDiagnosticPowertrainFreezeFrame diagnosticPowertrainFreezeFrame, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticRequestPowertrainFreezeFrameData(final IDiagnosticRequestPowertrainFreezeFrameData diagnosticRequestPowertrainFreezeFrameData, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticRequestPowertrainFreezeFrameDataClass(final IDiagnosticRequestPowertrainFreezeFrameDataClass diagnosticRequestPowertrainFreezeFrameDataClass, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticRequestEmissionRelatedDTC(final IDiagnosticRequestEmissionRelatedDTC diagnosticRequestEmissionRelatedDTC, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticRequestEmissionRelatedDTCClass(final IDiagnosticRequestEmissionRelatedDTCClass diagnosticRequestEmissionRelatedDTCClass, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticClearResetEmissionRelatedInfo(final IDiagnosticClearResetEmissionRelatedInfo diagnosticClearResetEmissionRelatedInfo, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticClearResetEmissionRelatedInfoClass(final IDiagnosticClearResetEmissionRelatedInfoClass diagnosticClearResetEmissionRelatedInfoClass, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticRequestOnBoardMonitoringTestResults(final IDiagnosticRequestOnBoardMonitoringTestResults diagnosticRequestOnBoardMonitoringTestResults, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticRequestOnBoardMonitoringTestResultsClass(final IDiagnosticRequestOnBoardMonitoringTestResultsClass diagnosticRequestOnBoardMonitoringTestResultsClass, final APIOperationStatus status) {
    }
     
    

    
    
    /**
     * No check; the routine identifier that belongs with this service is verified separately in
     * verifyDiagnosticTestRoutineIdentifier.
     */
    @Override
    public void verifyDiagnosticRequestControlOfOnBoardDevice(final IDiagnosticRequestControlOfOnBoardDevice diagnosticRequestControlOfOnBoardDevice, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticRequestControlOfOnBoardDeviceClass(final IDiagnosticRequestControlOfOnBoardDeviceClass diagnosticRequestControlOfOnBoardDeviceClass, final APIOperationStatus status) {
    }
     
    

    
    
    /**
     * Three independent checks with no early return, all reported under AA3_VERIFICATION_FAILED.
     * They differ only in the attribute name passed, so one element can add zero to three entries
     * to status, in the order id, requestDataSize, responseDataSize.
     */
    @Override
    public void verifyDiagnosticTestRoutineIdentifier(final IDiagnosticTestRoutineIdentifier diagnosticTestRoutineIdentifier, final APIOperationStatus status) {
        // Each line repeats the status null test, so with a null status all three validity calls
        // still run and all results are dropped.
        if (!diagnosticTestRoutineIdentifier.isIdValid() && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "DiagnosticTestRoutineIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticTestRoutineIdentifier))); }
        // Reported even when id already failed; the checks do not depend on one another.
        if (!diagnosticTestRoutineIdentifier.isRequestDataSizeValid() && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("requestDataSize", "DiagnosticTestRoutineIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticTestRoutineIdentifier))); }
        // Last of the three; adding a further attribute check here keeps the same AA3 code and
        // appends after responseDataSize.
        if (!diagnosticTestRoutineIdentifier.isResponseDataSizeValid() && status != null) { status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseDataSize", "DiagnosticTestRoutineIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticTestRoutineIdentifier))); }
    }
     
    

    
    
    @Override
    public void verifyDiagnosticRequestVehicleInfo(final IDiagnosticRequestVehicleInfo diagnosticRequestVehicleInfo, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticRequestVehicleInfoClass(final IDiagnosticRequestVehicleInfoClass diagnosticRequestVehicleInfoClass, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticRequestEmissionRelatedDTCPermanentStatus(final IDiagnosticRequestEmissionRelatedDTCPermanentStatus diagnosticRequestEmissionRelatedDTCPermanentStatus, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticRequestEmissionRelatedDTCPermanentStatusClass(final IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass diagnosticRequestEmissionRelatedDTCPermanentStatusClass, final APIOperationStatus status) {
    }
     
    

    
    
    /**
     * Checks only mode, reporting under RA7_VERIFICATION_FAILED with the attribute name "mode".
     */
    @Override
    public void verifyDiagnosticEnvBswModeElement(final IDiagnosticEnvBswModeElement diagnosticEnvBswModeElement, final APIOperationStatus status) {
        // isModeValid() runs before the status null test, so a null element throws even when
        // status is null.
        if (!diagnosticEnvBswModeElement.isModeValid() && status != null) { status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mode", "DiagnosticEnvBswModeElement", getNearestIdentifiableClassNameAndAsPath(diagnosticEnvBswModeElement))); }
    }
     
    

    
    
    /**
     * Unlike verifyDiagnosticEnvBswModeElement, makes no mode check. Nothing is added to status
     * and the element is not dereferenced.
     */
    @Override
    public void verifyDiagnosticEnvModeElement(final IDiagnosticEnvModeElement diagnosticEnvModeElement, final APIOperationStatus status) {
    }
     
    

    
    
    /**
     * No check. The environmental condition overrides from here on, including formula, formula
     * part and data conditions, leave status unchanged.
     */
    @Override
    public void verifyDiagnosticEnvCompareCondition(final IDiagnosticEnvCompareCondition diagnosticEnvCompareCondition, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticEnvConditionFormulaPart(final IDiagnosticEnvConditionFormulaPart diagnosticEnvConditionFormulaPart, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticEnvConditionFormula(final IDiagnosticEnvConditionFormula diagnosticEnvConditionFormula, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticEnvDataCondition(final IDiagnosticEnvDataCondition diagnosticEnvDataCondition, final APIOperationStatus status) {
    }
     
    

    
    
    @Override
    public void verifyDiagnosticEnvDataElementCondition(final IDiagnosticEnvDataElementCondition diagnosticEnvDataElementCondition, final APIOperationStatus status) {
    }
     
    

	/**
	 * Empty body, so no failure is ever recorded for this type, and a null argument is accepted
	 * without error.
	 */
	@Override
	public void verifyDiagnosticEnvModeCondition(IDiagnosticEnvModeCondition diagnosticEnvModeCondition, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticEnvSwcModeElement(IDiagnosticEnvSwcModeElement diagnosticEnvSwcModeElement, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticEnvironmentalCondition(IDiagnosticEnvironmentalCondition diagnosticEnvironmentalCondition, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticCommonProps(IDiagnosticCommonProps diagnosticCommonProps, APIOperationStatus status) {
	}
	
	/**
	 * Reports each invalid attribute of a DiagnosticEcuProps as its own AA3_VERIFICATION_FAILED
	 * entry. With a null status the validity getters still run but nothing is recorded, so the
	 * call has no visible result.
	 */
	@Override
	public void verifyDiagnosticEcuProps(IDiagnosticEcuProps diagnosticEcuProps, APIOperationStatus status) {
		// The element is dereferenced before status is tested, so a null diagnosticEcuProps throws
		// a NullPointerException even when status is null.
		if (!diagnosticEcuProps.isIsObdRelevantValid()) {
			if (status != null) {
				// The arguments are the attribute name, the type name and the class name and AS
				// path of the nearest identifiable element. The attribute string here must stay in
				// step with the getter tested above, or the message names the wrong attribute.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isObdRelevant", "DiagnosticEcuProps", getNearestIdentifiableClassNameAndAsPath(diagnosticEcuProps)));
			}
		}								
		// This check is not chained to the previous one with else, so both attributes are reported
		// when both are invalid. The entries land in status in the order of these blocks.
		if (!diagnosticEcuProps.isSendRespPendOnTransToBootValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sendRespPendOnTransToBoot", "DiagnosticEcuProps", getNearestIdentifiableClassNameAndAsPath(diagnosticEcuProps)));
			}
		}								
	}
	
	@Override
	public void verifyDiagnosticFimAliasEvent(IDiagnosticFimAliasEvent diagnosticFimAliasEvent, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticFimAliasEventGroup(IDiagnosticFimAliasEventGroup diagnosticFimAliasEventGroup, APIOperationStatus status) {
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
	public void verifyDiagnosticFunctionIdentifier(IDiagnosticFunctionIdentifier diagnosticFunctionIdentifier, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticEnableConditionPortMapping(IDiagnosticEnableConditionPortMapping diagnosticEnableConditionPortMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticMapping(IDiagnosticMapping diagnosticMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticEventPortMapping(IDiagnosticEventPortMapping diagnosticEventPortMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticEventToDebounceAlgorithmMapping(IDiagnosticEventToDebounceAlgorithmMapping diagnosticEventToDebounceAlgorithmMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticEventToEnableConditionGroupMapping(IDiagnosticEventToEnableConditionGroupMapping diagnosticEventToEnableConditionGroupMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticEventToOperationCycleMapping(IDiagnosticEventToOperationCycleMapping diagnosticEventToOperationCycleMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticEventToSecurityEventMapping(IDiagnosticEventToSecurityEventMapping diagnosticEventToSecurityEventMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticEventToStorageConditionGroupMapping(IDiagnosticEventToStorageConditionGroupMapping diagnosticEventToStorageConditionGroupMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticEventToTroubleCodeUdsMapping(IDiagnosticEventToTroubleCodeUdsMapping diagnosticEventToTroubleCodeUdsMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticIumprToFunctionIdentifierMapping(IDiagnosticIumprToFunctionIdentifierMapping diagnosticIumprToFunctionIdentifierMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticMasterToSlaveEventMapping(IDiagnosticMasterToSlaveEventMapping diagnosticMasterToSlaveEventMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticMasterToSlaveEventMappingSet(IDiagnosticMasterToSlaveEventMappingSet diagnosticMasterToSlaveEventMappingSet, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticOperationCyclePortMapping(IDiagnosticOperationCyclePortMapping diagnosticOperationCyclePortMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticStorageConditionPortMapping(IDiagnosticStorageConditionPortMapping diagnosticStorageConditionPortMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticTroubleCodeUdsToTroubleCodeObdMapping(IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping diagnosticTroubleCodeUdsToTroubleCodeObdMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticSwMapping(IDiagnosticSwMapping diagnosticSwMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyBswServiceDependencyIdent(IBswServiceDependencyIdent bswServiceDependencyIdent, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticDemProvidedDataMapping(IDiagnosticDemProvidedDataMapping diagnosticDemProvidedDataMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticFimFunctionMapping(IDiagnosticFimFunctionMapping diagnosticFimFunctionMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticSecurityEventReportingModeMapping(IDiagnosticSecurityEventReportingModeMapping diagnosticSecurityEventReportingModeMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticServiceDataMapping(IDiagnosticServiceDataMapping diagnosticServiceDataMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticServiceSwMapping(IDiagnosticServiceSwMapping diagnosticServiceSwMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticParameterElementAccess(IDiagnosticParameterElementAccess diagnosticParameterElementAccess, APIOperationStatus status) {
	}
	
	@Override
	public void verifyCpSwClusterResourceToDiagDataElemMapping(ICpSwClusterResourceToDiagDataElemMapping cpSwClusterResourceToDiagDataElemMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyCpSwClusterResourceToDiagFunctionIdMapping(ICpSwClusterResourceToDiagFunctionIdMapping cpSwClusterResourceToDiagFunctionIdMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyCpSwClusterToDiagEventMapping(ICpSwClusterToDiagEventMapping cpSwClusterToDiagEventMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyCpSwClusterToDiagRoutineSubfunctionMapping(ICpSwClusterToDiagRoutineSubfunctionMapping cpSwClusterToDiagRoutineSubfunctionMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticFimAliasEventGroupMapping(IDiagnosticFimAliasEventGroupMapping diagnosticFimAliasEventGroupMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticInhibitSourceEventMapping(IDiagnosticInhibitSourceEventMapping diagnosticInhibitSourceEventMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticEventToTroubleCodeJ1939Mapping(IDiagnosticEventToTroubleCodeJ1939Mapping diagnosticEventToTroubleCodeJ1939Mapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticJ1939SpnMapping(IDiagnosticJ1939SpnMapping diagnosticJ1939SpnMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticJ1939SwMapping(IDiagnosticJ1939SwMapping diagnosticJ1939SwMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticJ1939ExpandedFreezeFrame(IDiagnosticJ1939ExpandedFreezeFrame diagnosticJ1939ExpandedFreezeFrame, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticJ1939Spn(IDiagnosticJ1939Spn diagnosticJ1939Spn, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticJ1939FreezeFrame(IDiagnosticJ1939FreezeFrame diagnosticJ1939FreezeFrame, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDiagnosticJ1939Node(IDiagnosticJ1939Node diagnosticJ1939Node, APIOperationStatus status) {
	}
	
	@Override
	public void verifyApplicationDeferredDataType(IApplicationDeferredDataType applicationDeferredDataType, APIOperationStatus status) {
	}
	
	@Override
	public void verifyCompositeInterface(ICompositeInterface compositeInterface, APIOperationStatus status) {
	}
	
	@Override
	public void verifyAbstractSecurityEventFilter(IAbstractSecurityEventFilter abstractSecurityEventFilter, APIOperationStatus status) {
	}
	
	@Override
	public void verifyAbstractSecurityIdsmInstanceFilter(IAbstractSecurityIdsmInstanceFilter abstractSecurityIdsmInstanceFilter, APIOperationStatus status) {
	}
	
	@Override
	public void verifyBlockState(IBlockState blockState, APIOperationStatus status) {
	}
	
	@Override
	public void verifyIdsCommonElement(IIdsCommonElement idsCommonElement, APIOperationStatus status) {
	}
	
	@Override
	public void verifyIdsDesign(IIdsDesign idsDesign, APIOperationStatus status) {
	}

	@Override
	public void verifyIdsMapping(IIdsMapping idsMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyIdsmInstance(IIdsmInstance idsmInstance, APIOperationStatus status) {
	}
	
	/**
	 * Same pattern as verifyDiagnosticEcuProps: timeInterval and maxEventsInInterval are checked
	 * one after the other, and each failure adds one entry. A rate limitation with both attributes
	 * invalid yields two entries, timeInterval first.
	 */
	@Override
	public void verifyIdsmRateLimitation(IIdsmRateLimitation idsmRateLimitation, APIOperationStatus status) {
		// A null idsmRateLimitation throws here before status is looked at.
		if (!idsmRateLimitation.isTimeIntervalValid()) {
			if (status != null) {
				// The type name passed is "IdsmRateLimitation" without the interface prefix,
				// matching the form used by the other checks in this class.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeInterval", "IdsmRateLimitation", getNearestIdentifiableClassNameAndAsPath(idsmRateLimitation)));
			}
		}								
		// Runs even if timeInterval already failed; one failure does not hide another.
		if (!idsmRateLimitation.isMaxEventsInIntervalValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxEventsInInterval", "IdsmRateLimitation", getNearestIdentifiableClassNameAndAsPath(idsmRateLimitation)));
			}
		}								
	}
	
	/**
	 * Empty body, unlike the rate-limitation check above, so no attribute of a traffic limitation
	 * is ever reported.
	 */
	@Override
	public void verifyIdsmTrafficLimitation(IIdsmTrafficLimitation idsmTrafficLimitation, APIOperationStatus status) {
	}
	
	@Override
	public void verifyIdsmSignatureSupportCp(IIdsmSignatureSupportCp idsmSignatureSupportCp, APIOperationStatus status) {
	}
	
	/**
	 * Checks only cryptoPrimitive, so at most one entry is added per call. The sibling
	 * verifyIdsmSignatureSupportCp has an empty body and reports nothing.
	 */
	@Override
	public void verifyIdsmSignatureSupportAp(IIdsmSignatureSupportAp idsmSignatureSupportAp, APIOperationStatus status) {
		// A null idsmSignatureSupportAp throws here regardless of status.
		if (!idsmSignatureSupportAp.isCryptoPrimitiveValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cryptoPrimitive", "IdsmSignatureSupportAp", getNearestIdentifiableClassNameAndAsPath(idsmSignatureSupportAp)));
			}
		}								
	}
	
	@Override
	public void verifyIdsmProperties(IIdsmProperties idsmProperties, APIOperationStatus status) {
	}
	
	@Override
	public void verifySecurityEventAggregationFilter(ISecurityEventAggregationFilter securityEventAggregationFilter, APIOperationStatus status) {
	}
	
	@Override
	public void verifySecurityEventContextData(ISecurityEventContextData securityEventContextData, APIOperationStatus status) {
	}
	
	@Override
	public void verifySecurityEventContextMapping(ISecurityEventContextMapping securityEventContextMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifySecurityEventFilterChain(ISecurityEventFilterChain securityEventFilterChain, APIOperationStatus status) {
	}
	
}
