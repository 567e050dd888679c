package lorlara.tresos.tresosdb.api.model.v2.factory;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifyTresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.busmirror.BusMirrorCanIdRangeMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.busmirror.BusMirrorCanIdToCanIdMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.busmirror.BusMirrorChannel;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.busmirror.BusMirrorChannelMappingCan;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.busmirror.BusMirrorChannelMappingFlexray;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.busmirror.BusMirrorChannelMappingIp;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.busmirror.BusMirrorChannelMappingUserDefined;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.busmirror.BusMirrorLinPidToCanIdMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.dlt.DltConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.dlt.DltLogChannel;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.doip.DoIpConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.doip.DoIpInterface;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.doip.DoIpLogicTargetAddressProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.doip.DoIpLogicTesterAddressProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.doip.DoIpRoutingActivation;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.generalpurposeconnection.GeneralPurposeConnection;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.eth.EthGlobalTimeDomainProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.eth.EthGlobalTimeManagedCouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.eth.EthTSynCrcFlags;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.eth.EthTSynSubTlvConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.fr.FrGlobalTimeDomainProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.fr.GlobalTimeFrMaster;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.fr.GlobalTimeFrSlave;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.userdefined.UserDefinedGlobalTimeMaster;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.userdefined.UserDefinedGlobalTimeSlave;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.CryptoEllipticCurveProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.CryptoServiceCertificate;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.CryptoServiceKey;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.CryptoServicePrimitive;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.CryptoServiceQueue;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.CryptoSignatureScheme;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.IPSecConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.IPSecConfigProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.IPSecRule;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.MacSecCipherSuiteConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.MacSecCryptoAlgoConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.MacSecGlobalKayProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.MacSecKayParticipant;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.MacSecLocalKayProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.MacSecParticipantSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.MacSecProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.SecOcCryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.TlsConnectionGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.TlsCryptoCipherSuite;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.TlsCryptoCipherSuiteProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.TlsCryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.TlsPskIdentity;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.CpSoftwareClusterCommunicationResource;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.CpSoftwareClusterMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.CpSoftwareClusterResourcePool;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.CpSoftwareClusterResourceToApplicationPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.CpSoftwareClusterServiceResource;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.CpSoftwareClusterToEcuInstanceMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.CpSoftwareClusterToResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.RoleBasedResourceDependency;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorCanIdRangeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorCanIdToCanIdMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMappingCan;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMappingFlexray;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMappingIp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMappingUserDefined;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorLinPidToCanIdMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltLogChannel;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServicePrimitive;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceQueue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoSignatureScheme;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IIPSecConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IIPSecConfigProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IIPSecRule;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecCipherSuiteConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecCryptoAlgoConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecGlobalKayProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecKayParticipant;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecLocalKayProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecParticipantSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ISecOcCryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsConnectionGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoCipherSuite;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoCipherSuiteProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsPskIdentity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterCommunicationResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResourcePool;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResourceToApplicationPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterServiceResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterToEcuInstanceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterToResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.IRoleBasedResourceDependency;

/**
 * Single implementation of both ITresosDBFactory and IVerifyTresosDBFactory. Callers receive model
 * objects only through their interface types, so the concrete classes from the internal packages
 * can be swapped here without touching any caller. The class has no fields, so no state is kept
 * between calls. Every create method returns a new object on each call; nothing is cached or
 * reused, and two calls with the same shortName give two distinct objects.
 */
public class TresosDBFactory implements ITresosDBFactory, IVerifyTresosDBFactory {

    @Override
    public IEthGlobalTimeDomainProps createEthGlobalTimeDomainProps() {

        return new EthGlobalTimeDomainProps();
    }

    @Override
    public IEthGlobalTimeManagedCouplingPort createEthGlobalTimeManagedCouplingPort() {

        return new EthGlobalTimeManagedCouplingPort();
    }

    @Override
    public IEthTSynCrcFlags createEthTSynCrcFlags() {

        return new EthTSynCrcFlags();
    }

    @Override
    public IEthTSynSubTlvConfig createEthTSynSubTlvConfig() {

        return new EthTSynSubTlvConfig();
    }

    /**
     * shortName is handed to the constructor unchanged. This factory does no check of its own, so
     * a null, empty or repeated name reaches the constructor as given. Any rule on names,
     * including uniqueness among siblings, is left to the model classes and not enforced here.
     */
    @Override
    public IGlobalTimeFrMaster createGlobalTimeFrMaster(final String shortName) {

        return new GlobalTimeFrMaster(shortName);
    }

    @Override
    public IGlobalTimeFrSlave createGlobalTimeFrSlave(final String shortName) {

        return new GlobalTimeFrSlave(shortName);
    }

    @Override
    public IFrGlobalTimeDomainProps createFrGlobalTimeDomainProps() {

        return new FrGlobalTimeDomainProps();
    }

    @Override
    public IUserDefinedGlobalTimeMaster createUserDefinedGlobalTimeMaster(final String shortName) {

        return new UserDefinedGlobalTimeMaster(shortName);
    }

    @Override
    public IUserDefinedGlobalTimeSlave createUserDefinedGlobalTimeSlave(final String shortName) {

        return new UserDefinedGlobalTimeSlave(shortName);
    }

    @Override
    public IGeneralPurposeConnection createGeneralPurposeConnection(final String shortName) {

        return new GeneralPurposeConnection(shortName);
    }

    @Override
    public ICryptoServiceCertificate createCryptoServiceCertificate(final String shortName) {

        return new CryptoServiceCertificate(shortName);
    }

    @Override
    public ICryptoServiceKey createCryptoServiceKey(final String shortName) {

        return new CryptoServiceKey(shortName);
    }

    @Override
    public ICryptoServicePrimitive createCryptoServicePrimitive(final String shortName) {

        return new CryptoServicePrimitive(shortName);
    }

    @Override
    public ISecOcCryptoServiceMapping createSecOcCryptoServiceMapping(final String shortName) {

        return new SecOcCryptoServiceMapping(shortName);
    }

    @Override
    public ITlsCryptoServiceMapping createTlsCryptoServiceMapping(final String shortName) {

        return new TlsCryptoServiceMapping(shortName);
    }

    @Override
    public ITlsCryptoCipherSuite createTlsCryptoCipherSuite(final String shortName) {

        return new TlsCryptoCipherSuite(shortName);
    }

    @Override
    public ICryptoServiceQueue createCryptoServiceQueue(final String shortName) {

        return new CryptoServiceQueue(shortName);
    }

    /**
     * Within secure communication the split is fixed by the interface. IPSecConfig, TlsPskIdentity
     * and the MacSec cipher suite, algorithm, local KaY and props objects are built without a
     * name. The IPSec props and rules, keys, certificates, primitives and the TLS and MacSec
     * groupings take one. Keep each signature as declared rather than aligning them.
     */
    @Override
    public IIPSecConfig createIPSecConfig() {

        return new IPSecConfig();
    }

    @Override
    public IIPSecConfigProps createIPSecConfigProps(final String shortName) {

        return new IPSecConfigProps(shortName);
    }

    @Override
    public IIPSecRule createIPSecRule(final String shortName) {

        return new IPSecRule(shortName);
    }

    @Override
    public ITlsPskIdentity createTlsPskIdentity() {

        return new TlsPskIdentity();
    }

    @Override
    public ICryptoEllipticCurveProps createCryptoEllipticCurveProps(final String shortName) {

        return new CryptoEllipticCurveProps(shortName);
    }

    /**
     * From here on the parameters lack final. That modifier is not part of the method signature,
     * so it changes nothing for overriding or for callers.
     */
    @Override
    public ICryptoSignatureScheme createCryptoSignatureScheme(String shortName) {

        return new CryptoSignatureScheme(shortName);
    }

    @Override
    public ITlsConnectionGroup createTlsConnectionGroup(String shortName) {

        return new TlsConnectionGroup(shortName);
    }

    @Override
    public ITlsCryptoCipherSuiteProps createTlsCryptoCipherSuiteProps(String shortName) {

        return new TlsCryptoCipherSuiteProps(shortName);
    }

    @Override
    public IMacSecCipherSuiteConfig createMacSecCipherSuiteConfig() {

        return new MacSecCipherSuiteConfig();
    }

    @Override
    public IMacSecCryptoAlgoConfig createMacSecCryptoAlgoConfig() {

        return new MacSecCryptoAlgoConfig();
    }

    @Override
    public IMacSecGlobalKayProps createMacSecGlobalKayProps(String shortName) {

        return new MacSecGlobalKayProps(shortName);
    }

    @Override
    public IMacSecKayParticipant createMacSecKayParticipant(String shortName) {

        return new MacSecKayParticipant(shortName);
    }

    @Override
    public IMacSecLocalKayProps createMacSecLocalKayProps() {

        return new MacSecLocalKayProps();
    }

    @Override
    public IMacSecParticipantSet createMacSecParticipantSet(String shortName) {

        return new MacSecParticipantSet(shortName);
    }

    @Override
    public IMacSecProps createMacSecProps() {

        return new MacSecProps();
    }

    /**
     * Of the bus mirror objects, only the channel mappings take a shortName. The channel itself
     * and the CAN id and LIN PID mappings use no-argument constructors.
     */
    @Override
    public IBusMirrorCanIdRangeMapping createBusMirrorCanIdRangeMapping() {

        return new BusMirrorCanIdRangeMapping();
    }

    @Override
    public IBusMirrorCanIdToCanIdMapping createBusMirrorCanIdToCanIdMapping() {

        return new BusMirrorCanIdToCanIdMapping();
    }

    @Override
    public IBusMirrorChannel createBusMirrorChannel() {

        return new BusMirrorChannel();
    }

    @Override
    public IBusMirrorChannelMappingCan createBusMirrorChannelMappingCan(String shortName) {

        return new BusMirrorChannelMappingCan(shortName);
    }

    @Override
    public IBusMirrorLinPidToCanIdMapping createBusMirrorLinPidToCanIdMapping() {

        return new BusMirrorLinPidToCanIdMapping();
    }

    @Override
    public IBusMirrorChannelMappingFlexray createBusMirrorChannelMappingFlexray(String shortName) {

        return new BusMirrorChannelMappingFlexray(shortName);
    }

    @Override
    public IBusMirrorChannelMappingIp createBusMirrorChannelMappingIp(String shortName) {

        return new BusMirrorChannelMappingIp(shortName);
    }

    @Override
    public IBusMirrorChannelMappingUserDefined createBusMirrorChannelMappingUserDefined(String shortName) {

        return new BusMirrorChannelMappingUserDefined(shortName);
    }

    @Override
    public IDltLogChannel createDltLogChannel(String shortName) {

        return new DltLogChannel(shortName);
    }

    /**
     * DltConfig and DoIpConfig are created without a name, while the DLT log channels and the DoIP
     * interfaces, routing activations and address props take one.
     */
    @Override
    public IDltConfig createDltConfig() {

        return new DltConfig();
    }

    @Override
    public IDoIpInterface createDoIpInterface(String shortName) {

        return new DoIpInterface(shortName);
    }

    @Override
    public IDoIpConfig createDoIpConfig() {

        return new DoIpConfig();
    }

    @Override
    public IDoIpRoutingActivation createDoIpRoutingActivation(String shortName) {

        return new DoIpRoutingActivation(shortName);
    }

    @Override
    public IDoIpLogicTargetAddressProps createDoIpLogicTargetAddressProps(String shortName) {

        return new DoIpLogicTargetAddressProps(shortName);
    }

    @Override
    public IDoIpLogicTesterAddressProps createDoIpLogicTesterAddressProps(String shortName) {

        return new DoIpLogicTesterAddressProps(shortName);
    }

    @Override
    public ICpSoftwareClusterCommunicationResource createCpSoftwareClusterCommunicationResource(String shortName) {

        return new CpSoftwareClusterCommunicationResource(shortName);
    }

    /**
     * RoleBasedResourceDependency is the only software cluster object built here without a
     * shortName, so this factory offers no way to name it at creation.
     */
    @Override
    public IRoleBasedResourceDependency createRoleBasedResourceDependency() {

        return new RoleBasedResourceDependency();
    }

    @Override
    public ICpSoftwareClusterMappingSet createCpSoftwareClusterMappingSet(String shortName) {

        return new CpSoftwareClusterMappingSet(shortName);
    }

    @Override
    public ICpSoftwareClusterResourceToApplicationPartitionMapping createCpSoftwareClusterResourceToApplicationPartitionMapping(
            String shortName) {

        return new CpSoftwareClusterResourceToApplicationPartitionMapping(shortName);
    }

    @Override
    public ICpSoftwareClusterToResourceMapping createCpSoftwareClusterToResourceMapping(String shortName) {

        return new CpSoftwareClusterToResourceMapping(shortName);
    }

    @Override
    public ICpSoftwareClusterServiceResource createCpSoftwareClusterServiceResource(String shortName) {

        return new CpSoftwareClusterServiceResource(shortName);
    }

    @Override
    public ICpSoftwareClusterResourcePool createCpSoftwareClusterResourcePool(String shortName) {

        return new CpSoftwareClusterResourcePool(shortName);
    }

    @Override
    public ICpSoftwareClusterToEcuInstanceMapping createCpSoftwareClusterToEcuInstanceMapping(String shortName) {

        return new CpSoftwareClusterToEcuInstanceMapping(shortName);
    }

}
