package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticAbstractDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDynamicDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticInfoType;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameter;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterSupportInfo;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRequestRoutineResults;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStartRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStopRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticSupportInfoByte;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticEnableCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticStorageCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticEnableConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticStorageConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticdebouncingalgorithm.IDiagnosticDebounceAlgorithmProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToStorageConditionGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToTroubleCodeUdsMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMasterToSlaveEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMasterToSlaveEventMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticOperationCyclePortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticStorageConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictestresult.IDiagnosticMeasurementIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictestresult.IDiagnosticTestIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictestresult.IDiagnosticTestResult;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticEventToTroubleCodeJ1939Mapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939ExpandedFreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939FreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939Node;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939Spn;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939SpnMapping;

/**
 * Verifier for one revision of the diagnostic extract model. Each method checks a single element
 * and adds one status entry to sts for every check that fails. A failed check neither throws nor
 * skips the checks after it. The element must not be null, because the first check calls it
 * directly.
 */
public class AutosarVerifier45_20 extends AbstractVerifier {

   /**
    * The two references are checked independently. A mapping with neither reference valid gets two
    * RA1 entries, storageConditionGroup first.
    */
   @Override
   public void verifyDiagnosticEventToStorageConditionGroupMapping( final IDiagnosticEventToStorageConditionGroupMapping diagnosticEventToStorageConditionGroupMapping, final APIOperationStatus sts ) {
      // The validity call runs before the sts test, so it runs even when sts is null. A null sts
      // only stops the result from being recorded.
      if( !diagnosticEventToStorageConditionGroupMapping.isStorageConditionGroupValid() && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "storageConditionGroup", "DiagnosticEventToStorageConditionGroupMapping", getNearestIdentifiableClassNameAndAsPath( diagnosticEventToStorageConditionGroupMapping ) ) );
      }
      if( !diagnosticEventToStorageConditionGroupMapping.isDiagnosticEventValid() && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "diagnosticEvent", "DiagnosticEventToStorageConditionGroupMapping", getNearestIdentifiableClassNameAndAsPath( diagnosticEventToStorageConditionGroupMapping ) ) );
      }
   }

   @Override
   public void verifyDiagnosticEventToTroubleCodeUdsMapping( final IDiagnosticEventToTroubleCodeUdsMapping diagnosticEventToTroubleCodeUdsMapping, final APIOperationStatus sts ) {
      // The trouble code reference is checked before diagnosticEvent. When both fail, two RA1
      // entries are added in that order.
      if( !diagnosticEventToTroubleCodeUdsMapping.isTroubleCodeUdsValid() && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "troubleCodeUds", "DiagnosticEventToTroubleCodeUdsMapping", getNearestIdentifiableClassNameAndAsPath( diagnosticEventToTroubleCodeUdsMapping ) ) );
      }
      if( !diagnosticEventToTroubleCodeUdsMapping.isDiagnosticEventValid() && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "diagnosticEvent", "DiagnosticEventToTroubleCodeUdsMapping", getNearestIdentifiableClassNameAndAsPath( diagnosticEventToTroubleCodeUdsMapping ) ) );
      }
   }

   /**
    * Only the operationCycle reference is checked here. A failure is recorded as RA1 under that
    * property name.
    */
   @Override
   public void verifyDiagnosticOperationCyclePortMapping( final IDiagnosticOperationCyclePortMapping diagnosticOperationCyclePortMapping, final APIOperationStatus sts ) {
      if( !diagnosticOperationCyclePortMapping.isOperationCycleValid() && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "operationCycle", "DiagnosticOperationCyclePortMapping", getNearestIdentifiableClassNameAndAsPath( diagnosticOperationCyclePortMapping ) ) );
      }
   }

   /**
    * Only the diagnosticStorageCondition reference is checked. A failure is recorded as RA1.
    */
   @Override
   public void verifyDiagnosticStorageConditionPortMapping( final IDiagnosticStorageConditionPortMapping diagnosticStorageConditionPortMapping, final APIOperationStatus sts ) {
      if( !diagnosticStorageConditionPortMapping.isDiagnosticStorageConditionValid() && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "diagnosticStorageCondition", "DiagnosticStorageConditionPortMapping", getNearestIdentifiableClassNameAndAsPath( diagnosticStorageConditionPortMapping ) ) );
      }
   }

   @Override
   public void verifyDiagnosticTroubleCodeUdsToTroubleCodeObdMapping( final IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping diagnosticTroubleCodeUdsToTroubleCodeObdMapping, final APIOperationStatus sts ) {
   }

   @Override
   public void verifyDiagnosticMasterToSlaveEventMapping( final IDiagnosticMasterToSlaveEventMapping diagnosticMasterToSlaveEventMapping, final APIOperationStatus sts ) {
   }

   @Override
   public void verifyDiagnosticMasterToSlaveEventMappingSet( final IDiagnosticMasterToSlaveEventMappingSet diagnosticMasterToSlaveEventMappingSet, final APIOperationStatus sts ) {
   }

   /**
    * Only initValue is checked, and a failure is recorded as AA3. Each status passes the property
    * name, the model type name and the element's location from
    * getNearestIdentifiableClassNameAndAsPath.
    */
   @Override
   public void verifyDiagnosticCondition( final IDiagnosticCondition diagnosticCondition, final APIOperationStatus sts ) {
      if( !diagnosticCondition.isInitValueValid() && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "initValue", "DiagnosticCondition", getNearestIdentifiableClassNameAndAsPath( diagnosticCondition ) ) );
      }
   }

   @Override
   public void verifyDiagnosticStorageCondition( final IDiagnosticStorageCondition diagnosticStorageCondition, final APIOperationStatus sts ) {
   }

   @Override
   public void verifyDiagnosticEnableCondition( final IDiagnosticEnableCondition diagnosticEnableCondition, final APIOperationStatus sts ) {
   }

   @Override
   public void verifyDiagnosticConditionGroup( final IDiagnosticConditionGroup diagnosticConditionGroup, final APIOperationStatus sts ) {
   }

   @Override
   public void verifyDiagnosticStorageConditionGroup( final IDiagnosticStorageConditionGroup diagnosticStorageConditionGroup, final APIOperationStatus sts ) {
      // This checks the lower bound of the multiplicity, so only an empty list fails. The last two
      // arguments are the required minimum and the actual count. An empty group therefore reports
      // "1" against "0". No upper bound is checked.
      if( diagnosticStorageConditionGroup.getStorageConditions().size() < 1 && ( sts != null ) ) {
         // getStorageConditions() is read a second time to build the message, so the count shown
         // is the list size at that moment.
         sts.addStatus( TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED( "storageCondition", "DiagnosticStorageConditionGroup", getNearestIdentifiableClassNameAndAsPath( diagnosticStorageConditionGroup ), "1", Integer.toString( diagnosticStorageConditionGroup.getStorageConditions().size() ) ) );
      }
   }

   @Override
   public void verifyDiagnosticEnableConditionGroup( final IDiagnosticEnableConditionGroup diagnosticEnableConditionGroup, final APIOperationStatus sts ) {
      // The same rule as for storage condition groups applies: at least one enable condition is
      // needed. An empty list reports minimum "1" against count "0".
      if( diagnosticEnableConditionGroup.getEnableConditions().size() < 1 && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED( "enableCondition", "DiagnosticEnableConditionGroup", getNearestIdentifiableClassNameAndAsPath( diagnosticEnableConditionGroup ), "1", Integer.toString( diagnosticEnableConditionGroup.getEnableConditions().size() ) ) );
      }
   }

   @Override
   public void verifyDiagnosticDebounceAlgorithmProps( final IDiagnosticDebounceAlgorithmProps diagnosticDebounceAlgorithmProps, final APIOperationStatus sts ) {
      // The two properties use different status kinds: debounceBehavior uses AA3 and
      // debounceAlgorithm uses RA7. Both can be recorded for the same element.
      if( !diagnosticDebounceAlgorithmProps.isDebounceBehaviorValid() && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "debounceBehavior", "DiagnosticDebounceAlgorithmProps", getNearestIdentifiableClassNameAndAsPath( diagnosticDebounceAlgorithmProps ) ) );
      }
      if( !diagnosticDebounceAlgorithmProps.isDebounceAlgorithmValid() && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "debounceAlgorithm", "DiagnosticDebounceAlgorithmProps", getNearestIdentifiableClassNameAndAsPath( diagnosticDebounceAlgorithmProps ) ) );
      }
   }

   /**
    * Only obdMid is checked, and a failure is recorded as AA3.
    */
   @Override
   public void verifyDiagnosticMeasurementIdentifier( final IDiagnosticMeasurementIdentifier diagnosticMeasurementIdentifier, final APIOperationStatus sts ) {
      if( !diagnosticMeasurementIdentifier.isObdMidValid() && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "obdMid", "DiagnosticMeasurementIdentifier", getNearestIdentifiableClassNameAndAsPath( diagnosticMeasurementIdentifier ) ) );
      }
   }

   @Override
   public void verifyDiagnosticTestIdentifier( final IDiagnosticTestIdentifier diagnosticTestIdentifier, final APIOperationStatus sts ) {
      // id and uasId are checked separately and both use AA3. Only the property name in the first
      // argument tells the two entries apart.
      if( !diagnosticTestIdentifier.isIdValid() && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "id", "DiagnosticTestIdentifier", getNearestIdentifiableClassNameAndAsPath( diagnosticTestIdentifier ) ) );
      }
      if( !diagnosticTestIdentifier.isUasIdValid() && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "uasId", "DiagnosticTestIdentifier", getNearestIdentifiableClassNameAndAsPath( diagnosticTestIdentifier ) ) );
      }
   }

   @Override
   public void verifyDiagnosticTestResult( final IDiagnosticTestResult diagnosticTestResult, final APIOperationStatus sts ) {
      // There are three independent checks, each with its own status kind (AA3, RA7, RA1). When
      // several fail, the entries are added in this order.
      if( !diagnosticTestResult.isUpdateKindValid() && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "updateKind", "DiagnosticTestResult", getNearestIdentifiableClassNameAndAsPath( diagnosticTestResult ) ) );
      }
      if( !diagnosticTestResult.isTestIdentifierValid() && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "testIdentifier", "DiagnosticTestResult", getNearestIdentifiableClassNameAndAsPath( diagnosticTestResult ) ) );
      }
      if( !diagnosticTestResult.isMonitoredIdentifierValid() && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "monitoredIdentifier", "DiagnosticTestResult", getNearestIdentifiableClassNameAndAsPath( diagnosticTestResult ) ) );
      }
   }

   /**
    * Only spn is checked, and a failure is recorded as AA3.
    */
   @Override
   public void verifyDiagnosticJ1939Spn( final IDiagnosticJ1939Spn diagnosticJ1939Spn, final APIOperationStatus sts ) {
      if( !diagnosticJ1939Spn.isSpnValid() && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "spn", "DiagnosticJ1939Spn", getNearestIdentifiableClassNameAndAsPath( diagnosticJ1939Spn ) ) );
      }
   }

   @Override
   public void verifyDiagnosticJ1939ExpandedFreezeFrame( final IDiagnosticJ1939ExpandedFreezeFrame diagnosticJ1939ExpandedFreezeFrame, final APIOperationStatus sts ) {
   }

   @Override
   public void verifyDiagnosticJ1939FreezeFrame( final IDiagnosticJ1939FreezeFrame diagnosticJ1939FreezeFrame, final APIOperationStatus sts ) {
   }

   @Override
   public void verifyDiagnosticJ1939SpnMapping( final IDiagnosticJ1939SpnMapping diagnosticJ1939SpnMapping, final APIOperationStatus sts ) {
   }

   @Override
   public void verifyDiagnosticJ1939Node( final IDiagnosticJ1939Node diagnosticJ1939Node, final APIOperationStatus sts ) {
   }

   @Override
   public void verifyDiagnosticEventToTroubleCodeJ1939Mapping( final IDiagnosticEventToTroubleCodeJ1939Mapping diagnosticEventToTroubleCodeJ1939Mapping, final APIOperationStatus sts ) {
      // Here diagnosticEvent is checked before troubleCodeJ1939. This is the reverse of the UDS
      // mapping, so the entries are added in this order.
      if( !diagnosticEventToTroubleCodeJ1939Mapping.isDiagnosticEventValid() && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "diagnosticEvent", "DiagnosticEventToTroubleCodeJ1939Mapping", getNearestIdentifiableClassNameAndAsPath( diagnosticEventToTroubleCodeJ1939Mapping ) ) );
      }
      if( !diagnosticEventToTroubleCodeJ1939Mapping.isTroubleCodeJ1939Valid() && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "troubleCodeJ1939", "DiagnosticEventToTroubleCodeJ1939Mapping", getNearestIdentifiableClassNameAndAsPath( diagnosticEventToTroubleCodeJ1939Mapping ) ) );
      }
   }

   /**
    * This checks id on the abstract data identifier. The type name in the message is
    * "DiagnosticAbstractDataIdentifier", not the name of the concrete subtype.
    */
   @Override
   public void verifyDiagnosticAbstractDataIdentifier( final IDiagnosticAbstractDataIdentifier diagnosticAbstractDataIdentifier, final APIOperationStatus sts ) {
      if( !diagnosticAbstractDataIdentifier.isIdValid() && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "id", "DiagnosticAbstractDataIdentifier", getNearestIdentifiableClassNameAndAsPath( diagnosticAbstractDataIdentifier ) ) );
      }
   }

   @Override
   public void verifyDiagnosticDataElement( final IDiagnosticDataElement diagnosticDataElement, final APIOperationStatus sts ) {
   }

   /**
    * The list size is read twice, once for the test and once for the message. Both reads return
    * the same value as long as nothing changes the list in between.
    */
   @Override
   public void verifyDiagnosticDataIdentifier( final IDiagnosticDataIdentifier diagnosticDataIdentifier, final APIOperationStatus sts ) {
      // At least one data element is required. This uses the RA9A status, not the RA2A status used
      // for the condition groups, but takes the same minimum and count arguments. An identifier
      // with no data elements reports "1" and "0".
      if( diagnosticDataIdentifier.getDataElements().size() < 1 && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED( "dataElement", "DiagnosticDataIdentifier", getNearestIdentifiableClassNameAndAsPath( diagnosticDataIdentifier ), "1", Integer.toString( diagnosticDataIdentifier.getDataElements().size() ) ) );
      }
   }

   @Override
   public void verifyDiagnosticParameter( final IDiagnosticParameter diagnosticParameter, final APIOperationStatus sts ) {
      // bitOffset is reported through AA3 and dataElement through RA7. A parameter can get both
      // entries.
      if( !diagnosticParameter.isBitOffsetValid() && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "bitOffset", "DiagnosticParameter", getNearestIdentifiableClassNameAndAsPath( diagnosticParameter ) ) );
      }
      if( !diagnosticParameter.isDataElementValid() && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "dataElement", "DiagnosticParameter", getNearestIdentifiableClassNameAndAsPath( diagnosticParameter ) ) );
      }
   }

   @Override
   public void verifyDiagnosticDynamicDataIdentifier( final IDiagnosticDynamicDataIdentifier diagnosticDynamicDataIdentifier, final APIOperationStatus sts ) {
   }

   @Override
   public void verifyDiagnosticRequestRoutineResults( final IDiagnosticRequestRoutineResults diagnosticRequestRoutineResults, final APIOperationStatus sts ) {
   }

   /**
    * Only id is checked, and a failure is recorded as AA3 under "DiagnosticRoutine".
    */
   @Override
   public void verifyDiagnosticRoutine( final IDiagnosticRoutine diagnosticRoutine, final APIOperationStatus sts ) {
      if( !diagnosticRoutine.isIdValid() && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "id", "DiagnosticRoutine", getNearestIdentifiableClassNameAndAsPath( diagnosticRoutine ) ) );
      }
   }

   @Override
   public void verifyDiagnosticStartRoutine( final IDiagnosticStartRoutine diagnosticStartRoutine, final APIOperationStatus sts ) {
   }

   @Override
   public void verifyDiagnosticStopRoutine( final IDiagnosticStopRoutine diagnosticStopRoutine, final APIOperationStatus sts ) {
   }

   @Override
   public void verifyDiagnosticCommonElement( final IDiagnosticCommonElement diagnosticCommonElement, final APIOperationStatus sts ) {
   }

   /**
    * Only supportInfoBit is checked, and a failure is recorded as AA3.
    */
   @Override
   public void verifyDiagnosticParameterSupportInfo( final IDiagnosticParameterSupportInfo diagnosticParameterSupportInfo, final APIOperationStatus sts ) {
      if( !diagnosticParameterSupportInfo.isSupportInfoBitValid() && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "supportInfoBit", "DiagnosticParameterSupportInfo", getNearestIdentifiableClassNameAndAsPath( diagnosticParameterSupportInfo ) ) );
      }
   }

   @Override
   public void verifyDiagnosticSupportInfoByte( final IDiagnosticSupportInfoByte diagnosticSupportInfoByte, final APIOperationStatus sts ) {
      // position and size are checked separately and both use AA3. The property name is what
      // distinguishes the entries.
      if( !diagnosticSupportInfoByte.isPositionValid() && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "position", "DiagnosticSupportInfoByte", getNearestIdentifiableClassNameAndAsPath( diagnosticSupportInfoByte ) ) );
      }
      if( !diagnosticSupportInfoByte.isSizeValid() && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "size", "DiagnosticSupportInfoByte", getNearestIdentifiableClassNameAndAsPath( diagnosticSupportInfoByte ) ) );
      }
   }

   /**
    * Only id is checked, and a failure is recorded as AA3 under "DiagnosticInfoType".
    */
   @Override
   public void verifyDiagnosticInfoType( final IDiagnosticInfoType diagnosticInfoType, final APIOperationStatus sts ) {
      if( !diagnosticInfoType.isIdValid() && ( sts != null ) ) {
         sts.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "id", "DiagnosticInfoType", getNearestIdentifiableClassNameAndAsPath( diagnosticInfoType ) ) );
      }
   }

}
