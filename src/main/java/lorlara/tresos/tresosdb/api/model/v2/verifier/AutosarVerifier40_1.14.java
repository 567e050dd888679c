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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTimingEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTriggerDirectImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.instancerefs.IModeInBswModuleDescriptionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.IForbiddenSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.IPermissibleSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISeparateSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISignalPathConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcSignal;

/**
 * Checks the properties and multiplicities of model elements and reports
 * each failure to the operation status.
 */
public class AutosarVerifier40_1 extends AbstractVerifier
{
    /**
     * Every check here follows the same rule. The condition is evaluated even when status is null,
     * but nothing is reported then, and the method returns normally. Failures are only added,
     * never thrown, so callers read the status afterwards.
     */
    @Override
    public void verifySwcToSwcSignal(ISwcToSwcSignal object, APIOperationStatus status)
    {
        // Exactly two data elements are required: a count of 0, 1 or 3 is reported, and 2 passes.
        // The bounds go into the message as "2" and "2", with the actual count after them.
        if(object.getDataElements().size() > 2 || object.getDataElements().size() < 2)
        	if(status!=null) 
        		status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("dataElement", "SwcToSwcSignal", getNearestIdentifiableClassNameAndAsPath(object), "2", "2", Integer.toString(object.getDataElements().size())));
    }

	@Override
	public void verifyForbiddenSignalPath(IForbiddenSignalPath object, APIOperationStatus status) {
        // At least one physical channel is required. An empty list reports the minimum "1" and the
        // actual count "0".
        if(object.getPhysicalChannels().size() < 1)
        	if(status!=null) 
        		status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel" , "ForbiddenSignalPath" , getNearestIdentifiableClassNameAndAsPath(object) , "1" , Integer.toString(object.getPhysicalChannels().size())));
	}

	@Override
	public void verifyPermissibleSignalPath(IPermissibleSignalPath object, APIOperationStatus status) {
        // Same lower bound as the forbidden path. An empty channel list reports "1" against "0".
        if(object.getPhysicalChannels().size() < 1)
        	if(status!=null) 
        		status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel" , "PermissibleSignalPath" , getNearestIdentifiableClassNameAndAsPath(object) , "1" , Integer.toString(object.getPhysicalChannels().size())));
	}
    
	/**
	 * Overriding with an empty body means separate signal paths report nothing, whatever their
	 * content.
	 */
	@Override
	public void verifySeparateSignalPath(ISeparateSignalPath object, APIOperationStatus status) {
	}

	/**
	 * No checks are made for signal path constraints, so status is never touched here.
	 */
	@Override
	public void verifySignalPathConstraint(ISignalPathConstraint object, APIOperationStatus status) { 
	}

	/**
	 * The top-level element itself is not checked here, so this never adds to status.
	 */
	@Override
	public void verifyAUTOSAR(IAUTOSAR object, APIOperationStatus status) { 
	}

	/**
	 * Background events get no checks of their own, so this never reports.
	 */
	@Override
	public void verifyBswBackgroundEvent(IBswBackgroundEvent object, APIOperationStatus status) {
	}

	/**
	 * Only the starts-on event is checked. A failure names the property and the element's path,
	 * with no count attached.
	 */
	@Override
	public void verifyBswEvent(IBswEvent object, APIOperationStatus status) {
        if(!object.isStartsOnEventValid())
        	if(status!=null) 
        		status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("startsOnEvent" , "BswEvent" , getNearestIdentifiableClassNameAndAsPath(object)));
	}

	/**
	 * No checks are made for schedulable entities.
	 */
	@Override
	public void verifyBswSchedulableEntity(IBswSchedulableEntity object, APIOperationStatus status) {
	}

	@Override
	public void verifyBswModuleEntity(IBswModuleEntity object, APIOperationStatus status) {
        // Only the implemented entry is checked. An invalid one adds a single entry naming this
        // element's path.
        if(!object.isImplementedEntryValid())
        	if(status!=null) 
        		status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementedEntry" , "BswModuleEntity" , getNearestIdentifiableClassNameAndAsPath(object)));
	}

	/**
	 * Internal triggering points are not checked, so nothing is ever reported for them.
	 */
	@Override
	public void verifyBswInternalTriggeringPoint(IBswInternalTriggeringPoint object, APIOperationStatus status) {
	}

	@Override
	public void verifyBswInternalBehavior(IBswInternalBehavior object, APIOperationStatus status) {
        // At least one entity is required. An empty behavior reports the minimum "1" and the count
        // "0".
        if(object.getEntitys().size() < 1)
        	if(status!=null) 
        		status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("entity" , "BswInternalBehavior" , getNearestIdentifiableClassNameAndAsPath(object) , "1" , Integer.toString(object.getEntitys().size())));
	}

	@Override
	public void verifyBswModeReceiverPolicy(IBswModeReceiverPolicy object, APIOperationStatus status) {
        // The two checks are independent and both run, so an element failing both adds two status
        // entries, in this order.
        if(!object.isSupportsAsynchronousModeSwitchValid())
        	if(status!=null) 
        		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsAsynchronousModeSwitch" , "BswModeReceiverPolicy" , getNearestIdentifiableClassNameAndAsPath(object)));
        if(!object.isRequiredModeGroupValid())
        	if(status!=null) 
        		status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredModeGroup" , "BswModeReceiverPolicy" , getNearestIdentifiableClassNameAndAsPath(object)));
	}

	@Override
	public void verifyBswTriggerDirectImplementation(IBswTriggerDirectImplementation object, APIOperationStatus status) {
        // Task and mastered trigger are checked separately. Either failure is reported without
        // skipping the other check.
        if(!object.isTaskValid())
            if(status!=null) 
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("task" , "BswTriggerDirectImplementation" , getNearestIdentifiableClassNameAndAsPath(object)));
        if(!object.isMasteredTriggerValid())
            if(status!=null) 
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("masteredTrigger" , "BswTriggerDirectImplementation" , getNearestIdentifiableClassNameAndAsPath(object)));
	}

	@Override
	public void verifyBswModeSenderPolicy(IBswModeSenderPolicy object, APIOperationStatus status) {
        // Queue length and provided mode group each add their own entry when invalid. Neither
        // check depends on the other.
        if(!object.isQueueLengthValid())
        	if(status!=null) 
        		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength" , "BswModeSenderPolicy" , getNearestIdentifiableClassNameAndAsPath(object)));
        if(!object.isProvidedModeGroupValid())
        	if(status!=null) 
        		status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedModeGroup" , "BswModeSenderPolicy" , getNearestIdentifiableClassNameAndAsPath(object)));
	}

	@Override
	public void verifyBswModeSwitchAckRequest(IBswModeSwitchAckRequest object, APIOperationStatus status) {
        if(!object.isTimeoutValid())
        	if(status!=null) 
        		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout" , "BswModeSwitchAckRequest" , getNearestIdentifiableClassNameAndAsPath(object)));
	}

	/**
	 * Called entities are not checked.
	 */
	@Override
	public void verifyBswCalledEntity(IBswCalledEntity object, APIOperationStatus status) {
	}

	@Override
	public void verifyBswExternalTriggerOccurredEvent(IBswExternalTriggerOccurredEvent object, APIOperationStatus status) {
        if(!object.isTriggerValid())
        	if(status!=null) 
        		status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger" , "BswExternalTriggerOccurredEvent" , getNearestIdentifiableClassNameAndAsPath(object)));
	}

	@Override
	public void verifyBswInternalTriggerOccurredEvent(IBswInternalTriggerOccurredEvent object, APIOperationStatus status) {
        if(!object.isEventSourceValid())
        	if(status!=null) 
        		status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource" , "BswInternalTriggerOccurredEvent" , getNearestIdentifiableClassNameAndAsPath(object)));
	}

	@Override
	public void verifyBswInterruptEntity(IBswInterruptEntity object, APIOperationStatus status) {
        // Category and source are both checked. An entity missing both gets two entries with the
        // same path.
        if(!object.isInterruptCategoryValid())
        	if(status!=null) 
        		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptCategory" , "BswInterruptEntity" , getNearestIdentifiableClassNameAndAsPath(object)));
        if(!object.isInterruptSourceValid())
        	if(status!=null) 
        		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptSource" , "BswInterruptEntity" , getNearestIdentifiableClassNameAndAsPath(object)));
	}

	@Override
	public void verifyBswModeSwitchedAckEvent(IBswModeSwitchedAckEvent object, APIOperationStatus status) {
        if(!object.isModeGroupValid())
        	if(status!=null) 
        		status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup" , "BswModeSwitchedAckEvent" , getNearestIdentifiableClassNameAndAsPath(object)));
	}

	@Override
	public void verifyBswModeSwitchEvent(IBswModeSwitchEvent object, APIOperationStatus status) {
        // The activation failure is recorded before the mode count is looked at. The count check
        // is not skipped when activation is invalid.
        if(!object.isActivationValid())
        	if(status!=null) 
        		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activation" , "BswModeSwitchEvent" , getNearestIdentifiableClassNameAndAsPath(object)));

        // The mode count must be 1 or 2. An empty list or three modes is reported with bounds "1"
        // and "2". The activation check above still runs independently, so one event can add two
        // entries.
        if(object.getModes().size() > 2 || object.getModes().size() < 1)
        	if(status!=null) 
        		status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", "BswModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(object), "1", "2", Integer.toString(object.getModes().size())));
	}

	@Override
	public void verifyBswTimingEvent(IBswTimingEvent object, APIOperationStatus status) {
        if(!object.isPeriodValid())
        	if(status!=null) 
        		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period" , "BswTimingEvent" , getNearestIdentifiableClassNameAndAsPath(object)));
	}

	@Override
	public void verifyBswModuleDescription(IBswModuleDescription object, APIOperationStatus status) {
		 if(!object.isModuleIdValid())
	        	if(status!=null) 
	        		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("moduleId" , "BswModuleDescription" , getNearestIdentifiableClassNameAndAsPath(object)));
	}

	@Override
	public void verifyModeInBswModuleDescriptionInstanceRef(IModeInBswModuleDescriptionInstanceRef object, APIOperationStatus status) {
		 // Target mode and context group are verified separately, so a broken instance reference
		 // can yield up to two entries.
		 if(!object.isTargetModeValid())
	        	if(status!=null) 
	        		status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetMode" , "ModeInBswModuleDescriptionInstanceRef" , getNearestIdentifiableClassNameAndAsPath(object)));
		 if(!object.isContextModeDeclarationGroupValid())
	        	if(status!=null) 
	        		status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextModeDeclarationGroup" , "ModeInBswModuleDescriptionInstanceRef" , getNearestIdentifiableClassNameAndAsPath(object)));
	}

	/**
	 * Debug info is not checked and never reports.
	 */
	@Override
	public void verifyBswDebugInfo(IBswDebugInfo object, APIOperationStatus status) {
	}

	@Override
	public void verifyBswImplementation(IBswImplementation object, APIOperationStatus status) {
        // Release version and behavior are checked in sequence. Each failure appends its own
        // entry.
        if(!object.isArReleaseVersionValid())
        	if(status!=null) 
        		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arReleaseVersion" , "BswImplementation" , getNearestIdentifiableClassNameAndAsPath(object)));
        if(!object.isBehaviorValid())
        	if(status!=null) 
        		status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("behavior" , "BswImplementation" , getNearestIdentifiableClassNameAndAsPath(object)));
	}

	@Override
	public void verifyBswModuleDependency(IBswModuleDependency object, APIOperationStatus status) {
        if(!object.isTargetModuleIdValid())
        	if(status!=null) 
        		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("targetModuleId" , "BswModuleDependency" , getNearestIdentifiableClassNameAndAsPath(object)));
	}

	@Override
	public void verifyBswModuleEntry(IBswModuleEntry object, APIOperationStatus status) {
        // All four properties are checked every time, in this order. A single entry can add up to
        // four entries, one per invalid property.
        if(!object.isIsSynchronousValid())
        	if(status!=null) 
        		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isSynchronous" , "BswModuleEntry" , getNearestIdentifiableClassNameAndAsPath(object)));
        if(!object.isExecutionContextValid())
        	if(status!=null) 
        		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("executionContext" , "BswModuleEntry" , getNearestIdentifiableClassNameAndAsPath(object)));
        if(!object.isCallTypeValid())
        	if(status!=null) 
        		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("callType" , "BswModuleEntry" , getNearestIdentifiableClassNameAndAsPath(object)));
        if(!object.isIsReentrantValid())
        	if(status!=null) 
        		status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isReentrant" , "BswModuleEntry" , getNearestIdentifiableClassNameAndAsPath(object)));
	}
}
