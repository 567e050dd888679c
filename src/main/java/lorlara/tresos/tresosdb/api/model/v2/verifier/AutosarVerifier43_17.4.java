package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationCompositeDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IImplementationDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableValuePair;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.instancerefs.IApplicationCompositeElementInPortInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.IPerInstanceMemorySize;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcExclusiveAreaPolicy;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.ICommunicationBufferLocking;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortDefinedArgumentValue;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.ISwcSupportedFeature;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IAsynchronousServerCallReturnsEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceiveErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceivedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataSendCompletedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IModeSwitchedAckEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IOperationInvokedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITimingEvent;

/**
 * Applies this class's checks for each model element type. Every failed check adds one status to
 * the given status object. No method stops at the first failure or throws on a failed check, so
 * one element can collect several statuses. When status is null, the checks still run but nothing
 * is recorded, and the result is lost because the methods return nothing.
 */
public class AutosarVerifier43_17
  extends AbstractVerifier
{

  /**
   * The two checks are independent. A mapping that fails both yields two statuses,
   * identicalMapping first, then mappingDirection.
   */
  @Override
  public void verifyTextTableMapping(final ITextTableMapping textTableMapping, final APIOperationStatus status) {
    // The validity getter runs before the null test on status, so it is called even when no status
    // will be recorded. Every check in this class follows this pattern.
    if (!textTableMapping.isIdenticalMappingValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("identicalMapping", "TextTableMapping", getNearestIdentifiableClassNameAndAsPath(textTableMapping)));
    }

    if (!textTableMapping.isMappingDirectionValid() && (status != null)) {
     status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("mappingDirection", "TextTableMapping", getNearestIdentifiableClassNameAndAsPath(textTableMapping)));
    }
  }

  /**
   * Checks each value of the pair on its own, firstValue before secondValue.
   */
  @Override
  public void verifyTextTableValuePair(
      ITextTableValuePair textTableValuePair, APIOperationStatus status) {
    if (!textTableValuePair.isFirstValueValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("firstValue", "TextTableValuePair", getNearestIdentifiableClassNameAndAsPath(textTableValuePair)));
    }

    if (!textTableValuePair.isSecondValueValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("secondValue", "TextTableValuePair", getNearestIdentifiableClassNameAndAsPath(textTableValuePair)));
    }
  }

  /**
   * A single validity check on the mode mapping, reported with RA7.
   */
  @Override
  public void verifyModeInterfaceMapping(final IModeInterfaceMapping modeInterfaceMapping, final APIOperationStatus status) {
    if (!modeInterfaceMapping.isModeMappingValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeMapping", "ModeInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(modeInterfaceMapping))); 
    }
  }

  /**
   * At least one operation mapping is required. An empty list is reported with the bound "1" and
   * the actual count "0". Any count of 1 or more passes, since no upper bound is checked.
   */
  @Override
  public void verifyClientServerInterfaceMapping(final IClientServerInterfaceMapping clientServerInterfaceMapping, final APIOperationStatus status) {
    if ((clientServerInterfaceMapping.getOperationMappings().size() < 1) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("operationMapping", "ClientServerInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(clientServerInterfaceMapping), "1", Integer.toString(clientServerInterfaceMapping.getOperationMappings().size()))); 
    }
  }

  /**
   * secondOperation is checked before firstOperation, so when both fail the statuses appear in
   * that order. Keep this order if callers compare status lists.
   */
  @Override
  public void verifyClientServerOperationMapping(final IClientServerOperationMapping clientServerOperationMapping, final APIOperationStatus status) {
    if (!clientServerOperationMapping.isSecondOperationValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondOperation", "ClientServerOperationMapping", getNearestIdentifiableClassNameAndAsPath(clientServerOperationMapping))); 
    }

    if (!clientServerOperationMapping.isFirstOperationValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstOperation", "ClientServerOperationMapping", getNearestIdentifiableClassNameAndAsPath(clientServerOperationMapping))); 
    }
  }

  /**
   * Same lower bound of one as the operation mappings above, applied to trigger mappings with the
   * same RA9A code.
   */
  @Override
  public void verifyTriggerInterfaceMapping(final ITriggerInterfaceMapping triggerInterfaceMapping, final APIOperationStatus status) {
    if ((triggerInterfaceMapping.getTriggerMappings().size() < 1) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("triggerMapping", "TriggerInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(triggerInterfaceMapping), "1", Integer.toString(triggerInterfaceMapping.getTriggerMappings().size()))); 
    }
  }

  /**
   * A single validity check on the composite element, reported with RA7.
   */
  @Override
  public void verifyApplicationCompositeDataTypeSubElementRef(final IApplicationCompositeDataTypeSubElementRef applicationCompositeDataTypeSubElementRef, final APIOperationStatus status) {
    if (!applicationCompositeDataTypeSubElementRef.isApplicationCompositeElementValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("applicationCompositeElement", "ApplicationCompositeDataTypeSubElementRef", getNearestIdentifiableClassNameAndAsPath(applicationCompositeDataTypeSubElementRef))); 
    }
  }


  /**
   * Adds no status, so every sub element reference passes this verifier.
   */
  @Override
  public void verifySubElementRef(ISubElementRef subElementRef,
      APIOperationStatus status) {
    // nothing to verify
  }


  /**
   * Adds no status, so every such reference passes this verifier.
   */
  @Override
  public void verifyImplementationDataTypeSubElementRef(
      IImplementationDataTypeSubElementRef implementationDataTypeSubElementRef, APIOperationStatus status) {
    // nothing to verify
  }

  /**
   * Accepts between 0 and 2 text table mappings. The status carries "0" and "2" as the bounds plus
   * the actual count, so a mapping with 3 entries is reported with "3".
   */
  @Override
  public void verifySubElementMapping(ISubElementMapping subElementMapping,
      APIOperationStatus status) {
    final int textTableMappingsSize = subElementMapping.getTextTableMappings().size();

    // Both bounds are tested in one condition, so at most one status is added however far the
    // count is out of range.
    if (((textTableMappingsSize > 2) || (textTableMappingsSize < 0)) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping", "SubElementMapping", getNearestIdentifiableClassNameAndAsPath(subElementMapping), "0", "2", Integer.toString(subElementMapping.getTextTableMappings().size())));
    }
  }


  /**
   * At least one mode declaration mapping is required. The count goes into the status, so an empty
   * set reports "1" against "0".
   */
  @Override
  public void verifyModeDeclarationMappingSet(
      IModeDeclarationMappingSet modeDeclarationMappingSet,
      APIOperationStatus status) {
    if (modeDeclarationMappingSet.getModeDeclarationMappings().size() < 1 && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("modeDeclarationMapping", "ModeDeclarationMappingSet", getNearestIdentifiableClassNameAndAsPath(modeDeclarationMappingSet), "1", Integer.toString(modeDeclarationMappingSet.getModeDeclarationMappings().size())));
    }
  }

  /**
   * Combines a count check on the first modes (at least one, reported with RA2A) with a validity
   * check on the single second mode (RA1). Both can fail together.
   */
  @Override
  public void verifyModeDeclarationMapping(
      IModeDeclarationMapping modeDeclarationMapping,
      APIOperationStatus status) {
    if (modeDeclarationMapping.getFirstModes().size() < 1 && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("firstMode", "ModeDeclarationMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationMapping), "1", Integer.toString(modeDeclarationMapping.getFirstModes().size())));
    }
    if (!modeDeclarationMapping.isSecondModeValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondMode", "ModeDeclarationMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationMapping)));
    }
  }

  /**
   * Both application error references are required, and each failure is reported separately with
   * RA1.
   */
  @Override
  public void verifyClientServerApplicationErrorMapping(
      IClientServerApplicationErrorMapping clientServerApplicationErrorMapping,
      APIOperationStatus status) {
    if (!clientServerApplicationErrorMapping.isFirstApplicationErrorValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstApplicationError", "ClientServerApplicationErrorMapping", getNearestIdentifiableClassNameAndAsPath(clientServerApplicationErrorMapping)));
    }
    if (!clientServerApplicationErrorMapping.isSecondApplicationErrorValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondApplicationError", "ClientServerApplicationErrorMapping", getNearestIdentifiableClassNameAndAsPath(clientServerApplicationErrorMapping)));
    }
  }

  /**
   * Both data prototype references are checked, rootDataPrototype first.
   */
  @Override
  public void verifyApplicationCompositeElementInPortInterfaceInstanceRef(
      IApplicationCompositeElementInPortInterfaceInstanceRef applicationCompositeElementInPortInterfaceInstanceRef,
      APIOperationStatus status) {
    if (!applicationCompositeElementInPortInterfaceInstanceRef.isRootDataPrototypeValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("rootDataPrototype", "ApplicationCompositeElementInPortInterfaceInstanceRef", getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementInPortInterfaceInstanceRef)));
    }
    if (!applicationCompositeElementInPortInterfaceInstanceRef.isTargetDataPrototypeValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype", "ApplicationCompositeElementInPortInterfaceInstanceRef", getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementInPortInterfaceInstanceRef)));
    }
  }

  /**
   * size and alignment are reported with AA3 and the perInstanceMemory reference with RA1. Each
   * check keeps its own code, so the three can be told apart in one status list.
   */
  @Override
  public void verifyPerInstanceMemorySize(
      IPerInstanceMemorySize perInstanceMemorySize, APIOperationStatus status) {
    if (!perInstanceMemorySize.isSizeValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("size", "PerInstanceMemorySize", getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
    }
    if (!perInstanceMemorySize.isAlignmentValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("alignment", "PerInstanceMemorySize", getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
    }
    if (!perInstanceMemorySize.isPerInstanceMemoryValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("perInstanceMemory", "PerInstanceMemorySize", getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
    }
  }

  /**
   * Only the behavior reference is checked, and it is reported with RA3 rather than the RA1 used
   * for other references here.
   */
  @Override
  public void verifySwcImplementation(ISwcImplementation swcImplementation,
      APIOperationStatus status) {
    if (!swcImplementation.isBehaviorValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA3_VERIFICATION_FAILED("behavior", "SwcImplementation", getNearestIdentifiableClassNameAndAsPath(swcImplementation)));
    }
  }

  /**
   * Both attribute checks use AA3 and are reported independently.
   */
  @Override
  public void verifyRunnableEntity(IRunnableEntity runnableEntity,
      APIOperationStatus status) {
    if (!runnableEntity.isSymbolValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "RunnableEntity", getNearestIdentifiableClassNameAndAsPath(runnableEntity)));
    }
    if (!runnableEntity.isCanBeInvokedConcurrentlyValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canBeInvokedConcurrently", "RunnableEntity", getNearestIdentifiableClassNameAndAsPath(runnableEntity)));
    }
  }

  /**
   * The two attribute checks run first and the implementation count last. A behaviour with no
   * implementation gets an RA5A status with bound "1" and the actual count.
   */
  @Override
  public void verifySwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior,
      APIOperationStatus status) {
    if (!swcInternalBehavior.isSupportsMultipleInstantiationValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsMultipleInstantiation", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)));
    }
    if (!swcInternalBehavior.isHandleTerminationAndRestartValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleTerminationAndRestart", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)));
    }
    if ((swcInternalBehavior.getImplementations().size() < 1) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA5A_VERIFICATION_FAILED("implementation", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior), "1", Integer.toString(swcInternalBehavior.getImplementations().size()))); 
    }
  }

  /**
   * apiPrinciple uses AA3 and exclusiveArea uses RA1.
   */
  @Override
  public void verifySwcExclusiveAreaPolicy(
      ISwcExclusiveAreaPolicy swcExclusiveAreaPolicy, APIOperationStatus status) {
    if (!swcExclusiveAreaPolicy.isApiPrincipleValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("apiPrinciple", "SwcExclusiveAreaPolicy", getNearestIdentifiableClassNameAndAsPath(swcExclusiveAreaPolicy)));
    }
    if (!swcExclusiveAreaPolicy.isExclusiveAreaValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("exclusiveArea", "SwcExclusiveAreaPolicy", getNearestIdentifiableClassNameAndAsPath(swcExclusiveAreaPolicy)));
    }
  }

  /**
   * Two attribute checks with AA3 are followed by the port reference check with RA1.
   */
  @Override
  public void verifyPortAPIOption(IPortAPIOption portAPIOption,
      APIOperationStatus status) {
    if (!portAPIOption.isEnableTakeAddressValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableTakeAddress", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
    }
    if (!portAPIOption.isIndirectAPIValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("indirectAPI", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
    }
    if (!portAPIOption.isPortValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("port", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
    }
  }

  /**
   * valueType uses RA1 and value uses RA7, so a failure of each adds two distinct statuses.
   */
  @Override
  public void verifyPortDefinedArgumentValue(
      IPortDefinedArgumentValue portDefinedArgumentValue,
      APIOperationStatus status) {
    if (!portDefinedArgumentValue.isValueTypeValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("valueType", "PortDefinedArgumentValue", getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));
    }
    if (!portDefinedArgumentValue.isValueValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("value", "PortDefinedArgumentValue", getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));
    }
  }

  /**
   * A single attribute check, reported with AA3.
   */
  @Override
  public void verifyCommunicationBufferLocking(
      ICommunicationBufferLocking communicationBufferLocking,
      APIOperationStatus status) {
    if (!communicationBufferLocking.isSupportBufferLockingValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportBufferLocking", "CommunicationBufferLocking", getNearestIdentifiableClassNameAndAsPath(communicationBufferLocking)));
    }
  }

  /**
   * Adds no status, so every supported feature passes this verifier.
   */
  @Override
  public void verifySwcSupportedFeature(ISwcSupportedFeature swcSupportedFeature,
      APIOperationStatus status) {
    // nothing to verify
  }


  /**
   * Event source validity is the only check, reported with RA1. The same check follows for the
   * other events that have an event source.
   */
  @Override
  public void verifyModeSwitchedAckEvent(IModeSwitchedAckEvent modeSwitchedAckEvent,
      APIOperationStatus status) {
    if (!modeSwitchedAckEvent.isEventSourceValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "ModeSwitchedAckEvent", getNearestIdentifiableClassNameAndAsPath(modeSwitchedAckEvent)));
    }
  }

  @Override
  public void verifyAsynchronousServerCallReturnsEvent(
      IAsynchronousServerCallReturnsEvent asynchronousServerCallReturnsEvent,
      APIOperationStatus status) {
    if (!asynchronousServerCallReturnsEvent.isEventSourceValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "AsynchronousServerCallReturnsEvent", getNearestIdentifiableClassNameAndAsPath(asynchronousServerCallReturnsEvent)));
    }
  }

  @Override
  public void verifyDataSendCompletedEvent(
      IDataSendCompletedEvent dataSendCompletedEvent, APIOperationStatus status) {
    if (!dataSendCompletedEvent.isEventSourceValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "DataSendCompletedEvent", getNearestIdentifiableClassNameAndAsPath(dataSendCompletedEvent)));
    }
  }

  /**
   * Adds no status, so every data received event passes this verifier.
   */
  @Override
  public void verifyDataReceivedEvent(IDataReceivedEvent dataReceivedEvent,
      APIOperationStatus status) {
    // nothing to verify
  }


  /**
   * Adds no status, so every receive error event passes this verifier.
   */
  @Override
  public void verifyDataReceiveErrorEvent(IDataReceiveErrorEvent dataReceiveErrorEvent,
      APIOperationStatus status) {
    // nothing to verify
  }


  /**
   * A single attribute check on period, reported with AA3.
   */
  @Override
  public void verifyTimingEvent(ITimingEvent timingEvent, APIOperationStatus status) {
    if (!timingEvent.isPeriodValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "TimingEvent", getNearestIdentifiableClassNameAndAsPath(timingEvent)));
    }    
  }

  /**
   * Adds no status, so every operation invoked event passes this verifier.
   */
  @Override
  public void verifyOperationInvokedEvent(
      IOperationInvokedEvent operationInvokedEvent, APIOperationStatus status) {
    // nothing to verify
  }


}
