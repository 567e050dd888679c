package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationRecordElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;

/*
 * Verifies AUTOSAR model elements and reports failed validity checks to an
 * operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationCompositeDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IImplementationDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IMetaDataItem;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IMetaDataItemSet;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IArParameterInImplementationDataInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IArVariableInImplementationDataInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarParameterRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarVariableRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IParameterAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IParameterInAtomicSWCTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IVariableInAtomicSWCTypeInstanceRef;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallResultPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.ISynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataTypeAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPortAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IInternalTriggeringPoint;

/**
 * Verification rules for one set of model element types. Each verify method inspects a single
 * element and, when a rule fails, adds an entry to the given status. No method throws for a failed
 * rule or returns a result, so the status is the only place findings appear. Methods with empty
 * bodies accept every element of their type. A null status is allowed everywhere: the check still
 * runs, but its outcome is discarded. A null element is not allowed where a body exists, because
 * it is dereferenced before the status is tested.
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventManagerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticIoControlNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticRoutineNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticValueNeeds;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAccessCount;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAccessCountSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.includeddatatypes.IIncludedDataTypeSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.runnableentity.IRunnableEntityArgument;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.varianthandling.IVariationPointProxy;

/*
 * Verifies AUTOSAR model elements. Most verification callbacks are empty; a few
 * report a failed check to the operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICode;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICompiler;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementationProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ILinker;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IHardwareConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.ISoftwareContext;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEnableConditionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventInfoNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticOperationCycleNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticRequestFileTransferNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticResponseOnEventNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticStorageConditionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticUploadDownloadNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticsCommunicationSecurityNeeds;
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
 * Verifier for this schema level that only checks the resource-consumption types:
 * HardwareConfiguration, SoftwareContext, and the measured, rough-estimate and worst-case stack
 * and heap usages. Every other override here has an empty body, so those elements never add a
 * status entry and always pass this verifier. Each check calls into the element directly, so a
 * null element throws a NullPointerException instead of being reported. A null status is allowed:
 * the validity checks still run, but nothing is recorded.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;

/**
 * Verifier for one model version. Each override checks one element type and appends one status
 * entry per violated constraint. It never throws on a failed constraint and never stops at the
 * first one, so every violation of an element is reported. Methods with empty bodies add no
 * constraints here, so elements of those types always pass this verifier. A null status is
 * accepted everywhere: the checks still run, but nothing is recorded. The element itself is not
 * null-checked, so a null element fails at its first dereference.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IComManagementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IJ1939SharedAddressCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IPortElementToCommunicationResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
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

/**
 * Verifier for model elements, which reports failed checks to the supplied operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;

/**
 * Verifier that reports findings by appending entries to the caller's APIOperationStatus instead
 * of throwing. No method here clears, reads or replaces entries that are already in the status.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef;

/**
 * Verification overrides for LIN communication and FIBEX multiplatform elements, each reporting
 * failed checks to the operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IISignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IContainedIPduProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IContainerIPdu;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationProps;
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
 * Per-type checks for this model generation. Each override adds one status entry per failed check
 * and returns nothing, so callers learn the outcome only through operationStatus. Types whose
 * override holds only a return get no checks from this class.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDoIpEntity;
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

/**
 * Verifies Ethernet topology elements for this schema level. Each method only records failed
 * checks in status and never throws for an invalid model. Every check in a method runs regardless
 * of earlier results, so one call can add several statuses. A null status runs the checks but
 * records nothing.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ILogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionBundle;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionIpduIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IAbstractServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDhcpv6Props;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDiscoveryTechnology;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRemotingTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRequestResponseDelay;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdClientConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdServerConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpIpIcmpv4Props;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpIpIcmpv6Props;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IUdpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IConsumedProvidedServiceInstanceGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IPduActivationRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IServiceInstanceCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISoConIPduIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISocketConnectionIpduIdentifierSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdClientEventGroupTimingConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdClientServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdServerEventGroupTimingConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdServerServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipServiceVersion;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IStaticSocketConnection;

// Verifier overrides for Ethernet, IP, TCP/UDP, SOME/IP service discovery and socket
// configuration objects, reporting failed checks to the operation status.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ITcpOptionFilterList;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ITcpOptionFilterSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IUserDefinedEthernetFrame;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpConfig;

/**
 * Verifier whose hooks each check one model type and add a failure status per broken rule to
 * operationStatus; nothing is thrown for invalid content. A null operationStatus silences all
 * reporting, but the object is still read first, so object must not be null.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpConnection;

/**
 * Checks transport-protocol and data-mapping elements and adds one status entry per failed rule.
 * No method stops at the first failure, so a single element can add several entries.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeInPortInterfaceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeReference;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeWithApplicationDataTypeInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IE2EProfileCompatibilityProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IImplementationDataTypeElementInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IApplicationDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IDataPrototypeInClientServerInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IDataPrototypeInPortInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IDataPrototypeInSenderReceiverInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IImplementationDataTypeElementInPortInterfaceRef;

/**
 * Each method checks one model element type and adds one status entry per failed rule instead of
 * throwing, so a single pass collects every finding. Methods with an empty body have no rule for
 * that type here and never add to status.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltLogChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IAbstractDoIpLogicAddressProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpInterface;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpLogicTargetAddressProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpLogicTesterAddressProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpRoutingActivation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.generalpurposeconnection.IGeneralPurposeConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceCertificate;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceKey;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServicePrimitive;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceQueue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IIPSecConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IIPSecConfigProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IIPSecRule;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ISecOcCryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoCipherSuite;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsPskIdentity;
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

/**
 * Verifier for the AutosarVerifier46_21 model level. Each verify method checks one element type
 * and appends one status per invalid attribute to the given status. Methods with empty bodies add
 * nothing for their element type.
 */
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswApiOptions;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallResultPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallReturnsEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswBackgroundEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswCalledEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataReceivedEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataReceptionPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataSendPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDirectCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDistinguishedPartition;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswExternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPointPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInterruptEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeManagerErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeReceiverPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSenderPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchAckRequest;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchedAckEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswOperationInvokedEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswQueuedDataReceptionPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulableEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswScheduleEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulerNamePrefix;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTimingEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTriggerDirectImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IRoleBasedBswModuleEntryAssignment;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.ICpSoftwareClusterBinaryManifestDescriptor;

/*
 * Verification overrides for BSW behaviour model elements, each reporting
 * failed checks to an operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswClientPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswExclusiveAreaPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswOsTaskExecutionEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswParameterPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswPerInstanceMemoryPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswReleasedTriggerPolicy;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEnableConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToDebounceAlgorithmMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToEnableConditionGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToOperationCycleMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToStorageConditionGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToTroubleCodeUdsMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticOperationCyclePortMapping;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IEventObdReadinessGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticContributionSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticEcuInstanceProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticProtocol;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticServiceTable;

/**
 * Each verify method here reads the validity flags of one model element and appends one status per
 * failed rule to the given status. Failures are recorded, not thrown, and a failed rule never
 * stops the later ones. Reference rules report RA1_VERIFICATION_FAILED, attribute rules report
 * AA3_VERIFICATION_FAILED, and the multiplicity rule reports RA9A_VERIFICATION_FAILED.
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.cleardiagnosticinfo.IDiagnosticClearDiagnosticInformation;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.cleardiagnosticinfo.IDiagnosticClearDiagnosticInformationClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControl;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlSpecificChannel;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlSubNodeChannel;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.controldtcsetting.IDiagnosticControlDTCSetting;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.controldtcsetting.IDiagnosticControlDTCSettingClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticDataByIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticEnableCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticStorageCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticEnableConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticStorageConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticdebouncingalgorithm.IDiagnosticDebounceAlgorithmProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToSecurityEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMasterToSlaveEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMasterToSlaveEventMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticStorageConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IPModeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IBswServiceDependencyIdent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticDemProvidedDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticFimFunctionMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticSecurityEventReportingModeMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticSwMapping;

/**
 * Verifier that checks one model element per override and appends a finding to the given status
 * for each rule the element breaks. An override with an empty body adds no findings for that
 * element type. Because it does not call super, nothing inherited from AbstractVerifier runs for
 * that type either. With a null status the checks still run but report nothing.
 */
public class AutosarVerifier46_21 extends AbstractVerifier {

	/**
	 * This empty override reports nothing for this element type. Because it does not call super,
	 * it fully replaces the inherited AbstractVerifier method for this type. The other empty
	 * overrides below work the same way.
	 */
	@Override
	public void verifyApplicationRecordElement(IApplicationRecordElement applicationRecordElement, APIOperationStatus status) {
	}

	@Override
	public void verifyParameterDataPrototype(IParameterDataPrototype parameterDataPrototype, APIOperationStatus status) {
	}

	@Override
	public void verifyPPortPrototype(IPPortPrototype pPortPrototype, APIOperationStatus status) {
		// The validity getter is evaluated before status is tested, so a null port prototype
		// throws NullPointerException even when status is null. A null status only suppresses the
		// report. The method returns nothing, so callers learn of a failure only through status.
		if(!pPortPrototype.isProvidedInterfaceValid() && (status != null)) {
			// The first two arguments are fixed literals naming the attribute and the element
			// type, so renaming either in the model does not change these strings. The third
			// argument locates the element through getNearestIdentifiableClassNameAndAsPath.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedInterface", "PPortPrototype", getNearestIdentifiableClassNameAndAsPath(pPortPrototype)));
		}
	}

	@Override
	public void verifyRPortPrototype(IRPortPrototype rPortPrototype, APIOperationStatus status) {
		// This follows the same pattern as the provided-port check. Provided, required and
		// provided-required port checks report RA1_VERIFICATION_FAILED; every other check in this
		// class reports AA3_VERIFICATION_FAILED.
		if(!rPortPrototype.isRequiredInterfaceValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredInterface", "RPortPrototype", getNearestIdentifiableClassNameAndAsPath(rPortPrototype)));
		}
	}

	/**
	 * This empty body means port checks exist only in the P, R and PR specific methods. An element
	 * verified only through this method yields no failure.
	 */
	@Override
	public void verifyPortPrototype(IPortPrototype portPrototype, APIOperationStatus status) {
	}

	@Override
	public void verifyServiceProxySwComponentType(IServiceProxySwComponentType serviceProxySwComponentType, APIOperationStatus status) {
	}

	/**
	 * Neither the atomic nor the general component type checks anything. No component type in this
	 * class produces a failure.
	 */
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

	@Override
	public void verifyPRPortPrototype(IPRPortPrototype pRPortPrototype, APIOperationStatus status) {
		// A PR port is checked only on its providedRequiredInterface flag. This method reports
		// nothing about the separate provided or required interface flags.
		if(!pRPortPrototype.isProvidedRequiredInterfaceValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedRequiredInterface", "PRPortPrototype", getNearestIdentifiableClassNameAndAsPath(pRPortPrototype)));
		}
	}

	/**
	 * None of the instance-ref types from here down to the composition port group ref is checked
	 * by this verifier.
	 */
	@Override
	public void verifyPModeGroupInAtomicSwcInstanceRef(IPModeGroupInAtomicSwcInstanceRef pModeGroupInAtomicSwcInstanceRef, APIOperationStatus status) {
	}

	@Override
	public void verifyPOperationInAtomicSwcInstanceRef(IPOperationInAtomicSwcInstanceRef pOperationInAtomicSwcInstanceRef, APIOperationStatus status) {
	}

	@Override
	public void verifyPTriggerInAtomicSwcTypeInstanceRef(IPTriggerInAtomicSwcTypeInstanceRef pTriggerInAtomicSwcTypeInstanceRef, APIOperationStatus status) {
	}

	@Override
	public void verifyRModeGroupInAtomicSWCInstanceRef(IRModeGroupInAtomicSWCInstanceRef rModeGroupInAtomicSWCInstanceRef, APIOperationStatus status) {
	}

	@Override
	public void verifyROperationInAtomicSwcInstanceRef(IROperationInAtomicSwcInstanceRef rOperationInAtomicSwcInstanceRef, APIOperationStatus status) {
	}

	@Override
	public void verifyRTriggerInAtomicSwcInstanceRef(IRTriggerInAtomicSwcInstanceRef rTriggerInAtomicSwcInstanceRef, APIOperationStatus status) {
	}

	@Override
	public void verifyRVariableInAtomicSwcInstanceRef(IRVariableInAtomicSwcInstanceRef rVariableInAtomicSwcInstanceRef, APIOperationStatus status) {
	}

	@Override
	public void verifyRModeInAtomicSwcInstanceRef(IRModeInAtomicSwcInstanceRef rModeInAtomicSwcInstanceRef, APIOperationStatus status) {
	}

	@Override
	public void verifyInnerPortGroupInCompositionInstanceRef(IInnerPortGroupInCompositionInstanceRef innerPortGroupInCompositionInstanceRef, APIOperationStatus status) {
	}

	@Override
	public void verifyModeGroupInAtomicSwcInstanceRef(IModeGroupInAtomicSwcInstanceRef modeGroupInAtomicSwcInstanceRef, APIOperationStatus status) {
	}

	/**
	 * Both base com spec methods, this one and the P-port one, are empty. Com spec failures come
	 * only from the mode-switch receiver and nonqueued receiver checks.
	 */
	@Override
	public void verifyRPortComSpec(IRPortComSpec rPortComSpec, APIOperationStatus status) {
	}

	@Override
	public void verifyModeSwitchedAckRequest(IModeSwitchedAckRequest modeSwitchedAckRequest, APIOperationStatus status) {
		// Both acknowledgement-request types are checked only on their timeout. The reported
		// element type is what tells a failed "timeout" here apart from the one in
		// TransmissionAcknowledgementRequest.
		if(!modeSwitchedAckRequest.isTimeoutValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "ModeSwitchedAckRequest", getNearestIdentifiableClassNameAndAsPath(modeSwitchedAckRequest)));
		}
	}

	/**
	 * Sender com specs report nothing here. On the sending side, only the acknowledgement requests
	 * have their timeout checked.
	 */
	@Override
	public void verifySenderComSpec(ISenderComSpec senderComSpec, APIOperationStatus status) {
	}

	@Override
	public void verifyTransmissionAcknowledgementRequest(ITransmissionAcknowledgementRequest transmissionAcknowledgementRequest, APIOperationStatus status) {
		// This is the same timeout check as for ModeSwitchedAckRequest, but reported under the
		// element type TransmissionAcknowledgementRequest.
		if(!transmissionAcknowledgementRequest.isTimeoutValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "TransmissionAcknowledgementRequest", getNearestIdentifiableClassNameAndAsPath(transmissionAcknowledgementRequest)));
		}
	}

	@Override
	public void verifyQueuedSenderComSpec(IQueuedSenderComSpec queuedSenderComSpec, APIOperationStatus status) {
	}

	@Override
	public void verifyServerComSpec(IServerComSpec serverComSpec, APIOperationStatus status) {
	}

	/**
	 * Receiver com specs report nothing at this level. Receiver checks are made only in the
	 * mode-switch and nonqueued receiver methods.
	 */
	@Override
	public void verifyReceiverComSpec(IReceiverComSpec receiverComSpec, APIOperationStatus status) {
	}

	@Override
	public void verifyQueuedReceiverComSpec(IQueuedReceiverComSpec queuedReceiverComSpec, APIOperationStatus status) {
	}

	@Override
	public void verifyClientComSpec(IClientComSpec clientComSpec, APIOperationStatus status) {
	}

	@Override
	public void verifyPPortComSpec(IPPortComSpec pPortComSpec, APIOperationStatus status) {
	}

	@Override
	public void verifyModeSwitchReceiverComSpec(IModeSwitchReceiverComSpec modeSwitchReceiverComSpec, APIOperationStatus status) {
		// Only the supportsAsynchronousModeSwitch flag is checked. Other mode-switch receiver
		// attributes produce no report here.
		if(!modeSwitchReceiverComSpec.isSupportsAsynchronousModeSwitchValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsAsynchronousModeSwitch", "ModeSwitchReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(modeSwitchReceiverComSpec)));
		}
	}

	@Override
	public void verifyModeSwitchSenderComSpec(IModeSwitchSenderComSpec modeSwitchSenderComSpec, APIOperationStatus status) {
	}

	@Override
	public void verifyNvRequireComSpec(INvRequireComSpec nvRequireComSpec, APIOperationStatus status) {
	}

	@Override
	public void verifyParameterProvideComSpec(IParameterProvideComSpec parameterProvideComSpec, APIOperationStatus status) {
	}

	@Override
	public void verifyParameterRequireComSpec(IParameterRequireComSpec parameterRequireComSpec, APIOperationStatus status) {
	}

	@Override
	public void verifyNonqueuedSenderComSpec(INonqueuedSenderComSpec nonqueuedSenderComSpec, APIOperationStatus status) {
	}

	@Override
	public void verifyNonqueuedReceiverComSpec(INonqueuedReceiverComSpec nonqueuedReceiverComSpec, APIOperationStatus status) {
		// These three checks are separate ifs, not an else-if chain, so one com spec can add up to
		// three failures. They are always added in the order aliveTimeout, handleNeverReceived,
		// enableUpdate. Every validity getter runs even when status is null; a null status only
		// skips the reporting.
		if(!nonqueuedReceiverComSpec.isAliveTimeoutValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("aliveTimeout", "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
		}
		// This check is independent of the aliveTimeout result, so both can be reported for one
		// element.
		if(!nonqueuedReceiverComSpec.isHandleNeverReceivedValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleNeverReceived", "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
		}
		// This is the last of the three checks and runs even if the earlier two already reported
		// failures.
		if(!nonqueuedReceiverComSpec.isEnableUpdateValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableUpdate", "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
		}
	}

	@Override
	public void verifyNvProvideComSpec(INvProvideComSpec nvProvideComSpec, APIOperationStatus status) {
	}

	/**
	 * Network representations and all transformation, reception and transmission com spec props
	 * below are accepted without checks.
	 */
	@Override
	public void verifyCompositeNetworkRepresentation(ICompositeNetworkRepresentation compositeNetworkRepresentation, APIOperationStatus status) {
	}

	@Override
	public void verifyTransformationComSpecProps(ITransformationComSpecProps transformationComSpecProps, APIOperationStatus status) {
	}

	@Override
	public void verifyUserDefinedTransformationComSpecProps(IUserDefinedTransformationComSpecProps userDefinedTransformationComSpecProps, APIOperationStatus status) {
	}

	@Override
	public void verifyReceptionComSpecProps(IReceptionComSpecProps receptionComSpecProps, APIOperationStatus status) {
	}

	@Override
	public void verifyTransmissionComSpecProps(ITransmissionComSpecProps transmissionComSpecProps, APIOperationStatus status) {
	}

	@Override
	public void verifyApplicationError(IApplicationError applicationError, APIOperationStatus status) {
	}

	@Override
	public void verifyPortInterface(IPortInterface portInterface, APIOperationStatus status) {
		// The getter is named isIsServiceValid because the attribute itself is isService, and
		// "isService" is the name reported. This is the only interface-level check in the class;
		// the more specific interface methods below add none.
		if(!portInterface.isIsServiceValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isService", "PortInterface", getNearestIdentifiableClassNameAndAsPath(portInterface)));
		}
	}

	@Override
	public void verifyClientServerInterface(IClientServerInterface clientServerInterface, APIOperationStatus status) {
	}

	@Override
	public void verifySenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface, APIOperationStatus status) {
	}

	@Override
	public void verifyDataInterface(IDataInterface dataInterface, APIOperationStatus status) {
	}

	@Override
	public void verifyParameterInterface(IParameterInterface parameterInterface, APIOperationStatus status) {
	}

	@Override
	public void verifyClientServerOperation(IClientServerOperation clientServerOperation, APIOperationStatus status) {
	}

	@Override
	public void verifyArgumentDataPrototype(IArgumentDataPrototype argumentDataPrototype, APIOperationStatus status) {
	}

	/**
	 * Port interface mappings, mapping sets and variable-and-parameter mappings are all accepted
	 * without checks.
	 */
	@Override
	public void verifyPortInterfaceMapping(IPortInterfaceMapping portInterfaceMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyNvDataInterface(INvDataInterface nvDataInterface, APIOperationStatus status) {
	}

	@Override
	public void verifyInvalidationPolicy(IInvalidationPolicy invalidationPolicy, APIOperationStatus status) {
	}

	@Override
	public void verifyModeSwitchInterface(IModeSwitchInterface modeSwitchInterface, APIOperationStatus status) {
	}

	@Override
	public void verifyTriggerInterface(ITriggerInterface triggerInterface, APIOperationStatus status) {
	}

	@Override
	public void verifyPortInterfaceMappingSet(IPortInterfaceMappingSet portInterfaceMappingSet, APIOperationStatus status) {
	}

	@Override
	public void verifyVariableAndParameterInterfaceMapping(IVariableAndParameterInterfaceMapping variableAndParameterInterfaceMapping, APIOperationStatus status) {
	}

	/**
	 * Verifies DataPrototypeMapping.
	 *
	 * checks:
     *    - Verifies if textTableMapping's amount is within 0 to 2
	 */
	public void verifyDataPrototypeMapping(IDataPrototypeMapping dataPrototypeMapping, APIOperationStatus status)
	{
		// Only the number of mappings is checked here; the entries themselves are not inspected by
		// this method.
		int contentSize = dataPrototypeMapping.getTextTableMappings().size();
		// The accepted range is 0 to 2 inclusive, so zero, one or two text table mappings pass.
		// For three mappings the status gets an RA9B entry with lower bound "0", upper bound "2"
		// and actual count "3", all passed as strings. The bounds in the condition and in the
		// message must be changed together.
		if(contentSize > 2 || contentSize < 0)
		{
			// With a null status a count outside the range goes unreported. Callers that need the
			// finding must pass a status.
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping", "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping), "0", "2", "" + dataPrototypeMapping.getTextTableMappings().size()));
		}
	}

		/** {@inheritDoc} */
	public void verifyTextTableMapping(ITextTableMapping textTableMapping, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyTextTableValuePair(ITextTableValuePair textTableValuePair, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyModeInterfaceMapping(IModeInterfaceMapping modeInterfaceMapping, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyClientServerInterfaceMapping(IClientServerInterfaceMapping clientServerInterfaceMapping, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyClientServerOperationMapping(IClientServerOperationMapping clientServerOperationMapping, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyTriggerInterfaceMapping(ITriggerInterfaceMapping triggerInterfaceMapping, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyApplicationCompositeDataTypeSubElementRef(IApplicationCompositeDataTypeSubElementRef applicationCompositeDataTypeSubElementRef, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifySubElementRef(ISubElementRef subElementRef, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyImplementationDataTypeSubElementRef(IImplementationDataTypeSubElementRef implementationDataTypeSubElementRef, APIOperationStatus status)
	{
	}

	/**
	 * Verifies SubElementMapping.
	 *
	 * checks:
     *    - Verifies if textTableMapping's amount is within 0 to 2
	 */
	public void verifySubElementMapping(ISubElementMapping subElementMapping, APIOperationStatus status)
	{
		// Same rule as for DataPrototypeMapping: at most two text table mappings. The report
		// differs only in the element name "SubElementMapping".
		int contentSize = subElementMapping.getTextTableMappings().size();
		// Keep the bounds here in step with the "0" and "2" passed to the failure entry below.
		if(contentSize > 2 || contentSize < 0)
		{
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping", "SubElementMapping", getNearestIdentifiableClassNameAndAsPath(subElementMapping), "0", "2", "" + subElementMapping.getTextTableMappings().size()));
		}
	}

		/** {@inheritDoc} */
	public void verifyModeDeclarationMappingSet(IModeDeclarationMappingSet modeDeclarationMappingSet, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyModeDeclarationMapping(IModeDeclarationMapping modeDeclarationMapping, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyClientServerApplicationErrorMapping(IClientServerApplicationErrorMapping clientServerApplicationErrorMapping, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyMetaDataItemSet(IMetaDataItemSet metaDataItemSet, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyMetaDataItem(IMetaDataItem metaDataItem, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyApplicationCompositeElementInPortInterfaceInstanceRef(IApplicationCompositeElementInPortInterfaceInstanceRef applicationCompositeElementInPortInterfaceInstanceRef, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyPerInstanceMemorySize(IPerInstanceMemorySize perInstanceMemorySize, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifySwcImplementation(ISwcImplementation swcImplementation, APIOperationStatus status)
	{
	}

	/**
	 * Verifies RunnableEntity.
	 *
	 * checks:
	 *    - checks if "canBeInvokedConcurrently" is set to a valid value
	 */
	public void verifyRunnableEntity(IRunnableEntity runnableEntity, APIOperationStatus status)
	{
		// Whether the flag holds a valid value is decided by the element itself. This method only
		// turns a false answer into an AA3 entry that names the attribute
		// "canBeInvokedConcurrently".
		if(!runnableEntity.isCanBeInvokedConcurrentlyValid())
		{
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canBeInvokedConcurrently", "RunnableEntity", getNearestIdentifiableClassNameAndAsPath(runnableEntity)));
		}
	}

	/**
	 * Verifies SwcInternalBehavior.
	 *
	 * checks:
	 *    - checks if "supportsMultipleInstantiation" is set to a valid value
	 */
	public void verifySwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior, APIOperationStatus status)
	{
		// As for RunnableEntity, validity is decided by the element. A false answer becomes an AA3
		// entry that names "supportsMultipleInstantiation".
		if(!swcInternalBehavior.isSupportsMultipleInstantiationValid())
		{
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsMultipleInstantiation", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)));
		}
	}

		/** {@inheritDoc} */
	public void verifySwcExclusiveAreaPolicy(ISwcExclusiveAreaPolicy swcExclusiveAreaPolicy, APIOperationStatus status)
	{
	}

	/**
	 * Verifies PortAPIOption.
	 *
	 * checks:
	 *    - checks if "enableTakeAddress" is set to a valid value
	 *    - checks if "indirectAPI" is set to a valid value
	 */
	public void verifyPortAPIOption(IPortAPIOption portAPIOption, APIOperationStatus status)
	{
		// The two attribute checks are independent, and a failure of the first does not skip the
		// second. An option with both attributes invalid yields two AA3 entries: enableTakeAddress
		// first, then indirectAPI.
		if(!portAPIOption.isEnableTakeAddressValid())
		{
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableTakeAddress", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
		}
		// Runs even when enableTakeAddress has already failed, so one call can report both
		// attributes.
		if(!portAPIOption.isIndirectAPIValid())
		{
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("indirectAPI", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
		}
	}

	/**
	 * Verifies PortDefinedArgumentValue.
	 *
	 * checks:
	 *    - checks if "valueType" is set to a valid value
	 */
	public void verifyPortDefinedArgumentValue(IPortDefinedArgumentValue portDefinedArgumentValue, APIOperationStatus status)
	{
		// This failure is reported with RA1_VERIFICATION_FAILED, not the AA3 code used by the
		// other attribute validity checks in this class. It therefore shows up under a different
		// status code.
		if(!portDefinedArgumentValue.isValueTypeValid())
		{
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("valueType", "PortDefinedArgumentValue", getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));
		}
	}

		/** {@inheritDoc} */
	public void verifyCommunicationBufferLocking(ICommunicationBufferLocking communicationBufferLocking, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifySwcSupportedFeature(ISwcSupportedFeature swcSupportedFeature, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyModeSwitchedAckEvent(IModeSwitchedAckEvent modeSwitchedAckEvent, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyAsynchronousServerCallReturnsEvent(IAsynchronousServerCallReturnsEvent asynchronousServerCallReturnsEvent, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyDataSendCompletedEvent(IDataSendCompletedEvent dataSendCompletedEvent, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyDataReceivedEvent(IDataReceivedEvent dataReceivedEvent, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyDataReceiveErrorEvent(IDataReceiveErrorEvent dataReceiveErrorEvent, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyTimingEvent(ITimingEvent timingEvent, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyOperationInvokedEvent(IOperationInvokedEvent operationInvokedEvent, APIOperationStatus status)
	{
	}

	/**
	 * Verifies WaitPoint.
	 *
	 * checks:
	 *    - checks if "timeout" is set to a valid value
	 */
	public void verifyWaitPoint(IWaitPoint waitPoint, APIOperationStatus status)
	{
		// WaitPoint and ServerCallPoint both report the attribute name "timeout". The element type
		// name passed second is what tells the two reports apart.
		if(!waitPoint.isTimeoutValid())
		{
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "WaitPoint", getNearestIdentifiableClassNameAndAsPath(waitPoint)));
		}
	}

		/** {@inheritDoc} */
	public void verifyRTEEvent(IRTEEvent rTEEvent, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyBackgroundEvent(IBackgroundEvent backgroundEvent, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyDataWriteCompletedEvent(IDataWriteCompletedEvent dataWriteCompletedEvent, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyExternalTriggerOccurredEvent(IExternalTriggerOccurredEvent externalTriggerOccurredEvent, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyInternalTriggerOccurredEvent(IInternalTriggerOccurredEvent internalTriggerOccurredEvent, APIOperationStatus status)
	{
	}

	/**
	 * Verifies SwcModeSwitchEvent.
	 *
	 * checks:
     *    - Verifies if mode's amount is within 0 to 2
	 */
	public void verifySwcModeSwitchEvent(ISwcModeSwitchEvent swcModeSwitchEvent, APIOperationStatus status)
	{
		// Same 0 to 2 inclusive rule as for text table mappings, applied to the modes of the
		// event. An event with no modes passes. With three modes the entry carries "mode",
		// "SwcModeSwitchEvent", the element path, "0", "2" and "3".
		int contentSize = swcModeSwitchEvent.getModes().size();
		if(contentSize > 2 || contentSize < 0)
		{
			// With a null status a count above two goes unreported.
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", "SwcModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(swcModeSwitchEvent), "0", "2", "" + swcModeSwitchEvent.getModes().size()));
		}
	}

		/** {@inheritDoc} */
	public void verifyInitEvent(IInitEvent initEvent, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifySwcModeManagerErrorEvent(ISwcModeManagerErrorEvent swcModeManagerErrorEvent, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyTransformerHardErrorEvent(ITransformerHardErrorEvent transformerHardErrorEvent, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyOsTaskExecutionEvent(IOsTaskExecutionEvent osTaskExecutionEvent, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyModeSwitchPoint(IModeSwitchPoint modeSwitchPoint, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyModeAccessPoint(IModeAccessPoint modeAccessPoint, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet, APIOperationStatus status)
	{
	}

	/**
	 * Verifies ServerCallPoint.
	 *
	 * checks:
	 *    - checks if "timeout" is set to a valid value
	 */
	public void verifyServerCallPoint(IServerCallPoint serverCallPoint, APIOperationStatus status)
	{
		// Reported with the same attribute name as the WaitPoint check; only "ServerCallPoint" in
		// the entry distinguishes the two.
		if(!serverCallPoint.isTimeoutValid())
		{
			// With a null status an invalid timeout goes unreported.
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "ServerCallPoint", getNearestIdentifiableClassNameAndAsPath(serverCallPoint)));
		}
	}

		/** {@inheritDoc} */
	public void verifySynchronousServerCallPoint(ISynchronousServerCallPoint synchronousServerCallPoint, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyAsynchronousServerCallPoint(IAsynchronousServerCallPoint asynchronousServerCallPoint, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyAsynchronousServerCallResultPoint(IAsynchronousServerCallResultPoint asynchronousServerCallResultPoint, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyArVariableInImplementationDataInstanceRef(IArVariableInImplementationDataInstanceRef arVariableInImplementationDataInstanceRef, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyAutosarParameterRef(IAutosarParameterRef autosarParameterRef, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyParameterAccess(IParameterAccess parameterAccess, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyAutosarVariableRef(IAutosarVariableRef autosarVariableRef, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyVariableAccess(IVariableAccess variableAccess, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyArParameterInImplementationDataInstanceRef(IArParameterInImplementationDataInstanceRef arParameterInImplementationDataInstanceRef, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyVariableInAtomicSWCTypeInstanceRef(IVariableInAtomicSWCTypeInstanceRef variableInAtomicSWCTypeInstanceRef, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyParameterInAtomicSWCTypeInstanceRef(IParameterInAtomicSWCTypeInstanceRef parameterInAtomicSWCTypeInstanceRef, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifySwcServiceDependency(ISwcServiceDependency swcServiceDependency, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyRoleBasedPortAssignment(IRoleBasedPortAssignment roleBasedPortAssignment, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyRoleBasedDataTypeAssignment(IRoleBasedDataTypeAssignment roleBasedDataTypeAssignment, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyPerInstanceMemory(IPerInstanceMemory perInstanceMemory, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyInternalTriggeringPoint(IInternalTriggeringPoint internalTriggeringPoint, APIOperationStatus status)
	{
	}

	/**
	 * Each empty override replaces the AbstractVerifier method without calling super, so any check
	 * the superclass defines for that element type never runs for this verifier.
	 */
	@Override
	public void verifyExternalTriggeringPoint(IExternalTriggeringPoint externalTriggeringPoint, APIOperationStatus status) {
	}

	@Override
	public void verifyVariationPointProxy(IVariationPointProxy variationPointProxy, APIOperationStatus status) {
	}

	@Override
	public void verifyInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps, APIOperationStatus status) {
	}

	@Override
	public void verifyIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet, APIOperationStatus status) {
	}

	@Override
	public void verifyRunnableEntityArgument(IRunnableEntityArgument runnableEntityArgument, APIOperationStatus status) {
	}

	/**
	 * The method returns nothing, so a caller can learn of a failure only through an entry added
	 * to status. A valid value, or a null status, leaves status untouched.
	 */
	@Override
	public void verifyAccessCount(IAccessCount accessCount, APIOperationStatus status) {
		// isValueValid() runs before status is tested for null. A null status therefore still runs
		// the check but drops any failure without a trace. A null accessCount throws
		// NullPointerException whatever status is.
		if (!accessCount.isValueValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "AccessCount", this.getNearestIdentifiableClassNameAndAsPath(accessCount)));
	}

	@Override
	public void verifyAccessCountSet(IAccessCountSet accessCountSet, APIOperationStatus status) {
		// Same order as in verifyAccessCount: the validity check always runs, and a null status
		// only suppresses the report. At most one entry is added per call.
		if (!accessCountSet.isCountProfileValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("countProfile", "AccessCountSet", this.getNearestIdentifiableClassNameAndAsPath(accessCountSet)));
	}

	@Override
	public void verifyAbstractAccessPoint(IAbstractAccessPoint abstractAccessPoint, APIOperationStatus status) {
	}

	/**
	 * The composition, connector and instance-reference callbacks that follow do nothing, except
	 * those for SwComponentPrototype and InnerRunnableEntityGroupInCompositionInstanceRef. Every
	 * other element type in this group always passes here.
	 */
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
	}

	/**
	 * An invalid type is reported with RA1_VERIFICATION_FAILED, not the AA3 code used for
	 * AccessCount, AccessCountSet and ExecutableEntity. Code that sorts failures by status kind
	 * must handle both.
	 */
	@Override
	public void verifySwComponentPrototype(ISwComponentPrototype swComponentPrototype, APIOperationStatus status) {
		// The arguments are the attribute name, the element class name, then the location from
		// getNearestIdentifiableClassNameAndAsPath. Both names are plain string literals, so
		// renaming the interface or its getter leaves the reported text unchanged.
		if (!swComponentPrototype.isTypeValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "SwComponentPrototype", this.getNearestIdentifiableClassNameAndAsPath(swComponentPrototype)));
	}

	@Override
	public void verifyInstantiationRTEEventProps(IInstantiationRTEEventProps instantiationRTEEventProps, APIOperationStatus status) {
	}

	@Override
	public void verifyInstantiationTimingEventProps(IInstantiationTimingEventProps instantiationTimingEventProps, APIOperationStatus status) {
	}

	@Override
	public void verifyPassThroughSwConnector(IPassThroughSwConnector passThroughSwConnector, APIOperationStatus status) {
	}

	@Override
	public void verifyPPortInCompositionInstanceRef(IPPortInCompositionInstanceRef pPortInCompositionInstanceRef, APIOperationStatus status) {
	}

	@Override
	public void verifyRPortInCompositionInstanceRef(IRPortInCompositionInstanceRef rPortInCompositionInstanceRef, APIOperationStatus status) {
	}

	@Override
	public void verifyComponentInCompositionInstanceRef(IComponentInCompositionInstanceRef componentInCompositionInstanceRef, APIOperationStatus status) {
	}

	@Override
	public void verifyPortInCompositionTypeInstanceRef(IPortInCompositionTypeInstanceRef portInCompositionTypeInstanceRef, APIOperationStatus status) {
	}

	@Override
	public void verifyInstanceEventInCompositionInstanceRef(IInstanceEventInCompositionInstanceRef instanceEventInCompositionInstanceRef, APIOperationStatus status) {
	}

	/**
	 * The NV block component callbacks perform no checks, so NV block data mappings and
	 * descriptors always pass in this class.
	 */
	@Override
	public void verifyNvBlockDataMapping(INvBlockDataMapping nvBlockDataMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor, APIOperationStatus status) {
	}

	@Override
	public void verifyModeSwitchEventTriggeredActivity(IModeSwitchEventTriggeredActivity modeSwitchEventTriggeredActivity, APIOperationStatus status) {
	}

	@Override
	public void verifyBulkNvDataDescriptor(IBulkNvDataDescriptor bulkNvDataDescriptor, APIOperationStatus status) {
	}

	/**
	 * The end-to-end description, protection set, protection and variable-prototype callbacks are
	 * all empty. No end-to-end attribute is verified by this class.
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

	@Override
	public void verifyInnerRunnableEntityGroupInCompositionInstanceRef(IInnerRunnableEntityGroupInCompositionInstanceRef innerRunnableEntityGroupInCompositionInstanceRef, APIOperationStatus status) {
		// Reported with RA1_VERIFICATION_FAILED, like SwComponentPrototype. This is the only
		// implicit-communication instance reference that is checked here. The other group,
		// runnable and variable-prototype references are accepted unchanged.
		if (!innerRunnableEntityGroupInCompositionInstanceRef.isTargetRunnableEntityGroupValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRunnableEntityGroup", "InnerRunnableEntityGroupInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(innerRunnableEntityGroupInCompositionInstanceRef)));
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
	 * Exclusive areas and their nesting orders are not checked. Within the internal-behavior
	 * group, only ExecutableEntity reports anything.
	 */
	@Override
	public void verifyExclusiveArea(IExclusiveArea exclusiveArea, APIOperationStatus status) {
	}

	@Override
	public void verifyExecutableEntity(IExecutableEntity executableEntity, APIOperationStatus status) {
		// Only minimumStartInterval is checked, and it is reported with AA3_VERIFICATION_FAILED. A
		// null executableEntity throws before status is looked at.
		if (!executableEntity.isMinimumStartIntervalValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumStartInterval", "ExecutableEntity", this.getNearestIdentifiableClassNameAndAsPath(executableEntity)));
	}

	@Override
	public void verifyInternalBehavior(IInternalBehavior internalBehavior, APIOperationStatus status) {
	}

	@Override
	public void verifyAbstractEvent(IAbstractEvent abstractEvent, APIOperationStatus status) {
	}

	@Override
	public void verifyExecutableEntityActivationReason(IExecutableEntityActivationReason executableEntityActivationReason, APIOperationStatus status) {
	}

	@Override
	public void verifyExclusiveAreaNestingOrder(IExclusiveAreaNestingOrder exclusiveAreaNestingOrder, APIOperationStatus status) {
	}

	/**
	 * Every service-needs callback from here on is empty, including the three debounce algorithm
	 * variants and the diagnostic, OBD and crypto needs. These elements always pass verification
	 * in this class.
	 */
	@Override
	public void verifyComMgrUserNeeds(IComMgrUserNeeds comMgrUserNeeds, APIOperationStatus status) {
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

	@Override
	public void verifyObdRatioServiceNeeds(IObdRatioServiceNeeds obdRatioServiceNeeds, APIOperationStatus status) {
	}

	@Override
	public void verifySupervisedEntityNeeds(ISupervisedEntityNeeds supervisedEntityNeeds, APIOperationStatus status) {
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

	@Override
	public void verifyDiagnosticRoutineNeeds(IDiagnosticRoutineNeeds diagnosticRoutineNeeds, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticValueNeeds(IDiagnosticValueNeeds diagnosticValueNeeds, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagEventDebounceCounterBased(IDiagEventDebounceCounterBased diagEventDebounceCounterBased, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagEventDebounceMonitorInternal(IDiagEventDebounceMonitorInternal diagEventDebounceMonitorInternal, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagEventDebounceTimeBased(IDiagEventDebounceTimeBased diagEventDebounceTimeBased, APIOperationStatus status) {
	}

	@Override
	public void verifyBswMgrNeeds(IBswMgrNeeds bswMgrNeeds, APIOperationStatus status) {
	}

	@Override
	public void verifyRoleBasedDataAssignment(IRoleBasedDataAssignment roleBasedDataAssignment, APIOperationStatus status) {
	}

   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyDiagnosticEnableConditionNeeds(IDiagnosticEnableConditionNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyDiagnosticEventInfoNeeds(IDiagnosticEventInfoNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyDiagnosticOperationCycleNeeds(IDiagnosticOperationCycleNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyDiagnosticsCommunicationSecurityNeeds(IDiagnosticsCommunicationSecurityNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyDiagnosticStorageConditionNeeds(IDiagnosticStorageConditionNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyDoIpActivationLineNeeds(IDoIpActivationLineNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyDoIpServiceNeeds(IDoIpServiceNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyDoIpGidNeeds(IDoIpGidNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyDoIpGidSynchronizationNeeds(IDoIpGidSynchronizationNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyDoIpPowerModeStatusNeeds(IDoIpPowerModeStatusNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyDoIpRoutingActivationAuthenticationNeeds(IDoIpRoutingActivationAuthenticationNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyDoIpRoutingActivationConfirmationNeeds(IDoIpRoutingActivationConfirmationNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyDtcStatusChangeNotificationNeeds(IDtcStatusChangeNotificationNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyWarningIndicatorRequestedBitNeeds(IWarningIndicatorRequestedBitNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifySymbolicNameProps(ISymbolicNameProps element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyDevelopmentError(IDevelopmentError element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyTracedFailure(ITracedFailure element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyDiagnosticComponentNeeds(IDiagnosticComponentNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyDiagnosticControlNeeds(IDiagnosticControlNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyDiagnosticResponseOnEventNeeds(IDiagnosticResponseOnEventNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyErrorTracerNeeds(IErrorTracerNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyGlobalSupervisionNeeds(IGlobalSupervisionNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyJ1939RmIncomingRequestServiceNeeds(IJ1939RmIncomingRequestServiceNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyJ1939RmOutgoingRequestServiceNeeds(IJ1939RmOutgoingRequestServiceNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyPossibleErrorReaction(IPossibleErrorReaction element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyRuntimeError(IRuntimeError element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifySecureOnBoardCommunicationNeeds(ISecureOnBoardCommunicationNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifySupervisedEntityCheckpointNeeds(ISupervisedEntityCheckpointNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyTransientFault(ITransientFault element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyV2xFacUserNeeds(IV2xFacUserNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyV2xMUserNeeds(IV2xMUserNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyVendorSpecificServiceNeeds(IVendorSpecificServiceNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyFunctionInhibitionAvailabilityNeeds(IFunctionInhibitionAvailabilityNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyFurtherActionByteNeeds(IFurtherActionByteNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyCryptoServiceJobNeeds(ICryptoServiceJobNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyDiagnosticRequestFileTransferNeeds(IDiagnosticRequestFileTransferNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyDiagnosticUploadDownloadNeeds(IDiagnosticUploadDownloadNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyHardwareTestNeeds(IHardwareTestNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyIndicatorStatusNeeds(IIndicatorStatusNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyObdRatioDenominatorNeeds(IObdRatioDenominatorNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyCryptoKeyManagementNeeds(ICryptoKeyManagementNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyIdsMgrCustomTimestampNeeds(IIdsMgrCustomTimestampNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyIdsMgrNeeds(IIdsMgrNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyJ1939DcmDm19Support(IJ1939DcmDm19Support element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyCode(ICode element, APIOperationStatus status) {
   }
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyImplementation(IImplementation element, APIOperationStatus status) {
   }
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyCompiler(ICompiler element, APIOperationStatus status) {
   }
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyLinker(ILinker element, APIOperationStatus status) {
   }
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyImplementationProps(IImplementationProps element, APIOperationStatus status) {
   }
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyResourceConsumption(IResourceConsumption element, APIOperationStatus status) {
   }
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyHardwareConfiguration(IHardwareConfiguration element, APIOperationStatus status) {
      // The three checks are independent and there is no early return. A configuration with all
      // three properties invalid adds three entries, in the order additionalInformation,
      // processorSpeed, processorMode. Later checks never depend on earlier ones passing.
      if( !element.isAdditionalInformationValid() ) {
          // The status guard sits inside each check, so the path lookup in the argument list is
          // only evaluated when there is a status to write to. With a null status the element's
          // validity methods still run, but no path is computed.
          if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("additionalInformation","HardwareConfiguration",getNearestIdentifiableClassNameAndAsPath(element) ));
      }
      // The first argument must stay the exact property name and the second the exact type name.
      // They are passed to the status factory together with the element's path, and they are the
      // only thing that tells the resulting entries apart.
      if( !element.isProcessorSpeedValid() ) {
          if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("processorSpeed","HardwareConfiguration",getNearestIdentifiableClassNameAndAsPath(element) ));
      }
      // The last of the three hardware checks. Adding a property means adding another block like
      // this one with its own property name, because nothing iterates over the properties.
      if( !element.isProcessorModeValid() ) {
          if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("processorMode","HardwareConfiguration",getNearestIdentifiableClassNameAndAsPath(element) ));
      }
   }
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifySoftwareContext(ISoftwareContext element, APIOperationStatus status) {
      // State and input are checked separately. A context with both invalid reports two entries,
      // state first and then input.
      if( !element.isStateValid() ) {
          if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("state","SoftwareContext",getNearestIdentifiableClassNameAndAsPath(element) ));
      }
      // Runs whether or not the state check failed, so entries accumulate rather than stopping at
      // the first failure.
      if( !element.isInputValid() ) {
          if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("input","SoftwareContext",getNearestIdentifiableClassNameAndAsPath(element) ));
      }
   }
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyMemorySection(IMemorySection element, APIOperationStatus status) {
   }
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifySectionNamePrefix(ISectionNamePrefix element, APIOperationStatus status) {
   } 
   
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyMeasuredStackUsage(IMeasuredStackUsage element, APIOperationStatus status) {
      // Average and maximum are validated one at a time and are never compared with each other. An
      // element whose average exceeds its maximum passes here as long as both are individually
      // valid. If both are invalid, two entries are added.
      if( !element.isAverageMemoryConsumptionValid() ) {
          if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("averageMemoryConsumption","MeasuredStackUsage",getNearestIdentifiableClassNameAndAsPath(element) ));
      }
      // The guard works the same way as in the average check above. Without a status the maximum
      // is still evaluated, but no entry or path is produced.
      if( !element.isMaximumMemoryConsumptionValid() ) {
          if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMemoryConsumption","MeasuredStackUsage",getNearestIdentifiableClassNameAndAsPath(element) ));
      }
   }
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyStackUsage(IStackUsage element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyRoughEstimateStackUsage(IRoughEstimateStackUsage element, APIOperationStatus status) {
      // Rough-estimate and worst-case usages report the same property name, memoryConsumption. The
      // type name in the second argument is the only thing that says which kind failed, so it has
      // to match the method's element type when this block is copied.
      if( !element.isMemoryConsumptionValid() ) {
          // The path comes from getNearestIdentifiableClassNameAndAsPath. This lets a failure be
          // located even when the usage element itself has no identifier of its own.
          if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption","RoughEstimateStackUsage",getNearestIdentifiableClassNameAndAsPath(element) ));
      }
   }
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyWorstCaseStackUsage(IWorstCaseStackUsage element, APIOperationStatus status) {
      // Same check as the rough-estimate case, but labelled WorstCaseStackUsage. A model holding
      // both kinds with invalid consumption produces two entries that differ only in type name and
      // path.
      if( !element.isMemoryConsumptionValid() ) {
          if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption","WorstCaseStackUsage",getNearestIdentifiableClassNameAndAsPath(element) ));
      }
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyHeapUsage(IHeapUsage element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyMeasuredHeapUsage(IMeasuredHeapUsage element, APIOperationStatus status) {
      // This mirrors the measured stack usage check, with MeasuredHeapUsage as the type name. Keep
      // the two in step when the checked properties change, since the same property names are used
      // for both.
      if( !element.isAverageMemoryConsumptionValid() ) {
          if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("averageMemoryConsumption","MeasuredHeapUsage",getNearestIdentifiableClassNameAndAsPath(element) ));
      }
      // Runs even when the average check has already failed. A single element can therefore
      // contribute at most two entries from this method.
      if( !element.isMaximumMemoryConsumptionValid() ) {
          if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMemoryConsumption","MeasuredHeapUsage",getNearestIdentifiableClassNameAndAsPath(element) ));
      }
   }
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyRoughEstimateHeapUsage(IRoughEstimateHeapUsage element, APIOperationStatus status) {
      // Heap-usage counterpart of the rough-estimate stack check. Only memoryConsumption is
      // validated, and the type name is what separates its entry from the stack variant.
      if( !element.isMemoryConsumptionValid() ) {
          if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption","RoughEstimateHeapUsage",getNearestIdentifiableClassNameAndAsPath(element) ));
      }
   } 

   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyWorstCaseHeapUsage(IWorstCaseHeapUsage element, APIOperationStatus status) {
      // Heap-usage counterpart of the worst-case stack check. One invalid consumption adds exactly
      // one entry labelled WorstCaseHeapUsage.
      if( !element.isMemoryConsumptionValid() ) {
          if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption","WorstCaseHeapUsage",getNearestIdentifiableClassNameAndAsPath(element) ));
      }
   }
    

	
	/**
	 * Verifies validity constraints of McSwEmulationMethodSupport.
	 */
	@Override
	public void verifyMcSwEmulationMethodSupport(IMcSwEmulationMethodSupport mcSwEmulationMethodSupport, APIOperationStatus status) {
		
		// The validity predicate is evaluated even when status is null. Only the construction of
		// the status entry is skipped.
		if(!mcSwEmulationMethodSupport.isCategoryValid()) {
			// The path lookup is an argument of addStatus, so it runs only when there is a status
			// to record into. Attribute validity failures in this class use AA3.
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "McSwEmulationMethodSupport", getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport)));
		}
		
		// This check is independent of the category check, so an element with both attributes
		// invalid gets two AA3 entries, category first.
		if(!mcSwEmulationMethodSupport.isShortLabelValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "McSwEmulationMethodSupport", getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport)));
		}
		
	}
	
	/**
	 * Verifies validity constraints of McDataInstance.
	 */
	@Override
	public void verifyMcDataInstance(IMcDataInstance mcDataInstance, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of McDataAccessDetails.
	 */
	@Override
	public void verifyMcDataAccessDetails(IMcDataAccessDetails mcDataAccessDetails, APIOperationStatus status) {
		
		// Lower-bound multiplicity check: at least one variable access is required. The entry
		// carries the expected minimum "1" and the actual count as a string, so an empty list
		// reports "1" and "0".
		if(mcDataAccessDetails.getVariableAccesss().size() < 1) {
			// The list size is read again here for the message, in addition to the read in the
			// condition above.
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("variableAccess", "McDataAccessDetails", getNearestIdentifiableClassNameAndAsPath(mcDataAccessDetails), "1", Integer.toString(mcDataAccessDetails.getVariableAccesss().size())));
		}
		
		// This check is independent of the variable access check. Details with both lists empty
		// produce two RA9A entries, variableAccess first, then rteEvent.
		if(mcDataAccessDetails.getRteEvents().size() < 1) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("rteEvent", "McDataAccessDetails", getNearestIdentifiableClassNameAndAsPath(mcDataAccessDetails), "1", Integer.toString(mcDataAccessDetails.getRteEvents().size())));
		}
		
	}
	
	/**
	 * Verifies validity constraints of RoleBasedMcDataAssignment.
	 */
	@Override
	public void verifyRoleBasedMcDataAssignment(IRoleBasedMcDataAssignment roleBasedMcDataAssignment, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of McFunction.
	 */
	@Override
	public void verifyMcFunction(IMcFunction mcFunction, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of RteEventInEcuInstanceRef.
	 */
	@Override
	public void verifyRteEventInEcuInstanceRef(IRteEventInEcuInstanceRef rteEventInEcuInstanceRef, APIOperationStatus status) {
		
		// Each part of the instance reference is checked on its own. A reference with every part
		// invalid yields three RA1 entries, in this order: contextAtomicComponent,
		// contextRootComposition, targetRteEvent.
		if(!rteEventInEcuInstanceRef.isContextAtomicComponentValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextAtomicComponent", "RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
		}
		
		if(!rteEventInEcuInstanceRef.isContextRootCompositionValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootComposition", "RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
		}
		
		if(!rteEventInEcuInstanceRef.isTargetRteEventValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRteEvent", "RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
		}
		
	}
	
	/**
	 * Verifies validity constraints of VariableAccessInEcuInstanceRef.
	 */
	@Override
	public void verifyVariableAccessInEcuInstanceRef(IVariableAccessInEcuInstanceRef variableAccessInEcuInstanceRef, APIOperationStatus status) {
		
		// The target is checked before the contexts here, which is the reverse of the
		// RteEventInEcuInstanceRef order. Status entries follow this order: targetVariableAccess,
		// contextAtomicComponent, contextRootComposition.
		if(!variableAccessInEcuInstanceRef.isTargetVariableAccessValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetVariableAccess", "VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
		}
		
		if(!variableAccessInEcuInstanceRef.isContextAtomicComponentValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextAtomicComponent", "VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
		}
		
		if(!variableAccessInEcuInstanceRef.isContextRootCompositionValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootComposition", "VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
		}
		
	}
	
	/**
	 * Verifies validity constraints of RptComponent.
	 */
	@Override
	public void verifyRptComponent(IRptComponent rptComponent, APIOperationStatus status) {
		
		// A component needs at least one executable entity. Failures are reported with RA11A,
		// expected "1", and the actual count, e.g. "0" for an empty list.
		if(rptComponent.getRptExecutableEntitys().size() < 1) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("rptExecutableEntity", "RptComponent", getNearestIdentifiableClassNameAndAsPath(rptComponent), "1", Integer.toString(rptComponent.getRptExecutableEntitys().size())));
		}
		
	}
	
	/**
	 * Verifies validity constraints of RptExecutionContext.
	 */
	@Override
	public void verifyRptExecutionContext(IRptExecutionContext rptExecutionContext, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of RptExecutableEntity.
	 */
	@Override
	public void verifyRptExecutableEntity(IRptExecutableEntity rptExecutableEntity, APIOperationStatus status) {
		
		// The symbol attribute check (AA3) and the event multiplicity check (RA11A) below are
		// independent. An entity with an invalid symbol and no events gets both entries, symbol
		// first.
		if(!rptExecutableEntity.isSymbolValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "RptExecutableEntity", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntity)));
		}
		
		// At least one RptExecutableEntityEvent is required. The reported count is the current
		// list size.
		if(rptExecutableEntity.getRptExecutableEntityEvents().size() < 1) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("rptExecutableEntityEvent", "RptExecutableEntity", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntity), "1", Integer.toString(rptExecutableEntity.getRptExecutableEntityEvents().size())));
		}
		
	}
	
	/**
	 * Verifies validity constraints of RptExecutableEntityEvent.
	 */
	@Override
	public void verifyRptExecutableEntityEvent(IRptExecutableEntityEvent rptExecutableEntityEvent, APIOperationStatus status) {
		
		// The event id check comes first. The three lower bounds that follow use RA2A rather than
		// RA11A, and each can add its own entry.
		if(!rptExecutableEntityEvent.isRptEventIdValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rptEventId", "RptExecutableEntityEvent", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntityEvent)));
		}
		
		// At least one post service point is required. An empty list reports expected "1" and
		// actual "0".
		if(rptExecutableEntityEvent.getRptServicePointPosts().size() < 1) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("rptServicePointPost", "RptExecutableEntityEvent", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntityEvent), "1", Integer.toString(rptExecutableEntityEvent.getRptServicePointPosts().size())));
		}
		
		// At least one pre service point is required, checked independently of the post list, so
		// an event lacking both gets two entries.
		if(rptExecutableEntityEvent.getRptServicePointPres().size() < 1) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("rptServicePointPre", "RptExecutableEntityEvent", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntityEvent), "1", Integer.toString(rptExecutableEntityEvent.getRptServicePointPres().size())));
		}
		
		// At least one execution context is required. An event with none of the three lists filled
		// and an invalid id ends up with four entries in total.
		if(rptExecutableEntityEvent.getExecutionContexts().size() < 1) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("executionContext", "RptExecutableEntityEvent", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntityEvent), "1", Integer.toString(rptExecutableEntityEvent.getExecutionContexts().size())));
		}
		
	}
	
	/**
	 * Verifies validity constraints of RptServicePoint.
	 */
	@Override
	public void verifyRptServicePoint(IRptServicePoint rptServicePoint, APIOperationStatus status) {
		
		// The service id and the symbol are checked separately, so both can be reported for one
		// service point, serviceId first.
		if(!rptServicePoint.isServiceIdValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("serviceId", "RptServicePoint", getNearestIdentifiableClassNameAndAsPath(rptServicePoint)));
		}
		
		// This is the same attribute name as in RptExecutableEntity, but the element type passed
		// in the message differs, so the two entries stay distinguishable.
		if(!rptServicePoint.isSymbolValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "RptServicePoint", getNearestIdentifiableClassNameAndAsPath(rptServicePoint)));
		}
		
	}
	
	/**
	 * Verifies validity constraints of RptSwPrototypingAccess.
	 */
	@Override
	public void verifyRptSwPrototypingAccess(IRptSwPrototypingAccess rptSwPrototypingAccess, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of McFunctionDataRefSet.
	 */
	@Override
	public void verifyMcFunctionDataRefSet(IMcFunctionDataRefSet mcFunctionDataRefSet, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of RptSupportData.
	 */
	@Override
	public void verifyRptSupportData(IRptSupportData rptSupportData, APIOperationStatus status) {
		
		// Three independent lower bounds, each with minimum "1". An RptSupportData with all lists
		// empty yields three RA11A entries: rptComponent, executionContext, rptServicePoint.
		if(rptSupportData.getRptComponents().size() < 1) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("rptComponent", "RptSupportData", getNearestIdentifiableClassNameAndAsPath(rptSupportData), "1", Integer.toString(rptSupportData.getRptComponents().size())));
		}
		
		// This list is separate from the execution contexts of RptExecutableEntityEvent and is
		// checked only here for this element.
		if(rptSupportData.getExecutionContexts().size() < 1) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("executionContext", "RptSupportData", getNearestIdentifiableClassNameAndAsPath(rptSupportData), "1", Integer.toString(rptSupportData.getExecutionContexts().size())));
		}
		
		// At least one service point is required at this level, independent of the service point
		// lists on individual events.
		if(rptSupportData.getRptServicePoints().size() < 1) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("rptServicePoint", "RptSupportData", getNearestIdentifiableClassNameAndAsPath(rptSupportData), "1", Integer.toString(rptSupportData.getRptServicePoints().size())));
		}
		
	}
	
	/**
	 * Verifies validity constraints of SwValues.
	 */
	@Override
	public void verifySwValues(ISwValues swValues, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of ValueGroup.
	 */
	@Override
	public void verifyValueGroup(IValueGroup valueGroup, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of SwValueCont.
	 */
	@Override
	public void verifySwValueCont(ISwValueCont swValueCont, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of SwAxisCont.
	 */
	@Override
	public void verifySwAxisCont(ISwAxisCont swAxisCont, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of SwSystemconst.
	 */
	@Override
	public void verifySwSystemconst(ISwSystemconst swSystemconst, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of SwAxisGeneric.
	 */
	@Override
	public void verifySwAxisGeneric(ISwAxisGeneric swAxisGeneric, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of SwAxisType.
	 */
	@Override
	public void verifySwAxisType(ISwAxisType swAxisType, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of SwGenericAxisParam.
	 */
	@Override
	public void verifySwGenericAxisParam(ISwGenericAxisParam swGenericAxisParam, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of SwAxisGrouped.
	 */
	@Override
	public void verifySwAxisGrouped(ISwAxisGrouped swAxisGrouped, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of SwAxisIndividual.
	 */
	@Override
	public void verifySwAxisIndividual(ISwAxisIndividual swAxisIndividual, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of SwGenericAxisParamType.
	 */
	@Override
	public void verifySwGenericAxisParamType(ISwGenericAxisParamType swGenericAxisParamType, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of SwCalprmAxis.
	 */
	@Override
	public void verifySwCalprmAxis(ISwCalprmAxis swCalprmAxis, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of SwCalprmAxisSet.
	 */
	@Override
	public void verifySwCalprmAxisSet(ISwCalprmAxisSet swCalprmAxisSet, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of SwCalprmAxisTypeProps.
	 */
	@Override
	public void verifySwCalprmAxisTypeProps(ISwCalprmAxisTypeProps swCalprmAxisTypeProps, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of DataConstrRule.
	 */
	@Override
	public void verifyDataConstrRule(IDataConstrRule dataConstrRule, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of InternalConstrs.
	 */
	@Override
	public void verifyInternalConstrs(IInternalConstrs internalConstrs, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of ScaleConstr.
	 */
	@Override
	public void verifyScaleConstr(IScaleConstr scaleConstr, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of PhysConstrs.
	 */
	@Override
	public void verifyPhysConstrs(IPhysConstrs physConstrs, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of DataConstr.
	 */
	@Override
	public void verifyDataConstr(IDataConstr dataConstr, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of TriggerMapping.
	 */
	@Override
	public void verifyTriggerMapping(ITriggerMapping triggerMapping, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of Trigger.
	 */
	@Override
	public void verifyTrigger(ITrigger trigger, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of FlatInstanceDescriptor.
	 */
	@Override
	public void verifyFlatInstanceDescriptor(IFlatInstanceDescriptor flatInstanceDescriptor, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of FlatMap.
	 */
	@Override
	public void verifyFlatMap(IFlatMap flatMap, APIOperationStatus status) {
		
		// A flat map needs at least one instance. With none, the entry reports expected "1" and
		// actual "0" under the attribute name "instance".
		if(flatMap.getInstances().size() < 1) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("instance", "FlatMap", getNearestIdentifiableClassNameAndAsPath(flatMap), "1", Integer.toString(flatMap.getInstances().size())));
		}
		
	}
	
	/**
	 * Verifies validity constraints of RtePluginProps.
	 */
	@Override
	public void verifyRtePluginProps(IRtePluginProps rtePluginProps, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of SwServiceArg.
	 */
	@Override
	public void verifySwServiceArg(ISwServiceArg swServiceArg, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of McGroup.
	 */
	@Override
	public void verifyMcGroup(IMcGroup mcGroup, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of McGroupDataRefSet.
	 */
	@Override
	public void verifyMcGroupDataRefSet(IMcGroupDataRefSet mcGroupDataRefSet, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of SignalServiceTranslationElementProps.
	 */
	@Override
	public void verifySignalServiceTranslationElementProps(ISignalServiceTranslationElementProps signalServiceTranslationElementProps, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of SignalServiceTranslationEventProps.
	 */
	@Override
	public void verifySignalServiceTranslationEventProps(ISignalServiceTranslationEventProps signalServiceTranslationEventProps, APIOperationStatus status) {
		
		// The two translation attributes are validated separately. Both can fail, giving two AA3
		// entries, secureTranslation before safeTranslation.
		if(!signalServiceTranslationEventProps.isSecureTranslationValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("secureTranslation", "SignalServiceTranslationEventProps", getNearestIdentifiableClassNameAndAsPath(signalServiceTranslationEventProps)));
		}
		
		// This check runs regardless of the outcome of the secure translation check above.
		if(!signalServiceTranslationEventProps.isSafeTranslationValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("safeTranslation", "SignalServiceTranslationEventProps", getNearestIdentifiableClassNameAndAsPath(signalServiceTranslationEventProps)));
		}
		
	}
	
	/**
	 * Verifies validity constraints of SignalServiceTranslationProps.
	 */
	@Override
	public void verifySignalServiceTranslationProps(ISignalServiceTranslationProps signalServiceTranslationProps, APIOperationStatus status) {
		
		// Only serviceControl is constrained for SignalServiceTranslationProps. Nothing else on
		// the element is checked by this verifier.
		if(!signalServiceTranslationProps.isServiceControlValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("serviceControl", "SignalServiceTranslationProps", getNearestIdentifiableClassNameAndAsPath(signalServiceTranslationProps)));
		}
		
	}
	
	/**
	 * Verifies validity constraints of SignalServiceTranslationPropsSet.
	 */
	@Override
	public void verifySignalServiceTranslationPropsSet(ISignalServiceTranslationPropsSet signalServiceTranslationPropsSet, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of System.
	 */
	@Override
	public void verifySystem(ISystem system, APIOperationStatus status) {
		
		// The only constraint on System in this verifier is the validity of systemVersion.
		// Elements, mappings and other members are left to their own verify methods.
		if(!system.isSystemVersionValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("systemVersion", "System", getNearestIdentifiableClassNameAndAsPath(system)));
		}
		
	}
	
	/**
	 * Verifies validity constraints of SystemMapping.
	 */
	@Override
	public void verifySystemMapping(ISystemMapping systemMapping, APIOperationStatus status) {
	
	}
	

	@Override
	public void verifyRootSwCompositionPrototype(final IRootSwCompositionPrototype object, final APIOperationStatus operationStatus) {
		// The validity getter is called before the null test, so it runs even when operationStatus
		// is null, and object itself must never be null. With a null status, every check in this
		// class only evaluates its getters and reports nothing.
		if( !(object.isSoftwareCompositionValid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"softwareComposition",
				"RootSwCompositionPrototype",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
	}

	@Override
	public void verifyClientIdDefinition(final IClientIdDefinition object, final APIOperationStatus operationStatus) {
		// Each check in a method is independent and does not stop the others. A definition with an
		// invalid client id and an invalid operation gets two statuses, in this order. Every
		// failure is located by getNearestIdentifiableClassNameAndAsPath rather than by the object
		// alone.
		if( !(object.isClientIdValid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"clientId",
				"ClientIdDefinition",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
		if( !(object.isClientServerOperationValid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
				"clientServerOperation",
				"ClientIdDefinition",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
	}

	/**
	 * Nothing is checked for ClientIdDefinitionSet, and the status is left unchanged.
	 */
	@Override
	public void verifyClientIdDefinitionSet(final IClientIdDefinitionSet object, final APIOperationStatus operationStatus) {
	
	}

	/**
	 * Nothing is checked for J1939SharedAddressCluster, and the status is left unchanged.
	 */
	@Override
	public void verifyJ1939SharedAddressCluster(final IJ1939SharedAddressCluster object, final APIOperationStatus operationStatus) {
	
	}

	/**
	 * Nothing is checked for ComManagementMapping, and the status is left unchanged.
	 */
	@Override
	public void verifyComManagementMapping(final IComManagementMapping object, final APIOperationStatus operationStatus) {
	
	}

	/**
	 * Nothing is checked for this mapping, and the status is left unchanged.
	 */
	@Override
	public void verifyPortElementToCommunicationResourceMapping(final IPortElementToCommunicationResourceMapping object, final APIOperationStatus operationStatus) {
	
	}

	@Override
	public void verifySwcToEcuMapping(final ISwcToEcuMapping object, final APIOperationStatus operationStatus) {
		// The ecuInstance failure is added before the component-count failure, so a mapping
		// failing both reports them in that order.
		if( !(object.isEcuInstanceValid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"ecuInstance",
				"SwcToEcuMapping",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
		// A mapping needs at least one component. An empty list reports the lower bound "1" and
		// the actual count "0". The size is read again to build the message.
		if (object.getComponents().size() < 1 && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
				"component",
				"SwcToEcuMapping",
				getNearestIdentifiableClassNameAndAsPath(object), "1", 
				Integer.toString(object.getComponents().size())
				)
			);
		}
	}

	@Override
	public void verifySwcToImplMapping(final ISwcToImplMapping object, final APIOperationStatus operationStatus) {
		// At least one component is required, so an empty list reports "1" and "0". This count
		// check runs before the implementation check, so a mapping that fails both reports the
		// count first.
		if (object.getComponents().size() < 1 && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
				"component",
				"SwcToImplMapping",
				getNearestIdentifiableClassNameAndAsPath(object), "1", 
				Integer.toString(object.getComponents().size())
				)
			);
		}
		if( !(object.isComponentImplementationValid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"componentImplementation",
				"SwcToImplMapping",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}
	}

	@Override
	public void verifyEcuPartition(final IEcuPartition object, final APIOperationStatus operationStatus) {
		if( !(object.isExecInUserModeValid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"execInUserMode",
				"EcuPartition",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
	}

	@Override
	public void verifyComponentClustering(final IComponentClustering object, final APIOperationStatus operationStatus) {
		// At least one clustered component is required, so an empty clustering reports "1" and
		// "0".
		if (object.getClusteredComponents().size() < 1 && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
				"clusteredComponent",
				"ComponentClustering",
				getNearestIdentifiableClassNameAndAsPath(object), "1", 
				Integer.toString(object.getClusteredComponents().size())
				)
			);
		}
	}

	/**
	 * Nothing is checked for MappingConstraint, and the status is left unchanged.
	 */
	@Override
	public void verifyMappingConstraint(final IMappingConstraint object, final APIOperationStatus operationStatus) {
	
	}

	@Override
	public void verifyComponentSeparation(final IComponentSeparation object, final APIOperationStatus operationStatus) {
		int size = object.getSeparatedComponents().size();
		// Exactly two separated components are accepted, so sizes 0, 1 and 3 all fail. Both bounds
		// go to the status as "2", "2", followed by the actual count; three components report "2",
		// "2", "3".
		if ((size > 2 || size < 2 ) && operationStatus != null ) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED(
				"separatedComponent",
				"ComponentSeparation",
				getNearestIdentifiableClassNameAndAsPath(object), "2", "2",
				Integer.toString(object.getSeparatedComponents().size())
				)
			);
		}
	}

	@Override
	public void verifySwcToEcuMappingConstraint(final ISwcToEcuMappingConstraint object, final APIOperationStatus operationStatus) {
		// The constraint type and the component are reported under different status codes, so both
		// can appear for one constraint.
		if( !(object.isSwcToEcuMappingConstraintTypeValid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"swcToEcuMappingConstraintType",
				"SwcToEcuMappingConstraint",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
		if( !(object.isComponentValid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
				"component",
				"SwcToEcuMappingConstraint",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
	}

	@Override
	public void verifyEcuResourceEstimation(final IEcuResourceEstimation object, final APIOperationStatus operationStatus) {
		if( !(object.isEcuInstanceValid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"ecuInstance",
				"EcuResourceEstimation",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
	}

	/**
	 * Nothing is checked for ApplicationPartition, and the status is left unchanged.
	 */
	@Override
	public void verifyApplicationPartition(final IApplicationPartition object, final APIOperationStatus operationStatus) {
	
	}

	/**
	 * Nothing is checked for this partition mapping, and the status is left unchanged.
	 */
	@Override
	public void verifyApplicationPartitionToEcuPartitionMapping(final IApplicationPartitionToEcuPartitionMapping object, final APIOperationStatus operationStatus) {
	
	}

	@Override
	public void verifyJ1939ControllerApplication(final IJ1939ControllerApplication object, final APIOperationStatus operationStatus) {
		if( !(object.isFunctionIdValid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"functionId",
				"J1939ControllerApplication",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
	}

	/**
	 * Nothing is checked for this node mapping, and the status is left unchanged.
	 */
	@Override
	public void verifyJ1939ControllerApplicationToJ1939NmNodeMapping(final IJ1939ControllerApplicationToJ1939NmNodeMapping object, final APIOperationStatus operationStatus) {
	
	}

	/**
	 * Nothing is checked for this partition mapping, and the status is left unchanged.
	 */
	@Override
	public void verifySwcToApplicationPartitionMapping(final ISwcToApplicationPartitionMapping object, final APIOperationStatus operationStatus) {
	
	}

	@Override
	public void verifyCanFrameTriggering(final ICanFrameTriggering object, final APIOperationStatus operationStatus) {
		if( !(object.isCanAddressingModeValid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"canAddressingMode",
				"CanFrameTriggering",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
	}

	/**
	 * Nothing is checked for CanFrame, and the status is left unchanged.
	 */
	@Override
	public void verifyCanFrame(final ICanFrame object, final APIOperationStatus operationStatus) {
	
	}

	@Override
	public void verifyRxIdentifierRange(final IRxIdentifierRange object, final APIOperationStatus operationStatus) {
		// The lower and upper ids are validated one at a time. Each invalid one adds its own
		// status.
		if( !(object.isLowerCanIdValid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"lowerCanId",
				"RxIdentifierRange",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
		if( !(object.isUpperCanIdValid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"upperCanId",
				"RxIdentifierRange",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
	}

	/**
	 * Nothing is checked for CanCluster, and the status is left unchanged.
	 */
	@Override
	public void verifyCanCluster(final ICanCluster object, final APIOperationStatus operationStatus) {
	
	}

	/**
	 * Nothing is checked for CanCommunicationController, and the status is left unchanged.
	 */
	@Override
	public void verifyCanCommunicationController(final ICanCommunicationController object, final APIOperationStatus operationStatus) {
	
	}

	/**
	 * Nothing is checked for this connector, and the status is left unchanged.
	 */
	@Override
	public void verifyAbstractCanCommunicationConnector(final IAbstractCanCommunicationConnector object, final APIOperationStatus operationStatus) {
	
	}

	@Override
	public void verifyAbstractCanCommunicationController(final IAbstractCanCommunicationController object, final APIOperationStatus operationStatus) {
		// Only the attributes reference is verified here.
		// verifyAbstractCanCommunicationControllerAttributes checks nothing further.
		if( !(object.isCanControllerAttributesValid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
				"canControllerAttributes",
				"AbstractCanCommunicationController",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
	}

	/**
	 * Nothing is checked for the controller attributes, and the status is left unchanged.
	 */
	@Override
	public void verifyAbstractCanCommunicationControllerAttributes(final IAbstractCanCommunicationControllerAttributes object, final APIOperationStatus operationStatus) {
	
	}

	/**
	 * Nothing is checked for this channel, and the status is left unchanged.
	 */
	@Override
	public void verifyAbstractCanPhysicalChannel(final IAbstractCanPhysicalChannel object, final APIOperationStatus operationStatus) {
	
	}

	@Override
	public void verifyCanControllerConfiguration(final ICanControllerConfiguration object, final APIOperationStatus operationStatus) {
		// The three timing values are checked separately, so a configuration can receive up to
		// three statuses, one per field.
		if( !(object.isSyncJumpWidthValid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"syncJumpWidth",
				"CanControllerConfiguration",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
		if( !(object.isTimeSeg1Valid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"timeSeg1",
				"CanControllerConfiguration",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
		if( !(object.isTimeSeg2Valid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"timeSeg2",
				"CanControllerConfiguration",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
	}

	/**
	 * Nothing is checked for these requirements, and the status is left unchanged.
	 */
	@Override
	public void verifyCanControllerConfigurationRequirements(final ICanControllerConfigurationRequirements object, final APIOperationStatus operationStatus) {
	
	}

	/**
	 * Nothing is checked for AbstractCanCluster, and the status is left unchanged.
	 */
	@Override
	public void verifyAbstractCanCluster(final IAbstractCanCluster object, final APIOperationStatus operationStatus) {
	
	}

	/**
	 * Nothing is checked for CanCommunicationConnector, and the status is left unchanged.
	 */
	@Override
	public void verifyCanCommunicationConnector(final ICanCommunicationConnector object, final APIOperationStatus operationStatus) {
	
	}

	/**
	 * Nothing is checked for CanPhysicalChannel, and the status is left unchanged.
	 */
	@Override
	public void verifyCanPhysicalChannel(final ICanPhysicalChannel object, final APIOperationStatus operationStatus) {
	
	}

	@Override
	public void verifyCanControllerFdConfiguration(final ICanControllerFdConfiguration object, final APIOperationStatus operationStatus) {
		// The five FD timing checks report in this order, which differs from
		// CanControllerConfiguration, where syncJumpWidth comes first. Status consumers that
		// compare both lists should not rely on a shared order.
		if( !(object.isTxBitRateSwitchValid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"txBitRateSwitch",
				"CanControllerFdConfiguration",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
		if( !(object.isPropSegValid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"propSeg",
				"CanControllerFdConfiguration",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
		if( !(object.isTimeSeg1Valid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"timeSeg1",
				"CanControllerFdConfiguration",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
		if( !(object.isTimeSeg2Valid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"timeSeg2",
				"CanControllerFdConfiguration",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
		if( !(object.isSyncJumpWidthValid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"syncJumpWidth",
				"CanControllerFdConfiguration",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
	}

	/**
	 * Nothing is checked for J1939Cluster, and the status is left unchanged.
	 */
	@Override
	public void verifyJ1939Cluster(final IJ1939Cluster object, final APIOperationStatus operationStatus) {
	
	}

	/**
	 * Nothing is checked for the FD requirements, and the status is left unchanged.
	 */
	@Override
	public void verifyCanControllerFdConfigurationRequirements(final ICanControllerFdConfigurationRequirements object, final APIOperationStatus operationStatus) {
	
	}

	@Override
	public void verifyCanClusterBusOffRecovery(final ICanClusterBusOffRecovery object, final APIOperationStatus operationStatus) {
		// Each of the three bus-off recovery values adds its own status, so one object can yield
		// up to three failures.
		if( !(object.isBorCounterL1ToL2Valid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"borCounterL1ToL2",
				"CanClusterBusOffRecovery",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
		if( !(object.isBorTimeL1Valid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"borTimeL1",
				"CanClusterBusOffRecovery",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
		if( !(object.isBorTimeL2Valid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"borTimeL2",
				"CanClusterBusOffRecovery",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
	}

	@Override
	public void verifyFlexrayFrameTriggering(final IFlexrayFrameTriggering object, final APIOperationStatus operationStatus) {
		// The two FlexRay triggering flags are checked independently, giving up to two statuses.
		if( !(object.isPayloadPreambleIndicatorValid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"payloadPreambleIndicator",
				"FlexrayFrameTriggering",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
		if( !(object.isAllowDynamicLSduLengthValid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"allowDynamicLSduLength",
				"FlexrayFrameTriggering",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
	}

	@Override
	public void verifyFlexrayAbsolutelyScheduledTiming(final IFlexrayAbsolutelyScheduledTiming object, final APIOperationStatus operationStatus) {
		// The slot id and the communication cycle each add one status when invalid, with the slot
		// first.
		if( !(object.isSlotIDValid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"slotID",
				"FlexrayAbsolutelyScheduledTiming",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
		if( !(object.isCommunicationCycleValid()) && operationStatus != null) {
			operationStatus.addStatus(
				TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
				"communicationCycle",
				"FlexrayAbsolutelyScheduledTiming",
				getNearestIdentifiableClassNameAndAsPath(object)
				)
			);
		}	
	}

    // FlexRay ***************************

    @Override
    public void verifyFlexrayFrame(IFlexrayFrame flexrayFrame, APIOperationStatus status) {
    }
    
    /**
     * Each cluster parameter is checked through its own isXValid accessor. What counts as valid is
     * decided by those accessors, not here, so this method only maps each failing accessor to an
     * attribute name.
     */
    @Override
    public void verifyFlexrayCluster(IFlexrayCluster flexrayCluster, APIOperationStatus status) {
    	// The accessor is called before status is tested because && evaluates left to right. A
    	// null cluster therefore throws even when status is null, and with a null status every
    	// accessor still runs but nothing is recorded. The tests are independent with no early
    	// return, so one cluster can add one AA3 entry per invalid attribute, in the order written
    	// here.
    	if(flexrayCluster.isCycleValid() == false && status != null){
    		// The first argument is the attribute name and must match the accessor tested just
    		// above. The second is the metaclass name without its interface prefix, so the entry
    		// names the right field of the right type; keep both literals in step when adding or
    		// renaming a check. The element path lookup sits inside the if, so it only runs when a
    		// finding is actually recorded.
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isMinislotActionPointOffsetValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotActionPointOffset", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isMacrotickDurationValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macrotickDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isNetworkManagementVectorLengthValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkManagementVectorLength", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isDynamicSlotIdlePhaseValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicSlotIdlePhase", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isStaticSlotDurationValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("staticSlotDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isSymbolWindowValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindow", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isMaxWithoutClockCorrectionFatalValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionFatal", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isTransmissionStartSequenceDurationValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transmissionStartSequenceDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isMinislotDurationValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isNetworkIdleTimeValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkIdleTime", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isListenNoiseValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("listenNoise", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isCasRxLowMaxValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("casRxLowMax", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isMacroPerCycleValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macroPerCycle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isNumberOfStaticSlotsValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfStaticSlots", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isColdStartAttemptsValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("coldStartAttempts", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isPayloadLengthStaticValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("payloadLengthStatic", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isNumberOfMinislotsValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfMinislots", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isMaxWithoutClockCorrectionPassiveValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionPassive", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isActionPointOffsetValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("actionPointOffset", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isBitValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bit", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isWakeupRxIdleValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxIdle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isIgnoreAfterTxValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ignoreAfterTx", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isWakeupTxIdleValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxIdle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isDetectNitErrorValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("detectNitError", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isSafetyMarginValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("safetyMargin", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isWakeupTxActiveValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxActive", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isOffsetCorrectionStartValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("offsetCorrectionStart", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isWakeupRxLowValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxLow", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isSymbolWindowActionPointOffsetValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindowActionPointOffset", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isCycleCountMaxValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCountMax", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isSyncFrameIdCountMaxValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncFrameIdCountMax", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    	if(flexrayCluster.isWakeupRxWindowValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxWindow", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      	}
    }
    
    /**
     * This follows the same pattern as the cluster checks. Each controller attribute whose
     * accessor reports it invalid adds one AA3 entry, the entries appear in the order written, and
     * nothing is recorded when status is null.
     */
    @Override
    public void verifyFlexrayCommunicationController(IFlexrayCommunicationController flexrayCommunicationController, APIOperationStatus status) {
    	if(flexrayCommunicationController.isMicroPerCycleValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("microPerCycle", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
      	}
    	if(flexrayCommunicationController.isKeySlotUsedForStartUpValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotUsedForStartUp", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
      	}
    	if(flexrayCommunicationController.isKeySlotUsedForSyncValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotUsedForSync", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
      	}    	
    	if(flexrayCommunicationController.isClusterDriftDampingValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("clusterDriftDamping", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
      	}
    	if(flexrayCommunicationController.isAcceptedStartupRangeValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("acceptedStartupRange", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
      	}
    	if(flexrayCommunicationController.isLatestTXValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("latestTX", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
      	}
    	if(flexrayCommunicationController.isListenTimeoutValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("listenTimeout", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
      	}
    	if(flexrayCommunicationController.isAllowHaltDueToClockValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("allowHaltDueToClock", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
      	}
    	if(flexrayCommunicationController.isMaximumDynamicPayloadLengthValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumDynamicPayloadLength", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
      	}
    	if(flexrayCommunicationController.isWakeUpPatternValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpPattern", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
      	}
    	if(flexrayCommunicationController.isDecodingCorrectionValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("decodingCorrection", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
      	}
    	if(flexrayCommunicationController.isOffsetCorrectionOutValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("offsetCorrectionOut", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
      	}
    	if(flexrayCommunicationController.isRateCorrectionOutValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rateCorrectionOut", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
      	}
    	if(flexrayCommunicationController.isKeySlotOnlyEnabledValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotOnlyEnabled", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
      	}    	
    }
    
    /**
     * A physical channel is only checked for its channel name. At most one entry is added per
     * call.
     */
    @Override
    public void verifyFlexrayPhysicalChannel(IFlexrayPhysicalChannel flexrayPhysicalChannel, APIOperationStatus status) {
    	if(flexrayPhysicalChannel.isChannelNameValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelName", "FlexrayPhysicalChannel", getNearestIdentifiableClassNameAndAsPath(flexrayPhysicalChannel)));
      	}
    }

    /**
     * Only the wake-up channel setting of a connector is checked here, adding at most one entry
     * per call.
     */
    @Override
    public void verifyFlexrayCommunicationConnector(IFlexrayCommunicationConnector flexrayCommunicationConnector, APIOperationStatus status) {
    	if(flexrayCommunicationConnector.isWakeUpChannelValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpChannel", "FlexrayCommunicationConnector", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationConnector)));
      	}
    }
    
    /**
     * The attribute checks come first and the range-count check last. So, for the same
     * configuration, per-attribute failures always come before the multiplicity failure in the
     * collected status.
     */
    @Override
    public void verifyFlexrayFifoConfiguration(IFlexrayFifoConfiguration flexrayFifoConfiguration, APIOperationStatus status) {
    	// The six attribute checks below use the same AA3 form as the cluster checks, with
    	// "FlexrayFifoConfiguration" as the metaclass name in every entry.
    	if(flexrayFifoConfiguration.isMsgIdMatchValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("msgIdMatch", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
      	}
    	if(flexrayFifoConfiguration.isMsgIdMaskValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("msgIdMask", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
      	}
    	if(flexrayFifoConfiguration.isAdmitWithoutMessageIdValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("admitWithoutMessageId", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
      	}
    	if(flexrayFifoConfiguration.isBaseCycleValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseCycle", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
      	}
    	if(flexrayFifoConfiguration.isCycleRepetitionValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleRepetition", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
      	}
    	if(flexrayFifoConfiguration.isFifoDepthValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fifoDepth", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
      	}
    	// Unlike the attribute checks above, this one counts child ranges, and fewer than two
    	// fails, so two or more pass. The RA9A entry carries the required minimum and the actual
    	// count as strings. For example, a configuration with one range reports "2" and "1", and
    	// one with no ranges reports "2" and "0".
    	if(flexrayFifoConfiguration.getFifoRanges().size() < 2 && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("fifoRange", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration), "2", Integer.toString(flexrayFifoConfiguration.getFifoRanges().size())));
      	}
    }

    /**
     * Each bound is checked on its own by its accessor; nothing here relates rangeMin to rangeMax.
     * A null status again means the accessors run but no entry is added.
     */
    @Override
    public void verifyFlexrayFifoRange(IFlexrayFifoRange flexrayFifoRange,	APIOperationStatus status) {
    	if(flexrayFifoRange.isRangeMinValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rangeMin", "FlexrayFifoRange", getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange)));
      	}
    	if(flexrayFifoRange.isRangeMaxValid() == false && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rangeMax", "FlexrayFifoRange", getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange)));
      	}    	
    }

    // LIN *********************************

    @Override
    public void verifyLinScheduleTable(ILinScheduleTable linScheduleTable, APIOperationStatus status) {
    	// A schedule table needs at least one entry, so only an empty entry list fails here. The
    	// RA9A entry then reports the minimum "1" against the actual "0", both passed as strings,
    	// which is why the size goes through Integer.toString.
    	if(linScheduleTable.getTableEntrys().size() < 1 && status != null){
    		status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tableEntry", "LinScheduleTable", getNearestIdentifiableClassNameAndAsPath(linScheduleTable), "1", Integer.toString(linScheduleTable.getTableEntrys().size())));
      	}
    }
    
    @Override
    public void verifyLinFrameTriggering(ILinFrameTriggering linFrameTriggering, APIOperationStatus status) {
    }

 
	

	/**
	 * Every check in this class follows the same rule. With a null status the element is still
	 * queried, but nothing is recorded, so callers that need the failures must pass a status.
	 */
	@Override
	public void verifyFreeFormat(IFreeFormat freeFormat, APIOperationStatus status)
	{
		int size = freeFormat.getByteValues().length;
		// Exactly eight byte values are required. The two comparisons together reject every other
		// length, for example 7 or 9. Both reported bounds are "8" because minimum and maximum
		// coincide.
		if((size > (8)) || (size < (8)))
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("byteValue", "FreeFormat", this.getNearestIdentifiableClassNameAndAsPath(freeFormat), "8", "8", Integer.toString(size)));
	}

	
	@Override
	public void verifyApplicationEntry(IApplicationEntry applicationEntry, APIOperationStatus status)
	{
		if(!applicationEntry.isFrameTriggeringValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frameTriggering", "ApplicationEntry", this.getNearestIdentifiableClassNameAndAsPath(applicationEntry)));
	}
	
	
	@Override
	public void verifyScheduleTableEntry(IScheduleTableEntry scheduleTableEntry, APIOperationStatus status)
	{
		// The delay and positionInTable checks are independent, so both can be reported for the
		// same entry.
		if(!scheduleTableEntry.isDelayValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("delay", "ScheduleTableEntry", this.getNearestIdentifiableClassNameAndAsPath(scheduleTableEntry)));
		
		if(!scheduleTableEntry.isPositionInTableValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("positionInTable", "ScheduleTableEntry", this.getNearestIdentifiableClassNameAndAsPath(scheduleTableEntry)));
	}
	
	@Override
	public void verifyAssignFrameId(IAssignFrameId assignFrameId, APIOperationStatus status)
	{
		if(!assignFrameId.isAssignedFrameTriggeringValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedFrameTriggering", "AssignFrameId", this.getNearestIdentifiableClassNameAndAsPath(assignFrameId)));
	}
	
	
	/**
	 * This override runs no checks and does not call the base method, so a LinConfigurationEntry
	 * never adds a status entry here.
	 */
	@Override
	public void verifyLinConfigurationEntry(ILinConfigurationEntry linConfigurationEntry, APIOperationStatus status)
	{
	}
	
	
	@Override
	public void verifyLinErrorResponse(ILinErrorResponse linErrorResponse, APIOperationStatus status)
	{
		if(!linErrorResponse.isResponseErrorPositionValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseErrorPosition", "LinErrorResponse", this.getNearestIdentifiableClassNameAndAsPath(linErrorResponse)));
	}
	
	
	@Override
	public void verifyAssignFrameIdRange(IAssignFrameIdRange assignFrameIdRange, APIOperationStatus status)
	{
		// The startIndex check and the framePid count check are separate. One element can be
		// reported for both.
		if(!assignFrameIdRange.isStartIndexValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("startIndex", "AssignFrameIdRange", this.getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange)));
		
        int size = assignFrameIdRange.getFramePids().size();
		
		// The accepted count is 0 to 4 framePid entries. A list size is never negative, so only
		// more than four entries fails, and an empty list passes. The message carries the bounds
		// "0" and "4" and the actual count.
		if((size > (4)) || (size < (0)))
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("framePid", "AssignFrameIdRange", this.getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange), "0", "4", Integer.toString(assignFrameIdRange.getFramePids().size())));
	}
	
	@Override
	public void verifyAssignNad(IAssignNad assignNad, APIOperationStatus status)
	{
		if(!assignNad.isNewNadValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("newNad", "AssignNad", this.getNearestIdentifiableClassNameAndAsPath(assignNad)));
	}
	
	
	@Override
	public void verifyConditionalChangeNad(IConditionalChangeNad conditionalChangeNad, APIOperationStatus status)
	{
		// The five checks are independent and none stops the others. One ConditionalChangeNad can
		// add up to five entries, one per failing field, in this order.
		if(!conditionalChangeNad.isByteValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("_byte", "ConditionalChangeNad", this.getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		
		if(!conditionalChangeNad.isMaskValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("mask", "ConditionalChangeNad", this.getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		
		if(!conditionalChangeNad.isInvertValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("invert", "ConditionalChangeNad", this.getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		
		if(!conditionalChangeNad.isIdValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "ConditionalChangeNad", this.getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		
		if(!conditionalChangeNad.isNewNadValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("newNad", "ConditionalChangeNad", this.getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
	}
	
	
	@Override
	public void verifyDataDumpEntry(IDataDumpEntry dataDumpEntry, APIOperationStatus status)
	{
		int size = dataDumpEntry.getByteValues().length;
		// Same exact-length rule as for FreeFormat, but with five byte values. A length of 4 or 6
		// fails and reports minimum "5", maximum "5" and the actual length.
		if((size > (5)) || (size < (5)))
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("byteValue", "DataDumpEntry", this.getNearestIdentifiableClassNameAndAsPath(dataDumpEntry), "5", "5", Integer.toString(size)));
	}
	
	
	/**
	 * No checks run for a FreeFormatEntry. Its byte-length rule is enforced only on FreeFormat and
	 * DataDumpEntry.
	 */
	@Override
	public void verifyFreeFormatEntry(IFreeFormatEntry freeFormatEntry, APIOperationStatus status)
	{
	}
	
	
	@Override
	public void verifyLinEventTriggeredFrame(ILinEventTriggeredFrame linEventTriggeredFrame, APIOperationStatus status)
	{
		// An event-triggered frame needs at least one unconditional frame. An empty list is
		// reported with the lower bound "1", and since only an empty list fails, the count shown
		// is always "0".
		if(linEventTriggeredFrame.getLinUnconditionalFrames().size() < 1)
		{
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("linUnconditionalFrame", "LinEventTriggeredFrame", this.getNearestIdentifiableClassNameAndAsPath(linEventTriggeredFrame), "1", Integer.toString(linEventTriggeredFrame.getLinUnconditionalFrames().size())));
		}
	}
	
	
	/**
	 * No checks run for a plain LinFrame here, and the base method is not called.
	 */
	@Override
	public void verifyLinFrame(ILinFrame linFrame, APIOperationStatus status)
	{
	}
	
	
	/**
	 * No checks run for an unconditional frame. Its presence is counted only through
	 * verifyLinEventTriggeredFrame.
	 */
	@Override
	public void verifyLinUnconditionalFrame(ILinUnconditionalFrame linUnconditionalFrame, APIOperationStatus status)
	{
	}
	
	
	@Override
	public void verifyLinSporadicFrame(ILinSporadicFrame linSporadicFrame, APIOperationStatus status)
	{
		// A sporadic frame needs at least one substituted frame. Only an empty list fails,
		// reported with lower bound "1" and count "0".
		if(linSporadicFrame.getSubstitutedFrames().size() < 1)
		{
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("substitutedFrame", "LinSporadicFrame", this.getNearestIdentifiableClassNameAndAsPath(linSporadicFrame), "1", Integer.toString(linSporadicFrame.getSubstitutedFrames().size())));
		}
	}
	
	/**
	 * No checks run for a SaveConfigurationEntry.
	 */
	@Override
	public void verifySaveConfigurationEntry(ISaveConfigurationEntry saveConfigurationEntry, APIOperationStatus status)
	{
	}
	
	
	@Override
	public void verifyUnassignFrameId(IUnassignFrameId unassignFrameId, APIOperationStatus status)
	{
		if(!unassignFrameId.isUnassignedFrameTriggeringValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("unassignedFrameTriggering", "UnassignFrameId", this.getNearestIdentifiableClassNameAndAsPath(unassignFrameId)));
	}
	
	
	@Override
	public void verifyFramePid(IFramePid framePid, APIOperationStatus status)
	{
		// index and pid are checked separately. Each failure adds its own AA3 entry.
		if(!framePid.isIndexValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "FramePid", this.getNearestIdentifiableClassNameAndAsPath(framePid)));
		
		if(!framePid.isPidValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pid", "FramePid", this.getNearestIdentifiableClassNameAndAsPath(framePid)));
	}
	
	
	/**
	 * No checks run for a LinCluster, and the base method is not called.
	 */
	@Override
	public void verifyLinCluster(ILinCluster linCluster, APIOperationStatus status)
	{
	}
	
	
	/**
	 * No checks run for a LinMaster. Slave fields are checked in verifyLinSlave.
	 */
	@Override
	public void verifyLinMaster(ILinMaster linMaster, APIOperationStatus status)
	{
	}
	
	
	@Override
	public void verifyLinSlave(ILinSlave linSlave, APIOperationStatus status)
	{
		// All five checks run even after an earlier one fails, so one slave can add several
		// entries, one per failing field, in this order.
		if(!linSlave.isConfiguredNadValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configuredNad", "LinSlave", this.getNearestIdentifiableClassNameAndAsPath(linSlave)));
		
		if(!linSlave.isSupplierIdValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supplierId", "LinSlave", this.getNearestIdentifiableClassNameAndAsPath(linSlave)));
		
		if(!linSlave.isFunctionIdValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId", "LinSlave", this.getNearestIdentifiableClassNameAndAsPath(linSlave)));
		
		if(!linSlave.isVariantIdValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("variantId", "LinSlave", this.getNearestIdentifiableClassNameAndAsPath(linSlave)));
		
		// The error-response check reports RA7, not the AA3 used for the attribute checks above,
		// so its failures carry a different code from the others on this slave.
		if(!linSlave.isLinErrorResponseValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("linErrorResponse", "LinSlave", this.getNearestIdentifiableClassNameAndAsPath(linSlave)));
	}
	
	
	@Override
	public void verifyLinCommunicationController(ILinCommunicationController linCommunicationController, APIOperationStatus status)
	{
		if(!linCommunicationController.isProtocolVersionValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolVersion", "LinCommunicationController", this.getNearestIdentifiableClassNameAndAsPath(linCommunicationController)));
	}
	
	
	/**
	 * No checks run for a LinCommunicationConnector.
	 */
	@Override
	public void verifyLinCommunicationConnector(ILinCommunicationConnector linCommunicationConnector, APIOperationStatus status)
	{
	}
	
	
	@Override
	public void verifyLinConfigurableFrame(ILinConfigurableFrame linConfigurableFrame, APIOperationStatus status)
	{
		if(!linConfigurableFrame.isFrameValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame", "LinConfigurableFrame", this.getNearestIdentifiableClassNameAndAsPath(linConfigurableFrame)));
	}
	
	
	/**
	 * No checks run for a LinPhysicalChannel.
	 */
	@Override
	public void verifyLinPhysicalChannel(ILinPhysicalChannel linPhysicalChannel, APIOperationStatus status)
	{
	}
	
	
	@Override
	public void verifyLinOrderedConfigurableFrame(ILinOrderedConfigurableFrame linOrderedConfigurableFrame, APIOperationStatus status)
	{
		if(!linOrderedConfigurableFrame.isIndexValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "LinOrderedConfigurableFrame", this.getNearestIdentifiableClassNameAndAsPath(linOrderedConfigurableFrame)));
		
		// The index failure above is AA3 and the frame failure here is RA1. Both checks always
		// run, so one element can add two entries.
		if(!linOrderedConfigurableFrame.isFrameValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame", "LinOrderedConfigurableFrame", this.getNearestIdentifiableClassNameAndAsPath(linOrderedConfigurableFrame)));
	}
	
	@Override
	public void verifyLinSlaveConfig(ILinSlaveConfig linSlaveConfig, APIOperationStatus status)
	{
		// The four checks are independent. Each failing field adds its own AA3 entry.
		if(!linSlaveConfig.isConfiguredNadValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configuredNad", "LinSlaveConfig", this.getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
	
		if(!linSlaveConfig.isFunctionIdValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId", "LinSlaveConfig", this.getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
	
		if(!linSlaveConfig.isSupplierIdValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supplierId", "LinSlaveConfig", this.getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
	
		if(!linSlaveConfig.isVariantIdValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("variantId", "LinSlaveConfig", this.getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
	}
	
	/**
	 * No checks run for a LinSlaveConfigIdent. The identity fields are checked on LinSlaveConfig
	 * instead.
	 */
	@Override
	public void verifyLinSlaveConfigIdent(ILinSlaveConfigIdent linSlaveConfigIdent, APIOperationStatus status)
	{
	}
	
	
	@Override
	public void verifyDefaultValueElement(IDefaultValueElement defaultValueElement, APIOperationStatus status)
	{
		// Both field checks always run. A failure of either adds an AA3 entry naming that field.
		if(!defaultValueElement.isElementByteValueValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("elementByteValue", "DefaultValueElement", this.getNearestIdentifiableClassNameAndAsPath(defaultValueElement)));
		
		if(!defaultValueElement.isElementPositionValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("elementPosition", "DefaultValueElement", this.getNearestIdentifiableClassNameAndAsPath(defaultValueElement)));
	}
	
	
	@Override
	public void verifyFrameMapping(IFrameMapping frameMapping, APIOperationStatus status)
	{
		// targetFrame is checked before sourceFrame, so when both fail the entries appear in that
		// order.
		if(!frameMapping.isTargetFrameValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetFrame", "FrameMapping", this.getNearestIdentifiableClassNameAndAsPath(frameMapping)));
		
		if(!frameMapping.isSourceFrameValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceFrame", "FrameMapping", this.getNearestIdentifiableClassNameAndAsPath(frameMapping)));
	}
	
	
	@Override
	public void verifyGateway(IGateway gateway, APIOperationStatus status)
	{
		if(!gateway.isEcuValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecu", "Gateway", this.getNearestIdentifiableClassNameAndAsPath(gateway)));
	}
	
	
	@Override
	public void verifyIPduMapping(IIPduMapping iPduMapping, APIOperationStatus status)
	{
		if(!iPduMapping.isSourceIPduValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceIPdu", "IPduMapping", this.getNearestIdentifiableClassNameAndAsPath(iPduMapping)));
		
		// sourceIPdu failures are reported as RA1 while targetIPdu failures use RA7. Keep each
		// code paired with its field if the checks are reordered or merged.
		if(!iPduMapping.isTargetIPduValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("targetIPdu", "IPduMapping", this.getNearestIdentifiableClassNameAndAsPath(iPduMapping)));
	}
	
	
	@Override
	public void verifyPduMappingDefaultValue(IPduMappingDefaultValue pduMappingDefaultValue, APIOperationStatus status)
	{
		// At least one default value element is required. This minimum-count failure is reported
		// as RA9A, not the RA2A used for the frame lists, so keep that code if this check is
		// changed.
		if(pduMappingDefaultValue.getDefaultValueElements().size() < 1)
		{
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("defaultValueElement", "PduMappingDefaultValue", this.getNearestIdentifiableClassNameAndAsPath(pduMappingDefaultValue), "1", Integer.toString(pduMappingDefaultValue.getDefaultValueElements().size())));
		}
	}
	
	
	@Override
	public void verifyTargetIPduRef(ITargetIPduRef targetIPduRef, APIOperationStatus status)
	{
		if(!targetIPduRef.isTargetIPduValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetIPdu", "TargetIPduRef", this.getNearestIdentifiableClassNameAndAsPath(targetIPduRef)));
	}

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyISignalMapping(IISignalMapping obj,APIOperationStatus operationStatus)
  {
    // The initial true is never read. Each check below overwrites the flag, so a failure never
    // skips the later checks: every invalid attribute gets its own entry, in the order written.
    boolean isVerified = true;

    // check attribute 'sourceSignal'
    isVerified = obj.isSourceSignalValid();
    // With a null status the validity call still runs but its result is dropped. obj must be
    // non-null, or the call throws NullPointerException. The path lookup runs only when an entry
    // is actually added.
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceSignal","ISignalMapping",getNearestIdentifiableClassNameAndAsPath(obj)));

    // check attribute 'targetSignal'
    isVerified = obj.isTargetSignalValid();
    // This uses the same RA1 status as sourceSignal, so one pass can flag both ends of the
    // mapping.
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSignal","ISignalMapping",getNearestIdentifiableClassNameAndAsPath(obj)));

    // Nothing is returned; read operationStatus to see whether either check failed.
    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyDcmIPdu(IDcmIPdu obj,APIOperationStatus operationStatus)
  {
    // diagPduType is the only check for this type, and it reports through AA3 rather than RA1.
    boolean isVerified = true;

    // check attribute 'diagPduType'
    isVerified = obj.isDiagPduTypeValid();
    // If no status is passed, a failed check leaves no trace.
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagPduType","DcmIPdu",getNearestIdentifiableClassNameAndAsPath(obj)));

    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyIPdu(IIPdu obj,APIOperationStatus operationStatus)
  {
    // There are no checks here, so any IIPdu passes and the status is left untouched.
    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyPdu(IPdu obj,APIOperationStatus operationStatus)
  {
    // As with IIPdu, every IPdu passes here.
    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyDynamicPart(IDynamicPart obj,APIOperationStatus operationStatus)
  {
    // The only rule is a lower bound: an empty alternatives list fails, and one or more entries
    // pass. The entry carries the bound and the actual count, for example "1" and "0". The list
    // size is read a second time to build the message.
    boolean isVerified = true;

    // check aggregation 'dynamicPartAlternative'
    if (obj.getDynamicPartAlternatives().size() < 1)
    {
      // The flag was just set to false, so the inner test reduces to operationStatus != null.
      isVerified = false;

      // report violation of the lower bound '1'
      if(isVerified == false && operationStatus != null)
        operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dynamicPartAlternative","DynamicPart",getNearestIdentifiableClassNameAndAsPath(obj),"1",Integer.toString(obj.getDynamicPartAlternatives().size())));
    }

    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyMultiplexedPart(IMultiplexedPart obj,APIOperationStatus operationStatus)
  {
    // This is the same lower-bound rule as DynamicPart, applied to segment positions. A part with
    // no positions is reported with "1" and "0".
    boolean isVerified = true;

    // check aggregation 'segmentPosition'
    if (obj.getSegmentPositions().size() < 1)
    {
      // As above, only a non-null status decides whether the violation is recorded.
      isVerified = false;

      // report violation of the lower bound '1'
      if(isVerified == false && operationStatus != null)
        operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("segmentPosition","MultiplexedPart",getNearestIdentifiableClassNameAndAsPath(obj),"1",Integer.toString(obj.getSegmentPositions().size())));
    }

    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyIPduTiming(IIPduTiming obj,APIOperationStatus operationStatus)
  {
    // No checks for IIPduTiming here.
    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyISignalToIPduMapping(IISignalToIPduMapping obj,APIOperationStatus operationStatus)
  {
    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyISignal(IISignal obj,APIOperationStatus operationStatus)
  {
    // There are three independent checks. length and dataTypePolicy report through AA3, and
    // systemSignal through RA1, so a signal failing all three yields three entries.
    boolean isVerified = true;

    // check attribute 'length'
    isVerified = obj.isLengthValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("length","ISignal",getNearestIdentifiableClassNameAndAsPath(obj)));

    // check attribute 'dataTypePolicy'
    isVerified = obj.isDataTypePolicyValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataTypePolicy","ISignal",getNearestIdentifiableClassNameAndAsPath(obj)));

    // check attribute 'systemSignal'
    isVerified = obj.isSystemSignalValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal","ISignal",getNearestIdentifiableClassNameAndAsPath(obj)));

    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyFrame(IFrame obj,APIOperationStatus operationStatus)
  {
    // No checks for IFrame here. Its mappings are checked in verifyPduToFrameMapping, not from
    // this method.
    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyPduToFrameMapping(IPduToFrameMapping obj,APIOperationStatus operationStatus)
  {
    // startPosition, packingByteOrder and pdu are checked separately. Only pdu reports through
    // RA1.
    boolean isVerified = true;

    // check attribute 'startPosition'
    isVerified = obj.isStartPositionValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("startPosition","PduToFrameMapping",getNearestIdentifiableClassNameAndAsPath(obj)));

    // check attribute 'packingByteOrder'
    isVerified = obj.isPackingByteOrderValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("packingByteOrder","PduToFrameMapping",getNearestIdentifiableClassNameAndAsPath(obj)));

    // check attribute 'pdu'
    isVerified = obj.isPduValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("pdu","PduToFrameMapping",getNearestIdentifiableClassNameAndAsPath(obj)));

    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyFramePort(IFramePort obj,APIOperationStatus operationStatus)
  {
    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyIPduPort(IIPduPort obj,APIOperationStatus operationStatus)
  {
    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyISignalTriggering(IISignalTriggering obj,APIOperationStatus operationStatus)
  {
    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyMultiplexedIPdu(IMultiplexedIPdu obj,APIOperationStatus operationStatus)
  {
    // Nothing here descends into the multiplexed parts. The dynamic, multiplexed and static parts
    // have their own overrides in this class.
    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyStaticPart(IStaticPart obj,APIOperationStatus operationStatus)
  {
    // iPdu is the only check for a static part, and it reports through RA1.
    boolean isVerified = true;

    // check attribute 'iPdu'
    isVerified = obj.isIPduValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu","StaticPart",getNearestIdentifiableClassNameAndAsPath(obj)));

    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyNmPdu(INmPdu obj,APIOperationStatus operationStatus)
  {
    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyNPdu(INPdu obj,APIOperationStatus operationStatus)
  {
    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifySystemSignal(ISystemSignal obj,APIOperationStatus operationStatus)
  {
    // dynamicLength is the only check for this type.
    boolean isVerified = true;

    // check attribute 'dynamicLength'
    isVerified = obj.isDynamicLengthValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicLength","SystemSignal",getNearestIdentifiableClassNameAndAsPath(obj)));

    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifySystemSignalGroup(ISystemSignalGroup obj,APIOperationStatus operationStatus)
  {
    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyFrameTriggering(IFrameTriggering obj,APIOperationStatus operationStatus)
  {
    // frame is the only check for a triggering, and it reports through RA1.
    boolean isVerified = true;

    // check attribute 'frame'
    isVerified = obj.isFrameValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame","FrameTriggering",getNearestIdentifiableClassNameAndAsPath(obj)));

    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifySegmentPosition(ISegmentPosition obj,APIOperationStatus operationStatus)
  {
    // Length, position and byte order are checked independently. A segment with all three invalid
    // produces three AA3 entries.
    boolean isVerified = true;

    // check attribute 'segmentLength'
    isVerified = obj.isSegmentLengthValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentLength","SegmentPosition",getNearestIdentifiableClassNameAndAsPath(obj)));

    // check attribute 'segmentPosition'
    isVerified = obj.isSegmentPositionValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentPosition","SegmentPosition",getNearestIdentifiableClassNameAndAsPath(obj)));

    // check attribute 'segmentByteOrder'
    isVerified = obj.isSegmentByteOrderValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentByteOrder","SegmentPosition",getNearestIdentifiableClassNameAndAsPath(obj)));

    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyDynamicPartAlternative(IDynamicPartAlternative obj,APIOperationStatus operationStatus)
  {
    // selectorFieldCode and initialDynamicPart report through AA3, and iPdu through RA1. Each
    // check runs even if an earlier one failed.
    boolean isVerified = true;

    // check attribute 'selectorFieldCode'
    isVerified = obj.isSelectorFieldCodeValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("selectorFieldCode","DynamicPartAlternative",getNearestIdentifiableClassNameAndAsPath(obj)));

    // check attribute 'initialDynamicPart'
    isVerified = obj.isInitialDynamicPartValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDynamicPart","DynamicPartAlternative",getNearestIdentifiableClassNameAndAsPath(obj)));

    // check attribute 'iPdu'
    isVerified = obj.isIPduValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu","DynamicPartAlternative",getNearestIdentifiableClassNameAndAsPath(obj)));

    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyISignalIPdu(IISignalIPdu obj,APIOperationStatus operationStatus)
  {
    // Only unusedBitPattern is checked for this type.
    boolean isVerified = true;

    // check attribute 'unusedBitPattern'
    isVerified = obj.isUnusedBitPatternValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("unusedBitPattern","ISignalIPdu",getNearestIdentifiableClassNameAndAsPath(obj)));

    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifySignalIPduReplication(ISignalIPduReplication obj,APIOperationStatus operationStatus)
  {
    // This is a two-sided cardinality rule over replicaPdus. Both ends are inclusive, so counts 1
    // and 2 pass while 0 or 3 fail. For a count of 3 the entry carries "1", "2" and "3".
    boolean isVerified = true;

    // check aggregation 'replicaPdus'
    {
      // The size is read once for the test, but the report calls getReplicaPduss() again to build
      // its message.
      int size = obj.getReplicaPduss().size();
      // Both bounds are checked together, so one RA2B entry covers either violation.
      isVerified = ((size <= 2) && (size >= 1));
      // report cardinality outside of '1..2'
      if(isVerified == false && operationStatus != null)
        operationStatus.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("replicaPdus","SignalIPduReplication",getNearestIdentifiableClassNameAndAsPath(obj),"1","2",Integer.toString(obj.getReplicaPduss().size())));
    }

    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyISignalGroup(IISignalGroup obj,APIOperationStatus operationStatus)
  {
    // systemSignalGroup is the only check here, and it reports through RA1.
    boolean isVerified = true;

    // check attribute 'systemSignalGroup'
    isVerified = obj.isSystemSignalGroupValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignalGroup","ISignalGroup",getNearestIdentifiableClassNameAndAsPath(obj)));

    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifySignalIPduCounter(ISignalIPduCounter obj,APIOperationStatus operationStatus)
  {
    // No checks for ISignalIPduCounter here.
    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyISignalPort(IISignalPort obj,APIOperationStatus operationStatus)
  {
    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyISignalIPduGroup(IISignalIPduGroup obj,APIOperationStatus operationStatus)
  {
    // communicationMode and communicationDirection are checked independently, giving up to two AA3
    // entries per group.
    boolean isVerified = true;

    // check attribute 'communicationMode'
    isVerified = obj.isCommunicationModeValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode","ISignalIPduGroup",getNearestIdentifiableClassNameAndAsPath(obj)));

    // check attribute 'communicationDirection'
    isVerified = obj.isCommunicationDirectionValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection","ISignalIPduGroup",getNearestIdentifiableClassNameAndAsPath(obj)));

    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyPdurIPduGroup(IPdurIPduGroup obj,APIOperationStatus operationStatus)
  {
    // Only communicationMode is checked here. Unlike ISignalIPduGroup, no direction check runs for
    // this group type.
    boolean isVerified = true;

    // check attribute 'communicationMode'
    isVerified = obj.isCommunicationModeValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode","PdurIPduGroup",getNearestIdentifiableClassNameAndAsPath(obj)));

    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyXcpPdu(IXcpPdu obj,APIOperationStatus operationStatus)
  {
    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyPduTriggering(IPduTriggering obj,APIOperationStatus operationStatus)
  {
    // iPdu is the only check for a triggering of this kind, and it reports through RA1.
    boolean isVerified = true;

    // check attribute 'iPdu'
    isVerified = obj.isIPduValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu","PduTriggering",getNearestIdentifiableClassNameAndAsPath(obj)));

    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyISignalProps(IISignalProps obj,APIOperationStatus operationStatus)
  {
    // handleOutOfRange is the only check for signal props.
    boolean isVerified = true;

    // check attribute 'handleOutOfRange'
    isVerified = obj.isHandleOutOfRangeValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange","ISignalProps",getNearestIdentifiableClassNameAndAsPath(obj)));

    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyUserDefinedIPdu(IUserDefinedIPdu obj,APIOperationStatus operationStatus)
  {
    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyUserDefinedPdu(IUserDefinedPdu obj,APIOperationStatus operationStatus)
  {
    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyGeneralPurposeIPdu(IGeneralPurposeIPdu obj,APIOperationStatus operationStatus)
  {
    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyGeneralPurposePdu(IGeneralPurposePdu obj,APIOperationStatus operationStatus)
  {
    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyJ1939DcmIPdu(IJ1939DcmIPdu obj,APIOperationStatus operationStatus)
  {
    // No checks run for this type in its own override.
    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyContainedIPduProps(IContainedIPduProps obj,APIOperationStatus operationStatus)
  {
    // collectionSemantics is the only check for contained-PDU props.
    boolean isVerified = true;

    // check attribute 'collectionSemantics'
    isVerified = obj.isCollectionSemanticsValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("collectionSemantics","ContainedIPduProps",getNearestIdentifiableClassNameAndAsPath(obj)));

    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyContainerIPdu(IContainerIPdu obj,APIOperationStatus operationStatus)
  {
    // headerType and rxAcceptContainedIPdu are checked independently. A container failing both
    // produces two AA3 entries.
    boolean isVerified = true;

    // check attribute 'headerType'
    isVerified = obj.isHeaderTypeValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("headerType","ContainerIPdu",getNearestIdentifiableClassNameAndAsPath(obj)));

    // check attribute 'rxAcceptContainedIPdu'
    isVerified = obj.isRxAcceptContainedIPduValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rxAcceptContainedIPdu","ContainerIPdu",getNearestIdentifiableClassNameAndAsPath(obj)));

    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifySecureCommunicationProps(ISecureCommunicationProps obj,APIOperationStatus operationStatus)
  {
    // Six independent AA3 checks run here. A props object with every attribute invalid adds six
    // entries, in the order of the checks below.
    boolean isVerified = true;

    // check attribute 'authenticationRetries'
    isVerified = obj.isAuthenticationRetriesValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("authenticationRetries","SecureCommunicationProps",getNearestIdentifiableClassNameAndAsPath(obj)));

    // check attribute 'authInfoTxLength'
    isVerified = obj.isAuthInfoTxLengthValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("authInfoTxLength","SecureCommunicationProps",getNearestIdentifiableClassNameAndAsPath(obj)));

    // check attribute 'dataId'
    isVerified = obj.isDataIdValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataId","SecureCommunicationProps",getNearestIdentifiableClassNameAndAsPath(obj)));

    // check attribute 'freshnessValueLength'
    isVerified = obj.isFreshnessValueLengthValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueLength","SecureCommunicationProps",getNearestIdentifiableClassNameAndAsPath(obj)));

    // check attribute 'freshnessValueTxLength'
    isVerified = obj.isFreshnessValueTxLengthValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueTxLength","SecureCommunicationProps",getNearestIdentifiableClassNameAndAsPath(obj)));

    // check attribute 'useFreshnessTimestamp'
    isVerified = obj.isUseFreshnessTimestampValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("useFreshnessTimestamp","SecureCommunicationProps",getNearestIdentifiableClassNameAndAsPath(obj)));

    return;
  }

    /**
     * Methods with an empty body accept every instance of their element type and add nothing to
     * status.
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

    @Override
    public void verifyDoIpEntity(IDoIpEntity doIpEntity, APIOperationStatus status) {

        // The element is dereferenced before status is tested, so a null element throws a
        // NullPointerException even when status is null.
        if (!doIpEntity.isDoIpEntityRoleValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("doIpEntityRole", "DoIpEntity", this.getNearestIdentifiableClassNameAndAsPath(doIpEntity))); }   
    }

    @Override
    public void verifyTimeSynchronization(ITimeSynchronization timeSynchronization, APIOperationStatus status) {

    }

    @Override
    public void verifyTimeSyncClientConfiguration(ITimeSyncClientConfiguration timeSyncClientConfiguration, APIOperationStatus status) {

        if (!timeSyncClientConfiguration.isTimeSyncTechnologyValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology", "TimeSyncClientConfiguration", this.getNearestIdentifiableClassNameAndAsPath(timeSyncClientConfiguration))); }   
    }

    @Override
    public void verifyOrderedMaster(IOrderedMaster orderedMaster, APIOperationStatus status) {

        // The index check does not stop the server check. An ordered master failing both yields
        // two statuses, index first.
        if (!orderedMaster.isIndexValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "OrderedMaster", this.getNearestIdentifiableClassNameAndAsPath(orderedMaster))); }   
            
        // This reference check reports through a different status factory than the attribute check
        // above. The factory chosen decides how the failure is reported.
        if (!orderedMaster.isTimeSyncServerValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("timeSyncServer", "OrderedMaster", this.getNearestIdentifiableClassNameAndAsPath(orderedMaster))); }   
    }

    @Override
    public void verifyTimeSyncServerConfiguration(ITimeSyncServerConfiguration timeSyncServerConfiguration, APIOperationStatus status) {

        // The two checks are independent. Their order only decides the order in which statuses
        // appear in status.
        if (!timeSyncServerConfiguration.isSyncIntervalValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncInterval", "TimeSyncServerConfiguration", this.getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration))); }   

        if (!timeSyncServerConfiguration.isTimeSyncTechnologyValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology", "TimeSyncServerConfiguration", this.getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration))); }   
    }

    @Override
    public void verifyApplicationEndpoint(IApplicationEndpoint applicationEndpoint, APIOperationStatus status) {

        if (!applicationEndpoint.isNetworkEndpointValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("networkEndpoint", "ApplicationEndpoint", this.getNearestIdentifiableClassNameAndAsPath(applicationEndpoint))); }   
    }

    @Override
    public void verifyTransportProtocolConfiguration(ITransportProtocolConfiguration transportProtocolConfiguration, APIOperationStatus status) {

    }

    @Override
    public void verifyCouplingElement(ICouplingElement couplingElement, APIOperationStatus status) {

        // The coupling type failure is recorded before the cluster failure, and neither check
        // suppresses the other.
        if (!couplingElement.isCouplingTypeValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("couplingType", "CouplingElement", this.getNearestIdentifiableClassNameAndAsPath(couplingElement))); }   
            
        if (!couplingElement.isCommunicationClusterValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "CouplingElement", this.getNearestIdentifiableClassNameAndAsPath(couplingElement))); }   
    }

    @Override
    public void verifyCouplingPort(ICouplingPort couplingPort, APIOperationStatus status) {

    }

    @Override
    public void verifyMacMulticastGroup(IMacMulticastGroup macMulticastGroup, APIOperationStatus status) {

        if (!macMulticastGroup.isMacMulticastAddressValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macMulticastAddress", "MacMulticastGroup", this.getNearestIdentifiableClassNameAndAsPath(macMulticastGroup))); }   
    }

    @Override
    public void verifyVlanMembership(IVlanMembership vlanMembership, APIOperationStatus status) {

        // Default priority and VLAN are checked separately, so a membership can add up to two
        // statuses.
        if (!vlanMembership.isDefaultPriorityValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("defaultPriority", "VlanMembership", this.getNearestIdentifiableClassNameAndAsPath(vlanMembership))); }   

        if (!vlanMembership.isVlanValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("vlan", "VlanMembership", this.getNearestIdentifiableClassNameAndAsPath(vlanMembership))); }   
    }

    @Override
    public void verifyVlanConfig(IVlanConfig vlanConfig, APIOperationStatus status) {

        if (!vlanConfig.isVlanIdentifierValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vlanIdentifier", "VlanConfig", this.getNearestIdentifiableClassNameAndAsPath(vlanConfig))); }   
    }

    @Override
    public void verifyCouplingPortConnection(ICouplingPortConnection couplingPortConnection, APIOperationStatus status) {

    }

    @Override
    public void verifyGenericTp(IGenericTp genericTp, APIOperationStatus status) {

        if (!genericTp.isTpTechnologyValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpTechnology", "GenericTp", this.getNearestIdentifiableClassNameAndAsPath(genericTp))); }   
    }

    @Override
    public void verifyHttpTp(IHttpTp httpTp, APIOperationStatus status) {

        // The protocol version and TCP configuration checks are independent. Each one reports
        // through its own status factory.
        if (!httpTp.isProtocolVersionValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolVersion", "HttpTp", this.getNearestIdentifiableClassNameAndAsPath(httpTp))); }   
           
        if (!httpTp.isTcpTpConfigValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpConfig", "HttpTp", this.getNearestIdentifiableClassNameAndAsPath(httpTp))); }   
    }

    @Override
    public void verifyTcpTp(ITcpTp tcpTp, APIOperationStatus status) {

        if (!tcpTp.isTcpTpPortValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpPort", "TcpTp", this.getNearestIdentifiableClassNameAndAsPath(tcpTp))); }   
    }

    @Override
    public void verifyTcpUdpConfig(ITcpUdpConfig tcpUdpConfig, APIOperationStatus status) {

    }

    @Override
    public void verifyTpPort(ITpPort tpPort, APIOperationStatus status) {

    }

    @Override
    public void verifyIeee1722Tp(IIeee1722Tp ieee1722Tp, APIOperationStatus status) {

        if (!ieee1722Tp.isStreamIdentifierValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier", "Ieee1722Tp", this.getNearestIdentifiableClassNameAndAsPath(ieee1722Tp))); }   
    }

    @Override
    public void verifyIpv4Configuration(IIpv4Configuration ipv4Configuration, APIOperationStatus status) {

    }

    @Override
    public void verifyIpv6Configuration(IIpv6Configuration ipv6Configuration, APIOperationStatus status) {

    }

    @Override
    public void verifyMacMulticastConfiguration(IMacMulticastConfiguration macMulticastConfiguration, APIOperationStatus status) {

        if (!macMulticastConfiguration.isMacMulticastGroupValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("macMulticastGroup", "MacMulticastConfiguration", this.getNearestIdentifiableClassNameAndAsPath(macMulticastConfiguration))); }   
    }

    @Override
    public void verifyRtpTp(IRtpTp rtpTp, APIOperationStatus status) {

        // The SSRC check and the TCP/UDP config check both run, so an RTP element can add two
        // statuses.
        if (!rtpTp.isSsrcValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ssrc", "RtpTp", this.getNearestIdentifiableClassNameAndAsPath(rtpTp))); }   
            
        if (!rtpTp.isTcpUdpConfigValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpUdpConfig", "RtpTp", this.getNearestIdentifiableClassNameAndAsPath(rtpTp))); }   
    }

    @Override
    public void verifyUdpTp(IUdpTp udpTp, APIOperationStatus status) {

        if (!udpTp.isUdpTpPortValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("udpTpPort", "UdpTp", this.getNearestIdentifiableClassNameAndAsPath(udpTp))); }   
    }

    @Override
    public void verifyCouplingPortDetails(ICouplingPortDetails couplingPortDetails, APIOperationStatus status) {

        // At least one structural element is required. For an empty list the status carries
        // expected "1" and actual "0". The count is passed as a string because the status
        // arguments are strings.
        if (couplingPortDetails.getCouplingPortStructuralElements().size() < 1)
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("couplingPortStructuralElement", "CouplingPortDetails", this.getNearestIdentifiableClassNameAndAsPath(couplingPortDetails), "1", Integer.toString(couplingPortDetails.getCouplingPortStructuralElements().size()))); }   
            
        // allowed multiplicity is 0..8
        int count = couplingPortDetails.getEthernetPriorityRegenerations().size();
        // The bounds are inclusive, so 0 and 8 entries pass. With 9 entries the status carries
        // "0", "8" and "9". The actual count in the message is read from the list again, not taken
        // from count.
        if (count > 8 || count < 0)
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED("ethernetPriorityRegeneration", "CouplingPortDetails", this.getNearestIdentifiableClassNameAndAsPath(couplingPortDetails), "0", "8", Integer.toString(couplingPortDetails.getEthernetPriorityRegenerations().size()))); }
        
        // The variable is reused for the second list, which has the same inclusive 0..8 bound. The
        // first list's count is no longer needed at this point.
        count = couplingPortDetails.getEthernetTrafficClassAssignments().size();
        // This check runs even if the regeneration check above failed, so both list violations can
        // be reported in one call.
        if (count > 8 || count < 0)
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED("ethernetTrafficClassAssignment", "CouplingPortDetails", this.getNearestIdentifiableClassNameAndAsPath(couplingPortDetails), "0", "8", Integer.toString(couplingPortDetails.getEthernetTrafficClassAssignments().size()))); }
    }

    @Override
    public void verifyCouplingPortStructuralElement(ICouplingPortStructuralElement couplingPortStructuralElement, APIOperationStatus status) {

    }

    @Override
    public void verifyEthernetPriorityRegeneration(IEthernetPriorityRegeneration ethernetPriorityRegeneration, APIOperationStatus status) {

        // Ingress and regenerated priority are checked independently and reported under their own
        // attribute names.
        if (!ethernetPriorityRegeneration.isIngressPriorityValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ingressPriority", "EthernetPriorityRegeneration", this.getNearestIdentifiableClassNameAndAsPath(ethernetPriorityRegeneration))); }   

        if (!ethernetPriorityRegeneration.isRegeneratedPriorityValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("regeneratedPriority", "EthernetPriorityRegeneration", this.getNearestIdentifiableClassNameAndAsPath(ethernetPriorityRegeneration))); }   
    }

    @Override
    public void verifyCouplingPortScheduler(ICouplingPortScheduler couplingPortScheduler, APIOperationStatus status) {

        // The scheduler attribute check and the predecessor count check are independent.
        if (!couplingPortScheduler.isPortSchedulerValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("portScheduler", "CouplingPortScheduler", this.getNearestIdentifiableClassNameAndAsPath(couplingPortScheduler))); }   
        
        // A scheduler needs at least one predecessor. An empty list reports expected "1" and
        // actual "0" through a different factory than the lower bound check in
        // verifyCouplingPortDetails.
        if (couplingPortScheduler.getPredecessors().size() < 1)
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("predecessor", "CouplingPortScheduler", this.getNearestIdentifiableClassNameAndAsPath(couplingPortScheduler), "1", Integer.toString(couplingPortScheduler.getPredecessors().size()))); }   
    }

    @Override
    public void verifyCouplingPortTrafficClassAssignment(ICouplingPortTrafficClassAssignment couplingPortTrafficClassAssignment, APIOperationStatus status) {

        // The priorities come back as an array, so its length is the count. An empty array passes,
        // and only more than 8 entries fail.
        int priorityCount = couplingPortTrafficClassAssignment.getPrioritys().length;
        // The message uses priorityCount, so the reported count is the one that was checked. For
        // example, 10 priorities report "0", "8" and "10".
        if (priorityCount > 8 || priorityCount < 0)
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("priority", "CouplingPortTrafficClassAssignment", this.getNearestIdentifiableClassNameAndAsPath(couplingPortTrafficClassAssignment), "0", "8", Integer.toString(priorityCount))); }
            
        // The traffic class is checked whether or not the priority count was in range.
        if (!couplingPortTrafficClassAssignment.isTrafficClassValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trafficClass", "CouplingPortTrafficClassAssignment", this.getNearestIdentifiableClassNameAndAsPath(couplingPortTrafficClassAssignment))); }   
    }

    @Override
    public void verifyCouplingPortFifo(ICouplingPortFifo couplingPortFifo, APIOperationStatus status) {

        // The assigned traffic classes come back as an array and are bounded like the priorities,
        // 0..8 inclusive.
        int assignedTrafficClassCount = couplingPortFifo.getAssignedTrafficClasss().length;
        // A FIFO with 9 assigned classes reports "0", "8" and "9" under the attribute name
        // assignedTrafficClass.
        if (assignedTrafficClassCount > 8 || assignedTrafficClassCount < 0)
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("assignedTrafficClass", "CouplingPortFifo", this.getNearestIdentifiableClassNameAndAsPath(couplingPortFifo), "0", "8", Integer.toString(assignedTrafficClassCount))); }
    }

    @Override
    public void verifyCouplingPortShaper(ICouplingPortShaper couplingPortShaper, APIOperationStatus status) {

        // Only the predecessor FIFO reference is checked for a shaper.
        if (!couplingPortShaper.isPredecessorFifoValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("predecessorFifo", "CouplingPortShaper", this.getNearestIdentifiableClassNameAndAsPath(couplingPortShaper))); }   
    }

    @Override
    public void verifyCouplingPortRatePolicy(ICouplingPortRatePolicy couplingPortRatePolicy, APIOperationStatus status) {

        // Data length, policy action and time interval are three independent checks, so one rate
        // policy can add up to three statuses in this order.
        if (!couplingPortRatePolicy.isDataLengthValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataLength", "CouplingPortRatePolicy", this.getNearestIdentifiableClassNameAndAsPath(couplingPortRatePolicy))); }   
            
        if (!couplingPortRatePolicy.isPolicyActionValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("policyAction", "CouplingPortRatePolicy", this.getNearestIdentifiableClassNameAndAsPath(couplingPortRatePolicy))); }   
            
        if (!couplingPortRatePolicy.isTimeIntervalValid())
        { if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeInterval", "CouplingPortRatePolicy", this.getNearestIdentifiableClassNameAndAsPath(couplingPortRatePolicy))); }   
    }

	/**
	 * Every check in this class has this shape. The checked object must not be null, because its
	 * validity getter is called before status is looked at and would throw a NullPointerException.
	 * Nothing is returned; callers learn of failures only through entries added to status.
	 */
	@Override
	public void verifyGlobalTimeCouplingPortProps(IGlobalTimeCouplingPortProps globalTimeCouplingPortProps, APIOperationStatus status)
	{
		// propagationDelay
		if (!globalTimeCouplingPortProps.isPropagationDelayValid())
		{
			// With a null status the check still runs, but nothing is recorded.
			if (status != null)
			{
				// AA3 takes the property name, the class name and the location derived from the
				// checked object. The names are string literals, so renaming a property does not
				// change what is reported.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"propagationDelay",
						"GlobalTimeCouplingPortProps",
						getNearestIdentifiableClassNameAndAsPath(globalTimeCouplingPortProps)));
			}
		}
	}

	/**
	 * This and the other empty overrides add no checks of their own, so objects of these types
	 * never add a status entry through this class.
	 */
	@Override
	public void verifyEthIpProps(IEthIpProps ethIpProps, APIOperationStatus status)
	{
	}

	@Override
	public void verifyIpv4Props(IIpv4Props ipv4Props, APIOperationStatus status)
	{
	}

	@Override
	public void verifyIpv4ArpProps(IIpv4ArpProps ipv4ArpProps, APIOperationStatus status)
	{
	}

	@Override
	public void verifyIpv4AutoIpProps(IIpv4AutoIpProps ipv4AutoIpProps, APIOperationStatus status)
	{
	}

	@Override
	public void verifyIpv4FragmentationProps(IIpv4FragmentationProps ipv4FragmentationProps, APIOperationStatus status)
	{
	}

	@Override
	public void verifyIpv6Props(IIpv6Props ipv6Props, APIOperationStatus status)
	{
	}

	@Override
	public void verifyDhcpv6Props(IDhcpv6Props dhcpv6Props, APIOperationStatus status)
	{
	}

	@Override
	public void verifyIpv6NdpProps(IIpv6NdpProps ipv6NdpProps, APIOperationStatus status)
	{
		// tcpIpNdpDefaultRetransTimer
		if (!ipv6NdpProps.isTcpIpNdpDefaultRetransTimerValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"tcpIpNdpDefaultRetransTimer",
						"Ipv6NdpProps",
						getNearestIdentifiableClassNameAndAsPath(ipv6NdpProps)));
			}
		}
	}

	@Override
	public void verifyIpv6FragmentationProps(IIpv6FragmentationProps ipv6FragmentationProps, APIOperationStatus status)
	{
	}

	@Override
	public void verifyEthTcpIpProps(IEthTcpIpProps ethTcpIpProps, APIOperationStatus status)
	{
	}

	@Override
	public void verifyTcpProps(ITcpProps tcpProps, APIOperationStatus status)
	{
	}

	@Override
	public void verifyUdpProps(IUdpProps udpProps, APIOperationStatus status)
	{
	}

	@Override
	public void verifyEthTcpIpIcmpProps(IEthTcpIpIcmpProps ethTcpIpIcmpProps, APIOperationStatus status)
	{
	}

	@Override
	public void verifyTcpIpIcmpv6Props(ITcpIpIcmpv6Props tcpIpIcmpv6Props, APIOperationStatus status)
	{
	}

	@Override
	public void verifyTcpIpIcmpv4Props(ITcpIpIcmpv4Props tcpIpIcmpv4Props, APIOperationStatus status)
	{
	}

	@Override
	public void verifyEthernetWakeupSleepOnDatalineConfig(IEthernetWakeupSleepOnDatalineConfig ethernetWakeupSleepOnDatalineConfig, APIOperationStatus status)
	{
	}

	@Override
	public void verifyPlcaProps(IPlcaProps plcaProps, APIOperationStatus status)
	{
	}

	@Override
	public void verifyEthernetWakeupSleepOnDatalineConfigSet(IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet, APIOperationStatus status)
	{
	}

	@Override
	public void verifyAbstractServiceInstance(IAbstractServiceInstance abstractServiceInstance, APIOperationStatus status)
	{
	}

	@Override
	public void verifyPduActivationRoutingGroup(IPduActivationRoutingGroup pduActivationRoutingGroup, APIOperationStatus status)
	{
	}

	@Override
	public void verifySoConIPduIdentifier(ISoConIPduIdentifier soConIPduIdentifier, APIOperationStatus status)
	{
	}

	@Override
	public void verifyConsumedEventGroup(IConsumedEventGroup consumedEventGroup, APIOperationStatus status)
	{
	}

	@Override
	public void verifySomeipSdClientEventGroupTimingConfig(ISomeipSdClientEventGroupTimingConfig someipSdClientEventGroupTimingConfig, APIOperationStatus status)
	{
		// timeToLive
		if (!someipSdClientEventGroupTimingConfig.isTimeToLiveValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"timeToLive",
						"SomeipSdClientEventGroupTimingConfig",
						getNearestIdentifiableClassNameAndAsPath(someipSdClientEventGroupTimingConfig)));
			}
		}
	}

	/**
	 * Min and max are each tested for validity on their own. Nothing here compares them, so a
	 * minimum above the maximum is not reported. If both fail there are two entries, maxValue
	 * first.
	 */
	@Override
	public void verifyRequestResponseDelay(IRequestResponseDelay requestResponseDelay, APIOperationStatus status)
	{
		// maxValue
		if (!requestResponseDelay.isMaxValueValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"maxValue",
						"RequestResponseDelay",
						getNearestIdentifiableClassNameAndAsPath(requestResponseDelay)));
			}
		}
		// minValue
		if (!requestResponseDelay.isMinValueValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"minValue",
						"RequestResponseDelay",
						getNearestIdentifiableClassNameAndAsPath(requestResponseDelay)));
			}
		}
	}

	/**
	 * Same pattern as for RequestResponseDelay, but the minimum is checked before the maximum, so
	 * its entry comes first when both fail.
	 */
	@Override
	public void verifyInitialSdDelayConfig(IInitialSdDelayConfig initialSdDelayConfig, APIOperationStatus status)
	{
		// initialDelayMinValue
		if (!initialSdDelayConfig.isInitialDelayMinValueValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"initialDelayMinValue",
						"InitialSdDelayConfig",
						getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
			}
		}
		// initialDelayMaxValue
		if (!initialSdDelayConfig.isInitialDelayMaxValueValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"initialDelayMaxValue",
						"InitialSdDelayConfig",
						getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
			}
		}
	}

	@Override
	public void verifySocketAddress(ISocketAddress socketAddress, APIOperationStatus status)
	{
	}

	@Override
	public void verifyStaticSocketConnection(IStaticSocketConnection staticSocketConnection, APIOperationStatus status)
	{
	}

	@Override
	public void verifyConsumedProvidedServiceInstanceGroup(IConsumedProvidedServiceInstanceGroup consumedProvidedServiceInstanceGroup, APIOperationStatus status)
	{
	}

	/**
	 * Both unicast address lists must hold 0 to 2 entries, inclusive, and an empty list passes.
	 * Each list is checked on its own, so two remote and three local addresses produce one entry,
	 * for the local list only.
	 */
	@Override
	public void verifyConsumedServiceInstance(IConsumedServiceInstance consumedServiceInstance, APIOperationStatus status)
	{
		// remoteUnicastAddress
		if ((consumedServiceInstance.getRemoteUnicastAddresss().size() > 2) ||
			(consumedServiceInstance.getRemoteUnicastAddresss().size() < 0))
		{
			if (status != null)
			{
				// RA2B takes the lower bound, the upper bound and the actual count as strings, in
				// that order; three remote addresses report "0", "2", "3". The count is read again
				// here, so it reflects the list at the time of reporting.
				status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED(
						"remoteUnicastAddress",
						"ConsumedServiceInstance",
						getNearestIdentifiableClassNameAndAsPath(consumedServiceInstance),
						"0",
						"2",
						Integer.toString(consumedServiceInstance.getRemoteUnicastAddresss().size())));
			}
		}
		// localUnicastAddress
		if ((consumedServiceInstance.getLocalUnicastAddresss().size() > 2) ||
			(consumedServiceInstance.getLocalUnicastAddresss().size() < 0))
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED(
						"localUnicastAddress",
						"ConsumedServiceInstance",
						getNearestIdentifiableClassNameAndAsPath(consumedServiceInstance),
						"0",
						"2",
						Integer.toString(consumedServiceInstance.getLocalUnicastAddresss().size())));
			}
		}
	}

	@Override
	public void verifySomeipServiceVersion(ISomeipServiceVersion someipServiceVersion, APIOperationStatus status)
	{
		// minorVersion
		if (!someipServiceVersion.isMinorVersionValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"minorVersion",
						"SomeipServiceVersion",
						getNearestIdentifiableClassNameAndAsPath(someipServiceVersion)));
			}
		}
	}

	@Override
	public void verifySomeipSdClientServiceInstanceConfig(ISomeipSdClientServiceInstanceConfig someipSdClientServiceInstanceConfig, APIOperationStatus status)
	{
		// serviceFindTimeToLive
		if (!someipSdClientServiceInstanceConfig.isServiceFindTimeToLiveValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"serviceFindTimeToLive",
						"SomeipSdClientServiceInstanceConfig",
						getNearestIdentifiableClassNameAndAsPath(someipSdClientServiceInstanceConfig)));
			}
		}
	}

	/**
	 * Same 0 to 2 range as for consumed instances, but only the local list is checked for a
	 * provided instance.
	 */
	@Override
	public void verifyProvidedServiceInstance(IProvidedServiceInstance providedServiceInstance, APIOperationStatus status)
	{
		// localUnicastAddress
		if ((providedServiceInstance.getLocalUnicastAddresss().size() > 2) ||
			(providedServiceInstance.getLocalUnicastAddresss().size() < 0))
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED(
						"localUnicastAddress",
						"ProvidedServiceInstance",
						getNearestIdentifiableClassNameAndAsPath(providedServiceInstance),
						"0",
						"2",
						Integer.toString(providedServiceInstance.getLocalUnicastAddresss().size())));
			}
		}
	}

	@Override
	public void verifyEventHandler(IEventHandler eventHandler, APIOperationStatus status)
	{
	}

	@Override
	public void verifySomeipSdServerEventGroupTimingConfig(ISomeipSdServerEventGroupTimingConfig someipSdServerEventGroupTimingConfig, APIOperationStatus status)
	{
	}

	@Override
	public void verifySomeipSdServerServiceInstanceConfig(ISomeipSdServerServiceInstanceConfig someipSdServerServiceInstanceConfig, APIOperationStatus status)
	{
		// serviceOfferTimeToLive
		if (!someipSdServerServiceInstanceConfig.isServiceOfferTimeToLiveValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"serviceOfferTimeToLive",
						"SomeipSdServerServiceInstanceConfig",
						getNearestIdentifiableClassNameAndAsPath(someipSdServerServiceInstanceConfig)));
			}
		}
	}

	/**
	 * At least one socket address is required; there is no upper bound, so any positive count
	 * passes.
	 */
	@Override
	public void verifySoAdConfig(ISoAdConfig soAdConfig, APIOperationStatus status)
	{
		// socketAddress
		if (soAdConfig.getSocketAddresss().size() < 1)
		{
			if (status != null)
			{
				// RA11A carries the minimum "1" and the actual count, so an empty list reports
				// "0".
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
						"socketAddress",
						"SoAdConfig",
						getNearestIdentifiableClassNameAndAsPath(soAdConfig),
						"1",
						Integer.toString(soAdConfig.getSocketAddresss().size())));
			}
		}
	}

	@Override
	public void verifyServiceInstanceCollectionSet(IServiceInstanceCollectionSet serviceInstanceCollectionSet, APIOperationStatus status)
	{
	}

	@Override
	public void verifySocketConnectionIpduIdentifierSet(ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet, APIOperationStatus status)
	{
	}

	/**
	 * name and version are checked separately; if both are invalid there are two entries, name
	 * first.
	 */
	@Override
	public void verifyDiscoveryTechnology(IDiscoveryTechnology discoveryTechnology, APIOperationStatus status)
	{
		// name
		if (!discoveryTechnology.isNameValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"name",
						"DiscoveryTechnology",
						getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
			}
		}
		// version
		if (!discoveryTechnology.isVersionValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"version",
						"DiscoveryTechnology",
						getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
			}
		}
	}

	@Override
	public void verifyLogicAddress(ILogicAddress logicAddress, APIOperationStatus status)
	{
		// address
		if (!logicAddress.isAddressValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"address",
						"LogicAddress",
						getNearestIdentifiableClassNameAndAsPath(logicAddress)));
			}
		}
	}

	/**
	 * Same pair of checks as for DiscoveryTechnology, reported under the class name
	 * RemotingTechnology.
	 */
	@Override
	public void verifyRemotingTechnology(IRemotingTechnology remotingTechnology, APIOperationStatus status)
	{
		// name
		if (!remotingTechnology.isNameValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"name",
						"RemotingTechnology",
						getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
			}
		}
		// version
		if (!remotingTechnology.isVersionValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"version",
						"RemotingTechnology",
						getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
			}
		}
	}

	@Override
	public void verifySdClientConfig(ISdClientConfig sdClientConfig, APIOperationStatus status)
	{
		// ttl
		if (!sdClientConfig.isTtlValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"ttl",
						"SdClientConfig",
						getNearestIdentifiableClassNameAndAsPath(sdClientConfig)));
			}
		}
	}

	/**
	 * Server and client configs are checked the same way; only the class name in the entry tells
	 * them apart.
	 */
	@Override
	public void verifySdServerConfig(ISdServerConfig sdServerConfig, APIOperationStatus status)
	{
		// ttl
		if (!sdServerConfig.isTtlValid())
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"ttl",
						"SdServerConfig",
						getNearestIdentifiableClassNameAndAsPath(sdServerConfig)));
			}
		}
	}

	@Override
	public void verifySocketConnection(ISocketConnection socketConnection, APIOperationStatus status)
	{
	}

	/**
	 * The port and bundle checks are independent: an invalid port together with an empty bundle
	 * gives two entries, the port entry first.
	 */
	@Override
	public void verifySocketConnectionBundle(ISocketConnectionBundle socketConnectionBundle, APIOperationStatus status)
	{
		// serverPort
		if (!socketConnectionBundle.isServerPortValid())
		{
			if (status != null)
			{
				// The port is reported with RA1 rather than AA3, so it appears under a different
				// status code, though like the AA3 checks it passes no bounds or actual value.
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"serverPort",
						"SocketConnectionBundle",
						getNearestIdentifiableClassNameAndAsPath(socketConnectionBundle)));
			}
		}
		// bundledConnection
		if (socketConnectionBundle.getBundledConnections().size() < 1)
		{
			// An empty list fails; any positive number of bundled connections passes.
			if (status != null)
			{
				// RA9A carries the minimum "1" and the actual count, so a bundle with no
				// connections reports "0".
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
						"bundledConnection",
						"SocketConnectionBundle",
						getNearestIdentifiableClassNameAndAsPath(socketConnectionBundle),
						"1",
						Integer.toString(socketConnectionBundle.getBundledConnections().size())));
			}
		}
	}

	@Override
	public void verifySocketConnectionIpduIdentifier(ISocketConnectionIpduIdentifier socketConnectionIpduIdentifier, APIOperationStatus status)
	{
	}

	/**
	 * No rule is checked for this type, so this hook never adds a status. The same holds for every
	 * other empty override in this class.
	 */
	@Override
	public void verifySoAdRoutingGroup(ISoAdRoutingGroup object, APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyIPv6ExtHeaderFilterSet(IIPv6ExtHeaderFilterSet object, APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyIPv6ExtHeaderFilterList(IIPv6ExtHeaderFilterList object, APIOperationStatus operationStatus) {
		{
			// This is an array length, not a collection size like the TP checks below. An empty
			// array gives 0 and fails the lower bound of 1.
			int numberOfAllowedIPv6ExtHeadersObjects = object.getAllowedIPv6ExtHeaders().length;
			// an upper bound of -1 means unbounded, so only the lower bound is checked
			if(((numberOfAllowedIPv6ExtHeadersObjects<1))&&(operationStatus!=null)) {
				// AA1 takes the bounds as strings. "-1" is passed as the maximum, so a message for
				// an empty list reads min "1", max "-1", actual "0".
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("allowedIPv6ExtHeader", "IPv6ExtHeaderFilterList", getNearestIdentifiableClassNameAndAsPath(object), "1", "-1", Integer.toString(numberOfAllowedIPv6ExtHeadersObjects)));
			}
		}
	}

	@Override
	public void verifyTcpOptionFilterSet(ITcpOptionFilterSet object, APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyTcpOptionFilterList(ITcpOptionFilterList object, APIOperationStatus operationStatus) {
		{
			// Same rule as the IPv6 filter list: at least one allowed TCP option, read as an array
			// length.
			int numberOfAllowedTcpOptionsObjects = object.getAllowedTcpOptions().length;
			// an upper bound of -1 means unbounded, so only the lower bound is checked
			if(((numberOfAllowedTcpOptionsObjects<1))&&(operationStatus!=null)) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("allowedTcpOption", "TcpOptionFilterList", getNearestIdentifiableClassNameAndAsPath(object), "1", "-1", Integer.toString(numberOfAllowedTcpOptionsObjects)));
			}
		}
	}

	@Override
	public void verifyAbstractEthernetFrame(IAbstractEthernetFrame object, APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyEthernetFrame(IEthernetFrame object, APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyEthernetFrameTriggering(IEthernetFrameTriggering object, APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyGenericEthernetFrame(IGenericEthernetFrame object, APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyIeee1722TpEthernetFrame(IIeee1722TpEthernetFrame object, APIOperationStatus operationStatus) {
		// The four attribute checks are independent. One frame can add up to four AA3 statuses, in
		// the order relativeRepresentationTime, streamIdentifier, subType, version.
		if(!object.isRelativeRepresentationTimeValid()&&(operationStatus!=null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relativeRepresentationTime", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(object)));
		}
		if(!object.isStreamIdentifierValid()&&(operationStatus!=null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(object)));
		}
		if(!object.isSubTypeValid()&&(operationStatus!=null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subType", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(object)));
		}
		if(!object.isVersionValid()&&(operationStatus!=null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(object)));
		}
	}

	@Override
	public void verifyUserDefinedEthernetFrame(IUserDefinedEthernetFrame object, APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyUserDefinedCluster(IUserDefinedCluster object, APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyUserDefinedCommunicationConnector(IUserDefinedCommunicationConnector object, APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyUserDefinedCommunicationController(IUserDefinedCommunicationController object, APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyUserDefinedPhysicalChannel(IUserDefinedPhysicalChannel object, APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyCanTpAddress(ICanTpAddress object, APIOperationStatus operationStatus) {
		// Same rule as verifyTpAddress, but reported with "CanTpAddress" as the type, so the
		// message names the concrete class.
		if(!object.isTpAddressValid()&&(operationStatus!=null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "CanTpAddress", getNearestIdentifiableClassNameAndAsPath(object)));
		}
	}

	@Override
	public void verifyCanTpChannel(ICanTpChannel object, APIOperationStatus operationStatus) {
		if(!object.isChannelIdValid()&&(operationStatus!=null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelId", "CanTpChannel", getNearestIdentifiableClassNameAndAsPath(object)));
		}
	}

	/**
	 * Each collection is checked on its own. A config with all five empty yields five statuses, in
	 * this order.
	 */
	@Override
	public void verifyCanTpConfig(ICanTpConfig object, APIOperationStatus operationStatus) {
		{
			int numberOfTpNodesObjects = object.getTpNodes().size();
			// Sizes are never negative, so !(n > 0) holds only for 0. The reported count is read
			// again from the collection rather than taken from the local; both give the same value
			// unless the list changes in between.
			if(!(((numberOfTpNodesObjects>0)))&&(operationStatus!=null)) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(object), "1", Integer.toString(object.getTpNodes().size())));
			}
		}
		{
			if(!(((object.getTpAddresss().size()>0)))&&(operationStatus!=null)) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(object), "1", Integer.toString(object.getTpAddresss().size())));
			}
		}
		{
			// tpConnection and tpEcu report through RA9A, while tpNode, tpAddress and tpChannel
			// use RA11A. Keep the code paired with its reference name when editing, since each
			// factory builds a different status.
			if(!(((object.getTpConnections().size()>0)))&&(operationStatus!=null)) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(object), "1", Integer.toString(object.getTpConnections().size())));
			}
		}
		{
			if(!(((object.getTpEcus().size()>0)))&&(operationStatus!=null)) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(object), "1", Integer.toString(object.getTpEcus().size())));
			}
		}
		{
			if(!(((object.getTpChannels().size()>0)))&&(operationStatus!=null)) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpChannel", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(object), "1", Integer.toString(object.getTpChannels().size())));
			}
		}
	}

	/**
	 * Only the communicationCluster reference is checked here. The collection rules live in the
	 * per-protocol config hooks.
	 */
	@Override
	public void verifyTpConfig(ITpConfig object, APIOperationStatus operationStatus) {
		if(!object.isCommunicationClusterValid()&&(operationStatus!=null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "TpConfig", getNearestIdentifiableClassNameAndAsPath(object)));
		}
	}

	@Override
	public void verifyCanTpNode(ICanTpNode object, APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyCanTpConnection(ICanTpConnection object, APIOperationStatus operationStatus) {
		// The first two checks cover attributes and use AA3; the last three cover references and
		// use RA1. RA1 and AA3 carry no bounds, only the name, type and path.
		if(!object.isPaddingActivationValid()&&(operationStatus!=null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("paddingActivation", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(object)));
		}
		if(!object.isAddressingFormatValid()&&(operationStatus!=null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("addressingFormat", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(object)));
		}
		if(!object.isDataPduValid()&&(operationStatus!=null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(object)));
		}
		if(!object.isTpSduValid()&&(operationStatus!=null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(object)));
		}
		if(!object.isCanTpChannelValid()&&(operationStatus!=null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("canTpChannel", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(object)));
		}
	}

	/**
	 * Unlike the CAN and J1939 configs, tpNode and tpConnection are not required here. pduPool
	 * joins tpAddress and tpEcu as the collections that must not be empty.
	 */
	@Override
	public void verifyFlexrayTpConfig(IFlexrayTpConfig object, APIOperationStatus operationStatus) {
		{
			if(!(((object.getTpAddresss().size()>0)))&&(operationStatus!=null)) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(object), "1", Integer.toString(object.getTpAddresss().size())));
			}
		}
		{
			if(!(((object.getPduPools().size()>0)))&&(operationStatus!=null)) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("pduPool", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(object), "1", Integer.toString(object.getPduPools().size())));
			}
		}
		{
			if(!(((object.getTpEcus().size()>0)))&&(operationStatus!=null)) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(object), "1", Integer.toString(object.getTpEcus().size())));
			}
		}
	}

	@Override
	public void verifyTpAddress(ITpAddress object, APIOperationStatus operationStatus) {
		// Reported with "TpAddress" as the type name. Subclasses that have their own hook report
		// their own name instead.
		if(!object.isTpAddressValid()&&(operationStatus!=null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "TpAddress", getNearestIdentifiableClassNameAndAsPath(object)));
		}
	}

	/**
	 * Statuses are added in check order: bandwidthLimitation, receivers, then the three
	 * references. At least one receiver is required, and 0 receivers reports "1" against "0".
	 */
	@Override
	public void verifyFlexrayTpConnection(IFlexrayTpConnection object, APIOperationStatus operationStatus) {
		if(!object.isBandwidthLimitationValid()&&(operationStatus!=null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bandwidthLimitation", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(object)));
		}
		{
			if(!(((object.getReceivers().size()>0)))&&(operationStatus!=null)) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(object), "1", Integer.toString(object.getReceivers().size())));
			}
		}
		if(!object.isDirectTpSduValid()&&(operationStatus!=null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(object)));
		}
		if(!object.isTpConnectionControlValid()&&(operationStatus!=null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpConnectionControl", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(object)));
		}
		if(!object.isTransmitterValid()&&(operationStatus!=null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(object)));
		}
	}

	@Override
	public void verifyFlexrayTpPduPool(IFlexrayTpPduPool object, APIOperationStatus operationStatus) {
		{
			// A pool with no N-PDUs reports RA2A with minimum "1", the same code used for FlexRay
			// receivers.
			if(!(((object.getNPdus().size()>0)))&&(operationStatus!=null)) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nPdu", "FlexrayTpPduPool", getNearestIdentifiableClassNameAndAsPath(object), "1", Integer.toString(object.getNPdus().size())));
			}
		}
	}

	@Override
	public void verifyFlexrayTpNode(IFlexrayTpNode object, APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyFlexrayTpConnectionControl(IFlexrayTpConnectionControl object, APIOperationStatus operationStatus) {
		
	}

	/**
	 * tpConnection uses RA9A and the other two use RA11A, matching the pairing in
	 * verifyCanTpConfig.
	 */
	@Override
	public void verifyJ1939TpConfig(IJ1939TpConfig object, APIOperationStatus operationStatus) {
		{
			if(!(((object.getTpNodes().size()>0)))&&(operationStatus!=null)) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(object), "1", Integer.toString(object.getTpNodes().size())));
			}
		}
		{
			if(!(((object.getTpAddresss().size()>0)))&&(operationStatus!=null)) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(object), "1", Integer.toString(object.getTpAddresss().size())));
			}
		}
		{
			if(!(((object.getTpConnections().size()>0)))&&(operationStatus!=null)) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(object), "1", Integer.toString(object.getTpConnections().size())));
			}
		}
	}

	@Override
	public void verifyJ1939TpNode(IJ1939TpNode object, APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyJ1939TpConnection(IJ1939TpConnection object, APIOperationStatus operationStatus) {
		if(!object.isBroadcastValid()&&(operationStatus!=null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("broadcast", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(object)));
		}
		{
			int numberOfFlowControlPdusObjects = object.getFlowControlPdus().size();
			// Closed range 1..2: zero or three flow control PDUs both fail, and the status carries
			// "1", "2" and the actual count, e.g. "3". Only this check has an upper bound, which
			// is why RA2B is used and not a lower-bound-only code.
			if(((numberOfFlowControlPdusObjects>2 || numberOfFlowControlPdusObjects<1))&&(operationStatus!=null)) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("flowControlPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(object), "1", "2", Integer.toString(object.getFlowControlPdus().size())));
			}
		}
		// dataPdu is checked after flowControlPdu, so a connection failing both lists the flow
		// control status first.
		if(!object.isDataPduValid()&&(operationStatus!=null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(object)));
		}
	}

	@Override
	public void verifyLinTpConfig(ILinTpConfig object, APIOperationStatus operationStatus) {
		{
			// tpAddress is the only rule for a LIN config. An empty list reports RA11A with "1"
			// against "0".
			if(!(((object.getTpAddresss().size()>0)))&&(operationStatus!=null)) {
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "LinTpConfig", getNearestIdentifiableClassNameAndAsPath(object), "1", Integer.toString(object.getTpAddresss().size())));
			}
		}
	}

	@Override
	public void verifyLinTpNode(ILinTpNode object, APIOperationStatus operationStatus) {
		
	}

  @Override
  public void verifyLinTpConnection(
      ILinTpConnection linTpConnection,
      APIOperationStatus status) {

    // A null status only suppresses reporting. Every validity method is still called, and later
    // checks run whatever earlier ones found, so one connection can add up to four entries.
    if (!linTpConnection.isTransmitterValid()) {
      if (status != null) {
        // Arguments are the property name, the element type name as literal text, and the location
        // of the nearest identifiable element. The location is only computed when a failure is
        // actually reported.
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
      }
    }

    if (!linTpConnection.isLinTpNSduValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("linTpNSdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
      }
    }

    // At least one receiver is required. The minimum and the actual count are passed as strings,
    // so an empty receiver list reports "1" and "0".
    if (linTpConnection.getReceivers().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection), "1", Integer.toString(linTpConnection.getReceivers().size())));
      }
    }

    if (!linTpConnection.isDataPduValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
      }
    }

  }

  @Override
  public void verifyCanTpEcu(
      ICanTpEcu canTpEcu, 
      APIOperationStatus status) {

    // The only rule is the ECU instance check. A null status leaves the call without effect.
    if (!canTpEcu.isEcuInstanceValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "CanTpEcu", getNearestIdentifiableClassNameAndAsPath(canTpEcu)));
      }
    }

  }

  @Override
  public void verifyFlexrayTpEcu(
      IFlexrayTpEcu flexrayTpEcu, 
      APIOperationStatus status) {

    // This element mixes codes. The duplex flag is reported with AA3_VERIFICATION_FAILED and the
    // ECU instance below with RA1. Both checks always run.
    if (!flexrayTpEcu.isFullDuplexEnabledValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fullDuplexEnabled", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));
      }
    }
    if (!flexrayTpEcu.isEcuInstanceValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));
      }
    }

  }

  @Override
  public void verifyFlexrayArTpChannel(
      IFlexrayArTpChannel flexrayArTpChannel, 
      APIOperationStatus status) {

    // Five independent value checks all use AA3 and are followed by a count check, so a channel
    // can add up to six entries.
    if (!flexrayArTpChannel.isAckTypeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ackType", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
      }
    }
    if (!flexrayArTpChannel.isExtendedAddressingValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("extendedAddressing", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
      }
    }
    if (!flexrayArTpChannel.isMaximumMessageLengthValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMessageLength", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
      }
    }
    if (!flexrayArTpChannel.isMinimumSeparationTimeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumSeparationTime", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
      }
    }
    if (!flexrayArTpChannel.isMulticastSegmentationValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("multicastSegmentation", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
      }
    }

    // This is the same at-least-one rule as the receiver check, but it is reported with
    // RA9A_VERIFICATION_FAILED rather than RA2A. Keep the per-element code when copying a count
    // check. An empty connection list reports "1" and "0".
    if (flexrayArTpChannel.getTpConnections().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel), "1", Integer.toString(flexrayArTpChannel.getTpConnections().size())));
      }
    }

  }

  @Override
  public void verifyFlexrayArTpConnection(
      IFlexrayArTpConnection flexrayArTpConnection, 
      APIOperationStatus status) {

    if (!flexrayArTpConnection.isSourceValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("source", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection)));
      }
    }

    if (!flexrayArTpConnection.isDirectTpSduValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection)));
      }
    }

    // At least one target is required. It uses RA2A, like the LIN receiver check, and the same
    // argument order: property, type, location, minimum, actual count.
    if (flexrayArTpConnection.getTargets().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("target", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection), "1", Integer.toString(flexrayArTpConnection.getTargets().size())));
      }
    }

  }

  /**
   * No rules for this element. The override adds nothing to status and reads nothing from the
   * node.
   */
  @Override
  public void verifyFlexrayArTpNode(
      IFlexrayArTpNode flexrayArTpNode, 
      APIOperationStatus status) {

  }

  /**
   * No rules here. Overriding with an empty body means nothing is reported for this element in
   * this verifier.
   */
  @Override
  public void verifyFlexrayArTpConfig(
      IFlexrayArTpConfig flexrayArTpConfig, 
      APIOperationStatus status) {
  }

  @Override
  public void verifyJ1939TpPg(
      IJ1939TpPg j1939TpPg, 
      APIOperationStatus status) {

    // The only rule is the SDU check, reported with RA1.
    if (!j1939TpPg.isTpSduValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "J1939TpPg", getNearestIdentifiableClassNameAndAsPath(j1939TpPg)));
      }
    }

  }

  @Override
  public void verifyDoIpTpConfig(
      IDoIpTpConfig doIpTpConfig, 
      APIOperationStatus status) {

    // At least one connection is required. It uses RA9A, like the FlexRay channel, and an empty
    // list reports "1" and "0".
    if (doIpTpConfig.getTpConnections().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "DoIpTpConfig", getNearestIdentifiableClassNameAndAsPath(doIpTpConfig), "1", Integer.toString(doIpTpConfig.getTpConnections().size())));
      }
    }

  }

  @Override
  public void verifyDoIpLogicAddress(
      IDoIpLogicAddress doIpLogicAddress, 
      APIOperationStatus status) {

    // The only rule here is the address check, reported with AA3.
    if (!doIpLogicAddress.isAddressValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("address", "DoIpLogicAddress", getNearestIdentifiableClassNameAndAsPath(doIpLogicAddress)));
      }
    }


  }

  /**
   * Empty like the other SOME/IP and Ethernet transport overrides below, so none of these elements
   * ever adds an entry here.
   */
  @Override
  public void verifySomeipTpConfig(
      ISomeipTpConfig someipTpConfig, 
      APIOperationStatus status) {
  }

  @Override
  public void verifySomeipTpConnection(
      ISomeipTpConnection someipTpConnection, 
      APIOperationStatus status) {
  }

  @Override
  public void verifyEthTpConfig(
      IEthTpConfig ethTpConfig, 
      APIOperationStatus status) {
  }

  @Override
  public void verifyEthTpConnection(
      IEthTpConnection ethTpConnection, 
      APIOperationStatus status) {
  }

  @Override
  public void verifySomeipTpChannel(
      ISomeipTpChannel someipTpChannel, 
      APIOperationStatus status) {
  }

  @Override
  public void verifyApplicationErrorMapping(
      IApplicationErrorMapping applicationErrorMapping, 
      APIOperationStatus status) {

    // The system signal check is the only rule. The same pattern repeats for the client id, empty
    // signal and sequence counter mappings, which differ only in the type name literal.
    if (!applicationErrorMapping.isSystemSignalValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ApplicationErrorMapping", getNearestIdentifiableClassNameAndAsPath(applicationErrorMapping)));
      }
    }

  }

  @Override
  public void verifyClientIdMapping(
      IClientIdMapping clientIdMapping, 
      APIOperationStatus status) {

    if (!clientIdMapping.isSystemSignalValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ClientIdMapping", getNearestIdentifiableClassNameAndAsPath(clientIdMapping)));
      }
    }

  }

  @Override
  public void verifyClientServerArrayElementMapping(
      IClientServerArrayElementMapping clientServerArrayElementMapping, 
      APIOperationStatus status) {

    // Reported with RA7_VERIFICATION_FAILED rather than RA1. The type name literal must match the
    // element's own name, because it is the only text tying the entry to the element kind.
    if (!clientServerArrayElementMapping.isIndexedArrayElementValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("indexedArrayElement", "ClientServerArrayElementMapping", getNearestIdentifiableClassNameAndAsPath(clientServerArrayElementMapping)));
      }
    }

  }

  /**
   * No rules for composite, array, and record type mappings in this verifier. Only their element
   * mappings and the signal mappings are checked.
   */
  @Override
  public void verifyClientServerCompositeTypeMapping(
      IClientServerCompositeTypeMapping clientServerCompositeTypeMapping, 
      APIOperationStatus status) {
  }

  @Override
  public void verifyIndexedArrayElement(
      IIndexedArrayElement indexedArrayElement, 
      APIOperationStatus status) {

    // The only rule here is the index check, reported with AA3.
    if (!indexedArrayElement.isIndexValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "IndexedArrayElement", getNearestIdentifiableClassNameAndAsPath(indexedArrayElement)));
      }
    }

  }

  @Override
  public void verifyClientServerArrayTypeMapping(
      IClientServerArrayTypeMapping clientServerArrayTypeMapping, 
      APIOperationStatus status) {
  }

  @Override
  public void verifyClientServerPrimitiveTypeMapping(
      IClientServerPrimitiveTypeMapping clientServerPrimitiveTypeMapping, 
      APIOperationStatus status) {

    // Argument and system signal are checked independently, so a mapping missing both adds two RA1
    // entries.
    if (!clientServerPrimitiveTypeMapping.isArgumentValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("argument", "ClientServerPrimitiveTypeMapping", getNearestIdentifiableClassNameAndAsPath(clientServerPrimitiveTypeMapping)));
      }
    }

    if (!clientServerPrimitiveTypeMapping.isSystemSignalValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ClientServerPrimitiveTypeMapping", getNearestIdentifiableClassNameAndAsPath(clientServerPrimitiveTypeMapping)));
      }
    }

  }

  @Override
  public void verifyClientServerRecordElementMapping(
      IClientServerRecordElementMapping clientServerRecordElementMapping, 
      APIOperationStatus status) {
  }

  @Override
  public void verifyClientServerRecordTypeMapping(
      IClientServerRecordTypeMapping clientServerRecordTypeMapping, 
      APIOperationStatus status) {
  }

  @Override
  public void verifyClientServerToSignalGroupMapping(
      IClientServerToSignalGroupMapping clientServerToSignalGroupMapping, 
      APIOperationStatus status) {

    // The response group is reported with RA1 and the mapped operation with RA7. Both run even if
    // the first fails.
    if (!clientServerToSignalGroupMapping.isResponseGroupValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("responseGroup", "ClientServerToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalGroupMapping)));
      }
    }

    if (!clientServerToSignalGroupMapping.isMappedOperationValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mappedOperation", "ClientServerToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalGroupMapping)));
      }
    }

  }

  @Override
  public void verifyEmptySignalMapping(
      IEmptySignalMapping emptySignalMapping, 
      APIOperationStatus status) {

    if (!emptySignalMapping.isSystemSignalValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "EmptySignalMapping", getNearestIdentifiableClassNameAndAsPath(emptySignalMapping)));
      }
    }

  }

  @Override
  public void verifySequenceCounterMapping(
      ISequenceCounterMapping sequenceCounterMapping, 
      APIOperationStatus status) {

    if (!sequenceCounterMapping.isSystemSignalValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "SequenceCounterMapping", getNearestIdentifiableClassNameAndAsPath(sequenceCounterMapping)));
      }
    }

  }

  @Override
  public void verifySenderRecArrayElementMapping(
      ISenderRecArrayElementMapping senderRecArrayElementMapping, 
      APIOperationStatus status) {

    if (!senderRecArrayElementMapping.isIndexedArrayElementValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("indexedArrayElement", "SenderRecArrayElementMapping", getNearestIdentifiableClassNameAndAsPath(senderRecArrayElementMapping)));
      }
    }

  }

  @Override
  public void verifySenderRecCompositeTypeMapping(
      ISenderRecCompositeTypeMapping senderRecCompositeTypeMapping, 
      APIOperationStatus status) {
  }

  @Override
  public void verifySenderRecArrayTypeMapping(
      ISenderRecArrayTypeMapping senderRecArrayTypeMapping, 
      APIOperationStatus status) {
  }

  @Override
  public void verifySenderReceiverToSignalGroupMapping(
      ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping, 
      APIOperationStatus status) {

    // Type mapping and data element are reported with RA7, and the signal group with RA1. All
    // three run in this fixed order, which is the order the entries appear on the status.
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

  @Override
  public void verifySenderReceiverToSignalMapping(
      ISenderReceiverToSignalMapping senderReceiverToSignalMapping, 
      APIOperationStatus status) {

    // The data element check (RA7) runs before the system signal check (RA1), so entries appear in
    // that order.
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

  @Override
  public void verifySenderRecRecordElementMapping(
      ISenderRecRecordElementMapping senderRecRecordElementMapping, 
      APIOperationStatus status) {
  }

  @Override
  public void verifySenderRecRecordTypeMapping(
      ISenderRecRecordTypeMapping senderRecRecordTypeMapping, 
      APIOperationStatus status) {
  }

  /**
   * No rules for the data mapping itself. Checks live in the concrete mapping methods above.
   */
  @Override
  public void verifyDataMapping(
      IDataMapping dataMapping, 
      APIOperationStatus status) {
  }

  @Override
  public void verifySerializationTechnology(
      ISerializationTechnology serializationTechnology, 
      APIOperationStatus status) {

    // Protocol and version are separate AA3 checks, so an element with neither set adds two
    // entries.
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
	 * The element must not be null. Its validity getter runs before status is tested, so a null
	 * element throws NullPointerException even when status is null.
	 */
	@Override
	public void verifyDataPrototypeWithApplicationDataTypeInSystemRef(final IDataPrototypeWithApplicationDataTypeInSystemRef dataPrototypeWithApplicationDataTypeInSystemRef,
																	  final APIOperationStatus status)
	{
		// A null status turns off reporting only. The getter is still called, because the left
		// operand of the && is evaluated first.
		if(!dataPrototypeWithApplicationDataTypeInSystemRef.isDataPrototypeValid() && status != null)
		{
			// The attribute name and element type are plain strings. Renaming a getter or
			// interface does not update them, so keep them matching the check they report.
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
				"dataPrototype",
				"DataPrototypeWithApplicationDataTypeInSystemRef",
				this.getNearestIdentifiableClassNameAndAsPath(dataPrototypeWithApplicationDataTypeInSystemRef)
			));
		}
	}

	/**
	 * No rule for this type. Adding one here changes what callers see in status for models that
	 * passed before.
	 */
	@Override
	public void verifyImplementationDataTypeElementInSystemRef(final IImplementationDataTypeElementInSystemRef implementationDataTypeElementInSystemRef,
															   final APIOperationStatus status)
	{
	}

	@Override
	public void verifySOMEIPTransformationProps(final ISOMEIPTransformationProps sOMEIPTransformationProps,
												final APIOperationStatus status)
	{
	}

	@Override
	public void verifyTransformationPropsSet(final ITransformationPropsSet transformationPropsSet,
											 final APIOperationStatus status)
	{
	}

	@Override
	public void verifyUserDefinedTransformationProps(final IUserDefinedTransformationProps userDefinedTransformationProps,
													 final APIOperationStatus status)
	{
	}

	@Override
	public void verifyDataPrototypeInPortInterfaceRef(final IDataPrototypeInPortInterfaceRef dataPrototypeInPortInterfaceRef,
													  final APIOperationStatus status)
	{
		if(!dataPrototypeInPortInterfaceRef.isDataPrototypeValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
				"dataPrototype",
				"DataPrototypeInPortInterfaceRef",
				this.getNearestIdentifiableClassNameAndAsPath(dataPrototypeInPortInterfaceRef)
			));
		}
	}

	@Override
	public void verifyDataPrototypeReference(final IDataPrototypeReference dataPrototypeReference,
											 final APIOperationStatus status)
	{
	}

	@Override
	public void verifyTlvDataIdDefinitionSet(final ITlvDataIdDefinitionSet tlvDataIdDefinitionSet,
											 final APIOperationStatus status)
	{
	}

	@Override
	public void verifyTlvDataIdDefinition(final ITlvDataIdDefinition tlvDataIdDefinition,
										  final APIOperationStatus status)
	{
		// Reported with AA3 like the other value checks, rather than the RA codes used for
		// dataPrototype and reference-style checks in this class.
		if(!tlvDataIdDefinition.isIdValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"id",
				"TlvDataIdDefinition",
				this.getNearestIdentifiableClassNameAndAsPath(tlvDataIdDefinition)
			));
		}
	}

	@Override
	public void verifyE2EProfileCompatibilityProps(final IE2EProfileCompatibilityProps e2EProfileCompatibilityProps,
												   final APIOperationStatus status)
	{
	}

	@Override
	public void verifyApplicationDataPrototypeInSystemInstanceRef(final IApplicationDataPrototypeInSystemInstanceRef applicationDataPrototypeInSystemInstanceRef,
																  final APIOperationStatus status)
	{
		if(!applicationDataPrototypeInSystemInstanceRef.isContextPortValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"contextPort",
				"ApplicationDataPrototypeInSystemInstanceRef",
				this.getNearestIdentifiableClassNameAndAsPath(applicationDataPrototypeInSystemInstanceRef)
			));
		}
	}

	@Override
	public void verifyDataPrototypeInClientServerInterfaceInstanceRef(final IDataPrototypeInClientServerInterfaceInstanceRef dataPrototypeInClientServerInterfaceInstanceRef,
																	  final APIOperationStatus status)
	{
	}

	@Override
	public void verifyDataPrototypeInSenderReceiverInterfaceInstanceRef(final IDataPrototypeInSenderReceiverInterfaceInstanceRef dataPrototypeInSenderReceiverInterfaceInstanceRef,
																		final APIOperationStatus status)
	{
	}

	@Override
	public void verifyImplementationDataTypeElementInPortInterfaceRef(final IImplementationDataTypeElementInPortInterfaceRef implementationDataTypeElementInPortInterfaceRef,
																	  final APIOperationStatus status)
	{
	}

	@Override
	public void verifyDataPrototypeInPortInterfaceInstanceRef(final IDataPrototypeInPortInterfaceInstanceRef dataPrototypeInPortInterfaceInstanceRef,
															  final APIOperationStatus status)
	{
	}

	@Override
	public void verifyDiagnosticConnection(final IDiagnosticConnection diagnosticConnection,
										   final APIOperationStatus status)
	{
	}

	@Override
	public void verifyTpConnection(final ITpConnection tpConnection,
								   final APIOperationStatus status)
	{
	}

	@Override
	public void verifyTpConnectionIdent(final ITpConnectionIdent tpConnectionIdent,
										final APIOperationStatus status)
	{
	}

	/**
	 * The three checks are independent and none returns early. A connection that fails all three
	 * gets three entries, in the order tpSdu, doIpTargetAddress, doIpSourceAddress.
	 */
	@Override
	public void verifyDoIpTpConnection(final IDoIpTpConnection doIpTpConnection,
									   final APIOperationStatus status)
	{
		// Each failing check resolves the element path again. The path lookup can therefore run up
		// to three times for one connection.
		if(!doIpTpConnection.isTpSduValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"tpSdu",
				"DoIpTpConnection",
				this.getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)
			));
		}
		if(!doIpTpConnection.isDoIpTargetAddressValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"doIpTargetAddress",
				"DoIpTpConnection",
				this.getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)
			));
		}
		if(!doIpTpConnection.isDoIpSourceAddressValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"doIpSourceAddress",
				"DoIpTpConnection",
				this.getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)
			));
		}
	}

	@Override
	public void verifyGlobalTimeDomain(final IGlobalTimeDomain globalTimeDomain,
									   final APIOperationStatus status)
	{
		if(!globalTimeDomain.isDomainIdValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"domainId",
				"GlobalTimeDomain",
				this.getNearestIdentifiableClassNameAndAsPath(globalTimeDomain)
			));
		}
	}

	@Override
	public void verifyGlobalTimeGateway(final IGlobalTimeGateway globalTimeGateway,
										final APIOperationStatus status)
	{
		// Same independent pattern as the DoIP checks. The order of entries is master, host,
		// slave, and one failure does not hide the others.
		if(!globalTimeGateway.isMasterValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"master",
				"GlobalTimeGateway",
				this.getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)
			));
		}
		if(!globalTimeGateway.isHostValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"host",
				"GlobalTimeGateway",
				this.getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)
			));
		}
		if(!globalTimeGateway.isSlaveValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"slave",
				"GlobalTimeGateway",
				this.getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)
			));
		}
	}

	@Override
	public void verifyGlobalTimeMaster(final IGlobalTimeMaster globalTimeMaster,
									   final APIOperationStatus status)
	{
		// The first two checks report AA3 and the communicationConnector check reports RA1. Each
		// finding keeps its own code, so copy the right factory when adding a rule.
		if(!globalTimeMaster.isIsSystemWideGlobalTimeMasterValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"isSystemWideGlobalTimeMaster",
				"GlobalTimeMaster",
				this.getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)
			));
		}
		if(!globalTimeMaster.isSyncPeriodValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"syncPeriod",
				"GlobalTimeMaster",
				this.getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)
			));
		}
		if(!globalTimeMaster.isCommunicationConnectorValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"communicationConnector",
				"GlobalTimeMaster",
				this.getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)
			));
		}
	}

	@Override
	public void verifyGlobalTimeSlave(final IGlobalTimeSlave globalTimeSlave,
									  final APIOperationStatus status)
	{
		// Same connector check and code as in verifyGlobalTimeMaster. Change the two together if
		// the rule for communicationConnector changes.
		if(!globalTimeSlave.isCommunicationConnectorValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"communicationConnector",
				"GlobalTimeSlave",
				this.getNearestIdentifiableClassNameAndAsPath(globalTimeSlave)
			));
		}
	}

	@Override
	public void verifyAbstractGlobalTimeDomainProps(final IAbstractGlobalTimeDomainProps abstractGlobalTimeDomainProps,
													final APIOperationStatus status)
	{
	}

	@Override
	public void verifyGlobalTimeCorrectionProps(final IGlobalTimeCorrectionProps globalTimeCorrectionProps,
												final APIOperationStatus status)
	{
	}

	@Override
	public void verifyNetworkSegmentIdentification(final INetworkSegmentIdentification networkSegmentIdentification,
												   final APIOperationStatus status)
	{
	}

	@Override
	public void verifyGlobalTimeCanMaster(final IGlobalTimeCanMaster globalTimeCanMaster,
										  final APIOperationStatus status)
	{
		if(!globalTimeCanMaster.isSyncConfirmationTimeoutValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"syncConfirmationTimeout",
				"GlobalTimeCanMaster",
				this.getNearestIdentifiableClassNameAndAsPath(globalTimeCanMaster)
			));
		}
	}

	@Override
	public void verifyGlobalTimeCanSlave(final IGlobalTimeCanSlave globalTimeCanSlave,
										 final APIOperationStatus status)
	{
		if(!globalTimeCanSlave.isCrcValidatedValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"crcValidated",
				"GlobalTimeCanSlave",
				this.getNearestIdentifiableClassNameAndAsPath(globalTimeCanSlave)
			));
		}
	}

	@Override
	public void verifyCanGlobalTimeDomainProps(final ICanGlobalTimeDomainProps canGlobalTimeDomainProps,
											   final APIOperationStatus status)
	{
		// each data ID list may hold between 0 and 16 entries
		int fupDataIDListsCount = canGlobalTimeDomainProps.getFupDataIDLists().length;
		// AA1 takes the lower bound, upper bound and actual count as strings, after the path. For
		// example, 17 entries reports "0", "16", "17", while exactly 16 entries passes.
		if((fupDataIDListsCount > 16 || fupDataIDListsCount < 0) && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED(
				"fupDataIDList",
				"CanGlobalTimeDomainProps",
				this.getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps),
				"0",
				"16",
				Integer.toString(fupDataIDListsCount)));
		}
		// Each list is counted and checked separately. If several lists exceed the bound, each one
		// gets its own entry, in the order fup, ofns, ofs, sync.
		int ofnsDataIDListsCount = canGlobalTimeDomainProps.getOfnsDataIDLists().length;
		if((ofnsDataIDListsCount > 16 || ofnsDataIDListsCount < 0) && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED(
				"ofnsDataIDList",
				"CanGlobalTimeDomainProps",
				this.getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps),
				"0",
				"16",
				Integer.toString(ofnsDataIDListsCount)));
		}
		int ofsDataIDListsCount = canGlobalTimeDomainProps.getOfsDataIDLists().length;
		if((ofsDataIDListsCount > 16 || ofsDataIDListsCount < 0) && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED(
				"ofsDataIDList",
				"CanGlobalTimeDomainProps",
				this.getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps),
				"0",
				"16",
				Integer.toString(ofsDataIDListsCount)));
		}
		int syncDataIDListsCount = canGlobalTimeDomainProps.getSyncDataIDLists().length;
		if((syncDataIDListsCount > 16 || syncDataIDListsCount < 0) && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED(
				"syncDataIDList",
				"CanGlobalTimeDomainProps",
				this.getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps),
				"0",
				"16",
				Integer.toString(syncDataIDListsCount)));
		}
	}

	@Override
	public void verifyGlobalTimeEthMaster(final IGlobalTimeEthMaster globalTimeEthMaster,
										  final APIOperationStatus status)
	{
	}

	@Override
	public void verifyGlobalTimeEthSlave(final IGlobalTimeEthSlave globalTimeEthSlave,
										 final APIOperationStatus status)
	{
	}

	@Override
	public void verifyEthGlobalTimeDomainProps(final IEthGlobalTimeDomainProps ethGlobalTimeDomainProps,
											   final APIOperationStatus status)
	{
		// Only the fup list is bounded for this type. It uses the same 0 to 16 limit as the CAN
		// lists.
		int fupDataIDListsCount = ethGlobalTimeDomainProps.getFupDataIDLists().length;
		if((fupDataIDListsCount > 16 || fupDataIDListsCount < 0) && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED(
				"fupDataIDList",
				"EthGlobalTimeDomainProps",
				this.getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeDomainProps),
				"0",
				"16",
				Integer.toString(fupDataIDListsCount)));
		}
		// Runs whatever the list check found, so one element can report both an AA1 and an AA3
		// entry.
		if(!ethGlobalTimeDomainProps.isMessageComplianceValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"messageCompliance",
				"EthGlobalTimeDomainProps",
				this.getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeDomainProps)
			));
		}
	}

	@Override
	public void verifyEthGlobalTimeManagedCouplingPort(final IEthGlobalTimeManagedCouplingPort ethGlobalTimeManagedCouplingPort,
													   final APIOperationStatus status)
	{
		// Reported as AA3 against the coupling port itself, not against the domain props that own
		// it.
		if(!ethGlobalTimeManagedCouplingPort.isPdelayResponseEnabledValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"pdelayResponseEnabled",
				"EthGlobalTimeManagedCouplingPort",
				this.getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeManagedCouplingPort)
			));
		}
	}

	@Override
	public void verifyEthTSynCrcFlags(final IEthTSynCrcFlags ethTSynCrcFlags,
									  final APIOperationStatus status)
	{
	}

	@Override
	public void verifyEthTSynSubTlvConfig(final IEthTSynSubTlvConfig ethTSynSubTlvConfig,
										  final APIOperationStatus status)
	{
	}

	@Override
	public void verifyGlobalTimeFrMaster(final IGlobalTimeFrMaster globalTimeFrMaster,
										 final APIOperationStatus status)
	{
		// The master checks crcSecured while the FlexRay and CAN slaves check crcValidated. The
		// attribute names differ by role, so keep the string matching the getter.
		if(!globalTimeFrMaster.isCrcSecuredValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"crcSecured",
				"GlobalTimeFrMaster",
				this.getNearestIdentifiableClassNameAndAsPath(globalTimeFrMaster)
			));
		}
	}

	@Override
	public void verifyGlobalTimeFrSlave(final IGlobalTimeFrSlave globalTimeFrSlave,
										final APIOperationStatus status)
	{
		if(!globalTimeFrSlave.isCrcValidatedValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"crcValidated",
				"GlobalTimeFrSlave",
				this.getNearestIdentifiableClassNameAndAsPath(globalTimeFrSlave)
			));
		}
	}

	@Override
	public void verifyFrGlobalTimeDomainProps(final IFrGlobalTimeDomainProps frGlobalTimeDomainProps,
											  final APIOperationStatus status)
	{
		// Only the ofs and sync lists are counted for this type, with the same 0 to 16 bound as
		// the CAN and Ethernet props. The bounds are repeated literally in each check, so changing
		// the limit means editing every occurrence, including the "16" message argument.
		int ofsDataIDListsCount = frGlobalTimeDomainProps.getOfsDataIDLists().length;
		if((ofsDataIDListsCount > 16 || ofsDataIDListsCount < 0) && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED(
				"ofsDataIDList",
				"FrGlobalTimeDomainProps",
				this.getNearestIdentifiableClassNameAndAsPath(frGlobalTimeDomainProps),
				"0",
				"16",
				Integer.toString(ofsDataIDListsCount)));
		}
		int syncDataIDListsCount = frGlobalTimeDomainProps.getSyncDataIDLists().length;
		if((syncDataIDListsCount > 16 || syncDataIDListsCount < 0) && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED(
				"syncDataIDList",
				"FrGlobalTimeDomainProps",
				this.getNearestIdentifiableClassNameAndAsPath(frGlobalTimeDomainProps),
				"0",
				"16",
				Integer.toString(syncDataIDListsCount)));
		}
	}

	@Override
	public void verifyUserDefinedGlobalTimeMaster(final IUserDefinedGlobalTimeMaster userDefinedGlobalTimeMaster,
												  final APIOperationStatus status)
	{
	}

	@Override
	public void verifyUserDefinedGlobalTimeSlave(final IUserDefinedGlobalTimeSlave userDefinedGlobalTimeSlave,
												 final APIOperationStatus status)
	{
	}

	/**
	 * Intentionally adds no status. Overriding with an empty body means no check runs here for
	 * this element type.
	 */
	@Override
	public void verifyGeneralPurposeConnection(IGeneralPurposeConnection generalPurposeConnection,
			APIOperationStatus status) {
	}

	@Override
	public void verifyCryptoServiceCertificate(ICryptoServiceCertificate cryptoServiceCertificate,
			APIOperationStatus status) {
	}

	/**
	 * The two checks are independent and neither returns early, so a key that fails both adds two
	 * entries, in the order algorithmFamily, then length.
	 */
	@Override
	public void verifyCryptoServiceKey(ICryptoServiceKey cryptoServiceKey, APIOperationStatus status) {
		// The validity accessor is the left operand, so it runs even when status is null. Only the
		// recording is skipped, which makes a null status a silent dry run. A null
		// cryptoServiceKey throws NullPointerException here, before status is looked at.
		if (!cryptoServiceKey.isAlgorithmFamilyValid() && status != null) {
			// The first two arguments are the reported attribute and element type names, taken
			// literally. The third locates the offending element through the inherited helper.
			// Renaming either literal changes what the report shows.
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("algorithmFamily", "CryptoServiceKey",
							this.getNearestIdentifiableClassNameAndAsPath(cryptoServiceKey)));
		}
		if (!cryptoServiceKey.isLengthValid() && status != null) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("length", "CryptoServiceKey",
							this.getNearestIdentifiableClassNameAndAsPath(cryptoServiceKey)));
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
	 * Only the version attribute is checked for a cipher suite. A failure adds exactly one entry.
	 */
	@Override
	public void verifyTlsCryptoCipherSuite(ITlsCryptoCipherSuite tlsCryptoCipherSuite, APIOperationStatus status) {
		if (!tlsCryptoCipherSuite.isVersionValid() && status != null) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "TlsCryptoCipherSuite",
							this.getNearestIdentifiableClassNameAndAsPath(tlsCryptoCipherSuite)));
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
	 * Each of the two checks can add one entry, so a single identity can report up to two
	 * failures.
	 */
	@Override
	public void verifyTlsPskIdentity(ITlsPskIdentity tlsPskIdentity, APIOperationStatus status) {
		if (!tlsPskIdentity.isPskIdentityValid() && status != null) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pskIdentity", "TlsPskIdentity",
							this.getNearestIdentifiableClassNameAndAsPath(tlsPskIdentity)));
		}
		// This check reports through RA1_VERIFICATION_FAILED, unlike the pskIdentity check above,
		// which uses AA3. Swapping the factory changes which kind of status the caller sees for
		// this attribute.
		if (!tlsPskIdentity.isPreSharedKeyValid() && status != null) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("preSharedKey", "TlsPskIdentity",
							this.getNearestIdentifiableClassNameAndAsPath(tlsPskIdentity)));
		}
	}

	/**
	 * Code, mask and base id are validated separately, with no early return. A mapping with all
	 * three invalid adds three entries in the order code, mask, base id. No check compares the
	 * three values to each other here.
	 */
	@Override
	public void verifyBusMirrorCanIdRangeMapping(IBusMirrorCanIdRangeMapping busMirrorCanIdRangeMapping,
			APIOperationStatus status) {
		// As in every check in this class, a null status suppresses only the addStatus call. The
		// validity method is still evaluated.
		if (!busMirrorCanIdRangeMapping.isSourceCanIdCodeValid() && status != null) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sourceCanIdCode", "BusMirrorCanIdRangeMapping",
							this.getNearestIdentifiableClassNameAndAsPath(busMirrorCanIdRangeMapping)));
		}
		if (!busMirrorCanIdRangeMapping.isSourceCanIdMaskValid() && status != null) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sourceCanIdMask", "BusMirrorCanIdRangeMapping",
							this.getNearestIdentifiableClassNameAndAsPath(busMirrorCanIdRangeMapping)));
		}
		if (!busMirrorCanIdRangeMapping.isDestinationBaseIdValid() && status != null) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("destinationBaseId", "BusMirrorCanIdRangeMapping",
							this.getNearestIdentifiableClassNameAndAsPath(busMirrorCanIdRangeMapping)));
		}
	}

	@Override
	public void verifyBusMirrorCanIdToCanIdMapping(IBusMirrorCanIdToCanIdMapping busMirrorCanIdToCanIdMapping,
			APIOperationStatus status) {
		// The attribute name "remappedCanId" is shared with the LIN PID mapping below. The element
		// type literal is what tells the two reports apart.
		if (!busMirrorCanIdToCanIdMapping.isRemappedCanIdValid() && status != null) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("remappedCanId",
							"BusMirrorCanIdToCanIdMapping",
							this.getNearestIdentifiableClassNameAndAsPath(busMirrorCanIdToCanIdMapping)));
		}
	}

	@Override
	public void verifyBusMirrorChannel(IBusMirrorChannel busMirrorChannel, APIOperationStatus status) {
		// The only check for a channel. A null busMirrorChannel throws before status is
		// considered.
		if (!busMirrorChannel.isBusMirrorNetworkIdValid() && status != null) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("busMirrorNetworkId", "BusMirrorChannel",
							this.getNearestIdentifiableClassNameAndAsPath(busMirrorChannel)));
		}
	}

	@Override
	public void verifyBusMirrorLinPidToCanIdMapping(IBusMirrorLinPidToCanIdMapping busMirrorLinPidToCanIdMapping,
			APIOperationStatus status) {
		// Same attribute name as the CAN-ID-to-CAN-ID check above, but reported under element type
		// "BusMirrorLinPidToCanIdMapping".
		if (!busMirrorLinPidToCanIdMapping.isRemappedCanIdValid() && status != null) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("remappedCanId",
							"BusMirrorLinPidToCanIdMapping",
							this.getNearestIdentifiableClassNameAndAsPath(busMirrorLinPidToCanIdMapping)));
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

	@Override
	public void verifyBusMirrorChannelMappingFlexray(IBusMirrorChannelMappingFlexray busMirrorChannelMappingFlexray,
			APIOperationStatus status) {
	}

	@Override
	public void verifyBusMirrorChannelMappingIp(IBusMirrorChannelMappingIp busMirrorChannelMappingIp,
			APIOperationStatus status) {
	}

	@Override
	public void verifyBusMirrorChannelMappingUserDefined(
			IBusMirrorChannelMappingUserDefined busMirrorChannelMappingUserDefined, APIOperationStatus status) {
	}

	@Override
	public void verifyDltArgument(IDltArgument dltArgument, APIOperationStatus status) {
	}

	/**
	 * Four independent checks, so a log channel can add up to four entries. Entries are added in
	 * the order applicationId, contextId, rxPduTriggering, txPduTriggering.
	 */
	@Override
	public void verifyDltLogChannel(IDltLogChannel dltLogChannel, APIOperationStatus status) {
		if (!dltLogChannel.isApplicationIdValid() && status != null) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("applicationId", "DltLogChannel",
							this.getNearestIdentifiableClassNameAndAsPath(dltLogChannel)));
		}
		if (!dltLogChannel.isContextIdValid() && status != null) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("contextId", "DltLogChannel",
							this.getNearestIdentifiableClassNameAndAsPath(dltLogChannel)));
		}
		// The two PDU triggering checks report through RA1_VERIFICATION_FAILED, while the id
		// checks above use AA3. Keep that split when adding further attributes of the same kind.
		if (!dltLogChannel.isRxPduTriggeringValid() && status != null) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("rxPduTriggering", "DltLogChannel",
							this.getNearestIdentifiableClassNameAndAsPath(dltLogChannel)));
		}
		if (!dltLogChannel.isTxPduTriggeringValid() && status != null) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("txPduTriggering", "DltLogChannel",
							this.getNearestIdentifiableClassNameAndAsPath(dltLogChannel)));
		}
	}

	/**
	 * messageId and messageTypeInfo are checked separately. Both can fail and add two entries.
	 */
	@Override
	public void verifyDltMessage(IDltMessage dltMessage, APIOperationStatus status) {
		if (!dltMessage.isMessageIdValid() && status != null) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("messageId", "DltMessage",
							this.getNearestIdentifiableClassNameAndAsPath(dltMessage)));
		}
		if (!dltMessage.isMessageTypeInfoValid() && status != null) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("messageTypeInfo", "DltMessage",
							this.getNearestIdentifiableClassNameAndAsPath(dltMessage)));
		}
	}

	@Override
	public void verifyDltMessageCollectionSet(IDltMessageCollectionSet dltMessageCollectionSet,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDltConfig(IDltConfig dltConfig, APIOperationStatus status) {
	}

	@Override
	public void verifyDoIpInterface(IDoIpInterface doIpInterface, APIOperationStatus status) {
		// The accessor name carries a doubled "Is" prefix, but the reported attribute name is
		// "isActivationLineDependent". Keep the literal in step with the attribute and not with
		// the accessor.
		if (!doIpInterface.isIsActivationLineDependentValid() && status != null) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isActivationLineDependent", "DoIpInterface",
							this.getNearestIdentifiableClassNameAndAsPath(doIpInterface)));
		}
	}

	/**
	 * Intentionally adds no status for DoIpConfig.
	 */
	@Override
	public void verifyDoIpConfig(IDoIpConfig doIpConfig, APIOperationStatus status) {
	}

	@Override
	public void verifyAbstractDoIpLogicAddressProps(IAbstractDoIpLogicAddressProps abstractDoIpLogicAddressProps,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDoIpRoutingActivation(IDoIpRoutingActivation doIpRoutingActivation, APIOperationStatus status) {
	}

	@Override
	public void verifyDoIpLogicTargetAddressProps(IDoIpLogicTargetAddressProps doIpLogicTargetAddressProps,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDoIpLogicTesterAddressProps(IDoIpLogicTesterAddressProps doIpLogicTesterAddressProps,
			APIOperationStatus status) {
	}

	@Override
	public void verifyCpSoftwareClusterCommunicationResource(
			ICpSoftwareClusterCommunicationResource cpSoftwareClusterCommunicationResource, APIOperationStatus status) {
	}

	@Override
	public void verifyCpSoftwareClusterResource(ICpSoftwareClusterResource cpSoftwareClusterResource,
			APIOperationStatus status) {
	}

	@Override
	public void verifyRoleBasedResourceDependency(IRoleBasedResourceDependency roleBasedResourceDependency,
			APIOperationStatus status) {
	}

	@Override
	public void verifyCpSoftwareClusterCommunicationResourceProps(
			ICpSoftwareClusterCommunicationResourceProps cpSoftwareClusterCommunicationResourceProps,
			APIOperationStatus status) {
	}

	@Override
	public void verifyCpSoftwareClusterMappingSet(ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet,
			APIOperationStatus status) {
	}

	@Override
	public void verifyCpSoftwareClusterResourceToApplicationPartitionMapping(
			ICpSoftwareClusterResourceToApplicationPartitionMapping cpSoftwareClusterResourceToApplicationPartitionMapping,
			APIOperationStatus status) {
	}

	@Override
	public void verifyCpSoftwareClusterToResourceMapping(
			ICpSoftwareClusterToResourceMapping cpSoftwareClusterToResourceMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyCpSoftwareClusterServiceResource(
			ICpSoftwareClusterServiceResource cpSoftwareClusterServiceResource, APIOperationStatus status) {
	}

	@Override
	public void verifyCpSoftwareClusterResourcePool(ICpSoftwareClusterResourcePool cpSoftwareClusterResourcePool,
			APIOperationStatus status) {
	}

	@Override
	public void verifyCpSoftwareClusterToEcuInstanceMapping(
			ICpSoftwareClusterToEcuInstanceMapping cpSoftwareClusterToEcuInstanceMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyDataComProps(IDataComProps dataComProps, APIOperationStatus status) {
	}

	@Override
	public void verifySwComponentPrototypeAssignment(
			ISwComponentPrototypeAssignment swComponentPrototypeAssignment, APIOperationStatus status) {
	}

	/**
	 * Intentionally adds no status for CpSoftwareCluster.
	 */
	@Override
	public void verifyCpSoftwareCluster(ICpSoftwareCluster cpSoftwareCluster, APIOperationStatus status) {
	}

	@Override
	public void verifyBinaryManifestAddressableObject(
			IBinaryManifestAddressableObject binaryManifestAddressableObject, APIOperationStatus status) {
	}

	@Override
	public void verifyBinaryManifestItem(IBinaryManifestItem binaryManifestItem, APIOperationStatus status) {
	}

	@Override
	public void verifyBinaryManifestItemValue(IBinaryManifestItemValue binaryManifestItemValue,
			APIOperationStatus status) {
	}

	@Override
	public void verifyBinaryManifestItemDefinition(IBinaryManifestItemDefinition binaryManifestItemDefinition,
			APIOperationStatus status) {
	}

	@Override
	public void verifyBinaryManifestItemNumericalValue(
			IBinaryManifestItemNumericalValue binaryManifestItemNumericalValue, APIOperationStatus status) {
	}

	@Override
	public void verifyBinaryManifestItemPointerValue(IBinaryManifestItemPointerValue binaryManifestItemPointerValue,
			APIOperationStatus status) {
	}

	@Override
	public void verifyBinaryManifestMetaDataField(IBinaryManifestMetaDataField binaryManifestMetaDataField,
			APIOperationStatus status) {
	}

	@Override
	public void verifyBinaryManifestProvideResource(IBinaryManifestProvideResource binaryManifestProvideResource,
			APIOperationStatus status) {
	}

	@Override
	public void verifyBinaryManifestResource(IBinaryManifestResource binaryManifestResource,
			APIOperationStatus status) {
	}

	@Override
	public void verifyBinaryManifestResourceDefinition(
			IBinaryManifestResourceDefinition binaryManifestResourceDefinition, APIOperationStatus status) {
	}

	@Override
	public void verifyBinaryManifestRequireResource(IBinaryManifestRequireResource binaryManifestRequireResource,
			APIOperationStatus status) {
	}

	/**
	 * This and the other empty overrides in this class add nothing to the status for their element
	 * type, whatever the input.
	 */
	@Override
	public void verifyCpSoftwareClusterBinaryManifestDescriptor(ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor, APIOperationStatus status) {
	}
	
	@Override
	public void verifyAUTOSAR(IAUTOSAR aUTOSAR, APIOperationStatus status) {
	}
	
	@Override
	public void verifyBswBackgroundEvent(IBswBackgroundEvent bswBackgroundEvent, APIOperationStatus status) {
	}
	
	/**
	 * The element is dereferenced before status is looked at, so a null element throws
	 * NullPointerException in this and every other non-empty override.
	 */
	@Override
	public void verifyBswEvent(IBswEvent bswEvent, APIOperationStatus status) {
		// Each check calls the validity getter even when status is null. In that case any failure
		// is dropped, so callers that need the result must pass a status.
		if(bswEvent.isStartsOnEventValid()==false) {
			// The attribute name and "BswEvent" are string literals, not derived from the getter
			// or from the runtime class. Renaming an attribute or checking a subtype through this
			// method leaves the message text unchanged.
			if(null != status) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("startsOnEvent", "BswEvent", getNearestIdentifiableClassNameAndAsPath(bswEvent)));
		}
	}
	
	@Override
	public void verifyBswSchedulableEntity(IBswSchedulableEntity bswSchedulableEntity, APIOperationStatus status) {
	}
	
	@Override
	public void verifyBswModuleEntity(IBswModuleEntity bswModuleEntity, APIOperationStatus status) {
		if(bswModuleEntity.isImplementedEntryValid()==false) {
			if(null != status) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementedEntry", "BswModuleEntity", getNearestIdentifiableClassNameAndAsPath(bswModuleEntity)));
		}
	}
	
	@Override
	public void verifyBswInternalTriggeringPoint(IBswInternalTriggeringPoint bswInternalTriggeringPoint, APIOperationStatus status) {
	}
	
	@Override
	public void verifyBswInternalBehavior(IBswInternalBehavior bswInternalBehavior, APIOperationStatus status) {
	}
	
	/**
	 * The two checks are independent. A failed first check does not skip the second, so one policy
	 * can add two entries to the status.
	 */
	@Override
	public void verifyBswModeReceiverPolicy(IBswModeReceiverPolicy bswModeReceiverPolicy, APIOperationStatus status) {
		// supportsAsynchronousModeSwitch is reported through AA3 and requiredModeGroup through
		// RA1. The factory chosen fixes the kind of message, so it is kept per attribute, not per
		// element.
		if(bswModeReceiverPolicy.isSupportsAsynchronousModeSwitchValid()==false) {
			if(null != status) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsAsynchronousModeSwitch", "BswModeReceiverPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));
		}
		if(bswModeReceiverPolicy.isRequiredModeGroupValid()==false) {
			if(null != status) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredModeGroup", "BswModeReceiverPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));
		}
	}
	
	@Override
	public void verifyBswTriggerDirectImplementation(IBswTriggerDirectImplementation bswTriggerDirectImplementation, APIOperationStatus status) {
		if(bswTriggerDirectImplementation.isMasteredTriggerValid()==false) {
			if(null != status) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("masteredTrigger", "BswTriggerDirectImplementation", getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));
		}
	}
	
	/**
	 * Like the mode receiver policy, this reports queueLength through AA3 and providedModeGroup
	 * through RA1, each as a separate entry.
	 */
	@Override
	public void verifyBswModeSenderPolicy(IBswModeSenderPolicy bswModeSenderPolicy, APIOperationStatus status) {
		if(bswModeSenderPolicy.isQueueLengthValid()==false) {
			if(null != status) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "BswModeSenderPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeSenderPolicy)));
		}
		if(bswModeSenderPolicy.isProvidedModeGroupValid()==false) {
			if(null != status) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedModeGroup", "BswModeSenderPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeSenderPolicy)));
		}
	}
	
	@Override
	public void verifyBswModeSwitchAckRequest(IBswModeSwitchAckRequest bswModeSwitchAckRequest, APIOperationStatus status) {
		if(bswModeSwitchAckRequest.isTimeoutValid()==false) {
			if(null != status) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "BswModeSwitchAckRequest", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchAckRequest)));
		}
	}
	
	@Override
	public void verifyBswCalledEntity(IBswCalledEntity bswCalledEntity, APIOperationStatus status) {
	}
	
	@Override
	public void verifyBswExternalTriggerOccurredEvent(IBswExternalTriggerOccurredEvent bswExternalTriggerOccurredEvent, APIOperationStatus status) {
		if(bswExternalTriggerOccurredEvent.isTriggerValid()==false) {
			if(null != status) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger", "BswExternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(bswExternalTriggerOccurredEvent)));
		}
	}
	
	@Override
	public void verifyBswInternalTriggerOccurredEvent(IBswInternalTriggerOccurredEvent bswInternalTriggerOccurredEvent, APIOperationStatus status) {
		if(bswInternalTriggerOccurredEvent.isEventSourceValid()==false) {
			if(null != status) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "BswInternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(bswInternalTriggerOccurredEvent)));
		}
	}
	
	/**
	 * Both interrupt attributes go through AA3 and are checked independently, so an entity failing
	 * both adds two entries.
	 */
	@Override
	public void verifyBswInterruptEntity(IBswInterruptEntity bswInterruptEntity, APIOperationStatus status) {
		if(bswInterruptEntity.isInterruptCategoryValid()==false) {
			if(null != status) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptCategory", "BswInterruptEntity", getNearestIdentifiableClassNameAndAsPath(bswInterruptEntity)));
		}
		if(bswInterruptEntity.isInterruptSourceValid()==false) {
			if(null != status) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptSource", "BswInterruptEntity", getNearestIdentifiableClassNameAndAsPath(bswInterruptEntity)));
		}
	}
	
	@Override
	public void verifyBswModeSwitchedAckEvent(IBswModeSwitchedAckEvent bswModeSwitchedAckEvent, APIOperationStatus status) {
		if(bswModeSwitchedAckEvent.isModeGroupValid()==false) {
			if(null != status) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "BswModeSwitchedAckEvent", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchedAckEvent)));
		}
	}
	
	/**
	 * activation is checked first, then the mode count. Both can fail and add entries for the same
	 * event.
	 */
	@Override
	public void verifyBswModeSwitchEvent(IBswModeSwitchEvent bswModeSwitchEvent, APIOperationStatus status) {
		if(bswModeSwitchEvent.isActivationValid()==false) {
			if(null != status) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activation", "BswModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent)));
		}
		int __modesSize = bswModeSwitchEvent.getModes().size();
		// Accepts zero to two modes inclusive. The "0" and "2" passed to the message must stay in
		// step with this test; with three modes, for example, the status reports bounds 0 and 2
		// and an actual count of 3.
		if(__modesSize>2||__modesSize<0) {
			// The count in the message is read again from getModes() instead of reusing
			// __modesSize, so it only matches the tested value while the list stays unchanged
			// between the two reads.
			if(null != status) status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", "BswModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent), "0", "2", Integer.toString(bswModeSwitchEvent.getModes().size())));
		}
	}
	
	@Override
	public void verifyBswTimingEvent(IBswTimingEvent bswTimingEvent, APIOperationStatus status) {
		if(bswTimingEvent.isPeriodValid()==false) {
			if(null != status) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "BswTimingEvent", getNearestIdentifiableClassNameAndAsPath(bswTimingEvent)));
		}
	}
	
	@Override
	public void verifyBswSchedulerNamePrefix(IBswSchedulerNamePrefix bswSchedulerNamePrefix, APIOperationStatus status) {
	}
	
	/**
	 * serviceNeeds is the only attribute in this class reported through RA7.
	 */
	@Override
	public void verifyBswServiceDependency(IBswServiceDependency bswServiceDependency, APIOperationStatus status) {
		if(bswServiceDependency.isServiceNeedsValid()==false) {
			if(null != status) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("serviceNeeds", "BswServiceDependency", getNearestIdentifiableClassNameAndAsPath(bswServiceDependency)));
		}
	}
	
	/**
	 * role is reported through AA3 and assignedEntry through RA1, independently of each other.
	 */
	@Override
	public void verifyRoleBasedBswModuleEntryAssignment(IRoleBasedBswModuleEntryAssignment roleBasedBswModuleEntryAssignment, APIOperationStatus status) {
		if(roleBasedBswModuleEntryAssignment.isRoleValid()==false) {
			if(null != status) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedBswModuleEntryAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedBswModuleEntryAssignment)));
		}
		if(roleBasedBswModuleEntryAssignment.isAssignedEntryValid()==false) {
			if(null != status) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedEntry", "RoleBasedBswModuleEntryAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedBswModuleEntryAssignment)));
		}
	}
	
	@Override
	public void verifyBswDataReceptionPolicy(IBswDataReceptionPolicy bswDataReceptionPolicy, APIOperationStatus status) {
		if(bswDataReceptionPolicy.isReceivedDataValid()==false) {
			if(null != status) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("receivedData", "BswDataReceptionPolicy", getNearestIdentifiableClassNameAndAsPath(bswDataReceptionPolicy)));
		}
	}
	
	@Override
	public void verifyBswDistinguishedPartition(IBswDistinguishedPartition bswDistinguishedPartition, APIOperationStatus status) {
	}
	
	/**
	 * calledEntry is also checked on the direct and synchronous call points. Each passes its own
	 * type literal so the three messages can be told apart.
	 */
	@Override
	public void verifyBswAsynchronousServerCallPoint(IBswAsynchronousServerCallPoint bswAsynchronousServerCallPoint, APIOperationStatus status) {
		if(bswAsynchronousServerCallPoint.isCalledEntryValid()==false) {
			if(null != status) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("calledEntry", "BswAsynchronousServerCallPoint", getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallPoint)));
		}
	}
	
	@Override
	public void verifyBswModuleCallPoint(IBswModuleCallPoint bswModuleCallPoint, APIOperationStatus status) {
	}
	
	@Override
	public void verifyBswAsynchronousServerCallResultPoint(IBswAsynchronousServerCallResultPoint bswAsynchronousServerCallResultPoint, APIOperationStatus status) {
		if(bswAsynchronousServerCallResultPoint.isAsynchronousServerCallPointValid()==false) {
			if(null != status) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("asynchronousServerCallPoint", "BswAsynchronousServerCallResultPoint", getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallResultPoint)));
		}
	}
	
	/**
	 * eventSource is also checked on the internal trigger occurred event. The type literal is what
	 * separates the two in the status.
	 */
	@Override
	public void verifyBswAsynchronousServerCallReturnsEvent(IBswAsynchronousServerCallReturnsEvent bswAsynchronousServerCallReturnsEvent, APIOperationStatus status) {
		if(bswAsynchronousServerCallReturnsEvent.isEventSourceValid()==false) {
			if(null != status) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "BswAsynchronousServerCallReturnsEvent", getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallReturnsEvent)));
		}
	}
	
	@Override
	public void verifyBswScheduleEvent(IBswScheduleEvent bswScheduleEvent, APIOperationStatus status) {
	}
	
	@Override
	public void verifyBswDataReceivedEvent(IBswDataReceivedEvent bswDataReceivedEvent, APIOperationStatus status) {
		if(bswDataReceivedEvent.isDataValid()==false) {
			if(null != status) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("data", "BswDataReceivedEvent", getNearestIdentifiableClassNameAndAsPath(bswDataReceivedEvent)));
		}
	}
	
	@Override
	public void verifyBswDirectCallPoint(IBswDirectCallPoint bswDirectCallPoint, APIOperationStatus status) {
		if(bswDirectCallPoint.isCalledEntryValid()==false) {
			if(null != status) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("calledEntry", "BswDirectCallPoint", getNearestIdentifiableClassNameAndAsPath(bswDirectCallPoint)));
		}
	}
	
	/**
	 * modeGroup is also checked on the mode switched ack event with the same factory. Only the
	 * type literal differs.
	 */
	@Override
	public void verifyBswModeManagerErrorEvent(IBswModeManagerErrorEvent bswModeManagerErrorEvent, APIOperationStatus status) {
		if(bswModeManagerErrorEvent.isModeGroupValid()==false) {
			if(null != status) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "BswModeManagerErrorEvent", getNearestIdentifiableClassNameAndAsPath(bswModeManagerErrorEvent)));
		}
	}
	
	@Override
	public void verifyBswOperationInvokedEvent(IBswOperationInvokedEvent bswOperationInvokedEvent, APIOperationStatus status) {
		if(bswOperationInvokedEvent.isEntryValid()==false) {
			if(null != status) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("entry", "BswOperationInvokedEvent", getNearestIdentifiableClassNameAndAsPath(bswOperationInvokedEvent)));
		}
	}
	
	/**
	 * queueLength here is the reception policy's attribute, not the sender policy's, although both
	 * use AA3 and the same attribute name.
	 */
	@Override
	public void verifyBswQueuedDataReceptionPolicy(IBswQueuedDataReceptionPolicy bswQueuedDataReceptionPolicy, APIOperationStatus status) {
		if(bswQueuedDataReceptionPolicy.isQueueLengthValid()==false) {
			if(null != status) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "BswQueuedDataReceptionPolicy", getNearestIdentifiableClassNameAndAsPath(bswQueuedDataReceptionPolicy)));
		}
	}
	
	@Override
	public void verifyBswSynchronousServerCallPoint(IBswSynchronousServerCallPoint bswSynchronousServerCallPoint, APIOperationStatus status) {
		if(bswSynchronousServerCallPoint.isCalledEntryValid()==false) {
			if(null != status) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("calledEntry", "BswSynchronousServerCallPoint", getNearestIdentifiableClassNameAndAsPath(bswSynchronousServerCallPoint)));
		}
	}
	
	@Override
	public void verifyBswVariableAccess(IBswVariableAccess bswVariableAccess, APIOperationStatus status) {
		if(bswVariableAccess.isAccessedVariableValid()==false) {
			if(null != status) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("accessedVariable", "BswVariableAccess", getNearestIdentifiableClassNameAndAsPath(bswVariableAccess)));
		}
	}
	
	@Override
	public void verifyBswApiOptions(IBswApiOptions bswApiOptions, APIOperationStatus status) {
	}
	
	/**
	 * The attribute literal keeps the "bsw" prefix of its getter, unlike the other attribute names
	 * in this class.
	 */
	@Override
	public void verifyBswInternalTriggeringPointPolicy(IBswInternalTriggeringPointPolicy bswInternalTriggeringPointPolicy, APIOperationStatus status) {
		if(bswInternalTriggeringPointPolicy.isBswInternalTriggeringPointValid()==false) {
			if(null != status) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswInternalTriggeringPoint", "BswInternalTriggeringPointPolicy", getNearestIdentifiableClassNameAndAsPath(bswInternalTriggeringPointPolicy)));
		}
	}
	
	@Override
	public void verifyBswDataSendPolicy(IBswDataSendPolicy bswDataSendPolicy, APIOperationStatus status) {
	}
	

	/**
	 * Only the perInstanceParameter reference is checked. The same pattern of one validity flag
	 * and one RA1 status repeats for each policy type below.
	 */
	@Override
	public void verifyBswParameterPolicy(IBswParameterPolicy bswParameterPolicy, 
		APIOperationStatus status) {
		/*
		 * BswParameterPolicy has reference perInstanceParameter
		 */
		if(!bswParameterPolicy.isPerInstanceParameterValid()){
			// A null status is accepted. The validity check still runs but its result is dropped,
			// so a caller passing null learns nothing from this method. Every check in this class
			// uses the same guard.
			if(status!=null) {
				// The arguments are the property name, the element's type name, and the location
				// computed from the element itself. Keep the first two in step with the flag being
				// tested.
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("perInstanceParameter", 
					"BswParameterPolicy", 
					getNearestIdentifiableClassNameAndAsPath(bswParameterPolicy)));
			}
		}
	}
	
	@Override
	public void verifyBswReleasedTriggerPolicy(IBswReleasedTriggerPolicy bswReleasedTriggerPolicy, 
		APIOperationStatus status) {
		/*
		 * BswReleasedTriggerPolicy has reference releasedTrigger
		 */
		if(!bswReleasedTriggerPolicy.isReleasedTriggerValid()){
			if(status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("releasedTrigger", 
					"BswReleasedTriggerPolicy", 
					getNearestIdentifiableClassNameAndAsPath(bswReleasedTriggerPolicy)));
			}
		}
	}
	
	@Override
	public void verifyBswExclusiveAreaPolicy(IBswExclusiveAreaPolicy bswExclusiveAreaPolicy, 
		APIOperationStatus status) {
		/*
		 * BswExclusiveAreaPolicy has reference exclusiveArea
		 */
		if(!bswExclusiveAreaPolicy.isExclusiveAreaValid()){
			if(status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("exclusiveArea", 
					"BswExclusiveAreaPolicy", 
					getNearestIdentifiableClassNameAndAsPath(bswExclusiveAreaPolicy)));
			}
		}
	}
	
	@Override
	public void verifyBswClientPolicy(IBswClientPolicy bswClientPolicy, 
		APIOperationStatus status) {
		/*
		 * BswClientPolicy has reference requiredClientServerEntry
		 */
		if(!bswClientPolicy.isRequiredClientServerEntryValid()){
			if(status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredClientServerEntry", 
					"BswClientPolicy", 
					getNearestIdentifiableClassNameAndAsPath(bswClientPolicy)));
			}
		}
	}
	
	@Override
	public void verifyBswPerInstanceMemoryPolicy(IBswPerInstanceMemoryPolicy bswPerInstanceMemoryPolicy, 
		APIOperationStatus status) {
		/*
		 * BswPerInstanceMemoryPolicy has reference arTypedPerInstanceMemory
		 */
		if(!bswPerInstanceMemoryPolicy.isArTypedPerInstanceMemoryValid()){
			if(status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("arTypedPerInstanceMemory", 
					"BswPerInstanceMemoryPolicy", 
					getNearestIdentifiableClassNameAndAsPath(bswPerInstanceMemoryPolicy)));
			}
		}
	}
	
	/**
	 * Empty body: no rules are checked for this element, so it never adds a status. The same holds
	 * for every empty override in this class.
	 */
	@Override
	public void verifyBswOsTaskExecutionEvent(IBswOsTaskExecutionEvent bswOsTaskExecutionEvent, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyBswModuleDescription(IBswModuleDescription bswModuleDescription, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyModeInBswModuleDescriptionInstanceRef(IModeInBswModuleDescriptionInstanceRef modeInBswModuleDescriptionInstanceRef, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyBswDebugInfo(IBswDebugInfo bswDebugInfo, 
		APIOperationStatus status) {
	}
	

	/**
	 * The attribute check and the reference check are independent. A failing arReleaseVersion does
	 * not suppress the behavior check, so up to two statuses may be added.
	 */
	@Override
	public void verifyBswImplementation(IBswImplementation bswImplementation, 
		APIOperationStatus status) {
		/*
		 * BswImplementation has attribute arReleaseVersion
		 */
		if(!bswImplementation.isArReleaseVersionValid()){
			// Attributes use the AA3 status and references the RA1 status. The first argument must
			// match the property whose flag was tested, or the message names the wrong property.
			if(status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arReleaseVersion", 
					"BswImplementation", 
					getNearestIdentifiableClassNameAndAsPath(bswImplementation)));
			}
		}
		/*
		 * BswImplementation has reference behavior
		 */
		if(!bswImplementation.isBehaviorValid()){
			// behavior is a reference, hence RA1. When both rules fail, this status follows the
			// arReleaseVersion one.
			if(status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("behavior", 
					"BswImplementation", 
					getNearestIdentifiableClassNameAndAsPath(bswImplementation)));
			}
		}
	}
	

	@Override
	public void verifyBswModuleDependency(IBswModuleDependency bswModuleDependency, 
		APIOperationStatus status) {
	}
	

	/**
	 * All five attribute checks run independently, so one entry can add up to five statuses, in
	 * this order: isSynchronous, executionContext, callType, isReentrant, swServiceImplPolicy.
	 * Reordering the blocks changes the order in which failures are reported.
	 */
	@Override
	public void verifyBswModuleEntry(IBswModuleEntry bswModuleEntry, 
		APIOperationStatus status) {
		/*
		 * BswModuleEntry has attribute isSynchronous
		 */
		if(!bswModuleEntry.isIsSynchronousValid()){
			if(status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isSynchronous", 
					"BswModuleEntry", 
					getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
			}
		}
		/*
		 * BswModuleEntry has attribute executionContext
		 */
		if(!bswModuleEntry.isExecutionContextValid()){
			if(status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("executionContext", 
					"BswModuleEntry", 
					getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
			}
		}
		/*
		 * BswModuleEntry has attribute callType
		 */
		if(!bswModuleEntry.isCallTypeValid()){
			if(status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("callType", 
					"BswModuleEntry", 
					getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
			}
		}
		/*
		 * BswModuleEntry has attribute isReentrant
		 */
		if(!bswModuleEntry.isIsReentrantValid()){
			if(status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isReentrant", 
					"BswModuleEntry", 
					getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
			}
		}
		/*
		 * BswModuleEntry has attribute swServiceImplPolicy
		 */
		if(!bswModuleEntry.isSwServiceImplPolicyValid()){
			if(status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swServiceImplPolicy", 
					"BswModuleEntry", 
					getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
			}
		}
	}
	
	/**
	 * encapsulatedEntry is the only rule checked for this element type.
	 */
	@Override
	public void verifyBswModuleClientServerEntry(IBswModuleClientServerEntry bswModuleClientServerEntry, 
		APIOperationStatus status) {
		/*
		 * BswModuleClientServerEntry has reference encapsulatedEntry
		 */
		if(!bswModuleClientServerEntry.isEncapsulatedEntryValid()){
			if(status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("encapsulatedEntry", 
					"BswModuleClientServerEntry", 
					getNearestIdentifiableClassNameAndAsPath(bswModuleClientServerEntry)));
			}
		}
	}
	
	/**
	 * Three independent checks run in turn: the relationship type attribute, then the to
	 * reference, then the from reference. A relationship failing both references reports to before
	 * from.
	 */
	@Override
	public void verifyBswEntryRelationship(IBswEntryRelationship bswEntryRelationship, 
		APIOperationStatus status) {
		/*
		 * BswEntryRelationship has attribute bswEntryRelationshipType
		 */
		if(!bswEntryRelationship.isBswEntryRelationshipTypeValid()){
			if(status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bswEntryRelationshipType", 
					"BswEntryRelationship", 
					getNearestIdentifiableClassNameAndAsPath(bswEntryRelationship)));
			}
		}
		/*
		 * BswEntryRelationship has reference to
		 */
		if(!bswEntryRelationship.isToValid()){
			if(status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("to", 
					"BswEntryRelationship", 
					getNearestIdentifiableClassNameAndAsPath(bswEntryRelationship)));
			}
		}
		/*
		 * BswEntryRelationship has reference from
		 */
		if(!bswEntryRelationship.isFromValid()){
			if(status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("from", 
					"BswEntryRelationship", 
					getNearestIdentifiableClassNameAndAsPath(bswEntryRelationship)));
			}
		}
	}
	
	/**
	 * This method only enforces how many relationships the set holds. The relationships themselves
	 * are checked separately by verifyBswEntryRelationship, not from here.
	 */
	@Override
	public void verifyBswEntryRelationshipSet(IBswEntryRelationshipSet bswEntryRelationshipSet, 
		APIOperationStatus status) {
		/*
		 * BswEntryRelationshipSet has 1..* 
		 * BswEntryRelationship s: bswEntryRelationship
		 */
		 // Control length
		if(bswEntryRelationshipSet.getBswEntryRelationships().size()<1){
			// Only an empty list fails here. The rule is one-or-more, so any size from 1 upward
			// passes, and no upper bound is checked.
			if(status!=null) {
				// The fourth argument is the required minimum and the fifth is the actual count,
				// so an empty set reports "1" against "0".
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("bswEntryRelationship", 
					"BswEntryRelationshipSet", 
					getNearestIdentifiableClassNameAndAsPath(bswEntryRelationshipSet),
					"1",
					Integer.toString(bswEntryRelationshipSet.getBswEntryRelationships().size())));
			}
		}
	}
	

	/**
	 * None of the diagnostic element types from here on have checks in this class. Calling any of
	 * these verify methods leaves status unchanged.
	 */
	@Override
	public void verifyDiagnosticContributionSet(IDiagnosticContributionSet diagnosticContributionSet, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyDiagnosticServiceTable(IDiagnosticServiceTable diagnosticServiceTable, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyDiagnosticEcuInstanceProps(IDiagnosticEcuInstanceProps diagnosticEcuInstanceProps, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyDiagnosticProtocol(IDiagnosticProtocol diagnosticProtocol, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyDiagnosticExtendedDataRecord(IDiagnosticExtendedDataRecord diagnosticExtendedDataRecord, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyDiagnosticFreezeFrame(IDiagnosticFreezeFrame diagnosticFreezeFrame, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyDiagnosticDataIdentifierSet(IDiagnosticDataIdentifierSet diagnosticDataIdentifierSet, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyDiagnosticTroubleCode(IDiagnosticTroubleCode diagnosticTroubleCode, 
		APIOperationStatus status) {
	}
	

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
	public void verifyDiagnosticAging(IDiagnosticAging diagnosticAging, 
		APIOperationStatus status) {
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
	public void verifyDiagnosticEvent(IDiagnosticEvent diagnosticEvent, 
		APIOperationStatus status) {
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
	public void verifyDiagnosticIumpr(IDiagnosticIumpr diagnosticIumpr, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyDiagnosticIumprDenominatorGroup(IDiagnosticIumprDenominatorGroup diagnosticIumprDenominatorGroup, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyDiagnosticIumprGroup(IDiagnosticIumprGroup diagnosticIumprGroup, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyDiagnosticIumprGroupIdentifier(IDiagnosticIumprGroupIdentifier diagnosticIumprGroupIdentifier, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyDiagnosticIndicator(IDiagnosticIndicator diagnosticIndicator, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyDiagnosticEnableConditionPortMapping(IDiagnosticEnableConditionPortMapping diagnosticEnableConditionPortMapping, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyDiagnosticMapping(IDiagnosticMapping diagnosticMapping, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyDiagnosticEventPortMapping(IDiagnosticEventPortMapping diagnosticEventPortMapping, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyDiagnosticEventToDebounceAlgorithmMapping(IDiagnosticEventToDebounceAlgorithmMapping diagnosticEventToDebounceAlgorithmMapping, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyDiagnosticEventToEnableConditionGroupMapping(IDiagnosticEventToEnableConditionGroupMapping diagnosticEventToEnableConditionGroupMapping, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyDiagnosticEventToOperationCycleMapping(IDiagnosticEventToOperationCycleMapping diagnosticEventToOperationCycleMapping, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyDiagnosticEventToStorageConditionGroupMapping(IDiagnosticEventToStorageConditionGroupMapping diagnosticEventToStorageConditionGroupMapping, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyDiagnosticEventToTroubleCodeUdsMapping(IDiagnosticEventToTroubleCodeUdsMapping diagnosticEventToTroubleCodeUdsMapping, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyDiagnosticOperationCyclePortMapping(IDiagnosticOperationCyclePortMapping diagnosticOperationCyclePortMapping, 
		APIOperationStatus status) {
	}
	

	@Override
	public void verifyDiagnosticStorageConditionPortMapping(IDiagnosticStorageConditionPortMapping diagnosticStorageConditionPortMapping, APIOperationStatus status) 
	{

	}



	@Override
	public void verifyDiagnosticTroubleCodeUdsToTroubleCodeObdMapping(IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping diagnosticTroubleCodeUdsToTroubleCodeObdMapping, APIOperationStatus status) 
	{

	}



	@Override
	public void verifyDiagnosticMasterToSlaveEventMapping(IDiagnosticMasterToSlaveEventMapping diagnosticMasterToSlaveEventMapping, APIOperationStatus status) 
	{

	}



	@Override
	public void verifyDiagnosticMasterToSlaveEventMappingSet(IDiagnosticMasterToSlaveEventMappingSet diagnosticMasterToSlaveEventMappingSet, APIOperationStatus status) 
	{

	}



	@Override
	public void verifyDiagnosticEventToSecurityEventMapping(IDiagnosticEventToSecurityEventMapping diagnosticEventToSecurityEventMapping, APIOperationStatus status) 
	{

	}



	@Override
	public void verifyDiagnosticCondition(IDiagnosticCondition diagnosticCondition, APIOperationStatus status) 
	{

	}



	@Override
	public void verifyDiagnosticStorageCondition(IDiagnosticStorageCondition diagnosticStorageCondition, APIOperationStatus status) 
	{

	}



	@Override
	public void verifyDiagnosticEnableCondition(IDiagnosticEnableCondition diagnosticEnableCondition, APIOperationStatus status) 
	{

	}



	@Override
	public void verifyDiagnosticConditionGroup(IDiagnosticConditionGroup diagnosticConditionGroup, APIOperationStatus status) 
	{

	}



	/**
	 * Checks only the multiplicity of storageCondition. The referenced conditions are verified by
	 * their own override, which adds no findings.
	 */
	@Override
	public void verifyDiagnosticStorageConditionGroup(IDiagnosticStorageConditionGroup diagnosticStorageConditionGroup, APIOperationStatus status) 
	{

		// The element is read before status is tested, so a null group throws even when status is
		// null. A group needs at least one storage condition. Only the count is checked, not the
		// conditions themselves, so any size of one or more passes.
		if (diagnosticStorageConditionGroup.getStorageConditions().size() < 1 && status != null)
		{
			// The arguments are the attribute name, the owning class name, the result of
			// getNearestIdentifiableClassNameAndAsPath for the group, the required minimum and the
			// actual count. For an empty group this reports minimum "1" against actual "0". The
			// count is read a second time here, so the message shows the size at the moment of
			// reporting.
			status.addStatus( TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED( "storageCondition",
																					"DiagnosticStorageConditionGroup",
																					this.getNearestIdentifiableClassNameAndAsPath(diagnosticStorageConditionGroup),
																					"1", Integer.toString(diagnosticStorageConditionGroup.getStorageConditions().size()) ) );
		}

	}



	/**
	 * Same lower bound as for storage condition groups, applied to the enableCondition references.
	 */
	@Override
	public void verifyDiagnosticEnableConditionGroup(IDiagnosticEnableConditionGroup diagnosticEnableConditionGroup, APIOperationStatus status) 
	{

		// The element is dereferenced before the null test on status, so a null group throws
		// regardless of status.
		if (diagnosticEnableConditionGroup.getEnableConditions().size() < 1 && status != null)
		{
			// For an empty group this reports minimum "1" against actual "0". The size is read
			// again here rather than reused from the test above.
			status.addStatus( TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED( "enableCondition",
																					"DiagnosticEnableConditionGroup",
																					this.getNearestIdentifiableClassNameAndAsPath(diagnosticEnableConditionGroup),
																					"1", Integer.toString(diagnosticEnableConditionGroup.getEnableConditions().size()) ) );
		}

	}



	@Override
	public void verifyDiagnosticDebounceAlgorithmProps(IDiagnosticDebounceAlgorithmProps diagnosticDebounceAlgorithmProps, APIOperationStatus status) 
	{

	}



	@Override
	public void verifyDiagnosticMeasurementIdentifier(IDiagnosticMeasurementIdentifier diagnosticMeasurementIdentifier, APIOperationStatus status) 
	{

		// Whether obdMid is acceptable is decided entirely by isObdMidValid. This method only
		// turns a false result into an AA3 finding and adds nothing when the result is true or
		// status is null.
		if (!diagnosticMeasurementIdentifier.isObdMidValid() && status != null)
		{
			status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "obdMid",
																					"DiagnosticMeasurementIdentifier",
																					this.getNearestIdentifiableClassNameAndAsPath(diagnosticMeasurementIdentifier) ) );
		}

	}



	/**
	 * The id and uasId checks are separate ifs, not else-if. An identifier failing both gets two
	 * findings, id first and then uasId.
	 */
	@Override
	public void verifyDiagnosticTestIdentifier(IDiagnosticTestIdentifier diagnosticTestIdentifier, APIOperationStatus status) 
	{

		// Reported through AA3, which takes only attribute, class and path, with no expected or
		// actual value.
		if (!diagnosticTestIdentifier.isIdValid() && status != null)
		{
			status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "id",
																					"DiagnosticTestIdentifier",
																					this.getNearestIdentifiableClassNameAndAsPath(diagnosticTestIdentifier) ) );
		}
		
		// Runs even when the id check above has already reported, so one element can add two
		// entries to the status.
		if (!diagnosticTestIdentifier.isUasIdValid() && status != null)
		{
			status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "uasId",
																					"DiagnosticTestIdentifier",
																					this.getNearestIdentifiableClassNameAndAsPath(diagnosticTestIdentifier) ) );
		}

	}



	@Override
	public void verifyDiagnosticTestResult(IDiagnosticTestResult diagnosticTestResult, APIOperationStatus status) 
	{

	}



	@Override
	public void verifyDiagnosticJ1939Spn(IDiagnosticJ1939Spn diagnosticJ1939Spn, APIOperationStatus status) 
	{

	}



	@Override
	public void verifyDiagnosticJ1939ExpandedFreezeFrame(IDiagnosticJ1939ExpandedFreezeFrame diagnosticJ1939ExpandedFreezeFrame, APIOperationStatus status) 
	{

	}



	@Override
	public void verifyDiagnosticJ1939FreezeFrame(IDiagnosticJ1939FreezeFrame diagnosticJ1939FreezeFrame, APIOperationStatus status) 
	{

	}



	@Override
	public void verifyDiagnosticJ1939SpnMapping(IDiagnosticJ1939SpnMapping diagnosticJ1939SpnMapping, APIOperationStatus status) 
	{

	}



	@Override
	public void verifyDiagnosticJ1939Node(IDiagnosticJ1939Node diagnosticJ1939Node, APIOperationStatus status) 
	{

	}



	@Override
	public void verifyDiagnosticEventToTroubleCodeJ1939Mapping(IDiagnosticEventToTroubleCodeJ1939Mapping diagnosticEventToTroubleCodeJ1939Mapping, APIOperationStatus status) 
	{

	}



	@Override
	public void verifyDiagnosticAbstractDataIdentifier(IDiagnosticAbstractDataIdentifier diagnosticAbstractDataIdentifier, APIOperationStatus status) 
	{

	}



	@Override
	public void verifyDiagnosticDataElement(IDiagnosticDataElement diagnosticDataElement, APIOperationStatus status) 
	{

	}



	@Override
	public void verifyDiagnosticDataIdentifier(IDiagnosticDataIdentifier diagnosticDataIdentifier, APIOperationStatus status) 
	{

	}



	@Override
	public void verifyDiagnosticParameter(IDiagnosticParameter diagnosticParameter, APIOperationStatus status) 
	{

	}



	@Override
	public void verifyDiagnosticDynamicDataIdentifier(IDiagnosticDynamicDataIdentifier diagnosticDynamicDataIdentifier, APIOperationStatus status) 
	{

	}



	@Override
	public void verifyDiagnosticRequestRoutineResults(IDiagnosticRequestRoutineResults diagnosticRequestRoutineResults, APIOperationStatus status) 
	{

	}



	@Override
	public void verifyDiagnosticRoutine(IDiagnosticRoutine diagnosticRoutine, APIOperationStatus status) 
	{

	}



	@Override
	public void verifyDiagnosticStartRoutine(IDiagnosticStartRoutine diagnosticStartRoutine, APIOperationStatus status) 
	{

	}



	@Override
	public void verifyDiagnosticStopRoutine(IDiagnosticStopRoutine diagnosticStopRoutine, APIOperationStatus status) 
	{

	}



	@Override
	public void verifyDiagnosticCommonElement(IDiagnosticCommonElement diagnosticCommonElement, APIOperationStatus status) 
	{

	}



	@Override
	public void verifyDiagnosticParameterSupportInfo(IDiagnosticParameterSupportInfo diagnosticParameterSupportInfo, APIOperationStatus status) 
	{

	}



	@Override
	public void verifyDiagnosticSupportInfoByte(IDiagnosticSupportInfoByte diagnosticSupportInfoByte, APIOperationStatus status) 
	{

	}



	@Override
	public void verifyDiagnosticInfoType(IDiagnosticInfoType diagnosticInfoType, APIOperationStatus status) 
	{

	}



	@Override
	public void verifyDiagnosticParameterIdentifier(IDiagnosticParameterIdentifier diagnosticParameterIdentifier, APIOperationStatus status) 
	{

	}



	@Override
	public void verifyDiagnosticRoutineSubfunction(IDiagnosticRoutineSubfunction diagnosticRoutineSubfunction, APIOperationStatus status) 
	{

	}



	@Override
	public void verifyBswServiceDependencyIdent(IBswServiceDependencyIdent bswServiceDependencyIdent, APIOperationStatus status) 
	{

	}



	@Override
	public void verifyDiagnosticDemProvidedDataMapping(IDiagnosticDemProvidedDataMapping diagnosticDemProvidedDataMapping, APIOperationStatus status) 
	{

	}



	@Override
	public void verifyDiagnosticServiceDataMapping(IDiagnosticServiceDataMapping diagnosticServiceDataMapping, APIOperationStatus status) 
	{

	}



	@Override
	public void verifyDiagnosticServiceSwMapping(IDiagnosticServiceSwMapping diagnosticServiceSwMapping, APIOperationStatus status) 
	{

	}



	@Override
	public void verifyDiagnosticSwMapping(IDiagnosticSwMapping diagnosticSwMapping, APIOperationStatus status) 
	{

	}



	@Override
	public void verifyDiagnosticFimFunctionMapping(IDiagnosticFimFunctionMapping diagnosticFimFunctionMapping, APIOperationStatus status) 
	{

	}



	@Override
	public void verifyDiagnosticSecurityEventReportingModeMapping(IDiagnosticSecurityEventReportingModeMapping diagnosticSecurityEventReportingModeMapping, APIOperationStatus status) 
	{

	}



	/**
	 * The three checks are independent and always run in this order: targetSwcServiceDependency,
	 * contextSwComponentPrototype, base. A reference that breaks all three adds three findings,
	 * and no failure stops the later checks.
	 */
	@Override
	public void verifySwcServiceDependencyInCompositionInstanceRef(ISwcServiceDependencyInCompositionInstanceRef swcServiceDependencyInCompositionInstanceRef, APIOperationStatus status) 
	{

		// The target and base checks report through RA1 with only attribute, class and path. Only
		// the context check below carries expected and actual counts.
		if (!swcServiceDependencyInCompositionInstanceRef.isTargetSwcServiceDependencyValid() && status != null)
		{
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "targetSwcServiceDependency",
																					"SwcServiceDependencyInCompositionInstanceRef",
																					this.getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef) ) );
		}
		// At least one context prototype is required. An empty list reports minimum "1" against
		// actual "0", and any non-zero count passes. As above, the list is read before status is
		// tested, so the reference must be non-null.
		if (swcServiceDependencyInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1 && status != null)
		{
			status.addStatus( TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED( "contextSwComponentPrototype",
																					"SwcServiceDependencyInCompositionInstanceRef",
																					this.getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef),
																					"1", Integer.toString(swcServiceDependencyInCompositionInstanceRef.getContextSwComponentPrototypes().size()) ) );
		}
		if (!swcServiceDependencyInCompositionInstanceRef.isBaseValid() && status != null)
		{
			status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "base",
																					"SwcServiceDependencyInCompositionInstanceRef",
																					this.getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef) ) );
		}

	}



	@Override
	public void verifyDataPrototypeInSystemInstanceRef(IDataPrototypeInSystemInstanceRef dataPrototypeInSystemInstanceRef, APIOperationStatus status) 
	{

	}



	@Override
	public void verifyPModeInSystemInstanceRef(IPModeInSystemInstanceRef pModeInSystemInstanceRef, APIOperationStatus status) 
	{

	}



	@Override
	public void verifySwcServiceDependencyInSystemInstanceRef(ISwcServiceDependencyInSystemInstanceRef swcServiceDependencyInSystemInstanceRef, APIOperationStatus status) 
	{

	}



	@Override
	public void verifyDiagnosticAccessPermission(IDiagnosticAccessPermission diagnosticAccessPermission, APIOperationStatus status) 
	{

	}



	@Override
	public void verifyDiagnosticSecurityLevel(IDiagnosticSecurityLevel diagnosticSecurityLevel, APIOperationStatus status) 
	{

	}



	@Override
	public void verifyDiagnosticSession(IDiagnosticSession diagnosticSession, APIOperationStatus status) 
	{

	}



	@Override
	public void verifyDiagnosticClearDiagnosticInformation(IDiagnosticClearDiagnosticInformation diagnosticClearDiagnosticInformation, APIOperationStatus status) 
	{

	}



	@Override
	public void verifyDiagnosticClearDiagnosticInformationClass(IDiagnosticClearDiagnosticInformationClass diagnosticClearDiagnosticInformationClass, APIOperationStatus status) 
	{

	}



	@Override
	public void verifyDiagnosticComControl(IDiagnosticComControl diagnosticComControl, APIOperationStatus status) 
	{

	}



	@Override
	public void verifyDiagnosticComControlClass(IDiagnosticComControlClass diagnosticComControlClass, APIOperationStatus status) 
	{

	}



	@Override
	public void verifyDiagnosticComControlSubNodeChannel(IDiagnosticComControlSubNodeChannel diagnosticComControlSubNodeChannel, APIOperationStatus status) 
	{

	}



	@Override
	public void verifyDiagnosticComControlSpecificChannel(IDiagnosticComControlSpecificChannel diagnosticComControlSpecificChannel, APIOperationStatus status) 
	{

	}



	@Override
	public void verifyDiagnosticControlDTCSetting(IDiagnosticControlDTCSetting diagnosticControlDTCSetting, APIOperationStatus status) 
	{

	}



	@Override
	public void verifyDiagnosticControlDTCSettingClass(IDiagnosticControlDTCSettingClass diagnosticControlDTCSettingClass, APIOperationStatus status) 
	{

	}



	@Override
	public void verifyDiagnosticDataByIdentifier(IDiagnosticDataByIdentifier diagnosticDataByIdentifier, APIOperationStatus status) 
	{

	}
}
