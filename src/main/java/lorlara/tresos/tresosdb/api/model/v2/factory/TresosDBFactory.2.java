package lorlara.tresos.tresosdb.api.model.v2.factory;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifyTresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.ClientComSpec;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.CompositeNetworkRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.ModeSwitchReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.ModeSwitchSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.ModeSwitchedAckRequest;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.NonqueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.NonqueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.NvProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.NvRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.ParameterProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.ParameterRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.QueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.QueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.ReceptionComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.ServerComSpec;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.TransmissionAcknowledgementRequest;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.TransmissionComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.UserDefinedTransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.PRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.SymbolProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs.InnerPortGroupInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs.PModeGroupInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs.POperationInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs.PTriggerInAtomicSwcTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs.RModeGroupInAtomicSWCInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs.RModeInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs.ROperationInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs.RTriggerInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs.RVariableInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ApplicationCompositeDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ApplicationError;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ArgumentDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ClientServerApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ClientServerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ClientServerOperationMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.DataPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ImplementationDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.InvalidationPolicy;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.MetaDataItem;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.MetaDataItemSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ModeDeclarationMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ModeDeclarationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ModeInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ModeSwitchInterface;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.NvDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ParameterInterface;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.PortInterfaceMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.SenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.SubElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.TextTableMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.TextTableValuePair;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.TriggerInterface;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.TriggerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.VariableAndParameterInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IClientComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ICompositeNetworkRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchedAckRequest;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IQueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IQueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceptionComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IServerComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransmissionAcknowledgementRequest;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransmissionComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IUserDefinedTransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPRPortPrototype;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationCompositeDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IArgumentDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IImplementationDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IInvalidationPolicy;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IMetaDataItem;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IMetaDataItemSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeSwitchInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IParameterInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableValuePair;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;

public class TresosDBFactory implements ITresosDBFactory, IVerifyTresosDBFactory {

	/**
	 * Produces the same object as createSymbolProps(null). New code should pass a name through the
	 * overload below.
	 */
	@Deprecated
	@Override
	public ISymbolProps createSymbolProps() {
		return new SymbolProps(null);
	}
	/**
	 * The name is handed to the constructor unchanged. Null or empty values are not checked here,
	 * so any rule about the name lies with SymbolProps.
	 */
	@Override
	public ISymbolProps createSymbolProps(String name) {
		return new SymbolProps(name);
	}

	/**
	 * Each call builds a separate port, even for a shortName already used. The factory keeps no
	 * registry, so it cannot spot duplicate names.
	 */
	@Override
	public IPRPortPrototype createPRPortPrototype(String shortName) {
		return new PRPortPrototype(shortName);
	}

	/**
	 * The instance references below take no arguments. Nothing in the call says which element is
	 * referenced, so the caller must fill in the target on the returned object before it means
	 * anything.
	 */
	@Override
	public IPModeGroupInAtomicSwcInstanceRef createPModeGroupInAtomicSwcInstanceRef() {
		return new PModeGroupInAtomicSwcInstanceRef();
	}

	@Override
	public IPOperationInAtomicSwcInstanceRef createPOperationInAtomicSwcInstanceRef() {
		return new POperationInAtomicSwcInstanceRef();
	}

	/**
	 * Method names copy the interface names letter for letter, including the uneven forms SwcType,
	 * SWC and Swc. Tidying one spelling means changing the interface and every caller too.
	 */
	@Override
	public IPTriggerInAtomicSwcTypeInstanceRef createPTriggerInAtomicSwcTypeInstanceRef() {
		return new PTriggerInAtomicSwcTypeInstanceRef();
	}

	@Override
	public IRModeGroupInAtomicSWCInstanceRef createRModeGroupInAtomicSWCInstanceRef() {
		return new RModeGroupInAtomicSWCInstanceRef();
	}

	@Override
	public IROperationInAtomicSwcInstanceRef createROperationInAtomicSwcInstanceRef() {
		return new ROperationInAtomicSwcInstanceRef();
	}

	@Override
	public IRTriggerInAtomicSwcInstanceRef createRTriggerInAtomicSwcInstanceRef() {
		return new RTriggerInAtomicSwcInstanceRef();
	}

	@Override
	public IRVariableInAtomicSwcInstanceRef createRVariableInAtomicSwcInstanceRef() {
		return new RVariableInAtomicSwcInstanceRef();
	}

	@Override
	public IRModeInAtomicSwcInstanceRef createRModeInAtomicSwcInstanceRef() {
		return new RModeInAtomicSwcInstanceRef();
	}

	/**
	 * Builds a fresh reference like the ones above. Two calls never return the same object.
	 */
	@Override
	public IInnerPortGroupInCompositionInstanceRef createInnerPortGroupInCompositionInstanceRef() {
		return new InnerPortGroupInCompositionInstanceRef();
	}

	/**
	 * Acknowledgement request objects are created without arguments. Any settings must be applied
	 * after creation.
	 */
	@Override
	public IModeSwitchedAckRequest createModeSwitchedAckRequest() {
		return new ModeSwitchedAckRequest();
	}

	@Override
	public ITransmissionAcknowledgementRequest createTransmissionAcknowledgementRequest() {
		return new TransmissionAcknowledgementRequest();
	}

	/**
	 * Every com spec factory returns a new object per call. Two ports given specs from two calls
	 * never share one, but the caller can still attach one instance in two places.
	 */
	@Override
	public IQueuedSenderComSpec createQueuedSenderComSpec() {
		return new QueuedSenderComSpec();
	}

	@Override
	public IServerComSpec createServerComSpec() {
		return new ServerComSpec();
	}

	@Override
	public IQueuedReceiverComSpec createQueuedReceiverComSpec() {
		return new QueuedReceiverComSpec();
	}

	@Override
	public IClientComSpec createClientComSpec() {
		return new ClientComSpec();
	}

	@Override
	public IModeSwitchReceiverComSpec createModeSwitchReceiverComSpec() {
		return new ModeSwitchReceiverComSpec();
	}

	@Override
	public IModeSwitchSenderComSpec createModeSwitchSenderComSpec() {
		return new ModeSwitchSenderComSpec();
	}

	/**
	 * The Nv and Parameter com specs follow the same rule: no arguments, and a new instance each
	 * time.
	 */
	@Override
	public INvRequireComSpec createNvRequireComSpec() {
		return new NvRequireComSpec();
	}

	@Override
	public IParameterProvideComSpec createParameterProvideComSpec() {
		return new ParameterProvideComSpec();
	}

	@Override
	public IParameterRequireComSpec createParameterRequireComSpec() {
		return new ParameterRequireComSpec();
	}

	@Override
	public INonqueuedSenderComSpec createNonqueuedSenderComSpec() {
		return new NonqueuedSenderComSpec();
	}

	@Override
	public INonqueuedReceiverComSpec createNonqueuedReceiverComSpec() {
		return new NonqueuedReceiverComSpec();
	}

	@Override
	public INvProvideComSpec createNvProvideComSpec() {
		return new NvProvideComSpec();
	}

	/**
	 * Takes no name, like the com specs. Its contents are set on the returned object.
	 */
	@Override
	public ICompositeNetworkRepresentation createCompositeNetworkRepresentation() {
		return new CompositeNetworkRepresentation();
	}
	
	/**
	 * The three ComSpecProps factories build unnamed property holders. Each call yields an
	 * independent object, so changing one never affects another.
	 */
	@Override
	public IUserDefinedTransformationComSpecProps createUserDefinedTransformationComSpecProps() {
		return  new UserDefinedTransformationComSpecProps();
	}

	@Override
	public IReceptionComSpecProps createReceptionComSpecProps() {
		return new ReceptionComSpecProps();
	}

	@Override
	public ITransmissionComSpecProps createTransmissionComSpecProps() {
		return new TransmissionComSpecProps();
	}

	/**
	 * From here on, the named model elements take a shortName and pass it to the constructor as
	 * is. Null, empty and repeated names are not checked in this class. Two calls with the same
	 * name give two distinct objects.
	 */
	@Override
	public IApplicationError createApplicationError(String shortName) {
		return new ApplicationError(shortName);
	}

	@Override
	public IClientServerInterface createClientServerInterface(String shortName) {
		return new ClientServerInterface(shortName);
	}

	@Override
	public ISenderReceiverInterface createSenderReceiverInterface(String shortName) {
		return new SenderReceiverInterface(shortName);
	}

	@Override
	public IParameterInterface createParameterInterface(String shortName) {
		return new ParameterInterface(shortName);
	}

	/**
	 * Operations and arguments are created on their own and not linked to any interface here. The
	 * caller must attach them.
	 */
	@Override
	public IClientServerOperation createClientServerOperation(String shortName) {
		return new ClientServerOperation(shortName);
	}

	@Override
	public IArgumentDataPrototype createArgumentDataPrototype(String shortName) {
		return new ArgumentDataPrototype(shortName);
	}

	@Override
	public INvDataInterface createNvDataInterface(String shortName) {
		return new NvDataInterface(shortName);
	}

	/**
	 * Unlike the interfaces around it, an invalidation policy is created without a shortName.
	 */
	@Override
	public IInvalidationPolicy createInvalidationPolicy() {
		return new InvalidationPolicy();
	}

	@Override
	public IModeSwitchInterface createModeSwitchInterface(String shortName) {
		return new ModeSwitchInterface(shortName);
	}

	@Override
	public ITriggerInterface createTriggerInterface(String shortName) {
		return new TriggerInterface(shortName);
	}

	/**
	 * The mapping set is named, but the entries it holds are built by separate calls. Nothing here
	 * adds them to a set.
	 */
	@Override
	public IPortInterfaceMappingSet createPortInterfaceMappingSet(String shortName) {
		return new PortInterfaceMappingSet(shortName);
	}

	/**
	 * Interface mappings take a shortName, while the element level mappings below
	 * (DataPrototypeMapping, TextTableMapping, ClientServerOperationMapping, SubElementMapping)
	 * take none. Callers need to know which kind they are creating.
	 */
	@Override
	public IVariableAndParameterInterfaceMapping createVariableAndParameterInterfaceMapping(String shortName) {
		return new VariableAndParameterInterfaceMapping(shortName);
	}

	@Override
	public IDataPrototypeMapping createDataPrototypeMapping() {
		return new DataPrototypeMapping();
	}

	/**
	 * The text table mapping and its value pairs are built independently. Pairs must be added to a
	 * mapping by the caller.
	 */
	@Override
	public ITextTableMapping createTextTableMapping() {
		return new TextTableMapping();
	}

	@Override
	public ITextTableValuePair createTextTableValuePair() {
		return new TextTableValuePair();
	}

	@Override
	public IModeInterfaceMapping createModeInterfaceMapping(String shortName) {
		return new ModeInterfaceMapping(shortName);
	}

	@Override
	public IClientServerInterfaceMapping createClientServerInterfaceMapping(String shortName) {
		return new ClientServerInterfaceMapping(shortName);
	}

	/**
	 * No shortName here, even though the enclosing ClientServerInterfaceMapping is named.
	 */
	@Override
	public IClientServerOperationMapping createClientServerOperationMapping() {
		return new ClientServerOperationMapping();
	}

	@Override
	public ITriggerInterfaceMapping createTriggerInterfaceMapping(String shortName) {
		return new TriggerInterfaceMapping(shortName);
	}

	/**
	 * The two sub element reference kinds are separate types, with one factory method each.
	 * Neither is built from the other.
	 */
	@Override
	public IApplicationCompositeDataTypeSubElementRef createApplicationCompositeDataTypeSubElementRef() {
		return new ApplicationCompositeDataTypeSubElementRef();
	}

	@Override
	public IImplementationDataTypeSubElementRef createImplementationDataTypeSubElementRef() {
		return new ImplementationDataTypeSubElementRef();
	}

	@Override
	public ISubElementMapping createSubElementMapping() {
		return new SubElementMapping();
	}

	/**
	 * Both the mapping set and each mapping inside it take their own shortName. A mapping created
	 * here is not yet part of any set.
	 */
	@Override
	public IModeDeclarationMappingSet createModeDeclarationMappingSet(String shortName) {
		return new ModeDeclarationMappingSet(shortName);
	}

	@Override
	public IModeDeclarationMapping createModeDeclarationMapping(String shortName) {
		return new ModeDeclarationMapping(shortName);
	}

	/**
	 * Created without a name, like the other element level mappings.
	 */
	@Override
	public IClientServerApplicationErrorMapping createClientServerApplicationErrorMapping() {
		return new ClientServerApplicationErrorMapping();
	}

	/**
	 * Item set and items are separate objects. Items from createMetaDataItem must be added to a
	 * set by the caller.
	 */
	@Override
	public IMetaDataItemSet createMetaDataItemSet() {
		return new MetaDataItemSet();
	}

	@Override
	public IMetaDataItem createMetaDataItem() {
		return new MetaDataItem();
	}
}
