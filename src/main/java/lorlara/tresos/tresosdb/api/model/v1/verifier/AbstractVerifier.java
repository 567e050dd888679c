/*
 * Gives model verifiers a do-nothing base class. Each verifyX hook takes one model element and the
 * APIOperationStatus of the running verification session, and leaves both untouched. A subclass
 * overrides only the hooks for the element kinds it checks and reports problems through that
 * status. No hook here calls another, so a check on a general kind such as IDatatype is never
 * reached from a more specific hook such as verifyBooleanType by this class. Two protected helpers
 * build message text: getOrigin returns an element's origin as a non-null string, and
 * getNearestIdentifiableClassNameAndAsPath names the closest identifiable element by runtime class
 * and model path. The class declares no fields, so an instance carries no state from one call to
 * the next.
 */
package lorlara.tresos.tresosdb.api.model.v1.verifier;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.IAlways;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.IDataFilter;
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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.ICode;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.internalbehavior.IExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.resourceconsumption.memorysectionusage.IMemorySection;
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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.ISupervisedEntityNeeds;
import lorlara.tresos.tresosdb.api.model.v1.eb.IEcuExtract;
import lorlara.tresos.tresosdb.api.model.v1.eb._instanceref.IEcuExtract_component;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.commonpatterns.annotation.IGeneralAnnotation;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IClientComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IModeSwitchComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IModeSwitchedAckRequest;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IPPortComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IParameterProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IParameterRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IQueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IQueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IRPortComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.ISenderComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IServerComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.ITransmissionAcknowledgementRequest;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IUnqueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IUnqueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IApplicationSoftwareComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IAtomicSoftwareComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.ICalprmComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComplexDeviceDriverComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IEcuAbstractionComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.ISensorActuatorSoftwareComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IServiceComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IAssemblyConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.ICompositionType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IDelegationConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IServiceConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition._instanceref.IAssemblyConnectorPrototype_provider;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition._instanceref.IAssemblyConnectorPrototype_requester;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition._instanceref.IDelegationConnectorPrototype_innerPort;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition._instanceref.IServiceConnectorPrototype_applicationPort;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition._instanceref.IServiceConnectorPrototype_servicePort;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompu;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuConst;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuNominatorDenominator;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuRationalCoeffs;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuScale;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IArraySpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IBooleanLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.ICharLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IConstantReference;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IIntegerLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IOpaqueLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IPrimitiveSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IRealLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IRecordSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IStringLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IValueSpecification;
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
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.valuemodel.IVf;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection.IEndToEndDescription;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection.IEndToEndProtection;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection.IEndToEndProtectionDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection.IEndToEndProtectionDataElementPrototype_dataElement;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration.IModeDisablingDependency;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration._instanceref.IModeDisablingDependency_dependentOnMode;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IApplicationError;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.services.IEcuSwComposition;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.services.IServiceComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcimplementation.IPerInstanceMemorySize;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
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
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientIdMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerPrimitiveTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IDataMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IEmptySignalMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IIndexedArrayElement;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderReceiverToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISequenceCounterMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.endtoendprotection.IEndToEndProtectionISignalIPdu;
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
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IIPduMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IPduMappingDefaultValue;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.ISignalMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.ISourceIPduRef;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IAbstractSignal;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IDcmIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPart;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IFramePort;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduGroup;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduPort;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedPart;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.INPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.INmPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IPduToFrameMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalPort;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IStaticPart;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.IAbsoluteTolerance;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ICyclicTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.IEventControlledTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.IRelativeTolerance;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.IRequestControlledTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeType;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeTypeTolerance;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeFalseTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.swmapping.ISwcToImplMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.swmapping._instanceref.ISwCompToEcuMapping_component;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.swmapping._instanceref.ISwCompToImplMapping_component;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ICanTpConnectionChannel;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.IFlexRayTpChannel;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.IFlexRayTpConnection;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ILinTpChannel;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ITpChannel;

/**
 * Abstract class which implements all method of the interface IVerifier observing the element and
 * emitting informations (Problems) to the status of the verification session. This implementation
 * does nothing. Only methods of entities which should be verified has to be overridden.
 */
public abstract class AbstractVerifier implements IVerifier {

  /**
   * Casts the element to IClassEntity before reading its origin. An IEntity whose implementation
   * is not an IClassEntity therefore fails with ClassCastException, and a null element fails with
   * NullPointerException, before any null handling runs.
   */
  protected String getOrigin(IEntity element) {
    String originOfElement = ((IClassEntity) element).getOrigin();
    // A missing origin becomes the empty string, so a caller can concatenate the result into a
    // problem message without its own null check. An element with no recorded origin yields the
    // empty string, and any other origin is returned as it is.
    if (originOfElement == null) {
      originOfElement = "";
    }
    return originOfElement;
  }

  /**
   * Walks up the parent chain to the nearest identifiable element and returns its simple class
   * name followed by its path, or an empty string if there is none.
   */
  protected String getNearestIdentifiableClassNameAndAsPath(IEntity element) {
    // The walk ends here when modelGetParent returns null above a run of non-identifiable
    // elements. The whole chain then yields the empty string instead of throwing.
    if (element == null) {
      return "";
    }
    // The name comes from the runtime class of the element, which is the implementing class and
    // not the IIdentifiableClassEntity interface. One space separates it from the path: an
    // identifiable element of class X with path p gives "X p".
    if (element instanceof IIdentifiableClassEntity) {
      return element.getClass().getSimpleName() + " "
          + ((IIdentifiableClassEntity) element).modelGetAsPath();
    }
    else {
      // Each non-identifiable level adds one recursive call, so stack depth equals the number of
      // such ancestors crossed. The element must be an IClassEntity to reach modelGetParent, and
      // the parent is cast to IEntity, so a parent of another kind fails with ClassCastException.
      // For example, a non-identifiable element with an identifiable parent returns that parent's
      // name and path after one extra call.
      return getNearestIdentifiableClassNameAndAsPath((IEntity) ((IClassEntity) element)
          .modelGetParent());
    }
  }

  /**
   * Every hook from here to the end has the same default: an empty body that neither reads the
   * element nor writes the status, so a verifier overriding none of them adds no problem to the
   * session. An override must keep the exact parameter types; a method with a different element
   * type is an overload that nothing here calls.
   */
  public void verifyEcuExtract(IEcuExtract ecuExtract, APIOperationStatus status) {
  }

  /**
   * Instance-reference kinds such as IEcuExtract_component have hooks of their own. Neither this
   * hook nor verifyEcuExtract calls the other, so a check on the reference must be placed here.
   */
  public void verifyEcuExtract_component(IEcuExtract_component ecuExtract_component,
      APIOperationStatus status) {
  }

  /**
   * If the annotation is not itself identifiable, an override can still name a location for its
   * problem through getNearestIdentifiableClassNameAndAsPath, which climbs to the closest
   * identifiable ancestor.
   */
  public void verifyGeneralAnnotation(IGeneralAnnotation generalAnnotation, APIOperationStatus status) {
  }

  /**
   * This hook takes the general IIdentifiable kind and is independent of every more specific hook
   * below. Nothing in this class sends, for example, an IARPackage here as well as to
   * verifyARPackage, so a rule for all identifiables runs only when a caller invokes this method
   * itself.
   */
  public void verifyIdentifiable(IIdentifiable identifiable, APIOperationStatus status) {
  }

  /**
   * The status is returned exactly as received, so an unoverridden package check leaves any
   * problems the session already holds unchanged.
   */
  public void verifyARPackage(IARPackage aRPackage, APIOperationStatus status) {
  }

  public void verifyAUTOSAR(IAUTOSAR aUTOSAR, APIOperationStatus status) {
  }

  /**
   * The three calibration-parameter hooks, for element prototype, access and interface, are
   * separate entry points. An override that relates an access to its interface must reach the
   * interface through the access object, since the hook is given only that object and the status.
   */
  public void verifyCalprmElementPrototype(ICalprmElementPrototype calprmElementPrototype,
      APIOperationStatus status) {
  }

  public void verifyCalprmAccess(ICalprmAccess calprmAccess, APIOperationStatus status) {
  }

  public void verifyCalprmInterface(ICalprmInterface calprmInterface, APIOperationStatus status) {
  }

  /**
   * The limit, array-element, range and record-element hooks receive the parts of a datatype one
   * at a time. A rule that needs the enclosing type has to reach it from the part itself, because
   * nothing else but the status is passed in.
   */
  public void verifyARLimit(IARLimit aRLimit, APIOperationStatus status) {
  }

  public void verifyArrayElement(IArrayElement arrayElement, APIOperationStatus status) {
  }

  /**
   * General datatype hook. None of the specific datatype defaults below forwards to it, so a rule
   * meant for every datatype runs only for the calls a caller makes to this method by name.
   */
  public void verifyDatatype(IDatatype datatype, APIOperationStatus status) {
  }

  public void verifyBooleanType(IBooleanType booleanType, APIOperationStatus status) {
  }

  /**
   * Boolean, integer, real, char, string and opaque types each have their own hook. Whether a
   * caller also invokes this primitive hook for them is decided outside this class, since none of
   * those defaults calls it.
   */
  public void verifyPrimitiveType(IPrimitiveType primitiveType, APIOperationStatus status) {
  }

  /**
   * Array and record types also have dedicated hooks. A composite-wide rule placed here is not
   * reached from verifyArrayType or verifyRecordType by anything in this class.
   */
  public void verifyCompositeType(ICompositeType compositeType, APIOperationStatus status) {
  }

  public void verifyOpaqueType(IOpaqueType opaqueType, APIOperationStatus status) {
  }

  /**
   * Nothing here catches exceptions. An exception thrown from an override, for instance while
   * comparing range bounds, goes to the caller of this hook and is not turned into a problem on
   * the status.
   */
  public void verifyRange(IRange range, APIOperationStatus status) {
  }

  public void verifyRecordElement(IRecordElement recordElement, APIOperationStatus status) {
  }

  public void verifyStringType(IStringType stringType, APIOperationStatus status) {
  }

  public void verifyIntegerType(IIntegerType integerType, APIOperationStatus status) {
  }

  public void verifyRealType(IRealType realType, APIOperationStatus status) {
  }

  public void verifyCharType(ICharType charType, APIOperationStatus status) {
  }

  public void verifyArrayType(IArrayType arrayType, APIOperationStatus status) {
  }

  public void verifyRecordType(IRecordType recordType, APIOperationStatus status) {
  }

  /**
   * The element arrives without a null check, so an override that dereferences the unit must
   * handle null itself if callers may pass one.
   */
  public void verifyUnit(IUnit unit, APIOperationStatus status) {
  }

  /**
   * The computation-method family (compu, constant, method, numerator/denominator, rational
   * coefficients and scale) is split into separate hooks. A scale or coefficient check sees only
   * its own object and cannot rely on verifyCompuMethod having run first, since nothing here
   * orders the calls.
   */
  public void verifyCompu(ICompu compu, APIOperationStatus status) {
  }

  public void verifyCompuConst(ICompuConst compuConst, APIOperationStatus status) {
  }

  /**
   * Calling super from an override of this or any other hook in the class does nothing, so where a
   * subclass puts the super call does not change the outcome.
   */
  public void verifyCompuMethod(ICompuMethod compuMethod, APIOperationStatus status) {
  }

  public void verifyCompuNominatorDenominator(ICompuNominatorDenominator compuNominatorDenominator,
      APIOperationStatus status) {
  }

  public void verifyCompuRationalCoeffs(ICompuRationalCoeffs compuRationalCoeffs,
      APIOperationStatus status) {
  }

  public void verifyCompuScale(ICompuScale compuScale, APIOperationStatus status) {
  }

  /**
   * Empty default. Because these hooks are public and non-final, a subclass may override this one
   * with its own check while leaving every neighbouring hook at its default.
   */
  public void verifyVf(IVf vf, APIOperationStatus status) {
  }

  /**
   * The array and record specification hooks handle composite constant values. No element-wise
   * check is applied to their members here.
   */
  public void verifyArraySpecification(IArraySpecification arraySpecification,
      APIOperationStatus status) {
  }

  /**
   * General value-specification hook. The literal, reference and specification hooks that follow
   * do not forward to it, so a rule for all values has to be placed in each relevant override or
   * triggered by the caller.
   */
  public void verifyValueSpecification(IValueSpecification valueSpecification,
      APIOperationStatus status) {
  }

  public void verifyBooleanLiteral(IBooleanLiteral booleanLiteral, APIOperationStatus status) {
  }

  public void verifyCharLiteral(ICharLiteral charLiteral, APIOperationStatus status) {
  }

  /**
   * A constant reference gets its own hook, separate from verifyConstantSpecification. A check on
   * what the reference points to must follow it from the reference object given here.
   */
  public void verifyConstantReference(IConstantReference constantReference, APIOperationStatus status) {
  }

  public void verifyConstantSpecification(IConstantSpecification constantSpecification,
      APIOperationStatus status) {
  }

  /**
   * The literal hooks (boolean, char, integer, opaque, real, string) each receive only their own
   * literal. A range comparison against a datatype needs the datatype fetched through the literal,
   * as no type is passed in.
   */
  public void verifyIntegerLiteral(IIntegerLiteral integerLiteral, APIOperationStatus status) {
  }

  public void verifyOpaqueLiteral(IOpaqueLiteral opaqueLiteral, APIOperationStatus status) {
  }

  public void verifyRealLiteral(IRealLiteral realLiteral, APIOperationStatus status) {
  }

  public void verifyRecordSpecification(IRecordSpecification recordSpecification,
      APIOperationStatus status) {
  }

  public void verifyStringLiteral(IStringLiteral stringLiteral, APIOperationStatus status) {
  }

  public void verifyPrimitiveSpecification(IPrimitiveSpecification primitiveSpecification,
      APIOperationStatus status) {
  }

  /**
   * The software component type hooks are independent of one another. An application component
   * type goes only to this hook unless a caller also invokes verifyAtomicSoftwareComponentType or
   * verifyComponentType for it.
   */
  public void verifyApplicationSoftwareComponentType(
      IApplicationSoftwareComponentType applicationSoftwareComponentType, APIOperationStatus status) {
  }

  public void verifyAtomicSoftwareComponentType(
      IAtomicSoftwareComponentType atomicSoftwareComponentType, APIOperationStatus status) {
  }

  /**
   * General component type hook. No specific component-type default in this class routes through
   * it, so a shared rule written here covers only calls made to this method.
   */
  public void verifyComponentType(IComponentType componentType, APIOperationStatus status) {
  }

  public void verifyCalprmComponentType(ICalprmComponentType calprmComponentType,
      APIOperationStatus status) {
  }

  public void verifyComplexDeviceDriverComponentType(
      IComplexDeviceDriverComponentType complexDeviceDriverComponentType, APIOperationStatus status) {
  }

  public void verifyEcuAbstractionComponentType(
      IEcuAbstractionComponentType ecuAbstractionComponentType, APIOperationStatus status) {
  }

  public void verifySensorActuatorSoftwareComponentType(
      ISensorActuatorSoftwareComponentType sensorActuatorSoftwareComponentType,
      APIOperationStatus status) {
  }

  public void verifyServiceComponentType(IServiceComponentType serviceComponentType,
      APIOperationStatus status) {
  }

  /**
   * The provide-port and require-port hooks are separate from the general verifyPortPrototype. A
   * check meant for both directions must either be put in both overrides or rely on the caller
   * invoking the general hook.
   */
  public void verifyPPortPrototype(IPPortPrototype pPortPrototype, APIOperationStatus status) {
  }

  public void verifyRPortPrototype(IRPortPrototype rPortPrototype, APIOperationStatus status) {
  }

  /**
   * Empty default for the general port kind. The status passed in is not inspected, so an override
   * must not assume it holds no problems when this hook runs.
   */
  public void verifyPortPrototype(IPortPrototype portPrototype, APIOperationStatus status) {
  }

  /**
   * The com-spec hooks cover the mode-switch, sender, receiver, server, client and parameter
   * variants. Each receives only its own com-spec, so a rule that checks a com-spec against its
   * port has to reach the port from the com-spec object.
   */
  public void verifyModeSwitchComSpec(IModeSwitchComSpec modeSwitchComSpec, APIOperationStatus status) {
  }

  /**
   * General require-side com-spec hook. The receiver, client, parameter-require and mode-switch
   * hooks do not call it, so a rule for all require-side com-specs placed here runs only when
   * invoked directly.
   */
  public void verifyRPortComSpec(IRPortComSpec rPortComSpec, APIOperationStatus status) {
  }

  public void verifyModeSwitchedAckRequest(IModeSwitchedAckRequest modeSwitchedAckRequest,
      APIOperationStatus status) {
  }

  /**
   * The sender com-spec is a separate entry from the queued and unqueued sender variants that
   * follow. Neither variant default forwards here.
   */
  public void verifySenderComSpec(ISenderComSpec senderComSpec, APIOperationStatus status) {
  }

  public void verifyTransmissionAcknowledgementRequest(
      ITransmissionAcknowledgementRequest transmissionAcknowledgementRequest, APIOperationStatus status) {
  }

  public void verifyUnqueuedSenderComSpec(IUnqueuedSenderComSpec unqueuedSenderComSpec,
      APIOperationStatus status) {
  }

  public void verifyQueuedSenderComSpec(IQueuedSenderComSpec queuedSenderComSpec,
      APIOperationStatus status) {
  }

  public void verifyServerComSpec(IServerComSpec serverComSpec, APIOperationStatus status) {
  }

  /**
   * The receiver com-spec hook and its queued and unqueued variants are independent. A
   * queue-length rule therefore belongs in the queued override only.
   */
  public void verifyReceiverComSpec(IReceiverComSpec receiverComSpec, APIOperationStatus status) {
  }

  public void verifyUnqueuedReceiverComSpec(IUnqueuedReceiverComSpec unqueuedReceiverComSpec,
      APIOperationStatus status) {
  }

  public void verifyQueuedReceiverComSpec(IQueuedReceiverComSpec queuedReceiverComSpec,
      APIOperationStatus status) {
  }

  public void verifyClientComSpec(IClientComSpec clientComSpec, APIOperationStatus status) {
  }

  /**
   * General provide-side com-spec hook. The sender, server and parameter-provide variants each
   * arrive at their own hooks and never pass through this one in this class.
   */
  public void verifyPPortComSpec(IPPortComSpec pPortComSpec, APIOperationStatus status) {
  }

  public void verifyParameterProvideComSpec(IParameterProvideComSpec parameterProvideComSpec,
      APIOperationStatus status) {
  }

  public void verifyParameterRequireComSpec(IParameterRequireComSpec parameterRequireComSpec,
      APIOperationStatus status) {
  }

  /**
   * Application errors have their own hook, apart from the client-server interface that may list
   * them. A check on error codes sees only this error object.
   */
  public void verifyApplicationError(IApplicationError applicationError, APIOperationStatus status) {
  }

  /**
   * General port-interface hook. The client-server and sender-receiver interface hooks do not
   * route through it.
   */
  public void verifyPortInterface(IPortInterface portInterface, APIOperationStatus status) {
  }

  public void verifyClientServerInterface(IClientServerInterface clientServerInterface,
      APIOperationStatus status) {
  }

  /**
   * Operations and their arguments are verified in separate calls. An override of
   * verifyArgumentPrototype cannot assume verifyOperationPrototype has already run, since nothing
   * here fixes the order.
   */
  public void verifyOperationPrototype(IOperationPrototype operationPrototype, APIOperationStatus status) {
  }

  public void verifyArgumentPrototype(IArgumentPrototype argumentPrototype, APIOperationStatus status) {
  }

  public void verifySenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface,
      APIOperationStatus status) {
  }

  /**
   * The data-element and mode-declaration-group prototype hooks each take a single prototype. A
   * check that needs the interface holding it has to navigate from the prototype.
   */
  public void verifyDataElementPrototype(IDataElementPrototype dataElementPrototype,
      APIOperationStatus status) {
  }

  public void verifyModeDeclarationGroupPrototype(
      IModeDeclarationGroupPrototype modeDeclarationGroupPrototype, APIOperationStatus status) {
  }

  /**
   * The mode declaration, mode declaration group and mode-disabling dependency hooks, including
   * the instance-reference variant, are four separate entry points. Each leaves the status
   * unchanged by default.
   */
  public void verifyModeDeclaration(IModeDeclaration modeDeclaration, APIOperationStatus status) {
  }

  public void verifyModeDisablingDependency(IModeDisablingDependency modeDisablingDependency,
      APIOperationStatus status) {
  }

  public void verifyModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup,
      APIOperationStatus status) {
  }

  public void verifyModeDisablingDependency_dependentOnMode(
      IModeDisablingDependency_dependentOnMode modeDisablingDependency_dependentOnMode,
      APIOperationStatus status) {
  }

  /**
   * The per-instance memory size and software-component implementation hooks are both no-ops. A
   * size check has only the size object to work with, since no implementation is passed alongside
   * it.
   */
  public void verifyPerInstanceMemorySize(IPerInstanceMemorySize perInstanceMemorySize,
      APIOperationStatus status) {
  }

  public void verifySwcImplementation(ISwcImplementation swcImplementation, APIOperationStatus status) {
  }

  /**
   * Internal behavior and runnable entity have separate hooks. A runnable goes only to
   * verifyRunnableEntity here and is not also handed to verifyExecutableEntity by this class.
   */
  public void verifyInternalBehavior(IInternalBehavior internalBehavior, APIOperationStatus status) {
  }

  public void verifyRunnableEntity(IRunnableEntity runnableEntity, APIOperationStatus status) {
  }

  public void verifyPortAPIOption(IPortAPIOption portAPIOption, APIOperationStatus status) {
  }

  /**
   * Each specific RTE event kind, from the mode-switch acknowledgement through the mode-switch
   * event, has its own empty default. None of them calls verifyRTEEvent.
   */
  public void verifyModeSwitchedAckEvent(IModeSwitchedAckEvent modeSwitchedAckEvent,
      APIOperationStatus status) {
  }

  public void verifyAsynchronousServerCallReturnsEvent(
      IAsynchronousServerCallReturnsEvent asynchronousServerCallReturnsEvent, APIOperationStatus status) {
  }

  public void verifyDataSendCompletedEvent(IDataSendCompletedEvent dataSendCompletedEvent,
      APIOperationStatus status) {
  }

  public void verifyDataReceivedEvent(IDataReceivedEvent dataReceivedEvent, APIOperationStatus status) {
  }

  public void verifyDataReceiveErrorEvent(IDataReceiveErrorEvent dataReceiveErrorEvent,
      APIOperationStatus status) {
  }

  public void verifyTimingEvent(ITimingEvent timingEvent, APIOperationStatus status) {
  }

  public void verifyOperationInvokedEvent(IOperationInvokedEvent operationInvokedEvent,
      APIOperationStatus status) {
  }

  public void verifyWaitPoint(IWaitPoint waitPoint, APIOperationStatus status) {
  }

  public void verifyModeSwitchEvent(IModeSwitchEvent modeSwitchEvent, APIOperationStatus status) {
  }

  /**
   * General RTE event hook. A rule meant for every event kind placed only here runs just for the
   * calls a caller directs to this method.
   */
  public void verifyRTEEvent(IRTEEvent rTEEvent, APIOperationStatus status) {
  }

  public void verifyModeSwitchPoint(IModeSwitchPoint modeSwitchPoint, APIOperationStatus status) {
  }

  /**
   * General server-call-point hook. The synchronous and asynchronous variants that follow are
   * independent defaults and do not forward to it.
   */
  public void verifyServerCallPoint(IServerCallPoint serverCallPoint, APIOperationStatus status) {
  }

  public void verifySynchronousServerCallPoint(ISynchronousServerCallPoint synchronousServerCallPoint,
      APIOperationStatus status) {
  }

  public void verifyAsynchronousServerCallPoint(
      IAsynchronousServerCallPoint asynchronousServerCallPoint, APIOperationStatus status) {
  }

  /**
   * The data receive point, read access, write access and send point hooks each receive one access
   * object. A rule that compares reads with writes across a runnable must collect them itself, as
   * this class keeps no state between calls.
   */
  public void verifyDataReceivePoint(IDataReceivePoint dataReceivePoint, APIOperationStatus status) {
  }

  public void verifyDataReadAccess(IDataReadAccess dataReadAccess, APIOperationStatus status) {
  }

  public void verifyDataWriteAccess(IDataWriteAccess dataWriteAccess, APIOperationStatus status) {
  }

  public void verifyDataSendPoint(IDataSendPoint dataSendPoint, APIOperationStatus status) {
  }

  /**
   * Empty default for inter-runnable variables. A subclass that tracks these across calls must
   * hold that state in its own fields, since this class has none.
   */
  public void verifyInterRunnableVariable(IInterRunnableVariable interRunnableVariable,
      APIOperationStatus status) {
  }

  /**
   * The provide-port and require-port role assignments are verified separately. Nothing links the
   * two calls here.
   */
  public void verifyRoleBasedPPortAssignment(IRoleBasedPPortAssignment roleBasedPPortAssignment,
      APIOperationStatus status) {
  }

  public void verifyRoleBasedRPortAssignment(IRoleBasedRPortAssignment roleBasedRPortAssignment,
      APIOperationStatus status) {
  }

  /**
   * The Swc-prefixed service-needs hooks are distinct from the unprefixed needs hooks further
   * down, such as verifyComMgrUserNeeds. Neither set calls the other, so a rule meant for both
   * kinds of needs must be overridden in each.
   */
  public void verifySwcComMgrUserNeeds(ISwcComMgrUserNeeds swcComMgrUserNeeds,
      APIOperationStatus status) {
  }

  public void verifySwcDiagnosticCommunicationNeeds(
      ISwcDiagnosticCommunicationNeeds swcDiagnosticCommunicationNeeds, APIOperationStatus status) {
  }

  public void verifySwcDiagnosticEventNeeds(ISwcDiagnosticEventNeeds swcDiagnosticEventNeeds,
      APIOperationStatus status) {
  }

  public void verifySwcEcuStateMgrUserNeeds(ISwcEcuStateMgrUserNeeds swcEcuStateMgrUserNeeds,
      APIOperationStatus status) {
  }

  public void verifySwcFunctionInhibitionNeeds(ISwcFunctionInhibitionNeeds swcFunctionInhibitionNeeds,
      APIOperationStatus status) {
  }

  /**
   * Empty default for non-volatile block needs. It is independent of verifyNvBlockNeeds below.
   */
  public void verifySwcNvBlockNeeds(ISwcNvBlockNeeds swcNvBlockNeeds, APIOperationStatus status) {
  }

  /**
   * The OBD control, info, monitor, PID and ratio service-needs hooks for software components are
   * five separate no-ops. Overriding one leaves the other four silent.
   */
  public void verifySwcObdControlServiceNeeds(ISwcObdControlServiceNeeds swcObdControlServiceNeeds,
      APIOperationStatus status) {
  }

  public void verifySwcObdInfoServiceNeeds(ISwcObdInfoServiceNeeds swcObdInfoServiceNeeds,
      APIOperationStatus status) {
  }

  public void verifySwcObdMonitorServiceNeeds(ISwcObdMonitorServiceNeeds swcObdMonitorServiceNeeds,
      APIOperationStatus status) {
  }

  public void verifySwcObdPidServiceNeeds(ISwcObdPidServiceNeeds swcObdPidServiceNeeds,
      APIOperationStatus status) {
  }

  public void verifySwcObdRatioServiceNeeds(ISwcObdRatioServiceNeeds swcObdRatioServiceNeeds,
      APIOperationStatus status) {
  }

  /**
   * Last of the Swc-prefixed needs hooks. The element is not null-checked before an override runs.
   */
  public void verifySwcSupervisedEntityNeeds(ISwcSupervisedEntityNeeds swcSupervisedEntityNeeds,
      APIOperationStatus status) {
  }

  /**
   * Per-instance memory is verified apart from verifyPerInstanceMemorySize above. A size check
   * cannot rely on this hook having run.
   */
  public void verifyPerInstanceMemory(IPerInstanceMemory perInstanceMemory, APIOperationStatus status) {
  }

  /**
   * The initial-value assignment for a local parameter arrives alone. Comparing it with the
   * parameter's datatype requires following references from the assignment object.
   */
  public void verifyLocalParameterInitValueAssignment(
      ILocalParameterInitValueAssignment localParameterInitValueAssignment, APIOperationStatus status) {
  }

  /**
   * Empty default for the ECU software composition. It is separate from verifyCompositionType and
   * verifyServiceComponentPrototype.
   */
  public void verifyEcuSwComposition(IEcuSwComposition ecuSwComposition, APIOperationStatus status) {
  }

  public void verifyServiceComponentPrototype(IServiceComponentPrototype serviceComponentPrototype,
      APIOperationStatus status) {
  }

  /**
   * The assembly, service and delegation connector hooks are independent of the general connector
   * hook, and none of them forwards to it.
   */
  public void verifyAssemblyConnectorPrototype(IAssemblyConnectorPrototype assemblyConnectorPrototype,
      APIOperationStatus status) {
  }

  /**
   * General connector hook. A rule shared by every connector kind placed here runs only when a
   * caller invokes this method.
   */
  public void verifyConnectorPrototype(IConnectorPrototype connectorPrototype, APIOperationStatus status) {
  }

  public void verifyCompositionType(ICompositionType compositionType, APIOperationStatus status) {
  }

  public void verifyServiceConnectorPrototype(IServiceConnectorPrototype serviceConnectorPrototype,
      APIOperationStatus status) {
  }

  public void verifyDelegationConnectorPrototype(
      IDelegationConnectorPrototype delegationConnectorPrototype, APIOperationStatus status) {
  }

  /**
   * Empty default for component prototypes. A check on the component type a prototype refers to
   * has to navigate from the prototype, since only the prototype is passed in.
   */
  public void verifyComponentPrototype(IComponentPrototype componentPrototype, APIOperationStatus status) {
  }

  /**
   * The connector instance-reference hooks (provider, requester, inner port, application port,
   * service port) each take the reference object alone. A check pairing provider and requester has
   * to reach the connector from the reference or handle both in verifyAssemblyConnectorPrototype.
   */
  public void verifyAssemblyConnectorPrototype_provider(
      IAssemblyConnectorPrototype_provider assemblyConnectorPrototype_provider, APIOperationStatus status) {
  }

  public void verifyDelegationConnectorPrototype_innerPort(
      IDelegationConnectorPrototype_innerPort delegationConnectorPrototype_innerPort,
      APIOperationStatus status) {
  }

  public void verifyServiceConnectorPrototype_applicationPort(
      IServiceConnectorPrototype_applicationPort serviceConnectorPrototype_applicationPort,
      APIOperationStatus status) {
  }

  public void verifyServiceConnectorPrototype_servicePort(
      IServiceConnectorPrototype_servicePort serviceConnectorPrototype_servicePort,
      APIOperationStatus status) {
  }

  public void verifyAssemblyConnectorPrototype_requester(
      IAssemblyConnectorPrototype_requester assemblyConnectorPrototype_requester, APIOperationStatus status) {
  }

  /**
   * The end-to-end description, protection, protected data element and protection set hooks are
   * independent no-ops. A rule across a set must iterate its members inside the set override.
   */
  public void verifyEndToEndDescription(IEndToEndDescription endToEndDescription,
      APIOperationStatus status) {
  }

  public void verifyEndToEndProtection(IEndToEndProtection endToEndProtection, APIOperationStatus status) {
  }

  public void verifyEndToEndProtectionDataElementPrototype(
      IEndToEndProtectionDataElementPrototype endToEndProtectionDataElementPrototype,
      APIOperationStatus status) {
  }

  /**
   * The data-element instance reference of an end-to-end protection has its own hook. Nothing here
   * passes it on to verifyEndToEndProtectionDataElementPrototype.
   */
  public void verifyEndToEndProtectionDataElementPrototype_dataElement(
      IEndToEndProtectionDataElementPrototype_dataElement endToEndProtectionDataElementPrototype_dataElement,
      APIOperationStatus status) {
  }

  public void verifyEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet,
      APIOperationStatus status) {
  }

  /**
   * The data-filter kinds from always through one-every-N each have their own empty hook.
   */
  public void verifyAlways(IAlways always, APIOperationStatus status) {
  }

  /**
   * General data-filter hook. None of the specific filter defaults calls it, so a filter-wide rule
   * written here is reached only through direct calls.
   */
  public void verifyDataFilter(IDataFilter dataFilter, APIOperationStatus status) {
  }

  /**
   * The masked comparison filters receive only the filter object. Any check of mask width against
   * the filtered data type has to find that type from the filter.
   */
  public void verifyMaskedNewDiffersMaskedOld(IMaskedNewDiffersMaskedOld maskedNewDiffersMaskedOld,
      APIOperationStatus status) {
  }

  public void verifyMaskedNewDiffersX(IMaskedNewDiffersX maskedNewDiffersX, APIOperationStatus status) {
  }

  public void verifyMaskedNewEqualsMaskedOld(IMaskedNewEqualsMaskedOld maskedNewEqualsMaskedOld,
      APIOperationStatus status) {
  }

  public void verifyMaskedNewEqualsX(IMaskedNewEqualsX maskedNewEqualsX, APIOperationStatus status) {
  }

  public void verifyNever(INever never, APIOperationStatus status) {
  }

  public void verifyNewIsDifferent(INewIsDifferent newIsDifferent, APIOperationStatus status) {
  }

  public void verifyNewIsEqual(INewIsEqual newIsEqual, APIOperationStatus status) {
  }

  public void verifyNewIsGreater(INewIsGreater newIsGreater, APIOperationStatus status) {
  }

  public void verifyNewIsGreaterOrEqual(INewIsGreaterOrEqual newIsGreaterOrEqual,
      APIOperationStatus status) {
  }

  public void verifyNewIsLess(INewIsLess newIsLess, APIOperationStatus status) {
  }

  public void verifyNewIsLessOrEqual(INewIsLessOrEqual newIsLessOrEqual, APIOperationStatus status) {
  }

  public void verifyNewIsOutside(INewIsOutside newIsOutside, APIOperationStatus status) {
  }

  public void verifyNewIsWithin(INewIsWithin newIsWithin, APIOperationStatus status) {
  }

  /**
   * Empty default for the one-every-N filter. A check that the period is positive would need an
   * override here, since none is performed.
   */
  public void verifyOneEveryN(IOneEveryN oneEveryN, APIOperationStatus status) {
  }

  /**
   * Exclusive areas and executable entities have separate hooks. verifyRunnableEntity above is not
   * routed through verifyExecutableEntity by this class.
   */
  public void verifyExclusiveArea(IExclusiveArea exclusiveArea, APIOperationStatus status) {
  }

  public void verifyExecutableEntity(IExecutableEntity executableEntity, APIOperationStatus status) {
  }

  /**
   * The unprefixed needs hooks, starting here, are distinct from the Swc-prefixed ones above. Each
   * is a no-op that leaves the status untouched.
   */
  public void verifyComMgrUserNeeds(IComMgrUserNeeds comMgrUserNeeds, APIOperationStatus status) {
  }

  /**
   * General service-needs hook. None of the specific needs defaults in either set forwards to it.
   */
  public void verifyServiceNeeds(IServiceNeeds serviceNeeds, APIOperationStatus status) {
  }

  public void verifyDiagnosticCommunicationNeeds(
      IDiagnosticCommunicationNeeds diagnosticCommunicationNeeds, APIOperationStatus status) {
  }

  public void verifyDiagnosticEventNeeds(IDiagnosticEventNeeds diagnosticEventNeeds,
      APIOperationStatus status) {
  }

  public void verifyEcuStateMgrUserNeeds(IEcuStateMgrUserNeeds ecuStateMgrUserNeeds,
      APIOperationStatus status) {
  }

  public void verifyFunctionInhibitionNeeds(IFunctionInhibitionNeeds functionInhibitionNeeds,
      APIOperationStatus status) {
  }

  public void verifyNvBlockNeeds(INvBlockNeeds nvBlockNeeds, APIOperationStatus status) {
  }

  /**
   * The OBD control, info, monitor, PID and ratio needs each have their own hook here. Overriding
   * one does not affect the others.
   */
  public void verifyObdControlServiceNeeds(IObdControlServiceNeeds obdControlServiceNeeds,
      APIOperationStatus status) {
  }

  public void verifyObdInfoServiceNeeds(IObdInfoServiceNeeds obdInfoServiceNeeds,
      APIOperationStatus status) {
  }

  public void verifyObdMonitorServiceNeeds(IObdMonitorServiceNeeds obdMonitorServiceNeeds,
      APIOperationStatus status) {
  }

  public void verifyObdPidServiceNeeds(IObdPidServiceNeeds obdPidServiceNeeds, APIOperationStatus status) {
  }

  public void verifyObdRatioServiceNeeds(IObdRatioServiceNeeds obdRatioServiceNeeds,
      APIOperationStatus status) {
  }

  public void verifySupervisedEntityNeeds(ISupervisedEntityNeeds supervisedEntityNeeds,
      APIOperationStatus status) {
  }

  /**
   * Code objects are verified separately from the implementation that may hold them.
   */
  public void verifyCode(ICode code, APIOperationStatus status) {
  }

  /**
   * General implementation hook, independent of verifySwcImplementation above. A
   * software-component implementation reaches this method only if a caller sends it here as well.
   */
  public void verifyImplementation(IImplementation implementation, APIOperationStatus status) {
  }

  /**
   * The resource-consumption and memory-section hooks are separate. A check that sums section
   * sizes has to iterate the sections inside this override, since nothing here collects them.
   */
  public void verifyResourceConsumption(IResourceConsumption resourceConsumption,
      APIOperationStatus status) {
  }

  public void verifyMemorySection(IMemorySection memorySection, APIOperationStatus status) {
  }

  /**
   * The address-method, data-definition-properties and base-type hooks are three independent
   * no-ops. A base-type check sees no data-definition properties unless it follows references
   * itself.
   */
  public void verifySwAddrMethod(ISwAddrMethod swAddrMethod, APIOperationStatus status) {
  }

  public void verifySwDataDefProps(ISwDataDefProps swDataDefProps, APIOperationStatus status) {
  }

  public void verifySwBaseType(ISwBaseType swBaseType, APIOperationStatus status) {
  }

  /**
   * System, system mapping and software composition have separate hooks. A mapping rule that needs
   * the system must reach it from the mapping object.
   */
  public void verifySystem(ISystem system, APIOperationStatus status) {
  }

  public void verifySystemMapping(ISystemMapping systemMapping, APIOperationStatus status) {
  }

  public void verifySoftwareComposition(ISoftwareComposition softwareComposition,
      APIOperationStatus status) {
  }

  /**
   * The software-component-to-ECU and software-component-to-implementation mappings are verified
   * separately. Their instance-reference components have hooks of their own below.
   */
  public void verifySwcToEcuMapping(ISwcToEcuMapping swcToEcuMapping, APIOperationStatus status) {
  }

  public void verifySwcToImplMapping(ISwcToImplMapping swcToImplMapping, APIOperationStatus status) {
  }

  /**
   * The component instance references of the two mapping kinds arrive alone. Nothing here links
   * them back to verifySwcToEcuMapping or verifySwcToImplMapping.
   */
  public void verifySwCompToEcuMapping_component(
      ISwCompToEcuMapping_component swCompToEcuMapping_component, APIOperationStatus status) {
  }

  public void verifySwCompToImplMapping_component(
      ISwCompToImplMapping_component swCompToImplMapping_component, APIOperationStatus status) {
  }

  /**
   * The CAN frame triggering, cluster and communication controller hooks are independent of the
   * general frame-triggering, cluster and controller hooks further down. None of them forwards
   * there.
   */
  public void verifyCanFrameTriggering(ICanFrameTriggering canFrameTriggering, APIOperationStatus status) {
  }

  public void verifyCanCluster(ICanCluster canCluster, APIOperationStatus status) {
  }

  public void verifyCanCommunicationController(ICanCommunicationController canCommunicationController,
      APIOperationStatus status) {
  }

  /**
   * The FlexRay communication cycle, cycle counter and cycle repetition hooks each take one cycle
   * object. Range checks on counter or repetition values would need overrides here.
   */
  public void verifyCommunicationCycle(ICommunicationCycle communicationCycle, APIOperationStatus status) {
  }

  public void verifyCycleCounter(ICycleCounter cycleCounter, APIOperationStatus status) {
  }

  public void verifyCycleRepetition(ICycleRepetition cycleRepetition, APIOperationStatus status) {
  }

  public void verifyAbsolutelyScheduledTiming(IAbsolutelyScheduledTiming absolutelyScheduledTiming,
      APIOperationStatus status) {
  }

  /**
   * The FlexRay frame triggering, cluster, connector, controller and physical channel hooks are
   * separate from their general counterparts. None calls verifyFrameTriggering,
   * verifyCommunicationCluster, verifyCommunicationConnector, verifyCommunicationController or
   * verifyPhysicalChannel.
   */
  public void verifyFlexrayFrameTriggering(IFlexrayFrameTriggering flexrayFrameTriggering,
      APIOperationStatus status) {
  }

  public void verifyFlexrayCluster(IFlexrayCluster flexrayCluster, APIOperationStatus status) {
  }

  public void verifyFlexRayCommunicationConnector(
      IFlexRayCommunicationConnector flexRayCommunicationConnector, APIOperationStatus status) {
  }

  public void verifyFlexrayCommunicationController(
      IFlexrayCommunicationController flexrayCommunicationController, APIOperationStatus status) {
  }

  public void verifyFlexrayPhysicalChannel(IFlexrayPhysicalChannel flexrayPhysicalChannel,
      APIOperationStatus status) {
  }

  /**
   * The LIN timing hooks (assign frame id, assignment timing type, relatively scheduled, assign
   * NAD, data, free format, unassign frame id) are independent. The general assignment-timing hook
   * is not called from the specific ones.
   */
  public void verifyAssignFrameIdTiming(IAssignFrameIdTiming assignFrameIdTiming,
      APIOperationStatus status) {
  }

  public void verifyAssignmentTimingType(IAssignmentTimingType assignmentTimingType,
      APIOperationStatus status) {
  }

  public void verifyRelativelyScheduledTiming(IRelativelyScheduledTiming relativelyScheduledTiming,
      APIOperationStatus status) {
  }

  /**
   * Empty default for LIN schedule tables. A check on entry order would have to walk the entries
   * inside this override.
   */
  public void verifyLinScheduleTable(ILinScheduleTable linScheduleTable, APIOperationStatus status) {
  }

  public void verifyLinFrameTriggering(ILinFrameTriggering linFrameTriggering, APIOperationStatus status) {
  }

  public void verifyAssignNadTiming(IAssignNadTiming assignNadTiming, APIOperationStatus status) {
  }

  public void verifyDataTiming(IDataTiming dataTiming, APIOperationStatus status) {
  }

  public void verifyFreeFormat(IFreeFormat freeFormat, APIOperationStatus status) {
  }

  public void verifySubstitutionFrame(ISubstitutionFrame substitutionFrame, APIOperationStatus status) {
  }

  public void verifyUnassignFrameIdTiming(IUnassignFrameIdTiming unassignFrameIdTiming,
      APIOperationStatus status) {
  }

  /**
   * LIN error response, cluster, master, slave and communication controller each have their own
   * no-op. Master and slave are not routed through verifyLinCommunicationController by this class.
   */
  public void verifyLinErrorResponse(ILinErrorResponse linErrorResponse, APIOperationStatus status) {
  }

  public void verifyLinCluster(ILinCluster linCluster, APIOperationStatus status) {
  }

  public void verifyLinMaster(ILinMaster linMaster, APIOperationStatus status) {
  }

  public void verifyLinSlave(ILinSlave linSlave, APIOperationStatus status) {
  }

  public void verifyLinCommunicationController(ILinCommunicationController linCommunicationController,
      APIOperationStatus status) {
  }

  /**
   * The gateway hooks (default value element, frame mapping, gateway, signal mapping, PDU mapping,
   * source and target PDU references, PDU mapping default value) each receive one object. A
   * gateway-wide rule has to walk its mappings itself.
   */
  public void verifyDefaultValueElement(IDefaultValueElement defaultValueElement,
      APIOperationStatus status) {
  }

  public void verifyFrameMapping(IFrameMapping frameMapping, APIOperationStatus status) {
  }

  public void verifyGateway(IGateway gateway, APIOperationStatus status) {
  }

  public void verifySignalMapping(ISignalMapping signalMapping, APIOperationStatus status) {
  }

  public void verifyIPduMapping(IIPduMapping iPduMapping, APIOperationStatus status) {
  }

  public void verifySourceIPduRef(ISourceIPduRef sourceIPduRef, APIOperationStatus status) {
  }

  public void verifyPduMappingDefaultValue(IPduMappingDefaultValue pduMappingDefaultValue,
      APIOperationStatus status) {
  }

  public void verifyTargetIPduRef(ITargetIPduRef targetIPduRef, APIOperationStatus status) {
  }

  /**
   * Abstract signals get a hook of their own, separate from verifyISignal and verifySystemSignal.
   * No signal hook here forwards to another.
   */
  public void verifyAbstractSignal(IAbstractSignal abstractSignal, APIOperationStatus status) {
  }

  public void verifyDcmIPdu(IDcmIPdu dcmIPdu, APIOperationStatus status) {
  }

  /**
   * The PDU hierarchy is split across independent hooks. An NM PDU, N-PDU, DCM PDU, signal PDU or
   * multiplexed PDU goes only to its own method unless a caller also invokes verifyIPdu or
   * verifyPdu.
   */
  public void verifyIPdu(IIPdu iPdu, APIOperationStatus status) {
  }

  /**
   * General PDU hook. A rule meant for every PDU kind placed here runs only for direct calls.
   */
  public void verifyPdu(IPdu pdu, APIOperationStatus status) {
  }

  /**
   * The dynamic, multiplexed and static part hooks each take one part. A layout check across the
   * parts of one multiplexed PDU belongs in verifyMultiplexedIPdu.
   */
  public void verifyDynamicPart(IDynamicPart dynamicPart, APIOperationStatus status) {
  }

  public void verifyMultiplexedPart(IMultiplexedPart multiplexedPart, APIOperationStatus status) {
  }

  public void verifySignalIPdu(ISignalIPdu signalIPdu, APIOperationStatus status) {
  }

  public void verifyIPduTiming(IIPduTiming iPduTiming, APIOperationStatus status) {
  }

  /**
   * The signal-to-PDU mapping arrives without its PDU or signal. A bit-position overlap check has
   * to collect sibling mappings itself, since this class keeps nothing between calls.
   */
  public void verifyISignalToIPduMapping(IISignalToIPduMapping iSignalToIPduMapping,
      APIOperationStatus status) {
  }

  public void verifyISignal(IISignal iSignal, APIOperationStatus status) {
  }

  /**
   * The frame, PDU-to-frame mapping and frame port hooks are independent. A frame-length check
   * against its mapped PDUs has to navigate from the frame.
   */
  public void verifyFrame(IFrame frame, APIOperationStatus status) {
  }

  public void verifyPduToFrameMapping(IPduToFrameMapping pduToFrameMapping, APIOperationStatus status) {
  }

  public void verifyFramePort(IFramePort framePort, APIOperationStatus status) {
  }

  /**
   * The PDU group, PDU port, PDU triggering, signal triggering and signal port hooks are separate
   * no-ops.
   */
  public void verifyIPduGroup(IIPduGroup iPduGroup, APIOperationStatus status) {
  }

  public void verifyIPduPort(IIPduPort iPduPort, APIOperationStatus status) {
  }

  public void verifyIPduTriggering(IIPduTriggering iPduTriggering, APIOperationStatus status) {
  }

  public void verifyISignalTriggering(IISignalTriggering iSignalTriggering, APIOperationStatus status) {
  }

  public void verifySignalPort(ISignalPort signalPort, APIOperationStatus status) {
  }

  public void verifyMultiplexedIPdu(IMultiplexedIPdu multiplexedIPdu, APIOperationStatus status) {
  }

  public void verifyStaticPart(IStaticPart staticPart, APIOperationStatus status) {
  }

  public void verifyNmPdu(INmPdu nmPdu, APIOperationStatus status) {
  }

  public void verifyNPdu(INPdu nPdu, APIOperationStatus status) {
  }

  /**
   * System signals and system signal groups have separate hooks. A group override that checks its
   * members must fetch them from the group object.
   */
  public void verifySystemSignal(ISystemSignal systemSignal, APIOperationStatus status) {
  }

  public void verifySystemSignalGroup(ISystemSignalGroup systemSignalGroup, APIOperationStatus status) {
  }

  /**
   * General frame-triggering hook. The CAN, FlexRay and LIN frame-triggering defaults above do not
   * forward here.
   */
  public void verifyFrameTriggering(IFrameTriggering frameTriggering, APIOperationStatus status) {
  }

  /**
   * The tolerance hooks (absolute, relative and time-range-type) are independent. Nothing here
   * checks a tolerance against the time range it belongs to.
   */
  public void verifyAbsoluteTolerance(IAbsoluteTolerance absoluteTolerance, APIOperationStatus status) {
  }

  public void verifyTimeRangeTypeTolerance(ITimeRangeTypeTolerance timeRangeTypeTolerance,
      APIOperationStatus status) {
  }

  /**
   * The cyclic, event-controlled and request-controlled timing hooks, along with the time range
   * type, are separate no-ops. A check that a cycle time is positive would need an override here.
   */
  public void verifyCyclicTiming(ICyclicTiming cyclicTiming, APIOperationStatus status) {
  }

  public void verifyTimeRangeType(ITimeRangeType timeRangeType, APIOperationStatus status) {
  }

  public void verifyEventControlledTiming(IEventControlledTiming eventControlledTiming,
      APIOperationStatus status) {
  }

  public void verifyRelativeTolerance(IRelativeTolerance relativeTolerance, APIOperationStatus status) {
  }

  /**
   * The transmission-mode condition, declaration and false-timing hooks each take one object. A
   * declaration override that relates it to its conditions must reach them from the declaration.
   */
  public void verifyTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition,
      APIOperationStatus status) {
  }

  public void verifyTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration,
      APIOperationStatus status) {
  }

  public void verifyTransmissionModeFalseTiming(ITransmissionModeFalseTiming transmissionModeFalseTiming,
      APIOperationStatus status) {
  }

  public void verifyRequestControlledTiming(IRequestControlledTiming requestControlledTiming,
      APIOperationStatus status) {
  }

  /**
   * The communication-connector port hook and the general topology hooks that follow are not
   * called from the CAN, FlexRay or LIN topology hooks above.
   */
  public void verifyCommConnectorPort(ICommConnectorPort commConnectorPort, APIOperationStatus status) {
  }

  /**
   * General communication-cluster hook. CAN, FlexRay and LIN clusters reach it only through direct
   * calls, since their defaults are empty.
   */
  public void verifyCommunicationCluster(ICommunicationCluster communicationCluster,
      APIOperationStatus status) {
  }

  public void verifyPhysicalChannel(IPhysicalChannel physicalChannel, APIOperationStatus status) {
  }

  public void verifyCommunicationConnector(ICommunicationConnector communicationConnector,
      APIOperationStatus status) {
  }

  /**
   * General controller hook. The specific controller defaults do not forward to it.
   */
  public void verifyCommunicationController(ICommunicationController communicationController,
      APIOperationStatus status) {
  }

  /**
   * Empty default for ECU instances. An override that checks its controllers or connectors must
   * walk them from the instance object.
   */
  public void verifyEcuInstance(IEcuInstance ecuInstance, APIOperationStatus status) {
  }

  /**
   * The CAN, FlexRay and LIN transport-protocol channel and connection hooks are independent of
   * verifyTpChannel.
   */
  public void verifyCanTpConnectionChannel(ICanTpConnectionChannel canTpConnectionChannel,
      APIOperationStatus status) {
  }

  public void verifyFlexRayTpChannel(IFlexRayTpChannel flexRayTpChannel, APIOperationStatus status) {
  }

  public void verifyFlexRayTpConnection(IFlexRayTpConnection flexRayTpConnection,
      APIOperationStatus status) {
  }

  public void verifyLinTpChannel(ILinTpChannel linTpChannel, APIOperationStatus status) {
  }

  /**
   * General transport-protocol channel hook. A rule for every channel kind placed only here runs
   * just for direct calls.
   */
  public void verifyTpChannel(ITpChannel tpChannel, APIOperationStatus status) {
  }

  /**
   * The application-error and client-id mapping hooks each receive one mapping. Checking it
   * against the client-server interface requires navigation from the mapping.
   */
  public void verifyApplicationErrorMapping(IApplicationErrorMapping applicationErrorMapping,
      APIOperationStatus status) {
  }

  public void verifyClientIdMapping(IClientIdMapping clientIdMapping, APIOperationStatus status) {
  }

  /**
   * The client-server type and element mapping hooks for array, composite, indexed array element,
   * primitive and record are separate entry points. None of them forwards to another or to
   * verifyDataMapping.
   */
  public void verifyClientServerArrayElementMapping(
      IClientServerArrayElementMapping clientServerArrayElementMapping, APIOperationStatus status) {
  }

  public void verifyClientServerCompositeTypeMapping(
      IClientServerCompositeTypeMapping clientServerCompositeTypeMapping, APIOperationStatus status) {
  }

  public void verifyIndexedArrayElement(IIndexedArrayElement indexedArrayElement, APIOperationStatus status) {
  }

  public void verifyClientServerArrayTypeMapping(IClientServerArrayTypeMapping clientServerArrayTypeMapping,
      APIOperationStatus status) {
  }

  public void verifyClientServerPrimitiveTypeMapping(
      IClientServerPrimitiveTypeMapping clientServerPrimitiveTypeMapping, APIOperationStatus status) {
  }

  public void verifyClientServerRecordElementMapping(
      IClientServerRecordElementMapping clientServerRecordElementMapping, APIOperationStatus status) {
  }

  public void verifyClientServerRecordTypeMapping(IClientServerRecordTypeMapping clientServerRecordTypeMapping,
      APIOperationStatus status) {
  }

  public void verifyClientServerToSignalGroupMapping(
      IClientServerToSignalGroupMapping clientServerToSignalGroupMapping, APIOperationStatus status) {
  }

  /**
   * The empty-signal and sequence-counter mapping hooks are independent no-ops. Nothing here ties
   * a sequence counter to the signal-group mapping that may contain it.
   */
  public void verifyEmptySignalMapping(IEmptySignalMapping emptySignalMapping, APIOperationStatus status) {
  }

  public void verifySequenceCounterMapping(ISequenceCounterMapping sequenceCounterMapping,
      APIOperationStatus status) {
  }

  /**
   * The sender-receiver array, composite and record mapping hooks each handle one mapping object.
   * A record-level rule has to walk its element mappings inside verifySenderRecRecordTypeMapping.
   */
  public void verifySenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping,
      APIOperationStatus status) {
  }

  public void verifySenderRecCompositeTypeMapping(
      ISenderRecCompositeTypeMapping senderRecCompositeTypeMapping, APIOperationStatus status) {
  }

  public void verifySenderRecArrayTypeMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMapping,
      APIOperationStatus status) {
  }

  /**
   * The signal-group and single-signal sender-receiver mappings have separate hooks. A rule
   * covering both must be overridden in both.
   */
  public void verifySenderReceiverToSignalGroupMapping(
      ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping, APIOperationStatus status) {
  }

  public void verifySenderReceiverToSignalMapping(
      ISenderReceiverToSignalMapping senderReceiverToSignalMapping, APIOperationStatus status) {
  }

  public void verifySenderRecRecordElementMapping(
      ISenderRecRecordElementMapping senderRecRecordElementMapping, APIOperationStatus status) {
  }

  public void verifySenderRecRecordTypeMapping(ISenderRecRecordTypeMapping senderRecRecordTypeMapping,
      APIOperationStatus status) {
  }

  /**
   * General data-mapping hook. None of the specific mapping defaults above calls it, so a rule for
   * every mapping kind written here runs only when invoked directly.
   */
  public void verifyDataMapping(IDataMapping dataMapping, APIOperationStatus status) {
  }

  /**
   * Last hook of the class. End-to-end protection for signal PDUs is verified separately from the
   * software-component end-to-end hooks such as verifyEndToEndProtection, and neither calls the
   * other.
   */
  public void verifyEndToEndProtectionISignalIPdu(
      IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu, APIOperationStatus status) {
  }

}
