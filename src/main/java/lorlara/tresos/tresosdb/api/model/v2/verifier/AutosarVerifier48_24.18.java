package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswBackgroundEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswCalledEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataReceptionPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDistinguishedPartition;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswExternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInterruptEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeReceiverPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSenderPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchAckRequest;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchedAckEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulableEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulerNamePrefix;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTimingEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTriggerDirectImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IRoleBasedBswModuleEntryAssignment;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMappingFlexray;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMappingIp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMappingUserDefined;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltLogChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IAbstractDoIpLogicAddressProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpInterface;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpLogicTargetAddressProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpLogicTesterAddressProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpRoutingActivation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IAppOsTaskProxyToEcuTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IOsTaskProxy;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInCompositionSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInCompositionToOsTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInSystemSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInSystemToOsTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.ISwComponentMappingConstraints;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.instancerefs.IRteEventInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.instancerefs.IRteEventInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.IClientServerOperationComProps;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.ICpSoftwareClusterBinaryManifestDescriptor;

/**
 * Verifier hooks for the element types of this schema set. Each method gets one element and a
 * status collector that may be null. Invalid values are reported by adding one entry to status
 * rather than by throwing. Methods with empty bodies never touch status, so those element types
 * always pass at this level. The location text in every entry comes from
 * getNearestIdentifiableClassNameAndAsPath, inherited from AbstractVerifier.
 */
public class AutosarVerifier48_24 extends AbstractVerifier {

	@Override
	public void verifyBusMirrorChannelMappingFlexray(
			IBusMirrorChannelMappingFlexray busMirrorChannelMappingFlexray,
			APIOperationStatus status) {

	}

	@Override
	public void verifyBusMirrorChannelMappingIp(
			IBusMirrorChannelMappingIp busMirrorChannelMappingIp,
			APIOperationStatus status) {

	}

	@Override
	public void verifyBusMirrorChannelMappingUserDefined(
			IBusMirrorChannelMappingUserDefined busMirrorChannelMappingUserDefined,
			APIOperationStatus status) {

	}

	@Override
	public void verifyDltLogChannel(IDltLogChannel dltLogChannel,
			APIOperationStatus status) {

	}

	@Override
	public void verifyDltConfig(IDltConfig dltConfig, APIOperationStatus status) {

	}

	@Override
	public void verifyDoIpInterface(IDoIpInterface doIpInterface,
			APIOperationStatus status) {
		// The element is used before any null test, so a null doIpInterface throws even when
		// status is null. Only isActivationLineDependent is checked; the other attributes of the
		// interface add no entry here.
		if(!doIpInterface.isIsActivationLineDependentValid()) {
			// A null status makes this a silent check: validity is still evaluated, but nothing is
			// recorded and nothing is thrown. Entries are only appended, never cleared, so
			// findings that other verify methods added to the same status stay in it. This
			// attribute is reported under the AA3 code, while the instance-ref checks below use
			// RA1.
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isActivationLineDependent", "DoIpInterface", getNearestIdentifiableClassNameAndAsPath(doIpInterface)));
		}
	}

	@Override
	public void verifyDoIpConfig(IDoIpConfig doIpConfig, APIOperationStatus status) {

	}

	@Override
	public void verifyAbstractDoIpLogicAddressProps(
			IAbstractDoIpLogicAddressProps abstractDoIpLogicAddressProps,
			APIOperationStatus status) {

	}

	@Override
	public void verifyDoIpRoutingActivation(
			IDoIpRoutingActivation doIpRoutingActivation,
			APIOperationStatus status) {

	}

	@Override
	public void verifyDoIpLogicTargetAddressProps(
			IDoIpLogicTargetAddressProps doIpLogicTargetAddressProps,
			APIOperationStatus status) {

	}

	@Override
	public void verifyDoIpLogicTesterAddressProps(
			IDoIpLogicTesterAddressProps doIpLogicTesterAddressProps,
			APIOperationStatus status) {

	}

	@Override
	public void verifyCpSoftwareClusterCommunicationResource(
			ICpSoftwareClusterCommunicationResource cpSoftwareClusterCommunicationResource,
			APIOperationStatus status) {

	}

	@Override
	public void verifyCpSoftwareClusterResource(
			ICpSoftwareClusterResource cpSoftwareClusterResource,
			APIOperationStatus status) {

	}

	@Override
	public void verifyRoleBasedResourceDependency(
			IRoleBasedResourceDependency roleBasedResourceDependency,
			APIOperationStatus status) {

	}

	@Override
	public void verifyCpSoftwareClusterCommunicationResourceProps(
			ICpSoftwareClusterCommunicationResourceProps cpSoftwareClusterCommunicationResourceProps,
			APIOperationStatus status) {

	}

	@Override
	public void verifyCpSoftwareClusterMappingSet(
			ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet,
			APIOperationStatus status) {

	}

	@Override
	public void verifyCpSoftwareClusterResourceToApplicationPartitionMapping(
			ICpSoftwareClusterResourceToApplicationPartitionMapping cpSoftwareClusterResourceToApplicationPartitionMapping,
			APIOperationStatus status) {

	}

	@Override
	public void verifyCpSoftwareClusterToResourceMapping(
			ICpSoftwareClusterToResourceMapping cpSoftwareClusterToResourceMapping,
			APIOperationStatus status) {

	}

	@Override
	public void verifyCpSoftwareClusterServiceResource(
			ICpSoftwareClusterServiceResource cpSoftwareClusterServiceResource,
			APIOperationStatus status) {

	}

	@Override
	public void verifyCpSoftwareClusterResourcePool(
			ICpSoftwareClusterResourcePool cpSoftwareClusterResourcePool,
			APIOperationStatus status) {

	}

	@Override
	public void verifyCpSoftwareClusterToEcuInstanceMapping(
			ICpSoftwareClusterToEcuInstanceMapping cpSoftwareClusterToEcuInstanceMapping,
			APIOperationStatus status) {

	}

	@Override
	public void verifyDataComProps(IDataComProps dataComProps,
			APIOperationStatus status) {

	}

	@Override
	public void verifySwComponentPrototypeAssignment(
			ISwComponentPrototypeAssignment swComponentPrototypeAssignment,
			APIOperationStatus status) {

	}

	@Override
	public void verifyCpSoftwareCluster(
			ICpSoftwareCluster cpSoftwareCluster, APIOperationStatus status) {

	}

	@Override
	public void verifyClientServerOperationComProps(
			IClientServerOperationComProps clientServerOperationComProps,
			APIOperationStatus status) {

	}

	@Override
	public void verifyBinaryManifestAddressableObject(
			IBinaryManifestAddressableObject binaryManifestAddressableObject,
			APIOperationStatus status) {

	}

	@Override
	public void verifyBinaryManifestItem(
			IBinaryManifestItem binaryManifestItem, APIOperationStatus status) {

	}

	@Override
	public void verifyBinaryManifestItemValue(
			IBinaryManifestItemValue binaryManifestItemValue,
			APIOperationStatus status) {

	}

	@Override
	public void verifyBinaryManifestItemDefinition(
			IBinaryManifestItemDefinition binaryManifestItemDefinition,
			APIOperationStatus status) {

	}

	@Override
	public void verifyBinaryManifestItemNumericalValue(
			IBinaryManifestItemNumericalValue binaryManifestItemNumericalValue,
			APIOperationStatus status) {

	}

	@Override
	public void verifyBinaryManifestItemPointerValue(
			IBinaryManifestItemPointerValue binaryManifestItemPointerValue,
			APIOperationStatus status) {

	}

	@Override
	public void verifyBinaryManifestMetaDataField(
			IBinaryManifestMetaDataField binaryManifestMetaDataField,
			APIOperationStatus status) {

	}

	@Override
	public void verifyBinaryManifestProvideResource(
			IBinaryManifestProvideResource binaryManifestProvideResource,
			APIOperationStatus status) {

	}

	@Override
	public void verifyBinaryManifestResource(
			IBinaryManifestResource binaryManifestResource,
			APIOperationStatus status) {

	}

	@Override
	public void verifyBinaryManifestResourceDefinition(
			IBinaryManifestResourceDefinition binaryManifestResourceDefinition,
			APIOperationStatus status) {

	}

	@Override
	public void verifyBinaryManifestRequireResource(
			IBinaryManifestRequireResource binaryManifestRequireResource,
			APIOperationStatus status) {

	}

	@Override
	public void verifyCpSoftwareClusterBinaryManifestDescriptor(
			ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor,
			APIOperationStatus status) {

	}

	@Override
	public void verifyAppOsTaskProxyToEcuTaskProxyMapping(
			IAppOsTaskProxyToEcuTaskProxyMapping appOsTaskProxyToEcuTaskProxyMapping,
			APIOperationStatus status) {


	}

	@Override
	public void verifyRteEventInCompositionSeparation(
			IRteEventInCompositionSeparation rteEventInCompositionSeparation,
			APIOperationStatus status) {


	}

	@Override
	public void verifyRteEventInCompositionToOsTaskProxyMapping(
			IRteEventInCompositionToOsTaskProxyMapping rteEventInCompositionToOsTaskProxyMapping,
			APIOperationStatus status) {


	}

	@Override
	public void verifyRteEventInSystemSeparation(
			IRteEventInSystemSeparation rteEventInSystemSeparation,
			APIOperationStatus status) {


	}

	@Override
	public void verifyRteEventInSystemToOsTaskProxyMapping(
			IRteEventInSystemToOsTaskProxyMapping rteEventInSystemToOsTaskProxyMapping,
			APIOperationStatus status) {


	}

	@Override
	public void verifySwComponentMappingConstraints(
			ISwComponentMappingConstraints swComponentMappingConstraints,
			APIOperationStatus status) {


	}

	@Override
	public void verifyOsTaskProxy(IOsTaskProxy osTaskProxy,
			APIOperationStatus status) {


	}

	@Override
	public void verifyRteEventInSystemInstanceRef(
			IRteEventInSystemInstanceRef rteEventInSystemInstanceRef,
			APIOperationStatus status) {
		// Only contextRootComposition decides the result; the rest of the instance ref adds no
		// entry here. A null rteEventInSystemInstanceRef throws whether or not status is null.
		if(!rteEventInSystemInstanceRef.isContextRootCompositionValid()) {
			// The entry names the attribute, then the element type, then the location, the same
			// argument order used by the other failure entries in this class.
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootComposition", "RteEventInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInSystemInstanceRef)));
		}
	}

	@Override
	public void verifyRteEventInCompositionInstanceRef(
			IRteEventInCompositionInstanceRef rteEventInCompositionInstanceRef,
			APIOperationStatus status) {
		// Only targetRteEvent decides the result; the rest of the instance ref adds no entry here.
		// A null rteEventInCompositionInstanceRef throws whether or not status is null.
		if(!rteEventInCompositionInstanceRef.isTargetRteEventValid()) {
			// This is the same RA1 code as the system-level instance ref, so the two are told
			// apart only by the attribute and type names passed in.
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRteEvent", "RteEventInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInCompositionInstanceRef)));
		}
	}

	/**
	 * The root element adds no status entry in this verifier.
	 */
	@Override
	public void verifyAUTOSAR(IAUTOSAR aUTOSAR, APIOperationStatus status) {


	}

	@Override
	public void verifyBswBackgroundEvent(IBswBackgroundEvent bswBackgroundEvent,
			APIOperationStatus status) {


	}

	@Override
	public void verifyBswEvent(IBswEvent bswEvent, APIOperationStatus status) {


	}

	@Override
	public void verifyBswSchedulableEntity(
			IBswSchedulableEntity bswSchedulableEntity,
			APIOperationStatus status) {


	}

	@Override
	public void verifyBswModuleEntity(IBswModuleEntity bswModuleEntity,
			APIOperationStatus status) {


	}

	@Override
	public void verifyBswInternalTriggeringPoint(
			IBswInternalTriggeringPoint bswInternalTriggeringPoint,
			APIOperationStatus status) {


	}

	@Override
	public void verifyBswInternalBehavior(
			IBswInternalBehavior bswInternalBehavior,
			APIOperationStatus status) {


	}

	@Override
	public void verifyBswModeReceiverPolicy(
			IBswModeReceiverPolicy bswModeReceiverPolicy,
			APIOperationStatus status) {


	}

	@Override
	public void verifyBswTriggerDirectImplementation(
			IBswTriggerDirectImplementation bswTriggerDirectImplementation,
			APIOperationStatus status) {


	}

	@Override
	public void verifyBswModeSenderPolicy(
			IBswModeSenderPolicy bswModeSenderPolicy,
			APIOperationStatus status) {


	}

	@Override
	public void verifyBswModeSwitchAckRequest(
			IBswModeSwitchAckRequest bswModeSwitchAckRequest,
			APIOperationStatus status) {


	}

	@Override
	public void verifyBswCalledEntity(IBswCalledEntity bswCalledEntity,
			APIOperationStatus status) {


	}

	@Override
	public void verifyBswExternalTriggerOccurredEvent(
			IBswExternalTriggerOccurredEvent bswExternalTriggerOccurredEvent,
			APIOperationStatus status) {


	}

	@Override
	public void verifyBswInternalTriggerOccurredEvent(
			IBswInternalTriggerOccurredEvent bswInternalTriggerOccurredEvent,
			APIOperationStatus status) {


	}

	@Override
	public void verifyBswInterruptEntity(
			IBswInterruptEntity bswInterruptEntity, APIOperationStatus status) {


	}

	@Override
	public void verifyBswModeSwitchedAckEvent(
			IBswModeSwitchedAckEvent bswModeSwitchedAckEvent,
			APIOperationStatus status) {


	}

	/**
	 * A mode switch event passes unless it holds more than two modes. This is the only BSW
	 * behavior type here that can add an entry to status.
	 */
	@Override
	public void verifyBswModeSwitchEvent(
			IBswModeSwitchEvent bswModeSwitchEvent, APIOperationStatus status) {
		// getModes() is used without a null test, so a null list throws NullPointerException
		// before status is looked at.
		int size = bswModeSwitchEvent.getModes().size();
		// Lists of zero, one or two modes pass without an entry. Only the number of modes is
		// checked, not which modes they are.
		if(size > 2 || size < 0) {
			// The arguments after the location are the lower bound, the upper bound and the actual
			// count, all as strings. With three modes the entry carries "0", "2" and "3". The
			// count is read again from getModes() rather than reused from size, so it matches size
			// only if the list is not changed between the two calls.
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", "BswModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent), "0", "2", Integer.toString(bswModeSwitchEvent.getModes().size())));
		}
	}

	@Override
	public void verifyBswTimingEvent(IBswTimingEvent bswTimingEvent,
			APIOperationStatus status) {


	}

	@Override
	public void verifyBswSchedulerNamePrefix(
			IBswSchedulerNamePrefix bswSchedulerNamePrefix,
			APIOperationStatus status) {


	}

	@Override
	public void verifyBswServiceDependency(
			IBswServiceDependency bswServiceDependency,
			APIOperationStatus status) {


	}

	@Override
	public void verifyRoleBasedBswModuleEntryAssignment(
			IRoleBasedBswModuleEntryAssignment roleBasedBswModuleEntryAssignment,
			APIOperationStatus status) {


	}

	@Override
	public void verifyBswDataReceptionPolicy(
			IBswDataReceptionPolicy bswDataReceptionPolicy,
			APIOperationStatus status) {


	}

	@Override
	public void verifyBswDistinguishedPartition(
			IBswDistinguishedPartition bswDistinguishedPartition,
			APIOperationStatus status) {


	}

	@Override
	public void verifyBswAsynchronousServerCallPoint(
			IBswAsynchronousServerCallPoint bswAsynchronousServerCallPoint,
			APIOperationStatus status) {


	}

}
