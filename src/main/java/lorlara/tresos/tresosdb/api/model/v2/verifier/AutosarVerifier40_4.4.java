package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IArVariableInImplementationDataInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarParameterRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IParameterAccess;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IInternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IModeSwitchedAckEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IOperationInvokedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ISwcModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITimingEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallResultPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.ISynchronousServerCallPoint;

/**
 * Verifier that records one status entry per failing attribute instead of stopping at the first
 * one. All checks in a method run independently, so one element can yield several entries. Each
 * entry names the attribute, the element type and the path of the nearest identifiable element, so
 * these strings must match the attribute being checked.
 */
public class AutosarVerifier40_4 extends AbstractVerifier {

    @Override
    public void verifySwcImplementation(final ISwcImplementation obj, final APIOperationStatus status) {

        // The validity getter runs before the status null check. A null status therefore still
        // evaluates the object, and a null obj fails here even when nothing could be reported.
        // With a null status every check is skipped silently.
        if (!obj.isBehaviorValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA3_VERIFICATION_FAILED("behavior", "SwcImplementation", getNearestIdentifiableClassNameAndAsPath(obj)));
        }
    }

    @Override
    public void verifyRunnableEntity(final IRunnableEntity obj, final APIOperationStatus status) {

        // Symbol and concurrency flag are checked separately, so both can be reported for the same
        // runnable.
        if (!obj.isSymbolValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "RunnableEntity", getNearestIdentifiableClassNameAndAsPath(obj)));
        }

        if (!obj.isCanBeInvokedConcurrentlyValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canBeInvokedConcurrently", "RunnableEntity", getNearestIdentifiableClassNameAndAsPath(obj)));
        }
    }

    @Override
    public void verifySwcInternalBehavior(final ISwcInternalBehavior obj, final APIOperationStatus status) {

        // The two flag checks and the two multiplicity checks are independent, and every failing
        // one is added.
        if (!obj.isSupportsMultipleInstantiationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsMultipleInstantiation", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(obj)));
        }

        if (!obj.isHandleTerminationAndRestartValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleTerminationAndRestart", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(obj)));
        }

        // At least one runnable is required. An empty list is reported with expected "1" and
        // actual "0". The size is read again for the message, so the count shown is the one at the
        // time the status is built.
        if (obj.getRunnables().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("runnable", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getRunnables().size())));
        }

        // At least one implementation is required. The bound "1" and the actual size are passed on
        // as strings, e.g. an empty list gives "1" and "0".
        if (obj.getImplementations().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA5A_VERIFICATION_FAILED("implementation", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getImplementations().size())));
        }
    }

    @Override
    public void verifyPortAPIOption(final IPortAPIOption obj, final APIOperationStatus status) {

        if (!obj.isEnableTakeAddressValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableTakeAddress", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(obj)));
        }

        if (!obj.isIndirectAPIValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("indirectAPI", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(obj)));
        }

        // The port reference uses a different status factory from the two flag attributes above,
        // so a port failure is reported with a different code.
        if (!obj.isPortValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("port", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(obj)));
        }
    }

    @Override
    public void verifyPortDefinedArgumentValue(final IPortDefinedArgumentValue obj, final APIOperationStatus status) {

        if (!obj.isValueTypeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("valueType", "PortDefinedArgumentValue", getNearestIdentifiableClassNameAndAsPath(obj)));
        }

        // Type and value are reported separately, and a bad value does not suppress a bad value
        // type.
        if (!obj.isValueValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("value", "PortDefinedArgumentValue", getNearestIdentifiableClassNameAndAsPath(obj)));
        }
    }

    @Override
    public void verifyModeSwitchedAckEvent(final IModeSwitchedAckEvent obj, final APIOperationStatus status) {

        if (!obj.isEventSourceValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "ModeSwitchedAckEvent", getNearestIdentifiableClassNameAndAsPath(obj)));
        }
    }

    @Override
    public void verifyAsynchronousServerCallReturnsEvent(final IAsynchronousServerCallReturnsEvent obj, final APIOperationStatus status) {

        if (!obj.isEventSourceValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "AsynchronousServerCallReturnsEvent", getNearestIdentifiableClassNameAndAsPath(obj)));
        }
    }

    @Override
    public void verifyDataSendCompletedEvent(final IDataSendCompletedEvent obj, final APIOperationStatus status) {

        if (!obj.isEventSourceValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "DataSendCompletedEvent", getNearestIdentifiableClassNameAndAsPath(obj)));
        }
    }

    @Override
    public void verifyDataReceivedEvent(final IDataReceivedEvent obj, final APIOperationStatus status) {

        // Port and data element are checked independently, so a missing port and a missing element
        // give two entries.
        if (!obj.isContextRPortValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort", "DataReceivedEvent", getNearestIdentifiableClassNameAndAsPath(obj)));
        }

        if (!obj.isTargetDataElementValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataElement", "DataReceivedEvent", getNearestIdentifiableClassNameAndAsPath(obj)));
        }
    }

    @Override
    public void verifyDataReceiveErrorEvent(final IDataReceiveErrorEvent obj, final APIOperationStatus status) {

        // Same checks as for the received event, but the type name in the message differs. Keep it
        // in step with the element type.
        if (!obj.isContextRPortValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort", "DataReceiveErrorEvent", getNearestIdentifiableClassNameAndAsPath(obj)));
        }

        if (!obj.isTargetDataElementValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataElement", "DataReceiveErrorEvent", getNearestIdentifiableClassNameAndAsPath(obj)));
        }
    }

    @Override
    public void verifyTimingEvent(final ITimingEvent obj, final APIOperationStatus status) {

        if (!obj.isPeriodValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "TimingEvent", getNearestIdentifiableClassNameAndAsPath(obj)));
        }
    }

    @Override
    public void verifyOperationInvokedEvent(final IOperationInvokedEvent obj, final APIOperationStatus status) {

        if (!obj.isContextPPortValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort", "OperationInvokedEvent", getNearestIdentifiableClassNameAndAsPath(obj)));
        }

        // The call is wrapped only for line length and behaves like the other checks.
        if (!obj.isTargetProvidedOperationValid() && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetProvidedOperation", "OperationInvokedEvent", getNearestIdentifiableClassNameAndAsPath(obj)));
        }
    }

    @Override
    public void verifyWaitPoint(final IWaitPoint obj, final APIOperationStatus status) {

        // A bad timeout and a bad trigger are reported separately for the same wait point.
        if (!obj.isTimeoutValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "WaitPoint", getNearestIdentifiableClassNameAndAsPath(obj)));
        }

        if (!obj.isTriggerValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger", "WaitPoint", getNearestIdentifiableClassNameAndAsPath(obj)));
        }
    }

    /**
     * This type has no checks of its own here and reports nothing.
     */
    @Override
    public void verifyRTEEvent(final IRTEEvent obj, final APIOperationStatus status) {}

    /**
     * Nothing is checked for this event type, so it never adds a status entry here.
     */
    @Override
    public void verifyBackgroundEvent(final IBackgroundEvent obj, final APIOperationStatus status) {}

    @Override
    public void verifyDataWriteCompletedEvent(final IDataWriteCompletedEvent obj, final APIOperationStatus status) {

        if (!obj.isEventSourceValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "DataWriteCompletedEvent", getNearestIdentifiableClassNameAndAsPath(obj)));
        }
    }

    @Override
    public void verifyExternalTriggerOccurredEvent(final IExternalTriggerOccurredEvent obj, final APIOperationStatus status) {

        if (!obj.isContextRPortValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort", "ExternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(obj)));
        }

        if (!obj.isTargetTriggerValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger", "ExternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(obj)));
        }
    }

    @Override
    public void verifyInternalTriggerOccurredEvent(final IInternalTriggerOccurredEvent obj, final APIOperationStatus status) {

        if (!obj.isEventSourceValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "InternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(obj)));
        }
    }

    @Override
    public void verifySwcModeSwitchEvent(final ISwcModeSwitchEvent obj, final APIOperationStatus status) {

        // The activation flag is checked before the mode count, and both failures can be added for
        // one event.
        if (!obj.isActivationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activation", "SwcModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(obj)));
        }

        // The count is cached for the range test, but the message below reads the size again.
        final int modeCount = obj.getModes().size();
        // A mode count outside 1..2 is reported, e.g. 0 or 3 modes fail while 1 or 2 pass. The "1"
        // and "2" passed on are the lower and upper bound and the last argument is the actual
        // count, so changing the range means changing both the condition and these strings.
        if ((modeCount > 2 || modeCount < 1) && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", "SwcModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(obj), "1", "2", Integer.toString(obj.getModes().size())));
        }
    }

    @Override
    public void verifyModeSwitchPoint(final IModeSwitchPoint obj, final APIOperationStatus status) {

        // The mode group check uses the same factory as the one in the mode access point, so both
        // report failures the same way.
        if (!obj.isModeGroupValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeGroup", "ModeSwitchPoint", getNearestIdentifiableClassNameAndAsPath(obj)));
        }
    }

    @Override
    public void verifyModeAccessPoint(final IModeAccessPoint obj, final APIOperationStatus status) {

        if (!obj.isModeGroupValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeGroup", "ModeAccessPoint", getNearestIdentifiableClassNameAndAsPath(obj)));
        }
    }

    @Override
    public void verifyIncludedModeDeclarationGroupSet(final IIncludedModeDeclarationGroupSet obj, final APIOperationStatus status) {

        if (!obj.isPrefixValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("prefix", "IncludedModeDeclarationGroupSet", getNearestIdentifiableClassNameAndAsPath(obj)));
        }

        // An empty mode declaration group list is reported with bound "1" and the actual count,
        // e.g. "0".
        if (obj.getModeDeclarationGroups().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclarationGroup", "IncludedModeDeclarationGroupSet", getNearestIdentifiableClassNameAndAsPath(obj), "1",
                    Integer.toString(obj.getModeDeclarationGroups().size())));
        }
    }

    @Override
    public void verifyServerCallPoint(final IServerCallPoint obj, final APIOperationStatus status) {

        // All three attributes are checked, and every failing one is added as its own entry.
        if (!obj.isTimeoutValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "ServerCallPoint", getNearestIdentifiableClassNameAndAsPath(obj)));
        }

        if (!obj.isTargetRequiredOperationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRequiredOperation", "ServerCallPoint", getNearestIdentifiableClassNameAndAsPath(obj)));
        }

        if (!obj.isContextRPortValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort", "ServerCallPoint", getNearestIdentifiableClassNameAndAsPath(obj)));
        }
    }

    /**
     * No checks are done for the synchronous variant here and nothing is reported.
     */
    @Override
    public void verifySynchronousServerCallPoint(final ISynchronousServerCallPoint obj, final APIOperationStatus status) {}

    /**
     * Nothing is reported for this variant here. Its result point is checked separately through
     * its call point reference.
     */
    @Override
    public void verifyAsynchronousServerCallPoint(final IAsynchronousServerCallPoint obj, final APIOperationStatus status) {}

    @Override
    public void verifyAsynchronousServerCallResultPoint(final IAsynchronousServerCallResultPoint obj, final APIOperationStatus status) {

        // Only the reference to the call point is checked, not the call point itself.
        if (!obj.isAsynchronousServerCallPointValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("asynchronousServerCallPoint", "AsynchronousServerCallResultPoint", getNearestIdentifiableClassNameAndAsPath(obj)));
        }
    }

    @Override
    public void verifyArVariableInImplementationDataInstanceRef(final IArVariableInImplementationDataInstanceRef obj, final APIOperationStatus status) {

        // Only the target data prototype is checked for this reference.
        if (!obj.isTargetDataPrototypeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype", "ArVariableInImplementationDataInstanceRef", getNearestIdentifiableClassNameAndAsPath(obj)));
        }
    }

    /**
     * This reference type has no checks here and never adds a status entry.
     */
    @Override
    public void verifyAutosarParameterRef(final IAutosarParameterRef obj, final APIOperationStatus status) {}

    @Override
    public void verifyParameterAccess(final IParameterAccess obj, final APIOperationStatus status) {

        // Only the accessed parameter is checked, with the same factory as other mandatory value
        // references here.
        if (!obj.isAccessedParameterValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("accessedParameter", "ParameterAccess", getNearestIdentifiableClassNameAndAsPath(obj)));
        }
    }

}
