/*
 * Checks an in-memory model for absent mandatory references, attributes and children, adding one
 * status entry per finding to a shared APIOperationStatus. Each verify method first calls the
 * method for the element's more general kind, then tests its own is...Valid flags, then descends
 * into contained elements. Where a collection mixes kinds, an instanceof chain picks the target
 * method. verifyAUTOSAR visits the ECU extract and then each top-level package, and
 * verifyARPackage fans out from there into data types, components, behaviors, systems and
 * communication topology. Nothing stops at the first finding, so one pass reports everything, each
 * entry tagged with the origin string from getOrigin.
 */
package lorlara.tresos.tresosdb.api.model.v1.verifier;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.util.v1.verifier.generated.operationstatus.TresosDBVerifierOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v1.eb.IEcuExtract;
import lorlara.tresos.tresosdb.api.model.v1.eb._instanceref.IEcuExtract_component;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.commonpatterns.annotation.IGeneralAnnotation;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IApplicationSoftwareComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.ICalprmComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComplexDeviceDriverComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IEcuAbstractionComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.ISensorActuatorSoftwareComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IServiceComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.ICompositionType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IARLimit;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IArrayElement;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IArrayType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IBooleanType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.ICharType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.ICompositeType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IDatatype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IIntegerType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IOpaqueType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IPrimitiveType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRange;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRealType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordElement;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IStringType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.units.IUnit;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.services.IEcuSwComposition;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IAbstractSignal;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IDcmIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduGroup;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.INPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.INmPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IModeSwitchComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IPPortComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IParameterProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IQueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IServerComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IUnqueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IAtomicSoftwareComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompu;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuConst;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuNominatorDenominator;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuRationalCoeffs;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuScale;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IArraySpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IBooleanLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.ICharLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IConstantReference;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IIntegerLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IOpaqueLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IPrimitiveSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IRealLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IRecordSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IStringLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.valuemodel.IVf;

import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.IAlways;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.IMaskedNewDiffersMaskedOld;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.IMaskedNewDiffersX;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.IMaskedNewEqualsMaskedOld;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.IMaskedNewEqualsX;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.INever;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.INewIsDifferent;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.INewIsEqual;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.INewIsGreater;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.INewIsGreaterOrEqual;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.INewIsLess;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.INewIsLessOrEqual;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.INewIsOutside;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.INewIsWithin;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.IOneEveryN;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IClientComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IModeSwitchedAckRequest;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IParameterRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IQueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IRPortComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.ISenderComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.ITransmissionAcknowledgementRequest;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IUnqueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration.IModeDisablingDependency;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration._instanceref.IModeDisablingDependency_dependentOnMode;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IApplicationError;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.ISenderReceiverInterface;

/**
 * Verifies port prototypes, communication specifications, interfaces, operations, arguments, data elements
 * and mode declarations.
 */
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcimplementation.IPerInstanceMemorySize;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.componentlocalcalprm.ILocalParameterInitValueAssignment;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReadAccess;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReceivePoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataSendPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IAsynchronousServerCallReturnsEvent;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceiveErrorEvent;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceivedEvent;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IDataSendCompletedEvent;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IModeSwitchedAckEvent;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IOperationInvokedEvent;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.ITimingEvent;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servercall.ISynchronousServerCallPoint;

import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IAssemblyConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IDelegationConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IServiceConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.services.IServiceComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servercall.ISynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPPortAssignment;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcComMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcDiagnosticCommunicationNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcDiagnosticEventNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcEcuStateMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcFunctionInhibitionNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcNvBlockNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdControlServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdInfoServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdMonitorServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdPidServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdRatioServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcSupervisedEntityNeeds;

import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.IDataFilter;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.ICode;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.internalbehavior.IExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IComMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IDiagnosticCommunicationNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IDiagnosticEventNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IEcuStateMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IFunctionInhibitionNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.INvBlockNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IObdControlServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IObdInfoServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IObdMonitorServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IObdPidServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IObdRatioServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.ISupervisedEntityNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition._instanceref.IAssemblyConnectorPrototype_provider;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition._instanceref.IAssemblyConnectorPrototype_requester;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition._instanceref.IDelegationConnectorPrototype_innerPort;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition._instanceref.IServiceConnectorPrototype_applicationPort;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition._instanceref.IServiceConnectorPrototype_servicePort;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection.IEndToEndDescription;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection.IEndToEndProtection;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection.IEndToEndProtectionDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection.IEndToEndProtectionDataElementPrototype_dataElement;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.endtoendprotection.IEndToEndProtectionISignalIPdu;

/*
 * Verification callbacks for service, delegation and assembly connectors, component
 * prototypes, end-to-end protection, data filters, service needs and code.
 */
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.resourceconsumption.memorysectionusage.IMemorySection;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IDataMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderReceiverToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4can.cancommunication.ICanFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4can.cantopology.ICanCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4can.cantopology.ICanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.ICommunicationCycle;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.ICycleCounter;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.ICycleRepetition;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.flexraycommunication.IAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexRayCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationController;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.IAssignFrameIdTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.IAssignNadTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.IAssignmentTimingType;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.IDataTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.IFreeFormat;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ILinErrorResponse;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.IRelativelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ISubstitutionFrame;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.IUnassignFrameIdTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lintopology.ILinCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lintopology.ILinCommunicationController;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lintopology.ILinMaster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lintopology.ILinSlave;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IDefaultValueElement;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IFrameMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IIPduMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.ISignalMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.swmapping.ISwcToImplMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.swmapping._instanceref.ISwCompToEcuMapping_component;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.swmapping._instanceref.ISwCompToImplMapping_component;

import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientIdMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerPrimitiveTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IEmptySignalMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IIndexedArrayElement;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISequenceCounterMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.endtoendprotection.IEndToEndProtectionISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IFramePort;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduPort;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalPort;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ICanTpConnectionChannel;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.IFlexRayTpChannel;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.IFlexRayTpConnection;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ILinTpChannel;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ITpChannel;

/**
 * Verifier overrides that walk the communication model (clusters, channels,
 * connectors, ECU instances), the transport protocol channels, and the
 * client/server and sender/receiver data mappings, calling the verify methods
 * for each child element.
 */
public class AutosarVerifier31_6
  extends AbstractVerifier {

  /**
   * Shared instance created when the class loads. The class declares no instance fields, so one
   * object can serve any number of verification runs, and each run's findings go only into the
   * status object that caller passes in.
   */
  public static AutosarVerifier31_6 INSTANCE = new AutosarVerifier31_6();

  /**
   * Protected, so further instances come only from this package or from subclasses. A subclass can
   * override single verify methods and still reuse the whole traversal defined here.
   */
  protected AutosarVerifier31_6() {
    // do nothing
  }

  /**
   * Supplies the second argument of every status entry built in this class, so a finding can be
   * traced back to where its element came from. The cast requires each element passed in to
   * implement IClassEntity; any other element makes this method throw ClassCastException before a
   * status entry is built.
   */
  @Override
  protected String getOrigin(IEntity element) {
    String originOfElement = ((IClassEntity) element).getOrigin();
    // A null origin is replaced by an empty string. Because of this, no status factory call below
    // ever receives null, and callers need no null check of their own.
    if (originOfElement == null) {
      originOfElement = "";
    }

    return originOfElement;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void verifyEcuExtract(IEcuExtract ecuExtract,
      APIOperationStatus status) {
    // Each component reference of the extract goes to verifyEcuExtract_component, whose body is
    // empty. With this class alone the loop adds no entries. A subclass that overrides that method
    // gets its checks run once per component here.
    for (IEcuExtract_component child : ecuExtract.getComponents()) {
      verifyEcuExtract_component(child, status);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void verifyEcuExtract_component(IEcuExtract_component component,
      APIOperationStatus status) {
    /* no contained elements */
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void verifyGeneralAnnotation(IGeneralAnnotation generalAnnotation,
      APIOperationStatus status) {
    /* no contained elements */
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void verifyIdentifiable(IIdentifiable identifiable,
      APIOperationStatus status) {
    /* no contained elements */
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void verifyARPackage(IARPackage iARPackage, APIOperationStatus status) {
    // Called first, as for every identifiable element in this class. verifyIdentifiable has an
    // empty body here, so every chain ending in it adds nothing by itself; only an override in a
    // subclass would make this call report.
    verifyIdentifiable(iARPackage, status);
    // Sub-packages are verified depth-first, before this package's own collections. Each nesting
    // level re-enters this same method, so a package tree N levels deep uses N nested calls of
    // verifyARPackage.
    for (IARPackage child : iARPackage.getSubPackages().values()) {
      verifyARPackage(child, status);
    }
    // Data types are dispatched to the first matching interface among eight. A type implementing
    // two listed interfaces is verified only by the earlier branch, and one matching none is
    // skipped without any entry. Example: an IIntegerType runs verifyIntegerType, then
    // verifyRange, verifyPrimitiveType, verifyDatatype and verifyIdentifiable.
    for (IDatatype child : iARPackage.getDatatypes().values()) {
      // Boolean comes first in the chain. Moving a branch changes which method handles a type that
      // implements several of these interfaces.
      if (child instanceof IBooleanType) {
        verifyBooleanType((IBooleanType) child, status);
      } else if (child instanceof IOpaqueType) {
        verifyOpaqueType((IOpaqueType) child, status);
      } else if (child instanceof IStringType) {
        verifyStringType((IStringType) child, status);
      } else if (child instanceof IIntegerType) {
        verifyIntegerType((IIntegerType) child, status);
      } else if (child instanceof IRealType) {
        verifyRealType((IRealType) child, status);
      } else if (child instanceof ICharType) {
        verifyCharType((ICharType) child, status);
      } else if (child instanceof IArrayType) {
        verifyArrayType((IArrayType) child, status);
      } else if (child instanceof IRecordType) {
        verifyRecordType((IRecordType) child, status);
      }
    }
    // Units, computation methods and constant specifications each have one verify method, so their
    // loops need no dispatch. An empty map skips its loop silently.
    for (IUnit child : iARPackage.getUnits().values()) {
      verifyUnit(child, status);
    }
    // verifyCompuMethod walks both conversion directions, their scales and their rational
    // coefficients. It reaches down to verifyVf, whose body is empty.
    for (ICompuMethod child : iARPackage.getCompuMethods().values()) {
      verifyCompuMethod(child, status);
    }
    // A constant specification must hold a value. verifyConstantSpecification reports a missing
    // value; otherwise it walks the value tree through the array, record and literal checks.
    for (IConstantSpecification child : iARPackage
        .getConstantSpecifications().values()) {
      verifyConstantSpecification(child, status);
    }
    // Component types are dispatched over seven interfaces. The five atomic kinds reach
    // verifyAtomicSoftwareComponentType, calprm components go straight to verifyComponentType, and
    // compositions also walk their prototypes and connectors. The first match wins, and unmatched
    // kinds are skipped.
    for (IComponentType child : iARPackage.getComponentTypes().values()) {
      if (child instanceof IApplicationSoftwareComponentType) {
        verifyApplicationSoftwareComponentType((IApplicationSoftwareComponentType) child,
            status);
      } else if (child instanceof ICalprmComponentType) {
        verifyCalprmComponentType((ICalprmComponentType) child, status);
      } else if (child instanceof IComplexDeviceDriverComponentType) {
        verifyComplexDeviceDriverComponentType((IComplexDeviceDriverComponentType) child,
            status);
      } else if (child instanceof IEcuAbstractionComponentType) {
        verifyEcuAbstractionComponentType((IEcuAbstractionComponentType) child,
            status);
      } else if (child instanceof ISensorActuatorSoftwareComponentType) {
        verifySensorActuatorSoftwareComponentType((ISensorActuatorSoftwareComponentType) child,
            status);
      } else if (child instanceof IServiceComponentType) {
        verifyServiceComponentType((IServiceComponentType) child, status);
      } else if (child instanceof ICompositionType) {
        verifyCompositionType((ICompositionType) child, status);
      }
    }
    // Calprm interfaces must hold at least one element. Client/server interfaces walk their
    // operations and possible errors, and sender/receiver interfaces walk their mode groups and
    // data elements. Any other IPortInterface subtype is skipped.
    for (IPortInterface child : iARPackage.getPortInterfaces().values()) {
      if (child instanceof ICalprmInterface) {
        verifyCalprmInterface((ICalprmInterface) child, status);
      } else if (child instanceof IClientServerInterface) {
        verifyClientServerInterface((IClientServerInterface) child, status);
      } else if (child instanceof ISenderReceiverInterface) {
        verifySenderReceiverInterface((ISenderReceiverInterface) child, status);
      }
    }
    // Each mode declaration group needs an initial mode reference and at least one declaration.
    // verifyModeDeclarationGroup reports each lack separately.
    for (IModeDeclarationGroup child : iARPackage.getModeDeclarationGroups()
        .values()) {
      verifyModeDeclarationGroup(child, status);
    }
    // Internal behaviors are checked here as package members. The component-type methods in this
    // class look only at ports, so runnables, events and memory are reached only through this
    // loop.
    for (IInternalBehavior child : iARPackage.getInternalBehaviors().values()) {
      verifyInternalBehavior(child, status);
    }
    for (IEcuSwComposition child : iARPackage.getEcuSwCompositions().values()) {
      verifyEcuSwComposition(child, status);
    }
    // Each implementation goes to verifyImplementation. That method walks resource consumption,
    // memory sections and code descriptors, all of which end in verifyIdentifiable.
    for (IImplementation child : iARPackage.getImplementations().values()) {
      verifyImplementation(child, status);
    }
    for (ISwAddrMethod child : iARPackage.getSwAddrMethods().values()) {
      verifySwAddrMethod(child, status);
    }
    // Systems walk their optional software composition and their optional mapping. The mapping
    // covers implementation, ECU and data mappings.
    for (ISystem child : iARPackage.getSystems().values()) {
      verifySystem(child, status);
    }
    // Abstract signals are either single system signals or signal groups. A signal matching
    // neither interface is skipped.
    for (IAbstractSignal child : iARPackage.getAbstractSignals().values()) {
      if (child instanceof ISystemSignal) {
        verifySystemSignal((ISystemSignal) child, status);
      } else if (child instanceof ISystemSignalGroup) {
        verifySystemSignalGroup((ISystemSignalGroup) child, status);
      }
    }
    for (ISwBaseType child : iARPackage.getSwBaseTypes().values()) {
      verifySwBaseType(child, status);
    }
    for (IGateway child : iARPackage.getGateways().values()) {
      verifyGateway(child, status);
    }
    // PDUs are dispatched over five interfaces with the first match winning. A PDU implementing,
    // say, both IDcmIPdu and ISignalIPdu is verified only as a DCM PDU.
    for (IPdu child : iARPackage.getPdus().values()) {
      if (child instanceof IDcmIPdu) {
        verifyDcmIPdu((IDcmIPdu) child, status);
      } else if (child instanceof ISignalIPdu) {
        verifySignalIPdu((ISignalIPdu) child, status);
      } else if (child instanceof IMultiplexedIPdu) {
        verifyMultiplexedIPdu((IMultiplexedIPdu) child, status);
      } else if (child instanceof INmPdu) {
        verifyNmPdu((INmPdu) child, status);
      } else if (child instanceof INPdu) {
        verifyNPdu((INPdu) child, status);
      }
    }
    for (IISignal child : iARPackage.getISignals().values()) {
      verifyISignal(child, status);
    }
    for (IFrame child : iARPackage.getFrames().values()) {
      verifyFrame(child, status);
    }
    for (IIPduGroup child : iARPackage.getIPduGroups().values()) {
      verifyIPduGroup(child, status);
    }
    // Clusters go to the general verifyCommunicationCluster, whatever their bus kind. That method
    // walks the physical channels with their triggerings and transport channels.
    for (ICommunicationCluster child : iARPackage.getCommunicationClusters()
        .values()) {
      verifyCommunicationCluster(child, status);
    }
    // ECU instances walk their connectors, with their ports, and their communication controllers.
    for (IEcuInstance child : iARPackage.getEcuInstances().values()) {
      verifyEcuInstance(child, status);
    }
    // End-to-end protection sets come last. Each set walks its protections, their optional
    // profile, their data-element links and their signal PDU links.
    for (IEndToEndProtectionSet child : iARPackage.getEndToEndProtectionSets()
        .values()) {
      verifyEndToEndProtectionSet(child, status);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void verifyAUTOSAR(IAUTOSAR iAUTOSAR, APIOperationStatus status) {
    // The ECU extract is optional: it is visited only when present, and its absence adds no entry.
    // The top-level packages follow, and each one expands through verifyARPackage into the whole
    // package tree.
    if (iAUTOSAR.isEcuExtractValid()) {
      verifyEcuExtract(iAUTOSAR.getEcuExtract(), status);
    }
    for (IARPackage child : iAUTOSAR.getTopLevelPackages().values()) {
      verifyARPackage(child, status);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void verifyCalprmElementPrototype(
      ICalprmElementPrototype calprmElementPrototype,
      APIOperationStatus status) {
    // Shared by calprm interfaces and by the per-instance and shared calprm lists of internal
    // behaviors. The only check of its own is the type reference.
    verifyIdentifiable(calprmElementPrototype, status);
    if (!calprmElementPrototype.isTypeValid()) {
      status.addStatus(
          TresosDBVerifierOperationStatus.MISSING_REFERENCE("TYPE-TREF",
              getOrigin(calprmElementPrototype)));
    }
    // SwDataDefProps is optional and walked only when present. In that walk only the invalid value
    // is inspected.
    if (calprmElementPrototype.isSwDataDefPropsValid()) {
      verifySwDataDefProps(calprmElementPrototype.getSwDataDefProps(), status);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void verifyCalprmAccess(ICalprmAccess calprmAccess,
      APIOperationStatus status) {
    // The calprm element reference and the port reference are tested independently. An access
    // lacking both yields two MISSING_REFERENCE entries, one per tag.
    verifyIdentifiable(calprmAccess, status);
    if (!calprmAccess.isCalprmElementPrototypeValid()) {
      status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE(
          "CALPRM-ELEMENT-PROTOTYPE-REF", getOrigin(calprmAccess)));
    }
    if (!calprmAccess.isPortPrototypeValid()) {
      status.addStatus(TresosDBVerifierOperationStatus
          .MISSING_REFERENCE("PORT-PROTOTYPE-REF", getOrigin(calprmAccess)));
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void verifyCalprmInterface(ICalprmInterface calprmInterface,
      APIOperationStatus status) {
    // After the generic interface step, at least one calprm element is demanded. An empty map
    // yields one MISSING_CHILD_N entry, and the loop below then runs zero times, so nothing else
    // is added for this interface.
    verifyPortInterface(calprmInterface, status);
    if (calprmInterface.getCalprmElements().size() == 0) {
      status.addStatus(
          TresosDBVerifierOperationStatus.MISSING_CHILD_N("CALPRM-ELEMENT-PROTOTYPE",
              getOrigin(calprmInterface)));
    }
    for (ICalprmElementPrototype child : calprmInterface.getCalprmElements()
        .values()) {
      verifyCalprmElementPrototype(child, status);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void verifyARLimit(IARLimit arLimit, APIOperationStatus status) {
    // Reached only for a limit that verifyRange found present. Only the presence of the value is
    // tested here; the value itself is not examined.
    if (!arLimit.isValueValid()) {
      status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("VALUE",
          getOrigin(arLimit)));
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void verifyArrayElement(IArrayElement arrayElement,
      APIOperationStatus status) {
    // Two mandatory parts are checked: the element type reference and the maximum element count.
    // Each absent part adds its own entry, so an element lacking both gives two entries.
    verifyIdentifiable(arrayElement, status);
    if (!arrayElement.isTypeValid()) {
      status.addStatus(TresosDBVerifierOperationStatus
          .MISSING_REFERENCE("TYPE-TREF", getOrigin(arrayElement)));
    }
    if (!arrayElement.isMaxNumberOfElementsValid()) {
      status.addStatus(TresosDBVerifierOperationStatus
          .MISSING_ATTRIBUTE("MAX-NUMBER-OF-ELEMENTS", getOrigin(arrayElement)));
    }
    if (arrayElement.isSwDataDefPropsValid()) {
      verifySwDataDefProps(arrayElement.getSwDataDefProps(), status);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void verifyDatatype(IDatatype datatype, APIOperationStatus status) {
    // Every data-type chain ends here. Each type check passes through this method exactly once,
    // and this method adds nothing itself because verifyIdentifiable is empty.
    verifyIdentifiable(datatype, status);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void verifyBooleanType(IBooleanType booleanType,
      APIOperationStatus status) {
    // Boolean types have no parts of their own beyond the primitive-type step. A Boolean type
    // without SwDataDefProps therefore yields no entry.
    verifyPrimitiveType(booleanType, status);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void verifyPrimitiveType(IPrimitiveType primitiveType,
      APIOperationStatus status) {
    // Shared by Boolean, opaque, string and char types, and through verifyRange by integer and
    // real types. The optional SwDataDefProps walk therefore happens once per primitive type,
    // whichever path led here.
    verifyDatatype(primitiveType, status);
    if (primitiveType.isSwDataDefPropsValid()) {
      verifySwDataDefProps(primitiveType.getSwDataDefProps(), status);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void verifyCompositeType(ICompositeType compositeType,
      APIOperationStatus status) {
    // Reached from array and record types before their own element checks. It adds nothing beyond
    // the datatype step.
    verifyDatatype(compositeType, status);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void verifyOpaqueType(IOpaqueType opaqueType,
      APIOperationStatus status) {
    // Opaque types must state their bit count. A missing count adds one MISSING_ATTRIBUTE entry
    // tagged with the opaque type's origin.
    verifyPrimitiveType(opaqueType, status);
    if (!opaqueType.isNumberOfBitsValid()) {
      status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("NUMBER-OF-BITS",
          getOrigin(opaqueType)));
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void verifyRange(IRange range, APIOperationStatus status) {
    // Both limits are optional, and a present limit must carry a value. Example: an integer type
    // whose upper limit exists but lacks its value, and which has no lower limit, gives one
    // MISSING_ATTRIBUTE VALUE entry tagged with the limit's own origin.
    verifyPrimitiveType(range, status);
    if (range.isUpperLimitValid()) {
      verifyARLimit(range.getUpperLimit(), status);
    }
    if (range.isLowerLimitValid()) {
      verifyARLimit(range.getLowerLimit(), status);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void verifyRecordElement(IRecordElement recordElement,
      APIOperationStatus status) {
    // Record elements need a type reference. Their SwDataDefProps are optional and walked only
    // when present.
    verifyIdentifiable(recordElement, status);
    if (!recordElement.isTypeValid()) {
      status.addStatus(TresosDBVerifierOperationStatus
          .MISSING_REFERENCE("TYPE-TREF", getOrigin(recordElement)));
    }
    if (recordElement.isSwDataDefPropsValid()) {
      verifySwDataDefProps(recordElement.getSwDataDefProps(), status);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void verifyStringType(IStringType stringType,
      APIOperationStatus status) {
    // Encoding and maximum character count are checked independently. A string type lacking both
    // and without SwDataDefProps yields exactly two MISSING_ATTRIBUTE entries.
    verifyPrimitiveType(stringType, status);
    if (!stringType.isEncodingValid()) {
      status.addStatus(TresosDBVerifierOperationStatus
          .MISSING_ATTRIBUTE("ENCODING", getOrigin(stringType)));
    }
    if (!stringType.isMaxNumberOfCharsValid()) {
      status.addStatus(TresosDBVerifierOperationStatus
          .MISSING_ATTRIBUTE("MAX-NUMBER-OF-CHARS", getOrigin(stringType)));
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void verifyIntegerType(IIntegerType integerType,
      APIOperationStatus status) {
    // Integer types have no parts of their own; all findings come from the range and primitive
    // steps.
    verifyRange(integerType, status);
  }

  /**
   * Real types add a required encoding on top of the range checks. Example: a real type without
   * encoding, limits or SwDataDefProps yields exactly one entry, ENCODING, because the range step
   * finds no limit to check.
   */
  @Override
  public void verifyRealType(IRealType realType, APIOperationStatus status) {
    verifyRange(realType, status);
    if (!realType.isEncodingValid())
      status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("ENCODING",
          getOrigin(realType)));
  }

  /**
   * Char types skip the range step and go straight to the primitive checks, then demand an
   * encoding.
   */
  @Override
  public void verifyCharType(ICharType charType, APIOperationStatus status) {
    verifyPrimitiveType(charType, status);
    if (!charType.isEncodingValid())
      status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("ENCODING", getOrigin(charType)));
  }

  /**
   * Array types hold exactly one element descriptor.
   */
  @Override
  public void verifyArrayType(IArrayType arrayType, APIOperationStatus status) {
    verifyCompositeType(arrayType, status);
    // An absent element gives one MISSING_CHILD ELEMENT entry, and a present one is walked by the
    // next test. Exactly one of the two branches runs.
    if (!arrayType.isElementValid())
      status.addStatus(TresosDBVerifierOperationStatus.MISSING_CHILD("ELEMENT", getOrigin(arrayType)));
    if (arrayType.isElementValid())
      verifyArrayElement(arrayType.getElement(), status);
  }

  /**
   * Record types must hold at least one element. An empty map adds one MISSING_CHILD_N entry and
   * the loop below adds nothing.
   */
  @Override
  public void verifyRecordType(IRecordType recordType, APIOperationStatus status) {
    verifyCompositeType(recordType, status);
    if (recordType.getElements().size() == 0)
      status.addStatus(TresosDBVerifierOperationStatus.MISSING_CHILD_N("RECORD-ELEMENT", getOrigin(recordType)));
    for (IRecordElement child : recordType.getElements().values())
      verifyRecordElement(child, status);
  }

  /**
   * Units carry no mandatory parts of their own here.
   */
  @Override
  public void verifyUnit(IUnit unit, APIOperationStatus status) {
    verifyIdentifiable(unit, status);
  }

  /**
   * One conversion direction is handled here. The default value is optional, and an empty scale
   * list passes without a finding.
   */
  @Override
  public void verifyCompu(ICompu compu, APIOperationStatus status) {
    if (compu.isCompuDefaultValueValid())
      verifyCompuConst(compu.getCompuDefaultValue(), status);
    for (ICompuScale child : compu.getCompuScales())
      verifyCompuScale(child, status);
  }

  /**
   * A constant's value is optional; when present it is walked by verifyVf, whose body is empty.
   */
  @Override
  public void verifyCompuConst(ICompuConst compuConst, APIOperationStatus status) {
    if (compuConst.isVfValid())
      verifyVf(compuConst.getVf(), status);
  }

  /**
   * Both conversion directions are optional and handled by the same verifyCompu. A computation
   * method with neither direction adds no entry.
   */
  @Override
  public void verifyCompuMethod(ICompuMethod compuMethod, APIOperationStatus status) {
    verifyIdentifiable(compuMethod, status);
    if (compuMethod.isCompuPhysToInternalValid())
      verifyCompu(compuMethod.getCompuPhysToInternal(), status);
    if (compuMethod.isCompuInternalToPhysValid())
      verifyCompu(compuMethod.getCompuInternalToPhys(), status);
  }

  /**
   * The numerator or denominator coefficient list is walked element by element. An empty list adds
   * nothing.
   */
  @Override
  public void verifyCompuNominatorDenominator(ICompuNominatorDenominator compuNominatorDenominator,
      APIOperationStatus status) {
    for (IVf child : compuNominatorDenominator.getVfs())
      verifyVf(child, status);
  }

  /**
   * Numerator and denominator are each optional and checked through the same method.
   */
  @Override
  public void verifyCompuRationalCoeffs(ICompuRationalCoeffs compuRationalCoeffs, APIOperationStatus status) {
    if (compuRationalCoeffs.isCompuNumeratorValid())
      verifyCompuNominatorDenominator(compuRationalCoeffs.getCompuNumerator(), status);
    if (compuRationalCoeffs.isCompuDenominatorValid())
      verifyCompuNominatorDenominator(compuRationalCoeffs.getCompuDenominator(), status);
  }

  /**
   * A scale may carry a constant, rational coefficients, both or neither. Each present part is
   * walked independently.
   */
  @Override
  public void verifyCompuScale(ICompuScale compuScale, APIOperationStatus status) {
    if (compuScale.isCompuConstValid())
      verifyCompuConst(compuScale.getCompuConst(), status);
    if (compuScale.isCompuRationalCoeffsValid())
      verifyCompuRationalCoeffs(compuScale.getCompuRationalCoeffs(), status);
  }

  /**
   * The computation-method walk ends here. The body is empty, so every path reaching it adds
   * nothing.
   */
  @Override
  public void verifyVf(IVf vf, APIOperationStatus status) {
  }

  /**
   * Requires at least one element. Each element is dispatched over the nine value kinds, and
   * nested arrays and records recurse into this method or verifyRecordSpecification. A constant
   * reference is only checked for its reference and never followed, so the recursion ends at the
   * leaves of a finite value tree.
   */
  @Override
  public void verifyArraySpecification(IArraySpecification arraySpecification, APIOperationStatus status) {
    verifyValueSpecification(arraySpecification, status);
    if (arraySpecification.getElements().size() == 0)
      status.addStatus(TresosDBVerifierOperationStatus.MISSING_CHILD_N("VALUE-SPECIFICATION",
          getOrigin(arraySpecification)));
    for (IValueSpecification child : arraySpecification.getElements().values()) {
      if (child instanceof IArraySpecification)
        verifyArraySpecification((IArraySpecification) child, status);
      else if (child instanceof IBooleanLiteral)
        verifyBooleanLiteral((IBooleanLiteral) child, status);
      else if (child instanceof ICharLiteral)
        verifyCharLiteral((ICharLiteral) child, status);
      else if (child instanceof IConstantReference)
        verifyConstantReference((IConstantReference) child, status);
      else if (child instanceof IIntegerLiteral)
        verifyIntegerLiteral((IIntegerLiteral) child, status);
      else if (child instanceof IOpaqueLiteral)
        verifyOpaqueLiteral((IOpaqueLiteral) child, status);
      else if (child instanceof IRealLiteral)
        verifyRealLiteral((IRealLiteral) child, status);
      else if (child instanceof IRecordSpecification)
        verifyRecordSpecification((IRecordSpecification) child, status);
      else if (child instanceof IStringLiteral)
        verifyStringLiteral((IStringLiteral) child, status);
    }
  }

  /**
   * Base of every value and literal check. It demands a type reference and walks optional
   * SwDataDefProps, so each literal must carry its own type reference.
   */
  @Override
  public void verifyValueSpecification(IValueSpecification valueSpecification, APIOperationStatus status) {
    verifyIdentifiable(valueSpecification, status);
    if (!valueSpecification.isTypeValid())
      status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("TYPE-TREF",
          getOrigin(valueSpecification)));
    if (valueSpecification.isSwDataDefPropsValid())
      verifySwDataDefProps(valueSpecification.getSwDataDefProps(), status);
  }

  /**
   * The Boolean literal passes through verifyPrimitiveSpecification and verifyValueSpecification
   * first. Example: a literal lacking both its type reference and its value yields two entries,
   * TYPE-TREF and VALUE.
   */
  @Override
  public void verifyBooleanLiteral(IBooleanLiteral booleanLiteral, APIOperationStatus status) {
    verifyPrimitiveSpecification(booleanLiteral, status);
    if (!booleanLiteral.isValueValid())
      status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("VALUE", getOrigin(booleanLiteral)));
  }

  /**
   * Char literals follow the same two-step pattern: generic value checks first, then the value
   * attribute.
   */
  @Override
  public void verifyCharLiteral(ICharLiteral charLiteral, APIOperationStatus status) {
    verifyPrimitiveSpecification(charLiteral, status);
    if (!charLiteral.isValueValid())
      status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("VALUE", getOrigin(charLiteral)));
  }

  /**
   * Only the presence of the constant reference is tested. The referenced constant is not visited
   * from here, so reference cycles between constants cannot cause endless recursion.
   */
  @Override
  public void verifyConstantReference(IConstantReference constantReference, APIOperationStatus status) {
    verifyValueSpecification(constantReference, status);
    if (!constantReference.isConstantValid())
      status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("CONSTANT-REF",
          getOrigin(constantReference)));
  }

  /**
   * Constant specifications are reached from packages. The value is a child element, so its
   * absence is reported as MISSING_CHILD rather than MISSING_ATTRIBUTE.
   */
  @Override
  public void verifyConstantSpecification(IConstantSpecification constantSpecification, APIOperationStatus status) {
    verifyIdentifiable(constantSpecification, status);
    if (!constantSpecification.isValueValid())
      status.addStatus(TresosDBVerifierOperationStatus.MISSING_CHILD("VALUE",
          getOrigin(constantSpecification)));
    // The presence test is repeated so that a missing value gets its entry and is not walked.
    // getValue is re-read for each instanceof test, and the first of nine matching kinds wins.
    if (constantSpecification.isValueValid()) {
      if (constantSpecification.getValue() instanceof IArraySpecification)
        verifyArraySpecification((IArraySpecification) constantSpecification.getValue(), status);
      else if (constantSpecification.getValue() instanceof IBooleanLiteral)
        verifyBooleanLiteral((IBooleanLiteral) constantSpecification.getValue(), status);
      else if (constantSpecification.getValue() instanceof ICharLiteral)
        verifyCharLiteral((ICharLiteral) constantSpecification.getValue(), status);
      else if (constantSpecification.getValue() instanceof IConstantReference)
        verifyConstantReference((IConstantReference) constantSpecification.getValue(), status);
      else if (constantSpecification.getValue() instanceof IIntegerLiteral)
        verifyIntegerLiteral((IIntegerLiteral) constantSpecification.getValue(), status);
      else if (constantSpecification.getValue() instanceof IOpaqueLiteral)
        verifyOpaqueLiteral((IOpaqueLiteral) constantSpecification.getValue(), status);
      else if (constantSpecification.getValue() instanceof IRealLiteral)
        verifyRealLiteral((IRealLiteral) constantSpecification.getValue(), status);
      else if (constantSpecification.getValue() instanceof IRecordSpecification)
        verifyRecordSpecification((IRecordSpecification) constantSpecification.getValue(), status);
      else if (constantSpecification.getValue() instanceof IStringLiteral)
        verifyStringLiteral((IStringLiteral) constantSpecification.getValue(), status);
    }
  }

  /**
   * Integer literals follow the common pattern: generic value checks, then the value attribute.
   */
  @Override
  public void verifyIntegerLiteral(IIntegerLiteral integerLiteral, APIOperationStatus status) {
    verifyPrimitiveSpecification(integerLiteral, status);
    if (!integerLiteral.isValueValid())
      status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("VALUE", getOrigin(integerLiteral)));
  }

  /**
   * Opaque literals follow the same pattern. A missing value adds one MISSING_ATTRIBUTE VALUE
   * entry.
   */
  @Override
  public void verifyOpaqueLiteral(IOpaqueLiteral opaqueLiteral, APIOperationStatus status) {
    verifyPrimitiveSpecification(opaqueLiteral, status);
    if (!opaqueLiteral.isValueValid())
      status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("VALUE", getOrigin(opaqueLiteral)));
  }

  /**
   * Real literals follow the same pattern. Only presence is tested, not the number held.
   */
  @Override
  public void verifyRealLiteral(IRealLiteral realLiteral, APIOperationStatus status) {
    verifyPrimitiveSpecification(realLiteral, status);
    if (!realLiteral.isValueValid())
      status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("VALUE", getOrigin(realLiteral)));
  }

  /**
   * Mirrors verifyArraySpecification: at least one element is required, and the elements are
   * dispatched over the same nine kinds. Nested records and arrays recurse through these two
   * methods.
   */
  @Override
  public void verifyRecordSpecification(IRecordSpecification recordSpecification, APIOperationStatus status) {
    verifyValueSpecification(recordSpecification, status);
    if (recordSpecification.getElements().size() == 0)
      status.addStatus(TresosDBVerifierOperationStatus.MISSING_CHILD_N("VALUE-SPECIFICATION",
          getOrigin(recordSpecification)));
    for (IValueSpecification child : recordSpecification.getElements().values()) {
      if (child instanceof IArraySpecification)
        verifyArraySpecification((IArraySpecification) child, status);
      else if (child instanceof IBooleanLiteral)
        verifyBooleanLiteral((IBooleanLiteral) child, status);
      else if (child instanceof ICharLiteral)
        verifyCharLiteral((ICharLiteral) child, status);
      else if (child instanceof IConstantReference)
        verifyConstantReference((IConstantReference) child, status);
      else if (child instanceof IIntegerLiteral)
        verifyIntegerLiteral((IIntegerLiteral) child, status);
      else if (child instanceof IOpaqueLiteral)
        verifyOpaqueLiteral((IOpaqueLiteral) child, status);
      else if (child instanceof IRealLiteral)
        verifyRealLiteral((IRealLiteral) child, status);
      else if (child instanceof IRecordSpecification)
        verifyRecordSpecification((IRecordSpecification) child, status);
      else if (child instanceof IStringLiteral)
        verifyStringLiteral((IStringLiteral) child, status);
    }
  }

  /**
   * String literals follow the common literal pattern.
   */
  @Override
  public void verifyStringLiteral(IStringLiteral stringLiteral, APIOperationStatus status) {
    verifyPrimitiveSpecification(stringLiteral, status);
    if (!stringLiteral.isValueValid())
      status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("VALUE", getOrigin(stringLiteral)));
  }

  /**
   * Literal kinds pass through here on the way to verifyValueSpecification. No primitive-specific
   * check is added.
   */
  @Override
  public void verifyPrimitiveSpecification(IPrimitiveSpecification primitiveSpecification,
      APIOperationStatus status) {
    verifyValueSpecification(primitiveSpecification, status);
  }

  /**
   * Application components have no checks of their own. They go through the atomic step to the
   * port walk.
   */
  @Override
  public void verifyApplicationSoftwareComponentType(
      IApplicationSoftwareComponentType applicationSoftwareComponentType, APIOperationStatus status) {
    verifyAtomicSoftwareComponentType(applicationSoftwareComponentType, status);
  }

  /**
   * Atomic kinds add nothing of their own. The step exists so that a subclass can hook all five
   * atomic component kinds in one place.
   */
  @Override
  public void verifyAtomicSoftwareComponentType(IAtomicSoftwareComponentType atomicSoftwareComponentType,
      APIOperationStatus status) {
    verifyComponentType(atomicSoftwareComponentType, status);
  }

  /**
   * Used for every component kind. Ports implementing neither the provided nor the required
   * interface are skipped, and only ports are walked here.
   */
  @Override
  public void verifyComponentType(IComponentType componentType, APIOperationStatus status) {
    verifyIdentifiable(componentType, status);
    for (IPortPrototype child : componentType.getPorts().values())
      if (child instanceof IPPortPrototype)
        verifyPPortPrototype((IPPortPrototype) child, status);
      else if (child instanceof IRPortPrototype)
        verifyRPortPrototype((IRPortPrototype) child, status);
  }

  /**
   * Calprm components bypass the atomic step and go straight to the generic port walk.
   */
  @Override
  public void verifyCalprmComponentType(ICalprmComponentType calprmComponentType, APIOperationStatus status) {
    verifyComponentType(calprmComponentType, status);
  }

  /**
   * Complex device driver components share the atomic path without extra checks.
   */
  @Override
  public void verifyComplexDeviceDriverComponentType(
      IComplexDeviceDriverComponentType complexDeviceDriverComponentType, APIOperationStatus status) {
    verifyAtomicSoftwareComponentType(complexDeviceDriverComponentType, status);
  }

  /**
   * ECU abstraction components share the atomic path without extra checks.
   */
  @Override
  public void verifyEcuAbstractionComponentType(IEcuAbstractionComponentType ecuAbstractionComponentType,
      APIOperationStatus status) {
    verifyAtomicSoftwareComponentType(ecuAbstractionComponentType, status);
  }

  /**
   * Sensor/actuator components share the atomic path without extra checks.
   */
  @Override
  public void verifySensorActuatorSoftwareComponentType(
      ISensorActuatorSoftwareComponentType sensorActuatorSoftwareComponentType, APIOperationStatus status) {
    verifyAtomicSoftwareComponentType(sensorActuatorSoftwareComponentType, status);
  }

  /**
   * Service components share the atomic path without extra checks.
   */
  @Override
  public void verifyServiceComponentType(IServiceComponentType serviceComponentType, APIOperationStatus status) {
    verifyAtomicSoftwareComponentType(serviceComponentType, status);
  }

  /**
   * Provided ports need an interface reference. The com specs are dispatched over five kinds, the
   * first match wins, and unmatched specs are skipped.
   */
  @Override
  public void verifyPPortPrototype(IPPortPrototype pPortPrototype, APIOperationStatus status) {
    verifyPortPrototype(pPortPrototype, status);
    if (!pPortPrototype.isProvidedInterfaceValid())
      status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("PROVIDED-INTERFACE-TREF",
          getOrigin(pPortPrototype)));
    for (IPPortComSpec child : pPortPrototype.getProvidedComSpecs())
      if (child instanceof IModeSwitchComSpec)
        verifyModeSwitchComSpec((IModeSwitchComSpec) child, status);
      else if (child instanceof IUnqueuedSenderComSpec)
        verifyUnqueuedSenderComSpec((IUnqueuedSenderComSpec) child, status);
      else if (child instanceof IQueuedSenderComSpec)
        verifyQueuedSenderComSpec((IQueuedSenderComSpec) child, status);
      else if (child instanceof IServerComSpec)
        verifyServerComSpec((IServerComSpec) child, status);
      else if (child instanceof IParameterProvideComSpec)
        verifyParameterProvideComSpec((IParameterProvideComSpec) child, status);
  }

	/**
	 * Required ports mirror provided ports: an interface reference is demanded, then the com specs
	 * are dispatched.
	 */
	@Override
	public void verifyRPortPrototype(IRPortPrototype rPortPrototype, APIOperationStatus status) {
		verifyPortPrototype(rPortPrototype, status);

		if (!rPortPrototype.isRequiredInterfaceValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("REQUIRED-INTERFACE-TREF", getOrigin(rPortPrototype)));
		}

		// Four required-side kinds are recognised. A spec matching none is skipped without an
		// entry.
		for (IRPortComSpec child : rPortPrototype.getRequiredComSpecs()) {
			if (child instanceof IUnqueuedReceiverComSpec) {
				verifyUnqueuedReceiverComSpec((IUnqueuedReceiverComSpec) child, status);
			} else if (child instanceof IQueuedReceiverComSpec) {
				verifyQueuedReceiverComSpec((IQueuedReceiverComSpec) child, status);
			} else if (child instanceof IClientComSpec) {
				verifyClientComSpec((IClientComSpec) child, status);
			} else if (child instanceof IParameterRequireComSpec) {
				verifyParameterRequireComSpec((IParameterRequireComSpec) child, status);
			}
		}
	}

	/**
	 * Both port directions pass through here. Nothing is added beyond the identifiable step.
	 */
	@Override
	public void verifyPortPrototype(IPortPrototype portPrototype, APIOperationStatus status) {
		verifyIdentifiable(portPrototype, status);
	}

	/**
	 * The mode group reference and the queue length are both mandatory. Example: a spec lacking
	 * both yields two entries, plus a TIMEOUT entry if an acknowledgement request is present
	 * without a timeout.
	 */
	@Override
	public void verifyModeSwitchComSpec(IModeSwitchComSpec modeSwitchComSpec, APIOperationStatus status) {
		verifyPPortComSpec(modeSwitchComSpec, status);

		if (!modeSwitchComSpec.isModeGroupValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("MODE-GROUP-REF", getOrigin(modeSwitchComSpec)));
		}
		if (!modeSwitchComSpec.isQueueLengthValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("QUEUE-LENGTH", getOrigin(modeSwitchComSpec)));
		}
		if (modeSwitchComSpec.isModeSwitchedAckValid()) {
			verifyModeSwitchedAckRequest(modeSwitchComSpec.getModeSwitchedAck(), status);
		}
	}

	/**
	 * Receiver, client and parameter-require specs all pass through this method. Its body is
	 * empty, so it adds nothing in this class.
	 */
	@Override
	public void verifyRPortComSpec(IRPortComSpec rPortComSpec, APIOperationStatus status) {
	}

	/**
	 * Reached only for a present acknowledgement request, which must state its timeout.
	 */
	@Override
	public void verifyModeSwitchedAckRequest(IModeSwitchedAckRequest modeSwitchedAckRequest, APIOperationStatus status) {
		if (!modeSwitchedAckRequest.isTimeoutValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("TIMEOUT", getOrigin(modeSwitchedAckRequest)));
		}
	}

	/**
	 * Shared by queued and unqueued sender specs. The data element reference is mandatory, and the
	 * acknowledgement request is optional.
	 */
	@Override
	public void verifySenderComSpec(ISenderComSpec senderComSpec, APIOperationStatus status) {
		verifyPPortComSpec(senderComSpec, status);

		if (!senderComSpec.isDataElementValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("DATA-ELEMENT-REF", getOrigin(senderComSpec)));
		}
		if (senderComSpec.isTransmissionAcknowledgeValid()) {
			verifyTransmissionAcknowledgementRequest(senderComSpec.getTransmissionAcknowledge(), status);
		}
	}

	/**
	 * Reached only when a sender spec carries an acknowledgement request. A missing timeout adds
	 * one entry.
	 */
	@Override
	public void verifyTransmissionAcknowledgementRequest(ITransmissionAcknowledgementRequest transmissionAcknowledgementRequest,
															 APIOperationStatus status) {
		if (!transmissionAcknowledgementRequest.isTimeoutValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("TIMEOUT", getOrigin(transmissionAcknowledgementRequest)));
		}
	}

	/**
	 * Unqueued senders have no checks beyond the shared sender checks.
	 */
	@Override
	public void verifyUnqueuedSenderComSpec(IUnqueuedSenderComSpec unqueuedSenderComSpec, APIOperationStatus status) {
		verifySenderComSpec(unqueuedSenderComSpec, status);
	}

	/**
	 * Queued senders also reuse the sender checks unchanged.
	 */
	@Override
	public void verifyQueuedSenderComSpec(IQueuedSenderComSpec queuedSenderComSpec, APIOperationStatus status) {
		verifySenderComSpec(queuedSenderComSpec, status);
	}

	/**
	 * Server specs need both an operation reference and a queue length, so a spec lacking both
	 * yields two entries.
	 */
	@Override
	public void verifyServerComSpec(IServerComSpec serverComSpec, APIOperationStatus status) {
		verifyPPortComSpec(serverComSpec, status);

		if (!serverComSpec.isOperationValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("OPERATION-REF", getOrigin(serverComSpec)));
		}
		if (!serverComSpec.isQueueLengthValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("QUEUE-LENGTH", getOrigin(serverComSpec)));
		}
	}

	/**
	 * Shared by queued and unqueued receivers. The data element reference is mandatory and the
	 * filter is optional.
	 */
	@Override
	public void verifyReceiverComSpec(IReceiverComSpec receiverComSpec, APIOperationStatus status) {
		verifyRPortComSpec(receiverComSpec, status);

		if (!receiverComSpec.isDataElementValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("DATA-ELEMENT-REF", getOrigin(receiverComSpec)));
		}
		if (receiverComSpec.isFilterValid()) {
			// Fifteen filter kinds are recognised, and each forwards to verifyDataFilter, whose
			// body is empty. A present filter of any kind therefore adds no entry in this class.
			if (receiverComSpec.getFilter() instanceof IAlways) {
				verifyAlways((IAlways) receiverComSpec.getFilter(), status);
			} else if (receiverComSpec.getFilter() instanceof IMaskedNewDiffersMaskedOld) {
				verifyMaskedNewDiffersMaskedOld((IMaskedNewDiffersMaskedOld) receiverComSpec.getFilter(), status);
			} else if (receiverComSpec.getFilter() instanceof IMaskedNewDiffersX) {
				verifyMaskedNewDiffersX((IMaskedNewDiffersX) receiverComSpec.getFilter(), status);
			} else if (receiverComSpec.getFilter() instanceof IMaskedNewEqualsMaskedOld) {
				verifyMaskedNewEqualsMaskedOld((IMaskedNewEqualsMaskedOld) receiverComSpec.getFilter(), status);
			} else if (receiverComSpec.getFilter() instanceof IMaskedNewEqualsX) {
				verifyMaskedNewEqualsX((IMaskedNewEqualsX) receiverComSpec.getFilter(), status);
			} else if (receiverComSpec.getFilter() instanceof INever) {
				verifyNever((INever) receiverComSpec.getFilter(), status);
			} else if (receiverComSpec.getFilter() instanceof INewIsDifferent) {
				verifyNewIsDifferent((INewIsDifferent) receiverComSpec.getFilter(), status);
			} else if (receiverComSpec.getFilter() instanceof INewIsEqual) {
				verifyNewIsEqual((INewIsEqual) receiverComSpec.getFilter(), status);
			} else if (receiverComSpec.getFilter() instanceof INewIsGreater) {
				verifyNewIsGreater((INewIsGreater) receiverComSpec.getFilter(), status);
			} else if (receiverComSpec.getFilter() instanceof INewIsGreaterOrEqual) {
				verifyNewIsGreaterOrEqual((INewIsGreaterOrEqual) receiverComSpec.getFilter(), status);
			} else if (receiverComSpec.getFilter() instanceof INewIsLess) {
				verifyNewIsLess((INewIsLess) receiverComSpec.getFilter(), status);
			} else if (receiverComSpec.getFilter() instanceof INewIsLessOrEqual) {
				verifyNewIsLessOrEqual((INewIsLessOrEqual) receiverComSpec.getFilter(), status);
			} else if (receiverComSpec.getFilter() instanceof INewIsOutside) {
				verifyNewIsOutside((INewIsOutside) receiverComSpec.getFilter(), status);
			} else if (receiverComSpec.getFilter() instanceof INewIsWithin) {
				verifyNewIsWithin((INewIsWithin) receiverComSpec.getFilter(), status);
			} else if (receiverComSpec.getFilter() instanceof IOneEveryN) {
				verifyOneEveryN((IOneEveryN) receiverComSpec.getFilter(), status);
			}
		}
	}

	/**
	 * Unqueued receivers add nothing to the shared receiver checks.
	 */
	@Override
	public void verifyUnqueuedReceiverComSpec(IUnqueuedReceiverComSpec unqueuedReceiverComSpec, APIOperationStatus status) {
		verifyReceiverComSpec(unqueuedReceiverComSpec, status);
	}

	/**
	 * Queued receivers get the shared receiver checks and then also need a queue length.
	 */
	@Override
	public void verifyQueuedReceiverComSpec(IQueuedReceiverComSpec queuedReceiverComSpec, APIOperationStatus status) {
		verifyReceiverComSpec(queuedReceiverComSpec, status);

		if (!queuedReceiverComSpec.isQueueLengthValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("QUEUE-LENGTH", getOrigin(queuedReceiverComSpec)));
		}
	}

	/**
	 * Client specs need only an operation reference.
	 */
	@Override
	public void verifyClientComSpec(IClientComSpec clientComSpec, APIOperationStatus status) {
		verifyRPortComSpec(clientComSpec, status);

		if (!clientComSpec.isOperationValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("OPERATION-REF", getOrigin(clientComSpec)));
		}
	}

	/**
	 * Sender, server, mode-switch and parameter-provide specs pass through here. The body is
	 * empty.
	 */
	@Override
	public void verifyPPortComSpec(IPPortComSpec pPortComSpec, APIOperationStatus status) {
	}

	/**
	 * Parameter-provide specs have no mandatory parts here.
	 */
	@Override
	public void verifyParameterProvideComSpec(IParameterProvideComSpec parameterProvideComSpec, APIOperationStatus status) {
		verifyPPortComSpec(parameterProvideComSpec, status);
	}

	/**
	 * Parameter-require specs have no mandatory parts here.
	 */
	@Override
	public void verifyParameterRequireComSpec(IParameterRequireComSpec parameterRequireComSpec, APIOperationStatus status) {
		verifyRPortComSpec(parameterRequireComSpec, status);
	}

	/**
	 * Reached from client/server interfaces. Each possible error must carry an error code.
	 */
	@Override
	public void verifyApplicationError(IApplicationError applicationError, APIOperationStatus status) {
		verifyIdentifiable(applicationError, status);

		if (!applicationError.isErrorCodeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("ERROR-CODE", getOrigin(applicationError)));
		}
	}

	/**
	 * All three interface kinds start here. Nothing is added beyond the identifiable step.
	 */
	@Override
	public void verifyPortInterface(IPortInterface portInterface, APIOperationStatus status) {
		verifyIdentifiable(portInterface, status);
	}

	/**
	 * Operations are walked before errors. An interface with no operations passes without a
	 * finding, because no minimum count is enforced here.
	 */
	@Override
	public void verifyClientServerInterface(IClientServerInterface clientServerInterface, APIOperationStatus status) {
		verifyPortInterface(clientServerInterface, status);

		for (IOperationPrototype child : clientServerInterface.getOperations().values()) {
			verifyOperationPrototype(child, status);
		}
		for (IApplicationError child : clientServerInterface.getPossibleErrors().values()) {
			verifyApplicationError(child, status);
		}
	}

	/**
	 * Each argument of an operation is walked, and an operation without arguments passes.
	 */
	@Override
	public void verifyOperationPrototype(IOperationPrototype operationPrototype, APIOperationStatus status) {
		verifyIdentifiable(operationPrototype, status);

		for (IArgumentPrototype child : operationPrototype.getArguments().values()) {
			verifyArgumentPrototype(child, status);
		}
	}

	/**
	 * Arguments need a type reference and a direction, checked independently. Their SwDataDefProps
	 * are optional.
	 */
	@Override
	public void verifyArgumentPrototype(IArgumentPrototype argumentPrototype, APIOperationStatus status) {
		verifyIdentifiable(argumentPrototype, status);

		if (!argumentPrototype.isTypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("TYPE-TREF", getOrigin(argumentPrototype)));
		}
		if (!argumentPrototype.isDirectionValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("DIRECTION", getOrigin(argumentPrototype)));
		}
		if (argumentPrototype.isSwDataDefPropsValid()) {
			verifySwDataDefProps(argumentPrototype.getSwDataDefProps(), status);
		}
	}

	/**
	 * Mode groups are walked before data elements, and neither map needs entries.
	 */
	@Override
	public void verifySenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface, APIOperationStatus status) {
		verifyPortInterface(senderReceiverInterface, status);

		for (IModeDeclarationGroupPrototype child : senderReceiverInterface.getModeGroups().values()) {
			verifyModeDeclarationGroupPrototype(child, status);
		}
		for (IDataElementPrototype child : senderReceiverInterface.getDataElements().values()) {
			verifyDataElementPrototype(child, status);
		}
	}

	/**
	 * Data elements must state a type reference and whether they are queued.
	 */
	@Override
	public void verifyDataElementPrototype(IDataElementPrototype dataElementPrototype, APIOperationStatus status) {
		verifyIdentifiable(dataElementPrototype, status);

		if (!dataElementPrototype.isTypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("TYPE-TREF", getOrigin(dataElementPrototype)));
		}
		if (!dataElementPrototype.isIsQueuedValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("IS-QUEUED", getOrigin(dataElementPrototype)));
		}
		if (dataElementPrototype.isSwDataDefPropsValid()) {
			verifySwDataDefProps(dataElementPrototype.getSwDataDefProps(), status);
		}
	}

	/**
	 * Mode group prototypes only need a type reference.
	 */
	@Override
	public void verifyModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype, APIOperationStatus status) {
		verifyIdentifiable(modeDeclarationGroupPrototype, status);

		if (!modeDeclarationGroupPrototype.isTypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("TYPE-TREF", getOrigin(modeDeclarationGroupPrototype)));
		}
	}

	/**
	 * Reached for each declaration of a group. There are no mandatory parts beyond the
	 * identifiable step.
	 */
	@Override
	public void verifyModeDeclaration(IModeDeclaration modeDeclaration, APIOperationStatus status) {
		verifyIdentifiable(modeDeclaration, status);
	}

	/**
	 * Reached from verifyRTEEvent when an event carries a mode dependency. Each dependent-on-mode
	 * entry is checked, and an empty list adds nothing.
	 */
	@Override
	public void verifyModeDisablingDependency(IModeDisablingDependency modeDisablingDependency, APIOperationStatus status) {
		for (IModeDisablingDependency_dependentOnMode child : modeDisablingDependency.getDependentOnModes()) {
			verifyModeDisablingDependency_dependentOnMode(child, status);
		}
	}

	/**
	 * Each group needs an initial mode reference and at least one declaration. Example: a group
	 * with neither yields two entries, and the loop then runs zero times.
	 */
	@Override
	public void verifyModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup, APIOperationStatus status) {
		verifyIdentifiable(modeDeclarationGroup, status);

		if (!modeDeclarationGroup.isInitialModeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("INITIAL-MODE-REF", getOrigin(modeDeclarationGroup)));
		}
		if (modeDeclarationGroup.getModeDeclarations().size() == 0) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_CHILD_N("MODE-DECLARATION", getOrigin(modeDeclarationGroup)));
		}

		for (IModeDeclaration child : modeDeclarationGroup.getModeDeclarations().values()) {
			verifyModeDeclaration(child, status);
		}
	}

	/**
	 * Each entry needs three references. Example: an entry holding only the mode declaration
	 * reference yields R-PORT-PROTOTYPE-REF and MODE-DECLARATION-GROUP-PROTOTYPE-REF entries.
	 */
	@Override
	public void verifyModeDisablingDependency_dependentOnMode(IModeDisablingDependency_dependentOnMode modeDisablingDependency_dependentOnMode, APIOperationStatus status) {
		if (!modeDisablingDependency_dependentOnMode.isRPortPrototypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("R-PORT-PROTOTYPE-REF", getOrigin(modeDisablingDependency_dependentOnMode)));
		}
		if (!modeDisablingDependency_dependentOnMode.isModeDeclarationValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("MODE-DECLARATION-REF", getOrigin(modeDisablingDependency_dependentOnMode)));
		}
		if (!modeDisablingDependency_dependentOnMode.isModeDeclarationGroupPrototypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("MODE-DECLARATION-GROUP-PROTOTYPE-REF", getOrigin(modeDisablingDependency_dependentOnMode)));
		}
	}// end verifyModeDisablingDependency_dependentOnMode
	
	/**
	 * Reached from verifySwcImplementation for each size entry. The memory reference, size and
	 * alignment are tested independently, so at most three entries come from one size entry.
	 */
	@Override
	public void verifyPerInstanceMemorySize(IPerInstanceMemorySize perInstanceMemorySize, APIOperationStatus status) {
		if (!perInstanceMemorySize.isPerInstanceMemoryValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("PER-INSTANCE-MEMORY-REF", getOrigin(perInstanceMemorySize)));
		}
		if (!perInstanceMemorySize.isSizeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("SIZE", getOrigin(perInstanceMemorySize)));
		}
		if (!perInstanceMemorySize.isAlignmentValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("ALIGNMENT", getOrigin(perInstanceMemorySize)));
		}
	}// end verifyPerInstanceMemorySize
	
	/**
	 * Example: an implementation without a behavior reference and without size entries yields
	 * exactly one BEHAVIOR-REF entry, since the implementation, resource and code steps all end in
	 * the empty verifyIdentifiable.
	 */
	@Override
	public void verifySwcImplementation(ISwcImplementation swcImplementation, APIOperationStatus status) {
		verifyImplementation(swcImplementation, status);
		if (!swcImplementation.isBehaviorValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("BEHAVIOR-REF", getOrigin(swcImplementation)));
		}
		for (IPerInstanceMemorySize perInstanceMemorySize : swcImplementation.getPerInstanceMemorySizes()) {
			verifyPerInstanceMemorySize(perInstanceMemorySize, status);
		}
	}// end verifySwcImplementation
	
	/**
	 * Reached from the package walk. The component reference and the multiple-instantiation flag
	 * are mandatory, and every contained collection is then walked in a fixed order.
	 */
	@Override
	public void verifyInternalBehavior(IInternalBehavior internalBehavior, APIOperationStatus status) {
		verifyIdentifiable(internalBehavior, status);
		if (!internalBehavior.isComponentValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("COMPONENT-REF", getOrigin(internalBehavior)));
		}
		if (!internalBehavior.isSupportsMultipleInstantiationValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("SUPPORTS-MULTIPLE-INSTANTIATION", getOrigin(internalBehavior)));
		}
		// Per-instance calprms use the same element check as interface elements and shared
		// calprms.
		for (ICalprmElementPrototype calprmElementPrototype : internalBehavior.getPerInstanceCalprms().values()) {
			verifyCalprmElementPrototype(calprmElementPrototype, status);
		}
		for (IPortAPIOption portAPIOption : internalBehavior.getPortAPIOptions()) {
			verifyPortAPIOption(portAPIOption, status);
		}
		for (IPerInstanceMemory perInstanceMemory : internalBehavior.getPerInstanceMemorys().values()) {
			verifyPerInstanceMemory(perInstanceMemory, status);
		}
		for (IExclusiveArea exclusiveArea : internalBehavior.getExclusiveAreas().values()) {
			verifyExclusiveArea(exclusiveArea, status);
		}
		// Events are dispatched over eight kinds, and each kind runs verifyRTEEvent first, so its
		// optional mode dependency is walked. An event matching none is skipped.
		for (IRTEEvent rteEvent : internalBehavior.getEvents().values()) {
			if (rteEvent instanceof IModeSwitchedAckEvent) {
				verifyModeSwitchedAckEvent((IModeSwitchedAckEvent)rteEvent, status);
			}
			else if (rteEvent instanceof IAsynchronousServerCallReturnsEvent) {
				verifyAsynchronousServerCallReturnsEvent((IAsynchronousServerCallReturnsEvent)rteEvent, status);
			}
			else if (rteEvent instanceof IDataSendCompletedEvent) {
				verifyDataSendCompletedEvent((IDataSendCompletedEvent)rteEvent, status);
			}
			else if (rteEvent instanceof IDataReceivedEvent) {
				verifyDataReceivedEvent((IDataReceivedEvent)rteEvent, status);
			}
			else if (rteEvent instanceof IDataReceiveErrorEvent) {
				verifyDataReceiveErrorEvent((IDataReceiveErrorEvent)rteEvent, status);
			}
			else if (rteEvent instanceof ITimingEvent) {
				verifyTimingEvent((ITimingEvent)rteEvent, status);
			}
			else if (rteEvent instanceof IOperationInvokedEvent) {
				verifyOperationInvokedEvent((IOperationInvokedEvent)rteEvent, status);
			}
			else if (rteEvent instanceof IModeSwitchEvent) {
				verifyModeSwitchEvent((IModeSwitchEvent)rteEvent, status);
			}
		}
		// Each needs entry goes to the generic verifyServiceNeeds, which ends in
		// verifyIdentifiable.
		for (IServiceNeeds serviceNeeds : internalBehavior.getServiceNeedss().values()) {
			verifyServiceNeeds(serviceNeeds, status);
		}
		// Runnables are walked after events and needs, each through verifyRunnableEntity with its
		// accesses and points.
		for (IRunnableEntity runnableEntity : internalBehavior.getRunnables().values()) {
			verifyRunnableEntity(runnableEntity, status);
		}
		for (IInterRunnableVariable interRunnableVariable : internalBehavior.getInterRunnableVariables().values()) {
			verifyInterRunnableVariable(interRunnableVariable, status);
		}
		// Shared calprms get the same check as per-instance ones.
		for (ICalprmElementPrototype calprmElementPrototype : internalBehavior.getSharedCalprms().values()) {
			verifyCalprmElementPrototype(calprmElementPrototype, status);
		}
		// Init value assignments reach an empty method, so this loop adds no entries in this
		// class.
		for (ILocalParameterInitValueAssignment localParameterInitValueAssignment : internalBehavior.getInitValues()) {
			verifyLocalParameterInitValueAssignment(localParameterInitValueAssignment, status);
		}
	}// end verifyInternalBehavior
	
	/**
	 * A runnable must state its symbol and whether it can be invoked concurrently. Its data,
	 * calprm, wait, call and mode-switch points are then walked in turn.
	 */
	@Override
	public void verifyRunnableEntity(IRunnableEntity runnableEntity, APIOperationStatus status) {
		verifyExecutableEntity(runnableEntity, status);
		if (!runnableEntity.isSymbolValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("SYMBOL", getOrigin(runnableEntity)));
		}
		if (!runnableEntity.isCanBeInvokedConcurrentlyValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("CAN-BE-INVOKED-CONCURRENTLY", getOrigin(runnableEntity)));
		}
		for (IDataReadAccess dataReadAccess : runnableEntity.getDataReadAccesss().values()) {
			verifyDataReadAccess(dataReadAccess, status);
		}
		for (ICalprmAccess calprmAccess : runnableEntity.getCalprmAccesss().values()) {
			verifyCalprmAccess(calprmAccess, status);
		}
		for (IDataSendPoint dataSendPoint : runnableEntity.getDataSendPoints().values()) {
			verifyDataSendPoint(dataSendPoint, status);
		}
		for (IWaitPoint waitPoint : runnableEntity.getWaitPoints().values()) {
			verifyWaitPoint(waitPoint, status);
		}
		// Synchronous and asynchronous call points both end in verifyServerCallPoint, so they are
		// checked identically. An unmatched point is skipped.
		for (IServerCallPoint serverCallPoint : runnableEntity.getServerCallPoints().values()) {
			if (serverCallPoint instanceof ISynchronousServerCallPoint) {
				verifySynchronousServerCallPoint((ISynchronousServerCallPoint)serverCallPoint, status);
			}
			else if (serverCallPoint instanceof IAsynchronousServerCallPoint) {
				verifyAsynchronousServerCallPoint((IAsynchronousServerCallPoint)serverCallPoint, status);
			}
		}
		for (IModeSwitchPoint modeSwitchPoint : runnableEntity.getModeSwitchPoints().values()) {
			verifyModeSwitchPoint(modeSwitchPoint, status);
		}
		for (IDataReceivePoint dataReceivePoint : runnableEntity.getDataReceivePoints().values()) {
			verifyDataReceivePoint(dataReceivePoint, status);
		}
		for (IDataWriteAccess dataWriteAccess : runnableEntity.getDataWriteAccesss().values()) {
			verifyDataWriteAccess(dataWriteAccess, status);
		}
	}// end verifyRunnableEntity
	
	/**
	 * A port reference is demanded. Argument values are primitive specifications, so only the six
	 * literal kinds are dispatched here.
	 */
	@Override
	public void verifyPortAPIOption(IPortAPIOption portAPIOption, APIOperationStatus status) {
		if (!portAPIOption.isPortValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("PORT-REF", getOrigin(portAPIOption)));
		}
		for (IPrimitiveSpecification primitiveSpecification : portAPIOption.getPortArgValues().values()) {
			if (primitiveSpecification instanceof IBooleanLiteral) {
				verifyBooleanLiteral((IBooleanLiteral)primitiveSpecification, status);
			}
			else if (primitiveSpecification instanceof ICharLiteral) {
				verifyCharLiteral((ICharLiteral)primitiveSpecification, status);
			}
			else if (primitiveSpecification instanceof IIntegerLiteral) {
				verifyIntegerLiteral((IIntegerLiteral)primitiveSpecification, status);
			}
			else if (primitiveSpecification instanceof IOpaqueLiteral) {
				verifyOpaqueLiteral((IOpaqueLiteral)primitiveSpecification, status);
			}
			else if (primitiveSpecification instanceof IRealLiteral) {
				verifyRealLiteral((IRealLiteral)primitiveSpecification, status);
			}
			else if (primitiveSpecification instanceof IStringLiteral) {
				verifyStringLiteral((IStringLiteral)primitiveSpecification, status);
			}
		}
	}// end verifyPortAPIOption
	
	/**
	 * Mode-switch acknowledgement events need an event source.
	 */
	@Override
	public void verifyModeSwitchedAckEvent(IModeSwitchedAckEvent modeSwitchedAckEvent, APIOperationStatus status) {
		verifyRTEEvent(modeSwitchedAckEvent, status);
		if (!modeSwitchedAckEvent.isEventSourceValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("EVENT-SOURCE-REF", getOrigin(modeSwitchedAckEvent)));
		}
	}// end verifyModeSwitchedAckEvent
	
	/**
	 * Asynchronous call-return events need an event source.
	 */
	@Override
	public void verifyAsynchronousServerCallReturnsEvent(IAsynchronousServerCallReturnsEvent asynchronousServerCallReturnsEvent, APIOperationStatus status) {
		verifyRTEEvent(asynchronousServerCallReturnsEvent, status);
		if (!asynchronousServerCallReturnsEvent.isEventSourceValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("EVENT-SOURCE-REF", getOrigin(asynchronousServerCallReturnsEvent)));
		}
	}// end verifyAsynchronousServerCallReturnsEvent
	
	/**
	 * Send-completed events need an event source.
	 */
	@Override
	public void verifyDataSendCompletedEvent(IDataSendCompletedEvent dataSendCompletedEvent, APIOperationStatus status) {
		verifyRTEEvent(dataSendCompletedEvent, status);
		if (!dataSendCompletedEvent.isEventSourceValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("EVENT-SOURCE-REF", getOrigin(dataSendCompletedEvent)));
		}
	}// end verifyDataSendCompletedEvent
	
	/**
	 * Data-received events need both a data element reference and a port reference, each reported
	 * separately.
	 */
	@Override
	public void verifyDataReceivedEvent(IDataReceivedEvent dataReceivedEvent, APIOperationStatus status) {
		verifyRTEEvent(dataReceivedEvent, status);
		if (!dataReceivedEvent.isDataElementPrototypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("DATA-ELEMENT-PROTOTYPE-REF", getOrigin(dataReceivedEvent)));
		}
		if (!dataReceivedEvent.isRPortPrototypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("R-PORT-PROTOTYPE-REF", getOrigin(dataReceivedEvent)));
		}
	}// end verifyDataReceivedEvent
	
	/**
	 * Receive-error events need the same two references, tested in the opposite order.
	 */
	@Override
	public void verifyDataReceiveErrorEvent(IDataReceiveErrorEvent dataReceiveErrorEvent, APIOperationStatus status) {
		verifyRTEEvent(dataReceiveErrorEvent, status);
		if (!dataReceiveErrorEvent.isRPortPrototypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("R-PORT-PROTOTYPE-REF", getOrigin(dataReceiveErrorEvent)));
		}
		if (!dataReceiveErrorEvent.isDataElementPrototypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("DATA-ELEMENT-PROTOTYPE-REF", getOrigin(dataReceiveErrorEvent)));
		}
	}// end verifyDataReceiveErrorEvent
	
	/**
	 * Timing events need a period. Only its presence is tested.
	 */
	@Override
	public void verifyTimingEvent(ITimingEvent timingEvent, APIOperationStatus status) {
		verifyRTEEvent(timingEvent, status);
		if (!timingEvent.isPeriodValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("PERIOD", getOrigin(timingEvent)));
		}
	}// end verifyTimingEvent
	
	/**
	 * Operation-invoked events need both a provided-port reference and an operation reference.
	 */
	@Override
	public void verifyOperationInvokedEvent(IOperationInvokedEvent operationInvokedEvent, APIOperationStatus status) {
		verifyRTEEvent(operationInvokedEvent, status);
		if (!operationInvokedEvent.isPPortPrototypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("P-PORT-PROTOTYPE-REF", getOrigin(operationInvokedEvent)));
		}
		if (!operationInvokedEvent.isOperationPrototypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("OPERATION-PROTOTYPE-REF", getOrigin(operationInvokedEvent)));
		}
	}// end verifyOperationInvokedEvent
	
	/**
	 * Wait points are checked as identifiables, not through verifyRTEEvent. The trigger reference
	 * and the timeout are both mandatory.
	 */
	@Override
	public void verifyWaitPoint(IWaitPoint waitPoint, APIOperationStatus status) {
		verifyIdentifiable(waitPoint, status);
		if (!waitPoint.isTriggerValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("TRIGGER-REF", getOrigin(waitPoint)));
		}
		if (!waitPoint.isTimeoutValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("TIMEOUT", getOrigin(waitPoint)));
		}
	}// end verifyWaitPoint
	
	/**
	 * Four independent checks apply, so up to four entries come from the event itself, plus
	 * whatever its mode dependency adds through verifyRTEEvent.
	 */
	@Override
	public void verifyModeSwitchEvent(IModeSwitchEvent modeSwitchEvent, APIOperationStatus status) {
		verifyRTEEvent(modeSwitchEvent, status);
		if (!modeSwitchEvent.isModeDeclarationGroupPrototypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("MODE-DECLARATION-GROUP-PROTOTYPE-REF", getOrigin(modeSwitchEvent)));
		}
		if (!modeSwitchEvent.isModeDeclarationValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("MODE-DECLARATION-REF", getOrigin(modeSwitchEvent)));
		}
		if (!modeSwitchEvent.isRPortPrototypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("R-PORT-PROTOTYPE-REF", getOrigin(modeSwitchEvent)));
		}
		if (!modeSwitchEvent.isActivationValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("ACTIVATION", getOrigin(modeSwitchEvent)));
		}
	}// end verifyModeSwitchEvent
	
	/**
	 * Common step for the eight event kinds. A present mode dependency is walked, and an absent
	 * one is not reported.
	 */
	@Override
	public void verifyRTEEvent(IRTEEvent rTEEvent, APIOperationStatus status) {
		verifyIdentifiable(rTEEvent, status);
		if (rTEEvent.isModeDependencyValid()) {
			verifyModeDisablingDependency(rTEEvent.getModeDependency(), status);
		}
	}// end verifyRTEEvent
	

    /**
     * Mode switch points need both the provided-port and the mode group prototype references.
     */
    @Override
    public void verifyModeSwitchPoint(IModeSwitchPoint modeSwitchPoint, APIOperationStatus status) {
        verifyIdentifiable(modeSwitchPoint, status);
        if (!modeSwitchPoint.isPPortPrototypeValid()) status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("P-PORT-PROTOTYPE-REF", getOrigin(modeSwitchPoint)));
        if (!modeSwitchPoint.isModeDeclarationGroupPrototypeValid()) status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("MODE-DECLARATION-GROUP-PROTOTYPE-REF", getOrigin(modeSwitchPoint)));
    }

    /**
     * Common to both call point kinds. The port reference and the operation reference are both
     * required.
     */
    @Override
    public void verifyServerCallPoint(IServerCallPoint serverCallPoint, APIOperationStatus status) {
        verifyIdentifiable(serverCallPoint, status);
        if (!serverCallPoint.isRPortPrototypeValid()) status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("R-PORT-PROTOTYPE-REF", getOrigin(serverCallPoint)));
        if (!serverCallPoint.isOperationPrototypeValid()) status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("OPERATION-PROTOTYPE-REF", getOrigin(serverCallPoint)));
    }

    /**
     * Synchronous call points add nothing to the common call point checks.
     */
    @Override
    public void verifySynchronousServerCallPoint(ISynchronousServerCallPoint synchronousServerCallPoint, APIOperationStatus status) {
        verifyServerCallPoint(synchronousServerCallPoint, status);
    }

    /**
     * Asynchronous call points add nothing to the common call point checks.
     */
    @Override
    public void verifyAsynchronousServerCallPoint(IAsynchronousServerCallPoint asynchronousServerCallPoint, APIOperationStatus status) {
        verifyServerCallPoint(asynchronousServerCallPoint, status);
    }

    /**
     * Receive points need a data element and a required-port reference.
     */
    @Override
    public void verifyDataReceivePoint(IDataReceivePoint dataReceivePoint, APIOperationStatus status) {
        verifyIdentifiable(dataReceivePoint, status);
        if (!dataReceivePoint.isDataElementPrototypeValid()) status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("DATA-ELEMENT-PROTOTYPE-REF", getOrigin(dataReceivePoint)));
        if (!dataReceivePoint.isRPortPrototypeValid()) status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("R-PORT-PROTOTYPE-REF", getOrigin(dataReceivePoint)));
    }

    /**
     * Read accesses need a required-port reference and a data element reference.
     */
    @Override
    public void verifyDataReadAccess(IDataReadAccess dataReadAccess, APIOperationStatus status) {
        verifyIdentifiable(dataReadAccess, status);
        if (!dataReadAccess.isRPortPrototypeValid()) status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("R-PORT-PROTOTYPE-REF", getOrigin(dataReadAccess)));
        if (!dataReadAccess.isDataElementPrototypeValid()) status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("DATA-ELEMENT-PROTOTYPE-REF", getOrigin(dataReadAccess)));
    }

    /**
     * Write accesses reference a provided port instead of a required one.
     */
    @Override
    public void verifyDataWriteAccess(IDataWriteAccess dataWriteAccess, APIOperationStatus status) {
        verifyIdentifiable(dataWriteAccess, status);
        if (!dataWriteAccess.isDataElementPrototypeValid()) status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("DATA-ELEMENT-PROTOTYPE-REF", getOrigin(dataWriteAccess)));
        if (!dataWriteAccess.isPPortPrototypeValid()) status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("P-PORT-PROTOTYPE-REF", getOrigin(dataWriteAccess)));
    }

    /**
     * Send points also use a provided-port reference.
     */
    @Override
    public void verifyDataSendPoint(IDataSendPoint dataSendPoint, APIOperationStatus status) {
        verifyIdentifiable(dataSendPoint, status);
        if (!dataSendPoint.isPPortPrototypeValid()) status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("P-PORT-PROTOTYPE-REF", getOrigin(dataSendPoint)));
        if (!dataSendPoint.isDataElementPrototypeValid()) status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("DATA-ELEMENT-PROTOTYPE-REF", getOrigin(dataSendPoint)));
    }

    /**
     * Inter-runnable variables need a type reference and a communication approach. Their
     * SwDataDefProps are optional.
     */
    @Override
    public void verifyInterRunnableVariable(IInterRunnableVariable interRunnableVariable, APIOperationStatus status) {
        verifyIdentifiable(interRunnableVariable, status);
        if (!interRunnableVariable.isTypeValid()) status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("TYPE-TREF", getOrigin(interRunnableVariable)));
        if (!interRunnableVariable.isCommunicationApproachValid()) status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("COMMUNICATION-APPROACH", getOrigin(interRunnableVariable)));
        if (interRunnableVariable.isSwDataDefPropsValid()) verifySwDataDefProps(interRunnableVariable.getSwDataDefProps(), status);
    }

    /**
     * Port assignments with a provided role end here. The body is empty, so the needs loops add
     * nothing through it.
     */
    @Override
    public void verifyRoleBasedPPortAssignment(IRoleBasedPPortAssignment roleBasedPPortAssignment, APIOperationStatus status) {
    }

    /**
     * Port assignments with a required role end here, also with an empty body.
     */
    @Override
    public void verifyRoleBasedRPortAssignment(IRoleBasedRPortAssignment roleBasedRPortAssignment, APIOperationStatus status) {
    }

    /**
     * Runs the generic needs chain, then visits both assignment lists. Both target methods are
     * empty, so the loops report only through subclass overrides.
     */
    @Override
    public void verifySwcComMgrUserNeeds(ISwcComMgrUserNeeds swcComMgrUserNeeds, APIOperationStatus status) {
        verifyComMgrUserNeeds(swcComMgrUserNeeds, status);
        for (IRoleBasedPPortAssignment child : swcComMgrUserNeeds.getCallbackPorts()) {
            verifyRoleBasedPPortAssignment(child, status);
        }
        for (IRoleBasedRPortAssignment child : swcComMgrUserNeeds.getServiceCallPorts()) {
            verifyRoleBasedRPortAssignment(child, status);
        }
    }

    /**
     * The callback ports form a list, while the service-call port is a single element.
     */
    @Override
    public void verifySwcDiagnosticCommunicationNeeds(ISwcDiagnosticCommunicationNeeds swcDiagnosticCommunicationNeeds, APIOperationStatus status) {
        verifyDiagnosticCommunicationNeeds(swcDiagnosticCommunicationNeeds, status);
        for (IRoleBasedPPortAssignment child : swcDiagnosticCommunicationNeeds.getCallbackPorts()) {
            verifyRoleBasedPPortAssignment(child, status);
        }
        // The single service-call port is optional, visited when present and not reported when
        // absent.
        if (swcDiagnosticCommunicationNeeds.isServiceCallPortValid()) verifyRoleBasedRPortAssignment(swcDiagnosticCommunicationNeeds.getServiceCallPort(), status);
    }

    /**
     * Event needs carry both a service-call list and a callback list.
     */
    @Override
    public void verifySwcDiagnosticEventNeeds(ISwcDiagnosticEventNeeds swcDiagnosticEventNeeds, APIOperationStatus status) {
        verifyDiagnosticEventNeeds(swcDiagnosticEventNeeds, status);
        for (IRoleBasedRPortAssignment child : swcDiagnosticEventNeeds.getServiceCallPorts()) {
            verifyRoleBasedRPortAssignment(child, status);
        }
        for (IRoleBasedPPortAssignment child : swcDiagnosticEventNeeds.getCallbackPorts()) {
            verifyRoleBasedPPortAssignment(child, status);
        }
    }

    /**
     * State manager needs carry only service-call ports.
     */
    @Override
    public void verifySwcEcuStateMgrUserNeeds(ISwcEcuStateMgrUserNeeds swcEcuStateMgrUserNeeds, APIOperationStatus status) {
        verifyEcuStateMgrUserNeeds(swcEcuStateMgrUserNeeds, status);
        for (IRoleBasedRPortAssignment child : swcEcuStateMgrUserNeeds.getServiceCallPorts()) {
            verifyRoleBasedRPortAssignment(child, status);
        }
    }

    /**
     * Function inhibition needs carry only service-call ports.
     */
    @Override
    public void verifySwcFunctionInhibitionNeeds(ISwcFunctionInhibitionNeeds swcFunctionInhibitionNeeds, APIOperationStatus status) {
        verifyFunctionInhibitionNeeds(swcFunctionInhibitionNeeds, status);
        for (IRoleBasedRPortAssignment child : swcFunctionInhibitionNeeds.getServiceCallPorts()) {
            verifyRoleBasedRPortAssignment(child, status);
        }
    }

    /**
     * NV block needs carry service-call ports and a callback list.
     */
    @Override
    public void verifySwcNvBlockNeeds(ISwcNvBlockNeeds swcNvBlockNeeds, APIOperationStatus status) {
        verifyNvBlockNeeds(swcNvBlockNeeds, status);
        for (IRoleBasedRPortAssignment child : swcNvBlockNeeds.getServiceCallPorts()) {
            verifyRoleBasedRPortAssignment(child, status);
        }
        for (IRoleBasedPPortAssignment child : swcNvBlockNeeds.getCallBackPorts()) {
            verifyRoleBasedPPortAssignment(child, status);
        }
    }

    /**
     * The single callback port is optional and walked only when present.
     */
    @Override
    public void verifySwcObdControlServiceNeeds(ISwcObdControlServiceNeeds swcObdControlServiceNeeds, APIOperationStatus status) {
        verifyObdControlServiceNeeds(swcObdControlServiceNeeds, status);
        if (swcObdControlServiceNeeds.isCallbackPortValid()) verifyRoleBasedPPortAssignment(swcObdControlServiceNeeds.getCallbackPort(), status);
    }

    /**
     * Same optional single-callback pattern as the other needs kinds with one callback port.
     */
    @Override
    public void verifySwcObdInfoServiceNeeds(ISwcObdInfoServiceNeeds swcObdInfoServiceNeeds, APIOperationStatus status) {
        verifyObdInfoServiceNeeds(swcObdInfoServiceNeeds, status);
        if (swcObdInfoServiceNeeds.isCallbackPortValid()) verifyRoleBasedPPortAssignment(swcObdInfoServiceNeeds.getCallbackPort(), status);
    }

    /**
     * Same optional single-callback pattern.
     */
    @Override
    public void verifySwcObdMonitorServiceNeeds(ISwcObdMonitorServiceNeeds swcObdMonitorServiceNeeds, APIOperationStatus status) {
        verifyObdMonitorServiceNeeds(swcObdMonitorServiceNeeds, status);
        if (swcObdMonitorServiceNeeds.isCallbackPortValid()) verifyRoleBasedPPortAssignment(swcObdMonitorServiceNeeds.getCallbackPort(), status);
    }

    /**
     * Same optional single-callback pattern.
     */
    @Override
    public void verifySwcObdPidServiceNeeds(ISwcObdPidServiceNeeds swcObdPidServiceNeeds, APIOperationStatus status) {
        verifyObdPidServiceNeeds(swcObdPidServiceNeeds, status);
        if (swcObdPidServiceNeeds.isCallbackPortValid()) verifyRoleBasedPPortAssignment(swcObdPidServiceNeeds.getCallbackPort(), status);
    }

    /**
     * Ratio needs hold one optional service-call port instead of a callback port.
     */
    @Override
    public void verifySwcObdRatioServiceNeeds(ISwcObdRatioServiceNeeds swcObdRatioServiceNeeds, APIOperationStatus status) {
        verifyObdRatioServiceNeeds(swcObdRatioServiceNeeds, status);
        if (swcObdRatioServiceNeeds.isServiceCallPortValid()) verifyRoleBasedRPortAssignment(swcObdRatioServiceNeeds.getServiceCallPort(), status);
    }

    /**
     * Supervised entity needs carry only a service-call list.
     */
    @Override
    public void verifySwcSupervisedEntityNeeds(ISwcSupervisedEntityNeeds swcSupervisedEntityNeeds, APIOperationStatus status) {
        verifySupervisedEntityNeeds(swcSupervisedEntityNeeds, status);
        for (IRoleBasedRPortAssignment child : swcSupervisedEntityNeeds.getServiceCallPorts()) {
            verifyRoleBasedRPortAssignment(child, status);
        }
    }

    /**
     * Per-instance memory must state both its type definition and its type, and each absence is
     * reported as a missing attribute.
     */
    @Override
    public void verifyPerInstanceMemory(IPerInstanceMemory perInstanceMemory, APIOperationStatus status) {
        verifyIdentifiable(perInstanceMemory, status);
        if (!perInstanceMemory.isTypeDefinitionValid()) status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("TYPE-DEFINITION", getOrigin(perInstanceMemory)));
        if (!perInstanceMemory.isTypeValid()) status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("TYPE", getOrigin(perInstanceMemory)));
    }

    /**
     * Empty body; the init value loop of verifyInternalBehavior ends here.
     */
    @Override
    public void verifyLocalParameterInitValueAssignment(ILocalParameterInitValueAssignment localParameterInitValueAssignment, APIOperationStatus status) {
    }

    /**
     * Components are walked before connectors. This composition holds only service component
     * prototypes and service connectors, so no dispatch is needed.
     */
    @Override
    public void verifyEcuSwComposition(IEcuSwComposition ecuSwComposition, APIOperationStatus status) {
        verifyIdentifiable(ecuSwComposition, status);
        for (IServiceComponentPrototype child : ecuSwComposition.getComponents().values()) {
            verifyServiceComponentPrototype(child, status);
        }
        for (IServiceConnectorPrototype child : ecuSwComposition.getConnectors().values()) {
            verifyServiceConnectorPrototype(child, status);
        }
    }

    /**
     * Each service component prototype needs its component type reference.
     */
    @Override
    public void verifyServiceComponentPrototype(IServiceComponentPrototype serviceComponentPrototype, APIOperationStatus status) {
        verifyIdentifiable(serviceComponentPrototype, status);
        if (!serviceComponentPrototype.isServiceComponentValid()) status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("SERVICE-COMPONENT-TREF", getOrigin(serviceComponentPrototype)));
    }

    /**
     * Requester and provider are both mandatory instance references.
     */
    @Override
    public void verifyAssemblyConnectorPrototype(IAssemblyConnectorPrototype assemblyConnectorPrototype, APIOperationStatus status) {
        verifyConnectorPrototype(assemblyConnectorPrototype, status);
        // Both presence checks run before any walking, so an assembly lacking both gets two
        // MISSING_CHILD entries and no recursion.
        if (!assemblyConnectorPrototype.isRequesterValid()) status.addStatus(TresosDBVerifierOperationStatus.MISSING_CHILD("REQUESTER-IREF", getOrigin(assemblyConnectorPrototype)));
        if (!assemblyConnectorPrototype.isProviderValid()) status.addStatus(TresosDBVerifierOperationStatus.MISSING_CHILD("PROVIDER-IREF", getOrigin(assemblyConnectorPrototype)));
        // Only present sides are walked, and each side then checks its own port and component
        // references.
        if (assemblyConnectorPrototype.isRequesterValid()) verifyAssemblyConnectorPrototype_requester(assemblyConnectorPrototype.getRequester(), status);
        if (assemblyConnectorPrototype.isProviderValid()) verifyAssemblyConnectorPrototype_provider(assemblyConnectorPrototype.getProvider(), status);
    }

    /**
     * All three connector kinds start here. Nothing is added beyond the identifiable step.
     */
    @Override
    public void verifyConnectorPrototype(IConnectorPrototype connectorPrototype, APIOperationStatus status) {
        verifyIdentifiable(connectorPrototype, status);
    }

    /**
     * The port walk runs first, then component prototypes, then connectors.
     */
    @Override
    public void verifyCompositionType(ICompositionType compositionType, APIOperationStatus status) {
        verifyComponentType(compositionType, status);
        for (IComponentPrototype child : compositionType.getComponents().values()) {
            verifyComponentPrototype(child, status);
        }
        // Connectors are dispatched over three kinds. Service connectors may thus appear in
        // compositions as well as in ECU compositions.
        for (IConnectorPrototype child : compositionType.getConnectors().values()) {
            if (child instanceof IAssemblyConnectorPrototype) {
                verifyAssemblyConnectorPrototype((IAssemblyConnectorPrototype) child, status);
            } else if (child instanceof IServiceConnectorPrototype) {
                verifyServiceConnectorPrototype((IServiceConnectorPrototype) child, status);
            } else if (child instanceof IDelegationConnectorPrototype) {
                verifyDelegationConnectorPrototype((IDelegationConnectorPrototype) child, status);
            }
        }
    }

	/**
	 * The application and service ports are both mandatory instance references. Missing ones are
	 * reported first, and present ones are walked after.
	 */
	@Override
    public void verifyServiceConnectorPrototype(IServiceConnectorPrototype serviceConnectorPrototype, APIOperationStatus status) {
        verifyConnectorPrototype(serviceConnectorPrototype, status);
        if (!serviceConnectorPrototype.isApplicationPortValid())
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_CHILD("APPLICATION-PORT-IREF", getOrigin(serviceConnectorPrototype)));
        if (!serviceConnectorPrototype.isServicePortValid())
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_CHILD("SERVICE-PORT-IREF", getOrigin(serviceConnectorPrototype)));
        if (serviceConnectorPrototype.isApplicationPortValid()) {
            verifyServiceConnectorPrototype_applicationPort(serviceConnectorPrototype.getApplicationPort(), status);
        }
        if (serviceConnectorPrototype.isServicePortValid()) {
            verifyServiceConnectorPrototype_servicePort(serviceConnectorPrototype.getServicePort(), status);
        }
    }

	/**
	 * The inner port is a child, checked as MISSING_CHILD, while the outer port is a plain
	 * reference, checked as MISSING_REFERENCE.
	 */
	@Override
    public void verifyDelegationConnectorPrototype(IDelegationConnectorPrototype delegationConnectorPrototype, APIOperationStatus status) {
        verifyConnectorPrototype(delegationConnectorPrototype, status);
        if (!delegationConnectorPrototype.isInnerPortValid())
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_CHILD("INNER-PORT-IREF", getOrigin(delegationConnectorPrototype)));
        if (!delegationConnectorPrototype.isOuterPortValid())
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("OUTER-PORT-REF", getOrigin(delegationConnectorPrototype)));
        // Only the inner port has contents to walk; the outer port is a reference with nothing
        // inside.
        if (delegationConnectorPrototype.isInnerPortValid()) {
            verifyDelegationConnectorPrototype_innerPort(delegationConnectorPrototype.getInnerPort(), status);
        }
    }

	/**
	 * Component prototypes need only their type reference.
	 */
	@Override
    public void verifyComponentPrototype(IComponentPrototype componentPrototype, APIOperationStatus status) {
        verifyIdentifiable(componentPrototype, status);
        if (!componentPrototype.isTypeValid())
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("TYPE-TREF", getOrigin(componentPrototype)));
    }

	/**
	 * The provider side needs both a provided-port reference and a component prototype reference.
	 */
	@Override
    public void verifyAssemblyConnectorPrototype_provider(IAssemblyConnectorPrototype_provider assemblyConnectorPrototype_provider, APIOperationStatus status) {
        if (!assemblyConnectorPrototype_provider.isPPortPrototypeValid())
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("P-PORT-PROTOTYPE-REF", getOrigin(assemblyConnectorPrototype_provider)));
        if (!assemblyConnectorPrototype_provider.isComponentPrototypeValid())
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("COMPONENT-PROTOTYPE-REF", getOrigin(assemblyConnectorPrototype_provider)));
    }

	/**
	 * The inner port needs both a component prototype reference and a port reference.
	 */
	@Override
    public void verifyDelegationConnectorPrototype_innerPort(IDelegationConnectorPrototype_innerPort delegationConnectorPrototype_innerPort, APIOperationStatus status) {
        if (!delegationConnectorPrototype_innerPort.isComponentPrototypeValid())
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("COMPONENT-PROTOTYPE-REF", getOrigin(delegationConnectorPrototype_innerPort)));
        if (!delegationConnectorPrototype_innerPort.isPortPrototypeValid())
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("PORT-PROTOTYPE-REF", getOrigin(delegationConnectorPrototype_innerPort)));
    }

	/**
	 * Three checks apply: a port reference, at least one component prototype reference and a
	 * software composition reference.
	 */
	@Override
    public void verifyServiceConnectorPrototype_applicationPort(IServiceConnectorPrototype_applicationPort serviceConnectorPrototype_applicationPort, APIOperationStatus status) {
        if (!serviceConnectorPrototype_applicationPort.isPortPrototypeValid())
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("PORT-PROTOTYPE-REF", getOrigin(serviceConnectorPrototype_applicationPort)));
        // The component prototype references form a list, so an empty one is reported with the _N
        // variant.
        if (serviceConnectorPrototype_applicationPort.getComponentPrototypes().size() == 0)
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE_N("COMPONENT-PROTOTYPE-REF", getOrigin(serviceConnectorPrototype_applicationPort)));
        if (!serviceConnectorPrototype_applicationPort.isSoftwareCompositionValid())
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("SOFTWARE-COMPOSITION-REF", getOrigin(serviceConnectorPrototype_applicationPort)));
    }

	/**
	 * The service side needs both a service component prototype reference and a port reference.
	 */
	@Override
    public void verifyServiceConnectorPrototype_servicePort(IServiceConnectorPrototype_servicePort serviceConnectorPrototype_servicePort, APIOperationStatus status) {
        if (!serviceConnectorPrototype_servicePort.isServiceComponentPrototypeValid())
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("SERVICE-COMPONENT-PROTOTYPE-REF", getOrigin(serviceConnectorPrototype_servicePort)));
        if (!serviceConnectorPrototype_servicePort.isPortPrototypeValid())
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("PORT-PROTOTYPE-REF", getOrigin(serviceConnectorPrototype_servicePort)));
    }

	/**
	 * The requester side needs a component prototype reference and a required-port reference.
	 */
	@Override
    public void verifyAssemblyConnectorPrototype_requester(IAssemblyConnectorPrototype_requester assemblyConnectorPrototype_requester, APIOperationStatus status) {
        if (!assemblyConnectorPrototype_requester.isComponentPrototypeValid())
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("COMPONENT-PROTOTYPE-REF", getOrigin(assemblyConnectorPrototype_requester)));
        if (!assemblyConnectorPrototype_requester.isRPortPrototypeValid())
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("R-PORT-PROTOTYPE-REF", getOrigin(assemblyConnectorPrototype_requester)));
    }

	/**
	 * Empty body; the optional end-to-end profile walk ends here.
	 */
	@Override
    public void verifyEndToEndDescription(IEndToEndDescription endToEndDescription, APIOperationStatus status) {
    }

	/**
	 * The profile is optional. The data-element links and signal PDU links are walked as lists,
	 * and empty lists add nothing.
	 */
	@Override
    public void verifyEndToEndProtection(IEndToEndProtection endToEndProtection, APIOperationStatus status) {
        verifyIdentifiable(endToEndProtection, status);
        if(endToEndProtection.isEndToEndProfileValid()) verifyEndToEndDescription(endToEndProtection.getEndToEndProfile(), status);
        for(IEndToEndProtectionDataElementPrototype child : endToEndProtection.getEndToEndProtectionDataElementPrototypes())
            verifyEndToEndProtectionDataElementPrototype(child, status);
        for(IEndToEndProtectionISignalIPdu child : endToEndProtection.getEndToEndProtectionISignalIPdus())
            verifyEndToEndProtectionISignalIPdu(child, status);
    }

	/**
	 * The sender is optional and the receivers form a list. Both sides end in the same empty
	 * method.
	 */
	@Override
    public void verifyEndToEndProtectionDataElementPrototype(IEndToEndProtectionDataElementPrototype endToEndProtectionDataElementPrototype, APIOperationStatus status) {
        if(endToEndProtectionDataElementPrototype.isSenderValid()) verifyEndToEndProtectionDataElementPrototype_dataElement(endToEndProtectionDataElementPrototype.getSender(), status);
        for(IEndToEndProtectionDataElementPrototype_dataElement child : endToEndProtectionDataElementPrototype.getReceivers())
            verifyEndToEndProtectionDataElementPrototype_dataElement(child, status);
    }

	/**
	 * Empty body; sender and receiver links end here.
	 */
	@Override
    public void verifyEndToEndProtectionDataElementPrototype_dataElement(IEndToEndProtectionDataElementPrototype_dataElement endToEndProtectionDataElementPrototype_dataElement, APIOperationStatus status) {
    }

	/**
	 * Each protection of a set is walked through verifyEndToEndProtection.
	 */
	@Override
    public void verifyEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet, APIOperationStatus status) {
        verifyIdentifiable(endToEndProtectionSet, status);
        for(IEndToEndProtection child : endToEndProtectionSet.getEndToEndProtections().values())
            verifyEndToEndProtection(child, status);
    }

	/**
	 * Each of the fifteen filter kinds, this one included, only forwards to verifyDataFilter.
	 */
	@Override
    public void verifyAlways(IAlways always, APIOperationStatus status) {
        verifyDataFilter(always, status);
    }

	/**
	 * Empty body, so no data filter of any kind adds an entry in this class.
	 */
	@Override
    public void verifyDataFilter(IDataFilter dataFilter, APIOperationStatus status) {
    }

	@Override
    public void verifyMaskedNewDiffersMaskedOld(IMaskedNewDiffersMaskedOld maskedNewDiffersMaskedOld, APIOperationStatus status) {
        verifyDataFilter(maskedNewDiffersMaskedOld, status);
    }

	@Override
    public void verifyMaskedNewDiffersX(IMaskedNewDiffersX maskedNewDiffersX, APIOperationStatus status) {
        verifyDataFilter(maskedNewDiffersX, status);
    }

	@Override
    public void verifyMaskedNewEqualsMaskedOld(IMaskedNewEqualsMaskedOld maskedNewEqualsMaskedOld, APIOperationStatus status) {
        verifyDataFilter(maskedNewEqualsMaskedOld, status);
    }

	@Override
    public void verifyMaskedNewEqualsX(IMaskedNewEqualsX maskedNewEqualsX, APIOperationStatus status) {
        verifyDataFilter(maskedNewEqualsX, status);
    }

	@Override
    public void verifyNever(INever never, APIOperationStatus status) {
        verifyDataFilter(never, status);
    }

	@Override
    public void verifyNewIsDifferent(INewIsDifferent newIsDifferent, APIOperationStatus status) {
        verifyDataFilter(newIsDifferent, status);
    }

	@Override
    public void verifyNewIsEqual(INewIsEqual newIsEqual, APIOperationStatus status) {
        verifyDataFilter(newIsEqual, status);
    }

	@Override
    public void verifyNewIsGreater(INewIsGreater newIsGreater, APIOperationStatus status) {
        verifyDataFilter(newIsGreater, status);
    }

	@Override
    public void verifyNewIsGreaterOrEqual(INewIsGreaterOrEqual newIsGreaterOrEqual, APIOperationStatus status) {
        verifyDataFilter(newIsGreaterOrEqual, status);
    }

	@Override
    public void verifyNewIsLess(INewIsLess newIsLess, APIOperationStatus status) {
        verifyDataFilter(newIsLess, status);
    }

	@Override
    public void verifyNewIsLessOrEqual(INewIsLessOrEqual newIsLessOrEqual, APIOperationStatus status) {
        verifyDataFilter(newIsLessOrEqual, status);
    }

	@Override
    public void verifyNewIsOutside(INewIsOutside newIsOutside, APIOperationStatus status) {
        verifyDataFilter(newIsOutside, status);
    }

	@Override
    public void verifyNewIsWithin(INewIsWithin newIsWithin, APIOperationStatus status) {
        verifyDataFilter(newIsWithin, status);
    }

	@Override
    public void verifyOneEveryN(IOneEveryN oneEveryN, APIOperationStatus status) {
        verifyDataFilter(oneEveryN, status);
    }

	/**
	 * Exclusive areas have no checks beyond the identifiable step.
	 */
	@Override
    public void verifyExclusiveArea(IExclusiveArea exclusiveArea, APIOperationStatus status) {
        verifyIdentifiable(exclusiveArea, status);
    }

	/**
	 * Common step for runnables, which reach verifyIdentifiable through here.
	 */
	@Override
    public void verifyExecutableEntity(IExecutableEntity executableEntity, APIOperationStatus status) {
        verifyIdentifiable(executableEntity, status);
    }

	/**
	 * Each specific needs kind forwards to verifyServiceNeeds. With an empty verifyIdentifiable,
	 * this whole chain adds nothing.
	 */
	@Override
    public void verifyComMgrUserNeeds(IComMgrUserNeeds comMgrUserNeeds, APIOperationStatus status) {
        verifyServiceNeeds(comMgrUserNeeds, status);
    }

	/**
	 * Every needs kind ends here.
	 */
	@Override
    public void verifyServiceNeeds(IServiceNeeds serviceNeeds, APIOperationStatus status) {
        verifyIdentifiable(serviceNeeds, status);
    }

	@Override
    public void verifyDiagnosticCommunicationNeeds(IDiagnosticCommunicationNeeds diagnosticCommunicationNeeds, APIOperationStatus status) {
        verifyServiceNeeds(diagnosticCommunicationNeeds, status);
    }

	@Override
    public void verifyDiagnosticEventNeeds(IDiagnosticEventNeeds diagnosticEventNeeds, APIOperationStatus status) {
        verifyServiceNeeds(diagnosticEventNeeds, status);
    }

	@Override
    public void verifyEcuStateMgrUserNeeds(IEcuStateMgrUserNeeds ecuStateMgrUserNeeds, APIOperationStatus status) {
        verifyServiceNeeds(ecuStateMgrUserNeeds, status);
    }

	@Override
    public void verifyFunctionInhibitionNeeds(IFunctionInhibitionNeeds functionInhibitionNeeds, APIOperationStatus status) {
        verifyServiceNeeds(functionInhibitionNeeds, status);
    }

	@Override
    public void verifyNvBlockNeeds(INvBlockNeeds nvBlockNeeds, APIOperationStatus status) {
        verifyServiceNeeds(nvBlockNeeds, status);
    }

	@Override
    public void verifyObdControlServiceNeeds(IObdControlServiceNeeds obdControlServiceNeeds, APIOperationStatus status) {
        verifyServiceNeeds(obdControlServiceNeeds, status);
    }

	@Override
    public void verifyObdInfoServiceNeeds(IObdInfoServiceNeeds obdInfoServiceNeeds, APIOperationStatus status) {
        verifyServiceNeeds(obdInfoServiceNeeds, status);
    }

	@Override
    public void verifyObdMonitorServiceNeeds(IObdMonitorServiceNeeds obdMonitorServiceNeeds, APIOperationStatus status) {
        verifyServiceNeeds(obdMonitorServiceNeeds, status);
    }

	@Override
    public void verifyObdPidServiceNeeds(IObdPidServiceNeeds obdPidServiceNeeds, APIOperationStatus status) {
        verifyServiceNeeds(obdPidServiceNeeds, status);
    }

	@Override
    public void verifyObdRatioServiceNeeds(IObdRatioServiceNeeds obdRatioServiceNeeds, APIOperationStatus status) {
        verifyServiceNeeds(obdRatioServiceNeeds, status);
    }

	@Override
    public void verifySupervisedEntityNeeds(ISupervisedEntityNeeds supervisedEntityNeeds, APIOperationStatus status) {
        verifyServiceNeeds(supervisedEntityNeeds, status);
    }

	/**
	 * Code descriptors have no mandatory parts of their own.
	 */
	@Override
    public void verifyCode(ICode code, APIOperationStatus status) {
        verifyIdentifiable(code, status);
    }

    /**
     * Used for every package implementation and as the first step of verifySwcImplementation.
     */
    @Override
    public void verifyImplementation(
        IImplementation implementation,
        APIOperationStatus status)
    {
        verifyIdentifiable(
            implementation,
            status);

        // Resource consumption is optional and walked only when present.
        if(implementation.isResourceConsumptionValid())
        {
            verifyResourceConsumption(
                implementation.getResourceConsumption(),
                status);
        }

        // Code descriptors are walked one by one, and an empty map adds nothing.
        for(ICode child:
                implementation.getCodeDescriptors().values())
        {
            verifyCode(
                child,
                status);
        }
    }

    /**
     * Memory sections are walked one by one, and each reduces to the identifiable step.
     */
    @Override
    public void verifyResourceConsumption(
        IResourceConsumption resourceConsumption,
        APIOperationStatus status)
    {
        verifyIdentifiable(
            resourceConsumption,
            status);

        for(IMemorySection child:
                resourceConsumption.getObjectFileSections().values())
        {
            verifyMemorySection(
                child,
                status);
        }
    }

    /**
     * Memory sections have no checks of their own.
     */
    @Override
    public void verifyMemorySection(
        IMemorySection memorySection,
        APIOperationStatus status)
    {
        verifyIdentifiable(
            memorySection,
            status);
    }

    /**
     * Address methods have no checks of their own.
     */
    @Override
    public void verifySwAddrMethod(
        ISwAddrMethod swAddrMethod,
        APIOperationStatus status)
    {
        verifyIdentifiable(
            swAddrMethod,
            status);
    }

    /**
     * Reached from types, elements, arguments, values and variables whenever they carry
     * properties.
     */
    @Override
    public void verifySwDataDefProps(
        ISwDataDefProps swDataDefProps,
        APIOperationStatus status)
    {
        // Only the invalid value is inspected. It may be any of six literal kinds, each sent
        // through its literal check so that it must carry its own type reference and value.
        if(swDataDefProps.isInvalidValueValid())
        {
            // The fully qualified name in this test names the same interface as the import, so the
            // test behaves like the short form.
            if(swDataDefProps.getInvalidValue() instanceof lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IBooleanLiteral)
            {

                verifyBooleanLiteral(
                    (IBooleanLiteral)swDataDefProps.getInvalidValue(),
                    status);
            }
            else if(swDataDefProps.getInvalidValue() instanceof lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.ICharLiteral)
            {

                verifyCharLiteral(
                    (ICharLiteral)swDataDefProps.getInvalidValue(),
                    status);
            }
            else if(swDataDefProps.getInvalidValue() instanceof lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IIntegerLiteral)
            {

                verifyIntegerLiteral(
                    (IIntegerLiteral)swDataDefProps.getInvalidValue(),
                    status);
            }
            else if(swDataDefProps.getInvalidValue() instanceof lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IOpaqueLiteral)
            {

                verifyOpaqueLiteral(
                    (IOpaqueLiteral)swDataDefProps.getInvalidValue(),
                    status);
            }
            else if(swDataDefProps.getInvalidValue() instanceof lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IRealLiteral)
            {

                verifyRealLiteral(
                    (IRealLiteral)swDataDefProps.getInvalidValue(),
                    status);
            }
            else if(swDataDefProps.getInvalidValue() instanceof lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IStringLiteral)
            {

                verifyStringLiteral(
                    (IStringLiteral)swDataDefProps.getInvalidValue(),
                    status);
            }
        }
    }

    /**
     * Base types have no checks of their own.
     */
    @Override
    public void verifySwBaseType(
        ISwBaseType swBaseType,
        APIOperationStatus status)
    {
        verifyIdentifiable(
            swBaseType,
            status);
    }

    /**
     * The system itself needs nothing. Its two parts below are optional, and their absence is not
     * reported.
     */
    @Override
    public void verifySystem(
        ISystem system,
        APIOperationStatus status)
    {
        verifyIdentifiable(
            system,
            status);

        // The software composition is walked only when present and must then carry its composition
        // type reference.
        if(system.isSoftwareCompositionValid())
        {
            verifySoftwareComposition(
                system.getSoftwareComposition(),
                status);
        }

        // The mapping is walked only when present and covers implementation, ECU and data
        // mappings.
        if(system.isMappingValid())
        {
            verifySystemMapping(
                system.getMapping(),
                status);
        }
    }

    @Override
    public void verifySystemMapping(
        ISystemMapping systemMapping,
        APIOperationStatus status)
    {
        verifyIdentifiable(
            systemMapping,
            status);

        // Implementation mappings are walked before ECU mappings.
        for(ISwcToImplMapping child:
                systemMapping.getSwImplMappings().values())
        {
            verifySwcToImplMapping(
                child,
                status);
        }

        for(ISwcToEcuMapping child:
                systemMapping.getSwMappings().values())
        {
            verifySwcToEcuMapping(
                child,
                status);
        }

        // Data mappings are dispatched over three kinds, and any other kind is skipped.
        for(IDataMapping child:
                systemMapping.getDataMappings())
        {
            if(child instanceof lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerToSignalGroupMapping)
            {

                verifyClientServerToSignalGroupMapping(
                    (IClientServerToSignalGroupMapping)child,
                    status);
            }
            else if(child instanceof lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping)
            {

                verifySenderReceiverToSignalGroupMapping(
                    (ISenderReceiverToSignalGroupMapping)child,
                    status);
            }
            else if(child instanceof lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderReceiverToSignalMapping)
            {

                verifySenderReceiverToSignalMapping(
                    (ISenderReceiverToSignalMapping)child,
                    status);
            }
        }
    }

    /**
     * Checks the software composition held by a system.
     */
    @Override
    public void verifySoftwareComposition(
        ISoftwareComposition softwareComposition,
        APIOperationStatus status)
    {
        verifyIdentifiable(
            softwareComposition,
            status);

        // A missing composition type reference adds one MISSING_REFERENCE entry.
        if(!softwareComposition.isSoftwareCompositionValid())
        {
            status.addStatus(
                TresosDBVerifierOperationStatus.MISSING_REFERENCE(
                    "SOFTWARE-COMPOSITION-TREF",
                    getOrigin(softwareComposition)));
        }
    }

    /**
     * Each ECU mapping needs an ECU instance reference and at least one component entry.
     */
    @Override
    public void verifySwcToEcuMapping(
        ISwcToEcuMapping swcToEcuMapping,
        APIOperationStatus status)
    {
        verifyIdentifiable(
            swcToEcuMapping,
            status);

        if(!swcToEcuMapping.isEcuInstanceValid())
        {
            status.addStatus(
                TresosDBVerifierOperationStatus.MISSING_REFERENCE(
                    "ECU-INSTANCE-REF",
                    getOrigin(swcToEcuMapping)));
        }

        // An empty component list adds one MISSING_CHILD_N entry, and the loop below then runs
        // zero times.
        if(swcToEcuMapping.getComponents().size()==0)
        {
            status.addStatus(
                TresosDBVerifierOperationStatus.MISSING_CHILD_N(
                    "SW-COMP-TO-ECU-MAPPING--COMPONENT",
                    getOrigin(swcToEcuMapping)));
        }

        for(ISwCompToEcuMapping_component child:
                swcToEcuMapping.getComponents())
        {
            verifySwCompToEcuMapping_component(
                child,
                status);
        }
    }

    @Override
    public void verifySwcToImplMapping(
        ISwcToImplMapping swcToImplMapping,
        APIOperationStatus status)
    {
        verifyIdentifiable(
            swcToImplMapping,
            status);

        // Component entries reach an empty method, so this loop adds no entries in this class.
        for(ISwCompToImplMapping_component child:
                swcToImplMapping.getComponents())
        {
            verifySwCompToImplMapping_component(
                child,
                status);
        }
    }

    /**
     * Each ECU mapping component needs a software composition reference and a target component
     * prototype reference.
     */
    @Override
    public void verifySwCompToEcuMapping_component(
        ISwCompToEcuMapping_component swCompToEcuMapping_component,
        APIOperationStatus status)
    {
        if(!swCompToEcuMapping_component.isSoftwareCompositionValid())
        {
            status.addStatus(
                TresosDBVerifierOperationStatus.MISSING_REFERENCE(
                    "SOFTWARE-COMPOSITION-REF",
                    getOrigin(swCompToEcuMapping_component)));
        }

        if(!swCompToEcuMapping_component.isTargetComponentPrototypeValid())
        {
            status.addStatus(
                TresosDBVerifierOperationStatus.MISSING_REFERENCE(
                    "TARGET-COMPONENT-PROTOTYPE-REF",
                    getOrigin(swCompToEcuMapping_component)));
        }

    }

    /**
     * Empty body; implementation mapping components end here.
     */
    @Override
    public void verifySwCompToImplMapping_component(
        ISwCompToImplMapping_component swCompToImplMapping_component,
        APIOperationStatus status)
    {
    }

    /**
     * CAN frame triggerings add nothing to the generic frame-triggering step.
     */
    @Override
    public void verifyCanFrameTriggering(
        ICanFrameTriggering canFrameTriggering,
        APIOperationStatus status)
    {
        verifyFrameTriggering(
            canFrameTriggering,
            status);
    }

    /**
     * CAN clusters add nothing to the generic cluster walk.
     */
    @Override
    public void verifyCanCluster(
        ICanCluster canCluster,
        APIOperationStatus status)
    {
        verifyCommunicationCluster(
            canCluster,
            status);
    }

    /**
     * CAN controllers add nothing to the generic controller step.
     */
    @Override
    public void verifyCanCommunicationController(
        ICanCommunicationController canCommunicationController,
        APIOperationStatus status)
    {
        verifyCommunicationController(
            canCommunicationController,
            status);
    }

    /**
     * Empty body; both cycle kinds end here.
     */
    @Override
    public void verifyCommunicationCycle(
        ICommunicationCycle communicationCycle,
        APIOperationStatus status)
    {
    }

    /**
     * Cycle counters are forwarded unchanged.
     */
    @Override
    public void verifyCycleCounter(
        ICycleCounter cycleCounter,
        APIOperationStatus status)
    {
        verifyCommunicationCycle(
            cycleCounter,
            status);
    }

    /**
     * Cycle repetitions are forwarded unchanged.
     */
    @Override
    public void verifyCycleRepetition(
        ICycleRepetition cycleRepetition,
        APIOperationStatus status)
    {
        verifyCommunicationCycle(
            cycleRepetition,
            status);
    }

    /**
     * The communication cycle is optional. When present it is dispatched to the counter or the
     * repetition kind, and both end in the empty verifyCommunicationCycle.
     */
    @Override
    public void verifyAbsolutelyScheduledTiming(
        IAbsolutelyScheduledTiming absolutelyScheduledTiming,
        APIOperationStatus status)
    {
        if(absolutelyScheduledTiming.isCommunicationCycleValid())
        {
            if(absolutelyScheduledTiming.getCommunicationCycle() instanceof lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.ICycleCounter)
            {

                verifyCycleCounter(
                    (ICycleCounter)absolutelyScheduledTiming.getCommunicationCycle(),
                    status);
            }
            else if(absolutelyScheduledTiming.getCommunicationCycle() instanceof lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.ICycleRepetition)
            {

                verifyCycleRepetition(
                    (ICycleRepetition)absolutelyScheduledTiming.getCommunicationCycle(),
                    status);
            }
        }
    }

    /**
     * FlexRay frame triggerings also walk their absolutely scheduled timings.
     */
    @Override
    public void verifyFlexrayFrameTriggering(
        IFlexrayFrameTriggering flexrayFrameTriggering,
        APIOperationStatus status)
    {
        verifyFrameTriggering(
            flexrayFrameTriggering,
            status);

        for(IAbsolutelyScheduledTiming child:
                flexrayFrameTriggering.getAbsolutelyScheduledTimings())
        {
            verifyAbsolutelyScheduledTiming(
                child,
                status);
        }
    }

    /**
     * FlexRay clusters add nothing to the generic cluster walk.
     */
    @Override
    public void verifyFlexrayCluster(
        IFlexrayCluster flexrayCluster,
        APIOperationStatus status)
    {
        verifyCommunicationCluster(
            flexrayCluster,
            status);
    }

    /**
     * FlexRay connectors add nothing to the generic connector walk.
     */
    @Override
    public void verifyFlexRayCommunicationConnector(
        IFlexRayCommunicationConnector flexRayCommunicationConnector,
        APIOperationStatus status)
    {
        verifyCommunicationConnector(
            flexRayCommunicationConnector,
            status);
    }

    /**
     * FlexRay controllers add nothing to the generic controller step.
     */
    @Override
    public void verifyFlexrayCommunicationController(
        IFlexrayCommunicationController flexrayCommunicationController,
        APIOperationStatus status)
    {
        verifyCommunicationController(
            flexrayCommunicationController,
            status);
    }

    /**
     * FlexRay channels get the generic channel walk with its triggerings and transport channels.
     */
    @Override
    public void verifyFlexrayPhysicalChannel(
        IFlexrayPhysicalChannel flexrayPhysicalChannel,
        APIOperationStatus status)
    {
        verifyPhysicalChannel(
            flexrayPhysicalChannel,
            status);
    }

    /**
     * Assign-frame-ID timings go through the assignment step to the empty relative-timing step.
     */
    @Override
    public void verifyAssignFrameIdTiming(
        IAssignFrameIdTiming assignFrameIdTiming,
        APIOperationStatus status)
    {
        verifyAssignmentTimingType(
            assignFrameIdTiming,
            status);
    }

    /**
     * Common step for assign-frame-ID, assign-NAD and unassign-frame-ID timings.
     */
    @Override
    public void verifyAssignmentTimingType(
        IAssignmentTimingType assignmentTimingType,
        APIOperationStatus status)
    {
        verifyRelativelyScheduledTiming(
            assignmentTimingType,
            status);
    }

    /**
     * Empty body; every relatively scheduled timing path ends here.
     */
    @Override
    public void verifyRelativelyScheduledTiming(
        IRelativelyScheduledTiming relativelyScheduledTiming,
        APIOperationStatus status)
    {
    }

    /**
     * Schedule tables have no checks beyond the identifiable step.
     */
    @Override
    public void verifyLinScheduleTable(
        ILinScheduleTable linScheduleTable,
        APIOperationStatus status)
    {
        verifyIdentifiable(
            linScheduleTable,
            status);
    }

    /**
     * LIN frame triggerings also walk their relatively scheduled timings. Each timing goes to the
     * base method, without dispatch to a timing kind.
     */
    @Override
    public void verifyLinFrameTriggering(
        ILinFrameTriggering linFrameTriggering,
        APIOperationStatus status)
    {
        verifyFrameTriggering(
            linFrameTriggering,
            status);

        for(IRelativelyScheduledTiming child:
                linFrameTriggering.getRelativelyScheduledTimings())
        {
            verifyRelativelyScheduledTiming(
                child,
                status);
        }
    }

    /**
     * Assign-NAD timings share the assignment step.
     */
    @Override
    public void verifyAssignNadTiming(
        IAssignNadTiming assignNadTiming,
        APIOperationStatus status)
    {
        verifyAssignmentTimingType(
            assignNadTiming,
            status);
    }

    /**
     * Data timings may carry a free format, walked only when present.
     */
    @Override
    public void verifyDataTiming(
        IDataTiming dataTiming,
        APIOperationStatus status)
    {
        verifyRelativelyScheduledTiming(
            dataTiming,
            status);

        if(dataTiming.isFreeFormatValid())
        {
            verifyFreeFormat(
                dataTiming.getFreeFormat(),
                status);
        }
    }

    /**
     * Empty body; free formats end here.
     */
    @Override
    public void verifyFreeFormat(
        IFreeFormat freeFormat,
        APIOperationStatus status)
    {
    }

    /**
     * Substitution frames are checked as frames.
     */
    @Override
    public void verifySubstitutionFrame(
        ISubstitutionFrame substitutionFrame,
        APIOperationStatus status)
    {
        verifyFrame(
            substitutionFrame,
            status);
    }

    /**
     * Unassign-frame-ID timings share the assignment step.
     */
    @Override
    public void verifyUnassignFrameIdTiming(
        IUnassignFrameIdTiming unassignFrameIdTiming,
        APIOperationStatus status)
    {
        verifyAssignmentTimingType(
            unassignFrameIdTiming,
            status);
    }

    /**
     * Empty body; the optional slave error response ends here.
     */
    @Override
    public void verifyLinErrorResponse(
        ILinErrorResponse linErrorResponse,
        APIOperationStatus status)
    {
    }

    /**
     * LIN clusters also walk their schedule tables.
     */
    @Override
    public void verifyLinCluster(
        ILinCluster linCluster,
        APIOperationStatus status)
    {
        verifyCommunicationCluster(
            linCluster,
            status);

        for(ILinScheduleTable child:
                linCluster.getScheduleTables().values())
        {
            verifyLinScheduleTable(
                child,
                status);
        }
    }

    /**
     * LIN masters add nothing to the LIN controller step.
     */
    @Override
    public void verifyLinMaster(
        ILinMaster linMaster,
        APIOperationStatus status)
    {
        verifyLinCommunicationController(
            linMaster,
            status);
    }

    /**
     * LIN slaves also walk their optional error response, whose method is empty.
     */
    @Override
    public void verifyLinSlave(
        ILinSlave linSlave,
        APIOperationStatus status)
    {
        verifyLinCommunicationController(
            linSlave,
            status);

        if(linSlave.isLinErrorResponseValid())
        {
            verifyLinErrorResponse(
                linSlave.getLinErrorResponse(),
                status);
        }
    }

    /**
     * Common step for masters and slaves, forwarding to the generic controller step.
     */
    @Override
    public void verifyLinCommunicationController(
        ILinCommunicationController linCommunicationController,
        APIOperationStatus status)
    {
        verifyCommunicationController(
            linCommunicationController,
            status);
    }

    /**
     * Empty body; default value elements end here.
     */
    @Override
    public void verifyDefaultValueElement(
        IDefaultValueElement defaultValueElement,
        APIOperationStatus status)
    {
    }

    /**
     * Empty body; the gateway's frame mappings end here.
     */
    @Override
    public void verifyFrameMapping(
        IFrameMapping frameMapping,
        APIOperationStatus status)
    {
    }

    /**
     * Frame mappings are walked first, then signal mappings, then PDU mappings. Each reaches an
     * empty method, so a gateway adds nothing beyond its identifiable step.
     */
    @Override
    public void verifyGateway(
        IGateway gateway,
        APIOperationStatus status)
    {
        verifyIdentifiable(
            gateway,
            status);

        for(IFrameMapping child:
                gateway.getFrameMappings())
        {
            verifyFrameMapping(
                child,
                status);
        }

        for(ISignalMapping child:
                gateway.getSignalMappings())
        {
            verifySignalMapping(
                child,
                status);
        }

        for(IIPduMapping child:
                gateway.getIPduMappings())
        {
            verifyIPduMapping(
                child,
                status);
        }
    }

    /**
     * Empty body; the gateway's signal mappings end here.
     */
    @Override
    public void verifySignalMapping(
        ISignalMapping signalMapping,
        APIOperationStatus status)
    {
    }

   /**
    * Connector ports have no checks beyond the identifiable step.
    */
   @Override
   public void verifyCommConnectorPort(ICommConnectorPort commConnectorPort, APIOperationStatus status) {
      verifyIdentifiable(commConnectorPort, status);
   }

   /**
    * Used for every cluster from the package walk. Each physical channel is walked in turn.
    */
   @Override
   public void verifyCommunicationCluster(ICommunicationCluster communicationCluster, APIOperationStatus status) {
      verifyIdentifiable(communicationCluster, status);
      for (IPhysicalChannel child : communicationCluster.getPhysicalChannels().values()) {
         verifyPhysicalChannel(child, status);
      }
   }

   /**
    * Walks PDU triggerings, signal triggerings, frame triggerings and transport channels, in that
    * order.
    */
   @Override
   public void verifyPhysicalChannel(IPhysicalChannel physicalChannel, APIOperationStatus status) {
      verifyIdentifiable(physicalChannel, status);
      for (IIPduTriggering child : physicalChannel.getIPduTriggerings().values()) {
         verifyIPduTriggering(child, status);
      }
      for (IISignalTriggering child : physicalChannel.getISignalTriggerings().values()) {
         verifyISignalTriggering(child, status);
      }
      // Frame triggerings are dispatched over CAN, FlexRay and LIN kinds. FlexRay and LIN add
      // their timing walks, and unmatched kinds are skipped.
      for (IFrameTriggering child : physicalChannel.getFrameTriggeringss().values()) {
            if (child instanceof ICanFrameTriggering) {
               verifyCanFrameTriggering((ICanFrameTriggering)child, status);
            } else if (child instanceof IFlexrayFrameTriggering) {
               verifyFlexrayFrameTriggering((IFlexrayFrameTriggering)child, status);
            } else if (child instanceof ILinFrameTriggering) {
               verifyLinFrameTriggering((ILinFrameTriggering)child, status);
            }
      }
      // Transport channels are dispatched over three kinds. Only FlexRay channels walk further
      // contents; the CAN and LIN kinds end in the empty verifyTpChannel.
      for (ITpChannel child : physicalChannel.getTpChannels()) {
            if (child instanceof ICanTpConnectionChannel) {
               verifyCanTpConnectionChannel((ICanTpConnectionChannel)child, status);
            } else if (child instanceof IFlexRayTpChannel) {
               verifyFlexRayTpChannel((IFlexRayTpChannel)child, status);
            } else if (child instanceof ILinTpChannel) {
               verifyLinTpChannel((ILinTpChannel)child, status);
            }
      }
   }

   /**
    * Each connector port is dispatched over three port kinds, and a port matching none is skipped.
    */
   @Override
   public void verifyCommunicationConnector(ICommunicationConnector communicationConnector, APIOperationStatus status) {
      verifyIdentifiable(communicationConnector, status);
      for (ICommConnectorPort child : communicationConnector.getEcuCommPortInstances().values()) {
            if (child instanceof IFramePort) {
               verifyFramePort((IFramePort)child, status);
            } else if (child instanceof IIPduPort) {
               verifyIPduPort((IIPduPort)child, status);
            } else if (child instanceof ISignalPort) {
               verifySignalPort((ISignalPort)child, status);
            }
      }
   }

   /**
    * Controllers have no checks beyond the identifiable step.
    */
   @Override
   public void verifyCommunicationController(ICommunicationController communicationController, APIOperationStatus status) {
      verifyIdentifiable(communicationController, status);
   }

   /**
    * Connectors and controllers go to the generic methods. The protocol-specific ones shown here
    * forward to these generic methods or to empty methods, so the findings are the same either
    * way.
    */
   @Override
   public void verifyEcuInstance(IEcuInstance ecuInstance, APIOperationStatus status) {
      verifyIdentifiable(ecuInstance, status);
      for (ICommunicationConnector child : ecuInstance.getConnectors().values()) {
         verifyCommunicationConnector(child, status);
      }
      for (ICommunicationController child : ecuInstance.getCommControllers().values()) {
         verifyCommunicationController(child, status);
      }
   }

   /**
    * CAN transport channels add nothing to the empty base step.
    */
   @Override
   public void verifyCanTpConnectionChannel(ICanTpConnectionChannel canTpConnectionChannel, APIOperationStatus status) {
      verifyTpChannel(canTpConnectionChannel, status);
   }

   /**
    * FlexRay transport channels also walk their connections, whose method is empty, and their PDU
    * pool through verifyNPdu.
    */
   @Override
   public void verifyFlexRayTpChannel(IFlexRayTpChannel flexRayTpChannel, APIOperationStatus status) {
      verifyTpChannel(flexRayTpChannel, status);
      for (IFlexRayTpConnection child : flexRayTpChannel.getTpConnections()) {
            verifyFlexRayTpConnection(child, status);
      }
      for (INPdu child : flexRayTpChannel.getPduPools().values()) {
            verifyNPdu(child, status);
      }
   }

   /**
    * Empty body; FlexRay transport connections end here.
    */
   @Override
   public void verifyFlexRayTpConnection(IFlexRayTpConnection flexRayTpConnection, APIOperationStatus status) {
   }

   /**
    * LIN transport channels add nothing to the empty base step.
    */
   @Override
   public void verifyLinTpChannel(ILinTpChannel linTpChannel, APIOperationStatus status) {
      verifyTpChannel(linTpChannel, status);
   }

   /**
    * Empty body; every transport channel kind starts here.
    */
   @Override
   public void verifyTpChannel(ITpChannel tpChannel, APIOperationStatus status) {
   }

   /**
    * Empty body; application error mappings end here.
    */
   @Override
   public void verifyApplicationErrorMapping(IApplicationErrorMapping applicationErrorMapping, APIOperationStatus status) {
   }

   /**
    * Empty body; the optional client ID mapping ends here.
    */
   @Override
   public void verifyClientIdMapping(IClientIdMapping clientIdMapping, APIOperationStatus status) {
   }

   /**
    * A nested complex mapping may be an array or a record mapping. Those recurse back through
    * their element mappings, so the walk ends only at the leaves of a finite mapping tree.
    */
   @Override
   public void verifyClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping, APIOperationStatus status) {
      if (clientServerArrayElementMapping.isComplexTypeMappingValid()) {
            if (clientServerArrayElementMapping.getComplexTypeMapping() instanceof IClientServerArrayTypeMapping) {
               verifyClientServerArrayTypeMapping((IClientServerArrayTypeMapping)clientServerArrayElementMapping.getComplexTypeMapping(), status);
            } else if (clientServerArrayElementMapping.getComplexTypeMapping() instanceof IClientServerRecordTypeMapping) {
               verifyClientServerRecordTypeMapping((IClientServerRecordTypeMapping)clientServerArrayElementMapping.getComplexTypeMapping(), status);
            }
      }
      // The indexed array element is optional and reaches an empty method.
      if (clientServerArrayElementMapping.isIndexedArrayElementValid()) {
         verifyIndexedArrayElement(clientServerArrayElementMapping.getIndexedArrayElement(), status);
      }
   }

   /**
    * Empty body; both composite kinds pass through here first.
    */
   @Override
   public void verifyClientServerCompositeTypeMapping(IClientServerCompositeTypeMapping clientServerCompositeTypeMapping, APIOperationStatus status) {
   }

   /**
    * Empty body; indexed array elements end here.
    */
   @Override
   public void verifyIndexedArrayElement(IIndexedArrayElement indexedArrayElement, APIOperationStatus status) {
   }

   /**
    * Each array element mapping is walked, and each may nest further array or record mappings.
    */
   @Override
   public void verifyClientServerArrayTypeMapping(IClientServerArrayTypeMapping clientServerArrayTypeMapping, APIOperationStatus status) {
      verifyClientServerCompositeTypeMapping(clientServerArrayTypeMapping, status);
      for (IClientServerArrayElementMapping child : clientServerArrayTypeMapping.getArrayElementMappings()) {
         verifyClientServerArrayElementMapping(child, status);
      }
   }

   /**
    * Empty body; primitive type mappings end here.
    */
   @Override
   public void verifyClientServerPrimitiveTypeMapping(IClientServerPrimitiveTypeMapping clientServerPrimitiveTypeMapping, APIOperationStatus status) {
   }

   /**
    * Same nested dispatch as the array element case, without an indexed element.
    */
   @Override
   public void verifyClientServerRecordElementMapping(IClientServerRecordElementMapping clientServerRecordElementMapping, APIOperationStatus status) {
      if (clientServerRecordElementMapping.isComplexTypeMappingValid()) {
            if (clientServerRecordElementMapping.getComplexTypeMapping() instanceof IClientServerArrayTypeMapping) {
               verifyClientServerArrayTypeMapping((IClientServerArrayTypeMapping)clientServerRecordElementMapping.getComplexTypeMapping(), status);
            } else if (clientServerRecordElementMapping.getComplexTypeMapping() instanceof IClientServerRecordTypeMapping) {
               verifyClientServerRecordTypeMapping((IClientServerRecordTypeMapping)clientServerRecordElementMapping.getComplexTypeMapping(), status);
            }
      }
   }

   /**
    * Each record element mapping is walked, and nesting recurses through these methods.
    */
   @Override
   public void verifyClientServerRecordTypeMapping(IClientServerRecordTypeMapping clientServerRecordTypeMapping, APIOperationStatus status) {
      verifyClientServerCompositeTypeMapping(clientServerRecordTypeMapping, status);
      for (IClientServerRecordElementMapping child : clientServerRecordTypeMapping.getRecordElementMappings()) {
         verifyClientServerRecordElementMapping(child, status);
      }
   }

   /**
    * Walks composite mappings, client ID, primitive mappings, empty signal, application errors and
    * sequence counter, in that order. All single parts are optional.
    */
   @Override
   public void verifyClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping, APIOperationStatus status) {
      verifyDataMapping(clientServerToSignalGroupMapping, status);
      for (IClientServerCompositeTypeMapping child : clientServerToSignalGroupMapping.getCompositeTypeMappings()) {
            if (child instanceof IClientServerArrayTypeMapping) {
               verifyClientServerArrayTypeMapping((IClientServerArrayTypeMapping)child, status);
            } else if (child instanceof IClientServerRecordTypeMapping) {
               verifyClientServerRecordTypeMapping((IClientServerRecordTypeMapping)child, status);
            }
      }
      if (clientServerToSignalGroupMapping.isClientIDValid()) {
            verifyClientIdMapping(clientServerToSignalGroupMapping.getClientID(), status);
      }
      for (IClientServerPrimitiveTypeMapping child : clientServerToSignalGroupMapping.getPrimitiveTypeMappings()) {
            verifyClientServerPrimitiveTypeMapping(child, status);
      }
      if (clientServerToSignalGroupMapping.isEmptySignalValid()) {
         verifyEmptySignalMapping(clientServerToSignalGroupMapping.getEmptySignal(), status);
      }
      for (IApplicationErrorMapping child : clientServerToSignalGroupMapping.getApplicationErrors()) {
            verifyApplicationErrorMapping(child, status);
      }
      if (clientServerToSignalGroupMapping.isSequenceCounterValid()) {
         verifySequenceCounterMapping(clientServerToSignalGroupMapping.getSequenceCounter(), status);
      }
   }

   /**
    * Empty body; the optional empty-signal mapping ends here.
    */
   @Override
   public void verifyEmptySignalMapping(IEmptySignalMapping emptySignalMapping, APIOperationStatus status) {
   }

   /**
    * Empty body; the optional sequence counter mapping ends here.
    */
   @Override
   public void verifySequenceCounterMapping(ISequenceCounterMapping sequenceCounterMapping, APIOperationStatus status) {
   }

   /**
    * Here the indexed element is checked before the nested complex mapping; neither step adds
    * entries of its own.
    */
   @Override
   public void verifySenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping, APIOperationStatus status) {
      if (senderRecArrayElementMapping.isIndexedArrayElementValid()) {
         verifyIndexedArrayElement(senderRecArrayElementMapping.getIndexedArrayElement(), status);
      }
      if (senderRecArrayElementMapping.isComplexTypeMappingValid()) {
            if (senderRecArrayElementMapping.getComplexTypeMapping() instanceof ISenderRecArrayTypeMapping) {
               verifySenderRecArrayTypeMapping((ISenderRecArrayTypeMapping)senderRecArrayElementMapping.getComplexTypeMapping(), status);
            } else if (senderRecArrayElementMapping.getComplexTypeMapping() instanceof ISenderRecRecordTypeMapping) {
               verifySenderRecRecordTypeMapping((ISenderRecRecordTypeMapping)senderRecArrayElementMapping.getComplexTypeMapping(), status);
            }
      }
   }

   /**
    * Empty body; both sender/receiver composite kinds pass through here first.
    */
   @Override
   public void verifySenderRecCompositeTypeMapping(ISenderRecCompositeTypeMapping senderRecCompositeTypeMapping, APIOperationStatus status) {
   }

   /**
    * Each array element mapping is walked, and nested mappings recurse through these methods.
    */
   @Override
   public void verifySenderRecArrayTypeMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMapping, APIOperationStatus status) {
      verifySenderRecCompositeTypeMapping(senderRecArrayTypeMapping, status);
      for (ISenderRecArrayElementMapping child : senderRecArrayTypeMapping.getArrayElementMappings()) {
         verifySenderRecArrayElementMapping(child, status);
      }
   }

   /**
    * The type mapping is optional and dispatched over the array and record kinds.
    */
   @Override
   public void verifySenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping, APIOperationStatus status) {
      verifyDataMapping(senderReceiverToSignalGroupMapping, status);
      if (senderReceiverToSignalGroupMapping.isTypeMappingValid()) {
            if (senderReceiverToSignalGroupMapping.getTypeMapping() instanceof ISenderRecArrayTypeMapping) {
               verifySenderRecArrayTypeMapping((ISenderRecArrayTypeMapping)senderReceiverToSignalGroupMapping.getTypeMapping(), status);
            } else if (senderReceiverToSignalGroupMapping.getTypeMapping() instanceof ISenderRecRecordTypeMapping) {
               verifySenderRecRecordTypeMapping((ISenderRecRecordTypeMapping)senderReceiverToSignalGroupMapping.getTypeMapping(), status);
            }
      }
   }

   /**
    * Plain signal mappings get only the empty data-mapping step.
    */
   @Override
   public void verifySenderReceiverToSignalMapping(ISenderReceiverToSignalMapping senderReceiverToSignalMapping, APIOperationStatus status) {
      verifyDataMapping(senderReceiverToSignalMapping, status);
   }

   /**
    * A nested complex mapping recurses into the array or record type walk.
    */
   @Override
   public void verifySenderRecRecordElementMapping(ISenderRecRecordElementMapping senderRecRecordElementMapping, APIOperationStatus status) {
      if (senderRecRecordElementMapping.isComplexTypeMappingValid()) {
            if (senderRecRecordElementMapping.getComplexTypeMapping() instanceof ISenderRecArrayTypeMapping) {
               verifySenderRecArrayTypeMapping((ISenderRecArrayTypeMapping)senderRecRecordElementMapping.getComplexTypeMapping(), status);
            } else if (senderRecRecordElementMapping.getComplexTypeMapping() instanceof ISenderRecRecordTypeMapping) {
               verifySenderRecRecordTypeMapping((ISenderRecRecordTypeMapping)senderRecRecordElementMapping.getComplexTypeMapping(), status);
            }
      }
   }

   /**
    * Each record element mapping is walked in turn.
    */
   @Override
   public void verifySenderRecRecordTypeMapping(ISenderRecRecordTypeMapping senderRecRecordTypeMapping, APIOperationStatus status) {
      verifySenderRecCompositeTypeMapping(senderRecRecordTypeMapping, status);
      for (ISenderRecRecordElementMapping child : senderRecRecordTypeMapping.getRecordElementMappings()) {
         verifySenderRecRecordElementMapping(child, status);
      }
   }

   /**
    * Empty body; every data mapping kind passes through here.
    */
   @Override
   public void verifyDataMapping(IDataMapping dataMapping, APIOperationStatus status) {
   }

   /**
    * Empty body; the signal PDU links of end-to-end protections end here.
    */
   @Override
   public void verifyEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu, APIOperationStatus status) {
   }
}
