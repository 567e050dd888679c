package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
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
 * Per-element checks for this verifier. Every check follows one pattern: ask the element whether a
 * member is valid and, if not, add one status entry. The entry names the member, the element kind
 * and the location from getNearestIdentifiableClassNameAndAsPath. Overrides with an empty body add
 * no entries for that element kind. A null status suppresses all reporting, but the element itself
 * must never be null (see the note on the first check).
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
 * Verifier whose methods each check one model element type and add one status entry per failed
 * attribute or multiplicity check. Every check runs; none returns early, so one element can yield
 * several entries. The message names the attribute, the element type as a literal string, and the
 * result of getNearestIdentifiableClassNameAndAsPath(obj). A null status suppresses all reporting,
 * but the obj query still runs first.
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

/**
 * Verifier overrides that check model elements and report failed validity checks and
 * multiplicity limits to the operation status.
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDataMapping;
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
 * Each override reports failed checks by adding entries to the given status and returns nothing.
 * In every condition the model getter sits left of the null test on status. So with a null status
 * the getter is still called, but nothing is recorded. Attribute and element names in the messages
 * are string literals and do not follow renames of the interfaces.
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IExternalTriggeringPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IModeAccessPointIdent;

/**
 * Verifier whose methods each check one kind of model element and call addStatus on status
 * once for every check that fails. Checks inside a method are independent, so one element can
 * produce several statuses, in the order the checks appear. A null status turns every
 * method into a no-op for reporting. The element argument must not be null, because it is
 * dereferenced before status is tested.
 */
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICode;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICompiler;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementationProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ILinker;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISymbolicNameProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISyncTimeBaseMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IWarningIndicatorRequestedBitNeeds;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataAssignment;

/**
 * Implementation of the API verifier specific to this AUTOSAR version.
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ITextValueSpecification;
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
 * Each verify method reads the validity flags of one model type and adds one status entry for each
 * flag that fails. There is no early return, so an object with three bad attributes yields three
 * entries, in the order of the checks. The model object must be non-null because its flags are
 * read without a test. A null operationStatus is allowed, and then every method passes silently.
 */
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IAbstractRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationRuleBasedValueSpecification;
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
 * Verifies model elements and reports each failed check to the given status.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentClustering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuPartition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToImplMapping;

/**
 * Verification callbacks for AUTOSAR model element types. Each callback checks the
 * validity of the element's properties and adds a failure status when a check does not pass.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanPhysicalChannel;

/*
 * Overrides that check CAN, CAN FD, J1939 and FlexRay model elements and add a
 * failure status for each invalid attribute.
 */
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;

/**
 * Checks LIN and FlexRay model elements, one verify method per element type. A failed check never
 * throws or stops the method. It adds one entry to the given status, and the method then goes on
 * with its remaining checks, so one element can yield several entries, in the order of the checks.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IFramePid;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IStaticPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;

/**
 * Per-type attribute checks. Each method adds one status to opStat for every check that fails and
 * reports nothing when all pass. Checks do not stop at the first failure, so one element can add
 * several statuses, in the order the checks appear. opStat may be null: the checks still run, but
 * their results are dropped. The element itself must be non-null, because its validity method is
 * called before opStat is tested.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

/**
 * Verification overrides for a range of AUTOSAR communication model elements, such as PDUs,
 * signals, timing descriptions, secure communication properties and communication topology.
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

/**
 * Checks one model element per call and adds one status entry for each rule it breaks. Only status
 * is tested for null; a null element fails on its first access. A failed rule neither throws nor
 * returns, so callers see findings only through status.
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
 * Verifier for the Ethernet topology elements. Each verify method adds one status entry per failed
 * check and never stops early, so a single element can produce several entries, in the order the
 * checks appear. A null status turns reporting off. The element argument must not be null, because
 * its validity getter is called before status is tested.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortFifo;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortScheduler;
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
 * Verifier whose overrides each add one status entry per violated constraint of a single model
 * element. A null status still runs the model getters but records nothing, so callers must pass a
 * status to see any result.
 */
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;

/**
 * Verifier whose methods add one status entry to the given APIOperationStatus for each rule an
 * element breaks. A null status makes every method here record nothing. Each entry names the
 * attribute, the element class and the nearest identifiable path, so these literals must match the
 * model names.
 */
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
 * Verifier for system-template instance references, end-to-end protection and network-management
 * elements. Each method checks its attributes independently and adds one status entry per failing
 * check, in the order the checks appear, so one element can yield several entries. With a null
 * status every method reports nothing. The element itself must not be null, because it is
 * dereferenced before status is looked at.
 */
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
 * Verification rules for the model types below. Each method checks one object and appends one
 * status entry per failed rule. It never throws or stops early, so a single call reports every
 * failing attribute at once. When status is null the checks still run, but nothing is recorded and
 * no result comes back, so the only observable effect is the getters being called.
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
 * Verification callbacks for end-to-end transformations, data transformations,
 * diagnostic and global time elements, and BSW behaviour elements. Each callback
 * reports failed validity checks to the operation status.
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
 * Per-type checks. Each method asks the element whether a property is valid and, if it is not,
 * adds one failure entry to the status. The entry carries the property name, the type name and the
 * result of getNearestIdentifiableClassNameAndAsPath. A null status is accepted by every method
 * and only suppresses reporting. Nothing is thrown or returned.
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticOperationCyclePortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticStorageConditionPortMapping;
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

/**
 * Each method checks one property per if-block and never stops early. Every invalid property adds
 * its own status, so one object can add several entries, in the order the checks appear. With a
 * null status, a method only reads the validity flags and adds nothing.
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlSpecificChannel;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlSubNodeChannel;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticEnableCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticStorageCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticEnableConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticStorageConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticdebouncingalgorithm.IDiagnosticDebounceAlgorithmProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IBswServiceDependencyIdent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticDemProvidedDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticSwMapping;

/**
 * Verifier for this model version. Each verify method checks one element type and records every
 * failed rule as a separate status on operationStatus. Checks never throw and never stop early, so
 * an element with several bad properties yields several statuses, added in the order the checks
 * appear.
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

/**
 * Checks diagnostic service elements and records one status entry for each attribute whose
 * validity getter returns false. Every check here follows the same pattern. A null status makes
 * each check record nothing. The element itself must not be null, because its getter is called
 * before status is examined.
 */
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
 * Verifier for the diagnostic extract elements. Each method runs all of its checks, with no early
 * return, so one element can add several entries to the status. A null status is accepted: the
 * checks still run, but nothing is recorded.
 */
public class AutosarVerifier42_11 extends AbstractVerifier {

    @Override
    public void verifySwRecordLayoutV(ISwRecordLayoutV swRecordLayoutV, APIOperationStatus status) {
        // The validity getter is evaluated before the null test on status. A null swRecordLayoutV
        // therefore throws a NullPointerException even when status is null. Swapping the two
        // operands would change that behaviour.
        if (!swRecordLayoutV.isShortLabelValid() && status != null) {
            // The second argument is the interface name without its leading I. Keep this string in
            // step with the interface if it is renamed.
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("shortLabel", "SwRecordLayoutV",
                            getNearestIdentifiableClassNameAndAsPath(swRecordLayoutV)));
        }
    }

    @Override
    public void verifySwRecordLayout(ISwRecordLayout swRecordLayout, APIOperationStatus status) {
        if (!swRecordLayout.isSwRecordLayoutGroupValid() && status != null) {
            // This is the only check in the class that reports with RA7.
            status.addStatus(TresosDBAPIOperationStatus
                    .RA7_VERIFICATION_FAILED("swRecordLayoutGroup", "SwRecordLayout",
                            getNearestIdentifiableClassNameAndAsPath(swRecordLayout)));
        }
    }

    @Override
    public void verifyVariableDataPrototype(
            IVariableDataPrototype variableDataPrototype,
            APIOperationStatus operationStatus) {
    }

    @Override
    public void verifyAutosarDataPrototype(
            IAutosarDataPrototype autosarDataPrototype,
            APIOperationStatus status) {
        // In this class RA1 is used for type, interface, dataElement, operation, context and
        // target members. AA3 is used for shortLabel, maxNumberOfElements, timeout,
        // handleOutOfRange, usesEndToEndProtection, queueLength and
        // supportsAsynchronousModeSwitch.
        if (!autosarDataPrototype.isTypeValid() && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type",
                            "AutosarDataPrototype",
                            getNearestIdentifiableClassNameAndAsPath(autosarDataPrototype)));
        }
    }

    @Override
    public void verifyApplicationCompositeElementDataPrototype(
            IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype,
            APIOperationStatus status) {
        // verifyAutosarDataPrototype checks the same member with the same code. Only the element
        // kind string tells the two reports apart.
        if (!applicationCompositeElementDataPrototype.isTypeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED("type", "ApplicationCompositeElementDataPrototype",
                            getNearestIdentifiableClassNameAndAsPath(
                                    applicationCompositeElementDataPrototype)));
        }
    }

    @Override
    public void verifyApplicationArrayElement(
            IApplicationArrayElement applicationArrayElement,
            APIOperationStatus status) {
        if (!applicationArrayElement.isMaxNumberOfElementsValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("maxNumberOfElements", "ApplicationArrayElement",
                            getNearestIdentifiableClassNameAndAsPath(applicationArrayElement)));
        }
    }

    @Override
    public void verifyApplicationRecordElement(
            IApplicationRecordElement applicationRecordElement,
            APIOperationStatus status) {
    }

    @Override
    public void verifyParameterDataPrototype(
            IParameterDataPrototype parameterDataPrototype,
            APIOperationStatus operationStatus) {
    }

    @Override
    public void verifyPPortPrototype(
            IPPortPrototype component,
            APIOperationStatus status) {
        if (!component.isProvidedInterfaceValid() && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedInterface",
                            "PPortPrototype",
                            getNearestIdentifiableClassNameAndAsPath(component)));
        }
    }

    @Override
    public void verifyRPortPrototype(IRPortPrototype component, APIOperationStatus status) {
        if (!component.isRequiredInterfaceValid() && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredInterface",
                            "RPortPrototype",
                            getNearestIdentifiableClassNameAndAsPath(component)));
        }
    }

    @Override
    public void verifyPortPrototype(IPortPrototype portPrototype, APIOperationStatus operationStatus) {
    }

    @Override
    public void verifyServiceProxySwComponentType(IServiceProxySwComponentType swc,
            APIOperationStatus status) {

    }

    @Override
    public void verifyAtomicSwComponentType(IAtomicSwComponentType component, APIOperationStatus status) {

    }

    @Override
    public void verifySwComponentType(ISwComponentType component, APIOperationStatus status) {

    }

    @Override
    public void verifyPortGroup(IPortGroup portGroup, APIOperationStatus operationStatus) {

    }

    @Override
    public void verifyApplicationSwComponentType(IApplicationSwComponentType swc,
            APIOperationStatus status) {

    }

    @Override
    public void verifyComplexDeviceDriverSwComponentType(IComplexDeviceDriverSwComponentType swc,
            APIOperationStatus status) {

    }

    @Override
    public void verifyEcuAbstractionSwComponentType(IEcuAbstractionSwComponentType swc,
            APIOperationStatus status) {

    }

    @Override
    public void verifyNvBlockSwComponentType(INvBlockSwComponentType swc,
            APIOperationStatus status) {

    }

    @Override
    public void verifyParameterSwComponentType(IParameterSwComponentType swc,
            APIOperationStatus status) {

    }

    @Override
    public void verifySensorActuatorSwComponentType(ISensorActuatorSwComponentType swc,
            APIOperationStatus status) {

    }

    @Override
    public void verifyServiceSwComponentType(IServiceSwComponentType swc,
            APIOperationStatus status) {

    }

    @Override
    public void verifySymbolProps(ISymbolProps symbolProps, APIOperationStatus operationStatus) {
    }

    @Override
    public void verifyAbstractProvidedPortPrototype(
            IAbstractProvidedPortPrototype providedPortPrototype,
            APIOperationStatus operationStatus) {

    }

    @Override
    public void verifyAbstractRequiredPortPrototype(
            IAbstractRequiredPortPrototype requiredPortPrototype,
            APIOperationStatus operationStatus) {

    }

    @Override
    public void verifyPRPortPrototype(
            IPRPortPrototype component,
            APIOperationStatus status) {
        // Each port kind checks its own interface member: providedInterface, requiredInterface or
        // providedRequiredInterface. All three report with RA1.
        if (!component.isProvidedRequiredInterfaceValid() && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedRequiredInterface",
                            "PRPortPrototype",
                            getNearestIdentifiableClassNameAndAsPath(component)));
        }
    }

    @Override
    public void verifyPModeGroupInAtomicSwcInstanceRef(
            IPModeGroupInAtomicSwcInstanceRef pModeGroupInAtomicSwcInstanceRef,
            APIOperationStatus operationStatus) {
        // The two checks are independent. A reference with both members invalid gets two entries,
        // contextPPort first, then targetModeGroup.
        if (!pModeGroupInAtomicSwcInstanceRef.isContextPPortValid() && operationStatus != null) {
            operationStatus.addStatus(
                    TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort",
                            "PModeGroupInAtomicSwcInstanceRef",
                            getNearestIdentifiableClassNameAndAsPath(
                                    pModeGroupInAtomicSwcInstanceRef)));
        }
        if (!pModeGroupInAtomicSwcInstanceRef.isTargetModeGroupValid()
                && operationStatus != null) {
            operationStatus.addStatus(
                    TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeGroup",
                            "PModeGroupInAtomicSwcInstanceRef",
                            getNearestIdentifiableClassNameAndAsPath(
                                    pModeGroupInAtomicSwcInstanceRef)));
        }
    }

    @Override
    public void verifyRModeGroupInAtomicSWCInstanceRef(
            IRModeGroupInAtomicSWCInstanceRef rModeGroupInAtomicSWCInstanceRef,
            APIOperationStatus operationStatus) {
        // The capital "SWC" in the kind string matches the interface
        // IRModeGroupInAtomicSWCInstanceRef. The P-side method reports
        // "PModeGroupInAtomicSwcInstanceRef" instead, so the two strings differ in case.
        if (!rModeGroupInAtomicSWCInstanceRef.isContextRPortValid() && operationStatus != null) {
            operationStatus.addStatus(
                    TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort",
                            "RModeGroupInAtomicSWCInstanceRef",
                            getNearestIdentifiableClassNameAndAsPath(
                                    rModeGroupInAtomicSWCInstanceRef)));
        }
        if (!rModeGroupInAtomicSWCInstanceRef.isTargetModeGroupValid()
                && operationStatus != null) {
            operationStatus.addStatus(
                    TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeGroup",
                            "RModeGroupInAtomicSWCInstanceRef",
                            getNearestIdentifiableClassNameAndAsPath(
                                    rModeGroupInAtomicSWCInstanceRef)));
        }
    }

    @Override
    public void verifyRModeInAtomicSwcInstanceRef(IRModeInAtomicSwcInstanceRef modeInstance,
            APIOperationStatus status) {
        // Up to three entries are added, in the order contextModeDeclarationGroupPrototype,
        // contextPort, targetModeDeclaration. A failing check does not stop the later ones.
        if (!modeInstance.isContextModeDeclarationGroupPrototypeValid() && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextModeDeclarationGroupPrototype", "RModeInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(modeInstance)));
        }
        if (!modeInstance.isContextPortValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED("contextPort", "RModeInAtomicSwcInstanceRef",
                            getNearestIdentifiableClassNameAndAsPath(modeInstance)));
        }
        if (!modeInstance.isTargetModeDeclarationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "targetModeDeclaration", "RModeInAtomicSwcInstanceRef",
                    getNearestIdentifiableClassNameAndAsPath(modeInstance)));
        }
    }

    @Override
    public void verifyInnerPortGroupInCompositionInstanceRef(
            IInnerPortGroupInCompositionInstanceRef innerPortGroupInCompositionInstanceRef,
            APIOperationStatus status) {
        // A count below one, that is an empty context list, is reported with RA2A. RA2A also
        // carries the expected minimum "1" and the actual size, so an empty list gives "1" and "0"
        // as the last two arguments. getContexts() must not return null. It is read twice, so the
        // reported count is the size when the message is built.
        if (innerPortGroupInCompositionInstanceRef.getContexts().size() < 1
                && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA2A_VERIFICATION_FAILED("context",
                            "InnerPortGroupInCompositionInstanceRef",
                            getNearestIdentifiableClassNameAndAsPath(
                                    innerPortGroupInCompositionInstanceRef),
                            "1", Integer.toString(
                                    innerPortGroupInCompositionInstanceRef.getContexts()
                                            .size())));
        }
        // This runs even if the context check failed. A reference with no contexts and an invalid
        // target yields two entries.
        if (!innerPortGroupInCompositionInstanceRef.isTargetValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target",
                    "InnerPortGroupInCompositionInstanceRef",
                    getNearestIdentifiableClassNameAndAsPath(
                            innerPortGroupInCompositionInstanceRef)));
        }
    }

    @Override
    public void verifyModeGroupInAtomicSwcInstanceRef(
            IModeGroupInAtomicSwcInstanceRef modeGroupInAtomicSwcInstanceRef,
            APIOperationStatus operationStatus) {}

    @Override
    public void verifyRPortComSpec(IRPortComSpec cs, APIOperationStatus status) {
    }

    @Override
    public void verifyModeSwitchedAckRequest(IModeSwitchedAckRequest mode,
            APIOperationStatus status) {
        // The member name "timeout" is shared with verifyTransmissionAcknowledgementRequest. The
        // element kind string keeps the two reports apart.
        if (!mode.isTimeoutValid() && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "ModeSwitchedAckRequest",
                            getNearestIdentifiableClassNameAndAsPath(mode)));
        }
    }

    @Override
    public void verifySenderComSpec(ISenderComSpec senderComSpec, APIOperationStatus status) {
        // There are three independent checks, so a sender comspec can collect up to three entries.
        // handleOutOfRange and usesEndToEndProtection report with AA3, dataElement with RA1.
        if (!senderComSpec.isHandleOutOfRangeValid() && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange", "SenderComSpec",
                            getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
        }
        if (!senderComSpec.isUsesEndToEndProtectionValid() && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("usesEndToEndProtection", "SenderComSpec",
                            getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
        }
        if (!senderComSpec.isDataElementValid() && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement", "SenderComSpec",
                            getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
        }
    }

    @Override
    public void verifyTransmissionAcknowledgementRequest(
            ITransmissionAcknowledgementRequest transmissionAcknowledgementRequest,
            APIOperationStatus operationStatus) {
        if (!transmissionAcknowledgementRequest.isTimeoutValid() && operationStatus != null) {
            operationStatus.addStatus(
                    TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "TransmissionAcknowledgementRequest",
                            getNearestIdentifiableClassNameAndAsPath(
                                    transmissionAcknowledgementRequest)));
        }
    }

    @Override
    public void verifyQueuedSenderComSpec(IQueuedSenderComSpec queuedSenderComSpec,
            APIOperationStatus operationStatus) {
    }

    @Override
    public void verifyServerComSpec(IServerComSpec serverComSpec, APIOperationStatus status) {
        // queueLength is also checked in verifyQueuedReceiverComSpec. Both use AA3 and differ only
        // in the element kind string.
        if (!serverComSpec.isQueueLengthValid() && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "ServerComSpec",
                            getNearestIdentifiableClassNameAndAsPath(serverComSpec)));
        }
        // verifyClientComSpec checks the same operation member with the same code.
        if (!serverComSpec.isOperationValid() && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operation", "ServerComSpec",
                            getNearestIdentifiableClassNameAndAsPath(serverComSpec)));
        }
    }

    @Override
    public void verifyReceiverComSpec(IReceiverComSpec receiverComSpec,
            APIOperationStatus status) {
        // This mirrors verifySenderComSpec without the usesEndToEndProtection check. Both checks
        // can fire, giving two entries.
        if (!receiverComSpec.isHandleOutOfRangeValid() && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange", "ReceiverComSpec",
                            getNearestIdentifiableClassNameAndAsPath(receiverComSpec)));
        }
        if (!receiverComSpec.isDataElementValid() && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement", "ReceiverComSpec",
                            getNearestIdentifiableClassNameAndAsPath(receiverComSpec)));
        }
    }

    @Override
    public void verifyQueuedReceiverComSpec(IQueuedReceiverComSpec queuedReceiverComSpec,
            APIOperationStatus status) {
        // Only queueLength is checked here. Any dataElement or handleOutOfRange checks for this
        // element come from verifyReceiverComSpec, if the caller invokes it as well.
        if (!queuedReceiverComSpec.isQueueLengthValid() && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength",
                            "QueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(
                                    queuedReceiverComSpec)));
        }
    }

    @Override
    public void verifyClientComSpec(IClientComSpec clientServerComSpec,
            APIOperationStatus status) {
        if (!clientServerComSpec.isOperationValid() && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operation", "ClientComSpec",
                            getNearestIdentifiableClassNameAndAsPath(clientServerComSpec)));
        }
    }

    @Override
    public void verifyPPortComSpec(IPPortComSpec pPortComSpec, APIOperationStatus status) {
    }

    @Override
    public void verifyModeSwitchReceiverComSpec(
            IModeSwitchReceiverComSpec modeSwitchReceiverComSpec,
            APIOperationStatus status) {
        // Only supportsAsynchronousModeSwitch is checked for this comspec, and it reports with
        // AA3.
        if (!modeSwitchReceiverComSpec.isSupportsAsynchronousModeSwitchValid() && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                            "supportsAsynchronousModeSwitch", "ModeSwitchReceiverComSpec",
                            getNearestIdentifiableClassNameAndAsPath(
                                    modeSwitchReceiverComSpec)));
        }
    }

  /**
   * Checks queueLength and modeGroup independently, each with its own status factory. If both
   * fail, two entries are added, queueLength first.
   */
  @Override
  public void verifyModeSwitchSenderComSpec(IModeSwitchSenderComSpec obj,
      APIOperationStatus status) {
    // obj is dereferenced before status is tested, so obj must be non-null even when status is
    // null.
    if (!obj.isQueueLengthValid() && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "ModeSwitchSenderComSpec",
              getNearestIdentifiableClassNameAndAsPath(obj)));
    }
    
    if (!obj.isModeGroupValid() && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "ModeSwitchSenderComSpec",
              getNearestIdentifiableClassNameAndAsPath(obj)));
    }
    
  }

  /**
   * Reports a single failure when the variable attribute is not valid.
   */
  @Override
  public void verifyNvRequireComSpec(INvRequireComSpec obj, APIOperationStatus status) {
    if (!obj.isVariableValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variable",
          "NvRequireComSpec", getNearestIdentifiableClassNameAndAsPath(obj)));
    }

  }

  @Override
  public void verifyParameterProvideComSpec(IParameterProvideComSpec obj,
      APIOperationStatus status) {
    if (!obj.isParameterValid() && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("parameter", "ParameterProvideComSpec",
              getNearestIdentifiableClassNameAndAsPath(obj)));
    }

  }

  @Override
  public void verifyParameterRequireComSpec(IParameterRequireComSpec obj,
      APIOperationStatus status) {
    if (!obj.isParameterValid() && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("parameter", "ParameterRequireComSpec",
              getNearestIdentifiableClassNameAndAsPath(obj)));
    }

  }

  /**
   * Only initValue is checked for this type.
   */
  @Override
  public void verifyNonqueuedSenderComSpec(INonqueuedSenderComSpec obj,
      APIOperationStatus status) {
    if (!obj.isInitValueValid() && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("initValue", "NonqueuedSenderComSpec",
              getNearestIdentifiableClassNameAndAsPath(obj)));
    }

  }

  /**
   * Four independent checks, each reported with the same factory and its own attribute name. All
   * four can fire for one element, in the order written.
   */
  @Override
  public void verifyNonqueuedReceiverComSpec(INonqueuedReceiverComSpec obj,
      APIOperationStatus status) {
    if (!obj.isAliveTimeoutValid() && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("aliveTimeout", "NonqueuedReceiverComSpec",
              getNearestIdentifiableClassNameAndAsPath(obj)));
    }
    
    if (!obj.isHandleTimeoutTypeValid() && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleTimeoutType", "NonqueuedReceiverComSpec",
              getNearestIdentifiableClassNameAndAsPath(obj)));
    }
    
    if (!obj.isHandleNeverReceivedValid() && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleNeverReceived", "NonqueuedReceiverComSpec",
              getNearestIdentifiableClassNameAndAsPath(obj)));
    }
    
    if (!obj.isEnableUpdateValid() && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableUpdate", "NonqueuedReceiverComSpec",
              getNearestIdentifiableClassNameAndAsPath(obj)));
    }
    
    
  }

  @Override
  public void verifyNvProvideComSpec(INvProvideComSpec obj, APIOperationStatus status) {
    if (!obj.isVariableValid() && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variable", "NvProvideComSpec",
              getNearestIdentifiableClassNameAndAsPath(obj)));
    }

  }

  /**
   * leafElement and networkRepresentation are checked separately, so either or both may be
   * reported.
   */
  @Override
  public void verifyCompositeNetworkRepresentation(ICompositeNetworkRepresentation obj,
      APIOperationStatus status) {
    if (!obj.isLeafElementValid() && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("leafElement", "CompositeNetworkRepresentation",
              getNearestIdentifiableClassNameAndAsPath(obj)));
    }
    
    if (!obj.isNetworkRepresentationValid() && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("networkRepresentation", "CompositeNetworkRepresentation",
              getNearestIdentifiableClassNameAndAsPath(obj)));
    }
    
  }

  /**
   * No checks for this type; a call never adds anything to status.
   */
  @Override
  public void verifyTransformationComSpecProps(ITransformationComSpecProps obj,
      APIOperationStatus status) {    
  }

  /**
   * No checks for this type; a call never adds anything to status.
   */
  @Override
  public void verifyUserDefinedTransformationComSpecProps(IUserDefinedTransformationComSpecProps obj,
      APIOperationStatus status) {
  }

  @Override
  public void verifyApplicationError(IApplicationError obj, APIOperationStatus status) {
    if (!obj.isErrorCodeValid() && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("errorCode", "ApplicationError",
              getNearestIdentifiableClassNameAndAsPath(obj)));
    }

  }

  @Override
  public void verifyPortInterface(IPortInterface obj, APIOperationStatus status) {
    if (!obj.isIsServiceValid() && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isService", "PortInterface",
              getNearestIdentifiableClassNameAndAsPath(obj)));
    }

  }

  /**
   * Requires at least one operation. The message gets the minimum "1" and the actual count. For
   * example, an empty list reports "1" and "0".
   */
  @Override
  public void verifyClientServerInterface(IClientServerInterface obj, APIOperationStatus status) {
    // getOperations() is called again to build the message, so both calls must return the same
    // list for the reported count to match the one tested.
    if (!(obj.getOperations().size() >= 1) && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("operation", "ClientServerInterface",
              getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getOperations().size())));
    }

  }

  /**
   * Requires at least one data element. An empty list reports minimum "1" and actual "0".
   */
  @Override
  public void verifySenderReceiverInterface(ISenderReceiverInterface obj,
      APIOperationStatus status) {
    if (!(obj.getDataElements().size() >= 1) && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("dataElement", "SenderReceiverInterface",
              getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getDataElements().size())));
    }

  }

  /**
   * No checks for this type; a call never adds anything to status.
   */
  @Override
  public void verifyDataInterface(IDataInterface obj, APIOperationStatus status) {
  }

  @Override
  public void verifyParameterInterface(IParameterInterface obj, APIOperationStatus status) {
    if (!(obj.getParameters().size() >= 1) && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("parameter", "ParameterInterface",
              getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getParameters().size())));
    }

  }

  /**
   * No checks for this type; a call never adds anything to status.
   */
  @Override
  public void verifyClientServerOperation(IClientServerOperation obj, APIOperationStatus status) {
  }

  @Override
  public void verifyArgumentDataPrototype(IArgumentDataPrototype obj, APIOperationStatus status) {
    if (!obj.isDirectionValid() && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction", "ArgumentDataPrototype",
              getNearestIdentifiableClassNameAndAsPath(obj)));
    }

  }

  /**
   * No checks for this type; a call never adds anything to status.
   */
  @Override
  public void verifyPortInterfaceMapping(IPortInterfaceMapping obj, APIOperationStatus status) {
  }

  /**
   * Requires at least one nvData entry, reported with the minimum "1" and the actual count.
   */
  @Override
  public void verifyNvDataInterface(INvDataInterface obj, APIOperationStatus status) {
    if (!(obj.getNvDatas().size() >= 1) && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nvData", "NvDataInterface",
              getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getNvDatas().size())));
    }

  }

  @Override
  public void verifyInvalidationPolicy(IInvalidationPolicy obj, APIOperationStatus status) {
    if (!obj.isDataElementValid() && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement", "InvalidationPolicy",
              getNearestIdentifiableClassNameAndAsPath(obj)));
    }

  }

  @Override
  public void verifyModeSwitchInterface(IModeSwitchInterface obj, APIOperationStatus status) {
    if (!obj.isModeGroupValid() && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeGroup", "ModeSwitchInterface",
              getNearestIdentifiableClassNameAndAsPath(obj)));
    }

  }

  @Override
  public void verifyTriggerInterface(ITriggerInterface obj, APIOperationStatus status) {
    if (!(obj.getTriggers().size() >= 1) && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("trigger", "TriggerInterface",
              getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getTriggers().size())));
    }

  }

  /**
   * Requires at least one port interface mapping. An empty set reports "1" and "0".
   */
  @Override
  public void verifyPortInterfaceMappingSet(IPortInterfaceMappingSet obj,
      APIOperationStatus status) {
    if (!(obj.getPortInterfaceMappings().size() >= 1) && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("portInterfaceMapping", "PortInterfaceMappingSet",
              getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getPortInterfaceMappings().size())));
    }

  }

  /**
   * Requires at least one data mapping. This lower-bound check uses a different status factory
   * from the interface checks above, with the same argument layout.
   */
  @Override
  public void verifyVariableAndParameterInterfaceMapping(
      IVariableAndParameterInterfaceMapping obj, APIOperationStatus status) {
    if (!(obj.getDataMappings().size() >= 1) && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dataMapping", "VariableAndParameterInterfaceMapping",
              getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getDataMappings().size())));
    }

  }

  /**
   * Three independent checks: the text table mapping count, then secondDataPrototype, then
   * firstDataPrototype. Entries are added in that order.
   */
  @Override
  public void verifyDataPrototypeMapping(IDataPrototypeMapping obj, APIOperationStatus status) {
    				
    // The count is read once here for the test; the message reads it again.
    int size = obj.getTextTableMappings().size();
    // Allows 0 to 2 text table mappings. For example, 3 mappings reports lower "0", upper "2",
    // actual "3". None or one or two report nothing.
    if ((((size > 2) || (size < 0))) && status != null) {
      
      status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping", "DataPrototypeMapping",
          getNearestIdentifiableClassNameAndAsPath(obj), "0", "2", Integer.toString(obj.getTextTableMappings().size())));
    }
    
    // secondDataPrototype is tested before firstDataPrototype, so when both fail its entry comes
    // first in status.
    if (!obj.isSecondDataPrototypeValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondDataPrototype",
          "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(obj)));
    }
    
    if (!obj.isFirstDataPrototypeValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstDataPrototype",
          "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(obj)));
    }
    
  }

  /**
   * identicalMapping and mappingDirection are checked separately; both may be reported.
   */
  @Override
  public void verifyTextTableMapping(ITextTableMapping obj, APIOperationStatus status) {
    if (!obj.isIdenticalMappingValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("identicalMapping",
          "TextTableMapping", getNearestIdentifiableClassNameAndAsPath(obj)));
    }
    
    if (!obj.isMappingDirectionValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("mappingDirection",
          "TextTableMapping", getNearestIdentifiableClassNameAndAsPath(obj)));
    }
    
  }

  /**
   * firstValue and secondValue are checked separately; both may be reported.
   */
  @Override
  public void verifyTextTableValuePair(ITextTableValuePair obj, APIOperationStatus status) {
    if (!obj.isFirstValueValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("firstValue",
          "TextTableValuePair", getNearestIdentifiableClassNameAndAsPath(obj)));
    }
    
    if (!obj.isSecondValueValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("secondValue",
          "TextTableValuePair", getNearestIdentifiableClassNameAndAsPath(obj)));
    }
    
  }

  /**
   * Reports a failure when modeMapping is not valid.
   */
  @Override
  public void verifyModeInterfaceMapping(IModeInterfaceMapping obj, APIOperationStatus status) {
    if (!obj.isModeMappingValid() && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeMapping", "ModeInterfaceMapping",
              getNearestIdentifiableClassNameAndAsPath(obj)));
    }

  }

  /**
   * Requires at least one operation mapping. An empty list reports "1" and "0".
   */
  @Override
  public void verifyClientServerInterfaceMapping(IClientServerInterfaceMapping obj,
      APIOperationStatus status) {
    if (!(obj.getOperationMappings().size() >= 1) && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("operationMapping", "ClientServerInterfaceMapping",
              getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getOperationMappings().size())));
    }

  }

  /**
   * secondOperation is tested before firstOperation, so its entry comes first when both fail.
   */
  @Override
  public void verifyClientServerOperationMapping(IClientServerOperationMapping obj,
      APIOperationStatus status) {
    if (!obj.isSecondOperationValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondOperation",
          "ClientServerOperationMapping", getNearestIdentifiableClassNameAndAsPath(obj)));
    }
    
    if (!obj.isFirstOperationValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstOperation",
          "ClientServerOperationMapping", getNearestIdentifiableClassNameAndAsPath(obj)));
    }
    
  }

  /**
   * Requires at least one trigger mapping. An empty list reports "1" and "0".
   */
  @Override
  public void verifyTriggerInterfaceMapping(ITriggerInterfaceMapping obj,
      APIOperationStatus status) {
    if (!(obj.getTriggerMappings().size() >= 1) && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("triggerMapping", "TriggerInterfaceMapping",
              getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getTriggerMappings().size())));
    }

  }

  /**
   * Reports a failure when applicationCompositeElement is not valid.
   */
  @Override
  public void verifyApplicationCompositeDataTypeSubElementRef(
      IApplicationCompositeDataTypeSubElementRef obj, APIOperationStatus status) {
    if (!obj.isApplicationCompositeElementValid() && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("applicationCompositeElement", "ApplicationCompositeDataTypeSubElementRef",
              getNearestIdentifiableClassNameAndAsPath(obj)));
    }

  }

  /**
   * No checks for this type; a call never adds anything to status.
   */
  @Override
  public void verifySubElementRef(ISubElementRef obj, APIOperationStatus status) {
  }

  /**
   * Every check calls the element's own getter before testing status, so the element must not be
   * null or a NullPointerException follows. A null status only suppresses reporting: the checks
   * still run, but nothing is recorded and nothing is thrown.
   */
  @Override
  public void verifyImplementationDataTypeSubElementRef(IImplementationDataTypeSubElementRef implementationDataTypeSubElementRef, APIOperationStatus status)
  {
    if(!implementationDataTypeSubElementRef.isImplementationDataTypeElementValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("implementationDataTypeElement","ImplementationDataTypeSubElementRef",getNearestIdentifiableClassNameAndAsPath(implementationDataTypeSubElementRef)));
  }
  @Override
  public void verifySubElementMapping(ISubElementMapping subElementMapping, APIOperationStatus status)
  {
    // A list size is never below zero, so only counts above two are reported. The bounds go out as
    // the strings "0" and "2" with the actual count, so three mappings report "0", "2", "3". An
    // empty list passes.
    if(subElementMapping.getTextTableMappings().size()>2  || 0>subElementMapping.getTextTableMappings().size()) if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping","SubElementMapping",getNearestIdentifiableClassNameAndAsPath(subElementMapping),"0","2",""+subElementMapping.getTextTableMappings().size()));
  }
  @Override
  public void verifyModeDeclarationMappingSet(IModeDeclarationMappingSet modeDeclarationMappingSet, APIOperationStatus status)
  {
    // At least one mapping is required, and there is no upper bound. An empty set reports the
    // minimum "1" with the actual "0".
    if(1>modeDeclarationMappingSet.getModeDeclarationMappings().size()) if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("modeDeclarationMapping","ModeDeclarationMappingSet",getNearestIdentifiableClassNameAndAsPath(modeDeclarationMappingSet),"1",""+modeDeclarationMappingSet.getModeDeclarationMappings().size()));
  }
  @Override
  public void verifyModeDeclarationMapping(IModeDeclarationMapping modeDeclarationMapping, APIOperationStatus status)
  {
    // An empty first-mode list reports minimum "1" and actual "0". The second-mode check below
    // runs regardless, so one mapping can add two entries, the first-mode entry first.
    if(1>modeDeclarationMapping.getFirstModes().size()) if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("firstMode","ModeDeclarationMapping",getNearestIdentifiableClassNameAndAsPath(modeDeclarationMapping),"1",""+modeDeclarationMapping.getFirstModes().size()));
    if(!modeDeclarationMapping.isSecondModeValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondMode","ModeDeclarationMapping",getNearestIdentifiableClassNameAndAsPath(modeDeclarationMapping)));
  }
  @Override
  public void verifyClientServerApplicationErrorMapping(IClientServerApplicationErrorMapping clientServerApplicationErrorMapping, APIOperationStatus status)
  {
    // The two error references are checked independently. A mapping with both invalid gets two RA1
    // entries, the first error before the second.
    if(!clientServerApplicationErrorMapping.isFirstApplicationErrorValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstApplicationError","ClientServerApplicationErrorMapping",getNearestIdentifiableClassNameAndAsPath(clientServerApplicationErrorMapping)));
    if(!clientServerApplicationErrorMapping.isSecondApplicationErrorValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondApplicationError","ClientServerApplicationErrorMapping",getNearestIdentifiableClassNameAndAsPath(clientServerApplicationErrorMapping)));
  }
  @Override
  public void verifyApplicationCompositeElementInPortInterfaceInstanceRef(IApplicationCompositeElementInPortInterfaceInstanceRef applicationCompositeElementInPortInterfaceInstanceRef, APIOperationStatus status)
  {
    // Root and target are reported separately under RA1. Both can fail for the same reference,
    // giving two entries with the same location path.
    if(!applicationCompositeElementInPortInterfaceInstanceRef.isRootDataPrototypeValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("rootDataPrototype","ApplicationCompositeElementInPortInterfaceInstanceRef",getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementInPortInterfaceInstanceRef)));
    if(!applicationCompositeElementInPortInterfaceInstanceRef.isTargetDataPrototypeValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype","ApplicationCompositeElementInPortInterfaceInstanceRef",getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementInPortInterfaceInstanceRef)));
  }
  @Override
  public void verifyPerInstanceMemorySize(IPerInstanceMemorySize perInstanceMemorySize, APIOperationStatus status)
  {
    // Each failed check adds its own entry, so one element can add up to three. Size and alignment
    // are reported with AA3 while the perInstanceMemory reference uses RA1; the factory method
    // chosen decides which report the user sees.
    if(!perInstanceMemorySize.isSizeValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("size","PerInstanceMemorySize",getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
    if(!perInstanceMemorySize.isAlignmentValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("alignment","PerInstanceMemorySize",getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
    if(!perInstanceMemorySize.isPerInstanceMemoryValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("perInstanceMemory","PerInstanceMemorySize",getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
  }
  @Override
  public void verifySwcImplementation(ISwcImplementation swcImplementation, APIOperationStatus status)
  {
    if(!swcImplementation.isBehaviorValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA3_VERIFICATION_FAILED("behavior","SwcImplementation",getNearestIdentifiableClassNameAndAsPath(swcImplementation)));
  }
  @Override
  public void verifyRunnableEntity(IRunnableEntity runnableEntity, APIOperationStatus status)
  {
    // Symbol and canBeInvokedConcurrently are separate AA3 checks. Each failure names its own
    // attribute, so both can appear for one runnable.
    if(!runnableEntity.isSymbolValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol","RunnableEntity",getNearestIdentifiableClassNameAndAsPath(runnableEntity)));
    if(!runnableEntity.isCanBeInvokedConcurrentlyValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canBeInvokedConcurrently","RunnableEntity",getNearestIdentifiableClassNameAndAsPath(runnableEntity)));
  }
  @Override
  public void verifySwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior, APIOperationStatus status)
  {
    if(!swcInternalBehavior.isSupportsMultipleInstantiationValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsMultipleInstantiation","SwcInternalBehavior",getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)));
    if(!swcInternalBehavior.isHandleTerminationAndRestartValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleTerminationAndRestart","SwcInternalBehavior",getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)));
    // Runnables and implementations are counted separately under different status codes. A
    // behavior with neither gets two entries, placed after any attribute failures added by the two
    // lines above.
    if(1>swcInternalBehavior.getRunnables().size()) if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("runnable","SwcInternalBehavior",getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior),"1",""+swcInternalBehavior.getRunnables().size()));
    if(1>swcInternalBehavior.getImplementations().size()) if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA5A_VERIFICATION_FAILED("implementation","SwcInternalBehavior",getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior),"1",""+swcInternalBehavior.getImplementations().size()));
  }
  @Override
  public void verifyPortAPIOption(IPortAPIOption portAPIOption, APIOperationStatus status)
  {
    if(!portAPIOption.isEnableTakeAddressValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableTakeAddress","PortAPIOption",getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
    if(!portAPIOption.isIndirectAPIValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("indirectAPI","PortAPIOption",getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
    if(!portAPIOption.isPortValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("port","PortAPIOption",getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
  }
  @Override
  public void verifyPortDefinedArgumentValue(IPortDefinedArgumentValue portDefinedArgumentValue, APIOperationStatus status)
  {
    if(!portDefinedArgumentValue.isValueTypeValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("valueType","PortDefinedArgumentValue",getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));
    // The value type is reported with RA1 while the value uses RA7, so the two failures arrive
    // under different codes for the same element.
    if(!portDefinedArgumentValue.isValueValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("value","PortDefinedArgumentValue",getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));
  }
  @Override
  public void verifyModeSwitchedAckEvent(IModeSwitchedAckEvent modeSwitchedAckEvent, APIOperationStatus status)
  {
    if(!modeSwitchedAckEvent.isEventSourceValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource","ModeSwitchedAckEvent",getNearestIdentifiableClassNameAndAsPath(modeSwitchedAckEvent)));
  }
  @Override
  public void verifyAsynchronousServerCallReturnsEvent(IAsynchronousServerCallReturnsEvent asynchronousServerCallReturnsEvent, APIOperationStatus status)
  {
    if(!asynchronousServerCallReturnsEvent.isEventSourceValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource","AsynchronousServerCallReturnsEvent",getNearestIdentifiableClassNameAndAsPath(asynchronousServerCallReturnsEvent)));
  }
  @Override
  public void verifyDataSendCompletedEvent(IDataSendCompletedEvent dataSendCompletedEvent, APIOperationStatus status)
  {
    if(!dataSendCompletedEvent.isEventSourceValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource","DataSendCompletedEvent",getNearestIdentifiableClassNameAndAsPath(dataSendCompletedEvent)));
  }
  /**
   * This override checks nothing, so a DataReceivedEvent never adds to the status. The other empty
   * overrides below behave the same way for their element types.
   */
  @Override
  public void verifyDataReceivedEvent(IDataReceivedEvent dataReceivedEvent, APIOperationStatus status)
  {
  }
  @Override
  public void verifyDataReceiveErrorEvent(IDataReceiveErrorEvent dataReceiveErrorEvent, APIOperationStatus status)
  {
  }
  @Override
  public void verifyTimingEvent(ITimingEvent timingEvent, APIOperationStatus status)
  {
    if(!timingEvent.isPeriodValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period","TimingEvent",getNearestIdentifiableClassNameAndAsPath(timingEvent)));
  }
  @Override
  public void verifyOperationInvokedEvent(IOperationInvokedEvent operationInvokedEvent, APIOperationStatus status)
  {
  }
  @Override
  public void verifyWaitPoint(IWaitPoint waitPoint, APIOperationStatus status)
  {
    if(!waitPoint.isTimeoutValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout","WaitPoint",getNearestIdentifiableClassNameAndAsPath(waitPoint)));
    // The timeout and trigger checks are independent. An invalid timeout does not stop the trigger
    // reference from being checked and reported.
    if(!waitPoint.isTriggerValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger","WaitPoint",getNearestIdentifiableClassNameAndAsPath(waitPoint)));
  }
  @Override
  public void verifyRTEEvent(IRTEEvent rTEEvent, APIOperationStatus status)
  {
  }
  @Override
  public void verifyBackgroundEvent(IBackgroundEvent backgroundEvent, APIOperationStatus status)
  {
  }
  @Override
  public void verifyDataWriteCompletedEvent(IDataWriteCompletedEvent dataWriteCompletedEvent, APIOperationStatus status)
  {
    if(!dataWriteCompletedEvent.isEventSourceValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource","DataWriteCompletedEvent",getNearestIdentifiableClassNameAndAsPath(dataWriteCompletedEvent)));
  }
  @Override
  public void verifyExternalTriggerOccurredEvent(IExternalTriggerOccurredEvent externalTriggerOccurredEvent, APIOperationStatus status)
  {
  }
  @Override
  public void verifyInternalTriggerOccurredEvent(IInternalTriggerOccurredEvent internalTriggerOccurredEvent, APIOperationStatus status)
  {
    if(!internalTriggerOccurredEvent.isEventSourceValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource","InternalTriggerOccurredEvent",getNearestIdentifiableClassNameAndAsPath(internalTriggerOccurredEvent)));
  }
  @Override
  public void verifySwcModeSwitchEvent(ISwcModeSwitchEvent swcModeSwitchEvent, APIOperationStatus status)
  {
    if(!swcModeSwitchEvent.isActivationValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activation","SwcModeSwitchEvent",getNearestIdentifiableClassNameAndAsPath(swcModeSwitchEvent)));
    // The allowed mode count is one to two inclusive. An empty list reports "1", "2", "0", and
    // three modes report "1", "2", "3". The activation check above runs independently, so one
    // event can add two entries.
    if(swcModeSwitchEvent.getModes().size()>2  || 1>swcModeSwitchEvent.getModes().size()) if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode","SwcModeSwitchEvent",getNearestIdentifiableClassNameAndAsPath(swcModeSwitchEvent),"1","2",""+swcModeSwitchEvent.getModes().size()));
  }
  @Override
  public void verifyInitEvent(IInitEvent initEvent, APIOperationStatus status)
  {
  }
  @Override
  public void verifySwcModeManagerErrorEvent(ISwcModeManagerErrorEvent swcModeManagerErrorEvent, APIOperationStatus status)
  {
    if(!swcModeManagerErrorEvent.isModeGroupValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeGroup","SwcModeManagerErrorEvent",getNearestIdentifiableClassNameAndAsPath(swcModeManagerErrorEvent)));
  }
  @Override
  public void verifyTransformerHardErrorEvent(ITransformerHardErrorEvent transformerHardErrorEvent, APIOperationStatus status)
  {
    // Both references of the event are checked, and each failure adds its own RA1 entry in the
    // order shown.
    if(!transformerHardErrorEvent.isContextPPortValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort","TransformerHardErrorEvent",getNearestIdentifiableClassNameAndAsPath(transformerHardErrorEvent)));
    if(!transformerHardErrorEvent.isTargetProvidedOperationValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetProvidedOperation","TransformerHardErrorEvent",getNearestIdentifiableClassNameAndAsPath(transformerHardErrorEvent)));
  }
  @Override
  public void verifyModeSwitchPoint(IModeSwitchPoint modeSwitchPoint, APIOperationStatus status)
  {
  }
  @Override
  public void verifyModeAccessPoint(IModeAccessPoint modeAccessPoint, APIOperationStatus status)
  {
  }

    @Override
	public void verifyIncludedModeDeclarationGroupSet(final IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet, final APIOperationStatus status) {
		// The list size is read twice, once for the test and again for the message. With an empty
		// list the entry carries expected "1" and actual "0". Any non-empty list passes, so there
		// is no upper bound here.
		if (includedModeDeclarationGroupSet.getModeDeclarationGroups().size()<1 && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED
					("modeDeclarationGroup", "IncludedModeDeclarationGroupSet", this.getNearestIdentifiableClassNameAndAsPath(includedModeDeclarationGroupSet),
							"1", Integer.toString(includedModeDeclarationGroupSet.getModeDeclarationGroups().size())));
		}
	}



	@Override
	public void verifyServerCallPoint(final IServerCallPoint serverCallPoint, final APIOperationStatus status) {
		// A null status skips the report, but isTimeoutValid() has already been called by then.
		if (!serverCallPoint.isTimeoutValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
					("timeout", "ServerCallPoint", this.getNearestIdentifiableClassNameAndAsPath(serverCallPoint)));
		}
	}

	@Override
	public void verifySynchronousServerCallPoint(final ISynchronousServerCallPoint synchronousServerCallPoint, final APIOperationStatus status) {
	}

	@Override
	public void verifyAsynchronousServerCallPoint(final IAsynchronousServerCallPoint asynchronousServerCallPoint, final APIOperationStatus status) {
	}

	@Override
	public void verifyAsynchronousServerCallResultPoint(final IAsynchronousServerCallResultPoint asynchronousServerCallResultPoint, final APIOperationStatus status) {
		// Only the reference to the asynchronous server call point is checked. The entry names
		// that attribute and the nearest identifiable element's path.
		if (!asynchronousServerCallResultPoint.isAsynchronousServerCallPointValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
					("asynchronousServerCallPoint", "AsynchronousServerCallResultPoint", this.getNearestIdentifiableClassNameAndAsPath(asynchronousServerCallResultPoint)));
		}
	}



	@Override
	public void verifyArVariableInImplementationDataInstanceRef(final IArVariableInImplementationDataInstanceRef arVariableInImplementationDataInstanceRef, final APIOperationStatus status) {
		if (!arVariableInImplementationDataInstanceRef.isTargetDataPrototypeValid() && status!=null) {
			// Only the target data prototype is checked, reported under RA1.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
					("targetDataPrototype", "ArVariableInImplementationDataInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(arVariableInImplementationDataInstanceRef)));
		}
	}



	@Override
	public void verifyAutosarParameterRef(final IAutosarParameterRef autosarParameterRef, final APIOperationStatus status) {
	}

	@Override
	public void verifyParameterAccess(final IParameterAccess parameterAccess, final APIOperationStatus status) {
		// An invalid accessed parameter is recorded under RA7 with the attribute name
		// "accessedParameter".
		if (!parameterAccess.isAccessedParameterValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED
					("accessedParameter", "ParameterAccess", this.getNearestIdentifiableClassNameAndAsPath(parameterAccess)));
		}
	}



	@Override
	public void verifyAutosarVariableRef(final IAutosarVariableRef autosarVariableRef, final APIOperationStatus status) {
	}

	@Override
	public void verifyVariableAccess(final IVariableAccess variableAccess, final APIOperationStatus status) {
		// This mirrors the parameter access check for variables, with the same RA7 code.
		if (!variableAccess.isAccessedVariableValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED
					("accessedVariable", "VariableAccess", this.getNearestIdentifiableClassNameAndAsPath(variableAccess)));
		}
	}



	@Override
	public void verifyVariableInAtomicSWCTypeInstanceRef(final IVariableInAtomicSWCTypeInstanceRef variableInAtomicSWCTypeInstanceRef, final APIOperationStatus status) {
	}

	@Override
	public void verifyParameterInAtomicSWCTypeInstanceRef(final IParameterInAtomicSWCTypeInstanceRef parameterInAtomicSWCTypeInstanceRef, final APIOperationStatus status) {
	}



	@Override
	public void verifySwcServiceDependency(final ISwcServiceDependency swcServiceDependency, final APIOperationStatus status) {
		// The only check here is whether the service needs are valid, reported under RA7.
		if (!swcServiceDependency.isServiceNeedsValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED
					("serviceNeeds", "SwcServiceDependency", this.getNearestIdentifiableClassNameAndAsPath(swcServiceDependency)));
		}
	}



	@Override
	public void verifyRoleBasedPortAssignment(final IRoleBasedPortAssignment roleBasedPortAssignment, final APIOperationStatus status) {
		// A role failure is recorded under AA3, and the port prototype failure below under RA1.
		if (!roleBasedPortAssignment.isRoleValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
					("role", "RoleBasedPortAssignment", this.getNearestIdentifiableClassNameAndAsPath(roleBasedPortAssignment)));
		}
		// This is a separate if, not an else. When both the role and the port prototype fail, two
		// entries are added, the role entry first.
		if (!roleBasedPortAssignment.isPortPrototypeValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
					("portPrototype", "RoleBasedPortAssignment", this.getNearestIdentifiableClassNameAndAsPath(roleBasedPortAssignment)));
		}
	}

	@Override
	public void verifyRoleBasedDataTypeAssignment(final IRoleBasedDataTypeAssignment roleBasedDataTypeAssignment, final APIOperationStatus status) {
		// A role failure uses AA3, and the used implementation data type below uses RA1.
		if (!roleBasedDataTypeAssignment.isRoleValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
					("role", "RoleBasedDataTypeAssignment", this.getNearestIdentifiableClassNameAndAsPath(roleBasedDataTypeAssignment)));
		}
		// This runs whether or not the role check above failed. Both problems can be reported for
		// one assignment.
		if (!roleBasedDataTypeAssignment.isUsedImplementationDataTypeValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
					("usedImplementationDataType", "RoleBasedDataTypeAssignment", this.getNearestIdentifiableClassNameAndAsPath(roleBasedDataTypeAssignment)));
		}
	}

	@Override
	public void verifyPerInstanceMemory(final IPerInstanceMemory perInstanceMemory, final APIOperationStatus status) {
		// The entry names "typeDefinition" and the per-instance memory's nearest identifiable
		// path.
		if (!perInstanceMemory.isTypeDefinitionValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
					("typeDefinition", "PerInstanceMemory", this.getNearestIdentifiableClassNameAndAsPath(perInstanceMemory)));
		}
		// The typeDefinition and type checks are independent and use the same code. An element
		// failing both gets two AA3 entries, typeDefinition first.
		if (!perInstanceMemory.isTypeValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
					("type", "PerInstanceMemory", this.getNearestIdentifiableClassNameAndAsPath(perInstanceMemory)));
		}
	}



	@Override
	public void verifyInternalTriggeringPoint(final IInternalTriggeringPoint internalTriggeringPoint, final APIOperationStatus status) {
	}

	@Override
	public void verifyExternalTriggeringPoint(final IExternalTriggeringPoint externalTriggeringPoint, final APIOperationStatus status) {
	}



	@Override
	public void verifyVariationPointProxy(final IVariationPointProxy variationPointProxy, final APIOperationStatus status) {
	}



	@Override
	public void verifyInstantiationDataDefProps(final IInstantiationDataDefProps instantiationDataDefProps, final APIOperationStatus status) {
		// An invalid swDataDefProps adds one RA7 entry. Nothing else on the element is checked
		// here.
		if (!instantiationDataDefProps.isSwDataDefPropsValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED
					("swDataDefProps", "InstantiationDataDefProps", this.getNearestIdentifiableClassNameAndAsPath(instantiationDataDefProps)));
		}
	}



	@Override
	public void verifyIncludedDataTypeSet(final IIncludedDataTypeSet includedDataTypeSet, final APIOperationStatus status) {
		// An empty data type list is reported with the required minimum "1" and the actual size as
		// strings. For example, no data types gives "1" and "0". Any size of one or more adds
		// nothing.
		if (includedDataTypeSet.getDataTypes().size()<1 && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED
					("dataType", "IncludedDataTypeSet", this.getNearestIdentifiableClassNameAndAsPath(includedDataTypeSet),
							"1", Integer.toString(includedDataTypeSet.getDataTypes().size())));
		}
	}



	@Override
	public void verifyRunnableEntityArgument(final IRunnableEntityArgument runnableEntityArgument, final APIOperationStatus status) {
		// The symbol is the only attribute checked for a runnable entity argument.
		if (!runnableEntityArgument.isSymbolValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
					("symbol", "RunnableEntityArgument", this.getNearestIdentifiableClassNameAndAsPath(runnableEntityArgument)));
		}
	}



	@Override
	public void verifyCompositionSwComponentType(final ICompositionSwComponentType compositionSwComponentType, final APIOperationStatus status) {
	}



	@Override
	public void verifySwConnector(final ISwConnector swConnector, final APIOperationStatus status) {
	}

	@Override
	public void verifyAssemblySwConnector(final IAssemblySwConnector assemblySwConnector, final APIOperationStatus status) {
	}

	@Override
	public void verifyDelegationSwConnector(final IDelegationSwConnector delegationSwConnector, final APIOperationStatus status) {
		// The outer port check runs first, so its entry precedes any inner port entry.
		if (!delegationSwConnector.isOuterPortValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
					("outerPort", "DelegationSwConnector", this.getNearestIdentifiableClassNameAndAsPath(delegationSwConnector)));
		}
		// The outer port is reported with RA1 and the inner port with RA7. Keep each code paired
		// with its attribute when editing either check. Both checks always run.
		if (!delegationSwConnector.isInnerPortValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED
					("innerPort", "DelegationSwConnector", this.getNearestIdentifiableClassNameAndAsPath(delegationSwConnector)));
		}
	}



	@Override
	public void verifySwComponentPrototype(final ISwComponentPrototype swComponentPrototype, final APIOperationStatus status) {
		// An invalid component type adds one RA1 entry naming "type".
		if (!swComponentPrototype.isTypeValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
					("type", "SwComponentPrototype", this.getNearestIdentifiableClassNameAndAsPath(swComponentPrototype)));
		}
	}



	@Override
	public void verifyInstantiationRTEEventProps(final IInstantiationRTEEventProps instantiationRTEEventProps, final APIOperationStatus status) {
		// The short label check runs first.
		if (!instantiationRTEEventProps.isShortLabelValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
					("shortLabel", "InstantiationRTEEventProps", this.getNearestIdentifiableClassNameAndAsPath(instantiationRTEEventProps)));
		}
		// This runs independently of the short label check. Its failure uses RA7 while the short
		// label uses AA3.
		if (!instantiationRTEEventProps.isRefinedEventValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED
					("refinedEvent", "InstantiationRTEEventProps", this.getNearestIdentifiableClassNameAndAsPath(instantiationRTEEventProps)));
		}
	}

	@Override
	public void verifyInstantiationTimingEventProps(final IInstantiationTimingEventProps instantiationTimingEventProps, final APIOperationStatus status) {
		// The period is the only attribute checked for timing event props.
		if (!instantiationTimingEventProps.isPeriodValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
					("period", "InstantiationTimingEventProps", this.getNearestIdentifiableClassNameAndAsPath(instantiationTimingEventProps)));
		}
	}



	@Override
	public void verifyPassThroughSwConnector(final IPassThroughSwConnector passThroughSwConnector, final APIOperationStatus status) {
		// The provided outer port is checked first.
		if (!passThroughSwConnector.isProvidedOuterPortValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
					("providedOuterPort", "PassThroughSwConnector", this.getNearestIdentifiableClassNameAndAsPath(passThroughSwConnector)));
		}
		// This runs after the provided outer port check regardless of its result. A connector with
		// both ports invalid produces two RA1 entries, the provided one first.
		if (!passThroughSwConnector.isRequiredOuterPortValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
					("requiredOuterPort", "PassThroughSwConnector", this.getNearestIdentifiableClassNameAndAsPath(passThroughSwConnector)));
		}
	}



	@Override
	public void verifyPPortInCompositionInstanceRef(final IPPortInCompositionInstanceRef pPortInCompositionInstanceRef, final APIOperationStatus status) {
		// The target P-port is checked before the context component.
		if (!pPortInCompositionInstanceRef.isTargetPPortValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
					("targetPPort", "PPortInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(pPortInCompositionInstanceRef)));
		}
		// This is checked after the target port. Both failures are reported, in this order.
		if (!pPortInCompositionInstanceRef.isContextComponentValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
					("contextComponent", "PPortInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(pPortInCompositionInstanceRef)));
		}
	}

	@Override
	public void verifyRPortInCompositionInstanceRef(final IRPortInCompositionInstanceRef rPortInCompositionInstanceRef, final APIOperationStatus status) {
		// The context component is checked before the target port here, the reverse of the P-port
		// check above. Entries therefore appear in that order.
		if (!rPortInCompositionInstanceRef.isContextComponentValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
					("contextComponent", "RPortInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(rPortInCompositionInstanceRef)));
		}
		if (!rPortInCompositionInstanceRef.isTargetRPortValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
					("targetRPort", "RPortInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(rPortInCompositionInstanceRef)));
		}
	}

	@Override
	public void verifyComponentInCompositionInstanceRef(final IComponentInCompositionInstanceRef componentInCompositionInstanceRef, final APIOperationStatus status) {
		// Only the target component is checked here.
		if (!componentInCompositionInstanceRef.isTargetComponentValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
					("targetComponent", "ComponentInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(componentInCompositionInstanceRef)));
		}
	}

	@Override
	public void verifyPortInCompositionTypeInstanceRef(final IPortInCompositionTypeInstanceRef portInCompositionTypeInstanceRef, final APIOperationStatus status) {
	}

	@Override
	public void verifyInstanceEventInCompositionInstanceRef(final IInstanceEventInCompositionInstanceRef instanceEventInCompositionInstanceRef, final APIOperationStatus status) {
		// Both this check and the target event check below always run. A reference with no context
		// prototypes and an invalid target event therefore gets two entries, the RA2A count entry
		// first. With an empty list the entry reports expected "1" and actual "0".
		if (instanceEventInCompositionInstanceRef.getContextComponentPrototypes().size()<1 && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED
					("contextComponentPrototype", "InstanceEventInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(instanceEventInCompositionInstanceRef),
							"1", Integer.toString(instanceEventInCompositionInstanceRef.getContextComponentPrototypes().size())));
		}
		// Target event validity is checked even when the context list is empty.
		if (!instanceEventInCompositionInstanceRef.isTargetEventValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
					("targetEvent", "InstanceEventInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(instanceEventInCompositionInstanceRef)));
		}
	}



	@Override
	public void verifyNvBlockDataMapping(final INvBlockDataMapping nvBlockDataMapping, final APIOperationStatus status) {
		// An invalid NV RAM block element adds one RA7 entry.
		if (!nvBlockDataMapping.isNvRamBlockElementValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED
					("nvRamBlockElement", "NvBlockDataMapping", this.getNearestIdentifiableClassNameAndAsPath(nvBlockDataMapping)));
		}
	}

    /**
     * Three independent checks: nvBlockNeeds, at least one nvBlockDataMapping, and ramBlock. All
     * three can fail on the same descriptor, and each adds its own status.
     */
    @Override
    public void verifyNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor, APIOperationStatus status)
    {
        // The model getter runs before the null test on status, so it is still evaluated
        // when nothing can be recorded. Swapping the operands would skip it in that case.
        if (!nvBlockDescriptor.isNvBlockNeedsValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nvBlockNeeds", "NvBlockDescriptor", getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor)));
        }
        // The lower bound is one mapping and is passed as the string "1". The actual count is
        // passed as well, and size() is called a second time to build it. With no mappings the
        // status carries expected "1" and actual "0".
        if (nvBlockDescriptor.getNvBlockDataMappings().size() < 1 && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("nvBlockDataMapping", "NvBlockDescriptor", getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor), "1", Integer.toString(nvBlockDescriptor.getNvBlockDataMappings().size())));
        }
        // Checked even when the mapping count already failed, so an empty and incomplete
        // descriptor yields two or three statuses.
        if (!nvBlockDescriptor.isRamBlockValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ramBlock", "NvBlockDescriptor", getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor)));
        }
    }

    /**
     * Only the category of an EndToEndDescription is checked here.
     */
    @Override
    public void verifyEndToEndDescription(IEndToEndDescription endToEndDescription, APIOperationStatus status)
    {
        if (!endToEndDescription.isCategoryValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "EndToEndDescription", getNearestIdentifiableClassNameAndAsPath(endToEndDescription)));
        }
    }

    /**
     * Empty override: nothing is checked and no status is added for an EndToEndProtectionSet,
     * whatever status is.
     */
    @Override
    public void verifyEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet, APIOperationStatus status)
    {}

    /**
     * Only the profile is checked. No status is added here for the protection's other content.
     */
    @Override
    public void verifyEndToEndProtection(IEndToEndProtection endToEndProtection, APIOperationStatus status)
    {
        if (!endToEndProtection.isEndToEndProfileValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("endToEndProfile", "EndToEndProtection", getNearestIdentifiableClassNameAndAsPath(endToEndProtection)));
        }
    }

    /**
     * Empty override: this element kind never adds a status here. The same holds for the other
     * methods with empty bodies below.
     */
    @Override
    public void verifyEndToEndProtectionVariablePrototype(IEndToEndProtectionVariablePrototype endToEndProtectionVariablePrototype, APIOperationStatus status)
    {}

    @Override
    public void verifyExternalTriggeringPointIdent(IExternalTriggeringPointIdent externalTriggeringPointIdent, APIOperationStatus status)
    {}

    @Override
    public void verifyModeAccessPointIdent(IModeAccessPointIdent modeAccessPointIdent, APIOperationStatus status)
    {}

    @Override
    public void verifyDataPrototypeGroup(IDataPrototypeGroup dataPrototypeGroup, APIOperationStatus status)
    {}

    @Override
    public void verifyRunnableEntityGroup(IRunnableEntityGroup runnableEntityGroup, APIOperationStatus status)
    {}

    @Override
    public void verifyConsistencyNeeds(IConsistencyNeeds consistencyNeeds, APIOperationStatus status)
    {}

    /**
     * Instance refs share one pattern: the target reference goes through the RA1 factory, and the
     * context list must hold at least one entry through the RA2A factory.
     */
    @Override
    public void verifyInnerDataPrototypeGroupInCompositionInstanceRef(IInnerDataPrototypeGroupInCompositionInstanceRef innerDataPrototypeGroupInCompositionInstanceRef, APIOperationStatus status)
    {
        if (!innerDataPrototypeGroupInCompositionInstanceRef.isTargetDataPrototypeGroupValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototypeGroup", "InnerDataPrototypeGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerDataPrototypeGroupInCompositionInstanceRef)));
        }
        // Bound and count are passed as strings, as with the NvBlockDescriptor mappings. An empty
        // context list reports expected "1" and actual "0".
        if (innerDataPrototypeGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1 && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "InnerDataPrototypeGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerDataPrototypeGroupInCompositionInstanceRef), "1", Integer.toString(innerDataPrototypeGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
        }
    }

    @Override
    public void verifyInnerRunnableEntityGroupInCompositionInstanceRef(IInnerRunnableEntityGroupInCompositionInstanceRef innerRunnableEntityGroupInCompositionInstanceRef, APIOperationStatus status)
    {
        if (!innerRunnableEntityGroupInCompositionInstanceRef.isTargetRunnableEntityGroupValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRunnableEntityGroup", "InnerRunnableEntityGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerRunnableEntityGroupInCompositionInstanceRef)));
        }
        // Same minimum of one context prototype as the data prototype group ref. The count sent in
        // the status is re-read with a second size() call.
        if (innerRunnableEntityGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1 && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "InnerRunnableEntityGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerRunnableEntityGroupInCompositionInstanceRef), "1", Integer.toString(innerRunnableEntityGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
        }
    }

    @Override
    public void verifyRunnableEntityInCompositionInstanceRef(IRunnableEntityInCompositionInstanceRef runnableEntityInCompositionInstanceRef, APIOperationStatus status)
    {
        if (!runnableEntityInCompositionInstanceRef.isTargetRunnableEntityValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRunnableEntity", "RunnableEntityInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(runnableEntityInCompositionInstanceRef)));
        }
        // An instance ref that fails both checks gets two statuses, target first.
        if (runnableEntityInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1 && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "RunnableEntityInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(runnableEntityInCompositionInstanceRef), "1", Integer.toString(runnableEntityInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
        }
    }

    /**
     * Unlike the other instance refs, this one has a third check, on the context port prototype.
     * Up to three statuses per element.
     */
    @Override
    public void verifyVariableDataPrototypeInCompositionInstanceRef(IVariableDataPrototypeInCompositionInstanceRef variableDataPrototypeInCompositionInstanceRef, APIOperationStatus status)
    {
        if (!variableDataPrototypeInCompositionInstanceRef.isTargetVariableDataPrototypeValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetVariableDataPrototype",
                    "VariableDataPrototypeInCompositionInstanceRef",
                    getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef)));
        }
        if (variableDataPrototypeInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1 && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype",
                    "VariableDataPrototypeInCompositionInstanceRef",
                    getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef), "1", Integer.toString(variableDataPrototypeInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
        }
        // Runs after the context list check, so a missing port is still reported when the list is
        // empty.
        if (!variableDataPrototypeInCompositionInstanceRef.isContextPortPrototypeValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPortPrototype",
                    "VariableDataPrototypeInCompositionInstanceRef",
                    getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef)));
        }
    }

    /**
     * Only the filter type is checked. Any values that go with the type get no check here.
     */
    @Override
    public void verifyDataFilter(IDataFilter dataFilter, APIOperationStatus status)
    {
        if (!dataFilter.isDataFilterTypeValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataFilterType", "DataFilter", getNearestIdentifiableClassNameAndAsPath(dataFilter)));
        }
    }

    @Override
    public void verifyExclusiveArea(IExclusiveArea exclusiveArea, APIOperationStatus status)
    {}

    /**
     * Only minimumStartInterval is checked, through the AA3 factory like the other single-value
     * checks in this class.
     */
    @Override
    public void verifyExecutableEntity(IExecutableEntity executableEntity, APIOperationStatus status)
    {
        if (!executableEntity.isMinimumStartIntervalValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumStartInterval", "ExecutableEntity", getNearestIdentifiableClassNameAndAsPath(executableEntity)));
        }
    }

    @Override
    public void verifyInternalBehavior(IInternalBehavior internalBehavior, APIOperationStatus status)
    {}

    @Override
    public void verifyAbstractEvent(IAbstractEvent abstractEvent, APIOperationStatus status)
    {}

    /**
     * bitPosition is checked only through the element's own flag. No range is applied here.
     */
    @Override
    public void verifyExecutableEntityActivationReason(IExecutableEntityActivationReason executableEntityActivationReason, APIOperationStatus status)
    {
        if (!executableEntityActivationReason.isBitPositionValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bitPosition", "ExecutableEntityActivationReason", getNearestIdentifiableClassNameAndAsPath(executableEntityActivationReason)));
        }
    }

    @Override
    public void verifyExclusiveAreaNestingOrder(IExclusiveAreaNestingOrder exclusiveAreaNestingOrder, APIOperationStatus status)
    {}

    /**
     * Only maxCommMode is checked for ComMgrUserNeeds.
     */
    @Override
    public void verifyComMgrUserNeeds(IComMgrUserNeeds comMgrUserNeeds, APIOperationStatus status)
    {
        if (!comMgrUserNeeds.isMaxCommModeValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxCommMode", "ComMgrUserNeeds", getNearestIdentifiableClassNameAndAsPath(comMgrUserNeeds)));
        }
    }

    /**
     * Empty override: the general service needs element adds no status here. The checks that exist
     * are in the specific needs methods below.
     */
    @Override
    public void verifyServiceNeeds(IServiceNeeds serviceNeeds, APIOperationStatus status)
    {}

    @Override
    public void verifyDiagnosticEventNeeds(IDiagnosticEventNeeds diagnosticEventNeeds, APIOperationStatus status)
    {}

    @Override
    public void verifyEcuStateMgrUserNeeds(IEcuStateMgrUserNeeds ecuStateMgrUserNeeds, APIOperationStatus status)
    {}

    @Override
    public void verifyFunctionInhibitionNeeds(IFunctionInhibitionNeeds functionInhibitionNeeds, APIOperationStatus status)
    {}

    @Override
    public void verifyNvBlockNeeds(INvBlockNeeds nvBlockNeeds, APIOperationStatus status)
    {}

    /**
     * Only testId is checked for control service needs. The monitor service needs below check
     * testId plus two more values.
     */
    @Override
    public void verifyObdControlServiceNeeds(IObdControlServiceNeeds obdControlServiceNeeds, APIOperationStatus status)
    {
        if (!obdControlServiceNeeds.isTestIdValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("testId", "ObdControlServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdControlServiceNeeds)));
        }
    }

    @Override
    public void verifyObdInfoServiceNeeds(IObdInfoServiceNeeds obdInfoServiceNeeds, APIOperationStatus status)
    {
        if (!obdInfoServiceNeeds.isInfoTypeValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("infoType", "ObdInfoServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdInfoServiceNeeds)));
        }
    }

    /**
     * Three independent AA3 checks. A monitor needs element can add up to three statuses, in the
     * order testId, unitAndScalingId, onBoardMonitorId.
     */
    @Override
    public void verifyObdMonitorServiceNeeds(IObdMonitorServiceNeeds obdMonitorServiceNeeds, APIOperationStatus status)
    {
        if (!obdMonitorServiceNeeds.isTestIdValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("testId", "ObdMonitorServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));
        }
        if (!obdMonitorServiceNeeds.isUnitAndScalingIdValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("unitAndScalingId", "ObdMonitorServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));
        }
        if (!obdMonitorServiceNeeds.isOnBoardMonitorIdValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("onBoardMonitorId", "ObdMonitorServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));
        }
    }

    /**
     * parameterId and standard are checked separately, so both can be reported for one element.
     */
    @Override
    public void verifyObdPidServiceNeeds(IObdPidServiceNeeds obdPidServiceNeeds, APIOperationStatus status)
    {
        if (!obdPidServiceNeeds.isParameterIdValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("parameterId", "ObdPidServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdPidServiceNeeds)));
        }
        if (!obdPidServiceNeeds.isStandardValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("standard", "ObdPidServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdPidServiceNeeds)));
        }
    }

    /**
     * The first two checks use the AA3 factory. rateBasedMonitoredEvent uses the RA1 factory, the
     * same one used for the target references above.
     */
    @Override
    public void verifyObdRatioServiceNeeds(IObdRatioServiceNeeds obdRatioServiceNeeds, APIOperationStatus status)
    {
        if (!obdRatioServiceNeeds.isIumprGroupValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("iumprGroup", "ObdRatioServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
        }
        if (!obdRatioServiceNeeds.isConnectionTypeValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("connectionType", "ObdRatioServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
        }
        if (!obdRatioServiceNeeds.isRateBasedMonitoredEventValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("rateBasedMonitoredEvent", "ObdRatioServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
        }
    }

    /**
     * Six independent checks, so up to six statuses for one element. The min, expected and max
     * alive cycles are each validated only through their own flag. This method never compares them
     * with each other.
     */
    @Override
    public void verifySupervisedEntityNeeds(ISupervisedEntityNeeds supervisedEntityNeeds, APIOperationStatus status)
    {
        if (!supervisedEntityNeeds.isActivateAtStartValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activateAtStart", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
        }
        if (!supervisedEntityNeeds.isEnableDeactivationValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableDeactivation", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
        }
        // The alive-cycle checks run in the order expected, min, max, and their statuses are added
        // in that order.
        if (!supervisedEntityNeeds.isExpectedAliveCycleValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("expectedAliveCycle", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
        }
        if (!supervisedEntityNeeds.isMinAliveCycleValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minAliveCycle", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
        }
        if (!supervisedEntityNeeds.isMaxAliveCycleValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxAliveCycle", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
        }
        if (!supervisedEntityNeeds.isToleratedFailedCyclesValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("toleratedFailedCycles", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
        }
    }

	/**
	 * Methods with an empty body, like this one, add nothing to status whatever the element holds.
	 * They never touch element, so a null element passes through without error.
	 */
	@Override
	public void verifyCryptoServiceNeeds(ICryptoServiceNeeds element, APIOperationStatus status){
	}	

	@Override
	public void verifyDiagEventDebounceAlgorithm(IDiagEventDebounceAlgorithm element, APIOperationStatus status){
	}	

	@Override
	public void verifyDiagnosticEventManagerNeeds(IDiagnosticEventManagerNeeds element, APIOperationStatus status){
	}	

	@Override
	public void verifyDiagnosticCapabilityElement(IDiagnosticCapabilityElement element, APIOperationStatus status){
	}	

	@Override
	public void verifyDltUserNeeds(IDltUserNeeds element, APIOperationStatus status){
	}	

	@Override
	public void verifySyncTimeBaseMgrUserNeeds(ISyncTimeBaseMgrUserNeeds element, APIOperationStatus status){
	}	

	@Override
	public void verifyDiagnosticCommunicationManagerNeeds(IDiagnosticCommunicationManagerNeeds element, APIOperationStatus status){
	}	

	@Override
	public void verifyDiagnosticIoControlNeeds(IDiagnosticIoControlNeeds element, APIOperationStatus status){
	}	

	@Override
	public void verifyDiagnosticRoutineNeeds(IDiagnosticRoutineNeeds element, APIOperationStatus status){
		
		// Every check in this class has this shape. The element's validity flag is read before
		// status is tested, so element must not be null even when status is null. A null status
		// makes the call record nothing. No check returns early, so one call can add several
		// entries, one per failing attribute.
		if (!element.isDiagRoutineTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"diagRoutineType",
									"DiagnosticRoutineNeeds", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}	

	@Override
	public void verifyDiagnosticValueNeeds(IDiagnosticValueNeeds element, APIOperationStatus status){
	}	

	@Override
	public void verifyDiagEventDebounceCounterBased(IDiagEventDebounceCounterBased element, APIOperationStatus status){
		
		// The eight counter attributes are checked independently and reported in this order.
		// Nothing here compares one value with another, such as the passed threshold against the
		// failed threshold, so each entry reflects only that attribute's own flag.
		if (!element.isCounterDecrementStepSizeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"counterDecrementStepSize",
									"DiagEventDebounceCounterBased", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
		
		if (!element.isCounterJumpDownValueValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"counterJumpDownValue",
									"DiagEventDebounceCounterBased", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
		
		if (!element.isCounterJumpUpValueValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"counterJumpUpValue",
									"DiagEventDebounceCounterBased", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
		
		if (!element.isCounterFailedThresholdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"counterFailedThreshold",
									"DiagEventDebounceCounterBased", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
		
		if (!element.isCounterPassedThresholdValid() && status != null) {
			// When the passed threshold is invalid, this adds an entry even if the failed
			// threshold above already added one.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"counterPassedThreshold",
									"DiagEventDebounceCounterBased", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
		
		if (!element.isCounterJumpUpValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"counterJumpUp",
									"DiagEventDebounceCounterBased", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
		
		if (!element.isCounterJumpDownValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"counterJumpDown",
									"DiagEventDebounceCounterBased", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
		
		// The increment step size is checked last, after both jump flags, so its entry comes after
		// theirs.
		if (!element.isCounterIncrementStepSizeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"counterIncrementStepSize",
									"DiagEventDebounceCounterBased", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}	

	@Override
	public void verifyDiagEventDebounceMonitorInternal(IDiagEventDebounceMonitorInternal element, APIOperationStatus status){
	}	

	@Override
	public void verifyDiagEventDebounceTimeBased(IDiagEventDebounceTimeBased element, APIOperationStatus status){
		
		// The two time thresholds are checked separately. An element with both invalid gets two
		// entries, failed before passed.
		if (!element.isTimeFailedThresholdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"timeFailedThreshold",
									"DiagEventDebounceTimeBased", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
		
		if (!element.isTimePassedThresholdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"timePassedThreshold",
									"DiagEventDebounceTimeBased", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}	

	@Override
	public void verifyBswMgrNeeds(IBswMgrNeeds element, APIOperationStatus status){
	}	

	@Override
	public void verifyRoleBasedDataAssignment(IRoleBasedDataAssignment element, APIOperationStatus status){
		
		// A single AA3 entry is added when the role flag is false. No other attribute of the
		// assignment is checked here.
		if (!element.isRoleValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"role",
									"RoleBasedDataAssignment", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}	

	@Override
	public void verifyDiagnosticEnableConditionNeeds(IDiagnosticEnableConditionNeeds element, APIOperationStatus status){
		
		// Only initialStatus is checked for enable-condition needs. The element path from
		// getNearestIdentifiableClassNameAndAsPath locates the failing instance.
		if (!element.isInitialStatusValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"initialStatus",
									"DiagnosticEnableConditionNeeds", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}	

	@Override
	public void verifyDiagnosticEventInfoNeeds(IDiagnosticEventInfoNeeds element, APIOperationStatus status){
	}	

	@Override
	public void verifyDiagnosticOperationCycleNeeds(IDiagnosticOperationCycleNeeds element, APIOperationStatus status){
		
		// The three operation-cycle attributes each get their own entry. A failure on
		// operationCycle does not skip the automatic-end or autostart checks.
		if (!element.isOperationCycleValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"operationCycle",
									"DiagnosticOperationCycleNeeds", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
		
		if (!element.isOperationCycleAutomaticEndValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"operationCycleAutomaticEnd",
									"DiagnosticOperationCycleNeeds", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
		
		if (!element.isOperationCycleAutostartValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"operationCycleAutostart",
									"DiagnosticOperationCycleNeeds", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}	

	@Override
	public void verifyDiagnosticsCommunicationSecurityNeeds(IDiagnosticsCommunicationSecurityNeeds element, APIOperationStatus status){
	}	

	@Override
	public void verifyDiagnosticStorageConditionNeeds(IDiagnosticStorageConditionNeeds element, APIOperationStatus status){
		
		// "initialStatus" is also reported by verifyDiagnosticEnableConditionNeeds. The second
		// string names the owning type and is the only difference between the two messages.
		if (!element.isInitialStatusValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"initialStatus",
									"DiagnosticStorageConditionNeeds", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}	

	@Override
	public void verifyDoIpActivationLineNeeds(IDoIpActivationLineNeeds element, APIOperationStatus status){
	}	

	@Override
	public void verifyDoIpServiceNeeds(IDoIpServiceNeeds element, APIOperationStatus status){
	}	

	@Override
	public void verifyDoIpGidNeeds(IDoIpGidNeeds element, APIOperationStatus status){
	}	

	@Override
	public void verifyDoIpGidSynchronizationNeeds(IDoIpGidSynchronizationNeeds element, APIOperationStatus status){
	}	

	@Override
	public void verifyDoIpPowerModeStatusNeeds(IDoIpPowerModeStatusNeeds element, APIOperationStatus status){
	}	

	@Override
	public void verifyDoIpRoutingActivationAuthenticationNeeds(IDoIpRoutingActivationAuthenticationNeeds element, APIOperationStatus status){
		
		// This attribute name is also checked in verifyDoIpRoutingActivationConfirmationNeeds. The
		// class-name string is what tells the two messages apart.
		if (!element.isRoutingActivationTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"routingActivationType",
									"DoIpRoutingActivationAuthenticationNeeds", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}	

	@Override
	public void verifyDoIpRoutingActivationConfirmationNeeds(IDoIpRoutingActivationConfirmationNeeds element, APIOperationStatus status){
		
		// This is the same attribute as in the authentication needs check. The class-name string
		// must stay "DoIpRoutingActivationConfirmationNeeds" so reports point at the right type.
		if (!element.isRoutingActivationTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"routingActivationType",
									"DoIpRoutingActivationConfirmationNeeds", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}	

	@Override
	public void verifyDtcStatusChangeNotificationNeeds(IDtcStatusChangeNotificationNeeds element, APIOperationStatus status){
		
		// Only the DTC format type is checked for status-change notification needs.
		if (!element.isDtcFormatTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"dtcFormatType",
									"DtcStatusChangeNotificationNeeds", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}	

	@Override
	public void verifyWarningIndicatorRequestedBitNeeds(IWarningIndicatorRequestedBitNeeds element, APIOperationStatus status){
	}	

	@Override
	public void verifySymbolicNameProps(ISymbolicNameProps element, APIOperationStatus status){
	}	

	@Override
	public void verifyCode(ICode element, APIOperationStatus status){
		
		// enforce lower bound of 1 on artifactDescriptors list
		if (element.getArtifactDescriptors().size() < 1 && status != null) {
			// The bound and the observed count go into the message as strings. An empty
			// artifactDescriptors list yields expected "1" and actual "0". The list is read again
			// here for the count, and size() is called on it in the condition, so the getter must
			// not return null.
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
									"artifactDescriptor",
									"Code", 
									getNearestIdentifiableClassNameAndAsPath(element),
									"1",
									Integer.toString(element.getArtifactDescriptors().size())));
		}
	}	

	@Override
	public void verifyImplementation(IImplementation element, APIOperationStatus status){
		
		// The Implementation checks run in this order: programmingLanguage, vendorId, swVersion,
		// codeDescriptors count, then resourceConsumption. Entries land in status in the same
		// order.
		if (!element.isProgrammingLanguageValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"programmingLanguage",
									"Implementation", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
		
		if (!element.isVendorIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"vendorId",
									"Implementation", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
		
		if (!element.isSwVersionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"swVersion",
									"Implementation", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
		
		// enforce lower bound of 1 on codeDescriptors list
		if (element.getCodeDescriptors().size() < 1 && status != null) {
			// This uses RA11A rather than the RA9A of verifyCode. The rule is the same, at least
			// one entry: an empty codeDescriptors list reports expected "1" and actual "0".
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
									"codeDescriptor",
									"Implementation", 
									getNearestIdentifiableClassNameAndAsPath(element),
									"1",
									Integer.toString(element.getCodeDescriptors().size())));
		}
		
		// verify child attribute resourceConsumption
		if (!element.isResourceConsumptionValid() && status != null) {
			// RA7 carries no counts. It only reports that the child resourceConsumption failed its
			// own validity flag, so the message names the attribute and the owning element.
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
									"resourceConsumption",
									"Implementation", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}	

	@Override
	public void verifyCompiler(ICompiler element, APIOperationStatus status){
		
		// Compiler and Linker run the same four checks. Only the class-name string differs, so a
		// message shows which tool description failed.
		if (!element.isVendorValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"vendor",
									"Compiler", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
		
		if (!element.isNameValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"name",
									"Compiler", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
		
		if (!element.isVersionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"version",
									"Compiler", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
		
		if (!element.isOptionsValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"options",
									"Compiler", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}	

	@Override
	public void verifyLinker(ILinker element, APIOperationStatus status){
		
		// These checks mirror verifyCompiler, with "Linker" as the owning type name in every
		// message.
		if (!element.isVendorValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"vendor",
									"Linker", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
		
		if (!element.isNameValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"name",
									"Linker", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
		
		if (!element.isVersionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"version",
									"Linker", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
		
		if (!element.isOptionsValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"options",
									"Linker", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}	

	@Override
	public void verifyImplementationProps(IImplementationProps element, APIOperationStatus status){
		
		// Only the symbol attribute is checked for implementation props.
		if (!element.isSymbolValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
									"symbol",
									"ImplementationProps", 
									getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}	

	@Override
	public void verifyResourceConsumption(IResourceConsumption element, APIOperationStatus status){
	}	

	

	@Override
	public void verifyHardwareConfiguration(IHardwareConfiguration hardwareConfiguration, APIOperationStatus operationStatus) {
		// The validity getter is evaluated before the null test of operationStatus, so it runs
		// even when nothing will be recorded. The location string is built only when both
		// conditions hold.
		if(!hardwareConfiguration.isAdditionalInformationValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("additionalInformation","HardwareConfiguration",getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration))); 	
		if(!hardwareConfiguration.isProcessorSpeedValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("processorSpeed","HardwareConfiguration",getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration))); 	
		if(!hardwareConfiguration.isProcessorModeValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("processorMode","HardwareConfiguration",getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration))); 	
	}
	@Override
	public void verifySoftwareContext(ISoftwareContext softwareContext, APIOperationStatus operationStatus) {
		// state and input each add their own AA3 entry. Either can fail without the other being
		// affected.
		if(!softwareContext.isStateValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("state","SoftwareContext",getNearestIdentifiableClassNameAndAsPath(softwareContext))); 	
		if(!softwareContext.isInputValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("input","SoftwareContext",getNearestIdentifiableClassNameAndAsPath(softwareContext))); 	
	}
	@Override
	public void verifyMemorySection(IMemorySection memorySection, APIOperationStatus operationStatus) {
		// The attribute string keeps the lower-case m of the getter name. The attribute and class
		// strings form the text of the entry, so they have to follow any renaming of the model.
		if(!memorySection.isSwAddrmethodValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swAddrmethod","MemorySection",getNearestIdentifiableClassNameAndAsPath(memorySection))); 	
	}
	/**
	 * The body is empty, so no checks are made for this type and nothing is ever added to
	 * operationStatus.
	 */
	@Override
	public void verifySectionNamePrefix(ISectionNamePrefix sectionNamePrefix, APIOperationStatus operationStatus) {
	}
	@Override
	public void verifyMeasuredStackUsage(IMeasuredStackUsage measuredStackUsage, APIOperationStatus operationStatus) {
		// The average and the maximum are checked separately and not compared, so an average above
		// the maximum is not reported here.
		if(!measuredStackUsage.isAverageMemoryConsumptionValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("averageMemoryConsumption","MeasuredStackUsage",getNearestIdentifiableClassNameAndAsPath(measuredStackUsage))); 	
		if(!measuredStackUsage.isMaximumMemoryConsumptionValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMemoryConsumption","MeasuredStackUsage",getNearestIdentifiableClassNameAndAsPath(measuredStackUsage))); 	
	}
	/**
	 * The body is empty, so every object of this type passes without an entry.
	 */
	@Override
	public void verifyStackUsage(IStackUsage stackUsage, APIOperationStatus operationStatus) {
	}
	@Override
	public void verifyRoughEstimateStackUsage(IRoughEstimateStackUsage roughEstimateStackUsage, APIOperationStatus operationStatus) {
		// Only memoryConsumption is checked, and it reports under AA3. The same applies to the
		// worst-case variant below.
		if(!roughEstimateStackUsage.isMemoryConsumptionValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption","RoughEstimateStackUsage",getNearestIdentifiableClassNameAndAsPath(roughEstimateStackUsage))); 	
	}
	@Override
	public void verifyWorstCaseStackUsage(IWorstCaseStackUsage worstCaseStackUsage, APIOperationStatus operationStatus) {
		if(!worstCaseStackUsage.isMemoryConsumptionValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption","WorstCaseStackUsage",getNearestIdentifiableClassNameAndAsPath(worstCaseStackUsage))); 	
	}
	@Override
	public void verifyHeapUsage(IHeapUsage heapUsage, APIOperationStatus operationStatus) {
	}
	@Override
	public void verifyMeasuredHeapUsage(IMeasuredHeapUsage measuredHeapUsage, APIOperationStatus operationStatus) {
		// This mirrors the stack usage check with the class string "MeasuredHeapUsage". The two
		// messages differ only in that string.
		if(!measuredHeapUsage.isAverageMemoryConsumptionValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("averageMemoryConsumption","MeasuredHeapUsage",getNearestIdentifiableClassNameAndAsPath(measuredHeapUsage))); 	
		if(!measuredHeapUsage.isMaximumMemoryConsumptionValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMemoryConsumption","MeasuredHeapUsage",getNearestIdentifiableClassNameAndAsPath(measuredHeapUsage))); 	
	}
	@Override
	public void verifyRoughEstimateHeapUsage(IRoughEstimateHeapUsage roughEstimateHeapUsage, APIOperationStatus operationStatus) {
		if(!roughEstimateHeapUsage.isMemoryConsumptionValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption","RoughEstimateHeapUsage",getNearestIdentifiableClassNameAndAsPath(roughEstimateHeapUsage))); 	
	}
	@Override
	public void verifyWorstCaseHeapUsage(IWorstCaseHeapUsage worstCaseHeapUsage, APIOperationStatus operationStatus) {
		if(!worstCaseHeapUsage.isMemoryConsumptionValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption","WorstCaseHeapUsage",getNearestIdentifiableClassNameAndAsPath(worstCaseHeapUsage))); 	
	}
	@Override
	public void verifyAnalyzedExecutionTime(IAnalyzedExecutionTime analyzedExecutionTime, APIOperationStatus operationStatus) {
		// Best and worst case are checked independently, with no comparison between them here. A
		// best case above the worst case passes as long as both flags are valid.
		if(!analyzedExecutionTime.isBestCaseExecutionTimeValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("bestCaseExecutionTime","AnalyzedExecutionTime",getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime))); 	
		if(!analyzedExecutionTime.isWorstCaseExecutionTimeValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("worstCaseExecutionTime","AnalyzedExecutionTime",getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime))); 	
	}
	@Override
	public void verifyExecutionTime(IExecutionTime executionTime, APIOperationStatus operationStatus) {
		// Both attributes report under RA7. Each is tested on its own flag, so one invalid
		// attribute does not hide the other.
		if(!executionTime.isHardwareConfigurationValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("hardwareConfiguration","ExecutionTime",getNearestIdentifiableClassNameAndAsPath(executionTime))); 	
		if(!executionTime.isSoftwareContextValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("softwareContext","ExecutionTime",getNearestIdentifiableClassNameAndAsPath(executionTime))); 	
	}
	@Override
	public void verifyMemorySectionLocation(IMemorySectionLocation memorySectionLocation, APIOperationStatus operationStatus) {
		if(!memorySectionLocation.isSoftwareMemorySectionValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("softwareMemorySection","MemorySectionLocation",getNearestIdentifiableClassNameAndAsPath(memorySectionLocation))); 	
	}
	@Override
	public void verifyMeasuredExecutionTime(IMeasuredExecutionTime measuredExecutionTime, APIOperationStatus operationStatus) {
		// The three times are tested one by one and never compared, so the order of minimum,
		// nominal and maximum is not enforced by this method.
		if(!measuredExecutionTime.isNominalExecutionTimeValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nominalExecutionTime","MeasuredExecutionTime",getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime))); 	
		if(!measuredExecutionTime.isMinimumExecutionTimeValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("minimumExecutionTime","MeasuredExecutionTime",getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime))); 	
		if(!measuredExecutionTime.isMaximumExecutionTimeValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("maximumExecutionTime","MeasuredExecutionTime",getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime))); 	
	}
	/**
	 * This type mixes codes: additionalInformation reports AA3 while estimatedExecutionTime
	 * reports RA7. The two failures therefore differ by code as well as by attribute name.
	 */
	@Override
	public void verifyRoughEstimateOfExecutionTime(IRoughEstimateOfExecutionTime roughEstimateOfExecutionTime, APIOperationStatus operationStatus) {
		if(!roughEstimateOfExecutionTime.isAdditionalInformationValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("additionalInformation","RoughEstimateOfExecutionTime",getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime))); 	
		if(!roughEstimateOfExecutionTime.isEstimatedExecutionTimeValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("estimatedExecutionTime","RoughEstimateOfExecutionTime",getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime))); 	
	}
	@Override
	public void verifySimulatedExecutionTime(ISimulatedExecutionTime simulatedExecutionTime, APIOperationStatus operationStatus) {
		// The checks run maximum, nominal, minimum, unlike the nominal, minimum, maximum order in
		// verifyMeasuredExecutionTime. Entries for the same three attributes therefore come out in
		// a different order for the two types.
		if(!simulatedExecutionTime.isMaximumExecutionTimeValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("maximumExecutionTime","SimulatedExecutionTime",getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime))); 	
		if(!simulatedExecutionTime.isNominalExecutionTimeValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nominalExecutionTime","SimulatedExecutionTime",getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime))); 	
		if(!simulatedExecutionTime.isMinimumExecutionTimeValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("minimumExecutionTime","SimulatedExecutionTime",getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime))); 	
	}
	/**
	 * The empty bodies from here to verifySwPointerTargetProps mean none of these data-definition
	 * types add entries.
	 */
	@Override
	public void verifySwAddrMethod(ISwAddrMethod swAddrMethod, APIOperationStatus operationStatus) {
	}
	@Override
	public void verifySwDataDefProps(ISwDataDefProps swDataDefProps, APIOperationStatus operationStatus) {
	}
	@Override
	public void verifyValueList(IValueList valueList, APIOperationStatus operationStatus) {
	}
	@Override
	public void verifySwDataDependency(ISwDataDependency swDataDependency, APIOperationStatus operationStatus) {
	}
	@Override
	public void verifySwDataDependencyArgs(ISwDataDependencyArgs swDataDependencyArgs, APIOperationStatus operationStatus) {
	}
	@Override
	public void verifySwPointerTargetProps(ISwPointerTargetProps swPointerTargetProps, APIOperationStatus operationStatus) {
	}
	@Override
	public void verifySwTextProps(ISwTextProps swTextProps, APIOperationStatus operationStatus) {
		// Both text attributes report AA3. The checks are independent, so both can fail and add
		// two entries.
		if(!swTextProps.isArraySizeSemanticsValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arraySizeSemantics","SwTextProps",getNearestIdentifiableClassNameAndAsPath(swTextProps))); 	
		if(!swTextProps.isSwMaxTextSizeValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swMaxTextSize","SwTextProps",getNearestIdentifiableClassNameAndAsPath(swTextProps))); 	
	}
	@Override
	public void verifySwBaseType(ISwBaseType swBaseType, APIOperationStatus operationStatus) {
	}
	@Override
	public void verifyApplicationValueSpecification(IApplicationValueSpecification applicationValueSpecification, APIOperationStatus operationStatus) {
		// Only category is checked for this type. No count or content rule is applied to the rest
		// of the specification here.
		if(!applicationValueSpecification.isCategoryValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category","ApplicationValueSpecification",getNearestIdentifiableClassNameAndAsPath(applicationValueSpecification))); 	
	}
	/**
	 * The body is empty, so no entry is added for a plain value specification. The concrete kinds
	 * below have their own methods.
	 */
	@Override
	public void verifyValueSpecification(IValueSpecification valueSpecification, APIOperationStatus operationStatus) {
	}
	/**
	 * The entry is added only when the list is empty, so the count passed last is always "0"
	 * against the required minimum "1". getElements() is read twice: once for the test and once
	 * for the message.
	 */
	@Override
	public void verifyArrayValueSpecification(IArrayValueSpecification arrayValueSpecification, APIOperationStatus operationStatus) {
		// at least one element is required
		if( (arrayValueSpecification.getElements().size()<1) && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("element","ArrayValueSpecification",getNearestIdentifiableClassNameAndAsPath(arrayValueSpecification),"1",Integer.toString(arrayValueSpecification.getElements().size())));
	}
	@Override
	public void verifyConstantReference(IConstantReference constantReference, APIOperationStatus operationStatus) {
		// constant is reported under RA1, as are swAddrmethod, softwareMemorySection and both
		// mapping constants. RA9A appears only in the minimum-count checks.
		if(!constantReference.isConstantValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("constant","ConstantReference",getNearestIdentifiableClassNameAndAsPath(constantReference))); 	
	}
	@Override
	public void verifyConstantSpecification(IConstantSpecification constantSpecification, APIOperationStatus operationStatus) {
		// valueSpec is reported under RA7. The value specification itself is not descended into
		// here.
		if(!constantSpecification.isValueSpecValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("valueSpec","ConstantSpecification",getNearestIdentifiableClassNameAndAsPath(constantSpecification))); 	
	}
	@Override
	public void verifyConstantSpecificationMapping(IConstantSpecificationMapping constantSpecificationMapping, APIOperationStatus operationStatus) {
		// applConstant and implConstant are checked separately. A mapping with both invalid adds
		// two RA1 entries, one per attribute name.
		if(!constantSpecificationMapping.isApplConstantValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applConstant","ConstantSpecificationMapping",getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping))); 	
		if(!constantSpecificationMapping.isImplConstantValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implConstant","ConstantSpecificationMapping",getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping))); 	
	}
	/**
	 * This uses the same minimum-one rule as the array check. An empty mappings list yields one
	 * RA9A entry with "1" and "0", and one or more mappings yields nothing.
	 */
	@Override
	public void verifyConstantSpecificationMappingSet(IConstantSpecificationMappingSet constantSpecificationMappingSet, APIOperationStatus operationStatus) {
		// at least one mapping is required
		if( (constantSpecificationMappingSet.getMappings().size()<1) && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("mapping","ConstantSpecificationMappingSet",getNearestIdentifiableClassNameAndAsPath(constantSpecificationMappingSet),"1",Integer.toString(constantSpecificationMappingSet.getMappings().size())));
	}
	@Override
	public void verifyNumericalValueSpecification(INumericalValueSpecification numericalValueSpecification, APIOperationStatus operationStatus) {
		// The numerical and text value checks share the attribute string "value" and differ only
		// in the class string, so the second argument is what tells them apart.
		if(!numericalValueSpecification.isValueValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value","NumericalValueSpecification",getNearestIdentifiableClassNameAndAsPath(numericalValueSpecification))); 	
	}
	/**
	 * An empty fields list yields one RA9A entry with "1" and "0". A non-empty list passes
	 * whatever it holds, since the fields themselves are not inspected here.
	 */
	@Override
	public void verifyRecordValueSpecification(IRecordValueSpecification recordValueSpecification, APIOperationStatus operationStatus) {
		// at least one field is required
		if( (recordValueSpecification.getFields().size()<1) && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("field","RecordValueSpecification",getNearestIdentifiableClassNameAndAsPath(recordValueSpecification),"1",Integer.toString(recordValueSpecification.getFields().size())));
	}
	/**
	 * The body is empty, so reference value specifications always pass at this level.
	 */
	@Override
	public void verifyReferenceValueSpecification(IReferenceValueSpecification referenceValueSpecification, APIOperationStatus operationStatus) {
	}
	@Override
	public void verifyTextValueSpecification(ITextValueSpecification textValueSpecification, APIOperationStatus operationStatus) {
		if(!textValueSpecification.isValueValid() && operationStatus!=null)
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value","TextValueSpecification",getNearestIdentifiableClassNameAndAsPath(textValueSpecification))); 	
	}

	/**
	 * performs verification for the class AbstractRuleBasedValueSpecification
	 * @param abstractRuleBasedValueSpecification
	 * @param status
	 */	
	@Override
	public void verifyAbstractRuleBasedValueSpecification(IAbstractRuleBasedValueSpecification abstractRuleBasedValueSpecification, APIOperationStatus status) {
	
	}
	
	/**
	 * performs verification for the class ApplicationRuleBasedValueSpecification
	 * @param applicationRuleBasedValueSpecification
	 * @param status
	 */	
	@Override
	public void verifyApplicationRuleBasedValueSpecification(IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification, APIOperationStatus status) {
		// [category|ApplicationRuleBasedValueSpecification]
		if( !applicationRuleBasedValueSpecification.isCategoryValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "category", "ApplicationRuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(applicationRuleBasedValueSpecification)));
	}
	
	/**
	 * performs verification for the class RuleBasedValueCont
	 * @param ruleBasedValueCont
	 * @param status
	 */	
	@Override
	public void verifyRuleBasedValueCont(IRuleBasedValueCont ruleBasedValueCont, APIOperationStatus status) {
		// [ruleBasedValues|RuleBasedValueCont]
		if( !ruleBasedValueCont.isRuleBasedValuesValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "ruleBasedValues", "RuleBasedValueCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueCont)));
	}
	
	/**
	 * performs verification for the class RuleBasedValueSpecification
	 * @param ruleBasedValueSpecification
	 * @param status
	 */	
	@Override
	public void verifyRuleBasedValueSpecification(IRuleBasedValueSpecification ruleBasedValueSpecification, APIOperationStatus status) {
		// [rule|RuleBasedValueSpecification]
		if( !ruleBasedValueSpecification.isRuleValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "rule", "RuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueSpecification)));
		// [arguments|RuleBasedValueSpecification]
		if( !ruleBasedValueSpecification.isArgumentsValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "arguments", "RuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueSpecification)));
	}
	
	/**
	 * performs verification for the class RuleArguments
	 * @param ruleArguments
	 * @param status
	 */	
	@Override
	public void verifyRuleArguments(IRuleArguments ruleArguments, APIOperationStatus status) {
	
	}
	
	/**
	 * performs verification for the class NumericalOrText
	 * @param numericalOrText
	 * @param status
	 */	
	@Override
	public void verifyNumericalOrText(INumericalOrText numericalOrText, APIOperationStatus status) {
	
	}
	
	/**
	 * performs verification for the class RuleBasedAxisCont
	 * @param ruleBasedAxisCont
	 * @param status
	 */	
	@Override
	public void verifyRuleBasedAxisCont(IRuleBasedAxisCont ruleBasedAxisCont, APIOperationStatus status) {
		// [category|RuleBasedAxisCont]
		if( !ruleBasedAxisCont.isCategoryValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "category", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
		// [swAxisIndex|RuleBasedAxisCont]
		if( !ruleBasedAxisCont.isSwAxisIndexValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "swAxisIndex", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
		// [swArraysize|RuleBasedAxisCont]
		if( !ruleBasedAxisCont.isSwArraysizeValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "swArraysize", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
		// [ruleBasedValues|RuleBasedAxisCont]
		if( !ruleBasedAxisCont.isRuleBasedValuesValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "ruleBasedValues", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
	}
	
	/**
	 * performs verification for the class NumericalRuleBasedValueSpecification
	 * @param numericalRuleBasedValueSpecification
	 * @param status
	 */	
	@Override
	public void verifyNumericalRuleBasedValueSpecification(INumericalRuleBasedValueSpecification numericalRuleBasedValueSpecification, APIOperationStatus status) {
		// [ruleBasedValues|NumericalRuleBasedValueSpecification]
		if( !numericalRuleBasedValueSpecification.isRuleBasedValuesValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "ruleBasedValues", "NumericalRuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(numericalRuleBasedValueSpecification)));
	}
	
	/**
	 * performs verification for the class ModeDeclaration
	 * @param modeDeclaration
	 * @param status
	 */	
	@Override
	public void verifyModeDeclaration(IModeDeclaration modeDeclaration, APIOperationStatus status) {
	
	}
	
	/**
	 * performs verification for the class ModeDeclarationGroup
	 * @param modeDeclarationGroup
	 * @param status
	 */	
	@Override
	public void verifyModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup, APIOperationStatus status) {
		// [initialMode|ModeDeclarationGroup]
		if( !modeDeclarationGroup.isInitialModeValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "initialMode", "ModeDeclarationGroup", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup)));
		// [modeDeclaration|ModeDeclarationGroup]
		if( modeDeclarationGroup.getModeDeclarations().size()<1 && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED( "modeDeclaration", "ModeDeclarationGroup", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup), "1", Integer.toString(modeDeclarationGroup.getModeDeclarations().size())));
	}
	
	/**
	 * performs verification for the class ModeDeclarationGroupPrototype
	 * @param modeDeclarationGroupPrototype
	 * @param status
	 */	
	@Override
	public void verifyModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype, APIOperationStatus status) {
		// [type|ModeDeclarationGroupPrototype]
		if( !modeDeclarationGroupPrototype.isTypeValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "type", "ModeDeclarationGroupPrototype", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototype)));
	}
	
	/**
	 * performs verification for the class ModeDeclarationGroupPrototypeMapping
	 * @param modeDeclarationGroupPrototypeMapping
	 * @param status
	 */	
	@Override
	public void verifyModeDeclarationGroupPrototypeMapping(IModeDeclarationGroupPrototypeMapping modeDeclarationGroupPrototypeMapping, APIOperationStatus status) {
		// [firstModeGroup|ModeDeclarationGroupPrototypeMapping]
		if( !modeDeclarationGroupPrototypeMapping.isFirstModeGroupValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "firstModeGroup", "ModeDeclarationGroupPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping)));
		// [secondModeGroup|ModeDeclarationGroupPrototypeMapping]
		if( !modeDeclarationGroupPrototypeMapping.isSecondModeGroupValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "secondModeGroup", "ModeDeclarationGroupPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping)));
	}
	
	/**
	 * performs verification for the class ModeRequestTypeMap
	 * @param modeRequestTypeMap
	 * @param status
	 */	
	@Override
	public void verifyModeRequestTypeMap(IModeRequestTypeMap modeRequestTypeMap, APIOperationStatus status) {
		// [modeGroup|ModeRequestTypeMap]
		if( !modeRequestTypeMap.isModeGroupValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "modeGroup", "ModeRequestTypeMap", getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap)));
		// [implementationDataType|ModeRequestTypeMap]
		if( !modeRequestTypeMap.isImplementationDataTypeValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "implementationDataType", "ModeRequestTypeMap", getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap)));
	}
	
	/**
	 * performs verification for the class ModeErrorBehavior
	 * @param modeErrorBehavior
	 * @param status
	 */	
	@Override
	public void verifyModeErrorBehavior(IModeErrorBehavior modeErrorBehavior, APIOperationStatus status) {
		// [errorReactionPolicy|ModeErrorBehavior]
		if( !modeErrorBehavior.isErrorReactionPolicyValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "errorReactionPolicy", "ModeErrorBehavior", getNearestIdentifiableClassNameAndAsPath(modeErrorBehavior)));
	}
	
	/**
	 * performs verification for the class ModeTransition
	 * @param modeTransition
	 * @param status
	 */	
	@Override
	public void verifyModeTransition(IModeTransition modeTransition, APIOperationStatus status) {
		// [exitedMode|ModeTransition]
		if( !modeTransition.isExitedModeValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "exitedMode", "ModeTransition", getNearestIdentifiableClassNameAndAsPath(modeTransition)));
		// [enteredMode|ModeTransition]
		if( !modeTransition.isEnteredModeValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "enteredMode", "ModeTransition", getNearestIdentifiableClassNameAndAsPath(modeTransition)));
	}
	
	/**
	 * performs verification for the class SwcBswRunnableMapping
	 * @param swcBswRunnableMapping
	 * @param status
	 */	
	@Override
	public void verifySwcBswRunnableMapping(ISwcBswRunnableMapping swcBswRunnableMapping, APIOperationStatus status) {
		// [swcRunnable|SwcBswRunnableMapping]
		if( !swcBswRunnableMapping.isSwcRunnableValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "swcRunnable", "SwcBswRunnableMapping", getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
		// [bswEntity|SwcBswRunnableMapping]
		if( !swcBswRunnableMapping.isBswEntityValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "bswEntity", "SwcBswRunnableMapping", getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
	}
	
	/**
	 * performs verification for the class SwcBswSynchronizedModeGroupPrototype
	 * @param swcBswSynchronizedModeGroupPrototype
	 * @param status
	 */	
	@Override
	public void verifySwcBswSynchronizedModeGroupPrototype(ISwcBswSynchronizedModeGroupPrototype swcBswSynchronizedModeGroupPrototype, APIOperationStatus status) {
		// [bswModeGroup|SwcBswSynchronizedModeGroupPrototype]
		if( !swcBswSynchronizedModeGroupPrototype.isBswModeGroupValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "bswModeGroup", "SwcBswSynchronizedModeGroupPrototype", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype)));
		// [swcModeGroup|SwcBswSynchronizedModeGroupPrototype]
		if( !swcBswSynchronizedModeGroupPrototype.isSwcModeGroupValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "swcModeGroup", "SwcBswSynchronizedModeGroupPrototype", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype)));
	}
	
	/**
	 * performs verification for the class SwcBswSynchronizedTrigger
	 * @param swcBswSynchronizedTrigger
	 * @param status
	 */	
	@Override
	public void verifySwcBswSynchronizedTrigger(ISwcBswSynchronizedTrigger swcBswSynchronizedTrigger, APIOperationStatus status) {
		// [bswTrigger|SwcBswSynchronizedTrigger]
		if( !swcBswSynchronizedTrigger.isBswTriggerValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "bswTrigger", "SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
		// [targetTrigger|SwcBswSynchronizedTrigger]
		if( !swcBswSynchronizedTrigger.isTargetTriggerValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "targetTrigger", "SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
		// [contextPPort|SwcBswSynchronizedTrigger]
		if( !swcBswSynchronizedTrigger.isContextPPortValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "contextPPort", "SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
	}
	
	/**
	 * performs verification for the class SwcBswMapping
	 * @param swcBswMapping
	 * @param status
	 */	
	@Override
	public void verifySwcBswMapping(ISwcBswMapping swcBswMapping, APIOperationStatus status) {
		// [swcBehavior|SwcBswMapping]
		if( !swcBswMapping.isSwcBehaviorValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "swcBehavior", "SwcBswMapping", getNearestIdentifiableClassNameAndAsPath(swcBswMapping)));
		// [bswBehavior|SwcBswMapping]
		if( !swcBswMapping.isBswBehaviorValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "bswBehavior", "SwcBswMapping", getNearestIdentifiableClassNameAndAsPath(swcBswMapping)));
	}
	
	/**
	 * performs verification for the class ImplementationDataTypeElement
	 * @param implementationDataTypeElement
	 * @param status
	 */	
	@Override
	public void verifyImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement, APIOperationStatus status) {
	
	}
	
	/**
	 * performs verification for the class ImplementationDataType
	 * @param implementationDataType
	 * @param status
	 */	
	@Override
	public void verifyImplementationDataType(IImplementationDataType implementationDataType, APIOperationStatus status) {
	
	}
	
	/**
	 * performs verification for the class ImplementationElementInParameterInstanceRef
	 * @param implementationElementInParameterInstanceRef
	 * @param status
	 */	
	@Override
	public void verifyImplementationElementInParameterInstanceRef(IImplementationElementInParameterInstanceRef implementationElementInParameterInstanceRef, APIOperationStatus status) {
		// [target|ImplementationElementInParameterInstanceRef]
		if( !implementationElementInParameterInstanceRef.isTargetValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "target", "ImplementationElementInParameterInstanceRef", getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef)));
		// [context|ImplementationElementInParameterInstanceRef]
		if( !implementationElementInParameterInstanceRef.isContextValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "context", "ImplementationElementInParameterInstanceRef", getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef)));
	}
	
	/**
	 * performs verification for the class McParameterElementGroup
	 * @param mcParameterElementGroup
	 * @param status
	 */	
	@Override
	public void verifyMcParameterElementGroup(IMcParameterElementGroup mcParameterElementGroup, APIOperationStatus status) {
		// [shortLabel|McParameterElementGroup]
		if( !mcParameterElementGroup.isShortLabelValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "shortLabel", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
		// [romLocation|McParameterElementGroup]
		if( !mcParameterElementGroup.isRomLocationValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "romLocation", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
		// [ramLocation|McParameterElementGroup]
		if( !mcParameterElementGroup.isRamLocationValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "ramLocation", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
	}
	
	/**
	 * performs verification for the class McSupportData
	 * @param mcSupportData
	 * @param status
	 */	
	@Override
	public void verifyMcSupportData(IMcSupportData mcSupportData, APIOperationStatus status) {
	
	}
	
	/**
	 * performs verification for the class McSwEmulationMethodSupport
	 * @param mcSwEmulationMethodSupport
	 * @param status
	 */	
	@Override
	public void verifyMcSwEmulationMethodSupport(IMcSwEmulationMethodSupport mcSwEmulationMethodSupport, APIOperationStatus status) {
		// [category|McSwEmulationMethodSupport]
		if( !mcSwEmulationMethodSupport.isCategoryValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "category", "McSwEmulationMethodSupport", getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport)));
		// [shortLabel|McSwEmulationMethodSupport]
		if( !mcSwEmulationMethodSupport.isShortLabelValid() && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "shortLabel", "McSwEmulationMethodSupport", getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport)));
	}
	
	/**
	 * performs verification for the class McDataInstance
	 * @param mcDataInstance
	 * @param status
	 */	
	@Override
	public void verifyMcDataInstance(IMcDataInstance mcDataInstance, APIOperationStatus status) {
	
	}
	
	/**
	 * performs verification for the class McDataAccessDetails
	 * @param mcDataAccessDetails
	 * @param status
	 */	
	@Override
	public void verifyMcDataAccessDetails(IMcDataAccessDetails mcDataAccessDetails, APIOperationStatus status) {
		// [variableAccess|McDataAccessDetails]
		if( mcDataAccessDetails.getVariableAccesss().size()<1 && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED( "variableAccess", "McDataAccessDetails", getNearestIdentifiableClassNameAndAsPath(mcDataAccessDetails), "1", Integer.toString(mcDataAccessDetails.getVariableAccesss().size())));
		// [rteEvent|McDataAccessDetails]
		if( mcDataAccessDetails.getRteEvents().size()<1 && status!=null )
			status.addStatus( TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED( "rteEvent", "McDataAccessDetails", getNearestIdentifiableClassNameAndAsPath(mcDataAccessDetails), "1", Integer.toString(mcDataAccessDetails.getRteEvents().size())));
	}
	
	/**
	 * performs verification for the class RoleBasedMcDataAssignment
	 * @param roleBasedMcDataAssignment
	 * @param status
	 */	
	@Override
	public void verifyRoleBasedMcDataAssignment(IRoleBasedMcDataAssignment roleBasedMcDataAssignment, APIOperationStatus status) {
	
	}
	
	/**
	 * performs verification for the class McFunction
	 * @param mcFunction
	 * @param status
	 */	
	@Override
	public void verifyMcFunction(IMcFunction mcFunction, APIOperationStatus status) {
	
	}
	
	/**
	 * performs verification for the class McFunctionDataRefSet
	 * @param mcFunctionDataRefSet
	 * @param status
	 */	
	@Override
	public void verifyMcFunctionDataRefSet(IMcFunctionDataRefSet mcFunctionDataRefSet, APIOperationStatus status) {
	
	}
	

    /**
     * Each check runs on its own and none returns early. A reference with several invalid parts
     * therefore adds one entry per part, in the order written here.
     */
    @Override
    public void verifyRteEventInEcuInstanceRef(
            IRteEventInEcuInstanceRef rteEventInEcuInstanceRef, APIOperationStatus status) {
        // The element is dereferenced before status is tested, so a null element throws even when
        // status is null. A null status only stops failures from being recorded; the validity
        // getters are still called.
        if (!rteEventInEcuInstanceRef.isContextAtomicComponentValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextAtomicComponent",
                                          "RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
        if (!rteEventInEcuInstanceRef.isContextRootCompositionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootComposition",
                                          "RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
        if (!rteEventInEcuInstanceRef.isTargetRteEventValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRteEvent",
                                          "RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
    }
    
    /**
     * The three checks are independent and can add up to three entries. The target is reported
     * before the two context parts.
     */
    @Override
    public void verifyVariableAccessInEcuInstanceRef(
            IVariableAccessInEcuInstanceRef variableAccessInEcuInstanceRef, APIOperationStatus status) {
        if (!variableAccessInEcuInstanceRef.isTargetVariableAccessValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetVariableAccess",
                                          "VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
        if (!variableAccessInEcuInstanceRef.isContextAtomicComponentValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextAtomicComponent",
                                          "VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
        if (!variableAccessInEcuInstanceRef.isContextRootCompositionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootComposition",
                                          "VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
    }
    /**
     * No property of SwValues is checked, so this override never adds to status and every SwValues
     * passes at this level.
     */
    @Override
    public void verifySwValues(ISwValues swValues, APIOperationStatus status) {
    }

    @Override
    public void verifySwValueCont(ISwValueCont swValueCont, APIOperationStatus status) {
        if (!swValueCont.isUnitValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("unit",
                                          "SwValueCont", getNearestIdentifiableClassNameAndAsPath(swValueCont)));
    }
    /**
     * Properties here report through three different status factories: AA3 for category and index,
     * RA7 for array size and physical values, RA1 for unit. Which factory a property uses decides
     * the status that callers receive, so keep it when moving or copying a check.
     */
    @Override
    public void verifySwAxisCont(ISwAxisCont swAxisCont, APIOperationStatus status) {
        if (!swAxisCont.isCategoryValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category",
                                          "SwAxisCont", getNearestIdentifiableClassNameAndAsPath(swAxisCont)));
        if (!swAxisCont.isSwAxisIndexValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swAxisIndex",
                                          "SwAxisCont", getNearestIdentifiableClassNameAndAsPath(swAxisCont)));
        if (!swAxisCont.isSwArraysizeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swArraysize",
                                          "SwAxisCont", getNearestIdentifiableClassNameAndAsPath(swAxisCont)));
        if (!swAxisCont.isSwValuesPhysValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swValuesPhys",
                                          "SwAxisCont", getNearestIdentifiableClassNameAndAsPath(swAxisCont)));
        if (!swAxisCont.isUnitValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("unit",
                                          "SwAxisCont", getNearestIdentifiableClassNameAndAsPath(swAxisCont)));
    }
    @Override
    public void verifySwSystemconst(ISwSystemconst swSystemconst, APIOperationStatus status) {
    }

    @Override
    public void verifySwAxisGeneric(ISwAxisGeneric swAxisGeneric, APIOperationStatus status) {
        if (!swAxisGeneric.isSwAxisTypeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swAxisType",
                                          "SwAxisGeneric", getNearestIdentifiableClassNameAndAsPath(swAxisGeneric)));
    }
    @Override
    public void verifySwAxisType(ISwAxisType swAxisType, APIOperationStatus status) {
    }

    @Override
    public void verifySwGenericAxisParam(ISwGenericAxisParam swGenericAxisParam, APIOperationStatus status) {
        if (!swGenericAxisParam.isSwGenericAxisParamTypeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swGenericAxisParamType",
                                          "SwGenericAxisParam", getNearestIdentifiableClassNameAndAsPath(swGenericAxisParam)));
    }
    @Override
    public void verifySwAxisGrouped(ISwAxisGrouped swAxisGrouped, APIOperationStatus status) {
    }

    /**
     * Minimum and maximum axis points are checked separately, and each adds its own entry.
     */
    @Override
    public void verifySwAxisIndividual(ISwAxisIndividual swAxisIndividual, APIOperationStatus status) {
        if (!swAxisIndividual.isSwMinAxisPointsValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swMinAxisPoints",
                                          "SwAxisIndividual", getNearestIdentifiableClassNameAndAsPath(swAxisIndividual)));
        if (!swAxisIndividual.isSwMaxAxisPointsValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swMaxAxisPoints",
                                          "SwAxisIndividual", getNearestIdentifiableClassNameAndAsPath(swAxisIndividual)));
    }
    @Override
    public void verifySwGenericAxisParamType(ISwGenericAxisParamType swGenericAxisParamType, APIOperationStatus status) {
    }

    @Override
    public void verifySwCalprmAxis(ISwCalprmAxis swCalprmAxis, APIOperationStatus status) {
        if (!swCalprmAxis.isSwCalprmAxisTypePropsValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swCalprmAxisTypeProps",
                                          "SwCalprmAxis", getNearestIdentifiableClassNameAndAsPath(swCalprmAxis)));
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

    /**
     * Both triggers are checked even when the first one fails, so an invalid mapping can report
     * two entries.
     */
    @Override
    public void verifyTriggerMapping(ITriggerMapping triggerMapping, APIOperationStatus status) {
        if (!triggerMapping.isFirstTriggerValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstTrigger",
                                          "TriggerMapping", getNearestIdentifiableClassNameAndAsPath(triggerMapping)));
        if (!triggerMapping.isSecondTriggerValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondTrigger",
                                          "TriggerMapping", getNearestIdentifiableClassNameAndAsPath(triggerMapping)));
    }
    @Override
    public void verifyTrigger(ITrigger trigger, APIOperationStatus status) {
    }

    @Override
    public void verifyFlatInstanceDescriptor(IFlatInstanceDescriptor flatInstanceDescriptor, APIOperationStatus status) {
    }

    /**
     * Only a lower bound is enforced here. Any non-empty instance list passes, however large.
     */
    @Override
    public void verifyFlatMap(IFlatMap flatMap, APIOperationStatus status) {
        // An empty list fails. The factory gets the minimum "1" and the actual count as a decimal
        // string, so an empty map reports "1" and "0". The size is read again for the message, so
        // both values agree only if the list is not changed in between.
        if (flatMap.getInstances().size() < 1 && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("instance",
                                          "FlatMap", getNearestIdentifiableClassNameAndAsPath(flatMap),"1",Integer.toString(flatMap.getInstances().size())));
    }
    @Override
    public void verifySwServiceArg(ISwServiceArg swServiceArg, APIOperationStatus status) {
    }

    @Override
    public void verifySystem(ISystem system, APIOperationStatus status) {
        if (!system.isSystemVersionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("systemVersion",
                                          "System", getNearestIdentifiableClassNameAndAsPath(system)));
    }
    @Override
    public void verifySystemMapping(ISystemMapping systemMapping, APIOperationStatus status) {
    }

    @Override
    public void verifyRootSwCompositionPrototype(IRootSwCompositionPrototype rootSwCompositionPrototype, APIOperationStatus status) {
        if (!rootSwCompositionPrototype.isSoftwareCompositionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("softwareComposition",
                                          "RootSwCompositionPrototype", getNearestIdentifiableClassNameAndAsPath(rootSwCompositionPrototype)));
    }
    /**
     * The client id and the operation report through different factories (AA3 and RA7), so a
     * definition with both invalid yields two entries of different kinds.
     */
    @Override
    public void verifyClientIdDefinition(IClientIdDefinition clientIdDefinition, APIOperationStatus status) {
        if (!clientIdDefinition.isClientIdValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("clientId",
                                          "ClientIdDefinition", getNearestIdentifiableClassNameAndAsPath(clientIdDefinition)));
        if (!clientIdDefinition.isClientServerOperationValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("clientServerOperation",
                                          "ClientIdDefinition", getNearestIdentifiableClassNameAndAsPath(clientIdDefinition)));
    }
    @Override
    public void verifyClientIdDefinitionSet(IClientIdDefinitionSet clientIdDefinitionSet, APIOperationStatus status) {
    }

    @Override
    public void verifySwcToEcuMapping(ISwcToEcuMapping swcToEcuMapping, APIOperationStatus status) {
        // This check does not stop the component count check below. A mapping with an invalid ECU
        // instance and no components adds two entries.
        if (!swcToEcuMapping.isEcuInstanceValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance",
                                          "SwcToEcuMapping", getNearestIdentifiableClassNameAndAsPath(swcToEcuMapping)));
        // At least one component is required. An empty mapping reports minimum "1" and actual "0".
        if (swcToEcuMapping.getComponents().size() < 1 && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component",
                                          "SwcToEcuMapping", getNearestIdentifiableClassNameAndAsPath(swcToEcuMapping),"1",Integer.toString(swcToEcuMapping.getComponents().size())));
    }
    @Override
    public void verifySwcToImplMapping(ISwcToImplMapping swcToImplMapping, APIOperationStatus status) {
        // The count check comes before the implementation check, so its entry is added first when
        // both fail.
        if (swcToImplMapping.getComponents().size() < 1 && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component",
                                          "SwcToImplMapping", getNearestIdentifiableClassNameAndAsPath(swcToImplMapping),"1",Integer.toString(swcToImplMapping.getComponents().size())));
        if (!swcToImplMapping.isComponentImplementationValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("componentImplementation",
                                          "SwcToImplMapping", getNearestIdentifiableClassNameAndAsPath(swcToImplMapping)));
    }
    @Override
    public void verifyEcuPartition(IEcuPartition ecuPartition, APIOperationStatus status) {
        if (!ecuPartition.isExecInUserModeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("execInUserMode",
                                          "EcuPartition", getNearestIdentifiableClassNameAndAsPath(ecuPartition)));
    }
    /**
     * A clustering with no components fails and reports minimum "1" with the actual count, e.g.
     * "1" and "0". Any larger count passes.
     */
    @Override
    public void verifyComponentClustering(IComponentClustering componentClustering, APIOperationStatus status) {
        if (componentClustering.getClusteredComponents().size() < 1 && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("clusteredComponent",
                                          "ComponentClustering", getNearestIdentifiableClassNameAndAsPath(componentClustering),"1",Integer.toString(componentClustering.getClusteredComponents().size())));
    }
    @Override
    public void verifyMappingConstraint(IMappingConstraint mappingConstraint, APIOperationStatus status) {
    }

    /**
     * Exactly two separated components are required. Zero, one, three or more all fail.
     */
    @Override
    public void verifyComponentSeparation(IComponentSeparation componentSeparation, APIOperationStatus status) {
        // The size is read once for the test. The message reads it again, so both agree only if
        // the list is not changed in between.
        int size = componentSeparation.getSeparatedComponents().size();
        // This test is the same as size != 2. The RA9B factory receives "2" twice, as the lower
        // and upper bound, followed by the actual count; three components report "2", "2", "3" and
        // an empty list reports "2", "2", "0".
        if ((size > 2 || size < 2) && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("separatedComponent",
                                          "ComponentSeparation", getNearestIdentifiableClassNameAndAsPath(componentSeparation),"2","2",Integer.toString(componentSeparation.getSeparatedComponents().size())));
    }
    /**
     * The constraint type and the component report through different factories (AA3 and RA7). Both
     * are checked, so up to two entries are added.
     */
    @Override
    public void verifySwcToEcuMappingConstraint(ISwcToEcuMappingConstraint swcToEcuMappingConstraint, APIOperationStatus status) {
        if (!swcToEcuMappingConstraint.isSwcToEcuMappingConstraintTypeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swcToEcuMappingConstraintType",
                                          "SwcToEcuMappingConstraint", getNearestIdentifiableClassNameAndAsPath(swcToEcuMappingConstraint)));
        if (!swcToEcuMappingConstraint.isComponentValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("component",
                                          "SwcToEcuMappingConstraint", getNearestIdentifiableClassNameAndAsPath(swcToEcuMappingConstraint)));
    }
    @Override
    public void verifyEcuResourceEstimation(IEcuResourceEstimation ecuResourceEstimation, APIOperationStatus status) {
        if (!ecuResourceEstimation.isEcuInstanceValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance",
                                          "EcuResourceEstimation", getNearestIdentifiableClassNameAndAsPath(ecuResourceEstimation)));
    }
    /**
     * Only the addressing mode is checked for a frame triggering.
     */
    @Override
    public void verifyCanFrameTriggering(ICanFrameTriggering canFrameTriggering, APIOperationStatus status) {
        if (!canFrameTriggering.isCanAddressingModeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canAddressingMode",
                                          "CanFrameTriggering", getNearestIdentifiableClassNameAndAsPath(canFrameTriggering)));
    }
    @Override
    public void verifyCanFrame(ICanFrame canFrame, APIOperationStatus status) {
    }

    /**
     * The lower and upper CAN ids are checked separately, each against its own validity getter,
     * and each adds its own entry when it fails.
     */
    @Override
    public void verifyRxIdentifierRange(IRxIdentifierRange rxIdentifierRange, APIOperationStatus status) {
        if (!rxIdentifierRange.isLowerCanIdValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("lowerCanId",
                                          "RxIdentifierRange", getNearestIdentifiableClassNameAndAsPath(rxIdentifierRange)));
        if (!rxIdentifierRange.isUpperCanIdValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperCanId",
                                          "RxIdentifierRange", getNearestIdentifiableClassNameAndAsPath(rxIdentifierRange)));
    }

  /**
   * Adds nothing to status for a CAN cluster. The override does not call the AbstractVerifier
   * method, so that method's checks do not run for this element.
   */
  @Override
  public void verifyCanCluster(ICanCluster canCluster, APIOperationStatus status) {
  }

  /**
   * Adds nothing to status. The AbstractVerifier method is not called, so none of its checks run
   * here.
   */
  @Override
  public void verifyCanCommunicationController(ICanCommunicationController canCommunicationController,
      APIOperationStatus status) {
  }

  /**
   * Adds nothing to status for a connector, and does not call the AbstractVerifier method.
   */
  @Override
  public void verifyAbstractCanCommunicationConnector(
      IAbstractCanCommunicationConnector abstractCanCommunicationConnector, APIOperationStatus status) {
  }

  /**
   * Adds at most one entry, for canControllerAttributes.
   */
  @Override
  public void verifyAbstractCanCommunicationController(
      IAbstractCanCommunicationController abstractCanCommunicationController, APIOperationStatus status) {
    // The validity query runs before status is tested. A null element therefore throws
    // NullPointerException even when status is null, and the query is made whether or not anything
    // will be reported.
    if (!abstractCanCommunicationController.isCanControllerAttributesValid()) {
      // A null status means nothing is recorded. The element is still checked, but the failure is
      // dropped without any other signal.
      if (status != null) {
        // This attribute uses RA7_VERIFICATION_FAILED, unlike the AA3 form used by most checks in
        // this class. The arguments are the attribute name, the metaclass name and the class name
        // and path from getNearestIdentifiableClassNameAndAsPath.
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( //
            "canControllerAttributes", "AbstractCanCommunicationController", //
            this.getNearestIdentifiableClassNameAndAsPath(abstractCanCommunicationController)));
      }
    }
  }

  /**
   * Adds nothing to status, and does not call the AbstractVerifier method.
   */
  @Override
  public void verifyAbstractCanCommunicationControllerAttributes(
      IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes,
      APIOperationStatus status) {
  }

  /**
   * Adds nothing to status for a physical channel, and does not call the AbstractVerifier method.
   */
  @Override
  public void verifyAbstractCanPhysicalChannel(IAbstractCanPhysicalChannel abstractCanPhysicalChannel,
      APIOperationStatus status) {
  }

  /**
   * Checks syncJumpWidth, timeSeg1 and timeSeg2 independently. One configuration can add up to
   * three entries, in this order.
   */
  @Override
  public void verifyCanControllerConfiguration(ICanControllerConfiguration canControllerConfiguration,
      APIOperationStatus status) {
    // There is no early return after a failure. Later attributes are still checked, so every
    // invalid one appears in status.
    if (!canControllerConfiguration.isSyncJumpWidthValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "syncJumpWidth", "CanControllerConfiguration", //
            this.getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
      }
    }
    if (!canControllerConfiguration.isTimeSeg1Valid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "timeSeg1", "CanControllerConfiguration", //
            this.getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
      }
    }
    if (!canControllerConfiguration.isTimeSeg2Valid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "timeSeg2", "CanControllerConfiguration", //
            this.getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
      }
    }
  }

  /**
   * Adds nothing to status, and does not call the AbstractVerifier method.
   */
  @Override
  public void verifyCanControllerConfigurationRequirements(
      ICanControllerConfigurationRequirements canControllerConfigurationRequirements, APIOperationStatus status) {
  }

  /**
   * Adds nothing to status, and does not call the AbstractVerifier method.
   */
  @Override
  public void verifyAbstractCanCluster(IAbstractCanCluster abstractCanCluster, APIOperationStatus status) {
  }

  /**
   * Adds nothing to status, and does not call the AbstractVerifier method.
   */
  @Override
  public void verifyCanCommunicationConnector(ICanCommunicationConnector canCommunicationConnector,
      APIOperationStatus status) {
  }

  /**
   * Adds nothing to status, and does not call the AbstractVerifier method.
   */
  @Override
  public void verifyCanPhysicalChannel(ICanPhysicalChannel canPhysicalChannel, APIOperationStatus status) {
  }

  /**
   * The order here differs from verifyCanControllerConfiguration: txBitRateSwitch, propSeg,
   * timeSeg1, timeSeg2, then syncJumpWidth. Entries are added in that order, up to five per call.
   */
  @Override
  public void verifyCanControllerFdConfiguration(ICanControllerFdConfiguration canControllerFdConfiguration,
      APIOperationStatus status) {
    if (!canControllerFdConfiguration.isTxBitRateSwitchValid()) {
      if (status != null) {
        // Each entry passes "CanControllerFdConfiguration" as the class name. Failures for
        // timeSeg1, timeSeg2 and syncJumpWidth here can be told apart from the same attribute
        // names reported for CanControllerConfiguration.
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "txBitRateSwitch", "CanControllerFdConfiguration", //
            this.getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
      }
    }
    if (!canControllerFdConfiguration.isPropSegValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "propSeg", "CanControllerFdConfiguration", //
            this.getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
      }
    }
    if (!canControllerFdConfiguration.isTimeSeg1Valid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "timeSeg1", "CanControllerFdConfiguration", //
            this.getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
      }
    }
    if (!canControllerFdConfiguration.isTimeSeg2Valid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "timeSeg2", "CanControllerFdConfiguration", //
            this.getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
      }
    }
    if (!canControllerFdConfiguration.isSyncJumpWidthValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "syncJumpWidth", "CanControllerFdConfiguration", //
            this.getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
      }
    }
  }

  /**
   * Adds nothing to status for a J1939 cluster, and does not call the AbstractVerifier method.
   */
  @Override
  public void verifyJ1939Cluster(IJ1939Cluster j1939Cluster, APIOperationStatus status) {
  }

  /**
   * Adds nothing to status, and does not call the AbstractVerifier method.
   */
  @Override
  public void verifyCanControllerFdConfigurationRequirements(
      ICanControllerFdConfigurationRequirements canControllerFdConfigurationRequirements, APIOperationStatus status) {
  }

  /**
   * Checks borCounterL1ToL2, borTimeL1 and borTimeL2 each on its own. Up to three entries are
   * added, in that order.
   */
  @Override
  public void verifyCanClusterBusOffRecovery(ICanClusterBusOffRecovery canClusterBusOffRecovery,
      APIOperationStatus status) {
    if (!canClusterBusOffRecovery.isBorCounterL1ToL2Valid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "borCounterL1ToL2", "CanClusterBusOffRecovery", //
            this.getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));
      }
    }
    if (!canClusterBusOffRecovery.isBorTimeL1Valid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "borTimeL1", "CanClusterBusOffRecovery", //
            this.getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));
      }
    }
    if (!canClusterBusOffRecovery.isBorTimeL2Valid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "borTimeL2", "CanClusterBusOffRecovery", //
            this.getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));
      }
    }
  }

  /**
   * Checks payloadPreambleIndicator and allowDynamicLSduLength independently and adds up to two
   * entries.
   */
  @Override
  public void verifyFlexrayFrameTriggering(IFlexrayFrameTriggering flexrayFrameTriggering,
      APIOperationStatus status) {
    if (!flexrayFrameTriggering.isPayloadPreambleIndicatorValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "payloadPreambleIndicator", "FlexrayFrameTriggering", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));
      }
    }
    if (!flexrayFrameTriggering.isAllowDynamicLSduLengthValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "allowDynamicLSduLength", "FlexrayFrameTriggering", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));
      }
    }
  }

  /**
   * The two checks report through different status forms: slotID uses AA3_VERIFICATION_FAILED and
   * communicationCycle uses RA7_VERIFICATION_FAILED. A caller filtering by status kind sees them
   * separately.
   */
  @Override
  public void verifyFlexrayAbsolutelyScheduledTiming(
      IFlexrayAbsolutelyScheduledTiming flexrayAbsolutelyScheduledTiming, APIOperationStatus status) {
    if (!flexrayAbsolutelyScheduledTiming.isSlotIDValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "slotID", "FlexrayAbsolutelyScheduledTiming", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
      }
    }
    // This check still runs when slotID was invalid, so both failures can be reported for one
    // timing.
    if (!flexrayAbsolutelyScheduledTiming.isCommunicationCycleValid()) {
      if (status != null) {
        // RA7 is used here, as in verifyAbstractCanCommunicationController, rather than AA3.
        // Changing the form changes which status the caller receives.
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( //
            "communicationCycle", "FlexrayAbsolutelyScheduledTiming", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
      }
    }
  }

  /**
   * Adds nothing to status for a frame, and does not call the AbstractVerifier method.
   */
  @Override
  public void verifyFlexrayFrame(IFlexrayFrame flexrayFrame, APIOperationStatus status) {
  }

  /**
   * Runs 33 independent attribute checks and adds one AA3 entry per invalid attribute, in the
   * order written. For example, a cluster whose only invalid attributes are cycle and bit gets two
   * entries, "cycle" first and then "bit". With all 33 invalid it gets 33.
   */
  @Override
  public void verifyFlexrayCluster(IFlexrayCluster flexrayCluster, APIOperationStatus status) {
    // Every check below follows the same pattern: query the flag, skip if status is null,
    // otherwise add an entry. A new attribute check should keep that order so the query still runs
    // with a null status.
    if (!flexrayCluster.isCycleValid()) {
      if (status != null) {
        // The attribute-name string must match the attribute that was queried. It is the only text
        // in the entry that says which cluster attribute failed.
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "cycle", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isMinislotActionPointOffsetValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "minislotActionPointOffset", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isMacrotickDurationValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "macrotickDuration", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isNetworkManagementVectorLengthValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "networkManagementVectorLength", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isDynamicSlotIdlePhaseValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "dynamicSlotIdlePhase", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isStaticSlotDurationValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "staticSlotDuration", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isSymbolWindowValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "symbolWindow", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    // maxWithoutClockCorrectionFatal and maxWithoutClockCorrectionPassive are checked and reported
    // separately, at different positions in the sequence.
    if (!flexrayCluster.isMaxWithoutClockCorrectionFatalValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "maxWithoutClockCorrectionFatal", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isTransmissionStartSequenceDurationValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "transmissionStartSequenceDuration", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isMinislotDurationValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "minislotDuration", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isNetworkIdleTimeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "networkIdleTime", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isListenNoiseValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "listenNoise", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isCasRxLowMaxValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "casRxLowMax", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isMacroPerCycleValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "macroPerCycle", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isNumberOfStaticSlotsValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "numberOfStaticSlots", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isColdStartAttemptsValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "coldStartAttempts", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isPayloadLengthStaticValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "payloadLengthStatic", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isNumberOfMinislotsValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "numberOfMinislots", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isMaxWithoutClockCorrectionPassiveValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "maxWithoutClockCorrectionPassive", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isActionPointOffsetValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "actionPointOffset", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isBitValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "bit", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isWakeupRxIdleValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "wakeupRxIdle", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isIgnoreAfterTxValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "ignoreAfterTx", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isWakeupTxIdleValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "wakeupTxIdle", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isDetectNitErrorValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "detectNitError", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isSafetyMarginValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "safetyMargin", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isWakeupTxActiveValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "wakeupTxActive", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isOffsetCorrectionStartValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "offsetCorrectionStart", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isWakeupRxLowValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "wakeupRxLow", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    // symbolWindowActionPointOffset is reported separately from actionPointOffset and
    // minislotActionPointOffset, each under its own name.
    if (!flexrayCluster.isSymbolWindowActionPointOffsetValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "symbolWindowActionPointOffset", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isCycleCountMaxValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "cycleCountMax", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isSyncFrameIdCountMaxValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "syncFrameIdCountMax", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isWakeupRxWindowValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //
            "wakeupRxWindow", "FlexrayCluster", //
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
  }

    /**
     * No constraint is checked for this type, so the call never changes the status.
     */
    public void verifySaveConfigurationEntry(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ISaveConfigurationEntry saveConfigurationEntry, final APIOperationStatus status) 
    {
    }
    
    public void verifyLinSporadicFrame(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinSporadicFrame linSporadicFrame, final APIOperationStatus status) 
    {
        // At least one substituted frame is required, so only an empty list fails.
        if (linSporadicFrame.getSubstitutedFrames().size() < 1)
        {
            // A null status still runs the check but discards its result; every check in this
            // class follows this rule.
            if (status != null)
            {
                // Passes the property and type names as reported, then the required minimum "1"
                // and the actual count, which is always "0" here.
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("substitutedFrame", "LinSporadicFrame", getNearestIdentifiableClassNameAndAsPath(linSporadicFrame), "1", Integer.toString(linSporadicFrame.getSubstitutedFrames().size())));
            }
        }
    }
    
    /**
     * No constraint is checked for this type, so the call never changes the status.
     */
    public void verifyLinUnconditionalFrame(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinUnconditionalFrame linUnconditionalFrame, final APIOperationStatus status) 
    {

    }
    
    /**
     * No constraint is checked for this type, so the call never changes the status.
     */
    public void verifyLinFrame(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrame linFrame, final APIOperationStatus status) 
    {

    }
    
    public void verifyLinEventTriggeredFrame(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinEventTriggeredFrame linEventTriggeredFrame, final APIOperationStatus status) 
    {
        // At least one unconditional frame is required, so only an empty list fails.
        if (linEventTriggeredFrame.getLinUnconditionalFrames().size() < 1)
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("linUnconditionalFrame", "LinEventTriggeredFrame", getNearestIdentifiableClassNameAndAsPath(linEventTriggeredFrame), "1", Integer.toString(linEventTriggeredFrame.getLinUnconditionalFrames().size())));
            }
        }
    }
    
    /**
     * No constraint is checked for this type, so the call never changes the status.
     */
    public void verifyFreeFormatEntry(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IFreeFormatEntry freeFormatEntry, final APIOperationStatus status) 
    {

    }
    
    public void verifyDataDumpEntry(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IDataDumpEntry dataDumpEntry, final APIOperationStatus status) 
    {
        {
            // Taken once so that the test and the message report the same count.
            final int size = dataDumpEntry.getByteValues().length;
            // The two comparisons together demand exactly 5 byte values; for example 4 or 6 values
            // both fail.
            if (size > 5 || size < 5)
            {
                if (status != null)
                {
                    // Minimum and maximum are both passed as "5" because the count must be exact;
                    // the third number is the actual count.
                    status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("byteValue", "DataDumpEntry", getNearestIdentifiableClassNameAndAsPath(dataDumpEntry), "5", "5", Integer.toString(size)));
                }
            }
        }
    }
    
    /**
     * The five checks are independent, so an entry with all five properties invalid adds five
     * entries to the status.
     */
    public void verifyConditionalChangeNad(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IConditionalChangeNad conditionalChangeNad, final APIOperationStatus status) 
    {
        if (!conditionalChangeNad.isByteValid())
        {
            if (status != null)
            {
                // "_byte" is the property name as reported in the status, not the name of the
                // getter; anything matching on property names must use it as written.
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("_byte", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
            }
        }

        if (!conditionalChangeNad.isMaskValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("mask", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
            }
        }

        if (!conditionalChangeNad.isInvertValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("invert", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
            }
        }

        if (!conditionalChangeNad.isIdValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
            }
        }

        if (!conditionalChangeNad.isNewNadValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("newNad", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
            }
        }

    }
    
    public void verifyAssignNad(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IAssignNad assignNad, final APIOperationStatus status) 
    {
        if (!assignNad.isNewNadValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("newNad", "AssignNad", getNearestIdentifiableClassNameAndAsPath(assignNad)));
            }
        }

    }
    
    public void verifyAssignFrameIdRange(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IAssignFrameIdRange assignFrameIdRange, final APIOperationStatus status) 
    {
        // Checked before the frame PID count, so a start index failure comes first in the status.
        if (!assignFrameIdRange.isStartIndexValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("startIndex", "AssignFrameIdRange", getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange)));
            }
        }

        {
            // The message below reads the size again instead of using this local, but both reads
            // give the same number within this call.
            final int size = assignFrameIdRange.getFramePids().size();
            // A list size is never negative, so only the upper bound takes effect: 0 to 4 frame
            // PIDs pass and 5 or more fail.
            if (size > 4 || size < 0)
            {
                if (status != null)
                {
                    // The bounds "0" and "4" in the message must stay equal to the limits tested
                    // above, or the report will not match the check.
                    status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("framePid", "AssignFrameIdRange", getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange), "0", "4", Integer.toString(assignFrameIdRange.getFramePids().size())));
                }
            }
        }
    }
    
    public void verifyLinErrorResponse(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinErrorResponse linErrorResponse, final APIOperationStatus status) 
    {
        // The two checks of this method report through different status kinds: AA3 for the error
        // position and RA1 for the frame triggering.
        if (!linErrorResponse.isResponseErrorPositionValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseErrorPosition", "LinErrorResponse", getNearestIdentifiableClassNameAndAsPath(linErrorResponse)));
            }
        }

        if (!linErrorResponse.isFrameTriggeringValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frameTriggering", "LinErrorResponse", getNearestIdentifiableClassNameAndAsPath(linErrorResponse)));
            }
        }

    }
    
    public void verifyLinConfigurationEntry(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinConfigurationEntry linConfigurationEntry, final APIOperationStatus status) 
    {
        // This failure is reported as RA1, not AA3, and carries only the property name, the type
        // name and the element path, with no counts.
        if (!linConfigurationEntry.isAssignedControllerValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedController", "LinConfigurationEntry", getNearestIdentifiableClassNameAndAsPath(linConfigurationEntry)));
            }
        }

    }
    
    public void verifyAssignFrameId(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IAssignFrameId assignFrameId, final APIOperationStatus status) 
    {
        // This failure is reported as RA1 and carries no counts, only the property name, the type
        // name and the element path.
        if (!assignFrameId.isAssignedFrameTriggeringValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedFrameTriggering", "AssignFrameId", getNearestIdentifiableClassNameAndAsPath(assignFrameId)));
            }
        }

    }
    
    public void verifyScheduleTableEntry(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IScheduleTableEntry scheduleTableEntry, final APIOperationStatus status) 
    {
        // Delay and position are checked separately, so both can be reported for the same entry.
        if (!scheduleTableEntry.isDelayValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("delay", "ScheduleTableEntry", getNearestIdentifiableClassNameAndAsPath(scheduleTableEntry)));
            }
        }

        if (!scheduleTableEntry.isPositionInTableValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("positionInTable", "ScheduleTableEntry", getNearestIdentifiableClassNameAndAsPath(scheduleTableEntry)));
            }
        }

    }
    
    public void verifyApplicationEntry(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IApplicationEntry applicationEntry, final APIOperationStatus status) 
    {
        // This failure is reported as RA1 and carries no counts, only the property name, the type
        // name and the element path.
        if (!applicationEntry.isFrameTriggeringValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frameTriggering", "ApplicationEntry", getNearestIdentifiableClassNameAndAsPath(applicationEntry)));
            }
        }

    }
    
    public void verifyFreeFormat(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IFreeFormat freeFormat, final APIOperationStatus status) 
    {
        {
            // Taken once so that the test and the message report the same count.
            final int size = freeFormat.getByteValues().length;
            // The two comparisons together demand exactly 8 byte values; for example 7 or 9 values
            // both fail.
            if (size > 8 || size < 8)
            {
                if (status != null)
                {
                    // Minimum and maximum are both passed as "8" because the count must be exact.
                    status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("byteValue", "FreeFormat", getNearestIdentifiableClassNameAndAsPath(freeFormat), "8", "8", Integer.toString(size)));
                }
            }
        }
    }
    
    public void verifyLinFrameTriggering(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering linFrameTriggering, final APIOperationStatus status) 
    {
        if (!linFrameTriggering.isLinChecksumValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("linChecksum", "LinFrameTriggering", getNearestIdentifiableClassNameAndAsPath(linFrameTriggering)));
            }
        }

    }
    
    public void verifyLinScheduleTable(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable linScheduleTable, final APIOperationStatus status) 
    {
        // A schedule table needs at least one entry, so only an empty table fails; this failure is
        // reported as RA9A with the minimum "1".
        if (linScheduleTable.getTableEntrys().size() < 1)
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tableEntry", "LinScheduleTable", getNearestIdentifiableClassNameAndAsPath(linScheduleTable), "1", Integer.toString(linScheduleTable.getTableEntrys().size())));
            }
        }
    }
    
    public void verifyFlexrayFifoRange(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoRange flexrayFifoRange, final APIOperationStatus status) 
    {
        // Each bound is checked on its own, so both can be reported for the same range.
        if (!flexrayFifoRange.isRangeMinValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rangeMin", "FlexrayFifoRange", getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange)));
            }
        }

        if (!flexrayFifoRange.isRangeMaxValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rangeMax", "FlexrayFifoRange", getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange)));
            }
        }

    }
    
    public void verifyFlexrayFifoConfiguration(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoConfiguration flexrayFifoConfiguration, final APIOperationStatus status) 
    {
        // Every attribute check in this method runs, whatever the earlier results, before the
        // range count check at the end.
        if (!flexrayFifoConfiguration.isMsgIdMatchValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("msgIdMatch", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
            }
        }

        if (!flexrayFifoConfiguration.isMsgIdMaskValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("msgIdMask", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
            }
        }

        if (!flexrayFifoConfiguration.isAdmitWithoutMessageIdValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("admitWithoutMessageId", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
            }
        }

        if (!flexrayFifoConfiguration.isBaseCycleValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseCycle", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
            }
        }

        if (!flexrayFifoConfiguration.isCycleRepetitionValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleRepetition", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
            }
        }

        if (!flexrayFifoConfiguration.isFifoDepthValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fifoDepth", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
            }
        }

        // At least two FIFO ranges are required, so lists of 0 or 1 fail and the message gives "2"
        // with the actual count; for example a single range is reported as "2" and "1".
        if (flexrayFifoConfiguration.getFifoRanges().size() < 2)
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("fifoRange", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration), "2", Integer.toString(flexrayFifoConfiguration.getFifoRanges().size())));
            }
        }

    }
    
    public void verifyFlexrayCommunicationConnector(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationConnector flexrayCommunicationConnector, final APIOperationStatus status) 
    {
        // This is the only check for a FlexRay connector, so the status gets at most one entry
        // from this call.
        if (!flexrayCommunicationConnector.isWakeUpChannelValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpChannel", "FlexrayCommunicationConnector", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationConnector)));
            }
        }

    }
    
    public void verifyFlexrayPhysicalChannel(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayPhysicalChannel flexrayPhysicalChannel, final APIOperationStatus status) 
    {
        // This is the only check for a FlexRay physical channel, so the status gets at most one
        // entry from this call.
        if (!flexrayPhysicalChannel.isChannelNameValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelName", "FlexrayPhysicalChannel", getNearestIdentifiableClassNameAndAsPath(flexrayPhysicalChannel)));
            }
        }

    }
    
    public void verifyFlexrayCommunicationController(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationController flexrayCommunicationController, final APIOperationStatus status) 
    {
        // Fourteen independent attribute checks follow. A controller with every attribute invalid
        // adds fourteen entries to the status, in the order written here.
        if (!flexrayCommunicationController.isMicroPerCycleValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("microPerCycle", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }

        if (!flexrayCommunicationController.isKeySlotUsedForStartUpValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotUsedForStartUp", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }

        if (!flexrayCommunicationController.isKeySlotUsedForSyncValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotUsedForSync", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }

        if (!flexrayCommunicationController.isClusterDriftDampingValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("clusterDriftDamping", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }

        if (!flexrayCommunicationController.isAcceptedStartupRangeValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("acceptedStartupRange", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }

        if (!flexrayCommunicationController.isLatestTXValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("latestTX", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }

        if (!flexrayCommunicationController.isListenTimeoutValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("listenTimeout", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }

        if (!flexrayCommunicationController.isAllowHaltDueToClockValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("allowHaltDueToClock", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }

        if (!flexrayCommunicationController.isMaximumDynamicPayloadLengthValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumDynamicPayloadLength", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }

        if (!flexrayCommunicationController.isWakeUpPatternValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpPattern", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }

        if (!flexrayCommunicationController.isDecodingCorrectionValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("decodingCorrection", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }

        if (!flexrayCommunicationController.isOffsetCorrectionOutValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("offsetCorrectionOut", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }

        if (!flexrayCommunicationController.isRateCorrectionOutValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rateCorrectionOut", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }

        if (!flexrayCommunicationController.isKeySlotOnlyEnabledValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotOnlyEnabled", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }

    }

    @Override
    public void verifyUnassignFrameId(IUnassignFrameId unassignFrameId, APIOperationStatus opStat) {
        // The validity call comes first in the condition, so it runs even when opStat is null.
        // Only recording the status depends on opStat.
        if (!unassignFrameId.isUnassignedFrameTriggeringValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("unassignedFrameTriggering", "UnassignFrameId", getNearestIdentifiableClassNameAndAsPath(unassignFrameId)));
    }

    @Override
    public void verifyFramePid(IFramePid framePid, APIOperationStatus opStat) {
        // Index and pid are checked independently. A FramePid with both invalid adds two AA3
        // statuses, index first.
        if (!framePid.isIndexValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "FramePid", getNearestIdentifiableClassNameAndAsPath(framePid)));
        if (!framePid.isPidValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pid", "FramePid", getNearestIdentifiableClassNameAndAsPath(framePid)));
    }

    /**
     * No checks: a LinCluster never adds a status through this verifier.
     */
    @Override
    public void verifyLinCluster(ILinCluster linCluster, APIOperationStatus opStat) {
        
    }

    @Override
    public void verifyLinMaster(ILinMaster linMaster, APIOperationStatus opStat) {
        
    }

    @Override
    public void verifyLinSlave(ILinSlave linSlave, APIOperationStatus opStat) {
        // Statuses come out in this order: configuredNad, supplierId, functionId, variantId, then
        // linErrorResponse.
        if (!linSlave.isConfiguredNadValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configuredNad", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
        if (!linSlave.isSupplierIdValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supplierId", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
        if (!linSlave.isFunctionIdValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
        if (!linSlave.isVariantIdValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("variantId", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
        // This check reports under RA7, unlike the four AA3 checks above it. A consumer grouping
        // statuses by code will see it apart from them.
        if (!linSlave.isLinErrorResponseValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("linErrorResponse", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
    }

    @Override
    public void verifyLinCommunicationController(ILinCommunicationController linCommunicationController, APIOperationStatus opStat) {
        if (!linCommunicationController.isProtocolVersionValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolVersion", "LinCommunicationController", getNearestIdentifiableClassNameAndAsPath(linCommunicationController)));
    }

    @Override
    public void verifyLinCommunicationConnector(ILinCommunicationConnector linCommunicationConnector, APIOperationStatus opStat) {
        
    }

    @Override
    public void verifyLinConfigurableFrame(ILinConfigurableFrame linConfigurableFrame, APIOperationStatus opStat) {
        if (!linConfigurableFrame.isFrameValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame", "LinConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(linConfigurableFrame)));
    }

    @Override
    public void verifyLinPhysicalChannel(ILinPhysicalChannel linPhysicalChannel, APIOperationStatus opStat) {
        
    }

    @Override
    public void verifyLinOrderedConfigurableFrame(ILinOrderedConfigurableFrame linOrderedConfigurableFrame, APIOperationStatus opStat) {
        // The index is checked before the frame reference, so an element failing both yields AA3
        // and then RA1.
        if (!linOrderedConfigurableFrame.isIndexValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "LinOrderedConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(linOrderedConfigurableFrame)));
        if (!linOrderedConfigurableFrame.isFrameValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame", "LinOrderedConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(linOrderedConfigurableFrame)));
    }

    @Override
    public void verifyLinSlaveConfig(ILinSlaveConfig linSlaveConfig, APIOperationStatus opStat) {
        // This order differs from verifyLinSlave: here functionId comes before supplierId. Callers
        // that compare status lists across the two types should not rely on a shared order.
        if (!linSlaveConfig.isConfiguredNadValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configuredNad", "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
        if (!linSlaveConfig.isFunctionIdValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId", "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
        if (!linSlaveConfig.isSupplierIdValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supplierId", "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
        if (!linSlaveConfig.isVariantIdValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("variantId", "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
    }

    @Override
    public void verifyDefaultValueElement(IDefaultValueElement defaultValueElement, APIOperationStatus opStat) {
        // Byte value and position are reported separately, each under AA3 with its own attribute
        // name.
        if (!defaultValueElement.isElementByteValueValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("elementByteValue", "DefaultValueElement", getNearestIdentifiableClassNameAndAsPath(defaultValueElement)));
        if (!defaultValueElement.isElementPositionValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("elementPosition", "DefaultValueElement", getNearestIdentifiableClassNameAndAsPath(defaultValueElement)));
    }

    @Override
    public void verifyFrameMapping(IFrameMapping frameMapping, APIOperationStatus opStat) {
        // Target is checked before source, so statuses appear as targetFrame, then sourceFrame.
        if (!frameMapping.isTargetFrameValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetFrame", "FrameMapping", getNearestIdentifiableClassNameAndAsPath(frameMapping)));
        if (!frameMapping.isSourceFrameValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceFrame", "FrameMapping", getNearestIdentifiableClassNameAndAsPath(frameMapping)));
    }

    @Override
    public void verifyGateway(IGateway gateway, APIOperationStatus opStat) {
        if (!gateway.isEcuValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecu", "Gateway", getNearestIdentifiableClassNameAndAsPath(gateway)));
    }

    @Override
    public void verifyIPduMapping(IIPduMapping iPduMapping, APIOperationStatus opStat) {
        if (!iPduMapping.isSourceIPduValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceIPdu", "IPduMapping", getNearestIdentifiableClassNameAndAsPath(iPduMapping)));
        // The target side reports under RA7, while the source side reports under RA1. One mapping
        // can therefore yield two statuses with different codes.
        if (!iPduMapping.isTargetIPduValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("targetIPdu", "IPduMapping", getNearestIdentifiableClassNameAndAsPath(iPduMapping)));
    }

    @Override
    public void verifyPduMappingDefaultValue(IPduMappingDefaultValue pduMappingDefaultValue, APIOperationStatus opStat) {
        // The lower bound "1" and the actual count go in as strings. An empty list therefore
        // reports ("1", "0"). The size is read again for the message, so the text shows the count
        // at the moment it is built.
        if (pduMappingDefaultValue.getDefaultValueElements().size() < 1 && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("defaultValueElement", "PduMappingDefaultValue", getNearestIdentifiableClassNameAndAsPath(pduMappingDefaultValue), "1", Integer.toString(pduMappingDefaultValue.getDefaultValueElements().size())));
    }

    @Override
    public void verifyTargetIPduRef(ITargetIPduRef targetIPduRef, APIOperationStatus opStat) {
        if (!targetIPduRef.isTargetIPduValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetIPdu", "TargetIPduRef", getNearestIdentifiableClassNameAndAsPath(targetIPduRef)));
    }

    @Override
    public void verifyISignalMapping(IISignalMapping iSignalMapping, APIOperationStatus opStat) {
        // Source is checked before target. Both use RA1, so only the attribute name tells the two
        // apart.
        if (!iSignalMapping.isSourceSignalValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceSignal", "ISignalMapping", getNearestIdentifiableClassNameAndAsPath(iSignalMapping)));
        if (!iSignalMapping.isTargetSignalValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSignal", "ISignalMapping", getNearestIdentifiableClassNameAndAsPath(iSignalMapping)));
    }

    @Override
    public void verifyDcmIPdu(IDcmIPdu dcmIPdu, APIOperationStatus opStat) {
        if (!dcmIPdu.isDiagPduTypeValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagPduType", "DcmIPdu", getNearestIdentifiableClassNameAndAsPath(dcmIPdu)));
    }

    /**
     * No checks for IPdu here. Statuses for a concrete PDU kind come only from its own method,
     * such as verifyDcmIPdu.
     */
    @Override
    public void verifyIPdu(IIPdu iPdu, APIOperationStatus opStat) {
        
    }

    @Override
    public void verifyPdu(IPdu pdu, APIOperationStatus opStat) {
        
    }

    @Override
    public void verifyDynamicPart(IDynamicPart dynamicPart, APIOperationStatus opStat) {
        // Same minimum-of-one rule as for default value elements. With no alternatives, the status
        // carries "1" and "0".
        if (dynamicPart.getDynamicPartAlternatives().size() < 1 && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dynamicPartAlternative", "DynamicPart", getNearestIdentifiableClassNameAndAsPath(dynamicPart), "1", Integer.toString(dynamicPart.getDynamicPartAlternatives().size())));
    }

    @Override
    public void verifyMultiplexedPart(IMultiplexedPart multiplexedPart, APIOperationStatus opStat) {
        // A multiplexed part with no segment positions fails with expected "1" and the actual
        // count, here always "0".
        if (multiplexedPart.getSegmentPositions().size() < 1 && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("segmentPosition", "MultiplexedPart", getNearestIdentifiableClassNameAndAsPath(multiplexedPart), "1", Integer.toString(multiplexedPart.getSegmentPositions().size())));
    }

    @Override
    public void verifyIPduTiming(IIPduTiming iPduTiming, APIOperationStatus opStat) {
        
    }

    @Override
    public void verifyISignalToIPduMapping(IISignalToIPduMapping iSignalToIPduMapping, APIOperationStatus opStat) {
        
    }

    @Override
    public void verifyISignal(IISignal iSignal, APIOperationStatus opStat) {
        // Length and dataTypePolicy report under AA3, and the systemSignal reference under RA1. An
        // ISignal can add up to three statuses.
        if (!iSignal.isLengthValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("length", "ISignal", getNearestIdentifiableClassNameAndAsPath(iSignal)));
        if (!iSignal.isDataTypePolicyValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataTypePolicy", "ISignal", getNearestIdentifiableClassNameAndAsPath(iSignal)));
        if (!iSignal.isSystemSignalValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ISignal", getNearestIdentifiableClassNameAndAsPath(iSignal)));
    }

    @Override
    public void verifyFrame(IFrame frame, APIOperationStatus opStat) {
        if (!frame.isFrameLengthValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("frameLength", "Frame", getNearestIdentifiableClassNameAndAsPath(frame)));
    }

    @Override
    public void verifyPduToFrameMapping(IPduToFrameMapping pduToFrameMapping, APIOperationStatus opStat) {
        // Start position and packing byte order report under AA3, and the pdu reference under RA1,
        // in that order.
        if (!pduToFrameMapping.isStartPositionValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("startPosition", "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(pduToFrameMapping)));
        if (!pduToFrameMapping.isPackingByteOrderValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("packingByteOrder", "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(pduToFrameMapping)));
        if (!pduToFrameMapping.isPduValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("pdu", "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(pduToFrameMapping)));
    }

    @Override
    public void verifyFramePort(IFramePort framePort, APIOperationStatus opStat) {
        
    }

    @Override
    public void verifyIPduPort(IIPduPort iPduPort, APIOperationStatus opStat) {
        
    }

    @Override
    public void verifyISignalTriggering(IISignalTriggering iSignalTriggering, APIOperationStatus opStat) {
        
    }

    /**
     * No checks for the multiplexed PDU itself. Its parts are covered by verifyMultiplexedPart,
     * verifyStaticPart and verifyDynamicPart.
     */
    @Override
    public void verifyMultiplexedIPdu(IMultiplexedIPdu multiplexedIPdu, APIOperationStatus opStat) {
        
    }

    @Override
    public void verifyStaticPart(IStaticPart staticPart, APIOperationStatus opStat) {
        // The iPdu reference of a static part reports under RA1 with attribute name "iPdu".
        if (!staticPart.isIPduValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "StaticPart", getNearestIdentifiableClassNameAndAsPath(staticPart)));
    }

    @Override
    public void verifyNmPdu(INmPdu nmPdu, APIOperationStatus opStat) {
        
    }

    @Override
    public void verifyNPdu(INPdu nPdu, APIOperationStatus opStat) {
        
    }

    @Override
    public void verifySystemSignal(ISystemSignal systemSignal, APIOperationStatus opStat) {
        if (!systemSignal.isDynamicLengthValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicLength", "SystemSignal", getNearestIdentifiableClassNameAndAsPath(systemSignal)));
    }

    @Override
    public void verifySystemSignalGroup(ISystemSignalGroup systemSignalGroup, APIOperationStatus opStat) {
        
    }

    @Override
    public void verifyFrameTriggering(IFrameTriggering frameTriggering, APIOperationStatus opStat) {
        // A frame triggering reports only its frame reference. No other attribute is checked here.
        if (!frameTriggering.isFrameValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame", "FrameTriggering", getNearestIdentifiableClassNameAndAsPath(frameTriggering)));
    }

	@Override
	public void verifySegmentPosition(ISegmentPosition segmentPosition, APIOperationStatus verificationStatus) {
		// Each attribute is checked on its own with no early return, so one segment position can
		// add up to three statuses. The validity test sits left of the null check, so it still
		// runs when no status is given. Only the report is skipped.
		if(!segmentPosition.isSegmentLengthValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentLength", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(segmentPosition)));
		}
		if(!segmentPosition.isSegmentPositionValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentPosition", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(segmentPosition)));
		}
		if(!segmentPosition.isSegmentByteOrderValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentByteOrder", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(segmentPosition)));
		}
	}
	
	@Override
	public void verifyDynamicPartAlternative(IDynamicPartAlternative dynamicPartAlternative, APIOperationStatus verificationStatus) {
		// The two attribute checks report AA3_VERIFICATION_FAILED, but the iPdu reference reports
		// RA1_VERIFICATION_FAILED. The status factory is chosen per attribute, so a check moved to
		// another attribute must take that attribute's factory with it.
		if(!dynamicPartAlternative.isSelectorFieldCodeValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("selectorFieldCode", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
		}
		if(!dynamicPartAlternative.isInitialDynamicPartValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDynamicPart", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
		}
		// This is a reference check, so it uses the RA1 status rather than the AA3 status used for
		// the plain attributes above.
		if(!dynamicPartAlternative.isIPduValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
		}
	}
	
	/**
	 * Only the unused bit pattern is checked for an ISignalIPdu. A failure is reported against the
	 * element's nearest identifiable class name and path.
	 */
	@Override
	public void verifyISignalIPdu(IISignalIPdu iSignalIPdu, APIOperationStatus verificationStatus) {
		if(!iSignalIPdu.isUnusedBitPatternValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("unusedBitPattern", "ISignalIPdu", getNearestIdentifiableClassNameAndAsPath(iSignalIPdu)));
		}
	}
	
	@Override
	public void verifySignalIPduReplication(ISignalIPduReplication signalIPduReplication, APIOperationStatus verificationStatus) {
		// The replica PDU count must lie between 1 and 2 inclusive. Both 0 and 3 fail. The report
		// carries the lower bound "1", the upper bound "2" and the actual count, for example "1",
		// "2", "3" for three replicas.
		int replicaPdusSize = signalIPduReplication.getReplicaPduss().size();
		if(!(replicaPdusSize <= 2 && replicaPdusSize >= 1) && verificationStatus != null) {
			// The size is read again for the message text instead of reusing replicaPdusSize.
			verificationStatus.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("replicaPdus", "SignalIPduReplication", getNearestIdentifiableClassNameAndAsPath(signalIPduReplication),"1","2",Integer.toString(signalIPduReplication.getReplicaPduss().size())));
		}
	}
	
	@Override
	public void verifyISignalGroup(IISignalGroup iSignalGroup, APIOperationStatus verificationStatus) {
		if(!iSignalGroup.isSystemSignalGroupValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignalGroup", "ISignalGroup", getNearestIdentifiableClassNameAndAsPath(iSignalGroup)));
		}
	}
	
	/**
	 * The empty body means a SignalIPduCounter never adds a status through this verifier, whatever
	 * the inherited method does.
	 */
	@Override
	public void verifySignalIPduCounter(ISignalIPduCounter signalIPduCounter, APIOperationStatus verificationStatus) {}
	
	/**
	 * The empty body means no status is ever added for an ISignalPort here.
	 */
	@Override
	public void verifyISignalPort(IISignalPort iSignalPort, APIOperationStatus verificationStatus) {}
	
	@Override
	public void verifyISignalIPduGroup(IISignalIPduGroup iSignalIPduGroup, APIOperationStatus verificationStatus) {
		// Mode and direction are tested independently, so both can be reported for one group.
		if(!iSignalIPduGroup.isCommunicationModeValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode", "ISignalIPduGroup", getNearestIdentifiableClassNameAndAsPath(iSignalIPduGroup)));
		}
		if(!iSignalIPduGroup.isCommunicationDirectionValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection", "ISignalIPduGroup", getNearestIdentifiableClassNameAndAsPath(iSignalIPduGroup)));
		}
	}
	
	@Override
	public void verifyPdurIPduGroup(IPdurIPduGroup pdurIPduGroup, APIOperationStatus verificationStatus) {
		// A PdurIPduGroup is only checked for its communication mode, not for a direction as the
		// ISignalIPduGroup is.
		if(!pdurIPduGroup.isCommunicationModeValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode", "PdurIPduGroup", getNearestIdentifiableClassNameAndAsPath(pdurIPduGroup)));
		}
	}
	
	/**
	 * The empty body means no status is ever added for an XcpPdu here.
	 */
	@Override
	public void verifyXcpPdu(IXcpPdu xcpPdu, APIOperationStatus verificationStatus) {}
	
	@Override
	public void verifyPduTriggering(IPduTriggering pduTriggering, APIOperationStatus verificationStatus) {
		if(!pduTriggering.isIPduValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "PduTriggering", getNearestIdentifiableClassNameAndAsPath(pduTriggering)));
		}
	}
	
	@Override
	public void verifyISignalProps(IISignalProps iSignalProps, APIOperationStatus verificationStatus) {
		if(!iSignalProps.isHandleOutOfRangeValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange", "ISignalProps", getNearestIdentifiableClassNameAndAsPath(iSignalProps)));
		}
	}
	
	/**
	 * The empty bodies from here through the J1939 DCM PDU mean these PDU kinds never add a status
	 * through this verifier.
	 */
	@Override
	public void verifyUserDefinedIPdu(IUserDefinedIPdu userDefinedIPdu, APIOperationStatus verificationStatus) {}
	
	@Override
	public void verifyUserDefinedPdu(IUserDefinedPdu userDefinedPdu, APIOperationStatus verificationStatus) {}
	
	@Override
	public void verifyGeneralPurposeIPdu(IGeneralPurposeIPdu generalPurposeIPdu, APIOperationStatus verificationStatus) {}
	
	@Override
	public void verifyGeneralPurposePdu(IGeneralPurposePdu generalPurposePdu, APIOperationStatus verificationStatus) {}
	
	@Override
	public void verifyJ1939DcmIPdu(IJ1939DcmIPdu j1939DcmIPdu, APIOperationStatus verificationStatus) {}
	
	@Override
	public void verifyContainedIPduProps(IContainedIPduProps containedIPduProps, APIOperationStatus verificationStatus) {
		if(!containedIPduProps.isCollectionSemanticsValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("collectionSemantics", "ContainedIPduProps", getNearestIdentifiableClassNameAndAsPath(containedIPduProps)));
		}
	}
	
	@Override
	public void verifyContainerIPdu(IContainerIPdu containerIPdu, APIOperationStatus verificationStatus) {
		// Header type and rx accept setting are checked independently, so a container PDU can add
		// two statuses.
		if(!containerIPdu.isHeaderTypeValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("headerType", "ContainerIPdu", getNearestIdentifiableClassNameAndAsPath(containerIPdu)));
		}
		if(!containerIPdu.isRxAcceptContainedIPduValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rxAcceptContainedIPdu", "ContainerIPdu", getNearestIdentifiableClassNameAndAsPath(containerIPdu)));
		}
	}
	
	@Override
	public void verifySecureCommunicationProps(ISecureCommunicationProps secureCommunicationProps, APIOperationStatus verificationStatus) {
		// All seven secure communication attributes are checked in turn with no early return.
		// Every invalid one adds its own AA3 status, so a single element can add up to seven.
		if(!secureCommunicationProps.isAuthenticationRetriesValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("authenticationRetries", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		}
		if(!secureCommunicationProps.isAuthInfoTxLengthValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("authInfoTxLength", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		}
		if(!secureCommunicationProps.isDataIdValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataId", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		}
		if(!secureCommunicationProps.isFreshnessValueIdValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueId", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		}
		if(!secureCommunicationProps.isFreshnessValueLengthValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueLength", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		}
		if(!secureCommunicationProps.isFreshnessValueTxLengthValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueTxLength", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		}
		if(!secureCommunicationProps.isUseFreshnessTimestampValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("useFreshnessTimestamp", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		}				
	}
	
	@Override
	public void verifySecuredIPdu(ISecuredIPdu securedIPdu, APIOperationStatus verificationStatus) {
		// The secure communication properties check reports RA7_VERIFICATION_FAILED and the
		// payload check reports RA1_VERIFICATION_FAILED. Each attribute keeps its own status
		// factory.
		if(!securedIPdu.isSecureCommunicationPropsValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("secureCommunicationProps", "SecuredIPdu", getNearestIdentifiableClassNameAndAsPath(securedIPdu)));
		}
		if(!securedIPdu.isPayloadValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("payload", "SecuredIPdu", getNearestIdentifiableClassNameAndAsPath(securedIPdu)));
		}
	}
	
	@Override
	public void verifyAbsoluteTolerance(IAbsoluteTolerance absoluteTolerance, APIOperationStatus verificationStatus) {
		if(!absoluteTolerance.isAbsoluteValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("absolute", "AbsoluteTolerance", getNearestIdentifiableClassNameAndAsPath(absoluteTolerance)));
		}
	}
	
	/**
	 * The empty body means a TimeRangeTypeTolerance never adds a status here. Its absolute and
	 * relative forms are checked by their own methods.
	 */
	@Override
	public void verifyTimeRangeTypeTolerance(ITimeRangeTypeTolerance timeRangeTypeTolerance, APIOperationStatus verificationStatus) {}
	
	@Override
	public void verifyCyclicTiming(ICyclicTiming cyclicTiming, APIOperationStatus verificationStatus) {
		// The time period is reported with RA7_VERIFICATION_FAILED, not the AA3 status used for
		// the plain timing values below.
		if(!cyclicTiming.isTimePeriodValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("timePeriod", "CyclicTiming", getNearestIdentifiableClassNameAndAsPath(cyclicTiming)));
		}
	}
	
	@Override
	public void verifyTimeRangeType(ITimeRangeType timeRangeType, APIOperationStatus verificationStatus) {
		if(!timeRangeType.isValueValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "TimeRangeType", getNearestIdentifiableClassNameAndAsPath(timeRangeType)));
		}
	}
	
	@Override
	public void verifyEventControlledTiming(IEventControlledTiming eventControlledTiming, APIOperationStatus verificationStatus) {
		if(!eventControlledTiming.isNumberOfRepetitionsValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfRepetitions", "EventControlledTiming", getNearestIdentifiableClassNameAndAsPath(eventControlledTiming)));
		}
	}
	
	@Override
	public void verifyRelativeTolerance(IRelativeTolerance relativeTolerance, APIOperationStatus verificationStatus) {
		if(!relativeTolerance.isRelativeValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relative", "RelativeTolerance", getNearestIdentifiableClassNameAndAsPath(relativeTolerance)));
		}
	}
	
	@Override
	public void verifyTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition, APIOperationStatus verificationStatus) {
		// Both checks run, so a condition can add a status for its signal reference and another
		// for its data filter.
		if(!transmissionModeCondition.isISignalInIPduValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalInIPdu", "TransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
		}
		if(!transmissionModeCondition.isDataFilterValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataFilter", "TransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
		}
	}
	
	/**
	 * The empty bodies for the declaration and the timing mean neither ever adds a status here.
	 */
	@Override
	public void verifyTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration, APIOperationStatus verificationStatus) {}
	
	@Override
	public void verifyTransmissionModeTiming(ITransmissionModeTiming transmissionModeTiming, APIOperationStatus verificationStatus) {}

	@Override
	public void verifyModeDrivenTransmissionModeCondition(IModeDrivenTransmissionModeCondition modeDrivenTransmissionModeCondition, APIOperationStatus verificationStatus) {
		// Only a lower bound applies: at least one mode declaration, with no upper limit. An empty
		// list is reported with the bound "1" and the actual count "0".
		if(!(modeDrivenTransmissionModeCondition.getModeDeclarations().size() >= 1) && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclaration", "ModeDrivenTransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(modeDrivenTransmissionModeCondition),"1",Integer.toString(modeDrivenTransmissionModeCondition.getModeDeclarations().size())));
		}
	}
	
	@Override
	public void verifyCommConnectorPort(ICommConnectorPort commConnectorPort, APIOperationStatus verificationStatus) {
		if(!commConnectorPort.isCommunicationDirectionValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection", "CommConnectorPort", getNearestIdentifiableClassNameAndAsPath(commConnectorPort)));
		}
	}

	@Override
	public void verifyCommunicationCluster(ICommunicationCluster communicationCluster, APIOperationStatus verificationStatus) {
		// At least one physical channel is required. This check reports through
		// RA11A_VERIFICATION_FAILED, while the other lower-bound checks here use
		// RA2A_VERIFICATION_FAILED. Both take the bound and the actual count as their last two
		// arguments.
		if(!(communicationCluster.getPhysicalChannels().size() >= 1) && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("physicalChannel", "CommunicationCluster", getNearestIdentifiableClassNameAndAsPath(communicationCluster),"1",Integer.toString(communicationCluster.getPhysicalChannels().size())));
		}
	}
	
	@Override
	public void verifyPhysicalChannel(IPhysicalChannel physicalChannel, APIOperationStatus verificationStatus) {
		// A channel must have at least one comm connector. An empty list reports the bound "1" and
		// the count "0".
		if(!(physicalChannel.getCommConnectors().size() >= 1) && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("commConnector", "PhysicalChannel", getNearestIdentifiableClassNameAndAsPath(physicalChannel),"1",Integer.toString(physicalChannel.getCommConnectors().size())));
		}
	}
	
	@Override
	public void verifyCommunicationConnector(ICommunicationConnector communicationConnector, APIOperationStatus verificationStatus) {
		// A connector is checked only for its comm controller reference, and a failure reports
		// RA1_VERIFICATION_FAILED.
		if(!communicationConnector.isCommControllerValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("commController", "CommunicationConnector", getNearestIdentifiableClassNameAndAsPath(communicationConnector)));
		}
	}
	
	/**
	 * The empty body means a communication controller never adds a status through this verifier.
	 */
	@Override
	public void verifyCommunicationController(ICommunicationController communicationController, APIOperationStatus verificationStatus) {}

    /**
     * The three checks are independent and none returns early, so one ECU instance can add up to
     * three findings.
     */
    @Override
    public void verifyEcuInstance(IEcuInstance ecuInstance, APIOperationStatus status) {
        if (!ecuInstance.isWakeUpOverBusSupportedValid()) {
            // The null test sits inside each check rather than around the whole method, so the
            // validity getter still runs when status is null and only the report is skipped.
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpOverBusSupported", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(ecuInstance)));
        }
        if (!ecuInstance.isSleepModeSupportedValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sleepModeSupported", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(ecuInstance)));
        }
        // At least one communication controller is required, and an empty list fails. The message
        // gets the minimum "1" and the actual count; since the test is size below one, that count
        // is always "0" when this entry is added.
        if (ecuInstance.getCommControllers().size() < 1) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("commController", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(ecuInstance), "1", Integer.toString(ecuInstance.getCommControllers().size())));
        }
    }

    /**
     * No rule is checked for communication cycles; with a non-null status this override still adds
     * nothing.
     */
    @Override
    public void verifyCommunicationCycle(ICommunicationCycle communicationCycle, APIOperationStatus status) {
    }

    @Override
    public void verifyCycleCounter(ICycleCounter cycleCounter, APIOperationStatus status) {
        if (!cycleCounter.isCycleCounterValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCounter", "CycleCounter", getNearestIdentifiableClassNameAndAsPath(cycleCounter)));
        }
    }

    /**
     * Base cycle and repetition are tested separately, so a cycle repetition with both invalid
     * adds two findings.
     */
    @Override
    public void verifyCycleRepetition(ICycleRepetition cycleRepetition, APIOperationStatus status) {
        if (!cycleRepetition.isBaseCycleValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseCycle", "CycleRepetition", getNearestIdentifiableClassNameAndAsPath(cycleRepetition)));
        }
        if (!cycleRepetition.isCycleRepetitionValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleRepetition", "CycleRepetition", getNearestIdentifiableClassNameAndAsPath(cycleRepetition)));
        }
    }

    /**
     * Client id ranges get no check here.
     */
    @Override
    public void verifyClientIdRange(IClientIdRange clientIdRange, APIOperationStatus status) {
    }

    /**
     * Basic cycle length, ntu and operation mode are checked one after another without
     * short-circuit. The order only fixes the order in which findings are added.
     */
    @Override
    public void verifyTtcanCluster(ITtcanCluster ttcanCluster, APIOperationStatus status) {
        if (!ttcanCluster.isBasicCycleLengthValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("basicCycleLength", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
        }
        if (!ttcanCluster.isNtuValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ntu", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
        }
        if (!ttcanCluster.isOperationModeValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationMode", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
        }
    }

    /**
     * TTCAN connectors and physical channels have no rules in this class.
     */
    @Override
    public void verifyTtcanCommunicationConnector(ITtcanCommunicationConnector ttcanCommunicationConnector, APIOperationStatus status) {
    }

    /**
     * Eight independent attribute checks, so one controller can add up to eight findings. Each
     * reports under AA3 with the attribute name and the owning type name as literal strings.
     */
    @Override
    public void verifyTtcanCommunicationController(ITtcanCommunicationController ttcanCommunicationController, APIOperationStatus status) {
        if (!ttcanCommunicationController.isApplWatchdogLimitValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("applWatchdogLimit", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        }
        if (!ttcanCommunicationController.isExpectedTxTriggerValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("expectedTxTrigger", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        }
        if (!ttcanCommunicationController.isExternalClockSynchronisationValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("externalClockSynchronisation", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        }
        if (!ttcanCommunicationController.isInitialRefOffsetValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialRefOffset", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        }
        if (!ttcanCommunicationController.isMasterValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("master", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        }
        if (!ttcanCommunicationController.isTimeMasterPriorityValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMasterPriority", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        }
        if (!ttcanCommunicationController.isTimeTriggeredCanLevelValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeTriggeredCanLevel", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        }
        if (!ttcanCommunicationController.isTxEnableWindowLengthValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txEnableWindowLength", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        }
    }

    @Override
    public void verifyTtcanPhysicalChannel(ITtcanPhysicalChannel ttcanPhysicalChannel, APIOperationStatus status) {
    }

    /**
     * timeMark and trigger are reported under AA3 like the other attribute checks.
     * communicationCycle uses RA7 instead.
     */
    @Override
    public void verifyTtcanAbsolutelyScheduledTiming(ITtcanAbsolutelyScheduledTiming ttcanAbsolutelyScheduledTiming, APIOperationStatus status) {
        if (!ttcanAbsolutelyScheduledTiming.isTimeMarkValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMark", "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
        }
        if (!ttcanAbsolutelyScheduledTiming.isTriggerValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger", "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
        }
        // RA7 is also used for soAdConfig on the Ethernet physical channel. It takes the same
        // three arguments as AA3 and no counts.
        if (!ttcanAbsolutelyScheduledTiming.isCommunicationCycleValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle", "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
        }
    }

    /**
     * Ethernet frames and frame triggerings get no check here.
     */
    @Override
    public void verifyEthernetFrame(IEthernetFrame ethernetFrame, APIOperationStatus status) {
    }

    @Override
    public void verifyEthernetFrameTriggering(IEthernetFrameTriggering ethernetFrameTriggering, APIOperationStatus status) {
    }

    @Override
    public void verifyLogicAddress(ILogicAddress logicAddress, APIOperationStatus status) {
        if (!logicAddress.isAddressValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("address", "LogicAddress", getNearestIdentifiableClassNameAndAsPath(logicAddress)));
        }
    }

    /**
     * The same at-least-one rule as the ECU's controllers, reported with the same RA11A code and
     * arguments.
     */
    @Override
    public void verifySoAdConfig(ISoAdConfig soAdConfig, APIOperationStatus status) {
        // getSocketAddresss keeps its doubled s. It is read twice, once for the test and once for
        // the count in the message.
        if (soAdConfig.getSocketAddresss().size() < 1) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("socketAddress", "SoAdConfig", getNearestIdentifiableClassNameAndAsPath(soAdConfig), "1", Integer.toString(soAdConfig.getSocketAddresss().size())));
        }
    }

    /**
     * Socket addresses, connections, PDU identifiers and routing groups have no rules in this
     * class.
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

    /**
     * The two checks are independent. A bundle with no connections and an invalid server port adds
     * two findings.
     */
    @Override
    public void verifySocketConnectionBundle(ISocketConnectionBundle socketConnectionBundle, APIOperationStatus status) {
        // Like the ECU and SoAd minimums, this requires at least one entry and passes "1" and the
        // current count. The code used here is RA9A, not RA11A.
        if (socketConnectionBundle.getBundledConnections().size() < 1) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("bundledConnection", "SocketConnectionBundle", getNearestIdentifiableClassNameAndAsPath(socketConnectionBundle), "1", Integer.toString(socketConnectionBundle.getBundledConnections().size())));
        }
        // serverPort is reported with RA1 and no counts, the same code used for timeSyncServer on
        // an ordered master.
        if (!socketConnectionBundle.isServerPortValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("serverPort", "SocketConnectionBundle", getNearestIdentifiableClassNameAndAsPath(socketConnectionBundle)));
        }
    }

    /**
     * Generic and user-defined Ethernet frames get no checks. Only the IEEE 1722 frame type below
     * has rules.
     */
    @Override
    public void verifyGenericEthernetFrame(IGenericEthernetFrame genericEthernetFrame, APIOperationStatus status) {
    }

    /**
     * Representation time, stream identifier, sub type and version are each checked on their own.
     * Up to four findings per frame are possible.
     */
    @Override
    public void verifyIeee1722TpEthernetFrame(IIeee1722TpEthernetFrame ieee1722TpEthernetFrame, APIOperationStatus status) {
        if (!ieee1722TpEthernetFrame.isRelativeRepresentationTimeValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relativeRepresentationTime", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
        }
        if (!ieee1722TpEthernetFrame.isStreamIdentifierValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
        }
        if (!ieee1722TpEthernetFrame.isSubTypeValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subType", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
        }
        if (!ieee1722TpEthernetFrame.isVersionValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
        }
    }

    @Override
    public void verifyUserDefinedEthernetFrame(IUserDefinedEthernetFrame userDefinedEthernetFrame, APIOperationStatus status) {
    }

    /**
     * Ethernet cluster, controller and connector have no rules in this class.
     */
    @Override
    public void verifyEthernetCluster(IEthernetCluster ethernetCluster, APIOperationStatus status) {
    }

    @Override
    public void verifyEthernetCommunicationController(IEthernetCommunicationController ethernetCommunicationController, APIOperationStatus status) {
    }

    /**
     * The only rule for a physical channel is its SoAd config, reported under RA7.
     */
    @Override
    public void verifyEthernetPhysicalChannel(IEthernetPhysicalChannel ethernetPhysicalChannel, APIOperationStatus status) {
        if (!ethernetPhysicalChannel.isSoAdConfigValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("soAdConfig", "EthernetPhysicalChannel", getNearestIdentifiableClassNameAndAsPath(ethernetPhysicalChannel)));
        }
    }

    @Override
    public void verifyEthernetCommunicationConnector(IEthernetCommunicationConnector ethernetCommunicationConnector, APIOperationStatus status) {
    }

    /**
     * A network endpoint needs at least one address. An empty list adds one RA9A entry with "1"
     * and "0".
     */
    @Override
    public void verifyNetworkEndpoint(INetworkEndpoint networkEndpoint, APIOperationStatus status) {
        // getNetworkEndpointAddresss keeps its doubled s, and the size is read a second time for
        // the message.
        if (networkEndpoint.getNetworkEndpointAddresss().size() < 1) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("networkEndpointAddress", "NetworkEndpoint", getNearestIdentifiableClassNameAndAsPath(networkEndpoint), "1", Integer.toString(networkEndpoint.getNetworkEndpointAddresss().size())));
        }
    }

    /**
     * Addresses, infrastructure services and all DHCP server configuration types are not checked
     * here.
     */
    @Override
    public void verifyNetworkEndpointAddress(INetworkEndpointAddress networkEndpointAddress, APIOperationStatus status) {
    }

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
     * Only the entity role is checked for a DoIP entity.
     */
    @Override
    public void verifyDoIpEntity(IDoIpEntity doIpEntity, APIOperationStatus status) {
        if (!doIpEntity.isDoIpEntityRoleValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("doIpEntityRole", "DoIpEntity", getNearestIdentifiableClassNameAndAsPath(doIpEntity)));
        }
    }

    /**
     * Time synchronization itself has no rule. Its client configuration and ordered masters are
     * checked below.
     */
    @Override
    public void verifyTimeSynchronization(ITimeSynchronization timeSynchronization, APIOperationStatus status) {
    }

    /**
     * Only the time sync technology is checked on a client configuration.
     */
    @Override
    public void verifyTimeSyncClientConfiguration(ITimeSyncClientConfiguration timeSyncClientConfiguration, APIOperationStatus status) {
        if (!timeSyncClientConfiguration.isTimeSyncTechnologyValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology", "TimeSyncClientConfiguration", getNearestIdentifiableClassNameAndAsPath(timeSyncClientConfiguration)));
        }
    }

    /**
     * index is reported as an attribute under AA3, and timeSyncServer under RA1. Both checks
     * always run, so one ordered master can add two findings.
     */
    @Override
    public void verifyOrderedMaster(IOrderedMaster orderedMaster, APIOperationStatus status) {
        if (!orderedMaster.isIndexValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "OrderedMaster", getNearestIdentifiableClassNameAndAsPath(orderedMaster)));
        }
        if (!orderedMaster.isTimeSyncServerValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("timeSyncServer", "OrderedMaster", getNearestIdentifiableClassNameAndAsPath(orderedMaster)));
        }
    }

  @Override
  public void verifyTimeSyncServerConfiguration(ITimeSyncServerConfiguration timeSyncServerConfiguration, APIOperationStatus status) {
    // The validity getter runs before the status null test, so it is evaluated even when nothing
    // will be recorded.
    if (timeSyncServerConfiguration.isSyncIntervalValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncInterval", "TimeSyncServerConfiguration", 
          getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration)));
    }
    if (timeSyncServerConfiguration.isTimeSyncTechnologyValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology", "TimeSyncServerConfiguration", 
          getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration)));
    }
  }

  @Override
  public void verifyApplicationEndpoint(IApplicationEndpoint applicationEndpoint, APIOperationStatus status) {
    if (applicationEndpoint.isNetworkEndpointValid() == false && status != null) {
      // Reported with the RA1 code, not AA3, so this failure carries a different status code from
      // the attribute checks in this class.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("networkEndpoint", "ApplicationEndpoint", 
          getNearestIdentifiableClassNameAndAsPath(applicationEndpoint)));
    }
  }

  @Override
  public void verifyRemotingTechnology(IRemotingTechnology remotingTechnology, APIOperationStatus status) {
    // The name and version checks are independent. A RemotingTechnology missing both gets two AA3
    // entries, name first.
    if (remotingTechnology.isNameValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "RemotingTechnology", 
          getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
    }
    if (remotingTechnology.isVersionValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "RemotingTechnology", 
          getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
    }
  }

  @Override
  public void verifyProvidedServiceInstance(IProvidedServiceInstance providedServiceInstance, APIOperationStatus status) {
  }

  @Override
  public void verifyAbstractServiceInstance(IAbstractServiceInstance abstractServiceInstance, APIOperationStatus status) {
  }

  @Override
  public void verifySdServerConfig(ISdServerConfig sdServerConfig, APIOperationStatus status) {
    if (sdServerConfig.isTtlValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdServerConfig", 
          getNearestIdentifiableClassNameAndAsPath(sdServerConfig)));
    }
  }

  @Override
  public void verifyInitialSdDelayConfig(IInitialSdDelayConfig initialSdDelayConfig, APIOperationStatus status) {
    // initialDelayMinValue and initialDelayMaxValue are each checked alone; this method does not
    // compare one against the other.
    if (initialSdDelayConfig.isInitialDelayMinValueValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMinValue", "InitialSdDelayConfig", 
          getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
    }
    if (initialSdDelayConfig.isInitialDelayMaxValueValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMaxValue", "InitialSdDelayConfig", 
          getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
    }
  }

  @Override
  public void verifyEventHandler(IEventHandler eventHandler, APIOperationStatus status) {
    if (eventHandler.isApplicationEndpointValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationEndpoint", "EventHandler", 
          getNearestIdentifiableClassNameAndAsPath(eventHandler)));
    }
  }

  @Override
  public void verifyDiscoveryTechnology(IDiscoveryTechnology discoveryTechnology, APIOperationStatus status) {
    // The name and version checks are independent. A DiscoveryTechnology missing both gets two AA3
    // entries, name first.
    if (discoveryTechnology.isNameValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "DiscoveryTechnology", 
          getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
    }
    if (discoveryTechnology.isVersionValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "DiscoveryTechnology", 
          getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
    }
  }

  @Override
  public void verifyTransportProtocolConfiguration(ITransportProtocolConfiguration transportProtocolConfiguration, APIOperationStatus status) {
  }

  @Override
  public void verifyConsumedServiceInstance(IConsumedServiceInstance consumedServiceInstance, APIOperationStatus status) {
    // The providedServiceInstance check goes through the RA1 code, like the other single-property
    // checks in this class that use RA1.
    if (consumedServiceInstance.isProvidedServiceInstanceValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedServiceInstance", "ConsumedServiceInstance", 
          getNearestIdentifiableClassNameAndAsPath(consumedServiceInstance)));
    }
  }

  @Override
  public void verifySdClientConfig(ISdClientConfig sdClientConfig, APIOperationStatus status) {
    if (sdClientConfig.isTtlValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdClientConfig", 
          getNearestIdentifiableClassNameAndAsPath(sdClientConfig)));
    }
  }

  @Override
  public void verifyCouplingElement(ICouplingElement couplingElement, APIOperationStatus status) {
    if (couplingElement.isCouplingTypeValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("couplingType", "CouplingElement", 
          getNearestIdentifiableClassNameAndAsPath(couplingElement)));
    }
    // The couplingType check uses AA3 and this check uses RA1. A CouplingElement failing both gets
    // two entries with different codes, couplingType first.
    if (couplingElement.isCommunicationClusterValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "CouplingElement", 
          getNearestIdentifiableClassNameAndAsPath(couplingElement)));
    }
  }

  @Override
  public void verifyCouplingPort(ICouplingPort couplingPort, APIOperationStatus status) {
  }

  @Override
  public void verifyMacMulticastGroup(IMacMulticastGroup macMulticastGroup, APIOperationStatus status) {
    if (macMulticastGroup.isMacMulticastAddressValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macMulticastAddress", "MacMulticastGroup", 
          getNearestIdentifiableClassNameAndAsPath(macMulticastGroup)));
    }
  }

  @Override
  public void verifyVlanMembership(IVlanMembership vlanMembership, APIOperationStatus status) {
    if (vlanMembership.isDefaultPriorityValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("defaultPriority", "VlanMembership", 
          getNearestIdentifiableClassNameAndAsPath(vlanMembership)));
    }
    // The defaultPriority check uses AA3 and the vlan check uses RA1, so one VlanMembership can
    // report under both codes.
    if (vlanMembership.isVlanValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("vlan", "VlanMembership", 
          getNearestIdentifiableClassNameAndAsPath(vlanMembership)));
    }
  }

  @Override
  public void verifyVlanConfig(IVlanConfig vlanConfig, APIOperationStatus status) {
    if (vlanConfig.isVlanIdentifierValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vlanIdentifier", "VlanConfig", 
          getNearestIdentifiableClassNameAndAsPath(vlanConfig)));
    }
  }

  @Override
  public void verifyCouplingPortConnection(ICouplingPortConnection couplingPortConnection, APIOperationStatus status) {
    // secondPort is checked before firstPort. When both fail, the secondPort entry comes first in
    // the status.
    if (couplingPortConnection.isSecondPortValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondPort", "CouplingPortConnection", 
          getNearestIdentifiableClassNameAndAsPath(couplingPortConnection)));
    }
    if (couplingPortConnection.isFirstPortValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstPort", "CouplingPortConnection", 
          getNearestIdentifiableClassNameAndAsPath(couplingPortConnection)));
    }
  }

  @Override
  public void verifyGenericTp(IGenericTp genericTp, APIOperationStatus status) {
    if (genericTp.isTpTechnologyValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpTechnology", "GenericTp", 
          getNearestIdentifiableClassNameAndAsPath(genericTp)));
    }
  }

  @Override
  public void verifyHttpTp(IHttpTp httpTp, APIOperationStatus status) {
    if (httpTp.isProtocolVersionValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolVersion", "HttpTp", 
          getNearestIdentifiableClassNameAndAsPath(httpTp)));
    }
    if (httpTp.isTcpTpConfigValid() == false && status != null) {
      // tcpTpConfig is reported with the RA7 code, unlike the protocolVersion check above, which
      // uses AA3.
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpConfig", "HttpTp", 
          getNearestIdentifiableClassNameAndAsPath(httpTp)));
    }
  }

  @Override
  public void verifyTcpTp(ITcpTp tcpTp, APIOperationStatus status) {
    // The port check for TcpTp goes through RA7, the same code verifyUdpTp uses for its port.
    if (tcpTp.isTcpTpPortValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpPort", "TcpTp", 
          getNearestIdentifiableClassNameAndAsPath(tcpTp)));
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
    if (ieee1722Tp.isStreamIdentifierValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier", "Ieee1722Tp", 
          getNearestIdentifiableClassNameAndAsPath(ieee1722Tp)));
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
    // Only the macMulticastGroup property is checked here, and a failure goes through RA1.
    if (macMulticastConfiguration.isMacMulticastGroupValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("macMulticastGroup", "MacMulticastConfiguration", 
          getNearestIdentifiableClassNameAndAsPath(macMulticastConfiguration)));
    }
  }

  @Override
  public void verifyRtpTp(IRtpTp rtpTp, APIOperationStatus status) {
    if (rtpTp.isSsrcValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ssrc", "RtpTp", 
          getNearestIdentifiableClassNameAndAsPath(rtpTp)));
    }
    if (rtpTp.isTcpUdpConfigValid() == false && status != null) {
      // The ssrc check uses AA3 and tcpUdpConfig uses RA7. Both can be reported for the same
      // RtpTp, ssrc first.
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpUdpConfig", "RtpTp", 
          getNearestIdentifiableClassNameAndAsPath(rtpTp)));
    }
  }

  @Override
  public void verifyUdpTp(IUdpTp udpTp, APIOperationStatus status) {
    if (udpTp.isUdpTpPortValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("udpTpPort", "UdpTp", 
          getNearestIdentifiableClassNameAndAsPath(udpTp)));
    }
  }

  @Override
  public void verifyConsumedEventGroup(IConsumedEventGroup consumedEventGroup, APIOperationStatus status) {
    if (consumedEventGroup.isApplicationEndpointValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationEndpoint", "ConsumedEventGroup", 
          getNearestIdentifiableClassNameAndAsPath(consumedEventGroup)));
    }
  }

  @Override
  public void verifyRequestResponseDelay(IRequestResponseDelay requestResponseDelay, APIOperationStatus status) {
  
    // maxValue is checked before minValue, so when both fail the maxValue entry is listed first.
    if (requestResponseDelay.isMaxValueValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxValue", "RequestResponseDelay", 
          getNearestIdentifiableClassNameAndAsPath(requestResponseDelay)));
    }
    if (requestResponseDelay.isMinValueValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minValue", "RequestResponseDelay", 
          getNearestIdentifiableClassNameAndAsPath(requestResponseDelay)));
    }
  }

  @Override
  public void verifyCouplingPortDetails(ICouplingPortDetails couplingPortDetails, APIOperationStatus status) {
    // At least one structural element is required, so an empty list is the only failing case. The
    // message gets the minimum "1" and the actual size as text. For example, an empty list gives
    // "1" and "0".
    if (couplingPortDetails.getCouplingPortStructuralElements().size() < 1 && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("couplingPortStructuralElement", "CouplingPortDetails", 
          getNearestIdentifiableClassNameAndAsPath(couplingPortDetails), "1", Integer.toString(couplingPortDetails.getCouplingPortStructuralElements().size())));
    }
    // count is reused for the traffic class assignments below. Each check must read it fresh from
    // its own list before comparing.
    int count = couplingPortDetails.getEthernetPriorityRegenerations().size(); 
    // allowed multiplicity is 0..8
    if ((count > 8 || count < 0) && status != null) {
      // The message gets the bounds "0" and "8" and the size, read again from the list. For
      // example, 9 regenerations give "0", "8" and "9". The bounds written here must stay in step
      // with the limits tested in the condition above.
      status.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED("ethernetPriorityRegeneration", "CouplingPortDetails", 
          getNearestIdentifiableClassNameAndAsPath(couplingPortDetails), "0", "8",Integer.toString(couplingPortDetails.getEthernetPriorityRegenerations().size())));
    }
    // The traffic class assignments follow the same 0..8 rule as the priority regenerations. Here
    // count is overwritten with this list's size.
    count = couplingPortDetails.getEthernetTrafficClassAssignments().size(); 
    if ((count > 8 || count < 0) && status != null) {
      // Reported with the same RA11B code as the regeneration check, told apart only by the
      // property name "ethernetTrafficClassAssignment". For example, 10 assignments give "0", "8"
      // and "10".
      status.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED("ethernetTrafficClassAssignment", "CouplingPortDetails", 
          getNearestIdentifiableClassNameAndAsPath(couplingPortDetails), "0", "8",Integer.toString(couplingPortDetails.getEthernetTrafficClassAssignments().size())));
    }
  }

  @Override
  public void verifyCouplingPortStructuralElement(ICouplingPortStructuralElement couplingPortStructuralElement, APIOperationStatus status) {
  }

  @Override
  public void verifyEthernetPriorityRegeneration(IEthernetPriorityRegeneration ethernetPriorityRegeneration, APIOperationStatus status) {
    // ingressPriority and regeneratedPriority are checked separately, so one
    // EthernetPriorityRegeneration can add two AA3 entries, ingress first.
    if (ethernetPriorityRegeneration.isIngressPriorityValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ingressPriority", "EthernetPriorityRegeneration", 
          getNearestIdentifiableClassNameAndAsPath(ethernetPriorityRegeneration)));
    }
    if (ethernetPriorityRegeneration.isRegeneratedPriorityValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("regeneratedPriority", "EthernetPriorityRegeneration", 
          getNearestIdentifiableClassNameAndAsPath(ethernetPriorityRegeneration)));
    }

  }

  /*
   * CouplingPort
   */
  @Override
  public void verifyCouplingPortScheduler(ICouplingPortScheduler couplingPortScheduler, APIOperationStatus status)
  {
    // Every check below is independent with no early return, so one element can add several
    // entries, in the order the checks appear.
    if (!couplingPortScheduler.isPortSchedulerValid() && (status != null)) {
      // AA3 entries carry only the property name, the element's class name and its location from
      // getNearestIdentifiableClassNameAndAsPath, with no bounds or count.
      status.addStatus(
          TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("portScheduler", "CouplingPortScheduler", getNearestIdentifiableClassNameAndAsPath(couplingPortScheduler)));
    }
    // A scheduler needs at least one predecessor; an empty list is reported with required minimum
    // "1" and actual count "0".
    if (couplingPortScheduler.getPredecessors().size() < 1 && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("predecessor", "CouplingPortScheduler", getNearestIdentifiableClassNameAndAsPath(couplingPortScheduler), "1", Integer.toString(couplingPortScheduler.getPredecessors().size())));
    }

  }


  /**
   * Two multiplicity-style checks: the priority count must stay within 0..8, and trafficClass must
   * be valid.
   */
  @Override
  public void verifyCouplingPortTrafficClassAssignment(ICouplingPortTrafficClassAssignment couplingPortTrafficClassAssignment,
      APIOperationStatus status)
  {
    // Here the count comes from an array length, unlike the list-based checks elsewhere that use
    // size().
    int size = couplingPortTrafficClassAssignment.getPrioritys().length;
    // Nine priorities are reported with bounds "0" and "8" and actual "9"; an empty array is
    // accepted.
    if ((size > 8 || size < 0) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("priority", "CouplingPortTrafficClassAssignment", getNearestIdentifiableClassNameAndAsPath(couplingPortTrafficClassAssignment), "0", "8", Integer.toString(size)));
    }
    if (!couplingPortTrafficClassAssignment.isTrafficClassValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trafficClass", "CouplingPortTrafficClassAssignment", getNearestIdentifiableClassNameAndAsPath(couplingPortTrafficClassAssignment)));
    }

  }


  /**
   * Same 0..8 bound as the priority count, here applied to the assigned traffic classes of a FIFO.
   */
  @Override
  public void verifyCouplingPortFifo(ICouplingPortFifo couplingPortFifo, APIOperationStatus status)
  {
    int size = couplingPortFifo.getAssignedTrafficClasss().length;
    // An empty array passes; ten entries give an AA1 entry with "0", "8", "10".
    if ((size > 8 || size < 0) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("assignedTrafficClass", "CouplingPortFifo", getNearestIdentifiableClassNameAndAsPath(couplingPortFifo), "0", "8", Integer.toString(size)));
    }

  }


  /**
   * Only the predecessor FIFO reference is checked here; a shaper with no other defects adds at
   * most one entry.
   */
  @Override
  public void verifyCouplingPortShaper(ICouplingPortShaper couplingPortShaper, APIOperationStatus status)
  {
    // RA1 entries, like AA3, carry no bounds, only the property name, class name and location.
    if (!couplingPortShaper.isPredecessorFifoValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("predecessorFifo", "CouplingPortShaper", getNearestIdentifiableClassNameAndAsPath(couplingPortShaper)));
    }

  }


  /**
   * No constraint is checked for user-defined clusters, so every instance passes with no status
   * entry.
   */
  @Override
  public void verifyUserDefinedCluster(IUserDefinedCluster userDefinedCluster, APIOperationStatus status)
  {
  }


  @Override
  public void verifyUserDefinedCommunicationConnector(IUserDefinedCommunicationConnector userDefinedCommunicationConnector,
      APIOperationStatus status)
  {
  }


  @Override
  public void verifyUserDefinedCommunicationController(IUserDefinedCommunicationController userDefinedCommunicationController,
      APIOperationStatus status)
  {
  }


  @Override
  public void verifyUserDefinedPhysicalChannel(IUserDefinedPhysicalChannel userDefinedPhysicalChannel, APIOperationStatus status)
  {
  }


  /**
   * Checks the same tpAddress attribute as verifyTpAddress, but reports it under the class name
   * "CanTpAddress".
   */
  @Override
  public void verifyCanTpAddress(ICanTpAddress canTpAddress, APIOperationStatus status)
  {
    if (!canTpAddress.isTpAddressValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "CanTpAddress", getNearestIdentifiableClassNameAndAsPath(canTpAddress)));
    }

  }


  @Override
  public void verifyCanTpChannel(ICanTpChannel canTpChannel, APIOperationStatus status)
  {
    if (!canTpChannel.isChannelIdValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelId", "CanTpChannel", getNearestIdentifiableClassNameAndAsPath(canTpChannel)));
    }
    if (!canTpChannel.isChannelModeValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelMode", "CanTpChannel", getNearestIdentifiableClassNameAndAsPath(canTpChannel)));
    }

  }


  /*
   * CanTp
   */
  @Override
  public void verifyCanTpConfig(ICanTpConfig canTpConfig, APIOperationStatus status)
  {
    // The minimum and the actual count go into the message as strings; no nodes gives "1" and "0".
    if (canTpConfig.getTpNodes().size() < 1 && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpNodes().size())));
    }
    if (canTpConfig.getTpAddresss().size() < 1 && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpAddresss().size())));
    }
    // Connections and ECUs are reported through RA9A, while nodes, addresses and channels use
    // RA11A, even though the bound is the same.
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
   * Only the communication cluster reference is checked; the per-protocol config verifiers above
   * and below do not test it themselves.
   */
  @Override
  public void verifyTpConfig(ITpConfig tpConfig, APIOperationStatus status)
  {
    if (!tpConfig.isCommunicationClusterValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "TpConfig", getNearestIdentifiableClassNameAndAsPath(tpConfig)));
    }

  }


  /**
   * A CAN TP node has no constraint here and never adds an entry.
   */
  @Override
  public void verifyCanTpNode(ICanTpNode canTpNode, APIOperationStatus status)
  {
  }


  @Override
  public void verifyCanTpConnection(ICanTpConnection canTpConnection, APIOperationStatus status)
  {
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


  /*
   * FlexrayTp
   */
  @Override
  public void verifyFlexrayTpConfig(IFlexrayTpConfig flexrayTpConfig, APIOperationStatus status)
  {
    // Unlike the CAN and J1939 configs, this one requires no tpNode or tpConnection entries, only
    // addresses, PDU pools and ECUs.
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


  @Override
  public void verifyTpAddress(ITpAddress tpAddress, APIOperationStatus status)
  {
    if (!tpAddress.isTpAddressValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "TpAddress", getNearestIdentifiableClassNameAndAsPath(tpAddress)));
    }

  }


  /**
   * Checks run in a fixed order: the attribute first, then the receiver count, then the three
   * single references.
   */
  @Override
  public void verifyFlexrayTpConnection(IFlexrayTpConnection flexrayTpConnection, APIOperationStatus status)
  {
    if (!flexrayTpConnection.isBandwidthLimitationValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bandwidthLimitation", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
    }
    // At least one receiver is required; a connection with a transmitter but no receivers is still
    // reported.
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


  @Override
  public void verifyFlexrayTpPduPool(IFlexrayTpPduPool flexrayTpPduPool, APIOperationStatus status)
  {
    // A pool must hold at least one N-PDU; an empty pool gives "1" and "0".
    if (flexrayTpPduPool.getNPdus().size() < 1 && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nPdu", "FlexrayTpPduPool", getNearestIdentifiableClassNameAndAsPath(flexrayTpPduPool), "1", Integer.toString(flexrayTpPduPool.getNPdus().size())));
    }

  }


  @Override
  public void verifyFlexrayTpNode(IFlexrayTpNode flexrayTpNode, APIOperationStatus status)
  {
  }


  @Override
  public void verifyFlexrayTpConnectionControl(IFlexrayTpConnectionControl flexrayTpConnectionControl, APIOperationStatus status)
  {
  }


  /*
   * J1939Tp
   */
  @Override
  public void verifyJ1939TpConfig(IJ1939TpConfig j1939TpConfig, APIOperationStatus status)
  {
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


  @Override
  public void verifyJ1939TpNode(IJ1939TpNode j1939TpNode, APIOperationStatus status)
  {
  }


  @Override
  public void verifyJ1939TpConnection(IJ1939TpConnection j1939TpConnection, APIOperationStatus status)
  {
    if (!j1939TpConnection.isBroadcastValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("broadcast", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));
    }
    // The flow-control PDU count is the only two-sided list bound in this class.
    int size = j1939TpConnection.getFlowControlPdus().size();
    // Both 0 and 3 PDUs are rejected; the entry carries bounds "1" and "2" and the count, which is
    // read again for the message.
    if ((size > 2 || size < 1) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("flowControlPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection), "1", "2", Integer.toString(j1939TpConnection.getFlowControlPdus().size())));
    }
    if (!j1939TpConnection.isDataPduValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));
    }

  }


  /*
   * LinTp
   */
  @Override
  public void verifyLinTpConfig(ILinTpConfig linTpConfig, APIOperationStatus status)
  {
    if (linTpConfig.getTpAddresss().size() < 1 && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "LinTpConfig", getNearestIdentifiableClassNameAndAsPath(linTpConfig), "1", Integer.toString(linTpConfig.getTpAddresss().size())));
    }

  }


  @Override
  public void verifyLinTpNode(ILinTpNode linTpNode, APIOperationStatus status)
  {
  }


  @Override
  public void verifyLinTpConnection(ILinTpConnection linTpConnection, APIOperationStatus status)
  {
    if (!linTpConnection.isTransmitterValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
    }
    if (!linTpConnection.isLinTpNSduValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("linTpNSdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
    }
    // At least one receiver is required, reported through RA2A with minimum "1".
    if (linTpConnection.getReceivers().size() < 1 && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection), "1", Integer.toString(linTpConnection.getReceivers().size())));
    }
    if (!linTpConnection.isDataPduValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
    }

  }


  /*
   * TpEcu
   */
  @Override
  public void verifyCanTpEcu(ICanTpEcu canTpEcu, APIOperationStatus status)
  {
    // The ECU instance reference is the only constraint on a CAN TP ECU.
    if (!canTpEcu.isEcuInstanceValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "CanTpEcu", getNearestIdentifiableClassNameAndAsPath(canTpEcu)));
    }

  }


  @Override
  public void verifyFlexrayTpEcu(IFlexrayTpEcu flexrayTpEcu, APIOperationStatus status)
  {
    // The attribute check runs before the reference check, so when both fail the fullDuplexEnabled
    // entry comes first.
    if (!flexrayTpEcu.isFullDuplexEnabledValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fullDuplexEnabled", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));
    }
    if (!flexrayTpEcu.isEcuInstanceValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));
    }

  }

    
    /**
     * Checks run one after another without early return, so one channel can add up to six entries,
     * in this order: ackType, extendedAddressing, maximumMessageLength, minimumSeparationTime,
     * multicastSegmentation, tpConnection.
     */
    @Override
    public void verifyFlexrayArTpChannel( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpChannel flexrayArTpChannel, APIOperationStatus status ) { 
        // The validity check runs before the status null test, so the model getter is called even
        // when status is null. Swapping the operands would skip those calls for a null status but
        // report the same entries otherwise.
        if ( !flexrayArTpChannel.isAckTypeValid() && ( status != null ) ) {
            status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "ackType", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath( flexrayArTpChannel ) ) );
        }
        if ( !flexrayArTpChannel.isExtendedAddressingValid() && ( status != null ) ) {
            status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "extendedAddressing", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath( flexrayArTpChannel ) ) );
        }
        if ( !flexrayArTpChannel.isMaximumMessageLengthValid() && ( status != null ) ) {
            status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "maximumMessageLength", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath( flexrayArTpChannel ) ) );
        }
        if ( !flexrayArTpChannel.isMinimumSeparationTimeValid() && ( status != null ) ) {
            status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "minimumSeparationTime", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath( flexrayArTpChannel ) ) );
        }
        if ( !flexrayArTpChannel.isMulticastSegmentationValid() && ( status != null ) ) {
            status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "multicastSegmentation", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath( flexrayArTpChannel ) ) );
        }
        // Count rule: the list must have at least one entry. For an empty list the entry carries
        // "1" as the required minimum and "0" as the actual size, both as strings. The size is
        // read again for the message rather than cached, so both reads see the same list only if
        // nothing changes it in between.
        if ( flexrayArTpChannel.getTpConnections().size() < 1 && ( status != null ) ) {
            status.addStatus( TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED( "tpConnection", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath( flexrayArTpChannel ), "1", Integer.toString( flexrayArTpChannel.getTpConnections().size() ) ) );
        }
    }
        
        /**
         * Source and directTpSdu are checked before the target count. Each failure is a separate
         * entry, so a connection can add up to three.
         */
        @Override
        public void verifyFlexrayArTpConnection( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConnection flexrayArTpConnection, APIOperationStatus status ) { 
            if ( !flexrayArTpConnection.isSourceValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "source", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath( flexrayArTpConnection ) ) );
            }
            if ( !flexrayArTpConnection.isDirectTpSduValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "directTpSdu", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath( flexrayArTpConnection ) ) );
            }
            // Target count uses RA2A rather than the RA9A code used for the other lists. The
            // arguments still give "1" as the minimum and the actual size, so an empty target list
            // reports "1" against "0".
            if ( flexrayArTpConnection.getTargets().size() < 1 && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED( "target", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath( flexrayArTpConnection ), "1", Integer.toString( flexrayArTpConnection.getTargets().size() ) ) );
            }
        }
        
        /**
         * Reports nothing for this element, whatever its content or the status passed in.
         */
        @Override
        public void verifyFlexrayArTpNode( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpNode flexrayArTpNode, APIOperationStatus status ) { 
        }
        
        /**
         * Reports nothing for this element.
         */
        @Override
        public void verifyFlexrayArTpConfig( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConfig flexrayArTpConfig, APIOperationStatus status ) { 
        }
        
        /**
         * One rule: tpSdu must be valid, reported as RA1.
         */
        @Override
        public void verifyJ1939TpPg( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpPg j1939TpPg, APIOperationStatus status ) { 
            if ( !j1939TpPg.isTpSduValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "tpSdu", "J1939TpPg", getNearestIdentifiableClassNameAndAsPath( j1939TpPg ) ) );
            }
        }
        
        /**
         * Single RA1 rule on systemSignal. The same rule and code appear for the client id, empty
         * signal, sequence counter and trigger mappings, under their own class names.
         */
        @Override
        public void verifyApplicationErrorMapping( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IApplicationErrorMapping applicationErrorMapping, APIOperationStatus status ) { 
            if ( !applicationErrorMapping.isSystemSignalValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "systemSignal", "ApplicationErrorMapping", getNearestIdentifiableClassNameAndAsPath( applicationErrorMapping ) ) );
            }
        }
        
        @Override
        public void verifyClientIdMapping( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientIdMapping clientIdMapping, APIOperationStatus status ) { 
            if ( !clientIdMapping.isSystemSignalValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "systemSignal", "ClientIdMapping", getNearestIdentifiableClassNameAndAsPath( clientIdMapping ) ) );
            }
        }
        
        /**
         * Reports only the indexedArrayElement attribute of this mapping. Rules on the index
         * itself are reported separately, by verifyIndexedArrayElement.
         */
        @Override
        public void verifyClientServerArrayElementMapping( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerArrayElementMapping clientServerArrayElementMapping, APIOperationStatus status ) { 
            if ( !clientServerArrayElementMapping.isIndexedArrayElementValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "indexedArrayElement", "ClientServerArrayElementMapping", getNearestIdentifiableClassNameAndAsPath( clientServerArrayElementMapping ) ) );
            }
        }
        
        /**
         * Reports nothing for this element.
         */
        @Override
        public void verifyClientServerCompositeTypeMapping( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerCompositeTypeMapping clientServerCompositeTypeMapping, APIOperationStatus status ) { 
        }
        
        /**
         * The index rule reports AA3, not the RA codes used by the mapping elements that refer to
         * it.
         */
        @Override
        public void verifyIndexedArrayElement( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IIndexedArrayElement indexedArrayElement, APIOperationStatus status ) { 
            if ( !indexedArrayElement.isIndexValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "index", "IndexedArrayElement", getNearestIdentifiableClassNameAndAsPath( indexedArrayElement ) ) );
            }
        }
        
        @Override
        public void verifyClientServerArrayTypeMapping( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerArrayTypeMapping clientServerArrayTypeMapping, APIOperationStatus status ) { 
        }
        
        /**
         * argument and systemSignal each report RA1, so a failure in both adds two entries with
         * the same code.
         */
        @Override
        public void verifyClientServerPrimitiveTypeMapping( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerPrimitiveTypeMapping clientServerPrimitiveTypeMapping, APIOperationStatus status ) { 
            if ( !clientServerPrimitiveTypeMapping.isArgumentValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "argument", "ClientServerPrimitiveTypeMapping", getNearestIdentifiableClassNameAndAsPath( clientServerPrimitiveTypeMapping ) ) );
            }
            if ( !clientServerPrimitiveTypeMapping.isSystemSignalValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "systemSignal", "ClientServerPrimitiveTypeMapping", getNearestIdentifiableClassNameAndAsPath( clientServerPrimitiveTypeMapping ) ) );
            }
        }
        
        @Override
        public void verifyClientServerRecordElementMapping( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerRecordElementMapping clientServerRecordElementMapping, APIOperationStatus status ) { 
        }
        
        @Override
        public void verifyClientServerRecordTypeMapping( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerRecordTypeMapping clientServerRecordTypeMapping, APIOperationStatus status ) { 
        }      
        
        /**
         * responseGroup reports RA1 and mappedOperation reports RA7. The two checks are
         * independent, so both can fail for one element.
         */
        @Override
        public void verifyClientServerToSignalGroupMapping( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping clientServerToSignalGroupMapping, APIOperationStatus status ) { 
            if ( !clientServerToSignalGroupMapping.isResponseGroupValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "responseGroup", "ClientServerToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath( clientServerToSignalGroupMapping ) ) );
            }
            if ( !clientServerToSignalGroupMapping.isMappedOperationValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "mappedOperation", "ClientServerToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath( clientServerToSignalGroupMapping ) ) );
            }
        }
        
        @Override
        public void verifyEmptySignalMapping( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IEmptySignalMapping emptySignalMapping, APIOperationStatus status ) { 
            if ( !emptySignalMapping.isSystemSignalValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "systemSignal", "EmptySignalMapping", getNearestIdentifiableClassNameAndAsPath( emptySignalMapping ) ) );
            }
        }
        
        @Override
        public void verifySequenceCounterMapping( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISequenceCounterMapping sequenceCounterMapping, APIOperationStatus status ) { 
            if ( !sequenceCounterMapping.isSystemSignalValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "systemSignal", "SequenceCounterMapping", getNearestIdentifiableClassNameAndAsPath( sequenceCounterMapping ) ) );
            }
        }
        
        /**
         * Same single RA7 rule as the client-server array element mapping, under this class name.
         */
        @Override
        public void verifySenderRecArrayElementMapping( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayElementMapping senderRecArrayElementMapping, APIOperationStatus status ) { 
            if ( !senderRecArrayElementMapping.isIndexedArrayElementValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "indexedArrayElement", "SenderRecArrayElementMapping", getNearestIdentifiableClassNameAndAsPath( senderRecArrayElementMapping ) ) );
            }
        }    
        
        @Override
        public void verifySenderRecCompositeTypeMapping( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecCompositeTypeMapping senderRecCompositeTypeMapping, APIOperationStatus status ) { 
        }
        
        @Override
        public void verifySenderRecArrayTypeMapping( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayTypeMapping senderRecArrayTypeMapping, APIOperationStatus status ) { 
        }
        
        /**
         * The codes differ by attribute: typeMapping and dataElement report RA7, signalGroup
         * reports RA1. Keep each code with its attribute when reordering or adding checks.
         */
        @Override
        public void verifySenderReceiverToSignalGroupMapping( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping, APIOperationStatus status ) { 
            if ( !senderReceiverToSignalGroupMapping.isTypeMappingValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "typeMapping", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath( senderReceiverToSignalGroupMapping ) ) );
            }
            if ( !senderReceiverToSignalGroupMapping.isSignalGroupValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "signalGroup", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath( senderReceiverToSignalGroupMapping ) ) );
            }
            if ( !senderReceiverToSignalGroupMapping.isDataElementValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "dataElement", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath( senderReceiverToSignalGroupMapping ) ) );
            }
        }
        
        /**
         * dataElement (RA7) is checked before systemSignal (RA1), the reverse of the order used
         * for trigger mappings.
         */
        @Override
        public void verifySenderReceiverToSignalMapping( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalMapping senderReceiverToSignalMapping, APIOperationStatus status ) { 
            if ( !senderReceiverToSignalMapping.isDataElementValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "dataElement", "SenderReceiverToSignalMapping", getNearestIdentifiableClassNameAndAsPath( senderReceiverToSignalMapping ) ) );
            }
            if ( !senderReceiverToSignalMapping.isSystemSignalValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "systemSignal", "SenderReceiverToSignalMapping", getNearestIdentifiableClassNameAndAsPath( senderReceiverToSignalMapping ) ) );
            }
        }
        
        @Override
        public void verifySenderRecRecordElementMapping( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecRecordElementMapping senderRecRecordElementMapping, APIOperationStatus status ) { 
        }
        
        @Override
        public void verifySenderRecRecordTypeMapping( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecRecordTypeMapping senderRecRecordTypeMapping, APIOperationStatus status ) { 
        }
        
        /**
         * Reports nothing for this element.
         */
        @Override
        public void verifyDataMapping( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IDataMapping dataMapping, APIOperationStatus status ) { 
        }
        
        /**
         * Both attributes report AA3, so one element can add two entries that differ only in the
         * attribute name.
         */
        @Override
        public void verifySerializationTechnology( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISerializationTechnology serializationTechnology, APIOperationStatus status ) { 
            if ( !serializationTechnology.isProtocolValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "protocol", "SerializationTechnology", getNearestIdentifiableClassNameAndAsPath( serializationTechnology ) ) );
            }
            if ( !serializationTechnology.isVersionValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "version", "SerializationTechnology", getNearestIdentifiableClassNameAndAsPath( serializationTechnology ) ) );
            }
        }
        
        /**
         * callSignal reports RA1 and clientServerOperation reports RA7, in that order.
         */
        @Override
        public void verifyClientServerToSignalMapping( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalMapping clientServerToSignalMapping, APIOperationStatus status ) { 
            if ( !clientServerToSignalMapping.isCallSignalValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "callSignal", "ClientServerToSignalMapping", getNearestIdentifiableClassNameAndAsPath( clientServerToSignalMapping ) ) );
            }
            if ( !clientServerToSignalMapping.isClientServerOperationValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "clientServerOperation", "ClientServerToSignalMapping", getNearestIdentifiableClassNameAndAsPath( clientServerToSignalMapping ) ) );
            }
        }
        
        /**
         * typeMapping (RA7) is checked before systemSignal (RA1).
         */
        @Override
        public void verifySenderReceiverCompositeElementToSignalMapping( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverCompositeElementToSignalMapping senderReceiverCompositeElementToSignalMapping, APIOperationStatus status ) { 
            if ( !senderReceiverCompositeElementToSignalMapping.isTypeMappingValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "typeMapping", "SenderReceiverCompositeElementToSignalMapping", getNearestIdentifiableClassNameAndAsPath( senderReceiverCompositeElementToSignalMapping ) ) );
            }
            if ( !senderReceiverCompositeElementToSignalMapping.isSystemSignalValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "systemSignal", "SenderReceiverCompositeElementToSignalMapping", getNearestIdentifiableClassNameAndAsPath( senderReceiverCompositeElementToSignalMapping ) ) );
            }
        }
        
        /**
         * The signal is checked before the trigger, and the two use different codes: RA1 for the
         * signal, RA7 for the trigger.
         */
        @Override
        public void verifyTriggerToSignalMapping( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ITriggerToSignalMapping triggerToSignalMapping, APIOperationStatus status ) { 
            if ( !triggerToSignalMapping.isSystemSignalValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "systemSignal", "TriggerToSignalMapping", getNearestIdentifiableClassNameAndAsPath( triggerToSignalMapping ) ) );
            }
            if ( !triggerToSignalMapping.isTriggerValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "trigger", "TriggerToSignalMapping", getNearestIdentifiableClassNameAndAsPath( triggerToSignalMapping ) ) );
            }
        }
        
        /**
         * Single RA1 rule on the communication connector.
         */
        @Override
        public void verifyHwPortMapping( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IHwPortMapping hwPortMapping, APIOperationStatus status ) { 
            if ( !hwPortMapping.isCommunicationConnectorValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "communicationConnector", "HwPortMapping", getNearestIdentifiableClassNameAndAsPath( hwPortMapping ) ) );
            }
        }
        
        /**
         * Single RA1 rule on the communication controller.
         */
        @Override
        public void verifyCommunicationControllerMapping( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.ICommunicationControllerMapping communicationControllerMapping, APIOperationStatus status ) { 
            if ( !communicationControllerMapping.isCommunicationControllerValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "communicationController", "CommunicationControllerMapping", getNearestIdentifiableClassNameAndAsPath( communicationControllerMapping ) ) );
            }
        }
        
        /**
         * Three independent rules. A mapping with no hardware port mappings, no controller
         * mappings and an invalid ECU instance yields three entries, in that order. Code that
         * reads the entries by position depends on this order.
         */
        @Override
        public void verifyECUMapping( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IECUMapping eCUMapping, APIOperationStatus status ) { 
            // Same at-least-one rule as for transport channels: an empty list reports "1" against
            // "0".
            if ( eCUMapping.getHwPortMappings().size() < 1 && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED( "hwPortMapping", "ECUMapping", getNearestIdentifiableClassNameAndAsPath( eCUMapping ), "1", Integer.toString( eCUMapping.getHwPortMappings().size() ) ) );
            }
            if ( eCUMapping.getCommControllerMappings().size() < 1 && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED( "commControllerMapping", "ECUMapping", getNearestIdentifiableClassNameAndAsPath( eCUMapping ), "1", Integer.toString( eCUMapping.getCommControllerMappings().size() ) ) );
            }
            if ( !eCUMapping.isEcuInstanceValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "ecuInstance", "ECUMapping", getNearestIdentifiableClassNameAndAsPath( eCUMapping ) ) );
            }
        }
        
    

  // ##########################################################################################
  // ############################### VERIFIER METHODS #########################################
  // ##########################################################################################

  // ##########################################################################################
  // ####### InstanceRef class methods ########################################################
  // ##########################################################################################

  @Override
  public void verifyComponentInSystemInstanceRef(
    IComponentInSystemInstanceRef componentInSystemInstanceRef, APIOperationStatus status) {
    // Failure arguments are the attribute name as in the model, the owning class name, then the
    // location of the nearest identifiable element. The first string must match the predicate
    // being checked, or the report names the wrong attribute.
    if (!componentInSystemInstanceRef.isTargetComponentValid()) {
      // The null test sits inside each check rather than at method entry. With a null status every
      // validity predicate is still evaluated and only the reporting is dropped.
      if (status != null) {
        status
          .addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetComponent",
            "ComponentInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(componentInSystemInstanceRef)));
      }
    }
  }

  @Override
  public void verifyVariableDataPrototypeInSystemInstanceRef(
    IVariableDataPrototypeInSystemInstanceRef variableDataPrototypeInSystemInstanceRef, APIOperationStatus status) {
    // Context port and target are checked separately, so a reference with both unresolved gives
    // two entries.
    if (!variableDataPrototypeInSystemInstanceRef.isContextPortValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort",
          "VariableDataPrototypeInSystemInstanceRef",
          getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInSystemInstanceRef)));
      }
    }
    if (!variableDataPrototypeInSystemInstanceRef.isTargetDataPrototypeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype",
          "VariableDataPrototypeInSystemInstanceRef",
          getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInSystemInstanceRef)));
      }
    }
  }

  @Override
  public void verifyOperationInSystemInstanceRef(IOperationInSystemInstanceRef operationInSystemInstanceRef,
    APIOperationStatus status) {
    // Target and context port are independent checks. A failing target does not skip the context
    // port check.
    if (!operationInSystemInstanceRef.isTargetOperationValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetOperation",
          "OperationInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(operationInSystemInstanceRef)));
      }
    }
    if (!operationInSystemInstanceRef.isContextPortValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort",
          "OperationInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(operationInSystemInstanceRef)));
      }
    }
  }

  @Override
  public void verifyPortGroupInSystemInstanceRef(IPortGroupInSystemInstanceRef portGroupInSystemInstanceRef,
    APIOperationStatus status) {
    if (!portGroupInSystemInstanceRef.isTargetValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target", "PortGroupInSystemInstanceRef",
          getNearestIdentifiableClassNameAndAsPath(portGroupInSystemInstanceRef)));
      }
    }
  }

  @Override
  public void verifyTriggerInSystemInstanceRef(ITriggerInSystemInstanceRef triggerInSystemInstanceRef,
    APIOperationStatus status) {
    // Same two-part check as the operation reference: the trigger target and the context port each
    // produce their own entry.
    if (!triggerInSystemInstanceRef.isTargetTriggerValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger",
          "TriggerInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(triggerInSystemInstanceRef)));
      }
    }
    if (!triggerInSystemInstanceRef.isContextPortValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort",
          "TriggerInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(triggerInSystemInstanceRef)));
      }
    }
  }

  // ##########################################################################################
  // ####### EndToEndProtectionISignalIPdu class methods ######################################
  // ##########################################################################################

  @Override
  public void verifyEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu,
    APIOperationStatus status) {
    // dataOffset is a plain value and reports AA3. The two reference checks below report RA1,
    // which follows the split between values and references used throughout this class.
    if (!endToEndProtectionISignalIPdu.isDataOffsetValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataOffset",
          "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
      }
    }
    if (!endToEndProtectionISignalIPdu.isISignalIPduValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalIPdu",
          "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
      }
    }
    if (!endToEndProtectionISignalIPdu.isISignalGroupValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalGroup",
          "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
      }
    }
  }

  // ##########################################################################################
  // ####### BusspecificNmEcu class methods ###################################################
  // ##########################################################################################

  @Override
  public void verifyBusspecificNmEcu(IBusspecificNmEcu busspecificNmEcu, APIOperationStatus status) {
    // nothing to do
  }

  // ##########################################################################################
  // ####### CanNmCluster class methods #######################################################
  // ##########################################################################################

  @Override
  public void verifyCanNmCluster(ICanNmCluster canNmCluster, APIOperationStatus status) {
    // Eight cluster timing and flag attributes, each validated on its own. None is compared
    // against another here.
    if (!canNmCluster.isNmNetworkTimeoutValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmNetworkTimeout", "CanNmCluster",
          getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
      }
    }
    if (!canNmCluster.isNmWaitBusSleepTimeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmWaitBusSleepTime", "CanNmCluster",
          getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
      }
    }
    if (!canNmCluster.isNmMsgCycleTimeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleTime", "CanNmCluster",
          getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
      }
    }
    if (!canNmCluster.isNmMessageTimeoutTimeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "CanNmCluster",
          getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
      }
    }
    if (!canNmCluster.isNmRemoteSleepIndicationTimeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime",
          "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
      }
    }
    if (!canNmCluster.isNmRepeatMessageTimeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "CanNmCluster",
          getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
      }
    }
    if (!canNmCluster.isNmBusloadReductionActiveValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionActive", "CanNmCluster",
          getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
      }
    }
    if (!canNmCluster.isNmImmediateNmTransmissionsValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateNmTransmissions",
          "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
      }
    }
  }

  // ##########################################################################################
  // ####### NmCluster class methods ##########################################################
  // ##########################################################################################

  @Override
  public void verifyNmCluster(INmCluster nmCluster, APIOperationStatus status) {
    // The CAN and FlexRay cluster fields are checked in their own methods. This one covers the
    // NmCluster attributes and its node list.
    if (!nmCluster.isNmSynchronizingNetworkValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmSynchronizingNetwork", "NmCluster",
          getNearestIdentifiableClassNameAndAsPath(nmCluster)));
      }
    }
    if (!nmCluster.isNmChannelSleepMasterValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelSleepMaster", "NmCluster",
          getNearestIdentifiableClassNameAndAsPath(nmCluster)));
      }
    }
    if (!nmCluster.isNmChannelIdValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelId", "NmCluster",
          getNearestIdentifiableClassNameAndAsPath(nmCluster)));
      }
    }
    // communicationCluster is a reference, so it reports RA1, unlike the AA3 value checks above
    // it.
    if (!nmCluster.isCommunicationClusterValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "NmCluster",
          getNearestIdentifiableClassNameAndAsPath(nmCluster)));
      }
    }
    // Multiplicity check that requires at least one node. Any larger count is accepted, since
    // there is no upper bound here. The getter must return a list, not null, and only an empty
    // list is reported. The expected minimum and the actual size are passed as strings, so an
    // empty list reports "1" and "0".
    if (nmCluster.getNmNodes().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmNode", "NmCluster",
          getNearestIdentifiableClassNameAndAsPath(nmCluster), "1", Integer.toString(nmCluster.getNmNodes().size())));
      }
    }
  }

  // ##########################################################################################
  // ####### NmNode class methods #############################################################
  // ##########################################################################################

  @Override
  public void verifyNmNode(INmNode nmNode, APIOperationStatus status) {
    // nmIfEcu and controller are references and report RA1. The PDU count between them has its own
    // multiplicity report.
    if (!nmNode.isNmIfEcuValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("nmIfEcu", "NmNode",
          getNearestIdentifiableClassNameAndAsPath(nmNode)));
      }
    }
    // Same lower bound of one as the node checks, reported through RA2A with "1" and the current
    // count. An empty list gives "1" and "0".
    if (nmNode.getRxNmPdus().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("rxNmPdu", "NmNode",
          getNearestIdentifiableClassNameAndAsPath(nmNode), "1", Integer.toString(nmNode.getRxNmPdus().size())));
      }
    }
    if (!nmNode.isControllerValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("controller", "NmNode",
          getNearestIdentifiableClassNameAndAsPath(nmNode)));
      }
    }
  }

  // ##########################################################################################
  // ####### NmEcu class methods ##############################################################
  // ##########################################################################################

  @Override
  public void verifyNmEcu(INmEcu nmEcu, APIOperationStatus status) {
    // The only check here is the ECU instance reference, which reports RA1 when it does not
    // resolve.
    if (!nmEcu.isEcuInstanceValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "NmEcu",
          getNearestIdentifiableClassNameAndAsPath(nmEcu)));
      }
    }
  }

  // ##########################################################################################
  // ####### NmCoordinator class methods #######################################################
  // ##########################################################################################

  @Override
  public void verifyNmCoordinator(INmCoordinator nmCoordinator, APIOperationStatus status) {
    // index is a plain value and reports AA3. The node multiplicity check follows independently.
    if (!nmCoordinator.isIndexValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "NmCoordinator",
          getNearestIdentifiableClassNameAndAsPath(nmCoordinator)));
      }
    }
    // The coordinator also needs at least one node. This failure goes through RA2A, as the rxNmPdu
    // check does, while the cluster's nmNode check uses RA11A. The same shortfall therefore yields
    // different status codes depending on the owning element.
    if (nmCoordinator.getNmNodes().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nmNode", "NmCoordinator",
          getNearestIdentifiableClassNameAndAsPath(nmCoordinator), "1",
          Integer.toString(nmCoordinator.getNmNodes().size())));
      }
    }
  }

  // ##########################################################################################
  // ####### CanNmClusterCoupling class methods ###############################################
  // ##########################################################################################

  @Override
  public void verifyCanNmClusterCoupling(ICanNmClusterCoupling canNmClusterCoupling, APIOperationStatus status) {
    // Both coupling flags are checked separately and reported under CanNmClusterCoupling.
    if (!canNmClusterCoupling.isNmBusloadReductionEnabledValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionEnabled",
          "CanNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
      }
    }
    if (!canNmClusterCoupling.isNmImmediateRestartEnabledValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled",
          "CanNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
      }
    }
  }

  // ##########################################################################################
  // ####### NmClusterCoupling class methods ##################################################
  // ##########################################################################################

  @Override
  public void verifyNmClusterCoupling(INmClusterCoupling nmClusterCoupling, APIOperationStatus status) {
    // nothing to do
  }

  // ##########################################################################################
  // ####### CanNmEcu class methods ###########################################################
  // ##########################################################################################

  @Override
  public void verifyCanNmEcu(ICanNmEcu canNmEcu, APIOperationStatus status) {
    // nothing to do
  }

  // ##########################################################################################
  // ####### CanNmNode class methods ##########################################################
  // ##########################################################################################

  @Override
  public void verifyCanNmNode(ICanNmNode canNmNode, APIOperationStatus status) {
    // Both node timing values are plain attributes and report AA3 under CanNmNode.
    if (!canNmNode.isNmMsgReducedTimeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgReducedTime", "CanNmNode",
          getNearestIdentifiableClassNameAndAsPath(canNmNode)));
      }
    }
    if (!canNmNode.isNmMsgCycleOffsetValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleOffset", "CanNmNode",
          getNearestIdentifiableClassNameAndAsPath(canNmNode)));
      }
    }
  }

  // ##########################################################################################
  // ####### CanNmRangeConfig class methods ###################################################
  // ##########################################################################################

  @Override
  public void verifyCanNmRangeConfig(ICanNmRangeConfig canNmRangeConfig, APIOperationStatus status) {
    // The lower and upper bounds are each validated alone. A failure of one does not skip the
    // other.
    if (!canNmRangeConfig.isLowerCanIdValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("lowerCanId", "CanNmRangeConfig",
          getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig)));
      }
    }
    if (!canNmRangeConfig.isUpperCanIdValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperCanId", "CanNmRangeConfig",
          getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig)));
      }
    }
  }

  // ##########################################################################################
  // ####### FlexrayNmCluster class methods ###################################################
  // ##########################################################################################

  @Override
  public void verifyFlexrayNmCluster(IFlexrayNmCluster flexrayNmCluster, APIOperationStatus status) {
    // Several names match the CAN cluster checks. They are reported under FlexrayNmCluster, so
    // entries from the two cluster kinds stay apart.
    if (!flexrayNmCluster.isNmRemoteSleepIndicationTimeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime",
          "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
      }
    }
    if (!flexrayNmCluster.isNmMessageTimeoutTimeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "FlexrayNmCluster",
          getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
      }
    }
    if (!flexrayNmCluster.isNmRepeatMessageTimeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "FlexrayNmCluster",
          getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
      }
    }
    if (!flexrayNmCluster.isNmDetectionLockValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDetectionLock", "FlexrayNmCluster",
          getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
      }
    }
    if (!flexrayNmCluster.isNmDataEnabledValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataEnabled", "FlexrayNmCluster",
          getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
      }
    }
    if (!flexrayNmCluster.isNmRepetitionCycleValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepetitionCycle", "FlexrayNmCluster",
          getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
      }
    }
    if (!flexrayNmCluster.isNmVotingCycleValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmVotingCycle", "FlexrayNmCluster",
          getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
      }
    }
    if (!flexrayNmCluster.isNmDataCycleValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataCycle", "FlexrayNmCluster",
          getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
      }
    }
    if (!flexrayNmCluster.isNmRepeatMessageBitActiveValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageBitActive",
          "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
      }
    }
    if (!flexrayNmCluster.isNmControlBitVectorActiveValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmControlBitVectorActive",
          "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
      }
    }
  }

  // ##########################################################################################
  // ####### FlexrayNmClusterCoupling class methods ###########################################
  // ##########################################################################################

  @Override
  public void verifyFlexrayNmClusterCoupling(IFlexrayNmClusterCoupling flexrayNmClusterCoupling,
    APIOperationStatus status) {
    // Three coupling attributes, each reported alone under FlexrayNmClusterCoupling.
    if (!flexrayNmClusterCoupling.isNmScheduleVariantValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmScheduleVariant",
          "FlexrayNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
      }
    }
    if (!flexrayNmClusterCoupling.isNmControlBitVectorEnabledValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmControlBitVectorEnabled",
          "FlexrayNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
      }
    }
    if (!flexrayNmClusterCoupling.isNmDataDisabledValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataDisabled",
          "FlexrayNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
      }
    }
  }

  // ##########################################################################################
  // ####### FlexrayNmEcu class methods #######################################################
  // ##########################################################################################

  @Override
  public void verifyFlexrayNmEcu(IFlexrayNmEcu flexrayNmEcu, APIOperationStatus status) {
    // nothing to do
  }

  // ##########################################################################################
  // ####### FlexrayNmNode class methods ######################################################
  // ##########################################################################################

  @Override
  public void verifyFlexrayNmNode(IFlexrayNmNode flexrayNmNode, APIOperationStatus status) {
    // The single node attribute is a plain value and reports AA3 under FlexrayNmNode.
    if (!flexrayNmNode.isNmInstanceIdValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmInstanceId", "FlexrayNmNode",
          getNearestIdentifiableClassNameAndAsPath(flexrayNmNode)));
      }
    }
  }

   /**
    * Requires at least one nmIfEcu and at least one nmCluster. The two checks are independent, so
    * an empty config produces two entries. Each entry carries the lower bound "1" and the actual
    * count as text; for an empty list that is "1" and "0".
    */
   @Override
   public void verifyNmConfig(INmConfig nmConfig, APIOperationStatus status) {

      // Wholly Implemented:
      // nmIfEcu

      if (nmConfig.getNmIfEcus().size() < 1) {
         // The count is read again here for the message. It is the same list as in the condition,
         // so the reported number equals the count that failed the check.
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmIfEcu", "NmConfig", getNearestIdentifiableClassNameAndAsPath(nmConfig),"1",Integer.toString(nmConfig.getNmIfEcus().size())));
      }

      // Wholly Implemented:
      // nmCluster

      if (nmConfig.getNmClusters().size() < 1) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmCluster", "NmConfig", getNearestIdentifiableClassNameAndAsPath(nmConfig),"1",Integer.toString(nmConfig.getNmClusters().size())));
      }

   }

   /**
    * Seven scalar attributes, each checked on its own with the same AA3 entry kind. The order of
    * the checks fixes the order of entries in status, so tests that compare entry lists depend on
    * it.
    */
   @Override
   public void verifyUdpNmCluster(IUdpNmCluster udpNmCluster, APIOperationStatus status) {

      // Wholly Implemented:
      // nmMessageTimeoutTime
      // nmRemoteSleepIndicationTime
      // nmRepeatMessageTime
      // nmChannelActive
      // nmNetworkTimeout
      // nmWaitBusSleepTime
      // nmMsgCycleTime

      if (! udpNmCluster.isNmMessageTimeoutTimeValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
      }

      // This test does not depend on the result of the previous one; a cluster with every
      // attribute invalid yields seven entries.
      if (! udpNmCluster.isNmRemoteSleepIndicationTimeValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
      }

      if (! udpNmCluster.isNmRepeatMessageTimeValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
      }

      if (! udpNmCluster.isNmChannelActiveValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelActive", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
      }

      if (! udpNmCluster.isNmNetworkTimeoutValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmNetworkTimeout", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
      }

      if (! udpNmCluster.isNmWaitBusSleepTimeValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmWaitBusSleepTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
      }

      if (! udpNmCluster.isNmMsgCycleTimeValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
      }

   }

   /**
    * Both coupling flags are checked independently and reported under the UdpNmClusterCoupling
    * type name.
    */
   @Override
   public void verifyUdpNmClusterCoupling(IUdpNmClusterCoupling udpNmClusterCoupling, APIOperationStatus status) {

      // Wholly Implemented:
      // nmBusLoadReductionEnabled
      // nmImmediateRestartEnabled

      if (!udpNmClusterCoupling.isNmBusLoadReductionEnabledValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusLoadReductionEnabled", "UdpNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(udpNmClusterCoupling)));
      }

      if (!udpNmClusterCoupling.isNmImmediateRestartEnabledValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled", "UdpNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(udpNmClusterCoupling)));
      }

   }

   /**
    * Both ECU flags are checked independently and reported under the UdpNmEcu type name.
    */
   @Override
   public void verifyUdpNmEcu(IUdpNmEcu udpNmEcu, APIOperationStatus status) {

      // Wholly Implemented:
      // nmRepeatMsgIndicationEnabled
      // nmSynchronizationPointEnabled
      
      if (! udpNmEcu.isNmRepeatMsgIndicationEnabledValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMsgIndicationEnabled", "UdpNmEcu", getNearestIdentifiableClassNameAndAsPath(udpNmEcu)));
      }

      if (! udpNmEcu.isNmSynchronizationPointEnabledValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmSynchronizationPointEnabled", "UdpNmEcu", getNearestIdentifiableClassNameAndAsPath(udpNmEcu)));
      }


   }

   /**
    * Only the cycle offset is checked at node level.
    */
   @Override
   public void verifyUdpNmNode(IUdpNmNode udpNmNode, APIOperationStatus status) {

      // Wholly Implemented:
      // nmMsgCycleOffset

      if (! udpNmNode.isNmMsgCycleOffsetValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleOffset", "UdpNmNode", getNearestIdentifiableClassNameAndAsPath(udpNmNode)));
      }

   }

   @Override
   public void verifyJ1939NmCluster(IJ1939NmCluster j1939NmCluster, APIOperationStatus status) {

   }

   @Override
   public void verifyJ1939NmEcu(IJ1939NmEcu j1939NmEcu, APIOperationStatus status) {

   }

   @Override
   public void verifyJ1939NmNode(IJ1939NmNode j1939NmNode, APIOperationStatus status) {

   }

   /**
    * Nine node-name fields, each reported separately under the J1939NodeName type name. The
    * attribute string passed to each entry must stay identical to the field name in the list
    * above, including its spelling, since that string is what the entry reports.
    */
   @Override
   public void verifyJ1939NodeName(IJ1939NodeName j1939NodeName, APIOperationStatus status) {

      // Wholly Implemented:
      // arbitraryAddressCapable
      // ecuInstance
      // function
      // functionInstance
      // identitiyNumber
      // industryGroup
      // manufacturerCode
      // vehicleSystem
      // vehicleSystemInstance
      
      if (! j1939NodeName.isArbitraryAddressCapableValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arbitraryAddressCapable", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
      }

      if (! j1939NodeName.isEcuInstanceValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ecuInstance", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
      }

      if (! j1939NodeName.isFunctionValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("function", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
      }

      if (! j1939NodeName.isFunctionInstanceValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionInstance", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
      }

      if (! j1939NodeName.isIdentitiyNumberValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("identitiyNumber", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
      }

      if (! j1939NodeName.isIndustryGroupValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("industryGroup", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
      }

      if (! j1939NodeName.isManufacturerCodeValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("manufacturerCode", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
      }

      if (! j1939NodeName.isVehicleSystemValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vehicleSystem", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
      }

      if (! j1939NodeName.isVehicleSystemInstanceValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vehicleSystemInstance", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
      }


   }

   @Override
   public void verifyCommonSignalPath(ICommonSignalPath commonSignalPath, APIOperationStatus status) {

   }

   /**
    * Checks the direction and the operation count. The count must be exactly two.
    */
   @Override
   public void verifySwcToSwcOperationArguments(ISwcToSwcOperationArguments swcToSwcOperationArguments, APIOperationStatus status) {

      // Wholly Implemented:
      // direction

      if (! swcToSwcOperationArguments.isDirectionValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction", "SwcToSwcOperationArguments", getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments)));
      }

      // The size is read once for the test, and the list is queried again for the message text.
      int size = swcToSwcOperationArguments.getOperations().size();
      // This is true for every size except 2: 0, 1 and 3 are all reported. The entry carries the
      // expected count as text twice, followed by the actual count; for three operations that is
      // "2", "2", "3".
      if (size > 2 ||  size < 2) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("operation", "SwcToSwcOperationArguments", getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments),"2","2",Integer.toString(swcToSwcOperationArguments.getOperations().size())));
      }


   }

   /**
    * The data element list must hold exactly two entries, following the same rule and message form
    * as the operation arguments above.
    */
   @Override
   public void verifySwcToSwcSignal(ISwcToSwcSignal swcToSwcSignal, APIOperationStatus status) {

      // Wholly Implemented:
      // dataElement

      int size = swcToSwcSignal.getDataElements().size();
     // This is true for every size except 2. A signal with one data element is reported with "2",
     // "2", "1".
     if (size > 2 ||  size < 2) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("dataElement", "SwcToSwcSignal", getNearestIdentifiableClassNameAndAsPath(swcToSwcSignal),"2","2",Integer.toString(swcToSwcSignal.getDataElements().size())));
      }

   }

   /**
    * A forbidden path must name at least one physical channel. An empty list is reported as "1"
    * (the minimum) and "0" (the actual count).
    */
   @Override
   public void verifyForbiddenSignalPath(IForbiddenSignalPath forbiddenSignalPath, APIOperationStatus status) {

      // Wholly Implemented:
      // physicalChannel

      if (forbiddenSignalPath.getPhysicalChannels().size() < 1) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel", "ForbiddenSignalPath", getNearestIdentifiableClassNameAndAsPath(forbiddenSignalPath),"1",Integer.toString(forbiddenSignalPath.getPhysicalChannels().size())));
      }

   }

   /**
    * Same rule as the forbidden path: an empty channel list is reported with the minimum "1" and
    * the actual count.
    */
   @Override
   public void verifyPermissibleSignalPath(IPermissibleSignalPath permissibleSignalPath, APIOperationStatus status) {

      // Wholly Implemented:
      // physicalChannel

      if (permissibleSignalPath.getPhysicalChannels().size() < 1) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel", "PermissibleSignalPath", getNearestIdentifiableClassNameAndAsPath(permissibleSignalPath),"1",Integer.toString(permissibleSignalPath.getPhysicalChannels().size())));
      }

   }

   @Override
   public void verifySeparateSignalPath(ISeparateSignalPath separateSignalPath, APIOperationStatus status) {

   }

   @Override
   public void verifySignalPathConstraint(ISignalPathConstraint signalPathConstraint, APIOperationStatus status) {

   }

   /**
    * Only the identifier's validity flag is checked; the mapping's other content is not examined
    * here.
    */
   @Override
   public void verifyPncMapping(IPncMapping pncMapping, APIOperationStatus status) {

      // Wholly Implemented:
      // pncIdentifier

      if (! pncMapping.isPncIdentifierValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pncIdentifier", "PncMapping", getNearestIdentifiableClassNameAndAsPath(pncMapping)));
      }

   }

   /**
    * Both buffer attributes are checked independently.
    */
   @Override
   public void verifyBufferProperties(IBufferProperties bufferProperties, APIOperationStatus status) {

      // Wholly Implemented:
      // headerLength
      // inPlace
      
      if (! bufferProperties.isHeaderLengthValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("headerLength", "BufferProperties", getNearestIdentifiableClassNameAndAsPath(bufferProperties)));
      }

      if (! bufferProperties.isInPlaceValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("inPlace", "BufferProperties", getNearestIdentifiableClassNameAndAsPath(bufferProperties)));
      }

   }

   @Override
   public void verifyDataTransformationSet(IDataTransformationSet dataTransformationSet, APIOperationStatus status) {

   }

   /**
    * Three scalar attributes are checked first, then the referenced buffer properties.
    */
   @Override
   public void verifyTransformationTechnology(ITransformationTechnology transformationTechnology, APIOperationStatus status) {

      // Wholly Implemented:
      // protocol
      // version
      // transformerClass
      // bufferProperties
      
      if (! transformationTechnology.isProtocolValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocol", "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
      }

      if (! transformationTechnology.isVersionValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
      }

      if (! transformationTechnology.isTransformerClassValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transformerClass", "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
      }

      // Buffer properties is a reference rather than a scalar, so its failure is reported with the
      // RA7 entry kind instead of AA3. Code reading the status entries can tell the two cases
      // apart by that kind.
      if (! transformationTechnology.isBufferPropertiesValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("bufferProperties", "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
      }


   }

   @Override
   public void verifyTransformationDescription(ITransformationDescription transformationDescription, APIOperationStatus status) {

   }

   /**
    * Both end-to-end flags are checked independently.
    */
   @Override
   public void verifyEndToEndTransformationComSpecProps(IEndToEndTransformationComSpecProps endToEndTransformationComSpecProps, APIOperationStatus status) {

      // Wholly Implemented:
      // disableEndToEndCheck
      // maxErrorStateValid

      if (! endToEndTransformationComSpecProps.isDisableEndToEndCheckValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("disableEndToEndCheck", "EndToEndTransformationComSpecProps", getNearestIdentifiableClassNameAndAsPath(endToEndTransformationComSpecProps)));
      }

      // The attribute itself is named maxErrorStateValid, so its validity getter carries a second
      // "Valid" suffix. The reported attribute name has no suffix.
      if (! endToEndTransformationComSpecProps.isMaxErrorStateValidValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxErrorStateValid", "EndToEndTransformationComSpecProps", getNearestIdentifiableClassNameAndAsPath(endToEndTransformationComSpecProps)));
      }

   }

   @Override
   public void verifyEndToEndTransformationISignalProps(IEndToEndTransformationISignalProps endToEndTransformationISignalProps, APIOperationStatus status) {

      // Wholly Implemented:
      // dataId

      int size = endToEndTransformationISignalProps.getDataIds().length;
      if (size < 0) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("dataId", "EndToEndTransformationISignalProps", getNearestIdentifiableClassNameAndAsPath(endToEndTransformationISignalProps),"0","-1",Integer.toString(size)));
      }


   }

   /**
    * A missing or invalid transformer reference is reported with the RA1 entry kind, not AA3.
    */
   @Override
   public void verifyTransformationISignalProps(ITransformationISignalProps transformationISignalProps, APIOperationStatus status) {

      // Wholly Implemented:
      // transformer

      if (! transformationISignalProps.isTransformerValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transformer", "TransformationISignalProps", getNearestIdentifiableClassNameAndAsPath(transformationISignalProps)));
      }

   }

   /**
    * Three description attributes, each reported separately under the
    * SOMEIPTransformationDescription type name.
    */
   @Override
   public void verifySOMEIPTransformationDescription(ISOMEIPTransformationDescription sOMEIPTransformationDescription, APIOperationStatus status) {

      // Wholly Implemented:
      // byteOrder
      // interfaceVersion
      // alignment

      if (! sOMEIPTransformationDescription.isByteOrderValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("byteOrder", "SOMEIPTransformationDescription", getNearestIdentifiableClassNameAndAsPath(sOMEIPTransformationDescription)));
      }

      if (! sOMEIPTransformationDescription.isInterfaceVersionValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interfaceVersion", "SOMEIPTransformationDescription", getNearestIdentifiableClassNameAndAsPath(sOMEIPTransformationDescription)));
      }

      if (! sOMEIPTransformationDescription.isAlignmentValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("alignment", "SOMEIPTransformationDescription", getNearestIdentifiableClassNameAndAsPath(sOMEIPTransformationDescription)));
      }

   }

   /**
    * Only interfaceVersion is checked. It is reported under the ISignalProps type name, so entries
    * can be told apart from the description check above even though the attribute names match.
    */
   @Override
   public void verifySOMEIPTransformationISignalProps(ISOMEIPTransformationISignalProps sOMEIPTransformationISignalProps, APIOperationStatus status) {

      // Wholly Implemented:
      // interfaceVersion

      if (! sOMEIPTransformationISignalProps.isInterfaceVersionValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interfaceVersion", "SOMEIPTransformationISignalProps", getNearestIdentifiableClassNameAndAsPath(sOMEIPTransformationISignalProps)));
      }

   }

   @Override
   public void verifyUserDefinedTransformationDescription(IUserDefinedTransformationDescription userDefinedTransformationDescription, APIOperationStatus status) {

   }

   @Override
   public void verifyUserDefinedTransformationISignalProps(IUserDefinedTransformationISignalProps userDefinedTransformationISignalProps, APIOperationStatus status) {

   }

	/**
	 * Each check runs on its own, so one call can add zero, one or two failures. The validity test
	 * is evaluated before the status null check. A null status still runs both tests but records
	 * nothing, and a null description throws a NullPointerException.
	 */
	@Override
	public void verifyEndToEndTransformationDescription(IEndToEndTransformationDescription endToEndTransformationDescription, APIOperationStatus status) {
		/** <code> <tt> Is Attribute <b> {@link IEndToEndTransformationDescription#getUpperHeaderBitsToShift upperHeaderBitsToShift} </b> valid? </tt> </code>*/
		if(!endToEndTransformationDescription.isUpperHeaderBitsToShiftValid()&& status != null) {
			// Each failure carries the attribute name, the element type name and the location from
			// getNearestIdentifiableClassNameAndAsPath, so several entries for one element can be
			// told apart.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperHeaderBitsToShift", "EndToEndTransformationDescription", getNearestIdentifiableClassNameAndAsPath(endToEndTransformationDescription)));
		}
		/** <code> <tt> Is Attribute <b> {@link IEndToEndTransformationDescription#getProfileName profileName} </b> valid? </tt> </code>*/
		if(!endToEndTransformationDescription.isProfileNameValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("profileName", "EndToEndTransformationDescription", getNearestIdentifiableClassNameAndAsPath(endToEndTransformationDescription)));
		}
	}

	/**
	 * At most two failures are added: one for the attribute and one for the transformer chain
	 * count. The count check runs even when the attribute check already failed.
	 */
	@Override
	public void verifyDataTransformation(IDataTransformation dataTransformation, APIOperationStatus status) {
		/** <code> <tt> Is Attribute <b> {@link IDataTransformation#getExecuteDespiteDataUnavailability executeDespiteDataUnavailability} </b> valid? </tt> </code>*/
		if(!dataTransformation.isExecuteDespiteDataUnavailabilityValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("executeDespiteDataUnavailability", "DataTransformation", getNearestIdentifiableClassNameAndAsPath(dataTransformation)));
		}
		/** <code> <tt> Is Reference <b> {@link IDataTransformation#getTransformerChains transformerChain} </b> valid? </tt> </code>*/
		if(!(dataTransformation.getTransformerChains().size() >= 1 )&& status != null){
			// The chain list must hold at least one entry. An empty list fails and reports the
			// lower bound "1" next to the actual count "0". Any list of one or more chains passes,
			// with no upper bound.
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("transformerChain", "DataTransformation", getNearestIdentifiableClassNameAndAsPath(dataTransformation), "1", Integer.toString(dataTransformation.getTransformerChains().size())));
		}
	}

	/**
	 * Only the response reference is checked. Its failure uses RA1, the code this class uses for
	 * single references.
	 */
	@Override
	public void verifyDiagnosticConnection(IDiagnosticConnection diagnosticConnection, APIOperationStatus status) {
		/** <code> <tt> Is Reference <b> {@link IDiagnosticConnection#getResponse response} </b> valid? </tt> </code>*/
		if(!diagnosticConnection.isResponseValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("response", "DiagnosticConnection", getNearestIdentifiableClassNameAndAsPath(diagnosticConnection)));
		}
	}

	/**
	 * This type has no rules, so every TpConnection passes and status is never touched, even when
	 * it is not null.
	 */
	@Override
	public void verifyTpConnection(ITpConnection tpConnection, APIOperationStatus status) {
		/* No Verifications found */
	}

	@Override
	public void verifyTpConnectionIdent(ITpConnectionIdent tpConnectionIdent, APIOperationStatus status) {
		/* No Verifications found */
	}

	/**
	 * There are three independent checks. A domain whose domain id, sync loss timeout and master
	 * are all invalid gets three separate entries.
	 */
	@Override
	public void verifyGlobalTimeDomain(IGlobalTimeDomain globalTimeDomain, APIOperationStatus status) {
		/** <code> <tt> Is Attribute <b> {@link IGlobalTimeDomain#getDomainId domainId} </b> valid? </tt> </code>*/
		if(!globalTimeDomain.isDomainIdValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("domainId", "GlobalTimeDomain", getNearestIdentifiableClassNameAndAsPath(globalTimeDomain)));
		}
		/** <code> <tt> Is Attribute <b> {@link IGlobalTimeDomain#getSyncLossTimeout syncLossTimeout} </b> valid? </tt> </code>*/
		if(!globalTimeDomain.isSyncLossTimeoutValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncLossTimeout", "GlobalTimeDomain", getNearestIdentifiableClassNameAndAsPath(globalTimeDomain)));
		}
		/** <code> <tt> Is Reference <b> {@link IGlobalTimeDomain#getMaster master} </b> valid? </tt> </code>*/
		if(!globalTimeDomain.isMasterValid()&& status != null) {
			// The master reference of a domain is reported with RA7, not the RA1 used by every
			// other single-reference check here. Keep the code as it is when editing, because the
			// two codes yield different status entries.
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("master", "GlobalTimeDomain", getNearestIdentifiableClassNameAndAsPath(globalTimeDomain)));
		}
	}

	/**
	 * Master, host and slave are checked one after another with no early exit. Each failing
	 * reference adds its own RA1 entry.
	 */
	@Override
	public void verifyGlobalTimeGateway(IGlobalTimeGateway globalTimeGateway, APIOperationStatus status) {
		/** <code> <tt> Is Reference <b> {@link IGlobalTimeGateway#getMaster master} </b> valid? </tt> </code>*/
		if(!globalTimeGateway.isMasterValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("master", "GlobalTimeGateway", getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
		}
		/** <code> <tt> Is Reference <b> {@link IGlobalTimeGateway#getHost host} </b> valid? </tt> </code>*/
		if(!globalTimeGateway.isHostValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("host", "GlobalTimeGateway", getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
		}
		/** <code> <tt> Is Reference <b> {@link IGlobalTimeGateway#getSlave slave} </b> valid? </tt> </code>*/
		if(!globalTimeGateway.isSlaveValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("slave", "GlobalTimeGateway", getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
		}
	}

	/**
	 * There are two attribute checks and one reference check, run in that order. The entries are
	 * added to status in the same order.
	 */
	@Override
	public void verifyGlobalTimeMaster(IGlobalTimeMaster globalTimeMaster, APIOperationStatus status) {
		/** <code> <tt> Is Attribute <b> {@link IGlobalTimeMaster#getIsSystemWideGlobalTimeMaster isSystemWideGlobalTimeMaster} </b> valid? </tt> </code>*/
		if(!globalTimeMaster.isIsSystemWideGlobalTimeMasterValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isSystemWideGlobalTimeMaster", "GlobalTimeMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
		}
		/** <code> <tt> Is Attribute <b> {@link IGlobalTimeMaster#getSyncPeriod syncPeriod} </b> valid? </tt> </code>*/
		if(!globalTimeMaster.isSyncPeriodValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncPeriod", "GlobalTimeMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
		}
		/** <code> <tt> Is Reference <b> {@link IGlobalTimeMaster#getCommunicationConnector communicationConnector} </b> valid? </tt> </code>*/
		if(!globalTimeMaster.isCommunicationConnectorValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector", "GlobalTimeMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
		}
	}

	@Override
	public void verifyGlobalTimeSlave(IGlobalTimeSlave globalTimeSlave, APIOperationStatus status) {
		/** <code> <tt> Is Reference <b> {@link IGlobalTimeSlave#getCommunicationConnector communicationConnector} </b> valid? </tt> </code>*/
		if(!globalTimeSlave.isCommunicationConnectorValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector", "GlobalTimeSlave", getNearestIdentifiableClassNameAndAsPath(globalTimeSlave)));
		}
	}

	/**
	 * Only CAN masters check follow-up offset and sync confirmation timeout. The general master
	 * rules are in verifyGlobalTimeMaster, not here.
	 */
	@Override
	public void verifyGlobalTimeCanMaster(IGlobalTimeCanMaster globalTimeCanMaster, APIOperationStatus status) {
		/** <code> <tt> Is Attribute <b> {@link IGlobalTimeCanMaster#getFollowUpOffset followUpOffset} </b> valid? </tt> </code>*/
		if(!globalTimeCanMaster.isFollowUpOffsetValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("followUpOffset", "GlobalTimeCanMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeCanMaster)));
		}
		/** <code> <tt> Is Attribute <b> {@link IGlobalTimeCanMaster#getSyncConfirmationTimeout syncConfirmationTimeout} </b> valid? </tt> </code>*/
		if(!globalTimeCanMaster.isSyncConfirmationTimeoutValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncConfirmationTimeout", "GlobalTimeCanMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeCanMaster)));
		}
	}

	@Override
	public void verifyGlobalTimeCanSlave(IGlobalTimeCanSlave globalTimeCanSlave, APIOperationStatus status) {
		/** <code> <tt> Is Attribute <b> {@link IGlobalTimeCanSlave#getCrcValidated crcValidated} </b> valid? </tt> </code>*/
		if(!globalTimeCanSlave.isCrcValidatedValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcValidated", "GlobalTimeCanSlave", getNearestIdentifiableClassNameAndAsPath(globalTimeCanSlave)));
		}
	}

	/**
	 * Ethernet masters have no rules of their own, so this call never adds an entry.
	 */
	@Override
	public void verifyGlobalTimeEthMaster(IGlobalTimeEthMaster globalTimeEthMaster, APIOperationStatus status) {
		/* No Verifications found */
	}

	/**
	 * Ethernet slaves have no rules of their own, so this call never adds an entry.
	 */
	@Override
	public void verifyGlobalTimeEthSlave(IGlobalTimeEthSlave globalTimeEthSlave, APIOperationStatus status) {
		/* No Verifications found */
	}

	/**
	 * Only the CRC secured attribute of a FlexRay master is checked.
	 */
	@Override
	public void verifyGlobalTimeFrMaster(IGlobalTimeFrMaster globalTimeFrMaster, APIOperationStatus status) {
		/** <code> <tt> Is Attribute <b> {@link IGlobalTimeFrMaster#getCrcSecured crcSecured} </b> valid? </tt> </code>*/
		if(!globalTimeFrMaster.isCrcSecuredValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcSecured", "GlobalTimeFrMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeFrMaster)));
		}
	}

	@Override
	public void verifyGlobalTimeFrSlave(IGlobalTimeFrSlave globalTimeFrSlave, APIOperationStatus status) {
		/** <code> <tt> Is Attribute <b> {@link IGlobalTimeFrSlave#getCrcValidated crcValidated} </b> valid? </tt> </code>*/
		if(!globalTimeFrSlave.isCrcValidatedValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcValidated", "GlobalTimeFrSlave", getNearestIdentifiableClassNameAndAsPath(globalTimeFrSlave)));
		}
	}

	/**
	 * The top-level element has no rules, so this call never adds an entry.
	 */
	@Override
	public void verifyAUTOSAR(IAUTOSAR aUTOSAR, APIOperationStatus status) {
		/* No Verifications found */
	}

	/**
	 * A background event has no rules of its own, so this call never adds an entry.
	 */
	@Override
	public void verifyBswBackgroundEvent(IBswBackgroundEvent bswBackgroundEvent, APIOperationStatus status) {
		/* No Verifications found */
	}

	/**
	 * Only the startsOnEvent reference is checked. The RA1 code is the same as for the other
	 * single references.
	 */
	@Override
	public void verifyBswEvent(IBswEvent bswEvent, APIOperationStatus status) {
		/** <code> <tt> Is Reference <b> {@link IBswEvent#getStartsOnEvent startsOnEvent} </b> valid? </tt> </code>*/
		if(!bswEvent.isStartsOnEventValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("startsOnEvent", "BswEvent", getNearestIdentifiableClassNameAndAsPath(bswEvent)));
		}
	}

	/**
	 * A schedulable entity has no rules of its own, so this call never adds an entry.
	 */
	@Override
	public void verifyBswSchedulableEntity(IBswSchedulableEntity bswSchedulableEntity, APIOperationStatus status) {
		/* No Verifications found */
	}

	@Override
	public void verifyBswModuleEntity(IBswModuleEntity bswModuleEntity, APIOperationStatus status) {
		/** <code> <tt> Is Reference <b> {@link IBswModuleEntity#getImplementedEntry implementedEntry} </b> valid? </tt> </code>*/
		if(!bswModuleEntity.isImplementedEntryValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementedEntry", "BswModuleEntity", getNearestIdentifiableClassNameAndAsPath(bswModuleEntity)));
		}
	}

	/**
	 * An internal triggering point has no rules, so this call never adds an entry.
	 */
	@Override
	public void verifyBswInternalTriggeringPoint(IBswInternalTriggeringPoint bswInternalTriggeringPoint, APIOperationStatus status) {
		/* No Verifications found */
	}

	/**
	 * A behaviour needs at least one entity. This is the same "at least one" rule as the
	 * transformer chain check, but it is reported with a different code.
	 */
	@Override
	public void verifyBswInternalBehavior(IBswInternalBehavior bswInternalBehavior, APIOperationStatus status) {
		/** <code> <tt> Is Reference <b> {@link IBswInternalBehavior#getEntitys entity} </b> valid? </tt> </code>*/
		if(!(bswInternalBehavior.getEntitys().size() >= 1 )&& status != null){
			// An empty entity list fails with RA11A, lower bound "1" and actual count "0". Any
			// number of entities from one up passes. RA11A differs from the RA2A used for the
			// transformer chain count.
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("entity", "BswInternalBehavior", getNearestIdentifiableClassNameAndAsPath(bswInternalBehavior), "1", Integer.toString(bswInternalBehavior.getEntitys().size())));
		}
	}

	/**
	 * The attribute and the required mode group are checked independently, so both may be reported
	 * for one policy.
	 */
	@Override
	public void verifyBswModeReceiverPolicy(IBswModeReceiverPolicy bswModeReceiverPolicy, APIOperationStatus status) {
		/** <code> <tt> Is Attribute <b> {@link IBswModeReceiverPolicy#getSupportsAsynchronousModeSwitch supportsAsynchronousModeSwitch} </b> valid? </tt> </code>*/
		if(!bswModeReceiverPolicy.isSupportsAsynchronousModeSwitchValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsAsynchronousModeSwitch", "BswModeReceiverPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));
		}
		/** <code> <tt> Is Reference <b> {@link IBswModeReceiverPolicy#getRequiredModeGroup requiredModeGroup} </b> valid? </tt> </code>*/
		if(!bswModeReceiverPolicy.isRequiredModeGroupValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredModeGroup", "BswModeReceiverPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));
		}
	}

	/**
	 * The task attribute and the mastered trigger reference are checked independently. Either one,
	 * both or neither may be reported.
	 */
	@Override
	public void verifyBswTriggerDirectImplementation(IBswTriggerDirectImplementation bswTriggerDirectImplementation, APIOperationStatus status) {
		/** <code> <tt> Is Attribute <b> {@link IBswTriggerDirectImplementation#getTask task} </b> valid? </tt> </code>*/
		if(!bswTriggerDirectImplementation.isTaskValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("task", "BswTriggerDirectImplementation", getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));
		}
		/** <code> <tt> Is Reference <b> {@link IBswTriggerDirectImplementation#getMasteredTrigger masteredTrigger} </b> valid? </tt> </code>*/
		if(!bswTriggerDirectImplementation.isMasteredTriggerValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("masteredTrigger", "BswTriggerDirectImplementation", getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));
		}
	}

	/**
	 * The queue length attribute and the provided mode group are checked independently, in that
	 * order.
	 */
	@Override
	public void verifyBswModeSenderPolicy(IBswModeSenderPolicy bswModeSenderPolicy, APIOperationStatus status) {
		/** <code> <tt> Is Attribute <b> {@link IBswModeSenderPolicy#getQueueLength queueLength} </b> valid? </tt> </code>*/
		if(!bswModeSenderPolicy.isQueueLengthValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "BswModeSenderPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeSenderPolicy)));
		}
		/** <code> <tt> Is Reference <b> {@link IBswModeSenderPolicy#getProvidedModeGroup providedModeGroup} </b> valid? </tt> </code>*/
		if(!bswModeSenderPolicy.isProvidedModeGroupValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedModeGroup", "BswModeSenderPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeSenderPolicy)));
		}
	}

	@Override
	public void verifyBswModeSwitchAckRequest(IBswModeSwitchAckRequest bswModeSwitchAckRequest, APIOperationStatus status) {
		/** <code> <tt> Is Attribute <b> {@link IBswModeSwitchAckRequest#getTimeout timeout} </b> valid? </tt> </code>*/
		if(!bswModeSwitchAckRequest.isTimeoutValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "BswModeSwitchAckRequest", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchAckRequest)));
		}
	}

	/**
	 * A called entity has no rules of its own, so this call never adds an entry.
	 */
	@Override
	public void verifyBswCalledEntity(IBswCalledEntity bswCalledEntity, APIOperationStatus status) {
		/* No Verifications found */
	}

	@Override
	public void verifyBswExternalTriggerOccurredEvent(IBswExternalTriggerOccurredEvent bswExternalTriggerOccurredEvent, APIOperationStatus status) {
		/** <code> <tt> Is Reference <b> {@link IBswExternalTriggerOccurredEvent#getTrigger trigger} </b> valid? </tt> </code>*/
		if(!bswExternalTriggerOccurredEvent.isTriggerValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger", "BswExternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(bswExternalTriggerOccurredEvent)));
		}
	}

	@Override
	public void verifyBswInternalTriggerOccurredEvent(IBswInternalTriggerOccurredEvent bswInternalTriggerOccurredEvent, APIOperationStatus status) {
		/** <code> <tt> Is Reference <b> {@link IBswInternalTriggerOccurredEvent#getEventSource eventSource} </b> valid? </tt> </code>*/
		if(!bswInternalTriggerOccurredEvent.isEventSourceValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "BswInternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(bswInternalTriggerOccurredEvent)));
		}
	}

	/**
	 * The interrupt category and interrupt source are checked independently, so an entity can get
	 * two entries.
	 */
	@Override
	public void verifyBswInterruptEntity(IBswInterruptEntity bswInterruptEntity, APIOperationStatus status) {
		/** <code> <tt> Is Attribute <b> {@link IBswInterruptEntity#getInterruptCategory interruptCategory} </b> valid? </tt> </code>*/
		if(!bswInterruptEntity.isInterruptCategoryValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptCategory", "BswInterruptEntity", getNearestIdentifiableClassNameAndAsPath(bswInterruptEntity)));
		}
		/** <code> <tt> Is Attribute <b> {@link IBswInterruptEntity#getInterruptSource interruptSource} </b> valid? </tt> </code>*/
		if(!bswInterruptEntity.isInterruptSourceValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptSource", "BswInterruptEntity", getNearestIdentifiableClassNameAndAsPath(bswInterruptEntity)));
		}
	}

	@Override
	public void verifyBswModeSwitchedAckEvent(IBswModeSwitchedAckEvent bswModeSwitchedAckEvent, APIOperationStatus status) {
		/** <code> <tt> Is Reference <b> {@link IBswModeSwitchedAckEvent#getModeGroup modeGroup} </b> valid? </tt> </code>*/
		if(!bswModeSwitchedAckEvent.isModeGroupValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "BswModeSwitchedAckEvent", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchedAckEvent)));
		}
	}

	/**
	 * The activation attribute and the mode count are separate checks. A bad activation does not
	 * stop the count check.
	 */
	@Override
	public void verifyBswModeSwitchEvent(IBswModeSwitchEvent bswModeSwitchEvent, APIOperationStatus status) {
		/** <code> <tt> Is Attribute <b> {@link IBswModeSwitchEvent#getActivation activation} </b> valid? </tt> </code>*/
		if(!bswModeSwitchEvent.isActivationValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activation", "BswModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent)));
		}
		/** <code> <tt> Is Reference <b> {@link IBswModeSwitchEvent#getModes mode} </b> valid? </tt> </code>*/
		int numberOfModes = bswModeSwitchEvent.getModes().size();
		 // The mode count must lie between 1 and 2 inclusive. Zero modes fail, and so do three or
		 // more. One or two modes pass. The count is kept in numberOfModes for the test only.
		 if( (numberOfModes > 2 || numberOfModes < 1 )&& status != null) {
			// The bounds "1" and "2" are reported with the current count. For example, three modes
			// report "1", "2", "3". The size is read again here rather than taken from numberOfModes.
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", "BswModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent), "1", "2", Integer.toString(bswModeSwitchEvent.getModes().size())));
		 }
	}

	/**
	 * Only the period attribute is checked.
	 */
	@Override
	public void verifyBswTimingEvent(IBswTimingEvent bswTimingEvent, APIOperationStatus status) {
		/** <code> <tt> Is Attribute <b> {@link IBswTimingEvent#getPeriod period} </b> valid? </tt> </code>*/
		if(!bswTimingEvent.isPeriodValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "BswTimingEvent", getNearestIdentifiableClassNameAndAsPath(bswTimingEvent)));
		}
	}

	/**
	 * A scheduler name prefix has no rules, so this call never adds an entry.
	 */
	@Override
	public void verifyBswSchedulerNamePrefix(IBswSchedulerNamePrefix bswSchedulerNamePrefix, APIOperationStatus status) {
		/* No Verifications found */
	}

 

	/**
	 * The first two string arguments name the property and the owning type as they appear in the
	 * messages. Keep them in step with the validity accessor being called when copying a check.
	 */
	@Override
	public void verifyBswServiceDependency(
			IBswServiceDependency bswServiceDependency,
			APIOperationStatus status) {
		
		// The inner null check is the whole body of the outer if, and neither has braces. Any
		// statement added under either if needs braces, or it will run unconditionally. With a
		// null status the validity is still queried, but nothing is recorded.
		if (!bswServiceDependency.isServiceNeedsValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
						"serviceNeeds","BswServiceDependency",
						getNearestIdentifiableClassNameAndAsPath(bswServiceDependency)));
	}
	
	@Override
	public void verifyRoleBasedBswModuleEntryAssignment(
			IRoleBasedBswModuleEntryAssignment roleBasedBswModuleEntryAssignment,
			APIOperationStatus status) {
		
		// Both checks run even when the first fails. The role is reported through AA3 and the
		// assigned entry through RA1, so keep each factory with its property when reordering or
		// adding checks.
		if (!roleBasedBswModuleEntryAssignment.isRoleValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"role","RoleBasedBswModuleEntryAssignment",
						getNearestIdentifiableClassNameAndAsPath(roleBasedBswModuleEntryAssignment)));
		
		if (!roleBasedBswModuleEntryAssignment.isAssignedEntryValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"assignedEntry","RoleBasedBswModuleEntryAssignment",
						getNearestIdentifiableClassNameAndAsPath(roleBasedBswModuleEntryAssignment)));
	}
	
	@Override
	public void verifyBswDataReceptionPolicy(
			IBswDataReceptionPolicy bswDataReceptionPolicy,
			APIOperationStatus status) {
		
		if (!bswDataReceptionPolicy.isReceivedDataValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"receivedData","BswDataReceptionPolicy",
						getNearestIdentifiableClassNameAndAsPath(bswDataReceptionPolicy)));
	}
	
	/**
	 * This type has no property checked here, and the status is never touched.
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
		
		// Call points of different kinds each check their called entry on their own, with the same
		// RA1 factory and their own type name in the message.
		if (!bswAsynchronousServerCallPoint.isCalledEntryValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"calledEntry","BswAsynchronousServerCallPoint",
						getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallPoint)));
	}
	
	/**
	 * Nothing is checked for this type, and no entry is ever added.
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
		
		if (!bswAsynchronousServerCallResultPoint.isAsynchronousServerCallPointValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"asynchronousServerCallPoint","BswAsynchronousServerCallResultPoint",
						getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallResultPoint)));
	}
	
	@Override
	public void verifyBswAsynchronousServerCallReturnsEvent(
			IBswAsynchronousServerCallReturnsEvent bswAsynchronousServerCallReturnsEvent,
			APIOperationStatus status) {
		
		// The event source is the only property checked for this event, and a failure adds exactly
		// one RA1 entry.
		if (!bswAsynchronousServerCallReturnsEvent.isEventSourceValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"eventSource","BswAsynchronousServerCallReturnsEvent",
						getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallReturnsEvent)));
	}
	
	/**
	 * Nothing is checked for this type, and no entry is ever added.
	 */
	@Override
	public void verifyBswScheduleEvent(
			IBswScheduleEvent bswScheduleEvent,
			APIOperationStatus status) {
		
	}
	
	@Override
	public void verifyBswDataReceivedEvent(
			IBswDataReceivedEvent bswDataReceivedEvent,
			APIOperationStatus status) {
		
		if (!bswDataReceivedEvent.isDataValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"data","BswDataReceivedEvent",
						getNearestIdentifiableClassNameAndAsPath(bswDataReceivedEvent)));
	}
	
	@Override
	public void verifyBswDirectCallPoint(
			IBswDirectCallPoint bswDirectCallPoint,
			APIOperationStatus status) {
		
		if (!bswDirectCallPoint.isCalledEntryValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"calledEntry","BswDirectCallPoint",
						getNearestIdentifiableClassNameAndAsPath(bswDirectCallPoint)));
	}
	
	@Override
	public void verifyBswModeManagerErrorEvent(
			IBswModeManagerErrorEvent bswModeManagerErrorEvent,
			APIOperationStatus status) {
		
		if (!bswModeManagerErrorEvent.isModeGroupValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"modeGroup","BswModeManagerErrorEvent",
						getNearestIdentifiableClassNameAndAsPath(bswModeManagerErrorEvent)));
	}
	
	@Override
	public void verifyBswOperationInvokedEvent(
			IBswOperationInvokedEvent bswOperationInvokedEvent,
			APIOperationStatus status) {
		
		if (!bswOperationInvokedEvent.isEntryValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"entry","BswOperationInvokedEvent",
						getNearestIdentifiableClassNameAndAsPath(bswOperationInvokedEvent)));
	}
	
	@Override
	public void verifyBswQueuedDataReceptionPolicy(
			IBswQueuedDataReceptionPolicy bswQueuedDataReceptionPolicy,
			APIOperationStatus status) {
		
		// Among the policy types here, this is the only one that reports through AA3. The others
		// use RA1.
		if (!bswQueuedDataReceptionPolicy.isQueueLengthValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"queueLength","BswQueuedDataReceptionPolicy",
						getNearestIdentifiableClassNameAndAsPath(bswQueuedDataReceptionPolicy)));
	}
	
	@Override
	public void verifyBswSynchronousServerCallPoint(
			IBswSynchronousServerCallPoint bswSynchronousServerCallPoint,
			APIOperationStatus status) {
		
		if (!bswSynchronousServerCallPoint.isCalledEntryValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"calledEntry","BswSynchronousServerCallPoint",
						getNearestIdentifiableClassNameAndAsPath(bswSynchronousServerCallPoint)));
	}
	
	@Override
	public void verifyBswVariableAccess(
			IBswVariableAccess bswVariableAccess,
			APIOperationStatus status) {
		
		if (!bswVariableAccess.isAccessedVariableValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"accessedVariable","BswVariableAccess",
						getNearestIdentifiableClassNameAndAsPath(bswVariableAccess)));
	}
	
	/**
	 * Nothing is checked for this type, and no entry is ever added.
	 */
	@Override
	public void verifyBswApiOptions(
			IBswApiOptions bswApiOptions,
			APIOperationStatus status) {
		
	}
	
	@Override
	public void verifyBswInternalTriggeringPointPolicy(
			IBswInternalTriggeringPointPolicy bswInternalTriggeringPointPolicy,
			APIOperationStatus status) {
		
		if (!bswInternalTriggeringPointPolicy.isBswInternalTriggeringPointValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"bswInternalTriggeringPoint","BswInternalTriggeringPointPolicy",
						getNearestIdentifiableClassNameAndAsPath(bswInternalTriggeringPointPolicy)));
	}
	
	@Override
	public void verifyBswDataSendPolicy(
			IBswDataSendPolicy bswDataSendPolicy,
			APIOperationStatus status) {
		
		// The property name passed here matches the accessor's spelling. Renaming one without the
		// other makes the message disagree with the checked property.
		if (!bswDataSendPolicy.isProviedeDataValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"proviedeData","BswDataSendPolicy",
						getNearestIdentifiableClassNameAndAsPath(bswDataSendPolicy)));
	}
	
	@Override
	public void verifyBswParameterPolicy(
			IBswParameterPolicy bswParameterPolicy,
			APIOperationStatus status) {
		
		if (!bswParameterPolicy.isPerInstanceParameterValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"perInstanceParameter","BswParameterPolicy",
						getNearestIdentifiableClassNameAndAsPath(bswParameterPolicy)));
	}
	
	@Override
	public void verifyBswReleasedTriggerPolicy(
			IBswReleasedTriggerPolicy bswReleasedTriggerPolicy,
			APIOperationStatus status) {
		
		if (!bswReleasedTriggerPolicy.isReleasedTriggerValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"releasedTrigger","BswReleasedTriggerPolicy",
						getNearestIdentifiableClassNameAndAsPath(bswReleasedTriggerPolicy)));
	}
	
	@Override
	public void verifyBswExclusiveAreaPolicy(
			IBswExclusiveAreaPolicy bswExclusiveAreaPolicy,
			APIOperationStatus status) {
		
		if (!bswExclusiveAreaPolicy.isExclusiveAreaValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"exclusiveArea","BswExclusiveAreaPolicy",
						getNearestIdentifiableClassNameAndAsPath(bswExclusiveAreaPolicy)));
	}
	
	@Override
	public void verifyBswClientPolicy(
			IBswClientPolicy bswClientPolicy,
			APIOperationStatus status) {
		
		// Only the required client server entry is checked for this policy, and a failure adds one
		// RA1 entry.
		if (!bswClientPolicy.isRequiredClientServerEntryValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"requiredClientServerEntry","BswClientPolicy",
						getNearestIdentifiableClassNameAndAsPath(bswClientPolicy)));
	}
	
	/**
	 * Nothing is checked for the description itself, and no entry is ever added.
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
		
		if (!modeInBswModuleDescriptionInstanceRef.isTargetModeValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"targetMode","ModeInBswModuleDescriptionInstanceRef",
						getNearestIdentifiableClassNameAndAsPath(modeInBswModuleDescriptionInstanceRef)));
		
		// The target mode and the context group are checked separately, so a reference with both
		// invalid yields two RA1 entries.
		if (!modeInBswModuleDescriptionInstanceRef.isContextModeDeclarationGroupValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"contextModeDeclarationGroup","ModeInBswModuleDescriptionInstanceRef",
						getNearestIdentifiableClassNameAndAsPath(modeInBswModuleDescriptionInstanceRef)));
	}
	
	/**
	 * Nothing is checked for this type, and no entry is ever added.
	 */
	@Override
	public void verifyBswDebugInfo(
			IBswDebugInfo bswDebugInfo,
			APIOperationStatus status) {
		
	}
	
	@Override
	public void verifyBswImplementation(
			IBswImplementation bswImplementation,
			APIOperationStatus status) {
		
		// The release version is reported through AA3, while the behavior check below uses RA1. A
		// single implementation can produce one entry of each kind.
		if (!bswImplementation.isArReleaseVersionValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"arReleaseVersion","BswImplementation",
						getNearestIdentifiableClassNameAndAsPath(bswImplementation)));
		
		if (!bswImplementation.isBehaviorValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"behavior","BswImplementation",
						getNearestIdentifiableClassNameAndAsPath(bswImplementation)));
	}
	
	/**
	 * Nothing is checked for this type, and no entry is ever added.
	 */
	@Override
	public void verifyBswModuleDependency(
			IBswModuleDependency bswModuleDependency,
			APIOperationStatus status) {
		
	}
	
	@Override
	public void verifyBswModuleEntry(
			IBswModuleEntry bswModuleEntry,
			APIOperationStatus status) {
		
		// The five checks do not stop at the first failure. An entry with all five properties
		// invalid adds five AA3 entries, in this order.
		if (!bswModuleEntry.isIsSynchronousValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"isSynchronous","BswModuleEntry",
						getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		
		if (!bswModuleEntry.isExecutionContextValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"executionContext","BswModuleEntry",
						getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		
		if (!bswModuleEntry.isCallTypeValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"callType","BswModuleEntry",
						getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		
		if (!bswModuleEntry.isIsReentrantValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"isReentrant","BswModuleEntry",
						getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
		
		if (!bswModuleEntry.isSwServiceImplPolicyValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"swServiceImplPolicy","BswModuleEntry",
						getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
	}
	
	@Override
	public void verifyBswModuleClientServerEntry(
			IBswModuleClientServerEntry bswModuleClientServerEntry,
			APIOperationStatus status) {
		
		if (!bswModuleClientServerEntry.isEncapsulatedEntryValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"encapsulatedEntry","BswModuleClientServerEntry",
						getNearestIdentifiableClassNameAndAsPath(bswModuleClientServerEntry)));
	}
	
	/**
	 * Nothing is checked for this type, and no entry is ever added.
	 */
	@Override
	public void verifyDiagnosticContributionSet(
			IDiagnosticContributionSet diagnosticContributionSet,
			APIOperationStatus status) {
		
	}
	
	/**
	 * Four independent checks, each adding its own entry. The two list checks use RA2A, which
	 * takes the required minimum and the actual count as extra string arguments after the path.
	 */
	@Override
	public void verifyDiagnosticServiceTable(
			IDiagnosticServiceTable diagnosticServiceTable,
			APIOperationStatus status) {
		
		if (!diagnosticServiceTable.isProtocolKindValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"protocolKind","DiagnosticServiceTable",
						getNearestIdentifiableClassNameAndAsPath(diagnosticServiceTable)));
		
		// This check runs regardless of the protocol kind result above. Only the type name and
		// property differ from the other RA1 checks.
		if (!diagnosticServiceTable.isEcuInstanceValid())
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"ecuInstance","DiagnosticServiceTable",
						getNearestIdentifiableClassNameAndAsPath(diagnosticServiceTable)));
		
		// This fires only when the list is empty, so the reported actual count is always "0"
		// against the required minimum "1". The size is read a second time for the message, and
		// nothing between the two reads changes the list.
		if (diagnosticServiceTable.getDiagnosticConnections().size()<1)
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
						"diagnosticConnection","DiagnosticServiceTable",
						getNearestIdentifiableClassNameAndAsPath(diagnosticServiceTable),
						"1",
						Integer.toString(diagnosticServiceTable.getDiagnosticConnections().size())));
		
		// This is the same lower bound of one as for diagnostic connections, checked on its own. A
		// table with neither list filled gets two RA2A entries, each carrying "1" and "0".
		if (diagnosticServiceTable.getServiceInstances().size()<1)
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
						"serviceInstance","DiagnosticServiceTable",
						getNearestIdentifiableClassNameAndAsPath(diagnosticServiceTable),
						"1",
						Integer.toString(diagnosticServiceTable.getServiceInstances().size())));
	}
	

  // DEM: each verifier checks the object's validity flags and, when a status is given,
  // adds a failure status for every invalid property.
  @Override
  public void verifyDiagnosticExtendedDataRecord(IDiagnosticExtendedDataRecord diagnosticExtendedDataRecord,
      APIOperationStatus status) {
    // The flag is read before the null test on status. A null object therefore throws
    // NullPointerException here even when status is null.
    if (!diagnosticExtendedDataRecord.isRecordNumberValid() && (status != null)) {
      // The first argument is the property name as the status reports it, and the second is the
      // checked class name. The path is worked out only when a failure is actually added.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "recordNumber",
          "DiagnosticExtendedDataRecord",
          getNearestIdentifiableClassNameAndAsPath(diagnosticExtendedDataRecord)));
    }
    // This check runs whether or not recordNumber failed. A record with both recordNumber and
    // trigger invalid adds two statuses, recordNumber first.
    if (!diagnosticExtendedDataRecord.isTriggerValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "trigger",
          "DiagnosticExtendedDataRecord",
          getNearestIdentifiableClassNameAndAsPath(diagnosticExtendedDataRecord)));
    }
    if (!diagnosticExtendedDataRecord.isUpdateValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "update",
          "DiagnosticExtendedDataRecord",
          getNearestIdentifiableClassNameAndAsPath(diagnosticExtendedDataRecord)));
    }
  }

  @Override
  public void verifyDiagnosticFreezeFrame(IDiagnosticFreezeFrame diagnosticFreezeFrame,
      APIOperationStatus status) {
    if (!diagnosticFreezeFrame.isTriggerValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "trigger",
          "DiagnosticFreezeFrame",
          getNearestIdentifiableClassNameAndAsPath(diagnosticFreezeFrame)));
    }
  }

  /**
   * An empty body accepts any argument, including null, and never adds a status for this type.
   */
  @Override
  public void verifyDiagnosticDataIdentifierSet(IDiagnosticDataIdentifierSet diagnosticDataIdentifierSet,
      APIOperationStatus status) {
  }

  /**
   * Like the data identifier set, no property of a trouble code is checked here, so status is left
   * unchanged.
   */
  @Override
  public void verifyDiagnosticTroubleCode(IDiagnosticTroubleCode diagnosticTroubleCode,
      APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticTroubleCodeGroup(IDiagnosticTroubleCodeGroup diagnosticTroubleCodeGroup,
      APIOperationStatus status) {
    if (!diagnosticTroubleCodeGroup.isGroupNumberValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "groupNumber",
          "DiagnosticTroubleCodeGroup",
          getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeGroup)));
    }
  }

  @Override
  public void verifyDiagnosticTroubleCodeJ1939(IDiagnosticTroubleCodeJ1939 diagnosticTroubleCodeJ1939,
      APIOperationStatus status) {
    if (!diagnosticTroubleCodeJ1939.isJ1939DtcValueValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "j1939DtcValue",
          "DiagnosticTroubleCodeJ1939",
          getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeJ1939)));
    }
  }

  @Override
  public void verifyDiagnosticTroubleCodeObd(IDiagnosticTroubleCodeObd diagnosticTroubleCodeObd,
      APIOperationStatus status) {
    if (!diagnosticTroubleCodeObd.isConsiderPtoStatusValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "considerPtoStatus",
          "DiagnosticTroubleCodeObd",
          getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeObd)));
    }
  }

  @Override
  public void verifyDiagnosticTroubleCodeProps(IDiagnosticTroubleCodeProps diagnosticTroubleCodeProps,
      APIOperationStatus status) {
    if (!diagnosticTroubleCodeProps.isPriorityValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "priority",
          "DiagnosticTroubleCodeProps",
          getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeProps)));
    }
  }

  /**
   * Nothing is checked for UDS trouble codes. Their link to events is checked by
   * verifyDiagnosticEventToTroubleCodeUdsMapping instead.
   */
  @Override
  public void verifyDiagnosticTroubleCodeUds(IDiagnosticTroubleCodeUds diagnosticTroubleCodeUds,
      APIOperationStatus status) {
  }

  /**
   * The generic destination and the mirror and primary variants below add nothing. Only the
   * user-defined variant has a check.
   */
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
    // memoryId is the only destination property checked anywhere in this verifier.
    if (!diagnosticMemoryDestinationUserDefined.isMemoryIdValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "memoryId",
          "DiagnosticMemoryDestinationUserDefined",
          getNearestIdentifiableClassNameAndAsPath(diagnosticMemoryDestinationUserDefined)));
    }
  }

  /**
   * Aging objects are not checked, so a null argument passes without error.
   */
  @Override
  public void verifyDiagnosticAging(IDiagnosticAging diagnosticAging, APIOperationStatus status) {
  }

  /**
   * Up to four independent failures can be added for one cycle. For example, a cycle with invalid
   * automaticEnd and type adds two statuses, automaticEnd before type.
   */
  @Override
  public void verifyDiagnosticOperationCycle(IDiagnosticOperationCycle diagnosticOperationCycle,
      APIOperationStatus status) {
    if (!diagnosticOperationCycle.isAutomaticEndValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "automaticEnd",
          "DiagnosticOperationCycle",
          getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
    }
    if (!diagnosticOperationCycle.isCycleAutostartValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "cycleAutostart",
          "DiagnosticOperationCycle",
          getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
    }
    if (!diagnosticOperationCycle.isCycleStatusStorageValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "cycleStatusStorage",
          "DiagnosticOperationCycle",
          getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
    }
    if (!diagnosticOperationCycle.isTypeValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "type",
          "DiagnosticOperationCycle",
          getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
    }
  }

  /**
   * Both checks here use RA1_VERIFICATION_FAILED, not the AA3 factory used for the event,
   * indicator, cycle and trouble code properties. Every port and event mapping below uses RA1 as
   * well. A new check should use the factory its sibling properties use, because the two produce
   * distinct status kinds.
   */
  @Override
  public void verifyDiagnosticConnectedIndicator(IDiagnosticConnectedIndicator diagnosticConnectedIndicator,
      APIOperationStatus status) {
    if (!diagnosticConnectedIndicator.isIndicatorValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "indicator",
          "DiagnosticConnectedIndicator",
          getNearestIdentifiableClassNameAndAsPath(diagnosticConnectedIndicator)));
    }
    // healingCycle is checked even when indicator already failed. Both statuses can be added for
    // one connected indicator.
    if (!diagnosticConnectedIndicator.isHealingCycleValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "healingCycle",
          "DiagnosticConnectedIndicator",
          getNearestIdentifiableClassNameAndAsPath(diagnosticConnectedIndicator)));
    }
  }

  /**
   * The three checks are independent. An event with all three flags invalid adds three AA3
   * statuses, in the order agingAllowed, eventKind, prestorageFreezeFrame.
   */
  @Override
  public void verifyDiagnosticEvent(IDiagnosticEvent diagnosticEvent, APIOperationStatus status) {
    if (!diagnosticEvent.isAgingAllowedValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "agingAllowed",
          "DiagnosticEvent",
          getNearestIdentifiableClassNameAndAsPath(diagnosticEvent)));
    }
    if (!diagnosticEvent.isEventKindValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "eventKind",
          "DiagnosticEvent",
          getNearestIdentifiableClassNameAndAsPath(diagnosticEvent)));
    }
    if (!diagnosticEvent.isPrestorageFreezeFrameValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "prestorageFreezeFrame",
          "DiagnosticEvent",
          getNearestIdentifiableClassNameAndAsPath(diagnosticEvent)));
    }
  }

  @Override
  public void verifyDiagnosticIndicator(IDiagnosticIndicator diagnosticIndicator,
      APIOperationStatus status) {
    // The threshold and the type are reported separately. Either, both or neither may be added.
    if (!diagnosticIndicator.isHealingCycleCounterThresholdValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "healingCycleCounterThreshold",
          "DiagnosticIndicator",
          getNearestIdentifiableClassNameAndAsPath(diagnosticIndicator)));
    }
    if (!diagnosticIndicator.isTypeValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "type",
          "DiagnosticIndicator",
          getNearestIdentifiableClassNameAndAsPath(diagnosticIndicator)));
    }
  }

  /**
   * Only the enableCondition reference is checked for this port mapping.
   */
  @Override
  public void verifyDiagnosticEnableConditionPortMapping(IDiagnosticEnableConditionPortMapping diagnosticEnableConditionPortMapping,
      APIOperationStatus status) {
    if (!diagnosticEnableConditionPortMapping.isEnableConditionValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "enableCondition",
          "DiagnosticEnableConditionPortMapping",
          getNearestIdentifiableClassNameAndAsPath(diagnosticEnableConditionPortMapping)));
    }
  }

  /**
   * The base mapping type adds nothing of its own. Its concrete mappings are each checked by their
   * own method below.
   */
  @Override
  public void verifyDiagnosticMapping(IDiagnosticMapping diagnosticMapping,
      APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticEventPortMapping(IDiagnosticEventPortMapping diagnosticEventPortMapping,
      APIOperationStatus status) {
    if (!diagnosticEventPortMapping.isDiagnosticEventValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "diagnosticEvent",
          "DiagnosticEventPortMapping",
          getNearestIdentifiableClassNameAndAsPath(diagnosticEventPortMapping)));
    }
  }

  /**
   * This and the following event mappings check the diagnosticEvent reference plus one target
   * reference. When both are invalid, two RA1 statuses are added.
   */
  @Override
  public void verifyDiagnosticEventToDebounceAlgorithmMapping(IDiagnosticEventToDebounceAlgorithmMapping diagnosticEventToDebounceAlgorithmMapping,
      APIOperationStatus status) {
    if (!diagnosticEventToDebounceAlgorithmMapping.isDiagnosticEventValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "diagnosticEvent",
          "DiagnosticEventToDebounceAlgorithmMapping",
          getNearestIdentifiableClassNameAndAsPath(diagnosticEventToDebounceAlgorithmMapping)));
    }
    if (!diagnosticEventToDebounceAlgorithmMapping.isDebounceAlgorithmValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "debounceAlgorithm",
          "DiagnosticEventToDebounceAlgorithmMapping",
          getNearestIdentifiableClassNameAndAsPath(diagnosticEventToDebounceAlgorithmMapping)));
    }
  }

  @Override
  public void verifyDiagnosticEventToEnableConditionGroupMapping(IDiagnosticEventToEnableConditionGroupMapping diagnosticEventToEnableConditionGroupMapping,
      APIOperationStatus status) {
    if (!diagnosticEventToEnableConditionGroupMapping.isDiagnosticEventValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "diagnosticEvent",
          "DiagnosticEventToEnableConditionGroupMapping",
          getNearestIdentifiableClassNameAndAsPath(diagnosticEventToEnableConditionGroupMapping)));
    }
    if (!diagnosticEventToEnableConditionGroupMapping.isEnableConditionGroupValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "enableConditionGroup",
          "DiagnosticEventToEnableConditionGroupMapping",
          getNearestIdentifiableClassNameAndAsPath(diagnosticEventToEnableConditionGroupMapping)));
    }
  }

  @Override
  public void verifyDiagnosticEventToOperationCycleMapping(IDiagnosticEventToOperationCycleMapping diagnosticEventToOperationCycleMapping,
      APIOperationStatus status) {
    if (!diagnosticEventToOperationCycleMapping.isDiagnosticEventValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "diagnosticEvent",
          "DiagnosticEventToOperationCycleMapping",
          getNearestIdentifiableClassNameAndAsPath(diagnosticEventToOperationCycleMapping)));
    }
    if (!diagnosticEventToOperationCycleMapping.isOperationCycleValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "operationCycle",
          "DiagnosticEventToOperationCycleMapping",
          getNearestIdentifiableClassNameAndAsPath(diagnosticEventToOperationCycleMapping)));
    }
  }

  /**
   * Unlike the other event mappings, here the group is checked before the event. When both are
   * invalid, storageConditionGroup is reported first.
   */
  @Override
  public void verifyDiagnosticEventToStorageConditionGroupMapping(IDiagnosticEventToStorageConditionGroupMapping diagnosticEventToStorageConditionGroupMapping,
      APIOperationStatus status) {
    if (!diagnosticEventToStorageConditionGroupMapping.isStorageConditionGroupValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "storageConditionGroup",
          "DiagnosticEventToStorageConditionGroupMapping",
          getNearestIdentifiableClassNameAndAsPath(diagnosticEventToStorageConditionGroupMapping)));
    }
    if (!diagnosticEventToStorageConditionGroupMapping.isDiagnosticEventValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "diagnosticEvent",
          "DiagnosticEventToStorageConditionGroupMapping",
          getNearestIdentifiableClassNameAndAsPath(diagnosticEventToStorageConditionGroupMapping)));
    }
  }

  /**
   * The trouble code reference is checked before the event, so its status comes first when both
   * are invalid.
   */
  @Override
  public void verifyDiagnosticEventToTroubleCodeUdsMapping(IDiagnosticEventToTroubleCodeUdsMapping diagnosticEventToTroubleCodeUdsMapping,
      APIOperationStatus status) {
    if (!diagnosticEventToTroubleCodeUdsMapping.isTroubleCodeUdsValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "troubleCodeUds",
          "DiagnosticEventToTroubleCodeUdsMapping",
          getNearestIdentifiableClassNameAndAsPath(diagnosticEventToTroubleCodeUdsMapping)));
    }
    if (!diagnosticEventToTroubleCodeUdsMapping.isDiagnosticEventValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "diagnosticEvent",
          "DiagnosticEventToTroubleCodeUdsMapping",
          getNearestIdentifiableClassNameAndAsPath(diagnosticEventToTroubleCodeUdsMapping)));
    }
  }

  /**
   * Only the operationCycle reference is checked. Any other state of the port mapping never adds a
   * status.
   */
  @Override
  public void verifyDiagnosticOperationCyclePortMapping(IDiagnosticOperationCyclePortMapping diagnosticOperationCyclePortMapping,
      APIOperationStatus status) {
    if (!diagnosticOperationCyclePortMapping.isOperationCycleValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "operationCycle",
          "DiagnosticOperationCyclePortMapping",
          getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCyclePortMapping)));
    }
  }

  /**
   * The property name passed is diagnosticStorageCondition, matching the flag read. It differs
   * from the storageConditionGroup name used by the event mapping above.
   */
  @Override
  public void verifyDiagnosticStorageConditionPortMapping(IDiagnosticStorageConditionPortMapping diagnosticStorageConditionPortMapping,
      APIOperationStatus status) {
    if (!diagnosticStorageConditionPortMapping.isDiagnosticStorageConditionValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "diagnosticStorageCondition",
          "DiagnosticStorageConditionPortMapping",
          getNearestIdentifiableClassNameAndAsPath(diagnosticStorageConditionPortMapping)));
    }
  }

	@Override
	public void verifyDiagnosticCondition(IDiagnosticCondition e,APIOperationStatus operationStatus){
		// The validity getter runs before the null test on operationStatus, so it is evaluated
		// even when there is nowhere to report. With a null operationStatus, every method in this
		// class records nothing. The element e is dereferenced unconditionally and must not be
		// null.
		if((e.isInitValueValid()==false)&&(operationStatus != null)) {
			// The first two string arguments are passed as the failing property name and the
			// element type name, and getNearestIdentifiableClassNameAndAsPath supplies the
			// location. When renaming, keep the property string in step with the validity getter
			// it follows.
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initValue","DiagnosticCondition", getNearestIdentifiableClassNameAndAsPath(e)));
		}
	}
	/**
	 * This empty override reports nothing for DiagnosticStorageCondition, and the superclass
	 * implementation is not called. The other empty overrides in this class behave the same way.
	 */
	@Override
	public void verifyDiagnosticStorageCondition(IDiagnosticStorageCondition e,APIOperationStatus operationStatus){
	}
	@Override
	public void verifyDiagnosticEnableCondition(IDiagnosticEnableCondition e,APIOperationStatus operationStatus){
	}
	@Override
	public void verifyDiagnosticConditionGroup(IDiagnosticConditionGroup e,APIOperationStatus operationStatus){
	}
	@Override
	public void verifyDiagnosticStorageConditionGroup(IDiagnosticStorageConditionGroup e,APIOperationStatus operationStatus){
		// Minimum-multiplicity check: the group must hold at least one storage condition. The
		// expected count is passed as "1" and the actual count as the current size, which can only
		// be "0" when this fires. For example, an empty group reports expected 1, found 0.
		if((e.getStorageConditions().size() < 1)&&(operationStatus != null)) { 
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("storageCondition","DiagnosticStorageConditionGroup", getNearestIdentifiableClassNameAndAsPath(e),"1", Integer.toString(e.getStorageConditions().size())));
		}
	}
	@Override
	public void verifyDiagnosticEnableConditionGroup(IDiagnosticEnableConditionGroup e,APIOperationStatus operationStatus){
		// Same rule as the storage group: at least one enable condition, reported with expected
		// "1" and the actual size, which is "0" whenever this fires.
		if((e.getEnableConditions().size() < 1)&&(operationStatus != null)) { 
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("enableCondition","DiagnosticEnableConditionGroup", getNearestIdentifiableClassNameAndAsPath(e),"1", Integer.toString(e.getEnableConditions().size())));
		}
	}
	@Override
	public void verifyDiagnosticDebounceAlgorithmProps(IDiagnosticDebounceAlgorithmProps e,APIOperationStatus operationStatus){
		if((e.isDebounceBehaviorValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("debounceBehavior","DiagnosticDebounceAlgorithmProps", getNearestIdentifiableClassNameAndAsPath(e)));
		}
		// Both debounce checks run even if the first fails. debounceBehavior is reported with AA3
		// and debounceAlgorithm with RA7, so the two appear as different status kinds.
		if((e.isDebounceAlgorithmValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("debounceAlgorithm","DiagnosticDebounceAlgorithmProps", getNearestIdentifiableClassNameAndAsPath(e)));
		}
	}
	@Override
	public void verifyDiagnosticAbstractDataIdentifier(IDiagnosticAbstractDataIdentifier e,APIOperationStatus operationStatus){
		if((e.isIdValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id","DiagnosticAbstractDataIdentifier", getNearestIdentifiableClassNameAndAsPath(e)));
		}
	}
	@Override
	public void verifyDiagnosticDataElement(IDiagnosticDataElement e,APIOperationStatus operationStatus){
	}
	@Override
	public void verifyDiagnosticDataIdentifier(IDiagnosticDataIdentifier e,APIOperationStatus operationStatus){
		// Same at-least-one rule as the condition groups, but reported through
		// RA9A_VERIFICATION_FAILED rather than RA2A_VERIFICATION_FAILED. The argument order
		// (property, type, location, expected, actual) is unchanged.
		if((e.getDataElements().size() < 1)&&(operationStatus != null)) { 
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dataElement","DiagnosticDataIdentifier", getNearestIdentifiableClassNameAndAsPath(e),"1", Integer.toString(e.getDataElements().size())));
		}
	}
	@Override
	public void verifyDiagnosticParameter(IDiagnosticParameter e,APIOperationStatus operationStatus){
		if((e.isBitOffsetValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bitOffset","DiagnosticParameter", getNearestIdentifiableClassNameAndAsPath(e)));
		}
		if((e.isDataElementValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement","DiagnosticParameter", getNearestIdentifiableClassNameAndAsPath(e)));
		}
	}
	@Override
	public void verifyDiagnosticDynamicDataIdentifier(IDiagnosticDynamicDataIdentifier e,APIOperationStatus operationStatus){
	}
	@Override
	public void verifyDiagnosticRequestRoutineResults(IDiagnosticRequestRoutineResults e,APIOperationStatus operationStatus){
	}
	@Override
	public void verifyDiagnosticRoutine(IDiagnosticRoutine e,APIOperationStatus operationStatus){
		if((e.isIdValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id","DiagnosticRoutine", getNearestIdentifiableClassNameAndAsPath(e)));
		}
	}
	@Override
	public void verifyDiagnosticStartRoutine(IDiagnosticStartRoutine e,APIOperationStatus operationStatus){
	}
	@Override
	public void verifyDiagnosticStopRoutine(IDiagnosticStopRoutine e,APIOperationStatus operationStatus){
	}
	@Override
	public void verifyDiagnosticCommonElement(IDiagnosticCommonElement e,APIOperationStatus operationStatus){
	}
	@Override
	public void verifyBswServiceDependencyIdent(IBswServiceDependencyIdent e,APIOperationStatus operationStatus){
	}
	@Override
	public void verifyDiagnosticDemProvidedDataMapping(IDiagnosticDemProvidedDataMapping e,APIOperationStatus operationStatus){
		if((e.isDataProviderValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataProvider","DiagnosticDemProvidedDataMapping", getNearestIdentifiableClassNameAndAsPath(e)));
		}
	}
	@Override
	public void verifyDiagnosticServiceDataMapping(IDiagnosticServiceDataMapping e,APIOperationStatus operationStatus){
		if((e.isMappedDataElementValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mappedDataElement","DiagnosticServiceDataMapping", getNearestIdentifiableClassNameAndAsPath(e)));
		}
		// mappedDataElement and diagnosticDataElement fail with different status constants, RA7
		// and RA1, so the two problems stay distinguishable in the result.
		if((e.isDiagnosticDataElementValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticDataElement","DiagnosticServiceDataMapping", getNearestIdentifiableClassNameAndAsPath(e)));
		}
	}
	@Override
	public void verifyDiagnosticServiceSwMapping(IDiagnosticServiceSwMapping e,APIOperationStatus operationStatus){
	}
	@Override
	public void verifyDiagnosticSwMapping(IDiagnosticSwMapping e,APIOperationStatus operationStatus){
	}
	@Override
	public void verifySwcServiceDependencyInCompositionInstanceRef(ISwcServiceDependencyInCompositionInstanceRef e,APIOperationStatus operationStatus){
		if((e.isTargetSwcServiceDependencyValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSwcServiceDependency","SwcServiceDependencyInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(e)));
		}
		// This is one of three independent checks on the instance ref. A ref with no context
		// prototype and an invalid base adds two statuses, one RA2A and then one RA1, after any
		// RA1 for targetSwcServiceDependency.
		if((e.getContextSwComponentPrototypes().size() < 1)&&(operationStatus != null)) { 
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype","SwcServiceDependencyInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(e),"1", Integer.toString(e.getContextSwComponentPrototypes().size())));
		}
		if((e.isBaseValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("base","SwcServiceDependencyInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(e)));
		}
	}
	@Override
	public void verifyDataPrototypeInSystemInstanceRef(IDataPrototypeInSystemInstanceRef e,APIOperationStatus operationStatus){
		if((e.isContextPortValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort","DataPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(e)));
		}
	}
	@Override
	public void verifyDiagnosticAccessPermission(IDiagnosticAccessPermission e,APIOperationStatus operationStatus){
	}
	@Override
	public void verifyDiagnosticSecurityLevel(IDiagnosticSecurityLevel e,APIOperationStatus operationStatus){
		// Five attribute checks, each reported under AA3 with its own property name. A security
		// level with all five invalid adds five statuses, in the order listed here.
		if((e.isAccessDataRecordSizeValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("accessDataRecordSize","DiagnosticSecurityLevel", getNearestIdentifiableClassNameAndAsPath(e)));
		}
		if((e.isKeySizeValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySize","DiagnosticSecurityLevel", getNearestIdentifiableClassNameAndAsPath(e)));
		}
		if((e.isNumFailedSecurityAccessValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numFailedSecurityAccess","DiagnosticSecurityLevel", getNearestIdentifiableClassNameAndAsPath(e)));
		}
		if((e.isSecurityDelayTimeValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("securityDelayTime","DiagnosticSecurityLevel", getNearestIdentifiableClassNameAndAsPath(e)));
		}
		if((e.isSeedSizeValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("seedSize","DiagnosticSecurityLevel", getNearestIdentifiableClassNameAndAsPath(e)));
		}
	}
	@Override
	public void verifyDiagnosticSession(IDiagnosticSession e,APIOperationStatus operationStatus){
		// Four independent checks on the session, each adding its own AA3 status. A session with
		// both timing values invalid reports p2ServerMax before p2StarServerMax.
		if((e.isIdValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id","DiagnosticSession", getNearestIdentifiableClassNameAndAsPath(e)));
		}
		if((e.isJumpToBootLoaderValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("jumpToBootLoader","DiagnosticSession", getNearestIdentifiableClassNameAndAsPath(e)));
		}
		if((e.isP2ServerMaxValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("p2ServerMax","DiagnosticSession", getNearestIdentifiableClassNameAndAsPath(e)));
		}
		if((e.isP2StarServerMaxValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("p2StarServerMax","DiagnosticSession", getNearestIdentifiableClassNameAndAsPath(e)));
		}
	}
	@Override
	public void verifyDiagnosticClearDiagnosticInformation(IDiagnosticClearDiagnosticInformation e,APIOperationStatus operationStatus){
		if((e.isClearDiagnosticInformationClassValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("clearDiagnosticInformationClass","DiagnosticClearDiagnosticInformation", getNearestIdentifiableClassNameAndAsPath(e)));
		}
	}
	@Override
	public void verifyDiagnosticClearDiagnosticInformationClass(IDiagnosticClearDiagnosticInformationClass e,APIOperationStatus operationStatus){
	}
	@Override
	public void verifyDiagnosticComControl(IDiagnosticComControl e,APIOperationStatus operationStatus){
		if((e.isComControlClassValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("comControlClass","DiagnosticComControl", getNearestIdentifiableClassNameAndAsPath(e)));
		}
	}
	@Override
	public void verifyDiagnosticComControlClass(IDiagnosticComControlClass e,APIOperationStatus operationStatus){
	}
	@Override
	public void verifyDiagnosticComControlSubNodeChannel(IDiagnosticComControlSubNodeChannel e,APIOperationStatus operationStatus){
		// The number attribute is checked with AA3 and the channel property with RA1. The same
		// pairing is used for DiagnosticComControlSpecificChannel below.
		if((e.isSubNodeNumberValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subNodeNumber","DiagnosticComControlSubNodeChannel", getNearestIdentifiableClassNameAndAsPath(e)));
		}
		if((e.isSubNodeChannelValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("subNodeChannel","DiagnosticComControlSubNodeChannel", getNearestIdentifiableClassNameAndAsPath(e)));
		}
	}
	@Override
	public void verifyDiagnosticComControlSpecificChannel(IDiagnosticComControlSpecificChannel e,APIOperationStatus operationStatus){
		if((e.isSubnetNumberValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subnetNumber","DiagnosticComControlSpecificChannel", getNearestIdentifiableClassNameAndAsPath(e)));
		}
		if((e.isSpecificChannelValid()==false)&&(operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("specificChannel","DiagnosticComControlSpecificChannel", getNearestIdentifiableClassNameAndAsPath(e)));
		}
	}

    /**
     * The two checks are independent, so an element with both attributes invalid yields two
     * entries, in the order the checks appear here (dtcSettingParameter first).
     */
    @Override
    public void verifyDiagnosticControlDTCSetting(IDiagnosticControlDTCSetting iDiagnosticControlDTCSetting, APIOperationStatus status) {
        // The validity getter sits on the left of the && and is evaluated before the null test on
        // status, so it still runs when status is null. Swapping the operands would skip the
        // getter in that case. The path lookup is inside the branch, so it is computed only for a
        // failing attribute.
        if (!iDiagnosticControlDTCSetting.isDtcSettingParameterValid() && status != null) {
            // The first argument is the attribute name and has to match the getter being checked.
            // The second is the element type name without the interface's leading I. A copy-paste
            // slip in either would point the message at the wrong attribute or type.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcSettingParameter", "DiagnosticControlDTCSetting", getNearestIdentifiableClassNameAndAsPath(iDiagnosticControlDTCSetting)));
        }
        // Throughout this class, the attributes ending in Class and the dataIdentifier attributes
        // are reported with RA1, and the others with AA3. Keep that split when adding a check.
        if (!iDiagnosticControlDTCSetting.isDtcSettingClassValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dtcSettingClass", "DiagnosticControlDTCSetting", getNearestIdentifiableClassNameAndAsPath(iDiagnosticControlDTCSetting)));
        }
    }

    @Override
    public void verifyDiagnosticControlDTCSettingClass(IDiagnosticControlDTCSettingClass iDiagnosticControlDTCSettingClass, APIOperationStatus status) {
        if (!iDiagnosticControlDTCSettingClass.isControlOptionRecordPresentValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("controlOptionRecordPresent", "DiagnosticControlDTCSettingClass", getNearestIdentifiableClassNameAndAsPath(iDiagnosticControlDTCSettingClass)));
        }
    }

    /**
     * The same attribute name dataIdentifier is also reported for
     * DiagnosticDynamicallyDefineDataIdentifier, DiagnosticIOControl and
     * DiagnosticReadDataByPeriodicID. Only the type name and the path tell these entries apart.
     */
    @Override
    public void verifyDiagnosticDataByIdentifier(IDiagnosticDataByIdentifier iDiagnosticDataByIdentifier, APIOperationStatus status) {
        if (!iDiagnosticDataByIdentifier.isDataIdentifierValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticDataByIdentifier", getNearestIdentifiableClassNameAndAsPath(iDiagnosticDataByIdentifier)));
        }
    }

    /**
     * readClass is also checked on DiagnosticReadMemoryByAddress with the same factory. The second
     * argument is what separates the two kinds of entry.
     */
    @Override
    public void verifyDiagnosticReadDataByIdentifier(IDiagnosticReadDataByIdentifier iDiagnosticReadDataByIdentifier, APIOperationStatus status) {
        if (!iDiagnosticReadDataByIdentifier.isReadClassValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readClass", "DiagnosticReadDataByIdentifier", getNearestIdentifiableClassNameAndAsPath(iDiagnosticReadDataByIdentifier)));
        }
    }

    @Override
    public void verifyDiagnosticReadDataByIdentifierClass(IDiagnosticReadDataByIdentifierClass iDiagnosticReadDataByIdentifierClass, APIOperationStatus status) {
        if (!iDiagnosticReadDataByIdentifierClass.isMaxDidToReadValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxDidToRead", "DiagnosticReadDataByIdentifierClass", getNearestIdentifiableClassNameAndAsPath(iDiagnosticReadDataByIdentifierClass)));
        }
    }

    /**
     * writeClass is also checked on DiagnosticWriteMemoryByAddress. Keep the type name here in
     * step with the interface being checked.
     */
    @Override
    public void verifyDiagnosticWriteDataByIdentifier(IDiagnosticWriteDataByIdentifier iDiagnosticWriteDataByIdentifier, APIOperationStatus status) {
        if (!iDiagnosticWriteDataByIdentifier.isWriteClassValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("writeClass", "DiagnosticWriteDataByIdentifier", getNearestIdentifiableClassNameAndAsPath(iDiagnosticWriteDataByIdentifier)));
        }
    }

    @Override
    public void verifyDiagnosticWriteDataByIdentifierClass(IDiagnosticWriteDataByIdentifierClass iDiagnosticWriteDataByIdentifierClass, APIOperationStatus status) {
    }

    /**
     * Three independent checks, so one failure does not stop the others and up to three entries
     * can be added per call. The AA3 check on maxSourceElement comes first, then the two RA1
     * checks.
     */
    @Override
    public void verifyDiagnosticDynamicallyDefineDataIdentifier(IDiagnosticDynamicallyDefineDataIdentifier iDiagnosticDynamicallyDefineDataIdentifier, APIOperationStatus status) {
        if (!iDiagnosticDynamicallyDefineDataIdentifier.isMaxSourceElementValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxSourceElement", "DiagnosticDynamicallyDefineDataIdentifier", getNearestIdentifiableClassNameAndAsPath(iDiagnosticDynamicallyDefineDataIdentifier)));
        }
        if (!iDiagnosticDynamicallyDefineDataIdentifier.isDataIdentifierValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticDynamicallyDefineDataIdentifier", getNearestIdentifiableClassNameAndAsPath(iDiagnosticDynamicallyDefineDataIdentifier)));
        }
        if (!iDiagnosticDynamicallyDefineDataIdentifier.isDynamicallyDefineDataIdentifierClassValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dynamicallyDefineDataIdentifierClass", "DiagnosticDynamicallyDefineDataIdentifier", getNearestIdentifiableClassNameAndAsPath(iDiagnosticDynamicallyDefineDataIdentifier)));
        }
    }

    /**
     * Both attributes use AA3, and each failing one adds its own entry.
     */
    @Override
    public void verifyDiagnosticDynamicallyDefineDataIdentifierClass(IDiagnosticDynamicallyDefineDataIdentifierClass iDiagnosticDynamicallyDefineDataIdentifierClass, APIOperationStatus status) {
        if (!iDiagnosticDynamicallyDefineDataIdentifierClass.isCheckPerSourceIdValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("checkPerSourceId", "DiagnosticDynamicallyDefineDataIdentifierClass", getNearestIdentifiableClassNameAndAsPath(iDiagnosticDynamicallyDefineDataIdentifierClass)));
        }
        if (!iDiagnosticDynamicallyDefineDataIdentifierClass.isConfigurationHandlingValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configurationHandling", "DiagnosticDynamicallyDefineDataIdentifierClass", getNearestIdentifiableClassNameAndAsPath(iDiagnosticDynamicallyDefineDataIdentifierClass)));
        }
    }

    /**
     * respondToReset (AA3) is checked before ecuResetClass (RA1), which fixes their order in
     * status when both fail.
     */
    @Override
    public void verifyDiagnosticEcuReset(IDiagnosticEcuReset iDiagnosticEcuReset, APIOperationStatus status) {
        if (!iDiagnosticEcuReset.isRespondToResetValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("respondToReset", "DiagnosticEcuReset", getNearestIdentifiableClassNameAndAsPath(iDiagnosticEcuReset)));
        }
        if (!iDiagnosticEcuReset.isEcuResetClassValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuResetClass", "DiagnosticEcuReset", getNearestIdentifiableClassNameAndAsPath(iDiagnosticEcuReset)));
        }
    }

    @Override
    public void verifyDiagnosticEcuResetClass(IDiagnosticEcuResetClass iDiagnosticEcuResetClass, APIOperationStatus status) {
    }

    /**
     * Up to five entries can be added in one call. The three AA3 checks come before the two RA1
     * checks, so that is their order in status.
     */
    @Override
    public void verifyDiagnosticIOControl(IDiagnosticIOControl iDiagnosticIOControl, APIOperationStatus status) {
        if (!iDiagnosticIOControl.isFreezeCurrentStateValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freezeCurrentState", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(iDiagnosticIOControl)));
        }
        if (!iDiagnosticIOControl.isResetToDefaultValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("resetToDefault", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(iDiagnosticIOControl)));
        }
        if (!iDiagnosticIOControl.isShortTermAdjustmentValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortTermAdjustment", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(iDiagnosticIOControl)));
        }
        if (!iDiagnosticIOControl.isDataIdentifierValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(iDiagnosticIOControl)));
        }
        if (!iDiagnosticIOControl.isIoControlClassValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ioControlClass", "DiagnosticIOControl", getNearestIdentifiableClassNameAndAsPath(iDiagnosticIOControl)));
        }
    }

    @Override
    public void verifyDiagnosticIoControlClass(IDiagnosticIoControlClass iDiagnosticIoControlClass, APIOperationStatus status) {
    }

    /**
     * Like the other transfer-related elements below, only the reference to its class is checked,
     * and it is reported with RA1.
     */
    @Override
    public void verifyDiagnosticDataTransfer(IDiagnosticDataTransfer iDiagnosticDataTransfer, APIOperationStatus status) {
        if (!iDiagnosticDataTransfer.isDataTransferClassValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataTransferClass", "DiagnosticDataTransfer", getNearestIdentifiableClassNameAndAsPath(iDiagnosticDataTransfer)));
        }
    }

    @Override
    public void verifyDiagnosticMemoryByAddress(IDiagnosticMemoryByAddress iDiagnosticMemoryByAddress, APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticDataTransferClass(IDiagnosticDataTransferClass iDiagnosticDataTransferClass, APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticMemoryAddressableRangeAccess(IDiagnosticMemoryAddressableRangeAccess iDiagnosticMemoryAddressableRangeAccess, APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticMemoryIdentifier(IDiagnosticMemoryIdentifier iDiagnosticMemoryIdentifier, APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticReadMemoryByAddress(IDiagnosticReadMemoryByAddress iDiagnosticReadMemoryByAddress, APIOperationStatus status) {
        if (!iDiagnosticReadMemoryByAddress.isReadClassValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readClass", "DiagnosticReadMemoryByAddress", getNearestIdentifiableClassNameAndAsPath(iDiagnosticReadMemoryByAddress)));
        }
    }

    @Override
    public void verifyDiagnosticReadMemoryByAddressClass(IDiagnosticReadMemoryByAddressClass iDiagnosticReadMemoryByAddressClass, APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticRequestDownload(IDiagnosticRequestDownload iDiagnosticRequestDownload, APIOperationStatus status) {
        if (!iDiagnosticRequestDownload.isRequestDownloadClassValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestDownloadClass", "DiagnosticRequestDownload", getNearestIdentifiableClassNameAndAsPath(iDiagnosticRequestDownload)));
        }
    }

    @Override
    public void verifyDiagnosticRequestDownloadClass(IDiagnosticRequestDownloadClass iDiagnosticRequestDownloadClass, APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticRequestUpload(IDiagnosticRequestUpload iDiagnosticRequestUpload, APIOperationStatus status) {
        if (!iDiagnosticRequestUpload.isRequestUploadClassValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestUploadClass", "DiagnosticRequestUpload", getNearestIdentifiableClassNameAndAsPath(iDiagnosticRequestUpload)));
        }
    }

    @Override
    public void verifyDiagnosticRequestUploadClass(IDiagnosticRequestUploadClass iDiagnosticRequestUploadClass, APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticTransferExit(IDiagnosticTransferExit iDiagnosticTransferExit, APIOperationStatus status) {
        if (!iDiagnosticTransferExit.isTransferExitClassValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transferExitClass", "DiagnosticTransferExit", getNearestIdentifiableClassNameAndAsPath(iDiagnosticTransferExit)));
        }
    }

    @Override
    public void verifyDiagnosticTransferExitClass(IDiagnosticTransferExitClass iDiagnosticTransferExitClass, APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticWriteMemoryByAddress(IDiagnosticWriteMemoryByAddress iDiagnosticWriteMemoryByAddress, APIOperationStatus status) {
        if (!iDiagnosticWriteMemoryByAddress.isWriteClassValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("writeClass", "DiagnosticWriteMemoryByAddress", getNearestIdentifiableClassNameAndAsPath(iDiagnosticWriteMemoryByAddress)));
        }
    }

    @Override
    public void verifyDiagnosticWriteMemoryByAddressClass(IDiagnosticWriteMemoryByAddressClass iDiagnosticWriteMemoryByAddressClass, APIOperationStatus status) {
    }

    /**
     * Only period is checked here. It is reported with AA3, like the other attributes not ending
     * in Class.
     */
    @Override
    public void verifyDiagnosticPeriodicRate(IDiagnosticPeriodicRate iDiagnosticPeriodicRate, APIOperationStatus status) {
        if (!iDiagnosticPeriodicRate.isPeriodValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "DiagnosticPeriodicRate", getNearestIdentifiableClassNameAndAsPath(iDiagnosticPeriodicRate)));
        }
    }

    /**
     * readDataClass is checked before dataIdentifier, so its entry comes first when both fail.
     */
    @Override
    public void verifyDiagnosticReadDataByPeriodicID(IDiagnosticReadDataByPeriodicID iDiagnosticReadDataByPeriodicID, APIOperationStatus status) {
        if (!iDiagnosticReadDataByPeriodicID.isReadDataClassValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readDataClass", "DiagnosticReadDataByPeriodicID", getNearestIdentifiableClassNameAndAsPath(iDiagnosticReadDataByPeriodicID)));
        }
        if (!iDiagnosticReadDataByPeriodicID.isDataIdentifierValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticReadDataByPeriodicID", getNearestIdentifiableClassNameAndAsPath(iDiagnosticReadDataByPeriodicID)));
        }
    }

	/**
	 * Checks two attributes with AA3 and then requires at least one periodic rate. All three
	 * failures can be reported for the same element.
	 */
	@Override
	public void verifyDiagnosticReadDataByPeriodicIDClass(final IDiagnosticReadDataByPeriodicIDClass diagnosticReadDataByPeriodicIDClass,
			final APIOperationStatus status) {
		// The validity getters are called even when status is null. Only the reporting is skipped,
		// so the method never throws on a null status.
		if (!diagnosticReadDataByPeriodicIDClass.isMaxPeriodicDidToReadValid()) {
			if (status != null) {
				// The element is located in the message by its nearest identifiable class name and
				// path, not by the element itself.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxPeriodicDidToRead", "DiagnosticReadDataByPeriodicIDClass",
						getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicIDClass)));
			}
		}
		if (!diagnosticReadDataByPeriodicIDClass.isSchedulerMaxNumberValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("schedulerMaxNumber", "DiagnosticReadDataByPeriodicIDClass",
						getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicIDClass)));
			}
		}
		// An empty periodic rate list fails here. The RA9A message takes the required minimum and
		// the actual count as strings, so an empty list reports "1" and "0". The count is read
		// from the list a second time when the message is built.
		if (diagnosticReadDataByPeriodicIDClass.getPeriodicRates().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("periodicRate", "DiagnosticReadDataByPeriodicIDClass",
						getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicIDClass), "1",
						Integer.toString(diagnosticReadDataByPeriodicIDClass.getPeriodicRates().size())));
			}
		}
	}


	/**
	 * Only the class reference is checked here; the class itself is handled by
	 * verifyDiagnosticReadDTCInformationClass.
	 */
	@Override
	public void verifyDiagnosticReadDTCInformation(final IDiagnosticReadDTCInformation diagnosticReadDTCInformation, final APIOperationStatus status) {
		if (!diagnosticReadDTCInformation.isReadDTCInformationClassValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readDTCInformationClass", "DiagnosticReadDTCInformation",
						getNearestIdentifiableClassNameAndAsPath(diagnosticReadDTCInformation)));
			}
		}
	}


	/**
	 * This override adds nothing to the status, so a read DTC information class never produces an
	 * entry from this verifier.
	 */
	@Override
	public void verifyDiagnosticReadDTCInformationClass(final IDiagnosticReadDTCInformationClass diagnosticReadDTCInformationClass,
			final APIOperationStatus status) {
		/*
		 * nothing to verify
		 */
	}


	@Override
	public void verifyDiagnosticDataChangeTrigger(final IDiagnosticDataChangeTrigger diagnosticDataChangeTrigger, final APIOperationStatus status) {
		if (!diagnosticDataChangeTrigger.isDataIdentifierValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticDataChangeTrigger",
						getNearestIdentifiableClassNameAndAsPath(diagnosticDataChangeTrigger)));
			}
		}
	}


	@Override
	public void verifyDiagnosticResponseOnEventTrigger(final IDiagnosticResponseOnEventTrigger diagnosticResponseOnEventTrigger,
			final APIOperationStatus status) {
		if (!diagnosticResponseOnEventTrigger.isInitialEventStatusValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialEventStatus", "DiagnosticResponseOnEventTrigger",
						getNearestIdentifiableClassNameAndAsPath(diagnosticResponseOnEventTrigger)));
			}
		}
	}


	/**
	 * This override adds nothing to the status, so a DTC change trigger never produces an entry
	 * from this verifier.
	 */
	@Override
	public void verifyDiagnosticDtcChangeTrigger(final IDiagnosticDtcChangeTrigger diagnosticDtcChangeTrigger, final APIOperationStatus status) {
		/*
		 * nothing to verify
		 */
	}


	/**
	 * Event window time and storage state evaluation are checked separately, so both can be
	 * reported for one window.
	 */
	@Override
	public void verifyDiagnosticEventWindow(final IDiagnosticEventWindow diagnosticEventWindow, final APIOperationStatus status) {
		if (!diagnosticEventWindow.isEventWindowTimeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("eventWindowTime", "DiagnosticEventWindow",
						getNearestIdentifiableClassNameAndAsPath(diagnosticEventWindow)));
			}
		}
		if (!diagnosticEventWindow.isStorageStateEvaluationValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("storageStateEvaluation", "DiagnosticEventWindow",
						getNearestIdentifiableClassNameAndAsPath(diagnosticEventWindow)));
			}
		}
	}


	/**
	 * Only the class reference is checked here. The class attributes are handled by
	 * verifyDiagnosticResponseOnEventClass.
	 */
	@Override
	public void verifyDiagnosticResponseOnEvent(final IDiagnosticResponseOnEvent diagnosticResponseOnEvent, final APIOperationStatus status) {
		if (!diagnosticResponseOnEvent.isResponseOnEventClassValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("responseOnEventClass", "DiagnosticResponseOnEvent",
						getNearestIdentifiableClassNameAndAsPath(diagnosticResponseOnEvent)));
			}
		}
	}


	@Override
	public void verifyDiagnosticResponseOnEventClass(final IDiagnosticResponseOnEventClass diagnosticResponseOnEventClass, final APIOperationStatus status) {
		if (!diagnosticResponseOnEventClass.isInterMessageTimeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interMessageTime", "DiagnosticResponseOnEventClass",
						getNearestIdentifiableClassNameAndAsPath(diagnosticResponseOnEventClass)));
			}
		}
	}


	/**
	 * Both the routine and the routine control class are checked independently. An element lacking
	 * both gets two RA1 entries.
	 */
	@Override
	public void verifyDiagnosticRoutineControl(final IDiagnosticRoutineControl diagnosticRoutineControl, final APIOperationStatus status) {
		if (!diagnosticRoutineControl.isRoutineValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("routine", "DiagnosticRoutineControl",
						getNearestIdentifiableClassNameAndAsPath(diagnosticRoutineControl)));
			}
		}
		if (!diagnosticRoutineControl.isRoutineControlClassValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("routineControlClass", "DiagnosticRoutineControl",
						getNearestIdentifiableClassNameAndAsPath(diagnosticRoutineControl)));
			}
		}
	}


	/**
	 * This override adds nothing to the status for a routine control class.
	 */
	@Override
	public void verifyDiagnosticRoutineControlClass(final IDiagnosticRoutineControlClass diagnosticRoutineControlClass, final APIOperationStatus status) {
		/*
		 * nothing to verify
		 */
	}


	/**
	 * This method mixes message kinds. requestSeedId is reported as AA3, while securityAccessClass
	 * and securityLevel use RA1. Keep each pairing when adding or moving checks, since the kind
	 * decides which message is built.
	 */
	@Override
	public void verifyDiagnosticSecurityAccess(final IDiagnosticSecurityAccess diagnosticSecurityAccess, final APIOperationStatus status) {
		if (!diagnosticSecurityAccess.isRequestSeedIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("requestSeedId", "DiagnosticSecurityAccess",
						getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityAccess)));
			}
		}
		if (!diagnosticSecurityAccess.isSecurityAccessClassValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("securityAccessClass", "DiagnosticSecurityAccess",
						getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityAccess)));
			}
		}
		if (!diagnosticSecurityAccess.isSecurityLevelValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("securityLevel", "DiagnosticSecurityAccess",
						getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityAccess)));
			}
		}
	}


	/**
	 * This override adds nothing to the status for a security access class.
	 */
	@Override
	public void verifyDiagnosticSecurityAccessClass(final IDiagnosticSecurityAccessClass diagnosticSecurityAccessClass, final APIOperationStatus status) {
		/*
		 * nothing to verify
		 */
	}


	/**
	 * Checks the class first and the diagnostic session second. Both run regardless of each
	 * other's result.
	 */
	@Override
	public void verifyDiagnosticSessionControl(final IDiagnosticSessionControl diagnosticSessionControl, final APIOperationStatus status) {
		if (!diagnosticSessionControl.isSessionControlClassValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sessionControlClass", "DiagnosticSessionControl",
						getNearestIdentifiableClassNameAndAsPath(diagnosticSessionControl)));
			}
		}
		if (!diagnosticSessionControl.isDiagnosticSessionValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticSession", "DiagnosticSessionControl",
						getNearestIdentifiableClassNameAndAsPath(diagnosticSessionControl)));
			}
		}
	}


	/**
	 * This override adds nothing to the status for a session control class.
	 */
	@Override
	public void verifyDiagnosticSessionControlClass(final IDiagnosticSessionControlClass diagnosticSessionControlClass, final APIOperationStatus status) {
		/*
		 * nothing to verify
		 */
	}


	/**
	 * Only the access permission validity attribute is checked, reported with AA3.
	 */
	@Override
	public void verifyDiagnosticServiceClass(final IDiagnosticServiceClass diagnosticServiceClass, final APIOperationStatus status) {
		if (!diagnosticServiceClass.isAccessPermissionValidityValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("accessPermissionValidity", "DiagnosticServiceClass",
						getNearestIdentifiableClassNameAndAsPath(diagnosticServiceClass)));
			}
		}
	}

	/**
	 * Only the custom service id is checked, reported with AA3.
	 */
	@Override
	public void verifyDiagnosticCustomServiceClass(final IDiagnosticCustomServiceClass diagnosticCustomServiceClass, final APIOperationStatus status) {
		if (!diagnosticCustomServiceClass.isCustomServiceIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("customServiceId", "DiagnosticCustomServiceClass",
						getNearestIdentifiableClassNameAndAsPath(diagnosticCustomServiceClass)));
			}
		}
	}


	/**
	 * This override adds nothing to the status for a service instance.
	 */
	@Override
	public void verifyDiagnosticServiceInstance(final IDiagnosticServiceInstance diagnosticServiceInstance, final APIOperationStatus status) {
		/*
		 * nothing to verify
		 */
	}


	/**
	 * Only the class reference is checked, reported with RA1.
	 */
	@Override
	public void verifyDiagnosticRequestFileTransfer(final IDiagnosticRequestFileTransfer diagnosticRequestFileTransfer,
			final APIOperationStatus status) {
		if (!diagnosticRequestFileTransfer.isRequestFileTransferClassValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestFileTransferClass", "DiagnosticRequestFileTransfer",
						getNearestIdentifiableClassNameAndAsPath(diagnosticRequestFileTransfer)));
			}
		}
	}


	/**
	 * This override adds nothing to the status for a request file transfer class.
	 */
	@Override
	public void verifyDiagnosticRequestFileTransferClass(final IDiagnosticRequestFileTransferClass diagnosticRequestFileTransferClass,
			final APIOperationStatus status) {
		/*
		 * nothing to verify
		 */
	}


	/**
	 * Sixteen independent attribute checks, each reported with the AA3 message kind. A single
	 * element can produce up to sixteen status entries. A new check should follow the same pattern
	 * and not depend on the result of an earlier one.
	 */
	@Override
	public void verifyDiagnosticCommonProps(final IDiagnosticCommonProps diagnosticCommonProps, final APIOperationStatus status) {
		if (!diagnosticCommonProps.isAgingRequiresTestedCycleValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("agingRequiresTestedCycle", "DiagnosticCommonProps",
						getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}
		if (!diagnosticCommonProps.isClearDtcLimitationValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("clearDtcLimitation", "DiagnosticCommonProps",
						getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}
		if (!diagnosticCommonProps.isDefaultEndiannessValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("defaultEndianness", "DiagnosticCommonProps",
						getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}
		if (!diagnosticCommonProps.isDtcStatusAvailabilityMaskValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcStatusAvailabilityMask", "DiagnosticCommonProps",
						getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}
		if (!diagnosticCommonProps.isEventDisplacementStrategyValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("eventDisplacementStrategy", "DiagnosticCommonProps",
						getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}
		// The long attribute name is passed in full. It must match the name used for this
		// attribute in the other messages, because the message only carries this string and the
		// element path.
		if (!diagnosticCommonProps.isMaxNumberOfRequestCorrectlyReceivedResponsePendingValid()) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxNumberOfRequestCorrectlyReceivedResponsePending", "DiagnosticCommonProps",
								getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}
		if (!diagnosticCommonProps.isMemoryEntryStorageTriggerValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryEntryStorageTrigger", "DiagnosticCommonProps",
						getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}
		if (!diagnosticCommonProps.isOccurrenceCounterProcessingValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("occurrenceCounterProcessing", "DiagnosticCommonProps",
						getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}
		if (!diagnosticCommonProps.isResetConfirmedBitOnOverflowValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("resetConfirmedBitOnOverflow", "DiagnosticCommonProps",
						getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}
		if (!diagnosticCommonProps.isResponseOnAllRequestSidsValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseOnAllRequestSids", "DiagnosticCommonProps",
						getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}
		if (!diagnosticCommonProps.isResponseOnSecondDeclinedRequestValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseOnSecondDeclinedRequest", "DiagnosticCommonProps",
						getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}
		if (!diagnosticCommonProps.isSecurityDelayTimeOnBootValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("securityDelayTimeOnBoot", "DiagnosticCommonProps",
						getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}
		if (!diagnosticCommonProps.isStatusBitHandlingTestFailedSinceLastClearValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("statusBitHandlingTestFailedSinceLastClear", "DiagnosticCommonProps",
						getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}
		if (!diagnosticCommonProps.isStatusBitStorageTestFailedValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("statusBitStorageTestFailed", "DiagnosticCommonProps",
						getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}
		if (!diagnosticCommonProps.isTypeOfDtcSupportedValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("typeOfDtcSupported", "DiagnosticCommonProps",
						getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}
		if (!diagnosticCommonProps.isTypeOfFreezeFrameRecordNumerationValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("typeOfFreezeFrameRecordNumeration", "DiagnosticCommonProps",
						getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}
	}


	/**
	 * Both ECU attributes are checked independently with AA3.
	 */
	@Override
	public void verifyDiagnosticEcuProps(final IDiagnosticEcuProps diagnosticEcuProps, final APIOperationStatus status) {
		// The accessor name comes from the attribute "isObdRelevant". The reported string is the
		// attribute name itself, not the accessor name.
		if (!diagnosticEcuProps.isIsObdRelevantValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isObdRelevant", "DiagnosticEcuProps",
						getNearestIdentifiableClassNameAndAsPath(diagnosticEcuProps)));
			}
		}
		if (!diagnosticEcuProps.isSendRespPendOnTransToBootValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sendRespPendOnTransToBoot", "DiagnosticEcuProps",
						getNearestIdentifiableClassNameAndAsPath(diagnosticEcuProps)));
			}
		}
	}
}
