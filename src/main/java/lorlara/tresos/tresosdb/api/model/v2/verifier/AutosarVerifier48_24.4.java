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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IBswMgrNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IComMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ICryptoServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDevelopmentError;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceAlgorithm;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceCounterBased;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceMonitorInternal;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceTimeBased;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticCapabilityElement;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticCommunicationManagerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEnableConditionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventInfoNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventManagerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticIoControlNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticOperationCycleNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticRoutineNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticStorageConditionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticValueNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticsCommunicationSecurityNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDltUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpActivationLineNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpGidNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpGidSynchronizationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpPowerModeStatusNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpRoutingActivationAuthenticationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpRoutingActivationConfirmationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDtcStatusChangeNotificationNeeds;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISymbolicNameProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISyncTimeBaseMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IWarningIndicatorRequestedBitNeeds;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IPassThroughSwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IComponentInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IInstanceEventInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IPPortInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IPortInCompositionTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IRPortInCompositionInstanceRef;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IBulkNvDataDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IModeSwitchEventTriggeredActivity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IExternalTriggeringPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IModeAccessPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataAssignment;

/**
 * Verification callbacks for composition instance references, nvblock components,
 * end-to-end protection, implicit communication behaviour, internal behaviour and the
 * many service needs types, most of which are empty overrides.
 */
public class AutosarVerifier48_24 extends AbstractVerifier {

        /**
         * Default function implementation; performs no checks.
         * @param passThroughSwConnector The PassThroughSwConnector to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyPassThroughSwConnector(IPassThroughSwConnector passThroughSwConnector, APIOperationStatus status) {
        }

        /**
         * Default function implementation; performs no checks.
         * @param pPortInCompositionInstanceRef The PPortInCompositionInstanceRef to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyPPortInCompositionInstanceRef(IPPortInCompositionInstanceRef pPortInCompositionInstanceRef, APIOperationStatus status) {
        }

        /**
         * Default function implementation; performs no checks.
         * @param rPortInCompositionInstanceRef The RPortInCompositionInstanceRef to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyRPortInCompositionInstanceRef(IRPortInCompositionInstanceRef rPortInCompositionInstanceRef, APIOperationStatus status) {
        }

        /**
         * Default function implementation; performs no checks.
         * @param componentInCompositionInstanceRef The ComponentInCompositionInstanceRef to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyComponentInCompositionInstanceRef(IComponentInCompositionInstanceRef componentInCompositionInstanceRef, APIOperationStatus status) {
        }

        /**
         * Default function implementation; performs no checks.
         * @param portInCompositionTypeInstanceRef The PortInCompositionTypeInstanceRef to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyPortInCompositionTypeInstanceRef(IPortInCompositionTypeInstanceRef portInCompositionTypeInstanceRef, APIOperationStatus status) {
        }

        /**
         * Default function implementation; performs no checks.
         * @param instanceEventInCompositionInstanceRef The InstanceEventInCompositionInstanceRef to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyInstanceEventInCompositionInstanceRef(IInstanceEventInCompositionInstanceRef instanceEventInCompositionInstanceRef, APIOperationStatus status) {
        }

        /**
         * Default function implementation; performs no checks.
         * @param nvBlockDataMapping The NvBlockDataMapping to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyNvBlockDataMapping(INvBlockDataMapping nvBlockDataMapping, APIOperationStatus status) {
        }

        /**
         * Default function implementation; performs no checks.
         * @param nvBlockDescriptor The NvBlockDescriptor to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor, APIOperationStatus status) {
        }

        /**
         * Default function implementation; performs no checks.
         * @param modeSwitchEventTriggeredActivity The ModeSwitchEventTriggeredActivity to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyModeSwitchEventTriggeredActivity(IModeSwitchEventTriggeredActivity modeSwitchEventTriggeredActivity, APIOperationStatus status) {
        }

        /**
         * Default function implementation; performs no checks.
         * @param bulkNvDataDescriptor The BulkNvDataDescriptor to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyBulkNvDataDescriptor(IBulkNvDataDescriptor bulkNvDataDescriptor, APIOperationStatus status) {
        }

        /**
         * Default function implementation; performs no checks.
         * @param endToEndDescription The EndToEndDescription to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyEndToEndDescription(IEndToEndDescription endToEndDescription, APIOperationStatus status) {
        }

        /**
         * Default function implementation; performs no checks.
         * @param endToEndProtectionSet The EndToEndProtectionSet to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet, APIOperationStatus status) {
        }

        /**
         * Default function implementation; performs no checks.
         * @param endToEndProtection The EndToEndProtection to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyEndToEndProtection(IEndToEndProtection endToEndProtection, APIOperationStatus status) {
        }

        /**
         * Default function implementation; performs no checks.
         * @param endToEndProtectionVariablePrototype The EndToEndProtectionVariablePrototype to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyEndToEndProtectionVariablePrototype(IEndToEndProtectionVariablePrototype endToEndProtectionVariablePrototype, APIOperationStatus status) {
        }

        /**
         * Default function implementation; performs no checks.
         * @param externalTriggeringPointIdent The ExternalTriggeringPointIdent to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyExternalTriggeringPointIdent(IExternalTriggeringPointIdent externalTriggeringPointIdent, APIOperationStatus status) {
        }

        /**
         * Default function implementation; performs no checks.
         * @param modeAccessPointIdent The ModeAccessPointIdent to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyModeAccessPointIdent(IModeAccessPointIdent modeAccessPointIdent, APIOperationStatus status) {
        }

        /**
         * Default function implementation; performs no checks.
         * @param dataPrototypeGroup The DataPrototypeGroup to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyDataPrototypeGroup(IDataPrototypeGroup dataPrototypeGroup, APIOperationStatus status) {
        }

        /**
         * Default function implementation; performs no checks.
         * @param runnableEntityGroup The RunnableEntityGroup to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyRunnableEntityGroup(IRunnableEntityGroup runnableEntityGroup, APIOperationStatus status) {
        }

        /**
         * Default function implementation; performs no checks.
         * @param consistencyNeeds The ConsistencyNeeds to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyConsistencyNeeds(IConsistencyNeeds consistencyNeeds, APIOperationStatus status) {
        }

        /**
         * Default function implementation; performs no checks.
         * @param innerDataPrototypeGroupInCompositionInstanceRef The InnerDataPrototypeGroupInCompositionInstanceRef to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyInnerDataPrototypeGroupInCompositionInstanceRef(IInnerDataPrototypeGroupInCompositionInstanceRef innerDataPrototypeGroupInCompositionInstanceRef, APIOperationStatus status) {
        }

        /**
         * Verification function implementation for IInnerRunnableEntityGroupInCompositionInstanceRef.
         * Checks attribute(s): targetRunnableEntityGroup
         * @param innerRunnableEntityGroupInCompositionInstanceRef The InnerRunnableEntityGroupInCompositionInstanceRef to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyInnerRunnableEntityGroupInCompositionInstanceRef( IInnerRunnableEntityGroupInCompositionInstanceRef innerRunnableEntityGroupInCompositionInstanceRef, APIOperationStatus status) {
                // The validity test is delegated to the model object and runs before the status
                // null check. A null reference therefore throws even when status is null. A null
                // status only suppresses the report, and since the method returns nothing, the
                // caller then gets no outcome.
                if (!innerRunnableEntityGroupInCompositionInstanceRef.isTargetRunnableEntityGroupValid() && status != null)
                {
                  // Records the failure in status instead of throwing, so verification goes on
                  // past this element. The literal "targetRunnableEntityGroup" must stay in step
                  // with the attribute tested above, and
                  // "InnerRunnableEntityGroupInCompositionInstanceRef" with the checked type. The
                  // last argument is whatever getNearestIdentifiableClassNameAndAsPath returns for
                  // this reference.
                  status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRunnableEntityGroup", "InnerRunnableEntityGroupInCompositionInstanceRef",  getNearestIdentifiableClassNameAndAsPath(innerRunnableEntityGroupInCompositionInstanceRef)));
                }
        }

        /**
         * Default function implementation; performs no checks.
         * @param runnableEntityInCompositionInstanceRef The RunnableEntityInCompositionInstanceRef to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyRunnableEntityInCompositionInstanceRef(IRunnableEntityInCompositionInstanceRef runnableEntityInCompositionInstanceRef, APIOperationStatus status) {
        }

        /**
         * Default function implementation; performs no checks.
         * @param variableDataPrototypeInCompositionInstanceRef The VariableDataPrototypeInCompositionInstanceRef to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyVariableDataPrototypeInCompositionInstanceRef(IVariableDataPrototypeInCompositionInstanceRef variableDataPrototypeInCompositionInstanceRef, APIOperationStatus status) {
        }

        /**
         * Default function implementation; performs no checks.
         * @param dataFilter The DataFilter to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyDataFilter(IDataFilter dataFilter, APIOperationStatus status) {
        }

        /**
         * Default function implementation; performs no checks.
         * @param exclusiveArea The ExclusiveArea to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyExclusiveArea(IExclusiveArea exclusiveArea, APIOperationStatus status) {
        }

        /**
         * Verification function implementation for IExecutableEntity.
         * Checks attribute(s): minimumStartInterval
         * @param executableEntity The ExecutableEntity to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyExecutableEntity(final IExecutableEntity executableEntity, APIOperationStatus status) {
                // Only minimumStartInterval is checked, and the model object decides what counts
                // as valid. The entity is queried before status is tested, so a null entity throws
                // even when status is null. With a null status the result is simply not reported.
                if (!executableEntity.isMinimumStartIntervalValid() && status != null)
                {
                  // This reports through AA3_VERIFICATION_FAILED, not the RA1 factory used for the
                  // runnable entity group reference. The attribute and type literals must match
                  // the check above, or the message will name the wrong field.
                  status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumStartInterval", "ExecutableEntity", getNearestIdentifiableClassNameAndAsPath(executableEntity)));
                }
        }

        /**
         * Default function implementation; performs no checks.
         * @param internalBehavior The InternalBehavior to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyInternalBehavior(IInternalBehavior internalBehavior, APIOperationStatus status) {
        }

        /**
         * Default function implementation; performs no checks.
         * @param abstractEvent The AbstractEvent to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyAbstractEvent(IAbstractEvent abstractEvent, APIOperationStatus status) {
        }

        /**
         * Default function implementation; performs no checks.
         * @param executableEntityActivationReason The ExecutableEntityActivationReason to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyExecutableEntityActivationReason(IExecutableEntityActivationReason executableEntityActivationReason, APIOperationStatus status) {
        }

        /**
         * Default function implementation; performs no checks.
         * @param exclusiveAreaNestingOrder The ExclusiveAreaNestingOrder to be verified.
         * @param status The APIOperationStatus used to return status information.
         */
        @Override
        public void verifyExclusiveAreaNestingOrder(IExclusiveAreaNestingOrder exclusiveAreaNestingOrder, APIOperationStatus status) {
        }

   /**
    * From here to the end of the class every override has an empty body. None of them reads its
    * arguments or touches status, so each accepts a null element or a null status without error. A
    * ComMgrUserNeeds always passes.
    */
   @Override
   public void verifyComMgrUserNeeds(IComMgrUserNeeds comMgrUserNeeds, APIOperationStatus status) {
	}

    /**
     * No checks are made, and any ServiceNeeds passes with status unchanged. Checks added here run
     * only when this exact method is called, not for the other needs types below, which have their
     * own overrides.
     */
    @Override
    public void verifyServiceNeeds(IServiceNeeds serviceNeeds, APIOperationStatus status) {
    }

    /**
     * No checks are made; any DiagnosticEventNeeds passes and status is left unchanged.
     */
    @Override
    public void verifyDiagnosticEventNeeds(IDiagnosticEventNeeds diagnosticEventNeeds,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any EcuStateMgrUserNeeds passes and status is left unchanged.
     */
    @Override
    public void verifyEcuStateMgrUserNeeds(IEcuStateMgrUserNeeds ecuStateMgrUserNeeds,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any FunctionInhibitionNeeds passes and status is left unchanged.
     */
    @Override
    public void verifyFunctionInhibitionNeeds(IFunctionInhibitionNeeds functionInhibitionNeeds,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any NvBlockNeeds passes and status is left unchanged.
     */
    @Override
    public void verifyNvBlockNeeds(INvBlockNeeds nvBlockNeeds,
                                                		APIOperationStatus status) {
    }

    /**
     * No checks are made; any ObdControlServiceNeeds passes and status is left unchanged.
     */
    @Override
    public void verifyObdControlServiceNeeds(IObdControlServiceNeeds obdControlServiceNeeds,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any ObdInfoServiceNeeds passes and status is left unchanged.
     */
    @Override
    public void verifyObdInfoServiceNeeds(IObdInfoServiceNeeds obdInfoServiceNeeds,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any ObdMonitorServiceNeeds passes and status is left unchanged.
     */
    @Override
    public void verifyObdMonitorServiceNeeds(IObdMonitorServiceNeeds obdMonitorServiceNeeds,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any ObdPidServiceNeeds passes and status is left unchanged.
     */
    @Override
    public void verifyObdPidServiceNeeds(IObdPidServiceNeeds obdPidServiceNeeds, APIOperationStatus status) {
    }

    /**
     * No checks are made; any ObdRatioServiceNeeds passes and status is left unchanged.
     */
    @Override
    public void verifyObdRatioServiceNeeds(IObdRatioServiceNeeds obdRatioServiceNeeds, APIOperationStatus status) {
    }

    /**
     * No checks are made; any SupervisedEntityNeeds passes and status is left unchanged.
     */
    @Override
    public void verifySupervisedEntityNeeds(ISupervisedEntityNeeds supervisedEntityNeeds,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any CryptoServiceNeeds passes and status is left unchanged.
     */
    @Override
    public void verifyCryptoServiceNeeds(ICryptoServiceNeeds cryptoServiceNeeds, APIOperationStatus status) {
    }

    /**
     * No checks are made for the debounce algorithm itself. The counter based, monitor internal
     * and time based variants below have their own empty overrides, so a check added here does not
     * cover them.
     */
    @Override
    public void verifyDiagEventDebounceAlgorithm(IDiagEventDebounceAlgorithm diagEventDebounceAlgorithm,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any DiagnosticEventManagerNeeds passes and status is left unchanged.
     */
    @Override
    public void verifyDiagnosticEventManagerNeeds(IDiagnosticEventManagerNeeds diagnosticEventManagerNeeds,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any DiagnosticCapabilityElement passes and status is left unchanged.
     */
    @Override
    public void verifyDiagnosticCapabilityElement(IDiagnosticCapabilityElement diagnosticCapabilityElement,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any DltUserNeeds passes and status is left unchanged.
     */
    @Override
    public void verifyDltUserNeeds(IDltUserNeeds dltUserNeeds, APIOperationStatus status) {
    }

    /**
     * No checks are made; any SyncTimeBaseMgrUserNeeds passes and status is left unchanged.
     */
    @Override
    public void verifySyncTimeBaseMgrUserNeeds(ISyncTimeBaseMgrUserNeeds syncTimeBaseMgrUserNeeds,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any DiagnosticCommunicationManagerNeeds passes and status is left
     * unchanged.
     */
    @Override
    public void verifyDiagnosticCommunicationManagerNeeds(IDiagnosticCommunicationManagerNeeds diagnosticCommunicationManagerNeeds,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any DiagnosticIoControlNeeds passes and status is left unchanged.
     */
    @Override
    public void verifyDiagnosticIoControlNeeds(IDiagnosticIoControlNeeds diagnosticIoControlNeeds,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any DiagnosticRoutineNeeds passes and status is left unchanged.
     */
    @Override
    public void verifyDiagnosticRoutineNeeds(IDiagnosticRoutineNeeds diagnosticRoutineNeeds, APIOperationStatus status) {
    }

    /**
     * No checks are made; any DiagnosticValueNeeds passes and status is left unchanged.
     */
    @Override
    public void verifyDiagnosticValueNeeds(IDiagnosticValueNeeds diagnosticValueNeeds, APIOperationStatus status) {
    }

    /**
     * No checks are made; any DiagEventDebounceCounterBased passes and status is left unchanged.
     */
    @Override
    public void verifyDiagEventDebounceCounterBased(IDiagEventDebounceCounterBased diagEventDebounceCounterBased,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any DiagEventDebounceMonitorInternal passes and status is left
     * unchanged.
     */
    @Override
    public void verifyDiagEventDebounceMonitorInternal(IDiagEventDebounceMonitorInternal diagEventDebounceMonitorInternal,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any DiagEventDebounceTimeBased passes and status is left unchanged.
     */
    @Override
    public void verifyDiagEventDebounceTimeBased(IDiagEventDebounceTimeBased diagEventDebounceTimeBased,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any BswMgrNeeds passes and status is left unchanged.
     */
    @Override
    public void verifyBswMgrNeeds(IBswMgrNeeds bswMgrNeeds, APIOperationStatus status) {
    }

    /**
     * No checks are made; any RoleBasedDataAssignment passes and status is left unchanged.
     */
    @Override
    public void verifyRoleBasedDataAssignment(IRoleBasedDataAssignment roleBasedDataAssignment,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any DiagnosticEnableConditionNeeds passes and status is left unchanged.
     */
    @Override
    public void verifyDiagnosticEnableConditionNeeds(IDiagnosticEnableConditionNeeds diagnosticEnableConditionNeeds,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any DiagnosticEventInfoNeeds passes and status is left unchanged.
     */
    @Override
    public void verifyDiagnosticEventInfoNeeds(IDiagnosticEventInfoNeeds diagnosticEventInfoNeeds,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any DiagnosticOperationCycleNeeds passes and status is left unchanged.
     */
    @Override
    public void verifyDiagnosticOperationCycleNeeds(IDiagnosticOperationCycleNeeds diagnosticOperationCycleNeeds,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any DiagnosticsCommunicationSecurityNeeds passes and status is left
     * unchanged.
     */
    @Override
    public void verifyDiagnosticsCommunicationSecurityNeeds(IDiagnosticsCommunicationSecurityNeeds diagnosticsCommunicationSecurityNeeds,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any DiagnosticStorageConditionNeeds passes and status is left unchanged.
     */
    @Override
    public void verifyDiagnosticStorageConditionNeeds(IDiagnosticStorageConditionNeeds diagnosticStorageConditionNeeds,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any DoIpActivationLineNeeds passes and status is left unchanged.
     */
    @Override
    public void verifyDoIpActivationLineNeeds(IDoIpActivationLineNeeds doIpActivationLineNeeds,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any DoIpServiceNeeds passes and status is left unchanged. The DoIp needs
     * types that follow each have a separate empty override.
     */
    @Override
    public void verifyDoIpServiceNeeds(IDoIpServiceNeeds doIpServiceNeeds, APIOperationStatus status) {
    }

    /**
     * No checks are made; any DoIpGidNeeds passes and status is left unchanged.
     */
    @Override
    public void verifyDoIpGidNeeds(IDoIpGidNeeds doIpGidNeeds, APIOperationStatus status) {
    }

    /**
     * No checks are made; any DoIpGidSynchronizationNeeds passes and status is left unchanged.
     */
    @Override
    public void verifyDoIpGidSynchronizationNeeds(IDoIpGidSynchronizationNeeds doIpGidSynchronizationNeeds,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any DoIpPowerModeStatusNeeds passes and status is left unchanged.
     */
    @Override
    public void verifyDoIpPowerModeStatusNeeds(IDoIpPowerModeStatusNeeds doIpPowerModeStatusNeeds,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any DoIpRoutingActivationAuthenticationNeeds passes and status is left
     * unchanged.
     */
    @Override
    public void verifyDoIpRoutingActivationAuthenticationNeeds(IDoIpRoutingActivationAuthenticationNeeds doIpRoutingActivationAuthenticationNeeds,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any DoIpRoutingActivationConfirmationNeeds passes and status is left
     * unchanged.
     */
    @Override
    public void verifyDoIpRoutingActivationConfirmationNeeds(IDoIpRoutingActivationConfirmationNeeds doIpRoutingActivationConfirmationNeeds,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any DtcStatusChangeNotificationNeeds passes and status is left
     * unchanged.
     */
    @Override
    public void verifyDtcStatusChangeNotificationNeeds(IDtcStatusChangeNotificationNeeds dtcStatusChangeNotificationNeeds,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any WarningIndicatorRequestedBitNeeds passes and status is left
     * unchanged.
     */
    @Override
    public void verifyWarningIndicatorRequestedBitNeeds(IWarningIndicatorRequestedBitNeeds warningIndicatorRequestedBitNeeds,
                   APIOperationStatus status) {
    }

    /**
     * No checks are made; any SymbolicNameProps passes and status is left unchanged.
     */
    @Override
    public void verifySymbolicNameProps(ISymbolicNameProps symbolicNameProps, APIOperationStatus status) {
    }

    /**
     * No checks are made; any DevelopmentError passes and status is left unchanged.
     */
    @Override
    public void verifyDevelopmentError(IDevelopmentError developmentError, APIOperationStatus status) {
    }

}
