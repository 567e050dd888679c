package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswApiOptions;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallResultPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallReturnsEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswClientPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataReceivedEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataSendPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDirectCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswExclusiveAreaPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPointPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeManagerErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswOperationInvokedEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswOsTaskExecutionEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswParameterPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswPerInstanceMemoryPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswQueuedDataReceptionPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswReleasedTriggerPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswScheduleEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswVariableAccess;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticEnableCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticStorageCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticEnableConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticStorageConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticdebouncingalgorithm.IDiagnosticDebounceAlgorithmProps;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticoperationcycle.IDiagnosticOperationCycle;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictestresult.IDiagnosticMeasurementIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictestresult.IDiagnosticTestIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictestresult.IDiagnosticTestResult;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticDataIdentifierSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestination;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestinationMirror;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestinationPrimary;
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
 * Only four element types get checks in this verifier: storage condition groups, enable condition
 * groups, measurement identifiers and test identifiers. Every other override has an empty body and
 * never touches the status. A null status is accepted everywhere; the four checks test for it
 * before adding a report, so passing null verifies without collecting any result.
 */
public class AutosarVerifier48_24 extends AbstractVerifier
{
  @Override
  public void verifyBswModuleCallPoint( IBswModuleCallPoint bswModuleCallPoint, APIOperationStatus status )
  {
  }

  @Override
  public void verifyBswAsynchronousServerCallResultPoint( IBswAsynchronousServerCallResultPoint bswAsynchronousServerCallResultPoint, APIOperationStatus status )
  {
  }

  @Override
  public void verifyBswAsynchronousServerCallReturnsEvent( IBswAsynchronousServerCallReturnsEvent bswAsynchronousServerCallReturnsEvent, APIOperationStatus status )
  {
  }

  @Override
  public void verifyBswScheduleEvent( IBswScheduleEvent bswScheduleEvent, APIOperationStatus status )
  {
  }

  @Override
  public void verifyBswDataReceivedEvent( IBswDataReceivedEvent bswDataReceivedEvent, APIOperationStatus status )
  {
  }

  @Override
  public void verifyBswDirectCallPoint( IBswDirectCallPoint bswDirectCallPoint, APIOperationStatus status )
  {
  }

  @Override
  public void verifyBswModeManagerErrorEvent( IBswModeManagerErrorEvent bswModeManagerErrorEvent, APIOperationStatus status )
  {
  }

  @Override
  public void verifyBswOperationInvokedEvent( IBswOperationInvokedEvent bswOperationInvokedEvent, APIOperationStatus status )
  {
  }

  @Override
  public void verifyBswQueuedDataReceptionPolicy( IBswQueuedDataReceptionPolicy bswQueuedDataReceptionPolicy, APIOperationStatus status )
  {
  }

  @Override
  public void verifyBswSynchronousServerCallPoint( IBswSynchronousServerCallPoint bswSynchronousServerCallPoint, APIOperationStatus status )
  {
  }

  @Override
  public void verifyBswVariableAccess( IBswVariableAccess bswVariableAccess, APIOperationStatus status )
  {
  }

  @Override
  public void verifyBswApiOptions( IBswApiOptions bswApiOptions, APIOperationStatus status )
  {
  }

  @Override
  public void verifyBswInternalTriggeringPointPolicy( final IBswInternalTriggeringPointPolicy bswInternalTriggeringPointPolicy, final APIOperationStatus status )
  {
  }

  @Override
  public void verifyBswDataSendPolicy( IBswDataSendPolicy bswDataSendPolicy, APIOperationStatus status )
  {
  }

  @Override
  public void verifyBswParameterPolicy( IBswParameterPolicy bswParameterPolicy, APIOperationStatus status )
  {
  }

  @Override
  public void verifyBswReleasedTriggerPolicy( IBswReleasedTriggerPolicy bswReleasedTriggerPolicy, APIOperationStatus status )
  {
  }

  @Override
  public void verifyBswExclusiveAreaPolicy( final IBswExclusiveAreaPolicy bswExclusiveAreaPolicy, final APIOperationStatus status )
  {
  }
  
  @Override
  public void verifyBswClientPolicy( final IBswClientPolicy bswClientPolicy, final APIOperationStatus status )
  {
  }

  @Override
  public void verifyBswPerInstanceMemoryPolicy( IBswPerInstanceMemoryPolicy bswPerInstanceMemoryPolicy, APIOperationStatus status )
  {
  }

  @Override
  public void verifyBswOsTaskExecutionEvent( IBswOsTaskExecutionEvent bswOsTaskExecutionEvent, APIOperationStatus status )
  {
  }

  @Override
  public void verifyBswModuleDescription( IBswModuleDescription bswModuleDescription, APIOperationStatus status )
  {
  }

  @Override
  public void verifyModeInBswModuleDescriptionInstanceRef( IModeInBswModuleDescriptionInstanceRef modeInBswModuleDescriptionInstanceRef, APIOperationStatus status )
  {
  }

  @Override
  public void verifyBswDebugInfo( IBswDebugInfo bswDebugInfo, APIOperationStatus status )
  {
  }

  @Override
  public void verifyBswImplementation( IBswImplementation bswImplementation, APIOperationStatus status )
  {
  }

  @Override
  public void verifyBswModuleDependency( IBswModuleDependency bswModuleDependency, APIOperationStatus status )
  {
  }

  @Override
  public void verifyBswModuleEntry( IBswModuleEntry bswModuleEntry, APIOperationStatus status )
  {
  }

  @Override
  public void verifyBswModuleClientServerEntry( IBswModuleClientServerEntry bswModuleClientServerEntry, APIOperationStatus status )
  {
  }

  @Override
  public void verifyBswEntryRelationship( IBswEntryRelationship bswEntryRelationship,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyBswEntryRelationshipSet( IBswEntryRelationshipSet bswEntryRelationshipSet,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticContributionSet( IDiagnosticContributionSet diagnosticContributionSet,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticServiceTable( IDiagnosticServiceTable diagnosticServiceTable,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticEcuInstanceProps( IDiagnosticEcuInstanceProps diagnosticEcuInstanceProps,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticProtocol( IDiagnosticProtocol diagnosticProtocol,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticExtendedDataRecord( IDiagnosticExtendedDataRecord diagnosticExtendedDataRecord,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticFreezeFrame( IDiagnosticFreezeFrame diagnosticFreezeFrame,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticDataIdentifierSet( IDiagnosticDataIdentifierSet diagnosticDataIdentifierSet,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticTroubleCode( IDiagnosticTroubleCode diagnosticTroubleCode,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticTroubleCodeGroup( IDiagnosticTroubleCodeGroup diagnosticTroubleCodeGroup,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticTroubleCodeJ1939( IDiagnosticTroubleCodeJ1939 diagnosticTroubleCodeJ1939,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticTroubleCodeObd( IDiagnosticTroubleCodeObd diagnosticTroubleCodeObd,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticTroubleCodeProps( IDiagnosticTroubleCodeProps diagnosticTroubleCodeProps,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticTroubleCodeUds( IDiagnosticTroubleCodeUds diagnosticTroubleCodeUds,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyEventObdReadinessGroup( IEventObdReadinessGroup eventObdReadinessGroup,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticAging( IDiagnosticAging diagnosticAging,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticOperationCycle( IDiagnosticOperationCycle diagnosticOperationCycle,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticConnectedIndicator( IDiagnosticConnectedIndicator diagnosticConnectedIndicator,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticEvent( IDiagnosticEvent diagnosticEvent,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticAbstractAliasEvent( IDiagnosticAbstractAliasEvent diagnosticAbstractAliasEvent,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticFimAliasEventMapping( IDiagnosticFimAliasEventMapping diagnosticFimAliasEventMapping,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticIumpr( IDiagnosticIumpr diagnosticIumpr,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticIumprDenominatorGroup( IDiagnosticIumprDenominatorGroup diagnosticIumprDenominatorGroup,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticIumprGroup( IDiagnosticIumprGroup diagnosticIumprGroup,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticIumprGroupIdentifier( IDiagnosticIumprGroupIdentifier diagnosticIumprGroupIdentifier,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticIndicator( IDiagnosticIndicator diagnosticIndicator,
      APIOperationStatus status )
  {
  }

  /**
   * Adds no report for the general condition. Storage and enable conditions likewise pass
   * unchecked in their own methods; only their groups are checked.
   */
  @Override
  public void verifyDiagnosticCondition( IDiagnosticCondition diagnosticCondition,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticStorageCondition( IDiagnosticStorageCondition diagnosticStorageCondition,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticEnableCondition( IDiagnosticEnableCondition diagnosticEnableCondition,
      APIOperationStatus status )
  {
  }

  /**
   * Adds no report for the general condition group. The size rules apply only through the storage
   * and enable condition group methods below.
   */
  @Override
  public void verifyDiagnosticConditionGroup( IDiagnosticConditionGroup diagnosticConditionGroup,
      APIOperationStatus status )
  {
  }

  /**
   * Reports a group that holds no storage conditions. Any count of one or more passes, and
   * duplicates are not looked at.
   */
  @Override
  public void verifyDiagnosticStorageConditionGroup( IDiagnosticStorageConditionGroup diagnosticStorageConditionGroup,
      APIOperationStatus status )
  {
    // An empty storage condition list is the only failure this check finds. Both operands must be
    // false to report, so a null status skips reporting but still calls getStorageConditions(),
    // which runs first. The group itself must not be null, and neither may the list it returns, or
    // this line throws. The fourth argument is the lower bound "1" that this check enforces. The
    // fifth is the count found, which is always "0" when the report fires, because a size is never
    // negative.
    if( diagnosticStorageConditionGroup.getStorageConditions().size() < 1 && status != null )
      status.addStatus( TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
          "storageCondition",
          "DiagnosticStorageConditionGroup",
          getNearestIdentifiableClassNameAndAsPath( diagnosticStorageConditionGroup ),
          "1",
          Integer.toString( diagnosticStorageConditionGroup.getStorageConditions().size() ) ) );
  }

  /**
   * Reports a group that holds no enable conditions. Any count of one or more passes, and the
   * content of the conditions is not examined.
   */
  @Override
  public void verifyDiagnosticEnableConditionGroup( IDiagnosticEnableConditionGroup diagnosticEnableConditionGroup,
      APIOperationStatus status )
  {
    // This mirrors the storage condition group check with the enable condition role. A group with
    // no enable conditions gets one RA2A report with expected "1" and found "0". With a null
    // status, nothing is reported. The size is read twice, once for the test and once for the
    // message, so both readings see the same list only if nothing changes it in between.
    if( diagnosticEnableConditionGroup.getEnableConditions().size() < 1 && status != null )
      status.addStatus( TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
          "enableCondition",
          "DiagnosticEnableConditionGroup",
          getNearestIdentifiableClassNameAndAsPath( diagnosticEnableConditionGroup ),
          "1",
          Integer.toString( diagnosticEnableConditionGroup.getEnableConditions().size() ) ) );
  }

  /**
   * Adds no report for debounce algorithm properties, so any value passes this verifier.
   */
  @Override
  public void verifyDiagnosticDebounceAlgorithmProps( IDiagnosticDebounceAlgorithmProps diagnosticDebounceAlgorithmProps,
      APIOperationStatus status )
  {
  }

  /**
   * Reports an invalid obdMid. No other attribute of the measurement identifier is checked here.
   */
  @Override
  public void verifyDiagnosticMeasurementIdentifier( IDiagnosticMeasurementIdentifier diagnosticMeasurementIdentifier,
      APIOperationStatus status )
  {
    // Validity is decided by isObdMidValid() on the model element, not here. Unlike the RA2A
    // reports, AA3 reports carry only the attribute name, the owning class name and the location,
    // with no expected or actual value.
    if( !diagnosticMeasurementIdentifier.isObdMidValid() && status != null )
      status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "obdMid",
          "DiagnosticMeasurementIdentifier",
          getNearestIdentifiableClassNameAndAsPath( diagnosticMeasurementIdentifier ) ) );
  }

  /**
   * Reports an invalid id and an invalid uasId separately, so one element can yield zero, one or
   * two reports.
   */
  @Override
  public void verifyDiagnosticTestIdentifier( IDiagnosticTestIdentifier diagnosticTestIdentifier,
      APIOperationStatus status )
  {
    // The id and uasId checks are independent and do not stop at the first failure. An identifier
    // with both values invalid adds two AA3 reports, "id" first and then "uasId", so callers
    // counting statuses see two entries for one element.
    if( !diagnosticTestIdentifier.isIdValid() && status != null )
      status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "id",
          "DiagnosticTestIdentifier",
          getNearestIdentifiableClassNameAndAsPath( diagnosticTestIdentifier ) ) );
    // This check repeats the status null test rather than sharing one guard with the id check.
    // Removing either test would make a null status throw on whichever check fails.
    if( !diagnosticTestIdentifier.isUasIdValid() && status != null )
      status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "uasId",
          "DiagnosticTestIdentifier",
          getNearestIdentifiableClassNameAndAsPath( diagnosticTestIdentifier ) ) );
  }

  /**
   * Adds no report for test results. Their measurement and test identifiers are checked only when
   * verifyDiagnosticMeasurementIdentifier and verifyDiagnosticTestIdentifier are called for them.
   */
  @Override
  public void verifyDiagnosticTestResult( IDiagnosticTestResult diagnosticTestResult,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticMemoryDestination( IDiagnosticMemoryDestination diagnosticMemoryDestination,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticMemoryDestinationMirror( IDiagnosticMemoryDestinationMirror diagnosticMemoryDestinationMirror,
      APIOperationStatus status )
  {
  }

  @Override
  public void verifyDiagnosticMemoryDestinationPrimary( IDiagnosticMemoryDestinationPrimary diagnosticMemoryDestinationPrimary,
      APIOperationStatus status )
  {
  }
}
