package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IArVariableInImplementationDataInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarParameterRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarVariableRef;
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

// Verify methods that check the validity of SWC implementation, runnable, behavior,
// port, event, server call, mode and data reference objects, reporting failures to a status.
public class AutosarVerifier40_5 extends AbstractVerifier {

    /**
     * The caller may pass a null status. Every check below then still calls the object's validity
     * getter but reports nothing, so a null status turns each verify method into a no-op. The
     * checked object itself is dereferenced unconditionally and must not be null.
     */
    @Override
    public void verifySwcImplementation(ISwcImplementation swcImplementation, APIOperationStatus status) {

        // The getter runs before the null test on status, so it is evaluated even when nothing
        // will be reported.
        if (!swcImplementation.isBehaviorValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA3_VERIFICATION_FAILED("behavior", "SwcImplementation", getNearestIdentifiableClassNameAndAsPath(swcImplementation)));
        }

    }

    /**
     * Each check is independent. A runnable failing both checks adds two entries, in the order
     * written here.
     */
    @Override
    public void verifyRunnableEntity(IRunnableEntity runnableEntity, APIOperationStatus status) {

        // The arguments are the feature name, the owning class name, and the path of the nearest
        // identifiable element, the same as every report in this class.
        if (!runnableEntity.isSymbolValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "RunnableEntity", getNearestIdentifiableClassNameAndAsPath(runnableEntity)));
        }

        if (!runnableEntity.isCanBeInvokedConcurrentlyValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canBeInvokedConcurrently", "RunnableEntity", getNearestIdentifiableClassNameAndAsPath(runnableEntity)));
        }

    }

    /**
     * All four checks run even when an earlier one fails, so one behavior can add up to four
     * entries to the status.
     */
    @Override
    public void verifySwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior, APIOperationStatus status) {

        if (!swcInternalBehavior.isSupportsMultipleInstantiationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsMultipleInstantiation", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)));
        }

        if (!swcInternalBehavior.isHandleTerminationAndRestartValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleTerminationAndRestart", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)));
        }

        // At least one runnable is required. The count-based factory takes the lower bound and the
        // actual count as strings. When this fires the count can only be 0, so the entry reads
        // bound "1", actual "0".
        if (swcInternalBehavior.getRunnables().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("runnable", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior), "1", Integer.toString(swcInternalBehavior.getRunnables().size())));
        }

        // This is the same lower bound of one, applied to implementations. It is reported through
        // a different count-based factory from the runnable check.
        if (swcInternalBehavior.getImplementations().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA5A_VERIFICATION_FAILED("implementation", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior), "1", Integer.toString(swcInternalBehavior.getImplementations().size())));
        }

    }

    /**
     * Two attribute checks and one reference check are reported through different factories. The
     * feature name string must match the getter it follows, or the report names the wrong feature.
     */
    @Override
    public void verifyPortAPIOption(IPortAPIOption portAPIOption, APIOperationStatus status) {

        if (!portAPIOption.isEnableTakeAddressValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableTakeAddress", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
        }

        if (!portAPIOption.isIndirectAPIValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("indirectAPI", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
        }

        if (!portAPIOption.isPortValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("port", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
        }

    }

    @Override
    public void verifyPortDefinedArgumentValue(IPortDefinedArgumentValue portDefinedArgumentValue, APIOperationStatus status) {

        // The two checks on this object use different factories, one for the value type and one
        // for the value.
        if (!portDefinedArgumentValue.isValueTypeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("valueType", "PortDefinedArgumentValue", getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));
        }

        if (!portDefinedArgumentValue.isValueValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("value", "PortDefinedArgumentValue", getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));
        }

    }

    /**
     * This and the other single-check event methods test only the event source. Their other
     * features produce no report here.
     */
    @Override
    public void verifyModeSwitchedAckEvent(IModeSwitchedAckEvent modeSwitchedAckEvent, APIOperationStatus status) {

        if (!modeSwitchedAckEvent.isEventSourceValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "ModeSwitchedAckEvent", getNearestIdentifiableClassNameAndAsPath(modeSwitchedAckEvent)));
        }

    }

    @Override
    public void verifyAsynchronousServerCallReturnsEvent(IAsynchronousServerCallReturnsEvent asynchronousServerCallReturnsEvent, APIOperationStatus status) {

        if (!asynchronousServerCallReturnsEvent.isEventSourceValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "AsynchronousServerCallReturnsEvent", getNearestIdentifiableClassNameAndAsPath(asynchronousServerCallReturnsEvent)));
        }

    }

    @Override
    public void verifyDataSendCompletedEvent(IDataSendCompletedEvent dataSendCompletedEvent, APIOperationStatus status) {

        if (!dataSendCompletedEvent.isEventSourceValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "DataSendCompletedEvent", getNearestIdentifiableClassNameAndAsPath(dataSendCompletedEvent)));
        }

    }

    /**
     * The context port and the target data element are reported separately, so an event with
     * neither valid yields two entries.
     */
    @Override
    public void verifyDataReceivedEvent(IDataReceivedEvent dataReceivedEvent, APIOperationStatus status) {

        if (!dataReceivedEvent.isContextRPortValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort", "DataReceivedEvent", getNearestIdentifiableClassNameAndAsPath(dataReceivedEvent)));
        }

        if (!dataReceivedEvent.isTargetDataElementValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataElement", "DataReceivedEvent", getNearestIdentifiableClassNameAndAsPath(dataReceivedEvent)));
        }

    }

    @Override
    public void verifyDataReceiveErrorEvent(IDataReceiveErrorEvent dataReceiveErrorEvent, APIOperationStatus status) {

        if (!dataReceiveErrorEvent.isContextRPortValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort", "DataReceiveErrorEvent", getNearestIdentifiableClassNameAndAsPath(dataReceiveErrorEvent)));
        }

        if (!dataReceiveErrorEvent.isTargetDataElementValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataElement", "DataReceiveErrorEvent", getNearestIdentifiableClassNameAndAsPath(dataReceiveErrorEvent)));
        }

    }

    @Override
    public void verifyTimingEvent(ITimingEvent timingEvent, APIOperationStatus status) {

        // Only the period is checked. What counts as a valid period is decided by isPeriodValid,
        // not here.
        if (!timingEvent.isPeriodValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "TimingEvent", getNearestIdentifiableClassNameAndAsPath(timingEvent)));
        }

    }

    @Override
    public void verifyOperationInvokedEvent(IOperationInvokedEvent operationInvokedEvent, APIOperationStatus status) {

        if (!operationInvokedEvent.isContextPPortValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort", "OperationInvokedEvent", getNearestIdentifiableClassNameAndAsPath(operationInvokedEvent)));
        }

        if (!operationInvokedEvent.isTargetProvidedOperationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetProvidedOperation", "OperationInvokedEvent", getNearestIdentifiableClassNameAndAsPath(operationInvokedEvent)));
        }

    }

    @Override
    public void verifyWaitPoint(IWaitPoint waitPoint, APIOperationStatus status) {

        // A wait point reports its timeout and its trigger through different factories, so the two
        // failures are distinguishable in the status.
        if (!waitPoint.isTimeoutValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "WaitPoint", getNearestIdentifiableClassNameAndAsPath(waitPoint)));
        }

        if (!waitPoint.isTriggerValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger", "WaitPoint", getNearestIdentifiableClassNameAndAsPath(waitPoint)));
        }

    }

    /**
     * Reports nothing for any input. Subclass-specific checks live in the methods for the concrete
     * event types.
     */
    @Override
    public void verifyRTEEvent(IRTEEvent rTEEvent, APIOperationStatus status) {

    }

    @Override
    public void verifyBackgroundEvent(IBackgroundEvent backgroundEvent, APIOperationStatus status) {

    }

    @Override
    public void verifyDataWriteCompletedEvent(IDataWriteCompletedEvent dataWriteCompletedEvent, APIOperationStatus status) {

        if (!dataWriteCompletedEvent.isEventSourceValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "DataWriteCompletedEvent", getNearestIdentifiableClassNameAndAsPath(dataWriteCompletedEvent)));
        }

    }

    @Override
    public void verifyExternalTriggerOccurredEvent(IExternalTriggerOccurredEvent externalTriggerOccurredEvent, APIOperationStatus status) {

        if (!externalTriggerOccurredEvent.isContextRPortValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort", "ExternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(externalTriggerOccurredEvent)));
        }

        if (!externalTriggerOccurredEvent.isTargetTriggerValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger", "ExternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(externalTriggerOccurredEvent)));
        }

    }

    @Override
    public void verifyInternalTriggerOccurredEvent(IInternalTriggerOccurredEvent internalTriggerOccurredEvent, APIOperationStatus status) {

        if (!internalTriggerOccurredEvent.isEventSourceValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "InternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(internalTriggerOccurredEvent)));
        }

    }

    @Override
    public void verifySwcModeSwitchEvent(ISwcModeSwitchEvent swcModeSwitchEvent, APIOperationStatus status) {

        // The activation is checked before the mode count, so when both fail the activation entry
        // comes first.
        if (!swcModeSwitchEvent.isActivationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activation", "SwcModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(swcModeSwitchEvent)));
        }

        {
            // The size is taken once into a local so the range test does not call getModes()
            // twice. The braces keep "size" scoped to this check.
            int size = swcModeSwitchEvent.getModes().size();
            // The allowed range is 1 to 2 modes, inclusive. For example, 0 modes or 3 modes report
            // with bounds "1" and "2" and the actual count. Exactly 1 or 2 modes reports nothing.
            if ((size > 2 || size < 1) && status != null) {
                // The count in the message is read again from getModes() rather than from the
                // local, so it matches the local only while the list is unchanged between the two
                // reads.
                status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", "SwcModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(swcModeSwitchEvent), "1", "2", Integer.toString(swcModeSwitchEvent.getModes().size())));
            }
        }

    }

    @Override
    public void verifyModeSwitchPoint(IModeSwitchPoint modeSwitchPoint, APIOperationStatus status) {

        // A mode group failure is reported through the same factory used for the port value and
        // the accessed parameter, not the plain reference one.
        if (!modeSwitchPoint.isModeGroupValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeGroup", "ModeSwitchPoint", getNearestIdentifiableClassNameAndAsPath(modeSwitchPoint)));
        }

    }

    @Override
    public void verifyModeAccessPoint(IModeAccessPoint modeAccessPoint, APIOperationStatus status) {

        if (!modeAccessPoint.isModeGroupValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeGroup", "ModeAccessPoint", getNearestIdentifiableClassNameAndAsPath(modeAccessPoint)));
        }

    }

    /**
     * The prefix is an attribute check. The group count is a multiplicity check with a lower bound
     * of one and no upper bound.
     */
    @Override
    public void verifyIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet, APIOperationStatus status) {

        if (!includedModeDeclarationGroupSet.isPrefixValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("prefix", "IncludedModeDeclarationGroupSet", getNearestIdentifiableClassNameAndAsPath(includedModeDeclarationGroupSet)));
        }

        // An empty set reports bound "1" and actual "0". Any non-empty set passes, however many
        // groups it holds.
        if (includedModeDeclarationGroupSet.getModeDeclarationGroups().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclarationGroup", "IncludedModeDeclarationGroupSet", getNearestIdentifiableClassNameAndAsPath(includedModeDeclarationGroupSet), "1", Integer.toString(includedModeDeclarationGroupSet.getModeDeclarationGroups().size())));
        }

    }

    /**
     * The timeout, the target operation and the context port are checked and reported in that
     * order. The synchronous and asynchronous variants below add no checks of their own.
     */
    @Override
    public void verifyServerCallPoint(IServerCallPoint serverCallPoint, APIOperationStatus status) {

        if (!serverCallPoint.isTimeoutValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "ServerCallPoint", getNearestIdentifiableClassNameAndAsPath(serverCallPoint)));
        }

        if (!serverCallPoint.isTargetRequiredOperationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRequiredOperation", "ServerCallPoint", getNearestIdentifiableClassNameAndAsPath(serverCallPoint)));
        }

        if (!serverCallPoint.isContextRPortValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort", "ServerCallPoint", getNearestIdentifiableClassNameAndAsPath(serverCallPoint)));
        }

    }

    /**
     * Reports nothing for any input.
     */
    @Override
    public void verifySynchronousServerCallPoint(ISynchronousServerCallPoint synchronousServerCallPoint, APIOperationStatus status) {

    }

    @Override
    public void verifyAsynchronousServerCallPoint(IAsynchronousServerCallPoint asynchronousServerCallPoint, APIOperationStatus status) {

    }

    /**
     * Only the link back to the originating asynchronous call point is checked.
     */
    @Override
    public void verifyAsynchronousServerCallResultPoint(IAsynchronousServerCallResultPoint asynchronousServerCallResultPoint, APIOperationStatus status) {

        if (!asynchronousServerCallResultPoint.isAsynchronousServerCallPointValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("asynchronousServerCallPoint", "AsynchronousServerCallResultPoint", getNearestIdentifiableClassNameAndAsPath(asynchronousServerCallResultPoint)));
        }

    }

    /**
     * Only the target data prototype of the instance reference is checked.
     */
    @Override
    public void verifyArVariableInImplementationDataInstanceRef(IArVariableInImplementationDataInstanceRef arVariableInImplementationDataInstanceRef, APIOperationStatus status) {

        if (!arVariableInImplementationDataInstanceRef.isTargetDataPrototypeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype", "ArVariableInImplementationDataInstanceRef", getNearestIdentifiableClassNameAndAsPath(arVariableInImplementationDataInstanceRef)));
        }

    }

    /**
     * Reports nothing for any input.
     */
    @Override
    public void verifyAutosarParameterRef(IAutosarParameterRef autosarParameterRef, APIOperationStatus status) {

    }

    @Override
    public void verifyParameterAccess(IParameterAccess parameterAccess, APIOperationStatus status) {

        // The accessed parameter is reported through the same factory as the mode group checks
        // above.
        if (!parameterAccess.isAccessedParameterValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("accessedParameter", "ParameterAccess", getNearestIdentifiableClassNameAndAsPath(parameterAccess)));
        }

    }

    /**
     * Reports nothing for any input.
     */
    @Override
    public void verifyAutosarVariableRef(IAutosarVariableRef autosarVariableRef, APIOperationStatus status) {

    }
}
