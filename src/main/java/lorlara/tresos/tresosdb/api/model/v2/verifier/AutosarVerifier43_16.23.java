package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswEntryRelationship;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswEntryRelationshipSet;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleClientServerEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticaging.IDiagnosticAging;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticAbstractAliasEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticConnectedIndicator;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticFimAliasEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumpr;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumprDenominatorGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumprGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticextendeddatarecord.IDiagnosticExtendedDataRecord;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticfreezeframe.IDiagnosticFreezeFrame;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticContributionSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticEcuInstanceProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticProtocol;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticServiceTable;

// Checks BSW module, diagnostic contribution and DEM-related model objects, reporting each
// invalid attribute or too-small child set to the given operation status.
public class AutosarVerifier43_16 extends AbstractVerifier {

    /** {@inheritDoc} */
    @Override
    public void verifyBswModuleDependency(final IBswModuleDependency bswModuleDependency, final APIOperationStatus status) {
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyBswModuleEntry(final IBswModuleEntry bswModuleEntry, final APIOperationStatus status) {
        // The validity getter runs before the null test on status, so it is called even when no
        // status is collected. A null status only suppresses reporting. A null bswModuleEntry
        // throws a NullPointerException here whatever status is. Each check stands alone, so one
        // entry can add up to five statuses, in the order of these checks.
        if(!bswModuleEntry.isIsSynchronousValid() && status != null) {
            // The first literal is the feature name shown in the message and the second is the
            // element type name. Both must stay in step with the getter tested in the condition,
            // since nothing else ties them together.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isSynchronous","BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
        }
                
        if(!bswModuleEntry.isExecutionContextValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("executionContext","BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
        }
                
        if(!bswModuleEntry.isCallTypeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("callType","BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
        }
                
        if(!bswModuleEntry.isIsReentrantValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isReentrant","BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
        }
                
        if(!bswModuleEntry.isSwServiceImplPolicyValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swServiceImplPolicy","BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
        }
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyBswModuleClientServerEntry(final IBswModuleClientServerEntry bswModuleClientServerEntry, final APIOperationStatus status) {
        // This feature reports through RA1 instead of AA3, with the same three arguments. The
        // choice of factory method for each feature is what separates the two kinds of failure in
        // the status.
        if(!bswModuleClientServerEntry.isEncapsulatedEntryValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("encapsulatedEntry","BswModuleClientServerEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleClientServerEntry)));
        }
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyBswEntryRelationship(final IBswEntryRelationship bswEntryRelationship, final APIOperationStatus status) {
        // The relationship type reports through AA3, while to and from below report through RA1.
        // All three run even if an earlier one fails.
        if(!bswEntryRelationship.isBswEntryRelationshipTypeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bswEntryRelationshipType","BswEntryRelationship", getNearestIdentifiableClassNameAndAsPath(bswEntryRelationship)));
        }
                
        // to is checked before from, so a relationship with both invalid adds its RA1 statuses in
        // that order.
        if(!bswEntryRelationship.isToValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("to","BswEntryRelationship", getNearestIdentifiableClassNameAndAsPath(bswEntryRelationship)));
        }
                
        if(!bswEntryRelationship.isFromValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("from","BswEntryRelationship", getNearestIdentifiableClassNameAndAsPath(bswEntryRelationship)));
        }
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyBswEntryRelationshipSet(final IBswEntryRelationshipSet bswEntryRelationshipSet, final APIOperationStatus status) {
        // Only this check and the serviceInstance check test a child count instead of a validity
        // flag. An empty list fails with minimum "1" and actual "0", and any count of one or more
        // passes. The size is read again to build the message, so the count reported is the one
        // seen at reporting time.
        if(!(bswEntryRelationshipSet.getBswEntryRelationships().size() >= 1) && status != null) {
            // After the path, the message takes two more strings: the minimum, then the actual
            // count through Integer.toString. For an empty set these are "1" and "0".
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("bswEntryRelationship","BswEntryRelationshipSet", getNearestIdentifiableClassNameAndAsPath(bswEntryRelationshipSet),"1", Integer.toString(bswEntryRelationshipSet.getBswEntryRelationships().size())));
        }
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyDiagnosticContributionSet(final IDiagnosticContributionSet diagnosticContributionSet, final APIOperationStatus status) {
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyDiagnosticServiceTable(final IDiagnosticServiceTable diagnosticServiceTable, final APIOperationStatus status) {
        // The checks run in the order protocolKind, ecuInstance, then serviceInstance count, and
        // all three may report for the same table.
        if(!diagnosticServiceTable.isProtocolKindValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolKind","DiagnosticServiceTable", getNearestIdentifiableClassNameAndAsPath(diagnosticServiceTable)));
        }
                
        // ecuInstance reports through RA1, unlike protocolKind above, which reports through AA3.
        if(!diagnosticServiceTable.isEcuInstanceValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance","DiagnosticServiceTable", getNearestIdentifiableClassNameAndAsPath(diagnosticServiceTable)));
        }
                
        // This uses the same minimum of one as BswEntryRelationshipSet but reports through RA2A,
        // not RA9A. Each factory method stays paired with its own element, so keep that pairing
        // when editing either check.
        if(!(diagnosticServiceTable.getServiceInstances().size() >= 1) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("serviceInstance","DiagnosticServiceTable", getNearestIdentifiableClassNameAndAsPath(diagnosticServiceTable),"1", Integer.toString(diagnosticServiceTable.getServiceInstances().size())));
        }
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyDiagnosticEcuInstanceProps(final IDiagnosticEcuInstanceProps diagnosticEcuInstanceProps, final APIOperationStatus status) {
        // All three features of the ECU instance props are checked on their own, and each reports
        // through AA3 under the type name "DiagnosticEcuInstanceProps".
        if(!diagnosticEcuInstanceProps.isDtcStatusAvailabilityMaskValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcStatusAvailabilityMask","DiagnosticEcuInstanceProps", getNearestIdentifiableClassNameAndAsPath(diagnosticEcuInstanceProps)));
        }
                
        if(!diagnosticEcuInstanceProps.isObdSupportValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("obdSupport","DiagnosticEcuInstanceProps", getNearestIdentifiableClassNameAndAsPath(diagnosticEcuInstanceProps)));
        }
                
        if(!diagnosticEcuInstanceProps.isSendRespPendOnTransToBootValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sendRespPendOnTransToBoot","DiagnosticEcuInstanceProps", getNearestIdentifiableClassNameAndAsPath(diagnosticEcuInstanceProps)));
        }
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyDiagnosticProtocol(final IDiagnosticProtocol diagnosticProtocol, final APIOperationStatus status) {
        // protocolKind is also checked on DiagnosticServiceTable. The different element type
        // string keeps the two messages apart.
        if(!diagnosticProtocol.isPriorityValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("priority","DiagnosticProtocol", getNearestIdentifiableClassNameAndAsPath(diagnosticProtocol)));
        }
                
        if(!diagnosticProtocol.isProtocolKindValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolKind","DiagnosticProtocol", getNearestIdentifiableClassNameAndAsPath(diagnosticProtocol)));
        }
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyDiagnosticExtendedDataRecord(final IDiagnosticExtendedDataRecord diagnosticExtendedDataRecord, final APIOperationStatus status) {
        // recordNumber, trigger and update are checked independently, so one record can add up to
        // three statuses.
        if(!diagnosticExtendedDataRecord.isRecordNumberValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("recordNumber","DiagnosticExtendedDataRecord", getNearestIdentifiableClassNameAndAsPath(diagnosticExtendedDataRecord)));
        }
                
        if(!diagnosticExtendedDataRecord.isTriggerValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger","DiagnosticExtendedDataRecord", getNearestIdentifiableClassNameAndAsPath(diagnosticExtendedDataRecord)));
        }
                
        if(!diagnosticExtendedDataRecord.isUpdateValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("update","DiagnosticExtendedDataRecord", getNearestIdentifiableClassNameAndAsPath(diagnosticExtendedDataRecord)));
        }
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyDiagnosticFreezeFrame(final IDiagnosticFreezeFrame diagnosticFreezeFrame, final APIOperationStatus status) {
        // A freeze frame checks only trigger. DiagnosticExtendedDataRecord checks trigger too,
        // along with recordNumber and update, under its own type name.
        if(!diagnosticFreezeFrame.isTriggerValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger","DiagnosticFreezeFrame", getNearestIdentifiableClassNameAndAsPath(diagnosticFreezeFrame)));
        }
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyDiagnosticDataIdentifierSet(final IDiagnosticDataIdentifierSet diagnosticDataIdentifierSet, final APIOperationStatus status) {
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyDiagnosticTroubleCode(final IDiagnosticTroubleCode diagnosticTroubleCode, final APIOperationStatus status) {
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyDiagnosticTroubleCodeGroup(final IDiagnosticTroubleCodeGroup diagnosticTroubleCodeGroup, final APIOperationStatus status) {
        // groupNumber is the only feature checked for a trouble code group.
        if(!diagnosticTroubleCodeGroup.isGroupNumberValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("groupNumber","DiagnosticTroubleCodeGroup", getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeGroup)));
        }
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyDiagnosticTroubleCodeJ1939(final IDiagnosticTroubleCodeJ1939 diagnosticTroubleCodeJ1939, final APIOperationStatus status) {
        // The feature name literal keeps the lower-case "j1939" prefix, which differs from the
        // capitalised getter name.
        if(!diagnosticTroubleCodeJ1939.isJ1939DtcValueValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("j1939DtcValue","DiagnosticTroubleCodeJ1939", getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeJ1939)));
        }
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyDiagnosticTroubleCodeObd(final IDiagnosticTroubleCodeObd diagnosticTroubleCodeObd, final APIOperationStatus status) {
        if(!diagnosticTroubleCodeObd.isConsiderPtoStatusValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("considerPtoStatus","DiagnosticTroubleCodeObd", getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeObd)));
        }
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyDiagnosticTroubleCodeProps(final IDiagnosticTroubleCodeProps diagnosticTroubleCodeProps, final APIOperationStatus status) {
        // Here priority reports under "DiagnosticTroubleCodeProps", so it stays distinct from the
        // priority failure reported for DiagnosticProtocol.
        if(!diagnosticTroubleCodeProps.isPriorityValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("priority","DiagnosticTroubleCodeProps", getNearestIdentifiableClassNameAndAsPath(diagnosticTroubleCodeProps)));
        }
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyDiagnosticTroubleCodeUds(final IDiagnosticTroubleCodeUds diagnosticTroubleCodeUds, final APIOperationStatus status) {
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyDiagnosticMemoryDestination(final IDiagnosticMemoryDestination diagnosticMemoryDestination, final APIOperationStatus status) {
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyDiagnosticMemoryDestinationMirror(final IDiagnosticMemoryDestinationMirror diagnosticMemoryDestinationMirror, final APIOperationStatus status) {
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyDiagnosticMemoryDestinationPrimary(final IDiagnosticMemoryDestinationPrimary diagnosticMemoryDestinationPrimary, final APIOperationStatus status) {
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyDiagnosticMemoryDestinationUserDefined(final IDiagnosticMemoryDestinationUserDefined diagnosticMemoryDestinationUserDefined, final APIOperationStatus status) {
        // memoryId is checked only for the user-defined destination. The other memory destination
        // kinds add no status.
        if(!diagnosticMemoryDestinationUserDefined.isMemoryIdValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryId","DiagnosticMemoryDestinationUserDefined", getNearestIdentifiableClassNameAndAsPath(diagnosticMemoryDestinationUserDefined)));
        }
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyDiagnosticAging(final IDiagnosticAging diagnosticAging, final APIOperationStatus status) {
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyDiagnosticOperationCycle(final IDiagnosticOperationCycle diagnosticOperationCycle, final APIOperationStatus status) {
        // These are four independent checks. A cycle with every feature invalid adds four AA3
        // statuses in the order automaticEnd, cycleAutostart, cycleStatusStorage, type.
        if(!diagnosticOperationCycle.isAutomaticEndValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("automaticEnd","DiagnosticOperationCycle", getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
        }
                
        if(!diagnosticOperationCycle.isCycleAutostartValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleAutostart","DiagnosticOperationCycle", getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
        }
                
        if(!diagnosticOperationCycle.isCycleStatusStorageValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleStatusStorage","DiagnosticOperationCycle", getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
        }
                
        if(!diagnosticOperationCycle.isTypeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("type","DiagnosticOperationCycle", getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCycle)));
        }
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyDiagnosticConnectedIndicator(final IDiagnosticConnectedIndicator diagnosticConnectedIndicator, final APIOperationStatus status) {
        // Both features of a connected indicator report through RA1, and healingCycle is checked
        // even when indicator has already failed.
        if(!diagnosticConnectedIndicator.isIndicatorValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("indicator","DiagnosticConnectedIndicator", getNearestIdentifiableClassNameAndAsPath(diagnosticConnectedIndicator)));
        }
                
        if(!diagnosticConnectedIndicator.isHealingCycleValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("healingCycle","DiagnosticConnectedIndicator", getNearestIdentifiableClassNameAndAsPath(diagnosticConnectedIndicator)));
        }
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyDiagnosticEvent(final IDiagnosticEvent diagnosticEvent, final APIOperationStatus status) {
        // agingAllowed, eventKind and prestorageFreezeFrame are checked in that fixed order, each
        // reporting through AA3 under "DiagnosticEvent".
        if(!diagnosticEvent.isAgingAllowedValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("agingAllowed","DiagnosticEvent", getNearestIdentifiableClassNameAndAsPath(diagnosticEvent)));
        }
                
        if(!diagnosticEvent.isEventKindValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("eventKind","DiagnosticEvent", getNearestIdentifiableClassNameAndAsPath(diagnosticEvent)));
        }
                
        if(!diagnosticEvent.isPrestorageFreezeFrameValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("prestorageFreezeFrame","DiagnosticEvent", getNearestIdentifiableClassNameAndAsPath(diagnosticEvent)));
        }
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyDiagnosticAbstractAliasEvent(final IDiagnosticAbstractAliasEvent diagnosticAbstractAliasEvent, final APIOperationStatus status) {
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyDiagnosticFimAliasEventMapping(final IDiagnosticFimAliasEventMapping diagnosticFimAliasEventMapping, final APIOperationStatus status) {
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyDiagnosticIumpr(final IDiagnosticIumpr diagnosticIumpr, final APIOperationStatus status) {
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyDiagnosticIumprDenominatorGroup(final IDiagnosticIumprDenominatorGroup diagnosticIumprDenominatorGroup, final APIOperationStatus status) {
        
    }

    /** {@inheritDoc} */
    @Override
    public void verifyDiagnosticIumprGroup(final IDiagnosticIumprGroup diagnosticIumprGroup, final APIOperationStatus status) {
        // groupIdentifier is the only feature checked for an IUMPR group. The denominator group
        // adds no status.
        if(!diagnosticIumprGroup.isGroupIdentifierValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("groupIdentifier","DiagnosticIumprGroup", getNearestIdentifiableClassNameAndAsPath(diagnosticIumprGroup)));
        }
        
    }

}
