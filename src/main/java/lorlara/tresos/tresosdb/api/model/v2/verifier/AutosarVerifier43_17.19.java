package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswBackgroundEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeReceiverPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulableEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTriggerDirectImplementation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.IDiagnosticConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.IDoIpTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnectionIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.generalpurposeconnection.IGeneralPurposeConnection;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeWithApplicationDataTypeInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IImplementationDataTypeElementInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IApplicationDataPrototypeInSystemInstanceRef;

/*
 * Verification overrides that check validity flags on AUTOSAR model elements
 * and report failures to a status object.
 */
public class AutosarVerifier43_17 extends AbstractVerifier {

	@Override
	public void verifyDataPrototypeWithApplicationDataTypeInSystemRef(
		final IDataPrototypeWithApplicationDataTypeInSystemRef dataPrototypeWithApplicationDataTypeInSystemRef,
		final APIOperationStatus aOperationStatus) {
		// The validity getter runs before the null test, so it is called even when no status
		// object is given; a null status only suppresses the report. The same order holds for
		// every check in this class, so a null model element fails here whether or not a status is
		// passed.
		if (dataPrototypeWithApplicationDataTypeInSystemRef.isDataPrototypeValid() == false && aOperationStatus != null) {
			// RA7_VERIFICATION_FAILED takes the attribute name, the class name as reported and the
			// location string from getNearestIdentifiableClassNameAndAsPath. Only this attribute
			// in the class uses RA7.
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataPrototype", "DataPrototypeWithApplicationDataTypeInSystemRef",
				getNearestIdentifiableClassNameAndAsPath(dataPrototypeWithApplicationDataTypeInSystemRef)));
		}

	}

	/**
	 * This override adds no status for this element type.
	 */
	@Override
	public void verifyImplementationDataTypeElementInSystemRef(
		final IImplementationDataTypeElementInSystemRef implementationDataTypeElementInSystemRef,
		final APIOperationStatus aOperationStatus) {

	}

	@Override
	public void verifySOMEIPTransformationProps(
		final ISOMEIPTransformationProps someipTransformationProps,
		final APIOperationStatus aOperationStatus) {

	}

	@Override
	public void verifyTransformationPropsSet(
		final ITransformationPropsSet transformationPropsSet,
		final APIOperationStatus aOperationStatus) {

	}

	@Override
	public void verifyApplicationDataPrototypeInSystemInstanceRef(
		final IApplicationDataPrototypeInSystemInstanceRef applicationDataPrototypeInSystemInstanceRef,
		final APIOperationStatus aOperationStatus) {
		if (applicationDataPrototypeInSystemInstanceRef.isContextPortValid() == false && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "ApplicationDataPrototypeInSystemInstanceRef",
				getNearestIdentifiableClassNameAndAsPath(applicationDataPrototypeInSystemInstanceRef)));
		}

	}

	@Override
	public void verifyDiagnosticConnection(
		final IDiagnosticConnection diagnosticConnection,
		final APIOperationStatus aOperationStatus) {

	}

	@Override
	public void verifyTpConnection(
		final ITpConnection tpConnection,
		final APIOperationStatus aOperationStatus) {

	}

	@Override
	public void verifyTpConnectionIdent(
		final ITpConnectionIdent tpConnectionIdent,
		final APIOperationStatus aOperationStatus) {

	}

	@Override
	public void verifyDoIpTpConnection(
		final IDoIpTpConnection doIpTpConnection,
		final APIOperationStatus aOperationStatus) {
		// The three checks are independent. A connection with all three flags invalid adds three
		// entries, in the order tpSdu, doIpTargetAddress, doIpSourceAddress.
		if (doIpTpConnection.isTpSduValid() == false && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "DoIpTpConnection",
				getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));
		}
		if (doIpTpConnection.isDoIpTargetAddressValid() == false && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("doIpTargetAddress", "DoIpTpConnection",
				getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));
		}
		if (doIpTpConnection.isDoIpSourceAddressValid() == false && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("doIpSourceAddress", "DoIpTpConnection",
				getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));
		}

	}

	@Override
	public void verifyGlobalTimeDomain(
		final IGlobalTimeDomain globalTimeDomain,
		final APIOperationStatus aOperationStatus) {
		// domainId is reported through AA3, not RA1. Keep the factory paired with its attribute
		// when editing, because the status kind is part of what callers see.
		if (globalTimeDomain.isDomainIdValid() == false && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("domainId", "GlobalTimeDomain",
				getNearestIdentifiableClassNameAndAsPath(globalTimeDomain)));
		}

	}

	@Override
	public void verifyGlobalTimeGateway(
		final IGlobalTimeGateway globalTimeGateway,
		final APIOperationStatus aOperationStatus) {
		// Each reference is checked and reported on its own, so one gateway can produce up to
		// three entries: master, host, slave.
		if (globalTimeGateway.isMasterValid() == false && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("master", "GlobalTimeGateway",
				getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
		}
		if (globalTimeGateway.isHostValid() == false && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("host", "GlobalTimeGateway",
				getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
		}
		if (globalTimeGateway.isSlaveValid() == false && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("slave", "GlobalTimeGateway",
				getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
		}

	}

	@Override
	public void verifyGlobalTimeMaster(
		final IGlobalTimeMaster globalTimeMaster,
		final APIOperationStatus aOperationStatus) {
		// The two AA3 checks come before the RA1 check on communicationConnector. When several
		// fail, entries appear in that order.
		if (globalTimeMaster.isIsSystemWideGlobalTimeMasterValid() == false && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isSystemWideGlobalTimeMaster", "GlobalTimeMaster",
				getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
		}
		if (globalTimeMaster.isSyncPeriodValid() == false && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncPeriod", "GlobalTimeMaster",
				getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
		}
		if (globalTimeMaster.isCommunicationConnectorValid() == false && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector", "GlobalTimeMaster",
				getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
		}

	}

	@Override
	public void verifyGlobalTimeSlave(
		final IGlobalTimeSlave globalTimeSlave,
		final APIOperationStatus aOperationStatus) {
		if (globalTimeSlave.isCommunicationConnectorValid() == false && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector", "GlobalTimeSlave",
				getNearestIdentifiableClassNameAndAsPath(globalTimeSlave)));
		}

	}

	@Override
	public void verifyAbstractGlobalTimeDomainProps(
		final IAbstractGlobalTimeDomainProps abstractGlobalTimeDomainProps,
		final APIOperationStatus aOperationStatus) {

	}

	/**
	 * These checks cover only the CAN master's own attributes. communicationConnector and the
	 * other GlobalTimeMaster attributes are checked in verifyGlobalTimeMaster and reported there.
	 */
	@Override
	public void verifyGlobalTimeCanMaster(
		final IGlobalTimeCanMaster globalTimeCanMaster,
		final APIOperationStatus aOperationStatus) {
		if (globalTimeCanMaster.isFollowUpOffsetValid() == false && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("followUpOffset", "GlobalTimeCanMaster",
				getNearestIdentifiableClassNameAndAsPath(globalTimeCanMaster)));
		}
		if (globalTimeCanMaster.isSyncConfirmationTimeoutValid() == false && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncConfirmationTimeout", "GlobalTimeCanMaster",
				getNearestIdentifiableClassNameAndAsPath(globalTimeCanMaster)));
		}

	}

	@Override
	public void verifyGlobalTimeCanSlave(
		final IGlobalTimeCanSlave globalTimeCanSlave,
		final APIOperationStatus aOperationStatus) {
		// The class name "GlobalTimeCanSlave" in the report separates this entry from the
		// identically named crcValidated check in verifyGlobalTimeFrSlave.
		if (globalTimeCanSlave.isCrcValidatedValid() == false && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcValidated", "GlobalTimeCanSlave",
				getNearestIdentifiableClassNameAndAsPath(globalTimeCanSlave)));
		}

	}

	@Override
	public void verifyCanGlobalTimeDomainProps(
		final ICanGlobalTimeDomainProps canGlobalTimeDomainProps,
		final APIOperationStatus aOperationStatus) {
		// size is reused for each list. It is overwritten with a fresh length before every
		// comparison, so a new check must assign it before testing.
		int size;
		size = canGlobalTimeDomainProps.getFupDataIDLists().length;
		// The allowed count is 0 to 16 inclusive: 16 entries pass and 17 fail. On failure, AA1
		// gets the bounds "0" and "16" and the actual count as strings. With 17 entries the last
		// three arguments are "0", "16", "17".
		if ((size > 16 || size < 0) && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("fupDataIDList", "CanGlobalTimeDomainProps",
				getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps),
				"0", "16", Integer.toString(size)));
		}
		// Each list is bounded separately. Four lists of 16 entries each pass, and every list that
		// exceeds 16 adds its own entry.
		size = canGlobalTimeDomainProps.getOfnsDataIDLists().length;
		if ((size > 16 || size < 0) && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("ofnsDataIDList", "CanGlobalTimeDomainProps",
				getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps),
				"0", "16", Integer.toString(size)));
		}
		size = canGlobalTimeDomainProps.getOfsDataIDLists().length;
		if ((size > 16 || size < 0) && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("ofsDataIDList", "CanGlobalTimeDomainProps",
				getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps),
				"0", "16", Integer.toString(size)));
		}
		size = canGlobalTimeDomainProps.getSyncDataIDLists().length;
		if ((size > 16 || size < 0) && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("syncDataIDList", "CanGlobalTimeDomainProps",
				getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps),
				"0", "16", Integer.toString(size)));
		}

	}

	@Override
	public void verifyGlobalTimeEthMaster(
		final IGlobalTimeEthMaster globalTimeEthMaster,
		final APIOperationStatus aOperationStatus) {

	}

	@Override
	public void verifyGlobalTimeEthSlave(
		final IGlobalTimeEthSlave globalTimeEthSlave,
		final APIOperationStatus aOperationStatus) {

	}

	@Override
	public void verifyEthGlobalTimeDomainProps(
		final IEthGlobalTimeDomainProps ethGlobalTimeDomainProps,
		final APIOperationStatus aOperationStatus) {
		// Only fupDataIDList is bounded for the Ethernet props, against the same 0 to 16 range as
		// the CAN lists. The count check is reported before the messageCompliance flag.
		int size;
		size = ethGlobalTimeDomainProps.getFupDataIDLists().length;
		if ((size > 16 || size < 0) && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("fupDataIDList", "EthGlobalTimeDomainProps",
				getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeDomainProps),
				"0", "16", Integer.toString(size)));
		}
		if (ethGlobalTimeDomainProps.isMessageComplianceValid() == false && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("messageCompliance", "EthGlobalTimeDomainProps",
				getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeDomainProps)));
		}

	}

	@Override
	public void verifyEthGlobalTimeManagedCouplingPort(
		final IEthGlobalTimeManagedCouplingPort ethGlobalTimeManagedCouplingPort,
		final APIOperationStatus aOperationStatus) {
		if (ethGlobalTimeManagedCouplingPort.isPdelayResponseEnabledValid() == false && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pdelayResponseEnabled", "EthGlobalTimeManagedCouplingPort",
				getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeManagedCouplingPort)));
		}

	}

	@Override
	public void verifyGlobalTimeFrMaster(
		final IGlobalTimeFrMaster globalTimeFrMaster,
		final APIOperationStatus aOperationStatus) {
		// The FlexRay master checks crcSecured, while the FlexRay and CAN slaves check
		// crcValidated. The two attribute names differ and must not be swapped when editing.
		if (globalTimeFrMaster.isCrcSecuredValid() == false && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcSecured", "GlobalTimeFrMaster",
				getNearestIdentifiableClassNameAndAsPath(globalTimeFrMaster)));
		}

	}

	@Override
	public void verifyGlobalTimeFrSlave(
		final IGlobalTimeFrSlave globalTimeFrSlave,
		final APIOperationStatus aOperationStatus) {
		if (globalTimeFrSlave.isCrcValidatedValid() == false && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcValidated", "GlobalTimeFrSlave",
				getNearestIdentifiableClassNameAndAsPath(globalTimeFrSlave)));
		}

	}

	@Override
	public void verifyFrGlobalTimeDomainProps(
		final IFrGlobalTimeDomainProps frGlobalTimeDomainProps,
		final APIOperationStatus aOperationStatus) {
		// The FlexRay props bound only ofsDataIDList and syncDataIDList, each to at most 16
		// entries. fupDataIDList and ofnsDataIDList are not counted here, unlike the CAN props.
		int size;
		size = frGlobalTimeDomainProps.getOfsDataIDLists().length;
		if ((size > 16 || size < 0) && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("ofsDataIDList", "FrGlobalTimeDomainProps",
				getNearestIdentifiableClassNameAndAsPath(frGlobalTimeDomainProps),
				"0", "16", Integer.toString(size)));
		}
		size = frGlobalTimeDomainProps.getSyncDataIDLists().length;
		if ((size > 16 || size < 0) && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("syncDataIDList", "FrGlobalTimeDomainProps",
				getNearestIdentifiableClassNameAndAsPath(frGlobalTimeDomainProps),
				"0", "16", Integer.toString(size)));
		}

	}

	@Override
	public void verifyUserDefinedGlobalTimeMaster(
		final IUserDefinedGlobalTimeMaster userDefinedGlobalTimeMaster,
		final APIOperationStatus aOperationStatus) {

	}

	@Override
	public void verifyUserDefinedGlobalTimeSlave(
		final IUserDefinedGlobalTimeSlave userDefinedGlobalTimeSlave,
		final APIOperationStatus aOperationStatus) {

	}

	@Override
	public void verifyGeneralPurposeConnection(
		final IGeneralPurposeConnection generalPurposeConnection,
		final APIOperationStatus aOperationStatus) {

	}

	@Override
	public void verifyAUTOSAR(
		final IAUTOSAR autosar,
		final APIOperationStatus aOperationStatus) {

	}

	@Override
	public void verifyBswBackgroundEvent(
		final IBswBackgroundEvent bswBackgroundEvent,
		final APIOperationStatus aOperationStatus) {

	}

	@Override
	public void verifyBswEvent(
		final IBswEvent bswEvent,
		final APIOperationStatus aOperationStatus) {
		// startsOnEvent is checked on the BswEvent level. Overrides for specific event types, such
		// as verifyBswBackgroundEvent, add nothing of their own in this class.
		if (bswEvent.isStartsOnEventValid() == false && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("startsOnEvent", "BswEvent",
				getNearestIdentifiableClassNameAndAsPath(bswEvent)));
		}

	}

	@Override
	public void verifyBswSchedulableEntity(
		final IBswSchedulableEntity bswSchedulableEntity,
		final APIOperationStatus aOperationStatus) {

	}

	@Override
	public void verifyBswModuleEntity(
		final IBswModuleEntity bswModuleEntity,
		final APIOperationStatus aOperationStatus) {
		// The status names "BswModuleEntity" as the class even when the element is a subtype. The
		// path from getNearestIdentifiableClassNameAndAsPath is what locates the actual element.
		if (bswModuleEntity.isImplementedEntryValid() == false && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementedEntry", "BswModuleEntity",
				getNearestIdentifiableClassNameAndAsPath(bswModuleEntity)));
		}

	}

	@Override
	public void verifyBswInternalTriggeringPoint(
		final IBswInternalTriggeringPoint bswInternalTriggeringPoint,
		final APIOperationStatus aOperationStatus) {

	}

	@Override
	public void verifyBswInternalBehavior(
		final IBswInternalBehavior bswInternalBehavior,
		final APIOperationStatus aOperationStatus) {

	}

	@Override
	public void verifyBswModeReceiverPolicy(
		final IBswModeReceiverPolicy bswModeReceiverPolicy,
		final APIOperationStatus aOperationStatus) {
		// The flag check reports through AA3 and the mode group reference through RA1. Both are
		// evaluated, so both can be reported for one policy.
		if (bswModeReceiverPolicy.isSupportsAsynchronousModeSwitchValid() == false && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsAsynchronousModeSwitch", "BswModeReceiverPolicy",
				getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));
		}
		if (bswModeReceiverPolicy.isRequiredModeGroupValid() == false && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredModeGroup", "BswModeReceiverPolicy",
				getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));
		}

	}

	@Override
	public void verifyBswTriggerDirectImplementation(
		final IBswTriggerDirectImplementation bswTriggerDirectImplementation,
		final APIOperationStatus aOperationStatus) {
		// task is reported through AA3 and masteredTrigger through RA1. A failure in one does not
		// stop the other check.
		if (bswTriggerDirectImplementation.isTaskValid() == false && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("task", "BswTriggerDirectImplementation",
				getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));
		}
		if (bswTriggerDirectImplementation.isMasteredTriggerValid() == false && aOperationStatus != null) {
			aOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("masteredTrigger", "BswTriggerDirectImplementation",
				getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));
		}

	}

}
