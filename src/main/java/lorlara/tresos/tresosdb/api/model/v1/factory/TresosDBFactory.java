package lorlara.tresos.tresosdb.api.model.v1.factory;

import lorlara.tresos.lib2.util.Version;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifyTresosDBFactory;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Factory for the v1 System model. It implements both ITresosDBFactory and IVerifyTresosDBFactory,
 * and its static tables map each API interface to an implementation class and a model name.
 */
public class TresosDBFactory
    implements ITresosDBFactory, IVerifyTresosDBFactory {

  /**
   * This model type string equals the model name registered below for ISystem. Keep the two in
   * step if either changes.
   */
  public static final String MODEL_TYPE = "System";
  /**
   * Unlike the int constants below, this is an object and not a compile-time constant. Callers
   * read it at run time, so changing it takes effect without recompiling them.
   */
  public static final Version VERSION_AUTOSAR = new Version("3.1");
  /**
   * Both int constants are compile-time constants, so callers get the literal copied in when they
   * compile. Changing VERSION_METAMODEL or VERSION_MAPPING only reaches callers once they are
   * recompiled.
   */
  public static final int VERSION_METAMODEL = 7;
  public static final int VERSION_MAPPING = 1;

  /**
   * This must equal this file's package declaration. The string is copied in, not derived from the
   * class, so moving the class does not update it.
   */
  public static final String PACKAGE =
    "lorlara.tresos.tresosdb.api.model.v1.factory";
  /**
   * This prefix has no trailing dot, because every relative name in the static block starts with
   * one. Joined, ".eb.IEcuExtract" becomes lorlara.tresos.tresosdb.api.model.v1.eb.IEcuExtract.
   * PACKAGE is this prefix plus ".factory".
   */
  private static final String PACKAGEPREFIX = "lorlara.tresos.tresosdb.api.model.v1";

  private static TresosDBFactory s_instance = null;

  /**
   * The initial capacity 287 equals the number of addMapping calls in the static block. HashMap
   * rounds 287 up to a 512-slot table with a resize threshold of 512 × 0.75 = 384. So all 287
   * entries, and up to 97 more, fit without a rehash. Raise this number together with the other
   * two maps if the list grows past that.
   */
  private static Map<String, ClassMapping> INTERFACE_TO_MAPPING =
    new HashMap<String, ClassMapping>(287);
  /**
   * This map is sized the same as INTERFACE_TO_MAPPING so that all three tables stay in step.
   * Change all three capacities together.
   */
  private static Map<String, ClassMapping> NAME_TO_MAPPING =
    new HashMap<String, ClassMapping>(287);
  /**
   * Same sizing rule as the two maps above: 287 entries fit in a 512-slot table without resizing.
   */
  private static Map<String, ClassMapping> CLASS_TO_MAPPING =
    new HashMap<String, ClassMapping>(287);

  private Properties m_properties;

  // Registers every API interface with its internal implementation class and model name,
  // both given relative to PACKAGEPREFIX.
  static {
    addMapping( ".eb.IEcuExtract", ".internal.eb.EcuExtract", "EcuExtract" );
    // Entries under _instanceref carry a role after an underscore, both in the interface name and
    // in the model name. Here EcuExtract_component keeps the "_component" suffix in the model
    // name.
    addMapping( ".eb._instanceref.IEcuExtract_component", ".internal.eb._instanceref.EcuExtract_component", "EcuExtract_component" );
    // Interfaces that map to an Abstract class still get a model name without either prefix.
    // IGeneralAnnotation maps to AbstractGeneralAnnotation with model name "GeneralAnnotation".
    // The same pattern holds for Identifiable, Datatype, PortPrototype, RTEEvent and the other
    // Abstract entries.
    addMapping( ".genericstructure.commonpatterns.annotation.IGeneralAnnotation", ".internal.genericstructure.commonpatterns.annotation.AbstractGeneralAnnotation", "GeneralAnnotation" );
    addMapping( ".genericstructure.infrastructure.identifiable.IIdentifiable", ".internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable", "Identifiable" );
    addMapping( ".genericstructure.infrastructure.autosar.IARPackage", ".internal.genericstructure.infrastructure.autosar.ARPackage", "ARPackage" );
    addMapping( ".genericstructure.infrastructure.autosar.IAUTOSAR", ".internal.genericstructure.infrastructure.autosar.AUTOSAR", "AUTOSAR" );
    addMapping( ".swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype", ".internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmElementPrototype", "CalprmElementPrototype" );
    addMapping( ".swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess", ".internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmAccess", "CalprmAccess" );
    addMapping( ".swcomponenttemplate.measurementandcalibration.characteristic.ICalprmInterface", ".internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmInterface", "CalprmInterface" );
    addMapping( ".swcomponenttemplate.datatype.datatypes.IARLimit", ".internal.swcomponenttemplate.datatype.datatypes.ARLimit", "ARLimit" );
    addMapping( ".swcomponenttemplate.datatype.datatypes.IArrayElement", ".internal.swcomponenttemplate.datatype.datatypes.ArrayElement", "ArrayElement" );
    // This is the first of several datatype entries backed by an Abstract class: Datatype,
    // PrimitiveType, CompositeType and Range. The concrete types around them, such as IntegerType
    // and RecordType, map one to one.
    addMapping( ".swcomponenttemplate.datatype.datatypes.IDatatype", ".internal.swcomponenttemplate.datatype.datatypes.AbstractDatatype", "Datatype" );
    addMapping( ".swcomponenttemplate.datatype.datatypes.IBooleanType", ".internal.swcomponenttemplate.datatype.datatypes.BooleanType", "BooleanType" );
    addMapping( ".swcomponenttemplate.datatype.datatypes.IPrimitiveType", ".internal.swcomponenttemplate.datatype.datatypes.AbstractPrimitiveType", "PrimitiveType" );
    addMapping( ".swcomponenttemplate.datatype.datatypes.ICompositeType", ".internal.swcomponenttemplate.datatype.datatypes.AbstractCompositeType", "CompositeType" );
    addMapping( ".swcomponenttemplate.datatype.datatypes.IOpaqueType", ".internal.swcomponenttemplate.datatype.datatypes.OpaqueType", "OpaqueType" );
    addMapping( ".swcomponenttemplate.datatype.datatypes.IRange", ".internal.swcomponenttemplate.datatype.datatypes.AbstractRange", "Range" );
    addMapping( ".swcomponenttemplate.datatype.datatypes.IRecordElement", ".internal.swcomponenttemplate.datatype.datatypes.RecordElement", "RecordElement" );
    addMapping( ".swcomponenttemplate.datatype.datatypes.IStringType", ".internal.swcomponenttemplate.datatype.datatypes.StringType", "StringType" );
    addMapping( ".swcomponenttemplate.datatype.datatypes.IIntegerType", ".internal.swcomponenttemplate.datatype.datatypes.IntegerType", "IntegerType" );
    addMapping( ".swcomponenttemplate.datatype.datatypes.IRealType", ".internal.swcomponenttemplate.datatype.datatypes.RealType", "RealType" );
    addMapping( ".swcomponenttemplate.datatype.datatypes.ICharType", ".internal.swcomponenttemplate.datatype.datatypes.CharType", "CharType" );
    addMapping( ".swcomponenttemplate.datatype.datatypes.IArrayType", ".internal.swcomponenttemplate.datatype.datatypes.ArrayType", "ArrayType" );
    addMapping( ".swcomponenttemplate.datatype.datatypes.IRecordType", ".internal.swcomponenttemplate.datatype.datatypes.RecordType", "RecordType" );
    addMapping( ".swcomponenttemplate.datatype.units.IUnit", ".internal.swcomponenttemplate.datatype.units.Unit", "Unit" );
    addMapping( ".swcomponenttemplate.datatype.computationmethod.ICompu", ".internal.swcomponenttemplate.datatype.computationmethod.Compu", "Compu" );
    addMapping( ".swcomponenttemplate.datatype.computationmethod.ICompuConst", ".internal.swcomponenttemplate.datatype.computationmethod.CompuConst", "CompuConst" );
    addMapping( ".swcomponenttemplate.datatype.computationmethod.ICompuMethod", ".internal.swcomponenttemplate.datatype.computationmethod.CompuMethod", "CompuMethod" );
    addMapping( ".swcomponenttemplate.datatype.computationmethod.ICompuNominatorDenominator", ".internal.swcomponenttemplate.datatype.computationmethod.CompuNominatorDenominator", "CompuNominatorDenominator" );
    addMapping( ".swcomponenttemplate.datatype.computationmethod.ICompuRationalCoeffs", ".internal.swcomponenttemplate.datatype.computationmethod.CompuRationalCoeffs", "CompuRationalCoeffs" );
    addMapping( ".swcomponenttemplate.datatype.computationmethod.ICompuScale", ".internal.swcomponenttemplate.datatype.computationmethod.CompuScale", "CompuScale" );
    addMapping( ".swcomponenttemplate.datatype.valuemodel.IVf", ".internal.swcomponenttemplate.datatype.valuemodel.Vf", "Vf" );
    addMapping( ".swcomponenttemplate.datatype.constants.IArraySpecification", ".internal.swcomponenttemplate.datatype.constants.ArraySpecification", "ArraySpecification" );
    addMapping( ".swcomponenttemplate.datatype.constants.IValueSpecification", ".internal.swcomponenttemplate.datatype.constants.AbstractValueSpecification", "ValueSpecification" );
    addMapping( ".swcomponenttemplate.datatype.constants.IBooleanLiteral", ".internal.swcomponenttemplate.datatype.constants.BooleanLiteral", "BooleanLiteral" );
    addMapping( ".swcomponenttemplate.datatype.constants.ICharLiteral", ".internal.swcomponenttemplate.datatype.constants.CharLiteral", "CharLiteral" );
    addMapping( ".swcomponenttemplate.datatype.constants.IConstantReference", ".internal.swcomponenttemplate.datatype.constants.ConstantReference", "ConstantReference" );
    addMapping( ".swcomponenttemplate.datatype.constants.IConstantSpecification", ".internal.swcomponenttemplate.datatype.constants.ConstantSpecification", "ConstantSpecification" );
    addMapping( ".swcomponenttemplate.datatype.constants.IIntegerLiteral", ".internal.swcomponenttemplate.datatype.constants.IntegerLiteral", "IntegerLiteral" );
    addMapping( ".swcomponenttemplate.datatype.constants.IOpaqueLiteral", ".internal.swcomponenttemplate.datatype.constants.OpaqueLiteral", "OpaqueLiteral" );
    addMapping( ".swcomponenttemplate.datatype.constants.IRealLiteral", ".internal.swcomponenttemplate.datatype.constants.RealLiteral", "RealLiteral" );
    addMapping( ".swcomponenttemplate.datatype.constants.IRecordSpecification", ".internal.swcomponenttemplate.datatype.constants.RecordSpecification", "RecordSpecification" );
    addMapping( ".swcomponenttemplate.datatype.constants.IStringLiteral", ".internal.swcomponenttemplate.datatype.constants.StringLiteral", "StringLiteral" );
    addMapping( ".swcomponenttemplate.datatype.constants.IPrimitiveSpecification", ".internal.swcomponenttemplate.datatype.constants.AbstractPrimitiveSpecification", "PrimitiveSpecification" );
    addMapping( ".swcomponenttemplate.components.IApplicationSoftwareComponentType", ".internal.swcomponenttemplate.components.ApplicationSoftwareComponentType", "ApplicationSoftwareComponentType" );
    addMapping( ".swcomponenttemplate.components.IAtomicSoftwareComponentType", ".internal.swcomponenttemplate.components.AbstractAtomicSoftwareComponentType", "AtomicSoftwareComponentType" );
    addMapping( ".swcomponenttemplate.components.IComponentType", ".internal.swcomponenttemplate.components.AbstractComponentType", "ComponentType" );
    addMapping( ".swcomponenttemplate.components.ICalprmComponentType", ".internal.swcomponenttemplate.components.CalprmComponentType", "CalprmComponentType" );
    addMapping( ".swcomponenttemplate.components.IComplexDeviceDriverComponentType", ".internal.swcomponenttemplate.components.ComplexDeviceDriverComponentType", "ComplexDeviceDriverComponentType" );
    addMapping( ".swcomponenttemplate.components.IEcuAbstractionComponentType", ".internal.swcomponenttemplate.components.EcuAbstractionComponentType", "EcuAbstractionComponentType" );
    addMapping( ".swcomponenttemplate.components.ISensorActuatorSoftwareComponentType", ".internal.swcomponenttemplate.components.SensorActuatorSoftwareComponentType", "SensorActuatorSoftwareComponentType" );
    addMapping( ".swcomponenttemplate.components.IServiceComponentType", ".internal.swcomponenttemplate.components.ServiceComponentType", "ServiceComponentType" );
    addMapping( ".swcomponenttemplate.components.IPPortPrototype", ".internal.swcomponenttemplate.components.PPortPrototype", "PPortPrototype" );
    addMapping( ".swcomponenttemplate.components.IRPortPrototype", ".internal.swcomponenttemplate.components.RPortPrototype", "RPortPrototype" );
    addMapping( ".swcomponenttemplate.components.IPortPrototype", ".internal.swcomponenttemplate.components.AbstractPortPrototype", "PortPrototype" );
    addMapping( ".swcomponenttemplate.communication.IModeSwitchComSpec", ".internal.swcomponenttemplate.communication.ModeSwitchComSpec", "ModeSwitchComSpec" );
    // The ComSpec families pair an abstract base with concrete leaves. RPortComSpec,
    // SenderComSpec, ReceiverComSpec and PPortComSpec map to Abstract classes, while the queued
    // and unqueued variants map to concrete ones.
    addMapping( ".swcomponenttemplate.communication.IRPortComSpec", ".internal.swcomponenttemplate.communication.AbstractRPortComSpec", "RPortComSpec" );
    addMapping( ".swcomponenttemplate.communication.IModeSwitchedAckRequest", ".internal.swcomponenttemplate.communication.ModeSwitchedAckRequest", "ModeSwitchedAckRequest" );
    addMapping( ".swcomponenttemplate.communication.ISenderComSpec", ".internal.swcomponenttemplate.communication.AbstractSenderComSpec", "SenderComSpec" );
    addMapping( ".swcomponenttemplate.communication.ITransmissionAcknowledgementRequest", ".internal.swcomponenttemplate.communication.TransmissionAcknowledgementRequest", "TransmissionAcknowledgementRequest" );
    addMapping( ".swcomponenttemplate.communication.IUnqueuedSenderComSpec", ".internal.swcomponenttemplate.communication.UnqueuedSenderComSpec", "UnqueuedSenderComSpec" );
    addMapping( ".swcomponenttemplate.communication.IQueuedSenderComSpec", ".internal.swcomponenttemplate.communication.QueuedSenderComSpec", "QueuedSenderComSpec" );
    addMapping( ".swcomponenttemplate.communication.IServerComSpec", ".internal.swcomponenttemplate.communication.ServerComSpec", "ServerComSpec" );
    addMapping( ".swcomponenttemplate.communication.IReceiverComSpec", ".internal.swcomponenttemplate.communication.AbstractReceiverComSpec", "ReceiverComSpec" );
    addMapping( ".swcomponenttemplate.communication.IUnqueuedReceiverComSpec", ".internal.swcomponenttemplate.communication.UnqueuedReceiverComSpec", "UnqueuedReceiverComSpec" );
    addMapping( ".swcomponenttemplate.communication.IQueuedReceiverComSpec", ".internal.swcomponenttemplate.communication.QueuedReceiverComSpec", "QueuedReceiverComSpec" );
    addMapping( ".swcomponenttemplate.communication.IClientComSpec", ".internal.swcomponenttemplate.communication.ClientComSpec", "ClientComSpec" );
    addMapping( ".swcomponenttemplate.communication.IPPortComSpec", ".internal.swcomponenttemplate.communication.AbstractPPortComSpec", "PPortComSpec" );
    addMapping( ".swcomponenttemplate.communication.IParameterProvideComSpec", ".internal.swcomponenttemplate.communication.ParameterProvideComSpec", "ParameterProvideComSpec" );
    addMapping( ".swcomponenttemplate.communication.IParameterRequireComSpec", ".internal.swcomponenttemplate.communication.ParameterRequireComSpec", "ParameterRequireComSpec" );
    addMapping( ".swcomponenttemplate.portinterface.IApplicationError", ".internal.swcomponenttemplate.portinterface.ApplicationError", "ApplicationError" );
    addMapping( ".swcomponenttemplate.portinterface.IPortInterface", ".internal.swcomponenttemplate.portinterface.AbstractPortInterface", "PortInterface" );
    addMapping( ".swcomponenttemplate.portinterface.IClientServerInterface", ".internal.swcomponenttemplate.portinterface.ClientServerInterface", "ClientServerInterface" );
    addMapping( ".swcomponenttemplate.portinterface.IOperationPrototype", ".internal.swcomponenttemplate.portinterface.OperationPrototype", "OperationPrototype" );
    addMapping( ".swcomponenttemplate.portinterface.IArgumentPrototype", ".internal.swcomponenttemplate.portinterface.ArgumentPrototype", "ArgumentPrototype" );
    addMapping( ".swcomponenttemplate.portinterface.ISenderReceiverInterface", ".internal.swcomponenttemplate.portinterface.SenderReceiverInterface", "SenderReceiverInterface" );
    addMapping( ".swcomponenttemplate.portinterface.IDataElementPrototype", ".internal.swcomponenttemplate.portinterface.DataElementPrototype", "DataElementPrototype" );
    addMapping( ".swcomponenttemplate.portinterface.IModeDeclarationGroupPrototype", ".internal.swcomponenttemplate.portinterface.ModeDeclarationGroupPrototype", "ModeDeclarationGroupPrototype" );
    addMapping( ".swcomponenttemplate.modedeclaration.IModeDeclaration", ".internal.swcomponenttemplate.modedeclaration.ModeDeclaration", "ModeDeclaration" );
    addMapping( ".swcomponenttemplate.modedeclaration.IModeDisablingDependency", ".internal.swcomponenttemplate.modedeclaration.ModeDisablingDependency", "ModeDisablingDependency" );
    addMapping( ".swcomponenttemplate.modedeclaration.IModeDeclarationGroup", ".internal.swcomponenttemplate.modedeclaration.ModeDeclarationGroup", "ModeDeclarationGroup" );
    addMapping( ".swcomponenttemplate.modedeclaration._instanceref.IModeDisablingDependency_dependentOnMode", ".internal.swcomponenttemplate.modedeclaration._instanceref.ModeDisablingDependency_dependentOnMode", "ModeDisablingDependency_dependentOnMode" );
    addMapping( ".swcomponenttemplate.swcimplementation.IPerInstanceMemorySize", ".internal.swcomponenttemplate.swcimplementation.PerInstanceMemorySize", "PerInstanceMemorySize" );
    addMapping( ".swcomponenttemplate.swcimplementation.ISwcImplementation", ".internal.swcomponenttemplate.swcimplementation.SwcImplementation", "SwcImplementation" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.IInternalBehavior", ".internal.swcomponenttemplate.swcinternalbehavior.InternalBehavior", "InternalBehavior" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.IRunnableEntity", ".internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity", "RunnableEntity" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption", ".internal.swcomponenttemplate.swcinternalbehavior.portapioptions.PortAPIOption", "PortAPIOption" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.rteevents.IModeSwitchedAckEvent", ".internal.swcomponenttemplate.swcinternalbehavior.rteevents.ModeSwitchedAckEvent", "ModeSwitchedAckEvent" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.rteevents.IAsynchronousServerCallReturnsEvent", ".internal.swcomponenttemplate.swcinternalbehavior.rteevents.AsynchronousServerCallReturnsEvent", "AsynchronousServerCallReturnsEvent" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.rteevents.IDataSendCompletedEvent", ".internal.swcomponenttemplate.swcinternalbehavior.rteevents.DataSendCompletedEvent", "DataSendCompletedEvent" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceivedEvent", ".internal.swcomponenttemplate.swcinternalbehavior.rteevents.DataReceivedEvent", "DataReceivedEvent" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceiveErrorEvent", ".internal.swcomponenttemplate.swcinternalbehavior.rteevents.DataReceiveErrorEvent", "DataReceiveErrorEvent" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.rteevents.ITimingEvent", ".internal.swcomponenttemplate.swcinternalbehavior.rteevents.TimingEvent", "TimingEvent" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.rteevents.IOperationInvokedEvent", ".internal.swcomponenttemplate.swcinternalbehavior.rteevents.OperationInvokedEvent", "OperationInvokedEvent" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint", ".internal.swcomponenttemplate.swcinternalbehavior.rteevents.WaitPoint", "WaitPoint" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.rteevents.IModeSwitchEvent", ".internal.swcomponenttemplate.swcinternalbehavior.rteevents.ModeSwitchEvent", "ModeSwitchEvent" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent", ".internal.swcomponenttemplate.swcinternalbehavior.rteevents.AbstractRTEEvent", "RTEEvent" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint", ".internal.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.ModeSwitchPoint", "ModeSwitchPoint" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint", ".internal.swcomponenttemplate.swcinternalbehavior.servercall.AbstractServerCallPoint", "ServerCallPoint" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.servercall.ISynchronousServerCallPoint", ".internal.swcomponenttemplate.swcinternalbehavior.servercall.SynchronousServerCallPoint", "SynchronousServerCallPoint" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallPoint", ".internal.swcomponenttemplate.swcinternalbehavior.servercall.AsynchronousServerCallPoint", "AsynchronousServerCallPoint" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.dataelements.IDataReceivePoint", ".internal.swcomponenttemplate.swcinternalbehavior.dataelements.DataReceivePoint", "DataReceivePoint" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.dataelements.IDataReadAccess", ".internal.swcomponenttemplate.swcinternalbehavior.dataelements.DataReadAccess", "DataReadAccess" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess", ".internal.swcomponenttemplate.swcinternalbehavior.dataelements.DataWriteAccess", "DataWriteAccess" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.dataelements.IDataSendPoint", ".internal.swcomponenttemplate.swcinternalbehavior.dataelements.DataSendPoint", "DataSendPoint" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable", ".internal.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.InterRunnableVariable", "InterRunnableVariable" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPPortAssignment", ".internal.swcomponenttemplate.swcinternalbehavior.servicemapping.RoleBasedPPortAssignment", "RoleBasedPPortAssignment" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment", ".internal.swcomponenttemplate.swcinternalbehavior.servicemapping.RoleBasedRPortAssignment", "RoleBasedRPortAssignment" );
    // These Swc-prefixed needs entries live in servicemapping. Each one has a counterpart without
    // the prefix in commonstructure.serviceneeds further down. The prefix keeps the model names
    // apart, for example SwcNvBlockNeeds versus NvBlockNeeds.
    addMapping( ".swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcComMgrUserNeeds", ".internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcComMgrUserNeeds", "SwcComMgrUserNeeds" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcDiagnosticCommunicationNeeds", ".internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcDiagnosticCommunicationNeeds", "SwcDiagnosticCommunicationNeeds" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcDiagnosticEventNeeds", ".internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcDiagnosticEventNeeds", "SwcDiagnosticEventNeeds" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcEcuStateMgrUserNeeds", ".internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcEcuStateMgrUserNeeds", "SwcEcuStateMgrUserNeeds" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcFunctionInhibitionNeeds", ".internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcFunctionInhibitionNeeds", "SwcFunctionInhibitionNeeds" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcNvBlockNeeds", ".internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcNvBlockNeeds", "SwcNvBlockNeeds" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdControlServiceNeeds", ".internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcObdControlServiceNeeds", "SwcObdControlServiceNeeds" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdInfoServiceNeeds", ".internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcObdInfoServiceNeeds", "SwcObdInfoServiceNeeds" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdMonitorServiceNeeds", ".internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcObdMonitorServiceNeeds", "SwcObdMonitorServiceNeeds" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdPidServiceNeeds", ".internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcObdPidServiceNeeds", "SwcObdPidServiceNeeds" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdRatioServiceNeeds", ".internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcObdRatioServiceNeeds", "SwcObdRatioServiceNeeds" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcSupervisedEntityNeeds", ".internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcSupervisedEntityNeeds", "SwcSupervisedEntityNeeds" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory", ".internal.swcomponenttemplate.swcinternalbehavior.perinstancememory.PerInstanceMemory", "PerInstanceMemory" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.componentlocalcalprm.ILocalParameterInitValueAssignment", ".internal.swcomponenttemplate.swcinternalbehavior.componentlocalcalprm.LocalParameterInitValueAssignment", "LocalParameterInitValueAssignment" );
    addMapping( ".swcomponenttemplate.services.IEcuSwComposition", ".internal.swcomponenttemplate.services.EcuSwComposition", "EcuSwComposition" );
    addMapping( ".swcomponenttemplate.services.IServiceComponentPrototype", ".internal.swcomponenttemplate.services.ServiceComponentPrototype", "ServiceComponentPrototype" );
    addMapping( ".swcomponenttemplate.composition.IAssemblyConnectorPrototype", ".internal.swcomponenttemplate.composition.AssemblyConnectorPrototype", "AssemblyConnectorPrototype" );
    addMapping( ".swcomponenttemplate.composition.IConnectorPrototype", ".internal.swcomponenttemplate.composition.AbstractConnectorPrototype", "ConnectorPrototype" );
    addMapping( ".swcomponenttemplate.composition.ICompositionType", ".internal.swcomponenttemplate.composition.CompositionType", "CompositionType" );
    addMapping( ".swcomponenttemplate.composition.IServiceConnectorPrototype", ".internal.swcomponenttemplate.composition.ServiceConnectorPrototype", "ServiceConnectorPrototype" );
    addMapping( ".swcomponenttemplate.composition.IDelegationConnectorPrototype", ".internal.swcomponenttemplate.composition.DelegationConnectorPrototype", "DelegationConnectorPrototype" );
    addMapping( ".swcomponenttemplate.composition.IComponentPrototype", ".internal.swcomponenttemplate.composition.ComponentPrototype", "ComponentPrototype" );
    addMapping( ".swcomponenttemplate.composition._instanceref.IAssemblyConnectorPrototype_provider", ".internal.swcomponenttemplate.composition._instanceref.AssemblyConnectorPrototype_provider", "AssemblyConnectorPrototype_provider" );
    addMapping( ".swcomponenttemplate.composition._instanceref.IDelegationConnectorPrototype_innerPort", ".internal.swcomponenttemplate.composition._instanceref.DelegationConnectorPrototype_innerPort", "DelegationConnectorPrototype_innerPort" );
    addMapping( ".swcomponenttemplate.composition._instanceref.IServiceConnectorPrototype_applicationPort", ".internal.swcomponenttemplate.composition._instanceref.ServiceConnectorPrototype_applicationPort", "ServiceConnectorPrototype_applicationPort" );
    addMapping( ".swcomponenttemplate.composition._instanceref.IServiceConnectorPrototype_servicePort", ".internal.swcomponenttemplate.composition._instanceref.ServiceConnectorPrototype_servicePort", "ServiceConnectorPrototype_servicePort" );
    addMapping( ".swcomponenttemplate.composition._instanceref.IAssemblyConnectorPrototype_requester", ".internal.swcomponenttemplate.composition._instanceref.AssemblyConnectorPrototype_requester", "AssemblyConnectorPrototype_requester" );
    addMapping( ".swcomponenttemplate.endtoendprotection.IEndToEndDescription", ".internal.swcomponenttemplate.endtoendprotection.EndToEndDescription", "EndToEndDescription" );
    addMapping( ".swcomponenttemplate.endtoendprotection.IEndToEndProtection", ".internal.swcomponenttemplate.endtoendprotection.EndToEndProtection", "EndToEndProtection" );
    addMapping( ".swcomponenttemplate.endtoendprotection.IEndToEndProtectionDataElementPrototype", ".internal.swcomponenttemplate.endtoendprotection.EndToEndProtectionDataElementPrototype", "EndToEndProtectionDataElementPrototype" );
    // This entry keeps a role suffix, "_dataElement", in the same package as
    // EndToEndProtectionDataElementPrototype. The model name carries the suffix unchanged.
    addMapping( ".swcomponenttemplate.endtoendprotection.IEndToEndProtectionDataElementPrototype_dataElement", ".internal.swcomponenttemplate.endtoendprotection.EndToEndProtectionDataElementPrototype_dataElement", "EndToEndProtectionDataElementPrototype_dataElement" );
    addMapping( ".swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet", ".internal.swcomponenttemplate.endtoendprotection.EndToEndProtectionSet", "EndToEndProtectionSet" );
    addMapping( ".commonstructure.filter.IAlways", ".internal.commonstructure.filter.Always", "Always" );
    addMapping( ".commonstructure.filter.IDataFilter", ".internal.commonstructure.filter.AbstractDataFilter", "DataFilter" );
    addMapping( ".commonstructure.filter.IMaskedNewDiffersMaskedOld", ".internal.commonstructure.filter.MaskedNewDiffersMaskedOld", "MaskedNewDiffersMaskedOld" );
    addMapping( ".commonstructure.filter.IMaskedNewDiffersX", ".internal.commonstructure.filter.MaskedNewDiffersX", "MaskedNewDiffersX" );
    addMapping( ".commonstructure.filter.IMaskedNewEqualsMaskedOld", ".internal.commonstructure.filter.MaskedNewEqualsMaskedOld", "MaskedNewEqualsMaskedOld" );
    addMapping( ".commonstructure.filter.IMaskedNewEqualsX", ".internal.commonstructure.filter.MaskedNewEqualsX", "MaskedNewEqualsX" );
    addMapping( ".commonstructure.filter.INever", ".internal.commonstructure.filter.Never", "Never" );
    addMapping( ".commonstructure.filter.INewIsDifferent", ".internal.commonstructure.filter.NewIsDifferent", "NewIsDifferent" );
    addMapping( ".commonstructure.filter.INewIsEqual", ".internal.commonstructure.filter.NewIsEqual", "NewIsEqual" );
    addMapping( ".commonstructure.filter.INewIsGreater", ".internal.commonstructure.filter.NewIsGreater", "NewIsGreater" );
    addMapping( ".commonstructure.filter.INewIsGreaterOrEqual", ".internal.commonstructure.filter.NewIsGreaterOrEqual", "NewIsGreaterOrEqual" );
    addMapping( ".commonstructure.filter.INewIsLess", ".internal.commonstructure.filter.NewIsLess", "NewIsLess" );
    addMapping( ".commonstructure.filter.INewIsLessOrEqual", ".internal.commonstructure.filter.NewIsLessOrEqual", "NewIsLessOrEqual" );
    addMapping( ".commonstructure.filter.INewIsOutside", ".internal.commonstructure.filter.NewIsOutside", "NewIsOutside" );
    addMapping( ".commonstructure.filter.INewIsWithin", ".internal.commonstructure.filter.NewIsWithin", "NewIsWithin" );
    addMapping( ".commonstructure.filter.IOneEveryN", ".internal.commonstructure.filter.OneEveryN", "OneEveryN" );
    addMapping( ".commonstructure.internalbehavior.IExclusiveArea", ".internal.commonstructure.internalbehavior.ExclusiveArea", "ExclusiveArea" );
    addMapping( ".commonstructure.internalbehavior.IExecutableEntity", ".internal.commonstructure.internalbehavior.AbstractExecutableEntity", "ExecutableEntity" );
    // These are the unprefixed counterparts of the Swc*Needs entries in servicemapping.
    // ServiceNeeds itself maps to a concrete class, not an Abstract one.
    addMapping( ".commonstructure.serviceneeds.IComMgrUserNeeds", ".internal.commonstructure.serviceneeds.ComMgrUserNeeds", "ComMgrUserNeeds" );
    addMapping( ".commonstructure.serviceneeds.IServiceNeeds", ".internal.commonstructure.serviceneeds.ServiceNeeds", "ServiceNeeds" );
    addMapping( ".commonstructure.serviceneeds.IDiagnosticCommunicationNeeds", ".internal.commonstructure.serviceneeds.DiagnosticCommunicationNeeds", "DiagnosticCommunicationNeeds" );
    addMapping( ".commonstructure.serviceneeds.IDiagnosticEventNeeds", ".internal.commonstructure.serviceneeds.DiagnosticEventNeeds", "DiagnosticEventNeeds" );
    addMapping( ".commonstructure.serviceneeds.IEcuStateMgrUserNeeds", ".internal.commonstructure.serviceneeds.EcuStateMgrUserNeeds", "EcuStateMgrUserNeeds" );
    addMapping( ".commonstructure.serviceneeds.IFunctionInhibitionNeeds", ".internal.commonstructure.serviceneeds.FunctionInhibitionNeeds", "FunctionInhibitionNeeds" );
    addMapping( ".commonstructure.serviceneeds.INvBlockNeeds", ".internal.commonstructure.serviceneeds.NvBlockNeeds", "NvBlockNeeds" );
    addMapping( ".commonstructure.serviceneeds.IObdControlServiceNeeds", ".internal.commonstructure.serviceneeds.ObdControlServiceNeeds", "ObdControlServiceNeeds" );
    addMapping( ".commonstructure.serviceneeds.IObdInfoServiceNeeds", ".internal.commonstructure.serviceneeds.ObdInfoServiceNeeds", "ObdInfoServiceNeeds" );
    addMapping( ".commonstructure.serviceneeds.IObdMonitorServiceNeeds", ".internal.commonstructure.serviceneeds.ObdMonitorServiceNeeds", "ObdMonitorServiceNeeds" );
    addMapping( ".commonstructure.serviceneeds.IObdPidServiceNeeds", ".internal.commonstructure.serviceneeds.ObdPidServiceNeeds", "ObdPidServiceNeeds" );
    addMapping( ".commonstructure.serviceneeds.IObdRatioServiceNeeds", ".internal.commonstructure.serviceneeds.ObdRatioServiceNeeds", "ObdRatioServiceNeeds" );
    addMapping( ".commonstructure.serviceneeds.ISupervisedEntityNeeds", ".internal.commonstructure.serviceneeds.SupervisedEntityNeeds", "SupervisedEntityNeeds" );
    addMapping( ".commonstructure.implementation.ICode", ".internal.commonstructure.implementation.Code", "Code" );
    addMapping( ".commonstructure.implementation.IImplementation", ".internal.commonstructure.implementation.Implementation", "Implementation" );
    addMapping( ".commonstructure.resourceconsumption.IResourceConsumption", ".internal.commonstructure.resourceconsumption.ResourceConsumption", "ResourceConsumption" );
    addMapping( ".commonstructure.resourceconsumption.memorysectionusage.IMemorySection", ".internal.commonstructure.resourceconsumption.memorysectionusage.MemorySection", "MemorySection" );
    addMapping( ".commonstructure.auxillaryobjects.ISwAddrMethod", ".internal.commonstructure.auxillaryobjects.SwAddrMethod", "SwAddrMethod" );
    addMapping( ".commonstructure.datadefproperties.ISwDataDefProps", ".internal.commonstructure.datadefproperties.SwDataDefProps", "SwDataDefProps" );
    addMapping( ".commonstructure.basetypes.ISwBaseType", ".internal.commonstructure.basetypes.SwBaseType", "SwBaseType" );
    // The model name "System" matches MODEL_TYPE. The implementation class is also named System.
    // Within its own package, the simple name System therefore refers to that class, not
    // java.lang.System.
    addMapping( ".systemtemplate.ISystem", ".internal.systemtemplate.System", "System" );
    addMapping( ".systemtemplate.ISystemMapping", ".internal.systemtemplate.SystemMapping", "SystemMapping" );
    addMapping( ".systemtemplate.ISoftwareComposition", ".internal.systemtemplate.SoftwareComposition", "SoftwareComposition" );
    addMapping( ".systemtemplate.swmapping.ISwcToEcuMapping", ".internal.systemtemplate.swmapping.SwcToEcuMapping", "SwcToEcuMapping" );
    addMapping( ".systemtemplate.swmapping.ISwcToImplMapping", ".internal.systemtemplate.swmapping.SwcToImplMapping", "SwcToImplMapping" );
    addMapping( ".systemtemplate.swmapping._instanceref.ISwCompToEcuMapping_component", ".internal.systemtemplate.swmapping._instanceref.SwCompToEcuMapping_component", "SwCompToEcuMapping_component" );
    addMapping( ".systemtemplate.swmapping._instanceref.ISwCompToImplMapping_component", ".internal.systemtemplate.swmapping._instanceref.SwCompToImplMapping_component", "SwCompToImplMapping_component" );
    addMapping( ".systemtemplate.fibex.fibex4can.cancommunication.ICanFrameTriggering", ".internal.systemtemplate.fibex.fibex4can.cancommunication.CanFrameTriggering", "CanFrameTriggering" );
    addMapping( ".systemtemplate.fibex.fibex4can.cantopology.ICanCluster", ".internal.systemtemplate.fibex.fibex4can.cantopology.CanCluster", "CanCluster" );
    addMapping( ".systemtemplate.fibex.fibex4can.cantopology.ICanCommunicationController", ".internal.systemtemplate.fibex.fibex4can.cantopology.CanCommunicationController", "CanCommunicationController" );
    // CommunicationCycle is backed by AbstractCommunicationCycle. CycleCounter and CycleRepetition
    // are the concrete variants registered next to it.
    addMapping( ".systemtemplate.fibex.fibex4flexray.ICommunicationCycle", ".internal.systemtemplate.fibex.fibex4flexray.AbstractCommunicationCycle", "CommunicationCycle" );
    addMapping( ".systemtemplate.fibex.fibex4flexray.ICycleCounter", ".internal.systemtemplate.fibex.fibex4flexray.CycleCounter", "CycleCounter" );
    addMapping( ".systemtemplate.fibex.fibex4flexray.ICycleRepetition", ".internal.systemtemplate.fibex.fibex4flexray.CycleRepetition", "CycleRepetition" );
    addMapping( ".systemtemplate.fibex.fibex4flexray.flexraycommunication.IAbsolutelyScheduledTiming", ".internal.systemtemplate.fibex.fibex4flexray.flexraycommunication.AbsolutelyScheduledTiming", "AbsolutelyScheduledTiming" );
    addMapping( ".systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrameTriggering", ".internal.systemtemplate.fibex.fibex4flexray.flexraycommunication.FlexrayFrameTriggering", "FlexrayFrameTriggering" );
    addMapping( ".systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCluster", ".internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayCluster", "FlexrayCluster" );
    addMapping( ".systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexRayCommunicationConnector", ".internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexRayCommunicationConnector", "FlexRayCommunicationConnector" );
    addMapping( ".systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationController", ".internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayCommunicationController", "FlexrayCommunicationController" );
    addMapping( ".systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayPhysicalChannel", ".internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayPhysicalChannel", "FlexrayPhysicalChannel" );
    addMapping( ".systemtemplate.fibex.fibex4lin.lincommunication.IAssignFrameIdTiming", ".internal.systemtemplate.fibex.fibex4lin.lincommunication.AssignFrameIdTiming", "AssignFrameIdTiming" );
    addMapping( ".systemtemplate.fibex.fibex4lin.lincommunication.IAssignmentTimingType", ".internal.systemtemplate.fibex.fibex4lin.lincommunication.AbstractAssignmentTimingType", "AssignmentTimingType" );
    addMapping( ".systemtemplate.fibex.fibex4lin.lincommunication.IRelativelyScheduledTiming", ".internal.systemtemplate.fibex.fibex4lin.lincommunication.RelativelyScheduledTiming", "RelativelyScheduledTiming" );
    addMapping( ".systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable", ".internal.systemtemplate.fibex.fibex4lin.lincommunication.LinScheduleTable", "LinScheduleTable" );
    addMapping( ".systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering", ".internal.systemtemplate.fibex.fibex4lin.lincommunication.LinFrameTriggering", "LinFrameTriggering" );
    addMapping( ".systemtemplate.fibex.fibex4lin.lincommunication.IAssignNadTiming", ".internal.systemtemplate.fibex.fibex4lin.lincommunication.AssignNadTiming", "AssignNadTiming" );
    addMapping( ".systemtemplate.fibex.fibex4lin.lincommunication.IDataTiming", ".internal.systemtemplate.fibex.fibex4lin.lincommunication.DataTiming", "DataTiming" );
    addMapping( ".systemtemplate.fibex.fibex4lin.lincommunication.IFreeFormat", ".internal.systemtemplate.fibex.fibex4lin.lincommunication.FreeFormat", "FreeFormat" );
    addMapping( ".systemtemplate.fibex.fibex4lin.lincommunication.ISubstitutionFrame", ".internal.systemtemplate.fibex.fibex4lin.lincommunication.SubstitutionFrame", "SubstitutionFrame" );
    addMapping( ".systemtemplate.fibex.fibex4lin.lincommunication.IUnassignFrameIdTiming", ".internal.systemtemplate.fibex.fibex4lin.lincommunication.UnassignFrameIdTiming", "UnassignFrameIdTiming" );
    addMapping( ".systemtemplate.fibex.fibex4lin.lincommunication.ILinErrorResponse", ".internal.systemtemplate.fibex.fibex4lin.lincommunication.LinErrorResponse", "LinErrorResponse" );
    addMapping( ".systemtemplate.fibex.fibex4lin.lintopology.ILinCluster", ".internal.systemtemplate.fibex.fibex4lin.lintopology.LinCluster", "LinCluster" );
    addMapping( ".systemtemplate.fibex.fibex4lin.lintopology.ILinMaster", ".internal.systemtemplate.fibex.fibex4lin.lintopology.LinMaster", "LinMaster" );
    addMapping( ".systemtemplate.fibex.fibex4lin.lintopology.ILinSlave", ".internal.systemtemplate.fibex.fibex4lin.lintopology.LinSlave", "LinSlave" );
    addMapping( ".systemtemplate.fibex.fibex4lin.lintopology.ILinCommunicationController", ".internal.systemtemplate.fibex.fibex4lin.lintopology.AbstractLinCommunicationController", "LinCommunicationController" );
    addMapping( ".systemtemplate.fibex.fibex4multiplatform.IDefaultValueElement", ".internal.systemtemplate.fibex.fibex4multiplatform.DefaultValueElement", "DefaultValueElement" );
    addMapping( ".systemtemplate.fibex.fibex4multiplatform.IFrameMapping", ".internal.systemtemplate.fibex.fibex4multiplatform.FrameMapping", "FrameMapping" );
    addMapping( ".systemtemplate.fibex.fibex4multiplatform.IGateway", ".internal.systemtemplate.fibex.fibex4multiplatform.Gateway", "Gateway" );
    addMapping( ".systemtemplate.fibex.fibex4multiplatform.ISignalMapping", ".internal.systemtemplate.fibex.fibex4multiplatform.SignalMapping", "SignalMapping" );
    // Here the interface is IIPduMapping and the implementation class is IPduMapping. An internal
    // class whose name starts with "I" is an implementation, not an interface. The model name
    // keeps the leading "I" of IPdu.
    addMapping( ".systemtemplate.fibex.fibex4multiplatform.IIPduMapping", ".internal.systemtemplate.fibex.fibex4multiplatform.IPduMapping", "IPduMapping" );
    addMapping( ".systemtemplate.fibex.fibex4multiplatform.ISourceIPduRef", ".internal.systemtemplate.fibex.fibex4multiplatform.SourceIPduRef", "SourceIPduRef" );
    // By contrast, the leading "I" in IPduMappingDefaultValue is only the interface prefix. The
    // model name is "PduMappingDefaultValue", not "IPduMappingDefaultValue". Stripping or keeping
    // an "I" cannot be decided from the name alone.
    addMapping( ".systemtemplate.fibex.fibex4multiplatform.IPduMappingDefaultValue", ".internal.systemtemplate.fibex.fibex4multiplatform.PduMappingDefaultValue", "PduMappingDefaultValue" );
    addMapping( ".systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef", ".internal.systemtemplate.fibex.fibex4multiplatform.TargetIPduRef", "TargetIPduRef" );
    // The model name itself starts with "Abstract". The implementation therefore gets a second
    // prefix, AbstractAbstractSignal, while the model name stays "AbstractSignal".
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IAbstractSignal", ".internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractAbstractSignal", "AbstractSignal" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IDcmIPdu", ".internal.systemtemplate.fibex.fibexcore.corecommunication.DcmIPdu", "DcmIPdu" );
    // IPdu and Pdu are separate entries with different model names. IIPdu maps to AbstractIPdu
    // with name "IPdu". The interface IPdu on the next line maps to AbstractPdu with name "Pdu".
    // Do not merge or rename these by dropping an "I".
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IIPdu", ".internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractIPdu", "IPdu" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IPdu", ".internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractPdu", "Pdu" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IDynamicPart", ".internal.systemtemplate.fibex.fibexcore.corecommunication.DynamicPart", "DynamicPart" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedPart", ".internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractMultiplexedPart", "MultiplexedPart" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu", ".internal.systemtemplate.fibex.fibexcore.corecommunication.SignalIPdu", "SignalIPdu" );
    // IIPduTiming maps to the concrete class IPduTiming with name "IPduTiming". This follows the
    // IIPdu pattern, not the IPdu one.
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming", ".internal.systemtemplate.fibex.fibexcore.corecommunication.IPduTiming", "IPduTiming" );
    // Both the interface and the implementation carry a doubled "I" at the start of the model
    // name: IISignalToIPduMapping maps to ISignalToIPduMapping. The same holds for ISignal,
    // IPduGroup, IPduPort, IPduTriggering and ISignalTriggering nearby.
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping", ".internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalToIPduMapping", "ISignalToIPduMapping" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IISignal", ".internal.systemtemplate.fibex.fibexcore.corecommunication.ISignal", "ISignal" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IFrame", ".internal.systemtemplate.fibex.fibexcore.corecommunication.Frame", "Frame" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IPduToFrameMapping", ".internal.systemtemplate.fibex.fibexcore.corecommunication.PduToFrameMapping", "PduToFrameMapping" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IFramePort", ".internal.systemtemplate.fibex.fibexcore.corecommunication.FramePort", "FramePort" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IIPduGroup", ".internal.systemtemplate.fibex.fibexcore.corecommunication.IPduGroup", "IPduGroup" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IIPduPort", ".internal.systemtemplate.fibex.fibexcore.corecommunication.IPduPort", "IPduPort" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering", ".internal.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering", "IPduTriggering" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering", ".internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalTriggering", "ISignalTriggering" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.ISignalPort", ".internal.systemtemplate.fibex.fibexcore.corecommunication.SignalPort", "SignalPort" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedIPdu", ".internal.systemtemplate.fibex.fibexcore.corecommunication.MultiplexedIPdu", "MultiplexedIPdu" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IStaticPart", ".internal.systemtemplate.fibex.fibexcore.corecommunication.StaticPart", "StaticPart" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.INmPdu", ".internal.systemtemplate.fibex.fibexcore.corecommunication.NmPdu", "NmPdu" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.INPdu", ".internal.systemtemplate.fibex.fibexcore.corecommunication.NPdu", "NPdu" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal", ".internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignal", "SystemSignal" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup", ".internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignalGroup", "SystemSignalGroup" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering", ".internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractFrameTriggering", "FrameTriggering" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.timing.IAbsoluteTolerance", ".internal.systemtemplate.fibex.fibexcore.corecommunication.timing.AbsoluteTolerance", "AbsoluteTolerance" );
    // TimeRangeTypeTolerance is backed by an Abstract class, with AbsoluteTolerance and
    // RelativeTolerance as the concrete entries. TimeRangeType is a separate concrete entry with a
    // different model name.
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeTypeTolerance", ".internal.systemtemplate.fibex.fibexcore.corecommunication.timing.AbstractTimeRangeTypeTolerance", "TimeRangeTypeTolerance" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.timing.ICyclicTiming", ".internal.systemtemplate.fibex.fibexcore.corecommunication.timing.CyclicTiming", "CyclicTiming" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeType", ".internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TimeRangeType", "TimeRangeType" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.timing.IEventControlledTiming", ".internal.systemtemplate.fibex.fibexcore.corecommunication.timing.EventControlledTiming", "EventControlledTiming" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.timing.IRelativeTolerance", ".internal.systemtemplate.fibex.fibexcore.corecommunication.timing.RelativeTolerance", "RelativeTolerance" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeCondition", ".internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TransmissionModeCondition", "TransmissionModeCondition" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration", ".internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TransmissionModeDeclaration", "TransmissionModeDeclaration" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeFalseTiming", ".internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TransmissionModeFalseTiming", "TransmissionModeFalseTiming" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.timing.IRequestControlledTiming", ".internal.systemtemplate.fibex.fibexcore.corecommunication.timing.RequestControlledTiming", "RequestControlledTiming" );
    addMapping( ".systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort", ".internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommConnectorPort", "CommConnectorPort" );
    addMapping( ".systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster", ".internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationCluster", "CommunicationCluster" );
    addMapping( ".systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel", ".internal.systemtemplate.fibex.fibexcore.coretopology.PhysicalChannel", "PhysicalChannel" );
    addMapping( ".systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector", ".internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationConnector", "CommunicationConnector" );
    addMapping( ".systemtemplate.fibex.fibexcore.coretopology.ICommunicationController", ".internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationController", "CommunicationController" );
    addMapping( ".systemtemplate.fibex.fibexcore.coretopology.IEcuInstance", ".internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance", "EcuInstance" );
    addMapping( ".systemtemplate.transportprotocols.ICanTpConnectionChannel", ".internal.systemtemplate.transportprotocols.CanTpConnectionChannel", "CanTpConnectionChannel" );
    addMapping( ".systemtemplate.transportprotocols.IFlexRayTpChannel", ".internal.systemtemplate.transportprotocols.FlexRayTpChannel", "FlexRayTpChannel" );
    addMapping( ".systemtemplate.transportprotocols.IFlexRayTpConnection", ".internal.systemtemplate.transportprotocols.FlexRayTpConnection", "FlexRayTpConnection" );
    addMapping( ".systemtemplate.transportprotocols.ILinTpChannel", ".internal.systemtemplate.transportprotocols.LinTpChannel", "LinTpChannel" );
    // TpChannel is the Abstract-backed base, registered after its concrete channel entries. Order
    // within this block does not group bases before leaves.
    addMapping( ".systemtemplate.transportprotocols.ITpChannel", ".internal.systemtemplate.transportprotocols.AbstractTpChannel", "TpChannel" );
    addMapping( ".systemtemplate.datamapping.IApplicationErrorMapping", ".internal.systemtemplate.datamapping.ApplicationErrorMapping", "ApplicationErrorMapping" );
    addMapping( ".systemtemplate.datamapping.IClientIdMapping", ".internal.systemtemplate.datamapping.ClientIdMapping", "ClientIdMapping" );
    addMapping( ".systemtemplate.datamapping.IClientServerArrayElementMapping", ".internal.systemtemplate.datamapping.ClientServerArrayElementMapping", "ClientServerArrayElementMapping" );
    // The two composite-type mappings, ClientServer and SenderRec, are backed by Abstract classes.
    // Their Array and Record variants map to concrete classes.
    addMapping( ".systemtemplate.datamapping.IClientServerCompositeTypeMapping", ".internal.systemtemplate.datamapping.AbstractClientServerCompositeTypeMapping", "ClientServerCompositeTypeMapping" );
    addMapping( ".systemtemplate.datamapping.IIndexedArrayElement", ".internal.systemtemplate.datamapping.IndexedArrayElement", "IndexedArrayElement" );
    addMapping( ".systemtemplate.datamapping.IClientServerArrayTypeMapping", ".internal.systemtemplate.datamapping.ClientServerArrayTypeMapping", "ClientServerArrayTypeMapping" );
    addMapping( ".systemtemplate.datamapping.IClientServerPrimitiveTypeMapping", ".internal.systemtemplate.datamapping.ClientServerPrimitiveTypeMapping", "ClientServerPrimitiveTypeMapping" );
    addMapping( ".systemtemplate.datamapping.IClientServerRecordElementMapping", ".internal.systemtemplate.datamapping.ClientServerRecordElementMapping", "ClientServerRecordElementMapping" );
    addMapping( ".systemtemplate.datamapping.IClientServerRecordTypeMapping", ".internal.systemtemplate.datamapping.ClientServerRecordTypeMapping", "ClientServerRecordTypeMapping" );
    addMapping( ".systemtemplate.datamapping.IClientServerToSignalGroupMapping", ".internal.systemtemplate.datamapping.ClientServerToSignalGroupMapping", "ClientServerToSignalGroupMapping" );
    addMapping( ".systemtemplate.datamapping.IEmptySignalMapping", ".internal.systemtemplate.datamapping.EmptySignalMapping", "EmptySignalMapping" );
    addMapping( ".systemtemplate.datamapping.ISequenceCounterMapping", ".internal.systemtemplate.datamapping.SequenceCounterMapping", "SequenceCounterMapping" );
    addMapping( ".systemtemplate.datamapping.ISenderRecArrayElementMapping", ".internal.systemtemplate.datamapping.SenderRecArrayElementMapping", "SenderRecArrayElementMapping" );
    addMapping( ".systemtemplate.datamapping.ISenderRecCompositeTypeMapping", ".internal.systemtemplate.datamapping.AbstractSenderRecCompositeTypeMapping", "SenderRecCompositeTypeMapping" );
    addMapping( ".systemtemplate.datamapping.ISenderRecArrayTypeMapping", ".internal.systemtemplate.datamapping.SenderRecArrayTypeMapping", "SenderRecArrayTypeMapping" );
    addMapping( ".systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping", ".internal.systemtemplate.datamapping.SenderReceiverToSignalGroupMapping", "SenderReceiverToSignalGroupMapping" );
    addMapping( ".systemtemplate.datamapping.ISenderReceiverToSignalMapping", ".internal.systemtemplate.datamapping.SenderReceiverToSignalMapping", "SenderReceiverToSignalMapping" );
    addMapping( ".systemtemplate.datamapping.ISenderRecRecordElementMapping", ".internal.systemtemplate.datamapping.SenderRecRecordElementMapping", "SenderRecRecordElementMapping" );
    addMapping( ".systemtemplate.datamapping.ISenderRecRecordTypeMapping", ".internal.systemtemplate.datamapping.SenderRecRecordTypeMapping", "SenderRecRecordTypeMapping" );
    // DataMapping is backed by AbstractDataMapping and is registered after the concrete mappings
    // in the same package.
    addMapping( ".systemtemplate.datamapping.IDataMapping", ".internal.systemtemplate.datamapping.AbstractDataMapping", "DataMapping" );
    // This is the 287th addMapping call, the count the three map capacities are sized for. Entries
    // added after it should also raise those capacities.
    addMapping( ".systemtemplate.endtoendprotection.IEndToEndProtectionISignalIPdu", ".internal.systemtemplate.endtoendprotection.EndToEndProtectionISignalIPdu", "EndToEndProtectionISignalIPdu" );
  }

}
