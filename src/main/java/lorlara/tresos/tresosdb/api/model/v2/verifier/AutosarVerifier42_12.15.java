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
 * Verifier for a set of AUTOSAR model element types. Each override checks one element and appends
 * every failed rule to status as a separate entry, so one element can add several. The methods
 * never throw and return nothing, and the verdict exists only in status. An override with an empty
 * body adds no entries for that type.
 */
public class AutosarVerifier42_12 extends AbstractVerifier  {
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationDescription */
  
  @Override
  public void verifyEndToEndTransformationDescription(IEndToEndTransformationDescription endToEndTransformationDescription, APIOperationStatus status)  { 
    // Every check in this class follows this order: the validity method runs first and status is
    // tested second. So a null status still runs the model query but records nothing. A failed
    // check does not stop the later ones.
    if (!endToEndTransformationDescription.isUpperHeaderBitsToShiftValid() && status != null) {
      // AA3 takes the attribute name, the type name shown in the report, and the location returned
      // by getNearestIdentifiableClassNameAndAsPath. The string literals must stay in step with
      // the validity method they belong to.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperHeaderBitsToShift", "EndToEndTransformationDescription", getNearestIdentifiableClassNameAndAsPath(endToEndTransformationDescription)));
    }
    
    if (!endToEndTransformationDescription.isProfileNameValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("profileName", "EndToEndTransformationDescription", getNearestIdentifiableClassNameAndAsPath(endToEndTransformationDescription)));
    }
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformation */
  
  @Override
  public void verifyDataTransformation(IDataTransformation dataTransformation, APIOperationStatus status)  { 
    if (!dataTransformation.isExecuteDespiteDataUnavailabilityValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("executeDespiteDataUnavailability", "DataTransformation", getNearestIdentifiableClassNameAndAsPath(dataTransformation)));
    }
    
    // A DataTransformation needs at least one transformer chain. An empty list adds one entry with
    // minimum "1" and count "0". A non-empty list adds nothing here, whatever the chains contain.
    if (dataTransformation.getTransformerChains().size() < 1 && status != null) {
      // The message arguments are strings, so the minimum and the current count are passed as
      // decimal text, for example "1" and "0".
      status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("transformerChain", "DataTransformation", getNearestIdentifiableClassNameAndAsPath(dataTransformation), new Integer(1).toString(), new Integer(dataTransformation.getTransformerChains().size()).toString()));
    }
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.IDiagnosticConnection */
  
  @Override
  public void verifyDiagnosticConnection(IDiagnosticConnection diagnosticConnection, APIOperationStatus status)  { 
    if (!diagnosticConnection.isResponseValid() && status != null) {
      // RA1 takes the same three arguments as AA3. Here it reports the response reference.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("response", "DiagnosticConnection", getNearestIdentifiableClassNameAndAsPath(diagnosticConnection)));
    }
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnection */
  
  @Override
  public void verifyTpConnection(ITpConnection tpConnection, APIOperationStatus status)  { 
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnectionIdent */
  
  @Override
  public void verifyTpConnectionIdent(ITpConnectionIdent tpConnectionIdent, APIOperationStatus status)  { 
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain */
  
  @Override
  public void verifyGlobalTimeDomain(IGlobalTimeDomain globalTimeDomain, APIOperationStatus status)  { 
    // Three checks, two on attributes (AA3) and one on the master reference (RA7). Each one adds
    // its own entry.
    if (!globalTimeDomain.isDomainIdValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("domainId", "GlobalTimeDomain", getNearestIdentifiableClassNameAndAsPath(globalTimeDomain)));
    }
    
    if (!globalTimeDomain.isSyncLossTimeoutValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncLossTimeout", "GlobalTimeDomain", getNearestIdentifiableClassNameAndAsPath(globalTimeDomain)));
    }
    
    // This master check reports RA7, while the master check on GlobalTimeGateway reports RA1. A
    // report consumer sees two different codes for the same attribute name.
    if (!globalTimeDomain.isMasterValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("master", "GlobalTimeDomain", getNearestIdentifiableClassNameAndAsPath(globalTimeDomain)));
    }
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeGateway */
  
  @Override
  public void verifyGlobalTimeGateway(IGlobalTimeGateway globalTimeGateway, APIOperationStatus status)  { 
    // The master, host and slave checks are independent. A gateway failing all three adds three
    // entries.
    if (!globalTimeGateway.isMasterValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("master", "GlobalTimeGateway", getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
    }
    
    if (!globalTimeGateway.isHostValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("host", "GlobalTimeGateway", getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
    }
    
    if (!globalTimeGateway.isSlaveValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("slave", "GlobalTimeGateway", getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
    }
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeMaster */
  
  @Override
  public void verifyGlobalTimeMaster(IGlobalTimeMaster globalTimeMaster, APIOperationStatus status)  { 
    // The accessor repeats "Is" because the checked attribute itself is named
    // isSystemWideGlobalTimeMaster. The report string keeps the attribute name as it is.
    if (!globalTimeMaster.isIsSystemWideGlobalTimeMasterValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isSystemWideGlobalTimeMaster", "GlobalTimeMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
    }
    
    if (!globalTimeMaster.isSyncPeriodValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncPeriod", "GlobalTimeMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
    }
    
    // Master and slave both check communicationConnector, but each reports under its own type
    // name, so the entries can be told apart.
    if (!globalTimeMaster.isCommunicationConnectorValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector", "GlobalTimeMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
    }
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeSlave */
  
  @Override
  public void verifyGlobalTimeSlave(IGlobalTimeSlave globalTimeSlave, APIOperationStatus status)  { 
    if (!globalTimeSlave.isCommunicationConnectorValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector", "GlobalTimeSlave", getNearestIdentifiableClassNameAndAsPath(globalTimeSlave)));
    }
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.can.IGlobalTimeCanMaster */
  
  @Override
  public void verifyGlobalTimeCanMaster(IGlobalTimeCanMaster globalTimeCanMaster, APIOperationStatus status)  { 
    // Two attribute checks with no reference check. Each failing attribute adds its own AA3 entry.
    if (!globalTimeCanMaster.isFollowUpOffsetValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("followUpOffset", "GlobalTimeCanMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeCanMaster)));
    }
    
    if (!globalTimeCanMaster.isSyncConfirmationTimeoutValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncConfirmationTimeout", "GlobalTimeCanMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeCanMaster)));
    }
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.can.IGlobalTimeCanSlave */
  
  @Override
  public void verifyGlobalTimeCanSlave(IGlobalTimeCanSlave globalTimeCanSlave, APIOperationStatus status)  { 
    // The same attribute name also appears in verifyGlobalTimeFrSlave. The type name in the
    // message tells the two apart.
    if (!globalTimeCanSlave.isCrcValidatedValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcValidated", "GlobalTimeCanSlave", getNearestIdentifiableClassNameAndAsPath(globalTimeCanSlave)));
    }
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IGlobalTimeEthMaster */
  
  @Override
  public void verifyGlobalTimeEthMaster(IGlobalTimeEthMaster globalTimeEthMaster, APIOperationStatus status)  { 
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IGlobalTimeEthSlave */
  
  @Override
  public void verifyGlobalTimeEthSlave(IGlobalTimeEthSlave globalTimeEthSlave, APIOperationStatus status)  { 
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr.IGlobalTimeFrMaster */
  
  @Override
  public void verifyGlobalTimeFrMaster(IGlobalTimeFrMaster globalTimeFrMaster, APIOperationStatus status)  { 
    if (!globalTimeFrMaster.isCrcSecuredValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcSecured", "GlobalTimeFrMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeFrMaster)));
    }
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr.IGlobalTimeFrSlave */
  
  @Override
  public void verifyGlobalTimeFrSlave(IGlobalTimeFrSlave globalTimeFrSlave, APIOperationStatus status)  { 
    if (!globalTimeFrSlave.isCrcValidatedValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcValidated", "GlobalTimeFrSlave", getNearestIdentifiableClassNameAndAsPath(globalTimeFrSlave)));
    }
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR */
  
  @Override
  public void verifyAUTOSAR(IAUTOSAR aUTOSAR, APIOperationStatus status)  { 
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswBackgroundEvent */
  
  @Override
  public void verifyBswBackgroundEvent(IBswBackgroundEvent bswBackgroundEvent, APIOperationStatus status)  { 
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswEvent */
  
  @Override
  public void verifyBswEvent(IBswEvent bswEvent, APIOperationStatus status)  { 
    if (!bswEvent.isStartsOnEventValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("startsOnEvent", "BswEvent", getNearestIdentifiableClassNameAndAsPath(bswEvent)));
    }
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulableEntity */
  
  @Override
  public void verifyBswSchedulableEntity(IBswSchedulableEntity bswSchedulableEntity, APIOperationStatus status)  { 
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity */
  
  @Override
  public void verifyBswModuleEntity(IBswModuleEntity bswModuleEntity, APIOperationStatus status)  { 
    if (!bswModuleEntity.isImplementedEntryValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementedEntry", "BswModuleEntity", getNearestIdentifiableClassNameAndAsPath(bswModuleEntity)));
    }
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPoint */
  
  @Override
  public void verifyBswInternalTriggeringPoint(IBswInternalTriggeringPoint bswInternalTriggeringPoint, APIOperationStatus status)  { 
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior */
  
  @Override
  public void verifyBswInternalBehavior(IBswInternalBehavior bswInternalBehavior, APIOperationStatus status)  { 
    // Same at-least-one rule as for transformer chains, applied to entities, but reported as RA11A
    // rather than RA2A. Keep the code when editing the message.
    if (bswInternalBehavior.getEntitys().size() < 1 && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("entity", "BswInternalBehavior", getNearestIdentifiableClassNameAndAsPath(bswInternalBehavior), new Integer(1).toString(), new Integer(bswInternalBehavior.getEntitys().size()).toString()));
    }
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeReceiverPolicy */
  
  @Override
  public void verifyBswModeReceiverPolicy(IBswModeReceiverPolicy bswModeReceiverPolicy, APIOperationStatus status)  { 
    // An attribute check (AA3) followed by a reference check (RA1). Both run regardless of the
    // first result.
    if (!bswModeReceiverPolicy.isSupportsAsynchronousModeSwitchValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsAsynchronousModeSwitch", "BswModeReceiverPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));
    }
    
    if (!bswModeReceiverPolicy.isRequiredModeGroupValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredModeGroup", "BswModeReceiverPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));
    }
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTriggerDirectImplementation */
  
  @Override
  public void verifyBswTriggerDirectImplementation(IBswTriggerDirectImplementation bswTriggerDirectImplementation, APIOperationStatus status)  { 
    // The task attribute is reported as AA3 and the mastered trigger reference as RA1. These codes
    // differ even though both run on the same element.
    if (!bswTriggerDirectImplementation.isTaskValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("task", "BswTriggerDirectImplementation", getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));
    }
    
    if (!bswTriggerDirectImplementation.isMasteredTriggerValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("masteredTrigger", "BswTriggerDirectImplementation", getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));
    }
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSenderPolicy */
  
  @Override
  public void verifyBswModeSenderPolicy(IBswModeSenderPolicy bswModeSenderPolicy, APIOperationStatus status)  { 
    // The queueLength attribute and the providedModeGroup reference are checked separately, with
    // AA3 and RA1.
    if (!bswModeSenderPolicy.isQueueLengthValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "BswModeSenderPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeSenderPolicy)));
    }
    
    if (!bswModeSenderPolicy.isProvidedModeGroupValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedModeGroup", "BswModeSenderPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeSenderPolicy)));
    }
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchAckRequest */
  
  @Override
  public void verifyBswModeSwitchAckRequest(IBswModeSwitchAckRequest bswModeSwitchAckRequest, APIOperationStatus status)  { 
    if (!bswModeSwitchAckRequest.isTimeoutValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "BswModeSwitchAckRequest", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchAckRequest)));
    }
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswCalledEntity */
  
  @Override
  public void verifyBswCalledEntity(IBswCalledEntity bswCalledEntity, APIOperationStatus status)  { 
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswExternalTriggerOccurredEvent */
  
  @Override
  public void verifyBswExternalTriggerOccurredEvent(IBswExternalTriggerOccurredEvent bswExternalTriggerOccurredEvent, APIOperationStatus status)  { 
    if (!bswExternalTriggerOccurredEvent.isTriggerValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger", "BswExternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(bswExternalTriggerOccurredEvent)));
    }
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggerOccurredEvent */
  
  @Override
  public void verifyBswInternalTriggerOccurredEvent(IBswInternalTriggerOccurredEvent bswInternalTriggerOccurredEvent, APIOperationStatus status)  { 
    if (!bswInternalTriggerOccurredEvent.isEventSourceValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "BswInternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(bswInternalTriggerOccurredEvent)));
    }
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInterruptEntity */
  
  @Override
  public void verifyBswInterruptEntity(IBswInterruptEntity bswInterruptEntity, APIOperationStatus status)  { 
    // Category and source are both attribute checks. An entity failing both adds two AA3 entries.
    if (!bswInterruptEntity.isInterruptCategoryValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptCategory", "BswInterruptEntity", getNearestIdentifiableClassNameAndAsPath(bswInterruptEntity)));
    }
    
    if (!bswInterruptEntity.isInterruptSourceValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptSource", "BswInterruptEntity", getNearestIdentifiableClassNameAndAsPath(bswInterruptEntity)));
    }
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchedAckEvent */
  
  @Override
  public void verifyBswModeSwitchedAckEvent(IBswModeSwitchedAckEvent bswModeSwitchedAckEvent, APIOperationStatus status)  { 
    if (!bswModeSwitchedAckEvent.isModeGroupValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "BswModeSwitchedAckEvent", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchedAckEvent)));
    }
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchEvent */
  
  @Override
  public void verifyBswModeSwitchEvent(IBswModeSwitchEvent bswModeSwitchEvent, APIOperationStatus status)  { 
    // The activation check and the mode count check below are independent. One event can add both
    // entries.
    if (!bswModeSwitchEvent.isActivationValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activation", "BswModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent)));
    }
    
    // Read once for the range test; an empty list is treated the same as too many modes, with one
    // entry.
    int size = bswModeSwitchEvent.getModes().size();
    
    // Accepts exactly one or two modes. Zero modes, or three and more, add one entry carrying the
    // bounds "1" and "2" and the actual count, for example "0" or "3".
    if ((size > 2 || size < 1) && status != null) {
      // The count is read from getModes() again instead of reusing size, so the reported number
      // matches the tested one only while the list does not change between the two calls.
      status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", "BswModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent), "1", "2", new Integer(bswModeSwitchEvent.getModes().size()).toString()));
    }
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTimingEvent */
  
  @Override
  public void verifyBswTimingEvent(IBswTimingEvent bswTimingEvent, APIOperationStatus status)  { 
    if (!bswTimingEvent.isPeriodValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "BswTimingEvent", getNearestIdentifiableClassNameAndAsPath(bswTimingEvent)));
    }
  }
  
  /* Interface: lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulerNamePrefix */
  
  @Override
  public void verifyBswSchedulerNamePrefix(IBswSchedulerNamePrefix bswSchedulerNamePrefix, APIOperationStatus status)  { 
  }

}
