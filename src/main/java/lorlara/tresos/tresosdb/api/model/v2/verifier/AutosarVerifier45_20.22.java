package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswBackgroundEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswCalledEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpInterface;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IIPSecRule;

/**
 * Verifier for one model version. Each method checks one element and adds one status for each
 * attribute that fails. A failure does not stop the method, so a single call collects every
 * problem of that element. The element must not be null, because its validity getters are called
 * before status is checked.
 */
public class AutosarVerifier45_20 extends AbstractVerifier {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyIPSecRule(IIPSecRule iPSecRule, APIOperationStatus status) {
		// The validity getter runs before the null test on status. With a null status the element
		// is still queried, but nothing is recorded. The string arguments are the attribute name,
		// the metaclass name and the path of the nearest identifiable element. When a check is
		// copied, keep the first two in step with the getter and the type.
		if (!iPSecRule.isIkeAuthenticationMethodValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ikeAuthenticationMethod", 
					"IPSecRule", getNearestIdentifiableClassNameAndAsPath(iPSecRule)));
		}
		// Checks run in source order, so statuses for one rule come out as
		// ikeAuthenticationMethod, mode, direction, ipProtocol, headerType, policy. A rule that
		// fails all six adds six entries.
		if (!iPSecRule.isModeValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("mode", "IPSecRule", 
					getNearestIdentifiableClassNameAndAsPath(iPSecRule)));
		}
		if (!iPSecRule.isDirectionValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction", "IPSecRule", 
					getNearestIdentifiableClassNameAndAsPath(iPSecRule)));
		}
		if (!iPSecRule.isIpProtocolValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ipProtocol", "IPSecRule", 
					getNearestIdentifiableClassNameAndAsPath(iPSecRule)));
		}
		if (!iPSecRule.isHeaderTypeValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("headerType", "IPSecRule", 
					getNearestIdentifiableClassNameAndAsPath(iPSecRule)));
		}
		if (!iPSecRule.isPolicyValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("policy", "IPSecRule", 
					getNearestIdentifiableClassNameAndAsPath(iPSecRule)));
		}
	}

	@Override
	public void verifyBusMirrorCanIdRangeMapping(IBusMirrorCanIdRangeMapping busMirrorCanIdRangeMapping,
			APIOperationStatus status) {
		// The code, mask and base id checks are independent. A mapping with a bad code and a bad
		// mask adds two statuses, code first.
		if (!busMirrorCanIdRangeMapping.isSourceCanIdCodeValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sourceCanIdCode", 
					"BusMirrorCanIdRangeMapping", getNearestIdentifiableClassNameAndAsPath(busMirrorCanIdRangeMapping)));
		}
		if (!busMirrorCanIdRangeMapping.isSourceCanIdMaskValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sourceCanIdMask", 
					"BusMirrorCanIdRangeMapping", getNearestIdentifiableClassNameAndAsPath(busMirrorCanIdRangeMapping)));
		}
		if (!busMirrorCanIdRangeMapping.isDestinationBaseIdValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("destinationBaseId", 
					"BusMirrorCanIdRangeMapping", getNearestIdentifiableClassNameAndAsPath(busMirrorCanIdRangeMapping)));
		}
	}

	@Override
	public void verifyBusMirrorCanIdToCanIdMapping(IBusMirrorCanIdToCanIdMapping busMirrorCanIdToCanIdMapping,
			APIOperationStatus status) {
		if (!busMirrorCanIdToCanIdMapping.isRemappedCanIdValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("remappedCanId", 
					"BusMirrorCanIdToCanIdMapping", getNearestIdentifiableClassNameAndAsPath(busMirrorCanIdToCanIdMapping)));
		}
	}

	@Override
	public void verifyBusMirrorChannel(IBusMirrorChannel busMirrorChannel, APIOperationStatus status) {
		if (!busMirrorChannel.isBusMirrorNetworkIdValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("busMirrorNetworkId", 
					"BusMirrorChannel", getNearestIdentifiableClassNameAndAsPath(busMirrorChannel)));
		}
	}

	/**
	 * No checks are made for this element here. Any instance passes and status is left unchanged.
	 * The other empty verify methods below behave the same way.
	 */
	@Override
	public void verifyBusMirrorChannelMapping(IBusMirrorChannelMapping busMirrorChannelMapping,
			APIOperationStatus status) {
	}

	@Override
	public void verifyBusMirrorChannelMappingCan(IBusMirrorChannelMappingCan busMirrorChannelMappingCan,
			APIOperationStatus status) {
	}

	@Override
	public void verifyBusMirrorLinPidToCanIdMapping(IBusMirrorLinPidToCanIdMapping busMirrorLinPidToCanIdMapping,
			APIOperationStatus status) {
		if (!busMirrorLinPidToCanIdMapping.isRemappedCanIdValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("remappedCanId", 
					"BusMirrorLinPidToCanIdMapping", getNearestIdentifiableClassNameAndAsPath(busMirrorLinPidToCanIdMapping)));
		}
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

	@Override
	public void verifyDltLogChannel(IDltLogChannel dltLogChannel, APIOperationStatus status) {
		if (!dltLogChannel.isApplicationIdValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("applicationId", 
					"DltLogChannel", getNearestIdentifiableClassNameAndAsPath(dltLogChannel)));
		}
		if (!dltLogChannel.isContextIdValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("contextId", 
					"DltLogChannel", getNearestIdentifiableClassNameAndAsPath(dltLogChannel)));
		}
		// The two PDU triggering checks report through RA1_VERIFICATION_FAILED, while the id
		// attributes above use AA3_VERIFICATION_FAILED. The factory chosen decides which kind of
		// status the caller receives, so a new check must pick the matching one.
		if (!dltLogChannel.isRxPduTriggeringValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("rxPduTriggering", 
					"DltLogChannel", getNearestIdentifiableClassNameAndAsPath(dltLogChannel)));
		}
		if (!dltLogChannel.isTxPduTriggeringValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("txPduTriggering", 
					"DltLogChannel", getNearestIdentifiableClassNameAndAsPath(dltLogChannel)));
		}
	}

	@Override
	public void verifyDltMessage(IDltMessage dltMessage, APIOperationStatus status) {
		if (!dltMessage.isMessageIdValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("messageId", "DltMessage", 
					getNearestIdentifiableClassNameAndAsPath(dltMessage)));
		}
		if (!dltMessage.isMessageTypeInfoValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("messageTypeInfo", "DltMessage", 
					getNearestIdentifiableClassNameAndAsPath(dltMessage)));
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
		// The getter name is the attribute name isActivationLineDependent with "is" and "Valid"
		// wrapped around it, as for every other attribute.
		if (!doIpInterface.isIsActivationLineDependentValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isActivationLineDependent", 
					"DoIpInterface", getNearestIdentifiableClassNameAndAsPath(doIpInterface)));
		}
	}

	@Override
	public void verifyDoIpConfig(IDoIpConfig doIpConfig, APIOperationStatus status) {
	}

	@Override
	public void verifyAUTOSAR(IAUTOSAR aUTOSAR, APIOperationStatus status) {
	}

	@Override
	public void verifyBswBackgroundEvent(IBswBackgroundEvent bswBackgroundEvent, APIOperationStatus status) {
	}

	@Override
	public void verifyBswEvent(IBswEvent bswEvent, APIOperationStatus status) {
		// Only startsOnEvent is checked for the event base type. It reports through
		// RA1_VERIFICATION_FAILED, like the other reference-style checks in this class.
		if (!bswEvent.isStartsOnEventValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("startsOnEvent", 
					"BswEvent", getNearestIdentifiableClassNameAndAsPath(bswEvent)));
		}
	}

	@Override
	public void verifyBswSchedulableEntity(IBswSchedulableEntity bswSchedulableEntity, APIOperationStatus status) {
	}

	@Override
	public void verifyBswModuleEntity(IBswModuleEntity bswModuleEntity, APIOperationStatus status) {
		if (!bswModuleEntity.isImplementedEntryValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementedEntry", 
					"BswModuleEntity", getNearestIdentifiableClassNameAndAsPath(bswModuleEntity)));
		}
	}

	@Override
	public void verifyBswInternalTriggeringPoint(IBswInternalTriggeringPoint bswInternalTriggeringPoint,
			APIOperationStatus status) {
	}

	@Override
	public void verifyBswInternalBehavior(IBswInternalBehavior bswInternalBehavior, APIOperationStatus status) {
	}

	@Override
	public void verifyBswModeReceiverPolicy(IBswModeReceiverPolicy bswModeReceiverPolicy, APIOperationStatus status) {
		// This method mixes both factories. The supportsAsynchronousModeSwitch flag uses
		// AA3_VERIFICATION_FAILED and requiredModeGroup uses RA1_VERIFICATION_FAILED, so one
		// policy can add two statuses of different kinds.
		if (!bswModeReceiverPolicy.isSupportsAsynchronousModeSwitchValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsAsynchronousModeSwitch", 
					"BswModeReceiverPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));
		}
		if (!bswModeReceiverPolicy.isRequiredModeGroupValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredModeGroup", 
					"BswModeReceiverPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));
		}
	}

	@Override
	public void verifyBswTriggerDirectImplementation(IBswTriggerDirectImplementation bswTriggerDirectImplementation,
			APIOperationStatus status) {
		if (!bswTriggerDirectImplementation.isMasteredTriggerValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("masteredTrigger", 
					"BswTriggerDirectImplementation", getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));
		}
	}

	@Override
	public void verifyBswModeSenderPolicy(IBswModeSenderPolicy bswModeSenderPolicy, APIOperationStatus status) {
		// queueLength and providedModeGroup are checked independently, and either or both may add
		// a status.
		if (!bswModeSenderPolicy.isQueueLengthValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", 
					"BswModeSenderPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeSenderPolicy)));
		}
		if (!bswModeSenderPolicy.isProvidedModeGroupValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedModeGroup", 
					"BswModeSenderPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeSenderPolicy)));
		}
	}

	@Override
	public void verifyBswModeSwitchAckRequest(IBswModeSwitchAckRequest bswModeSwitchAckRequest,
			APIOperationStatus status) {
		if (!bswModeSwitchAckRequest.isTimeoutValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", 
					"BswModeSwitchAckRequest", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchAckRequest)));
		}
	}

	@Override
	public void verifyBswCalledEntity(IBswCalledEntity bswCalledEntity, APIOperationStatus status) {
	}

	@Override
	public void verifyBswExternalTriggerOccurredEvent(
			IBswExternalTriggerOccurredEvent bswExternalTriggerOccurredEvent, APIOperationStatus status) {
		if (!bswExternalTriggerOccurredEvent.isTriggerValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger", 
					"BswExternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(bswExternalTriggerOccurredEvent)));
		}
	}

	@Override
	public void verifyBswInternalTriggerOccurredEvent(
			IBswInternalTriggerOccurredEvent bswInternalTriggerOccurredEvent, APIOperationStatus status) {
		if (!bswInternalTriggerOccurredEvent.isEventSourceValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", 
					"BswInternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(bswInternalTriggerOccurredEvent)));
		}
	}

	@Override
	public void verifyBswInterruptEntity(IBswInterruptEntity bswInterruptEntity, APIOperationStatus status) {
		if (!bswInterruptEntity.isInterruptCategoryValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptCategory", 
					"BswInterruptEntity", getNearestIdentifiableClassNameAndAsPath(bswInterruptEntity)));
		}
		if (!bswInterruptEntity.isInterruptSourceValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptSource", 
					"BswInterruptEntity", getNearestIdentifiableClassNameAndAsPath(bswInterruptEntity)));
		}
	}

	@Override
	public void verifyBswModeSwitchedAckEvent(IBswModeSwitchedAckEvent bswModeSwitchedAckEvent,
			APIOperationStatus status) {
		if (!bswModeSwitchedAckEvent.isModeGroupValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", 
					"BswModeSwitchedAckEvent", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchedAckEvent)));
		}
	}

	@Override
	public void verifyBswModeSwitchEvent(IBswModeSwitchEvent bswModeSwitchEvent, APIOperationStatus status) {
		// The activation check does not return early. An event with a bad activation and a bad
		// mode count adds two statuses.
		if (!bswModeSwitchEvent.isActivationValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activation", 
					"BswModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent)));
		}
		// The event must list between one and two modes, bounds included. Zero modes and three
		// modes are both reported. The lower and upper bounds go into the message as the strings
		// "1" and "2", followed by the actual count.
		int size;
		// This is the only count check in the class. Every other check delegates to a validity
		// getter on the element.
		size = bswModeSwitchEvent.getModes().size();
		if ((size > 2 || size < 1) && (status != null)) {
			// The actual count is read again from getModes() rather than taken from size. It
			// matches size as long as the list does not change between the two reads. With three
			// modes the message receives "1", "2" and "3".
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", 
					"BswModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent), 
					"1", "2", Integer.toString(bswModeSwitchEvent.getModes().size())));
		}
	}

	@Override
	public void verifyBswTimingEvent(IBswTimingEvent bswTimingEvent, APIOperationStatus status) {
		if (!bswTimingEvent.isPeriodValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "BswTimingEvent", 
					getNearestIdentifiableClassNameAndAsPath(bswTimingEvent)));
		}
	}

	@Override
	public void verifyBswSchedulerNamePrefix(IBswSchedulerNamePrefix bswSchedulerNamePrefix, APIOperationStatus status) {
	}

	@Override
	public void verifyBswServiceDependency(IBswServiceDependency bswServiceDependency, APIOperationStatus status) {
		// serviceNeeds is the only check here. It reports through RA7_VERIFICATION_FAILED, a
		// factory no other method in this class uses.
		if (!bswServiceDependency.isServiceNeedsValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("serviceNeeds", 
					"BswServiceDependency", getNearestIdentifiableClassNameAndAsPath(bswServiceDependency)));
		}
	}
}
