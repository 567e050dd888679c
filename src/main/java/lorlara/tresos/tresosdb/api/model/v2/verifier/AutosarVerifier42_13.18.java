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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulableEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationISignalProps;

/**
 * Verifier for the 4.2 model element types overridden here; each method checks one element and
 * adds one failure entry per invalid feature to the given status. No method returns early, so
 * every invalid feature of an element is reported in one call, in the order the checks appear.
 */
public class AutosarVerifier42_13  extends AbstractVerifier{

	/**
	 * Checks byteOrder, interfaceVersion and alignment independently, so all three may be reported
	 * for the same element.
	 */
	@Override
	public void verifySOMEIPTransformationDescription(ISOMEIPTransformationDescription 	someipTransformationDescription, APIOperationStatus status)
	{

		// The validity predicate is evaluated before the null test on status, so it always runs; a
		// null status only suppresses the report. A null element throws NullPointerException here,
		// whatever status is.
		if(someipTransformationDescription.isByteOrderValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("byteOrder","SOMEIPTransformationDescription",this.getNearestIdentifiableClassNameAndAsPath(someipTransformationDescription)));
		}

		if(someipTransformationDescription.isInterfaceVersionValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interfaceVersion","SOMEIPTransformationDescription",this.getNearestIdentifiableClassNameAndAsPath(someipTransformationDescription)));
		}

		if(someipTransformationDescription.isAlignmentValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("alignment","SOMEIPTransformationDescription",this.getNearestIdentifiableClassNameAndAsPath(someipTransformationDescription)));
		}

	}

	/**
	 * No features are checked for this element type; status is never touched.
	 */
	@Override
	public void verifySOMEIPTransformationISignalProps(ISOMEIPTransformationISignalProps someipTransformationSignalProps, APIOperationStatus status)
	{

	}

	@Override
	public void verifyUserDefinedTransformationDescription(IUserDefinedTransformationDescription 	userDefinedTransformationDescription, APIOperationStatus status)
	{

	}

	@Override
	public void verifyUserDefinedTransformationISignalProps(IUserDefinedTransformationISignalProps userDefinedTransformationSignalProps, APIOperationStatus status)
	{

	}

	@Override
	public void verifyEndToEndTransformationDescription(IEndToEndTransformationDescription 	endToEndTransformationDescription, APIOperationStatus status)
	{

		if(endToEndTransformationDescription.isUpperHeaderBitsToShiftValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperHeaderBitsToShift","EndToEndTransformationDescription",this.getNearestIdentifiableClassNameAndAsPath(endToEndTransformationDescription)));
		}

		if(endToEndTransformationDescription.isProfileNameValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("profileName","EndToEndTransformationDescription",this.getNearestIdentifiableClassNameAndAsPath(endToEndTransformationDescription)));
		}

	}

	/**
	 * The attribute check and the chain-count check are independent, so an element can produce
	 * both failures.
	 */
	@Override
	public void verifyDataTransformation(IDataTransformation 	dataTransformation, APIOperationStatus status)
	{

		if(dataTransformation.isExecuteDespiteDataUnavailabilityValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("executeDespiteDataUnavailability","DataTransformation",this.getNearestIdentifiableClassNameAndAsPath(dataTransformation)));
		}

		// Minimum-multiplicity check: at least one transformer chain is required. The size is
		// evaluated even when status is null. For an empty list the failure carries "1" as the
		// required minimum and "0" as the actual count; a list of two chains adds nothing.
		if(dataTransformation.getTransformerChains().size() >= 1) { } else { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("transformerChain","DataTransformation",this.getNearestIdentifiableClassNameAndAsPath(dataTransformation),"1",Integer.toString(dataTransformation.getTransformerChains().size())));  }

	}

	@Override
	public void verifyDiagnosticConnection(IDiagnosticConnection diagnosticConnection, APIOperationStatus status)
	{

	}

	@Override
	public void verifyTpConnection(ITpConnection tpConnection, APIOperationStatus status)
	{

	}

	@Override
	public void verifyTpConnectionIdent(ITpConnectionIdent tpConnectionIdent, APIOperationStatus status)
	{

	}

	@Override
	public void verifyDoIpTpConnection(IDoIpTpConnection 	doIpTpConnection, APIOperationStatus status)
	{

		// All three DoIP connection features use RA1_VERIFICATION_FAILED, unlike the attribute
		// checks on transformation descriptions.
		if(doIpTpConnection.isTpSduValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu","DoIpTpConnection",this.getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));
		}

		if(doIpTpConnection.isDoIpTargetAddressValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("doIpTargetAddress","DoIpTpConnection",this.getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));
		}

		if(doIpTpConnection.isDoIpSourceAddressValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("doIpSourceAddress","DoIpTpConnection",this.getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));
		}

	}

	@Override
	public void verifyGlobalTimeDomain(IGlobalTimeDomain 	globalTimeDomain, APIOperationStatus status)
	{

		if(globalTimeDomain.isDomainIdValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("domainId","GlobalTimeDomain",this.getNearestIdentifiableClassNameAndAsPath(globalTimeDomain)));
		}

		if(globalTimeDomain.isSyncLossTimeoutValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncLossTimeout","GlobalTimeDomain",this.getNearestIdentifiableClassNameAndAsPath(globalTimeDomain)));
		}

	}

	@Override
	public void verifyGlobalTimeGateway(IGlobalTimeGateway 	globalTimeGateway, APIOperationStatus status)
	{

		// Master, host and slave are each reported separately through RA1_VERIFICATION_FAILED, so
		// a gateway missing all three yields three entries.
		if(globalTimeGateway.isMasterValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("master","GlobalTimeGateway",this.getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
		}

		if(globalTimeGateway.isHostValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("host","GlobalTimeGateway",this.getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
		}

		if(globalTimeGateway.isSlaveValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("slave","GlobalTimeGateway",this.getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
		}

	}

	@Override
	public void verifyGlobalTimeMaster(IGlobalTimeMaster 	globalTimeMaster, APIOperationStatus status)
	{

		// This method mixes factories: the first two features report through
		// AA3_VERIFICATION_FAILED and communicationConnector through RA1_VERIFICATION_FAILED.
		// Adding a feature check means picking the factory used for features of the same kind
		// elsewhere in this class.
		if(globalTimeMaster.isIsSystemWideGlobalTimeMasterValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isSystemWideGlobalTimeMaster","GlobalTimeMaster",this.getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
		}

		if(globalTimeMaster.isSyncPeriodValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncPeriod","GlobalTimeMaster",this.getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
		}

		if(globalTimeMaster.isCommunicationConnectorValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector","GlobalTimeMaster",this.getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
		}

	}

	@Override
	public void verifyGlobalTimeSlave(IGlobalTimeSlave 	globalTimeSlave, APIOperationStatus status)
	{

		// Only communicationConnector is checked for a slave; the master checks on sync attributes
		// have no counterpart here.
		if(globalTimeSlave.isCommunicationConnectorValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector","GlobalTimeSlave",this.getNearestIdentifiableClassNameAndAsPath(globalTimeSlave)));
		}

	}

	@Override
	public void verifyGlobalTimeCanMaster(IGlobalTimeCanMaster 	globalTimeCanMaster, APIOperationStatus status)
	{

		// Both CAN master checks report through AA3_VERIFICATION_FAILED and do not depend on each
		// other.
		if(globalTimeCanMaster.isFollowUpOffsetValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("followUpOffset","GlobalTimeCanMaster",this.getNearestIdentifiableClassNameAndAsPath(globalTimeCanMaster)));
		}

		if(globalTimeCanMaster.isSyncConfirmationTimeoutValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncConfirmationTimeout","GlobalTimeCanMaster",this.getNearestIdentifiableClassNameAndAsPath(globalTimeCanMaster)));
		}

	}

	@Override
	public void verifyGlobalTimeCanSlave(IGlobalTimeCanSlave 	globalTimeCanSlave, APIOperationStatus status)
	{

		// The CAN and FlexRay slave overrides check the same crcValidated feature; each names its
		// own element type in the message.
		if(globalTimeCanSlave.isCrcValidatedValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcValidated","GlobalTimeCanSlave",this.getNearestIdentifiableClassNameAndAsPath(globalTimeCanSlave)));
		}

	}

	/**
	 * No feature of an Ethernet master is checked here, so status is left unchanged.
	 */
	@Override
	public void verifyGlobalTimeEthMaster(IGlobalTimeEthMaster 	globalTimeEthMaster, APIOperationStatus status)
	{

	}

	/**
	 * No feature of an Ethernet slave is checked here, so status is left unchanged.
	 */
	@Override
	public void verifyGlobalTimeEthSlave(IGlobalTimeEthSlave 	globalTimeEthSlave, APIOperationStatus status)
	{

	}

	@Override
	public void verifyGlobalTimeFrMaster(IGlobalTimeFrMaster 	globalTimeFrMaster, APIOperationStatus status)
	{

		// The FlexRay master checks crcSecured, while the CAN master checks followUpOffset and
		// syncConfirmationTimeout instead.
		if(globalTimeFrMaster.isCrcSecuredValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcSecured","GlobalTimeFrMaster",this.getNearestIdentifiableClassNameAndAsPath(globalTimeFrMaster)));
		}

	}

	@Override
	public void verifyGlobalTimeFrSlave(IGlobalTimeFrSlave 	globalTimeFrSlave, APIOperationStatus status)
	{

		if(globalTimeFrSlave.isCrcValidatedValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcValidated","GlobalTimeFrSlave",this.getNearestIdentifiableClassNameAndAsPath(globalTimeFrSlave)));
		}

	}

	/**
	 * Reports nothing for the root element.
	 */
	@Override
	public void verifyAUTOSAR(IAUTOSAR aUTOSAR, APIOperationStatus status)
	{

	}

	@Override
	public void verifyBswBackgroundEvent(IBswBackgroundEvent 	bswBackgroundEvent, APIOperationStatus status)
	{

	}

	@Override
	public void verifyBswEvent(IBswEvent 	bswEvent, APIOperationStatus status)
	{

		// startsOnEvent is checked on the general event type; overrides for specific event kinds
		// add their own checks on top of it.
		if(bswEvent.isStartsOnEventValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("startsOnEvent","BswEvent",this.getNearestIdentifiableClassNameAndAsPath(bswEvent)));
		}

	}

	@Override
	public void verifyBswSchedulableEntity(IBswSchedulableEntity 	bswSchedulableEntity, APIOperationStatus status)
	{

	}

	@Override
	public void verifyBswModuleEntity(IBswModuleEntity 	bswModuleEntity, APIOperationStatus status)
	{

		if(bswModuleEntity.isImplementedEntryValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementedEntry","BswModuleEntity",this.getNearestIdentifiableClassNameAndAsPath(bswModuleEntity)));
		}

	}

	@Override
	public void verifyBswInternalTriggeringPoint(IBswInternalTriggeringPoint 	bswInternalTriggeringPoint, APIOperationStatus status)
	{

	}

	/**
	 * Only the entity count is checked for this element; no per-attribute predicates are
	 * consulted.
	 */
	@Override
	public void verifyBswInternalBehavior(IBswInternalBehavior 	bswInternalBehavior, APIOperationStatus status)
	{

		// Same minimum-of-one rule as the transformer chain check, but reported through
		// RA11A_VERIFICATION_FAILED with the required count "1" and the actual count as a string.
		// An empty entity list gives "1" and "0".
		if(bswInternalBehavior.getEntitys().size() >= 1) { } else { if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("entity","BswInternalBehavior",this.getNearestIdentifiableClassNameAndAsPath(bswInternalBehavior),"1",Integer.toString(bswInternalBehavior.getEntitys().size())));  }

	}

	@Override
	public void verifyBswModeReceiverPolicy(IBswModeReceiverPolicy 	bswModeReceiverPolicy, APIOperationStatus status)
	{

		// The attribute and the reference checks are independent; both may be reported.
		if(bswModeReceiverPolicy.isSupportsAsynchronousModeSwitchValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsAsynchronousModeSwitch","BswModeReceiverPolicy",this.getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));
		}

		if(bswModeReceiverPolicy.isRequiredModeGroupValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredModeGroup","BswModeReceiverPolicy",this.getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));
		}

	}

	@Override
	public void verifyBswTriggerDirectImplementation(IBswTriggerDirectImplementation 	bswTriggerDirectImplementation, APIOperationStatus status)
	{

		// task reports through AA3_VERIFICATION_FAILED and masteredTrigger through
		// RA1_VERIFICATION_FAILED within the same element.
		if(bswTriggerDirectImplementation.isTaskValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("task","BswTriggerDirectImplementation",this.getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));
		}

		if(bswTriggerDirectImplementation.isMasteredTriggerValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("masteredTrigger","BswTriggerDirectImplementation",this.getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));
		}

	}

	@Override
	public void verifyBswModeSenderPolicy(IBswModeSenderPolicy 	bswModeSenderPolicy, APIOperationStatus status)
	{

		// queueLength and providedModeGroup are checked independently, with different factories.
		if(bswModeSenderPolicy.isQueueLengthValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength","BswModeSenderPolicy",this.getNearestIdentifiableClassNameAndAsPath(bswModeSenderPolicy)));
		}

		if(bswModeSenderPolicy.isProvidedModeGroupValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedModeGroup","BswModeSenderPolicy",this.getNearestIdentifiableClassNameAndAsPath(bswModeSenderPolicy)));
		}

	}

	@Override
	public void verifyBswModeSwitchAckRequest(IBswModeSwitchAckRequest 	bswModeSwitchAckRequest, APIOperationStatus status)
	{

		if(bswModeSwitchAckRequest.isTimeoutValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout","BswModeSwitchAckRequest",this.getNearestIdentifiableClassNameAndAsPath(bswModeSwitchAckRequest)));
		}

	}

	@Override
	public void verifyBswCalledEntity(IBswCalledEntity 	bswCalledEntity, APIOperationStatus status)
	{

	}

	@Override
	public void verifyBswExternalTriggerOccurredEvent(IBswExternalTriggerOccurredEvent 	bswExternalTriggerOccurredEvent, APIOperationStatus status)
	{

		if(bswExternalTriggerOccurredEvent.isTriggerValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger","BswExternalTriggerOccurredEvent",this.getNearestIdentifiableClassNameAndAsPath(bswExternalTriggerOccurredEvent)));
		}

	}

	@Override
	public void verifyBswInternalTriggerOccurredEvent(IBswInternalTriggerOccurredEvent 	bswInternalTriggerOccurredEvent, APIOperationStatus status)
	{

		if(bswInternalTriggerOccurredEvent.isEventSourceValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource","BswInternalTriggerOccurredEvent",this.getNearestIdentifiableClassNameAndAsPath(bswInternalTriggerOccurredEvent)));
		}

	}

	@Override
	public void verifyBswInterruptEntity(IBswInterruptEntity 	bswInterruptEntity, APIOperationStatus status)
	{

		// Both interrupt features report through AA3_VERIFICATION_FAILED, one entry each when both
		// are invalid.
		if(bswInterruptEntity.isInterruptCategoryValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptCategory","BswInterruptEntity",this.getNearestIdentifiableClassNameAndAsPath(bswInterruptEntity)));
		}

		if(bswInterruptEntity.isInterruptSourceValid() == false && status != null )
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptSource","BswInterruptEntity",this.getNearestIdentifiableClassNameAndAsPath(bswInterruptEntity)));
		}

	}

}
