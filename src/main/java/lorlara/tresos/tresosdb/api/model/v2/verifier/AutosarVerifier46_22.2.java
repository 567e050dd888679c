package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationCompositeDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IImplementationDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IMetaDataItem;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IMetaDataItemSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableValuePair;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.instancerefs.IApplicationCompositeElementInPortInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.IPerInstanceMemorySize;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcExclusiveAreaPolicy;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IArParameterInImplementationDataInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IArVariableInImplementationDataInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarParameterRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarVariableRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IParameterAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IParameterInAtomicSWCTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IVariableInAtomicSWCTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IIncludedModeDeclarationGroupSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.ICommunicationBufferLocking;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortDefinedArgumentValue;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.ISwcSupportedFeature;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IOsTaskExecutionEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ISwcModeManagerErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ISwcModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITimingEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITransformerHardErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallResultPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.ISynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataTypeAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPortAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IInternalTriggeringPoint;

/**
 * Verifier with the rule set for this schema level. Each override either adds entries to the given
 * status or does nothing. An empty body means this verifier checks nothing for that element, so
 * calling it never changes the status. Every check skips reporting when status is null, so a null
 * status turns the whole class into a no-op that still reads the model.
 */
public class AutosarVerifier46_22 extends AbstractVerifier {

    @Override
    public void verifyDataPrototypeMapping(IDataPrototypeMapping dataPrototypeMapping, APIOperationStatus status) {
        // The list is read before the status is tested, so getTextTableMappings() runs even when
        // status is null.
        int count = dataPrototypeMapping.getTextTableMappings().size();
        // size() never returns a negative value, so in practice only the upper bound can fail this
        // test. A count of 0, 1 or 2 passes. A null status also lands in this empty branch, so
        // nothing is reported even when the count is out of range.
        if ((count <= 2 && count >= 0) || (status == null)) {
            // Multiplicity within 0..2, or no status to report to
        } else {
            // The bounds and the actual count go in as strings, in the order lower, upper, actual.
            // For example, three text table mappings yield the arguments "0", "2", "3". The first
            // two arguments name the offending feature and the owning element type.
            status.addStatus(TresosDBAPIOperationStatus
                    .RA9B_VERIFICATION_FAILED("textTableMapping", "DataPrototypeMapping",
                            getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping), "0", "2",
                            Integer.toString(dataPrototypeMapping.getTextTableMappings().size())));
        }
    }

    /**
     * A text table mapping is only counted by its owning mapping elements. Its own content is not
     * checked here.
     */
    @Override
    public void verifyTextTableMapping(ITextTableMapping textTableMapping, APIOperationStatus status) {

    }

    @Override
    public void verifyTextTableValuePair(ITextTableValuePair textTableValuePair, APIOperationStatus status) {

    }

    @Override
    public void verifyModeInterfaceMapping(IModeInterfaceMapping modeInterfaceMapping, APIOperationStatus status) {

    }

    @Override
    public void verifyClientServerInterfaceMapping(IClientServerInterfaceMapping clientServerInterfaceMapping,
            APIOperationStatus status) {

    }

    @Override
    public void verifyClientServerOperationMapping(IClientServerOperationMapping clientServerOperationMapping,
            APIOperationStatus status) {

    }

    @Override
    public void verifyTriggerInterfaceMapping(ITriggerInterfaceMapping triggerInterfaceMapping,
            APIOperationStatus status) {

    }

    @Override
    public void verifyApplicationCompositeDataTypeSubElementRef(
            IApplicationCompositeDataTypeSubElementRef applicationCompositeDataTypeSubElementRef,
            APIOperationStatus status) {

    }

    @Override
    public void verifySubElementRef(ISubElementRef subElementRef, APIOperationStatus status) {

    }

    @Override
    public void verifyImplementationDataTypeSubElementRef(
            IImplementationDataTypeSubElementRef implementationDataTypeSubElementRef, APIOperationStatus status) {

    }

    @Override
    public void verifySubElementMapping(ISubElementMapping subElementMapping, APIOperationStatus status) {
        int count = subElementMapping.getTextTableMappings().size();
        // Same 0..2 multiplicity rule as for DataPrototypeMapping, applied to the text table
        // mappings of a SubElementMapping. Only a count of 3 or more with a non-null status is
        // reported.
        if ((count <= 2 && count >= 0) || (status == null)) {
            // Multiplicity within 0..2, or no status to report to
        } else {
            // Reports the bounds "0" and "2" and the current list size. With four mappings, the
            // last argument is "4".
            status.addStatus(TresosDBAPIOperationStatus
                    .RA9B_VERIFICATION_FAILED("textTableMapping", "SubElementMapping",
                            getNearestIdentifiableClassNameAndAsPath(subElementMapping), "0", "2",
                            Integer.toString(subElementMapping.getTextTableMappings().size())));
        }
    }

    @Override
    public void verifyModeDeclarationMappingSet(IModeDeclarationMappingSet modeDeclarationMappingSet,
            APIOperationStatus status) {

    }

    @Override
    public void verifyModeDeclarationMapping(IModeDeclarationMapping modeDeclarationMapping,
            APIOperationStatus status) {

    }

    @Override
    public void verifyClientServerApplicationErrorMapping(
            IClientServerApplicationErrorMapping clientServerApplicationErrorMapping, APIOperationStatus status) {

    }

    @Override
    public void verifyMetaDataItemSet(IMetaDataItemSet metaDataItemSet, APIOperationStatus status) {

    }

    @Override
    public void verifyMetaDataItem(IMetaDataItem metaDataItem, APIOperationStatus status) {

    }

    @Override
    public void verifyApplicationCompositeElementInPortInterfaceInstanceRef(
            IApplicationCompositeElementInPortInterfaceInstanceRef applicationCompositeElementInPortInterfaceInstanceRef,
            APIOperationStatus status) {

    }

    @Override
    public void verifyPerInstanceMemorySize(IPerInstanceMemorySize perInstanceMemorySize, APIOperationStatus status) {

    }

    /**
     * No rule for the implementation itself. Per-instance memory sizes are likewise left unchecked
     * below.
     */
    @Override
    public void verifySwcImplementation(ISwcImplementation swcImplementation, APIOperationStatus status) {

    }

    @Override
    public void verifyRunnableEntity(IRunnableEntity runnableEntity, APIOperationStatus status) {
        // The validity query runs before the null test on status, so
        // isCanBeInvokedConcurrentlyValid() is called even when nothing will be reported. Only an
        // invalid value produces an entry. A valid value adds nothing.
        if (!runnableEntity.isCanBeInvokedConcurrentlyValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canBeInvokedConcurrently",
                    "RunnableEntity", getNearestIdentifiableClassNameAndAsPath(runnableEntity)));
        }
    }

    @Override
    public void verifySwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior, APIOperationStatus status) {
        // Same pattern as the runnable check. Only an invalid supportsMultipleInstantiation value
        // on the internal behavior is reported.
        if (!swcInternalBehavior.isSupportsMultipleInstantiationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsMultipleInstantiation",
                    "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)));
        }
    }

    @Override
    public void verifySwcExclusiveAreaPolicy(ISwcExclusiveAreaPolicy swcExclusiveAreaPolicy,
            APIOperationStatus status) {

    }

    @Override
    public void verifyPortAPIOption(IPortAPIOption portAPIOption, APIOperationStatus status) {
        // The two attribute checks on a port API option are independent. One option can add zero,
        // one or two entries. When both are invalid, enableTakeAddress is reported before
        // indirectAPI.
        if (!portAPIOption.isEnableTakeAddressValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableTakeAddress", "PortAPIOption",
                    getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
        }
        // Evaluated regardless of the outcome of the enableTakeAddress check above.
        if (!portAPIOption.isIndirectAPIValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("indirectAPI", "PortAPIOption",
                    getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
        }
    }

    @Override
    public void verifyPortDefinedArgumentValue(IPortDefinedArgumentValue portDefinedArgumentValue,
            APIOperationStatus status) {
        // Uses a different status factory from the other single-attribute checks in this class,
        // with the same three arguments: feature name, element type and location. Only an invalid
        // valueType is reported.
        if (!portDefinedArgumentValue.isValueTypeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("valueType",
                    "PortDefinedArgumentValue", getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));
        }
    }

    @Override
    public void verifyCommunicationBufferLocking(ICommunicationBufferLocking communicationBufferLocking,
            APIOperationStatus status) {

    }

    @Override
    public void verifySwcSupportedFeature(ISwcSupportedFeature swcSupportedFeature, APIOperationStatus status) {

    }

    @Override
    public void verifyModeSwitchedAckEvent(IModeSwitchedAckEvent modeSwitchedAckEvent, APIOperationStatus status) {

    }

    @Override
    public void verifyAsynchronousServerCallReturnsEvent(
            IAsynchronousServerCallReturnsEvent asynchronousServerCallReturnsEvent, APIOperationStatus status) {

    }

    @Override
    public void verifyDataSendCompletedEvent(IDataSendCompletedEvent dataSendCompletedEvent, APIOperationStatus status) {

    }

    @Override
    public void verifyDataReceivedEvent(IDataReceivedEvent dataReceivedEvent, APIOperationStatus status) {

    }

    @Override
    public void verifyDataReceiveErrorEvent(IDataReceiveErrorEvent dataReceiveErrorEvent, APIOperationStatus status) {

    }

    @Override
    public void verifyTimingEvent(ITimingEvent timingEvent, APIOperationStatus status) {

    }

    @Override
    public void verifyOperationInvokedEvent(IOperationInvokedEvent operationInvokedEvent, APIOperationStatus status) {

    }

    @Override
    public void verifyWaitPoint(IWaitPoint waitPoint, APIOperationStatus status) {
        // The feature name "timeout" is shared with the server call point check. The element type
        // argument "WaitPoint" is what tells the two reports apart.
        if (!waitPoint.isTimeoutValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "WaitPoint",
                    getNearestIdentifiableClassNameAndAsPath(waitPoint)));
        }
    }

    /**
     * No rule for the generic RTE event. The event-specific overrides in this class carry any
     * checks, and only the mode switch event has one.
     */
    @Override
    public void verifyRTEEvent(IRTEEvent rTEEvent, APIOperationStatus status) {

    }

    @Override
    public void verifyBackgroundEvent(IBackgroundEvent backgroundEvent, APIOperationStatus status) {

    }

    @Override
    public void verifyDataWriteCompletedEvent(IDataWriteCompletedEvent dataWriteCompletedEvent,
            APIOperationStatus status) {

    }

    @Override
    public void verifyExternalTriggerOccurredEvent(IExternalTriggerOccurredEvent externalTriggerOccurredEvent,
            APIOperationStatus status) {

    }

    @Override
    public void verifyInternalTriggerOccurredEvent(IInternalTriggerOccurredEvent internalTriggerOccurredEvent,
            APIOperationStatus status) {

    }

    @Override
    public void verifySwcModeSwitchEvent(ISwcModeSwitchEvent swcModeSwitchEvent, APIOperationStatus status) {
        // The modes of a SwcModeSwitchEvent are held to at most 2 entries. The size is taken even
        // when status is null.
        int count = swcModeSwitchEvent.getModes().size();
        if ((count <= 2 && count >= 0) || (status == null)) {
            // Multiplicity within 0..2, or no status to report to
        } else {
            // Same argument layout as the other multiplicity failures: feature "mode", element
            // type, location, lower bound, upper bound, actual count.
            status.addStatus(TresosDBAPIOperationStatus
                    .RA9B_VERIFICATION_FAILED("mode", "SwcModeSwitchEvent",
                            getNearestIdentifiableClassNameAndAsPath(swcModeSwitchEvent), "0", "2",
                            Integer.toString(swcModeSwitchEvent.getModes().size())));
        }
    }

    @Override
    public void verifyInitEvent(IInitEvent initEvent, APIOperationStatus status) {

    }

    @Override
    public void verifySwcModeManagerErrorEvent(ISwcModeManagerErrorEvent swcModeManagerErrorEvent,
            APIOperationStatus status) {

    }

    @Override
    public void verifyTransformerHardErrorEvent(ITransformerHardErrorEvent transformerHardErrorEvent,
            APIOperationStatus status) {

    }

    @Override
    public void verifyOsTaskExecutionEvent(IOsTaskExecutionEvent osTaskExecutionEvent, APIOperationStatus status) {

    }

    @Override
    public void verifyModeSwitchPoint(IModeSwitchPoint modeSwitchPoint, APIOperationStatus status) {

    }

    @Override
    public void verifyModeAccessPoint(IModeAccessPoint modeAccessPoint, APIOperationStatus status) {

    }

    @Override
    public void verifyIncludedModeDeclarationGroupSet(
            IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet, APIOperationStatus status) {

    }

    @Override
    public void verifyServerCallPoint(IServerCallPoint serverCallPoint, APIOperationStatus status) {
        // Reports the same "timeout" feature as the wait point check, but under the element type
        // "ServerCallPoint".
        if (!serverCallPoint.isTimeoutValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "ServerCallPoint",
                    getNearestIdentifiableClassNameAndAsPath(serverCallPoint)));
        }
    }

    @Override
    public void verifySynchronousServerCallPoint(ISynchronousServerCallPoint synchronousServerCallPoint,
            APIOperationStatus status) {

    }

    @Override
    public void verifyAsynchronousServerCallPoint(IAsynchronousServerCallPoint asynchronousServerCallPoint,
            APIOperationStatus status) {

    }

    @Override
    public void verifyAsynchronousServerCallResultPoint(
            IAsynchronousServerCallResultPoint asynchronousServerCallResultPoint, APIOperationStatus status) {

    }

    @Override
    public void verifyArVariableInImplementationDataInstanceRef(
            IArVariableInImplementationDataInstanceRef arVariableInImplementationDataInstanceRef,
            APIOperationStatus status) {

    }

    @Override
    public void verifyAutosarParameterRef(IAutosarParameterRef autosarParameterRef, APIOperationStatus status) {

    }

    @Override
    public void verifyParameterAccess(IParameterAccess parameterAccess, APIOperationStatus status) {

    }

    @Override
    public void verifyAutosarVariableRef(IAutosarVariableRef autosarVariableRef, APIOperationStatus status) {

    }

    @Override
    public void verifyVariableAccess(IVariableAccess variableAccess, APIOperationStatus status) {

    }

    @Override
    public void verifyArParameterInImplementationDataInstanceRef(
            IArParameterInImplementationDataInstanceRef arParameterInImplementationDataInstanceRef,
            APIOperationStatus status) {

    }

    @Override
    public void verifyVariableInAtomicSWCTypeInstanceRef(
            IVariableInAtomicSWCTypeInstanceRef variableInAtomicSWCTypeInstanceRef, APIOperationStatus status) {

    }

    @Override
    public void verifyParameterInAtomicSWCTypeInstanceRef(
            IParameterInAtomicSWCTypeInstanceRef parameterInAtomicSWCTypeInstanceRef, APIOperationStatus status) {

    }

    @Override
    public void verifySwcServiceDependency(ISwcServiceDependency swcServiceDependency, APIOperationStatus status) {

    }

    @Override
    public void verifyRoleBasedPortAssignment(IRoleBasedPortAssignment roleBasedPortAssignment,
            APIOperationStatus status) {

    }

    @Override
    public void verifyRoleBasedDataTypeAssignment(IRoleBasedDataTypeAssignment roleBasedDataTypeAssignment,
            APIOperationStatus status) {

    }

    @Override
    public void verifyPerInstanceMemory(IPerInstanceMemory perInstanceMemory, APIOperationStatus status) {

    }

    @Override
    public void verifyInternalTriggeringPoint(IInternalTriggeringPoint internalTriggeringPoint,
            APIOperationStatus status) {

    }

}
