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
public class AutosarVerifier46_21 extends AbstractVerifier {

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

}
