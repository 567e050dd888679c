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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceAlgorithm;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceCounterBased;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceMonitorInternal;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceTimeBased;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticCapabilityElement;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticCommunicationManagerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventManagerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticIoControlNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticRoutineNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticValueNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDltUserNeeds;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISyncTimeBaseMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IAssemblySwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IDelegationSwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IInstantiationRTEEventProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IInstantiationTimingEventProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IPassThroughSwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwConnector;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAbstractAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAccessCount;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAccessCountSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.includeddatatypes.IIncludedDataTypeSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.runnableentity.IRunnableEntityArgument;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.varianthandling.IVariationPointProxy;

/**
 * <p>
 * Verifier Class to check AUTOSAR model objects.
 * </p>
 * @see AbstractVerifier
 */
public class AutosarVerifier46_22 extends AbstractVerifier
 {
    
    /**
     * This override and the other empty ones below add nothing to status for their element type.
     * Neither argument is read, so a null element or a null status passes through without error.
     */
    @Override
    public void verifyExternalTriggeringPoint(final IExternalTriggeringPoint externalTriggeringPoint, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyVariationPointProxy(final IVariationPointProxy variationPointProxy, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyInstantiationDataDefProps(final IInstantiationDataDefProps instantiationDataDefProps, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyIncludedDataTypeSet(final IIncludedDataTypeSet includedDataTypeSet, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyRunnableEntityArgument(final IRunnableEntityArgument runnableEntityArgument, final APIOperationStatus status) {
       
    }
    
    /**
     * Adds one AA3 failure to status when isValueValid reports the value as invalid. The validity
     * call comes before the null test on status, so it runs even when status is null. A null
     * accessCount therefore throws NullPointerException in either case. The result is reported
     * only through status, so a caller that passes null learns nothing from the check.
     */
    @Override
    public void verifyAccessCount(final IAccessCount accessCount, final APIOperationStatus status) {
     /* Check Valid Value :  */
     if (!accessCount.isValueValid() && status != null) {
        // The three arguments, in order, are the attribute name ("value"), the element class name
        // without the interface prefix ("AccessCount"), and the class name and path of the nearest
        // identifiable element. Every report in this class keeps this order, so a new check should
        // too.
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "AccessCount", getNearestIdentifiableClassNameAndAsPath(accessCount)));
     }
    }
    
    /**
     * Adds one AA3 failure when isCountProfileValid is false. As in verifyAccessCount, the element
     * is queried before status is tested for null, so accessCountSet must not be null. A null
     * status suppresses the report but not the query.
     */
    @Override
    public void verifyAccessCountSet(final IAccessCountSet accessCountSet, final APIOperationStatus status) {
     /* Check Valid CountProfile :  */
     if (!accessCountSet.isCountProfileValid() && status != null) {
        // The third argument gives a location, not the failing type. The failing type is named
        // only by the second argument, "AccessCountSet", so that literal must match the element
        // being checked.
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("countProfile", "AccessCountSet", getNearestIdentifiableClassNameAndAsPath(accessCountSet)));
     }
    }
    
    @Override
    public void verifyAbstractAccessPoint(final IAbstractAccessPoint abstractAccessPoint, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyCompositionSwComponentType(final ICompositionSwComponentType compositionSwComponentType, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifySwConnector(final ISwConnector swConnector, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyAssemblySwConnector(final IAssemblySwConnector assemblySwConnector, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyDelegationSwConnector(final IDelegationSwConnector delegationSwConnector, final APIOperationStatus status) {
       
    }
    
    /**
     * This check reports RA1, while the value, countProfile and minimumStartInterval checks report
     * AA3. Moving a check from one code to the other changes which failure callers see, so a new
     * check should use the same code as the existing check it most resembles. The order rule is
     * the same as elsewhere: isTypeValid runs before the null test on status, so
     * swComponentPrototype must be non-null.
     */
    @Override
    public void verifySwComponentPrototype(final ISwComponentPrototype swComponentPrototype, final APIOperationStatus status) {
     /* Check Valid type :  */
     if (!swComponentPrototype.isTypeValid() && status != null) {
        // The attribute is spelled "type", exactly as the isTypeValid predicate names it. The
        // class name argument is "SwComponentPrototype", without the interface prefix.
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "SwComponentPrototype", getNearestIdentifiableClassNameAndAsPath(swComponentPrototype)));
     }
    }
    
    @Override
    public void verifyInstantiationRTEEventProps(final IInstantiationRTEEventProps instantiationRTEEventProps, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyInstantiationTimingEventProps(final IInstantiationTimingEventProps instantiationTimingEventProps, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyPassThroughSwConnector(final IPassThroughSwConnector passThroughSwConnector, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyPPortInCompositionInstanceRef(final IPPortInCompositionInstanceRef pPortInCompositionInstanceRef, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyRPortInCompositionInstanceRef(final IRPortInCompositionInstanceRef rPortInCompositionInstanceRef, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyComponentInCompositionInstanceRef(final IComponentInCompositionInstanceRef componentInCompositionInstanceRef, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyPortInCompositionTypeInstanceRef(final IPortInCompositionTypeInstanceRef portInCompositionTypeInstanceRef, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyInstanceEventInCompositionInstanceRef(final IInstanceEventInCompositionInstanceRef instanceEventInCompositionInstanceRef, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyNvBlockDataMapping(final INvBlockDataMapping nvBlockDataMapping, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyNvBlockDescriptor(final INvBlockDescriptor nvBlockDescriptor, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyModeSwitchEventTriggeredActivity(final IModeSwitchEventTriggeredActivity modeSwitchEventTriggeredActivity, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyBulkNvDataDescriptor(final IBulkNvDataDescriptor bulkNvDataDescriptor, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyEndToEndDescription(final IEndToEndDescription endToEndDescription, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyEndToEndProtectionSet(final IEndToEndProtectionSet endToEndProtectionSet, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyEndToEndProtection(final IEndToEndProtection endToEndProtection, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyEndToEndProtectionVariablePrototype(final IEndToEndProtectionVariablePrototype endToEndProtectionVariablePrototype, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyExternalTriggeringPointIdent(final IExternalTriggeringPointIdent externalTriggeringPointIdent, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyModeAccessPointIdent(final IModeAccessPointIdent modeAccessPointIdent, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyDataPrototypeGroup(final IDataPrototypeGroup dataPrototypeGroup, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyRunnableEntityGroup(final IRunnableEntityGroup runnableEntityGroup, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyConsistencyNeeds(final IConsistencyNeeds consistencyNeeds, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyInnerDataPrototypeGroupInCompositionInstanceRef(final IInnerDataPrototypeGroupInCompositionInstanceRef innerDataPrototypeGroupInCompositionInstanceRef, final APIOperationStatus status) {
       
    }
    
    /**
     * Reports RA1 when isTargetRunnableEntityGroupValid is false, the same code as the type check
     * on SwComponentPrototype. The element is queried even when status is null, so it must not be
     * null. At most one entry is added per call.
     */
    @Override
    public void verifyInnerRunnableEntityGroupInCompositionInstanceRef(final IInnerRunnableEntityGroupInCompositionInstanceRef innerRunnableEntityGroupInCompositionInstanceRef, final APIOperationStatus status) {
     /* Check Valid TargetRunnableEntityGroup :  */
     if (!innerRunnableEntityGroupInCompositionInstanceRef.isTargetRunnableEntityGroupValid() && status != null) {
        // The attribute name keeps the lower-case first letter of the model attribute
        // ("targetRunnableEntityGroup"). The class name drops only the leading interface prefix,
        // keeping the full "InnerRunnableEntityGroupInCompositionInstanceRef".
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRunnableEntityGroup", "InnerRunnableEntityGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerRunnableEntityGroupInCompositionInstanceRef)));
     }
    }
    
    @Override
    public void verifyRunnableEntityInCompositionInstanceRef(final IRunnableEntityInCompositionInstanceRef runnableEntityInCompositionInstanceRef, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyVariableDataPrototypeInCompositionInstanceRef(final IVariableDataPrototypeInCompositionInstanceRef variableDataPrototypeInCompositionInstanceRef, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyDataFilter(final IDataFilter dataFilter, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyExclusiveArea(final IExclusiveArea exclusiveArea, final APIOperationStatus status) {
       
    }
    
    /**
     * Adds one AA3 failure when isMinimumStartIntervalValid is false. This is the only check in
     * this class on an executable-entity type. The other executable-entity and event overrides
     * here report nothing. As with the other checks, the predicate runs before the null test on
     * status, so executableEntity must be non-null.
     */
    @Override
    public void verifyExecutableEntity(final IExecutableEntity executableEntity, final APIOperationStatus status) {
     /* Check Valid MinimumStartInterval :  */
     if (!executableEntity.isMinimumStartIntervalValid() && status != null) {
        // The attribute name is "minimumStartInterval" and the class name "ExecutableEntity". The
        // location argument comes from getNearestIdentifiableClassNameAndAsPath, the same helper
        // every check in this class uses, so all reports locate their element the same way.
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumStartInterval", "ExecutableEntity", getNearestIdentifiableClassNameAndAsPath(executableEntity)));
     }
    }
    
    @Override
    public void verifyInternalBehavior(final IInternalBehavior internalBehavior, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyAbstractEvent(final IAbstractEvent abstractEvent, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyExecutableEntityActivationReason(final IExecutableEntityActivationReason executableEntityActivationReason, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyExclusiveAreaNestingOrder(final IExclusiveAreaNestingOrder exclusiveAreaNestingOrder, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyComMgrUserNeeds(final IComMgrUserNeeds comMgrUserNeeds, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyServiceNeeds(final IServiceNeeds serviceNeeds, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyDiagnosticEventNeeds(final IDiagnosticEventNeeds diagnosticEventNeeds, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyEcuStateMgrUserNeeds(final IEcuStateMgrUserNeeds ecuStateMgrUserNeeds, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyFunctionInhibitionNeeds(final IFunctionInhibitionNeeds functionInhibitionNeeds, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyNvBlockNeeds(final INvBlockNeeds nvBlockNeeds, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyObdControlServiceNeeds(final IObdControlServiceNeeds obdControlServiceNeeds, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyObdInfoServiceNeeds(final IObdInfoServiceNeeds obdInfoServiceNeeds, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyObdMonitorServiceNeeds(final IObdMonitorServiceNeeds obdMonitorServiceNeeds, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyObdPidServiceNeeds(final IObdPidServiceNeeds obdPidServiceNeeds, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyObdRatioServiceNeeds(final IObdRatioServiceNeeds obdRatioServiceNeeds, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifySupervisedEntityNeeds(final ISupervisedEntityNeeds supervisedEntityNeeds, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyCryptoServiceNeeds(final ICryptoServiceNeeds cryptoServiceNeeds, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyDiagEventDebounceAlgorithm(final IDiagEventDebounceAlgorithm diagEventDebounceAlgorithm, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyDiagnosticEventManagerNeeds(final IDiagnosticEventManagerNeeds diagnosticEventManagerNeeds, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyDiagnosticCapabilityElement(final IDiagnosticCapabilityElement diagnosticCapabilityElement, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyDltUserNeeds(final IDltUserNeeds dltUserNeeds, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifySyncTimeBaseMgrUserNeeds(final ISyncTimeBaseMgrUserNeeds syncTimeBaseMgrUserNeeds, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyDiagnosticCommunicationManagerNeeds(final IDiagnosticCommunicationManagerNeeds diagnosticCommunicationManagerNeeds, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyDiagnosticIoControlNeeds(final IDiagnosticIoControlNeeds diagnosticIoControlNeeds, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyDiagnosticRoutineNeeds(final IDiagnosticRoutineNeeds diagnosticRoutineNeeds, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyDiagnosticValueNeeds(final IDiagnosticValueNeeds diagnosticValueNeeds, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyDiagEventDebounceCounterBased(final IDiagEventDebounceCounterBased diagEventDebounceCounterBased, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyDiagEventDebounceMonitorInternal(final IDiagEventDebounceMonitorInternal diagEventDebounceMonitorInternal, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyDiagEventDebounceTimeBased(final IDiagEventDebounceTimeBased diagEventDebounceTimeBased, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyBswMgrNeeds(final IBswMgrNeeds bswMgrNeeds, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyRoleBasedDataAssignment(final IRoleBasedDataAssignment roleBasedDataAssignment, final APIOperationStatus status) {
       
    }
    
   
 }
