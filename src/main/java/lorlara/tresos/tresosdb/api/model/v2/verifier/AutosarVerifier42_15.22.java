package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticAbstractDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDynamicDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameter;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRequestRoutineResults;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStartRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStopRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticSecurityLevel;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticSession;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.cleardiagnosticinfo.IDiagnosticClearDiagnosticInformation;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.cleardiagnosticinfo.IDiagnosticClearDiagnosticInformationClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControl;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlSubNodeChannel;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticEnableCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticStorageCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticEnableConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticStorageConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticdebouncingalgorithm.IDiagnosticDebounceAlgorithmProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IBswServiceDependencyIdent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticDemProvidedDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticSwMapping;

/**
 * Per-type checks for diagnostic extract elements. Each method inspects one object and appends one
 * status entry per failed check. Nothing is thrown and nothing is returned, so callers see results
 * only through the status they pass in.
 */
public class AutosarVerifier42_15 extends AbstractVerifier {



	/**
	 * The validity test itself belongs to the model object; this method only turns a false result
	 * into a status entry naming the attribute, the type and the path from
	 * getNearestIdentifiableClassNameAndAsPath.
	 */
	@Override
	public void verifyDiagnosticCondition(final IDiagnosticCondition object, final APIOperationStatus status) {
		// The object is dereferenced before status is looked at, so a null object fails even when
		// status is null.
		if (! object.isInitValueValid()) {
			// A null status is accepted: the checks still run, but their results are dropped and
			// the call has no effect.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initValue", "DiagnosticCondition", this.getNearestIdentifiableClassNameAndAsPath(object)) );
			}
		}
	}

	/**
	 * This verifier has no rule for this type, so the empty override passes every object.
	 */
	@Override
	public void verifyDiagnosticStorageCondition(final IDiagnosticStorageCondition object, final APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticEnableCondition(final IDiagnosticEnableCondition object, final APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticConditionGroup(final IDiagnosticConditionGroup object, final APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticStorageConditionGroup(final IDiagnosticStorageConditionGroup object, final APIOperationStatus status) {
	// Multiplicity lower bound: at least one storage condition is required. An empty group fails
	// and any non-empty one passes; no upper bound is checked.
	if (object.getStorageConditions().size() <  1) {
		if (status != null) {
			// The expected minimum and the actual count are passed as strings, so an empty group
			// reports "1" against "0".
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("storageCondition","DiagnosticStorageConditionGroup",this.getNearestIdentifiableClassNameAndAsPath(object),"1", Integer.toString(object.getStorageConditions().size()))  );
		}
	}
	}

	@Override
	public void verifyDiagnosticEnableConditionGroup(final IDiagnosticEnableConditionGroup object, final APIOperationStatus status) {
	// Same lower bound of one as for storage condition groups, applied to enable conditions.
	if (object.getEnableConditions().size() <  1) {
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("enableCondition","DiagnosticEnableConditionGroup",this.getNearestIdentifiableClassNameAndAsPath(object),"1", Integer.toString(object.getEnableConditions().size()))  );
		}
	}
	}

	@Override
	public void verifyDiagnosticDebounceAlgorithmProps(final IDiagnosticDebounceAlgorithmProps object, final APIOperationStatus status) {
		// The two checks are independent and neither returns early, so an object failing both adds
		// two entries, debounceBehavior first.
		if (! object.isDebounceBehaviorValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("debounceBehavior", "DiagnosticDebounceAlgorithmProps", this.getNearestIdentifiableClassNameAndAsPath(object)) );
			}
		}
		// This check reports with a different status code from the one above; each check chooses
		// its own code.
		if (! object.isDebounceAlgorithmValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("debounceAlgorithm", "DiagnosticDebounceAlgorithmProps", this.getNearestIdentifiableClassNameAndAsPath(object)) );
			}
		}
	}

	@Override
	public void verifyDiagnosticAbstractDataIdentifier(final IDiagnosticAbstractDataIdentifier object, final APIOperationStatus status) {
		if (! object.isIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "DiagnosticAbstractDataIdentifier", this.getNearestIdentifiableClassNameAndAsPath(object)) );
			}
		}
	}

	@Override
	public void verifyDiagnosticDataElement(final IDiagnosticDataElement object, final APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticDataIdentifier(final IDiagnosticDataIdentifier object, final APIOperationStatus status) {
	// At least one data element is required. The count goes to RA9A rather than RA2A but with the
	// same argument layout, e.g. "1" and "0" for an identifier with no data elements.
	if (object.getDataElements().size() <  1) {
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dataElement","DiagnosticDataIdentifier",this.getNearestIdentifiableClassNameAndAsPath(object),"1", Integer.toString(object.getDataElements().size()))  );
		}
	}
	}

	@Override
	public void verifyDiagnosticParameter(final IDiagnosticParameter object, final APIOperationStatus status) {
		// Both checks always run, so one parameter can get a bitOffset entry and a dataElement
		// entry in the same call.
		if (! object.isBitOffsetValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bitOffset", "DiagnosticParameter", this.getNearestIdentifiableClassNameAndAsPath(object)) );
			}
		}
		if (! object.isDataElementValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement", "DiagnosticParameter", this.getNearestIdentifiableClassNameAndAsPath(object)) );
			}
		}
	}

	@Override
	public void verifyDiagnosticDynamicDataIdentifier(final IDiagnosticDynamicDataIdentifier object, final APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticRequestRoutineResults(final IDiagnosticRequestRoutineResults object, final APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticRoutine(final IDiagnosticRoutine object, final APIOperationStatus status) {
		if (! object.isIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "DiagnosticRoutine", this.getNearestIdentifiableClassNameAndAsPath(object)) );
			}
		}
	}

	@Override
	public void verifyDiagnosticStartRoutine(final IDiagnosticStartRoutine object, final APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticStopRoutine(final IDiagnosticStopRoutine object, final APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticCommonElement(final IDiagnosticCommonElement object, final APIOperationStatus status) {
	}

	@Override
	public void verifyBswServiceDependencyIdent(final IBswServiceDependencyIdent object, final APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticDemProvidedDataMapping(final IDiagnosticDemProvidedDataMapping object, final APIOperationStatus status) {
		if (! object.isDataProviderValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataProvider", "DiagnosticDemProvidedDataMapping", this.getNearestIdentifiableClassNameAndAsPath(object)) );
			}
		}
	}

	@Override
	public void verifyDiagnosticServiceDataMapping(final IDiagnosticServiceDataMapping object, final APIOperationStatus status) {
		// Readers of the status see entries in check order: a mapping failing both checks lists
		// mappedDataElement before diagnosticDataElement.
		if (! object.isMappedDataElementValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mappedDataElement", "DiagnosticServiceDataMapping", this.getNearestIdentifiableClassNameAndAsPath(object)) );
			}
		}
		if (! object.isDiagnosticDataElementValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticDataElement", "DiagnosticServiceDataMapping", this.getNearestIdentifiableClassNameAndAsPath(object)) );
			}
		}
	}

	@Override
	public void verifyDiagnosticServiceSwMapping(final IDiagnosticServiceSwMapping object, final APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticSwMapping(final IDiagnosticSwMapping object, final APIOperationStatus status) {
	}

	@Override
	public void verifySwcServiceDependencyInCompositionInstanceRef(final ISwcServiceDependencyInCompositionInstanceRef object, final APIOperationStatus status) {
		// Three independent checks run in written order: target, then the context list, then base.
		// For example, a reference with no context prototypes and an invalid base yields two
		// entries.
		if (! object.isTargetSwcServiceDependencyValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSwcServiceDependency", "SwcServiceDependencyInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(object)) );
			}
		}
	// At least one context prototype is required, and an empty list reports "1" against "0".
	if (object.getContextSwComponentPrototypes().size() <  1) {
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype","SwcServiceDependencyInCompositionInstanceRef",this.getNearestIdentifiableClassNameAndAsPath(object),"1", Integer.toString(object.getContextSwComponentPrototypes().size()))  );
		}
	}
		if (! object.isBaseValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("base", "SwcServiceDependencyInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(object)) );
			}
		}
	}

	@Override
	public void verifyDataPrototypeInSystemInstanceRef(final IDataPrototypeInSystemInstanceRef object, final APIOperationStatus status) {
		if (! object.isContextPortValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "DataPrototypeInSystemInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(object)) );
			}
		}
	}

	@Override
	public void verifyDiagnosticAccessPermission(final IDiagnosticAccessPermission object, final APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticSecurityLevel(final IDiagnosticSecurityLevel object, final APIOperationStatus status) {
		// Each of the five size and time attributes is checked on its own, so one security level
		// can add up to five entries in a single call.
		if (! object.isAccessDataRecordSizeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("accessDataRecordSize", "DiagnosticSecurityLevel", this.getNearestIdentifiableClassNameAndAsPath(object)) );
			}
		}
		if (! object.isKeySizeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySize", "DiagnosticSecurityLevel", this.getNearestIdentifiableClassNameAndAsPath(object)) );
			}
		}
		if (! object.isNumFailedSecurityAccessValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numFailedSecurityAccess", "DiagnosticSecurityLevel", this.getNearestIdentifiableClassNameAndAsPath(object)) );
			}
		}
		if (! object.isSecurityDelayTimeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("securityDelayTime", "DiagnosticSecurityLevel", this.getNearestIdentifiableClassNameAndAsPath(object)) );
			}
		}
		if (! object.isSeedSizeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("seedSize", "DiagnosticSecurityLevel", this.getNearestIdentifiableClassNameAndAsPath(object)) );
			}
		}
	}

	@Override
	public void verifyDiagnosticSession(final IDiagnosticSession object, final APIOperationStatus status) {
		// Four independent attribute checks with no early return; an id failure, if present, is
		// always recorded first.
		if (! object.isIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "DiagnosticSession", this.getNearestIdentifiableClassNameAndAsPath(object)) );
			}
		}
		if (! object.isJumpToBootLoaderValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("jumpToBootLoader", "DiagnosticSession", this.getNearestIdentifiableClassNameAndAsPath(object)) );
			}
		}
		if (! object.isP2ServerMaxValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("p2ServerMax", "DiagnosticSession", this.getNearestIdentifiableClassNameAndAsPath(object)) );
			}
		}
		if (! object.isP2StarServerMaxValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("p2StarServerMax", "DiagnosticSession", this.getNearestIdentifiableClassNameAndAsPath(object)) );
			}
		}
	}

	@Override
	public void verifyDiagnosticClearDiagnosticInformation(final IDiagnosticClearDiagnosticInformation object, final APIOperationStatus status) {
		if (! object.isClearDiagnosticInformationClassValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("clearDiagnosticInformationClass", "DiagnosticClearDiagnosticInformation", this.getNearestIdentifiableClassNameAndAsPath(object)) );
			}
		}
	}

	@Override
	public void verifyDiagnosticClearDiagnosticInformationClass(final IDiagnosticClearDiagnosticInformationClass object, final APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticComControl(final IDiagnosticComControl object, final APIOperationStatus status) {
		if (! object.isComControlClassValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("comControlClass", "DiagnosticComControl", this.getNearestIdentifiableClassNameAndAsPath(object)) );
			}
		}
	}

	@Override
	public void verifyDiagnosticComControlClass(final IDiagnosticComControlClass object, final APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticComControlSubNodeChannel(final IDiagnosticComControlSubNodeChannel object, final APIOperationStatus status) {
		// subNodeNumber and subNodeChannel are reported with different status codes, and both may
		// be added in one call.
		if (! object.isSubNodeNumberValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subNodeNumber", "DiagnosticComControlSubNodeChannel", this.getNearestIdentifiableClassNameAndAsPath(object)) );
			}
		}
		if (! object.isSubNodeChannelValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("subNodeChannel", "DiagnosticComControlSubNodeChannel", this.getNearestIdentifiableClassNameAndAsPath(object)) );
			}
		}
	}

}
