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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTimingEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTriggerDirectImplementation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.IDiagnosticConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.IDoIpTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnectionIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeGateway;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.can.IGlobalTimeCanMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.can.IGlobalTimeCanSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IGlobalTimeEthMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IGlobalTimeEthSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr.IGlobalTimeFrMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr.IGlobalTimeFrSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationDescription;

/**
 * Verifier whose overrides record one status entry per failed attribute check. Each entry passes
 * the attribute name, then the element class as a fixed string, then the value of
 * getNearestIdentifiableClassNameAndAsPath for the checked element. Overrides with an empty body
 * record nothing for their element.
 */
public class AutosarVerifier42_14 extends AbstractVerifier {

	/**
	 * The checks run independently with no early return. An element failing both adds two entries,
	 * upperHeaderBitsToShift first.
	 */
	@Override
	public void verifyEndToEndTransformationDescription(IEndToEndTransformationDescription endToEndTransformationDescription, APIOperationStatus status) {

	    // The validity query is evaluated before the null test, so it runs even when status is
	    // null. A null status only suppresses the entry. A null element throws when its query is
	    // invoked, whether or not status is null.
	    if (!endToEndTransformationDescription.isUpperHeaderBitsToShiftValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperHeaderBitsToShift", "EndToEndTransformationDescription", getNearestIdentifiableClassNameAndAsPath(endToEndTransformationDescription)));
	    }

		if (!endToEndTransformationDescription.isProfileNameValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("profileName", "EndToEndTransformationDescription", getNearestIdentifiableClassNameAndAsPath(endToEndTransformationDescription)));
	    }
	}

	@Override
	public void verifyDataTransformation(IDataTransformation dataTransformation, APIOperationStatus status) {

	    if (!dataTransformation.isExecuteDespiteDataUnavailabilityValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("executeDespiteDataUnavailability", "DataTransformation", getNearestIdentifiableClassNameAndAsPath(dataTransformation)));
	    }

		// Only an empty chain list fails, so the reported actual count is always "0" against the
		// required "1". No upper bound is checked here.
		if (dataTransformation.getTransformerChains().size() < 1 && (status != null))
	    {
	    	// The required minimum is passed as the string "1" and the actual count as a decimal
	    	// string, so the message factory receives text, not numbers.
	    	status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("transformerChain", "DataTransformation", getNearestIdentifiableClassNameAndAsPath(dataTransformation), "1", Integer.toString(dataTransformation.getTransformerChains().size())));
	    }
	}

	@Override
	public void verifyDiagnosticConnection(IDiagnosticConnection diagnosticConnection, APIOperationStatus status) {

	}

	@Override
	public void verifyTpConnection(ITpConnection tpConnection, APIOperationStatus status) {

	}

	@Override
	public void verifyTpConnectionIdent(ITpConnectionIdent tpConnectionIdent, APIOperationStatus status) {

	}

	@Override
	public void verifyDoIpTpConnection(IDoIpTpConnection doIpTpConnection, APIOperationStatus status) {

	    // All three reference checks are independent. A connection failing every one adds three
	    // entries in the order tpSdu, doIpTargetAddress, doIpSourceAddress.
	    if (!doIpTpConnection.isTpSduValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "DoIpTpConnection", getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));
	    }

		if (!doIpTpConnection.isDoIpTargetAddressValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("doIpTargetAddress", "DoIpTpConnection", getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));
	    }

		if (!doIpTpConnection.isDoIpSourceAddressValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("doIpSourceAddress", "DoIpTpConnection", getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));
	    }
	}

	@Override
	public void verifyGlobalTimeDomain(IGlobalTimeDomain globalTimeDomain, APIOperationStatus status) {

	    // domainId and syncLossTimeout each add their own AA3 entry. A domain failing both adds
	    // two.
	    if (!globalTimeDomain.isDomainIdValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("domainId", "GlobalTimeDomain", getNearestIdentifiableClassNameAndAsPath(globalTimeDomain)));
	    }

		if (!globalTimeDomain.isSyncLossTimeoutValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncLossTimeout", "GlobalTimeDomain", getNearestIdentifiableClassNameAndAsPath(globalTimeDomain)));
	    }
	}

	@Override
	public void verifyGlobalTimeGateway(IGlobalTimeGateway globalTimeGateway, APIOperationStatus status) {

	    // Each failing reference adds its own entry, so one gateway can add up to three, in the
	    // order master, host, slave.
	    if (!globalTimeGateway.isMasterValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("master", "GlobalTimeGateway", getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
	    }

		if (!globalTimeGateway.isHostValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("host", "GlobalTimeGateway", getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
	    }

		if (!globalTimeGateway.isSlaveValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("slave", "GlobalTimeGateway", getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
	    }
	}

	@Override
	public void verifyGlobalTimeMaster(IGlobalTimeMaster globalTimeMaster, APIOperationStatus status) {

	    // The first two attributes report through AA3_VERIFICATION_FAILED and the connector
	    // through RA1_VERIFICATION_FAILED. Moving an attribute to the other factory changes the
	    // kind of entry that callers receive.
	    if (!globalTimeMaster.isIsSystemWideGlobalTimeMasterValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isSystemWideGlobalTimeMaster", "GlobalTimeMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
	    }

		if (!globalTimeMaster.isSyncPeriodValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncPeriod", "GlobalTimeMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
	    }

		if (!globalTimeMaster.isCommunicationConnectorValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector", "GlobalTimeMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
	    }
	}

	@Override
	public void verifyGlobalTimeSlave(IGlobalTimeSlave globalTimeSlave, APIOperationStatus status) {

	    if (!globalTimeSlave.isCommunicationConnectorValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector", "GlobalTimeSlave", getNearestIdentifiableClassNameAndAsPath(globalTimeSlave)));
	    }
	}

	@Override
	public void verifyGlobalTimeCanMaster(IGlobalTimeCanMaster globalTimeCanMaster, APIOperationStatus status) {

		// followUpOffset is checked before syncConfirmationTimeout, and both can fail for the same
		// master.
		if (!globalTimeCanMaster.isFollowUpOffsetValid() && (status != null))
		{
		   	status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("followUpOffset", "GlobalTimeCanMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeCanMaster)));
		}

		if (!globalTimeCanMaster.isSyncConfirmationTimeoutValid() && (status != null))
		{
		   	status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncConfirmationTimeout", "GlobalTimeCanMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeCanMaster)));
		}
	}

	@Override
	public void verifyGlobalTimeCanSlave(IGlobalTimeCanSlave globalTimeCanSlave, APIOperationStatus status) {

		// The attribute name is shared with the FlexRay slave check. Only the class string
		// "GlobalTimeCanSlave" tells the two entries apart.
		if (!globalTimeCanSlave.isCrcValidatedValid() && (status != null))
		{
		   	status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcValidated", "GlobalTimeCanSlave", getNearestIdentifiableClassNameAndAsPath(globalTimeCanSlave)));
		}
	}

	@Override
	public void verifyGlobalTimeEthMaster(IGlobalTimeEthMaster globalTimeEthMaster, APIOperationStatus status) {

	}

	@Override
	public void verifyGlobalTimeEthSlave(IGlobalTimeEthSlave globalTimeEthSlave, APIOperationStatus status) {

	}

	@Override
	public void verifyGlobalTimeFrMaster(IGlobalTimeFrMaster globalTimeFrMaster, APIOperationStatus status) {

		if (!globalTimeFrMaster.isCrcSecuredValid() && (status != null))
		{
		   	status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcSecured", "GlobalTimeFrMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeFrMaster)));
		}
	}

	@Override
	public void verifyGlobalTimeFrSlave(IGlobalTimeFrSlave globalTimeFrSlave, APIOperationStatus status) {

		// Same attribute name as the CAN slave check. The class string "GlobalTimeFrSlave" keeps
		// the entry distinguishable.
		if (!globalTimeFrSlave.isCrcValidatedValid() && (status != null))
		{
		   	status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcValidated", "GlobalTimeFrSlave", getNearestIdentifiableClassNameAndAsPath(globalTimeFrSlave)));
		}
	}

	@Override
	public void verifyAUTOSAR(IAUTOSAR aUTOSAR, APIOperationStatus status) {

	}

	@Override
	public void verifyBswBackgroundEvent(IBswBackgroundEvent bswBackgroundEvent, APIOperationStatus status) {

	}

	@Override
	public void verifyBswEvent(IBswEvent bswEvent, APIOperationStatus status) {

	    // The element class string is "BswEvent" for every event checked through this method,
	    // whatever its concrete type.
	    if (!bswEvent.isStartsOnEventValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("startsOnEvent", "BswEvent", getNearestIdentifiableClassNameAndAsPath(bswEvent)));
	    }
	}

	@Override
	public void verifyBswSchedulableEntity(IBswSchedulableEntity bswSchedulableEntity, APIOperationStatus status) {

	}

	@Override
	public void verifyBswModuleEntity(IBswModuleEntity bswModuleEntity, APIOperationStatus status) {

		// The element class string is "BswModuleEntity" for every entity checked through this
		// method, whatever its concrete type.
		if (!bswModuleEntity.isImplementedEntryValid() && (status != null))
		{
		   	status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementedEntry", "BswModuleEntity", getNearestIdentifiableClassNameAndAsPath(bswModuleEntity)));
		}
	}

	@Override
	public void verifyBswInternalTriggeringPoint(IBswInternalTriggeringPoint bswInternalTriggeringPoint, APIOperationStatus status) {

	}

	@Override
	public void verifyBswInternalBehavior(IBswInternalBehavior bswInternalBehavior, APIOperationStatus status) {

		// Only an empty entity list fails, so the actual count in the entry is always "0" against
		// the required "1". The argument layout matches the transformer chain check, but the entry
		// comes from RA11A_VERIFICATION_FAILED.
		if (bswInternalBehavior.getEntitys().size() < 1 && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("entity", "BswInternalBehavior", getNearestIdentifiableClassNameAndAsPath(bswInternalBehavior), "1", Integer.toString(bswInternalBehavior.getEntitys().size())));
	    }
	}

	@Override
	public void verifyBswModeReceiverPolicy(IBswModeReceiverPolicy bswModeReceiverPolicy, APIOperationStatus status) {

	    // A policy failing both checks adds an AA3 entry for supportsAsynchronousModeSwitch, then
	    // an RA1 entry for requiredModeGroup.
	    if (!bswModeReceiverPolicy.isSupportsAsynchronousModeSwitchValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsAsynchronousModeSwitch", "BswModeReceiverPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));
	    }

		if (!bswModeReceiverPolicy.isRequiredModeGroupValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredModeGroup", "BswModeReceiverPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));
	    }
	}

	@Override
	public void verifyBswTriggerDirectImplementation(IBswTriggerDirectImplementation bswTriggerDirectImplementation, APIOperationStatus status) {

	    // The task attribute reports through AA3_VERIFICATION_FAILED and the mastered trigger
	    // through RA1_VERIFICATION_FAILED. Both can be added for one element.
	    if (!bswTriggerDirectImplementation.isTaskValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("task", "BswTriggerDirectImplementation", getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));
	    }

		if (!bswTriggerDirectImplementation.isMasteredTriggerValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("masteredTrigger", "BswTriggerDirectImplementation", getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));
	    }
	}

	@Override
	public void verifyBswModeSenderPolicy(IBswModeSenderPolicy bswModeSenderPolicy, APIOperationStatus status) {

	    // queueLength and providedModeGroup are checked independently. A failure of either does
	    // not skip the other.
	    if (!bswModeSenderPolicy.isQueueLengthValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "BswModeSenderPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeSenderPolicy)));
	    }

		if (!bswModeSenderPolicy.isProvidedModeGroupValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedModeGroup", "BswModeSenderPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeSenderPolicy)));
	    }
	}

	@Override
	public void verifyBswModeSwitchAckRequest(IBswModeSwitchAckRequest bswModeSwitchAckRequest, APIOperationStatus status) {

	    if (!bswModeSwitchAckRequest.isTimeoutValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "BswModeSwitchAckRequest", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchAckRequest)));
	    }
	}

	@Override
	public void verifyBswCalledEntity(IBswCalledEntity bswCalledEntity, APIOperationStatus status) {

	}

	@Override
	public void verifyBswExternalTriggerOccurredEvent(IBswExternalTriggerOccurredEvent bswExternalTriggerOccurredEvent, APIOperationStatus status) {

	    if (!bswExternalTriggerOccurredEvent.isTriggerValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger", "BswExternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(bswExternalTriggerOccurredEvent)));
	    }
	}

	@Override
	public void verifyBswInternalTriggerOccurredEvent(IBswInternalTriggerOccurredEvent bswInternalTriggerOccurredEvent, APIOperationStatus status) {

	    if (!bswInternalTriggerOccurredEvent.isEventSourceValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "BswInternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(bswInternalTriggerOccurredEvent)));
	    }
	}

	@Override
	public void verifyBswInterruptEntity(IBswInterruptEntity bswInterruptEntity, APIOperationStatus status) {

	    // Both interrupt attributes report through AA3_VERIFICATION_FAILED. An entity failing both
	    // adds two entries, interruptCategory first.
	    if (!bswInterruptEntity.isInterruptCategoryValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptCategory", "BswInterruptEntity", getNearestIdentifiableClassNameAndAsPath(bswInterruptEntity)));
	    }

		if (!bswInterruptEntity.isInterruptSourceValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptSource", "BswInterruptEntity", getNearestIdentifiableClassNameAndAsPath(bswInterruptEntity)));
	    }
	}

	@Override
	public void verifyBswModeSwitchedAckEvent(IBswModeSwitchedAckEvent bswModeSwitchedAckEvent, APIOperationStatus status) {

	    if (!bswModeSwitchedAckEvent.isModeGroupValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "BswModeSwitchedAckEvent", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchedAckEvent)));
	    }
	}

	@Override
	public void verifyBswModeSwitchEvent(IBswModeSwitchEvent bswModeSwitchEvent, APIOperationStatus status) {

	    // The activation check runs before the mode count check and does not stop it. One event
	    // can add an AA3 entry and an RB9B-style range entry from RA9B_VERIFICATION_FAILED.
	    if (!bswModeSwitchEvent.isActivationValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activation", "BswModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent)));
	    }

		final int MODE_SIZE = bswModeSwitchEvent.getModes().size();
		// Exactly one or two modes pass. With no modes the entry carries bounds "1" and "2" and
		// actual "0". With three modes the actual is "3".
		if ((MODE_SIZE > 2 || MODE_SIZE < 1) && (status != null))
	    {
	    	// The size is read again for the message. It equals MODE_SIZE only while the mode list
	    	// is not changed between the two reads.
	    	status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", "BswModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent), "1", "2", Integer.toString(bswModeSwitchEvent.getModes().size())));
	    }
	}

	@Override
	public void verifyBswTimingEvent(IBswTimingEvent bswTimingEvent, APIOperationStatus status) {

	    if (!bswTimingEvent.isPeriodValid() && (status != null))
	    {
	    	status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "BswTimingEvent", getNearestIdentifiableClassNameAndAsPath(bswTimingEvent)));
	    }
	}

	@Override
	public void verifyBswSchedulerNamePrefix(IBswSchedulerNamePrefix bswSchedulerNamePrefix, APIOperationStatus status) {

	}

}
