package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IClientComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchedAckRequest;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IPPortComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IQueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IQueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IRPortComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ISenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IServerComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransmissionAcknowledgementRequest;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IApplicationSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IComplexDeviceDriverSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IEcuAbstractionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IParameterSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISensorActuatorSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IServiceProxySwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IServiceSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISymbolProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IInnerPortGroupInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IModeGroupInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPModeGroupInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeGroupInAtomicSWCInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeInAtomicSwcInstanceRef;

/**
 * Each method here checks one model element and adds one status to operationStatus for every
 * attribute that fails. Nothing is thrown and nothing is returned, so callers see failures only
 * through that status object. Methods with several checks always run all of them, because a
 * failure never returns early, so one element can add several statuses.
 */
public class AutosarVerifier40_4 extends AbstractVerifier {

  @Override
  public void verifyPPortPrototype(IPPortPrototype pPortPrototype, APIOperationStatus operationStatus) {
    // The validity query runs before the null test, so it is evaluated even when operationStatus
    // is null. In that case the check has no visible effect and nothing is recorded. Every check
    // in this class follows the same pattern. The attribute and type names passed to the status
    // are string literals, so renaming either in the model means changing them here by hand.
    if (!pPortPrototype.isProvidedInterfaceValid() && operationStatus != null) {
      // The third argument, taken from the element being checked, is the location text of the
      // message. Every status built in this class passes it in this position.
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedInterface",
          "PPortPrototype", getNearestIdentifiableClassNameAndAsPath(pPortPrototype)));
    }
  }

  @Override
  public void verifyRPortPrototype(IRPortPrototype rPortPrototype, APIOperationStatus operationStatus) {
    if (!rPortPrototype.isRequiredInterfaceValid() && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredInterface",
          "RPortPrototype", getNearestIdentifiableClassNameAndAsPath(rPortPrototype)));
    }
  }

  /**
   * With an empty body, this verifier reports nothing for a plain port prototype, whatever the
   * base class might check. The same holds for every other method here marked NOP.
   */
  @Override
  public void verifyPortPrototype(IPortPrototype portPrototype, APIOperationStatus operationStatus) {
    // NOP
  }

  @Override
  public void verifyServiceProxySwComponentType(IServiceProxySwComponentType serviceProxySwComponentType,
      APIOperationStatus operationStatus) {
    // NOP
  }

  @Override
  public void verifyAtomicSwComponentType(IAtomicSwComponentType atomicSwComponentType,
      APIOperationStatus operationStatus) {
    // NOP
  }

  @Override
  public void verifySwComponentType(ISwComponentType swComponentType, APIOperationStatus operationStatus) {
    // NOP
  }

  @Override
  public void verifyPortGroup(IPortGroup portGroup, APIOperationStatus operationStatus) {
    // NOP
  }

  @Override
  public void verifyApplicationSwComponentType(IApplicationSwComponentType applicationSwComponentType,
      APIOperationStatus operationStatus) {
    // NOP
  }

  @Override
  public void verifyComplexDeviceDriverSwComponentType(
      IComplexDeviceDriverSwComponentType complexDeviceDriverSwComponentType, APIOperationStatus operationStatus) {
    // NOP
  }

  @Override
  public void verifyEcuAbstractionSwComponentType(IEcuAbstractionSwComponentType ecuAbstractionSwComponentType,
      APIOperationStatus operationStatus) {
    // NOP
  }

  @Override
  public void verifyNvBlockSwComponentType(INvBlockSwComponentType nvBlockSwComponentType,
      APIOperationStatus operationStatus) {
    // NOP
  }

  @Override
  public void verifyParameterSwComponentType(IParameterSwComponentType parameterSwComponentType,
      APIOperationStatus operationStatus) {
    // NOP
  }

  @Override
  public void verifySensorActuatorSwComponentType(ISensorActuatorSwComponentType sensorActuatorSwComponentType,
      APIOperationStatus operationStatus) {
    // NOP
  }

  @Override
  public void verifyServiceSwComponentType(IServiceSwComponentType serviceSwComponentType,
      APIOperationStatus operationStatus) {
    // NOP
  }

  @Override
  public void verifySymbolProps(ISymbolProps symbolProps, APIOperationStatus operationStatus) {
    // NOP
  }

  @Override
  public void verifyPModeGroupInAtomicSwcInstanceRef(IPModeGroupInAtomicSwcInstanceRef pModeGroupInAtomicSwcInstanceRef,
      APIOperationStatus operationStatus) {
    // The two checks are independent. If both the context port and the target mode group are
    // invalid, two statuses are added, and the contextPPort one comes first.
    if (!pModeGroupInAtomicSwcInstanceRef.isContextPPortValid() && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort",
          "PModeGroupInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));
    }
    if (!pModeGroupInAtomicSwcInstanceRef.isTargetModeGroupValid() && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeGroup",
          "PModeGroupInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));
    }
  }

  @Override
  public void verifyRModeGroupInAtomicSWCInstanceRef(
      IRModeGroupInAtomicSWCInstanceRef rModeGroupInAtomicSWCInstanceRef, APIOperationStatus operationStatus) {
    if (!rModeGroupInAtomicSWCInstanceRef.isContextRPortValid() && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort",
          "RModeGroupInAtomicSWCInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));
    }
    if (!rModeGroupInAtomicSWCInstanceRef.isTargetModeGroupValid() && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeGroup",
          "RModeGroupInAtomicSWCInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));
    }
  }

  @Override
  public void verifyRModeInAtomicSwcInstanceRef(IRModeInAtomicSwcInstanceRef rModeInAtomicSwcInstanceRef,
      APIOperationStatus operationStatus) {
    // The three checks always run in this fixed order, and it is the order in which their statuses
    // appear in operationStatus. Any subset of them can fire for the same instance ref.
    if (!rModeInAtomicSwcInstanceRef.isContextModeDeclarationGroupPrototypeValid() && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextModeDeclarationGroupPrototype",
          "RModeInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
    }
    if (!rModeInAtomicSwcInstanceRef.isContextPortValid() && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort",
          "RModeInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
    }
    if (!rModeInAtomicSwcInstanceRef.isTargetModeDeclarationValid() && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeDeclaration",
          "RModeInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
    }
  }

  @Override
  public void verifyInnerPortGroupInCompositionInstanceRef(
      IInnerPortGroupInCompositionInstanceRef innerPortGroupInCompositionInstanceRef,
      APIOperationStatus operationStatus) {
    // This is the only count check in this class. It needs at least one context. An empty list
    // gives a status whose expected count is "1" and whose actual count is "0". If getContexts()
    // returned null, the call to size() would throw instead of reporting anything.
    if (innerPortGroupInCompositionInstanceRef.getContexts().size() < 1 && operationStatus != null) {
      // This uses the RA2A variant, which takes two extra string arguments: the required minimum
      // and the actual size. For example, a size of 0 is passed as Integer.toString(0), which is
      // "0".
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("context",
          "InnerPortGroupInCompositionInstanceRef",
          getNearestIdentifiableClassNameAndAsPath(innerPortGroupInCompositionInstanceRef), "1",
          Integer.toString(innerPortGroupInCompositionInstanceRef.getContexts().size())));
    }
    // The target is checked whether or not the context count failed, so an empty and untargeted
    // ref adds two statuses.
    if (!innerPortGroupInCompositionInstanceRef.isTargetValid() && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target",
          "InnerPortGroupInCompositionInstanceRef",
          getNearestIdentifiableClassNameAndAsPath(innerPortGroupInCompositionInstanceRef)));
    }
  }

  @Override
  public void verifyModeGroupInAtomicSwcInstanceRef(IModeGroupInAtomicSwcInstanceRef modeGroupInAtomicSwcInstanceRef,
      APIOperationStatus operationStatus) {
    // NOP
  }

  @Override
  public void verifyRPortComSpec(IRPortComSpec rPortComSpec, APIOperationStatus operationStatus) {
    // NOP
  }

  @Override
  public void verifyModeSwitchedAckRequest(IModeSwitchedAckRequest modeSwitchedAckRequest,
      APIOperationStatus operationStatus) {
    // The timeout is reported under AA3. Members such as dataElement, operation and parameter are
    // reported under RA1. The factory chosen decides which message is shown, so a new check should
    // use the same one as the attributes it resembles.
    if (!modeSwitchedAckRequest.isTimeoutValid() && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout",
          "ModeSwitchedAckRequest", getNearestIdentifiableClassNameAndAsPath(modeSwitchedAckRequest)));
    }
  }

  @Override
  public void verifySenderComSpec(ISenderComSpec senderComSpec, APIOperationStatus operationStatus) {
    // The first two checks use AA3 and the dataElement check uses RA1. All three are independent,
    // so a single sender com spec can add up to three statuses.
    if (!senderComSpec.isHandleOutOfRangeValid() && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange",
          "SenderComSpec", getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
    }
    if (!senderComSpec.isUsesEndToEndProtectionValid() && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("usesEndToEndProtection",
          "SenderComSpec", getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
    }
    if (!senderComSpec.isDataElementValid() && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement",
          "SenderComSpec", getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
    }
  }

  @Override
  public void verifyTransmissionAcknowledgementRequest(
      ITransmissionAcknowledgementRequest transmissionAcknowledgementRequest, APIOperationStatus operationStatus) {
    if (!transmissionAcknowledgementRequest.isTimeoutValid() && operationStatus != null) {
      operationStatus
          .addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "TransmissionAcknowledgementRequest",
              getNearestIdentifiableClassNameAndAsPath(transmissionAcknowledgementRequest)));
    }
  }

  @Override
  public void verifyQueuedSenderComSpec(IQueuedSenderComSpec queuedSenderComSpec, APIOperationStatus operationStatus) {
    // NOP
  }

  @Override
  public void verifyServerComSpec(IServerComSpec serverComSpec, APIOperationStatus operationStatus) {
    // queueLength is reported under AA3 and operation under RA1. Both can fire for the same server
    // com spec, in this order.
    if (!serverComSpec.isQueueLengthValid() && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "ServerComSpec",
          getNearestIdentifiableClassNameAndAsPath(serverComSpec)));
    }
    if (!serverComSpec.isOperationValid() && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operation", "ServerComSpec",
          getNearestIdentifiableClassNameAndAsPath(serverComSpec)));
    }
  }

  @Override
  public void verifyReceiverComSpec(IReceiverComSpec receiverComSpec, APIOperationStatus operationStatus) {
    if (!receiverComSpec.isHandleOutOfRangeValid() && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange",
          "ReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(receiverComSpec)));
    }
    if (!receiverComSpec.isDataElementValid() && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement", "ReceiverComSpec",
          getNearestIdentifiableClassNameAndAsPath(receiverComSpec)));
    }
  }

  @Override
  public void verifyQueuedReceiverComSpec(IQueuedReceiverComSpec queuedReceiverComSpec,
      APIOperationStatus operationStatus) {
    // Only queueLength is checked for a queued receiver com spec. The handleOutOfRange and
    // dataElement checks sit in verifyReceiverComSpec, and they reach this type only if the caller
    // also calls that method.
    if (!queuedReceiverComSpec.isQueueLengthValid() && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength",
          "QueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(queuedReceiverComSpec)));
    }
  }

  @Override
  public void verifyClientComSpec(IClientComSpec clientComSpec, APIOperationStatus operationStatus) {
    if (!clientComSpec.isOperationValid() && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operation", "ClientComSpec",
          getNearestIdentifiableClassNameAndAsPath(clientComSpec)));
    }
  }

  @Override
  public void verifyPPortComSpec(IPPortComSpec pPortComSpec, APIOperationStatus operationStatus) {
    // NOP
  }

  @Override
  public void verifyModeSwitchReceiverComSpec(IModeSwitchReceiverComSpec modeSwitchReceiverComSpec,
      APIOperationStatus operationStatus) {
    // This is the one mode-switch receiver attribute checked here, and it is reported under AA3.
    if (!modeSwitchReceiverComSpec.isSupportsAsynchronousModeSwitchValid() && operationStatus != null) {
      operationStatus
          .addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsAsynchronousModeSwitch",
              "ModeSwitchReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(modeSwitchReceiverComSpec)));
    }
  }

  @Override
  public void verifyModeSwitchSenderComSpec(IModeSwitchSenderComSpec modeSwitchSenderComSpec,
      APIOperationStatus operationStatus) {
    // queueLength uses AA3 and modeGroup uses RA1. A sender com spec failing both adds two
    // statuses, queueLength first.
    if (!modeSwitchSenderComSpec.isQueueLengthValid() && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength",
          "ModeSwitchSenderComSpec", getNearestIdentifiableClassNameAndAsPath(modeSwitchSenderComSpec)));
    }
    if (!modeSwitchSenderComSpec.isModeGroupValid() && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup",
          "ModeSwitchSenderComSpec", getNearestIdentifiableClassNameAndAsPath(modeSwitchSenderComSpec)));
    }
  }

  @Override
  public void verifyNvRequireComSpec(INvRequireComSpec nvRequireComSpec, APIOperationStatus operationStatus) {
    if (!nvRequireComSpec.isVariableValid() && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variable", "NvRequireComSpec",
          getNearestIdentifiableClassNameAndAsPath(nvRequireComSpec)));
    }
  }

  @Override
  public void verifyParameterProvideComSpec(IParameterProvideComSpec parameterProvideComSpec,
      APIOperationStatus operationStatus) {
    if (!parameterProvideComSpec.isParameterValid() && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("parameter",
          "ParameterProvideComSpec", getNearestIdentifiableClassNameAndAsPath(parameterProvideComSpec)));
    }
  }

  @Override
  public void verifyParameterRequireComSpec(IParameterRequireComSpec parameterRequireComSpec,
      APIOperationStatus operationStatus) {
    if (!parameterRequireComSpec.isParameterValid() && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("parameter",
          "ParameterRequireComSpec", getNearestIdentifiableClassNameAndAsPath(parameterRequireComSpec)));
    }
  }

  @Override
  public void verifyNonqueuedSenderComSpec(INonqueuedSenderComSpec nonqueuedSenderComSpec,
      APIOperationStatus operationStatus) {
    // This is the only use of RA7 in this class. initValue is reported under a different factory
    // from every other attribute, so moving it to the RA1 pattern would change the message that is
    // reported.
    if (!nonqueuedSenderComSpec.isInitValueValid() && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("initValue",
          "NonqueuedSenderComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedSenderComSpec)));
    }
  }

}
