package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IImplementationDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementMapping;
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
 * Overrides the verify methods for port interface, mode, component and runtime event elements,
 * reporting failed checks to the operation status.
 */
public class AutosarVerifier41_8 extends AbstractVerifier {
    @Override
    public void verifyImplementationDataTypeSubElementRef(IImplementationDataTypeSubElementRef implementationdatatypesubelementref, APIOperationStatus status) {
if (!implementationdatatypesubelementref.isImplementationDataTypeElementValid()) {
// With a null status the element is still queried, but nothing is recorded. The same rule holds
// for every check in this class.
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("implementationDataTypeElement", "ImplementationDataTypeSubElementRef", getNearestIdentifiableClassNameAndAsPath(implementationdatatypesubelementref)));
}
}
    }

    @Override
    public void verifySubElementMapping(ISubElementMapping submapping, APIOperationStatus status) {
{
int n = submapping.getTextTableMappings().size();
// Zero, one or two text table mappings pass. Three or more are reported with the bounds "0" and
// "2" and the actual count, so four mappings produce "0", "2", "4".
if ((n > 2) || (n < 0)) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping", "SubElementMapping", getNearestIdentifiableClassNameAndAsPath(submapping), "0", "2", Integer.toString(submapping.getTextTableMappings().size())));
}
}
}
    }

    @Override
    public void verifyModeDeclarationMappingSet(IModeDeclarationMappingSet modedeclarationmappingset, APIOperationStatus status) {
// Only an empty mapping list fails. The message gives "1" as the minimum and the actual size,
// which is always "0" when reported.
if (modedeclarationmappingset.getModeDeclarationMappings().size() < 1) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("modeDeclarationMapping", "ModeDeclarationMappingSet", getNearestIdentifiableClassNameAndAsPath(modedeclarationmappingset), "1", Integer.toString(modedeclarationmappingset.getModeDeclarationMappings().size())));
}
}
    }

    @Override
    public void verifyModeDeclarationMapping(IModeDeclarationMapping modedeclarationmapping, APIOperationStatus status) {
// An empty firstModes list is the only failure. The message carries the minimum "1" and the
// current count.
if (modedeclarationmapping.getFirstModes().size() < 1) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("firstMode", "ModeDeclarationMapping", getNearestIdentifiableClassNameAndAsPath(modedeclarationmapping), "1", Integer.toString(modedeclarationmapping.getFirstModes().size())));
}
}
// This runs even when the firstMode check failed, so one mapping can report both problems.
if (!modedeclarationmapping.isSecondModeValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondMode", "ModeDeclarationMapping", getNearestIdentifiableClassNameAndAsPath(modedeclarationmapping)));
}
}
    }

    @Override
    public void verifyClientServerApplicationErrorMapping(IClientServerApplicationErrorMapping clientserverapplicationerrormapping, APIOperationStatus status) {
if (!clientserverapplicationerrormapping.isFirstApplicationErrorValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstApplicationError", "ClientServerApplicationErrorMapping", getNearestIdentifiableClassNameAndAsPath(clientserverapplicationerrormapping)));
}
}
// The second error is checked even if the first failed, giving up to two entries per mapping.
if (!clientserverapplicationerrormapping.isSecondApplicationErrorValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondApplicationError", "ClientServerApplicationErrorMapping", getNearestIdentifiableClassNameAndAsPath(clientserverapplicationerrormapping)));
}
}
    }

    @Override
    public void verifyApplicationCompositeElementInPortInterfaceInstanceRef(IApplicationCompositeElementInPortInterfaceInstanceRef applicationcompositeelementinportinterfaceinstanceref, APIOperationStatus status) {
if (!applicationcompositeelementinportinterfaceinstanceref.isRootDataPrototypeValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("rootDataPrototype", "ApplicationCompositeElementInPortInterfaceInstanceRef", getNearestIdentifiableClassNameAndAsPath(applicationcompositeelementinportinterfaceinstanceref)));
}
}
// Root and target are checked separately, so each invalid reference gets its own entry.
if (!applicationcompositeelementinportinterfaceinstanceref.isTargetDataPrototypeValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype", "ApplicationCompositeElementInPortInterfaceInstanceRef", getNearestIdentifiableClassNameAndAsPath(applicationcompositeelementinportinterfaceinstanceref)));
}
}
    }

    @Override
    public void verifyPerInstanceMemorySize(IPerInstanceMemorySize perinstancememorysize, APIOperationStatus status) {
// Size and alignment failures go through AA3, while the perInstanceMemory check further down goes
// through RA1. The first argument names the failing attribute in each case.
if (!perinstancememorysize.isSizeValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("size", "PerInstanceMemorySize", getNearestIdentifiableClassNameAndAsPath(perinstancememorysize)));
}
}
if (!perinstancememorysize.isAlignmentValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("alignment", "PerInstanceMemorySize", getNearestIdentifiableClassNameAndAsPath(perinstancememorysize)));
}
}
// This is independent of the two checks above, so one element can yield three entries.
if (!perinstancememorysize.isPerInstanceMemoryValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("perInstanceMemory", "PerInstanceMemorySize", getNearestIdentifiableClassNameAndAsPath(perinstancememorysize)));
}
}
    }

    @Override
    public void verifySwcImplementation(ISwcImplementation swcimplementation, APIOperationStatus status) {
// Only the behavior reference is checked, and its failure uses RA3.
if (!swcimplementation.isBehaviorValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.RA3_VERIFICATION_FAILED("behavior", "SwcImplementation", getNearestIdentifiableClassNameAndAsPath(swcimplementation)));
}
}
    }

    @Override
    public void verifyRunnableEntity(IRunnableEntity runnableentity, APIOperationStatus status) {
if (!runnableentity.isSymbolValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "RunnableEntity", getNearestIdentifiableClassNameAndAsPath(runnableentity)));
}
}
// This runs regardless of the symbol check, so both attributes can be reported for one runnable.
if (!runnableentity.isCanBeInvokedConcurrentlyValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canBeInvokedConcurrently", "RunnableEntity", getNearestIdentifiableClassNameAndAsPath(runnableentity)));
}
}
    }

    @Override
    public void verifySwcInternalBehavior(ISwcInternalBehavior swcinternalbehavior, APIOperationStatus status) {
// Every check in this method runs whether or not an earlier one failed. One behavior can therefore
// add up to four separate entries to the status.
if (!swcinternalbehavior.isSupportsMultipleInstantiationValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsMultipleInstantiation", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcinternalbehavior)));
}
}
if (!swcinternalbehavior.isHandleTerminationAndRestartValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleTerminationAndRestart", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcinternalbehavior)));
}
}
// An empty runnable list is reported with minimum "1" and actual "0".
if (swcinternalbehavior.getRunnables().size() < 1) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("runnable", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcinternalbehavior), "1", Integer.toString(swcinternalbehavior.getRunnables().size())));
}
}
// This uses RA5A, while the runnable check above uses RA11A, though both require at least one
// entry. Each check keeps its own status code, so swapping them changes which failure a reader of
// the status sees.
if (swcinternalbehavior.getImplementations().size() < 1) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.RA5A_VERIFICATION_FAILED("implementation", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcinternalbehavior), "1", Integer.toString(swcinternalbehavior.getImplementations().size())));
}
}
    }

    @Override
    public void verifyPortAPIOption(IPortAPIOption portapioption, APIOperationStatus status) {
if (!portapioption.isEnableTakeAddressValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableTakeAddress", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portapioption)));
}
}
// Each of the three attribute checks adds its own entry. A port API option can produce between
// zero and three failures.
if (!portapioption.isIndirectAPIValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("indirectAPI", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portapioption)));
}
}
if (!portapioption.isPortValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("port", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portapioption)));
}
}
    }

    @Override
    public void verifyPortDefinedArgumentValue(IPortDefinedArgumentValue portdefinedargumentvalue, APIOperationStatus status) {
if (!portdefinedargumentvalue.isValueTypeValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("valueType", "PortDefinedArgumentValue", getNearestIdentifiableClassNameAndAsPath(portdefinedargumentvalue)));
}
}
// The value failure is reported with RA7, whereas valueType above uses RA1. Keep the pairing when
// adding checks so the codes stay distinct per attribute.
if (!portdefinedargumentvalue.isValueValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("value", "PortDefinedArgumentValue", getNearestIdentifiableClassNameAndAsPath(portdefinedargumentvalue)));
}
}
    }

    @Override
    public void verifyModeSwitchedAckEvent(IModeSwitchedAckEvent modeswitchedackevent, APIOperationStatus status) {
// Only the event source is checked. A failure adds a single RA1 entry naming "eventSource".
if (!modeswitchedackevent.isEventSourceValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "ModeSwitchedAckEvent", getNearestIdentifiableClassNameAndAsPath(modeswitchedackevent)));
}
}
    }

    @Override
    public void verifyAsynchronousServerCallReturnsEvent(IAsynchronousServerCallReturnsEvent asynchronousservercallreturnsevent, APIOperationStatus status) {
if (!asynchronousservercallreturnsevent.isEventSourceValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "AsynchronousServerCallReturnsEvent", getNearestIdentifiableClassNameAndAsPath(asynchronousservercallreturnsevent)));
}
}
    }

    @Override
    public void verifyDataSendCompletedEvent(IDataSendCompletedEvent datasendcompletedevent, APIOperationStatus status) {
if (!datasendcompletedevent.isEventSourceValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "DataSendCompletedEvent", getNearestIdentifiableClassNameAndAsPath(datasendcompletedevent)));
}
}
    }

    /**
     * No rule is checked for this event type. Any input leaves the status unchanged.
     */
    @Override
    public void verifyDataReceivedEvent(IDataReceivedEvent datareceivedevent, APIOperationStatus status) {
    }

    /**
     * Nothing is checked here, so the status is never modified.
     */
    @Override
    public void verifyDataReceiveErrorEvent(IDataReceiveErrorEvent datareceiveerrorevent, APIOperationStatus status) {
    }

    @Override
    public void verifyTimingEvent(ITimingEvent timingevent, APIOperationStatus status) {
// Only the period is checked, and a failure is reported through AA3.
if (!timingevent.isPeriodValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "TimingEvent", getNearestIdentifiableClassNameAndAsPath(timingevent)));
}
}
    }

    /**
     * This override performs no check and adds nothing to the status.
     */
    @Override
    public void verifyOperationInvokedEvent(IOperationInvokedEvent operationinvokedevent, APIOperationStatus status) {
    }

    @Override
    public void verifyWaitPoint(IWaitPoint waitpoint, APIOperationStatus status) {
if (!waitpoint.isTimeoutValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "WaitPoint", getNearestIdentifiableClassNameAndAsPath(waitpoint)));
}
}
// The timeout failure uses AA3 and the trigger failure uses RA1. Both can be reported for one wait
// point.
if (!waitpoint.isTriggerValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger", "WaitPoint", getNearestIdentifiableClassNameAndAsPath(waitpoint)));
}
}
    }

    /**
     * This override checks no rule and never touches the status.
     */
    @Override
    public void verifyRTEEvent(IRTEEvent rteevent, APIOperationStatus status) {
    }

    @Override
    public void verifyBackgroundEvent(IBackgroundEvent backgroundevent, APIOperationStatus status) {
    }

    @Override
    public void verifyDataWriteCompletedEvent(IDataWriteCompletedEvent datawritecompletedevent, APIOperationStatus status) {
if (!datawritecompletedevent.isEventSourceValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "DataWriteCompletedEvent", getNearestIdentifiableClassNameAndAsPath(datawritecompletedevent)));
}
}
    }

    @Override
    public void verifyExternalTriggerOccurredEvent(IExternalTriggerOccurredEvent externaltriggeroccurredevent, APIOperationStatus status) {
    }

    @Override
    public void verifyInternalTriggerOccurredEvent(IInternalTriggerOccurredEvent internaltriggeroccurredevent, APIOperationStatus status) {
if (!internaltriggeroccurredevent.isEventSourceValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "InternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(internaltriggeroccurredevent)));
}
}
    }

    @Override
    public void verifySwcModeSwitchEvent(ISwcModeSwitchEvent swcmodeswitchevent, APIOperationStatus status) {
// The activation check is independent of the mode-count check below. An event with an invalid
// activation and no modes yields two entries.
if (!swcmodeswitchevent.isActivationValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activation", "SwcModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(swcmodeswitchevent)));
}
}
{
// The count is held in a block-local variable so the range test reads the size only once. The
// message reads the size again for its last argument.
int n = swcmodeswitchevent.getModes().size();
// Both ends apply here. An empty mode list is reported as "1", "2", "0", and three modes as "1",
// "2", "3". One or two modes pass.
if ((n > 2) || (n < 1)) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", "SwcModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(swcmodeswitchevent), "1", "2", Integer.toString(swcmodeswitchevent.getModes().size())));
}
}
}
    }

    @Override
    public void verifyInitEvent(IInitEvent initevent, APIOperationStatus status) {
    }

    @Override
    public void verifySwcModeManagerErrorEvent(ISwcModeManagerErrorEvent swcmodemanagererrorevent, APIOperationStatus status) {
// Only the mode group is checked, and its failure uses RA7.
if (!swcmodemanagererrorevent.isModeGroupValid()) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeGroup", "SwcModeManagerErrorEvent", getNearestIdentifiableClassNameAndAsPath(swcmodemanagererrorevent)));
}
}
    }

    @Override
    public void verifyModeSwitchPoint(IModeSwitchPoint modeswitchpoint, APIOperationStatus status) {
    }

    @Override
    public void verifyModeAccessPoint(IModeAccessPoint modeaccesspoint, APIOperationStatus status) {
    }

    @Override
    public void verifyIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet includedmodedeclarationgroupset, APIOperationStatus status) {
// An empty group list is reported with minimum "1" and actual "0". Any non-empty list passes.
if (includedmodedeclarationgroupset.getModeDeclarationGroups().size() < 1) {
if(status != null) {
 status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclarationGroup", "IncludedModeDeclarationGroupSet", getNearestIdentifiableClassNameAndAsPath(includedmodedeclarationgroupset), "1", Integer.toString(includedmodedeclarationgroupset.getModeDeclarationGroups().size())));
}
}
    }

}
