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
 * Verifier whose overrides each take one model element and an optional status. Each override adds
 * one status entry per failed attribute check and returns nothing. An override with an empty body
 * adds no rule of its own here. A null status is accepted: the checks still run, but nothing is
 * recorded.
 */
public class AutosarVerifier46_22 extends AbstractVerifier
{
	/*
	 * Verification rules for <code>GeneralPurposeConnection</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyGeneralPurposeConnection(final IGeneralPurposeConnection generalPurposeConnection, final APIOperationStatus status)
	{
	}

	/*
	 * Verification rules for <code>CryptoServiceCertificate</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyCryptoServiceCertificate(final ICryptoServiceCertificate cryptoServiceCertificate, final APIOperationStatus status)
	{
	}

	/*
	 * Verification rules for <code>CryptoServiceKey</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyCryptoServiceKey(final ICryptoServiceKey cryptoServiceKey, final APIOperationStatus status)
	{	
		// The validity getter is evaluated before the null test on status, so it always runs, even
		// when there is nowhere to record a failure. A null cryptoServiceKey throws a
		// NullPointerException here instead of being skipped. Swapping the two operands would skip
		// the getter whenever status is null.
		if (!cryptoServiceKey.isAlgorithmFamilyValid() && status != null)
		{
			// The first argument names the attribute tested by the condition above, matching its
			// getter name. The second is the class name from the method's heading comment. The
			// third is built from the checked element, so a message from a nested element points
			// at the element it belongs to.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("algorithmFamily", "CryptoServiceKey", getNearestIdentifiableClassNameAndAsPath(cryptoServiceKey)));
		}
		// Each attribute check is a separate if, not an else-if. An element with both
		// algorithmFamily and length invalid adds two statuses, in the order the checks appear.
		if (!cryptoServiceKey.isLengthValid() && status != null)
		{
			// The attribute string must stay in step with the getter tested above, or the message
			// names the wrong attribute.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("length", "CryptoServiceKey", getNearestIdentifiableClassNameAndAsPath(cryptoServiceKey)));
		}
	}

	/*
	 * Verification rules for <code>CryptoServiceMapping</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyCryptoServiceMapping(final ICryptoServiceMapping cryptoServiceMapping, final APIOperationStatus status)
	{	
	}

	/*
	 * Verification rules for <code>CryptoServicePrimitive</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyCryptoServicePrimitive(final ICryptoServicePrimitive cryptoServicePrimitive, final APIOperationStatus status)
	{	
	}

	/*
	 * Verification rules for <code>SecOcCryptoServiceMapping</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifySecOcCryptoServiceMapping(final ISecOcCryptoServiceMapping secOcCryptoServiceMapping, final APIOperationStatus status)
	{	
	}

	/*
	 * Verification rules for <code>TlsCryptoServiceMapping</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyTlsCryptoServiceMapping(final ITlsCryptoServiceMapping tlsCryptoServiceMapping, final APIOperationStatus status)
	{	
	}

	/*
	 * Verification rules for <code>TlsCryptoCipherSuite</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyTlsCryptoCipherSuite(final ITlsCryptoCipherSuite tlsCryptoCipherSuite, final APIOperationStatus status)
	{
		// version is the only attribute checked for TlsCryptoCipherSuite in this class. Any
		// failure adds exactly one status.
		if (!tlsCryptoCipherSuite.isVersionValid() && status != null)
		{
			// The element passed to the path helper is the cipher suite itself, as in the other
			// checks. Passing a different element would point the message elsewhere in the model.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "TlsCryptoCipherSuite", getNearestIdentifiableClassNameAndAsPath(tlsCryptoCipherSuite)));
		}
	}

	/*
	 * Verification rules for <code>CryptoServiceQueue</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyCryptoServiceQueue(final ICryptoServiceQueue cryptoServiceQueue, final APIOperationStatus status)
	{	
	}

	/*
	 * Verification rules for <code>IPSecConfig</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyIPSecConfig(final IIPSecConfig iPSecConfig, final APIOperationStatus status)
	{	
	}

	/*
	 * Verification rules for <code>IPSecConfigProps</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyIPSecConfigProps(final IIPSecConfigProps iPSecConfigProps, final APIOperationStatus status)
	{	
		
	}

	/*
	 * Verification rules for <code>IPSecRule</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyIPSecRule(final IIPSecRule iPSecRule, final APIOperationStatus status)
	{
	}

	/*
	 * Verification rules for <code>TlsPskIdentity</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyTlsPskIdentity(final ITlsPskIdentity tlsPskIdentity, final APIOperationStatus status)
	{
		// The pskIdentity and preSharedKey checks are independent, so both can fail and both are
		// reported.
		if (!tlsPskIdentity.isPskIdentityValid() && status != null)
		{
			// Same argument pattern as the other AA3 reports, with "pskIdentity" matching
			// isPskIdentityValid.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pskIdentity", "TlsPskIdentity", getNearestIdentifiableClassNameAndAsPath(tlsPskIdentity)));
		}
		if (!tlsPskIdentity.isPreSharedKeyValid() && status != null)
		{
			// Unlike the pskIdentity check above, a failed preSharedKey check is reported through
			// RA1_VERIFICATION_FAILED rather than AA3_VERIFICATION_FAILED. Keep this factory when
			// editing, because swapping it changes which status kind is recorded for this
			// attribute.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("preSharedKey", "TlsPskIdentity", getNearestIdentifiableClassNameAndAsPath(tlsPskIdentity)));
		}
	}

	/*
	 * Verification rules for <code>BusMirrorCanIdRangeMapping</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyBusMirrorCanIdRangeMapping(final IBusMirrorCanIdRangeMapping busMirrorCanIdRangeMapping, final APIOperationStatus status)
	{	
		// The three range-mapping checks are independent. One mapping can report up to three
		// statuses, in the order sourceCanIdCode, sourceCanIdMask, destinationBaseId.
		if (!busMirrorCanIdRangeMapping.isSourceCanIdCodeValid() && status != null)
		{
			// Attribute name and class name are string literals, so renaming the getter or the
			// model class does not update them.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sourceCanIdCode", "BusMirrorCanIdRangeMapping", getNearestIdentifiableClassNameAndAsPath(busMirrorCanIdRangeMapping)));
		}
		// The mask check does not depend on the code check above. Each is decided by its own
		// getter alone.
		if (!busMirrorCanIdRangeMapping.isSourceCanIdMaskValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sourceCanIdMask", "BusMirrorCanIdRangeMapping", getNearestIdentifiableClassNameAndAsPath(busMirrorCanIdRangeMapping)));
		}
		// The destination base id is checked on its own, not against the source code or mask, in
		// this class.
		if (!busMirrorCanIdRangeMapping.isDestinationBaseIdValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("destinationBaseId", "BusMirrorCanIdRangeMapping", getNearestIdentifiableClassNameAndAsPath(busMirrorCanIdRangeMapping)));
		}
	}

	/*
	 * Verification rules for <code>BusMirrorCanIdToCanIdMapping</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyBusMirrorCanIdToCanIdMapping(final IBusMirrorCanIdToCanIdMapping busMirrorCanIdToCanIdMapping, final APIOperationStatus status)
	{
		// remappedCanId is the only attribute checked for BusMirrorCanIdToCanIdMapping here.
		if (!busMirrorCanIdToCanIdMapping.isRemappedCanIdValid() && status != null)
		{
			// The class literal differs from the LIN mapping check further down, which tests an
			// attribute with the same name. Copying one block to the other needs the second
			// argument changed.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("remappedCanId", "BusMirrorCanIdToCanIdMapping", getNearestIdentifiableClassNameAndAsPath(busMirrorCanIdToCanIdMapping)));
		}
	}

	/*
	 * Verification rules for <code>BusMirrorChannel</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyBusMirrorChannel(final IBusMirrorChannel busMirrorChannel, final APIOperationStatus status)
	{
		// busMirrorNetworkId is the only attribute checked for BusMirrorChannel here. The channel
		// mapping subtypes below add no checks of their own.
		if (!busMirrorChannel.isBusMirrorNetworkIdValid() && status != null)
		{
			// One status is added per failing channel.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("busMirrorNetworkId", "BusMirrorChannel", getNearestIdentifiableClassNameAndAsPath(busMirrorChannel)));
		}
	}

	/*
	 * Verification rules for <code>BusMirrorChannelMapping</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyBusMirrorChannelMapping(final IBusMirrorChannelMapping busMirrorChannelMapping, final APIOperationStatus status)
	{	
	}

	/*
	 * Verification rules for <code>BusMirrorChannelMappingCan</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyBusMirrorChannelMappingCan(final IBusMirrorChannelMappingCan busMirrorChannelMappingCan, final APIOperationStatus status)
	{	
	}

	/*
	 * Verification rules for <code>BusMirrorLinPidToCanIdMapping</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyBusMirrorLinPidToCanIdMapping(final IBusMirrorLinPidToCanIdMapping busMirrorLinPidToCanIdMapping, final APIOperationStatus status)
	{
		// Same attribute name as in BusMirrorCanIdToCanIdMapping, but checked through the LIN
		// mapping's own getter and reported under its own class name.
		if (!busMirrorLinPidToCanIdMapping.isRemappedCanIdValid() && status != null)
		{
			// The second argument must stay "BusMirrorLinPidToCanIdMapping" so the message names
			// this class and not the CAN-to-CAN mapping.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("remappedCanId", "BusMirrorLinPidToCanIdMapping", getNearestIdentifiableClassNameAndAsPath(busMirrorLinPidToCanIdMapping)));
		}
	}

	/*
	 * Verification rules for <code>BusMirrorChannelMappingFlexray</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyBusMirrorChannelMappingFlexray(final IBusMirrorChannelMappingFlexray busMirrorChannelMappingFlexray, final APIOperationStatus status)
	{	
	}

	/*
	 * Verification rules for <code>BusMirrorChannelMappingIp</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyBusMirrorChannelMappingIp(final IBusMirrorChannelMappingIp busMirrorChannelMappingIp, final APIOperationStatus status)
	{	
	}

	/*
	 * Verification rules for <code>BusMirrorChannelMappingUserDefined</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyBusMirrorChannelMappingUserDefined(final IBusMirrorChannelMappingUserDefined busMirrorChannelMappingUserDefined, final APIOperationStatus status)
	{	
	}

	/*
	 * Verification rules for <code>DltArgument</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyDltArgument(final IDltArgument dltArgument, final APIOperationStatus status)
	{
	}

	/*
	 * Verification rules for <code>DltLogChannel</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyDltLogChannel(final IDltLogChannel dltLogChannel, final APIOperationStatus status)
	{
		// Four independent checks: the two id attributes report through AA3 and the two PDU
		// triggerings through RA1. A channel can therefore report up to four statuses, in this
		// order.
		if (!dltLogChannel.isApplicationIdValid() && status != null)
		{
			// "applicationId" matches isApplicationIdValid above.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("applicationId", "DltLogChannel", getNearestIdentifiableClassNameAndAsPath(dltLogChannel)));
		}
		// The context id is checked separately from the application id. A failure in one does not
		// suppress the other.
		if (!dltLogChannel.isContextIdValid() && status != null)
		{
			// "contextId" matches isContextIdValid above.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("contextId", "DltLogChannel", getNearestIdentifiableClassNameAndAsPath(dltLogChannel)));
		}
		// The rx and tx triggerings are checked separately, so a channel with both invalid reports
		// two RA1 statuses.
		if (!dltLogChannel.isRxPduTriggeringValid() && status != null)
		{
			// The two PDU triggering checks report through RA1_VERIFICATION_FAILED, while the id
			// checks above use AA3_VERIFICATION_FAILED. The status kind therefore depends on the
			// attribute, not on the class.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("rxPduTriggering", "DltLogChannel", getNearestIdentifiableClassNameAndAsPath(dltLogChannel)));
		}
		// Same pattern as the rx check, differing only in getter and attribute string.
		if (!dltLogChannel.isTxPduTriggeringValid() && status != null)
		{
			// "txPduTriggering" must match isTxPduTriggeringValid, or the message names the wrong
			// direction.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("txPduTriggering", "DltLogChannel", getNearestIdentifiableClassNameAndAsPath(dltLogChannel)));
		}
	}

	/*
	 * Verification rules for <code>DltMessage</code>.
     * Basic verification method is declared in abstract super class.
     */
	@Override
	public void verifyDltMessage(final IDltMessage dltMessage, final APIOperationStatus status)
	{
		// The message id and message type info are checked independently. Both failures are
		// reported, message id first.
		if (!dltMessage.isMessageIdValid() && status != null)
		{
			// "messageId" matches isMessageIdValid above.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("messageId", "DltMessage", getNearestIdentifiableClassNameAndAsPath(dltMessage)));
		}
		// Checked even when the message id has already failed.
		if (!dltMessage.isMessageTypeInfoValid() && status != null)
		{
			// "messageTypeInfo" matches isMessageTypeInfoValid above.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("messageTypeInfo", "DltMessage", getNearestIdentifiableClassNameAndAsPath(dltMessage)));
		}	
	}

	/*
	 * Verification rules for <code>DltMessageCollectionSet</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyDltMessageCollectionSet(final IDltMessageCollectionSet dltMessageCollectionSet, final APIOperationStatus status)
	{	
	}

	/*
	 * Verification rules for <code>DltConfig</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyDltConfig(final IDltConfig dltConfig, final APIOperationStatus status)
	{	
	}

	/*
	 * Verification rules for <code>DoIpInterface</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyDoIpInterface(final IDoIpInterface doIpInterface, final APIOperationStatus status)
	{
		// The getter name carries the attribute's own "is" prefix, giving
		// isIsActivationLineDependentValid. The attribute string below keeps that prefix as well.
		if (!doIpInterface.isIsActivationLineDependentValid() && status != null)
		{
			// "isActivationLineDependent" is the attribute name as it stands, not a boolean
			// question. It must stay aligned with the getter above.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isActivationLineDependent", "DoIpInterface", getNearestIdentifiableClassNameAndAsPath(doIpInterface)));
		}
	}

	/*
	 * Verification rules for <code>DoIpConfig</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyDoIpConfig(final IDoIpConfig doIpConfig, final APIOperationStatus status)
	{
	}

	/*
	 * Verification rules for <code>AbstractDoIpLogicAddressProps</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyAbstractDoIpLogicAddressProps(final IAbstractDoIpLogicAddressProps abstractDoIpLogicAddressProps, final APIOperationStatus status)
	{
	}

	/*
	 * Verification rules for <code>DoIpRoutingActivation</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyDoIpRoutingActivation(final IDoIpRoutingActivation doIpRoutingActivation, final APIOperationStatus status)
	{
	}

	/*
	 * 	Verification rules for <code>DoIpLogicTargetAddressProps</code>.
	 * 	Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyDoIpLogicTargetAddressProps(final IDoIpLogicTargetAddressProps doIpLogicTargetAddressProps, final APIOperationStatus status)
	{	
	}

	/*
	 * 	Verification rules for <code>DoIpLogicTesterAddressProps</code>.
	 * 	Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyDoIpLogicTesterAddressProps(final IDoIpLogicTesterAddressProps doIpLogicTesterAddressProps, final APIOperationStatus status)
	{	
	}

	/*
	 * 	Verification rules for <code>CpSoftwareClusterCommunicationResource</code>.
	 * 	Basic verification method is declared in abstract super class.
	 */
	@Override
    public void verifyCpSoftwareClusterCommunicationResource(final ICpSoftwareClusterCommunicationResource cpSoftwareClusterCommunicationResource, final APIOperationStatus status)
    {
    }

	/*
	 * 	Verification rules for <code>CpSoftwareClusterResource</code>.
	 * 	Basic verification method is declared in abstract super class.
	 */
	@Override
    public void verifyCpSoftwareClusterResource(final ICpSoftwareClusterResource cpSoftwareClusterResource, final APIOperationStatus status)
    {
    }

	/*
	 * 	Verification rules for <code>RoleBasedResourceDependency</code>.
	 * 	Basic verification method is declared in abstract super class.
	 */
	@Override
    public void verifyRoleBasedResourceDependency(final IRoleBasedResourceDependency roleBasedResourceDependency, final APIOperationStatus status)
    {
    }

	/*
	 * 	Verification rules for <code>CpSoftwareClusterCommunicationResourceProps</code>.
	 * 	Basic verification method is declared in abstract super class.
	 */
	@Override
    public void verifyCpSoftwareClusterCommunicationResourceProps(final ICpSoftwareClusterCommunicationResourceProps cpSoftwareClusterCommunicationResourceProps, final APIOperationStatus status)
    {
    }

	/*
	 * 	Verification rules for <code>CpSoftwareClusterMappingSet</code>.
	 * 	Basic verification method is declared in abstract super class.
	 */
	@Override
    public void verifyCpSoftwareClusterMappingSet(final ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet, final APIOperationStatus status)
    {
    }

	/*
	 * 	Verification rules for <code>CpSoftwareClusterResourceToApplicationPartitionMapping</code>.
	 * 	Basic verification method is declared in abstract super class.
	 */
	@Override
    public void verifyCpSoftwareClusterResourceToApplicationPartitionMapping(final ICpSoftwareClusterResourceToApplicationPartitionMapping cpSoftwareClusterResourceToApplicationPartitionMapping, final APIOperationStatus status)
    {
    }

	/*
	 * 	Verification rules for <code>CpSoftwareClusterToResourceMapping</code>.
	 * 	Basic verification method is declared in abstract super class.
	 */
	@Override
    public void verifyCpSoftwareClusterToResourceMapping(final ICpSoftwareClusterToResourceMapping cpSoftwareClusterToResourceMapping, final APIOperationStatus status)
    {	
	}

	/*
	 * 	Verification rules for <code>CpSoftwareClusterServiceResource</code>.
	 * 	Basic verification method is declared in abstract super class.
	 */
	@Override
    public void verifyCpSoftwareClusterServiceResource(final ICpSoftwareClusterServiceResource cpSoftwareClusterServiceResource, final APIOperationStatus status)
    {
    }

	/*
	 * 	Verification rules for <code>CpSoftwareClusterResourcePool</code>.
	 * 	Basic verification method is declared in abstract super class.
	 */
	@Override
    public void verifyCpSoftwareClusterResourcePool(final ICpSoftwareClusterResourcePool cpSoftwareClusterResourcePool, final APIOperationStatus status)
    {
    }

	/*
	 * 	Verification rules for <code>CpSoftwareClusterToEcuInstanceMapping</code>.
	 * 	Basic verification method is declared in abstract super class.
	 */
	@Override
    public void verifyCpSoftwareClusterToEcuInstanceMapping(final ICpSoftwareClusterToEcuInstanceMapping cpSoftwareClusterToEcuInstanceMapping, final APIOperationStatus status)
    {
    }

	/*
	 * 	Verification rules for <code>DataComProps</code>.
	 * 	Basic verification method is declared in abstract super class.
	 */
	@Override
    public void verifyDataComProps(final IDataComProps dataComProps, final APIOperationStatus status)
    {
    }

	/*
	 * 	Verification rules for <code>SwComponentPrototypeAssignment</code>.
	 * 	Basic verification method is declared in abstract super class.
	 */
	@Override
    public void verifySwComponentPrototypeAssignment(final ISwComponentPrototypeAssignment swComponentPrototypeAssignment, final APIOperationStatus status)
    {	
    }

	/*
	 * 	Verification rules for <code>CpSoftwareCluster</code>.
	 * 	Basic verification method is declared in abstract super class.
	 */
	@Override
    public void verifyCpSoftwareCluster(final ICpSoftwareCluster cpSoftwareCluster, final APIOperationStatus status)
    {	
    }

	/*
	 * Verification rules for <code>BinaryManifestAddressableObject</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyBinaryManifestAddressableObject(final IBinaryManifestAddressableObject binaryManifestAddressableObject, final APIOperationStatus status)
	{	
	}

	/*
	 * Verification rules for <code>BinaryManifestItem</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyBinaryManifestItem(final IBinaryManifestItem binaryManifestItem, final APIOperationStatus status)
	{	
	}

	/*
	 * Verification rules for <code>BinaryManifestItemValue</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyBinaryManifestItemValue(final IBinaryManifestItemValue binaryManifestItemValue, final APIOperationStatus status)
	{	
	}

	/*
	 * Verification rules for <code>BinaryManifestItemDefinition</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyBinaryManifestItemDefinition(final IBinaryManifestItemDefinition binaryManifestItemDefinition, final APIOperationStatus status)
	{	
	}

	/*
	 * Verification rules for <code>BinaryManifestItemNumericalValue</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyBinaryManifestItemNumericalValue(final IBinaryManifestItemNumericalValue binaryManifestItemNumericalValue, final APIOperationStatus status)
	{	
	}

	/*
	 * Verification rules for <code>BinaryManifestItemPointerValue</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyBinaryManifestItemPointerValue(final IBinaryManifestItemPointerValue binaryManifestItemPointerValue, final APIOperationStatus status)
	{	
	}

	/*
	 * Verification rules for <code>BinaryManifestMetaDataField</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyBinaryManifestMetaDataField(final IBinaryManifestMetaDataField binaryManifestMetaDataField, final APIOperationStatus status)
	{	
	}

	/*
	 * Verification rules for <code>BinaryManifestProvideResource</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyBinaryManifestProvideResource(final IBinaryManifestProvideResource binaryManifestProvideResource, final APIOperationStatus status)
	{	
	}

	/*
	 * Verification rules for <code>BinaryManifestResource</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyBinaryManifestResource(final IBinaryManifestResource binaryManifestResource, final APIOperationStatus status)
	{	
	}

	/*
	 * Verification rules for <code>BinaryManifestResourceDefinition</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyBinaryManifestResourceDefinition(final IBinaryManifestResourceDefinition binaryManifestResourceDefinition, final APIOperationStatus status)
	{	
	}

	/*
	 * Verification rules for <code>BinaryManifestRequireResource</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyBinaryManifestRequireResource(final IBinaryManifestRequireResource binaryManifestRequireResource, final APIOperationStatus status)
	{	
	}

}
