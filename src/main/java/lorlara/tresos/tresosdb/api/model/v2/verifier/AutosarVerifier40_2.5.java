package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.filter.IDataFilter;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IComMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ICryptoServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceAlgorithm;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceCounterBased;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticCapabilityElement;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticCommunicationManagerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventManagerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticIoControlNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticRoutineNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticValueNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDltUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IEcuStateMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IFunctionInhibitionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.INvBlockNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdControlServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdInfoServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdMonitorServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdPidServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdRatioServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISupervisedEntityNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISyncTimeBaseMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndDescription;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtection;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtectionVariablePrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;

// Verify methods for NV block, end-to-end, data filter, executable entity, communication,
// diagnostic, OBD and supervised entity elements, which report failed checks to the
// operation status.
public class AutosarVerifier40_2 extends AbstractVerifier {

    /**
     * Up to three statuses are added in a fixed order. The first and last use RA7, and the mapping
     * count uses RA9A.
     */
    @Override
	public void verifyNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor, APIOperationStatus status) {
		// The checks in this method run one after another with no early return. One descriptor can
		// therefore add up to three statuses, in the order nvBlockNeeds, nvBlockDataMapping,
		// ramBlock. The validity getter runs before the null test on status, so with a null status
		// the getters are still called but nothing is recorded. The descriptor itself is not
		// checked for null, and a null argument throws here.
		if(!nvBlockDescriptor.isNvBlockNeedsValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"nvBlockNeeds",																// property name
					"NvBlockDescriptor",															// element name
					getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor)));				// last model object with identifier to identify the place where to find the invalid element
		}
		// The descriptor must carry at least one data mapping, so only an empty list fails this
		// test. The message gets the expected count as the text "1" and the found count as text,
		// so an empty list reports "1" and "0". The list is fetched twice, once for the test and
		// once for the found size. Both reads have to see the same list, or the reported size
		// could disagree with the test.
		if(nvBlockDescriptor.getNvBlockDataMappings().size() < 1 && status != null) {
			// RA9A is the only status kind in this class that takes an expected and a found size
			// after the property, element and path. The other kinds take just those three strings.
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
					"nvBlockDataMapping",															// property name
					"NvBlockDescriptor",															// element name
					getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor),					// last model object with identifier to identify the place where to find the invalid element
					"1",
					Integer.toString(nvBlockDescriptor.getNvBlockDataMappings().size())));		// expected size, found size
		}
		// The ramBlock check is independent of the two above and still runs when they fail.
		if(!nvBlockDescriptor.isRamBlockValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"ramBlock",																	// property name
					"NvBlockDescriptor",															// element name
					getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor)));				// last model object with identifier to identify the place where to find the invalid element
		}
	}

	@Override
	public void verifyEndToEndDescription(IEndToEndDescription endToEndDescription, APIOperationStatus status) {
		// Nothing ties the property string to the predicate it sits under. Renaming the getter or
		// the string means editing both, or the status will name the wrong property. The same
		// holds for every check in this class.
		if(!endToEndDescription.isCategoryValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"category",																	// property name
					"EndToEndDescription",														// element name
					getNearestIdentifiableClassNameAndAsPath(endToEndDescription)));				// last model object with identifier to identify the place where to find the invalid element
		}
	}

	/**
	 * No rule is checked for a protection set, and the call never adds a status.
	 */
	@Override
	public void verifyEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet, APIOperationStatus status) {
	}

	@Override
	public void verifyEndToEndProtection(IEndToEndProtection endToEndProtection, APIOperationStatus status) {
		// endToEndProfile is the only property checked for a protection and is reported with RA7.
		if(!endToEndProtection.isEndToEndProfileValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"endToEndProfile",															// property name
					"EndToEndProtection",														// element name
					getNearestIdentifiableClassNameAndAsPath(endToEndProtection)));				// last model object with identifier to identify the place where to find the invalid element
		}
	}

	/**
	 * No rule is checked for a protection variable prototype, and the status stays unchanged.
	 */
	@Override
	public void verifyEndToEndProtectionVariablePrototype(IEndToEndProtectionVariablePrototype endToEndProtectionVariablePrototype, APIOperationStatus status) {
	}

	/**
	 * Only dataFilterType is checked, reported as AA3.
	 */
	@Override
	public void verifyDataFilter(IDataFilter dataFilter, APIOperationStatus status) {
		if(!dataFilter.isDataFilterTypeValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"dataFilterType",															// property name
					"DataFilter",																// element name
					getNearestIdentifiableClassNameAndAsPath(dataFilter)));						// last model object with identifier to identify the place where to find the invalid element
		}
	}

	/**
	 * Exclusive areas are not checked in this verifier, so nothing is added to the status.
	 */
	@Override
	public void verifyExclusiveArea(IExclusiveArea exclusiveArea, APIOperationStatus status) {
	}

	/**
	 * minimumStartInterval is the only property checked for an executable entity.
	 */
	@Override
	public void verifyExecutableEntity(IExecutableEntity executableEntity, APIOperationStatus status) {
		if(!executableEntity.isMinimumStartIntervalValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"minimumStartInterval",														// property name
					"ExecutableEntity",															// element name
					getNearestIdentifiableClassNameAndAsPath(executableEntity)));				// last model object with identifier to identify the place where to find the invalid element
		}
	}

	/**
	 * An internal behavior adds no status here. Any checks on its entities come only through
	 * verifyExecutableEntity.
	 */
	@Override
	public void verifyInternalBehavior(IInternalBehavior internalBehavior, APIOperationStatus status) {
	}

	/**
	 * Only maxCommMode is checked, reported as AA3.
	 */
	@Override
	public void verifyComMgrUserNeeds(IComMgrUserNeeds comMgrUserNeeds, APIOperationStatus status) {
		if(!comMgrUserNeeds.isMaxCommModeValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"maxCommMode",																// property name
					"ComMgrUserNeeds",															// element name
					getNearestIdentifiableClassNameAndAsPath(comMgrUserNeeds)));					// last model object with identifier to identify the place where to find the invalid element
		}
	}

	/**
	 * Generic service needs are not checked here. Only the specific needs types below add
	 * statuses.
	 */
	@Override
	public void verifyServiceNeeds(IServiceNeeds serviceNeeds, APIOperationStatus status) {
	}

	/**
	 * There are three independent checks, so a single element can add up to three statuses.
	 */
	@Override
	public void verifyDiagnosticEventNeeds(IDiagnosticEventNeeds diagnosticEventNeeds, APIOperationStatus status) {
		if(!diagnosticEventNeeds.isDtcKindValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"dtcKind",																	// property name
					"DiagnosticEventNeeds",														// element name
					getNearestIdentifiableClassNameAndAsPath(diagnosticEventNeeds)));				// last model object with identifier to identify the place where to find the invalid element
		}
		if(!diagnosticEventNeeds.isConsiderPtoStatusValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"considerPtoStatus",														// property name
					"DiagnosticEventNeeds",														// element name
					getNearestIdentifiableClassNameAndAsPath(diagnosticEventNeeds)));				// last model object with identifier to identify the place where to find the invalid element
		}
		// This property is reported with RA7, as nvBlockNeeds, ramBlock and endToEndProfile are.
		// The other two checks in this method use AA3, so swapping kinds here changes which status
		// a caller sees.
		if(!diagnosticEventNeeds.isDiagEventDebounceAlgorithmValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"diagEventDebounceAlgorithm",												// property name
					"DiagnosticEventNeeds",														// element name
					getNearestIdentifiableClassNameAndAsPath(diagnosticEventNeeds)));			// last model object with identifier to identify the place where to find the invalid element
		}
	}

	/**
	 * No check is made for ECU state manager user needs.
	 */
	@Override
	public void verifyEcuStateMgrUserNeeds(IEcuStateMgrUserNeeds ecuStateMgrUserNeeds, APIOperationStatus status) {
	}

	/**
	 * No check is made for function inhibition needs.
	 */
	@Override
	public void verifyFunctionInhibitionNeeds(IFunctionInhibitionNeeds functionInhibitionNeeds, APIOperationStatus status) {
	}

	/**
	 * No check is made for NV block needs here. verifyNvBlockDescriptor checks the descriptor's
	 * own nvBlockNeeds validity instead.
	 */
	@Override
	public void verifyNvBlockNeeds(INvBlockNeeds nvBlockNeeds, APIOperationStatus status) {
	}

	@Override
	public void verifyObdControlServiceNeeds(IObdControlServiceNeeds obdControlServiceNeeds, APIOperationStatus status) {
		// This property name is shared with ObdMonitorServiceNeeds, so the element string is what
		// separates the two reports.
		if(!obdControlServiceNeeds.isTestIdValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"testId",																	// property name
					"ObdControlServiceNeeds",													// element name
					getNearestIdentifiableClassNameAndAsPath(obdControlServiceNeeds)));			// last model object with identifier to identify the place where to find the invalid element
		}
	}

	/**
	 * Only infoType is checked, reported as AA3.
	 */
	@Override
	public void verifyObdInfoServiceNeeds(IObdInfoServiceNeeds obdInfoServiceNeeds, APIOperationStatus status) {
		if(!obdInfoServiceNeeds.isInfoTypeValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"infoType",																	// property name
					"ObdInfoServiceNeeds",														// element name
					getNearestIdentifiableClassNameAndAsPath(obdInfoServiceNeeds)));				// last model object with identifier to identify the place where to find the invalid element
		}
	}

	/**
	 * There are three independent AA3 checks, each reported with its own property name.
	 */
	@Override
	public void verifyObdMonitorServiceNeeds(IObdMonitorServiceNeeds obdMonitorServiceNeeds, APIOperationStatus status) {
		// testId is reported under the same property name as in ObdControlServiceNeeds. Only the
		// element string "ObdMonitorServiceNeeds" tells the two failures apart.
		if(!obdMonitorServiceNeeds.isTestIdValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"testId",																	// property name
					"ObdMonitorServiceNeeds",													// element name
					getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));			// last model object with identifier to identify the place where to find the invalid element
		}
		if(!obdMonitorServiceNeeds.isUnitAndScalingIdValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"unitAndScalingId",															// property name
					"ObdMonitorServiceNeeds",													// element name
					getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));			// last model object with identifier to identify the place where to find the invalid element
		}
		if(!obdMonitorServiceNeeds.isOnBoardMonitorIdValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"onBoardMonitorId",															// property name
					"ObdMonitorServiceNeeds",													// element name
					getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));			// last model object with identifier to identify the place where to find the invalid element
		}
	}

	/**
	 * parameterId and standard are checked independently, and each failure adds its own AA3
	 * status.
	 */
	@Override
	public void verifyObdPidServiceNeeds(IObdPidServiceNeeds obdPidServiceNeeds, APIOperationStatus status) {
		if(!obdPidServiceNeeds.isParameterIdValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"parameterId",																// property name
					"ObdPidServiceNeeds",														// element name
					getNearestIdentifiableClassNameAndAsPath(obdPidServiceNeeds)));				// last model object with identifier to identify the place where to find the invalid element
		}
		if(!obdPidServiceNeeds.isStandardValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"standard",																	// property name
					"ObdPidServiceNeeds",														// element name
					getNearestIdentifiableClassNameAndAsPath(obdPidServiceNeeds)));				// last model object with identifier to identify the place where to find the invalid element
		}
	}

	/**
	 * Two checks report AA3 and the third reports RA1. All three run, so one element can add three
	 * statuses.
	 */
	@Override
	public void verifyObdRatioServiceNeeds(IObdRatioServiceNeeds obdRatioServiceNeeds, APIOperationStatus status) {
		if(!obdRatioServiceNeeds.isIumprGroupValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"iumprGroup",																// property name
					"ObdRatioServiceNeeds",														// element name
					getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));			// last model object with identifier to identify the place where to find the invalid element
		}
		if(!obdRatioServiceNeeds.isConnectionTypeValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"connectionType",															// property name
					"ObdRatioServiceNeeds",														// element name
					getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));				// last model object with identifier to identify the place where to find the invalid element
		}
		// This is the one check in the class reported as RA1 rather than AA3 or RA7. Changing the
		// kind changes the status a caller receives for an invalid rateBasedMonitoredEvent.
		if(!obdRatioServiceNeeds.isRateBasedMonitoredEventValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"rateBasedMonitoredEvent",													// property name
					"ObdRatioServiceNeeds",														// element name
					getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));			// last model object with identifier to identify the place where to find the invalid element
		}
	}

	@Override
	public void verifySupervisedEntityNeeds(ISupervisedEntityNeeds supervisedEntityNeeds, APIOperationStatus status) {
		// There are six independent checks, all AA3, with no early return. One element can add up
		// to six statuses in the order activateAtStart, enableDeactivation, expectedAliveCycle,
		// minAliveCycle, maxAliveCycle, toleratedFailedCycles.
		if(!supervisedEntityNeeds.isActivateAtStartValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"activateAtStart",															// property name
					"SupervisedEntityNeeds",													// element name
					getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));			// last model object with identifier to identify the place where to find the invalid element
		}
		if(!supervisedEntityNeeds.isEnableDeactivationValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"enableDeactivation",														// property name
					"SupervisedEntityNeeds",													// element name
					getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));			// last model object with identifier to identify the place where to find the invalid element
		}
		if(!supervisedEntityNeeds.isExpectedAliveCycleValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"expectedAliveCycle",														// property name
					"SupervisedEntityNeeds",													// element name
					getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));			// last model object with identifier to identify the place where to find the invalid element
		}
		if(!supervisedEntityNeeds.isMinAliveCycleValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"minAliveCycle",															// property name
					"SupervisedEntityNeeds",													// element name
					getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));			// last model object with identifier to identify the place where to find the invalid element
		}
		if(!supervisedEntityNeeds.isMaxAliveCycleValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"maxAliveCycle",															// property name
					"SupervisedEntityNeeds",													// element name
					getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));			// last model object with identifier to identify the place where to find the invalid element
		}
		if(!supervisedEntityNeeds.isToleratedFailedCyclesValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"toleratedFailedCycles",													// property name
					"SupervisedEntityNeeds",													// element name
					getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));			// last model object with identifier to identify the place where to find the invalid element
		}
	}

	/**
	 * No check is made for crypto service needs.
	 */
	@Override
	public void verifyCryptoServiceNeeds(ICryptoServiceNeeds cryptoServiceNeeds, APIOperationStatus status) {
	}

	/**
	 * The general debounce algorithm adds no status. Counter-based debounce is checked in
	 * verifyDiagEventDebounceCounterBased.
	 */
	@Override
	public void verifyDiagEventDebounceAlgorithm(IDiagEventDebounceAlgorithm diagEventDebounceAlgorithm, APIOperationStatus status) {
	}

	/**
	 * No check is made for diagnostic event manager needs.
	 */
	@Override
	public void verifyDiagnosticEventManagerNeeds(IDiagnosticEventManagerNeeds diagnosticEventManagerNeeds, APIOperationStatus status) {
	}

	/**
	 * No check is made for a diagnostic capability element.
	 */
	@Override
	public void verifyDiagnosticCapabilityElement(IDiagnosticCapabilityElement diagnosticCapabilityElement, APIOperationStatus status) {
	}

	/**
	 * No check is made for DLT user needs.
	 */
	@Override
	public void verifyDltUserNeeds(IDltUserNeeds dltUserNeeds, APIOperationStatus status) {
	}

	/**
	 * No check is made for sync time base manager user needs.
	 */
	@Override
	public void verifySyncTimeBaseMgrUserNeeds(ISyncTimeBaseMgrUserNeeds syncTimeBaseMgrUserNeeds, APIOperationStatus status) {
	}

	/**
	 * No check is made for diagnostic communication manager needs.
	 */
	@Override
	public void verifyDiagnosticCommunicationManagerNeeds(IDiagnosticCommunicationManagerNeeds diagnosticCommunicationManagerNeeds, APIOperationStatus status) {
	}

	/**
	 * Both supported-flags are checked separately, each as AA3.
	 */
	@Override
	public void verifyDiagnosticIoControlNeeds(IDiagnosticIoControlNeeds diagnosticIoControlNeeds, APIOperationStatus status) {
		if(!diagnosticIoControlNeeds.isFreezeCurrentStateSupportedValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"freezeCurrentStateSupported",												// property name
					"DiagnosticIoControlNeeds",													// element name
					getNearestIdentifiableClassNameAndAsPath(diagnosticIoControlNeeds)));		// last model object with identifier to identify the place where to find the invalid element
		}
		if(!diagnosticIoControlNeeds.isShortTermAdjustmentSupportedValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"shortTermAdjustmentSupported",												// property name
					"DiagnosticIoControlNeeds",													// element name
					getNearestIdentifiableClassNameAndAsPath(diagnosticIoControlNeeds)));		// last model object with identifier to identify the place where to find the invalid element
		}
	}

	/**
	 * Only diagRoutineType is checked, reported as AA3.
	 */
	@Override
	public void verifyDiagnosticRoutineNeeds(IDiagnosticRoutineNeeds diagnosticRoutineNeeds, APIOperationStatus status) {
		if(!diagnosticRoutineNeeds.isDiagRoutineTypeValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"diagRoutineType",															// property name
					"DiagnosticRoutineNeeds",													// element name
					getNearestIdentifiableClassNameAndAsPath(diagnosticRoutineNeeds)));			// last model object with identifier to identify the place where to find the invalid element
		}
	}

	/**
	 * Only diagnosticValueAccess is checked, reported as AA3.
	 */
	@Override
	public void verifyDiagnosticValueNeeds(IDiagnosticValueNeeds diagnosticValueNeeds, APIOperationStatus status) {
		if(!diagnosticValueNeeds.isDiagnosticValueAccessValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"diagnosticValueAccess",													// property name
					"DiagnosticValueNeeds",														// element name
					getNearestIdentifiableClassNameAndAsPath(diagnosticValueNeeds)));			// last model object with identifier to identify the place where to find the invalid element
		}
	}

	/**
	 * There are seven independent checks, all AA3. One counter-based debounce element can add up
	 * to seven statuses, one for each failing property, in the order written here. A null status
	 * suppresses every one of them, but the getters still run.
	 */
	@Override
	public void verifyDiagEventDebounceCounterBased(IDiagEventDebounceCounterBased diagEventDebounceCounterBased, APIOperationStatus status) {
		if(!diagEventDebounceCounterBased.isCounterDecrementStepSizeValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"counterDecrementStepSize",													// property name
					"DiagEventDebounceCounterBased",											// element name
					getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));	// last model object with identifier to identify the place where to find the invalid element
		}
		if(!diagEventDebounceCounterBased.isCounterJumpDownValueValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"counterJumpDownValue",														// property name
					"DiagEventDebounceCounterBased",											// element name
					getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));	// last model object with identifier to identify the place where to find the invalid element
		}
		if(!diagEventDebounceCounterBased.isCounterJumpUpValueValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"counterJumpUpValue",														// property name
					"DiagEventDebounceCounterBased",											// element name
					getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));	// last model object with identifier to identify the place where to find the invalid element
		}
		if(!diagEventDebounceCounterBased.isCounterFailedThresholdValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"counterFailedThreshold",													// property name
					"DiagEventDebounceCounterBased",											// element name
					getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));	// last model object with identifier to identify the place where to find the invalid element
		}
		if(!diagEventDebounceCounterBased.isCounterPassedThresholdValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"counterPassedThreshold",													// property name
					"DiagEventDebounceCounterBased",											// element name
					getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));	// last model object with identifier to identify the place where to find the invalid element
		}
		// counterJumpUp and counterJumpUpValue are separate properties with separate checks, and
		// the same holds for counterJumpDown and counterJumpDownValue. One element with both
		// members of a pair invalid therefore adds two statuses.
		if(!diagEventDebounceCounterBased.isCounterJumpUpValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"counterJumpUp",															// property name
					"DiagEventDebounceCounterBased",											// element name
					getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));	// last model object with identifier to identify the place where to find the invalid element
		}
		if(!diagEventDebounceCounterBased.isCounterJumpDownValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"counterJumpDown",															// property name
					"DiagEventDebounceCounterBased",											// element name
					getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));	// last model object with identifier to identify the place where to find the invalid element
		}
		if(!diagEventDebounceCounterBased.isCounterIncrementStepSizeValid() && status != null) {
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"counterIncrementStepSize",													// property name
					"DiagEventDebounceCounterBased",											// element name
					getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));	// last model object with identifier to identify the place where to find the invalid element
		}
	}
}
