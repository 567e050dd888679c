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
 * Each verify override checks the element's validity flags and adds a failure status to the given
 * operation status when a check fails.
 */
public class AutosarVerifier44_19 extends AbstractVerifier {

  /**
   * Each failure names the offending feature, the element's class name and the class name and path
   * of its nearest identifiable element. AA3 and RA1 failures take only these three values.
   */
  @Override
  public void verifyTextTableMapping(ITextTableMapping textTableMapping, APIOperationStatus status) {
    // Checks never return early, so one element can add several failures, in the order the checks
    // appear in the method.
    if (!textTableMapping.isIdenticalMappingValid()) {
      // A null status turns the check into a no-op. The validity flag is still read, but nothing
      // is recorded and the nearest identifiable path is never looked up. The same holds for every
      // check in this class.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("identicalMapping", "TextTableMapping", getNearestIdentifiableClassNameAndAsPath(textTableMapping)));
      }
    }
    if (!textTableMapping.isMappingDirectionValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("mappingDirection", "TextTableMapping", getNearestIdentifiableClassNameAndAsPath(textTableMapping)));
      }
    }
  }

  @Override
  public void verifyTextTableValuePair(ITextTableValuePair textTableValuePair, APIOperationStatus status) {
    // The first value is checked before the second. Both use AA3 and can be reported for the same
    // pair.
    if (!textTableValuePair.isFirstValueValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("firstValue", "TextTableValuePair", getNearestIdentifiableClassNameAndAsPath(textTableValuePair)));
      }
    }
    if (!textTableValuePair.isSecondValueValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("secondValue", "TextTableValuePair", getNearestIdentifiableClassNameAndAsPath(textTableValuePair)));
      }
    }
  }

  @Override
  public void verifyModeInterfaceMapping(IModeInterfaceMapping modeInterfaceMapping, APIOperationStatus status) {
    // The mode mapping is checked as a single validity flag rather than counted, and a failure is
    // reported with RA7.
    if (!modeInterfaceMapping.isModeMappingValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeMapping", "ModeInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(modeInterfaceMapping)));
      }
    }
  }

  @Override
  public void verifyClientServerInterfaceMapping(IClientServerInterfaceMapping clientServerInterfaceMapping,
      APIOperationStatus status) {
    // An interface mapping needs at least one operation mapping. An empty list is reported with
    // the minimum "1" and the actual count "0". The count is read again from the list when the
    // message is built.
    if (clientServerInterfaceMapping.getOperationMappings().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("operationMapping", "ClientServerInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(clientServerInterfaceMapping), "1", Integer.toString(clientServerInterfaceMapping.getOperationMappings().size())));
      }
    }
  }

  @Override
  public void verifyClientServerOperationMapping(IClientServerOperationMapping clientServerOperationMapping,
      APIOperationStatus status) {
    // The second operation is checked before the first, so when both are invalid the
    // secondOperation failure lands in the status ahead of the firstOperation one.
    if (!clientServerOperationMapping.isSecondOperationValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondOperation", "ClientServerOperationMapping", getNearestIdentifiableClassNameAndAsPath(clientServerOperationMapping)));
      }
    }
    if (!clientServerOperationMapping.isFirstOperationValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstOperation", "ClientServerOperationMapping", getNearestIdentifiableClassNameAndAsPath(clientServerOperationMapping)));
      }
    }
  }

  @Override
  public void verifyTriggerInterfaceMapping(ITriggerInterfaceMapping triggerInterfaceMapping,
      APIOperationStatus status) {
    // Same lower bound as for operation mappings: at least one trigger mapping, reported with the
    // minimum "1" and the actual count.
    if (triggerInterfaceMapping.getTriggerMappings().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("triggerMapping", "TriggerInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(triggerInterfaceMapping), "1", Integer.toString(triggerInterfaceMapping.getTriggerMappings().size())));
      }
    }
  }

  @Override
  public void verifyApplicationCompositeDataTypeSubElementRef(
      IApplicationCompositeDataTypeSubElementRef applicationCompositeDataTypeSubElementRef,
      APIOperationStatus status) {
    // A failing applicationCompositeElement flag is reported with RA7, the same code used for
    // modeMapping and value.
    if (!applicationCompositeDataTypeSubElementRef.isApplicationCompositeElementValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("applicationCompositeElement", "ApplicationCompositeDataTypeSubElementRef", getNearestIdentifiableClassNameAndAsPath(applicationCompositeDataTypeSubElementRef)));
      }
    }
  }

  /**
   * The status is never touched here, whatever the element holds.
   */
  @Override
  public void verifySubElementRef(ISubElementRef subElementRef, APIOperationStatus status) {
    //no object
  }

  /**
   * The status is never touched here, whatever the element holds.
   */
  @Override
  public void verifyImplementationDataTypeSubElementRef(
      IImplementationDataTypeSubElementRef implementationDataTypeSubElementRef, APIOperationStatus status) {
    //no object
  }

  @Override
  public void verifySubElementMapping(ISubElementMapping subElementMapping, APIOperationStatus status) {
    int size = subElementMapping.getTextTableMappings().size();
    // Accepts zero, one or two text table mappings; only more than two is reported. With three
    // mappings the failure carries the lower bound "0", the upper bound "2" and the actual count
    // "3".
    if (size > 2 || size < 0) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping", "SubElementMapping", getNearestIdentifiableClassNameAndAsPath(subElementMapping), "0", "2", Integer.toString(subElementMapping.getTextTableMappings().size())));
      }
    }
  }

  @Override
  public void verifyModeDeclarationMappingSet(IModeDeclarationMappingSet modeDeclarationMappingSet,
      APIOperationStatus status) {
    // At least one mode declaration mapping is required. The failure uses RA11A with the minimum
    // "1" and the actual count.
    if (modeDeclarationMappingSet.getModeDeclarationMappings().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("modeDeclarationMapping", "ModeDeclarationMappingSet", getNearestIdentifiableClassNameAndAsPath(modeDeclarationMappingSet), "1", Integer.toString(modeDeclarationMappingSet.getModeDeclarationMappings().size())));
      }
    }
  }

  @Override
  public void verifyModeDeclarationMapping(IModeDeclarationMapping modeDeclarationMapping, APIOperationStatus status) {
    // First modes are counted, while the second mode is checked through a single validity flag. An
    // empty first mode list is reported through RA2A with the minimum "1" and the actual count
    // "0".
    if (modeDeclarationMapping.getFirstModes().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("firstMode", "ModeDeclarationMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationMapping), "1", Integer.toString(modeDeclarationMapping.getFirstModes().size())));
      }
    }
    // This check runs even when the first mode count has already failed, so both failures can be
    // reported together.
    if (!modeDeclarationMapping.isSecondModeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondMode", "ModeDeclarationMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationMapping)));
      }
    }
  }

  @Override
  public void verifyClientServerApplicationErrorMapping(
      IClientServerApplicationErrorMapping clientServerApplicationErrorMapping, APIOperationStatus status) {
    // The first application error is checked before the second, which fixes the order of their
    // failures in the status.
    if (!clientServerApplicationErrorMapping.isFirstApplicationErrorValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstApplicationError", "ClientServerApplicationErrorMapping", getNearestIdentifiableClassNameAndAsPath(clientServerApplicationErrorMapping)));
      }
    }
    if (!clientServerApplicationErrorMapping.isSecondApplicationErrorValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondApplicationError", "ClientServerApplicationErrorMapping", getNearestIdentifiableClassNameAndAsPath(clientServerApplicationErrorMapping)));
      }
    }
  }

  @Override
  public void verifyApplicationCompositeElementInPortInterfaceInstanceRef(
      IApplicationCompositeElementInPortInterfaceInstanceRef applicationCompositeElementInPortInterfaceInstanceRef,
      APIOperationStatus status) {
    // The root data prototype is checked before the target, so a root failure always precedes a
    // target failure.
    if (!applicationCompositeElementInPortInterfaceInstanceRef.isRootDataPrototypeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("rootDataPrototype", "ApplicationCompositeElementInPortInterfaceInstanceRef", getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementInPortInterfaceInstanceRef)));
      }
    }
    if (!applicationCompositeElementInPortInterfaceInstanceRef.isTargetDataPrototypeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype", "ApplicationCompositeElementInPortInterfaceInstanceRef", getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementInPortInterfaceInstanceRef)));
      }
    }
  }

  @Override
  public void verifyPerInstanceMemorySize(IPerInstanceMemorySize perInstanceMemorySize, APIOperationStatus status) {
    if (!perInstanceMemorySize.isSizeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("size", "PerInstanceMemorySize", getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
      }
    }
    if (!perInstanceMemorySize.isAlignmentValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("alignment", "PerInstanceMemorySize", getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
      }
    }
    // Size and alignment are reported through AA3 and perInstanceMemory through RA1, so one
    // element can add up to three failures.
    if (!perInstanceMemorySize.isPerInstanceMemoryValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("perInstanceMemory", "PerInstanceMemorySize", getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
      }
    }
  }

  @Override
  public void verifySwcImplementation(ISwcImplementation swcImplementation, APIOperationStatus status) {
    // Only the behavior flag is checked here. Its failure uses RA3, unlike the RA1 code used by
    // most single-flag checks in this class.
    if (!swcImplementation.isBehaviorValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA3_VERIFICATION_FAILED("behavior", "SwcImplementation", getNearestIdentifiableClassNameAndAsPath(swcImplementation)));
      }
    }
  }

  @Override
  public void verifyRunnableEntity(IRunnableEntity runnableEntity, APIOperationStatus status) {
    if (!runnableEntity.isSymbolValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "RunnableEntity", getNearestIdentifiableClassNameAndAsPath(runnableEntity)));
      }
    }
    // Both runnable flags are checked independently, so an invalid symbol does not hide a
    // concurrency flag failure.
    if (!runnableEntity.isCanBeInvokedConcurrentlyValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canBeInvokedConcurrently", "RunnableEntity", getNearestIdentifiableClassNameAndAsPath(runnableEntity)));
      }
    }
  }

  @Override
  public void verifySwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior, APIOperationStatus status) {
    // The two behavior flags use AA3 and are added before any implementation count failure.
    if (!swcInternalBehavior.isSupportsMultipleInstantiationValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsMultipleInstantiation", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)));
      }
    }
    if (!swcInternalBehavior.isHandleTerminationAndRestartValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleTerminationAndRestart", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)));
      }
    }
    // Besides the two flag checks, at least one implementation must be present. Zero
    // implementations give an RA5A failure with the minimum "1" and the actual count "0".
    if (swcInternalBehavior.getImplementations().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA5A_VERIFICATION_FAILED("implementation", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior), "1", Integer.toString(swcInternalBehavior.getImplementations().size())));
      }
    }
  }

  @Override
  public void verifySwcExclusiveAreaPolicy(ISwcExclusiveAreaPolicy swcExclusiveAreaPolicy, APIOperationStatus status) {
    if (!swcExclusiveAreaPolicy.isApiPrincipleValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("apiPrinciple", "SwcExclusiveAreaPolicy", getNearestIdentifiableClassNameAndAsPath(swcExclusiveAreaPolicy)));
      }
    }
    // apiPrinciple failures use AA3 and exclusiveArea failures use RA1. Both can be added for the
    // same policy.
    if (!swcExclusiveAreaPolicy.isExclusiveAreaValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("exclusiveArea", "SwcExclusiveAreaPolicy", getNearestIdentifiableClassNameAndAsPath(swcExclusiveAreaPolicy)));
      }
    }
  }

  @Override
  public void verifyPortAPIOption(IPortAPIOption portAPIOption, APIOperationStatus status) {
    if (!portAPIOption.isEnableTakeAddressValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableTakeAddress", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
      }
    }
    if (!portAPIOption.isIndirectAPIValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("indirectAPI", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
      }
    }
    // The two attribute flags are reported through AA3 and the port through RA1. Each check runs
    // regardless of the others.
    if (!portAPIOption.isPortValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("port", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
      }
    }
  }

  @Override
  public void verifyPortDefinedArgumentValue(IPortDefinedArgumentValue portDefinedArgumentValue,
      APIOperationStatus status) {
    if (!portDefinedArgumentValue.isValueTypeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("valueType", "PortDefinedArgumentValue", getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));
      }
    }
    // valueType and value are reported with different codes, RA1 and RA7, so a caller that filters
    // by code sees them separately.
    if (!portDefinedArgumentValue.isValueValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("value", "PortDefinedArgumentValue", getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));
      }
    }
  }

  @Override
  public void verifyCommunicationBufferLocking(ICommunicationBufferLocking communicationBufferLocking,
      APIOperationStatus status) {
    // A single AA3 check covers this element.
    if (!communicationBufferLocking.isSupportBufferLockingValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportBufferLocking", "CommunicationBufferLocking", getNearestIdentifiableClassNameAndAsPath(communicationBufferLocking)));
      }
    }
  }

  /**
   * The status is never touched here, whatever the feature holds.
   */
  @Override
  public void verifySwcSupportedFeature(ISwcSupportedFeature swcSupportedFeature, APIOperationStatus status) {
    //no object
  }

  @Override
  public void verifyModeSwitchedAckEvent(IModeSwitchedAckEvent modeSwitchedAckEvent, APIOperationStatus status) {
    // Only the event source is checked for this event type, reported with RA1.
    if (!modeSwitchedAckEvent.isEventSourceValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "ModeSwitchedAckEvent", getNearestIdentifiableClassNameAndAsPath(modeSwitchedAckEvent)));
      }
    }
  }

  @Override
  public void verifyAsynchronousServerCallReturnsEvent(
      IAsynchronousServerCallReturnsEvent asynchronousServerCallReturnsEvent, APIOperationStatus status) {
    // Only the event source is checked, with the same code and feature name as the other event
    // checks. Only the class name in the message tells them apart.
    if (!asynchronousServerCallReturnsEvent.isEventSourceValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "AsynchronousServerCallReturnsEvent", getNearestIdentifiableClassNameAndAsPath(asynchronousServerCallReturnsEvent)));
      }
    }
  }

  @Override
  public void verifyDataSendCompletedEvent(IDataSendCompletedEvent dataSendCompletedEvent, APIOperationStatus status) {
    // Only the event source is checked, reported with RA1 like the other source checks.
    if (!dataSendCompletedEvent.isEventSourceValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "DataSendCompletedEvent", getNearestIdentifiableClassNameAndAsPath(dataSendCompletedEvent)));
      }
    }
  }

  /**
   * The status is never touched here. A received event adds no failure even when its source cannot
   * be resolved.
   */
  @Override
  public void verifyDataReceivedEvent(IDataReceivedEvent dataReceivedEvent, APIOperationStatus status) {
    //no object
  }

  /**
   * The status is never touched here, whatever the event holds.
   */
  @Override
  public void verifyDataReceiveErrorEvent(IDataReceiveErrorEvent dataReceiveErrorEvent, APIOperationStatus status) {
    //no object
  }

  @Override
  public void verifyTimingEvent(ITimingEvent timingEvent, APIOperationStatus status) {
    // The period is the only checked feature of a timing event, reported with AA3.
    if (!timingEvent.isPeriodValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "TimingEvent", getNearestIdentifiableClassNameAndAsPath(timingEvent)));
      }
    }
  }

  @Override
  public void verifyOperationInvokedEvent(IOperationInvokedEvent operationInvokedEvent, APIOperationStatus status) {
    //no object
  }

}
