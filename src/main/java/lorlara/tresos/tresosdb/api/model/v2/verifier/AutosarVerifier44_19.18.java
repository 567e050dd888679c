package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallResultPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallReturnsEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswBackgroundEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswCalledEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataReceivedEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataReceptionPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDirectCallPoint;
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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulableEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswScheduleEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulerNamePrefix;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTimingEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTriggerDirectImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IRoleBasedBswModuleEntryAssignment;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorCanIdRangeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorCanIdToCanIdMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMappingCan;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMappingFlexray;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMappingIp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMappingUserDefined;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorLinPidToCanIdMapping;

/**
 * Per-element verifier: each override tests one element's properties and adds one status entry for
 * every property that fails. A null status is accepted; the validity getters are still called, but
 * nothing is recorded. Overrides with an empty body add no checks for that element.
 */
public class AutosarVerifier44_19 extends AbstractVerifier {

	// ELEMENT BusMirrorCanIdRangeMapping
	@Override
	public void verifyBusMirrorCanIdRangeMapping(IBusMirrorCanIdRangeMapping busMirrorCanIdRangeMapping,
			APIOperationStatus status) {

		// The three checks are independent, and none returns early, so one call can add up to
		// three entries, in this order. Each check is a nested if without braces, so an else added
		// here would bind to the inner status test, not to the validity test. The same holds for
		// every check in this class.
		if (!busMirrorCanIdRangeMapping.isSourceCanIdCodeValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sourceCanIdCode",
						"BusMirrorCanIdRangeMapping", getNearestIdentifiableClassNameAndAsPath(busMirrorCanIdRangeMapping)));

		if (!busMirrorCanIdRangeMapping.isSourceCanIdMaskValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sourceCanIdMask",
						"BusMirrorCanIdRangeMapping", getNearestIdentifiableClassNameAndAsPath(busMirrorCanIdRangeMapping)));

		if (!busMirrorCanIdRangeMapping.isDestinationBaseIdValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("destinationBaseId",
						"BusMirrorCanIdRangeMapping", getNearestIdentifiableClassNameAndAsPath(busMirrorCanIdRangeMapping)));
	}

	// ELEMENT BusMirrorCanIdToCanIdMapping
	@Override
	public void verifyBusMirrorCanIdToCanIdMapping(IBusMirrorCanIdToCanIdMapping busMirrorCanIdToCanIdMapping,
			APIOperationStatus status) {

		// The property name "remappedCanId" is shared with the LIN mapping check below. Only the
		// element-name argument tells the two entries apart, so it has to match this element.
		if (!busMirrorCanIdToCanIdMapping.isRemappedCanIdValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("remappedCanId",
						"BusMirrorCanIdToCanIdMapping", getNearestIdentifiableClassNameAndAsPath(busMirrorCanIdToCanIdMapping)));
	}

	// ELEMENT BusMirrorChannel
	@Override
	public void verifyBusMirrorChannel(IBusMirrorChannel busMirrorChannel, APIOperationStatus status) {

		if (!busMirrorChannel.isBusMirrorNetworkIdValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("busMirrorNetworkId",
						"BusMirrorChannel", getNearestIdentifiableClassNameAndAsPath(busMirrorChannel)));
	}

	// ELEMENT BusMirrorChannelMapping
	@Override
	public void verifyBusMirrorChannelMapping(IBusMirrorChannelMapping busMirrorChannelMapping,
			APIOperationStatus status) {
	}

	// ELEMENT BusMirrorChannelMappingCan
	@Override
	public void verifyBusMirrorChannelMappingCan(IBusMirrorChannelMappingCan busMirrorChannelMappingCan,
			APIOperationStatus status) {
	}

	// ELEMENT BusMirrorLinPidToCanIdMapping
	@Override
	public void verifyBusMirrorLinPidToCanIdMapping(IBusMirrorLinPidToCanIdMapping busMirrorLinPidToCanIdMapping,
			APIOperationStatus status) {

		// This is the same property name as the CAN-to-CAN mapping check. The element name
		// "BswMirrorLinPidToCanIdMapping" here keeps the two reports distinct.
		if (!busMirrorLinPidToCanIdMapping.isRemappedCanIdValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("remappedCanId",
						"BusMirrorLinPidToCanIdMapping", getNearestIdentifiableClassNameAndAsPath(busMirrorLinPidToCanIdMapping)));
	}

	// ELEMENT BusMirrorChannelMappingFlexray
	@Override
	public void verifyBusMirrorChannelMappingFlexray(IBusMirrorChannelMappingFlexray busMirrorChannelMappingFlexray,
			APIOperationStatus status) {
	}

	// ELEMENT BusMirrorChannelMappingIp
	@Override
	public void verifyBusMirrorChannelMappingIp(IBusMirrorChannelMappingIp busMirrorChannelMappingIp,
			APIOperationStatus status) {
	}

	// ELEMENT BusMirrorChannelMappingUserDefined
	@Override
	public void verifyBusMirrorChannelMappingUserDefined(IBusMirrorChannelMappingUserDefined busMirrorChannelMappingUserDefined,
			APIOperationStatus status) {
	}

	// ELEMENT AUTOSAR
	@Override
	public void verifyAUTOSAR(IAUTOSAR aUTOSAR, APIOperationStatus status) {
	}

	// ELEMENT BswBackgroundEvent
	@Override
	public void verifyBswBackgroundEvent(IBswBackgroundEvent bswBackgroundEvent, APIOperationStatus status) {
	}

	// ELEMENT BswEvent
	@Override
	public void verifyBswEvent(IBswEvent bswEvent, APIOperationStatus status) {

		// The path text from the inherited helper is only computed when a check fails and a status
		// is present, so a valid element or a null status never calls it.
		if (!bswEvent.isStartsOnEventValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("startsOnEvent", "BswEvent",
						getNearestIdentifiableClassNameAndAsPath(bswEvent)));
	}

	// ELEMENT BswSchedulableEntity
	@Override
	public void verifyBswSchedulableEntity(IBswSchedulableEntity bswSchedulableEntity, APIOperationStatus status) {
	}

	// ELEMENT BswModuleEntity
	@Override
	public void verifyBswModuleEntity(IBswModuleEntity bswModuleEntity, APIOperationStatus status) {

		if (!bswModuleEntity.isImplementedEntryValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementedEntry", "BswModuleEntity",
						getNearestIdentifiableClassNameAndAsPath(bswModuleEntity)));
	}

	// ELEMENT BswInternalTriggeringPoint
	@Override
	public void verifyBswInternalTriggeringPoint(IBswInternalTriggeringPoint bswInternalTriggeringPoint,
			APIOperationStatus status) {
	}

	// ELEMENT BswInternalBehavior
	@Override
	public void verifyBswInternalBehavior(IBswInternalBehavior bswInternalBehavior, APIOperationStatus status) {
	}

	// ELEMENT BswModeReceiverPolicy
	@Override
	public void verifyBswModeReceiverPolicy(IBswModeReceiverPolicy bswModeReceiverPolicy, APIOperationStatus status) {

		// This method reports through two kinds of status. The asynchronous-switch flag goes
		// through AA3 and the mode group through RA1, so keep each property on the kind it already
		// uses when editing.
		if (!bswModeReceiverPolicy.isSupportsAsynchronousModeSwitchValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsAsynchronousModeSwitch",
						"BswModeReceiverPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));

		// The property and element names are passed as plain strings and appear in the reported
		// entry. Renaming a model property does not update them, so they must be edited by hand.
		if (!bswModeReceiverPolicy.isRequiredModeGroupValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredModeGroup",
						"BswModeReceiverPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));
	}

	// ELEMENT BswTriggerDirectImplementation
	@Override
	public void verifyBswTriggerDirectImplementation(IBswTriggerDirectImplementation bswTriggerDirectImplementation,
			APIOperationStatus status) {

		// The task and the mastered trigger are checked separately, with AA3 and RA1 respectively,
		// so both can be reported for one element.
		if (!bswTriggerDirectImplementation.isTaskValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("task",
						"BswTriggerDirectImplementation", getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));

		if (!bswTriggerDirectImplementation.isMasteredTriggerValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("masteredTrigger",
						"BswTriggerDirectImplementation", getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));
	}

	// ELEMENT BswModeSenderPolicy
	@Override
	public void verifyBswModeSenderPolicy(IBswModeSenderPolicy bswModeSenderPolicy, APIOperationStatus status) {

		// The queue length is tested only through its validity getter. No numeric range is applied
		// here.
		if (!bswModeSenderPolicy.isQueueLengthValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "BswModeSenderPolicy",
						getNearestIdentifiableClassNameAndAsPath(bswModeSenderPolicy)));

		if (!bswModeSenderPolicy.isProvidedModeGroupValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedModeGroup",
						"BswModeSenderPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeSenderPolicy)));
	}

	// ELEMENT BswModeSwitchAckRequest
	@Override
	public void verifyBswModeSwitchAckRequest(IBswModeSwitchAckRequest bswModeSwitchAckRequest,
			APIOperationStatus status) {

		// The timeout is tested only through isTimeoutValid. Any range rule lives behind that
		// getter, not in this method.
		if (!bswModeSwitchAckRequest.isTimeoutValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "BswModeSwitchAckRequest",
						getNearestIdentifiableClassNameAndAsPath(bswModeSwitchAckRequest)));
	}

	// ELEMENT BswCalledEntity
	@Override
	public void verifyBswCalledEntity(IBswCalledEntity bswCalledEntity, APIOperationStatus status) {
	}

	// ELEMENT BswExternalTriggerOccurredEvent
	@Override
	public void verifyBswExternalTriggerOccurredEvent(IBswExternalTriggerOccurredEvent bswExternalTriggerOccurredEvent,
			APIOperationStatus status) {

		if (!bswExternalTriggerOccurredEvent.isTriggerValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger",
						"BswExternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(bswExternalTriggerOccurredEvent)));
	}

	// ELEMENT BswInternalTriggerOccurredEvent
	@Override
	public void verifyBswInternalTriggerOccurredEvent(IBswInternalTriggerOccurredEvent bswInternalTriggerOccurredEvent,
			APIOperationStatus status) {

		// The property name "eventSource" is also used by the asynchronous call-returns event. The
		// element-name argument separates the two.
		if (!bswInternalTriggerOccurredEvent.isEventSourceValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource",
						"BswInternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(bswInternalTriggerOccurredEvent)));
	}

	// ELEMENT BswInterruptEntity
	@Override
	public void verifyBswInterruptEntity(IBswInterruptEntity bswInterruptEntity, APIOperationStatus status) {

		// The interrupt category and source are both AA3 checks and are reported independently.
		if (!bswInterruptEntity.isInterruptCategoryValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptCategory", "BswInterruptEntity",
						getNearestIdentifiableClassNameAndAsPath(bswInterruptEntity)));

		if (!bswInterruptEntity.isInterruptSourceValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptSource", "BswInterruptEntity",
						getNearestIdentifiableClassNameAndAsPath(bswInterruptEntity)));
	}

	// ELEMENT BswModeSwitchedAckEvent
	@Override
	public void verifyBswModeSwitchedAckEvent(IBswModeSwitchedAckEvent bswModeSwitchedAckEvent,
			APIOperationStatus status) {

		if (!bswModeSwitchedAckEvent.isModeGroupValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "BswModeSwitchedAckEvent",
						getNearestIdentifiableClassNameAndAsPath(bswModeSwitchedAckEvent)));
	}

	// ELEMENT BswModeSwitchEvent
	@Override
	public void verifyBswModeSwitchEvent(IBswModeSwitchEvent bswModeSwitchEvent, APIOperationStatus status) {

		// The activation check runs before the mode count, so when both fail the activation entry
		// comes first in the status.
		if (!bswModeSwitchEvent.isActivationValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activation", "BswModeSwitchEvent",
						getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent)));

		// The count is read once into n, so the range test and the message refer to the same list.
		// The message call reads getModes() again for the actual count, so both reads must stay in
		// step if the source of modes changes.
		int n = bswModeSwitchEvent.getModes().size();
		// The event must have one or two modes; both bounds are inclusive. For example, 0 modes is
		// reported with bounds "1" and "2" and actual "0", 3 modes with actual "3", and 1 or 2
		// modes add nothing. The bounds in the message are literal strings, so changing the
		// allowed range means editing this test and those strings together.
		if ((n > 2) || (n < 1))
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", "BswModeSwitchEvent",
						getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent), "1", "2",
						Integer.toString(bswModeSwitchEvent.getModes().size())));
	}

	// ELEMENT BswTimingEvent
	@Override
	public void verifyBswTimingEvent(IBswTimingEvent bswTimingEvent, APIOperationStatus status) {

		if (!bswTimingEvent.isPeriodValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "BswTimingEvent",
						getNearestIdentifiableClassNameAndAsPath(bswTimingEvent)));
	}

	// ELEMENT BswSchedulerNamePrefix
	@Override
	public void verifyBswSchedulerNamePrefix(IBswSchedulerNamePrefix bswSchedulerNamePrefix, APIOperationStatus status) {
	}

	// ELEMENT BswServiceDependency
	@Override
	public void verifyBswServiceDependency(IBswServiceDependency bswServiceDependency, APIOperationStatus status) {

		// This is the only property in this class reported through RA7. Other reference-like
		// properties use RA1.
		if (!bswServiceDependency.isServiceNeedsValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("serviceNeeds", "BswServiceDependency",
						getNearestIdentifiableClassNameAndAsPath(bswServiceDependency)));
	}

	// ELEMENT RoleBasedBswModuleEntryAssignment
	@Override
	public void verifyRoleBasedBswModuleEntryAssignment(IRoleBasedBswModuleEntryAssignment roleBasedBswModuleEntryAssignment,
			APIOperationStatus status) {

		// The role is checked through AA3 and the assigned entry through RA1. Both may be reported
		// for the same assignment.
		if (!roleBasedBswModuleEntryAssignment.isRoleValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedBswModuleEntryAssignment",
						getNearestIdentifiableClassNameAndAsPath(roleBasedBswModuleEntryAssignment)));

		if (!roleBasedBswModuleEntryAssignment.isAssignedEntryValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedEntry",
						"RoleBasedBswModuleEntryAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedBswModuleEntryAssignment)));
	}

	// ELEMENT BswDataReceptionPolicy
	@Override
	public void verifyBswDataReceptionPolicy(IBswDataReceptionPolicy bswDataReceptionPolicy, APIOperationStatus status) {

		if (!bswDataReceptionPolicy.isReceivedDataValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("receivedData", "BswDataReceptionPolicy",
						getNearestIdentifiableClassNameAndAsPath(bswDataReceptionPolicy)));
	}

	// ELEMENT BswDistinguishedPartition
	@Override
	public void verifyBswDistinguishedPartition(IBswDistinguishedPartition bswDistinguishedPartition,
			APIOperationStatus status) {
	}

	// ELEMENT BswAsynchronousServerCallPoint
	@Override
	public void verifyBswAsynchronousServerCallPoint(IBswAsynchronousServerCallPoint bswAsynchronousServerCallPoint,
			APIOperationStatus status) {

		// "calledEntry" is also reported by the direct call point below, with a different element
		// name.
		if (!bswAsynchronousServerCallPoint.isCalledEntryValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("calledEntry",
						"BswAsynchronousServerCallPoint", getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallPoint)));
	}

	// ELEMENT BswModuleCallPoint
	@Override
	public void verifyBswModuleCallPoint(IBswModuleCallPoint bswModuleCallPoint, APIOperationStatus status) {
	}

	// ELEMENT BswAsynchronousServerCallResultPoint
	@Override
	public void verifyBswAsynchronousServerCallResultPoint(IBswAsynchronousServerCallResultPoint bswAsynchronousServerCallResultPoint,
			APIOperationStatus status) {

		// The reference back to the call point is checked only for validity here. It is not
		// followed.
		if (!bswAsynchronousServerCallResultPoint.isAsynchronousServerCallPointValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("asynchronousServerCallPoint",
						"BswAsynchronousServerCallResultPoint", getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallResultPoint)));
	}

	// ELEMENT BswAsynchronousServerCallReturnsEvent
	@Override
	public void verifyBswAsynchronousServerCallReturnsEvent(IBswAsynchronousServerCallReturnsEvent bswAsynchronousServerCallReturnsEvent,
			APIOperationStatus status) {

		// This uses the same property name as the internal trigger event. The element-name string
		// keeps the two reports apart.
		if (!bswAsynchronousServerCallReturnsEvent.isEventSourceValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource",
						"BswAsynchronousServerCallReturnsEvent", getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallReturnsEvent)));
	}

	// ELEMENT BswScheduleEvent
	@Override
	public void verifyBswScheduleEvent(IBswScheduleEvent bswScheduleEvent, APIOperationStatus status) {
	}

	// ELEMENT BswDataReceivedEvent
	@Override
	public void verifyBswDataReceivedEvent(IBswDataReceivedEvent bswDataReceivedEvent, APIOperationStatus status) {

		if (!bswDataReceivedEvent.isDataValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("data", "BswDataReceivedEvent",
						getNearestIdentifiableClassNameAndAsPath(bswDataReceivedEvent)));
	}

	// ELEMENT BswDirectCallPoint
	@Override
	public void verifyBswDirectCallPoint(IBswDirectCallPoint bswDirectCallPoint, APIOperationStatus status) {

		// This matches the asynchronous call point's check on the same property name. Only the
		// element name differs.
		if (!bswDirectCallPoint.isCalledEntryValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("calledEntry", "BswDirectCallPoint",
						getNearestIdentifiableClassNameAndAsPath(bswDirectCallPoint)));
	}
}
