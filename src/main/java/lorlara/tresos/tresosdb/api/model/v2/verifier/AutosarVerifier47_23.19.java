package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorCanIdRangeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorCanIdToCanIdMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMappingCan;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMappingFlexray;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMappingIp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMappingUserDefined;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorLinPidToCanIdMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltLogChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IAbstractDoIpLogicAddressProps;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServicePrimitive;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceQueue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoSignatureScheme;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IIPSecConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IIPSecConfigProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IIPSecRule;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ISecOcCryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsConnectionGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoCipherSuite;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoCipherSuiteProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsPskIdentity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterCommunicationResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterCommunicationResourceProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResourceToApplicationPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterServiceResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterToResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.IRoleBasedResourceDependency;

/**
 * Verifier whose overrides each check one model element type and record every violation in the
 * given status instead of throwing. Overrides with an empty body check no constraint on that
 * element type, so every element of such a type passes here.
 */
public class AutosarVerifier47_23 extends AbstractVerifier {

    /**
     * Checks the fupDataIDList count and messageCompliance independently, so one element can add
     * two entries to the status, in that order.
     */
    @Override
    public void verifyEthGlobalTimeDomainProps(IEthGlobalTimeDomainProps ethGlobalTimeDomainProps, APIOperationStatus status) {
        // An array of 17 entries fails and is reported with bounds "0" and "16" and actual value
        // "17"; 0 to 16 entries pass.
        int multiplicity = ethGlobalTimeDomainProps.getFupDataIDLists().length;
        if (multiplicity > 16 || multiplicity < 0) {  // 0..16
            // The null test sits inside the failure branch, so the count is still computed when
            // status is null; only the reporting is skipped. Every check in this class follows the
            // same pattern.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("fupDataIDList", "EthGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeDomainProps), "0", "16", Integer.toString(multiplicity)));
        }
        // The AA3 entry carries only the attribute name, the type name and the element path, never
        // the offending value, unlike the AA1 count check above.
        if (!ethGlobalTimeDomainProps.isMessageComplianceValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("messageCompliance", "EthGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeDomainProps)));
        }
    }

    @Override
    public void verifyEthGlobalTimeManagedCouplingPort(IEthGlobalTimeManagedCouplingPort ethGlobalTimeManagedCouplingPort, APIOperationStatus status) {
        if (!ethGlobalTimeManagedCouplingPort.isPdelayResponseEnabledValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pdelayResponseEnabled", "EthGlobalTimeManagedCouplingPort", getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeManagedCouplingPort)));
        }
    }

    @Override
    public void verifyEthTSynCrcFlags(IEthTSynCrcFlags ethTSynCrcFlags, APIOperationStatus status) {
    }

    @Override
    public void verifyEthTSynSubTlvConfig(IEthTSynSubTlvConfig ethTSynSubTlvConfig, APIOperationStatus status) {
    }

    /**
     * The master checks crcSecured while the slave below checks crcValidated; the attribute name
     * passed to the status must match the role's own attribute.
     */
    @Override
    public void verifyGlobalTimeFrMaster(IGlobalTimeFrMaster globalTimeFrMaster, APIOperationStatus status) {
        if (!globalTimeFrMaster.isCrcSecuredValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcSecured", "GlobalTimeFrMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeFrMaster)));
        }
    }

    @Override
    public void verifyGlobalTimeFrSlave(IGlobalTimeFrSlave globalTimeFrSlave, APIOperationStatus status) {
        if (!globalTimeFrSlave.isCrcValidatedValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcValidated", "GlobalTimeFrSlave", getNearestIdentifiableClassNameAndAsPath(globalTimeFrSlave)));
        }
    }

    /**
     * Each list is bounded to 16 entries on its own; the bound does not apply to their sum, so 16
     * ofsDataIDList plus 16 syncDataIDList entries pass.
     */
    @Override
    public void verifyFrGlobalTimeDomainProps(IFrGlobalTimeDomainProps frGlobalTimeDomainProps, APIOperationStatus status) {
        int multiplicity = frGlobalTimeDomainProps.getOfsDataIDLists().length;
        if (multiplicity > 16 || multiplicity < 0) {  // 0..16
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("ofsDataIDList", "FrGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(frGlobalTimeDomainProps), "0", "16", Integer.toString(multiplicity)));
        }
        // The first count has already been reported by this point, so overwriting multiplicity
        // loses nothing; both lists can fail and add separate entries.
        multiplicity = frGlobalTimeDomainProps.getSyncDataIDLists().length;
        if (multiplicity > 16 || multiplicity < 0) {  // 0..16
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("syncDataIDList", "FrGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(frGlobalTimeDomainProps), "0", "16", Integer.toString(multiplicity)));
        }
    }

    @Override
    public void verifyUserDefinedGlobalTimeMaster(IUserDefinedGlobalTimeMaster userDefinedGlobalTimeMaster, APIOperationStatus status) {
    }

    @Override
    public void verifyUserDefinedGlobalTimeSlave(IUserDefinedGlobalTimeSlave userDefinedGlobalTimeSlave, APIOperationStatus status) {
    }

    @Override
    public void verifyGeneralPurposeConnection(IGeneralPurposeConnection generalPurposeConnection, APIOperationStatus status) {
    }

    @Override
    public void verifyCryptoServiceCertificate(ICryptoServiceCertificate cryptoServiceCertificate, APIOperationStatus status) {
    }

    /**
     * algorithmFamily and length are checked separately; a key with both invalid yields two AA3
     * entries, algorithmFamily first.
     */
    @Override
    public void verifyCryptoServiceKey(ICryptoServiceKey cryptoServiceKey, APIOperationStatus status) {
        if (!cryptoServiceKey.isAlgorithmFamilyValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("algorithmFamily", "CryptoServiceKey", getNearestIdentifiableClassNameAndAsPath(cryptoServiceKey)));
        }
        if (!cryptoServiceKey.isLengthValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("length", "CryptoServiceKey", getNearestIdentifiableClassNameAndAsPath(cryptoServiceKey)));
        }
    }

    @Override
    public void verifyCryptoServiceMapping(ICryptoServiceMapping cryptoServiceMapping, APIOperationStatus status) {
    }

    @Override
    public void verifyCryptoServicePrimitive(ICryptoServicePrimitive cryptoServicePrimitive, APIOperationStatus status) {
    }

    @Override
    public void verifySecOcCryptoServiceMapping(ISecOcCryptoServiceMapping secOcCryptoServiceMapping, APIOperationStatus status) {
    }

    @Override
    public void verifyTlsCryptoServiceMapping(ITlsCryptoServiceMapping tlsCryptoServiceMapping, APIOperationStatus status) {
    }

    @Override
    public void verifyTlsCryptoCipherSuite(ITlsCryptoCipherSuite tlsCryptoCipherSuite, APIOperationStatus status) {
        if (!tlsCryptoCipherSuite.isVersionValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "TlsCryptoCipherSuite", getNearestIdentifiableClassNameAndAsPath(tlsCryptoCipherSuite)));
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
     * pskIdentity and preSharedKey are checked independently and reported under different status
     * codes.
     */
    @Override
    public void verifyTlsPskIdentity(ITlsPskIdentity tlsPskIdentity, APIOperationStatus status) {
        if (!tlsPskIdentity.isPskIdentityValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pskIdentity", "TlsPskIdentity", getNearestIdentifiableClassNameAndAsPath(tlsPskIdentity)));
        }
        // This failure is built with RA1_VERIFICATION_FAILED rather than the AA3 code used by
        // every other validity check in this class, with the same three arguments.
        if (!tlsPskIdentity.isPreSharedKeyValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("preSharedKey", "TlsPskIdentity", getNearestIdentifiableClassNameAndAsPath(tlsPskIdentity)));
        }
    }

    @Override
    public void verifyCryptoEllipticCurveProps(ICryptoEllipticCurveProps cryptoEllipticCurveProps, APIOperationStatus status) {
    }

    @Override
    public void verifyCryptoSignatureScheme(ICryptoSignatureScheme cryptoSignatureScheme, APIOperationStatus status) {
    }

    @Override
    public void verifyTlsConnectionGroup(ITlsConnectionGroup tlsConnectionGroup, APIOperationStatus status) {
    }

    @Override
    public void verifyTlsCryptoCipherSuiteProps(ITlsCryptoCipherSuiteProps tlsCryptoCipherSuiteProps, APIOperationStatus status) {
    }

    /**
     * Code, mask and destination base id are checked one by one and not against each other, so a
     * mapping can add up to three entries, in this order.
     */
    @Override
    public void verifyBusMirrorCanIdRangeMapping(IBusMirrorCanIdRangeMapping busMirrorCanIdRangeMapping, APIOperationStatus status) {
        if (!busMirrorCanIdRangeMapping.isSourceCanIdCodeValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sourceCanIdCode", "BusMirrorCanIdRangeMapping", getNearestIdentifiableClassNameAndAsPath(busMirrorCanIdRangeMapping)));
        }
        if (!busMirrorCanIdRangeMapping.isSourceCanIdMaskValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sourceCanIdMask", "BusMirrorCanIdRangeMapping", getNearestIdentifiableClassNameAndAsPath(busMirrorCanIdRangeMapping)));
        }
        if (!busMirrorCanIdRangeMapping.isDestinationBaseIdValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("destinationBaseId", "BusMirrorCanIdRangeMapping", getNearestIdentifiableClassNameAndAsPath(busMirrorCanIdRangeMapping)));
        }
    }

    /**
     * The same attribute name "remappedCanId" is also checked for BusMirrorLinPidToCanIdMapping;
     * only the type name string tells the two reports apart, so it must stay specific to this
     * type.
     */
    @Override
    public void verifyBusMirrorCanIdToCanIdMapping(IBusMirrorCanIdToCanIdMapping busMirrorCanIdToCanIdMapping, APIOperationStatus status) {
        if (!busMirrorCanIdToCanIdMapping.isRemappedCanIdValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("remappedCanId", "BusMirrorCanIdToCanIdMapping", getNearestIdentifiableClassNameAndAsPath(busMirrorCanIdToCanIdMapping)));
        }
    }

    @Override
    public void verifyBusMirrorChannel(IBusMirrorChannel busMirrorChannel, APIOperationStatus status) {
        if (!busMirrorChannel.isBusMirrorNetworkIdValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("busMirrorNetworkId", "BusMirrorChannel", getNearestIdentifiableClassNameAndAsPath(busMirrorChannel)));
        }
    }

    @Override
    public void verifyBusMirrorChannelMapping(IBusMirrorChannelMapping busMirrorChannelMapping, APIOperationStatus status) {
    }

    @Override
    public void verifyBusMirrorChannelMappingCan(IBusMirrorChannelMappingCan busMirrorChannelMappingCan, APIOperationStatus status) {
    }

    /**
     * Reports under "BusMirrorLinPidToCanIdMapping" to keep this failure distinct from the
     * CAN-to-CAN mapping check with the same attribute name.
     */
    @Override
    public void verifyBusMirrorLinPidToCanIdMapping(IBusMirrorLinPidToCanIdMapping busMirrorLinPidToCanIdMapping, APIOperationStatus status) {
        if (!busMirrorLinPidToCanIdMapping.isRemappedCanIdValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("remappedCanId", "BusMirrorLinPidToCanIdMapping", getNearestIdentifiableClassNameAndAsPath(busMirrorLinPidToCanIdMapping)));
        }
    }

    @Override
    public void verifyBusMirrorChannelMappingFlexray(IBusMirrorChannelMappingFlexray busMirrorChannelMappingFlexray, APIOperationStatus status) {
    }

    @Override
    public void verifyBusMirrorChannelMappingIp(IBusMirrorChannelMappingIp busMirrorChannelMappingIp, APIOperationStatus status) {
    }

    @Override
    public void verifyBusMirrorChannelMappingUserDefined(IBusMirrorChannelMappingUserDefined busMirrorChannelMappingUserDefined, APIOperationStatus status) {
    }

    @Override
    public void verifyDltLogChannel(IDltLogChannel dltLogChannel, APIOperationStatus status) {
    }

    @Override
    public void verifyDltConfig(IDltConfig dltConfig, APIOperationStatus status) {
    }

    /**
     * The status gets the attribute name "isActivationLineDependent", while the getter has an
     * extra "Is" prefix in front of it; the reported name follows the attribute, not the getter.
     */
    @Override
    public void verifyDoIpInterface(IDoIpInterface doIpInterface, APIOperationStatus status) {
        if (!doIpInterface.isIsActivationLineDependentValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isActivationLineDependent", "DoIpInterface", getNearestIdentifiableClassNameAndAsPath(doIpInterface)));
        }
    }

    @Override
    public void verifyDoIpConfig(IDoIpConfig doIpConfig, APIOperationStatus status) {
    }

    @Override
    public void verifyAbstractDoIpLogicAddressProps(IAbstractDoIpLogicAddressProps abstractDoIpLogicAddressProps, APIOperationStatus status) {
    }

    @Override
    public void verifyDoIpRoutingActivation(IDoIpRoutingActivation doIpRoutingActivation, APIOperationStatus status) {
    }

    @Override
    public void verifyDoIpLogicTargetAddressProps(IDoIpLogicTargetAddressProps doIpLogicTargetAddressProps, APIOperationStatus status) {
    }

    @Override
    public void verifyDoIpLogicTesterAddressProps(IDoIpLogicTesterAddressProps doIpLogicTesterAddressProps, APIOperationStatus status) {
    }

    @Override
    public void verifyCpSoftwareClusterCommunicationResource(ICpSoftwareClusterCommunicationResource cpSoftwareClusterCommunicationResource, APIOperationStatus status) {
    }

    @Override
    public void verifyCpSoftwareClusterResource(ICpSoftwareClusterResource cpSoftwareClusterResource, APIOperationStatus status) {
    }

    @Override
    public void verifyRoleBasedResourceDependency(IRoleBasedResourceDependency roleBasedResourceDependency, APIOperationStatus status) {
    }

    @Override
    public void verifyCpSoftwareClusterCommunicationResourceProps(ICpSoftwareClusterCommunicationResourceProps cpSoftwareClusterCommunicationResourceProps, APIOperationStatus status) {
    }

    @Override
    public void verifyCpSoftwareClusterMappingSet(ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet, APIOperationStatus status) {
    }

    @Override
    public void verifyCpSoftwareClusterResourceToApplicationPartitionMapping(ICpSoftwareClusterResourceToApplicationPartitionMapping cpSoftwareClusterResourceToApplicationPartitionMapping, APIOperationStatus status) {
    }

    @Override
    public void verifyCpSoftwareClusterToResourceMapping(ICpSoftwareClusterToResourceMapping cpSoftwareClusterToResourceMapping, APIOperationStatus status) {
    }

    @Override
    public void verifyCpSoftwareClusterServiceResource(ICpSoftwareClusterServiceResource cpSoftwareClusterServiceResource, APIOperationStatus status) {
    }
}
