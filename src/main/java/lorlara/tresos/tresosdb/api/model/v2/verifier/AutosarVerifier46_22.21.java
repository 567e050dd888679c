package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticAbstractDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDynamicDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticInfoType;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameter;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterSupportInfo;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRequestRoutineResults;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutineSubfunction;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStartRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStopRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticSupportInfoByte;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticSecurityLevel;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticSession;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.cleardiagnosticinfo.IDiagnosticClearDiagnosticInformation;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.cleardiagnosticinfo.IDiagnosticClearDiagnosticInformationClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControl;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlSpecificChannel;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlSubNodeChannel;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.controldtcsetting.IDiagnosticControlDTCSetting;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.controldtcsetting.IDiagnosticControlDTCSettingClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticDataByIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticEnableCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticStorageCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticEnableConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticStorageConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticdebouncingalgorithm.IDiagnosticDebounceAlgorithmProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToSecurityEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMasterToSlaveEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMasterToSlaveEventMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticStorageConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictestresult.IDiagnosticMeasurementIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictestresult.IDiagnosticTestIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictestresult.IDiagnosticTestResult;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticEventToTroubleCodeJ1939Mapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939ExpandedFreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939FreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939Node;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939Spn;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939SpnMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IPModeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IBswServiceDependencyIdent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticDemProvidedDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticFimFunctionMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticSecurityEventReportingModeMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticSwMapping;

// Overrides that check diagnostic and instance-reference model objects, reporting
// failed checks to the operation status; most of them are empty.
public class AutosarVerifier46_22 extends AbstractVerifier {
		
	/**
	 * Like most overrides in this class, the body is empty and does not call the superclass
	 * method. No status is ever added for this type, whatever the object holds, and a null object
	 * or null status is accepted without effect.
	 */
	@Override
	public void verifyDiagnosticStorageConditionPortMapping(IDiagnosticStorageConditionPortMapping diagnosticStorageConditionPortMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticTroubleCodeUdsToTroubleCodeObdMapping(IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping diagnosticTroubleCodeUdsToTroubleCodeObdMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticMasterToSlaveEventMapping(IDiagnosticMasterToSlaveEventMapping diagnosticMasterToSlaveEventMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticMasterToSlaveEventMappingSet(IDiagnosticMasterToSlaveEventMappingSet diagnosticMasterToSlaveEventMappingSet, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticEventToSecurityEventMapping(IDiagnosticEventToSecurityEventMapping diagnosticEventToSecurityEventMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticCondition(IDiagnosticCondition diagnosticCondition, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticStorageCondition(IDiagnosticStorageCondition diagnosticStorageCondition, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticEnableCondition(IDiagnosticEnableCondition diagnosticEnableCondition, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticConditionGroup(IDiagnosticConditionGroup diagnosticConditionGroup, APIOperationStatus status) {
	}

	/**
	 * A group with an empty storage-condition list is reported as an error; one or more entries
	 * pass, and duplicates are not looked at here. The group must not be null and
	 * getStorageConditions() must return a list, since size() is called before the null check on
	 * status.
	 */
	@Override
	public void verifyDiagnosticStorageConditionGroup(IDiagnosticStorageConditionGroup diagnosticStorageConditionGroup, APIOperationStatus status) {
		// Is there at least one object represented by the multi-referenceable-object?
		if (diagnosticStorageConditionGroup.getStorageConditions().size() < 1) {
			// No, this is an error ...
			if (null != status) {
				// RA2A takes the role name, the owning class name, the owner's class name and
				// path, the minimum "1" and the found count. For an empty group the last two are
				// "1" and "0".
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("storageCondition","DiagnosticStorageConditionGroup", getNearestIdentifiableClassNameAndAsPath(diagnosticStorageConditionGroup),"1",Integer.toString(diagnosticStorageConditionGroup.getStorageConditions().size())));
			}
		}
	}

	/**
	 * Same rule as for storage condition groups, applied to enable conditions. An empty list fails
	 * and any non-empty list passes; the group itself must not be null.
	 */
	@Override
	public void verifyDiagnosticEnableConditionGroup(IDiagnosticEnableConditionGroup diagnosticEnableConditionGroup, APIOperationStatus status) {
		// Is there at least one object represented by the multi-referenceable-object?
		if (diagnosticEnableConditionGroup.getEnableConditions().size() < 1) {
			// No, this is an error ...
			if (null != status) {
				// Same message shape as for storage condition groups, naming the enableCondition
				// role. The count is "0" whenever this line runs.
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("enableCondition","DiagnosticEnableConditionGroup", getNearestIdentifiableClassNameAndAsPath(diagnosticEnableConditionGroup),"1",Integer.toString(diagnosticEnableConditionGroup.getEnableConditions().size())));
			}
		}
	}

	@Override
	public void verifyDiagnosticDebounceAlgorithmProps(IDiagnosticDebounceAlgorithmProps diagnosticDebounceAlgorithmProps, APIOperationStatus status) {
	}

	/**
	 * Whether obdMid is valid is decided by isObdMidValid(); this method only turns a false result
	 * into an AA3 entry. The identifier must not be null.
	 */
	@Override
	public void verifyDiagnosticMeasurementIdentifier(IDiagnosticMeasurementIdentifier diagnosticMeasurementIdentifier, APIOperationStatus status) {
		// Is the internal value "obdMid" valid?
		if (!diagnosticMeasurementIdentifier.isObdMidValid()) {
			// No, this is an error ...
			if (null != status) {
				// AA3 carries only the attribute name, the class name and the location, with no
				// expected or actual value, unlike RA2A.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("obdMid","DiagnosticMeasurementIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticMeasurementIdentifier)));
			}
		}
	}

	/**
	 * Both id and uasId are checked with no early return. An identifier with both values invalid
	 * yields two AA3 entries, id first.
	 */
	@Override
	public void verifyDiagnosticTestIdentifier(IDiagnosticTestIdentifier diagnosticTestIdentifier, APIOperationStatus status) {
		// Is the internal value "id" valid?
		if (!diagnosticTestIdentifier.isIdValid()) {
			// No, this is an error ...
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id","DiagnosticTestIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticTestIdentifier)));
			}
		}
		// Is the internal value "uasId" valid?
		if (!diagnosticTestIdentifier.isUasIdValid()) {
			// No, this is an error ...
			if (null != status) {
				// Reached even when the id check above has already failed, so the status may hold
				// both entries.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("uasId","DiagnosticTestIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticTestIdentifier)));
			}
		}
	}

	@Override
	public void verifyDiagnosticTestResult(IDiagnosticTestResult diagnosticTestResult, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticJ1939Spn(IDiagnosticJ1939Spn diagnosticJ1939Spn, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticJ1939ExpandedFreezeFrame(IDiagnosticJ1939ExpandedFreezeFrame diagnosticJ1939ExpandedFreezeFrame, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticJ1939FreezeFrame(IDiagnosticJ1939FreezeFrame diagnosticJ1939FreezeFrame, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticJ1939SpnMapping(IDiagnosticJ1939SpnMapping diagnosticJ1939SpnMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticJ1939Node(IDiagnosticJ1939Node diagnosticJ1939Node, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticEventToTroubleCodeJ1939Mapping(IDiagnosticEventToTroubleCodeJ1939Mapping diagnosticEventToTroubleCodeJ1939Mapping, APIOperationStatus status) {
	}

	/**
	 * Empty override. Data identifiers, data elements, parameters and routines are accepted here
	 * with no status added, and the superclass method is not called.
	 */
	@Override
	public void verifyDiagnosticAbstractDataIdentifier(IDiagnosticAbstractDataIdentifier diagnosticAbstractDataIdentifier, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticDataElement(IDiagnosticDataElement diagnosticDataElement, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticDataIdentifier(IDiagnosticDataIdentifier diagnosticDataIdentifier, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticParameter(IDiagnosticParameter diagnosticParameter, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticDynamicDataIdentifier(IDiagnosticDynamicDataIdentifier diagnosticDynamicDataIdentifier, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticRequestRoutineResults(IDiagnosticRequestRoutineResults diagnosticRequestRoutineResults, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticRoutine(IDiagnosticRoutine diagnosticRoutine, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticStartRoutine(IDiagnosticStartRoutine diagnosticStartRoutine, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticStopRoutine(IDiagnosticStopRoutine diagnosticStopRoutine, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticCommonElement(IDiagnosticCommonElement diagnosticCommonElement, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticParameterSupportInfo(IDiagnosticParameterSupportInfo diagnosticParameterSupportInfo, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticSupportInfoByte(IDiagnosticSupportInfoByte diagnosticSupportInfoByte, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticInfoType(IDiagnosticInfoType diagnosticInfoType, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticParameterIdentifier(IDiagnosticParameterIdentifier diagnosticParameterIdentifier, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticRoutineSubfunction(IDiagnosticRoutineSubfunction diagnosticRoutineSubfunction, APIOperationStatus status) {
	}

	@Override
	public void verifyBswServiceDependencyIdent(IBswServiceDependencyIdent bswServiceDependencyIdent, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticDemProvidedDataMapping(IDiagnosticDemProvidedDataMapping diagnosticDemProvidedDataMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticServiceDataMapping(IDiagnosticServiceDataMapping diagnosticServiceDataMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticServiceSwMapping(IDiagnosticServiceSwMapping diagnosticServiceSwMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticSwMapping(IDiagnosticSwMapping diagnosticSwMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticFimFunctionMapping(IDiagnosticFimFunctionMapping diagnosticFimFunctionMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticSecurityEventReportingModeMapping(IDiagnosticSecurityEventReportingModeMapping diagnosticSecurityEventReportingModeMapping, APIOperationStatus status) {
	}

	/**
	 * Runs three independent checks and reports every failure it finds, not just the first, so one
	 * instance ref can add up to three entries: target, then context, then base. The reference
	 * object must not be null, because each check calls it before status is looked at. A null
	 * status only turns reporting off; the checks still run.
	 */
	@Override
	public void verifySwcServiceDependencyInCompositionInstanceRef(ISwcServiceDependencyInCompositionInstanceRef swcServiceDependencyInCompositionInstanceRef, APIOperationStatus status) {
		// Is the local-referenceable role "targetSwcServiceDependency" playable?
		if (!swcServiceDependencyInCompositionInstanceRef.isTargetSwcServiceDependencyValid()) {
			// No, this is an error ...
			if (null != status) {
				// RA1 marks a role that cannot be played. Like AA3 it carries no counts, only the
				// role, the class and the location.
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSwcServiceDependency","SwcServiceDependencyInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef)));
			}
		}
		// Is there at least one object represented by the multi-referenceable-object?
		if (swcServiceDependencyInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1) {
			// No, this is an error ...
			if (null != status) {
				// The last two arguments are the required minimum and the actual count, both
				// passed as text for the message. An empty context list therefore gives "1" and
				// "0". Any non-empty list passes this check whatever its entries are.
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype","SwcServiceDependencyInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef),"1",Integer.toString(swcServiceDependencyInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
			}
		}
		// Is this instance-referable role playable?
		if (!swcServiceDependencyInCompositionInstanceRef.isBaseValid()) {
			// No, this is an error ...
			if (null != status) {
				// The base check runs last, so its entry follows any target or context entry. It
				// is independent of the other two results.
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("base","SwcServiceDependencyInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef)));
			}
		}
	}

	/**
	 * Unlike the composition-level instance ref above, the system-level instance refs get no
	 * checks here. Any object, including an empty one, passes without adding status.
	 */
	@Override
	public void verifyDataPrototypeInSystemInstanceRef(IDataPrototypeInSystemInstanceRef dataPrototypeInSystemInstanceRef, APIOperationStatus status) {
	}

	@Override
	public void verifyPModeInSystemInstanceRef(IPModeInSystemInstanceRef pModeInSystemInstanceRef, APIOperationStatus status) {
	}

	@Override
	public void verifySwcServiceDependencyInSystemInstanceRef(ISwcServiceDependencyInSystemInstanceRef swcServiceDependencyInSystemInstanceRef, APIOperationStatus status) {
	}

	/**
	 * Empty override. Access permissions, security levels, sessions and the service classes that
	 * follow add no status here.
	 */
	@Override
	public void verifyDiagnosticAccessPermission(IDiagnosticAccessPermission diagnosticAccessPermission, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticSecurityLevel(IDiagnosticSecurityLevel diagnosticSecurityLevel, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticSession(IDiagnosticSession diagnosticSession, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticClearDiagnosticInformation(IDiagnosticClearDiagnosticInformation diagnosticClearDiagnosticInformation, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticClearDiagnosticInformationClass(IDiagnosticClearDiagnosticInformationClass diagnosticClearDiagnosticInformationClass, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticComControl(IDiagnosticComControl diagnosticComControl, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticComControlClass(IDiagnosticComControlClass diagnosticComControlClass, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticComControlSubNodeChannel(IDiagnosticComControlSubNodeChannel diagnosticComControlSubNodeChannel, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticComControlSpecificChannel(IDiagnosticComControlSpecificChannel diagnosticComControlSpecificChannel, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticControlDTCSetting(IDiagnosticControlDTCSetting diagnosticControlDTCSetting, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticControlDTCSettingClass(IDiagnosticControlDTCSettingClass diagnosticControlDTCSettingClass, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticDataByIdentifier(IDiagnosticDataByIdentifier diagnosticDataByIdentifier, APIOperationStatus status) {
	}

}
