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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpServiceNeeds;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.instanceref.IVariableDataPrototypeInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataAssignment;

   /**
    * AutosarVerifier45_20 overrides the verify hooks of AbstractVerifier. Only the methods for
    * VariableDataPrototypeInCompositionInstanceRef, DataFilter, ExecutableEntity,
    * ExecutableEntityActivationReason, ComMgrUserNeeds, ObdRatioServiceNeeds,
    * SupervisedEntityNeeds, DiagnosticRoutineNeeds, DiagEventDebounceCounterBased,
    * DiagEventDebounceTimeBased and RoleBasedDataAssignment add any status. All other overrides
    * have empty bodies, so verifying those types through this class never reports anything. Every
    * check has the same shape. It asks the element whether one feature is valid. If not, and a
    * status sink was given, it adds one failure status naming the feature, the class and the
    * location from getNearestIdentifiableClassNameAndAsPath. Checks never throw on a failed
    * feature and never stop early, so one element can add several statuses in one call.
    */
   public class AutosarVerifier45_20 extends AbstractVerifier{
     // <editor-fold defaultstate="collapsed" desc="verify methods">  VariableDataPrototypeInCompositionInstanceRef /////////////////////////////////////////////////// 
     
   @Override
   public void verifyVariableDataPrototypeInCompositionInstanceRef(IVariableDataPrototypeInCompositionInstanceRef variableDataPrototypeInCompositionInstanceRef,APIOperationStatus operationStatus) {
      // The validity query is evaluated first, so it runs even when operationStatus is null. A
      // null operationStatus only suppresses the report, so a caller passing null learns nothing
      // from this method. The element itself must not be null, because the getter is called on it
      // before operationStatus is looked at.
      if((false==variableDataPrototypeInCompositionInstanceRef.isTargetVariableDataPrototypeValid())&&(operationStatus!=null)) {
         // RA1 is used here and for contextPortPrototype and rateBasedMonitoredEvent. Every other
         // check in this class uses AA3. Both factories take the feature name, then the owning
         // class name, then the location string. The feature and class names are plain string
         // literals. If a getter or class is renamed, these literals do not follow and must be
         // changed by hand to keep messages matching the model.
         operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( //!<ra1>,
                                                                                                      "targetVariableDataPrototype",
                                                                                                      "VariableDataPrototypeInCompositionInstanceRef",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef)));
      } //if

      // This is a lower-bound check on a list. A size below one means the list is empty, and only
      // then is a status added. Any count of one or more passes, and no upper bound is checked
      // here.
      if((variableDataPrototypeInCompositionInstanceRef.getContextSwComponentPrototypes().size()<1)&&(operationStatus!=null)) {
         // RA2A takes two more strings than RA1, the required minimum and the actual count, in
         // that order. This branch is entered only for an empty list, so with a non-negative
         // size() the pair passed is ("1", "0"). The count is read again from the list rather than
         // reused from the test above.
         operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(  //!<ra2a>,
                                                                                                      "contextSwComponentPrototype",
                                                                                                      "VariableDataPrototypeInCompositionInstanceRef",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef),
                                                                                                      "1",
                                                                                                      Integer.toString(variableDataPrototypeInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
      } //if

      // This check is independent of the two above. An instance ref with an invalid target, no
      // context components and an invalid context port adds three statuses in this order: RA1 for
      // targetVariableDataPrototype, RA2A for contextSwComponentPrototype, RA1 for
      // contextPortPrototype.
      if((false==variableDataPrototypeInCompositionInstanceRef.isContextPortPrototypeValid())&&(operationStatus!=null)) {
         operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( //!<ra1>,
                                                                                                      "contextPortPrototype",
                                                                                                      "VariableDataPrototypeInCompositionInstanceRef",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef)));
      } //if

      return;
   }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> DataFilter ///////////////////////////////////////////////
    @Override
    public void verifyDataFilter(IDataFilter dataFilter,APIOperationStatus operationStatus) {
      // DataFilter has one check, on dataFilterType only. What counts as a valid dataFilterType is
      // decided by isDataFilterTypeValid, not here. An invalid value adds exactly one AA3 status.
      if((false==dataFilter.isDataFilterTypeValid())&&(operationStatus!=null)) {
         operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //!<aa3>,
                                                                                                      "dataFilterType",
                                                                                                      "DataFilter",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(dataFilter)));
      } //if

      return;
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> ExclusiveArea ///////////////////////////////////////////////
    @Override
    public void verifyExclusiveArea(IExclusiveArea exclusiveArea,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> ExecutableEntity ///////////////////////////////////////////////
    @Override
    public void verifyExecutableEntity(IExecutableEntity executableEntity,APIOperationStatus operationStatus) {
      // Only minimumStartInterval is checked for ExecutableEntity. Its validity is entirely up to
      // isMinimumStartIntervalValid. The method adds at most one AA3 status per call.
      if((false==executableEntity.isMinimumStartIntervalValid())&&(operationStatus!=null)) {
         operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //!<aa3>,
                                                                                                      "minimumStartInterval",
                                                                                                      "ExecutableEntity",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(executableEntity)));
      } //if

      return;
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> InternalBehavior ///////////////////////////////////////////////
    @Override
    public void verifyInternalBehavior(IInternalBehavior internalBehavior,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> AbstractEvent ///////////////////////////////////////////////
    @Override
    public void verifyAbstractEvent(IAbstractEvent abstractEvent,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> ExecutableEntityActivationReason ///////////////////////////////////////////////
    @Override
    public void verifyExecutableEntityActivationReason(IExecutableEntityActivationReason executableEntityActivationReason,APIOperationStatus operationStatus) {
      // Only the validity flag for bitPosition is consulted. No range or uniqueness of bit
      // positions across activation reasons is tested in this method. At most one AA3 status
      // results.
      if((false==executableEntityActivationReason.isBitPositionValid())&&(operationStatus!=null)) {
         operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //!<aa3>,
                                                                                                      "bitPosition",
                                                                                                      "ExecutableEntityActivationReason",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(executableEntityActivationReason)));
      } //if

      return;
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> ExclusiveAreaNestingOrder ///////////////////////////////////////////////
    @Override
    public void verifyExclusiveAreaNestingOrder(IExclusiveAreaNestingOrder exclusiveAreaNestingOrder,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> ComMgrUserNeeds ///////////////////////////////////////////////
    @Override
    public void verifyComMgrUserNeeds(IComMgrUserNeeds comMgrUserNeeds,APIOperationStatus operationStatus) {
      // maxCommMode is the one feature checked for ComMgrUserNeeds. An invalid value adds a single
      // AA3 status under the name "maxCommMode".
      if((false==comMgrUserNeeds.isMaxCommModeValid())&&(operationStatus!=null)) {
         operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //!<aa3>,
                                                                                                      "maxCommMode",
                                                                                                      "ComMgrUserNeeds",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(comMgrUserNeeds)));
      } //if

      return;
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> ServiceNeeds ///////////////////////////////////////////////
    @Override
    public void verifyServiceNeeds(IServiceNeeds serviceNeeds,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> DiagnosticEventNeeds ///////////////////////////////////////////////
    @Override
    public void verifyDiagnosticEventNeeds(IDiagnosticEventNeeds diagnosticEventNeeds,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> EcuStateMgrUserNeeds ///////////////////////////////////////////////
    @Override
    public void verifyEcuStateMgrUserNeeds(IEcuStateMgrUserNeeds ecuStateMgrUserNeeds,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> FunctionInhibitionNeeds ///////////////////////////////////////////////
    @Override
    public void verifyFunctionInhibitionNeeds(IFunctionInhibitionNeeds functionInhibitionNeeds,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> NvBlockNeeds ///////////////////////////////////////////////
    @Override
    public void verifyNvBlockNeeds(INvBlockNeeds nvBlockNeeds,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> ObdControlServiceNeeds ///////////////////////////////////////////////
    @Override
    public void verifyObdControlServiceNeeds(IObdControlServiceNeeds obdControlServiceNeeds,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> ObdInfoServiceNeeds ///////////////////////////////////////////////
    @Override
    public void verifyObdInfoServiceNeeds(IObdInfoServiceNeeds obdInfoServiceNeeds,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> ObdMonitorServiceNeeds ///////////////////////////////////////////////
    @Override
    public void verifyObdMonitorServiceNeeds(IObdMonitorServiceNeeds obdMonitorServiceNeeds,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> ObdPidServiceNeeds ///////////////////////////////////////////////
    @Override
    public void verifyObdPidServiceNeeds(IObdPidServiceNeeds obdPidServiceNeeds,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> ObdRatioServiceNeeds ///////////////////////////////////////////////
    @Override
    public void verifyObdRatioServiceNeeds(IObdRatioServiceNeeds obdRatioServiceNeeds,APIOperationStatus operationStatus) {
      // ObdRatioServiceNeeds mixes the two status kinds. connectionType is reported with AA3,
      // while rateBasedMonitoredEvent below is reported with RA1. Both can fire for the same
      // element, giving two statuses in that order.
      if((false==obdRatioServiceNeeds.isConnectionTypeValid())&&(operationStatus!=null)) {
         operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //!<aa3>,
                                                                                                      "connectionType",
                                                                                                      "ObdRatioServiceNeeds",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
      } //if

      // This check runs whether or not connectionType was valid. Its failure uses RA1 and carries
      // the same three arguments as the AA3 checks.
      if((false==obdRatioServiceNeeds.isRateBasedMonitoredEventValid())&&(operationStatus!=null)) {
         operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( //!<ra1>,
                                                                                                      "rateBasedMonitoredEvent",
                                                                                                      "ObdRatioServiceNeeds",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
      } //if

      return;
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> SupervisedEntityNeeds ///////////////////////////////////////////////
    @Override
    public void verifySupervisedEntityNeeds(ISupervisedEntityNeeds supervisedEntityNeeds,APIOperationStatus operationStatus) {
      // This is the first of six independent AA3 checks on SupervisedEntityNeeds. Each looks at
      // one feature alone and reports under its own name. An element with all six invalid adds six
      // statuses in the order written: activateAtStart, enableDeactivation, expectedAliveCycle,
      // minAliveCycle, maxAliveCycle, toleratedFailedCycles. No check here compares one feature
      // with another.
      if((false==supervisedEntityNeeds.isActivateAtStartValid())&&(operationStatus!=null)) {
         operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //!<aa3>,
                                                                                                      "activateAtStart",
                                                                                                      "SupervisedEntityNeeds",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
      } //if

      // This check is independent of activateAtStart. A failure in one never hides a failure in
      // the other.
      if((false==supervisedEntityNeeds.isEnableDeactivationValid())&&(operationStatus!=null)) {
         operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //!<aa3>,
                                                                                                      "enableDeactivation",
                                                                                                      "SupervisedEntityNeeds",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
      } //if

      // expectedAliveCycle is checked alone. The value is not compared against minAliveCycle or
      // maxAliveCycle in this method.
      if((false==supervisedEntityNeeds.isExpectedAliveCycleValid())&&(operationStatus!=null)) {
         operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //!<aa3>,
                                                                                                      "expectedAliveCycle",
                                                                                                      "SupervisedEntityNeeds",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
      } //if

      // minAliveCycle and maxAliveCycle are tested by separate flags, so each can be reported on
      // its own.
      if((false==supervisedEntityNeeds.isMinAliveCycleValid())&&(operationStatus!=null)) {
         operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //!<aa3>,
                                                                                                      "minAliveCycle",
                                                                                                      "SupervisedEntityNeeds",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
      } //if

      if((false==supervisedEntityNeeds.isMaxAliveCycleValid())&&(operationStatus!=null)) {
         operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //!<aa3>,
                                                                                                      "maxAliveCycle",
                                                                                                      "SupervisedEntityNeeds",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
      } //if

      // This is the last SupervisedEntityNeeds check. Moving it changes only the order in which
      // statuses are added, not which ones are added.
      if((false==supervisedEntityNeeds.isToleratedFailedCyclesValid())&&(operationStatus!=null)) {
         operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //!<aa3>,
                                                                                                      "toleratedFailedCycles",
                                                                                                      "SupervisedEntityNeeds",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
      } //if

      return;
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> CryptoServiceNeeds ///////////////////////////////////////////////
    @Override
    public void verifyCryptoServiceNeeds(ICryptoServiceNeeds cryptoServiceNeeds,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> DiagEventDebounceAlgorithm ///////////////////////////////////////////////
    @Override
    public void verifyDiagEventDebounceAlgorithm(IDiagEventDebounceAlgorithm diagEventDebounceAlgorithm,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> DiagnosticEventManagerNeeds ///////////////////////////////////////////////
    @Override
    public void verifyDiagnosticEventManagerNeeds(IDiagnosticEventManagerNeeds diagnosticEventManagerNeeds,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> DiagnosticCapabilityElement ///////////////////////////////////////////////
    @Override
    public void verifyDiagnosticCapabilityElement(IDiagnosticCapabilityElement diagnosticCapabilityElement,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> DltUserNeeds ///////////////////////////////////////////////
    @Override
    public void verifyDltUserNeeds(IDltUserNeeds dltUserNeeds,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> SyncTimeBaseMgrUserNeeds ///////////////////////////////////////////////
    @Override
    public void verifySyncTimeBaseMgrUserNeeds(ISyncTimeBaseMgrUserNeeds syncTimeBaseMgrUserNeeds,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> DiagnosticCommunicationManagerNeeds ///////////////////////////////////////////////
    @Override
    public void verifyDiagnosticCommunicationManagerNeeds(IDiagnosticCommunicationManagerNeeds diagnosticCommunicationManagerNeeds,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> DiagnosticIoControlNeeds ///////////////////////////////////////////////
    @Override
    public void verifyDiagnosticIoControlNeeds(IDiagnosticIoControlNeeds diagnosticIoControlNeeds,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> DiagnosticRoutineNeeds ///////////////////////////////////////////////
    @Override
    public void verifyDiagnosticRoutineNeeds(IDiagnosticRoutineNeeds diagnosticRoutineNeeds,APIOperationStatus operationStatus) {
      // diagRoutineType is the only feature checked for DiagnosticRoutineNeeds. An invalid value
      // adds one AA3 status.
      if((false==diagnosticRoutineNeeds.isDiagRoutineTypeValid())&&(operationStatus!=null)) {
         operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //!<aa3>,
                                                                                                      "diagRoutineType",
                                                                                                      "DiagnosticRoutineNeeds",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(diagnosticRoutineNeeds)));
      } //if

      return;
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> DiagnosticValueNeeds ///////////////////////////////////////////////
    @Override
    public void verifyDiagnosticValueNeeds(IDiagnosticValueNeeds diagnosticValueNeeds,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> DiagEventDebounceCounterBased ///////////////////////////////////////////////
    @Override
    public void verifyDiagEventDebounceCounterBased(IDiagEventDebounceCounterBased diagEventDebounceCounterBased,APIOperationStatus operationStatus) {
      // This is the first of eight independent AA3 checks on DiagEventDebounceCounterBased. The
      // order of added statuses follows the order written here: decrement step size, jump-down
      // value, jump-up value, failed threshold, passed threshold, jump-up flag, jump-down flag,
      // increment step size. Related features are therefore not adjacent in the output. Each
      // feature is judged alone. Thresholds and step sizes are not compared with each other in
      // this method.
      if((false==diagEventDebounceCounterBased.isCounterDecrementStepSizeValid())&&(operationStatus!=null)) {
         operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //!<aa3>,
                                                                                                      "counterDecrementStepSize",
                                                                                                      "DiagEventDebounceCounterBased",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
      } //if

      // counterJumpDownValue and counterJumpDown have separate validity flags and separate checks
      // further down. Either can fail without the other.
      if((false==diagEventDebounceCounterBased.isCounterJumpDownValueValid())&&(operationStatus!=null)) {
         operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //!<aa3>,
                                                                                                      "counterJumpDownValue",
                                                                                                      "DiagEventDebounceCounterBased",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
      } //if

      // counterJumpUpValue is checked apart from counterJumpUp. An element with both invalid adds
      // two statuses with different feature names.
      if((false==diagEventDebounceCounterBased.isCounterJumpUpValueValid())&&(operationStatus!=null)) {
         operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //!<aa3>,
                                                                                                      "counterJumpUpValue",
                                                                                                      "DiagEventDebounceCounterBased",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
      } //if

      // counterFailedThreshold and counterPassedThreshold are validated independently. Their
      // relation to each other is not checked here.
      if((false==diagEventDebounceCounterBased.isCounterFailedThresholdValid())&&(operationStatus!=null)) {
         operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //!<aa3>,
                                                                                                      "counterFailedThreshold",
                                                                                                      "DiagEventDebounceCounterBased",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
      } //if

      if((false==diagEventDebounceCounterBased.isCounterPassedThresholdValid())&&(operationStatus!=null)) {
         operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //!<aa3>,
                                                                                                      "counterPassedThreshold",
                                                                                                      "DiagEventDebounceCounterBased",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
      } //if

      // This check concerns the counterJumpUp feature, which has its own validity flag, not
      // counterJumpUpValue above. Both names appear in statuses, so they must stay distinct.
      if((false==diagEventDebounceCounterBased.isCounterJumpUpValid())&&(operationStatus!=null)) {
         operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //!<aa3>,
                                                                                                      "counterJumpUp",
                                                                                                      "DiagEventDebounceCounterBased",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
      } //if

      if((false==diagEventDebounceCounterBased.isCounterJumpDownValid())&&(operationStatus!=null)) {
         operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //!<aa3>,
                                                                                                      "counterJumpDown",
                                                                                                      "DiagEventDebounceCounterBased",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
      } //if

      // counterIncrementStepSize is checked last, though it pairs with counterDecrementStepSize
      // checked first. Grouping them would change only the status order.
      if((false==diagEventDebounceCounterBased.isCounterIncrementStepSizeValid())&&(operationStatus!=null)) {
         operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //!<aa3>,
                                                                                                      "counterIncrementStepSize",
                                                                                                      "DiagEventDebounceCounterBased",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
      } //if

      return;
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> DiagEventDebounceMonitorInternal ///////////////////////////////////////////////
    @Override
    public void verifyDiagEventDebounceMonitorInternal(IDiagEventDebounceMonitorInternal diagEventDebounceMonitorInternal,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> DiagEventDebounceTimeBased ///////////////////////////////////////////////
    @Override
    public void verifyDiagEventDebounceTimeBased(IDiagEventDebounceTimeBased diagEventDebounceTimeBased,APIOperationStatus operationStatus) {
      // DiagEventDebounceTimeBased has two independent AA3 checks, failed threshold first and
      // passed threshold second. One element can add both.
      if((false==diagEventDebounceTimeBased.isTimeFailedThresholdValid())&&(operationStatus!=null)) {
         operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //!<aa3>,
                                                                                                      "timeFailedThreshold",
                                                                                                      "DiagEventDebounceTimeBased",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(diagEventDebounceTimeBased)));
      } //if

      // timePassedThreshold is judged alone. It is not compared with timeFailedThreshold in this
      // method.
      if((false==diagEventDebounceTimeBased.isTimePassedThresholdValid())&&(operationStatus!=null)) {
         operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //!<aa3>,
                                                                                                      "timePassedThreshold",
                                                                                                      "DiagEventDebounceTimeBased",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(diagEventDebounceTimeBased)));
      } //if

      return;
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> BswMgrNeeds ///////////////////////////////////////////////
    @Override
    public void verifyBswMgrNeeds(IBswMgrNeeds bswMgrNeeds,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> RoleBasedDataAssignment ///////////////////////////////////////////////
    @Override
    public void verifyRoleBasedDataAssignment(IRoleBasedDataAssignment roleBasedDataAssignment,APIOperationStatus operationStatus) {
      // role is the only feature checked for RoleBasedDataAssignment. An invalid role adds one AA3
      // status under the literal name "role".
      if((false==roleBasedDataAssignment.isRoleValid())&&(operationStatus!=null)) {
         operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( //!<aa3>,
                                                                                                      "role",
                                                                                                      "RoleBasedDataAssignment",
                                                                                                      getNearestIdentifiableClassNameAndAsPath(roleBasedDataAssignment)));
      } //if

      return;
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> DiagnosticEnableConditionNeeds ///////////////////////////////////////////////
    @Override
    public void verifyDiagnosticEnableConditionNeeds(IDiagnosticEnableConditionNeeds diagnosticEnableConditionNeeds,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> DiagnosticEventInfoNeeds ///////////////////////////////////////////////
    @Override
    public void verifyDiagnosticEventInfoNeeds(IDiagnosticEventInfoNeeds diagnosticEventInfoNeeds,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> DiagnosticOperationCycleNeeds ///////////////////////////////////////////////
    @Override
    public void verifyDiagnosticOperationCycleNeeds(IDiagnosticOperationCycleNeeds diagnosticOperationCycleNeeds,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> DiagnosticsCommunicationSecurityNeeds ///////////////////////////////////////////////
    @Override
    public void verifyDiagnosticsCommunicationSecurityNeeds(IDiagnosticsCommunicationSecurityNeeds diagnosticsCommunicationSecurityNeeds,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> DiagnosticStorageConditionNeeds ///////////////////////////////////////////////
    @Override
    public void verifyDiagnosticStorageConditionNeeds(IDiagnosticStorageConditionNeeds diagnosticStorageConditionNeeds,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> DoIpActivationLineNeeds ///////////////////////////////////////////////
    @Override
    public void verifyDoIpActivationLineNeeds(IDoIpActivationLineNeeds doIpActivationLineNeeds,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> DoIpServiceNeeds ///////////////////////////////////////////////
    @Override
    public void verifyDoIpServiceNeeds(IDoIpServiceNeeds doIpServiceNeeds,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> DoIpGidNeeds ///////////////////////////////////////////////
    @Override
    public void verifyDoIpGidNeeds(IDoIpGidNeeds doIpGidNeeds,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="verify methods"> DoIpGidSynchronizationNeeds ///////////////////////////////////////////////
    @Override
    public void verifyDoIpGidSynchronizationNeeds(IDoIpGidSynchronizationNeeds doIpGidSynchronizationNeeds,APIOperationStatus operationStatus) {
    }

   // </editor-fold>
   }
