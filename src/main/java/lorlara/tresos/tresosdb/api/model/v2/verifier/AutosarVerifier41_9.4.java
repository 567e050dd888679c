package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IImplementationDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.instancerefs.IApplicationCompositeElementInPortInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.IPerInstanceMemorySize;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IIncludedModeDeclarationGroupSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortDefinedArgumentValue;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IAsynchronousServerCallReturnsEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IBackgroundEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceiveErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceivedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataSendCompletedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataWriteCompletedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IExternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IInitEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IInternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IModeSwitchedAckEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IOperationInvokedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ISwcModeManagerErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ISwcModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITimingEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;

/**
 * Per-element checks for this verifier. Each method reads the element's own validity flags or list
 * sizes and adds one status per failed rule to curStatus. Checks never stop early, so an element
 * that breaks three rules adds three statuses. If curStatus is null, every check still runs but
 * nothing is recorded, and the void methods give the caller no other sign of failure. The element
 * argument is dereferenced without a null check wherever a rule exists.
 */
public class AutosarVerifier41_9 extends AbstractVerifier {
	/**
	 * No rule is checked for sub element refs, and curStatus is left untouched.
	 */
	@Override
	public void verifySubElementRef(ISubElementRef subElementRef, APIOperationStatus curStatus) {
	}

	@Override
	public void verifyImplementationDataTypeSubElementRef(IImplementationDataTypeSubElementRef applTypeSubElementRef, APIOperationStatus curStatus) {
		// Uses RA7 rather than RA1, so the message family differs from the other reference checks
		// in this class.
		if (!applTypeSubElementRef.isImplementationDataTypeElementValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("implementationDataTypeElement", "ImplementationDataTypeSubElementRef", getNearestIdentifiableClassNameAndAsPath(applTypeSubElementRef)));
			}
		}
	}

	@Override
	public void verifySubElementMapping(ISubElementMapping subElementMapping, APIOperationStatus curStatus) {
		// The allowed range is 0 to 2 text table mappings, and the message carries "0" and "2" as
		// bounds. An empty list passes. Three mappings fail and report "3" as the actual count.
		int count = subElementMapping.getTextTableMappings().size();
		// Only an upper bound can fail in practice, because size() is never negative.
		if (count > 2 || count < 0) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping", "SubElementMapping", getNearestIdentifiableClassNameAndAsPath(subElementMapping), "0", "2", Integer.toString(subElementMapping.getTextTableMappings().size())));
			}
		}
	}

	@Override
	public void verifyModeDeclarationMappingSet(IModeDeclarationMappingSet modeDeclarationMappingSet, APIOperationStatus curStatus) {
		// At least one mapping is required. An empty set reports minimum "1" and actual "0".
		if (modeDeclarationMappingSet.getModeDeclarationMappings().size() < 1) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("modeDeclarationMapping", "ModeDeclarationMappingSet", getNearestIdentifiableClassNameAndAsPath(modeDeclarationMappingSet), "1", Integer.toString(modeDeclarationMappingSet.getModeDeclarationMappings().size())));
			}
		}
	}

	@Override
	public void verifyModeDeclarationMapping(IModeDeclarationMapping appModeDeclMapping, APIOperationStatus curStatus) {
		// FirstModes and secondMode are checked independently. An empty firstModes list with an
		// invalid secondMode adds both an RA2A and an RA1 status.
		if (appModeDeclMapping.getFirstModes().size() < 1) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("firstMode", "ModeDeclarationMapping", getNearestIdentifiableClassNameAndAsPath(appModeDeclMapping), "1", Integer.toString(appModeDeclMapping.getFirstModes().size())));
			}
		}
		if (!appModeDeclMapping.isSecondModeValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondMode", "ModeDeclarationMapping", getNearestIdentifiableClassNameAndAsPath(appModeDeclMapping)));
			}
		}
	}

	@Override
	public void verifyClientServerApplicationErrorMapping(IClientServerApplicationErrorMapping clientServerApplErrMapping, APIOperationStatus curStatus) {
		// Both application error references are checked. Either one, or both, may add an RA1
		// status naming the failing role.
		if (!clientServerApplErrMapping.isFirstApplicationErrorValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstApplicationError", "ClientServerApplicationErrorMapping", getNearestIdentifiableClassNameAndAsPath(clientServerApplErrMapping)));
			}
		}
		if (!clientServerApplErrMapping.isSecondApplicationErrorValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondApplicationError", "ClientServerApplicationErrorMapping", getNearestIdentifiableClassNameAndAsPath(clientServerApplErrMapping)));
			}
		}
	}

	@Override
	public void verifyApplicationCompositeElementInPortInterfaceInstanceRef(IApplicationCompositeElementInPortInterfaceInstanceRef applicationCompositeElementPortItfRef, APIOperationStatus curStatus) {
		// Root and target data prototypes are checked independently, so one bad instance ref can
		// add two statuses.
		if (!applicationCompositeElementPortItfRef.isRootDataPrototypeValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("rootDataPrototype", "ApplicationCompositeElementInPortInterfaceInstanceRef", getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementPortItfRef)));
			}
		}
		if (!applicationCompositeElementPortItfRef.isTargetDataPrototypeValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype", "ApplicationCompositeElementInPortInterfaceInstanceRef", getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementPortItfRef)));
			}
		}
	}

	@Override
	public void verifyPerInstanceMemorySize(IPerInstanceMemorySize perInstanceMemorySize, APIOperationStatus curStatus) {
		// Size, alignment and perInstanceMemory are each tested separately. The first two use AA3,
		// the reference uses RA1, and all failures are collected.
		if (!perInstanceMemorySize.isSizeValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("size", "PerInstanceMemorySize", getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
			}
		}
		if (!perInstanceMemorySize.isAlignmentValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("alignment", "PerInstanceMemorySize", getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
			}
		}
		if (!perInstanceMemorySize.isPerInstanceMemoryValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("perInstanceMemory", "PerInstanceMemorySize", getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
			}
		}
	}

	@Override
	public void verifySwcImplementation(ISwcImplementation swcImplementation, APIOperationStatus curStatus) {
		// The behavior reference failing adds RA3, the only use of that code here.
		if (!swcImplementation.isBehaviorValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.RA3_VERIFICATION_FAILED("behavior", "SwcImplementation", getNearestIdentifiableClassNameAndAsPath(swcImplementation)));
			}
		}
	}

	@Override
	public void verifyRunnableEntity(IRunnableEntity runnableEntity, APIOperationStatus curStatus) {
		// Symbol and concurrency flag are separate AA3 checks, and both may fail.
		if (!runnableEntity.isSymbolValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "RunnableEntity", getNearestIdentifiableClassNameAndAsPath(runnableEntity)));
			}
		}
		if (!runnableEntity.isCanBeInvokedConcurrentlyValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canBeInvokedConcurrently", "RunnableEntity", getNearestIdentifiableClassNameAndAsPath(runnableEntity)));
			}
		}
	}

	@Override
	public void verifySwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior, APIOperationStatus curStatus) {
		// Two AA3 attribute checks come before the two count checks, so statuses appear in this
		// order.
		if (!swcInternalBehavior.isSupportsMultipleInstantiationValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsMultipleInstantiation", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)));
			}
		}
		if (!swcInternalBehavior.isHandleTerminationAndRestartValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleTerminationAndRestart", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)));
			}
		}
		// A behavior with no runnables fails and reports "1" as the minimum and "0" as the actual
		// count.
		if (swcInternalBehavior.getRunnables().size() < 1) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("runnable", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior), "1", Integer.toString(swcInternalBehavior.getRunnables().size())));
			}
		}
		// Implementations use RA5A while runnables use RA11A, though both require at least one
		// entry. Keep each element paired with its own code, because the status text differs per
		// code.
		if (swcInternalBehavior.getImplementations().size() < 1) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.RA5A_VERIFICATION_FAILED("implementation", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior), "1", Integer.toString(swcInternalBehavior.getImplementations().size())));
			}
		}
	}

	@Override
	public void verifyPortAPIOption(IPortAPIOption portAPIOption, APIOperationStatus curStatus) {
		// The two attribute flags use AA3 and the port reference uses RA1. All three are evaluated
		// every time.
		if (!portAPIOption.isEnableTakeAddressValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableTakeAddress", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
			}
		}
		if (!portAPIOption.isIndirectAPIValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("indirectAPI", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
			}
		}
		if (!portAPIOption.isPortValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("port", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
			}
		}
	}

	@Override
	public void verifyPortDefinedArgumentValue(IPortDefinedArgumentValue portDefinedArgumentValue, APIOperationStatus curStatus) {
		if (!portDefinedArgumentValue.isValueTypeValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("valueType", "PortDefinedArgumentValue", getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));
			}
		}
		// ValueType uses RA1 but value uses RA7. Both can be reported for the same element.
		if (!portDefinedArgumentValue.isValueValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("value", "PortDefinedArgumentValue", getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));
			}
		}
	}

	@Override
	public void verifyModeSwitchedAckEvent(IModeSwitchedAckEvent modeSwitchedAckEvent, APIOperationStatus curStatus) {
		// The event source is the only rule for this event type.
		if (!modeSwitchedAckEvent.isEventSourceValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "ModeSwitchedAckEvent", getNearestIdentifiableClassNameAndAsPath(modeSwitchedAckEvent)));
			}
		}
	}

	@Override
	public void verifyAsynchronousServerCallReturnsEvent(IAsynchronousServerCallReturnsEvent asynchronousServerCallReturnsEvent, APIOperationStatus curStatus) {
		if (!asynchronousServerCallReturnsEvent.isEventSourceValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "AsynchronousServerCallReturnsEvent", getNearestIdentifiableClassNameAndAsPath(asynchronousServerCallReturnsEvent)));
			}
		}
	}

	@Override
	public void verifyDataSendCompletedEvent(IDataSendCompletedEvent dataSendCompletedEvent, APIOperationStatus curStatus) {
		if (!dataSendCompletedEvent.isEventSourceValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "DataSendCompletedEvent", getNearestIdentifiableClassNameAndAsPath(dataSendCompletedEvent)));
			}
		}
	}

	/**
	 * Data received events have no rule here. The argument is not read, so a null one passes.
	 */
	@Override
	public void verifyDataReceivedEvent(IDataReceivedEvent dataRcvEvent, APIOperationStatus curStatus) {
	}

	/**
	 * No rule is checked for data receive error events.
	 */
	@Override
	public void verifyDataReceiveErrorEvent(IDataReceiveErrorEvent datarcvErrEvent, APIOperationStatus curStatus) {
	}

	@Override
	public void verifyTimingEvent(ITimingEvent timingEvent, APIOperationStatus curStatus) {
		// Only the period is checked for timing events.
		if (!timingEvent.isPeriodValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "TimingEvent", getNearestIdentifiableClassNameAndAsPath(timingEvent)));
			}
		}
	}

	/**
	 * Operation invoked events add no status.
	 */
	@Override
	public void verifyOperationInvokedEvent(IOperationInvokedEvent operationInvokedEvent, APIOperationStatus curStatus) {
	}

	@Override
	public void verifyWaitPoint(IWaitPoint waitPoint, APIOperationStatus curStatus) {
		// Timeout (AA3) and trigger (RA1) are reported separately.
		if (!waitPoint.isTimeoutValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "WaitPoint", getNearestIdentifiableClassNameAndAsPath(waitPoint)));
			}
		}
		if (!waitPoint.isTriggerValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger", "WaitPoint", getNearestIdentifiableClassNameAndAsPath(waitPoint)));
			}
		}
	}

	/**
	 * The generic RTE event check adds nothing. Rules live only in the specific event methods.
	 */
	@Override
	public void verifyRTEEvent(IRTEEvent rTEEvent, APIOperationStatus curStatus) {
	}

	/**
	 * Background events have no rule here.
	 */
	@Override
	public void verifyBackgroundEvent(IBackgroundEvent backgroundEvent, APIOperationStatus curStatus) {
	}

	@Override
	public void verifyDataWriteCompletedEvent(IDataWriteCompletedEvent dataWriteCompletedEvent, APIOperationStatus curStatus) {
		if (!dataWriteCompletedEvent.isEventSourceValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "DataWriteCompletedEvent", getNearestIdentifiableClassNameAndAsPath(dataWriteCompletedEvent)));
			}
		}
	}

	/**
	 * External trigger events add no status, unlike internal trigger events.
	 */
	@Override
	public void verifyExternalTriggerOccurredEvent(IExternalTriggerOccurredEvent externalTriggerOccurredEvent, APIOperationStatus curStatus) {
	}

	@Override
	public void verifyInternalTriggerOccurredEvent(IInternalTriggerOccurredEvent internalTriggerOccurredEvent, APIOperationStatus curStatus) {
		if (!internalTriggerOccurredEvent.isEventSourceValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "InternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(internalTriggerOccurredEvent)));
			}
		}
	}

	@Override
	public void verifySwcModeSwitchEvent(ISwcModeSwitchEvent swcModeSwitchEvent, APIOperationStatus curStatus) {
		// Activation is checked on its own, so a bad activation and a bad mode count each add a
		// status.
		if (!swcModeSwitchEvent.isActivationValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activation", "SwcModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(swcModeSwitchEvent)));
			}
		}
		// Unlike text table mappings above, an empty mode list fails here. The range is 1 to 2: 0
		// modes reports "0" against bounds "1" and "2", and 3 modes reports "3".
		int count = swcModeSwitchEvent.getModes().size();
		if (count > 2 || count < 1) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", "SwcModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(swcModeSwitchEvent), "1", "2", Integer.toString(swcModeSwitchEvent.getModes().size())));
			}
		}
	}

	/**
	 * Init events have no rule here.
	 */
	@Override
	public void verifyInitEvent(IInitEvent initEvent, APIOperationStatus curStatus) {
	}

	@Override
	public void verifySwcModeManagerErrorEvent(ISwcModeManagerErrorEvent swcModeManagerErrorEvent, APIOperationStatus curStatus) {
		// The mode group check uses RA7, not RA1 like the event source checks of the other events.
		if (!swcModeManagerErrorEvent.isModeGroupValid()) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeGroup", "SwcModeManagerErrorEvent", getNearestIdentifiableClassNameAndAsPath(swcModeManagerErrorEvent)));
			}
		}
	}

	/**
	 * Mode switch points are accepted without checks.
	 */
	@Override
	public void verifyModeSwitchPoint(IModeSwitchPoint modeSwitchPoint, APIOperationStatus curStatus) {
	}

	/**
	 * Mode access points are accepted without checks.
	 */
	@Override
	public void verifyModeAccessPoint(IModeAccessPoint modeAccessPoint, APIOperationStatus curStatus) {
	}

	@Override
	public void verifyIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet, APIOperationStatus curStatus) {
		// At least one mode declaration group is required. The minimum and actual count go into
		// the message as strings.
		if (includedModeDeclarationGroupSet.getModeDeclarationGroups().size() < 1) {
			if (curStatus != null) {
				curStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclarationGroup", "IncludedModeDeclarationGroupSet", getNearestIdentifiableClassNameAndAsPath(includedModeDeclarationGroupSet), "1", Integer.toString(includedModeDeclarationGroupSet.getModeDeclarationGroups().size())));
			}
		}
	}

}
