package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.filter.IDataFilter;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IComMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ICryptoServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceAlgorithm;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceCounterBased;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndDescription;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtection;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtectionVariablePrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;

/**
 * Per-element checks for one model version. Each method appends one status per failed attribute to
 * statusVerify and returns nothing, so a caller learns about failures only by inspecting that
 * status object. A null statusVerify turns every method into a run of validity queries with no
 * visible result.
 */
public class AutosarVerifier40_1
  extends AbstractVerifier
{
  
  /**
   * Three independent checks, none depending on another, so a descriptor can collect up to three
   * statuses, in this order: needs, mappings, RAM block.
   */
  @Override
  public void verifyNvBlockDescriptor(INvBlockDescriptor NvBlockDescriptor, APIOperationStatus statusVerify) {

    // The validity call runs before the null test on statusVerify. A null element therefore throws
    // even when statusVerify is null, and a null statusVerify only suppresses recording.
    if(!NvBlockDescriptor.isNvBlockNeedsValid() && statusVerify != null){
      statusVerify.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nvBlockNeeds", "NvBlockDescriptor", getNearestIdentifiableClassNameAndAsPath(NvBlockDescriptor)));
    }

    // At least one data mapping is required. The failure passes the expected minimum "1" and the
    // actual count as strings, so a descriptor with no mappings reports "1" and "0". The list size
    // is read twice, once for the test and once for the message.
    if(NvBlockDescriptor.getNvBlockDataMappings().size() < 1 && statusVerify != null){
      statusVerify.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("nvBlockDataMapping", "NvBlockDescriptor", getNearestIdentifiableClassNameAndAsPath(NvBlockDescriptor), "1", Integer.toString(NvBlockDescriptor.getNvBlockDataMappings().size())));
    }

    // This reports through RA7 without counts, unlike the mapping check above, which uses RA9A and
    // carries the expected and actual numbers.
    if(!NvBlockDescriptor.isRamBlockValid() && statusVerify != null){
      statusVerify.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ramBlock", "NvBlockDescriptor", getNearestIdentifiableClassNameAndAsPath(NvBlockDescriptor)));
    }

  }
  
  
  @Override
  public void verifyEndToEndDescription(IEndToEndDescription EndToEndDescription, APIOperationStatus statusVerify) {

    // The message arguments are the attribute name as written in the model, the element class
    // name, then the path from getNearestIdentifiableClassNameAndAsPath. The other checks follow
    // the same order.
    if(!EndToEndDescription.isCategoryValid() && statusVerify != null){
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "EndToEndDescription", getNearestIdentifiableClassNameAndAsPath(EndToEndDescription)));
    }

  }
  
  
  /**
   * An empty override means this verifier adds no status for this element kind, whatever the
   * element holds. The same applies to every other empty method in this class.
   */
  @Override
  public void verifyEndToEndProtectionSet(IEndToEndProtectionSet EndToEndProtectionSet, APIOperationStatus statusVerify) {

  }
  
  
  @Override
  public void verifyEndToEndProtection(IEndToEndProtection EndToEndProtection, APIOperationStatus statusVerify) {

    if(!EndToEndProtection.isEndToEndProfileValid() && statusVerify != null){
      statusVerify.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("endToEndProfile", "EndToEndProtection", getNearestIdentifiableClassNameAndAsPath(EndToEndProtection)));
    }

  }

  @Override
  public void verifyEndToEndProtectionVariablePrototype(IEndToEndProtectionVariablePrototype EndToEndProtectionVariablePrototype, APIOperationStatus statusVerify) {

  }

  @Override
  public void verifyDataFilter(IDataFilter DataFilter, APIOperationStatus statusVerify) {

    if(!DataFilter.isDataFilterTypeValid() && statusVerify != null){
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataFilterType", "DataFilter", getNearestIdentifiableClassNameAndAsPath(DataFilter)));
    }

  }
  
  
  @Override
  public void verifyExclusiveArea(IExclusiveArea ExclusiveArea, APIOperationStatus statusVerify) {

  }
  
  
  @Override
  public void verifyExecutableEntity(IExecutableEntity ExecutableEntity, APIOperationStatus statusVerify) {

    // Only the validity flag of the minimum start interval is checked. No range is applied at this
    // level.
    if(!ExecutableEntity.isMinimumStartIntervalValid() && statusVerify != null){
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumStartInterval", "ExecutableEntity", getNearestIdentifiableClassNameAndAsPath(ExecutableEntity)));
    }

  }
  
  
  @Override
  public void verifyInternalBehavior(IInternalBehavior InternalBehavior, APIOperationStatus statusVerify) {

  }
  
  
  @Override
  public void verifyComMgrUserNeeds(IComMgrUserNeeds ComMgrUserNeeds, APIOperationStatus statusVerify) {

    if(!ComMgrUserNeeds.isMaxCommModeValid() && statusVerify != null){
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxCommMode", "ComMgrUserNeeds", getNearestIdentifiableClassNameAndAsPath(ComMgrUserNeeds)));
    }

  }
  
  
  @Override
  public void verifyServiceNeeds(IServiceNeeds ServiceNeeds, APIOperationStatus statusVerify) {

  }
  
  
  /**
   * The debounce algorithm is only checked for validity as a reference here. The counter-based
   * values are checked separately in verifyDiagEventDebounceCounterBased.
   */
  @Override
  public void verifyDiagnosticEventNeeds(IDiagnosticEventNeeds DiagnosticEventNeeds, APIOperationStatus statusVerify) {

    if(!DiagnosticEventNeeds.isDtcKindValid() && statusVerify != null){
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcKind", "DiagnosticEventNeeds", getNearestIdentifiableClassNameAndAsPath(DiagnosticEventNeeds)));
    }

    if(!DiagnosticEventNeeds.isConsiderPtoStatusValid() && statusVerify != null){
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("considerPtoStatus", "DiagnosticEventNeeds", getNearestIdentifiableClassNameAndAsPath(DiagnosticEventNeeds)));
    }

    // This reports through RA7, like nvBlockNeeds, ramBlock and endToEndProfile, while the other
    // attributes of this element use AA3. Keep the code when moving or copying the check, since
    // the code is what tells the failures apart.
    if(!DiagnosticEventNeeds.isDiagEventDebounceAlgorithmValid() && statusVerify != null){
      statusVerify.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("diagEventDebounceAlgorithm", "DiagnosticEventNeeds", getNearestIdentifiableClassNameAndAsPath(DiagnosticEventNeeds)));
    }

  }
  
  
  @Override
  public void verifyEcuStateMgrUserNeeds(IEcuStateMgrUserNeeds EcuStateMgrUserNeeds, APIOperationStatus statusVerify) {

  }
  
  
  @Override
  public void verifyFunctionInhibitionNeeds(IFunctionInhibitionNeeds FunctionInhibitionNeeds, APIOperationStatus statusVerify) {

  }
  
  
  @Override
  public void verifyNvBlockNeeds(INvBlockNeeds NvBlockNeeds, APIOperationStatus statusVerify) {

  }
  
  
  /**
   * The attribute name "testId" is also used by verifyObdMonitorServiceNeeds. The class name
   * argument is what separates the two messages.
   */
  @Override
  public void verifyObdControlServiceNeeds(IObdControlServiceNeeds ObdControlServiceNeeds, APIOperationStatus statusVerify) {

    if(!ObdControlServiceNeeds.isTestIdValid() && statusVerify != null){
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("testId", "ObdControlServiceNeeds", getNearestIdentifiableClassNameAndAsPath(ObdControlServiceNeeds)));
    }

  }
  
  
  @Override
  public void verifyObdInfoServiceNeeds(IObdInfoServiceNeeds ObdInfoServiceNeeds, APIOperationStatus statusVerify) {

    if(!ObdInfoServiceNeeds.isInfoTypeValid() && statusVerify != null){
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("infoType", "ObdInfoServiceNeeds", getNearestIdentifiableClassNameAndAsPath(ObdInfoServiceNeeds)));
    }

  }
  
  
  /**
   * Three independent checks. A failed testId does not stop the unit-and-scaling or monitor id
   * checks.
   */
  @Override
  public void verifyObdMonitorServiceNeeds(IObdMonitorServiceNeeds ObdMonitorServiceNeeds, APIOperationStatus statusVerify) {

    if(!ObdMonitorServiceNeeds.isTestIdValid() && statusVerify != null){
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("testId", "ObdMonitorServiceNeeds", getNearestIdentifiableClassNameAndAsPath(ObdMonitorServiceNeeds)));
    }

    if(!ObdMonitorServiceNeeds.isUnitAndScalingIdValid() && statusVerify != null){
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("unitAndScalingId", "ObdMonitorServiceNeeds", getNearestIdentifiableClassNameAndAsPath(ObdMonitorServiceNeeds)));
    }

    if(!ObdMonitorServiceNeeds.isOnBoardMonitorIdValid() && statusVerify != null){
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("onBoardMonitorId", "ObdMonitorServiceNeeds", getNearestIdentifiableClassNameAndAsPath(ObdMonitorServiceNeeds)));
    }

  }
  
  
  /**
   * Both checks run even if the parameter id fails, so two statuses are possible.
   */
  @Override
  public void verifyObdPidServiceNeeds(IObdPidServiceNeeds ObdPidServiceNeeds, APIOperationStatus statusVerify) {

    if(!ObdPidServiceNeeds.isParameterIdValid() && statusVerify != null){
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("parameterId", "ObdPidServiceNeeds", getNearestIdentifiableClassNameAndAsPath(ObdPidServiceNeeds)));
    }

    if(!ObdPidServiceNeeds.isStandardValid() && statusVerify != null){
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("standard", "ObdPidServiceNeeds", getNearestIdentifiableClassNameAndAsPath(ObdPidServiceNeeds)));
    }

  }
  
  
  /**
   * Two AA3 checks followed by one RA1 check, all independent.
   */
  @Override
  public void verifyObdRatioServiceNeeds(IObdRatioServiceNeeds ObdRatioServiceNeeds, APIOperationStatus statusVerify) {

    if(!ObdRatioServiceNeeds.isIumprGroupValid() && statusVerify != null){
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("iumprGroup", "ObdRatioServiceNeeds", getNearestIdentifiableClassNameAndAsPath(ObdRatioServiceNeeds)));
    }

    if(!ObdRatioServiceNeeds.isConnectionTypeValid() && statusVerify != null){
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("connectionType", "ObdRatioServiceNeeds", getNearestIdentifiableClassNameAndAsPath(ObdRatioServiceNeeds)));
    }

    // This is the only check in this class that reports through RA1. The arguments keep the usual
    // order of attribute name, element class name, then the path of the nearest identifiable
    // element.
    if(!ObdRatioServiceNeeds.isRateBasedMonitoredEventValid() && statusVerify != null){
      statusVerify.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("rateBasedMonitoredEvent", "ObdRatioServiceNeeds", getNearestIdentifiableClassNameAndAsPath(ObdRatioServiceNeeds)));
    }

  }
  
  
  /**
   * Six independent checks with no early return, so one entity can add up to six statuses, in the
   * order written here.
   */
  @Override
  public void verifySupervisedEntityNeeds(ISupervisedEntityNeeds SupervisedEntityNeeds, APIOperationStatus statusVerify) {

    if(!SupervisedEntityNeeds.isActivateAtStartValid() && statusVerify != null){
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activateAtStart", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(SupervisedEntityNeeds)));
    }

    if(!SupervisedEntityNeeds.isEnableDeactivationValid() && statusVerify != null){
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableDeactivation", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(SupervisedEntityNeeds)));
    }

    // Each alive-cycle value is checked on its own. This method does not compare the minimum,
    // expected and maximum cycles with each other.
    if(!SupervisedEntityNeeds.isExpectedAliveCycleValid() && statusVerify != null){
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("expectedAliveCycle", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(SupervisedEntityNeeds)));
    }

    if(!SupervisedEntityNeeds.isMinAliveCycleValid() && statusVerify != null){
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minAliveCycle", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(SupervisedEntityNeeds)));
    }

    if(!SupervisedEntityNeeds.isMaxAliveCycleValid() && statusVerify != null){
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxAliveCycle", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(SupervisedEntityNeeds)));
    }

    if(!SupervisedEntityNeeds.isToleratedFailedCyclesValid() && statusVerify != null){
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("toleratedFailedCycles", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(SupervisedEntityNeeds)));
    }

  }
  
  
  @Override
  public void verifyCryptoServiceNeeds(ICryptoServiceNeeds CryptoServiceNeeds, APIOperationStatus statusVerify) {

  }
  
  
  @Override
  public void verifyDiagEventDebounceAlgorithm(IDiagEventDebounceAlgorithm DiagEventDebounceAlgorithm, APIOperationStatus statusVerify) {

  }
  
  
  @Override
  public void verifyDiagnosticEventManagerNeeds(IDiagnosticEventManagerNeeds DiagnosticEventManagerNeeds, APIOperationStatus statusVerify) {

  }
  
  
  @Override
  public void verifyDiagnosticCapabilityElement(IDiagnosticCapabilityElement DiagnosticCapabilityElement, APIOperationStatus statusVerify) {

  }
  
  
  @Override
  public void verifyDltUserNeeds(IDltUserNeeds DltUserNeeds, APIOperationStatus statusVerify) {

  }
  
  
  @Override
  public void verifySyncTimeBaseMgrUserNeeds(ISyncTimeBaseMgrUserNeeds SyncTimeBaseMgrUserNeeds, APIOperationStatus statusVerify) {

  }
  
  
  @Override
  public void verifyDiagnosticCommunicationManagerNeeds(IDiagnosticCommunicationManagerNeeds DiagnosticCommunicationManagerNeeds, APIOperationStatus statusVerify) {

  }
  
  
  /**
   * The two support flags are checked separately, so each can fail on its own.
   */
  @Override
  public void verifyDiagnosticIoControlNeeds(IDiagnosticIoControlNeeds DiagnosticIoControlNeeds, APIOperationStatus statusVerify) {

    if(!DiagnosticIoControlNeeds.isFreezeCurrentStateSupportedValid() && statusVerify != null){
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freezeCurrentStateSupported", "DiagnosticIoControlNeeds", getNearestIdentifiableClassNameAndAsPath(DiagnosticIoControlNeeds)));
    }

    if(!DiagnosticIoControlNeeds.isShortTermAdjustmentSupportedValid() && statusVerify != null){
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortTermAdjustmentSupported", "DiagnosticIoControlNeeds", getNearestIdentifiableClassNameAndAsPath(DiagnosticIoControlNeeds)));
    }

  }
  
  
  @Override
  public void verifyDiagnosticRoutineNeeds(IDiagnosticRoutineNeeds DiagnosticRoutineNeeds, APIOperationStatus statusVerify) {

    if(!DiagnosticRoutineNeeds.isDiagRoutineTypeValid() && statusVerify != null){
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagRoutineType", "DiagnosticRoutineNeeds", getNearestIdentifiableClassNameAndAsPath(DiagnosticRoutineNeeds)));
    }

  }
  
  
  @Override
  public void verifyDiagnosticValueNeeds(IDiagnosticValueNeeds DiagnosticValueNeeds, APIOperationStatus statusVerify) {

    if(!DiagnosticValueNeeds.isDiagnosticValueAccessValid() && statusVerify != null){
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagnosticValueAccess", "DiagnosticValueNeeds", getNearestIdentifiableClassNameAndAsPath(DiagnosticValueNeeds)));
    }

  }
  
  
  /**
   * Eight independent checks, each reported with AA3. The thresholds, step sizes and jump values
   * are validated one by one. Nothing here compares the failed and passed thresholds or relates
   * the jump values to them.
   */
  @Override
  public void verifyDiagEventDebounceCounterBased(IDiagEventDebounceCounterBased DiagEventDebounceCounterBased, APIOperationStatus statusVerify) {

    if(!DiagEventDebounceCounterBased.isCounterDecrementStepSizeValid() && statusVerify != null){
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterDecrementStepSize", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(DiagEventDebounceCounterBased)));
    }

    if(!DiagEventDebounceCounterBased.isCounterJumpDownValueValid() && statusVerify != null){
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpDownValue", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(DiagEventDebounceCounterBased)));
    }

    if(!DiagEventDebounceCounterBased.isCounterJumpUpValueValid() && statusVerify != null){
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpUpValue", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(DiagEventDebounceCounterBased)));
    }

    if(!DiagEventDebounceCounterBased.isCounterFailedThresholdValid() && statusVerify != null){
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterFailedThreshold", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(DiagEventDebounceCounterBased)));
    }

    if(!DiagEventDebounceCounterBased.isCounterPassedThresholdValid() && statusVerify != null){
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterPassedThreshold", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(DiagEventDebounceCounterBased)));
    }

    // The jump-up and jump-down flags are checked apart from their jump values above, so a flag
    // and its value can fail independently.
    if(!DiagEventDebounceCounterBased.isCounterJumpUpValid() && statusVerify != null){
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpUp", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(DiagEventDebounceCounterBased)));
    }

    if(!DiagEventDebounceCounterBased.isCounterJumpDownValid() && statusVerify != null){
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterJumpDown", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(DiagEventDebounceCounterBased)));
    }

    if(!DiagEventDebounceCounterBased.isCounterIncrementStepSizeValid() && statusVerify != null){
      statusVerify.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("counterIncrementStepSize", "DiagEventDebounceCounterBased", getNearestIdentifiableClassNameAndAsPath(DiagEventDebounceCounterBased)));
    }

  }
  
  
  
}
