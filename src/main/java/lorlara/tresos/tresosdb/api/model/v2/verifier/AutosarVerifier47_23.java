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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPPortPrototype;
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
 * This class must not be instantiated directly - instead use the following line:
 * 
 * <pre>
 * AutosarVerifier47_23 verifier = AutosarVerifier47_23.INSTANCE;
 * </pre>
 * 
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IComplexDeviceDriverSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IEcuAbstractionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IParameterSwComponentType;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;

/**
 * This verifier checks only PRPortPrototype, ModeSwitchedAckRequest,
 * TransmissionAcknowledgementRequest, ModeSwitchReceiverComSpec, NonqueuedReceiverComSpec,
 * PortInterface and DataPrototypeMapping. Every other override has an empty body. Results are only
 * added to value_status, because each method returns void. A null value_status means failures go
 * unreported, but the validity getters are still called.
 */
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IImplementationDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IMetaDataItem;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IMetaDataItemSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.instancerefs.IApplicationCompositeElementInPortInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.IPerInstanceMemorySize;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcExclusiveAreaPolicy;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAccessCount;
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

/**
 * Each verify method checks one element type against the rules of this verifier and reports every
 * rule it breaks by adding an entry to status. A null status runs the same checks but leaves no
 * trace, since nothing is returned or thrown. The methods with empty bodies set no rule for that
 * element, so every instance of it passes.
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticValueNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticsCommunicationSecurityNeeds;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.instanceref.IVariableDataPrototypeInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IBulkNvDataDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IModeSwitchEventTriggeredActivity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IExternalTriggeringPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IModeAccessPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAbstractAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAccessCountSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataAssignment;

/**
 * Verifier in which only four element types are checked, one attribute each: AccessCountSet,
 * SwComponentPrototype, InnerRunnableEntityGroupInCompositionInstanceRef and ExecutableEntity.
 * Every other override has an empty body and leaves status untouched. A passing check adds nothing
 * to status, not even an OK entry, so callers see only failures.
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDevelopmentError;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticComponentNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticControlNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticRequestFileTransferNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticResponseOnEventNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticStorageConditionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticUploadDownloadNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpActivationLineNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpGidNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpGidSynchronizationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpPowerModeStatusNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpRoutingActivationAuthenticationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpRoutingActivationConfirmationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDtcStatusChangeNotificationNeeds;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISymbolicNameProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITransientFault;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IV2xFacUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IV2xMUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IVendorSpecificServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IWarningIndicatorRequestedBitNeeds;

/**
 * Verifier for one model version. Its overrides fall into two groups. Those with an empty body add
 * nothing to the status, so every element of that kind passes here. The others test single
 * properties through the element's isXValid methods and add one failure entry per property that
 * does not hold. No override returns a result; the status object is the only output.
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IImplementationElementInParameterInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcParameterElementGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSupportData;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeErrorBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeRequestTypeMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeTransition;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IMeasuredExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IMemorySectionLocation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IRoughEstimateOfExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.ISimulatedExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswRunnableMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedModeGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedTrigger;

/**
 * Checks that some attributes of selected model types are valid and reports each failure into the
 * caller's APIOperationStatus. Types whose verify method is empty are accepted here without any
 * report. Nothing is thrown for invalid input, and no check depends on the outcome of another.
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IRtePluginProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstrRule;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IInternalConstrs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IPhysConstrs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IScaleConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.mcgroups.IMcGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.mcgroups.IMcGroupDataRefSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataAccessDetails;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcFunction;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcFunctionDataRefSet;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationElementProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationEventProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.systemconstant.ISwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITriggerMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;

/**
 * Verifier for one model version. Each override inspects one element and adds a failure status for
 * every rule it breaks. No check returns early, so one element can add several statuses, in the
 * order the checks appear. A null operationStatus only suppresses reporting: the element's getters
 * run first in every condition, so element itself must not be null.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IComManagementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IJ1939SharedAddressCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IPortElementToCommunicationResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrameTriggering;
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

// Verify overrides for system mapping, software mapping, CAN and FlexRay elements.
// Each override checks element validity and adds a failure status when a check fails.
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayPhysicalChannel;

/**
 * Checks FlexRay elements (timing, cluster, controller, channel, connector and
 * FIFO configuration) and adds a failure status for each invalid setting.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IIPduMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IISignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IPduMappingDefaultValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IContainedIPduProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDcmIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPartAlternative;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFramePort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IGeneralPurposeIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IGeneralPurposePdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IJ1939DcmIPdu;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IXcpPdu;

/**
 * Verifier with one verify method per model type. Each failed check adds one entry to the given
 * status and there is no early return, so every failing property of an object is reported. A null
 * status turns each method into a no-op for reporting.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IContainerIPdu;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstanceProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

/**
 * Verifier whose methods each check attributes or references of one model element and add one
 * entry to the given status for every check that fails. Checks inside a method are independent and
 * never stop early, so one element can yield several entries, added in the order the checks
 * appear. Every report is guarded by status != null, so with a null status the validity queries
 * still run but nothing is recorded. The element is dereferenced before status is tested, so a
 * null element throws NullPointerException instead of being skipped.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortDetails;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortStructuralElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDoIpEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPriorityRegeneration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IGenericTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IHttpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIeee1722Tp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInfrastructureServices;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Configuration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4DhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6Configuration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6DhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpointAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IOrderedMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRtpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpUdpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSyncClientConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSyncServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSynchronization;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITpPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITransportProtocolConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IUdpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanMembership;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcancommunication.ITtcanAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanPhysicalChannel;

/**
 * Verifier overrides that check individual Ethernet, TP, coupling and TTCAN
 * model elements and report any failed checks to an operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IAbstractServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortFifo;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortRatePolicy;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortScheduler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortShaper;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortTrafficClassAssignment;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDhcpv6Props;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpIcmpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetWakeupSleepOnDatalineConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetWakeupSleepOnDatalineConfigSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEventHandler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IGlobalTimeCouplingPortProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInitialSdDelayConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4ArpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4AutoIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4FragmentationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Props;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6FragmentationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6NdpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6Props;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IPlcaProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IProvidedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRequestResponseDelay;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpIpIcmpv4Props;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpIpIcmpv6Props;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IUdpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IConsumedProvidedServiceInstanceGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IPduActivationRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IServiceInstanceCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISoConIPduIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdClientEventGroupTimingConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdClientServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdServerEventGroupTimingConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdServerServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipServiceVersion;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IStaticSocketConnection;

// Verifies AUTOSAR Ethernet fibex model elements. Each override reports failed checks to the
// given operation status when that status is not null.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionBundle;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionIpduIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ITcpOptionFilterList;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ITcpOptionFilterSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IUserDefinedEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDiscoveryTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRemotingTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdClientConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdServerConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISocketConnectionIpduIdentifierSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpConfig;

/**
 * Each override checks one element type. For every failing attribute or reference it appends one
 * status entry naming the attribute, the element type and the path from
 * getNearestIdentifiableClassNameAndAsPath. No check stops the others, so one call can add several
 * entries, in the order the checks appear.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IEmptySignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IIndexedArrayElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISequenceCounterMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpLogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IEthTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IEthTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpNode;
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

/**
 * Verifier for model elements: each verification checks the element's
 * attributes and child collections and reports failures to the operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverCompositeElementToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISerializationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ITriggerToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.ICommunicationControllerMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IECUMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IHwPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.endtoendprotection.IEndToEndProtectionISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IComponentInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IModeDeclarationGroupPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IOperationInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IParameterDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IPortGroupInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.ITriggerInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IVariableDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IBusspecificNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmCluster;

/**
 * Checks model elements against one set of rules by overriding the AbstractVerifier hooks. No
 * check throws or returns a result. Each failing check adds one entry to the given status. The
 * checks inside a method are independent, so one element can produce several entries. When status
 * is null, the validity queries still run but nothing is recorded.
 */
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IBufferProperties;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformationSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationTechnology;

/**
 * Each verify method adds one status entry for each failed check and never throws for a failed
 * check. Checks are independent: every failure is reported, in source order, rather than stopping
 * at the first. A null status turns reporting off, but the validity getters still run, because
 * they are evaluated before the status test, so the object must be non-null either way. Overrides
 * with empty bodies add nothing for that element.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.can.ICanGlobalTimeDomainProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.can.IGlobalTimeCanMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.can.IGlobalTimeCanSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IGlobalTimeEthMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IGlobalTimeEthSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeInPortInterfaceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeReference;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeWithApplicationDataTypeInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IE2EProfileCompatibilityProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IImplementationDataTypeElementInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IApplicationDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IDataPrototypeInClientServerInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IDataPrototypeInPortInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IDataPrototypeInSenderReceiverInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IImplementationDataTypeElementInPortInterfaceRef;

/**
 * Verifier for this schema variant. Each method asks the model element for per-attribute validity
 * flags and adds one entry to status for every attribute that fails. The checks in a method are
 * independent: one failure never stops the checks after it, so a single call can add several
 * entries, in the order the checks appear. A null status suppresses all reporting. The validity
 * getters still run, because they sit on the left of each && and are evaluated first.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorCanIdRangeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorCanIdToCanIdMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMappingCan;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMappingFlexray;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMappingIp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMappingUserDefined;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorLinPidToCanIdMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltLogChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IAbstractDoIpLogicAddressProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpInterface;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpLogicTargetAddressProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpLogicTesterAddressProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpRoutingActivation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.generalpurposeconnection.IGeneralPurposeConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IEthGlobalTimeDomainProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IEthGlobalTimeManagedCouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IEthTSynCrcFlags;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IEthTSynSubTlvConfig;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ISecOcCryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsConnectionGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoCipherSuite;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoCipherSuiteProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsPskIdentity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterCommunicationResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterCommunicationResourceProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResourceToApplicationPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterServiceResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterToResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.IRoleBasedResourceDependency;

/**
 * Verifier whose overrides each check one model element type and record every violation in the
 * given status instead of throwing. Overrides with an empty body check no constraint on that
 * element type, so every element of such a type passes here.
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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTimingEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTriggerDirectImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IRoleBasedBswModuleEntryAssignment;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IAppOsTaskProxyToEcuTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IOsTaskProxy;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInCompositionSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInCompositionToOsTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInSystemSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInSystemToOsTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.ISwComponentMappingConstraints;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.instancerefs.IRteEventInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.instancerefs.IRteEventInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResourcePool;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterToEcuInstanceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.IDataComProps;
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
 * Verifier for the element types of this model version. Every verify method only appends to
 * poOperationStatus; none throws for a failed check or returns a result, so callers read the
 * outcome from the status afterwards. Methods with an empty body make no checks, so an element of
 * that type never adds a status here.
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticSecurityLevel;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticSession;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticindicator.IDiagnosticIndicator;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticoperationcycle.IDiagnosticOperationCycle;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictestresult.IDiagnosticMeasurementIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictestresult.IDiagnosticTestIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictestresult.IDiagnosticTestResult;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestination;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestinationMirror;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestinationPrimary;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestinationUserDefined;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeJ1939;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeObd;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeUds;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IEventObdReadinessGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticEventToTroubleCodeJ1939Mapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939ExpandedFreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939FreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939Node;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939Spn;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939SpnMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IPModeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInSystemInstanceRef;

/*
 * Verifier callbacks for diagnostic and instance-reference model elements, which check
 * required children and flags and report failures to the operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.authentication.IDiagnosticAuthentication;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.authentication.IDiagnosticAuthenticationClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.authentication.IDiagnosticAuthenticationConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.authentication.IDiagnosticDeAuthentication;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.authentication.IDiagnosticProofOfOwnership;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.authentication.IDiagnosticVerifyCertificateBidirectional;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.authentication.IDiagnosticVerifyCertificateUnidirectional;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.customserviceinstance.IDiagnosticCustomServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvBswModeElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvCompareCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvConditionFormula;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvConditionFormulaPart;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvDataCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvModeCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvModeElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvSwcModeElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvironmentalCondition;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEnableConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToDebounceAlgorithmMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToEnableConditionGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToOperationCycleMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMapping;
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

/*
 * Verify methods for diagnostic elements, checking mode, compare type, test
 * routine identifier and ECU property attribute values, and reporting
 * failures to the operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.abstractplatform.IApplicationDeferredDataType;
import lorlara.tresos.tresosdb.api.model.v2.abstractplatform.ICompositeInterface;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToSecurityEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToStorageConditionGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToTroubleCodeUdsMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMasterToSlaveEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMasterToSlaveEventMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticOperationCyclePortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticStorageConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.IDiagnosticIumprToFunctionIdentifierMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.cpsoftwarecluster.ICpSwClusterResourceToDiagDataElemMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.cpsoftwarecluster.ICpSwClusterResourceToDiagFunctionIdMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.cpsoftwarecluster.ICpSwClusterToDiagEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.cpsoftwarecluster.ICpSwClusterToDiagRoutineSubfunctionMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IBswServiceDependencyIdent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticDemProvidedDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticFimFunctionMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticSecurityEventReportingModeMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.swmapping.IDiagnosticJ1939SwMapping;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.IDltApplication;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.IDltContext;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.IDltEcu;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.ILogAndTraceMessageCollectionSet;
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
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventContextMappingApplication;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventContextMappingBswModule;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventContextMappingCommConnector;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventContextMappingFunctionalCluster;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventContextProps;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventDefinition;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventFilterChain;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventOneEveryNFilter;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventStateFilter;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventThresholdFilter;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompu;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuConst;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuNominatorDenominator;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuRationalCoeffs;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuScale;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayout;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutV;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IPhysicalDimension;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IPhysicalDimensionMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IPhysicalDimensionMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnitGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessageCollectionSet;

/**
 * Each override checks one model element type and records failures in the given APIOperationStatus
 * instead of throwing. Only the rate limitation, signature support Ap, application and functional
 * cluster context mapping overrides add entries. Every other override leaves status unchanged for
 * any input, including null arguments, because its body never touches them.
 */
public class AutosarVerifier47_23 extends AbstractVerifier {

    /**
     * The single shared instance, created when the class is initialised. This class declares no
     * instance fields, so one instance can serve every call. The protected constructor leaves
     * construction to subclasses and same-package code.
     */
    public static final AutosarVerifier47_23 INSTANCE = new AutosarVerifier47_23();

    // ================================================================================================================================
    // constructor

    protected AutosarVerifier47_23() {

    }

    /**
     * An empty override means this type has no checks in this verifier. The status is left
     * unchanged, and a null status is allowed.
     */
    @Override
    public void verifyAnyInstanceRef(final IAnyInstanceRef anyInstanceRef, final APIOperationStatus status) {
        /*
         * nothing to do
         */
    }

    @Override
    public void verifyARPackage(final IARPackage aRPackage, final APIOperationStatus status) {
        /*
         * nothing to do
         */
    }

    /**
     * Four independent checks. Each invalid attribute adds its own AA3 entry, so one ReferenceBase
     * can add up to four entries, in the order shortLabel, isDefault, baseIsThisPackage, isGlobal.
     * With a null status nothing is reported, but each validity getter is still called because it
     * is evaluated before the null test.
     */
    @Override
    public void verifyReferenceBase(final IReferenceBase referenceBase, final APIOperationStatus status) {

        // attribute shortLabel
        if (!referenceBase.isShortLabelValid() && status != null) {
            // The second argument is the fixed text "ReferenceBase", not the runtime class, so a
            // failure on a subtype is still reported under this name. The third argument is the
            // only one that varies with the element being checked.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
        }

        // attribute isDefault
        if (!referenceBase.isIsDefaultValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
        }

        // attribute baseIsThisPackage
        if (!referenceBase.isBaseIsThisPackageValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseIsThisPackage", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
        }

        // attribute isGlobal
        if (!referenceBase.isIsGlobalValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isGlobal", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
        }
    }

    @Override
    public void verifySingleLanguageReferrable(final ISingleLanguageReferrable singleLanguageReferrable, final APIOperationStatus status) {
        /*
         * nothing to do
         */
    }

    /**
     * No checks on the Identifiable level. Only the shortName check in verifyReferrable applies to
     * that hierarchy here.
     */
    @Override
    public void verifyIdentifiable(final IIdentifiable identifiable, final APIOperationStatus status) {
        /*
         * nothing to do
         */
    }

    /**
     * shortName is the only check on the Referrable level. verifyIdentifiable and
     * verifySingleLanguageReferrable add no checks of their own.
     */
    @Override
    public void verifyReferrable(final IReferrable referrable, final APIOperationStatus status) {

        // attribute shortName
        if (!referrable.isShortNameValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortName", "Referrable", getNearestIdentifiableClassNameAndAsPath(referrable)));
        }
    }

    @Override
    public void verifyAutosarEngineeringObject(final IAutosarEngineeringObject autosarEngineeringObject, final APIOperationStatus status) {
        /*
         * nothing to do
         */
    }

    /**
     * category and shortLabel are checked independently, in that order, and both can be reported
     * for one element. verifyAutosarEngineeringObject adds nothing.
     */
    @Override
    public void verifyEngineeringObject(final IEngineeringObject engineeringObject, final APIOperationStatus status) {

        // attribute category
        if (!engineeringObject.isCategoryValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "EngineeringObject", getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
        }

        // attribute shortLabel
        if (!engineeringObject.isShortLabelValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "EngineeringObject", getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
        }

    }

    /**
     * annotationOrigin is the only attribute checked for GeneralAnnotation.
     */
    @Override
    public void verifyGeneralAnnotation(final IGeneralAnnotation generalAnnotation, final APIOperationStatus status) {

        // attribute annotationOrigin
        if (!generalAnnotation.isAnnotationOriginValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("annotationOrigin", "GeneralAnnotation", getNearestIdentifiableClassNameAndAsPath(generalAnnotation)));
        }
    }

    @Override
    public void verifyCollection(final ICollection collection, final APIOperationStatus status) {
        /*
         * nothing to do
         */
    }

    /**
     * cseCode and cseCodeFactor are checked independently, and each invalid one adds its own AA3
     * entry.
     */
    @Override
    public void verifyTimeValue(final ITimeValue timeValue, final APIOperationStatus status) {

        // attribute cseCode
        if (!timeValue.isCseCodeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCode", "TimeValue", getNearestIdentifiableClassNameAndAsPath(timeValue)));
        }

        // attribute cseCodeFactor
        if (!timeValue.isCseCodeFactorValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCodeFactor", "TimeValue", getNearestIdentifiableClassNameAndAsPath(timeValue)));
        }

    }

    /**
     * key is the only attribute checked here, and it is reported with AA3.
     */
    @Override
    public void verifyTagWithOptionalValue(final ITagWithOptionalValue tagWithOptionalValue, final APIOperationStatus status) {

        // attribute key
        if (!tagWithOptionalValue.isKeyValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("key", "TagWithOptionalValue", getNearestIdentifiableClassNameAndAsPath(tagWithOptionalValue)));
        }
    }

    @Override
    public void verifyAbstractValueRestriction(final IAbstractValueRestriction abstractValueRestriction, final APIOperationStatus status) {
        /*
         * nothing to do
         */
    }

    @Override
    public void verifyAbstractVariationRestriction(final IAbstractVariationRestriction abstractVariationRestriction, final APIOperationStatus status) {
        /*
         * nothing to do
         */
    }

    @Override
    public void verifyAbstractMultiplicityRestriction(final IAbstractMultiplicityRestriction abstractMultiplicityRestriction, final APIOperationStatus status) {
        // nothing to do
    }

    /**
     * No checks for the value set itself. Its SwSystemconstValue entries are checked in
     * verifySwSystemconstValue.
     */
    @Override
    public void verifySwSystemconstantValueSet(final ISwSystemconstantValueSet swSystemconstantValueSet, final APIOperationStatus status) {

        /*
         * nothing to do
         */
    }

    /**
     * The two attributes are checked independently and both can fail for one element. value is
     * reported with AA3 and swSystemconst with RA1. Throughout this class RA1 is used for
     * swSystemconst, variantCriterion, compuMethod, type, providedInterface and requiredInterface,
     * and AA3 for every other attribute. A new check should pick its code to match that split.
     */
    @Override
    public void verifySwSystemconstValue(final ISwSystemconstValue swSystemconstValue, final APIOperationStatus status) {

        // attribute value
        if (!swSystemconstValue.isValueValid() && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "SwSystemconstValue", getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
        }

        // attribute swSystemconst
        if (!swSystemconstValue.isSwSystemconstValid() && status != null) {
            // RA1 rather than AA3, following the split described for this method; the message
            // arguments keep the same order as the AA3 entries.
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swSystemconst", "SwSystemconstValue", getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
        }
    }

    @Override
    public void verifyPredefinedVariant(final IPredefinedVariant predefinedVariant, final APIOperationStatus status) {

        // nothing to do
    }

    @Override
    public void verifySwSystemconstDependentFormula(final ISwSystemconstDependentFormula swSystemconstDependentFormula, final APIOperationStatus status) {
        /*
         * nothing to do
         */
    }

    /**
     * No checks for the value set itself. Its PostBuildVariantCriterionValue entries are checked
     * in verifyPostBuildVariantCriterionValue.
     */
    @Override
    public void verifyPostBuildVariantCriterionValueSet(final IPostBuildVariantCriterionValueSet postBuildVariantCriterionValueSet, final APIOperationStatus status) {
        /*
         * nothing to do
         */
    }

    /**
     * Same split as for SwSystemconstValue: value with AA3 and variantCriterion with RA1. One
     * element can add both entries.
     */
    @Override
    public void verifyPostBuildVariantCriterionValue(final IPostBuildVariantCriterionValue postBuildVariantCriterionValue, final APIOperationStatus status) {

        // attribute value
        if (!postBuildVariantCriterionValue.isValueValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value",
                    "PostBuildVariantCriterionValue", getNearestIdentifiableClassNameAndAsPath(postBuildVariantCriterionValue)));
        }

        // attribute variantCriterion
        if (!postBuildVariantCriterionValue.isVariantCriterionValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variantCriterion", "PostBuildVariantCriterionValue",
                    getNearestIdentifiableClassNameAndAsPath(postBuildVariantCriterionValue)));
        }
    }

    /**
     * compuMethod is the only attribute checked for PostBuildVariantCriterion, and it is reported
     * with RA1.
     */
    @Override
    public void verifyPostBuildVariantCriterion(final IPostBuildVariantCriterion postBuildVariantCriterion, final APIOperationStatus status) {

        // attribute compuMethod
        if (!postBuildVariantCriterion.isCompuMethodValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("compuMethod", "PostBuildVariantCriterion",
                    getNearestIdentifiableClassNameAndAsPath(postBuildVariantCriterion)));
        }
    }

    /**
     * None of the value variation point types below has a check in this verifier, so each of their
     * methods leaves the status unchanged.
     */
    @Override
    public void verifyAttributeValueVariationPoint(final IAttributeValueVariationPoint attributeValueVariationPoint, final APIOperationStatus status) {
        /*
         * nothing todo
         */
    }

    @Override
    public void verifyBooleanValueVariationPoint(final IBooleanValueVariationPoint booleanValueVariationPoint, final APIOperationStatus status) {
        /*
         * nothing todo
         */
    }

    @Override
    public void verifyFloatValueVariationPoint(final IFloatValueVariationPoint floatValueVariationPoint, final APIOperationStatus status) {
        /*
         * nothing todo
         */
    }

    @Override
    public void verifyIntegerValueVariationPoint(final IIntegerValueVariationPoint integerValueVariationPoint, final APIOperationStatus status) {
        /*
         * nothing todo
         */
    }

    @Override
    public void verifyNumericalValueVariationPoint(final INumericalValueVariationPoint numericalValueVariationPoint, final APIOperationStatus status) {
        /*
         * nothing todo
         */
    }

    @Override
    public void verifyPositiveIntegerValueVariationPoint(final IPositiveIntegerValueVariationPoint positiveIntegerValueVariationPoint, final APIOperationStatus status) {
        /*
         * nothing todo
         */
    }

    @Override
    public void verifyUnlimitedIntegerValueVariationPoint(final IUnlimitedIntegerValueVariationPoint unlimitedIntegerValueVariationPoint, final APIOperationStatus status) {
        /*
         * nothing todo
         */
    }

    @Override
    public void verifyFormulaExpression(final IFormulaExpression formulaExpression, final APIOperationStatus status) {
        /*
         * nothing todo
         */
    }

    /**
     * The interpolation routine and calibration parameter types below have no checks in this
     * verifier.
     */
    @Override
    public void verifyInterpolationRoutine(final IInterpolationRoutine interpolationRoutine, final APIOperationStatus status) {
        /*
         * nothing todo
         */
    }

    @Override
    public void verifyInterpolationRoutineMapping(final IInterpolationRoutineMapping interpolationRoutineMapping, final APIOperationStatus status) {
        /*
         * nothing todo
         */
    }

    @Override
    public void verifyInterpolationRoutineMappingSet(final IInterpolationRoutineMappingSet interpolationRoutineMappingSet, final APIOperationStatus status) {
        /*
         * nothing todo
         */
    }

    @Override
    public void verifyCalibrationParameterValue(final ICalibrationParameterValue calibrationParameterValue, final APIOperationStatus status) {
        /*
         * nothing todo
         */
    }

    @Override
    public void verifyCalibrationParameterValueSet(final ICalibrationParameterValueSet calibrationParameterValueSet, final APIOperationStatus status) {
        /*
         * nothing todo
         */
    }

    /**
     * The application and AUTOSAR data types and the data type mapping types below have no checks
     * in this verifier.
     */
    @Override
    public void verifyApplicationCompositeDataType(final IApplicationCompositeDataType applicationCompositeDataType, final APIOperationStatus status) {

        /*
         * nothing todo
         */
    }

    @Override
    public void verifyApplicationDataType(final IApplicationDataType applicationDataType, final APIOperationStatus status) {
        /*
         * nothing todo
         */
    }

    @Override
    public void verifyAutosarDataType(final IAutosarDataType autosarDataType, final APIOperationStatus status) {
        /*
         * nothing todo
         */
    }

    @Override
    public void verifyDataTypeMap(final IDataTypeMap dataTypeMap, final APIOperationStatus status) {
        /*
         * nothing todo
         */
    }

    @Override
    public void verifyDataTypeMappingSet(final IDataTypeMappingSet dataTypeMappingSet, final APIOperationStatus status) {
        /*
         * nothing todo
         */
    }

    @Override
    public void verifyApplicationPrimitiveDataType(final IApplicationPrimitiveDataType applicationPrimitiveDataType, final APIOperationStatus status) {
        /*
         * nothing todo
         */
    }

    @Override
    public void verifyApplicationArrayDataType(final IApplicationArrayDataType applicationArrayDataType, final APIOperationStatus status) {
        /*
         * nothing todo
         */
    }

    @Override
    public void verifyApplicationRecordDataType(final IApplicationRecordDataType applicationRecordDataType, final APIOperationStatus status) {
        /*
         * nothing todo
         */
    }

    @Override
    public void verifyVariableDataPrototype(final IVariableDataPrototype variableDataPrototype, final APIOperationStatus status) {
        /*
         * nothing todo
         */
    }

    /**
     * type is checked here under the name AutosarDataPrototype. verifyVariableDataPrototype and
     * verifyParameterDataPrototype add no check of their own.
     */
    @Override
    public void verifyAutosarDataPrototype(final IAutosarDataPrototype autosarDataPrototype, final APIOperationStatus status) {

        // attribute type
        if (!autosarDataPrototype.isTypeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "AutosarDataPrototype", getNearestIdentifiableClassNameAndAsPath(autosarDataPrototype)));
        }
    }

    /**
     * This type has its own type check with its own type name in the message, separate from
     * verifyAutosarDataPrototype. verifyApplicationArrayElement and verifyApplicationRecordElement
     * add none.
     */
    @Override
    public void verifyApplicationCompositeElementDataPrototype(final IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype, final APIOperationStatus status) {

        // attribute type
        if (!applicationCompositeElementDataPrototype.isTypeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "ApplicationCompositeElementDataPrototype",
                    getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementDataPrototype)));
        }
    }

    @Override
    public void verifyApplicationArrayElement(final IApplicationArrayElement applicationArrayElement, final APIOperationStatus status) {
        /*
         * nothing to do
         */
    }

    @Override
    public void verifyApplicationRecordElement(final IApplicationRecordElement applicationRecordElement, final APIOperationStatus status) {
        /*
         * nothing to do
         */
    }

    @Override
    public void verifyParameterDataPrototype(final IParameterDataPrototype parameterDataPrototype, final APIOperationStatus status) {
        /*
         * nothing to do
         */
    }

    /**
     * providedInterface is checked only for the P port and requiredInterface only for the R port.
     * verifyPortPrototype checks neither.
     */
    @Override
    public void verifyPPortPrototype(final IPPortPrototype pPortPrototype, final APIOperationStatus status) {

        // attribute providedInterface
        if (!pPortPrototype.isProvidedInterfaceValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedInterface", "PPortPrototype", getNearestIdentifiableClassNameAndAsPath(pPortPrototype)));
        }
    }

    /**
     * Reported with RA1 under the name RPortPrototype. This mirrors verifyPPortPrototype for the
     * required side.
     */
    @Override
    public void verifyRPortPrototype(final IRPortPrototype rPortPrototype, final APIOperationStatus status) {

        // attribute requiredInterface
        if (!rPortPrototype.isRequiredInterfaceValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredInterface", "RPortPrototype", getNearestIdentifiableClassNameAndAsPath(rPortPrototype)));
        }
    }

    /**
     * No checks for the general port type. The interface checks are in verifyPPortPrototype and
     * verifyRPortPrototype.
     */
    @Override
    public void verifyPortPrototype(final IPortPrototype portPrototype, final APIOperationStatus status) {
        /*
         * nothing to do
         */
    }

    @Override
    public void verifyServiceProxySwComponentType(final IServiceProxySwComponentType serviceProxySwComponentType, final APIOperationStatus status) {
        /*
         * nothing to do
         */
    }

    /**
     * The component types and port groups below have no checks in this verifier.
     */
    @Override
    public void verifyAtomicSwComponentType(final IAtomicSwComponentType atomicSwComponentType, final APIOperationStatus status) {
        /*
         * nothing todo
         */
    }

    @Override
    public void verifySwComponentType(final ISwComponentType swComponentType, final APIOperationStatus status) {
        /*
         * nothing todo
         */
    }

    @Override
    public void verifyPortGroup(final IPortGroup portGroup, final APIOperationStatus status) {
        /*
         * nothing todo
         */
    }

    @Override
    public void verifyApplicationSwComponentType(IApplicationSwComponentType applicationSwComponentType, APIOperationStatus status) {
        /*
         * nothing todo
         */
    }

  /**
   * Empty overrides add nothing to value_status and do not call the superclass method, so whatever
   * that method does is not run for this type through this class. The same holds for every other
   * empty override below.
   */
  @Override
  public void verifyComplexDeviceDriverSwComponentType(IComplexDeviceDriverSwComponentType value_complexDeviceDriverSwComponentType,APIOperationStatus value_status){
  }

  @Override
  public void verifyEcuAbstractionSwComponentType(IEcuAbstractionSwComponentType value_ecuAbstractionSwComponentType,APIOperationStatus value_status){
  }

  @Override
  public void verifyNvBlockSwComponentType(INvBlockSwComponentType value_nvBlockSwComponentType,APIOperationStatus value_status){
  }

  @Override
  public void verifyParameterSwComponentType(IParameterSwComponentType value_parameterSwComponentType,APIOperationStatus value_status){
  }

  @Override
  public void verifySensorActuatorSwComponentType(ISensorActuatorSwComponentType value_sensorActuatorSwComponentType,APIOperationStatus value_status){
  }

  @Override
  public void verifyServiceSwComponentType(IServiceSwComponentType value_serviceSwComponentType,APIOperationStatus value_status){
  }

  @Override
  public void verifySymbolProps(ISymbolProps value_symbolProps,APIOperationStatus value_status){
  }

  @Override
  public void verifyAbstractProvidedPortPrototype(IAbstractProvidedPortPrototype value_abstractProvidedPortPrototype,APIOperationStatus value_status){
  }

  @Override
  public void verifyAbstractRequiredPortPrototype(IAbstractRequiredPortPrototype value_abstractRequiredPortPrototype,APIOperationStatus value_status){
  }

  /**
   * At most one status entry is added per call, for providedRequiredInterface.
   */
  @Override
  public void verifyPRPortPrototype(IPRPortPrototype value_pRPortPrototype,APIOperationStatus value_status){
    {
      // The validity call comes first in the condition, so it always runs, even when value_status
      // is null. A null value_pRPortPrototype throws NullPointerException whatever value_status
      // is. With a null value_status an invalid element goes unreported and nothing is thrown.
      if((!value_pRPortPrototype.isProvidedRequiredInterfaceValid()) && (value_status != null)) {
            // This attribute is reported with the RA1 code, while the single-attribute checks in
            // the other methods use AA3. The arguments are the attribute name, the owning type
            // name, and the location from getNearestIdentifiableClassNameAndAsPath.
            value_status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedRequiredInterface","PRPortPrototype", getNearestIdentifiableClassNameAndAsPath(value_pRPortPrototype)));
      }
    }
  }

  @Override
  public void verifyPModeGroupInAtomicSwcInstanceRef(IPModeGroupInAtomicSwcInstanceRef value_pModeGroupInAtomicSwcInstanceRef,APIOperationStatus value_status){
  }

  @Override
  public void verifyPOperationInAtomicSwcInstanceRef(IPOperationInAtomicSwcInstanceRef value_pOperationInAtomicSwcInstanceRef,APIOperationStatus value_status){
  }

  @Override
  public void verifyPTriggerInAtomicSwcTypeInstanceRef(IPTriggerInAtomicSwcTypeInstanceRef value_pTriggerInAtomicSwcTypeInstanceRef,APIOperationStatus value_status){
  }

  @Override
  public void verifyRModeGroupInAtomicSWCInstanceRef(IRModeGroupInAtomicSWCInstanceRef value_rModeGroupInAtomicSWCInstanceRef,APIOperationStatus value_status){
  }

  @Override
  public void verifyROperationInAtomicSwcInstanceRef(IROperationInAtomicSwcInstanceRef value_rOperationInAtomicSwcInstanceRef,APIOperationStatus value_status){
  }

  @Override
  public void verifyRTriggerInAtomicSwcInstanceRef(IRTriggerInAtomicSwcInstanceRef value_rTriggerInAtomicSwcInstanceRef,APIOperationStatus value_status){
  }

  @Override
  public void verifyRVariableInAtomicSwcInstanceRef(IRVariableInAtomicSwcInstanceRef value_rVariableInAtomicSwcInstanceRef,APIOperationStatus value_status){
  }

  @Override
  public void verifyRModeInAtomicSwcInstanceRef(IRModeInAtomicSwcInstanceRef value_rModeInAtomicSwcInstanceRef,APIOperationStatus value_status){
  }

  @Override
  public void verifyInnerPortGroupInCompositionInstanceRef(IInnerPortGroupInCompositionInstanceRef value_innerPortGroupInCompositionInstanceRef,APIOperationStatus value_status){
  }

  @Override
  public void verifyModeGroupInAtomicSwcInstanceRef(IModeGroupInAtomicSwcInstanceRef value_modeGroupInAtomicSwcInstanceRef,APIOperationStatus value_status){
  }

  @Override
  public void verifyRPortComSpec(IRPortComSpec value_rPortComSpec,APIOperationStatus value_status){
  }

  /**
   * At most one status entry is added per call, for timeout.
   */
  @Override
  public void verifyModeSwitchedAckRequest(IModeSwitchedAckRequest value_modeSwitchedAckRequest,APIOperationStatus value_status){
    {
      // Reports the timeout attribute with AA3 when isTimeoutValid() is false. The message differs
      // from the TransmissionAcknowledgementRequest check only in the owning type name.
      if((!value_modeSwitchedAckRequest.isTimeoutValid()) && (value_status != null)) {
            value_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout","ModeSwitchedAckRequest", getNearestIdentifiableClassNameAndAsPath(value_modeSwitchedAckRequest)));
      }
    }
  }

  @Override
  public void verifySenderComSpec(ISenderComSpec value_senderComSpec,APIOperationStatus value_status){
  }

  /**
   * At most one status entry is added per call, for timeout.
   */
  @Override
  public void verifyTransmissionAcknowledgementRequest(ITransmissionAcknowledgementRequest value_transmissionAcknowledgementRequest,APIOperationStatus value_status){
    {
      // Same timeout rule as ModeSwitchedAckRequest, with "TransmissionAcknowledgementRequest" as
      // the owning type name in the message.
      if((!value_transmissionAcknowledgementRequest.isTimeoutValid()) && (value_status != null)) {
            value_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout","TransmissionAcknowledgementRequest", getNearestIdentifiableClassNameAndAsPath(value_transmissionAcknowledgementRequest)));
      }
    }
  }

  @Override
  public void verifyQueuedSenderComSpec(IQueuedSenderComSpec value_queuedSenderComSpec,APIOperationStatus value_status){
  }

  @Override
  public void verifyServerComSpec(IServerComSpec value_serverComSpec,APIOperationStatus value_status){
  }

  @Override
  public void verifyReceiverComSpec(IReceiverComSpec value_receiverComSpec,APIOperationStatus value_status){
  }

  @Override
  public void verifyQueuedReceiverComSpec(IQueuedReceiverComSpec value_queuedReceiverComSpec,APIOperationStatus value_status){
  }

  @Override
  public void verifyClientComSpec(IClientComSpec value_clientComSpec,APIOperationStatus value_status){
  }

  @Override
  public void verifyPPortComSpec(IPPortComSpec value_pPortComSpec,APIOperationStatus value_status){
  }

  /**
   * At most one status entry is added per call, for supportsAsynchronousModeSwitch.
   */
  @Override
  public void verifyModeSwitchReceiverComSpec(IModeSwitchReceiverComSpec value_modeSwitchReceiverComSpec,APIOperationStatus value_status){
    {
      // The attribute and type names in the message are string literals, so renaming the getter or
      // the interface leaves the reported text unchanged. These literals must be edited by hand to
      // stay in step.
      if((!value_modeSwitchReceiverComSpec.isSupportsAsynchronousModeSwitchValid()) && (value_status != null)) {
            value_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsAsynchronousModeSwitch","ModeSwitchReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(value_modeSwitchReceiverComSpec)));
      }
    }
  }

  @Override
  public void verifyModeSwitchSenderComSpec(IModeSwitchSenderComSpec value_modeSwitchSenderComSpec,APIOperationStatus value_status){
  }

  @Override
  public void verifyNvRequireComSpec(INvRequireComSpec value_nvRequireComSpec,APIOperationStatus value_status){
  }

  @Override
  public void verifyParameterProvideComSpec(IParameterProvideComSpec value_parameterProvideComSpec,APIOperationStatus value_status){
  }

  @Override
  public void verifyParameterRequireComSpec(IParameterRequireComSpec value_parameterRequireComSpec,APIOperationStatus value_status){
  }

  @Override
  public void verifyNonqueuedSenderComSpec(INonqueuedSenderComSpec value_nonqueuedSenderComSpec,APIOperationStatus value_status){
  }

  /**
   * Adds between zero and three status entries per call, one for each invalid attribute.
   */
  @Override
  public void verifyNonqueuedReceiverComSpec(INonqueuedReceiverComSpec value_nonqueuedReceiverComSpec,APIOperationStatus value_status){
    {
      // The three blocks below are independent, so one NonqueuedReceiverComSpec can add up to
      // three entries, always in the order aliveTimeout, handleNeverReceived, enableUpdate. A
      // failed check does not skip the later ones.
      if((!value_nonqueuedReceiverComSpec.isAliveTimeoutValid()) && (value_status != null)) {
            value_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("aliveTimeout","NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(value_nonqueuedReceiverComSpec)));
      }
    }
     {
      // This check runs whether or not aliveTimeout was reported above.
      if((!value_nonqueuedReceiverComSpec.isHandleNeverReceivedValid()) && (value_status != null)) {
            value_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleNeverReceived","NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(value_nonqueuedReceiverComSpec)));
      }
    }
     {
      // This check runs whether or not either check above reported.
      if((!value_nonqueuedReceiverComSpec.isEnableUpdateValid()) && (value_status != null)) {
            value_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableUpdate","NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(value_nonqueuedReceiverComSpec)));
      }
    }
  }

  @Override
  public void verifyNvProvideComSpec(INvProvideComSpec value_nvProvideComSpec,APIOperationStatus value_status){
  }

  @Override
  public void verifyCompositeNetworkRepresentation(ICompositeNetworkRepresentation value_compositeNetworkRepresentation,APIOperationStatus value_status){
  }

  @Override
  public void verifyTransformationComSpecProps(ITransformationComSpecProps value_transformationComSpecProps,APIOperationStatus value_status){
  }

  @Override
  public void verifyUserDefinedTransformationComSpecProps(IUserDefinedTransformationComSpecProps value_userDefinedTransformationComSpecProps,APIOperationStatus value_status){
  }

  @Override
  public void verifyReceptionComSpecProps(IReceptionComSpecProps value_receptionComSpecProps,APIOperationStatus value_status){
  }

  @Override
  public void verifyTransmissionComSpecProps(ITransmissionComSpecProps value_transmissionComSpecProps,APIOperationStatus value_status){
  }

  @Override
  public void verifyApplicationError(IApplicationError value_applicationError,APIOperationStatus value_status){
  }

  /**
   * At most one status entry is added per call, for isService. The subinterface overrides below do
   * not repeat this check.
   */
  @Override
  public void verifyPortInterface(IPortInterface value_portInterface,APIOperationStatus value_status){
    {
      // The getter follows the is<Attribute>Valid pattern for an attribute named isService, which
      // is why the name reads isIsServiceValid. The message uses the attribute name "isService" as
      // it stands.
      if((!value_portInterface.isIsServiceValid()) && (value_status != null)) {
            value_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isService","PortInterface", getNearestIdentifiableClassNameAndAsPath(value_portInterface)));
      }
    }
  }

  @Override
  public void verifyClientServerInterface(IClientServerInterface value_clientServerInterface,APIOperationStatus value_status){
  }

  @Override
  public void verifySenderReceiverInterface(ISenderReceiverInterface value_senderReceiverInterface,APIOperationStatus value_status){
  }

  @Override
  public void verifyDataInterface(IDataInterface value_dataInterface,APIOperationStatus value_status){
  }

  @Override
  public void verifyParameterInterface(IParameterInterface value_parameterInterface,APIOperationStatus value_status){
  }

  @Override
  public void verifyClientServerOperation(IClientServerOperation value_clientServerOperation,APIOperationStatus value_status){
  }

  @Override
  public void verifyArgumentDataPrototype(IArgumentDataPrototype value_argumentDataPrototype,APIOperationStatus value_status){
  }

  @Override
  public void verifyPortInterfaceMapping(IPortInterfaceMapping value_portInterfaceMapping,APIOperationStatus value_status){
  }

  @Override
  public void verifyNvDataInterface(INvDataInterface value_nvDataInterface,APIOperationStatus value_status){
  }

  @Override
  public void verifyInvalidationPolicy(IInvalidationPolicy value_invalidationPolicy,APIOperationStatus value_status){
  }

  @Override
  public void verifyModeSwitchInterface(IModeSwitchInterface value_modeSwitchInterface,APIOperationStatus value_status){
  }

  @Override
  public void verifyTriggerInterface(ITriggerInterface value_triggerInterface,APIOperationStatus value_status){
  }

  @Override
  public void verifyPortInterfaceMappingSet(IPortInterfaceMappingSet value_portInterfaceMappingSet,APIOperationStatus value_status){
  }

  @Override
  public void verifyVariableAndParameterInterfaceMapping(IVariableAndParameterInterfaceMapping value_variableAndParameterInterfaceMapping,APIOperationStatus value_status){
  }

  /**
   * At most one status entry is added per call, for the textTableMapping count.
   */
  @Override
  public void verifyDataPrototypeMapping(IDataPrototypeMapping value_dataPrototypeMapping,APIOperationStatus value_status){
    {
      /* multiplicity check: 0..2 text table mappings */
      int size = value_dataPrototypeMapping.getTextTableMappings().size();
      // A DataPrototypeMapping with 3 or more text table mappings is reported, while 0, 1 or 2
      // pass. The size is read before value_status is tested, so getTextTableMappings() is called
      // even when nothing can be reported, and a null list would throw NullPointerException.
      if(( size > (2) || (size < ((0)))) && (value_status != null)) {
            // The multiplicity message adds the lower bound, the upper bound and the actual count
            // as strings after the usual three arguments. For three mappings it gets "0", "2" and
            // "3". The count is read from the list again here rather than taken from size.
            value_status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping","DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(value_dataPrototypeMapping),"0","2",Integer.toString(value_dataPrototypeMapping.getTextTableMappings().size())));
      }
    }
  }

  @Override
  public void verifyTextTableMapping(ITextTableMapping value_textTableMapping,APIOperationStatus value_status){
  }

  @Override
  public void verifyTextTableValuePair(ITextTableValuePair value_textTableValuePair,APIOperationStatus value_status){
  }

  @Override
  public void verifyModeInterfaceMapping(IModeInterfaceMapping value_modeInterfaceMapping,APIOperationStatus value_status){
  }

  @Override
  public void verifyClientServerInterfaceMapping(IClientServerInterfaceMapping value_clientServerInterfaceMapping,APIOperationStatus value_status){
  }

  @Override
  public void verifyClientServerOperationMapping(IClientServerOperationMapping value_clientServerOperationMapping,APIOperationStatus value_status){
  }

  @Override
  public void verifyTriggerInterfaceMapping(ITriggerInterfaceMapping value_triggerInterfaceMapping,APIOperationStatus value_status){
  }

  @Override
  public void verifyApplicationCompositeDataTypeSubElementRef(IApplicationCompositeDataTypeSubElementRef value_applicationCompositeDataTypeSubElementRef,APIOperationStatus value_status){
  }

	@Override
	public void verifySubElementRef(ISubElementRef entity, APIOperationStatus status) {
	}
	/**
	 * No rule applies to this element in this verifier, so status is never changed and a null
	 * entity is accepted.
	 */
	@Override
	public void verifyImplementationDataTypeSubElementRef(IImplementationDataTypeSubElementRef entity, APIOperationStatus status) {
	}
	/**
	 * Allows 0 to 2 text table mappings, bounds included. For example, 3 mappings add RA9B with
	 * the bounds "0" and "2" and the actual count "3".
	 */
	@Override
	public void verifySubElementMapping(ISubElementMapping entity, APIOperationStatus status) {
		// entity must be non-null here, because getTextTableMappings() is called on it before any
		// check.
		int num = entity.getTextTableMappings().size();
		// size() is never negative, so only the upper bound of 2 can fail. The num >= 0 half only
		// mirrors the "0" lower bound sent in the report.
		if (num <= 2 && num >= 0)
			return;
		// report failing verification
		if (status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping", "SubElementMapping", getNearestIdentifiableClassNameAndAsPath(entity), "0", "2", Integer.toString(entity.getTextTableMappings().size())));
	}
	@Override
	public void verifyModeDeclarationMappingSet(IModeDeclarationMappingSet entity, APIOperationStatus status) {
	}
	@Override
	public void verifyModeDeclarationMapping(IModeDeclarationMapping entity, APIOperationStatus status) {
	}
	@Override
	public void verifyClientServerApplicationErrorMapping(IClientServerApplicationErrorMapping entity, APIOperationStatus status) {
	}
	@Override
	public void verifyMetaDataItemSet(IMetaDataItemSet entity, APIOperationStatus status) {
	}
	@Override
	public void verifyMetaDataItem(IMetaDataItem entity, APIOperationStatus status) {
	}
	@Override
	public void verifyApplicationCompositeElementInPortInterfaceInstanceRef(IApplicationCompositeElementInPortInterfaceInstanceRef entity, APIOperationStatus status) {
	}
	@Override
	public void verifyPerInstanceMemorySize(IPerInstanceMemorySize entity, APIOperationStatus status) {
	}
	@Override
	public void verifySwcImplementation(ISwcImplementation entity, APIOperationStatus status) {
	}
	/**
	 * Only the canBeInvokedConcurrently flag is checked. A valid flag returns at once and leaves
	 * status untouched.
	 */
	@Override
	public void verifyRunnableEntity(IRunnableEntity entity, APIOperationStatus status) {
		if (entity.isCanBeInvokedConcurrentlyValid())
			return;
		// report failing verification
		if (status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canBeInvokedConcurrently", "RunnableEntity", getNearestIdentifiableClassNameAndAsPath(entity)));
	}
	/**
	 * Only the supportsMultipleInstantiation flag is checked. On failure, AA3 is added with that
	 * attribute name and the path of the behavior.
	 */
	@Override
	public void verifySwcInternalBehavior(ISwcInternalBehavior entity, APIOperationStatus status) {
		if (entity.isSupportsMultipleInstantiationValid())
			return;
		// report failing verification
		if (status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsMultipleInstantiation", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(entity)));
	}
	@Override
	public void verifySwcExclusiveAreaPolicy(ISwcExclusiveAreaPolicy entity, APIOperationStatus status) {
	}
	/**
	 * The two attribute checks do not depend on each other and neither one returns early. A single
	 * PortAPIOption can therefore add two AA3 entries, one for enableTakeAddress and one for
	 * indirectAPI.
	 */
	@Override
	public void verifyPortAPIOption(IPortAPIOption entity, APIOperationStatus status) {
		// report failing verification
		if (!entity.isEnableTakeAddressValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableTakeAddress", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(entity)));
		// report failing verification
		if (!entity.isIndirectAPIValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("indirectAPI", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(entity)));
	}
	/**
	 * Unlike the AA3 checks, a bad valueType is reported with the RA1 status. It takes the same
	 * three arguments: attribute name, element type name and the entity's path.
	 */
	@Override
	public void verifyPortDefinedArgumentValue(IPortDefinedArgumentValue entity, APIOperationStatus status) {
		if (entity.isValueTypeValid())
			return;
		// report failing verification
		if (status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("valueType", "PortDefinedArgumentValue", getNearestIdentifiableClassNameAndAsPath(entity)));
	}
	@Override
	public void verifyCommunicationBufferLocking(ICommunicationBufferLocking entity, APIOperationStatus status) {
	}
	@Override
	public void verifySwcSupportedFeature(ISwcSupportedFeature entity, APIOperationStatus status) {
	}
	@Override
	public void verifyModeSwitchedAckEvent(IModeSwitchedAckEvent entity, APIOperationStatus status) {
	}
	@Override
	public void verifyAsynchronousServerCallReturnsEvent(IAsynchronousServerCallReturnsEvent entity, APIOperationStatus status) {
	}
	@Override
	public void verifyDataSendCompletedEvent(IDataSendCompletedEvent entity, APIOperationStatus status) {
	}
	@Override
	public void verifyDataReceivedEvent(IDataReceivedEvent entity, APIOperationStatus status) {
	}
	@Override
	public void verifyDataReceiveErrorEvent(IDataReceiveErrorEvent entity, APIOperationStatus status) {
	}
	@Override
	public void verifyTimingEvent(ITimingEvent entity, APIOperationStatus status) {
	}
	@Override
	public void verifyOperationInvokedEvent(IOperationInvokedEvent entity, APIOperationStatus status) {
	}
	/**
	 * Only the timeout attribute of the wait point is checked. Whether it is valid is decided by
	 * isTimeoutValid() on the entity, not here.
	 */
	@Override
	public void verifyWaitPoint(IWaitPoint entity, APIOperationStatus status) {
		if (entity.isTimeoutValid())
			return;
		// report failing verification
		if (status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "WaitPoint", getNearestIdentifiableClassNameAndAsPath(entity)));
	}
	/**
	 * The generic event check adds nothing here. Any rules for events belong to the specific event
	 * methods, such as verifySwcModeSwitchEvent.
	 */
	@Override
	public void verifyRTEEvent(IRTEEvent entity, APIOperationStatus status) {
	}
	@Override
	public void verifyBackgroundEvent(IBackgroundEvent entity, APIOperationStatus status) {
	}
	@Override
	public void verifyDataWriteCompletedEvent(IDataWriteCompletedEvent entity, APIOperationStatus status) {
	}
	@Override
	public void verifyExternalTriggerOccurredEvent(IExternalTriggerOccurredEvent entity, APIOperationStatus status) {
	}
	@Override
	public void verifyInternalTriggerOccurredEvent(IInternalTriggerOccurredEvent entity, APIOperationStatus status) {
	}
	/**
	 * Same 0 to 2 range rule as for text table mappings, applied to the modes of the event. For
	 * example, 4 modes add RA9B with "0", "2" and "4".
	 */
	@Override
	public void verifySwcModeSwitchEvent(ISwcModeSwitchEvent entity, APIOperationStatus status) {
		// entity must be non-null, because getModes() is dereferenced before the range test.
		int num = entity.getModes().size();
		if (num <= 2 && num >= 0)
			return;
		// report failing verification
		if (status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", "SwcModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(entity), "0", "2", Integer.toString(entity.getModes().size())));
	}
	@Override
	public void verifyInitEvent(IInitEvent entity, APIOperationStatus status) {
	}
	@Override
	public void verifySwcModeManagerErrorEvent(ISwcModeManagerErrorEvent entity, APIOperationStatus status) {
	}
	@Override
	public void verifyTransformerHardErrorEvent(ITransformerHardErrorEvent entity, APIOperationStatus status) {
	}
	@Override
	public void verifyOsTaskExecutionEvent(IOsTaskExecutionEvent entity, APIOperationStatus status) {
	}
	@Override
	public void verifyModeSwitchPoint(IModeSwitchPoint entity, APIOperationStatus status) {
	}
	@Override
	public void verifyModeAccessPoint(IModeAccessPoint entity, APIOperationStatus status) {
	}
	@Override
	public void verifyIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet entity, APIOperationStatus status) {
	}
	/**
	 * Same timeout rule as for WaitPoint, but the report names "ServerCallPoint" as the element
	 * type.
	 */
	@Override
	public void verifyServerCallPoint(IServerCallPoint entity, APIOperationStatus status) {
		if (entity.isTimeoutValid())
			return;
		// report failing verification
		if (status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "ServerCallPoint", getNearestIdentifiableClassNameAndAsPath(entity)));
	}
	@Override
	public void verifySynchronousServerCallPoint(ISynchronousServerCallPoint entity, APIOperationStatus status) {
	}
	@Override
	public void verifyAsynchronousServerCallPoint(IAsynchronousServerCallPoint entity, APIOperationStatus status) {
	}
	@Override
	public void verifyAsynchronousServerCallResultPoint(IAsynchronousServerCallResultPoint entity, APIOperationStatus status) {
	}
	@Override
	public void verifyArVariableInImplementationDataInstanceRef(IArVariableInImplementationDataInstanceRef entity, APIOperationStatus status) {
	}
	@Override
	public void verifyAutosarParameterRef(IAutosarParameterRef entity, APIOperationStatus status) {
	}
	@Override
	public void verifyParameterAccess(IParameterAccess entity, APIOperationStatus status) {
	}
	@Override
	public void verifyAutosarVariableRef(IAutosarVariableRef entity, APIOperationStatus status) {
	}
	@Override
	public void verifyVariableAccess(IVariableAccess entity, APIOperationStatus status) {
	}
	@Override
	public void verifyArParameterInImplementationDataInstanceRef(IArParameterInImplementationDataInstanceRef entity, APIOperationStatus status) {
	}
	@Override
	public void verifyVariableInAtomicSWCTypeInstanceRef(IVariableInAtomicSWCTypeInstanceRef entity, APIOperationStatus status) {
	}
	@Override
	public void verifyParameterInAtomicSWCTypeInstanceRef(IParameterInAtomicSWCTypeInstanceRef entity, APIOperationStatus status) {
	}
	@Override
	public void verifySwcServiceDependency(ISwcServiceDependency entity, APIOperationStatus status) {
	}
	@Override
	public void verifyRoleBasedPortAssignment(IRoleBasedPortAssignment entity, APIOperationStatus status) {
	}
	@Override
	public void verifyRoleBasedDataTypeAssignment(IRoleBasedDataTypeAssignment entity, APIOperationStatus status) {
	}
	@Override
	public void verifyPerInstanceMemory(IPerInstanceMemory entity, APIOperationStatus status) {
	}
	@Override
	public void verifyInternalTriggeringPoint(IInternalTriggeringPoint entity, APIOperationStatus status) {
	}
	@Override
	public void verifyExternalTriggeringPoint(IExternalTriggeringPoint entity, APIOperationStatus status) {
	}
	@Override
	public void verifyVariationPointProxy(IVariationPointProxy entity, APIOperationStatus status) {
	}
	@Override
	public void verifyInstantiationDataDefProps(IInstantiationDataDefProps entity, APIOperationStatus status) {
	}
	@Override
	public void verifyIncludedDataTypeSet(IIncludedDataTypeSet entity, APIOperationStatus status) {
	}
	@Override
	public void verifyRunnableEntityArgument(IRunnableEntityArgument entity, APIOperationStatus status) {
	}
	/**
	 * Only the value attribute is checked. A failure adds AA3 naming "value" and "AccessCount".
	 */
	@Override
	public void verifyAccessCount(IAccessCount entity, APIOperationStatus status) {
		if (entity.isValueValid())
			return;
		// report failing verification
		if (status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "AccessCount", getNearestIdentifiableClassNameAndAsPath(entity)));
	}

	/**
	 * Reports an access count set whose count profile is not valid. No other part of the set is
	 * checked.
	 */
	@Override
	public void verifyAccessCountSet(IAccessCountSet accessCountSet, APIOperationStatus status) {
		// The validity call runs before the null test on status, so it runs even when no status is
		// supplied. With a null status nothing is reported. A null accessCountSet throws
		// NullPointerException. Failures here use the AA3 code, as verifyExecutableEntity does,
		// while the two RA1 checks below use a different code; keep the code when moving a check
		// between methods.
		if (!accessCountSet.isCountProfileValid() && (status != null)) {
			// Arguments are the attribute name, the element type name, and the class name plus
			// path of the nearest identifiable element. The last one locates a finding even when
			// the element itself has no name. The first two are plain string literals, so renaming
			// the attribute or type in the model does not update them.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("countProfile",
					"AccessCountSet",
					getNearestIdentifiableClassNameAndAsPath(accessCountSet)));
		}
	}

	/**
	 * No check is made for access points. Their problems can only surface through the enclosing
	 * AccessCountSet's countProfile check above.
	 */
	@Override
	public void verifyAbstractAccessPoint(IAbstractAccessPoint abstractAccessPoint,
			APIOperationStatus status) {
	}

	/**
	 * Compositions are not verified here; no status is added for them.
	 */
	@Override
	public void verifyCompositionSwComponentType(
			ICompositionSwComponentType compositionSwComponentType, APIOperationStatus status) {
	}

	/**
	 * No connector check of any kind is made here: this method and the assembly, delegation and
	 * pass-through overrides below all have empty bodies.
	 */
	@Override
	public void verifySwConnector(ISwConnector swConnector, APIOperationStatus status) {
	}

	@Override
	public void verifyAssemblySwConnector(IAssemblySwConnector assemblySwConnector,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDelegationSwConnector(IDelegationSwConnector delegationSwConnector,
			APIOperationStatus status) {
	}

	/**
	 * Reports a prototype whose type is not valid. Nothing is reported when status is null.
	 */
	@Override
	public void verifySwComponentPrototype(ISwComponentPrototype swComponentPrototype,
			APIOperationStatus status) {
		// Only the type attribute is examined. A prototype with a valid type but other faults
		// passes here. As above, the validity call runs even when status is null.
		if (!swComponentPrototype.isTypeValid() && (status != null)) {
			// Reported with the RA1 code, which differs from the AA3 code used for countProfile
			// and minimumStartInterval.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type",
					"SwComponentPrototype",
					getNearestIdentifiableClassNameAndAsPath(swComponentPrototype)));
		}
	}

	@Override
	public void verifyInstantiationRTEEventProps(IInstantiationRTEEventProps instantiationRTEEventProps, APIOperationStatus status)
	{
	}

	@Override
	public void verifyInstantiationTimingEventProps(IInstantiationTimingEventProps instantiationTimingEventProps, APIOperationStatus status)
	{
	}

	@Override
	public void verifyPassThroughSwConnector(IPassThroughSwConnector passThroughSwConnector, APIOperationStatus status)
	{
	}

	/**
	 * Port, component and event instance references in compositions are not checked here; only the
	 * inner runnable entity group reference further down has a check.
	 */
	@Override
	public void verifyPPortInCompositionInstanceRef(IPPortInCompositionInstanceRef pPortInCompositionInstanceRef, APIOperationStatus status)
	{
	}

	@Override
	public void verifyRPortInCompositionInstanceRef(IRPortInCompositionInstanceRef rPortInCompositionInstanceRef,
			APIOperationStatus status) {
	}

	@Override
	public void verifyComponentInCompositionInstanceRef(IComponentInCompositionInstanceRef componentInCompositionInstanceRef, APIOperationStatus status)
	{
	}

	@Override
	public void verifyPortInCompositionTypeInstanceRef(IPortInCompositionTypeInstanceRef portInCompositionTypeInstanceRef, APIOperationStatus status)
	{
	}

	@Override
	public void verifyInstanceEventInCompositionInstanceRef(IInstanceEventInCompositionInstanceRef instanceEventInCompositionInstanceRef, APIOperationStatus status)
	{
	}

	/**
	 * No NV block data mapping, descriptor or bulk descriptor check is made here; all three
	 * overrides are empty.
	 */
	@Override
	public void verifyNvBlockDataMapping(INvBlockDataMapping nvBlockDataMapping, APIOperationStatus status)
	{
	}

	@Override
	public void verifyNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor, APIOperationStatus status)
	{
	}

	@Override
	public void verifyModeSwitchEventTriggeredActivity(IModeSwitchEventTriggeredActivity modeSwitchEventTriggeredActivity, APIOperationStatus status)
	{
	}

	@Override
	public void verifyBulkNvDataDescriptor(IBulkNvDataDescriptor bulkNvDataDescriptor, APIOperationStatus status) {		
	}

	/**
	 * The end-to-end description, protection set, protection and protected variable prototype are
	 * all left unchecked; no status is added for any of them.
	 */
	@Override
	public void verifyEndToEndDescription(IEndToEndDescription endToEndDescription, APIOperationStatus status) {	
	}

	@Override
	public void verifyEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet, APIOperationStatus status) {	
	}

	@Override
	public void verifyEndToEndProtection(IEndToEndProtection endToEndProtection, APIOperationStatus status) {	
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

	/**
	 * Neither the data prototype group nor the runnable entity group itself is verified. Only the
	 * reference to a runnable entity group is checked.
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

	@Override
	public void verifyInnerDataPrototypeGroupInCompositionInstanceRef(IInnerDataPrototypeGroupInCompositionInstanceRef innerDataPrototypeGroupInCompositionInstanceRef, APIOperationStatus status) {
	}

	/**
	 * Reports an inner runnable entity group reference whose target group is not valid. Nothing
	 * else about the reference is verified.
	 */
	@Override
	public void verifyInnerRunnableEntityGroupInCompositionInstanceRef(IInnerRunnableEntityGroupInCompositionInstanceRef innerRunnableEntityGroupInCompositionInstanceRef, APIOperationStatus status) {
		// Only the target runnable entity group is tested; the rest of the instance reference is
		// not checked here. A null status suppresses the report but not the validity call.
		if (!innerRunnableEntityGroupInCompositionInstanceRef.isTargetRunnableEntityGroupValid() && (status != null)) {
			// The element type string names the instance-ref type rather than the group type, and
			// the path comes from the reference's nearest identifiable element.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRunnableEntityGroup",
					"InnerRunnableEntityGroupInCompositionInstanceRef", 
					getNearestIdentifiableClassNameAndAsPath(innerRunnableEntityGroupInCompositionInstanceRef)));
		}
	}

	@Override
	public void verifyRunnableEntityInCompositionInstanceRef(IRunnableEntityInCompositionInstanceRef runnableEntityInCompositionInstanceRef, APIOperationStatus status) {	
	}

	@Override
	public void verifyVariableDataPrototypeInCompositionInstanceRef(IVariableDataPrototypeInCompositionInstanceRef variableDataPrototypeInCompositionInstanceRef, APIOperationStatus status) {	
	}

	@Override
	public void verifyDataFilter(IDataFilter dataFilter, APIOperationStatus status) {
	}

	/**
	 * Exclusive areas and their nesting order are not verified. No status entries arise from them.
	 */
	@Override
	public void verifyExclusiveArea(IExclusiveArea exclusiveArea, APIOperationStatus status) {
	}

	/**
	 * Reports an executable entity whose minimum start interval is not valid. Other attributes of
	 * the entity are not examined.
	 */
	@Override
	public void verifyExecutableEntity(IExecutableEntity executableEntity, APIOperationStatus status) {
		// minimumStartInterval is the only attribute checked on an executable entity. Findings use
		// the AA3 code, the same as countProfile.
		if (!executableEntity.isMinimumStartIntervalValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumStartInterval",
					"ExecutableEntity",
					getNearestIdentifiableClassNameAndAsPath(executableEntity)));
		}
	}

	/**
	 * The internal behavior as a whole is not checked; only its executable entities get the
	 * minimum start interval test above.
	 */
	@Override
	public void verifyInternalBehavior(IInternalBehavior internalBehavior, APIOperationStatus status) {
	}

	@Override
	public void verifyAbstractEvent(IAbstractEvent abstractEvent,
			APIOperationStatus status) {
	}

	@Override
	public void verifyExecutableEntityActivationReason(IExecutableEntityActivationReason executableEntityActivationReason, APIOperationStatus status)
	{
	}

	@Override
	public void verifyExclusiveAreaNestingOrder(IExclusiveAreaNestingOrder exclusiveAreaNestingOrder,
			APIOperationStatus status) {
	}

	@Override
	public void verifyComMgrUserNeeds(IComMgrUserNeeds comMgrUserNeeds,
			APIOperationStatus status) {
	}

	/**
	 * No service-needs check is made here. This override and every specific needs override below,
	 * the diagnostic, OBD, NV block, debounce and manager needs, have empty bodies.
	 */
	@Override
	public void verifyServiceNeeds(IServiceNeeds serviceNeeds,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticEventNeeds(IDiagnosticEventNeeds diagnosticEventNeeds,
			APIOperationStatus status) {
	}

	@Override
	public void verifyEcuStateMgrUserNeeds(IEcuStateMgrUserNeeds ecuStateMgrUserNeeds,
			APIOperationStatus status) {
	}

	@Override
	public void verifyFunctionInhibitionNeeds(IFunctionInhibitionNeeds functionInhibitionNeeds,
			APIOperationStatus status) {
	}

	@Override
	public void verifyNvBlockNeeds(INvBlockNeeds nvBlockNeeds,
			APIOperationStatus status) {
	}

	@Override
	public void verifyObdControlServiceNeeds(IObdControlServiceNeeds obdControlServiceNeeds,
			APIOperationStatus status) {
	}

	@Override
	public void verifyObdInfoServiceNeeds(IObdInfoServiceNeeds obdInfoServiceNeeds,
			APIOperationStatus status) {
	}

	@Override
	public void verifyObdMonitorServiceNeeds(IObdMonitorServiceNeeds obdMonitorServiceNeeds,
			APIOperationStatus status) {
	}

	@Override
	public void verifyObdPidServiceNeeds(IObdPidServiceNeeds obdPidServiceNeeds,
			APIOperationStatus status) {
	}

	@Override
	public void verifyObdRatioServiceNeeds(IObdRatioServiceNeeds obdRatioServiceNeeds,
			APIOperationStatus status) {
	}

	@Override
	public void verifySupervisedEntityNeeds(ISupervisedEntityNeeds supervisedEntityNeeds,
			APIOperationStatus status) {
	}

	@Override
	public void verifyCryptoServiceNeeds(ICryptoServiceNeeds cryptoServiceNeeds,
			APIOperationStatus status) {
	}

	/**
	 * The debounce algorithm base type and its counter-based, monitor-internal and time-based
	 * variants further down are all left unchecked.
	 */
	@Override
	public void verifyDiagEventDebounceAlgorithm(IDiagEventDebounceAlgorithm diagEventDebounceAlgorithm,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticEventManagerNeeds(IDiagnosticEventManagerNeeds diagnosticEventManagerNeeds,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticCapabilityElement(IDiagnosticCapabilityElement diagnosticCapabilityElement,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDltUserNeeds(IDltUserNeeds dltUserNeeds,
			APIOperationStatus status) {
	}

	@Override
	public void verifySyncTimeBaseMgrUserNeeds(ISyncTimeBaseMgrUserNeeds syncTimeBaseMgrUserNeeds,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticCommunicationManagerNeeds(IDiagnosticCommunicationManagerNeeds diagnosticCommunicationManagerNeeds,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticIoControlNeeds(IDiagnosticIoControlNeeds diagnosticIoControlNeeds,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticRoutineNeeds(IDiagnosticRoutineNeeds diagnosticRoutineNeeds,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticValueNeeds(IDiagnosticValueNeeds diagnosticValueNeeds,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagEventDebounceCounterBased(IDiagEventDebounceCounterBased diagEventDebounceCounterBased,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagEventDebounceMonitorInternal(IDiagEventDebounceMonitorInternal diagEventDebounceMonitorInternal,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagEventDebounceTimeBased(IDiagEventDebounceTimeBased diagEventDebounceTimeBased,
			APIOperationStatus status) {
	}

	@Override
	public void verifyBswMgrNeeds(IBswMgrNeeds bswMgrNeeds,
			APIOperationStatus status) {
	}

	@Override
	public void verifyRoleBasedDataAssignment(IRoleBasedDataAssignment roleBasedDataAssignment,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticEnableConditionNeeds(IDiagnosticEnableConditionNeeds diagnosticEnableConditionNeeds,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticEventInfoNeeds(IDiagnosticEventInfoNeeds diagnosticEventInfoNeeds,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticOperationCycleNeeds(IDiagnosticOperationCycleNeeds diagnosticOperationCycleNeeds,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticsCommunicationSecurityNeeds(IDiagnosticsCommunicationSecurityNeeds diagnosticsCommunicationSecurityNeeds,
			APIOperationStatus status) {
	}

  /**
   * From here through verifySectionNamePrefix, and also for verifyStackUsage and verifyHeapUsage,
   * the bodies never read their arguments. A null element or a null status is therefore accepted
   * without error.
   */
  @Override
  public void verifyDiagnosticStorageConditionNeeds(
      IDiagnosticStorageConditionNeeds diagnosticStorageConditionNeeds, APIOperationStatus status) {
  }

  @Override
  public void verifyDoIpActivationLineNeeds(
      IDoIpActivationLineNeeds doIpActivationLineNeeds, APIOperationStatus status) {
  }

  @Override
  public void verifyDoIpServiceNeeds(IDoIpServiceNeeds doIpServiceNeeds,
      APIOperationStatus status) {
  }

  @Override
  public void verifyDoIpGidNeeds(IDoIpGidNeeds doIpGidNeeds, APIOperationStatus status) {
  }

  @Override
  public void verifyDoIpGidSynchronizationNeeds(
      IDoIpGidSynchronizationNeeds doIpGidSynchronizationNeeds, APIOperationStatus status) {
  }

  @Override
  public void verifyDoIpPowerModeStatusNeeds(IDoIpPowerModeStatusNeeds doIpPowerModeStatusNeeds,
      APIOperationStatus status) {
  }

  @Override
  public void verifyDoIpRoutingActivationAuthenticationNeeds(
      IDoIpRoutingActivationAuthenticationNeeds doIpRoutingActivationAuthenticationNeeds,
      APIOperationStatus status) {
  }

  @Override
  public void verifyDoIpRoutingActivationConfirmationNeeds(
      IDoIpRoutingActivationConfirmationNeeds doIpRoutingActivationConfirmationNeeds,
      APIOperationStatus status) {
  }

  @Override
  public void verifyDtcStatusChangeNotificationNeeds(
      IDtcStatusChangeNotificationNeeds dtcStatusChangeNotificationNeeds, APIOperationStatus status) {
  }

  @Override
  public void verifyWarningIndicatorRequestedBitNeeds(
      IWarningIndicatorRequestedBitNeeds warningIndicatorRequestedBitNeeds,
      APIOperationStatus status) {
  }

  @Override
  public void verifySymbolicNameProps(ISymbolicNameProps symbolicNameProps, APIOperationStatus status) {
  }

  @Override
  public void verifyDevelopmentError(IDevelopmentError developmentError, APIOperationStatus status) {
  }

  @Override
  public void verifyTracedFailure(ITracedFailure tracedFailure, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticComponentNeeds(IDiagnosticComponentNeeds diagnosticComponentNeeds,
      APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticControlNeeds(IDiagnosticControlNeeds diagnosticControlNeeds,
      APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticResponseOnEventNeeds(
      IDiagnosticResponseOnEventNeeds diagnosticResponseOnEventNeeds, APIOperationStatus status) {
  }

  @Override
  public void verifyErrorTracerNeeds(IErrorTracerNeeds errorTracerNeeds, APIOperationStatus status) {
  }

  @Override
  public void verifyGlobalSupervisionNeeds(IGlobalSupervisionNeeds globalSupervisionNeeds,
      APIOperationStatus status) {
  }

  @Override
  public void verifyJ1939RmIncomingRequestServiceNeeds(
      IJ1939RmIncomingRequestServiceNeeds j1939RmIncomingRequestServiceNeeds,
      APIOperationStatus status) {
  }

  @Override
  public void verifyJ1939RmOutgoingRequestServiceNeeds(
      IJ1939RmOutgoingRequestServiceNeeds j1939RmOutgoingRequestServiceNeeds,
      APIOperationStatus status) {
  }

  @Override
  public void verifyPossibleErrorReaction(IPossibleErrorReaction possibleErrorReaction,
      APIOperationStatus status) {
  }

  @Override
  public void verifyRuntimeError(IRuntimeError runtimeError, APIOperationStatus status) {
  }

  @Override
  public void verifySecureOnBoardCommunicationNeeds(
      ISecureOnBoardCommunicationNeeds secureOnBoardCommunicationNeeds, APIOperationStatus status) {
  }

  @Override
  public void verifySupervisedEntityCheckpointNeeds(
      ISupervisedEntityCheckpointNeeds supervisedEntityCheckpointNeeds, APIOperationStatus status) {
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
  public void verifyVendorSpecificServiceNeeds(IVendorSpecificServiceNeeds vendorSpecificServiceNeeds,
      APIOperationStatus status) {
  }

  @Override
  public void verifyFunctionInhibitionAvailabilityNeeds(
      IFunctionInhibitionAvailabilityNeeds functionInhibitionAvailabilityNeeds,
      APIOperationStatus status) {
  }

  @Override
  public void verifyFurtherActionByteNeeds(IFurtherActionByteNeeds furtherActionByteNeeds,
      APIOperationStatus status) {
  }

  @Override
  public void verifyCryptoServiceJobNeeds(ICryptoServiceJobNeeds cryptoServiceJobNeeds,
      APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticRequestFileTransferNeeds(
      IDiagnosticRequestFileTransferNeeds diagnosticRequestFileTransferNeeds,
      APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticUploadDownloadNeeds(
      IDiagnosticUploadDownloadNeeds diagnosticUploadDownloadNeeds, APIOperationStatus status) {
  }

  @Override
  public void verifyHardwareTestNeeds(IHardwareTestNeeds hardwareTestNeeds,
      APIOperationStatus status) {
  }

  @Override
  public void verifyIndicatorStatusNeeds(IIndicatorStatusNeeds indicatorStatusNeeds,
      APIOperationStatus status) {
  }

  @Override
  public void verifyObdRatioDenominatorNeeds(IObdRatioDenominatorNeeds obdRatioDenominatorNeeds,
      APIOperationStatus status) {
  }

  @Override
  public void verifyCryptoKeyManagementNeeds(ICryptoKeyManagementNeeds cryptoKeyManagementNeeds,
      APIOperationStatus status) {
  }

  @Override
  public void verifyIdsMgrCustomTimestampNeeds(IIdsMgrCustomTimestampNeeds idsMgrCustomTimestampNeeds,
      APIOperationStatus status) {
  }

  @Override
  public void verifyIdsMgrNeeds(IIdsMgrNeeds idsMgrNeeds, APIOperationStatus status) {
  }

  @Override
  public void verifyJ1939DcmDm19Support(IJ1939DcmDm19Support j1939DcmDm19Support,
      APIOperationStatus status) {
  }

  @Override
  public void verifyCode(ICode code, APIOperationStatus status) {}

  @Override
  public void verifyImplementation(IImplementation implementation, APIOperationStatus status) {}

  @Override
  public void verifyCompiler(ICompiler compiler, APIOperationStatus status) {}

  @Override
  public void verifyLinker(ILinker linker, APIOperationStatus status) {}

  @Override
  public void verifyImplementationProps(IImplementationProps implementationProps,
      APIOperationStatus status) {}

  @Override
  public void verifyResourceConsumption(IResourceConsumption resourceConsumption,
      APIOperationStatus status) {}

  /**
   * Each check runs whatever the result of the one before it. A configuration with all three
   * properties invalid adds three entries, in the order additionalInformation, processorSpeed,
   * processorMode. The element must not be null, because the first validity call dereferences it
   * before status is looked at.
   */
  @Override
  public void verifyHardwareConfiguration(IHardwareConfiguration hardwareConfiguration,
      APIOperationStatus status) {
    // A failure entry takes the property name, then the element type name, then the location from
    // getNearestIdentifiableClassNameAndAsPath. Both names are plain string literals, so renaming
    // a property or type in the model interfaces does not update them; keep them in step by hand.
    if (!hardwareConfiguration.isAdditionalInformationValid()) {
      // With a null status, validity is still evaluated, but nothing is recorded and nothing is
      // thrown, so a caller passing null cannot learn about failures. The location lookup is
      // skipped in that case.
      if (status != null)
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("additionalInformation",
                "HardwareConfiguration", getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration)));
    }
    if (!hardwareConfiguration.isProcessorSpeedValid()) {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("processorSpeed",
            "HardwareConfiguration", getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration)));
    }
    if (!hardwareConfiguration.isProcessorModeValid()) {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("processorMode",
            "HardwareConfiguration", getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration)));
    }
  }

  /**
   * This follows the same pattern as verifyHardwareConfiguration. State is checked before input,
   * and each invalid property yields its own entry.
   */
  @Override
  public void verifySoftwareContext(ISoftwareContext softwareContext, APIOperationStatus status) {
    if (!softwareContext.isStateValid()) {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("state",
            "SoftwareContext", getNearestIdentifiableClassNameAndAsPath(softwareContext)));
    }
    if (!softwareContext.isInputValid()) {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("input",
            "SoftwareContext", getNearestIdentifiableClassNameAndAsPath(softwareContext)));
    }
  }

  @Override
  public void verifyMemorySection(IMemorySection memorySection, APIOperationStatus status) {}

  @Override
  public void verifySectionNamePrefix(ISectionNamePrefix sectionNamePrefix, APIOperationStatus status) {}

  /**
   * Average and maximum are checked separately, so an element with both invalid produces two
   * entries. This method and verifyMeasuredHeapUsage use the same property names. Apart from the
   * location, the type string "MeasuredStackUsage" is what tells their entries apart, so it must
   * stay distinct from "MeasuredHeapUsage".
   */
  @Override
  public void verifyMeasuredStackUsage(IMeasuredStackUsage measuredStackUsage,
      APIOperationStatus status) {
    if (!measuredStackUsage.isAverageMemoryConsumptionValid()) {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "averageMemoryConsumption", "MeasuredStackUsage",
            getNearestIdentifiableClassNameAndAsPath(measuredStackUsage)));
    }
    if (!measuredStackUsage.isMaximumMemoryConsumptionValid()) {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "maximumMemoryConsumption", "MeasuredStackUsage",
            getNearestIdentifiableClassNameAndAsPath(measuredStackUsage)));
    }
  }

  /**
   * Only the measured, rough-estimate and worst-case variants have checks; this general entry
   * point reports nothing.
   */
  @Override
  public void verifyStackUsage(IStackUsage stackUsage, APIOperationStatus status) {}

  /**
   * Rough-estimate and worst-case usage carry a single memoryConsumption property, so each element
   * adds at most one entry.
   */
  @Override
  public void verifyRoughEstimateStackUsage(IRoughEstimateStackUsage roughEstimateStackUsage,
      APIOperationStatus status) {
    if (!roughEstimateStackUsage.isMemoryConsumptionValid()) {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption",
            "RoughEstimateStackUsage", getNearestIdentifiableClassNameAndAsPath(roughEstimateStackUsage)));
    }
  }

  @Override
  public void verifyWorstCaseStackUsage(IWorstCaseStackUsage worstCaseStackUsage,
      APIOperationStatus status) {
    if (!worstCaseStackUsage.isMemoryConsumptionValid()) {
      if (status != null)
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption",
                "WorstCaseStackUsage", getNearestIdentifiableClassNameAndAsPath(worstCaseStackUsage)));
    }
  }

  /**
   * As with stack usage, only the measured, rough-estimate and worst-case heap variants have
   * checks.
   */
  @Override
  public void verifyHeapUsage(IHeapUsage heapUsage, APIOperationStatus status) {}

  @Override
  public void verifyMeasuredHeapUsage(IMeasuredHeapUsage measuredHeapUsage,
      APIOperationStatus status) {
    if (!measuredHeapUsage.isAverageMemoryConsumptionValid()) {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "averageMemoryConsumption", "MeasuredHeapUsage",
            getNearestIdentifiableClassNameAndAsPath(measuredHeapUsage)));
    }
    if (!measuredHeapUsage.isMaximumMemoryConsumptionValid()) {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "maximumMemoryConsumption", "MeasuredHeapUsage",
            getNearestIdentifiableClassNameAndAsPath(measuredHeapUsage)));
    }
  }

  @Override
  public void verifyRoughEstimateHeapUsage(IRoughEstimateHeapUsage roughEstimateHeapUsage,
      APIOperationStatus status) {
    if (!roughEstimateHeapUsage.isMemoryConsumptionValid()) {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption",
            "RoughEstimateHeapUsage", getNearestIdentifiableClassNameAndAsPath(roughEstimateHeapUsage)));
    }
  }

  @Override
  public void verifyWorstCaseHeapUsage(IWorstCaseHeapUsage worstCaseHeapUsage,
      APIOperationStatus status) {
    if (!worstCaseHeapUsage.isMemoryConsumptionValid()) {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption",
            "WorstCaseHeapUsage", getNearestIdentifiableClassNameAndAsPath(worstCaseHeapUsage)));
    }
  }

  /**
   * Execution-time failures are built with RA7_VERIFICATION_FAILED, while every other check in
   * this class uses AA3_VERIFICATION_FAILED. Use the matching factory when adding execution-time
   * properties, so their entries keep the same code.
   */
  @Override
  public void verifyAnalyzedExecutionTime(IAnalyzedExecutionTime analyzedExecutionTime,
      APIOperationStatus status) {
    // Best and worst case are each tested only by their own validity method, and independently of
    // each other. Both can fail and add two entries, best case first.
    if (!analyzedExecutionTime.isBestCaseExecutionTimeValid()) {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("bestCaseExecutionTime",
            "AnalyzedExecutionTime", getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime)));
    }
    if (!analyzedExecutionTime.isWorstCaseExecutionTimeValid()) {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("worstCaseExecutionTime",
            "AnalyzedExecutionTime", getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime)));
    }
  }

	/**
	 * Verify method for {@link IExecutionTime} objects.
	 * @see AbstractVerifier#verifyExecutionTime(IExecutionTime executionTime,
	 *                                                      APIOperationStatus status)
	 */
	@Override
	public void verifyExecutionTime(IExecutionTime executionTime,
			APIOperationStatus status) {

		// The validity getter is evaluated before the null test on status, so it runs even when no
		// status is collected. A null status therefore only drops the finding; a null
		// executionTime still throws when the getter is called. Every check in this class follows
		// the same pattern.
		if((!executionTime.isHardwareConfigurationValid()) && (status != null)) {
			// The three arguments are always the attribute name, the element's class name and the
			// path of its nearest identifiable. Each failed check adds exactly one entry with that
			// triple. For example, an ExecutionTime with both attributes invalid produces two RA7
			// entries: "hardwareConfiguration" first, then "softwareContext".
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED
		      ("hardwareConfiguration","ExecutionTime",
		      getNearestIdentifiableClassNameAndAsPath(executionTime)));
		}

		// This check is independent of the one above and has no early return. A failure in
		// hardwareConfiguration still lets softwareContext be checked and reported.
		if((!executionTime.isSoftwareContextValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED
		      ("softwareContext","ExecutionTime",
		      getNearestIdentifiableClassNameAndAsPath(executionTime)));
		}
	}


	/**
	 * Verify method for {@link IMemorySectionLocation} objects.
	 * @see AbstractVerifier#verifyMemorySectionLocation(IMemorySectionLocation memorySectionLocation,
	 *                                                      APIOperationStatus status)
	 */
	@Override
	public void verifyMemorySectionLocation(IMemorySectionLocation memorySectionLocation,
			APIOperationStatus status) {

		// This is the only check for this type, and it reports RA1 rather than the RA7 used by the
		// execution time checks above.
		if((!memorySectionLocation.isSoftwareMemorySectionValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
		      ("softwareMemorySection","MemorySectionLocation",
		      getNearestIdentifiableClassNameAndAsPath(memorySectionLocation)));
		}
	}


	/**
	 * Verify method for {@link IMeasuredExecutionTime} objects.
	 * @see AbstractVerifier#verifyMeasuredExecutionTime(IMeasuredExecutionTime measuredExecutionTime,
	 *                                                      APIOperationStatus status)
	 */
	@Override
	public void verifyMeasuredExecutionTime(IMeasuredExecutionTime measuredExecutionTime,
			APIOperationStatus status) {

		// The nominal, minimum and maximum times are each checked only for their own validity. No
		// relation between the three values is compared here, so a minimum above the maximum is
		// not reported by this method.
		if((!measuredExecutionTime.isNominalExecutionTimeValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED
		      ("nominalExecutionTime","MeasuredExecutionTime",
		      getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));
		}

		if((!measuredExecutionTime.isMinimumExecutionTimeValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED
		      ("minimumExecutionTime","MeasuredExecutionTime",
		      getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));
		}

		if((!measuredExecutionTime.isMaximumExecutionTimeValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED
		      ("maximumExecutionTime","MeasuredExecutionTime",
		      getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));
		}
	}


	/**
	 * Verify method for {@link IRoughEstimateOfExecutionTime} objects.
	 * @see AbstractVerifier#verifyRoughEstimateOfExecutionTime(IRoughEstimateOfExecutionTime roughEstimateOfExecutionTime,
	 *                                                      APIOperationStatus status)
	 */
	@Override
	public void verifyRoughEstimateOfExecutionTime(IRoughEstimateOfExecutionTime roughEstimateOfExecutionTime,
			APIOperationStatus status) {

		// additionalInformation reports AA3, while estimatedExecutionTime below reports RA7. The
		// two codes differ even though both belong to the same element.
		if((!roughEstimateOfExecutionTime.isAdditionalInformationValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
		      ("additionalInformation","RoughEstimateOfExecutionTime",
		      getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime)));
		}

		if((!roughEstimateOfExecutionTime.isEstimatedExecutionTimeValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED
		      ("estimatedExecutionTime","RoughEstimateOfExecutionTime",
		      getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime)));
		}
	}


	/**
	 * Verify method for {@link ISimulatedExecutionTime} objects.
	 * @see AbstractVerifier#verifySimulatedExecutionTime(ISimulatedExecutionTime simulatedExecutionTime,
	 *                                                      APIOperationStatus status)
	 */
	@Override
	public void verifySimulatedExecutionTime(ISimulatedExecutionTime simulatedExecutionTime,
			APIOperationStatus status) {

		// Same three attributes as in verifyMeasuredExecutionTime, but checked in the order
		// maximum, nominal, minimum. The entries are added in this order.
		if((!simulatedExecutionTime.isMaximumExecutionTimeValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED
		      ("maximumExecutionTime","SimulatedExecutionTime",
		      getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
		}

		if((!simulatedExecutionTime.isNominalExecutionTimeValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED
		      ("nominalExecutionTime","SimulatedExecutionTime",
		      getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
		}

		if((!simulatedExecutionTime.isMinimumExecutionTimeValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED
		      ("minimumExecutionTime","SimulatedExecutionTime",
		      getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
		}
	}



	/**
	 * This and the following empty overrides leave the status untouched and never touch their
	 * arguments. A null argument is therefore accepted here without error.
	 */
	@Override
	public void verifySwAddrMethod(ISwAddrMethod swAddrMethod, APIOperationStatus status) {}

	@Override
	public void verifySwDataDefProps(ISwDataDefProps swDataDefProps, APIOperationStatus status) {}

	@Override
	public void verifyValueList(IValueList valueList, APIOperationStatus status) {}

	@Override
	public void verifySwDataDependency(ISwDataDependency swDataDependency, APIOperationStatus status) {}

	@Override
	public void verifySwDataDependencyArgs(ISwDataDependencyArgs swDataDependencyArgs, APIOperationStatus status) {}

	@Override
	public void verifySwPointerTargetProps(ISwPointerTargetProps swPointerTargetProps, APIOperationStatus status) {}

	@Override
	public void verifySwTextProps(ISwTextProps swTextProps, APIOperationStatus status) {}

	@Override
	public void verifySwBitRepresentation(ISwBitRepresentation swBitRepresentation, APIOperationStatus status) {}

	/**
	 * The base type, data definition properties and their related property types below are
	 * accepted here without checks.
	 */
	@Override
	public void verifySwBaseType(ISwBaseType swBaseType, APIOperationStatus status) {}

	/**
	 * None of the value specification variants, including the rule based ones, report anything
	 * from this class.
	 */
	@Override
	public void verifyApplicationValueSpecification(IApplicationValueSpecification applicationValueSpecification, APIOperationStatus status) {}

	@Override
	public void verifyValueSpecification(IValueSpecification valueSpecification, APIOperationStatus status) {}

	@Override
	public void verifyArrayValueSpecification(IArrayValueSpecification arrayValueSpecification, APIOperationStatus status) {}

	@Override
	public void verifyConstantReference(IConstantReference constantReference, APIOperationStatus status) {}

	@Override
	public void verifyConstantSpecification(IConstantSpecification constantSpecification, APIOperationStatus status) {}

	@Override
	public void verifyConstantSpecificationMapping(IConstantSpecificationMapping constantSpecificationMapping, APIOperationStatus status) {}

	@Override
	public void verifyConstantSpecificationMappingSet(IConstantSpecificationMappingSet constantSpecificationMappingSet, APIOperationStatus status) {}

	@Override
	public void verifyNumericalValueSpecification(INumericalValueSpecification numericalValueSpecification, APIOperationStatus status) {}

	@Override
	public void verifyRecordValueSpecification(IRecordValueSpecification recordValueSpecification, APIOperationStatus status) {}

	@Override
	public void verifyReferenceValueSpecification(IReferenceValueSpecification referenceValueSpecification, APIOperationStatus status) {}

	@Override
	public void verifyTextValueSpecification(ITextValueSpecification textValueSpecification, APIOperationStatus status) {}

	@Override
	public void verifyAbstractRuleBasedValueSpecification(IAbstractRuleBasedValueSpecification abstractRuleBasedValueSpecification, APIOperationStatus status) {}

	@Override
	public void verifyApplicationRuleBasedValueSpecification(IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification, APIOperationStatus status) {}

	@Override
	public void verifyRuleBasedValueCont(IRuleBasedValueCont ruleBasedValueCont, APIOperationStatus status) {}

	@Override
	public void verifyRuleBasedValueSpecification(IRuleBasedValueSpecification ruleBasedValueSpecification, APIOperationStatus status) {}

	@Override
	public void verifyRuleArguments(IRuleArguments ruleArguments, APIOperationStatus status) {}

	@Override
	public void verifyNumericalOrText(INumericalOrText numericalOrText, APIOperationStatus status) {}

	@Override
	public void verifyRuleBasedAxisCont(IRuleBasedAxisCont ruleBasedAxisCont, APIOperationStatus status) {}

	@Override
	public void verifyNumericalRuleBasedValueSpecification(INumericalRuleBasedValueSpecification numericalRuleBasedValueSpecification, APIOperationStatus status) {}

	@Override
	public void verifyCompositeValueSpecification(ICompositeValueSpecification compositeValueSpecification, APIOperationStatus status) {}

	@Override
	public void verifyCompositeRuleBasedValueSpecification(ICompositeRuleBasedValueSpecification compositeRuleBasedValueSpecification, APIOperationStatus status) {}

	@Override
	public void verifyNotAvailableValueSpecification(INotAvailableValueSpecification notAvailableValueSpecification, APIOperationStatus status) {}

	@Override
	public void verifyModeDeclaration(IModeDeclaration modeDeclaration, APIOperationStatus status) {}

	@Override
	public void verifyModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup, APIOperationStatus status) {}



	/**
	 * Verify method for {@link IModeDeclarationGroupPrototype} objects.
	 * @see AbstractVerifier#verifyModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype,
	 *                                                      APIOperationStatus status)
	 */
	@Override
	public void verifyModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype,
			APIOperationStatus status) {

		// Only the type attribute is checked for this element, and a failure reports RA1.
		if((!modeDeclarationGroupPrototype.isTypeValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
		      ("type","ModeDeclarationGroupPrototype",
		      getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototype)));
		}
	}


	/**
	 * The mode group prototype mapping, request type map, error behavior and transition add no
	 * findings here. Only verifyModeDeclarationGroupPrototype reports for the mode declaration
	 * types.
	 */
	@Override
	public void verifyModeDeclarationGroupPrototypeMapping(IModeDeclarationGroupPrototypeMapping modeDeclarationGroupPrototypeMapping, APIOperationStatus status) {}

	@Override
	public void verifyModeRequestTypeMap(IModeRequestTypeMap modeRequestTypeMap, APIOperationStatus status) {}

	@Override
	public void verifyModeErrorBehavior(IModeErrorBehavior modeErrorBehavior, APIOperationStatus status) {}

	@Override
	public void verifyModeTransition(IModeTransition modeTransition, APIOperationStatus status) {}



	/**
	 * Verify method for {@link ISwcBswRunnableMapping} objects.
	 * @see AbstractVerifier#verifySwcBswRunnableMapping(ISwcBswRunnableMapping swcBswRunnableMapping,
	 *                                                      APIOperationStatus status)
	 */
	@Override
	public void verifySwcBswRunnableMapping(ISwcBswRunnableMapping swcBswRunnableMapping,
			APIOperationStatus status) {

		// Both references of the runnable mapping report RA1. swcRunnable is added before
		// bswEntity when both fail.
		if((!swcBswRunnableMapping.isSwcRunnableValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
		      ("swcRunnable","SwcBswRunnableMapping",
		      getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
		}

		if((!swcBswRunnableMapping.isBswEntityValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
		      ("bswEntity","SwcBswRunnableMapping",
		      getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
		}
	}



	/**
	 * Verify method for {@link ISwcBswSynchronizedModeGroupPrototype} objects.
	 * @see AbstractVerifier#verifySwcBswSynchronizedModeGroupPrototype(ISwcBswSynchronizedModeGroupPrototype swcBswSynchronizedModeGroupPrototype,
	 *                                                      APIOperationStatus status)
	 */
	@Override
	public void verifySwcBswSynchronizedModeGroupPrototype(ISwcBswSynchronizedModeGroupPrototype swcBswSynchronizedModeGroupPrototype,
			APIOperationStatus status) {

		if((!swcBswSynchronizedModeGroupPrototype.isBswModeGroupValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
		      ("bswModeGroup","SwcBswSynchronizedModeGroupPrototype",
		      getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype)));
		}

		// Unlike bswModeGroup above, this attribute reports RA7 rather than RA1. The code is
		// chosen per attribute, not per element type, so keep each code with its attribute when
		// checks are copied or reordered.
		if((!swcBswSynchronizedModeGroupPrototype.isSwcModeGroupValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED
		      ("swcModeGroup","SwcBswSynchronizedModeGroupPrototype",
		      getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype)));
		}
	}



	/**
	 * Verify method for {@link ISwcBswSynchronizedTrigger} objects.
	 * @see AbstractVerifier#verifySwcBswSynchronizedTrigger(ISwcBswSynchronizedTrigger swcBswSynchronizedTrigger,
	 *                                                      APIOperationStatus status)
	 */
	@Override
	public void verifySwcBswSynchronizedTrigger(ISwcBswSynchronizedTrigger swcBswSynchronizedTrigger,
			APIOperationStatus status) {

		if((!swcBswSynchronizedTrigger.isBswTriggerValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
		      ("bswTrigger","SwcBswSynchronizedTrigger",
		      getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
		}

		// Mirrors the mode group case: bswTrigger reports RA1 and swcTrigger reports RA7. If both
		// are invalid, the RA1 entry is added before the RA7 one.
		if((!swcBswSynchronizedTrigger.isSwcTriggerValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED
		      ("swcTrigger","SwcBswSynchronizedTrigger",
		      getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
		}
	}


	/**
	 * Verifying the mapping itself reports nothing. Only its runnable mappings, synchronized mode
	 * groups and synchronized triggers are checked, by the methods above.
	 */
	@Override
	public void verifySwcBswMapping(ISwcBswMapping swcBswMapping, APIOperationStatus status) {}

	/**
	 * Implementation data types and their elements add no findings. Only the parameter instance
	 * reference above is checked in this group.
	 */
	@Override
	public void verifyImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement, APIOperationStatus status) {}

	@Override
	public void verifyImplementationDataType(IImplementationDataType implementationDataType, APIOperationStatus status) {}



	/**
	 * Verify method for {@link IImplementationElementInParameterInstanceRef} objects.
	 * @see AbstractVerifier#verifyImplementationElementInParameterInstanceRef(IImplementationElementInParameterInstanceRef implementationElementInParameterInstanceRef,
	 *                                                      APIOperationStatus status)
	 */
	@Override
	public void verifyImplementationElementInParameterInstanceRef(IImplementationElementInParameterInstanceRef implementationElementInParameterInstanceRef,
			APIOperationStatus status) {

		// Both context and target report RA1. The two checks are independent, so an invalid
		// context does not suppress the target check.
		if((!implementationElementInParameterInstanceRef.isContextValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
		      ("context","ImplementationElementInParameterInstanceRef",
		      getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef)));
		}

		if((!implementationElementInParameterInstanceRef.isTargetValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
		      ("target","ImplementationElementInParameterInstanceRef",
		      getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef)));
		}
	}



	/**
	 * Verify method for {@link IMcParameterElementGroup} objects.
	 * @see AbstractVerifier#verifyMcParameterElementGroup(IMcParameterElementGroup mcParameterElementGroup,
	 *                                                      APIOperationStatus status)
	 */
	@Override
	public void verifyMcParameterElementGroup(IMcParameterElementGroup mcParameterElementGroup,
			APIOperationStatus status) {

		// shortLabel reports AA3, while the two location checks below report RA1. If all three are
		// invalid, three entries are added, in the order shortLabel, romLocation, ramLocation.
		if((!mcParameterElementGroup.isShortLabelValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
		      ("shortLabel","McParameterElementGroup",
		      getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
		}

		if((!mcParameterElementGroup.isRomLocationValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
		      ("romLocation","McParameterElementGroup",
		      getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
		}

		if((!mcParameterElementGroup.isRamLocationValid()) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
		      ("ramLocation","McParameterElementGroup",
		      getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
		}
	}


	/**
	 * The support data element adds no findings. Only verifyMcParameterElementGroup reports for
	 * the measurement and calibration types.
	 */
	@Override
	public void verifyMcSupportData(IMcSupportData mcSupportData, APIOperationStatus status) {}

	@Override
	public void verifyMcSwEmulationMethodSupport(IMcSwEmulationMethodSupport element,
			APIOperationStatus operationStatus) {
		// Attribute checks use AA3 with three arguments: the attribute name, the element's type
		// name and the location of the nearest identifiable element. Category and shortLabel are
		// reported separately.
		if (!element.isCategoryValid() && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "McSwEmulationMethodSupport",
							getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isShortLabelValid() && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "McSwEmulationMethodSupport",
							getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * No rules are checked, so an McDataInstance never adds a status here.
	 */
	@Override
	public void verifyMcDataInstance(IMcDataInstance element, APIOperationStatus operationStatus) {
	}

	@Override
	public void verifyMcDataAccessDetails(IMcDataAccessDetails element,
			APIOperationStatus operationStatus) {
		// Lower-bound check with a minimum of one and no upper bound. The last two arguments are
		// the required minimum and the actual size, as strings. For example, an empty list reports
		// "1" and "0".
		int count = element.getVariableAccesss().size();
		if (count < 1 && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("variableAccess", "McDataAccessDetails",
							getNearestIdentifiableClassNameAndAsPath(element), "1", String.valueOf(count)));
		}
		// count is reused for the next list. Each list is judged on its own size, so both lists
		// can fail in one call.
		count = element.getRteEvents().size();
		if (count < 1 && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("rteEvent", "McDataAccessDetails",
							getNearestIdentifiableClassNameAndAsPath(element), "1", String.valueOf(count)));
		}
	}

	@Override
	public void verifyRoleBasedMcDataAssignment(IRoleBasedMcDataAssignment element,
			APIOperationStatus operationStatus) {

	}

	@Override
	public void verifyMcFunction(IMcFunction element, APIOperationStatus operationStatus) {

	}

	@Override
	public void verifyRteEventInEcuInstanceRef(IRteEventInEcuInstanceRef element,
			APIOperationStatus operationStatus) {
		// Reference checks use RA1 and take no count arguments. All three references are checked
		// even if an earlier one fails, each adding its own status.
		if (!element.isContextAtomicComponentValid() && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextAtomicComponent", "RteEventInEcuInstanceRef",
							getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isContextRootCompositionValid() && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootComposition", "RteEventInEcuInstanceRef",
							getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isTargetRteEventValid() && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRteEvent", "RteEventInEcuInstanceRef",
							getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifyVariableAccessInEcuInstanceRef(IVariableAccessInEcuInstanceRef element,
			APIOperationStatus operationStatus) {
		// Here the target reference is checked before the two context references, the reverse of
		// verifyRteEventInEcuInstanceRef. That order sets the order of the reported statuses.
		if (!element.isTargetVariableAccessValid() && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetVariableAccess", "VariableAccessInEcuInstanceRef",
							getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isContextAtomicComponentValid() && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextAtomicComponent", "VariableAccessInEcuInstanceRef",
							getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isContextRootCompositionValid() && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootComposition", "VariableAccessInEcuInstanceRef",
							getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifyRptComponent(IRptComponent element, APIOperationStatus operationStatus) {
		// An RptComponent with no executable entities adds one RA11A status carrying "1" and "0".
		int count = element.getRptExecutableEntitys().size();
		if (count < 1 && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("rptExecutableEntity", "RptComponent",
							getNearestIdentifiableClassNameAndAsPath(element), "1", String.valueOf(count)));
		}
	}

	@Override
	public void verifyRptExecutionContext(IRptExecutionContext element, APIOperationStatus operationStatus) {

	}

	@Override
	public void verifyRptExecutableEntity(IRptExecutableEntity element, APIOperationStatus operationStatus) {
		if (!element.isSymbolValid() && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "RptExecutableEntity",
							getNearestIdentifiableClassNameAndAsPath(element)));
		}
		// The symbol check and the event count check are independent. An invalid symbol does not
		// skip the count check, so one entity can report both.
		int count = element.getRptExecutableEntityEvents().size();
		if (count < 1 && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("rptExecutableEntityEvent", "RptExecutableEntity",
							getNearestIdentifiableClassNameAndAsPath(element), "1", String.valueOf(count)));
		}
	}

	@Override
	public void verifyRptExecutableEntityEvent(IRptExecutableEntityEvent element,
			APIOperationStatus operationStatus) {
		if (!element.isRptEventIdValid() && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rptEventId", "RptExecutableEntityEvent",
							getNearestIdentifiableClassNameAndAsPath(element)));
		}
		// These three lists report through RA2A, while the other Rpt list checks in this class use
		// RA11A. The status code therefore depends on the element, not on the kind of check.
		int count = element.getRptServicePointPosts().size();
		if (count < 1 && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("rptServicePointPost", "RptExecutableEntityEvent",
							getNearestIdentifiableClassNameAndAsPath(element), "1", String.valueOf(count)));
		}
		count = element.getRptServicePointPres().size();
		if (count < 1 && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("rptServicePointPre", "RptExecutableEntityEvent",
							getNearestIdentifiableClassNameAndAsPath(element), "1", String.valueOf(count)));
		}
		count = element.getExecutionContexts().size();
		if (count < 1 && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("executionContext", "RptExecutableEntityEvent",
							getNearestIdentifiableClassNameAndAsPath(element), "1", String.valueOf(count)));
		}
	}

	@Override
	public void verifyRptServicePoint(IRptServicePoint element, APIOperationStatus operationStatus) {
		// Service id and symbol are checked independently, service id first, so both can be
		// reported for one service point.
		if (!element.isServiceIdValid() && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("serviceId", "RptServicePoint",
							getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isSymbolValid() && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "RptServicePoint",
							getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifyRptSwPrototypingAccess(IRptSwPrototypingAccess element,
			APIOperationStatus operationStatus) {

	}

	@Override
	public void verifyMcFunctionDataRefSet(IMcFunctionDataRefSet element,
			APIOperationStatus operationStatus) {

	}

	@Override
	public void verifyRptSupportData(IRptSupportData element, APIOperationStatus operationStatus) {
		// Three independent lower-bound checks. An RptSupportData with all three lists empty adds
		// three RA11A statuses, each carrying "1" and "0".
		int count = element.getRptComponents().size();
		if (count < 1 && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("rptComponent", "RptSupportData",
							getNearestIdentifiableClassNameAndAsPath(element), "1", String.valueOf(count)));
		}
		count = element.getExecutionContexts().size();
		if (count < 1 && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("executionContext", "RptSupportData",
							getNearestIdentifiableClassNameAndAsPath(element), "1", String.valueOf(count)));
		}
		count = element.getRptServicePoints().size();
		if (count < 1 && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("rptServicePoint", "RptSupportData",
							getNearestIdentifiableClassNameAndAsPath(element), "1", String.valueOf(count)));
		}
	}

	/**
	 * Like this one, most overrides from here on are empty. Those element kinds pass without
	 * adding any status in this verifier.
	 */
	@Override
	public void verifySwValues(ISwValues element, APIOperationStatus operationStatus) {

	}

	@Override
	public void verifyValueGroup(IValueGroup element, APIOperationStatus operationStatus) {

	}

	@Override
	public void verifySwValueCont(ISwValueCont element, APIOperationStatus operationStatus) {

	}

	@Override
	public void verifySwAxisCont(ISwAxisCont element, APIOperationStatus operationStatus) {

	}

	@Override
	public void verifySwSystemconst(ISwSystemconst element, APIOperationStatus operationStatus) {

	}

	@Override
	public void verifySwAxisGeneric(ISwAxisGeneric element, APIOperationStatus operationStatus) {

	}

	@Override
	public void verifySwAxisType(ISwAxisType element, APIOperationStatus operationStatus) {

	}

	@Override
	public void verifySwGenericAxisParam(ISwGenericAxisParam element,
			APIOperationStatus operationStatus) {

	}

	@Override
	public void verifySwAxisGrouped(ISwAxisGrouped element, APIOperationStatus operationStatus) {

	}

	@Override
	public void verifySwAxisIndividual(ISwAxisIndividual element, APIOperationStatus operationStatus) {

	}

	@Override
	public void verifySwGenericAxisParamType(ISwGenericAxisParamType element,
			APIOperationStatus operationStatus) {

	}

	@Override
	public void verifySwCalprmAxis(ISwCalprmAxis element, APIOperationStatus operationStatus) {

	}

	@Override
	public void verifySwCalprmAxisSet(ISwCalprmAxisSet element, APIOperationStatus operationStatus) {

	}

	@Override
	public void verifySwCalprmAxisTypeProps(ISwCalprmAxisTypeProps element,
			APIOperationStatus operationStatus) {

	}

	@Override
	public void verifyDataConstrRule(IDataConstrRule element, APIOperationStatus operationStatus) {

	}

	@Override
	public void verifyInternalConstrs(IInternalConstrs element, APIOperationStatus operationStatus) {

	}

	@Override
	public void verifyScaleConstr(IScaleConstr element, APIOperationStatus operationStatus) {

	}

	@Override
	public void verifyPhysConstrs(IPhysConstrs element, APIOperationStatus operationStatus) {

	}

	@Override
	public void verifyDataConstr(IDataConstr element, APIOperationStatus operationStatus) {

	}

	@Override
	public void verifyTriggerMapping(ITriggerMapping element, APIOperationStatus operationStatus) {

	}

	@Override
	public void verifyTrigger(ITrigger element, APIOperationStatus operationStatus) {

	}

	@Override
	public void verifyFlatInstanceDescriptor(IFlatInstanceDescriptor element,
			APIOperationStatus operationStatus) {

	}

	@Override
	public void verifyFlatMap(IFlatMap element, APIOperationStatus operationStatus) {
		// A FlatMap needs at least one instance. Size 0 adds one RA11A status with "1" and "0".
		int count = element.getInstances().size();
		if (count < 1 && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("instance", "FlatMap",
							getNearestIdentifiableClassNameAndAsPath(element), "1", String.valueOf(count)));
		}
	}

	@Override
	public void verifyRtePluginProps(IRtePluginProps element, APIOperationStatus operationStatus) {

	}

	@Override
	public void verifySwServiceArg(ISwServiceArg element, APIOperationStatus operationStatus) {

	}

	@Override
	public void verifyMcGroup(IMcGroup element, APIOperationStatus operationStatus) {

	}

	@Override
	public void verifyMcGroupDataRefSet(IMcGroupDataRefSet element,
			APIOperationStatus operationStatus) {

	}

	@Override
	public void verifySignalServiceTranslationElementProps(
			ISignalServiceTranslationElementProps element, APIOperationStatus operationStatus) {

	}

	@Override
	public void verifySignalServiceTranslationEventProps(
			ISignalServiceTranslationEventProps element, APIOperationStatus operationStatus) {
		// Secure translation is checked before safe translation. An element invalid in both adds
		// two statuses in that order.
		if (!element.isSecureTranslationValid() && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("secureTranslation", "SignalServiceTranslationEventProps",
							getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isSafeTranslationValid() && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("safeTranslation", "SignalServiceTranslationEventProps",
							getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifySignalServiceTranslationProps(ISignalServiceTranslationProps element,
			APIOperationStatus operationStatus) {
		// Only the service control flag is checked for this element.
		if (!element.isServiceControlValid() && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("serviceControl", "SignalServiceTranslationProps",
							getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifySignalServiceTranslationPropsSet(
			ISignalServiceTranslationPropsSet element, APIOperationStatus operationStatus) {

	}

	@Override
	public void verifySystem(ISystem element, APIOperationStatus operationStatus) {
		// Only the system version is checked. No other attribute or list of the system is verified
		// here.
		if (!element.isSystemVersionValid() && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("systemVersion", "System",
							getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

    /**
     * No checks here: the status is left unchanged and the mapping is never dereferenced, so a
     * null argument is accepted. The other empty overrides below behave the same way.
     */
    @Override
    public void verifySystemMapping(ISystemMapping iSystemMapping, APIOperationStatus status) {

    }

    @Override
    public void verifyRootSwCompositionPrototype(IRootSwCompositionPrototype iRootSwCompositionPrototype, APIOperationStatus status) {
        // The validity method runs before the null test on status, so a null status still
        // evaluates the element but records nothing. The element itself must be non-null. Every
        // check in this class follows this pattern.
        if (!iRootSwCompositionPrototype.isSoftwareCompositionValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("softwareComposition", "RootSwCompositionPrototype", getNearestIdentifiableClassNameAndAsPath(iRootSwCompositionPrototype)));
        }
    }

    @Override
    public void verifyClientIdDefinition(IClientIdDefinition iClientIdDefinition, APIOperationStatus status) {
        // Two independent checks: a failing client id and a failing operation reference each add
        // their own status, AA3 then RA7, in that order.
        if (!iClientIdDefinition.isClientIdValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("clientId", "ClientIdDefinition", getNearestIdentifiableClassNameAndAsPath(iClientIdDefinition)));
        }
        if (!iClientIdDefinition.isClientServerOperationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("clientServerOperation", "ClientIdDefinition", getNearestIdentifiableClassNameAndAsPath(iClientIdDefinition)));
        }
    }

    @Override
    public void verifyClientIdDefinitionSet(IClientIdDefinitionSet iClientIdDefinitionSet, APIOperationStatus status) {

    }

    @Override
    public void verifyJ1939SharedAddressCluster(IJ1939SharedAddressCluster iJ1939SharedAddressCluster, APIOperationStatus status) {

    }

    @Override
    public void verifyComManagementMapping(IComManagementMapping iComManagementMapping, APIOperationStatus status) {

    }

    @Override
    public void verifyPortElementToCommunicationResourceMapping(IPortElementToCommunicationResourceMapping iPortElementToCommunicationResourceMapping, APIOperationStatus status) {

    }

    @Override
    public void verifySwcToEcuMapping(ISwcToEcuMapping iSwcToEcuMapping, APIOperationStatus status) {
        // The ECU instance is checked before the component count, so when both fail RA1 comes
        // before RA9A in the status.
        if (!iSwcToEcuMapping.isEcuInstanceValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "SwcToEcuMapping", getNearestIdentifiableClassNameAndAsPath(iSwcToEcuMapping)));
        }
        // Only an empty list fails. An empty mapping reports "1" as the required minimum and "0"
        // as the count found. getComponents() must not return null, or this throws before status
        // is looked at.
        if (iSwcToEcuMapping.getComponents().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component", "SwcToEcuMapping", getNearestIdentifiableClassNameAndAsPath(iSwcToEcuMapping), "1", Integer.toString(iSwcToEcuMapping.getComponents().size())));
        }
        
    }

    @Override
    public void verifySwcToImplMapping(ISwcToImplMapping iSwcToImplMapping, APIOperationStatus status) {
        // Same minimum-of-one rule as for SwcToEcuMapping. The count check runs before the
        // implementation check, so a mapping that fails both records RA9A before RA1.
        if (iSwcToImplMapping.getComponents().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component", "SwcToImplMapping", getNearestIdentifiableClassNameAndAsPath(iSwcToImplMapping), "1", Integer.toString(iSwcToImplMapping.getComponents().size())));
        }
        if (!iSwcToImplMapping.isComponentImplementationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("componentImplementation", "SwcToImplMapping", getNearestIdentifiableClassNameAndAsPath(iSwcToImplMapping)));
        }
    }

    @Override
    public void verifyEcuPartition(IEcuPartition iEcuPartition, APIOperationStatus status) {
        // execInUserMode is the only attribute checked. A failure adds one AA3 status.
        if (!iEcuPartition.isExecInUserModeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("execInUserMode", "EcuPartition", getNearestIdentifiableClassNameAndAsPath(iEcuPartition)));
        }

    }

    @Override
    public void verifyComponentClustering(IComponentClustering iComponentClustering, APIOperationStatus status) {
        // Fails only when no clustered component is present, reporting minimum "1" and count "0".
        if (iComponentClustering.getClusteredComponents().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("clusteredComponent", "ComponentClustering", getNearestIdentifiableClassNameAndAsPath(iComponentClustering), "1", Integer.toString(iComponentClustering.getClusteredComponents().size())));
        }
        
    }

    @Override
    public void verifyMappingConstraint(IMappingConstraint iMappingConstraint, APIOperationStatus status) {

    }

    @Override
    public void verifyComponentSeparation(IComponentSeparation iComponentSeparation, APIOperationStatus status) {
        // getSeparatedComponents() is used without a null check, so it must return a list even
        // when nothing is separated; the count is read again for the message.
        int size = iComponentSeparation.getSeparatedComponents().size();
        // Same as size != 2: only exactly two separated components pass, so lists of 0, 1 or 3
        // entries each add one RA9B status. The required count is passed as "2" twice, then the
        // actual count, e.g. "2", "2", "3" for three entries.
        if ((size > 2 || size < 2) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("separatedComponent", "ComponentSeparation", getNearestIdentifiableClassNameAndAsPath(iComponentSeparation), "2", "2", Integer.toString(iComponentSeparation.getSeparatedComponents().size())));
        }
    }

    @Override
    public void verifySwcToEcuMappingConstraint(ISwcToEcuMappingConstraint iSwcToEcuMappingConstraint, APIOperationStatus status) {
        // AA3 for the constraint type, RA7 for the component. The second check runs even when the
        // first fails, so one constraint can add two statuses.
        if (!iSwcToEcuMappingConstraint.isSwcToEcuMappingConstraintTypeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swcToEcuMappingConstraintType", "SwcToEcuMappingConstraint", getNearestIdentifiableClassNameAndAsPath(iSwcToEcuMappingConstraint)));
        }
        if (!iSwcToEcuMappingConstraint.isComponentValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("component", "SwcToEcuMappingConstraint", getNearestIdentifiableClassNameAndAsPath(iSwcToEcuMappingConstraint)));
        }

    }

    @Override
    public void verifyEcuResourceEstimation(IEcuResourceEstimation iEcuResourceEstimation, APIOperationStatus status) {
        // ecuInstance is the only check, reported with RA1 as in SwcToEcuMapping.
        if (!iEcuResourceEstimation.isEcuInstanceValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "EcuResourceEstimation", getNearestIdentifiableClassNameAndAsPath(iEcuResourceEstimation)));
        }

    }

    @Override
    public void verifyApplicationPartition(IApplicationPartition iApplicationPartition, APIOperationStatus status) {

    }

    @Override
    public void verifyApplicationPartitionToEcuPartitionMapping(IApplicationPartitionToEcuPartitionMapping iApplicationPartitionToEcuPartitionMapping, APIOperationStatus status) {

    }

    @Override
    public void verifyJ1939ControllerApplication(IJ1939ControllerApplication iJ1939ControllerApplication, APIOperationStatus status) {
        // functionId is the only attribute checked. A failure adds one AA3 status.
        if (!iJ1939ControllerApplication.isFunctionIdValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId", "J1939ControllerApplication", getNearestIdentifiableClassNameAndAsPath(iJ1939ControllerApplication)));
        }

    }

    @Override
    public void verifyJ1939ControllerApplicationToJ1939NmNodeMapping(IJ1939ControllerApplicationToJ1939NmNodeMapping iJ1939ControllerApplicationToJ1939NmNodeMapping, APIOperationStatus status) {

    }

    @Override
    public void verifySwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping iSwcToApplicationPartitionMapping, APIOperationStatus status) {

    }

    @Override
    public void verifyCanFrameTriggering(ICanFrameTriggering iCanFrameTriggering, APIOperationStatus status) {
        // Only the addressing mode is checked. A failure adds one AA3 status.
        if (!iCanFrameTriggering.isCanAddressingModeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canAddressingMode", "CanFrameTriggering", getNearestIdentifiableClassNameAndAsPath(iCanFrameTriggering)));
        }
    }

    @Override
    public void verifyCanFrame(ICanFrame iCanFrame, APIOperationStatus status) {

    }

    @Override
    public void verifyRxIdentifierRange(IRxIdentifierRange iRxIdentifierRange, APIOperationStatus status) {
        // Lower and upper identifiers are validated separately. Each failing bound adds its own
        // AA3 status under that attribute name.
        if (!iRxIdentifierRange.isLowerCanIdValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("lowerCanId", "RxIdentifierRange", getNearestIdentifiableClassNameAndAsPath(iRxIdentifierRange)));
        }
        if (!iRxIdentifierRange.isUpperCanIdValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperCanId", "RxIdentifierRange", getNearestIdentifiableClassNameAndAsPath(iRxIdentifierRange)));
        }
    }

    @Override
    public void verifyCanCluster(ICanCluster iCanCluster, APIOperationStatus status) {

    }

    @Override
    public void verifyCanCommunicationController(ICanCommunicationController iCanCommunicationController, APIOperationStatus status) {

    }

    @Override
    public void verifyAbstractCanCommunicationConnector(IAbstractCanCommunicationConnector iAbstractCanCommunicationConnector, APIOperationStatus status) {

    }

    @Override
    public void verifyAbstractCanCommunicationController(IAbstractCanCommunicationController iAbstractCanCommunicationController, APIOperationStatus status) {
        // Only the attributes reference is checked here, reported as RA7 under
        // "AbstractCanCommunicationController".
        if (!iAbstractCanCommunicationController.isCanControllerAttributesValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("canControllerAttributes", "AbstractCanCommunicationController", getNearestIdentifiableClassNameAndAsPath(iAbstractCanCommunicationController)));
        }

    }

    @Override
    public void verifyAbstractCanCommunicationControllerAttributes(IAbstractCanCommunicationControllerAttributes iAbstractCanCommunicationControllerAttributes, APIOperationStatus status) {

    }

    @Override
    public void verifyAbstractCanPhysicalChannel(IAbstractCanPhysicalChannel iAbstractCanPhysicalChannel, APIOperationStatus status) {

    }

    @Override
    public void verifyCanControllerConfiguration(ICanControllerConfiguration iCanControllerConfiguration, APIOperationStatus status) {
        // Three independent timing checks, each reported with AA3 under its own attribute name. A
        // configuration with all three invalid yields three statuses.
        if (!iCanControllerConfiguration.isSyncJumpWidthValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncJumpWidth", "CanControllerConfiguration", getNearestIdentifiableClassNameAndAsPath(iCanControllerConfiguration)));
        }
        if (!iCanControllerConfiguration.isTimeSeg1Valid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg1", "CanControllerConfiguration", getNearestIdentifiableClassNameAndAsPath(iCanControllerConfiguration)));
        }
        if (!iCanControllerConfiguration.isTimeSeg2Valid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg2", "CanControllerConfiguration", getNearestIdentifiableClassNameAndAsPath(iCanControllerConfiguration)));
        }

    }

    @Override
    public void verifyCanControllerConfigurationRequirements(ICanControllerConfigurationRequirements iCanControllerConfigurationRequirements, APIOperationStatus status) {

    }

    @Override
    public void verifyAbstractCanCluster(IAbstractCanCluster iAbstractCanCluster, APIOperationStatus status) {

    }

    @Override
    public void verifyCanCommunicationConnector(ICanCommunicationConnector iCanCommunicationConnector, APIOperationStatus status) {

    }

    @Override
    public void verifyCanPhysicalChannel(ICanPhysicalChannel iCanPhysicalChannel, APIOperationStatus status) {

    }

    @Override
    public void verifyCanControllerFdConfiguration(ICanControllerFdConfiguration iCanControllerFdConfiguration, APIOperationStatus status) {
        // Five independent checks. Four attribute names repeat those used for
        // CanControllerConfiguration, so only the element type string
        // "CanControllerFdConfiguration" tells the two reports apart.
        if (!iCanControllerFdConfiguration.isTxBitRateSwitchValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txBitRateSwitch", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(iCanControllerFdConfiguration)));
        }
        if (!iCanControllerFdConfiguration.isPropSegValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("propSeg", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(iCanControllerFdConfiguration)));
        }
        if (!iCanControllerFdConfiguration.isTimeSeg1Valid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg1", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(iCanControllerFdConfiguration)));
        }
        if (!iCanControllerFdConfiguration.isTimeSeg2Valid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg2", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(iCanControllerFdConfiguration)));
        }
        if (!iCanControllerFdConfiguration.isSyncJumpWidthValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncJumpWidth", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(iCanControllerFdConfiguration)));
        }
    }

    @Override
    public void verifyJ1939Cluster(IJ1939Cluster iJ1939Cluster, APIOperationStatus status) {

    }

    @Override
    public void verifyCanControllerFdConfigurationRequirements(ICanControllerFdConfigurationRequirements iCanControllerFdConfigurationRequirements, APIOperationStatus status) {

    }

    @Override
    public void verifyCanClusterBusOffRecovery(ICanClusterBusOffRecovery iCanClusterBusOffRecovery, APIOperationStatus status) {
        // Each bus-off recovery attribute is checked separately, so one cluster can add up to
        // three AA3 statuses.
        if (!iCanClusterBusOffRecovery.isBorCounterL1ToL2Valid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borCounterL1ToL2", "CanClusterBusOffRecovery", getNearestIdentifiableClassNameAndAsPath(iCanClusterBusOffRecovery)));
        }
        if (!iCanClusterBusOffRecovery.isBorTimeL1Valid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borTimeL1", "CanClusterBusOffRecovery", getNearestIdentifiableClassNameAndAsPath(iCanClusterBusOffRecovery)));
        }
        if (!iCanClusterBusOffRecovery.isBorTimeL2Valid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borTimeL2", "CanClusterBusOffRecovery", getNearestIdentifiableClassNameAndAsPath(iCanClusterBusOffRecovery)));
        }
    }

    @Override
    public void verifyFlexrayFrameTriggering(IFlexrayFrameTriggering iFlexrayFrameTriggering, APIOperationStatus status) {
        // Both attributes are checked even if the first fails, giving at most two AA3 statuses per
        // triggering.
        if (!iFlexrayFrameTriggering.isPayloadPreambleIndicatorValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("payloadPreambleIndicator", "FlexrayFrameTriggering", getNearestIdentifiableClassNameAndAsPath(iFlexrayFrameTriggering)));
        }
        if (!iFlexrayFrameTriggering.isAllowDynamicLSduLengthValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("allowDynamicLSduLength", "FlexrayFrameTriggering", getNearestIdentifiableClassNameAndAsPath(iFlexrayFrameTriggering)));
        }
    }

	/**
	 * Reports the slot ID and the communication cycle as two separate entries. A timing with both
	 * invalid adds two statuses, slotID first.
	 */
	@Override
	public void verifyFlexrayAbsolutelyScheduledTiming(IFlexrayAbsolutelyScheduledTiming flexrayAbsolutelyScheduledTiming, APIOperationStatus status) {
		// The validity getter runs even when status is null, so a null status still evaluates
		// every check but records nothing. The element itself must not be null, since calling its
		// getter would throw a NullPointerException.
		if (!(flexrayAbsolutelyScheduledTiming.isSlotIDValid()) && status != null) {
			// The location path is built only inside the failure branch. A passing attribute, or a
			// null status, never triggers the path lookup.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("slotID", "FlexrayAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
		}
		// The communication cycle failure uses the RA7 status rather than AA3 like every other
		// attribute in this class. Switching it to AA3 would change which kind of entry callers
		// see for this attribute.
		if (!(flexrayAbsolutelyScheduledTiming.isCommunicationCycleValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle", "FlexrayAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
		}
	}

	/**
	 * This override has an empty body, so a frame never adds a status from this verifier, whatever
	 * its contents.
	 */
	@Override
	public void verifyFlexrayFrame(IFlexrayFrame flexrayFrame, APIOperationStatus status) {
	}

	/**
	 * Checks 33 cluster attributes one after another with no early return. Every failing attribute
	 * adds its own AA3 entry, in the order written here, so a cluster with three bad settings
	 * yields three entries. The first string in each call is the attribute name shown in the
	 * status. It is a separate literal from the getter name, so renaming one does not rename the
	 * other.
	 */
	@Override
	public void verifyFlexrayCluster(IFlexrayCluster flexrayCluster, APIOperationStatus status) {
		// Each check is independent: its outcome does not depend on any earlier check, so
		// reordering the checks only reorders the resulting entries.
		if (!(flexrayCluster.isCycleValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (!(flexrayCluster.isMinislotActionPointOffsetValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotActionPointOffset", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (!(flexrayCluster.isMacrotickDurationValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macrotickDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (!(flexrayCluster.isNetworkManagementVectorLengthValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkManagementVectorLength", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (!(flexrayCluster.isDynamicSlotIdlePhaseValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicSlotIdlePhase", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (!(flexrayCluster.isStaticSlotDurationValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("staticSlotDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (!(flexrayCluster.isSymbolWindowValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindow", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (!(flexrayCluster.isMaxWithoutClockCorrectionFatalValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionFatal", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (!(flexrayCluster.isTransmissionStartSequenceDurationValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transmissionStartSequenceDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (!(flexrayCluster.isMinislotDurationValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (!(flexrayCluster.isNetworkIdleTimeValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkIdleTime", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (!(flexrayCluster.isListenNoiseValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("listenNoise", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (!(flexrayCluster.isCasRxLowMaxValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("casRxLowMax", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (!(flexrayCluster.isMacroPerCycleValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macroPerCycle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (!(flexrayCluster.isNumberOfStaticSlotsValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfStaticSlots", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (!(flexrayCluster.isColdStartAttemptsValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("coldStartAttempts", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (!(flexrayCluster.isPayloadLengthStaticValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("payloadLengthStatic", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (!(flexrayCluster.isNumberOfMinislotsValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfMinislots", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (!(flexrayCluster.isMaxWithoutClockCorrectionPassiveValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionPassive", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (!(flexrayCluster.isActionPointOffsetValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("actionPointOffset", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (!(flexrayCluster.isBitValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bit", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (!(flexrayCluster.isWakeupRxIdleValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxIdle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (!(flexrayCluster.isIgnoreAfterTxValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ignoreAfterTx", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (!(flexrayCluster.isWakeupTxIdleValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxIdle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (!(flexrayCluster.isDetectNitErrorValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("detectNitError", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (!(flexrayCluster.isSafetyMarginValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("safetyMargin", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (!(flexrayCluster.isWakeupTxActiveValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxActive", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (!(flexrayCluster.isOffsetCorrectionStartValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("offsetCorrectionStart", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (!(flexrayCluster.isWakeupRxLowValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxLow", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (!(flexrayCluster.isSymbolWindowActionPointOffsetValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindowActionPointOffset", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (!(flexrayCluster.isCycleCountMaxValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCountMax", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (!(flexrayCluster.isSyncFrameIdCountMaxValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncFrameIdCountMax", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
		if (!(flexrayCluster.isWakeupRxWindowValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxWindow", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
		}
	}

	/**
	 * Checks 14 controller attributes in the same pattern as the cluster, one AA3 entry per
	 * failing attribute, all reported rather than stopping at the first failure.
	 */
	@Override
	public void verifyFlexrayCommunicationController(IFlexrayCommunicationController flexrayCommunicationController, APIOperationStatus status) {
		// The second argument names the element type as "FlexrayCommunicationController". It must
		// stay in step with the method's element type, because it is the only type name the status
		// carries apart from the location path.
		if (!(flexrayCommunicationController.isMicroPerCycleValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("microPerCycle", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}
		if (!(flexrayCommunicationController.isKeySlotUsedForStartUpValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotUsedForStartUp", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}
		if (!(flexrayCommunicationController.isKeySlotUsedForSyncValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotUsedForSync", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}
		if (!(flexrayCommunicationController.isClusterDriftDampingValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("clusterDriftDamping", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}
		if (!(flexrayCommunicationController.isAcceptedStartupRangeValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("acceptedStartupRange", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}
		if (!(flexrayCommunicationController.isLatestTXValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("latestTX", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}
		if (!(flexrayCommunicationController.isListenTimeoutValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("listenTimeout", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}
		if (!(flexrayCommunicationController.isAllowHaltDueToClockValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("allowHaltDueToClock", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}
		if (!(flexrayCommunicationController.isMaximumDynamicPayloadLengthValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumDynamicPayloadLength", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}
		if (!(flexrayCommunicationController.isWakeUpPatternValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpPattern", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}
		if (!(flexrayCommunicationController.isDecodingCorrectionValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("decodingCorrection", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}
		if (!(flexrayCommunicationController.isOffsetCorrectionOutValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("offsetCorrectionOut", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}
		if (!(flexrayCommunicationController.isRateCorrectionOutValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rateCorrectionOut", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}
		if (!(flexrayCommunicationController.isKeySlotOnlyEnabledValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotOnlyEnabled", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
		}
	}

	/**
	 * A physical channel has a single check, on its channel name, so at most one status is added
	 * per channel.
	 */
	@Override
	public void verifyFlexrayPhysicalChannel(IFlexrayPhysicalChannel flexrayPhysicalChannel, APIOperationStatus status) {
		if (!(flexrayPhysicalChannel.isChannelNameValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelName", "FlexrayPhysicalChannel", getNearestIdentifiableClassNameAndAsPath(flexrayPhysicalChannel)));
		}
	}

	/**
	 * A connector has a single check, on its wake-up channel, so at most one status is added per
	 * connector.
	 */
	@Override
	public void verifyFlexrayCommunicationConnector(IFlexrayCommunicationConnector flexrayCommunicationConnector, APIOperationStatus status) {
		if (!(flexrayCommunicationConnector.isWakeUpChannelValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpChannel", "FlexrayCommunicationConnector", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationConnector)));
		}
	}

	/**
	 * Runs six flag-based checks and then a count check on the FIFO ranges. A configuration can
	 * therefore add up to seven entries, and the range entry always comes last.
	 */
	@Override
	public void verifyFlexrayFifoConfiguration(IFlexrayFifoConfiguration flexrayFifoConfiguration, APIOperationStatus status) {
		// The msgIdMatch and msgIdMask checks are reported separately, so an invalid match and an
		// invalid mask show up as two distinct entries rather than one combined failure.
		if (!(flexrayFifoConfiguration.isMsgIdMatchValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("msgIdMatch", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		}
		if (!(flexrayFifoConfiguration.isMsgIdMaskValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("msgIdMask", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		}
		if (!(flexrayFifoConfiguration.isAdmitWithoutMessageIdValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("admitWithoutMessageId", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		}
		if (!(flexrayFifoConfiguration.isBaseCycleValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseCycle", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		}
		if (!(flexrayFifoConfiguration.isCycleRepetitionValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleRepetition", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		}
		if (!(flexrayFifoConfiguration.isFifoDepthValid()) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fifoDepth", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		}
		// Unlike the other FIFO checks, this one does not ask the model for a validity flag. It
		// counts the FIFO ranges directly: zero or one range fails, and two or more pass. Nothing
		// here checks the contents of each range or limits how many there may be.
		if (flexrayFifoConfiguration.getFifoRanges().size() < 2 && status != null) {
			// RA9A takes two extra arguments: the required minimum as the literal "2" and the
			// actual count as a string. For a configuration with one range the status gets "2" and
			// "1". The count is read again here rather than reused from the check, so it reflects
			// the list at the moment the message is built.
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("fifoRange", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration), "2", Integer.toString(flexrayFifoConfiguration.getFifoRanges().size())));
		}
	}

  @Override
  public void verifyGateway (IGateway object, APIOperationStatus status) {
    // The validity check comes before the null test on status, so isEcuValid() still runs when
    // status is null. With a null status nothing is reported and the method has no other result.
    if (!object.isEcuValid() && status != null) {
      // The path from getNearestIdentifiableClassNameAndAsPath places the failing object in the
      // message. The first two arguments name the property and the model type.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecu", "Gateway", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyIPduMapping (IIPduMapping object, APIOperationStatus status) {
    if (!object.isSourceIPduValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceIPdu", "IPduMapping", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    // This is checked separately from the source, so both failures can be reported for one
    // mapping. The target reports RA7 while the source reports RA1, so keep the codes as they are
    // when editing either branch.
    if (!object.isTargetIPduValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("targetIPdu", "IPduMapping", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyPduMappingDefaultValue (IPduMappingDefaultValue object, APIOperationStatus status) {
    // At least one default value element is required. RA9A gets the minimum and the actual size,
    // so an empty list reports "1" and "0".
    if (object.getDefaultValueElements().size() < 1 && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("defaultValueElement", "PduMappingDefaultValue", getNearestIdentifiableClassNameAndAsPath(object), Integer.toString(1), Integer.toString(object.getDefaultValueElements().size())));
    }
  }

  @Override
  public void verifyTargetIPduRef (ITargetIPduRef object, APIOperationStatus status) {
    // A failure reports RA1 with the type name written without its interface prefix.
    if (!object.isTargetIPduValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetIPdu", "TargetIPduRef", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyISignalMapping (IISignalMapping object, APIOperationStatus status) {
    // Source and target are checked one after the other, and both use RA1, so one mapping can get
    // two entries.
    if (!object.isSourceSignalValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceSignal", "ISignalMapping", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isTargetSignalValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSignal", "ISignalMapping", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyDcmIPdu (IDcmIPdu object, APIOperationStatus status) {
    // Only diagPduType is checked for a DcmIPdu. A failure reports AA3.
    if (!object.isDiagPduTypeValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagPduType", "DcmIPdu", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  /**
   * The empty body means this verifier adds no status entries for this type. The same holds for
   * every other override here with an empty body.
   */
  @Override
  public void verifyIPdu (IIPdu object, APIOperationStatus status) {
  }

  @Override
  public void verifyPdu (IPdu object, APIOperationStatus status) {
  }

  @Override
  public void verifyDynamicPart (IDynamicPart object, APIOperationStatus status) {
    // A dynamic part needs at least one alternative. An empty list reports "1" as the minimum and
    // "0" as the found count. size() is read again for the message, so the list should not change
    // in between.
    if (object.getDynamicPartAlternatives().size() < 1 && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dynamicPartAlternative", "DynamicPart", getNearestIdentifiableClassNameAndAsPath(object), Integer.toString(1), Integer.toString(object.getDynamicPartAlternatives().size())));
    }
  }

  @Override
  public void verifyMultiplexedPart (IMultiplexedPart object, APIOperationStatus status) {
    // A multiplexed part needs at least one segment position. An empty list reports "1" and "0"
    // through RA9A.
    if (object.getSegmentPositions().size() < 1 && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("segmentPosition", "MultiplexedPart", getNearestIdentifiableClassNameAndAsPath(object), Integer.toString(1), Integer.toString(object.getSegmentPositions().size())));
    }
  }

  @Override
  public void verifyIPduTiming (IIPduTiming object, APIOperationStatus status) {
  }

  @Override
  public void verifyISignalToIPduMapping (IISignalToIPduMapping object, APIOperationStatus status) {
  }

  @Override
  public void verifyISignal (IISignal object, APIOperationStatus status) {
    // Length, data type policy and system signal are checked in this order and each can add its
    // own entry. The first two report AA3 and the third reports RA1.
    if (!object.isLengthValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("length", "ISignal", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isDataTypePolicyValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataTypePolicy", "ISignal", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isSystemSignalValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ISignal", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyFrame (IFrame object, APIOperationStatus status) {
  }

  @Override
  public void verifyPduToFrameMapping (IPduToFrameMapping object, APIOperationStatus status) {
    // Start position, packing byte order and pdu are checked on their own, so a mapping may get up
    // to three entries. The first two report AA3 and pdu reports RA1.
    if (!object.isStartPositionValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("startPosition", "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isPackingByteOrderValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("packingByteOrder", "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isPduValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("pdu", "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyFramePort (IFramePort object, APIOperationStatus status) {
  }

  @Override
  public void verifyIPduPort (IIPduPort object, APIOperationStatus status) {
  }

  @Override
  public void verifyISignalTriggering (IISignalTriggering object, APIOperationStatus status) {
  }

  @Override
  public void verifyMultiplexedIPdu (IMultiplexedIPdu object, APIOperationStatus status) {
  }

  @Override
  public void verifyStaticPart (IStaticPart object, APIOperationStatus status) {
    // The iPdu is reported with RA1 and the lower-case property name "iPdu".
    if (!object.isIPduValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "StaticPart", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyNmPdu (INmPdu object, APIOperationStatus status) {
  }

  @Override
  public void verifyNPdu (INPdu object, APIOperationStatus status) {
  }

  @Override
  public void verifySystemSignal (ISystemSignal object, APIOperationStatus status) {
    // Only dynamicLength is checked for a system signal. A failure reports AA3.
    if (!object.isDynamicLengthValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicLength", "SystemSignal", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifySystemSignalGroup (ISystemSignalGroup object, APIOperationStatus status) {
  }

  @Override
  public void verifyFrameTriggering (IFrameTriggering object, APIOperationStatus status) {
    // Only the frame is checked here. A failure reports RA1.
    if (!object.isFrameValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame", "FrameTriggering", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifySegmentPosition (ISegmentPosition object, APIOperationStatus status) {
    // Length, position and byte order of the segment are each reported on their own through AA3.
    // The property name passed matches the getter being tested.
    if (!object.isSegmentLengthValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentLength", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isSegmentPositionValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentPosition", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isSegmentByteOrderValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentByteOrder", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyDynamicPartAlternative (IDynamicPartAlternative object, APIOperationStatus status) {
    // Selector field code and initial dynamic part report AA3, while the iPdu check below reports
    // RA1. All three can fail together.
    if (!object.isSelectorFieldCodeValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("selectorFieldCode", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isInitialDynamicPartValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDynamicPart", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isIPduValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyISignalIPdu (IISignalIPdu object, APIOperationStatus status) {
    // Only the unused bit pattern is checked for this PDU type.
    if (!object.isUnusedBitPatternValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("unusedBitPattern", "ISignalIPdu", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifySignalIPduReplication (ISignalIPduReplication object, APIOperationStatus status) {
    // Accepts one or two replica PDUs and rejects any other count. RA2B gets the bounds and the
    // actual count as strings, so three replicas give "1", "2", "3" and none give "1", "2", "0".
    if ((object.getReplicaPduss().size() > 2 || object.getReplicaPduss().size() < 1) && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("replicaPdus", "SignalIPduReplication", getNearestIdentifiableClassNameAndAsPath(object), Integer.toString(1), Integer.toString(2), Integer.toString(object.getReplicaPduss().size())));
    }
  }

  @Override
  public void verifyISignalGroup (IISignalGroup object, APIOperationStatus status) {
    // Only the system signal group is checked. A failure reports RA1.
    if (!object.isSystemSignalGroupValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignalGroup", "ISignalGroup", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifySignalIPduCounter (ISignalIPduCounter object, APIOperationStatus status) {
  }

  @Override
  public void verifyISignalPort (IISignalPort object, APIOperationStatus status) {
  }

  @Override
  public void verifyISignalIPduGroup (IISignalIPduGroup object, APIOperationStatus status) {
    // Mode and direction are reported on their own, so one group can get two AA3 entries.
    if (!object.isCommunicationModeValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode", "ISignalIPduGroup", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isCommunicationDirectionValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection", "ISignalIPduGroup", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyPdurIPduGroup (IPdurIPduGroup object, APIOperationStatus status) {
    // Only the communication mode is checked here. Direction is not checked for this group type.
    if (!object.isCommunicationModeValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode", "PdurIPduGroup", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyXcpPdu (IXcpPdu object, APIOperationStatus status) {
  }

  @Override
  public void verifyPduTriggering (IPduTriggering object, APIOperationStatus status) {
    // The iPdu is reported with RA1, in the same way as for a static part.
    if (!object.isIPduValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "PduTriggering", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyISignalProps (IISignalProps object, APIOperationStatus status) {
    // Only handleOutOfRange is checked for signal props.
    if (!object.isHandleOutOfRangeValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange", "ISignalProps", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyUserDefinedIPdu (IUserDefinedIPdu object, APIOperationStatus status) {
  }

  @Override
  public void verifyUserDefinedPdu (IUserDefinedPdu object, APIOperationStatus status) {
  }

  @Override
  public void verifyGeneralPurposeIPdu (IGeneralPurposeIPdu object, APIOperationStatus status) {
  }

  @Override
  public void verifyGeneralPurposePdu (IGeneralPurposePdu object, APIOperationStatus status) {
  }

  @Override
  public void verifyJ1939DcmIPdu (IJ1939DcmIPdu object, APIOperationStatus status) {
  }

  @Override
  public void verifyContainedIPduProps (IContainedIPduProps object, APIOperationStatus status) {
    // Only collectionSemantics is checked for contained IPdu props.
    if (!object.isCollectionSemanticsValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("collectionSemantics", "ContainedIPduProps", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

    // ************************************************************ //
    // ***                          VERIFY                      *** //
    // ************************************************************ //
    @Override
    public void verifyContainerIPdu(IContainerIPdu containerIPdu, APIOperationStatus status)
    {
        // Header type and acceptance of contained PDUs are tested separately, so one container PDU
        // can produce two entries, header type first.
        if (!containerIPdu.isHeaderTypeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("headerType", "ContainerIPdu", getNearestIdentifiableClassNameAndAsPath(containerIPdu)));
        if (!containerIPdu.isRxAcceptContainedIPduValid() && status != null)
            status.addStatus(
                    TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rxAcceptContainedIPdu", "ContainerIPdu", getNearestIdentifiableClassNameAndAsPath(containerIPdu)));
    }

    /**
     * No rule is checked for authentication props in this verifier, so status is left unchanged.
     */
    @Override
    public void verifySecureCommunicationAuthenticationProps(
            ISecureCommunicationAuthenticationProps secureCommunicationAuthenticationProps, APIOperationStatus status)
    {
    }

    /**
     * No rule is checked for freshness props; status is left unchanged.
     */
    @Override
    public void verifySecureCommunicationFreshnessProps(ISecureCommunicationFreshnessProps secureCommunicationFreshnessProps, APIOperationStatus status)
    {
    }

    /**
     * Six independent attribute checks. Every entry carries the same element type name and
     * location, so the attribute name is the only field that tells the entries apart.
     */
    @Override
    public void verifySecureCommunicationProps(ISecureCommunicationProps secureCommunicationProps, APIOperationStatus status)
    {
        if (!secureCommunicationProps.isAuthenticationRetriesValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("authenticationRetries", "SecureCommunicationProps",
                    getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
        if (!secureCommunicationProps.isAuthInfoTxLengthValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("authInfoTxLength", "SecureCommunicationProps",
                    getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
        if (!secureCommunicationProps.isDataIdValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataId", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
        if (!secureCommunicationProps.isFreshnessValueLengthValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueLength", "SecureCommunicationProps",
                    getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
        if (!secureCommunicationProps.isFreshnessValueTxLengthValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueTxLength", "SecureCommunicationProps",
                    getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
        if (!secureCommunicationProps.isUseFreshnessTimestampValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("useFreshnessTimestamp", "SecureCommunicationProps",
                    getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
    }

    /**
     * The props set itself carries no checks here; its props are checked in
     * verifySecureCommunicationProps when that method is called for them.
     */
    @Override
    public void verifySecureCommunicationPropsSet(ISecureCommunicationPropsSet secureCommunicationPropsSet, APIOperationStatus status)
    {
    }

    @Override
    public void verifySecuredIPdu(ISecuredIPdu securedIPdu, APIOperationStatus status)
    {
        // The props reference and the payload are reported under different status codes, so
        // anything filtering on the code sees them as separate kinds of failure.
        if (!securedIPdu.isSecureCommunicationPropsValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("secureCommunicationProps", "SecuredIPdu", getNearestIdentifiableClassNameAndAsPath(securedIPdu)));
        if (!securedIPdu.isPayloadValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("payload", "SecuredIPdu", getNearestIdentifiableClassNameAndAsPath(securedIPdu)));
    }

    @Override
    public void verifyAbsoluteTolerance(IAbsoluteTolerance absoluteTolerance, APIOperationStatus status)
    {
        if (!absoluteTolerance.isAbsoluteValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("absolute", "AbsoluteTolerance", getNearestIdentifiableClassNameAndAsPath(absoluteTolerance)));
    }

    /**
     * Nothing is checked for the tolerance base type; the absolute and relative variants have
     * their own methods.
     */
    @Override
    public void verifyTimeRangeTypeTolerance(ITimeRangeTypeTolerance timeRangeTypeTolerance, APIOperationStatus status)
    {
    }

    @Override
    public void verifyCyclicTiming(ICyclicTiming cyclicTiming, APIOperationStatus status)
    {
        // Only the time period is checked. An invalid period is reported under the same code as an
        // invalid props reference on a secured PDU.
        if (!cyclicTiming.isTimePeriodValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("timePeriod", "CyclicTiming", getNearestIdentifiableClassNameAndAsPath(cyclicTiming)));
    }

    @Override
    public void verifyTimeRangeType(ITimeRangeType timeRangeType, APIOperationStatus status)
    {
        if (!timeRangeType.isValueValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "TimeRangeType", getNearestIdentifiableClassNameAndAsPath(timeRangeType)));
    }

    @Override
    public void verifyEventControlledTiming(IEventControlledTiming eventControlledTiming, APIOperationStatus status)
    {
        if (!eventControlledTiming.isNumberOfRepetitionsValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfRepetitions", "EventControlledTiming",
                    getNearestIdentifiableClassNameAndAsPath(eventControlledTiming)));
    }

    @Override
    public void verifyRelativeTolerance(IRelativeTolerance relativeTolerance, APIOperationStatus status)
    {
        if (!relativeTolerance.isRelativeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relative", "RelativeTolerance", getNearestIdentifiableClassNameAndAsPath(relativeTolerance)));
    }

    /**
     * The signal reference and the data filter use different status codes, and both can be
     * reported for one condition.
     */
    @Override
    public void verifyTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition, APIOperationStatus status)
    {
        if (!transmissionModeCondition.isISignalInIPduValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalInIPdu", "TransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
        if (!transmissionModeCondition.isDataFilterValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataFilter", "TransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
    }

    /**
     * No rule is checked for a transmission mode declaration; status is left unchanged.
     */
    @Override
    public void verifyTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration, APIOperationStatus status)
    {
    }

    /**
     * No rule is checked for transmission mode timing; status is left unchanged.
     */
    @Override
    public void verifyTransmissionModeTiming(ITransmissionModeTiming transmissionModeTiming, APIOperationStatus status)
    {
    }

    @Override
    public void verifyModeDrivenTransmissionModeCondition(IModeDrivenTransmissionModeCondition modeDrivenTransmissionModeCondition, APIOperationStatus status)
    {
        // At least one mode declaration is required. The last two arguments are the required
        // minimum and the actual count as strings, so an empty list gives "1" and "0". The count
        // is read twice, once for the test and once for the message.
        if (modeDrivenTransmissionModeCondition.getModeDeclarations().size() < 1 && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclaration", "ModeDrivenTransmissionModeCondition",
                    getNearestIdentifiableClassNameAndAsPath(modeDrivenTransmissionModeCondition), "1", Integer.toString(modeDrivenTransmissionModeCondition.getModeDeclarations().size())));
    }

    @Override
    public void verifyTriggerIPduSendCondition(ITriggerIPduSendCondition triggerIPduSendCondition, APIOperationStatus status)
    {
        // Same rule and argument order as for the mode-driven condition: an empty list of mode
        // declarations gives "1" and "0".
        if (triggerIPduSendCondition.getModeDeclarations().size() < 1 && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclaration", "TriggerIPduSendCondition",
                    getNearestIdentifiableClassNameAndAsPath(triggerIPduSendCondition), "1", Integer.toString(triggerIPduSendCondition.getModeDeclarations().size())));
    }

    @Override
    public void verifyCommConnectorPort(ICommConnectorPort commConnectorPort, APIOperationStatus status)
    {
        if (!commConnectorPort.isCommunicationDirectionValid() && status != null)
            status.addStatus(
                    TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection", "CommConnectorPort", getNearestIdentifiableClassNameAndAsPath(commConnectorPort)));
    }

    @Override
    public void verifyCommunicationCluster(ICommunicationCluster communicationCluster, APIOperationStatus status)
    {
        // At least one physical channel is required. This check uses a different code from the
        // mode-declaration checks but the same minimum/actual pair, so a cluster without channels
        // gives "1" and "0".
        if (communicationCluster.getPhysicalChannels().size() < 1 && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("physicalChannel", "CommunicationCluster",
                    getNearestIdentifiableClassNameAndAsPath(communicationCluster), "1", Integer.toString(communicationCluster.getPhysicalChannels().size())));
    }

    /**
     * Physical channels carry no checks of their own here.
     */
    @Override
    public void verifyPhysicalChannel(IPhysicalChannel physicalChannel, APIOperationStatus status)
    {
    }

    @Override
    public void verifyCommunicationConnector(ICommunicationConnector communicationConnector, APIOperationStatus status)
    {
        int size = communicationConnector.getPncFilterArrayMasks().length;
        if (size < 0 && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("pncFilterArrayMask", "CommunicationConnector", getNearestIdentifiableClassNameAndAsPath(communicationConnector), "0", "-1", Integer.toString(size)));
        // The controller reference is reported under the same code as a missing signal reference
        // or payload.
        if (!communicationConnector.isCommControllerValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("commController", "CommunicationConnector", getNearestIdentifiableClassNameAndAsPath(communicationConnector)));
    }

    /**
     * No rule is checked for the general communication controller; the TTCAN controller is checked
     * in its own method.
     */
    @Override
    public void verifyCommunicationController(ICommunicationController communicationController, APIOperationStatus status)
    {
    }

    @Override
    public void verifyEcuInstance(IEcuInstance ecuInstance, APIOperationStatus status)
    {
        // The two boolean support flags are checked independently of each other and of the
        // controller count.
        if (!ecuInstance.isWakeUpOverBusSupportedValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpOverBusSupported", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(ecuInstance)));
        if (!ecuInstance.isSleepModeSupportedValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sleepModeSupported", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(ecuInstance)));
        // At least one communication controller is required. An ECU with none gets an entry with
        // "1" and "0", in addition to any flag entries added above.
        if (ecuInstance.getCommControllers().size() < 1 && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("commController", "EcuInstance",
                    getNearestIdentifiableClassNameAndAsPath(ecuInstance), "1", Integer.toString(ecuInstance.getCommControllers().size())));
    }

    /**
     * No rule is checked for the communication cycle itself; the counter and repetition variants
     * have their own methods.
     */
    @Override
    public void verifyCommunicationCycle(ICommunicationCycle communicationCycle, APIOperationStatus status)
    {
    }

    @Override
    public void verifyCycleCounter(ICycleCounter cycleCounter, APIOperationStatus status)
    {
        if (!cycleCounter.isCycleCounterValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCounter", "CycleCounter", getNearestIdentifiableClassNameAndAsPath(cycleCounter)));
    }

    @Override
    public void verifyCycleRepetition(ICycleRepetition cycleRepetition, APIOperationStatus status)
    {
        // Base cycle and repetition are checked separately, so one element can yield two entries,
        // base cycle first.
        if (!cycleRepetition.isBaseCycleValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseCycle", "CycleRepetition", getNearestIdentifiableClassNameAndAsPath(cycleRepetition)));
        if (!cycleRepetition.isCycleRepetitionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleRepetition", "CycleRepetition", getNearestIdentifiableClassNameAndAsPath(cycleRepetition)));
    }

    /**
     * No rule is checked for a client ID range; status is left unchanged.
     */
    @Override
    public void verifyClientIdRange(IClientIdRange clientIdRange, APIOperationStatus status)
    {
    }

    /**
     * No rule is checked for ECU instance props; status is left unchanged.
     */
    @Override
    public void verifyEcuInstanceProps(IEcuInstanceProps ecuInstanceProps, APIOperationStatus status)
    {
    }

    @Override
    public void verifyTtcanCluster(ITtcanCluster ttcanCluster, APIOperationStatus status)
    {
        // Three independent cluster attribute checks, all under the same code and reported in this
        // order.
        if (!ttcanCluster.isBasicCycleLengthValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("basicCycleLength", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
        if (!ttcanCluster.isNtuValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ntu", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
        if (!ttcanCluster.isOperationModeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationMode", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
    }

    /**
     * The TTCAN connector adds no checks here.
     */
    @Override
    public void verifyTtcanCommunicationConnector(ITtcanCommunicationConnector ttcanCommunicationConnector, APIOperationStatus status)
    {
    }

    @Override
    public void verifyTtcanCommunicationController(ITtcanCommunicationController ttcanCommunicationController, APIOperationStatus status)
    {
        // Eight independent controller attribute checks, all under the same code. An entry for one
        // attribute does not stop the later checks, so a controller can produce up to eight
        // entries, in the order written.
        if (!ttcanCommunicationController.isApplWatchdogLimitValid() && status != null)
            status.addStatus(
                    TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("applWatchdogLimit", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        if (!ttcanCommunicationController.isExpectedTxTriggerValid() && status != null)
            status.addStatus(
                    TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("expectedTxTrigger", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        if (!ttcanCommunicationController.isExternalClockSynchronisationValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("externalClockSynchronisation", "TtcanCommunicationController",
                    getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        if (!ttcanCommunicationController.isInitialRefOffsetValid() && status != null)
            status.addStatus(
                    TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialRefOffset", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        if (!ttcanCommunicationController.isMasterValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("master", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        if (!ttcanCommunicationController.isTimeMasterPriorityValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMasterPriority", "TtcanCommunicationController",
                    getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        if (!ttcanCommunicationController.isTimeTriggeredCanLevelValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeTriggeredCanLevel", "TtcanCommunicationController",
                    getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        if (!ttcanCommunicationController.isTxEnableWindowLengthValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txEnableWindowLength", "TtcanCommunicationController",
                    getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
    }

	/**
	 * This adds nothing for TTCAN physical channels. Because super is not called, an empty
	 * override also skips whatever the AbstractVerifier version of this method does; the same
	 * holds for every empty override below.
	 */
	@Override
	public void verifyTtcanPhysicalChannel(
			ITtcanPhysicalChannel ttcanPhysicalChannel,
			APIOperationStatus status) {

	}



	@Override
	public void verifyTtcanAbsolutelyScheduledTiming(
			ITtcanAbsolutelyScheduledTiming ttcanAbsolutelyScheduledTiming,
			APIOperationStatus status) {



		// Each check has the form predicate && status != null. With a null status nothing is
		// reported, but the predicate still runs first, so the model getter is called either way.
		// The checks are separate ifs, not else-if, so one timing can add up to three entries, one
		// per failing feature, in this order.
		if (!ttcanAbsolutelyScheduledTiming.isTimeMarkValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"timeMark",
					"TtcanAbsolutelyScheduledTiming",
					getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
		}



		if (!ttcanAbsolutelyScheduledTiming.isTriggerValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"trigger",
					"TtcanAbsolutelyScheduledTiming",
					getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
		}



		// The communicationCycle feature is reported with RA7 rather than AA3. The status code
		// chosen per feature is part of the report, so keep it when editing a check.
		if (!ttcanAbsolutelyScheduledTiming.isCommunicationCycleValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"communicationCycle",
					"TtcanAbsolutelyScheduledTiming",
					getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
		}
	}

	/**
	 * Ethernet clusters get no checks, and neither do the controllers, physical channels and
	 * connectors that follow.
	 */
	@Override
	public void verifyEthernetCluster(
			IEthernetCluster ethernetCluster,
			APIOperationStatus status) {

	}

	@Override
	public void verifyEthernetCommunicationController(
			IEthernetCommunicationController ethernetCommunicationController,
			APIOperationStatus status) {

	}

	@Override
	public void verifyEthernetPhysicalChannel(
			IEthernetPhysicalChannel ethernetPhysicalChannel,
			APIOperationStatus status) {

	}



	@Override
	public void verifyEthernetCommunicationConnector(
			IEthernetCommunicationConnector ethernetCommunicationConnector,
			APIOperationStatus status) {



	}

	@Override
	public void verifyNetworkEndpoint(
			INetworkEndpoint networkEndpoint,
			APIOperationStatus status) {



		// An endpoint with no addresses adds RA9A with required "1" and actual "0"; any non-zero
		// count passes. The size test comes before the null test, so the address list is read even
		// when no status is given.
		if (networkEndpoint.getNetworkEndpointAddresss().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
					"networkEndpointAddress",
					"NetworkEndpoint",
					getNearestIdentifiableClassNameAndAsPath(networkEndpoint),
					"1",
					Integer.toString(networkEndpoint.getNetworkEndpointAddresss().size())));
		}



	}



	@Override
	public void verifyNetworkEndpointAddress(
			INetworkEndpointAddress networkEndpointAddress,
			APIOperationStatus status) {

	}


	@Override
	public void verifyInfrastructureServices(
			IInfrastructureServices infrastructureServices,
			APIOperationStatus status) {

	}



	@Override
	public void verifyDhcpServerConfiguration(
			IDhcpServerConfiguration dhcpServerConfiguration,
			APIOperationStatus status) {

	}




	@Override
	public void verifyIpv4DhcpServerConfiguration(
			IIpv4DhcpServerConfiguration ipv4DhcpServerConfiguration,
			APIOperationStatus status) {

	}


	@Override
	public void verifyIpv6DhcpServerConfiguration(
			IIpv6DhcpServerConfiguration ipv6DhcpServerConfiguration,
			APIOperationStatus status) {

	}


	@Override
	public void verifyDoIpEntity(
			IDoIpEntity doIpEntity,
			APIOperationStatus status) {



		if (!doIpEntity.isDoIpEntityRoleValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"doIpEntityRole",
					"DoIpEntity",
					getNearestIdentifiableClassNameAndAsPath(doIpEntity)));
		}
	}


	@Override
	public void verifyTimeSynchronization(
			ITimeSynchronization timeSynchronization,
			APIOperationStatus status) {

	}



	@Override
	public void verifyTimeSyncClientConfiguration(
			ITimeSyncClientConfiguration timeSyncClientConfiguration,
			APIOperationStatus status) {



		if (!timeSyncClientConfiguration.isTimeSyncTechnologyValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"timeSyncTechnology",
					"TimeSyncClientConfiguration",
					getNearestIdentifiableClassNameAndAsPath(timeSyncClientConfiguration)));
		}
	}


	@Override
	public void verifyOrderedMaster(
			IOrderedMaster orderedMaster,
			APIOperationStatus status) {



		// The index and timeSyncServer checks are independent. An ordered master failing both gets
		// an AA3 entry and then an RA1 entry.
		if (!orderedMaster.isIndexValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"index",
					"OrderedMaster",
					getNearestIdentifiableClassNameAndAsPath(orderedMaster)));
		}



		if (!orderedMaster.isTimeSyncServerValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"timeSyncServer",
					"OrderedMaster",
					getNearestIdentifiableClassNameAndAsPath(orderedMaster)));
		}
	}


	@Override
	public void verifyTimeSyncServerConfiguration(
			ITimeSyncServerConfiguration timeSyncServerConfiguration,
			APIOperationStatus status) {



		// Both server checks use AA3. The client configuration checks only timeSyncTechnology, so
		// syncInterval is validated on the server side alone.
		if (!timeSyncServerConfiguration.isSyncIntervalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"syncInterval",
					"TimeSyncServerConfiguration",
					getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration)));
		}



		if (!timeSyncServerConfiguration.isTimeSyncTechnologyValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"timeSyncTechnology",
					"TimeSyncServerConfiguration",
					getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration)));
		}
	}


	@Override
	public void verifyApplicationEndpoint(
			IApplicationEndpoint applicationEndpoint,
			APIOperationStatus status) {



		// The feature name and metaclass name are string literals, so renaming an interface or
		// getter leaves the message unchanged; update these strings by hand.
		if (!applicationEndpoint.isNetworkEndpointValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"networkEndpoint",
					"ApplicationEndpoint",
					getNearestIdentifiableClassNameAndAsPath(applicationEndpoint)));
		}
	}



	@Override
	public void verifyTransportProtocolConfiguration(
			ITransportProtocolConfiguration transportProtocolConfiguration,
			APIOperationStatus status) {

	}


	@Override
	public void verifyCouplingElement(
			ICouplingElement couplingElement,
			APIOperationStatus status) {



		// couplingType is checked as AA3 and communicationCluster as RA1. A coupling element
		// failing both reports two entries, coupling type first.
		if (!couplingElement.isCouplingTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"couplingType",
					"CouplingElement",
					getNearestIdentifiableClassNameAndAsPath(couplingElement)));
		}



		if (!couplingElement.isCommunicationClusterValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"communicationCluster",
					"CouplingElement",
					getNearestIdentifiableClassNameAndAsPath(couplingElement)));
		}
	}

	/**
	 * Coupling ports get no direct checks. Their details are checked in verifyCouplingPortDetails,
	 * for the details element itself.
	 */
	@Override
	public void verifyCouplingPort(
			ICouplingPort couplingPort,
			APIOperationStatus status) {

	}




	@Override
	public void verifyMacMulticastGroup(
			IMacMulticastGroup macMulticastGroup,
			APIOperationStatus status) {



		if (!macMulticastGroup.isMacMulticastAddressValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"macMulticastAddress",
					"MacMulticastGroup",
					getNearestIdentifiableClassNameAndAsPath(macMulticastGroup)));
		}
	}



	@Override
	public void verifyVlanMembership(
			IVlanMembership vlanMembership,
			APIOperationStatus status) {



		// The defaultPriority check uses AA3 and the vlan check uses RA1. Both run, so a
		// membership can add two entries.
		if (!vlanMembership.isDefaultPriorityValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"defaultPriority",
					"VlanMembership",
					getNearestIdentifiableClassNameAndAsPath(vlanMembership)));
		}



		if (!vlanMembership.isVlanValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"vlan",
					"VlanMembership",
					getNearestIdentifiableClassNameAndAsPath(vlanMembership)));
		}
	}


	@Override
	public void verifyVlanConfig(
			IVlanConfig vlanConfig,
			APIOperationStatus status) {



		if (!vlanConfig.isVlanIdentifierValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"vlanIdentifier",
					"VlanConfig",
					getNearestIdentifiableClassNameAndAsPath(vlanConfig)));
		}
	}


	@Override
	public void verifyCouplingPortConnection(
			ICouplingPortConnection couplingPortConnection,
			APIOperationStatus status) {

	}

	@Override
	public void verifyGenericTp(
			IGenericTp genericTp,
			APIOperationStatus status) {



		if (!genericTp.isTpTechnologyValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"tpTechnology",
					"GenericTp",
					getNearestIdentifiableClassNameAndAsPath(genericTp)));
		}
	}


	@Override
	public void verifyHttpTp(
			IHttpTp httpTp,
			APIOperationStatus status) {



		// HttpTp checks its protocol version as AA3 and its TCP configuration as RA7. A failing
		// protocol version does not stop the configuration check.
		if (!httpTp.isProtocolVersionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"protocolVersion",
					"HttpTp",
					getNearestIdentifiableClassNameAndAsPath(httpTp)));
		}



		if (!httpTp.isTcpTpConfigValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"tcpTpConfig",
					"HttpTp",
					getNearestIdentifiableClassNameAndAsPath(httpTp)));
		}
	}

	@Override
	public void verifyTcpTp(
			ITcpTp tcpTp,
			APIOperationStatus status) {



		// Only the port is checked on TcpTp, reported as RA7. The same pattern is used for
		// udpTpPort in verifyUdpTp.
		if (!tcpTp.isTcpTpPortValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"tcpTpPort",
					"TcpTp",
					getNearestIdentifiableClassNameAndAsPath(tcpTp)));
		}
	}


	@Override
	public void verifyTcpUdpConfig(
			ITcpUdpConfig tcpUdpConfig,
			APIOperationStatus status) {

	}



	@Override
	public void verifyTpPort(
			ITpPort tpPort,
			APIOperationStatus status) {

	}




	@Override
	public void verifyIeee1722Tp(
			IIeee1722Tp ieee1722Tp,
			APIOperationStatus status) {



		if (!ieee1722Tp.isStreamIdentifierValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"streamIdentifier",
					"Ieee1722Tp",
					getNearestIdentifiableClassNameAndAsPath(ieee1722Tp)));
		}
	}

	@Override
	public void verifyIpv4Configuration(
			IIpv4Configuration ipv4Configuration,
			APIOperationStatus status) {

	}



	@Override
	public void verifyIpv6Configuration(
			IIpv6Configuration ipv6Configuration,
			APIOperationStatus status) {

	}



	@Override
	public void verifyMacMulticastConfiguration(
			IMacMulticastConfiguration macMulticastConfiguration,
			APIOperationStatus status) {



		// On the configuration side the group is checked as a reference with RA1. The group's own
		// address is checked separately, as AA3, in verifyMacMulticastGroup.
		if (!macMulticastConfiguration.isMacMulticastGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"macMulticastGroup",
					"MacMulticastConfiguration",
					getNearestIdentifiableClassNameAndAsPath(macMulticastConfiguration)));
		}
	}



	@Override
	public void verifyRtpTp(
			IRtpTp rtpTp,
			APIOperationStatus status) {



		// ssrc uses AA3 and tcpUdpConfig uses RA7. An RTP element failing both adds two entries,
		// ssrc first.
		if (!rtpTp.isSsrcValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"ssrc",
					"RtpTp",
					getNearestIdentifiableClassNameAndAsPath(rtpTp)));
		}



		if (!rtpTp.isTcpUdpConfigValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"tcpUdpConfig",
					"RtpTp",
					getNearestIdentifiableClassNameAndAsPath(rtpTp)));
		}
	}



	@Override
	public void verifyUdpTp(
			IUdpTp udpTp,
			APIOperationStatus status) {



		if (!udpTp.isUdpTpPortValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"udpTpPort",
					"UdpTp",
					getNearestIdentifiableClassNameAndAsPath(udpTp)));
		}
	}



	@Override
	public void verifyCouplingPortDetails(
			ICouplingPortDetails couplingPortDetails,
			APIOperationStatus status) {



		// An empty structural element list adds RA11A with required "1" and actual "0". Any
		// non-zero count passes, since unlike the two checks below there is no upper bound.
		if (couplingPortDetails.getCouplingPortStructuralElements().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
					"couplingPortStructuralElement",
					"CouplingPortDetails",
					getNearestIdentifiableClassNameAndAsPath(couplingPortDetails),
					"1",
					Integer.toString(couplingPortDetails.getCouplingPortStructuralElements().size())));
		}



		// allowed multiplicity is 0..8
		int numEthernetPriorityRegeneration08 = couplingPortDetails.getEthernetPriorityRegenerations().size();
		// A list of 9 regenerations adds one RA11B entry with bounds "0" and "8" and actual "9";
		// counts 0 to 8 add nothing. The reported actual value is read again from the model rather
		// than taken from the local count, so both reads must see the same list.
		if ((numEthernetPriorityRegeneration08 < 0 || numEthernetPriorityRegeneration08 > 8) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED(
					"ethernetPriorityRegeneration",
					"CouplingPortDetails",
					getNearestIdentifiableClassNameAndAsPath(couplingPortDetails),
					"0",
					"8",
					Integer.toString(couplingPortDetails.getEthernetPriorityRegenerations().size())));
		}



		// allowed multiplicity is 0..8
		int numEthernetTrafficClassAssignment08 = couplingPortDetails.getEthernetTrafficClassAssignments().size();
		// This is the same 0..8 bound as the regeneration check, but on traffic class assignments.
		// Both checks always run, so a port with 9 of each gets two separate RA11B entries.
		if ((numEthernetTrafficClassAssignment08 < 0 || numEthernetTrafficClassAssignment08 > 8) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED(
					"ethernetTrafficClassAssignment",
					"CouplingPortDetails",
					getNearestIdentifiableClassNameAndAsPath(couplingPortDetails),
					"0",
					"8",
					Integer.toString(couplingPortDetails.getEthernetTrafficClassAssignments().size())));
		}

	}



	@Override
	public void verifyCouplingPortStructuralElement(
			ICouplingPortStructuralElement couplingPortStructuralElement,
			APIOperationStatus status) {

	}



	@Override
	public void verifyEthernetPriorityRegeneration(
			IEthernetPriorityRegeneration ethernetPriorityRegeneration,
			APIOperationStatus status) {



		// Ingress and regenerated priority are validated separately, so a regeneration entry with
		// both invalid adds two AA3 entries, ingress first.
		if (!ethernetPriorityRegeneration.isIngressPriorityValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"ingressPriority",
					"EthernetPriorityRegeneration",
					getNearestIdentifiableClassNameAndAsPath(ethernetPriorityRegeneration)));
		}



		if (!ethernetPriorityRegeneration.isRegeneratedPriorityValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"regeneratedPriority",
					"EthernetPriorityRegeneration",
					getNearestIdentifiableClassNameAndAsPath(ethernetPriorityRegeneration)));
		}
	}

    /**
     * Checks a scheduler. The element must not be null because it is read before status is
     * checked. Both checks below run independently, so one scheduler can add two entries.
     */
    @Override
    public void verifyCouplingPortScheduler(ICouplingPortScheduler couplingPortScheduler, APIOperationStatus status) {
        // Whether the port scheduler is valid is decided by the model element. Only the attribute
        // name, class name and path go into the report.
        if (!couplingPortScheduler.isPortSchedulerValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("portScheduler","CouplingPortScheduler",getNearestIdentifiableClassNameAndAsPath(couplingPortScheduler)));
            }
        }
        // A scheduler needs at least one predecessor. With none, the report carries "1" and the
        // count read again from the list, e.g. "1" and "0".
        if (couplingPortScheduler.getPredecessors().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("predecessor","CouplingPortScheduler",getNearestIdentifiableClassNameAndAsPath(couplingPortScheduler),"1",Integer.toString(couplingPortScheduler.getPredecessors().size())));
            }
        }
    }

    /**
     * Checks a traffic class assignment. The priority count and the traffic class are judged
     * separately, and each failure adds its own entry.
     */
    @Override
    public void verifyCouplingPortTrafficClassAssignment(ICouplingPortTrafficClassAssignment couplingPortTrafficClassAssignment, APIOperationStatus status) {
        // Priorities come back as an array, so this is its length. An empty array passes.
        final int size = couplingPortTrafficClassAssignment.getPrioritys().length;
        // Counts 0 through 8 pass. With 9 priorities the report carries "0", "8" and "9".
        if (size > 8 || size < 0) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("priority","CouplingPortTrafficClassAssignment",getNearestIdentifiableClassNameAndAsPath(couplingPortTrafficClassAssignment),"0","8",Integer.toString(size)));
            }
        }
        // Runs even when the priority count has already been reported.
        if (!couplingPortTrafficClassAssignment.isTrafficClassValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trafficClass","CouplingPortTrafficClassAssignment",getNearestIdentifiableClassNameAndAsPath(couplingPortTrafficClassAssignment)));
            }
        }
    }

    /**
     * Checks a FIFO. It uses the same cap of 8 as the priorities of a traffic class assignment.
     */
    @Override
    public void verifyCouplingPortFifo(ICouplingPortFifo couplingPortFifo, APIOperationStatus status) {
        // Assigned traffic classes come back as an array. With 10 entries the report carries "0",
        // "8" and "10".
        final int size = couplingPortFifo.getAssignedTrafficClasss().length;
        if (size > 8 || size < 0) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("assignedTrafficClass","CouplingPortFifo",getNearestIdentifiableClassNameAndAsPath(couplingPortFifo),"0","8",Integer.toString(size)));
            }
        }
    }

    /**
     * Checks a shaper. Unlike the count checks, this report carries no bounds, only attribute,
     * class and path.
     */
    @Override
    public void verifyCouplingPortShaper(ICouplingPortShaper couplingPortShaper, APIOperationStatus status) {
        if (!couplingPortShaper.isPredecessorFifoValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("predecessorFifo","CouplingPortShaper",getNearestIdentifiableClassNameAndAsPath(couplingPortShaper)));
            }
        }
    }

    /**
     * Checks a rate policy. The three checks run in order: data length, policy action, time
     * interval. A policy failing all three adds three entries in that order.
     */
    @Override
    public void verifyCouplingPortRatePolicy(ICouplingPortRatePolicy couplingPortRatePolicy, APIOperationStatus status) {
        if (!couplingPortRatePolicy.isDataLengthValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataLength","CouplingPortRatePolicy",getNearestIdentifiableClassNameAndAsPath(couplingPortRatePolicy)));
            }
        }
        if (!couplingPortRatePolicy.isPolicyActionValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("policyAction","CouplingPortRatePolicy",getNearestIdentifiableClassNameAndAsPath(couplingPortRatePolicy)));
            }
        }
        if (!couplingPortRatePolicy.isTimeIntervalValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeInterval","CouplingPortRatePolicy",getNearestIdentifiableClassNameAndAsPath(couplingPortRatePolicy)));
            }
        }
    }

    /**
     * Checks coupling port time properties. The propagation delay is the only attribute checked
     * here.
     */
    @Override
    public void verifyGlobalTimeCouplingPortProps(IGlobalTimeCouplingPortProps globalTimeCouplingPortProps, APIOperationStatus status) {
        if (!globalTimeCouplingPortProps.isPropagationDelayValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("propagationDelay","GlobalTimeCouplingPortProps",getNearestIdentifiableClassNameAndAsPath(globalTimeCouplingPortProps)));
            }
        }
    }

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

    /**
     * Checks NDP properties. Only the default retransmission timer is checked, and the model
     * element judges whether it is valid.
     */
    @Override
    public void verifyIpv6NdpProps(IIpv6NdpProps ipv6NdpProps, APIOperationStatus status) {
        if (!ipv6NdpProps.isTcpIpNdpDefaultRetransTimerValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tcpIpNdpDefaultRetransTimer","Ipv6NdpProps",getNearestIdentifiableClassNameAndAsPath(ipv6NdpProps)));
            }
        }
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
    public void verifyEthernetWakeupSleepOnDatalineConfig(IEthernetWakeupSleepOnDatalineConfig ethernetWakeupSleepOnDatalineConfig, APIOperationStatus status) {
    }

    @Override
    public void verifyPlcaProps(IPlcaProps plcaProps, APIOperationStatus status) {
    }

    @Override
    public void verifyEthernetWakeupSleepOnDatalineConfigSet(IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet, APIOperationStatus status) {
    }

    @Override
    public void verifyAbstractServiceInstance(IAbstractServiceInstance abstractServiceInstance, APIOperationStatus status) {
    }

    @Override
    public void verifyPduActivationRoutingGroup(IPduActivationRoutingGroup pduActivationRoutingGroup, APIOperationStatus status) {
    }

    @Override
    public void verifySoConIPduIdentifier(ISoConIPduIdentifier soConIPduIdentifier, APIOperationStatus status) {
    }

    @Override
    public void verifyConsumedEventGroup(IConsumedEventGroup consumedEventGroup, APIOperationStatus status) {
    }

    /**
     * Checks client event group timing. Only the time to live is checked.
     */
    @Override
    public void verifySomeipSdClientEventGroupTimingConfig(ISomeipSdClientEventGroupTimingConfig someipSdClientEventGroupTimingConfig, APIOperationStatus status) {
        if (!someipSdClientEventGroupTimingConfig.isTimeToLiveValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeToLive","SomeipSdClientEventGroupTimingConfig",getNearestIdentifiableClassNameAndAsPath(someipSdClientEventGroupTimingConfig)));
            }
        }
    }

    /**
     * Checks a request response delay. The maximum is checked before the minimum. Each bound is
     * judged by its own validity method, and each failure adds a separate entry.
     */
    @Override
    public void verifyRequestResponseDelay(IRequestResponseDelay requestResponseDelay, APIOperationStatus status) {
        if (!requestResponseDelay.isMaxValueValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxValue","RequestResponseDelay",getNearestIdentifiableClassNameAndAsPath(requestResponseDelay)));
            }
        }
        if (!requestResponseDelay.isMinValueValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minValue","RequestResponseDelay",getNearestIdentifiableClassNameAndAsPath(requestResponseDelay)));
            }
        }
    }

    /**
     * Checks an initial SD delay. The minimum is checked before the maximum, the reverse of the
     * request response delay order. A config with both invalid adds two entries.
     */
    @Override
    public void verifyInitialSdDelayConfig(IInitialSdDelayConfig initialSdDelayConfig, APIOperationStatus status) {
        if (!initialSdDelayConfig.isInitialDelayMinValueValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMinValue","InitialSdDelayConfig",getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
            }
        }
        if (!initialSdDelayConfig.isInitialDelayMaxValueValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMaxValue","InitialSdDelayConfig",getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
            }
        }
    }

    @Override
    public void verifySocketAddress(ISocketAddress socketAddress, APIOperationStatus status) {
    }

    @Override
    public void verifyStaticSocketConnection(IStaticSocketConnection staticSocketConnection, APIOperationStatus status) {
    }

    @Override
    public void verifyConsumedProvidedServiceInstanceGroup(IConsumedProvidedServiceInstanceGroup consumedProvidedServiceInstanceGroup, APIOperationStatus status) {
    }

    /**
     * Checks a consumed service instance. The remote and local unicast address lists are each
     * capped at 2 and checked independently, so both can be reported for one instance.
     */
    @Override
    public void verifyConsumedServiceInstance(IConsumedServiceInstance consumedServiceInstance, APIOperationStatus status) {
        // The same variable holds the remote count first and the local count after.
        int size;
        // Zero, one or two remote addresses pass. With three, the report carries "0", "2" and "3",
        // where the count is read again from the list.
        size = consumedServiceInstance.getRemoteUnicastAddresss().size();
        if (size > 2 || size < 0) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("remoteUnicastAddress","ConsumedServiceInstance",getNearestIdentifiableClassNameAndAsPath(consumedServiceInstance),"0","2",Integer.toString(consumedServiceInstance.getRemoteUnicastAddresss().size())));
            }
        }
        // Reassigned before the local check so the remote count does not carry over.
        size = consumedServiceInstance.getLocalUnicastAddresss().size();
        if (size > 2 || size < 0) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("localUnicastAddress","ConsumedServiceInstance",getNearestIdentifiableClassNameAndAsPath(consumedServiceInstance),"0","2",Integer.toString(consumedServiceInstance.getLocalUnicastAddresss().size())));
            }
        }
    }

    /**
     * Checks a service version. The minor version is the only attribute checked.
     */
    @Override
    public void verifySomeipServiceVersion(ISomeipServiceVersion someipServiceVersion, APIOperationStatus status) {
        if (!someipServiceVersion.isMinorVersionValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minorVersion","SomeipServiceVersion",getNearestIdentifiableClassNameAndAsPath(someipServiceVersion)));
            }
        }
    }

    /**
     * Checks client service instance settings. Only the find time to live is checked.
     */
    @Override
    public void verifySomeipSdClientServiceInstanceConfig(ISomeipSdClientServiceInstanceConfig someipSdClientServiceInstanceConfig, APIOperationStatus status) {
        if (!someipSdClientServiceInstanceConfig.isServiceFindTimeToLiveValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("serviceFindTimeToLive","SomeipSdClientServiceInstanceConfig",getNearestIdentifiableClassNameAndAsPath(someipSdClientServiceInstanceConfig)));
            }
        }
    }

    /**
     * Checks a provided service instance. It uses the same cap of 2 local unicast addresses as a
     * consumed service instance, and an empty list passes.
     */
    @Override
    public void verifyProvidedServiceInstance(IProvidedServiceInstance providedServiceInstance, APIOperationStatus status) {
        final int size = providedServiceInstance.getLocalUnicastAddresss().size();
        if (size > 2 || size < 0) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("localUnicastAddress","ProvidedServiceInstance",getNearestIdentifiableClassNameAndAsPath(providedServiceInstance),"0","2",Integer.toString(providedServiceInstance.getLocalUnicastAddresss().size())));
            }
        }
    }

    @Override
    public void verifyEventHandler(IEventHandler eventHandler, APIOperationStatus status) {
    }

    @Override
    public void verifySomeipSdServerEventGroupTimingConfig(ISomeipSdServerEventGroupTimingConfig someipSdServerEventGroupTimingConfig, APIOperationStatus status) {
    }

    /**
     * Checks server service instance settings. Only the offer time to live is checked.
     */
    @Override
    public void verifySomeipSdServerServiceInstanceConfig(ISomeipSdServerServiceInstanceConfig someipSdServerServiceInstanceConfig, APIOperationStatus status) {
        if (!someipSdServerServiceInstanceConfig.isServiceOfferTimeToLiveValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("serviceOfferTimeToLive","SomeipSdServerServiceInstanceConfig",getNearestIdentifiableClassNameAndAsPath(someipSdServerServiceInstanceConfig)));
            }
        }
    }

    /**
     * Checks a SoAd config. It needs at least one socket address. An empty list is reported with
     * "1" and "0". Any count of one or more passes, since no upper bound is checked.
     */
    @Override
    public void verifySoAdConfig(ISoAdConfig soAdConfig, APIOperationStatus status) {
        if (soAdConfig.getSocketAddresss().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("socketAddress","SoAdConfig",getNearestIdentifiableClassNameAndAsPath(soAdConfig),"1",Integer.toString(soAdConfig.getSocketAddresss().size())));
            }
        }
    }

    @Override
    public void verifyServiceInstanceCollectionSet(IServiceInstanceCollectionSet serviceInstanceCollectionSet, APIOperationStatus status) {
    }

	@Override
	public void verifySocketConnectionIpduIdentifierSet(ISocketConnectionIpduIdentifierSet element, APIOperationStatus status)
	{
		{
		}

	}
	
	@Override
	public void verifyDiscoveryTechnology(IDiscoveryTechnology element, APIOperationStatus status)
	{
		// The validity call comes before the null test on status, so it runs even when status is
		// null. A null status only suppresses the report. A null element throws before any check
		// runs. Every check in this class follows the same pattern.
		if (!element.isNameValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "DiscoveryTechnology", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		// Name and version are checked separately, so both can be reported for the same element.
		if (!element.isVersionValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "DiscoveryTechnology", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}
	
	@Override
	public void verifyLogicAddress(ILogicAddress element, APIOperationStatus status)
	{
		if (!element.isAddressValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("address", "LogicAddress", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}
	
	@Override
	public void verifyRemotingTechnology(IRemotingTechnology element, APIOperationStatus status)
	{
		if (!element.isNameValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "RemotingTechnology", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isVersionValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "RemotingTechnology", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}
	
	@Override
	public void verifySdClientConfig(ISdClientConfig element, APIOperationStatus status)
	{
		if (!element.isTtlValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdClientConfig", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}
	
	@Override
	public void verifySdServerConfig(ISdServerConfig element, APIOperationStatus status)
	{
		if (!element.isTtlValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdServerConfig", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}
	
	@Override
	public void verifySocketConnection(ISocketConnection element, APIOperationStatus status)
	{
		{
		}

	}
	
	@Override
	public void verifySocketConnectionBundle(ISocketConnectionBundle element, APIOperationStatus status)
	{
		// The server port is a single reference reported through RA1 with no count. The bundled
		// connection check below reports counts instead.
		if (!element.isServerPortValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("serverPort", "SocketConnectionBundle", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		// The lower bound is 1, so only an empty list fails. The size is read again to build the
		// message. For example, a bundle with no bundled connections is reported with expected "1"
		// and actual "0".
		if ((element.getBundledConnections().size() < 1) && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("bundledConnection", "SocketConnectionBundle", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getBundledConnections().size())));
		}

	}
	
	@Override
	public void verifySocketConnectionIpduIdentifier(ISocketConnectionIpduIdentifier element, APIOperationStatus status)
	{
		{
		}

	}
	
	@Override
	public void verifySoAdRoutingGroup(ISoAdRoutingGroup element, APIOperationStatus status)
	{
		{
		}

	}
	
	@Override
	public void verifyIPv6ExtHeaderFilterSet(IIPv6ExtHeaderFilterSet element, APIOperationStatus status)
	{
		{
		}

	}
	
	@Override
	public void verifyIPv6ExtHeaderFilterList(IIPv6ExtHeaderFilterList element, APIOperationStatus status)
	{
		// The count is the length of the returned array. A zero-length array gives cnt 0 and is
		// reported with the bounds "1" and "-1" and the actual value "0".
		int cnt = element.getAllowedIPv6ExtHeaders().length;
		// upper bound -1 means unbounded, so only the lower bound is checked
		if ((cnt < 1) && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("allowedIPv6ExtHeader", "IPv6ExtHeaderFilterList", getNearestIdentifiableClassNameAndAsPath(element), "1", "-1", Integer.toString(cnt)));
		}

	}
	
	@Override
	public void verifyTcpOptionFilterSet(ITcpOptionFilterSet element, APIOperationStatus status)
	{
		{
		}

	}
	
	@Override
	public void verifyTcpOptionFilterList(ITcpOptionFilterList element, APIOperationStatus status)
	{
		// Same rule as the IPv6 extension header list: an empty array gives cnt 0 and one entry
		// with bounds "1" and "-1" and actual "0".
		int cnt = element.getAllowedTcpOptions().length;
		// upper bound -1 means unbounded, so only the lower bound is checked
		if ((cnt < 1) && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("allowedTcpOption", "TcpOptionFilterList", getNearestIdentifiableClassNameAndAsPath(element), "1", "-1", Integer.toString(cnt)));
		}

	}
	
	@Override
	public void verifyAbstractEthernetFrame(IAbstractEthernetFrame element, APIOperationStatus status)
	{
		{
		}

	}
	
	@Override
	public void verifyEthernetFrame(IEthernetFrame element, APIOperationStatus status)
	{
		{
		}

	}
	
	@Override
	public void verifyEthernetFrameTriggering(IEthernetFrameTriggering element, APIOperationStatus status)
	{
		{
		}

	}
	
	@Override
	public void verifyGenericEthernetFrame(IGenericEthernetFrame element, APIOperationStatus status)
	{
		{
		}

	}
	
	@Override
	public void verifyIeee1722TpEthernetFrame(IIeee1722TpEthernetFrame element, APIOperationStatus status)
	{
		// All four attributes are checked independently. A frame with all four invalid adds four
		// AA3 entries, in this order.
		if (!element.isRelativeRepresentationTimeValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relativeRepresentationTime", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isStreamIdentifierValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isSubTypeValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subType", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isVersionValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}
	
	@Override
	public void verifyUserDefinedEthernetFrame(IUserDefinedEthernetFrame element, APIOperationStatus status)
	{
		{
		}

	}
	
	@Override
	public void verifyUserDefinedCluster(IUserDefinedCluster element, APIOperationStatus status)
	{
		{
		}

	}
	
	@Override
	public void verifyUserDefinedCommunicationConnector(IUserDefinedCommunicationConnector element, APIOperationStatus status)
	{
		{
		}

	}
	
	@Override
	public void verifyUserDefinedCommunicationController(IUserDefinedCommunicationController element, APIOperationStatus status)
	{
		{
		}

	}
	
	@Override
	public void verifyUserDefinedPhysicalChannel(IUserDefinedPhysicalChannel element, APIOperationStatus status)
	{
		{
		}

	}
	
	@Override
	public void verifyCanTpAddress(ICanTpAddress element, APIOperationStatus status)
	{
		// Only the tp address attribute is checked, and a failure is reported through AA3 without
		// counts.
		if (!element.isTpAddressValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "CanTpAddress", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}
	
	@Override
	public void verifyCanTpChannel(ICanTpChannel element, APIOperationStatus status)
	{
		if (!element.isChannelIdValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelId", "CanTpChannel", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}
	
	@Override
	public void verifyCanTpConfig(ICanTpConfig element, APIOperationStatus status)
	{
		// Each of the five references needs at least one entry and is checked on its own, so a
		// config with all five empty adds five entries. The status factory differs per reference
		// (RA11A for tpNode, tpAddress and tpChannel, RA9A for tpConnection and tpEcu). A check
		// keeps its own factory if the checks are reordered.
		if ((element.getTpNodes().size() < 1) && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getTpNodes().size())));
		}
		if ((element.getTpAddresss().size() < 1) && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getTpAddresss().size())));
		}
		if ((element.getTpConnections().size() < 1) && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getTpConnections().size())));
		}
		if ((element.getTpEcus().size() < 1) && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getTpEcus().size())));
		}
		if ((element.getTpChannels().size() < 1) && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpChannel", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getTpChannels().size())));
		}

	}
	
	@Override
	public void verifyTpConfig(ITpConfig element, APIOperationStatus status)
	{
		// Only the communication cluster is checked for this type, and it is reported through RA1
		// without counts.
		if (!element.isCommunicationClusterValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "TpConfig", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}
	
	@Override
	public void verifyCanTpNode(ICanTpNode element, APIOperationStatus status)
	{
		{
		}

	}
	
	@Override
	public void verifyCanTpConnection(ICanTpConnection element, APIOperationStatus status)
	{
		// The two attribute checks report through AA3 and the three single references through RA1.
		// Each failure adds its own entry, so a connection failing all five adds five entries in
		// this order.
		if (!element.isPaddingActivationValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("paddingActivation", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isAddressingFormatValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("addressingFormat", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isDataPduValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isTpSduValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isCanTpChannelValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("canTpChannel", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}
	
	@Override
	public void verifyFlexrayTpConfig(IFlexrayTpConfig element, APIOperationStatus status)
	{
		// Three independent minimum-one checks. pduPool and tpAddress report through RA11A, tpEcu
		// through RA9A, each with expected "1" and the actual size.
		if ((element.getTpAddresss().size() < 1) && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getTpAddresss().size())));
		}
		if ((element.getPduPools().size() < 1) && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("pduPool", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getPduPools().size())));
		}
		if ((element.getTpEcus().size() < 1) && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getTpEcus().size())));
		}

	}
	
	@Override
	public void verifyTpAddress(ITpAddress element, APIOperationStatus status)
	{
		if (!element.isTpAddressValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "TpAddress", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}
	
	@Override
	public void verifyFlexrayTpConnection(IFlexrayTpConnection element, APIOperationStatus status)
	{
		if (!element.isBandwidthLimitationValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bandwidthLimitation", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		// Receivers are the only multi-valued reference here and report through RA2A with expected
		// "1" and the actual size. The single references below report through RA1 and carry no
		// count.
		if ((element.getReceivers().size() < 1) && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getReceivers().size())));
		}
		if (!element.isDirectTpSduValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isTpConnectionControlValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpConnectionControl", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isTransmitterValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(element)));
		}

	}

  /**
   * Every check in this class reads the model first and tests status for null second. With a null
   * status the accessors still run but nothing is reported, and a null model throws on the first
   * accessor either way.
   */
  @Override
  public void verifyFlexrayTpPduPool(IFlexrayTpPduPool model, APIOperationStatus status) {
    // Requires at least one nPdu; an empty pool is the only failing case.
    if(model.getNPdus().size()<1 && status != null) {
      // The "1" is the lower bound shown in the message and has to match the "<1" test above. The
      // same pairing holds for every count check below.
      status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nPdu", "FlexrayTpPduPool", getNearestIdentifiableClassNameAndAsPath(model), "1", Integer.toString(model.getNPdus().size())));
    }
  }

  /**
   * No rule is checked for this type, so status is never touched. The other empty overrides in
   * this class behave the same way.
   */
  @Override
  public void verifyFlexrayTpNode(IFlexrayTpNode object, APIOperationStatus status) {

  }

  @Override
  public void verifyFlexrayTpConnectionControl(IFlexrayTpConnectionControl object, APIOperationStatus status) {

  }

  /**
   * The three checks are independent and none returns early, so a config with all three
   * collections empty adds three failures.
   */
  @Override
  public void verifyJ1939TpConfig(IJ1939TpConfig model, APIOperationStatus status) {
    if(model.getTpNodes().size()<1 && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(model), "1", Integer.toString(model.getTpNodes().size())));
    }
    // tpNode and tpAddress both report with RA11A. Both pass the bound "1" and the actual count.
    if(model.getTpAddresss().size()<1 && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(model), "1", Integer.toString(model.getTpAddresss().size())));
    }
    // tpConnection has the same at-least-one rule but reports with RA9A instead of RA11A; the
    // argument order is unchanged.
    if(model.getTpConnections().size()<1 && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(model), "1", Integer.toString(model.getTpConnections().size())));
    }
  }

  @Override
  public void verifyJ1939TpNode(IJ1939TpNode object, APIOperationStatus status) {

  }

  /**
   * broadcast, the flowControlPdu count and dataPdu are reported separately, so one connection can
   * add up to three failures.
   */
  @Override
  public void verifyJ1939TpConnection(IJ1939TpConnection object, APIOperationStatus status) {
    if(!object.isBroadcastValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("broadcast", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    // The allowed range is 1 to 2 inclusive. With 0 or 3 PDUs the check fails; with 1 or 2 it
    // passes.
    int flowControlPduCount = object.getFlowControlPdus().size();
    if((flowControlPduCount>2 || flowControlPduCount<1) && status != null) {
      // RA2B takes the lower bound, the upper bound and the actual count in that order. For three
      // PDUs the arguments are "1", "2", "3".
      status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("flowControlPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(object), "1", "2", Integer.toString(object.getFlowControlPdus().size())));
    }
    if(!object.isDataPduValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  /**
   * Only tpAddress is required here; the config has no other checks.
   */
  @Override
  public void verifyLinTpConfig(ILinTpConfig model, APIOperationStatus status) {
    if(model.getTpAddresss().size()<1 && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "LinTpConfig", getNearestIdentifiableClassNameAndAsPath(model), "1", Integer.toString(model.getTpAddresss().size())));
    }
  }

  @Override
  public void verifyLinTpNode(ILinTpNode object, APIOperationStatus status) {

  }

  /**
   * transmitter, linTpNSdu, at least one receiver and dataPdu are each required. Every missing
   * item adds its own failure.
   */
  @Override
  public void verifyLinTpConnection(ILinTpConnection object, APIOperationStatus status) {
    if(!object.isTransmitterValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if(!object.isLinTpNSduValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("linTpNSdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    // Like the other count checks, this uses the two-bound-free RA2A form: a lower bound of "1"
    // and the actual size, with no upper limit.
    if(object.getReceivers().size()<1 && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(object), "1", Integer.toString(object.getReceivers().size())));
    }
    if(!object.isDataPduValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyCanTpEcu(ICanTpEcu object, APIOperationStatus status) {
    if(!object.isEcuInstanceValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "CanTpEcu", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  /**
   * fullDuplexEnabled reports with AA3 and ecuInstance with RA1. Neither form carries counts, only
   * the role, the class name and the path.
   */
  @Override
  public void verifyFlexrayTpEcu(IFlexrayTpEcu object, APIOperationStatus status) {
    if(!object.isFullDuplexEnabledValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fullDuplexEnabled", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if(!object.isEcuInstanceValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  /**
   * Five attribute checks plus one count check. A channel that fails all of them adds six
   * failures.
   */
  @Override
  public void verifyFlexrayArTpChannel(IFlexrayArTpChannel object, APIOperationStatus status) {
    if(!object.isAckTypeValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ackType", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if(!object.isExtendedAddressingValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("extendedAddressing", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if(!object.isMaximumMessageLengthValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMessageLength", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if(!object.isMinimumSeparationTimeValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumSeparationTime", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if(!object.isMulticastSegmentationValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("multicastSegmentation", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    // The tpConnection count uses RA9A, the same form as in J1939TpConfig and DoIpTpConfig.
    if(object.getTpConnections().size()<1 && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(object), "1", Integer.toString(object.getTpConnections().size())));
    }
  }

  /**
   * source, directTpSdu and at least one target are required, and each is reported on its own.
   */
  @Override
  public void verifyFlexrayArTpConnection(IFlexrayArTpConnection object, APIOperationStatus status) {
    if(!object.isSourceValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("source", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if(!object.isDirectTpSduValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if(object.getTargets().size()<1 && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("target", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(object), "1", Integer.toString(object.getTargets().size())));
    }
  }

  @Override
  public void verifyFlexrayArTpNode(IFlexrayArTpNode object, APIOperationStatus status) {

  }

  @Override
  public void verifyFlexrayArTpConfig(IFlexrayArTpConfig object, APIOperationStatus status) {

  }

  @Override
  public void verifyJ1939TpPg(IJ1939TpPg object, APIOperationStatus status) {
    if(!object.isTpSduValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "J1939TpPg", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  /**
   * Only the connection count is checked; an empty config adds exactly one failure.
   */
  @Override
  public void verifyDoIpTpConfig(IDoIpTpConfig model, APIOperationStatus status) {
    if(model.getTpConnections().size()<1 && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "DoIpTpConfig", getNearestIdentifiableClassNameAndAsPath(model), "1", Integer.toString(model.getTpConnections().size())));
    }
  }

  @Override
  public void verifyDoIpLogicAddress(IDoIpLogicAddress object, APIOperationStatus status) {
    if(!object.isAddressValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("address", "DoIpLogicAddress", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifySomeipTpConfig(ISomeipTpConfig object, APIOperationStatus status) {

  }

  @Override
  public void verifySomeipTpConnection(ISomeipTpConnection object, APIOperationStatus status) {

  }

  @Override
  public void verifyEthTpConfig(IEthTpConfig object, APIOperationStatus status) {

  }

  @Override
  public void verifyEthTpConnection(IEthTpConnection object, APIOperationStatus status) {

  }

  @Override
  public void verifySomeipTpChannel(ISomeipTpChannel object, APIOperationStatus status) {

  }

  /**
   * systemSignal is the only rule for this mapping. ClientIdMapping, EmptySignalMapping and
   * SequenceCounterMapping check the same attribute with the same RA1 form.
   */
  @Override
  public void verifyApplicationErrorMapping(IApplicationErrorMapping object, APIOperationStatus status) {
    if(!object.isSystemSignalValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ApplicationErrorMapping", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyClientIdMapping(IClientIdMapping object, APIOperationStatus status) {
    if(!object.isSystemSignalValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ClientIdMapping", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  /**
   * indexedArrayElement reports with RA7 rather than RA1. Like RA1, that form takes only the role,
   * the class name and the path.
   */
  @Override
  public void verifyClientServerArrayElementMapping(IClientServerArrayElementMapping object, APIOperationStatus status) {
    if(!object.isIndexedArrayElementValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("indexedArrayElement", "ClientServerArrayElementMapping", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyClientServerCompositeTypeMapping(IClientServerCompositeTypeMapping object, APIOperationStatus status) {

  }

  /**
   * Only index is checked here; it reports with AA3, the form used for attribute values elsewhere
   * in this class.
   */
  @Override
  public void verifyIndexedArrayElement(IIndexedArrayElement object, APIOperationStatus status) {
    if(!object.isIndexValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "IndexedArrayElement", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyClientServerArrayTypeMapping(IClientServerArrayTypeMapping object, APIOperationStatus status) {

  }

  /**
   * argument and systemSignal are checked independently, so both can be reported for one mapping.
   */
  @Override
  public void verifyClientServerPrimitiveTypeMapping(IClientServerPrimitiveTypeMapping object, APIOperationStatus status) {
    if(!object.isArgumentValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("argument", "ClientServerPrimitiveTypeMapping", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if(!object.isSystemSignalValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ClientServerPrimitiveTypeMapping", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyClientServerRecordElementMapping(IClientServerRecordElementMapping object, APIOperationStatus status) {

  }

  @Override
  public void verifyClientServerRecordTypeMapping(IClientServerRecordTypeMapping object, APIOperationStatus status) {

  }

  /**
   * responseGroup reports with RA1 and mappedOperation with RA7. Each is reported even when the
   * other also fails.
   */
  @Override
  public void verifyClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping object, APIOperationStatus status) {
    if(!object.isResponseGroupValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("responseGroup", "ClientServerToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if(!object.isMappedOperationValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mappedOperation", "ClientServerToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyEmptySignalMapping(IEmptySignalMapping object, APIOperationStatus status) {
    if(!object.isSystemSignalValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "EmptySignalMapping", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifySequenceCounterMapping(ISequenceCounterMapping object, APIOperationStatus status) {
    if(!object.isSystemSignalValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "SequenceCounterMapping", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

	/**
	 * Only indexedArrayElement is checked here, and a failure is reported with RA7. The same
	 * null-status pattern repeats in every method below.
	 */
	@Override
	public void verifySenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping, APIOperationStatus status) {
		if (!senderRecArrayElementMapping.isIndexedArrayElementValid()) {
			// The null test is inside the failed branch, so the isIndexedArrayElementValid query
			// runs even without a status. getNearestIdentifiableClassNameAndAsPath is only called
			// when there is a status to record into.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("indexedArrayElement", "SenderRecArrayElementMapping", getNearestIdentifiableClassNameAndAsPath(senderRecArrayElementMapping)));
			}
		}
	}

	/**
	 * Overrides with an empty body, so a composite type mapping never adds an entry under this
	 * verifier.
	 */
	@Override
	public void verifySenderRecCompositeTypeMapping(ISenderRecCompositeTypeMapping senderRecCompositeTypeMapping, APIOperationStatus status) {
	}

	/**
	 * Empty override. Array type mappings add no entries here.
	 */
	@Override
	public void verifySenderRecArrayTypeMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMapping, APIOperationStatus status) {
	}

	/**
	 * typeMapping and dataElement failures use RA7 and signalGroup uses RA1. Keep each feature's
	 * code when editing, because the code is the only part of the entry that tells the kinds of
	 * failure apart. All three checks run even after one has failed.
	 */
	@Override
	public void verifySenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping, APIOperationStatus status) {
		if (!senderReceiverToSignalGroupMapping.isTypeMappingValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("typeMapping", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
			}
		}
		if (!senderReceiverToSignalGroupMapping.isSignalGroupValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("signalGroup", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
			}
		}
		if (!senderReceiverToSignalGroupMapping.isDataElementValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
			}
		}
	}

	/**
	 * dataElement is reported with RA7 and systemSignal with RA1. This matches the split in the
	 * signal group mapping.
	 */
	@Override
	public void verifySenderReceiverToSignalMapping(ISenderReceiverToSignalMapping senderReceiverToSignalMapping, APIOperationStatus status) {
		if (!senderReceiverToSignalMapping.isDataElementValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement", "SenderReceiverToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping)));
			}
		}
		if (!senderReceiverToSignalMapping.isSystemSignalValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "SenderReceiverToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping)));
			}
		}
	}

	/**
	 * Empty override. Record element mappings add no entries here.
	 */
	@Override
	public void verifySenderRecRecordElementMapping(ISenderRecRecordElementMapping senderRecRecordElementMapping, APIOperationStatus status) {
	}

	/**
	 * Empty override. Record type mappings add no entries here.
	 */
	@Override
	public void verifySenderRecRecordTypeMapping(ISenderRecRecordTypeMapping senderRecRecordTypeMapping, APIOperationStatus status) {
	}

	/**
	 * Empty override. A data mapping as such adds no entries here; the specific mapping kinds
	 * above have their own checks.
	 */
	@Override
	public void verifyDataMapping(IDataMapping dataMapping, APIOperationStatus status) {
	}

	/**
	 * protocol and version are both reported with AA3, the code these rules use for attribute
	 * values rather than references.
	 */
	@Override
	public void verifySerializationTechnology(ISerializationTechnology serializationTechnology, APIOperationStatus status) {
		if (!serializationTechnology.isProtocolValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocol", "SerializationTechnology", getNearestIdentifiableClassNameAndAsPath(serializationTechnology)));
			}
		}
		if (!serializationTechnology.isVersionValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "SerializationTechnology", getNearestIdentifiableClassNameAndAsPath(serializationTechnology)));
			}
		}
	}

	/**
	 * callSignal is reported with RA1 and clientServerOperation with RA7.
	 */
	@Override
	public void verifyClientServerToSignalMapping(IClientServerToSignalMapping clientServerToSignalMapping, APIOperationStatus status) {
		if (!clientServerToSignalMapping.isCallSignalValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("callSignal", "ClientServerToSignalMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalMapping)));
			}
		}
		if (!clientServerToSignalMapping.isClientServerOperationValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("clientServerOperation", "ClientServerToSignalMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalMapping)));
			}
		}
	}

	/**
	 * typeMapping is reported with RA7 and systemSignal with RA1.
	 */
	@Override
	public void verifySenderReceiverCompositeElementToSignalMapping(ISenderReceiverCompositeElementToSignalMapping senderReceiverCompositeElementToSignalMapping, APIOperationStatus status) {
		if (!senderReceiverCompositeElementToSignalMapping.isTypeMappingValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("typeMapping", "SenderReceiverCompositeElementToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverCompositeElementToSignalMapping)));
			}
		}
		if (!senderReceiverCompositeElementToSignalMapping.isSystemSignalValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "SenderReceiverCompositeElementToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverCompositeElementToSignalMapping)));
			}
		}
	}

	/**
	 * systemSignal is reported with RA1 and trigger with RA7.
	 */
	@Override
	public void verifyTriggerToSignalMapping(ITriggerToSignalMapping triggerToSignalMapping, APIOperationStatus status) {
		if (!triggerToSignalMapping.isSystemSignalValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "TriggerToSignalMapping", getNearestIdentifiableClassNameAndAsPath(triggerToSignalMapping)));
			}
		}
		if (!triggerToSignalMapping.isTriggerValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("trigger", "TriggerToSignalMapping", getNearestIdentifiableClassNameAndAsPath(triggerToSignalMapping)));
			}
		}
	}

	/**
	 * Only the communicationConnector reference is checked, reported with RA1.
	 */
	@Override
	public void verifyHwPortMapping(IHwPortMapping hwPortMapping, APIOperationStatus status) {
		if (!hwPortMapping.isCommunicationConnectorValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector", "HwPortMapping", getNearestIdentifiableClassNameAndAsPath(hwPortMapping)));
			}
		}
	}

	/**
	 * Only the communicationController reference is checked, reported with RA1.
	 */
	@Override
	public void verifyCommunicationControllerMapping(ICommunicationControllerMapping communicationControllerMapping, APIOperationStatus status) {
		if (!communicationControllerMapping.isCommunicationControllerValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationController", "CommunicationControllerMapping", getNearestIdentifiableClassNameAndAsPath(communicationControllerMapping)));
			}
		}
	}

	/**
	 * The ECU mapping needs at least one hwPortMapping and at least one commControllerMapping,
	 * both checked by list size. These two use RA9A, and the ecuInstance reference uses RA1. All
	 * three conditions are checked every time, so an ECU mapping with no port mappings and no
	 * controller mappings and an invalid instance gets three entries.
	 */
	@Override
	public void verifyECUMapping(IECUMapping eCUMapping, APIOperationStatus status) {
		// The multiplicity entry gets the required minimum as the string "1" and the actual count
		// converted with Integer.toString. An ECU mapping with an empty hwPortMapping list is
		// reported with "1" and "0". The size is read a second time for the message, so the
		// message shows the same list the condition tested.
		if (eCUMapping.getHwPortMappings().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("hwPortMapping", "ECUMapping", getNearestIdentifiableClassNameAndAsPath(eCUMapping), "1", Integer.toString(eCUMapping.getHwPortMappings().size())));
			}
		}
		if (eCUMapping.getCommControllerMappings().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("commControllerMapping", "ECUMapping", getNearestIdentifiableClassNameAndAsPath(eCUMapping), "1", Integer.toString(eCUMapping.getCommControllerMappings().size())));
			}
		}
		if (!eCUMapping.isEcuInstanceValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "ECUMapping", getNearestIdentifiableClassNameAndAsPath(eCUMapping)));
			}
		}
	}

	/**
	 * The instance-reference checks below all report with RA1, whether the failing feature is the
	 * target or the contextPort.
	 */
	@Override
	public void verifyComponentInSystemInstanceRef(IComponentInSystemInstanceRef componentInSystemInstanceRef, APIOperationStatus status) {
		if (!componentInSystemInstanceRef.isTargetComponentValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetComponent", "ComponentInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(componentInSystemInstanceRef)));
			}
		}
	}

	/**
	 * Only contextPort is checked for this reference.
	 */
	@Override
	public void verifyVariableDataPrototypeInSystemInstanceRef(IVariableDataPrototypeInSystemInstanceRef variableDataPrototypeInSystemInstanceRef, APIOperationStatus status) {
		if (!variableDataPrototypeInSystemInstanceRef.isContextPortValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "VariableDataPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInSystemInstanceRef)));
			}
		}
	}

	/**
	 * targetOperation and contextPort are checked independently, so both can be reported for one
	 * reference.
	 */
	@Override
	public void verifyOperationInSystemInstanceRef(IOperationInSystemInstanceRef operationInSystemInstanceRef, APIOperationStatus status) {
		if (!operationInSystemInstanceRef.isTargetOperationValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetOperation", "OperationInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(operationInSystemInstanceRef)));
			}
		}
		if (!operationInSystemInstanceRef.isContextPortValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "OperationInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(operationInSystemInstanceRef)));
			}
		}
	}

	@Override
	public void verifyPortGroupInSystemInstanceRef(IPortGroupInSystemInstanceRef portGroupInSystemInstanceRef, APIOperationStatus status) {
		if (!portGroupInSystemInstanceRef.isTargetValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target", "PortGroupInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(portGroupInSystemInstanceRef)));
			}
		}
	}

	/**
	 * targetTrigger and contextPort are checked independently, so both can be reported for one
	 * reference.
	 */
	@Override
	public void verifyTriggerInSystemInstanceRef(ITriggerInSystemInstanceRef triggerInSystemInstanceRef, APIOperationStatus status) {
		if (!triggerInSystemInstanceRef.isTargetTriggerValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger", "TriggerInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(triggerInSystemInstanceRef)));
			}
		}
		if (!triggerInSystemInstanceRef.isContextPortValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "TriggerInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(triggerInSystemInstanceRef)));
			}
		}
	}

	/**
	 * The target mode declaration group prototype and the context port each get their own RA1
	 * entry when invalid.
	 */
	@Override
	public void verifyModeDeclarationGroupPrototypeInSystemInstanceRef(IModeDeclarationGroupPrototypeInSystemInstanceRef modeDeclarationGroupPrototypeInSystemInstanceRef, APIOperationStatus status) {
		if (!modeDeclarationGroupPrototypeInSystemInstanceRef.isTargetModeDeclarationGroupPrototypeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeDeclarationGroupPrototype", "ModeDeclarationGroupPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeInSystemInstanceRef)));
			}
		}
		if (!modeDeclarationGroupPrototypeInSystemInstanceRef.isContextPortValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "ModeDeclarationGroupPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeInSystemInstanceRef)));
			}
		}
	}

	/**
	 * The target parameter data prototype and the context port each get their own RA1 entry when
	 * invalid.
	 */
	@Override
	public void verifyParameterDataPrototypeInSystemInstanceRef(IParameterDataPrototypeInSystemInstanceRef parameterDataPrototypeInSystemInstanceRef, APIOperationStatus status) {
		if (!parameterDataPrototypeInSystemInstanceRef.isTargetParameterDataPrototypeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetParameterDataPrototype", "ParameterDataPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(parameterDataPrototypeInSystemInstanceRef)));
			}
		}
		if (!parameterDataPrototypeInSystemInstanceRef.isContextPortValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "ParameterDataPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(parameterDataPrototypeInSystemInstanceRef)));
			}
		}
	}

	/**
	 * dataOffset is an attribute and uses AA3. iSignalIPdu and iSignalGroup use RA1. The three
	 * checks are independent.
	 */
	@Override
	public void verifyEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu, APIOperationStatus status) {
		if (!endToEndProtectionISignalIPdu.isDataOffsetValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataOffset", "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
			}
		}
		if (!endToEndProtectionISignalIPdu.isISignalIPduValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalIPdu", "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
			}
		}
		if (!endToEndProtectionISignalIPdu.isISignalGroupValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalGroup", "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
			}
		}
	}

	/**
	 * Empty override. Bus-specific NM ECU elements add no entries here.
	 */
	@Override
	public void verifyBusspecificNmEcu(IBusspecificNmEcu busspecificNmEcu, APIOperationStatus status) {
	}

	/**
	 * Each of the eight timing and behaviour attributes is checked separately and reported with
	 * AA3. A cluster with every attribute invalid yields eight entries, in the order of the checks
	 * below.
	 */
	@Override
	public void verifyCanNmCluster(ICanNmCluster canNmCluster, APIOperationStatus status) {
		if (!canNmCluster.isNmNetworkTimeoutValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmNetworkTimeout", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
			}
		}
		if (!canNmCluster.isNmWaitBusSleepTimeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmWaitBusSleepTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
			}
		}
		if (!canNmCluster.isNmMsgCycleTimeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
			}
		}
		if (!canNmCluster.isNmMessageTimeoutTimeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
			}
		}
		if (!canNmCluster.isNmRemoteSleepIndicationTimeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
			}
		}
		if (!canNmCluster.isNmRepeatMessageTimeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
			}
		}
		if (!canNmCluster.isNmBusloadReductionActiveValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionActive", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
			}
		}
		if (!canNmCluster.isNmImmediateNmTransmissionsValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateNmTransmissions", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
			}
		}
	}

	@Override
	public void verifyNmCluster(INmCluster _object,
			APIOperationStatus _status) {
			
	}

	@Override
	public void verifyNmNode(INmNode _object, APIOperationStatus _status) {
			
	}

	@Override
	public void verifyNmEcu(INmEcu _object, APIOperationStatus _status) {
		
		// Here ecuInstance is reported with the RA1 code, not the AA3 code used for most attribute
		// checks in this class. verifyJ1939NodeName reports its own ecuInstance through AA3, so
		// the two must not be merged under one code.
		if (!_object.isEcuInstanceValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance","NmEcu", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
	}

	@Override
	public void verifyNmCoordinator(INmCoordinator _object,
			APIOperationStatus _status) {
			
	}

	@Override
	public void verifyCanNmClusterCoupling(ICanNmClusterCoupling _object,
			APIOperationStatus _status) {
		
		// Both flags are checked even when the first fails, so an object with both invalid yields
		// two entries, busload reduction first.
		if (!_object.isNmBusloadReductionEnabledValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionEnabled","CanNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
		if (!_object.isNmImmediateRestartEnabledValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled","CanNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
	}

	@Override
	public void verifyNmClusterCoupling(INmClusterCoupling _object,
			APIOperationStatus _status) {
		
	}

	@Override
	public void verifyCanNmEcu(ICanNmEcu _object, APIOperationStatus _status) {
		
	}

	@Override
	public void verifyCanNmNode(ICanNmNode _object, APIOperationStatus _status) {
		
		// The reduced time and the cycle offset are validated separately. Nothing here relates one
		// value to the other.
		if (!_object.isNmMsgReducedTimeValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgReducedTime","CanNmNode", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
		if (!_object.isNmMsgCycleOffsetValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleOffset","CanNmNode", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
	}

	@Override
	public void verifyCanNmRangeConfig(ICanNmRangeConfig _object,
			APIOperationStatus _status) {
		// The lower and upper CAN ids are each validated on their own. No check here compares
		// them, so a lower id above the upper id is not reported by this method.
		if (!_object.isLowerCanIdValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("lowerCanId","CanNmRangeConfig", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
		if (!_object.isUpperCanIdValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperCanId","CanNmRangeConfig", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
	}

	@Override
	public void verifyFlexrayNmCluster(IFlexrayNmCluster _object,
			APIOperationStatus _status) {
		
		// The six FlexRay timing and cycle attributes each produce their own AA3 entry. Nothing
		// here checks any relation between them.
		if (!_object.isNmRemoteSleepIndicationTimeValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime","FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
		if (!_object.isNmMessageTimeoutTimeValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime","FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
		if (!_object.isNmRepeatMessageTimeValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime","FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
		if (!_object.isNmRepetitionCycleValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepetitionCycle","FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
		if (!_object.isNmVotingCycleValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmVotingCycle","FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
		if (!_object.isNmDataCycleValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataCycle","FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
	}

	@Override
	public void verifyFlexrayNmClusterCoupling(
			IFlexrayNmClusterCoupling _object, APIOperationStatus _status) {
		
		// The schedule variant is the only attribute checked for FlexRay cluster coupling.
		if (!_object.isNmScheduleVariantValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmScheduleVariant","FlexrayNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
	}

	@Override
	public void verifyFlexrayNmEcu(IFlexrayNmEcu _object,
			APIOperationStatus _status) {
		
	}

	@Override
	public void verifyFlexrayNmNode(IFlexrayNmNode _object,
			APIOperationStatus _status) {
			
	}

	@Override
	public void verifyNmConfig(INmConfig _object, APIOperationStatus _status) {
			
	}

	@Override
	public void verifyUdpNmCluster(IUdpNmCluster _object,
			APIOperationStatus _status) {
			
	}

	@Override
	public void verifyUdpNmClusterCoupling(IUdpNmClusterCoupling _object,
			APIOperationStatus _status) {
			
	}

	@Override
	public void verifyUdpNmEcu(IUdpNmEcu _object, APIOperationStatus _status) {
			
	}

	@Override
	public void verifyUdpNmNode(IUdpNmNode _object, APIOperationStatus _status) {
			
	}

	@Override
	public void verifyJ1939NmCluster(IJ1939NmCluster _object,
			APIOperationStatus _status) {
			
	}

	@Override
	public void verifyJ1939NmEcu(IJ1939NmEcu _object, APIOperationStatus _status) {
			
	}

	@Override
	public void verifyJ1939NmNode(IJ1939NmNode _object,
			APIOperationStatus _status) {
			
	}

	@Override
	public void verifyJ1939NodeName(IJ1939NodeName _object,
			APIOperationStatus _status) {
		
		// Each of the nine node-name fields gets its own AA3 entry, so a name with every field
		// invalid yields nine entries, in the order shown. The attribute string passed to each
		// entry mirrors its getter, so keep the two in step when renaming.
		if (!_object.isArbitraryAddressCapableValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arbitraryAddressCapable","J1939NodeName", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
		// This ecuInstance is the J1939 node-name field, reported with AA3, unlike the RA1 check
		// in verifyNmEcu.
		if (!_object.isEcuInstanceValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ecuInstance","J1939NodeName", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
		if (!_object.isFunctionValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("function","J1939NodeName", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
		if (!_object.isFunctionInstanceValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionInstance","J1939NodeName", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
		if (!_object.isIdentitiyNumberValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("identitiyNumber","J1939NodeName", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
		if (!_object.isIndustryGroupValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("industryGroup","J1939NodeName", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
		if (!_object.isManufacturerCodeValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("manufacturerCode","J1939NodeName", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
		if (!_object.isVehicleSystemValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vehicleSystem","J1939NodeName", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
		if (!_object.isVehicleSystemInstanceValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vehicleSystemInstance","J1939NodeName", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
	}

	@Override
	public void verifyLinNmCluster(ILinNmCluster _object,
			APIOperationStatus _status) {
			
	}

	@Override
	public void verifyCommonSignalPath(ICommonSignalPath _object,
			APIOperationStatus _status) {
			
	}

	@Override
	public void verifySwcToSwcOperationArguments(
			ISwcToSwcOperationArguments _object, APIOperationStatus _status) {
		
		// The direction check runs before the operation count check, and an object failing both
		// yields both entries, direction first.
		if (!_object.isDirectionValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction","SwcToSwcOperationArguments", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
		int size_operation = _object.getOperations().size();
		// Together the two comparisons reject any count other than exactly two, so zero, one and
		// three operations all fail. The minimum and maximum are both passed as "2", and the
		// actual count as a decimal string, so three operations give "2","2","3".
		if ((size_operation > 2 || size_operation < 2) && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("operation","SwcToSwcOperationArguments", getNearestIdentifiableClassNameAndAsPath(_object),"2","2",Integer.toString(_object.getOperations().size())));
		} 
		
	}

	@Override
	public void verifySwcToSwcSignal(ISwcToSwcSignal _object,
			APIOperationStatus _status) {
		
		int size_dataElement = _object.getDataElements().size();
		// Same rule as for operations: exactly two data elements. A list of one is reported as
		// "2","2","1".
		if ((size_dataElement > 2 || size_dataElement < 2) && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("dataElement","SwcToSwcSignal", getNearestIdentifiableClassNameAndAsPath(_object),"2","2",Integer.toString(_object.getDataElements().size())));
		} 
		
	}

	@Override
	public void verifyForbiddenSignalPath(IForbiddenSignalPath _object,
			APIOperationStatus _status) {
		
		// Only an empty channel list fails. The message carries the lower bound "1" and the actual
		// count, which at this point can only be "0".
		if (_object.getPhysicalChannels().size() < 1 && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel","ForbiddenSignalPath", getNearestIdentifiableClassNameAndAsPath(_object),"1",Integer.toString(_object.getPhysicalChannels().size())));
		} 
		
	}

	@Override
	public void verifyPermissibleSignalPath(IPermissibleSignalPath _object,
			APIOperationStatus _status) {
				
		// Same rule as for forbidden paths: at least one physical channel, so only an empty list
		// is reported.
		if (_object.getPhysicalChannels().size() < 1 && _status != null) {
			_status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel","PermissibleSignalPath", getNearestIdentifiableClassNameAndAsPath(_object),"1",Integer.toString(_object.getPhysicalChannels().size())));
		}
		
	}

	@Override
	public void verifySeparateSignalPath(ISeparateSignalPath _object,
			APIOperationStatus _status) {
		
	}

	@Override
	public void verifySignalPathConstraint(ISignalPathConstraint _object,
			APIOperationStatus _status) {
			
	}

	@Override
	public void verifyPncMapping(IPncMapping _object,
			APIOperationStatus _status) {
		
		// Only the PNC identifier is checked. The rest of the mapping produces no entries here.
		if (!_object.isPncIdentifierValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pncIdentifier","PncMapping", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
	}

	@Override
	public void verifyPncMappingIdent(IPncMappingIdent _object,
			APIOperationStatus _status) {
			
	}

	@Override
	public void verifyBufferProperties(IBufferProperties _object,
			APIOperationStatus _status) {
		
		// Header length and in-place are checked separately, so an object with both invalid
		// produces two AA3 entries.
		if (!_object.isHeaderLengthValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("headerLength","BufferProperties", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
		if (!_object.isInPlaceValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("inPlace","BufferProperties", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
	}

	@Override
	public void verifyDataTransformationSet(IDataTransformationSet _object,
			APIOperationStatus _status) {
			
	}

	@Override
	public void verifyTransformationTechnology(
			ITransformationTechnology _object, APIOperationStatus _status) {
		
		// Protocol, version and transformer class each produce their own AA3 entry, before the RA7
		// check on buffer properties.
		if (!_object.isProtocolValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocol","TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
		if (!_object.isVersionValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version","TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
		if (!_object.isTransformerClassValid() && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transformerClass","TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
		if (!_object.isBufferPropertiesValid() && _status != null) {			
			// bufferProperties is reported through RA7, unlike the three AA3 attribute checks
			// above. Anything filtering results by code sees this failure apart from them.
			_status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("bufferProperties","TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
	}

	@Override
	public void verifyTransformationDescription(
			ITransformationDescription _object, APIOperationStatus _status) {
			
	}

	@Override
	public void verifyEndToEndTransformationComSpecProps(
			IEndToEndTransformationComSpecProps _object,
			APIOperationStatus _status) {
			
	}

	@Override
	public void verifyEndToEndTransformationISignalProps(
			IEndToEndTransformationISignalProps _object,
			APIOperationStatus _status) {
			
		int size_dataId = _object.getDataIds().length;
		if (size_dataId < 0 && _status != null) {			
			_status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("dataId","EndToEndTransformationISignalProps", getNearestIdentifiableClassNameAndAsPath(_object),"0","-1",Integer.toString(size_dataId)));
		} 
		
	}

	@Override
	public void verifyTransformationISignalProps(
			ITransformationISignalProps _object, APIOperationStatus _status) {
		
		if (!_object.isTransformerValid() && _status != null) {			
			// The transformer check uses RA1, the same code as ecuInstance in verifyNmEcu, not
			// AA3.
			_status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transformer","TransformationISignalProps", getNearestIdentifiableClassNameAndAsPath(_object)));
		} 
		
	}

    @Override
    public void verifySOMEIPTransformationDescription(ISOMEIPTransformationDescription sOMEIPTransformationDescription, APIOperationStatus status)
    {
        // byteOrder, interfaceVersion and alignment are checked separately. When all three fail,
        // status gets three entries in that order.
        if (!sOMEIPTransformationDescription.isByteOrderValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("byteOrder", "SOMEIPTransformationDescription",
                        getNearestIdentifiableClassNameAndAsPath(sOMEIPTransformationDescription))); //$NON-NLS-1$
        }
        if (!sOMEIPTransformationDescription.isInterfaceVersionValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interfaceVersion", "SOMEIPTransformationDescription",
                        getNearestIdentifiableClassNameAndAsPath(sOMEIPTransformationDescription))); //$NON-NLS-1$
        }
        if (!sOMEIPTransformationDescription.isAlignmentValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("alignment", "SOMEIPTransformationDescription",
                        getNearestIdentifiableClassNameAndAsPath(sOMEIPTransformationDescription))); //$NON-NLS-1$
        }
    }

    @Override
    public void verifySOMEIPTransformationISignalProps(ISOMEIPTransformationISignalProps sOMEIPTransformationISignalProps, APIOperationStatus status)
    {
        // nothing to do
    }

    @Override
    public void verifyUserDefinedTransformationDescription(IUserDefinedTransformationDescription userDefinedTransformationDescription, APIOperationStatus status)
    {
        // nothing to do
    }

    @Override
    public void verifyUserDefinedTransformationISignalProps(IUserDefinedTransformationISignalProps userDefinedTransformationISignalProps, APIOperationStatus status)
    {
        // nothing to do
    }

    @Override
    public void verifyEndToEndTransformationDescription(IEndToEndTransformationDescription endToEndTransformationDescription, APIOperationStatus status)
    {
        // Only the profile name is checked for an end-to-end description. Other attributes of this
        // element add no entries here.
        if (!endToEndTransformationDescription.isProfileNameValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("profileName", "EndToEndTransformationDescription",
                        getNearestIdentifiableClassNameAndAsPath(endToEndTransformationDescription))); //$NON-NLS-1$
        }
    }

    @Override
    public void verifyDataTransformation(IDataTransformation dataTransformation, APIOperationStatus status)
    {
        // This flag check and the chain-count check below are independent, so a transformation
        // failing both adds two entries.
        if (!dataTransformation.isExecuteDespiteDataUnavailabilityValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("executeDespiteDataUnavailability", "DataTransformation",
                        getNearestIdentifiableClassNameAndAsPath(dataTransformation))); //$NON-NLS-1$
        }
        // At least one transformer chain is required. An empty collection reports the expected
        // minimum "1" and the actual count "0". The size is read again when the message is built,
        // so the reported count is whatever the collection holds at that moment.
        if (dataTransformation.getTransformerChains().size() < 1 && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("transformerChain", "DataTransformation",
                        getNearestIdentifiableClassNameAndAsPath(dataTransformation),
                        Integer.toString(1), //$NON-NLS-1$
                        Integer.toString(dataTransformation.getTransformerChains().size())));
        }
    }

    @Override
    public void verifyDataPrototypeInSystemRef(IDataPrototypeInSystemRef dataPrototypeInSystemRef, APIOperationStatus status)
    {
        // nothing to do
    }

    @Override
    public void verifyDataPrototypeTransformationProps(IDataPrototypeTransformationProps dataPrototypeTransformationProps, APIOperationStatus status)
    {
        // nothing to do
    }

    @Override
    public void verifyTransformationProps(ITransformationProps transformationProps, APIOperationStatus status)
    {
        // nothing to do
    }

    @Override
    public void verifyDataPrototypeWithApplicationDataTypeInSystemRef(IDataPrototypeWithApplicationDataTypeInSystemRef dataPrototypeWithApplicationDataTypeInSystemRef,
            APIOperationStatus status)
    {
        // Only the dataPrototype reference is checked here. Failures use the RA7 status variant,
        // which takes no bound or count arguments, unlike the AA1 and RA2A reports elsewhere in
        // this class.
        if (!dataPrototypeWithApplicationDataTypeInSystemRef.isDataPrototypeValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataPrototype", "DataPrototypeWithApplicationDataTypeInSystemRef",
                        getNearestIdentifiableClassNameAndAsPath(dataPrototypeWithApplicationDataTypeInSystemRef))); //$NON-NLS-1$
        }
    }

    @Override
    public void verifyImplementationDataTypeElementInSystemRef(IImplementationDataTypeElementInSystemRef implementationDataTypeElementInSystemRef,
            APIOperationStatus status)
    {
        // nothing to do
    }

    @Override
    public void verifySOMEIPTransformationProps(ISOMEIPTransformationProps sOMEIPTransformationProps, APIOperationStatus status)
    {
        // nothing to do
    }

    @Override
    public void verifyTransformationPropsSet(ITransformationPropsSet transformationPropsSet, APIOperationStatus status)
    {
        // nothing to do
    }

    @Override
    public void verifyUserDefinedTransformationProps(IUserDefinedTransformationProps userDefinedTransformationProps, APIOperationStatus status)
    {
        // nothing to do
    }

    @Override
    public void verifyDataPrototypeInPortInterfaceRef(IDataPrototypeInPortInterfaceRef dataPrototypeInPortInterfaceRef, APIOperationStatus status)
    {
        // Same dataPrototype check and RA7 status variant as for the application-data-type
        // reference above, reported under this element's own type name.
        if (!dataPrototypeInPortInterfaceRef.isDataPrototypeValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataPrototype", "DataPrototypeInPortInterfaceRef",
                        getNearestIdentifiableClassNameAndAsPath(dataPrototypeInPortInterfaceRef))); //$NON-NLS-1$
        }
    }

    @Override
    public void verifyDataPrototypeReference(IDataPrototypeReference dataPrototypeReference, APIOperationStatus status)
    {
        // nothing to do
    }

    @Override
    public void verifyTlvDataIdDefinitionSet(ITlvDataIdDefinitionSet tlvDataIdDefinitionSet, APIOperationStatus status)
    {
        // nothing to do
    }

    @Override
    public void verifyTlvDataIdDefinition(ITlvDataIdDefinition tlvDataIdDefinition, APIOperationStatus status)
    {
        // Only the id attribute is checked for a TLV definition, using the AA3 variant with
        // attribute name, type name and path.
        if (!tlvDataIdDefinition.isIdValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "TlvDataIdDefinition", getNearestIdentifiableClassNameAndAsPath(
                        tlvDataIdDefinition))); //$NON-NLS-1$
        }
    }

    @Override
    public void verifyE2EProfileCompatibilityProps(IE2EProfileCompatibilityProps e2EProfileCompatibilityProps, APIOperationStatus status)
    {
        // nothing to do
    }

    @Override
    public void verifyApplicationDataPrototypeInSystemInstanceRef(IApplicationDataPrototypeInSystemInstanceRef applicationDataPrototypeInSystemInstanceRef,
            APIOperationStatus status)
    {
        // Only contextPort is checked for this instance ref, using the RA1 status variant.
        if (!applicationDataPrototypeInSystemInstanceRef.isContextPortValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "ApplicationDataPrototypeInSystemInstanceRef",
                        getNearestIdentifiableClassNameAndAsPath(applicationDataPrototypeInSystemInstanceRef))); //$NON-NLS-1$
        }
    }

    @Override
    public void verifyDataPrototypeInClientServerInterfaceInstanceRef(IDataPrototypeInClientServerInterfaceInstanceRef dataPrototypeInClientServerInterfaceInstanceRef,
            APIOperationStatus status)
    {
        // nothing to do
    }

    @Override
    public void verifyDataPrototypeInSenderReceiverInterfaceInstanceRef(IDataPrototypeInSenderReceiverInterfaceInstanceRef dataPrototypeInSenderReceiverInterfaceInstanceRef,
            APIOperationStatus status)
    {
        // nothing to do
    }

    @Override
    public void verifyImplementationDataTypeElementInPortInterfaceRef(IImplementationDataTypeElementInPortInterfaceRef implementationDataTypeElementInPortInterfaceRef,
            APIOperationStatus status)
    {
        // nothing to do
    }

    @Override
    public void verifyDataPrototypeInPortInterfaceInstanceRef(IDataPrototypeInPortInterfaceInstanceRef dataPrototypeInPortInterfaceInstanceRef, APIOperationStatus status)
    {
        // nothing to do
    }

    @Override
    public void verifyDiagnosticConnection(IDiagnosticConnection diagnosticConnection, APIOperationStatus status)
    {
        // nothing to do
    }

    @Override
    public void verifyTpConnection(ITpConnection tpConnection, APIOperationStatus status)
    {
        // nothing to do
    }

    @Override
    public void verifyTpConnectionIdent(ITpConnectionIdent tpConnectionIdent, APIOperationStatus status)
    {
        // nothing to do
    }

    @Override
    public void verifyDoIpTpConnection(IDoIpTpConnection doIpTpConnection, APIOperationStatus status)
    {
        // The three DoIP checks run independently. A connection failing tpSdu, target address and
        // source address gets three RA1 entries in that order.
        if (!doIpTpConnection.isTpSduValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "DoIpTpConnection",
                        getNearestIdentifiableClassNameAndAsPath(doIpTpConnection))); //$NON-NLS-1$
        }
        if (!doIpTpConnection.isDoIpTargetAddressValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("doIpTargetAddress", "DoIpTpConnection", //$NON-NLS-1$
                        getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));
        }
        if (!doIpTpConnection.isDoIpSourceAddressValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("doIpSourceAddress", "DoIpTpConnection", //$NON-NLS-1$
                        getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));
        }
    }

    @Override
    public void verifyGlobalTimeDomain(IGlobalTimeDomain globalTimeDomain, APIOperationStatus status)
    {
        // Only domainId is checked at this level. CAN-specific domain properties are checked in
        // verifyCanGlobalTimeDomainProps.
        if (!globalTimeDomain.isDomainIdValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("domainId", "GlobalTimeDomain", //$NON-NLS-1$
                        getNearestIdentifiableClassNameAndAsPath(globalTimeDomain)));
        }
    }

    @Override
    public void verifyGlobalTimeGateway(IGlobalTimeGateway globalTimeGateway, APIOperationStatus status)
    {
        // master, host and slave each get their own RA1 entry, so a gateway failing all three
        // yields three entries.
        if (!globalTimeGateway.isMasterValid() && status != null)
        {
            status.addStatus(
                        TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("master", "GlobalTimeGateway", getNearestIdentifiableClassNameAndAsPath(globalTimeGateway))); //$NON-NLS-1$
        }
        if (!globalTimeGateway.isHostValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("host", "GlobalTimeGateway", getNearestIdentifiableClassNameAndAsPath(globalTimeGateway))); //$NON-NLS-1$
        }
        if (!globalTimeGateway.isSlaveValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("slave", "GlobalTimeGateway", getNearestIdentifiableClassNameAndAsPath(globalTimeGateway))); //$NON-NLS-1$
        }
    }

    @Override
    public void verifyGlobalTimeMaster(IGlobalTimeMaster globalTimeMaster, APIOperationStatus status)
    {
        // The two attribute checks use the AA3 variant and the connector reference uses RA1. All
        // three run whatever the earlier results.
        if (!globalTimeMaster.isIsSystemWideGlobalTimeMasterValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isSystemWideGlobalTimeMaster", "GlobalTimeMaster", //$NON-NLS-1$
                        getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
        }
        if (!globalTimeMaster.isSyncPeriodValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncPeriod", "GlobalTimeMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeMaster))); //$NON-NLS-1$
        }
        if (!globalTimeMaster.isCommunicationConnectorValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector", "GlobalTimeMaster", //$NON-NLS-1$
                        getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
        }
    }

    @Override
    public void verifyGlobalTimeSlave(IGlobalTimeSlave globalTimeSlave, APIOperationStatus status)
    {
        // Only the communication connector is checked for a slave, with the same RA1 report as the
        // master's connector check.
        if (!globalTimeSlave.isCommunicationConnectorValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector", "GlobalTimeSlave", //$NON-NLS-1$
                        getNearestIdentifiableClassNameAndAsPath(globalTimeSlave)));
        }
    }

    @Override
    public void verifyAbstractGlobalTimeDomainProps(IAbstractGlobalTimeDomainProps abstractGlobalTimeDomainProps, APIOperationStatus status)
    {
        // nothing to do
    }

    @Override
    public void verifyGlobalTimeCorrectionProps(IGlobalTimeCorrectionProps globalTimeCorrectionProps, APIOperationStatus status)
    {
        // nothing to do
    }

    @Override
    public void verifyNetworkSegmentIdentification(INetworkSegmentIdentification networkSegmentIdentification, APIOperationStatus status)
    {
        // nothing to do
    }

    @Override
    public void verifyGlobalTimeCanMaster(IGlobalTimeCanMaster globalTimeCanMaster, APIOperationStatus status)
    {
        // Only the confirmation timeout is checked for a CAN master. Attributes shared with other
        // masters are checked in verifyGlobalTimeMaster.
        if (!globalTimeCanMaster.isSyncConfirmationTimeoutValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncConfirmationTimeout", "GlobalTimeCanMaster", //$NON-NLS-1$
                        getNearestIdentifiableClassNameAndAsPath(globalTimeCanMaster)));
        }
    }

    @Override
    public void verifyGlobalTimeCanSlave(IGlobalTimeCanSlave globalTimeCanSlave, APIOperationStatus status)
    {
        // Only crcValidated is checked for a CAN slave, using the AA3 variant.
        if (!globalTimeCanSlave.isCrcValidatedValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcValidated", "GlobalTimeCanSlave", //$NON-NLS-1$
                        getNearestIdentifiableClassNameAndAsPath(globalTimeCanSlave)));
        }
    }

    @Override
    public void verifyCanGlobalTimeDomainProps(ICanGlobalTimeDomainProps canGlobalTimeDomainProps, APIOperationStatus status)
    {
        // Each of the four DataID lists is checked the same way. Its length must lie in 0..16, and
        // a violation reports the lower bound "0", the upper bound "16" and the actual count as
        // text. For example, 17 entries in the FUP list give the bounds "0" and "16" with the
        // value "17". An empty list passes. The length is read before status is tested, so each
        // getter must return a non-null array even when no status is passed; a null array would
        // throw NullPointerException on .length.
        int size = canGlobalTimeDomainProps.getFupDataIDLists().length;
        if ((size > 16 || size < 0) && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("fupDataIDList", "CanGlobalTimeDomainProps", //$NON-NLS-1$
                        getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0", "16", Integer.toString(size))); //$NON-NLS-1$
        }
        // Same 0..16 bound and report layout as the FUP list, under the attribute name
        // "ofnsDataIDList".
        int size1 = canGlobalTimeDomainProps.getOfnsDataIDLists().length;
        if ((size1 > 16 || size1 < 0) && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("ofnsDataIDList", "CanGlobalTimeDomainProps", //$NON-NLS-1$
                        getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0", "16", Integer.toString(size1))); //$NON-NLS-1$
        }
        // Same 0..16 bound and report layout as the FUP list, under the attribute name
        // "ofsDataIDList".
        int size2 = canGlobalTimeDomainProps.getOfsDataIDLists().length;
        if ((size2 > 16 || size2 < 0) && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("ofsDataIDList", "CanGlobalTimeDomainProps", //$NON-NLS-1$
                        getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0", "16", Integer.toString(size2))); //$NON-NLS-1$
        }
        // Same 0..16 bound and report layout as the FUP list, under the attribute name
        // "syncDataIDList".
        int size3 = canGlobalTimeDomainProps.getSyncDataIDLists().length;
        if ((size3 > 16 || size3 < 0) && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("syncDataIDList", "CanGlobalTimeDomainProps", //$NON-NLS-1$
                        getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0", "16", Integer.toString(size3))); //$NON-NLS-1$
        }
    }

    @Override
    public void verifyGlobalTimeEthMaster(IGlobalTimeEthMaster globalTimeEthMaster, APIOperationStatus status)
    {
        // nothing to do
    }

    @Override
    public void verifyGlobalTimeEthSlave(IGlobalTimeEthSlave globalTimeEthSlave, APIOperationStatus status)
    {
        // nothing to do
    }

    /**
     * Checks the fupDataIDList count and messageCompliance independently, so one element can add
     * two entries to the status, in that order.
     */
    @Override
    public void verifyEthGlobalTimeDomainProps(IEthGlobalTimeDomainProps ethGlobalTimeDomainProps, APIOperationStatus status) {
        // An array of 17 entries fails and is reported with bounds "0" and "16" and actual value
        // "17"; 0 to 16 entries pass.
        int multiplicity = ethGlobalTimeDomainProps.getFupDataIDLists().length;
        if (multiplicity > 16 || multiplicity < 0) {  // 0..16
            // The null test sits inside the failure branch, so the count is still computed when
            // status is null; only the reporting is skipped. Every check in this class follows the
            // same pattern.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("fupDataIDList", "EthGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeDomainProps), "0", "16", Integer.toString(multiplicity)));
        }
        // The AA3 entry carries only the attribute name, the type name and the element path, never
        // the offending value, unlike the AA1 count check above.
        if (!ethGlobalTimeDomainProps.isMessageComplianceValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("messageCompliance", "EthGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeDomainProps)));
        }
    }

    @Override
    public void verifyEthGlobalTimeManagedCouplingPort(IEthGlobalTimeManagedCouplingPort ethGlobalTimeManagedCouplingPort, APIOperationStatus status) {
        if (!ethGlobalTimeManagedCouplingPort.isPdelayResponseEnabledValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pdelayResponseEnabled", "EthGlobalTimeManagedCouplingPort", getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeManagedCouplingPort)));
        }
    }

    @Override
    public void verifyEthTSynCrcFlags(IEthTSynCrcFlags ethTSynCrcFlags, APIOperationStatus status) {
    }

    @Override
    public void verifyEthTSynSubTlvConfig(IEthTSynSubTlvConfig ethTSynSubTlvConfig, APIOperationStatus status) {
    }

    /**
     * The master checks crcSecured while the slave below checks crcValidated; the attribute name
     * passed to the status must match the role's own attribute.
     */
    @Override
    public void verifyGlobalTimeFrMaster(IGlobalTimeFrMaster globalTimeFrMaster, APIOperationStatus status) {
        if (!globalTimeFrMaster.isCrcSecuredValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcSecured", "GlobalTimeFrMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeFrMaster)));
        }
    }

    @Override
    public void verifyGlobalTimeFrSlave(IGlobalTimeFrSlave globalTimeFrSlave, APIOperationStatus status) {
        if (!globalTimeFrSlave.isCrcValidatedValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcValidated", "GlobalTimeFrSlave", getNearestIdentifiableClassNameAndAsPath(globalTimeFrSlave)));
        }
    }

    /**
     * Each list is bounded to 16 entries on its own; the bound does not apply to their sum, so 16
     * ofsDataIDList plus 16 syncDataIDList entries pass.
     */
    @Override
    public void verifyFrGlobalTimeDomainProps(IFrGlobalTimeDomainProps frGlobalTimeDomainProps, APIOperationStatus status) {
        int multiplicity = frGlobalTimeDomainProps.getOfsDataIDLists().length;
        if (multiplicity > 16 || multiplicity < 0) {  // 0..16
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("ofsDataIDList", "FrGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(frGlobalTimeDomainProps), "0", "16", Integer.toString(multiplicity)));
        }
        // The first count has already been reported by this point, so overwriting multiplicity
        // loses nothing; both lists can fail and add separate entries.
        multiplicity = frGlobalTimeDomainProps.getSyncDataIDLists().length;
        if (multiplicity > 16 || multiplicity < 0) {  // 0..16
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("syncDataIDList", "FrGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(frGlobalTimeDomainProps), "0", "16", Integer.toString(multiplicity)));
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

    /**
     * algorithmFamily and length are checked separately; a key with both invalid yields two AA3
     * entries, algorithmFamily first.
     */
    @Override
    public void verifyCryptoServiceKey(ICryptoServiceKey cryptoServiceKey, APIOperationStatus status) {
        if (!cryptoServiceKey.isAlgorithmFamilyValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("algorithmFamily", "CryptoServiceKey", getNearestIdentifiableClassNameAndAsPath(cryptoServiceKey)));
        }
        if (!cryptoServiceKey.isLengthValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("length", "CryptoServiceKey", getNearestIdentifiableClassNameAndAsPath(cryptoServiceKey)));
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
        if (!tlsCryptoCipherSuite.isVersionValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "TlsCryptoCipherSuite", getNearestIdentifiableClassNameAndAsPath(tlsCryptoCipherSuite)));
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
     * pskIdentity and preSharedKey are checked independently and reported under different status
     * codes.
     */
    @Override
    public void verifyTlsPskIdentity(ITlsPskIdentity tlsPskIdentity, APIOperationStatus status) {
        if (!tlsPskIdentity.isPskIdentityValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pskIdentity", "TlsPskIdentity", getNearestIdentifiableClassNameAndAsPath(tlsPskIdentity)));
        }
        // This failure is built with RA1_VERIFICATION_FAILED rather than the AA3 code used by
        // every other validity check in this class, with the same three arguments.
        if (!tlsPskIdentity.isPreSharedKeyValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("preSharedKey", "TlsPskIdentity", getNearestIdentifiableClassNameAndAsPath(tlsPskIdentity)));
        }
    }

    @Override
    public void verifyCryptoEllipticCurveProps(ICryptoEllipticCurveProps cryptoEllipticCurveProps, APIOperationStatus status) {
    }

    @Override
    public void verifyCryptoSignatureScheme(ICryptoSignatureScheme cryptoSignatureScheme, APIOperationStatus status) {
    }

    @Override
    public void verifyTlsConnectionGroup(ITlsConnectionGroup tlsConnectionGroup, APIOperationStatus status) {
    }

    @Override
    public void verifyTlsCryptoCipherSuiteProps(ITlsCryptoCipherSuiteProps tlsCryptoCipherSuiteProps, APIOperationStatus status) {
    }

    /**
     * Code, mask and destination base id are checked one by one and not against each other, so a
     * mapping can add up to three entries, in this order.
     */
    @Override
    public void verifyBusMirrorCanIdRangeMapping(IBusMirrorCanIdRangeMapping busMirrorCanIdRangeMapping, APIOperationStatus status) {
        if (!busMirrorCanIdRangeMapping.isSourceCanIdCodeValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sourceCanIdCode", "BusMirrorCanIdRangeMapping", getNearestIdentifiableClassNameAndAsPath(busMirrorCanIdRangeMapping)));
        }
        if (!busMirrorCanIdRangeMapping.isSourceCanIdMaskValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sourceCanIdMask", "BusMirrorCanIdRangeMapping", getNearestIdentifiableClassNameAndAsPath(busMirrorCanIdRangeMapping)));
        }
        if (!busMirrorCanIdRangeMapping.isDestinationBaseIdValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("destinationBaseId", "BusMirrorCanIdRangeMapping", getNearestIdentifiableClassNameAndAsPath(busMirrorCanIdRangeMapping)));
        }
    }

    /**
     * The same attribute name "remappedCanId" is also checked for BusMirrorLinPidToCanIdMapping;
     * only the type name string tells the two reports apart, so it must stay specific to this
     * type.
     */
    @Override
    public void verifyBusMirrorCanIdToCanIdMapping(IBusMirrorCanIdToCanIdMapping busMirrorCanIdToCanIdMapping, APIOperationStatus status) {
        if (!busMirrorCanIdToCanIdMapping.isRemappedCanIdValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("remappedCanId", "BusMirrorCanIdToCanIdMapping", getNearestIdentifiableClassNameAndAsPath(busMirrorCanIdToCanIdMapping)));
        }
    }

    @Override
    public void verifyBusMirrorChannel(IBusMirrorChannel busMirrorChannel, APIOperationStatus status) {
        if (!busMirrorChannel.isBusMirrorNetworkIdValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("busMirrorNetworkId", "BusMirrorChannel", getNearestIdentifiableClassNameAndAsPath(busMirrorChannel)));
        }
    }

    @Override
    public void verifyBusMirrorChannelMapping(IBusMirrorChannelMapping busMirrorChannelMapping, APIOperationStatus status) {
    }

    @Override
    public void verifyBusMirrorChannelMappingCan(IBusMirrorChannelMappingCan busMirrorChannelMappingCan, APIOperationStatus status) {
    }

    /**
     * Reports under "BusMirrorLinPidToCanIdMapping" to keep this failure distinct from the
     * CAN-to-CAN mapping check with the same attribute name.
     */
    @Override
    public void verifyBusMirrorLinPidToCanIdMapping(IBusMirrorLinPidToCanIdMapping busMirrorLinPidToCanIdMapping, APIOperationStatus status) {
        if (!busMirrorLinPidToCanIdMapping.isRemappedCanIdValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("remappedCanId", "BusMirrorLinPidToCanIdMapping", getNearestIdentifiableClassNameAndAsPath(busMirrorLinPidToCanIdMapping)));
        }
    }

    @Override
    public void verifyBusMirrorChannelMappingFlexray(IBusMirrorChannelMappingFlexray busMirrorChannelMappingFlexray, APIOperationStatus status) {
    }

    @Override
    public void verifyBusMirrorChannelMappingIp(IBusMirrorChannelMappingIp busMirrorChannelMappingIp, APIOperationStatus status) {
    }

    @Override
    public void verifyBusMirrorChannelMappingUserDefined(IBusMirrorChannelMappingUserDefined busMirrorChannelMappingUserDefined, APIOperationStatus status) {
    }

    @Override
    public void verifyDltLogChannel(IDltLogChannel dltLogChannel, APIOperationStatus status) {
    }

    @Override
    public void verifyDltConfig(IDltConfig dltConfig, APIOperationStatus status) {
    }

    /**
     * The status gets the attribute name "isActivationLineDependent", while the getter has an
     * extra "Is" prefix in front of it; the reported name follows the attribute, not the getter.
     */
    @Override
    public void verifyDoIpInterface(IDoIpInterface doIpInterface, APIOperationStatus status) {
        if (!doIpInterface.isIsActivationLineDependentValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isActivationLineDependent", "DoIpInterface", getNearestIdentifiableClassNameAndAsPath(doIpInterface)));
        }
    }

    @Override
    public void verifyDoIpConfig(IDoIpConfig doIpConfig, APIOperationStatus status) {
    }

    @Override
    public void verifyAbstractDoIpLogicAddressProps(IAbstractDoIpLogicAddressProps abstractDoIpLogicAddressProps, APIOperationStatus status) {
    }

    @Override
    public void verifyDoIpRoutingActivation(IDoIpRoutingActivation doIpRoutingActivation, APIOperationStatus status) {
    }

    @Override
    public void verifyDoIpLogicTargetAddressProps(IDoIpLogicTargetAddressProps doIpLogicTargetAddressProps, APIOperationStatus status) {
    }

    @Override
    public void verifyDoIpLogicTesterAddressProps(IDoIpLogicTesterAddressProps doIpLogicTesterAddressProps, APIOperationStatus status) {
    }

    @Override
    public void verifyCpSoftwareClusterCommunicationResource(ICpSoftwareClusterCommunicationResource cpSoftwareClusterCommunicationResource, APIOperationStatus status) {
    }

    @Override
    public void verifyCpSoftwareClusterResource(ICpSoftwareClusterResource cpSoftwareClusterResource, APIOperationStatus status) {
    }

    @Override
    public void verifyRoleBasedResourceDependency(IRoleBasedResourceDependency roleBasedResourceDependency, APIOperationStatus status) {
    }

    @Override
    public void verifyCpSoftwareClusterCommunicationResourceProps(ICpSoftwareClusterCommunicationResourceProps cpSoftwareClusterCommunicationResourceProps, APIOperationStatus status) {
    }

    @Override
    public void verifyCpSoftwareClusterMappingSet(ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet, APIOperationStatus status) {
    }

    @Override
    public void verifyCpSoftwareClusterResourceToApplicationPartitionMapping(ICpSoftwareClusterResourceToApplicationPartitionMapping cpSoftwareClusterResourceToApplicationPartitionMapping, APIOperationStatus status) {
    }

    @Override
    public void verifyCpSoftwareClusterToResourceMapping(ICpSoftwareClusterToResourceMapping cpSoftwareClusterToResourceMapping, APIOperationStatus status) {
    }

    @Override
    public void verifyCpSoftwareClusterServiceResource(ICpSoftwareClusterServiceResource cpSoftwareClusterServiceResource, APIOperationStatus status) {
    }

    @Override
    public void verifyCpSoftwareClusterResourcePool(
            final ICpSoftwareClusterResourcePool poCpSoftwareClusterResourcePool,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyCpSoftwareClusterToEcuInstanceMapping(
            final ICpSoftwareClusterToEcuInstanceMapping poCpSoftwareClusterToEcuInstanceMapping,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyDataComProps(
            final IDataComProps poDataComProps,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifySwComponentPrototypeAssignment(
            final ISwComponentPrototypeAssignment poSwComponentPrototypeAssignment,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyCpSoftwareCluster(
            final ICpSoftwareCluster poCpSoftwareCluster,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyBinaryManifestAddressableObject(
            final IBinaryManifestAddressableObject poBinaryManifestAddressableObject,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyBinaryManifestItem(
            final IBinaryManifestItem poBinaryManifestItem,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyBinaryManifestItemValue(
            final IBinaryManifestItemValue poBinaryManifestItemValue,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyBinaryManifestItemDefinition(
            final IBinaryManifestItemDefinition poBinaryManifestItemDefinition,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyBinaryManifestItemNumericalValue(
            final IBinaryManifestItemNumericalValue poBinaryManifestItemNumericalValue,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyBinaryManifestItemPointerValue(
            final IBinaryManifestItemPointerValue poBinaryManifestItemPointerValue,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyBinaryManifestMetaDataField(
            final IBinaryManifestMetaDataField poBinaryManifestMetaDataField,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyBinaryManifestProvideResource(
            final IBinaryManifestProvideResource poBinaryManifestProvideResource,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyBinaryManifestResource(
            final IBinaryManifestResource poBinaryManifestResource,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyBinaryManifestResourceDefinition(
            final IBinaryManifestResourceDefinition poBinaryManifestResourceDefinition,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyBinaryManifestRequireResource(
            final IBinaryManifestRequireResource poBinaryManifestRequireResource,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyCpSoftwareClusterBinaryManifestDescriptor(
            final ICpSoftwareClusterBinaryManifestDescriptor poCpSoftwareClusterBinaryManifestDescriptor,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyAppOsTaskProxyToEcuTaskProxyMapping(
            final IAppOsTaskProxyToEcuTaskProxyMapping poAppOsTaskProxyToEcuTaskProxyMapping,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyRteEventInCompositionSeparation(
            final IRteEventInCompositionSeparation poRteEventInCompositionSeparation,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyRteEventInCompositionToOsTaskProxyMapping(
            final IRteEventInCompositionToOsTaskProxyMapping poRteEventInCompositionToOsTaskProxyMapping,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyRteEventInSystemSeparation(
            final IRteEventInSystemSeparation poRteEventInSystemSeparation,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyRteEventInSystemToOsTaskProxyMapping(
            final IRteEventInSystemToOsTaskProxyMapping poRteEventInSystemToOsTaskProxyMapping,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifySwComponentMappingConstraints(
            final ISwComponentMappingConstraints poSwComponentMappingConstraints,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyOsTaskProxy(
            final IOsTaskProxy poOsTaskProxy,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyRteEventInSystemInstanceRef(
            final IRteEventInSystemInstanceRef poRteEventInSystemInstanceRef,
            final APIOperationStatus poOperationStatus) {
        // The validity call is the left operand, so it runs even when poOperationStatus is null.
        // The element argument must therefore be non-null in every call, while a null status only
        // suppresses reporting. Every check in this class follows this order.
        if (!poRteEventInSystemInstanceRef.isContextRootCompositionValid() && null != poOperationStatus) {
            // The first two strings are the property name and the metaclass name shown in the
            // message. They are plain literals, so renaming a property does not update them. The
            // third argument comes from getNearestIdentifiableClassNameAndAsPath, so the report
            // points at the enclosing identifiable element rather than at this instance reference.
            poOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootComposition", "RteEventInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(poRteEventInSystemInstanceRef)));
        }
    }

    @Override
    public void verifyRteEventInCompositionInstanceRef(
            final IRteEventInCompositionInstanceRef poRteEventInCompositionInstanceRef,
            final APIOperationStatus poOperationStatus) {
        if (!poRteEventInCompositionInstanceRef.isTargetRteEventValid() && null != poOperationStatus) {
            poOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRteEvent", "RteEventInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(poRteEventInCompositionInstanceRef)));
        }
    }

    /**
     * The root element gets no checks here; its contained elements are verified only through their
     * own methods.
     */
    @Override
    public void verifyAUTOSAR(
            final IAUTOSAR poAUTOSAR,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyBswBackgroundEvent(
            final IBswBackgroundEvent poBswBackgroundEvent,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyBswEvent(
            final IBswEvent poBswEvent,
            final APIOperationStatus poOperationStatus) {
        // Only startsOnEvent is checked here. The event-specific methods below, such as
        // verifyBswTimingEvent and verifyBswModeSwitchEvent, do not call this method, so each
        // method covers only its own properties.
        if (!poBswEvent.isStartsOnEventValid() && null != poOperationStatus) {
            poOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("startsOnEvent", "BswEvent", getNearestIdentifiableClassNameAndAsPath(poBswEvent)));
        }
    }

    @Override
    public void verifyBswSchedulableEntity(
            final IBswSchedulableEntity poBswSchedulableEntity,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyBswModuleEntity(
            final IBswModuleEntity poBswModuleEntity,
            final APIOperationStatus poOperationStatus) {
        // Only implementedEntry is checked here; verifyBswInterruptEntity does not call this
        // method and checks only its interrupt properties.
        if (!poBswModuleEntity.isImplementedEntryValid() && null != poOperationStatus) {
            poOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementedEntry", "BswModuleEntity", getNearestIdentifiableClassNameAndAsPath(poBswModuleEntity)));
        }
    }

    @Override
    public void verifyBswInternalTriggeringPoint(
            final IBswInternalTriggeringPoint poBswInternalTriggeringPoint,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyBswInternalBehavior(
            final IBswInternalBehavior poBswInternalBehavior,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyBswModeReceiverPolicy(
            final IBswModeReceiverPolicy poBswModeReceiverPolicy,
            final APIOperationStatus poOperationStatus) {
        // The checks are separate ifs rather than an else chain, so one policy can add both an AA3
        // and an RA1 status in a single call. Statuses are appended in the order of the checks.
        if (!poBswModeReceiverPolicy.isSupportsAsynchronousModeSwitchValid() && null != poOperationStatus) {
            poOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsAsynchronousModeSwitch", "BswModeReceiverPolicy", getNearestIdentifiableClassNameAndAsPath(poBswModeReceiverPolicy)));
        }
        if (!poBswModeReceiverPolicy.isRequiredModeGroupValid() && null != poOperationStatus) {
            poOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredModeGroup", "BswModeReceiverPolicy", getNearestIdentifiableClassNameAndAsPath(poBswModeReceiverPolicy)));
        }
    }

    @Override
    public void verifyBswTriggerDirectImplementation(
            final IBswTriggerDirectImplementation poBswTriggerDirectImplementation,
            final APIOperationStatus poOperationStatus) {
        if (!poBswTriggerDirectImplementation.isMasteredTriggerValid() && null != poOperationStatus) {
            poOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("masteredTrigger", "BswTriggerDirectImplementation", getNearestIdentifiableClassNameAndAsPath(poBswTriggerDirectImplementation)));
        }
    }

    @Override
    public void verifyBswModeSenderPolicy(
            final IBswModeSenderPolicy poBswModeSenderPolicy,
            final APIOperationStatus poOperationStatus) {
        // As with the receiver policy, queueLength is reported through AA3 and providedModeGroup
        // through RA1, independently of each other; an invalid policy can yield two entries.
        if (!poBswModeSenderPolicy.isQueueLengthValid() && null != poOperationStatus) {
            poOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "BswModeSenderPolicy", getNearestIdentifiableClassNameAndAsPath(poBswModeSenderPolicy)));
        }
        if (!poBswModeSenderPolicy.isProvidedModeGroupValid() && null != poOperationStatus) {
            poOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedModeGroup", "BswModeSenderPolicy", getNearestIdentifiableClassNameAndAsPath(poBswModeSenderPolicy)));
        }
    }

    @Override
    public void verifyBswModeSwitchAckRequest(
            final IBswModeSwitchAckRequest poBswModeSwitchAckRequest,
            final APIOperationStatus poOperationStatus) {
        // timeout is the only property checked on an ack request, and it uses AA3.
        if (!poBswModeSwitchAckRequest.isTimeoutValid() && null != poOperationStatus) {
            poOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "BswModeSwitchAckRequest", getNearestIdentifiableClassNameAndAsPath(poBswModeSwitchAckRequest)));
        }
    }

    @Override
    public void verifyBswCalledEntity(
            final IBswCalledEntity poBswCalledEntity,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyBswExternalTriggerOccurredEvent(
            final IBswExternalTriggerOccurredEvent poBswExternalTriggerOccurredEvent,
            final APIOperationStatus poOperationStatus) {
        if (!poBswExternalTriggerOccurredEvent.isTriggerValid() && null != poOperationStatus) {
            poOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger", "BswExternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(poBswExternalTriggerOccurredEvent)));
        }
    }

    @Override
    public void verifyBswInternalTriggerOccurredEvent(
            final IBswInternalTriggerOccurredEvent poBswInternalTriggerOccurredEvent,
            final APIOperationStatus poOperationStatus) {
        if (!poBswInternalTriggerOccurredEvent.isEventSourceValid() && null != poOperationStatus) {
            poOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "BswInternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(poBswInternalTriggerOccurredEvent)));
        }
    }

    @Override
    public void verifyBswInterruptEntity(
            final IBswInterruptEntity poBswInterruptEntity,
            final APIOperationStatus poOperationStatus) {
        // Both interrupt properties use AA3, and each failure adds its own entry, so an entity
        // with both invalid yields two statuses that differ only in the property name.
        if (!poBswInterruptEntity.isInterruptCategoryValid() && null != poOperationStatus) {
            poOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptCategory", "BswInterruptEntity", getNearestIdentifiableClassNameAndAsPath(poBswInterruptEntity)));
        }
        if (!poBswInterruptEntity.isInterruptSourceValid() && null != poOperationStatus) {
            poOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptSource", "BswInterruptEntity", getNearestIdentifiableClassNameAndAsPath(poBswInterruptEntity)));
        }
    }

    @Override
    public void verifyBswModeSwitchedAckEvent(
            final IBswModeSwitchedAckEvent poBswModeSwitchedAckEvent,
            final APIOperationStatus poOperationStatus) {
        if (!poBswModeSwitchedAckEvent.isModeGroupValid() && null != poOperationStatus) {
            poOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "BswModeSwitchedAckEvent", getNearestIdentifiableClassNameAndAsPath(poBswModeSwitchedAckEvent)));
        }
    }

    @Override
    public void verifyBswModeSwitchEvent(
            final IBswModeSwitchEvent poBswModeSwitchEvent,
            final APIOperationStatus poOperationStatus) {
        // The activation check and the mode-count check are independent; a failure in one does not
        // skip the other.
        if (!poBswModeSwitchEvent.isActivationValid() && null != poOperationStatus) {
            poOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activation", "BswModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(poBswModeSwitchEvent)));
        }
        // The count is read once for the range test. Keep the bounds in this test in step with the
        // "0" and "2" passed to the message below, or the report will state limits that were not
        // the ones applied.
        final int lnSize = poBswModeSwitchEvent.getModes().size();
        // A BswModeSwitchEvent may carry zero, one or two modes; only more than two is reported. A
        // collection size is never negative, so in practice the upper bound alone decides. With
        // three modes the status carries the minimum "0", the maximum "2" and the found count "3".
        if ((lnSize > 2 || lnSize < 0) && null != poOperationStatus) {
            poOperationStatus.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", "BswModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(poBswModeSwitchEvent), "0", "2", Integer.toString(poBswModeSwitchEvent.getModes().size())));
        }
    }

    @Override
    public void verifyBswTimingEvent(
            final IBswTimingEvent poBswTimingEvent,
            final APIOperationStatus poOperationStatus) {
        if (!poBswTimingEvent.isPeriodValid() && null != poOperationStatus) {
            poOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "BswTimingEvent", getNearestIdentifiableClassNameAndAsPath(poBswTimingEvent)));
        }
    }

    @Override
    public void verifyBswSchedulerNamePrefix(
            final IBswSchedulerNamePrefix poBswSchedulerNamePrefix,
            final APIOperationStatus poOperationStatus) {
    }

    @Override
    public void verifyBswServiceDependency(
            final IBswServiceDependency poBswServiceDependency,
            final APIOperationStatus poOperationStatus) {
        if (!poBswServiceDependency.isServiceNeedsValid() && null != poOperationStatus) {
            // This is the only check in the class reported through RA7. Changing the test here
            // does not change the status kind; keep the factory call matched to the kind of check.
            poOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("serviceNeeds", "BswServiceDependency", getNearestIdentifiableClassNameAndAsPath(poBswServiceDependency)));
        }
    }

    @Override
    public void verifyRoleBasedBswModuleEntryAssignment(
            final IRoleBasedBswModuleEntryAssignment poRoleBasedBswModuleEntryAssignment,
            final APIOperationStatus poOperationStatus) {
        // role is reported through AA3 and assignedEntry through RA1; both are checked on every
        // call, so one assignment can produce two statuses.
        if (!poRoleBasedBswModuleEntryAssignment.isRoleValid() && null != poOperationStatus) {
            poOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedBswModuleEntryAssignment", getNearestIdentifiableClassNameAndAsPath(poRoleBasedBswModuleEntryAssignment)));
        }
        if (!poRoleBasedBswModuleEntryAssignment.isAssignedEntryValid() && null != poOperationStatus) {
            poOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedEntry", "RoleBasedBswModuleEntryAssignment", getNearestIdentifiableClassNameAndAsPath(poRoleBasedBswModuleEntryAssignment)));
        }
    }

	/**
	 * Overrides with an empty body perform no checks and never touch the status, so every element
	 * of these types passes here. In this class, only the storage and enable condition groups, the
	 * measurement and test identifiers, and the service dependency in composition instance ref can
	 * add entries.
	 */
	@Override
	public void verifyDiagnosticTroubleCodeGroup(IDiagnosticTroubleCodeGroup diagnosticTroubleCodeGroup,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticTroubleCodeJ1939(IDiagnosticTroubleCodeJ1939 diagnosticTroubleCodeJ1939,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticTroubleCodeObd(IDiagnosticTroubleCodeObd diagnosticTroubleCodeObd,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticTroubleCodeProps(IDiagnosticTroubleCodeProps diagnosticTroubleCodeProps,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticTroubleCodeUds(IDiagnosticTroubleCodeUds diagnosticTroubleCodeUds,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticMemoryDestination(IDiagnosticMemoryDestination diagnosticMemoryDestination,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticMemoryDestinationMirror(IDiagnosticMemoryDestinationMirror diagnosticMemoryDestinationMirror,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticMemoryDestinationPrimary(IDiagnosticMemoryDestinationPrimary diagnosticMemoryDestinationPrimary,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticMemoryDestinationUserDefined(IDiagnosticMemoryDestinationUserDefined diagnosticMemoryDestinationUserDefined,
			APIOperationStatus status) {
	}

	@Override
	public void verifyEventObdReadinessGroup(IEventObdReadinessGroup eventObdReadinessGroup,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticAging(IDiagnosticAging diagnosticAging, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticOperationCycle(IDiagnosticOperationCycle diagnosticOperationCycle,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticConnectedIndicator(IDiagnosticConnectedIndicator diagnosticConnectedIndicator,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticEvent(IDiagnosticEvent diagnosticEvent, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticAbstractAliasEvent(IDiagnosticAbstractAliasEvent diagnosticAbstractAliasEvent,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticFimAliasEventMapping(IDiagnosticFimAliasEventMapping diagnosticFimAliasEventMapping,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticIumpr(IDiagnosticIumpr diagnosticIumpr, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticIumprDenominatorGroup(IDiagnosticIumprDenominatorGroup diagnosticIumprDenominatorGroup,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticIumprGroup(IDiagnosticIumprGroup diagnosticIumprGroup, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticIumprGroupIdentifier(IDiagnosticIumprGroupIdentifier diagnosticIumprGroupIdentifier,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticIndicator(IDiagnosticIndicator diagnosticIndicator, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticCondition(IDiagnosticCondition diagnosticCondition, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticStorageCondition(IDiagnosticStorageCondition diagnosticStorageCondition,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticEnableCondition(IDiagnosticEnableCondition diagnosticEnableCondition,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticConditionGroup(IDiagnosticConditionGroup diagnosticConditionGroup,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticStorageConditionGroup(IDiagnosticStorageConditionGroup diagnosticStorageConditionGroup,
			APIOperationStatus status) {
		// A storage condition group must hold at least one storage condition. Sizes are never
		// negative, so this only fires on an empty list, and the report then always carries "1" as
		// the minimum and "0" as the found count. One or more conditions pass with no report.
		if (diagnosticStorageConditionGroup.getStorageConditions().size() < 1) {
			// A null status is accepted. The check is still evaluated, but its result is dropped
			// without an exception, so verifying with a null status can never fail. The same guard
			// sits before every report in this class.
			if (status != null) {
				// RA2A takes the attribute name, the element class name, the location from
				// getNearestIdentifiableClassNameAndAsPath, and then the minimum and the found
				// size, both as strings.
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("storageCondition",
						"DiagnosticStorageConditionGroup",
						getNearestIdentifiableClassNameAndAsPath(diagnosticStorageConditionGroup), "1",
						Integer.toString(diagnosticStorageConditionGroup.getStorageConditions().size())));
			}
		}
	}

	@Override
	public void verifyDiagnosticEnableConditionGroup(IDiagnosticEnableConditionGroup diagnosticEnableConditionGroup,
			APIOperationStatus status) {
		// This is the same rule as for the storage condition group, applied to enable conditions.
		// An empty list is reported with minimum "1" and found "0", and any group with one or more
		// entries passes.
		if (diagnosticEnableConditionGroup.getEnableConditions().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("enableCondition",
						"DiagnosticEnableConditionGroup",
						getNearestIdentifiableClassNameAndAsPath(diagnosticEnableConditionGroup), "1",
						Integer.toString(diagnosticEnableConditionGroup.getEnableConditions().size())));
			}
		}
	}

	@Override
	public void verifyDiagnosticDebounceAlgorithmProps(IDiagnosticDebounceAlgorithmProps diagnosticDebounceAlgorithmProps,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticMeasurementIdentifier(IDiagnosticMeasurementIdentifier diagnosticMeasurementIdentifier,
			APIOperationStatus status) {
		// Only the obdMid flag is checked. An invalid value adds one AA3 entry naming the
		// attribute and the class, with no required or found values, since AA3 takes none.
		if (!diagnosticMeasurementIdentifier.isObdMidValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("obdMid",
						"DiagnosticMeasurementIdentifier",
						getNearestIdentifiableClassNameAndAsPath(diagnosticMeasurementIdentifier)));
			}
		}
	}

	@Override
	public void verifyDiagnosticTestIdentifier(IDiagnosticTestIdentifier diagnosticTestIdentifier,
			APIOperationStatus status) {
		// The id and uasId checks are independent. An identifier with both flags invalid gets two
		// AA3 entries, id first. Whether each value is valid is decided by the model element; this
		// method only reads the flags.
		if (!diagnosticTestIdentifier.isIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "DiagnosticTestIdentifier",
						getNearestIdentifiableClassNameAndAsPath(diagnosticTestIdentifier)));
			}
		}
		// This is reported on its own entry even when the id check above has already failed.
		if (!diagnosticTestIdentifier.isUasIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("uasId", "DiagnosticTestIdentifier",
						getNearestIdentifiableClassNameAndAsPath(diagnosticTestIdentifier)));
			}
		}
	}

	@Override
	public void verifyDiagnosticTestResult(IDiagnosticTestResult diagnosticTestResult, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticJ1939Spn(IDiagnosticJ1939Spn diagnosticJ1939Spn, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticJ1939ExpandedFreezeFrame(IDiagnosticJ1939ExpandedFreezeFrame diagnosticJ1939ExpandedFreezeFrame,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticJ1939FreezeFrame(IDiagnosticJ1939FreezeFrame diagnosticJ1939FreezeFrame,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticJ1939SpnMapping(IDiagnosticJ1939SpnMapping diagnosticJ1939SpnMapping,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticJ1939Node(IDiagnosticJ1939Node diagnosticJ1939Node, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticEventToTroubleCodeJ1939Mapping(IDiagnosticEventToTroubleCodeJ1939Mapping diagnosticEventToTroubleCodeJ1939Mapping,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticAbstractDataIdentifier(IDiagnosticAbstractDataIdentifier diagnosticAbstractDataIdentifier,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticDataElement(IDiagnosticDataElement diagnosticDataElement, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticDataIdentifier(IDiagnosticDataIdentifier diagnosticDataIdentifier,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticParameter(IDiagnosticParameter diagnosticParameter, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticDynamicDataIdentifier(IDiagnosticDynamicDataIdentifier diagnosticDynamicDataIdentifier,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticRequestRoutineResults(IDiagnosticRequestRoutineResults diagnosticRequestRoutineResults,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticRoutine(IDiagnosticRoutine diagnosticRoutine, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticStartRoutine(IDiagnosticStartRoutine diagnosticStartRoutine, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticStopRoutine(IDiagnosticStopRoutine diagnosticStopRoutine, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticCommonElement(IDiagnosticCommonElement diagnosticCommonElement,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticParameterSupportInfo(IDiagnosticParameterSupportInfo diagnosticParameterSupportInfo,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticSupportInfoByte(IDiagnosticSupportInfoByte diagnosticSupportInfoByte,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticInfoType(IDiagnosticInfoType diagnosticInfoType, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticParameterIdentifier(IDiagnosticParameterIdentifier diagnosticParameterIdentifier,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticRoutineSubfunction(IDiagnosticRoutineSubfunction diagnosticRoutineSubfunction,
			APIOperationStatus status) {
	}

	@Override
	public void verifySwcServiceDependencyInCompositionInstanceRef(ISwcServiceDependencyInCompositionInstanceRef swcServiceDependencyInCompositionInstanceRef,
			APIOperationStatus status) {
		// Three independent checks run one after another with no early return, so one instance ref
		// can add up to three entries to the status, in the order target, context prototypes,
		// base. The flag checks use RA1, which carries only the attribute name, class name and
		// location. The count check uses RA2A, which also carries the required minimum and the
		// found size.
		if (!swcServiceDependencyInCompositionInstanceRef.isTargetSwcServiceDependencyValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSwcServiceDependency",
						"SwcServiceDependencyInCompositionInstanceRef",
						getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef)));
			}
		}
		// At least one context prototype is required. Sizes are never negative, so this only fires
		// on an empty list, and the report then reads required "1", found "0". The list is queried
		// a second time to build the message, so the found count comes from that second call.
		if (swcServiceDependencyInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype",
						"SwcServiceDependencyInCompositionInstanceRef",
						getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef), "1",
						Integer.toString(swcServiceDependencyInCompositionInstanceRef.getContextSwComponentPrototypes()
								.size())));
			}
		}
		// This runs even when the target or context checks failed, so every problem with the
		// instance ref is reported in a single pass.
		if (!swcServiceDependencyInCompositionInstanceRef.isBaseValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("base",
						"SwcServiceDependencyInCompositionInstanceRef",
						getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef)));
			}
		}
	}

	@Override
	public void verifyDataPrototypeInSystemInstanceRef(IDataPrototypeInSystemInstanceRef dataPrototypeInSystemInstanceRef,
			APIOperationStatus status) {
	}

	@Override
	public void verifyPModeInSystemInstanceRef(IPModeInSystemInstanceRef pModeInSystemInstanceRef,
			APIOperationStatus status) {
	}

	@Override
	public void verifySwcServiceDependencyInSystemInstanceRef(ISwcServiceDependencyInSystemInstanceRef swcServiceDependencyInSystemInstanceRef,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticAccessPermission(IDiagnosticAccessPermission diagnosticAccessPermission,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticSecurityLevel(IDiagnosticSecurityLevel diagnosticSecurityLevel,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticSession(IDiagnosticSession diagnosticSession, APIOperationStatus status) {
	}

    /**
     * Only the mode attribute is checked. isModeValid() runs before the null test on status, so it
     * is evaluated even when status is null. With a null status an invalid mode goes unreported
     * and nothing is thrown. A null element throws NullPointerException on that first call
     * instead.
     */
    @Override
    public void verifyDiagnosticEnvBswModeElement(final IDiagnosticEnvBswModeElement diagnosticEnvBswModeElement, final APIOperationStatus status) {
        //Check single attribute values according to specification
        if (!diagnosticEnvBswModeElement.isModeValid() && status != null) {
            // This check reports through RA7_VERIFICATION_FAILED, while every other check in this
            // class uses AA3_VERIFICATION_FAILED. The two factories are not interchangeable,
            // because swapping them changes which status the caller receives. The strings "mode"
            // and "DiagnosticEnvBswModeElement" are literals, so renaming the attribute or the
            // element type does not update the message. The location argument is computed only
            // here, once a failure is already known, so valid elements never pay for it.
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mode", "DiagnosticEnvBswModeElement", getNearestIdentifiableClassNameAndAsPath(diagnosticEnvBswModeElement)));
        }
    }

    /**
     * The body is empty, so no attribute of this element is checked and no status is ever added,
     * whatever the element holds or whether status is null. The same holds for every other
     * override in this class with an empty body.
     */
    @Override
    public void verifyDiagnosticEnvModeElement(final IDiagnosticEnvModeElement diagnosticEnvModeElement, final APIOperationStatus status) {
    }

    /**
     * Only compareType is checked. An invalid value adds one AA3_VERIFICATION_FAILED status naming
     * "compareType". A null status suppresses the report but not the isCompareTypeValid() call.
     */
    @Override
    public void verifyDiagnosticEnvCompareCondition(final IDiagnosticEnvCompareCondition diagnosticEnvCompareCondition, final APIOperationStatus status) {
        //Check single attribute values according to specification
        if (!diagnosticEnvCompareCondition.isCompareTypeValid() && status != null) {
            // The attribute and element names are passed as literals and must stay in step with
            // the getter above by hand.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("compareType", "DiagnosticEnvCompareCondition", getNearestIdentifiableClassNameAndAsPath(diagnosticEnvCompareCondition)));
        }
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
    public void verifyDiagnosticEnvModeCondition(final IDiagnosticEnvModeCondition diagnosticEnvModeCondition, final APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticEnvSwcModeElement(final IDiagnosticEnvSwcModeElement diagnosticEnvSwcModeElement, final APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticEnvironmentalCondition(final IDiagnosticEnvironmentalCondition diagnosticEnvironmentalCondition, final APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticCustomServiceInstance(final IDiagnosticCustomServiceInstance diagnosticCustomServiceInstance, final APIOperationStatus status) {
    }

    /**
     * None of the authentication element types from here through the unidirectional certificate
     * check gets any attribute check. Each accepts its argument without reading it, so even a null
     * element passes silently.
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
     * The OBD service overrides from here on are empty except
     * verifyDiagnosticTestRoutineIdentifier. Only that one can add a status.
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

    @Override
    public void verifyDiagnosticRequestControlOfOnBoardDevice(final IDiagnosticRequestControlOfOnBoardDevice diagnosticRequestControlOfOnBoardDevice, final APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticRequestControlOfOnBoardDeviceClass(final IDiagnosticRequestControlOfOnBoardDeviceClass diagnosticRequestControlOfOnBoardDeviceClass, final APIOperationStatus status) {
    }

    /**
     * Three independent checks run in a fixed order: id, requestDataSize, responseDataSize. None
     * returns early, so an identifier with all three attributes invalid adds three separate
     * statuses, one per attribute name, in that order. Each condition repeats the status null
     * test, so with a null status all three getters still run and nothing is reported.
     */
    @Override
    public void verifyDiagnosticTestRoutineIdentifier(final IDiagnosticTestRoutineIdentifier diagnosticTestRoutineIdentifier, final APIOperationStatus status) {
        //Check single attribute values according to specification
        if (!diagnosticTestRoutineIdentifier.isIdValid() && status != null) {
            // The location argument is recomputed for each failing attribute rather than shared,
            // so three failures mean three calls.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "DiagnosticTestRoutineIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticTestRoutineIdentifier)));
        }
        // This runs even when id already failed, so a caller sees every bad attribute at once
        // rather than only the first.
        if (!diagnosticTestRoutineIdentifier.isRequestDataSizeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("requestDataSize", "DiagnosticTestRoutineIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticTestRoutineIdentifier)));
        }
        // The same rule applies here: the check is independent of the two above and adds its own
        // status when responseDataSize is invalid.
        if (!diagnosticTestRoutineIdentifier.isResponseDataSizeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseDataSize", "DiagnosticTestRoutineIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticTestRoutineIdentifier)));
        }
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
     * DiagnosticCommonProps itself is not checked here. The ECU-specific attributes are checked
     * only when verifyDiagnosticEcuProps is called for the element.
     */
    @Override
    public void verifyDiagnosticCommonProps(final IDiagnosticCommonProps diagnosticCommonProps, final APIOperationStatus status) {
    }

    /**
     * Two independent checks, isObdRelevant then sendRespPendOnTransToBoot. Each invalid attribute
     * adds its own AA3_VERIFICATION_FAILED status, so at most two statuses result from one call.
     * The getter names follow the attribute names: isIsObdRelevantValid() is the validity check
     * for the attribute isObdRelevant.
     */
    @Override
    public void verifyDiagnosticEcuProps(final IDiagnosticEcuProps diagnosticEcuProps, final APIOperationStatus status) {
        //Check single attribute values according to specification
        if (!diagnosticEcuProps.isIsObdRelevantValid() && status != null) {
            // The literal "isObdRelevant" has to match the attribute whose getter is tested above.
            // Nothing ties the two together at compile time.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isObdRelevant", "DiagnosticEcuProps", getNearestIdentifiableClassNameAndAsPath(diagnosticEcuProps)));
        }
        // This is evaluated regardless of the outcome of the isObdRelevant check, so both failures
        // can be reported in one pass.
        if (!diagnosticEcuProps.isSendRespPendOnTransToBootValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sendRespPendOnTransToBoot", "DiagnosticEcuProps", getNearestIdentifiableClassNameAndAsPath(diagnosticEcuProps)));
        }
    }

    /**
     * None of the FIM element types from here through verifyDiagnosticFunctionIdentifier adds any
     * status. Their arguments are never dereferenced, so null elements pass without error.
     */
    @Override
    public void verifyDiagnosticFimAliasEvent(final IDiagnosticFimAliasEvent diagnosticFimAliasEvent, final APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticFimAliasEventGroup(final IDiagnosticFimAliasEventGroup diagnosticFimAliasEventGroup, final APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticFimAliasEventGroupMapping(final IDiagnosticFimAliasEventGroupMapping diagnosticFimAliasEventGroupMapping, final APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticFimEventGroup(final IDiagnosticFimEventGroup diagnosticFimEventGroup, final APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticFunctionIdentifierInhibit(final IDiagnosticFunctionIdentifierInhibit diagnosticFunctionIdentifierInhibit, final APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticFunctionInhibitSource(final IDiagnosticFunctionInhibitSource diagnosticFunctionInhibitSource, final APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticInhibitSourceEventMapping(final IDiagnosticInhibitSourceEventMapping diagnosticInhibitSourceEventMapping, final APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticFunctionIdentifier(final IDiagnosticFunctionIdentifier diagnosticFunctionIdentifier, final APIOperationStatus status) {
    }

    /**
     * None of the DEM mapping element types from here to the end of the class is checked. Calling
     * any of them has no effect on status.
     */
    @Override
    public void verifyDiagnosticEnableConditionPortMapping(final IDiagnosticEnableConditionPortMapping diagnosticEnableConditionPortMapping, final APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticMapping(final IDiagnosticMapping diagnosticMapping, final APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticEventPortMapping(final IDiagnosticEventPortMapping diagnosticEventPortMapping, final APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticEventToDebounceAlgorithmMapping(final IDiagnosticEventToDebounceAlgorithmMapping diagnosticEventToDebounceAlgorithmMapping, final APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticEventToEnableConditionGroupMapping(final IDiagnosticEventToEnableConditionGroupMapping diagnosticEventToEnableConditionGroupMapping, final APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticEventToOperationCycleMapping(final IDiagnosticEventToOperationCycleMapping diagnosticEventToOperationCycleMapping, final APIOperationStatus status) {
    }

	/**
	 * The diagnostic mapping overrides from here through the J1939 software mapping all have empty
	 * bodies. Calling them with any arguments, null included, returns without touching status.
	 */
	@Override
	public void verifyDiagnosticEventToSecurityEventMapping(
			IDiagnosticEventToSecurityEventMapping diagnosticEventToSecurityEventMapping,
			APIOperationStatus status) {

	}

	@Override
	public void verifyDiagnosticEventToStorageConditionGroupMapping(
			IDiagnosticEventToStorageConditionGroupMapping diagnosticEventToStorageConditionGroupMapping,
			APIOperationStatus status) {

	}

	@Override
	public void verifyDiagnosticEventToTroubleCodeUdsMapping(
			IDiagnosticEventToTroubleCodeUdsMapping diagnosticEventToTroubleCodeUdsMapping,
			APIOperationStatus status) {

	}

	@Override
	public void verifyDiagnosticIumprToFunctionIdentifierMapping(
			IDiagnosticIumprToFunctionIdentifierMapping diagnosticIumprToFunctionIdentifierMapping,
			APIOperationStatus status) {
		
	}

	@Override
	public void verifyDiagnosticMasterToSlaveEventMapping(
			IDiagnosticMasterToSlaveEventMapping diagnosticMasterToSlaveEventMapping,
			APIOperationStatus status) {
		
	}

	@Override
	public void verifyDiagnosticMasterToSlaveEventMappingSet(IDiagnosticMasterToSlaveEventMappingSet diagnosticMasterToSlaveEventMappingSet,
			APIOperationStatus status) {
		
	}

	@Override
	public void verifyDiagnosticOperationCyclePortMapping(
			IDiagnosticOperationCyclePortMapping diagnosticOperationCyclePortMapping,
			APIOperationStatus status) {
		
	}

	@Override
	public void verifyDiagnosticStorageConditionPortMapping(
			IDiagnosticStorageConditionPortMapping diagnosticStorageConditionPortMapping,
			APIOperationStatus status) {
		
	}

	@Override
	public void verifyDiagnosticTroubleCodeUdsToTroubleCodeObdMapping(
			IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping diagnosticTroubleCodeUdsToTroubleCodeObdMapping,
			APIOperationStatus status) {
		
	}

	@Override
	public void verifyBswServiceDependencyIdent(
			IBswServiceDependencyIdent bswServiceDependencyIdent, APIOperationStatus status) {
		
	}

	@Override
	public void verifyDiagnosticDemProvidedDataMapping(IDiagnosticDemProvidedDataMapping diagnosticDemProvidedDataMapping,
			APIOperationStatus status) {
		
	}

	@Override
	public void verifyDiagnosticFimFunctionMapping(
			IDiagnosticFimFunctionMapping diagnosticFimFunctionMapping, APIOperationStatus status) {
		
	}

	@Override
	public void verifyDiagnosticSecurityEventReportingModeMapping(
			IDiagnosticSecurityEventReportingModeMapping diagnosticSecurityEventReportingModeMapping,
			APIOperationStatus status) {
		
	}

	@Override
	public void verifyDiagnosticServiceDataMapping(
			IDiagnosticServiceDataMapping diagnosticServiceDataMapping, APIOperationStatus status) {
		
	}

	@Override
	public void verifyDiagnosticServiceSwMapping(
			IDiagnosticServiceSwMapping diagnosticServiceSwMapping, APIOperationStatus status) {
		
	}

	@Override
	public void verifyDiagnosticSwMapping(IDiagnosticSwMapping diagnosticSwMapping,
			APIOperationStatus status) {
		
	}

	@Override
	public void verifyCpSwClusterResourceToDiagDataElemMapping(
			ICpSwClusterResourceToDiagDataElemMapping cpSwClusterResourceToDiagDataElemMapping,
			APIOperationStatus status) {
		
	}

	@Override
	public void verifyCpSwClusterResourceToDiagFunctionIdMapping(
			ICpSwClusterResourceToDiagFunctionIdMapping cpSwClusterResourceToDiagFunctionIdMapping,
			APIOperationStatus status) {
		
	}

	@Override
	public void verifyCpSwClusterToDiagEventMapping(ICpSwClusterToDiagEventMapping cpSwClusterToDiagEventMapping,
			APIOperationStatus status) {
		
	}

	@Override
	public void verifyCpSwClusterToDiagRoutineSubfunctionMapping(
			ICpSwClusterToDiagRoutineSubfunctionMapping cpSwClusterToDiagRoutineSubfunctionMapping,
			APIOperationStatus status) {
		
	}

	@Override
	public void verifyDiagnosticJ1939SwMapping(IDiagnosticJ1939SwMapping diagnosticJ1939SwMapping,
			APIOperationStatus status) {
		
	}

	@Override
	public void verifyApplicationDeferredDataType(
			IApplicationDeferredDataType applicationDeferredDataType, APIOperationStatus status) {
		
	}

	@Override
	public void verifyCompositeInterface(ICompositeInterface compositeInterface, APIOperationStatus status) {
		
	}

	@Override
	public void verifyAbstractSecurityEventFilter(
			IAbstractSecurityEventFilter abstractSecurityEventFilter, APIOperationStatus status) {
		
	}

	@Override
	public void verifyAbstractSecurityIdsmInstanceFilter(IAbstractSecurityIdsmInstanceFilter abstractSecurityIdsmInstanceFilter,
			APIOperationStatus status) {
		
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
	 * Reports up to two failures. The checks are independent and neither returns early, so an
	 * element with both an invalid timeInterval and an invalid maxEventsInInterval gets two
	 * separate AA3 entries in status. A null status is accepted and only suppresses reporting. A
	 * null idsmRateLimitation is not guarded and throws NullPointerException on the first call.
	 */
	@Override
	public void verifyIdsmRateLimitation(IIdsmRateLimitation idsmRateLimitation, APIOperationStatus status) {
		// The validity getter is evaluated before the status null test, so it runs even when
		// status is null and there is nowhere to report. Swapping the two operands would skip the
		// getter in that case, which matters only if the getter has side effects.
		if (!idsmRateLimitation.isTimeIntervalValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeInterval", "IdsmRateLimitation", getNearestIdentifiableClassNameAndAsPath(idsmRateLimitation)));
		// Same pattern as the timeInterval check. The first argument names the failing attribute,
		// the second the model class, and the third the class name and path from
		// getNearestIdentifiableClassNameAndAsPath on the element.
		if (!idsmRateLimitation.isMaxEventsInIntervalValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxEventsInInterval", "IdsmRateLimitation", getNearestIdentifiableClassNameAndAsPath(idsmRateLimitation)));
		
	}

	/**
	 * No checks here, so a traffic limitation never adds entries, unlike the rate limitation above
	 * it. Callers cannot use an empty status to conclude anything about its fields.
	 */
	@Override
	public void verifyIdsmTrafficLimitation(IIdsmTrafficLimitation idsmTrafficLimitation,
			APIOperationStatus status) {
		
	}

	@Override
	public void verifyIdsmSignatureSupportCp(IIdsmSignatureSupportCp idsmSignatureSupportCp,
			APIOperationStatus status) {
		
	}

	/**
	 * Checks only cryptoPrimitive, so this element gets at most one AA3 entry per call. A null
	 * status is allowed. A null idsmSignatureSupportAp throws NullPointerException.
	 */
	@Override
	public void verifyIdsmSignatureSupportAp(IIdsmSignatureSupportAp idsmSignatureSupportAp,
			APIOperationStatus status) {
		// The attribute and class strings here must match the spelling used for this element in
		// the other reported failures, since they are the only text that tells the entries apart.
		if (!idsmSignatureSupportAp.isCryptoPrimitiveValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cryptoPrimitive", "IdsmSignatureSupportAp", getNearestIdentifiableClassNameAndAsPath(idsmSignatureSupportAp)));
	}

	@Override
	public void verifyIdsmProperties(IIdsmProperties idsmProperties, APIOperationStatus status) {
		
	}

	@Override
	public void verifySecurityEventAggregationFilter(
			ISecurityEventAggregationFilter securityEventAggregationFilter, APIOperationStatus status) {
		
	}

	@Override
	public void verifySecurityEventContextData(ISecurityEventContextData securityEventContextData,
			APIOperationStatus status) {
		
	}

	/**
	 * The base context mapping adds nothing. Only the application and functional cluster subtypes
	 * report affected targets, and the BswModule and CommConnector subtypes also add nothing.
	 */
	@Override
	public void verifySecurityEventContextMapping(ISecurityEventContextMapping securityEventContextMapping,
			APIOperationStatus status) {
		
	}

	@Override
	public void verifySecurityEventFilterChain(
			ISecurityEventFilterChain securityEventFilterChain, APIOperationStatus status) {
		
	}

	@Override
	public void verifySecurityEventThresholdFilter(
			ISecurityEventThresholdFilter securityEventThresholdFilter, APIOperationStatus status) {
		
	}

	@Override
	public void verifySecurityEventOneEveryNFilter(
			ISecurityEventOneEveryNFilter securityEventOneEveryNFilter, APIOperationStatus status) {
		
	}

	@Override
	public void verifySecurityEventStateFilter(ISecurityEventStateFilter securityEventStateFilter,
			APIOperationStatus status) {
		
	}

	@Override
	public void verifySecurityEventContextProps(ISecurityEventContextProps securityEventContextProps,
			APIOperationStatus status) {
		
	}

	/**
	 * Checks only affectedApplication and adds at most one AA3 entry. A null status suppresses
	 * reporting, but a null mapping still throws on the validity call.
	 */
	@Override
	public void verifySecurityEventContextMappingApplication(
			ISecurityEventContextMappingApplication securityEventContextMappingApplication,
			APIOperationStatus status) {
		// The class string "SecurityEventContextMappingApplication" is passed literally rather
		// than taken from the element, so it stays the same for any implementation of the
		// interface.
		if (!securityEventContextMappingApplication.isAffectedApplicationValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("affectedApplication", "SecurityEventContextMappingApplication", getNearestIdentifiableClassNameAndAsPath(securityEventContextMappingApplication)));
	}

	@Override
	public void verifySecurityEventContextMappingBswModule(
			ISecurityEventContextMappingBswModule securityEventContextMappingBswModule,
			APIOperationStatus status) {
		
	}

	@Override
	public void verifySecurityEventContextMappingCommConnector(
			ISecurityEventContextMappingCommConnector securityEventContextMappingCommConnector,
			APIOperationStatus status) {
		
	}

	/**
	 * Checks only affectedFunctionalCluster and adds at most one AA3 entry. A null status
	 * suppresses reporting, and a null mapping throws.
	 */
	@Override
	public void verifySecurityEventContextMappingFunctionalCluster(
			ISecurityEventContextMappingFunctionalCluster securityEventContextMappingFunctionalCluster,
			APIOperationStatus status) {
		// As in the application mapping above, the attribute and class names are literals.
		// Renaming the interface leaves these strings unchanged.
		if (!securityEventContextMappingFunctionalCluster.isAffectedFunctionalClusterValid() && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("affectedFunctionalCluster", "SecurityEventContextMappingFunctionalCluster", getNearestIdentifiableClassNameAndAsPath(securityEventContextMappingFunctionalCluster)));
	}

	@Override
	public void verifySecurityEventDefinition(ISecurityEventDefinition securityEventDefinition,
			APIOperationStatus status) {
		
	}

	/**
	 * The Dlt and log and trace overrides add no status entries, so elements of these types always
	 * pass this verifier.
	 */
	@Override
	public void verifyDltApplication(IDltApplication dltApplication, APIOperationStatus status) {
		
	}

	@Override
	public void verifyDltArgument(IDltArgument dltArgument, APIOperationStatus status) {
		
	}

	@Override
	public void verifyDltEcu(IDltEcu dltEcu, APIOperationStatus status) {
		
	}

	@Override
	public void verifyDltMessage(IDltMessage dltMessage, APIOperationStatus status) {
		
	}

	@Override
	public void verifyDltMessageCollectionSet(
			IDltMessageCollectionSet dltMessageCollectionSet, APIOperationStatus status) {
		
	}

	@Override
	public void verifyLogAndTraceMessageCollectionSet(
			ILogAndTraceMessageCollectionSet logAndTraceMessageCollectionSet, APIOperationStatus status) {
		
	}

	@Override
	public void verifyDltContext(IDltContext dltContext, APIOperationStatus status) {
		
	}

	/**
	 * The record layout, physical dimension, unit and compu overrides below add no status entries
	 * and tolerate null arguments.
	 */
	@Override
	public void verifySwRecordLayout(ISwRecordLayout swRecordLayout, APIOperationStatus status) {
		
	}

	@Override
	public void verifySwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup,
			APIOperationStatus status) {
		
	}

	@Override
	public void verifySwRecordLayoutV(ISwRecordLayoutV swRecordLayoutV, APIOperationStatus status) {
		
	}

	@Override
	public void verifyPhysicalDimension(IPhysicalDimension physicalDimension, APIOperationStatus status) {
		
	}

	@Override
	public void verifyPhysicalDimensionMapping(IPhysicalDimensionMapping physicalDimensionMapping,
			APIOperationStatus status) {
		
	}

	@Override
	public void verifyPhysicalDimensionMappingSet(IPhysicalDimensionMappingSet physicalDimensionMappingSet,
			APIOperationStatus status) {
		
	}

	@Override
	public void verifyUnit(IUnit unit, APIOperationStatus status) {
		
	}

	@Override
	public void verifyUnitGroup(IUnitGroup unitGroup, APIOperationStatus status) {
		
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
	public void verifyCompuNominatorDenominator(ICompuNominatorDenominator compuNominatorDenominator,
			APIOperationStatus status) {
		
	}

	@Override
	public void verifyCompuRationalCoeffs(ICompuRationalCoeffs compuRationalCoeffs,
			APIOperationStatus status) {
		
	}

	@Override
	public void verifyCompuScale(ICompuScale compuScale, APIOperationStatus status) {
		
	}
}
