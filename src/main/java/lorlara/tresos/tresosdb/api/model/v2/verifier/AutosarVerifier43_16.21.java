package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswBackgroundEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPoint;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IAbstractGlobalTimeDomainProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeGateway;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.can.ICanGlobalTimeDomainProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.can.IGlobalTimeCanMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.can.IGlobalTimeCanSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IEthGlobalTimeDomainProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IEthGlobalTimeManagedCouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IGlobalTimeEthMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IGlobalTimeEthSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr.IFrGlobalTimeDomainProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr.IGlobalTimeFrMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr.IGlobalTimeFrSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.userdefined.IUserDefinedGlobalTimeMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.userdefined.IUserDefinedGlobalTimeSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IApplicationDataPrototypeInSystemInstanceRef;

/**
 * Each verify method checks one model element type and adds one entry to status for every
 * attribute that fails its check. A null status records nothing, but the is...Valid() queries and
 * list reads still run, because they sit before the null test or outside it. A method with an
 * empty body accepts every element of its type.
 */
public class AutosarVerifier43_16 extends AbstractVerifier {

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: ApplicationDataPrototypeInSystemInstanceRef
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyApplicationDataPrototypeInSystemInstanceRef(
    final IApplicationDataPrototypeInSystemInstanceRef applicationDataPrototypeInSystemInstanceRef,
    final APIOperationStatus status) {
    // The validity query is the left operand of &&, so it runs even when status is null; the null
    // test only suppresses the report. The report carries the attribute name, the element type
    // name, and the location text from getNearestIdentifiableClassNameAndAsPath.
    if (!applicationDataPrototypeInSystemInstanceRef.isContextPortValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "ApplicationDataPrototypeInSystemInstanceRef",
        getNearestIdentifiableClassNameAndAsPath(applicationDataPrototypeInSystemInstanceRef)));
    }
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: ApplicationDataPrototypeInSystemInstanceRef
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: DiagnosticConnection
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyDiagnosticConnection(final IDiagnosticConnection diagnosticConnection, final APIOperationStatus status) {
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: DiagnosticConnection
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: TpConnection
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyTpConnection(final ITpConnection tpConnection, final APIOperationStatus status) {
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: TpConnection
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: TpConnectionIdent
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyTpConnectionIdent(final ITpConnectionIdent tpConnectionIdent, final APIOperationStatus status) {
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: TpConnectionIdent
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: DoIpTpConnection
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyDoIpTpConnection(final IDoIpTpConnection doIpTpConnection, final APIOperationStatus status) {
    // The three checks are independent and none returns early. A connection failing all three adds
    // three entries, in the order tpSdu, doIpTargetAddress, doIpSourceAddress.
    if (!doIpTpConnection.isTpSduValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "DoIpTpConnection",
        getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));
    }
    // Reported with the same RA1 factory as tpSdu. Changing the factory changes the kind of entry
    // added for this attribute.
    if (!doIpTpConnection.isDoIpTargetAddressValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("doIpTargetAddress", "DoIpTpConnection",
        getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));
    }
    // Last of the three DoIpTpConnection checks; it runs whatever the first two found.
    if (!doIpTpConnection.isDoIpSourceAddressValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("doIpSourceAddress", "DoIpTpConnection",
        getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));
    }
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: DoIpTpConnection
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: GlobalTimeDomain
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyGlobalTimeDomain(final IGlobalTimeDomain globalTimeDomain, final APIOperationStatus status) {
    // Both GlobalTimeDomain attributes are reported through AA3 rather than RA1. The factory
    // chosen per attribute decides the kind of entry added, so keep each attribute with its own
    // factory when editing.
    if (!globalTimeDomain.isDomainIdValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("domainId", "GlobalTimeDomain",
        getNearestIdentifiableClassNameAndAsPath(globalTimeDomain)));
    }
    // This check is independent of the domainId check, so both can be reported for the same
    // element.
    if (!globalTimeDomain.isSyncLossTimeoutValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncLossTimeout", "GlobalTimeDomain",
        getNearestIdentifiableClassNameAndAsPath(globalTimeDomain)));
    }
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: GlobalTimeDomain
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: GlobalTimeGateway
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyGlobalTimeGateway(final IGlobalTimeGateway globalTimeGateway, final APIOperationStatus status) {
    // Three independent RA1 checks. An element failing all of them adds entries in the order
    // master, host, slave.
    if (!globalTimeGateway.isMasterValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("master", "GlobalTimeGateway",
        getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
    }
    if (!globalTimeGateway.isHostValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("host", "GlobalTimeGateway",
        getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
    }
    if (!globalTimeGateway.isSlaveValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("slave", "GlobalTimeGateway",
        getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
    }
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: GlobalTimeGateway
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: GlobalTimeMaster
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyGlobalTimeMaster(final IGlobalTimeMaster globalTimeMaster, final APIOperationStatus status) {
    // This element mixes factories: isSystemWideGlobalTimeMaster and syncPeriod go through AA3,
    // and communicationConnector goes through RA1.
    if (!globalTimeMaster.isIsSystemWideGlobalTimeMasterValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isSystemWideGlobalTimeMaster", "GlobalTimeMaster",
        getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
    }
    if (!globalTimeMaster.isSyncPeriodValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncPeriod", "GlobalTimeMaster",
        getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
    }
    // Runs even when the two AA3 checks above have already failed, so one master can add up to
    // three entries.
    if (!globalTimeMaster.isCommunicationConnectorValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector", "GlobalTimeMaster",
        getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
    }
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: GlobalTimeMaster
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: GlobalTimeSlave
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyGlobalTimeSlave(final IGlobalTimeSlave globalTimeSlave, final APIOperationStatus status) {
    // Only communicationConnector is checked for a slave, always with RA1.
    if (!globalTimeSlave.isCommunicationConnectorValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector", "GlobalTimeSlave",
        getNearestIdentifiableClassNameAndAsPath(globalTimeSlave)));
    }
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: GlobalTimeSlave
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: AbstractGlobalTimeDomainProps
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyAbstractGlobalTimeDomainProps(final IAbstractGlobalTimeDomainProps abstractGlobalTimeDomainProps,
    final APIOperationStatus status) {
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: AbstractGlobalTimeDomainProps
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: GlobalTimeCanMaster
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyGlobalTimeCanMaster(final IGlobalTimeCanMaster globalTimeCanMaster, final APIOperationStatus status) {
    // The two CAN master checks are independent and both use AA3. followUpOffset is reported
    // before syncConfirmationTimeout.
    if (!globalTimeCanMaster.isFollowUpOffsetValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("followUpOffset", "GlobalTimeCanMaster",
        getNearestIdentifiableClassNameAndAsPath(globalTimeCanMaster)));
    }
    // Runs whatever the followUpOffset check found.
    if (!globalTimeCanMaster.isSyncConfirmationTimeoutValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncConfirmationTimeout", "GlobalTimeCanMaster",
        getNearestIdentifiableClassNameAndAsPath(globalTimeCanMaster)));
    }
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: GlobalTimeCanMaster
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: GlobalTimeCanSlave
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyGlobalTimeCanSlave(final IGlobalTimeCanSlave globalTimeCanSlave, final APIOperationStatus status) {
    // Single AA3 check. The attribute name passed is "crcValidated", matching the FlexRay slave
    // check below.
    if (!globalTimeCanSlave.isCrcValidatedValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcValidated", "GlobalTimeCanSlave",
        getNearestIdentifiableClassNameAndAsPath(globalTimeCanSlave)));
    }
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: GlobalTimeCanSlave
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: CanGlobalTimeDomainProps
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyCanGlobalTimeDomainProps(final ICanGlobalTimeDomainProps canGlobalTimeDomainProps,
    final APIOperationStatus status) {
    // The list is read and its length taken before status is looked at, so this getter runs even
    // when status is null. Counts from 0 to 16 inclusive pass. A list of 16 entries adds nothing,
    // while 17 entries adds one entry with the bounds "0" and "16" and the actual count "17", all
    // passed as strings.
    int size = canGlobalTimeDomainProps.getFupDataIDLists().length;
    if ((size > 16 || size < 0) && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("fupDataIDList", "CanGlobalTimeDomainProps",
        getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0", "16", Integer.toString(size)));
    }
    // size is reused for each list and must be reassigned before its own check. Otherwise the
    // count of the previous list would be tested and reported under this attribute's name.
    size = canGlobalTimeDomainProps.getOfnsDataIDLists().length;
    if ((size > 16 || size < 0) && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("ofnsDataIDList", "CanGlobalTimeDomainProps",
        getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0", "16", Integer.toString(size)));
    }
    // Same 0 to 16 inclusive bound as the other data ID lists of this element.
    size = canGlobalTimeDomainProps.getOfsDataIDLists().length;
    if ((size > 16 || size < 0) && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("ofsDataIDList", "CanGlobalTimeDomainProps",
        getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0", "16", Integer.toString(size)));
    }
    // This is the last of four independent list checks. An element with every list too long adds
    // four entries, in the order fup, ofns, ofs, sync.
    size = canGlobalTimeDomainProps.getSyncDataIDLists().length;
    if ((size > 16 || size < 0) && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("syncDataIDList", "CanGlobalTimeDomainProps",
        getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0", "16", Integer.toString(size)));
    }
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: CanGlobalTimeDomainProps
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: GlobalTimeEthMaster
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyGlobalTimeEthMaster(final IGlobalTimeEthMaster globalTimeEthMaster, final APIOperationStatus status) {
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: GlobalTimeEthMaster
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: GlobalTimeEthSlave
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyGlobalTimeEthSlave(final IGlobalTimeEthSlave globalTimeEthSlave, final APIOperationStatus status) {
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: GlobalTimeEthSlave
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: EthGlobalTimeDomainProps
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyEthGlobalTimeDomainProps(final IEthGlobalTimeDomainProps ethGlobalTimeDomainProps, final APIOperationStatus status) {
    // Of the four data ID lists bounded for the CAN props, only the fup list is bounded here. It
    // uses the same 0 to 16 inclusive range and the same "0", "16", actual-count arguments.
    int size = ethGlobalTimeDomainProps.getFupDataIDLists().length;
    if ((size > 16 || size < 0) && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("fupDataIDList", "EthGlobalTimeDomainProps",
        getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeDomainProps), "0", "16", Integer.toString(size)));
    }
    // The list check above does not return early, so an oversized fup list and an invalid
    // messageCompliance both get reported. They are added in that order.
    if (!ethGlobalTimeDomainProps.isMessageComplianceValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("messageCompliance", "EthGlobalTimeDomainProps",
        getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeDomainProps)));
    }
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: EthGlobalTimeDomainProps
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: EthGlobalTimeManagedCouplingPort
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyEthGlobalTimeManagedCouplingPort(final IEthGlobalTimeManagedCouplingPort ethGlobalTimeManagedCouplingPort,
    final APIOperationStatus status) {
    // Single AA3 check on pdelayResponseEnabled; no other attribute of the coupling port is
    // checked.
    if (!ethGlobalTimeManagedCouplingPort.isPdelayResponseEnabledValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pdelayResponseEnabled", "EthGlobalTimeManagedCouplingPort",
        getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeManagedCouplingPort)));
    }
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: EthGlobalTimeManagedCouplingPort
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: GlobalTimeFrMaster
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyGlobalTimeFrMaster(final IGlobalTimeFrMaster globalTimeFrMaster, final APIOperationStatus status) {
    // Single AA3 check on crcSecured for the FlexRay master.
    if (!globalTimeFrMaster.isCrcSecuredValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcSecured", "GlobalTimeFrMaster",
        getNearestIdentifiableClassNameAndAsPath(globalTimeFrMaster)));
    }
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: GlobalTimeFrMaster
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: GlobalTimeFrSlave
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyGlobalTimeFrSlave(final IGlobalTimeFrSlave globalTimeFrSlave, final APIOperationStatus status) {
    // Single AA3 check. It uses the same attribute name, "crcValidated", as the CAN slave, but a
    // different element type name.
    if (!globalTimeFrSlave.isCrcValidatedValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcValidated", "GlobalTimeFrSlave",
        getNearestIdentifiableClassNameAndAsPath(globalTimeFrSlave)));
    }
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: GlobalTimeFrSlave
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: FrGlobalTimeDomainProps
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyFrGlobalTimeDomainProps(final IFrGlobalTimeDomainProps frGlobalTimeDomainProps, final APIOperationStatus status) {
    // Of the four data ID lists bounded for the CAN props, only the ofs and sync lists are bounded
    // here. Both use the 0 to 16 inclusive range, so 16 entries pass and 17 report "0", "16",
    // "17".
    int size = frGlobalTimeDomainProps.getOfsDataIDLists().length;
    if ((size > 16 || size < 0) && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("ofsDataIDList", "FrGlobalTimeDomainProps",
        getNearestIdentifiableClassNameAndAsPath(frGlobalTimeDomainProps), "0", "16", Integer.toString(size)));
    }
    // size is reassigned from the sync list before its check, so the ofs count never leaks into
    // this report.
    size = frGlobalTimeDomainProps.getSyncDataIDLists().length;
    if ((size > 16 || size < 0) && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("syncDataIDList", "FrGlobalTimeDomainProps",
        getNearestIdentifiableClassNameAndAsPath(frGlobalTimeDomainProps), "0", "16", Integer.toString(size)));
    }
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: FrGlobalTimeDomainProps
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: UserDefinedGlobalTimeMaster
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyUserDefinedGlobalTimeMaster(final IUserDefinedGlobalTimeMaster userDefinedGlobalTimeMaster,
    final APIOperationStatus status) {
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: UserDefinedGlobalTimeMaster
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: UserDefinedGlobalTimeSlave
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyUserDefinedGlobalTimeSlave(final IUserDefinedGlobalTimeSlave userDefinedGlobalTimeSlave,
    final APIOperationStatus status) {
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: UserDefinedGlobalTimeSlave
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: AUTOSAR
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyAUTOSAR(final IAUTOSAR aUTOSAR, final APIOperationStatus status) {
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: AUTOSAR
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: BswBackgroundEvent
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyBswBackgroundEvent(final IBswBackgroundEvent bswBackgroundEvent, final APIOperationStatus status) {
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: BswBackgroundEvent
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: BswEvent
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyBswEvent(final IBswEvent bswEvent, final APIOperationStatus status) {
    // Single RA1 check on startsOnEvent. Every other BswEvent attribute is accepted as is.
    if (!bswEvent.isStartsOnEventValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("startsOnEvent", "BswEvent",
        getNearestIdentifiableClassNameAndAsPath(bswEvent)));
    }
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: BswEvent
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: BswSchedulableEntity
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyBswSchedulableEntity(final IBswSchedulableEntity bswSchedulableEntity, final APIOperationStatus status) {
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: BswSchedulableEntity
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: BswModuleEntity
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyBswModuleEntity(final IBswModuleEntity bswModuleEntity, final APIOperationStatus status) {
    // Single RA1 check on implementedEntry.
    if (!bswModuleEntity.isImplementedEntryValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementedEntry", "BswModuleEntity",
        getNearestIdentifiableClassNameAndAsPath(bswModuleEntity)));
    }
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: BswModuleEntity
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: BswInternalTriggeringPoint
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyBswInternalTriggeringPoint(final IBswInternalTriggeringPoint bswInternalTriggeringPoint, final APIOperationStatus status) {
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: BswInternalTriggeringPoint
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: BswInternalBehavior
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyBswInternalBehavior(final IBswInternalBehavior bswInternalBehavior, final APIOperationStatus status) {
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: BswInternalBehavior
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: BswModeReceiverPolicy
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyBswModeReceiverPolicy(final IBswModeReceiverPolicy bswModeReceiverPolicy, final APIOperationStatus status) {
    // The two checks here use different factories: supportsAsynchronousModeSwitch goes through
    // AA3, and requiredModeGroup through RA1.
    if (!bswModeReceiverPolicy.isSupportsAsynchronousModeSwitchValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsAsynchronousModeSwitch", "BswModeReceiverPolicy",
        getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));
    }
    // Independent of the check above, so one policy can add two entries, AA3 first.
    if (!bswModeReceiverPolicy.isRequiredModeGroupValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredModeGroup", "BswModeReceiverPolicy",
        getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));
    }
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: BswModeReceiverPolicy
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: BswTriggerDirectImplementation
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyBswTriggerDirectImplementation(final IBswTriggerDirectImplementation bswTriggerDirectImplementation,
    final APIOperationStatus status) {
    // task is reported through AA3 and masteredTrigger through RA1. Both are checked even if the
    // first fails.
    if (!bswTriggerDirectImplementation.isTaskValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("task", "BswTriggerDirectImplementation",
        getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));
    }
    // Runs after the task check, so its entry, if any, comes second.
    if (!bswTriggerDirectImplementation.isMasteredTriggerValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("masteredTrigger", "BswTriggerDirectImplementation",
        getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));
    }
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: BswTriggerDirectImplementation
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: BswModeSenderPolicy
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyBswModeSenderPolicy(final IBswModeSenderPolicy bswModeSenderPolicy, final APIOperationStatus status) {
    // queueLength is reported through AA3 and providedModeGroup through RA1. Neither check depends
    // on the other.
    if (!bswModeSenderPolicy.isQueueLengthValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "BswModeSenderPolicy",
        getNearestIdentifiableClassNameAndAsPath(bswModeSenderPolicy)));
    }
    // Added after any queueLength entry, since the checks run in this fixed order.
    if (!bswModeSenderPolicy.isProvidedModeGroupValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedModeGroup", "BswModeSenderPolicy",
        getNearestIdentifiableClassNameAndAsPath(bswModeSenderPolicy)));
    }
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: BswModeSenderPolicy
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // start: for element: BswModeSwitchAckRequest
  ////////////////////////////////////////////////////////////////////////////
  @Override
  public void verifyBswModeSwitchAckRequest(final IBswModeSwitchAckRequest bswModeSwitchAckRequest, final APIOperationStatus status) {
    // Single AA3 check on timeout; no other attribute of the request is checked.
    if (!bswModeSwitchAckRequest.isTimeoutValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "BswModeSwitchAckRequest",
        getNearestIdentifiableClassNameAndAsPath(bswModeSwitchAckRequest)));
    }
  }
  ////////////////////////////////////////////////////////////////////////////
  // end: for element: BswModeSwitchAckRequest
  ////////////////////////////////////////////////////////////////////////////

}
