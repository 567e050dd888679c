package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.filter.IDataFilter;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IAbstractEvent;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveAreaNestingOrder;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IComMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventNeeds;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndDescription;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtection;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtectionVariablePrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IConsistencyNeeds;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IDataPrototypeGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IRunnableEntityGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.instanceref.IInnerDataPrototypeGroupInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.instanceref.IInnerRunnableEntityGroupInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.instanceref.IRunnableEntityInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.instanceref.IVariableDataPrototypeInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IExternalTriggeringPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IModeAccessPointIdent;

// Verification overrides for model elements. Each override checks a model element's
// attributes and references and reports failures to the given status, if one is given.
public class AutosarVerifier42_12 extends AbstractVerifier {

	/**
	 * The checks run one after another with no early return, so a descriptor with several defects
	 * adds one entry per defect, in the order nvBlockNeeds, data mappings, ramBlock. With a null
	 * status every check still runs, but nothing is reported and the method returns nothing, so
	 * the caller cannot tell pass from fail.
	 */
	@Override
	public void verifyNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor, APIOperationStatus status) {
		// verify nvBlockNeeds is valid
		if (!nvBlockDescriptor.isNvBlockNeedsValid()) {
			if (status != null) {
				// The location path is built only inside the null guard, so a caller that passes
				// no status never pays for the lookup. The same holds for every report in this
				// class.
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nvBlockNeeds", "NvBlockDescriptor", this.getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor)));
			}
		}
		// verify at least one nvBlockDataMapping exists
		if (nvBlockDescriptor.getNvBlockDataMappings().size() < 1) {
			if (status != null) {
				// The count check passes the required minimum and the actual count as strings.
				// With no mappings the entry carries "1" and "0". The size is read again here
				// instead of being kept from the test above.
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("nvBlockDataMapping", "NvBlockDescriptor", this.getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor), "1", Integer.toString(nvBlockDescriptor.getNvBlockDataMappings().size())));
			}
		}
		// verify ramBlock is valid
		if (!nvBlockDescriptor.isRamBlockValid()) {
			if (status != null) {
				// The ramBlock check runs even when the mapping count failed. Both entries can
				// appear for one descriptor.
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ramBlock", "NvBlockDescriptor", this.getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor)));
			}
		}

	}

	@Override
	public void verifyEndToEndDescription(IEndToEndDescription endToEndDescription, APIOperationStatus status) {
		// verify category is valid
		if (!endToEndDescription.isCategoryValid()) {
			if (status != null) {
				// category is the only field checked for an EndToEndDescription.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "EndToEndDescription", this.getNearestIdentifiableClassNameAndAsPath(endToEndDescription)));
			}
		}

	}

	/**
	 * There is no super call, so nothing from AbstractVerifier runs for this element here. An
	 * empty body means this verifier never reports anything for an EndToEndProtectionSet.
	 */
	@Override
	public void verifyEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet, APIOperationStatus status) {
	}

	@Override
	public void verifyEndToEndProtection(IEndToEndProtection endToEndProtection, APIOperationStatus status) {
		// verify endToEndProfile is valid
		if (!endToEndProtection.isEndToEndProfileValid()) {
			if (status != null) {
				// endToEndProfile is reported under RA7, as nvBlockNeeds and ramBlock are, not
				// under the AA3 code used for category in verifyEndToEndDescription.
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("endToEndProfile", "EndToEndProtection", this.getNearestIdentifiableClassNameAndAsPath(endToEndProtection)));
			}
		}

	}

	/**
	 * Empty, as in verifyEndToEndProtectionSet: no entry is ever added for this element type.
	 */
	@Override
	public void verifyEndToEndProtectionVariablePrototype(IEndToEndProtectionVariablePrototype endToEndProtectionVariablePrototype, APIOperationStatus status) {
	}

	@Override
	public void verifyExternalTriggeringPointIdent(IExternalTriggeringPointIdent externalTriggeringPointIdent, APIOperationStatus status) {
	}

	@Override
	public void verifyModeAccessPointIdent(IModeAccessPointIdent modeAccessPointIdent, APIOperationStatus status) {
	}

	/**
	 * Empty, so a DataPrototypeGroup always passes this verifier.
	 */
	@Override
	public void verifyDataPrototypeGroup(IDataPrototypeGroup dataPrototypeGroup, APIOperationStatus status) {
	}

	/**
	 * Empty, so a RunnableEntityGroup always passes this verifier.
	 */
	@Override
	public void verifyRunnableEntityGroup(IRunnableEntityGroup runnableEntityGroup, APIOperationStatus status) {
	}

	/**
	 * Empty, so ConsistencyNeeds always passes this verifier. Its groups are still checked through
	 * the instance-ref verifiers below when those are called.
	 */
	@Override
	public void verifyConsistencyNeeds(IConsistencyNeeds consistencyNeeds, APIOperationStatus status) {
	}

	@Override
	public void verifyInnerDataPrototypeGroupInCompositionInstanceRef(IInnerDataPrototypeGroupInCompositionInstanceRef innerDataPrototypeGroupInCompositionInstanceRef, APIOperationStatus status) {
		// verify targetDataPrototypeGroup is valid
		if (!innerDataPrototypeGroupInCompositionInstanceRef.isTargetDataPrototypeGroupValid()) {
			if (status != null) {
				// The target reference is reported under RA1, while the count check below uses
				// RA2A with expected and actual counts. A new field added here should use the code
				// of its own kind of check.
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototypeGroup", "InnerDataPrototypeGroupInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(innerDataPrototypeGroupInCompositionInstanceRef)));
			}
		}
		// verify at least one contextSwComponentPrototype exists
		if (innerDataPrototypeGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1) {
			if (status != null) {
				// This follows the same pattern as the RA9A count in verifyNvBlockDescriptor: the
				// minimum is "1" and the actual size comes from the second size() call.
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "InnerDataPrototypeGroupInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(innerDataPrototypeGroupInCompositionInstanceRef), "1", Integer.toString(innerDataPrototypeGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
			}
		}

	}

	@Override
	public void verifyInnerRunnableEntityGroupInCompositionInstanceRef(IInnerRunnableEntityGroupInCompositionInstanceRef innerRunnableEntityGroupInCompositionInstanceRef, APIOperationStatus status) {
		// verify targetRunnableEntityGroup is valid
		if (!innerRunnableEntityGroupInCompositionInstanceRef.isTargetRunnableEntityGroupValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRunnableEntityGroup", "InnerRunnableEntityGroupInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(innerRunnableEntityGroupInCompositionInstanceRef)));
			}
		}
		// verify at least one contextSwComponentPrototype exists
		if (innerRunnableEntityGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1) {
			if (status != null) {
				// Same as above: with no contexts the entry carries "1" and "0".
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "InnerRunnableEntityGroupInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(innerRunnableEntityGroupInCompositionInstanceRef), "1", Integer.toString(innerRunnableEntityGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
			}
		}

	}

	@Override
	public void verifyRunnableEntityInCompositionInstanceRef(IRunnableEntityInCompositionInstanceRef runnableEntityInCompositionInstanceRef, APIOperationStatus status) {
		// verify targetRunnableEntity is valid
		if (!runnableEntityInCompositionInstanceRef.isTargetRunnableEntityValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRunnableEntity", "RunnableEntityInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(runnableEntityInCompositionInstanceRef)));
			}
		}
		// verify at least one contextSwComponentPrototype exists
		if (runnableEntityInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1) {
			if (status != null) {
				// Same as above: with no contexts the entry carries "1" and "0".
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "RunnableEntityInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(runnableEntityInCompositionInstanceRef), "1", Integer.toString(runnableEntityInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
			}
		}

	}

	/**
	 * This instance ref gets three independent checks. An empty context list and an invalid
	 * contextPortPrototype are both reported, in that order, after the target check.
	 */
	@Override
	public void verifyVariableDataPrototypeInCompositionInstanceRef(IVariableDataPrototypeInCompositionInstanceRef variableDataPrototypeInCompositionInstanceRef, APIOperationStatus status) {
		// verify targetVariableDataPrototype is valid
		if (!variableDataPrototypeInCompositionInstanceRef.isTargetVariableDataPrototypeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetVariableDataPrototype", "VariableDataPrototypeInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef)));
			}
		}
		// verify at least one contextSwComponentPrototype exists
		if (variableDataPrototypeInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1) {
			if (status != null) {
				// An empty context list yields an entry with "1" and "0". No upper bound is
				// checked, so any number of contexts passes.
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "VariableDataPrototypeInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef), "1", Integer.toString(variableDataPrototypeInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
			}
		}
		// verify contextPortPrototype is valid
		if (!variableDataPrototypeInCompositionInstanceRef.isContextPortPrototypeValid()) {
			if (status != null) {
				// This is reported even when the context list above was empty. No check here ties
				// the port to the listed contexts.
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPortPrototype", "VariableDataPrototypeInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef)));
			}
		}

	}

	@Override
	public void verifyDataFilter(IDataFilter dataFilter, APIOperationStatus status) {
		// verify dataFilterType is valid
		if (!dataFilter.isDataFilterTypeValid()) {
			if (status != null) {
				// dataFilterType is the only field checked. No check here covers any other filter
				// field.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataFilterType", "DataFilter", this.getNearestIdentifiableClassNameAndAsPath(dataFilter)));
			}
		}

	}

	/**
	 * Empty, so ExclusiveArea and ExclusiveAreaNestingOrder report nothing here.
	 */
	@Override
	public void verifyExclusiveArea(IExclusiveArea exclusiveArea, APIOperationStatus status) {
	}

	/**
	 * minimumStartInterval is the only field checked for an ExecutableEntity here.
	 */
	@Override
	public void verifyExecutableEntity(IExecutableEntity executableEntity, APIOperationStatus status) {
		// verify minimumStartInterval is valid
		if (!executableEntity.isMinimumStartIntervalValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumStartInterval", "ExecutableEntity", this.getNearestIdentifiableClassNameAndAsPath(executableEntity)));
			}
		}

	}

	/**
	 * Empty, so InternalBehavior and AbstractEvent report nothing here. Only ExecutableEntity and
	 * its activation reason carry checks in this group.
	 */
	@Override
	public void verifyInternalBehavior(IInternalBehavior internalBehavior, APIOperationStatus status) {
	}

	@Override
	public void verifyAbstractEvent(IAbstractEvent abstractEvent, APIOperationStatus status) {
	}

	/**
	 * bitPosition is the only field checked here. This verifier does not look for duplicate bit
	 * positions across reasons.
	 */
	@Override
	public void verifyExecutableEntityActivationReason(IExecutableEntityActivationReason executableEntityActivationReason, APIOperationStatus status) {
		// verify bitPosition is valid
		if (!executableEntityActivationReason.isBitPositionValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bitPosition", "ExecutableEntityActivationReason", this.getNearestIdentifiableClassNameAndAsPath(executableEntityActivationReason)));
			}
		}

	}

	@Override
	public void verifyExclusiveAreaNestingOrder(IExclusiveAreaNestingOrder exclusiveAreaNestingOrder, APIOperationStatus status) {
	}

	@Override
	public void verifyComMgrUserNeeds(IComMgrUserNeeds comMgrUserNeeds, APIOperationStatus status) {
		// verify maxCommMode is valid
		if (!comMgrUserNeeds.isMaxCommModeValid()) {
			if (status != null) {
				// maxCommMode is the only field checked for ComMgrUserNeeds.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxCommMode", "ComMgrUserNeeds", this.getNearestIdentifiableClassNameAndAsPath(comMgrUserNeeds)));
			}
		}

	}

	/**
	 * Empty, so ServiceNeeds and several of its subtypes below report nothing here. Only the
	 * subtypes with bodies add entries.
	 */
	@Override
	public void verifyServiceNeeds(IServiceNeeds serviceNeeds, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticEventNeeds(IDiagnosticEventNeeds diagnosticEventNeeds, APIOperationStatus status) {
	}

	@Override
	public void verifyEcuStateMgrUserNeeds(IEcuStateMgrUserNeeds ecuStateMgrUserNeeds, APIOperationStatus status) {
	}

	@Override
	public void verifyFunctionInhibitionNeeds(IFunctionInhibitionNeeds functionInhibitionNeeds, APIOperationStatus status) {
	}

	/**
	 * Empty even though verifyNvBlockDescriptor checks its nvBlockNeeds reference. A descriptor
	 * can pass that check while this verifier reports nothing about the needs themselves.
	 */
	@Override
	public void verifyNvBlockNeeds(INvBlockNeeds nvBlockNeeds, APIOperationStatus status) {
	}

	@Override
	public void verifyObdControlServiceNeeds(IObdControlServiceNeeds obdControlServiceNeeds, APIOperationStatus status) {
		// verify testId is valid
		if (!obdControlServiceNeeds.isTestIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("testId", "ObdControlServiceNeeds", this.getNearestIdentifiableClassNameAndAsPath(obdControlServiceNeeds)));
			}
		}

	}

	@Override
	public void verifyObdInfoServiceNeeds(IObdInfoServiceNeeds obdInfoServiceNeeds, APIOperationStatus status) {
		// verify infoType is valid
		if (!obdInfoServiceNeeds.isInfoTypeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("infoType", "ObdInfoServiceNeeds", this.getNearestIdentifiableClassNameAndAsPath(obdInfoServiceNeeds)));
			}
		}

	}

	/**
	 * Each of the three checks reports separately. testId is validated here just as in
	 * verifyObdControlServiceNeeds, but the two are never compared.
	 */
	@Override
	public void verifyObdMonitorServiceNeeds(IObdMonitorServiceNeeds obdMonitorServiceNeeds, APIOperationStatus status) {
		// verify testId is valid
		if (!obdMonitorServiceNeeds.isTestIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("testId", "ObdMonitorServiceNeeds", this.getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));
			}
		}
		// verify unitAndScalingId is valid
		if (!obdMonitorServiceNeeds.isUnitAndScalingIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("unitAndScalingId", "ObdMonitorServiceNeeds", this.getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));
			}
		}
		// verify onBoardMonitorId is valid
		if (!obdMonitorServiceNeeds.isOnBoardMonitorIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("onBoardMonitorId", "ObdMonitorServiceNeeds", this.getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));
			}
		}

	}

	/**
	 * Each check reports separately, so an invalid parameterId does not hide an invalid standard.
	 */
	@Override
	public void verifyObdPidServiceNeeds(IObdPidServiceNeeds obdPidServiceNeeds, APIOperationStatus status) {
		// verify parameterId is valid
		if (!obdPidServiceNeeds.isParameterIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("parameterId", "ObdPidServiceNeeds", this.getNearestIdentifiableClassNameAndAsPath(obdPidServiceNeeds)));
			}
		}
		// verify standard is valid
		if (!obdPidServiceNeeds.isStandardValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("standard", "ObdPidServiceNeeds", this.getNearestIdentifiableClassNameAndAsPath(obdPidServiceNeeds)));
			}
		}

	}

	/**
	 * Each of the three checks reports separately. An element failing all three adds three
	 * entries.
	 */
	@Override
	public void verifyObdRatioServiceNeeds(IObdRatioServiceNeeds obdRatioServiceNeeds, APIOperationStatus status) {
		// verify iumprGroup is valid
		if (!obdRatioServiceNeeds.isIumprGroupValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("iumprGroup", "ObdRatioServiceNeeds", this.getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
			}
		}
		// verify connectionType is valid
		if (!obdRatioServiceNeeds.isConnectionTypeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("connectionType", "ObdRatioServiceNeeds", this.getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
			}
		}
		// verify rateBasedMonitoredEvent is valid
		if (!obdRatioServiceNeeds.isRateBasedMonitoredEventValid()) {
			if (status != null) {
				// This field is reported under RA1, unlike iumprGroup and connectionType above,
				// which use AA3. Moving it to AA3 would change how the failure is classified.
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("rateBasedMonitoredEvent", "ObdRatioServiceNeeds", this.getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
			}
		}

	}

	/**
	 * The six checks are independent, and each reports its own entry. Nothing here compares
	 * minAliveCycle, expectedAliveCycle and maxAliveCycle with each other, so an inverted range
	 * passes as long as each value is valid on its own.
	 */
	@Override
	public void verifySupervisedEntityNeeds(ISupervisedEntityNeeds supervisedEntityNeeds, APIOperationStatus status) {
		// verify activateAtStart is valid
		if (!supervisedEntityNeeds.isActivateAtStartValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activateAtStart", "SupervisedEntityNeeds", this.getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
			}
		}
		// verify enableDeactivation is valid
		if (!supervisedEntityNeeds.isEnableDeactivationValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableDeactivation", "SupervisedEntityNeeds", this.getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
			}
		}
		// verify expectedAliveCycle is valid
		if (!supervisedEntityNeeds.isExpectedAliveCycleValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("expectedAliveCycle", "SupervisedEntityNeeds", this.getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
			}
		}
		// verify minAliveCycle is valid
		if (!supervisedEntityNeeds.isMinAliveCycleValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minAliveCycle", "SupervisedEntityNeeds", this.getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
			}
		}
		// verify maxAliveCycle is valid
		if (!supervisedEntityNeeds.isMaxAliveCycleValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxAliveCycle", "SupervisedEntityNeeds", this.getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
			}
		}
		// verify toleratedFailedCycles is valid
		if (!supervisedEntityNeeds.isToleratedFailedCyclesValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("toleratedFailedCycles", "SupervisedEntityNeeds", this.getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
			}
		}

	}

}
