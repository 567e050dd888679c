package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.IDiagnosticCommonProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.IDiagnosticEcuProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFimAliasEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFimAliasEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFimAliasEventGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFimEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifierInhibit;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionInhibitSource;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticInhibitSourceEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.swmapping.IDiagnosticJ1939SwMapping;

/**
 * Verifier that reports only DiagnosticCommonProps and DiagnosticEcuProps attributes, one
 * AA3_VERIFICATION_FAILED entry per invalid attribute. The other element types it overrides get no
 * checks here and leave the status unchanged.
 */
public class AutosarVerifier44_19 extends AbstractVerifier {

	/**
	 * Adds nothing to status when every attribute is valid, so an unchanged status means the props
	 * passed.
	 */
	@Override
	public void verifyDiagnosticCommonProps(IDiagnosticCommonProps iDiagnosticCommonProps, APIOperationStatus status) {
		// Each attribute is checked on its own with no early return, so one call reports every
		// invalid attribute, in the order of these checks. The props argument must not be null,
		// because it is dereferenced before status is looked at.
		if (!iDiagnosticCommonProps.isAgingRequiresTestedCycleValid()) {
			// A null status only skips the recording; the validity check above has already run.
			// The first string is the attribute name shown in the message and must stay in step
			// with the isXValid call it reports. The second names the owning element type.
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("agingRequiresTestedCycle","DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(iDiagnosticCommonProps)));
		}
		
		if (!iDiagnosticCommonProps.isClearDtcLimitationValid()) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("clearDtcLimitation","DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(iDiagnosticCommonProps)));
		}
		
		if (!iDiagnosticCommonProps.isDefaultEndiannessValid()) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("defaultEndianness","DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(iDiagnosticCommonProps)));
		}
		
		if (!iDiagnosticCommonProps.isDtcStatusAvailabilityMaskValid()) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcStatusAvailabilityMask","DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(iDiagnosticCommonProps)));
		}
		
		if (!iDiagnosticCommonProps.isEventDisplacementStrategyValid()) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("eventDisplacementStrategy","DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(iDiagnosticCommonProps)));
		}
		
		if (!iDiagnosticCommonProps.isMaxNumberOfRequestCorrectlyReceivedResponsePendingValid()) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxNumberOfRequestCorrectlyReceivedResponsePending","DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(iDiagnosticCommonProps)));
		}
		
		if (!iDiagnosticCommonProps.isMemoryEntryStorageTriggerValid()) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryEntryStorageTrigger","DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(iDiagnosticCommonProps)));
		}
		
		if (!iDiagnosticCommonProps.isOccurrenceCounterProcessingValid()) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("occurrenceCounterProcessing","DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(iDiagnosticCommonProps)));
		}
		
		if (!iDiagnosticCommonProps.isResetConfirmedBitOnOverflowValid()) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("resetConfirmedBitOnOverflow","DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(iDiagnosticCommonProps)));
		}
		
		if (!iDiagnosticCommonProps.isResponseOnAllRequestSidsValid()) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseOnAllRequestSids","DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(iDiagnosticCommonProps)));
		}
		
		if (!iDiagnosticCommonProps.isResponseOnSecondDeclinedRequestValid()) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseOnSecondDeclinedRequest","DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(iDiagnosticCommonProps)));
		}
		
		if (!iDiagnosticCommonProps.isSecurityDelayTimeOnBootValid()) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("securityDelayTimeOnBoot","DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(iDiagnosticCommonProps)));
		}
		
		if (!iDiagnosticCommonProps.isStatusBitHandlingTestFailedSinceLastClearValid()) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("statusBitHandlingTestFailedSinceLastClear","DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(iDiagnosticCommonProps)));
		}
		
		if (!iDiagnosticCommonProps.isStatusBitStorageTestFailedValid()) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("statusBitStorageTestFailed","DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(iDiagnosticCommonProps)));
		}
		
		if (!iDiagnosticCommonProps.isTypeOfDtcSupportedValid()) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("typeOfDtcSupported","DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(iDiagnosticCommonProps)));
		}
		
		if (!iDiagnosticCommonProps.isTypeOfFreezeFrameRecordNumerationValid()) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("typeOfFreezeFrameRecordNumeration","DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(iDiagnosticCommonProps)));
		}
	}
	/**
	 * Same pattern as verifyDiagnosticCommonProps for two attributes. Both are always checked, so
	 * two invalid attributes yield two entries.
	 */
	@Override
	public void verifyDiagnosticEcuProps(IDiagnosticEcuProps iDiagnosticEcuProps, APIOperationStatus status) {
		if (!iDiagnosticEcuProps.isIsObdRelevantValid()) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isObdRelevant","DiagnosticEcuProps", getNearestIdentifiableClassNameAndAsPath(iDiagnosticEcuProps)));
		}
		
		if (!iDiagnosticEcuProps.isSendRespPendOnTransToBootValid()) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sendRespPendOnTransToBoot","DiagnosticEcuProps", getNearestIdentifiableClassNameAndAsPath(iDiagnosticEcuProps)));
		}
	}
	/**
	 * Adds no entries. Neither argument is read, so null for either is accepted.
	 */
	@Override
	public void verifyDiagnosticJ1939SwMapping(IDiagnosticJ1939SwMapping iDiagnosticJ1939SwMapping,APIOperationStatus status) {
		
	}

	/**
	 * Like the other FIM overrides below, this adds no entries and reads neither argument. Callers
	 * get the same status back for any input, including null.
	 */
	@Override
	public void verifyDiagnosticFimAliasEvent(IDiagnosticFimAliasEvent iDiagnosticFimAliasEvent,APIOperationStatus status) {
		
	}

	@Override
	public void verifyDiagnosticFimAliasEventGroup(IDiagnosticFimAliasEventGroup iDiagnosticFimAliasEventGroup,APIOperationStatus status) {
		
	}

	@Override
	public void verifyDiagnosticFimAliasEventGroupMapping(IDiagnosticFimAliasEventGroupMapping iDiagnosticFimAliasEventGroupMapping,APIOperationStatus status) {
		
	}

	@Override
	public void verifyDiagnosticFimEventGroup(IDiagnosticFimEventGroup iDiagnosticFimEventGroup,APIOperationStatus status) {
		
	}

	@Override
	public void verifyDiagnosticFunctionIdentifierInhibit(IDiagnosticFunctionIdentifierInhibit iDiagnosticFunctionIdentifierInhibit,APIOperationStatus status) {
		
	}

	@Override
	public void verifyDiagnosticFunctionInhibitSource(IDiagnosticFunctionInhibitSource iDiagnosticFunctionInhibitSource,APIOperationStatus status) {
		
	}

	@Override
	public void verifyDiagnosticInhibitSourceEventMapping(IDiagnosticInhibitSourceEventMapping iDiagnosticInhibitSourceEventMapping,APIOperationStatus status) {
		
	}
	/**
	 * Adds no entries and reads neither argument.
	 */
	@Override
	public void verifyDiagnosticFunctionIdentifier(IDiagnosticFunctionIdentifier iDiagnosticFunctionIdentifier,APIOperationStatus status) {
		
	}
}
