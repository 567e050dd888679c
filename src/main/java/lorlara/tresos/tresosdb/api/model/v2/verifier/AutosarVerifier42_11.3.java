package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IImplementationDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.instancerefs.IApplicationCompositeElementInPortInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.IPerInstanceMemorySize;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortDefinedArgumentValue;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IAsynchronousServerCallReturnsEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IBackgroundEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceiveErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceivedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataSendCompletedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataWriteCompletedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IExternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IInitEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IInternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IModeSwitchedAckEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IOperationInvokedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ISwcModeManagerErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ISwcModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITimingEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITransformerHardErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;

/**
 * Verifier overrides that check model elements and report failed validity checks and
 * multiplicity limits to the operation status.
 */
public class AutosarVerifier42_11 extends AbstractVerifier
{

  /**
   * Every check calls the element's own getter before testing status, so the element must not be
   * null or a NullPointerException follows. A null status only suppresses reporting: the checks
   * still run, but nothing is recorded and nothing is thrown.
   */
  @Override
  public void verifyImplementationDataTypeSubElementRef(IImplementationDataTypeSubElementRef implementationDataTypeSubElementRef, APIOperationStatus status)
  {
    if(!implementationDataTypeSubElementRef.isImplementationDataTypeElementValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("implementationDataTypeElement","ImplementationDataTypeSubElementRef",getNearestIdentifiableClassNameAndAsPath(implementationDataTypeSubElementRef)));
  }
  @Override
  public void verifySubElementMapping(ISubElementMapping subElementMapping, APIOperationStatus status)
  {
    // A list size is never below zero, so only counts above two are reported. The bounds go out as
    // the strings "0" and "2" with the actual count, so three mappings report "0", "2", "3". An
    // empty list passes.
    if(subElementMapping.getTextTableMappings().size()>2  || 0>subElementMapping.getTextTableMappings().size()) if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping","SubElementMapping",getNearestIdentifiableClassNameAndAsPath(subElementMapping),"0","2",""+subElementMapping.getTextTableMappings().size()));
  }
  @Override
  public void verifyModeDeclarationMappingSet(IModeDeclarationMappingSet modeDeclarationMappingSet, APIOperationStatus status)
  {
    // At least one mapping is required, and there is no upper bound. An empty set reports the
    // minimum "1" with the actual "0".
    if(1>modeDeclarationMappingSet.getModeDeclarationMappings().size()) if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("modeDeclarationMapping","ModeDeclarationMappingSet",getNearestIdentifiableClassNameAndAsPath(modeDeclarationMappingSet),"1",""+modeDeclarationMappingSet.getModeDeclarationMappings().size()));
  }
  @Override
  public void verifyModeDeclarationMapping(IModeDeclarationMapping modeDeclarationMapping, APIOperationStatus status)
  {
    // An empty first-mode list reports minimum "1" and actual "0". The second-mode check below
    // runs regardless, so one mapping can add two entries, the first-mode entry first.
    if(1>modeDeclarationMapping.getFirstModes().size()) if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("firstMode","ModeDeclarationMapping",getNearestIdentifiableClassNameAndAsPath(modeDeclarationMapping),"1",""+modeDeclarationMapping.getFirstModes().size()));
    if(!modeDeclarationMapping.isSecondModeValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondMode","ModeDeclarationMapping",getNearestIdentifiableClassNameAndAsPath(modeDeclarationMapping)));
  }
  @Override
  public void verifyClientServerApplicationErrorMapping(IClientServerApplicationErrorMapping clientServerApplicationErrorMapping, APIOperationStatus status)
  {
    // The two error references are checked independently. A mapping with both invalid gets two RA1
    // entries, the first error before the second.
    if(!clientServerApplicationErrorMapping.isFirstApplicationErrorValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstApplicationError","ClientServerApplicationErrorMapping",getNearestIdentifiableClassNameAndAsPath(clientServerApplicationErrorMapping)));
    if(!clientServerApplicationErrorMapping.isSecondApplicationErrorValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondApplicationError","ClientServerApplicationErrorMapping",getNearestIdentifiableClassNameAndAsPath(clientServerApplicationErrorMapping)));
  }
  @Override
  public void verifyApplicationCompositeElementInPortInterfaceInstanceRef(IApplicationCompositeElementInPortInterfaceInstanceRef applicationCompositeElementInPortInterfaceInstanceRef, APIOperationStatus status)
  {
    // Root and target are reported separately under RA1. Both can fail for the same reference,
    // giving two entries with the same location path.
    if(!applicationCompositeElementInPortInterfaceInstanceRef.isRootDataPrototypeValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("rootDataPrototype","ApplicationCompositeElementInPortInterfaceInstanceRef",getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementInPortInterfaceInstanceRef)));
    if(!applicationCompositeElementInPortInterfaceInstanceRef.isTargetDataPrototypeValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype","ApplicationCompositeElementInPortInterfaceInstanceRef",getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementInPortInterfaceInstanceRef)));
  }
  @Override
  public void verifyPerInstanceMemorySize(IPerInstanceMemorySize perInstanceMemorySize, APIOperationStatus status)
  {
    // Each failed check adds its own entry, so one element can add up to three. Size and alignment
    // are reported with AA3 while the perInstanceMemory reference uses RA1; the factory method
    // chosen decides which report the user sees.
    if(!perInstanceMemorySize.isSizeValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("size","PerInstanceMemorySize",getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
    if(!perInstanceMemorySize.isAlignmentValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("alignment","PerInstanceMemorySize",getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
    if(!perInstanceMemorySize.isPerInstanceMemoryValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("perInstanceMemory","PerInstanceMemorySize",getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
  }
  @Override
  public void verifySwcImplementation(ISwcImplementation swcImplementation, APIOperationStatus status)
  {
    if(!swcImplementation.isBehaviorValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA3_VERIFICATION_FAILED("behavior","SwcImplementation",getNearestIdentifiableClassNameAndAsPath(swcImplementation)));
  }
  @Override
  public void verifyRunnableEntity(IRunnableEntity runnableEntity, APIOperationStatus status)
  {
    // Symbol and canBeInvokedConcurrently are separate AA3 checks. Each failure names its own
    // attribute, so both can appear for one runnable.
    if(!runnableEntity.isSymbolValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol","RunnableEntity",getNearestIdentifiableClassNameAndAsPath(runnableEntity)));
    if(!runnableEntity.isCanBeInvokedConcurrentlyValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canBeInvokedConcurrently","RunnableEntity",getNearestIdentifiableClassNameAndAsPath(runnableEntity)));
  }
  @Override
  public void verifySwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior, APIOperationStatus status)
  {
    if(!swcInternalBehavior.isSupportsMultipleInstantiationValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsMultipleInstantiation","SwcInternalBehavior",getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)));
    if(!swcInternalBehavior.isHandleTerminationAndRestartValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleTerminationAndRestart","SwcInternalBehavior",getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)));
    // Runnables and implementations are counted separately under different status codes. A
    // behavior with neither gets two entries, placed after any attribute failures added by the two
    // lines above.
    if(1>swcInternalBehavior.getRunnables().size()) if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("runnable","SwcInternalBehavior",getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior),"1",""+swcInternalBehavior.getRunnables().size()));
    if(1>swcInternalBehavior.getImplementations().size()) if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA5A_VERIFICATION_FAILED("implementation","SwcInternalBehavior",getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior),"1",""+swcInternalBehavior.getImplementations().size()));
  }
  @Override
  public void verifyPortAPIOption(IPortAPIOption portAPIOption, APIOperationStatus status)
  {
    if(!portAPIOption.isEnableTakeAddressValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableTakeAddress","PortAPIOption",getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
    if(!portAPIOption.isIndirectAPIValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("indirectAPI","PortAPIOption",getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
    if(!portAPIOption.isPortValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("port","PortAPIOption",getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
  }
  @Override
  public void verifyPortDefinedArgumentValue(IPortDefinedArgumentValue portDefinedArgumentValue, APIOperationStatus status)
  {
    if(!portDefinedArgumentValue.isValueTypeValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("valueType","PortDefinedArgumentValue",getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));
    // The value type is reported with RA1 while the value uses RA7, so the two failures arrive
    // under different codes for the same element.
    if(!portDefinedArgumentValue.isValueValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("value","PortDefinedArgumentValue",getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));
  }
  @Override
  public void verifyModeSwitchedAckEvent(IModeSwitchedAckEvent modeSwitchedAckEvent, APIOperationStatus status)
  {
    if(!modeSwitchedAckEvent.isEventSourceValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource","ModeSwitchedAckEvent",getNearestIdentifiableClassNameAndAsPath(modeSwitchedAckEvent)));
  }
  @Override
  public void verifyAsynchronousServerCallReturnsEvent(IAsynchronousServerCallReturnsEvent asynchronousServerCallReturnsEvent, APIOperationStatus status)
  {
    if(!asynchronousServerCallReturnsEvent.isEventSourceValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource","AsynchronousServerCallReturnsEvent",getNearestIdentifiableClassNameAndAsPath(asynchronousServerCallReturnsEvent)));
  }
  @Override
  public void verifyDataSendCompletedEvent(IDataSendCompletedEvent dataSendCompletedEvent, APIOperationStatus status)
  {
    if(!dataSendCompletedEvent.isEventSourceValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource","DataSendCompletedEvent",getNearestIdentifiableClassNameAndAsPath(dataSendCompletedEvent)));
  }
  /**
   * This override checks nothing, so a DataReceivedEvent never adds to the status. The other empty
   * overrides below behave the same way for their element types.
   */
  @Override
  public void verifyDataReceivedEvent(IDataReceivedEvent dataReceivedEvent, APIOperationStatus status)
  {
  }
  @Override
  public void verifyDataReceiveErrorEvent(IDataReceiveErrorEvent dataReceiveErrorEvent, APIOperationStatus status)
  {
  }
  @Override
  public void verifyTimingEvent(ITimingEvent timingEvent, APIOperationStatus status)
  {
    if(!timingEvent.isPeriodValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period","TimingEvent",getNearestIdentifiableClassNameAndAsPath(timingEvent)));
  }
  @Override
  public void verifyOperationInvokedEvent(IOperationInvokedEvent operationInvokedEvent, APIOperationStatus status)
  {
  }
  @Override
  public void verifyWaitPoint(IWaitPoint waitPoint, APIOperationStatus status)
  {
    if(!waitPoint.isTimeoutValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout","WaitPoint",getNearestIdentifiableClassNameAndAsPath(waitPoint)));
    // The timeout and trigger checks are independent. An invalid timeout does not stop the trigger
    // reference from being checked and reported.
    if(!waitPoint.isTriggerValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger","WaitPoint",getNearestIdentifiableClassNameAndAsPath(waitPoint)));
  }
  @Override
  public void verifyRTEEvent(IRTEEvent rTEEvent, APIOperationStatus status)
  {
  }
  @Override
  public void verifyBackgroundEvent(IBackgroundEvent backgroundEvent, APIOperationStatus status)
  {
  }
  @Override
  public void verifyDataWriteCompletedEvent(IDataWriteCompletedEvent dataWriteCompletedEvent, APIOperationStatus status)
  {
    if(!dataWriteCompletedEvent.isEventSourceValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource","DataWriteCompletedEvent",getNearestIdentifiableClassNameAndAsPath(dataWriteCompletedEvent)));
  }
  @Override
  public void verifyExternalTriggerOccurredEvent(IExternalTriggerOccurredEvent externalTriggerOccurredEvent, APIOperationStatus status)
  {
  }
  @Override
  public void verifyInternalTriggerOccurredEvent(IInternalTriggerOccurredEvent internalTriggerOccurredEvent, APIOperationStatus status)
  {
    if(!internalTriggerOccurredEvent.isEventSourceValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource","InternalTriggerOccurredEvent",getNearestIdentifiableClassNameAndAsPath(internalTriggerOccurredEvent)));
  }
  @Override
  public void verifySwcModeSwitchEvent(ISwcModeSwitchEvent swcModeSwitchEvent, APIOperationStatus status)
  {
    if(!swcModeSwitchEvent.isActivationValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activation","SwcModeSwitchEvent",getNearestIdentifiableClassNameAndAsPath(swcModeSwitchEvent)));
    // The allowed mode count is one to two inclusive. An empty list reports "1", "2", "0", and
    // three modes report "1", "2", "3". The activation check above runs independently, so one
    // event can add two entries.
    if(swcModeSwitchEvent.getModes().size()>2  || 1>swcModeSwitchEvent.getModes().size()) if(status!=null) status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode","SwcModeSwitchEvent",getNearestIdentifiableClassNameAndAsPath(swcModeSwitchEvent),"1","2",""+swcModeSwitchEvent.getModes().size()));
  }
  @Override
  public void verifyInitEvent(IInitEvent initEvent, APIOperationStatus status)
  {
  }
  @Override
  public void verifySwcModeManagerErrorEvent(ISwcModeManagerErrorEvent swcModeManagerErrorEvent, APIOperationStatus status)
  {
    if(!swcModeManagerErrorEvent.isModeGroupValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeGroup","SwcModeManagerErrorEvent",getNearestIdentifiableClassNameAndAsPath(swcModeManagerErrorEvent)));
  }
  @Override
  public void verifyTransformerHardErrorEvent(ITransformerHardErrorEvent transformerHardErrorEvent, APIOperationStatus status)
  {
    // Both references of the event are checked, and each failure adds its own RA1 entry in the
    // order shown.
    if(!transformerHardErrorEvent.isContextPPortValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort","TransformerHardErrorEvent",getNearestIdentifiableClassNameAndAsPath(transformerHardErrorEvent)));
    if(!transformerHardErrorEvent.isTargetProvidedOperationValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetProvidedOperation","TransformerHardErrorEvent",getNearestIdentifiableClassNameAndAsPath(transformerHardErrorEvent)));
  }
  @Override
  public void verifyModeSwitchPoint(IModeSwitchPoint modeSwitchPoint, APIOperationStatus status)
  {
  }
  @Override
  public void verifyModeAccessPoint(IModeAccessPoint modeAccessPoint, APIOperationStatus status)
  {
  }

}
