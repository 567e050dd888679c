package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IClientComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ICompositeNetworkRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchedAckRequest;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IPPortComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IQueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IQueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IRPortComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceptionComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ISenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IServerComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransmissionAcknowledgementRequest;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransmissionComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IUserDefinedTransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IComplexDeviceDriverSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IEcuAbstractionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IParameterSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISensorActuatorSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IServiceSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISymbolProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IInnerPortGroupInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IModeGroupInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPModeGroupInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPOperationInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPTriggerInAtomicSwcTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeGroupInAtomicSWCInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IROperationInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRTriggerInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRVariableInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationCompositeDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IArgumentDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IInvalidationPolicy;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeSwitchInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IParameterInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableValuePair;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;

/**
 * This verifier checks only PRPortPrototype, ModeSwitchedAckRequest,
 * TransmissionAcknowledgementRequest, ModeSwitchReceiverComSpec, NonqueuedReceiverComSpec,
 * PortInterface and DataPrototypeMapping. Every other override has an empty body. Results are only
 * added to value_status, because each method returns void. A null value_status means failures go
 * unreported, but the validity getters are still called.
 */
public class AutosarVerifier47_23 extends AbstractVerifier
{
  /**
   * Empty overrides add nothing to value_status and do not call the superclass method, so whatever
   * that method does is not run for this type through this class. The same holds for every other
   * empty override below.
   */
  @Override
  public void verifyComplexDeviceDriverSwComponentType(IComplexDeviceDriverSwComponentType value_complexDeviceDriverSwComponentType,APIOperationStatus value_status){
  }

  @Override
  public void verifyEcuAbstractionSwComponentType(IEcuAbstractionSwComponentType value_ecuAbstractionSwComponentType,APIOperationStatus value_status){
  }

  @Override
  public void verifyNvBlockSwComponentType(INvBlockSwComponentType value_nvBlockSwComponentType,APIOperationStatus value_status){
  }

  @Override
  public void verifyParameterSwComponentType(IParameterSwComponentType value_parameterSwComponentType,APIOperationStatus value_status){
  }

  @Override
  public void verifySensorActuatorSwComponentType(ISensorActuatorSwComponentType value_sensorActuatorSwComponentType,APIOperationStatus value_status){
  }

  @Override
  public void verifyServiceSwComponentType(IServiceSwComponentType value_serviceSwComponentType,APIOperationStatus value_status){
  }

  @Override
  public void verifySymbolProps(ISymbolProps value_symbolProps,APIOperationStatus value_status){
  }

  @Override
  public void verifyAbstractProvidedPortPrototype(IAbstractProvidedPortPrototype value_abstractProvidedPortPrototype,APIOperationStatus value_status){
  }

  @Override
  public void verifyAbstractRequiredPortPrototype(IAbstractRequiredPortPrototype value_abstractRequiredPortPrototype,APIOperationStatus value_status){
  }

  /**
   * At most one status entry is added per call, for providedRequiredInterface.
   */
  @Override
  public void verifyPRPortPrototype(IPRPortPrototype value_pRPortPrototype,APIOperationStatus value_status){
    {
      // The validity call comes first in the condition, so it always runs, even when value_status
      // is null. A null value_pRPortPrototype throws NullPointerException whatever value_status
      // is. With a null value_status an invalid element goes unreported and nothing is thrown.
      if((!value_pRPortPrototype.isProvidedRequiredInterfaceValid()) && (value_status != null)) {
            // This attribute is reported with the RA1 code, while the single-attribute checks in
            // the other methods use AA3. The arguments are the attribute name, the owning type
            // name, and the location from getNearestIdentifiableClassNameAndAsPath.
            value_status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedRequiredInterface","PRPortPrototype", getNearestIdentifiableClassNameAndAsPath(value_pRPortPrototype)));
      }
    }
  }

  @Override
  public void verifyPModeGroupInAtomicSwcInstanceRef(IPModeGroupInAtomicSwcInstanceRef value_pModeGroupInAtomicSwcInstanceRef,APIOperationStatus value_status){
  }

  @Override
  public void verifyPOperationInAtomicSwcInstanceRef(IPOperationInAtomicSwcInstanceRef value_pOperationInAtomicSwcInstanceRef,APIOperationStatus value_status){
  }

  @Override
  public void verifyPTriggerInAtomicSwcTypeInstanceRef(IPTriggerInAtomicSwcTypeInstanceRef value_pTriggerInAtomicSwcTypeInstanceRef,APIOperationStatus value_status){
  }

  @Override
  public void verifyRModeGroupInAtomicSWCInstanceRef(IRModeGroupInAtomicSWCInstanceRef value_rModeGroupInAtomicSWCInstanceRef,APIOperationStatus value_status){
  }

  @Override
  public void verifyROperationInAtomicSwcInstanceRef(IROperationInAtomicSwcInstanceRef value_rOperationInAtomicSwcInstanceRef,APIOperationStatus value_status){
  }

  @Override
  public void verifyRTriggerInAtomicSwcInstanceRef(IRTriggerInAtomicSwcInstanceRef value_rTriggerInAtomicSwcInstanceRef,APIOperationStatus value_status){
  }

  @Override
  public void verifyRVariableInAtomicSwcInstanceRef(IRVariableInAtomicSwcInstanceRef value_rVariableInAtomicSwcInstanceRef,APIOperationStatus value_status){
  }

  @Override
  public void verifyRModeInAtomicSwcInstanceRef(IRModeInAtomicSwcInstanceRef value_rModeInAtomicSwcInstanceRef,APIOperationStatus value_status){
  }

  @Override
  public void verifyInnerPortGroupInCompositionInstanceRef(IInnerPortGroupInCompositionInstanceRef value_innerPortGroupInCompositionInstanceRef,APIOperationStatus value_status){
  }

  @Override
  public void verifyModeGroupInAtomicSwcInstanceRef(IModeGroupInAtomicSwcInstanceRef value_modeGroupInAtomicSwcInstanceRef,APIOperationStatus value_status){
  }

  @Override
  public void verifyRPortComSpec(IRPortComSpec value_rPortComSpec,APIOperationStatus value_status){
  }

  /**
   * At most one status entry is added per call, for timeout.
   */
  @Override
  public void verifyModeSwitchedAckRequest(IModeSwitchedAckRequest value_modeSwitchedAckRequest,APIOperationStatus value_status){
    {
      // Reports the timeout attribute with AA3 when isTimeoutValid() is false. The message differs
      // from the TransmissionAcknowledgementRequest check only in the owning type name.
      if((!value_modeSwitchedAckRequest.isTimeoutValid()) && (value_status != null)) {
            value_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout","ModeSwitchedAckRequest", getNearestIdentifiableClassNameAndAsPath(value_modeSwitchedAckRequest)));
      }
    }
  }

  @Override
  public void verifySenderComSpec(ISenderComSpec value_senderComSpec,APIOperationStatus value_status){
  }

  /**
   * At most one status entry is added per call, for timeout.
   */
  @Override
  public void verifyTransmissionAcknowledgementRequest(ITransmissionAcknowledgementRequest value_transmissionAcknowledgementRequest,APIOperationStatus value_status){
    {
      // Same timeout rule as ModeSwitchedAckRequest, with "TransmissionAcknowledgementRequest" as
      // the owning type name in the message.
      if((!value_transmissionAcknowledgementRequest.isTimeoutValid()) && (value_status != null)) {
            value_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout","TransmissionAcknowledgementRequest", getNearestIdentifiableClassNameAndAsPath(value_transmissionAcknowledgementRequest)));
      }
    }
  }

  @Override
  public void verifyQueuedSenderComSpec(IQueuedSenderComSpec value_queuedSenderComSpec,APIOperationStatus value_status){
  }

  @Override
  public void verifyServerComSpec(IServerComSpec value_serverComSpec,APIOperationStatus value_status){
  }

  @Override
  public void verifyReceiverComSpec(IReceiverComSpec value_receiverComSpec,APIOperationStatus value_status){
  }

  @Override
  public void verifyQueuedReceiverComSpec(IQueuedReceiverComSpec value_queuedReceiverComSpec,APIOperationStatus value_status){
  }

  @Override
  public void verifyClientComSpec(IClientComSpec value_clientComSpec,APIOperationStatus value_status){
  }

  @Override
  public void verifyPPortComSpec(IPPortComSpec value_pPortComSpec,APIOperationStatus value_status){
  }

  /**
   * At most one status entry is added per call, for supportsAsynchronousModeSwitch.
   */
  @Override
  public void verifyModeSwitchReceiverComSpec(IModeSwitchReceiverComSpec value_modeSwitchReceiverComSpec,APIOperationStatus value_status){
    {
      // The attribute and type names in the message are string literals, so renaming the getter or
      // the interface leaves the reported text unchanged. These literals must be edited by hand to
      // stay in step.
      if((!value_modeSwitchReceiverComSpec.isSupportsAsynchronousModeSwitchValid()) && (value_status != null)) {
            value_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsAsynchronousModeSwitch","ModeSwitchReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(value_modeSwitchReceiverComSpec)));
      }
    }
  }

  @Override
  public void verifyModeSwitchSenderComSpec(IModeSwitchSenderComSpec value_modeSwitchSenderComSpec,APIOperationStatus value_status){
  }

  @Override
  public void verifyNvRequireComSpec(INvRequireComSpec value_nvRequireComSpec,APIOperationStatus value_status){
  }

  @Override
  public void verifyParameterProvideComSpec(IParameterProvideComSpec value_parameterProvideComSpec,APIOperationStatus value_status){
  }

  @Override
  public void verifyParameterRequireComSpec(IParameterRequireComSpec value_parameterRequireComSpec,APIOperationStatus value_status){
  }

  @Override
  public void verifyNonqueuedSenderComSpec(INonqueuedSenderComSpec value_nonqueuedSenderComSpec,APIOperationStatus value_status){
  }

  /**
   * Adds between zero and three status entries per call, one for each invalid attribute.
   */
  @Override
  public void verifyNonqueuedReceiverComSpec(INonqueuedReceiverComSpec value_nonqueuedReceiverComSpec,APIOperationStatus value_status){
    {
      // The three blocks below are independent, so one NonqueuedReceiverComSpec can add up to
      // three entries, always in the order aliveTimeout, handleNeverReceived, enableUpdate. A
      // failed check does not skip the later ones.
      if((!value_nonqueuedReceiverComSpec.isAliveTimeoutValid()) && (value_status != null)) {
            value_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("aliveTimeout","NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(value_nonqueuedReceiverComSpec)));
      }
    }
     {
      // This check runs whether or not aliveTimeout was reported above.
      if((!value_nonqueuedReceiverComSpec.isHandleNeverReceivedValid()) && (value_status != null)) {
            value_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleNeverReceived","NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(value_nonqueuedReceiverComSpec)));
      }
    }
     {
      // This check runs whether or not either check above reported.
      if((!value_nonqueuedReceiverComSpec.isEnableUpdateValid()) && (value_status != null)) {
            value_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableUpdate","NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(value_nonqueuedReceiverComSpec)));
      }
    }
  }

  @Override
  public void verifyNvProvideComSpec(INvProvideComSpec value_nvProvideComSpec,APIOperationStatus value_status){
  }

  @Override
  public void verifyCompositeNetworkRepresentation(ICompositeNetworkRepresentation value_compositeNetworkRepresentation,APIOperationStatus value_status){
  }

  @Override
  public void verifyTransformationComSpecProps(ITransformationComSpecProps value_transformationComSpecProps,APIOperationStatus value_status){
  }

  @Override
  public void verifyUserDefinedTransformationComSpecProps(IUserDefinedTransformationComSpecProps value_userDefinedTransformationComSpecProps,APIOperationStatus value_status){
  }

  @Override
  public void verifyReceptionComSpecProps(IReceptionComSpecProps value_receptionComSpecProps,APIOperationStatus value_status){
  }

  @Override
  public void verifyTransmissionComSpecProps(ITransmissionComSpecProps value_transmissionComSpecProps,APIOperationStatus value_status){
  }

  @Override
  public void verifyApplicationError(IApplicationError value_applicationError,APIOperationStatus value_status){
  }

  /**
   * At most one status entry is added per call, for isService. The subinterface overrides below do
   * not repeat this check.
   */
  @Override
  public void verifyPortInterface(IPortInterface value_portInterface,APIOperationStatus value_status){
    {
      // The getter follows the is<Attribute>Valid pattern for an attribute named isService, which
      // is why the name reads isIsServiceValid. The message uses the attribute name "isService" as
      // it stands.
      if((!value_portInterface.isIsServiceValid()) && (value_status != null)) {
            value_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isService","PortInterface", getNearestIdentifiableClassNameAndAsPath(value_portInterface)));
      }
    }
  }

  @Override
  public void verifyClientServerInterface(IClientServerInterface value_clientServerInterface,APIOperationStatus value_status){
  }

  @Override
  public void verifySenderReceiverInterface(ISenderReceiverInterface value_senderReceiverInterface,APIOperationStatus value_status){
  }

  @Override
  public void verifyDataInterface(IDataInterface value_dataInterface,APIOperationStatus value_status){
  }

  @Override
  public void verifyParameterInterface(IParameterInterface value_parameterInterface,APIOperationStatus value_status){
  }

  @Override
  public void verifyClientServerOperation(IClientServerOperation value_clientServerOperation,APIOperationStatus value_status){
  }

  @Override
  public void verifyArgumentDataPrototype(IArgumentDataPrototype value_argumentDataPrototype,APIOperationStatus value_status){
  }

  @Override
  public void verifyPortInterfaceMapping(IPortInterfaceMapping value_portInterfaceMapping,APIOperationStatus value_status){
  }

  @Override
  public void verifyNvDataInterface(INvDataInterface value_nvDataInterface,APIOperationStatus value_status){
  }

  @Override
  public void verifyInvalidationPolicy(IInvalidationPolicy value_invalidationPolicy,APIOperationStatus value_status){
  }

  @Override
  public void verifyModeSwitchInterface(IModeSwitchInterface value_modeSwitchInterface,APIOperationStatus value_status){
  }

  @Override
  public void verifyTriggerInterface(ITriggerInterface value_triggerInterface,APIOperationStatus value_status){
  }

  @Override
  public void verifyPortInterfaceMappingSet(IPortInterfaceMappingSet value_portInterfaceMappingSet,APIOperationStatus value_status){
  }

  @Override
  public void verifyVariableAndParameterInterfaceMapping(IVariableAndParameterInterfaceMapping value_variableAndParameterInterfaceMapping,APIOperationStatus value_status){
  }

  /**
   * At most one status entry is added per call, for the textTableMapping count.
   */
  @Override
  public void verifyDataPrototypeMapping(IDataPrototypeMapping value_dataPrototypeMapping,APIOperationStatus value_status){
    {
      /* multiplicity check: 0..2 text table mappings */
      int size = value_dataPrototypeMapping.getTextTableMappings().size();
      // A DataPrototypeMapping with 3 or more text table mappings is reported, while 0, 1 or 2
      // pass. The size is read before value_status is tested, so getTextTableMappings() is called
      // even when nothing can be reported, and a null list would throw NullPointerException.
      if(( size > (2) || (size < ((0)))) && (value_status != null)) {
            // The multiplicity message adds the lower bound, the upper bound and the actual count
            // as strings after the usual three arguments. For three mappings it gets "0", "2" and
            // "3". The count is read from the list again here rather than taken from size.
            value_status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping","DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(value_dataPrototypeMapping),"0","2",Integer.toString(value_dataPrototypeMapping.getTextTableMappings().size())));
      }
    }
  }

  @Override
  public void verifyTextTableMapping(ITextTableMapping value_textTableMapping,APIOperationStatus value_status){
  }

  @Override
  public void verifyTextTableValuePair(ITextTableValuePair value_textTableValuePair,APIOperationStatus value_status){
  }

  @Override
  public void verifyModeInterfaceMapping(IModeInterfaceMapping value_modeInterfaceMapping,APIOperationStatus value_status){
  }

  @Override
  public void verifyClientServerInterfaceMapping(IClientServerInterfaceMapping value_clientServerInterfaceMapping,APIOperationStatus value_status){
  }

  @Override
  public void verifyClientServerOperationMapping(IClientServerOperationMapping value_clientServerOperationMapping,APIOperationStatus value_status){
  }

  @Override
  public void verifyTriggerInterfaceMapping(ITriggerInterfaceMapping value_triggerInterfaceMapping,APIOperationStatus value_status){
  }

  @Override
  public void verifyApplicationCompositeDataTypeSubElementRef(IApplicationCompositeDataTypeSubElementRef value_applicationCompositeDataTypeSubElementRef,APIOperationStatus value_status){
  }

}
