/*
 * Walks an AUTOSAR model tree and appends one status entry for each missing reference, attribute
 * or child to an APIOperationStatus supplied by the caller; nothing is returned. verifyAUTOSAR
 * starts at the optional ECU extract and the top-level packages. verifyARPackage recurses into
 * sub-packages and then passes each element collection to a verifier for that type, choosing
 * subtypes with ordered instanceof chains. Most verifiers first call the verifier of their
 * supertype, which usually ends at verifyIdentifiable, then test the element's isXValid flags, and
 * descend into optional children only when a flag says the child is present. Every entry carries a
 * tag name and the element's origin from getOrigin, and the status object is the only place where
 * results collect.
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

/**
 * 
 * Verifier for an {@linkplain IAUTOSAR}.<br>
 * It walks the given structure and adds every inconsistency it finds, such as missing
 * references, attributes or children, to the given status.<br>
 * 
 */
import java.util.Iterator;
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

/**
 * Verifier that checks AUTOSAR model elements for missing references, attributes and children.
 */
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

import java.util.List;
import java.util.Map;
import java.util.Set;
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

/*
 * this class verifies all elements of AUTOSAR 3.1.7
 */
public class AutosarVerifier31_7 extends AbstractVerifier {

	/**
	 * Shared instance that callers use instead of building their own. This class declares no
	 * instance fields, and each verify call writes its findings only into the status object it is
	 * given.
	 */
	public static AutosarVerifier31_7 INSTANCE = new AutosarVerifier31_7();

	/**
	 * Protected, so outside this package the verifier is reached through INSTANCE or through a
	 * subclass. The verify methods call each other on this, so a subclass that overrides one of
	 * them also changes what happens when the walk reaches that element type from its parent.
	 */
	protected AutosarVerifier31_7() {}

	/**
	 * {@inheritDoc}
	 * 
	 * Returns the origin of the element, or an empty string if it has none.
	 */
	@Override
	protected String getOrigin(IEntity element) {
		// The cast assumes every entity passed to a verifier is also an IClassEntity. Each status
		// entry asks for an origin, so any other IEntity implementation reaching a failing check
		// would throw a ClassCastException here and end the walk.
		String originOfElement = ((IClassEntity) element).getOrigin();
		// A null origin is replaced by an empty string, so the status factories always receive a
		// non-null second argument and the element still gets its entry.
		if (originOfElement == null) {
			originOfElement = "";
		}
		return originOfElement;
	}
	
	// ------- VERIFICATION ---------------------------------------------------------------------------------------------- //

	// ------- EB --- ECU EXTRACT ---------------------------------------------------------------------------------------- //

	/**
	 * {@inheritDoc}
	 * 
	 * 
	 * 
	 */
	@Override
	public void verifyEcuExtract(IEcuExtract ecuExtract, APIOperationStatus status) {
		// Each component reference of the extract is passed on in turn; an extract with no
		// components records nothing.
		for (IEcuExtract_component element : ecuExtract.getComponents())
			verifyEcuExtract_component(element, status);
	}

	@Override
	public void verifyEcuExtract_component(IEcuExtract_component ecuExtract_component, APIOperationStatus status) {
		// NO PROBLEM CAN OCCUR
	}

	// ------- GENERIC STRUCTURE --- COMMON PATTERNS --------------------------------------------------------------------- //

	@Override
	public void verifyGeneralAnnotation(IGeneralAnnotation generalAnnotation, APIOperationStatus status) {
		// NO PROBLEM CAN OCCUR
	}

	// ------- GENERIC STRUCTURE --- INFRASTRUCTURE ---------------------------------------------------------------------- //

	/**
	 * {@inheritDoc}
	 * 
	 * 
	 * 
	 */
	@Override
	public void verifyIdentifiable(IIdentifiable identifiable, APIOperationStatus status) {
		// NO PROBLEM CAN OCCUR
	}

	/**
	 * {@inheritDoc}
	 * 
	 * 
	 * 
	 */
	@Override
	public void verifyARPackage(IARPackage aRPackage, APIOperationStatus status) {
		// The identifiable check runs first, as it does for every identifiable element, so a check
		// added to verifyIdentifiable also applies to every package.
		verifyIdentifiable(aRPackage, status);

		// Sub-packages are walked depth first before this package's own elements, so entries from
		// nested packages reach the status ahead of entries for this package's datatypes, units
		// and the rest.
		for (IARPackage element : aRPackage.getSubPackages().values())
			verifyARPackage(element, status);

		// Datatypes arrive as the common IDatatype and are routed by the first instanceof test
		// that matches. A datatype that matches none of the eight listed kinds is skipped without
		// any entry, and verifyDatatype is reached only through the specific verifiers.
		for (IDatatype element : aRPackage.getDatatypes().values()) {
			// The order matters only when one object implements several of these interfaces. For
			// example, an object that were both IIntegerType and IRealType would be checked as an
			// integer only, and the ENCODING rule for real types would never run for it.
			if (element instanceof IBooleanType)
				verifyBooleanType((IBooleanType) element, status);
			else if (element instanceof IOpaqueType)
				verifyOpaqueType((IOpaqueType) element, status);
			else if (element instanceof IStringType)
				verifyStringType((IStringType) element, status);
			else if (element instanceof IIntegerType)
				verifyIntegerType((IIntegerType) element, status);
			else if (element instanceof IRealType)
				verifyRealType((IRealType) element, status);
			else if (element instanceof ICharType)
				verifyCharType((ICharType) element, status);
			else if (element instanceof IArrayType)
				verifyArrayType((IArrayType) element, status);
			else if (element instanceof IRecordType)
				verifyRecordType((IRecordType) element, status);
		}
		// Units, computation methods and constant specifications each go to a single verifier with
		// no subtype choice, and an empty map just skips its loop.
		for (IUnit element : aRPackage.getUnits().values())
			verifyUnit(element, status);

		for (ICompuMethod element : aRPackage.getCompuMethods().values())
			verifyCompuMethod(element, status);

		for (IConstantSpecification element : aRPackage.getConstantSpecifications().values())
			verifyConstantSpecification(element, status);

		// Component types are dispatched the same way. ICompositionType is tested last, so a
		// composition is recognised only when none of the six atomic or calibration kinds matched
		// first.
		for (IComponentType element : aRPackage.getComponentTypes().values()) {
			if (element instanceof IApplicationSoftwareComponentType)
				verifyApplicationSoftwareComponentType((IApplicationSoftwareComponentType) element, status);
			else if (element instanceof ICalprmComponentType)
				verifyCalprmComponentType((ICalprmComponentType) element, status);
			else if (element instanceof IComplexDeviceDriverComponentType)
				verifyComplexDeviceDriverComponentType((IComplexDeviceDriverComponentType) element, status);
			else if (element instanceof IEcuAbstractionComponentType)
				verifyEcuAbstractionComponentType((IEcuAbstractionComponentType) element, status);
			else if (element instanceof ISensorActuatorSoftwareComponentType)
				verifySensorActuatorSoftwareComponentType((ISensorActuatorSoftwareComponentType) element, status);
			else if (element instanceof IServiceComponentType)
				verifyServiceComponentType((IServiceComponentType) element, status);
			else if (element instanceof ICompositionType)
				verifyCompositionType((ICompositionType) element, status);
		}
		// Port interfaces split into calibration, client-server and sender-receiver kinds. Only
		// the calibration verifier reports an empty element list; the other two iterate whatever
		// children exist.
		for (IPortInterface element : aRPackage.getPortInterfaces().values()) {
			if (element instanceof ICalprmInterface)
				verifyCalprmInterface((ICalprmInterface) element, status);
			else if (element instanceof IClientServerInterface)
				verifyClientServerInterface((IClientServerInterface) element, status);
			else if (element instanceof ISenderReceiverInterface)
				verifySenderReceiverInterface((ISenderReceiverInterface) element, status);
		}
		// Mode declaration groups, internal behaviours, ECU software compositions and
		// implementations are each checked on their own. These loops share no results, and each
		// check relies only on the element's own isValid flags.
		for (IModeDeclarationGroup element : aRPackage.getModeDeclarationGroups().values())
			verifyModeDeclarationGroup(element, status);

		for (IInternalBehavior element : aRPackage.getInternalBehaviors().values())
			verifyInternalBehavior(element, status);

		for (IEcuSwComposition element : aRPackage.getEcuSwCompositions().values())
			verifyEcuSwComposition(element, status);

		for (IImplementation element : aRPackage.getImplementations().values())
			verifyImplementation(element, status);

		// Address methods get only the identifiable check.
		for (ISwAddrMethod element : aRPackage.getSwAddrMethods().values())
			verifySwAddrMethod(element, status);

		// Each system is expanded by verifySystem into its optional software composition and its
		// optional mapping.
		for (ISystem element : aRPackage.getSystems().values())
			verifySystem(element, status);

		// Abstract signals are split into plain system signals and signal groups; any other kind
		// passes without an entry.
		for (IAbstractSignal element : aRPackage.getAbstractSignals().values()) {
			if (element instanceof ISystemSignal)
				verifySystemSignal((ISystemSignal) element, status);
			else if (element instanceof ISystemSignalGroup)
				verifySystemSignalGroup((ISystemSignalGroup) element, status);
		}
		// Base types, like address methods, get only the identifiable check.
		for (ISwBaseType element : aRPackage.getSwBaseTypes().values())
			verifySwBaseType(element, status);

		// Each gateway is expanded into its frame, signal and I-PDU mappings.
		for (IGateway element : aRPackage.getGateways().values())
			verifyGateway(element, status);

		// PDUs are dispatched over five kinds. INPdu is tested last, so a PDU reaches verifyNPdu
		// only when none of the four earlier interfaces matched.
		for (IPdu element : aRPackage.getPdus().values()) {
			if (element instanceof IDcmIPdu)
				verifyDcmIPdu((IDcmIPdu) element, status);
			else if (element instanceof ISignalIPdu)
				verifySignalIPdu((ISignalIPdu) element, status);
			else if (element instanceof IMultiplexedIPdu)
				verifyMultiplexedIPdu((IMultiplexedIPdu) element, status);
			else if (element instanceof INmPdu)
				verifyNmPdu((INmPdu) element, status);
			else if (element instanceof INPdu)
				verifyNPdu((INPdu) element, status);
		}
		// Signals, frames and PDU groups go straight to their verifiers with no subtype choice.
		for (IISignal element : aRPackage.getISignals().values())
			verifyISignal(element, status);

		for (IFrame element : aRPackage.getFrames().values())
			verifyFrame(element, status);

		for (IIPduGroup element : aRPackage.getIPduGroups().values())
			verifyIPduGroup(element, status);

		// Clusters and ECU instances are passed as their general types, so
		// verifyCommunicationCluster and verifyEcuInstance walk the channels, connectors and
		// controllers that every bus kind shares.
		for (ICommunicationCluster element : aRPackage.getCommunicationClusters().values())
			verifyCommunicationCluster(element, status);

		for (IEcuInstance element : aRPackage.getEcuInstances().values())
			verifyEcuInstance(element, status);

		// End-to-end protection sets come last; each set expands into its protections, and each
		// protection into its data element and I-PDU parts.
		for (IEndToEndProtectionSet element : aRPackage.getEndToEndProtectionSets().values())
			verifyEndToEndProtectionSet(element, status);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * 
	 * 
	 */
	@Override
	public void verifyAUTOSAR(IAUTOSAR aUTOSAR, APIOperationStatus status) {
		// The ECU extract is optional at the root. When its flag is false the extract is skipped
		// without an entry, unlike the required children that are reported elsewhere.
		if (aUTOSAR.isEcuExtractValid()) {
			verifyEcuExtract(aUTOSAR.getEcuExtract(), status);
		}
		// Top-level packages are then walked one by one, and each call recurses through its whole
		// package tree into the same status.
		for (IARPackage element : aUTOSAR.getTopLevelPackages().values())
			verifyARPackage(element, status);
	}

	// ------- SW COMPONENT TEMPLATE --- MEASUREMENT AND CALIBRATION ----------------------------------------------------- //

	/**
	 * {@inheritDoc}
	 * 
	 * 
	 * 
	 */
	@Override
	public void verifyCalprmElementPrototype(ICalprmElementPrototype calprmElementPrototype, APIOperationStatus status) {
		// A calibration element first gets the identifiable check, shared by all prototypes in
		// this class.
		verifyIdentifiable(calprmElementPrototype, status);

		// TYPE-TREF is the only required reference of a calibration element. When it is missing,
		// the entry is added and the optional data-definition properties are still checked.
		if (!calprmElementPrototype.isTypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("TYPE-TREF", getOrigin(calprmElementPrototype)));
		}
		// Data-definition properties are optional, so their absence is silent. When they are
		// present, their invalid-value literal is verified, which leads back into the
		// value-specification checks.
		if (calprmElementPrototype.isSwDataDefPropsValid())
			verifySwDataDefProps(calprmElementPrototype.getSwDataDefProps(), status);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * 
	 * 
	 */
	@Override
	public void verifyCalprmAccess(ICalprmAccess calprmAccess, APIOperationStatus status) {
		verifyIdentifiable(calprmAccess, status);

		// The two references are checked independently, so an access missing both yields two
		// MISSING_REFERENCE entries with the same origin.
		if (!calprmAccess.isCalprmElementPrototypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("CALPRM-ELEMENT-PROTOTYPE-REF", getOrigin(calprmAccess)));
		}
		if (!calprmAccess.isPortPrototypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("PORT-PROTOTYPE-REF", getOrigin(calprmAccess)));
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * 
	 * 
	 */
	@Override
	public void verifyCalprmInterface(ICalprmInterface calprmInterface, APIOperationStatus status) {
		// The interface-level checks come first, so their entries come before the element entries
		// for the same interface.
		verifyPortInterface(calprmInterface, status);

		// An interface with no calibration elements gets one MISSING_CHILD_N entry, and the loop
		// below then has nothing to visit, so an empty interface produces exactly one entry from
		// this method.
		if (calprmInterface.getCalprmElements().size() == 0) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_CHILD_N("CALPRM-ELEMENT-PROTOTYPE", getOrigin(calprmInterface)));
		}
		for (ICalprmElementPrototype element : calprmInterface.getCalprmElements().values())
			verifyCalprmElementPrototype(element, status);
	}

	// ------- SW COMPONENT TEMPLATE --- DATA TYPE ----------------------------------------------------------------------- //

	/**
	 * {@inheritDoc}
	 * 
	 * 
	 * 
	 */
	@Override
	public void verifyARLimit(IARLimit aRLimit, APIOperationStatus status) {
		// A limit has no identity of its own, so only its VALUE attribute is checked; the origin
		// still comes from the limit object.
		if (!aRLimit.isValueValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("VALUE", getOrigin(aRLimit)));
		}
	}
/**
	 * {@inheritDoc}
	 * 
	 * 
	 * 
	 */
	@Override
	public void verifyArrayElement(IArrayElement arrayElement, APIOperationStatus status) {
		verifyIdentifiable(arrayElement, status);

		// An array element must name both its type and its maximum element count; each gap is
		// reported separately, TYPE-TREF first.
		if (!arrayElement.isTypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("TYPE-TREF", getOrigin(arrayElement)));
		}
		if (!arrayElement.isMaxNumberOfElementsValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("MAX-NUMBER-OF-ELEMENTS", getOrigin(arrayElement)));
		}
		// Properties are optional here too; a present set is checked through verifySwDataDefProps.
		if (arrayElement.isSwDataDefPropsValid())
			verifySwDataDefProps(arrayElement.getSwDataDefProps(), status);
	}
	
/**
	 * {@inheritDoc}
	 * 
	 * 
	 * 
	 */
	@Override
	public void verifyDatatype(IDatatype datatype, APIOperationStatus status) {
		// Datatypes add no rule of their own beyond the identifiable one; every primitive and
		// composite datatype verifier passes through here.
		verifyIdentifiable(datatype, status);
	}
	/**
	 * {@inheritDoc}
	 * 
	 * 
	 * 
	 */
	@Override
	public void verifyBooleanType(IBooleanType booleanType, APIOperationStatus status) {
		// A boolean type has no attributes of its own, so it gets exactly the primitive-type
		// checks.
		verifyPrimitiveType(booleanType, status);
	}
/**
	 * {@inheritDoc}
	 * 
	 * 
	 * 
	 */
	@Override
	public void verifyPrimitiveType(IPrimitiveType primitiveType, APIOperationStatus status) {
		// Primitive types take the datatype check and then verify optional data-definition
		// properties; ranges, strings, chars and opaque types all pass through this step.
		verifyDatatype(primitiveType, status);
		if (primitiveType.isSwDataDefPropsValid())
			verifySwDataDefProps(primitiveType.getSwDataDefProps(), status);
	}
	
/**
	 * {@inheritDoc}
	 * 
	 * 
	 * 
	 */
	@Override
	public void verifyCompositeType(ICompositeType compositeType, APIOperationStatus status) {
		// Arrays and records share only the datatype check here; their own verifiers add the child
		// rules.
		verifyDatatype(compositeType, status);
	}
	/**
	 * {@inheritDoc}
	 * 
	 * 
	 * 
	 */
	@Override
	public void verifyOpaqueType(IOpaqueType opaqueType, APIOperationStatus status) {
		verifyPrimitiveType(opaqueType, status);
		// NUMBER-OF-BITS is required for opaque types, and its entry follows any entries from the
		// primitive checks.
		if (!opaqueType.isNumberOfBitsValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("NUMBER-OF-BITS", getOrigin(opaqueType)));
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * 
	 * 
	 */
	@Override
	public void verifyRange(IRange range, APIOperationStatus status) {
		// A range is checked as a primitive type first; its limits are optional, and each one
		// present is checked for its VALUE.
		verifyPrimitiveType(range, status);

		// The upper limit is checked before the lower, so for a range where both limits lack VALUE
		// the upper-limit entry comes first.
		if (range.isUpperLimitValid())
			verifyARLimit(range.getUpperLimit(), status);
		if (range.isLowerLimitValid())
			verifyARLimit(range.getLowerLimit(), status);
	}
	/**
	 * {@inheritDoc}
	 * 
	 * 
	 * 
	 */
	@Override
	public void verifyRecordElement(IRecordElement recordElement, APIOperationStatus status) {
		verifyIdentifiable(recordElement, status);

		// A record element must reference its type; the optional properties are checked whether or
		// not that reference is present.
		if (!recordElement.isTypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("TYPE-TREF", getOrigin(recordElement)));
		}
		if (recordElement.isSwDataDefPropsValid())
			verifySwDataDefProps(recordElement.getSwDataDefProps(), status);
	}
	
/**
	 * {@inheritDoc}
	 * 
	 * 
	 * 
	 */
	@Override
	public void verifyStringType(IStringType stringType, APIOperationStatus status) {
		verifyPrimitiveType(stringType, status);

		// ENCODING and MAX-NUMBER-OF-CHARS are checked separately, so a string type lacking both
		// gets two MISSING_ATTRIBUTE entries after any from the primitive checks.
		if (!stringType.isEncodingValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("ENCODING", getOrigin(stringType)));
		}
		if (!stringType.isMaxNumberOfCharsValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("MAX-NUMBER-OF-CHARS", getOrigin(stringType)));
		}
	}
	/**
	 * {@inheritDoc}
	 * 
	 * 
	 * 
	 */
	@Override
	public void verifyIntegerType(IIntegerType integerType, APIOperationStatus status) {
		// Integer types have no checks of their own; verifyRange supplies the primitive checks and
		// the optional limit checks.
		verifyRange(integerType, status);
	}

    @Override
    public void verifyRealType(IRealType realType, APIOperationStatus status) {
        // Real types reuse the range checks and then add the ENCODING attribute, which integer
        // types are not asked for.
        verifyRange(realType, status);

        if (!realType.isEncodingValid()) {
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("ENCODING", getOrigin(realType)));
        }

    }

    @Override
    public void verifyCharType(ICharType charType, APIOperationStatus status) {
        // Char types skip the range step and go straight to the primitive checks before ENCODING
        // is required.
        verifyPrimitiveType(charType, status);

        if (!charType.isEncodingValid()) {
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("ENCODING", getOrigin(charType)));
        }

    }

    @Override
    public void verifyArrayType(IArrayType arrayType, APIOperationStatus status) {
        verifyCompositeType(arrayType, status);

        // The two tests on isElementValid are complementary: a missing element is reported as a
        // missing child, and a present one is descended into, so exactly one of the two branches
        // runs.
        if (!arrayType.isElementValid()) {
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_CHILD("ELEMENT", getOrigin(arrayType)));
        }
        if (arrayType.isElementValid()) {
            verifyArrayElement(arrayType.getElement(), status);
        }

    }

    @Override
    public void verifyRecordType(IRecordType recordType, APIOperationStatus status) {
        verifyCompositeType(recordType, status);

        // An empty record gets one MISSING_CHILD_N entry, and the iterator loop then has nothing
        // to visit.
        if (recordType.getElements().size() == 0) {
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_CHILD_N("RECORD-ELEMENT", getOrigin(recordType)));
        }
        for (Iterator<? extends IRecordElement> it = recordType.getElements().values().iterator(); it.hasNext(); ) {
            verifyRecordElement(it.next(), status);
        }

    }

    @Override
    public void verifyUnit(IUnit unit, APIOperationStatus status) {
        // Units get only the identifiable check.
        verifyIdentifiable(unit, status);


    }

    @Override
    public void verifyCompu(ICompu compu, APIOperationStatus status) {
        // A computation's default value is optional. Its scales are always iterated, and an empty
        // scale list adds nothing.
        if (compu.isCompuDefaultValueValid()) {
            verifyCompuConst(compu.getCompuDefaultValue(), status);
        }
        for (Iterator<? extends ICompuScale> it = compu.getCompuScales().iterator(); it.hasNext(); ) {
            verifyCompuScale(it.next(), status);
        }

    }

    @Override
    public void verifyCompuConst(ICompuConst compuConst, APIOperationStatus status) {
        // A constant descends into its value-format child only when that child is present;
        // verifyVf then records nothing, so the walk goes no further down this path.
        if (compuConst.isVfValid()) {
            verifyVf(compuConst.getVf(), status);
        }


    }

    @Override
    public void verifyCompuMethod(ICompuMethod compuMethod, APIOperationStatus status) {
        verifyIdentifiable(compuMethod, status);

        // Both conversion directions are optional and checked independently; a method with neither
        // direction records nothing beyond the identifiable check.
        if (compuMethod.isCompuPhysToInternalValid()) {
            verifyCompu(compuMethod.getCompuPhysToInternal(), status);
        }
        if (compuMethod.isCompuInternalToPhysValid()) {
            verifyCompu(compuMethod.getCompuInternalToPhys(), status);
        }

    }

    @Override
    public void verifyCompuNominatorDenominator(ICompuNominatorDenominator compuNominatorDenominator, APIOperationStatus status) {
        // Every value-format entry of a numerator or denominator is visited, and an empty list is
        // accepted without an entry.
        for (Iterator<? extends IVf> it = compuNominatorDenominator.getVfs().iterator(); it.hasNext(); ) {
            verifyVf(it.next(), status);
        }


    }

    @Override
    public void verifyCompuRationalCoeffs(ICompuRationalCoeffs compuRationalCoeffs, APIOperationStatus status) {
        // Numerator and denominator are each optional; a coefficient set with neither records
        // nothing.
        if (compuRationalCoeffs.isCompuNumeratorValid()) {
            verifyCompuNominatorDenominator(compuRationalCoeffs.getCompuNumerator(), status);
        }
        if (compuRationalCoeffs.isCompuDenominatorValid()) {
            verifyCompuNominatorDenominator(compuRationalCoeffs.getCompuDenominator(), status);
        }

    }

    @Override
    public void verifyCompuScale(ICompuScale compuScale, APIOperationStatus status) {
        // A scale may carry a constant, rational coefficients, both or neither. Each part that is
        // present is checked, and the absence of both is not reported.
        if (compuScale.isCompuConstValid()) {
            verifyCompuConst(compuScale.getCompuConst(), status);
        }
        if (compuScale.isCompuRationalCoeffsValid()) {
            verifyCompuRationalCoeffs(compuScale.getCompuRationalCoeffs(), status);
        }

    }

    @Override
    public void verifyVf(IVf vf, APIOperationStatus status) {


    }

    @Override
    public void verifyArraySpecification(IArraySpecification arraySpecification, APIOperationStatus status) {
        // The common value-specification checks, a type reference and optional data-definition
        // properties, run before the element checks.
        verifyValueSpecification(arraySpecification, status);

        // An array value with no elements gets one MISSING_CHILD_N entry tagged
        // VALUE-SPECIFICATION.
        if (arraySpecification.getElements().size() == 0) {
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_CHILD_N("VALUE-SPECIFICATION", getOrigin(arraySpecification)));
        }
        // Each element is routed by the first instanceof test that matches. Nested array and
        // record specifications recurse into this method or into verifyRecordSpecification, so the
        // walk follows the value tree to its leaves. A constant reference is only checked for its
        // CONSTANT-REF and is not followed.
        for (Iterator<? extends IValueSpecification> it = arraySpecification.getElements().values().iterator(); it.hasNext(); ) {
            IValueSpecification currentElement = it.next();
            // Worked case: for an array holding two arrays of three integer literals, this loop
            // calls itself twice and each inner call checks three literals. Each literal can add
            // at most a TYPE-TREF and a VALUE entry, and each array can add at most a TYPE-TREF
            // entry.
            if (currentElement instanceof IArraySpecification) {
                verifyArraySpecification((IArraySpecification) currentElement, status);
            } else if (currentElement instanceof IBooleanLiteral) {
                verifyBooleanLiteral((IBooleanLiteral) currentElement, status);
            } else if (currentElement instanceof ICharLiteral) {
                verifyCharLiteral((ICharLiteral) currentElement, status);
            } else if (currentElement instanceof IConstantReference) {
                verifyConstantReference((IConstantReference) currentElement, status);
            } else if (currentElement instanceof IIntegerLiteral) {
                verifyIntegerLiteral((IIntegerLiteral) currentElement, status);
            } else if (currentElement instanceof IOpaqueLiteral) {
                verifyOpaqueLiteral((IOpaqueLiteral) currentElement, status);
            } else if (currentElement instanceof IRealLiteral) {
                verifyRealLiteral((IRealLiteral) currentElement, status);
            } else if (currentElement instanceof IRecordSpecification) {
                verifyRecordSpecification((IRecordSpecification) currentElement, status);
            } else if (currentElement instanceof IStringLiteral) {
                verifyStringLiteral((IStringLiteral) currentElement, status);
            }
        }


    }

    @Override
    public void verifyValueSpecification(IValueSpecification valueSpecification, APIOperationStatus status) {
        // Every value specification, literal or composite, must reference its type, and this is
        // where TYPE-TREF is checked for all of them.
        verifyIdentifiable(valueSpecification, status);

        if (!valueSpecification.isTypeValid()) {
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("TYPE-TREF", getOrigin(valueSpecification)));
        }
        // Present data-definition properties are verified here. They may hold a literal invalid
        // value, which is itself a value specification, so this recursion stops only at a literal
        // whose own properties are absent.
        if (valueSpecification.isSwDataDefPropsValid()) {
            verifySwDataDefProps(valueSpecification.getSwDataDefProps(), status);
        }

    }

    @Override
    public void verifyBooleanLiteral(IBooleanLiteral booleanLiteral, APIOperationStatus status) {
        // Literals run the primitive-specification chain first, so a literal's TYPE-TREF entry
        // comes before its VALUE entry.
        verifyPrimitiveSpecification(booleanLiteral, status);

        if (!booleanLiteral.isValueValid()) {
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("VALUE", getOrigin(booleanLiteral)));
        }

    }

    @Override
    public void verifyCharLiteral(ICharLiteral charLiteral, APIOperationStatus status) {
        verifyPrimitiveSpecification(charLiteral, status);

        if (!charLiteral.isValueValid()) {
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("VALUE", getOrigin(charLiteral)));
        }

    }

    @Override
    public void verifyConstantReference(IConstantReference constantReference, APIOperationStatus status) {
        // A constant reference checks only its own CONSTANT-REF flag. The referenced constant is
        // verified where it is declared, so constant references that point at each other cannot
        // cause endless recursion here.
        verifyValueSpecification(constantReference, status);

        if (!constantReference.isConstantValid()) {
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("CONSTANT-REF", getOrigin(constantReference)));
        }

    }

    @Override
    public void verifyConstantSpecification(IConstantSpecification constantSpecification, APIOperationStatus status) {
        verifyIdentifiable(constantSpecification, status);

        // The value child is required. When it is missing it is reported once and the dispatch
        // below is skipped, because both tests read the same flag.
        if (!constantSpecification.isValueValid()) {
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_CHILD("VALUE", getOrigin(constantSpecification)));
        }
        if (constantSpecification.isValueValid()) {
            // getValue is called again for each instanceof test and cast. The chain stops at the
            // first match, and a value that matches none of the nine kinds passes without an
            // entry.
            if (constantSpecification.getValue() instanceof IArraySpecification) {
                verifyArraySpecification((IArraySpecification) constantSpecification.getValue(), status);
            } else if (constantSpecification.getValue() instanceof IBooleanLiteral) {
                verifyBooleanLiteral((IBooleanLiteral) constantSpecification.getValue(), status);
            } else if (constantSpecification.getValue() instanceof ICharLiteral) {
                verifyCharLiteral((ICharLiteral) constantSpecification.getValue(), status);
            } else if (constantSpecification.getValue() instanceof IConstantReference) {
                verifyConstantReference((IConstantReference) constantSpecification.getValue(), status);
            } else if (constantSpecification.getValue() instanceof IIntegerLiteral) {
                verifyIntegerLiteral((IIntegerLiteral) constantSpecification.getValue(), status);
            } else if (constantSpecification.getValue() instanceof IOpaqueLiteral) {
                verifyOpaqueLiteral((IOpaqueLiteral) constantSpecification.getValue(), status);
            } else if (constantSpecification.getValue() instanceof IRealLiteral) {
                verifyRealLiteral((IRealLiteral) constantSpecification.getValue(), status);
            } else if (constantSpecification.getValue() instanceof IRecordSpecification) {
                verifyRecordSpecification((IRecordSpecification) constantSpecification.getValue(), status);
            } else if (constantSpecification.getValue() instanceof IStringLiteral) {
                verifyStringLiteral((IStringLiteral) constantSpecification.getValue(), status);
            }
        }


    }

    @Override
    public void verifyIntegerLiteral(IIntegerLiteral integerLiteral, APIOperationStatus status) {
        // Integer, opaque, real, char, boolean and string literals all follow one pattern: the
        // primitive-specification checks first, then the required VALUE attribute.
        verifyPrimitiveSpecification(integerLiteral, status);

        if (!integerLiteral.isValueValid()) {
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("VALUE", getOrigin(integerLiteral)));
        }

    }

    @Override
    public void verifyOpaqueLiteral(IOpaqueLiteral opaqueLiteral, APIOperationStatus status) {
        verifyPrimitiveSpecification(opaqueLiteral, status);

        if (!opaqueLiteral.isValueValid()) {
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("VALUE", getOrigin(opaqueLiteral)));
        }

    }

    @Override
    public void verifyRealLiteral(IRealLiteral realLiteral, APIOperationStatus status) {
        verifyPrimitiveSpecification(realLiteral, status);

        if (!realLiteral.isValueValid()) {
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("VALUE", getOrigin(realLiteral)));
        }

    }

    @Override
    public void verifyRecordSpecification(IRecordSpecification recordSpecification, APIOperationStatus status) {
        verifyValueSpecification(recordSpecification, status);

        // Record values follow the same rules as array values: an empty record gets one
        // MISSING_CHILD_N entry, and each element goes through the same nine-way chain, recursing
        // for nested arrays and records.
        if (recordSpecification.getElements().size() == 0) {
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_CHILD_N("VALUE-SPECIFICATION", getOrigin(recordSpecification)));
        }
        for (Iterator<? extends IValueSpecification> it = recordSpecification.getElements().values().iterator(); it.hasNext(); ) {
            IValueSpecification currentElement = it.next();
            // The branch order matches the array case, so a value is checked the same way whether
            // it sits inside an array or inside a record.
            if (currentElement instanceof IArraySpecification) {
                verifyArraySpecification((IArraySpecification) currentElement, status);
            } else if (currentElement instanceof IBooleanLiteral) {
                verifyBooleanLiteral((IBooleanLiteral) currentElement, status);
            } else if (currentElement instanceof ICharLiteral) {
                verifyCharLiteral((ICharLiteral) currentElement, status);
            } else if (currentElement instanceof IConstantReference) {
                verifyConstantReference((IConstantReference) currentElement, status);
            } else if (currentElement instanceof IIntegerLiteral) {
                verifyIntegerLiteral((IIntegerLiteral) currentElement, status);
            } else if (currentElement instanceof IOpaqueLiteral) {
                verifyOpaqueLiteral((IOpaqueLiteral) currentElement, status);
            } else if (currentElement instanceof IRealLiteral) {
                verifyRealLiteral((IRealLiteral) currentElement, status);
            } else if (currentElement instanceof IRecordSpecification) {
                verifyRecordSpecification((IRecordSpecification) currentElement, status);
            } else if (currentElement instanceof IStringLiteral) {
                verifyStringLiteral((IStringLiteral) currentElement, status);
            }
        }


    }

    @Override
    public void verifyStringLiteral(IStringLiteral stringLiteral, APIOperationStatus status) {
        verifyPrimitiveSpecification(stringLiteral, status);

        if (!stringLiteral.isValueValid()) {
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("VALUE", getOrigin(stringLiteral)));
        }

    }

    @Override
    public void verifyPrimitiveSpecification(IPrimitiveSpecification primitiveSpecification, APIOperationStatus status) {
        // Primitive specifications add nothing beyond the value-specification checks; every
        // literal verifier reaches verifyValueSpecification through here.
        verifyValueSpecification(primitiveSpecification, status);


    }

    @Override
    public void verifyApplicationSoftwareComponentType(IApplicationSoftwareComponentType applicationSoftwareComponentType, APIOperationStatus status) {
        // Application components have no checks of their own and take the atomic-component and
        // component-type checks.
        verifyAtomicSoftwareComponentType(applicationSoftwareComponentType, status);


    }

    @Override
    public void verifyAtomicSoftwareComponentType(IAtomicSoftwareComponentType atomicSoftwareComponentType, APIOperationStatus status) {
        // Atomic components add nothing beyond the generic component checks; five of the component
        // verifiers pass through this method.
        verifyComponentType(atomicSoftwareComponentType, status);


    }

    @Override
    public void verifyComponentType(IComponentType componentType, APIOperationStatus status) {
        verifyIdentifiable(componentType, status);

        // Ports are sent to the provided-port or required-port verifier. A port that is neither is
        // skipped, and a component with no ports is not reported.
        for (Iterator<? extends IPortPrototype> it = componentType.getPorts().values().iterator(); it.hasNext(); ) {
            IPortPrototype currentElement = it.next();
            if (currentElement instanceof IPPortPrototype) {
                verifyPPortPrototype((IPPortPrototype) currentElement, status);
            } else if (currentElement instanceof IRPortPrototype) {
                verifyRPortPrototype((IRPortPrototype) currentElement, status);
            }
        }

    }

    @Override
    public void verifyCalprmComponentType(ICalprmComponentType calprmComponentType, APIOperationStatus status) {
        // Calibration components skip the atomic step and go straight to the generic component
        // checks, so their ports are still verified.
        verifyComponentType(calprmComponentType, status);


    }

    @Override
    public void verifyComplexDeviceDriverComponentType(IComplexDeviceDriverComponentType complexDeviceDriverComponentType, APIOperationStatus status) {
        verifyAtomicSoftwareComponentType(complexDeviceDriverComponentType, status);


    }

    @Override
    public void verifyEcuAbstractionComponentType(IEcuAbstractionComponentType ecuAbstractionComponentType, APIOperationStatus status) {
        verifyAtomicSoftwareComponentType(ecuAbstractionComponentType, status);


    }

    @Override
    public void verifySensorActuatorSoftwareComponentType(ISensorActuatorSoftwareComponentType sensorActuatorSoftwareComponentType, APIOperationStatus status) {
        verifyAtomicSoftwareComponentType(sensorActuatorSoftwareComponentType, status);


    }

    @Override
    public void verifyServiceComponentType(IServiceComponentType serviceComponentType, APIOperationStatus status) {
        verifyAtomicSoftwareComponentType(serviceComponentType, status);


    }

    @Override
    public void verifyPPortPrototype(IPPortPrototype pPortPrototype, APIOperationStatus status) {
        verifyPortPrototype(pPortPrototype, status);

        // A provided port must reference its interface, and its com specs are checked whether or
        // not that reference is present.
        if (!pPortPrototype.isProvidedInterfaceValid()) {
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("PROVIDED-INTERFACE-TREF", getOrigin(pPortPrototype)));
        }
        // Com specs are routed by the first matching interface in this order, and one that matches
        // none of the five is ignored. Queued and unqueued sender specs both end in
        // verifySenderComSpec, so they follow the same DATA-ELEMENT-REF rule.
        for (Iterator<? extends IPPortComSpec> it = pPortPrototype.getProvidedComSpecs().iterator(); it.hasNext(); ) {
            IPPortComSpec currentElement = it.next();
            if (currentElement instanceof IModeSwitchComSpec) {
                verifyModeSwitchComSpec((IModeSwitchComSpec) currentElement, status);
            } else if (currentElement instanceof IUnqueuedSenderComSpec) {
                verifyUnqueuedSenderComSpec((IUnqueuedSenderComSpec) currentElement, status);
            } else if (currentElement instanceof IQueuedSenderComSpec) {
                verifyQueuedSenderComSpec((IQueuedSenderComSpec) currentElement, status);
            } else if (currentElement instanceof IServerComSpec) {
                verifyServerComSpec((IServerComSpec) currentElement, status);
            } else if (currentElement instanceof IParameterProvideComSpec) {
                verifyParameterProvideComSpec((IParameterProvideComSpec) currentElement, status);
            }
        }

    }

	/*
	 * IRPortPrototype
	 */
	@Override public void verifyRPortPrototype(IRPortPrototype rPortPrototype, APIOperationStatus status) {
		verifyPortPrototype(rPortPrototype, status);
		// A required port must reference its interface, just as a provided port must.
		if(!rPortPrototype.isRequiredInterfaceValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("REQUIRED-INTERFACE-TREF", getOrigin(rPortPrototype)));
		}
		// Required com specs go through a four-way chain. Unqueued and queued receiver specs share
		// verifyReceiverComSpec, and only the queued one adds the QUEUE-LENGTH rule.
		for(IRPortComSpec child:rPortPrototype.getRequiredComSpecs()) {
			if(child instanceof IUnqueuedReceiverComSpec) {
				verifyUnqueuedReceiverComSpec((IUnqueuedReceiverComSpec)child, status);
			} else if(child instanceof IQueuedReceiverComSpec) {
				verifyQueuedReceiverComSpec((IQueuedReceiverComSpec)child, status);
			} else if(child instanceof IClientComSpec) {
				verifyClientComSpec((IClientComSpec)child, status);
			} else if(child instanceof IParameterRequireComSpec) {
				verifyParameterRequireComSpec((IParameterRequireComSpec)child, status);
			}
		}
	}		

	/*
	 * IPortPrototype
	 */
	@Override public void verifyPortPrototype(IPortPrototype portPrototype, APIOperationStatus status) {
		// Port prototypes add only the identifiable check; interface references are checked in the
		// provided and required verifiers.
		verifyIdentifiable(portPrototype, status);
	}		

	/*
	 * IModeSwitchComSpec
	 */
	@Override public void verifyModeSwitchComSpec(IModeSwitchComSpec modeSwitchComSpec, APIOperationStatus status) {
		verifyPPortComSpec(modeSwitchComSpec, status);
		// A mode switch com spec needs both its mode group reference and its queue length. The
		// acknowledgement request is optional, and when present it must give a timeout.
		if(!modeSwitchComSpec.isModeGroupValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("MODE-GROUP-REF", getOrigin(modeSwitchComSpec)));
		}
		if(!modeSwitchComSpec.isQueueLengthValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("QUEUE-LENGTH", getOrigin(modeSwitchComSpec)));
		}
		if(modeSwitchComSpec.isModeSwitchedAckValid()) {
			verifyModeSwitchedAckRequest(modeSwitchComSpec.getModeSwitchedAck(), status);
		}
	}		

	/*
	 * IRPortComSpec
	 */
	@Override public void verifyRPortComSpec(IRPortComSpec rPortComSpec, APIOperationStatus status) {
	}		

	/*
	 * IModeSwitchedAckRequest
	 */
	@Override public void verifyModeSwitchedAckRequest(IModeSwitchedAckRequest modeSwitchedAckRequest, APIOperationStatus status) {
		// Only the timeout is checked, and the origin comes from the request object, not from the
		// com spec that holds it.
		if(!modeSwitchedAckRequest.isTimeoutValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("TIMEOUT", getOrigin(modeSwitchedAckRequest)));
		}
	}		

	/*
	 * ISenderComSpec
	 */
	@Override public void verifySenderComSpec(ISenderComSpec senderComSpec, APIOperationStatus status) {
		verifyPPortComSpec(senderComSpec, status);
		if(!senderComSpec.isDataElementValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("DATA-ELEMENT-REF", getOrigin(senderComSpec)));
		}
		// The transmission acknowledgement is optional; when present it is checked for a timeout,
		// and its entry follows any DATA-ELEMENT-REF entry.
		if(senderComSpec.isTransmissionAcknowledgeValid()) {
			verifyTransmissionAcknowledgementRequest(senderComSpec.getTransmissionAcknowledge(), status);
		}
	}		

	/*
	 * ITransmissionAcknowledgementRequest
	 */
	@Override public void verifyTransmissionAcknowledgementRequest(ITransmissionAcknowledgementRequest transmissionAcknowledgementRequest, APIOperationStatus status) {
		if(!transmissionAcknowledgementRequest.isTimeoutValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("TIMEOUT", getOrigin(transmissionAcknowledgementRequest)));
		}
	}		

	/*
	 * IUnqueuedSenderComSpec
	 */
	@Override public void verifyUnqueuedSenderComSpec(IUnqueuedSenderComSpec unqueuedSenderComSpec, APIOperationStatus status) {
		// Unqueued sender specs add no rule beyond the sender checks.
		verifySenderComSpec(unqueuedSenderComSpec, status);
	}		

	/*
	 * IQueuedSenderComSpec
	 */
	@Override public void verifyQueuedSenderComSpec(IQueuedSenderComSpec queuedSenderComSpec, APIOperationStatus status) {
		verifySenderComSpec(queuedSenderComSpec, status);
	}		

	/*
	 * IServerComSpec
	 */
	@Override public void verifyServerComSpec(IServerComSpec serverComSpec, APIOperationStatus status) {
		verifyPPortComSpec(serverComSpec, status);
		// A server com spec needs its operation reference and a queue length; each gap gives its
		// own entry.
		if(!serverComSpec.isOperationValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("OPERATION-REF", getOrigin(serverComSpec)));
		}
		if(!serverComSpec.isQueueLengthValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("QUEUE-LENGTH", getOrigin(serverComSpec)));
		}
	}		

	/*
	 * IReceiverComSpec
	 */
	@Override public void verifyReceiverComSpec(IReceiverComSpec receiverComSpec, APIOperationStatus status) {
		// Receiver specs start from the required-port com spec step, which records nothing, and
		// then require the data element reference.
		verifyRPortComSpec(receiverComSpec, status);
		if(!receiverComSpec.isDataElementValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("DATA-ELEMENT-REF", getOrigin(receiverComSpec)));
		}
		// The filter is optional. When present it is matched against fifteen filter kinds in turn,
		// and every matching verifier ends in verifyDataFilter, which records nothing, so with
		// this class's methods a filter never adds an entry.
		if(receiverComSpec.isFilterValid()) {
			if(receiverComSpec.getFilter() instanceof IAlways) {
				verifyAlways((IAlways)receiverComSpec.getFilter(), status);
			} else
			if(receiverComSpec.getFilter() instanceof IMaskedNewDiffersMaskedOld) {
				verifyMaskedNewDiffersMaskedOld((IMaskedNewDiffersMaskedOld)receiverComSpec.getFilter(), status);
			} else
			if(receiverComSpec.getFilter() instanceof IMaskedNewDiffersX) {
				verifyMaskedNewDiffersX((IMaskedNewDiffersX)receiverComSpec.getFilter(), status);
			} else
			if(receiverComSpec.getFilter() instanceof IMaskedNewEqualsMaskedOld) {
				verifyMaskedNewEqualsMaskedOld((IMaskedNewEqualsMaskedOld)receiverComSpec.getFilter(), status);
			} else
			if(receiverComSpec.getFilter() instanceof IMaskedNewEqualsX) {
				verifyMaskedNewEqualsX((IMaskedNewEqualsX)receiverComSpec.getFilter(), status);
			} else
			if(receiverComSpec.getFilter() instanceof INever) {
				verifyNever((INever)receiverComSpec.getFilter(), status);
			} else
			if(receiverComSpec.getFilter() instanceof INewIsDifferent) {
				verifyNewIsDifferent((INewIsDifferent)receiverComSpec.getFilter(), status);
			} else
			if(receiverComSpec.getFilter() instanceof INewIsEqual) {
				verifyNewIsEqual((INewIsEqual)receiverComSpec.getFilter(), status);
			} else
			if(receiverComSpec.getFilter() instanceof INewIsGreater) {
				verifyNewIsGreater((INewIsGreater)receiverComSpec.getFilter(), status);
			} else
			if(receiverComSpec.getFilter() instanceof INewIsGreaterOrEqual) {
				verifyNewIsGreaterOrEqual((INewIsGreaterOrEqual)receiverComSpec.getFilter(), status);
			} else
			if(receiverComSpec.getFilter() instanceof INewIsLess) {
				verifyNewIsLess((INewIsLess)receiverComSpec.getFilter(), status);
			} else
			if(receiverComSpec.getFilter() instanceof INewIsLessOrEqual) {
				verifyNewIsLessOrEqual((INewIsLessOrEqual)receiverComSpec.getFilter(), status);
			} else
			if(receiverComSpec.getFilter() instanceof INewIsOutside) {
				verifyNewIsOutside((INewIsOutside)receiverComSpec.getFilter(), status);
			} else
			if(receiverComSpec.getFilter() instanceof INewIsWithin) {
				verifyNewIsWithin((INewIsWithin)receiverComSpec.getFilter(), status);
			} else
			if(receiverComSpec.getFilter() instanceof IOneEveryN) {
				verifyOneEveryN((IOneEveryN)receiverComSpec.getFilter(), status);
			}
		}
	}		

	/*
	 * IUnqueuedReceiverComSpec
	 */
	@Override public void verifyUnqueuedReceiverComSpec(IUnqueuedReceiverComSpec unqueuedReceiverComSpec, APIOperationStatus status) {
		verifyReceiverComSpec(unqueuedReceiverComSpec, status);
	}		

	/*
	 * IQueuedReceiverComSpec
	 */
	@Override public void verifyQueuedReceiverComSpec(IQueuedReceiverComSpec queuedReceiverComSpec, APIOperationStatus status) {
		verifyReceiverComSpec(queuedReceiverComSpec, status);
		// Only the queued receiver requires QUEUE-LENGTH; the unqueued variant above stops after
		// the shared receiver checks.
		if(!queuedReceiverComSpec.isQueueLengthValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("QUEUE-LENGTH", getOrigin(queuedReceiverComSpec)));
		}
	}		

	/*
	 * IClientComSpec
	 */
	@Override public void verifyClientComSpec(IClientComSpec clientComSpec, APIOperationStatus status) {
		verifyRPortComSpec(clientComSpec, status);
		// A client com spec must name its operation, mirroring the server com spec.
		if(!clientComSpec.isOperationValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("OPERATION-REF", getOrigin(clientComSpec)));
		}
	}		

	/*
	 * IPPortComSpec
	 */
	@Override public void verifyPPortComSpec(IPPortComSpec pPortComSpec, APIOperationStatus status) {
	}		

	/*
	 * IParameterProvideComSpec
	 */
	@Override public void verifyParameterProvideComSpec(IParameterProvideComSpec parameterProvideComSpec, APIOperationStatus status) {
		// Parameter provide and require specs only pass through the com spec steps, which record
		// nothing.
		verifyPPortComSpec(parameterProvideComSpec, status);
	}		

	/*
	 * IParameterRequireComSpec
	 */
	@Override public void verifyParameterRequireComSpec(IParameterRequireComSpec parameterRequireComSpec, APIOperationStatus status) {
		verifyRPortComSpec(parameterRequireComSpec, status);
	}		

	/*
	 * IApplicationError
	 */
	@Override public void verifyApplicationError(IApplicationError applicationError, APIOperationStatus status) {
		verifyIdentifiable(applicationError, status);
		// Application errors need an ERROR-CODE attribute, checked after the identifiable check.
		if(!applicationError.isErrorCodeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("ERROR-CODE", getOrigin(applicationError)));
		}
	}		

	/*
	 * IPortInterface
	 */
	@Override public void verifyPortInterface(IPortInterface portInterface, APIOperationStatus status) {
		// Port interfaces add only the identifiable check; every interface verifier passes through
		// here.
		verifyIdentifiable(portInterface, status);
	}		

	/*
	 * IClientServerInterface
	 */
	@Override public void verifyClientServerInterface(IClientServerInterface clientServerInterface, APIOperationStatus status) {
		verifyPortInterface(clientServerInterface, status);
		// Operations and possible errors are visited in full. Unlike calibration interfaces, an
		// interface with no operations is not reported.
		for(IOperationPrototype child:clientServerInterface.getOperations().values()) {
			verifyOperationPrototype(child, status);
		}
		for(IApplicationError child:clientServerInterface.getPossibleErrors().values()) {
			verifyApplicationError(child, status);
		}
	}		

	/*
	 * IOperationPrototype
	 */
	@Override public void verifyOperationPrototype(IOperationPrototype operationPrototype, APIOperationStatus status) {
		verifyIdentifiable(operationPrototype, status);
		// Each argument is verified in turn, and an operation without arguments passes silently.
		for(IArgumentPrototype child:operationPrototype.getArguments().values()) {
			verifyArgumentPrototype(child, status);
		}
	}		

	/*
	 * IArgumentPrototype
	 */
	@Override public void verifyArgumentPrototype(IArgumentPrototype argumentPrototype, APIOperationStatus status) {
		verifyIdentifiable(argumentPrototype, status);
		// An argument can produce up to two entries, TYPE-TREF then DIRECTION, before its optional
		// properties are checked.
		if(!argumentPrototype.isTypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("TYPE-TREF", getOrigin(argumentPrototype)));
		}
		if(!argumentPrototype.isDirectionValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("DIRECTION", getOrigin(argumentPrototype)));
		}
		if(argumentPrototype.isSwDataDefPropsValid()) {
			verifySwDataDefProps(argumentPrototype.getSwDataDefProps(), status);
		}
	}		

	/*
	 * ISenderReceiverInterface
	 */
	@Override public void verifySenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface, APIOperationStatus status) {
		verifyPortInterface(senderReceiverInterface, status);
		// Mode groups are checked before data elements, which fixes the order of their entries in
		// the status.
		for(IModeDeclarationGroupPrototype child:senderReceiverInterface.getModeGroups().values()) {
			verifyModeDeclarationGroupPrototype(child, status);
		}
		for(IDataElementPrototype child:senderReceiverInterface.getDataElements().values()) {
			verifyDataElementPrototype(child, status);
		}
	}		

	/*
	 * IDataElementPrototype
	 */
	@Override public void verifyDataElementPrototype(IDataElementPrototype dataElementPrototype, APIOperationStatus status) {
		verifyIdentifiable(dataElementPrototype, status);
		if(!dataElementPrototype.isTypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("TYPE-TREF", getOrigin(dataElementPrototype)));
		}
		// IS-QUEUED is a required attribute of every data element, reported separately from the
		// type reference.
		if(!dataElementPrototype.isIsQueuedValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("IS-QUEUED", getOrigin(dataElementPrototype)));
		}
		if(dataElementPrototype.isSwDataDefPropsValid()) {
			verifySwDataDefProps(dataElementPrototype.getSwDataDefProps(), status);
		}
	}		

	/*
	 * IModeDeclarationGroupPrototype
	 */
	@Override public void verifyModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype, APIOperationStatus status) {
		verifyIdentifiable(modeDeclarationGroupPrototype, status);
		// A mode group prototype must reference the group it instantiates.
		if(!modeDeclarationGroupPrototype.isTypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("TYPE-TREF", getOrigin(modeDeclarationGroupPrototype)));
		}
	}		

	/*
	 * IModeDeclaration
	 */
	@Override public void verifyModeDeclaration(IModeDeclaration modeDeclaration, APIOperationStatus status) {
		verifyIdentifiable(modeDeclaration, status);
	}		

	/*
	 * IModeDisablingDependency
	 */
	@Override public void verifyModeDisablingDependency(IModeDisablingDependency modeDisablingDependency, APIOperationStatus status) {
		// A mode-disabling dependency has no identity of its own; it only forwards each
		// dependent-on-mode reference, and an empty list is accepted.
		for(IModeDisablingDependency_dependentOnMode child:modeDisablingDependency.getDependentOnModes()) {
			verifyModeDisablingDependency_dependentOnMode(child, status);
		}
	}		

	/*
	 * IModeDeclarationGroup
	 */
	@Override public void verifyModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup, APIOperationStatus status) {
		verifyIdentifiable(modeDeclarationGroup, status);
		// A group without an initial mode and without declarations gets two entries: the missing
		// reference first, then one MISSING_CHILD_N for the empty list.
		if(!modeDeclarationGroup.isInitialModeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("INITIAL-MODE-REF", getOrigin(modeDeclarationGroup)));
		}
		if(modeDeclarationGroup.getModeDeclarations().size()==0) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_CHILD_N("MODE-DECLARATION", getOrigin(modeDeclarationGroup)));
		}
		for(IModeDeclaration child:modeDeclarationGroup.getModeDeclarations().values()) {
			verifyModeDeclaration(child, status);
		}
	}		

	/**
	 * Checks the three references of one dependent-on-mode entry independently, so a single entry
	 * can yield up to three MISSING_REFERENCE entries, in the order R-port, mode declaration,
	 * group prototype.
	 */
	@Override
	public void verifyModeDisablingDependency_dependentOnMode(IModeDisablingDependency_dependentOnMode modeDisablingDependency_dependentOnMode, APIOperationStatus api_operation_status) {
		if (!modeDisablingDependency_dependentOnMode.isRPortPrototypeValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("R-PORT-PROTOTYPE-REF", getOrigin(modeDisablingDependency_dependentOnMode)));
		if (!modeDisablingDependency_dependentOnMode.isModeDeclarationValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("MODE-DECLARATION-REF", getOrigin(modeDisablingDependency_dependentOnMode)));
		if (!modeDisablingDependency_dependentOnMode.isModeDeclarationGroupPrototypeValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("MODE-DECLARATION-GROUP-PROTOTYPE-REF", getOrigin(modeDisablingDependency_dependentOnMode)));
	}
	/**
	 * A size entry must reference its per-instance memory and give both SIZE and ALIGNMENT; each
	 * gap is a separate entry.
	 */
	@Override
	public void verifyPerInstanceMemorySize(IPerInstanceMemorySize perInstanceMemorySize, APIOperationStatus api_operation_status) {
		if (!perInstanceMemorySize.isPerInstanceMemoryValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("PER-INSTANCE-MEMORY-REF", getOrigin(perInstanceMemorySize)));
		if (!perInstanceMemorySize.isSizeValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("SIZE", getOrigin(perInstanceMemorySize)));
		if (!perInstanceMemorySize.isAlignmentValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("ALIGNMENT", getOrigin(perInstanceMemorySize)));
	}
	@Override
	public void verifySwcImplementation(ISwcImplementation swcImplementation, APIOperationStatus api_operation_status) {
		// The generic implementation checks run first, covering resource consumption and code
		// descriptors, before the behaviour reference and the size entries.
		verifyImplementation(swcImplementation, api_operation_status);
		if (!swcImplementation.isBehaviorValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("BEHAVIOR-REF", getOrigin(swcImplementation)));
		for (IPerInstanceMemorySize child : swcImplementation.getPerInstanceMemorySizes())
			verifyPerInstanceMemorySize(child, api_operation_status);
	}
	@Override
	public void verifyPortAPIOption(IPortAPIOption portAPIOption, APIOperationStatus api_operation_status) {
		// A port API option must reference its port; its argument values are checked even when
		// that reference is missing.
		if (!portAPIOption.isPortValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("PORT-REF", getOrigin(portAPIOption)));
		// dispatch each argument value to the verifier of its literal kind
		for (IPrimitiveSpecification child : portAPIOption.getPortArgValues().values()) {
			// A value matching none of the six literal kinds is skipped without an entry; each
			// matched literal gets the full value-specification checks.
			if (child instanceof IBooleanLiteral)
				verifyBooleanLiteral((IBooleanLiteral) child, api_operation_status);
			else if (child instanceof ICharLiteral)
				verifyCharLiteral((ICharLiteral) child, api_operation_status);
			else if (child instanceof IIntegerLiteral)
				verifyIntegerLiteral((IIntegerLiteral) child, api_operation_status);
			else if (child instanceof IOpaqueLiteral)
				verifyOpaqueLiteral((IOpaqueLiteral) child, api_operation_status);
			else if (child instanceof IRealLiteral)
				verifyRealLiteral((IRealLiteral) child, api_operation_status);
			else if (child instanceof IStringLiteral)
				verifyStringLiteral((IStringLiteral) child, api_operation_status);
		}
	}
	@Override
	public void verifyInternalBehavior(IInternalBehavior internalBehavior, APIOperationStatus api_operation_status) {
		verifyIdentifiable(internalBehavior, api_operation_status);
		// An internal behaviour must reference its component and state
		// SUPPORTS-MULTIPLE-INSTANTIATION; both are checked before any child is visited.
		if (!internalBehavior.isComponentValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("COMPONENT-REF", getOrigin(internalBehavior)));
		if (!internalBehavior.isSupportsMultipleInstantiationValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("SUPPORTS-MULTIPLE-INSTANTIATION", getOrigin(internalBehavior)));
		// Per-instance and shared calibration elements both go through
		// verifyCalprmElementPrototype, so the same TYPE-TREF rule applies to each; per-instance
		// ones are reported first.
		for (ICalprmElementPrototype child : internalBehavior.getPerInstanceCalprms().values())
			verifyCalprmElementPrototype(child, api_operation_status);
		// Port API options, per-instance memories and exclusive areas follow, in that order.
		for (IPortAPIOption child : internalBehavior.getPortAPIOptions())
			verifyPortAPIOption(child, api_operation_status);
		for (IPerInstanceMemory child : internalBehavior.getPerInstanceMemorys().values())
			verifyPerInstanceMemory(child, api_operation_status);
		for (IExclusiveArea child : internalBehavior.getExclusiveAreas().values())
			verifyExclusiveArea(child, api_operation_status);
		// dispatch each event to the verifier of its concrete kind
		for (IRTEEvent child : internalBehavior.getEvents().values()) {
			// Eight event kinds are recognised in this order. Each runs verifyRTEEvent first,
			// which checks an optional mode dependency, and an event of any other kind is skipped.
			if (child instanceof IModeSwitchedAckEvent)
				verifyModeSwitchedAckEvent((IModeSwitchedAckEvent) child, api_operation_status);
			else if (child instanceof IAsynchronousServerCallReturnsEvent)
				verifyAsynchronousServerCallReturnsEvent((IAsynchronousServerCallReturnsEvent) child, api_operation_status);
			else if (child instanceof IDataSendCompletedEvent)
				verifyDataSendCompletedEvent((IDataSendCompletedEvent) child, api_operation_status);
			else if (child instanceof IDataReceivedEvent)
				verifyDataReceivedEvent((IDataReceivedEvent) child, api_operation_status);
			else if (child instanceof IDataReceiveErrorEvent)
				verifyDataReceiveErrorEvent((IDataReceiveErrorEvent) child, api_operation_status);
			else if (child instanceof ITimingEvent)
				verifyTimingEvent((ITimingEvent) child, api_operation_status);
			else if (child instanceof IOperationInvokedEvent)
				verifyOperationInvokedEvent((IOperationInvokedEvent) child, api_operation_status);
			else if (child instanceof IModeSwitchEvent)
				verifyModeSwitchEvent((IModeSwitchEvent) child, api_operation_status);
		}
		// Service needs go through the generic verifyServiceNeeds, which applies only the
		// identifiable check.
		for (IServiceNeeds child : internalBehavior.getServiceNeedss().values())
			verifyServiceNeeds(child, api_operation_status);
		// Runnables are checked before inter-runnable variables, so entries for a runnable's
		// accesses and points come before any variable entries.
		for (IRunnableEntity child : internalBehavior.getRunnables().values())
			verifyRunnableEntity(child, api_operation_status);
		for (IInterRunnableVariable child : internalBehavior.getInterRunnableVariables().values())
			verifyInterRunnableVariable(child, api_operation_status);
		for (ICalprmElementPrototype child : internalBehavior.getSharedCalprms().values())
			verifyCalprmElementPrototype(child, api_operation_status);
		// Each init value assignment is visited, and verifyLocalParameterInitValueAssignment
		// records nothing for it.
		for (ILocalParameterInitValueAssignment child : internalBehavior.getInitValues())
			verifyLocalParameterInitValueAssignment(child, api_operation_status);
	}
	@Override
	public void verifyRunnableEntity(IRunnableEntity runnableEntity, APIOperationStatus api_operation_status) {
		verifyExecutableEntity(runnableEntity, api_operation_status);
		// SYMBOL and CAN-BE-INVOKED-CONCURRENTLY are both required; a runnable missing both gets
		// two entries before its children are walked.
		if (!runnableEntity.isSymbolValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("SYMBOL", getOrigin(runnableEntity)));
		if (!runnableEntity.isCanBeInvokedConcurrentlyValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("CAN-BE-INVOKED-CONCURRENTLY", getOrigin(runnableEntity)));
		// The access and point collections are walked in a fixed order: read accesses, calibration
		// accesses, send points, wait points, server call points, mode switch points, receive
		// points, write accesses. This order fixes the order of their entries.
		for (IDataReadAccess child : runnableEntity.getDataReadAccesss().values())
			verifyDataReadAccess(child, api_operation_status);
		for (ICalprmAccess child : runnableEntity.getCalprmAccesss().values())
			verifyCalprmAccess(child, api_operation_status);
		for (IDataSendPoint child : runnableEntity.getDataSendPoints().values())
			verifyDataSendPoint(child, api_operation_status);
		for (IWaitPoint child : runnableEntity.getWaitPoints().values())
			verifyWaitPoint(child, api_operation_status);
		// Synchronous and asynchronous call points both end in verifyServerCallPoint and follow
		// the same two reference rules; a point of neither kind is skipped.
		for (IServerCallPoint child : runnableEntity.getServerCallPoints().values()) {
			if (child instanceof ISynchronousServerCallPoint)
				verifySynchronousServerCallPoint((ISynchronousServerCallPoint) child, api_operation_status);
			else if (child instanceof IAsynchronousServerCallPoint)
				verifyAsynchronousServerCallPoint((IAsynchronousServerCallPoint) child, api_operation_status);
		}
		for (IModeSwitchPoint child : runnableEntity.getModeSwitchPoints().values())
			verifyModeSwitchPoint(child, api_operation_status);
		for (IDataReceivePoint child : runnableEntity.getDataReceivePoints().values())
			verifyDataReceivePoint(child, api_operation_status);
		for (IDataWriteAccess child : runnableEntity.getDataWriteAccesss().values())
			verifyDataWriteAccess(child, api_operation_status);
	}
	@Override
	public void verifyModeSwitchedAckEvent(IModeSwitchedAckEvent modeSwitchedAckEvent, APIOperationStatus api_operation_status) {
		verifyRTEEvent(modeSwitchedAckEvent, api_operation_status);
		// Mode-switched-ack, server-call-returns and send-completed events each need only an
		// EVENT-SOURCE-REF beyond the common event checks.
		if (!modeSwitchedAckEvent.isEventSourceValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("EVENT-SOURCE-REF", getOrigin(modeSwitchedAckEvent)));
	}
	@Override
	public void verifyAsynchronousServerCallReturnsEvent(IAsynchronousServerCallReturnsEvent asynchronousServerCallReturnsEvent, APIOperationStatus api_operation_status) {
		verifyRTEEvent(asynchronousServerCallReturnsEvent, api_operation_status);
		if (!asynchronousServerCallReturnsEvent.isEventSourceValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("EVENT-SOURCE-REF", getOrigin(asynchronousServerCallReturnsEvent)));
	}
	@Override
	public void verifyDataSendCompletedEvent(IDataSendCompletedEvent dataSendCompletedEvent, APIOperationStatus api_operation_status) {
		verifyRTEEvent(dataSendCompletedEvent, api_operation_status);
		if (!dataSendCompletedEvent.isEventSourceValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("EVENT-SOURCE-REF", getOrigin(dataSendCompletedEvent)));
	}
	@Override
	public void verifyDataReceivedEvent(IDataReceivedEvent dataReceivedEvent, APIOperationStatus api_operation_status) {
		verifyRTEEvent(dataReceivedEvent, api_operation_status);
		// A data-received event must name both the data element and the R-port, and each gap gives
		// its own entry.
		if (!dataReceivedEvent.isDataElementPrototypeValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("DATA-ELEMENT-PROTOTYPE-REF", getOrigin(dataReceivedEvent)));
		if (!dataReceivedEvent.isRPortPrototypeValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("R-PORT-PROTOTYPE-REF", getOrigin(dataReceivedEvent)));
	}
	@Override
	public void verifyDataReceiveErrorEvent(IDataReceiveErrorEvent dataReceiveErrorEvent, APIOperationStatus api_operation_status) {
		verifyRTEEvent(dataReceiveErrorEvent, api_operation_status);
		if (!dataReceiveErrorEvent.isRPortPrototypeValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("R-PORT-PROTOTYPE-REF", getOrigin(dataReceiveErrorEvent)));
		if (!dataReceiveErrorEvent.isDataElementPrototypeValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("DATA-ELEMENT-PROTOTYPE-REF", getOrigin(dataReceiveErrorEvent)));
	}
	@Override
	public void verifyTimingEvent(ITimingEvent timingEvent, APIOperationStatus api_operation_status) {
		verifyRTEEvent(timingEvent, api_operation_status);
		// A timing event needs its PERIOD attribute; it has no references to check.
		if (!timingEvent.isPeriodValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("PERIOD", getOrigin(timingEvent)));
	}
	@Override
	public void verifyOperationInvokedEvent(IOperationInvokedEvent operationInvokedEvent, APIOperationStatus api_operation_status) {
		verifyRTEEvent(operationInvokedEvent, api_operation_status);
		// An operation-invoked event must name both the P-port and the operation.
		if (!operationInvokedEvent.isPPortPrototypeValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("P-PORT-PROTOTYPE-REF", getOrigin(operationInvokedEvent)));
		if (!operationInvokedEvent.isOperationPrototypeValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("OPERATION-PROTOTYPE-REF", getOrigin(operationInvokedEvent)));
	}
	@Override
	public void verifyWaitPoint(IWaitPoint waitPoint, APIOperationStatus api_operation_status) {
		verifyIdentifiable(waitPoint, api_operation_status);
		// A wait point must name its trigger and give a TIMEOUT, checked in that order.
		if (!waitPoint.isTriggerValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("TRIGGER-REF", getOrigin(waitPoint)));
		if (!waitPoint.isTimeoutValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("TIMEOUT", getOrigin(waitPoint)));
	}
	@Override
	public void verifyModeSwitchEvent(IModeSwitchEvent modeSwitchEvent, APIOperationStatus api_operation_status) {
		verifyRTEEvent(modeSwitchEvent, api_operation_status);
		// A mode switch event can produce up to four entries: three missing references, then the
		// ACTIVATION attribute.
		if (!modeSwitchEvent.isModeDeclarationGroupPrototypeValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("MODE-DECLARATION-GROUP-PROTOTYPE-REF", getOrigin(modeSwitchEvent)));
		if (!modeSwitchEvent.isModeDeclarationValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("MODE-DECLARATION-REF", getOrigin(modeSwitchEvent)));
		if (!modeSwitchEvent.isRPortPrototypeValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("R-PORT-PROTOTYPE-REF", getOrigin(modeSwitchEvent)));
		if (!modeSwitchEvent.isActivationValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("ACTIVATION", getOrigin(modeSwitchEvent)));
	}
	@Override
	public void verifyRTEEvent(IRTEEvent rTEEvent, APIOperationStatus api_operation_status) {
		verifyIdentifiable(rTEEvent, api_operation_status);
		// The mode dependency is optional. When present, each of its dependent-on-mode entries is
		// checked, which is how every event kind gets the mode-disabling rules.
		if (rTEEvent.isModeDependencyValid())
			verifyModeDisablingDependency(rTEEvent.getModeDependency(), api_operation_status);
	}

	@Override
	public void verifyModeSwitchPoint(IModeSwitchPoint modeSwitchPoint, APIOperationStatus status) {
		this.verifyIdentifiable(modeSwitchPoint, status);

		// A mode switch point must name the P-port and the mode group prototype it switches.
		if(!modeSwitchPoint.isPPortPrototypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("P-PORT-PROTOTYPE-REF", getOrigin(modeSwitchPoint)));
		}

		if(!modeSwitchPoint.isModeDeclarationGroupPrototypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("MODE-DECLARATION-GROUP-PROTOTYPE-REF", getOrigin(modeSwitchPoint)));
		}
	}

	@Override
	public void verifyServerCallPoint(IServerCallPoint serverCallPoint, APIOperationStatus status) {
		this.verifyIdentifiable(serverCallPoint, status);

		// Shared by both call point kinds: the R-port reference and the operation reference are
		// each required.
		if(!serverCallPoint.isRPortPrototypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("R-PORT-PROTOTYPE-REF", getOrigin(serverCallPoint)));
		}

		if(!serverCallPoint.isOperationPrototypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("OPERATION-PROTOTYPE-REF", getOrigin(serverCallPoint)));
		}
	}

	@Override
	public void verifySynchronousServerCallPoint(ISynchronousServerCallPoint synchronousServerCallPoint,
			APIOperationStatus status) {
		this.verifyServerCallPoint(synchronousServerCallPoint, status);
	}

	@Override
	public void verifyAsynchronousServerCallPoint(IAsynchronousServerCallPoint asynchronousServerCallPoint,
			APIOperationStatus status) {
		this.verifyServerCallPoint(asynchronousServerCallPoint, status);
	}

	@Override
	public void verifyDataReceivePoint(IDataReceivePoint dataReceivePoint, APIOperationStatus status) {
		this.verifyIdentifiable(dataReceivePoint, status);

		// Receive points, read accesses, write accesses and send points each require a port
		// reference and a data element reference, reported as separate entries.
		if(!dataReceivePoint.isDataElementPrototypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("DATA-ELEMENT-PROTOTYPE-REF",getOrigin(dataReceivePoint)));
		}

		if(!dataReceivePoint.isRPortPrototypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("R-PORT-PROTOTYPE-REF", getOrigin(dataReceivePoint)));
		}
	}

	@Override
	public void verifyDataReadAccess(IDataReadAccess dataReadAccess, APIOperationStatus status) {
		this.verifyIdentifiable(dataReadAccess, status);

		if(!dataReadAccess.isRPortPrototypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("R-PORT-PROTOTYPE-REF", getOrigin(dataReadAccess)));
		}

		if(!dataReadAccess.isDataElementPrototypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("DATA-ELEMENT-PROTOTYPE-REF", getOrigin(dataReadAccess)));
		}
	}

	@Override
	public void verifyDataWriteAccess(IDataWriteAccess dataWriteAccess, APIOperationStatus status) {
		this.verifyIdentifiable(dataWriteAccess, status);

		if(!dataWriteAccess.isDataElementPrototypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("DATA-ELEMENT-PROTOTYPE-REF", getOrigin(dataWriteAccess)));
		}

		if(!dataWriteAccess.isPPortPrototypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("P-PORT-PROTOTYPE-REF", getOrigin(dataWriteAccess)));
		}
	}

	@Override
	public void verifyDataSendPoint(IDataSendPoint dataSendPoint, APIOperationStatus status) {
		this.verifyIdentifiable(dataSendPoint, status);

		if(!dataSendPoint.isPPortPrototypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("P-PORT-PROTOTYPE-REF", getOrigin(dataSendPoint)));
		}

		if(!dataSendPoint.isDataElementPrototypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("DATA-ELEMENT-PROTOTYPE-REF", getOrigin(dataSendPoint)));
		}
	}

	@Override
	public void verifyInterRunnableVariable(IInterRunnableVariable interRunnableVariable, APIOperationStatus status) {
		this.verifyIdentifiable(interRunnableVariable, status);

		// An inter-runnable variable must reference its type and give COMMUNICATION-APPROACH; its
		// optional properties are then checked like those of data elements.
		if(!interRunnableVariable.isTypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("TYPE-TREF", getOrigin(interRunnableVariable)));
		}

		if(!interRunnableVariable.isCommunicationApproachValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("COMMUNICATION-APPROACH", getOrigin(interRunnableVariable)));
		}

		if(interRunnableVariable.isSwDataDefPropsValid()) {
			this.verifySwDataDefProps(interRunnableVariable.getSwDataDefProps(), status);
		}
	}

	@Override
	public void verifyRoleBasedPPortAssignment(IRoleBasedPPortAssignment roleBasedPPortAssignment,
			APIOperationStatus status) {
	}

	@Override
	public void verifyRoleBasedRPortAssignment(IRoleBasedRPortAssignment roleBasedRPortAssignment,
			APIOperationStatus status) {
	}

	@Override
	public void verifySwcComMgrUserNeeds(
			ISwcComMgrUserNeeds swcComMgrUserNeeds, APIOperationStatus status) {
		// The needs verifiers that follow share one pattern: run the matching base needs check,
		// which comes down to the identifiable check, then visit the role-based port assignments,
		// which record nothing in this class.
		this.verifyComMgrUserNeeds(swcComMgrUserNeeds,status);

		// Callback ports are provided-port assignments and service call ports are required-port
		// assignments; either list may be empty.
		for(final IRoleBasedPPortAssignment _object : swcComMgrUserNeeds.getCallbackPorts()) {
			this.verifyRoleBasedPPortAssignment(_object,status);
		}

		for(final IRoleBasedRPortAssignment _object : swcComMgrUserNeeds.getServiceCallPorts()) {
			this.verifyRoleBasedRPortAssignment(_object,status);
		}

	}

	@Override
	public void verifySwcDiagnosticCommunicationNeeds(
			ISwcDiagnosticCommunicationNeeds swcDiagnosticCommunicationNeeds, APIOperationStatus status) {
		this.verifyDiagnosticCommunicationNeeds(swcDiagnosticCommunicationNeeds,status);

		for(final IRoleBasedPPortAssignment _object : swcDiagnosticCommunicationNeeds.getCallbackPorts()) {
			this.verifyRoleBasedPPortAssignment(_object,status);
		}

		// Diagnostic communication needs hold one optional service call port rather than a list,
		// so it is visited only when its flag is set.
		if(swcDiagnosticCommunicationNeeds.isServiceCallPortValid()) {
			this.verifyRoleBasedRPortAssignment(swcDiagnosticCommunicationNeeds.getServiceCallPort(),status);
		}

	}

	@Override
	public void verifySwcDiagnosticEventNeeds(
			ISwcDiagnosticEventNeeds swcDiagnosticEventNeeds, APIOperationStatus status) {
		this.verifyDiagnosticEventNeeds(swcDiagnosticEventNeeds,status);

		// Diagnostic event needs visit service call ports before callback ports, the opposite
		// order to communication manager needs.
		for(final IRoleBasedRPortAssignment _object : swcDiagnosticEventNeeds.getServiceCallPorts()) {
			this.verifyRoleBasedRPortAssignment(_object,status);
		}
		for(final IRoleBasedPPortAssignment _object : swcDiagnosticEventNeeds.getCallbackPorts()) {
			this.verifyRoleBasedPPortAssignment(_object,status);
		}

	}

	@Override
	public void verifySwcEcuStateMgrUserNeeds(
			ISwcEcuStateMgrUserNeeds swcEcuStateMgrUserNeeds, APIOperationStatus status) {
		this.verifyEcuStateMgrUserNeeds(swcEcuStateMgrUserNeeds,status);

		for(final IRoleBasedRPortAssignment _object : swcEcuStateMgrUserNeeds.getServiceCallPorts()) {
			this.verifyRoleBasedRPortAssignment(_object,status);
		}

	}

	@Override
	public void verifySwcFunctionInhibitionNeeds(
			ISwcFunctionInhibitionNeeds swcFunctionInhibitionNeeds, APIOperationStatus status) {
		this.verifyFunctionInhibitionNeeds(swcFunctionInhibitionNeeds,status);

		for(final IRoleBasedRPortAssignment _object : swcFunctionInhibitionNeeds.getServiceCallPorts()) {
			this.verifyRoleBasedRPortAssignment(_object,status);
		}

	}

	@Override
	public void verifySwcNvBlockNeeds(
			ISwcNvBlockNeeds swcNvBlockNeeds, APIOperationStatus status) {
		this.verifyNvBlockNeeds(swcNvBlockNeeds,status);

		// NV block needs have both lists: service call ports first, then callback ports.
		for(final IRoleBasedRPortAssignment _object : swcNvBlockNeeds.getServiceCallPorts()) {
			this.verifyRoleBasedRPortAssignment(_object,status);
		}
		for(final IRoleBasedPPortAssignment _object : swcNvBlockNeeds.getCallBackPorts()) {
			this.verifyRoleBasedPPortAssignment(_object,status);
	}

	}

	@Override
	public void verifySwcObdControlServiceNeeds(
			ISwcObdControlServiceNeeds swcObdControlServiceNeeds, APIOperationStatus status) {
		this.verifyObdControlServiceNeeds(swcObdControlServiceNeeds,status);

		// The OBD control, info, monitor and PID needs each carry one optional callback port,
		// visited only when present.
		if(swcObdControlServiceNeeds.isCallbackPortValid()) {
			this.verifyRoleBasedPPortAssignment(swcObdControlServiceNeeds.getCallbackPort(),status);
		}

	}

	@Override
	public void verifySwcObdInfoServiceNeeds(
			ISwcObdInfoServiceNeeds swcObdInfoServiceNeeds, APIOperationStatus status) {
		this.verifyObdInfoServiceNeeds(swcObdInfoServiceNeeds,status);

		if(swcObdInfoServiceNeeds.isCallbackPortValid()) {
			this.verifyRoleBasedPPortAssignment(swcObdInfoServiceNeeds.getCallbackPort(),status);
		}

	}

	@Override
	public void verifySwcObdMonitorServiceNeeds(
			ISwcObdMonitorServiceNeeds swcObdMonitorServiceNeeds, APIOperationStatus status) {
		this.verifyObdMonitorServiceNeeds(swcObdMonitorServiceNeeds,status);

		if(swcObdMonitorServiceNeeds.isCallbackPortValid()) {
			this.verifyRoleBasedPPortAssignment(swcObdMonitorServiceNeeds.getCallbackPort(),status);
		}

	}

	@Override
	public void verifySwcObdPidServiceNeeds(
			ISwcObdPidServiceNeeds swcObdPidServiceNeeds, APIOperationStatus status) {
		this.verifyObdPidServiceNeeds(swcObdPidServiceNeeds,status);

		if(swcObdPidServiceNeeds.isCallbackPortValid()) {
			this.verifyRoleBasedPPortAssignment(swcObdPidServiceNeeds.getCallbackPort(),status);
		}

	}

	@Override
	public void verifySwcObdRatioServiceNeeds(
			ISwcObdRatioServiceNeeds swcObdRatioServiceNeeds, APIOperationStatus status) {
		this.verifyObdRatioServiceNeeds(swcObdRatioServiceNeeds,status);

		// Ratio needs carry an optional service call port instead of a callback port.
		if(swcObdRatioServiceNeeds.isServiceCallPortValid()) {
			this.verifyRoleBasedRPortAssignment(swcObdRatioServiceNeeds.getServiceCallPort(),status);
		}

	}

	@Override
	public void verifySwcSupervisedEntityNeeds(
			ISwcSupervisedEntityNeeds swcSupervisedEntityNeeds, APIOperationStatus status) {
		this.verifySupervisedEntityNeeds(swcSupervisedEntityNeeds,status);

		// Supervised entity needs have only a list of service call ports.
		for(final IRoleBasedRPortAssignment _object : swcSupervisedEntityNeeds.getServiceCallPorts()) {
			this.verifyRoleBasedRPortAssignment(_object,status);
		}

	}

	@Override
	public void verifyPerInstanceMemory(IPerInstanceMemory perInstanceMemory, APIOperationStatus status) {
		this.verifyIdentifiable(perInstanceMemory, status);

		// Both TYPE-DEFINITION and TYPE are reported as missing attributes, not references, so a
		// memory lacking both gets two MISSING_ATTRIBUTE entries.
		if(!perInstanceMemory.isTypeDefinitionValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("TYPE-DEFINITION", getOrigin(perInstanceMemory)));
		}

		if(!perInstanceMemory.isTypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("TYPE", getOrigin(perInstanceMemory)));
		}
	}

	@Override
	public void verifyLocalParameterInitValueAssignment(
			ILocalParameterInitValueAssignment localParameterInitValueAssignment, APIOperationStatus status) {
	}

	@Override
	public void verifyEcuSwComposition(IEcuSwComposition ecuSwComposition, APIOperationStatus status) {
		this.verifyIdentifiable(ecuSwComposition, status);

		// An ECU software composition holds only service component prototypes and service
		// connectors; neither list is required to be non-empty.
		for(final IServiceComponentPrototype _object : ecuSwComposition.getComponents().values()) {
			this.verifyServiceComponentPrototype(_object,status);
		}

		for(final IServiceConnectorPrototype _object : ecuSwComposition.getConnectors().values()) {
			this.verifyServiceConnectorPrototype(_object,status);
		}

	}

	@Override
	public void verifyServiceComponentPrototype(
			IServiceComponentPrototype serviceComponentPrototype, APIOperationStatus status) {
		this.verifyIdentifiable(serviceComponentPrototype, status);

		// A service component prototype must reference its service component type.
		if(!serviceComponentPrototype.isServiceComponentValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("SERVICE-COMPONENT-TREF", getOrigin(serviceComponentPrototype)));
		}

	}

	@Override
	public void verifyAssemblyConnectorPrototype(
			IAssemblyConnectorPrototype assemblyConnectorPrototype, APIOperationStatus status) {
		// Both instance references are required children: each missing one yields a MISSING_CHILD
		// entry, and each present one is descended into for its own two references.
		this.verifyConnectorPrototype(assemblyConnectorPrototype,status);

		if(!assemblyConnectorPrototype.isRequesterValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_CHILD("REQUESTER-IREF", getOrigin(assemblyConnectorPrototype)));
		}

		if(!assemblyConnectorPrototype.isProviderValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_CHILD("PROVIDER-IREF", getOrigin(assemblyConnectorPrototype)));
		}

		// The two missing-child checks run before either nested check, so for a connector missing
		// its provider but with a requester present, the provider entry comes before any requester
		// entry.
		if(assemblyConnectorPrototype.isRequesterValid()) {
			this.verifyAssemblyConnectorPrototype_requester(assemblyConnectorPrototype.getRequester(),status);
		}

		if(assemblyConnectorPrototype.isProviderValid()) {
			this.verifyAssemblyConnectorPrototype_provider(assemblyConnectorPrototype.getProvider(),status);
		}

	}

	@Override
	public void verifyConnectorPrototype(IConnectorPrototype connectorPrototype, APIOperationStatus status) {
		// Connector prototypes add only the identifiable check; all three connector verifiers
		// start here.
		this.verifyIdentifiable(connectorPrototype, status);

	}

	@Override
	public void verifyCompositionType(ICompositionType compositionType, APIOperationStatus status) {
		// A composition reports, in this order, entries for its ports through verifyComponentType,
		// for its component prototypes, and for its connectors.
		this.verifyComponentType(compositionType,status);

		for(final IComponentPrototype _object : compositionType.getComponents().values()) {
			this.verifyComponentPrototype(_object,status);
		}

		for(final IConnectorPrototype _object : compositionType.getConnectors().values()) {
			// Connectors are split into assembly, service and delegation kinds; a connector of any
			// other kind is skipped.
			if(_object instanceof IAssemblyConnectorPrototype) {
				this.verifyAssemblyConnectorPrototype((IAssemblyConnectorPrototype)_object,status);
			} else if(_object instanceof IServiceConnectorPrototype) {
				this.verifyServiceConnectorPrototype((IServiceConnectorPrototype)_object,status);
			} else if(_object instanceof IDelegationConnectorPrototype) {
				this.verifyDelegationConnectorPrototype((IDelegationConnectorPrototype)_object,status);
			}
		}

	}

	/*
	 * class ServiceConnectorPrototype
	 */
	@Override
	public void verifyServiceConnectorPrototype(IServiceConnectorPrototype serviceConnectorPrototype,
			APIOperationStatus status) {
		// Both ends of a service connector are instance-reference children, so a missing end is
		// reported with MISSING_CHILD, not MISSING_REFERENCE.
		verifyConnectorPrototype(serviceConnectorPrototype, status);

		// ApplicationPortIRef
		if (!serviceConnectorPrototype.isApplicationPortValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_CHILD("APPLICATION-PORT-IREF",
							getOrigin(serviceConnectorPrototype)));
		}

		// ServicePortIRef
		if (!serviceConnectorPrototype.isServicePortValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_CHILD("SERVICE-PORT-IREF",
							getOrigin(serviceConnectorPrototype)));
		}

		// children
		if (serviceConnectorPrototype.isApplicationPortValid()) {
			// Each end is fetched only after its flag has been checked, so the nested verifiers
			// run only for ends that are present.
			IServiceConnectorPrototype_applicationPort serviceConnectorPrototype_applicationPort = serviceConnectorPrototype.getApplicationPort();
			this.verifyServiceConnectorPrototype_applicationPort(serviceConnectorPrototype_applicationPort, status);
		}
		if (serviceConnectorPrototype.isServicePortValid()) {
			IServiceConnectorPrototype_servicePort serviceConnectorPrototype_servicePort = serviceConnectorPrototype.getServicePort();
			this.verifyServiceConnectorPrototype_servicePort(serviceConnectorPrototype_servicePort, status);
		}
	}

	/*
	 * class DelegationConnectorPrototype
	 */
	@Override
	public void verifyDelegationConnectorPrototype(IDelegationConnectorPrototype delegationConnectorPrototype,
			APIOperationStatus status) {
		// The inner port is an instance-reference child and is reported as a missing child, while
		// the outer port is a direct reference and is reported as a missing reference.
		verifyConnectorPrototype(delegationConnectorPrototype, status);

		// InnerPortIRef
		if (!delegationConnectorPrototype.isInnerPortValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_CHILD("INNER-PORT-IREF",
							getOrigin(delegationConnectorPrototype)));
		}

		// OuterPortRef
		if (!delegationConnectorPrototype.isOuterPortValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("OUTER-PORT-REF",
					getOrigin(delegationConnectorPrototype)));
		}

		// children
		if (delegationConnectorPrototype.isInnerPortValid()) {
			// Only the inner port has nested references to check; the outer port is a plain
			// reference with nothing to descend into.
			IDelegationConnectorPrototype_innerPort delegationConnectorPrototype_innerPort = delegationConnectorPrototype.getInnerPort();
			this.verifyDelegationConnectorPrototype_innerPort(delegationConnectorPrototype_innerPort, status);
		}
	}

	/*
	 * class ComponentPrototype
	 */
	@Override
	public void verifyComponentPrototype(IComponentPrototype componentPrototype, APIOperationStatus status) {
		verifyIdentifiable(componentPrototype, status);

		// TypeTref
		if (!componentPrototype.isTypeValid()) {
			// A component prototype must reference its component type; the prototype's type is not
			// itself walked from here.
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("TYPE-TREF", getOrigin(componentPrototype)));
		}
	}

	/*
	 * class AssemblyConnectorPrototype_provider
	 */
	@Override
	public void verifyAssemblyConnectorPrototype_provider(
			IAssemblyConnectorPrototype_provider assemblyConnectorPrototype_provider, APIOperationStatus status) {

		// PPortPrototypeRef
		if (!assemblyConnectorPrototype_provider.isPPortPrototypeValid()) {
			// The provider end must name both the P-port and the component prototype; entries
			// carry the origin of the instance-reference object.
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("P-PORT-PROTOTYPE-REF",
							getOrigin(assemblyConnectorPrototype_provider)));
		}

		// ComponentPrototypeRef
		if (!assemblyConnectorPrototype_provider.isComponentPrototypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("COMPONENT-PROTOTYPE-REF",
							getOrigin(assemblyConnectorPrototype_provider)));
		}
	}

	/*
	 * class DelegationConnectorPrototype_innerPort
	 */
	@Override
	public void verifyDelegationConnectorPrototype_innerPort(
			IDelegationConnectorPrototype_innerPort delegationConnectorPrototype_innerPort, APIOperationStatus status) {

		// ComponentPrototypeRef
		if (!delegationConnectorPrototype_innerPort.isComponentPrototypeValid()) {
			// The inner port must name both its component prototype and its port.
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("COMPONENT-PROTOTYPE-REF",
							getOrigin(delegationConnectorPrototype_innerPort)));
		}

		// PortPrototypeRef
		if (!delegationConnectorPrototype_innerPort.isPortPrototypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("PORT-PROTOTYPE-REF",
							getOrigin(delegationConnectorPrototype_innerPort)));
		}

	}

	/*
	 * class ServiceConnectorPrototype_applicationPort
	 */
	@Override
	public void verifyServiceConnectorPrototype_applicationPort(
			IServiceConnectorPrototype_applicationPort serviceConnectorPrototype_applicationPort,
			APIOperationStatus status) {

		// PortPrototypeRef
		if (!serviceConnectorPrototype_applicationPort.isPortPrototypeValid()) {
			// The application port can give up to three entries: port prototype, component
			// prototype path and software composition.
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("PORT-PROTOTYPE-REF",
							getOrigin(serviceConnectorPrototype_applicationPort)));
		}

		// ComponentPrototypeRefs
		if (serviceConnectorPrototype_applicationPort.getComponentPrototypes().size() == 0) {
			// The component prototype path is a list; only its emptiness is checked, and it is
			// reported once through the _N factory, not once for each missing item.
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE_N("COMPONENT-PROTOTYPE-REF",
							getOrigin(serviceConnectorPrototype_applicationPort)));
		}

		// SoftwareCompositionRef
		if (!serviceConnectorPrototype_applicationPort.isSoftwareCompositionValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("SOFTWARE-COMPOSITION-REF",
							getOrigin(serviceConnectorPrototype_applicationPort)));
		}

	}

	/*
	 * class ServiceConnectorPrototype_servicePort
	 */
	@Override
	public void verifyServiceConnectorPrototype_servicePort(
			IServiceConnectorPrototype_servicePort serviceConnectorPrototype_servicePort, APIOperationStatus status) {

		// ServiceComponentPrototypeRef
		if (!serviceConnectorPrototype_servicePort.isServiceComponentPrototypeValid()) {
			// The service end must name both the service component prototype and its port.
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("SERVICE-COMPONENT-PROTOTYPE-REF",
							getOrigin(serviceConnectorPrototype_servicePort)));
		}

		// PortPrototypeRef
		if (!serviceConnectorPrototype_servicePort.isPortPrototypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("PORT-PROTOTYPE-REF",
							getOrigin(serviceConnectorPrototype_servicePort)));
		}

	}

	/*
	 * class AssemblyConnectorPrototype_requester
	 */
	@Override
	public void verifyAssemblyConnectorPrototype_requester(
			IAssemblyConnectorPrototype_requester assemblyConnectorPrototype_requester, APIOperationStatus status) {

		// ComponentPrototypeRef
		if (!assemblyConnectorPrototype_requester.isComponentPrototypeValid()) {
			// The requester end must name both the component prototype and the R-port, mirroring
			// the provider end.
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("COMPONENT-PROTOTYPE-REF",
							getOrigin(assemblyConnectorPrototype_requester)));
		}

		// RPortPrototypeRef
		if (!assemblyConnectorPrototype_requester.isRPortPrototypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("R-PORT-PROTOTYPE-REF",
							getOrigin(assemblyConnectorPrototype_requester)));
		}

	}

	/*
	 * class EndToEndDescription
	 */
	@Override
	public void verifyEndToEndDescription(IEndToEndDescription endToEndDescription, APIOperationStatus status) {
	}

	/*
	 * class EndToEndProtection
	 */
	@Override
	public void verifyEndToEndProtection(IEndToEndProtection endToEndProtection, APIOperationStatus status) {
		// A protection's profile is optional; when present it goes to verifyEndToEndDescription,
		// which records nothing.
		verifyIdentifiable(endToEndProtection, status);

		// EndToEndProfileRef?
		if (endToEndProtection.isEndToEndProfileValid()) {
			IEndToEndDescription endToEndProfile = endToEndProtection.getEndToEndProfile();
			this.verifyEndToEndDescription(endToEndProfile, status);
		}

		// EndToEndProtectionDataElementPrototype*
		for (IEndToEndProtectionDataElementPrototype endToEndProtectionDataElementPrototype : endToEndProtection
				.getEndToEndProtectionDataElementPrototypes()) {
			// Data element prototypes are visited before signal I-PDUs, and empty collections are
			// accepted.
			verifyEndToEndProtectionDataElementPrototype(endToEndProtectionDataElementPrototype, status);
		}

		// EndToEndProtectionISignalIPdu*
		for (IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu : endToEndProtection
				.getEndToEndProtectionISignalIPdus()) {
			verifyEndToEndProtectionISignalIPdu(endToEndProtectionISignalIPdu, status);
		}

	}

	/*
	 * class EndToEndProtectionDataElementPrototype
	 */
	@Override
	public void verifyEndToEndProtectionDataElementPrototype(
			IEndToEndProtectionDataElementPrototype endToEndProtectionDataElementPrototype, APIOperationStatus status) {

		// Sender
		if (endToEndProtectionDataElementPrototype.isSenderValid()) {
			// The sender is optional, and every receiver is visited; sender and receivers go to
			// the same verifier, which records nothing.
			IEndToEndProtectionDataElementPrototype_dataElement endToEndProtectionDataElementPrototype_dataElement = endToEndProtectionDataElementPrototype
					.getSender();
			this.verifyEndToEndProtectionDataElementPrototype_dataElement(
					endToEndProtectionDataElementPrototype_dataElement, status);
		}

		// Receivers
		for (IEndToEndProtectionDataElementPrototype_dataElement endToEndProtectionDataElementPrototype_dataElement : endToEndProtectionDataElementPrototype
				.getReceivers()) {
			this.verifyEndToEndProtectionDataElementPrototype_dataElement(
					endToEndProtectionDataElementPrototype_dataElement, status);
		}
	}

	/*
	 * class EndToEndProtectionDataElementPrototype_dataElement
	 */
	@Override
	public void verifyEndToEndProtectionDataElementPrototype_dataElement(
			IEndToEndProtectionDataElementPrototype_dataElement endToEndProtectionDataElementPrototype_dataElement,
			APIOperationStatus status) {
	}

	/*
	 * class EndToEndProtectionSet
	 */
	@Override
	public void verifyEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet, APIOperationStatus status) {
		// A protection set only forwards each of its protections after its own identifiable check.
		verifyIdentifiable(endToEndProtectionSet, status);

		// EndToEndProtections
		for (IEndToEndProtection endToEndProtection : endToEndProtectionSet.getEndToEndProtections().values()) {
			this.verifyEndToEndProtection(endToEndProtection, status);
		}

	}

	/*
	 * class Always
	 */
	@Override
	public void verifyAlways(IAlways always, APIOperationStatus status) {
		// Every filter verifier comes down to this one call, so a check added to verifyDataFilter
		// would apply to all fifteen filter kinds reached from verifyReceiverComSpec.
		verifyDataFilter(always, status);
	}

	/*
	 * class DataFilter
	 */
	@Override
	public void verifyDataFilter(IDataFilter dataFilter, APIOperationStatus status) {
	}

	/*
	 * class MaskedNewDiffersMaskedOld
	 */
	@Override
	public void verifyMaskedNewDiffersMaskedOld(IMaskedNewDiffersMaskedOld maskedNewDiffersMaskedOld,
			APIOperationStatus status) {
		verifyDataFilter(maskedNewDiffersMaskedOld, status);
	}

	/*
	 * class MaskedNewDiffersX
	 */
	@Override
	public void verifyMaskedNewDiffersX(IMaskedNewDiffersX maskedNewDiffersX, APIOperationStatus status) {
		verifyDataFilter(maskedNewDiffersX, status);
	}

	/*
	 * class MaskedNewEqualsMaskedOld
	 */
	@Override
	public void verifyMaskedNewEqualsMaskedOld(IMaskedNewEqualsMaskedOld maskedNewEqualsMaskedOld,
			APIOperationStatus status) {
		verifyDataFilter(maskedNewEqualsMaskedOld, status);
	}

	/*
	 * class MaskedNewEqualsX
	 */
	@Override
	public void verifyMaskedNewEqualsX(IMaskedNewEqualsX maskedNewEqualsX, APIOperationStatus status) {
		verifyDataFilter(maskedNewEqualsX, status);
	}

	/*
	 * class Never
	 */
	@Override
	public void verifyNever(INever never, APIOperationStatus status) {
		verifyDataFilter(never, status);
	}

	/*
	 * class NewIsDifferent
	 */
	@Override
	public void verifyNewIsDifferent(INewIsDifferent newIsDifferent, APIOperationStatus status) {
		verifyDataFilter(newIsDifferent, status);
	}

	/*
	 * class NewIsEqual
	 */
	@Override
	public void verifyNewIsEqual(INewIsEqual newIsEqual, APIOperationStatus status) {
		verifyDataFilter(newIsEqual, status);
	}

	/*
	 * class NewIsGreater
	 */
	@Override
	public void verifyNewIsGreater(INewIsGreater newIsGreater, APIOperationStatus status) {
		verifyDataFilter(newIsGreater, status);
	}

	/*
	 * class NewIsGreaterOrEqual
	 */
	@Override
	public void verifyNewIsGreaterOrEqual(INewIsGreaterOrEqual newIsGreaterOrEqual, APIOperationStatus status) {
		verifyDataFilter(newIsGreaterOrEqual, status);
	}

	/*
	 * class NewIsLess
	 */
	@Override
	public void verifyNewIsLess(INewIsLess newIsLess, APIOperationStatus status) {
		verifyDataFilter(newIsLess, status);
	}

	/*
	 * class NewIsLessOrEqual
	 */
	@Override
	public void verifyNewIsLessOrEqual(INewIsLessOrEqual newIsLessOrEqual, APIOperationStatus status) {
		verifyDataFilter(newIsLessOrEqual, status);
	}

	/*
	 * class NewIsOutside
	 */
	@Override
	public void verifyNewIsOutside(INewIsOutside newIsOutside, APIOperationStatus status) {
		verifyDataFilter(newIsOutside, status);
	}

	/*
	 * class NewIsWithin
	 */
	@Override
	public void verifyNewIsWithin(INewIsWithin newIsWithin, APIOperationStatus status) {
		verifyDataFilter(newIsWithin, status);
	}

	/*
	 * class OneEveryN
	 */
	@Override
	public void verifyOneEveryN(IOneEveryN oneEveryN, APIOperationStatus status) {
		verifyDataFilter(oneEveryN, status);
	}

	/*
	 * class ExclusiveArea
	 */
	@Override
	public void verifyExclusiveArea(IExclusiveArea exclusiveArea, APIOperationStatus status) {
		// Exclusive areas get only the identifiable check.
		verifyIdentifiable(exclusiveArea, status);
	}

	/*
	 * class ExecutableEntity
	 */
	@Override
	public void verifyExecutableEntity(IExecutableEntity executableEntity, APIOperationStatus status) {
		// Runnable entities reach the identifiable check through here.
		verifyIdentifiable(executableEntity, status);
	}

	/*
	 * class ComMgrUserNeeds
	 */
	@Override
	public void verifyComMgrUserNeeds(IComMgrUserNeeds comMgrUserNeeds, APIOperationStatus status) {
		// Each needs subtype forwards to verifyServiceNeeds, so the identifiable check is the only
		// rule shared by all twelve needs kinds.
		verifyServiceNeeds(comMgrUserNeeds, status);
	}

	/*
	 * class ServiceNeeds
	 */
	@Override
	public void verifyServiceNeeds(IServiceNeeds serviceNeeds, APIOperationStatus status) {
		verifyIdentifiable(serviceNeeds, status);
	}

	/*
	 * class DiagnosticCommunicationNeeds
	 */
	@Override
	public void verifyDiagnosticCommunicationNeeds(IDiagnosticCommunicationNeeds diagnosticCommunicationNeeds,
			APIOperationStatus status) {
		verifyServiceNeeds(diagnosticCommunicationNeeds, status);
	}

	/*
	 * class DiagnosticEventNeeds
	 */
	@Override
	public void verifyDiagnosticEventNeeds(IDiagnosticEventNeeds diagnosticEventNeeds, APIOperationStatus status) {
		verifyServiceNeeds(diagnosticEventNeeds, status);
	}

	/*
	 * class EcuStateMgrUserNeeds
	 */
	@Override
	public void verifyEcuStateMgrUserNeeds(IEcuStateMgrUserNeeds ecuStateMgrUserNeeds, APIOperationStatus status) {
		verifyServiceNeeds(ecuStateMgrUserNeeds, status);
	}

	/*
	 * class FunctionInhibitionNeeds
	 */
	@Override
	public void verifyFunctionInhibitionNeeds(IFunctionInhibitionNeeds functionInhibitionNeeds, APIOperationStatus status) {
		verifyServiceNeeds(functionInhibitionNeeds, status);
	}

	/*
	 * class NvBlockNeeds
	 */
	@Override
	public void verifyNvBlockNeeds(INvBlockNeeds nvBlockNeeds, APIOperationStatus status) {
		verifyServiceNeeds(nvBlockNeeds, status);
	}

	/*
	 * class ObdControlServiceNeeds
	 */
	@Override
	public void verifyObdControlServiceNeeds(IObdControlServiceNeeds obdControlServiceNeeds, APIOperationStatus status) {
		verifyServiceNeeds(obdControlServiceNeeds, status);
	}

	/*
	 * class ObdInfoServiceNeeds
	 */
	@Override
	public void verifyObdInfoServiceNeeds(IObdInfoServiceNeeds obdInfoServiceNeeds, APIOperationStatus status) {
		verifyServiceNeeds(obdInfoServiceNeeds, status);
	}

	/*
	 * class ObdMonitorServiceNeeds
	 */
	@Override
	public void verifyObdMonitorServiceNeeds(IObdMonitorServiceNeeds obdMonitorServiceNeeds, APIOperationStatus status) {
		verifyServiceNeeds(obdMonitorServiceNeeds, status);
	}

	/*
	 * class ObdPidServiceNeeds
	 */
	@Override
	public void verifyObdPidServiceNeeds(IObdPidServiceNeeds obdPidServiceNeeds, APIOperationStatus status) {
		verifyServiceNeeds(obdPidServiceNeeds, status);
	}

	/*
	 * class ObdRatioServiceNeeds
	 */
	@Override
	public void verifyObdRatioServiceNeeds(IObdRatioServiceNeeds obdRatioServiceNeeds, APIOperationStatus status) {
		verifyServiceNeeds(obdRatioServiceNeeds, status);
	}

	/*
	 * class SupervisedEntityNeeds
	 */
	@Override
	public void verifySupervisedEntityNeeds(ISupervisedEntityNeeds supervisedEntityNeeds, APIOperationStatus status) {
		verifyServiceNeeds(supervisedEntityNeeds, status);
	}

	/*
	 * class Code
	 */
	@Override
	public void verifyCode(ICode code, APIOperationStatus status) {
		// Code descriptors get only the identifiable check.
		verifyIdentifiable(code, status);
	}

  @Override
  public void verifyImplementation(IImplementation implementation, APIOperationStatus status) {
    verifyIdentifiable(implementation, status);
    // Resource consumption is optional; when present, its object file sections are walked as
    // memory sections.
    if (implementation.isResourceConsumptionValid()) {
      verifyResourceConsumption(implementation.getResourceConsumption(), status);
    }
    // Every code descriptor is visited, and an implementation with none passes silently.
    for (ICode child : implementation.getCodeDescriptors().values()) {
      verifyCode(child, status);
    }
  }

  @Override
  public void verifyResourceConsumption(IResourceConsumption resourceConsumption, APIOperationStatus status) {
    verifyIdentifiable(resourceConsumption, status);
    // Each object file section is checked as a memory section, which carries only the identifiable
    // check.
    for (IMemorySection child : resourceConsumption.getObjectFileSections().values()) {
      verifyMemorySection(child, status);
    }
  }

  @Override
  public void verifyMemorySection(IMemorySection memorySection, APIOperationStatus status) {
    verifyIdentifiable(memorySection, status);
  }

  @Override
  public void verifySwAddrMethod(ISwAddrMethod swAddrMethod, APIOperationStatus status) {
    // Address methods get only the identifiable check.
    verifyIdentifiable(swAddrMethod, status);
  }

  @Override
  public void verifySwDataDefProps(ISwDataDefProps swDataDefProps, APIOperationStatus status) {
    // Only the optional invalid value is examined. It is dispatched over the six literal kinds,
    // and each literal verifier runs the full value-specification checks, including that literal's
    // own data-definition properties.
    if (swDataDefProps.isInvalidValueValid()) {
      if (swDataDefProps.getInvalidValue() instanceof IBooleanLiteral) {
      verifyBooleanLiteral((IBooleanLiteral) swDataDefProps.getInvalidValue(), status);
      } else if (swDataDefProps.getInvalidValue() instanceof ICharLiteral) {
      verifyCharLiteral((ICharLiteral) swDataDefProps.getInvalidValue(), status);
      } else if (swDataDefProps.getInvalidValue() instanceof IIntegerLiteral) {
      verifyIntegerLiteral((IIntegerLiteral) swDataDefProps.getInvalidValue(), status);
      } else if (swDataDefProps.getInvalidValue() instanceof IOpaqueLiteral) {
      verifyOpaqueLiteral((IOpaqueLiteral) swDataDefProps.getInvalidValue(), status);
      } else if (swDataDefProps.getInvalidValue() instanceof IRealLiteral) {
      verifyRealLiteral((IRealLiteral) swDataDefProps.getInvalidValue(), status);
      } else if (swDataDefProps.getInvalidValue() instanceof IStringLiteral) {
      verifyStringLiteral((IStringLiteral) swDataDefProps.getInvalidValue(), status);
      }
    }
  }

  @Override
  public void verifySwBaseType(ISwBaseType swBaseType, APIOperationStatus status) {
    verifyIdentifiable(swBaseType, status);
  }

  @Override
  public void verifySystem(ISystem system, APIOperationStatus status) {
    verifyIdentifiable(system, status);
    // Both parts of a system are optional, so a system with neither a software composition nor a
    // mapping records nothing beyond the identifiable check.
    if (system.isSoftwareCompositionValid()) {
      verifySoftwareComposition(system.getSoftwareComposition(), status);
    }
    if (system.isMappingValid()) {
      verifySystemMapping(system.getMapping(), status);
    }
  }

  @Override
  public void verifySystemMapping(ISystemMapping systemMapping, APIOperationStatus status) {
    verifyIdentifiable(systemMapping, status);
    // Implementation mappings come first, then ECU mappings, then data mappings, and this order
    // fixes the order of their entries.
    for (ISwcToImplMapping child : systemMapping.getSwImplMappings().values()) {
      verifySwcToImplMapping(child, status);
    }
    for (ISwcToEcuMapping child : systemMapping.getSwMappings().values()) {
      verifySwcToEcuMapping(child, status);
    }
    // Data mappings arrive as a list of the general type and are split into three kinds; one of
    // none of these kinds is skipped.
    for (IDataMapping child : systemMapping.getDataMappings()) {
      if (child instanceof IClientServerToSignalGroupMapping) {
        verifyClientServerToSignalGroupMapping((IClientServerToSignalGroupMapping) child, status);
      } else if (child instanceof ISenderReceiverToSignalGroupMapping) {
        verifySenderReceiverToSignalGroupMapping((ISenderReceiverToSignalGroupMapping) child, status);
      } else if (child instanceof ISenderReceiverToSignalMapping) {
        verifySenderReceiverToSignalMapping((ISenderReceiverToSignalMapping) child, status);
      }
    }
  }

  @Override
  public void verifySoftwareComposition(ISoftwareComposition softwareComposition, APIOperationStatus status) {
    verifyIdentifiable(softwareComposition, status);
    // The software composition wrapper must reference the composition type it stands for.
    if (!softwareComposition.isSoftwareCompositionValid()) {
      status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("SOFTWARE-COMPOSITION-TREF", getOrigin(softwareComposition)));
    }
  }

  @Override
  public void verifySwcToEcuMapping(ISwcToEcuMapping swcToEcuMapping, APIOperationStatus status) {
    verifyIdentifiable(swcToEcuMapping, status);
    // An ECU mapping must reference its ECU instance and list at least one component; an empty
    // list gives one MISSING_CHILD_N entry, and the loop then has nothing to visit.
    if (!swcToEcuMapping.isEcuInstanceValid()) {
      status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("ECU-INSTANCE-REF", getOrigin(swcToEcuMapping)));
    }
    if (swcToEcuMapping.getComponents().size() == 0) {
      status.addStatus(TresosDBVerifierOperationStatus.MISSING_CHILD_N("SW-COMP-TO-ECU-MAPPING--COMPONENT", getOrigin(swcToEcuMapping)));
    }
    for (ISwCompToEcuMapping_component child : swcToEcuMapping.getComponents()) {
      verifySwCompToEcuMapping_component(child, status);
    }
  }

  @Override
  public void verifySwcToImplMapping(ISwcToImplMapping swcToImplMapping, APIOperationStatus status) {
    verifyIdentifiable(swcToImplMapping, status);
    // Each component entry is visited, verifySwCompToImplMapping_component records nothing, and an
    // empty list passes.
    for (ISwCompToImplMapping_component child : swcToImplMapping.getComponents()) {
      verifySwCompToImplMapping_component(child, status);
    }
  }

  @Override
  public void verifySwCompToEcuMapping_component(ISwCompToEcuMapping_component swCompToEcuMapping_component, APIOperationStatus status) {
    // Each component entry must name both its software composition and its target component
    // prototype.
    if (!swCompToEcuMapping_component.isSoftwareCompositionValid()) {
      status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("SOFTWARE-COMPOSITION-REF", getOrigin(swCompToEcuMapping_component)));
    }
    if (!swCompToEcuMapping_component.isTargetComponentPrototypeValid()) {
      status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("TARGET-COMPONENT-PROTOTYPE-REF", getOrigin(swCompToEcuMapping_component)));
    }
  }

  @Override
  public void verifySwCompToImplMapping_component(ISwCompToImplMapping_component swCompToImplMapping_component, APIOperationStatus status) {
  }

  @Override
  public void verifyCanFrameTriggering(ICanFrameTriggering canFrameTriggering, APIOperationStatus status) {
    // CAN frame triggerings add nothing beyond the generic frame triggering checks.
    verifyFrameTriggering(canFrameTriggering, status);
  }

  @Override
  public void verifyCanCluster(ICanCluster canCluster, APIOperationStatus status) {
    // The CAN, FlexRay and LIN cluster verifiers all start from verifyCommunicationCluster, which
    // walks the physical channels.
    verifyCommunicationCluster(canCluster, status);
  }

  @Override
  public void verifyCanCommunicationController(ICanCommunicationController canCommunicationController, APIOperationStatus status) {
    verifyCommunicationController(canCommunicationController, status);
  }

  @Override
  public void verifyCommunicationCycle(ICommunicationCycle communicationCycle, APIOperationStatus status) {
  }

  @Override
  public void verifyCycleCounter(ICycleCounter cycleCounter, APIOperationStatus status) {
    // Cycle counters and cycle repetitions both end in verifyCommunicationCycle, which records
    // nothing.
    verifyCommunicationCycle(cycleCounter, status);
  }

  @Override
  public void verifyCycleRepetition(ICycleRepetition cycleRepetition, APIOperationStatus status) {
    verifyCommunicationCycle(cycleRepetition, status);
  }

  @Override
  public void verifyAbsolutelyScheduledTiming(IAbsolutelyScheduledTiming absolutelyScheduledTiming, APIOperationStatus status) {
    // The communication cycle is optional; a present cycle of neither kind is skipped.
    if (absolutelyScheduledTiming.isCommunicationCycleValid()) {
      if (absolutelyScheduledTiming.getCommunicationCycle() instanceof ICycleCounter) {
        verifyCycleCounter((ICycleCounter) absolutelyScheduledTiming.getCommunicationCycle(), status);
      } else if (absolutelyScheduledTiming.getCommunicationCycle() instanceof ICycleRepetition) {
        verifyCycleRepetition((ICycleRepetition) absolutelyScheduledTiming.getCommunicationCycle(), status);
      }
    }
  }

  @Override
  public void verifyFlexrayFrameTriggering(IFlexrayFrameTriggering flexrayFrameTriggering, APIOperationStatus status) {
    // After the generic frame triggering checks, each absolutely scheduled timing is visited for
    // its optional cycle.
    verifyFrameTriggering(flexrayFrameTriggering, status);
    for (IAbsolutelyScheduledTiming child : flexrayFrameTriggering.getAbsolutelyScheduledTimings()) {
      verifyAbsolutelyScheduledTiming(child, status);
    }
  }

  @Override
  public void verifyFlexrayCluster(IFlexrayCluster flexrayCluster, APIOperationStatus status) {
    verifyCommunicationCluster(flexrayCluster, status);
  }

  @Override
  public void verifyFlexRayCommunicationConnector(IFlexRayCommunicationConnector flexRayCommunicationConnector, APIOperationStatus status) {
    // FlexRay connectors take the generic connector walk over their port instances.
    verifyCommunicationConnector(flexRayCommunicationConnector, status);
  }

  @Override
  public void verifyFlexrayCommunicationController(IFlexrayCommunicationController flexrayCommunicationController, APIOperationStatus status) {
    verifyCommunicationController(flexrayCommunicationController, status);
  }

  @Override
  public void verifyFlexrayPhysicalChannel(IFlexrayPhysicalChannel flexrayPhysicalChannel, APIOperationStatus status) {
    verifyPhysicalChannel(flexrayPhysicalChannel, status);
  }

  @Override
  public void verifyAssignFrameIdTiming(IAssignFrameIdTiming assignFrameIdTiming, APIOperationStatus status) {
    // Assign-frame-id, assign-NAD and unassign-frame-id timings all pass through
    // verifyAssignmentTimingType into verifyRelativelyScheduledTiming, which records nothing.
    verifyAssignmentTimingType(assignFrameIdTiming, status);
  }

  @Override
  public void verifyAssignmentTimingType(IAssignmentTimingType assignmentTimingType, APIOperationStatus status) {
    verifyRelativelyScheduledTiming(assignmentTimingType, status);
  }

  @Override
  public void verifyRelativelyScheduledTiming(IRelativelyScheduledTiming relativelyScheduledTiming, APIOperationStatus status) {
  }

  @Override
  public void verifyLinScheduleTable(ILinScheduleTable linScheduleTable, APIOperationStatus status) {
    // Schedule tables get only the identifiable check.
    verifyIdentifiable(linScheduleTable, status);
  }

  @Override
  public void verifyLinFrameTriggering(ILinFrameTriggering linFrameTriggering, APIOperationStatus status) {
    // After the generic frame triggering checks, each relatively scheduled timing is visited and
    // records nothing.
    verifyFrameTriggering(linFrameTriggering, status);
    for (IRelativelyScheduledTiming child : linFrameTriggering.getRelativelyScheduledTimings()) {
      verifyRelativelyScheduledTiming(child, status);
    }
  }

  @Override
  public void verifyAssignNadTiming(IAssignNadTiming assignNadTiming, APIOperationStatus status) {
    verifyAssignmentTimingType(assignNadTiming, status);
  }

  @Override
  public void verifyDataTiming(IDataTiming dataTiming, APIOperationStatus status) {
    // Data timings add their optional free format, whose verifier records nothing.
    verifyRelativelyScheduledTiming(dataTiming, status);
    if (dataTiming.isFreeFormatValid()) {
      verifyFreeFormat(dataTiming.getFreeFormat(), status);
    }
  }

  @Override
  public void verifyFreeFormat(IFreeFormat freeFormat, APIOperationStatus status) {
  }

  @Override
  public void verifySubstitutionFrame(ISubstitutionFrame substitutionFrame, APIOperationStatus status) {
    // Substitution frames are checked exactly as frames are.
    verifyFrame(substitutionFrame, status);
  }

  @Override
  public void verifyUnassignFrameIdTiming(IUnassignFrameIdTiming unassignFrameIdTiming, APIOperationStatus status) {
    verifyAssignmentTimingType(unassignFrameIdTiming, status);
  }

  @Override
  public void verifyLinErrorResponse(ILinErrorResponse linErrorResponse, APIOperationStatus status) {
  }

  @Override
  public void verifyLinCluster(ILinCluster linCluster, APIOperationStatus status) {
    // A LIN cluster first gets the generic channel walk, then each schedule table.
    verifyCommunicationCluster(linCluster, status);
    for (ILinScheduleTable child : linCluster.getScheduleTables().values()) {
      verifyLinScheduleTable(child, status);
    }
  }

  @Override
  public void verifyLinMaster(ILinMaster linMaster, APIOperationStatus status) {
    // LIN master and slave both go through verifyLinCommunicationController into the generic
    // controller check.
    verifyLinCommunicationController(linMaster, status);
  }

  @Override
  public void verifyLinSlave(ILinSlave linSlave, APIOperationStatus status) {
    verifyLinCommunicationController(linSlave, status);
    // The slave's error response is optional and records nothing when visited.
    if (linSlave.isLinErrorResponseValid()) {
      verifyLinErrorResponse(linSlave.getLinErrorResponse(), status);
    }
  }

  @Override
  public void verifyLinCommunicationController(ILinCommunicationController linCommunicationController, APIOperationStatus status) {
    verifyCommunicationController(linCommunicationController, status);
  }

  @Override
  public void verifyDefaultValueElement(IDefaultValueElement defaultValueElement, APIOperationStatus status) {
  }

  @Override
  public void verifyFrameMapping(IFrameMapping frameMapping, APIOperationStatus status) {
  }

  @Override
  public void verifyGateway(IGateway gateway, APIOperationStatus status) {
    // Frame mappings and signal mappings record nothing here, while I-PDU mappings are handed to
    // verifyIPduMapping.
    verifyIdentifiable(gateway, status);
    for (IFrameMapping child : gateway.getFrameMappings()) {
      verifyFrameMapping(child, status);
    }
    for (ISignalMapping child : gateway.getSignalMappings()) {
      verifySignalMapping(child, status);
    }
    for (IIPduMapping child : gateway.getIPduMappings()) {
      verifyIPduMapping(child, status);
    }
  }

  @Override
  public void verifySignalMapping(ISignalMapping signalMapping, APIOperationStatus status) {
  }

	@Override
	public void verifyCommConnectorPort(final ICommConnectorPort port,
			final APIOperationStatus log)
	{
		// Connector ports get the identifiable check; the bus-specific port verifiers are chosen
		// in verifyCommunicationConnector.
		this.verifyIdentifiable(port, log);
	}

	@Override
	public void verifyCommunicationCluster(
			final ICommunicationCluster cluster, final APIOperationStatus log)
	{
		this.verifyIdentifiable(cluster, log);
		// Physical channels are held in a map, and each value is verified; the keys are not used.
		final Map<String, ? extends IPhysicalChannel> channels = cluster
				.getPhysicalChannels();
		for (final IPhysicalChannel ipc : channels.values())
		{
			this.verifyPhysicalChannel(ipc, log);
		}
	}

	@Override
	public void verifyPhysicalChannel(final IPhysicalChannel ipc,
			final APIOperationStatus log)
	{
		this.verifyIdentifiable(ipc, log);
		// A channel's collections are walked in a fixed order: I-PDU triggerings, I-signal
		// triggerings, frame triggerings, then TP channels.
		final Map<String, ? extends IIPduTriggering> iptmap = ipc.getIPduTriggerings();
		for (final IIPduTriggering ipt : iptmap.values())
		{
			this.verifyIPduTriggering(ipt, log);
		}

		final Map<String, ? extends IISignalTriggering> istmap = ipc
				.getISignalTriggerings();
		for (final IISignalTriggering ist : istmap.values())
		{
			this.verifyISignalTriggering(ist, log);
		}

		final Map<String, ? extends IFrameTriggering> fmap = ipc.getFrameTriggeringss();
		for (final IFrameTriggering frameTriggering : fmap.values())
		{
			// Frame triggerings pick their bus-specific verifier, each of which starts with
			// verifyFrameTriggering; a triggering of none of the three kinds is skipped.
			if (frameTriggering instanceof ICanFrameTriggering)
			{
				this.verifyCanFrameTriggering(
						(ICanFrameTriggering) frameTriggering, log);
			} else if (frameTriggering instanceof IFlexrayFrameTriggering)
			{
				this.verifyFlexrayFrameTriggering(
						(IFlexrayFrameTriggering) frameTriggering, log);
			} else if (frameTriggering instanceof ILinFrameTriggering)
			{
				this.verifyLinFrameTriggering(
						(ILinFrameTriggering) frameTriggering, log);
			}
		}

		// TP channels come as a set rather than a map. The CAN connection and LIN channel
		// verifiers only reach verifyTpChannel, which records nothing, while the FlexRay one also
		// walks its connections and PDU pools.
		final Set<? extends ITpChannel> tpChannels = ipc.getTpChannels();
		for (final ITpChannel tpChannel : tpChannels)
		{
			if (tpChannel instanceof ICanTpConnectionChannel)
			{
				this.verifyCanTpConnectionChannel(
						(ICanTpConnectionChannel) tpChannel, log);
			} else if (tpChannel instanceof IFlexRayTpChannel)
			{
				this.verifyFlexRayTpChannel((IFlexRayTpChannel) tpChannel, log);
			} else if (tpChannel instanceof ILinTpChannel)
			{
				this.verifyLinTpChannel((ILinTpChannel) tpChannel, log);
			}
		}
	}

	@Override
	public void verifyCommunicationConnector(
			final ICommunicationConnector connector,
			final APIOperationStatus log)
	{

		this.verifyIdentifiable(connector, log);
		// Port instances are split into frame, I-PDU and signal ports; a port of none of these
		// kinds is skipped.
		final Map<String, ? extends ICommConnectorPort> ecuCommPortInstances = connector
				.getEcuCommPortInstances();
		for (final ICommConnectorPort port : ecuCommPortInstances.values())
		{
			if (port instanceof IFramePort)
			{
				this.verifyFramePort((IFramePort) port, log);
			} else if (port instanceof IIPduPort)
			{
				this.verifyIPduPort((IIPduPort) port, log);
			} else if (port instanceof ISignalPort)
			{
				this.verifySignalPort((ISignalPort) port, log);
			}
		}
	}

	@Override
	public void verifyCommunicationController(
			final ICommunicationController controller,
			final APIOperationStatus log)
	{
		// Controllers get only the identifiable check.
		this.verifyIdentifiable(controller, log);
	}

	@Override
	public void verifyEcuInstance(final IEcuInstance ecuInstance,
			final APIOperationStatus log)
	{
		this.verifyIdentifiable(ecuInstance, log);

		// Connectors are checked before controllers, and both are reached through their general
		// types.
		final Map<String, ? extends ICommunicationConnector> connectors = ecuInstance
				.getConnectors();
		for (final ICommunicationConnector connector : connectors.values())
		{
			this.verifyCommunicationConnector(connector, log);
		}
		final Map<String, ? extends ICommunicationController> controllers = ecuInstance
				.getCommControllers();
		for (final ICommunicationController controller : controllers.values())
		{
			this.verifyCommunicationController(controller, log);
		}

	}

	@Override
	public void verifyCanTpConnectionChannel(
			final ICanTpConnectionChannel channel, final APIOperationStatus log)
	{
		// CAN TP connection channels add nothing beyond the general TP channel step.
		this.verifyTpChannel(channel, log);
	}

	@Override
	public void verifyFlexRayTpChannel(final IFlexRayTpChannel channel,
			final APIOperationStatus log)
	{
		this.verifyTpChannel(channel, log);
		// FlexRay TP connections are visited first and record nothing; the PDU pools follow.
		final Set<? extends IFlexRayTpConnection> connections = channel
				.getTpConnections();
		for (final IFlexRayTpConnection connection : connections)
		{
			this.verifyFlexRayTpConnection(connection, log);
		}

		// PDU pools are checked as N-PDUs through verifyNPdu, the same method the package walk
		// uses for N-PDUs declared in a package.
		final Map<String, ? extends INPdu> nPdus = channel.getPduPools();
		for (final INPdu pdu : nPdus.values())
		{
			this.verifyNPdu(pdu, log);
		}

	}

	@Override
	public void verifyFlexRayTpConnection(final IFlexRayTpConnection connection,
			final APIOperationStatus log)
	{

	}

	@Override
	public void verifyLinTpChannel(final ILinTpChannel channel,
			final APIOperationStatus log)
	{
		// LIN TP channels add nothing beyond the general TP channel step.
		this.verifyTpChannel(channel, log);
	}

	@Override
	public void verifyTpChannel(final ITpChannel channel,
			final APIOperationStatus log)
	{

	}

	@Override
	public void verifyApplicationErrorMapping(
			final IApplicationErrorMapping applicationErrorMapping,
			final APIOperationStatus log)
	{

	}

	@Override
	public void verifyClientIdMapping(final IClientIdMapping clientIdMapping,
			final APIOperationStatus log)
	{

	}

	@Override
	public void verifyClientServerArrayElementMapping(
			final IClientServerArrayElementMapping arrayElementMapping,
			final APIOperationStatus log)
	{
		// The nested complex mapping is optional. An array or record type mapping here recurses
		// into the matching type-mapping verifier, which walks its own element mappings, so
		// array-of-record nesting is followed to its leaves.
		if (arrayElementMapping.isComplexTypeMappingValid())
		{
			if (arrayElementMapping
					.getComplexTypeMapping() instanceof IClientServerArrayTypeMapping)
			{
				this.verifyClientServerArrayTypeMapping(
						(IClientServerArrayTypeMapping) arrayElementMapping
								.getComplexTypeMapping(),
						log);
			} else if (arrayElementMapping
					.getComplexTypeMapping() instanceof IClientServerRecordTypeMapping)
			{
				this.verifyClientServerRecordTypeMapping(
						(IClientServerRecordTypeMapping) arrayElementMapping
								.getComplexTypeMapping(),
						log);
			}
		}
		// The indexed element is visited after the nested mapping, and its verifier records
		// nothing.
		if (arrayElementMapping.isIndexedArrayElementValid())
		{
			this.verifyIndexedArrayElement(
					arrayElementMapping.getIndexedArrayElement(), log);
		}
	}

	@Override
	public void verifyClientServerCompositeTypeMapping(
			final IClientServerCompositeTypeMapping mapping,
			final APIOperationStatus log)
	{

	}

	@Override
	public void verifyIndexedArrayElement(
			final IIndexedArrayElement indexElement,
			final APIOperationStatus log)
	{
	}

	@Override
	public void verifyClientServerArrayTypeMapping(
			final IClientServerArrayTypeMapping arrayTypeMapping,
			final APIOperationStatus log)
	{
		// The composite-type step runs first and records nothing, then every element mapping. For
		// an array mapping whose elements each hold a record mapping, the walk alternates between
		// this method and verifyClientServerRecordTypeMapping until an element has no nested
		// mapping.
		this.verifyClientServerCompositeTypeMapping(arrayTypeMapping, log);
		final Set<? extends IClientServerArrayElementMapping> arrayElementMappings = arrayTypeMapping
				.getArrayElementMappings();
		for (final IClientServerArrayElementMapping arrayElementMapping : arrayElementMappings)
		{
			this.verifyClientServerArrayElementMapping(arrayElementMapping, log);
		}
	}

	@Override
	public void verifyClientServerPrimitiveTypeMapping(
			final IClientServerPrimitiveTypeMapping primitiveTypeMapping,
			final APIOperationStatus log)
	{

	}

	@Override
	public void verifyClientServerRecordElementMapping(
			final IClientServerRecordElementMapping recordElementMapping,
			final APIOperationStatus log)
	{
		// Record elements follow the same rule as array elements: a present array or record
		// mapping is recursed into, and any other kind is skipped.
		if (recordElementMapping.isComplexTypeMappingValid())
		{
			if (recordElementMapping
					.getComplexTypeMapping() instanceof IClientServerArrayTypeMapping)
			{
				this.verifyClientServerArrayTypeMapping(
						(IClientServerArrayTypeMapping) recordElementMapping
								.getComplexTypeMapping(),
						log);
			} else if (recordElementMapping
					.getComplexTypeMapping() instanceof IClientServerRecordTypeMapping)
			{
				this.verifyClientServerRecordTypeMapping(
						(IClientServerRecordTypeMapping) recordElementMapping
								.getComplexTypeMapping(),
						log);
			}
		}

	}

	@Override
	public void verifyClientServerRecordTypeMapping(
			final IClientServerRecordTypeMapping recordTypeMapping,
			final APIOperationStatus log)
	{
		// Mirrors the array type mapping: composite step, then each record element mapping, which
		// may recurse again.
		this.verifyClientServerCompositeTypeMapping(recordTypeMapping, log);
		final Set<? extends IClientServerRecordElementMapping> recordElementMappings = recordTypeMapping
				.getRecordElementMappings();
		for (final IClientServerRecordElementMapping recordElementMapping : recordElementMappings)
		{
			this.verifyClientServerRecordElementMapping(recordElementMapping,
					log);
		}
	}

	@Override
	public void verifyClientServerToSignalGroupMapping(
			final IClientServerToSignalGroupMapping dataMapping,
			final APIOperationStatus log)
	{
		// The parts are visited in a fixed order: data mapping step, composite type mappings,
		// client id, primitive type mappings, empty signal, application errors, sequence counter.
		this.verifyDataMapping(dataMapping, log);

		final Set<? extends IClientServerCompositeTypeMapping> types = dataMapping
				.getCompositeTypeMappings();
		for (final IClientServerCompositeTypeMapping type : types)
		{
			// Only array and record composite mappings are followed; any other composite kind in
			// the set is skipped.
			if (type instanceof IClientServerArrayTypeMapping)
			{
				this.verifyClientServerArrayTypeMapping(
						(IClientServerArrayTypeMapping) type, log);
			} else if (type instanceof IClientServerRecordTypeMapping)
			{
				this.verifyClientServerRecordTypeMapping(
						(IClientServerRecordTypeMapping) type, log);
			}
		}

		// The client id, empty signal and sequence counter are each optional and visited only when
		// their flag is set; their verifiers record nothing.
		if (dataMapping.isClientIDValid())
		{
			this.verifyClientIdMapping(dataMapping.getClientID(), log);
		}

		final Set<? extends IClientServerPrimitiveTypeMapping> primitiveTypeMappings = dataMapping
				.getPrimitiveTypeMappings();
		for (final IClientServerPrimitiveTypeMapping primitiveTypeMapping : primitiveTypeMappings)
		{
			this.verifyClientServerPrimitiveTypeMapping(primitiveTypeMapping,
					log);
		}

		if (dataMapping.isEmptySignalValid())
		{
			this.verifyEmptySignalMapping(dataMapping.getEmptySignal(), log);
		}

		final Set<? extends IApplicationErrorMapping> errorMappings = dataMapping
				.getApplicationErrors();
		for (final IApplicationErrorMapping errorMapping : errorMappings)
		{
			this.verifyApplicationErrorMapping(errorMapping, log);
		}

		if (dataMapping.isSequenceCounterValid())
		{
			this.verifySequenceCounterMapping(dataMapping.getSequenceCounter(),
					log);
		}
	}

	@Override
	public void verifyEmptySignalMapping(
			final IEmptySignalMapping emptySignalMapping,
			final APIOperationStatus log)
	{

	}

	@Override
	public void verifySequenceCounterMapping(
			final ISequenceCounterMapping sequenceCounterMapping,
			final APIOperationStatus log)
	{

	}

	@Override
	public void verifySenderRecArrayElementMapping(
			final ISenderRecArrayElementMapping mapping,
			final APIOperationStatus log)
	{
		// Unlike the client-server variant, the indexed element is visited before the nested
		// mapping.
		if (mapping.isIndexedArrayElementValid())
		{
			this.verifyIndexedArrayElement(mapping.getIndexedArrayElement(),
					log);
		}

		// A present array or record mapping recurses into the sender-receiver type-mapping
		// verifiers, which walk their own element mappings.
		if (mapping.isComplexTypeMappingValid())
		{
			if (mapping
					.getComplexTypeMapping() instanceof ISenderRecArrayTypeMapping)
			{
				this.verifySenderRecArrayTypeMapping(
						(ISenderRecArrayTypeMapping) mapping
								.getComplexTypeMapping(),
						log);
			} else if (mapping
					.getComplexTypeMapping() instanceof ISenderRecRecordTypeMapping)
			{
				this.verifySenderRecRecordTypeMapping(
						(ISenderRecRecordTypeMapping) mapping
								.getComplexTypeMapping(),
						log);
			}
		}
	}

	@Override
	public void verifySenderRecCompositeTypeMapping(
			final ISenderRecCompositeTypeMapping mapping,
			final APIOperationStatus log)
	{

	}

	@Override
	public void verifySenderRecArrayTypeMapping(
			final ISenderRecArrayTypeMapping arrayTypeMapping,
			final APIOperationStatus log)
	{
		// The composite step records nothing; each element mapping may recurse back through
		// verifySenderRecArrayElementMapping.
		this.verifySenderRecCompositeTypeMapping(arrayTypeMapping, log);
		final Set<? extends ISenderRecArrayElementMapping> arrayElementMappings = arrayTypeMapping
				.getArrayElementMappings();
		for (final ISenderRecArrayElementMapping arrayElementMapping : arrayElementMappings)
		{
			this.verifySenderRecArrayElementMapping(arrayElementMapping, log);
		}
	}

	@Override
	public void verifySenderReceiverToSignalGroupMapping(
			final ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping,
			final APIOperationStatus log)
	{
		// Only the optional top-level type mapping is followed. It may be an array or record
		// mapping, and from there the sender-receiver type-mapping verifiers recurse just as the
		// client-server ones do.
		this.verifyDataMapping(senderReceiverToSignalGroupMapping, log);
		if (senderReceiverToSignalGroupMapping.isTypeMappingValid())
		{
			if (senderReceiverToSignalGroupMapping
					.getTypeMapping() instanceof ISenderRecArrayTypeMapping)
			{
				this.verifySenderRecArrayTypeMapping(
						(ISenderRecArrayTypeMapping) senderReceiverToSignalGroupMapping
								.getTypeMapping(),
						log);
			} else if (senderReceiverToSignalGroupMapping
					.getTypeMapping() instanceof ISenderRecRecordTypeMapping)
			{
				this.verifySenderRecRecordTypeMapping(
						(ISenderRecRecordTypeMapping) senderReceiverToSignalGroupMapping
								.getTypeMapping(),
						log);
			}
		}
	}

	@Override
	public void verifySenderReceiverToSignalMapping(
			final ISenderReceiverToSignalMapping senderReceiverToSignalMapping,
			final APIOperationStatus log)
	{
		// Plain signal mappings only run the shared data-mapping step, which records nothing in
		// this class.
		this.verifyDataMapping(senderReceiverToSignalMapping, log);
	}

	@Override
	public void verifySenderRecRecordElementMapping(
			final ISenderRecRecordElementMapping recElementMapping,
			final APIOperationStatus log)
	{
		// A present array or record mapping inside a record element is recursed into the same way
		// as inside an array element.
		if (recElementMapping.isComplexTypeMappingValid())
		{
			if (recElementMapping
					.getComplexTypeMapping() instanceof ISenderRecArrayTypeMapping)
			{
				this.verifySenderRecArrayTypeMapping(
						(ISenderRecArrayTypeMapping) recElementMapping
								.getComplexTypeMapping(),
						log);
			} else if (recElementMapping
					.getComplexTypeMapping() instanceof ISenderRecRecordTypeMapping)
			{
				this.verifySenderRecRecordTypeMapping(
						(ISenderRecRecordTypeMapping) recElementMapping
								.getComplexTypeMapping(),
						log);
			}
		}
	}

	@Override
	public void verifySenderRecRecordTypeMapping(
			final ISenderRecRecordTypeMapping recordTypeMapping,
			final APIOperationStatus log)
	{
		// The composite step is followed by each record element mapping, in the order the set
		// yields them.
		this.verifySenderRecCompositeTypeMapping(recordTypeMapping, log);
		final Set<? extends ISenderRecRecordElementMapping> recordElementMappings = recordTypeMapping
				.getRecordElementMappings();
		for (final ISenderRecRecordElementMapping recElementMapping : recordElementMappings)
		{
			this.verifySenderRecRecordElementMapping(recElementMapping, log);
		}
	}

	@Override
	public void verifyDataMapping(final IDataMapping dataMapping,
			final APIOperationStatus log)
	{

	}

	@Override
	public void verifyEndToEndProtectionISignalIPdu(
			final IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu,
			final APIOperationStatus log)
	{
	}
}
