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
 * Verification callbacks for end-to-end transformations, data transformations,
 * diagnostic and global time elements, and BSW behaviour elements. Each callback
 * reports failed validity checks to the operation status.
 */
public class AutosarVerifier42_11 extends AbstractVerifier {

	/**
	 * Each check runs on its own, so one call can add zero, one or two failures. The validity test
	 * is evaluated before the status null check. A null status still runs both tests but records
	 * nothing, and a null description throws a NullPointerException.
	 */
	@Override
	public void verifyEndToEndTransformationDescription(IEndToEndTransformationDescription endToEndTransformationDescription, APIOperationStatus status) {
		/** <code> <tt> Is Attribute <b> {@link IEndToEndTransformationDescription#getUpperHeaderBitsToShift upperHeaderBitsToShift} </b> valid? </tt> </code>*/
		if(!endToEndTransformationDescription.isUpperHeaderBitsToShiftValid()&& status != null) {
			// Each failure carries the attribute name, the element type name and the location from
			// getNearestIdentifiableClassNameAndAsPath, so several entries for one element can be
			// told apart.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperHeaderBitsToShift", "EndToEndTransformationDescription", getNearestIdentifiableClassNameAndAsPath(endToEndTransformationDescription)));
		}
		/** <code> <tt> Is Attribute <b> {@link IEndToEndTransformationDescription#getProfileName profileName} </b> valid? </tt> </code>*/
		if(!endToEndTransformationDescription.isProfileNameValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("profileName", "EndToEndTransformationDescription", getNearestIdentifiableClassNameAndAsPath(endToEndTransformationDescription)));
		}
	}

	/**
	 * At most two failures are added: one for the attribute and one for the transformer chain
	 * count. The count check runs even when the attribute check already failed.
	 */
	@Override
	public void verifyDataTransformation(IDataTransformation dataTransformation, APIOperationStatus status) {
		/** <code> <tt> Is Attribute <b> {@link IDataTransformation#getExecuteDespiteDataUnavailability executeDespiteDataUnavailability} </b> valid? </tt> </code>*/
		if(!dataTransformation.isExecuteDespiteDataUnavailabilityValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("executeDespiteDataUnavailability", "DataTransformation", getNearestIdentifiableClassNameAndAsPath(dataTransformation)));
		}
		/** <code> <tt> Is Reference <b> {@link IDataTransformation#getTransformerChains transformerChain} </b> valid? </tt> </code>*/
		if(!(dataTransformation.getTransformerChains().size() >= 1 )&& status != null){
			// The chain list must hold at least one entry. An empty list fails and reports the
			// lower bound "1" next to the actual count "0". Any list of one or more chains passes,
			// with no upper bound.
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("transformerChain", "DataTransformation", getNearestIdentifiableClassNameAndAsPath(dataTransformation), "1", Integer.toString(dataTransformation.getTransformerChains().size())));
		}
	}

	/**
	 * Only the response reference is checked. Its failure uses RA1, the code this class uses for
	 * single references.
	 */
	@Override
	public void verifyDiagnosticConnection(IDiagnosticConnection diagnosticConnection, APIOperationStatus status) {
		/** <code> <tt> Is Reference <b> {@link IDiagnosticConnection#getResponse response} </b> valid? </tt> </code>*/
		if(!diagnosticConnection.isResponseValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("response", "DiagnosticConnection", getNearestIdentifiableClassNameAndAsPath(diagnosticConnection)));
		}
	}

	/**
	 * This type has no rules, so every TpConnection passes and status is never touched, even when
	 * it is not null.
	 */
	@Override
	public void verifyTpConnection(ITpConnection tpConnection, APIOperationStatus status) {
		/* No Verifications found */
	}

	@Override
	public void verifyTpConnectionIdent(ITpConnectionIdent tpConnectionIdent, APIOperationStatus status) {
		/* No Verifications found */
	}

	/**
	 * There are three independent checks. A domain whose domain id, sync loss timeout and master
	 * are all invalid gets three separate entries.
	 */
	@Override
	public void verifyGlobalTimeDomain(IGlobalTimeDomain globalTimeDomain, APIOperationStatus status) {
		/** <code> <tt> Is Attribute <b> {@link IGlobalTimeDomain#getDomainId domainId} </b> valid? </tt> </code>*/
		if(!globalTimeDomain.isDomainIdValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("domainId", "GlobalTimeDomain", getNearestIdentifiableClassNameAndAsPath(globalTimeDomain)));
		}
		/** <code> <tt> Is Attribute <b> {@link IGlobalTimeDomain#getSyncLossTimeout syncLossTimeout} </b> valid? </tt> </code>*/
		if(!globalTimeDomain.isSyncLossTimeoutValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncLossTimeout", "GlobalTimeDomain", getNearestIdentifiableClassNameAndAsPath(globalTimeDomain)));
		}
		/** <code> <tt> Is Reference <b> {@link IGlobalTimeDomain#getMaster master} </b> valid? </tt> </code>*/
		if(!globalTimeDomain.isMasterValid()&& status != null) {
			// The master reference of a domain is reported with RA7, not the RA1 used by every
			// other single-reference check here. Keep the code as it is when editing, because the
			// two codes yield different status entries.
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("master", "GlobalTimeDomain", getNearestIdentifiableClassNameAndAsPath(globalTimeDomain)));
		}
	}

	/**
	 * Master, host and slave are checked one after another with no early exit. Each failing
	 * reference adds its own RA1 entry.
	 */
	@Override
	public void verifyGlobalTimeGateway(IGlobalTimeGateway globalTimeGateway, APIOperationStatus status) {
		/** <code> <tt> Is Reference <b> {@link IGlobalTimeGateway#getMaster master} </b> valid? </tt> </code>*/
		if(!globalTimeGateway.isMasterValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("master", "GlobalTimeGateway", getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
		}
		/** <code> <tt> Is Reference <b> {@link IGlobalTimeGateway#getHost host} </b> valid? </tt> </code>*/
		if(!globalTimeGateway.isHostValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("host", "GlobalTimeGateway", getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
		}
		/** <code> <tt> Is Reference <b> {@link IGlobalTimeGateway#getSlave slave} </b> valid? </tt> </code>*/
		if(!globalTimeGateway.isSlaveValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("slave", "GlobalTimeGateway", getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
		}
	}

	/**
	 * There are two attribute checks and one reference check, run in that order. The entries are
	 * added to status in the same order.
	 */
	@Override
	public void verifyGlobalTimeMaster(IGlobalTimeMaster globalTimeMaster, APIOperationStatus status) {
		/** <code> <tt> Is Attribute <b> {@link IGlobalTimeMaster#getIsSystemWideGlobalTimeMaster isSystemWideGlobalTimeMaster} </b> valid? </tt> </code>*/
		if(!globalTimeMaster.isIsSystemWideGlobalTimeMasterValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isSystemWideGlobalTimeMaster", "GlobalTimeMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
		}
		/** <code> <tt> Is Attribute <b> {@link IGlobalTimeMaster#getSyncPeriod syncPeriod} </b> valid? </tt> </code>*/
		if(!globalTimeMaster.isSyncPeriodValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncPeriod", "GlobalTimeMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
		}
		/** <code> <tt> Is Reference <b> {@link IGlobalTimeMaster#getCommunicationConnector communicationConnector} </b> valid? </tt> </code>*/
		if(!globalTimeMaster.isCommunicationConnectorValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector", "GlobalTimeMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
		}
	}

	@Override
	public void verifyGlobalTimeSlave(IGlobalTimeSlave globalTimeSlave, APIOperationStatus status) {
		/** <code> <tt> Is Reference <b> {@link IGlobalTimeSlave#getCommunicationConnector communicationConnector} </b> valid? </tt> </code>*/
		if(!globalTimeSlave.isCommunicationConnectorValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector", "GlobalTimeSlave", getNearestIdentifiableClassNameAndAsPath(globalTimeSlave)));
		}
	}

	/**
	 * Only CAN masters check follow-up offset and sync confirmation timeout. The general master
	 * rules are in verifyGlobalTimeMaster, not here.
	 */
	@Override
	public void verifyGlobalTimeCanMaster(IGlobalTimeCanMaster globalTimeCanMaster, APIOperationStatus status) {
		/** <code> <tt> Is Attribute <b> {@link IGlobalTimeCanMaster#getFollowUpOffset followUpOffset} </b> valid? </tt> </code>*/
		if(!globalTimeCanMaster.isFollowUpOffsetValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("followUpOffset", "GlobalTimeCanMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeCanMaster)));
		}
		/** <code> <tt> Is Attribute <b> {@link IGlobalTimeCanMaster#getSyncConfirmationTimeout syncConfirmationTimeout} </b> valid? </tt> </code>*/
		if(!globalTimeCanMaster.isSyncConfirmationTimeoutValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncConfirmationTimeout", "GlobalTimeCanMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeCanMaster)));
		}
	}

	@Override
	public void verifyGlobalTimeCanSlave(IGlobalTimeCanSlave globalTimeCanSlave, APIOperationStatus status) {
		/** <code> <tt> Is Attribute <b> {@link IGlobalTimeCanSlave#getCrcValidated crcValidated} </b> valid? </tt> </code>*/
		if(!globalTimeCanSlave.isCrcValidatedValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcValidated", "GlobalTimeCanSlave", getNearestIdentifiableClassNameAndAsPath(globalTimeCanSlave)));
		}
	}

	/**
	 * Ethernet masters have no rules of their own, so this call never adds an entry.
	 */
	@Override
	public void verifyGlobalTimeEthMaster(IGlobalTimeEthMaster globalTimeEthMaster, APIOperationStatus status) {
		/* No Verifications found */
	}

	/**
	 * Ethernet slaves have no rules of their own, so this call never adds an entry.
	 */
	@Override
	public void verifyGlobalTimeEthSlave(IGlobalTimeEthSlave globalTimeEthSlave, APIOperationStatus status) {
		/* No Verifications found */
	}

	/**
	 * Only the CRC secured attribute of a FlexRay master is checked.
	 */
	@Override
	public void verifyGlobalTimeFrMaster(IGlobalTimeFrMaster globalTimeFrMaster, APIOperationStatus status) {
		/** <code> <tt> Is Attribute <b> {@link IGlobalTimeFrMaster#getCrcSecured crcSecured} </b> valid? </tt> </code>*/
		if(!globalTimeFrMaster.isCrcSecuredValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcSecured", "GlobalTimeFrMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeFrMaster)));
		}
	}

	@Override
	public void verifyGlobalTimeFrSlave(IGlobalTimeFrSlave globalTimeFrSlave, APIOperationStatus status) {
		/** <code> <tt> Is Attribute <b> {@link IGlobalTimeFrSlave#getCrcValidated crcValidated} </b> valid? </tt> </code>*/
		if(!globalTimeFrSlave.isCrcValidatedValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcValidated", "GlobalTimeFrSlave", getNearestIdentifiableClassNameAndAsPath(globalTimeFrSlave)));
		}
	}

	/**
	 * The top-level element has no rules, so this call never adds an entry.
	 */
	@Override
	public void verifyAUTOSAR(IAUTOSAR aUTOSAR, APIOperationStatus status) {
		/* No Verifications found */
	}

	/**
	 * A background event has no rules of its own, so this call never adds an entry.
	 */
	@Override
	public void verifyBswBackgroundEvent(IBswBackgroundEvent bswBackgroundEvent, APIOperationStatus status) {
		/* No Verifications found */
	}

	/**
	 * Only the startsOnEvent reference is checked. The RA1 code is the same as for the other
	 * single references.
	 */
	@Override
	public void verifyBswEvent(IBswEvent bswEvent, APIOperationStatus status) {
		/** <code> <tt> Is Reference <b> {@link IBswEvent#getStartsOnEvent startsOnEvent} </b> valid? </tt> </code>*/
		if(!bswEvent.isStartsOnEventValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("startsOnEvent", "BswEvent", getNearestIdentifiableClassNameAndAsPath(bswEvent)));
		}
	}

	/**
	 * A schedulable entity has no rules of its own, so this call never adds an entry.
	 */
	@Override
	public void verifyBswSchedulableEntity(IBswSchedulableEntity bswSchedulableEntity, APIOperationStatus status) {
		/* No Verifications found */
	}

	@Override
	public void verifyBswModuleEntity(IBswModuleEntity bswModuleEntity, APIOperationStatus status) {
		/** <code> <tt> Is Reference <b> {@link IBswModuleEntity#getImplementedEntry implementedEntry} </b> valid? </tt> </code>*/
		if(!bswModuleEntity.isImplementedEntryValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementedEntry", "BswModuleEntity", getNearestIdentifiableClassNameAndAsPath(bswModuleEntity)));
		}
	}

	/**
	 * An internal triggering point has no rules, so this call never adds an entry.
	 */
	@Override
	public void verifyBswInternalTriggeringPoint(IBswInternalTriggeringPoint bswInternalTriggeringPoint, APIOperationStatus status) {
		/* No Verifications found */
	}

	/**
	 * A behaviour needs at least one entity. This is the same "at least one" rule as the
	 * transformer chain check, but it is reported with a different code.
	 */
	@Override
	public void verifyBswInternalBehavior(IBswInternalBehavior bswInternalBehavior, APIOperationStatus status) {
		/** <code> <tt> Is Reference <b> {@link IBswInternalBehavior#getEntitys entity} </b> valid? </tt> </code>*/
		if(!(bswInternalBehavior.getEntitys().size() >= 1 )&& status != null){
			// An empty entity list fails with RA11A, lower bound "1" and actual count "0". Any
			// number of entities from one up passes. RA11A differs from the RA2A used for the
			// transformer chain count.
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("entity", "BswInternalBehavior", getNearestIdentifiableClassNameAndAsPath(bswInternalBehavior), "1", Integer.toString(bswInternalBehavior.getEntitys().size())));
		}
	}

	/**
	 * The attribute and the required mode group are checked independently, so both may be reported
	 * for one policy.
	 */
	@Override
	public void verifyBswModeReceiverPolicy(IBswModeReceiverPolicy bswModeReceiverPolicy, APIOperationStatus status) {
		/** <code> <tt> Is Attribute <b> {@link IBswModeReceiverPolicy#getSupportsAsynchronousModeSwitch supportsAsynchronousModeSwitch} </b> valid? </tt> </code>*/
		if(!bswModeReceiverPolicy.isSupportsAsynchronousModeSwitchValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsAsynchronousModeSwitch", "BswModeReceiverPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));
		}
		/** <code> <tt> Is Reference <b> {@link IBswModeReceiverPolicy#getRequiredModeGroup requiredModeGroup} </b> valid? </tt> </code>*/
		if(!bswModeReceiverPolicy.isRequiredModeGroupValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredModeGroup", "BswModeReceiverPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));
		}
	}

	/**
	 * The task attribute and the mastered trigger reference are checked independently. Either one,
	 * both or neither may be reported.
	 */
	@Override
	public void verifyBswTriggerDirectImplementation(IBswTriggerDirectImplementation bswTriggerDirectImplementation, APIOperationStatus status) {
		/** <code> <tt> Is Attribute <b> {@link IBswTriggerDirectImplementation#getTask task} </b> valid? </tt> </code>*/
		if(!bswTriggerDirectImplementation.isTaskValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("task", "BswTriggerDirectImplementation", getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));
		}
		/** <code> <tt> Is Reference <b> {@link IBswTriggerDirectImplementation#getMasteredTrigger masteredTrigger} </b> valid? </tt> </code>*/
		if(!bswTriggerDirectImplementation.isMasteredTriggerValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("masteredTrigger", "BswTriggerDirectImplementation", getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));
		}
	}

	/**
	 * The queue length attribute and the provided mode group are checked independently, in that
	 * order.
	 */
	@Override
	public void verifyBswModeSenderPolicy(IBswModeSenderPolicy bswModeSenderPolicy, APIOperationStatus status) {
		/** <code> <tt> Is Attribute <b> {@link IBswModeSenderPolicy#getQueueLength queueLength} </b> valid? </tt> </code>*/
		if(!bswModeSenderPolicy.isQueueLengthValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "BswModeSenderPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeSenderPolicy)));
		}
		/** <code> <tt> Is Reference <b> {@link IBswModeSenderPolicy#getProvidedModeGroup providedModeGroup} </b> valid? </tt> </code>*/
		if(!bswModeSenderPolicy.isProvidedModeGroupValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedModeGroup", "BswModeSenderPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeSenderPolicy)));
		}
	}

	@Override
	public void verifyBswModeSwitchAckRequest(IBswModeSwitchAckRequest bswModeSwitchAckRequest, APIOperationStatus status) {
		/** <code> <tt> Is Attribute <b> {@link IBswModeSwitchAckRequest#getTimeout timeout} </b> valid? </tt> </code>*/
		if(!bswModeSwitchAckRequest.isTimeoutValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "BswModeSwitchAckRequest", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchAckRequest)));
		}
	}

	/**
	 * A called entity has no rules of its own, so this call never adds an entry.
	 */
	@Override
	public void verifyBswCalledEntity(IBswCalledEntity bswCalledEntity, APIOperationStatus status) {
		/* No Verifications found */
	}

	@Override
	public void verifyBswExternalTriggerOccurredEvent(IBswExternalTriggerOccurredEvent bswExternalTriggerOccurredEvent, APIOperationStatus status) {
		/** <code> <tt> Is Reference <b> {@link IBswExternalTriggerOccurredEvent#getTrigger trigger} </b> valid? </tt> </code>*/
		if(!bswExternalTriggerOccurredEvent.isTriggerValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger", "BswExternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(bswExternalTriggerOccurredEvent)));
		}
	}

	@Override
	public void verifyBswInternalTriggerOccurredEvent(IBswInternalTriggerOccurredEvent bswInternalTriggerOccurredEvent, APIOperationStatus status) {
		/** <code> <tt> Is Reference <b> {@link IBswInternalTriggerOccurredEvent#getEventSource eventSource} </b> valid? </tt> </code>*/
		if(!bswInternalTriggerOccurredEvent.isEventSourceValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "BswInternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(bswInternalTriggerOccurredEvent)));
		}
	}

	/**
	 * The interrupt category and interrupt source are checked independently, so an entity can get
	 * two entries.
	 */
	@Override
	public void verifyBswInterruptEntity(IBswInterruptEntity bswInterruptEntity, APIOperationStatus status) {
		/** <code> <tt> Is Attribute <b> {@link IBswInterruptEntity#getInterruptCategory interruptCategory} </b> valid? </tt> </code>*/
		if(!bswInterruptEntity.isInterruptCategoryValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptCategory", "BswInterruptEntity", getNearestIdentifiableClassNameAndAsPath(bswInterruptEntity)));
		}
		/** <code> <tt> Is Attribute <b> {@link IBswInterruptEntity#getInterruptSource interruptSource} </b> valid? </tt> </code>*/
		if(!bswInterruptEntity.isInterruptSourceValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptSource", "BswInterruptEntity", getNearestIdentifiableClassNameAndAsPath(bswInterruptEntity)));
		}
	}

	@Override
	public void verifyBswModeSwitchedAckEvent(IBswModeSwitchedAckEvent bswModeSwitchedAckEvent, APIOperationStatus status) {
		/** <code> <tt> Is Reference <b> {@link IBswModeSwitchedAckEvent#getModeGroup modeGroup} </b> valid? </tt> </code>*/
		if(!bswModeSwitchedAckEvent.isModeGroupValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "BswModeSwitchedAckEvent", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchedAckEvent)));
		}
	}

	/**
	 * The activation attribute and the mode count are separate checks. A bad activation does not
	 * stop the count check.
	 */
	@Override
	public void verifyBswModeSwitchEvent(IBswModeSwitchEvent bswModeSwitchEvent, APIOperationStatus status) {
		/** <code> <tt> Is Attribute <b> {@link IBswModeSwitchEvent#getActivation activation} </b> valid? </tt> </code>*/
		if(!bswModeSwitchEvent.isActivationValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activation", "BswModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent)));
		}
		/** <code> <tt> Is Reference <b> {@link IBswModeSwitchEvent#getModes mode} </b> valid? </tt> </code>*/
		int order_1 = bswModeSwitchEvent.getModes().size();
		 // The mode count must lie between 1 and 2 inclusive. Zero modes fail, and so do three or
		 // more. One or two modes pass. The count is kept in order_1 for the test only.
		 if( (order_1 > 2 || order_1 < 1 )&& status != null) {
			// The bounds "1" and "2" are reported with the current count. For example, three modes
			// report "1", "2", "3". The size is read again here rather than taken from order_1.
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", "BswModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent), "1", "2", Integer.toString(bswModeSwitchEvent.getModes().size())));
		 }
	}

	/**
	 * Only the period attribute is checked.
	 */
	@Override
	public void verifyBswTimingEvent(IBswTimingEvent bswTimingEvent, APIOperationStatus status) {
		/** <code> <tt> Is Attribute <b> {@link IBswTimingEvent#getPeriod period} </b> valid? </tt> </code>*/
		if(!bswTimingEvent.isPeriodValid()&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "BswTimingEvent", getNearestIdentifiableClassNameAndAsPath(bswTimingEvent)));
		}
	}

	/**
	 * A scheduler name prefix has no rules, so this call never adds an entry.
	 */
	@Override
	public void verifyBswSchedulerNamePrefix(IBswSchedulerNamePrefix bswSchedulerNamePrefix, APIOperationStatus status) {
		/* No Verifications found */
	}

}
