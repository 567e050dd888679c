package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICode;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICompiler;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementationProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ILinker;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IHardwareConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.ISoftwareContext;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.heapusage.IHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.heapusage.IMeasuredHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.heapusage.IRoughEstimateHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.heapusage.IWorstCaseHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.memorysectionusage.IMemorySection;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.memorysectionusage.ISectionNamePrefix;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IMeasuredStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IRoughEstimateStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IWorstCaseStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ICryptoKeyManagementNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ICryptoServiceJobNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDevelopmentError;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticComponentNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticControlNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEnableConditionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventInfoNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticOperationCycleNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticRequestFileTransferNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticResponseOnEventNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticStorageConditionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticUploadDownloadNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticsCommunicationSecurityNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpActivationLineNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpGidNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpGidSynchronizationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpPowerModeStatusNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpRoutingActivationAuthenticationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpRoutingActivationConfirmationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDtcStatusChangeNotificationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IErrorTracerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IFunctionInhibitionAvailabilityNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IFurtherActionByteNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IGlobalSupervisionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IHardwareTestNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IIdsMgrCustomTimestampNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IIdsMgrNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IIndicatorStatusNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IJ1939DcmDm19Support;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IJ1939RmIncomingRequestServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IJ1939RmOutgoingRequestServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdRatioDenominatorNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IPossibleErrorReaction;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IRuntimeError;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISecureOnBoardCommunicationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISupervisedEntityCheckpointNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISymbolicNameProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITransientFault;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IV2xFacUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IV2xMUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IVendorSpecificServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IWarningIndicatorRequestedBitNeeds;

/**
 * Verifier for this schema level that only checks the resource-consumption types:
 * HardwareConfiguration, SoftwareContext, and the measured, rough-estimate and worst-case stack
 * and heap usages. Every other override here has an empty body, so those elements never add a
 * status entry and always pass this verifier. Each check calls into the element directly, so a
 * null element throws a NullPointerException instead of being reported. A null status is allowed:
 * the validity checks still run, but nothing is recorded.
 */
public class AutosarVerifier46_21 extends AbstractVerifier {
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyDiagnosticEnableConditionNeeds(IDiagnosticEnableConditionNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyDiagnosticEventInfoNeeds(IDiagnosticEventInfoNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyDiagnosticOperationCycleNeeds(IDiagnosticOperationCycleNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyDiagnosticsCommunicationSecurityNeeds(IDiagnosticsCommunicationSecurityNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyDiagnosticStorageConditionNeeds(IDiagnosticStorageConditionNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyDoIpActivationLineNeeds(IDoIpActivationLineNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyDoIpServiceNeeds(IDoIpServiceNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyDoIpGidNeeds(IDoIpGidNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyDoIpGidSynchronizationNeeds(IDoIpGidSynchronizationNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyDoIpPowerModeStatusNeeds(IDoIpPowerModeStatusNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyDoIpRoutingActivationAuthenticationNeeds(IDoIpRoutingActivationAuthenticationNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyDoIpRoutingActivationConfirmationNeeds(IDoIpRoutingActivationConfirmationNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyDtcStatusChangeNotificationNeeds(IDtcStatusChangeNotificationNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyWarningIndicatorRequestedBitNeeds(IWarningIndicatorRequestedBitNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifySymbolicNameProps(ISymbolicNameProps element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyDevelopmentError(IDevelopmentError element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyTracedFailure(ITracedFailure element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyDiagnosticComponentNeeds(IDiagnosticComponentNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyDiagnosticControlNeeds(IDiagnosticControlNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyDiagnosticResponseOnEventNeeds(IDiagnosticResponseOnEventNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyErrorTracerNeeds(IErrorTracerNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyGlobalSupervisionNeeds(IGlobalSupervisionNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyJ1939RmIncomingRequestServiceNeeds(IJ1939RmIncomingRequestServiceNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyJ1939RmOutgoingRequestServiceNeeds(IJ1939RmOutgoingRequestServiceNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyPossibleErrorReaction(IPossibleErrorReaction element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyRuntimeError(IRuntimeError element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifySecureOnBoardCommunicationNeeds(ISecureOnBoardCommunicationNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifySupervisedEntityCheckpointNeeds(ISupervisedEntityCheckpointNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyTransientFault(ITransientFault element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyV2xFacUserNeeds(IV2xFacUserNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyV2xMUserNeeds(IV2xMUserNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyVendorSpecificServiceNeeds(IVendorSpecificServiceNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyFunctionInhibitionAvailabilityNeeds(IFunctionInhibitionAvailabilityNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyFurtherActionByteNeeds(IFurtherActionByteNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyCryptoServiceJobNeeds(ICryptoServiceJobNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyDiagnosticRequestFileTransferNeeds(IDiagnosticRequestFileTransferNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyDiagnosticUploadDownloadNeeds(IDiagnosticUploadDownloadNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyHardwareTestNeeds(IHardwareTestNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyIndicatorStatusNeeds(IIndicatorStatusNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyObdRatioDenominatorNeeds(IObdRatioDenominatorNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyCryptoKeyManagementNeeds(ICryptoKeyManagementNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyIdsMgrCustomTimestampNeeds(IIdsMgrCustomTimestampNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyIdsMgrNeeds(IIdsMgrNeeds element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyJ1939DcmDm19Support(IJ1939DcmDm19Support element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyCode(ICode element, APIOperationStatus status) {
   }
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyImplementation(IImplementation element, APIOperationStatus status) {
   }
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyCompiler(ICompiler element, APIOperationStatus status) {
   }
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyLinker(ILinker element, APIOperationStatus status) {
   }
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyImplementationProps(IImplementationProps element, APIOperationStatus status) {
   }
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyResourceConsumption(IResourceConsumption element, APIOperationStatus status) {
   }
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyHardwareConfiguration(IHardwareConfiguration element, APIOperationStatus status) {
      // The three checks are independent and there is no early return. A configuration with all
      // three properties invalid adds three entries, in the order additionalInformation,
      // processorSpeed, processorMode. Later checks never depend on earlier ones passing.
      if( !element.isAdditionalInformationValid() ) {
          // The status guard sits inside each check, so the path lookup in the argument list is
          // only evaluated when there is a status to write to. With a null status the element's
          // validity methods still run, but no path is computed.
          if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("additionalInformation","HardwareConfiguration",getNearestIdentifiableClassNameAndAsPath(element) ));
      }
      // The first argument must stay the exact property name and the second the exact type name.
      // They are passed to the status factory together with the element's path, and they are the
      // only thing that tells the resulting entries apart.
      if( !element.isProcessorSpeedValid() ) {
          if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("processorSpeed","HardwareConfiguration",getNearestIdentifiableClassNameAndAsPath(element) ));
      }
      // The last of the three hardware checks. Adding a property means adding another block like
      // this one with its own property name, because nothing iterates over the properties.
      if( !element.isProcessorModeValid() ) {
          if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("processorMode","HardwareConfiguration",getNearestIdentifiableClassNameAndAsPath(element) ));
      }
   }
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifySoftwareContext(ISoftwareContext element, APIOperationStatus status) {
      // State and input are checked separately. A context with both invalid reports two entries,
      // state first and then input.
      if( !element.isStateValid() ) {
          if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("state","SoftwareContext",getNearestIdentifiableClassNameAndAsPath(element) ));
      }
      // Runs whether or not the state check failed, so entries accumulate rather than stopping at
      // the first failure.
      if( !element.isInputValid() ) {
          if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("input","SoftwareContext",getNearestIdentifiableClassNameAndAsPath(element) ));
      }
   }
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyMemorySection(IMemorySection element, APIOperationStatus status) {
   }
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifySectionNamePrefix(ISectionNamePrefix element, APIOperationStatus status) {
   } 
   
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyMeasuredStackUsage(IMeasuredStackUsage element, APIOperationStatus status) {
      // Average and maximum are validated one at a time and are never compared with each other. An
      // element whose average exceeds its maximum passes here as long as both are individually
      // valid. If both are invalid, two entries are added.
      if( !element.isAverageMemoryConsumptionValid() ) {
          if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("averageMemoryConsumption","MeasuredStackUsage",getNearestIdentifiableClassNameAndAsPath(element) ));
      }
      // The guard works the same way as in the average check above. Without a status the maximum
      // is still evaluated, but no entry or path is produced.
      if( !element.isMaximumMemoryConsumptionValid() ) {
          if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMemoryConsumption","MeasuredStackUsage",getNearestIdentifiableClassNameAndAsPath(element) ));
      }
   }
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyStackUsage(IStackUsage element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyRoughEstimateStackUsage(IRoughEstimateStackUsage element, APIOperationStatus status) {
      // Rough-estimate and worst-case usages report the same property name, memoryConsumption. The
      // type name in the second argument is the only thing that says which kind failed, so it has
      // to match the method's element type when this block is copied.
      if( !element.isMemoryConsumptionValid() ) {
          // The path comes from getNearestIdentifiableClassNameAndAsPath. This lets a failure be
          // located even when the usage element itself has no identifier of its own.
          if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption","RoughEstimateStackUsage",getNearestIdentifiableClassNameAndAsPath(element) ));
      }
   }
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyWorstCaseStackUsage(IWorstCaseStackUsage element, APIOperationStatus status) {
      // Same check as the rough-estimate case, but labelled WorstCaseStackUsage. A model holding
      // both kinds with invalid consumption produces two entries that differ only in type name and
      // path.
      if( !element.isMemoryConsumptionValid() ) {
          if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption","WorstCaseStackUsage",getNearestIdentifiableClassNameAndAsPath(element) ));
      }
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyHeapUsage(IHeapUsage element, APIOperationStatus status) {
   } 
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyMeasuredHeapUsage(IMeasuredHeapUsage element, APIOperationStatus status) {
      // This mirrors the measured stack usage check, with MeasuredHeapUsage as the type name. Keep
      // the two in step when the checked properties change, since the same property names are used
      // for both.
      if( !element.isAverageMemoryConsumptionValid() ) {
          if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("averageMemoryConsumption","MeasuredHeapUsage",getNearestIdentifiableClassNameAndAsPath(element) ));
      }
      // Runs even when the average check has already failed. A single element can therefore
      // contribute at most two entries from this method.
      if( !element.isMaximumMemoryConsumptionValid() ) {
          if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMemoryConsumption","MeasuredHeapUsage",getNearestIdentifiableClassNameAndAsPath(element) ));
      }
   }
   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyRoughEstimateHeapUsage(IRoughEstimateHeapUsage element, APIOperationStatus status) {
      // Heap-usage counterpart of the rough-estimate stack check. Only memoryConsumption is
      // validated, and the type name is what separates its entry from the stack variant.
      if( !element.isMemoryConsumptionValid() ) {
          if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption","RoughEstimateHeapUsage",getNearestIdentifiableClassNameAndAsPath(element) ));
      }
   } 

   /**
    * {@inheritDoc}
    */
   @Override   
   public void verifyWorstCaseHeapUsage(IWorstCaseHeapUsage element, APIOperationStatus status) {
      // Heap-usage counterpart of the worst-case stack check. One invalid consumption adds exactly
      // one entry labelled WorstCaseHeapUsage.
      if( !element.isMemoryConsumptionValid() ) {
          if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption","WorstCaseHeapUsage",getNearestIdentifiableClassNameAndAsPath(element) ));
      }
   }
    
}
