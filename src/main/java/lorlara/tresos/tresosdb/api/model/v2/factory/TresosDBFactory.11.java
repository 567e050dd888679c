package lorlara.tresos.tresosdb.api.model.v2.factory;

import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifyTresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.ApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.ClientIdMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.ClientServerArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.ClientServerArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.ClientServerPrimitiveTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.ClientServerRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.ClientServerRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.ClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.ClientServerToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.EmptySignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.IndexedArrayElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.SenderRecArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.SenderRecArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.SenderRecRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.SenderRecRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.SenderReceiverCompositeElementToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.SenderReceiverToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.SenderReceiverToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.SequenceCounterMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.SerializationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.TriggerToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.ecuresourcemapping.CommunicationControllerMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.ecuresourcemapping.ECUMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.ecuresourcemapping.HwPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.endtoendprotection.EndToEndProtectionISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.ComponentInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.ModeDeclarationGroupPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.OperationInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.ParameterDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.PortGroupInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.TriggerInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.VariableDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.CanNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.CanNmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.CanNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.CanNmNode;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.CanNmRangeConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.FlexrayNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.FlexrayNmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.FlexrayNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.NmCoordinator;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.NmEcu;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.CanTpEcu;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.DoIpLogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.DoIpTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.EthTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.EthTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.FlexrayArTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.FlexrayArTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.FlexrayArTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.FlexrayArTpNode;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.FlexrayTpEcu;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.J1939TpPg;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.LinTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.LinTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.LinTpNode;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.SomeipTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.SomeipTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.SomeipTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientIdMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerPrimitiveTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IEmptySignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IIndexedArrayElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayTypeMapping;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.endtoendprotection.IEndToEndProtectionISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IComponentInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IModeDeclarationGroupPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IOperationInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IParameterDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IPortGroupInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.ITriggerInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IVariableDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmRangeConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCoordinator;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmEcu;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpConnection;

//@formatter:off
public class TresosDBFactory
        implements
            ITresosDBFactory,
            IVerifyTresosDBFactory {

    /**
     * This factory holds no fields, so every method is independent of call order and of which
     * factory instance is used. Each call builds a new object with `new`, so two calls never
     * return the same instance, and nothing created here is linked to a parent or to any other
     * object. The caller has to wire each result into the model itself. Return types are the
     * interfaces, so callers should depend on those and not on the implementation classes.
     */
    public ILinTpConfig createLinTpConfig(final String shortName) {
        return new LinTpConfig(shortName);
    }
    
    public ILinTpNode createLinTpNode(final String shortName) {
        return new LinTpNode(shortName);
    }
    
    /**
     * Unlike the LIN config and node, a connection gets no name from this factory. It comes back
     * without one and without links to the config or nodes that use it.
     */
    public ILinTpConnection createLinTpConnection() {
        return new LinTpConnection();
    }
    
    /**
     * Built with no arguments, so the result starts with no name and no references; anything it
     * needs must be set afterwards through ICanTpEcu.
     */
    public ICanTpEcu createCanTpEcu() {
        return new CanTpEcu();
    }
    
    public IFlexrayTpEcu createFlexrayTpEcu() {
        return new FlexrayTpEcu();
    }
    
    /**
     * FlexRay ArTp channels and connections are created without a name, while nodes and configs
     * below take one. Keep this split if the constructors change, since callers rely on these
     * exact signatures.
     */
    public IFlexrayArTpChannel createFlexrayArTpChannel() {
        return new FlexrayArTpChannel();
    }
    
    public IFlexrayArTpConnection createFlexrayArTpConnection() {
        return new FlexrayArTpConnection();
    }
    
    /**
     * The parameter is not final here, unlike in the LIN methods, but it is only forwarded, so the
     * behaviour is the same.
     */
    public IFlexrayArTpNode createFlexrayArTpNode(String shortName) {
        return new FlexrayArTpNode(shortName);
    }
    
    public IFlexrayArTpConfig createFlexrayArTpConfig(String shortName) {
        return new FlexrayArTpConfig(shortName);
    }
    
    public IJ1939TpPg createJ1939TpPg() {
        return new J1939TpPg();
    }
    
    public IDoIpTpConfig createDoIpTpConfig(final String shortName) {
        return new DoIpTpConfig(shortName);
    }
    
    /**
     * A DoIP logic address is named on creation, just as the DoIP config is. The name is forwarded
     * unchanged, with no check for duplicates against existing addresses.
     */
    public IDoIpLogicAddress createDoIpLogicAddress(final String shortName) {
        return new DoIpLogicAddress(shortName);
    }
    
    public ISomeipTpConfig createSomeipTpConfig(final String shortName) {
        return new SomeipTpConfig(shortName);
    }
    
    /**
     * The SOME/IP connection is unnamed, while the SOME/IP config and channel both take a short
     * name. Callers must not expect a name on the connection object returned here.
     */
    public ISomeipTpConnection createSomeipTpConnection() {
        return new SomeipTpConnection();
    }
    
    public IEthTpConfig createEthTpConfig(String shortName) {
        return new EthTpConfig(shortName);
    }
    
    public IEthTpConnection createEthTpConnection() {
        return new EthTpConnection();
    }
    
    /**
     * This method is placed after the Ethernet ones but still builds a SOME/IP channel. It
     * forwards the name the same way createSomeipTpConfig does.
     */
    public ISomeipTpChannel createSomeipTpChannel(final String shortName) {
        return new SomeipTpChannel(shortName);
    }
    
    /**
     * From here on the data-mapping objects are created empty, apart from the serialization
     * technology. Every mapping field has to be filled in by the caller after creation.
     */
    public IApplicationErrorMapping createApplicationErrorMapping() {
        return new ApplicationErrorMapping();
    }
    
    public IClientIdMapping createClientIdMapping() {
        return new ClientIdMapping();
    }
    
    public IClientServerArrayElementMapping createClientServerArrayElementMapping() {
        return new ClientServerArrayElementMapping();
    }
    
    /**
     * An indexed array element is created on its own and is not attached to any array mapping. The
     * caller adds it to the mapping that needs it.
     */
    public IIndexedArrayElement createIndexedArrayElement() {
        return new IndexedArrayElement();
    }

    public IClientServerArrayTypeMapping createClientServerArrayTypeMapping() {
        return new ClientServerArrayTypeMapping();
    }

    public IClientServerPrimitiveTypeMapping createClientServerPrimitiveTypeMapping() {
        return new ClientServerPrimitiveTypeMapping();
    }

    public IClientServerRecordElementMapping createClientServerRecordElementMapping() {
        return new ClientServerRecordElementMapping();
    }

    public IClientServerRecordTypeMapping createClientServerRecordTypeMapping() {
        return new ClientServerRecordTypeMapping();
    }

    public IClientServerToSignalGroupMapping createClientServerToSignalGroupMapping() {
        return new ClientServerToSignalGroupMapping();
    }

    /**
     * An empty signal mapping is still a new, distinct object on every call. Comparing two results
     * by identity will never show them as equal.
     */
    public IEmptySignalMapping createEmptySignalMapping() {
        return new EmptySignalMapping();
    }

    public ISequenceCounterMapping createSequenceCounterMapping() {
        return new SequenceCounterMapping();
    }

    public ISenderRecArrayElementMapping createSenderRecArrayElementMapping() {
        return new SenderRecArrayElementMapping();
    }

    public ISenderRecArrayTypeMapping createSenderRecArrayTypeMapping() {
        return new SenderRecArrayTypeMapping();
    }

    public ISenderReceiverToSignalGroupMapping createSenderReceiverToSignalGroupMapping() {
        return new SenderReceiverToSignalGroupMapping();
    }

    public ISenderReceiverToSignalMapping createSenderReceiverToSignalMapping() {
        return new SenderReceiverToSignalMapping();
    }

    public ISenderRecRecordElementMapping createSenderRecRecordElementMapping() {
        return new SenderRecRecordElementMapping();
    }

    public ISenderRecRecordTypeMapping createSenderRecRecordTypeMapping() {
        return new SenderRecRecordTypeMapping();
    }

    /**
     * This is the only data-mapping object that takes a short name. It is forwarded unchanged,
     * with no null or empty check here.
     */
    public ISerializationTechnology createSerializationTechnology(final String shortName) {
        return new SerializationTechnology(shortName);
    }
    
    public IClientServerToSignalMapping createClientServerToSignalMapping() {
        return new ClientServerToSignalMapping();
    }

    public ISenderReceiverCompositeElementToSignalMapping createSenderReceiverCompositeElementToSignalMapping() {
        return new SenderReceiverCompositeElementToSignalMapping();
    }

    public ITriggerToSignalMapping createTriggerToSignalMapping() {
        return new TriggerToSignalMapping();
    }

    /**
     * ECU resource mappings: hardware port and controller mappings are unnamed, while the ECU
     * mapping below is named.
     */
    public IHwPortMapping createHwPortMapping() {
        return new HwPortMapping();
    }

    public ICommunicationControllerMapping createCommunicationControllerMapping() {
        return new CommunicationControllerMapping();
    }

    public IECUMapping createECUMapping(String shortName) {
        return new ECUMapping(shortName);
    }

    /**
     * All instance-ref objects are returned empty. The referenced context and target must be set
     * by the caller before the ref points at anything.
     */
    public IComponentInSystemInstanceRef createComponentInSystemInstanceRef() {
        return new ComponentInSystemInstanceRef();
    }

    public IVariableDataPrototypeInSystemInstanceRef createVariableDataPrototypeInSystemInstanceRef() {
        return new VariableDataPrototypeInSystemInstanceRef();
    }

    public IOperationInSystemInstanceRef createOperationInSystemInstanceRef() {
        return new OperationInSystemInstanceRef();
    }

    public IPortGroupInSystemInstanceRef createPortGroupInSystemInstanceRef() {
        return new PortGroupInSystemInstanceRef();
    }

    public ITriggerInSystemInstanceRef createTriggerInSystemInstanceRef() {
        return new TriggerInSystemInstanceRef();
    }

    public IModeDeclarationGroupPrototypeInSystemInstanceRef createModeDeclarationGroupPrototypeInSystemInstanceRef() {
        return new ModeDeclarationGroupPrototypeInSystemInstanceRef();
    }

    public IParameterDataPrototypeInSystemInstanceRef createParameterDataPrototypeInSystemInstanceRef() {
        return new ParameterDataPrototypeInSystemInstanceRef();
    }

    /**
     * Created with no arguments; the protected I-PDU and its settings are not supplied by this
     * factory.
     */
    public IEndToEndProtectionISignalIPdu createEndToEndProtectionISignalIPdu() {
        return new EndToEndProtectionISignalIPdu();
    }

    /**
     * Network management objects: clusters, NM ECUs and CAN NM nodes take a short name, while
     * coordinators, couplings, CAN/FlexRay NM ECUs and range configs do not.
     */
    public ICanNmCluster createCanNmCluster(String shortName) {
        return new CanNmCluster(shortName);
    }

    public INmEcu createNmEcu(String shortName) {
        return new NmEcu(shortName);
    }

    /**
     * A coordinator is returned with no ECU or cluster attached; the caller links it afterwards.
     */
    public INmCoordinator createNmCoordinator() {
        return new NmCoordinator();
    }

    public ICanNmClusterCoupling createCanNmClusterCoupling() {
        return new CanNmClusterCoupling();
    }

    public ICanNmEcu createCanNmEcu() {
        return new CanNmEcu();
    }

    public ICanNmNode createCanNmNode(String shortName) {
        return new CanNmNode(shortName);
    }

    /**
     * A range config starts with whatever default range its constructor sets. No range values are
     * passed in from this factory.
     */
    public ICanNmRangeConfig createCanNmRangeConfig() {
        return new CanNmRangeConfig();
    }

    /**
     * The FlexRay NM cluster is named like the CAN NM cluster. The name is forwarded without a
     * check here.
     */
    public IFlexrayNmCluster createFlexrayNmCluster(final String shortName) {
        return new FlexrayNmCluster(shortName);
    }

    public IFlexrayNmClusterCoupling createFlexrayNmClusterCoupling() {
        return new FlexrayNmClusterCoupling();
    }
    
    public IFlexrayNmEcu createFlexrayNmEcu() {
        return new FlexrayNmEcu();
    }
    
}
//@formatter:on
