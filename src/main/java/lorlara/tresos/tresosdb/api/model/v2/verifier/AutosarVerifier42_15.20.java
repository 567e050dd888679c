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

/**
 * Verifier whose checks each read one validity flag or one list size from a model element. Every
 * failed check adds its own entry to the given status and does not stop the others, so one element
 * can produce several entries. A null status turns every check into a no-op.
 */
public class AutosarVerifier42_15 extends AbstractVerifier {

    /**
     * Overrides without calling super, so no check of any parent implementation runs for this
     * element in this verifier.
     */
    @Override
    public void verifyAUTOSAR(IAUTOSAR iAutosar, final APIOperationStatus status) {
	}

    /**
     * Master, host and slave are checked independently. Entries are added in that order, and up to
     * three entries can be produced for one gateway.
     */
    @Override
    public void verifyGlobalTimeGateway(IGlobalTimeGateway globalTimeGateway,
            APIOperationStatus status) {
        // The validity getter is called before the null test, so it runs even when status is null.
        // Only the path lookup and the status entry are skipped. The element itself must not be
        // null, or this line throws.
        if (!globalTimeGateway.isMasterValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "master", "GlobalTimeGateway",
                    getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
        }
        if (!globalTimeGateway.isHostValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "host", "GlobalTimeGateway",
                    getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
        }
        if (!globalTimeGateway.isSlaveValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "slave", "GlobalTimeGateway",
                    getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
        }
    }

    @Override
    public void verifyGlobalTimeSlave(IGlobalTimeSlave globalTimeSlave,
            APIOperationStatus status) {
        if (!globalTimeSlave.isCommunicationConnectorValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "communicationConnector", "GlobalTimeSlave",
                    getNearestIdentifiableClassNameAndAsPath(globalTimeSlave)));
        }
    }

    /**
     * Both attributes are checked even if the first fails, giving up to two entries.
     */
    @Override
    public void verifyGlobalTimeDomain(IGlobalTimeDomain globalTimeDomain,
            APIOperationStatus status) {
        if (!globalTimeDomain.isDomainIdValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("domainId",
                    "GlobalTimeDomain", getNearestIdentifiableClassNameAndAsPath(globalTimeDomain)));
        }
        if (!globalTimeDomain.isSyncLossTimeoutValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncLossTimeout",
                    "GlobalTimeDomain", getNearestIdentifiableClassNameAndAsPath(globalTimeDomain)));
        }
    }
    
    @Override
    public void verifyGlobalTimeMaster(IGlobalTimeMaster globalTimeMaster,
            APIOperationStatus status) {
        // The first two attributes go through the AA3 factory and the connector through RA1. Each
        // entry names the attribute and the class as literal strings, which must match the model
        // names shown to the user.
        if (!globalTimeMaster.isIsSystemWideGlobalTimeMasterValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isSystemWideGlobalTimeMaster",
                    "GlobalTimeMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
        }
        if (!globalTimeMaster.isSyncPeriodValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncPeriod",
                    "GlobalTimeMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
        }
        if (!globalTimeMaster.isCommunicationConnectorValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector",
                    "GlobalTimeMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
        }
    }

    @Override
    public void verifyGlobalTimeCanMaster(IGlobalTimeCanMaster globalTimeCanMaster,
            APIOperationStatus status) {
        // Both attributes are checked independently, and each failure adds its own AA3 entry.
        if (!globalTimeCanMaster.isFollowUpOffsetValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("followUpOffset",
                    "GlobalTimeCanMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeCanMaster)));
        }
        if (!globalTimeCanMaster.isSyncConfirmationTimeoutValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncConfirmationTimeout",
                    "GlobalTimeCanMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeCanMaster)));
        }
    }
    
    @Override
    public void verifyGlobalTimeCanSlave(IGlobalTimeCanSlave globalTimeCanSlave,
            APIOperationStatus status) {
        if (!globalTimeCanSlave.isCrcValidatedValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcValidated",
                    "GlobalTimeCanSlave", getNearestIdentifiableClassNameAndAsPath(globalTimeCanSlave)));
        }
    }

    @Override
    public void verifyGlobalTimeFrMaster(IGlobalTimeFrMaster globalTimeFrMaster,
            APIOperationStatus status) {
        if (!globalTimeFrMaster.isCrcSecuredValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcSecured",
                    "GlobalTimeFrMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeFrMaster)));
        }
    }
    
    @Override
    public void verifyGlobalTimeFrSlave(IGlobalTimeFrSlave globalTimeFrSlave,
            APIOperationStatus status) {
        if (!globalTimeFrSlave.isCrcValidatedValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcValidated",
                    "GlobalTimeFrSlave", getNearestIdentifiableClassNameAndAsPath(globalTimeFrSlave)));
        }
    }
    
    /**
     * Adds no checks for this element and does not delegate to the parent implementation. An empty
     * body here means nothing is ever reported for it.
     */
    @Override
    public void verifyGlobalTimeEthMaster(
            IGlobalTimeEthMaster globalTimeEthMaster, APIOperationStatus status) {
    }

    /**
     * Adds no checks for this element and does not delegate to the parent implementation.
     */
    @Override
    public void verifyGlobalTimeEthSlave(IGlobalTimeEthSlave globalTimeEthSlave,
            APIOperationStatus status) {
    }

    /**
     * None of the connection-level checks are done here. Only the DoIp-specific method below
     * reports anything.
     */
    @Override
    public void verifyDiagnosticConnection(
    		IDiagnosticConnection diagnosticConnection,
            APIOperationStatus status) {
    }

    @Override
    public void verifyTpConnection(ITpConnection tpConnection,
            APIOperationStatus status) {
    }

    @Override
    public void verifyTpConnectionIdent(ITpConnectionIdent tpConnectionIdent,
            APIOperationStatus status) {
    }

    @Override
    public void verifyDoIpTpConnection(IDoIpTpConnection doIpTpConnection,
            APIOperationStatus status) {
        // Target and source addresses are checked separately from the SDU, so a connection can
        // yield up to three entries.
        if (!doIpTpConnection.isTpSduValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu",
                    "DoIpTpConnection", getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));
        }
        if (!doIpTpConnection.isDoIpTargetAddressValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("doIpTargetAddress",
                    "DoIpTpConnection", getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));
        }
        if (!doIpTpConnection.isDoIpSourceAddressValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("doIpSourceAddress",
                    "DoIpTpConnection", getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));
        }
    }
    
    @Override
    public void verifyDataTransformation(IDataTransformation iDataTransformation, APIOperationStatus status) {

        // This flag check runs before the list-size check. Its entry, if any, comes first in the
        // status.
        if (!iDataTransformation.isExecuteDespiteDataUnavailabilityValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("executeDespiteDataUnavailability", "DataTransformation", getNearestIdentifiableClassNameAndAsPath(iDataTransformation)));
        }
        // An empty chain list is the only failure here. The entry carries the expected minimum "1"
        // and the actual count, so an element with no chains reports "1" and "0". Keep the "1" in
        // step with the test if the minimum changes.
        if (iDataTransformation.getTransformerChains().size()<1 && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("transformerChain", "DataTransformation", getNearestIdentifiableClassNameAndAsPath(iDataTransformation), "1", Integer.toString(iDataTransformation.getTransformerChains().size())));
        }
    }

    @Override
    public void verifyBswEvent(IBswEvent iBswEvent, APIOperationStatus status) {
        if (!iBswEvent.isStartsOnEventValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("startsOnEvent", "BswEvent", getNearestIdentifiableClassNameAndAsPath(iBswEvent)));
        }
    }

    /**
     * Adds no checks and does not call super, so nothing is reported for this element.
     */
    @Override
    public void verifyBswSchedulableEntity(
            IBswSchedulableEntity iBswSchedulableEntity,
            APIOperationStatus status) {
    }

    @Override
    public void verifyBswModuleEntity(IBswModuleEntity iBswModuleEntity,
            APIOperationStatus status) {
        if (!iBswModuleEntity.isImplementedEntryValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementedEntry", "BswModuleEntity", getNearestIdentifiableClassNameAndAsPath(iBswModuleEntity)));
        }
    }

    @Override
    public void verifyBswInternalTriggeringPoint(
            IBswInternalTriggeringPoint iBswInternalTriggeringPoint,
            APIOperationStatus status) {
    }

    @Override
    public void verifyBswInternalBehavior(IBswInternalBehavior iBswInternalBehavior,
            APIOperationStatus status) {
        // At least one entity is required. An empty list reports the expected minimum "1" against
        // the actual count "0". Note that this check uses a different status factory than the
        // transformer-chain check above.
        if (iBswInternalBehavior.getEntitys().size()<1 && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("entity", "BswInternalBehavior", getNearestIdentifiableClassNameAndAsPath(iBswInternalBehavior), "1", Integer.toString(iBswInternalBehavior.getEntitys().size())));
        }
    }

    @Override
    public void verifyBswModeReceiverPolicy(
            IBswModeReceiverPolicy iBswModeReceiverPolicy,
            APIOperationStatus status) {
        // The flag uses AA3 and the mode-group reference uses RA1. Both checks always run.
        if (!iBswModeReceiverPolicy.isSupportsAsynchronousModeSwitchValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsAsynchronousModeSwitch", "BswModeReceiverPolicy", getNearestIdentifiableClassNameAndAsPath(iBswModeReceiverPolicy)));
        }
        if (!iBswModeReceiverPolicy.isRequiredModeGroupValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredModeGroup", "BswModeReceiverPolicy", getNearestIdentifiableClassNameAndAsPath(iBswModeReceiverPolicy)));
        }
    }

    @Override
    public void verifyBswTriggerDirectImplementation(
            IBswTriggerDirectImplementation iBswTriggerDirectImplementation,
            APIOperationStatus status) {
        // Task and mastered trigger are checked independently. Up to two entries can be added.
        if (!iBswTriggerDirectImplementation.isTaskValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("task", "BswTriggerDirectImplementation", getNearestIdentifiableClassNameAndAsPath(iBswTriggerDirectImplementation)));
        }
        if (!iBswTriggerDirectImplementation.isMasteredTriggerValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("masteredTrigger", "BswTriggerDirectImplementation", getNearestIdentifiableClassNameAndAsPath(iBswTriggerDirectImplementation)));
        }
    }

    @Override
    public void verifyBswModeSenderPolicy(
            IBswModeSenderPolicy iBswModeSenderPolicy, APIOperationStatus status) {
        // Queue length and provided mode group are checked independently. Up to two entries can be
        // added.
        if (!iBswModeSenderPolicy.isQueueLengthValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "BswModeSenderPolicy", getNearestIdentifiableClassNameAndAsPath(iBswModeSenderPolicy)));
        }
        if (!iBswModeSenderPolicy.isProvidedModeGroupValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedModeGroup", "BswModeSenderPolicy", getNearestIdentifiableClassNameAndAsPath(iBswModeSenderPolicy)));
        }
    }

    @Override
    public void verifyBswModeSwitchAckRequest(
            IBswModeSwitchAckRequest iBswModeSwitchAckRequest,
            APIOperationStatus status) {
        if (!iBswModeSwitchAckRequest.isTimeoutValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "BswModeSwitchAckRequest", getNearestIdentifiableClassNameAndAsPath(iBswModeSwitchAckRequest)));
        }
    }

    @Override
    public void verifyBswCalledEntity(IBswCalledEntity iBswCalledEntity,
            APIOperationStatus status) {
    }

    @Override
    public void verifyBswExternalTriggerOccurredEvent(
            IBswExternalTriggerOccurredEvent iBswExternalTriggerOccurredEvent,
            APIOperationStatus status) {
        if (!iBswExternalTriggerOccurredEvent.isTriggerValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger", "BswExternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(iBswExternalTriggerOccurredEvent)));
        }
    }

    @Override
    public void verifyBswInternalTriggerOccurredEvent(
            IBswInternalTriggerOccurredEvent iBswInternalTriggerOccurredEvent,
            APIOperationStatus status) {
        if (!iBswInternalTriggerOccurredEvent.isEventSourceValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "BswInternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(iBswInternalTriggerOccurredEvent)));
        }
    }

    @Override
    public void verifyBswInterruptEntity(
            IBswInterruptEntity iBswInterruptEntity, APIOperationStatus status) {
        // Both interrupt attributes are reported through AA3 and checked independently.
        if (!iBswInterruptEntity.isInterruptCategoryValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptCategory", "BswInterruptEntity", getNearestIdentifiableClassNameAndAsPath(iBswInterruptEntity)));
        }
        if (!iBswInterruptEntity.isInterruptSourceValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptSource", "BswInterruptEntity", getNearestIdentifiableClassNameAndAsPath(iBswInterruptEntity)));
        }
    }

    @Override
    public void verifyBswModeSwitchedAckEvent(
            IBswModeSwitchedAckEvent iBswModeSwitchedAckEvent,
            APIOperationStatus status) {
        if (!iBswModeSwitchedAckEvent.isModeGroupValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "BswModeSwitchedAckEvent", getNearestIdentifiableClassNameAndAsPath(iBswModeSwitchedAckEvent)));
        }
    }

    @Override
    public void verifyBswModeSwitchEvent(
            IBswModeSwitchEvent iBswModeSwitchEvent, APIOperationStatus status) {
        // The activation check is independent of the mode count below, so both can report for the
        // same event.
        if (!iBswModeSwitchEvent.isActivationValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activation", "BswModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(iBswModeSwitchEvent)));
        }
        // The allowed count is one or two modes, inclusive. With three modes the entry carries
        // "1", "2" and "3"; with none it carries "1", "2" and "0". The count is read again when
        // building the message, so both reads must see the same list.
        int size = iBswModeSwitchEvent.getModes().size();
		if ((size>2 || size<1) && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", "BswModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(iBswModeSwitchEvent), "1", "2", Integer.toString(iBswModeSwitchEvent.getModes().size())));
        }
    }

    @Override
    public void verifyBswTimingEvent(IBswTimingEvent iBswTimingEvent,
            APIOperationStatus status) {
        if (!iBswTimingEvent.isPeriodValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "BswTimingEvent", getNearestIdentifiableClassNameAndAsPath(iBswTimingEvent)));
        }
    }

    @Override
    public void verifyBswBackgroundEvent(IBswBackgroundEvent iBswBackgroundEvent,
            APIOperationStatus status) {
    }

    @Override
    public void verifyBswSchedulerNamePrefix(
            IBswSchedulerNamePrefix iBswSchedulerNamePrefix,
            APIOperationStatus status) {
    }
}
