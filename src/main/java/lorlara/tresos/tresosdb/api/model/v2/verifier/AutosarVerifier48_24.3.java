package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IAssemblySwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IDelegationSwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IInstantiationRTEEventProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IInstantiationTimingEventProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IMetaDataItem;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IMetaDataItemSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.instancerefs.IApplicationCompositeElementInPortInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.IPerInstanceMemorySize;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcExclusiveAreaPolicy;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAbstractAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAccessCount;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAccessCountSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IArParameterInImplementationDataInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IArVariableInImplementationDataInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarParameterRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarVariableRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IParameterAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IParameterInAtomicSWCTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IVariableInAtomicSWCTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.includeddatatypes.IIncludedDataTypeSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IIncludedModeDeclarationGroupSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.ICommunicationBufferLocking;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortDefinedArgumentValue;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.ISwcSupportedFeature;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IOsTaskExecutionEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ISwcModeManagerErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ISwcModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITimingEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITransformerHardErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.runnableentity.IRunnableEntityArgument;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallResultPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.ISynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataTypeAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPortAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IInternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.varianthandling.IVariationPointProxy;

// Verify methods for AUTOSAR software component elements.
// Most are empty; a few check the element and add a failure status when it is invalid.
public class AutosarVerifier48_24 extends AbstractVerifier
{
    
  /**
   * Empty verify methods never read the element or the status, so any element, null included,
   * passes without an exception or a status entry. From the status alone, an element checked by an
   * empty method looks the same as one that passed a real check.
   */
  public void verifyClientServerApplicationErrorMapping(IClientServerApplicationErrorMapping clientServerApplicationErrorMapping, APIOperationStatus status) { }
  
  
  public void verifyMetaDataItemSet(IMetaDataItemSet metaDataItemSet, APIOperationStatus status) { }



  public void verifyMetaDataItem(IMetaDataItem metaDataItem, APIOperationStatus status) { }
  


  public void verifyApplicationCompositeElementInPortInterfaceInstanceRef(IApplicationCompositeElementInPortInterfaceInstanceRef applicationCompositeElementInPortInterfaceInstanceRef, APIOperationStatus status) { }
  
  
  public void verifyPerInstanceMemorySize(IPerInstanceMemorySize perInstanceMemorySize, APIOperationStatus status) { }
  


  public void verifySwcImplementation(ISwcImplementation swcImplementation, APIOperationStatus status) { }
  
  
  /**
   * Flags the entity when canBeInvokedConcurrently is reported invalid. The attribute and class
   * names in the message are string literals, so renaming either in the model leaves the message
   * unchanged.
   */
  public void verifyRunnableEntity(IRunnableEntity runnableEntity, APIOperationStatus status) {
    // The validity getter runs before the null test on status, because && evaluates left to right.
    // A null runnable entity therefore throws even when status is null. A null status only
    // suppresses the report.
    if (runnableEntity.isCanBeInvokedConcurrentlyValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canBeInvokedConcurrently", "RunnableEntity", getNearestIdentifiableClassNameAndAsPath(runnableEntity)));
    }
  }
  
  /**
   * This follows the same pattern as verifyRunnableEntity: it checks
   * supportsMultipleInstantiation, the element must be non-null, and a null status only suppresses
   * the report.
   */
  public void verifySwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior, APIOperationStatus status) {
    if (swcInternalBehavior.isSupportsMultipleInstantiationValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsMultipleInstantiation", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)));
    }
  }
  
  /**
   * This accepts every policy and adds nothing to the status.
   */
  public void verifySwcExclusiveAreaPolicy(ISwcExclusiveAreaPolicy policy, APIOperationStatus status) {
  }
  
  /**
   * The two checks are independent: one option can add two failure statuses, enableTakeAddress
   * first and indirectAPI second. A failure in the first never stops the second.
   */
  public void verifyPortAPIOption(IPortAPIOption portAPIOption, APIOperationStatus status) {
    if (portAPIOption.isEnableTakeAddressValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableTakeAddress", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
    }
    if (portAPIOption.isIndirectAPIValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("indirectAPI", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
    }
  }
  
  public void verifyPortDefinedArgumentValue(IPortDefinedArgumentValue portDefinedArgumentValue, APIOperationStatus status) {
    // This reports RA1, not the AA3 code used for canBeInvokedConcurrently, timeout and the other
    // attribute checks here. RA1 is also used for the type check in verifySwComponentPrototype.
    if (portDefinedArgumentValue.isValueTypeValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("valueType", "PortDefinedArgumentValue", getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));
    }
    
  }
  
  public void verifyCommunicationBufferLocking(ICommunicationBufferLocking communicationBufferLocking, APIOperationStatus status) {
  }
  
  public void verifySwcSupportedFeature(ISwcSupportedFeature swcSupportedFeature, APIOperationStatus status) {
  }
  
  public void verifyModeSwitchedAckEvent(IModeSwitchedAckEvent modeSwitchedAckEvent, APIOperationStatus status) {
    
  }
  
  public void verifyAsynchronousServerCallReturnsEvent(IAsynchronousServerCallReturnsEvent asynchronousServerCallReturnsEvent, APIOperationStatus status) {
  }
  
  public void verifyDataSendCompletedEvent(IDataSendCompletedEvent dataSendCompletedEvent, APIOperationStatus status) {
  }
  
  public void verifyDataReceivedEvent(IDataReceivedEvent dataEvent, APIOperationStatus status) {
  }
  
  public void verifyDataReceiveErrorEvent(IDataReceiveErrorEvent dataReceiveErrorEvent, APIOperationStatus status) {
  }
  
  public void verifyTimingEvent(ITimingEvent timingEvent, APIOperationStatus status) {
  }
  
  public void verifyOperationInvokedEvent(IOperationInvokedEvent operationInvokedEvent, APIOperationStatus status) {
  }
  
  /**
   * This has the same shape as the timeout check in verifyServerCallPoint; only the class label
   * "WaitPoint" differs. A copied check must change that label, or the message names the wrong
   * class.
   */
  public void verifyWaitPoint(IWaitPoint waitPoint, APIOperationStatus status) {
    if (waitPoint.isTimeoutValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "WaitPoint", getNearestIdentifiableClassNameAndAsPath(waitPoint)));
    }
  }
  
  /**
   * This method adds nothing for any RTE event. The specific event checks below each add their own
   * statuses, or none, independently of this method.
   */
  public void verifyRTEEvent(IRTEEvent iProxy, APIOperationStatus status) {
  }
  
  public void verifyBackgroundEvent(IBackgroundEvent iProxy, APIOperationStatus status) {
  }
  
  public void verifyDataWriteCompletedEvent(IDataWriteCompletedEvent iProxy, APIOperationStatus status) {
  }
  
  public void verifyExternalTriggerOccurredEvent(IExternalTriggerOccurredEvent iProxy, APIOperationStatus status) {
  }
  
  public void verifyInternalTriggerOccurredEvent(IInternalTriggerOccurredEvent iProxy, APIOperationStatus status) {
  }
  
  /**
   * Only the number of modes is checked here, not which modes they are.
   */
  public void verifySwcModeSwitchEvent(ISwcModeSwitchEvent swcModeSwitchEvent, APIOperationStatus status) {
    // getModes() is called before status is tested for null, so a null event throws
    // NullPointerException even when no report is wanted. The size is read a second time for the
    // message, so both reads must see the same list.
    int count = swcModeSwitchEvent.getModes().size();
    // The accepted range is 0 to 2 modes inclusive, the same bounds passed as "0" and "2" into the
    // message. For example, 3 modes fails and reports "0", "2", "3". A null status skips the
    // report but not the counting.
    if ((count < 0 || count > 2) && status != null) {
      // RA9B is the only code in this class that carries the bounds and the actual count, all as
      // strings. The attribute label is "mode", singular, while the getter is getModes.
      status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", "SwcModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(swcModeSwitchEvent), "0", "2", Integer.toString(swcModeSwitchEvent.getModes().size())));
    }
  }
  
  public void verifyInitEvent(IInitEvent initEvent, APIOperationStatus status) {
    
  }
  
  public void verifySwcModeManagerErrorEvent(ISwcModeManagerErrorEvent swcModeManagerErrorEvent, APIOperationStatus status) {
    
  }
  
  public void verifyTransformerHardErrorEvent(ITransformerHardErrorEvent transformerHardErrorEvent, APIOperationStatus status) {
    
  }
  
  public void verifyOsTaskExecutionEvent(IOsTaskExecutionEvent osTaskExecutionEvent, APIOperationStatus status) {
    
  }
  /**
   * This accepts every mode switch point and leaves the status unchanged, whatever is passed.
   */
  public void verifyModeSwitchPoint(IModeSwitchPoint modeSwitchPoint, APIOperationStatus status) { }
  

  public void verifyModeAccessPoint(IModeAccessPoint modeAccessPoint, APIOperationStatus status) { }
  
  
  public void verifyIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet, APIOperationStatus status) { }
  


  public void verifyServerCallPoint(IServerCallPoint serverCallPoint, APIOperationStatus status) {
    // The class label "ServerCallPoint" is the only difference from the timeout check in
    // verifyWaitPoint. As elsewhere, the element is read before status is tested for null.
    if (serverCallPoint.isTimeoutValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "ServerCallPoint", getNearestIdentifiableClassNameAndAsPath(serverCallPoint)));
    }
  }
  
  public void verifySynchronousServerCallPoint(ISynchronousServerCallPoint iProxy, APIOperationStatus status) {
  }
  
  public void verifyAsynchronousServerCallPoint(IAsynchronousServerCallPoint iProxy, APIOperationStatus status) {
  }
  
  public void verifyAsynchronousServerCallResultPoint(IAsynchronousServerCallResultPoint asynchronousServerCallResultPoint, APIOperationStatus status) { }
  
  
  
  public void verifyArVariableInImplementationDataInstanceRef(IArVariableInImplementationDataInstanceRef arVariableInImplementationDataInstanceRef, APIOperationStatus status) {
  }
  
  public void verifyAutosarParameterRef(IAutosarParameterRef autosarParameterRef, APIOperationStatus status) {
  }
  
  public void verifyParameterAccess(IParameterAccess parameterAccess, APIOperationStatus status) {
  }
  
  public void verifyAutosarVariableRef(IAutosarVariableRef autosarVariableRef, APIOperationStatus status) {
  }
  
  public void verifyVariableAccess(IVariableAccess variableAccess, APIOperationStatus status) {
  }
  
  public void verifyArParameterInImplementationDataInstanceRef(IArParameterInImplementationDataInstanceRef arParameterInImplementationDataInstanceRef, APIOperationStatus status) {
  }
  
  public void verifyVariableInAtomicSWCTypeInstanceRef(IVariableInAtomicSWCTypeInstanceRef variableInAtomicSWCTypeInstanceRef, APIOperationStatus status) {
  }
  
  public void verifyParameterInAtomicSWCTypeInstanceRef(IParameterInAtomicSWCTypeInstanceRef parameterInAtomicSWCTypeInstanceRef, APIOperationStatus status) {
  }
  
  public void verifySwcServiceDependency(ISwcServiceDependency swcServiceDependency, APIOperationStatus status) { }
  
  
  public void verifyRoleBasedPortAssignment(IRoleBasedPortAssignment roleBasedPortAssignment, APIOperationStatus status) { }
  


  public void verifyRoleBasedDataTypeAssignment(IRoleBasedDataTypeAssignment roleBasedDataTypeAssignment, APIOperationStatus status) { }
  


  public void verifyPerInstanceMemory(IPerInstanceMemory perInstanceMemory, APIOperationStatus status) { }
  


  public void verifyInternalTriggeringPoint(IInternalTriggeringPoint internalTriggeringPoint, APIOperationStatus status) { }
  


  public void verifyExternalTriggeringPoint(IExternalTriggeringPoint externalTriggeringPoint, APIOperationStatus status) { }
  


  public void verifyVariationPointProxy(IVariationPointProxy variationPointProxy, APIOperationStatus status) { }
  


  public void verifyInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps, APIOperationStatus status) { }
  


  public void verifyIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet, APIOperationStatus status) { }
  


  public void verifyRunnableEntityArgument(IRunnableEntityArgument runnableEntityArgument, APIOperationStatus status) { }
  


  public void verifyAccessCount(IAccessCount accessCount, APIOperationStatus status) { }
  


  public void verifyAccessCountSet(IAccessCountSet accessCountSet, APIOperationStatus status) { }
  


  public void verifyAbstractAccessPoint(IAbstractAccessPoint abstractAccessPoint, APIOperationStatus status) { }
  


  /**
   * This accepts every composition type and leaves the status unchanged. No check looks at its
   * connectors or prototypes here.
   */
  public void verifyCompositionSwComponentType(ICompositionSwComponentType compositionType, APIOperationStatus status) { }


  public void verifySwConnector(ISwConnector swConnector, APIOperationStatus status) { }


  public void verifyAssemblySwConnector(IAssemblySwConnector assemblyConnector, APIOperationStatus status) { }


  /**
   * Here the status parameter is named operationStatus instead of status. The body is empty, so
   * this element is always accepted.
   */
  public void verifyDelegationSwConnector(IDelegationSwConnector iProxy, APIOperationStatus operationStatus) {
  }

  public void verifySwComponentPrototype(ISwComponentPrototype swComponentPrototype, APIOperationStatus status) {
    // This uses RA1, the same code as the valueType check in verifyPortDefinedArgumentValue. The
    // element is read before status is tested, so a null prototype throws.
    if (swComponentPrototype.isTypeValid() == false && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "SwComponentPrototype", getNearestIdentifiableClassNameAndAsPath(swComponentPrototype)));
    }
  }
  
  /**
   * This accepts every element and adds no status. The same holds for the timing event props
   * below.
   */
  public void verifyInstantiationRTEEventProps(IInstantiationRTEEventProps instantiationRTEEventProps, APIOperationStatus status) {
    
  }

  public void verifyInstantiationTimingEventProps(IInstantiationTimingEventProps instantiationTimingEventProps, APIOperationStatus status) {
  }
}
