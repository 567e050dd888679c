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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IComMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventNeeds;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IExternalTriggeringPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IModeAccessPointIdent;

/**
 * Verifier that checks model elements and reports failed validations to an
 * operation status.
 */
public class AutosarVerifier42_10 extends AbstractVerifier{
  
  
  /**
   * Checks three rules independently. Each failing rule adds its own entry, so one descriptor can
   * yield up to three. The descriptor must not be null. The status may be null, in which case
   * nothing is recorded.
   */
  @Override
  public void verifyNvBlockDescriptor(final INvBlockDescriptor nvBlockDescriptor, final APIOperationStatus status) {
    // The element's getter runs before the null test on status, so it is called even when no entry
    // will be added.
    if((nvBlockDescriptor.isNvBlockNeedsValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nvBlockNeeds", "NvBlockDescriptor", getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor)));
    }
    // At least one data mapping is required. The expected minimum "1" and the actual count go in
    // as strings, so an empty list reports "1" against "0". The count is read a second time for
    // the message.
    if((nvBlockDescriptor.getNvBlockDataMappings().size()<1)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("nvBlockDataMapping", "NvBlockDescriptor", getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor), "1", Integer.toString(nvBlockDescriptor.getNvBlockDataMappings().size())));
    }
    // Runs whether or not the earlier checks failed. Failures are collected, not short-circuited.
    if((nvBlockDescriptor.isRamBlockValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ramBlock", "NvBlockDescriptor", getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor)));
    }
  }
  
  /**
   * Only the category is checked for this element type.
   */
  @Override
  public void verifyEndToEndDescription(final IEndToEndDescription endToEndDescription, final APIOperationStatus status) {
    if((endToEndDescription.isCategoryValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "EndToEndDescription", getNearestIdentifiableClassNameAndAsPath(endToEndDescription)));
    }
  }
  
  /**
   * Reports nothing for this element type. A call never adds an entry to the status, whatever the
   * element holds.
   */
  @Override
  public void verifyEndToEndProtectionSet(final IEndToEndProtectionSet endToEndProtectionSet, final APIOperationStatus status) {
  }
  
  @Override
  public void verifyEndToEndProtection(final IEndToEndProtection endToEndProtection, final APIOperationStatus status) {
    if((endToEndProtection.isEndToEndProfileValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("endToEndProfile", "EndToEndProtection", getNearestIdentifiableClassNameAndAsPath(endToEndProtection)));
    }
  }
  
  /**
   * Also reports nothing. The same holds for the other empty verify methods in this class.
   */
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
  
  /**
   * Both rules are checked independently. The target group uses the RA1 failure, and the context
   * list uses the RA2A count failure with an expected minimum of 1.
   */
  @Override
  public void verifyInnerDataPrototypeGroupInCompositionInstanceRef(final IInnerDataPrototypeGroupInCompositionInstanceRef innerDataPrototypeGroupInCompositionInstanceRef, final APIOperationStatus status) {
    if((innerDataPrototypeGroupInCompositionInstanceRef.isTargetDataPrototypeGroupValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototypeGroup", "InnerDataPrototypeGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerDataPrototypeGroupInCompositionInstanceRef)));
    }
    // An empty context list fails. The message then carries "1" as the minimum and "0" as the
    // actual size.
    if((innerDataPrototypeGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size()<1)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "InnerDataPrototypeGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerDataPrototypeGroupInCompositionInstanceRef), "1", Integer.toString(innerDataPrototypeGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
    }
  }
  
  /**
   * Same two checks and failure codes as the data prototype group reference, applied to a runnable
   * entity group target.
   */
  @Override
  public void verifyInnerRunnableEntityGroupInCompositionInstanceRef(final IInnerRunnableEntityGroupInCompositionInstanceRef innerRunnableEntityGroupInCompositionInstanceRef, final APIOperationStatus status) {
    if((innerRunnableEntityGroupInCompositionInstanceRef.isTargetRunnableEntityGroupValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRunnableEntityGroup", "InnerRunnableEntityGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerRunnableEntityGroupInCompositionInstanceRef)));
    }
    if((innerRunnableEntityGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size()<1)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "InnerRunnableEntityGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerRunnableEntityGroupInCompositionInstanceRef), "1", Integer.toString(innerRunnableEntityGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
    }
  }
  
  /**
   * Same pattern again: one target validity check and one minimum-of-one check on the context
   * prototypes.
   */
  @Override
  public void verifyRunnableEntityInCompositionInstanceRef(final IRunnableEntityInCompositionInstanceRef runnableEntityInCompositionInstanceRef, final APIOperationStatus status) {
    if((runnableEntityInCompositionInstanceRef.isTargetRunnableEntityValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRunnableEntity", "RunnableEntityInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(runnableEntityInCompositionInstanceRef)));
    }
    if((runnableEntityInCompositionInstanceRef.getContextSwComponentPrototypes().size()<1)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "RunnableEntityInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(runnableEntityInCompositionInstanceRef), "1", Integer.toString(runnableEntityInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
    }
  }
  
  /**
   * Runs three independent checks, and entries are added in this order: target, context
   * prototypes, context port. Code that reads the status entries by position depends on that
   * order.
   */
  @Override
  public void verifyVariableDataPrototypeInCompositionInstanceRef(final IVariableDataPrototypeInCompositionInstanceRef variableDataPrototypeInCompositionInstanceRef, final APIOperationStatus status) {
    if((variableDataPrototypeInCompositionInstanceRef.isTargetVariableDataPrototypeValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetVariableDataPrototype", "VariableDataPrototypeInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef)));
    }
    if((variableDataPrototypeInCompositionInstanceRef.getContextSwComponentPrototypes().size()<1)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "VariableDataPrototypeInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef), "1", Integer.toString(variableDataPrototypeInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
    }
    // The context port is checked separately from the context prototype list. An element with
    // valid context prototypes can still fail here.
    if((variableDataPrototypeInCompositionInstanceRef.isContextPortPrototypeValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPortPrototype", "VariableDataPrototypeInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef)));
    }
  }
  
  /**
   * Only the filter type is checked for this element type.
   */
  @Override
  public void verifyDataFilter(final IDataFilter dataFilter, final APIOperationStatus status) {
    if((dataFilter.isDataFilterTypeValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataFilterType", "DataFilter", getNearestIdentifiableClassNameAndAsPath(dataFilter)));
    }
  }
  
  /**
   * Reports nothing for exclusive areas.
   */
  @Override
  public void verifyExclusiveArea(final IExclusiveArea exclusiveArea, final APIOperationStatus status) {
  }
  
  /**
   * Only the minimum start interval is checked for executable entities.
   */
  @Override
  public void verifyExecutableEntity(final IExecutableEntity executableEntity, final APIOperationStatus status) {
    if((executableEntity.isMinimumStartIntervalValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumStartInterval", "ExecutableEntity", getNearestIdentifiableClassNameAndAsPath(executableEntity)));
    }
  }
  
  @Override
  public void verifyInternalBehavior(final IInternalBehavior internalBehavior, final APIOperationStatus status) {
  }
  
  @Override
  public void verifyAbstractEvent(final IAbstractEvent abstractEvent, final APIOperationStatus status) {
  }
  
  /**
   * Only the bit position is checked for activation reasons.
   */
  @Override
  public void verifyExecutableEntityActivationReason(final IExecutableEntityActivationReason executableEntityActivationReason, final APIOperationStatus status) {
    if((executableEntityActivationReason.isBitPositionValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bitPosition", "ExecutableEntityActivationReason", getNearestIdentifiableClassNameAndAsPath(executableEntityActivationReason)));
    }
  }
  
  @Override
  public void verifyExclusiveAreaNestingOrder(final IExclusiveAreaNestingOrder exclusiveAreaNestingOrder, final APIOperationStatus status) {
  }
  
  /**
   * Only the maximum communication mode is checked for this element type.
   */
  @Override
  public void verifyComMgrUserNeeds(final IComMgrUserNeeds comMgrUserNeeds, final APIOperationStatus status) {
    if((comMgrUserNeeds.isMaxCommModeValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxCommMode", "ComMgrUserNeeds", getNearestIdentifiableClassNameAndAsPath(comMgrUserNeeds)));
    }
  }
  
  /**
   * Reports nothing for the generic service needs type. The specific needs types below carry their
   * own checks.
   */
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
  
  /**
   * Only the test id is checked for this element type.
   */
  @Override
  public void verifyObdControlServiceNeeds(final IObdControlServiceNeeds obdControlServiceNeeds, final APIOperationStatus status) {
    if((obdControlServiceNeeds.isTestIdValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("testId", "ObdControlServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdControlServiceNeeds)));
    }
  }
  
  /**
   * Only the info type is checked for this element type.
   */
  @Override
  public void verifyObdInfoServiceNeeds(final IObdInfoServiceNeeds obdInfoServiceNeeds, final APIOperationStatus status) {
    if((obdInfoServiceNeeds.isInfoTypeValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("infoType", "ObdInfoServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdInfoServiceNeeds)));
    }
  }
  
  /**
   * All three ids are checked independently. An element can therefore add one to three AA3 entries
   * under the same path.
   */
  @Override
  public void verifyObdMonitorServiceNeeds(final IObdMonitorServiceNeeds obdMonitorServiceNeeds, final APIOperationStatus status) {
    if((obdMonitorServiceNeeds.isTestIdValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("testId", "ObdMonitorServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));
    }
    if((obdMonitorServiceNeeds.isUnitAndScalingIdValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("unitAndScalingId", "ObdMonitorServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));
    }
    if((obdMonitorServiceNeeds.isOnBoardMonitorIdValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("onBoardMonitorId", "ObdMonitorServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));
    }
  }
  
  /**
   * The parameter id and the standard are checked independently. Both use the AA3 failure.
   */
  @Override
  public void verifyObdPidServiceNeeds(final IObdPidServiceNeeds obdPidServiceNeeds, final APIOperationStatus status) {
    if((obdPidServiceNeeds.isParameterIdValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("parameterId", "ObdPidServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdPidServiceNeeds)));
    }
    if((obdPidServiceNeeds.isStandardValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("standard", "ObdPidServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdPidServiceNeeds)));
    }
  }
  
  /**
   * The first two fields use the AA3 failure, while the monitored event uses RA1. Keep the codes
   * per field when adding checks, so reported entries stay consistent.
   */
  @Override
  public void verifyObdRatioServiceNeeds(final IObdRatioServiceNeeds obdRatioServiceNeeds, final APIOperationStatus status) {
    if((obdRatioServiceNeeds.isIumprGroupValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("iumprGroup", "ObdRatioServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
    }
    if((obdRatioServiceNeeds.isConnectionTypeValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("connectionType", "ObdRatioServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
    }
    // Checked even if the group or connection type already failed.
    if((obdRatioServiceNeeds.isRateBasedMonitoredEventValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("rateBasedMonitoredEvent", "ObdRatioServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
    }
  }
  
  /**
   * Six independent checks, each added as its own AA3 entry. Each alive-cycle value is only
   * checked for its own validity. No comparison between the minimum, expected and maximum values
   * happens in this method.
   */
  @Override
  public void verifySupervisedEntityNeeds(final ISupervisedEntityNeeds supervisedEntityNeeds, final APIOperationStatus status) {
    if((supervisedEntityNeeds.isActivateAtStartValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activateAtStart", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
    }
    if((supervisedEntityNeeds.isEnableDeactivationValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableDeactivation", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
    }
    if((supervisedEntityNeeds.isExpectedAliveCycleValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("expectedAliveCycle", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
    }
    // The minimum and maximum are tested separately. A pair with min above max passes here as long
    // as each is valid on its own.
    if((supervisedEntityNeeds.isMinAliveCycleValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minAliveCycle", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
    }
    if((supervisedEntityNeeds.isMaxAliveCycleValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxAliveCycle", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
    }
    // The last check runs regardless of the earlier results. A fully invalid element adds six
    // entries.
    if((supervisedEntityNeeds.isToleratedFailedCyclesValid()!=true)&&(status!=null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("toleratedFailedCycles", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
    }
  }
  
}
