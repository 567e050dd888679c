package lorlara.tresos.tresosdb.api.model.v2.factory;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifyTresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.adaptiveplatform.applicationdesign.serializationproperties.ITlvDataIdDefinition;
import lorlara.tresos.tresosdb.api.model.v2.adaptiveplatform.applicationdesign.serializationproperties.ITlvDataIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.adaptiveplatform.applicationdesign.serializationproperties.TlvDataIdDefinition;
import lorlara.tresos.tresosdb.api.model.v2.internal.adaptiveplatform.applicationdesign.serializationproperties.TlvDataIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.diagnosticconnection.DiagnosticConnection;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.diagnosticconnection.DoIpTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.diagnosticconnection.TpConnectionIdent;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.GlobalTimeCorrectionProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.GlobalTimeDomain;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.GlobalTimeGateway;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.NetworkSegmentIdentification;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.can.CanGlobalTimeDomainProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.can.GlobalTimeCanMaster;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.can.GlobalTimeCanSlave;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.eth.GlobalTimeEthMaster;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.eth.GlobalTimeEthSlave;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.FlexrayNmNode;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.J1939NmCluster;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.J1939NmEcu;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.J1939NmNode;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.J1939NodeName;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.LinNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.NmConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.UdpNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.UdpNmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.UdpNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.UdpNmNode;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.pncmapping.PncMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.pncmapping.PncMappingIdent;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.signalpaths.CommonSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.signalpaths.ForbiddenSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.signalpaths.PermissibleSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.signalpaths.SeparateSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.signalpaths.SwcToSwcOperationArguments;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.signalpaths.SwcToSwcSignal;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.BufferProperties;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.DataPrototypeInPortInterfaceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.DataPrototypeTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.DataPrototypeWithApplicationDataTypeInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.DataTransformation;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.DataTransformationSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.E2EProfileCompatibilityProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.EndToEndTransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.EndToEndTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.EndToEndTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.ImplementationDataTypeElementInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.SOMEIPTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.SOMEIPTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.SOMEIPTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.TransformationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.TransformationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.UserDefinedTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.UserDefinedTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.UserDefinedTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.instanceref.ApplicationDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.instanceref.DataPrototypeInClientServerInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.instanceref.DataPrototypeInSenderReceiverInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.instanceref.ImplementationDataTypeElementInPortInterfaceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.IDiagnosticConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.IDoIpTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnectionIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeCorrectionProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeGateway;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.INetworkSegmentIdentification;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.can.ICanGlobalTimeDomainProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.can.IGlobalTimeCanMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.can.IGlobalTimeCanSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IGlobalTimeEthMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IGlobalTimeEthSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NodeName;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ILinNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcOperationArguments;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IBufferProperties;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeInPortInterfaceRef;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IApplicationDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IDataPrototypeInClientServerInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IDataPrototypeInSenderReceiverInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IImplementationDataTypeElementInPortInterfaceRef;

// Factory methods that create model objects for network management, signal path, PNC mapping,
// transformer, diagnostic connection and global time elements, each returning the interface
// type for a new instance.
public class TresosDBFactory implements ITresosDBFactory, IVerifyTresosDBFactory {

    /**
     * Every create method that takes a shortName passes it straight to the constructor. None of
     * them checks it for null, emptiness or uniqueness, so two elements may be created with the
     * same name.
     */
    @Override
    public IFlexrayNmNode createFlexrayNmNode(final String shortName) {
        // Each call builds a new object and nothing is cached or shared. Two calls never return
        // the same instance, even with equal names. Callers see only the interface type, so the
        // implementing class can be swapped without touching them.
        return new FlexrayNmNode(shortName);
    }

    @Override
    public INmConfig createNmConfig(final String shortName) {
        return new NmConfig(shortName);
    }

    @Override
    public IUdpNmCluster createUdpNmCluster(final String shortName) {
        return new UdpNmCluster(shortName);
    }

    /**
     * Unlike the cluster and node methods around it, the coupling is created with no name
     * argument.
     */
    @Override
    public IUdpNmClusterCoupling createUdpNmClusterCoupling() {
        return new UdpNmClusterCoupling();
    }

    /**
     * The UDP NM ECU is created with no name argument, unlike UdpNmCluster and UdpNmNode.
     */
    @Override
    public IUdpNmEcu createUdpNmEcu() {
        return new UdpNmEcu();
    }

    @Override
    public IUdpNmNode createUdpNmNode(final String shortName) {
        return new UdpNmNode(shortName);
    }

    @Override
    public IJ1939NmCluster createJ1939NmCluster(final String shortName) {
        return new J1939NmCluster(shortName);
    }

    /**
     * The J1939 NM ECU takes no name, while the J1939 cluster and node methods do.
     */
    @Override
    public IJ1939NmEcu createJ1939NmEcu() {
        return new J1939NmEcu();
    }

    @Override
    public IJ1939NmNode createJ1939NmNode(final String shortName) {
        return new J1939NmNode(shortName);
    }

    /**
     * The J1939 node name object is built with no arguments. Any content it carries has to be set
     * on the returned object.
     */
    @Override
    public IJ1939NodeName createJ1939NodeName() {
        return new J1939NodeName();
    }

    @Override
    public ILinNmCluster createLinNmCluster(final String shortName) {
        return new LinNmCluster(shortName);
    }

    // ..\model\v2\systemtemplate\signalpaths

    @Override
    public ICommonSignalPath createCommonSignalPath() {
        // None of the six signal path methods in this block takes a name. Each returns a fresh
        // object built with its no-argument constructor.
        return new CommonSignalPath();
    }

    @Override
    public ISwcToSwcOperationArguments createSwcToSwcOperationArguments() {
        return new SwcToSwcOperationArguments();
    }

    @Override
    public ISwcToSwcSignal createSwcToSwcSignal() {
        return new SwcToSwcSignal();
    }

    @Override
    public IForbiddenSignalPath createForbiddenSignalPath() {
        return new ForbiddenSignalPath();
    }

    @Override
    public IPermissibleSignalPath createPermissibleSignalPath() {
        return new PermissibleSignalPath();
    }

    @Override
    public ISeparateSignalPath createSeparateSignalPath() {
        return new SeparateSignalPath();
    }

    // ..\model\v2\systemtemplate\pncmapping

    @Override
    public IPncMapping createPncMapping() {
        // The PNC mapping itself takes no name, while its identifier below can be given one.
        return new PncMapping();
    }

    /**
     * This deprecated no-argument variant sits beside the shortName overload below. Both return a
     * new PncMappingIdent. They differ only in that this one has no name to forward, so callers
     * that have a name should use the overload.
     */
    @Override
    @Deprecated
    public IPncMappingIdent createPncMappingIdent() {
        // Passes null as the short name. No name reaches the constructor, so the new identifier
        // holds whatever state its constructor gives a null name. This factory does not set a name
        // on it afterwards.
        return new PncMappingIdent(null);
    }

    @Override
    public IPncMappingIdent createPncMappingIdent(final String shortName) {
        // The caller's name is forwarded unchanged. Null, empty or repeated names are not rejected
        // here, so any such rule has to be enforced by the constructor or the caller.
        return new PncMappingIdent(shortName);
    }

    // ..\model\v2\systemtemplate\transformer

    @Override
    public IBufferProperties createBufferProperties() {
        // In this block, set-like and props types (DataTransformationSet,
        // TransformationTechnology, DataTransformation, the SOMEIP and user-defined props,
        // TransformationPropsSet, E2EProfileCompatibilityProps) take a shortName. Descriptions,
        // ComSpec props, ISignal props and references take none.
        return new BufferProperties();
    }

    @Override
    public IDataTransformationSet createDataTransformationSet(final String shortName) {
        return new DataTransformationSet(shortName);
    }

    @Override
    public ITransformationTechnology createTransformationTechnology(final String shortName) {
        return new TransformationTechnology(shortName);
    }

    @Override
    public IEndToEndTransformationComSpecProps createEndToEndTransformationComSpecProps() {
        return new EndToEndTransformationComSpecProps();
    }

    @Override
    public IEndToEndTransformationISignalProps createEndToEndTransformationISignalProps() {
        return new EndToEndTransformationISignalProps();
    }

    @Override
    public ISOMEIPTransformationDescription createSOMEIPTransformationDescription() {
        return new SOMEIPTransformationDescription();
    }

    @Override
    public ISOMEIPTransformationISignalProps createSOMEIPTransformationISignalProps() {
        return new SOMEIPTransformationISignalProps();
    }

    @Override
    public IUserDefinedTransformationDescription createUserDefinedTransformationDescription() {
        return new UserDefinedTransformationDescription();
    }

    @Override
    public IUserDefinedTransformationISignalProps createUserDefinedTransformationISignalProps() {
        return new UserDefinedTransformationISignalProps();
    }

    @Override
    public IEndToEndTransformationDescription createEndToEndTransformationDescription() {
        return new EndToEndTransformationDescription();
    }

    @Override
    public IDataTransformation createDataTransformation(final String shortName) {
        return new DataTransformation(shortName);
    }

    @Override
    public IDataPrototypeTransformationProps createDataPrototypeTransformationProps() {
        return new DataPrototypeTransformationProps();
    }

    @Override
    public IDataPrototypeWithApplicationDataTypeInSystemRef createDataPrototypeWithApplicationDataTypeInSystemRef() {
        return new DataPrototypeWithApplicationDataTypeInSystemRef();
    }

    @Override
    public IImplementationDataTypeElementInSystemRef createImplementationDataTypeElementInSystemRef() {
        return new ImplementationDataTypeElementInSystemRef();
    }

    @Override
    public ISOMEIPTransformationProps createSOMEIPTransformationProps(final String shortName) {
        return new SOMEIPTransformationProps(shortName);
    }

    @Override
    public ITransformationPropsSet createTransformationPropsSet(final String shortName) {
        return new TransformationPropsSet(shortName);
    }

    @Override
    public IUserDefinedTransformationProps createUserDefinedTransformationProps(final String shortName) {
        return new UserDefinedTransformationProps(shortName);
    }

    @Override
    public IDataPrototypeInPortInterfaceRef createDataPrototypeInPortInterfaceRef() {
        // The port interface reference takes no arguments, like the other reference types in this
        // block.
        return new DataPrototypeInPortInterfaceRef();
    }

    /**
     * Although placed in the transformer block, the TLV data ID set comes from the adaptive
     * platform serialization properties package. Like the other sets it takes a shortName.
     */
    @Override
    public ITlvDataIdDefinitionSet createTlvDataIdDefinitionSet(final String shortName) {
        return new TlvDataIdDefinitionSet(shortName);
    }

    @Override
    public ITlvDataIdDefinition createTlvDataIdDefinition() {
        // The single TLV data ID definition takes no name, unlike the set that holds it.
        return new TlvDataIdDefinition();
    }

    @Override
    public IE2EProfileCompatibilityProps createE2EProfileCompatibilityProps(final String shortName) {
        return new E2EProfileCompatibilityProps(shortName);
    }

    /**
     * The four instance reference types below come from the instanceref subpackage. All are
     * created without arguments.
     */
    @Override
    public IApplicationDataPrototypeInSystemInstanceRef createApplicationDataPrototypeInSystemInstanceRef() {
        return new ApplicationDataPrototypeInSystemInstanceRef();
    }

    @Override
    public IDataPrototypeInClientServerInterfaceInstanceRef createDataPrototypeInClientServerInterfaceInstanceRef() {
        return new DataPrototypeInClientServerInterfaceInstanceRef();
    }

    @Override
    public IDataPrototypeInSenderReceiverInterfaceInstanceRef createDataPrototypeInSenderReceiverInterfaceInstanceRef() {
        return new DataPrototypeInSenderReceiverInterfaceInstanceRef();
    }

    @Override
    public IImplementationDataTypeElementInPortInterfaceRef createImplementationDataTypeElementInPortInterfaceRef() {
        return new ImplementationDataTypeElementInPortInterfaceRef();
    }

    // ..\diagnosticconnection

    @Override
    public IDiagnosticConnection createDiagnosticConnection(final String shortName) {
        // The diagnostic connection takes a shortName. The TP connection ident has two variants,
        // and the DoIP TP connection takes no arguments.
        return new DiagnosticConnection(shortName);
    }

    /**
     * This deprecated no-argument variant sits beside the shortName overload below. Both build a
     * TpConnectionIdent, and this one always passes null where the overload passes the caller's
     * name.
     */
    @Override
    @Deprecated
    public ITpConnectionIdent createTpConnectionIdent() {
        // As with the deprecated PncMappingIdent variant, null is handed to the constructor as the
        // short name. The returned TpConnectionIdent is therefore built without any name from this
        // factory.
        return new TpConnectionIdent(null);
    }

    @Override
    public ITpConnectionIdent createTpConnectionIdent(final String shortName) {
        // The name is forwarded unchanged with no check here. Passing null gives the same result
        // as the deprecated no-argument variant above.
        return new TpConnectionIdent(shortName);
    }

    @Override
    public IDoIpTpConnection createDoIpTpConnection() {
        // DoIpTpConnection is created without a name, unlike DiagnosticConnection and the named
        // TpConnectionIdent.
        return new DoIpTpConnection();
    }

    // ..\globaltime

    @Override
    public IGlobalTimeDomain createGlobalTimeDomain(final String shortName) {
        // The global time domain and gateway take a shortName. The correction props and network
        // segment identification below are created without one.
        return new GlobalTimeDomain(shortName);
    }

    @Override
    public IGlobalTimeGateway createGlobalTimeGateway(final String shortName) {
        return new GlobalTimeGateway(shortName);
    }

    @Override
    public IGlobalTimeCorrectionProps createGlobalTimeCorrectionProps() {
        // This is created with no arguments, unlike the domain and gateway above.
        return new GlobalTimeCorrectionProps();
    }

    @Override
    public INetworkSegmentIdentification createNetworkSegmentIdentification() {
        return new NetworkSegmentIdentification();
    }

    // ..\globaltime\can

    @Override
    public IGlobalTimeCanMaster createGlobalTimeCanMaster(final String shortName) {
        // On CAN, master and slave both take a shortName. The domain props take none.
        return new GlobalTimeCanMaster(shortName);
    }

    @Override
    public IGlobalTimeCanSlave createGlobalTimeCanSlave(final String shortName) {
        return new GlobalTimeCanSlave(shortName);
    }

    @Override
    public ICanGlobalTimeDomainProps createCanGlobalTimeDomainProps() {
        // The CAN domain props are built without a name, matching GlobalTimeCorrectionProps.
        return new CanGlobalTimeDomainProps();
    }

    // ..\globaltime\eth

    @Override
    public IGlobalTimeEthMaster createGlobalTimeEthMaster(final String shortName) {
        // The Ethernet master and slave take a shortName, the same as their CAN counterparts.
        return new GlobalTimeEthMaster(shortName);
    }

    @Override
    public IGlobalTimeEthSlave createGlobalTimeEthSlave(final String shortName) {
        return new GlobalTimeEthSlave(shortName);
    }

}
