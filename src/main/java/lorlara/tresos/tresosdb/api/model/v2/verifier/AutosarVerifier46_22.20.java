package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswClientPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswExclusiveAreaPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswOsTaskExecutionEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswParameterPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswPerInstanceMemoryPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswReleasedTriggerPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswEntryRelationship;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswEntryRelationshipSet;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleClientServerEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.instancerefs.IModeInBswModuleDescriptionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticaging.IDiagnosticAging;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticAbstractAliasEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticConnectedIndicator;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticFimAliasEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumpr;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumprDenominatorGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumprGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumprGroupIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticextendeddatarecord.IDiagnosticExtendedDataRecord;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticfreezeframe.IDiagnosticFreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticindicator.IDiagnosticIndicator;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEnableConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToDebounceAlgorithmMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToEnableConditionGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToOperationCycleMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToStorageConditionGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToTroubleCodeUdsMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticOperationCyclePortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticoperationcycle.IDiagnosticOperationCycle;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticDataIdentifierSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestination;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestinationMirror;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestinationPrimary;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestinationUserDefined;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCode;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeJ1939;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeObd;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeUds;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IEventObdReadinessGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticContributionSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticEcuInstanceProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticProtocol;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticServiceTable;

/**
 * Holds overrides that check BSW module template objects and diagnostic extract objects,
 * reporting failed validity checks to the operation status.
 */
public class AutosarVerifier46_22 extends AbstractVerifier {


    /**
     * Validates the attributes of the given instance.
     */
    @Override
    public  void verifyBswParameterPolicy(final IBswParameterPolicy  bswParameterPolicy , final APIOperationStatus status) {
        // The validity getter is called before status is tested, so bswParameterPolicy must not be
        // null even when status is null. A null status only suppresses the report; it does not
        // skip the check.
        if (!bswParameterPolicy.isPerInstanceParameterValid()) {
            // With no status object a failed check is dropped silently. The method has no return
            // value or exception that could signal it instead.
            if (status != null) {
                {
                    // element not valid
                    {
                    // The first two strings give the failed attribute and the owning class as
                    // literal identifiers, marked NON-NLS so they are not picked up for
                    // translation. They must match the getter tested above, or the message names
                    // the wrong attribute.
                    status.addStatus(TresosDBAPIOperationStatus
                                    .RA1_VERIFICATION_FAILED(
                                            "perInstanceParameter", //$NON-NLS-1$
                                            "BswParameterPolicy", //$NON-NLS-1$ 
                                            getNearestIdentifiableClassNameAndAsPath(bswParameterPolicy)));

                    }

                }
            }
        }
    }

    /**
     * Validates the attributes of the given instance.
     */
    @Override
    public  void verifyBswReleasedTriggerPolicy(final IBswReleasedTriggerPolicy  bswReleasedTriggerPolicy , final APIOperationStatus status) {
        // The same rule applies as in verifyBswParameterPolicy. The element is dereferenced
        // unconditionally and must not be null, and a failure adds a single RA1 entry only when
        // status is present.
        if (!bswReleasedTriggerPolicy.isReleasedTriggerValid()) {
            if (status != null) {
                {
                    // element not valid
                    {
                    status.addStatus(TresosDBAPIOperationStatus
                                    .RA1_VERIFICATION_FAILED(
                                            "releasedTrigger", //$NON-NLS-1$
                                            "BswReleasedTriggerPolicy", //$NON-NLS-1$ 
                                            getNearestIdentifiableClassNameAndAsPath(bswReleasedTriggerPolicy)));

                    }

                }
            }
        }
    }

    /**
     * Validates the attributes of the given instance.
     */
    @Override
    public  void verifyBswExclusiveAreaPolicy(final IBswExclusiveAreaPolicy  bswExclusiveAreaPolicy , final APIOperationStatus status) {
        // The element is dereferenced before the status test, so it must not be null. A failure
        // adds one RA1 entry naming exclusiveArea, and nothing when status is null.
        if (!bswExclusiveAreaPolicy.isExclusiveAreaValid()) {
            if (status != null) {
                {
                    // element not valid
                    {
                    status.addStatus(TresosDBAPIOperationStatus
                                    .RA1_VERIFICATION_FAILED(
                                            "exclusiveArea", //$NON-NLS-1$
                                            "BswExclusiveAreaPolicy", //$NON-NLS-1$ 
                                            getNearestIdentifiableClassNameAndAsPath(bswExclusiveAreaPolicy)));

                    }

                }
            }
        }
    }

    /**
     * Validates the attributes of the given instance.
     */
    @Override
    public  void verifyBswClientPolicy(final IBswClientPolicy  bswClientPolicy , final APIOperationStatus status) {
        // The element must not be null, because its getter runs first. A failure adds one RA1
        // entry naming requiredClientServerEntry, and nothing when status is null.
        if (!bswClientPolicy.isRequiredClientServerEntryValid()) {
            if (status != null) {
                {
                    // element not valid
                    {
                    status.addStatus(TresosDBAPIOperationStatus
                                    .RA1_VERIFICATION_FAILED(
                                            "requiredClientServerEntry", //$NON-NLS-1$
                                            "BswClientPolicy", //$NON-NLS-1$ 
                                            getNearestIdentifiableClassNameAndAsPath(bswClientPolicy)));

                    }

                }
            }
        }
    }

    /**
     * Validates the attributes of the given instance.
     */
    @Override
    public  void verifyBswPerInstanceMemoryPolicy(final IBswPerInstanceMemoryPolicy  bswPerInstanceMemoryPolicy , final APIOperationStatus status) {
        // The element must not be null, because its getter runs first. A failure adds one RA1
        // entry naming arTypedPerInstanceMemory, and nothing when status is null.
        if (!bswPerInstanceMemoryPolicy.isArTypedPerInstanceMemoryValid()) {
            if (status != null) {
                {
                    // element not valid
                    {
                    status.addStatus(TresosDBAPIOperationStatus
                                    .RA1_VERIFICATION_FAILED(
                                            "arTypedPerInstanceMemory", //$NON-NLS-1$
                                            "BswPerInstanceMemoryPolicy", //$NON-NLS-1$ 
                                            getNearestIdentifiableClassNameAndAsPath(bswPerInstanceMemoryPolicy)));

                    }

                }
            }
        }
    }

    /**
     * The override is empty, so this class never adds a status for this type. Because the method
     * overrides without calling super, nothing the superclass might check for this type runs
     * through it.
     */
    @Override
    public  void verifyBswOsTaskExecutionEvent(final IBswOsTaskExecutionEvent  bswOsTaskExecutionEvent , final APIOperationStatus status) {
    }

    @Override
    public  void verifyBswModuleDescription(final IBswModuleDescription  bswModuleDescription , final APIOperationStatus status) {
    }

    @Override
    public  void verifyModeInBswModuleDescriptionInstanceRef(final IModeInBswModuleDescriptionInstanceRef  modeInBswModuleDescriptionInstanceRef , final APIOperationStatus status) {
    }

    @Override
    public  void verifyBswDebugInfo(final IBswDebugInfo  bswDebugInfo , final APIOperationStatus status) {
    }

    /**
     * Validates the attributes of the given instance.
     */
    @Override
    public  void verifyBswImplementation(final IBswImplementation  bswImplementation , final APIOperationStatus status) {
        // arReleaseVersion is reported through AA3 while behavior below goes through RA1. Each
        // attribute keeps its own status factory, so a check moved or copied elsewhere must carry
        // its factory with it.
        if (!bswImplementation.isArReleaseVersionValid()) {
            if (status != null) {
                {
                    // element not valid
                    {
                    status.addStatus(TresosDBAPIOperationStatus
                                    .AA3_VERIFICATION_FAILED(
                                            "arReleaseVersion", //$NON-NLS-1$
                                            "BswImplementation", //$NON-NLS-1$ 
                                            getNearestIdentifiableClassNameAndAsPath(bswImplementation)));

                    }

                }
            }
        }
        // The checks are independent and none returns early. An implementation failing both gets
        // two entries, arReleaseVersion first.
        if (!bswImplementation.isBehaviorValid()) {
            if (status != null) {
                {
                    // element not valid
                    {
                    status.addStatus(TresosDBAPIOperationStatus
                                    .RA1_VERIFICATION_FAILED(
                                            "behavior", //$NON-NLS-1$
                                            "BswImplementation", //$NON-NLS-1$ 
                                            getNearestIdentifiableClassNameAndAsPath(bswImplementation)));

                    }

                }
            }
        }
    }

    /**
     * The override is empty, so a BswModuleDependency passed here never changes status, whatever
     * its content.
     */
    @Override
    public  void verifyBswModuleDependency(final IBswModuleDependency  bswModuleDependency , final APIOperationStatus status) {
    }

    /**
     * Validates the attributes of the given instance.
     */
    @Override
    public  void verifyBswModuleEntry(final IBswModuleEntry  bswModuleEntry , final APIOperationStatus status) {
        // All five BswModuleEntry checks report through AA3 and run one after another without
        // returning early. An entry failing several of them adds one status per failure, in the
        // order written here.
        if (!bswModuleEntry.isIsSynchronousValid()) {
            if (status != null) {
                {
                    // element not valid
                    {
                    status.addStatus(TresosDBAPIOperationStatus
                                    .AA3_VERIFICATION_FAILED(
                                            "isSynchronous", //$NON-NLS-1$
                                            "BswModuleEntry", //$NON-NLS-1$ 
                                            getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));

                    }

                }
            }
        }
        if (!bswModuleEntry.isExecutionContextValid()) {
            if (status != null) {
                {
                    // element not valid
                    {
                    status.addStatus(TresosDBAPIOperationStatus
                                    .AA3_VERIFICATION_FAILED(
                                            "executionContext", //$NON-NLS-1$
                                            "BswModuleEntry", //$NON-NLS-1$ 
                                            getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));

                    }

                }
            }
        }
        if (!bswModuleEntry.isCallTypeValid()) {
            if (status != null) {
                {
                    // element not valid
                    {
                    status.addStatus(TresosDBAPIOperationStatus
                                    .AA3_VERIFICATION_FAILED(
                                            "callType", //$NON-NLS-1$
                                            "BswModuleEntry", //$NON-NLS-1$ 
                                            getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));

                    }

                }
            }
        }
        if (!bswModuleEntry.isIsReentrantValid()) {
            if (status != null) {
                {
                    // element not valid
                    {
                    status.addStatus(TresosDBAPIOperationStatus
                                    .AA3_VERIFICATION_FAILED(
                                            "isReentrant", //$NON-NLS-1$
                                            "BswModuleEntry", //$NON-NLS-1$ 
                                            getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));

                    }

                }
            }
        }
        if (!bswModuleEntry.isSwServiceImplPolicyValid()) {
            if (status != null) {
                {
                    // element not valid
                    {
                    status.addStatus(TresosDBAPIOperationStatus
                                    .AA3_VERIFICATION_FAILED(
                                            "swServiceImplPolicy", //$NON-NLS-1$
                                            "BswModuleEntry", //$NON-NLS-1$ 
                                            getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));

                    }

                }
            }
        }
    }

    /**
     * Validates the attributes of the given instance.
     */
    @Override
    public  void verifyBswModuleClientServerEntry(final IBswModuleClientServerEntry  bswModuleClientServerEntry , final APIOperationStatus status) {
        // This is the only check made for a client-server entry. A failure adds one RA1 entry
        // naming encapsulatedEntry, and a null status drops it.
        if (!bswModuleClientServerEntry.isEncapsulatedEntryValid()) {
            if (status != null) {
                {
                    // element not valid
                    {
                    status.addStatus(TresosDBAPIOperationStatus
                                    .RA1_VERIFICATION_FAILED(
                                            "encapsulatedEntry", //$NON-NLS-1$
                                            "BswModuleClientServerEntry", //$NON-NLS-1$ 
                                            getNearestIdentifiableClassNameAndAsPath(bswModuleClientServerEntry)));

                    }

                }
            }
        }


    }

    /**
     * Validates the attributes of the given instance.
     */
    @Override
    public  void verifyBswEntryRelationship(final IBswEntryRelationship  bswEntryRelationship , final APIOperationStatus status) {
        // The relationship type is reported through AA3, while the to and from references below go
        // through RA1.
        if (!bswEntryRelationship.isBswEntryRelationshipTypeValid()) {
            if (status != null) {
                {
                    // element not valid
                    {
                    status.addStatus(TresosDBAPIOperationStatus
                                    .AA3_VERIFICATION_FAILED(
                                            "bswEntryRelationshipType", //$NON-NLS-1$
                                            "BswEntryRelationship", //$NON-NLS-1$ 
                                            getNearestIdentifiableClassNameAndAsPath(bswEntryRelationship)));

                    }

                }
            }
        }
        // The to check runs before the from check. When both fail, their entries are added in that
        // order.
        if (!bswEntryRelationship.isToValid()) {
            if (status != null) {
                {
                    // element not valid
                    {
                    status.addStatus(TresosDBAPIOperationStatus
                                    .RA1_VERIFICATION_FAILED(
                                            "to", //$NON-NLS-1$
                                            "BswEntryRelationship", //$NON-NLS-1$ 
                                            getNearestIdentifiableClassNameAndAsPath(bswEntryRelationship)));

                    }

                }
            }
        }
        // This check still runs when the to check has already failed, so a relationship missing
        // both ends yields two RA1 entries.
        if (!bswEntryRelationship.isFromValid()) {
            if (status != null) {
                {
                    // element not valid
                    {
                    status.addStatus(TresosDBAPIOperationStatus
                                    .RA1_VERIFICATION_FAILED(
                                            "from", //$NON-NLS-1$
                                            "BswEntryRelationship", //$NON-NLS-1$ 
                                            getNearestIdentifiableClassNameAndAsPath(bswEntryRelationship)));

                    }

                }
            }
        }
    }

    /**
     * Validates the attributes of the given instance.
     */
    @Override
    public  void verifyBswEntryRelationshipSet(final IBswEntryRelationshipSet  bswEntryRelationshipSet , final APIOperationStatus status) {
        {
            // at least one bswEntryRelationship is required
            if (bswEntryRelationshipSet.getBswEntryRelationships().size() < 1 && status != null) {
                // The required minimum is passed as the literal "1" and must stay in step with the
                // < 1 bound in the condition above. The actual count is read a second time for the
                // message, so an empty set reports "1" against "0". The size is read even when
                // status is null, because the null test comes second in the condition.
                status.addStatus(TresosDBAPIOperationStatus
                        .RA9A_VERIFICATION_FAILED(
                                "bswEntryRelationship", //$NON-NLS-1$
                                "BswEntryRelationshipSet", //$NON-NLS-1$ 
                                getNearestIdentifiableClassNameAndAsPath(bswEntryRelationshipSet),
                                "1", //$NON-NLS-1$
                                Integer.toString(bswEntryRelationshipSet.getBswEntryRelationships().size())));
            }
        }
    }

    /**
     * None of the diagnostic extract overrides from here to the end of the class has a body. Calls
     * for these types return without touching status and without reading the element, so even a
     * null element passes.
     */
    @Override
    public  void verifyDiagnosticContributionSet(final IDiagnosticContributionSet  diagnosticContributionSet , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticServiceTable(final IDiagnosticServiceTable  diagnosticServiceTable , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticEcuInstanceProps(final IDiagnosticEcuInstanceProps  diagnosticEcuInstanceProps , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticProtocol(final IDiagnosticProtocol  diagnosticProtocol , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticExtendedDataRecord(final IDiagnosticExtendedDataRecord  diagnosticExtendedDataRecord , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticFreezeFrame(final IDiagnosticFreezeFrame  diagnosticFreezeFrame , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticDataIdentifierSet(final IDiagnosticDataIdentifierSet  diagnosticDataIdentifierSet , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticTroubleCode(final IDiagnosticTroubleCode  diagnosticTroubleCode , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticTroubleCodeGroup(final IDiagnosticTroubleCodeGroup  diagnosticTroubleCodeGroup , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticTroubleCodeJ1939(final IDiagnosticTroubleCodeJ1939  diagnosticTroubleCodeJ1939 , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticTroubleCodeObd(final IDiagnosticTroubleCodeObd  diagnosticTroubleCodeObd , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticTroubleCodeProps(final IDiagnosticTroubleCodeProps  diagnosticTroubleCodeProps , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticTroubleCodeUds(final IDiagnosticTroubleCodeUds  diagnosticTroubleCodeUds , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticMemoryDestination(final IDiagnosticMemoryDestination  diagnosticMemoryDestination , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticMemoryDestinationMirror(final IDiagnosticMemoryDestinationMirror  diagnosticMemoryDestinationMirror , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticMemoryDestinationPrimary(final IDiagnosticMemoryDestinationPrimary  diagnosticMemoryDestinationPrimary , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticMemoryDestinationUserDefined(final IDiagnosticMemoryDestinationUserDefined  diagnosticMemoryDestinationUserDefined , final APIOperationStatus status) {
    }

    @Override
    public  void verifyEventObdReadinessGroup(final IEventObdReadinessGroup  eventObdReadinessGroup , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticAging(final IDiagnosticAging  diagnosticAging , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticOperationCycle(final IDiagnosticOperationCycle  diagnosticOperationCycle , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticConnectedIndicator(final IDiagnosticConnectedIndicator  diagnosticConnectedIndicator , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticEvent(final IDiagnosticEvent  diagnosticEvent , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticAbstractAliasEvent(final IDiagnosticAbstractAliasEvent  diagnosticAbstractAliasEvent , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticFimAliasEventMapping(final IDiagnosticFimAliasEventMapping  diagnosticFimAliasEventMapping , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticIumpr(final IDiagnosticIumpr  diagnosticIumpr , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticIumprDenominatorGroup(final IDiagnosticIumprDenominatorGroup  diagnosticIumprDenominatorGroup , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticIumprGroup(final IDiagnosticIumprGroup  diagnosticIumprGroup , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticIumprGroupIdentifier(final IDiagnosticIumprGroupIdentifier  diagnosticIumprGroupIdentifier , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticIndicator(final IDiagnosticIndicator  diagnosticIndicator , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticEnableConditionPortMapping(final IDiagnosticEnableConditionPortMapping  diagnosticEnableConditionPortMapping , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticMapping(final IDiagnosticMapping  diagnosticMapping , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticEventPortMapping(final IDiagnosticEventPortMapping  diagnosticEventPortMapping , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticEventToDebounceAlgorithmMapping(final IDiagnosticEventToDebounceAlgorithmMapping  diagnosticEventToDebounceAlgorithmMapping , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticEventToEnableConditionGroupMapping(final IDiagnosticEventToEnableConditionGroupMapping  diagnosticEventToEnableConditionGroupMapping , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticEventToOperationCycleMapping(final IDiagnosticEventToOperationCycleMapping  diagnosticEventToOperationCycleMapping , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticEventToStorageConditionGroupMapping(final IDiagnosticEventToStorageConditionGroupMapping  diagnosticEventToStorageConditionGroupMapping , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticEventToTroubleCodeUdsMapping(final IDiagnosticEventToTroubleCodeUdsMapping  diagnosticEventToTroubleCodeUdsMapping , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticOperationCyclePortMapping(final IDiagnosticOperationCyclePortMapping  diagnosticOperationCyclePortMapping , final APIOperationStatus status) {
    }
 


}
